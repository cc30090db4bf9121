/*
 * Compares the device clock with values stored in the Room database: the last synced server time,
 * the current year and the latest fiscal history entry. Each check blocks the calling thread with
 * runBlocking until its query finishes, and it keeps no state between calls.
 */
package si.ralsaren.vet.time

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase

class TimeCheckController {

    companion object {
        private const val TIME_TOLERANCE_IN_MS = 2 * 60 * 60 * 1000L
        private const val TWO_HOURS_MILISECONDS = 2 * 60 * 60 * 1000L
    }

    fun checkTime(): Boolean = runBlocking {
        val lastServerTimeTask = async {
            val lastSync =
                AppDatabase.getDefaultDatabase().serverSyncDateTimeDao().getServerSyncDateTime()
            return@async lastSync?.currentServerTime
        }

        var lastServerTime: LocalDateTime? = lastServerTimeTask.await()

        val currentDeviceTime = LocalDateTime.now()

        // False only if device time plus two hours is still before server time; for example,
        // server 12:00 and device 9:30 gives 11:30, so false. With no stored time the result is
        // true.
        return@runBlocking !(lastServerTime != null && currentDeviceTime.plusMillis(
            TIME_TOLERANCE_IN_MS.toInt()
        ) < lastServerTime)
    }

    fun checkYear(): Boolean = runBlocking {
        val lastServerYearTask = async {
            AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
        }
        val lastServerYear: Int = lastServerYearTask.await()
        val currentDeviceYear = DateTime.now().year
        // The stored year is two-digit, so device year 2024 gives 24; true means the years differ.
        return@runBlocking (currentDeviceYear - 2000 != lastServerYear)
    }

    fun checkLastInvoiceTime(): Boolean = runBlocking {
        val lastInvoiceTime = async {
            AppDatabase.getDefaultDatabase().fiscalHistoryDao().getLatestFiscalHistory()
        }
        val lastInvoice = lastInvoiceTime.await()
        val currentDeviceTime = LocalDateTime.now()

        // False when the device clock is earlier than the newest invoice time; with no invoice or
        // no invoice time the check passes.
        return@runBlocking !(lastInvoice != null && lastInvoice.adLocalDateTime != null && currentDeviceTime < lastInvoice.adLocalDateTime)
    }
    fun openSettings(ctx: Context) {
        ctx.startActivity(Intent(android.provider.Settings.ACTION_DATE_SETTINGS))
    }

}
