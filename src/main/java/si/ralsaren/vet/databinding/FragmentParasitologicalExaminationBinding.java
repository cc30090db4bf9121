/*
 * Gives typed access to the views of the parasitological examination layout, whose root is a
 * ScrollView. Building and binding are split: the inflate overloads create the tree, and bind
 * walks sixteen ids in a fixed order. bind also wraps the included toolbar in its own
 * ToolbarBinding. The resulting object only holds references and exposes the root through getRoot.
 */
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
import app.binding.ToolbarBinding;
import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

/**
 * Holds the views of the fragment_parasitological_examination layout; bind() looks each one up by its id and fails on the first
 * missing one.
 */
public final class FragmentParasitologicalExaminationBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts whatever view it receives to ScrollView, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText bulsSampleSize;

  @NonNull
  public final TextInputEditText horseSampleSize;

  /**
   * Same object as rootView, because bind fills it from the root by a cast rather than by
   * searching children.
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
   * Holds a nested binding over the included toolbar, not a plain view, so the toolbar's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final ImageView veterinarianSearch;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private FragmentParasitologicalExaminationBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText bulsSampleSize, @NonNull TextInputEditText horseSampleSize, @NonNull ScrollView mainContent, @NonNull TextInputEditText marking, @NonNull TextInputEditText parasitologicalExamAdditionalRequirements, @NonNull DateWithIcons parasitologicalExamDate, @NonNull DateWithIcons parasitologicalExamDateTaken, @NonNull RelativeLayout parasitologicalExamToolbarLayout, @NonNull InstantMultiAutoComplete parasitologicalSampleAcceptedBy, @NonNull RadioButton rbOwner, @NonNull RadioButton rbVeterinarian, @NonNull RadioGroup rgTakenBy, @NonNull TextInputEditText sampleSizeOver6Months, @NonNull TextInputEditText sampleSizeUnder6Months, @NonNull TextInputEditText smallCattleSampleSize, @NonNull ToolbarBinding toolbarHolder, @NonNull ImageView veterinarianSearch) {
    this.rootView = rootView;
    this.bulsSampleSize = bulsSampleSize;
    this.horseSampleSize = horseSampleSize;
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

  /**
   * Returns the same ScrollView instance that mainContent holds.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static FragmentParasitologicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root;
   * false allows a null parent.
   */
  @NonNull
  public static FragmentParasitologicalExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of the parent,
    // which is what bind must receive; attaching happens just after.
    View root = inflater.inflate(R.layout.fragment_parasitological_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it has a ScrollView root with all sixteen
   * ids below it.
   */
  @NonNull
  public static FragmentParasitologicalExaminationBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; after a break it still holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out to the throw below; the block cannot be left any other way
    // because it ends in a return.
    missingId: {
      id = R.id.buls_sample_size;
      TextInputEditText bulsSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (bulsSampleSize == null) {
        break missingId;
      }

      id = R.id.horse_sample_size;
      TextInputEditText horseSampleSize = ViewBindings.findChildViewById(rootView, id);
      if (horseSampleSize == null) {
        break missingId;
      }

      // The root is reused for this field because findChildViewById searches only the root's
      // children and would not return the root itself.
      ScrollView mainContent = (ScrollView) rootView;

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

      // The include is first found as a plain View and then handed to ToolbarBinding.bind; the
      // field keeps that bind's result, not the raw view.
      id = R.id.toolbar_holder;
      View toolbarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolderView == null) {
        break missingId;
      }
      ToolbarBinding toolbarHolder = ToolbarBinding.bind(toolbarHolderView);

      id = R.id.veterinarian_search;
      ImageView veterinarianSearch = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianSearch == null) {
        break missingId;
      }

      // Every local is now non-null; the same root view is passed twice, as rootView and as
      // mainContent.
      return new FragmentParasitologicalExaminationBinding((ScrollView) rootView, bulsSampleSize, horseSampleSize, mainContent, marking, parasitologicalExamAdditionalRequirements, parasitologicalExamDate, parasitologicalExamDateTaken, parasitologicalExamToolbarLayout, parasitologicalSampleAcceptedBy, rbOwner, rbVeterinarian, rgTakenBy, sampleSizeOver6Months, sampleSizeUnder6Months, smallCattleSampleSize, toolbarHolder, veterinarianSearch);
    }
    // Example: if rb_owner is missing, the eight lookups before it succeed and id stays at
    // R.id.rb_owner. The message then ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
