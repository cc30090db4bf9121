/*
 * Wraps the row_list_payments_detailed layout so callers reach its card, payment container and
 * three text views through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every required child and fails fast if
 * one is absent. bind can also be called directly on a tree that was already inflated.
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

public final class RowListPaymentsDetailedBinding implements ViewBinding {
  /**
   * This is the same object as cardViewCycle, because bind uses the root card for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final LinearLayout constraintlayoutpayment;

  @NonNull
  public final TextView tvPaymentAcKey;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentValue;

  private RowListPaymentsDetailedBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCycle, @NonNull LinearLayout constraintlayoutpayment,
      @NonNull TextView tvPaymentAcKey, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentValue) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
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
  public static RowListPaymentsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListPaymentsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout parameters, while
    // attaching stays the explicit step below; passing true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.row_list_payments_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListPaymentsDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so no child lookup is made; a root that is not a CardView
      // fails here with ClassCastException.
      CardView cardViewCycle = (CardView) rootView;

      // Each step stores the id before searching, so after a break id names the first view not
      // found.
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

      return new RowListPaymentsDetailedBinding((CardView) rootView, cardViewCycle,
          constraintlayoutpayment, tvPaymentAcKey, tvPaymentMethod, tvPaymentValue);
    }
    // For example, if tv_paymentMethod is absent, the labeled block exits with id set to that id,
    // and getResourceName yields a name like si.ralsaren.vet:id/tv_paymentMethod for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
