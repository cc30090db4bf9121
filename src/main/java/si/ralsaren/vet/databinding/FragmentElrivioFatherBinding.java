/*
 * Gives typed access to the five input views of a father-details form held in a ScrollView. bind()
 * looks each child up by id in a fixed order. Only when all five are found does it build the
 * binding through the private constructor, and callers then read the final fields and getRoot().
 * The first missing child ends the search, so later children are never looked up.
 */
package si.ralsaren.vet.databinding;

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
public final class FragmentElrivioFatherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etInsemFatherHb;

  @NonNull
  public final TextInputEditText etInsemFatherId;

  @NonNull
  public final TextInputEditText etInsemFatherName;

  @NonNull
  public final DateWithIcons dateInsemFatherBirth;

  @NonNull
  public final CustomSpinnerWithTitle spinnerInsemFatherBreed;

  /**
   * Only bind() calls this, after every lookup succeeded, so no field here is ever null.
   */
  private FragmentElrivioFatherBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etInsemFatherHb, @NonNull TextInputEditText etInsemFatherId,
      @NonNull TextInputEditText etInsemFatherName, @NonNull DateWithIcons dateInsemFatherBirth,
      @NonNull CustomSpinnerWithTitle spinnerInsemFatherBreed) {
    this.rootView = rootView;
    this.etInsemFatherHb = etInsemFatherHb;
    this.etInsemFatherId = etInsemFatherId;
    this.etInsemFatherName = etInsemFatherName;
    this.dateInsemFatherBirth = dateInsemFatherBirth;
    this.spinnerInsemFatherBreed = spinnerInsemFatherBreed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same view that was passed to bind(), cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentElrivioFatherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block before the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.et_insem_father_hb;
      TextInputEditText etInsemFatherHb = ViewBindings.findChildViewById(rootView, id);
      if (etInsemFatherHb == null) {
        break missingId;
      }

      id = R.id.et_insem_father_id;
      TextInputEditText etInsemFatherId = ViewBindings.findChildViewById(rootView, id);
      if (etInsemFatherId == null) {
        break missingId;
      }

      id = R.id.et_insem_father_name;
      TextInputEditText etInsemFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etInsemFatherName == null) {
        break missingId;
      }

      id = R.id.insem_father_birth_date_layout;
      // The id names a layout, but the view found must be a DateWithIcons; any other type fails
      // with ClassCastException on this assignment.
      DateWithIcons dateInsemFatherBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateInsemFatherBirth == null) {
        break missingId;
      }

      id = R.id.spinner_insem_father_breed;
      CustomSpinnerWithTitle spinnerInsemFatherBreed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInsemFatherBreed == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, and only after all five
      // children were found.
      return new FragmentElrivioFatherBinding((ScrollView) rootView, etInsemFatherHb, etInsemFatherId,
          etInsemFatherName, dateInsemFatherBirth, spinnerInsemFatherBreed);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
