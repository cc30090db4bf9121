/*
 * Fiscalizes invoice moves for Croatia and reports the outcome to the UI. Each fiscalization path
 * reads vet details and the first business premise from AppDatabase, builds an ObvimexService and
 * calls fiscalize() in a viewModelScope IO coroutine. It then switches to the main dispatcher to
 * update printState and operationState or to call the caller's callbacks. The class also posts
 * invoices to the server, records storno links, hands failed posts to OfflineQueue, updates stock
 * for sold items and refreshes items. Fiscal numbers come from calculateFiscalNumber, which
 * createObvimexFor uses and then persists, while resolveStartNumber derives a counter's start
 * value from server settings.
 */
package app.obvimex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import welnetro.ObvimexService
import app.serials.StockHandler
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.BarCodeDataCreator
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.model.FiscalStatusType
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import app.logging.Logger
import app.menu.GsonProvider
import app.network.response.ResponseHelper
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import app.serials.StockUtil
import welnetro.FiscalNumberResolver
import welnetro.ObvimexFailure
import com.google.gson.JsonElement
import kotlinx.coroutines.GlobalScope
import arrow.core.Either
import offline.model.SyncModel
import retrofit2.Response
import retrofit2.awaitResponse
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.ifAllNotNull
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import java.time.LocalDate
import java.util.Locale

/**
 * ViewModel for obvimex and refiscalization of invoices.
 * Results are reported through [printState] and [operationState].
 */
class FiscalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * State of the current obvimex (error, status or success message).
     */
    val printState = MutableLiveData<InvoiceFlowState>()

    /**
     * Titled operation state shown to the user.
     */
    val operationState = MutableLiveData<InvoiceFlowStep>()
    /**
     * Posted by performInvoiceObvimex when the move is not handed on to fiscalize and after a
     * failed invoice post; the value can be null because the move parameter there is nullable.
     */
    val moveLiveData = MutableLiveData<MoveWrapper?>()

    var currentMove: MoveWrapper? = null
    var treatment: TreatmentWrapper? = null
    /**
     * Assigned only by loadInStornoTable, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInStornoTable: LiveData<MobStornoRoom?>

    /**
     * Seeds both LiveData fields with Default states so an observer that subscribes before any
     * operation receives a value instead of null.
     */
    init {
        printState.value = InvoiceFlowState.Default("Default")
        operationState.value = InvoiceFlowStep.Default(
            "Default",
            InvoiceFlowState.Default("Default")
        )
    }

    /**
     * Clears the temporary moves and starts the move task.
     */
    fun clearTempMoves() {
        // The database work runs on the IO dispatcher inside viewModelScope, so it is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            TempMoveDatabase.getDefaultDatabase().clearAllTables()
            // Runs in the same coroutine after clearAllTables returns, so it only starts once the
            // temporary move tables are empty.
            StockHandler(true).sync()
        }
    }

    /**
     * Refiscalizes an invoice; a missing fiscal number and obvimex errors are reported as errors.
     */
    fun refiscalize(wrapper: MoveWrapper, fiscalNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both null and an empty string stop here, before any database read or service call.
            if (fiscalNumber.isNullOrEmpty()) {
                // On the main thread setValue delivers to active observers at once, so they see
                // Error and then Default("Failed"), in that order. The posted operationState
                // arrives later.
                launch(DispatcherProvider.main()) {
                    val string = DatalabVet.appContext.getString(R.string.error_missing_fiscal_number_refiscalize)
                    operationState.postValue(InvoiceFlowStep.Default("Error", InvoiceFlowState.ErrorState(string)))
                    printState.value = InvoiceFlowState.ErrorState(string)
                    printState.value = InvoiceFlowState.Default("Failed")
                }
                // Returning from the outer IO block does not cancel the main-thread child launched
                // above; the parent coroutine waits for that child to finish.
                return@launch
            }
            try {
                // The fifth argument here is the caller's fiscal number, while
                // refiscalizeWithCashItems passes a receiver code in the same position and
                // fiscalize passes null. The returned result is not read, so only the two caught
                // error types change printState on this path.
                ObvimexService(
                    wrapper,
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData(),
                    AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst(),
                    true,
                    fiscalNumber,
                    Country.CROATIA,
                    true,
                    null
                ).fiscalize()
            } catch (error: BusinessError) {
                // Mirrors the missing-number branch but uses the exception text; a null message
                // becomes the text "null" through the string template.
                launch(DispatcherProvider.main()) {
                    operationState.postValue(InvoiceFlowStep.Default("Error", InvoiceFlowState.ErrorState("${error.message}")))
                    printState.value = InvoiceFlowState.ErrorState("${error.message}")
                    printState.value = InvoiceFlowState.Default("Failed")
                }
            } catch (error: RenletixError) {
                // Exceptions of any type other than BusinessError and RenletixError are not caught
                // in this method and leave the coroutine.
                launch(DispatcherProvider.main()) {
                    operationState.postValue(InvoiceFlowStep.Default("Error", InvoiceFlowState.ErrorState("${error.message}")))
                    printState.value = InvoiceFlowState.ErrorState("${error.message}")
                    printState.value = InvoiceFlowState.Default("Failed")
                }
            }
        }
    }

    /**
     * Refiscalizes an already fiscalized invoice with new cash items.
     * Only possible on the day the invoice was printed.
     */
    fun refiscalizeWithCashItems(
        wrapper: MoveWrapper,
        cashItems: List<MoveCashRoom>,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Both reads run before any validation, so a failing DAO call is handled by the
                // outer Exception handler at the end of this method.
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val businessPremise = AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst()
                // The new cash items are set on the copy, and it is that copy which the service
                // below receives.
                val updatedWrapper = wrapper.copy()
                updatedWrapper.moveCashItems = cashItems
                // An invoice with no obvimex record cannot be refiscalized. The caller gets
                // onError and no database write happens.
                if (updatedWrapper.moveObvimex.isEmpty()) {
                    launch(DispatcherProvider.main()) {
                        onError("Ra?un nije fiskaliziran - refiskalizacija nije mogu?a")
                    }
                    return@launch
                }
                // Only the first obvimex record is updated, even if there are several.
                val obvimex = updatedWrapper.moveObvimex[0]
                // This value is compared field by field with the current local date and time
                // below.
                val printTime = updatedWrapper.move?.adDateTimePrint
                val now = LocalDateTime.now()
                if (printTime == null) {
                    launch(DispatcherProvider.main()) {
                        onError("Datum ra?una nije postavljen")
                    }
                    return@launch
                }
                // Calendar fields are compared rather than a time span: printed at 23:50 and
                // retried at 00:10 the next day is rejected, while printed at 00:01 and retried at
                // 23:59 the same day passes.
                if (printTime.year != now.year || printTime.monthOfYear != now.monthOfYear
                    || printTime.dayOfMonth != now.dayOfMonth
                ) {
                    launch(DispatcherProvider.main()) {
                        onError("Promjena na?ina pla?anja nije vi\ufffde mogu?a - isteklo vrijeme (do 23:59 istog dana)")
                    }
                    return@launch
                }
                val setSubjDao = AppDatabase.getDefaultDatabase().setSubjectDao()
                // The lookup uses the move's acReceiver; a missing row gives a null receiver,
                // which the check below treats like a natural person.
                val receiver = setSubjDao.getOwnerByAcSubject(updatedWrapper.move?.acReceiver)
                // The receiver's code is only sent for non-natural persons
                val receiverCode = if (receiver?.acNaturalPerson != "T" && receiver != null
                    && !receiver.acCode.isNullOrEmpty()
                ) {
                    receiver.acCode
                } else {
                    // Null covers a missing receiver row, a receiver with acNaturalPerson "T", and
                    // a null or empty code.
                    null
                }
                try {
                    val fiscalizer = ObvimexService(
                        updatedWrapper,
                        vetDetails,
                        businessPremise,
                        true,
                        receiverCode,
                        Country.CROATIA,
                        true,
                        null
                    )
                    // The library object is read from the service after construction; its ZKI is
                    // computed on the service's invoice.
                    val renletixLib = fiscalizer.fiscalLib
                    // The ZKI is generated before fiscalize() and stored on the record. If
                    // renletixLib is null, acZIK becomes null.
                    obvimex.acZIK = renletixLib?.generateZKI(fiscalizer.invoice)
                    // The result may be null, so every read of it below uses a safe call and falls
                    // back to null.
                    val rezultat = fiscalizer.fiscalize()
                    obvimex.acJIR = rezultat?.jir
                    // Built after fiscalize() from the service's invoice fields and the company
                    // code, not from the acZIK value assigned above.
                    obvimex.acBarcode = BarCodeDataCreator.getData(
                        fiscalizer.invoice.zki_code,
                        vetDetails.acCompamyCode,
                        fiscalizer.invoice.invoice_uts
                    )
                    // Without a JIR the status stays unchanged, but the obvimex record and
                    // the request log below are still saved.
                    if (rezultat?.jir != null) {
                        // Status FOUR is set only when a JIR came back; otherwise the move keeps
                        // the status it had.
                        updatedWrapper.move?.acFiscStatus = FiscalStatusType.FOUR.fiscalStatus.toString()
                    }
                    // A synchronous DAO insert on this IO coroutine; it runs whether or not a JIR
                    // was returned.
                    saveObvimex(obvimex)
                    // When rezultat is null, both the stored request and response texts are null,
                    // but the row is still written with the current time and the move key.
                    val request = MoveFiscalisationRequestRoom(
                        null,
                        updatedWrapper.move?.acKey,
                        LocalDateTime.now(),
                        rezultat?.request,
                        rezultat?.response,
                        null,
                        1
                    )
                    saveFiscalisationRequest(request)
                    // postValue is used even on the main thread, so onSuccess or onError runs
                    // before observers receive the new printState.
                    launch(DispatcherProvider.main()) {
                        if (rezultat?.jir == null) {
                            printState.postValue(InvoiceFlowState.ErrorState("Gre\ufffdka pri fiskalizaciji"))
                            onError("Gre\ufffdka pri fiskalizaciji")
                        } else {
                            val string = DatalabVet.appContext.getString(R.string.invoice_obvimex_success)
                            printState.postValue(InvoiceFlowState.SuccessState(string))
                            onSuccess()
                        }
                    }
                } catch (error: BusinessError) {
                    launch(DispatcherProvider.main()) {
                        // toString() on a null message yields "null" for printState, while onError
                        // gets the fallback text instead.
                        printState.postValue(InvoiceFlowState.ErrorState(error.message.toString()))
                        onError(error.message ?: "Gre\ufffdka pri fiskalizaciji")
                    }
                } catch (error: RenletixError) {
                    launch(DispatcherProvider.main()) {
                        printState.postValue(InvoiceFlowState.ErrorState(error.message.toString()))
                        onError(error.message ?: "Gre\ufffdka pri fiskalizaciji")
                    }
                }
            } catch (error: Exception) {
                // Catches everything not handled above, including DAO failures from the reads and
                // the two inserts, and reports it the same way.
                launch(DispatcherProvider.main()) {
                    printState.postValue(InvoiceFlowState.ErrorState(error.message.toString()))
                    onError(error.message ?: "Nepoznata gre\ufffdka")
                }
            }
        }
    }

    /**
     * Fiscalizes an invoice and hands the wrapper to [onFiscalized] on success.
     */
    fun fiscalize(wrapper: MoveWrapper, onFiscalized: (MoveWrapper) -> Unit) {
        // A obvimex failure is reported through printState and onFiscalized is not
        // called.
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike refiscalize, no fiscal number or receiver code is passed to the service.
            try {
                ObvimexService(
                    wrapper,
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData(),
                    AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst(),
                    true,
                    null,
                    Country.CROATIA,
                    true,
                    null
                ).fiscalize()
            } catch (error: BusinessError) {
                launch(DispatcherProvider.main()) {
                    printState.value = InvoiceFlowState.ErrorState("${error.message}")
                    printState.value = InvoiceFlowState.Default("Failed")
                }
                // Leaving here keeps the success block below from running, so onFiscalized is only
                // called when fiscalize() returned without one of the two caught errors.
                return@launch
            } catch (error: RenletixError) {
                launch(DispatcherProvider.main()) {
                    printState.value = InvoiceFlowState.ErrorState("${error.message}")
                    printState.value = InvoiceFlowState.Default("Failed")
                }
                return@launch
            }
            launch(DispatcherProvider.main()) {
                val string = DatalabVet.appContext.getString(R.string.invoice_obvimex_success)
                printState.postValue(InvoiceFlowState.SuccessState(string))
                // The callback receives the same wrapper instance that was passed in, after the
                // service has worked on it.
                onFiscalized(wrapper)
            }
        }
    }

    /**
     * Runs the DAO insert on the calling thread; refiscalizeWithCashItems calls it from its IO
     * coroutine.
     */
    internal fun saveObvimex(obvimex: MoveObvimex) {
        AppDatabase.getDefaultDatabase().moveObvimexDao().insert(obvimex)
    }

    /**
     * Same threading rule as saveObvimex: the insert happens on the caller's thread.
     */
    internal fun saveFiscalisationRequest(request: MoveFiscalisationRequestRoom) {
        AppDatabase.getDefaultDatabase().moveFiscalisationRequestDao().insert(request)
    }

    private fun buildSyncModel(constant: String): SyncModel {
        val syncTime = PreferenceManager(DatalabVet.appContext).getStringPrefs(constant)
        return SyncModel().apply {
            // The preference must not be null, or the !! throws; an empty stored value is replaced
            // by a fixed early timestamp so the request asks for everything changed after it.
            timeFromSync = if (syncTime!!.isEmpty()) "2000-01-01 00:00:00.000" else syncTime
        }
    }

    /**
     * Checks whether the error message says that the document is already fiscalized.
     */
    internal fun isAlreadyFiscalizedError(message: String?): Boolean {
        // Null, empty and whitespace-only messages never count as already fiscalized.
        if (message.isNullOrBlank()) {
            return false
        }
        val lowerMessage = message.lowercase(Locale.ROOT)
        // These are substring tests, so any word form that contains one of the stems matches.
        val mentionsObvimex = lowerMessage.contains("fiskaliz") || lowerMessage.contains("fiscaliz")
        // Both a obvimex word and an "already" word must appear, so other obvimex
        // errors are not treated as success.
        val mentionsAlready = lowerMessage.contains("ve\u0107") || lowerMessage.contains("vec") ||
                lowerMessage.contains("already") || lowerMessage.contains("is fiscalized")
        // Example: "Document is already fiscalized" passes both tests and gives true, while
        // "Fiscalization timeout" passes only the first and gives false.
        return mentionsObvimex && mentionsAlready
    }

    /**
     * Builds a readable error message from the obvimex XML response,
     * falls back to the given message when nothing can be extracted.
     */
    internal fun extractObvimexErrorMessage(responseBody: String?, fallbackMessage: String?): String {
        val defaultMessage = "Nepoznata gre\u0161ka pri fiskalizaciji"
        // A null or blank body skips parsing and falls through to the fallback at the end.
        if (responseBody != null && !responseBody.isBlank()) {
            try {
                // The lazy group with DOT_MATCHES_ALL makes each error element match on its own,
                // even when its text spans several lines.
                val messageRegex = Regex("<tns:PorukaGreske>(.*?)</tns:PorukaGreske>", RegexOption.DOT_MATCHES_ALL)
                val codeRegex = Regex("<tns:SifraGreske>(.*?)</tns:SifraGreske>", RegexOption.DOT_MATCHES_ALL)
                // groupValues[1] is the text between the tags; messages and codes are collected
                // separately and paired later by position.
                val messages = messageRegex.findAll(responseBody).map { it.groupValues[1] }.toList()
                val codes = codeRegex.findAll(responseBody).map { it.groupValues[1] }.toList()
                if (messages.isNotEmpty()) {
                    val builder = StringBuilder()
                    // Each message is paired with the code at the same index; with two messages
                    // and one code, only the first gets the code suffix.
                    messages.forEachIndexed { index, rawMessage ->
                        // Decode the HTML entities of the local letters
                        val message = rawMessage
                            .replace("&#269;", "\u010d")
                            .replace("&#382;", "\u017e")
                            .replace("&#353;", "\u0161")
                            .replace("&#272;", "\u0110")
                            .replace("&#273;", "\u0111")
                            .replace("&#262;", "\u0106")
                            .replace("&#263;", "\u0107")
                        builder.append(message)
                        // The test is on the message text, not the code, so any message containing
                        // "182" gets the extra guidance appended.
                        if (message.contains("182")) {
                            builder.append("\n\n")
                            builder.append("Gre\u0161ka 182 ozna\u010dava problem sa validacijom podataka na ra\u010dunu. ")
                            builder.append("Provjerite:\n")
                            builder.append("\u2022 Da li su svi obavezni podaci ispravno popunjeni\n")
                            builder.append("\u2022 Da li su CPA kodovi ispravno postavljeni za stavke\n")
                            builder.append("\u2022 Da li je struktura ra\u010duna u skladu sa Fiskalizacijom 2.0\n")
                            builder.append("\u2022 Da li je digitalni certifikat valjan")
                        }
                        // getOrNull avoids an index error when there are fewer codes than
                        // messages.
                        if (codes.getOrNull(index) != null) {
                            builder.append(" (\u0160ifra: ${codes[index]})")
                        }
                        // Entries are separated by a newline, with none after the last one, so two
                        // messages with codes give two lines, each ending in its code suffix.
                        if (index < messages.size - 1) {
                            builder.append("\n")
                        }
                    }
                    // Returns only when at least one message element was found; otherwise control
                    // reaches the fallback below.
                    return builder.toString()
                }
            } catch (e: Exception) {
                // A parse failure is logged to both loggers and then handled like a response
                // without error elements.
                Logger.error(e, "Error parsing obvimex XML response")
                Log.e("FiscalDebug", "Error parsing obvimex XML response", e)
            }
            // Reached when the body held no message element or parsing threw.
            return fallbackMessage ?: defaultMessage
        }
        return fallbackMessage ?: "Nepoznata gre\u0161ka pri fiskalizaciji"
    }

    fun loadInStornoTable(acKey: String) {
        // Replaces the LiveData instance on each call, so observers must attach after this call
        // and re-attach after any later call.
        isInStornoTable = AppDatabase.getDefaultDatabase().mobStornoDao().findByKey(acKey)
    }

    fun startPrinting() {
        // The GlobalScope coroutine only calls clearTempMoves, which itself launches in
        // viewModelScope, so the actual clearing is still cancelled with the ViewModel.
        GlobalScope.launch {
            clearTempMoves()
        }
    }

    /**
     * Function for closing printing invoice.
     */
    fun finishPrinting() {
        // postValue lets this be called from any thread; observers get the Finish state on the
        // next main-thread pass.
        operationState.postValue(InvoiceFlowStep.SendInvoiceToFiscalService("", InvoiceFlowState.Finish("Finish after print")))
    }

    /**
     * Method for saving sync time.
     */
    fun saveSyncTime(syncTime: String, syncConstantValue: String) {
        // Writes under the same key that buildSyncModel later reads, so the next sync request
        // starts from this time.
        PreferenceManager(DatalabVet.appContext).setStringPrefs(syncConstantValue, syncTime)
    }

    /**
     * Function to refiscalize move object with new cash items.
     */
    fun refiscalize(moveWrapper: MoveWrapper, newMoveCashItems: List<MoveCashRoom>, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // The Start step is posted before the work is launched, so observers see it before any
        // result.
        operationState.postValue(InvoiceFlowStep.Start("Refiscalization", InvoiceFlowState.Default("Default")))
        GlobalScope.launch {
            // This method takes onSuccess before onError, while refiscalizeWithCashItems takes
            // onError first; the callbacks are passed in the matching positions.
            refiscalizeWithCashItems(moveWrapper, newMoveCashItems, onError, onSuccess)
        }
    }

    fun refiscalizeSubject(moveWrapper: MoveWrapper, newReceiver: String, onSuccess: (MoveWrapper) -> Unit, onError: (String) -> Unit) {
        // The copy is made on the caller's thread, before the coroutine starts, and is what
        // fiscalizeMoveCoroutine receives with the new receiver.
        val moveCopy = moveWrapper.copy()
        operationState.postValue(InvoiceFlowStep.Start("RefiscalizationSubject", InvoiceFlowState.Default("Default")))
        GlobalScope.launch {
            fiscalizeMoveCoroutine(moveCopy, newReceiver, this@FiscalViewModel, onError, onSuccess)
        }
    }

    fun saveInvoice(move: MoveWrapper?, context: Context, newAcKey: String, invoiceType: DocumentType) {
        GlobalScope.launch {
            // Launched in GlobalScope, so this work is not tied to the ViewModel's lifecycle and
            // keeps running after it is cleared.
            fiscalizeMoveTask(context, invoiceType, move, newAcKey, this@FiscalViewModel)
        }
    }

    /**
     * Updates product stock.
     */
    suspend fun processSerialNumbers(move: MoveWrapper?) {

        // An item takes the quantity path only when its item record is not marked serial
        // (including a missing record) and it has no serial numbers; an item marked serial with no
        // serial numbers takes the serial path and changes nothing. Items with a null moveItem are
        // skipped by the return@forEach.
        move?.moveItems?.let { moveItems ->
            moveItems.forEach { mvtItem ->
                if (AppDatabase.getDefaultDatabase().setItemDao().findByCode(mvtItem.moveItem?.acIdent)?.isSerialNo() != true && mvtItem.getAllSerialNoForMoveItem().isNullOrEmpty()) {
                    //NON SERIAL! (inventory) updating quantity
                    StockUtil.updateMoveItemQty(
                        moveItem = mvtItem.moveItem ?: return@forEach,
                        moveAll = true
                    )
                } else {
                    // Each serial number is applied only when both it and the move item are
                    // non-null.
                    mvtItem.getAllSerialNoForMoveItem()?.forEach { serialNo ->
                        ifAllNotNull(serialNo, mvtItem.moveItem) { serial, moveItem ->
                            applySerialNo(serial, moveItem)
                        }
                    }
                }
            }
        }
        // Runs after all items are processed, and also when the move or its item list is null.
        TempDatabase.clearTempData()
    }
    private fun applySerialNo(serialNo: MoveItemSerialNoRoom, moveitem: MoveItemRoom) {
        // Stock for the serial is removed before the quantity is updated, so the update sees the
        // removal.
        StockUtil.removeMoveItemStock(moveitem, serialNo)
        StockUtil.updateMoveItemQty(moveitem)
    }

    private fun onMoveProcessed(m: MoveWrapper) {
    }

    fun loadIdents(warehouse: String?) {

        // Uses the blocking execute(), so callers must not be on the main thread; a null warehouse
        // is sent as an empty string.
        val appointmentsResponse = RestClient.getApiService().getOfflineIdentsRoom(buildSyncModel("SyncDateIdentsRoom"), warehouse ?: "").execute()
        // The HTTP status is checked first and the application-level result in ResponseHelper
        // second; either failure only logs and leaves the database unchanged.
        if (appointmentsResponse.isSuccessful) {
            val responseHelper = ResponseHelper(appointmentsResponse)
            if(responseHelper.isSuccessful) {
                AppDatabase.getDefaultDatabase().setItemDao().insertAll(appointmentsResponse.body() as ArrayList<SetItem>)
                // The sync time is saved only after the insert and only when the server sent one,
                // so a failed insert leaves the old time for the next request.
                if (responseHelper.syncDateTime != null) {
                    saveSyncTime(responseHelper.syncDateTime, "SyncDateIdentsRoom")
                }
                return
            }
            Log.d("AutoUpdateWorker", "Failed to get idents")
        } else {
            Log.d("AutoUpdateWorker", "Failed to get idents")
        }
    }

    internal fun performInvoiceObvimex(
        move: MoveWrapper?,
        vetDetailsRoom: VetDetailsRoom,
        languageManager: LanguageManager,
        stornoMove: MoveWrapper?,
        invoiceType: DocumentType,
        context: Context
    ) {
        // Handle serial numbers
        GlobalScope.launch {
            // Launched in GlobalScope and not awaited, so stock updates run alongside the post
            // below with no guaranteed order.
            processSerialNumbers(move)
        }

        // Set fiscal status based on invoice type
        if (invoiceType == DocumentType.INVOICE) {
            // Invoices get status THREE and other document types ZERO; handleObvimexFailure
            // applies the same rule again before queuing.
            move?.move?.acFiscStatus = FiscalStatusType.THREE.fiscalStatus.toString()
        } else {
            move?.move?.acFiscStatus = FiscalStatusType.ZERO.fiscalStatus.toString()
        }

        val vetUuid = PreferenceManager(context).getStringPrefs("UUID")
        // The stored UUID preference is sent with the move.
        val call = RestClient.getApiService().postInvoice(move, vetUuid)
        val response = NetworkHelper.genericPostCallToRetrofit(call)

        // The Either result selects the branch: Right carries the success helper, Left carries the
        // failure.
        when (response) {
            is Either.Right -> {
                // Success case
                val responseHelper = response.value
                // A storno link row with the move key, the storno move key (null when there is no
                // storno move) and the current time is written here and also in the failure
                // branch.
                AppDatabase.getDefaultDatabase().mobStornoDao().insert(
                    MobStornoRoom(
                        null,
                        move?.move?.acKey,
                        stornoMove?.move?.acKey,
                        LocalDateTime.now()
                    )
                )

                // Only invoices in supported countries go on to obvimex. sendRequest is
                // false here, and all other cases publish the move directly.
                if (languageManager.isSupportedCountry() && invoiceType == DocumentType.INVOICE) {
                    // Passes the storno move as offlineMove and sendRequest as false; fiscalize
                    // then posts the Start step and runs the continuation in GlobalScope.
                    fiscalize(
                        countryParam = languageManager.getCountry(),
                        move = move,
                        sendRequest = false,
                        offlineMove = stornoMove
                    )
                } else {
                    moveLiveData.postValue(move)
                }

                move?.lnkWelneTroMoveItems?.let {
                    onMoveProcessed(move)
                }
                // Items are refreshed from the server only after a successful post, using the
                // vet's mobile invoice warehouse.
                loadIdents(vetDetailsRoom.acMobileInvWarehouse)
            }
            is Either.Left -> {
                // Error case
                when (response.value) {
                    is ObvimexFailure.Message -> {
                        handleObvimexFailure(move, vetDetailsRoom, invoiceType)
                    }
                    else -> {
                        // Handle other failure types if needed
                        handleObvimexFailure(move, vetDetailsRoom, invoiceType)
                    }
                }
                // After a failure the move is queued first and then published, so observers get
                // the move that OfflineQueue also holds.
                moveLiveData.postValue(move)
                AppDatabase.getDefaultDatabase().mobStornoDao().insert(
                    MobStornoRoom(
                        null,
                        move?.move?.acKey,
                        stornoMove?.move?.acKey,
                        LocalDateTime.now()
                    )
                )
            }
        }
    }

    /**
     * The move must be non-null: the status lines do nothing for null, and the !! below then
     * throws.
     */
    private fun handleObvimexFailure(move: MoveWrapper?, vetDetailsRoom: VetDetailsRoom, invoiceType: DocumentType) {
        // Set fiscal status based on invoice type
        if (invoiceType == DocumentType.INVOICE) {
            move?.move?.acFiscStatus = FiscalStatusType.THREE.fiscalStatus.toString()
        } else {
            move?.move?.acFiscStatus = FiscalStatusType.ZERO.fiscalStatus.toString()
        }

        // Add to offline queue
        OfflineQueue.enqueue(move!!, invoiceType = invoiceType)
    }

    /**
     * Method for fiscal move or just send to obvimex.
     */
    fun fiscalize(countryParam: Country, move: MoveWrapper? = null, sendRequest: Boolean = true, toPrint: Boolean = false, offlineMove : MoveWrapper? = null, isStorno: Boolean = false) {
        // Posted before the launch, so observers see Start before the continuation reports
        // anything.
        operationState.postValue(InvoiceFlowStep.Start("Default", InvoiceFlowState.Default("Default")))
        GlobalScope.launch {
            // Runs in GlobalScope and receives that coroutine's scope through run(this), so it is
            // not cancelled with the ViewModel.
            FiscalizeInvoiceContinuation(
                move,
                isStorno,
                this@FiscalViewModel,
                countryParam,
                sendRequest,
                offlineMove,
            ).run(this)
        }
    }

    internal fun postMoveObvimex(obvimex: MoveObvimex) {
        // Uses the same posting helper as performInvoiceObvimex; a Right result needs no further
        // action here.
        val call = RestClient.getApiService().postMoveObvimex(obvimex)
        val response = NetworkHelper.genericPostCallToRetrofit(call)

        when (response) {
            is Either.Left -> {
                when (response.value) {
                    is ObvimexFailure.Message -> {
                        // Only ObvimexFailure.Message is queued for retry. Other failures
                        // are dropped.
                        OfflineQueue.enqueue(obvimex)
                    }
                    else -> Unit
                }
            }
            is Either.Right -> {
                val responseHelper = response.value
            }
        }
    }

    internal fun postFiscalisationRequest(fiscRequest: MoveFiscalisationRequestRoom) {
        // The timestamp is overwritten at posting time, so a request queued after a failed post
        // carries the time of that attempt.
        fiscRequest.adDateTime = LocalDateTime.now()
        val call = RestClient.getApiService().postMoveFiscalisationRequest(fiscRequest)
        val response = NetworkHelper.genericPostCallToRetrofit(call)

        when (response) {
            is Either.Left -> {
                when (response.value) {
                    is ObvimexFailure.Message -> {
                        // As in postMoveObvimex, only a Message failure is queued for a later
                        // retry.
                        OfflineQueue.enqueue(fiscRequest)
                    }
                    else -> Unit
                }
            }
            is Either.Right -> {
                val responseHelper = response.value
            }
        }
    }

    /**
     * Creates new MoveObvimex object with the next fiscal number
     * and stores the updated counter.
     */
    internal fun createObvimexFor(counter:Counter, vetDetailsRoom: VetDetailsRoom, move: MoveWrapper?): MoveObvimex {
        // The number is computed from the counter's current value before the counter is updated
        // below.
        val fiscalNumber =
                calculateFiscalNumber(counter, vetDetailsRoom)
        return MoveObvimex().apply {
            // The cast needs a move with a non-null acKey; otherwise it throws before any counter
            // is stored.
            acKey = move?.move?.acKey as String
            acDocType = vetDetailsRoom.acDocTypeMobileInv
            acFiscalDevice = vetDetailsRoom.acFiscalDevice
            acWorkPlace = vetDetailsRoom.acWorkPlace
            // Prefixes "20" to a two-digit year: anCurrentYear 25 gives "2025", and with no stored
            // year the current year modulo 100 is used, e.g. 2025 becomes 25.
            acYearInv = "20${vetDetailsRoom.anCurrentYear ?: (LocalDate.now().year % 100)}"
            adFiscalDate = null
            anFiscalNumber = fiscalNumber
            // For fiscal number 42 this gives 42, the work place and the fiscal device joined by
            // hyphens.
            acFiscalNumber = "${fiscalNumber}-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
            anFiscVersion = 1
            // The counter is persisted while the object is built, so every call consumes a number
            // even if the obvimex is never sent.
            counter.counterValue = fiscalNumber.toLong()
            // Saved as a one-element list with the new value, so the next calculateFiscalNumber
            // call starts from this number.
            AppDatabase.getDefaultDatabase().counterDao().insertAll(arrayListOf(counter))
        }
    }

    internal suspend fun fetchFiscalCounterSettings(vetDetailsRoom: VetDetailsRoom, rethrow: Boolean = false): List<SetFiscalCounterRoom> {

        // Accepts three body shapes and returns an empty list for anything else, including an
        // unsuccessful response.
        fun parseResponse(response: Response<JsonElement>): List<SetFiscalCounterRoom> {
            Logger.verbose("getFiscalCounterSettingsFromServer: response.isSuccessful=${response.isSuccessful}, body=${response.body() != null}")
            Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: response.isSuccessful=${response.isSuccessful}, body=${response.body() != null}")
            return if (response.isSuccessful && response.body() != null) {
                val element = response.body()
                // body is null when the JSON is an array or a primitive, which lets the
                // plain-array case further down handle it.
                val body = element?.takeIf { it.isJsonObject }?.asJsonObject
                val gson = GsonProvider.gson

                // Backend vra\u0107a wrapper "data" objekte ili "results" array
                // Format: { "data": [...] } ili { "results": [...] } ili direktan array [...]
                val list = if (body != null && (body.has("data") || body.has("results"))) {
                    // "data" is used when present, otherwise "results"; a single object inside is
                    // wrapped in a one-element list.
                    val element = body.get("data") ?: body.get("results")
                    if (element.isJsonArray) {
                        element.asJsonArray.map { jsonElement ->
                            gson.fromJson(jsonElement, SetFiscalCounterRoom::class.java)
                        }
                    } else if (element.isJsonObject) {
                        listOf(gson.fromJson(element, SetFiscalCounterRoom::class.java))
                    } else {
                        emptyList()
                    }
                } else if (body != null && (body.has("anQId") || body.has("anYear"))) {
                    // Ako backend vra\u0107a direktan object (ne array)
                    listOf(gson.fromJson(body, SetFiscalCounterRoom::class.java))
                } else if (element!=null && element.isJsonArray) {
                    // Ako backend vra\u0107a direktan array
                    element.asJsonArray.map { jsonElement ->
                        gson.fromJson(jsonElement, SetFiscalCounterRoom::class.java)
                    }
                } else {
                    Logger.verbose("getFiscalCounterSettingsFromServer: Nepoznata struktura response-a")
                    Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: Nepoznata struktura response-a")
                    emptyList()
                }
                list
            } else {
                Logger.verbose("getFiscalCounterSettingsFromServer: Response nije uspje\u0161an ili body je null")
                Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: Response nije uspje\u0161an ili body je null")
                emptyList()
            }
        }

        Logger.verbose("getFiscalCounterSettingsFromServer: PO\u010cETAK")
        Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: PO\u010cETAK")
        // Any failure, including a missing user or network error, yields an empty list (unless
        // rethrow is set), so resolveStartNumber falls back to a start of 0.
        val list = try {
            val currentUser = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            Logger.verbose("getFiscalCounterSettingsFromServer: anUserId=${currentUser.anUserId}")
            Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: anUserId=${currentUser.anUserId}")
            // A null user id is sent as 0.
            val call = RestClient.getApiService().getFiscalCounterByUser(currentUser.anUserId ?: 0)
            // awaitResponse suspends instead of blocking the thread; a network failure throws and
            // is caught below.
            val response = call.awaitResponse()
            parseResponse(response)
        } catch (e: Exception) {
            Logger.error(e, "Error loading fiscal counter settings from server")
            Log.e("FiscalDebug", "Error loading fiscal counter settings from server", e)
            // With rethrow set the caller sees the original exception; otherwise the failure
            // becomes an empty list.
            if (rethrow) throw e
            emptyList()
        }
        Logger.verbose("getFiscalCounterSettingsFromServer: KRAJ, vra\u0107am ${list.size} postavki")
        Log.d("FiscalDebug", "getFiscalCounterSettingsFromServer: KRAJ, vra\u0107am ${list.size} postavki")
        return list
    }

    internal fun calculateFiscalNumber(counter: Counter, vetDetailsRoom: VetDetailsRoom): Int {
        // Falls back to the current two-digit year when none is stored.
        val year = vetDetailsRoom.anCurrentYear ?: (LocalDate.now().year % 100)
        val maxReserved = FiscalNumberResolver.getMaxReservedFiscalNumber(vetDetailsRoom, year)
        val before = counter.counterValue.toInt()
        // The first rule that applies wins. Example: maxReserved 100, counter 50 gives 101;
        // maxReserved 100, counter 150 and anFiscalNumber 200 gives 201; no reservation, no vet
        // number and counter 7 gives 8. The Long counter is truncated to Int first.
        return when {
            maxReserved > 0 && before <= maxReserved -> maxReserved + 1
            vetDetailsRoom.anFiscalNumber != null && before < vetDetailsRoom.anFiscalNumber!! -> vetDetailsRoom.anFiscalNumber!! + 1
            else -> before + 1
        }
    }

    internal suspend fun resolveStartNumber(
        counterYear: Int,
        database: AppDatabase,
        vetDetailsRoom: VetDetailsRoom,
        languageManager: LanguageManager?
    ): Long {
        // Provjera zemlje - samo za Hrvatsku
        if (languageManager?.getCountry() != Country.CROATIA) {
            return 0L
        }

        val fiscalCounterOptions = fetchFiscalCounterSettings(vetDetailsRoom)
        val currentYearShort = counterYear % 100 // Pretvori 2025 -> 25

        // A setting matches when its anYear equals either the two-digit or the full counter year;
        // only the first match of each type is used.
        val startNumberOption = fiscalCounterOptions.firstOrNull {
            (it.anYear == currentYearShort || it.anYear == counterYear) &&
            it.anType == FiscalCounter.SET_START_NUMBER.value
        }

        val continueNumberingOption = fiscalCounterOptions.firstOrNull {
            (it.anYear == currentYearShort || it.anYear == counterYear) &&
            it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value
        }

        val yearlyOption = fiscalCounterOptions.firstOrNull {
            (it.anYear == currentYearShort || it.anYear == counterYear) &&
            it.anType == FiscalCounter.YEARLY.value
        }

        // Priority is start number, then continue numbering, then yearly. The value returned is
        // the number before the first one, since calculateFiscalNumber adds one.
        return when {
            startNumberOption != null -> {
                Log.d("Opcija", "start")
                // anStartFrom 100 returns 99, so the first number is 100; a null, 0 or 1 start
                // returns 0.
                val start = (startNumberOption.anStartFrom ?: 1) - 1
                if (start > 0) start.toLong() else 0L
            }
            continueNumberingOption != null -> {
                Log.d("Opcija", "continue")
                // Returns the vet's last fiscal number unchanged, or 0 when it is null.
                val initialValue = vetDetailsRoom.anFiscalNumber?.toLong() ?: 0L
                Log.d("BillViewModel", "Using CONTINUE_NUMBERING: vetDetailsRoom.anFiscalNumber=${vetDetailsRoom.anFiscalNumber} -> initialValue: $initialValue (getFiscalNumber will add +1)")
                initialValue
            }
            yearlyOption != null -> {
                Log.d("Opcija", "year")
                // Yearly numbering and the no-setting case both return 0, so numbering starts
                // again at 1.
                0L
            }
            else -> {
                0L
            }
        }
    }
}
