/*
 * Upgrades from 50 to 51 without changing any table structure: it deletes every calendar row and
 * then removes the stored calendar sync date.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_50_51: Migration = object : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM tVT_CalendarRoom")
        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        preferenceManager.deleteOfflinePref("Sync date calendar")
    }
}
