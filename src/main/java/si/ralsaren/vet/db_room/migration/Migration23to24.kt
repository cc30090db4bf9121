/*
 * Upgrades from version 23 to 24 without running any SQL. It only passes "Sync date treatment head
 * room" to deleteOfflinePref on a PreferenceManager built from DatalabVet.appContext.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_23_24 = object : Migration(23, 24)  {
    override fun migrate(database: SupportSQLiteDatabase) {
        val prefs = PreferenceManager(DatalabVet.appContext)
        prefs.deleteOfflinePref("Sync date treatment head room")
    }
}
