/*
 * Schedules background jobs through WorkManager, and every job here runs only while the device has
 * a network connection. One method queues a single run of OfflineWorker. The other three each
 * register a periodic worker at 15-minute intervals, which is WorkManager's minimum, under its own
 * unique name. The methods share no state and can be called in any order.
 */
package si.ralsaren.vet.network

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class WorkManagerHelper {
    fun intoWorkManagerOfflineQueue() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val connectionWork =
            OneTimeWorkRequest.Builder(OfflineWorker::class.java)
                .setConstraints(constraints)
                .addTag("offlineRequest")
                .build()
        // This is a plain enqueue rather than unique work, so each call adds one more one-time
        // request tagged offlineRequest that waits for connectivity.
        WorkManager.getInstance().enqueue(connectionWork)
    }

    fun newYearUpdateCheck() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val recurringNewYearCheck =
            PeriodicWorkRequest.Builder(NewYearWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // With KEEP, calling this again while YearChecker is already scheduled leaves the existing
        // job and its timing untouched instead of adding a duplicate.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "YearChecker",
            ExistingPeriodicWorkPolicy.KEEP,
            recurringNewYearCheck
        )
    }

    fun autoUpdateWorkerQueue() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val reccurringAutoUpdate =
            PeriodicWorkRequest.Builder(AutoUpdateWorker::class.java, 15, TimeUnit.MINUTES)
                .addTag("AutoUpdateVetWorker")
                .setConstraints(constraints)
                .build()

        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "AutoUpdate",
            ExistingPeriodicWorkPolicy.KEEP,
            reccurringAutoUpdate
        )
    }

    fun autoSyncAllDataWorkerQueue() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val autoSyncUpdate =
            PeriodicWorkRequest.Builder(AutoSyncWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("autoSyncRequest")
                .build()

        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "AutoSync",
            ExistingPeriodicWorkPolicy.KEEP,
            autoSyncUpdate
        )
    }
}
