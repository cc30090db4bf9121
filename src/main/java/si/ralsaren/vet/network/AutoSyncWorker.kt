/*
 * WorkManager worker that starts a quick offline sync in the background. It finishes with success
 * without syncing in three cases: the blockAutoSync preference is true, the connection check
 * fails, or OfflineSyncManager reports a sync already in progress. Only an exception gives
 * failure, which WorkManager does not retry.
 */
package si.ralsaren.vet.network

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.pdf.layout.ConnectivityHelper

import dispatchers.DispatcherProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

import si.ralsaren.vet.misc.userprefs.PreferenceManager

import si.ralsaren.vet.activities.DatalabVet

import app.sync.OfflineSyncManager

class AutoSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val dispatcher = DispatcherProvider.io()

    /**
     * Overriding coroutineContext makes doWork run on the dispatcher from DispatcherProvider.io()
     * rather than the default one.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope try {

            val sharedPreferences = PreferenceManager(DatalabVet.getLanguage())
            val blockedAutosync = sharedPreferences.getBoolPrefs("blockAutoSync", false)

            if (blockedAutosync) {
                return@coroutineScope Result.success()
            }

            if (ConnectivityHelper.isConnectionGood(applicationContext)) {
                Log.d("AutoSyncWorker", "Getting all data automatically")
                // sync all data automatically unless a sync is already running
                val syncManager = OfflineSyncManager(applicationContext)
                if (!syncManager.isSyncInProgress()) {
                    syncManager.runQuickSync(true)
                }
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
