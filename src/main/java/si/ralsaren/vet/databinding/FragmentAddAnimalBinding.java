/*
 * Wraps the views of the fragment_add_animal layout, whose root is a ScrollView, in one object
 * with a typed, final field per view that has an id, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and then hands its root to bind. bind
 * looks up every id in a fixed order under the root and only constructs the binding once all of
 * them are found. If any lookup comes back empty, it throws, naming that id, so a successful call
 * never yields a partly filled binding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Instances carry only view references and hold no other state. Every public field is non-null for
 * the life of the object, because the private constructor is reached only after bind has checked
 * each view. Reusing a binding after its views are detached still returns those old view objects.
 */
public final class FragmentAddAnimalBinding implements ViewBinding {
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
  public final LinearLayout gmidNumber;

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
   * Private, so bind is the only way in. Five parameters share CustomSpinnerWithTitle, four share
   * TextInputEditText and four share TextInputLayout. Swapping two of the same type would still
   * compile but would wire a field to the wrong view, so the order must match the call in bind.
   */
  private FragmentAddAnimalBinding(@NonNull ScrollView rootView, @NonNull TextView animalBreedTitle,
      @NonNull TextView animalOwnerTitle, @NonNull InstantAutoComplete autoCompleteAnimalBreed,
      @NonNull InstantAutoComplete autoCompleteGmidOwner,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull DateWithIcons birthDateLayout,
      @NonNull Button btnGenerateAnimalAcId, @NonNull AppCompatCheckBox cbIsGroup,
      @NonNull TextInputEditText etAnimalAcId, @NonNull TextInputEditText etAnimalName,
      @NonNull TextInputEditText etAnimalNote, @NonNull TextInputEditText etNumberOfAnimals,
      @NonNull LinearLayout gmidNumber, @NonNull ImageView gmidSearch,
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
    // Each argument goes to the field of the same name with no checks. The guarantee that none is
    // null comes from bind.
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
    this.gmidNumber = gmidNumber;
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

  @NonNull
  public static FragmentAddAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent itself when
    // asked to attach, and bind needs the layout's own root. The parent, if given, is still used
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_animal, parent, false);
    // Attaching by hand gives the same result as letting the inflater attach, while keeping root
    // pointing at the inflated ScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the layout surfaces here as an exception from bind, after inflation
    // has already happened and, if requested, after the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddAnimalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id always holds the identifier of the last lookup tried. Leaving the block early is the only
    // way to reach the throw below, because the success path returns from inside it.
    missingId: {
      id = R.id.animal_breed_title;
      // The lookup's generic result takes the local variable's type. A view that has the right id
      // but the wrong class fails here with a ClassCastException instead of reaching the null
      // check.
      TextView animalBreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (animalBreedTitle == null) {
        break missingId;
      }

      id = R.id.animal_owner_title;
      TextView animalOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (animalOwnerTitle == null) {
        break missingId;
      }

      // Identifiers mix camelCase and snake_case exactly as the layout declares them. Renaming one
      // in the XML changes the R.id constant these lines need.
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

      // This checkbox and the number-of-animals field are looked up the same way as the rest.
      // Their being required means the layout must contain both even if a screen hides one.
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

      id = R.id.gmidNumber;
      LinearLayout gmidNumber = ViewBindings.findChildViewById(rootView, id);
      if (gmidNumber == null) {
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

      // Typed as AppCompatImageView, unlike the plain ImageView search icons above. The layout
      // element must therefore be that class or a subclass, or the assignment throws.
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

      // Last of the lookups. Reaching the return below means each of the twenty-nine child ids was
      // found.
      id = R.id.spinner_animal_type;
      CustomSpinnerWithTitle spinnerAnimalType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalType == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. The arguments follow the constructor's
      // parameter order one for one.
      return new FragmentAddAnimalBinding((ScrollView) rootView, animalBreedTitle, animalOwnerTitle,
          autoCompleteAnimalBreed, autoCompleteGmidOwner, autoCompleteOwner, birthDateLayout,
          btnGenerateAnimalAcId, cbIsGroup, etAnimalAcId, etAnimalName, etAnimalNote,
          etNumberOfAnimals, gmidNumber, gmidSearch, holdingTitle, inputLayoutAnimalId,
          inputLayoutAnimalName, inputLayoutAnimalNote, inputNumberOfAnimals, ivSearchAnimalBreed,
          ivSearchOwner, ivStartScanner, linearLayoutAnimalBreedSearch, linearLayoutOwnerSearch,
          spinnerAnimalCategory, spinnerAnimalHusbandryPurpose, spinnerAnimalSex,
          spinnerAnimalStatus, spinnerAnimalType);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry. The
    // message then reads, for example, "Missing required view with ID: " followed by that name
    // ending in id/cb_is_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an exception rather than a null result, so the method's non-null return holds on
    // every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
