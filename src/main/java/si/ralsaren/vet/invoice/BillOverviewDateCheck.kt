package si.ralsaren.vet.invoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.invoice.helper.InvoiceAcKeyUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.koin.Threads

/**
 * Calculates the invoice AC key for the given document type and continues with the result on the UI thread.
 */
suspend fun CoroutineScope.checkBillOverviewDate(bill: DocumentType, fragment: TreatmentPaymentFragment) {
    // The key is computed in the caller's coroutine context, so this can run off the UI thread;
    // only the view update below is moved to Threads.UI.
    val either = InvoiceAcKeyUtil().calculateInvoiceAcKey(bill)
    // The job is launched in the receiver scope and not awaited, so this function can return
    // before the overview is shown.
    launch(Threads.UI) {
        showBillOverview(either, fragment, bill)
    }
}
