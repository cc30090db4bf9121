/*
 * Room upgrade from 45 to 46 that creates the tVT_CalendarRoom table. A row holds date, start,
 * end, duration, status and text fields, plus task template and animal references.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration45To46 {

    private val MIGRATION_45_46 = object : Migration(45, 46) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only anQId is a key, and it aliases the rowid. anTaskTemplateQId and anAnimalQId are
            // plain integers with no foreign key, so nothing stops them from pointing at missing
            // rows. The date fields are TEXT, so their format is whatever writers store.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tVT_CalendarRoom' " +
                        "('anQId' INTEGER, " +
                        "'adDate' TEXT, " +
                        "'adDateStart' TEXT, " +
                        "'adDateEnd' TEXT, " +
                        "'anDuration' INTEGER, " +
                        "'acStatus' TEXT, " +
                        "'acSubject' TEXT, " +
                        "'acNote' TEXT, " +
                        "'acTitle' TEXT, " +
                        "'anTaskTemplateQId' INTEGER, " +
                        "'anAnimalQId' INTEGER, " +
                        " PRIMARY KEY('anQId'))"
            )
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_45_46
        }
}
