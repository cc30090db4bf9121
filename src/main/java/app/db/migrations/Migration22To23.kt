/*
 * Room upgrade from 22 to 23 that runs no SQL. It only clears the SyncDateIdentsRoom offline
 * preference.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration22To23 {

    private val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This is the same key as in the 20→21 and 21→22 steps, so an install that upgrades
            // across all three clears it three times in a row.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("SyncDateIdentsRoom")


        }
    }

    val migration: Migration
        get() {
            return MIGRATION_22_23
        }
}
