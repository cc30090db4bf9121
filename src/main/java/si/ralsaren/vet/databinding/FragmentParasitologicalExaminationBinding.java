package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;
import app.binding.ToolbarBinding;

/**
 * Holds typed references to the views of fragment_parasitological_examination, whose root is a
 * ScrollView. Only bind creates instances, after every required view was found, so no public field
 * is ever null.
 */
public final class FragmentParasitologicalExaminationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as the root returned by getRoot; bind takes it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextInputEditText marking;

  @NonNull
  public final TextInputEditText parasitologicalExamAdditionalRequirements;

  @NonNull
  public final DateWithIcons parasitologicalExamDate;

  @NonNull
  public final DateWithIcons parasitologicalExamDateTaken;

  @NonNull
  public final RelativeLayout parasitologicalExamToolbarLayout;

  @NonNull
  public final InstantMultiAutoComplete parasitologicalSampleAcceptedBy;

  @NonNull
  public final RadioButton rbOwner;

  @NonNull
  public final RadioButton rbVeterinarian;

  @NonNull
  public final RadioGroup rgTakenBy;

  @NonNull
  public final TextInputEditText sampleSizeOver6Months;

  @NonNull
  public final TextInputEditText sampleSizeUnder6Months;

  @NonNull
  public final TextInputEditText smallCattleSampleSize;

  /**
   * Holds the binding of the toolbar layout rather than its View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final ImageView veterinarianSearch;

  private FragmentParasitologicalExaminationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView mainContent, @NonNull TextInputEditText marking,
      @NonNull TextInputEditText parasitologicalExamAdditionalRequirements,
      @NonNull DateWithIcons parasitologicalExamDate,
      @NonNull DateWithIcons parasitologicalExamDateTaken,
      @NonNull RelativeLayout parasitologicalExamToolbarLayout,
      @NonNull InstantMultiAutoComplete parasitologicalSampleAcceptedBy,
      @NonNull RadioButton rbOwner, @NonNull RadioButton rbVeterinarian,
      @NonNull RadioGroup rgTakenBy, @NonNull TextInputEditText sampleSizeOver6Months,
      @NonNull TextInputEditText sampleSizeUnder6Months,
      @NonNull TextInputEditText smallCattleSampleSize, @NonNull ToolbarBinding toolbarHolder,
      @NonNull ImageView veterinarianSearch) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.marking = marking;
    this.parasitologicalExamAdditionalRequirements = parasitologicalExamAdditionalRequirements;
    this.parasitologicalExamDate = parasitologicalExamDate;
    this.parasitologicalExamDateTaken = parasitologicalExamDateTaken;
    this.parasitologicalExamToolbarLayout = parasitologicalExamToolbarLayout;
    this.parasitologicalSampleAcceptedBy = parasitologicalSampleAcceptedBy;
    this.rbOwner = rbOwner;
    this.rbVeterinarian = rbVeterinarian;
    this.rgTakenBy = rgTakenBy;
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
  public static FragmentParasitologicalExaminationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParasitologicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_parasitological_examination, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParasitologicalExaminationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is checked. A root that is not a ScrollView fails here with
      // ClassCastException instead of the missing-view error.
      ScrollView mainContent = (ScrollView) rootView;

      // Lookups run in this fixed order. When several views are absent, only the first one in this
      // order is reported.
      id = R.id.marking;
      TextInputEditText marking = ViewBindings.findChildViewById(rootView, id);
      if (marking == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_additional_requirements;
      TextInputEditText parasitologicalExamAdditionalRequirements = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExamAdditionalRequirements == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_date;
      DateWithIcons parasitologicalExamDate = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExamDate == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_date_taken;
      DateWithIcons parasitologicalExamDateTaken = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExamDateTaken == null) {
        break missingId;
      }

      id = R.id.parasitological_exam_toolbar_layout;
      RelativeLayout parasitologicalExamToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExamToolbarLayout == null) {
        break missingId;
      }

      id = R.id.parasitological_sample_accepted_by;
      InstantMultiAutoComplete parasitologicalSampleAcceptedBy = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalSampleAcceptedBy == null) {
        break missingId;
      }

      id = R.id.rb_owner;
      RadioButton rbOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbOwner == null) {
        break missingId;
      }

      id = R.id.rb_veterinarian;
      RadioButton rbVeterinarian = ViewBindings.findChildViewById(rootView, id);
      if (rbVeterinarian == null) {
        break missingId;
      }

      id = R.id.rg_taken_by;
      RadioGroup rgTakenBy = ViewBindings.findChildViewById(rootView, id);
      if (rgTakenBy == null) {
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

      // toolbar_holder is first found and null-checked as a plain View like the other views. Only
      // after that is it passed to ToolbarBinding.bind to reach the views inside it.
      View toolbarHolder;
      id = R.id.toolbar_holder;
      toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.veterinarian_search;
      ImageView veterinarianSearch = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianSearch == null) {
        break missingId;
      }

      return new FragmentParasitologicalExaminationBinding((ScrollView) rootView, mainContent,
          marking, parasitologicalExamAdditionalRequirements, parasitologicalExamDate,
          parasitologicalExamDateTaken, parasitologicalExamToolbarLayout,
          parasitologicalSampleAcceptedBy, rbOwner, rbVeterinarian, rgTakenBy,
          sampleSizeOver6Months, sampleSizeUnder6Months, smallCattleSampleSize,
          binding_toolbarHolder, veterinarianSearch);
    }
    // The message names the resource in package:type/name form, for example
    // "<package>:id/rb_owner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
