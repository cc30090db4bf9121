/*
 * Records a print-count row for the invoice's acKey when the action is print, share or preview,
 * then switches to the main dispatcher and constructs one report task chosen by the document mode
 * and by which treatment data the wrapper carries. The counter write always happens before the
 * task is built, so it is recorded even when no task follows. Every task receives the same
 * activity state, namely subject, moveCopy, vetDetails, the barcode lists and the document flags.
 * Each task also receives a callback that forwards its result to dispatchBillCallback.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import app.pdf.InvoiceWithTreatmentListReportTask
import app.pdf.InvoiceWithTreatmentReportTask
import app.pdf.MoveInvoiceReportTask
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.PrintCounter
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Records the print counter for print, share and preview actions, then starts the report task
 * matching the current document mode and treatment data on the main dispatcher.
 */
internal suspend fun BillSwipeActivity.saveBillRecord(
    action: PdfCreatorUtil.PdfAction,
    wrapper: MoveWrapper?,
    selectedCopies: Int,
    subjectSafe: SetSubjRoom?,
    modeProvider: () -> Int,
) {
    // Any other action goes straight to building the report without writing to the counter table.
    if (action == PdfCreatorUtil.PdfAction.PRINT || action == PdfCreatorUtil.PdfAction.SHARE || action == PdfCreatorUtil.PdfAction.PREVIEW) {
        // A null wrapper, move or acKey skips the counter write silently, and the report step
        // still runs.
        wrapper?.move?.acKey?.let { acKey ->
            val repCnt = AppDatabase.getDefaultDatabase().printCounterDao()
            // The row count for this acKey picks insert or update: with no row yet and
            // selectedCopies = 2, one new PrintCounter holding 2 and the current time is inserted;
            // otherwise update is called with a freshly built PrintCounter carrying the same
            // values.
            val count = repCnt.count(acKey)
            if (count == 0) {
                repCnt.insert(listOf(PrintCounter(null, acKey, selectedCopies, LocalDateTime.now())))
            } else {
                repCnt.update(PrintCounter(null, acKey, selectedCopies, LocalDateTime.now()))
            }
        }
    }

    // The counter queries above run in the caller's coroutine context. Only the task construction
    // is moved to the main dispatcher, and this function resumes after that block returns.
    withContext(DispatcherProvider.main()) {
        // When subjectSafe is null no report task is created, even though the counter may already
        // have been written.
        subjectSafe?.let {
            // The mode is read once at this point, so a change made later by the provider does not
            // affect this call.
            if (modeProvider() == 1) {
                // If the wrapper is null this test is false, and the null wrapper is passed on to
                // MoveInvoiceReportTask in the else branch.
                if (wrapper?.treatmentData != null) {
                    InvoiceWithTreatmentReportTask(
                        this@saveBillRecord,
                        wrapper.treatmentData!!,
                        wrapper,
                        it,
                        subject,
                        moveCopy,
                        vetDetails,
                        barcodeList,
                        barcodeVetList,
                        action,
                        documentType,
                        invoiceMovedToOtherType,
                        hasToDownloadInvoice,
                        conversionValue,
                        { withoutDiskPermission, undAction ->
                            dispatchBillCallback(withoutDiskPermission, undAction)
                        },
                    )
                } else {
                    // This task takes no treatment data and no conversionValue, and its callback
                    // is the trailing lambda.
                    MoveInvoiceReportTask(
                        this@saveBillRecord,
                        wrapper,
                        it,
                        subject,
                        moveCopy,
                        vetDetails,
                        barcodeList,
                        barcodeVetList,
                        action,
                        documentType = documentType,
                        invoiceMovedToOtherType = invoiceMovedToOtherType,
                        hasToDownloadInvoice = hasToDownloadInvoice,
                    ) { withoutDiskPermission, undAction ->
                        dispatchBillCallback(withoutDiskPermission, undAction)
                    }
                }
            } else {
                // Outside mode 1, the list task is used only when both treatmentData and
                // consolidatedTreatmentData are present; if either is missing, the plain move
                // report below is used.
                if (wrapper?.treatmentData != null && wrapper.consolidatedTreatmentData != null) {
                    InvoiceWithTreatmentListReportTask(
                        this@saveBillRecord,
                        wrapper.consolidatedTreatmentData!!,
                        wrapper,
                        it,
                        subject,
                        moveCopy,
                        vetDetails,
                        barcodeList,
                        barcodeVetList,
                        action,
                        documentType,
                        invoiceMovedToOtherType,
                        hasToDownloadInvoice,
                        conversionValue,
                        { withoutDiskPermission, undAction ->
                            dispatchBillCallback(withoutDiskPermission, undAction)
                        },
                    )
                } else {
                    // This fallback is identical to the mode 1 fallback, so both modes produce the
                    // same plain report when treatment data is absent.
                    MoveInvoiceReportTask(
                        this@saveBillRecord,
                        wrapper,
                        it,
                        subject,
                        moveCopy,
                        vetDetails,
                        barcodeList,
                        barcodeVetList,
                        action,
                        documentType = documentType,
                        invoiceMovedToOtherType = invoiceMovedToOtherType,
                        hasToDownloadInvoice = hasToDownloadInvoice,
                    ) { withoutDiskPermission, undAction ->
                        dispatchBillCallback(withoutDiskPermission, undAction)
                    }
                }
            }
        }
    }
}
