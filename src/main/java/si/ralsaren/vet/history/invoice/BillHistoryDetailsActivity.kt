/*
 * Shows one stored invoice or delivery and drives the actions offered on it: preview, share and
 * print, fiscalization, storno, editing, and a change of invoice subject. Start-up runs onCreate,
 * then loadVetDetails, which reads vet details on a background coroutine before readIntentExtras,
 * setupMoveItemsList, updateMoveDetails and observeViewModel run on the main dispatcher. Database
 * and network work runs in GlobalScope coroutines or Retrofit callbacks, and views are updated on
 * the main dispatcher. Several fields are shared across these flows. moveWrapper is replaced after
 * each successful fetch, and editAction is chosen before a storno or edit and then acted on by
 * showEditAfterFlow once the flow ends. skipCopyNumber, pendingWrapper and copyNumber control copy
 * counting when printing. A storno runs showStornoConfirmation, an optional quantity reset,
 * startStorno, loadObvimexData, onStornoKeyReceived and finally showEditAfterFlow.
 */
package si.ralsaren.vet.history.invoice

import si.ralsaren.vet.history.shared.MoveItemHistoryDetailAdapter
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.BadTokenException
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import renletix.si.custom.CertificateBL
import dispatchers.DispatcherProvider
import welnetro.MoveCopyNumbers
import welnetro.ObvimexFailure
import si.ralsaren.vet.databinding.ActivityBillHistoryDetailBinding
import app.drawer.DividerDecoration
import ui.dialog.ConfirmDialogFragment
import treatment.ui.OwnerChangedDialog
import edit.EditUtil
import arrow.core.Either
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.settings.DateSettingsLauncher
import app.sync.OfflineSyncManager
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.response.ResponseHelper
import org.joda.time.LocalDateTime
import org.json.JSONObject
import app.printer.ReceiptFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.db_room.model.invoice.PrintCounter
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb
import si.ralsaren.vet.hide
import si.ralsaren.vet.history.model.EditAction
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.InvoiceEditPaymentTypeActivity
import si.ralsaren.vet.invoice.SelectCustomerAndRecipientFragment
import app.pdf.InvoiceWithTreatmentReportTask
import app.pdf.MoveInvoiceReportTask
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalStatusType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.settings.FiscalSettingsActivity
import si.ralsaren.vet.show
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.TreatmentAcKeySafety
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import app.pdf.layout.OfflineQueue
import app.pdf.layout.ScreenFlags
import app.obvimex.InvoiceFlowState
import app.obvimex.InvoiceFlowStep
import si.ralsaren.vet.invoice.bl.BillStep
import app.obvimex.FiscalViewModel
import si.ralsaren.vet.invoice.bl.BillViewModel
import si.ralsaren.vet.invoice.bl.stornoInvoiceAndSendToPantheon
import app.obvimex.ProcessLog
import java.math.BigDecimal
import java.util.Locale
import si.ralsaren.vet.misc.constants.Constants

/**
 * Implements three callback interfaces. PrintController reports through onPrintFinished(Boolean),
 * ConfirmDialogFragment through onPositiveClick, onNegativeClick and onNeutralClick, and the owner
 * selection fragment through onSubjectSelected.
 */
class BillHistoryDetailsActivity : BaseActivity(),
    PrintController.PrintListener,
    ConfirmDialogFragment.ConfirmListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    /**
     * setContentView in onCreate is the first use, so later reads from coroutines get the instance
     * that already exists. LazyThreadSafetyMode.NONE only skips the locking around that first
     * creation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBillHistoryDetailBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate through setupPrintController. printReceipt still checks isInitialized
     * and creates a controller when none exists.
     */
    private lateinit var printController: PrintController
    /**
     * Obtained from ViewModelProviders in onCreate. Its fiscalize, refiscalizeSubject and
     * loadInStornoTable calls report back through LiveData, which observeViewModel and
     * updateStornoState observe.
     */
    private lateinit var billViewModel: FiscalViewModel
    /**
     * Collects the InvoiceFlowStep values seen on operationState. It is cleared whenever a Start
     * step arrives, so it holds only the steps of the latest flow.
     */
    private val processLog = ProcessLog()

    /**
     * The document on screen. It comes from the "Move Wrapper" intent extra and is replaced by
     * each successful fetchMoveDetail, by onMoveUpdated after a subject refiscalization, and by
     * pendingWrapper once a print finishes. Many callers dereference it with !!, so they need it
     * non-null.
     */
    var moveWrapper: MoveWrapper? = null
    /**
     * Taken once from the intent's move and handed to the adapter when the list is built. Later
     * fetches do not change it.
     */
    private var currency: String? = null
    private var adapter: MoveItemHistoryDetailAdapter? = null
    /**
     * Loaded by loadVetDetails before any view is filled. The clerk checks, key and fiscal number
     * formatting, and the rounding and warehouse given to storno treatments all use it.
     * updateFiscalNumber and the storno menu items use !!, so those paths need it loaded.
     */
    private var vetDetails: VetDetailsRoom? = null

    /**
     * Offline history entries hide obvimex and delivery storno.
     */
    private var isOffline = false

    /**
     * These three flags drive the storno and edit items in onCreateOptionsMenu. updateStornoState
     * sets them to false once the document is found to be a storno, to have been cancelled, or to
     * be listed in the storno table.
     */
    private var showAction = true
    private var showEditMenu = true
    private var showStornoMenu = true
    /**
     * The receiver chosen in onSubjectSelected. postInvoiceAfterSubjectChange writes it into the
     * wrapper and databases, and applySubjectLocally applies it again to every freshly fetched
     * wrapper, because nothing resets it.
     */
    private var subject: String? = null

    /**
     * Starts as INVOICE and is replaced by the "BillAction" extra when present. It selects titles
     * and messages, the counter type, the report and receipt layout, and which menu items appear.
     */
    var documentType = DocumentType.INVOICE

    // region toolbar
    private fun showEditOptions() {
        // Each index in the list maps to an EditAction. The field is set before the edit method
        // runs, so EditUtil.saveTreatment receives the chosen action.
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.select))
        val types =
            arrayOf(
                getString(R.string.edit_treatment),
                getString(R.string.edit_invoice),
                getString(R.string.edit_treatment_invoice),
                getString(android.R.string.cancel)
            )
        // Index 3 is the cancel entry and stores NO_EDIT, which makes a later showEditAfterFlow do
        // nothing.
        alertDialog.setItems(types) { dialogInterface, which ->
            when (which) {
                0 -> {
                    editAction = EditAction.EDIT_TREATMENT
                    editTreatment()
                }
                1 -> {
                    editAction = EditAction.EDIT_INVOICE
                    editInvoice()
                }
                2 -> {
                    editAction = EditAction.EDIT_TREATMENT_AND_INVOICE
                    editTreatmentAndInvoice()
                }

                3 -> {
                    editAction = EditAction.NO_EDIT
                }
            }
        }
        alertDialog.create().show()
    }

    private fun showStornoDialog() {
        // Prepare the linked treatments so that their quantities can be reset
        if (moveWrapper?.consolidatedTreatments != null && moveWrapper?.consolidatedTreatments!!.isNotEmpty()) {
            // Reset before rebuilding, so a second opening of the dialog does not append the same
            // treatments twice.
            consolidatedTreatments = emptyList()
            moveWrapper?.consolidatedTreatments?.forEach { treatment ->
                val consolidatedTreatment = TreatmentWrapper()
                consolidatedTreatment.treatmentHeadRoom = treatment?.treatmentHeadRoom
                // Uses !! on animals, so every linked treatment must carry an animal list.
                consolidatedTreatment.animals = treatment?.animals!!
                consolidatedTreatment.treatmentHeadRoom?.acMoveKey = moveWrapper?.move?.acKey
                // Rounding comes from vetDetails.masterRoundItem and falls back to 2 when
                // vetDetails or that field is null. For example, masterRoundItem 3 gives
                // BigDecimal 3, and a missing value gives BigDecimal 2.
                consolidatedTreatment.treatmentHeadRoom?.anRoundItem = BigDecimal(vetDetails?.masterRoundItem ?: 2)
                consolidatedTreatment.treatmentHeadRoom?.acWarehouse = vetDetails?.acMobileInvWarehouse
                consolidatedTreatments = consolidatedTreatments?.plus(consolidatedTreatment)
            }
        } else {
            // Single-treatment path. It requires treatmentData with animals, because the !! on
            // animals throws otherwise.
            treatmentWrapper = TreatmentWrapper()
            treatmentWrapper!!.treatmentHeadRoom = moveWrapper?.treatmentData?.treatmentHeadRoom
            treatmentWrapper!!.animals = moveWrapper?.treatmentData?.animals!!
            treatmentWrapper!!.treatmentHeadRoom?.acMoveKey = moveWrapper?.move?.acKey
            treatmentWrapper!!.treatmentHeadRoom?.anRoundItem = BigDecimal(vetDetails?.masterRoundItem ?: 2)
            treatmentWrapper!!.treatmentHeadRoom?.acWarehouse = vetDetails?.acMobileInvWarehouse
        }

        val alertDialog = AlertDialog.Builder(this)
        // The title and message switch between the invoice and delivery texts on documentType
        // alone.
        alertDialog.setTitle(
            if (documentType == DocumentType.INVOICE) {
                R.string.linked_treatment
            } else {
                R.string.storno_delivery
            }
        )
        alertDialog.setMessage(
            if (documentType == DocumentType.INVOICE) {
                R.string.storno_warning
            } else {
                R.string.storno_warning_delivery
            }
        )

        // Goes to the storno without zeroing any quantities. Because startStorno only launches
        // asynchronous work, the EDIT_TREATMENT value set right after it is already in place when
        // showEditAfterFlow runs at the end, which then opens the treatment editor.
        alertDialog.setPositiveButton(R.string.open_treatment) { _, _ ->
            startStorno()
            editAction = EditAction.EDIT_TREATMENT
        }
        // Zeroes the billed quantities first, then reaches startStorno through
        // submitConsolidatedTreatments or submitTreatment. A consolidated submission that fails
        // stops before the storno.
        alertDialog.setNegativeButton(R.string.delete_quantities,
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (consolidatedTreatments != null && consolidatedTreatments!!.isNotEmpty()) {
                    // Consolidated treatments are submitted one after another, starting at index
                    // 0.
                    submitConsolidatedTreatments(consolidatedTreatments!!, 0)
                } else {
                    submitTreatment(treatmentWrapper!!)
                }
                dialogInterface.dismiss()
            })
        alertDialog.create().show()
    }

    /**
     * A true b comes from the invoice-only storno item and goes straight to startStorno. A false b
     * first offers showStornoDialog when the move has treatment data, so that linked quantities
     * can be handled.
     */
    private fun showStornoConfirmation(b:Boolean) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle(if (documentType == DocumentType.INVOICE) R.string.storno else R.string.storno_delivery)
        alertBuilder.setMessage(if (documentType == DocumentType.INVOICE) R.string.storno_warning else R.string.storno_warning_delivery)
        alertBuilder.setPositiveButton(R.string.cancellation) { dialog, _ ->
            if (!b)
                // hasTreatmentData()!! needs moveWrapper to be non-null when the button is
                // pressed.
                if (moveWrapper?.hasTreatmentData()!!)
                    showStornoDialog()
                else
                    startStorno()
            else
                startStorno()
        }
        // Cancelling puts editAction back to NO_EDIT, which clears the STORNO_INOVICE value set
        // when the menu item was chosen.
        alertBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
            editAction = EditAction.NO_EDIT
            dialog.dismiss()
        }
        val alert: AlertDialog = alertBuilder.create()
        alert.show()
    }
    // endregion

    // region events
    private fun showSettingsDialog(b: Boolean) {
        // A true b shows a general vet-data error with only a positive button and comes from a
        // failed refreshCounters. A false b shows the time warning with a settings button and a
        // negative button and comes from a failed loadObvimexData. Either positive click reaches
        // onPositiveClick, which opens date settings whatever the tag.
        val bundleSettings = Bundle()
        if (b) {
            bundleSettings.putString("dialogFirstUse", "dialogYearGeneralError")
            bundleSettings.putString("dialogTitle", getString(R.string.action_settings))
            bundleSettings.putString("dialogMessage", getString(R.string.vet_data_error_message))
            bundleSettings.putBoolean("showPositiveButton", true)
            val frag = ConfirmDialogFragment()
            frag.arguments = bundleSettings
            frag.isCancelable = true
            frag.show(supportFragmentManager, "dialogYearGeneralError")
        } else {
            bundleSettings.putString("dialogFirstUse", "dialogDateSettings")
            bundleSettings.putString("dialogTitle", getString(R.string.action_settings))
            bundleSettings.putString("dialogMessage", getString(R.string.label_time_warning))
            bundleSettings.putBoolean("showPositiveButton", true)
            bundleSettings.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            bundleSettings.putBoolean("showNegativeButton", true)
            val frag = ConfirmDialogFragment()
            frag.arguments = bundleSettings
            frag.isCancelable = true
            frag.show(supportFragmentManager, "dialogDateSettings")
        }
    }

    /**
     * Shows progress and keeps the screen on until the refiscalization reports back.
     * onSubjectUpdateError clears both directly, and on success postInvoiceAfterSubjectChange
     * clears them.
     */
    private fun updateInvoiceSubject(subject: String) {
        if (moveWrapper == null) {
            SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.error_try_again))
            return
        }
        val progress = binding.progressbarHolder.progressbar
        progress.show()
        ScreenFlags.keepScreenOn(this)

        // The view model receives the current wrapper and the new subject. The success callback
        // carries the wrapper to use from then on.
        billViewModel.refiscalizeSubject(
            moveWrapper!!,
            subject,
            onSuccess = { onMoveUpdated(it) },
            onError = { onSubjectUpdateError(it) }
        )
    }
    /**
     * The refiscalized wrapper replaces the current one before it is posted, so the post sends the
     * updated data.
     */
    private fun onMoveUpdated(updatedMoveWrapper: MoveWrapper) {
        moveWrapper = updatedMoveWrapper
        postInvoiceAfterSubjectChange()
    }

    private fun onSubjectUpdateError(errorMessage: String) {
        // Switches to the main dispatcher, because the view model callback gives no thread
        // guarantee.
        GlobalScope.launch(DispatcherProvider.main()) {
            binding.progressbarHolder.progressbar.hide()
            ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
            SnackBarUtil.showSnackBarRed(binding.rvMoveItems, errorMessage)
        }
    }

    /**
     * Appends the server message after a blank line to the fixed error text. It is used by both
     * postInvoiceCopy and postInvoiceAfterSubjectChange.
     */
    private fun showPantheonError(errorMessage: String?) {
        GlobalScope.launch(DispatcherProvider.main()) {
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
                this@BillHistoryDetailsActivity
            )
            alertDialogBuilder.setTitle(resources.getString(R.string.send_invoice_copy))
            alertDialogBuilder
                .setMessage(resources.getString(R.string.error_send_copy_to_pantheon) + "\n \n" + errorMessage)
                .setNegativeButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            val alertDialog = alertDialogBuilder.create()
            // BadTokenException is caught for the case where the activity window is already gone
            // when the coroutine runs.
            try {
                alertDialog.show()
            } catch (e: BadTokenException) {
                Log.e("BillHistoryDetailsActivity", "Alert tried opening when activity is closed")
            }
        }
    }

    /**
     * The first two characters become the counter prefix, and the rest of the key, with leading
     * zeros removed, becomes the number. For example, if removeKeyPrefix returns "000123", the
     * counter stores 123. A key shorter than two characters makes substring throw, and an all-zero
     * remainder becomes "", which makes toLong throw. It runs on the IO coroutine of
     * onStornoKeyReceived.
     */
    private fun saveCounterForAcKey(acKey: String?) {
        if (acKey != null) {
            val prefix = acKey.substring(0, 2)
            val moveCounterNumber: String =
                AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0')
            // Invoices store a MOVE_ACKEY counter and deliveries a DELIVERY_ACKEY counter. The
            // other fields are the same in both branches.
            val counter = if (documentType == DocumentType.INVOICE) {
                Counter(
                    CounterType.MOVE_ACKEY,
                    moveCounterNumber.toLong(),
                    prefix,
                    "",
                    null
                )
            } else {
                Counter(
                    CounterType.DELIVERY_ACKEY,
                    moveCounterNumber.toLong(),
                    prefix,
                    "",
                    null
                )
            }
            AppDatabase.getDefaultDatabase().counterDao().insert(counter)
        }
    }

    /**
     * Writes the freshly fetched move into the default database on IO. It returns at once when
     * there is no move.
     */
    private fun saveMoveSnapshot() {
        val move = moveWrapper?.move ?: return
        GlobalScope.launch(DispatcherProvider.io()) {
            AppDatabase.getDefaultDatabase().moveDao().insertMove(move)
        }
    }

    /**
     * Applies the pending subject again after a fetch, because the server copy may still carry the
     * old receiver. It updates the in-memory wrapper, the temporary treatment record and the
     * stored move, then reads the move back for logging. Without a pending subject it returns at
     * once.
     */
    private fun applySubjectLocally() {
        val selectedSubject = subject ?: return
        moveWrapper?.move?.acReceiver = selectedSubject
        moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject = selectedSubject
        moveWrapper?.treatmentData?.treatmentHeadRoom?.acPrsn3 = selectedSubject
        // Marks the third person as payer, so printDocumentAsync later takes the payer from
        // acPrsn3.
        moveWrapper?.treatmentData?.treatmentHeadRoom?.abIsPayerPrsn3 = true
        GlobalScope.launch(DispatcherProvider.io()) {
            Log.d(
                "BillHistoryDetails",
                "applyPendingSubjectLocally() acKey=${moveWrapper?.move?.acKey} desired='${selectedSubject}' -> upis u baze"
            )

            // The temporary treatment is updated only when the wrapper has a treatment key.
            moveWrapper?.treatmentData?.treatmentHeadRoom?.acKey?.let {
                TempDatabase.getDefaultDatabase().treatmentDao().updateSubject(
                    it,
                    selectedSubject
                )
            }

            val dao = AppDatabase.getDefaultDatabase().moveDao()
            dao.updateInvoiceReceiver(
                selectedSubject,
                moveWrapper?.move?.acKey
            )

            // Nakon updata ovdje re-fetch wrapper i logiramo
            val refreshedAfter = AppDatabase.getDefaultDatabase().moveDao().findByKey(moveWrapper?.move?.acKey)
            Log.d(
                "BillHistoryDetails",
                "Nakon updateInvoiceReceiver (applyPendingSubjectLocally): acKey=${moveWrapper?.move?.acKey}, dbReceiver='${refreshedAfter?.move?.acReceiver}'"
            )
        }

    }

    // True when the document was printed today
    private fun checkYearCorrect(): Boolean {
        // Returns false when the document has no print time.
        val adDateTimePrint = moveWrapper?.move?.adDateTimePrint ?: return false
        // The anonymous object only groups the current year, month and day. Comparing all three
        // means the same local calendar day, so a document printed yesterday gives false even
        // within the same year.
        val calendar = LocalDateTime.now().let { now ->
            object {
                val year = now.year
                val month = now.monthOfYear
                val day = now.dayOfMonth
            }
        }
        return adDateTimePrint.year == calendar.year && adDateTimePrint.monthOfYear == calendar.month && adDateTimePrint.dayOfMonth == calendar.day
    }

    /**
     * Set by printInvoiceCopy and printDocumentAsync from MoveCopyNumbers.nextCopyNumber and
     * written to the print counter afterwards. A value of 0 stops printing with the
     * copy-unavailable message, and null lets printing go ahead.
     */
    private var copyNumber: Int? = null
    /**
     * Builds plain receipt text for the Bluetooth printer and runs on a background coroutine
     * started by printCopyAsync. The copy record here uses the formatted key from
     * getNiceFormatedAcKey.
     */
    private fun printInvoiceCopy() {
        var moveCopyRoom : MoveCopyRoom? = null
        moveWrapper?.move
        // When skipCopyNumber is set, moveCopyRoom stays null and copyNumber keeps its earlier
        // value, so the receipt is built without copy data.
        if (!skipCopyNumber) {
            copyNumber = MoveCopyNumbers.nextCopyNumber(moveWrapper)

            moveCopyRoom = MoveCopyRoom(
                null,
                moveWrapper?.getNiceFormatedAcKey(vetDetails),
                null,
                null,
                null,
                null,
                LocalDateTime.now()
            )
            moveCopyRoom.copyNumber = copyNumber!!
        }

        // Printing goes ahead when the device is online, when copy numbering is skipped, or when a
        // wrapper is present. Otherwise the copy-unavailable message shows.
        if (ConnectivityHelper.isOnline(this) || skipCopyNumber || moveWrapper != null) {
            if (copyNumber == null || copyNumber!! != 0) {

                // Moves with treatment data use buildDocument, which also takes documentType. All
                // others use buildInvoice with an empty extra list.
                val hasTreatmentData = moveWrapper?.hasTreatmentData()!!
                val receiptString =
                    if (hasTreatmentData)
                        ReceiptFormatter(this).buildDocument(moveWrapper!!, moveCopyRoom, documentType)

                    else
                        ReceiptFormatter(this).buildInvoice(moveWrapper!!,moveCopyRoom,
                            ArrayList()
                        )


                Log.d("BillDetails",receiptString)
                var barcode: String? = null
                val obvimexForInvoice = moveWrapper?.moveObvimex
                // Only the first obvimex record supplies the barcode. Without records the
                // receipt prints with no barcode.
                if (obvimexForInvoice != null && moveWrapper?.moveObvimex!!.isNotEmpty()) {
                    barcode = moveWrapper?.moveObvimex?.get(0)?.acBarcode
                }
                // printReceipt touches views and permissions, so it is moved onto the main
                // dispatcher from the background coroutine.
                GlobalScope.launch(DispatcherProvider.main()) {
                    printReceipt(receiptString, barcode)

                }
                return
            }
        }
        // Reached when copyNumber is 0 or the connectivity condition fails.
        SnackBarUtil.showSnackBarRed(
            binding.rvMoveItems,
            getString(R.string.printing_invoice_copy_unavailable)
        )
    }
    //endregion

    // region helper methods
    private fun resetDateLabel() {
        // Document types other than INVOICE and DELIVERY fall back to the generic value date
        // label.
        val text = when (documentType) {
            DocumentType.INVOICE -> getString(R.string.invoice_date_no_time)
            DocumentType.DELIVERY -> getString(R.string.delivery_date_no_time)
            else -> getString(R.string.value_date)
        }
        binding.tvInvoiceDate.text = text
    }

    /**
     * Callback of the PDF report tasks. Only a successful PRINT resumes a pending flow: it
     * restores pendingWrapper, clears skipCopyNumber and runs showEditAfterFlow. Preview, share
     * and failures change nothing here.
     */
    private fun onPrintFinished(result: Boolean, action: PdfCreatorUtil.PdfAction) {
         if (result && action == PdfCreatorUtil.PdfAction.PRINT) {
            pendingWrapper?.also { wrapper ->
                moveWrapper = wrapper
                pendingWrapper = null
                skipCopyNumber = false
                showEditAfterFlow()
            }
        }
    }

    /**
     * A wrong-clerk error is shown when vet details or the clerk is missing, or when the clerk
     * differs. In a country without obvimex the method returns silently.
     */
    private fun checkObvimex() {
        if (vetDetails != null) {
            val clerkId = moveWrapper?.move?.anClerk
            if (clerkId != null) {
                val details = vetDetails
                // The clerk on the move must match the vet's clerk. Each failed outer check falls
                // through to the wrong-clerk message at the end.
                if (details != null && details.isClerkSame(moveWrapper?.move?.anClerk)) {
                    if (LanguageManager(this).isSupportedCountry()) {
                        moveWrapper?.let { wrapper ->
                            if (wrapper.isFiscalized()) {
                                SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.bill_fiscalized_error))
                                return
                            }
                            val moveFiscalizations = wrapper.moveObvimex
                            val stornoStatus = FiscalStatusType.getFiscalStatusTypeByFiscalStatus(wrapper.move?.acFiscStatus)
                            // When the fiscal status is anything other than NONE, every
                            // obvimex record must carry a non-blank ZIK before fiscalizing
                            // again.
                            val hasFiscalStatus =
                                stornoStatus != FiscalStatusType.NONE
                            if (moveFiscalizations.isNotEmpty() && hasFiscalStatus) {
                                for (moveObvimex in moveFiscalizations) {
                                    val fiscalZik = moveObvimex.acZIK
                                    if (fiscalZik == null || fiscalZik.isBlank()) {
                                        SnackBarUtil.showSnackBarRed(
                                            binding.root,
                                            "Fiskalizacija nije mogu\u010da"
                                        )
                                        return
                                    }
                                }
                            }
                            // fiscalizeInvoice repeats the country check and adds the print date,
                            // certificate and storno checks.
                            fiscalizeInvoice()
                        }
                    }
                    return
                }
            }
        }
        SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.wrong_clerk_error))
    }

    /**
     * The checks run in this order: print date, supported country, certificate path, certificate
     * password, then whether the move is a storno. A missing path shows a snackbar with an action
     * that opens FiscalSettingsActivity on page 1. A missing password only shows
     * error_certificate.
     */
    private fun fiscalizeInvoice() {
        if (moveWrapper?.move?.adDateTimePrint == null) {
            SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.error_invoice_date))
            return
        }
        if (!LanguageManager(this).isSupportedCountry()) {
            SnackBarUtil.showSnackBarRed(
                binding.root,
                getString(R.string.obvimex_not_supported_for_your_localization)
            )
            return
        }
        val certificatePath = preferenceManager.getStringPrefs("certificate path")
        if (certificatePath != null && !certificatePath.isBlank()) {
            val certificatePassword = preferenceManager.getStringPrefs("certificatePassword")
            if (certificatePassword != null && !certificatePassword.isBlank()) {
                // A regular invoice is fiscalized with toPrint set to true. The progress shown
                // here is hidden later by the printState and operationState observers.
                if (moveWrapper?.move?.acStorno == null) {
                    binding.progressbarHolder.progressbar.show()
                    ScreenFlags.keepScreenOn(this)
                    billViewModel.fiscalize(
                        LanguageManager(this).getCountry(),
                        moveWrapper,
                        true,
                        toPrint = true
                    )
                    return
                }
                // A storno document is fiscalized together with the document it cancels
                RestClient.getApiService().getMoveDetail(moveWrapper?.move?.acStorno)
                    .enqueue(object : Callback<MoveWrapper> {
                        // A network failure shows the generic error. In this branch no progress
                        // was shown, so none needs hiding.
                        override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                            SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error))
                        }

                        // Only a successful response starts fiscalization, and it passes the
                        // cancelled document as stornoWrapper. An unsuccessful response is ignored
                        // with no message.
                        override fun onResponse(call: Call<MoveWrapper>, response: Response<MoveWrapper>) {
                            if (ResponseHelper(response).isSuccessful()) {
                                val stornoWrapper = response.body()
                                billViewModel.fiscalize(
                                    LanguageManager(this@BillHistoryDetailsActivity).getCountry(),
                                    moveWrapper,
                                    true,
                                    true,
                                    stornoWrapper
                                )
                            }
                        }
                    })
                return
            }
            SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.error_certificate))
            return
        }
        val intent = Intent(this, FiscalSettingsActivity::class.java)
        intent.putExtra("ViewPageFragmentNumber", 1)
        SnackBarUtil.showSnackBarRedWithActionCertificate(binding.root, getString(R.string.select_certificate), intent)
    }

    /**
     * Fills the toolbar, totals, dates, receiver, items and buttons from moveWrapper. It runs once
     * after the vet details load and again after every successful fetch, so every view it sets is
     * rewritten each time.
     */
    private fun updateMoveDetails() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (documentType == DocumentType.INVOICE) getString(R.string.bill_history_details)
        else getString(R.string.delivery_details)

        // "%.2f" uses the default locale, so the decimal separator follows the device. For
        // example, 12.5 with currency EUR shows "12,50 EUR" under a comma-decimal locale.
        var value = String.format("%.2f", moveWrapper?.move?.anForPay)
        value += " " + moveWrapper?.move?.acCurrency

        resetDateLabel()
        // updateStornoState reads the move key with !! before the null check that follows, so a
        // wrapper without a move or key fails there first.
        updateStornoState()

        binding.tvAmountTotalForpay.text = value
        updateFiscalNumber()

        val move = moveWrapper?.move
        if (move == null) {
            SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error))
            finish()
            return
        }
        // The receiver's name is looked up on IO and set on the main dispatcher. An unknown
        // subject leaves the text null.
        GlobalScope.launch(DispatcherProvider.io()) {
            val receiver = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(move.acReceiver)
            withContext(DispatcherProvider.main()) {
                binding.tvBillRecipient.text = receiver?.acName
            }
        }
        binding.tvDate.text = DateUtils.formatDate(move.adDate)
        binding.tvIssuer.text = move.acIssuer
        binding.tvBillAckey.text = moveWrapper?.getNiceFormatedAcKey(vetDetails)
        binding.tvSubTotal.text =
            String.format("%.2f", move.anValue) + " " + move.acCurrency
        binding.tvVatTotal.text =
            String.format("%.2f", move.anVAT) + " " + move.acCurrency
        // compareTo ignores scale, so a discount of 0.00 hides the row just as null does.
        if (move.anDiscount == null || move.anDiscount!!.compareTo(BigDecimal.ZERO) == 0) {
            binding.tvDiscountTotalTitle.visibility = View.GONE
            binding.tvDiscountTotal.visibility = View.GONE
        } else {
            binding.tvDiscountTotal.text =
                String.format("%.2f", move.anDiscount) + " " + move.acCurrency
        }
        // Shows the amount text first. For invoices with cash items, the coroutine below replaces
        // it with payment method names, and deliveries hide the whole row.
        binding.tvPaymentType.text = value
        val moveObvimex = moveWrapper?.moveObvimex
        // The fiscal date comes only from the first obvimex record and shows only when the wrapper
        // reports it as fiscalized and that date is set.
        if (moveObvimex != null && moveObvimex.isNotEmpty()) {
            val obvimexForInvoice = moveWrapper?.moveObvimex?.get(0)
            if (moveWrapper?.isFiscalized() == true && obvimexForInvoice?.adFiscalDate != null) {
                binding.tvFiscalDate.text = DateUtils.formatDateTime(obvimexForInvoice.adFiscalDate)
                binding.tvFiscalDate.visibility = View.VISIBLE
                binding.tvFiscalDateTitle.visibility = View.VISIBLE
            } else {
                binding.tvFiscalDate.visibility = View.GONE
                binding.tvFiscalDateTitle.visibility = View.GONE
            }

        } else {
            binding.tvFiscalDate.visibility = View.GONE
            binding.tvFiscalDateTitle.visibility = View.GONE
        }

        if (moveWrapper?.moveCashItems != null) {
            if (moveWrapper?.moveCashItems?.isNotEmpty()!! && documentType == DocumentType.INVOICE) {

                //setting payment info
                GlobalScope.launch {
                    val methods = moveWrapper?.moveCashItems?.map { it.acPayMethod }!!
                    val paymentMethods =
                        AppDatabase.getDefaultDatabase().paymentMethodsDao().findAllByIds(methods.filterNotNull())
                    launch(DispatcherProvider.main()) {
                        binding.tvPaymentType.text = paymentMethods.joinToString(", ") { "${it.acName}" }
                    }
                }
            }
        }
        if (documentType == DocumentType.DELIVERY) binding.llPaymentTypeBillDetails.hide()
        // The item list is visible only when there is at least one item. Null and empty lists both
        // hide it.
        if (moveWrapper?.moveItems != null) {
            if (moveWrapper?.moveItems?.isNotEmpty()!!) {
                binding.rvMoveItems.visibility = View.VISIBLE
                submitMoveItems(moveWrapper?.moveItems!!)
            } else {
                binding.rvMoveItems.visibility = View.GONE
            }
        } else {
            binding.rvMoveItems.visibility = View.GONE
        }
        // The three buttons open preview, share and the print options. The listeners are set again
        // on every refresh.
        binding.fabBillDetailsPdf.visibility = View.VISIBLE
        binding.fabBillDetailsPdf.setOnClickListener(View.OnClickListener { v -> onPreviewClicked() })
        binding.fabBillDetailsMail.setOnClickListener(View.OnClickListener { v -> onShareClicked() })
        binding.fabBillDetailsPrint.setOnClickListener(View.OnClickListener { v -> onMoreClicked() })
    }


    private fun updateFiscalNumber() {
        // vetDetails!! means this runs only after loadVetDetails has filled it.
        val fiscalText = moveWrapper?.getNiceFiscalNumber(vetDetails!!)
        binding.tvBillFiscNumber.text = fiscalText
    }

    /**
     * Two sources decide the menu flags. The storno table result arrives later through LiveData
     * and can only turn them off. The move-field check runs straight away and sets them either
     * way: a non-blank acStorno or acStornoFrom turns them off, and otherwise they are on.
     */
    private fun updateStornoState() {
        billViewModel.loadInStornoTable(moveWrapper?.move?.acKey!!)
        billViewModel.isInStornoTable.observe(this) { stornoRoom ->
            if (stornoRoom != null) {
                // A storno table entry hides every storno and edit item and rebuilds the menu.
                showAction = false
                showEditMenu = false
                showStornoMenu = false
                invalidateOptionsMenu()
            }
        }
        val move = moveWrapper?.move ?: return

        if (!move.acStorno.isNullOrBlank() || !move.acStornoFrom.isNullOrBlank()) {
            showAction = false
            showEditMenu = false
            showStornoMenu = false
        } else {
            showAction = true
            showEditMenu = true
            showStornoMenu = true
        }
        invalidateOptionsMenu()
    }

    private fun submitMoveItems(moveItems: List<MoveItemWrapper>) {
        // The adapter receives a fresh ArrayList copy of the list.
        adapter?.updateMoveItemHistoryDetail(ArrayList(moveItems))
    }
    // endregion

    override fun onPrintFinished(result: Boolean) {
        if (result && !skipCopyNumber) {
            postInvoiceCopy()
            GlobalScope.launch {
                // Needs the move key to be present, because of the !!.
                val acKey = moveWrapper?.move?.acKey!!
                if (AppDatabase.getDefaultDatabase().printCounterDao().findPrintNumber(acKey) == 0) {
                    AppDatabase.getDefaultDatabase().printCounterDao()
                        .insertAll(listOf(PrintCounter(null, acKey, copyNumber, LocalDateTime.now())))
                } else {
                    AppDatabase.getDefaultDatabase().printCounterDao()
                        .update(PrintCounter(null, acKey, copyNumber, LocalDateTime.now()))
                }
            }
        }
        GlobalScope.launch(DispatcherProvider.main()) {
            // Runs on the main dispatcher, so the Handler posts to the main looper. It enables the
            // print button again after 3000 ms, whatever the result.
            Handler().postDelayed(
                { binding.fabBillDetailsPrint.isEnabled = true },
                3000L
            )
            // Successful or failed, a waiting pendingWrapper is restored and the pending edit flow
            // resumes.
            if (pendingWrapper != null) {
                moveWrapper = pendingWrapper
                pendingWrapper = null
                skipCopyNumber = false
                showEditAfterFlow()
            }
        }
    }

    /**
     * Runs on the default dispatcher. It writes the pending subject into the wrapper, the
     * temporary treatment and the stored move, then posts the whole invoice. Success shows a
     * message and fetches the move again. A failure whose message says the invoice is already
     * fiscalized is also answered by a refetch, and any other failure opens the error dialog.
     */
    private fun postInvoiceAfterSubjectChange() {
        GlobalScope.launch {
            val pendingSubject = subject
            if (pendingSubject != null) {
                moveWrapper?.move?.acReceiver = pendingSubject
                moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject = pendingSubject
                moveWrapper?.treatmentData?.treatmentHeadRoom?.acPrsn3 = pendingSubject
                moveWrapper?.treatmentData?.treatmentHeadRoom?.abIsPayerPrsn3 = true
                TempDatabase.getDefaultDatabase().treatmentDao().updateSubject(
                    moveWrapper?.treatmentData?.treatmentHeadRoom?.acKey,
                    pendingSubject
                )
                AppDatabase.getDefaultDatabase().moveDao().updateInvoiceReceiver(pendingSubject, moveWrapper?.move?.acKey)
            }
            val mw = moveWrapper
            // Without a wrapper nothing is posted. Progress is cleared and a retry message shows.
            if (mw == null) {
                GlobalScope.launch(DispatcherProvider.main()) {
                    binding.progressbarHolder.progressbar.hide()
                    ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                    SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error_try_again))
                }
                return@launch
            }
            // The "UUID" preference is sent with the invoice and may be null.
            val savedUuid = preferenceManager.getStringPrefs("UUID")
            val call = RestClient.getApiService().postInvoice(mw, savedUuid)
            // Returns an Either: Right for success, Left for a failure that carries getMessage.
            // call!! requires the API to return a call.
            val iResponseCallback = NetworkHelper.genericPostCallToRetrofit(call!!)
            launch(DispatcherProvider.main()) {
                binding.progressbarHolder.progressbar.hide()
                ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                when (iResponseCallback) {
                    is Either.Right -> {
                        SnackBarUtil.showSnackBarGreen(binding.rvMoveItems, getString(R.string.save_successful))
                        fetchMoveDetail(moveWrapper?.move?.acKey)
                    }

                    is Either.Left -> {
                        val error = iResponseCallback.value
                        if (isAlreadyFiscalizedMessage(error.getMessage())) {
                            fetchMoveDetail(moveWrapper?.move?.acKey)
                        } else {
                            showPantheonError(error.getMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers one more printed copy, keyed by the move key and the current time. On success it
     * fetches the move again. A Left that is an ObvimexFailure.Message queues the same record in
     * OfflineQueue, and any other Left opens the error dialog.
     */
    private fun postInvoiceCopy() {
        GlobalScope.launch {
            val moveCopyRoom = MoveCopyRoom(
                null,
                moveWrapper?.move?.acKey,
                null,
                null,
                null,
                null,
                LocalDateTime.now()
            )
            val call =
                RestClient.getApiService().postInvoiceCopy(moveCopyRoom)
            val iResponseCallback =
                NetworkHelper.genericPostCallToRetrofit(call!!)
            when (iResponseCallback) {
                is Either.Right -> {
                    val responseHelper = iResponseCallback.value as ResponseHelper
                    fetchMoveDetail(moveWrapper?.move?.acKey)

                    SnackBarUtil.showSnackBarGreen(binding.rvMoveItems, getString(R.string.save_successful))
                }

                is Either.Left -> {
                    val error = iResponseCallback.value

                    if (error is ObvimexFailure.Message) {
                        OfflineQueue.enqueue(moveCopyRoom)
                    } else {
                        showPantheonError(error.getMessage())
                    }
                }
            }
        }
    }

    /**
     * pendingWrapper replaces moveWrapper once a print or email finishes. skipCopyNumber stops
     * copy numbering, the print counters and the post-fiscalization refetch. The places that clear
     * them always reset both together.
     */
    private var pendingWrapper: MoveWrapper? = null
    private var skipCopyNumber = false

    /**
     * Runs at the end of a storno and of a print or email flow. STORNO_INOVICE closes the screen,
     * the three EDIT_ values open their editors, and the remaining actions do nothing.
     */
    private fun showEditAfterFlow() {
        when (editAction) {
            EditAction.EDIT_TREATMENT -> editTreatment()
            EditAction.EDIT_INVOICE -> editInvoice()
            EditAction.EDIT_TREATMENT_AND_INVOICE -> editTreatmentAndInvoice()
            EditAction.EDIT_SAVED_TREATMENT_FROM_BILL_SWIPE,
            EditAction.NO_EDIT,
            EditAction.DUPLICATE_TREATMENT,
            EditAction.EDIT_TREATMENT_ANAMNESIS -> {
            }
            EditAction.STORNO_INOVICE -> finish()
        }
    }

    private fun onPreviewClicked() {
        showReportOptions(PdfCreatorUtil.PdfAction.PREVIEW)
    }

    private fun onShareClicked() {
        showReportOptions(PdfCreatorUtil.PdfAction.SHARE)
    }

    private fun onMoreClicked() {
        showPrintOptions()
    }

    /**
     * A move without treatment data skips the dialog and prints the full layout. Otherwise the
     * dialog offers the basic and full layouts, plus their package variants when an item has a
     * pack. The dialog cannot be closed by back or an outside touch, so the user must pick an
     * entry.
     */
    private fun showReportOptions(action: PdfCreatorUtil.PdfAction) {
        if (moveWrapper?.treatmentData == null) {
            printReport(action, false)
            return
        }
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle(resources.getString(R.string.select))
        val options = mutableListOf<CharSequence>(
            resources.getString(R.string.report_basic_invoice),
            resources.getString(R.string.report_full_invoice)
        )
        var hasPackage = false
        for (item in moveWrapper!!.moveItems) {
            // The first item with a non-null pack of 0 or more adds both package entries once and
            // stops the loop. For example, anPack 0 qualifies and anPack -1 does not.
            if (item.moveItem?.anPack != null && item.moveItem?.anPack!! >= 0) {
                options.add(options.size, resources.getString(R.string.report_basic_package_invoice))
                options.add(options.size, resources.getString(R.string.report_full_package_invoice))
                // Index 0 is the basic layout (rightTitles true), 1 the full layout, 2 basic with
                // packages and 3 full with packages.
                alertBuilder.setItems(options.toTypedArray()) { _, which ->
                    when (which) {
                        0 -> printReport(action, true)
                        1 -> printReport(action, false)
                        2 -> printReport(action, true, true)
                        3 -> printReport(action, false, true)
                    }
                }
                hasPackage = true
                break
            }
        }
        if (!hasPackage) {
            alertBuilder.setItems(options.toTypedArray()) { _, which ->
                when (which) {
                    0 -> printReport(action, true)
                    1 -> printReport(action, false)
                }
            }
        }
        val alert: AlertDialog = alertBuilder.create()
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * showPackages is a static field on BillSwipeActivity, so the choice stays until the next
     * report sets it. Distinct treatment keys are collected from lnkWelneTroMoveItems. For
     * example, keys A, A and B give A and B, so two treatments are fetched before a consolidated
     * print.
     */
    private fun printReport(
        action: PdfCreatorUtil.PdfAction,
        rightTitles: Boolean = false,
        showPackages: Boolean = false
    ) {
        BillSwipeActivity.showPackages = showPackages

        //Prvo fetchamo Vse dokumente s Treatment ID
        var acKeys: Array<String?> = arrayOf()
        for (obj in moveWrapper!!.lnkWelneTroMoveItems) {
            if (!acKeys.contains(obj.acKey)) acKeys += obj.acKey
        }
        // With zero or one distinct key the document prints directly, without fetching treatments.
        if (acKeys.size > 1) {
            fetchTreatmentDetails(action, rightTitles, acKeys)
        } else {
            printDocumentAsync(action, rightTitles)
        }
    }

    /**
     * Gathers everything a report needs and then builds it. Subject, payer, copy data and counters
     * are resolved on a background coroutine, and the report task is created on the main
     * dispatcher. The steps depend on each other: copyNumber must be set before the gate check and
     * before the print counter is written.
     */
    private fun printDocumentAsync(
        action: PdfCreatorUtil.PdfAction,
        rightTitles: Boolean,
        isConsolidated: Boolean = false
    ) {
        var subjectRoom: SetSubjRoom? = null
        var payerRoom: SetSubjRoom? = null
        GlobalScope.launch {
            // The insemination sync is tried only online and only for moves with treatment data. A
            // failure is logged and does not stop the report.
            if (ConnectivityHelper.isOnline(this@BillHistoryDetailsActivity)) {
                if (moveWrapper?.treatmentData != null) {
                    try {
                        OfflineSyncManager(this@BillHistoryDetailsActivity).syncTreatmentAnimalInseminations()
                    } catch (e: Exception) {
                        Log.w("BillHistoryDetails", "getTreatmentAnimalElrivioRoom before PDF failed", e)
                    }
                }
            }
            moveWrapper?.treatmentData?.syncAnimalStatesFromAppDb()
            moveWrapper?.consolidatedTreatmentData?.filterNotNull()?.forEach { it.syncAnimalStatesFromAppDb() }

            val subjectDao = AppDatabase.getDefaultDatabase().setSubjectDao()
            // With no treatment subject, the receiver is the subject and there is no payer. When
            // the treatment subject differs from the receiver, the subject is the treatment's and
            // the payer is the receiver: for example, treatment subject S1 and receiver S2 give
            // subject S1 and payer S2. When they are equal, only the subject is set.
            if (moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject == null) {
                subjectRoom = subjectDao.getOwnerByAcSubject(moveWrapper?.move?.acReceiver)
            } else if (moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject != moveWrapper?.move?.acReceiver) {
                subjectRoom = subjectDao.getOwnerByAcSubject(moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject)
                payerRoom = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(moveWrapper?.move?.acReceiver)
            } else {
                subjectRoom = subjectDao.getOwnerByAcSubject(moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject)
            }

            var moveCopyRoom: MoveCopyRoom? = null
            // This copy record uses the raw move key, while printInvoiceCopy uses the formatted
            // key.
            if (!skipCopyNumber) {
                moveCopyRoom = MoveCopyRoom(null, moveWrapper?.move?.acKey, null, null, null, null, LocalDateTime.now())
                copyNumber = MoveCopyNumbers.nextCopyNumber(moveWrapper)
                moveCopyRoom.copyNumber = copyNumber!!
            }

            // A queued offline request for this key is one of the conditions that lets a document
            // print while offline.
            val offlineRequest = AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(moveWrapper?.move?.acKey)
            val hasOfflineRequest = offlineRequest != null
            val isPrint = action == PdfCreatorUtil.PdfAction.PRINT && moveWrapper != null
            val wasSentToPantheon = moveWrapper?.move?.wasSentToPantheon ?: false
            // Output goes ahead when any one of these holds: online, never sent, an offline
            // request queued, copy numbering skipped, a delivery, or a print action. Otherwise the
            // copy-unavailable message shows.
            if (ConnectivityHelper.isOnline(this@BillHistoryDetailsActivity) || !wasSentToPantheon || hasOfflineRequest
                || skipCopyNumber || documentType == DocumentType.DELIVERY || isPrint
            ) {
                if (copyNumber == null || copyNumber!! != 0) {
                    val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    val vatRates = AppDatabase.getDefaultDatabase().taxTypesDao().getAll()
                    val paymentMethods = AppDatabase.getDefaultDatabase().paymentMethodsDao().getAll()
                    var isBigPractice = false
                    // For print, share and preview, the copy is registered with the server only
                    // when online, but the local print counter is written either way.
                    if ((action == PdfCreatorUtil.PdfAction.PRINT || action == PdfCreatorUtil.PdfAction.SHARE
                                || action == PdfCreatorUtil.PdfAction.PREVIEW) && !skipCopyNumber
                    ) {
                        if (ConnectivityHelper.isOnline(this@BillHistoryDetailsActivity)) {
                            postInvoiceCopy()
                        }
                        val acKey = moveWrapper?.move?.acKey!!
                        // findPrintNumber returning 0 means no counter row yet, so a row is
                        // inserted. Otherwise the existing row is updated with the new copy number
                        // and time.
                        if (AppDatabase.getDefaultDatabase().printCounterDao().findPrintNumber(acKey) == 0) {
                            AppDatabase.getDefaultDatabase().printCounterDao()
                                .insertAll(listOf(PrintCounter(null, acKey, copyNumber, LocalDateTime.now())))
                        } else {
                            AppDatabase.getDefaultDatabase().printCounterDao()
                                .update(PrintCounter(null, acKey, copyNumber, LocalDateTime.now()))
                        }
                    }
                    // Each animal gets its type, breed and category record, and each vaccination
                    // gets the name of its type. A missing type leaves the name null.
                    moveWrapper?.treatmentData?.animals?.forEach { animal ->
                        animal.treatmentAnimalRoom?.acAnimalID?.let {
                            animal.animalWithTypeBreedCategory =
                                AppDatabase.getDefaultDatabase().animalDao().findWithTypeBreedCategory(it)
                        }
                        animal.vaccination?.forEach { vaccination ->
                            val vaccinationType = AppDatabase.getDefaultDatabase().dataDao()
                                .getByIds(arrayListOf(vaccination.acVacID)).firstOrNull() as VaccinationTypeRoom?
                            vaccination.vaccinationTypeName = vaccinationType?.acName
                        }
                        if (!isBigPractice) {
                            val category = AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(
                                animal.animalWithTypeBreedCategory?.animalRoom?.anCategoryID,
                                animal.animalWithTypeBreedCategory?.animalRoom?.anTypeID
                            )
                            isBigPractice = category?.isBigPractice() ?: false
                        }
                    }
                    // When the third person is marked as payer, the payer is looked up by acPrsn3
                    // and replaces the payer chosen above.
                    if (moveWrapper?.treatmentData?.treatmentHeadRoom?.abIsPayerPrsn3 == true) {
                        payerRoom = AppDatabase.getDefaultDatabase().setSubjectDao()
                            .findByCode(moveWrapper?.treatmentData!!.treatmentHeadRoom!!.acPrsn3)
                    }
                    val treatmentHead = moveWrapper?.treatmentData?.treatmentHeadRoom
                    // A missing supervising user is filled from the stored treatment with the same
                    // key, so the name check below can still match.
                    if (treatmentHead != null && treatmentHead.anUserSupervising == null) {
                        val userSupervising =
                            AppDatabase.getDefaultDatabase().treatmentDao().getByKey(treatmentHead.acKey)?.treatmentHeadRoom?.anUserSupervising
                        if (userSupervising != null) {
                            treatmentHead.anUserSupervising = userSupervising
                            Log.d(
                                "NADZORNI",
                                "BillHistory backfill from AppDatabase anUserSupervising=$userSupervising acKey=${treatmentHead.acKey}"
                            )
                        }
                    }
                    launch(DispatcherProvider.main()) {
                        // The basic report (rightTitles) leaves the treatment details out. The supervising
                        // vet is named only when it is this vet.
                        val supervisorName = if (treatmentHead?.anUserSupervising != null &&
                            treatmentHead.anUserSupervising == vetDetailsRoom.anUserId) vetDetailsRoom.acWorker ?: "" else ""
                        // Moves with treatment data use InvoiceWithTreatmentReportTask, which
                        // turns on the insurance section when any animal has insurance. Other
                        // moves use MoveInvoiceReportTask, which needs a receiver. Both pass
                        // !rightTitles and report back through onPrintFinished with the action.
                        val treatmentData = moveWrapper?.treatmentData
                        if (treatmentData != null) {
                            InvoiceWithTreatmentReportTask(
                                this@BillHistoryDetailsActivity, treatmentData, moveWrapper!!, subjectRoom, payerRoom,
                                moveCopyRoom, vetDetailsRoom, vatRates, paymentMethods, action, documentType,
                                treatmentData.animals.any { it.insurance.isNotEmpty() }, !rightTitles, supervisorName
                            ) { success, reportAction -> onPrintFinished(success, reportAction) }
                        } else {
                            val receiverRoom = subjectRoom
                            // Without a stored receiver subject the plain invoice report is not
                            // built and an error shows.
                            if (receiverRoom == null) {
                                SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error))
                                return@launch
                            }
                            MoveInvoiceReportTask(
                                this@BillHistoryDetailsActivity, moveWrapper, receiverRoom, payerRoom, moveCopyRoom,
                                vetDetailsRoom, vatRates, paymentMethods, action, this@BillHistoryDetailsActivity,
                                documentType, false, !rightTitles, supervisorName
                            ) { success, reportAction -> onPrintFinished(success, reportAction) }
                        }
                    }
                } else {
                    // Copy number 0 means no further copy is available.
                    SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.printing_invoice_copy_unavailable))
                }
            } else {
                SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.printing_invoice_copy_unavailable))
            }
        }
    }

    /**
     * Clears the temporary database when it holds any treatment, saves the move's treatment with
     * the current editAction, then opens the bill editor on page 1. refreshCounters starts its own
     * coroutine, so the editor can open before the key check reports.
     */
    private fun editTreatmentAndInvoice() {
        GlobalScope.launch {

            val db = TempDatabase.getDefaultDatabase()
            if (db.treatmentDao().getAll().firstOrNull() != null) {
                db.clearAllTables()
            }
            EditUtil().saveTreatment(db, moveWrapper?.treatmentData, editAction)
            refreshCounters()
            launch(DispatcherProvider.main()) {
                openBillEditor()
            }
        }
    }

    /**
     * Uses the same clearing and saving as the combined edit, then reads back the first temporary
     * treatment. If none was saved, openTreatmentEdit shows an error instead of opening.
     */
    private fun editTreatment() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val db = TempDatabase.getDefaultDatabase()
            if (db.treatmentDao().getAll().firstOrNull() != null) {
                db.clearAllTables()
            }
            EditUtil().saveTreatment(db, moveWrapper?.treatmentData, editAction)
            val treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
            launch(DispatcherProvider.main()) {
                openTreatmentEdit(treatment)
            }

        }
    }

    /**
     * Invoices only refresh the key counters. Deliveries copy each item's anQty into anOldQty and
     * write the move into TempMoveDatabase. For example, an item with anQty 5 gets anOldQty 5
     * before the copy.
     */
    private fun editInvoice() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val tempDb = TempDatabase.getDefaultDatabase()
            if (tempDb.treatmentDao().getAll().firstOrNull() != null) {
                tempDb.clearAllTables()
            }
            if (documentType == DocumentType.INVOICE) {
                refreshCounters()
            } else {
                val db = TempMoveDatabase.getDefaultDatabase()

                moveWrapper?.moveItems?.forEach { item ->
                    item.moveItem?.anQty?.let {
                        item.moveItem?.anOldQty = it
                    }
                }

                EditUtil().insertInvoice(db, moveWrapper)
            }
            launch(DispatcherProvider.main()) {
                openBillEditor()
            }

        }
    }

    fun showLoading(show: Boolean) {
        if (show) binding.progressbarHolder.progressbar.show() else binding.progressbarHolder.progressbar.hide()
    }

    /**
     * Puts only the document type and page 1 into the intent. The data was written to the
     * temporary databases by the step that called this.
     */
    private fun openBillEditor() {
        val intent = Intent(this, BillSwipeActivity::class.java)
        intent.putExtra("BillAction", documentType)
        intent.putExtra("ViewPageFragmentNumber", 1)
        startActivity(intent)
    }

    private fun openTreatmentEdit(wrapper: TreatmentWrapper?) {
        // The wrapper is only checked for null and is not passed on. The editor opens on page 0.
        if (wrapper == null) {
            SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error))
            return
        }
        val intent = Intent(this, BillSwipeActivity::class.java)
        intent.putExtra("BillAction", documentType)
        intent.putExtra("ViewPageFragmentNumber", 0)
        startActivity(intent)
    }

    /**
     * Opens the editor for a subject change only, passing the wrapper and the current receiver.
     * onActivityResult picks up the chosen "acSubject" under REQUEST_CODE_BILLSWIPE_ACTIVITY.
     */
    private fun openBillSwipe() {
        val intent = Intent(this, BillSwipeActivity::class.java)
        intent.putExtra("MoveWrapperForEdit", moveWrapper)
        intent.putExtra("BillAction", documentType)
        intent.putExtra("BillFromMain", true)
        intent.putExtra("ViewPageFragmentNumber", 0)
        intent.putExtra("SubjectChangeOnly", true)
        intent.putExtra("acSubject", moveWrapper?.move?.acReceiver)
        startActivityForResult(intent, Constants.REQUEST_CODE_BILLSWIPE_ACTIVITY)

    }

    /**
     * Wi-Fi printing needs a Wi-Fi connection and otherwise shows an alert and opens the menu
     * again. Bluetooth first checks permission and availability. The third entry shares the report
     * by email.
     */
    private fun showMoreOptions() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.select))
        val options = if (documentType == DocumentType.INVOICE) {
            arrayOf<CharSequence>(
                getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_email),
                getString(android.R.string.cancel)
            )
        } else {
            arrayOf<CharSequence>(
                getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_delivery_email),
                getString(android.R.string.cancel)
            )
        }
        alertDialog.setItems(options) { _, which ->
            when (which) {
                0 -> if (ConnectivityHelper.isWifiConnected(
                        this
                    )
                ) showReportOptions(PdfCreatorUtil.PdfAction.PRINT) else {
                    SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.wifi_alert))
                    showMoreOptions()
                }

                1 -> {
                    // From API 31, BLUETOOTH_CONNECT must be granted at runtime. Without it,
                    // permission is requested with code 2 and nothing prints in this call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    ) ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT),
                        2
                    ) else if (printController.isBluetoothAvailable()) printCopyAsync() else {
                        SnackBarUtil.showSnackBarRed(
                            binding.rvMoveItems,
                            getString(R.string.bluetooth_alert)
                        )
                        showMoreOptions()
                    }
                }

                2 -> {
                    showReportOptions(PdfCreatorUtil.PdfAction.SHARE)
                }
            }
        }
        val alertDialogObject = alertDialog.create()
        alertDialogObject.show()
    }

    private fun printCopyAsync() {
        // Runs printInvoiceCopy on the default dispatcher, because it builds the receipt text
        // before switching to the main dispatcher to print.
        GlobalScope.launch {
            printInvoiceCopy()
        }
    }

    /**
     * Menu behind the print button. The Wi-Fi and cancel entries enable the button again at once,
     * and the Bluetooth entry goes straight to the receipt path, where printReceipt checks
     * permissions.
     */
    private fun showPrintOptions() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.select))
        alertDialog.setItems(
            arrayOf<CharSequence>(
                getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(android.R.string.cancel)
            )
        ) { _, which ->
            when (which) {
                0 -> if (ConnectivityHelper.isWifiConnected(this)) {
                    showReportOptions(PdfCreatorUtil.PdfAction.PRINT)
                    binding.fabBillDetailsPrint.isEnabled = true
                } else {
                    SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.wifi_alert))
                }

                1 -> printCopyAsync()

                2 -> binding.fabBillDetailsPrint.isEnabled = true
            }
        }
        alertDialog.create().show()
    }

    fun setupPrintController(activity: Activity, viewForSnackbar: View) {
        printController = PrintController(activity, viewForSnackbar)
    }

    // endregion

    // region initialisation
    private fun readIntentExtras() {
        val intent = intent
        // The cast throws when the "Move Wrapper" extra is missing. documentType changes only when
        // "BillAction" is present.
        moveWrapper = intent.getSerializableExtra("Move Wrapper") as MoveWrapper
        isOffline = intent.getBooleanExtra("BillHistoryIsOffline", false)
        currency = moveWrapper?.move?.acCurrency
        val extras = getIntent().extras
        if (extras != null && extras.containsKey("BillAction")) {
            documentType = extras.getSerializable("BillAction") as DocumentType
        }
    }

    private fun refreshCounters() {
        // Only a Left result matters here: it opens the general settings error dialog. A generated
        // key is ignored.
        GlobalScope.launch {
            val result = AcKeyGenerator().generateAcKey(documentType)
            launch(DispatcherProvider.main()) {
                if (result is Either.Left) {
                    showSettingsDialog(true)
                }
            }
        }
    }

    private fun loadObvimexData() {
        GlobalScope.launch {

            // Generates the key for the new storno document. A Right result continues in
            // onStornoKeyReceived, and a Left hides the progress that startStorno showed and opens
            // the time warning dialog.
            val result = AcKeyGenerator().generateAcKey(documentType)

            launch(DispatcherProvider.main()) {
                when (result) {
                    is Either.Right -> onStornoKeyReceived(result.value as String)
                    is Either.Left -> {
                        binding.progressbarHolder.progressbar.hide()
                        ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                        showSettingsDialog(false)
                    }
                }
            }

        }
    }

    /**
     * The counter is saved and the storno document sent on IO before progress is hidden and the
     * edit flow resumes, so a STORNO_INOVICE action finishes the screen only after both.
     */
    private fun onStornoKeyReceived(acKey: String) {
        // This BillViewModel is built directly for the storno call rather than taken from
        // ViewModelProviders. Counter saving and the storno extension run one after the other on
        // IO with the new key.
        val stornoModel = BillViewModel()
        GlobalScope.launch(Dispatchers.IO) {
            saveCounterForAcKey(acKey)
            stornoModel.stornoInvoiceAndSendToPantheon(this@BillHistoryDetailsActivity, documentType, moveWrapper, acKey)
            withContext(Dispatchers.Main) {
                binding.progressbarHolder.progressbar.hide()
                ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                showEditAfterFlow()
            }
        }
    }

    /**
     * Shows progress, then, only for invoices in a supported country, checks the certificate. A
     * failure hides the keyboard, offers the certificate settings and clears the progress.
     * Otherwise loadObvimexData takes over, and progress is hidden later.
     */
    private fun startStorno() {
        binding.progressbarHolder.progressbar.show()
        ScreenFlags.keepScreenOn(this)
        var canContinue = true
        // Only invoices in a country with obvimex need a valid certificate. Deliveries and
        // other countries go straight to the key request.
        if (LanguageManager(this).isSupportedCountry() && documentType == DocumentType.INVOICE) {
            // Storno of a fiscalized invoice needs a valid certificate
            when (val certificateResult = CertificateBL.checkIfCertificateExistWithRightPathAndPass()) {
                is Either.Right -> {
                }

                is Either.Left -> {
                    val message = certificateResult.value as String
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.rvMoveItems.windowToken, 0)
                    val intent = Intent(this, FiscalSettingsActivity::class.java)
                    intent.putExtra("ViewPageFragmentNumber", 1)
                    SnackBarUtil.showSnackBarRedWithActionCertificate(binding.rvMoveItems, message, intent)
                    canContinue = false
                }
            }
        }
        if (canContinue) {
            loadObvimexData()
            return
        }
        binding.progressbarHolder.progressbar.hide()
        ScreenFlags.clearKeepScreenOn(this)
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so views are touched
     * directly. On success the order is replace the wrapper, save it locally, apply the pending
     * subject again, then redraw. An unsuccessful response only clears the progress.
     */
    private fun fetchMoveDetail(acKey: String?) {
        RestClient.getApiService().getMoveDetail(acKey).enqueue(object : Callback<MoveWrapper> {


            override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                binding.progressbarHolder.progressbar.hide()
                ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                SnackBarUtil.showSnackBarRed(binding.rvMoveItems, getString(R.string.error))
            }

            override fun onResponse(call: Call<MoveWrapper>, response: Response<MoveWrapper>) {
                binding.progressbarHolder.progressbar.hide()
                ScreenFlags.clearKeepScreenOn(this@BillHistoryDetailsActivity)
                if (ResponseHelper(response).isSuccessful()) {
                    moveWrapper = response.body()
                    saveMoveSnapshot()
                    applySubjectLocally()
                    updateMoveDetails()
                }
            }
        })
    }

    private fun refreshMoveDetails() {
        // Shows progress first. fetchMoveDetail clears it in every callback.
        binding.progressbarHolder.progressbar.show()
        ScreenFlags.keepScreenOn(this)
        fetchMoveDetail(moveWrapper?.move?.acKey)
    }

    /**
     * Fetches treatments one per call, keeping an ordered list. It takes the first key, adds the
     * result, and passes on the remaining keys. For keys A and B: fetch A gives [TA] with [B]
     * left, fetch B gives [TA, TB] with nothing left, then the print starts. hashss must be
     * non-empty.
     */
    private fun fetchTreatmentDetails(
        action: PdfCreatorUtil.PdfAction,
        rightTitles: Boolean,
        hashss: Array<String?>,
        hashSet: List<TreatmentWrapper>? = null
    ) {
        var loadedTreatments: List<TreatmentWrapper> = if (hashSet == null) emptyList() else hashSet
        RestClient.getApiService().getTreatmentDetails(hashss[0])
            .enqueue(object : Callback<TreatmentWrapper> {

                override fun onFailure(call: Call<TreatmentWrapper>, t: Throwable) {
                    SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.server_error))
                }

                override fun onResponse(call: Call<TreatmentWrapper>, response: Response<TreatmentWrapper>) {
                    // A null body is skipped but the chain goes on. An unsuccessful response ends
                    // the chain silently and nothing prints.
                    if (ResponseHelper(response).isSuccessful()) {
                        response.body()?.let { loadedTreatments = loadedTreatments + it }
                        onConsolidatedTreatmentsLoaded(
                            loadedTreatments,
                            hashss.copyOfRange(1, hashss.size),
                            action,
                            rightTitles
                        )
                    }
                }
            })
    }

    fun onConsolidatedTreatmentsLoaded(
        treatments: List<TreatmentWrapper>,
        acKeys: Array<String?>,
        reportAction: PdfCreatorUtil.PdfAction,
        rightTitles: Boolean
    ) {
        // When no keys remain, the collected treatments are attached to the wrapper and the
        // consolidated print starts.
        if (acKeys.isEmpty()) {
            moveWrapper?.consolidatedTreatmentData = treatments
            printDocumentAsync(reportAction, rightTitles, true)
            return
        }
        fetchTreatmentDetails(reportAction, rightTitles, acKeys, treatments)
    }

    /**
     * Filled by showStornoDialog and read by its delete-quantities button to decide between the
     * consolidated and single submissions.
     */
    private var consolidatedTreatments: List<TreatmentWrapper>? = emptyList()
    private val changeSubjectTag = "CHANGE_SUBJECT_FRAGMENT"

    private fun saveOfflineTreatmentRequest(wrapper: TreatmentWrapper) {
        // Queues the treatment as INSERT when no offline request exists, or when the existing one
        // is an unsent "addInsertOfflineTreatmentRoom". Every other case, sent or unsent, is
        // queued as EDIT.
        val offlineRequest =
            AppDatabase.getDefaultDatabase().offlineRequestDao().findByCode(wrapper.treatmentHeadRoom?.acKey)
        if (offlineRequest != null) {
            if (offlineRequest.requestOperationName == "addInsertOfflineTreatmentRoom") {
                if (!offlineRequest.wasSent) {
                    OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)
                    return
                }
                OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                return
            }
            if (!offlineRequest.wasSent) {
                OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                return
            }
            OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
            return
        }
        OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)
    }

    private fun observeViewModel() {
        // The overall flow result. Both error and success hide progress and clear the
        // keep-screen-on flag, and other states are ignored.
        billViewModel.printState.observe(this) { status ->
            if (status != null) {
                Log.d("Bill status:", status.javaClass.simpleName + "\t\t" + status.message)
            }
            when (status) {
                is InvoiceFlowState.ErrorState -> {
                    SnackBarUtil.showSnackBarRed(binding.rvMoveItems, status.message)
                    binding.progressbarHolder.progressbar.hide()
                    ScreenFlags.clearKeepScreenOn(this)
                }

                is InvoiceFlowState.SuccessState -> {
                    SnackBarUtil.showSnackBarGreen(binding.rvMoveItems, getString(R.string.invoice_obvimex_success))
                    binding.progressbarHolder.progressbar.hide()
                    ScreenFlags.clearKeepScreenOn(this)
                }

                else -> {
                }
            }
        }
        // Every step is logged and added to processLog. A step in the error state shows its
        // message and stops there, so the branches below see only steps that are not errors.
        billViewModel.operationState.observe(this) { step ->
            if (step != null) {
                Log.d("Bill step:", step.javaClass.simpleName + "\t\t" + step.message)
            }
            if (step != null) {
                processLog.addStep(step)
            }
            if (step != null && step.state is InvoiceFlowState.ErrorState) {
                SnackBarUtil.showSnackBarRed(binding.rvMoveItems, step.message)
                return@observe
            }
            when (step) {
                is InvoiceFlowStep.Default -> {
                }

                is InvoiceFlowStep.Start -> {
                    // The step was just added above, so clearing and adding it again leaves a log
                    // that starts with this Start step alone.
                    processLog.clear()
                    processLog.addStep(step)
                }

                is InvoiceFlowStep.SendInvoiceToFiscalService -> if (step.state is InvoiceFlowState.Finish) {
                    if (!skipCopyNumber) {
                        fetchMoveDetail(moveWrapper?.move?.acKey)
                    }
                    binding.progressbarHolder.progressbar.hide()
                    ScreenFlags.clearKeepScreenOn(this)
                } else if (step.state is InvoiceFlowState.SuccessState) {
                    SnackBarUtil.showSnackBarGreen(binding.rvMoveItems, getString(R.string.invoice_obvimex_success))
                    binding.progressbarHolder.progressbar.hide()
                    ScreenFlags.clearKeepScreenOn(this)
                }

                else -> {
                }
            }
        }
    }

    private fun loadVetDetails() {
        // Vet details are read on a background coroutine before any view is built.
        // readIntentExtras must come before setupMoveItemsList, which passes the currency to the
        // adapter, and updateMoveDetails needs vetDetails for the fiscal number.
        GlobalScope.launch {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            launch(DispatcherProvider.main()) {
                readIntentExtras()
                setupMoveItemsList()
                updateMoveDetails()
                observeViewModel()
            }
        }
    }

    /**
     * Both a obvimex stem and an "already" word must appear, compared case-insensitively
     * with Locale.ROOT. For example, "Invoice is already fiscalized" gives true, while
     * "Obvimex failed" gives false because nothing from the second group matches. A null or
     * blank message gives false.
     */
    private fun isAlreadyFiscalizedMessage(message: String?): Boolean {
        if (message != null && !message.isBlank()) {
            val lowerCaseMessage = message.lowercase(Locale.ROOT)
            val mentionsObvimex =
                lowerCaseMessage.contains("fiskaliz") || lowerCaseMessage.contains("fiscaliz")
            // These are substring checks, so the stems also match inside longer words.
            val mentionsAlready = lowerCaseMessage.contains("ve\u0107") || lowerCaseMessage.contains("vec")
                    || lowerCaseMessage.contains("already") || lowerCaseMessage.contains("is fiscalized")
            if (mentionsObvimex && mentionsAlready) {
                return true
            }
        }
        return false
    }

    /**
     * Fiscalizing is offered only for an invoice that is not fiscalized and has no JIR. It is then
     * offered if the wrapper allows obvimex, or if the fiscal status is NONE and some record
     * already holds a fiscal number.
     */
    private fun canFiscalize(wrapper: MoveWrapper?): Boolean {
        if (wrapper == null) return false
        if (documentType != DocumentType.INVOICE) return false
        if (wrapper.isFiscalized()) return false
        if (wrapper.moveObvimex.any { !it.acJIR.isNullOrBlank() }) return false
        // For example, a wrapper that does not allow obvimex, with status NONE and one record
        // holding fiscal number 5 but no JIR, gives true. The same wrapper with a JIR on any
        // record stops at the earlier check and gives false.
        if (wrapper.isObvimexAllowed()) return true
        if (FiscalStatusType.getFiscalStatusTypeByFiscalStatus(wrapper.move?.acFiscStatus) == FiscalStatusType.NONE) {
            if (wrapper.moveObvimex.any { it.anFiscalNumber != null }) return true
        }
        return false
    }

    // endregion

    var editAction = EditAction.NO_EDIT
    private var treatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Built by showStornoDialog for the single-treatment case and handed to submitTreatment by its
     * delete-quantities button.
     */
    private var treatmentWrapper: TreatmentWrapper? = null

    //region activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // The menu is invalidated before the data loads, so onCreateOptionsMenu must cope with a
        // null moveWrapper. It does, for example canFiscalize returns false on null.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPrintController(this, binding.rvMoveItems)
        billViewModel = ViewModelProviders.of(this).get(FiscalViewModel::class.java)
        invalidateOptionsMenu()
        loadVetDetails()
    }

    private fun setupMoveItemsList() {
        // Starts with an empty list that submitMoveItems fills. Inside with, the name adapter
        // refers to the RecyclerView's property, so the field is qualified with this@.
        adapter = MoveItemHistoryDetailAdapter(ArrayList(), currency)
        with(binding.rvMoveItems) {
            addItemDecoration(DividerDecoration(this@BillHistoryDetailsActivity))
            adapter = this@BillHistoryDetailsActivity.adapter
        }
    }

    /**
     * Runs on every invalidateOptionsMenu, so it follows the current flags and wrapper. For an
     * invoice with treatment data, option_item_storno_edit_treatment gets the
     * reversal_edit_invoice title and option_item_storno_edit_invoice gets
     * reversal_edit_treatment_invoice.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean { // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.option_menu_edit, menu)
        menu.findItem(R.id.option_item_edit).isVisible =
            false
        // Fiscalization is offered only for entries that are not offline and only when
        // canFiscalize allows it.
        menu.findItem(R.id.option_item_fiscalisation).isVisible =
            !isOffline && canFiscalize(moveWrapper)
        // This visibility is assigned again below from showStornoMenu, and that later value is the
        // one kept.
        menu.findItem(R.id.option_item_storno_delivery).isVisible =
            !isOffline && documentType == DocumentType.DELIVERY

        val changeEdit = menu.findItem(R.id.option_item_storno_edit_treatment)
        val changeInvoice = menu.findItem(R.id.option_item_storno_edit_invoice)
        val changeDelivery = menu.findItem(R.id.option_item_storno_delivery)

        var stornoEdit = if (documentType == DocumentType.INVOICE) getString(R.string.reversal_edit_treatment_invoice)
        else getString(R.string.reversal_edit_treatment_delivery)
        var stornoInvoice = if (documentType == DocumentType.INVOICE) getString(R.string.reversal_edit_invoice)
        else getString(R.string.edit_delivery)
        var stornoDelivery = getString(R.string.storno_delivery)

        if (documentType == DocumentType.DELIVERY) {
            stornoInvoice = getString(R.string.storno_delivery)
            stornoEdit = getString(R.string.edit_delivery)
            stornoDelivery = getString(R.string.reversal_edit_treatment_delivery)
        }
        // Without treatment data, an invoice's second storno item also gets the
        // reversal_edit_invoice title, and the treatment item is hidden by its visibility rule.
        if (moveWrapper == null || !moveWrapper!!.hasTreatmentData()) {
            if (documentType == DocumentType.INVOICE) stornoEdit =
                getString(R.string.reversal_edit_invoice) else if (documentType == DocumentType.DELIVERY) stornoDelivery =
                getString(R.string.storno_delivery)
        }

        changeEdit.title = stornoInvoice
        changeInvoice.title = stornoEdit
        changeDelivery.title = stornoDelivery

        changeDelivery.isVisible = showStornoMenu && documentType == DocumentType.DELIVERY
        changeInvoice.isVisible = showAction
        changeEdit.isVisible = if (showEditMenu) moveWrapper?.hasTreatmentData() == true else false

        val changePaymentType = menu.findItem(R.id.option_item_edit_payment_type)
        val changePayer = menu.findItem(R.id.option_item_change_subject)
        val country = LanguageManager(this).getCountry()

        // In Croatia the payment type and subject items are turned on only for invoices whose
        // first obvimex record has a fiscal number. The subject item also needs today's print
        // date. In every other case they keep the visibility set by the menu resource.
        if (country == Country.CROATIA && documentType == DocumentType.INVOICE) {
            val moveObvimex = moveWrapper?.moveObvimex
            if (moveObvimex != null && moveObvimex.isNotEmpty()
                && moveWrapper?.moveObvimex?.get(0)?.anFiscalNumber != null
            ) {
                changePaymentType.isVisible = true
                changePayer.isVisible = checkYearCorrect()
            }
        }
        // In Slovenia, when online, an existing cash-register receipt makes the payment type item
        // visible. The callback arrives after the menu has been returned and changes that menu
        // item directly.
        if (country == Country.SLOVENIA && ConnectivityHelper.isOnline(this)) {
            GlobalScope.launch {
                RestClient.getApiService().getInvoiceForCashRegIfExists(moveWrapper?.move?.acKey).enqueue(object : Callback<PosMoveReceipt> {

                    override fun onResponse(
                        call: Call<PosMoveReceipt>,
                        response: Response<PosMoveReceipt>
                    ) {
                        if (ResponseHelper(response).isSuccessful() && response.body() != null) {
                            changePaymentType.isVisible = true
                        }
                    }

                    override fun onFailure(call: Call<PosMoveReceipt>, t: Throwable) {
                    }
                })
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE) {
            if (resultCode == RESULT_OK) {
                // A connected device goes on to ensurePrinterConnected. A cancelled connection is
                // reported as a failed print, so the print button is enabled again and any pending
                // flow resumes.
                printController.ensurePrinterConnected()
            } else {
                onPrintFinished(false)
            }
        }

        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH && resultCode == RESULT_OK) {
            printController.connect()
        }

        if (requestCode == Constants.REQUEST_CODE_EMAIL) {
            // The email result code is not checked: returning from the mail screen always resumes
            // a pending flow.
            pendingWrapper?.also { wrapper ->
                moveWrapper = wrapper
                pendingWrapper = null
                skipCopyNumber = false
                showEditAfterFlow()
            }
        }

        if (requestCode == Constants.REQUEST_CODE_CHANGE_PAMYNET_TYPE && resultCode == RESULT_OK) {
            SnackBarUtil.showSnackBarGreen(
                binding.rvMoveItems,
                getString(R.string.save_successful)
            )
            refreshMoveDetails()
        }
        // Only a non-blank "acSubject" from the subject editor starts the change.
        if (requestCode == Constants.REQUEST_CODE_BILLSWIPE_ACTIVITY && resultCode == RESULT_OK) {

            val newSubject = data?.getStringExtra("acSubject")
            if (!newSubject.isNullOrBlank()) {
                onSubjectSelected(newSubject)
            }
        }
    }
    //endregion

    //region init data
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each item is checked in its own if, so only the matching branch runs.
        if (item.itemId == R.id.option_item_edit) {
            showEditOptions()
        }
        if (item.itemId == R.id.option_item_refresh) {
            refreshMoveDetails()
        }

        if (item.itemId == R.id.option_item_fiscalisation) {
            checkObvimex()
        }

        if (item.itemId == R.id.option_item_storno_edit_treatment) {
            // STORNO_INOVICE makes a successful storno end with finish(). A vetDetails of null
            // makes the clerk check throw, because of the !!.
            editAction = EditAction.STORNO_INOVICE
            if (vetDetails?.isClerkSame(moveWrapper?.move?.anClerk)!!) {
                GlobalScope.launch {
                    // A treatment left in the temporary database stops the storno and shows
                    // OwnerChangedDialog instead.
                    val wrapper = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()

                    if (wrapper == null) {
                        launch(DispatcherProvider.main()) {
                            showStornoConfirmation(false)
                        }
                    } else {
                        showOwnerChanged(wrapper)
                    }
                }
            } else {
                SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.wrong_clerk_storno_error))
            }
        }
        // For deliveries this item does not start a storno and opens the delivery editor instead.
        // editAction has already been set to STORNO_INOVICE.
        if (item.itemId == R.id.option_item_storno_edit_invoice) {
            editAction = EditAction.STORNO_INOVICE
            if (documentType == DocumentType.INVOICE) {
                if (vetDetails?.isClerkSame(moveWrapper?.move?.anClerk)!!) {
                    GlobalScope.launch {
                        val wrapper = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                        if (wrapper == null) {
                            launch(DispatcherProvider.main()) {
                                showStornoConfirmation(true)
                            }
                        } else {
                            showOwnerChanged(wrapper)
                        }
                    }
                } else {
                    SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.wrong_clerk_storno_error))
                }
            } else editInvoice()
        }
        if (item.itemId == R.id.option_item_storno_delivery) {
            editAction = EditAction.STORNO_INOVICE
            if (documentType == DocumentType.DELIVERY) {
                if (vetDetails?.isClerkSame(moveWrapper?.move?.anClerk)!!) {
                    GlobalScope.launch {
                        val wrapper = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()

                        if (wrapper == null) {
                            launch(DispatcherProvider.main()) {
                                showStornoConfirmation(false)
                            }
                        } else {
                            showOwnerChanged(wrapper)
                        }
                    }

                } else {
                    SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.wrong_clerk_storno_error))
                }
            } else editInvoice()
        }
        if (item.itemId == R.id.option_item_edit_payment_type) {
            val intent = Intent(this, InvoiceEditPaymentTypeActivity::class.java)
            intent.putExtra("MoveWrapperForEdit", moveWrapper)
            startActivityForResult(intent, Constants.REQUEST_CODE_CHANGE_PAMYNET_TYPE)
        }
        if (item.itemId == R.id.option_item_change_subject) {
            onChangeSubjectClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPositiveClick(dialogFragmentTag: String?) {
        // Both settings dialogs share this handler, so either positive button opens date settings.
        DateSettingsLauncher().openDateSettings(this)
    }

    override fun onNegativeClick(dialogFragmentTag: String?) {
    }

    override fun onNeutralClick(dialogFragmentTag: String?) {
    }

    private fun showOwnerChanged(wrapper: TreatmentWrapper) {
        // The dialog receives the subject of the treatment left in the temporary database.
        val ownerArguments = Bundle()
        ownerArguments.putString(
            "acSubject",
            wrapper.treatmentHeadRoom?.acSubject
        )
        val ownerDialog = OwnerChangedDialog().apply { arguments = ownerArguments }
        ownerDialog.show(supportFragmentManager, "dialogOwnerChanged")
    }

    private fun onChangeSubjectClicked() {
        // Subject changes are offered only for Croatian invoices that have a fiscal number and
        // were printed today. Other countries and deliveries do nothing.
        if (LanguageManager(this).getCountry() == Country.CROATIA && documentType == DocumentType.INVOICE) {
            if (!hasFiscalNumber()) {
                SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.error_try_again))
                return
            }
            if (!checkYearCorrect()) {
                SnackBarUtil.showSnackBarRed(
                    binding.root,
                    getString(R.string.subject_change_time_expired)
                )
                return
            }
            openBillSwipe()

        }
    }

    private fun hasFiscalNumber(): Boolean {
        val data = moveWrapper
        // Looks only at the first obvimex record.
        return data?.moveObvimex?.isNotEmpty() == true &&
                data.moveObvimex!![0]?.anFiscalNumber != null
    }

    /**
     * Stores the pending subject, updates the receiver and treatment subject in memory, shows the
     * new name, and starts refiscalization. The database writes below run at the same time, so
     * their order relative to the refiscalization is not fixed.
     */
    override fun onSubjectSelected(newSubject: String) {
        this.subject = newSubject
        moveWrapper?.move?.acReceiver = newSubject
        moveWrapper?.treatmentData?.treatmentHeadRoom?.acSubject = newSubject
        GlobalScope.launch(DispatcherProvider.io()) {
            val receiver = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(newSubject)
            withContext(DispatcherProvider.main()) {
                binding.tvBillRecipient.text = receiver?.acName
            }
        }
        updateInvoiceSubject(newSubject)
        GlobalScope.launch(DispatcherProvider.io()) {
            Log.d(
                "BillHistoryDetails",
                "onSubjectChanged() acKey=${moveWrapper?.move?.acKey} newSubject='$newSubject' -> upis u baze"
            )
            // The receiver is written to the temporary move database and the default database, and
            // the treatment subject to the temporary treatment database when the treatment has a
            // key.
            TempMoveDatabase.getDefaultDatabase().moveDao().updateInvoiceReceiver(newSubject, moveWrapper?.move?.acKey)
            moveWrapper?.treatmentData?.treatmentHeadRoom?.acKey?.let {
                TempDatabase.getDefaultDatabase().treatmentDao().updateSubject(it, newSubject)
            }
            AppDatabase.getDefaultDatabase().moveDao().updateInvoiceReceiver(newSubject, moveWrapper?.move?.acKey)
            val refreshedAfter = AppDatabase.getDefaultDatabase().moveDao().findByKey(moveWrapper?.move?.acKey)
            Log.d(
                "BillHistoryDetails",
                "Nakon updateInvoiceReceiver (onSubjectChanged): acKey=${moveWrapper?.move?.acKey}, dbReceiver='${refreshedAfter?.move?.acReceiver}'"
            )
        }
    }

    //endregion

    //region permissions
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Codes 2900, 2901 and 2902 reopen the preview, share or print options, and each needs
        // both requested permissions granted. For share and print, a refusal reopens the
        // more-options menu.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2900 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showReportOptions(PdfCreatorUtil.PdfAction.PREVIEW)
                }
            }

            2901 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showReportOptions(PdfCreatorUtil.PdfAction.SHARE)
            } else {
                showMoreOptions()
            }

            2902 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showReportOptions(PdfCreatorUtil.PdfAction.PRINT)
                binding.fabBillDetailsPrint.isEnabled = true
            } else {
                showMoreOptions()
            }
        }
    }
    //endregion

    fun printReceipt(receipt: String?, barcode: String?) {
        // From API 31 both Bluetooth scan and connect must be granted. Otherwise permission is
        // requested with code 2903 and this call returns without printing, so printing must be
        // started again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                2903
            )
            return
        }
        // The controller normally exists from onCreate. Otherwise one is created with the same
        // list view for its snackbars before printing.
        if (this::printController.isInitialized) {
            printController.print(receipt, barcode)
            return
        }
        setupPrintController(this, binding.rvMoveItems)
        printController.print(receipt, barcode)
    }

    /**
     * Zeroes every billed quantity and serial number of the treatment at index, posts it, and on
     * success calls itself with index + 1. Once index reaches the list size, startStorno runs. For
     * two treatments: post 0, post 1, then index 2 starts the storno. Any failure stops the chain
     * without a storno.
     */
    fun submitConsolidatedTreatments(consolidatedTreatments: List<TreatmentWrapper>, index: Int) {
        if (index < consolidatedTreatments.size) {
            val treatment = consolidatedTreatments[index]
            for (animal in treatment.animals) {
                for (billingWrapper in animal.billing) {
                    billingWrapper.serialNoByAnNo = emptyList()
                    billingWrapper.billing?.anQty = BigDecimal.ZERO
                }
                animal.serialNo = emptyList()
            }
            for (animal in treatment.animals) {
                animal.serialNo = emptyList()
            }
            showProgressDialog()
            RestClient.getApiService().postUpdateTreatment(treatment).enqueue(object : Callback<JSONObject> {
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    dismissProgressDialog()
                    SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.server_error))
                }

                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (ResponseHelper(response).isSuccessful()) {
                        submitConsolidatedTreatments(consolidatedTreatments, index + 1)
                    } else {
                        dismissProgressDialog()
                        SnackBarUtil.showSnackBarRed(binding.root, getString(R.string.server_error))
                    }
                }
            })
            return
        }
        dismissProgressDialog()
        startStorno()
    }

    /**
     * Zeroes quantities and serial numbers, then requires TreatmentAcKeySafety.prepareForSync to
     * succeed; otherwise it shows the missing-key dialog and stops. Unlike the consolidated path,
     * it queues the treatment offline on IO instead of posting it, then starts the storno on the
     * main dispatcher.
     */
    fun submitTreatment(treatmentWrapper: TreatmentWrapper) {
        for (animal in treatmentWrapper.animals) {
            for (billingWrapper in animal.billing) {
                billingWrapper.serialNoByAnNo = emptyList()
                billingWrapper.billing?.anQty = BigDecimal.ZERO
            }
            animal.serialNo = emptyList()
        }
        for (animal in treatmentWrapper.animals) {
            animal.serialNo = emptyList()
        }
        if (!TreatmentAcKeySafety.prepareForSync(treatmentWrapper)) {
            dismissProgressDialog()
            TreatmentAcKeySafety.showMissingKeyDialog(this)
            return
        }
        showProgressDialog()
        GlobalScope.launch(DispatcherProvider.io()) {
            saveOfflineTreatmentRequest(treatmentWrapper)
            withContext(DispatcherProvider.main()) {
                dismissProgressDialog()
                startStorno()
            }
        }
    }
}
