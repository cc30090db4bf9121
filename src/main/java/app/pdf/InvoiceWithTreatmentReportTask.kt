/*
 * Builds an invoice PDF for a single treatment. The constructor fills fields inherited from
 * ElrivioCertificatePage with the move, both parties, vet details, and the tax and payment-method
 * lists, then calls run(), so rendering runs synchronously during construction. run() calls
 * drawDocument, drawCertificates and drawRepetitionCertificates and finishes the page. It then
 * repeats once with autoPaging off and calls savePdf.
 */
package app.pdf

import android.content.Context
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class InvoiceWithTreatmentReportTask(
    context: Context,
    treatmentWrapper: TreatmentWrapper,
    the_move: MoveWrapper,
    owner: SetSubjRoom?,
    seller: SetSubjRoom?,
    moveCopyRoom: MoveCopyRoom?,
    vetDetailsRoom: VetDetailsRoom,
    taxes: List<TaxTypesRoom>, paymentMethodTypes: List<PaymentMethodsRoom>,
    reportAction: PdfCreatorUtil.PdfAction,
    invoiceType: DocumentType,
    insurance: Boolean,
    copy: Boolean,
    nadzorniVeterinar: String,
    onFinished: ((Boolean, PdfCreatorUtil.PdfAction) -> Unit)?
) : ElrivioCertificatePage(),
    Runnable {

    private var faktura: Boolean? = null
    private var supervising_veterinarian = ""

    init {
        this.context = context
        moveWrapper = the_move
        moveRoom = the_move.move
        buyerSubject = owner
        ownerSubject = seller
        treatment = treatmentWrapper
        supervising_veterinarian = nadzorniVeterinar
        this.moveCopyRoom = moveCopyRoom
        pages = the_move.moveItems
        progress.addObserver(this)
        vetDetails = vetDetailsRoom
        // reportType and the title are fixed to INVOICE_WITH_TREATMENT, while the caller's
        // invoiceType goes separately into documentType.
        reportType = PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT
        autoPaging = true
        footerLines = taxes
        headerLines = paymentMethodTypes
        printMode = reportAction
        this.documentType = invoiceType
        updateTitle(PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT)
        this.onFinished = onFinished
        // This variant takes an insurance flag for setInsuranceEnabled, where the list variant
        // calls setRetained instead.
        setInsuranceEnabled(insurance)
        this.faktura = copy
        // Last step of init: faktura, which run() dereferences with !!, and every other field that
        // run() reads are already assigned above.
        run()
    }

    override fun run() {
        startPdfDocument()
        drawDocument(faktura!!, supervising_veterinarian)
        drawCertificates()
        drawRepetitionCertificates()
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)
        // the first pass only counts the pages, the second one draws them with the known total
        if (autoPaging) {
            // E.g. pageNumber 2 after the first pass is kept in sectionIndex; the second pass then
            // takes the else branch and saves.
            sectionIndex = pageNumber
            autoPaging = false
            run()
        } else {
            savePdf()
        }
    }
}
