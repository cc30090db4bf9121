/*
 * Moves the schema from version 42 to 43 by adding a nullable acFormula column to tHE_SetItem and
 * then removing the idents sync-date preference.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_42_43: Migration = object : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acFormula TEXT")
        // Reset sync date for idents
        val prefManagerNew = PreferenceManager(DatalabVet.getAppContext())
        // This call comes after the ALTER, so it runs only if that statement succeeded.
        prefManagerNew.deleteOfflinePref("SyncDateIdentsRoom")
    }
}
