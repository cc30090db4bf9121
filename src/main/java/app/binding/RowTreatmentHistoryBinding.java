/*
 * Binds one row_treatment_history row, rooted at a ConstraintLayout, to one image view and six
 * text views. inflate builds the row and passes its root to bind. bind finds each child by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowTreatmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID appCompatImageView; the field name differs from the ID.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Bound from tv_date. Like the other text fields here, it drops the tv_ prefix and adds Text.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView deliveryText;

  /**
   * Bound from tv_invoice_status_treatment_history, which is longer than the field name suggests.
   */
  @NonNull
  public final AppCompatTextView invoiceStatusText;

  @NonNull
  public final AppCompatTextView ownerText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView treatmentAckeyText;

  /**
   * Private, so rows are built only through bind, after each view has been checked for null.
   */
  private RowTreatmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView deliveryText, @NonNull AppCompatTextView invoiceStatusText,
      @NonNull AppCompatTextView ownerText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView treatmentAckeyText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dateText = dateText;
    this.deliveryText = deliveryText;
    this.invoiceStatusText = invoiceStatusText;
    this.ownerText = ownerText;
    this.priceText = priceText;
    this.treatmentAckeyText = treatmentAckeyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here takes parent and attachToParent explicitly. Passing the parent with
   * attachToParent false gives the root layout params from that parent without adding it. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static RowTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_treatment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing ID. For example, if
    // tv_owner is absent, four lookups succeed, id stays R.id.tv_owner, and tv_price and
    // tv_treatment_ackey are not searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      AppCompatTextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status_treatment_history;
      AppCompatTextView invoiceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusText == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      AppCompatTextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView treatmentAckeyText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAckeyText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children are found; a root of another
      // class fails here with a ClassCastException.
      return new RowTreatmentHistoryBinding((ConstraintLayout) rootView, imageView, dateText,
          deliveryText, invoiceStatusText, ownerText, priceText, treatmentAckeyText);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
