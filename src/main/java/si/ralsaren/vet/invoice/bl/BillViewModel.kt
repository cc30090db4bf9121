/*
 * Drives the storno and fiscal-send flow of a bill screen through two LiveData streams:
 * stepLiveData holds the current BillStep and stateLiveData the BillState, and both start at a
 * Default value. Storno work enters through stornoInvoiceAndSendToPantheon, which builds the
 * storno move and passes it to postStornoInvoice. That method posts the move to the server and
 * records it in the local storno table. It then either hands the move to sendObvimex or publishes
 * it on stornoMoveWrapper. Sends that fail while offline are put on OfflineQueue. Background work
 * is launched in GlobalScope, so it is not cancelled when the ViewModel is cleared.
 */
package si.ralsaren.vet.invoice.bl

import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import arrow.core.Either
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import offline.model.SyncModel
import retrofit2.Response
import java.io.IOException
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.LocalizationUtil
import app.serials.StockUtil
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.ifAllNotNull
import app.pdf.layout.OfflineQueue

/**
 * Records a storno in the fiscal history table under the storno move's acKey and the fiscal
 * invoice number, with the current time as the history time. Each !! throws if the move, its key
 * or print time, or the vet's workplace or fiscal device is null, and then nothing is inserted.
 */
internal fun saveFiscalHistory(
    invoice: Invoice,
    stornoMoveWrapper: MoveWrapper,
    vetDetails: VetDetailsRoom
) {
    val fiscalHistoryRoomModel = AppDatabase.getDefaultDatabase().fiscalHistoryDao()
    fiscalHistoryRoomModel.insert(
        FiscalHistory(
            null,
            stornoMoveWrapper.move?.acKey!!,
            invoice.invoiceNumber.number,
            vetDetails.acWorkPlace!!,
            vetDetails.acFiscalDevice!!,
            LocalDateTime.now(),
            "4",
            stornoMoveWrapper.move?.adDateTimePrint!!
        )
    )
}


class BillViewModel : ViewModel() {
    val stateLiveData: MutableLiveData<BillState>
    val stepLiveData: MutableLiveData<BillStep>
    /**
     * Set by isInStornoTableByAcKey; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInStornoTable: LiveData<MobStornoRoom>
    var moveWrapperSaved: MoveWrapper? = null
    var treatmentWrapperSaved: TreatmentWrapper? = null
    /**
     * Receives the storno move when postStornoInvoice does not hand it to sendObvimex: on success
     * outside the obvimex-invoice case, and on any failure.
     */
    var stornoMoveWrapper = MutableLiveData<MoveWrapper>()


    /**
     * Both streams get a Default value synchronously, so observers see a value before any step is
     * posted.
     */
    init {
        stateLiveData = MutableLiveData()
        stateLiveData.value = BillState.DefaultState("Default")

        stepLiveData = MutableLiveData<BillStep>()
        stepLiveData.value = BillStep.Default("Default", BillState.DefaultState("Default"))
    }


    fun sendObvimex(
        country: Country,
        preparedMoveWrapper: MoveWrapper? = null,
        is_paid: Boolean = true,
        isStorno: Boolean = false,
        originalMoveWrapperIfStorno: MoveWrapper? = null
    ) {
        // postValue is used because callers such as postStornoInvoice run on background
        // coroutines. If another postValue arrives before the main thread dispatches, only the
        // later value is delivered.
        stepLiveData.postValue(BillStep.Start("Default", BillState.DefaultState("Default")))

        // Runs after this function returns, so callers get no result here; any outcome comes only
        // from what SendObvimexCoroutine.run does with this ViewModel.
        GlobalScope.launch {
            SendObvimexCoroutine.run(
                this,
                preparedMoveWrapper,
                country,
                is_paid,
                originalMoveWrapperIfStorno,
                this@BillViewModel
            )
        }
    }

    /**
     * Marks printing as done by posting a SendInvoiceToFiscalService step that carries
     * FinishAfterPrintState and an empty message.
     */
    fun finishAfterPrinting() {
        stepLiveData.postValue(
            BillStep.SendInvoiceToFiscalService(
                "",
                BillState.FinishAfterPrintState("Finish after print")
            )
        )
    }


    /** send data
     *
     */
    internal fun sentFiscalRequest(moveObvimex: MoveFiscalisationRequestRoom) {
        // The timestamp is set before the call is built, so a queued request keeps the time of its
        // first attempt.
        moveObvimex.adDateTime = LocalDateTime.now()
        val call = RestClient.getApiService().postMoveFiscalisationRequest(moveObvimex)
        // A successful response needs no further handling. Only an Offline error queues the
        // request; other errors are dropped here without retry.
        when (val result = NetworkHelper.genericPostCallToRetrofit(call)) {
            is Either.Right -> result.b.also { }
            is Either.Left -> {
                result.a.also {
                    if (it is GeneralError.Offline) {
                        OfflineQueue.enqueue(
                            moveObvimex
                        )
                    }
                }
            }
        }

    }

    /**
     * Same send-or-queue pattern as sentFiscalRequest, for MoveObvimex data and without adding a
     * timestamp.
     */
    internal fun sentFiscalData(moveObvimex: MoveObvimex) {
        val call = RestClient.getApiService().postMoveObvimex(moveObvimex)
        when (val result = NetworkHelper.genericPostCallToRetrofit(call)) {
            is Either.Right -> result.b.also { }
            is Either.Left -> {
                result.a.also {
                    if (it is GeneralError.Offline) {
                        OfflineQueue.enqueue(
                            moveObvimex
                        )
                    }
                }
            }

        }

    }


    /**
     * UI entry point: starts the storno work in a coroutine and returns at once. newAcKey becomes
     * the key of the storno move, and the result appears later through stornoMoveWrapper or
     * sendObvimex.
     */
    fun stornoInvoiceAndSendToPantheon(
        moveWrapper: MoveWrapper?,
        context: Context,
        newAcKey: String,
        invoiceType: DocumentType = DocumentType.INVOICE
    ) {
        GlobalScope.launch {
            this@BillViewModel.stornoInvoiceAndSendToPantheon(context, invoiceType, moveWrapper, newAcKey)
        }
    }


    /**
     * Fills a MoveObvimex for the move from the vet's fiscal settings and the next fiscal number.
     * The counter is saved with that number before the method returns, so a number is used up even
     * if a later send fails. The cast throws if the move or its acKey is null. Example:
     * anCurrentYear 24 gives acYearInv "2024".
     */
    internal fun generateMoveObvimexData(
        counter: Counter,
        vetDetailsRoom: VetDetailsRoom,
        moveWrapper: MoveWrapper?
    ): MoveObvimex {
        val fiscalNumber = getFiscalNumber(counter, vetDetailsRoom)
        return MoveObvimex().apply {
            acKey = moveWrapper?.move?.acKey as String
            acDocType = vetDetailsRoom.acDocTypeMobileInv
            acFiscalDevice = vetDetailsRoom.acFiscalDevice
            acWorkPlace = vetDetailsRoom.acWorkPlace
            acYearInv = "20" + vetDetailsRoom.anCurrentYear
            adFiscalDate =
                null
            anFiscalNumber = fiscalNumber
            anFiscVersion = 1
            counter.counterValue = fiscalNumber.toLong()
            AppDatabase.getDefaultDatabase().counterDao().insertAll(arrayListOf(counter))
        }


    }

    /**
     * Returns the next fiscal number and never one at or below the vet's anFiscalNumber. Example:
     * counter 5 and anFiscalNumber 10 give 11; counter 10 and anFiscalNumber 10 also give 11;
     * counter 12 gives 13; when anFiscalNumber is null the result is the counter plus one.
     */
    internal fun getFiscalNumber(counter: Counter, vetDetailsRoom: VetDetailsRoom): Int {
        var number = counter.counterValue.toInt()
        vetDetailsRoom.anFiscalNumber?.let { anFiscalNumber ->
            if (number < anFiscalNumber) {
                return anFiscalNumber + 1
            }
        }
        number++
        return number
    }


    /**
     * Sends the storno move to the server and records the outcome locally. The stock update runs
     * in its own coroutine and is not awaited, so it runs alongside the network call and its
     * errors do not affect this flow. context may be null; it goes straight to PreferenceManager
     * to read the vet UUID that is sent with the invoice.
     */
    internal fun postStornoInvoice(
        moveWrapper: MoveWrapper?,
        vetDetailsRoom: VetDetailsRoom,
        localizationUtil: LocalizationUtil,
        originalMoveWrapper: MoveWrapper?,
        invoiceType: DocumentType = DocumentType.INVOICE,
        context: Context? = null
    ) {


        GlobalScope.launch {
            updateStornoLocalStock(moveWrapper)
        }

        val mPreferenceManager = PreferenceManager(context)
        val vetUuid = mPreferenceManager.getStringPrefs("UUID")

        val call = RestClient.getApiService().postInvoice(moveWrapper, vetUuid)

        when (val result =
            NetworkHelper.genericPostCallToRetrofit(call)) {
            is Either.Right -> {
                result.b.also {

                    // The storno row is stored before sendObvimex runs or observers are notified,
                    // so lookups by acKey already find it.
                    AppDatabase.getDefaultDatabase().mobStornoDao().insert(
                        MobStornoRoom(
                            null,
                            moveWrapper?.move?.acKey,
                            originalMoveWrapper?.move?.acKey,
                            LocalDateTime.now()
                        )
                    )

                    // Only invoices in a country with obvimex go through sendObvimex.
                    // In every other case the storno is published to observers here.
                    if (localizationUtil.isObvimex() && invoiceType == DocumentType.INVOICE) {

                        // Passes is_paid false and isStorno false, with the original move as
                        // originalMoveWrapperIfStorno.
                        sendObvimex(
                            localizationUtil.getLocalizationCountry(), moveWrapper,
                            false, false, originalMoveWrapper
                        )
                    } else {
                        stornoMoveWrapper.postValue(moveWrapper)
                    }

                    if (moveWrapper?.lnkWelneTroMoveItems != null) {
                        sendLinkTreatmentWelneTroMoveItem(moveWrapper)
                    }

                    // Refreshes the item catalogue for the mobile warehouse, and this call blocks
                    // the current thread.
                    getNewStockFromPantheon(vetDetailsRoom.acMobileInvWarehouse)


                }
            }
            is Either.Left -> {

                // Any error queues the move for a later send. The storno is still published and
                // recorded, so the app treats it as done while offline. On this path observers are
                // notified before the storno row is inserted.
                result.a.also {
                    if (it is GeneralError.Offline) {
                        saveToOffline(moveWrapper, vetDetailsRoom, invoiceType)
                    } else {
                        saveToOffline(moveWrapper, vetDetailsRoom, invoiceType)
                    }
                }
                stornoMoveWrapper.postValue(moveWrapper)
                AppDatabase.getDefaultDatabase().mobStornoDao().insert(
                    MobStornoRoom(
                        null,
                        moveWrapper?.move?.acKey,
                        originalMoveWrapper?.move?.acKey,
                        LocalDateTime.now()
                    )
                )

            }
        }
    }

    /**
     * Fetches the items changed since the time stored under SyncDateIdentsRoom for the warehouse
     * and stores them. call.execute blocks, so this must not run on the main thread. The sync time
     * moves forward only when both the response and ResponseHelper report success and a sync time
     * is present, so a failed fetch is repeated from the same point. An IOException ends the
     * method early; other failures are only logged.
     */
    fun getNewStockFromPantheon(acMobileInvWarehouse : String?){
        val call = RestClient.getApiService().getOfflineIdentsRoom(getSyncModel("SyncDateIdentsRoom"),acMobileInvWarehouse)
        val response: Response<ArrayList<SetItem>> = try {
            call.execute()
        } catch (e: IOException) {
            Log.d("AutoUpdateWorker","Failed to get idents")
            return
        }
        if(response.isSuccessful){
            val responseHelper = ResponseHelper(response)
            if(responseHelper.isSuccess){
                AppDatabase.getDefaultDatabase().setItemDao().insertAll(response.body() as ArrayList<SetItem>)
                if (responseHelper.syncTime != null) {
                    setSyncTimeInPreference(
                        responseHelper.syncTime,
                        "SyncDateIdentsRoom"
                    )
                }
            }else{
                Log.d("AutoUpdateWorker","Failed to get idents")
            }
        }else{
            Log.d("AutoUpdateWorker","Failed to get idents")
        }
    }

    /**
     * Stores the sync time under the given key through PreferenceManager on the application
     * context.
     */
    fun setSyncTimeInPreference(
        syncTime: String,
        syncConstantValue: String
    ) {
        val mPreferenceManager = PreferenceManager(DatalabVet.appContext)
        mPreferenceManager.setSyncPrefs(syncConstantValue, syncTime)
    }
    /**
     * Wraps the stored sync time for the key in a SyncModel, passing through whatever
     * getStringPrefs returns when nothing is stored.
     */
    private fun getSyncModel(constant: String): SyncModel {
        val mPreferenceManager = PreferenceManager(DatalabVet.appContext)
        val syncDateString = mPreferenceManager.getStringPrefs(constant)
        val syncModel = SyncModel()
        syncModel.timeFromSync = syncDateString
        return syncModel
    }

    /**
     * Updates local stock for each item of the storno move. An item is handled serial by serial
     * when the catalogue marks its ident as serial-tracked or when it carries serial numbers;
     * otherwise its quantity is updated with the true flag. A serial-tracked item with no serial
     * numbers gets no stock change. Temp data is cleared only after all items, and also when the
     * wrapper or its item list is null.
     */
    suspend fun updateStornoLocalStock(moveWrapper: MoveWrapper?) {
        moveWrapper?.moveItems?.forEach { moveItem ->
            if (AppDatabase.getDefaultDatabase().setItemDao()
                    .findByCode(moveItem.moveItem?.acIdent)?.isSerialNo() == true ||
                moveItem.getAllSerialNoForMoveItem().isNotEmpty() == true
            ) {
                moveItem.getAllSerialNoForMoveItem().forEach { serialNo ->
                    ifAllNotNull(serialNo, moveItem.moveItem) { serial, item ->
                        updateStornoLocalStock(serial, item)
                    }
                }
            } else {
                moveItem.moveItem?.let {
                    StockUtil.updateMoveItemQty(it, true)
                }
            }
        }
        TempDatabase.clearTempData()
    }

    /**
     * The serial's stock entry is removed before the item quantity is updated.
     */
    private fun updateStornoLocalStock(
        serialNo: MoveItemSerialNoRoom,
        moveitem: MoveItemRoom
    ) {
        StockUtil.removeMoveItemStock(
            moveitem,
            serialNo
        )

        //update item in set stock
        StockUtil.updateMoveItemQty(moveitem)
    }

    /**
     * Queues the move with its document type; throws if moveWrapper is null.
     */
    private fun saveToOffline(
        moveWrapper: MoveWrapper?,
        vetDetailsRoom: VetDetailsRoom,
        invoiceType: DocumentType = DocumentType.INVOICE
    ) {
        OfflineQueue.enqueue(moveWrapper!!, invoiceType = invoiceType)
    }

    private fun sendLinkTreatmentWelneTroMoveItem(moveWrapper: MoveWrapper) {
    }

    /**
     * Replaces isInStornoTable with a new query result. Observers attached to an earlier value do
     * not see the new one, so observe after calling this.
     */
    fun isInStornoTableByAcKey(acKey: String) {
        isInStornoTable =
            AppDatabase.getDefaultDatabase().mobStornoDao().findByKey(acKey) as LiveData<MobStornoRoom>
    }

    fun clearTempMoveDatabase() {
        GlobalScope.launch {
            // Fully qualified so the call reaches the top-level function; an unqualified name
            // would resolve to this member and call itself.
            si.ralsaren.vet.invoice.bl.clearTempMoveDatabase()
        }
    }
}
