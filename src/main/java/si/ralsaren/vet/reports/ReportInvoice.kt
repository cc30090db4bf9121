/*
 * Builds an invoice report as soon as it is constructed. The init block passes every constructor
 * value into the base report's setters, registers the object with position_obs, and calls run. run
 * lays out the document, the invoice part and the footer and finishes the page; the first pass
 * stores getCurrentPage() through setPageNumber and runs again, and the second pass calls
 * finishAndPrint.
 */
package si.ralsaren.vet.reports

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import java.util.Observer

import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

class ReportInvoice(
    context: Context,
    the_move: MoveWrapper?,
    selectedOwner: SetSubjRoom,
    payer:SetSubjRoom?,
    moveCopy: MoveCopyRoom?,
    vetDetailsRoom: VetDetailsRoom,
    taxes: List<TaxTypesRoom>,
    paymentMethodTypes: List<PaymentMethodsRoom>,
    reportAction: ReportAction = ReportAction.NONE,
    activity: AppCompatActivity? = null,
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
        setThe_move(the_move?.move)
        setSelectedOwner(selectedOwner)
        setPayerSubject(payer)
        setMoveCopy(moveCopy)
        this.nadzorniVeterinar = nadzorniVeterinar
        setArrayListMoveItems(the_move?.moveItems)

        // The cast requires this object to be an Observer through its base class; otherwise it
        // throws ClassCastException.
        position_obs.addObserver(this as Observer)

        setVetDetails(vetDetailsRoom)
        setReportType(ReportType.INVOICE)
        setReportAction(reportAction)
        setFirstTimeRun(true)
        setTaxTypes(taxes)
        setPaymentMethods(paymentMethodTypes)
        setInvoiceType(invoiceType)
        setFileName(ReportType.INVOICE)
        setFinishPrint(finishPrint)
        setBasicReport(basicReport)
        this.isBigPractice = isBigPractice

        // Every setter above must come first, since run reads the state they set.
        run()
    }

    override fun run() {
        setupDocument()
        // The !! reads hold because init assigns both properties before calling run.
        getInvoicePart(isBigPractice!!, nadzorniVeterinar = nadzorniVeterinar!!)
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
