/*
 * Room upgrade from 21 to 22 that changes no tables. It only clears the SyncDateIdentsRoom offline
 * preference through a PreferenceManager built for DatalabVet.language.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration21To22 {

    private val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No SQL runs here, so the schema at version 22 matches the schema at version 21.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("SyncDateIdentsRoom")
        }
    }

    val migration: Migration
        get() {
            return MIGRATION_21_22
        }
}
