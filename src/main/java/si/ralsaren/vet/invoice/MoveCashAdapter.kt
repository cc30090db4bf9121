/*
 * Shows cash movement rows in a RecyclerView. Each row has a name, an amount with two decimals and
 * an optional delete icon, and tapping the icon passes the row to itemClick. The adapter owns and
 * changes the ArrayList it is given. clear empties it, updateRecyclerView swaps in a new list and
 * uses MoveCashDiffCallback to dispatch the changes, and calculateTotalPayment sums the amounts it
 * holds now.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import si.ralsaren.vet.databinding.RowListPaymentsBinding
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.sumAmounts

class MoveCashAdapter(private val moveCash: ArrayList<MoveCashRoom>, private val showDelete: Boolean = true,
                      private val itemClick: (MoveCashRoom) -> Unit) :
    RecyclerView.Adapter<MoveCashAdapter.ViewHolder>() {

    fun clear() {
        // The size is read before clearing so that the removal notice covers every row that was
        // shown. With zero rows it notifies an empty range.
        val size = moveCash.size
        moveCash.clear()
        notifyItemRangeRemoved(0, size)
    }
    inner class ViewHolder(val binding: RowListPaymentsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onMoveItemBind(moveCashRoom: MoveCashRoom) {
            binding.tvPaymentMethod.text = moveCashRoom.acName
            // String.format without a locale uses the default locale, so an amount of 12.5 can
            // show as 12,50 where the locale uses comma decimals.
            binding.tvPaymentValue.text = String.format("%.2f", moveCashRoom.anAmount)

            if (showDelete)
                binding.ivDeletePayment.visibility = View.VISIBLE
            else
                binding.ivDeletePayment.visibility = View.GONE

            // The listener is set again on every bind because holders are recycled. It captures
            // this row's item, so a click reports the row the holder shows now.
            binding.ivDeletePayment.setOnClickListener {
                itemClick(moveCashRoom)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = RowListPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moveCash = moveCash[position]
        holder.onMoveItemBind(moveCash)
    }

    fun updateRecyclerView(filters: List<MoveCashRoom>) {
        // The diff must be computed before the list is cleared, because the callback holds this
        // same moveCash instance as its old list.
        val diffCallback = MoveCashDiffCallback(moveCash, filters)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        moveCash.clear()
        moveCash.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = moveCash.size

    /**
     * Maps each held payment to its amount and adds them with sumAmounts, so the total reflects
     * the list after the latest clear or update.
     */
    fun calculateTotalPayment() : BigDecimal = moveCash.map { it.anAmount!! }.sumAmounts()
}
