/*
 * Inflates or binds the auto_serials_dialog layout, whose root is a LinearLayout, and exposes six
 * child views as non-null fields. Both inflate overloads end in bind. bind looks each id up in
 * order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

public final class AutoSerialsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identNameText;

  @NonNull
  public final TextViewWithTitle packageNoOfAnimalsField;

  @NonNull
  public final EditText packageQtyPerAnimalField;

  @NonNull
  public final EditText serialsQtyField;

  @NonNull
  public final LinearLayout serialsLayout;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Private; bind is the only caller and passes views that have already passed their null checks.
   */
  private AutoSerialsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identNameText,
      @NonNull TextViewWithTitle packageNoOfAnimalsField,
      @NonNull EditText packageQtyPerAnimalField, @NonNull EditText serialsQtyField,
      @NonNull LinearLayout serialsLayout, @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.identNameText = identNameText;
    this.packageNoOfAnimalsField = packageNoOfAnimalsField;
    this.packageQtyPerAnimalField = packageQtyPerAnimalField;
    this.serialsQtyField = serialsQtyField;
    this.serialsLayout = serialsLayout;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSerialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoSerialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the dialog's own root rather than the
    // parent. Passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.auto_serials_dialog, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout. The final cast throws ClassCastException otherwise, and
   * it runs only after all six lookups succeed.
   */
  @NonNull
  public static AutoSerialsDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_ident_name;
      TextView identNameText = ViewBindings.findChildViewById(rootView, id);
      if (identNameText == null) {
        break missingId;
      }

      id = R.id.et_package_no_of_animals;
      TextViewWithTitle packageNoOfAnimalsField = ViewBindings.findChildViewById(rootView, id);
      if (packageNoOfAnimalsField == null) {
        break missingId;
      }

      id = R.id.et_package_qty_per_animal;
      EditText packageQtyPerAnimalField = ViewBindings.findChildViewById(rootView, id);
      if (packageQtyPerAnimalField == null) {
        break missingId;
      }

      id = R.id.et_serials_qty;
      EditText serialsQtyField = ViewBindings.findChildViewById(rootView, id);
      if (serialsQtyField == null) {
        break missingId;
      }

      id = R.id.ll_serial_s;
      LinearLayout serialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialsLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      return new AutoSerialsDialogBinding((LinearLayout) rootView, identNameText,
          packageNoOfAnimalsField, packageQtyPerAnimalField, serialsQtyField, serialsLayout,
          dialogTitleText);
    }
    // Reached only through a break, with id holding the first id that came back null. For example,
    // it holds R.id.ll_serial_s if only the serials layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
