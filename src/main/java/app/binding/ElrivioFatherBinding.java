package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Binding for the elrivio father fields. The root must be a ScrollView, and all five child
 * views are required.
 */
public final class ElrivioFatherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText fatherHbText;

  @NonNull
  public final TextInputEditText fatherIdText;

  @NonNull
  public final TextInputEditText fatherNameText;

  @NonNull
  public final DateWithIcons fatherBirthDate;

  @NonNull
  public final CustomSpinnerWithTitle fatherBreedSpinner;

  /**
   * Three TextInputEditText parameters are adjacent, so swapping them compiles but wires the wrong
   * fields. Keep the call in bind in this order.
   */
  private ElrivioFatherBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText fatherHbText, @NonNull TextInputEditText fatherIdText,
      @NonNull TextInputEditText fatherNameText, @NonNull DateWithIcons fatherBirthDate,
      @NonNull CustomSpinnerWithTitle fatherBreedSpinner) {
    this.rootView = rootView;
    this.fatherHbText = fatherHbText;
    this.fatherIdText = fatherIdText;
    this.fatherNameText = fatherNameText;
    this.fatherBirthDate = fatherBirthDate;
    this.fatherBreedSpinner = fatherBreedSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Stops at the first absent ID in lookup order and throws NullPointerException naming it. A root
   * that is not a ScrollView throws ClassCastException only after every lookup succeeds.
   */
  @NonNull
  public static ElrivioFatherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return; id then holds the failed ID for the message below.
    missingId: {
      id = R.id.et_insem_father_hb;
      TextInputEditText fatherHbText = ViewBindings.findChildViewById(rootView, id);
      if (fatherHbText == null) {
        break missingId;
      }

      id = R.id.et_insem_father_id;
      TextInputEditText fatherIdText = ViewBindings.findChildViewById(rootView, id);
      if (fatherIdText == null) {
        break missingId;
      }

      id = R.id.et_insem_father_name;
      TextInputEditText fatherNameText = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameText == null) {
        break missingId;
      }

      id = R.id.insem_father_birth_date_layout;
      DateWithIcons fatherBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (fatherBirthDate == null) {
        break missingId;
      }

      id = R.id.spinner_insem_father_breed;
      CustomSpinnerWithTitle fatherBreedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fatherBreedSpinner == null) {
        break missingId;
      }

      return new ElrivioFatherBinding((ScrollView) rootView, fatherHbText, fatherIdText,
          fatherNameText, fatherBirthDate, fatherBreedSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
