/*
 * Holds direct references to the views of the item_treatment_animal layout, so callers can fill
 * one animal's entry without looking views up again. Instances come only from the static
 * factories. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order and passes all of them to the private
 * constructor. If any child is missing, bind throws before an instance exists, so every public
 * field of a built binding refers to a real view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Binding for item_treatment_animal: one animal of a treatment, with its key, id and number, and
 * the state, insemination, repeat insemination and vaccination sections (hidden until filled).
 */
public final class ItemTreatmentAnimalBinding implements ViewBinding {
  /**
   * The layout's root, which is not looked up by id. bind receives it and casts it to LinearLayout
   * once all child lookups have succeeded, so a layout whose root is another view type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public and final. Callers may change the views' text, visibility or
   * listeners, but a binding always points at the views it was built with.
   */
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvAnimalId;

  @NonNull
  public final TextView tvAnimalNo;

  /**
   * Kept as ImageView rather than plain View, like the other edit fields, so callers can change
   * the image or attach listeners without casting.
   */
  @NonNull
  public final ImageView editName;

  /**
   * Typed as LinearLayout, like the other three section fields. bind's assignment of the looked-up
   * view fails with ClassCastException if the view with this id is some other type.
   */
  @NonNull
  public final LinearLayout animalStateSection;

  @NonNull
  public final TextView tvAnamnesis;

  @NonNull
  public final TextView tvClinicalExaminationNotes;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvGuidelines;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvBreath;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ImageView editAnimalState;

  @NonNull
  public final LinearLayout elrivioSection;

  @NonNull
  public final TextView tvSemenSerialNo;

  @NonNull
  public final TextView tvCalvingDate;

  @NonNull
  public final TextView tvBullName;

  @NonNull
  public final TextView tvBullId;

  @NonNull
  public final TextView tvElrivioCertNum;

  @NonNull
  public final TextView tvElrivioNote;

  @NonNull
  public final ImageView editElrivio;

  @NonNull
  public final LinearLayout rptElrivioSection;

  @NonNull
  public final TextView tvRptFirstCertNum;

  @NonNull
  public final TextView tvRptFertilityDisturbance;

  @NonNull
  public final TextView tvRptBullName;

  @NonNull
  public final TextView tvRptBullId;

  @NonNull
  public final TextView tvRptTreatment;

  @NonNull
  public final TextView tvRptPregnancy;

  @NonNull
  public final TextView tvRptCertNum;

  @NonNull
  public final TextView tvRptNote;

  @NonNull
  public final ImageView editRptElrivio;

  @NonNull
  public final LinearLayout vaccinationSection;

  @NonNull
  public final TextView tvVaccinations;

  @NonNull
  public final ImageView editVaccination;

  /**
   * Each waiting value has its own label view: txtWaitingMilk with labelWaitingMilk, and likewise
   * meat, organs and the status note. Callers can therefore set or hide a value and its label
   * independently.
   */
  @NonNull
  public final TextView txtWaitingMilk;

  @NonNull
  public final TextView labelWaitingMilk;

  @NonNull
  public final TextView txtWaitingMeat;

  @NonNull
  public final TextView labelWaitingMeat;

  @NonNull
  public final TextView txtWaitingOrgans;

  @NonNull
  public final TextView labelWaitingOrgans;

  @NonNull
  public final TextView txtStatusNote;

  @NonNull
  public final TextView labelStatusNote;

  /**
   * The only Button field in this binding, so bind requires the view with id btn_open to be a
   * Button.
   */
  @NonNull
  public final Button btnOpen;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share the type TextView, so a swap in the order would still compile but would point
   * fields at the wrong views.
   */
  private ItemTreatmentAnimalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey,
      @NonNull TextView tvAnimalId,
      @NonNull TextView tvAnimalNo,
      @NonNull ImageView editName,
      @NonNull LinearLayout animalStateSection,
      @NonNull TextView tvAnamnesis,
      @NonNull TextView tvClinicalExaminationNotes,
      @NonNull TextView tvDiagnosis,
      @NonNull TextView tvGuidelines,
      @NonNull TextView tvTemperature,
      @NonNull TextView tvPulse,
      @NonNull TextView tvBreath,
      @NonNull TextView tvWeight,
      @NonNull ImageView editAnimalState,
      @NonNull LinearLayout elrivioSection,
      @NonNull TextView tvSemenSerialNo,
      @NonNull TextView tvCalvingDate,
      @NonNull TextView tvBullName,
      @NonNull TextView tvBullId,
      @NonNull TextView tvElrivioCertNum,
      @NonNull TextView tvElrivioNote,
      @NonNull ImageView editElrivio,
      @NonNull LinearLayout rptElrivioSection,
      @NonNull TextView tvRptFirstCertNum,
      @NonNull TextView tvRptFertilityDisturbance,
      @NonNull TextView tvRptBullName,
      @NonNull TextView tvRptBullId,
      @NonNull TextView tvRptTreatment,
      @NonNull TextView tvRptPregnancy,
      @NonNull TextView tvRptCertNum,
      @NonNull TextView tvRptNote,
      @NonNull ImageView editRptElrivio,
      @NonNull LinearLayout vaccinationSection,
      @NonNull TextView tvVaccinations,
      @NonNull ImageView editVaccination,
      @NonNull TextView txtWaitingMilk,
      @NonNull TextView labelWaitingMilk,
      @NonNull TextView txtWaitingMeat,
      @NonNull TextView labelWaitingMeat,
      @NonNull TextView txtWaitingOrgans,
      @NonNull TextView labelWaitingOrgans,
      @NonNull TextView txtStatusNote,
      @NonNull TextView labelStatusNote,
      @NonNull Button btnOpen) {
    // Plain assignments with no checks. The NonNull annotations are hints for tools only; bind is
    // what guarantees the values.
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvAnimalId = tvAnimalId;
    this.tvAnimalNo = tvAnimalNo;
    this.editName = editName;
    this.animalStateSection = animalStateSection;
    this.tvAnamnesis = tvAnamnesis;
    this.tvClinicalExaminationNotes = tvClinicalExaminationNotes;
    this.tvDiagnosis = tvDiagnosis;
    this.tvGuidelines = tvGuidelines;
    this.tvTemperature = tvTemperature;
    this.tvPulse = tvPulse;
    this.tvBreath = tvBreath;
    this.tvWeight = tvWeight;
    this.editAnimalState = editAnimalState;
    this.elrivioSection = elrivioSection;
    this.tvSemenSerialNo = tvSemenSerialNo;
    this.tvCalvingDate = tvCalvingDate;
    this.tvBullName = tvBullName;
    this.tvBullId = tvBullId;
    this.tvElrivioCertNum = tvElrivioCertNum;
    this.tvElrivioNote = tvElrivioNote;
    this.editElrivio = editElrivio;
    this.rptElrivioSection = rptElrivioSection;
    this.tvRptFirstCertNum = tvRptFirstCertNum;
    this.tvRptFertilityDisturbance = tvRptFertilityDisturbance;
    this.tvRptBullName = tvRptBullName;
    this.tvRptBullId = tvRptBullId;
    this.tvRptTreatment = tvRptTreatment;
    this.tvRptPregnancy = tvRptPregnancy;
    this.tvRptCertNum = tvRptCertNum;
    this.tvRptNote = tvRptNote;
    this.editRptElrivio = editRptElrivio;
    this.vaccinationSection = vaccinationSection;
    this.tvVaccinations = tvVaccinations;
    this.editVaccination = editVaccination;
    this.txtWaitingMilk = txtWaitingMilk;
    this.labelWaitingMilk = labelWaitingMilk;
    this.txtWaitingMeat = txtWaitingMeat;
    this.labelWaitingMeat = labelWaitingMeat;
    this.txtWaitingOrgans = txtWaitingOrgans;
    this.labelWaitingOrgans = labelWaitingOrgans;
    this.txtStatusNote = txtStatusNote;
    this.labelStatusNote = labelStatusNote;
    this.btnOpen = btnOpen;
  }

  /**
   * Returns the root given to bind, narrowed to LinearLayout, which the ViewBinding contract
   * allows through a covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view stays detached. The caller must add it somewhere for it to show.
   */
  @NonNull
  public static ItemTreatmentAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build layout parameters. Attaching is
   * done by addView below, and only when attachToParent is true; in that case parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTreatmentAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treatment_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches under the inflated root, so the lookups see the same
    // tree either way.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, provided its root is a LinearLayout and the
   * tree holds every id looked up below.
   */
  @NonNull
  public static ItemTreatmentAnimalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup either succeeds or breaks out of this block. Only a run in which all 44 lookups
    // succeed reaches the return at the block's end.
    missingId: {
      // The generic lookup returns the view found for this id, and the assignment to TextView
      // inserts a cast. A view of another type with this id therefore throws ClassCastException
      // here instead of breaking out.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. The order decides only which id is
      // reported when several are missing, because the first failure ends the search.
      id = R.id.tv_animal_id;
      TextView tvAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalId == null) {
        break missingId;
      }

      id = R.id.tv_animal_no;
      TextView tvAnimalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalNo == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ImageView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.animal_state_section;
      LinearLayout animalStateSection = ViewBindings.findChildViewById(rootView, id);
      if (animalStateSection == null) {
        break missingId;
      }

      id = R.id.tv_anamnesis;
      TextView tvAnamnesis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnamnesis == null) {
        break missingId;
      }

      id = R.id.tv_clinical_examination_notes;
      TextView tvClinicalExaminationNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalExaminationNotes == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_guidelines;
      TextView tvGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_breath;
      TextView tvBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvBreath == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.edit_animal_state;
      ImageView editAnimalState = ViewBindings.findChildViewById(rootView, id);
      if (editAnimalState == null) {
        break missingId;
      }

      id = R.id.elrivio_section;
      LinearLayout elrivioSection = ViewBindings.findChildViewById(rootView, id);
      if (elrivioSection == null) {
        break missingId;
      }

      id = R.id.tv_semen_serial_no;
      TextView tvSemenSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSemenSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_calving_date;
      TextView tvCalvingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalvingDate == null) {
        break missingId;
      }

      id = R.id.tv_bull_name;
      TextView tvBullName = ViewBindings.findChildViewById(rootView, id);
      if (tvBullName == null) {
        break missingId;
      }

      id = R.id.tv_bull_id;
      TextView tvBullId = ViewBindings.findChildViewById(rootView, id);
      if (tvBullId == null) {
        break missingId;
      }

      id = R.id.tv_elrivio_cert_num;
      TextView tvElrivioCertNum = ViewBindings.findChildViewById(rootView, id);
      if (tvElrivioCertNum == null) {
        break missingId;
      }

      id = R.id.tv_elrivio_note;
      TextView tvElrivioNote = ViewBindings.findChildViewById(rootView, id);
      if (tvElrivioNote == null) {
        break missingId;
      }

      id = R.id.edit_elrivio;
      ImageView editElrivio = ViewBindings.findChildViewById(rootView, id);
      if (editElrivio == null) {
        break missingId;
      }

      id = R.id.rpt_elrivio_section;
      LinearLayout rptElrivioSection = ViewBindings.findChildViewById(rootView, id);
      if (rptElrivioSection == null) {
        break missingId;
      }

      id = R.id.tv_rpt_first_cert_num;
      TextView tvRptFirstCertNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRptFirstCertNum == null) {
        break missingId;
      }

      id = R.id.tv_rpt_fertility_disturbance;
      TextView tvRptFertilityDisturbance = ViewBindings.findChildViewById(rootView, id);
      if (tvRptFertilityDisturbance == null) {
        break missingId;
      }

      id = R.id.tv_rpt_bull_name;
      TextView tvRptBullName = ViewBindings.findChildViewById(rootView, id);
      if (tvRptBullName == null) {
        break missingId;
      }

      id = R.id.tv_rpt_bull_id;
      TextView tvRptBullId = ViewBindings.findChildViewById(rootView, id);
      if (tvRptBullId == null) {
        break missingId;
      }

      id = R.id.tv_rpt_treatment;
      TextView tvRptTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvRptTreatment == null) {
        break missingId;
      }

      id = R.id.tv_rpt_pregnancy;
      TextView tvRptPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvRptPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_rpt_cert_num;
      TextView tvRptCertNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRptCertNum == null) {
        break missingId;
      }

      id = R.id.tv_rpt_note;
      TextView tvRptNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRptNote == null) {
        break missingId;
      }

      id = R.id.edit_rpt_elrivio;
      ImageView editRptElrivio = ViewBindings.findChildViewById(rootView, id);
      if (editRptElrivio == null) {
        break missingId;
      }

      id = R.id.vaccination_section;
      LinearLayout vaccinationSection = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationSection == null) {
        break missingId;
      }

      id = R.id.tv_vaccinations;
      TextView tvVaccinations = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccinations == null) {
        break missingId;
      }

      id = R.id.edit_vaccination;
      ImageView editVaccination = ViewBindings.findChildViewById(rootView, id);
      if (editVaccination == null) {
        break missingId;
      }

      id = R.id.txt_waiting_milk;
      TextView txtWaitingMilk = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingMilk == null) {
        break missingId;
      }

      id = R.id.label_waiting_milk;
      TextView labelWaitingMilk = ViewBindings.findChildViewById(rootView, id);
      if (labelWaitingMilk == null) {
        break missingId;
      }

      id = R.id.txt_waiting_meat;
      TextView txtWaitingMeat = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingMeat == null) {
        break missingId;
      }

      id = R.id.label_waiting_meat;
      TextView labelWaitingMeat = ViewBindings.findChildViewById(rootView, id);
      if (labelWaitingMeat == null) {
        break missingId;
      }

      id = R.id.txt_waiting_organs;
      TextView txtWaitingOrgans = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingOrgans == null) {
        break missingId;
      }

      id = R.id.label_waiting_organs;
      TextView labelWaitingOrgans = ViewBindings.findChildViewById(rootView, id);
      if (labelWaitingOrgans == null) {
        break missingId;
      }

      id = R.id.txt_status_note;
      TextView txtStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusNote == null) {
        break missingId;
      }

      id = R.id.label_status_note;
      TextView labelStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (labelStatusNote == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after the children
      // are checked, so a missing child is reported before a wrong root type would be.
      return new ItemTreatmentAnimalBinding((LinearLayout) rootView, tvKey, tvAnimalId, tvAnimalNo, editName, animalStateSection, tvAnamnesis, tvClinicalExaminationNotes, tvDiagnosis, tvGuidelines, tvTemperature, tvPulse, tvBreath, tvWeight, editAnimalState, elrivioSection, tvSemenSerialNo, tvCalvingDate, tvBullName, tvBullId, tvElrivioCertNum, tvElrivioNote, editElrivio, rptElrivioSection, tvRptFirstCertNum, tvRptFertilityDisturbance, tvRptBullName, tvRptBullId, tvRptTreatment, tvRptPregnancy, tvRptCertNum, tvRptNote, editRptElrivio, vaccinationSection, tvVaccinations, editVaccination, txtWaitingMilk, labelWaitingMilk, txtWaitingMeat, labelWaitingMeat, txtWaitingOrgans, labelWaitingOrgans, txtStatusNote, labelStatusNote, btnOpen);
    }
    // Example: if tv_anamnesis is absent, id still holds R.id.tv_anamnesis and getResourceName
    // yields a name of the form <package>:id/tv_anamnesis. The views found before it are simply
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so no caller ever holds one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
