package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import si.ralsaren.vet.misc.custom_widgets.TextInputAutoCompleteTextView;

/**
 * Holds direct references to the views of fragment_elrivio_repetition, so callers need no
 * lookups of their own. Every view field is final and set once, in the constructor.
 */
public final class FragmentElrivioRepetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteBullNameRpt;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteElrivioFirstNum;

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
  public final TextInputEditText etConsecutiveInseminations;

  /**
   * Despite the et prefix this is a LinearLayout and not a text field, and the lookup in bind()
   * expects that type.
   */
  @NonNull
  public final LinearLayout etDocumetation;

  @NonNull
  public final LinearLayout etDocumetationConfirm;

  @NonNull
  public final TextInputEditText etInsemRptNote;

  @NonNull
  public final TextInputEditText etInseminatorId;

  @NonNull
  public final ImageView ivSearchBull;

  @NonNull
  public final ImageView ivSearchFirstElrivio;

  @NonNull
  public final ImageView ivSearchSemenSeries;

  @NonNull
  public final ImageView ivSearchVet;

  @NonNull
  public final LinearLayout linearLayoutFirstElrivioSearch;

  @NonNull
  public final LinearLayout linearLayoutIdentSearch;

  @NonNull
  public final LinearLayout linearLayoutSemenSeriesSearch;

  @NonNull
  public final LinearLayout linearLayoutVetSearch;

  /**
   * Not looked up by ID: bind() stores the root view here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBullBreed;

  @NonNull
  public final CustomSpinnerWithTitle spinnerFertilityProblems;

  @NonNull
  public final CustomSpinnerWithTitle spinnerGestating;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTreatment;

  @NonNull
  public final TextView textViewAnData;

  @NonNull
  public final TextView textViewAnimal;

  @NonNull
  public final TextInputLayout textinputLayoutFirstElrivio;

  @NonNull
  public final TextInputLayout textinputLayoutSemenSeries;

  @NonNull
  public final TextInputLayout tilBullId;

  @NonNull
  public final TextInputLayout tilBullIdRpt;

  @NonNull
  public final TextInputLayout tilBullNameRpt;

  @NonNull
  public final TextInputLayout tilInsemRptNote;

  @NonNull
  public final TextInputLayout tilVetName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvElrivioNumber;

  @NonNull
  public final TextView tvTreatmentAckey;

  /**
   * Private so that instances come only from bind(), which checks every argument before calling
   * it.
   */
  private FragmentElrivioRepetitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputAutoCompleteTextView autocompleteBullNameRpt,
      @NonNull TextInputAutoCompleteTextView autocompleteElrivioFirstNum,
      @NonNull TextInputAutoCompleteTextView autocompleteSemenSeries,
      @NonNull TextInputAutoCompleteTextView autocompleteVetName,
      @NonNull AppCompatCheckBox cbManualInput, @NonNull TextInputEditText etBullAcident,
      @NonNull TextInputEditText etBullId, @NonNull TextInputEditText etConsecutiveInseminations,
      @NonNull LinearLayout etDocumetation, @NonNull LinearLayout etDocumetationConfirm,
      @NonNull TextInputEditText etInsemRptNote, @NonNull TextInputEditText etInseminatorId,
      @NonNull ImageView ivSearchBull, @NonNull ImageView ivSearchFirstElrivio,
      @NonNull ImageView ivSearchSemenSeries, @NonNull ImageView ivSearchVet,
      @NonNull LinearLayout linearLayoutFirstElrivioSearch,
      @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull LinearLayout linearLayoutSemenSeriesSearch,
      @NonNull LinearLayout linearLayoutVetSearch, @NonNull LinearLayout llAll,
      @NonNull CustomSpinnerWithTitle spinnerBullBreed,
      @NonNull CustomSpinnerWithTitle spinnerFertilityProblems,
      @NonNull CustomSpinnerWithTitle spinnerGestating,
      @NonNull CustomSpinnerWithTitle spinnerTreatment, @NonNull TextView textViewAnData,
      @NonNull TextView textViewAnimal,
      @NonNull TextInputLayout textinputLayoutFirstElrivio,
      @NonNull TextInputLayout textinputLayoutSemenSeries, @NonNull TextInputLayout tilBullId,
      @NonNull TextInputLayout tilBullIdRpt, @NonNull TextInputLayout tilBullNameRpt,
      @NonNull TextInputLayout tilInsemRptNote, @NonNull TextInputLayout tilVetName,
      @NonNull Toolbar toolbar, @NonNull TextView tvCertNo, @NonNull TextView tvElrivioNumber,
      @NonNull TextView tvTreatmentAckey) {
    this.rootView = rootView;
    this.autocompleteBullNameRpt = autocompleteBullNameRpt;
    this.autocompleteElrivioFirstNum = autocompleteElrivioFirstNum;
    this.autocompleteSemenSeries = autocompleteSemenSeries;
    this.autocompleteVetName = autocompleteVetName;
    this.cbManualInput = cbManualInput;
    this.etBullAcident = etBullAcident;
    this.etBullId = etBullId;
    this.etConsecutiveInseminations = etConsecutiveInseminations;
    this.etDocumetation = etDocumetation;
    this.etDocumetationConfirm = etDocumetationConfirm;
    this.etInsemRptNote = etInsemRptNote;
    this.etInseminatorId = etInseminatorId;
    this.ivSearchBull = ivSearchBull;
    this.ivSearchFirstElrivio = ivSearchFirstElrivio;
    this.ivSearchSemenSeries = ivSearchSemenSeries;
    this.ivSearchVet = ivSearchVet;
    this.linearLayoutFirstElrivioSearch = linearLayoutFirstElrivioSearch;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.linearLayoutSemenSeriesSearch = linearLayoutSemenSeriesSearch;
    this.linearLayoutVetSearch = linearLayoutVetSearch;
    this.llAll = llAll;
    this.spinnerBullBreed = spinnerBullBreed;
    this.spinnerFertilityProblems = spinnerFertilityProblems;
    this.spinnerGestating = spinnerGestating;
    this.spinnerTreatment = spinnerTreatment;
    this.textViewAnData = textViewAnData;
    this.textViewAnimal = textViewAnimal;
    this.textinputLayoutFirstElrivio = textinputLayoutFirstElrivio;
    this.textinputLayoutSemenSeries = textinputLayoutSemenSeries;
    this.tilBullId = tilBullId;
    this.tilBullIdRpt = tilBullIdRpt;
    this.tilBullNameRpt = tilBullNameRpt;
    this.tilInsemRptNote = tilInsemRptNote;
    this.tilVetName = tilVetName;
    this.toolbar = toolbar;
    this.tvCertNo = tvCertNo;
    this.tvElrivioNumber = tvElrivioNumber;
    this.tvTreatmentAckey = tvTreatmentAckey;
  }

  /**
   * Returns the inflated root, which is the same LinearLayout stored in llAll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that need one are not applied. The caller
   * must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the inflated view is added to parent as its last child. In both cases
   * the binding wraps the inflated root, never the parent.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, so the returned root is always the inflated layout
    // and not the parent. Passing parent still lets the root's layout attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.fragment_elrivio_repetition, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must be the root of
   * fragment_elrivio_repetition, or this either throws ClassCastException or fails on the
   * first ID it cannot find.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. When the block is left early it names exactly the first
    // view that was not found, and the views after it are never checked.
    int id;
    // Every lookup leaves this labelled block on null, and only a complete set reaches the
    // constructor call. So no binding is ever built with a null field, which is what the @NonNull
    // fields rely on.
    missingId: {
      id = R.id.autocomplete_bull_name_rpt;
      // The search covers the descendants of rootView, so an ID placed on the root element itself
      // would not be found here.
      TextInputAutoCompleteTextView autocompleteBullNameRpt = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteBullNameRpt == null) {
        break missingId;
      }

      id = R.id.autocomplete_elrivio_first_num;
      TextInputAutoCompleteTextView autocompleteElrivioFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteElrivioFirstNum == null) {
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

      id = R.id.et_consecutive_inseminations;
      TextInputEditText etConsecutiveInseminations = ViewBindings.findChildViewById(rootView, id);
      if (etConsecutiveInseminations == null) {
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

      id = R.id.et_insem_rpt_note;
      TextInputEditText etInsemRptNote = ViewBindings.findChildViewById(rootView, id);
      if (etInsemRptNote == null) {
        break missingId;
      }

      id = R.id.et_inseminator_id;
      TextInputEditText etInseminatorId = ViewBindings.findChildViewById(rootView, id);
      if (etInseminatorId == null) {
        break missingId;
      }

      id = R.id.iv_search_bull;
      ImageView ivSearchBull = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBull == null) {
        break missingId;
      }

      id = R.id.iv_search_first_elrivio;
      ImageView ivSearchFirstElrivio = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFirstElrivio == null) {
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

      id = R.id.linear_layout_first_elrivio_search;
      LinearLayout linearLayoutFirstElrivioSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstElrivioSearch == null) {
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

      // The root view itself is bound here instead of being looked up, so llAll and getRoot()
      // return the same object. The cast throws ClassCastException if the layout's top element is
      // not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.spinner_bull_breed;
      CustomSpinnerWithTitle spinnerBullBreed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBullBreed == null) {
        break missingId;
      }

      id = R.id.spinner_fertility_problems;
      CustomSpinnerWithTitle spinnerFertilityProblems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFertilityProblems == null) {
        break missingId;
      }

      id = R.id.spinner_gestating;
      CustomSpinnerWithTitle spinnerGestating = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGestating == null) {
        break missingId;
      }

      id = R.id.spinner_treatment;
      CustomSpinnerWithTitle spinnerTreatment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTreatment == null) {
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

      id = R.id.textinput_layout_first_elrivio;
      TextInputLayout textinputLayoutFirstElrivio = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutFirstElrivio == null) {
        break missingId;
      }

      id = R.id.textinput_layout_semen_series;
      TextInputLayout textinputLayoutSemenSeries = ViewBindings.findChildViewById(rootView, id);
      if (textinputLayoutSemenSeries == null) {
        break missingId;
      }

      id = R.id.til_bull_id;
      TextInputLayout tilBullId = ViewBindings.findChildViewById(rootView, id);
      if (tilBullId == null) {
        break missingId;
      }

      id = R.id.til_bull_id_rpt;
      TextInputLayout tilBullIdRpt = ViewBindings.findChildViewById(rootView, id);
      if (tilBullIdRpt == null) {
        break missingId;
      }

      id = R.id.til_bull_name_rpt;
      TextInputLayout tilBullNameRpt = ViewBindings.findChildViewById(rootView, id);
      if (tilBullNameRpt == null) {
        break missingId;
      }

      id = R.id.til_insem_rpt_note;
      TextInputLayout tilInsemRptNote = ViewBindings.findChildViewById(rootView, id);
      if (tilInsemRptNote == null) {
        break missingId;
      }

      id = R.id.til_vet_name;
      TextInputLayout tilVetName = ViewBindings.findChildViewById(rootView, id);
      if (tilVetName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_certNo;
      TextView tvCertNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNo == null) {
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

      // The root is cast again here, and this succeeds whenever the earlier cast for llAll did.
      return new FragmentElrivioRepetitionBinding((LinearLayout) rootView,
          autocompleteBullNameRpt, autocompleteElrivioFirstNum, autocompleteSemenSeries,
          autocompleteVetName, cbManualInput, etBullAcident, etBullId, etConsecutiveInseminations,
          etDocumetation, etDocumetationConfirm, etInsemRptNote, etInseminatorId, ivSearchBull,
          ivSearchFirstElrivio, ivSearchSemenSeries, ivSearchVet,
          linearLayoutFirstElrivioSearch, linearLayoutIdentSearch,
          linearLayoutSemenSeriesSearch, linearLayoutVetSearch, llAll, spinnerBullBreed,
          spinnerFertilityProblems, spinnerGestating, spinnerTreatment, textViewAnData,
          textViewAnimal, textinputLayoutFirstElrivio, textinputLayoutSemenSeries, tilBullId,
          tilBullIdRpt, tilBullNameRpt, tilInsemRptNote, tilVetName, toolbar, tvCertNo,
          tvElrivioNumber, tvTreatmentAckey);
    }
    // Reached only after a break, with id still set to the failed lookup. getResourceName turns it
    // into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here when the screen is bound, not later on first use. A layout that
    // drops any of these IDs therefore fails as soon as bind() runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
