/*
 * Re-fiscalizes a move after replacing its receiver and third-party payer with the given subject
 * code, and stores the identifiers the fiscal service returns. Guards run first: the move must
 * already have an obvimex record and a print date, and that date must be today. ObvimexService
 * computes the ZKI and fiscalizes. The JIR and barcode go onto the first obvimex record, which is
 * posted to the view model along with a request log. Results reach the caller through onError or
 * onSuccess, launched on the main dispatcher. Errors the view model classes as already fiscalized
 * count as success.
 */
package app.obvimex

import android.util.Log
import welnetro.ObvimexService
import dispatchers.DispatcherProvider
import app.logging.Logger
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.BarCodeDataCreator
import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.model.FiscalStatusType

suspend fun CoroutineScope.fiscalizeMoveCoroutine(
    wrapper: MoveWrapper,
    subjectCode: String,
    viewModel: FiscalViewModel,
    onError: (String) -> Unit,
    onSuccess: (MoveWrapper) -> Unit
) {
    try {
        val appDatabase = AppDatabase.getDefaultDatabase()
        val vetDetailsRoom = appDatabase.vetDetailsDao().getData()
        val businessPremiseRoom = appDatabase.businessPremiseDao().getFirst()

        // These assignments change the wrapper in memory before any guard runs. Only the JIR
        // branch below writes the move to the database.
        wrapper.move?.acReceiver = subjectCode
        wrapper.treatmentData?.treatmentHeadRoom?.acSubject = subjectCode
        wrapper.treatmentData?.treatmentHeadRoom?.acPrsn3 = subjectCode
        wrapper.treatmentData?.treatmentHeadRoom?.abIsPayerPrsn3 = true

        // A new subject is accepted only if a obvimex record already exists. Only the first
        // record is reused.
        if (wrapper.moveObvimex.isEmpty()) {
            // The callback is launched in the receiver scope on the main dispatcher. The return
            // then ends this function without waiting for it, and printState is left untouched on
            // these guard failures.
            launch(DispatcherProvider.main()) {
                onError("Račun nije fiskaliziran - promjena subjekta nije moguća")
            }
            return
        }

        val moveObvimex = wrapper.moveObvimex[0]

        val advanceInvoiceDate = wrapper.move?.adDateTimePrint
        val currentDate = LocalDateTime.now()

        val allowToSplit = true

        if (advanceInvoiceDate == null) {
            launch(DispatcherProvider.main()) {
                onError("Datum računa nije postavljen")
            }
            return
        }

        // Only the calendar day is compared, not the time of day. A move printed at 23:59 is
        // rejected when this runs at 00:01 the next day.
        if (advanceInvoiceDate.year != currentDate.year ||
            advanceInvoiceDate.monthOfYear != currentDate.monthOfYear ||
            advanceInvoiceDate.dayOfMonth != currentDate.dayOfMonth
        ) {
            launch(DispatcherProvider.main()) {
                onError(DatalabVet.language.getString(R.string.subject_change_time_expired))
            }
            return
        }

        val setSubjRoom = appDatabase.setSubjectDao().getOwnerByAcSubject(subjectCode)
        // A tax code is passed only for a subject found by code whose acNaturalPerson is not "T"
        // and whose acCode is non-empty. A missing subject or a natural person gives null.
        val ozPar = if (setSubjRoom != null && setSubjRoom.acNaturalPerson != "T" && !setSubjRoom.acCode.isNullOrEmpty()) {
            setSubjRoom.acCode
        } else {
            null
        }

        val obvimexService = ObvimexService(
            wrapper, vetDetailsRoom, businessPremiseRoom,
            true, ozPar, Country.CROATIA,
            allowToSplit, null
        )
        // The ZKI is generated before fiscalize() is called. It stays null if the service has no
        // fiscalLib.
        moveObvimex.acZIK = obvimexService.fiscalLib?.generateZKI(obvimexService.invoice)

        val rezultat: Rezultat? = obvimexService.fiscalize()
        moveObvimex.acJIR = rezultat?.jir

        // The barcode is built from the invoice's own zki_code and invoice_uts, not from the acZIK
        // value set above.
        moveObvimex.acBarcode = BarCodeDataCreator.getData(
            obvimexService.invoice.zki_code,
            vetDetailsRoom.acCompamyCode,
            obvimexService.invoice.invoice_uts
        )

        // The move status and obvimex row are saved only when a JIR came back. The posting
        // and request log below run either way.
        if (rezultat?.jir != null) {
            wrapper.move?.acFiscStatus = (FiscalStatusType.FOUR.fiscalStatus).toString()
            wrapper.move?.let { appDatabase.moveDao().insertMove(it) }
            appDatabase.moveObvimexDao().insert(moveObvimex)
        }

        viewModel.postMoveObvimex(moveObvimex)

        // Both request and response are null when fiscalize() returned no result. The log is still
        // posted.
        val moveFiscalisationRequestRoom = MoveFiscalisationRequestRoom(
            null, wrapper.move?.acKey, LocalDateTime.now(),
            rezultat?.request, rezultat?.response,
            null, 1
        )
        viewModel.postFiscalisationRequest(moveFiscalisationRequestRoom)

        // The success path runs only when fiscalize() returned a JIR.
        launch(DispatcherProvider.main()) {
            if (rezultat?.jir == null) {
                // printState is set before onError, so observers see the error state first.
                viewModel.printState.setValue(InvoiceFlowState.ErrorState("Greška pri fiskalizaciji"))
                onError("Greška pri fiskalizaciji")
                return@launch
            }
            viewModel.printState.setValue(
                InvoiceFlowState.SuccessState(DatalabVet.language.getString(R.string.invoice_obvimex_success))
            )
            onSuccess(wrapper)
        }

    } catch (e: BusinessError) {
        // A message matching "already fiscalized" is reported as success, but nothing is saved to
        // the database in this branch.
        if (viewModel.isAlreadyFiscalizedError(e.message)) {
            launch(DispatcherProvider.main()) {
                viewModel.printState.setValue(
                    InvoiceFlowState.SuccessState(DatalabVet.language.getString(R.string.invoice_obvimex_success))
                )
                onSuccess(wrapper)
            }
        } else {
            val response = e.rezultat?.response
            // The message extracted from the service response is preferred. If it is empty, the
            // exception message is used, then a fixed text.
            var errorMessage = viewModel.extractObvimexErrorMessage(response, e.message)
            if (errorMessage.isEmpty()) {
                errorMessage = e.message ?: "Greška pri fiskalizaciji"
            }
            Logger.error(e, "Obvimex failed: $errorMessage")
            Log.e("FiscalDebug", "Obvimex failed: $errorMessage", e)
            launch(DispatcherProvider.main()) {
                viewModel.printState.setValue(InvoiceFlowState.ErrorState(errorMessage))
                onError(errorMessage)
            }
        }
    } catch (e: RenletixError) {
        if (viewModel.isAlreadyFiscalizedError(e.message)) {
            launch(DispatcherProvider.main()) {
                viewModel.printState.setValue(
                    InvoiceFlowState.SuccessState(DatalabVet.language.getString(R.string.invoice_obvimex_success))
                )
                onSuccess(wrapper)
            }
        } else {
            launch(DispatcherProvider.main()) {
                // When the message is null, printState shows the text "null", while onError
                // receives the fixed fallback.
                viewModel.printState.setValue(InvoiceFlowState.ErrorState(e.message.toString()))
                onError(e.message ?: "Greška pri fiskalizaciji")
            }
        }
    } catch (e: Exception) {
        // This catches any other exception, including database failures in the guards above, and
        // applies the same already-fiscalized check.
        if (viewModel.isAlreadyFiscalizedError(e.message)) {
            launch(DispatcherProvider.main()) {
                viewModel.printState.setValue(
                    InvoiceFlowState.SuccessState(DatalabVet.language.getString(R.string.invoice_obvimex_success))
                )
                onSuccess(wrapper)
            }
        } else {
            launch(DispatcherProvider.main()) {
                viewModel.printState.setValue(InvoiceFlowState.ErrorState(e.message.toString()))
                onError(e.message ?: "Nepoznata greška")
            }
        }
    }
}
