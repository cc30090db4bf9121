package sync

import android.content.Context
import app.network.response.SyncScheduler

/**
 * Starts the send of what is left in the upload queue once a network connection is there, after
 * the queue screen has sent a request of its own.
 */
class SyncStarter(private val context: Context) {

    fun start() {
        SyncScheduler().startSync()
    }
}
