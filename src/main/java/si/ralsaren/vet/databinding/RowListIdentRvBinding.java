/*
 * Binds the row_list_ident_rv layout. It takes a view tree whose top view is a ConstraintLayout,
 * finds 26 child views by resource id, and keeps each one in a public final field, so row code can
 * reach every view without repeated lookups. Both inflate overloads build the tree and hand it to
 * bind. bind either constructs the object through the private constructor or throws, naming the
 * first id it could not find. The object holds nothing beyond these references, all taken from the
 * single tree passed to bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot. Once construction
 * succeeds, every field is non-null and never reassigned.
 */
public final class RowListIdentRvBinding implements ViewBinding {
  /**
   * Top view of the row. It is kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views inside a ConstraintLayout, but it is still a required
   * lookup in bind. If the layout lacks this id, binding throws just as it would for a visible
   * view.
   */
  @NonNull
  public final Barrier barrier9;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final CheckBox checkBoxIpv;

  @NonNull
  public final ImageButton ivAddToPackage;

  @NonNull
  public final ImageButton ivDeleteIdent;

  @NonNull
  public final ImageButton ivEditIdent;

  @NonNull
  public final ImageButton ivSerialsAssign;

  @NonNull
  public final LinearLayout linearLayoutDiscount;

  @NonNull
  public final LinearLayout linearLayoutSelectedSerials;

  @NonNull
  public final TextView rowCycleQuantity;

  @NonNull
  public final TextView rowCycleTaxType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textviewQty;

  @NonNull
  public final TextView tvOfflineStatusMessage;

  @NonNull
  public final TextView tvPriceUmTitle;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateTitle;

  @NonNull
  public final TextView tvRowCyclePrice;

  @NonNull
  public final TextView tvRowIdent;

  @NonNull
  public final TextView tvRowIdentAnNo;

  @NonNull
  public final TextView tvRowIdentName;

  @NonNull
  public final TextView tvRowTotvalValue;

  @NonNull
  public final TextView tvSelectedSerials;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalValueTitle;

  /**
   * Private so that bind is the only way to obtain an instance. That is what guarantees every
   * argument here has already passed a null check.
   */
  private RowListIdentRvBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier9,
      @NonNull CardView cardViewCycle, @NonNull CheckBox checkBoxIpv,
      @NonNull ImageButton ivAddToPackage, @NonNull ImageButton ivDeleteIdent,
      @NonNull ImageButton ivEditIdent, @NonNull ImageButton ivSerialsAssign,
      @NonNull LinearLayout linearLayoutDiscount, @NonNull LinearLayout linearLayoutSelectedSerials,
      @NonNull TextView rowCycleQuantity, @NonNull TextView rowCycleTaxType,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textviewQty,
      @NonNull TextView tvOfflineStatusMessage, @NonNull TextView tvPriceUmTitle,
      @NonNull TextView tvRebate, @NonNull TextView tvRebateTitle,
      @NonNull TextView tvRowCyclePrice, @NonNull TextView tvRowIdent,
      @NonNull TextView tvRowIdentAnNo, @NonNull TextView tvRowIdentName,
      @NonNull TextView tvRowTotvalValue, @NonNull TextView tvSelectedSerials,
      @NonNull TextView tvStock, @NonNull TextView tvTotalValueTitle) {
    this.rootView = rootView;
    this.barrier9 = barrier9;
    this.cardViewCycle = cardViewCycle;
    this.checkBoxIpv = checkBoxIpv;
    this.ivAddToPackage = ivAddToPackage;
    this.ivDeleteIdent = ivDeleteIdent;
    this.ivEditIdent = ivEditIdent;
    this.ivSerialsAssign = ivSerialsAssign;
    this.linearLayoutDiscount = linearLayoutDiscount;
    this.linearLayoutSelectedSerials = linearLayoutSelectedSerials;
    this.rowCycleQuantity = rowCycleQuantity;
    this.rowCycleTaxType = rowCycleTaxType;
    this.textView = textView;
    this.textView3 = textView3;
    this.textviewQty = textviewQty;
    this.tvOfflineStatusMessage = tvOfflineStatusMessage;
    this.tvPriceUmTitle = tvPriceUmTitle;
    this.tvRebate = tvRebate;
    this.tvRebateTitle = tvRebateTitle;
    this.tvRowCyclePrice = tvRowCyclePrice;
    this.tvRowIdent = tvRowIdent;
    this.tvRowIdentAnNo = tvRowIdentAnNo;
    this.tvRowIdentName = tvRowIdentName;
    this.tvRowTotvalValue = tvRowTotvalValue;
    this.tvSelectedSerials = tvSelectedSerials;
    this.tvStock = tvStock;
    this.tvTotalValueTitle = tvTotalValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind, cast to its concrete type.
    return rootView;
  }

  @NonNull
  public static RowListIdentRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params derived from a container and is
    // attached nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListIdentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can build layout params that suit that
    // container. attachToRoot is fixed at false, so the inflater never attaches the view, and the
    // explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.row_list_ident_rv, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a required view is missing, the exception is thrown even
    // though the row has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether inflated here or elsewhere. rootView must be
   * a ConstraintLayout, or the cast in the return statement throws ClassCastException. That cast
   * only runs after all 26 lookups succeed.
   */
  @NonNull
  public static RowListIdentRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the id whose
    // lookup failed. The label lets each failed check jump straight to the error path without
    // nesting.
    missingId: {
      id = R.id.barrier9;
      // findChildViewById returns null when no view beneath rootView has this id. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id raises ClassCastException instead of reaching the null check.
      Barrier barrier9 = ViewBindings.findChildViewById(rootView, id);
      if (barrier9 == null) {
        break missingId;
      }

      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.checkBox_ipv;
      CheckBox checkBoxIpv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIpv == null) {
        break missingId;
      }

      id = R.id.iv_add_to_package;
      ImageButton ivAddToPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPackage == null) {
        break missingId;
      }

      id = R.id.iv_delete_ident;
      ImageButton ivDeleteIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIdent == null) {
        break missingId;
      }

      id = R.id.iv_edit_ident;
      ImageButton ivEditIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIdent == null) {
        break missingId;
      }

      id = R.id.iv_serials_assign;
      ImageButton ivSerialsAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialsAssign == null) {
        break missingId;
      }

      id = R.id.linear_layout_discount;
      LinearLayout linearLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.linear_layout_selected_serials;
      LinearLayout linearLayoutSelectedSerials = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectedSerials == null) {
        break missingId;
      }

      id = R.id.row_cycle_quantity;
      TextView rowCycleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleQuantity == null) {
        break missingId;
      }

      id = R.id.row_cycle_tax_type;
      TextView rowCycleTaxType = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleTaxType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview_qty;
      TextView textviewQty = ViewBindings.findChildViewById(rootView, id);
      if (textviewQty == null) {
        break missingId;
      }

      id = R.id.tv_offline_status_message;
      TextView tvOfflineStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_um_title;
      TextView tvPriceUmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUmTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_title;
      TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTitle == null) {
        break missingId;
      }

      id = R.id.tv_row_cycle_price;
      TextView tvRowCyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRowCyclePrice == null) {
        break missingId;
      }

      id = R.id.tv_row_ident;
      TextView tvRowIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvRowIdent == null) {
        break missingId;
      }

      id = R.id.tv_row_ident_an_no;
      TextView tvRowIdentAnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRowIdentAnNo == null) {
        break missingId;
      }

      id = R.id.tv_row_ident_name;
      TextView tvRowIdentName = ViewBindings.findChildViewById(rootView, id);
      if (tvRowIdentName == null) {
        break missingId;
      }

      id = R.id.tv_row_totval_value;
      TextView tvRowTotvalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTotvalValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_serials;
      TextView tvSelectedSerials = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSerials == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_total_value_title;
      TextView tvTotalValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. Arguments must follow the constructor's
      // parameter order exactly: most neighbours share the TextView type, so a swap would still
      // compile but wire the wrong view to a field.
      return new RowListIdentRvBinding((ConstraintLayout) rootView, barrier9, cardViewCycle,
          checkBoxIpv, ivAddToPackage, ivDeleteIdent, ivEditIdent, ivSerialsAssign,
          linearLayoutDiscount, linearLayoutSelectedSerials, rowCycleQuantity, rowCycleTaxType,
          textView, textView3, textviewQty, tvOfflineStatusMessage, tvPriceUmTitle, tvRebate,
          tvRebateTitle, tvRowCyclePrice, tvRowIdent, tvRowIdentAnNo, tvRowIdentName,
          tvRowTotvalValue, tvSelectedSerials, tvStock, tvTotalValueTitle);
    }
    // Worked case: barrier9, card_view_cycle and checkBox_ipv are found but iv_add_to_package is
    // not. id then still holds R.id.iv_add_to_package, and getResourceName turns it into the full
    // package:type/entry name for the message, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
