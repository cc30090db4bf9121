/*
 * Gives typed access to the views of the fragment_vaccination layout, whose root is a ScrollView,
 * so callers use fields instead of looking views up by id. Both inflate methods end in bind, and
 * bind can also be given a root that is already inflated. bind checks fourteen required views
 * under the root one by one, in a fixed order. It wraps the toolbar_holder view in a
 * ToolbarBinding and passes everything to the private constructor. If any view is absent it throws
 * a NullPointerException naming that view's resource, so no instance is ever built with a missing
 * field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;
import app.binding.ToolbarBinding;

public final class FragmentVaccinationBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot; it is the view to hand to a
   * fragment or to setContentView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputAutoCompleteTextView autoCompleteIdents;

  @NonNull
  public final Button btnConfirmVaccination;

  @NonNull
  public final TextInputEditText etIdentQuantity;

  @NonNull
  public final TextInputEditText etNextVaccinationYears;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvAnimalVaccination;

  @NonNull
  public final CustomSpinnerWithTitle spinnerPeriodType;

  @NonNull
  public final CustomSpinnerWithTitle spinnerVaccinationType;

  @NonNull
  public final TextView textViewAnData;

  @NonNull
  public final TextView textViewAnimal;

  /**
   * Holds a ToolbarBinding built over the toolbar_holder view instead of the view itself, so the
   * toolbar's children are reached as toolbarHolder's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final TextView tvTreatmentAckey;

  @NonNull
  public final DateWithIcons vaccinationDateLayout;

  @NonNull
  public final RelativeLayout vaccinationToolbarLayout;

  /**
   * Private, so every instance comes from bind, where each argument has already been found and
   * checked against null.
   */
  private FragmentVaccinationBinding(@NonNull ScrollView rootView,
      @NonNull TextInputAutoCompleteTextView autoCompleteIdents,
      @NonNull Button btnConfirmVaccination, @NonNull TextInputEditText etIdentQuantity,
      @NonNull TextInputEditText etNextVaccinationYears, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvAnimalVaccination, @NonNull CustomSpinnerWithTitle spinnerPeriodType,
      @NonNull CustomSpinnerWithTitle spinnerVaccinationType, @NonNull TextView textViewAnData,
      @NonNull TextView textViewAnimal, @NonNull ToolbarBinding toolbarHolder,
      @NonNull TextView tvTreatmentAckey, @NonNull DateWithIcons vaccinationDateLayout,
      @NonNull RelativeLayout vaccinationToolbarLayout) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.btnConfirmVaccination = btnConfirmVaccination;
    this.etIdentQuantity = etIdentQuantity;
    this.etNextVaccinationYears = etNextVaccinationYears;
    this.mainContent = mainContent;
    this.rvAnimalVaccination = rvAnimalVaccination;
    this.spinnerPeriodType = spinnerPeriodType;
    this.spinnerVaccinationType = spinnerVaccinationType;
    this.textViewAnData = textViewAnData;
    this.textViewAnimal = textViewAnimal;
    this.toolbarHolder = toolbarHolder;
    this.tvTreatmentAckey = tvTreatmentAckey;
    this.vaccinationDateLayout = vaccinationDateLayout;
    this.vaccinationToolbarLayout = vaccinationToolbarLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no layout params from a container, which matters if it
    // is later added to a ViewGroup by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_vaccination, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, although the parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaccinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in this order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.autoCompleteIdents;
      TextInputAutoCompleteTextView autoCompleteIdents = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdents == null) {
        break missingId;
      }

      id = R.id.btn_confirm_vaccination;
      Button btnConfirmVaccination = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmVaccination == null) {
        break missingId;
      }

      id = R.id.et_ident_quantity;
      TextInputEditText etIdentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentQuantity == null) {
        break missingId;
      }

      id = R.id.et_next_vaccination_years;
      TextInputEditText etNextVaccinationYears = ViewBindings.findChildViewById(rootView, id);
      if (etNextVaccinationYears == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rv_animal_vaccination;
      RecyclerView rvAnimalVaccination = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimalVaccination == null) {
        break missingId;
      }

      id = R.id.spinner_period_type;
      CustomSpinnerWithTitle spinnerPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodType == null) {
        break missingId;
      }

      id = R.id.spinner_vaccination_type;
      CustomSpinnerWithTitle spinnerVaccinationType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVaccinationType == null) {
        break missingId;
      }

      id = R.id.text_view_anData;
      TextView textViewAnData = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnData == null) {
        break missingId;
      }

      id = R.id.text_view_animal;
      TextView textViewAnimal = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnimal == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Built right after toolbar_holder is found and before the four lookups that follow; if any
      // of those fails, the exception still leaves bind and this binding is discarded.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_treatment_ackey;
      TextView tvTreatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAckey == null) {
        break missingId;
      }

      id = R.id.vaccination_date_layout;
      DateWithIcons vaccinationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationDateLayout == null) {
        break missingId;
      }

      id = R.id.vaccination_toolbar_layout;
      RelativeLayout vaccinationToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationToolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView, for
      // example the root of a different layout that happens to contain these ids.
      return new FragmentVaccinationBinding((ScrollView) rootView, autoCompleteIdents,
          btnConfirmVaccination, etIdentQuantity, etNextVaccinationYears, mainContent,
          rvAnimalVaccination, spinnerPeriodType, spinnerVaccinationType, textViewAnData,
          textViewAnimal, binding_toolbarHolder, tvTreatmentAckey, vaccinationDateLayout,
          vaccinationToolbarLayout);
    }
    // For example, if only vaccination_toolbar_layout is absent, every earlier lookup succeeds and
    // id is left at R.id.vaccination_toolbar_layout. The message then carries that resource name
    // as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
