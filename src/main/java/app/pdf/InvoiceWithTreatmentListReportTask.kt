/*
 * Builds an invoice PDF that also carries a list of treatments. The constructor copies its
 * arguments into state inherited from AnimalVaccinationSection and ends by calling run(), so
 * rendering happens synchronously while the object is being created. run() starts a document,
 * calls drawDocument, drawCertificates and drawElrivioRecords, and finishes the page. It then
 * repeats once with autoPaging off and calls savePdf. Every field that run() reads must be
 * assigned before that final call in init.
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

class InvoiceWithTreatmentListReportTask(
        context: Context,
        treatmentWrappers: MutableList<TreatmentWrapper>,
        the_move: MoveWrapper,
        owner: SetSubjRoom?,
        seller: SetSubjRoom?,
        moveCopyRoom: MoveCopyRoom?,
        vetDetailsRoom: VetDetailsRoom,
        taxes: List<TaxTypesRoom>,
        paymentMethodTypes: List<PaymentMethodsRoom>,
        reportAction: PdfCreatorUtil.PdfAction,
        invoiceType: DocumentType,
        retained: Boolean,
        copy: Boolean,
        nadzorniVeterinar:String,
        onFinished: ((Boolean, PdfCreatorUtil.PdfAction) -> Unit)?) :
        AnimalVaccinationSection(), Runnable {

    /**
     * Holds the copy flag that run() passes to drawDocument; it is null only until init assigns
     * it.
     */
    private var faktura: Boolean? = null
    private var supervising_veterinarian = ""

    init {
        this.context = context
        moveWrapper = the_move
        moveRoom = the_move.move
        buyerSubject = owner
        ownerSubject =seller
        // An empty list makes firstOrNull() return null and the !! throw NullPointerException, so
        // callers must pass at least one wrapper; the first one becomes treatment and the whole
        // list becomes treatments.
        treatment = treatmentWrappers.firstOrNull()!!
        treatments = treatmentWrappers
        this.moveCopyRoom = moveCopyRoom
        supervising_veterinarian = nadzorniVeterinar
        pages = the_move.moveItems
        progress.addObserver(this)
        vetDetails = vetDetailsRoom
        reportType = PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT
        autoPaging = true
        footerLines = taxes
        headerLines = paymentMethodTypes
        printMode = reportAction
        this.documentType = invoiceType
        updateTitle(PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT)
        this.onFinished = onFinished
        setRetained(retained)
        // Must stay before run(), which dereferences faktura with !!.
        this.faktura = copy
        run()
    }

    override fun run() {
        startPdfDocument()
        drawDocument(faktura!!, supervising_veterinarian)
        drawCertificates()
        drawElrivioRecords()
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)
        // the first pass only counts the pages, the second one draws them with the known total
        if (autoPaging) {
            // E.g. a first pass ending at pageNumber 3 stores 3 in sectionIndex; clearing
            // autoPaging makes the recursive call the last one.
            sectionIndex = pageNumber
            autoPaging = false
            run()
        } else {
            savePdf()
        }
    }
}
