/*
 * Wraps the fragment_elrivio_basic layout in an object that holds one typed reference for each
 * required view, all resolved once in bind. Both inflate overloads lead into bind. It looks up 28
 * ids below the root in a fixed order. It then either passes every found view to the private
 * constructor or throws, naming the first id it could not find. So a binding either holds every
 * required view or is never created, and callers afterwards read the public final fields and
 * getRoot directly.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * Typed, final references to the views of fragment_elrivio_basic, fixed at bind time. The
 * root is a ScrollView.
 */
public final class FragmentElrivioBasicBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reachable only through getRoot. bind gets it by
   * casting the view passed in, so it is the same object the caller supplied or the inflater
   * returned.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is filled from one id in bind and is final, so it cannot be swapped
   * after construction. The declared type must match the view class in the layout, or the
   * assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final TextInputAutoCompleteTextView autocompleteBullName;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteSemenSeries;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteVetName;

  @NonNull
  public final AppCompatCheckBox cbManualInput;

  @NonNull
  public final TextInputEditText etBullAcident;

  @NonNull
  public final TextInputEditText etBullId;

  @NonNull
  public final LinearLayout etDocumetation;

  @NonNull
  public final LinearLayout etDocumetationConfirm;

  @NonNull
  public final TextInputEditText etInsemNote;

  @NonNull
  public final TextInputEditText etInseminatorCodeNo;

  @NonNull
  public final ImageView ivSearchBull;

  @NonNull
  public final ImageView ivSearchSemenSeries;

  @NonNull
  public final ImageView ivSearchVet;

  @NonNull
  public final LinearLayout linearLayoutIdentSearch;

  @NonNull
  public final LinearLayout linearLayoutSemenSeriesSearch;

  @NonNull
  public final LinearLayout linearLayoutVetSearch;

  @NonNull
  public final CustomSpinnerWithTitle spinnerAnimalCowHeifer;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBullBreed;

  @NonNull
  public final CustomSpinnerWithTitle spinnerIsBullMother;

  @NonNull
  public final TextView textViewAnData;

  @NonNull
  public final TextView textViewAnimal;

  @NonNull
  public final TextInputLayout textinputLayoutSemenSeries;

  @NonNull
  public final TextInputLayout tilBullAcident;

  @NonNull
  public final TextInputLayout tilBullId;

  @NonNull
  public final TextInputLayout tilBullName;

  @NonNull
  public final TextInputLayout tilVetName;

  @NonNull
  public final TextView tvElrivioNumber;

  @NonNull
  public final TextView tvTreatmentAckey;

  /**
   * Private, so instances come only from bind, which calls this only after checking that every
   * view is non-null. Each argument is stored in the field of the same name.
   */
  private FragmentElrivioBasicBinding(@NonNull ScrollView rootView,
      @NonNull TextInputAutoCompleteTextView autocompleteBullName,
      @NonNull TextInputAutoCompleteTextView autocompleteSemenSeries,
      @NonNull TextInputAutoCompleteTextView autocompleteVetName,
      @NonNull AppCompatCheckBox cbManualInput, @NonNull TextInputEditText etBullAcident,
      @NonNull TextInputEditText etBullId, @NonNull LinearLayout etDocumetation,
      @NonNull LinearLayout etDocumetationConfirm, @NonNull TextInputEditText etInsemNote,
      @NonNull TextInputEditText etInseminatorCodeNo, @NonNull ImageView ivSearchBull,
      @NonNull ImageView ivSearchSemenSeries, @NonNull ImageView ivSearchVet,
      @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull LinearLayout linearLayoutSemenSeriesSearch,
      @NonNull LinearLayout linearLayoutVetSearch,
      @NonNull CustomSpinnerWithTitle spinnerAnimalCowHeifer,
      @NonNull CustomSpinnerWithTitle spinnerBullBreed,
      @NonNull CustomSpinnerWithTitle spinnerIsBullMother, @NonNull TextView textViewAnData,
      @NonNull TextView textViewAnimal, @NonNull TextInputLayout textinputLayoutSemenSeries,
      @NonNull TextInputLayout tilBullAcident, @NonNull TextInputLayout tilBullId,
      @NonNull TextInputLayout tilBullName, @NonNull TextInputLayout tilVetName,
      @NonNull TextView tvElrivioNumber, @NonNull TextView tvTreatmentAckey) {
    this.rootView = rootView;
    this.autocompleteBullName = autocompleteBullName;
    this.autocompleteSemenSeries = autocompleteSemenSeries;
    this.autocompleteVetName = autocompleteVetName;
    this.cbManualInput = cbManualInput;
    this.etBullAcident = etBullAcident;
    this.etBullId = etBullId;
    this.etDocumetation = etDocumetation;
    this.etDocumetationConfirm = etDocumetationConfirm;
    this.etInsemNote = etInsemNote;
    this.etInseminatorCodeNo = etInseminatorCodeNo;
    this.ivSearchBull = ivSearchBull;
    this.ivSearchSemenSeries = ivSearchSemenSeries;
    this.ivSearchVet = ivSearchVet;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.linearLayoutSemenSeriesSearch = linearLayoutSemenSeriesSearch;
    this.linearLayoutVetSearch = linearLayoutVetSearch;
    this.spinnerAnimalCowHeifer = spinnerAnimalCowHeifer;
    this.spinnerBullBreed = spinnerBullBreed;
    this.spinnerIsBullMother = spinnerIsBullMother;
    this.textViewAnData = textViewAnData;
    this.textViewAnimal = textViewAnimal;
    this.textinputLayoutSemenSeries = textinputLayoutSemenSeries;
    this.tilBullAcident = tilBullAcident;
    this.tilBullId = tilBullId;
    this.tilBullName = tilBullName;
    this.tilVetName = tilVetName;
    this.tvElrivioNumber = tvElrivioNumber;
    this.tvTreatmentAckey = tvTreatmentAckey;
  }

  /**
   * Returns the ScrollView that bind cast from its argument. Implementing ViewBinding lets generic
   * code take the root without knowing this class.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The new tree is
   * returned detached, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentElrivioBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentElrivioBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent, so bind
    // below receives the ScrollView. A given parent still lets the inflater build layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_elrivio_basic, parent, false);
    // Attaching by hand after inflation has the same visible result as letting the inflater
    // attach, while root keeps pointing at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw here, after the tree may already have been added to
    // parent, where it then stays.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated, such as one inflated elsewhere from
   * fragment_elrivio_basic. It does not inflate or attach anything.
   */
  @NonNull
  public static FragmentElrivioBasicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if the tree lacks et_bull_acident, the four earlier lookups succeed and id is set
    // to R.id.et_bull_acident. The check then fails, and control jumps past the return to the
    // throw below with that id still held.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first one
      // in this sequence is reported and later ones are never looked up.
      id = R.id.autocomplete_bull_name;
      // findChildViewById returns null when no view below rootView carries this id; that null is
      // the only failure signal checked here.
      TextInputAutoCompleteTextView autocompleteBullName = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteBullName == null) {
        break missingId;
      }

      id = R.id.autocomplete_semen_series;
      TextInputAutoCompleteTextView autocompleteSemenSeries = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSemenSeries == null) {
        break missingId;
      }

      id = R.id.autocomplete_vet_name;
      TextInputAutoCompleteTextView autocompleteVetName = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteVetName == null) {
        break missingId;
      }

      id = R.id.cb_manual_input;
      AppCompatCheckBox cbManualInput = ViewBindings.findChildViewById(rootView, id);
      if (cbManualInput == null) {
        break missingId;
      }

      id = R.id.et_bull_acident;
      TextInputEditText etBullAcident = ViewBindings.findChildViewById(rootView, id);
      if (etBullAcident == null) {
        break missingId;
      }

      id = R.id.et_bull_id;
      TextInputEditText etBullId = ViewBindings.findChildViewById(rootView, id);
      if (etBullId == null) {
        break missingId;
      }

      id = R.id.et_documetation;
      LinearLayout etDocumetation = ViewBindings.findChildViewById(rootView, id);
      if (etDocumetation == null) {
        break missingId;
      }

      id = R.id.et_documetation_confirm;
      LinearLayout etDocumetationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etDocumetationConfirm == null) {
        break missingId;
      }

      id = R.id.et_insem_note;
      TextInputEditText etInsemNote = ViewBindings.findChildViewById(rootView, id);
      if (etInsemNote == null) {
        break missingId;
      }

      id = R.id.et_inseminator_code_no;
      TextInputEditText etInseminatorCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (etInseminatorCodeNo == null) {
        break missingId;
      }

      id = R.id.iv_search_bull;
      ImageView ivSearchBull = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBull == null) {
        break missingId;
      }

      id = R.id.iv_search_semen_series;
      ImageView ivSearchSemenSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSemenSeries == null) {
        break missingId;
      }

      id = R.id.iv_search_vet;
      ImageView ivSearchVet = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchVet == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout linearLayoutIdentSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_semen_series_search;
      LinearLayout linearLayoutSemenSeriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSemenSeriesSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_vet_search;
      LinearLayout linearLayoutVetSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVetSearch == null) {
        break missingId;
      }

      id = R.id.spinner_animal_cow_heifer;
      CustomSpinnerWithTitle spinnerAnimalCowHeifer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnimalCowHeifer == null) {
        break missingId;
      }

      id = R.id.spinner_bull_breed;
      CustomSpinnerWithTitle spinnerBullBreed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBullBreed == null) {
        break missingId;
      }

      id = R.id.spinner_is_bull_mother;
      CustomSpinnerWithTitle spinnerIsBullMother = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsBullMother == null) {
        break missingId;
      }

      id = R.id.text_view_anData;
      TextView textViewAnData = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnData == null) {
        break missingId;
      }

      id = R.id.text_view_animal;
      TextView textViewAnimal = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnimal == null) {
        break missingId;
      }

      id = R.id.textinput_layout_semen_series;
      TextInputLayout textinputLayoutSemenSeries = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutSemenSeries == null) {
        break missingId;
      }

      id = R.id.til_bull_acident;
      TextInputLayout tilBullAcident = ViewBindings.findChildViewById(rootView, id);
      if (tilBullAcident == null) {
        break missingId;
      }

      id = R.id.til_bull_id;
      TextInputLayout tilBullId = ViewBindings.findChildViewById(rootView, id);
      if (tilBullId == null) {
        break missingId;
      }

      id = R.id.til_bull_name;
      TextInputLayout tilBullName = ViewBindings.findChildViewById(rootView, id);
      if (tilBullName == null) {
        break missingId;
      }

      id = R.id.til_vet_name;
      TextInputLayout tilVetName = ViewBindings.findChildViewById(rootView, id);
      if (tilVetName == null) {
        break missingId;
      }

      id = R.id.tv_elrivio_number;
      TextView tvElrivioNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElrivioNumber == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      TextView tvTreatmentAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAckey == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast requires rootView itself to be a
      // ScrollView; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new FragmentElrivioBasicBinding((ScrollView) rootView, autocompleteBullName,
          autocompleteSemenSeries, autocompleteVetName, cbManualInput, etBullAcident, etBullId,
          etDocumetation, etDocumetationConfirm, etInsemNote, etInseminatorCodeNo, ivSearchBull,
          ivSearchSemenSeries, ivSearchVet, linearLayoutIdentSearch, linearLayoutSemenSeriesSearch,
          linearLayoutVetSearch, spinnerAnimalCowHeifer, spinnerBullBreed, spinnerIsBullMother,
          textViewAnData, textViewAnimal, textinputLayoutSemenSeries, tilBullAcident, tilBullId,
          tilBullName, tilVetName, tvElrivioNumber, tvTreatmentAckey);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // which layout entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, so callers that want to
    // handle a mismatched layout have to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
