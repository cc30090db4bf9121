/*
 * Wraps the elrivio form, a ScrollView tree with autocomplete name fields and their search icons,
 * bull and insemination text inputs, three titled spinners and information labels, into one object
 * whose public fields point at those views. bind() checks each required id beneath the root in a
 * fixed order, collects the views, and only then casts the root and calls the private constructor.
 * The first absent id stops the chain and becomes a NullPointerException carrying its full
 * resource name. The fields are final, so a binding stays tied to the tree it was built from and a
 * newly inflated form needs a fresh bind().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * Typed handles to the elrivio form. All 28 fields are required and none is null after
 * bind(). Only bind() is offered, so the caller inflates the ScrollView root.
 */
public final class ElrivioFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The declared widget type decides the cast made in bind(), so a layout element of another class
   * under this id throws ClassCastException at lookup rather than the missing-id error.
   */
  @NonNull
  public final TextInputAutoCompleteTextView autocompleteBullName;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteSemenSeries;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteVetName;

  @NonNull
  public final AppCompatCheckBox cbManualInput;

  /**
   * Bound to the id et_bull_acident; field and id are spelled differently, so search the layout by
   * the id when tracing this view.
   */
  @NonNull
  public final TextInputEditText etBullAccident;

  @NonNull
  public final TextInputEditText etBullId;

  /**
   * A LinearLayout container bound to et_documetation, not an edit field, so text must be read
   * from the views it holds.
   */
  @NonNull
  public final LinearLayout etDocumentation;

  /**
   * Also a LinearLayout, bound to et_documetation_confirm.
   */
  @NonNull
  public final LinearLayout etDocumentationConfirm;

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

  /**
   * The binding only holds the three CustomSpinnerWithTitle views; adapters and listeners are left
   * to whoever uses the binding.
   */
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

  /**
   * Bound to til_bull_acident, the wrapper of the field bound to et_bull_acident; errors and hints
   * for that input go through this layout field.
   */
  @NonNull
  public final TextInputLayout tilBullAccident;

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
   * Private, so bind() is the only way to build one; the many repeated parameter types mean a
   * misordered call still compiles.
   */
  private ElrivioFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputAutoCompleteTextView autocompleteBullName,
      @NonNull TextInputAutoCompleteTextView autocompleteSemenSeries,
      @NonNull TextInputAutoCompleteTextView autocompleteVetName,
      @NonNull AppCompatCheckBox cbManualInput, @NonNull TextInputEditText etBullAccident,
      @NonNull TextInputEditText etBullId, @NonNull LinearLayout etDocumentation,
      @NonNull LinearLayout etDocumentationConfirm, @NonNull TextInputEditText etInsemNote,
      @NonNull TextInputEditText etInseminatorCodeNo, @NonNull ImageView ivSearchBull,
      @NonNull ImageView ivSearchSemenSeries, @NonNull ImageView ivSearchVet,
      @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull LinearLayout linearLayoutSemenSeriesSearch,
      @NonNull LinearLayout linearLayoutVetSearch,
      @NonNull CustomSpinnerWithTitle spinnerAnimalCowHeifer,
      @NonNull CustomSpinnerWithTitle spinnerBullBreed,
      @NonNull CustomSpinnerWithTitle spinnerIsBullMother, @NonNull TextView textViewAnData,
      @NonNull TextView textViewAnimal, @NonNull TextInputLayout textinputLayoutSemenSeries,
      @NonNull TextInputLayout tilBullAccident, @NonNull TextInputLayout tilBullId,
      @NonNull TextInputLayout tilBullName, @NonNull TextInputLayout tilVetName,
      @NonNull TextView tvElrivioNumber, @NonNull TextView tvTreatmentAckey) {
    this.rootView = rootView;
    this.autocompleteBullName = autocompleteBullName;
    this.autocompleteSemenSeries = autocompleteSemenSeries;
    this.autocompleteVetName = autocompleteVetName;
    this.cbManualInput = cbManualInput;
    this.etBullAccident = etBullAccident;
    this.etBullId = etBullId;
    this.etDocumentation = etDocumentation;
    this.etDocumentationConfirm = etDocumentationConfirm;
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
    this.tilBullAccident = tilBullAccident;
    this.tilBullId = tilBullId;
    this.tilBullName = tilBullName;
    this.tilVetName = tilVetName;
    this.tvElrivioNumber = tvElrivioNumber;
    this.tvTreatmentAckey = tvTreatmentAckey;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups go through findChildViewById, which searches beneath rootView and not rootView itself,
   * so the ScrollView's own id never takes part in these checks.
   */
  @NonNull
  public static ElrivioFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Worked case: if cb_manual_input is absent, the three autocomplete lookups succeed, id
    // becomes R.id.cb_manual_input, the break skips the constructor, and the exception names that
    // entry; later ids are never checked.
    missingId: {
      id = R.id.autocomplete_bull_name;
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

      // The id here is et_bull_acident, while the field is etBullAccident; renaming either side
      // needs the other changed to match.
      id = R.id.et_bull_acident;
      TextInputEditText etBullAccident = ViewBindings.findChildViewById(rootView, id);
      if (etBullAccident == null) {
        break missingId;
      }

      id = R.id.et_bull_id;
      TextInputEditText etBullId = ViewBindings.findChildViewById(rootView, id);
      if (etBullId == null) {
        break missingId;
      }

      // The layout id is et_documetation; the view is cast to LinearLayout, so the layout element
      // must be a LinearLayout or a subclass.
      id = R.id.et_documetation;
      LinearLayout etDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentation == null) {
        break missingId;
      }

      id = R.id.et_documetation_confirm;
      LinearLayout etDocumentationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentationConfirm == null) {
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

      // The three spinners follow the same pattern; each must be a CustomSpinnerWithTitle in the
      // layout, or the assignment fails with ClassCastException.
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

      // Same spelling as et_bull_acident above, so both ids change together if the layout is
      // edited.
      id = R.id.til_bull_acident;
      TextInputLayout tilBullAccident = ViewBindings.findChildViewById(rootView, id);
      if (tilBullAccident == null) {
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

      // The root cast comes last, after all 28 lookups, so a root that is not a ScrollView throws
      // ClassCastException rather than the missing-id error; argument order must follow the
      // constructor exactly.
      return new ElrivioFormBinding((ScrollView) rootView, autocompleteBullName,
          autocompleteSemenSeries, autocompleteVetName, cbManualInput, etBullAccident, etBullId,
          etDocumentation, etDocumentationConfirm, etInsemNote, etInseminatorCodeNo, ivSearchBull,
          ivSearchSemenSeries, ivSearchVet, linearLayoutIdentSearch, linearLayoutSemenSeriesSearch,
          linearLayoutVetSearch, spinnerAnimalCowHeifer, spinnerBullBreed, spinnerIsBullMother,
          textViewAnData, textViewAnimal, textinputLayoutSemenSeries, tilBullAccident, tilBullId,
          tilBullName, tilVetName, tvElrivioNumber, tvTreatmentAckey);
    }
    // Reached only by a break, when id holds the last id tried; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
