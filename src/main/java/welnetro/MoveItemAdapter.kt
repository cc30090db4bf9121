/*
 * Shows the items of a bill in a RecyclerView, each with its quantity, VAT, price, discounted
 * total and chosen serial numbers. The rows also show a stock figure that is looked up in a
 * background coroutine. replaceItems swaps the backing list and lets DiffUtil dispatch only the
 * rows that changed, matching items by acKey. Each row reports clicks through the single itemClick
 * callback, using three flags that tell delete, serial assignment and edit apart. Every item must
 * have a non-null moveItem, because several places dereference it with !!.
 */
package welnetro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IdentRowBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.show
import java.math.BigDecimal

class MoveItemAdapter(
    private val moveItemList: ArrayList<MoveItemWrapper>,
    private val itemClick: (MoveItemWrapper, Boolean, Boolean, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts the items not marked as disabled for edit; a null moveItem throws.
     */
    fun countEditable() = moveItemList.filter { !it.moveItem!!.isDisabledForEdit }.size

    fun bindItem(holder: MoveItemViewHolder, position: Int) {
        holder.bind(moveItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveItemViewHolder {
        return MoveItemViewHolder(
            IdentRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context.applicationContext, itemClick
        )
    }

    /**
     * The diff must be calculated before the list is cleared, because the callback reads
     * moveItemList itself as the old list; the updates are dispatched only after the new contents
     * are in place.
     */
    fun replaceItems(filters: List<MoveItemWrapper>) {
        val diffCallback = MoveItemDiffCallback(moveItemList, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        moveItemList.clear()
        moveItemList.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }


    override fun getItemCount(): Int {
        return moveItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MoveItemViewHolder, position)
    }

    class MoveItemDiffCallback(
        private val mOldGroupFilterList: List<MoveItemWrapper>,
        private val mNewGroupFilterList: List<MoveItemWrapper>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = mOldGroupFilterList.size

        override fun getNewListSize(): Int = mNewGroupFilterList.size

        /**
         * Two rows are treated as the same item when their acKey values are equal, which includes
         * the case where both are null.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldGroupFilterList[oldItemPosition].moveItem?.acKey == mNewGroupFilterList[newItemPosition].moveItem?.acKey
        }

        /**
         * Content equality relies on the wrapper's equals, so a change that equals does not see
         * will not rebind the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }


    /**
     * An inner class, so each holder is tied to its adapter instance; every row delivers its
     * clicks through the callback it receives here.
     */
    inner class MoveItemViewHolder(
        val binding: IdentRowBinding,
        val context: Context,
        private val itemClick: (MoveItemWrapper, Boolean, Boolean, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the stock lookup for the item bound most recently, so that a rebind can cancel the
         * earlier one.
         */
        private var bindJob: Job? = null

        fun formatSerialNo(room: MoveItemSerialNoRoom): CharSequence {
            return "${room.acSerialNo} (${room.anQty})"
        }

        fun bind(moveItemWrapper: MoveItemWrapper) {
            val moveItem = moveItemWrapper.moveItem!!
            binding.tvRowIdentAnNo.visibility = View.GONE
            binding.tvRowIdent.text = moveItem.acName

            binding.tvRowIdentName.hide()
            binding.ivAddToPackage.hide() // a bill's item takes no package

            binding.rowCycleQuantity.text = "${moveItem.anQty}"
            binding.rowCycleTaxType.text = "${moveItem.anVAT}%"
            binding.tvRowCyclePrice.text = "%.2f".format(moveItem.anPrice)

            // The product is rounded to 2 places before the rebate is applied: quantity 3 at 2.50
            // gives 7.50, and a 10% rebate gives 7.50 × 0.9, shown as "7.50".
            val total = moveItem.anQty.multiply(moveItem.anPrice).roundDecimal(2).multiply(BigDecimal.ONE.subtract(moveItem.anRebate.divide(BigDecimal(100))));
            binding.tvRowTotvalValue.text = "%.2f".format(total)
            if (moveItem.anRebate > BigDecimal.ZERO) {
                binding.linearLayoutDiscount.visibility = View.VISIBLE
                binding.tvRebate.text = "${moveItem.anRebate}%"
            } else {
                binding.linearLayoutDiscount.visibility = View.GONE
            }
            if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) {
                binding.linearLayoutSelectedSerials.visibility = View.VISIBLE
                binding.tvSelectedSerials.text =
                    moveItemWrapper.getAllSerialNoForMoveItem().joinToString { formatSerialNo(it) }
            } else {
                binding.linearLayoutSelectedSerials.visibility = View.GONE
            }

            // A recycled holder may still have a lookup running for its previous item; cancelling
            // it keeps that item's stock from reaching this row where cancellation takes effect.
            bindJob?.cancel()
            bindJob = GlobalScope.launch {

                // A null acIdent throws inside the coroutine, so the stock views keep their
                // previous state.
                val ident = moveItem.acIdent
                val stock = AppDatabase.getDefaultDatabase()
                    .stockSerialDao().getSerialsByIdent(ident!!)
                    .firstOrNull()

                // Quantities already on temporary moves for this ident are added to the current
                // stock, along with the billing figure below.
                val sumByIdent = withContext(Dispatchers.IO) {
                    TempMoveDatabase.getDefaultDatabase().moveItemDao2().getTotalByInvoice(moveItem.acIdent)
                } ?: BigDecimal.ZERO
                val treatmentsCount =
                    TempDatabase.getDefaultDatabase().treatmentDao().getAll().size
                // The billing sum is added only when more than one treatment exists; it uses the
                // first treatment's head key together with the item's ident, and is 0 otherwise.
                val billingCount =
                    if (treatmentsCount > 1) TempDatabase.getDefaultDatabase().treatmentDao()
                        .getFirst()?.let {
                            TempDatabase.getDefaultDatabase().billingDao()
                                .sumByIdentAndSerial(
                                    it.treatmentHeadRoom!!.acKey,
                                    ident
                                )
                        } ?: BigDecimal.ZERO else BigDecimal.ZERO

                // All view changes are made on the main dispatcher, because the lookups above run
                // on background threads.
                async(DispatcherProvider.main()) {
                    val setItem = stock?.setItem

                    // The stock count and its label are shown only for stock items that are not
                    // insurance items.
                    if (setItem?.isStock() == true && setItem.isInsurance() == false) {
                        binding.tvStock.show()

                        binding.textView.show()
                    } else {
                        binding.tvStock.hide()
                        binding.textView.hide()
                    }

                    if (treatmentsCount > 1) {
                        binding.tvStock.text =
                            (stock?.getCurrentQty()?.add(sumByIdent)?.add(billingCount)).toString()
                    } else {
                        binding.tvStock.text =
                            (stock?.getCurrentQty()?.add(sumByIdent)).toString()
                    }


                    val isSerialNo = stock?.setItem?.isSerialNo() == true
                    if (isSerialNo) {
                        binding.ivSerialsAssign.visibility = View.VISIBLE
                    } else {
                        binding.ivSerialsAssign.visibility = View.GONE
                    }

                    // The offline message appears only when the item has a non-empty formula and
                    // the device has no network.
                    if (stock?.setItem?.acFormula != null && stock.setItem?.acFormula != "" && !ConnectivityHelper(
                            context
                        ).isConnectedToNetwork()
                    ) {
                        binding.tvOfflineStatusMessage.visibility = View.VISIBLE
                    } else {
                        binding.tvOfflineStatusMessage.visibility = View.GONE
                    }
                }
            }
            // The three flags stand for delete, serial assignment and edit; a plain row click
            // passes all three as false.
            itemView.setOnClickListener {
                itemClick(moveItemWrapper, false, false, false)
            }

            binding.ivDeleteIdent.setOnClickListener {
                itemClick(moveItemWrapper, true, false, false)
            }

            binding.ivSerialsAssign.setOnClickListener {
                itemClick(moveItemWrapper, false, true, false)
            }

            binding.ivEditIdent.setOnClickListener {
                itemClick(moveItemWrapper, false, false, true)
            }
        }
    }
}
