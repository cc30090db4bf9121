/*
 * Room upgrade from 42 to 43. It adds a nullable TEXT column acFormula to tHE_SetItem and clears
 * the SyncDateIdentsRoom offline preference.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration42To43 {

    private val MIGRATION_42_43 = object : Migration(42, 43) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acFormula TEXT")
            // This runs after the ALTER, so if the column add throws, the preference is never
            // reached and stays in place.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("SyncDateIdentsRoom")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_42_43
        }
}
