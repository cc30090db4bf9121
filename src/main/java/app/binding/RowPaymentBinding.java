/*
 * Gives typed access to one payment row: a CardView root holding a delete button and two text
 * views. inflate builds the row from its layout and hands it to bind. bind checks each child by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind assigns it from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView paymentValueText;

  private RowPaymentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageButton deleteButton, @NonNull TextView paymentMethodText,
      @NonNull TextView paymentValueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.paymentMethodText = paymentMethodText;
    this.paymentValueText = paymentValueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, while
    // the attach is left to the explicit addView below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_list_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_delete_payment;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.tv_paymentValue;
      TextView paymentValueText = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueText == null) {
        break missingId;
      }

      return new RowPaymentBinding((CardView) rootView, cardView, deleteButton, paymentMethodText,
          paymentValueText);
    }
    // Only a failed lookup reaches here, with id still naming that child, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
