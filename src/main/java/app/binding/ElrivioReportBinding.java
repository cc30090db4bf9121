/*
 * Turns an already inflated report hierarchy into one object of typed, non-null widget references.
 * bind is the only entry point. It checks each id in field order against the given root, takes the
 * root itself as contentLayout, and constructs the binding only when every lookup succeeds. The
 * widgets fall into groups: autocomplete inputs, edit texts, search icons, search layouts, custom
 * spinners, text input layouts, a toolbar and plain text views. bind only finds views; it sets no
 * listeners, adapters or text, so all behaviour is added by the caller afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * Typed references to the root and thirty-nine child views of the elrivio report layout.
 * There is no inflate method, so the hierarchy must be inflated elsewhere and handed to bind.
 */
@SuppressWarnings("all")
public final class ElrivioReportBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the interface's View type to LinearLayout. The same object
   * is also exposed as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields use the custom TextInputAutoCompleteTextView type. A plain
   * AutoCompleteTextView under any of their ids passes the null check but throws
   * ClassCastException during bind.
   */
  @NonNull
  public final TextInputAutoCompleteTextView bullNameAutocomplete;

  @NonNull
  public final TextInputAutoCompleteTextView firstElrivioAutocomplete;

  @NonNull
  public final TextInputAutoCompleteTextView semenSeriesAutocomplete;

  @NonNull
  public final TextInputAutoCompleteTextView vetNameAutocomplete;

  /**
   * The check box is only located. Its checked state is not read or changed by this class.
   */
  @NonNull
  public final AppCompatCheckBox manualInputCheckBox;

  @NonNull
  public final TextInputEditText bullAccidentEdit;

  @NonNull
  public final TextInputEditText bullIdEdit;

  @NonNull
  public final TextInputEditText consecutiveInseminationsEdit;

  /**
   * The id is et_documetation, but the field and lookup are typed LinearLayout. The layout must
   * declare a LinearLayout or subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout documentationLayout;

  @NonNull
  public final LinearLayout documentationConfirmLayout;

  @NonNull
  public final TextInputEditText insemRptNoteEdit;

  @NonNull
  public final TextInputEditText inseminatorIdEdit;

  /**
   * The search icons are plain ImageViews. bind attaches no click handling, so listeners must be
   * set on them after bind returns.
   */
  @NonNull
  public final ImageView searchBullIcon;

  @NonNull
  public final ImageView searchFirstElrivioIcon;

  @NonNull
  public final ImageView searchSemenSeriesIcon;

  @NonNull
  public final ImageView searchVetIcon;

  /**
   * The four search containers are separate from the icons. Showing or hiding one of these layouts
   * does not touch the icon fields unless the icon is nested inside it in the layout.
   */
  @NonNull
  public final LinearLayout firstElrivioSearchLayout;

  @NonNull
  public final LinearLayout identSearchLayout;

  @NonNull
  public final LinearLayout semenSeriesSearchLayout;

  @NonNull
  public final LinearLayout vetSearchLayout;

  /**
   * This field is the root itself, not a separate child, so contentLayout == getRoot() always
   * holds. A call such as removeAllViews on it clears the whole report.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The four CustomSpinnerWithTitle fields come with no adapter or selection set by bind. Their
   * contents are left entirely to the caller.
   */
  @NonNull
  public final CustomSpinnerWithTitle breedSpinner;

  @NonNull
  public final CustomSpinnerWithTitle fertilityProblemsSpinner;

  @NonNull
  public final CustomSpinnerWithTitle gestatingSpinner;

  @NonNull
  public final CustomSpinnerWithTitle treatmentSpinner;

  @NonNull
  public final TextView anDataText;

  @NonNull
  public final TextView animalText;

  /**
   * There are seven TextInputLayout fields, whose ids use two prefixes, textinput_layout_ and
   * til_. Each field is wired to exactly one of those ids in bind.
   */
  @NonNull
  public final TextInputLayout firstElrivioInputLayout;

  @NonNull
  public final TextInputLayout semenSeriesInputLayout;

  @NonNull
  public final TextInputLayout bullIdInputLayout;

  @NonNull
  public final TextInputLayout bullIdRptInputLayout;

  @NonNull
  public final TextInputLayout bullNameRptInputLayout;

  @NonNull
  public final TextInputLayout insemRptNoteInputLayout;

  @NonNull
  public final TextInputLayout vetNameInputLayout;

  /**
   * This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar under R.id.toolbar
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView certNoText;

  @NonNull
  public final TextView firstElrivioDateText;

  @NonNull
  public final TextView elrivioNumberText;

  @NonNull
  public final TextView treatmentAckeyText;

  /**
   * Private, so bind is its only caller. Many parameters share a type, such as seven
   * TextInputLayouts and six TextViews, so the argument order in bind must match this list
   * exactly. A swap would compile and silently bind the wrong widgets to fields.
   */
  private ElrivioReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputAutoCompleteTextView bullNameAutocomplete,
      @NonNull TextInputAutoCompleteTextView firstElrivioAutocomplete,
      @NonNull TextInputAutoCompleteTextView semenSeriesAutocomplete,
      @NonNull TextInputAutoCompleteTextView vetNameAutocomplete,
      @NonNull AppCompatCheckBox manualInputCheckBox, @NonNull TextInputEditText bullAccidentEdit,
      @NonNull TextInputEditText bullIdEdit, @NonNull TextInputEditText consecutiveInseminationsEdit,
      @NonNull LinearLayout documentationLayout,
      @NonNull LinearLayout documentationConfirmLayout,
      @NonNull TextInputEditText insemRptNoteEdit, @NonNull TextInputEditText inseminatorIdEdit,
      @NonNull ImageView searchBullIcon, @NonNull ImageView searchFirstElrivioIcon,
      @NonNull ImageView searchSemenSeriesIcon, @NonNull ImageView searchVetIcon,
      @NonNull LinearLayout firstElrivioSearchLayout,
      @NonNull LinearLayout identSearchLayout, @NonNull LinearLayout semenSeriesSearchLayout,
      @NonNull LinearLayout vetSearchLayout, @NonNull LinearLayout contentLayout,
      @NonNull CustomSpinnerWithTitle breedSpinner,
      @NonNull CustomSpinnerWithTitle fertilityProblemsSpinner,
      @NonNull CustomSpinnerWithTitle gestatingSpinner,
      @NonNull CustomSpinnerWithTitle treatmentSpinner, @NonNull TextView anDataText,
      @NonNull TextView animalText, @NonNull TextInputLayout firstElrivioInputLayout,
      @NonNull TextInputLayout semenSeriesInputLayout, @NonNull TextInputLayout bullIdInputLayout,
      @NonNull TextInputLayout bullIdRptInputLayout,
      @NonNull TextInputLayout bullNameRptInputLayout,
      @NonNull TextInputLayout insemRptNoteInputLayout, @NonNull TextInputLayout vetNameInputLayout,
      @NonNull Toolbar toolbar, @NonNull TextView certNoText,
      @NonNull TextView firstElrivioDateText, @NonNull TextView elrivioNumberText,
      @NonNull TextView treatmentAckeyText) {
    this.rootView = rootView;
    this.bullNameAutocomplete = bullNameAutocomplete;
    this.firstElrivioAutocomplete = firstElrivioAutocomplete;
    this.semenSeriesAutocomplete = semenSeriesAutocomplete;
    this.vetNameAutocomplete = vetNameAutocomplete;
    this.manualInputCheckBox = manualInputCheckBox;
    this.bullAccidentEdit = bullAccidentEdit;
    this.bullIdEdit = bullIdEdit;
    this.consecutiveInseminationsEdit = consecutiveInseminationsEdit;
    this.documentationLayout = documentationLayout;
    this.documentationConfirmLayout = documentationConfirmLayout;
    this.insemRptNoteEdit = insemRptNoteEdit;
    this.inseminatorIdEdit = inseminatorIdEdit;
    this.searchBullIcon = searchBullIcon;
    this.searchFirstElrivioIcon = searchFirstElrivioIcon;
    this.searchSemenSeriesIcon = searchSemenSeriesIcon;
    this.searchVetIcon = searchVetIcon;
    this.firstElrivioSearchLayout = firstElrivioSearchLayout;
    this.identSearchLayout = identSearchLayout;
    this.semenSeriesSearchLayout = semenSeriesSearchLayout;
    this.vetSearchLayout = vetSearchLayout;
    this.contentLayout = contentLayout;
    this.breedSpinner = breedSpinner;
    this.fertilityProblemsSpinner = fertilityProblemsSpinner;
    this.gestatingSpinner = gestatingSpinner;
    this.treatmentSpinner = treatmentSpinner;
    this.anDataText = anDataText;
    this.animalText = animalText;
    this.firstElrivioInputLayout = firstElrivioInputLayout;
    this.semenSeriesInputLayout = semenSeriesInputLayout;
    this.bullIdInputLayout = bullIdInputLayout;
    this.bullIdRptInputLayout = bullIdRptInputLayout;
    this.bullNameRptInputLayout = bullNameRptInputLayout;
    this.insemRptNoteInputLayout = insemRptNoteInputLayout;
    this.vetNameInputLayout = vetNameInputLayout;
    this.toolbar = toolbar;
    this.certNoText = certNoText;
    this.firstElrivioDateText = firstElrivioDateText;
    this.elrivioNumberText = elrivioNumberText;
    this.treatmentAckeyText = treatmentAckeyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must supply the root of a LinearLayout hierarchy that contains every id below. Each
   * call returns a new binding, but the views are not copied, so two bindings of the same root
   * share their widgets.
   */
  @NonNull
  public static ElrivioReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // There are 38 id lookups, one per field except contentLayout. When several views are missing,
    // only the first in this order is reported; for example, missing both cb_manual_input and
    // toolbar gives a message naming only cb_manual_input.
    missingId: {
      id = R.id.autocomplete_bull_name_rpt;
      TextInputAutoCompleteTextView bullNameAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (bullNameAutocomplete == null) {
        break missingId;
      }

      id = R.id.autocomplete_elrivio_first_num;
      TextInputAutoCompleteTextView firstElrivioAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (firstElrivioAutocomplete == null) {
        break missingId;
      }

      id = R.id.autocomplete_semen_series;
      TextInputAutoCompleteTextView semenSeriesAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (semenSeriesAutocomplete == null) {
        break missingId;
      }

      id = R.id.autocomplete_vet_name;
      TextInputAutoCompleteTextView vetNameAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (vetNameAutocomplete == null) {
        break missingId;
      }

      id = R.id.cb_manual_input;
      AppCompatCheckBox manualInputCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (manualInputCheckBox == null) {
        break missingId;
      }

      // The R.id constant must match the id as written in the layout, et_bull_acident. Renaming it
      // in only one place makes this lookup fail or not compile.
      id = R.id.et_bull_acident;
      TextInputEditText bullAccidentEdit = ViewBindings.findChildViewById(rootView, id);
      if (bullAccidentEdit == null) {
        break missingId;
      }

      id = R.id.et_bull_id;
      TextInputEditText bullIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (bullIdEdit == null) {
        break missingId;
      }

      id = R.id.et_consecutive_inseminations;
      TextInputEditText consecutiveInseminationsEdit = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveInseminationsEdit == null) {
        break missingId;
      }

      // The two et_documetation lookups return LinearLayouts, not edit texts, and they are stored
      // in the two documentation layout fields.
      id = R.id.et_documetation;
      LinearLayout documentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentationLayout == null) {
        break missingId;
      }

      id = R.id.et_documetation_confirm;
      LinearLayout documentationConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentationConfirmLayout == null) {
        break missingId;
      }

      id = R.id.et_insem_rpt_note;
      TextInputEditText insemRptNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (insemRptNoteEdit == null) {
        break missingId;
      }

      id = R.id.et_inseminator_id;
      TextInputEditText inseminatorIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (inseminatorIdEdit == null) {
        break missingId;
      }

      id = R.id.iv_search_bull;
      ImageView searchBullIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBullIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_first_elrivio;
      ImageView searchFirstElrivioIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFirstElrivioIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_semen_series;
      ImageView searchSemenSeriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchSemenSeriesIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_vet;
      ImageView searchVetIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchVetIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_first_elrivio_search;
      LinearLayout firstElrivioSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstElrivioSearchLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout identSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (identSearchLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_semen_series_search;
      LinearLayout semenSeriesSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (semenSeriesSearchLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_vet_search;
      LinearLayout vetSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vetSearchLayout == null) {
        break missingId;
      }

      // The root view also serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // rootView has already been cast to LinearLayout for contentLayout by this point. A root of
      // another type throws ClassCastException right after the twenty earlier lookups succeed, and
      // it never reaches the missing-view message.
      id = R.id.spinner_bull_breed;
      CustomSpinnerWithTitle breedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (breedSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_fertility_problems;
      CustomSpinnerWithTitle fertilityProblemsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fertilityProblemsSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_gestating;
      CustomSpinnerWithTitle gestatingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gestatingSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_treatment;
      CustomSpinnerWithTitle treatmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSpinner == null) {
        break missingId;
      }

      id = R.id.text_view_anData;
      TextView anDataText = ViewBindings.findChildViewById(rootView, id);
      if (anDataText == null) {
        break missingId;
      }

      id = R.id.text_view_animal;
      TextView animalText = ViewBindings.findChildViewById(rootView, id);
      if (animalText == null) {
        break missingId;
      }

      id = R.id.textinput_layout_first_elrivio;
      TextInputLayout firstElrivioInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstElrivioInputLayout == null) {
        break missingId;
      }

      id = R.id.textinput_layout_semen_series;
      TextInputLayout semenSeriesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (semenSeriesInputLayout == null) {
        break missingId;
      }

      id = R.id.til_bull_id;
      TextInputLayout bullIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bullIdInputLayout == null) {
        break missingId;
      }

      id = R.id.til_bull_id_rpt;
      TextInputLayout bullIdRptInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bullIdRptInputLayout == null) {
        break missingId;
      }

      id = R.id.til_bull_name_rpt;
      TextInputLayout bullNameRptInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bullNameRptInputLayout == null) {
        break missingId;
      }

      id = R.id.til_insem_rpt_note;
      TextInputLayout insemRptNoteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (insemRptNoteInputLayout == null) {
        break missingId;
      }

      id = R.id.til_vet_name;
      TextInputLayout vetNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vetNameInputLayout == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the treatment history binding. Only rootView's
      // descendants are searched, so a toolbar outside this hierarchy is never picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_certNo;
      TextView certNoText = ViewBindings.findChildViewById(rootView, id);
      if (certNoText == null) {
        break missingId;
      }

      id = R.id.tv_first_elrivio_date;
      TextView firstElrivioDateText = ViewBindings.findChildViewById(rootView, id);
      if (firstElrivioDateText == null) {
        break missingId;
      }

      id = R.id.tv_elrivio_number;
      TextView elrivioNumberText = ViewBindings.findChildViewById(rootView, id);
      if (elrivioNumberText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ackey;
      TextView treatmentAckeyText = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAckeyText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. rootView is passed twice, once as
      // the root and once as contentLayout.
      return new ElrivioReportBinding((LinearLayout) rootView, bullNameAutocomplete,
          firstElrivioAutocomplete, semenSeriesAutocomplete, vetNameAutocomplete,
          manualInputCheckBox, bullAccidentEdit, bullIdEdit, consecutiveInseminationsEdit,
          documentationLayout, documentationConfirmLayout, insemRptNoteEdit, inseminatorIdEdit,
          searchBullIcon, searchFirstElrivioIcon, searchSemenSeriesIcon, searchVetIcon,
          firstElrivioSearchLayout, identSearchLayout, semenSeriesSearchLayout, vetSearchLayout,
          contentLayout, breedSpinner, fertilityProblemsSpinner, gestatingSpinner, treatmentSpinner,
          anDataText, animalText, firstElrivioInputLayout, semenSeriesInputLayout,
          bullIdInputLayout, bullIdRptInputLayout, bullNameRptInputLayout, insemRptNoteInputLayout,
          vetNameInputLayout, toolbar, certNoText, firstElrivioDateText, elrivioNumberText,
          treatmentAckeyText);
    }
    // id holds whichever of the 38 ids failed. For example, a missing til_vet_name produces
    // "Missing required view with ID: <package>:id/til_vet_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
