/*
 * Binds a treatment's billing rows into a RecyclerView list and sends taps on each row to one
 * callback. Each bind first fills the row's static text from its billing record. It then starts a
 * background job that reads stock, serial and package data from the two databases and posts view
 * changes to the main thread. When that job finishes without being cancelled, the row's stock,
 * quantity and click handling are set. Click handling depends on the adapter's treatmentAction and
 * on the current treatment, which updateItems replaces together with the list before it dispatches
 * a diff.
 */
package welnetro

import si.ralsaren.vet.treatment.TreatmentAction
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IdentRowBinding
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.AppSettings
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.setLeftMargin
import si.ralsaren.vet.show

/**
 * The adapter holds on to listAnimalGroupFilter and updateItems clears and refills it in place, so
 * the caller's list always mirrors what is shown. itemClick gets the billing row, then four flags
 * (delete, serials, edit, package-linked), the row's SetItem if one was found, and an
 * add-to-package flag. In every call made here at most one flag is true.
 */
class WelneTroAdapter(
    private val listAnimalGroupFilter: ArrayList<TreatmentBillingWrapper>,
    private val itemClick: (TreatmentWelneTroRoom, Boolean, Boolean, Boolean, Boolean, SetItem?, Boolean) -> Unit,
    private var treatment: TreatmentWrapper? = null,
    private val treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT,

    ) : RecyclerView.Adapter<WelneTroAdapter.BillingViewHolder>() {
    /**
     * One holder is reused for many rows, so every view bind touches is set in both branches of
     * each condition to clear state left by the previous row.
     */
    inner class BillingViewHolder(
        val binding: IdentRowBinding,
        private val itemClick: (TreatmentWelneTroRoom, Boolean, Boolean, Boolean, Boolean, SetItem?, Boolean) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the background job of the latest bind. It is kept so a rebind of a recycled
         * holder can cancel the earlier job before that job writes stale data into the views.
         */
        private var bindJob: Job? = null

        fun bind(animalGroupFilter: TreatmentBillingWrapper) {
            // A row without a billing record throws here. Every field read below comes from this
            // one object.
            val treatmentBillingRoom = animalGroupFilter.billing!!
            if (treatmentBillingRoom.isPackage) {
                binding.cardViewCycle.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.lighter_grey
                    )
                )
                binding.ivEditIdent.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.lighter_grey
                    )
                )
                binding.ivDeleteIdent.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.lighter_grey
                    )
                )
            } else {
                binding.cardViewCycle.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.white
                    )
                )
                binding.ivEditIdent.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.white
                    )
                )
                binding.ivDeleteIdent.setBackgroundColor(
                    itemView.context.getColor(
                        R.color.white
                    )
                )


            }


            binding.tvRowIdentAnNo.text = treatmentBillingRoom.anSubNo.toString()

            binding.tvRowIdent.text = treatmentBillingRoom.acIdent
            binding.tvRowIdentName.text = treatmentBillingRoom.acName
            if (treatmentBillingRoom.anQty == BigDecimal.ZERO) {
                binding.textviewQty.setTextColor(itemView.context.getColor(R.color.red))
            } else {
                binding.textviewQty.setTextColor(itemView.context.getColor(R.color.light_grey_text))
            }
            binding.rowCycleQuantity.text = treatmentBillingRoom.anQty.toString()
            binding.rowCycleTaxType.text =
                treatmentBillingRoom.anVat.toString() + "%"
            binding.tvRowCyclePrice.text =
                String.format("%.2f", treatmentBillingRoom.anPrice)

            // Net value is qty times price times (1 minus rebate/100). For example, qty 2, price
            // 10.00 and rebate 15 gives 2 × 10.00 × 0.85 = 17.0000, shown as "17.00". Dividing by
            // 100 always gives a terminating decimal, so divide without a MathContext does not
            // throw here.
            val value =
                treatmentBillingRoom.anQty * treatmentBillingRoom.anPrice * (BigDecimal.ONE - (treatmentBillingRoom.anRebate.divide(
                    BigDecimal(100)
                )))
            binding.tvRowTotvalValue.text = String.format("%.2f", value)
            // The discount block appears only for a positive rebate. A zero or negative rebate
            // hides it.
            if (treatmentBillingRoom.anRebate > BigDecimal.ZERO) {
                binding.linearLayoutDiscount.visibility = View.VISIBLE
                binding.tvRebate.text =
                    treatmentBillingRoom.anRebate.toString() + "%"
            } else {
                binding.linearLayoutDiscount.visibility = View.GONE

            }


            // These locals are written inside the IO coroutine and read in invokeOnCompletion
            // after the job ends. That is how the database results reach updateStockViews.
            var ident: IdentWithStockWrapper? = null
            var currentQty: BigDecimal = BigDecimal.ZERO
            // Cancelling the previous job makes its completion handler see a
            // CancellationException, so the old row's stock views are never applied over this one.
            bindJob?.cancel()
            // The old listener is removed before the checkbox is changed, so the isChecked
            // assignment below cannot fire a listener that belongs to a different row.
            binding.checkBoxIpv.setOnCheckedChangeListener(null)
            binding.checkBoxIpv.visibility = View.GONE
            // The database reads run on the IO dispatcher. Each UI change inside is launched as a
            // child on the main dispatcher, so bindJob completes only after those children finish
            // as well.
            bindJob = GlobalScope.launch(DispatcherProvider.io()) {
                ident =
                    AppDatabase.getDefaultDatabase().stockSerialDao()
                        .getSerialsByIdent(treatmentBillingRoom.acIdent!!).firstOrNull()
                currentQty =
                    TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
                        .getTotalQty(treatmentBillingRoom.acIdent)
                        ?: BigDecimal.ZERO
                // These are packed items for this record's anNo. A non-empty result is what makes
                // the add-to-package button visible for a row that is not itself a package.
                val list =
                    TempDatabase.getDefaultDatabase().billingDao()
                        .findPackedItemsByAnNo(
                            treatmentBillingRoom.anNo
                        )
                //set ipv visibility
                if (!isStockIdent(treatmentBillingRoom.acIdent!!) &&
                    (ident?.setItem?.abMedicineIPH == null || ident?.setItem?.abMedicineIPH == false)
                ) {
                    // The IPV checkbox appears only when isStockIdent returns false and the item's
                    // abMedicineIPH is not true. A null SetItem counts as not true.
                    launch(DispatcherProvider.main()) {
                        binding.checkBoxIpv.visibility = View.VISIBLE
                        binding.checkBoxIpv.isChecked = treatmentBillingRoom.abMedicineIPV
                        // A toggle writes the new value to the in-memory record first, then
                        // persists it. For a group treatment, every billing row with this anSubNo
                        // is updated. Otherwise only this one record is written.
                        binding.checkBoxIpv.setOnCheckedChangeListener { buttonView, isChecked ->
                            treatmentBillingRoom.abMedicineIPV = isChecked
                            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default,
                            // so the database write stays off the main thread.
                            GlobalScope.launch {
                                val currentTreatment =
                                    TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                                if (currentTreatment?.treatmentHeadRoom?.isGroupTreatment == true) {
                                    TempDatabase.getDefaultDatabase().billingDao()
                                        .updateIpvBySubNo(
                                            treatmentBillingRoom.abMedicineIPV,
                                            treatmentBillingRoom.anSubNo
                                        )
                                } else {
                                    TempDatabase.getDefaultDatabase().billingDao()
                                        .updateOne(animalGroupFilter.billing!!)
                                }
                            }
                        }
                    }
                }
                launch(DispatcherProvider.main()) {
                    val serialNoList = animalGroupFilter.getAllSerialNoForBilling()
                    // Selected serials are shown as "serial (qty)" joined by ", ". The same string
                    // is also written to the log.
                    if (serialNoList.isNotEmpty()) {
                        binding.linearLayoutSelectedSerials.visibility = View.VISIBLE

                        Log.d(
                            "Ident",
                            serialNoList.joinToString { item: TreatmentWelneTroSerialNoRoom ->
                                item.acSerialNo.toString() + " (" + item.anQty.toString() + ")"
                            })
                        binding.tvSelectedSerials.text =
                            serialNoList.joinToString { item: TreatmentWelneTroSerialNoRoom ->
                                item.acSerialNo.toString() + " (" + item.anQty.toString() + ")"
                            }

                    } else {
                        binding.linearLayoutSelectedSerials.visibility = View.GONE
                    }
                }
                // Items inside a package are indented
                if (treatmentBillingRoom.anPack != null && !treatmentBillingRoom.isPackage) {
                    // getDimension returns a pixel value already scaled for screen density, and
                    // toInt truncates it. Only package members (anPack set, not a package
                    // themselves) get this indent.
                    val marginInDp =
                        itemView.context.resources.getDimension(R.dimen.activity_margin)
                            .toInt()
                    launch(DispatcherProvider.main()) {
                        binding.cardViewCycle.setLeftMargin(marginInDp)
                    }
                } else {
                    // Package headers and unpacked rows reset the indent. A package header never
                    // shows the add button, and any other row shows it only when packed items
                    // exist for its anNo.
                    launch(DispatcherProvider.main()) {
                        binding.cardViewCycle.setLeftMargin(0)
                        if (treatmentBillingRoom.isPackage) {
                            binding.ivAddToPackage.hide()
                        } else if (list != null && list.isNotEmpty()) {
                            binding.ivAddToPackage.show()
                        } else {
                            binding.ivAddToPackage.hide()
                        }
                    }
                }
            }
            // The handler runs once bindJob and its child launches are done. A cancelled job (the
            // holder was rebound) skips the stock update.
            bindJob?.invokeOnCompletion {
                if (it !is CancellationException) updateStockViews(ident, currentQty, treatmentBillingRoom)
            }
        }

        /**
         * This runs on the main dispatcher after the bind job. It sets stock visibility, the
         * required quantity, serial assignment and the click listeners, all from the SetItem found
         * in the background.
         */
        private fun updateStockViews(
            ident: IdentWithStockWrapper?,
            currentQty: BigDecimal,
            treatmentBillingRoom: TreatmentWelneTroRoom
        ) {
            GlobalScope.launch(DispatcherProvider.main()) {
                // Stock is shown only for items whose isStock() is true and whose isInsurance() is
                // false. A missing ident or SetItem hides it.
                if (ident?.setItem?.isStock() == true && ident?.setItem?.isInsurance() == false) {
                    binding.tvStock.show()
                    binding.textView.show()
                } else {
                    binding.tvStock.hide()
                    binding.textView.hide()
                }
                // In edit mode a missing ident shows 0.00. In other modes the nullable value is
                // passed on as it is.
                val stockQty =
                    if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
                        ident?.getCurrentQty() ?: BigDecimal.ZERO
                    } else {
                        ident?.getCurrentQty()
                    }
                binding.tvStock.text = String.format("%.2f", stockQty)
                // Serial-numbered items show qtyRequired in place of anQty. This overwrites the
                // quantity text and colour already set in bind.
                val qtyRequired =
                    if (ident?.setItem?.isSerialNo() == true) {
                        treatmentBillingRoom.qtyRequired
                    } else {
                        treatmentBillingRoom.anQty
                    }
                binding.rowCycleQuantity.text = qtyRequired.toString()
                if (qtyRequired == BigDecimal.ZERO) {
                    binding.textviewQty.setTextColor(itemView.context.getColor(R.color.red))
                } else {
                    binding.textviewQty.setTextColor(itemView.context.getColor(R.color.light_grey_text))
                }
                if (ident?.setItem?.isSerialNo() == true) {
                    binding.ivSerialsAssign.visibility = View.VISIBLE
                } else {
                    binding.ivSerialsAssign.visibility = View.GONE
                }
                itemView.findViewById<View>(R.id.iv_serials_assign_label).visibility = binding.ivSerialsAssign.visibility
                // Any action other than insert or edit makes the row read-only by removing all
                // four tap handlers. Taps on ivAddToPackage are not cleared here.
                if (treatmentAction != TreatmentAction.TREATMENT_INSERT && treatmentAction != TreatmentAction.TREATMENT_EDIT) {
                    itemView.setOnClickListener(null)
                    binding.ivDeleteIdent.setOnClickListener(null)
                    binding.ivSerialsAssign.setOnClickListener(null)
                    binding.ivEditIdent.setOnClickListener(null)
                } else {
                    // These look for a vaccination or elrivio entry of the same animal that shares
                    // this row's anPack or is billed under its anSubNo. If any of them is found,
                    // the row is treated as package-linked.
                    val animal = treatment?.animals?.firstOrNull {
                        it.treatmentAnimalRoom?.anNo == treatmentBillingRoom.anNo
                    }
                    val vaccinationInPack = animal?.vaccination?.firstOrNull {
                        it.anPack == treatmentBillingRoom.anPack
                    }
                    val elrivioInPack = animal?.elrivio?.firstOrNull {
                        it.anPack == treatmentBillingRoom.anPack
                    }
                    val rptElrivioInPack = animal?.elrivioRpt?.firstOrNull {
                        it.anPack == treatmentBillingRoom.anPack
                    }
                    val vaccinationBilled = animal?.vaccination?.firstOrNull {
                        it.anBillNo == treatmentBillingRoom.anSubNo
                    }
                    val elrivioBilled = animal?.elrivio?.firstOrNull {
                        it.anBillNo == treatmentBillingRoom.anSubNo
                    }
                    val rptElrivioBilled = animal?.elrivioRpt?.firstOrNull {
                        it.anBillNo == treatmentBillingRoom.anSubNo
                    }
                    // Free items: not in a package and not linked to a vaccination or elrivio
                    if ((treatmentBillingRoom.anPack == null || treatmentBillingRoom.anPack!! <= 0) &&
                        vaccinationBilled == null && elrivioBilled == null && rptElrivioBilled == null
                    ) {
                        itemView.setOnClickListener {
                            itemClick(treatmentBillingRoom, false, false, false, false, ident?.setItem, false)
                        }
                        binding.ivDeleteIdent.setOnClickListener {
                            itemClick(treatmentBillingRoom, true, false, false, false, ident?.setItem, false)
                        }
                        binding.ivSerialsAssign.setOnClickListener {
                            itemClick(treatmentBillingRoom, false, true, false, false, ident?.setItem, false)
                        }
                        binding.ivEditIdent.setOnClickListener {
                            itemClick(treatmentBillingRoom, false, false, true, false, ident?.setItem, false)
                        }
                        binding.rowCycleQuantity.isEnabled = true
                    } else {
                        // Package-linked rows lose direct quantity editing. The row tap passes the
                        // package-linked flag only when a linked vaccination or elrivio entry was
                        // actually found.
                        binding.ivDeleteIdent.setOnClickListener(null)
                        binding.rowCycleQuantity.isEnabled = false
                        // The click passes the package-linked flag only when a vaccination or
                        // elrivio shares this anPack or is billed under this anSubNo.
                        if (vaccinationInPack == null && elrivioInPack == null && rptElrivioInPack == null &&
                            vaccinationBilled == null && elrivioBilled == null && rptElrivioBilled == null
                        ) {
                            itemView.setOnClickListener {
                                itemClick(treatmentBillingRoom, false, false, false, false, ident?.setItem, false)
                            }
                        } else {
                            itemView.setOnClickListener {
                                itemClick(treatmentBillingRoom, false, false, false, true, ident?.setItem, false)
                            }
                            itemView.setOnClickListener {
                                itemClick(treatmentBillingRoom, false, false, false, true, ident?.setItem, false)
                            }
                        }
                        // Delete and serial assignment listeners are set again after the clearing
                        // above, so these two actions stay available on linked rows too.
                        binding.ivDeleteIdent.setOnClickListener {
                            itemClick(treatmentBillingRoom, true, false, false, false, ident?.setItem, false)
                        }
                        binding.ivSerialsAssign.setOnClickListener {
                            itemClick(treatmentBillingRoom, false, true, false, false, ident?.setItem, false)
                        }
                        // On a linked row, edit is offered only for a packed row (anPack > 0). A
                        // row linked only through anBillNo gets no edit action.
                        if (treatmentBillingRoom.anPack != null && treatmentBillingRoom.anPack!! > 0) {
                            binding.ivEditIdent.setOnClickListener {
                                itemClick(treatmentBillingRoom, false, false, true, false, ident?.setItem, false)
                            }
                        } else {
                            binding.ivEditIdent.setOnClickListener(null)
                        }
                    }
                    // This listener is set whenever the row is editable. Whether the button is
                    // visible at all was decided in bind.
                    binding.ivAddToPackage.setOnClickListener {
                        itemClick(treatmentBillingRoom, false, false, false, false, ident?.setItem, true)
                    }
                }
                // The formula block is shown only for a non-null, non-empty acFormula while the
                // app setting does not hide formulas.
                val acFormula = ident?.setItem?.acFormula
                if (acFormula != null) {
                    if (ident?.setItem?.acFormula != "" && !AppSettings.isFormulaHidden(DatalabVet.getContext())) {
                        binding.formulaLayout.visibility = View.VISIBLE
                    } else {
                        binding.formulaLayout.visibility = View.GONE
                    }
                } else {
                    binding.formulaLayout.visibility = View.GONE
                }
            }
        }

        /**
         * This runs a database query, so it must be called off the main thread, as it is from the
         * bind job. It returns true only when the description lookup returns one of the three
         * listed codes, and a null lookup gives false.
         */
        private fun isStockIdent(acIdent: String): Boolean {
            val stockType = AppDatabase.getDefaultDatabase().setItemDao().findDescription(acIdent)
            return stockType != null && listOf("H", "S", "U").contains(stockType)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        return BillingViewHolder(
            IdentRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClick
        )
    }

    /**
     * The diff is computed before the list is cleared, because the callback holds the same
     * ArrayList as its old list. Clearing it first would make both sides identical. The treatment
     * is swapped before dispatch so that rows rebound by the diff see the new treatment.
     */
    fun updateItems(filters: List<TreatmentBillingWrapper>, treatment: TreatmentWrapper?) {
        val diffUtil =
            WelneTroAdapter.BillingDiffCallback(listAnimalGroupFilter, filters)
        val diffResults = DiffUtil.calculateDiff(diffUtil)
        this.treatment = treatment
        Log.d("WelneTroAdapter", "Inside Update rv ${filters}")
        listAnimalGroupFilter.clear()
        listAnimalGroupFilter.addAll(filters)
        diffResults.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return listAnimalGroupFilter.size
    }

    /**
     * Rows count as the same item when acKey, anNo and anSubNo all match. Two rows with no billing
     * record also match, since the null values compare equal.
     */
    class BillingDiffCallback(
        private val mOldGroupFilterList: List<TreatmentBillingWrapper>,
        private val mNewGroupFilterList: List<TreatmentBillingWrapper>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = mOldGroupFilterList.size

        override fun getNewListSize(): Int = mNewGroupFilterList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = mOldGroupFilterList[oldItemPosition]
            val new = mNewGroupFilterList[newItemPosition]
            return old.billing?.acKey == new.billing?.acKey &&
                    old.billing?.anNo == new.billing?.anNo &&
                    old.billing?.anSubNo == new.billing?.anSubNo
        }

        /**
         * Contents are compared with the wrapper's equals. A changed row is fully rebound, because
         * getChangePayload returns no partial payload.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null
    }

    override fun onBindViewHolder(
        holder: WelneTroAdapter.BillingViewHolder, position: Int
    ) {
        // bind returns Unit, so this return only passes Unit back.
        return holder.bind(listAnimalGroupFilter[position])
    }
}
