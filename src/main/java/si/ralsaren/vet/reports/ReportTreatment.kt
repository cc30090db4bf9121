/*
 * Builds a treatment report PDF and prints it once it is constructed. init passes every setting to
 * the base report, subscribes to position_obs and calls run. run renders the treatment, Elrivio
 * and RptElrivio sections and the footer on a coroutine, in two passes in total.
 */
package si.ralsaren.vet.reports

import android.content.Context

import java.util.Observer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil

class ReportTreatment(
    context: Context,
    treatmentWrapper: TreatmentWrapper,
    selectedOwner: SetSubjRoom?,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
    isBigPractice: Boolean = false,
    nadzorniVeterinar: String = ""
) : Runnable, BaseInvoiceTreatmentReport() {

    var nadzorniVeterinar: String? = ""
    var isBigPractice: Boolean? = null

    /**
     * The base setters and both properties are set before run is called at the end, because run
     * reads them.
     */
    init {
        setContext(context)
        setSelectedOwner(selectedOwner)
        setTreatmentWrapper(treatmentWrapper)
        // The cast needs the base class to implement Observer.
        position_obs.addObserver(this as Observer)
        setVetDetails(vetDetailsRoom)
        setReportType(PdfCreatorUtil.DocumentType.TREATMENT)
        setFirstTimeRun(true)
        setReportAction(reportAction)
        this.isBigPractice = isBigPractice
        this.nadzorniVeterinar = nadzorniVeterinar
        setFileName(PdfCreatorUtil.DocumentType.TREATMENT)
        this.run()
    }

    override fun run() {
        GlobalScope.launch {
            setupDocument()
            // Both values come from init, so the !! assertions hold because init assigns non-null
            // arguments.
            getTreatmentPart(isBigPractice!!, nadzorniVeterinar!!)
            getElrivioPart()
            getRptElrivioPart()
            setPageFooter()
            document!!.finishPage(page)
            // The first pass only determines the page count; the report is then built again and printed.
            if (getFirstTimeRun()) {
                setPageNumber(currentPage)
                setFirstTimeRun(false)
                this@ReportTreatment.run()
            } else {
                finishAndPrint()
            }
        }
    }
}
