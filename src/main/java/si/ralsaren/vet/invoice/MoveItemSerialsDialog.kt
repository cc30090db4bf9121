/*
 * Shows a dialog for picking serial numbers for one move item and for editing how much of it is
 * required. onCreateDialog reads the "moveItem" and "selectedIdent" arguments before initView
 * runs, and initView depends on them, since it dereferences setItem with !!. initView watches two
 * LiveData streams from the activity-scoped SerialNumberViewModel. The serial list is matched
 * against the serial rows already stored in the temp move database, marked and filtered before it
 * reaches the adapter. The move item stream refreshes the selected-quantity and difference fields.
 * Picking a serial assigns it through StockUtil, and a new required quantity is saved and then
 * clears the item's stored serials; on dismissal both items go to the listener.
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
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import app.drawer.DividerDecoration
import si.ralsaren.vet.animals.list.WelneTroSerialsAdapter
import si.ralsaren.vet.databinding.SerialsDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.db_room.view_model.SerialNumberViewModel
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.ifAllNotNull

class MoveItemSerialsDialog : DialogFragment(), View.OnClickListener {

    /**
     * Inflated in onCreate so that it already exists when onCreateDialog passes its root to the
     * AlertDialog and initView wires up its views.
     */
    lateinit var dialogBinding: SerialsDialogBinding
    var serialAdapter: WelneTroSerialsAdapter? = null
    /**
     * Obtained from the hosting activity rather than this fragment, so its LiveData is shared with
     * other users of the same activity.
     */
    private lateinit var serialNumberViewModel: SerialNumberViewModel
    var moveTempDB: TempMoveDatabase? = null

    var moveItem: MoveItemRoom? = null
    var setItem: IdentWithStockWrapper? = null
    /**
     * Loaded by a background coroutine in onCreateDialog without waiting. The quantity check in
     * the text watcher reads AcStockInMinus from it and skips the check while this is still null.
     */
    var vetDeteailsRoom: VetDetailsRoom? = null
    private var view: View? = null
    private var linearLayoutSearchSerials: LinearLayout? = null

    /**
     * Last required quantity the text watcher acted on. Only a value that differs by compareTo
     * triggers a save, so typing "1.50" after 1.5 saves nothing.
     */
    private var quantityRequieredOld: BigDecimal? = BigDecimal.ZERO

    private var dialogListener: MoveItemSerialDialogListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = SerialsDialogBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        moveTempDB = TempMoveDatabase.getDefaultDatabase()
        serialNumberViewModel = ViewModelProviders.of(this.activity!!).get(SerialNumberViewModel::class.java)
        // Either key may be missing, but initView needs setItem to be set, so "selectedIdent" must
        // be supplied.
        if (bundle != null) {
            if (bundle.containsKey("moveItem")) {
                moveItem = bundle.getSerializable("moveItem") as MoveItemRoom
            }
            if (bundle.containsKey("selectedIdent")) {
                setItem = bundle.getSerializable("selectedIdent") as IdentWithStockWrapper
            }
        }


        GlobalScope.launch {
            vetDeteailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        }

        initView()

        val dialogBuilder = AlertDialog.Builder(activity!!)

        dialogBuilder.setView(dialogBinding.root)
        // The click handler is replaced in onStart, because AlertDialog only hands out its buttons
        // once the dialog has been created.
        dialogBuilder.setPositiveButton(R.string.close) { dialog, whichButton -> }

        return dialogBuilder.create()
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Replacing the listener means the click reports RESULT_OK with an empty Intent to the
            // target fragment, if one is set, before dismissing.
            positiveButton.setOnClickListener {
                if (targetFragment != null) {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                }

                dismiss()
            }
        }
    }

    /**
     * Runs only when both setItem and moveItem are non-null. For idents with isAcDateDue,
     * selecting a serial whose adDateDue is already past shows a red warning, but the assignment
     * below still happens.
     */
    private fun onSerialNoSelected(serialNo: SerialWithStockWrapper) {
            ifAllNotNull(setItem, moveItem) { it, m ->
                GlobalScope.launch {
                    if (it.setItem.isAcDateDue) {
                        if (serialNo.serialNoRoom.isSelected && serialNo.serialNoRoom.adDateDue.isBefore(LocalDateTime.now())) {
                            val message = DatalabVet.appContext.getString(R.string.serial_expired)
                            serrialMessage(message)
                        }
                    }

                    // Assigns the serial to the move item before StockHandler syncs, so the sync
                    // sees the new assignment.
                    StockUtil.assignMoveSerial(serialNo, m, it.setItem)
                    StockHandler(true).sync()
                }
            }

    }

    /**
     * Removes every stored serial row for the item's anNo, then recalculates the item's quantity
     * from the now empty list and syncs. Deleting first is what lets the recalculation see no
     * serials.
     */
    private fun deleteSelectedSerialsAfterQuantityCahnge() {
        GlobalScope.async {
            moveItem?.let {anNo->
                anNo.anNo?.let {
                    val list = TempMoveDatabase.getDefaultDatabase().moveItemSerialNoModel().getAllByAnNoNoLiveData(it)
                    TempMoveDatabase.getDefaultDatabase().moveItemSerialNoModel().deleteAll(list)
                    TempMoveDatabase.getDefaultDatabase().moveItemModel().updateAnQytWhenChangeMoveItemSerialNo(it)
                    StockHandler(true).sync()
                }
            }
        }
    }

    /**
     * Shows the message on a red snackbar anchored to the serial search layout.
     */
    fun serrialMessage(message: String) {
        SnackBarUtil.showSnackBarRed(linearLayoutSearchSerials, message)

    }

    private fun initView() {
        linearLayoutSearchSerials = dialogBinding.linearLayoutSerialSearch
        // The valid-until column header is hidden unless the ident is marked isAcDateDue.
        if (setItem?.setItem?.isAcDateDue != true) {
            dialogBinding.tvSerialValidUntilTitle.visibility = View.INVISIBLE
        }
        dialogBinding.tvSerialsTitle.text = moveItem?.acIdent
        val recyclerView = dialogBinding.recyclerviewSerialsDialog
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(DividerDecoration(activity!!))

        val setIdentManageSerialNom = setItem!!.setItem.isAcDateDue
        serialAdapter = WelneTroSerialsAdapter({ serialNo: SerialWithStockWrapper ->
            onSerialNoSelected(serialNo)
        }, setIdentManageSerialNom)
        recyclerView.adapter = serialAdapter
        // Tapping the field clears it, and the text watcher then treats the empty text as a
        // quantity of zero.
        dialogBinding.etQtyReq.setOnClickListener {
            dialogBinding.etQtyReq.setText("")
        }


        serialNumberViewModel.getSerialNumbers(moveItem?.acIdent, moveItem?.anNo)
        val result: LiveData<List<SerialWithStockWrapper>>? = serialNumberViewModel.serialNumberList
        result?.observe(this, object : Observer<List<SerialWithStockWrapper>> {
            override fun onChanged(input: List<SerialWithStockWrapper>?) {
                // An empty list shows the empty-state layout and leaves the adapter's current
                // items as they are.
                if (input!!.isEmpty()) {
                    dialogBinding.linearLayoutEmptySerials.visibility = View.VISIBLE
                } else if (input.isNotEmpty()) {
                    dialogBinding.linearLayoutEmptySerials.visibility = View.GONE
                    GlobalScope.launch {
                        moveItem?.anNo?.let {
                            // A serial counts as selected only when its serial number, ident and
                            // due date all match a row already stored for this item.
                            val listTest = TempMoveDatabase.getDefaultDatabase().moveItemSerialNoModel().getAllByAnNoNoLiveData(it)
                            for (i in input) {
                                val isSelected = listTest?.any { it1 ->
                                    i.serialNoRoom.acSerialNo == it1.acSerialNo &&
                                            i.serialNoRoom.acIdent == it1.acIdent &&
                                            i.serialNoRoom.adDateDue == it1.adDateDue
                                } == true
                                if (isSelected) {
                                    i.serialNoRoom.isSelected = "T"
                                } else {
                                    i.serialNoRoom.isSelected = "F"
                                }

                            }
                        }

                        launch(Threads.UI) {
                            // Keeps rows with stock left plus rows already selected, so an
                            // assigned serial stays visible after its stock drops to zero. For
                            // example, currentQty 0 and selected is kept, while currentQty 0 and
                            // unselected is hidden.
                            serialAdapter!!.setItems(input.filter { it.currentQty > BigDecimal.ZERO || it.serialNoRoom.isSelected })
                        }
                    }
                }

            }

        })

        moveItem?.anNo?.let{
            serialNumberViewModel.getMoveItemWrapper(it)
        }

        // Each emission replaces moveItem with the stored version, so later quantity edits and the
        // dismiss callback use fresh data.
        serialNumberViewModel.moveItem?.observe(this, Observer { result ->
            moveItem = result
            // Shown with three decimals, so an anQty of 2 appears as "2.000".
            dialogBinding.etQtySelected.setText("%.3f".format(moveItem?.anQty))
            dialogBinding.etQtyDifference.setText("%.3f".format(moveItem?.serialNumbersDifference))

        })


        // Set before the text watcher is attached, so this initial text does not trigger a save.
        // quantityRequieredOld takes the same value for the first comparison.
        dialogBinding.etQtyReq.setText("%.6f".format(moveItem?.qtyRequired?.stripTrailingZeros()))
        quantityRequieredOld = moveItem?.qtyRequired?.stripTrailingZeros()

        // text change listener
        dialogBinding.etQtyReq.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A lone "." or "," becomes "0." so the BigDecimal parse does not fail on a bare
            // separator. An empty field counts as a quantity of zero.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val finalText = if (s.toString() == "." || s.toString() == ",") {
                    "0$s"
                } else {
                    s.toString()
                }
                var quantityInput = if (finalText.isNotEmpty()) {
                    replaceCommaReturnBigDecimal(finalText)
                } else {
                    BigDecimal.ZERO
                }
                moveItem?.qtyRequired = quantityInput
                // set quantity when has changed
                if (quantityRequieredOld!!.compareTo(quantityInput) != 0) {
                    quantityRequieredOld = quantityInput
                    // Works on the IO dispatcher. invokeOnCompletion runs the serial cleanup once
                    // this coroutine finishes, including when it returns early after rejecting the
                    // quantity.
                    GlobalScope.launch(Threads.IO) {
                        // Reloads the ident's stock wrapper so the check below compares against
                        // current stock.
                        setItem?.setItem?.acIdent?.let { setItem = AppDatabase.getDefaultDatabase().offlineIdentStockModel().getByAcIdentWrappers(it).firstOrNull() }
                        setItem?.currentQty?.let { currentQuantity ->
                            vetDeteailsRoom?.AcStockInMinus?.let { acStockMinus ->
                                if (acStockMinus.equals("F", ignoreCase = true) && quantityInput.compareTo(currentQuantity) == 1) {

                                    if (setItem?.setItem?.isStock == true) {

                                        moveItem?.qtyRequired = BigDecimal.ZERO
                                        val message = getString(R.string.ident_stock_can_not_be_bellow_zero)
                                        serrialMessage(message)
                                        // setText must run on the UI thread. Clearing the text
                                        // fires the watcher again with an empty string, which
                                        // gives a quantity of zero.
                                        GlobalScope.launch(Threads.UI) {
                                            dialogBinding.etQtyReq.setText("")
                                        }
                                        return@launch
                                    }
                                }
                            }

                            moveItem?.qtyRequired = quantityInput
                            // Saves the new required quantity to the temp move database before the
                            // sync.
                            moveTempDB?.moveItemModel()?.updateMoveItem(moveItem!!)
                            StockHandler(true).sync()
                        }
                    }.invokeOnCompletion { deleteSelectedSerialsAfterQuantityCahnge() }


                }


            }

        })
    }

    private fun replaceCommaReturnDouble(doubleAsText: String): Double {
        return doubleAsText.replace(",", ".").toDouble()
    }

    private fun replaceCommaReturnBigDecimal(decimalAsText: String): BigDecimal {
        // Accepts a comma as the decimal separator, so "1,5" gives 1.5. Text that is not a number
        // gives zero.
        return decimalAsText.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    override fun onClick(view: View) {
    }

    /**
     * The listener is held here and receives both items in onDismiss.
     */
    fun setDialogListener(parent: MoveItemSerialDialogListener?) {
        dialogListener = parent
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both moveItem and setItem must be non-null when the dialog is dismissed.
        dialogListener?.onMoveItemSerialDialogDismiss(moveItem!!, setItem!!)

    }
}
