/*
 * Gives typed, non-null access to the dialog_add_category layout: a LinearLayout root, one
 * CustomSpinnerWithTitle and four TextViews. Both inflate overloads end in bind, and bind can also
 * take a hierarchy inflated elsewhere. bind resolves every child id before the private constructor
 * runs, so no instance ever holds a null field. The fields are final, so each binding stays tied
 * to the one hierarchy it was built from.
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

@SuppressWarnings("all")
public final class AddCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerWithTitle categoryTypeSpinner;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView identErrorText;

  @NonNull
  public final TextView identNameText;

  @NonNull
  public final TextView saveText;

  private AddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerWithTitle categoryTypeSpinner, @NonNull TextView cancelText,
      @NonNull TextView identErrorText, @NonNull TextView identNameText,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.categoryTypeSpinner = categoryTypeSpinner;
    this.cancelText = cancelText;
    this.identErrorText = identErrorText;
    this.identNameText = identNameText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root and not
    // parent, and that root is what reaches bind. When a parent is given it still supplies the
    // root's layout params. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.spinner_category_types;
      CustomSpinnerWithTitle categoryTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ident_error_message;
      TextView identErrorText = ViewBindings.findChildViewById(rootView, id);
      if (identErrorText == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView identNameText = ViewBindings.findChildViewById(rootView, id);
      if (identNameText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all five children are found.
      return new AddCategoryBinding((LinearLayout) rootView, categoryTypeSpinner, cancelText,
          identErrorText, identNameText, saveText);
    }
    // id still holds the id that failed, so a missing tv_cancel gives "Missing required view with
    // ID: <package>:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
