/*
 * Shows a treatment history as a RecyclerView list. Each row merges up to four optional sections
 * of one TreatmentAnimalRoom: animal state, vaccinations, an elrivio report and elrivio.
 * updateTreatmentListItems diffs the held list against a new one with the nested DiffUtil
 * callback, refills the list in place and then dispatches the changes so only affected rows
 * rebind. onBindViewHolder passes each record to the ViewHolder, which fills or hides every
 * section and wires the open button to itemClick. The adapter keeps the ArrayList it is given and
 * mutates it, so the caller's list changes as well.
 */
package si.ralsaren.vet.animals.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTreatmentAnimalBinding
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import app.serials.RtfConverter
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils

/**
 * listTreatmentAnimal is both the data behind every position and the old list for the next diff.
 */
class TreatmentAdapter(
    private val listTreatmentAnimal: ArrayList<TreatmentAnimalRoom>,
    private val itemClick: (treatmentAnimalRoom: TreatmentAnimalRoom, open: Boolean) -> Unit
) : RecyclerView.Adapter<TreatmentAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the same list that getItemCount sizes, so the list must only change
        // through updateTreatmentListItems, which notifies the adapter.
        holder.onTreatmentBind(listTreatmentAnimal[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTreatmentAnimalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same itemClick callback that was passed to the adapter.
        return ViewHolder(binding, itemClick)
    }

    override fun getItemCount(): Int = listTreatmentAnimal.size

    fun updateTreatmentListItems(treatments: List<TreatmentAnimalRoom>) {

        // The callback holds a reference to listTreatmentAnimal, not a copy, so the diff has to be
        // computed here, before the list is cleared below.
        val diffCallback = TreatmentAnimalDiffCallback(
            this.listTreatmentAnimal,
            treatments
        )
        // calculateDiff runs synchronously on the calling thread, so a long list costs time on
        // that thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The contents are replaced in place rather than the field being reassigned, because the
        // field is a val and other code may share the same list object.
        listTreatmentAnimal.apply {
            clear()
            addAll(treatments)
        }

        // This runs after the refill so that when RecyclerView rebinds the notified positions,
        // onBindViewHolder already reads the new records.
        diffResult.dispatchUpdatesTo(this)
    }

    class TreatmentAnimalDiffCallback(
        private val mOldGroupFilterList: List<TreatmentAnimalRoom>,
        private val mNewGroupFilterList: List<TreatmentAnimalRoom>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame matched. It relies on
         * TreatmentAnimalRoom's equals, and a false result rebinds the row in place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroup = mOldGroupFilterList[oldItemPosition]
            val newGroup = mNewGroupFilterList[newItemPosition]
            return (oldGroup == newGroup)
        }

        /**
         * Row identity is acKey alone. Example: old [key1, key2] and new [key2] yield one removal
         * at position 0, and key2's row is kept. Two records that share an acKey count as the same
         * row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old: TreatmentAnimalRoom = mOldGroupFilterList[oldItemPosition]
            val new: TreatmentAnimalRoom = mNewGroupFilterList[newItemPosition]
            return old.acKey == new.acKey
        }

        @Nullable
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The base implementation returns null, so every changed row gets a full
            // onBindViewHolder with no partial payload.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * The holder keeps its own reference to the click callback that onCreateViewHolder passes in.
     */
    @SuppressLint("SetTextI18n")
    inner class ViewHolder(
        val binding: ItemTreatmentAnimalBinding,
        private val itemClick: (treatmentAnimalRoom: TreatmentAnimalRoom, open: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every view touched here is reset on both branches. Several
         * sections overwrite txtKey, in order: treatment, elrivio report, elrivio. The
         * last non-null section wins.
         */
        fun onTreatmentBind(treatment: TreatmentAnimalRoom) {

            binding.tvKey.text = treatment.acKey
            // tvAnimalNo is set here, not appended to, on every bind. The sections below append
            // date lines to it, so this reset stops dates from a recycled row from piling up.
            binding.tvAnimalNo.text = treatment.anNo.toString() + " " + itemView.context.getString(R.string.animal_id)
            if (treatment.animalState != null) {
                binding.animalStateSection.visibility = View.VISIBLE
                if (treatment.animalState?.adDate != null) {
                    // Example: anNo 12 gives "12 <animal_id string>" followed by a new line with
                    // the state date.
                    binding.tvAnimalNo.append("\n" + DateUtils.formatDate(treatment.animalState?.adDate))
                }
                // The RTF fields are converted to plain text, and a null or empty result shows "/"
                // so the field never keeps text from a recycled row.
                val acAnamnesis: String? = RtfConverter.toPlainText(treatment.animalState?.acAnamnesis)
                if (acAnamnesis.isNullOrEmpty()) {
                    binding.tvAnamnesis.text = "/"
                } else {
                    binding.tvAnamnesis.text = acAnamnesis
                }

                val clinicalExaminationNotes: String? = RtfConverter.toPlainText(treatment.animalState?.acClinicalExaminationNotes)
                if (clinicalExaminationNotes.isNullOrEmpty()) {
                    binding.tvClinicalExaminationNotes.text = "/"
                } else {
                    binding.tvClinicalExaminationNotes.text = clinicalExaminationNotes
                }
                val diagnosis: String? = RtfConverter.toPlainText(treatment.animalState?.acDiagnosis)
                if (diagnosis.isNullOrEmpty()) {
                    binding.tvDiagnosis.text = "/"
                } else {
                    binding.tvDiagnosis.text = diagnosis

                }
                val acTreatment: String? = RtfConverter.toPlainText(treatment.animalState?.acGuidelines)
                if (acTreatment.isNullOrEmpty()) {
                    binding.tvGuidelines.text = "/"
                } else {
                    binding.tvGuidelines.text = acTreatment
                }

                // Example: a temperature of 38.5 shows as "38.5 " followed by the celsius string.
                // With no value the text is cleared instead of showing "/".
                if (treatment.animalState?.anStatusTemperature != null) {
                    binding.tvTemperature.text =
                        treatment.animalState?.anStatusTemperature.toString() +" "+ itemView.context.resources.getString(
                            R.string.celsius
                        )
                }else{
                    binding.tvTemperature.text = ""
                }


                binding.tvAnimalId.text =treatment.acAnimalID
                // A null pulse or breath passes null to setText, which leaves the TextView empty.
                binding.tvPulse.text = treatment.animalState?.anStatusPulse?.toString()
                binding.tvBreath.text = treatment.animalState?.anStatusBreath?.toString()

                // Each waiting date hides its label and value together when it is null, and shows
                // the formatted date otherwise.
                val adWaitingMilk = treatment.animalState?.adWaitingMilk
                if (adWaitingMilk == null) {
                    binding.txtWaitingMilk.visibility = View.GONE
                    binding.labelWaitingMilk.visibility = View.GONE
                } else {
                    binding.txtWaitingMilk.text = DateUtils.formatDate(adWaitingMilk)
                    binding.txtWaitingMilk.visibility = View.VISIBLE
                    binding.labelWaitingMilk.visibility = View.VISIBLE
                }
                val adWaitingMeat = treatment.animalState?.adWaitingMeat
                if (adWaitingMeat == null) {
                    binding.txtWaitingMeat.visibility = View.GONE
                    binding.labelWaitingMeat.visibility = View.GONE
                } else {
                    binding.txtWaitingMeat.text = DateUtils.formatDate(adWaitingMeat)
                    binding.txtWaitingMeat.visibility = View.VISIBLE
                    binding.labelWaitingMeat.visibility = View.VISIBLE
                }
                val adWaitingOrgans = treatment.animalState?.adWaitingOrgans
                if (adWaitingOrgans == null) {
                    binding.txtWaitingOrgans.visibility = View.GONE
                    binding.labelWaitingOrgans.visibility = View.GONE
                } else {
                    binding.txtWaitingOrgans.text = DateUtils.formatDate(adWaitingOrgans)
                    binding.txtWaitingOrgans.visibility = View.VISIBLE
                    binding.labelWaitingOrgans.visibility = View.VISIBLE
                }
                // Unlike the fields above, the note is hidden entirely when empty.
                val restrictionsNote: String? = RtfConverter.toPlainText(treatment.animalState?.acStatusNote)

                if (!restrictionsNote.isNullOrEmpty()) {
                    binding.txtStatusNote.text = restrictionsNote
                    binding.txtStatusNote.visibility = View.VISIBLE
                    binding.labelStatusNote.visibility = View.VISIBLE
                } else {
                    binding.txtStatusNote.visibility = View.GONE
                    binding.labelStatusNote.visibility = View.GONE
                }


            } else {
                // Child views inside the hidden section keep their old text, which is harmless
                // only while the whole section stays GONE.
                binding.animalStateSection.visibility = View.GONE
            }

            // A vaccination list that is present but empty is treated the same as null, and the
            // section is hidden.
            if (treatment.animalVaccination != null && treatment.animalVaccination!!.size > 0) {
                binding.vaccinationSection.visibility = View.VISIBLE
                binding.tvKey.text = treatment.acKey
                binding.tvAnimalId.text = treatment.acAnimalID

                // Only non-null vaccination dates are collected, and distinct keeps the first
                // occurrence in order. Example: three vaccinations on two distinct days append two
                // date lines.
                val dateList: MutableList<String> = ArrayList()
                for (animalVaccination in treatment.animalVaccination!!) {
                    if (animalVaccination.adDate != null) {
                        dateList.add("\n" + DateUtils.formatDate((animalVaccination.adDate)))
                    }
                }
                for (e in dateList.distinct()) {
                    binding.tvAnimalNo.append(e)
                }

                var vaccinationsText = ""
                for (animalVaccination in treatment.animalVaccination!!) {
                    // Each vaccination adds a line "ident (next date)" ending in a newline, so the
                    // text always ends with a trailing line break.
                    vaccinationsText += animalVaccination.acVacIdent + " (" + DateUtils.formatDate((animalVaccination.adNextVaccDate)) + ")\n"
                }
                binding.tvVaccinations.text = vaccinationsText
            } else {
                binding.vaccinationSection.visibility = View.GONE
            }

            // The section fills its text views from rptElrivio. Its date is appended to tvAnimalNo
            // after any state and vaccination dates.
            if (treatment.rptElrivio != null) {
                binding.rptElrivioSection.visibility = View.VISIBLE
                // Created on every bind that has an elrivio report.
                val bookmarkLists = BookmarkLists(itemView.context)
                binding.tvKey.text = treatment.rptElrivio?.acKey
                if (treatment.rptElrivio?.adDate != null) {
                    binding.tvAnimalNo.append("\n" + DateUtils.formatDate(treatment.rptElrivio?.adDate))
                }
                binding.tvAnimalId.text = treatment.acAnimalID
                binding.tvRptFirstCertNum.text = treatment.rptElrivio?.anRptInsemCertNumFirst.toString()
                // The fertility disturbance, treatment and pregnancy fields are shown through
                // BookmarkLists describe methods, not as their raw values.
                binding.tvRptFertilityDisturbance.text = bookmarkLists.describeDisturb(treatment.rptElrivio?.acRptInsemFertDisturb)
                // Only null falls back to "/", so an empty bull name shows as blank. The bull id
                // check just below treats empty the same as null.
                if (treatment.rptElrivio?.acRptInsemBullName != null) {
                    binding.tvRptBullName.text = treatment.rptElrivio?.acRptInsemBullName
                } else {
                    binding.tvRptBullName.text = "/"
                }
                if (treatment.rptElrivio?.acRptInsemRepNum.isNullOrEmpty()) {
                    binding.tvRptBullId.text = "/"
                } else {
                    binding.tvRptBullId.text = treatment.rptElrivio?.acRptInsemRepNum
                }
                binding.tvRptTreatment.text = bookmarkLists.describeTreatment(treatment.rptElrivio?.acRptInsemTreatment)
                binding.tvRptPregnancy.text = bookmarkLists.describeGestating(treatment.rptElrivio?.acRptInsemPregnancy)
                binding.tvRptCertNum.text = treatment.rptElrivio?.anRptInsemCertNum?.toString()
                binding.tvRptNote.text = treatment.rptElrivio?.acRptInsemNote

            } else {
                binding.rptElrivioSection.visibility = View.GONE
            }

            // elrivio is bound last, so its date is the last line appended to tvAnimalNo.
            if (treatment.elrivio != null) {
                binding.elrivioSection.visibility = View.VISIBLE
                binding.tvKey.text = treatment.elrivio?.acKey
                binding.tvAnimalId.text = treatment.acAnimalID
                // A null semen serial number clears the view instead of showing "/".
                binding.tvSemenSerialNo.text = treatment.elrivio?.acInsemSemSerNo
                if (treatment.elrivio?.adDate != null) {
                    binding.tvAnimalNo.append("\n" + DateUtils.formatDate(treatment.elrivio?.adDate))
                }

                // A missing calving date shows "/", and a present one is formatted through
                // DateUtils.
                if (treatment.elrivio?.adInsemCalvingDate != null) {
                    binding.tvCalvingDate.text = DateUtils.formatDate((treatment.elrivio?.adInsemCalvingDate))
                } else {
                    binding.tvCalvingDate.text = "/"
                }
                if (treatment.elrivio?.acInsemBullName.isNullOrEmpty()) {
                    binding.tvBullName.text = "/"
                } else {
                    binding.tvBullName.text = treatment.elrivio?.acInsemBullName
                }
                if (treatment.elrivio?.acInsemRepNum.isNullOrEmpty()) {
                    binding.tvBullId.text = "/"
                } else {
                    binding.tvBullId.text = treatment.elrivio?.acInsemRepNum
                }
                // tvElrivioCertNum and tvElrivioNote are overwritten on every bind in which this
                // section is visible.
                binding.tvElrivioCertNum.text = treatment.elrivio?.anInsemCertNum.toString()
                binding.tvElrivioNote.text = treatment.elrivio?.acInsemNote
            } else {
                binding.elrivioSection.visibility = View.GONE
            }

            // The row itself is not clickable; only the open button triggers itemClick.
            itemView.setOnClickListener(null)
            itemView.isClickable = false

            // The row's edit controls have no action in this history: Open is its one control.
            for (edit in listOf(binding.editName, binding.editAnimalState, binding.editElrivio, binding.editRptElrivio, binding.editVaccination)) edit.visibility = View.GONE
            // The open button is made visible on every bind, because a recycled holder could carry
            // any earlier visibility.
            binding.btnOpen.visibility = View.VISIBLE
            // The listener captures this bind's record, so a recycled holder always reports the
            // row it currently shows. It always passes open = true.
            binding.btnOpen.setOnClickListener {
                itemClick.invoke(treatment, true)
            }
        }
    }


}
