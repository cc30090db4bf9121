/*
 * Upgrades from version 18 to 19 by adding the nullable INTEGER column anQty to
 * tVT_VaccinationType, then calling deleteOfflinePref with the key "Sync date vaccination types
 * room".
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_VaccinationType ADD COLUMN anQty INTEGER")
        // The PreferenceManager is built from DatalabVet.appContext, so that context must already
        // be set when Room runs this migration.
        val prefs = PreferenceManager(DatalabVet.appContext)
        prefs.deleteOfflinePref("Sync date vaccination types room")
    }
}
