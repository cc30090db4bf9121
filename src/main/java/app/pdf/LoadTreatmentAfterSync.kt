/*
 * Runs the insemination-report sync with the page's context, then loads the treatment record by
 * key. A null key returns null before any sync starts.
 */
package app.pdf

import app.sync.OfflineSyncManager
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

suspend fun LoadTreatmentAfterSync(treatmentKey: String?, page: ElrivioCertificatePage): TreatmentAnimalElrivioRoom? {
    treatmentKey ?: return null
    // Sync before loading the treatment
    val offlineSyncManager = OfflineSyncManager(context = page.context)
    offlineSyncManager.syncTreatmentAnimalRptInseminations()
    return AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getByKey(treatmentKey)
}
