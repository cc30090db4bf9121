/*
 * Gives typed access to a treatment-history row: a ConstraintLayout root with one image view and
 * six text views below it. Inflating runs the row layout through LayoutInflater and hands the
 * result to bind. bind searches for each child by id in a fixed order and builds the binding only
 * when all seven are found. A single missing child stops the search and raises
 * NullPointerException naming that id, so a layout edit that drops or renames any of these ids
 * fails at bind time rather than later at use.
 */
package si.ralsaren.vet.databinding;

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

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvInvoiceStatusTreatmentHistory;

  @NonNull
  public final AppCompatTextView tvOwner;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTreatmentAckey;

  private RowTreatmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDelivery,
      @NonNull AppCompatTextView tvInvoiceStatusTreatmentHistory,
      @NonNull AppCompatTextView tvOwner, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTreatmentAckey) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDate = tvDate;
    this.tvDelivery = tvDelivery;
    this.tvInvoiceStatusTreatmentHistory = tvInvoiceStatusTreatmentHistory;
    this.tvOwner = tvOwner;
    this.tvPrice = tvPrice;
    this.tvTreatmentAckey = tvTreatmentAckey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and attaching is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_treatment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If both tv_owner and tv_price are absent, the
    // search breaks at tv_owner, id still holds R.id.tv_owner, and only that name appears in the
    // message.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      AppCompatTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status_treatment_history;
      AppCompatTextView tvInvoiceStatusTreatmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatusTreatmentHistory == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      AppCompatTextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView tvTreatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAckey == null) {
        break missingId;
      }

      // The cast occurs only after all seven children are found, so a wrong root type raises
      // ClassCastException rather than the missing-view error.
      return new RowTreatmentHistoryBinding((ConstraintLayout) rootView, appCompatImageView, tvDate,
          tvDelivery, tvInvoiceStatusTreatmentHistory, tvOwner, tvPrice, tvTreatmentAckey);
    }
    // getResourceName converts the stored integer id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
