/*
 * Shows prescriptions as list rows, each filled from one item's fields plus an optional subject
 * looked up by its key. Assigning items goes through a delegate that passes the old and new lists
 * to calculateAndDispatch with a match rule on anQId. Clicking a row hands that row's prescription
 * to optionClick.
 */
package app.prescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PrescriptionHistoryItemBinding
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.hide
import si.ralsaren.vet.show

/**
 * Adapter that renders [AnimalsPrescriptionRoom] items in a [RecyclerView].
 *
 * @property optionClick invoked with the clicked prescription
 */
class PrescriptionAdapter(
    private val optionClick: (AnimalsPrescriptionRoom) -> Unit
) : RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder>(), ListDiffing {

    /**
     * Every assignment fires afterChange, even one that sets the same list. The backing value is
     * stored before the diff is dispatched, so getItemCount already reports the new size.
     */
    var items: List<AnimalsPrescriptionRoom> by ItemsObservable(emptyList(), this)

    /**
     * Only bind reads this map, keyed by acKey, so a change here shows up only in rows bound
     * afterwards.
     */
    val subjectsByKey = mutableMapOf<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder =
        PrescriptionViewHolder(
            PrescriptionHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) =
        holder.bind(items[position])


    inner class PrescriptionViewHolder(private val binding: PrescriptionHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prescription: AnimalsPrescriptionRoom) {
            // Holders are reused, so each bind sets the listener again to capture the current
            // item.
            itemView.setOnClickListener { optionClick(prescription) }
            binding.tvAnimalId.text = prescription.acAnimalID ?: "-"
            binding.tvDate.text = DateUtils.formatDate(prescription.adDate)
            // When the text form is null, it falls back to number/year with "-" for each missing
            // part. For example, anPrescriptionNo 12 and a null anYear give "12/-".
            val prescriptionNumber =
                prescription.acPrescriptionNo
                    ?: (prescription.anPrescriptionNo ?: "-").toString() + "/" + (prescription.anYear
                        ?: "-").toString()
            binding.tvPrescriptionNumber.text =
                "Recept: $prescriptionNumber"
            binding.tvUserResp.text = prescription.acUserResp ?: "-"
            // Both branches set visibility because a recycled row keeps the state its previous
            // item left.
            if (prescription.acMedicineName.isNullOrBlank()) binding.tvMedicineName.hide() else {
                binding.tvMedicineName.show()
                binding.tvMedicineName.text = prescription.acMedicineName
            }
            val subject = subjectsByKey[prescription.acKey]
            if (subject.isNullOrBlank()) binding.tvSubject.hide() else {
                binding.tvSubject.show()
                binding.tvSubject.text = subject
            }
        }
    }

    class ItemsObservable(
        value: List<AnimalsPrescriptionRoom>,
        private val adapter: PrescriptionAdapter
    ) : ObservableProperty<List<AnimalsPrescriptionRoom>>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<AnimalsPrescriptionRoom>,
            newValue: List<AnimalsPrescriptionRoom>
        ) {
            // The only rule supplied here is identity: two items are the same entry when their
            // anQId values are equal.
            with(adapter) { adapter.calculateAndDispatch(
                oldValue,
                newValue,
                { o: AnimalsPrescriptionRoom, n: AnimalsPrescriptionRoom ->
                    o.anQId == n.anQId
                }
            ) }
        }
    }
}
