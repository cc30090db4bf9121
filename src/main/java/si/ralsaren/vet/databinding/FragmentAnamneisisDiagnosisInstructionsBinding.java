package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantMultiAutoComplete;

/**
 * Typed, non-null references to the views of the fragment_anamneisis_diagnosis_instructions
 * layout. Every field is set once in the constructor and never reassigned, so a binding either
 * holds every view or was never created.
 */
public final class FragmentAnamneisisDiagnosisInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anamnesis;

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
  public final ImageView ivDeleteAnamnesisText;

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

  /**
   * This is the same object as rootView and getRoot(), not a separate child. Code that treats them
   * as two different scroll containers would be acting on one view twice.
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
   * Private, so bind() is the only way to build an instance. That keeps the rule that no field is
   * ever null, because bind() checks each view before calling this.
   */
  private FragmentAnamneisisDiagnosisInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView anamnesis, @NonNull InstantMultiAutoComplete anamnesisEditText,
      @NonNull CardView cardViewAnamnesis, @NonNull CardView cardViewDiagnosis,
      @NonNull CardView cardViewGuidelines, @NonNull CardView cardViewVaccine,
      @NonNull CardView cardViewVet, @NonNull TextView diagnosis,
      @NonNull InstantMultiAutoComplete diagnosisEditText, @NonNull EditText etAnimalPulse,
      @NonNull EditText etAnimalRespiration, @NonNull EditText etAnimalTemperature,
      @NonNull EditText etAnimalWeight, @NonNull TextView getAllVet, @NonNull TextView guidelines,
      @NonNull InstantMultiAutoComplete guidelinesEditText,
      @NonNull ImageView ivDeleteAnamnesisText, @NonNull ImageView ivDeleteDiagnosisText,
      @NonNull ImageView ivDeleteExpertAdviceText, @NonNull ImageView ivDeleteVet,
      @NonNull ImageView ivSearchAnamnesis, @NonNull ImageView ivSearchDiagnosis,
      @NonNull ImageView ivSearchGuidelines, @NonNull ImageView ivSearchVet,
      @NonNull ScrollView mainContent, @NonNull EditText noteStatus,
      @NonNull TextView parasitologicalExamination, @NonNull TextView statusPraesensTitle,
      @NonNull RelativeLayout superVisor, @NonNull TextView textViewAnData,
      @NonNull TextView textViewAnimal, @NonNull TextView tvAnimalPulse,
      @NonNull TextView tvAnimalRespiration, @NonNull TextView tvAnimalTemperature,
      @NonNull TextView tvAnimalWeight, @NonNull TextView tvCelsius, @NonNull TextView tvKilogram,
      @NonNull TextView tvNotes, @NonNull TextView tvPerMinPulse,
      @NonNull TextView tvPerMinRespiration, @NonNull InstantMultiAutoComplete vetEditText) {
    this.rootView = rootView;
    this.anamnesis = anamnesis;
    this.anamnesisEditText = anamnesisEditText;
    this.cardViewAnamnesis = cardViewAnamnesis;
    this.cardViewDiagnosis = cardViewDiagnosis;
    this.cardViewGuidelines = cardViewGuidelines;
    this.cardViewVaccine = cardViewVaccine;
    this.cardViewVet = cardViewVet;
    this.diagnosis = diagnosis;
    this.diagnosisEditText = diagnosisEditText;
    this.etAnimalPulse = etAnimalPulse;
    this.etAnimalRespiration = etAnimalRespiration;
    this.etAnimalTemperature = etAnimalTemperature;
    this.etAnimalWeight = etAnimalWeight;
    this.getAllVet = getAllVet;
    this.guidelines = guidelines;
    this.guidelinesEditText = guidelinesEditText;
    this.ivDeleteAnamnesisText = ivDeleteAnamnesisText;
    this.ivDeleteDiagnosisText = ivDeleteDiagnosisText;
    this.ivDeleteExpertAdviceText = ivDeleteExpertAdviceText;
    this.ivDeleteVet = ivDeleteVet;
    this.ivSearchAnamnesis = ivSearchAnamnesis;
    this.ivSearchDiagnosis = ivSearchDiagnosis;
    this.ivSearchGuidelines = ivSearchGuidelines;
    this.ivSearchVet = ivSearchVet;
    this.mainContent = mainContent;
    this.noteStatus = noteStatus;
    this.parasitologicalExamination = parasitologicalExamination;
    this.statusPraesensTitle = statusPraesensTitle;
    this.superVisor = superVisor;
    this.textViewAnData = textViewAnData;
    this.textViewAnimal = textViewAnimal;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and adds the view by hand below. Passing true
    // here would make inflate() return the parent instead of the layout root, and bind() would
    // then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_anamneisis_diagnosis_instructions, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnamneisisDiagnosisInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // This is a labeled block rather than a loop. Each "break missingId" skips the return and
    // falls through to the exception below, so only the first absent view is ever reported.
    missingId: {
      // id is assigned before each lookup so that it still names the failed view when the block is
      // left. Reordering these lines changes which missing id gets reported, but not whether
      // binding fails.
      id = R.id.anamnesis;
      // findChildViewById searches the descendants of rootView. Its generic return type is cast on
      // assignment, so a view that exists under this id but has a different class throws
      // ClassCastException here rather than taking the null path.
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

      id = R.id.iv_delete_anamnesis_text;
      ImageView ivDeleteAnamnesisText = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAnamnesisText == null) {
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

      // The root itself is used here with no lookup and no null check, and id is left unchanged.
      // If the inflated root is not a ScrollView, this cast throws ClassCastException instead of
      // the missing-view exception.
      ScrollView mainContent = (ScrollView) rootView;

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

      id = R.id.vetEditText;
      InstantMultiAutoComplete vetEditText = ViewBindings.findChildViewById(rootView, id);
      if (vetEditText == null) {
        break missingId;
      }

      // Reaching this line means all lookups succeeded. rootView is passed both as the root and,
      // through mainContent, as a field.
      return new FragmentAnamneisisDiagnosisInstructionsBinding((ScrollView) rootView, anamnesis,
          anamnesisEditText, cardViewAnamnesis, cardViewDiagnosis, cardViewGuidelines,
          cardViewVaccine, cardViewVet, diagnosis, diagnosisEditText, etAnimalPulse,
          etAnimalRespiration, etAnimalTemperature, etAnimalWeight, getAllVet, guidelines,
          guidelinesEditText, ivDeleteAnamnesisText, ivDeleteDiagnosisText,
          ivDeleteExpertAdviceText, ivDeleteVet, ivSearchAnamnesis, ivSearchDiagnosis,
          ivSearchGuidelines, ivSearchVet, mainContent, noteStatus, parasitologicalExamination,
          statusPraesensTitle, superVisor, textViewAnData, textViewAnimal, tvAnimalPulse,
          tvAnimalRespiration, tvAnimalTemperature, tvAnimalWeight, tvCelsius, tvKilogram, tvNotes,
          tvPerMinPulse, tvPerMinRespiration, vetEditText);
    }
    // id always comes from R here, so the name resolves to the full "package:id/name" form. That
    // tells the reader exactly which id in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout change that drops or renames one of these ids fails at bind time with this
    // exception, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
