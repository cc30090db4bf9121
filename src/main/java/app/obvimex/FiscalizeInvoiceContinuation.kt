/*
 * Fiscalizes one invoice move and reports the outcome to a FiscalViewModel. The move is the given
 * wrapper or the last move in the temp move database. It is rounded, and then either an existing
 * MoveObvimex record without a JIR is renumbered from the server's fiscal counter settings, or a
 * new record takes a number from the per-year invoice counter. The record is stored in the temp
 * database before an ObvimexService is built and asked to fiscalize, and stored again around that
 * call so the temp database holds the status, ZKI and JIR. printState carries messages,
 * operationState carries flow steps, and postMoveObvimex and postFiscalisationRequest carry the
 * records. The finally block reads fiscalisationRequest.acStatus, which is set to 1 only after
 * fiscalize returns, to choose between the print flow and an error message.
 */
package app.obvimex

import android.util.Log
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.BarCodeDataCreator
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import welnetro.ObvimexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.Logger
import app.serials.LanguageManager
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromTempDb
import si.ralsaren.vet.deepCopy
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.invoice.model.FiscalStatusType
import si.ralsaren.vet.toJson2

/**
 * Fiscalizes the current invoice: assigns or renumbers its fiscal number, sends it to the
 * fiscal service and publishes the outcome through [viewModel].
 */
internal class FiscalizeInvoiceContinuation(
    private val moveWrapper: MoveWrapper?,
    private val refiscal: Boolean,
    private val viewModel: FiscalViewModel,
    private val country: Country,
    private val offline: Boolean,
    private val stornoWrapper: MoveWrapper?
) {

    /**
     * Database work runs on the caller's dispatcher. Early exits set printState.value inside
     * scope.launch on the main dispatcher, while later paths use postValue. Only the block from
     * the second ObvimexService onward is wrapped in try/catch, so a failing !!, cast or DAO call
     * before it propagates to the caller.
     */
    suspend fun run(scope: CoroutineScope) {
        val tempMoveDatabase = TempMoveDatabase.getDefaultDatabase()

        // An explicit wrapper wins over the last stored move. Whether moveWrapper is null also
        // decides below whether an unfiscalised record may be renumbered.
        val move = moveWrapper ?: tempMoveDatabase.moveDao().getLast()

        val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

        // Both !! throw if the vet details have no rounding for the invoice document type.
        // Rounding is applied to the move before anything is stored or numbered.
        val roundItem = vetDetailsRoom.getRoundItem(DocumentType.INVOICE, move.move?.acDocType)!!
        val roundHead = vetDetailsRoom.getRoundHead(DocumentType.INVOICE, move.move?.acDocType)!!
        move.cleanAndPrepareMoveWrapper(roundItem, roundHead)

        val businessPremiseRoom = AppDatabase.getDefaultDatabase().businessPremiseDao().getFirst()
        val subjectRoom = AppDatabase.getDefaultDatabase().setSubjectDao().getOwnerByAcSubject(move.move?.acReceiver)
        // The receiver's acCode is passed as sellerCode only when the receiver is not marked "T"
        // as a natural person and has a non-empty code. If no subject is found, the first test
        // passes but acCode.isNullOrEmpty() is true, so the result is null.
        val kupacOib: String? = if (subjectRoom?.acNaturalPerson != "T" && !subjectRoom?.acCode.isNullOrEmpty()) subjectRoom?.acCode else null

        // Each branch below assigns this exactly once; the refiscal rejection returns before
        // assigning it.
        val moveObvimex: MoveObvimex

        // Branch on whether moveObvimex already exists
        if (move.moveObvimex.isNotEmpty()) {
            // Only the first record of the move is read or changed, even if the list holds more.
            moveObvimex = move.moveObvimex[0]
            Logger.debug("PROVJERA FISKALIZACIJE: acJIR=${moveObvimex.acJIR}, anFiscalNumber=${moveObvimex.anFiscalNumber}, acKey=${moveObvimex.acKey}")
            Log.d("FiscalDebug", "PROVJERA FISKALIZACIJE: acJIR=${moveObvimex.acJIR}, anFiscalNumber=${moveObvimex.anFiscalNumber}, acKey=${moveObvimex.acKey}")

            // Not fiscalised yet (no acJIR) and no wrapper was passed in: renumber from the server counter settings
            if (moveObvimex.acJIR.isNullOrBlank() && moveWrapper == null) {
                Logger.debug("Račun NIJE fiskalizovan (nema acJIR) - provjeravam opcije fiskalnog brojača")
                Log.d("FiscalDebug", "Račun NIJE fiskalizovan (nema acJIR) - provjeravam opcije fiskalnog brojača")
                LanguageManager(DatalabVet.getAppContext())
                // The cast throws if anCurrentYear is not an Int, and this happens before any
                // settings are fetched.
                val currentYear = vetDetailsRoom.anCurrentYear as Int
                Logger.debug("Pozivam getFiscalCounterSettingsFromServer...")
                Log.d("FiscalDebug", "Pozivam getFiscalCounterSettingsFromServer...")
                // A failed fetch is treated as no settings. It does not take the
                // settings.isEmpty branch, so the stored number is kept.
                var settingsFetched = true
                // Any exception from the fetch is logged here instead of ending run, and
                // settingsFetched remembers it for the branch choice below.
                val settings: List<SetFiscalCounterRoom> = try {
                    viewModel.fetchFiscalCounterSettings(vetDetailsRoom, rethrow = true)
                } catch (e: Exception) {
                    Logger.error(e, "Greška pri dohvaćanju postavki fiskalnog brojača sa servera")
                    Log.e("FiscalDebug", "Greška pri dohvaćanju postavki fiskalnog brojača sa servera", e)
                    settingsFetched = false
                    emptyList()
                }
                Logger.debug("Dohvaćene postavke: count=${settings.size}")
                Log.d("FiscalDebug", "Dohvaćene postavke: count=${settings.size}")

                // Settings may store the year either as two digits or in full
                val shortYear = currentYear % 100
                // For example, currentYear 2025 gives shortYear 25, so records with anYear 25 or
                // 2025 match. For each type, only the first matching record is used and later
                // duplicates are ignored.
                val setStartSetting = settings.firstOrNull {
                    (it.anYear == shortYear || it.anYear == currentYear) && it.anType == FiscalCounter.SET_START_NUMBER.value
                }
                val continueSetting = settings.firstOrNull {
                    (it.anYear == shortYear || it.anYear == currentYear) && it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value
                }
                val yearlySetting = settings.firstOrNull {
                    (it.anYear == shortYear || it.anYear == currentYear) && it.anType == FiscalCounter.YEARLY.value
                }
                Logger.debug("Postavke fiskalnog brojača: setStartSetting=${setStartSetting?.anStartFrom}, continueSetting=${continueSetting != null}, yearlySetting=${yearlySetting != null}, allSettings count=${settings.size}")
                Log.d("FiscalDebug", "Postavke fiskalnog brojača: setStartSetting=${setStartSetting?.anStartFrom}, continueSetting=${continueSetting != null}, yearlySetting=${yearlySetting != null}, allSettings count=${settings.size}")

                val anStartFrom = setStartSetting?.anStartFrom
                // The cases are checked in this order: SET_START_NUMBER with a positive
                // anStartFrom, then YEARLY, then CONTINUE_NUMBERING_IN_NEW_YEAR, then the
                // empty-settings default. A start setting whose anStartFrom is null or 0 falls
                // through to the next case.
                if (anStartFrom != null && anStartFrom > 0) {
                    val previousNumber = moveObvimex.anFiscalNumber
                    moveObvimex.anFiscalNumber = anStartFrom
                    // The fiscal number string has the form number-workplace-device. For example,
                    // anStartFrom 100, acWorkPlace "P1" and acFiscalDevice "3" give "100-P1-3".
                    moveObvimex.acFiscalNumber = "$anStartFrom-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
                    Logger.debug("RESETUJEM FISKALNI BROJ: $previousNumber -> $anStartFrom (SET_START_NUMBER, anStartFrom=$anStartFrom)")
                    Log.d("FiscalDebug", "RESETUJEM FISKALNI BROJ: $previousNumber -> $anStartFrom (SET_START_NUMBER, anStartFrom=$anStartFrom)")
                    // The counter is looked up by type and current year, the same key used when a
                    // new number is allocated further down.
                    val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom.anCurrentYear as Int)
                    if (counter != null) {
                        // The counter is set to the start number. For example, anStartFrom 100
                        // gives a counter of 100. It is only ever raised, never lowered.
                        val startValue = anStartFrom.toLong()
                        if (counter.counterValue < startValue) {
                            counter.counterValue = startValue
                            AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                            Logger.debug("Ažuriran counter na ${counter.counterValue} (SET_START_NUMBER, anStartFrom=$anStartFrom)")
                        } else {
                            Logger.debug("Counter već ima veću vrijednost: ${counter.counterValue} >= $startValue (SET_START_NUMBER)")
                        }
                    } else {
                        // No counter exists for this year, so one is created at anStartFrom.
                        // The !! throws if acFiscalDevice is null.
                        val newCounter = Counter(
                            CounterType.FISCAL_INVOICE_NUMBER,
                            anStartFrom.toLong(),
                            vetDetailsRoom.anCurrentYear.toString(),
                            vetDetailsRoom.acFiscalDevice!!,
                            null
                        )
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(newCounter))
                        Logger.debug("Kreiran novi counter sa vrijednošću ${newCounter.counterValue} (SET_START_NUMBER, anStartFrom=$anStartFrom)")
                    }
                    Logger.debug("Resetovan fiskalni broj na $anStartFrom (SET_START_NUMBER) jer račun nije fiskalizovan")
                } else if (yearlySetting != null) {
                    val previousNumber = moveObvimex.anFiscalNumber
                    // YEARLY restarts this invoice at 1, whatever number it held before.
                    moveObvimex.anFiscalNumber = 1
                    moveObvimex.acFiscalNumber = "1-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
                    Logger.debug("RESETUJEM FISKALNI BROJ: $previousNumber -> 1 (YEARLY)")
                    Log.d("FiscalDebug", "RESETUJEM FISKALNI BROJ: $previousNumber -> 1 (YEARLY)")
                    val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom.anCurrentYear as Int)
                    if (counter != null) {
                        // YEARLY only resets an existing counter to 1. Unlike SET_START_NUMBER, no
                        // counter is created when none exists.
                        counter.counterValue = 1L
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                        Logger.debug("Ažuriran counter na 1")
                    }
                    Logger.debug("Resetovan fiskalni broj na 1 (YEARLY) jer račun nije fiskalizovan")
                } else if (continueSetting != null) {
                    // A null anFiscalNumber counts as 0. For example, 57 gives 58, and the counter
                    // is stored as 58 itself, as with SET_START_NUMBER.
                    val nextNumber = (vetDetailsRoom.anFiscalNumber ?: 0) + 1
                    val previousNumber = moveObvimex.anFiscalNumber
                    moveObvimex.anFiscalNumber = nextNumber
                    moveObvimex.acFiscalNumber = "$nextNumber-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
                    Logger.debug("NASTAVLJAM NUMERISANJE: $previousNumber -> $nextNumber (CONTINUE_NUMBERING, vetDetails.anFiscalNumber=${vetDetailsRoom.anFiscalNumber})")
                    Log.d("FiscalDebug", "NASTAVLJAM NUMERISANJE: $previousNumber -> $nextNumber (CONTINUE_NUMBERING, vetDetails.anFiscalNumber=${vetDetailsRoom.anFiscalNumber})")
                    // Here the counter is set to nextNumber whatever its current value, so unlike
                    // SET_START_NUMBER it can also go down.
                    val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom.anCurrentYear as Int)
                    if (counter != null) {
                        counter.counterValue = nextNumber.toLong()
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                        Logger.debug("Ažuriran counter na ${counter.counterValue}")
                    }
                    Logger.debug("Nastavljeno numerisanje na $nextNumber (CONTINUE_NUMBERING) jer račun nije fiskalizovan")
                } else if (settings.isEmpty() && settingsFetched) {
                    Logger.debug("Nema postavki sa servera - resetujem na 1 (default YEARLY ponašanje)")
                    Log.d("FiscalDebug", "Nema postavki sa servera - resetujem na 1 (default YEARLY ponašanje)")
                    val previousNumber = moveObvimex.anFiscalNumber
                    moveObvimex.anFiscalNumber = 1
                    moveObvimex.acFiscalNumber = "1-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
                    Logger.debug("RESETUJEM FISKALNI BROJ (default): $previousNumber -> 1")
                    Log.d("FiscalDebug", "RESETUJEM FISKALNI BROJ (default): $previousNumber -> 1")
                    val counter = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom.anCurrentYear as Int)
                    if (counter != null) {
                        counter.counterValue = 1L
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                        Logger.debug("Ažuriran counter na 1 (default)")
                    }
                } else {
                    // Settings exist but none match this year with a handled type, or the fetch
                    // failed, so the existing fiscal number is kept.
                    Logger.debug("Ima postavki ali nisu YEARLY ni SET_START_NUMBER - zadržavam postojeći fiskalni broj " + moveObvimex.anFiscalNumber)
                    Log.d("FiscalDebug", "Ima postavki ali nisu YEARLY ni SET_START_NUMBER - zadržavam postojeći fiskalni broj " + moveObvimex.anFiscalNumber)
                }
            }
        } else {
            // No moveObvimex exists at all
            if (refiscal) {
                // Re-fiscalisation must not allocate a new fiscal number
                Logger.error(null, "Re-fiskalizacija bez fiskalnog broja (prazan moveObvimex) - odbijam dodjelu novog broja. acKey=" + move.move?.acKey)
                Log.e("FiscalDebug", "Re-fiskalizacija bez fiskalnog broja (prazan moveObvimex) - odbijam dodjelu novog broja. acKey=" + move.move?.acKey)
                // The error is published on the main dispatcher before returning, so nothing is
                // stored for this move.
                scope.launch(DispatcherProvider.main()) {
                    viewModel.printState.value = InvoiceFlowState.ErrorState(DatalabVet.getAppContext().getString(R.string.unknown_error_message))
                }
                return
            }

            // Allocate a fiscal number from the invoice counter, creating the counter if needed
            var counter: Counter? = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, vetDetailsRoom.anCurrentYear as Int)
            if (counter != null) {
                // Settings are read only when a counter already exists. A missing counter instead
                // takes its starting value from resolveStartNumber.
                val settings = viewModel.fetchFiscalCounterSettings(vetDetailsRoom)
                // Settings match the current year in either its two-digit or four-digit
                // form.
                val setStartSetting = settings.firstOrNull {
                    (it.anYear == (vetDetailsRoom.anCurrentYear as Int) % 100 || it.anYear == vetDetailsRoom.anCurrentYear as Int) && it.anType == FiscalCounter.SET_START_NUMBER.value
                }
                val continueSetting = settings.firstOrNull {
                    (it.anYear == (vetDetailsRoom.anCurrentYear as Int) % 100 || it.anYear == vetDetailsRoom.anCurrentYear as Int) && it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value
                }
                val anStartFrom = setStartSetting?.anStartFrom
                // For example, anStartFrom 100 gives startValue 99. A counter at 40 is raised to
                // 99, while a counter at 150 is left as it is. Unlike the renumbering path, the
                // counter is kept one below the start number here.
                if (anStartFrom != null && anStartFrom > 0) {
                    val startValue = (anStartFrom - 1).toLong()
                    if (counter.counterValue < startValue) {
                        counter.counterValue = startValue
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                        Log.d("BillViewModel", "Updated counter to ${counter.counterValue} from anStartFrom=$anStartFrom - 1 (SET_START_NUMBER)")
                    }
                } else if (continueSetting != null) {
                    // For example, a stored anFiscalNumber of 57 raises a counter at 12 to 57,
                    // while a counter at 80 stays. A null anFiscalNumber counts as 0, which never
                    // raises a non-negative counter.
                    val fiscalNumber = (vetDetailsRoom.anFiscalNumber ?: 0).toLong()
                    if (counter.counterValue < fiscalNumber) {
                        counter.counterValue = fiscalNumber
                        AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                        Log.d("BillViewModel", "Updated counter to ${counter.counterValue} from vetDetailsRoom.anFiscalNumber=${vetDetailsRoom.anFiscalNumber} (CONTINUE_NUMBERING - getFiscalNumber will add +1)")
                    }
                }
            } else {
                val languageManager = LanguageManager(DatalabVet.getAppContext())
                // The new counter is inserted before calculateFiscalNumber reads it below, so the
                // first invoice of the year is numbered from this initial value.
                val initialValue = viewModel.resolveStartNumber(vetDetailsRoom.anCurrentYear as Int, AppDatabase.getDefaultDatabase(), vetDetailsRoom, languageManager)
                counter = Counter(
                    CounterType.FISCAL_INVOICE_NUMBER,
                    initialValue,
                    vetDetailsRoom.anCurrentYear.toString(),
                    vetDetailsRoom.acFiscalDevice!!,
                    null
                )
                AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                Log.d("BillViewModel", "Created new counter with initial value: $initialValue (first invoice of the year)")
            }
            if (counter == null) {
                throw IllegalStateException("Counter must not be null at this point")
            }

            moveObvimex = MoveObvimex()
            // The cast throws if the move or its acKey is null, before any record is saved.
            moveObvimex.acKey = move.move?.acKey as String
            moveObvimex.acDocType = vetDetailsRoom.acDocTypeMobileInv
            moveObvimex.acFiscalDevice = vetDetailsRoom.acFiscalDevice
            moveObvimex.acWorkPlace = vetDetailsRoom.acWorkPlace
            // The year is built by prefixing "20" to anCurrentYear, so for example 25 gives
            // "2025".
            moveObvimex.acYearInv = "20" + vetDetailsRoom.anCurrentYear
            moveObvimex.adFiscalDate = null
            // Both the numeric and the string fiscal number are taken from calculateFiscalNumber
            // with the same counter and vet details.
            moveObvimex.anFiscalNumber = viewModel.calculateFiscalNumber(counter, vetDetailsRoom)
            moveObvimex.acFiscalNumber = "${viewModel.calculateFiscalNumber(counter, vetDetailsRoom)}-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
            moveObvimex.anFiscVersion = 1

            // The new record is attached to the move so that ObvimexService sees it.
            move.moveObvimex = mutableListOf(moveObvimex)
        }

        Logger.debug("FISKALNI BROJ PRIJE SPREMANJA: ${moveObvimex.anFiscalNumber}, acJIR=${moveObvimex.acJIR}")
        Log.d("FiscalDebug", "FISKALNI BROJ PRIJE SPREMANJA: ${moveObvimex.anFiscalNumber}, acJIR=${moveObvimex.acJIR}")
        // The request starts with status 0. Only the success path sets it to 1, and the finally
        // block relies on that value.
        val fiscalisationRequest = MoveFiscalisationRequestRoom(null, move.move?.acKey, LocalDateTime.now(), null, null, null, 0)
        // This first save keeps the assigned or renumbered number in the temp database even if
        // building the service or fiscalizing fails later.
        tempMoveDatabase.moveObvimexDao().insert(moveObvimex)
        Logger.debug("Spremljen moveObvimex u tempDatabase: anFiscalNumber=${moveObvimex.anFiscalNumber}, acJIR=${moveObvimex.acJIR}")
        Log.d("FiscalDebug", "Spremljen moveObvimex u tempDatabase: anFiscalNumber=${moveObvimex.anFiscalNumber}, acJIR=${moveObvimex.acJIR}")
        move.moveObvimex = mutableListOf(moveObvimex)

        // Errors while building the fiscal invoice are shown on the main thread and stop here
        val invoiceBuilder = try {
            ObvimexService(
                move,
                vetDetailsRoom,
                businessPremiseRoom,
                sellerCode = kupacOib,
                country = country,
                offline = offline,
                stornoWrapper = stornoWrapper
            )
        } catch (e: BusinessError) {
            scope.launch(DispatcherProvider.main()) {
                viewModel.printState.value = InvoiceFlowState.ErrorState(e.message.toString())
            }
            return
        } catch (e: RenletixError) {
            scope.launch(DispatcherProvider.main()) {
                viewModel.printState.value = InvoiceFlowState.ErrorState(e.message.toString())
            }
            return
        }

        // A second ObvimexService is built from the same inputs, and this one does the
        // fiscalizing. Any exception from here on ends in one of the catches and then the finally
        // block.
        try {
            val fiscalInvoiceBuilder = ObvimexService(
                move,
                vetDetailsRoom,
                businessPremiseRoom,
                sellerCode = kupacOib,
                country = country,
                offline = offline,
                stornoWrapper = stornoWrapper
            )
            val renletixLib = fiscalInvoiceBuilder.fiscalLib
            // The ZKI is generated before sending and stored on the record. If fiscalLib is null,
            // both zki and its JSON are null.
            val zki = renletixLib?.generateZKI(fiscalInvoiceBuilder.invoice)
            val zkiJson = zki?.toJson2()
            Logger.debug("Renletix ZKI ===============\n$zkiJson")
            move.moveObvimex[0].acZIK = zki
            moveObvimex.adFiscalDate = move.move?.adDateTimePrint
            fiscalisationRequest.adDateTime = LocalDateTime.now()
            // The record with ZKI and fiscal date, and the move with fiscal status THREE, are
            // stored before fiscalize is called, so they stay in the temp database even if the
            // call fails.
            tempMoveDatabase.moveObvimexDao().insert(moveObvimex)
            move.move?.acFiscStatus = FiscalStatusType.THREE.fiscalStatus.toString()
            tempMoveDatabase.moveDao().insertMove(move.move!!)
            // If this throws, nothing below it in the block runs, so acStatus stays 0 and the
            // catches handle the error.
            val rezultat = fiscalInvoiceBuilder.fiscalize()
            recordFiscalHistory(fiscalInvoiceBuilder.invoice, move, vetDetailsRoom)
            Log.d("TestFiscal", "Renletix rezult===============\n${rezultat?.toJson2()}")
            // acJIR takes the result's jir, or null if there is no result, and the record is
            // stored again with it.
            moveObvimex.acJIR = rezultat?.jir
            moveObvimex.acError = null // a retry's record keeps no error of the earlier attempt
            tempMoveDatabase.moveObvimexDao().insert(moveObvimex)
            viewModel.printState.postValue(
                InvoiceFlowState.SuccessState(DatalabVet.getAppContext().getString(R.string.invoice_obvimex_success))
            )
            viewModel.operationState.postValue(InvoiceFlowStep.SendInvoiceToFiscalService("", InvoiceFlowState.SuccessState("")))
            // Setting acStatus to 1 is what sends the finally block down the print path.
            fiscalisationRequest.acStatus = 1
            fiscalisationRequest.acRequest = rezultat?.request
            fiscalisationRequest.acResponse = rezultat?.response
            // The barcode data is set after the last temp database insert in this block, so it
            // reaches the view model through postMoveObvimex.
            moveObvimex.acBarcode = BarCodeDataCreator.getData(
                fiscalInvoiceBuilder.invoice.zki_code,
                vetDetailsRoom.acCompamyCode,
                fiscalInvoiceBuilder.invoice.invoice_uts
            )
            viewModel.postMoveObvimex(moveObvimex)
            viewModel.postFiscalisationRequest(fiscalisationRequest)
        } catch (e: BusinessError) {
            // The message is taken from the service response where possible. If that gives
            // nothing, the exception's message is used, and failing that a fixed fallback text.
            var errorMessage = viewModel.extractObvimexErrorMessage(e.rezultat?.response, e.message)
            if (errorMessage.isEmpty()) {
                errorMessage = e.message ?: "Nepoznata greška pri fiskalizaciji"
            }
            Logger.error(e, "Obvimex failed: $errorMessage")
            Log.e("FiscalDebug", "Obvimex failed: $errorMessage", e)
            viewModel.printState.postValue(InvoiceFlowState.ErrorState(errorMessage))
            moveObvimex.acError = errorMessage
            fiscalisationRequest.acError = errorMessage
            val rezultat = e.rezultat
            if (rezultat != null) {
                Log.d("Rezultat", e.rezultat?.toJson2()!!)
                fiscalisationRequest.acRequest = rezultat.request
                fiscalisationRequest.acResponse = rezultat.response
            }
            // updateError writes only the error for this acKey, so the fiscal number, ZKI and
            // status saved earlier stay in place.
            tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
            viewModel.postMoveObvimex(moveObvimex)
            viewModel.postFiscalisationRequest(fiscalisationRequest)
            e.printStackTrace()
        } catch (e: RenletixError) {
            // The cause's message is appended because RenletixError's own message may not hold the
            // underlying reason.
            viewModel.printState.postValue(InvoiceFlowState.ErrorState("${e.message}\n${e.cause?.message}"))
            // The record keeps only the exception's own message, while the request and the shown
            // text also carry the cause's message.
            moveObvimex.acError = e.message
            fiscalisationRequest.acError = "${e.message}\n${e.cause?.message}"
            val rezultat = e.rezultat
            if (rezultat != null) {
                Log.d("Rezultati", e.rezultat?.toJson2()!!)
                fiscalisationRequest.acRequest = rezultat.request
                fiscalisationRequest.acResponse = rezultat.response
            }
            tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
            viewModel.postMoveObvimex(moveObvimex)
            viewModel.postFiscalisationRequest(fiscalisationRequest)
            e.printStackTrace()
        } catch (e: Exception) {
            // Every other exception is caught here, and its message, possibly null, becomes the
            // error on both the record and the request.
            moveObvimex.acError = e.message
            fiscalisationRequest.acError = e.message
            viewModel.printState.postValue(InvoiceFlowState.ErrorState(e.message.toString()))
            fiscalisationRequest.acError
            tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
            viewModel.postMoveObvimex(moveObvimex)
            viewModel.postFiscalisationRequest(fiscalisationRequest)
        } finally {
            // The finally block runs after success and after every caught failure, and acStatus is
            // the only thing that tells them apart.
            if (fiscalisationRequest.acStatus == 1) {
                // On success the UI gets the fiscalised move, a deep copy kept as
                // currentMove, and a print event. The treatment is then reloaded from the
                // temp database and its amounts recalculated.
                viewModel.moveLiveData.postValue(move)
                viewModel.currentMove = deepCopy(move) as MoveWrapper
                viewModel.operationState.postValue(
                    InvoiceFlowStep.Print("Print", move, invoiceBuilder.invoice, vetDetailsRoom, InvoiceFlowState.Printing(""))
                )
                viewModel.treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
                viewModel.treatment?.syncAnimalStatesFromTempDb()
                viewModel.treatment?.setCalculatedAmounts(vetDetailsRoom, DocumentType.TREATMENT, vetDetailsRoom.acDocTypeTreatment)
            } else {
                // A null or blank error means the failure left no usable message, for example an
                // exception without a message. Then a generic unknown-error text is stored, shown
                // and posted. Otherwise the catch has already shown its message, so it is only
                // logged here.
                val acError = moveObvimex.acError?.takeUnless { it.isBlank() }
                if (acError == null) {
                    val unknownError = DatalabVet.getAppContext().getString(R.string.unknown_error_message)
                    moveObvimex.acError = unknownError
                    fiscalisationRequest.acError = unknownError
                    viewModel.printState.postValue(InvoiceFlowState.ErrorState(unknownError))
                    tempMoveDatabase.moveObvimexDao().updateError(moveObvimex.acError, moveObvimex.acKey)
                    viewModel.postMoveObvimex(moveObvimex)
                    viewModel.postFiscalisationRequest(fiscalisationRequest)
                } else {
                    Logger.error(null, "Fiskalizacija nije uspjela, stvarni razlog: %s", acError)
                    Log.e("FiscalDebug", "Fiskalizacija nije uspjela, stvarni razlog: $acError")
                }
            }
        }
    }
}
