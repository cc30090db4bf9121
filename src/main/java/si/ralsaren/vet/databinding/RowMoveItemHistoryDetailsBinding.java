/*
 * Binds the row_move_item_history_details layout, a LinearLayout root with eighteen named
 * descendants, to one object of typed, final view references. Either inflate overload builds the
 * tree from the layout resource and passes its root to bind. Bind checks every named view in turn
 * and only then calls the private constructor. A row inflated elsewhere can be wrapped by calling
 * bind directly, with the same checks. Nothing is cached or shared between instances, and each
 * call builds a new binding around the views it is given.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Six LinearLayout containers and twelve AppCompatTextViews are exposed as public final fields.
 * None can be null once an instance exists, because the constructor is reachable only from bind
 * after all eighteen lookups succeed.
 */
public final class RowMoveItemHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llIdentName;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llSerialNo;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final AppCompatTextView rowCycleQuantity;

  @NonNull
  public final AppCompatTextView rowCycleTaxType;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDiscountTitle;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvQuantityTitle;

  @NonNull
  public final AppCompatTextView tvRebate;

  @NonNull
  public final AppCompatTextView tvRowCyclePrice;

  @NonNull
  public final AppCompatTextView tvRowIdent;

  @NonNull
  public final AppCompatTextView tvSelectedSerials;

  @NonNull
  public final AppCompatTextView tvSerialsTitle;

  @NonNull
  public final AppCompatTextView tvVatTitle;

  /**
   * Arguments are positional and many share a type. Swapping two LinearLayout or two
   * AppCompatTextView arguments would still compile and would quietly bind a field to the wrong
   * view.
   */
  private RowMoveItemHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llIdentName,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llQuantity,
      @NonNull LinearLayout llSerialNo, @NonNull LinearLayout llVat,
      @NonNull AppCompatTextView rowCycleQuantity, @NonNull AppCompatTextView rowCycleTaxType,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDiscountTitle,
      @NonNull AppCompatTextView tvPriceTitle, @NonNull AppCompatTextView tvQuantityTitle,
      @NonNull AppCompatTextView tvRebate, @NonNull AppCompatTextView tvRowCyclePrice,
      @NonNull AppCompatTextView tvRowIdent, @NonNull AppCompatTextView tvSelectedSerials,
      @NonNull AppCompatTextView tvSerialsTitle, @NonNull AppCompatTextView tvVatTitle) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llIdentName = llIdentName;
    this.llPrice = llPrice;
    this.llQuantity = llQuantity;
    this.llSerialNo = llSerialNo;
    this.llVat = llVat;
    this.rowCycleQuantity = rowCycleQuantity;
    this.rowCycleTaxType = rowCycleTaxType;
    this.tvAmount = tvAmount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantityTitle = tvQuantityTitle;
    this.tvRebate = tvRebate;
    this.tvRowCyclePrice = tvRowCyclePrice;
    this.tvRowIdent = tvRowIdent;
    this.tvSelectedSerials = tvSelectedSerials;
    this.tvSerialsTitle = tvSerialsTitle;
    this.tvVatTitle = tvVatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoveItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root become layout params only once the
    // caller adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoveItemHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Passing false keeps inflate
    // returning the row root itself, which is what bind expects, and any attaching is done on the
    // next lines instead.
    View root = inflater.inflate(R.layout.row_move_item_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoveItemHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each check below breaks out of this block on a null result, so the statements after the
    // block run only when some view is missing. A full match returns from inside the block.
    missingId: {
      // Order matters for error reporting. A layout lacking only ll_vat passes five lookups, fails
      // on the sixth, and the message names ll_vat. When several views are missing, the earliest
      // one in this order is reported.
      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_ident_name;
      LinearLayout llIdentName = ViewBindings.findChildViewById(rootView, id);
      if (llIdentName == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.ll_serial_no;
      LinearLayout llSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNo == null) {
        break missingId;
      }

      id = R.id.ll_vat;
      LinearLayout llVat = ViewBindings.findChildViewById(rootView, id);
      if (llVat == null) {
        break missingId;
      }

      id = R.id.row_cycle_quantity;
      AppCompatTextView rowCycleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleQuantity == null) {
        break missingId;
      }

      id = R.id.row_cycle_tax_type;
      AppCompatTextView rowCycleTaxType = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleTaxType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      AppCompatTextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity_title;
      AppCompatTextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      AppCompatTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_row_cycle_price;
      AppCompatTextView tvRowCyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRowCyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_row_ident;
      AppCompatTextView tvRowIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvRowIdent == null) {
        break missingId;
      }

      id = R.id.tv_selected_serials;
      AppCompatTextView tvSelectedSerials = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSerials == null) {
        break missingId;
      }

      id = R.id.tv_serials_title;
      AppCompatTextView tvSerialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialsTitle == null) {
        break missingId;
      }

      id = R.id.tv_vat_title;
      AppCompatTextView tvVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the root itself to be a LinearLayout. A different root type
      // fails here with ClassCastException, after all the lookups have passed.
      return new RowMoveItemHistoryDetailsBinding((LinearLayout) rootView, llDiscount, llIdentName,
          llPrice, llQuantity, llSerialNo, llVat, rowCycleQuantity, rowCycleTaxType, tvAmount,
          tvDiscountTitle, tvPriceTitle, tvQuantityTitle, tvRebate, tvRowCyclePrice, tvRowIdent,
          tvSelectedSerials, tvSerialsTitle, tvVatTitle);
    }
    // getResourceName gives the full name, for example ending in id/ll_vat, so the failure points
    // at the exact layout id. NullPointerException is the exception used to signal an absent
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
