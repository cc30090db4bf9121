/*
 * Moves the database from version 31 to 32 by creating tVT_AnimalOwnerGmid, an empty table of
 * nullable columns keyed on anQId.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration31To32 {
    companion object {
        val migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves an existing table of that name untouched, so the statement
                // does not fail if it runs again.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_AnimalOwnerGmid'(" +
                        "'anQId' INTEGER ," +
                        "'acSubject' TEXT, " +
                        "'acGmid' TEXT , " +
                        "'acAddress' TEXT, " +
                        "'acPost' TEXT, " +
                        "'acContact' TEXT, " +
                        "'acActive' TEXT, " +
                        "'acNote' TEXT,  " +
                        "PRIMARY KEY('anQId'))")
            }
        }
    }
}
