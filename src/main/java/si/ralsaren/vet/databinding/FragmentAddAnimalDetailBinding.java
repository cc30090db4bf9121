/*
 * Holds typed references to the views of the fragment_add_animal_detail layout, so the screen can
 * read and fill its fields without its own id lookups. Control runs one way: inflate builds the
 * view tree, bind finds each required child by resource id, and the private constructor stores
 * what bind found in final fields. bind either returns a binding in which every reference is set
 * or throws a NullPointerException naming the first id it could not find. Nothing is shared
 * between instances, and a binding never changes after construction.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Implements ViewBinding, whose getRoot here is narrowed to ScrollView. Every public field is
 * final and non-null once an instance exists, because bind only calls the constructor after all 39
 * lookups have succeeded, so callers need no null checks on these references.
 */
public final class FragmentAddAnimalDetailBinding implements ViewBinding {
  /**
   * Private because callers reach the root only through getRoot. It is the same view that bind
   * received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * One of three DateWithIcons children, together with the next two fields. bind checks all three,
   * so each must be present in the layout.
   */
  @NonNull
  public final DateWithIcons dogIssueDateLayout;

  @NonNull
  public final DateWithIcons dogSubscribeDateLayout;

  @NonNull
  public final DateWithIcons dogUnSubscribeDateLayout;

  /**
   * The TextInputEditText fields from here down to etHoofedPedigreeNum are 17 text inputs. Each is
   * found by its own id in bind and stored unchanged.
   */
  @NonNull
  public final TextInputEditText etAnimalLocation;

  @NonNull
  public final TextInputEditText etAnimalPassport;

  @NonNull
  public final TextInputEditText etAnimalWeight;

  @NonNull
  public final TextInputEditText etAnimalWeightSmallCattlePig;

  @NonNull
  public final TextInputEditText etDogColour;

  @NonNull
  public final TextInputEditText etDogMotherId;

  @NonNull
  public final TextInputEditText etDogNumber;

  @NonNull
  public final TextInputEditText etDogPedigreeNum;

  @NonNull
  public final TextInputEditText etDogSpecSigns;

  @NonNull
  public final TextInputEditText etDogSuppDoc;

  @NonNull
  public final TextInputEditText etDogTattooNumber;

  @NonNull
  public final TextInputEditText etHoofedFatherChip;

  @NonNull
  public final TextInputEditText etHoofedFatherName;

  @NonNull
  public final TextInputEditText etHoofedMotherChip;

  @NonNull
  public final TextInputEditText etHoofedMotherName;

  @NonNull
  public final TextInputEditText etHoofedNumberId;

  @NonNull
  public final TextInputEditText etHoofedPedigreeNum;

  /**
   * The six LinearLayout fields from here on are container views found inside the tree. They are
   * stored like any other child, and bind requires every one of them.
   */
  @NonNull
  public final LinearLayout linearLayoutBasics;

  @NonNull
  public final LinearLayout linearLayoutCattle;

  @NonNull
  public final LinearLayout linearLayoutDefaultNoCategory;

  @NonNull
  public final LinearLayout linearLayoutDog;

  @NonNull
  public final LinearLayout linearLayoutHoofed;

  @NonNull
  public final LinearLayout linearLayoutWeightLocation;

  /**
   * The eleven CustomSpinnerWithTitle fields start here. Their lookup in bind relies on the
   * generic return type of findChildViewById, so the declared class in the layout must be this
   * widget class.
   */
  @NonNull
  public final CustomSpinnerWithTitle spinnerCattleIsBullMotherId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerDogHairLenId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerDogSizeId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerDogSourceId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerDogSuppDocComplete;

  @NonNull
  public final CustomSpinnerWithTitle spinnerDogUnsubscribeId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerHoofedColor;

  @NonNull
  public final CustomSpinnerWithTitle spinnerHoofedIsFoodId;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSpecOne;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSpecThree;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSpecTwo;

  /**
   * Declared as TextInputLayout, as is the next field. bind looks both up with that type, so the
   * layout must declare these ids on TextInputLayout views.
   */
  @NonNull
  public final TextInputLayout tvDogColorTitle;

  @NonNull
  public final TextInputLayout tvDogMotherIdTitle;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two of
   * them in the call at the end of bind would still compile but link a field to the wrong view.
   * Keep the parameter order and the argument order in step.
   */
  private FragmentAddAnimalDetailBinding(@NonNull ScrollView rootView,
      @NonNull DateWithIcons dogIssueDateLayout, @NonNull DateWithIcons dogSubscribeDateLayout,
      @NonNull DateWithIcons dogUnSubscribeDateLayout, @NonNull TextInputEditText etAnimalLocation,
      @NonNull TextInputEditText etAnimalPassport, @NonNull TextInputEditText etAnimalWeight,
      @NonNull TextInputEditText etAnimalWeightSmallCattlePig, @NonNull TextInputEditText etDogColour,
      @NonNull TextInputEditText etDogMotherId, @NonNull TextInputEditText etDogNumber,
      @NonNull TextInputEditText etDogPedigreeNum, @NonNull TextInputEditText etDogSpecSigns,
      @NonNull TextInputEditText etDogSuppDoc, @NonNull TextInputEditText etDogTattooNumber,
      @NonNull TextInputEditText etHoofedFatherChip, @NonNull TextInputEditText etHoofedFatherName,
      @NonNull TextInputEditText etHoofedMotherChip, @NonNull TextInputEditText etHoofedMotherName,
      @NonNull TextInputEditText etHoofedNumberId, @NonNull TextInputEditText etHoofedPedigreeNum,
      @NonNull LinearLayout linearLayoutBasics, @NonNull LinearLayout linearLayoutCattle,
      @NonNull LinearLayout linearLayoutDefaultNoCategory, @NonNull LinearLayout linearLayoutDog,
      @NonNull LinearLayout linearLayoutHoofed, @NonNull LinearLayout linearLayoutWeightLocation,
      @NonNull CustomSpinnerWithTitle spinnerCattleIsBullMotherId,
      @NonNull CustomSpinnerWithTitle spinnerDogHairLenId,
      @NonNull CustomSpinnerWithTitle spinnerDogSizeId,
      @NonNull CustomSpinnerWithTitle spinnerDogSourceId,
      @NonNull CustomSpinnerWithTitle spinnerDogSuppDocComplete,
      @NonNull CustomSpinnerWithTitle spinnerDogUnsubscribeId,
      @NonNull CustomSpinnerWithTitle spinnerHoofedColor,
      @NonNull CustomSpinnerWithTitle spinnerHoofedIsFoodId,
      @NonNull CustomSpinnerWithTitle spinnerSpecOne, @NonNull CustomSpinnerWithTitle spinnerSpecThree,
      @NonNull CustomSpinnerWithTitle spinnerSpecTwo, @NonNull TextInputLayout tvDogColorTitle,
      @NonNull TextInputLayout tvDogMotherIdTitle) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from the lookups
    // done earlier in bind.
    this.rootView = rootView;
    this.dogIssueDateLayout = dogIssueDateLayout;
    this.dogSubscribeDateLayout = dogSubscribeDateLayout;
    this.dogUnSubscribeDateLayout = dogUnSubscribeDateLayout;
    this.etAnimalLocation = etAnimalLocation;
    this.etAnimalPassport = etAnimalPassport;
    this.etAnimalWeight = etAnimalWeight;
    this.etAnimalWeightSmallCattlePig = etAnimalWeightSmallCattlePig;
    this.etDogColour = etDogColour;
    this.etDogMotherId = etDogMotherId;
    this.etDogNumber = etDogNumber;
    this.etDogPedigreeNum = etDogPedigreeNum;
    this.etDogSpecSigns = etDogSpecSigns;
    this.etDogSuppDoc = etDogSuppDoc;
    this.etDogTattooNumber = etDogTattooNumber;
    this.etHoofedFatherChip = etHoofedFatherChip;
    this.etHoofedFatherName = etHoofedFatherName;
    this.etHoofedMotherChip = etHoofedMotherChip;
    this.etHoofedMotherName = etHoofedMotherName;
    this.etHoofedNumberId = etHoofedNumberId;
    this.etHoofedPedigreeNum = etHoofedPedigreeNum;
    this.linearLayoutBasics = linearLayoutBasics;
    this.linearLayoutCattle = linearLayoutCattle;
    this.linearLayoutDefaultNoCategory = linearLayoutDefaultNoCategory;
    this.linearLayoutDog = linearLayoutDog;
    this.linearLayoutHoofed = linearLayoutHoofed;
    this.linearLayoutWeightLocation = linearLayoutWeightLocation;
    this.spinnerCattleIsBullMotherId = spinnerCattleIsBullMotherId;
    this.spinnerDogHairLenId = spinnerDogHairLenId;
    this.spinnerDogSizeId = spinnerDogSizeId;
    this.spinnerDogSourceId = spinnerDogSourceId;
    this.spinnerDogSuppDocComplete = spinnerDogSuppDocComplete;
    this.spinnerDogUnsubscribeId = spinnerDogUnsubscribeId;
    this.spinnerHoofedColor = spinnerHoofedColor;
    this.spinnerHoofedIsFoodId = spinnerHoofedIsFoodId;
    this.spinnerSpecOne = spinnerSpecOne;
    this.spinnerSpecThree = spinnerSpecThree;
    this.spinnerSpecTwo = spinnerSpecTwo;
    this.tvDogColorTitle = tvDogColorTitle;
    this.tvDogMotherIdTitle = tvDogMotherIdTitle;
  }

  /**
   * Returns the ScrollView stored at construction, which is the top of the whole inflated tree.
   * Every other field refers to a view somewhere inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not apply
   * the root element's layout_* attributes, so the caller must set or replace those layout params.
   */
  @NonNull
  public static FragmentAddAnimalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params. Callers must
   * pass a non-null parent whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentAddAnimalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. This way the value returned
    // here is the new root itself and not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_add_animal_detail, parent, false);
    if (attachToParent) {
      // Adds the root before binding. If bind then throws for a missing view, the root has already
      // been added to parent.
      parent.addView(root);
    }
    // The result of bind is returned as is, so a layout that lacks a required id fails here with
    // the NullPointerException thrown at the end of bind.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView holding all required ids.
   * Lookups run in a fixed order. A root of another class fails with ClassCastException, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentAddAnimalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block. The only normal exit is the return at its end, so the code after the block
    // runs only when some lookup returned null and broke out with id set.
    missingId: {
      // id is set before each lookup, so at a break it already holds the id that was missing. For
      // example, if et_dog_number and spinner_spec_one were both absent, the error would name
      // et_dog_number because it is checked first.
      id = R.id.dog_issue_date_layout;
      // The generic result is cast to the declared variable type on assignment. A view that has
      // this id but a different class causes a ClassCastException here, not a break to the
      // missing-id path.
      DateWithIcons dogIssueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogIssueDateLayout == null) {
        break missingId;
      }

      id = R.id.dog_subscribe_date_layout;
      DateWithIcons dogSubscribeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogSubscribeDateLayout == null) {
        break missingId;
      }

      id = R.id.dog_un_subscribe_date_layout;
      DateWithIcons dogUnSubscribeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogUnSubscribeDateLayout == null) {
        break missingId;
      }

      id = R.id.et_animal_location;
      TextInputEditText etAnimalLocation = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalLocation == null) {
        break missingId;
      }

      id = R.id.et_animal_passport;
      TextInputEditText etAnimalPassport = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalPassport == null) {
        break missingId;
      }

      id = R.id.et_animal_weight;
      TextInputEditText etAnimalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalWeight == null) {
        break missingId;
      }

      id = R.id.et_animal_weight_small_cattle_pig;
      TextInputEditText etAnimalWeightSmallCattlePig = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalWeightSmallCattlePig == null) {
        break missingId;
      }

      id = R.id.et_dog_colour;
      TextInputEditText etDogColour = ViewBindings.findChildViewById(rootView, id);
      if (etDogColour == null) {
        break missingId;
      }

      id = R.id.et_dog_mother_id;
      TextInputEditText etDogMotherId = ViewBindings.findChildViewById(rootView, id);
      if (etDogMotherId == null) {
        break missingId;
      }

      id = R.id.et_dog_number;
      TextInputEditText etDogNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDogNumber == null) {
        break missingId;
      }

      id = R.id.et_dog_pedigree_num;
      TextInputEditText etDogPedigreeNum = ViewBindings.findChildViewById(rootView, id);
      if (etDogPedigreeNum == null) {
        break missingId;
      }

      id = R.id.et_dog_spec_signs;
      TextInputEditText etDogSpecSigns = ViewBindings.findChildViewById(rootView, id);
      if (etDogSpecSigns == null) {
        break missingId;
      }

      id = R.id.et_dog_supp_doc;
      TextInputEditText etDogSuppDoc = ViewBindings.findChildViewById(rootView, id);
      if (etDogSuppDoc == null) {
        break missingId;
      }

      id = R.id.et_dog_tattoo_number;
      TextInputEditText etDogTattooNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDogTattooNumber == null) {
        break missingId;
      }

      id = R.id.et_hoofed_father_chip;
      TextInputEditText etHoofedFatherChip = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedFatherChip == null) {
        break missingId;
      }

      id = R.id.et_hoofed_father_name;
      TextInputEditText etHoofedFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedFatherName == null) {
        break missingId;
      }

      id = R.id.et_hoofed_mother_chip;
      TextInputEditText etHoofedMotherChip = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedMotherChip == null) {
        break missingId;
      }

      id = R.id.et_hoofed_mother_name;
      TextInputEditText etHoofedMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedMotherName == null) {
        break missingId;
      }

      id = R.id.et_hoofed_number_id;
      TextInputEditText etHoofedNumberId = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedNumberId == null) {
        break missingId;
      }

      id = R.id.et_hoofed_pedigree_num;
      TextInputEditText etHoofedPedigreeNum = ViewBindings.findChildViewById(rootView, id);
      if (etHoofedPedigreeNum == null) {
        break missingId;
      }

      // The container lookups come after all text inputs. A layout that lacks a container and also
      // an input reports the input.
      id = R.id.linear_layout_basics;
      LinearLayout linearLayoutBasics = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBasics == null) {
        break missingId;
      }

      id = R.id.linear_layout_cattle;
      LinearLayout linearLayoutCattle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCattle == null) {
        break missingId;
      }

      id = R.id.linear_layout_default_no_category;
      LinearLayout linearLayoutDefaultNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDefaultNoCategory == null) {
        break missingId;
      }

      id = R.id.linear_layout_dog;
      LinearLayout linearLayoutDog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDog == null) {
        break missingId;
      }

      id = R.id.linear_layout_hoofed;
      LinearLayout linearLayoutHoofed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHoofed == null) {
        break missingId;
      }

      id = R.id.linear_layout_weight_location;
      LinearLayout linearLayoutWeightLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeightLocation == null) {
        break missingId;
      }

      // The id must be spelled here exactly as in the layout, or this lookup returns null and bind
      // fails.
      id = R.id.spinner_cattle_is__bull_mother_id;
      CustomSpinnerWithTitle spinnerCattleIsBullMotherId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCattleIsBullMotherId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_hair_len_id;
      CustomSpinnerWithTitle spinnerDogHairLenId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDogHairLenId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_size_id;
      CustomSpinnerWithTitle spinnerDogSizeId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDogSizeId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_source_id;
      CustomSpinnerWithTitle spinnerDogSourceId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDogSourceId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_supp_doc_complete;
      CustomSpinnerWithTitle spinnerDogSuppDocComplete = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDogSuppDocComplete == null) {
        break missingId;
      }

      id = R.id.spinner_dog_unsubscribe_id;
      CustomSpinnerWithTitle spinnerDogUnsubscribeId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDogUnsubscribeId == null) {
        break missingId;
      }

      id = R.id.spinner_hoofed_color;
      CustomSpinnerWithTitle spinnerHoofedColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoofedColor == null) {
        break missingId;
      }

      id = R.id.spinner_hoofed_is_food_id;
      CustomSpinnerWithTitle spinnerHoofedIsFoodId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoofedIsFoodId == null) {
        break missingId;
      }

      id = R.id.spinner_spec_one;
      CustomSpinnerWithTitle spinnerSpecOne = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecOne == null) {
        break missingId;
      }

      id = R.id.spinner_spec_three;
      CustomSpinnerWithTitle spinnerSpecThree = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecThree == null) {
        break missingId;
      }

      id = R.id.spinner_spec_two;
      CustomSpinnerWithTitle spinnerSpecTwo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecTwo == null) {
        break missingId;
      }

      // Found as a TextInputLayout, not as a text view. A layout that declares this id on another
      // view class fails at this assignment.
      id = R.id.tv_dog_color_title;
      TextInputLayout tvDogColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDogColorTitle == null) {
        break missingId;
      }

      // Last lookup in the block. Once it passes, all 39 children have been found and the return
      // below is reached.
      id = R.id.tv_dog_mother_id_title;
      TextInputLayout tvDogMotherIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDogMotherIdTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The cast to ScrollView is the only
      // check on the root's class and happens only on this success path.
      return new FragmentAddAnimalDetailBinding((ScrollView) rootView, dogIssueDateLayout,
          dogSubscribeDateLayout, dogUnSubscribeDateLayout, etAnimalLocation, etAnimalPassport,
          etAnimalWeight, etAnimalWeightSmallCattlePig, etDogColour, etDogMotherId, etDogNumber,
          etDogPedigreeNum, etDogSpecSigns, etDogSuppDoc, etDogTattooNumber, etHoofedFatherChip,
          etHoofedFatherName, etHoofedMotherChip, etHoofedMotherName, etHoofedNumberId,
          etHoofedPedigreeNum, linearLayoutBasics, linearLayoutCattle, linearLayoutDefaultNoCategory,
          linearLayoutDog, linearLayoutHoofed, linearLayoutWeightLocation,
          spinnerCattleIsBullMotherId, spinnerDogHairLenId, spinnerDogSizeId, spinnerDogSourceId,
          spinnerDogSuppDocComplete, spinnerDogUnsubscribeId, spinnerHoofedColor,
          spinnerHoofedIsFoodId, spinnerSpecOne, spinnerSpecThree, spinnerSpecTwo, tvDogColorTitle,
          tvDogMotherIdTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name, which makes the error message point at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
