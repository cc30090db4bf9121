/*
 * Background WorkManager job that starts a coroutine on the IO dispatcher to read the stored
 * current year from the database, then starts a child coroutine on the default dispatcher that
 * reads today's year.
 */
package si.ralsaren.vet.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import si.ralsaren.vet.db_room.AppDatabase

class NewYearWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result = try {
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(DispatcherProvider.io()) {
            AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
            launch(DispatcherProvider.default()) {
                LocalDate.now().year
            }
        }
        // Success is returned as soon as the coroutine is launched, without waiting for it.
        // Exceptions thrown inside the coroutine never reach this catch.
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }
}
