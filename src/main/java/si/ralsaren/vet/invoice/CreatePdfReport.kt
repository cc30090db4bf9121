package si.ralsaren.vet.invoice

import app.pdf.PdfTreatmentReport
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom

internal fun TreatmentSwipeActivity.createPdfReport(subjectRoom: SetSubjRoom?, vetDetails: VetDetailsRoom?, action: PdfCreatorUtil.PdfAction, isPrintReady: Boolean, supervisorName: String) {
    // Without a loaded treatment or vet details, no report is built and nothing happens.
    val local = treatmentWrapper ?: return
    PdfTreatmentReport(this, local, subjectRoom, vetDetails ?: return, action, isPrintReady, supervisorName)
}
