/*
 * Gives typed access to a warehouse-history row: a ConstraintLayout root holding one image view
 * and five text views. The inflate overloads inflate the row layout and pass the view to bind.
 * bind searches for each child by id in declaration order and returns a binding only when all six
 * exist; otherwise it throws, naming the first id that is absent.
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

public final class RowWarehouseHistoryBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReciever;

  @NonNull
  public final AppCompatTextView tvTreatmentAckey;

  @NonNull
  public final AppCompatTextView tvTreatmentBillHistory;

  private RowWarehouseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvReciever,
      @NonNull AppCompatTextView tvTreatmentAckey,
      @NonNull AppCompatTextView tvTreatmentBillHistory) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvDate = tvDate;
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
  public static RowWarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWarehouseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets inflation build layout params for that
    // parent without adding the view. The add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_warehouse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWarehouseHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step writes id before searching, so at a break id names the child just missed. For
    // example, with tv_reciever absent, the image view, tv_date and tv_price were found, the last
    // two ids are never searched, and the message names tv_reciever.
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

      // The ConstraintLayout cast runs last, so a root of another type passes the child lookups
      // and then throws ClassCastException.
      return new RowWarehouseHistoryBinding((ConstraintLayout) rootView, appCompatImageView, tvDate,
          tvPrice, tvReciever, tvTreatmentAckey, tvTreatmentBillHistory);
    }
    // This is only reached through a break, so id always holds one of the six child ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
