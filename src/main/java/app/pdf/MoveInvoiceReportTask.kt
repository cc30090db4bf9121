/*
 * Builds a plain invoice PDF for a move, without treatment sections. The constructor stores its
 * arguments in fields inherited from ElrivioCertificatePage and calls run(), which renders
 * synchronously in two passes. The first pass runs with autoPaging on; the second runs with it off
 * and ends in savePdf. Default arguments let callers omit the print action, the document type, the
 * supervising veterinarian and the callback.
 */
package app.pdf

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class MoveInvoiceReportTask(context: Context, the_move: MoveWrapper?,
                            selectedOwner: SetSubjRoom, seller: SetSubjRoom?, moveCopyRoom: MoveCopyRoom?,
                            vetDetailsRoom: VetDetailsRoom,
                            taxes: List<TaxTypesRoom>, paymentMethodTypes: List<PaymentMethodsRoom>,
                            reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
                            printActivity: AppCompatActivity? = null,
                            invoiceType: DocumentType = DocumentType.INVOICE,
                            insurance: Boolean,
                            copy: Boolean, nadzorniVeterinar:String="",
                            onFinished: ((Boolean, PdfCreatorUtil.PdfAction) -> Unit)? = null) : ElrivioCertificatePage(),
    Runnable {

    private var faktura: Boolean? = null
    private var supervising_veterinarian = ""
    init {
        this.context = context
        moveWrapper = the_move
        // the_move may be null; the safe calls then leave moveRoom here and pages below as null
        // instead of throwing.
        moveRoom = the_move?.move
        buyerSubject = selectedOwner
        ownerSubject =seller
        this.moveCopyRoom = moveCopyRoom
        supervising_veterinarian = nadzorniVeterinar
        pages = the_move?.moveItems
        progress.addObserver(this)
        vetDetails = vetDetailsRoom
        // reportType and the title are always INVOICE, even when the caller passes another
        // invoiceType, which is kept in documentType.
        reportType = PdfCreatorUtil.DocumentType.INVOICE
        printMode = reportAction
        autoPaging = true
        footerLines = taxes
        headerLines = paymentMethodTypes
        this.documentType = invoiceType
        updateTitle(PdfCreatorUtil.DocumentType.INVOICE)
        this.onFinished = onFinished
        setInsuranceEnabled(insurance)
        // Must precede run(), which reads faktura with !!.
        this.faktura = copy
        run()
    }

    override fun run() {
        startPdfDocument()
        // drawDocument is the only drawing call here, unlike the treatment variants, which add
        // certificate calls after it.
        drawDocument(faktura!!,supervising_veterinarian)
        createDefaultPaint()
        pdfDocument!!.finishPage(pdfPage)
        // the first pass only counts the pages, the second one draws them with the known total
        if (autoPaging) {
            // E.g. a first pass ending at pageNumber 4 stores 4 in sectionIndex before the final
            // pass.
            sectionIndex = pageNumber
            autoPaging = false
            run()
        } else {
            savePdf()
        }
    }
}
