/*
 * Gets the inseminator record for a key. It first calls getTreatmentAnimalRptElrivioRoom on an
 * offline requests helper built from the report context, then reads the row with that key locally.
 */
package si.ralsaren.vet.reports

import offline.network.OfflineRequestsDownload

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

suspend fun lookupRptInseminatorByKey(
    acKey: String?,
    report: BaseInvoiceTreatmentReport
): TreatmentAnimalRptElrivioRoom? {
    // This stays null for a null key, and then neither call runs.
    var inseminator: TreatmentAnimalRptElrivioRoom? = null
    if (acKey != null) {
        // Get inseminator
        val requestsTreatmentReports = OfflineRequestsDownload(
            report.context
        )
        requestsTreatmentReports.getTreatmentAnimalRptElrivioRoom()
        inseminator = AppDatabase.getDefaultDatabase().treatmentAnimalRptElrivioModel()
            .getByAcKey(acKey)
    }
    return inseminator
}
