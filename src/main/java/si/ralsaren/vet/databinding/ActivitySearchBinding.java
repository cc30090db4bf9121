/*
 * Holds typed references to the views of the activity_search layout named in its fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each id under that root in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root and the found views in
 * final fields. The toolbar_holder view is kept as a nested ToolbarBinding rather than as a raw
 * view.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import app.binding.ToolbarBinding;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each public field
 * points into the one tree whose top is rootView. Binding a second tree means calling bind again,
 * which gives a separate object with its own fields.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * given root to that type; a root of another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's InstantAutoComplete, so the layout view with this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final LinearLayout baseCardview;

  @NonNull
  public final LinearLayout baseCardviewfilterbyAge;

  @NonNull
  public final ImageButton btnDateFrom;

  @NonNull
  public final ImageButton btnDateTo;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox checkBoxBull;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final CheckBox checkBoxCow;

  @NonNull
  public final CheckBox checkBoxHeifer;

  /**
   * These four search fields are typed as the Material TextInputEditText, while fromAge, toAge,
   * inDateFrom and inDateTo are plain EditText. The layout must use matching classes for each,
   * because bind casts every lookup to the field's type.
   */
  @NonNull
  public final TextInputEditText etSearchAcName;

  @NonNull
  public final TextInputEditText etSearchAnimalId;

  @NonNull
  public final TextInputEditText etSearchAnimalName;

  @NonNull
  public final TextInputEditText etSearchIdent;

  @NonNull
  public final ImageButton expandIc;

  @NonNull
  public final ImageButton expandIc1;

  @NonNull
  public final EditText fromAge;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final LinearLayout hiddenView1;

  @NonNull
  public final ImageButton imageViewDeleteCalendar;

  @NonNull
  public final ImageButton imageViewDeleteCalendar1;

  @NonNull
  public final ImageButton imageViewDeleteFromAge;

  @NonNull
  public final ImageButton imageViewDeleteToAge;

  @NonNull
  public final EditText inDateFrom;

  @NonNull
  public final EditText inDateTo;

  @NonNull
  public final ImageView ivSearchOwner;

  @NonNull
  public final RadioButton leto;

  @NonNull
  public final LinearLayout linearLayoutOwnerSearch;

  @NonNull
  public final LinearLayout linearLayoutSearchAnimals;

  @NonNull
  public final LinearLayout linearLayoutSearchOwner;

  @NonNull
  public final LinearLayout linearLayoutSearchStock;

  @NonNull
  public final AppCompatTextView liveStack;

  @NonNull
  public final RadioButton mesec;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollViewSearch;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalStatus;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSearchCategory;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSearchIdentType;

  @NonNull
  public final CustomSpinnerWithTitle spinnerSearchType;

  @NonNull
  public final RadioButton teden;

  @NonNull
  public final AppCompatTextView test1;

  @NonNull
  public final AppCompatTextView test2;

  @NonNull
  public final EditText toAge;

  /**
   * Unlike the other fields, this holds a binding object for the toolbar views, built in bind by
   * ToolbarBinding.bind, not the view itself; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final LinearLayout w2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null. The parameter order is the field order and must stay in step with the single call at the
   * end of bind.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull LinearLayout baseCardview,
      @NonNull LinearLayout baseCardviewfilterbyAge, @NonNull ImageButton btnDateFrom,
      @NonNull ImageButton btnDateTo, @NonNull Button btnSearch, @NonNull CheckBox checkBoxBull,
      @NonNull LinearLayout checkBoxContainer, @NonNull CheckBox checkBoxCow,
      @NonNull CheckBox checkBoxHeifer, @NonNull TextInputEditText etSearchAcName,
      @NonNull TextInputEditText etSearchAnimalId, @NonNull TextInputEditText etSearchAnimalName,
      @NonNull TextInputEditText etSearchIdent, @NonNull ImageButton expandIc,
      @NonNull ImageButton expandIc1, @NonNull EditText fromAge, @NonNull LinearLayout hiddenView,
      @NonNull LinearLayout hiddenView1, @NonNull ImageButton imageViewDeleteCalendar,
      @NonNull ImageButton imageViewDeleteCalendar1, @NonNull ImageButton imageViewDeleteFromAge,
      @NonNull ImageButton imageViewDeleteToAge, @NonNull EditText inDateFrom,
      @NonNull EditText inDateTo, @NonNull ImageView ivSearchOwner, @NonNull RadioButton leto,
      @NonNull LinearLayout linearLayoutOwnerSearch,
      @NonNull LinearLayout linearLayoutSearchAnimals,
      @NonNull LinearLayout linearLayoutSearchOwner,
      @NonNull LinearLayout linearLayoutSearchStock, @NonNull AppCompatTextView liveStack,
      @NonNull RadioButton mesec, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView scrollViewSearch, @NonNull CustomSpinnerWithTitle spinnerAnimalStatus,
      @NonNull CustomSpinnerWithTitle spinnerSearchCategory,
      @NonNull CustomSpinnerWithTitle spinnerSearchIdentType,
      @NonNull CustomSpinnerWithTitle spinnerSearchType, @NonNull RadioButton teden,
      @NonNull AppCompatTextView test1, @NonNull AppCompatTextView test2, @NonNull EditText toAge,
      @NonNull ToolbarBinding toolbarHolder, @NonNull LinearLayout w1, @NonNull LinearLayout w2) {
    this.rootView = rootView;
    this.autoCompleteOwner = autoCompleteOwner;
    this.baseCardview = baseCardview;
    this.baseCardviewfilterbyAge = baseCardviewfilterbyAge;
    this.btnDateFrom = btnDateFrom;
    this.btnDateTo = btnDateTo;
    this.btnSearch = btnSearch;
    this.checkBoxBull = checkBoxBull;
    this.checkBoxContainer = checkBoxContainer;
    this.checkBoxCow = checkBoxCow;
    this.checkBoxHeifer = checkBoxHeifer;
    this.etSearchAcName = etSearchAcName;
    this.etSearchAnimalId = etSearchAnimalId;
    this.etSearchAnimalName = etSearchAnimalName;
    this.etSearchIdent = etSearchIdent;
    this.expandIc = expandIc;
    this.expandIc1 = expandIc1;
    this.fromAge = fromAge;
    this.hiddenView = hiddenView;
    this.hiddenView1 = hiddenView1;
    this.imageViewDeleteCalendar = imageViewDeleteCalendar;
    this.imageViewDeleteCalendar1 = imageViewDeleteCalendar1;
    this.imageViewDeleteFromAge = imageViewDeleteFromAge;
    this.imageViewDeleteToAge = imageViewDeleteToAge;
    this.inDateFrom = inDateFrom;
    this.inDateTo = inDateTo;
    this.ivSearchOwner = ivSearchOwner;
    this.leto = leto;
    this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
    this.linearLayoutSearchAnimals = linearLayoutSearchAnimals;
    this.linearLayoutSearchOwner = linearLayoutSearchOwner;
    this.linearLayoutSearchStock = linearLayoutSearchStock;
    this.liveStack = liveStack;
    this.mesec = mesec;
    this.radioGroup = radioGroup;
    this.scrollViewSearch = scrollViewSearch;
    this.spinnerAnimalStatus = spinnerAnimalStatus;
    this.spinnerSearchCategory = spinnerSearchCategory;
    this.spinnerSearchIdentType = spinnerSearchIdentType;
    this.spinnerSearchType = spinnerSearchType;
    this.teden = teden;
    this.test1 = test1;
    this.test2 = test2;
    this.toAge = toAge;
    this.toolbarHolder = toolbarHolder;
    this.w1 = w1;
    this.w2 = w2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root when one of the
    // inflate overloads was used.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated layout root rather than the parent,
    // which it would return when attaching. The parent is still given so it can generate layout
    // params for the root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as its root is a LinearLayout with all
   * the ids below among its descendants. Lookups run in the order written here, so when several
   * views are absent the exception names the earliest one. For example, a tree lacking both
   * btn_search and toAge reports btn_search, because that lookup comes first.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every step overwrites id just before its lookup, so after a break id holds exactly the
    // failing id. The return at the end of the block is the only way out on success; reaching the
    // code after the block always means a lookup failed.
    missingId: {
      id = R.id.autoCompleteOwner;
      // findChildViewById searches the descendants of rootView, not the root itself. Its generic
      // result is cast to the declared type at this assignment, so a view with this id but another
      // class throws ClassCastException here instead of the missing-view exception.
      InstantAutoComplete autoCompleteOwner = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOwner == null) {
        break missingId;
      }

      id = R.id.base_cardview;
      LinearLayout baseCardview = ViewBindings.findChildViewById(rootView, id);
      if (baseCardview == null) {
        break missingId;
      }

      id = R.id.base_cardviewfilterbyAge;
      LinearLayout baseCardviewfilterbyAge = ViewBindings.findChildViewById(rootView, id);
      if (baseCardviewfilterbyAge == null) {
        break missingId;
      }

      id = R.id.btn_dateFrom;
      ImageButton btnDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFrom == null) {
        break missingId;
      }

      id = R.id.btn_dateTo;
      ImageButton btnDateTo = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTo == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.checkBoxBull;
      CheckBox checkBoxBull = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBull == null) {
        break missingId;
      }

      id = R.id.checkBox_container;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.checkBoxCow;
      CheckBox checkBoxCow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCow == null) {
        break missingId;
      }

      id = R.id.checkBoxHeifer;
      CheckBox checkBoxHeifer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHeifer == null) {
        break missingId;
      }

      id = R.id.et_search_ac_name;
      TextInputEditText etSearchAcName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAcName == null) {
        break missingId;
      }

      id = R.id.et_search_animal_id;
      TextInputEditText etSearchAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAnimalId == null) {
        break missingId;
      }

      id = R.id.et_search_animal_name;
      TextInputEditText etSearchAnimalName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAnimalName == null) {
        break missingId;
      }

      id = R.id.et_search_ident;
      TextInputEditText etSearchIdent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchIdent == null) {
        break missingId;
      }

      id = R.id.expand_ic;
      ImageButton expandIc = ViewBindings.findChildViewById(rootView, id);
      if (expandIc == null) {
        break missingId;
      }

      id = R.id.expand_ic1;
      ImageButton expandIc1 = ViewBindings.findChildViewById(rootView, id);
      if (expandIc1 == null) {
        break missingId;
      }

      id = R.id.fromAge;
      EditText fromAge = ViewBindings.findChildViewById(rootView, id);
      if (fromAge == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      LinearLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.hidden_view1;
      LinearLayout hiddenView1 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView1 == null) {
        break missingId;
      }

      id = R.id.imageView_delete_calendar;
      ImageButton imageViewDeleteCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteCalendar == null) {
        break missingId;
      }

      id = R.id.imageView_delete_calendar1;
      ImageButton imageViewDeleteCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteCalendar1 == null) {
        break missingId;
      }

      id = R.id.imageView_delete_fromAge;
      ImageButton imageViewDeleteFromAge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteFromAge == null) {
        break missingId;
      }

      id = R.id.imageView_delete_toAge;
      ImageButton imageViewDeleteToAge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeleteToAge == null) {
        break missingId;
      }

      id = R.id.in_dateFrom;
      EditText inDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (inDateFrom == null) {
        break missingId;
      }

      id = R.id.in_dateTo;
      EditText inDateTo = ViewBindings.findChildViewById(rootView, id);
      if (inDateTo == null) {
        break missingId;
      }

      id = R.id.iv_search_owner;
      ImageView ivSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOwner == null) {
        break missingId;
      }

      id = R.id.leto;
      RadioButton leto = ViewBindings.findChildViewById(rootView, id);
      if (leto == null) {
        break missingId;
      }

      id = R.id.linear_layout_owner_search;
      LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwnerSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_animals;
      LinearLayout linearLayoutSearchAnimals = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchAnimals == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_owner;
      LinearLayout linearLayoutSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchOwner == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_stock;
      LinearLayout linearLayoutSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchStock == null) {
        break missingId;
      }

      id = R.id.liveStack;
      AppCompatTextView liveStack = ViewBindings.findChildViewById(rootView, id);
      if (liveStack == null) {
        break missingId;
      }

      id = R.id.mesec;
      RadioButton mesec = ViewBindings.findChildViewById(rootView, id);
      if (mesec == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view_search;
      ScrollView scrollViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSearch == null) {
        break missingId;
      }

      id = R.id.spinner_animal_status;
      CustomSpinnerWithTitle spinnerAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalStatus == null) {
        break missingId;
      }

      id = R.id.spinner_search_category;
      CustomSpinnerWithTitle spinnerSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchCategory == null) {
        break missingId;
      }

      id = R.id.spinner_search_ident_type;
      CustomSpinnerWithTitle spinnerSearchIdentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchIdentType == null) {
        break missingId;
      }

      id = R.id.spinner_search_type;
      CustomSpinnerWithTitle spinnerSearchType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchType == null) {
        break missingId;
      }

      id = R.id.teden;
      RadioButton teden = ViewBindings.findChildViewById(rootView, id);
      if (teden == null) {
        break missingId;
      }

      id = R.id.test1;
      AppCompatTextView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test2;
      AppCompatTextView test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.toAge;
      EditText toAge = ViewBindings.findChildViewById(rootView, id);
      if (toAge == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Looked up as a plain View because it is not stored directly; only the nested binding built
      // from it is kept.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Runs before w1 and w2 are looked up, so any exception from ToolbarBinding.bind surfaces
      // ahead of a missing w1 or w2.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.w1;
      LinearLayout w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      id = R.id.w2;
      LinearLayout w2 = ViewBindings.findChildViewById(rootView, id);
      if (w2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type still reports a
      // missing view first when one is absent.
      return new ActivitySearchBinding((LinearLayout) rootView, autoCompleteOwner, baseCardview,
          baseCardviewfilterbyAge, btnDateFrom, btnDateTo, btnSearch, checkBoxBull,
          checkBoxContainer, checkBoxCow, checkBoxHeifer, etSearchAcName, etSearchAnimalId,
          etSearchAnimalName, etSearchIdent, expandIc, expandIc1, fromAge, hiddenView, hiddenView1,
          imageViewDeleteCalendar, imageViewDeleteCalendar1, imageViewDeleteFromAge,
          imageViewDeleteToAge, inDateFrom, inDateTo, ivSearchOwner, leto, linearLayoutOwnerSearch,
          linearLayoutSearchAnimals, linearLayoutSearchOwner, linearLayoutSearchStock, liveStack,
          mesec, radioGroup, scrollViewSearch, spinnerAnimalStatus, spinnerSearchCategory,
          spinnerSearchIdentType, spinnerSearchType, teden, test1, test2, toAge,
          binding_toolbarHolder, w1, w2);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // si.ralsaren.vet:id/btn_search. The message then names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception; the failure appears at binding time instead of
    // later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
