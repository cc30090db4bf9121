package si.ralsaren.vet.invoice

import app.printer.InvoiceParams

/**
 * Passes every argument unchanged to sendAnimalTreatment.
 */
internal suspend fun resumeTreatmentCoroutine(
    activity: TreatmentSwipeActivity,
    invoiceParams: InvoiceParams,
    forceUpdate: Boolean,
    action: InvoicePdf.PdfAction,
    sendAct: Boolean
) {
    activity.sendAnimalTreatment(
        invoiceParams,
        forceUpdate,
        action,
        sendAct
    )
}
