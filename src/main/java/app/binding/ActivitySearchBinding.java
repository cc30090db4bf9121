/*
 * Holds typed references to the views of the activity_search layout, so callers reach each view as
 * a field instead of looking it up by id. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up every required child by id and stops at the first one it cannot
 * find, throwing with that id's resource name. When all lookups succeed, bind passes the views to
 * the private constructor. The toolbar_holder child is wrapped in its own ToolbarBinding rather
 * than stored as a View. Because an instance is only built after every lookup has passed, each
 * public field can carry @NonNull.
 */
package app.binding;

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

/**
 * Implements ViewBinding, so the layout's root is reachable through getRoot; every view field is
 * final and public, assigned once in the constructor and never changed afterwards.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteOwner;

  @NonNull
  public final LinearLayout baseCardview;

  @NonNull
  public final LinearLayout baseCardviewFilterByAge;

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
  public final ImageButton ivBarcodeSearchAnimal;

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
   * Holds the binding of the included toolbar layout rather than a View; bind builds it from the
   * child with id toolbar_holder.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final LinearLayout w2;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there. The arguments are positional and many share a type, such as LinearLayout
   * or ImageButton. A swapped pair in the call at the end of bind would still compile but would
   * put the wrong view in a field, so this list and that call must stay in the same order.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete autoCompleteOwner, @NonNull LinearLayout baseCardview,
      @NonNull LinearLayout baseCardviewFilterByAge, @NonNull ImageButton btnDateFrom,
      @NonNull ImageButton btnDateTo, @NonNull Button btnSearch, @NonNull CheckBox checkBoxBull,
      @NonNull LinearLayout checkBoxContainer, @NonNull CheckBox checkBoxCow,
      @NonNull CheckBox checkBoxHeifer, @NonNull TextInputEditText etSearchAcName,
      @NonNull TextInputEditText etSearchAnimalId, @NonNull TextInputEditText etSearchAnimalName,
      @NonNull TextInputEditText etSearchIdent, @NonNull ImageButton expandIc,
      @NonNull ImageButton expandIc1, @NonNull EditText fromAge, @NonNull LinearLayout hiddenView,
      @NonNull LinearLayout hiddenView1, @NonNull ImageButton imageViewDeleteCalendar,
      @NonNull ImageButton imageViewDeleteCalendar1, @NonNull ImageButton imageViewDeleteFromAge,
      @NonNull ImageButton imageViewDeleteToAge, @NonNull EditText inDateFrom,
      @NonNull EditText inDateTo, @NonNull ImageButton ivBarcodeSearchAnimal,
      @NonNull ImageView ivSearchOwner, @NonNull RadioButton leto,
      @NonNull LinearLayout linearLayoutOwnerSearch,
      @NonNull LinearLayout linearLayoutSearchAnimals,
      @NonNull LinearLayout linearLayoutSearchOwner, @NonNull LinearLayout linearLayoutSearchStock,
      @NonNull AppCompatTextView liveStack, @NonNull RadioButton mesec,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollViewSearch,
      @NonNull CustomSpinnerWithTitle spinnerAnimalStatus,
      @NonNull CustomSpinnerWithTitle spinnerSearchCategory,
      @NonNull CustomSpinnerWithTitle spinnerSearchIdentType,
      @NonNull CustomSpinnerWithTitle spinnerSearchType, @NonNull RadioButton teden,
      @NonNull AppCompatTextView test1, @NonNull AppCompatTextView test2, @NonNull EditText toAge,
      @NonNull ToolbarBinding toolbarHolder, @NonNull LinearLayout w1, @NonNull LinearLayout w2) {
    // Only one-to-one copies of the arguments; nothing is looked up or changed here, so the
    // constructor itself cannot fail.
    this.rootView = rootView;
    this.autoCompleteOwner = autoCompleteOwner;
    this.baseCardview = baseCardview;
    this.baseCardviewFilterByAge = baseCardviewFilterByAge;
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
    this.ivBarcodeSearchAnimal = ivBarcodeSearchAnimal;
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

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; with no parent the inflater
   * has nothing to build the root's layout parameters from, so the layout_ attributes on the root
   * element are not applied.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build the root's layout parameters; attaching,
   * when requested, happens afterwards through addView. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout's own root, and bind needs that root to search its children and to
    // cast it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Adding after inflation keeps the returned root the layout's own view while still appending
    // it to parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run when bind is called, so if bind throws for a missing view, root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one inflated by the methods above. rootView must be
   * this layout's LinearLayout root, otherwise the final cast throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump to the single error path after it with
    // break, instead of repeating the throw. Reaching the end of the block without a break means
    // every view was found, and the method returns from inside the block.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. For
      // example, if only base_cardview is absent, the first lookup passes, the second breaks, and
      // id equals R.id.base_cardview. Lookups run in this fixed order and only the first missing
      // view is reported.
      id = R.id.autoCompleteOwner;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type on assignment. A view with the right id but a different class therefore
      // fails here with ClassCastException, not with a null.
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
      LinearLayout baseCardviewFilterByAge = ViewBindings.findChildViewById(rootView, id);
      if (baseCardviewFilterByAge == null) {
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

      id = R.id.iv_barcode_search_animal;
      ImageButton ivBarcodeSearchAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeSearchAnimal == null) {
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

      // Looked up as a plain View because only its presence is checked here before it is passed to
      // ToolbarBinding.bind.
      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before w1 and w2 are looked up, so anything it raises surfaces
      // before their checks. The resulting binding, not the View, is what the toolbarHolder field
      // receives.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.w1;
      LinearLayout w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      // The last lookup; a missing w2 is reported only if every earlier view was found.
      id = R.id.w2;
      LinearLayout w2 = ViewBindings.findChildViewById(rootView, id);
      if (w2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null;
      // binding_toolbarHolder fills the toolbarHolder parameter.
      return new ActivitySearchBinding((LinearLayout) rootView, autoCompleteOwner, baseCardview,
          baseCardviewFilterByAge, btnDateFrom, btnDateTo, btnSearch, checkBoxBull, checkBoxContainer,
          checkBoxCow, checkBoxHeifer, etSearchAcName, etSearchAnimalId, etSearchAnimalName,
          etSearchIdent, expandIc, expandIc1, fromAge, hiddenView, hiddenView1,
          imageViewDeleteCalendar, imageViewDeleteCalendar1, imageViewDeleteFromAge,
          imageViewDeleteToAge, inDateFrom, inDateTo, ivBarcodeSearchAnimal, ivSearchOwner, leto,
          linearLayoutOwnerSearch, linearLayoutSearchAnimals, linearLayoutSearchOwner,
          linearLayoutSearchStock, liveStack, mesec, radioGroup, scrollViewSearch, spinnerAnimalStatus,
          spinnerSearchCategory, spinnerSearchIdentType, spinnerSearchType, teden, test1, test2,
          toAge, binding_toolbarHolder, w1, w2);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a binding with an absent
    // view; the message carries the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
