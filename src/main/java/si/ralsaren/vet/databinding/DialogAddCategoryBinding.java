/*
 * Binds the dialog_add_category layout, giving typed access to a CustomSpinnerWithTitle and four
 * TextViews under a LinearLayout root. Callers inflate it or bind an existing root; bind walks the
 * five ids in a fixed order and throws on the first one missing, so a returned binding always has
 * every field set. The fields are public and final: code can use the spinner and set the texts,
 * but the references never change.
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

public final class DialogAddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CustomSpinnerWithTitle, so the view at this id must be that widget
   * or a subclass, or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final CustomSpinnerWithTitle spinnerCategoryTypes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdentErrorMessage;

  @NonNull
  public final TextView tvIdentName;

  @NonNull
  public final TextView tvSave;

  private DialogAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerWithTitle spinnerCategoryTypes, @NonNull TextView tvCancel,
      @NonNull TextView tvIdentErrorMessage, @NonNull TextView tvIdentName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.spinnerCategoryTypes = spinnerCategoryTypes;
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
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below, and
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The spinner is looked up first, so it is the id reported when none of the five views are
      // present.
      id = R.id.spinner_category_types;
      CustomSpinnerWithTitle spinnerCategoryTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoryTypes == null) {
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

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new DialogAddCategoryBinding((LinearLayout) rootView, spinnerCategoryTypes, tvCancel,
          tvIdentErrorMessage, tvIdentName, tvSave);
    }
    // Reached only through a break, with id holding the first absent view. For example,
    // "si.ralsaren.vet:id/tv_save" is reported when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
