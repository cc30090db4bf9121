/*
 * Gives typed access to the views of an animal form whose root is a ScrollView: date widgets, text
 * inputs, spinners, and the LinearLayout sections that group them. The only way to get an instance
 * is bind(), which is handed an already inflated view tree. It looks up each required child by id
 * in a fixed order, then either builds the instance from all of them or throws, naming the first
 * id it could not find. The private constructor only stores what bind() found, so every public
 * field is set once, is final and is never null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class AnimalFormBinding2 implements ViewBinding {
  /**
   * Kept apart from the looked-up children because findChildViewById searches the views below the
   * root and does not match the root itself; getRoot() hands this back so a caller can pass it to
   * setContentView or add it to a container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * These three DateWithIcons come from the dog_*_date_layout ids. Their type is fixed by the
   * assignments in bind(), so a layout that puts a different view class under one of those ids
   * fails there with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final DateWithIcons dogIssueDateLayout;

  @NonNull
  public final DateWithIcons dogSubscribeDateLayout;

  @NonNull
  public final DateWithIcons dogUnSubscribeDateLayout;

  /**
   * The text inputs come from et_* ids, and the field names drop that prefix and part of the id.
   * For example, location comes from et_animal_location and dogColour from et_dog_colour, so
   * search by id, not by field name, when matching them to the layout.
   */
  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final TextInputEditText passport;

  @NonNull
  public final TextInputEditText weight;

  @NonNull
  public final TextInputEditText weightSmallCattlePig;

  @NonNull
  public final TextInputEditText dogColour;

  @NonNull
  public final TextInputEditText dogMotherId;

  @NonNull
  public final TextInputEditText dogNumber;

  @NonNull
  public final TextInputEditText dogPedigreeNum;

  @NonNull
  public final TextInputEditText dogSpecSigns;

  @NonNull
  public final TextInputEditText dogSuppDoc;

  @NonNull
  public final TextInputEditText dogTattooNumber;

  @NonNull
  public final TextInputEditText hoofedFatherChip;

  @NonNull
  public final TextInputEditText hoofedFatherName;

  @NonNull
  public final TextInputEditText hoofedMotherChip;

  @NonNull
  public final TextInputEditText hoofedMotherName;

  @NonNull
  public final TextInputEditText hoofedNumberId;

  @NonNull
  public final TextInputEditText hoofedPedigreeNum;

  /**
   * The section containers come from the linear_layout_* ids. Holding them as LinearLayout lets a
   * caller act on a whole group of inputs, such as changing its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout basics;

  @NonNull
  public final LinearLayout cattle;

  @NonNull
  public final LinearLayout defaultNoCategory;

  @NonNull
  public final LinearLayout dog;

  @NonNull
  public final LinearLayout hoofed;

  @NonNull
  public final LinearLayout weightLocation;

  /**
   * cattleIsBullMotherId comes from spinner_cattle_is__bull_mother_id, which has a double
   * underscore that the field name does not show; the other spinners map from spinner_* ids in the
   * same way.
   */
  @NonNull
  public final CustomSpinnerWithTitle cattleIsBullMotherId;

  @NonNull
  public final CustomSpinnerWithTitle dogHairLenId;

  @NonNull
  public final CustomSpinnerWithTitle dogSizeId;

  @NonNull
  public final CustomSpinnerWithTitle dogSourceId;

  @NonNull
  public final CustomSpinnerWithTitle dogSuppDocComplete;

  @NonNull
  public final CustomSpinnerWithTitle dogUnsubscribeId;

  @NonNull
  public final CustomSpinnerWithTitle hoofedColor;

  @NonNull
  public final CustomSpinnerWithTitle hoofedIsFoodId;

  @NonNull
  public final CustomSpinnerWithTitle specOne;

  @NonNull
  public final CustomSpinnerWithTitle specThree;

  @NonNull
  public final CustomSpinnerWithTitle specTwo;

  /**
   * These two fields are typed as TextInputLayout, the Material container that carries the hint
   * and error state. They are not plain text views, despite the tv_ prefix of their ids.
   */
  @NonNull
  public final TextInputLayout dogColorTitle;

  @NonNull
  public final TextInputLayout dogMotherIdTitle;

  /**
   * Performs no checks and relies on bind() having found every argument. The parameter order must
   * match the call in bind() exactly: many arguments share a type, so swapping two of them still
   * compiles but binds the wrong view to a field.
   */
  private AnimalFormBinding2(@NonNull ScrollView rootView,
      @NonNull DateWithIcons dogIssueDateLayout, @NonNull DateWithIcons dogSubscribeDateLayout,
      @NonNull DateWithIcons dogUnSubscribeDateLayout, @NonNull TextInputEditText location,
      @NonNull TextInputEditText passport, @NonNull TextInputEditText weight,
      @NonNull TextInputEditText weightSmallCattlePig, @NonNull TextInputEditText dogColour,
      @NonNull TextInputEditText dogMotherId, @NonNull TextInputEditText dogNumber,
      @NonNull TextInputEditText dogPedigreeNum, @NonNull TextInputEditText dogSpecSigns,
      @NonNull TextInputEditText dogSuppDoc, @NonNull TextInputEditText dogTattooNumber,
      @NonNull TextInputEditText hoofedFatherChip, @NonNull TextInputEditText hoofedFatherName,
      @NonNull TextInputEditText hoofedMotherChip, @NonNull TextInputEditText hoofedMotherName,
      @NonNull TextInputEditText hoofedNumberId, @NonNull TextInputEditText hoofedPedigreeNum,
      @NonNull LinearLayout basics, @NonNull LinearLayout cattle,
      @NonNull LinearLayout defaultNoCategory, @NonNull LinearLayout dog,
      @NonNull LinearLayout hoofed, @NonNull LinearLayout weightLocation,
      @NonNull CustomSpinnerWithTitle cattleIsBullMotherId,
      @NonNull CustomSpinnerWithTitle dogHairLenId, @NonNull CustomSpinnerWithTitle dogSizeId,
      @NonNull CustomSpinnerWithTitle dogSourceId,
      @NonNull CustomSpinnerWithTitle dogSuppDocComplete,
      @NonNull CustomSpinnerWithTitle dogUnsubscribeId, @NonNull CustomSpinnerWithTitle hoofedColor,
      @NonNull CustomSpinnerWithTitle hoofedIsFoodId, @NonNull CustomSpinnerWithTitle specOne,
      @NonNull CustomSpinnerWithTitle specThree, @NonNull CustomSpinnerWithTitle specTwo,
      @NonNull TextInputLayout dogColorTitle, @NonNull TextInputLayout dogMotherIdTitle) {
    this.rootView = rootView;
    this.dogIssueDateLayout = dogIssueDateLayout;
    this.dogSubscribeDateLayout = dogSubscribeDateLayout;
    this.dogUnSubscribeDateLayout = dogUnSubscribeDateLayout;
    this.location = location;
    this.passport = passport;
    this.weight = weight;
    this.weightSmallCattlePig = weightSmallCattlePig;
    this.dogColour = dogColour;
    this.dogMotherId = dogMotherId;
    this.dogNumber = dogNumber;
    this.dogPedigreeNum = dogPedigreeNum;
    this.dogSpecSigns = dogSpecSigns;
    this.dogSuppDoc = dogSuppDoc;
    this.dogTattooNumber = dogTattooNumber;
    this.hoofedFatherChip = hoofedFatherChip;
    this.hoofedFatherName = hoofedFatherName;
    this.hoofedMotherChip = hoofedMotherChip;
    this.hoofedMotherName = hoofedMotherName;
    this.hoofedNumberId = hoofedNumberId;
    this.hoofedPedigreeNum = hoofedPedigreeNum;
    this.basics = basics;
    this.cattle = cattle;
    this.defaultNoCategory = defaultNoCategory;
    this.dog = dog;
    this.hoofed = hoofed;
    this.weightLocation = weightLocation;
    this.cattleIsBullMotherId = cattleIsBullMotherId;
    this.dogHairLenId = dogHairLenId;
    this.dogSizeId = dogSizeId;
    this.dogSourceId = dogSourceId;
    this.dogSuppDocComplete = dogSuppDocComplete;
    this.dogUnsubscribeId = dogUnsubscribeId;
    this.hoofedColor = hoofedColor;
    this.hoofedIsFoodId = hoofedIsFoodId;
    this.specOne = specOne;
    this.specThree = specThree;
    this.specTwo = specTwo;
    this.dogColorTitle = dogColorTitle;
    this.dogMotherIdTitle = dogMotherIdTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The labeled block missingId lets any failed lookup jump past the return to the error code
   * after the block. The method therefore either returns a binding holding all 39 children or
   * throws, never a partial one. rootView must be the form's ScrollView root, because the cast on
   * the return is only reached after every lookup has succeeded.
   */
  @NonNull
  public static AnimalFormBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in alphabetical order of id and stop at the first miss, so only one id is
    // reported. If et_animal_passport and et_dog_colour are both absent, the message names
    // et_animal_passport, since it is checked first.
    missingId: {
      id = R.id.dog_issue_date_layout;
      // The generic result of findChildViewById is cast to DateWithIcons at this assignment. A
      // view of another class under this id throws ClassCastException here; only a null result
      // leads to the missing-view error.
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
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.et_animal_passport;
      TextInputEditText passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.et_animal_weight;
      TextInputEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.et_animal_weight_small_cattle_pig;
      TextInputEditText weightSmallCattlePig = ViewBindings.findChildViewById(rootView, id);
      if (weightSmallCattlePig == null) {
        break missingId;
      }

      id = R.id.et_dog_colour;
      TextInputEditText dogColour = ViewBindings.findChildViewById(rootView, id);
      if (dogColour == null) {
        break missingId;
      }

      id = R.id.et_dog_mother_id;
      TextInputEditText dogMotherId = ViewBindings.findChildViewById(rootView, id);
      if (dogMotherId == null) {
        break missingId;
      }

      id = R.id.et_dog_number;
      TextInputEditText dogNumber = ViewBindings.findChildViewById(rootView, id);
      if (dogNumber == null) {
        break missingId;
      }

      id = R.id.et_dog_pedigree_num;
      TextInputEditText dogPedigreeNum = ViewBindings.findChildViewById(rootView, id);
      if (dogPedigreeNum == null) {
        break missingId;
      }

      id = R.id.et_dog_spec_signs;
      TextInputEditText dogSpecSigns = ViewBindings.findChildViewById(rootView, id);
      if (dogSpecSigns == null) {
        break missingId;
      }

      id = R.id.et_dog_supp_doc;
      TextInputEditText dogSuppDoc = ViewBindings.findChildViewById(rootView, id);
      if (dogSuppDoc == null) {
        break missingId;
      }

      id = R.id.et_dog_tattoo_number;
      TextInputEditText dogTattooNumber = ViewBindings.findChildViewById(rootView, id);
      if (dogTattooNumber == null) {
        break missingId;
      }

      id = R.id.et_hoofed_father_chip;
      TextInputEditText hoofedFatherChip = ViewBindings.findChildViewById(rootView, id);
      if (hoofedFatherChip == null) {
        break missingId;
      }

      id = R.id.et_hoofed_father_name;
      TextInputEditText hoofedFatherName = ViewBindings.findChildViewById(rootView, id);
      if (hoofedFatherName == null) {
        break missingId;
      }

      id = R.id.et_hoofed_mother_chip;
      TextInputEditText hoofedMotherChip = ViewBindings.findChildViewById(rootView, id);
      if (hoofedMotherChip == null) {
        break missingId;
      }

      id = R.id.et_hoofed_mother_name;
      TextInputEditText hoofedMotherName = ViewBindings.findChildViewById(rootView, id);
      if (hoofedMotherName == null) {
        break missingId;
      }

      id = R.id.et_hoofed_number_id;
      TextInputEditText hoofedNumberId = ViewBindings.findChildViewById(rootView, id);
      if (hoofedNumberId == null) {
        break missingId;
      }

      id = R.id.et_hoofed_pedigree_num;
      TextInputEditText hoofedPedigreeNum = ViewBindings.findChildViewById(rootView, id);
      if (hoofedPedigreeNum == null) {
        break missingId;
      }

      // The section containers are checked only after all seventeen text inputs have been found,
      // so a layout missing both a container and an input reports the input.
      id = R.id.linear_layout_basics;
      LinearLayout basics = ViewBindings.findChildViewById(rootView, id);
      if (basics == null) {
        break missingId;
      }

      id = R.id.linear_layout_cattle;
      LinearLayout cattle = ViewBindings.findChildViewById(rootView, id);
      if (cattle == null) {
        break missingId;
      }

      id = R.id.linear_layout_default_no_category;
      LinearLayout defaultNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoCategory == null) {
        break missingId;
      }

      id = R.id.linear_layout_dog;
      LinearLayout dog = ViewBindings.findChildViewById(rootView, id);
      if (dog == null) {
        break missingId;
      }

      id = R.id.linear_layout_hoofed;
      LinearLayout hoofed = ViewBindings.findChildViewById(rootView, id);
      if (hoofed == null) {
        break missingId;
      }

      id = R.id.linear_layout_weight_location;
      LinearLayout weightLocation = ViewBindings.findChildViewById(rootView, id);
      if (weightLocation == null) {
        break missingId;
      }

      // Note the double underscore in this id; renaming it in the layout without updating this
      // line makes every bind() call fail here.
      id = R.id.spinner_cattle_is__bull_mother_id;
      CustomSpinnerWithTitle cattleIsBullMotherId = ViewBindings.findChildViewById(rootView, id);
      if (cattleIsBullMotherId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_hair_len_id;
      CustomSpinnerWithTitle dogHairLenId = ViewBindings.findChildViewById(rootView, id);
      if (dogHairLenId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_size_id;
      CustomSpinnerWithTitle dogSizeId = ViewBindings.findChildViewById(rootView, id);
      if (dogSizeId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_source_id;
      CustomSpinnerWithTitle dogSourceId = ViewBindings.findChildViewById(rootView, id);
      if (dogSourceId == null) {
        break missingId;
      }

      id = R.id.spinner_dog_supp_doc_complete;
      CustomSpinnerWithTitle dogSuppDocComplete = ViewBindings.findChildViewById(rootView, id);
      if (dogSuppDocComplete == null) {
        break missingId;
      }

      id = R.id.spinner_dog_unsubscribe_id;
      CustomSpinnerWithTitle dogUnsubscribeId = ViewBindings.findChildViewById(rootView, id);
      if (dogUnsubscribeId == null) {
        break missingId;
      }

      id = R.id.spinner_hoofed_color;
      CustomSpinnerWithTitle hoofedColor = ViewBindings.findChildViewById(rootView, id);
      if (hoofedColor == null) {
        break missingId;
      }

      id = R.id.spinner_hoofed_is_food_id;
      CustomSpinnerWithTitle hoofedIsFoodId = ViewBindings.findChildViewById(rootView, id);
      if (hoofedIsFoodId == null) {
        break missingId;
      }

      id = R.id.spinner_spec_one;
      CustomSpinnerWithTitle specOne = ViewBindings.findChildViewById(rootView, id);
      if (specOne == null) {
        break missingId;
      }

      id = R.id.spinner_spec_three;
      CustomSpinnerWithTitle specThree = ViewBindings.findChildViewById(rootView, id);
      if (specThree == null) {
        break missingId;
      }

      id = R.id.spinner_spec_two;
      CustomSpinnerWithTitle specTwo = ViewBindings.findChildViewById(rootView, id);
      if (specTwo == null) {
        break missingId;
      }

      // The last two lookups are the TextInputLayout wrappers; passing these means every required
      // child is present.
      id = R.id.tv_dog_color_title;
      TextInputLayout dogColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_dog_mother_id_title;
      TextInputLayout dogMotherIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (dogMotherIdTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to ScrollView is checked
      // at runtime, so a root of another type throws ClassCastException here even though all its
      // children were found.
      return new AnimalFormBinding2((ScrollView) rootView, dogIssueDateLayout, dogSubscribeDateLayout,
          dogUnSubscribeDateLayout, location, passport, weight, weightSmallCattlePig, dogColour,
          dogMotherId, dogNumber, dogPedigreeNum, dogSpecSigns, dogSuppDoc, dogTattooNumber,
          hoofedFatherChip, hoofedFatherName, hoofedMotherChip, hoofedMotherName, hoofedNumberId,
          hoofedPedigreeNum, basics, cattle, defaultNoCategory, dog, hoofed, weightLocation,
          cattleIsBullMotherId, dogHairLenId, dogSizeId, dogSourceId, dogSuppDocComplete,
          dogUnsubscribeId, hoofedColor, hoofedIsFoodId, specOne, specThree, specTwo,
          dogColorTitle, dogMotherIdTitle);
    }
    // Converts the int id of the failed lookup into its full resource name, of the form
    // package:id/entry. A missing spinner_spec_two, for example, yields a message ending in
    // id/spinner_spec_two instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and a mismatch between layout
    // and binding shows up as soon as bind() runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
