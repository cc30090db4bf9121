/*
 * Holds typed references to the views of the row_list_transfer_ident_rv layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind, which looks up each
 * of seventeen required children in a fixed order and throws with the resource name of the first
 * one it cannot find. When all lookups are found, bind passes them to the private constructor, so
 * every public field is set and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding for a row whose root is a ConstraintLayout; its view fields are final and
 * set only by the private constructor.
 */
public final class RowListTransferIdentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, but bind still looks it
   * up by id and requires it like any other child.
   */
  @NonNull
  public final Barrier barrier9;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageButton ivDeleteIdent;

  @NonNull
  public final ImageButton ivSerialsAssign;

  @NonNull
  public final LinearLayout layoutIdentTopRow;

  @NonNull
  public final LinearLayout linearLayoutPrices;

  @NonNull
  public final LinearLayout linearLayoutSelectedSerials;

  @NonNull
  public final TextView rowCycleQuantity;

  @NonNull
  public final TextView textviewQty;

  @NonNull
  public final TextView tvPriceUmTitle;

  @NonNull
  public final TextView tvRowCyclePrice;

  @NonNull
  public final TextView tvRowIdent;

  @NonNull
  public final TextView tvRowIdentAnNo;

  @NonNull
  public final TextView tvRowIdentName;

  @NonNull
  public final TextView tvRowTotalValue;

  @NonNull
  public final TextView tvSelectedSerials;

  @NonNull
  public final TextView tvTotalValueTitle;

  /**
   * Private, so only bind creates instances. Most parameters are TextViews, so a swapped pair in
   * the call at the end of bind would compile silently; keep both lists in the same order.
   */
  private RowListTransferIdentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier9, @NonNull CardView cardViewCycle,
      @NonNull ImageButton ivDeleteIdent, @NonNull ImageButton ivSerialsAssign,
      @NonNull LinearLayout layoutIdentTopRow, @NonNull LinearLayout linearLayoutPrices,
      @NonNull LinearLayout linearLayoutSelectedSerials, @NonNull TextView rowCycleQuantity,
      @NonNull TextView textviewQty, @NonNull TextView tvPriceUmTitle,
      @NonNull TextView tvRowCyclePrice, @NonNull TextView tvRowIdent,
      @NonNull TextView tvRowIdentAnNo, @NonNull TextView tvRowIdentName,
      @NonNull TextView tvRowTotalValue, @NonNull TextView tvSelectedSerials,
      @NonNull TextView tvTotalValueTitle) {
    this.rootView = rootView;
    this.barrier9 = barrier9;
    this.cardViewCycle = cardViewCycle;
    this.ivDeleteIdent = ivDeleteIdent;
    this.ivSerialsAssign = ivSerialsAssign;
    this.layoutIdentTopRow = layoutIdentTopRow;
    this.linearLayoutPrices = linearLayoutPrices;
    this.linearLayoutSelectedSerials = linearLayoutSelectedSerials;
    this.rowCycleQuantity = rowCycleQuantity;
    this.textviewQty = textviewQty;
    this.tvPriceUmTitle = tvPriceUmTitle;
    this.tvRowCyclePrice = tvRowCyclePrice;
    this.tvRowIdent = tvRowIdent;
    this.tvRowIdentAnNo = tvRowIdentAnNo;
    this.tvRowIdentName = tvRowIdentName;
    this.tvRowTotalValue = tvRowTotalValue;
    this.tvSelectedSerials = tvSelectedSerials;
    this.tvTotalValueTitle = tvTotalValueTitle;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. parent is used for the root's layout parameters,
   * and when attachToParent is true it must be non-null because addView is called on it.
   */
  @NonNull
  public static RowListTransferIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root; passing true would return
    // parent instead, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.row_list_transfer_ident_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays in parent.
    return bind(root);
  }

  /**
   * rootView must be the row's ConstraintLayout root; otherwise the final cast throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static RowListTransferIdentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block while id still names the absent view, so one
    // error path serves all seventeen checks.
    missingId: {
      // Only the first failing id in this order is reported. For example, if both iv_delete_ident
      // and tv_row_ident are missing, the lookup of iv_delete_ident breaks first and only that id
      // appears in the message.
      id = R.id.barrier9;
      Barrier barrier9 = ViewBindings.findChildViewById(rootView, id);
      if (barrier9 == null) {
        break missingId;
      }

      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.iv_delete_ident;
      ImageButton ivDeleteIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIdent == null) {
        break missingId;
      }

      id = R.id.iv_serials_assign;
      ImageButton ivSerialsAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialsAssign == null) {
        break missingId;
      }

      id = R.id.layout_ident_top_row;
      LinearLayout layoutIdentTopRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentTopRow == null) {
        break missingId;
      }

      id = R.id.linear_layout_prices;
      LinearLayout linearLayoutPrices = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrices == null) {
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

      id = R.id.textview_qty;
      TextView textviewQty = ViewBindings.findChildViewById(rootView, id);
      if (textviewQty == null) {
        break missingId;
      }

      id = R.id.tv_price_um_title;
      TextView tvPriceUmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUmTitle == null) {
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

      id = R.id.tv_row_total_value;
      TextView tvRowTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_selected_serials;
      TextView tvSelectedSerials = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSerials == null) {
        break missingId;
      }

      id = R.id.tv_total_value_title;
      TextView tvTotalValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; the cast assumes rootView is a
      // ConstraintLayout.
      return new RowListTransferIdentBinding((ConstraintLayout) rootView, barrier9, cardViewCycle,
          ivDeleteIdent, ivSerialsAssign, layoutIdentTopRow, linearLayoutPrices,
          linearLayoutSelectedSerials, rowCycleQuantity, textviewQty, tvPriceUmTitle,
          tvRowCyclePrice, tvRowIdent, tvRowIdentAnNo, tvRowIdentName, tvRowTotalValue,
          tvSelectedSerials, tvTotalValueTitle);
    }
    // getResourceName turns the failed numeric id into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that no binding exists with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
