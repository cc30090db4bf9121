/*
 * Holds typed references to the views of the dialog_ident_edit layout, so callers can reach each
 * input and label without their own id lookups. Either inflate method builds the layout and passes
 * the new root to bind. bind can also wrap a view tree that was inflated elsewhere. It looks up
 * every required child by id and hands the results to the private constructor. Each reference is
 * assigned once and never changes, so it stays tied to the view tree it was built from. A layout
 * that lacks any of the listed ids makes bind throw rather than return a partly filled binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;

public final class DialogIdentEditBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot exposes it, and bind casts the root it is
   * given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only by the constructor. It refers to the view that bind
   * found for the matching id for as long as this binding lives.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteCostCenterEditIdent;

  @NonNull
  public final InstantAutoComplete autoCompleteDepartmentsEditIdent;

  @NonNull
  public final TextInputEditText etIdentPrice;

  @NonNull
  public final TextInputEditText etIdentQuantity;

  @NonNull
  public final TextInputEditText etIdentRebate;

  @NonNull
  public final TextInputEditText etIdentSerialRequired;

  @NonNull
  public final TextInputEditText etIdentStock;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTaxTypes;

  @NonNull
  public final TextInputLayout tiIdentPrice;

  @NonNull
  public final TextInputLayout tiIdentRebate;

  @NonNull
  public final TextInputLayout tiIndentQuantity;

  @NonNull
  public final TextInputLayout tiIndentSerialRequired;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCostCenterTitle;

  @NonNull
  public final TextView tvCostDepartmentTitle;

  @NonNull
  public final TextView tvIdentErrorMessage;

  @NonNull
  public final TextView tvIdentName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null. The arguments follow the same order as the lookups in bind.
   */
  private DialogIdentEditBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete autoCompleteCostCenterEditIdent,
      @NonNull InstantAutoComplete autoCompleteDepartmentsEditIdent,
      @NonNull TextInputEditText etIdentPrice, @NonNull TextInputEditText etIdentQuantity,
      @NonNull TextInputEditText etIdentRebate,
      @NonNull TextInputEditText etIdentSerialRequired,
      @NonNull TextInputEditText etIdentStock,
      @NonNull CustomSpinnerWithTitle spinnerTaxTypes, @NonNull TextInputLayout tiIdentPrice,
      @NonNull TextInputLayout tiIdentRebate, @NonNull TextInputLayout tiIndentQuantity,
      @NonNull TextInputLayout tiIndentSerialRequired, @NonNull TextView tvCancel,
      @NonNull TextView tvCostCenterTitle, @NonNull TextView tvCostDepartmentTitle,
      @NonNull TextView tvIdentErrorMessage, @NonNull TextView tvIdentName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.autoCompleteCostCenterEditIdent = autoCompleteCostCenterEditIdent;
    this.autoCompleteDepartmentsEditIdent = autoCompleteDepartmentsEditIdent;
    this.etIdentPrice = etIdentPrice;
    this.etIdentQuantity = etIdentQuantity;
    this.etIdentRebate = etIdentRebate;
    this.etIdentSerialRequired = etIdentSerialRequired;
    this.etIdentStock = etIdentStock;
    this.spinnerTaxTypes = spinnerTaxTypes;
    this.tiIdentPrice = tiIdentPrice;
    this.tiIdentRebate = tiIdentRebate;
    this.tiIndentQuantity = tiIndentQuantity;
    this.tiIndentSerialRequired = tiIndentSerialRequired;
    this.tvCancel = tvCancel;
    this.tvCostCenterTitle = tvCostCenterTitle;
    this.tvCostDepartmentTitle = tvCostDepartmentTitle;
    this.tvIdentErrorMessage = tvIdentErrorMessage;
    this.tvIdentName = tvIdentName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container and is not
   * attached, so the caller must add it to a window or container itself.
   */
  @NonNull
  public static DialogIdentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false. A given parent only supplies the LayoutParams for the
    // root, and attaching is done by hand below. Because of this the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_ident_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that has lost one of the ids fails here, not
    // later at first use of a field.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout root of this layout, or the cast in the
   * constructor call fails with a ClassCastException. Ids are searched below rootView, so the
   * root's own id is never matched. If a found view's class differs from the declared field type,
   * the assignment throws a ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public static DialogIdentEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first id not found is the one reported. If both
      // tv_cancel and tv_save were absent, the message would name tv_cancel, because it is checked
      // first.
      id = R.id.autoCompleteCostCenterEditIdent;
      InstantAutoComplete autoCompleteCostCenterEditIdent = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCostCenterEditIdent == null) {
        break missingId;
      }

      id = R.id.autoCompleteDepartmentsEditIdent;
      InstantAutoComplete autoCompleteDepartmentsEditIdent = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDepartmentsEditIdent == null) {
        break missingId;
      }

      id = R.id.et_ident_price;
      TextInputEditText etIdentPrice = ViewBindings.findChildViewById(rootView, id);
      if (etIdentPrice == null) {
        break missingId;
      }

      id = R.id.et_ident_quantity;
      TextInputEditText etIdentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentQuantity == null) {
        break missingId;
      }

      id = R.id.et_ident_rebate;
      TextInputEditText etIdentRebate = ViewBindings.findChildViewById(rootView, id);
      if (etIdentRebate == null) {
        break missingId;
      }

      id = R.id.et_ident_serial_required;
      TextInputEditText etIdentSerialRequired = ViewBindings.findChildViewById(rootView, id);
      if (etIdentSerialRequired == null) {
        break missingId;
      }

      id = R.id.et_ident_stock;
      TextInputEditText etIdentStock = ViewBindings.findChildViewById(rootView, id);
      if (etIdentStock == null) {
        break missingId;
      }

      id = R.id.spinner_tax_types;
      CustomSpinnerWithTitle spinnerTaxTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaxTypes == null) {
        break missingId;
      }

      id = R.id.ti_ident_price;
      TextInputLayout tiIdentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tiIdentPrice == null) {
        break missingId;
      }

      id = R.id.ti_ident_rebate;
      TextInputLayout tiIdentRebate = ViewBindings.findChildViewById(rootView, id);
      if (tiIdentRebate == null) {
        break missingId;
      }

      id = R.id.ti_indent_quantity;
      TextInputLayout tiIndentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tiIndentQuantity == null) {
        break missingId;
      }

      id = R.id.ti_indent_serial_required;
      TextInputLayout tiIndentSerialRequired = ViewBindings.findChildViewById(rootView, id);
      if (tiIndentSerialRequired == null) {
        break missingId;
      }

      // The same tv_cancel id is also looked up by other bindings in this package. The search is
      // limited to rootView, so only this dialog's view can match.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_title;
      TextView tvCostCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost_department_title;
      TextView tvCostDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDepartmentTitle == null) {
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

      // Reached only when all eighteen lookups have succeeded. The cast relies on the precondition
      // on rootView.
      return new DialogIdentEditBinding((LinearLayout) rootView, autoCompleteCostCenterEditIdent,
          autoCompleteDepartmentsEditIdent, etIdentPrice, etIdentQuantity, etIdentRebate,
          etIdentSerialRequired, etIdentStock, spinnerTaxTypes, tiIdentPrice, tiIdentRebate,
          tiIndentQuantity, tiIndentSerialRequired, tvCancel, tvCostCenterTitle,
          tvCostDepartmentTitle, tvIdentErrorMessage, tvIdentName, tvSave);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into package:type/entry form, for example ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
