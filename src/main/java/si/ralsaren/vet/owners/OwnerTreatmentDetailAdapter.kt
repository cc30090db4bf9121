/*
 * Shows one row per animal in a treatment: a header filled from the animal record read from the
 * database, plus sections for state, insemination, insemination report and vaccinations taken from
 * the row's wrapper. onBindViewHolder hands each wrapper to the ViewHolder, which fills the
 * synchronous sections at once and the header after a background query returns on the UI thread.
 * Every edit icon reports the shared treatment through itemShowTreatmentDetailsClick, and the
 * header button reports the loaded animal through itemShowDetailsClick. updateAnimalStateListItems
 * replaces the list contents and lets DiffUtil dispatch the row changes.
 */
package si.ralsaren.vet.owners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.databinding.RowOwnerTreatmentDetailBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ElrivioRptUtil

/**
 * Rows for the animals of one treatment. The given list is kept by reference and changed in place
 * by updateAnimalStateListItems, so the caller's list changes with it.
 */
class OwnerTreatmentDetailAdapter(
    private val arrayListTreatments: ArrayList<TreatmentAnimalWrapper>,
    val treatment: TreatmentWrapper?,
    val itemShowDetailsClick: (AnimalRoom, View) -> Unit,
    val itemShowTreatmentDetailsClick: (TreatmentWrapper, View) -> Unit,
    ) : RecyclerView.Adapter<OwnerTreatmentDetailAdapter.ViewHolder>()  {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowOwnerTreatmentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if a wrapper has no treatmentAnimalRoom, so every wrapper in the list must
        // carry one.
        val treatmentAnimalRoom = arrayListTreatments[position].treatmentAnimalRoom!!
        holder.onTreatmentHistoryBind(treatmentAnimalRoom, arrayListTreatments[position])
    }

    /**
     * The count follows the shared list, so any in-place change must be followed by a notify call,
     * as updateAnimalStateListItems does.
     */
    override fun getItemCount(): Int = arrayListTreatments.size

    /**
     * Declared inner so the row can reach the adapter's treatment and both click callbacks.
     */
    inner class ViewHolder(val binding: RowOwnerTreatmentDetailBinding) : RecyclerView.ViewHolder(binding
            .root) {

        /**
         * Remembers which record this holder last bound, by identity, so a late database result
         * for an earlier bind can be told apart.
         */
        private var boundAnimal: TreatmentAnimalRoom? = null

        fun onTreatmentHistoryBind(
            treatmentAnimal: TreatmentAnimalRoom,
            animal: TreatmentAnimalWrapper
        ) {

            // Set before the query starts so the check on the UI thread compares against the
            // newest bind.
            boundAnimal = treatmentAnimal
            // The header is blanked and its click cleared so a recycled row does not show or open
            // the previous animal while the query runs.
            binding.tvAnimalId.text = ""
            binding.tvAnimalNameData.text = ""
            binding.tvAnimalStatus.text = ""
            binding.tvAnimalDateOfBirth.text = ""
            binding.ivGender.setImageDrawable(null)
            binding.imgBtnShowAnimalDetails.setOnClickListener(null)

            // Load the animal in the background, then fill its header on the UI thread
            GlobalScope.launch{
                // Looks the animal up by the treatment's animal id; a null result leaves the
                // header blank and the button without a listener.
                val animal = AppDatabase.getDefaultDatabase().animalModel().getAnimalsByAcId(treatmentAnimal.acAnimalID)
                launch(Threads.UI) {
                    // If the holder was rebound while the query ran, boundAnimal now holds another
                    // object and this stale result is dropped.
                    if (boundAnimal !== treatmentAnimal) return@launch
                    if (animal != null) {
                        binding.tvAnimalId.text = animal.acId
                        binding.tvAnimalNameData.text = animal.acName
                        binding.tvAnimalStatus.text = AnimalStatus.getDescription(animal.acStatus, binding.tvAnimalStatus)
                        // A missing birth date is shown as "/" instead of a formatted date.
                        binding.tvAnimalDateOfBirth.text = when (animal.adBirthDate == null) {
                            true -> "/"
                            false -> DateUtils.getDateFromDateTimeObject(animal.adBirthDate)
                        }

                        // Check IF Male OR Female & accordingly select gender image
                        val male = animal.isMale()
                        if (male) {
                            binding.ivGender.setImageResource(R.drawable.ic_male_symbol)
                        } else if (!male) {
                           binding.ivGender.setImageResource(R.drawable.ic_female_symbol)
                        }

                        // The listener captures the animal just loaded, so the click passes the
                        // database record, not the treatment's copy.
                        binding.imgBtnShowAnimalDetails.setOnClickListener {
                            itemShowDetailsClick(animal, itemView)
                        }
                    }
                }


            }



            // The document number comes from the treatment head key; with a null treatment or head
            // the text is set to null and shows empty.
            binding.animalHistoryHolder.rowCycleDocumentNumber.text = treatment?.treatmentHeadRoom?.acKey

            // Animal Id and name
            val animalIdAndName = if (animal.treatmentAnimalRoom?.acName.isNullOrBlank() == false) {
                animal.treatmentAnimalRoom?.acAnimalID + "\n(" + animal.treatmentAnimalRoom?.acName + ")"
            } else {
                animal.treatmentAnimalRoom?.acAnimalID.toString()
            }
            binding.animalHistoryHolder.rowCycleAnimalId.text = animalIdAndName

            // Animal No and animal id label
            val anNoAndIdtext =
                "${animal.treatmentAnimalRoom?.anNo} ${itemView.context.getString(R.string.animal_id)}"
            binding.animalHistoryHolder.tvAnimalIdAndDate.text = anNoAndIdtext


            // Only the first state entry is displayed; with none the whole state block is hidden.
            if (animal.animalState.firstOrNull() != null) {
                binding.animalHistoryHolder.linearLayoutAnimalState.visibility = View.VISIBLE

                val animalState = animal.animalState.firstOrNull()
                // Each free-text field passes through RtfUtil, so RTF-formatted and plain values
                // both end up as display text.
                binding.animalHistoryHolder.rowCycleDocumentAnamnesis.text =
                    RtfUtil.checkIfRtfAndActAccordingly(animalState?.acAnamnesis)
                binding.animalHistoryHolder.rowCycleDocumentDiagnosis.text =
                    RtfUtil.checkIfRtfAndActAccordingly(animalState?.acDiagnosis)
                binding.animalHistoryHolder.rowCycleDocumentInstructions.text =
                    RtfUtil.checkIfRtfAndActAccordingly(animalState?.acGuidelines)

                binding.animalHistoryHolder.rowCycleDocumentTemperature.text =
                    (animalState?.anStatusTemperature ?: run { "/" }).toString()
                binding.animalHistoryHolder.rowCycleDocumentPulse.text =
                    (animalState?.anStatusPulse ?: run { "/" }).toString()
                binding.animalHistoryHolder.rowCycleDocumentBreath.text =
                    (animalState?.anStatusBreath ?: run { "/" }).toString()
            } else {
                binding.animalHistoryHolder.linearLayoutAnimalState.visibility = View.GONE
            }

            if (animal.elrivio.firstOrNull() != null) {
                // Only the first elrivio entry is shown.
                val elrivio = animal.elrivio.first()
                binding.animalHistoryHolder.linearLayoutElrivio.visibility = View.VISIBLE

                binding.animalHistoryHolder.rowCycleDocumentSemenSeries.text =
                    elrivio.acInsemSemSerNo
                binding.animalHistoryHolder.rowCycleDocumentLastCalvDate.text =
                    if (elrivio.adInsemCalvingDate != null) {
                        DateUtils.getDateFromDateTimeObject(elrivio.adInsemCalvingDate)
                    } else {
                        "/"
                    }
                binding.animalHistoryHolder.rowCycleDocumentBullName.text =
                    elrivio.acInsemBullName ?: "/"
                binding.animalHistoryHolder.rowCycleDocumentBullRepNum.text =
                    elrivio.acInsemRepNum ?: "/"

            } else {
                binding.animalHistoryHolder.linearLayoutElrivio.visibility = View.GONE
            }

            if (animal.elrivioRpt.firstOrNull() != null) {
                val inseminationRpt = animal.elrivioRpt.first()
                binding.animalHistoryHolder.linearLayoutElrivioRpt.visibility =
                    View.VISIBLE

                // Built per bind with the row's context and used to turn the stored treatment and
                // pregnancy values into display text.
                val insemRptUtil = ElrivioRptUtil(itemView.context)

                binding.animalHistoryHolder.rowCycleDocumentElrivioNumFirst.text =
                    inseminationRpt.anRptInsemCertNumFirst?.toString()
                binding.animalHistoryHolder.rowCycleDocumentErtilityProblems.text =
                    inseminationRpt.acRptInsemFertDisturb

                binding.animalHistoryHolder.rowCycleDocumentBullNameRpt.text =
                    inseminationRpt.acRptInsemBullName
                binding.animalHistoryHolder.rowCycleDocumentInsemTreatment.text =
                    insemRptUtil.getInsemTreatment(inseminationRpt.acRptInsemTreatment)
                binding.animalHistoryHolder.rowCycleDocumentInsemRptPregnancy.text =
                    insemRptUtil.getGestating(inseminationRpt.acRptInsemPregnancy)
            } else {
                binding.animalHistoryHolder.linearLayoutElrivioRpt.visibility = View.GONE
            }

            // VACCINATION
            if (animal.vaccination.firstOrNull() != null) {
                binding.animalHistoryHolder.linearLayoutVaccination.visibility = View.VISIBLE

                // Entries are appended in list order, each as identifier, next date in brackets
                // and a newline, so two vaccines give two lines with a trailing newline.
                var vaccinationText = ""
                for (treatmentAnimalVaccination in animal.vaccination) {
                    vaccinationText += treatmentAnimalVaccination.acVacIdent + " (" + DateUtils.getDateFromDateTimeObject(
                        treatmentAnimalVaccination.adNextVaccDate
                    ) + ")" + "\n"
                }
                binding.animalHistoryHolder.rowCycleDocumentNextVaccine.text = vaccinationText
            } else {
                binding.animalHistoryHolder.linearLayoutVaccination.visibility = View.GONE
            }



            // All four edit icons send the same treatment; the !! throws at click time if the
            // adapter was built with a null treatment.
            binding.animalHistoryHolder.ivTreatmentEdit.setOnClickListener {
                itemShowTreatmentDetailsClick(treatment!!, itemView)
            }

            binding.animalHistoryHolder.ivElrivioEdit.setOnClickListener {
                itemShowTreatmentDetailsClick(treatment!!, itemView)
            }

            binding.animalHistoryHolder.ivElrivioRptEdit.setOnClickListener {
                itemShowTreatmentDetailsClick(treatment!!, itemView)
            }

            binding.animalHistoryHolder.ivVaccinationEdit.setOnClickListener {
                itemShowTreatmentDetailsClick(treatment!!, itemView)
            }


        }

    }

    /**
     * Precondition: filters must not be the adapter's own list, since clearing it first would
     * leave the list empty.
     */
    fun updateAnimalStateListItems(filters: List<TreatmentAnimalWrapper>) {
        // The callback holds arrayListTreatments by reference, so the diff must be computed before
        // the list is cleared below; reversing the order would diff against an empty list.
        val diffCallback = TreatmentDetailsAnimalStateDiffCallback(arrayListTreatments, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.arrayListTreatments.clear()
        this.arrayListTreatments.addAll(filters)

        // Dispatching after the contents are replaced keeps getItemCount consistent with the
        // notifications RecyclerView receives.
        diffResult.dispatchUpdatesTo(this)
    }


    class TreatmentDetailsAnimalStateDiffCallback(private val mOldGroupFilterList: List<TreatmentAnimalWrapper>, private val mNewGroupFilterList: List<TreatmentAnimalWrapper>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }
        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Returning false makes DiffUtil report every update as removal of all old rows and
            // insertion of all new ones.
            return false
        }
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]
            // Equality here depends on the wrapper's equals.
            return oldGroupFilter == newGroupFilter
        }
        /**
         * The default payload is null, so any change rebinds the whole row.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

}
