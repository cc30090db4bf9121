/*
 * Shows one card per treated animal in a RecyclerView. Each card lists the animal's key, ID and
 * number, plus up to four optional sections: state, elrivio, repeated elrivio and vaccinations.
 * onBindViewHolder hands the position to bindAnimal, which passes the wrapper at that position to
 * the holder's bind. The name button sends the click back through nameEditListener with the animal
 * row. Each section's edit button sends it through editListener with the wrapper and a fixed tag
 * string. When editListener is null, section edit clicks do nothing.
 */
package app.vet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTreatmentAnimalBinding
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.serials.RtfConverter
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class TreatmentAdapter2(
    private var items: List<TreatmentAnimalWrapper>,
    val treatment: TreatmentWrapper?,
    val nameEditListener: (TreatmentAnimalRoom?) -> Unit,
    val editListener: ((TreatmentAnimalWrapper, String) -> Unit)? = null
) :
    RecyclerView.Adapter<TreatmentAdapter2.TreatmentViewHolder>() {

    /**
     * Looks up the wrapper at position and binds it. A position outside items throws
     * IndexOutOfBoundsException.
     */
    fun bindAnimal(holder: TreatmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentViewHolder {
        val binding =
            ItemTreatmentAnimalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatmentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TreatmentViewHolder, position: Int) {
        bindAnimal(holder, position)
    }

    inner class TreatmentViewHolder(private val binding: ItemTreatmentAnimalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(animal: TreatmentAnimalWrapper) {
            // The key comes from the shared treatment header, so every card shows the same key.
            // The key is empty when treatment or its header is null.
            binding.tvKey.text = treatment?.treatmentHeadRoom?.acKey
            // With a name, the text spans two lines: an ID A1 with the name B gives A1, a newline,
            // then (B). A blank or missing name shows the ID alone.
            binding.tvAnimalId.text =
                if (animal.treatmentAnimalRoom?.acName.isNullOrBlank()) animal.treatmentAnimalRoom?.acAnimalID.toString()
                else animal.treatmentAnimalRoom?.acAnimalID.toString() + "\n(" + animal.treatmentAnimalRoom?.acName + ")"

            // The number is followed by a space and the localized animal_id string.
            binding.tvAnimalNo.text =
                animal.treatmentAnimalRoom?.anNo.toString() + " " + itemView.context.getString(R.string.animal_id)

            binding.editName.visibility = View.VISIBLE
            binding.editName.setOnClickListener { onTreatmentClick(animal, it) }

            // Each section is shown only when the animal has at least one record of that kind
            for (section in listOf(binding.animalStateSection, binding.elrivioSection, binding.rptElrivioSection, binding.vaccinationSection)) section.visibility = View.GONE
            // Only the first state record is displayed; any further records are not shown.
            if (animal.animalState.firstOrNull() != null) {
                binding.animalStateSection.visibility = View.VISIBLE


                val animalStateRoom: TreatmentAnimalStateRoom? = animal.animalState.firstOrNull()
                with(binding) {
                    tvAnamnesis.text = RtfConverter.toPlainText(animalStateRoom?.acAnamnesis)
                    tvClinicalExaminationNotes.text = RtfConverter.toPlainText(animalStateRoom?.acClinicalExaminationNotes)
                    tvDiagnosis.text = RtfConverter.toPlainText(animalStateRoom?.acDiagnosis)
                    tvGuidelines.text = RtfConverter.toPlainText(animalStateRoom?.acGuidelines)
                    // Each vital sign is shown as a Double followed by a unit. A temperature of 38
                    // reads 38.0 followed by the celsius string, and a missing value shows a
                    // slash.
                    tvTemperature.text =
                        animalStateRoom?.anStatusTemperature?.let { "${it.toDouble()}${itemView.context.resources.getString(R.string.celsius)}" } ?: "/"
                    tvPulse.text =
                        animalStateRoom?.anStatusPulse?.let { "${it.toDouble()}${itemView.context.resources.getString(R.string.per_min)}" } ?: "/"
                    tvBreath.text =
                        animalStateRoom?.anStatusBreath?.let { "${it.toDouble()}${itemView.context.resources.getString(R.string.per_min)}" } ?: "/"
                    tvWeight.text =
                        animalStateRoom?.anStatusWeight?.let { "${it.toDouble()}${itemView.context.resources.getString(R.string.kilogram)}" } ?: "/"
                    editAnimalState.setOnClickListener { onAnimalStateEditClick(animal, it) }
                }

            }

            if (animal.elrivio.firstOrNull() != null) {
                // Only the first elrivio record is shown.
                val elrivioRoom = animal.elrivio.first()
                binding.elrivioSection.visibility = View.VISIBLE
                binding.tvSemenSerialNo.text = elrivioRoom.acInsemSemSerNo
                binding.tvCalvingDate.text =
                    if (elrivioRoom.adInsemCalvingDate != null) DateUtils.formatDate(
                        elrivioRoom.adInsemCalvingDate
                    ) else "/"
                binding.tvBullName.text = elrivioRoom.acInsemBullName ?: "/"
                binding.tvBullId.text = elrivioRoom.acInsemBullID ?: "/"
                binding.editElrivio.setOnClickListener { onElrivioEditClick(animal, it) }
                binding.tvElrivioCertNum.text = elrivioRoom.anInsemCertNum.toString()
                binding.tvElrivioNote.text = elrivioRoom.acInsemNote
            }

            // Only the first repeated elrivio record is displayed.
            if (animal.elrivioRpt.firstOrNull() != null) {
                val elrivioRptRoom = animal.elrivioRpt.first()
                binding.rptElrivioSection.visibility = View.VISIBLE
                // A BookmarkLists built from the row's context supplies the display text for the
                // stored treatment and pregnancy values.
                val bookmarkLists = BookmarkLists(itemView.context)
                with(binding) {
                    // The safe-call toString leaves these views with null text, which shows as
                    // empty, when the number is missing.
                    tvRptFirstCertNum.text = elrivioRptRoom.anRptInsemCertNumFirst?.toString()
                    tvRptFertilityDisturbance.text = elrivioRptRoom.acRptInsemFertDisturb
                    tvRptBullName.text = elrivioRptRoom.acRptInsemBullName
                    tvRptBullId.text = elrivioRptRoom.acRptInsemBullID ?: "/"
                    tvRptTreatment.text =
                        bookmarkLists.describeTreatment(elrivioRptRoom.acRptInsemTreatment)
                    tvRptPregnancy.text =
                        bookmarkLists.describeGestating(elrivioRptRoom.acRptInsemPregnancy)
                    editRptElrivio.setOnClickListener { onElrivioRptEditClick(animal, it) }
                    tvRptCertNum.text = elrivioRptRoom.anRptInsemCertNum?.toString()
                    tvRptNote.text = elrivioRptRoom.acRptInsemNote
                }
            }

            if (animal.vaccination.firstOrNull() != null) {
                binding.vaccinationSection.visibility = View.VISIBLE
                // Unlike the other sections, every vaccination is listed. Each gets its own line:
                // the identifier, then the next vaccination date in parentheses, then a newline.
                var vaccinations = ""
                animal.vaccination.forEach { vaccinationRoom ->
                    vaccinations += "${vaccinationRoom.acVacIdent} (${DateUtils.formatDate(vaccinationRoom.adNextVaccDate)})\n"
                }
                binding.tvVaccinations.text = vaccinations
                binding.editVaccination.setOnClickListener { onVaccinationEditClick(animal, it) }
            }
        }

        /**
         * The clicked view is unused. Only the animal row is passed on, and it may be null.
         */
        private fun onTreatmentClick(animal: TreatmentAnimalWrapper, view: View) {
            nameEditListener(animal.treatmentAnimalRoom)
        }

        private fun onElrivioRptEditClick(animal: TreatmentAnimalWrapper, view: View) {
            // Each section handler passes the same wrapper with a different tag: ElrivioRptEdit,
            // VaccinationEdit, AnimalStateEdit or ElrivioEdit.
            editListener?.invoke(animal, "ElrivioRptEdit")
        }

        private fun onVaccinationEditClick(animal: TreatmentAnimalWrapper, view: View) {
            editListener?.invoke(animal, "VaccinationEdit")
        }

        private fun onAnimalStateEditClick(animal: TreatmentAnimalWrapper, view: View) {
            editListener?.invoke(animal, "AnimalStateEdit")
        }

        private fun onElrivioEditClick(animal: TreatmentAnimalWrapper, view: View) {
            editListener?.invoke(animal, "ElrivioEdit")
        }
    }
}
