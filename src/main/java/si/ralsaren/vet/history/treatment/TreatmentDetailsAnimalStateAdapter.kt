/*
 * Shows one row per treated animal for a single treatment, filling each row from that animal's
 * state, elrivio, elrivioRpt and vaccination records. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the list item at that position to ViewHolder.onAnimalStateBind. That
 * method hides every section and extra edit icon, then shows only the sections that have data.
 * updateAnimalStateListItems diffs the held list against a new one, replaces its contents and then
 * sends the changes to the RecyclerView. The diff must be computed before the list is cleared,
 * because the callback reads that same list instance.
 */
package si.ralsaren.vet.history.treatment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowListAnimalsHistoryListBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ElrivioRptUtil

/**
 * The passed ArrayList is kept by reference and cleared and refilled in place by
 * updateAnimalStateListItems, so the caller's list changes with it.
 */
class TreatmentDetailsAnimalStateAdapter(
    private val listAnimalStates: ArrayList<TreatmentAnimalWrapper>,
    val treatment: TreatmentWrapper?,
    val editTreatmentClick: ((TreatmentAnimalWrapper, Int?) -> Unit)? = null
) : RecyclerView.Adapter<TreatmentDetailsAnimalStateAdapter.ViewHolder>() {

    /**
     * areItemsTheSame always returns false, so DiffUtil pairs no old row with a new one. With 3
     * old and 3 new items, the update is dispatched as 3 removals and 3 insertions, even if the
     * items are equal. areContentsTheSame is only asked about paired items, so it is not reached
     * with this callback.
     */
    class TreatmentDetailsAnimalStateDiffCallback(
        private val mOldGroupFilterList: List<TreatmentAnimalWrapper>,
        private val mNewGroupFilterList: List<TreatmentAnimalWrapper>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter: TreatmentAnimalWrapper? = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter: TreatmentAnimalWrapper? = mNewGroupFilterList[newItemPosition]
            return oldGroupFilter == newGroupFilter
        }

        /**
         * Defers to DiffUtil.Callback, whose default gives no payload, so a changed row would be
         * rebound in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val view: RowListAnimalsHistoryListBinding = RowListAnimalsHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listAnimalStates.size
    }


    inner class ViewHolder(val binding: RowListAnimalsHistoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the first entry of animalState, elrivio and elrivioRpt is shown;
         * vaccination shows every entry.
         */
        fun onAnimalStateBind(animal: TreatmentAnimalWrapper) {

            // The document number comes from the treatment head, so it is the same on every row;
            // it stays empty when treatment or its head is null.
            binding.rowCycleDocumentNumber.text = treatment?.treatmentHeadRoom?.acKey
            // The name goes on a second line in parentheses only when it is not blank. For
            // example, ID "A1" with name "Lisa" gives "A1\n(Lisa)", and a blank name gives just
            // "A1".
            val animalIdAndName = if (!animal.treatmentAnimalRoom?.acName.isNullOrBlank()) {
                "${animal.treatmentAnimalRoom?.acAnimalID}\n(${animal.treatmentAnimalRoom?.acName})"
            } else {
                "${animal.treatmentAnimalRoom?.acAnimalID}"
            }
            binding.rowCycleAnimalId.text = animalIdAndName

            // Joins anNo with the localized animal_id label, for example anNo 4 gives "4 "
            // followed by that label.
            val anNoAndIdtext = "${animal.treatmentAnimalRoom?.anNo} ${itemView.context.getString(R.string.animal_id)}"
            binding.tvAnimalIdAndDate.text = anNoAndIdtext
            // Only the treatment's own control has an action on this screen.
            for (open in listOf(binding.ivEditName, binding.ivElrivioEdit, binding.ivElrivioRptEdit, binding.ivVaccinationEdit)) open.visibility = View.GONE


            // Rows are recycled, so every section is reset to GONE before binding. Without this, a
            // row that earlier showed vaccinations would keep that section for an animal that has
            // none.
            for (section in listOf(binding.linearLayoutAnimalState, binding.linearLayoutElrivio, binding.linearLayoutElrivioRpt, binding.linearLayoutVaccination)) section.visibility = View.GONE
            if (animal.animalState.firstOrNull() != null) {
                binding.linearLayoutAnimalState.visibility = View.VISIBLE
                binding.rowCycleDocumentAnamnesis.text = RtfUtil.checkIfRtfAndActAccordingly(animal.animalState.firstOrNull()?.acAnamnesis)
                binding.rowCycleDocumentDiagnosis.text = RtfUtil.checkIfRtfAndActAccordingly(animal.animalState.firstOrNull()?.acDiagnosis)
                binding.rowCycleDocumentInstructions.text = RtfUtil.checkIfRtfAndActAccordingly(animal.animalState.firstOrNull()?.acGuidelines)
                // Each vital sign gets its unit string appended when present and falls back to "/"
                // otherwise. For example, a temperature of 38.5 shows "38.5" plus the celsius
                // string.
                binding.rowCycleDocumentTemperature.text = animal.animalState.firstOrNull()?.anStatusTemperature?.let { "${animal.animalState.firstOrNull()?.anStatusTemperature}${itemView.context.resources.getString(R.string.celsius)}" }
                    ?: "/"
                binding.rowCycleDocumentPulse.text = animal.animalState.firstOrNull()?.anStatusPulse?.let { "${animal.animalState.firstOrNull()?.anStatusPulse}${itemView.context.resources.getString(R.string.per_min)}" }
                    ?: "/"
                binding.rowCycleDocumentBreath.text = animal.animalState.firstOrNull()?.anStatusBreath?.let { "${animal.animalState.firstOrNull()?.anStatusBreath}${itemView.context.resources.getString(R.string.per_min)}" }
                    ?: "/"
                binding.rowCycleDocumentWeight.text = animal.animalState.firstOrNull()?.anStatusWeight?.let { "${animal.animalState.firstOrNull()?.anStatusWeight}${itemView.context.resources.getString(R.string.kilogram)}" }
                    ?: "/"


                // When the hosting context implements the fragment's OnTreatmentEditClickListener,
                // a click calls onEditClick with no arguments. Otherwise the optional
                // editTreatmentClick lambda gets the animal and the treatment type.
                if (itemView.context is TreatmentHistoryDetailsTreatmentsFragment.OnTreatmentEditClickListener) {
                    binding.ivTreatmentEdit.setOnClickListener {
                        (itemView.context as? TreatmentHistoryDetailsTreatmentsFragment.OnTreatmentEditClickListener)?.onEditClick()
                    }
                } else {
                    binding.ivTreatmentEdit.setOnClickListener {
                        editTreatmentClick?.invoke(animal, treatment?.treatmentHeadRoom?.anTreatmentType)
                    }
                }
            }

            if (animal.elrivio.firstOrNull() != null) {
                binding.linearLayoutElrivio.visibility = View.VISIBLE
                binding.rowCycleDocumentSemenSeries.text = animal.elrivio.firstOrNull()?.acInsemSemSerNo
                // The calving date is formatted by DateUtils, and "/" is shown when it is absent.
                binding.rowCycleDocumentLastCalvDate.text = animal.elrivio.firstOrNull()?.adInsemCalvingDate?.let { DateUtils.getDateFromDateTimeObject(it) }
                    ?: "/"
                binding.rowCycleDocumentBullName.text = animal.elrivio.firstOrNull()?.acInsemBullName ?: "/"
                binding.rowCycleDocumentBullRepNum.text = animal.elrivio.firstOrNull()?.acInsemBullID ?: "/"
                binding.rowCycleDocumentInsemCertNum.text = animal.elrivio.firstOrNull()?.anInsemCertNum.toString()
                binding.rowCycleDocumentInsemNote.text = animal.elrivio.firstOrNull()?.acInsemNote
            }

            if (animal.elrivioRpt.firstOrNull() != null) {
                binding.linearLayoutElrivioRpt.visibility = View.VISIBLE
                // Created with the row's context on each bind. Its getInsemTreatment and
                // getGestating produce the shown text for the stored treatment and pregnancy
                // values.
                val insemRpt = ElrivioRptUtil(itemView.context)
                binding.rowCycleDocumentElrivioNumFirst.text = animal.elrivioRpt.firstOrNull()?.anRptInsemCertNumFirst?.toString()
                binding.rowCycleDocumentErtilityProblems.text = animal.elrivioRpt.firstOrNull()?.acRptInsemFertDisturb
                binding.rowCycleDocumentBullNameRpt.text = animal.elrivioRpt.firstOrNull()?.acRptInsemBullName
                binding.rowCycleDocumentBullRepNumRpt.text = animal.elrivioRpt.firstOrNull()?.acRptInsemBullID ?: "/"
                binding.rowCycleDocumentInsemTreatment.text = insemRpt.getInsemTreatment(animal.elrivioRpt.firstOrNull()?.acRptInsemTreatment)
                binding.rowCycleDocumentInsemRptPregnancy.text = insemRpt.getGestating(animal.elrivioRpt.firstOrNull()?.acRptInsemPregnancy)
                binding.rowCycleDocumentCertNumRpt.text = animal.elrivioRpt.firstOrNull()?.anRptInsemCertNum?.toString()
                binding.rowCycleDocumentNoteRpt.text = animal.elrivioRpt.firstOrNull()?.acRptInsemNote

            }

            if (animal.vaccination.firstOrNull() != null) {
                binding.linearLayoutVaccination.visibility = View.VISIBLE
                // Builds one line per vaccination as "ident (next date)". Two entries give two
                // lines, each ending in a newline.
                var vaccinationText = ""
                animal.vaccination.forEach {
                    vaccinationText = vaccinationText + it.acVacIdent + " (${DateUtils.getDateFromDateTimeObject(it.adNextVaccDate)})\n"
                }
                binding.rowCycleDocumentNextVaccine.text = vaccinationText
            }



        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list that updateAnimalStateListItems refills, so it matches the
        // last dispatched update.
        val animal: TreatmentAnimalWrapper = listAnimalStates[position]
        holder.onAnimalStateBind(animal)
    }

    fun updateAnimalStateListItems(filters: List<TreatmentAnimalWrapper>) {
        // The callback keeps a reference to listAnimalStates, not a copy, so it describes the old
        // state only until the clear below.
        val diffCallback = TreatmentDetailsAnimalStateDiffCallback(listAnimalStates, filters)
        // calculateDiff runs on the calling thread and must finish before the list is changed.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is refilled in place rather than reassigned, since listAnimalStates is a val
        // shared with the caller.
        listAnimalStates.clear()
        listAnimalStates.addAll(filters)
        // Dispatching after the refill means the notifications the RecyclerView receives agree
        // with what getItemCount and onBindViewHolder now read.
        diffResult.dispatchUpdatesTo(this)
    }

}
