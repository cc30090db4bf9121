/*
 * Binds transfer lines into rows showing ident, name, quantity, unit price, total and any selected
 * serial numbers, with row, delete and assign-serial actions reported through one callback. Each
 * bind starts a database query that decides whether the assign-serial icon is visible, and the
 * result is applied on the main dispatcher only if the holder still shows the same item. boundItem
 * links the bind and that late result. updateItems removes duplicates from the new list, diffs it
 * against the current one by acIdent, then swaps the list reference and sends the changes.
 */
package welnetro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowListTransferIdentBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import si.ralsaren.vet.roundDecimal

/**
 * Callback flags by action: a row click passes (false, false, false), delete passes (true, false,
 * false) and assign serials passes (false, true, false).
 */
class TransferItemAdapter(private var transferItemList:List<TransferItemWrapper>, private val context: Context,private val itemClick: (TransferItemWrapper, Boolean, Boolean, Boolean) -> Unit) : RecyclerView.Adapter<TransferItemAdapter.TransferItemViewHolder>() {

    inner class TransferItemViewHolder(val  binding: RowListTransferIdentBinding,private val itemClick: (TransferItemWrapper, Boolean, Boolean, Boolean) -> Unit,private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item of the latest bind so an async result can tell whether the holder has
         * since been rebound.
         */
        private var boundItem: TransferItemWrapper? = null

        private fun formatSerialNo(it: TransferItemSerialNoRoom): String {
            // For example serial "A1" with quantity 3 gives "A1 (3)".
            return "${it.acSerialNo} (${it.anQty})"
        }

        private fun onRowClicked(it: TransferItemWrapper, view: View) {
            itemClick(it, false, false, false)
        }

        private fun onDeleteClicked(it: TransferItemWrapper, view: View) {
            itemClick(it, true, false, false)
        }

        private fun onAssignSerialsClicked(it: TransferItemWrapper, view: View) {
            itemClick(it, false, true, false)
        }

        fun bind(transferItemWrapper: TransferItemWrapper) {
            // Set before the query starts, so the check in the coroutine compares against the most
            // recent bind.
            boundItem = transferItemWrapper
            transferItemWrapper.transferItem?.let { itemTransfer ->
                binding.tvRowIdent.text = itemTransfer.acIdent
                binding.tvRowIdentName.text = itemTransfer.acName
                if (transferItemWrapper.transferItemSerialNo.isNotEmpty()){
                    binding.linearLayoutSelectedSerials.visibility = View.VISIBLE
                    // joinToString separates entries with ", ", for example "A1 (3), B2 (1)".
                    binding.tvSelectedSerials.text = transferItemWrapper.getAllSerialNoForTransferItem().joinToString { itemSerial ->
                        formatSerialNo(itemSerial)
                    }
                }else{
                    binding.linearLayoutSelectedSerials.visibility = View.GONE
                }

                itemView.setOnClickListener { view ->
                    onRowClicked(transferItemWrapper, view)
                }
                binding.ivDeleteIdent.setOnClickListener { view ->
                    onDeleteClicked(transferItemWrapper, view)
                }
                binding.ivSerialsAssign.setOnClickListener { view ->
                    onAssignSerialsClicked(transferItemWrapper, view)
                }

                // Serial assignment is only offered for idents whose set item uses serial numbers
                GlobalScope.launch {
                    // Only the first serial record for the ident is checked; with no records item
                    // is null and the icon is hidden.
                    val item = TempDatabase.getDatabase(context).stockSerialDao().getSerialsByIdent(itemTransfer.acIdent).firstOrNull()
                    launch(DispatcherProvider.main()) {
                        // A reference check is used because a recycled holder may now show another
                        // wrapper; applying this result would set the icon on the wrong row.
                        if (boundItem !== transferItemWrapper) return@launch
                        // "== true" treats a null record or a null setItem as not serial-tracked.
                        if (item?.setItem?.isSerialNo() == true) {
                            binding.ivSerialsAssign.visibility = View.VISIBLE
                        } else {
                            binding.ivSerialsAssign.visibility = View.GONE
                        }
                    }
                }

                binding.rowCycleQuantity.text = itemTransfer.anQty.toString()
                // Formats with two decimals in the default locale, for example 12.5 becomes
                // "12.50".
                binding.tvRowCyclePrice.text = String.format("%.2f", itemTransfer.anValue)
                // The total is quantity times unit value; a null quantity gives a null total, and
                // roundDecimal(2) is applied before formatting.
                val totalValue = itemTransfer.anQty?.multiply(itemTransfer.anValue)
                binding.tvRowTotalValue.text = String.format("%.2f", totalValue?.let { value ->
                    value.roundDecimal(2) })

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferItemViewHolder {
        val binding  = RowListTransferIdentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TransferItemViewHolder(binding,itemClick,context)
    }

    override fun onBindViewHolder(holder: TransferItemViewHolder, position: Int) {
        holder.bind(transferItemList[position])
    }

    override fun getItemCount(): Int {
       return transferItemList.size
    }

    fun updateItems(filters: List<TransferItemWrapper>) {
        // distinct uses the wrappers' equals and keeps the first occurrence, so [a, b, a] becomes
        // [a, b].
        val filters = filters.distinct().toMutableList()
        val transferDiffCallback = TransferItemDiffCallback(transferItemList,filters)
        val diff = DiffUtil.calculateDiff(transferDiffCallback)
        // The list is swapped only after the diff is computed; the callback still holds the
        // previous list object.
        transferItemList = filters
        diff.dispatchUpdatesTo(this)
    }

   class TransferItemDiffCallback(private val mOldGroupFilterList:List<TransferItemWrapper>, private val mNewGroupFilterList:List<TransferItemWrapper>): DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Lines match by acIdent, so two lines with the same ident are treated as one item
            // whose content changed.
            return mOldGroupFilterList[oldItemPosition].transferItem?.acIdent == mNewGroupFilterList[newItemPosition].transferItem?.acIdent
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the wrapper's equals; a false result makes DiffUtil bind that row again.
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The default returns null, so changed rows are bound again in full with no partial
            // payload.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

    }
}
