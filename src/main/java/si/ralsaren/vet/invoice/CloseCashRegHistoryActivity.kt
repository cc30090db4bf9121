/*
 * Shows a user's cash-register closures from the REST API, filtered by an optional date range and
 * totalled, and lets the user preview, print or share a PDF report of one closure. In onCreate the
 * view model's list data delivers vet details to onVetSelected, which sets userId and calls
 * loadBills; loadBills fetches on a background coroutine and posts the result to the view model's
 * main data, which init routes to populateBills. Tapping a row stores it in selectedCashRegister,
 * fetches its report, then opens the print options. Options either ask for storage permission and
 * resume in onRequestPermissionsResult, or go through printMode and dispatchPrintMode to
 * runPrintAction. selectedCashRegister is lateinit, so every report and print path depends on a
 * row having been tapped first.
 */
package si.ralsaren.vet.invoice

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import app.binding.ActivityCashRegReviewBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import app.pdf.CloseCashRegisterReport
import app.pdf.layout.DateUtils
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import app.viewmodel.SummaryViewModel
import app.network.response.ResponseHelper
import welnetro.CashRegisterAdapter
import welnetro.ObvimexFailure
import arrow.core.Either

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CloseCashRegisterWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.model.CashRegisterClickListener
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.show
import si.ralsaren.vet.misc.constants.Constants

/**
 * Acts as the adapter's row click listener, the PrintController callback target and the receiver
 * of the date range chosen in DateFromToDialog.
 */
class CloseCashRegHistoryActivity : BaseActivity() , CashRegisterClickListener,
    PrintController.PrintListener,
    DateFromToDialog.DateFromToSelectedListener {
    /**
     * Set by onVetSelected from the vet's anUserId via toString(), so a null id becomes the text
     * "null" rather than a null value.
     */
    private var userId: String? = null
    /**
     * Carries two streams: the vet details list that triggers loading and the closure list that
     * populateBills renders.
     */
    private lateinit var cashRegViewModel: SummaryViewModel
    /**
     * Only used to start a sync after a successful closure fetch.
     */
    private var loader: OfflineSyncManager? = null
    /**
     * Assigned only in checkBluetoothAndPrepare, and only when both Bluetooth permissions are
     * already granted; onActivityResult calls it.
     */
    private lateinit var printController: PrintController
    /**
     * A null bound is open: populateBills treats a null dateFrom as 1900-01-01 and a null dateTo
     * as the current time.
     */
    private var dateFrom: LocalDateTime? = null
    private var dateTo: LocalDateTime? = null
    /**
     * Set on row click and later given the fetched report wrapper, so runPrintAction has both the
     * closure and its report.
     */
    private lateinit var selectedCashRegister: CashRegisterItemWraper
    /**
     * dispatchPrintMode acts only on the Wi-Fi and email values, so the Bluetooth default does
     * nothing until an option sets another mode.
     */
    private var printMode = InvoiceParams.PRINT_VIA_BT

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips lazy's
     * synchronisation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCashRegReviewBinding.inflate(layoutInflater)
    }
    /**
     * Returns at once; the request runs on GlobalScope, and every view change is sent back through
     * DispatcherProvider.main(). List clicks stay disabled until one of the result branches
     * re-enables them.
     */
    private fun loadBills(userId: String?) {
        val progressDialog = binding.progressbarHolder.progressBar
        progressDialog?.show()
        binding.recyclerviewBills.isClickable = false
        GlobalScope.launch {

            val cashRegisterResponse = RestClient.getApiService().getCashRegisterClosuresForUser(userId)

            // NetworkHelper turns the call into an Either: Right holds the Retrofit response, Left
            // an ObvimexFailure.
            when(val response = NetworkHelper.genericGetListCallToRetrofit(cashRegisterResponse!!)){
                is Either.Right -> {
                    loader?.startSync()
                    launch(DispatcherProvider.main()) {
                        // Posting null and then the body sends the list through populateBills,
                        // where null takes the empty-state branch.
                        cashRegViewModel.getMainData().postValue(null)
                        cashRegViewModel.getMainData().postValue(response.value.body())
                        // Store the sync time before updateLastSyncLabel, since the label reads it
                        // back from preferences.
                        preferenceManager.setStringPrefs("CashRegHistorySyncDate",
                            DateUtils.formatDateTime(LocalDateTime.now()))
                        updateLastSyncLabel()
                        binding.progressbarHolder.progressBar?.hide()
                        binding.recyclerviewBills.isClickable = true
                    }
                }
                is Either.Left -> {
                    // A Message failure replaces the list with the empty panel and the online
                    // error text. Any other failure clears the list data and shows the failure's
                    // message in a snack bar.
                    when (response.value) {
                        is ObvimexFailure.Message -> {
                            launch(DispatcherProvider.main()) {
                                binding.llEmptyBill.visibility = View.VISIBLE
                                binding.tvBillHistoryEmptyText.text =  getString(R.string.online_error)
                                binding.recyclerviewBills.visibility = View.GONE
                                binding.tvSyncDateBillHistory.visibility = View.GONE
                                binding.progressbarHolder.progressBar?.hide()
                                binding.recyclerviewBills.isClickable = true
                                // Closes the progress dialog that init opened, because
                                // populateBills, which normally closes it, is not reached on this
                                // path.
                                dismissProgressDialog()
                            }
                        }
                        else -> {
                            cashRegViewModel.getMainData().postValue(null)
                            launch(DispatcherProvider.main()) {
                                SnackBarUtil.showSnackBar(binding.recyclerviewBills,
                                    getString(R.string.error) + ": "  + response.value.getMessage())
                                binding.progressbarHolder.progressBar?.hide()
                                binding.recyclerviewBills.isClickable = true
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Keeps closures whose adDate lies within [dateFrom, dateTo], with both ends inclusive, and
     * shows the sum of their anValue. For example, with bounds 2024-01-01 and 2024-01-31, closures
     * of 10.5 and 4.5 inside the range give a total of 15.0 followed by the euro label. A row
     * whose cashRegister or adDate is null makes the !! throw. A non-empty input that filters down
     * to nothing still shows the list view, with a total of 0.
     */
    private fun populateBills(billsList: List<CashRegisterItemWraper>?) {
        if (!billsList.isNullOrEmpty()) {
            // Keep only closures inside the selected date range; open bounds fall back to 1900-01-01 and now
            val filteredList = billsList.filter { billItem ->
                billItem.cashRegister?.adDate!! >= (dateFrom
                    ?: DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime())
                        && billItem.cashRegister?.adDate!! <= (dateTo ?: LocalDateTime.now())
            }
            val adapter = CashRegisterAdapter(ArrayList<Any>(filteredList), this)
            binding.recyclerviewBills.adapter = adapter
            binding.recyclerviewBills.visibility = View.VISIBLE
            binding.tvBillHistoryEmptyText.visibility = View.GONE
            var sum = 0.0
            filteredList.map { it.cashRegister?.anValue!! }
                .forEach {
                    sum += it
                }
            binding.tvCashregTotalAmount.text = "${NumberFormatUtil.getNumberFormat().format(sum)} ${getString(R.string.euro)}"
        } else {
            binding.recyclerviewBills.visibility = View.GONE
            binding.tvBillHistoryEmptyText.visibility = View.VISIBLE
        }
        // Runs in both branches, so the dialog opened in init is closed on the first delivery,
        // even an empty one.
        dismissProgressDialog()
    }

    /**
     * Passes the current bounds as serialisable arguments under "dateFrom" and "dateTo". The
     * chosen range comes back through onDatesConfirmed.
     */
    private fun showDateDialog(view: View) {
        val bundle = Bundle()
        bundle.putSerializable("dateFrom", dateFrom)
        bundle.putSerializable("dateTo", dateTo)
        val dialog = DateFromToDialog()
        dialog.arguments = bundle
        dialog.setTargetFragment(null, 1000)
        dialog.show(supportFragmentManager, "dialogDateSettings")
    }

    /**
     * Clears both bounds and re-fetches from the server; the refreshed list is then filtered with
     * the 1900 and now fallbacks.
     */
    private fun resetDateFilter(view: View) {
        dateFrom = null
        dateTo = null
        binding.tvBillDateFrom.text = "${getString(R.string.label_bill_date_from)}: ${
            DateUtils().formatMedium(
                dateFrom,
                this)
        }"
        binding.tvBillDateTo.text = "${getString(R.string.label_bill_date_to)}: ${
            DateUtils().formatMedium(
                dateTo,
                this)
        }"
        loadBills(userId)
    }

    /**
     * Runs on each emission of the view model's list data, so each new vet details value reloads
     * the closures.
     */
    private fun onVetSelected(vetId : VetDetailsRoom?){
        val actualVetId = vetId?.anUserId
        userId = actualVetId.toString()
        loadBills(userId)
    }
    override fun onItemClickListener(cashRegister: CashRegisterItemWraper){
        selectedCashRegister = cashRegister
        loadCashRegisterReport()
    }

    /**
     * A comma in acKey selects the multiple-key endpoint, which is called with acDoc1. For
     * example, acKey "A,B" uses acDoc1, while "A" is sent as is. A null cashRegister or acKey
     * makes the !! throw before any request is made.
     */
    private fun loadCashRegisterReport(){
        // Comma-separated keys mean the closure spans several documents
        val call = if (selectedCashRegister.cashRegister!!.acKey?.contains(',')!!) {
            RestClient.getApiService().getCashRegisterReportMultipleKeys(selectedCashRegister.cashRegister!!.acDoc1)
        } else {
            RestClient.getApiService().getCashRegisterReportSingleKey(selectedCashRegister.cashRegister!!.acKey)
        }
        showProgressDialog()
        // enqueue is already asynchronous, and the Android Retrofit callbacks below run on the
        // main thread, so they can update views directly.
        GlobalScope.launch() {
            call.enqueue(object: Callback<CloseCashRegisterWrapper>{
                override fun onFailure(call: Call<CloseCashRegisterWrapper>, t: Throwable) {
                    dismissProgressDialog()
                    SnackBarUtil.showSnackBar(binding.recyclerviewBills, getString(R.string.server_error))
                }

                override fun onResponse(
                    call: Call<CloseCashRegisterWrapper>,
                    response: Response<CloseCashRegisterWrapper>,
                ) {
                    // ResponseHelper decides success and supplies the error text for the snack
                    // bar.
                    val closeCashRegisterResponse = ResponseHelper(response)
                    dismissProgressDialog()
                    if(closeCashRegisterResponse.isSuccessful) {
                        val closeCashRegisterWrapper = response.body()
                        // Attach the report to the selected closure before showing options, since
                        // every print path reads it from selectedCashRegister.
                        selectedCashRegister.closeCashRegisterWrapper = closeCashRegisterWrapper
                        showPrintOptions()

                    } else {
                        SnackBarUtil.showSnackBar(binding.recyclerviewBills,closeCashRegisterResponse.errorMessage)
                    }
                }

            })
        }
    }

    /**
     * Reads the vet details, the contact whose acSubject matches case-insensitively, and the
     * payment methods from Room off the main thread. It then builds CloseCashRegisterReport on the
     * main thread with the requested action.
     */
    private fun runPrintAction(action: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {
            val vetId = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val contact = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(selectedCashRegister.cashRegister?.acSubject)
            val cashRegisters = AppDatabase.getDefaultDatabase().paymentMethodsDao().getAll()
            launch(DispatcherProvider.main()) {
                CloseCashRegisterReport(this@CloseCashRegHistoryActivity, contact, selectedCashRegister, cashRegisters, vetId, action)
            }
        }
    }

    /**
     * Maps PRINT_VIA_WIFI to PRINT and PRINT_SEND_VIA_EMAIL to SHARE; any other mode does nothing.
     */
    private fun dispatchPrintMode() {
        when (printMode) {
            InvoiceParams.PRINT_VIA_WIFI -> runPrintAction(PdfCreatorUtil.PdfAction.PRINT)
            InvoiceParams.PRINT_SEND_VIA_EMAIL -> runPrintAction(PdfCreatorUtil.PdfAction.SHARE)
            else -> {}
        }
    }

    /**
     * Opens the progress dialog that populateBills closes, and subscribes populateBills to the
     * closure list. It also wires the filter and clear buttons.
     */
    private fun init() {
        binding.toolbar.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.cash_register_history)
        binding.recyclerviewBills.addItemDecoration(DividerDecoration(this@CloseCashRegHistoryActivity))
        binding.recyclerviewBills.setHasFixedSize(true)
        showProgressDialog()
        cashRegViewModel.getMainLiveData().observe(this) { list ->
            populateBills(list)
        }
        binding.fabBillFilter.setOnClickListener { v -> showDateDialog(v) }
        binding.fabBillClear.setOnClickListener { v -> resetDateFilter(v) }
    }

    /**
     * Shows the time stored by loadBills and swaps the empty panel for the list.
     */
    private fun updateLastSyncLabel() {
        val lastUpdate = getString(R.string.last_sync_title) + " " + preferenceManager.getStringPrefs("CashRegHistorySyncDate")
        binding.tvSyncDateBillHistory.text = lastUpdate
        binding.tvSyncDateBillHistory.visibility = View.VISIBLE
        binding.llEmptyBill.visibility = View.GONE
        binding.recyclerviewBills.visibility = View.VISIBLE
    }

    /**
     * The order of the options fixes the indexes that onPrintOptionSelected handles: 0 is Wi-Fi
     * print, 1 is email, 2 is preview and 3 is cancel. Cancel has no branch, and picking an item
     * closes the dialog.
     */
    private fun showPrintOptions() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select))

        val options = arrayOf(
            getString(R.string.print_wifi_printer),
            getString(R.string.send_email_cash_reg),
            getString(R.string.invoice_pdf_preview),
            getString(android.R.string.cancel)
        )

        builder.setItems(options) { dialog, which ->
            onPrintOptionSelected(dialog,which)
        }
        builder.create().show()
    }
    /**
     * Below API 33, the permission request is made only when both the write and read storage
     * permissions are missing. Each option uses its own request code, so
     * onRequestPermissionsResult can resume the same action. Preview calls runPrintAction directly
     * and leaves printMode unchanged.
     */
    private fun onPrintOptionSelected(dialog: DialogInterface,which: Int){
        when (which) {
            0-> {
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_CODE_PERMISSION_FOR_PRINT)
                } else {
                    printMode = InvoiceParams.PRINT_VIA_WIFI
                    dispatchPrintMode()
                }
            }
            1 -> {
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        Constants.REQUEST_CODE_PERMISSION_FOR_SHARE
                    )
                } else {
                    printMode = InvoiceParams.PRINT_SEND_VIA_EMAIL
                    dispatchPrintMode()
                }
            }
            2 -> {
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE), Constants.REQUEST_CODE_PERMISSION)
                } else {
                    runPrintAction(PdfCreatorUtil.PdfAction.PREVIEW)
                }
            }
        }
    }

    /**
     * The labels are set after loadBills returns, which is immediate because the fetch runs in a
     * coroutine.
     */
    override fun onDatesConfirmed(dateFrom: LocalDateTime?, dateTo: LocalDateTime?) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        loadBills(userId)

        binding.tvBillDateFrom.text =
            getString(R.string.label_bill_date_from) + ": " + DateUtils().formatMedium(dateFrom,
                this)
        binding.tvBillDateTo.text =
            getString(R.string.label_bill_date_to) + ": " + DateUtils().formatMedium(dateTo,
                this)
    }


    /**
     * If either BLUETOOTH_SCAN or BLUETOOTH_CONNECT is missing, both are requested with code 2903
     * and printController is not created. Otherwise the controller is built with the given
     * activity and snack bar view.
     */
    fun checkBluetoothAndPrepare(activity: Activity, viewForSnackbar: View) {
        val permissionScan = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN)
        val permissionConnect = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT)

        if (permissionScan != PackageManager.PERMISSION_GRANTED || permissionConnect != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                2903
            )
        } else {
            // Permissions granted, safe to initialize
            printController = PrintController(activity, viewForSnackbar)
        }
    }

    override fun onPrintFinished(isSuccess: Boolean) {
        GlobalScope.launch(DispatcherProvider.main()) {
        }
    }

    /**
     * Each request code handled here needs RESULT_OK and passes to one printController step:
     * secure device connection leads to ensurePrinterConnected, Bluetooth enabling leads to
     * connect, and the device list leads to the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE && resultCode == RESULT_OK) {
            printController.ensurePrinterConnected()
        }

        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH && resultCode == RESULT_OK) {
            printController.connect()
        }
        // On API 31 and above, BLUETOOTH_CONNECT is a runtime permission and is requested here.
        // Below that level the device picker opens directly.
        if (requestCode == Constants.REQUEST_CODE_DEVICE_LIST && resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 2)
                }
            } else {
                printController.openDevicePicker()
            }
        }
    }

    /**
     * Starts MainActivity before the default back handling closes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        super.onBackPressed()
    }

    /**
     * setContentView must come first, because the binding's views are used by everything after it.
     * loadList feeds the list observer, which calls onVetSelected and then loadBills. LiveData
     * delivers values only once the activity is started, so init's observer, registered later in
     * onCreate, still receives the first closure list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        checkBluetoothAndPrepare(this, binding.recyclerviewBills)
        loader = OfflineSyncManager(this)
        cashRegViewModel = ViewModelProviders.of(this).get(SummaryViewModel::class.java)
        cashRegViewModel.loadList()
        cashRegViewModel.getListLiveData().observe(this) { room ->
            onVetSelected(room)
        }
        init()
    }

    // Request codes match those used when asking for storage permissions in onPrintOptionSelected
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // An action resumes only when the first two results are both granted. For example,
        // FOR_SHARE with [GRANTED, GRANTED] sets the email mode and shares the report, while any
        // denial leaves everything unchanged.
        when (requestCode) {
            Constants.REQUEST_CODE_PERMISSION_FOR_PRINT -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    printMode = InvoiceParams.PRINT_VIA_WIFI
                    dispatchPrintMode()
                }
            }
            Constants.REQUEST_CODE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    runPrintAction(PdfCreatorUtil.PdfAction.PREVIEW)
                }
            }
            Constants.REQUEST_CODE_PERMISSION_FOR_SHARE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    printMode = InvoiceParams.PRINT_SEND_VIA_EMAIL
                    dispatchPrintMode()
                }
            }
        }
    }
}
