/*
 * Renders a treatment-only PDF for one treatment wrapper, with no move or invoice data. The
 * constructor sets inherited fields and the file name, then calls run(), which launches both
 * passes on GlobalScope, so construction returns before drawing ends. The first pass's recursive
 * run() launches the second pass as a new coroutine, which finishes with savePdf.
 */
package app.pdf

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil

class TreatmentReportTask(context: Context, treatmentWrapper: TreatmentWrapper,
                          room: SetSubjRoom?, vetDetailsRoom: VetDetailsRoom,
                          reportAction: PdfCreatorUtil.PdfAction) : ElrivioCertificatePage(), Runnable {

    init {
        this.context = context
        buyerSubject = room
        treatment = treatmentWrapper
        progress.addObserver(this)
        vetDetails = vetDetailsRoom
        reportType = PdfCreatorUtil.DocumentType.TREATMENT
        autoPaging = true
        printMode = reportAction
        updateTitle(PdfCreatorUtil.DocumentType.TREATMENT)
        // Reads vetDetails, so it must stay after that assignment; the name joins the elrivio
        // string resource with the treatment's formatted key.
        fileName = "${context.getString(R.string.elrivio)} ${treatmentWrapper.getNiceFormatedAcKey(vetDetails)}"
        run()
    }

    override fun run() {
        // GlobalScope.launch uses Dispatchers.Default, so drawing runs off the calling thread.
        GlobalScope.launch {
            startPdfDocument()
            setPaymentCompleted(true)
            drawCertificates()
            drawRepetitionCertificates()
            createDefaultPaint()
            pdfDocument!!.finishPage(pdfPage)
            // the first pass only counts the pages, the second one draws them with the known total
            if (autoPaging) {
                sectionIndex = pageNumber
                autoPaging = false
                run()
            } else {
                savePdf()
            }
        }
    }
}
