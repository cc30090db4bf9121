/*
 * Wraps a bill history row: inflate builds the view tree from R.layout.row_bill_history and hands
 * its root to bind. bind looks up one image view and seven text views by id and stores them, with
 * the root, in final fields. Callers then read or set the views through those public fields, and
 * nothing is looked up again. bind stops with a NullPointerException naming the first id it cannot
 * find, so the layout and this class must agree on every id.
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

public final class RowBillHistoryBinding implements ViewBinding {
  /**
   * bind sets this by casting the view it was given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatImageView appCompatImageView;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvFiscalStatusBillHistory;

  public final AppCompatTextView tvIsReversal;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvReciever;

  public final AppCompatTextView tvTreatmentAckey;

  public final AppCompatTextView tvTreatmentBillHistory;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private RowBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvFiscalStatusBillHistory,
      @NonNull AppCompatTextView tvIsReversal, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReciever, @NonNull AppCompatTextView tvTreatmentAckey,
      @NonNull AppCompatTextView tvTreatmentBillHistory) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDate = tvDate;
    this.tvFiscalStatusBillHistory = tvFiscalStatusBillHistory;
    this.tvIsReversal = tvIsReversal;
    this.tvPrice = tvPrice;
    this.tvReciever = tvReciever;
    this.tvTreatmentAckey = tvTreatmentAckey;
    this.tvTreatmentBillHistory = tvTreatmentBillHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build matching layout params, and the root is added once,
    // below. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.row_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the constructor and reach the error path
    // while id still holds that lookup's id. For example, if tv_price is absent, the four lookups
    // before it succeed, id is R.id.tv_price, and the message names that resource.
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

      id = R.id.tv_fiscal_status_bill_history;
      AppCompatTextView tvFiscalStatusBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalStatusBillHistory == null) {
        break missingId;
      }

      id = R.id.tv_is_reversal;
      AppCompatTextView tvIsReversal = ViewBindings.findChildViewById(rootView, id);
      if (tvIsReversal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reciever;
      AppCompatTextView tvReciever = ViewBindings.findChildViewById(rootView, id);
      if (tvReciever == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView tvTreatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAckey == null) {
        break missingId;
      }

      id = R.id.tv_treatment_bill_history;
      AppCompatTextView tvTreatmentBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentBillHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every child was found.
      return new RowBillHistoryBinding((ConstraintLayout) rootView, appCompatImageView, tvDate,
          tvFiscalStatusBillHistory, tvIsReversal, tvPrice, tvReciever, tvTreatmentAckey,
          tvTreatmentBillHistory);
    }
    // This is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
