/*
 * Upgrades from version 21 to 22 without changing any table. It only calls deleteOfflinePref with
 * the key "SyncDateIdentsRoom" on a PreferenceManager built from DatalabVet.appContext.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_21_22 = object : Migration(21, 22){
    override fun migrate(database: SupportSQLiteDatabase) {
        // forcing ident sync upgrading to 22 migration
        val prefs = PreferenceManager(DatalabVet.appContext)
        prefs.deleteOfflinePref("SyncDateIdentsRoom")
    }
}
