package sync

import android.content.Context
import app.sync.OfflineSyncManager

/**
 * Sends the upload queue now, from the developer screen's "run offline sync".
 */
class SyncController(private val context: Context) {

    fun start() {
        OfflineSyncManager(context).startSync()
    }
}
