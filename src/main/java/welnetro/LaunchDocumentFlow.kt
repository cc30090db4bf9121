/*
 * Generates a key for the document type, then handles the result in a coroutine.
 */
package welnetro

import dispatchers.DispatcherProvider
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

fun TreatmentInvoiceFragment.launchDocumentFlow(scope: CoroutineScope, documentType: DocumentType) {
    val result = AcKeyGenerator().generateAcKey(documentType)
    // Only the result handling, which may open dialogs, moves to the main dispatcher.
    scope.launch(DispatcherProvider.main()) { handleDocumentResult(result, documentType) }
}
