/*
 * Shows a dialog for editing the quantity and price of one transfer item, which it receives as a
 * serialized argument. It loads that item's stock record on a background coroutine. Saving
 * validates both fields and, when the vet settings forbid negative stock, checks that the new
 * quantity fits the available stock. It then writes the values back into the item and passes the
 * item to WarehouseTransferActivity.saveTransferItem. The binding is created in onCreate, which
 * must run before onCreateDialog uses it.
 */
package si.ralsaren.vet.invoice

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

import com.google.android.material.textfield.TextInputLayout

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.DialogTransferIdentEditBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.ifAllNotNull
import app.pdf.layout.DecimalRangeFilter
import si.ralsaren.vet.warehouse.WarehouseTransferActivity

/**
 * Acts as the click listener for both the save and cancel views; the spinner callback is
 * implemented but does nothing.
 */
class TransferItemEditDialog : DialogFragment(), View.OnClickListener,CustomSpinnerWithTitle.GetDataFromView<Any> {
    private var tvSave: TextView? = null
    private var tvCancel: TextView? = null
    private var etIdentPrice: EditText? = null
    internal var etIdentQuantity: EditText? = null
    internal var tiIdentPrice : TextInputLayout? = null
    internal var tvIdentErrorMessage: TextView? = null
    private var transferItem: TransferItemRoom? = null
    /**
     * Filled asynchronously in onCreateDialog, so a save reads whatever stock record has loaded by
     * then, possibly none yet.
     */
    internal var setItem : IdentWithStockWrapper? = null

    internal lateinit var dialogBinding: DialogTransferIdentEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding =
            DialogTransferIdentEditBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null && arguments!!.containsKey("transferItem")) {
            transferItem = arguments!!.getSerializable("transferItem") as TransferItemRoom
        }

        tiIdentPrice = dialogBinding.tiIdentPrice

        GlobalScope.launch {
            // Looks up stock rows by the item's acIdent and keeps only the first match. View
            // updates are posted to Threads.UI because views may only be touched on the main
            // thread.
            setItem = TempDatabase.getDatabase(requireActivity()).offlineIdentStockModel().getByAcIdentWrappers(transferItem!!.acIdent!!).firstOrNull()
            launch(Threads.UI) {
                // Serial-numbered idents hide the quantity field, and the empty-quantity check on
                // save applies only while that field is visible.
                if (setItem?.setItem?.isSerialNo == true) {
                    dialogBinding.etIdentQuantity.visibility = View.GONE
                }
                dialogBinding.etIdentStock.setText(setItem?.currentQty.toString())
            }
        }

        dialogBinding.tvIdentName.text = transferItem?.acName

        tvIdentErrorMessage = dialogBinding.tvIdentErrorMessage

        tvSave = dialogBinding.tvSave
        tvSave?.setOnClickListener(this)
        tvCancel = dialogBinding.tvCancel
        tvCancel?.setOnClickListener(this)

        etIdentPrice = dialogBinding.etIdentPrice
        // BigDecimal equality also compares scale, so only a zero with scale 0 leaves the field
        // empty; for example, 0.00 would be shown.
        if (transferItem?.anValue != BigDecimal.ZERO) {
            etIdentPrice?.setText(transferItem?.anValue?.roundDecimal(2).toString())
        }
        etIdentPrice?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val textReceived = etIdentPrice?.text.toString()
                // Empty text is left alone so the user can clear the field.
                if (textReceived.isEmpty()) return

                // The field is rewritten only when limitDigits changes the text, and the cursor
                // moves to the end. The rewrite fires this watcher again, which stops once the
                // text no longer changes.
                val text = DecimalRangeFilter.limitDigits(textReceived,16,2)
                if (text != textReceived) {
                    etIdentPrice?.setText(text)
                    val pos = etIdentPrice?.getText()?.length
                    if (pos != null) {
                        etIdentPrice?.setSelection(pos)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })
        etIdentQuantity = dialogBinding.etIdentQuantity

        if (transferItem?.anQty != BigDecimal.ZERO) {
            etIdentQuantity?.setText(transferItem?.anQty?.toString())
            // Puts the cursor after the prefilled quantity.
            etIdentQuantity?.setSelection(etIdentQuantity?.text?.length!!)
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        return dialog
    }

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {

    }

    override fun onClick(v: View) {
        // Send item to WarehouseTransferActivity
        if (v.id == tvSave!!.id) {

            GlobalScope.launch {
                // The value "F" switches on the negative-stock check below.
                val stockInMinus = AppDatabase.getDefaultDatabase().vetDetailsDao().data.acStockInMinus
                var validation = true
                if (!validateDoubleFields(etIdentQuantity!!)
                    && etIdentQuantity!!.visibility == View.VISIBLE)  {
                    launch(Threads.UI) {
                        etIdentQuantity!!.error = getString(R.string.error_empty_field)
                    }
                    validation = false
                }
                // Clears the previous price error before the field is validated again.
                if (tiIdentPrice!!.error != null) {
                    launch(Threads.UI) {
                        tiIdentPrice!!.error = null
                    }
                }
                // A non-empty price must parse as a number.
                if (etIdentPrice!!.text.isNotEmpty() && !validateDoubleFields(etIdentPrice!!)) {
                    launch(Threads.UI) {
                        tiIdentPrice!!.error = getString(R.string.error_empty_field)
                    }
                    validation = false
                }

                // Runs only for stock-tracked idents whose quantity text passes the basic check.
                if (stockInMinus == "F" && setItem?.setItem != null && setItem?.setItem!!.isStock && validateDoubleFields(etIdentQuantity!!)) {
                    val newAnQyty = ifAllNotNull(setItem?.currentQty, transferItem?.anQty, etIdentQuantity!!.text.toString()) {currentStock, oldAnQty, newAnQyty ->
                        val currentStock = currentStock.add(oldAnQty)
                        val resultingStock = currentStock.subtract(BigDecimal(newAnQyty))
                        if (resultingStock.compareTo(BigDecimal.ZERO) < 0) {
                            launch(Threads.UI) {
                                tvIdentErrorMessage?.text = getString((R.string.stock_cannot_be_negative))
                                tvIdentErrorMessage?.visibility = View.VISIBLE
                            }
                            validation = false
                        } else {
                            launch(Threads.UI) {
                                tvIdentErrorMessage?.visibility = View.GONE
                            }
                        }
                    }
                    if (newAnQyty == null) {
                        launch(Threads.UI) {
                            tvIdentErrorMessage?.visibility = View.GONE
                        }
                    }
                }

                if (validation) {
                    val returnIntent = Intent()

                    // An empty field is saved as zero; otherwise the entered text is parsed with
                    // BigDecimal's string constructor.
                    transferItem?.anQty = (if (etIdentQuantity?.text.toString().isEmpty()) BigDecimal.ZERO else BigDecimal(
                        etIdentQuantity?.text.toString()
                    ))
                    transferItem?.anValue = (if (etIdentPrice?.text.toString().isEmpty()) BigDecimal.ZERO else BigDecimal(
                        etIdentPrice?.text.toString()
                    ))
                    returnIntent.putExtra("transferItem", transferItem as Serializable?)
                    (requireActivity() as WarehouseTransferActivity).saveTransferItem(transferItem!!)

                    dismiss()
                }

            }



        } else if (v.id == tvCancel!!.id) {
            dismiss()
        }
    }

    /**
     * Accepts any non-blank text except a lone "."; for example, "3." passes and "." fails. It
     * does not check that the text parses as a number.
     */
    private fun validateDoubleFields(editText: EditText): Boolean {
        return !editText.text.isBlank() && !(editText.text.toString().length == 1 && editText.text.toString() == ".")
    }


}
