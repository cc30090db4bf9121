/*
 * Deletes the given animal ids from the local Room database, then, on Main, stores the sync
 * date-time under the label and reports the label finished to the manager.
 */
package app.sync

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager

internal class DeleteAnimals(
    private val manager: OfflineSyncManager,
    private val acIds: List<Int>,
    private val label: String,
    private val helper: ResponseHelper
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Log.d(manager.getLogTag(), "getDeletedAnimals: deleting acIds=$acIds from Room")
        val db = AppDatabase.getDefaultDatabase()
        db.animalDao().deleteByIds(acIds.map { it.toLong() })
        withContext(Dispatchers.Main) {
            // The preference is written before the notification, so the saved date is in place
            // when the manager hears the label finished.
            PreferenceManager(DatalabVet.getLanguage()).setStringPrefs(label, helper.getSyncDateTime())
            manager.notifyRequestFinished(label)
        }
    }
}
