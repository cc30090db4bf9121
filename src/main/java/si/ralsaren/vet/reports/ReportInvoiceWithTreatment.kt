/*
 * Builds an invoice tied to one treatment, starting from the constructor. init passes the move,
 * owner, payer, treatment wrapper, tax and payment data and the options into the base report's
 * setters, registers with position_obs and calls run. run draws the invoice part, the two elrivio
 * parts and the footer and finishes the page; on the first pass it records getCurrentPage() with
 * setPageNumber and runs again, on the second it calls finishAndPrint.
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

class ReportInvoiceWithTreatment(
    context: Context,
    treatmentWrapper: TreatmentWrapper,
    the_move: MoveWrapper,
    selectedOwner: SetSubjRoom?,
    payer:SetSubjRoom?,
    moveCopy: MoveCopyRoom?,
    vetDetailsRoom: VetDetailsRoom,
    taxes: List<TaxTypesRoom>,
    paymentMethodTypes: List<PaymentMethodsRoom>,
    reportAction: ReportAction = ReportAction.NONE,
    invoiceType: DocumentType = DocumentType.INVOICE,
    basicReport: Boolean,
    isBigPractice: Boolean,
    nadzorniVeterinar: String = "",
    finishPrint: ((Boolean, ReportAction ) -> Unit)? = null) : BaseInvoiceTreatmentReport(), Runnable {

    var nadzorniVeterinar: String? = ""
    var isBigPractice: Boolean? = null

    init {
        setContext(context)
        setMoveWrapper(the_move)
        setThe_move(the_move.move)
        setSelectedOwner(selectedOwner)
        setPayerSubject(payer)
        setTreatmentWrapper(treatmentWrapper)
        this.nadzorniVeterinar = nadzorniVeterinar
        setMoveCopy(moveCopy)
        setArrayListMoveItems(the_move.moveItems)

        // The cast requires this object to be an Observer through its base class; otherwise it
        // throws ClassCastException.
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

        // run needs every value set above, so it is called last.
        run()
    }

    override fun run() {
        setupDocument()
        // Arguments are positional, isBigPractice then nadzorniVeterinar; both are assigned in
        // init before run, so the !! reads succeed.
        getInvoicePart(isBigPractice!!, nadzorniVeterinar!!)
        // The elrivio sections follow the invoice part. The footer is added last so it lands
        // on the page being finished.
        getElrivioPart()
        getRptElrivioPart()
        setPageFooter()

        document!!.finishPage(page)

        if (firstTimeRun){
            // firstTimeRun is true from init, so this branch runs once.
            setPageNumber(getCurrentPage())
            firstTimeRun=false
            run()
        }else{
            finishAndPrint()
        }
    }

}
