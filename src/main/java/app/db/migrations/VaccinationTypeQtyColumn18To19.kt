/*
 * Appends the nullable integer anQty to tVT_VaccinationType, where existing rows read NULL, then
 * removes the vaccination-types sync-date preference stored under its space-separated key.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val migration18To19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_VaccinationType ADD COLUMN anQty INTEGER")
        val settings = PreferenceManager(DatalabVet.language)
        settings.deleteOfflinePref("Sync date vaccination types room")
    }
}
