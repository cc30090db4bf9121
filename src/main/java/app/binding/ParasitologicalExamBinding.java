/*
 * Wraps an already-inflated parasitological exam form whose root is a ScrollView. Its text inputs,
 * date widgets, radio buttons and group, search icon and toolbar section become final fields. Only
 * bind is offered, so the caller inflates the layout and hands over the root. bind looks the
 * children up one at a time in a fixed order and stops at the first one that is absent, so a
 * successful return means every field is non-null. The toolbar holder is wrapped in its own
 * ToolbarBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class ParasitologicalExamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText bulsSampleSize;

  @NonNull
  public final TextInputEditText horseSampleSize;

  /**
   * The same object as the private root. bind takes it from a cast of the root rather than from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText markingInput;

  @NonNull
  public final TextInputEditText additionalRequirementsInput;

  @NonNull
  public final DateWithIcons examDate;

  @NonNull
  public final DateWithIcons examDateTaken;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final InstantMultiAutoComplete acceptedBy;

  @NonNull
  public final RadioButton ownerRadio;

  @NonNull
  public final RadioButton veterinarianRadio;

  @NonNull
  public final RadioGroup takenByGroup;

  @NonNull
  public final TextInputEditText sampleSizeOver6Months;

  @NonNull
  public final TextInputEditText sampleSizeUnder6Months;

  @NonNull
  public final TextInputEditText smallCattleSampleSize;

  /**
   * Nested binding produced by ToolbarBinding.bind from the view found under toolbar_holder. The
   * holder view itself is not stored.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final ImageView veterinarianSearch;

  /**
   * Private, so instances come only from bind, which has checked every argument before passing it.
   */
  private ParasitologicalExamBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText bulsSampleSize, @NonNull TextInputEditText horseSampleSize,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText markingInput,
      @NonNull TextInputEditText additionalRequirementsInput, @NonNull DateWithIcons examDate,
      @NonNull DateWithIcons examDateTaken, @NonNull RelativeLayout toolbarLayout,
      @NonNull InstantMultiAutoComplete acceptedBy, @NonNull RadioButton ownerRadio,
      @NonNull RadioButton veterinarianRadio, @NonNull RadioGroup takenByGroup,
      @NonNull TextInputEditText sampleSizeOver6Months,
      @NonNull TextInputEditText sampleSizeUnder6Months,
      @NonNull TextInputEditText smallCattleSampleSize, @NonNull ToolbarBinding toolbarHolder,
      @NonNull ImageView veterinarianSearch) {
    this.rootView = rootView;
    this.bulsSampleSize = bulsSampleSize;
    this.horseSampleSize = horseSampleSize;
    this.scrollView = scrollView;
    this.markingInput = markingInput;
    this.additionalRequirementsInput = additionalRequirementsInput;
    this.examDate = examDate;
    this.examDateTaken = examDateTaken;
    this.toolbarLayout = toolbarLayout;
    this.acceptedBy = acceptedBy;
    this.ownerRadio = ownerRadio;
    this.veterinarianRadio = veterinarianRadio;
    this.takenByGroup = takenByGroup;
    this.sampleSizeOver6Months = sampleSizeOver6Months;
    this.sampleSizeUnder6Months = sampleSizeUnder6Months;
    this.smallCattleSampleSize = smallCattleSampleSize;
    this.toolbarHolder = toolbarHolder;
    this.veterinarianSearch = veterinarianSearch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParasitologicalExamBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each step stores the id it is about to search for in id before checking the result. Breaking
    // out of the labeled block therefore leaves id pointing at the view that was not found. For
    // example, a layout lacking both marking and rb_owner reports marking, because marking is
    // checked first.
    missingId: {
      id = R.id.bulls_sample_size;
      TextInputEditText bulsSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (bulsSampleSize == null) {
        break missingId;
      }

      id = R.id.horse_sample_size;
      TextInputEditText horseSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (horseSampleSize == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ScrollView fails with ClassCastException,
      // and only after the two sample size lookups have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.marking;
      TextInputEditText markingInput = ViewBindings.findChildViewById(rootView, id);
      if (markingInput == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_additional_requirements;
      TextInputEditText additionalRequirementsInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalRequirementsInput == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_date;
      DateWithIcons examDate = ViewBindings.findChildViewById(rootView, id);
      if (examDate == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_date_taken;
      DateWithIcons examDateTaken = ViewBindings.findChildViewById(rootView, id);
      if (examDateTaken == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.parasitological_sample_accepted_by;
      InstantMultiAutoComplete acceptedBy = ViewBindings.findChildViewById(rootView, id);
      if (acceptedBy == null) {
        break missingId;
      }

      id = R.id.rb_owner;
      RadioButton ownerRadio = ViewBindings.findChildViewById(rootView, id);
      if (ownerRadio == null) {
        break missingId;
      }

      id = R.id.rb_veterinarian;
      RadioButton veterinarianRadio = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianRadio == null) {
        break missingId;
      }

      id = R.id.rg_taken_by;
      RadioGroup takenByGroup = ViewBindings.findChildViewById(rootView, id);
      if (takenByGroup == null) {
        break missingId;
      }

      id = R.id.sample_size_over_6_months;
      TextInputEditText sampleSizeOver6Months = ViewBindings.findChildViewById(rootView, id);
      if (sampleSizeOver6Months == null) {
        break missingId;
      }

      id = R.id.sample_size_under_6_months;
      TextInputEditText sampleSizeUnder6Months = ViewBindings.findChildViewById(rootView, id);
      if (sampleSizeUnder6Months == null) {
        break missingId;
      }

      id = R.id.small_cattle_sample_size;
      TextInputEditText smallCattleSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (smallCattleSampleSize == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View since it is only passed on to ToolbarBinding.bind. Any exception
      // thrown there propagates, and the remaining lookup for veterinarian_search is never
      // reached.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.veterinarian_search;
      ImageView veterinarianSearch = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianSearch == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so the scrollView field and getRoot
      // return the same instance.
      return new ParasitologicalExamBinding((ScrollView) rootView, bulsSampleSize, horseSampleSize,
          scrollView, markingInput, additionalRequirementsInput, examDate, examDateTaken,
          toolbarLayout, acceptedBy, ownerRadio, veterinarianRadio, takenByGroup,
          sampleSizeOver6Months, sampleSizeUnder6Months, smallCattleSampleSize, binding_toolbarHolder,
          veterinarianSearch);
    }
    // Reached only through a break. getResourceName turns the stored integer id into a readable
    // package:type/entry string, so the message names the layout element instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, which keeps the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
