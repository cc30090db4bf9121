/*
 * Moves the schema from 76 to 77 by creating tVT_SetFiscalCounter with anQId as its primary key.
 * IF NOT EXISTS leaves any existing table of that name untouched.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 76 → 77
 *
 * Creates the tVT_SetFiscalCounter table.
 */
internal object CreateSetFiscalCounterTable {
    /** Migration object for 76→77 (creates tVT_SetFiscalCounter). */
    val migration: Migration = object : Migration(76, 77) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // anStartFrom, adTimeChg and anUserChg are the only nullable columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_SetFiscalCounter' ('anQId' INTEGER NOT NULL, 'anYear' INTEGER NOT NULL, 'anType' INTEGER NOT NULL, 'anStartFrom' INTEGER, 'adTimeIns' TEXT NOT NULL, 'anUserIns' INTEGER NOT NULL, 'adTimeChg' TEXT, 'anUserChg' INTEGER, PRIMARY KEY('anQId'))")
        }
    }
}
