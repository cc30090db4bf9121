package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Migration version 24 → 25
 * 
 * Resets the stored sync date for treatment animals (Room).
 */
internal object SyncTreatmentRoomDate {
    /** Migration object for 24→25 (sync date for treatment animal room). */
    val migration: Migration = object : Migration(24, 25) {
        // Runs no SQL. Only the stored sync date under this exact key is reset, outside the
        // migration's database work.
        override fun migrate(database: SupportSQLiteDatabase) {
            PreferenceManager(DatalabVet.getLanguage()).deleteOfflinePref("Sync date treatment animal room")
        }
    }
}
