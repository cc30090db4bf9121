/*
 * Shows a dialog for choosing serial numbers and setting the required quantity of one treatment
 * billing row. The billing row and its ident wrapper come from the arguments.
 * SerialNumberViewModel supplies the serial list and the live billing row. Tapping a serial hands
 * it to StockUtil and then syncs stock through StockHandler. Editing the required quantity clears
 * the row's serials and checks the new amount against stock before saving. The binding is inflated
 * in onCreate, before onCreateDialog reads the arguments and calls initView; onDismiss passes both
 * objects to the registered listener.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import app.drawer.DividerDecoration
import si.ralsaren.vet.animals.list.WelneTroSerialsAdapter
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.databinding.SerialsDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.view_model.SerialNumberViewModel
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.ifAllNotNull
import java.math.BigDecimal

/**
 * onDismiss dereferences both setItem and treatmentWelneTro with !!, so a listener must not be set
 * unless both arguments were supplied.
 */
class SerialsDialog: DialogFragment(), View.OnClickListener {

    /**
     * Inflated in onCreate so that onCreateDialog can put its root into the AlertDialog.
     */
    internal lateinit var dialogBinding:  SerialsDialogBinding
    internal var dbRoomTemporary: TempDatabase? = null
    private lateinit var serialNumberViewModel: SerialNumberViewModel

    /**
     * Loaded by an unawaited background coroutine. While it is still null, the stock-in-minus
     * check below treats going below zero as allowed.
     */
    internal var vetDeteailsRoom: VetDetailsRoom? = null

    /**
     * The quantity watcher replaces this with a fresh wrapper from AppDatabase, so onDismiss may
     * report a different instance than the one passed in.
     */
    internal var setItem: IdentWithStockWrapper?=null
    /**
     * Each emission of the view model's treatmentWelneTro observer overwrites this with the latest
     * stored row.
     */
    internal var treatmentWelneTro: TreatmentWelneTroRoom?=null
    private var dialogListener: SerialsDialogListener?=null
    internal var serialAdapter: WelneTroSerialsAdapter?=null

    /**
     * Last accepted required quantity. The watcher compares with compareTo, so 1.5 and 1.500000
     * count as equal and cause no save.
     */
    private var quantityRequieredOld: BigDecimal? = BigDecimal.ZERO
    /**
     * Once a non-empty list has arrived, later empty emissions no longer bring back the empty-list
     * placeholder.
     */
    private var wasNotEmptyOnce = false

    private lateinit var linearLayoutSearchSerials: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = SerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        dbRoomTemporary = TempDatabase.getDefaultDatabase()

        // Scoped to the activity, so the same view model instance is shared with other users in
        // that activity.
        serialNumberViewModel = ViewModelProviders.of(requireActivity()).get(SerialNumberViewModel::class.java)

        if (bundle != null) {
            if (bundle.containsKey("treatmentWelneTro")) {
                treatmentWelneTro =  bundle.getSerializable("treatmentWelneTro" ) as TreatmentWelneTroRoom
            }

            if(bundle.containsKey("selectedIdent")){
                setItem = bundle.getSerializable("selectedIdent" ) as IdentWithStockWrapper
            }
        }

        // Fire-and-forget load of vet details; initView runs without waiting for it.
        GlobalScope.launch {
            vetDeteailsRoom= AppDatabase.getDefaultDatabase().vetDetailsDao().data
        }

        initView(dialogBinding.root)

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        // The listener is empty here because onStart replaces the button's click handling.
        builder.setPositiveButton(R.string.close) { d,l-> }

        val dialog  = builder.create()
        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog  = dialog as AlertDialog?
        if (dialog != null) {
            // The button exists only once the dialog is shown, which is why this is wired in
            // onStart rather than in onCreateDialog.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setOnClickListener{
                    // Reports RESULT_OK with an empty Intent to the target fragment, then
                    // dismisses, which in turn runs onDismiss.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                    dismiss()
            }
        }
    }

    private fun onSerialNoSelected(serialNo: SerialWithStockWrapper){

        //when click on serial number
        // 1. saves billing row with selected serial
        // 2. calculates stock usage and updates stock tables

        ifAllNotNull(setItem, treatmentWelneTro){setItem,treatmentWelneTro->
            GlobalScope.async {
                // The expiry warning applies only to idents with due dates. It only shows a
                // message and does not stop the assignment below.
                if(setItem.setItem.isAcDateDue) {

                    val selectedExpired = serialNo.serialNoRoom.isSelected() && serialNo.serialNoRoom.adDateDue.isBefore(LocalDateTime.now())
                    if(selectedExpired){
                        serrialMessage(DatalabVet.appContext.getString(R.string.serial_expired))
                    }
                }

                // The serial is assigned to the billing row first, then stock is synced, so the
                // sync sees the new assignment.
                StockUtil.assignBillingSerialWithQty(serialNo, treatmentWelneTro, setItem.setItem)
                StockHandler(true).sync()

                val stock = serialNo.currentQty
                val offlineStock = serialNo.serialNoRoom.anStock
                val serialStock = serialNo.offlineSerialStock

                // The three quantities are only logged.
                Log.d("Serials", "Select deselect qty: ${stock} and $offlineStock and ${serialStock?.anQty}")
            }
        }

    }

    internal fun serrialMessage(s: String){
        SnackBarUtil.showSnackBarRed(linearLayoutSearchSerials,s)
    }

    private fun initView(v: View) {

        linearLayoutSearchSerials = v.findViewById(R.id.linear_layout_serial_search)

        // This requires the "selectedIdent" argument. The "treatmentWelneTro" argument is
        // likewise dereferenced further down.
        val ciDueDate = setItem!!.setItem.isAcDateDue

        // INVISIBLE rather than GONE keeps the title's space, so the columns stay aligned.
        if(!ciDueDate){
            dialogBinding.tvSerialValidUntilTitle.visibility = View.INVISIBLE
        }

        val title = treatmentWelneTro?.acIdent
        dialogBinding.tvSerialsTitle.text = title
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerview_serials_dialog)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL

        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(DividerDecoration(requireActivity()))

        // The adapter receives the tap callback and the due-date flag, which decides whether it
        // shows validity dates.
        serialAdapter = WelneTroSerialsAdapter({serialNo-> onSerialNoSelected(serialNo)},ciDueDate)
        recyclerView.adapter =serialAdapter

        val acIdent = treatmentWelneTro?.acIdent
        val anNo = treatmentWelneTro?.anNo
        val anSubNo = treatmentWelneTro?.anSubNo

        // Loads the serials for this ident and billing key; the observer below receives the
        // result.
        serialNumberViewModel.getSerialNumbers(acIdent,anNo,anSubNo)

        serialNumberViewModel.serialNumberList?.observe(this, androidx.lifecycle.Observer { result->

            Log.d("SerialDialog", "result: ${result?.toJson2()} \nis empty ${result?.isEmpty()}\n ")

            when {
                result!!.isEmpty() -> {
                    // For example, the sequence empty, non-empty, empty shows the placeholder only
                    // for the first emission.
                    if(!wasNotEmptyOnce){
                        dialogBinding.linearLayoutEmptySerials.visibility=View.VISIBLE

                    }
                }
                result.isNotEmpty() -> {

                    wasNotEmptyOnce =true
                    dialogBinding.linearLayoutEmptySerials.visibility=View.GONE

                    // Works off the UI thread. It marks each item by matching it against the
                    // billing serials already saved for this row.
                    GlobalScope.launch {
                        ifAllNotNull(
                            treatmentWelneTro?.anNo,
                            treatmentWelneTro?.anSubNo
                        ) { anNo, anSubNo ->

                            //for selected update selection state
                            val selectedBillingSerialNo =
                                TempDatabase.getDefaultDatabase()
                                    .treatmentWelneTroSerialNoModel()
                                    .getAllBillingSerialByAnSubNoAndAnNoNoLiveData(anSubNo, anNo)
                            // An item counts as selected only if a saved billing serial matches on
                            // all three of serial number, ident and due date.
                            result.forEach { item ->
                                val selected = selectedBillingSerialNo?.any { billing ->
                                    item.serialNoRoom.acSerialNo == billing.acSerialNo &&
                                            item.serialNoRoom.acIdent == billing.acIdent &&
                                            item.serialNoRoom.adDateDue == billing.adDateDue
                                } ?: false
                                if (selected) {
                                    item.serialNoRoom.setSelected("T")
                                } else {
                                    item.serialNoRoom.setSelected("F")
                                }
                            }

                            // The filter drops items with no stock unless they are selected. A
                            // selected serial with 0 stays, an unselected one with 0 or less is
                            // hidden, and one with 2 stays.
                            launch(Threads.UI) {
                                serialAdapter?.setItems(result.filter{!(it.currentQty <= BigDecimal.ZERO && !it.serialNoRoom.isSelected())})
                            }
                        }
                    }
                }
            }
        })

        // Clearing the field makes the watcher see empty text, which is zero. If the old value was
        // non-zero, the row's serials are removed and zero is saved.
        dialogBinding.etQtyReq.setOnClickListener{
            dialogBinding.etQtyReq.setText("")
        }

        // Starts observing the stored billing row by its anNo and anSubNo key.
        treatmentWelneTro!!.apply {
            serialNumberViewModel.observeTreatmentWelneTro(anNo,anSubNo)
        }
        serialNumberViewModel.treatmentWelneTro.observe(this) { model->

            treatmentWelneTro =model


            // String.format uses the default locale, so the separator may be a comma; this is why
            // the parser below accepts commas.
            val qtySelected = String.format("%.3f", treatmentWelneTro?.anQty)
            dialogBinding.etQtySelected.setText(qtySelected)
            dialogBinding.etQtyDifference.setText(String.format("%.2f", treatmentWelneTro?.serialNumbersDifference))

            val diff1=model?.serialNumbersDifference
            val diff2 = treatmentWelneTro?.serialNumbersDifference
            Log.d("Serials", "diff1: $diff1 diff2: $diff2")

            val required = treatmentWelneTro?.qtyRequired
            Log.d("Serials", "qtySelected: $qtySelected required: $required")
        }



        val etQtyReq = dialogBinding.etQtyReq
        // The prefill uses six decimals, so 1.5 shows as 1.500000. It is set before the watcher is
        // added and therefore triggers no save.
        val qtyReq = treatmentWelneTro?.qtyRequired?.stripTrailingZeros()
        etQtyReq.setText(String.format("%.6f",qtyReq))
        quantityRequieredOld = qtyReq

        dialogBinding.etQtyReq.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A lone separator gets a leading zero, so "," becomes "0,", which parses as zero.
                val sCorrected= when(s.toString()){
                    "."-> "0$s"
                    ","-> "0$s"
                    else ->s.toString()
                }

                // The whole text is parsed, so a deletion keeps what is left; only a cleared field
                // sets the quantity to zero.
                val quantityRequiered = if(sCorrected.isNotEmpty())replaceCommaReturnBigDecimal(sCorrected) else BigDecimal.ZERO

                // The in-memory row takes the new value at once, before the change check and the
                // database save.
                treatmentWelneTro?.apply {
                    qtyRequired = quantityRequiered
                }


                // For example, with 2 as the old value, typing 3 runs the block and makes 3 the
                // old value. Retyping 2.0 after 2 does nothing.
                if(quantityRequieredOld!!.compareTo(quantityRequiered)!=0) {

                    quantityRequieredOld = quantityRequiered

                    GlobalScope.async{

                        // Serials are removed before the stock check, so a rejected amount still
                        // leaves the row without serials.
                        deleteSelectedSerialsAfterQuantityChange()

                        setItem?.setItem?.acIdent?.let {
                            // Reloads the ident's stock wrapper. anOldQty becomes the sum of the
                            // old quantities saved for this ident, or zero when there are none.
                            setItem = AppDatabase.getDefaultDatabase().offlineIdentStockModel()
                                .getByAcIdentWrappers(it).firstOrNull()
                            setItem?.anOldQty = TempDatabase.getDefaultDatabase().treatmentOldQtyModel().getSumOfAnOldQtyByIdent(it)
                                ?: BigDecimal.ZERO
                        }

                        // When this is null, nothing is validated or saved.
                        val currentStockTotal: BigDecimal?= setItem?.currentQtyWithOldQty
                        currentStockTotal?.let{qtyNow->

                            val inMinusNotAllowed = vetDeteailsRoom?.acStockInMinus?.equals("F",true)?:false
                            // For example, with stock-in-minus set to "f" or "F", 3 in stock and 5
                            // requested for a stock ident, the value is reset to zero and a
                            // message is shown.
                            if(inMinusNotAllowed && quantityRequiered>qtyNow && setItem?.setItem?.isStock==true){
                                treatmentWelneTro?.qtyRequired = BigDecimal.ZERO
                                val message = getString(R.string.ident_stock_can_not_be_bellow_zero)
                                serrialMessage(message)

                                GlobalScope.launch(Threads.UI) {
                                    // Clearing the field fires the watcher again with empty
                                    // text. That is zero, which differs from the rejected value
                                    // just stored as old, so a second pass saves zero.
                                    dialogBinding.etQtyReq.setText("")
                                }
                                return@async
                            }

                            //save
                            treatmentWelneTro?.qtyRequired = quantityRequiered
                                // The row is saved to the temporary database first and then synced
                                // to stock.
                                dbRoomTemporary?.treatmentWelneTroModel()?.updateTreatmentBilling(treatmentWelneTro!!)

                            StockHandler(true).sync()

                        }
                    }
                }
            }
        })
    }

    /**
     * Resets the row's quantities in memory and deletes its saved billing serials. It then
     * recomputes anQty in storage and, if the observed list has entries, re-saves the row against
     * its first serial.
     */
    internal suspend fun deleteSelectedSerialsAfterQuantityChange(){

        treatmentWelneTro?.apply {
            qtyRequired = BigDecimal.ZERO
            anQty = BigDecimal.ZERO
        }

        //remove selected serials of this billing row
        treatmentWelneTro?.let { bill ->
            val anNo = bill.anNo
            val anSubNo = bill.anSubNo
            val selectedBillingSerialNo =
                TempDatabase.getDefaultDatabase()
                    .treatmentWelneTroSerialNoModel()
                    .getAllBillingSerialByAnSubNoAndAnNoNoLiveData(anSubNo, anNo)
            TempDatabase.getDefaultDatabase().treatmentWelneTroSerialNoModel().deleteList(selectedBillingSerialNo)
            // Runs after the delete so that the stored quantity reflects the row with no serials.
            TempDatabase.getDefaultDatabase().treatmentWelneTroModel().updateAnQytWhenChangeTreatmentSerialNo(anNo,anSubNo)

            // When the observed serial list is loaded and holds at least one entry, the billing is
            // re-saved against its first serial with the quantities zeroed above.
            val serialNoRoom  = serialNumberViewModel.serialNumberList.value?.firstOrNull()
            // Requires setItem, even when no serial is reassigned.
            val identWrapper = setItem!!.setItem
            if (serialNoRoom != null) {
                StockUtil.assignBillingSerialWithQty(
                    serialNoRoom,
                    treatmentWelneTro!!,
                    identWrapper
                )
            }

            // Syncs stock even when no serial was reassigned, so the deletions are reflected.
            StockHandler(true).sync()

        }
    }
    private fun replaceCommaReturnDouble(s: String):Double{
        return s.replace(",",".").toDouble()
    }

    private fun replaceCommaReturnBigDecimal(s: String):BigDecimal{
        // "1,5" and "1.5" both become 1.5; text that is not a number, such as "1,5." from a dot
        // typed after the prefilled comma, becomes zero.
        return s.replace(",",".").toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    override fun onClick(view: View) {
    }

    /**
     * The listener receives the current objects, possibly the refreshed ones from the observers
     * and the watcher.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.let {
            it.onSerialsDialogDismiss(setItem!!,treatmentWelneTro!!)
        }
    }

    /**
     * Lets the owner get the final ident wrapper and billing row when the dialog closes.
     */
    interface SerialsDialogListener {
        fun onSerialsDialogDismiss(setItem: IdentWithStockWrapper, welneTro: TreatmentWelneTroRoom)
    }

    /**
     * Without a listener, dismissal reports nothing beyond the target fragment result.
     */
    fun setDialogListener(listener: SerialsDialogListener){
        dialogListener = listener
    }
}
