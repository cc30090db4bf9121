/*
 * Holds typed references to the add husbandry purpose dialog's views under a LinearLayout root: a
 * CustomSpinnerWithTitle and four TextViews. inflate creates R.layout.dialog_add_husbandry_purpose
 * and hands the root to bind. bind resolves the five views in field order and stops at the first
 * missing one with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class DialogAddHusbandryPurposeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a root that is not a LinearLayout fail.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdentErrorMessage;

  @NonNull
  public final TextView tvIdentName;

  @NonNull
  public final TextView tvSave;

  private DialogAddHusbandryPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose, @NonNull TextView tvCancel,
      @NonNull TextView tvIdentErrorMessage, @NonNull TextView tvIdentName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.spinnerAnimalHusbandryPurpose = spinnerAnimalHusbandryPurpose;
    this.tvCancel = tvCancel;
    this.tvIdentErrorMessage = tvIdentErrorMessage;
    this.tvIdentName = tvIdentName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHusbandryPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHusbandryPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching is done only by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_husbandry_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHusbandryPurposeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so the code after the block can report whichever one
    // caused the break.
    missingId: {
      id = R.id.spinner_animal_husbandry_purpose;
      CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalHusbandryPurpose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ident_error_message;
      TextView tvIdentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView tvIdentName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new DialogAddHusbandryPurposeBinding((LinearLayout) rootView,
          spinnerAnimalHusbandryPurpose, tvCancel, tvIdentErrorMessage, tvIdentName, tvSave);
    }
    // Example: if only tv_save is missing, the first four lookups pass, id ends as R.id.tv_save,
    // and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
