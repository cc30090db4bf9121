/*
 * Upgrades schema 57 to 58 by creating tPA_LinkCalendarTreatment, a table of two nullable integers
 * with no primary key, so identical pairs can be stored more than once.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration57To58 {

    val migration = object : Migration(57,58) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE  IF NOT EXISTS tPA_LinkCalendarTreatment (" +
                "anCalendarQId INTEGER," +
                "anTreatmentQId INTEGER)")
        }
    }
}
