package app.network.response

import si.ralsaren.vet.network.WorkManagerHelper

/**
 * Puts the background syncs on WorkManagerHelper's queues: the periodic workers (the automatic
 * full sync, the vet's auto update, the new-year check) and the one-time send of the upload queue.
 */
class SyncScheduler {

    private val workManagerHelper = WorkManagerHelper()

    fun schedulePeriodic() {
        workManagerHelper.autoSyncAllDataWorkerQueue()
        workManagerHelper.autoUpdateWorkerQueue()
        workManagerHelper.newYearUpdateCheck()
    }

    /** The queued requests are sent once a network connection is there. */
    fun scheduleOnce() {
        workManagerHelper.intoWorkManagerOfflineQueue()
    }

    /** Called after a request was queued while the server could not be reached. */
    fun startSync() {
        scheduleOnce()
    }
}
