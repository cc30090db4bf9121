/*
 * Passes the invoice parameters, update flag, PDF action and send flag unchanged to the activity's
 * sendAnimalTreatment.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.printer.PrintingAction as InvoiceParams

internal suspend fun resumeTreatmentCoroutine(
    activity: TreatmentSwipeActivity,
    invoiceParams: InvoiceParams,
    forceUpdate: Boolean,
    action: PdfCreatorUtil.PdfAction,
    sendAct: Boolean
) {
    activity.sendAnimalTreatment(
        invoiceParams,
        forceUpdate,
        action,
        sendAct
    )
}
