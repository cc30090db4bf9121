/*
 * Declares an abstract PDF creator base that is both a Runnable and an Observer, with nested enums
 * naming what to do with a finished PDF and which kind of document it holds.
 */
package si.ralsaren.vet.invoice

import java.util.Observer

/**
 * Base class for PDF creation.
 */
abstract class PdfCreatorUtil : Runnable, Observer {
    enum class PdfAction {
        PREVIEW,
        SHARE,
        PRINT,
        NONE
    }

    enum class DocumentType {
        INVOICE,
        TREATMENT,
        INVOICE_WITH_TREATMENT,
        CASH_REGISTER,
        STICKERS,
        REGISTER_CLOSE,
        UNKNOWN,
        CONSOLIDATED_TREATMENT,
        INVOICE_WITH_CONSOLIDATED_TREATMENT,
        PRESCRIPTION,
        DELIVERY
    }

    companion object {
        private const val TAG = "PDFCreatorUtil"
        val version = 2
    }
}
