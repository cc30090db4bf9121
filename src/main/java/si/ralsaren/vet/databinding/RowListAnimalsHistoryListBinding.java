package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Holds typed references to the views of row_list_animals_history_list, whose root is a
 * LinearLayout. Instances come only from bind, which checks every lookup, so every field is
 * non-null.
 */
public final class RowListAnimalsHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTreatmentEdit;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivElrivioEdit;

  @NonNull
  public final ImageView ivElrivioRptEdit;

  @NonNull
  public final ImageView ivVaccinationEdit;

  @NonNull
  public final LinearLayout linearLayoutAnimalState;

  @NonNull
  public final LinearLayout linearLayoutElrivio;

  @NonNull
  public final LinearLayout linearLayoutElrivioRpt;

  @NonNull
  public final LinearLayout linearLayoutVaccination;

  @NonNull
  public final TextView rowCycleAnimalId;

  @NonNull
  public final TextView rowCycleDocumentAnamnesis;

  @NonNull
  public final TextView rowCycleDocumentBreath;

  @NonNull
  public final TextView rowCycleDocumentBullName;

  @NonNull
  public final TextView rowCycleDocumentBullNameRpt;

  @NonNull
  public final TextView rowCycleDocumentBullRepNum;

  @NonNull
  public final TextView rowCycleDocumentBullRepNumRpt;

  @NonNull
  public final TextView rowCycleDocumentCertNumRpt;

  @NonNull
  public final TextView rowCycleDocumentDiagnosis;

  @NonNull
  public final TextView rowCycleDocumentElrivioNumFirst;

  @NonNull
  public final TextView rowCycleDocumentErtilityProblems;

  @NonNull
  public final TextView rowCycleDocumentInsemCertNum;

  @NonNull
  public final TextView rowCycleDocumentInsemNote;

  @NonNull
  public final TextView rowCycleDocumentInsemRptPregnancy;

  @NonNull
  public final TextView rowCycleDocumentInsemTreatment;

  @NonNull
  public final TextView rowCycleDocumentInstructions;

  @NonNull
  public final TextView rowCycleDocumentLastCalvDate;

  @NonNull
  public final TextView rowCycleDocumentNextVaccine;

  @NonNull
  public final TextView rowCycleDocumentNoteRpt;

  @NonNull
  public final TextView rowCycleDocumentNumber;

  @NonNull
  public final TextView rowCycleDocumentPulse;

  @NonNull
  public final TextView rowCycleDocumentSemenSeries;

  @NonNull
  public final TextView rowCycleDocumentTemperature;

  @NonNull
  public final TextView rowCycleDocumentWeight;

  @NonNull
  public final TextView tvAnimalIdAndDate;

  private RowListAnimalsHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTreatmentEdit,
      @NonNull ImageView ivEditName,
      @NonNull ImageView ivElrivioEdit,
      @NonNull ImageView ivElrivioRptEdit,
      @NonNull ImageView ivVaccinationEdit,
      @NonNull LinearLayout linearLayoutAnimalState,
      @NonNull LinearLayout linearLayoutElrivio,
      @NonNull LinearLayout linearLayoutElrivioRpt,
      @NonNull LinearLayout linearLayoutVaccination,
      @NonNull TextView rowCycleAnimalId,
      @NonNull TextView rowCycleDocumentAnamnesis,
      @NonNull TextView rowCycleDocumentBreath,
      @NonNull TextView rowCycleDocumentBullName,
      @NonNull TextView rowCycleDocumentBullNameRpt,
      @NonNull TextView rowCycleDocumentBullRepNum,
      @NonNull TextView rowCycleDocumentBullRepNumRpt,
      @NonNull TextView rowCycleDocumentCertNumRpt,
      @NonNull TextView rowCycleDocumentDiagnosis,
      @NonNull TextView rowCycleDocumentElrivioNumFirst,
      @NonNull TextView rowCycleDocumentErtilityProblems,
      @NonNull TextView rowCycleDocumentInsemCertNum,
      @NonNull TextView rowCycleDocumentInsemNote,
      @NonNull TextView rowCycleDocumentInsemRptPregnancy,
      @NonNull TextView rowCycleDocumentInsemTreatment,
      @NonNull TextView rowCycleDocumentInstructions,
      @NonNull TextView rowCycleDocumentLastCalvDate,
      @NonNull TextView rowCycleDocumentNextVaccine,
      @NonNull TextView rowCycleDocumentNoteRpt,
      @NonNull TextView rowCycleDocumentNumber,
      @NonNull TextView rowCycleDocumentPulse,
      @NonNull TextView rowCycleDocumentSemenSeries,
      @NonNull TextView rowCycleDocumentTemperature,
      @NonNull TextView rowCycleDocumentWeight,
      @NonNull TextView tvAnimalIdAndDate) {
    this.rootView = rootView;
    this.ivTreatmentEdit = ivTreatmentEdit;
    this.ivEditName = ivEditName;
    this.ivElrivioEdit = ivElrivioEdit;
    this.ivElrivioRptEdit = ivElrivioRptEdit;
    this.ivVaccinationEdit = ivVaccinationEdit;
    this.linearLayoutAnimalState = linearLayoutAnimalState;
    this.linearLayoutElrivio = linearLayoutElrivio;
    this.linearLayoutElrivioRpt = linearLayoutElrivioRpt;
    this.linearLayoutVaccination = linearLayoutVaccination;
    this.rowCycleAnimalId = rowCycleAnimalId;
    this.rowCycleDocumentAnamnesis = rowCycleDocumentAnamnesis;
    this.rowCycleDocumentBreath = rowCycleDocumentBreath;
    this.rowCycleDocumentBullName = rowCycleDocumentBullName;
    this.rowCycleDocumentBullNameRpt = rowCycleDocumentBullNameRpt;
    this.rowCycleDocumentBullRepNum = rowCycleDocumentBullRepNum;
    this.rowCycleDocumentBullRepNumRpt = rowCycleDocumentBullRepNumRpt;
    this.rowCycleDocumentCertNumRpt = rowCycleDocumentCertNumRpt;
    this.rowCycleDocumentDiagnosis = rowCycleDocumentDiagnosis;
    this.rowCycleDocumentElrivioNumFirst = rowCycleDocumentElrivioNumFirst;
    this.rowCycleDocumentErtilityProblems = rowCycleDocumentErtilityProblems;
    this.rowCycleDocumentInsemCertNum = rowCycleDocumentInsemCertNum;
    this.rowCycleDocumentInsemNote = rowCycleDocumentInsemNote;
    this.rowCycleDocumentInsemRptPregnancy = rowCycleDocumentInsemRptPregnancy;
    this.rowCycleDocumentInsemTreatment = rowCycleDocumentInsemTreatment;
    this.rowCycleDocumentInstructions = rowCycleDocumentInstructions;
    this.rowCycleDocumentLastCalvDate = rowCycleDocumentLastCalvDate;
    this.rowCycleDocumentNextVaccine = rowCycleDocumentNextVaccine;
    this.rowCycleDocumentNoteRpt = rowCycleDocumentNoteRpt;
    this.rowCycleDocumentNumber = rowCycleDocumentNumber;
    this.rowCycleDocumentPulse = rowCycleDocumentPulse;
    this.rowCycleDocumentSemenSeries = rowCycleDocumentSemenSeries;
    this.rowCycleDocumentTemperature = rowCycleDocumentTemperature;
    this.rowCycleDocumentWeight = rowCycleDocumentWeight;
    this.tvAnimalIdAndDate = tvAnimalIdAndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListAnimalsHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListAnimalsHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_list_animals_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListAnimalsHistoryListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_treatment_edit;
      ImageView ivTreatmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_elrivio_edit;
      ImageView ivElrivioEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivElrivioEdit == null) {
        break missingId;
      }

      id = R.id.iv_elrivio_rpt_edit;
      ImageView ivElrivioRptEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivElrivioRptEdit == null) {
        break missingId;
      }

      id = R.id.iv_vaccination_edit;
      ImageView ivVaccinationEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivVaccinationEdit == null) {
        break missingId;
      }

      id = R.id.linear_layout_animal_state;
      LinearLayout linearLayoutAnimalState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalState == null) {
        break missingId;
      }

      id = R.id.linear_layout_elrivio;
      LinearLayout linearLayoutElrivio = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutElrivio == null) {
        break missingId;
      }

      id = R.id.linear_layout_elrivio_rpt;
      LinearLayout linearLayoutElrivioRpt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutElrivioRpt == null) {
        break missingId;
      }

      id = R.id.linear_layout_vaccination;
      LinearLayout linearLayoutVaccination = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVaccination == null) {
        break missingId;
      }

      id = R.id.row_cycle_animal_id;
      TextView rowCycleAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleAnimalId == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_anamnesis;
      TextView rowCycleDocumentAnamnesis = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentAnamnesis == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_breath;
      TextView rowCycleDocumentBreath = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentBreath == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_bull_name;
      TextView rowCycleDocumentBullName = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentBullName == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_bull_name_rpt;
      TextView rowCycleDocumentBullNameRpt = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentBullNameRpt == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_bull_rep_num;
      TextView rowCycleDocumentBullRepNum = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentBullRepNum == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_bull_rep_num_rpt;
      TextView rowCycleDocumentBullRepNumRpt = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentBullRepNumRpt == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_cert_num_rpt;
      TextView rowCycleDocumentCertNumRpt = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentCertNumRpt == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_diagnosis;
      TextView rowCycleDocumentDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentDiagnosis == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_elrivio_num_first;
      TextView rowCycleDocumentElrivioNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentElrivioNumFirst == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_ertility_problems;
      TextView rowCycleDocumentErtilityProblems = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentErtilityProblems == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_insem_cert_num;
      TextView rowCycleDocumentInsemCertNum = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentInsemCertNum == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_insem_note;
      TextView rowCycleDocumentInsemNote = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentInsemNote == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_insem_rpt_pregnancy;
      TextView rowCycleDocumentInsemRptPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentInsemRptPregnancy == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_insem_treatment;
      TextView rowCycleDocumentInsemTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentInsemTreatment == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_instructions;
      TextView rowCycleDocumentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentInstructions == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_last_calv_date;
      TextView rowCycleDocumentLastCalvDate = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentLastCalvDate == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_next_vaccine;
      TextView rowCycleDocumentNextVaccine = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNextVaccine == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_note_rpt;
      TextView rowCycleDocumentNoteRpt = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNoteRpt == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number;
      TextView rowCycleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_pulse;
      TextView rowCycleDocumentPulse = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentPulse == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_semen_series;
      TextView rowCycleDocumentSemenSeries = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentSemenSeries == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_temperature;
      TextView rowCycleDocumentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentTemperature == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_weight;
      TextView rowCycleDocumentWeight = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentWeight == null) {
        break missingId;
      }

      id = R.id.tv_animal_id_and_date;
      TextView tvAnimalIdAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalIdAndDate == null) {
        break missingId;
      }

      return new RowListAnimalsHistoryListBinding((LinearLayout) rootView, ivTreatmentEdit, ivEditName, ivElrivioEdit, ivElrivioRptEdit, ivVaccinationEdit, linearLayoutAnimalState, linearLayoutElrivio, linearLayoutElrivioRpt, linearLayoutVaccination, rowCycleAnimalId, rowCycleDocumentAnamnesis, rowCycleDocumentBreath, rowCycleDocumentBullName, rowCycleDocumentBullNameRpt, rowCycleDocumentBullRepNum, rowCycleDocumentBullRepNumRpt, rowCycleDocumentCertNumRpt, rowCycleDocumentDiagnosis, rowCycleDocumentElrivioNumFirst, rowCycleDocumentErtilityProblems, rowCycleDocumentInsemCertNum, rowCycleDocumentInsemNote, rowCycleDocumentInsemRptPregnancy, rowCycleDocumentInsemTreatment, rowCycleDocumentInstructions, rowCycleDocumentLastCalvDate, rowCycleDocumentNextVaccine, rowCycleDocumentNoteRpt, rowCycleDocumentNumber, rowCycleDocumentPulse, rowCycleDocumentSemenSeries, rowCycleDocumentTemperature, rowCycleDocumentWeight, tvAnimalIdAndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
