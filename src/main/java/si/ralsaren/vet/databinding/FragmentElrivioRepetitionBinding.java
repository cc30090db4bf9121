/*
 * Wraps one inflated fragment_elrivio_repetition view tree and exposes its views as final fields,
 * so callers skip repeated id lookups. Both inflate overloads inflate the layout without attaching
 * it, may add it to the given parent, and then pass the root to bind. bind walks a fixed list of
 * ids and keeps each match in a local. Only when every lookup has succeeded does it pass them all
 * to the private constructor. The first failure jumps out of a labeled block and throws a
 * NullPointerException naming the missing id; the root must be a LinearLayout and is stored twice,
 * as rootView and as llAll.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
 * Holds the views of the fragment_elrivio_repetition layout; bind() looks each one up by its id and fails on the first
 * missing one.
 */
public final class FragmentElrivioRepetitionBinding implements ViewBinding {
  /**
   * Same object as llAll; it stays private and is returned through getRoot, so the ViewBinding
   * contract gets a root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root, or the root itself for
   * llAll, so none is null once an instance exists; all are final, so binding a different view
   * tree needs a new instance.
   */
  @NonNull
  public final TextInputAutoCompleteTextView autocompleteBullNameRpt;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteElrivioFirstNum;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteSemenSeries;

  @NonNull
  public final TextInputAutoCompleteTextView autocompleteVetName;

  @NonNull
  public final EditText bullInput;

  @NonNull
  public final EditText bullSemenSeriesInput;

  @NonNull
  public final AppCompatCheckBox cbManualInput;

  /**
   * Unlike the four autocomplete fields above, which use the app's TextInputAutoCompleteTextView,
   * this one is the platform AutoCompleteTextView, and the view under choice_input must match that
   * type for bind's cast to pass.
   */
  @NonNull
  public final AutoCompleteTextView choiceInput;

  @NonNull
  public final ImageView choiceListButton;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final EditText dateInput;

  @NonNull
  public final EditText elrivioDateInput;

  @NonNull
  public final TextView elrivioDateText;

  @NonNull
  public final EditText elrivioTimeInput;

  @NonNull
  public final TextInputEditText etBullAcident;

  @NonNull
  public final TextInputEditText etBullId;

  @NonNull
  public final TextInputEditText etConsecutiveInseminations;

  /**
   * Declared as a LinearLayout, as is etDocumetationConfirm below, so bind throws
   * ClassCastException if the view carrying this id is any other kind of view.
   */
  @NonNull
  public final LinearLayout etDocumetation;

  @NonNull
  public final LinearLayout etDocumetationConfirm;

  @NonNull
  public final EditText etElrivioDate;

  @NonNull
  public final TextInputEditText etInsemRptNote;

  @NonNull
  public final TextInputEditText etInseminatorId;

  @NonNull
  public final EditText inseminatorInput;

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
   * Not looked up by id: bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RadioGroup pATendencyRadioGroupGrood;

  /**
   * Also a LinearLayout rather than an input view, so the view with id
   * p_a_tendency_text_input_grood must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout pATendencyTextInputGrood;

  @NonNull
  public final EditText serialDateInput;

  /**
   * All four spinner fields use the app's CustomSpinnerWithTitle type, and a plain Spinner under
   * one of these ids would fail the cast in bind.
   */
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

  /**
   * The TextInputLayout fields are looked up independently of the edit fields, so each of their
   * ids must be present in the layout on its own.
   */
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

  /**
   * Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar with this id would make
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvElrivioNumber;

  @NonNull
  public final TextView tvTreatmentAckey;

  /**
   * Only bind calls this, after every lookup has succeeded, and each argument is stored as given.
   * The order of arguments in bind's return statement must match this list, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentElrivioRepetitionBinding(@NonNull LinearLayout rootView, @NonNull TextInputAutoCompleteTextView autocompleteBullNameRpt, @NonNull TextInputAutoCompleteTextView autocompleteElrivioFirstNum, @NonNull TextInputAutoCompleteTextView autocompleteSemenSeries, @NonNull TextInputAutoCompleteTextView autocompleteVetName, @NonNull EditText bullInput, @NonNull EditText bullSemenSeriesInput, @NonNull AppCompatCheckBox cbManualInput, @NonNull AutoCompleteTextView choiceInput, @NonNull ImageView choiceListButton, @NonNull ImageView dateIcon, @NonNull EditText dateInput, @NonNull EditText elrivioDateInput, @NonNull TextView elrivioDateText, @NonNull EditText elrivioTimeInput, @NonNull TextInputEditText etBullAcident, @NonNull TextInputEditText etBullId, @NonNull TextInputEditText etConsecutiveInseminations, @NonNull LinearLayout etDocumetation, @NonNull LinearLayout etDocumetationConfirm, @NonNull EditText etElrivioDate, @NonNull TextInputEditText etInsemRptNote, @NonNull TextInputEditText etInseminatorId, @NonNull EditText inseminatorInput, @NonNull ImageView ivSearchBull, @NonNull ImageView ivSearchFirstElrivio, @NonNull ImageView ivSearchSemenSeries, @NonNull ImageView ivSearchVet, @NonNull LinearLayout linearLayoutFirstElrivioSearch, @NonNull LinearLayout linearLayoutIdentSearch, @NonNull LinearLayout linearLayoutSemenSeriesSearch, @NonNull LinearLayout linearLayoutVetSearch, @NonNull LinearLayout llAll, @NonNull RadioGroup pATendencyRadioGroupGrood, @NonNull LinearLayout pATendencyTextInputGrood, @NonNull EditText serialDateInput, @NonNull CustomSpinnerWithTitle spinnerBullBreed, @NonNull CustomSpinnerWithTitle spinnerFertilityProblems, @NonNull CustomSpinnerWithTitle spinnerGestating, @NonNull CustomSpinnerWithTitle spinnerTreatment, @NonNull TextView textViewAnData, @NonNull TextView textViewAnimal, @NonNull TextInputLayout textinputLayoutFirstElrivio, @NonNull TextInputLayout textinputLayoutSemenSeries, @NonNull TextInputLayout tilBullId, @NonNull TextInputLayout tilBullIdRpt, @NonNull TextInputLayout tilBullNameRpt, @NonNull TextInputLayout tilInsemRptNote, @NonNull TextInputLayout tilVetName, @NonNull Toolbar toolbar, @NonNull TextView tvCertNo, @NonNull TextView tvElrivioNumber, @NonNull TextView tvTreatmentAckey) {
    this.rootView = rootView;
    this.autocompleteBullNameRpt = autocompleteBullNameRpt;
    this.autocompleteElrivioFirstNum = autocompleteElrivioFirstNum;
    this.autocompleteSemenSeries = autocompleteSemenSeries;
    this.autocompleteVetName = autocompleteVetName;
    this.bullInput = bullInput;
    this.bullSemenSeriesInput = bullSemenSeriesInput;
    this.cbManualInput = cbManualInput;
    this.choiceInput = choiceInput;
    this.choiceListButton = choiceListButton;
    this.dateIcon = dateIcon;
    this.dateInput = dateInput;
    this.elrivioDateInput = elrivioDateInput;
    this.elrivioDateText = elrivioDateText;
    this.elrivioTimeInput = elrivioTimeInput;
    this.etBullAcident = etBullAcident;
    this.etBullId = etBullId;
    this.etConsecutiveInseminations = etConsecutiveInseminations;
    this.etDocumetation = etDocumetation;
    this.etDocumetationConfirm = etDocumetationConfirm;
    this.etElrivioDate = etElrivioDate;
    this.etInsemRptNote = etInsemRptNote;
    this.etInseminatorId = etInseminatorId;
    this.inseminatorInput = inseminatorInput;
    this.ivSearchBull = ivSearchBull;
    this.ivSearchFirstElrivio = ivSearchFirstElrivio;
    this.ivSearchSemenSeries = ivSearchSemenSeries;
    this.ivSearchVet = ivSearchVet;
    this.linearLayoutFirstElrivioSearch = linearLayoutFirstElrivioSearch;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.linearLayoutSemenSeriesSearch = linearLayoutSemenSeriesSearch;
    this.linearLayoutVetSearch = linearLayoutVetSearch;
    this.llAll = llAll;
    this.pATendencyRadioGroupGrood = pATendencyRadioGroupGrood;
    this.pATendencyTextInputGrood = pATendencyTextInputGrood;
    this.serialDateInput = serialDateInput;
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
   * Returns the LinearLayout handed to bind, the same object as llAll; after the inflate overload
   * with attachToParent true, it is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater cannot turn the root's own layout_width and layout_height into LayoutParams, so
   * whoever attaches the view later must supply them.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still lets the inflater build matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_elrivio_repetition, parent, false);
    // With attachToParent true and a null parent, this dereference throws NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws while attachToParent is true, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout and every required id appears among its descendants
   * with the expected view type. A missing id ends in the NullPointerException at the bottom,
   * while a view of the wrong type, or a root that is not a LinearLayout, throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentElrivioRepetitionBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the id just tried, which the error message then reports.
    int id;
    // The labeled block is the single failure exit: any break skips the return and lands on the
    // throw after the block, so nothing is constructed unless all lookups pass.
    missingId: {
      id = R.id.autocomplete_bull_name_rpt;
      // findChildViewById searches the root's descendants, and its generic result is assigned
      // straight to the declared type, so a found view of another class throws ClassCastException
      // here rather than failing the null check. The root itself is not matched against the ids;
      // llAll takes the root by a cast further down.
      TextInputAutoCompleteTextView autocompleteBullNameRpt = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteBullNameRpt == null) {
        // Only the first absent id is reported: later ids are never checked, so a layout missing
        // several views names just the earliest in this order.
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

      id = R.id.bull_input;
      EditText bullInput = ViewBindings.findChildViewById(rootView, id);
      if (bullInput == null) {
        break missingId;
      }

      id = R.id.bull_semen_series_input;
      EditText bullSemenSeriesInput = ViewBindings.findChildViewById(rootView, id);
      if (bullSemenSeriesInput == null) {
        break missingId;
      }

      id = R.id.cb_manual_input;
      AppCompatCheckBox cbManualInput = ViewBindings.findChildViewById(rootView, id);
      if (cbManualInput == null) {
        break missingId;
      }

      id = R.id.choice_input;
      AutoCompleteTextView choiceInput = ViewBindings.findChildViewById(rootView, id);
      if (choiceInput == null) {
        break missingId;
      }

      id = R.id.choice_list_button;
      ImageView choiceListButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceListButton == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_input;
      EditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.elrivio_date_input;
      EditText elrivioDateInput = ViewBindings.findChildViewById(rootView, id);
      if (elrivioDateInput == null) {
        break missingId;
      }

      id = R.id.elrivio_date_text;
      TextView elrivioDateText = ViewBindings.findChildViewById(rootView, id);
      if (elrivioDateText == null) {
        break missingId;
      }

      id = R.id.elrivio_time_input;
      EditText elrivioTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (elrivioTimeInput == null) {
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

      id = R.id.et_elrivio_date;
      EditText etElrivioDate = ViewBindings.findChildViewById(rootView, id);
      if (etElrivioDate == null) {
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

      id = R.id.inseminator_input;
      EditText inseminatorInput = ViewBindings.findChildViewById(rootView, id);
      if (inseminatorInput == null) {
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

      // No lookup or null check is needed, since rootView is the non-null argument itself. If it
      // is not a LinearLayout, this cast throws ClassCastException, and that can only happen after
      // all 31 lookups above have succeeded.
      LinearLayout llAll = (LinearLayout) rootView;

      // Lookups resume after llAll. The order of these steps only decides which missing id is
      // reported first; the constructor's argument order is fixed separately in the return
      // statement.
      id = R.id.p_a_tendency_radio_group_grood;
      RadioGroup pATendencyRadioGroupGrood = ViewBindings.findChildViewById(rootView, id);
      if (pATendencyRadioGroupGrood == null) {
        break missingId;
      }

      id = R.id.p_a_tendency_text_input_grood;
      LinearLayout pATendencyTextInputGrood = ViewBindings.findChildViewById(rootView, id);
      if (pATendencyTextInputGrood == null) {
        break missingId;
      }

      id = R.id.serial_date_input;
      EditText serialDateInput = ViewBindings.findChildViewById(rootView, id);
      if (serialDateInput == null) {
        break missingId;
      }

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

      // rootView is cast again for the root parameter, so the rootView and llAll fields both point
      // at the same view.
      return new FragmentElrivioRepetitionBinding((LinearLayout) rootView, autocompleteBullNameRpt, autocompleteElrivioFirstNum, autocompleteSemenSeries, autocompleteVetName, bullInput, bullSemenSeriesInput, cbManualInput, choiceInput, choiceListButton, dateIcon, dateInput, elrivioDateInput, elrivioDateText, elrivioTimeInput, etBullAcident, etBullId, etConsecutiveInseminations, etDocumetation, etDocumetationConfirm, etElrivioDate, etInsemRptNote, etInseminatorId, inseminatorInput, ivSearchBull, ivSearchFirstElrivio, ivSearchSemenSeries, ivSearchVet, linearLayoutFirstElrivioSearch, linearLayoutIdentSearch, linearLayoutSemenSeriesSearch, linearLayoutVetSearch, llAll, pATendencyRadioGroupGrood, pATendencyTextInputGrood, serialDateInput, spinnerBullBreed, spinnerFertilityProblems, spinnerGestating, spinnerTreatment, textViewAnData, textViewAnimal, textinputLayoutFirstElrivio, textinputLayoutSemenSeries, tilBullId, tilBullIdRpt, tilBullNameRpt, tilInsemRptNote, tilVetName, toolbar, tvCertNo, tvElrivioNumber, tvTreatmentAckey);
    }
    // Resources.getResourceName turns the int id into its package:type/entry form, so the message
    // carries a readable name. For a missing toolbar, the entry part would be toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the missing view surfaces when bind runs instead of
    // when a field is first used, and the message names the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
