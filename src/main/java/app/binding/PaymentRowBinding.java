/*
 * Gives typed, final references to the views of the detailed payment row layout, whose root is a
 * CardView. inflate creates the row and hands it to bind, which checks four child IDs and
 * otherwise builds the instance. The field cardView is the root itself rather than a looked-up
 * child.
 */
package app.binding;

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

public final class PaymentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same reference as getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout constraintlayoutpayment;

  @NonNull
  public final TextView tvPaymentAcKey;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentValue;

  private PaymentRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout constraintlayoutpayment, @NonNull TextView tvPaymentAcKey,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintlayoutpayment = constraintlayoutpayment;
    this.tvPaymentAcKey = tvPaymentAcKey;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentValue = tvPaymentValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The row is attached by the addView
    // below, which needs a non-null parent if attachToParent is true; with false the caller
    // attaches it.
    View root = inflater.inflate(R.layout.row_list_payments_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a CardView throws ClassCastException
      // instead of a missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.constraintlayoutpayment;
      LinearLayout constraintlayoutpayment = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutpayment == null) {
        break missingId;
      }

      id = R.id.tv_paymentAcKey;
      TextView tvPaymentAcKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAcKey == null) {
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

      // The root is cast again for rootView, so rootView and cardView hold one and the same
      // CardView.
      return new PaymentRowBinding((CardView) rootView, cardView, constraintlayoutpayment,
          tvPaymentAcKey, tvPaymentMethod, tvPaymentValue);
    }
    // id still holds the last ID assigned, which is the first absent one among the four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
