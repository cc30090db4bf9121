/*
 * Moves the schema from version 45 to 46 by creating tVT_CalendarRoom, keyed on anQId. Its dates
 * are stored as TEXT, and it has a nullable anDuration and references to a task template and an
 * animal.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_45_46: Migration = object : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_CalendarRoom' ('anQId' INTEGER, 'adDate' TEXT, 'adDateStart' TEXT, 'adDateEnd' TEXT, 'anDuration' INTEGER, 'acStatus' TEXT, 'acSubject' TEXT, 'acNote' TEXT, 'acTitle' TEXT, 'anTaskTemplateQId' INTEGER, 'anAnimalQId' INTEGER,  PRIMARY KEY('anQId'))")
    }
}
