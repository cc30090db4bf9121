/*
 * Gives typed, non-null access to the views of one inflated layout whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind, and both inflate paths end in bind. bind resolves each id into a local
 * variable, stops at the first id it cannot find, and only then calls the private constructor. The
 * constructor copies every resolved view into a public final field, so any binding that exists has
 * all of its views set, and none can be reassigned later.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;

/**
 * Holds the views of the fragment_anamneisis_diagnosis_instructions layout; bind() looks each one up by its id and fails on the first
 * missing one.
 */
public final class FragmentAnamneisisDiagnosisInstructionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot(); bind fills it by
   * casting its own argument, so it holds the same ScrollView object that was passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anamnesis;

  /**
   * Typed as the app's InstantMultiAutoComplete rather than a platform widget, so the layout must
   * declare that class or a subclass for this id, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final InstantMultiAutoComplete anamnesisEditText;

  @NonNull
  public final CardView cardViewAnamnesis;

  @NonNull
  public final CardView cardViewDiagnosis;

  @NonNull
  public final CardView cardViewGuidelines;

  @NonNull
  public final CardView cardViewVaccine;

  @NonNull
  public final CardView cardViewVet;

  @NonNull
  public final InstantMultiAutoComplete clinicalExaminationEditText;

  @NonNull
  public final EditText contractionsEditText;

  @NonNull
  public final Spinner crtSpinner;

  @NonNull
  public final TextView diagnosis;

  @NonNull
  public final InstantMultiAutoComplete diagnosisEditText;

  @NonNull
  public final EditText etAnimalPulse;

  @NonNull
  public final EditText etAnimalRespiration;

  @NonNull
  public final EditText etAnimalTemperature;

  @NonNull
  public final EditText etAnimalWeight;

  @NonNull
  public final TextView getAllVet;

  @NonNull
  public final TextView guidelines;

  @NonNull
  public final InstantMultiAutoComplete guidelinesEditText;

  @NonNull
  public final ImageView ivClinicalExaminationDropdown;

  @NonNull
  public final ImageView ivDeleteAnamnesisText;

  @NonNull
  public final ImageView ivDeleteClinicalExaminationText;

  @NonNull
  public final ImageView ivDeleteDiagnosisText;

  @NonNull
  public final ImageView ivDeleteExpertAdviceText;

  @NonNull
  public final ImageView ivDeleteVet;

  @NonNull
  public final ImageView ivSearchAnamnesis;

  @NonNull
  public final ImageView ivSearchDiagnosis;

  @NonNull
  public final ImageView ivSearchGuidelines;

  @NonNull
  public final ImageView ivSearchVet;

  @NonNull
  public final LinearLayout layoutContractions;

  @NonNull
  public final LinearLayout layoutCrt;

  /**
   * Not looked up by id: bind fills it from the root view itself, so it refers to the same object
   * as rootView and getRoot(), not to a child of the root.
   */
  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final EditText noteStatus;

  @NonNull
  public final TextView parasitologicalExamination;

  @NonNull
  public final TextView statusPraesensTitle;

  @NonNull
  public final RelativeLayout superVisor;

  @NonNull
  public final TextView textViewAnData;

  @NonNull
  public final TextView textViewAnimal;

  @NonNull
  public final TextView textViewContractions;

  @NonNull
  public final TextView textViewCrt;

  @NonNull
  public final TextView tvAnimalPulse;

  @NonNull
  public final TextView tvAnimalRespiration;

  @NonNull
  public final TextView tvAnimalTemperature;

  @NonNull
  public final TextView tvAnimalWeight;

  @NonNull
  public final TextView tvCelsius;

  @NonNull
  public final TextView tvKilogram;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPerMinPulse;

  @NonNull
  public final TextView tvPerMinRespiration;

  @NonNull
  public final InstantMultiAutoComplete vetEditText;

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in the same order as
   * the fields are declared, and each is stored unchanged with no null check of its own, because
   * bind has already rejected every missing view before it gets here.
   */
  private FragmentAnamneisisDiagnosisInstructionsBinding(@NonNull ScrollView rootView, @NonNull TextView anamnesis, @NonNull InstantMultiAutoComplete anamnesisEditText, @NonNull CardView cardViewAnamnesis, @NonNull CardView cardViewDiagnosis, @NonNull CardView cardViewGuidelines, @NonNull CardView cardViewVaccine, @NonNull CardView cardViewVet, @NonNull InstantMultiAutoComplete clinicalExaminationEditText, @NonNull EditText contractionsEditText, @NonNull Spinner crtSpinner, @NonNull TextView diagnosis, @NonNull InstantMultiAutoComplete diagnosisEditText, @NonNull EditText etAnimalPulse, @NonNull EditText etAnimalRespiration, @NonNull EditText etAnimalTemperature, @NonNull EditText etAnimalWeight, @NonNull TextView getAllVet, @NonNull TextView guidelines, @NonNull InstantMultiAutoComplete guidelinesEditText, @NonNull ImageView ivClinicalExaminationDropdown, @NonNull ImageView ivDeleteAnamnesisText, @NonNull ImageView ivDeleteClinicalExaminationText, @NonNull ImageView ivDeleteDiagnosisText, @NonNull ImageView ivDeleteExpertAdviceText, @NonNull ImageView ivDeleteVet, @NonNull ImageView ivSearchAnamnesis, @NonNull ImageView ivSearchDiagnosis, @NonNull ImageView ivSearchGuidelines, @NonNull ImageView ivSearchVet, @NonNull LinearLayout layoutContractions, @NonNull LinearLayout layoutCrt, @NonNull ScrollView mainContent, @NonNull EditText noteStatus, @NonNull TextView parasitologicalExamination, @NonNull TextView statusPraesensTitle, @NonNull RelativeLayout superVisor, @NonNull TextView textViewAnData, @NonNull TextView textViewAnimal, @NonNull TextView textViewContractions, @NonNull TextView textViewCrt, @NonNull TextView tvAnimalPulse, @NonNull TextView tvAnimalRespiration, @NonNull TextView tvAnimalTemperature, @NonNull TextView tvAnimalWeight, @NonNull TextView tvCelsius, @NonNull TextView tvKilogram, @NonNull TextView tvNotes, @NonNull TextView tvPerMinPulse, @NonNull TextView tvPerMinRespiration, @NonNull InstantMultiAutoComplete vetEditText) {
    this.rootView = rootView;
    this.anamnesis = anamnesis;
    this.anamnesisEditText = anamnesisEditText;
    this.cardViewAnamnesis = cardViewAnamnesis;
    this.cardViewDiagnosis = cardViewDiagnosis;
    this.cardViewGuidelines = cardViewGuidelines;
    this.cardViewVaccine = cardViewVaccine;
    this.cardViewVet = cardViewVet;
    this.clinicalExaminationEditText = clinicalExaminationEditText;
    this.contractionsEditText = contractionsEditText;
    this.crtSpinner = crtSpinner;
    this.diagnosis = diagnosis;
    this.diagnosisEditText = diagnosisEditText;
    this.etAnimalPulse = etAnimalPulse;
    this.etAnimalRespiration = etAnimalRespiration;
    this.etAnimalTemperature = etAnimalTemperature;
    this.etAnimalWeight = etAnimalWeight;
    this.getAllVet = getAllVet;
    this.guidelines = guidelines;
    this.guidelinesEditText = guidelinesEditText;
    this.ivClinicalExaminationDropdown = ivClinicalExaminationDropdown;
    this.ivDeleteAnamnesisText = ivDeleteAnamnesisText;
    this.ivDeleteClinicalExaminationText = ivDeleteClinicalExaminationText;
    this.ivDeleteDiagnosisText = ivDeleteDiagnosisText;
    this.ivDeleteExpertAdviceText = ivDeleteExpertAdviceText;
    this.ivDeleteVet = ivDeleteVet;
    this.ivSearchAnamnesis = ivSearchAnamnesis;
    this.ivSearchDiagnosis = ivSearchDiagnosis;
    this.ivSearchGuidelines = ivSearchGuidelines;
    this.ivSearchVet = ivSearchVet;
    this.layoutContractions = layoutContractions;
    this.layoutCrt = layoutCrt;
    this.mainContent = mainContent;
    this.noteStatus = noteStatus;
    this.parasitologicalExamination = parasitologicalExamination;
    this.statusPraesensTitle = statusPraesensTitle;
    this.superVisor = superVisor;
    this.textViewAnData = textViewAnData;
    this.textViewAnimal = textViewAnimal;
    this.textViewContractions = textViewContractions;
    this.textViewCrt = textViewCrt;
    this.tvAnimalPulse = tvAnimalPulse;
    this.tvAnimalRespiration = tvAnimalRespiration;
    this.tvAnimalTemperature = tvAnimalTemperature;
    this.tvAnimalWeight = tvAnimalWeight;
    this.tvCelsius = tvCelsius;
    this.tvKilogram = tvKilogram;
    this.tvNotes = tvNotes;
    this.tvPerMinPulse = tvPerMinPulse;
    this.tvPerMinRespiration = tvPerMinRespiration;
    this.vetEditText = vetEditText;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView given to bind; the field is final, so every
   * call returns the same instance for the binding's whole lifetime.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; with a null parent the inflater does not build
   * LayoutParams from the root's layout_ attributes, so those take effect only once a caller adds
   * the returned root to a container.
   */
  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams that match it, but attaching is
    // always false here. Attaching is done by hand below, because the attaching form of inflate
    // returns the parent rather than the inflated view, and bind needs the ScrollView itself as
    // its root.
    View root = inflater.inflate(R.layout.fragment_anamneisis_diagnosis_instructions, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the LayoutParams the inflater just
      // derived from that same parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails straight after
    // inflation, before the caller ever holds a binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView with children carrying all the required ids,
   * not only one produced by inflate here, for example a view a fragment inflated itself.
   */
  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the code after the block can name that id in the exception.
    int id;
    // The labeled block gives failure a single exit: each lookup that returns null breaks out of
    // it, skipping the remaining lookups and the constructor call, and control falls through to
    // the exception after the block.
    missingId: {
      id = R.id.anamnesis;
      // findChildViewById searches the views below the root, and its generic return type makes
      // this assignment cast the result. A view that exists under this id but is not a TextView
      // therefore throws ClassCastException here instead of being reported as missing.
      TextView anamnesis = ViewBindings.findChildViewById(rootView, id);
      if (anamnesis == null) {
        break missingId;
      }

      id = R.id.anamnesisEditText;
      InstantMultiAutoComplete anamnesisEditText = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisEditText == null) {
        break missingId;
      }

      id = R.id.card_view_anamnesis;
      CardView cardViewAnamnesis = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAnamnesis == null) {
        break missingId;
      }

      id = R.id.card_view_diagnosis;
      CardView cardViewDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiagnosis == null) {
        break missingId;
      }

      id = R.id.card_view_guidelines;
      CardView cardViewGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuidelines == null) {
        break missingId;
      }

      id = R.id.card_view_vaccine;
      CardView cardViewVaccine = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVaccine == null) {
        break missingId;
      }

      id = R.id.card_view_vet;
      CardView cardViewVet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVet == null) {
        break missingId;
      }

      id = R.id.clinical_examination_edit_text;
      InstantMultiAutoComplete clinicalExaminationEditText = ViewBindings.findChildViewById(rootView, id);
      if (clinicalExaminationEditText == null) {
        break missingId;
      }

      id = R.id.contractions_edit_text;
      EditText contractionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (contractionsEditText == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so when several ids are absent only the first in
      // that order is reported. For example, if both crt_spinner and diagnosis are gone, the
      // message names crt_spinner, and diagnosis shows up only on the next run after crt_spinner
      // is restored.
      id = R.id.crt_spinner;
      Spinner crtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (crtSpinner == null) {
        break missingId;
      }

      id = R.id.diagnosis;
      TextView diagnosis = ViewBindings.findChildViewById(rootView, id);
      if (diagnosis == null) {
        break missingId;
      }

      id = R.id.diagnosisEditText;
      InstantMultiAutoComplete diagnosisEditText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisEditText == null) {
        break missingId;
      }

      id = R.id.et_animal_pulse;
      EditText etAnimalPulse = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalPulse == null) {
        break missingId;
      }

      id = R.id.et_animal_respiration;
      EditText etAnimalRespiration = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalRespiration == null) {
        break missingId;
      }

      id = R.id.et_animal_temperature;
      EditText etAnimalTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalTemperature == null) {
        break missingId;
      }

      id = R.id.et_animal_weight;
      EditText etAnimalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalWeight == null) {
        break missingId;
      }

      id = R.id.getAllVet;
      TextView getAllVet = ViewBindings.findChildViewById(rootView, id);
      if (getAllVet == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelines = ViewBindings.findChildViewById(rootView, id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.guidelinesEditText;
      InstantMultiAutoComplete guidelinesEditText = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesEditText == null) {
        break missingId;
      }

      id = R.id.iv_clinical_examination_dropdown;
      ImageView ivClinicalExaminationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicalExaminationDropdown == null) {
        break missingId;
      }

      id = R.id.iv_delete_anamnesis_text;
      ImageView ivDeleteAnamnesisText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAnamnesisText == null) {
        break missingId;
      }

      id = R.id.iv_delete_clinical_examination_text;
      ImageView ivDeleteClinicalExaminationText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteClinicalExaminationText == null) {
        break missingId;
      }

      id = R.id.iv_delete_diagnosis_text;
      ImageView ivDeleteDiagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDiagnosisText == null) {
        break missingId;
      }

      id = R.id.iv_delete_expert_advice_text;
      ImageView ivDeleteExpertAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteExpertAdviceText == null) {
        break missingId;
      }

      id = R.id.iv_delete_vet;
      ImageView ivDeleteVet = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVet == null) {
        break missingId;
      }

      id = R.id.iv_search_anamnesis;
      ImageView ivSearchAnamnesis = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnamnesis == null) {
        break missingId;
      }

      id = R.id.iv_search_diagnosis;
      ImageView ivSearchDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDiagnosis == null) {
        break missingId;
      }

      id = R.id.iv_search_guidelines;
      ImageView ivSearchGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGuidelines == null) {
        break missingId;
      }

      id = R.id.iv_search_vet;
      ImageView ivSearchVet = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchVet == null) {
        break missingId;
      }

      id = R.id.layout_contractions;
      LinearLayout layoutContractions = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractions == null) {
        break missingId;
      }

      id = R.id.layout_crt;
      LinearLayout layoutCrt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrt == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup and no null check; if the root is not a
      // ScrollView this cast throws ClassCastException, and that happens only after every lookup
      // above has succeeded.
      ScrollView mainContent = (ScrollView) rootView;

      // This field is an EditText, so a layout that declares a plain TextView under this id fails
      // the cast here, even though the id itself is present.
      id = R.id.note_status;
      EditText noteStatus = ViewBindings.findChildViewById(rootView, id);
      if (noteStatus == null) {
        break missingId;
      }

      id = R.id.parasitological_examination;
      TextView parasitologicalExamination = ViewBindings.findChildViewById(rootView, id);
      if (parasitologicalExamination == null) {
        break missingId;
      }

      id = R.id.status_praesens_title;
      TextView statusPraesensTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusPraesensTitle == null) {
        break missingId;
      }

      id = R.id.superVisor;
      RelativeLayout superVisor = ViewBindings.findChildViewById(rootView, id);
      if (superVisor == null) {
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

      id = R.id.text_view_contractions;
      TextView textViewContractions = ViewBindings.findChildViewById(rootView, id);
      if (textViewContractions == null) {
        break missingId;
      }

      id = R.id.text_view_crt;
      TextView textViewCrt = ViewBindings.findChildViewById(rootView, id);
      if (textViewCrt == null) {
        break missingId;
      }

      id = R.id.tv_animal_pulse;
      TextView tvAnimalPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalPulse == null) {
        break missingId;
      }

      id = R.id.tv_animal_respiration;
      TextView tvAnimalRespiration = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalRespiration == null) {
        break missingId;
      }

      id = R.id.tv_animal_temperature;
      TextView tvAnimalTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalTemperature == null) {
        break missingId;
      }

      id = R.id.tv_animal_weight;
      TextView tvAnimalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalWeight == null) {
        break missingId;
      }

      id = R.id.tv_celsius;
      TextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tv_kilogram;
      TextView tvKilogram = ViewBindings.findChildViewById(rootView, id);
      if (tvKilogram == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_per_min_pulse;
      TextView tvPerMinPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMinPulse == null) {
        break missingId;
      }

      id = R.id.tv_per_min_respiration;
      TextView tvPerMinRespiration = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMinRespiration == null) {
        break missingId;
      }

      // Last required view; getting past this check means every id was found, so the constructor
      // call below receives no null argument.
      id = R.id.vetEditText;
      InstantMultiAutoComplete vetEditText = ViewBindings.findChildViewById(rootView, id);
      if (vetEditText == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing mainContent, which leaves the private root and
      // mainContent pointing at the same ScrollView. Arguments must follow the constructor's
      // parameter order exactly, since many neighbouring parameters share a type, and a swap would
      // still compile but bind the wrong views to the fields.
      return new FragmentAnamneisisDiagnosisInstructionsBinding((ScrollView) rootView, anamnesis, anamnesisEditText, cardViewAnamnesis, cardViewDiagnosis, cardViewGuidelines, cardViewVaccine, cardViewVet, clinicalExaminationEditText, contractionsEditText, crtSpinner, diagnosis, diagnosisEditText, etAnimalPulse, etAnimalRespiration, etAnimalTemperature, etAnimalWeight, getAllVet, guidelines, guidelinesEditText, ivClinicalExaminationDropdown, ivDeleteAnamnesisText, ivDeleteClinicalExaminationText, ivDeleteDiagnosisText, ivDeleteExpertAdviceText, ivDeleteVet, ivSearchAnamnesis, ivSearchDiagnosis, ivSearchGuidelines, ivSearchVet, layoutContractions, layoutCrt, mainContent, noteStatus, parasitologicalExamination, statusPraesensTitle, superVisor, textViewAnData, textViewAnimal, textViewContractions, textViewCrt, tvAnimalPulse, tvAnimalRespiration, tvAnimalTemperature, tvAnimalWeight, tvCelsius, tvKilogram, tvNotes, tvPerMinPulse, tvPerMinRespiration, vetEditText);
    }
    // Reached only through a break, so id is the one whose lookup failed; getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/tv_notes when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and of both inflate methods never
    // receive a partly bound object and must treat a missing id as a fault in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
