/*
 * Binds the row_list_payments layout, whose root is itself a CardView, to that card, a delete
 * button and two TextViews. Both inflate overloads go through bind. bind takes the card directly
 * from the root, then looks up the remaining three ids in order, throwing on the first absent one.
 */
package si.ralsaren.vet.databinding;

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

public final class RowListPaymentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the very same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageButton ivDeletePayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentValue;

  /**
   * Private, so every instance comes from bind with all lookups already null-checked.
   */
  private RowListPaymentsBinding(@NonNull CardView rootView, @NonNull CardView cardViewCycle,
      @NonNull ImageButton ivDeletePayment, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentValue) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.ivDeletePayment = ivDeletePayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentValue = tvPaymentValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, and
    // attachment happens before bind validates the views.
    View root = inflater.inflate(R.layout.row_list_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListPaymentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // There is no id lookup for the card. The root itself is the card, and findChildViewById
      // searches the root's children rather than the root. The cast throws ClassCastException
      // before any id check if rootView is not a CardView.
      CardView cardViewCycle = (CardView) rootView;

      id = R.id.iv_delete_payment;
      ImageButton ivDeletePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePayment == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_paymentValue;
      TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      // rootView and cardViewCycle are the same object, so getRoot and the cardViewCycle field
      // return one view.
      return new RowListPaymentsBinding((CardView) rootView, cardViewCycle, ivDeletePayment,
          tvPaymentMethod, tvPaymentValue);
    }
    // Worked case: if tv_paymentMethod is missing, id holds R.id.tv_paymentMethod when the block
    // breaks. The message names it, and tv_paymentValue is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
