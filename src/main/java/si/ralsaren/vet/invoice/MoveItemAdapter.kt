/*
 * Shows an invoice's move items as RecyclerView rows and reports row, delete, serial-assign and
 * edit taps through one callback whose three flags mark the action. Binding fills the price,
 * quantity, VAT, rebate and serial fields straight from the wrapper. It then starts a background
 * lookup in the stock and temporary databases and posts the stock, serial-button and
 * offline-formula state back on the UI thread. updateRecyclerView replaces the backing list in
 * place and dispatches a DiffUtil result.
 */
package si.ralsaren.vet.invoice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.databinding.RowListIdentRvBinding
import si.ralsaren.vet.hide
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.roundDecimal
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.show

/**
 * The adapter mutates moveItemList in place, so the caller's ArrayList changes with every
 * updateRecyclerView call.
 */
class MoveItemAdapter(private val moveItemList: ArrayList<MoveItemWrapper>, private val itemClick: (MoveItemWrapper, Boolean, Boolean, Boolean) -> Unit) :
    RecyclerView.Adapter<MoveItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveItemAdapter.ViewHolder {
        val binding = RowListIdentRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The application context is kept by the holder and used only for the connectivity check
        // during binding.
        return ViewHolder(binding, parent.context.applicationContext, itemClick)
    }

    override fun onBindViewHolder(holder: MoveItemAdapter.ViewHolder, position: Int) {
        holder.onMoveItemBind(moveItemList[position])
    }

    /**
     * The diff must be calculated before clear(), because the callback's old list is this same
     * moveItemList object and clearing first would compare against an empty list.
     */
    fun updateRecyclerView(filters: List<MoveItemWrapper>) {
        val diffCallback = MoveItemDiffCallback(this.moveItemList, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.moveItemList.clear()
        this.moveItemList.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return moveItemList.size
    }

    inner class ViewHolder(val binding: RowListIdentRvBinding, val context: Context, private val itemClick: (MoveItemWrapper, Boolean, Boolean, Boolean) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the lookup started by the latest bind so that rebinding this recycled holder can
         * cancel the previous item's work.
         */
        private var bindJob: Job? = null

        @SuppressLint("ResourceType", "StringFormatMatches")
        fun onMoveItemBind(moveItemWrapper: MoveItemWrapper) {
            // A wrapper whose moveItem is null throws here, before any view is touched.
            val moveItem = moveItemWrapper.moveItem!!

            binding.tvRowIdentAnNo.text = moveItem.anNo.toString()
            binding.tvRowIdent.text = moveItem.acName
            binding.tvRowIdentName.hide()
            binding.rowCycleQuantity.text = moveItem.anQty.toString()
            binding.rowCycleTaxType.text = "${moveItem.anVAT}%"
            binding.tvRowCyclePrice.text = String.format("%.2f", moveItem.anPrice)
            // The line total is qty × price rounded through roundDecimal(2), then scaled by (1 −
            // rebate/100); for example qty 3, price 4.00 and rebate 10 give 12.00 × 0.9 = 10.80.
            val total = ((moveItem.anQty.multiply(moveItem.anPrice)).roundDecimal(2))
                .multiply(BigDecimal.ONE.subtract((moveItem.anRebate.divide(BigDecimal(100)))))
            binding.tvRowTotvalValue.text = String.format("%.2f", total)
            if (moveItem.anRebate > BigDecimal.ZERO) { // Show the discount UI
                binding.linearLayoutDiscount.visibility = View.VISIBLE
                binding.tvRebate.text = "${moveItem.anRebate}%" // Display the discount
            } else { // Hide the discount UI
                binding.linearLayoutDiscount.visibility = View.GONE
            }
            // Visibility follows moveItemSerialNoList, while the text lists allSerialNoForMoveItem
            // with the default ", " separator, such as "A1 (2), B3 (1)".
            if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) { // Show the serial numbers UI
                binding.linearLayoutSelectedSerials.visibility = View.VISIBLE
                binding.tvSelectedSerials.text = moveItemWrapper.allSerialNoForMoveItem.joinToString { "${it.acSerialNo} (${it.anQty})" } // Display the serial numbers
            } else { // Hide the serial numbers UI
                binding.linearLayoutSelectedSerials.visibility = View.GONE
            }

            // Cancelling first stops the earlier item's UI update, a child of that job, from
            // landing on this row if it has not yet run.
            bindJob?.cancel()
            bindJob = GlobalScope.async {

                // Only the first stock wrapper for the ident is used; with none, the later checks
                // see null and hide the stock, serial and offline views.
                val identWithStockList = AppDatabase.getDefaultDatabase().offlineIdentStockModel().getByAcIdentWrappers(moveItem.acIdent!!).firstOrNull()

                val sumAnOldQty = withContext(Dispatchers.Default) { TempMoveDatabase.getDefaultDatabase().moveItemModel().getSumOfAnOldQtyByIdent(moveItem.acIdent) }

                // More than one treatment head in the temporary database marks the invoice as
                // consolidated.
                val isConsolidatedInvoice = (TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll().size > 1)

                // Stays zero unless the invoice is consolidated and a non-saved treatment head
                // exists.
                var allreadyCalculatedInStock = BigDecimal.ZERO
                if (isConsolidatedInvoice) {
                    val treatmentHead = TempDatabase.getDefaultDatabase().treatmentHeadModel().getNonSavedTreatment()
                    if (treatmentHead != null) {
                        allreadyCalculatedInStock = TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                            .getAllreadyAccountedForConsolidated(treatmentHead.treatmentHeadRoom!!.acKey, moveItem.acIdent!!)
                    }
                }

                // The UI launch is a child of bindJob, so cancelling bindJob also cancels this
                // update.
                launch (Threads.UI){
                    // Stock is shown only for items that are stock-tracked and not marked as
                    // insurance.
                    if (identWithStockList?.setItem?.isStock == true && identWithStockList.setItem?.isInsurance == false) {
                        binding.tvStock.show()
                        binding.textView.show()
                    } else {
                        binding.tvStock.hide()
                        binding.textView.hide()
                    }

                    if (isConsolidatedInvoice) {
                        // Displayed stock is current quantity plus the summed old quantity of this
                        // ident's temporary move items, plus the already-accounted amount for
                        // consolidated invoices.
                        binding.tvStock.text = (identWithStockList?.currentQty?.add(sumAnOldQty)?.add(allreadyCalculatedInStock)).toString()
                    } else {
                        binding.tvStock.text = (identWithStockList?.currentQty?.add(sumAnOldQty)).toString()
                    }

                    // The button is hidden when no stock row or setItem is found for the ident.
                    if (identWithStockList?.setItem?.isSerialNo == true) { // Show the serial assign button
                        binding.ivSerialsAssign.visibility = View.VISIBLE
                    } else { // Hide the serial assign button
                        binding.ivSerialsAssign.visibility = View.GONE
                    }

                    //item has a formula and the device is offline
                    if (identWithStockList?.setItem?.acFormula != null &&
                        identWithStockList?.setItem?.acFormula != "" &&
                        !ConnectivityHelper.isOnline(context)
                    ) {
                        binding.tvOfflineStatusMessage.visibility = View.VISIBLE
                    }
                    else {
                        binding.tvOfflineStatusMessage.visibility = View.GONE
                    }
                }
            }

            //Row click
            itemView.setOnClickListener {
                itemClick(moveItemWrapper, false, false, false) //delete, serial assign, edit
            }

            //DELETE ROW
            binding.ivDeleteIdent.setOnClickListener {
                itemClick(moveItemWrapper, true, false, false) //delete, serial assign, edit
            }

            //Select serial
            binding.ivSerialsAssign.setOnClickListener {
                itemClick(moveItemWrapper, false, true, false) //delete, serial assign, edit
            }

            //EDIT ROW
            binding.ivEditIdent.setOnClickListener {
                itemClick(moveItemWrapper, false, false, true) //delete, serial assign, edit
            }
        }
    }

    /**
     * Compares the adapter's current list with a new list so that updateRecyclerView can dispatch
     * granular changes.
     */
    internal class MoveItemDiffCallback(private val mOldGroupFilterList: List<MoveItemWrapper>, private val mNewGroupFilterList: List<MoveItemWrapper>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        /**
         * Returning false for every pair means DiffUtil matches no old row to a new one, so
         * updates dispatch as removals and insertions.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]

            return oldGroupFilter == newGroupFilter
        }

        /**
         * Delegates to DiffUtil.Callback, whose default yields no payload.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * Counts rows whose move item is not disabled for edit; a wrapper with a null moveItem throws.
     */
    fun getEditableItemsCount(): Int {
        return moveItemList.filter { !it.moveItem!!.isDisabledForEdit }.size
    }
}
