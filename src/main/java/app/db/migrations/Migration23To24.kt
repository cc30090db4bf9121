/*
 * Room upgrade from 23 to 24 that runs no SQL. It only clears an offline preference.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration23To24 {

    private val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Unlike the earlier steps, this clears the key "Sync date treatment head room" and
            // leaves SyncDateIdentsRoom untouched.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("Sync date treatment head room")
        }
    }

    val migration: Migration
        get() {
            return MIGRATION_23_24
        }
}
