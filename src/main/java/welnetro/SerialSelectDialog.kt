/*
 * Dialog for picking serial numbers and editing the required quantity of one transfer item for one
 * ident. Arguments supply the transfer item and ident, and an activity-scoped
 * TempDatabasesViewModel supplies the serial list and the stored transfer row, whose observers
 * refill the list and the quantity fields. Typed quantities are checked against current stock and
 * saved in order on a single-thread dispatcher. Tapping a serial assigns it through StockUtil,
 * resyncs stock and rebuilds the list. Both list builds mark a serial selected when a saved serial
 * row matches it, and show only serials with stock left or already selected.
 */
package welnetro

import android.annotation.SuppressLint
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
import app.binding.SerialsDialogBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import app.vet.serials.SerialsAdapter
import app.viewmodel.TempDatabasesViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.ifAllNotNull

/**
 * Expects both the "transferItem" and "selectedIdent" arguments, because setupDialogViews
 * dereferences selectedIdent with !! while the dialog is being created.
 */
class SerialSelectDialog : DialogFragment(), View.OnClickListener {
    private lateinit var dialogBinding: SerialsDialogBinding
    /**
     * Replaced by each emission of the transfers observer, so later edits and selections work on
     * the stored row rather than the argument copy.
     */
    private var transferItem: TransferItemRoom? = null
    /**
     * Reloaded from TempDatabase before each quantity save, so the stock check uses the latest
     * current quantity.
     */
    private var selectedIdent: IdentWithStockWrapper? = null
    private lateinit var serialNumberViewModel: TempDatabasesViewModel
    private var tempDatabase: TempWarehouseTransferDatabase? = null
    /**
     * Snackbar anchor for showMessage, and null until setupDialogViews runs.
     */
    private var serialsContainer: LinearLayout? = null
    private var serialsAdapter: SerialsAdapter? = null
    /**
     * Loaded in the background in onCreateDialog; while it is still null, the negative-stock check
     * is skipped and typed quantities are saved.
     */
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Last quantity acted on. It is compared with compareTo, so a change of scale only, such as
     * 1.5 to 1.50, starts no save.
     */
    private var requiredQty = BigDecimal.ZERO
    // Quantity saves run one at a time in the order typed, so an earlier edit never saves last.
    private val qtySaveDispatcher = DispatcherProvider.io().limitedParallelism(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here so the view exists before onCreateDialog builds the dialog around it.
        dialogBinding = SerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
        tempDatabase = TempWarehouseTransferDatabase.getDefaultDatabase()
        // Taken from the activity's ViewModel store, so its data outlives this dialog.
        serialNumberViewModel = ViewModelProviders.of(requireActivity()).get(TempDatabasesViewModel::class.java)
        if (arguments != null) {
            if (arguments.containsKey("transferItem")) transferItem =
                arguments.getSerializable("transferItem") as TransferItemRoom
            if (arguments.containsKey("selectedIdent")) selectedIdent =
                arguments.getSerializable("selectedIdent") as IdentWithStockWrapper
        }
        // This load is never joined; the text watcher later reads vetDetails and treats null as
        // having no stock rule.
        GlobalScope.launch {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        }
        setupDialogViews()
        val dialogBuilder = AlertDialog.Builder(activity)
        // The empty click listener only makes the button appear; onStart replaces its click
        // handling.
        dialogBuilder
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.close) { _, _ -> }
        return dialogBuilder.create()
    }

    @SuppressLint("SetTextI18n")
    private fun setupDialogViews() {
        serialsContainer = dialogBinding.serialSearchLayout
        // The valid-until heading stays visible only when the ident tracks due dates. Otherwise it
        // is hidden but keeps its space.
        if (!(selectedIdent != null && selectedIdent!!.setItem != null && selectedIdent!!.setItem.isAcDateDue())) {
            dialogBinding.validUntilTitleText.visibility = View.INVISIBLE
        }
        dialogBinding.serialsTitleText.text = transferItem?.acIdent
        val recyclerView  = dialogBinding.serialsRecyclerView
        val horizontalManager = LinearLayoutManager(context)
        horizontalManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = horizontalManager
        recyclerView.addItemDecoration(DividerDecoration(requireActivity()))
        serialsAdapter = SerialsAdapter({ serialNo -> selectSerial(serialNo) }, selectedIdent!!.setItem.isAcDateDue(), requireActivity())
        recyclerView.adapter = serialsAdapter
        dialogBinding.etQtyReq.setOnClickListener { v -> clearQuantityInput(v) }
        // Each load is started before its observer is attached, and every later emission refreshes
        // the serial list or the quantity fields.
        serialNumberViewModel.loadSerialNumbersFromContext(transferItem?.acIdent, requireActivity())
        serialNumberViewModel.serialNumberList.observe(this, Observer<Any?> { onSerialsLoaded(it as List<SerialWithStockWrapper>?) })
        transferItem?.acIdent?.let { serialNumberViewModel.loadTransfers(it) }
        serialNumberViewModel.getTransfers()?.observe(this, Observer<Any?> { showTransferQuantities(it as TransferItemRoom?) })
        // Filled before the watcher is attached, so this initial text triggers no save. %.6f uses
        // the default locale, which may write a comma as the decimal separator, for example 2 as
        // "2,000000".
        dialogBinding.etQtyReq.setText(String.format("%.6f", transferItem?.qtyRequired?.stripTrailingZeros()))
        requiredQty = transferItem?.qtyRequired?.stripTrailingZeros()
        dialogBinding.etQtyReq.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                var qty = sequence.toString()
                // A lone separator becomes "0." or "0,", which parses as zero.
                if ((qty == ".") || (qty == ","))
                    qty = "0" + sequence
                // An empty field gives zero; otherwise the remaining text is parsed.
                val newQty = if (qty.isNotEmpty()) parseQuantity(qty) else BigDecimal.ZERO
                // The in-memory item takes the typed value at once; the check below may still
                // reset it to zero.
                transferItem?.qtyRequired = newQty
                // Typing "2.50" after "2.5" compares equal and does nothing, while "3" after "2.5"
                // revalidates and queues a save.
                if (requiredQty.compareTo(newQty) != 0) {
                    requiredQty = newQty
                    revalidate()
                    // Captured on the main thread, because the fragment may be detached by the
                    // time the coroutine runs.
                    val hostActivity = activity
                    GlobalScope.launch(qtySaveDispatcher) {
                        if (hostActivity == null) return@launch
                        val identCode = selectedIdent?.setItem?.acIdent
                        if (identCode != null) {
                            // The first row for the ident becomes the fresh stock wrapper whose
                            // current quantity is checked.
                            selectedIdent = TempDatabase.getDatabase(hostActivity).stockSerialDao().getSerialsByIdent(identCode).first() as IdentWithStockWrapper
                        }
                        val currentQty = selectedIdent?.getCurrentQty()
                        // Nothing is saved when no current quantity is known.
                        if (currentQty != null) {
                            // An acStockInMinus of "F", in any case, forbids negative stock. For a
                            // stock item, a quantity above the current one, for example 5 against
                            // 3, is rejected and the item is reset to zero.
                            if ((vetDetails != null) && (vetDetails!!.acStockInMinus != null) && vetDetails!!.acStockInMinus.equals("F", ignoreCase = true) && (newQty.compareTo(currentQty) == 1) && (selectedIdent != null) && (selectedIdent!!.setItem != null) && selectedIdent!!.setItem.isStock()) {
                                transferItem?.qtyRequired = BigDecimal.ZERO
                                showMessage(hostActivity.getString(R.string.ident_stock_can_not_be_bellow_zero))
                                GlobalScope.launch(DispatcherProvider.main()) {
                                    // Clearing the field runs the watcher again with empty text,
                                    // which queues a save of zero behind this one on the same
                                    // dispatcher.
                                    dialogBinding.etQtyReq.setText("")
                                }
                            } else {
                                transferItem?.qtyRequired = newQty
                                // Persists the whole item before stock is resynced from the stored
                                // transfers.
                                tempDatabase?.transferItemDao()?.insert(transferItem!!)
                                StockHandler(true).syncFromTransfers(hostActivity)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun showTransferQuantities(transferItemRoom: TransferItemRoom?) {
        transferItem = transferItemRoom
        // The selected quantity and the difference are shown with three decimals in the default
        // locale.
        dialogBinding.etQtySelected.setText(String.format("%.3f", transferItemRoom?.anQty))
        dialogBinding.etQtyDifference.setText(String.format("%.3f", transferItem?.getSerialNumbersDifference()))
    }

    private fun revalidate() {
        GlobalScope.async {
            // Only checks that the transfer item has an ident; the result is not used.
            transferItem?.acIdent?.let { }
        }
    }

    /**
     * Setting empty text goes through the watcher, so a tap on the field saves zero when the
     * previous quantity was not zero.
     */
    private fun clearQuantityInput(v: View?) {
        dialogBinding.etQtyReq.setText("")
    }

    private fun onSerialsLoaded(serialsList: List<SerialWithStockWrapper>?) {
        // An empty list only shows the empty-state layout, and the adapter keeps its previous
        // items.
        if (serialsList!!.isEmpty()) {
            dialogBinding.emptySerialsLayout.visibility = View.VISIBLE
        } else {
            dialogBinding.emptySerialsLayout.visibility = View.GONE
            // Selection flags are worked out off the main thread, because the saved serial rows
            // are read from the database.
            GlobalScope.launch {
                val identCode = transferItem?.acIdent
                if (identCode != null) {
                    val tempTransferItems =
                        TempWarehouseTransferDatabase.getDefaultDatabase().transferItemSerialNoDao().listByTransferId(identCode)
                    if (serialsList != null) {
                        loop@ for (serial in serialsList) {
                            if (tempTransferItems!= null)
                                if (tempTransferItems.isNotEmpty()) {
                                    for (ti in tempTransferItems) {
                                        // A serial counts as selected only when its number, ident
                                        // and due date all match a saved row. continue@loop then
                                        // skips the "F" assignment below.
                                        if ((serial.serialNoRoom.acSerialNo == ti.acSerialNo) && (serial.serialNoRoom.acIdent == ti.acIdent) && (serial.serialNoRoom.adDateDue == ti.adDateDue)) {
                                            serial.serialNoRoom.selected = "T"
                                            continue@loop
                                        }
                                    }
                            }
                            serial.serialNoRoom.selected = "F"
                        }
                    }
                }
                // A serial with zero current quantity stays listed only if it is selected; one
                // with 2 left is listed either way.
                launch(DispatcherProvider.main()) {
                    serialsAdapter!!.items = serialsList.filter { (it.getCurrentQty() > BigDecimal.ZERO) || (it.serialNoRoom.isSelected()) }
                }
            }
        }
    }

    private fun selectSerial(serialNo: SerialWithStockWrapper) {
        ifAllNotNull(selectedIdent, transferItem) { setItem, transferItem ->
            launchSelection(serialNo, setItem, transferItem)
        }
    }


    /**
     * Saves a tap on a serial in the background and returns its Job. Any exception is logged and
     * shown as a snack bar, but only while the fragment is still added.
     */
    private fun launchSelection(
             serialNo: SerialWithStockWrapper,
             setItem: IdentWithStockWrapper,
             tempItem: TransferItemRoom
             ): Job {
        val hostActivity = requireActivity()
        val saveErrorHandler = CoroutineExceptionHandler { _, e ->
            Log.e("Serials", "Saving serial selection failed", e)
            GlobalScope.launch(DispatcherProvider.main()) {
                if (isAdded) showMessage(e.localizedMessage ?: e.toString())
            }
        }
        val deferred = GlobalScope.launch(saveErrorHandler) {
            // isSelected is read before the assignment, so the expiry warning reflects the state
            // at tap time. The warning does not stop the save.
            if (setItem.setItem.isAcDateDue() && serialNo.serialNoRoom.isSelected() && serialNo.serialNoRoom.adDateDue.isBefore(
                    LocalDateTime.now() )) {
                showMessage(
                    DatalabVet.getContext().getString(
                        R.string.serial_expired
                    )
                )
            }
            // Order matters here: the assignment is stored, then stock is resynced, then the list
            // is rebuilt from the updated tables.
            StockUtil.assignTransferSerial(serialNo, tempItem, setItem.setItem, hostActivity)
            StockHandler(true).syncFromTransfers(hostActivity)
            refreshSerialList(tempItem.acIdent)

            Log.d("Serials", "Select deselect qty: " + serialNo.getCurrentQty() + " and " + serialNo.serialNoRoom.anStock + " and " + serialNo.offlineSerialStock?.anQty)
        }
        return deferred
    }

    /**
     * Not a suspend function, so its database reads block whatever thread calls it;
     * launchSelection calls it from a background coroutine. It returns early when there is no
     * ident or the fragment has no activity.
     */
    private fun refreshSerialList(identCode: String?) {
        if (identCode == null)
            return
        val context = activity ?: return
        val serialNumbers = TempDatabase.getDatabase(context).stockSerialLiveDao().getSerialsList(identCode)
        val selSerialNumbers =
            TempWarehouseTransferDatabase.getDefaultDatabase().transferItemSerialNoDao().listByTransferId(identCode)


        // Same matching rule as onSerialsLoaded, but the serials come from the live DAO.
        for (serial in serialNumbers) {
            var select = "F"
            for (selSerial in selSerialNumbers) {
                if ((serial.serialNoRoom.acSerialNo == selSerial.acSerialNo) && (serial.serialNoRoom.acIdent == selSerial.acIdent) && (serial.serialNoRoom.adDateDue == selSerial.adDateDue)) {
                    select = "T"
                    break
                }
            }
            // Every serial gets "T" or "F" anew, so a serial that was just deselected loses its
            // flag.
            serial.serialNoRoom.selected = select

        }
        val filteredSerials = serialNumbers.filter { (it.getCurrentQty() > BigDecimal.ZERO) || (it.serialNoRoom.isSelected()) }
        // Only the adapter update moves to the main thread.
        GlobalScope.launch(DispatcherProvider.main()) {
            serialsAdapter?.items = filteredSerials
        }

    }

    private fun parseQuantity(qty: String): BigDecimal {
        // A comma is accepted as the decimal separator, so "1,25" gives 1.25. Text that is not a
        // number, such as "1,25." from a dot typed after the prefilled comma, gives zero.
        return qty.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    private fun showMessage(responseMessage: String) {
        SnackBarUtil.showSnackBar(serialsContainer, responseMessage)
    }

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog?)?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { view -> onConfirmClicked(view) }
    }

    private fun onConfirmClicked(v: View) {
        val targetFragment = targetFragment
        // The target receives RESULT_OK with an empty Intent; with no target fragment the dialog
        // simply closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        dismiss()
    }

    override fun onClick(view: View) {

    }
}
