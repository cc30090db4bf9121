/*
 * Upgrades from version 20 to 21 by adding the nullable INTEGER column anMaxRebate to tHE_SetItem.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_20_21 = object: Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anMaxRebate INTEGER")

        // After the schema change, calls deleteOfflinePref with the key "SyncDateIdentsRoom" on a
        // PreferenceManager built from DatalabVet.appContext.
        val prefs = PreferenceManager(DatalabVet.appContext)
        prefs.deleteOfflinePref("SyncDateIdentsRoom")
    }
}
