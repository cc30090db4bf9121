/*
 * Shows a dialog where the user picks serial numbers for one transfer item and edits the quantity
 * it requires. onCreate inflates the view binding, and onCreateDialog reads the transfer item and
 * the selected ident from the arguments before initView sets up the list and the observers on an
 * activity-scoped SerialNumberViewModel. Tapping a serial assigns it to the transfer through
 * StockUtil and then resyncs stock with StockHandler. A quantity edit is written to the temporary
 * transfer database unless negative stock is disallowed and the new quantity exceeds current
 * stock. The close button sends RESULT_OK to the target fragment and then dismisses.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import app.drawer.DividerDecoration
import si.ralsaren.vet.databinding.SerialsDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.view_model.SerialNumberViewModel
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.warehouse.list.WarehouseTransferSerialsAdapter

class TransferItemSerialDialog : DialogFragment(), View.OnClickListener {
    lateinit var dialogBinding: SerialsDialogBinding
    var serialAdapter: WarehouseTransferSerialsAdapter? = null

    /**
     * Loaded in the background in onCreateDialog. Until it is set, the quantity watcher skips the
     * negative-stock check.
     */
    var vetDeteailsRoom: VetDetailsRoom? = null
    var transferItem: TransferItemRoom? = null
    /**
     * Must come from the "selectedIdent" argument, because initView dereferences it with !!. After
     * every changed quantity it is replaced by a fresh read from TempDatabase, so its currentQty
     * reflects the latest stock.
     */
    var setItem: IdentWithStockWrapper? = null
    /**
     * Last quantity the watcher accepted. A new value that compares equal to it causes no database
     * write or stock sync.
     */
    private var quantityRequieredOld: BigDecimal? = BigDecimal.ZERO
    private lateinit var serialNumberViewModel: SerialNumberViewModel
    var transferTempDB: TempWarehouseTransferDatabase? = null
    /**
     * Anchor view for the red snackbars shown by serrialMessage.
     */
    private var linearLayoutSearchSerials: LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here so the binding already exists when onCreateDialog and initView use it.
        dialogBinding = SerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        transferTempDB = TempWarehouseTransferDatabase.getDefaultDatabase()
        // Scoped to the activity, so the serial list and transfer item LiveData are shared with
        // anything else using the same activity's ViewModel.
        serialNumberViewModel = ViewModelProviders.of(requireActivity())[SerialNumberViewModel::class.java]
        if (bundle != null) {
            if (bundle.containsKey("transferItem")) {
                // Unchecked cast: the value under this key must be a TransferItemRoom or this
                // throws.
                transferItem = bundle.getSerializable("transferItem") as TransferItemRoom
            }
            if (bundle.containsKey("selectedIdent")) {
                setItem = bundle.getSerializable("selectedIdent") as IdentWithStockWrapper
            }
        }

        // Not awaited. initView and the dialog are built while this query may still be running.
        GlobalScope.launch {
            vetDeteailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        }
        // Runs only after the arguments are read, because it uses transferItem and setItem.
        initView()
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)

        // Left empty on purpose. onStart replaces the button's listener so that the target
        // fragment is notified before the dialog is dismissed.
        builder.setPositiveButton(R.string.close) { dialogInterface: DialogInterface?, i: Int -> }
        val dialog = builder.create()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The positive button exists only once the dialog has been created and started, which is
        // why the listener is attached here rather than in onCreateDialog.
        val dialog = this.dialog as AlertDialog?
        if (dialog != null) {
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            okButton.setOnClickListener {
                val targetFragment = targetFragment
                // Sends an empty Intent. If there is no target fragment, the dialog only
                // dismisses.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                dismiss()
            }
        }
    }


    /**
     * Called by the adapter when a serial row is tapped. The actual selecting or deselecting is
     * left to StockUtil.assignTransferSerial.
     */
    private fun onSerialNoSelected(serialNo: SerialWithStockWrapper) {
        // Does nothing unless both the selected ident and the transfer item are present.
        ifAllNotNull(setItem, transferItem) { selectedIdent, transferItemSave ->
            val hostActivity = requireActivity()
            // Any failure during saving is logged. It is shown as a snackbar on the UI thread only
            // if the fragment is still attached.
            val saveErrorHandler = CoroutineExceptionHandler { _, e ->
                Log.e("Serials", "Saving serial selection failed", e)
                GlobalScope.launch(Threads.UI) {
                    if (isAdded) serrialMessage(e.localizedMessage ?: e.toString())
                }
            }
            GlobalScope.launch(saveErrorHandler) {
                // The expiry warning applies only to idents that track due dates, and only to a
                // selected serial whose due date is already past. The assignment below still
                // proceeds after the warning.
                if (selectedIdent.setItem.isAcDateDue()) {
                    if (serialNo.serialNoRoom.isSelected() && serialNo.serialNoRoom.adDateDue.isBefore(LocalDateTime.now())) {
                        serrialMessage(DatalabVet.appContext.getString(R.string.serial_expired))
                    }
                }

                StockUtil.assignTransferSerial(serialNo, transferItemSave, selectedIdent.setItem, hostActivity)
                val stockHandler = StockHandler(true)
                // Stock is resynced from transfers after the assignment so that quantities include
                // the new selection.
                stockHandler.syncFromTransfers(hostActivity)
                // These values are only logged for diagnosis and are not used further.
                val currentStock = serialNo.currentQty
                val currentSerialStock = serialNo.serialNoRoom.anStock
                val offlineSerialStock = serialNo.offlineSerialStock
                val stockQty = offlineSerialStock?.anQty
                Log.d("Serials", "Select deselect qty: $currentStock and $currentSerialStock and $stockQty")
            }
        }
    }


    private fun deleteSelectedSerialsAfterQuantityCahnge() {
        GlobalScope.async {

            if (transferItem != null && transferItem?.acIdent != null) {
            }
        }
    }

    fun serrialMessage(message: String) {
        SnackBarUtil.showSnackBarRed(linearLayoutSearchSerials, message)
    }


    private fun initView() {
        linearLayoutSearchSerials = dialogBinding.linearLayoutSerialSearch

        // When the ident does not track due dates, the valid-until header is hidden. INVISIBLE
        // keeps its space in the layout.
        if (setItem?.setItem?.isAcDateDue() == true) {
        } else {
            dialogBinding.tvSerialValidUntilTitle.visibility = View.INVISIBLE
        }
        dialogBinding.tvSerialsTitle.text = transferItem?.acIdent
        val mRecyclerView = dialogBinding.recyclerviewSerialsDialog
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.setLayoutManager(mLayoutManager)
        mRecyclerView.addItemDecoration(DividerDecoration(requireActivity()))

        serialAdapter = WarehouseTransferSerialsAdapter(
            { selectedSerialNo: SerialWithStockWrapper -> this.onSerialNoSelected(selectedSerialNo) },
            setItem!!.setItem.isAcDateDue(), requireActivity()
        )
        mRecyclerView.setAdapter(serialAdapter)

        // Tapping the field clears it. The watcher then sees empty text and treats the quantity as
        // zero.
        dialogBinding.etQtyReq.setOnClickListener { dialogBinding.etQtyReq.setText("") }
        // Starts loading the serials for this ident. The observer below receives the result.
        serialNumberViewModel.getSerialNumbersTransfer(transferItem?.acIdent, requireActivity())
        serialNumberViewModel.serialNumberList?.observe(this, Observer { result: List<SerialWithStockWrapper> ->
            if (result.isEmpty()) {
                dialogBinding.linearLayoutEmptySerials.visibility = View.VISIBLE
            } else {
                dialogBinding.linearLayoutEmptySerials.visibility = View.GONE
                // Runs off the UI thread because marking the selection queries the temporary
                // transfer database.
                GlobalScope.launch {
                    // Marks the serials already stored for this transfer item as selected
                    transferItem?.acIdent?.let { acidNo ->
                        val serialNoFromMoveItem =
                            TempWarehouseTransferDatabase.getDefaultDatabase().transferItemSerialNoModel().getAllByAnNoNoLiveData(acidNo)
                        result?.forEach { serialNoItemFirst ->
                            val findIfAnyExists = serialNoFromMoveItem?.any {
                                it.acSerialNo == serialNoItemFirst.serialNoRoom.acSerialNo
                                        && it.acIdent == serialNoItemFirst.serialNoRoom.acIdent
                                        && it.adDateDue == serialNoItemFirst.serialNoRoom.adDateDue
                            }
                                ?: false
                            // A serial counts as already chosen only if serial number, ident and
                            // due date all match a stored row.
                            if (findIfAnyExists) {
                                serialNoItemFirst.serialNoRoom.selected = "T"
                            } else {
                                serialNoItemFirst.serialNoRoom.selected = "F"
                            }
                        }
                    }
                    launch(Threads.UI) {
                        // Hides serials with no stock unless they are already selected. For
                        // example, a stored serial with currentQty 0 stays visible, while an
                        // unselected one with 0 is dropped.
                        serialAdapter!!.setItems(result.filter { it.currentQty.compareTo(BigDecimal.ZERO) > 0 ||  it.serialNoRoom.isSelected()})
                    }
                }
            }
        })
        // Loads the stored transfer item so the observer below can show its selected quantity and
        // difference.
        transferItem?.acIdent?.let { serialNumberViewModel.getTransferItemWrapper(it) }

        serialNumberViewModel.transferItem?.observe(this, Observer { result: TransferItemRoom ->
            transferItem = result
            // Both selected quantity and difference are shown with three decimals whenever the
            // stored transfer item changes.
            dialogBinding.etQtySelected.setText(String.format("%.3f", transferItem?.anQty))
            dialogBinding.etQtyDifference.setText(String.format("%.3f", transferItem?.serialNumbersDifference))
        })
        // Set before the watcher is attached, so this initial text does not count as a user
        // change.
        dialogBinding.etQtyReq.setText(String.format("%.6f", transferItem?.qtyRequired?.stripTrailingZeros()))
        quantityRequieredOld = transferItem?.qtyRequired?.stripTrailingZeros()
        dialogBinding.etQtyReq?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(quantityText: CharSequence?, start: Int, before: Int, count: Int) {
                var quantityTextToParse: String = quantityText.toString()
                // A lone separator is prefixed with zero, so "." becomes "0." and "," becomes
                // "0,", which then parse as zero.
                if (quantityTextToParse == ".") {
                    quantityTextToParse = 0.toString() + "" + quantityText
                } else if (quantityTextToParse == ",") {
                    quantityTextToParse = 0.toString() + "" + quantityText
                }

                var quantityChanged: BigDecimal = BigDecimal.ZERO
                // An empty field, or text that is not a number, leaves the quantity at zero.
                if (quantityTextToParse.isNotEmpty()) {
                    // A comma is read as the decimal separator, for example "1,5" becomes 1.5.
                    quantityChanged = replaceCommaReturnBigDecimal(quantityTextToParse)
                }

                if (transferItem != null) {
                    // The in-memory item is updated on every keystroke, even when the value has
                    // not changed.
                    transferItem!!.qtyRequired = quantityChanged
                }
                // compareTo ignores scale, so 2.000000 and 2 count as the same quantity.
                val isSameQty = quantityRequieredOld?.compareTo(quantityChanged)!! == 0
                if (isSameQty) {
                    // dont do anything
                } else {
                    quantityRequieredOld = quantityChanged
                    deleteSelectedSerialsAfterQuantityCahnge()

                    // The activity is captured before the coroutine starts. If the fragment is
                    // already detached, the background work is skipped.
                    val hostActivity = activity
                    GlobalScope.launch(Threads.IO) {
                        if (hostActivity == null) return@launch
                        setItem?.setItem?.acIdent?.let {
                            setItem = TempDatabase.getDatabase(hostActivity).offlineIdentStockModel().getByAcIdentWrappers(it).firstOrNull()
                        }
                        setItem?.currentQty?.let { currentQty ->
                            val quantityChanged = quantityChanged
                            // Negative stock is refused only when the vet details flag equals "F",
                            // ignoring case. Null details or a null flag means the check does not
                            // apply.
                            val zeroStockCheckIF = vetDeteailsRoom?.acStockInMinus != null
                                    && vetDeteailsRoom?.acStockInMinus?.equals("F", ignoreCase = true)!!
                            val setItemStockCheckIF = setItem?.setItem?.isStock() == true
                            // For example, with currentQty 3, typed quantity 5, a stock-tracked
                            // ident and the flag "F", the quantity is reset to zero and the field
                            // is cleared. Clearing it runs the watcher again with empty text.
                            if (zeroStockCheckIF && quantityChanged.compareTo(currentQty) == 1 && setItemStockCheckIF) {
                                transferItem?.qtyRequired = BigDecimal.ZERO
                                serrialMessage(hostActivity.getString(R.string.ident_stock_can_not_be_bellow_zero))
                                GlobalScope.launch(Threads.UI) {
                                    dialogBinding.etQtyReq.setText("")
                                }
                                return@launch
                            }
                            transferItem?.qtyRequired = quantityChanged
                            // Persists the accepted quantity, then resyncs stock so other screens
                            // see it.
                            transferTempDB?.transferItemModel()?.updateTransferItem(transferItem!!) //update quantity modified
                            val stockHandler = StockHandler(true)
                            stockHandler.syncFromTransfers(hostActivity)
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

    }

    override fun onClick(view: View) {
    }

    private fun replaceCommaReturnDouble(doubleAsText: String): Double {
        return doubleAsText.replace(",", ".").toDouble()
    }

    /**
     * Text that is not a valid number yields zero instead of throwing.
     */
    private fun replaceCommaReturnBigDecimal(decimalAsText: String): BigDecimal {
        return decimalAsText.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
