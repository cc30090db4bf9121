/*
 * Binds the small row_list_invoice_review_child layout: a LinearLayout root holding one CardView
 * and two TextViews. inflate builds the tree and defers to bind. bind looks up the three ids in
 * order and throws on the first one absent, so a returned object always has all three references
 * set.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListInvoiceReviewChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final TextView tvMoveItem;

  @NonNull
  public final TextView tvMoveItemQuantity;

  /**
   * Private, so construction only happens in bind after each lookup passed.
   */
  private RowListInvoiceReviewChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull TextView tvMoveItem,
      @NonNull TextView tvMoveItemQuantity) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.tvMoveItem = tvMoveItem;
    this.tvMoveItemQuantity = tvMoveItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListInvoiceReviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListInvoiceReviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null, and
    // the row is attached before bind checks for missing views.
    View root = inflater.inflate(R.layout.row_list_invoice_review_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListInvoiceReviewChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id stays visible after the block so the error path knows which lookup failed.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.tv_move_item;
      TextView tvMoveItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveItem == null) {
        break missingId;
      }

      id = R.id.tv_move_item_quantity;
      TextView tvMoveItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveItemQuantity == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups, so a tree with the wrong root
      // type still reports missing ids first.
      return new RowListInvoiceReviewChildBinding((LinearLayout) rootView, cardViewCycle,
          tvMoveItem, tvMoveItemQuantity);
    }
    // Worked case: if tv_move_item is absent, the check breaks with id equal to R.id.tv_move_item.
    // tv_move_item_quantity is never looked up, and the message names tv_move_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
