/*
 * Shows a list of treated-animal records as RecyclerView rows, each with an animal header, the
 * treatment key and up to four optional sections: animal state, insemination, repeat insemination
 * and vaccinations. onBindViewHolder hands each wrapper to the holder's bind. bind clears the
 * header, looks the animal up on the IO dispatcher and fills the header on the main dispatcher,
 * but only if the holder still shows the same record. Button clicks go to the two constructor
 * callbacks, and replaceItems swaps the list contents after diffing them with
 * TreatmentDiffCallback.
 */
package treatment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.RowOwnerTreatmentDetailBinding
import dispatchers.DispatcherProvider
import app.serials.RtfConverter
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * The adapter keeps the passed ArrayList by reference and replaceItems clears and refills it in
 * place, so the caller's list object changes with it.
 */
class TreatmentAdapter(
    private val arrayListTreatments: ArrayList<TreatmentAnimalWrapper>,
    val treatment: TreatmentWrapper?,
    val itemShowDetailsClick: (AnimalRoom, View)->Unit,
    val itemShowTreatmentDetailsClick: (TreatmentWrapper, View)->Unit
) : RecyclerView.Adapter<TreatmentAdapter.TreatmentViewHolder>() {



    inner class TreatmentViewHolder(val binding : RowOwnerTreatmentDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the record last given to bind and is compared by reference when the database
         * result comes back, so a result for a record this holder no longer shows is dropped.
         */
        private var boundAnimal: TreatmentAnimalRoom? = null

        fun bind(treatmentAnimal: TreatmentAnimalRoom, animal: TreatmentAnimalWrapper) {
            boundAnimal = treatmentAnimal
            // A recycled row keeps no earlier animal's header or Open animal while this one loads or is not on the device.
            for (header in listOf(binding.tvAnimalId, binding.tvAnimalNameData, binding.tvAnimalStatus, binding.tvAnimalDateOfBirth)) header.text = null
            binding.ivGender.setImageDrawable(null)
            binding.imgBtnShowAnimalDetails.setOnClickListener(null)
            (binding.imgBtnShowAnimalDetails.parent as View).visibility = View.GONE
            // Load the animal from the database, then fill in its header views
            GlobalScope.launch(DispatcherProvider.io()) {
                // The lookup is keyed by the row's acAnimalID; a null result leaves the header
                // cleared and the open-animal button's container hidden.
                val animalDB: AnimalRoom? = AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(treatmentAnimal.acAnimalID)
                launch(DispatcherProvider.main()) {
                    // Example: the holder is bound to record A, scrolled away and rebound to B
                    // before A's query returns; boundAnimal is now B, so A's animal is not written
                    // into B's row.
                    if (boundAnimal !== treatmentAnimal) return@launch
                    animalDB?.let {
                        binding.tvAnimalId.text = it.acId
                        binding.tvAnimalNameData.text = it.acName
                        binding.tvAnimalStatus.text = AnimalStatus.getDescription(it.acStatus, binding.tvAnimalStatus)
                        // A missing birth date is shown as "/".
                        binding.tvAnimalDateOfBirth.text = if (it.adBirthDate == null) "/"
                        else DateUtils.formatDate(it.adBirthDate!!)
                        // Any animal for which isMale() is false gets the female icon.
                        if (it.isMale()) binding.ivGender.setImageResource(R.drawable.ic_male_symbol)
                        else binding.ivGender.setImageResource(R.drawable.ic_female_symbol)
                        (binding.imgBtnShowAnimalDetails.parent as View).visibility = View.VISIBLE
                        // The listener captures the loaded AnimalRoom, so the click passes the
                        // database animal rather than the treatment record.
                        binding.imgBtnShowAnimalDetails.setOnClickListener { view ->
                            onAnimalItemClick(this@TreatmentAdapter, it, this@TreatmentViewHolder, view)
                        }
                    }
                }
            }


            // The key comes from the adapter's single treatment, so every row shows the same
            // document number.
            binding.animalHistoryHolder.rowCycleDocumentNumber.text = treatment?.treatmentHeadRoom?.acKey
            // With a non-blank name the title is the ID, then the name in parentheses on a second
            // line; for example, ID "SI12" and name "Mila" give "SI12\n(Mila)". Otherwise it is
            // the ID alone.
            val title = if (!animal.treatmentAnimalRoom?.acName.isNullOrBlank()) {
                "" + animal.treatmentAnimalRoom?.acAnimalID + "\n" + "(${animal.treatmentAnimalRoom?.acName})"
            } else {
                animal.treatmentAnimalRoom?.acAnimalID.toString()
            }
            binding.animalHistoryHolder.rowCycleAnimalId.text = title
            // Shows the record's anNo followed by the animal_id string resource.
            binding.animalHistoryHolder.tvAnimalIdAndDate.text = "${animal.treatmentAnimalRoom?.anNo} ${itemView.context.getString(
                R.string.animal_id)}"



            // All sections start hidden so a recycled row cannot show sections from an earlier
            // record; each one is made visible below only when its list has an entry. The text
            // views inside a section are not cleared, only hidden.
            with(binding.animalHistoryHolder) { for (section in listOf(linearLayoutAnimalState, linearLayoutElrivio, linearLayoutElrivioRpt, linearLayoutVaccination)) section.visibility = View.GONE }
            /**  ____________treatmentAnimalState:___________________*/
            val animalState: TreatmentAnimalStateRoom? = if (animal.animalState.firstOrNull() != null) {
                // Only the first state record is shown, even when the list holds more.
                animal.animalState.firstOrNull()
            } else null
            if (animalState != null) {
                binding.animalHistoryHolder.linearLayoutAnimalState.visibility = View.VISIBLE
                // Anamnesis, diagnosis and guidelines are stored as RTF and shown as plain text.
                binding.animalHistoryHolder.rowCycleDocumentAnamnesis.text = RtfConverter.toPlainText(animalState.acAnamnesis)
                binding.animalHistoryHolder.rowCycleDocumentDiagnosis.text = RtfConverter.toPlainText(animalState.acDiagnosis)
                binding.animalHistoryHolder.rowCycleDocumentInstructions.text = RtfConverter.toPlainText(animalState.acGuidelines)
                // Null temperature, pulse or breath values are shown as "/".
                binding.animalHistoryHolder.rowCycleDocumentTemperature.text = "${animalState.anStatusTemperature ?: "/"}"
                binding.animalHistoryHolder.rowCycleDocumentPulse.text = "${animalState.anStatusPulse ?: "/"}"
                binding.animalHistoryHolder.rowCycleDocumentBreath.text = "${animalState.anStatusBreath ?: "/"}"
            }
            /**  ____________elrivio:___________________*/
            val elrivio: TreatmentAnimalElrivioRoom? = if (animal.elrivio.firstOrNull() != null) {
                // Only the first elrivio record is shown.
                animal.elrivio.first()
            } else null
            if (elrivio != null) {
                binding.animalHistoryHolder.linearLayoutElrivio.visibility = View.VISIBLE
                binding.animalHistoryHolder.rowCycleDocumentSemenSeries.text = elrivio.acInsemSemSerNo
                // A missing calving date, bull name or repeat number is shown as "/"; the semen
                // series is set as it is, null included.
                binding.animalHistoryHolder.rowCycleDocumentLastCalvDate.text = elrivio.adInsemCalvingDate?.let { DateUtils.formatDate(it) } ?: "/"
                binding.animalHistoryHolder.rowCycleDocumentBullName.text = elrivio.acInsemBullName ?: "/"
                binding.animalHistoryHolder.rowCycleDocumentBullRepNum.text = elrivio.acInsemRepNum ?: "/"
            }
            /**  ____________elrivioRpt:___________________*/
            val elrivioRpt: TreatmentAnimalRptElrivioRoom? = if (animal.elrivioRpt.firstOrNull() != null) {
                // Only the first repeat-elrivio record is shown.
                animal.elrivioRpt.first()
            } else null
            if (elrivioRpt != null) {
                binding.animalHistoryHolder.linearLayoutElrivioRpt.visibility = View.VISIBLE
                // Built on each bind from the row's context; its describeTreatment and
                // describeGestating turn the stored treatment and pregnancy values into display
                // text.
                val bookmarkInfo = BookmarkLists(itemView.context)
                // A null certificate number gives null text, so the view shows nothing.
                binding.animalHistoryHolder.rowCycleDocumentElrivioNumFirst.text = elrivioRpt.anRptInsemCertNumFirst?.toString()
                binding.animalHistoryHolder.rowCycleDocumentErtilityProblems.text = elrivioRpt.acRptInsemFertDisturb
                binding.animalHistoryHolder.rowCycleDocumentBullNameRpt.text = elrivioRpt.acRptInsemBullName
                binding.animalHistoryHolder.rowCycleDocumentInsemTreatment.text = bookmarkInfo.describeTreatment(elrivioRpt.acRptInsemTreatment)
                binding.animalHistoryHolder.rowCycleDocumentInsemRptPregnancy.text = bookmarkInfo.describeGestating(elrivioRpt.acRptInsemPregnancy)
            }
            /**  ____________vaccination:___________________*/
            if (animal.vaccination.firstOrNull() != null ) {
                binding.animalHistoryHolder.linearLayoutVaccination.visibility = View.VISIBLE
                // Every vaccination adds one line of the form "ident (next date)", so two entries
                // give "A (d1)\nB (d2)\n", ending in a newline.
                var vaccinations = ""
                animal.vaccination.forEach { vaccination ->
                    vaccinations += vaccination.acVacIdent + " (${DateUtils.formatDate(vaccination.adNextVaccDate)})\n"
                }
                binding.animalHistoryHolder.rowCycleDocumentNextVaccine.text = vaccinations
            }
            /**  ____________buttons:___________________*/
            binding.animalHistoryHolder.ivTreatmentEdit.setOnClickListener { view -> onTreatmentClick(this@TreatmentAdapter, this, view) }

            binding.animalHistoryHolder.ivEditName.setOnClickListener { view -> onAnimalClick(this@TreatmentAdapter, this, view) }

            binding.animalHistoryHolder.ivVaccinationEdit.setOnClickListener { view -> onVaccinationClick(this@TreatmentAdapter, this, view) }

            binding.animalHistoryHolder.ivElrivioEdit.setOnClickListener { view -> onShowDetailsClick(this@TreatmentAdapter, this, view) }
            }
    }

    private fun onShowDetailsClick(adapter: TreatmentAdapter, holder: TreatmentViewHolder, view: View) {
            // Needs the adapter's treatment to be non-null; with a null treatment the click throws
            // a NullPointerException. The callback gets the row's itemView, not the clicked view.
            adapter.itemShowTreatmentDetailsClick.invoke(adapter.treatment!!, holder.itemView)
    }

    private fun onAnimalItemClick(adapter: TreatmentAdapter, animal: AnimalRoom, holder: TreatmentViewHolder, view: View) {
            // Passes the row's itemView rather than the tapped button.
            adapter.itemShowDetailsClick.invoke(animal, holder.itemView)
    }

    private fun onVaccinationClick(
        adapter: TreatmentAdapter,
        holder: TreatmentViewHolder,
        view: View
    ) {
            // The vaccination, name-edit and treatment-edit handlers make the same call as
            // onShowDetailsClick, so all four buttons open the treatment details for the same
            // treatment.
            adapter.itemShowTreatmentDetailsClick.invoke(adapter.treatment!!, holder.itemView)
    }

    private fun onAnimalClick(
        adapter: TreatmentAdapter,
        holder: TreatmentViewHolder,
        view: View
    ) {
            adapter.itemShowTreatmentDetailsClick.invoke(adapter.treatment!!, holder.itemView)
    }

    private fun onTreatmentClick(
        adapter: TreatmentAdapter,
        holder: TreatmentViewHolder,
        view: View
    ) {
            adapter.itemShowTreatmentDetailsClick.invoke(adapter.treatment!!, holder.itemView)
    }

    /**
     * Compares the old and new lists for replaceItems; both lists are indexed by the positions
     * DiffUtil gives.
     */
    class TreatmentDiffCallback(
        private val mOldGroupFilterList: List<TreatmentAnimalWrapper>,
        private val mNewGroupFilterList: List<TreatmentAnimalWrapper>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = mOldGroupFilterList.size
        override fun getNewListSize() = mNewGroupFilterList.size

        /**
         * A row keeps its identity when acKey and anNo both match; a null treatmentAnimalRoom on
         * both sides counts as a match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            mOldGroupFilterList[oldItemPosition].treatmentAnimalRoom?.acKey == mNewGroupFilterList[newItemPosition].treatmentAnimalRoom?.acKey &&
            mOldGroupFilterList[oldItemPosition].treatmentAnimalRoom?.anNo == mNewGroupFilterList[newItemPosition].treatmentAnimalRoom?.anNo


        /**
         * Decides whether a matched row is rebound, using the wrapper's equals on the whole
         * record.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = RowOwnerTreatmentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TreatmentViewHolder, position: Int) {
        val treatmentAnimalRoom = arrayListTreatments[position].treatmentAnimalRoom
        // Every wrapper in the list must have a treatmentAnimalRoom; a null one throws here.
        holder.bind(treatmentAnimalRoom!!, arrayListTreatments[position])
    }

    override fun getItemCount(): Int {
        return arrayListTreatments.size
    }

    /**
     * filters must be a different list object from arrayListTreatments, because clear() would also
     * empty it before addAll.
     */
    fun replaceItems(filters: List<TreatmentAnimalWrapper>) {
        // The diff has to be computed before the list is cleared: the callback holds a reference
        // to arrayListTreatments itself, so a later diff would compare the new list with itself.
        val result = DiffUtil.calculateDiff(TreatmentDiffCallback(arrayListTreatments, filters))
        arrayListTreatments.clear()
        arrayListTreatments.addAll(filters)
        // Dispatching after the contents are swapped means RecyclerView reads the new items when
        // it rebinds the changed positions.
        result.dispatchUpdatesTo(this)
    }

}
