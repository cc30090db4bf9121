/*
 * Shows OwnerTreatmentHistory records in a RecyclerView, each row displaying the key, the
 * formatted document date, the amount to pay in euros and the responsible vet. Tapping a row
 * passes that record and its view to the caller's callback. The list is read by position, so
 * changes to it need the adapter to be notified.
 */
package si.ralsaren.vet.owners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import si.ralsaren.vet.databinding.RowOwnerTreatmentBinding
import si.ralsaren.vet.treatment.model.OwnerTreatmentHistory
import si.ralsaren.vet.utils.DateUtils

class OwnerTreatmentAdapter constructor(
    val arrayListTreatments: ArrayList<OwnerTreatmentHistory>,
    val itemShowDetailsClick: (treatment: OwnerTreatmentHistory, view: View) -> Unit
) :
    RecyclerView.Adapter<OwnerTreatmentAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: RowOwnerTreatmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onTreatmentHistoryBind(treatmentHistory: OwnerTreatmentHistory) {
            binding.tvTreatmentAcKey.text = treatmentHistory.acKey
            binding.tvDocumentDate.text = DateUtils.getFormattedDateForDocument(treatmentHistory.adDate)
            binding.tvTreatmentForPay.text = "${treatmentHistory.anForPay} €"
            binding.tvVeterinarian.text = treatmentHistory.acUserRespName
            // The listener is replaced on every bind, so a recycled row reports the record it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                itemShowDetailsClick(treatmentHistory, itemView)
            }

            // The transition name comes from the record, so each row's view carries a name tied to
            // its record.
            itemView.transitionName = treatmentHistory.transitionName()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding = RowOwnerTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val treatmentHistory = arrayListTreatments[position]
        holder.onTreatmentHistoryBind(treatmentHistory)
    }

    override fun getItemCount() = arrayListTreatments.size
}
