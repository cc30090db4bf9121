package si.ralsaren.vet.invoice

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import welnetro.ObvimexFailure
import ui.dialog.ConfirmDialogFragment
import ui.dialog.ErrorDialogFragment
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.obvimex.ProcessLog
import app.serials.LanguageManager
import app.serials.StockHandler
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.Logger
import arrow.core.Either
import org.json.JSONObject
import app.pdf.PdfDocumentBase
import app.network.response.ResponseHelper
import retrofit2.Call
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import java.util.Locale

class BillSwipeActivity : BaseActivity(),
    TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener,
    PrintController.PrintListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    private val PRINT_PERMISSION_REQUEST_CODE = 2903
    private val ERROR_FRAGMENT_TAG = "dialogError"
    private var pdfHolder: PdfDocumentBase? = null
    private lateinit var printController: PrintController
    private var treatmentWrapper: TreatmentWrapper? = null
    private var isK0: Boolean = false
    private var country: Country =  Country.UNKNOWN
    private var billHistory = ProcessLog()
    private var documentType = DocumentType.INVOICE
    private var offline = false

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance of this activity in the
         * process.
         */
        private var isLoadingBill: Boolean = false

        fun isLoading(): Boolean {
            return isLoadingBill
        }

        fun setLoading(value: Boolean) {
            isLoadingBill = value
        }
    }

    // Returns whether the bill flow may continue after the treatment was sent.
    private fun sendTreatment(action: TreatmentAction): Boolean {
        Log.d("InsemRpt", ">>> BillSwipe.sendTreatment() CALLED, action=$action")
        val treatmentWrapper = getCurrentTreatment()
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
            // When the treatment cannot be prepared for sync, nothing is sent. The dialog is
            // posted to the main dispatcher because this method runs from a background coroutine.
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

        // Both insert and edit clear abIsStorno before sending, so the request never carries a
        // storno flag.
        val retrofitCall: Call<JSONObject>? = if (action == TreatmentAction.TREATMENT_INSERT) {
            treatmentHeadRoom.abIsStorno = false
            RestClient.getApiService().postInsertTreatment(treatmentWrapper)
        } else {
            treatmentHeadRoom.abIsStorno = false
            RestClient.getApiService().postUpdateTreatment(treatmentWrapper)
        }

        val either = NetworkHelper.genericPostCallToRetrofit(retrofitCall!!)
        var isK0 = false

        when (either) {
            is Either.Right -> {
                isK0 = true
                val responseHelper = either.value as ResponseHelper

                // The treatment is marked finished only after the server accepted it.
                TempDatabase.getDefaultDatabase().getTreatmentDao()
                    .setFinished(treatmentWrapper.treatmentHeadRoom!!.acKey as String, true)

                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                billViewModel.loadIdents(vetDetailsRoom.acMobileInvWarehouse)

                StockHandler().sync()

                // Only the first state of each animal is stored, and animals without a state are
                // skipped. The same insert runs on the failure path, so local states are saved
                // whatever the server answers.
                val states = treatmentWrapper.animals.mapNotNull { animalWrapper ->
                    animalWrapper.animalState.firstOrNull()
                }

                if (states.isNotEmpty()) {
                    AppDatabase.getDefaultDatabase().getAnimalStateDao().insertAll(ArrayList(states))
                }
            }

            is Either.Left -> {
                val obvimexFailure = either.value as ObvimexFailure

                val states = treatmentWrapper.animals.mapNotNull { animalWrapper ->
                    animalWrapper.animalState.firstOrNull()
                }

                if (states.isNotEmpty()) {
                    AppDatabase.getDefaultDatabase().getAnimalStateDao().insertAll(ArrayList(states))
                }

                when (obvimexFailure) {
                    is ObvimexFailure.Message -> {
                        isK0 = true
                        handleTreatmentSend(treatmentWrapper, action)
                    }
                    else -> {
                        handleTreatmentSend(treatmentWrapper, action)
                        onInvoiceKeyReceived(obvimexFailure.message)
                    }
                }
            }
        }

        treatmentWrapper?.let { finishTreatment(it) }

        return isK0
    }

    private fun sendBillAfterStockRefresh() {
        GlobalScope.launch {
            // Starts as true, so when K0 is not set or the device is offline, the flow goes
            // straight on to applyCountryState. Only a false result from sendTreatment stops it
            // and hides the progress.
            var isK0 = true
            try {
                val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                billViewModel.loadIdents(vetDetailsRoom.acMobileInvWarehouse)
                StockHandler(true).sync()
            } catch (e: Exception) {
                Log.w("BillSwipeActivity", "Stock refresh before send failed: ${e.message}")
            }
            if (isK0Set()) {
                if (isInvoiceNew()) {
                    if (!isOffline()) { isK0 = sendTreatment(TreatmentAction.TREATMENT_INSERT) }
                } else {
                    if (!isOffline()) { isK0 = sendTreatment(TreatmentAction.TREATMENT_EDIT) }
                }
            }
            if (isK0) {
                applyCountryState(country)
            } else {
                launch(DispatcherProvider.main()) { showProgress(false) }
            }
        }
    }

    /**
     * Books the whole anForPay amount of the last move as one payment with the method whose id is
     * "1". Throws if the move or its acKey is null.
     */
    private fun insertCashPayment(wrapperForMostUsedInvoiceData: WrapperForMostUsedInvoiceData) {
        val paymentMethodsRoom = AppDatabase.getDefaultDatabase().getPaymentMethodsDao().getById("1")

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
        TempMoveDatabase.getDefaultDatabase().getMoveCashDao().insert(cashRoom)

        // Refreshes the wrapper so it reflects the cash row that was just inserted.
        wrapperForMostUsedInvoiceData.refreshData()
    }

    private fun loadCountry() {
        val languageManager = LanguageManager(this)
        val currentLanguage = languageManager.getCountry()
        country = currentLanguage
    }

    /**
     * Fills the names on the given wrappers in place and returns the same list. A vaccination
     * whose acVacID has no match gets a null name.
     */
    private fun fillVaccinationNames(treatments: List<TreatmentWrapper>): List<TreatmentWrapper> {
        treatments.forEach { wrapper ->
            wrapper.animals.forEach { animal ->
                animal.vaccination.forEach { vaccination ->
                    vaccination.vaccinationTypeName = AppDatabase.getDefaultDatabase().getDataDao().getByIds(mutableListOf(vaccination.acVacID)).firstOrNull()?.acName
                }
            }
        }
        return treatments
    }

    fun showFiscalNumberError() {
        val bundle =  Bundle()
        bundle.putString("errorMessage", getString(R.string.error_fiscal_number))
        val coffeeChoiceFragment =  ErrorDialogFragment()
        coffeeChoiceFragment.arguments = bundle
        coffeeChoiceFragment.show(supportFragmentManager, ERROR_FRAGMENT_TAG)
    }

    override fun printDocument(title: String, body: String) {
        printController.print(title, body)
    }

    fun switchToDelivery() {
        documentType = DocumentType.DELIVERY

        // The title is upper-cased using the device's default locale.
        supportActionBar?.title =
            getString(R.string.invoice_delivery).uppercase(Locale.getDefault())
        supportActionBar?.subtitle = null

        GlobalScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val wrapper = TempMoveDatabase.getDefaultDatabase().getMoveDao().getLast()

            if (wrapper?.move == null || vetDetails.acDocTypeIssue == null) {
                return@launch
            }

            // The delivery gets a new key. The move and all of its items are re-keyed to that key,
            // existing cash payments are deleted, and the move is saved again under the new key.
            when (val keyResult = AcKeyGenerator().generateAcKey(DocumentType.DELIVERY)) {
                is Either.Right -> {
                    val key = keyResult.value ?: return@launch

                    wrapper.move?.apply {
                        acDocType = vetDetails.acDocTypeIssue
                        acKey = key
                    }

                    wrapper.moveItems.forEach { item ->
                        item.moveItem?.acKey = key
                    }

                    TempMoveDatabase.getDefaultDatabase().getMoveCashDao().deleteAll()
                    val moveDao = TempMoveDatabase.getDefaultDatabase().getMoveDao()
                    moveDao.insertMove(wrapper.move!!)

                    wrapper.moveItems.forEach { item ->
                        item.moveItem?.let {
                            TempMoveDatabase.getDefaultDatabase().getMoveItemDao().update(it)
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

    fun resetMove() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val moveWrapper = TempMoveDatabase.getDefaultDatabase().getMoveDao().getLast()
            val acKey = moveWrapper?.move?.acKey
            // The key may be null when there is no last move or when that move has no acKey.
            dispatchAcKeyCounter(acKey)

            launch(DispatcherProvider.main()) {
                showProgress(false)
            }
        }
    }

    fun showSummaryPage() {
        // Page index 1 of the view pager is the summary page.
        binding.viewPager.setCurrentItem(1, true)
    }

    fun closeScreen() {
       finish()
    }

    override fun initPrinter(activity: Activity, viewForSnackbar: View) {
        // printController is created only when both Bluetooth permissions are already granted.
        // Until then it stays uninitialised, and printDocument throws
        // UninitializedPropertyAccessException. Otherwise the permissions are requested with
        // PRINT_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(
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

}
