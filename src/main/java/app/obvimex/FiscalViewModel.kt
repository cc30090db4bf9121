package app.obvimex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import welnetro.ObvimexService
import app.tasks.MoveSyncTask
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

/**
 * ViewModel for obvimex and refiscalization of invoices.
 * Results are reported through [fiscalizedState] and [operationState].
 */
class FiscalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * State of the current obvimex (error, status or success message).
     */
    val fiscalizedState = MutableLiveData<LoadingState>()

    /**
     * Titled operation state shown to the user.
     */
    val operationState = MutableLiveData<OperationState>()

    /**
     * Clears the temporary moves and starts the move task.
     */
    fun clearTempMoves() {
        // Tables are cleared before the sync task starts, so the task never sees stale temporary
        // moves.
        viewModelScope.launch(Dispatchers.IO) {
            TempMoveDatabase.getDefaultDatabase().clearAllTables()
            MoveSyncTask(true).execute()
        }
    }

    /**
     * Refiscalizes an invoice; a missing fiscal number and obvimex errors are reported as errors.
     */
    fun refiscalize(wrapper: MoveWrapper, fiscalNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (fiscalNumber.isNullOrEmpty()) {
                // On the main thread setValue delivers to active observers at once, so they see
                // Error and then Status("Failed"), in that order. The posted operationState
                // arrives later.
                launch(DispatcherProvider.main()) {
                    val string = DatalabVet.appContext.getString(R.string.error_missing_fiscal_number_refiscalize)
                    operationState.postValue(OperationState.Labeled("Error", LoadingState.Error(string)))
                    fiscalizedState.value = LoadingState.Error(string)
                    fiscalizedState.value = LoadingState.Status("Failed")
                }
                // Returns from the outer IO coroutine. The error launch above is its child, so it
                // still runs.
                return@launch
            }
            try {
                ObvimexService(
                    wrapper,
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData(),
                    AppDatabase.getDefaultDatabase().businessPremiseDao().get(),
                    true,
                    fiscalNumber,
                    Country.CROATIA,
                    true,
                    null
                ).fiscalize()
            } catch (error: BusinessError) {
                launch(DispatcherProvider.main()) {
                    operationState.postValue(OperationState.Labeled("Error", LoadingState.Error("${error.message}")))
                    fiscalizedState.value = LoadingState.Error("${error.message}")
                    fiscalizedState.value = LoadingState.Status("Failed")
                }
            } catch (error: RenletixError) {
                launch(DispatcherProvider.main()) {
                    operationState.postValue(OperationState.Labeled("Error", LoadingState.Error("${error.message}")))
                    fiscalizedState.value = LoadingState.Error("${error.message}")
                    fiscalizedState.value = LoadingState.Status("Failed")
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
                val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val businessPremise = AppDatabase.getDefaultDatabase().businessPremiseDao().get()
                // The new cash items are assigned to the copy, not to the wrapper passed in.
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
                val printTime = updatedWrapper.move?.adDateTimePrint
                val now = LocalDateTime.now()
                if (printTime == null) {
                    launch(DispatcherProvider.main()) {
                        onError("Datum ra?una nije postavljen")
                    }
                    return@launch
                }
                // Compares the calendar date only, not a 24-hour window, using the device's local
                // clock. An invoice printed at 23:50 is refused at 00:05 the next day.
                if (printTime.year != now.year || printTime.monthOfYear != now.monthOfYear
                    || printTime.dayOfMonth != now.dayOfMonth
                ) {
                    launch(DispatcherProvider.main()) {
                        onError("Promjena na?ina pla?anja nije vi\ufffde mogu?a - isteklo vrijeme (do 23:59 istog dana)")
                    }
                    return@launch
                }
                val setSubjDao = AppDatabase.getDefaultDatabase().setSubjDao()
                val receiver = setSubjDao.getByCode(updatedWrapper.move?.acReceiver)
                // The receiver's code is only sent for non-natural persons
                val receiverCode = if (receiver?.acNaturalPerson != "T" && receiver != null
                    && !receiver.acCode.isNullOrEmpty()
                ) {
                    receiver.acCode
                } else {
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
                    val renletixLib = fiscalizer.fiscalLib
                    // The ZKI is generated before fiscalize() and stored on the record. If
                    // renletixLib is null, acZIK becomes null.
                    obvimex.acZIK = renletixLib?.generateZKI(fiscalizer.invoice)
                    val rezultat = fiscalizer.fiscalize()
                    obvimex.acJIR = rezultat?.jir
                    // The barcode is built after fiscalize() from the invoice's ZKI, the company
                    // code and the invoice time.
                    obvimex.acBarcode = BarCodeDataCreator.getData(
                        fiscalizer.invoice.zki_code,
                        vetDetails.acCompamyCode,
                        fiscalizer.invoice.invoice_uts
                    )
                    // Without a JIR the status stays unchanged, but the obvimex record and
                    // the request log below are still saved.
                    if (rezultat?.jir != null) {
                        updatedWrapper.move?.acFiscStatus = FiscalStatusType.FOUR.fiscalStatus.toString()
                    }
                    saveObvimex(obvimex)
                    // Each attempt that returns from fiscalize() is logged as a new row with its
                    // raw request and response. A null result stores nulls.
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
                    launch(DispatcherProvider.main()) {
                        val string = DatalabVet.appContext.getString(R.string.invoice_obvimex_success)
                        fiscalizedState.postValue(LoadingState.Success(string))
                        onSuccess()
                    }
                } catch (error: BusinessError) {
                    // Library errors get their own handling. Any other exception, including DAO
                    // failures, falls through to the outer catch.
                    launch(DispatcherProvider.main()) {
                        fiscalizedState.postValue(LoadingState.Error(error.message.toString()))
                        onError(error.message ?: "Gre\ufffdka pri fiskalizaciji")
                    }
                } catch (error: RenletixError) {
                    launch(DispatcherProvider.main()) {
                        fiscalizedState.postValue(LoadingState.Error(error.message.toString()))
                        onError(error.message ?: "Gre\ufffdka pri fiskalizaciji")
                    }
                }
            } catch (error: Exception) {
                launch(DispatcherProvider.main()) {
                    fiscalizedState.postValue(LoadingState.Error(error.message.toString()))
                    onError(error.message ?: "Nepoznata gre\ufffdka")
                }
            }
        }
    }

    /**
     * Fiscalizes an invoice and hands the wrapper to [onFiscalized] on success.
     */
    fun fiscalize(wrapper: MoveWrapper, onFiscalized: (MoveWrapper) -> Unit) {
        // No try/catch here, so a obvimex failure never reaches fiscalizedState and
        // onFiscalized is not called.
        viewModelScope.launch(Dispatchers.IO) {
            ObvimexService(
                wrapper,
                AppDatabase.getDefaultDatabase().vetDetailsDao().getData(),
                AppDatabase.getDefaultDatabase().businessPremiseDao().get(),
                true,
                null,
                Country.CROATIA,
                true,
                null
            ).fiscalize()
            // The success state and callback run only after fiscalize() has returned without
            // throwing.
            launch(DispatcherProvider.main()) {
                val string = DatalabVet.appContext.getString(R.string.invoice_obvimex_success)
                fiscalizedState.postValue(LoadingState.Success(string))
                onFiscalized(wrapper)
            }
        }
    }

    /**
     * Updates the existing row. The record must already exist in the database.
     */
    private fun saveObvimex(obvimex: MoveObvimex) {
        AppDatabase.getDefaultDatabase().moveObvimexDao().update(obvimex)
    }

    /**
     * Always inserts, so repeated refiscalizations accumulate request rows.
     */
    private fun saveFiscalisationRequest(request: MoveFiscalisationRequestRoom) {
        AppDatabase.getDefaultDatabase().moveFiscalisationRequestDao().insert(request)
    }
}
