/*
 * Moves the database from version 77 to 78 by creating an empty tVT_SubjectCoFinancing table keyed
 * on anQld.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration77To78 {
    companion object {
        val migration = object : Migration(77, 78) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Most columns are NOT NULL without a default, so every insert must supply them.
                // Only anPercent, adValidFrom, adValidTo and acName may be left NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_SubjectCoFinancing' ('anQld' INTEGER NOT NULL, 'anSubjectQld' INTEGER NOT NULL, 'anIdentQld' INTEGER NOT NULL, 'anPercent' INTEGER, 'anValue' INTEGER NOT NULL, 'adValidFrom' TEXT, 'adValidTo' TEXT, 'abActive' INTEGER NOT NULL, 'adTimeIns' TEXT NOT NULL, 'anUserIns' INTEGER NOT NULL, 'adTimeChg' TEXT NOT NULL, 'anUserChg' INTEGER NOT NULL, 'acName' TEXT, PRIMARY KEY('anQld'))")
            }
        }
    }
}
