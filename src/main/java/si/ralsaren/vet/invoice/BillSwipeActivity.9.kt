package si.ralsaren.vet.invoice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import welnetro.MoveItemsFragment
import app.obvimex.FiscalViewModel
import app.obvimex.ProcessLog
import app.pdf.PdfViewModel
import app.pdf.layout.SignalStrengthListener
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.MoveCashViewModel
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.enrichInseminatorIdsFromVetIfMissing
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncElrivioFromTempDb
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncParasitologicalExaminationFromTempDb
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import ui.dialog.ConfirmDialogFragment

/**
 * Hosts the billing pager: the customer and recipient page at position 0 and the move-items page
 * at position 1. It handles the send, print and PDF menu actions along with their permission and
 * activity results.
 */
class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    private var menuItem: MenuItem? = null

    private var country = Country.UNKNOWN
    private var billFromMain = false
    private var treatmentWrapper: TreatmentWrapper? = null
    private var documentType = DocumentType.INVOICE
    private var billHistory = ProcessLog()
    private var dataReady = true

    private var customerSelectPending = false
    private lateinit var incomingPathAcKey: String

    private lateinit var signalStrengthListener: SignalStrengthListener

    private lateinit var billViewModel: FiscalViewModel
    private lateinit var billViewModelHolder: PdfViewModel
    private lateinit var moveCashViewModel: MoveCashViewModel
    private lateinit var printController: PrintController

    // Guard against processing while a pending operation exists
    private var hasPendingChange = false

    // Set while an invoice is being sent, blocks repeated taps on the send button
    @Volatile private var processing = false

    companion object {
        /**
         * Stored in the companion, so one value is shared by every instance and survives
         * recreation of the activity within the process.
         */
        private var sharedFlag: Boolean = false

        fun getFlag(): Boolean = sharedFlag

        fun setFlag(value: Boolean) {
            sharedFlag = value
        }
    }

    /**
     * Runs the same way for success and failure: the progress dialog closes and the printing state
     * ends whatever the outcome.
     */
    override fun onPrintFinished(successful: Boolean) {
        dismissProgressDialog()
        billViewModel.finishPrinting()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_bill_activity, menu)

        // The print option is kept hidden; its checked state follows the printing selection
        val showPrinting = menu.findItem(R.id.option_item_print)
        // Defaults to true until the toggle below changes it. The item stays hidden, so only this
        // state matters.
        showPrinting.isChecked = dataReady
        showPrinting.isVisible = false

        // Setup view to modify send button
        menuItem = menu.findItem(R.id.option_send_invoice)

        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Assigned in onCreate. Stopping it here keeps it from listening after the activity is
        // gone.
        signalStrengthListener.stopListening()

        // Runs in GlobalScope so the cleanup outlives the activity. Rows are deleted only when the
        // temp database holds more than one treatment, and only those keyed by incomingPathAcKey.
        GlobalScope.launch {
            val tempDatabase = TempDatabase.getDefaultDatabase()
            if (tempDatabase.treatmentDao().count2() > 1) {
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
     * The item checks are independent ifs, not else-ifs, and every path except the
     * pending-recipient send falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_show_all_bluetooth_devices) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT,
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // BLUETOOTH_CONNECT is a runtime permission only from Android S, so it is
                // requested only there.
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

        if (item.itemId == R.id.option_item_print) {
            // Flips the current checked state and persists it under "printing selection".
            dataReady = !item.isChecked
            preferenceManager.setBoolPrefs("printing selection", dataReady)
            item.isChecked = dataReady
        }

        // While a customer selection is pending, the send item saves the recipient instead of
        // sending. The early return keeps the send branch below from running too.
        if (customerSelectPending && item.itemId == R.id.option_send_invoice) {
            saveRecipientAndFinish()
            return true
        }

        if (item.itemId == R.id.option_send_invoice) {
            // Prevent parallel execution
            if (hasPendingChange || processing) return true
            // Set before validation. The error path below clears it again; the send path leaves it
            // set.
            processing = true

            val exactTotal = moveCashViewModel.getTotalAmount()
            val paidValue = moveCashViewModel.getPaidAmount()

            // An invoice can only be sent once the whole amount has been distributed
            if (exactTotal != null &&
                exactTotal != roundDecimal(BigDecimal.ZERO, 2) &&
                documentType != DocumentType.DELIVERY
            ) {
                processing = false
                SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.undistributed_amount_to_pay_error))
            } else {
                // paidValue is read on the calling thread before the coroutine starts.
                GlobalScope.launch {
                    sendInvoice(paidValue)
                }
            }
        }

        if (item.itemId == R.id.option_item_pdf) {
            routeSaveByCount(PdfCreatorUtil.PdfAction.PREVIEW)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Both requested permissions must be granted. Otherwise printing is ended so it is not
        // left in progress.
        if (requestCode == 2901) {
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

        if (requestCode == 2902) {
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

    override fun onTreatmentPaymentFragmentNegativeButtonClick() {
        val billMoveItems = binding.invoiceViewpager
        // Returns to the move-items page with animation.
        billMoveItems.setCurrentItem(1, true)
    }

    /**
     * No action is taken for negative or neutral dialog choices.
     */
    override fun onNegativeClick(tag: String?) {
    }

    override fun onNeutralClick(tag: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // Created first; onDestroy calls stopListening on it.
        signalStrengthListener = SignalStrengthListener(this)

        billViewModel = ViewModelProviders.of(this).get(FiscalViewModel::class.java)
        billViewModelHolder = ViewModelProviders.of(this).get(PdfViewModel::class.java)
        moveCashViewModel = ViewModelProviders.of(this).get(MoveCashViewModel::class.java)

        initPrinter(this, binding.invoiceViewpager)

        observeViewModel()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadCountry()

        initializeViews()
    }

    /**
     * Returns the chosen subject to the caller under "acSubject" and closes.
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
        val tempDatabase = TempDatabase.getDefaultDatabase()
        val wrapper: TreatmentWrapper
        // With more than one treatment, the loaded wrapper is narrowed by acKey. If none loads,
        // the first stored treatment is used, and null is returned when the table is empty.
        if (TempDatabase.getDefaultDatabase().treatmentDao().count2() > 1 && loadTreatmentWrapper() != null) {
            wrapper = filterByAcKey(loadTreatmentWrapper()!!)
        } else {
            wrapper = tempDatabase.treatmentDao().getAll().firstOrNull() ?: return null
        }

        // These syncs run before amounts are calculated below.
        syncAnimalStatesFromTempDb(wrapper)
        syncElrivioFromTempDb(wrapper)
        syncParasitologicalExaminationFromTempDb(wrapper)

        Log.d(
            "ClinicalExamDbg",
            "setTreatmentWrapper poslije syncAnimalStatesFromTempDb acKey=" + wrapper.treatmentHeadRoom?.acKey
        )
        for (animal in wrapper.animals) {
            val state = animal.animalState.firstOrNull()
            val anNo = animal.treatmentAnimalRoom?.anNo
            val clinicalLen = state?.acClinicalExaminationNotes?.length
            // Only the first 120 characters of the notes are logged.
            val preview = state?.acClinicalExaminationNotes?.take(120)
            Log.d(
                "ClinicalExamDbg",
                "setTreatmentWrapper animal anNo=" + anNo + " clinicalLen=" + clinicalLen + " preview=" + preview
            )
        }

        val vetDetails: VetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        // The last flag is true only when the language preference is exactly "hr".
        enrichInseminatorIdsFromVetIfMissing(
            wrapper,
            vetDetails,
            preferenceManager.getStringPrefs("language") == "hr"
        )
        wrapper.checkSerials()
        wrapper.setCalculatedAmounts(vetDetails, documentType, vetDetails.acDocTypeTreatment)

        val treatmentHead = wrapper.treatmentHeadRoom
        if (treatmentHead != null) {
            treatmentHead.acSubject = preferenceManager.getStringPrefs("selectedCustomer")
            treatmentHead.acDocType = vetDetails.acDocTypeTreatment
            // An existing date is kept; a missing one becomes today at midnight, local time.
            if (treatmentHead.adDate == null) {
                treatmentHead.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
            }
            treatmentHead.anDeptID = ""
            treatmentHead.anUserResp = vetDetails.anUserId
            treatmentHead.acWarehouse = vetDetails.acMobileInvWarehouse
            treatmentHead.acSignature = treatmentHead.acSignature
            // Only the head row is written back; the related rows are not updated here.
            TempDatabase.getDefaultDatabase().treatmentDao().update(wrapper.treatmentHeadRoom as TreatmentHeadRoom)
        }

        treatmentWrapper = wrapper
        return wrapper
    }

    override fun onBackPressed() {
        // Back is allowed only while the send item is enabled. Before the menu exists menuItem is
        // null, which counts as disabled.
        if (menuItem?.isEnabled == true) {

            // Position 1 must hold a MoveItemsFragment or this cast throws.
            val fragment = getFragmentByPosition(1) as MoveItemsFragment

            if (fragment.hasItems()) {
                val dialogBackFromInvoiceAfterEdit = ConfirmDialogFragment()

                // Pass parameters to show alert dialog
                val args = Bundle()
                // This tag is matched in onPositiveClick, which calls resetMove once the user
                // confirms.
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
                // With no items there is nothing to lose, so the move is reset without asking.
                resetMove()
            }
        } else {
            SnackBarUtil.showSnackBar(binding.invoiceViewpager, getString(R.string.no_back_error))
        }
    }

    override fun onPositiveClick(tag: String?) {

        // Camera permission dialog confirmed
        if (tag != null && tag == "dialogCameraPermission") {
            val permissions = arrayOf<String>(Manifest.permission.CAMERA)
            ActivityCompat.requestPermissions(
                this,
                permissions,
                2900,
            )
        }

        // Leaving the edited invoice confirmed
        if (tag != null && tag == "dialogBackFromInvoiceAfterEdit") resetMove()
    }

    /**
     * Each request code is checked on its own, and cancelled printer steps end the printing state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3200) {
            if (resultCode == Activity.RESULT_OK) {
                printController.ensurePrinterConnected()
            } else {
                billViewModel.finishPrinting()
            }
        }

        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                printController.connect()
            } else {
                billViewModel.finishPrinting()
            }
        }

        // Repeats the Bluetooth permission and device picker flow of the menu item.
        if (requestCode == 3300 && resultCode == Activity.RESULT_OK) {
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

        // Any result ends printing, including success.
        if (requestCode == 2904) {
            dismissProgressDialog()
            billViewModel.finishPrinting()
        }

        if (requestCode == 2906) {
            // Uses the FragmentPagerAdapter tag format "android:switcher:<pager id>:<position>" to
            // reach page 0.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.invoiceViewpager + ":" + 0)
            (fragment as SelectCustomerAndRecipientFragment).onActivityResult(requestCode, resultCode, data)
        }

        // The forwarding above happens every time; the subject is applied only when selection is
        // pending and the result is OK.
        if (customerSelectPending && requestCode == 2906 &&
            resultCode == Activity.RESULT_OK
        ) {
            val extras = data?.extras
            if (extras != null && extras.containsKey("acSubject")) {
                val selectedSubject = extras.getSerializable("acSubject") as SetSubjRoom
                // This key is also what onDestroy uses to delete the temp rows.
                incomingPathAcKey = selectedSubject.acSubject
                (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.invoiceViewpager + ":" + 0)
                        as? SelectCustomerAndRecipientFragment)
                    ?.setOwner(selectedSubject)
            }
        }
    }
}
