/*
 * Holds typed references to every view of a note form whose root is a ScrollView, so callers reach
 * the section cards, their text inputs, the delete and search icons, and the vital-sign inputs
 * without repeated lookups. bind is the only way to get an instance. It looks up each required id
 * under the given root in a fixed order, and it stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. Every public field of a returned binding is
 * final and non-null, and scrollView is the same object that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;

/**
 * The class is final and its constructor is private, so every instance comes from bind and has
 * passed all of bind's checks.
 */
public final class NoteFormBinding implements ViewBinding {
  /**
   * This is the view the layout was bound from, kept unchanged for getRoot. bind casts it to
   * ScrollView before storing it, so no other root type can end up here.
   */
  private final ScrollView rootView;

  /**
   * This field is bound to R.id.anamnesis, and many fields here are named differently from their
   * layout ids. bind is the one place that maps each field to its id.
   */
  public final TextView anamnesisLabel;

  /**
   * The declared type is stricter than EditText, so bind accepts only an InstantMultiAutoComplete
   * or a subclass at R.id.anamnesisEditText.
   */
  public final InstantMultiAutoComplete anamnesisEditText;

  /**
   * bind requires each of the six section cards, including vaccineCard and vetCard. Each has its
   * own card_view_ id.
   */
  public final CardView anamnesisCard;

  public final CardView clinicalExaminationCard;

  public final CardView diagnosisCard;

  public final CardView guidelinesCard;

  public final CardView vaccineCard;

  public final CardView vetCard;

  public final TextView clinicalExaminationLabel;

  public final InstantMultiAutoComplete clinicalExaminationEditText;

  public final TextView diagnosisLabel;

  public final InstantMultiAutoComplete diagnosisEditText;

  /**
   * This field is typed as plain View, so any kind of view at R.id.divider_crt satisfies bind.
   */
  public final View dividerCrt;

  /**
   * The vital-sign inputs are plain EditText, unlike the InstantMultiAutoComplete section inputs.
   * Any EditText subclass at their et_ ids passes bind.
   */
  public final EditText animalPulseEditText;

  public final EditText animalRespirationEditText;

  public final EditText animalTemperatureEditText;

  public final EditText animalWeightEditText;

  public final EditText rumenContractionsEditText;

  /**
   * This field is bound from R.id.getAllVet. Its TextView type accepts any TextView subclass at
   * that id.
   */
  public final TextView getAllVetLabel;

  public final TextView guidelinesLabel;

  public final InstantMultiAutoComplete guidelinesEditText;

  public final ImageView deleteAnamnesisIcon;

  public final ImageView deleteClinicalExaminationIcon;

  public final ImageView deleteDiagnosisIcon;

  /**
   * This field is bound from R.id.iv_delete_expert_advice_text, next to the guidelines lookups in
   * bind.
   */
  public final ImageView deleteExpertAdviceIcon;

  public final ImageView deleteVetIcon;

  public final ImageView searchAnamnesisIcon;

  public final ImageView searchClinicalExaminationIcon;

  public final ImageView searchDiagnosisIcon;

  public final ImageView searchGuidelinesIcon;

  public final ImageView searchVetIcon;

  /**
   * This is the root itself, set by a cast in bind rather than by an id lookup. It is the same
   * object as rootView.
   */
  public final ScrollView scrollView;

  public final EditText noteStatusEditText;

  public final TextView parasitologicalExaminationLabel;

  /**
   * This field is bound from R.id.spinner_crt. The view there must be a Spinner or a subclass.
   */
  public final Spinner crtSpinner;

  public final TextView statusPraesensTitle;

  /**
   * This field is bound from R.id.superVisor as a RelativeLayout.
   */
  public final RelativeLayout superVisorLayout;

  public final TextView anDataLabel;

  public final TextView animalLabel;

  public final TextView animalPulseLabel;

  public final TextView animalRespirationLabel;

  public final TextView animalTemperatureLabel;

  public final TextView animalWeightLabel;

  public final TextView celsiusLabel;

  public final TextView crtLabel;

  public final TextView kilogramLabel;

  public final TextView notesLabel;

  public final TextView perMinPulseLabel;

  public final TextView perMinRespirationLabel;

  public final TextView rumenContractionsLabel;

  /**
   * This is the last view bind checks, so an instance existing means every earlier lookup
   * succeeded too.
   */
  public final InstantMultiAutoComplete vetEditText;

  /**
   * This constructor is called only from bind, after every lookup has returned non-null, so no
   * field can end up null. Many parameters share a type, such as the six CardViews and the many
   * TextViews. If a parameter swapped places with bind's argument list, it would still compile but
   * point a field at the wrong view, so the two orders must be kept in step.
   */
  private NoteFormBinding(ScrollView rootView, TextView anamnesisLabel,
      InstantMultiAutoComplete anamnesisEditText, CardView anamnesisCard,
      CardView clinicalExaminationCard, CardView diagnosisCard, CardView guidelinesCard,
      CardView vaccineCard, CardView vetCard, TextView clinicalExaminationLabel,
      InstantMultiAutoComplete clinicalExaminationEditText, TextView diagnosisLabel,
      InstantMultiAutoComplete diagnosisEditText, View dividerCrt, EditText animalPulseEditText,
      EditText animalRespirationEditText, EditText animalTemperatureEditText,
      EditText animalWeightEditText, EditText rumenContractionsEditText, TextView getAllVetLabel,
      TextView guidelinesLabel, InstantMultiAutoComplete guidelinesEditText,
      ImageView deleteAnamnesisIcon, ImageView deleteClinicalExaminationIcon,
      ImageView deleteDiagnosisIcon, ImageView deleteExpertAdviceIcon, ImageView deleteVetIcon,
      ImageView searchAnamnesisIcon, ImageView searchClinicalExaminationIcon,
      ImageView searchDiagnosisIcon, ImageView searchGuidelinesIcon, ImageView searchVetIcon,
      ScrollView scrollView, EditText noteStatusEditText, TextView parasitologicalExaminationLabel,
      Spinner crtSpinner, TextView statusPraesensTitle, RelativeLayout superVisorLayout,
      TextView anDataLabel, TextView animalLabel, TextView animalPulseLabel,
      TextView animalRespirationLabel, TextView animalTemperatureLabel,
      TextView animalWeightLabel, TextView celsiusLabel, TextView crtLabel,
      TextView kilogramLabel, TextView notesLabel, TextView perMinPulseLabel,
      TextView perMinRespirationLabel, TextView rumenContractionsLabel,
      InstantMultiAutoComplete vetEditText) {
    // These are plain assignments with no checks of their own, because the guarantees come from
    // bind.
    this.rootView = rootView;
    this.anamnesisLabel = anamnesisLabel;
    this.anamnesisEditText = anamnesisEditText;
    this.anamnesisCard = anamnesisCard;
    this.clinicalExaminationCard = clinicalExaminationCard;
    this.diagnosisCard = diagnosisCard;
    this.guidelinesCard = guidelinesCard;
    this.vaccineCard = vaccineCard;
    this.vetCard = vetCard;
    this.clinicalExaminationLabel = clinicalExaminationLabel;
    this.clinicalExaminationEditText = clinicalExaminationEditText;
    this.diagnosisLabel = diagnosisLabel;
    this.diagnosisEditText = diagnosisEditText;
    this.dividerCrt = dividerCrt;
    this.animalPulseEditText = animalPulseEditText;
    this.animalRespirationEditText = animalRespirationEditText;
    this.animalTemperatureEditText = animalTemperatureEditText;
    this.animalWeightEditText = animalWeightEditText;
    this.rumenContractionsEditText = rumenContractionsEditText;
    this.getAllVetLabel = getAllVetLabel;
    this.guidelinesLabel = guidelinesLabel;
    this.guidelinesEditText = guidelinesEditText;
    this.deleteAnamnesisIcon = deleteAnamnesisIcon;
    this.deleteClinicalExaminationIcon = deleteClinicalExaminationIcon;
    this.deleteDiagnosisIcon = deleteDiagnosisIcon;
    this.deleteExpertAdviceIcon = deleteExpertAdviceIcon;
    this.deleteVetIcon = deleteVetIcon;
    this.searchAnamnesisIcon = searchAnamnesisIcon;
    this.searchClinicalExaminationIcon = searchClinicalExaminationIcon;
    this.searchDiagnosisIcon = searchDiagnosisIcon;
    this.searchGuidelinesIcon = searchGuidelinesIcon;
    this.searchVetIcon = searchVetIcon;
    this.scrollView = scrollView;
    this.noteStatusEditText = noteStatusEditText;
    this.parasitologicalExaminationLabel = parasitologicalExaminationLabel;
    this.crtSpinner = crtSpinner;
    this.statusPraesensTitle = statusPraesensTitle;
    this.superVisorLayout = superVisorLayout;
    this.anDataLabel = anDataLabel;
    this.animalLabel = animalLabel;
    this.animalPulseLabel = animalPulseLabel;
    this.animalRespirationLabel = animalRespirationLabel;
    this.animalTemperatureLabel = animalTemperatureLabel;
    this.animalWeightLabel = animalWeightLabel;
    this.celsiusLabel = celsiusLabel;
    this.crtLabel = crtLabel;
    this.kilogramLabel = kilogramLabel;
    this.notesLabel = notesLabel;
    this.perMinPulseLabel = perMinPulseLabel;
    this.perMinRespirationLabel = perMinRespirationLabel;
    this.rumenContractionsLabel = rumenContractionsLabel;
    this.vetEditText = vetEditText;
  }

  /**
   * The ScrollView return type narrows ViewBinding's View through a covariant override, so callers
   * get the scroll container without casting.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Checks the required views one by one and returns a binding only if all are present. The first
   * missing id raises a NullPointerException and no later id is checked, so fixing one missing
   * view can expose the next. A root that is not a ScrollView but holds every id fails with a
   * ClassCastException instead.
   */
  public static NoteFormBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break missingId jumps past the return at the block's end to the throw below. That code
    // is reached only by a break, and at that moment id still holds the id that failed.
    missingId: {
      id = R.id.anamnesis;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so such a
      // root breaks out on this very first lookup.
      TextView anamnesisLabel = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisLabel == null) {
        break missingId;
      }

      id = R.id.anamnesisEditText;
      // The generic result is cast to InstantMultiAutoComplete at this assignment. A different
      // view class under this id throws ClassCastException here instead of the missing-view error.
      InstantMultiAutoComplete anamnesisEditText = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisEditText == null) {
        break missingId;
      }

      id = R.id.card_view_anamnesis;
      CardView anamnesisCard = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisCard == null) {
        break missingId;
      }

      id = R.id.card_view_clinical_examination;
      CardView clinicalExaminationCard = ViewBindings.findChildViewById(rootView, id);
      if (clinicalExaminationCard == null) {
        break missingId;
      }

      id = R.id.card_view_diagnosis;
      CardView diagnosisCard = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisCard == null) {
        break missingId;
      }

      id = R.id.card_view_guidelines;
      CardView guidelinesCard = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesCard == null) {
        break missingId;
      }

      id = R.id.card_view_vaccine;
      CardView vaccineCard = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCard == null) {
        break missingId;
      }

      id = R.id.card_view_vet;
      CardView vetCard = ViewBindings.findChildViewById(rootView, id);
      if (vetCard == null) {
        break missingId;
      }

      id = R.id.clinical_examination;
      TextView clinicalExaminationLabel = ViewBindings.findChildViewById(rootView, id);
      if (clinicalExaminationLabel == null) {
        break missingId;
      }

      id = R.id.clinicalExaminationEditText;
      InstantMultiAutoComplete clinicalExaminationEditText = ViewBindings.findChildViewById(rootView, id);
      if (clinicalExaminationEditText == null) {
        break missingId;
      }

      id = R.id.diagnosis;
      TextView diagnosisLabel = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisLabel == null) {
        break missingId;
      }

      id = R.id.diagnosisEditText;
      InstantMultiAutoComplete diagnosisEditText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisEditText == null) {
        break missingId;
      }

      // A View-typed lookup never fails on type, only on absence.
      id = R.id.divider_crt;
      View dividerCrt = ViewBindings.findChildViewById(rootView, id);
      if (dividerCrt == null) {
        break missingId;
      }

      // The five vital-sign fields are checked in the order pulse, respiration, temperature,
      // weight, rumen contractions. When several are missing, the first of these is the one
      // reported.
      id = R.id.et_animal_pulse;
      EditText animalPulseEditText = ViewBindings.findChildViewById(rootView, id);
      if (animalPulseEditText == null) {
        break missingId;
      }

      id = R.id.et_animal_respiration;
      EditText animalRespirationEditText = ViewBindings.findChildViewById(rootView, id);
      if (animalRespirationEditText == null) {
        break missingId;
      }

      id = R.id.et_animal_temperature;
      EditText animalTemperatureEditText = ViewBindings.findChildViewById(rootView, id);
      if (animalTemperatureEditText == null) {
        break missingId;
      }

      id = R.id.et_animal_weight;
      EditText animalWeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (animalWeightEditText == null) {
        break missingId;
      }

      id = R.id.et_rumen_contractions;
      EditText rumenContractionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (rumenContractionsEditText == null) {
        break missingId;
      }

      // A missing R.id.getAllVet is reported under that id name, not under the field name
      // getAllVetLabel.
      id = R.id.getAllVet;
      TextView getAllVetLabel = ViewBindings.findChildViewById(rootView, id);
      if (getAllVetLabel == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesLabel == null) {
        break missingId;
      }

      id = R.id.guidelinesEditText;
      InstantMultiAutoComplete guidelinesEditText = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesEditText == null) {
        break missingId;
      }

      // Ten icons follow, five delete icons and five search icons, each with its own id. All ten
      // are required.
      id = R.id.iv_delete_anamnesis_text;
      ImageView deleteAnamnesisIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAnamnesisIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_clinical_examination_text;
      ImageView deleteClinicalExaminationIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteClinicalExaminationIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_diagnosis_text;
      ImageView deleteDiagnosisIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteDiagnosisIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_expert_advice_text;
      ImageView deleteExpertAdviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteExpertAdviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_vet;
      ImageView deleteVetIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVetIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_anamnesis;
      ImageView searchAnamnesisIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchAnamnesisIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_clinical_examination;
      ImageView searchClinicalExaminationIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClinicalExaminationIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_diagnosis;
      ImageView searchDiagnosisIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchDiagnosisIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_guidelines;
      ImageView searchGuidelinesIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchGuidelinesIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_vet;
      ImageView searchVetIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchVetIcon == null) {
        break missingId;
      }

      // The root is cast here, after the icon lookups and before R.id.note_status. So a root that
      // is not a ScrollView is reported only if every earlier id was found; an earlier missing id
      // wins with a NullPointerException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.note_status;
      EditText noteStatusEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteStatusEditText == null) {
        break missingId;
      }

      id = R.id.parasitological_examination;
      TextView parasitologicalExaminationLabel = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExaminationLabel == null) {
        break missingId;
      }

      // Typing this lookup as Spinner means a non-Spinner view at R.id.spinner_crt fails at this
      // assignment with a ClassCastException.
      id = R.id.spinner_crt;
      Spinner crtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (crtSpinner == null) {
        break missingId;
      }

      id = R.id.status_praesens_title;
      TextView statusPraesensTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusPraesensTitle == null) {
        break missingId;
      }

      // The RelativeLayout type is enforced here the same way. Another layout class at
      // R.id.superVisor throws ClassCastException rather than breaking out.
      id = R.id.superVisor;
      RelativeLayout superVisorLayout = ViewBindings.findChildViewById(rootView, id);
      if (superVisorLayout == null) {
        break missingId;
      }

      // The text_view_ and tv_ labels below are all typed TextView, so only their presence is
      // checked.
      id = R.id.text_view_anData;
      TextView anDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (anDataLabel == null) {
        break missingId;
      }

      id = R.id.text_view_animal;
      TextView animalLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalLabel == null) {
        break missingId;
      }

      id = R.id.tv_animal_pulse;
      TextView animalPulseLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalPulseLabel == null) {
        break missingId;
      }

      id = R.id.tv_animal_respiration;
      TextView animalRespirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalRespirationLabel == null) {
        break missingId;
      }

      id = R.id.tv_animal_temperature;
      TextView animalTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tv_animal_weight;
      TextView animalWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView celsiusLabel = ViewBindings.findChildViewById(rootView, id);
      if (celsiusLabel == null) {
        break missingId;
      }

      id = R.id.tv_crt;
      TextView crtLabel = ViewBindings.findChildViewById(rootView, id);
      if (crtLabel == null) {
        break missingId;
      }

      id = R.id.tv_kilogram;
      TextView kilogramLabel = ViewBindings.findChildViewById(rootView, id);
      if (kilogramLabel == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.tv_per_min_pulse;
      TextView perMinPulseLabel = ViewBindings.findChildViewById(rootView, id);
      if (perMinPulseLabel == null) {
        break missingId;
      }

      id = R.id.tv_per_min_respiration;
      TextView perMinRespirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (perMinRespirationLabel == null) {
        break missingId;
      }

      id = R.id.tv_rumen_contractions;
      TextView rumenContractionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rumenContractionsLabel == null) {
        break missingId;
      }

      // Reaching the return below means all the lookups in this block succeeded.
      id = R.id.vetEditText;
      InstantMultiAutoComplete vetEditText = ViewBindings.findChildViewById(rootView, id);
      if (vetEditText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. (ScrollView) rootView and
      // scrollView are the same object, passed once as the root and once as a field.
      return new NoteFormBinding((ScrollView) rootView, anamnesisLabel, anamnesisEditText,
          anamnesisCard, clinicalExaminationCard, diagnosisCard, guidelinesCard, vaccineCard,
          vetCard, clinicalExaminationLabel, clinicalExaminationEditText, diagnosisLabel,
          diagnosisEditText, dividerCrt, animalPulseEditText, animalRespirationEditText,
          animalTemperatureEditText, animalWeightEditText, rumenContractionsEditText,
          getAllVetLabel, guidelinesLabel, guidelinesEditText, deleteAnamnesisIcon,
          deleteClinicalExaminationIcon, deleteDiagnosisIcon, deleteExpertAdviceIcon, deleteVetIcon,
          searchAnamnesisIcon, searchClinicalExaminationIcon, searchDiagnosisIcon,
          searchGuidelinesIcon, searchVetIcon, scrollView, noteStatusEditText,
          parasitologicalExaminationLabel, crtSpinner, statusPraesensTitle, superVisorLayout,
          anDataLabel, animalLabel, animalPulseLabel, animalRespirationLabel,
          animalTemperatureLabel, animalWeightLabel, celsiusLabel, crtLabel, kilogramLabel,
          notesLabel, perMinPulseLabel, perMinRespirationLabel, rumenContractionsLabel,
          vetEditText);
    }
    // The throw is reached only through a break. For example, if every lookup through
    // R.id.diagnosisEditText succeeds but R.id.divider_crt is absent, id holds R.id.divider_crt.
    // getResourceName then returns a name of the form package:id/divider_crt, which ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need no throws clause. It fails fast
    // when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
