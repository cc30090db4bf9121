package si.ralsaren.vet.invoice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dispatchers.DispatcherProvider
import ui.dialog.ConfirmDialogFragment
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.obvimex.FiscalViewModel
import app.obvimex.InvoiceFlowState
import app.obvimex.InvoiceFlowStep
import app.obvimex.ProcessLog
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.ScreenFlags
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import retrofit2.awaitResponse
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.show
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import viewmodel.OfflineRequestViewModel

class BillSwipeActivity : BaseActivity(), ConfirmDialogFragment.ConfirmListener, TreatmentPaymentFragmentListener, OwnerSelectionDialog.OwnerSelectionListener, PrintController.PrintListener {

    private var treatmentWrapper: TreatmentWrapper? = null
    private var billFromMain = false
    private var subject: String? = null
    private var currentMove: MoveWrapper? = null
    private var customerSelectPending = false
    private var documentType: DocumentType = DocumentType.INVOICE
    private lateinit var currentInvoiceParams: InvoiceParams

    private lateinit var billViewModel: FiscalViewModel
    private lateinit var printController: PrintController
    private lateinit var offlineRequestViewModel: OfflineRequestViewModel

    private var menuItem: MenuItem? = null

    private var country: Country = Country.UNKNOWN


    /**
     * Returns the last number already used, not the next one. Any country other than Croatia
     * always gets 0 without contacting the server.
     */
    private suspend fun resolveStartNumber(year: Int, vetDetailsRoom: VetDetailsRoom?): Long {
        if (LanguageManager(this).country != eu.ralsaren.fiscalizationlibrary.util.enums.Country.CROATIA) return 0L
        
        val settings = fetchFiscalCounters(vetDetailsRoom)
        
        Log.d("BillSwipeActivity", "Loaded ${settings.size} settings from server for year $year")
        settings.forEach { setting ->
            Log.d("BillSwipeActivity", "Setting: anYear=${setting.anYear}, anType=${setting.anType}, anStartFrom=${setting.anStartFrom}")
        }
        
        // Year matching accepts a short, full or as-given year: for 2025 it checks 25, 2025 and
        // 2025, and for 25 it checks 25, 2025 and 25.
        val shortYear = year % 100
        val fullYear = if (year < 100) 2000 + year else year
        
        Log.d("BillSwipeActivity", "Checking settings for year: $year (short: $shortYear, full: $fullYear)")
        
        val hasSetStartNumber = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.SET_START_NUMBER.value }
        val hasContinueNumber = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value }
        val hasYearly = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.YEARLY.value }
        
        Log.d("BillSwipeActivity", "Found settings - setStart: $hasSetStartNumber, continue: $hasContinueNumber, yearly: $hasYearly")
        
        val startFrom = settings.firstOrNull { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.SET_START_NUMBER.value }?.anStartFrom
        // The first matching branch wins, in this order: explicit start number, continue
        // numbering, yearly reset, then the locally stored number.
        return when {
            // An explicit start of zero or below is ignored and falls through to the next rule. A
            // start of 100 returns 99, the number before the first one issued.
            hasSetStartNumber && startFrom != null && startFrom > 0 -> {
                val initialValue = (startFrom - 1).toLong()
                Log.d("BillSwipeActivity", "Using SET_START_NUMBER: $startFrom -> initialValue: $initialValue")
                initialValue
            }
            hasContinueNumber -> {
                // CONTINUE_NUMBERING_IN_NEW_YEAR: Get max fiscal number from server by docTypeId
                try {
                    // docTypeId may be null when vetDetailsRoom is null, and it is passed to the
                    // server as is.
                    val docTypeId = vetDetailsRoom?.acDocTypeMobileInv
                    val call = si.ralsaren.vet.rest.RestClient.getApiService().getMaxFiscalNumber(docTypeId)
                    val response = call.awaitResponse()
                    
                    if (response.isSuccessful && response.body() != null) {
                        val maxFiscalNumber = parseMaxFiscalNumber(response.body()!!)
                        // A body that parses to null counts as 0, so numbering restarts from the
                        // beginning.
                        val initialValue = (maxFiscalNumber ?: 0).toLong()
                        Log.d("BillSwipeActivity", "Using CONTINUE_NUMBERING: API returned maxFiscalNumber=${maxFiscalNumber ?: 0} -> initialValue: $initialValue (getFiscalNumber will add +1)")
                        initialValue
                    } else {
                        Log.w("BillSwipeActivity", "API getMaxFiscalNumber failed, falling back to vetDetailsRoom.anFiscalNumber")
                        val initialValue = (vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                        Log.d("BillSwipeActivity", "CONTINUE_NUMBERING fallback: using vetDetailsRoom.anFiscalNumber=$initialValue (getFiscalNumber will add +1)")
                        initialValue
                    }
                } catch (e: Exception) {
                    Log.e("BillSwipeActivity", "Error calling getMaxFiscalNumber API: ${e.message}", e)
                    val initialValue = (vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                    Log.d("BillSwipeActivity", "CONTINUE_NUMBERING fallback: using vetDetailsRoom.anFiscalNumber=$initialValue (getFiscalNumber will add +1)")
                    initialValue
                }
            }
            hasYearly -> {
                Log.d("BillSwipeActivity", "Using YEARLY: initialValue: 0 (will become 1)")
                0L
            }
            else -> {
                val initialValue = (vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                Log.d("BillSwipeActivity", "No settings found, using vetDetailsRoom.anFiscalNumber: $initialValue (getFiscalNumber will add +1)")
                initialValue
            }
        }
    }

    private var hasPendingChange = false

    private var billHistory = ProcessLog()

    private var receiptsReady = true


    /**
     * Overwritten by whichever dialog option the user picks before sendBill.
     */
    private var printMethod = InvoiceParams.PRINT_VIA_BT

    private fun observeViewModel() {
        billViewModel.print.observe(this, Observer {
            onBillStatusChanged(this, it)
        })
        billViewModel.operationState.observe(this, Observer {
            onBillStepChanged(this, it)
        })
    }

    private fun onBillStatusChanged(activity: si.ralsaren.vet.invoice.BillSwipeActivity, state: InvoiceFlowState?) {
        state?.let {
            Log.d("Bill status:", "${it::class.java.simpleName}\t\t${it.message}")
        }
        when (state) {
            is InvoiceFlowState.ErrorState -> {
                SnackBarUtil.showSnackBar(activity.getBinding18().viewPager, state.message)
                hide(activity.getBinding18().progressLayout.progressbar)
                activity.menuItem?.isEnabled = true
                ScreenFlags.unlock(this)
                activity.loadBillData()
            }
        }
    }

    private fun onBillStepChanged(activity: si.ralsaren.vet.invoice.BillSwipeActivity, step: InvoiceFlowStep?) {
        step?.let {
            Log.d("Bill step:", "${it::class.java.simpleName}\t\t${it.message}")
        }
        // Every step is recorded before the error check, so failed steps also appear in the
        // history.
        step?.let { activity.billHistory.addStep(it) }

        when (val stepState = step?.state) {
            is InvoiceFlowState.ErrorState -> {
                SnackBarUtil.showSnackBar(activity.getBinding18().viewPager, stepState.message)
                // A step error only shows the message. The progress bar, menu item and screen lock
                // stay as they are until a state error or completion releases them.
                return
            }
        }

        when (step) {
            is InvoiceFlowStep.DefaultStep -> {
                Log.d("default", "else")
            }

            is InvoiceFlowStep.StartStep -> {
                // The start step was already added above, so clearing drops the previous run and
                // the step is re-added to begin the new history.
                activity.billHistory.clear()
                activity.billHistory.addStep(step)
            }

            is InvoiceFlowStep.PrintStep -> {
                when (step.state) {
                    is InvoiceFlowState.Printing -> {
                        GlobalScope.launch {
                            BillStateCoroutine(activity, step)
                        }
                    }
                    else -> Log.d("else", "else")
                }
            }

            is InvoiceFlowStep.SendInvoiceToFiscalServiceStep -> {
                when (step.state) {
                    is InvoiceFlowState.Saved -> {
                        Log.d("Bill history", billHistory.toJson2())
                        // Reloads on save only when receipts are not ready; otherwise the reload
                        // waits for the Completed state.
                        if (!activity.receiptsReady) activity.loadBillData()
                    }
                    is InvoiceFlowState.Completed -> {
                        // Undoes the menu disable, progress bar and screen lock set before
                        // sendBill, then reloads the screen.
                        menuItem?.isEnabled = true
                        hide(activity.getBinding18().progressLayout.progressbar)
                        ScreenFlags.unlock(this)
                        loadBillData()
                    }
                    else -> Log.d("else", "else")
                }
            }
            else -> Log.d("else", "else")
        }
    }

    private fun loadBillData() {
        // Both temporary databases are cleared in sequence before the history launcher starts on
        // the IO dispatcher, so it never reads stale temp data.
        GlobalScope.launch {
            TempMoveDatabase.getDefaultDatabase().clearAll()
            TempDatabase.getDefaultDatabase().clearAll()

            launch(DispatcherProvider.io()) {
                BillHistoryLauncher(this@BillSwipeActivity)
            }
        }
    }

    private fun showPrintDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.select))

        val items = if (documentType == DocumentType.INVOICE)
            arrayOf(getString(R.string.print_wifi_printer), getString(R.string.print_bt_printer), getString(R.string.send_email), getString(android.R.string.cancel))
        else
            arrayOf(getString(R.string.print_wifi_printer), getString(R.string.print_bt_printer), getString(R.string.send_delivery_email), getString(android.R.string.cancel))
        // Item indices follow the order of the items array. Index 3 is Cancel and has no branch,
        // so the dialog only closes.
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> {
                    if (ConnectivityHelper.isWifiConnected(this)) {
                        // A bill already being saved is read-only, so a second send is refused
                        // before any UI lock is taken.
                        if (isSaving()) {
                            SnackBarUtil.showSnackBar(getBinding18().viewPager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                            return@setItems
                        }

                        printMethod = InvoiceParams.PRINT_VIA_WIFI

                        // The menu is disabled and the screen locked before sending, so the same
                        // bill cannot be submitted twice while a request runs.
                        menuItem?.isEnabled = false
                        hasPendingChange = true
                        show(getBinding18().progressLayout.progressbar)
                        ScreenFlags.lock(this)
                        sendBill()
                    } else {
                        SnackBarUtil.showSnackBar(getBinding18().viewPager, getString(R.string.wifi_alert))
                    }
                }
                1 -> {
                    // When the permission is missing, the request is only made from Android 12 (S)
                    // onward. The user must pick the option again once it is granted. Request code
                    // 2 identifies this request.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT), 2)
                        }
                    } else if (printController.isBluetoothAvailable()) {
                        if (isSaving()) {
                            SnackBarUtil.showSnackBar(getBinding18().viewPager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                            return@setItems
                        }

                        printMethod = InvoiceParams.PRINT_VIA_BT

                        menuItem?.isEnabled = false
                        hasPendingChange = true
                        show(getBinding18().progressLayout.progressbar)
                        ScreenFlags.lock(this)
                        sendBill()
                    } else {
                        SnackBarUtil.showSnackBar(getBinding18().viewPager, getString(R.string.bluetooth_alert))
                    }

                }
                2 -> {
                    if (isSaving()) {
                        SnackBarUtil.showSnackBar(getBinding18().viewPager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                        return@setItems
                    }

                    printMethod = InvoiceParams.PRINT_SEND_VIA_EMAIL

                    menuItem?.isEnabled = false
                    hasPendingChange = true
                    show(getBinding18().progressLayout.progressbar)
                    ScreenFlags.lock(this)
                    sendBill()
                }
            }
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun getDataFromBundle() {
        val extras = intent.extras
        // Absent keys leave the field defaults unchanged.
        if (extras != null && extras.containsKey("BillFromMain")) {
            billFromMain = extras.getBoolean("BillFromMain")
        }
        if (extras != null && extras.containsKey("SubjectChangeOnly")) {
            customerSelectPending = extras.getBoolean("SubjectChangeOnly", false)
        }
        // The cast yields null when the extra has another type, leaving currentMove unset rather
        // than throwing.
        if (extras != null && extras.containsKey("MoveWrapperForEdit")) {
            currentMove = extras.getSerializable("MoveWrapperForEdit") as? MoveWrapper
        }
    }

    private fun getFragmentByPosition(position: Int): Fragment {
        // ViewPager's FragmentPagerAdapter tags its fragments this way
        val tag = "android:switcher:" + getBinding18().viewPager.id + ":" + position
        // Throws if the adapter has not yet created the fragment at this position.
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    companion object {

        var flag = true

    }
}
