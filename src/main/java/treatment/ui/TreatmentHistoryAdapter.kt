/*
 * Lists an owner's treatment history in a RecyclerView, one row per OwnerTreatmentHistory in the
 * given list. Each row shows the key, the parsed date, the amount to pay with a euro sign and the
 * responsible veterinarian. A click hands the item and its row view to itemShowDetailsClick. The
 * row also carries the item's transition name for use in a shared-element transition.
 */
package treatment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TreatmentRowBinding
import app.pdf.layout.DateUtils
import si.ralsaren.vet.treatment.model.OwnerTreatmentHistory

class TreatmentHistoryAdapter(
    private val arrayListTreatments: ArrayList<OwnerTreatmentHistory>,
    val itemShowDetailsClick: (OwnerTreatmentHistory, View) -> Unit
) : RecyclerView.Adapter<TreatmentHistoryAdapter.TreatmentHistoryViewHolder>() {

    inner class TreatmentHistoryViewHolder(private val binding: TreatmentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(treatmentHistory: OwnerTreatmentHistory) {

            binding.acKeyLabel.text = treatmentHistory.acKey

            binding.documentDateLabel.text = DateUtils.parseDate(treatmentHistory.adDate)

            // The amount is printed as its string form followed by the euro sign, so 12.5 becomes
            // "12.5 €".
            binding.forPayLabel.text = "${treatmentHistory.anForPay} €"

            binding.veterinarianLabel.text = treatmentHistory.acUserRespName

            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            itemView.setOnClickListener {

                itemShowDetailsClick.invoke(treatmentHistory, itemView)
            }

            // The name comes from the item, so the view passed to the click callback can be
            // matched with the same name on the details screen.
            itemView.transitionName = treatmentHistory.transitionName()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentHistoryViewHolder {

        val binding =
            TreatmentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TreatmentHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list is read directly, so later changes to it only appear after the owner of the
        // list notifies the adapter.
        return arrayListTreatments.size
    }

    override fun onBindViewHolder(holder: TreatmentHistoryViewHolder, position: Int) {

        holder.bind(arrayListTreatments[position])
    }
}
