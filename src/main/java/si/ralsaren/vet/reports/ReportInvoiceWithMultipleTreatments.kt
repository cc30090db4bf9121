/*
 * Builds an invoice that covers several treatments, starting from the constructor. init hands the
 * arguments to the base report's setters, with the first treatment wrapper set as the single
 * wrapper and the full list kept alongside, registers with position_obs and calls run. Each run
 * pass lays out the invoice part, the two elrivio parts and the footer, then finishes the page;
 * the first pass records getCurrentPage() through setPageNumber and repeats, the second calls
 * finishAndPrint.
 */
package si.ralsaren.vet.reports

import android.content.Context

import java.util.Observer

import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class ReportInvoiceWithMultipleTreatments(
    context: Context,
    treatmentWrappers: List<TreatmentWrapper>,
    the_move: MoveWrapper,
    selectedOwner: SetSubjRoom?,
    payer: SetSubjRoom?,
    moveCopy: MoveCopyRoom?,
    vetDetailsRoom: VetDetailsRoom,
    taxes: List<TaxTypesRoom>,
    paymentMethodTypes: List<PaymentMethodsRoom>,
    reportAction: ReportAction = ReportAction.NONE,
    invoiceType: DocumentType = DocumentType.INVOICE,
    basicReport: Boolean,
    isBigPractice: Boolean,
    finishPrint: ((Boolean, ReportAction ) -> Unit)? = null) : BaseInvoiceMultipleTreatmentsReport(), Runnable {

    var isBigPractice: Boolean? = null

    init {
        setContext(context)
        setMoveWrapper(the_move)
        setThe_move(the_move.move)
        setSelectedOwner(selectedOwner)
        setPayerSubject(payer)
        // An empty treatmentWrappers list makes firstOrNull() return null and !! throw
        // NullPointerException, so at least one treatment is required.
        setTreatmentWrapper(treatmentWrappers.firstOrNull()!!)
        setMultipleTreatmentWrappers(treatmentWrappers)
        setMoveCopy(moveCopy)
        setArrayListMoveItems(the_move.moveItems)

        position_obs.addObserver(this as Observer)

        setVetDetails(vetDetailsRoom)
        setReportType(ReportType.INVOICE_WITH_TREATMENT)
        setFirstTimeRun(true)
        setTaxTypes(taxes)
        setPaymentMethods(paymentMethodTypes)
        setReportAction(reportAction)
        setInvoiceType(invoiceType)
        setFileName(ReportType.INVOICE_WITH_TREATMENT)
        setFinishPrint(finishPrint)
        setBasicReport(basicReport)
        this.isBigPractice = isBigPractice

        // Building and printing happen inside the constructor, after all state above is set.
        run()
    }

    override fun run() {
        setupDocument()
        // Only isBigPractice is passed; the other getInvoicePart parameters keep their defaults.
        getInvoicePart(isBigPractice = isBigPractice!!)
        getElrivioPart()
        getRptElrivioPart()
        setPageFooter()

        document!!.finishPage(page)

        if (firstTimeRun){
            setPageNumber(getCurrentPage())
            firstTimeRun=false
            run()
        }else{
            finishAndPrint()
        }
    }
}
