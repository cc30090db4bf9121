/*
 * Builds the same report task as saveBillRecord, but it is not a suspend function, writes no print
 * counter and does not switch dispatchers, so it runs on whatever thread calls it. The task is
 * chosen from the document mode and the wrapper's treatment data. Outside mode 1, the list branch
 * is gated only on treatmentData, unlike the suspend variant, which also requires
 * consolidatedTreatmentData. Each task's callback forwards to dispatchBillCallback.
 */
package si.ralsaren.vet.invoice

import app.pdf.InvoiceWithTreatmentListReportTask
import app.pdf.InvoiceWithTreatmentReportTask
import app.pdf.MoveInvoiceReportTask
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

/**
 * Starts the report task matching the current document mode and treatment data,
 * without touching the print counter.
 */
internal fun BillSwipeActivity.saveBillRecordAlt(
    subjectSafe: SetSubjRoom?,
    modeProvider: () -> Int,
    wrapper: MoveWrapper?,
    action: PdfCreatorUtil.PdfAction,
) {
    // Nothing is built when subjectSafe is null. Inside the block, it refers to the non-null
    // subject passed to each task.
    subjectSafe?.let {
        // modeProvider is invoked exactly once, and only value 1 selects the single-treatment
        // branch.
        if (modeProvider() == 1) {
            // A null wrapper makes this false, so MoveInvoiceReportTask receives the null wrapper.
            if (wrapper?.treatmentData != null) {
                InvoiceWithTreatmentReportTask(
                    this,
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
                // This task takes no treatment data or conversionValue; the named arguments and
                // trailing callback keep the parameter mapping explicit.
                MoveInvoiceReportTask(
                    this,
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
            // Only treatmentData is tested here, yet the task below is given
            // consolidatedTreatmentData.
            if (wrapper?.treatmentData != null) {
                InvoiceWithTreatmentListReportTask(
                    this,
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
                // When treatmentData is absent, both modes end in this same plain move report.
                MoveInvoiceReportTask(
                    this,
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
