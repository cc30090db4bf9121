/*
 * Fills RecyclerView rows from a list of treatment-animal wrappers. Each row shows the treatment's
 * document key, the animal's ID, name and number, and up to four optional sections: animal state,
 * elrivio, elrivio rpt and vaccination. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the wrapper at that position to ViewHolder.onBind, which fills the text
 * fields and sets which sections are visible. Taps on the edit icons go back to the caller through
 * nameEditClick, or through editTreatmentClick with a string tag naming the section.
 */
package si.ralsaren.vet.treatment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowListAnimalsHistoryListBinding
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ElrivioRptUtil

/**
 * items is a var, and this class makes no notify call when it is replaced. editTreatmentClick
 * defaults to null, and its calls use a safe invoke, so without it the section edit icons do
 * nothing.
 */
class DataRecyclerAdapter(
    var items: List<TreatmentAnimalWrapper>,
    val treatment: TreatmentWrapper?,
    val nameEditClick: (TreatmentAnimalRoom?) -> Unit,
    val editTreatmentClick: ((TreatmentAnimalWrapper, String) -> Unit)? = null,

    ) : RecyclerView.Adapter<DataRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RowListAnimalsHistoryListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.onBind(items.get(position))

    inner class ViewHolder(val binding: RowListAnimalsHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Each section is shown only when its list has a first element; otherwise it is set to
        // GONE. Both branches are needed because a reused holder would otherwise keep the previous
        // animal's section.
        fun onBind(animal: TreatmentAnimalWrapper) {
            // The same treatment header key goes on every row, since the treatment belongs to the
            // adapter and not to the item.
            binding.rowCycleDocumentNumber.setText(treatment?.treatmentHeadRoom?.acKey)
            // The name is added on a second line in parentheses only when it is not blank. For
            // example, ID "SI123" and name "Liska" give "SI123\n(Liska)", while a blank name gives
            // just "SI123".
            val animalIdAndName =
                if (!animal.treatmentAnimalRoom?.acName.isNullOrBlank()) animal.treatmentAnimalRoom?.acAnimalID + "\n(${animal.treatmentAnimalRoom?.acName})" else animal.treatmentAnimalRoom?.acAnimalID.toString()

            binding.rowCycleAnimalId.setText(animalIdAndName)
            // The animal number comes first, then a space and the animal_id string resource. For
            // example, anNo 3 gives "3 " followed by that string.
            val idtext = animal.treatmentAnimalRoom?.anNo.toString() + " " + itemView.context.getString(
                R.string.animal_id
            )
            binding.tvAnimalIdAndDate.setText(idtext)

            binding.ivEditName.visibility = View.VISIBLE
            // The listener is set again on every bind so it captures the current row's animal and
            // not a recycled one.
            binding.ivEditName.setOnClickListener { nameEditClick(animal.treatmentAnimalRoom) }


            if (animal.animalState.firstOrNull() != null) {
                binding.linearLayoutAnimalState.visibility = View.VISIBLE
                // Only the first state entry is displayed; any later entries in the list are
                // ignored.
                val animalState = animal.animalState.firstOrNull()
                // Anamnesis, diagnosis and guidelines each go through
                // RtfUtil.checkIfRtfAndActAccordingly before they are set.
                binding?.rowCycleDocumentAnamnesis?.setText(
                    (RtfUtil.checkIfRtfAndActAccordingly(
                        animalState?.acAnamnesis
                    ))
                )
                binding?.rowCycleDocumentDiagnosis?.setText(
                    (RtfUtil.checkIfRtfAndActAccordingly(
                        animalState?.acDiagnosis
                    ))
                )
                binding?.rowCycleDocumentInstructions?.setText(
                    (RtfUtil.checkIfRtfAndActAccordingly(
                        animalState?.acGuidelines
                    ))
                )
                // Each vital sign present gets a unit suffix from resources, for example 38.5 plus
                // the celsius string; a null value shows "/" instead.
                binding?.rowCycleDocumentTemperature?.setText(animalState?.anStatusTemperature?.let{"$it${itemView.context.resources.getString(R.string.celsius)}"}?: "/")
                binding?.rowCycleDocumentPulse?.setText(animalState?.anStatusPulse?.let{"$it${itemView.context.resources.getString(R.string.per_min)}"}?:"/")
                binding?.rowCycleDocumentBreath?.setText(animalState?.anStatusBreath?.let{"$it${itemView.context.resources.getString(R.string.per_min)}"}?:"/")
                binding?.rowCycleDocumentWeight?.setText(animalState?.anStatusWeight?.let{"$it${itemView.context.resources.getString(R.string.kilogram)}"}?: "/")
                // The "AnimalStateEdit" tag tells the caller which section's edit icon was tapped.
                binding.ivTreatmentEdit.setOnClickListener {
                    editTreatmentClick?.invoke(
                        animal,
                        "AnimalStateEdit"
                    )
                }
            } else {
                // Recycled rows must not keep sections of a previous animal
                binding.linearLayoutAnimalState.visibility = View.GONE
            }


            // As with the state, only the first elrivio is shown.
            if (animal.elrivio.firstOrNull() != null) {
                val elrivio = animal.elrivio.first()
                binding.linearLayoutElrivio.visibility = View.VISIBLE
                binding?.rowCycleDocumentSemenSeries?.setText(elrivio?.acInsemSemSerNo)
                // The calving date is formatted through DateUtils only when it is non-null;
                // otherwise "/" is shown.
                binding?.rowCycleDocumentLastCalvDate?.setText(if (elrivio?.adInsemCalvingDate != null) DateUtils.getDateFromDateTimeObject(
                    elrivio?.adInsemCalvingDate
                ) else "/")

                binding?.rowCycleDocumentBullName?.setText(if (elrivio?.acInsemBullName != null) elrivio?.acInsemBullName else "/")
                binding?.rowCycleDocumentBullRepNum?.setText(if (elrivio?.acInsemBullID != null) elrivio?.acInsemBullID else "/")
                binding.ivElrivioEdit.setOnClickListener {
                    editTreatmentClick?.invoke(
                        animal,
                        "ElrivioEdit"
                    )
                }
                // Unlike the bull fields, the certificate number and note have no "/" fallback and
                // are set as they come.
                binding?.rowCycleDocumentInsemCertNum?.setText(elrivio?.anInsemCertNum.toString())
                binding?.rowCycleDocumentInsemNote?.setText(elrivio?.acInsemNote)
            } else {
                binding.linearLayoutElrivio.visibility = View.GONE
            }

            if (animal.elrivioRpt.firstOrNull() != null) {
                val elrivioRpt = animal.elrivioRpt.first()
                binding.linearLayoutElrivioRpt.visibility = View.VISIBLE
                // ElrivioRptUtil is built with the row's context on each bind. Its
                // getInsemTreatment and getGestating turn the raw treatment and pregnancy values
                // into the text shown.
                val insemRptUtil = ElrivioRptUtil(itemView.context)
                // With the safe-call toString, a null first certificate number passes null to
                // setText rather than the text "null".
                binding?.rowCycleDocumentElrivioNumFirst?.setText(elrivioRpt?.anRptInsemCertNumFirst?.toString())
                binding?.rowCycleDocumentErtilityProblems?.setText(elrivioRpt?.acRptInsemFertDisturb)
                binding?.rowCycleDocumentBullNameRpt?.setText(elrivioRpt?.acRptInsemBullName)
                binding?.rowCycleDocumentBullRepNumRpt?.setText(if (elrivioRpt?.acRptInsemBullID != null) elrivioRpt?.acRptInsemBullID else "/")
                binding?.rowCycleDocumentInsemTreatment?.setText(
                    insemRptUtil.getInsemTreatment(
                        elrivioRpt?.acRptInsemTreatment
                    )
                )
                binding?.rowCycleDocumentInsemRptPregnancy?.setText(
                    insemRptUtil.getGestating(
                        elrivioRpt?.acRptInsemPregnancy
                    )
                )
                // This uses the same callback as the other sections, told apart only by the
                // "ElrivioRptEdit" tag.
                binding.ivElrivioRptEdit.setOnClickListener {
                    editTreatmentClick?.invoke(
                        animal,
                        "ElrivioRptEdit"
                    )
                }

                binding?.rowCycleDocumentCertNumRpt?.setText(elrivioRpt?.anRptInsemCertNum?.toString())
                binding?.rowCycleDocumentNoteRpt?.setText(elrivioRpt?.acRptInsemNote)
            } else {
                binding.linearLayoutElrivioRpt.visibility = View.GONE
            }

            // Unlike the other sections, every vaccination is listed, one per line, as "acVacIdent
            // (next date)". Two entries give two lines, each ending in a newline.
            if (animal.vaccination.firstOrNull() != null) {
                var documentNumbers = ""
                binding.linearLayoutVaccination.visibility = View.VISIBLE
                animal.vaccination.forEach { item ->
                    documentNumbers += "${item.acVacIdent} (${
                        DateUtils.getDateFromDateTimeObject(
                            item.adNextVaccDate
                        )
                    })" + "\n"
                }

                binding?.rowCycleDocumentNextVaccine?.setText(documentNumbers)
                // This tap reports the whole animal wrapper with the "VaccinationEdit" tag, not a
                // single vaccination.
                binding.ivVaccinationEdit.setOnClickListener {
                    editTreatmentClick?.invoke(
                        animal,
                        "VaccinationEdit"
                    )
                }
            } else {
                binding.linearLayoutVaccination.visibility = View.GONE
            }
        }
    }
}
