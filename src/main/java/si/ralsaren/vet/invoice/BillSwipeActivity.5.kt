package si.ralsaren.vet.invoice

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import welnetro.ObvimexFailure
import welnetro.VetTreatmentPagerAdapter
import app.viewmodel.MoveCashViewModel
import com.google.android.material.tabs.TabLayout
import ui.dialog.ConfirmDialogFragment
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.obvimex.FiscalViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import org.json.JSONObject
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import printing.PrintMethod
import app.printer.ReceiptFormatter
import retrofit2.Call
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import app.sync.OfflineSyncManager
import si.ralsaren.vet.treatment.TreatmentAction
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import viewmodel.ViewModelHolder

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener, OwnerSelectionListener {
    private lateinit var billViewModel: FiscalViewModel
    private lateinit var fiscalHelper: MoveCashViewModel
    private var subject: String? = null
    private var customMoveWrapper: MoveWrapper? = null

    private var country: Country = Country.UNKNOWN

    private lateinit var printController: PrintController

    private var hasPendingChange = false
    private var printAfterSave = true

    private var printMethod: PrintMethod =
        PrintMethod.PRINT_VIA_BT

    private var customerSelectPending = false

    private var viewModelHolder: ViewModelHolder? = null

    private var saveMode: TreatmentAction =
        TreatmentAction.TREATMENT_INSERT
    private var documentType: DocumentType =
        DocumentType.INVOICE

    private var treatmentWrapperIsNull: Boolean = false

    private var treatmentWrapper: TreatmentWrapper? = null

    companion object Statics {
        /**
         * A companion property, shared by every instance of this activity for the whole process.
         */
        var flag = false
    }

    /**
     * Switches to the main dispatcher so that callers on any thread can show the dialog.
     */
    private fun showSendErrorDialog(message: String) {
        GlobalScope.launch(DispatcherProvider.main()) {
            val builder = android.app.AlertDialog.Builder(this@BillSwipeActivity)
            builder.setTitle(resources.getString(R.string.send_invoice))
            builder.setMessage(
                resources.getString(R.string.error_send_to_pantheon) + "\n \n" + message
            )
            builder.setNegativeButton(resources.getString(R.string.ok)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            // Show the dialog
            val dialog = builder.create()
            dialog.show()
        }
    }
    private fun postInvoice2(
        vetBillData: WrapperForMostUsedInvoiceData, wifiOffline : Boolean = false,
    ){
        //create wrapper variable and set print dates and times
        val moveWrapper = vetBillData.moveWrapper
        setPrintDateTimes(moveWrapper)
        val key = moveWrapper?.move?.acKey
        val invoiceType = documentType
        Log.d("postInvoice", "POČETAK - acKey: $key, invoiceType: $invoiceType")



        // Captured before the status is overwritten below, for the log line only.
        val acFiscStatusPrije = moveWrapper?.move?.acFiscStatus
        Log.d("postInvoice", "acFiscStatus PRIJE svega: $acFiscStatusPrije")

        //mark the move as active in room
        TempMoveDatabase.getDefaultDatabase().moveDao().updateActive(moveWrapper?.move!!.acKey as String, true)

        //set anQID to null in case it has it
        moveWrapper.move?.anQId = null

        // The status is set before the wrapper is logged as JSON, posted or saved offline, so
        // every path carries it: "0" for a delivery and "3" for every other document type.
        if (documentType == DocumentType.DELIVERY) {
            Log.d("postInvoice", "DELIVERY detektovan - postavljam acFiscStatus sa ${moveWrapper.move?.acFiscStatus} na 0")
            moveWrapper.move?.acFiscStatus = "0"
        } else {
            moveWrapper.move?.acFiscStatus = "3"
        }

        Log.d("postInvoice", "acFiscStatus POSLIJE postavljanja: ${moveWrapper.move?.acFiscStatus}")

        Log.d("MOVEWRAPPER JSON", moveWrapper.toJson2())

        // In offline mode no request is sent and the move goes straight to saveMoveAndSubmit.
        if (wifiOffline) {
            SnackBarUtil.showSnackBarGreen(
                binding.pager,
                this.getString(R.string.added_to_offline_week_connection)
            )

            saveMoveAndSubmit(moveWrapper, vetBillData)
        } else {
            //network call is being made here
            val uuidValue = PreferenceManager(this).getStringPrefs("UUID")
            val call: Call<JSONObject>? =
                RestClient.getApiService().postInvoice(moveWrapper, uuidValue)

            when (val invoiceEither = NetworkHelper.genericPostCallToRetrofit(call!!)) {
                is Either .Left -> {
            // RED 2: POST neuspješan / bez mrežne konekcije
            val failure = invoiceEither.value
            // A lost connection counts as an offline save, not an error: the move is saved for
            // later sending and no error dialog is shown.
            if (failure is ObvimexFailure.NoConnection) {
                SnackBarUtil.showSnackBarGreen(
                    binding.pager,
                    getString(R.string.added_to_offline)
                )
                saveMoveAndSubmit(moveWrapper, vetBillData)
                return
            }
            val erorr = failure.message

            showSendErrorDialog(erorr)
            // Other failures show the error dialog. A delivery is then dropped and the screen
            // unlocked, but an invoice is still saved locally through saveMoveAndSubmit.
            if (documentType == DocumentType.DELIVERY) {
                // Unlocking touches views, so it is posted to the UI thread.
                runOnUiThread {
                    hasPendingChange = false
                    processing = false
                    globalMenuItem?.isEnabled = true
                    val progressBar: ProgressBar = binding.progressLayout.progressbar

                    progressBar.hide()

                    ScreenFlags.clearFlags(this)
                }
            } else {
                saveMoveAndSubmit(moveWrapper, vetBillData)
            }
                }

                is Either .Right -> {
                    // The successful move is reported before fiscalizing or printing starts.
                    onMoveChanged(moveWrapper)
                    SnackBarUtil.showSnackBarGreen(
                        binding.pager,
                        getString(R.string.save_successful)
                    )

                    // Obvimex runs only for an invoice in a supported country. Every other
                    // case prints or finishes here, and an invoice additionally gets the
                    // unsupported-localization warning.
                    if(LanguageManager( this). isSupportedCountry() && documentType == DocumentType.INVOICE ) {


                        billViewModel.fiscalize(
                            country,
                            moveWrapper,
                            false
                        )

                    }else {
                        if(printAfterSave){
                            printOrShare(moveWrapper, null, vetBillData.vetDetailsRoom)
                        }else{
                            billViewModel.finishPrinting()
                        }
                        if(documentType == DocumentType.INVOICE) {
                            SnackBarUtil.showSnackBarRed(
                                binding.pager,
                                getString(R.string.obvimex_not_supported_for_your_localization)
                            )
                        }



                    }
                    // Runs after every successful post, whether it was fiscalized, printed or
                    // finished.
                    OfflineSyncManager(this).syncVetDetails()

                }
            }


        }

    }

    private fun initializeViews() {
        getDataFromBundle()
        val args = intent.extras
        val PAGE_NUMBER_EXTRA_CONST = "ViewPageFragmentNumber"
        val TREATMENT_ACTION_CONST = "TreatmentAction"
        val INCOMING_PATH_ACKEY_CONST = "IcomingPathAcKey"

        val ACTION = "BillAction"


        // Without the extra, the pager opens on page 1, the second tab.
        val startPage = if (args != null && args.containsKey(PAGE_NUMBER_EXTRA_CONST)) args.getInt(PAGE_NUMBER_EXTRA_CONST) else 1

        if (args != null && args.containsKey(TREATMENT_ACTION_CONST)) {
            val rawSaveMode =
                args.getSerializable(TREATMENT_ACTION_CONST) as TreatmentAction
            saveMode = rawSaveMode
        }

        if (args != null && args.containsKey(INCOMING_PATH_ACKEY_CONST)) {
            subject = args.getSerializable(INCOMING_PATH_ACKEY_CONST) as String
        }
        if (args != null && args.containsKey(ACTION)) {
            documentType = args.getSerializable(ACTION) as DocumentType
        }

        // The extras are changed before the pager adapter below receives them. A pending customer
        // selection passes the current wrapper, the receiver as acSubject unless one is already
        // given, and SubjectChangeOnly.
        if (customerSelectPending && args != null) {
            args.putSerializable("moveWrapperFromMain", customMoveWrapper)
            if (!args.containsKey("acSubject")) {
                args.putString("acSubject", customMoveWrapper?.move?.acReceiver)
            }
            args.putBoolean("SubjectChangeOnly", true)
        }

        // SET ACTION BAR
        if (documentType == DocumentType.INVOICE) {
            supportActionBar?.setTitle(getString(R.string.invoice_issue_and_fiscal).uppercase())
            supportActionBar?.setSubtitle(getString(R.string.obvimex).uppercase())
        } else {
            supportActionBar?.setTitle(getString(R.string.invoice_delivery).uppercase())
        }
        val manager = this.supportFragmentManager
        val TABS = arrayOf(
            getString(R.string.select_customer_and_recipient),
            getString(R.string.idents),
            getString(R.string.invoice_date_payment_type),
        )

        // SET ADAPTER FOR VIEWPAGER
        binding.pager.offscreenPageLimit = 4

        // The extras are asserted non-null here, so this activity must be started with an extras
        // bundle.
        val pagerAdapter = VetTreatmentPagerAdapter(
            manager,
            this,
            TABS,
            false,
            args!!,
        )
        binding.pager.setAdapter(pagerAdapter)
        binding.pager.setCurrentItem(startPage, true)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // only the first page is allowed while the customer is being selected
                if (customerSelectPending && position != 0) {
                    binding.pager.setCurrentItem(0, true)
                    SnackBarUtil.showSnackBarRed(
                        binding.pager,
                        this@BillSwipeActivity.getString(R.string.error_try_again),
                    )
                    // Returning skips the position check below while selection is pending.
                    return
                }

                if (position == 3) {
                    GlobalScope.launch {
                        TempDatabase.getDefaultDatabase().treatmentDao().getAll()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // CONNECT TABS INTO LAYOUT
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)

        // Disabling tab views only blocks taps on tabs 1 and up. Swipes are stopped by
        // onPageSelected, which snaps back to page 0.
        if (customerSelectPending) {
            val KNOWN_ISSUE_ID = binding.tabLayout.tabCount
            for (tabIndex in 1 until  KNOWN_ISSUE_ID)  { // start at 1, tab 0 stays clickable
                val disabeTab = binding.tabLayout.getTabAt(tabIndex)
                disabeTab?.view?.let { tabView ->
                    tabView.isEnabled = false
                }
            }
            binding.tabLayout.getTabAt(0)?.select() // keep on page 0
        }
        refreshFragments()
    }

    private fun printOrShare(
        wrapper: MoveWrapper,
        invoice: Invoice?,
        vetDetailsRoom: VetDetailsRoom?,
    ) {
        val move = wrapper.move
        // The treatment is attached before branching so that every print method sees the same
        // wrapper.
        wrapper.treatmentData = treatmentWrapper

        when (printMethod) {
            PrintMethod.PRINT_VIA_BT -> {
                val INVOICE_COPY = "T"
                val moveCopyRoom = MoveCopyRoom(
                    move?.anQId,
                    move?.acKey,null, null, 0, INVOICE_COPY,move?.adDate)

                val invoiceText = ReceiptFormatter(this).buildDocument(wrapper, moveCopyRoom, documentType)

                Log.d("BillSwipe",invoiceText)
                // The barcode comes from the first obvimex record. An empty list or a blank
                // barcode prints the document without one.
                val barcode = if (wrapper.moveObvimex.isNotEmpty()) {
                    wrapper.moveObvimex[0].acBarcode
                } else null


                if (barcode == null || barcode.isBlank() ) {
                    printDocument(invoiceText, null)

                } else {

                    printDocument(
                        invoiceText,   wrapper.moveObvimex[0].acBarcode
                    )
                }
            }

            PrintMethod.PRINT_VIA_WIFI -> {
                // Before Android 13 the storage permissions are checked, and this method returns
                // without routing the PDF when they are requested. Request code 2902 is used here,
                // 2901 on the email path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Permission is requested only when both read and write are denied. If either
                    // one is granted, the PDF is routed without asking.
                    if (ContextCompat.checkSelfPermission(
                            this@BillSwipeActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this@BillSwipeActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@BillSwipeActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            2902,
                        )
                        return
                    }
                }


                routeSaveByCount(PdfCreatorUtil.PdfAction.PRINT)

                // The progress dialog is dismissed right after routing, on the WiFi path only.
                dismissProgressDialog()
            }

            PrintMethod.PRINT_SEND_VIA_EMAIL -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this@BillSwipeActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this@BillSwipeActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@BillSwipeActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            2901,
                        )
                        return
                    }
                }

                // Email sharing does not dismiss the progress dialog here.
                routeSaveByCount(PdfCreatorUtil.PdfAction.SHARE)
            }
        }
    }

    /** Finishes printing after a successful WiFi print. */
    private fun refreshAfterWifiPrint(
        success: Boolean,
        action: PdfCreatorUtil.PdfAction,
    ) {
        // Printing is finished only after a successful WiFi print. A share, or a failed print,
        // leaves it open.
        if (success && action == PdfCreatorUtil.PdfAction.PRINT &&  printMethod == PrintMethod.PRINT_VIA_WIFI) {
            billViewModel.finishPrinting()
        }
    }
    /**
     * The lookup runs on a background coroutine. The treatment comes from the database first, then
     * from the view model. With a treatment, the choice dialog opens on the main thread. Without
     * one, the PDF is generated directly.
     */
    private fun startPrintFlow(action: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {
            // Try to get treatment from the database first, then fall back to the view model
            var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()

            if (treatment == null) {
                treatment = billViewModel.treatmentWrapper
            }

            if (treatment != null ) {

                launch(DispatcherProvider.main()) {
                    PrintTypeDialog(this@BillSwipeActivity, action)
                }
            } else {

                // Called on the GlobalScope default dispatcher, off the main thread.
                generatePdf(action, false)
            }
        }
    }

    private fun startShareFlow(action: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {

            // Try to get treatment from the database first, then fall back to the view model
            var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()

            if (treatment == null) {
                treatment = billViewModel.treatmentWrapper
            }

            if (treatment != null ) {
                launch(DispatcherProvider.main()) {
                    PrintOptionsDialog(this@BillSwipeActivity, action)
                }
            } else {
                // Same as the print flow: this runs off the main thread when no treatment is
                // found.
                generatePdf(action, false)
            }
        }
    }

}
