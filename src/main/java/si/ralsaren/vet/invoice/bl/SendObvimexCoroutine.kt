/*
 * Fiscalizes one invoice move and reports the outcome to BillViewModel. The companion run builds
 * an instance and calls execute with the given scope as receiver. execute then does its database
 * reads, the service calls and the writes in sequence on the calling thread, and reaches LiveData
 * through launch(Threads.UI) or postValue. The move passes through these steps: rounding
 * preparation, an obvimex row with a counter-based fiscal number, ZKI generation and the fiscalize
 * call, then JIR, barcode and request record. Success ends with the storno wrapper and a Print
 * step; failure stores the error on the obvimex row and on the request record.
 */
package si.ralsaren.vet.invoice.bl

import android.util.Log

import androidx.lifecycle.MutableLiveData

import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.BarCodeDataCreator
import eu.ralsaren.fiscalizationlibrary.util.enums.Country

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import si.ralsaren.vet.R
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.deepCopy
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import welnetro.ObvimexService
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalStatusType
import si.ralsaren.vet.koin.Threads

import timber.log.Timber

/*
This class includes the main steps of the invoice flow:

    FISCALIZE THE INVOICE AND PRINT:

- prepare the MoveWrapper item

    - Renletix API
    - Print step for the invoice

 */
internal class SendObvimexCoroutine(
        private val preparedMoveWrapper: MoveWrapper?,
        private val country: Country,
        private val isPaid: Boolean,
        private val originalMoveWrapperIfStorno: MoveWrapper?,
        private val model: BillViewModel) {

    /** Fiscalizes the invoice and posts the resulting state and print step to the view model **/
    private fun CoroutineScope.execute() {
        // The temp move database holds both the move and its obvimex rows that this method reads
        // and rewrites.
        val tempMoveDatabase = TempMoveDatabase.getDefaultDatabase()

        // A wrapper passed in takes priority; without one, the last move stored in the temp
        // database is fiscalized.
        val moveWrapper = preparedMoveWrapper ?: tempMoveDatabase.moveDao().getLast()

        // vetDetailsRoom
        val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        // Both rounding values depend on the move's document type, and the !! on the next call
        // throws before anything is stored if vet details give none.
        val an_round_m = vetDetailsRoom.getRoundItem(DocumentType.INVOICE, moveWrapper.move?.acDocType)
        val an_round_head = vetDetailsRoom.getRoundHead(DocumentType.INVOICE, moveWrapper.move?.acDocType)

        // Prepare move wrapper
        moveWrapper.cleanAndPrepareMoveWrapper(an_round_m!!, an_round_head!!)

        // Prepare BusinessPremisesRoom
        val businessPremisesRoom = AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst()

        // Get Customer with USING MOVE --> ac_receiver

        // Payer SetSubj
        val setSubjectDao = AppDatabase.getDefaultDatabase().setSubjectDao()
        // The subject is found by the move's receiver key; when none is found, acCode stays null
        // and no customer code is sent.
        val customerSubject = setSubjectDao.getOwnerByAcSubject(moveWrapper.move?.acReceiver)

        // Customer VAT code is only sent for customers that are not natural persons
        var acCode: String? = null
        // For example, acNaturalPerson "F" with acCode "123" sends "123", while acNaturalPerson
        // "T" or an empty acCode sends null.
        if (customerSubject?.acNaturalPerson != "T" && customerSubject?.acCode?.isNotEmpty() == true) {
            acCode = customerSubject?.acCode
        }

        // A new obvimex entry and fiscal number are made only when the move has none. A
        // retry reuses the stored number instead of drawing a new one.
        if (moveWrapper.moveObvimex.isEmpty()) {
            val rCounter = AppDatabase.getDefaultDatabase().counterDao()
            // The counter is keyed by type and the current year; the as Int cast throws if
            // anCurrentYear is null.
            var mCounter = rCounter.findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom?.anCurrentYear as Int)
            if (mCounter == null) {
                // A missing counter is created at 0 and inserted, so the next invoice in the same
                // year finds it.
                mCounter = Counter(CounterType.FISCAL_INVOICE_NUMBER, 0, vetDetailsRoom.anCurrentYear.toString(), vetDetailsRoom.acFiscalDevice!!, null)
                AppDatabase.getDefaultDatabase().counterDao().insertAll(arrayListOf(mCounter))
            }
            val obvimexModel = MoveObvimex().apply {
                acKey = moveWrapper.move?.acKey as String
                acDocType = vetDetailsRoom.acDocTypeMobileInv
                acFiscalDevice = vetDetailsRoom.acFiscalDevice
                acWorkPlace = vetDetailsRoom.acWorkPlace
                // The year is built by prefixing "20", so an anCurrentYear of 24 gives "2024".
                acYearInv = "20" + vetDetailsRoom.anCurrentYear
                adFiscalDate = null
                anFiscalNumber = model.getFiscalNumber(mCounter, vetDetailsRoom)
                anFiscVersion = 1
            }
            moveWrapper.moveObvimex = arrayListOf(obvimexModel)
        }

        // Obvimex
        val moveObvimex = moveWrapper.moveObvimex[0]

        moveObvimex.anFiscalNumber

        // The request record starts with the status that finally treats as unsuccessful; only the
        // success path sets acStatus to 1.
        val mFiskalizationRequest = MoveFiscalisationRequestRoom(null, moveWrapper.move?.acKey, LocalDateTime.now(), null, null, null, 0)
        // The obvimex row is stored before anything is sent, so the error updates below,
        // which match rows by acKey, have a row to change.
        tempMoveDatabase.moveObvimexDao().insert(moveObvimex)

        // Leaves the wrapper with exactly one obvimex entry, the one just stored.
        moveWrapper.moveObvimex = arrayListOf(moveObvimex)

        // REQ
        // Building the task first reports invalid input before anything is sent
        val mRenletixTask = try {
            // This first build only checks the input: a BusinessError or RenletixError posts its
            // message on the UI thread and returns before anything is sent. The instance is kept
            // because the Print step below reads its invoice.
            ObvimexService(moveWrapper, vetDetailsRoom, businessPremisesRoom, true, acCode, country, isPaid, originalMoveWrapperIfStorno)
        } catch (e: BusinessError) {
            launch(Threads.UI) {
                model.stateLiveData.value = BillState.ErrorState("${e.message}")
            }
            return
        } catch (e: RenletixError) {
            launch(Threads.UI) {
                model.stateLiveData.value = BillState.ErrorState("${e.message}")
            }
            return
        }

        with(model) {
            var fiscalErrorHandled = false
            try {
                // A second service is built for the actual send; if its fiscalLib is null, zik
                // stays null and is stored as such.
                val renletixTask = ObvimexService(moveWrapper, vetDetailsRoom, businessPremisesRoom, true, acCode, country, isPaid, originalMoveWrapperIfStorno)
                val zik = renletixTask.fiscalLib?.generateZKI(renletixTask.invoice)
                Timber.d("Renletix ZKI ===============\n${zik?.toJson2()}")

                // The ZKI and fiscal status are persisted before fiscalize is called, so they
                // remain stored even if the send fails.
                moveWrapper.moveObvimex[0].acZIK = zik
                moveObvimex.adFiscalDate = moveWrapper.move?.adDateTimePrint
                mFiskalizationRequest.adDateTime = LocalDateTime.now()
                tempMoveDatabase.moveObvimexDao().insert(moveObvimex)

                // The move is saved with fiscal status THREE before sending, so a failed send
                // leaves that status on the stored move.
                moveWrapper.move?.acFiscStatus = "${FiscalStatusType.THREE.fiscalStatus}"
                tempMoveDatabase.moveDao().insertMove(moveWrapper.move!!)

                // fiscalize is the call that can fail with a returned result attached; any throw
                // here skips every success write below.
                val fiscalResult = renletixTask.fiscalize()
                saveFiscalHistory(renletixTask.invoice, moveWrapper, vetDetailsRoom)
                Log.d("TestFiscal", "Renletix rezult===============\n${fiscalResult?.toJson2()}")
                // The JIR comes from the service result and stays null if the result is null.
                moveObvimex.acJIR = fiscalResult?.jir

                tempMoveDatabase.moveObvimexDao().insert(moveObvimex)

                // Success is posted before acStatus is set. If the barcode or send steps below
                // throw, the generic catch posts an error, and finally still takes the success
                // branch because acStatus is already 1.
                stateLiveData.postValue(BillState.SuccessState(DatalabVet.appContext.getString(R.string.invoice_obvimex_success)))
                stepLiveData.postValue(BillStep.SendInvoiceToFiscalService("", BillState.SuccessState("")))
                mFiskalizationRequest.acStatus = 1
                mFiskalizationRequest.acRequest = fiscalResult?.request
                mFiskalizationRequest.acResponse = fiscalResult?.response
                // The barcode data combines the invoice's ZKI, the company code and the invoice
                // time.
                moveObvimex.acBarcode = BarCodeDataCreator.getData(renletixTask.invoice.zki_code, vetDetailsRoom.acCompamyCode, renletixTask.invoice.invoice_uts)
                // The obvimex data and the request record are both handed to the view model, on
                // success and on every error path.
                sentFiscalData(moveObvimex)
                sentFiscalRequest(mFiskalizationRequest)
            } catch (e: BusinessError) {
                // Tells finally that this error was already reported, so the unknown-error branch
                // is skipped.
                fiscalErrorHandled = true
                stateLiveData.postValue(BillState.ErrorState("${e.message}"))
                moveObvimex.acError = e.message
                mFiskalizationRequest.acError = e.message
                // When the error carries a service result, its request and response are copied so
                // the failed exchange is kept with the request record.
                if (e.rezultat != null) {
                    val localRez = e.rezultat!!
                    Log.d("Rezultat", e.rezultat?.toJson2()!!)
                    mFiskalizationRequest.acRequest = localRez.request
                    mFiskalizationRequest.acResponse = localRez.response
                }
                // Only the error column is updated, on the row whose acKey matches the one
                // inserted before sending.
                tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
                sentFiscalData(moveObvimex)
                sentFiscalRequest(mFiskalizationRequest)
                e.printStackTrace()
            } catch (e: RenletixError) {
                fiscalErrorHandled = true
                // The posted text joins the error message and its cause's message with a newline;
                // a missing cause shows as null.
                stateLiveData.postValue(BillState.ErrorState("${e.message}\n${e.cause?.message}"))
                moveObvimex.acError = e.message
                mFiskalizationRequest.acError = "${e.message}\n${e.cause?.message}"
                if (e.rezultat != null) {
                    val localRez = e.rezultat!!
                    Log.d("Rezultati", e.rezultat?.toJson2()!!)
                    mFiskalizationRequest.acRequest = localRez.request
                    mFiskalizationRequest.acResponse = localRez.response
                }
                tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
                sentFiscalData(moveObvimex)
                sentFiscalRequest(mFiskalizationRequest)
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                fiscalErrorHandled = true
                moveObvimex.acError = e.message
                mFiskalizationRequest.acError = e.message
                stateLiveData.postValue(BillState.ErrorState("${e.message}"))
                mFiskalizationRequest.acError
                tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
                sentFiscalData(moveObvimex)
                sentFiscalRequest(mFiskalizationRequest)
            } finally {
                // acStatus becomes 1 only after fiscalize returns and the success state is
                // posted. Any exception leaves it at 0; the generic error is written only when
                // no catch block above has already reported the error.
                if (mFiskalizationRequest?.acStatus != null && mFiskalizationRequest?.acStatus == 1) {
                    (stornoMoveWrapper as MutableLiveData<MoveWrapper>).postValue(moveWrapper)
                    // The saved copy is taken after the storno wrapper is posted and before the
                    // Print step uses the same moveWrapper.
                    moveWrapperSaved = deepCopy(moveWrapper)

                    // The invoice comes from the first task built above, because renletixTask is
                    // scoped to the try block and cannot be reached here.
                    stepLiveData.postValue(BillStep.Print("Print", moveWrapper, mRenletixTask.invoice, vetDetailsRoom, BillState.DefaultState("")))

                    // The first stored treatment, if any, gets its amounts recalculated with the
                    // treatment document type; with none, treatmentWrapperSaved becomes null.
                    treatmentWrapperSaved = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
                    treatmentWrapperSaved?.setCalculatedAmounts(vetDetailsRoom, DocumentType.TREATMENT, vetDetailsRoom.acDocTypeTreatment)
                } else if (!fiscalErrorHandled) {
                    // Reached only when a Throwable that is not an Exception escapes the try. The
                    // message is recorded here, then the throwable keeps propagating after
                    // finally.
                    moveObvimex.acError = DatalabVet.appContext.getString(R.string.unknown_error_message)
                    mFiskalizationRequest.acError = DatalabVet.appContext.getString(R.string.unknown_error_message)
                    stateLiveData.postValue(BillState.ErrorState("${DatalabVet.appContext.getString(R.string.unknown_error_message)}"))
                    mFiskalizationRequest.acError
                    tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
                    sentFiscalData(moveObvimex)
                    sentFiscalRequest(mFiskalizationRequest)
                }
            }
        }
    }

    /** Runs the obvimex in the given scope **/
    companion object {
        /**
         * execute runs directly inside this call on the caller's thread; only the UI updates in
         * the validation step are launched as separate coroutines in scope.
         */
        fun run(scope: CoroutineScope, preparedMoveWrapper: MoveWrapper?, country: Country, isPaid: Boolean, originalMoveWrapperIfStorno: MoveWrapper?, model: BillViewModel) = with(SendObvimexCoroutine(preparedMoveWrapper, country, isPaid, originalMoveWrapperIfStorno, model)) { scope.execute() }
    }
}
