package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil

/**
 * Otvara izvještaj recepta s PDF akcijom ispisa nakon spremanja.
 */
internal fun prescriptionPrintAction(
    fragment: AnimalDetailFragment,
    savedPrescription: AnimalsPrescriptionRoom
) {
    // Differs from the share path only in the PdfAction passed.
    fragment.openPrescriptionReportWithAction(savedPrescription, PdfCreatorUtil.PdfAction.PRINT)
}
