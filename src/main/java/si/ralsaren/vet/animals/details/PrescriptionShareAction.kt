package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil

/**
 * Otvara izvještaj recepta s PDF akcijom dijeljenja nakon spremanja.
 */
internal fun prescriptionShareAction(
    fragment: AnimalDetailFragment,
    savedPrescription: AnimalsPrescriptionRoom
) {
    // Same report path as printing; only PdfAction.SHARE changes the result.
    fragment.openPrescriptionReportWithAction(savedPrescription, PdfCreatorUtil.PdfAction.SHARE)
}
