/*
 * Lets the user pick a POS move receipt by number from an autocomplete field, or by date, and
 * reports the choice to the host. onAttach takes the listener from the activity, or else from the
 * target fragment. onCreateDialog reads the receipts, number and date from the arguments before
 * binding the views and filling the adapter, since both of those read the same fields. The search
 * button clears the date, and picking a date clears the number, so the two ways of choosing tend
 * not to be mixed. OK looks up the typed number among the receipts, passes the result to the
 * listener and dismisses.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import welnetro.PosMoveReceiptAdapter
import java.util.Date
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons

class PosMoveReceiptsDialog : DialogFragment(), View.OnClickListener, DateWithIcons.OnDateSelectedCallback {
    private var userId: String? = ""
    /**
     * Filled from the "PosMoveReceipts" argument. It feeds both the dropdown and the lookup done
     * on OK.
     */
    private var receipts: List<PosMoveReceipt>? = null
    private var receiptNum: String? = null
    private var receiptDate: LocalDateTime? = null
    private var invoiceToField: InstantAutoComplete? = null
    private var searchButton: ImageView? = null
    private var cancelButton: TextView? = null
    private var okButton: TextView? = null
    private var dateLayout: DateWithIcons? = null
    private var listener: InvoiceAndDateSelectedListener? = null

    private fun fillSpinners() {
        // With a null or empty list no adapter is set, so the field offers no suggestions.
        if (!receipts.isNullOrEmpty()) {
            val initialReceipts = receipts as ArrayList<PosMoveReceipt>
            invoiceToField?.setAdapter(
                PosMoveReceiptAdapter(
                    context!!, R.layout.simple_spinner_item, initialReceipts
                )
            )
        }
    }

    private fun bindViews(view: View) {
        invoiceToField = view.findViewById<View>(R.id.autoCompleteInvoiceTo) as InstantAutoComplete?
        invoiceToField?.setText(receiptNum)
        searchButton = view.findViewById<View>(R.id.iv_search_invoice_to) as ImageView?
        searchButton?.setOnClickListener(this)
        cancelButton = view.findViewById<View>(R.id.tv_cancel) as TextView?
        cancelButton?.setOnClickListener(this)
        okButton = view.findViewById<View>(R.id.tv_ok) as TextView?
        okButton?.setOnClickListener(this)
        dateLayout = view.findViewById<View>(R.id.date_to_layout) as DateWithIcons?
        dateLayout?.setMaxDate(Date().time)
        // Dates picked here come back through onDateSelected.
        dateLayout?.setGetDateFromView(this)
        dateLayout?.setOnClickListener(this)
        dateLayout?.setEtDateLayout(receiptDate)
    }

    private fun notifyListener(invoiceTo: String?, posMoveReceiptDate: LocalDateTime?, posMoveReceiptNumber: String?) {
        listener?.onInvoiceAndDateSelected(invoiceTo, posMoveReceiptDate, posMoveReceiptNumber)
        dismiss()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The activity wins when it implements the interface. Otherwise the target fragment must,
        // or attaching fails with ClassCastException.
        listener = if (activity is InvoiceAndDateSelectedListener) {
            activity
        } else {
            if (targetFragment !is InvoiceAndDateSelectedListener) {
                throw ClassCastException("$activity must implement InvoiceAndDateSelectedListener")
            }
            targetFragment as InvoiceAndDateSelectedListener
        }
    }

    override fun onClick(v: View) {
        // Searching by number drops any chosen date.
        if (searchButton != null && searchButton!!.id == v.id) {
            invoiceToField?.showDropDown()
            dateLayout?.setMdate(null)
            dateLayout?.setEtDateLayout(null)
        }
        if (okButton != null && v.id == okButton!!.id) {
            // The typed text must equal a receipt's acKey exactly. For example, "A1" with a
            // receipt keyed "A1" yields that receipt's anKeyNum, while text that matches no
            // receipt gives a null invoiceTo, and the raw text is still passed on as the number.
            val selectedReceipt = receipts?.filter { it.acKey!! == invoiceToField!!.text.toString() }?.firstOrNull()
            val invoiceTo = selectedReceipt?.anKeyNum
            val posMoveReceiptDate = dateLayout?.getMDate()
            val posMoveReceiptNumber = invoiceToField?.text.toString()
            notifyListener(invoiceTo, posMoveReceiptDate, posMoveReceiptNumber)
        }
        if (cancelButton != null && v.id == cancelButton!!.id) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be attached to an activity when it is built.
        val layoutInflater = activity!!.layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_pos_move_receipts, null)

        val args = arguments
        if (args != null) {
            if (args.containsKey("UserId")) userId = args.getString("UserId")
            if (args.containsKey("PosMoveReceipts")) receipts =
                args.getSerializable("PosMoveReceipts") as List<PosMoveReceipt>
            if (args.containsKey("PosMoveReceiptsNum")) receiptNum = args.getString("PosMoveReceiptsNum")
            if (args.containsKey("PosMoveReceiptsDate")) receiptDate =
                args.getSerializable("PosMoveReceiptsDate") as LocalDateTime?
        }

        // Runs after the arguments are read, because both calls use the receipts, number and date
        // taken from them.
        bindViews(view)
        fillSpinners()

        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create()
    }

    override fun onDateSelected(calendar: LocalDateTime?, id: Int) {
        // A non-null date empties the number field, so only the date is sent. A null date leaves
        // the typed number as it is.
        if (dateLayout != null && id == dateLayout!!.id) {
            dateLayout?.setEtDateLayout(calendar)
            if (calendar != null) invoiceToField?.text?.clear()
        }
    }

    interface InvoiceAndDateSelectedListener {
        /**
         * The number is the field text as typed, and the date may be null when none was picked.
         */
        fun onInvoiceAndDateSelected(invoiceTo: String?, posMoveReceiptDate: LocalDateTime?, posMoveReceiptNumber: String?)
    }
}
