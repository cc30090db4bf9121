/*
 * Shows one stored veterinary treatment in a three-page pager and runs the actions on it: PDF
 * preview, share and print, Bluetooth receipt printing, label printing, editing, duplicating,
 * deleting and opening its bill. Loading starts in onCreate. The view model's vet details arrive,
 * readIntentExtras takes the treatment from the intent and pushes it into the view model, and
 * initializeViews runs again for each treatment the view model emits. An offline move wrapper,
 * once found, refreshes the menu. Editing goes through the temp database: a copy is written there,
 * an editor activity is started, and on result 2908 loadTreatmentFromTemp completes the head and
 * saveOffline hands it to queueOffline, which chooses insert or edit for the offline queue and
 * finishes the activity. Deleting tries the server first and falls back to queuing a delete
 * offline, while fixed permission request codes let onRequestPermissionsResult resume the action
 * that asked.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.treatment.TreatmentAction
import edit.EditUtil
import si.ralsaren.vet.history.model.EditAction
import kotlin.jvm.internal.Ref
import treatment.billing.ui.TreatmentPagerAdapter
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import arrow.core.Either
import dispatchers.DispatcherProvider
import app.binding.ActivityTreatmentHistoryDetailsSwipeBinding
import treatment.ui.OwnerChangedDialog
import welnetro.ObvimexFailure
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.OfflineQueue
import app.pdf.layout.ScreenFlags
import app.menu.GsonProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.printer.ReceiptFormatter
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.pdf.PdfTreatmentReport
import app.pdf.TreatmentStickerReport
import app.network.response.ResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb
import si.ralsaren.vet.history.invoice.BillHistoryDetailsActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import ui.dialog.ConfirmDialogFragment
import ui.dialog.DialogYesNoListener
import si.ralsaren.vet.misc.dialogs.SingleSelectDialog
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.show
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import app.sync.OfflineSyncManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel
import java.math.BigDecimal
import si.ralsaren.vet.misc.constants.Constants

/**
 * history treatment swipe activity class
 */
class TreatmentHistoryDetailsSwipeActivity : BaseActivity(),
    TreatmentHistoryDetailsTreatmentsFragment.OnTreatmentEditClickListener, PrintController.PrintListener,
    ConfirmDialogFragment.ConfirmListener, DialogYesNoListener {

    /**
     * Created on first access with no locking, so that first access has to happen on the main
     * thread; setContentView in onCreate is that first access.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTreatmentHistoryDetailsSwipeBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate before any observer is registered; any use before that throws because
     * the property is lateinit.
     */
    internal lateinit var viewModel: TreatmentHistoryDetailsViewModel
    /**
     * Null until vet details arrive and readIntentExtras reads the intent. After that it is
     * replaced by each value the view model emits, including the copy fetched by refreshTreatment.
     */
    internal var treatmentWrapper: TreatmentWrapper? = null
    /**
     * Filled by onVetDetailsChanged. runPdfAction, printLabels and the rounding step of the delete
     * force it non-null, so those actions need the vet details loaded.
     */
    internal var vetDetails: VetDetailsRoom? = null
    /**
     * Offline move found for the treatment's acKey. Once non-null it hides the plain edit, delete
     * and bill-edit menu items, and it is the bill that sendMoveToPantheon opens when there is no
     * connection.
     */
    private var moveWrapper: MoveWrapper? = null
    /**
     * Set to true only by the finish button of showFinishDialog, and then passed to the editor as
     * an extra.
     */
    private var isTreatmentFinished: Boolean = false
    /**
     * lateinit and assigned only when Bluetooth permission is granted in setupPrintController, so
     * printFile, buildReportText and the printer branches of onActivityResult need that to have
     * happened.
     */
    private lateinit var printController: PrintController
    /**
     * INVOICE unless the treatment's move doc type equals the vet's issue doc type, in which case
     * it becomes DELIVERY. It changes the bill-edit menu title and visibility and is passed on to
     * bill history.
     */
    private var documentType: DocumentType = DocumentType.INVOICE
    /**
     * Start positions offered for a label sheet. SingleSelectDialog hands back an index, so
     * choosing the third entry (index 2) prints at position 3.
     */
    private var labelPositions = arrayListOf(1, 2, 3, 4)

    // reverts the treatment acKey counter in the database
    private fun resetCounter() {
        // Not awaited; onPositiveClick starts the server delete right after this, so the two run
        // alongside each other.
        GlobalScope.launch {
            treatmentWrapper?.revertTreatmentAcKeyCounterToDB()
        }
    }

    // loads the bill of the treatment and opens it in bill history details
    private fun sendMoveToPantheon() {
        // When online, the bill is fetched fresh by the treatment's acMoveKey. When offline, the
        // move wrapper already loaded from the offline store is used; that can still be null, and
        // bill history then opens with a null extra.
        if (ConnectivityHelper.isOnline(this@TreatmentHistoryDetailsSwipeActivity)) {
            RestClient.getApiService().getMoveDetail(treatmentWrapper?.treatmentHeadRoom?.acMoveKey)
                .enqueue(object : Callback<MoveWrapper> {
                    // A transport failure only shows a red error and opens nothing.
                    override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                        SnackBarUtil.showSnackBarRed(
                            binding.treatmentDetailsViewPager,
                            getString(R.string.error)
                        )
                    }

                    override fun onResponse(
                        call: Call<MoveWrapper>,
                        response: Response<MoveWrapper>
                    ) {
                        // An unsuccessful HTTP response is ignored. Only a success opens bill
                        // history, after both sent flags on the fetched bill are set to true.
                        if (ResponseHelper(response).isSuccessful()) {
                            val bill = response.body()
                            bill?.treatmentData?.treatmentHeadRoom?.sentToPantheon = true
                            bill?.move?.wasSentToPantheon = true
                            openBillHistory(bill)
                        }
                    }
                }
                )
        } else {
            val bill = moveWrapper
            bill?.treatmentData?.treatmentHeadRoom?.sentToPantheon = true
            bill?.move?.wasSentToPantheon = true
            openBillHistory(bill)
        }
    }

    /**
     * Without a requestId the request uses code 2, and setupPrintController passes 2903.
     * onRequestPermissionsResult has no branch for either code, so after granting, the user picks
     * the Bluetooth print option again to continue.
     */
    private fun requestBluetoothPermissions(requestId: Int? = null) {
        // Before API 31 the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions apply. From API 31 on
        // they need CONNECT and SCAN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val requiredPermissions: Array<String> = arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
            if (requestId != null) {
                ActivityCompat.requestPermissions(
                    this, requiredPermissions,
                    requestId
                )

            } else {
                ActivityCompat.requestPermissions(
                    this, requiredPermissions,
                    2
                )
            }
        } else {
            val requiredPermissions: Array<String> = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
            if (requestId != null) {
                ActivityCompat.requestPermissions(
                    this, requiredPermissions,
                    requestId
                )

            } else {
                ActivityCompat.requestPermissions(
                    this, requiredPermissions,
                    2
                )
            }
        }
    }

    /**
     * Before Android 13 the request is made only when write and read storage are both denied; if
     * either is granted, the preview runs at once. The answer for code 2900 resumes the preview in
     * onRequestPermissionsResult.
     */
    private fun onPreviewClick() {
        // storage permissions are only requested before Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission( this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE )
            != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( this,
                Manifest.permission.READ_EXTERNAL_STORAGE )
            != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2900
            )

        } else {
            runPdfAction(PdfAction.PREVIEW)                                 // perform action
        }
    }

    /**
     * Same check as for preview, but with code 2901, which resumes sharing once both permissions
     * are granted.
     */
    private fun onShareClick() {
        // storage permissions are only requested before Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission( this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( this,
                Manifest.permission.READ_EXTERNAL_STORAGE )
            != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2901
            )

        } else {
            runPdfAction(PdfAction.SHARE)                                 // perform action
        }
    }

    /**
     * Printing always starts with a choice of Wi-Fi, Bluetooth, sticker or cancel.
     */
    private fun onPrintClick() {
        selectPrintOption()
    }

    // open Treatment Edit Screen with selected animals
    fun openTreatmentEdit(
        treatment: TreatmentWrapper?,
        newAnimal: AnimalRoom,
        groupTreatment: Boolean = false,
        animals: java.util.ArrayList<AnimalRoom> = java.util.ArrayList()
    ) {
        var animalsCopy: java.util.ArrayList<AnimalRoom>
        // Nothing happens for a null treatment. A single edit passes only newAnimal and uses
        // request 2908, which onActivityResult answers by loading the edited copy back from the
        // temp database. A group edit passes the given animals list with request 1000.
        if (treatment != null) {
            if (!groupTreatment) {
                val intent = Intent(this, TreatmentStateSwipeActivity::class.java)
                intent.putExtra("selectedAnimals", arrayListOf(newAnimal))
                intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_EDIT)

                startActivityForResult(intent, 2908)
            } else {
                val bundle = Bundle()
                animalsCopy = animals
                bundle.putSerializable("selectedAnimals", animalsCopy)
                bundle.putString("groupTreatment", "treatmentAnimals")
                bundle.putBoolean("groupTreatment", true)

                val intent = Intent(this, TreatmentStateSwipeActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1000)

            }

        }
    }

    // puts the treatment delete into the offline queue
    private fun deleteTreatment() {
        // The treatment is forced non-null, so this throws if none is loaded. Its only caller is
        // the failure branch of deleteTreatmentOnServer.
        OfflineQueue.enqueue(treatmentWrapper!!, treatmentAction = TreatmentAction.TREATMENT_DELETE)
    }

    // on vetDetails change load treatments
    private fun onVetDetailsChanged(f: VetDetailsRoom?) {
        // Every vet details emission reads the intent again, so readIntentExtras and the observers
        // it registers run once per emission.
        vetDetails = f
        readIntentExtras()
    }

    // used to differ insert from Update temp room treatment table
    fun saveTempTreatment(tempDatabase : TempDatabase, oldWasSave : Boolean = false) {
        // With oldWasSave false (the edit path), the temp table is emptied and the current
        // treatment is saved there as an edit. Its subject is stored as selectedCustomer, which
        // loadTreatmentFromTemp later writes back into the head, and then OpenTreatmentEdit runs
        // on the main thread. With true (the anamnesis path), only the head is inserted and
        // TreatmentSwipeActivity opens with request 2908.
        if (!oldWasSave){
            GlobalScope.launch {
                tempDatabase.treatmentDao().deleteAll()
                EditUtil().saveTreatment(tempDatabase, treatmentWrapper, EditAction.EDIT_TREATMENT)
                preferenceManager.setStringPrefs("selectedCustomer", treatmentWrapper?.treatmentHeadRoom?.acSubject)
                launch(DispatcherProvider.main()) {
                    OpenTreatmentEdit(treatmentWrapper, this@TreatmentHistoryDetailsSwipeActivity, Ref.ObjectRef<TreatmentAction>().apply { element = TreatmentAction.TREATMENT_EDIT }).run()
                }
            }
        }else {
            GlobalScope.launch {
                // Only the head row is inserted here. A null head inserts nothing, but the editor
                // is still started.
                treatmentWrapper?.treatmentHeadRoom?.let { tempDatabase.treatmentDao().insert(it) }
                launch(DispatcherProvider.main()) {
                    val intent = Intent(this@TreatmentHistoryDetailsSwipeActivity, TreatmentSwipeActivity::class.java)
                    startActivityForResult(intent, 2908)
                }
            }
        }
    }

    // stores the treatment in the temp database and opens it for editing
    private fun saveTempTreatmentForEdit(tempDatabase: TempDatabase, withLimitations: Boolean, isInPrintMode: Boolean) {
        // The launched coroutine passes its own scope on as the last argument. The two flags
        // arrive by position from duplicateTreatment: the first checkbox as withLimitations, the
        // second as isInPrintMode.
        GlobalScope.launch {
            DuplicateTreatmentLoader(tempDatabase, this@TreatmentHistoryDetailsSwipeActivity, withLimitations, isInPrintMode, this).run()
        }
    }

    // shows dialog for deleting treatment
    private fun showDeleteWarning() {
        // This tag and the "dialogFirstUse" value are the string onPositiveClick compares against
        // before it deletes.
        val bundle = Bundle()
        bundle.putString("dialogFirstUse", "dialog delete warning")
        bundle.putString(
            "dialogTitle",
            getString(R.string.warning)
        )
        intent.getBooleanExtra("isStorno", false)
        bundle.putString(
            "dialogMessage",
            getString(R.string.delete_warning_treatment)
        )

        bundle.putBoolean("showPositiveButton", true)      // Choose whether to show
        bundle.putBoolean("showNegativeButton", true)     // negative and positive buttons
        bundle.putString(
            "dialogPositiveButtonText",
            getString(R.string.delete)
        )
        val fragment = ConfirmDialogFragment()
        fragment.arguments = bundle
        fragment.isCancelable = true
        fragment.show(supportFragmentManager, "dialog delete warning")

    }

    // shows dialog for duplicating treatment
    private fun showDuplicateDialog() {
        // Both boxes start checked, so pressing OK at once duplicates with both flags true.
        var isCheckedPositions = booleanArrayOf(true, true)
        val duplicateDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder( this@TreatmentHistoryDetailsSwipeActivity)
        duplicateDialogBuilder.setTitle(getString(R.string.duplicate_treatment_dialog_title))
        val myItemsList =
            arrayOf<CharSequence>(
                getString(R.string.treatment),
                getString(R.string.duplicate_treatment_with_idents)
            )
        val selectedItemsList =
            java.util.ArrayList<Int?>()
        // Set the list of items with multiple choice method
        duplicateDialogBuilder.setMultiChoiceItems( myItemsList, isCheckedPositions,
            DialogInterface.OnMultiChoiceClickListener { dialog, which, isChecked ->


                // the user checked the option(s)
                if (isChecked) {
                    // Index 0 is the treatment option and index 1 the idents option; checking one
                    // stores true at that index.
                    isCheckedPositions[which] = true
                } else {
                    // the user unchecked the option
                    if (selectedItemsList.contains(which)) {
                        isCheckedPositions[which] = false
                    }
                }

            })

        // "OK" button
        duplicateDialogBuilder.setPositiveButton( R.string.ok,
            DialogInterface.OnClickListener { dialog, which ->
                duplicateTreatment(isCheckedPositions[0], isCheckedPositions[1])
            })
        // create the dialog
        val dialog = duplicateDialogBuilder.create()

        // show te dialog
        dialog.show()

    }

    // helper method for duplicating treatment
    private fun duplicateTreatment(withSubjectNewTreatment: Boolean, withIdents: Boolean) {
        // If a treatment is already in the temp table, the user is asked first through
        // showFinishDialog with dataDifferent true. Its OK button leads to the same
        // saveTempTreatmentForEdit call as the empty case.
        GlobalScope.launch {
            val  tempDatabase = TempDatabase.getDefaultDatabase()
            val all = tempDatabase.treatmentDao().getAll()
            launch(DispatcherProvider.main()) {
                if (all.isEmpty()) {
                    saveTempTreatmentForEdit(tempDatabase, withSubjectNewTreatment, withIdents)
                } else {
                    showFinishDialog(tempDatabase, true, withSubjectNewTreatment, withIdents)
                }
            }
        }
    }

    // Select print option dialog
    private fun selectPrintOption() {
        // Item indexes 0 to 3 map to Wi-Fi, Bluetooth, sticker and cancel. Cancel only re-enables
        // the print button.
        val selectPrintOptions: AlertDialog.Builder =
            AlertDialog.Builder( this@TreatmentHistoryDetailsSwipeActivity)
        selectPrintOptions.setTitle(getString(R.string.select))
        val myItemsList = arrayOf<CharSequence>(
            getString(R.string.print_wifi_printer),
            getString(R.string.print_bt_printer),
            getString(R.string.menu_item_sticker),
            getString(android.R.string.cancel)
        )

        selectPrintOptions.setItems( myItemsList
        ) { dialog, which ->
            if (which == 0) {
                // Wi-Fi printing needs an active Wi-Fi connection; without one only a red warning
                // is shown.
                if (ConnectivityHelper.isWifiConnected(this@TreatmentHistoryDetailsSwipeActivity)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission( this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE )
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( this,
                            Manifest.permission.READ_EXTERNAL_STORAGE )
                        != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            2902
                        )
                    } else {
                        runPdfAction(
                            PdfAction.PRINT
                        )
                        binding.fabTreatmentDetailsPrint.isEnabled = true
                    }
                } else {
                    SnackBarUtil.showSnackBarRed(
                        binding.treatmentDetailsViewPager,
                        this@TreatmentHistoryDetailsSwipeActivity.getString(R.string.wifi_alert)
                    )

                }
            } else if (which == 1) {
                    // Without Bluetooth permission the request goes out with code 2 and printing
                    // stops here. With permission, the controller is created on demand if onCreate
                    // could not create it, and the report is built only when Bluetooth is
                    // available.
                    val permGranted = hasBluetoothPermission()

                    if (!permGranted) {
                        requestBluetoothPermissions()
                    } else {
                        if (!::printController.isInitialized) {
                            setupPrintController(this@TreatmentHistoryDetailsSwipeActivity, binding.treatmentDetailsViewPager)
                        }
                        val printer: PrintController = printController
                        if (printer.isBluetoothAvailable()) {
                            buildReportText()
                        } else {
                            SnackBarUtil.showSnackBarRed(
                                binding.treatmentDetailsViewPager,
                                this@TreatmentHistoryDetailsSwipeActivity.getString(R.string.bluetooth_alert)
                            )
                        }
                    }
            }
            else if (which == 2){
                // Sticker printing uses the same storage check; code 2912 reopens the sticker
                // choice once both permissions are granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission( this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE )
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission( this,
                        Manifest.permission.READ_EXTERNAL_STORAGE )
                    != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        2912
                    )
                }
                else{
                    showStickerChoice()
                }
            }else if (which == 3) binding.fabTreatmentDetailsPrint.isEnabled = true
        }

        // Create the alert dialog
        val dialog = selectPrintOptions.create()
        dialog.show()
    }

    // shows dialog for choosing individual or group labels/sticker for printing
    private fun showStickerTypeDialog(stickerAction : PdfAction
    ) {
        // Individual sends printMode false and group sends true; that value ends up as the
        // printMode argument of TreatmentStickerReport.
        val stickerTypeDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder( this@TreatmentHistoryDetailsSwipeActivity)
        stickerTypeDialogBuilder.setTitle(resources.getString(R.string.select))
        stickerTypeDialogBuilder.setMessage(resources.getString(R.string.sticker_printing_type_dialog_message))

        val stickerCaptionIndividual = resources.getString(R.string.individual).uppercase()
        stickerTypeDialogBuilder.setNegativeButton( stickerCaptionIndividual
        ) { dialog, which -> showLabelOrPrint(stickerAction, false) }

        val stickerCaptionGroup = resources.getString(R.string.group).uppercase()
        stickerTypeDialogBuilder.setPositiveButton( stickerCaptionGroup
        ) { dialog, which -> showLabelOrPrint(stickerAction, true) }
        // create the dialog
        val dialog = stickerTypeDialogBuilder.create()

        // show te dialog
        dialog.show()
    }

    // shows dialog for choosing if we want to print sticker or send email to the receiver
    private fun showStickerChoice(
    ) {
        // Email leads to SHARE and print leads to PRINT, and both go on to the individual or group
        // choice.
        val stickerChoiceDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder( this@TreatmentHistoryDetailsSwipeActivity)
        stickerChoiceDialogBuilder.setTitle(resources.getString(R.string.select))
        stickerChoiceDialogBuilder.setMessage(resources.getString(R.string.sticker_printing_type_dialog_message))

        val emailCaption = resources.getString(R.string.label_email).uppercase()
        stickerChoiceDialogBuilder.setNegativeButton( emailCaption
        ) { dialog, which -> showStickerTypeDialog(PdfAction.SHARE)}

        val printCaption = resources.getString(R.string.print).uppercase()
        stickerChoiceDialogBuilder.setPositiveButton( printCaption
        ) { dialog, which -> showStickerTypeDialog(PdfAction.PRINT) }
        // create the dialog
        val dialog = stickerChoiceDialogBuilder.create()

        // show te dialog
        dialog.show()
    }

    // shows finish dialog for saving treatment with or without treatment finish functionality
    private fun showFinishDialog( tempDatabase:  TempDatabase,dataDifferent: Boolean = false,
        withLimitations: Boolean = false, isInPrintMode: Boolean = false, isEditAction: Boolean = false
    ) {
        // With dataDifferent true (the duplicate path), OK rebuilds the temp copy through
        // saveTempTreatmentForEdit. With false, OK calls saveTempTreatment with isEditAction as
        // oldWasSave: true from loadAnamnesis and false from editTreatment. Finish instead opens
        // the editor with isTreatmentFinished set and the request code
        // Constants.REQUEST_CODE_TREATMENT_EDIT.
        val finishDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder( this@TreatmentHistoryDetailsSwipeActivity)

        finishDialogBuilder.setTitle(resources.getString(R.string.warning))
        finishDialogBuilder.setIcon(R.drawable.ic_pantheon_snyc)
        finishDialogBuilder.setMessage(getString(R.string.treatment_edit_not_empty))
            .setPositiveButton(R.string.ok)
            { _, _ ->
                if (dataDifferent) {
                    saveTempTreatmentForEdit(tempDatabase, withLimitations, isInPrintMode)
                } else {
                    saveTempTreatment(tempDatabase, isEditAction)
                }
            }
            .setNeutralButton(R.string.finish
            ) { _, _ ->
                isTreatmentFinished = true
                val intent = Intent(this, TreatmentSwipeActivity::class.java)
                intent.putExtra("isTreatmentFinished", isTreatmentFinished)

                startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
            }
            .setNegativeButton(R.string.cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }

        // create the AlertDialog object and return it
        val dialog = finishDialogBuilder.create()
        dialog.show()
    }

    // completes the treatment head in the temp database and then saves the treatment
    private fun loadTreatmentFromTemp(){
        // Runs on a background dispatcher. The head takes its subject from the selectedCustomer
        // preference, and its doc type, responsible user, warehouse and worker name from the vet
        // details. saveOffline is called on the main thread even when no temp treatment exists,
        // and it then falls back to the loaded treatment.
        GlobalScope.launch {
            val tempTreatment = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
            val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val preferences = PreferenceManager(this@TreatmentHistoryDetailsSwipeActivity)
            if (tempTreatment != null) {
                val treatmentHeadRoom = tempTreatment.treatmentHeadRoom
                if (treatmentHeadRoom != null) {
                    treatmentHeadRoom.acSubject = preferences.getStringPrefs("selectedCustomer")
                    treatmentHeadRoom.acDocType = vetDetailsRoom.acDocTypeTreatment
                    if (treatmentHeadRoom.adDate == null) {
                        // For example, an edit with no date that is saved at 15:40 gets today's
                        // date with time 00:00 as a LocalDateTime.
                        treatmentHeadRoom.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
                    }
                    // The department ID is reset to an empty string for every completed head.
                    treatmentHeadRoom.anDeptID = ""
                    treatmentHeadRoom.anUserResp = vetDetailsRoom.anUserId
                    treatmentHeadRoom.acWarehouse = vetDetailsRoom.acMobileInvWarehouse
                    treatmentHeadRoom.acUserRespName = vetDetailsRoom.acWorker
                    treatmentHeadRoom.acSignature = treatmentHeadRoom.acSignature
                    TempDatabase.getDefaultDatabase().treatmentDao()
                        .insert(tempTreatment.treatmentHeadRoom as TreatmentHeadRoom)
                }
            }
            launch(DispatcherProvider.main()) { saveOffline() }
        }
    }

    // gathers data for treatment report and prints it over bluetooth
    private fun buildReportText() {
        // Animal states are synced from the app database before the receipt is formatted. Printing
        // then switches to the main thread and needs both printController and a loaded treatment.
        GlobalScope.launch {
            treatmentWrapper?.syncAnimalStatesFromAppDb()

            val pdfReportBuilder = ReceiptFormatter(this@TreatmentHistoryDetailsSwipeActivity)
            val body = pdfReportBuilder.buildTreatmentReport(treatmentWrapper!!)
            launch(DispatcherProvider.main()){ printController.print(body, null) }
        }

    }

    private fun refreshTreatment() {
        // The fresh copy is synced with animal states and pushed into the view model, whose
        // observer in readIntentExtras rebuilds the views. A failure or an unsuccessful response
        // leaves the screen unchanged.
        RestClient.getApiService().getTreatmentDetails(treatmentWrapper?.treatmentHeadRoom?.acKey)
            .enqueue(object : Callback<TreatmentWrapper?> {
                override fun onFailure(call: Call<TreatmentWrapper?>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<TreatmentWrapper?>,
                    response: Response<TreatmentWrapper?>
                ) {
                    if (ResponseHelper(response).isSuccessful()) {
                        if (response != null) {
                            val wrapper = response.body()
                            if (wrapper != null) {
                                wrapper.syncAnimalStatesFromAppDb()
                                viewModel.setValueToTreatmentWrapper( wrapper)

                            }
                        }

                    }
                }
            })
    }

    // returns the treatment from an unsent offline request, if there is one
    private fun resolveOfflineEdit(wrapper: TreatmentWrapper?): TreatmentWrapper? {
        // Null in gives null out, and a treatment without an acKey comes back unchanged.
        if (wrapper == null) return null
        val treatmentKey = wrapper.treatmentHeadRoom?.acKey ?: return wrapper
        val roomDao = AppDatabase.getDefaultDatabase().offlineRequestDao()
        // A pending insert request wins over a pending update. An isSuccess of null or false
        // counts as pending; only true is skipped.
        val offlineRoom = roomDao
            .findByOperationAndAcKey("addInsertOfflineTreatmentRoom", treatmentKey)
            ?.takeIf { it.isSuccess != true }
            ?: roomDao
                .findByOperationAndAcKey("updateOfflineTreatmentRoom", treatmentKey)
                ?.takeIf { it.isSuccess != true }
        if (offlineRoom == null) return wrapper
        // If the stored JSON parses to null or throws, the given treatment is used, so a non-null
        // input always gives a non-null result.
        return try {
            GsonProvider.gson.fromJson(offlineRoom.json, TreatmentWrapper::class.java) ?: wrapper
        } catch (e: Exception) {
            Log.w("TreatmentEdit", "resolveOfflineEditSource: ne mogu parsirati offline JSON za acKey=$treatmentKey", e)
            wrapper
        }
    }

    // puts offlineRoom to offline queue depending on operationName value
    private fun queueOffline(wrapper: TreatmentWrapper) {
        // The stored request for this acKey decides the action. An insert request not yet sent is
        // queued as INSERT again, and an insert already sent as EDIT. Any other request gives EDIT
        // whether sent or not, and no request at all gives INSERT; for example, a treatment
        // created offline and already sent is queued as EDIT.
        val roomDao = AppDatabase.getDefaultDatabase().offlineRequestDao()
        val roomOfflineTreatment = roomDao.findByCode(wrapper.treatmentHeadRoom?.acKey)
        if (roomOfflineTreatment != null) {
            if (roomOfflineTreatment.requestOperationName == "addInsertOfflineTreatmentRoom"){
                if(!roomOfflineTreatment.wasSent){
                    OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)}
                else{
                    OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)}

            }
            else {
                if(!roomOfflineTreatment.wasSent){
                    OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)
                }else{
                    OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_EDIT)

                }
            }
        }else{
            OfflineQueue.enqueue(wrapper, treatmentAction = TreatmentAction.TREATMENT_INSERT)
            }

        setResult(Activity.RESULT_OK)
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.added_to_offline))
        finish()
    }

    // sets up view pager for 3 screens, set up action bar and fab buttons
    private fun initializeViews() {
        // The treatment observer calls this for every emitted treatment, so each refresh rebuilds
        // the pager adapter and rebinds the header texts and click listeners.
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The formatted acKey needs vet details; without them the earlier text stays.
        if (vetDetails != null) {
            binding.tvTreatmentAckey.text = treatmentWrapper?.getNiceFormatedAcKey(vetDetails)
        }

        val tabTitles = arrayOf<String>(
            getString(R.string.idents),
            getString(R.string.treatment_overview),
            getString(R.string.treatment_overview_edit)
        )
        val bundle = Bundle()
        bundle.putSerializable("Treatment Wrapper", treatmentWrapper)
        // With three pages and a limit of three, every tab stays alive while the user swipes.
        binding.treatmentDetailsViewPager.offscreenPageLimit = 3
        val acMoveKey = treatmentWrapper?.treatmentHeadRoom?.acMoveKey
        // The bill key row is shown only when a move key exists, and nothing here hides it again.
        if (acMoveKey != null) {
            binding.tvBillAckey.text = acMoveKey
            binding.tvBillAckey.show()
        }
        GlobalScope.launch {
            // Animal names are filled from the app database in the background, before the pager
            // gets its bundle.
            treatmentWrapper?.animals?.forEach {
                val treatmentAnimalRoom = it.treatmentAnimalRoom
                val animalRoom = AppDatabase.getDefaultDatabase().animalDao()
                    .findFirstByAcId(treatmentAnimalRoom?.acAnimalID)
                treatmentAnimalRoom?.acName = animalRoom?.acName
            }
            launch(DispatcherProvider.main()) {
                // The adapter is set only after the background name lookup for every animal has
                // finished.
                binding.treatmentDetailsViewPager.adapter =
                    TreatmentPagerAdapter(
                        supportFragmentManager,
                        this@TreatmentHistoryDetailsSwipeActivity, tabTitles, bundle
                    )
                binding.treatmentDetailsViewPager.setCurrentItem(0, true)
            }
        }
        binding.tvTreatmentRecipient.text = treatmentWrapper?.treatmentHeadRoom?.acSubject
        val anForPay = treatmentWrapper?.treatmentHeadRoom?.anForPay
        if (anForPay != null) {
            // The amount is rounded to displayrRoundItem digits, or to 2 digits when vet details
            // are missing, and the currency is appended.
            binding.tvTreatmentAmount.text =
                "${anForPay.roundDecimal(vetDetails?.displayrRoundItem ?: 2)} " +
                vetDetails?.acCurrency
        }

        binding.fabTreatmentDetailsPdf.setOnClickListener { onPreviewClick() }
        binding.fabTreatmentDetailsMail.setOnClickListener { onShareClick() }
        binding.fabTreatmentDetailsPrint.setOnClickListener() {onPrintClick()}

    }

    // opens bill history detail for the bill of the treatment
    private fun openBillHistory(moveWrapper: MoveWrapper?) {
        // documentType tells bill history whether the document is an invoice or a delivery.
        val intent = Intent(this, BillHistoryDetailsActivity::class.java)
        intent.putExtra("BillHistoryIsOffline", false)
        intent.putExtra("Move Wrapper", moveWrapper)
        intent.putExtra("BillAction", documentType)

        startActivity(intent)
    }

    // performs a pdf action (print, create and show pdf or share pdf)
    private fun runPdfAction(pdfAction : PdfAction) {
        // isExtendedPrint becomes true as soon as one animal's category reports isBigPractice, and
        // later animals skip that query. For example, with animals A (small), B (big) and C, A is
        // queried and gives false, B gives true, C is not queried, and the report is built with
        // true.
        var isExtendedPrint = false

        GlobalScope.launch {
            treatmentWrapper?.syncAnimalStatesFromAppDb()
            this@TreatmentHistoryDetailsSwipeActivity.treatmentWrapper?.animals?.forEach { treatmentAnimal ->
                val acAnimalID = treatmentAnimal.treatmentAnimalRoom?.acAnimalID

                if (acAnimalID != null) {
                   // Animal details and vaccination type names are loaded from the app database in
                   // the background, before the report reads them.
                   treatmentAnimal.animalWithTypeBreedCategory =
                       AppDatabase.getDefaultDatabase().animalDao().findWithTypeBreedCategory(acAnimalID)
                }
                treatmentAnimal.vaccination?.forEach { vaccination ->
                    vaccination.vaccinationTypeName = (AppDatabase.getDefaultDatabase().dataDao()
                        .getByIds(arrayListOf(vaccination.acVacID)).firstOrNull() as VaccinationTypeRoom?)?.acName
                }

                // check if extended print is required (table of declared products)
                if (!isExtendedPrint){
                    isExtendedPrint = AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(
                        treatmentAnimal.animalWithTypeBreedCategory?.animalRoom?.anCategoryID,
                        treatmentAnimal.animalWithTypeBreedCategory?.animalRoom?.anTypeID
                    )?.isBigPractice() ?: false
                }
            }
            launch(DispatcherProvider.main()){
                // Needs a loaded treatment and vet details. The report is built on the main thread
                // with the owner the view model holds at that moment.
                PdfTreatmentReport(this@TreatmentHistoryDetailsSwipeActivity, treatmentWrapper!!, viewModel.owner, vetDetails!!, pdfAction, isExtendedPrint)
            }
        }
    }

    // shares labels or asks for the start position on the label sheet before printing
    private fun showLabelOrPrint(pdfAction: PdfAction, printMode: Boolean) {
        // if menu item "Send label by email is chosen"
        if (pdfAction == PdfAction.SHARE) {
            // Sharing has no sheet position, so 0 is passed. Printing asks for a position, and
            // onDialogConfirmed prints at the chosen index plus one.
            printLabels(printMode, 0, PdfAction.SHARE)
        }
        // if menu item "Print label is chosen"
        else {
            // The first position, 1, is preselected. printMode is stored in the dialog and read
            // back with getExtraNote on confirm.
            val dialog = SingleSelectDialog.getInstance(getString(R.string.labels_printing_position), labelPositions, labelPositions[0], printMode)
            dialog.show(supportFragmentManager, "dialogSelectLabelPosition")
        }
    }

    // performs a label/sticker print for specific position on label sheet
    private fun printLabels(printMode: Boolean, position: Int, action: PdfAction) {
        // Nothing happens when no treatment is loaded, and the vet details must be present.
        treatmentWrapper?.let {
            TreatmentStickerReport(
                this,
                it,
                position,
                vetDetails!!,
                action,
                printMode
            )
        }

    }

    // checks if device has required permissions for bluetooth operations
    private fun hasBluetoothPermission(): Boolean {
        // Below API 31, BLUETOOTH and BLUETOOTH_ADMIN must both be granted; from API 31, SCAN and
        // CONNECT must both be granted. Either permission of a pair alone returns false.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val permResultBT: Int = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH
            )
            val permResultBTADM: Int = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_ADMIN
            )

            permResultBT == PackageManager.PERMISSION_GRANTED && permResultBTADM == PackageManager.PERMISSION_GRANTED
        } else {
            val permResultBTScan: Int = ContextCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_SCAN
            )
            val permResultBTConnect: Int = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            )

            permResultBTScan == PackageManager.PERMISSION_GRANTED && permResultBTConnect == PackageManager.PERMISSION_GRANTED
        }
    }

    // loads the temp treatments and edits the anamnesis
    private fun loadAnamnesis() {
        // With an empty temp table the anamnesis editor opens directly (head-only insert, request
        // 2908). Otherwise the user chooses in showFinishDialog, whose OK takes the same path.
        GlobalScope.launch {
            val  tempDatabase = TempDatabase.getDefaultDatabase()
            val all = tempDatabase.treatmentDao().getAll()
            launch(DispatcherProvider.main()) {
                if (all.isEmpty()) {
                    saveTempTreatment(tempDatabase, true)
                } else {
                    showFinishDialog(tempDatabase, isEditAction = true)
                }
            }
        }
    }

    // loads the temp treatments and edits the treatment
    private fun editTreatment() {
        // Same pattern as loadAnamnesis, but through the full edit path of saveTempTreatment.
        GlobalScope.launch {
            val  tempDatabase = TempDatabase.getDefaultDatabase()
            val all = tempDatabase.treatmentDao().getAll()
            launch(DispatcherProvider.main()) {
                if (all.isEmpty()) {
                    saveTempTreatment(tempDatabase)
                } else {
                    showFinishDialog(tempDatabase)
                }
            }
        }
    }

    // deletes treatment on the server, falls back to the offline queue without connection
    private fun deleteTreatmentOnServer() {
        GlobalScope.launch {
            // The delete runs against the server after a one-second wait. On success, temp data is
            // cleared, a full sync of vet details and idents runs when connected, and stock is
            // synced, with any exception from these ignored. The screen then finishes with
            // RESULT_OK.
            delay(1000)
            val call = RestClient.getApiService().deleteTreatment(treatmentWrapper?.treatmentHeadRoom?.acKey)
            // The call is forced non-null before it is sent.
            val result = NetworkHelper.genericPostCallToRetrofit(call!!)
            val activity = this@TreatmentHistoryDetailsSwipeActivity
            when (result) {
                is Either.Right -> {
                    try {
                        // deleting temp treatment after success treatment delete
                        TempDatabase.clearTempData()

                        // run sync
                        if (ConnectivityHelper(activity).isConnectedToNetwork()){
                            OfflineSyncManager(activity).run {
                                setFullSync(true)
                                syncVetDetails()
                                syncIdents()
                            }
                        }

                        StockHandler().sync()
                    } catch (exception: Exception) {
                    }

                    launch(DispatcherProvider.main()) {
                        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.treatment_deleted))
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is Either.Left -> {
                    val error = result.value
                    // Only an ObvimexFailure.Message failure queues the delete offline and
                    // finishes as if it succeeded. Any other failure hides the progress bar and
                    // shows an error, and the screen stays open.
                    if (error is ObvimexFailure.Message) {
                        deleteTreatment()
                        try {
                            StockHandler().sync()
                        } catch (exception: Exception) {
                        }
                        launch(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.added_to_offline))
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else {
                        launch(DispatcherProvider.main()) {
                            binding.progressbarHolder.progressBar?.visibility = View.GONE
                            SnackBarUtil.showSnackBarRed(binding.coordinatorLayout, getString(R.string.error))
                        }
                    }
                }
            }
            // Runs after every outcome, the error one included, so the temp data is cleared even
            // when the screen stays open.
            launch(DispatcherProvider.io()) { TempDatabase.clearTempData() }
        }

    }

    // Helpers for MVVM
    private fun readIntentExtras() {

        // Without the "Treatment Wrapper" extra nothing is loaded and the views are never
        // initialised.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("Treatment Wrapper")) {
                treatmentWrapper = bundle.getSerializable("Treatment Wrapper") as TreatmentWrapper
                // Item rounding comes from masterRoundItem, or 2 when vet details are missing.
                treatmentWrapper?.treatmentHeadRoom?.anRoundItem = BigDecimal(vetDetails?.masterRoundItem ?: 2)
                viewModel.setValueToTreatmentWrapper(treatmentWrapper)
                val treatmentSubject = treatmentWrapper?.treatmentHeadRoom?.acSubject
                viewModel.getOwnerByAcSubject(treatmentSubject)
                // Each emitted treatment first sets documentType and then rebuilds the views. It
                // then looks up the treatment's offline move, and a found move rebuilds the menu,
                // which reads documentType.
                viewModel.getValueOfTreatmentWrapper()?.observe( this, {
                    treatmentWrapper = it
                    // For example, if the vet's acDocTypeIssue and the treatment's acMoveDocType
                    // are the same code, the screen switches to DELIVERY; nothing here switches it
                    // back to INVOICE.
                    if (vetDetails?.acDocTypeIssue == treatmentWrapper?.treatmentHeadRoom?.acMoveDocType){
                        documentType = DocumentType.DELIVERY
                    }
                    initializeViews()
                    viewModel.getMoveWrapperFromOffline(it?.treatmentHeadRoom?.acKey)
                    viewModel.moveWrapperFromOflline().observe( this, {
                        if (it != null) {
                            moveWrapper = it
                            invalidateOptionsMenu()
                        }

                    })

                })


            }

        }
    }

    // this function executes after result from Treatment Edit back to ViewTreatment
    fun loadTreatmentFromTempPublic(){
        // This is the entry point that the 2908 branch of onActivityResult calls.
        loadTreatmentFromTemp()
    }

    // initialize print controller after permissions have been checked and are granted
    fun setupPrintController (activity: Activity, svgView : View){
        // app permission not granted to use Bluetooth functionality
        if (!hasBluetoothPermission()) {
            requestBluetoothPermissions(requestId = 2903)
        } else {
            // Only this branch assigns printController. Bluetooth printing calls this again when
            // the permission was granted after onCreate ran.
            printController =
                PrintController(activity, svgView)
        }
    }

    // init (onCreate overriden method)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set first so the binding's pager can serve as the print controller's
        // view. The vet details observer registered below starts the whole loading chain.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPrintController(this@TreatmentHistoryDetailsSwipeActivity, binding.treatmentDetailsViewPager)
        // This first menu build happens before any treatment is loaded, so it sees a null
        // treatment and no move.
        invalidateOptionsMenu();


        viewModel = ViewModelProviders.of(this).get(TreatmentHistoryDetailsViewModel::class.java)
        // The observer registered next receives the result and calls readIntentExtras.
        viewModel.getVetDetails()
        viewModel.vetDetails.observe(this, {
            this.onVetDetailsChanged(it)
        })

    }

    /**
     * Visibility depends on acMoveKey, moveWrapper, documentType and isStorno, so
     * invalidateOptionsMenu recomputes it when the offline move arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.option_menu_refresh_edit_treatment,
            menu
        )

        val editBill = menu.findItem(R.id.option_item_storno_edit_invoice)
        editBill.title = if (documentType == DocumentType.DELIVERY) getString(R.string.edit_delivery) else getString(R.string.reversal_edit_invoice)
        // Bill edit shows only when the treatment has a move key, no offline move was found and it
        // is not a delivery. For example, with a key set, moveWrapper null and INVOICE it is
        // visible, and once an offline move loads it is hidden.
        editBill.setVisible(!((treatmentWrapper?.treatmentHeadRoom?.acMoveKey.isNullOrBlank() && moveWrapper == null) || (documentType == DocumentType.DELIVERY) || moveWrapper != null))

        val editTreatmentLimitations = menu.findItem(R.id.option_item_edit_treatment_limitations)
        // The limitations edit shows whenever a move key exists.
        editTreatmentLimitations.setVisible(!(treatmentWrapper?.treatmentHeadRoom?.acMoveKey.isNullOrBlank()))

        val editTreatment = menu.findItem(R.id.option_item_edit_treatment)
        // The plain edit shows only for treatments with no move key and no offline move.
        editTreatment.setVisible((treatmentWrapper?.treatmentHeadRoom?.acMoveKey.isNullOrBlank() && moveWrapper == null))

        val isStorno = intent.getBooleanExtra("isStorno", false)
        // Delete shows only for a treatment that has no move key, was not opened as storno, is not
        // a delivery and has no offline move.
        if (  treatmentWrapper?.treatmentHeadRoom?.acMoveKey.isNullOrBlank() && !isStorno && !(documentType == DocumentType.DELIVERY) && (moveWrapper == null) ){
            menu.findItem(R.id.option_item_delete_treatment).setVisible(true)
        }

        else {
            menu.findItem(R.id.option_item_delete_treatment).setVisible(false)
        }

        // In storno mode the plain edit always shows, overriding the rule above.
        if (isStorno) {
            val editTreatment = menu.findItem(R.id.option_item_edit_treatment)
            if (editTreatment != null) editTreatment.setVisible(true)
        }

        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        super.onDestroy()

        // clears the temp database if it still holds this treatment
        GlobalScope.launch {
            // Only temp data that belongs to this treatment is cleared, so a pending edit of
            // another treatment is kept. The head of the temp treatment is forced non-null.
            val tempTreatment = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
            if (tempTreatment != null) {
                val acKey = tempTreatment.treatmentHeadRoom!!.acKey
                if (treatmentWrapper?.treatmentHeadRoom?.let { acKey == it.acKey } == true) {
                    TempDatabase.clearTempData()
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Each code resumes the action that asked for it. Preview, share and sticker do nothing on
        // denial, while print reopens the print options.
        when (requestCode) {
            // return to preview
            2900 -> {
                // Both entries, write and read, must be granted.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    runPdfAction(PdfAction.PREVIEW) }

            }

            // return to share
            2901 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    runPdfAction(PdfAction.SHARE) }

            }

            // return to print
            2902
            -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    runPdfAction(PdfAction.PRINT)
                    binding.fabTreatmentDetailsPrint.isEnabled = true}
                else {
                    selectPrintOption()
                }
            }
        2912
        -> {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                showStickerChoice()
            }
        }


        }
    }

    // helper function for printing image
    fun printFile(bmpPath: String, qrCodePath: String) {
        // Needs printController to be set.
        printController.print(bmpPath, qrCodePath)
    }

    // enables print button after printing
    override fun onPrintFinished(isSuccess: Boolean) {
        // The button is re-enabled after both success and failure.
        binding.fabTreatmentDetailsPrint.isEnabled = true
    }

    override fun onNeutralClick(s: String) {


    }

    // option menu items actions
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each check is separate and falls through to super at the end; the plain edit and the
        // limitations edit both go to editTreatment.
        if (item.itemId==R.id.option_item_edit_treatment){
            editTreatment()
        }

        if (item.itemId==R.id.option_item_refresh){
            // refresh view after loading from server
            refreshTreatment()
        }
        if (item.itemId==R.id.option_item_delete_treatment){
            showDeleteWarning()
        }
        // option Edit received bill (by cashier) - storno function
        if (item.itemId==R.id.option_item_storno_edit_invoice){
            // The temp database is read in the background. With no temp treatment a message dialog
            // is shown; otherwise OwnerChangedDialog gets the subject of that temp treatment.
            GlobalScope.launch {
                val treatment  = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                if (treatment == null){
                    launch(DispatcherProvider.main()){
                        AlertDialog.Builder(this@TreatmentHistoryDetailsSwipeActivity, R.style.MyDialogTheme)
                            .setTitle("")
                            .setMessage(getString(R.string.no_treatments))
                            .setPositiveButton(R.string.ok) { _, _ ->}

                            .setCancelable(true)
                            .create()
                            .show()
                    }
                }
                else{
                    val bundle = Bundle().apply {
                        putString("acSubject", treatment.treatmentHeadRoom?.acSubject)
                    }
                    val fragment = OwnerChangedDialog()
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "dialogOwnerChanged")
                }

            }

        }
        if (item.itemId==R.id.option_item_edit_treatment_limitations){
            editTreatment()
        }
        if (item.itemId==R.id.option_item_edit_treatment_anamnesis){
            loadAnamnesis()
        }
        if (item.itemId==R.id.option_item_duplicate_treatment){
            showDuplicateDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    // called when offline saving is invoked
    fun saveOffline(){
        val progressbar = binding.progressbarHolder.progressBar
        progressbar?.show()
        ScreenFlags.keepScreenOn(this)
        showProgressDialog()
        var treatment = TreatmentWrapper()
        // The lookup and queueing run on the IO dispatcher. The progress dialog is dismissed and
        // the activity finishes without waiting for them. The treatment the editor left in the
        // temp database (completed by loadTreatmentFromTemp) is queued; without one, the loaded one.
        GlobalScope.launch(DispatcherProvider.io()){
            // The empty TreatmentWrapper is used only when both lookups give null, which happens
            // only when no treatment is loaded.
            treatment = TempDatabase.getDefaultDatabase().treatmentDao().getFirst()
                ?: resolveOfflineEdit(treatmentWrapper) ?: treatment
            this@TreatmentHistoryDetailsSwipeActivity.queueOffline(treatment)
        }
        dismissProgressDialog()
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.saved_data))
        setResult(Activity.RESULT_OK)
        finish()
    }

    // functions are invoked when positive or negative buttons on dialog are pressed
    override fun onDialogConfirmed(dialog: DialogFragment?) {

        // Only the label-position dialog is handled here. The stored printMode comes back through
        // getExtraNote, and the 0-based index is shifted to a 1-based position.
        if ("dialogSelectLabelPosition" == dialog?.tag) {
            val singleSelectDialog = dialog as SingleSelectDialog
            val labelPosition = singleSelectDialog.getSelected()
            printLabels(singleSelectDialog.getExtraNote(), labelPosition + 1, PdfAction.PRINT)
        }
    }

    override fun onDialogCancelled(dialog: DialogFragment?) { // invoked when negative button is clicked
    }

    override fun onPositiveClick(dialogFirstUse: String) {
        // Before deleting, missing head and item rounding values are filled from the vet details
        // for the treatment doc type. The item rounding is forced non-null, so the vet details
        // must be loaded. The counter revert and the server delete then start without waiting for
        // each other.
        if (dialogFirstUse == "dialog delete warning"){
            val progressbar = binding.progressbarHolder.progressBar
            progressbar?.show()
            ScreenFlags.keepScreenOn(this@TreatmentHistoryDetailsSwipeActivity)
            val treatmentHeadRoom = treatmentWrapper?.treatmentHeadRoom
            if (treatmentHeadRoom?.anRoundHead == null && treatmentHeadRoom != null) {
                treatmentHeadRoom.anRoundHead = vetDetails?.getRoundHead(DocumentType.TREATMENT, vetDetails?.acDocTypeTreatment)
            }
            if (treatmentHeadRoom?.anRoundItem == null && treatmentHeadRoom != null) {
                treatmentHeadRoom.anRoundItem = BigDecimal(vetDetails?.getTreatmentRoundItem(DocumentType.TREATMENT, vetDetails?.acDocTypeTreatment)!!)
            }
            resetCounter()

            deleteTreatmentOnServer()
        }

    }

    override fun onNegativeClick(dialogFirstUse: String) { // invoked when negative button is clicked

    }

    // invoked when item in context dialog is selected
    override fun onEditClick() {
        // The listener's default implementation runs first, then the anamnesis edit flow.
        super<TreatmentHistoryDetailsTreatmentsFragment.OnTreatmentEditClickListener>.onEditClick()

        loadAnamnesis()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful device pick or Bluetooth enable is passed on to printController, which must
        // already exist.
        if (requestCode == Constants.REQUEST_CONNECT_DEVICE_SECURE) {
            if (resultCode == RESULT_OK) printController.ensurePrinterConnected()
        }
        if (requestCode == Constants.REQUEST_CODE_BLUETOOTH) {
            if(resultCode == RESULT_OK) printController.connect()
        }
        // returning from treatment edit
        if (requestCode == 2908) {
            // Only RESULT_OK from the editor reloads the treatment from the temp database and
            // queues it.
            if (resultCode == RESULT_OK) loadTreatmentFromTempPublic()
        }
    }
    }
