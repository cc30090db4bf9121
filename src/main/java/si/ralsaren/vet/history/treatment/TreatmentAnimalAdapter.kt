/*
 * Shows the animals of one treatment as RecyclerView rows, with the treatment key, the animal's ID
 * and number, and up to four optional sections: clinical state, insemination, repeat insemination
 * and vaccinations. TreatmentAnimalAdapter hands each list element to AnimalViewHolder.bind, which
 * fills the views and sets up the state button's click. Clicks go either to the hosting screen,
 * when it implements TreatmentDetails.OnItemClickListener, or to the onAnimalSelected callback.
 * updateFilters swaps in a new list and uses DiffCallback to send only the row changes.
 */
package si.ralsaren.vet.history.treatment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils

import app.binding.ItemTreatmentAnimalBinding

import app.serials.RtfConverter

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * The adapter reads from listAnimalStates and updateFilters clears and refills that same
 * ArrayList, so the caller's list changes along with the adapter's.
 */
class TreatmentAnimalAdapter(
        private val listAnimalStates: ArrayList<TreatmentAnimalWrapper>,
        val treatmentWrapper: TreatmentWrapper?,
        val onAnimalSelected: ((TreatmentAnimalWrapper, Int?) -> Unit)?,
) :
        RecyclerView.Adapter<TreatmentAnimalAdapter.AnimalViewHolder>() {
    inner class AnimalViewHolder(private val binding: ItemTreatmentAnimalBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so every optional section sets its visibility in both branches;
         * otherwise a section filled for an earlier animal would stay visible for one without that
         * data.
         */
        fun bind(animal: TreatmentAnimalWrapper) {
            binding.textTreatmentKey.text = treatmentWrapper?.treatmentHeadRoom?.acKey
            // A non-blank name goes on a second line in parentheses, e.g. ID 123 and name Mika
            // give "123\n(Mika)"; otherwise only the ID is shown.
            binding.textAnimalId.text = if (!animal.treatmentAnimalRoom?.acName.isNullOrBlank())
                "${animal.treatmentAnimalRoom?.acAnimalID}" + "\n(${animal.treatmentAnimalRoom?.acName})"
            else animal.treatmentAnimalRoom?.acAnimalID.toString()
            binding.textAnimalNumber.text = "${animal.treatmentAnimalRoom?.anNo.toString()} " + itemView.context.getString(R.string.animal_id)

            // Only the first state record is shown, even when the animal has several.
            if (animal.animalState.firstOrNull() != null) {
                binding.layoutAnimalState.visibility = View.VISIBLE
                val animalStateRoom: TreatmentAnimalStateRoom? = animal.animalState.firstOrNull()

                binding.textAnamnesis.text = RtfConverter.toPlainText(animalStateRoom?.acAnamnesis)
                binding.textClinicalExaminationNotes.text = RtfConverter.toPlainText(animalStateRoom?.acClinicalExaminationNotes) ?: ""
                binding.textDiagnosis.text = RtfConverter.toPlainText(animalStateRoom?.acDiagnosis)
                binding.textGuidelines.text = RtfConverter.toPlainText(animalStateRoom?.acGuidelines)
                binding.textTemperature.text = if (animalStateRoom == null || animalStateRoom.anStatusTemperature ==null) "/"
                else "${animalStateRoom.anStatusTemperature?.toDouble().toString()}${itemView.context.resources.getString(R.string.celsius)}"
                binding.textPulse.text = if (animalStateRoom ==null || animalStateRoom.anStatusPulse ==null) "/"
                else "${animalStateRoom.anStatusPulse?.toDouble().toString()}${itemView.context.resources.getString(R.string.per_min)}"
                binding.textBreath.text = if (animalStateRoom ==null|| animalStateRoom.anStatusBreath ==null) "/"
                else "${animalStateRoom.anStatusBreath?.toDouble().toString()}${itemView.context.resources.getString(R.string.per_min)}"
                binding.textWeight.text = if (animalStateRoom ==null|| animalStateRoom.anStatusWeight ==null) "/"
                else "${animalStateRoom.anStatusWeight?.toDouble().toString()}${itemView.context.resources.getString(R.string.kilogram)}"

                // A hosting screen that implements the listener handles the click itself
                if (itemView.context is TreatmentDetails.OnItemClickListener) {
                    // The host screen is notified directly and gets no data about which animal was
                    // clicked.
                    binding.buttonAnimalState.setOnClickListener {
                        onEditClicked(this, it)
                    }
                } else {
                    // Without a listening host, the click passes the animal and the treatment type
                    // to onAnimalSelected.
                    binding.buttonAnimalState.setOnClickListener {
                        onItemClicked(animal, it)
                    }
                }
            } else binding.layoutAnimalState.visibility = View.GONE

            if (animal.elrivio.firstOrNull() != null) {
                // Only the first elrivio record is shown. Each entry is cast, so an element
                // of another type throws ClassCastException.
                val elrivio = animal.elrivio.first() as TreatmentAnimalElrivioRoom
                binding.layoutElrivio.visibility = View.VISIBLE
                binding.textElrivioSemenSerialNo.text = elrivio.acInsemSemSerNo
                // Calving date and bull fields fall back to "/" when null.
                binding.textElrivioCalvingDate.text = if (elrivio.adInsemCalvingDate != null)
                    DateUtils.formatDate(elrivio.adInsemCalvingDate)
                else "/"
                binding.textElrivioBullName.text = elrivio.acInsemBullName ?: "/"
                binding.textElrivioBullId.text = elrivio.acInsemBullID ?: "/"
                binding.textElrivioCertNum.text = elrivio.anInsemCertNum.toString()
                binding.textElrivioNote.text = elrivio.acInsemNote
            } else binding.layoutElrivio.visibility = View.GONE

            if (animal.elrivioRpt.firstOrNull() != null) {
                val elrivioRpt = animal.elrivioRpt.first() as TreatmentAnimalRptElrivioRoom
                binding.layoutRptElrivio.visibility = View.VISIBLE
                // BookmarkLists is built from the row's context on every bind and turns the stored
                // treatment and pregnancy values into display text.
                val bookmarkLists = BookmarkLists(itemView.context)

                // A null certificate number gives null text, which leaves the TextView empty
                // rather than showing "/".
                binding.textRptElrivioCertNumFirst.text = elrivioRpt.anRptInsemCertNumFirst?.toString()
                binding.textRptElrivioFertDisturb.text = elrivioRpt.acRptInsemFertDisturb
                binding.textRptElrivioBullName.text = elrivioRpt.acRptInsemBullName
                binding.textRptElrivioBullId.text = elrivioRpt.acRptInsemBullID ?: "/"
                binding.textRptElrivioTreatment.text = bookmarkLists.describeTreatment(elrivioRpt.acRptInsemTreatment)
                binding.textRptElrivioPregnancy.text = bookmarkLists.describeGestating(elrivioRpt.acRptInsemPregnancy)
                binding.textRptElrivioCertNum.text = elrivioRpt.anRptInsemCertNum?.toString()
                binding.textRptElrivioNote.text = elrivioRpt.acRptInsemNote
            } else binding.layoutRptElrivio.visibility = View.GONE

            if (animal.vaccination.firstOrNull() != null) {
                binding.layoutVaccination.visibility = View.VISIBLE

                // Builds one line per vaccination as "ident (next date)", so two vaccinations give
                // two lines, each ending in a newline, including the last one.
                var vaccinationString = ""
                for (vaccination in animal.vaccination) {
                    vaccinationString += "${vaccination.acVacIdent} (" +
                            "${DateUtils.formatDate(vaccination.adNextVaccDate)})\n"
                }
                binding.textVaccination.text = vaccinationString
            } else binding.layoutVaccination.visibility = View.GONE
        }
    }

    /**
     * The safe cast makes this do nothing when the context is not a listener.
     */
    private fun onEditClicked(viewHolder: AnimalViewHolder, view: View) {
        (viewHolder.itemView.context as? TreatmentDetails.OnItemClickListener)?.onItemClick()
    }

    private fun onItemClicked(item: TreatmentAnimalWrapper, view: View) {
        // The treatment type is null when there is no treatmentWrapper or head record.
        onAnimalSelected?.invoke(item, treatmentWrapper?.treatmentHeadRoom?.anTreatmentType)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AnimalViewHolder(
                    ItemTreatmentAnimalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

    override fun onBindViewHolder(holder: AnimalViewHolder, position: Int) =
            holder.bind(listAnimalStates[position])

    override fun getItemCount() = listAnimalStates.size

    fun updateFilters(filters: List<TreatmentAnimalWrapper>) {
        // The diff must be calculated before clear(), because DiffCallback holds a reference to
        // listAnimalStates itself; clearing first would make the old list look empty and every row
        // would be treated as inserted.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(listAnimalStates, filters))
        listAnimalStates.clear()
        listAnimalStates.addAll(filters)
        // Dispatching after the list is replaced means the adapter already reports the new size
        // and items when RecyclerView rebinds.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * DiffCallback decides row identity and content equality between the old and new lists for
     * DiffUtil.
     */
    class DiffCallback(
            private val mOldGroupFilterList: List<TreatmentAnimalWrapper>,
            private val mNewGroupFilterList: List<TreatmentAnimalWrapper>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = mOldGroupFilterList.size
        override fun getNewListSize() = mNewGroupFilterList.size
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content equality relies on TreatmentAnimalWrapper's equals; rows judged the same
            // item but unequal here get rebound.
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldTreatmentAnimalWrapper = mOldGroupFilterList[oldItemPosition]
            val newTreatmentAnimalWrapper = mNewGroupFilterList[newItemPosition]
            // An animal is the same item when both acKey and anNo match; two wrappers with no
            // treatmentAnimalRoom compare as the same, because null equals null.
            return oldTreatmentAnimalWrapper.treatmentAnimalRoom?.acKey == newTreatmentAnimalWrapper.treatmentAnimalRoom?.acKey &&
                    oldTreatmentAnimalWrapper.treatmentAnimalRoom?.anNo == newTreatmentAnimalWrapper.treatmentAnimalRoom?.anNo
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The base Callback returns null, so a changed row is rebound in full rather than
            // updated from a partial payload.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
