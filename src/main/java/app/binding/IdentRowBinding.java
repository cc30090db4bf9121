/*
 * Binds the row_list_ident_rv layout into an object with one final field per required child view,
 * so code filling a row can reach its text views, image buttons, check box and layouts directly.
 * inflate builds the view tree and passes its root to bind. bind searches for every child id in
 * turn, stops at the first one that is absent, and throws with that id's resource name. Only when
 * all lookups succeed is the root cast to ConstraintLayout and the object constructed.
 */
package app.binding;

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

public final class IdentRowBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it, and bind requires it to be a ConstraintLayout or the
   * final cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind treats barrier9 as required like every other view, so a row layout without it cannot be
   * bound.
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
   * Declared and looked up last, outside the alphabetical run of the other fields. Its position
   * only matters for which id is reported when several are absent.
   */
  @NonNull
  public final LinearLayout formulaLayout;

  /**
   * Private, so bind is the sole way to obtain an instance. It stores the references as given, so
   * setting text or listeners through a field acts on the view in the hierarchy.
   */
  private IdentRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier9,
      @NonNull CardView cardViewCycle, @NonNull CheckBox checkBoxIpv,
      @NonNull ImageButton ivAddToPackage, @NonNull ImageButton ivDeleteIdent,
      @NonNull ImageButton ivEditIdent, @NonNull ImageButton ivSerialsAssign,
      @NonNull LinearLayout linearLayoutDiscount, @NonNull LinearLayout linearLayoutSelectedSerials,
      @NonNull TextView rowCycleQuantity, @NonNull TextView rowCycleTaxType,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textviewQty,
      @NonNull TextView tvOfflineStatusMessage, @NonNull TextView tvPriceUmTitle,
      @NonNull TextView tvRebate, @NonNull TextView tvRebateTitle, @NonNull TextView tvRowCyclePrice,
      @NonNull TextView tvRowIdent, @NonNull TextView tvRowIdentAnNo, @NonNull TextView tvRowIdentName,
      @NonNull TextView tvRowTotvalValue, @NonNull TextView tvSelectedSerials,
      @NonNull TextView tvStock, @NonNull TextView tvTotalValueTitle, @NonNull LinearLayout formulaLayout) {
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
    this.formulaLayout = formulaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the view bind was
    // called with.
    return rootView;
  }

  /**
   * No one-argument overload exists here, so callers always pass a parent and an attach flag. With
   * attachToParent false the caller receives a detached root and must add it itself.
   */
  @NonNull
  public static IdentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater only uses parent for layout parameters, and
    // attaching is done separately below. This way bind always receives the row root rather than
    // the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.row_list_ident_rv, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so after a break the code below the block knows which
   * view failed. The lookups run in the order of the constructor's parameters.
   */
  @NonNull
  public static IdentRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // First check. Because lookups stop at the first absent view, if both barrier9 and tv_stock
      // were missing only barrier9 would be reported, and tv_stock would show up on the next run
      // after barrier9 is restored.
      id = R.id.barrier9;
      // findChildViewById is generic and its result is cast to the declared type on assignment. A
      // view with this id but another class therefore throws ClassCastException rather than the
      // missing-view exception.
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

      // Last lookup; reaching the return below means all earlier ones succeeded.
      id = R.id.formula_layout;
      LinearLayout formulaLayout = ViewBindings.findChildViewById(rootView, id);
      if (formulaLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a wrong root type
      // surfaces as ClassCastException only when the layout is otherwise complete.
      return new IdentRowBinding((ConstraintLayout) rootView, barrier9, cardViewCycle, checkBoxIpv,
          ivAddToPackage, ivDeleteIdent, ivEditIdent, ivSerialsAssign, linearLayoutDiscount,
          linearLayoutSelectedSerials, rowCycleQuantity, rowCycleTaxType, textView, textView3,
          textviewQty, tvOfflineStatusMessage, tvPriceUmTitle, tvRebate, tvRebateTitle,
          tvRowCyclePrice, tvRowIdent, tvRowIdentAnNo, tvRowIdentName, tvRowTotvalValue,
          tvSelectedSerials, tvStock, tvTotalValueTitle, formulaLayout);
    }
    // Reached only through a break, since the block ends in a return. getResourceName gives the
    // package:type/entry form, for example a name ending in id/tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended by concat, so the log shows
    // which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
