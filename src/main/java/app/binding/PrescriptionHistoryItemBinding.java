/*
 * Holds the views of one prescription history row: an icon and six text views inside a
 * ConstraintLayout root. Only the three-argument inflate is offered, so the caller always supplies
 * a parent whose layout parameters shape the row, and bind then resolves each child by ID. Keeping
 * one binding per row lets the row's contents be updated through its fields without repeated
 * searches of the tree.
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

public final class PrescriptionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its layout ID, iv_prescription_icon, so searching the layout for
   * prescriptionIcon finds nothing.
   */
  @NonNull
  public final AppCompatImageView prescriptionIcon;

  @NonNull
  public final AppCompatTextView tvAnimalId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final AppCompatTextView tvPrescriptionNumber;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvUserResp;

  private PrescriptionHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView prescriptionIcon, @NonNull AppCompatTextView tvAnimalId,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMedicineName,
      @NonNull AppCompatTextView tvPrescriptionNumber, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvUserResp) {
    this.rootView = rootView;
    this.prescriptionIcon = prescriptionIcon;
    this.tvAnimalId = tvAnimalId;
    this.tvDate = tvDate;
    this.tvMedicineName = tvMedicineName;
    this.tvPrescriptionNumber = tvPrescriptionNumber;
    this.tvSubject = tvSubject;
    this.tvUserResp = tvUserResp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the row's layout parameters against it without attaching;
    // when the parent is a container that adds rows itself, attachToParent must be false so the
    // row is not added twice.
    View root = inflater.inflate(R.layout.row_prescription_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first and tv_user_resp last; the first missing view stops the search and
    // is the only one reported.
    missingId: {
      id = R.id.iv_prescription_icon;
      AppCompatImageView prescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_animal_id;
      AppCompatTextView tvAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_number;
      AppCompatTextView tvPrescriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_user_resp;
      AppCompatTextView tvUserResp = ViewBindings.findChildViewById(rootView, id);
      if (tvUserResp == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup succeeds; a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new PrescriptionHistoryItemBinding((ConstraintLayout) rootView, prescriptionIcon,
          tvAnimalId, tvDate, tvMedicineName, tvPrescriptionNumber, tvSubject, tvUserResp);
    }
    // Reached only through break; getResourceName turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
