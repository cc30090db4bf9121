package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Migration version 50 → 51
 *
 * Deletes all rows from tVT_CalendarRoom and resets the calendar sync date.
 */
internal object ClearCalendarRoom {
    val migration: Migration = object : Migration(50, 51) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Removes every row but keeps the table and its schema. The calendar sync date is
            // reset afterwards.
            database.execSQL("DELETE FROM tVT_CalendarRoom")
            PreferenceManager(DatalabVet.getLanguage()).deleteOfflinePref("Sync date calendar")
        }
    }
}
