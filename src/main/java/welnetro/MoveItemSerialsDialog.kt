/*
 * Shows the serial numbers available for one move item's ident, and lets the user pick serials and
 * edit the required quantity. Arguments supply the move item and ident, and view model LiveData
 * fills the serial list and the selected-quantity and difference fields. A quantity edit starts an
 * IO coroutine that deletes the item's existing serials, reloads the ident's stock, and then
 * either rejects the quantity or saves it and re-syncs stock. The confirm button reports RESULT_OK
 * to the target fragment and dismisses, and dismissal hands the move item and ident to the
 * listener.
 */
package welnetro

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import androidx.lifecycle.Observer
import android.annotation.SuppressLint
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
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SerialsDialogBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import app.viewmodel.TempDatabasesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.list.WelneTroSerialsAdapter
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import java.math.BigDecimal

class MoveItemSerialsDialog : DialogFragment(), View.OnClickListener {

    private lateinit var dialogBinding: SerialsDialogBinding
    private lateinit var serialNumberViewModel: TempDatabasesViewModel

    private var serialsAdapter: WelneTroSerialsAdapter? = null
    private var selectedIdent: IdentWithStockWrapper? = null
    private var moveDatabase: TempMoveDatabase? = null
    private var moveItem: MoveItemRoom? = null
    /**
     * The single pending quantity-update coroutine; it is cancelled before a newer edit launches
     * its own.
     */
    private var job: Job? = null
    private lateinit var serialsLayout: LinearLayout
    private var vetDetails: VetDetailsRoom? = null
    private var listener: MoveStockCallback? = null
    /**
     * The last quantity acted on. compareTo ignores scale, so "2" and "2.000000" count as equal
     * and do not start another delete-and-update.
     */
    private var previousQty: BigDecimal = BigDecimal.ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, before onCreateDialog, because initViews and the dialog
        // builder both need it.
        dialogBinding = SerialsDialogBinding.inflate(requireActivity().layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are read before initViews, which reads moveItem and selectedIdent to build the
        // views.
        val bundle = arguments
        moveDatabase = TempMoveDatabase.getDefaultDatabase()
        serialNumberViewModel =
            ViewModelProviders.of(requireActivity()).get(TempDatabasesViewModel::class.java)
        if (bundle != null) {
            if (bundle.containsKey("moveItem")) {
                moveItem = bundle.getSerializable("moveItem") as MoveItemRoom
            }
            if (bundle.containsKey("selectedIdent")) {
                selectedIdent = bundle.getSerializable("selectedIdent") as IdentWithStockWrapper
            }
        }
        // Loaded asynchronously. Until this finishes vetDetails is null, so the negative-stock
        // check in the quantity watcher evaluates to false and does not block.
        lifecycleScope.launch(DispatcherProvider.io()) {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        }

        initViews()

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogBinding.root)
        // The handler here is empty; onStart replaces the button's click listener with
        // onConfirmClick.
        builder.setPositiveButton(R.string.close) { dialog: DialogInterface, id: Int ->
            onPositiveClick(dialog, id)
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // Setting the listener directly on the button bypasses AlertDialog's automatic dismissal,
        // so onConfirmClick calls dismiss itself. The button exists only once the dialog has been
        // shown, which is why this happens in onStart.
        val dialog = dialog as? AlertDialog ?: return
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { v: View -> onConfirmClick(v) }
    }

    private fun onPositiveClick(dialog: DialogInterface, id: Int) {}
    /**
     * Deletes every serial row stored for move item id anNo, recomputes the item's quantity from
     * the now-empty serial set, then syncs stock from the temp data. If moveItem or anNo is null,
     * only the sync runs.
     */
    private suspend fun deleteMoveSerials() {
        moveItem?.anNo?.toInt()?.apply {
            val existingSerials = TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao().getByMoveItemId(this) as List<MoveItemSerialNoRoom>
            TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao().deleteList(existingSerials)
            TempMoveDatabase.getDefaultDatabase().moveItemDao2().updateQtyFromSerials(this)
        }
        StockHandler(restoreTemp = true).sync()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        serialsLayout = dialogBinding.serialSearchLayout
        // A null ident or setItem counts as not tracking due dates, so the valid-until title is
        // hidden.
        if (selectedIdent?.setItem?.isAcDateDue() != true) {
            dialogBinding.validUntilTitleText.visibility = View.INVISIBLE
        }
        dialogBinding.serialsTitleText.text = moveItem?.acIdent
        val recyclerView = dialogBinding.serialsRecyclerView
        @SuppressLint("WrongConstant") val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(DividerDecoration(requireActivity()))
        // The adapter gets the selection callback and the same due-date flag that controls the
        // title's visibility.
        serialsAdapter =
            WelneTroSerialsAdapter(this::onSerialSelected, selectedIdent?.setItem?.isAcDateDue() == true)
        recyclerView.adapter = serialsAdapter
        dialogBinding.etQtyReq.setOnClickListener { v -> clearQuantity(v) }
        // The LiveData value is cast to a serial list, and a null value is ignored in
        // onSerialsLoaded.
        serialNumberViewModel.loadSerialNumbersByIdent(moveItem?.acIdent, moveItem?.anNo)
        serialNumberViewModel.serialNumberList.observe(this, Observer<Any?> { serialNumbers ->
            onSerialsLoaded(
                serialNumbers as List<SerialWithStockWrapper>?
            )
        })
        moveItem?.anNo?.let { serialNumberViewModel.loadMoveItems(it.toInt()) }
        // onMoveItemLoaded replaces this.moveItem with the loaded instance, so later edits work on
        // that object.
        serialNumberViewModel.getMoveItems()?.observe(this, Observer<Any?> { moveItem ->
            onMoveItemLoaded(
                moveItem as MoveItemRoom?
            )
        })
        // The text is filled before the watcher is attached, and previousQty is set to the same
        // value, so this initial fill saves nothing. For example, qtyRequired 2.5 shows as
        // 2.500000.
        dialogBinding.etQtyReq.setText(
            String.format(
                "%.6f",
                moveItem?.qtyRequired?.stripTrailingZeros()
            )
        )
        previousQty =  moveItem?.qtyRequired?.stripTrailingZeros() ?: BigDecimal.ZERO

        dialogBinding.etQtyReq.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Commas become dots so that input typed with a decimal comma parses, e.g. "2,5"
                // gives 2.5. Empty or unparsable text becomes zero.
                val qty = s?.toString()?.replace(",", ".")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                moveItem?.qtyRequired = qty
                if (previousQty.compareTo(qty) != 0) {
                    previousQty = qty
                    job?.cancel()
                    job = lifecycleScope.launch(DispatcherProvider.io()) {
                        deleteMoveSerials()
                        // The ident is re-read from the stock table after the delete-and-sync, so
                        // getCurrentQty reflects stock with this item's serials released. It
                        // becomes null if the ident has no serial rows.
                        selectedIdent = selectedIdent?.setItem?.acIdent?.let {
                            AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(it)
                                .firstOrNull()
                        }
                        val currentQty = selectedIdent?.getCurrentQty()
                        // This is true only when the setting equals "F", ignoring case, and only
                        // then is the quantity capped at current stock.
                        val isStockInMinus = vetDetails?.acStockInMinus.equals("F", true)
                        val isStock = selectedIdent?.setItem?.isStock() ?: false
                        // A stock item may not exceed the current stock when negative stock is disallowed
                        if (isStockInMinus && currentQty != null && qty > currentQty && isStock) {
                            // Clearing the field fires this watcher again with zero. Because
                            // previousQty still holds the rejected value, for example 5, zero
                            // differs from it, and a new job deletes serials and saves qty 0.
                            withContext(Dispatchers.Main) {
                                moveItem?.qtyRequired = BigDecimal.ZERO
                                val message = getString(R.string.ident_stock_can_not_be_bellow_zero)
                                showSnackbar(message)
                                dialogBinding.etQtyReq.setText("")
                            }
                        } else {
                            moveItem?.qtyRequired = qty
                            // The move item is persisted only when the quantity is accepted.
                            moveItem?.let { moveDatabase?.moveItemDao2()?.update(it) }
                            StockHandler(restoreTemp = true).sync()
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onClick(view: View) {}
    private fun onSerialSelected(serialNo: SerialWithStockWrapper) {
        updateSerialSelection(serialNo)
    }

    private fun clearQuantity(view: View) {
        dialogBinding.etQtyReq.setText("")
    }

    private fun onSerialsLoaded(insertStatusMessage: List<SerialWithStockWrapper>?) {
        // A null list is ignored. An empty list shows the empty layout without touching the
        // adapter.
        if (insertStatusMessage == null) return
        when {
            insertStatusMessage.isEmpty() -> {
                dialogBinding.emptySerialsLayout.visibility = View.VISIBLE
            }
            else -> {
                dialogBinding.emptySerialsLayout.visibility = View.GONE
                lifecycleScope.launch(DispatcherProvider.io()) {
                    moveItem?.anNo?.toInt()?.apply {
                        val moveSerials =
                            TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao().getByMoveItemId(this) as List<MoveItemSerialNoRoom>
                        // Mark serials already assigned to this move item as selected
                        insertStatusMessage.forEach { serialWithIdentsWrapper ->
                            val serial = serialWithIdentsWrapper.serialNoRoom
                            // A serial counts as selected ("T") only when a stored move serial
                            // matches it on serial number, ident and due date together.
                            serial.selected =
                                if (moveSerials.any {
                                    (serialWithIdentsWrapper.serialNoRoom.acSerialNo == it.acSerialNo && serialWithIdentsWrapper.serialNoRoom.acIdent == it.acIdent && serialWithIdentsWrapper.serialNoRoom.adDateDue == it.adDateDue)
                                }) "T" else "F"
                        }

                    }
                    // Serials with no stock stay visible if they are already selected, e.g. a
                    // serial with current qty 0 that is assigned to this item.
                    val filteredSerials =
                        insertStatusMessage.filter { it.getCurrentQty() > BigDecimal.ZERO || it.serialNoRoom.isSelected() }
                    withContext(Dispatchers.Main) {
                        serialsAdapter?.items = filteredSerials
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onMoveItemLoaded(moveItem: MoveItemRoom?) {
        this.moveItem = moveItem
        // Both fields use three decimals, while the required-quantity field uses six.
        dialogBinding.etQtySelected.setText(String.format("%.3f", this.moveItem?.anQty))
        dialogBinding.etQtyDifference.setText(
            String.format(
                "%.3f",
                this.moveItem?.serialNumbersDifference
            )
        )
    }

    /**
     * This does nothing unless both the ident and the move item are known.
     */
    private fun updateSerialSelection(serialNum: SerialWithStockWrapper) {
        val ident = selectedIdent ?: return
        val currentMoveItem = moveItem ?: return
        lifecycleScope.launch(DispatcherProvider.io()) {
            // The selected state is checked as the adapter handed it over. An expired due date
            // only raises a warning, and the assignment below still proceeds.
            if (ident.setItem.isAcDateDue() && serialNum.serialNoRoom.isSelected()) {
                val date: LocalDateTime = serialNum.serialNoRoom.adDateDue
                if (date.isBefore(LocalDateTime.now())) withContext(Dispatchers.Main) {
                    showSnackbar(DatalabVet.language.getString(R.string.serial_expired))
                }
            }
            StockUtil.assignMoveSerial(
                serialNo = serialNum,
                moveItem = currentMoveItem,
                setItem = ident.setItem,
            )
            StockHandler(restoreTemp = true).sync()
        }
    }

    private fun onConfirmClick(view: View) {
        // The target receives RESULT_OK with an empty Intent. dismiss then triggers onDismiss,
        // which notifies the listener.
        val targetFragment = targetFragment
        if (targetFragment != null) {
            targetFragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        }
        dismiss()
    }

    private fun showSnackbar(text: String) {
        SnackBarUtil.showSnackBar(serialsLayout, text)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is notified on any dismissal, not just confirm, but only when both the move
        // item and the ident are set.
        if (moveItem != null && selectedIdent != null) {
            listener?.onMoveStock(moveItem!!, selectedIdent!!)
        }
    }

    fun setListener(listener: MoveStockCallback?) {
        this.listener = listener
    }


}
