/*
 * Holds typed references to every named view of one animal form whose root is a ScrollView, so
 * callers can reach its text fields, spinners and search icons without doing their own ID lookups.
 * The only way to get an instance is bind. It takes a root that is already inflated and resolves
 * each child ID in a fixed order. If every view is found, they all go to the private constructor;
 * otherwise it throws on the first one missing. Nothing here inflates the layout, so the caller
 * must inflate it first and pass its root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Instances come only from bind, so once one is returned every public field is non-null and is of
 * its declared class.
 */
public final class AnimalFormBinding implements ViewBinding {
  /**
   * The view that was passed to bind, narrowed to ScrollView; getRoot returns this exact object,
   * so attaching it to a screen shows the whole form.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView animalBreedTitle;

  @NonNull
  public final TextView animalOwnerTitle;

  @NonNull
  public final InstantAutoComplete autoCompleteAnimalBreed;

  @NonNull
  public final InstantAutoComplete autoCompleteGmidOwner;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final DateWithIcons birthDateLayout;

  @NonNull
  public final Button btnGenerateAnimalAcId;

  @NonNull
  public final AppCompatCheckBox cbIsGroup;

  @NonNull
  public final TextInputEditText etAnimalAcId;

  @NonNull
  public final TextInputEditText etAnimalName;

  @NonNull
  public final TextInputEditText etAnimalNote;

  @NonNull
  public final TextInputEditText etNumberOfAnimals;

  @NonNull
  public final LinearLayout gmidNumberLayout;

  @NonNull
  public final ImageView gmidSearch;

  @NonNull
  public final TextView holdingTitle;

  @NonNull
  public final TextInputLayout inputLayoutAnimalId;

  @NonNull
  public final TextInputLayout inputLayoutAnimalName;

  @NonNull
  public final TextInputLayout inputLayoutAnimalNote;

  @NonNull
  public final TextInputLayout inputNumberOfAnimals;

  @NonNull
  public final ImageView ivSearchAnimalBreed;

  @NonNull
  public final ImageView ivSearchOwner;

  @NonNull
  public final AppCompatImageView ivStartScanner;

  @NonNull
  public final LinearLayout linearLayoutAnimalBreedSearch;

  @NonNull
  public final LinearLayout linearLayoutOwnerSearch;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalCategory;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalSex;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalStatus;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalType;

  /**
   * Takes the resolved views in the same order they are declared and only stores them; it checks
   * nothing and relies on bind having already rejected any null.
   */
  private AnimalFormBinding(@NonNull ScrollView rootView, @NonNull TextView animalBreedTitle,
      @NonNull TextView animalOwnerTitle, @NonNull InstantAutoComplete autoCompleteAnimalBreed,
      @NonNull InstantAutoComplete autoCompleteGmidOwner,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull DateWithIcons birthDateLayout,
      @NonNull Button btnGenerateAnimalAcId, @NonNull AppCompatCheckBox cbIsGroup,
      @NonNull TextInputEditText etAnimalAcId, @NonNull TextInputEditText etAnimalName,
      @NonNull TextInputEditText etAnimalNote, @NonNull TextInputEditText etNumberOfAnimals,
      @NonNull LinearLayout gmidNumberLayout, @NonNull ImageView gmidSearch,
      @NonNull TextView holdingTitle, @NonNull TextInputLayout inputLayoutAnimalId,
      @NonNull TextInputLayout inputLayoutAnimalName, @NonNull TextInputLayout inputLayoutAnimalNote,
      @NonNull TextInputLayout inputNumberOfAnimals, @NonNull ImageView ivSearchAnimalBreed,
      @NonNull ImageView ivSearchOwner, @NonNull AppCompatImageView ivStartScanner,
      @NonNull LinearLayout linearLayoutAnimalBreedSearch,
      @NonNull LinearLayout linearLayoutOwnerSearch,
      @NonNull CustomSpinnerWithTitle spinnerAnimalCategory,
      @NonNull CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose,
      @NonNull CustomSpinnerWithTitle spinnerAnimalSex,
      @NonNull CustomSpinnerWithTitle spinnerAnimalStatus,
      @NonNull CustomSpinnerWithTitle spinnerAnimalType) {
    this.rootView = rootView;
    this.animalBreedTitle = animalBreedTitle;
    this.animalOwnerTitle = animalOwnerTitle;
    this.autoCompleteAnimalBreed = autoCompleteAnimalBreed;
    this.autoCompleteGmidOwner = autoCompleteGmidOwner;
    this.autoCompleteOwner = autoCompleteOwner;
    this.birthDateLayout = birthDateLayout;
    this.btnGenerateAnimalAcId = btnGenerateAnimalAcId;
    this.cbIsGroup = cbIsGroup;
    this.etAnimalAcId = etAnimalAcId;
    this.etAnimalName = etAnimalName;
    this.etAnimalNote = etAnimalNote;
    this.etNumberOfAnimals = etNumberOfAnimals;
    this.gmidNumberLayout = gmidNumberLayout;
    this.gmidSearch = gmidSearch;
    this.holdingTitle = holdingTitle;
    this.inputLayoutAnimalId = inputLayoutAnimalId;
    this.inputLayoutAnimalName = inputLayoutAnimalName;
    this.inputLayoutAnimalNote = inputLayoutAnimalNote;
    this.inputNumberOfAnimals = inputNumberOfAnimals;
    this.ivSearchAnimalBreed = ivSearchAnimalBreed;
    this.ivSearchOwner = ivSearchOwner;
    this.ivStartScanner = ivStartScanner;
    this.linearLayoutAnimalBreedSearch = linearLayoutAnimalBreedSearch;
    this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
    this.spinnerAnimalCategory = spinnerAnimalCategory;
    this.spinnerAnimalHusbandryPurpose = spinnerAnimalHusbandryPurpose;
    this.spinnerAnimalSex = spinnerAnimalSex;
    this.spinnerAnimalStatus = spinnerAnimalStatus;
    this.spinnerAnimalType = spinnerAnimalType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Resolves all 29 child views one at a time and builds the binding only if every one is found,
   * so any view a layout variant leaves out makes bind throw. Each lookup uses
   * ViewBindings.findChildViewById, which searches the subtrees of the root's children in child
   * order and returns null when rootView is not a ViewGroup. A root that is not a ViewGroup
   * therefore fails on the first ID.
   */
  @NonNull
  public static AnimalFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the ID that failed; leaving the block without returning is the only way to reach
    // the throw.
    missingId: {
      // Lookup order decides which ID gets reported: if this title and a spinner further down are
      // both missing, the message names only this first one.
      id = R.id.animal_breed_title;
      // The generic lookup casts to the variable's type at this assignment, so a view with the
      // right ID but an unrelated class throws ClassCastException here, not the missing-view
      // error.
      TextView animalBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (animalBreedTitle == null) {
        break missingId;
      }

      id = R.id.animal_owner_title;
      TextView animalOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (animalOwnerTitle == null) {
        break missingId;
      }

      // If two descendants share this ID, the first one reached in child order is bound and the
      // other is never referenced by this binding.
      id = R.id.autoCompleteAnimalBreed;
      InstantAutoComplete autoCompleteAnimalBreed = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAnimalBreed == null) {
        break missingId;
      }

      id = R.id.autoCompleteGmidOwner;
      InstantAutoComplete autoCompleteGmidOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteGmidOwner == null) {
        break missingId;
      }

      id = R.id.autoCompleteOwner;
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      // Custom view types are matched the same way as platform ones: first by ID, then by the cast
      // at assignment.
      id = R.id.birth_date_layout;
      DateWithIcons birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.btn_generate_animal_acId;
      Button btnGenerateAnimalAcId = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateAnimalAcId == null) {
        break missingId;
      }

      id = R.id.cb_is_group;
      AppCompatCheckBox cbIsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbIsGroup == null) {
        break missingId;
      }

      id = R.id.et_animal_acId;
      TextInputEditText etAnimalAcId = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalAcId == null) {
        break missingId;
      }

      id = R.id.et_animal_name;
      TextInputEditText etAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalName == null) {
        break missingId;
      }

      id = R.id.et_animal_note;
      TextInputEditText etAnimalNote = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalNote == null) {
        break missingId;
      }

      id = R.id.et_number_of_animals;
      TextInputEditText etNumberOfAnimals = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOfAnimals == null) {
        break missingId;
      }

      // The resource ID (gmidNumber) and the field name (gmidNumberLayout) differ, so renaming the
      // field has no effect on which view is found; only the R.id constant decides that.
      id = R.id.gmidNumber;
      LinearLayout gmidNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmidNumberLayout == null) {
        break missingId;
      }

      id = R.id.gmidSearch;
      ImageView gmidSearch = ViewBindings.findChildViewById(rootView, id);
      if (gmidSearch == null) {
        break missingId;
      }

      id = R.id.holding_title;
      TextView holdingTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdingTitle == null) {
        break missingId;
      }

      id = R.id.input_layout_animal_id;
      TextInputLayout inputLayoutAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnimalId == null) {
        break missingId;
      }

      id = R.id.input_layout_animal_name;
      TextInputLayout inputLayoutAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnimalName == null) {
        break missingId;
      }

      id = R.id.input_layout_animal_note;
      TextInputLayout inputLayoutAnimalNote = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnimalNote == null) {
        break missingId;
      }

      id = R.id.input_number_of_animals;
      TextInputLayout inputNumberOfAnimals = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberOfAnimals == null) {
        break missingId;
      }

      id = R.id.iv_search_animal_breed;
      ImageView ivSearchAnimalBreed = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnimalBreed == null) {
        break missingId;
      }

      id = R.id.iv_search_owner;
      ImageView ivSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOwner == null) {
        break missingId;
      }

      id = R.id.iv_start_scanner;
      AppCompatImageView ivStartScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivStartScanner == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_breed_search;
      LinearLayout linearLayoutAnimalBreedSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalBreedSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_owner_search;
      LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwnerSearch == null) {
        break missingId;
      }

      // The five spinner lookups run last, and only the earliest missing one is reported. For
      // example, with category and status both absent, the message names spinner_animal_category.
      id = R.id.spinner_animal_category;
      CustomSpinnerWithTitle spinnerAnimalCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalCategory == null) {
        break missingId;
      }

      id = R.id.spinner_animal_husbandry_purpose;
      CustomSpinnerWithTitle spinnerAnimalHusbandryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalHusbandryPurpose == null) {
        break missingId;
      }

      id = R.id.spinner_animal_sex;
      CustomSpinnerWithTitle spinnerAnimalSex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalSex == null) {
        break missingId;
      }

      id = R.id.spinner_animal_status;
      CustomSpinnerWithTitle spinnerAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalStatus == null) {
        break missingId;
      }

      id = R.id.spinner_animal_type;
      CustomSpinnerWithTitle spinnerAnimalType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalType == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast to ScrollView happens last, so a root
      // of another type passes every lookup and then fails here with ClassCastException instead of
      // the missing-view error.
      return new AnimalFormBinding((ScrollView) rootView, animalBreedTitle, animalOwnerTitle,
          autoCompleteAnimalBreed, autoCompleteGmidOwner, autoCompleteOwner, birthDateLayout,
          btnGenerateAnimalAcId, cbIsGroup, etAnimalAcId, etAnimalName, etAnimalNote,
          etNumberOfAnimals, gmidNumberLayout, gmidSearch, holdingTitle, inputLayoutAnimalId,
          inputLayoutAnimalName, inputLayoutAnimalNote, inputNumberOfAnimals, ivSearchAnimalBreed,
          ivSearchOwner, ivStartScanner, linearLayoutAnimalBreedSearch, linearLayoutOwnerSearch,
          spinnerAnimalCategory, spinnerAnimalHusbandryPurpose, spinnerAnimalSex,
          spinnerAnimalStatus, spinnerAnimalType);
    }
    // Turns the failing integer ID into its full resource name in the form package:id/entry. For
    // example, the name ends in id/birth_date_layout when that view is absent, so the message can
    // be read without an ID table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; code
    // that calls bind must either let the exception propagate or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
