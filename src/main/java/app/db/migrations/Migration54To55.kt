/*
 * Moves the database from version 54 to 55. Two treatment tables gain a breed column, the calendar
 * table is replaced by a new schema, a link table between calendar and animal ids is created, and
 * the calendar sync date preference is removed.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

abstract class Migration54To55 {
    companion object {
        val migration = object : Migration(54, 55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL DEFAULT '' lets SQLite add these columns to filled tables, and existing
                // rows get an empty string.
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemBullBreed TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemBullBreed TEXT NOT NULL DEFAULT ''")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_CalendarRoom_temp' ('anQId' INTEGER, 'adDate' TEXT, 'adDateStart' TEXT, 'adDateEnd' TEXT, 'anDuration' INTEGER, 'acStatus' TEXT, 'acSubject' TEXT, 'acNote' TEXT, 'acTitle' TEXT, 'anTaskTemplateQId' INTEGER,  PRIMARY KEY('anQId'))")
                // tVT_CalendarRoom is dropped without copying its rows, so the renamed table
                // starts empty.
                database.execSQL("DROP TABLE tVT_CalendarRoom")
                database.execSQL("ALTER TABLE tVT_CalendarRoom_temp RENAME TO tVT_CalendarRoom")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tPA_LinkCalendarAnimals' ('anCalendarQId' INTEGER, 'anAnimalQId' TEXT,  PRIMARY KEY('anCalendarQId', 'anAnimalQId'))")
                PreferenceManager(DatalabVet.appContext()).deleteOfflinePref("Sync date calendar")
            }
        }
    }
}
