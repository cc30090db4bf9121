/*
 * Shows report items in a RecyclerView, one row per item with its name, its amount to two decimals
 * and its acKey when present. The adapter shares the list passed in and refreshes through
 * replaceItems. That method diffs the old contents with ReportItemDiffCallback before replacing
 * them and dispatching the changes.
 */
package welnetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentRowBinding
import si.ralsaren.vet.db_room.model.invoice.ReportItem

class ReportItemAdapter(
    private val reportItem: ArrayList<ReportItem>,
    private val itemClick: (ReportItem) -> Unit
) : RecyclerView.Adapter<ReportItemAdapter.ReportItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportItemViewHolder {
        val binding =
            PaymentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportItemViewHolder, position: Int) =
        holder.bind(reportItem[position])

    override fun getItemCount() = reportItem.size


    inner class ReportItemViewHolder(private val binding: PaymentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reportItem: ReportItem) {
            binding.tvPaymentMethod.text = reportItem.name
            binding.tvPaymentValue.text = String.format("%.2f", reportItem.anAmount)
            // A null key hides the key view; the else branch sets it visible again because a
            // recycled holder may still carry GONE from an earlier row.
            if (null == reportItem.acKey){
                binding.tvPaymentAcKey.visibility = View.GONE
            } else {
                binding.tvPaymentAcKey.visibility = View.VISIBLE
                binding.tvPaymentAcKey.text = reportItem.acKey
            }

        }

    }

    /**
     * Update items to differences in new and old list.
     */
    fun replaceItems(filters: List<ReportItem>) {
        // Diff before clearing, since the callback reads this same list object.
        val diffResult = DiffUtil.calculateDiff(ReportItemDiffCallback(reportItem, filters))
        reportItem.clear()
        reportItem.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }
}
