package si.ralsaren.vet.invoice

import app.obvimex.InvoiceFlowStep

internal suspend fun billStateCoroutine(activity: BillSwipeActivity, state: InvoiceFlowStep) {
    if (activity.printAfterSave) {
        // Throws ClassCastException unless the state is a Print step whenever print-after-save is
        // set.
        val printState = state as InvoiceFlowStep.Print
        activity.printOrShare(printState.moveWrapper, printState.invoice, printState.vetDetailsRoom)
    } else {
        activity.billViewModel.finishPrinting()
    }
}
