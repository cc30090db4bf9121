/*
 * WorkManager coroutine job that runs an offline sync on the IO dispatcher. It stops early when
 * auto-sync is blocked by a preference, and does nothing when no vet details are stored. Otherwise
 * it starts OfflineSyncManager only when the connection is judged good.
 */
package si.ralsaren.vet.network

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.pdf.layout.ConnectivityHelper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import app.sync.OfflineSyncManager

class OfflineWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * The getter returns the IO dispatcher, so doWork runs there.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    private val dispatcher = DispatcherProvider.io()

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // When the blockAutoSync flag is true, the job reports success without syncing. A
            // missing flag defaults to false, so sync proceeds.
            if (PreferenceManager(DatalabVet.getLanguage()).getBoolPrefs("blockAutoSync", false)) {
                return@coroutineScope Result.success()
            }
            val vetDetails =
                AppDatabase.getDatabase(applicationContext).vetDetailsDao().getAll()
            if (vetDetails.isEmpty()) {
                Result.success()
            } else {
                if (ConnectivityHelper.isConnectionGood(applicationContext)) {
                    try {
                        // Sync errors are swallowed, so a failed or skipped sync still yields
                        // success. Only errors from the preference or database reads reach the
                        // outer catch and return failure.
                        OfflineSyncManager(
                            applicationContext
                        ).startSync(true)
                    } catch (e: Exception) {

                    }
                }
                Result.success()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
