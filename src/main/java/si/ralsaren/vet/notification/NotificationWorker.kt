/*
 * A WorkManager worker that starts a coroutine on GlobalScope and reports success at once, without
 * waiting for that coroutine to finish.
 */
package si.ralsaren.vet.notification

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val channelId: String = "NotificationChannelID"

    override fun doWork(): Result {
        try {
            // launch returns without waiting, so doWork never blocks.
            GlobalScope.launch {

            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while launching, not ones inside the coroutine.
            return Result.failure()
        }
        return Result.success()
    }
}
