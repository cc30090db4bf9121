/*
 * Gives dialog code typed, non-null handles to the views of the dialog_ident_edit layout, whose
 * root must be a LinearLayout. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up each required child by ID and calls the private constructor only once all
 * of them are found. Because bind stops with a NullPointerException at the first missing view,
 * every instance holds all of its views. The fields are final, so a binding never changes after it
 * is built.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
@SuppressWarnings("all")
public final class IdentEditDialogBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind. That cast runs only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete costCenterEdit;

  @NonNull
  public final InstantAutoComplete departmentsEdit;

  @NonNull
  public final TextInputEditText identPrice;

  @NonNull
  public final TextInputEditText identQuantity;

  @NonNull
  public final TextInputEditText identRebate;

  @NonNull
  public final TextInputEditText identSerialRequired;

  @NonNull
  public final TextInputEditText identStock;

  @NonNull
  public final CustomSpinnerWithTitle taxTypesSpinner;

  @NonNull
  public final TextInputLayout identPriceLayout;

  @NonNull
  public final TextInputLayout identRebateLayout;

  @NonNull
  public final TextInputLayout indentQuantityLayout;

  @NonNull
  public final TextInputLayout indentSerialRequiredLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView costCenterTitle;

  @NonNull
  public final TextView costDepartmentTitle;

  @NonNull
  public final TextView identErrorMessage;

  @NonNull
  public final TextView identName;

  @NonNull
  public final TextView save;

  /**
   * Only assigns its arguments and checks none of them; the non-null guarantee rests on bind,
   * which is its only caller.
   */
  private IdentEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete costCenterEdit,
      @NonNull InstantAutoComplete departmentsEdit, @NonNull TextInputEditText identPrice,
      @NonNull TextInputEditText identQuantity, @NonNull TextInputEditText identRebate,
      @NonNull TextInputEditText identSerialRequired, @NonNull TextInputEditText identStock,
      @NonNull CustomSpinnerWithTitle taxTypesSpinner, @NonNull TextInputLayout identPriceLayout,
      @NonNull TextInputLayout identRebateLayout, @NonNull TextInputLayout indentQuantityLayout,
      @NonNull TextInputLayout indentSerialRequiredLayout, @NonNull TextView cancel,
      @NonNull TextView costCenterTitle, @NonNull TextView costDepartmentTitle,
      @NonNull TextView identErrorMessage, @NonNull TextView identName, @NonNull TextView save) {
    this.rootView = rootView;
    this.costCenterEdit = costCenterEdit;
    this.departmentsEdit = departmentsEdit;
    this.identPrice = identPrice;
    this.identQuantity = identQuantity;
    this.identRebate = identRebate;
    this.identSerialRequired = identSerialRequired;
    this.identStock = identStock;
    this.taxTypesSpinner = taxTypesSpinner;
    this.identPriceLayout = identPriceLayout;
    this.identRebateLayout = identRebateLayout;
    this.indentQuantityLayout = indentQuantityLayout;
    this.indentSerialRequiredLayout = indentSerialRequiredLayout;
    this.cancel = cancel;
    this.costCenterTitle = costCenterTitle;
    this.costDepartmentTitle = costDepartmentTitle;
    this.identErrorMessage = identErrorMessage;
    this.identName = identName;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every public field points to a view inside this LinearLayout's subtree.
    return rootView;
  }

  @NonNull
  public static IdentEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes false to the inflater even when attaching is requested, so the returned view is
    // always the layout root that bind expects; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_ident_edit, parent, false);
    // Attaching is done by hand and needs a non-null parent: attachToRoot true with a null parent
    // throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentEditDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found, which the code
    // after the labeled block reports.
    int id;
    // The first failed lookup breaks to the end of this block and skips the rest; the return
    // inside it runs only when every lookup has succeeded.
    missingId: {
      // Lookups run in this fixed order, so only the earliest missing view is reported; if both
      // autoCompleteDepartmentsEditIdent and tv_save are absent, the message names
      // autoCompleteDepartmentsEditIdent.
      id = R.id.autoCompleteCostCenterEditIdent;
      // Searches the views below rootView, not rootView itself; a match of an incompatible class
      // fails with ClassCastException at this assignment instead of breaking out.
      InstantAutoComplete costCenterEdit = ViewBindings.findChildViewById(rootView, id);
      if (costCenterEdit == null) {
        break missingId;
      }

      id = R.id.autoCompleteDepartmentsEditIdent;
      InstantAutoComplete departmentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (departmentsEdit == null) {
        break missingId;
      }

      id = R.id.et_ident_price;
      TextInputEditText identPrice = ViewBindings.findChildViewById(rootView, id);
      if (identPrice == null) {
        break missingId;
      }

      id = R.id.et_ident_quantity;
      TextInputEditText identQuantity = ViewBindings.findChildViewById(rootView, id);
      if (identQuantity == null) {
        break missingId;
      }

      id = R.id.et_ident_rebate;
      TextInputEditText identRebate = ViewBindings.findChildViewById(rootView, id);
      if (identRebate == null) {
        break missingId;
      }

      id = R.id.et_ident_serial_required;
      TextInputEditText identSerialRequired = ViewBindings.findChildViewById(rootView, id);
      if (identSerialRequired == null) {
        break missingId;
      }

      id = R.id.et_ident_stock;
      TextInputEditText identStock = ViewBindings.findChildViewById(rootView, id);
      if (identStock == null) {
        break missingId;
      }

      id = R.id.spinner_tax_types;
      CustomSpinnerWithTitle taxTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taxTypesSpinner == null) {
        break missingId;
      }

      id = R.id.ti_ident_price;
      TextInputLayout identPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (identPriceLayout == null) {
        break missingId;
      }

      id = R.id.ti_ident_rebate;
      TextInputLayout identRebateLayout = ViewBindings.findChildViewById(rootView, id);
      if (identRebateLayout == null) {
        break missingId;
      }

      id = R.id.ti_indent_quantity;
      TextInputLayout indentQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (indentQuantityLayout == null) {
        break missingId;
      }

      id = R.id.ti_indent_serial_required;
      TextInputLayout indentSerialRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (indentSerialRequiredLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_title;
      TextView costCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_department_title;
      TextView costDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (costDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_ident_error_message;
      TextView identErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (identErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_ident_name;
      TextView identName = ViewBindings.findChildViewById(rootView, id);
      if (identName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several neighbours share
      // a type, so a swap would still compile and bind the wrong view.
      return new IdentEditDialogBinding((LinearLayout) rootView, costCenterEdit, departmentsEdit,
          identPrice, identQuantity, identRebate, identSerialRequired, identStock, taxTypesSpinner,
          identPriceLayout, identRebateLayout, indentQuantityLayout, indentSerialRequiredLayout,
          cancel, costCenterTitle, costDepartmentTitle, identErrorMessage, identName, save);
    }
    // Reports the first missing view by resource name, for example "si.ralsaren.vet:id/tv_save".
    // Later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end by calling bind, so this exception can also surface from them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
