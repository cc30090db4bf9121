/*
 * Room upgrade from schema 20 to 21. It adds a nullable anMaxRebate column to tHE_SetItem, then
 * clears the SyncDateIdentsRoom offline preference.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration20To21 {

    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anMaxRebate INTEGER")
            // This runs after the ALTER, so the preference is only cleared once the column has
            // been added without an exception.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("SyncDateIdentsRoom")

        }
    }
    val migration: Migration
        get() {
            return MIGRATION_20_21
        }
}
