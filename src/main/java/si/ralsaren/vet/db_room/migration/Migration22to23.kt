/*
 * Upgrades from version 22 to 23 without running any SQL. It only passes "SyncDateIdentsRoom" to
 * deleteOfflinePref, the same key used by the 20→21 and 21→22 migrations.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val prefs = PreferenceManager(DatalabVet.appContext)
        prefs.deleteOfflinePref("SyncDateIdentsRoom")
    }
}
