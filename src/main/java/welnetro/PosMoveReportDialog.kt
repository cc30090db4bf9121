/*
 * Shows a cash register report in a dialog, grouped by tax, by payment type, or by payment type
 * and invoice, chosen with radio buttons. onCreateDialog reads the starting data and request
 * fields from the arguments bundle, then setupViews connects the adapter and radio listener before
 * it checks a radio button, which runs the first report switch. Each switch shows the matching
 * list from the bundled wrapper at once and sends the same report type to the REST service; a
 * successful reply replaces the list and total through showReport. In onStart the close button is
 * rebound so that it reports RESULT_OK to the target fragment and then dismisses the dialog.
 */
package welnetro

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReportByDialogBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.ReportTypes
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CloseCashRegisterWrapper
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.ReportItem
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.utils.SnackBarUtil

class PosMoveReportDialog : DialogFragment() {
  private var cashRegisterWrapper: CloseCashRegisterWrapper? = null
  private var adapter: ReportItemAdapter? = null
  private lateinit var dialogBinding: ReportByDialogBinding
  private var docType: String? = null
  private var dateTime: LocalDateTime? = null
  private var keyNum: String? = null
  private var vetDetails: VetDetailsRoom? = null
  protected lateinit var preferenceManager: PreferenceManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is inflated here, before onCreateDialog uses it, and activity!! throws if the
    // fragment has no host activity yet.
    dialogBinding = ReportByDialogBinding.inflate(activity!!.layoutInflater)
  }

  @SuppressLint("SetTextI18n")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bundle = arguments
    preferenceManager = PreferenceManager(context)
    // The help key is written again each time the dialog is built, overwriting any earlier value.
    preferenceManager.setStringPrefs("helpIdKey", "1003696")
    // Keys missing from the bundle leave their fields null; a missing doc type later makes
    // fetchInvoices throw at docType!!.
    if (bundle != null) {
      if (bundle.containsKey("PosMoveReportByPaymentType")) {
        cashRegisterWrapper = bundle.getSerializable("PosMoveReportByPaymentType") as CloseCashRegisterWrapper
      }
      if (bundle.containsKey("PosMoveReportByPaymentTypeAnKeyNum")) {
        keyNum = bundle.getSerializable("PosMoveReportByPaymentTypeAnKeyNum") as String?
      }
      if (bundle.containsKey("PosMoveReportByPaymentTypeDocType")) {
        docType = bundle.getSerializable("PosMoveReportByPaymentTypeDocType") as String?
      }
      if (bundle.containsKey("PosMoveReportByPaymentTypeDateTime")) {
        dateTime = bundle.getSerializable("PosMoveReportByPaymentTypeDateTime") as LocalDateTime?
      }
    }

    // The database read runs on its own without being awaited, so setupViews and the dialog build
    // go ahead before vetDetails is set.
    GlobalScope.launch {
      vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
    }
    setupViews()
    val builder = AlertDialog.Builder(activity)
    builder.setView(dialogBinding.root)
    builder.setPositiveButton(R.string.close) { dialog: DialogInterface, which: Int ->
      onCloseButtonClicked(dialog, which)
    }
    return builder.create()
  }

  private fun setupViews() {
    // The adapter starts empty and is filled only when a report type is selected.
    adapter = ReportItemAdapter(ArrayList()) { reportItem: ReportItem -> onReportItemSelected(reportItem) }
    dialogBinding.sumTitleText.text = getString(R.string.preview)
    dialogBinding.sumRecyclerView.adapter = adapter
    dialogBinding.sumRecyclerView.layoutManager = LinearLayoutManager(activity)
    // This replaces the linear manager set on the line above, so the list ends up as a grid with
    // one column.
    dialogBinding.sumRecyclerView.layoutManager = GridLayoutManager(context, 1)
    // The listener is attached before the radio button is checked, so that check runs
    // onReportTypeChanged and loads the first report.
    dialogBinding.paymentTypesGroup.setOnCheckedChangeListener { group: RadioGroup, checkId: Int ->
      onReportTypeChanged(group, checkId)
    }
    dialogBinding.paymentTypeInvoiceRadio.setChecked(true)
  }

  private fun onReportItemSelected(reportItem: ReportItem) {
  }

  override fun onStart() {
    super.onStart()
    // The positive button exists only after the dialog is shown, which is why it is looked up in
    // onStart rather than in onCreateDialog.
    val dialog = dialog as AlertDialog
    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    dialog.window!!.run {
      attributes = attributes.apply {
        dimAmount = DIM_AMOUNT
        this.flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
      }
    }
    // Setting this listener replaces the button handler that AlertDialog installs, so a click
    // calls dismissWithResult and not the listener passed to the builder.
    positiveButton.setOnClickListener { v: View -> dismissWithResult(this, v) }
  }

  /**
   * Each branch first starts the network request, then fills the list from the bundled wrapper so
   * data is visible while the reply is pending; the !! throws if the wrapper or that list is null.
   * The total is the sum of anAmount values formatted to two decimals in the default locale, so
   * amounts 10.5 and 4.25 show the total label followed by 14.75. Any other checked id is ignored.
   */
  private fun onReportTypeChanged(group: RadioGroup, checkId: Int) {
    when (checkId) {
      R.id.rb_report_by_tax -> {
        fetchInvoices(ReportTypes.TAX)
        adapter?.replaceItems(cashRegisterWrapper?.reportByTax!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByTax?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      R.id.rb_report_by_paymenyt_type -> {
        fetchInvoices(ReportTypes.PAYMENT_METHOD)
        adapter?.replaceItems(cashRegisterWrapper?.reportByPaymentType!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByPaymentType?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      R.id.rb_report_by_payment_type_and_invoice -> {
        fetchInvoices(ReportTypes.PAYMENT_METHOD_AND_TAX)
        adapter?.replaceItems(cashRegisterWrapper?.reportByPaymentTypeAndInvoice!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByPaymentTypeAndInvoice?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      else -> return
    }
  }

  private fun fetchInvoices(reportTypes: ReportTypes) {
    // The request combines the bundle values with the username stored in preferences and the
    // selected report type.
    val posMoveReceipt = PosMoveReceipt(keyNum, docType!!, dateTime, preferenceManager.getStringPrefs("username"), reportTypes)
    RestClient.getApiService().getInvoiceForCashRegOpen(posMoveReceipt).enqueue(object : Callback<CloseCashRegisterWrapper> {
      override fun onResponse(call: Call<CloseCashRegisterWrapper>, response: Response<CloseCashRegisterWrapper>) {
        // The reply can arrive after the dialog is closed; returning early avoids getString and
        // view access on a detached fragment.
        if (!isAdded) return
        when (ResponseHelper(response).isSuccessful()) {
          true -> showReport(reportTypes, response.body())
          false -> SnackBarUtil.showSnackBar(dialogBinding.reportTotalLayout, getString(R.string.error_report_invoices))
        }
      }

      override fun onFailure(call: Call<CloseCashRegisterWrapper>, t: Throwable) {
        if (!isAdded) return
        SnackBarUtil.showSnackBar(dialogBinding.reportTotalLayout, getString(R.string.error_report_invoices))
      }
    })
  }

  /**
   * The wrapper parameter is the server reply and hides the field of the same name, so the field
   * keeps the bundled data and a later switch shows that data again before its own reply arrives.
   */
  private fun showReport(reportTypes: ReportTypes, cashRegisterWrapper: CloseCashRegisterWrapper?) {
    when (reportTypes) {
      ReportTypes.TAX -> {
        adapter?.replaceItems(cashRegisterWrapper?.reportByTax!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByTax?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      ReportTypes.PAYMENT_METHOD -> {
        adapter?.replaceItems(cashRegisterWrapper?.reportByPaymentType!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByPaymentType?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      ReportTypes.PAYMENT_METHOD_AND_TAX -> {
        adapter?.replaceItems(cashRegisterWrapper?.reportByPaymentTypeAndInvoice!!)
        dialogBinding.sumTotalText?.text = " " + getString(R.string.total) + ": " + String.format("%.2f", cashRegisterWrapper?.reportByPaymentTypeAndInvoice?.sumOf { it.anAmount!!.toDouble() })
        return
      }
      else -> return
    }
  }

  companion object {
    /**
     * Window dim level applied behind the dialog in onStart, on the 0 to 1 scale of
     * WindowManager.LayoutParams.dimAmount.
     */
    private const val DIM_AMOUNT = .9f

    // Reports RESULT_OK to the target fragment, then closes the dialog.
    private fun dismissWithResult(dialog: PosMoveReportDialog, v: View) {
      // Without a target fragment no result is sent and the dialog is only dismissed.
      val targetFragment = dialog.getTargetFragment()
      if (targetFragment != null) {
        targetFragment.onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, Intent())
      }
      dialog.dismiss()
    }

    private fun onCloseButtonClicked(dialog: DialogInterface, which: Int) {
    }
  }
}
