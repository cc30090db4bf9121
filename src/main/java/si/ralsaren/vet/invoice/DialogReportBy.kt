/*
 * Shows a dialog that previews cash register totals grouped by payment method, by tax, or by
 * payment method and invoice, with a grand total under the list. The arguments supply a prepared
 * report wrapper, plus the key, document type and time used to ask the server for the same report
 * again. onCreateDialog reads them, and initView wires the radio group; ticking the first radio
 * button then starts the first load. Each choice enqueues a server request, at once shows the
 * matching list from the argument wrapper, and lets showReport replace it when a still-current
 * answer arrives. The close button, rebound in onStart, sends RESULT_OK to the target fragment
 * before dismissing.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.ReportTypes
import si.ralsaren.vet.databinding.ReportByDialogBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CloseCashRegisterWrapper
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.ReportItem
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient

class DialogReportBy : DialogFragment() {

    private lateinit var dialogBinding: ReportByDialogBinding
    private var reportItemAdapter: ReportItemAdapter? = null
    /**
     * Report taken from the arguments. Its lists are what each radio choice shows right away, and
     * showReport never overwrites it, so switching back to a type shows this data again until the
     * server answers.
     */
    private var closeCashRegisterWrapper: CloseCashRegisterWrapper? = null
    /**
     * Together with docType and dateTime, this is copied into every PosMoveReceipt request.
     * docType must be present in the arguments, because getReportData unwraps it with !!.
     */
    private var anKeyNum: String? = null
    private var docType: String? = null
    private var dateTime: LocalDateTime? = null
    protected lateinit var preferenceManager: PreferenceManager
    /**
     * Filled from Room on a background coroutine in onCreateDialog, so it may still be null while
     * the dialog is first built.
     */
    private var vetDetailsRoom: VetDetailsRoom? = null
    /**
     * The most recently requested type. Callbacks compare against it so that a slower answer for
     * an earlier choice cannot overwrite the list now on screen.
     */
    private var currentReportType: ReportTypes? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, before onCreateDialog, so initView and the builder can use
        // its views. It needs an attached activity, or !! throws.
        dialogBinding = ReportByDialogBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bundle = arguments

        preferenceManager = PreferenceManager(context)
        // Stores the help identifier in preferences each time the dialog is created.
        preferenceManager.setStringPrefs("helpIdKey", "1003696")

        if (bundle != null) {

            if (bundle.containsKey("PosMoveReportByPaymentType")) {
                closeCashRegisterWrapper = bundle.getSerializable(
                        "PosMoveReportByPaymentType"
                ) as CloseCashRegisterWrapper
            }

            if (bundle.containsKey("PosMoveReportByPaymentTypeAnKeyNum")) {
                anKeyNum = bundle.getSerializable(
                        "PosMoveReportByPaymentTypeAnKeyNum"
                ) as String?
            }

            if (bundle.containsKey("PosMoveReportByPaymentTypeDocType")) {
                docType = bundle.getSerializable(
                        "PosMoveReportByPaymentTypeDocType"
                ) as String?
            }

            if (bundle.containsKey("PosMoveReportByPaymentTypeDateTime")) {
                dateTime = bundle.getSerializable(
                        "PosMoveReportByPaymentTypeDateTime"
                ) as LocalDateTime?
            }
        }

        // The coroutine runs on GlobalScope, not tied to this fragment, so it finishes even after
        // the dialog closes and writes the field from a background thread.
        GlobalScope.launch {
            vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data
        }

        initView()

        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        builder.setPositiveButton(
                R.string.close
        ) { dialog, id -> }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val d = dialog as AlertDialog
        val dialogWindow = d.window
        val wlp = dialogWindow!!.attributes
        // Dims the content behind the dialog to 90 percent. The flag must also be set or dimAmount
        // has no effect.
        wlp.dimAmount = 0.9f
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        dialogWindow.attributes = wlp

        // Replace the default click handling so the target fragment is notified before dismissing
        val positiveButton = d.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            // Sends an empty Intent as the result, so the target learns only that the dialog
            // closed with RESULT_OK.
            if (targetFragment != null) targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            dismiss()
        }
    }

    private fun initView() {

        // Starts with an empty list; the first radio check fills it.
        reportItemAdapter = si.ralsaren.vet.invoice.ReportItemAdapter(
                ArrayList()
        ) { reportItem -> onMoveCashClick(reportItem) }

        dialogBinding.listSumTitle.text = getString(R.string.preview)
        dialogBinding.listItemSum.adapter = reportItemAdapter
        dialogBinding.listItemSum.layoutManager = LinearLayoutManager(activity)
        dialogBinding.listItemSum.layoutManager = GridLayoutManager(context, 1)

        // For each choice, the request is enqueued first, and then the argument data and its total
        // are shown without waiting. The wrapper from the arguments must hold the chosen list, or
        // the !! throws.
        dialogBinding.rgPaymentTypes.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_report_by_payment_type_and_invoice -> {
                    getReportData(ReportTypes.PAYMENT_METHOD_AND_TAX)
                    if (reportItemAdapter != null) {
                        reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByPaymentTypeAndInvoice!!)
                    }

                    // The total adds up anAmount of every item and is formatted with two decimals
                    // in the default locale. For example, 12.5 and 7.25 give 19.75, shown as
                    // "19,75" in locales that use a decimal comma. Any item with a null anAmount
                    // throws.
                    dialogBinding.listSumTotal.text =
                            " " + getString(R.string.total) + ": " + String.format(
                                    "%.2f",

                                    closeCashRegisterWrapper?.reportByPaymentTypeAndInvoice?.sumByDouble {
                                        it.anAmount!!.toDouble()
                                    })


                }

                R.id.rb_report_by_paymenyt_type -> {
                    getReportData(ReportTypes.PAYMENT_METHOD)
                    if (reportItemAdapter != null) {
                        reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByPaymentType!!)
                    }

                    dialogBinding.listSumTotal.text =
                            " " + getString(R.string.total) + ": " + String.format(
                                    "%.2f",
                                    closeCashRegisterWrapper?.reportByPaymentType?.sumByDouble {
                                        it.anAmount!!.toDouble()
                                    })
                }
                R.id.rb_report_by_tax -> {
                    getReportData(ReportTypes.TAX)
                    if (reportItemAdapter != null) {
                        reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByTax!!)
                    }

                    dialogBinding.listSumTotal.text =
                            " " + getString(R.string.total) + ": " + String.format(
                                    "%.2f",
                                    closeCashRegisterWrapper?.reportByTax?.sumByDouble {
                                        it.anAmount!!.toDouble()
                                    })
                }

            }
        }

        // Setting this button programmatically fires the listener above, which loads and shows the
        // first report when the dialog opens.
        dialogBinding.rbReportByPaymentTypeAndInvoice.isChecked = true


    }

    private fun getReportData(type: ReportTypes) {
        // Recorded before enqueueing, so the callback for this request can tell whether the user
        // has since picked another type.
        currentReportType = type

        val posMoveReceipt = PosMoveReceipt(anKeyNum, docType!!, dateTime, preferenceManager.getStringPrefs(
                        "username"
                ), type)

        RestClient.getApiService().getInvoiceForCashRegOpen(posMoveReceipt).enqueue(object :
                Callback<CloseCashRegisterWrapper> {
            override fun onResponse(
                    call: Call<CloseCashRegisterWrapper>,
                    response: Response<CloseCashRegisterWrapper>
            ) {
                // The response is dropped if the fragment has been detached, since getString and
                // the binding need it attached. It is also dropped if it is stale. Example: the
                // user picks TAX and then PAYMENT_METHOD, and the TAX answer arrives last;
                // currentReportType is then PAYMENT_METHOD, so the answer is ignored.
                if (!isAdded || type != currentReportType) return
                val responseHelper = ResponseHelper(response)

                if (responseHelper.isSuccess()) {

                    // The body may be null, and showReport receives it as is.
                    showReport(type, response.body())

                } else {
                    SnackBarUtil.showSnackBarRed(
                            dialogBinding.llReportTotal,
                            getString(R.string.error_report_invoices)
                    )
                }
            }

            override fun onFailure(call: Call<CloseCashRegisterWrapper>, t: Throwable) {
                if (!isAdded) return
                SnackBarUtil.showSnackBarRed(
                        dialogBinding.llReportTotal,
                        getString(R.string.error_report_invoices)
                )
            }
        })

    }

    /**
     * The parameter shadows the field of the same name, so server data is shown but never stored,
     * and the argument wrapper stays as it was. As in the radio listener, a null list in the
     * response throws through !!.
     */
    private fun showReport(type: ReportTypes, closeCashRegisterWrapper: CloseCashRegisterWrapper?) {
        when (type) {

            ReportTypes.PAYMENT_METHOD -> {
                if (reportItemAdapter != null) {
                    reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByPaymentType!!)
                }

                dialogBinding.listSumTotal.text =
                        " " + getString(R.string.total) + ": " + String.format(
                                "%.2f",
                                closeCashRegisterWrapper?.reportByPaymentType?.sumByDouble {
                                    it.anAmount!!.toDouble()
                                })
            }

            ReportTypes.PAYMENT_METHOD_AND_TAX -> {
                if (reportItemAdapter != null) {
                    reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByPaymentTypeAndInvoice!!)
                }

                dialogBinding.listSumTotal.text =
                        " " + getString(R.string.total) + ": " + String.format(
                                "%.2f",

                                closeCashRegisterWrapper?.reportByPaymentTypeAndInvoice?.sumByDouble {
                                    it.anAmount!!.toDouble()
                                })
            }
            ReportTypes.TAX -> {
                if (reportItemAdapter != null) {
                    reportItemAdapter!!.updateRecyclerView(closeCashRegisterWrapper?.reportByTax!!)
                }

                dialogBinding.listSumTotal.text =
                        " " + getString(R.string.total) + ": " + String.format(
                                "%.2f",

                                closeCashRegisterWrapper?.reportByTax?.sumByDouble {
                                    it.anAmount!!.toDouble()
                                })
            }
            else -> {
            }
        }
    }


    private fun onMoveCashClick(reportItem: ReportItem) {

    }
}
