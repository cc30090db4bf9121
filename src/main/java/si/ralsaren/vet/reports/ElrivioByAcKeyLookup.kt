/*
 * Suspend function object that returns the Elrivio treatment record stored locally under the given
 * acKey, or null straight away when the key is null.
 */
package si.ralsaren.vet.reports

import kotlinx.coroutines.CoroutineScope
import offline.network.OfflineRequestsDownload
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

internal class ElrivioByAcKeyLookup(
    private val acKey: String?,
    private val report: BaseInvoiceTreatmentReport,
) : suspend (CoroutineScope) -> TreatmentAnimalElrivioRoom? {

    override suspend operator fun invoke(scope: CoroutineScope): TreatmentAnimalElrivioRoom? =
        acKey?.let {
            // Runs before the database query on each non-null key, and its return value is
            // discarded; only the query result is returned.
            OfflineRequestsDownload(report.context).getTreatmentAnimalRptElrivioRoom()
            AppDatabase.getDefaultDatabase().treatmentAnimalElrivioModel()
                .getByAcKey(it)
        }
}
