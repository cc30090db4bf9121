/*
 * Shows transfer items in a RecyclerView, one row per TransferItemWrapper, with ident, name,
 * selected serial numbers and their quantities, quantity, price and line total. Each row passes
 * taps to the itemClick callback, with flags that tell which control was pressed. On bind, a
 * coroutine also queries the Room offline stock table to decide whether the serial-assign button
 * appears, and it switches back to the UI thread before touching views. updateRecyclerView
 * replaces the list and dispatches a DiffUtil result from TransferItemDiffCallback.
 */
package si.ralsaren.vet.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.databinding.RowListTransferIdentRvBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.roundDecimal

/**
 * itemClick receives the wrapper and three flags: in the calls here the first means delete, the
 * second means assign serials, and the third is always false.
 */
class TransferItemAdapter(private var transferItemList: List<TransferItemWrapper>,
                          private val context: Context,
                          private val itemClick: (TransferItemWrapper, Boolean, Boolean, Boolean) -> Unit)
    : RecyclerView.Adapter<TransferItemAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: RowListTransferIdentRvBinding,
                           private val itemClick: (TransferItemWrapper, Boolean, Boolean, Boolean) -> Unit,
                           val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the wrapper last bound to this recycled holder, so the asynchronous stock lookup
         * can tell whether its result still belongs to this row.
         */
        private var boundItem: TransferItemWrapper? = null

        fun onTransferItemBind(transferItemWrapper: TransferItemWrapper) {
            boundItem = transferItemWrapper
            // transferItem, and later acIdent and anQty, are force-unwrapped, so a wrapper without
            // them throws during bind.
            with(transferItemWrapper.transferItem!!) {
                with(binding) {
                    tvRowIdent.text = acIdent
                    tvRowIdentName.text = acName

                    if (transferItemWrapper.transferItemSerialNo.isNotEmpty()) {
                        linearLayoutSelectedSerials.visibility = View.VISIBLE
                        // Each serial is shown with its quantity and separated by a comma, e.g.
                        // two serials give "S1 (2), S2 (1)".
                        tvSelectedSerials.text = transferItemWrapper.getAllSerialNoForTransferItem().joinToString { "${it.acSerialNo} (${it.anQty})" }
                    } else
                        linearLayoutSelectedSerials.visibility = View.GONE

                    // A tap on the row itself sends all flags false, which tells the callback to
                    // open the item rather than delete it or assign serials.
                    itemView.setOnClickListener { itemClick(transferItemWrapper, false, false, false) }

                    ivDeleteIdent.setOnClickListener {
                        itemClick(transferItemWrapper, true, false, false)
                    }

                    ivSerialsAssign.setOnClickListener {
                        itemClick(transferItemWrapper, false, true, false)
                    }
                    // look up the stock entry off the main thread, then toggle the serials button on the UI thread
                    GlobalScope.launch {
                        // Only the first stock entry matching the ident is used, and null when
                        // none matches.
                        val currentWrapper = TempDatabase.getDatabase(context)
                            .offlineIdentStockModel().getByAcIdentWrappers(acIdent!!).firstOrNull()

                        launch(Threads.UI) {
                            // If the holder was rebound to another item while the query ran, the
                            // result is dropped, so it cannot set another row's button.
                            if (boundItem !== transferItemWrapper) return@launch
                            // The button shows only when a stock entry exists and its setItem is
                            // marked as serial-tracked; a missing entry or a null setItem hides
                            // it.
                            if (currentWrapper?.setItem?.isSerialNo == true) {
                                ivSerialsAssign.visibility = View.VISIBLE
                            } else
                                ivSerialsAssign.visibility = View.GONE
                        }
                    }

                    rowCycleQuantity.text = "${anQty}"
                    tvRowCyclePrice.text = String.format("%.2f", anValue)
                    // The line total is quantity times unit price rounded to two decimals, e.g. 3
                    // × 2.50 gives 7.50.
                    tvRowTotalValue.text = String.format("%.2f", (anQty!!.multiply(anValue)).roundDecimal(2))

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowListTransferIdentRvBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding, itemClick, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onTransferItemBind(transferItemList[position])
    }

    fun updateRecyclerView(filters: List<TransferItemWrapper>) {
        val itemCallback = TransferItemDiffCallback(transferItemList, filters)
        val diffResult = DiffUtil.calculateDiff(itemCallback)
        transferItemList = emptyList()
        // The list is stored in reverse order of filters, so [A, B, C] shows C at the top.
        transferItemList = filters.reversed()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return transferItemList.size
    }

    /**
     *  every transfer item in list can be edited
     */
    fun getEditableItemsCount(): Int = transferItemList.size

    class TransferItemDiffCallback(private val mOldGroupFilterList: List<TransferItemWrapper>,
        private val mNewGroupFilterList: List<TransferItemWrapper>)
        : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Returning false for every pair makes DiffUtil treat each old row as removed and each
            // new row as inserted, so areContentsTheSame is not consulted.
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]
            // Compares the wrappers with their equals, which is only reached when items are
            // reported as the same.
            return oldGroupFilter == newGroupFilter
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

    }
}
