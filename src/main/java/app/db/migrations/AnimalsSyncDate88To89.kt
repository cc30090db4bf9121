/*
 * Changes no schema and only removes the stored animals sync-date preference, the same key the
 * 3-to-4 migration removes after rebuilding tVT_Animal.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val migration88To89 = object : Migration(88, 89) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val settings = PreferenceManager(DatalabVet.language)
        settings.deleteOfflinePref("SyncDateAnimalsRoom")
    }
}
