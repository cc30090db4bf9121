/*
 * Shows a treatment's billing lines in a RecyclerView and reports every row action through one
 * callback. Each bind first fills the text fields from the row. A background job then reads stock,
 * old quantities and available packages from AppDatabase and TempDatabase, and sets the IPV
 * checkbox and indentation on the UI thread. When that job finishes, setViewItems shows stock and
 * attaches click listeners. The listeners depend on treatmentAction and on whether
 * treatmentWrapper links the row to a vaccination or elrivio entry. The adapter changes the list
 * it was given in place, in updateBillingListItems, which diffs the old contents against the new
 * ones before swapping them.
 */
package si.ralsaren.vet.invoice

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.RowListIdentRvBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.setLeftMargin
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.treatment.TreatmentAction
import app.pdf.layout.ConnectivityHelper

/**
 * The callback's second to fifth booleans and its seventh each become true for exactly one kind of
 * tap: delete, serials, edit, a linked row and add-to-package. The SetItem argument is the stock
 * record loaded for the row, or null.
 */
class WelneTroAdapter(
    private val listAnimalGroupFilter: ArrayList<TreatmentBillingWrapper>,
    private val itemClick: (TreatmentWelneTroRoom, Boolean, Boolean, Boolean, Boolean,SetItem?,Boolean) -> Unit,
    var treatmentWrapper: TreatmentWrapper? = null,
    val treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT,
) :
    RecyclerView.Adapter<WelneTroAdapter.ViewHolder>() {

    /**
     * Holds the adapter's live list as the old side, so it must be run before that list is
     * changed.
     */
    class TreatmentBillingDiffCallback(
        private val mOldGroupFilterList: List<TreatmentBillingWrapper>,
        private val mNewGroupFilterList: List<TreatmentBillingWrapper>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // DiffUtil only calls areContentsTheSame for pairs that this method matches, so
            // returning false means no old row is ever paired with a new one. Every update is
            // therefore dispatched as removals plus insertions.
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]
            return oldGroupFilter == newGroupFilter
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    inner class ViewHolder(
        val binding: RowListIdentRvBinding,
        val itemClick: (TreatmentWelneTroRoom, Boolean, Boolean, Boolean, Boolean,SetItem?,Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The load started by the latest bind. It is cancelled on rebind so that a recycled view
         * never gets a previous row's query results or listeners.
         */
        private var bindJob: Job? = null

        fun onCropTaskBind(
            animalGroupFilter: TreatmentBillingWrapper
        ) {
            // Assumes every wrapper given to the adapter carries a billing row.
            val rowCycle = animalGroupFilter.billing!!
            // Package header rows get a grey card and icon background and other rows get white.
            // Both branches are needed because recycled views keep the previous row's colour.
            if (rowCycle.isPackage == true) {
                binding.cardViewCycle.setBackgroundColor(itemView.context.getColor(R.color.lighter_grey))
                binding.ivEditIdent.setBackgroundColor(itemView.context.getColor(R.color.lighter_grey))
                binding.ivDeleteIdent.setBackgroundColor(itemView.context.getColor(R.color.lighter_grey))
            } else {
                binding.cardViewCycle.setBackgroundColor(itemView.context.getColor(R.color.white))
                binding.ivEditIdent.setBackgroundColor(itemView.context.getColor(R.color.white))
                binding.ivDeleteIdent.setBackgroundColor(itemView.context.getColor(R.color.white))
            }
            binding.tvRowIdentAnNo.text = rowCycle.anSubNo.toString()
            binding.tvRowIdent.text = rowCycle.acIdent
            binding.tvRowIdentName.text = rowCycle.acName
            // toInt truncates, so a fractional quantity such as 0.5 also turns the label red.
            if(rowCycle.anQty.toInt() == 0){
                binding.textviewQty.setTextColor(itemView.context.getColor(R.color.red))
            }else{
                binding.textviewQty.setTextColor(itemView.context.getColor(R.color.light_grey_text))
            }
            binding.rowCycleQuantity.text = rowCycle.anQty.toString()
            binding.rowCycleTaxType.text = "${rowCycle.anVat}%"
            binding.tvRowCyclePrice.text = "%.2f".format(rowCycle.anPrice)

            // Line total is quantity times price times (1 minus rebate/100). For example, qty 2,
            // price 10.00 and rebate 15 give 2 × 10 × 0.85 = 17.00. Dividing by 100 always
            // terminates, so BigDecimal needs no rounding mode here.
            binding.tvRowTotvalValue.text = "%.2f".format(rowCycle.anQty.multiply(rowCycle.anPrice).multiply(BigDecimal.ONE.subtract(rowCycle.anRebate.divide(BigDecimal(100)))))

            // The rebate block is shown only for a positive rebate. For zero or negative values it
            // is hidden explicitly so a recycled row does not keep it.
            if(rowCycle.anRebate > BigDecimal.ZERO){
                binding.linearLayoutDiscount.visibility=View.VISIBLE
                binding.tvRebate.text= "${rowCycle.anRebate}%"
            } else {
                binding.linearLayoutDiscount.visibility=View.GONE
            }

            if(animalGroupFilter.allSerialNoForBilling.isNotEmpty()){
                binding.linearLayoutSelectedSerials.visibility = View.VISIBLE
                // Lists each chosen serial with its quantity, comma separated, e.g. "A1 (2), B7
                // (1)".
                binding.tvSelectedSerials.text = animalGroupFilter.allSerialNoForBilling.joinToString { "${it.acSerialNo} (${it.anQty})" }
            }else{
                binding.linearLayoutSelectedSerials.visibility = View.GONE
            }

            // These two are written by the IO job and read by the completion handler below. They
            // keep their defaults (null and zero) until the job assigns them.
            var setItem : IdentWithStockWrapper? = null
            var sumAnOldQty : BigDecimal = BigDecimal.ZERO

            // The old job's completion handler sees a CancellationException and skips
            // setViewItems. Then the checkbox listener is cleared and the box hidden until the new
            // row's data decides whether it shows.
            bindJob?.cancel()
            binding.checkBoxIpv.setOnCheckedChangeListener(null)
            binding.checkBoxIpv.visibility = View.GONE
            // The queries run on the IO dispatcher. Every UI change inside is posted back with
            // launch(Threads.UI).
            bindJob = GlobalScope.launch(Threads.IO) {
                setItem =
                    AppDatabase.getDefaultDatabase().offlineIdentStockModel().getByAcIdentWrappers(rowCycle.acIdent!!).firstOrNull()
                // A missing sum counts as zero, so the stock shown later never adds a null.
                sumAnOldQty = TempDatabase.getDefaultDatabase().treatmentOldQtyModel().getSumOfAnOldQtyByIdent(rowCycle.acIdent)?:BigDecimal.ZERO
                // Packages already selected for this row's animal (anNo). They decide whether the
                // add-to-package icon appears.
                val packagesAvailable = TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getAllSelectedPackages(rowCycle.anNo)

                // Rows whose item type is H, S or U never show the IPV checkbox. isCostType
                // queries the database, so it is called here on the IO thread.
                if(!isCostType(rowCycle.acIdent!!)){
                    // The IPV box is offered only when the stock item is not flagged
                    // abMedicineIPH, or has no stock record at all.
                    if (setItem?.setItem?.abMedicineIPH == null || setItem?.setItem?.abMedicineIPH == false) {
                        launch(Threads.UI) {
                            binding.checkBoxIpv.visibility = View.VISIBLE
                            // Drop the listener of a previously bound row before changing the checked state
                            binding.checkBoxIpv.setOnCheckedChangeListener(null)
                            binding.checkBoxIpv.isChecked = rowCycle.abMedicineIPV
                            // Writes the new flag into the row object first, so the adapter's list
                            // matches what the checkbox shows before the database write finishes.
                            binding.checkBoxIpv.setOnCheckedChangeListener { buttonView, isChecked ->
                                rowCycle.abMedicineIPV = isChecked
                                GlobalScope.launch {
                                    // For a group treatment the flag is stored by anSubNo through
                                    // a dedicated query. Otherwise the whole billing row is saved.
                                    if (TempDatabase.getDefaultDatabase().treatmentHeadModel()
                                            .getTreatmentHead()?.treatmentHeadRoom?.isGroupTreatment == true
                                    ) {
                                        TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                                            .updateTreatmentBillingGroupTreatmentIPV(
                                                rowCycle.abMedicineIPV,
                                                rowCycle.anSubNo
                                            )
                                    } else {
                                        TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                                            .updateTreatmentBilling(animalGroupFilter.billing!!)
                                    }
                                }
                            }
                        }
                    }
                }
                val margin =
                    itemView.context.resources.getDimension(R.dimen.activity_margin).toInt()

                // A row with an anPack that is not itself a package is a package member and is
                // indented by activity_margin.
                if (rowCycle.anPack!=null && !rowCycle.isPackage) {
                    launch(Threads.UI) {
                        binding.cardViewCycle.setLeftMargin(margin)
                    }
                } else {
                    launch(Threads.UI) {
                        // Resets indentation explicitly because the view may have been indented
                        // for a package member before.
                        binding.cardViewCycle.setLeftMargin(0)
                        if(rowCycle.isPackage){
                            //Packages cannot be added in other packages
                            binding.ivAddToPackage.hide()
                        }else {
                            // Non-package rows can be added to a package only when the animal
                            // already has a selected package.
                            if (packagesAvailable.isNullOrEmpty())
                                binding.ivAddToPackage.hide()
                            else
                                binding.ivAddToPackage.show()
                        }
                    }
                }
            }
            // The UI launches above are children of bindJob, so this handler runs after they
            // finish. Normal completion and failure both lead to setViewItems, and only
            // cancellation skips it.
            bindJob?.invokeOnCompletion {
                if (it !is CancellationException) setViewItems(setItem, sumAnOldQty, rowCycle)
            }

        }

        /**
         * Looks up the item type of acIdent synchronously on the calling thread. An unknown ident
         * (null type) is treated as not a cost type.
         */
        internal fun isCostType(acIdent:String) : Boolean{
            val itemType = AppDatabase.getDefaultDatabase().identModel().getItemTypeByIdent(acIdent)
            return (itemType != null && arrayOf("H", "S","U").contains(itemType))
        }

        /**
         * Applies the stock display, serial icon, click listeners and offline notice on the UI
         * thread, using the stock record and old-quantity sum that onCropTaskBind loaded.
         */
        internal fun setViewItems(setItem : IdentWithStockWrapper?, sumAnOldQty : BigDecimal, treatmentWelneTroRoom: TreatmentWelneTroRoom){
            GlobalScope.launch(Threads.UI) {
                // Stock is shown only when isStock is true and isInsurance is exactly false. A
                // null isInsurance hides it.
                if(setItem?.setItem?.isStock == true && setItem?.setItem?.isInsurance == false) {
                    binding.tvStock.show()
                    binding.textView.show()
                } else{
                    binding.tvStock.hide()
                    binding.textView.hide()
                }
                // Displayed stock adds back quantities already booked, e.g. currentQty 8 and
                // sumAnOldQty 2 show "10".
                binding.tvStock.text =
                    setItem?.currentQty?.plus(sumAnOldQty).toString()

                if(setItem?.setItem?.isSerialNo == true) {
                    binding.ivSerialsAssign.visibility = View.VISIBLE
                } else{
                    binding.ivSerialsAssign.visibility = View.GONE
                }

                // Any action other than insert or edit leaves the row read-only, with no listener
                // on the row or its icons. The add-to-package listener is only set inside the else
                // branch.
                if(treatmentAction != TreatmentAction.TREATMENT_INSERT && treatmentAction != TreatmentAction.TREATMENT_EDIT){
                    itemView.setOnClickListener(null)
                    binding.ivDeleteIdent.setOnClickListener(null)
                    binding.ivSerialsAssign.setOnClickListener(null)
                    binding.ivEditIdent.setOnClickListener(null)

                } else {
                    // Finds a vaccination, elrivio or repeat elrivio entry of the same animal that
                    // shares this row's anPack. The three bill-number lookups below find entries
                    // whose anBillNo equals this row's anSubNo.
                    val packInVacc =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.vaccination?.find { it.anPack == treatmentWelneTroRoom.anPack }
                    val packInIns =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivio?.find { it.anPack == treatmentWelneTroRoom.anPack }
                    val packInRptIns =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivioRpt?.find { it.anPack == treatmentWelneTroRoom.anPack }

                    val billNoInVacc =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.vaccination?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo }
                    val billNoInIns =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivio?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo }
                    val billNoInRptIns =
                        treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivioRpt?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo }

                    // A row is editable only when it has no positive anPack and no vaccination,
                    // elrivio or repeat elrivio of this animal points at it through
                    // anBillNo.
                    if (!(((treatmentWelneTroRoom.anPack ?: 0) > 0) || treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.vaccination?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo } != null
                                ||treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivio?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo } != null
                                ||treatmentWrapper?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == treatmentWelneTroRoom.anNo }?.elrivioRpt?.find { it.anBillNo == treatmentWelneTroRoom.anSubNo } != null)
                    ) {
                        // Tapping the row body sends all flags false, which the callback receives
                        // as a plain open.
                        itemView.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                false,
                                false,
                                false, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                        binding.ivDeleteIdent.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                true,
                                false,
                                false, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                        binding.ivSerialsAssign.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                false,
                                true,
                                false, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                        binding.ivEditIdent.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                false,
                                false,
                                true, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                        // Quantity stays editable only on rows that pass the check above.
                        binding.rowCycleQuantity.isEnabled = true
                    } else {
                        // The delete listener is attached again below, so in this branch only edit
                        // stays disabled, together with the quantity field.
                        binding.ivDeleteIdent.setOnClickListener(null)
                        binding.ivEditIdent.setOnClickListener(null)
                        binding.rowCycleQuantity.isEnabled = false
                        //CAN be viewed but not edited
                        if(packInVacc == null && packInIns == null && packInRptIns == null && billNoInVacc == null && billNoInIns==null && billNoInRptIns==null) {
                            // No linked entry was found by pack or bill number, so the tap is
                            // reported as a plain open even though editing is blocked.
                            itemView.setOnClickListener {
                                itemClick(
                                    treatmentWelneTroRoom,
                                    false,
                                    false,
                                    false, false,
                                    setItem?.setItem,
                                    false,
                                )
                            }
                        }else{
                            // The fifth flag is set when the row is tied to a vaccination,
                            // elrivio or repeat elrivio, by pack or by bill number.
                            itemView.setOnClickListener {
                                itemClick(
                                    treatmentWelneTroRoom,
                                    false,
                                    false,
                                    false, true,
                                    setItem?.setItem,
                                    false,
                                )
                            }
                        }
                        // Deleting and assigning serials remain available for locked rows.
                        binding.ivDeleteIdent.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                true,
                                false,
                                false, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                        binding.ivSerialsAssign.setOnClickListener {
                            itemClick(
                                treatmentWelneTroRoom,
                                false,
                                true,
                                false, false,
                                setItem?.setItem,
                                false,
                            )
                        }
                    }
                    // Set in both insert and edit cases. Whether the icon is visible was decided
                    // in onCropTaskBind.
                    binding.ivAddToPackage.setOnClickListener {
                    itemClick(
                        treatmentWelneTroRoom, false, false, false,false, setItem?.setItem,true)
                    }
                }
                // The offline notice applies only to stock items with a non-empty acFormula, and
                // appears only when ConnectivityHelper reports no connection. In every other case
                // it is hidden so a recycled view does not keep it.
                if(!(setItem?.setItem?.acFormula==null ||setItem?.setItem?.acFormula=="")){
                    if(!ConnectivityHelper.isOnline(DatalabVet.appContext)){
                        binding.tvOfflineStatusMessage.visibility = View.VISIBLE
                    } else {
                        binding.tvOfflineStatusMessage.visibility = View.GONE
                    }
                }
                else{
                    binding.tvOfflineStatusMessage.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowListIdentRvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, itemClick)
    }


    /**
     * Every bind goes through onCropTaskBind, which cancels the holder's previous load before
     * starting a new one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val animalGroupFilter: TreatmentBillingWrapper = listAnimalGroupFilter[position]
        holder.onCropTaskBind(
            animalGroupFilter
        )
    }

    override fun getItemCount(): Int {
        return listAnimalGroupFilter.size
    }

    /**
     * Replaces the shown rows and the treatmentWrapper used for the lock checks. Omitting
     * updatedTreatmentWrapper sets treatmentWrapper to null, so no row is then found linked to a
     * vaccination or elrivio entry.
     */
    fun updateBillingListItems(
        filters: List<TreatmentBillingWrapper>,
        updatedTreatmentWrapper: TreatmentWrapper? = null
    ) {
        // The diff must be calculated before clear() because the callback reads
        // listAnimalGroupFilter itself as the old list.
        val diffCallback = TreatmentBillingDiffCallback(listAnimalGroupFilter, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        treatmentWrapper = updatedTreatmentWrapper
        Log.d(
            "WelneTroAdapter",
            "Inside Update rv " + filters
        )
        // The list is refilled in place rather than replaced, since the adapter keeps the same
        // ArrayList reference for its whole life.
        listAnimalGroupFilter.clear()
        listAnimalGroupFilter.addAll(filters)
        // Dispatched after the swap, so the notified positions match the new contents when
        // RecyclerView rebinds.
        diffResult.dispatchUpdatesTo(this)
    }

}
