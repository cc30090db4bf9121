/*
 * A RecyclerView adapter that shows move-item history rows, one per MoveItemWrapper, with name,
 * quantity, line total, VAT, unit price and optional discount and serial-number sections. The
 * adapter keeps the list it is given and changes that same list in place on update.
 * updateMoveItemHistoryDetail diffs the current list against the new one through the nested
 * callback, replaces the contents and then dispatches the diff so only changed rows are rebound.
 */
package si.ralsaren.vet.history.shared

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import si.ralsaren.vet.databinding.RowMoveItemHistoryDetailsBinding
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper

class MoveItemHistoryDetailAdapter (private val moveItemList: ArrayList<MoveItemWrapper>, private val currency: String?) : RecyclerView.Adapter<MoveItemHistoryDetailAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RowMoveItemHistoryDetailsBinding): RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onMoveItemBind(moveItemWrapper: MoveItemWrapper) {
            // Every wrapper must carry a moveItem; a null one throws here while the row is bound.
            val item = moveItemWrapper.moveItem!!
            binding.tvRowIdent.text = item.acName
            // The line total is quantity times price, formatted to two decimals; for example,
            // quantity 2 and price 3.5 give "7.00" followed by the currency.
            binding.tvAmount.text = "${"%.2f".format(item.anQty.multiply(item.anPrice))} $currency"
            binding.rowCycleQuantity.text = "%.2f".format(item.anQty)
            binding.rowCycleTaxType.text = "${item.anVAT}%"
            val mPriceExVAT = item.anPriceExlVAT.setScale(2, RoundingMode.CEILING).toString() + " " + currency
            binding.tvRowCyclePrice.text = "%.2f".format(item.anPrice) + " " + currency
            // Only a strictly positive rebate shows the discount block. Both branches set
            // visibility because recycled holders keep whatever the previous row left.
            if (item.anRebate > BigDecimal.ZERO) {
                binding.llDiscount.visibility = View.VISIBLE
                binding.tvRebate.text = "%.2f".format(item.anRebate) + "%"
            } else binding.llDiscount.visibility = View.GONE
            // Whether the block is shown depends on moveItemSerialNoList, but its text comes from
            // getAllSerialNoForMoveItem(). joinToString separates entries with ", ", giving for
            // example "A1 (1.00), B2 (2.00)".
            if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) {
                binding.llSerialNo.visibility = View.VISIBLE
                binding.tvSelectedSerials.text =
                    moveItemWrapper.getAllSerialNoForMoveItem().joinToString{serials -> "${serials.acSerialNo} (${"%.2f".format(serials.anQty)})"}
            }
            else binding.llSerialNo.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return moveItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMoveItemHistoryDetailsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onMoveItemBind(moveItemList[position])
    }

    fun updateMoveItemHistoryDetail(filters: ArrayList<MoveItemWrapper>) {
        // The callback holds a reference to moveItemList itself, so the diff must be calculated
        // before clear(). Otherwise the "old" list would already be empty.
        val diffCallback = MoveItemHistoryDetailsDiffCallback(moveItemList, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        moveItemList.clear()
        moveItemList.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }

    class MoveItemHistoryDetailsDiffCallback(
        private val mOldGroupFilterList: ArrayList<MoveItemWrapper>,
        private val mNewGroupFilterList: ArrayList<MoveItemWrapper>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by acKey. Two wrappers whose moveItem or acKey is null on both
            // sides count as the same item.
            return (mOldGroupFilterList[oldItemPosition].moveItem?.acKey == mNewGroupFilterList[newItemPosition].moveItem?.acKey)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]
            // Content equality relies on MoveItemWrapper's equals. When it returns false, the row
            // is rebound.
            return oldGroupFilter == newGroupFilter
        }

        @Nullable
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // This returns the default DiffUtil payload of null, so a changed row gets a full
            // rebind.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
