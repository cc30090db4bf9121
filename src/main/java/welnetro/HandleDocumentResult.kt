/*
 * Routes a key-generation result: a Left opens the settings dialog, passing false only for
 * warnings, while a Right stores the key in ownerAcKey and then saves the document type.
 */
package welnetro

import arrow.core.Either
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import app.vet.ui.StatusMessage

internal fun TreatmentInvoiceFragment.handleDocumentResult(
    result: Either<StatusMessage, String>,
    documentType: DocumentType
) = when (result) {
    is Either.Left -> when (result.value) {
        is StatusMessage.WarningMessage -> showSettingsDialogOf(false)
        is StatusMessage.ErrorMessage -> showSettingsDialogOf(true)
        is StatusMessage.InfoMessage -> showSettingsDialogOf(true)
    }
    is Either.Right -> {
        ownerAcKey = result.value
        saveDocumentType(documentType)
    }
}
