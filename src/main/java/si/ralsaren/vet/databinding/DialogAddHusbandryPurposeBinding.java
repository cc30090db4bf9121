/*
 * Holds typed references to the views of the dialog_add_husbandry_purpose layout: a LinearLayout
 * root with one CustomSpinnerWithTitle and four TextViews. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind, and both routes
 * end in bind. bind resolves every child by id before the private constructor stores them, and a
 * missing child aborts with a NullPointerException, so no instance is ever built with a null
 * field.
 */
package si.ralsaren.vet.databinding;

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
    // Passes no parent, so the root element's layout_ attributes are not turned into layout params
    // and the view is left unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHusbandryPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is always
    // done by the explicit addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_husbandry_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHusbandryPurposeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; the checks run spinner, tv_cancel, tv_ident_error_message, tv_ident_name, tv_save, so
    // if tv_cancel and tv_save are both absent only tv_cancel is reported.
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new DialogAddHusbandryPurposeBinding((LinearLayout) rootView,
          spinnerAnimalHusbandryPurpose, tvCancel, tvIdentErrorMessage, tvIdentName, tvSave);
    }
    // getResourceName turns the int id back into its package:type/entry form, giving a message
    // such as "Missing required view with ID: <package>:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
