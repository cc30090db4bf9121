package si.ralsaren.vet.invoice

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import app.obvimex.FiscalViewModel
import app.obvimex.ProcessLog
import app.pdf.BillViewModelHolder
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

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {
    private var currentMove: MoveWrapper? = null
    private var subject: String? = null
    private var billViewModelHolder: BillViewModelHolder? = null
    private var printController: PrintController? = null
    private var fiscalHelper: MoveCashViewModel? = null
    private lateinit var signalStrengthListener: SignalStrengthListener
    private var menuItem: MenuItem? = null
    private var printMethod: InvoiceParams = InvoiceParams.PRINT_VIA_BT
    private lateinit var billViewModel: FiscalViewModel
    private var billFromMain = false
    private var country = Country.UNKNOWN
    private var billHistory: ProcessLog = ProcessLog()
    private var documentType = DocumentType.INVOICE

    /**
     * Volatile so a change made on a background coroutine is visible to the UI thread.
     */
    @Volatile
    private var processing = false
    private var hasPendingChange = false
    private var dataReady = true
    private var customerSelectPending = false
    private var pendingReceiver: String? = null
    private var treatmentWrapper: TreatmentWrapper? = null
    private var saveMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BindingInflater(this) }

    private fun checkWeakSignal(): Boolean {
        // Printing over Wi-Fi or having a network connection means the signal is never reported as
        // weak.
        if (printMethod == InvoiceParams.PRINT_VIA_WIFI ||
            ConnectivityHelper.isConnectedToNetwork(this@BillSwipeActivity)
        ) return false
        // The range covers 1 through 34, so a reading of 0 or anything from 35 up does not count
        // as weak.
        return signalStrengthListener.getSignalStrength() in 1 until 35
    }

    private fun saveRecipientAndFinish() {
        // A recipient chosen in this screen takes precedence over the one already stored on the
        // move.
        val recipient = pendingReceiver ?: currentMove?.move?.acReceiver
        // A null or blank recipient keeps the activity open so the user can still pick one.
        if (recipient.isNullOrBlank()) {
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.select_invoice_recipient))
            return
        }
        currentMove?.move?.acReceiver = recipient
        GlobalScope.launch {
            TempDatabase.getDefaultDatabase().treatmentDao().countByKeyAndType(
                treatmentWrapper?.treatmentHeadRoom?.acKey, recipient
            )
            // The caller reads the chosen recipient back under the "acSubject" key.
            val result = Intent().putExtra("acSubject", recipient)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    private fun loadMove(moveWrapper: MoveWrapper) {
        GlobalScope.launch {
        }
    }

    private fun refreshFragments() {
        if (customerSelectPending) {
            supportFragmentManager.executePendingTransactions()
            (supportFragmentManager.findFragmentByTag("android:switcher:2131296932:0") as? SelectCustomerAndRecipientFragment)?.setListener(
                this@BillSwipeActivity
            )
        }
    }

    // True unless the current move refers to a treatment that is missing or already sent to Pantheon.
    private fun hasUnsentTreatment(): Boolean {
        val acTreatment = TempMoveDatabase.getDefaultDatabase().moveDao().getCurrentMove()?.move?.acTreatment
        if (acTreatment != null) {
            val treatment = TempDatabase.getDefaultDatabase().treatmentDao().getTreatment(acTreatment)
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
        val acTreatment = TempMoveDatabase.getDefaultDatabase().moveDao().getCurrentMove()?.move?.acTreatment
        if (acTreatment != null && TempDatabase.getDefaultDatabase().treatmentDao().getTreatment(acTreatment) == null) {
            return false
        }
        return true
    }

    private fun routeSaveByCount(g: PdfCreatorUtil.PdfAction) {
        GlobalScope.launch {
            // Only more than one treatment takes the multiple-treatment path, so zero or one goes
            // to the single path.
            if (TempDatabase.getDefaultDatabase().treatmentDao().count2() > 1) {
                processWithMultipleTreatments(g)
            } else {
                processWithSingleTreatment(g)
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this activity and outlives
         * any single one.
         */
        var sendInProgress = false
    }

}
