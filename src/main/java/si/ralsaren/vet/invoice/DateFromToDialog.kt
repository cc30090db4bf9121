/*
 * Shows a dialog where the user picks a start date and an end date, then passes both to a
 * listener. onCreateDialog reads optional "dateFrom" and "dateTo" presets from the arguments,
 * inflates the layout and binds the two DateWithIcons pickers before building the AlertDialog.
 * Picks come back through onDateSelected, which updates the matching picker. OK sends both picker
 * dates to the listener found in onAttach and dismisses; Cancel only dismisses.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.zalrerix.ZalrerixLoginData
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService
import java.util.Date

class DateFromToDialog : DialogFragment(), View.OnClickListener, DateWithIcons.OnDateSelectedCallback {
    private var listener: DateFromToSelectedListener? = null
    private var cancelView: TextView? = null
    private var okView: TextView? = null
    private var fromDateLayout: DateWithIcons? = null
    private var toDateLayout: DateWithIcons? = null
    /**
     * These hold only the presets from the arguments; later picks update the pickers, not these
     * fields.
     */
    private var dateFrom: LocalDateTime? = null
    private var dateTo: LocalDateTime? = null
    lateinit var zalrerixService: ZalrerixService
    private var serviceConfig: ZalrerixLoginData = ZalrerixLoginData()
    private var selectionLiveData: MutableLiveData<Any> = MutableLiveData()

    private fun bindViews(view: View) {
        cancelView = view.findViewById(R.id.tv_cancel)
        cancelView?.setOnClickListener(this)
        zalrerixService = ZalrerixService(serviceConfig)

        okView = view.findViewById(R.id.tv_ok)
        okView?.setOnClickListener(this)

        fromDateLayout = view.findViewById(R.id.date_from_layout)
        // The current time in epoch milliseconds, taken when the views are bound, is passed as the
        // pickers' upper date bound.
        fromDateLayout?.setMaxDate(Date().time)
        // Registers this fragment as the pick callback, so chosen dates arrive in onDateSelected.
        fromDateLayout?.setGetDateFromView(this)
        fromDateLayout?.setOnClickListener(this)
        fromDateLayout?.setEtDateLayout(dateFrom)

        toDateLayout = view.findViewById(R.id.date_to_layout)
        toDateLayout?.setMaxDate(Date().time)
        toDateLayout?.setGetDateFromView(this)
        toDateLayout?.setOnClickListener(this)
        toDateLayout?.setEtDateLayout(dateTo)
    }

    /**
     * The host activity is checked before the target fragment, so an activity that implements the
     * interface wins. If neither implements it, attaching throws.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity is DateFromToSelectedListener) {
            listener = activity
        } else {
            if (targetFragment is DateFromToSelectedListener) {
                listener = targetFragment as DateFromToSelectedListener
            } else {
                throw ClassCastException(activity.toString()
                        + " must implement InvoiceAndDateSelectedListener")
            }
        }
    }

    override fun onClick(v: View) {
        if (okView != null && v.getId() == okView!!.id) {
            if (listener != null) {
                // Dates are read from the pickers at click time. A value is null if its picker
                // view was not found.
                listener!!.onDatesConfirmed(fromDateLayout?.getMDate(), toDateLayout?.getMDate())
            }

            dismiss()
        }
        if (cancelView != null && v.getId() == cancelView!!.id) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs the fragment to be attached, since the activity is dereferenced with !!.
        val inflater = activity!!.getLayoutInflater()

        val view = inflater.inflate(R.layout.dialog_date_to_from, null)

        val bundle = arguments

        if (bundle != null) {
            // A stored null value clears the preset date
            if (bundle.containsKey("dateFrom")) {
                dateFrom = bundle.getSerializable("dateFrom") as LocalDateTime?
            }
            if (bundle.containsKey("dateTo")) {
                dateTo = bundle.getSerializable("dateTo") as LocalDateTime?
            }
        }

        // Runs after the arguments are read, so bindViews can show the preset dates in the
        // pickers.
        bindViews(view!!)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        val dialog = builder.create()

        return dialog
    }

    /**
     * The id tells the two pickers apart; a pick from any other id is ignored.
     */
    override fun onDateSelected(date: LocalDateTime?, id: Int) {
        if (fromDateLayout!= null && id == fromDateLayout?.id) {
            if (fromDateLayout != null)
                fromDateLayout?.setEtDateLayout(date)
        } else if (toDateLayout != null && id == toDateLayout?.id) {
            if (toDateLayout != null)
                toDateLayout?.setEtDateLayout(date)
        }
    }

    interface DateFromToSelectedListener {
        fun onDatesConfirmed(from: LocalDateTime?, to: LocalDateTime?)
    }
}
