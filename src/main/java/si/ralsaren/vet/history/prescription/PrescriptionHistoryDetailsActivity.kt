/*
 * Shows one animal prescription received through intent extras and offers PDF preview, PDF share,
 * Wi‑Fi printing and Bluetooth receipt printing for it. onCreate creates the print controller,
 * reads the extras, then fills the views and wires the three buttons; if no prescription arrives
 * it shows an error and finishes. PDF actions look up the owner's subject and the vet details in
 * Room on the IO dispatcher and run PrescriptionReport. Bluetooth printing formats a receipt,
 * checks runtime Bluetooth permissions on Android 12 and later, and passes it to PrintController.
 * The print button stays disabled while a job runs, and several callbacks re-enable it.
 */
package si.ralsaren.vet.history.prescription

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.PrescriptionHistoryDetailBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.pdf.PaperFormat
import app.pdf.PrescriptionReport
import app.printer.ReceiptFormatter
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.acPrescriptionForReport
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.show
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.constants.Constants

class PrescriptionHistoryDetailsActivity : BaseActivity(), PrintController.PrintListener {

    /**
     * Inflated on first use, which is setContentView in onCreate; the unsynchronized lazy relies
     * on every access coming from the main thread.
     */
    private val binding: PrescriptionHistoryDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        PrescriptionHistoryDetailBinding.inflate(layoutInflater)
    }

    /**
     * Null until readIntentExtras runs; every action returns early while it is null.
     */
    private var prescription: AnimalsPrescriptionRoom? = null
    /**
     * When present, this text replaces the animal ID as the recipient line.
     */
    private var subject: String? = null
    /**
     * Set in onCreate; sendToPrinter re-checks it, but onActivityResult uses it without a check.
     */
    private lateinit var printController: PrintController

    private fun populateDetails() {
        val item = prescription ?: return
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.prescription_details_title)

        // Without a full prescription key, number and year are joined, each replaced by "-" if
        // missing: number 12 with no year gives "12/-", and neither gives "-/-".
        val ackey = item.acPrescriptionNo ?: "${item.anPrescriptionNo ?: "-"}/${item.anYear ?: "-"}"
        binding.tvPrescriptionAckey.text = "Recept: $ackey"
        binding.tvPrescriptionRecipient.text = subject ?: item.acAnimalID ?: "-"

        // The same formatted date fills both the header and the detail row.
        binding.tvPrescriptionDateHeader.text = item.adDate?.let { DateUtils.formatDate(it) } ?: "-"
        binding.tvPrescriptionDate.text = item.adDate?.let { DateUtils.formatDate(it) } ?: "-"
        binding.tvPrescriptionIssuer.text = item.acUserResp ?: "-"

        // The single-medicine block and its optional rows are shown only for a non-blank medicine
        // name; otherwise the block is hidden and the item list keeps its layout visibility.
        if (!item.acMedicineName.isNullOrBlank()) {
            binding.llPrescriptionMedicineSingle.show()
            binding.rvPrescriptionItems.hide()
            binding.tvPrescriptionMedicineName.text = item.acMedicineName
            binding.tvPrescriptionMedicineName.show()
            binding.tvPrescriptionMedicineNameTitle.show()

            if (!item.acLabel.isNullOrBlank()) {
                binding.tvPrescriptionLabelTitle.show()
                binding.tvPrescriptionLabel.show()
                binding.tvPrescriptionLabel.text = item.acLabel
            } else {
                binding.tvPrescriptionLabelTitle.hide()
                binding.tvPrescriptionLabel.hide()
            }

            if (!item.acIssuingOrder.isNullOrBlank()) {
                binding.tvPrescriptionIssueOrderTitle.show()
                binding.tvPrescriptionIssueOrder.show()
                binding.tvPrescriptionIssueOrder.text = item.acIssuingOrder
            } else {
                binding.tvPrescriptionIssueOrderTitle.hide()
                binding.tvPrescriptionIssueOrder.hide()
            }

            // Only null hides the row, so a waiting period of 0 days is still shown as "0".
            if (item.anWaitingPeriodDays != null) {
                binding.tvPrescriptionWithdrawalTitle.show()
                binding.tvPrescriptionWithdrawal.show()
                binding.tvPrescriptionWithdrawal.text = item.anWaitingPeriodDays.toString()
            } else {
                binding.tvPrescriptionWithdrawalTitle.hide()
                binding.tvPrescriptionWithdrawal.hide()
            }

            // The derived instruction text is shown only when it is non-blank.
            val instructions = item.acPrescriptionForReport()
            if (!instructions.isNullOrBlank()) {
                binding.tvPrescriptionInstructionsTitle.show()
                binding.tvPrescriptionInstructions.show()
                binding.tvPrescriptionInstructions.text = instructions
            } else {
                binding.tvPrescriptionInstructionsTitle.hide()
                binding.tvPrescriptionInstructions.hide()
            }
        } else {
            binding.llPrescriptionMedicineSingle.hide()
        }

        // Listeners are attached only after populateDetails reaches this point, which it does only
        // with a prescription present.
        binding.fabPrescriptionDetailsPdf.setOnClickListener { onPreviewClick(it) }
        binding.fabPrescriptionDetailsPrint.setOnClickListener { onPrintClick(it) }
        binding.fabPrescriptionDetailsMail.setOnClickListener { onShareClick(it) }
    }

    private fun onPreviewClick(view: View) {
        // Preview and share both use the two-per-page landscape format and differ only in the PDF
        // action.
        launchInvoiceAction(PdfCreatorUtil.PdfAction.PREVIEW, PaperFormat.A4_LANDSCAPE_TWO)
    }

    private fun onPrintClick(view: View) {
        showPrintOptions()
    }

    private fun onShareClick(view: View) {
        launchInvoiceAction(PdfCreatorUtil.PdfAction.SHARE, PaperFormat.A4_LANDSCAPE_TWO)
    }

    private fun readIntentExtras() {
        // A missing extra or an object of another type becomes null here, which onCreate treats as
        // an error.
        prescription = intent.getSerializableExtra("PrescriptionItem") as? AnimalsPrescriptionRoom
        subject = intent.getStringExtra("acSubject")
    }

    private fun showPrintOptions() {
        // The order matters: onPrintOptionSelected maps index 0 to Wi‑Fi, 1 to Bluetooth and 2 to
        // cancel.
        val options = arrayOf<CharSequence>(
            getString(R.string.print_wifi_printer),
            getString(R.string.print_bt_printer),
            getString(android.R.string.cancel)
        )

        AlertDialog.Builder(this)
            .setTitle(getString(R.string.select))
            .setItems(options) { dialog, which -> onPrintOptionSelected(dialog, which) }
            .setOnCancelListener { dialog -> onPrintOptionsCancelled(dialog) }
            .show()
    }

    private fun onPrintOptionSelected(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                // Wi‑Fi printing goes through the PDF report with the PRINT action, and the
                // report's callback re-enables the button; without Wi‑Fi only a snackbar appears
                // and the button is left as it was.
                if (ConnectivityHelper.isWifiConnected(this)) {
                    binding.fabPrescriptionDetailsPrint.isEnabled = false
                    launchInvoiceAction(PdfCreatorUtil.PdfAction.PRINT, PaperFormat.A4_LANDSCAPE_TWO)
                } else {
                    SnackBarUtil.showSnackBar(binding.rvPrescriptionItems, getString(R.string.wifi_alert))
                }
            }
            1 -> {
                binding.fabPrescriptionDetailsPrint.isEnabled = false
                launchBtPrint()
            }
            2 -> binding.fabPrescriptionDetailsPrint.isEnabled = true
        }
    }

    /**
     * Back or a tap outside the dialog re-enables the print button, as the cancel item does.
     */
    private fun onPrintOptionsCancelled(dialog: DialogInterface) {
        binding.fabPrescriptionDetailsPrint.isEnabled = true
    }

    /**
     * The receipt text is built on the calling background thread, and sending then switches to the
     * main thread because it may request permissions and uses views.
     */
    private fun printGeneratedReport() {
        val item = prescription ?: return
        val receipt = ReceiptFormatter(this).buildPrescription(item)
        GlobalScope.launch(DispatcherProvider.main()) {
            sendToPrinter(receipt, null)
        }
    }

    private fun launchBtPrint() {
        // GlobalScope without a dispatcher runs on Dispatchers.Default, and the job is not
        // cancelled when the activity is destroyed.
        GlobalScope.launch { printGeneratedReport() }
    }

    private fun launchInvoiceAction(action: PdfCreatorUtil.PdfAction, format: PaperFormat) {
        val item = prescription ?: return
        GlobalScope.launch(DispatcherProvider.io()) {
            val db = AppDatabase.getDefaultDatabase()
            // Subject of the animal's owner, falling back to a lookup by the animal ID itself
            val subjectRoom = item.acAnimalID?.let { acAnimalID ->
                db.animalDao().findByAcId(acAnimalID)?.acSubject?.let { db.setSubjectDao().findByAcSubjectIgnoreCase(it) }
            } ?: db.setSubjectDao().findByAcSubjectIgnoreCase(item.acAnimalID)

            // The completion callback ignores both arguments and re-enables the print button on
            // the UI thread whatever the outcome.
            PrescriptionReport(
                this@PrescriptionHistoryDetailsActivity,
                item,
                subjectRoom,
                db.vetDetailsDao().getData(),
                action,
                { _, _ -> runOnUiThread { binding.fabPrescriptionDetailsPrint.isEnabled = true } },
                format
            ).run()
        }
    }

    /**
     * Called from onCreate and, as a fallback, from sendToPrinter when the controller was never
     * created.
     */
    fun initPrintController(activity: Activity, viewForSnackbar: View) {
        printController = PrintController(activity, viewForSnackbar)
    }

    override fun onPrintFinished(finished: Boolean) {
        GlobalScope.launch(DispatcherProvider.main()) {
            // Handler() binds to the current looper, the main one here; the 3000 ms delay applies
            // whether or not printing finished.
            Handler().postDelayed({
                binding.fabPrescriptionDetailsPrint.isEnabled = true
            }, 3000)
        }
    }

    fun sendToPrinter(receiptText: String?, bitmap: String?) {
        // Below API 31 these runtime permissions are not requested and printing starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Request code 2903 is matched in onRequestPermissionsResult, which restarts
                // launchBtPrint and rebuilds the receipt; until then the print button stays
                // disabled.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                    2903
                )
                return
            }
        }

        if (::printController.isInitialized) {
            printController.print(receiptText, bitmap)
        } else {
            initPrintController(this, binding.rvPrescriptionItems)
            printController.print(receiptText, bitmap)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picking a device continues with the connection; backing out of the picker counts as a
        // finished print, so the button returns after the delay.
        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE) {
            if (resultCode == RESULT_OK) {
                printController.ensurePrinterConnected()
            } else {
                onPrintFinished(false)
            }
        }
        // After Bluetooth is switched on the controller connects; a refusal is ignored here.
        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH && resultCode == RESULT_OK) {
            printController.connect()
        }
        // Returning from the email flow only re-enables the print button.
        if (requestCode == Constants.REQUEST_CODE_EMAIL) {
            binding.fabPrescriptionDetailsPrint.isEnabled = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2903) {
            // An empty result array from an interrupted request is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                launchBtPrint()
            } else {
                binding.fabPrescriptionDetailsPrint.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Created before the extras are read so that sendToPrinter and onActivityResult always
        // find a controller.
        initPrintController(this, binding.rvPrescriptionItems)

        readIntentExtras()

        if (prescription != null) {
            populateDetails()
            if (intent.getBooleanExtra("PrescriptionAutoPrintBt", false)) {
                // Clears the flag on this activity's intent so later reads of it do not start the
                // automatic print again.
                intent.removeExtra("PrescriptionAutoPrintBt")
                launchBtPrint()
            }
        } else {
            SnackBarUtil.showSnackBar(binding.root, getString(R.string.error))
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }
}
