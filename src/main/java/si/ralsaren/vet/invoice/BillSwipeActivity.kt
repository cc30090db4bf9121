/*
 * Drives issuing an invoice or delivery note from a three-page pager (customer and recipient,
 * items, date and payment) and then sending, fiscalizing and printing it. On send, stock is
 * refreshed and a pending treatment may be posted first. applyCountryState then builds the obvimex
 * record from a per-year fiscal counter kept in AppDatabase, and postInvoice posts the move or
 * queues it with OfflineQueue. printOrShare then prints over Bluetooth, or goes through
 * loadAndSendBill and processSend to a PDF report for Wi-Fi printing or e-mail. The move and
 * treatment in progress live in TempMoveDatabase and TempDatabase and are mirrored in the
 * FiscalViewModel, whose printState and operationState LiveData end a run by re-enabling the send
 * item and wiping both temp databases. hasPendingChange, processing and the send item's enabled
 * state together keep a second send from starting while one is running.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import app.obvimex.FiscalViewModel
import app.obvimex.ProcessLog
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.SignalStrengthListener
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.treatment.TreatmentAction
import app.viewmodel.MoveCashViewModel
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import ui.dialog.ConfirmDialogFragment
import android.util.Log
import androidx.appcompat.app.AlertDialog
import welnetro.MoveCopyNumbers
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.rest.RestClient
import app.menu.GsonProvider
import welnetro.FiscalNumberResolver
import app.binding.InvoiceSwipeActivityBinding
import app.serials.LanguageManager
import com.google.gson.JsonObject
import retrofit2.awaitResponse
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import app.pdf.InvoiceWithTreatmentReportTask
import app.pdf.MoveInvoiceReportTask
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import java.time.LocalDate
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dispatchers.DispatcherProvider
import app.obvimex.InvoiceFlowState
import app.obvimex.InvoiceFlowStep
import app.pdf.layout.ScreenFlags
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.show
import si.ralsaren.vet.toJson2
import app.viewmodel.OfflineRequestsViewModel
import android.content.DialogInterface
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import welnetro.ObvimexFailure
import welnetro.VetTreatmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import arrow.core.Either
import org.json.JSONObject
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.printer.ReceiptFormatter
import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData
import si.ralsaren.vet.rest.NetworkHelper
import app.sync.OfflineSyncManager
import si.ralsaren.vet.invoice.bl.BillViewModel
import app.invoicekey.AcKeyGenerator
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.animals.model.enums.DataFormType
import android.content.Context
import si.ralsaren.vet.databinding.ActivityInvoiceSwipeBinding
import welnetro.ObvimexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle
import android.view.View
import ui.dialog.ErrorDialogFragment
import app.serials.StockHandler
import app.logging.Logger
import app.pdf.PdfDocumentBase
import app.network.response.ResponseHelper
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import app.vet.ui.TreatmentAcKeySafety
import java.util.Locale
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import welnetro.MoveItemsFragment
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.treatment.wrappers.enrichInseminatorIdsFromVetIfMissing
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncElrivioFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncParasitologicalExaminationFromTempDb
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.misc.constants.Constants

/**
 * The screen answers four callbacks: the payment fragment's negative button (back to the items
 * page), the confirm dialog's buttons (leave after editing, camera permission), the print
 * controller's finish and the owner selection from the first page.
 */
class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    /**
     * Filled from the "MoveWrapperForEdit" extra and afterwards by bindMoveWrapper. Its
     * wasSentToPantheon flag makes isSaving report true, which turns the print dialog's choices
     * into a read-only warning. The catch in applyCountryState reads the same flag to decide
     * whether to queue the bill offline.
     */
    private var currentMove: MoveWrapper? = null
    /**
     * Holds the string passed under the "IcomingPathAcKey" extra, when one is present.
     */
    private var subject: String? = null
    private lateinit var billViewModelHolder: BillViewModel
    /**
     * It is created by initPrinter only when the Bluetooth permissions are in place, or later by
     * onRequestPermissionsResult. Bluetooth printing, the device picker and printer connection all
     * go through it, so any of them used before creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var printController: PrintController
    private lateinit var fiscalHelper: MoveCashViewModel
    /**
     * Created first thing in onCreate and stopped in onDestroy. checkWeakSignal reads its
     * signalStrength to decide whether a post is attempted or the bill goes straight to the
     * offline queue.
     */
    private lateinit var signalStrengthListener: SignalStrengthListener
    /**
     * The send menu item, looked up in onCreateOptionsMenu. Its enabled state serves as the "idle"
     * marker: sending disables it, the error and Finish handlers re-enable it, and onBackPressed
     * refuses to leave while it is disabled.
     */
    internal var menuItem: MenuItem? = null
    /**
     * The output chosen in showPrintDialog; printOrShare switches on it. Wi-Fi is treated
     * specially twice: checkWeakSignal never reports a weak signal for it, and hasConnectedPrinter
     * counts it as connected without a stored address.
     */
    internal var printMethod: InvoiceParams = InvoiceParams.PRINT_VIA_BT
    /**
     * The FiscalViewModel that holds the current move and treatment, performs fiscalize and
     * finishPrinting, and publishes the state LiveData that observeViewModel listens to. It is
     * lateinit, so observeViewModel has to run after onCreate assigns it.
     */
    internal lateinit var billViewModel: FiscalViewModel
    /**
     * Read from the "BillFromMain" extra; it only chooses which message the leave-after-edit
     * dialog shows for an invoice.
     */
    private var billFromMain = false
    /**
     * Set once by loadCountry in onCreate and passed to applyCountryState, which hands it to
     * ObvimexService, and to billViewModel.fiscalize.
     */
    private var country: Country = Country.UNKNOWN
    /**
     * Collects the flow steps from onBillStepChanged; a Start step clears it, and it is logged as
     * JSON when an invoice reaches the Saved state.
     */
    private var billHistory = ProcessLog()
    /**
     * INVOICE unless the "BillAction" extra or switchToDelivery changes it. It chooses the key
     * counter type, the fiscal status written ("3" for an invoice, "0" for a delivery), the screen
     * title, whether obvimex runs and which report texts are used.
     */
    internal var documentType: DocumentType = DocumentType.INVOICE
    /**
     * Volatile so a change made on a background coroutine is visible to the UI thread.
     */
    // Set while an invoice is being sent, blocks repeated taps on the send button
    @Volatile private var processing = false
    // Guard against processing while a pending operation exists
    internal var hasPendingChange = false
    /**
     * The "print after send" choice, true by default. When true, sendInvoice shows the print
     * dialog first. When false, the bill is sent at once and saveMoveAndSubmit skips printing. The
     * hidden print menu option toggles it and stores it under "printing selection".
     */
    private var dataReady = true
    /**
     * From the "SubjectChangeOnly" extra. When set, the screen only changes the customer: pages
     * other than 0 bounce back, the other tabs are disabled, and the send item stores the
     * recipient and finishes instead of sending.
     */
    private var customerSelectPending = false
    /**
     * The subject picked through the recipient result in onActivityResult. saveRecipientAndFinish
     * prefers it over the move's stored receiver.
     */
    private var pendingReceiver: String? = null
    /**
     * Set by setTreatmentWrapper. printOrShare and saveMoveAndSubmit copy it into the move's
     * treatmentData, so a null here sends the move without treatment data. loadAndSendBill works
     * on its own local of the same name instead.
     */
    private var treatmentWrapper: TreatmentWrapper? = null
    /**
     * Taken from the "TreatmentAction" extra. sendBillAfterStockRefresh posts an insert for
     * TREATMENT_INSERT and an edit for any other value.
     */
    private var saveMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Inflated on first access without locking. onCreate touches it first through setContentView,
     * so every later use finds the same instance.
     */
    internal val binding: ActivityInvoiceSwipeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvoiceSwipeBinding.inflate(layoutInflater)
    }
    private lateinit var currentInvoiceParams: InvoiceParams
    private lateinit var offlineRequestViewModel: OfflineRequestsViewModel
    /**
     * Stays true, so the Saved state of the fiscal step does not reload the screen; the reload
     * happens on the Finish state instead.
     */
    private var receiptsReady = true
    /**
     * In customer-only mode it falls back to currentMove and is handed to the pager through the
     * "moveWrapperFromMain" argument.
     */
    private var customMoveWrapper: MoveWrapper? = null
    /**
     * Read in postInvoice's non-fiscal branch: true prints the saved move, false only tells the
     * view model that printing is finished.
     */
    internal var printAfterSave = true
    private var viewModelHolder: BillViewModel? = null
    private var treatmentWrapperIsNull: Boolean = false
    /**
     * Matched in onRequestPermissionsResult, where granting both Bluetooth permissions creates
     * printController.
     */
    private val PRINT_PERMISSION_REQUEST_CODE = 2903
    /**
     * Tag under which showFiscalNumberError shows its ErrorDialogFragment.
     */
    private val ERROR_FRAGMENT_TAG = "dialogError"
    private var pdfHolder: PdfDocumentBase? = null
    /**
     * Set when the intent carries a "TreatmentAction". sendBillAfterStockRefresh then posts the
     * treatment before the bill, provided the device is online.
     */
    private var hasTreatmentToSend: Boolean = false
    /**
     * Set by the print dialogs: a basic invoice leaves the treatment details out of the PDF.
     */
    private var basicReport = false
    private var offline = false
    /**
     * Assigned only from the recipient chosen in customer-only mode. onDestroy checks
     * isInitialized before deleting temp rows with it, because reading an unset lateinit throws.
     */
    private lateinit var incomingPathAcKey: String
    /**
     * Supplies getTotalAmount, the amount still to be distributed over payments, which must be
     * zero before an invoice can be sent.
     */
    private lateinit var moveCashViewModel: MoveCashViewModel

    /**
     * Reports a weak mobile signal only when printing is not over Wi-Fi, ConnectivityHelper finds
     * no network connection, and the signal strength is 1 to 34. For example, strength 20 with no
     * network gives true and the bill is queued offline without a post. Strength 0 or 35 gives
     * false and a post is attempted.
     */
    private fun checkWeakSignal(): Boolean {
        if (printMethod == InvoiceParams.PRINT_VIA_WIFI ||
            ConnectivityHelper(this@BillSwipeActivity).isConnectedToNetwork()
        ) return false
        return signalStrengthListener.signalStrength in 1 until 35
    }

    /**
     * Used by the send item in customer-only mode. It returns the chosen subject to the caller
     * instead of sending a bill. If neither a picked nor a stored receiver exists, it shows a hint
     * and the screen stays open.
     */
    private fun saveRecipientAndFinish() {
        val recipient = pendingReceiver ?: currentMove?.move?.acReceiver
        if (recipient.isNullOrBlank()) {
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.select_invoice_recipient))
            return
        }
        // The receiver is written to the in-memory move before the background update, so the move
        // and the temp treatment agree on the payer.
        currentMove?.move?.acReceiver = recipient
        // Room must not run on the main thread, so the payer update runs in a coroutine. The
        // result carries "acSubject" with RESULT_OK for the calling screen, and finish closes this
        // one.
        GlobalScope.launch {
            TempDatabase.getDefaultDatabase().treatmentDao().updatePayer(
                treatmentWrapper?.treatmentHeadRoom?.acKey, recipient
            )
            val result = Intent().putExtra("acSubject", recipient)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    private fun loadMove(moveWrapper: MoveWrapper) {
        GlobalScope.launch {
        }
    }

    /**
     * Only in customer-only mode. executePendingTransactions makes sure the pager's page 0
     * fragment exists; it is then found by the tag FragmentPagerAdapter gives it and told to
     * report owner selections to this activity. initializeViews posts this call so it runs after
     * the pager's first layout.
     */
    private fun refreshFragments() {
        if (customerSelectPending) {
            supportFragmentManager.executePendingTransactions()
            (supportFragmentManager.findFragmentByTag("android:switcher:" + binding.invoiceViewpager.id + ":0") as? SelectCustomerAndRecipientFragment)?.setListener(
                this@BillSwipeActivity
            )
        }
    }

    // True unless the current move refers to a treatment that is missing or already sent to Pantheon.
    private fun hasUnsentTreatment(): Boolean {
        val acTreatment = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()?.move?.acTreatment
        if (acTreatment != null) {
            val treatment = TempDatabase.getDefaultDatabase().treatmentDao().getByKey(acTreatment)
                ?: return false
            val treatmentHeadRoom = treatment.treatmentHeadRoom
            if (treatmentHeadRoom != null) {
                return !treatmentHeadRoom.sentToPantheon
            }
        }
        return true
    }

    // False only when the current move refers to a treatment that no longer exists.
    private fun isTreatmentAvailable(): Boolean {
        // getLast reads the most recent temp move. A move without acTreatment counts as available,
        // so a bill with no treatment is not treated as missing one.
        val acTreatment = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()?.move?.acTreatment
        if (acTreatment != null && TempDatabase.getDefaultDatabase().treatmentDao().getByKey(acTreatment) == null) {
            return false
        }
        return true
    }

    /**
     * count2 above one picks the multiple-treatment path, and zero or one the single path. Both
     * then gather through loadAndSendBill, which reads the count again to pick the report.
     */
    private fun routeSaveByCount(g: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {
            if (TempDatabase.getDefaultDatabase().treatmentDao().count2() > 1) {
                processWithMultipleTreatments(g)
            } else {
                processWithSingleTreatment(g)
            }
        }
    }

    // One stored treatment: its bill is gathered and sent; the report's mode follows the temp count.
    private fun processWithSingleTreatment(action: PdfCreatorUtil.PdfAction) {
        loadAndSendBill(action)
    }

    // Several stored treatments: the same gathering, which consolidates every temp treatment.
    private fun processWithMultipleTreatments(action: PdfCreatorUtil.PdfAction) {
        loadAndSendBill(action)
    }

    // No treatment behind the bill: the move alone is gathered and sent for the report.
    private fun generatePdf(action: PdfCreatorUtil.PdfAction, fiscalize: Boolean) {
        loadAndSendBill(action, fiscalize)
    }

    /**
     * Gathers everything a PDF report needs: the move, its treatment, recipient and payer,
     * rounding, animal and vaccination names, consolidated treatments, taxes and payment methods.
     * It then calls the vet list endpoint and, on success, hands the data to processSend on the UI
     * thread. All of this runs in a coroutine because each step reads Room.
     */
    private fun loadAndSendBill(action: PdfCreatorUtil.PdfAction, fiscalize: Boolean = false, shouldPrintFlag: Boolean = false) {
        GlobalScope.launch {
            // The stored move is the base, but the view model's copy replaces it when nothing is
            // stored or when both carry the same acKey, so unsaved in-memory edits reach the
            // report. For example, stored "A1" with view model "A1" uses the view model copy; view
            // model "B2" keeps the stored one.
            var move = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()
            if (move == null) {
                move = (billViewModel.currentMove)
            } else {
                val currentMove=billViewModel.currentMove
                if(currentMove!=null && currentMove.move?.acKey==move.move?.acKey){
                    move=(billViewModel.currentMove)
                }
            }
            // Stores shouldPrintFlag in the process-wide companion flag; callers that use the
            // default store false.
            flag = shouldPrintFlag
            val room = AppDatabase.getDefaultDatabase()
            val vetDetails = room.vetDetailsDao().getData()
            // Each report run gets a copy record stamped now. nextCopyNumber decides the copy
            // number, and a positive number later marks the move as a copy through
            // forwarnGlobalCopy.
            val moveCopyRoom = MoveCopyRoom(null, move?.move?.acKey, null, null, null, null, LocalDateTime.now())
            val copyNumber: Int = MoveCopyNumbers.nextCopyNumber(move)
            moveCopyRoom.copyNumber = copyNumber
            val moveKey = move?.move?.acKey
            // The view model's treatment is used when its head key equals the move key. Otherwise
            // the first temp treatment is used, and failing that the view model's treatment
            // anyway, so a null result means neither source has one.
            var treatmentWrapper: TreatmentWrapper? = billViewModel.treatment
            if (treatmentWrapper != null && treatmentWrapper.treatmentHeadRoom?.acKey == moveKey) {
                // VM treatment is set — use it
            } else {
                treatmentWrapper =
                    TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
                treatmentWrapper = treatmentWrapper ?: (billViewModel.treatment)
            }
            // Animal states and names are refreshed from the temp database so the report shows
            // what the treatment pages last stored.
            treatmentWrapper?.syncAnimalStatesFromTempDb()
            treatmentWrapper?.syncAnimalNamesFromTempDb()
            move?.treatmentData = treatmentWrapper

            val treatmentHeadRoom = treatmentWrapper?.treatmentHeadRoom
            // A treatment without a supervising user takes it from AppDatabase when one is
            // recorded there for the same key; the report later uses it to decide whether to print
            // the worker's name.
            if (treatmentHeadRoom != null && treatmentHeadRoom.anUserSupervising == null) {
                val supervisor =
                    room.treatmentDao().getUserSupervising(treatmentHeadRoom.acKey)
                if (supervisor != null) {
                    treatmentHeadRoom.anUserSupervising = supervisor
                    Log.d("NADZORNI","BillSwipe backfill from AppDatabase anUserSupervising=$supervisor acKey=${treatmentHeadRoom.acKey}")
                }
            }

            // Recipient and payer cases: with no treatment subject, the move's receiver is the
            // recipient and there is no payer. When the subject differs from the receiver (subject
            // "S1", receiver "S2"), S1 is the recipient and S2 the payer. When they match, the
            // subject is the recipient alone. A third-person payer flag then replaces the payer
            // with acPrsn3.
            var sendTo: SetSubjRoom? = null
            var payer: SetSubjRoom? = null
            if (treatmentHeadRoom?.acSubject == null) {
                sendTo = room.setSubjectDao().findByAcSubjectIgnoreCase(move?.move?.acReceiver)
            } else if (treatmentHeadRoom.acSubject != move?.move?.acReceiver) {
                sendTo = room.setSubjectDao().findByAcSubjectIgnoreCase(treatmentHeadRoom.acSubject)
                payer = room.setSubjectDao().findByAcSubjectIgnoreCase(move?.move?.acReceiver)
            } else {
                sendTo = room.setSubjectDao().findByAcSubjectIgnoreCase(treatmentHeadRoom.acSubject)
            }
            if (treatmentHeadRoom?.abIsPayerPrsn3 == true) payer = room.setSubjectDao().findByAcSubjectIgnoreCase(treatmentHeadRoom.acPrsn3)
            // If the subject lookup found nothing, the move's receiver is tried, so a recipient
            // exists whenever either key matches a stored subject. processSend makes nothing
            // without one.
            if (sendTo == null) {
                sendTo = room.setSubjectDao().findByAcSubjectIgnoreCase(move?.move?.acReceiver)
            }
            // A val snapshot of the field, so a later switchToDelivery cannot change the type
            // halfway through building this report.
            val documentType = documentType
            // Rounding applies only when the vet details define a rounding item for this document
            // and move type. The head rounding value is then required, and a missing one throws
            // inside the coroutine.
            val roundItem = vetDetails.getRoundItem(documentType, move?.move?.acDocType)
            if (roundItem != null && move != null) {
                val roundHead = vetDetails.getRoundHead(
                    documentType, move.move?.acDocType
                )
                move.cleanAndPrepareMoveWrapper(roundItem, roundHead!!)
            }

            // Treatment amounts are recalculated only when a treatment rounding item exists for
            // the treatment's document type.
            if (vetDetails.getTreatmentRoundItem(documentType, treatmentWrapper?.treatmentHeadRoom?.acDocType) != null && treatmentWrapper != null) {
                treatmentWrapper.setCalculatedAmounts(
                    vetDetails,
                    documentType,
                    treatmentWrapper.treatmentHeadRoom?.acDocType
                )

            }
            val taxes = room.taxTypesDao().all
            val paymentMethods = room.paymentMethodsDao().all
            var isBigPractice = false
            // Each animal gets its type, breed and category from AppDatabase, and each vaccination
            // gets its type name from the first data row matching acVacID, or null when none
            // matches.
            if (move != null && move.treatmentData?.getAnimals() != null) {
                for (animal in (move.treatmentData?.getAnimals()!!)) {
                    if (animal.treatmentAnimalRoom != null && animal.treatmentAnimalRoom?.acAnimalID != null) animal.animalWithTypeBreedCategory =
                        room.animalDao()
                            .findWithTypeBreedCategory(animal.treatmentAnimalRoom?.acAnimalID!!)

                    if (animal.vaccination != null) {

                        for (vaccinationRoom in (animal.vaccination)) {
                            vaccinationRoom.vaccinationTypeName =
                                (room.dataDao().getByIds(listOf(vaccinationRoom.acVacID)) as List<VaccinationTypeRoom>)
                                    .firstOrNull()?.acName


                        }
                    }
                }
            }
            if (treatmentWrapper?.getAnimals() != null) {
                for (animal in (treatmentWrapper.getAnimals()!!)) {
                    if (animal.treatmentAnimalRoom != null && animal.treatmentAnimalRoom?.acAnimalID != null) animal.animalWithTypeBreedCategory =
                        room.animalDao()
                            .findWithTypeBreedCategory(animal.treatmentAnimalRoom?.acAnimalID!!)

                    if (animal.vaccination != null) {

                        for (vaccinationRoom in (animal.vaccination)) {
                            vaccinationRoom.vaccinationTypeName =
                                (room.dataDao().getByIds(listOf(vaccinationRoom.acVacID)) as List<VaccinationTypeRoom>)
                                    .firstOrNull()?.acName


                        }
                    }

                    if (!isBigPractice) isBigPractice =
                        room.animalCategoryDao().findByIds(
                            animal.animalWithTypeBreedCategory?.animalRoom?.anTypeID,
                            animal.animalWithTypeBreedCategory?.animalRoom?.anCategoryID
                        )?.isBigPractice() ?: false
                }
            }
            // The move points at the enriched treatment, so the report sees the looked-up names
            // and categories.
            move?.treatmentData = treatmentWrapper
            // The consolidated list starts from every temp treatment. Each one is cut per animal
            // to rows of that animal's key, named and synced, and becomes the move's
            // consolidatedTreatmentData for the multi-treatment report.
            var consolidated = TempDatabase.getDefaultDatabase().treatmentDao().all
            consolidated = collectFilteredTreatments(consolidated)
            consolidated = fillVaccinationNames(consolidated)

            for (wrapper in consolidated) {
                wrapper.syncAnimalStatesFromTempDb()
                wrapper.syncAnimalNamesFromTempDb()
            }
            move?.consolidatedTreatmentData = consolidated
            // Captured here so processSend can choose the report: more than one temp treatment
            // selects the move report.
            var treatmentTempCount = TempDatabase.getDefaultDatabase().treatmentDao().count2()

            // move is a var, so a val copy fixes the instance that the network callback and its
            // coroutine work on.
            val capturedMove = move
            val anUserSupervising = treatmentWrapper?.treatmentHeadRoom?.anUserSupervising
            Log.d("NADZORNI","BillSwipe START anUserSupervising=$anUserSupervising myUserId=${vetDetails.anUserId}")
            // The worker's name is passed on only when the supervising user is this vet's own user
            // id; any other supervisor, or none, leaves an empty string.
            var userName = ""
            if (treatmentWrapper?.treatmentHeadRoom?.anUserSupervising != null) {
                if (treatmentWrapper.treatmentHeadRoom?.anUserSupervising == vetDetails.anUserId)
                    userName=vetDetails.acWorker?:""
            }
            // The vet list body is not read here; a successful response is what lets the report go
            // ahead.
            val call = RestClient.getApiService().allVet
            call.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {

                override fun onResponse(responseCall: Call<ArrayList<VetDetailsRoom>>, response: Response<ArrayList<VetDetailsRoom>>) {
                    // A non-success HTTP status shows its code and message in a dialog, and no
                    // report is made.
                    if (!response.isSuccessful) {
                        AlertDialog.Builder(this@BillSwipeActivity)
                            .setTitle(R.string.error)
                            .setMessage("${response.code()} ${response.message()}")
                            .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                            .create().show()
                        return
                    }
                    // Leaves the callback thread because isTreatmentAvailable reads Room, then
                    // returns to the UI thread for processSend, which starts the report tasks.
                    GlobalScope.launch {
                        // A treatment that no longer exists is left out of the report.
                        val treatmentMissing = !isTreatmentAvailable()
                        capturedMove?.payer = payer
                        capturedMove?.sender = sendTo
                        // A positive copy number marks the move as a copy (1); otherwise 0.
                        capturedMove?.forwarnGlobalCopy = if (moveCopyRoom.copyNumber > 0) 1 else 0

                        runOnUiThread {
                            processSend(action, capturedMove, sendTo, treatmentTempCount, treatmentMissing,
                                payer, moveCopyRoom, vetDetails, taxes, paymentMethods, fiscalize, userName)
                        }
                    }
                }

                // Network failures only show the throwable's text; no report is made.
                override fun onFailure(responseCall: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
                    Log.e("NADZORNI","Nadzorni vet link failed", t)
                    AlertDialog.Builder(this@BillSwipeActivity)
                        .setTitle(R.string.error)
                        .setMessage(t.toString())
                        .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                        .create().show()
                }
            })


        }

    }

    /**
     * Fills only what is missing: print time now, document date today at midnight, and the first
     * obvimex record's fiscal date from the print time. Existing values are kept, so postInvoice
     * and saveMoveAndSubmit can both call it without shifting the times.
     */
    private fun setPrintDateTimes(move: MoveWrapper?) {
        if (move == null) return
        val documentListDetailsModel = move.move
        if (documentListDetailsModel == null) return
        val now = DateTime.now().toLocalDateTime()
        if (documentListDetailsModel.adDateTimePrint == null) {
            documentListDetailsModel.adDateTimePrint = now
        }
        if (documentListDetailsModel.adDate == null) {
            documentListDetailsModel.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
        }
        val obvimex = move.moveObvimex.firstOrNull()
        if (obvimex != null && obvimex.adFiscalDate == null) {
            obvimex.adFiscalDate = documentListDetailsModel.adDateTimePrint ?: now
        }
    }

    /**
     * Extract maxFiscalNumber from JSON object, checking different field names
     */
    private fun extractMaxFiscalNumberFromJson(response: com.google.gson.JsonObject?): Int? {
        // Keys are tried in a fixed order and the first match wins. A "results" primitive must be
        // numeric. Other primitives go through Gson's asInt, so {"data":"12"} gives 12, and a
        // non-numeric string throws, which the catch turns into null.
        if (response == null) return null

        return try {
            // Check common field names for maxFiscalNumber
            Log.d(TAG, "extractMaxFiscalNumberFromJson: JSON keys: ${response.keySet()}")

            if (response.has("results")) {
                val resultsElement = response.get("results")
                if (resultsElement.isJsonPrimitive && resultsElement.asJsonPrimitive.isNumber) {
                    val value = resultsElement.asInt
                    Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'results' as primitive: $value")
                    return value
                }
            }

            if (response.has("maxFiscalNumber") && response.get("maxFiscalNumber").isJsonPrimitive) {
                val value = response.get("maxFiscalNumber").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'maxFiscalNumber': $value")
                return value
            }

            if (response.has("data") && response.get("data").isJsonPrimitive) {
                val value = response.get("data").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'data' as primitive: $value")
                return value
            }

            if (response.has("value") && response.get("value").isJsonPrimitive) {
                val value = response.get("value").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'value': $value")
                return value
            }

            if (response.has("number") && response.get("number").isJsonPrimitive) {
                val value = response.get("number").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'number': $value")
                return value
            }

            // Check fiscalNumber
            if (response.has("fiscalNumber") && response.get("fiscalNumber").isJsonPrimitive) {
                val value = response.get("fiscalNumber").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'fiscalNumber': $value")
                return value
            }

            // Check nested objects
            if (response.has("data") && response.get("data").isJsonObject) {
                val dataObj = response.getAsJsonObject("data")
                if (dataObj.has("maxFiscalNumber")) return dataObj.get("maxFiscalNumber").asInt
                if (dataObj.has("value")) return dataObj.get("value").asInt
                if (dataObj.has("number")) return dataObj.get("number").asInt
                return null
            }

            if (response.has("results") && response.get("results").isJsonObject) {
                val resultsObj = response.getAsJsonObject("results")
                if (resultsObj.has("maxFiscalNumber")) return resultsObj.get("maxFiscalNumber").asInt
                if (resultsObj.has("value")) return resultsObj.get("value").asInt
                if (resultsObj.has("number")) return resultsObj.get("number").asInt
                return null
            }

            Log.w(TAG, "extractMaxFiscalNumberFromJson: Could not find number in JSON object")
            null
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting maxFiscalNumber from JSON: ${e.message}", e)
            null
        }
    }

    /**
     * Filter all collections so they only contain items matching the animal (by acKey)
     */
    private fun filterByAcKey(tw: TreatmentWrapper): TreatmentWrapper {
        // The wrapper is changed in place and the same instance is returned. For an animal keyed
        // "K1" with states keyed "K1" and "K2", only the "K1" state remains. Billing rows compare
        // the key of their nested billing, and an animal without treatmentAnimalRoom throws.
        for (animal in tw.animals) {
            animal.animalState = animal.animalState.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.serialNo = animal.serialNo.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.billing = animal.billing.filter { it.billing!!.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.elrivio = animal.elrivio.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.elrivioRpt = animal.elrivioRpt.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.vaccination = animal.vaccination.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.insurance = animal.insurance.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.parasitologicalExamination =
                animal.parasitologicalExamination.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
        }
        return tw
    }

    /**
     * Apply filterByAcKey to each treatment and collect the results
     */
    private fun collectFilteredTreatments(treatments: List<TreatmentWrapper>): MutableList<TreatmentWrapper> =
        treatments.fold(mutableListOf()) { acc, tw -> acc.also { it.add(filterByAcKey(tw)) } }

    /**
     * getFirst of the temp treatment table; null when no treatment is stored.
     */
    private fun loadTreatmentWrapper(): TreatmentWrapper? =
        TempDatabase.getDefaultDatabase().treatmentDao().getFirst()

    /**
     * Turns the fiscal counter into the obvimex record for one invoice and advances the stored
     * counter to the number used. A zero result shows the error dialog and throws an Error, which
     * callers have to catch as Error, not Exception.
     */
    private fun buildMoveObvimex(
        initialCounter: Counter,
        vetDetailsRoom: VetDetailsRoom,
        moveWrapper: MoveWrapper
    ): MoveObvimex {
        // Reload counter from database to ensure we have the latest value
        val currentYear = LocalDate.now().year % 100
        var counter = AppDatabase.getDefaultDatabase().counterDao()
            .findCounter(CounterType.FISCAL_INVOICE_NUMBER, currentYear) ?: initialCounter
        Log.d(TAG, "Counter before getFiscalNumber: ${counter.counterValue}")
        // Calculate fiscalNumber
        val fiscalNumber = computeNextFiscalNumber(counter, vetDetailsRoom)
        // computeNextFiscalNumber yields 0 only through its plus-one branch with a counter of -1;
        // its other branches return at least 1.
        if (fiscalNumber == 0) {
            showFiscalNumberError()
            throw Error("Fiscal number error")
        }
        val moveObvimex = MoveObvimex()
        try {
            // A missing key fails this cast and ends in the catch below, which rethrows it as the
            // generic parameter error.
            moveObvimex.acKey = moveWrapper.move?.acKey as String
            moveObvimex.acDocType = vetDetailsRoom.acDocTypeMobileInv
            moveObvimex.acFiscalDevice = vetDetailsRoom.acFiscalDevice
            moveObvimex.acWorkPlace = vetDetailsRoom.acWorkPlace
            // The year is written as "20" followed by the two-digit year, so a year argument of 25
            // gives "2025".
            moveObvimex.acYearInv = "20${LocalDate.now().year % 100}"
            moveObvimex.adFiscalDate = DateTime.now().toLocalDateTime()
            moveObvimex.anFiscalNumber = fiscalNumber
            // For fiscal number 42, work place "P1" and device "D1", the fiscal number text is
            // "42-P1-D1".
            moveObvimex.acFiscalNumber = "${fiscalNumber}-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
            moveObvimex.anFiscVersion = 1
            // Increment counter after generating fiscal number
            counter.counterValue = fiscalNumber.toLong()
            AppDatabase.getDefaultDatabase().counterDao().insert(counter)
            Log.d(TAG, "Updated counter to: ${counter.counterValue} after generating fiscal number: $fiscalNumber")
        } catch (e: Exception) {
            throw Error("Error generating fiscal params.")
        }
        return moveObvimex
    }

    /**
     * Asks the server for the user's fiscal counter settings, using user id 0 when none is stored.
     * The body may be an object with "data" or "results" (array or single object), a single
     * settings object recognised by anQId or anYear, or a bare array. Anything else, a failed
     * status or any exception gives an empty list, never an error.
     */
    internal suspend fun fetchFiscalCounters(vetDetailsRoom: VetDetailsRoom): List<SetFiscalCounterRoom> {
        // Load fiscal counter settings from server
        return try {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val response = RestClient.getApiService().getFiscalCounterByUser(vetDetails.anUserId ?: 0).awaitResponse()
            if (response.isSuccessful && response.body() != null) {
                // Parse response - handle wrapper format { data: [...] } or { results: [...] }
                val body = response.body()
                val jsonResponse = body?.takeIf { it.isJsonObject }?.asJsonObject
                val gson = GsonProvider.gson
                val list = if (jsonResponse?.has("data") == true || jsonResponse?.has("results") == true) {
                    // "data" wins when both keys exist. A JSON null under it becomes Gson's
                    // JsonNull, which is neither array nor object, so the result is empty.
                    val dataOrResults = jsonResponse.get("data") ?: jsonResponse.get("results")
                    if (dataOrResults?.isJsonArray == true) {
                        // Parse as array
                        dataOrResults.asJsonArray.map { element ->
                            gson.fromJson(element, SetFiscalCounterRoom::class.java)
                        }
                    } else if (dataOrResults?.isJsonObject == true) {
                        // Single object
                        val obj = gson.fromJson(dataOrResults, SetFiscalCounterRoom::class.java)
                        listOf(obj)
                    } else {
                        emptyList()
                    }
                } else if (jsonResponse?.has("anQId") == true || jsonResponse?.has("anYear") == true) {
                    // Direct single object format
                    val obj = gson.fromJson(jsonResponse, SetFiscalCounterRoom::class.java)
                    listOf(obj)
                } else if (body?.isJsonArray == true) {
                    // Direct array format
                    body.asJsonArray.map { element ->
                        gson.fromJson(element, SetFiscalCounterRoom::class.java)
                    }
                } else {
                    emptyList()
                }
                list
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading fiscal counter settings from server: ${e.message}")
            emptyList()
        }
    }

    /**
     * Compute next fiscal number based on country and counter state.
     *
     *   - Safety check: if counter <= maxKnownFiscal (and maxKnownFiscal > 0), use maxKnownFiscal + 1
     *   - For HR: if counter = 0 and maxKnownFiscal = 0, the next fiscal number is 1
     *   - Otherwise: counter + 1
     */
    private fun computeNextFiscalNumber(counter: Counter, vetDetailsRoom: VetDetailsRoom): Int {
        // The maximum already reserved for the current year takes precedence over the counter, so
        // a number held by a pending invoice is not issued twice.
        val countryCheck = LanguageManager(this).getCountry()
        val isHRCountry = countryCheck == Country.CROATIA
        
        // Always get current counter value
        val currentCounter = counter.counterValue.toInt()
        
        // Get current year for year-aware fiscal number checking
        val currentYear = java.time.LocalDate.now().year % 100
        
        // Maximum known fiscal number for the current year
        val maxKnownFiscal = FiscalNumberResolver.getMaxReservedFiscalNumber(vetDetailsRoom, currentYear)
        
        // Safety check: if counter is behind maxKnownFiscal for current year, use maxKnownFiscal + 1
        if (maxKnownFiscal > 0 && currentCounter <= maxKnownFiscal) {
            // For example, counter 10 with maxKnownFiscal 12 gives 13; counter 15 with
            // maxKnownFiscal 12 skips this branch and gives 16.
            val nextFiscal = maxKnownFiscal + 1
            Log.d(TAG, "Safety check: counter=${counter.counterValue} <= maxKnownFiscal=${maxKnownFiscal}, using fiscalNumber=$nextFiscal")
            return nextFiscal
        }
        
        // For HR: If counter is 0 and maxKnownFiscal is 0, start from 1
        if (isHRCountry && counter.counterValue == 0L && maxKnownFiscal == 0) {
            Log.d(TAG, "HR YEARLY reset detected (counter=0, maxKnownFiscal=0), starting from 1")
            return 1
        }
        
        // Standard calculation: current counter + 1
        val fiscalNumber = currentCounter + 1
        Log.d(TAG, "Normal increment: fiscalNumber=$fiscalNumber")
        return fiscalNumber
    }

    /**
     * Returns the value the year's counter should start from; the first fiscal number is this
     * value plus one. Outside Croatia, or without vet details, it is 0 before any request is made.
     * Settings match when anYear equals the two-digit year, the full year or the value passed in.
     */
    internal suspend fun resolveStartNumber(year: Int, vetDetailsRoom: VetDetailsRoom?): Long {
        if (LanguageManager(this).getCountry() != eu.ralsaren.fiscalizationlibrary.util.enums.Country.CROATIA) return 0L
        
        val settings = fetchFiscalCounters(vetDetailsRoom ?: return 0L)
        
        Log.d("BillSwipeActivity", "Loaded ${settings.size} settings from server for year $year")
        settings.forEach { setting ->
            Log.d("BillSwipeActivity", "Setting: anYear=${setting.anYear}, anType=${setting.anType}, anStartFrom=${setting.anStartFrom}")
        }
        
        val shortYear = year % 100
        // A year argument of 25 gives shortYear 25 and fullYear 2025; a four-digit argument is
        // kept as the full year.
        val fullYear = if (year < 100) 2000 + year else year
        
        Log.d("BillSwipeActivity", "Checking settings for year: $year (short: $shortYear, full: $fullYear)")
        
        val hasSetStartNumber = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.SET_START_NUMBER.value }
        val hasContinueNumber = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value }
        val hasYearly = settings.any { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.YEARLY.value }
        
        Log.d("BillSwipeActivity", "Found settings - setStart: $hasSetStartNumber, continue: $hasContinueNumber, yearly: $hasYearly")
        
        val startFrom = settings.firstOrNull { (it.anYear == shortYear || it.anYear == fullYear || it.anYear == year) && it.anType == FiscalCounter.SET_START_NUMBER.value }?.anStartFrom
        // Precedence: a positive SET_START_NUMBER, then CONTINUE_NUMBERING_IN_NEW_YEAR, then
        // YEARLY, then the vet's last fiscal number. For example, a start of 100 returns 99, so
        // the first invoice gets 100.
        return when {
            hasSetStartNumber && startFrom != null && startFrom > 0 -> {
                val initialValue = (startFrom - 1).toLong()
                Log.d("BillSwipeActivity", "Using SET_START_NUMBER: $startFrom -> initialValue: $initialValue")
                initialValue
            }
            // Continue numbering takes the server's maximum for the mobile invoice document type;
            // an unsuccessful response or an exception falls back to the vet's stored fiscal
            // number.
            hasContinueNumber -> {
                // CONTINUE_NUMBERING_IN_NEW_YEAR: Get max fiscal number from server by docTypeId
                try {
                    val docTypeId = vetDetailsRoom?.acDocTypeMobileInv
                    val call = si.ralsaren.vet.rest.RestClient.getApiService().getMaxFiscalNumber(docTypeId)
                    val response = call.awaitResponse()
                    
                    if (response.isSuccessful && response.body() != null) {
                        val maxFiscalNumber = extractMaxFiscalNumberFromJson(response.body()!!)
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

    /**
     * Both observers are tied to this activity's lifecycle, so they stop when it is destroyed.
     */
    private fun observeViewModel() {
        billViewModel.printState.observe(this, Observer {
            onBillStatusChanged(this, it)
        })
        billViewModel.operationState.observe(this, Observer {
            onBillStepChanged(this, it)
        })
    }

    /**
     * Only an error state changes anything. It shows the message, hides the progress, re-enables
     * sending, clears both busy flags and releases the screen, then loadBillData wipes the temp
     * databases for a fresh start.
     */
    private fun onBillStatusChanged(activity: si.ralsaren.vet.invoice.BillSwipeActivity, state: InvoiceFlowState?) {
        state?.let {
            Log.d("Bill status:", "${it::class.java.simpleName}\t\t${it.message}")
        }
        when (state) {
            is InvoiceFlowState.ErrorState -> {
                SnackBarUtil.showSnackBar(activity.binding.invoiceViewpager, state.message)
                activity.binding.progressbarHolder.progressbar.hide()
                activity.menuItem?.isEnabled = true
                activity.hasPendingChange = false
                activity.processing = false
                ScreenFlags.clearKeepScreenOn(this)
                activity.loadBillData()
            }
            else -> Unit
        }
    }

    /**
     * Every step is appended to the history. A step carrying an error state shows its message and
     * nothing else happens. Start restarts the history, Print in Printing runs billStateCoroutine,
     * and the fiscal step's Saved or Finish states end the run.
     */
    private fun onBillStepChanged(activity: si.ralsaren.vet.invoice.BillSwipeActivity, step: InvoiceFlowStep?) {
        step?.let {
            Log.d("Bill step:", "${it::class.java.simpleName}\t\t${it.message}")
        }
        // The step is added before Start clears the history, so the Start branch adds it back to
        // keep it as the first entry.
        step?.let { activity.billHistory.addStep(it) }

        when (val stepState = step?.state) {
            is InvoiceFlowState.ErrorState -> {
                SnackBarUtil.showSnackBar(activity.binding.invoiceViewpager, stepState.message)
                return
            }
            else -> Unit
        }

        when (step) {
            is InvoiceFlowStep.Default -> {
                Log.d("default", "else")
            }

            is InvoiceFlowStep.Start -> {
                activity.billHistory.clear()
                activity.billHistory.addStep(step)
            }

            is InvoiceFlowStep.Print -> {
                when (step.state) {
                    is InvoiceFlowState.Printing -> {
                        GlobalScope.launch {
                            billStateCoroutine(activity, step)
                        }
                    }
                    else -> Log.d("else", "else")
                }
            }

            is InvoiceFlowStep.SendInvoiceToFiscalService -> {
                when (step.state) {
                    is InvoiceFlowState.Saved -> {
                        Log.d("Bill history", billHistory.toJson2())
                        // Reloads on save only when receipts are not ready; otherwise the reload
                        // waits for the Finish state.
                        if (!activity.receiptsReady) activity.loadBillData()
                    }
                    is InvoiceFlowState.Finish -> {
                        // Finish undoes everything the send started (menu, busy flags, progress,
                        // screen-on) and then wipes the temp data through loadBillData.
                        menuItem?.isEnabled = true
                        hasPendingChange = false
                        processing = false
                        activity.binding.progressbarHolder.progressbar.hide()
                        ScreenFlags.clearKeepScreenOn(this)
                        loadBillData()
                    }
                    else -> Log.d("else", "else")
                }
            }
            else -> Log.d("else", "else")
        }
    }

    /**
     * Wipes every table of both temp databases, dropping the move and any treatment still stored
     * there, then starts BillHistoryLauncher on the IO dispatcher. The clearing comes first so the
     * launched screen starts from empty temp data.
     */
    private fun loadBillData() {
        GlobalScope.launch {
            TempMoveDatabase.getDefaultDatabase().clearAllTables()
            TempDatabase.getDefaultDatabase().clearAllTables()

            launch(DispatcherProvider.io()) {
                BillHistoryLauncher(this@BillSwipeActivity).launch()
            }
        }
    }

    /**
     * Index 0 is Wi-Fi, 1 Bluetooth, 2 e-mail or delivery e-mail, and 3 cancel, which has no
     * branch. Each send choice first refuses a move that isSaving reports as sent or busy, then
     * sets printMethod, marks the send as pending, shows progress, keeps the screen on and starts
     * sendBillAfterStockRefresh.
     */
    private fun showPrintDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.select))

        val items = if (documentType == DocumentType.INVOICE)
            arrayOf(getString(R.string.print_wifi_printer), getString(R.string.print_bt_printer), getString(R.string.send_email), getString(android.R.string.cancel))
        else
            arrayOf(getString(R.string.print_wifi_printer), getString(R.string.print_bt_printer), getString(R.string.send_delivery_email), getString(android.R.string.cancel))
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> {
                    if (ConnectivityHelper.isWifiAvailable(this)) {
                        if (isSaving()) {
                            SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                            return@setItems
                        }

                        printMethod = InvoiceParams.PRINT_VIA_WIFI

                        menuItem?.isEnabled = false
                        hasPendingChange = true
                        binding.progressbarHolder.progressbar.show()
                        ScreenFlags.keepScreenOn(this)
                        sendBillAfterStockRefresh()
                    } else {
                        SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.wifi_alert))
                    }
                }
                1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // On Android 12 and later, a missing Bluetooth connect permission is
                            // requested with code 2; nothing in onRequestPermissionsResult resumes
                            // the send for that code, so the user chooses the option again.
                            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.BLUETOOTH_CONNECT), 2)
                        }
                    } else if (printController.isBluetoothAvailable()) {
                        if (isSaving()) {
                            SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                            return@setItems
                        }

                        printMethod = InvoiceParams.PRINT_VIA_BT

                        menuItem?.isEnabled = false
                        hasPendingChange = true
                        binding.progressbarHolder.progressbar.show()
                        ScreenFlags.keepScreenOn(this)
                        sendBillAfterStockRefresh()
                    } else {
                        SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.bluetooth_alert))
                    }

                }
                2 -> {
                    if (isSaving()) {
                        SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.invoice_readonly_after_sent_to_pantheon))
                        return@setItems
                    }

                    printMethod = InvoiceParams.PRINT_SEND_VIA_EMAIL

                    menuItem?.isEnabled = false
                    hasPendingChange = true
                    binding.progressbarHolder.progressbar.show()
                    ScreenFlags.keepScreenOn(this)
                    sendBillAfterStockRefresh()
                }
            }
        }

        // Closing the dialog ends the tap; a chosen send is then guarded by hasPendingChange.
        builder.setOnDismissListener { processing = false }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Each extra is read only when present. The edited move is a Serializable, and the safe cast
     * leaves currentMove null when the extra holds another type.
     */
    private fun getDataFromBundle() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("BillFromMain")) {
            billFromMain = extras.getBoolean("BillFromMain")
        }
        if (extras != null && extras.containsKey("SubjectChangeOnly")) {
            customerSelectPending = extras.getBoolean("SubjectChangeOnly", false)
        }
        if (extras != null && extras.containsKey("MoveWrapperForEdit")) {
            currentMove = extras.getSerializable("MoveWrapperForEdit") as? MoveWrapper
        }
    }

    /**
     * The non-null assertion throws when the page's fragment has not been created yet. With
     * offscreenPageLimit 4, all three pages stay alive once the pager has laid them out.
     */
    private fun getFragmentByPosition(position: Int): Fragment {
        // ViewPager's FragmentPagerAdapter tags its fragments this way
        val tag = "android:switcher:" + binding.invoiceViewpager.id + ":" + position
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * Callers run on background coroutines, so the dialog is built and shown on the main
     * dispatcher; it uses the platform AlertDialog, not the AppCompat one.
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

    /**
     * Runs on a background coroutine after applyCountryState has stored the move. It marks the
     * move active, clears anQId and sets the fiscal status, then posts it with the device UUID. On
     * success the move is marked sent and either fiscalized or printed; on failure or a weak
     * signal it goes through saveMoveAndSubmit to the offline queue.
     */
    private fun postInvoice(
        vetBillData: WrapperForMostUsedInvoiceData, wifiOffline : Boolean = false,
    ){
        //create wrapper variable and set print dates and times
        val moveWrapper = vetBillData.moveWrapper
        // Missing print and fiscal dates are filled before the move is serialized for the post.
        setPrintDateTimes(moveWrapper)
        val key = moveWrapper?.move?.acKey
        val invoiceType = documentType
        Log.d("postInvoice", "POČETAK - acKey: $key, invoiceType: $invoiceType")



        val acFiscStatusPrije = moveWrapper?.move?.acFiscStatus
        Log.d("postInvoice", "acFiscStatus PRIJE svega: $acFiscStatusPrije")

        //mark the move as active in room
        TempMoveDatabase.getDefaultDatabase().moveDao().updateActive(moveWrapper?.move!!.acKey as String, true)

        //set anQID to null in case it has it
        moveWrapper.move?.anQId = null

        // Status "0" for a delivery and "3" otherwise, the same values saveMoveAndSubmit and
        // applyCountryState write.
        if (documentType == DocumentType.DELIVERY) {
            Log.d("postInvoice", "DELIVERY detektovan - postavljam acFiscStatus sa ${moveWrapper.move?.acFiscStatus} na 0")
            moveWrapper.move?.acFiscStatus = "0"
        } else {
            moveWrapper.move?.acFiscStatus = "3"
        }

        Log.d("postInvoice", "acFiscStatus POSLIJE postavljanja: ${moveWrapper.move?.acFiscStatus}")

        Log.d("MOVEWRAPPER JSON", moveWrapper.toJson2())

        // With a weak signal no request is attempted; the user is told and the move goes straight
        // to the offline queue.
        if (wifiOffline) {
            SnackBarUtil.showSnackBarGreen(
                binding.invoiceViewpager,
                this.getString(R.string.added_to_offline_week_connection)
            )

            saveMoveAndSubmit(moveWrapper, vetBillData)
        } else {
            //network call is being made here
            val uuidValue = PreferenceManager(this).getStringPrefs("UUID")
            val call: Call<JSONObject>? =
                RestClient.getApiService().postInvoice(moveWrapper, uuidValue)

            // A Message failure is handled like a lost connection and queued offline. Any other
            // failure shows the error dialog; an invoice is queued offline anyway, while a
            // delivery only unlocks the screen.
            when (val invoiceEither = NetworkHelper.genericPostCallToRetrofit(call!!)) {
                is Either .Left -> {
            // RED 2: POST neuspješan / bez mrežne konekcije
            val failure = invoiceEither.value
            if (failure is ObvimexFailure.Message) {
                SnackBarUtil.showSnackBarGreen(
                    binding.invoiceViewpager,
                    getString(R.string.added_to_offline)
                )
                saveMoveAndSubmit(moveWrapper, vetBillData)
                return
            }
            val erorr = failure.getMessage()

            showSendErrorDialog(erorr)
            if (documentType == DocumentType.DELIVERY) {
                runOnUiThread {
                    hasPendingChange = false
                    processing = false
                    menuItem?.isEnabled = true
                    val progressBar: ProgressBar = binding.progressbarHolder.progressbar

                    progressBar.hide()

                    ScreenFlags.clearKeepScreenOn(this)
                }
            } else {
                saveMoveAndSubmit(moveWrapper, vetBillData)
            }
                }

                is Either .Right -> {
                    // From here the move counts as sent, so isSaving blocks another send attempt
                    // on it.
                    onMoveChanged(moveWrapper)
                    SnackBarUtil.showSnackBarGreen(
                        binding.invoiceViewpager,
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
                                binding.invoiceViewpager,
                                getString(R.string.obvimex_not_supported_for_your_localization)
                            )
                        }



                    }
                    // Vet details are synced after every accepted post, whether or not obvimex
                    // ran.
                    OfflineSyncManager(this).syncVetDetails()

                }
            }


        }

    }

    /**
     * Reads the extras, sets the title by document type and builds the pager with three tabs. In
     * customer-only mode it disables every tab but the first, and finally posts refreshFragments
     * so the first page's fragment gets this activity as listener once it exists.
     */
    private fun initializeViews() {
        getDataFromBundle()
        val args = intent.extras
        val PAGE_NUMBER_EXTRA_CONST = "ViewPageFragmentNumber"
        val TREATMENT_ACTION_CONST = "TreatmentAction"
        val INCOMING_PATH_ACKEY_CONST = "IcomingPathAcKey"

        val ACTION = "BillAction"


        // Without the page extra the pager opens on page 1, the items page.
        val startPage = if (args != null && args.containsKey(PAGE_NUMBER_EXTRA_CONST)) args.getInt(PAGE_NUMBER_EXTRA_CONST) else 1

        if (args != null && args.containsKey(TREATMENT_ACTION_CONST)) {
            val rawSaveMode =
                args.getSerializable(TREATMENT_ACTION_CONST) as TreatmentAction
            saveMode = rawSaveMode
            // The bill comes with a treatment, which is sent before the bill.
            hasTreatmentToSend = true
        }

        if (args != null && args.containsKey(INCOMING_PATH_ACKEY_CONST)) {
            subject = args.getSerializable(INCOMING_PATH_ACKEY_CONST) as String
        }
        if (args != null && args.containsKey(ACTION)) {
            documentType = args.getSerializable(ACTION) as DocumentType
        }

        // intent.extras returns a copy, so these puts reach the pager adapter through args, not
        // the intent. The move and, when missing, its receiver as "acSubject" are added for the
        // customer page.
        if (customerSelectPending && args != null) {
            customMoveWrapper = customMoveWrapper ?: currentMove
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
        binding.invoiceViewpager.offscreenPageLimit = 4

        // args is asserted non-null here, so starting the screen without extras throws.
        val pagerAdapter = VetTreatmentPagerAdapter(
            manager,
            this,
            TABS,
            false,
            args!!,
        )
        binding.invoiceViewpager.setAdapter(pagerAdapter)
        binding.invoiceViewpager.setCurrentItem(startPage, true)

        binding.invoiceViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // In customer-only mode a swipe to another page is sent back to page 0 with a warning,
            // backing up the disabled tabs.
            override fun onPageSelected(position: Int) {
                // only the first page is allowed while the customer is being selected
                if (customerSelectPending && position != 0) {
                    binding.invoiceViewpager.setCurrentItem(0, true)
                    SnackBarUtil.showSnackBarRed(
                        binding.invoiceViewpager,
                        this@BillSwipeActivity.getString(R.string.error_try_again),
                    )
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
        binding.invoiceTabLayout.setupWithViewPager(binding.invoiceViewpager)
        binding.invoiceTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)

        if (customerSelectPending) {
            // Holds the tab count, so the loop disables tabs 1 up to the last one.
            val KNOWN_ISSUE_ID = binding.invoiceTabLayout.tabCount
            for (tabIndex in 1 until  KNOWN_ISSUE_ID)  { // start at 1, tab 0 stays clickable
                val disabeTab = binding.invoiceTabLayout.getTabAt(tabIndex)
                disabeTab?.view?.let { tabView ->
                    tabView.isEnabled = false
                }
            }
            binding.invoiceTabLayout.getTabAt(0)?.select() // keep on page 0
        }
        // The pager makes its pages on its first layout, after this method.
        binding.invoiceViewpager.post { refreshFragments() }
    }

    /**
     * Prints or shares a move that is already saved. Bluetooth prints formatted text right away.
     * Wi-Fi and e-mail go through routeSaveByCount to a PDF, first asking for storage permission
     * below Android 13; onRequestPermissionsResult takes the print or share up again with the
     * matching request code.
     */
    internal fun printOrShare(
        wrapper: MoveWrapper,
        invoice: Invoice?,
        vetDetailsRoom: VetDetailsRoom?,
    ) {
        val move = wrapper.move
        // The screen's treatment replaces the move's treatmentData, so the printout shows the
        // treatment set by setTreatmentWrapper, or none when it is null.
        wrapper.treatmentData = treatmentWrapper

        when (printMethod) {
            InvoiceParams.PRINT_VIA_BT -> {
                val INVOICE_COPY = "T"
                val moveCopyRoom = MoveCopyRoom(
                    move?.anQId,
                    move?.acKey,null, null, 0, INVOICE_COPY,move?.adDate)

                // ReceiptFormatter lays out the text for the printer from the move and a copy
                // record built with the move's anQId, key and date and the copy type "T".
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

            InvoiceParams.PRINT_VIA_WIFI -> {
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
                        // The request is made when neither storage permission is granted. The
                        // result code REQUEST_CODE_PERMISSION_FOR_PRINT brings the flow back to
                        // routeSaveByCount with PRINT.
                        ActivityCompat.requestPermissions(
                            this@BillSwipeActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            ),
                            Constants.REQUEST_CODE_PERMISSION_FOR_PRINT,
                        )
                        return
                    }
                }


                routeSaveByCount(PdfCreatorUtil.PdfAction.PRINT)

                // The progress dialog is dismissed right after the report work starts in the
                // background; the report's own callback dismisses it again when done.
                dismissProgressDialog()
            }

            InvoiceParams.PRINT_SEND_VIA_EMAIL -> {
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
                            Constants.REQUEST_CODE_PERMISSION_FOR_SHARE,
                        )
                        return
                    }
                }

                routeSaveByCount(PdfCreatorUtil.PdfAction.SHARE)
            }
            // Stickers, preview and no printing are not offered after saving a bill.
            else -> {}
        }
    }

    /** Finishes printing after a successful WiFi print. */
    private fun refreshAfterWifiPrint(
        success: Boolean,
        action: PdfCreatorUtil.PdfAction,
    ) {
        // The view model is told only after a successful Wi-Fi print of a PRINT action; shares and
        // previews are left to other paths.
        if (success && action == PdfCreatorUtil.PdfAction.PRINT &&  printMethod == InvoiceParams.PRINT_VIA_WIFI) {
            billViewModel.finishPrinting()
        }
    }

    /**
     * Takes the first temp treatment, or the view model's, on a background coroutine. With one,
     * the choice of report goes to PrintTypeDialog on the main thread, which calls startMoveLoad;
     * without one, the PDF is made straight from the move.
     */
    private fun startPrintFlow(action: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {
            // Try to get treatment from the database first, then fall back to the view model
            var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()

            if (treatment == null) {
                treatment = billViewModel.treatment
            }

            if (treatment != null ) {

                launch(DispatcherProvider.main()) {
                    PrintTypeDialog(this@BillSwipeActivity, this@BillSwipeActivity, action).show()
                }
            } else {

                generatePdf(action, false)
            }
        }
    }

    /**
     * Same choice as startPrintFlow, but a found treatment opens PrintOptionsDialog.
     */
    private fun startShareFlow(action: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {

            // Try to get treatment from the database first, then fall back to the view model
            var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()

            if (treatment == null) {
                treatment = billViewModel.treatment
            }

            if (treatment != null ) {
                launch(DispatcherProvider.main()) {
                    PrintOptionsDialog(this@BillSwipeActivity, this@BillSwipeActivity, action).show()
                }
            } else {
                generatePdf(action, false)
            }
        }
    }

    // Steps the stored counter back by one when it still holds this key's number.
    private fun saveAcKeyCounter(acKey: String?) {
        // A null key, a key of six characters or fewer, a non-numeric two-character prefix or a
        // non-numeric number part leaves the counter untouched.
        if(acKey == null || acKey.length <= 6)
        {
            return
        }

        val prefix = acKey.substring(0, 2)
        val prefixNo = prefix.toIntOrNull() ?: return
        var key = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0').toLongOrNull() ?: return
        val type = if (documentType == DocumentType.INVOICE) CounterType.MOVE_ACKEY else CounterType.DELIVERY_ACKEY
        val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(type, prefixNo)
        // Only the most recent key is given back. For example, a counter at 123 for prefix 25 with
        // this key's number 123 becomes 122; if another key has since moved it to 124, nothing
        // changes.
        if(counter != null && counter.counterValue == key)
        {
            AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(Counter(type, key.minus(1), prefix, "", null)))
        }
    }

    /**
     * Records this move's key number as the counter value for its two-character prefix, using the
     * invoice or delivery key counter by document type; a non-numeric number part makes toLong
     * throw.
     */
    private fun saveMove(wrapper: MoveWrapper?) {
        val acKey = wrapper?.move?.acKey ?: return
        val prefix  = acKey.substring(0, 2)
        var acKeyNo = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0')
        val moveCounter = if(documentType == DocumentType.INVOICE) Counter(CounterType.MOVE_ACKEY, acKeyNo.toLong(), prefix, "", null) else Counter(CounterType.DELIVERY_ACKEY, acKeyNo.toLong(), prefix, "", null)
        AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(moveCounter))
    }

    /**
     * The offline path: the move is dated, given the screen's treatment and status, and queued
     * with OfflineQueue, followed by its items. Printing then follows only in a supported country
     * with printing selected; otherwise the view model is told printing is finished, which ends
     * the run.
     */
    private fun saveMoveAndSubmit(wrapper: MoveWrapper, invoiceData: WrapperForMostUsedInvoiceData) {
        setPrintDateTimes(wrapper)
        wrapper.apply {
            treatmentData = treatmentWrapper
        }

        // An earlier "addOfflineDelivery" request for the same key means this delivery is already
        // queued, which keeps its items from being queued a second time.
        val existingAcKey = AppDatabase.getDefaultDatabase().offlineRequestDao().findByOperationAndAcKey("addOfflineDelivery", wrapper.move?.acKey);

        if(documentType != DocumentType.DELIVERY)
        {
            wrapper.move!!.acFiscStatus = "3"
        }
        else
        {
            wrapper.move!!.acFiscStatus = "0"
        }

        OfflineQueue.enqueue(wrapper, false, invoiceType = documentType);

        loadMove(wrapper)

        val items = wrapper.lnkWelneTroMoveItems

        // An invoice always queues its items. A delivery queues them only when no offline request
        // for its key exists yet, so re-sending a queued delivery adds no duplicate items.
        if(documentType == DocumentType.INVOICE || existingAcKey == null) {
            OfflineQueue.enqueue(items)
        }

        if(LanguageManager(this).isSupportedCountry() && dataReady)
        {
            printOrShare(wrapper, null, invoiceData.vetDetailsRoom)
        }
        else
        {
            billViewModel.finishPrinting()
        }

    }

    /**
     * Hands the treatment to TreatmentOfflineSync on a background coroutine.
     */
    private fun handleTreatmentSend(wrapper: TreatmentWrapper, offlineAction: TreatmentAction) {
        GlobalScope.launch {
            TreatmentOfflineSync(wrapper).run()
        }
    }

    /**
     * Records the treatment's key number as the treatment key counter. For each species present,
     * it stores one more than the highest insemination certificate number found, taken from each
     * animal's first record. For example, cattle certificates 10 and 12 give a counter of 13. A
     * null certificate number throws.
     */
    private fun finishTreatment(treatment: TreatmentWrapper?) {
        val acKey = treatment?.treatmentHeadRoom?.acKey ?: return
        val prefix = acKey.substring(0, 2)
        var acKeyNo = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0')
        val moveCounter = Counter(CounterType.TREATEMENT_ACKEY, acKeyNo.toLong(), prefix, "", null)
        AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(moveCounter))

        if(treatment.animals.any { it.elrivio.any() }) {
            val cattleCertNumber = treatment.animals.filter {
                it.elrivio.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.CATTLE }
            }.map { it.elrivio[0].anInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1)

            val pigCertNumber = treatment.animals.filter {
                it.elrivio.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.PIG}
            }.map { it.elrivio[0].anInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1)


            // Only the counters of species present in the treatment are saved, so the other keeps
            // its number.
            if (cattleCertNumber != null) {
                val elrivioNumCounter = Counter(CounterType.ELRIVIO_CERT_NUM, cattleCertNumber.toLong(), prefix, "", null)
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(elrivioNumCounter))
            }

            if (pigCertNumber != null) {
                val pigElrivioNumCounter = Counter(CounterType.PIG_ELRIVIO_CERT_NUM, pigCertNumber.toLong(), prefix, "", null)
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(pigElrivioNumCounter))
            }
        }

        // The repeat insemination records feed their own counters in the same way, from each
        // animal's first repeat record.
        if(treatment.animals.any { it.elrivioRpt.any() }) {
            val cattleCertNumber = treatment.animals.filter {
                it.elrivioRpt.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.CATTLE }
            }.map { it.elrivioRpt[0].anRptInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1)

            val pigCertNumber = treatment.animals.filter {
                it.elrivioRpt.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.PIG}
            }.map { it.elrivioRpt[0].anRptInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1)

            if (cattleCertNumber != null) {
                val elrivioNumCounter = Counter(CounterType.RPT_ELRIVIO_CERT_NUM, cattleCertNumber.toLong(), prefix, "", null)
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(elrivioNumCounter))
            }

            if (pigCertNumber != null) {
                val pigElrivioNumCounter = Counter(CounterType.PIG_RPT_ELRIVIO_CERT_NUM, pigCertNumber.toLong(), prefix, "", null)
                AppDatabase.getDefaultDatabase().counterDao().insertAll(listOf(pigElrivioNumCounter))
            }
        }
    }

    /**
     * Runs the send after the treatment step. It reloads the move, adds a cash payment when an
     * invoice has none, and, for an invoice in a supported country, prepares the fiscal counter
     * and obvimex record before posting. A delivery is stamped and posted without a fiscal number.
     * Any Throwable ends in the catch, which queues the bill offline and finishes printing.
     */
    private fun applyCountryState(n: Country) {
        GlobalScope.launch {
            try {
                val wrapperForMostUsedInvoiceData = WrapperForMostUsedInvoiceData(documentType)

                wrapperForMostUsedInvoiceData.refreshData()

                // The activity and view model now hold the freshly loaded move, which isSaving and
                // the catch below read.
                bindMoveWrapper(wrapperForMostUsedInvoiceData.moveWrapper)

                // An invoice without any payment row gets one cash row for the whole amount to
                // pay, so a fiscal invoice always has a payment.
                if (wrapperForMostUsedInvoiceData.moveWrapper?.moveCashItems?.isEmpty() == true && documentType == DocumentType.INVOICE) {
                    insertCashPayment(wrapperForMostUsedInvoiceData)
                }

                // An invoice with obvimex off falls to the else branch, which only handles
                // DELIVERY, so nothing beyond binding and the cash payment is done for it.
                if (LanguageManager(this@BillSwipeActivity).isSupportedCountry() && documentType == DocumentType.INVOICE) {
                    val isOnline = ConnectivityHelper.isOnline(this@BillSwipeActivity)
                    var counter: Counter? = null
                    // A storno made offline gets an obvimex row with no number or fiscal date,
                    // with the year taken from the vet's current year setting; no fiscal counter
                    // is used.
                    if (wrapperForMostUsedInvoiceData.moveWrapper?.move?.acStornoFrom != null && !isOnline) {
                        val moveObvimex = MoveObvimex()
                        moveObvimex.acKey = wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey as String
                        moveObvimex.acDocType =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acDocTypeMobileInv
                        moveObvimex.acFiscalDevice =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice
                        moveObvimex.acWorkPlace =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acWorkPlace
                        moveObvimex.acYearInv =
                            "20${wrapperForMostUsedInvoiceData.vetDetailsRoom?.anCurrentYear.toString()}"
                        moveObvimex.adFiscalDate = null
                        moveObvimex.anFiscalNumber = null
                        moveObvimex.acFiscalNumber = null
                        moveObvimex.anFiscVersion = 1
                        wrapperForMostUsedInvoiceData.moveWrapper?.let {
                            it.moveObvimex = mutableListOf(moveObvimex)
                        }
                        TempMoveDatabase.getDefaultDatabase().moveObvimexDao().insert(moveObvimex)
                    } else {
                        val dateYear = LocalDate.now().year % 100
                        if (!isOnline) {
                            // Without internet the local counter is used and no server calls are made
                            counter = AppDatabase.getDefaultDatabase()
                                .counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)

                            if (counter == null) {
                                // No counter yet: start from the last fiscal number of the device
                                val anFiscalNumber = wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber?.toLong() ?: 0L
                                val counterYear = dateYear.toString()
                                val acFiscalDevice = wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice!!
                                counter = Counter(
                                    CounterType.FISCAL_INVOICE_NUMBER,
                                    anFiscalNumber,
                                    counterYear,
                                    acFiscalDevice,
                                    null
                                )
                                AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                                Log.d("BillSwipeActivity", "Offline (WiFi printer): Created new counter with value: $anFiscalNumber")
                            }

                            Log.d("BillSwipeActivity", "Offline (WiFi printer): Using local counter ${counter?.counterValue}, skipping server API calls")
                        } else {
                            // Online, the start value and the year's settings are fetched on the
                            // IO dispatcher before the stored counter is checked.
                            val initialCounterValue = withContext(Dispatchers.IO) {
                                resolveStartNumber(dateYear, wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom)
                            }
                            val fiscalCounterSettings: List<SetFiscalCounterRoom> = withContext(Dispatchers.IO) {
                                fetchFiscalCounters(wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom)
                            }

                            // Settings may store the year as two digits or as the full year
                            val shortYear = dateYear % 100
                            val fullYear = if (dateYear < 100) dateYear + 2000 else dateYear
                            val setStartSetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.SET_START_NUMBER.value
                            }
                            val continueSetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value
                            }
                            val yearlySetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.YEARLY.value
                            }

                            val existingCounter = AppDatabase.getDefaultDatabase()
                                .counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)

                            // The first invoice of the year creates the year's counter at the
                            // resolved start value.
                            if (existingCounter == null) {
                                val counterYear = dateYear.toString()
                                val acFiscalDevice = wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice!!
                                AppDatabase.getDefaultDatabase().counterDao().insertAll(
                                    mutableListOf(
                                        Counter(
                                            CounterType.FISCAL_INVOICE_NUMBER,
                                            initialCounterValue,
                                            counterYear,
                                            acFiscalDevice,
                                            null
                                        )
                                    )
                                )
                                Log.d("BillSwipeActivity", "Created new counter with initial value: $initialCounterValue (first invoice of the year)")
                            } else if (setStartSetting != null && setStartSetting.anStartFrom != null && setStartSetting.anStartFrom!! > 0) {
                                val setStartValue = (setStartSetting.anStartFrom!! - 1).toLong()
                                val sharedPreferences = applicationContext
                                    .getSharedPreferences("fiscal_counter_prefs", Context.MODE_PRIVATE)
                                val prefKey = "set_start_applied_$dateYear"
                                val appliedStartValue = sharedPreferences.getLong(prefKey, -1L)
                                Log.d("Provjera", "appliedStartValue=$appliedStartValue, setStartValue=$setStartValue")
                                // The start number is applied only once per value
                                if (appliedStartValue != setStartValue) {
                                    existingCounter.counterValue = setStartValue
                                    AppDatabase.getDefaultDatabase().counterDao().insert(existingCounter)
                                    Log.d("Provjera", "SharedPreferences saved: ${sharedPreferences.edit().putLong(prefKey, setStartValue).commit()}")
                                    Log.d("BillSwipeActivity", "Reset counter to ${existingCounter.counterValue} (SET_START_NUMBER - first time applying)")
                                } else {
                                    Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (SET_START_NUMBER already applied)")
                                }
                            } else if (continueSetting == null) {
                                if (yearlySetting != null) {
                                    val lastFiscalNumber = (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    if (existingCounter.counterValue > lastFiscalNumber) {
                                        existingCounter.counterValue = 0L
                                        AppDatabase.getDefaultDatabase().counterDao().insert(existingCounter)
                                        Log.d("BillSwipeActivity", "Reset counter to 0 (YEARLY - switched from CONTINUE, counter was ${existingCounter.counterValue}, lastFiscalNumber: $lastFiscalNumber)")
                                    } else {
                                        Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (YEARLY, lastFiscalNumber: $lastFiscalNumber)")
                                    }
                                } else {
                                    val serverFiscalNumber = (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    if (existingCounter.counterValue < serverFiscalNumber) {
                                        existingCounter.counterValue = serverFiscalNumber
                                        AppDatabase.getDefaultDatabase().counterDao().insert(existingCounter)
                                        Log.d("BillSwipeActivity", "Updated counter to $serverFiscalNumber from vetDetailsRoom.anFiscalNumber (no settings, counter was lower)")
                                    } else {
                                        Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (no settings, counter >= serverFiscalNumber: $serverFiscalNumber)")
                                    }
                                }
                            } else {
                                // Numbering continues from the highest fiscal number known to the server
                                val continueValue: Long = try {
                                    val response = RestClient.getApiService()
                                        .getMaxFiscalNumber(wrapperForMostUsedInvoiceData.vetDetailsRoom?.acDocTypeMobileInv)
                                        .awaitResponse()
                                    if (response.isSuccessful && response.body() != null) {
                                        val maxFiscalNumber = extractMaxFiscalNumberFromJson(response.body()!!) ?: 0
                                        val value = maxFiscalNumber.toLong()
                                        Log.d("BillSwipeActivity", "API returned maxFiscalNumber=$maxFiscalNumber -> continueValue: $value (CONTINUE_NUMBERING - getFiscalNumber will add +1)")
                                        value
                                    } else {
                                        Log.w("BillSwipeActivity", "API getMaxFiscalNumber failed, falling back to vetDetailsRoom.anFiscalNumber")
                                        (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    }
                                } catch (e: Exception) {
                                    Log.e("BillSwipeActivity", "Error calling getMaxFiscalNumber API: ${e.message}", e)
                                    (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                }
                                // Continue numbering overwrites the counter with the server
                                // maximum on every run, even when that is lower than the local
                                // value; the reserved-number check below then lifts it again.
                                existingCounter.counterValue = continueValue
                                AppDatabase.getDefaultDatabase().counterDao().insert(existingCounter)
                                Log.d("BillSwipeActivity", "Updated counter to ${existingCounter.counterValue} (CONTINUE_NUMBERING - getFiscalNumber will add +1)")
                            }

                            // Re-reading returns the stored row after whichever branch ran, so
                            // buildMoveObvimex starts from the value actually saved.
                            counter = AppDatabase.getDefaultDatabase()
                                .counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)
                            Log.d("BillSwipeActivity", "Using counter with value: ${counter?.counterValue} for fiscal number generation")
                            counter?.let {
                                val vetDetailsRoom = wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom
                                // Never go below numbers already used by pending offline invoices
                                val localMax = FiscalNumberResolver.getMaxReservedFiscalNumber(vetDetailsRoom, dateYear)
                                // For example, a counter at 45 with 50 reserved by pending offline
                                // invoices is raised to 50, so the next number is 51.
                                if (it.counterValue < localMax) {
                                    it.counterValue = localMax.toLong()
                                    AppDatabase.getDefaultDatabase().counterDao().insert(it)
                                    Log.d("BillSwipeActivity", "Counter raised to $localMax (pending offline / lokalni max)")
                                }
                            }
                        }

                        // The counter can only be null here on the online path, if the re-read
                        // below found no row. The !! then throws, the catch reports a
                        // obvimex error, and the result is null.
                        val moveObvimex = try {
                            // A thrown Error from buildMoveObvimex is caught here as well as an
                            // Exception, so a fiscal number failure leaves the invoice without an
                            // obvimex row instead of ending in the outer catch.
                            buildMoveObvimex(
                                counter!!,
                                wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom,
                                wrapperForMostUsedInvoiceData.moveWrapper as MoveWrapper
                            )
                        } catch (e: Exception) {
                            onObvimexError()
                            null
                        } catch (e: Error) {
                            onObvimexError()
                            null
                        }
                        // When obvimex failed, no MoveObvimex row is stored, but the
                        // invoice is still refreshed, processed and marked below.
                        if (moveObvimex != null) {
                            wrapperForMostUsedInvoiceData.moveWrapper?.let {
                                it.moveObvimex = mutableListOf(moveObvimex)
                            }
                            // The same instant becomes the move's print time and the record's
                            // fiscal date, so the two always agree.
                            val time = DateTime.now().toLocalDateTime()
                            wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                                it.adDateTimePrint = time
                            }
                            moveObvimex.adFiscalDate = time
                            wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                                // The move is stored with status "3" before the fiscal code is
                                // computed, so the stored move is already marked even if the code
                                // fails.
                                it.acFiscStatus = "3"
                                TempMoveDatabase.getDefaultDatabase().moveDao().insertMove(it)
                            }
                            // A failure computing the ZKI or barcode is shown to the user. The
                            // obvimex row is still inserted, without those fields.
                            try {
                                val businessPremise = AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst()
                                val moveWrapper = wrapperForMostUsedInvoiceData.moveWrapper as MoveWrapper
                                val vetDetailsRoom = wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom
                                // ObvimexService builds the fiscal invoice from the move, vet
                                // details, first business premise and country; its library
                                // computes the code, and the service builds the barcode data
                                // printed on the receipt.
                                val fiscalInvoiceData = ObvimexService(moveWrapper, vetDetailsRoom, businessPremise, true, "", n, false)
                                val renletixLib = fiscalInvoiceData.fiscalLib
                                moveObvimex.acZIK = renletixLib.generateZKI(fiscalInvoiceData.invoice)
                                moveObvimex.acBarcode = fiscalInvoiceData.buildBarCodeData()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onObvimexError()
                            }
                            TempMoveDatabase.getDefaultDatabase().moveObvimexDao().insert(moveObvimex)
                        }
                    }

                    // This reloads so the wrapper includes the stored obvimex. A null
                    // moveWrapper throws at the JSON log and ends in the offline handling.
                    wrapperForMostUsedInvoiceData.refreshData()
                    Log.d("MOVE JSON", wrapperForMostUsedInvoiceData.moveWrapper!!.toJson2())
                    val savedMoveWrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()
                    if (!LanguageManager(this@BillSwipeActivity).isSupportedCountry() && hasConnectedPrinter()) {
                        printOrShare(savedMoveWrapper, null, wrapperForMostUsedInvoiceData.vetDetailsRoom)
                    }
                    // A weak signal sends the bill to the offline queue without trying the
                    // network.
                    if (checkWeakSignal()) {
                        postInvoice(wrapperForMostUsedInvoiceData, true)
                    } else {
                        postInvoice(wrapperForMostUsedInvoiceData)
                    }
                    val oModuleMoveListener = TempMoveDatabase.getDefaultDatabase().moveDao()
                    // The posted move stays flagged active in the temp move table.
                    oModuleMoveListener.updateActive(wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey, true)
                } else {
                    // A delivery gets no fiscal number. It is stamped, stored, reloaded and posted
                    // with status "0".
                    if (documentType == DocumentType.DELIVERY) {

                        Log.d("DELIVERY_EDIT", "=== POČETAK OBRADE DELIVERY ===")
                        Log.d("DELIVERY_EDIT", "acKey: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey}")
                        Log.d("DELIVERY_EDIT", "acFiscStatus NA POČETKU: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")

                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                            it.adDateTimePrint = DateTime.now().toLocalDateTime()
                        }
                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                            TempMoveDatabase.getDefaultDatabase().moveDao().insertMove(it)
                        }
                        Log.d("DELIVERY_EDIT", "acFiscStatus PRIJE refreshData(): ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")
                        wrapperForMostUsedInvoiceData.refreshData()

                        Log.d("DELIVERY_EDIT", "acFiscStatus POSLIJE refreshData(): ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")

                        // refreshData swaps in the stored move, so the delivery status is set
                        // after the reload; set before, it would be replaced.
                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus = "0"

                        Log.d("DELIVERY_EDIT", "acFiscStatus POSLIJE POSTAVLJANJA NA 0: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")
                        Log.d("MOVE JSON DELIVERY", wrapperForMostUsedInvoiceData.moveWrapper!!.toJson2())
                        if (checkWeakSignal()) {
                            postInvoice(wrapperForMostUsedInvoiceData, true)
                        } else {
                            postInvoice(wrapperForMostUsedInvoiceData)
                        }
                        val oModuleMoveListener = TempMoveDatabase.getDefaultDatabase().moveDao()

                        oModuleMoveListener.updateActive(wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey, true)
                    }
                }
            } catch (e: Throwable) {
                // A failure before the move was posted keeps the bill offline and refreshes the screen on the UI thread
                Log.e("BillSwipeActivity", "sendInvoiceToPantheon error (npr. WiFi printer bez interneta): ${e.message}", e)
                // The coroutine runs off the main thread, so only the snackbar is posted to the UI
                // thread; Room and the post stay here. Every Throwable ends here, including failed
                // !! and as casts above.
                if (currentMove?.move?.wasSentToPantheon != true) {
                    runOnUiThread { SnackBarUtil.showSnackBar(binding.root, getString(R.string.added_to_offline)) }
                    val offlineData = WrapperForMostUsedInvoiceData(documentType)
                    offlineData.refreshData()
                    bindMoveWrapper(offlineData.moveWrapper)
                    postInvoice(offlineData)
                }
                // Reached on every failure, so the view model is told printing is finished and the
                // flow can end even when nothing printed.
                billViewModel.finishPrinting()
            }
        }
    }

    // Returns whether the bill flow may continue after the treatment was sent.
    private fun sendTreatment(action: TreatmentAction): Boolean {
        // Posts the first temp treatment to the server as an insert or an edit. Whatever the
        // outcome, the first state of each animal is stored in AppDatabase and the treatment's
        // counters are updated. A result of false stops the bill.
        Log.d("InsemRpt", ">>> BillSwipe.sendTreatment() CALLED, action=$action")
        val treatmentWrapper = loadTreatmentWrapper()
        treatmentWrapper?.animals?.forEach { animalWrapper ->
            val anNo = animalWrapper.treatmentAnimalRoom?.anNo
            val irSize = animalWrapper.elrivioRpt.size
            Log.d("InsemRpt", ">>> BILL-SWIPE animal anNo=$anNo, elrivioRpt.size=$irSize")
            animalWrapper.elrivioRpt.forEach { rpt ->
                Log.d("InsemRpt", ">>> BILL-SWIPE-LOAD: acKey=${rpt.acKey}, anNo=${rpt.anNo}, " +
                    "adRptInsemDateFirst=${rpt.adRptInsemDateFirst}, " +
                    "anRptInsemCertNumFirst=${rpt.anRptInsemCertNumFirst}")
            }
        }
        Logger.verbose("Tretatment model: ${treatmentWrapper?.let { it.toJson2() }}")

        val treatmentHeadRoom: TreatmentHeadRoom? = treatmentWrapper?.treatmentHeadRoom

        if (treatmentWrapper != null && treatmentHeadRoom != null) {
            // A treatment whose keys cannot be prepared is not sent; the dialog is shown on the
            // main dispatcher and the bill stops.
            if (!TreatmentAcKeySafety.prepareForSync(treatmentWrapper)) {
                GlobalScope.launch(DispatcherProvider.main()) {
                    TreatmentAcKeySafety.showMissingKeyDialogSafely(this@BillSwipeActivity)
                }
                return false
            }
        } else {
            Logger.debug("TreatmentWrapper ili TreatmentHeadRoom je null - ne može se nastaviti sa slanjem tretmana")
            return false
        }
        // A head the review's save did not fill (the consolidated invoice skips it) gets the vet's
        // treatment document type and, when it has none, today's date, as that save gives them.
        treatmentHeadRoom.acDocType = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acDocTypeTreatment
        // An existing date is kept; only a missing one becomes today at midnight.
        if (treatmentHeadRoom.adDate == null) treatmentHeadRoom.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()

        // Both actions send the head as not cancelled; only the endpoint differs, insert or
        // update.
        val retrofitCall: Call<JSONObject>? = if (action == TreatmentAction.TREATMENT_INSERT) {
            treatmentHeadRoom.abIsStorno = false
            RestClient.getApiService().postInsertTreatment(treatmentWrapper)
        } else {
            treatmentHeadRoom.abIsStorno = false
            RestClient.getApiService().postUpdateTreatment(treatmentWrapper)
        }

        val either = NetworkHelper.genericPostCallToRetrofit(retrofitCall!!)
        var isOk = false

        // Accepted: the temp treatment is marked finished, idents for the mobile warehouse are
        // reloaded and stock is synced before the animal states are stored.
        when (either) {
            is Either.Right -> {
                isOk = true
                val responseHelper = either.value as ResponseHelper

                TempDatabase.getDefaultDatabase().treatmentDao()
                    .setFinished(treatmentWrapper.treatmentHeadRoom!!.acKey as String, true)

                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                billViewModel.loadIdents(vetDetailsRoom.acMobileInvWarehouse)

                StockHandler().sync()

                val states = treatmentWrapper.animals.mapNotNull { animalWrapper ->
                    animalWrapper.animalState.firstOrNull()
                }

                if (states.isNotEmpty()) {
                    AppDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertAll(ArrayList(states))
                }
            }

            is Either.Left -> {
                // A Message failure counts as offline: the bill goes on and the treatment goes to
                // the offline sync. Any other failure also queues the treatment but shows the
                // error and returns false.
                val obvimexFailure = either.value as ObvimexFailure

                val states = treatmentWrapper.animals.mapNotNull { animalWrapper ->
                    animalWrapper.animalState.firstOrNull()
                }

                if (states.isNotEmpty()) {
                    AppDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertAll(ArrayList(states))
                }

                when (obvimexFailure) {
                    is ObvimexFailure.Message -> {
                        isOk = true
                        handleTreatmentSend(treatmentWrapper, action)
                    }
                    else -> {
                        handleTreatmentSend(treatmentWrapper, action)
                        showSendErrorDialog(obvimexFailure.getMessage())
                    }
                }
            }
        }

        // Counters move forward whether or not the server took the treatment, so key and
        // certificate numbers already handed out are not reused.
        treatmentWrapper?.let { finishTreatment(it) }

        return isOk
    }

    /**
     * The entry point of a send. Stock is refreshed first, and a failure there is only logged. A
     * treatment passed in with the screen is posted when online, then applyCountryState sends the
     * bill. Only a false result from sendTreatment stops it, resetting the busy flags and progress
     * on the main dispatcher.
     */
    private fun sendBillAfterStockRefresh() {
        GlobalScope.launch {
            // Starts as true, so when hasTreatmentToSend is not set or the device is offline, the flow goes
            // straight on to applyCountryState. Only a false result from sendTreatment stops it
            // and hides the progress.
            var isOk = true
            try {
                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                billViewModel.loadIdents(vetDetailsRoom.acMobileInvWarehouse)
                StockHandler(true).sync()
            } catch (e: Exception) {
                Log.w("BillSwipeActivity", "Stock refresh before send failed: ${e.message}")
            }
            val online = ConnectivityHelper(this@BillSwipeActivity).isConnectedToNetwork()
            if (this@BillSwipeActivity.hasTreatmentToSend) {
                if (saveMode == TreatmentAction.TREATMENT_INSERT) {
                    if (online) { isOk = sendTreatment(TreatmentAction.TREATMENT_INSERT) }
                } else {
                    if (online) { isOk = sendTreatment(TreatmentAction.TREATMENT_EDIT) }
                }
            }
            if (isOk) {
                applyCountryState(country)
            } else {
                launch(DispatcherProvider.main()) { hasPendingChange = false; processing = false; showProgress(false) }
            }
        }
    }

    /**
     * The cash method is the payment method with code "1". The row carries the move's full amount
     * to pay, and refreshData afterwards makes the wrapper include it. A move without a key makes
     * the key assertion throw.
     */
    private fun insertCashPayment(wrapperForMostUsedInvoiceData: WrapperForMostUsedInvoiceData) {
        val paymentMethodsRoom = AppDatabase.getDefaultDatabase().paymentMethodsDao().findByCode("1")

        val cashRoom = MoveCashRoom(
            null,
            wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey!!,
            null,
            paymentMethodsRoom.acPayMethod,
            wrapperForMostUsedInvoiceData.moveWrapper?.move?.anForPay,
            null,
            paymentMethodsRoom.acName,
            0.0,
            0.0,
            paymentMethodsRoom.acFiscalGroup
        )
        TempMoveDatabase.getDefaultDatabase().moveCashDao().insertOne(cashRoom)

        wrapperForMostUsedInvoiceData.refreshData()
    }

    // A send is running, or the current move already went to Pantheon: the bill is read-only.
    private fun isSaving(): Boolean =
        hasPendingChange || currentMove?.move?.wasSentToPantheon == true

    // Keeps the activity's and the view model's move in step with the stored one.
    private fun bindMoveWrapper(moveWrapper: MoveWrapper?) {
        currentMove = moveWrapper
        billViewModel.currentMove = moveWrapper
    }

    // The server took the move: it is now the current one and is read-only from here on.
    private fun onMoveChanged(moveWrapper: MoveWrapper) {
        moveWrapper.move?.wasSentToPantheon = true
        bindMoveWrapper(moveWrapper)
    }

    // No fiscal number (or no fiscal code) could be made: the user is told; the invoice goes on
    // without a fiscal row (or with one lacking the code).
    private fun onObvimexError() {
        runOnUiThread { showFiscalNumberError() }
    }

    // A printer address is stored for the chosen connection (Wi-Fi needs none beyond the network).
    private fun hasConnectedPrinter(): Boolean =
        printMethod == InvoiceParams.PRINT_VIA_WIFI ||
            !PreferenceManager(this).getStringPrefs("Printer address").isNullOrBlank()

    /**
     * Country comes from LanguageManager once, in onCreate.
     */
    private fun loadCountry() {
        val languageManager = LanguageManager(this)
        val currentLanguage = languageManager.getCountry()
        country = currentLanguage
    }

    /**
     * Changes the given wrappers in place, with one lookup per vaccination, and returns the same
     * list; a vaccination without a matching type gets a null name.
     */
    private fun fillVaccinationNames(treatments: List<TreatmentWrapper>): List<TreatmentWrapper> {
        treatments.forEach { wrapper ->
            wrapper.animals.forEach { animal ->
                animal.vaccination.forEach { vaccination ->
                    vaccination.vaccinationTypeName = (AppDatabase.getDefaultDatabase().dataDao().getByIds(mutableListOf(vaccination.acVacID)) as List<VaccinationTypeRoom>).firstOrNull()?.acName
                }
            }
        }
        return treatments
    }

    /**
     * Called by PrintTypeDialog and PrintOptionsDialog: a basic invoice leaves the treatment details
     * out, a full one shows them; the PDF is then gathered and made like any other. No report here
     * lays out packages apart, so a package variant prints like its plain one.
     */
    fun startMoveLoad(action: PdfCreatorUtil.PdfAction, basic: Boolean, packageInvoice: Boolean = false) {
        // The flag is stored in a field rather than passed on, so processSend reads it later, when
        // the gathered data arrives.
        basicReport = basic
        routeSaveByCount(action)
    }

    /**
     * Makes the PDF from what loadAndSendBill gathered. One stored treatment gives the treatment
     * report; a bill over several treatments, or without a (still existing) treatment, gives the
     * move report with the bill's items. With fiscalize set the move is fiscalized first and the
     * report shows the fiscalized move. Without a move or a buyer nothing is made.
     */
    private fun processSend(
        action: PdfCreatorUtil.PdfAction,
        move: MoveWrapper?,
        owner: SetSubjRoom?,
        treatmentTempCount: Int,
        treatmentMissing: Boolean,
        payer: SetSubjRoom?,
        moveCopyRoom: MoveCopyRoom,
        vetDetails: VetDetailsRoom,
        taxes: List<TaxTypesRoom>,
        paymentMethods: List<PaymentMethodsRoom>,
        fiscalize: Boolean,
        supervisor: String,
    ) {
        // Without a move or a recipient the progress is dismissed and no report is made.
        if (move == null || owner == null) {
            dismissProgressDialog()
            return
        }
        // The callback calls back in with fiscalize false, so fiscalization runs once and the
        // report uses the fiscalized move.
        if (fiscalize) {
            billViewModel.fiscalize(move) { fiscalized ->
                processSend(action, fiscalized, owner, treatmentTempCount, treatmentMissing, payer, moveCopyRoom,
                    vetDetails, taxes, paymentMethods, false, supervisor)
            }
            return
        }
        val showDetails = !basicReport
        // The insurance flag is true when any animal of the move's treatment has an insurance row.
        val insurance = move.treatmentData?.getAnimals()?.any { it.insurance.isNotEmpty() } == true
        val onFinished: (Boolean, PdfCreatorUtil.PdfAction) -> Unit = { success, reportAction ->
            dismissProgressDialog()
            refreshAfterWifiPrint(success, reportAction)
        }
        val treatment = move.treatmentData
        when {
            // The treatment report needs a treatment that still exists and at most one temp
            // treatment. For example, two temp treatments give the move report even when a
            // treatment is attached.
            treatment != null && !treatmentMissing && treatmentTempCount <= 1 ->
                InvoiceWithTreatmentReportTask(this, treatment, move, owner, payer, moveCopyRoom, vetDetails, taxes,
                    paymentMethods, action, documentType, insurance, showDetails, supervisor, onFinished)
            else ->
                MoveInvoiceReportTask(this, move, owner, payer, moveCopyRoom, vetDetails, taxes, paymentMethods, action,
                    this, documentType, insurance, showDetails, supervisor, onFinished)
        }
    }

    /**
     * Send from the menu once the whole amount is distributed: with printing selected the user first
     * picks the printer or e-mail (showPrintDialog, which then sends); otherwise the bill is sent at
     * once.
     */
    private fun sendInvoice() {
        // Runs on the UI thread because it shows a dialog. Without printing selected it marks the
        // send as pending and starts it directly.
        runOnUiThread {
            if (dataReady) {
                showPrintDialog()
            } else {
                hasPendingChange = true
                showProgress(true)
                sendBillAfterStockRefresh()
            }
        }
    }

    /**
     * The sending progress: shown, it disables the menu and keeps the screen on; hidden, it
     * releases both.
     */
    private fun showProgress(show: Boolean) {
        // Hiding re-enables the send item, which onBackPressed also reads as the "not sending"
        // signal.
        if (show) binding.progressbarHolder.progressbar.show() else binding.progressbarHolder.progressbar.hide()
        menuItem?.isEnabled = !show
        if (show) ScreenFlags.keepScreenOn(this) else ScreenFlags.clearKeepScreenOn(this)
    }

    /**
     * Shows the fiscal number error in an ErrorDialogFragment under ERROR_FRAGMENT_TAG.
     */
    fun showFiscalNumberError() {
        val bundle =  Bundle()
        bundle.putString("errorMessage", getString(R.string.error_fiscal_number))
        val coffeeChoiceFragment =  ErrorDialogFragment()
        coffeeChoiceFragment.arguments = bundle
        coffeeChoiceFragment.show(supportFragmentManager, ERROR_FRAGMENT_TAG)
    }

    /**
     * Hands text and optional barcode data to the Bluetooth print controller; printController must
     * already be created.
     */
    fun printDocument(title: String, body: String?) {
        printController.print(title, body)
    }

    /**
     * Turns the current move into a delivery note. The title changes at once. In the background,
     * the last temp move gets the issue document type and a freshly generated delivery key, its
     * items follow the new key, cash rows are removed because a delivery carries no payment, and
     * the move and items are stored again. Without a move or an issue document type, nothing is
     * stored.
     */
    fun switchToDelivery() {
        documentType = DocumentType.DELIVERY

        supportActionBar?.title =
            getString(R.string.invoice_delivery).uppercase(Locale.getDefault())
        supportActionBar?.subtitle = null

        GlobalScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val wrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()

            if (wrapper?.move == null || vetDetails.acDocTypeIssue == null) {
                return@launch
            }

            when (val keyResult = AcKeyGenerator().generateAcKey(DocumentType.DELIVERY)) {
                is Either.Right -> {
                    // A Right result with a null key stops here too, and the progress stays as it
                    // was.
                    val key = keyResult.value ?: return@launch

                    wrapper.move?.apply {
                        acDocType = vetDetails.acDocTypeIssue
                        acKey = key
                    }

                    wrapper.moveItems.forEach { item ->
                        item.moveItem?.acKey = key
                    }

                    TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll()
                    val moveDao = TempMoveDatabase.getDefaultDatabase().moveDao()
                    moveDao.insertMove(wrapper.move!!)

                    wrapper.moveItems.forEach { item ->
                        item.moveItem?.let {
                            TempMoveDatabase.getDefaultDatabase().moveItemDao2().update(it)
                        }
                    }

                    launch(DispatcherProvider.main()) {
                        showProgress(false)
                    }
                }

                is Either.Left -> {
                    val failure = keyResult.value
                    launch(DispatcherProvider.main()) {
                        showProgress(false)
                    }
                }
            }
        }
    }

    /**
     * Gives back the move's key number through saveAcKeyCounter, so an abandoned move does not use
     * up a key, then hides the progress on the main dispatcher.
     */
    fun resetMove() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val moveWrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()
            val acKey = moveWrapper?.move?.acKey
            saveAcKeyCounter(acKey)

            launch(DispatcherProvider.main()) {
                showProgress(false)
            }
        }
    }

    /**
     * Page 1 is the items page.
     */
    fun showSummaryPage() {
        binding.invoiceViewpager.setCurrentItem(1, true)
    }

    fun closeScreen() {
       finish()
    }

    // HR cash limit accepted: the document goes on as a delivery note, and the invoice page drops
    // its payment sections.
    fun onCashLimitAccepted() {
        switchToDelivery()
        DeliverySwitchNotifier(this).notifySwitched()
    }

    // Declined with a pending treatment or items: the user stays on the summary page so nothing is lost.
    fun onCashLimitDeclinedWithPending() {
        showSummaryPage()
    }

    // Declined with nothing pending: the move's key is given back and the screen closes.
    fun onCashLimitDeclined() {
        resetMove()
        closeScreen()
    }

    fun initPrinter(activity: Activity, viewForSnackbar: View) {
        // printController is created when both Bluetooth permissions are granted, or below
        // Android 12 where they are not runtime permissions. Until then it stays uninitialised,
        // and printDocument throws UninitializedPropertyAccessException. Otherwise the permissions
        // are requested with PRINT_PERMISSION_REQUEST_CODE and it is created once they are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            printController = PrintController(activity, viewForSnackbar)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                PRINT_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Success and failure end the same way: the progress is dismissed and the view model is told
     * printing is finished.
     */
    override fun onPrintFinished(successful: Boolean) {
        dismissProgressDialog()
        billViewModel.finishPrinting()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_bill_activity, menu)

        // The print option is kept hidden; its checked state follows the printing selection
        val showPrinting = menu.findItem(R.id.option_item_print)
        showPrinting.isChecked = dataReady
        showPrinting.isVisible = false

        // Setup view to modify send button
        menuItem = menu.findItem(R.id.option_send_invoice)

        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * When more than one temp treatment is stored and a recipient was chosen in customer-only
     * mode, the temp rows keyed by that subject are deleted. The isInitialized check avoids
     * reading the lateinit when no recipient was chosen.
     */
    override fun onDestroy() {
        super.onDestroy()

        signalStrengthListener.stopListening()

        GlobalScope.launch {
            val tempDatabase = TempDatabase.getDefaultDatabase()
            if (tempDatabase.treatmentDao().count2() > 1 && this@BillSwipeActivity::incomingPathAcKey.isInitialized) {
                // delete the treatment and its animals, states, billing, vaccinations and inseminations
                tempDatabase.treatmentDao().deleteByKey(incomingPathAcKey)
                tempDatabase.treatmentAnimalDao().deleteByAnimalId(incomingPathAcKey)
                tempDatabase.treatmentAnimalStateDao().deleteByAnimalId(incomingPathAcKey)
                tempDatabase.billingDao().deleteByKey(incomingPathAcKey)
                tempDatabase.treatmentAnimalVaccinationDao().deleteByAnimalId(incomingPathAcKey)
                tempDatabase.treatmentAnimalElrivioDao().deleteByKey(incomingPathAcKey)
                tempDatabase.treatmentAnimalRptElrivioDao().deleteByKey(incomingPathAcKey)
            }
        }
    }

    /**
     * Each option is checked in turn, and the item always goes on to the base class, except the
     * customer-only send, which returns at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the Bluetooth device picker, asking first for the connect permission on Android 12
        // and later.
        if (item.itemId == R.id.option_show_all_bluetooth_devices) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT,
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                        2,
                    )
                }
            } else {
                printController.openDevicePicker()
            }
        }

        // The print option flips the printing selection and stores it, so the next send knows
        // whether to show the print dialog.
        if (item.itemId == R.id.option_item_print) {
            dataReady = !item.isChecked
            preferenceManager.setBoolPrefs("printing selection", dataReady)
            item.isChecked = dataReady
        }

        if (customerSelectPending && item.itemId == R.id.option_send_invoice) {
            saveRecipientAndFinish()
            return true
        }

        if (item.itemId == R.id.option_send_invoice) {
            // Prevent parallel execution
            if (hasPendingChange || processing) return true
            // Set before validation. The error path below clears it again; on the send path it is
            // cleared when the print dialog closes or the send ends.
            processing = true

            // The send is allowed when the undistributed total is null or equals zero rounded by
            // roundDecimal(2), for example 0.00; a total of 12.50 blocks an invoice.
            // BigDecimal.equals also compares scale, so the total has to come back in that form.
            // Deliveries skip the check.
            val exactTotal = moveCashViewModel.getTotalAmount()

            // An invoice can only be sent once the whole amount has been distributed
            if (exactTotal != null &&
                exactTotal != BigDecimal.ZERO.roundDecimal(2) &&
                documentType != DocumentType.DELIVERY
            ) {
                processing = false
                SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.undistributed_amount_to_pay_error))
            } else {
                sendInvoice()
            }
        }

        // The PDF option runs the same gathering as printing, with a PREVIEW action.
        if (item.itemId == R.id.option_item_pdf) {
            routeSaveByCount(PdfCreatorUtil.PdfAction.PREVIEW)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each request code is handled and then returns. Storage requests ask for two permissions, so
     * both results are checked; a refusal ends the print run through finishPrinting.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PRINT_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                printController = PrintController(this, binding.invoiceViewpager)
            }
            return
        }

        if (requestCode == Constants.REQUEST_CODE_PERMISSION_FOR_SHARE) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                routeSaveByCount(PdfCreatorUtil.PdfAction.SHARE)
            } else {
                billViewModel.finishPrinting()
            }
            return
        }

        if (requestCode == Constants.REQUEST_CODE_PERMISSION_FOR_PRINT) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                routeSaveByCount(PdfCreatorUtil.PdfAction.PRINT)
            } else {
                billViewModel.finishPrinting()
            }
            return
        }
    }

    /**
     * The payment page's negative button goes back to page 1, the items page.
     */
    override fun onTreatmentPaymentFragmentNegativeButtonClick() {
        val billMoveItems = binding.invoiceViewpager
        billMoveItems.setCurrentItem(1, true)
    }

    override fun onNegativeClick(tag: String?) {
    }

    override fun onNeutralClick(tag: String?) {
    }

    /**
     * Order matters: the binding is set as content first, the view models are obtained before
     * observeViewModel reads billViewModel, and the country is loaded before initializeViews
     * builds the pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        signalStrengthListener = SignalStrengthListener(this)

        billViewModel = ViewModelProviders.of(this).get(FiscalViewModel::class.java)
        billViewModelHolder = ViewModelProviders.of(this).get(BillViewModel::class.java)
        moveCashViewModel = ViewModelProviders.of(this).get(MoveCashViewModel::class.java)

        initPrinter(this, binding.invoiceViewpager)

        observeViewModel()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadCountry()

        initializeViews()
    }

    /**
     * The selected subject goes back to the caller as "acSubject" with RESULT_OK, and the screen
     * closes.
     */
    override fun onSubjectSelected(newSubject: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("acSubject", newSubject)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Loads the current treatment from the temporary database, syncs its related data,
     * fills the head with the vet's details and stores the head back.
     */
    fun setTreatmentWrapper(): TreatmentWrapper? {
        // With more than one temp treatment, the first one is cut down to each animal's own rows;
        // otherwise the first in the list is used, and null is returned when none is stored.
        val tempDatabase = TempDatabase.getDefaultDatabase()
        val wrapper: TreatmentWrapper
        if (TempDatabase.getDefaultDatabase().treatmentDao().count2() > 1 && loadTreatmentWrapper() != null) {
            wrapper = filterByAcKey(loadTreatmentWrapper()!!)
        } else {
            wrapper = tempDatabase.treatmentDao().getAll().firstOrNull() ?: return null
        }

        wrapper.syncAnimalStatesFromTempDb()
        wrapper.syncElrivioFromTempDb()
        wrapper.syncParasitologicalExaminationFromTempDb()

        Log.d(
            "ClinicalExamDbg",
            "setTreatmentWrapper poslije syncAnimalStatesFromTempDb acKey=" + wrapper.treatmentHeadRoom?.acKey
        )
        for (animal in wrapper.animals) {
            val state = animal.animalState.firstOrNull()
            val anNo = animal.treatmentAnimalRoom?.anNo
            val clinicalLen = state?.acClinicalExaminationNotes?.length
            val preview = state?.acClinicalExaminationNotes?.take(120)
            Log.d(
                "ClinicalExamDbg",
                "setTreatmentWrapper animal anNo=" + anNo + " clinicalLen=" + clinicalLen + " preview=" + preview
            )
        }

        val vetDetails: VetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        // The boolean tells the call whether the "language" preference is "hr".
        wrapper.enrichInseminatorIdsFromVetIfMissing(
            vetDetails,
            preferenceManager.getStringPrefs("language") == "hr"
        )
        wrapper.checkSerials()
        wrapper.setCalculatedAmounts(vetDetails, documentType, vetDetails.acDocTypeTreatment)

        val treatmentHead = wrapper.treatmentHeadRoom
        if (treatmentHead != null) {
            // The head takes its subject from the "selectedCustomer" preference, the vet's
            // treatment document type, user and warehouse, and today's date when it has none; it
            // is then stored back into the temp table.
            treatmentHead.acSubject = preferenceManager.getStringPrefs("selectedCustomer")
            treatmentHead.acDocType = vetDetails.acDocTypeTreatment
            if (treatmentHead.adDate == null) {
                treatmentHead.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
            }
            treatmentHead.anDeptID = ""
            treatmentHead.anUserResp = vetDetails.anUserId
            treatmentHead.acWarehouse = vetDetails.acMobileInvWarehouse
            treatmentHead.acSignature = treatmentHead.acSignature
            TempDatabase.getDefaultDatabase().treatmentDao().insert(wrapper.treatmentHeadRoom as TreatmentHeadRoom)
        }

        // The field is updated so printOrShare and saveMoveAndSubmit attach this treatment to the
        // move.
        treatmentWrapper = wrapper
        return wrapper
    }

    override fun onBackPressed() {
        // Leaving is refused while a send runs, which shows as a disabled send item.
        if (menuItem?.isEnabled == true) {

            // The items page fragment is cast directly; it has to exist and be a
            // MoveItemsFragment, or this throws.
            val fragment = getFragmentByPosition(1) as MoveItemsFragment

            if (fragment.hasItems()) {
                val dialogBackFromInvoiceAfterEdit = ConfirmDialogFragment()

                // Pass parameters to show alert dialog
                val args = Bundle()
                args.putString("dialogFirstUse", "dialogBackFromInvoiceAfterEdit")
                val dialogTitle = if (documentType == DocumentType.INVOICE) {
                    getString(R.string.edit_invoice)
                } else {
                    getString(R.string.edit_delivery)
                }
                args.putString("dialogTitle", dialogTitle)
                val dialogMessage = when (documentType) {
                    DocumentType.INVOICE -> if (billFromMain) getString(R.string.edit_invoice_back_to_main) else getString(R.string.edit_invoice_back)
                    DocumentType.DELIVERY -> getString(R.string.edit_delivery_back)
                    else -> getString(R.string.edit_invoice_back)
                }
                args.putString("dialogMessage", dialogMessage)
                args.putBoolean("showPositiveButton", true)
                args.putBoolean("showNegativeButton", true)

                dialogBackFromInvoiceAfterEdit.arguments = args
                dialogBackFromInvoiceAfterEdit.isCancelable = true

                dialogBackFromInvoiceAfterEdit.show(fragmentManager, "dialogBackFromInvoiceAfterEdit")
            } else {
                // With no items there is nothing to lose, so the move is reset and the screen
                // closes without asking.
                resetMove()
                closeScreen()
            }
        } else {
            SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.no_back_error))
        }
    }

    /**
     * The tag identifies which confirmation was accepted: the camera request asks for permission,
     * and leaving after an edit gives back the move's key and closes.
     */
    override fun onPositiveClick(tag: String?) {

        // Camera permission dialog confirmed
        if (tag != null && tag == "dialogCameraPermission") {
            val permissions = arrayOf<String>(Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(
                this,
                permissions,
                Constants.REQUEST_CODE_PERMISSION,
            )
        }

        // Leaving the edited invoice confirmed
        if (tag != null && tag == "dialogBackFromInvoiceAfterEdit") {
            resetMove()
            closeScreen()
        }
    }

    /**
     * Each request code is checked independently. Cancelled printer connections, Bluetooth
     * enabling and the e-mail return all end the print run through finishPrinting, so the send
     * flow can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE) {
            if (resultCode == Activity.RESULT_OK) {
                printController.ensurePrinterConnected()
            } else {
                billViewModel.finishPrinting()
            }
        }

        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                printController.connect()
            } else {
                billViewModel.finishPrinting()
            }
        }

        if (requestCode == Constants.REQUEST_CODE_DEVICE_LIST && resultCode == Activity.RESULT_OK) {
            if (ContextCompat.checkSelfPermission(
                    this@BillSwipeActivity,
                    Manifest.permission.BLUETOOTH_CONNECT,
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(
                        this@BillSwipeActivity,
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                        2,
                    )
                }
            } else {
                printController.openDevicePicker()
            }
        }

        if (requestCode == Constants.REQUEST_CODE_EMAIL) {
            dismissProgressDialog()
            billViewModel.finishPrinting()
        }

        if (requestCode == Constants.REQUEST_CODE_RECIPIENT_FRAGMENT) {
            // The recipient result is forwarded to page 0's fragment; the hard cast throws if that
            // page is not a SelectCustomerAndRecipientFragment.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.invoice_viewpager + ":" + 0)
            (fragment as SelectCustomerAndRecipientFragment).onActivityResult(requestCode, resultCode, data)
        }

        // In customer-only mode the chosen subject becomes both the pending receiver for
        // saveRecipientAndFinish and the key onDestroy cleans up with, and the first page shows
        // the new owner.
        if (customerSelectPending && requestCode == Constants.REQUEST_CODE_RECIPIENT_FRAGMENT &&
            resultCode == Activity.RESULT_OK
        ) {
            val extras = data?.extras
            if (extras != null && extras.containsKey("acSubject")) {
                val selectedSubject = extras.getSerializable("acSubject") as SetSubjRoom
                selectedSubject.acSubject?.let { incomingPathAcKey = it; pendingReceiver = it }
                (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.invoice_viewpager + ":" + 0)
                        as? SelectCustomerAndRecipientFragment)
                    ?.setNewOwner(selectedSubject)
            }
        }
    }

    /**
     * Companion members are shared by every instance of this activity for the whole process, so
     * values set by one screen remain for the next.
     */
    companion object {
        private const val TAG = "BillSwipeActivity"

        var sendInProgress = false

        /**
         * A companion property, shared by every instance of this activity for the whole process
         * (its accessors are the getFlag()/setFlag() the pieces declared by hand).
         */
        var flag = false

        var isGeneratingInvoice = false

        var isActive: Boolean = false

        /** Set before an invoice report is built: true lists the sub items of package rows. */
        var showPackages = false

        /**
         * Kept private behind isLoading and setLoading, which other code uses to mark that a bill
         * is being loaded.
         */
        private var isLoadingBill: Boolean = false

        fun isLoading(): Boolean {
            return isLoadingBill
        }

        fun setLoading(value: Boolean) {
            isLoadingBill = value
        }
    }
}
