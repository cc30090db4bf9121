/*
 * Upgrades from 54 to 55: adds non-null bull breed columns to the two Elrivio treatment tables,
 * rebuilds tVT_CalendarRoom, creates a calendar-to-animal link table and removes the stored
 * calendar sync date.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_54_55: Migration = object : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows take the declared default, since SQLite rejects an added NOT NULL column
        // without one.
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemBullBreed TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemBullBreed TEXT NOT NULL DEFAULT ''")

        // Recreate the calendar table with an INTEGER 'anQId' primary key
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_CalendarRoom_temp' ('anQId' INTEGER, 'adDate' TEXT, 'adDateStart' TEXT, 'adDateEnd' TEXT, 'anDuration' INTEGER, 'acStatus' TEXT, 'acSubject' TEXT, 'acNote' TEXT, 'acTitle' TEXT, 'anTaskTemplateQId' INTEGER,  PRIMARY KEY('anQId'))")
        // No rows are copied into the new table before this drop, so the calendar ends up empty;
        // the drop has to come before the rename, which would otherwise clash with the existing
        // name.
        database.execSQL("DROP TABLE tVT_CalendarRoom")
        database.execSQL("ALTER TABLE tVT_CalendarRoom_temp RENAME TO tVT_CalendarRoom")

        // Table linking calendar entries to animals
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tPA_LinkCalendarAnimals' ('anCalendarQId' INTEGER, 'anAnimalQId' TEXT,  PRIMARY KEY('anCalendarQId', 'anAnimalQId'))")

        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        preferenceManager.deleteOfflinePref("Sync date calendar")
    }
}
