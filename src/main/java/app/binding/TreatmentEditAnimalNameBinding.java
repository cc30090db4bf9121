/*
 * Binds a dialog layout rooted at a ConstraintLayout that contains a name input with a
 * TextInputLayout, a LinearLayout, and three AppCompatTextViews for change, close and title.
 * Instances come from inflating the dialog layout or from binding an existing root. In both cases
 * bind looks up the six children in a fixed order and throws on the first absent one, so a
 * returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;

public final class TreatmentEditAnimalNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final AppCompatTextView changeText;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so the non-null guarantee of each field rests on bind having checked it.
   */
  private TreatmentEditAnimalNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull LinearLayout buttonsLayout,
      @NonNull TextInputLayout nameLayout, @NonNull AppCompatTextView changeText,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.buttonsLayout = buttonsLayout;
    this.nameLayout = nameLayout;
    this.changeText = changeText;
    this.closeText = closeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentEditAnimalNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which never reaches addView and so cannot
    // fail on the missing parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentEditAnimalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the return value as the new root. Inflating with attachment would return the
    // parent instead, and bind needs the root whose children it searches and which it casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_treatment_edit_animal_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentEditAnimalNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // For example, with a layout that has et_name_edit and ll_buttons but no til_name, two lookups
    // succeed, id is left at til_name, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.et_name_edit;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after the six checks, so a different root
      // type is reported by ClassCastException.
      return new TreatmentEditAnimalNameBinding((ConstraintLayout) rootView, nameInput,
          buttonsLayout, nameLayout, changeText, closeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
