/*
 * Shows a list of cash movements in a RecyclerView, one row per entry with its name, its amount to
 * two decimals and a delete button that can be hidden; clicking the button passes that row's item
 * to the supplied callback. The adapter reads and changes the very list passed in, so caller and
 * adapter share it. replaceItems diffs the old contents against new ones with
 * MoveCashDiffCallback, swaps the list contents, then dispatches the diff.
 */
package welnetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowPaymentBinding
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.sumAmounts
import java.math.BigDecimal

class MoveCashAdapter(
    private val moveCash: ArrayList<MoveCashRoom>,
    private val showAction: Boolean = true,
    private val itemClick: (MoveCashRoom) -> Unit
) : RecyclerView.Adapter<MoveCashAdapter.MoveCashViewHolder>() {


    /**
     * Throws a NullPointerException if any entry has a null amount; the amounts are extracted
     * first, then summed by sumAmounts.
     */
    fun getTotalAmount(): BigDecimal = moveCash.map { it.anAmount!! }.sumAmounts()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveCashViewHolder {
        val binding =
            RowPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoveCashViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoveCashViewHolder, position: Int) =
        holder.bind(moveCash[position])


    override fun getItemCount() = moveCash.size

    inner class MoveCashViewHolder(private val binding: RowPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(moveCashRoom: MoveCashRoom) {
            binding.paymentMethodText.text = moveCashRoom.acName
            binding.paymentValueText.text = String.format("%.2f", moveCashRoom.anAmount)
            // Both branches set visibility because a recycled holder may still carry the state
            // from an earlier row.
            if (showAction) {
                binding.deleteButton.visibility = View.VISIBLE
            } else
                binding.deleteButton.visibility = View.GONE

            binding.deleteButton.setOnClickListener {
                itemClick.invoke(moveCashRoom)
            }

        }

    }

    /**
     * Update items to differences in new and old list.
     */
    fun replaceItems(filters: List<MoveCashRoom>) {
        // The diff must run before the shared list is cleared, because the callback holds this
        // same list object; clearing first would leave the old side empty and every row would look
        // inserted.
        val diffResult = DiffUtil.calculateDiff(MoveCashDiffCallback(moveCash, filters))
        moveCash.clear()
        moveCash.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }
}
