/*
 * Binds the fragment_insurance layout to twenty-two typed child-view fields and a ConstraintLayout
 * root. inflate builds the view tree from the layout resource, may add it to a parent, and passes
 * the root to bind. bind finds each required child by id in a fixed order. It either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first child it
 * could not find. The app's own widget types are looked up and cast the same way as the platform
 * and Material views.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * An instance exists only after bind has found every view, so code using the final fields below
 * never needs a null check. Fields, constructor parameters and lookups in bind all follow one
 * order.
 */
public final class FragmentInsuranceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers can use its constraint-specific API
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * For the app's own widget types, TextInputAutoCompleteTextView, TextFabHorizontal,
   * CustomSpinnerWithTitle and DateWithIcons, bind only checks that a view with the id exists and
   * casts it to the declared type.
   */
  @NonNull
  public final TextInputAutoCompleteTextView autocompleteInsuranceType;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteInsurer;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteItemInsurance;

  @NonNull
  public final TextInputEditText etPercentageAmount;

  @NonNull
  public final TextInputEditText etPolicyNo;

  @NonNull
  public final TextFabHorizontal fabAddInsurance;

  @NonNull
  public final TextFabHorizontal fabRemoveInsurance;

  @NonNull
  public final ImageView ivSearchInsuranceType;

  @NonNull
  public final ImageView ivSearchInsurer;

  @NonNull
  public final ImageView ivSearchItemInsurance;

  @NonNull
  public final LinearLayout linearLayoutInsuranceType;

  @NonNull
  public final LinearLayout linearLayoutInsurerSearch;

  @NonNull
  public final LinearLayout linearLayoutItemSearch;

  @NonNull
  public final LinearLayout llAddInsurance;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTreatmentAnimals;

  /**
   * textInputLayout and textInputLayout2 carry generic ids, so only the layout file shows which
   * input each one wraps.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textinputLayoutInsuranceType;

  @NonNull
  public final TextInputLayout textinputLayoutInsurer;

  @NonNull
  public final TextInputLayout textinputLayoutItemInsurance;

  @NonNull
  public final DateWithIcons validFromDateLayout;

  @NonNull
  public final DateWithIcons validToDateLayout;

  /**
   * Private, so bind is the only path to an instance. Parameters repeat types: five
   * TextInputLayout, four LinearLayout, three TextInputAutoCompleteTextView, three ImageView, and
   * two each of TextInputEditText, TextFabHorizontal and DateWithIcons. A swap within one type
   * compiles and silently gives a field the wrong view, so argument order must match parameter
   * order exactly.
   */
  private FragmentInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputAutoCompleteTextView autocompleteInsuranceType,
      @NonNull TextInputAutoCompleteTextView autocompleteInsurer,
      @NonNull TextInputAutoCompleteTextView autocompleteItemInsurance,
      @NonNull TextInputEditText etPercentageAmount, @NonNull TextInputEditText etPolicyNo,
      @NonNull TextFabHorizontal fabAddInsurance, @NonNull TextFabHorizontal fabRemoveInsurance,
      @NonNull ImageView ivSearchInsuranceType, @NonNull ImageView ivSearchInsurer,
      @NonNull ImageView ivSearchItemInsurance, @NonNull LinearLayout linearLayoutInsuranceType,
      @NonNull LinearLayout linearLayoutInsurerSearch, @NonNull LinearLayout linearLayoutItemSearch,
      @NonNull LinearLayout llAddInsurance, @NonNull CustomSpinnerWithTitle spinnerTreatmentAnimals,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textinputLayoutInsuranceType,
      @NonNull TextInputLayout textinputLayoutInsurer,
      @NonNull TextInputLayout textinputLayoutItemInsurance,
      @NonNull DateWithIcons validFromDateLayout, @NonNull DateWithIcons validToDateLayout) {
    this.rootView = rootView;
    this.autocompleteInsuranceType = autocompleteInsuranceType;
    this.autocompleteInsurer = autocompleteInsurer;
    this.autocompleteItemInsurance = autocompleteItemInsurance;
    this.etPercentageAmount = etPercentageAmount;
    this.etPolicyNo = etPolicyNo;
    this.fabAddInsurance = fabAddInsurance;
    this.fabRemoveInsurance = fabRemoveInsurance;
    this.ivSearchInsuranceType = ivSearchInsuranceType;
    this.ivSearchInsurer = ivSearchInsurer;
    this.ivSearchItemInsurance = ivSearchItemInsurance;
    this.linearLayoutInsuranceType = linearLayoutInsuranceType;
    this.linearLayoutInsurerSearch = linearLayoutInsurerSearch;
    this.linearLayoutItemSearch = linearLayoutItemSearch;
    this.llAddInsurance = llAddInsurance;
    this.spinnerTreatmentAnimals = spinnerTreatmentAnimals;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textinputLayoutInsuranceType = textinputLayoutInsuranceType;
    this.textinputLayoutInsurer = textinputLayoutInsurer;
    this.textinputLayoutItemInsurance = textinputLayoutItemInsurance;
    this.validFromDateLayout = validFromDateLayout;
    this.validToDateLayout = validToDateLayout;
  }

  /**
   * Returns the root stored at construction, the same instance each time, typed more narrowly than
   * the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false. The caller gets a
   * detached tree and must add it to a container itself if needed.
   */
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, parent.addView
   * dereferences null and throws NullPointerException.
   */
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params here.
    // Attachment, if asked for, happens before bind checks the children.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment comes first, a missing child makes bind throw while the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first view not found below rootView. For example,
   * if fab_add_insurance and valid_to_date_layout are both missing, the five lookups before
   * fab_add_insurance succeed. The sixth then leaves the block with id set to
   * R.id.fab_add_insurance, and valid_to_date_layout is never checked.
   */
  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autocomplete_insurance_type;
      // The variable's declared type fixes the cast. If a view with this id exists but is not a
      // TextInputAutoCompleteTextView, the assignment throws ClassCastException instead of
      // reaching the missing-view message, and the same holds for every lookup below.
      TextInputAutoCompleteTextView autocompleteInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteInsuranceType == null) {
        break missingId;
      }

      id = R.id.autocomplete_insurer;
      TextInputAutoCompleteTextView autocompleteInsurer = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteInsurer == null) {
        break missingId;
      }

      id = R.id.autocomplete_item_insurance;
      TextInputAutoCompleteTextView autocompleteItemInsurance = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteItemInsurance == null) {
        break missingId;
      }

      id = R.id.et_percentage_amount;
      TextInputEditText etPercentageAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPercentageAmount == null) {
        break missingId;
      }

      id = R.id.et_policy_no;
      TextInputEditText etPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (etPolicyNo == null) {
        break missingId;
      }

      id = R.id.fab_add_insurance;
      TextFabHorizontal fabAddInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fabAddInsurance == null) {
        break missingId;
      }

      id = R.id.fab_remove_insurance;
      TextFabHorizontal fabRemoveInsurance = ViewBindings.findChildViewById(rootView, id);
      if (fabRemoveInsurance == null) {
        break missingId;
      }

      id = R.id.iv_search_insurance_type;
      ImageView ivSearchInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInsuranceType == null) {
        break missingId;
      }

      id = R.id.iv_search_insurer;
      ImageView ivSearchInsurer = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInsurer == null) {
        break missingId;
      }

      id = R.id.iv_search_item_insurance;
      ImageView ivSearchItemInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchItemInsurance == null) {
        break missingId;
      }

      id = R.id.linear_layout_insurance_type;
      LinearLayout linearLayoutInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInsuranceType == null) {
        break missingId;
      }

      id = R.id.linear_layout_insurer_search;
      LinearLayout linearLayoutInsurerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInsurerSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_item_search;
      LinearLayout linearLayoutItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemSearch == null) {
        break missingId;
      }

      id = R.id.ll_add_insurance;
      LinearLayout llAddInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llAddInsurance == null) {
        break missingId;
      }

      id = R.id.spinner_treatment_animals;
      CustomSpinnerWithTitle spinnerTreatmentAnimals = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTreatmentAnimals == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textinput_layout_insurance_type;
      TextInputLayout textinputLayoutInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutInsuranceType == null) {
        break missingId;
      }

      id = R.id.textinput_layout_insurer;
      TextInputLayout textinputLayoutInsurer = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutInsurer == null) {
        break missingId;
      }

      id = R.id.textinput_layout_item_insurance;
      TextInputLayout textinputLayoutItemInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutItemInsurance == null) {
        break missingId;
      }

      id = R.id.valid_from_date_layout;
      DateWithIcons validFromDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validFromDateLayout == null) {
        break missingId;
      }

      // Last check. A failure here means every earlier view was found and only
      // valid_to_date_layout is absent.
      id = R.id.valid_to_date_layout;
      DateWithIcons validToDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validToDateLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The cast needs the layout's root
      // element to be a ConstraintLayout; any other root throws ClassCastException here.
      return new FragmentInsuranceBinding((ConstraintLayout) rootView, autocompleteInsuranceType,
          autocompleteInsurer, autocompleteItemInsurance, etPercentageAmount, etPolicyNo,
          fabAddInsurance, fabRemoveInsurance, ivSearchInsuranceType, ivSearchInsurer,
          ivSearchItemInsurance, linearLayoutInsuranceType, linearLayoutInsurerSearch,
          linearLayoutItemSearch, llAddInsurance, spinnerTreatmentAnimals, textInputLayout,
          textInputLayout2, textinputLayoutInsuranceType, textinputLayoutInsurer,
          textinputLayoutItemInsurance, validFromDateLayout, validToDateLayout);
    }
    // Turns the numeric id into its full resource name, such as si.ralsaren.vet:id/et_policy_no, so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any binding is built, so a caller catching it holds no partial instance. Only
    // the first missing id in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
