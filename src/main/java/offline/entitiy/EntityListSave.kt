package offline.entitiy

import de.greenrobot.event.EventBus

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.DataStorageSize
import si.ralsaren.vet.animals.StorageSize
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Checks the available storage for the already inserted entities and saves the sync time to preferences.
 * If there is not enough space, an event is posted instead.
 */
inline fun ArrayList<*>?.saveAllRoomEntitiesAndCheckStorageAndSaveSyncTime(syncTime: String, syncConstantValue: String, insertAll: Unit) {
    // A null or empty list returns at once, so no sync time is saved.
    if (this == null|| this.isEmpty()) return
    // Only the first element decides whether the storage check runs.
    if (this[0] is StorageSize) {
        val scan = DataStorageSize(this as ArrayList<out StorageSize>)
        // The sync time is saved only when space is available; otherwise an event is posted
        // instead.
        if (scan.isSpaceAvaliable()) {
            setSyncTimeInPreference(syncTime, syncConstantValue)
        }
        else EventBus.getDefault().post("No space available")
    } else {
        setSyncTimeInPreference(syncTime, syncConstantValue)
    }
}

fun setSyncTimeInPreference(syncTime: String, syncConstantValue: String) {
    val preferenceManager = PreferenceManager(DatalabVet.appContext)
    preferenceManager.setSyncPrefs(syncConstantValue, syncTime)
}
