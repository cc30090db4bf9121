/*
 * Binds one bill history row from row_bill_history: a status icon and seven text views for date,
 * fiscal status, reversal flag, price, receiver and two treatment fields, under a ConstraintLayout
 * root. inflate creates the row and hands it to bind, which checks the ids one by one in a fixed
 * order. The first id that resolves to no view stops the search and is reported by name in a
 * NullPointerException. A layout change that drops or renames an id therefore fails at bind time,
 * not later when a field is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class BillHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up under the appCompatImageView id, not an id named after the status icon.
   * Any rename in the layout must keep that id in step.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView fiscalStatus;

  @NonNull
  public final AppCompatTextView isReversal;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Taken from the id tv_reciever, spelled exactly as in the layout; the lookup matches only that
   * exact name.
   */
  @NonNull
  public final AppCompatTextView receiver;

  @NonNull
  public final AppCompatTextView treatmentAckey;

  @NonNull
  public final AppCompatTextView treatmentBill;

  private BillHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView fiscalStatus, @NonNull AppCompatTextView isReversal,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView receiver,
      @NonNull AppCompatTextView treatmentAckey, @NonNull AppCompatTextView treatmentBill) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.date = date;
    this.fiscalStatus = fiscalStatus;
    this.isReversal = isReversal;
    this.price = price;
    this.receiver = receiver;
    this.treatmentAckey = treatmentAckey;
    this.treatmentBill = treatmentBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind always
    // receives the row's own root. When attachToParent is true, the @NonNull parent gets the row
    // through addView.
    View root = inflater.inflate(R.layout.row_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillHistoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_date and tv_price were both absent, id holds tv_date when the break happens.
    // Only tv_date is reported, and tv_price is never looked up.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_fiscal_status_bill_history;
      AppCompatTextView fiscalStatus = ViewBindings.findChildViewById(rootView, id);
      if (fiscalStatus == null) {
        break missingId;
      }

      id = R.id.tv_is_reversal;
      AppCompatTextView isReversal = ViewBindings.findChildViewById(rootView, id);
      if (isReversal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_reciever;
      AppCompatTextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      AppCompatTextView treatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAckey == null) {
        break missingId;
      }

      id = R.id.tv_treatment_bill_history;
      AppCompatTextView treatmentBill = ViewBindings.findChildViewById(rootView, id);
      if (treatmentBill == null) {
        break missingId;
      }

      return new BillHistoryRowBinding((ConstraintLayout) rootView, statusIcon, date, fiscalStatus,
          isReversal, price, receiver, treatmentAckey, treatmentBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
