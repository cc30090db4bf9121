/*
 * Renders a treatment report PDF as soon as it is constructed. The init block copies its arguments
 * into inherited state and then calls run, which draws the report in a GlobalScope coroutine. The
 * first pass runs with autoPaging on. When that pass finishes, it stores pageNumber in
 * sectionIndex, turns autoPaging off and calls run again, and only that second pass saves the PDF.
 */
package app.pdf

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil

class PdfTreatmentReport(
    context: Context,
    treatmentWrapper: TreatmentWrapper,
    subject: SetSubjRoom?,
    vetDetailsRoom: VetDetailsRoom,
    reportAction: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
    fullPrint: Boolean = false,
    nadzorniVeterinar: String = ""
) : ElrivioCertificatePage(), Runnable {
    var supervisingVet: String = ""
        private set
    var includeDetails: Boolean? = null
        private set

    override fun run() {
        GlobalScope.launch {
            startPdfDocument()
            calculateTreatment(includeDetails!!, supervisingVet)
            drawCertificates()
            drawRepetitionCertificates()
            createDefaultPaint()
            pdfDocument!!.finishPage(pdfPage)
            if (autoPaging) {
                sectionIndex = pageNumber
                autoPaging = false
                this@PdfTreatmentReport.run()
            } else {
                savePdf()
            }
        }
    }

    /**
     * run must come last, because the coroutine reads includeDetails with !!, and includeDetails
     * is non-null only once fullPrint is assigned here.
     */
    init {
        this.context = context
        buyerSubject = subject
        this.treatment = treatmentWrapper
        progress.addObserver(this)
        this.vetDetails = vetDetailsRoom
        reportType = PdfCreatorUtil.DocumentType.TREATMENT
        autoPaging = true
        this.printMode = reportAction
        includeDetails = fullPrint
        supervisingVet = nadzorniVeterinar
        updateTitle(reportType)
        this.run()
    }
}
