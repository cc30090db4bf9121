/*
 * Shows the cash register's receipts up to a chosen date or invoice, totals what they pay, and
 * lets the user close the register through the REST API. In `onCreate` the view model loads vet
 * details, and that observer sets `docType` and `userId`, builds the screen once through
 * `setupView`, and then calls `loadReceipts`. `loadReceipts` posts a filter to the server and
 * writes the returned receipts into the view model's mutable live data, which the observer
 * registered in `setupView` renders and sums. The filter state (`dateTime`, `keyNum`,
 * `receiptNum`) is shared by the fabs, the filter dialog callback, the summary dialog and
 * `closeCashRegister`. Load results set `isOffline`, which hides the close menu item after
 * `invalidateOptionsMenu`.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import welnetro.ObvimexFailure
import welnetro.PosMoveReportDialog
import welnetro.PosReceiptAdapter
import app.binding.CloseCashRegBinding
import app.drawer.DividerDecoration
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.util.BDecimal
import arrow.core.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.model.enums.ReportTypes
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.db_room.model.invoice.CloseCashRegisterWrapper
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.history.invoice.BillHistoryDetailsActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.show
import ui.dialog.ConfirmDialogFragment
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ConnectivityHelper
import app.viewmodel.BillingViewModel
import app.pdf.layout.DateUtils
import java.text.SimpleDateFormat
import si.ralsaren.vet.misc.constants.Constants

class CloseCashRegActivity :
    BaseActivity(),
    ConfirmDialogFragment.ConfirmListener,
    PosMoveReceiptsDialog.InvoiceAndDateSelectedListener {

    /**
     * Inflated on first access, which is the `setContentView` call in `onCreate`; `NONE` skips
     * synchronisation, so it must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CloseCashRegBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in `onCreate` before any observer is registered; reading it earlier throws.
     */
    private lateinit var billHistoryViewModel: BillingViewModel
    /**
     * Starts as an empty string and is replaced on every vet-details emission, possibly with null;
     * `loadReceipts` is only called from that observer when it is non-null.
     */
    private var docType:String? = ""
    /**
     * `toString()` on a null id, or on a null details object, yields the text "null", and that
     * text is what `closeCashRegister` sends.
     */
    private var userId:String? = ""

    /**
     * Fixed to `INVOICE` in this class, so it selects `acDocTypeMobileInv` and is passed as
     * `BillAction` to the details screen.
     */
    private var documentType: DocumentType = DocumentType.INVOICE
    /**
     * Upper date of the receipt filter: null until `setupView` sets it to the start of today, and
     * later replaced by the clear fab or the filter dialog.
     */
    private var dateTime:LocalDateTime?=null
    /**
     * Invoice key filter; while it is null or empty the filter dialog receives the date instead of
     * a receipt number.
     */
    private var keyNum:String? = null
    /**
     * Receipt number chosen in the filter dialog, sent as `receiptNumber` when the register is
     * closed.
     */
    private var receiptNum:String? = null
    /**
     * True after an empty, failed or offline load; while it is true the close menu item is hidden.
     */
    private var isOffline = false
    /**
     * Sum of `anForPay` over the shown receipts, reset to zero on each list emission.
     */
    private var total = BDecimal.ZERO
    /**
     * Body of the last successful load, even when its receipt list is empty; the summary fab does
     * nothing while this is null.
     */
    private var cashRegWrapper:CloseCashRegisterWrapper? = null
    /**
     * Localized date pattern used for both date labels; it stays null until the first vet-details
     * emission.
     */
    private var dateFormatPattern:String? = null
    /**
     * Handle to the close coroutine, kept so that `onDestroy` can cancel it.
     */
    private var closeJob: Job? = null

    /**
     * Cancelling `closeJob` also cancels its child coroutines, so the one-second delay before
     * `openHistory` ends without starting the history screen.
     */
    override fun onDestroy() {
        closeJob?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view model is scoped to this activity and survives configuration changes, so its
        // live data can re-emit to the new instance.
        billHistoryViewModel = ViewModelProviders.of(this).get(BillingViewModel::class.java)
        // Starts the load whose result reaches the `vetDetails` observer below.
        billHistoryViewModel.loadVetDetails()
        // This observer runs on every emission. `setupView` runs only on the first, and each run
        // with a document type starts a fresh load.
        // `documentType` is never reassigned here, so `docType` always comes from
        // `acDocTypeMobileInv`.
        billHistoryViewModel.vetDetails.observe(this) { vetDetails ->

            docType = if (documentType == DocumentType.INVOICE) vetDetails?.acDocTypeMobileInv else vetDetails?.acDocTypeIssue

            userId = vetDetails?.anUserId.toString()

            // The cast assumes the platform returns a `SimpleDateFormat`; its localized pattern,
            // for example a day-month-year form, is what `DateUtils` formats with.
            dateFormatPattern =
                (android.text.format.DateFormat.getDateFormat(this) as SimpleDateFormat).toLocalizedPattern()

            // The adapter is only set at the end of `setupView`, so a null adapter means the
            // screen has not been built yet.
            if (binding.billsRecyclerView.adapter == null)
                setupView(vetDetails)
            // `loadReceipts` dereferences `docType` with `!!`, so a null document type skips the
            // load entirely.
            if (docType != null)
                loadReceipts(
                    docType = docType,
                    keyNum = keyNum,
                    dateTime = dateTime
                )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_close_cash_register, menu)

        val closeCashRegIcon = menu.findItem(R.id.option_close_register).icon
        // `mutate` gives this menu its own drawable state, so the white tint does not spread to
        // other users of the same icon resource.
        closeCashRegIcon?.mutate()
        closeCashRegIcon?.setColorFilter(
            getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )

        // A view model emission or load result can flip `isOffline`, and `invalidateOptionsMenu`
        // reruns this method to apply it.
        if (isOffline)
            menu.findItem(R.id.option_close_register).isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The close item only opens a confirmation; the actual close runs from `onPositiveClick`.
        if (item.itemId == R.id.option_close_register) {
            showCloseWarning()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the toolbar, labels, fab listeners, adapter and the receipt observer; it must run
     * before the first `loadReceipts`, because that observer is what renders loaded data.
     */
    private fun setupView(vetDetails: VetDetailsRoom?) {
        binding.toolbar.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.close_cash_reg)

        binding.billTotalText.text = getString(R.string.total)
        binding.billDateToText.text = getString(R.string.label_bill_date_to)
        binding.billInvoiceToText.text = getString(R.string.label_bill_invoice_to)
        // Truncates to midnight, so opening the screen at 15:30 filters up to 00:00 of the same
        // day, while the clear fab uses the current time without truncation.
        dateTime = DateTime.now()
            .withTimeAtStartOfDay()
            .toLocalDateTime()

        binding.billsRecyclerView.addItemDecoration(DividerDecoration(this))
        binding.billsRecyclerView.setHasFixedSize(true)

        // Tapping a receipt passes its key to `fetchMoveDetail`, which opens the details screen on
        // success.
        val adapter = PosReceiptAdapter { fetchMoveDetail(it) }

        // Resets the filter to "now" with no invoice or receipt and reloads; `loadReceipts`
        // rewrites the date label again before its request.
        binding.clearFab.setOnClickListener {
            dateTime = LocalDateTime.now()
            keyNum = null
            receiptNum = null

            binding.billDateToText.text =
                getString(R.string.label_bill_date_to) + ": " +
                        DateUtils().formatWithPattern(dateTime, dateFormatPattern)

            binding.billInvoiceToText.text = getString(R.string.label_bill_invoice_to) + ": "

            loadReceipts(
                docType = docType,
                keyNum = keyNum,
                dateTime = dateTime
            )
        }

        // The dialog receives the user name, either the date or the receipt number depending on
        // `keyNum`, and the currently shown receipts.
        binding.filterFab.setOnClickListener {
            val bundle = Bundle().apply {
                putString("UserId", preferenceManager.getStringPrefs("username"))
                if (keyNum.isNullOrEmpty())
                    putSerializable("PosMoveReceiptsDate", dateTime)
                else
                    putString("PosMoveReceiptsNum", receiptNum)
                // The cast requires the adapter's list to be an `ArrayList`; an empty or null list
                // is simply not passed.
                if (!adapter.items.isNullOrEmpty())
                    putSerializable("PosMoveReceipts", adapter.items as ArrayList<PosMoveReceipt>)
            }

            // The chosen invoice and date come back through `onInvoiceAndDateSelected`, which this
            // activity implements.
            supportFragmentManager.let {
                PosMoveReceiptsDialog().apply {
                    this.arguments = bundle
                    this.setTargetFragment(null, Constants.REQUEST_POS_RECEIPT)
                    this.show(it, "dialogPosMoveReceipts")
                }
            }
        }

        // Passes the last server response and the current filter to the report dialog; before any
        // successful load the tap is ignored.
        binding.cashSumFab.setOnClickListener {
            if (cashRegWrapper != null) {
                val bundle = Bundle().apply {
                    putSerializable("PosMoveReportByPaymentType", cashRegWrapper)
                    putSerializable("PosMoveReportByPaymentTypeAnKeyNum", keyNum)
                    putSerializable("PosMoveReportByPaymentTypeDocType", docType)
                    putSerializable("PosMoveReportByPaymentTypeDateTime", dateTime)
                }
                val dialog = PosMoveReportDialog()
                dialog.arguments = bundle
                dialog.setTargetFragment(null, 4300)
                dialog.show(supportFragmentManager, "dialogPosMovePaymentType")
            }
        }

        // Setting the adapter last also marks the screen as built for the check in the vet-details
        // observer.
        binding.billsRecyclerView.adapter = adapter

        // Each emission recomputes the total from zero. For example, receipts paying 12.50 and
        // 7.25 show "19.75" followed by the first receipt's `acCurrency`, formatted with the
        // default locale.
        billHistoryViewModel.getPosMoveReceipts.observe(this) { posMoveReceipts ->
            total = BDecimal.ZERO

            // An empty or null list hides the list and the total and shows the empty message.
            if (posMoveReceipts.isNullOrEmpty()) {
                binding.emptyBillLayout.visibility = View.VISIBLE
                binding.emptyHistoryText.text = getString(R.string.empty_list)
                binding.billsRecyclerView.visibility = View.GONE
                binding.cashRegTotalText.visibility = View.GONE
            } else {
                binding.emptyBillLayout.visibility = View.GONE
                binding.billsRecyclerView.visibility = View.VISIBLE
                binding.cashRegTotalText.visibility = View.VISIBLE

                // Replaces the whole list; no diffing against the previous items happens here.
                adapter.items = posMoveReceipts

                for (posReceipt in posMoveReceipts) {
                    total = total.add(posReceipt.anForPay)
                }

                binding.cashRegTotalText.text =
                    "${String.format("%.2f", total)} ${posMoveReceipts[0].acCurrency}"

            }
        }

    }

    /**
     * Requests the receipts that match the filter and routes the outcome either to the view model,
     * to the empty state or to the offline state.
     */
    private fun loadReceipts(
        docType: String?,
        keyNum: String?,
        dateTime: LocalDateTime?,
    ) {
        // Without a connection no request is made, and the screen switches to the offline state in
        // the `else` branch.
        if (ConnectivityHelper(this).isConnectedToNetwork()) {
            // `docType!!` makes a non-null document type a precondition: a null value throws
            // before any request is made.
            val posReceipt = PosMoveReceipt(
                anKeyNum = keyNum,
                acDocType = docType!!,
                adDate = dateTime,
                acUserId = preferenceManager.getStringPrefs("username"),
                type = ReportTypes.OVERVIEW

            )
            binding.billDateToText.text =
                getString(R.string.label_bill_date_to) + ": " +
                        DateUtils().formatWithPattern(dateTime, dateFormatPattern)

            // The list stays unclickable until the request ends, although an empty successful
            // response leaves it unclickable.
            binding.progressBarHolder.progressBar?.show()
            binding.billsRecyclerView.isClickable = false

            // The coroutine only enqueues the call; Retrofit delivers the callbacks on the Android
            // main thread, which is why they touch views directly.
            GlobalScope.launch {
                RestClient.getApiService().getInvoiceForCashRegOpen(posReceipt)
                    .enqueue(object : Callback<CloseCashRegisterWrapper> {
                        // A transport failure shows an error but leaves `isOffline`,
                        // `cashRegWrapper` and the shown list as they were.
                        override fun onFailure(call: Call<CloseCashRegisterWrapper>, t: Throwable) {
                            dismissProgressDialog()
                            binding.progressBarHolder.progressBar?.hide()
                            binding.billsRecyclerView.isClickable = true
                            SnackBarUtil.showSnackBarRed(
                                binding.billsRecyclerView,
                                getString(R.string.server_error)
                            )
                        }

                        override fun onResponse(call: Call<CloseCashRegisterWrapper>, response: Response<CloseCashRegisterWrapper>) {

                            val posMoveWrapper = ResponseHelper(response)

                            dismissProgressDialog()
                            if (posMoveWrapper.isSuccessful()) {

                                // Stored before the emptiness check, so the summary fab also works
                                // for an empty result.
                                cashRegWrapper = response.body()
                                // An empty result counts as nothing to close: it hides the close
                                // menu item by setting `isOffline`.
                                if (cashRegWrapper?.posMoveReceipt.isNullOrEmpty()) {
                                    binding.emptyBillLayout.visibility = View.VISIBLE
                                    binding.emptyHistoryText.text = getString(R.string.empty_list)
                                    binding.billsRecyclerView.visibility = View.GONE
                                    binding.progressBarHolder.progressBar?.hide()
                                    isOffline = true
                                    binding.cashRegTotalText.visibility = View.GONE
                                    invalidateOptionsMenu()

                                } else {
                                    // Publishing here triggers the receipt observer from
                                    // `setupView`, which fills the adapter and recomputes the
                                    // total.
                                    billHistoryViewModel.getPosMoveReceiptsMutable?.value =
                                        cashRegWrapper?.posMoveReceipt
                                    binding.progressBarHolder.progressBar?.hide()
                                    binding.cashRegTotalText.visibility = View.VISIBLE
                                    binding.billsRecyclerView.isClickable = true
                                    isOffline = false
                                    invalidateOptionsMenu()
                                }
                            } else {
                                // A non-successful HTTP response keeps the previous
                                // `cashRegWrapper` but hides the list and the close option.
                                binding.emptyBillLayout.visibility = View.VISIBLE
                                binding.emptyHistoryText.text = getString(R.string.empty_list)
                                binding.billsRecyclerView.visibility = View.GONE
                                binding.progressBarHolder.progressBar?.hide()
                                binding.billsRecyclerView.isClickable = true
                                SnackBarUtil.showSnackBarRed(
                                    binding.billsRecyclerView,
                                    getString(R.string.server_error)
                                )
                                isOffline = true
                                binding.cashRegTotalText.visibility = View.GONE
                                invalidateOptionsMenu()

                            }
                        }
                    })
            }
        } else {

            // Offline, all three fabs are disabled and the list is hidden, so no filter change can
            // retry the load from this screen.
            binding.emptyBillLayout.visibility = View.VISIBLE
            binding.emptyHistoryText.text = getString(R.string.online_error)
            SnackBarUtil.showSnackBarRed(
                binding.billsRecyclerView,
                getString(R.string.no_connectivity)
            )
            binding.cashSumFab.isEnabled = false
            binding.clearFab.isEnabled = false
            binding.filterFab.isEnabled = false
            binding.billsRecyclerView.visibility = View.GONE
            isOffline = true
            invalidateOptionsMenu()
        }
    }


    override fun onNegativeClick(tag: String?) {}

    /**
     * The tag equals the `dialogFirstUse` value and show tag set in `showCloseWarning`; other tags
     * are ignored.
     */
    override fun onPositiveClick(tag: String?) {
        when (tag) {
            "dialog close cash reg warning" -> closeCashRegister()

        }
    }

    override fun onNeutralClick(tag: String?) {}

    /**
     * Loads one move by its key and opens its details; failures and missing connectivity only show
     * a snackbar.
     */
    private fun fetchMoveDetail(acKey: String?) {

        if (ConnectivityHelper(this).isConnectedToNetwork()) {

            val call = RestClient.getApiService().getMoveDetail(acKey)

            call.enqueue(object : Callback<MoveWrapper> {
                override fun onFailure(call: Call<MoveWrapper>?, throwable: Throwable?) {
                    SnackBarUtil.showSnackBarRed(
                        binding.billsRecyclerView,
                        getString(R.string.error)
                    )
                }

                override fun onResponse(call: Call<MoveWrapper>?, response: Response<MoveWrapper>?) {
                    val moveWrapperHelper = ResponseHelper(response)
                    if (moveWrapperHelper.isSuccessful()) {

                        val moveWrapper: MoveWrapper? =
                            response?.body()
                        // Both flags are set only on the received objects before they are handed
                        // to the details screen; nothing here stores them.
                        moveWrapper?.treatmentData?.treatmentHeadRoom?.let {
                            it.sentToPantheon = true
                        }

                        moveWrapper?.move?.let {
                            it.wasSentToPantheon = true
                        }


                        openBillDetails(moveWrapper)

                    } else {
                        SnackBarUtil.showSnackBarRed(
                            binding.billsRecyclerView,
                            getString(R.string.error)
                        )
                    }
                }
            })

        } else {

            SnackBarUtil.showSnackBarRed(
                binding.billsRecyclerView,
                getString(R.string.no_connectivity)
            )
        }
    }

    /**
     * The wrapper goes to the details activity as a serialized extra, marked as online and with
     * this screen's document type.
     */
    private fun openBillDetails(moveWrapper: MoveWrapper?) {
        val detailActivity = Intent(this, BillHistoryDetailsActivity::class.java)
        detailActivity.putExtra("BillHistoryIsOffline", false)
        detailActivity.putExtra("Move Wrapper", moveWrapper)
        detailActivity.putExtra("BillAction", documentType)
        startActivity(detailActivity)
    }

    /**
     * Shows a cancelable confirmation whose positive button leads, through `onPositiveClick`, to
     * `closeCashRegister`.
     */
    private fun showCloseWarning() {
        val bundle = Bundle()
        bundle.apply {
            putString("dialogFirstUse", "dialog close cash reg warning")
            putString("dialogTitle", getString(R.string.warning))
            putString("dialogMessage", getString(R.string.close_cash_reg_warning))
            putBoolean("showPositiveButton", true)
            putBoolean("showNegativeButton", true)
            putString("dialogPositiveButtonText", getString(R.string.close2))
        }
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        dialog.isCancelable = true
        dialog.show(fragmentManager, "dialog close cash reg warning")
    }

    private fun closeCashRegister() {
        if (ConnectivityHelper(this).isConnectedToNetwork()) {
            // The request runs on the IO dispatcher, and each UI update below switches back to the
            // main dispatcher.
            closeJob = GlobalScope.launch(DispatcherProvider.io()) {
                // Without a selected date, fall back to 1.1.1900
                val currentDateTime = if (dateTime == null)
                    DateTime(1900, 1, 1, 0, 0, 0)
                        .toLocalDateTime()
                else
                    dateTime

                // Built from the current filter state, so closing uses the same receipt number,
                // document type and date that the list was loaded with.
                val cashRegRoom = CashRegisterRoom(
                    receiptNumber = receiptNum,
                    docType = docType,
                    anUserId = userId,
                    adAtDateTime = currentDateTime

                )
                val call = RestClient.getApiService().closeCashReg(cashRegRoom)

                // The helper returns `Either`: `Left` carries a failure with a message, `Right`
                // means success; `call!!` requires the API to return a call.
                val either = NetworkHelper.genericPostCallToRetrofit(call!!)
                when (either) {
                    is Either.Left -> {
                        // Every failure hides the progress bar and shows its message.
                        when (either.value) {
                            is ObvimexFailure.Message -> {
                                launch(DispatcherProvider.main()) {
                                    binding.progressBarHolder.progressBar?.hide()
                                    SnackBarUtil.showSnackBarRed(
                                        binding.billsRecyclerView,
                                        either.value.getMessage()
                                    )
                                }
                            }
                            else -> {
                                launch(DispatcherProvider.main()) {
                                    binding.progressBarHolder.progressBar?.hide()
                                    SnackBarUtil.showSnackBarRed(
                                        binding.billsRecyclerView,
                                        either.value.getMessage()
                                    )
                                }
                            }
                        }
                    }

                    is Either.Right -> {
                        launch(DispatcherProvider.main()) {
                            binding.progressBarHolder.progressBar?.hide()
                            SnackBarUtil.showSnackBarGreen(
                                binding.billsRecyclerView,
                                getString(R.string.cash_register_closed_success)
                            )
                        }
                        // Open the history one second later
                        launch {
                            // This delay runs in a child of `closeJob`, so it ends early if the
                            // activity is destroyed first.
                            delay(1000)
                            launch(DispatcherProvider.main()) {
                                openHistory()
                            }
                        }
                    }
                }
            }
        } else {
            SnackBarUtil.showSnackBarRed(
                binding.billsRecyclerView,
                getString(R.string.no_connectivity)
            )
        }
    }

    /**
     * Called by the filter dialog: it updates both labels and the shared filter state, then
     * reloads. For example, invoice "123" shows its label followed by ": 123", and a null invoice
     * shows ": null".
     */
    override fun onInvoiceAndDateSelected(
        invoiceNum: String?,
        date: LocalDateTime?,
        receiptNum: String?,
    ) {
        binding.billInvoiceToText.text = getString(R.string.label_bill_invoice_to) + ": $invoiceNum"
        binding.billDateToText.text = getString(R.string.label_bill_date_to) + ": " +
                DateUtils().formatWithPattern(date, dateFormatPattern)

        dateTime = date
        keyNum = invoiceNum
        this.receiptNum = receiptNum

        loadReceipts(
            docType = docType,
            keyNum = invoiceNum,
            dateTime = date
        )
    }

    /**
     * Starts the close history screen without finishing this one, so Back returns here.
     */
    fun openHistory() {
        val intent = Intent(this, CloseCashRegHistoryActivity::class.java)
        startActivity(intent)

    }
}
