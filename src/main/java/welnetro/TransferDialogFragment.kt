/*
 * Shows a dialog for editing one transfer line's quantity and price, or its number of serials
 * wanted for a serial-numbered item, then hands the edited line back to the hosting
 * WarehouseTransferActivity. onCreate inflates the binding before onCreateDialog runs, and
 * onCreateDialog reads the "transferItem" argument, wires the views and starts a background lookup
 * of the item's stock record. On save, onClick validates on a background coroutine and can block a
 * quantity that would push stock below zero. It then writes the inputs into the same transferItem
 * object, calls editTransferItem and dismisses.
 */
package welnetro

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.TransferIdentEditBinding
import dispatchers.DispatcherProvider
import app.pdf.layout.DecimalRangeFilter
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.warehouse.WarehouseTransferActivity

class TransferDialogFragment : DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private lateinit var dialogBinding: TransferIdentEditBinding
    /**
     * Filled from the "transferItem" argument in onCreateDialog; onClick writes the edited values
     * into this same object before passing it to the activity.
     */
    private var transferItem: TransferItemRoom? = null
    /**
     * First stock record for the item's acIdent, loaded off the main thread in onCreateDialog;
     * while it is null, the negative-stock check in onClick is skipped.
     */
    private var identWithStock: IdentWithStockWrapper? = null

    private var quantityInput: EditText? = null
    private var valueInput: EditText? = null
    private var inputLayout: TextInputLayout? = null
    private var saveButton: TextView? = null
    private var cancelButton: TextView? = null
    private var stockErrorView: TextView? = null

    /**
     * Rejects blank text and a lone "." so that BigDecimal parsing gets a number; "." gives false,
     * while ".5" and "3" give true.
     */
    private fun isValidInput(text: EditText): Boolean {
        return !text.text.isBlank() && !(text.text.toString().length == 1 && text.text.toString() == ".")
    }

    override fun onClick(v: View) {
        if (v.id == saveButton!!.id) {
            // This block runs on a GlobalScope background coroutine, so every view change below is
            // posted through DispatcherProvider.main().
            GlobalScope.launch {

                // Read again on every save press; a missing details row or field leaves this null,
                // so the negative-stock check below does not run.
                val acStockInMinus = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.acStockInMinus

                var shouldBeSaved = true

                // The empty-field error applies only while the quantity field is visible, so it
                // does not apply once the field is hidden for a serial-numbered item.
                if (!isValidInput(quantityInput!!) && quantityInput!!.visibility == View.VISIBLE) {

                    launch(DispatcherProvider.main()) {
                        quantityInput?.error = getString(R.string.error_empty_field)
                    }
                    shouldBeSaved = false
                }

                // Clears any earlier price error each time save is pressed.
                if (inputLayout!!.error != null) {
                    launch(DispatcherProvider.main()) {
                        inputLayout!!.error = null
                    }
                }

                // "F": the stock must not drop below zero
                if (acStockInMinus == "F"
                    && identWithStock?.setItem?.isStock() == true && isValidInput(quantityInput!!)) {

                    // Adds the line's previous quantity back to the current stock before
                    // subtracting the new one: with stock 5, an old line quantity of 2 and an
                    // input of 8, the result is 5 + 2 - 8 = -1, so the save is blocked. An input
                    // of 7 gives 0 and is allowed.
                    val wrapper = ifAllNotNull(identWithStock?.getCurrentQty(), transferItem?.anQty, quantityInput!!.text.toString()) { currentStock, transferQuantity, extraQuantity ->

                        val newStock = currentStock.add(transferQuantity)
                        val newStockMinusNew = newStock.subtract(BigDecimal(extraQuantity))

                        if (newStockMinusNew < BigDecimal.ZERO) {
                            launch(DispatcherProvider.main()) {
                                stockErrorView?.text = getString(R.string.stock_cannot_be_negative)
                                stockErrorView?.visibility = View.VISIBLE
                            }
                            shouldBeSaved = false

                        } else {
                            launch(DispatcherProvider.main()) {
                                stockErrorView?.visibility = View.GONE
                            }
                        }
                    }

                    // A null result from ifAllNotNull leaves the negative-stock message hidden and
                    // does not block the save.
                    if (wrapper == null) {
                        launch(DispatcherProvider.main()) {
                            stockErrorView?.visibility = View.GONE
                        }
                    }
                }

                // An empty field is stored as zero; any other text is parsed with BigDecimal, so
                // it must be a plain number.
                if (shouldBeSaved) {

                    val intent = Intent()

                    transferItem?.anQty = if (quantityInput?.text.toString().isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        BigDecimal(quantityInput?.text.toString())
                    }

                    transferItem?.anValue = if (valueInput?.text.toString().isEmpty()) {
                        BigDecimal.ZERO
                    } else {
                        BigDecimal(valueInput?.text.toString())
                    }

                    // A serial-numbered item has no quantity field: its number of serials wanted is typed here.
                    transferItem?.qtyRequired = if (dialogBinding.serialRequiredInput.text.toString().isEmpty()) BigDecimal.ZERO
                    else BigDecimal(dialogBinding.serialRequiredInput.text.toString())

                    intent.putExtra("transferItem", transferItem)
                    // The cast requires the host to be WarehouseTransferActivity, and the activity
                    // receives the same transferItem instance that was edited here.
                    val activity = requireActivity() as WarehouseTransferActivity
                    activity.editTransferItem(transferItem!!)
                    dismiss()
                }
            }

        } else if (v.id == cancelButton!!.id) {
            // Cancel closes the dialog without changing transferItem.
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here so the binding already exists when onCreateDialog wires its views.
        dialogBinding = TransferIdentEditBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bundle = arguments

        if (bundle != null) {
            if (bundle.containsKey("transferItem")) {
                // The argument must be a serialized TransferItemRoom, because any other type makes
                // this cast throw.
                val paramItem = bundle.getSerializable("transferItem")
                transferItem = (paramItem as TransferItemRoom)
            }
        }

        inputLayout = dialogBinding.priceLayout

        // The lookup runs off the main thread, and its view changes are posted to the main
        // dispatcher, so they can arrive after the dialog is already showing.
        GlobalScope.launch {

            identWithStock = TempDatabase.getDatabase(
                requireActivity()).stockSerialDao()
                .getSerialsByIdent(transferItem!!.acIdent!!).firstOrNull()

            launch(DispatcherProvider.main()) {
                // For a serial-numbered item, the quantity field is replaced by the serials-wanted
                // field.
                if (identWithStock?.setItem?.isSerialNo() == true) {
                    dialogBinding.quantityInput.visibility = View.GONE
                    dialogBinding.quantityLayout.visibility = View.GONE
                    dialogBinding.serialRequiredLayout.visibility = View.VISIBLE
                }

                dialogBinding.stockInput.setText(identWithStock?.getCurrentQty().toString())
            }
        }

        dialogBinding.nameView.text = transferItem?.acName
        stockErrorView = dialogBinding.errorMessageView

        saveButton = dialogBinding.saveView
        saveButton?.setOnClickListener(this)

        cancelButton = dialogBinding.cancelView
        cancelButton?.setOnClickListener(this)


        valueInput = dialogBinding.priceInput
        // A price equal to BigDecimal.ZERO leaves the field empty; any other price is shown after
        // roundDecimal(2).
        if (transferItem?.anValue != BigDecimal.ZERO) {
            valueInput?.setText(transferItem?.anValue?.roundDecimal(2).toString())
        }

        valueInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val input = valueInput?.text.toString()

                if(input.isEmpty()){
                    return
                }

                // limitDigits with 16 and 2 may return a shortened string, and the text is
                // replaced only when the result differs from the input.
                val filteredInput = DecimalRangeFilter.limitDigits(input, 16, 2)

                if (filteredInput != input) {
                    // setText calls this watcher again, but on that pass the text is already
                    // filtered, so nothing changes. The cursor is then moved to the end.
                    valueInput?.setText(filteredInput)
                    valueInput?.text?.length?.let { valueInput?.setSelection(it) }
                }
            }
        })

        quantityInput = dialogBinding.quantityInput
        // A zero quantity leaves the field empty; otherwise the quantity is shown with the cursor
        // placed after it.
        if (transferItem?.anQty != BigDecimal.ZERO) {
            quantityInput?.setText(transferItem?.anQty?.toString())
            quantityInput?.setSelection(quantityInput!!.text.length)
        }

        // The number of serials wanted shows only for a serial-numbered item (above), filled from its line.
        dialogBinding.serialRequiredLayout.visibility = View.GONE
        // stripTrailingZeros with toPlainString shows 3.00 as "3" and 1E+1 as "10".
        if (transferItem?.qtyRequired?.signum() != 0) dialogBinding.serialRequiredInput.setText(transferItem?.qtyRequired?.stripTrailingZeros()?.toPlainString())

        val builder = AlertDialog.Builder(activity)
        // The dialog has no builder buttons, so only the save and cancel views in the layout act
        // on it.
        builder.setView(dialogBinding.root)

        return builder.create()
    }

    /**
     * Spinner selections are not acted on.
     */
    override fun onItemSelected(itemSelected: Any, position: Int, viewId: Int) {
    }
}
