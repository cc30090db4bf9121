/*
 * Shows ReportItem rows in a RecyclerView with name, amount and an optional acKey. The adapter
 * reads and changes the ArrayList it is given, so it shares that list with the caller.
 * updateRecyclerView and clear replace its contents, and calculateTotalPayment sums what it holds.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import si.ralsaren.vet.databinding.RowListPaymentsDetailedBinding
import si.ralsaren.vet.db_room.model.invoice.ReportItem
import si.ralsaren.vet.sumAmounts

class ReportItemAdapter(private val reportItem: ArrayList<ReportItem>, private val itemClick: (ReportItem) -> Unit)
    : RecyclerView.Adapter<ReportItemAdapter.ViewHolder>() {

    /**
     * Size is read before clearing so the removal covers every shown row; 3 items remove positions
     * 0 to 2.
     */
    fun clear() {
        val size = reportItem.size
        reportItem.clear()
        notifyItemRangeRemoved( 0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowListPaymentsDetailedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reportItem[position]
        holder.onMoveItemBind(item)
    }

    /**
     * The diff must run before reportItem is cleared, because the callback uses this same list as
     * its old list; clearing first would give an old size of zero.
     */
    fun updateRecyclerView(filters: List<ReportItem>) {
        val diffCallback = ReportItemDiffCallback(reportItem, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        reportItem.clear()
        reportItem.addAll(filters)

        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = reportItem.size

    /**
     * Throws NullPointerException if any item has a null anAmount.
     */
    fun calculateTotalPayment(): BigDecimal {
        val list = reportItem.map { it.anAmount!! }
        return list.sumAmounts()
    }

    inner class ViewHolder(val binding: RowListPaymentsDetailedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onMoveItemBind(reportItem: ReportItem) {
            binding.tvPaymentMethod.text = reportItem.name
            // Uses the default locale, so 12.5 shows as 12.50, or 12,50 where comma is the decimal
            // separator.
            binding.tvPaymentValue.text = String.format("%.2f", reportItem.anAmount)
            // Rows are recycled, so both branches set visibility; otherwise a reused row would
            // keep an earlier hidden state.
            if(reportItem.acKey == null) {
                binding.tvPaymentAcKey.visibility = View.GONE
            }
            else {
                binding.tvPaymentAcKey.visibility = View.VISIBLE
            binding.tvPaymentAcKey.text = reportItem.acKey
            }

        }
    }
}
