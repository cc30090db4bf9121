/*
 * Binds a cash item row of four text views: a payment method and a payment value, each with its
 * title. inflate builds R.layout.row_cash_items and passes the root to bind, which looks up each
 * view in a fixed order and stores them with the root in final fields. The first id that cannot be
 * found ends bind with a NullPointerException naming it, so no partly filled binding is returned.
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

public final class RowCashItemsBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  public final AppCompatTextView tvPaymentMethod;

  public final AppCompatTextView tvPaymentMethodTitle;

  public final AppCompatTextView tvPaymentValue;

  public final AppCompatTextView tvPaymentValueTitle;

  private RowCashItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodTitle,
      @NonNull AppCompatTextView tvPaymentValue,
      @NonNull AppCompatTextView tvPaymentValueTitle) {
    this.rootView = rootView;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentValue = tvPaymentValue;
    this.tvPaymentValueTitle = tvPaymentValueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added once
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cash_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If tv_paymentValue is missing, the two lookups before it
    // succeed, the message names tv_paymentValue, and tv_paymentValueTitle is never checked.
    missingId: {
      id = R.id.tv_paymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethodTitle;
      AppCompatTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_paymentValue;
      AppCompatTextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_paymentValueTitle;
      AppCompatTextView tvPaymentValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValueTitle == null) {
        break missingId;
      }

      return new RowCashItemsBinding((LinearLayout) rootView, tvPaymentMethod,
          tvPaymentMethodTitle, tvPaymentValue, tvPaymentValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
