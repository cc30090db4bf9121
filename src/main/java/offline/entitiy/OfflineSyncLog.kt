package offline.entitiy

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Records the server time of a finished table download under that table's sync key, the key
 * OfflineRequestsDownload.getSyncModel reads for the next download (as setSyncTimeInPreference).
 */
object OfflineSyncLog {

    fun log(syncDate: String, key: String) {
        PreferenceManager(DatalabVet.appContext).setSyncPrefs(key, syncDate)
    }

    /** A response without a sync time leaves the stored time as it was. */
    fun saveSyncDate(datetime: String?, key: String) {
        if (datetime != null) {
            log(datetime, key)
        }
    }
}
