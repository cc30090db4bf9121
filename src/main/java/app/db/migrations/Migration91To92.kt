/*
 * Room upgrade from 91 to 92 that creates tVT_ClinicalExaminationNotes, with every column nullable
 * and anQId as the only primary key.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration91To92 {

    private val MIGRATION_91_92 = object : Migration(91, 92) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The raw string is passed as is, and its line breaks are ordinary whitespace to
            // SQLite. IF NOT EXISTS leaves an existing table with this name unchanged.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `tVT_ClinicalExaminationNotes` (
    `anQId` INTEGER,
    `anID` INTEGER,
    `acName` TEXT,
    `acNote` TEXT,
    `abIsActive` INTEGER,
    `adTimeIns` TEXT,
    `anUserIns` INTEGER,
    `adTimeChg` TEXT,
    `anUserChg` INTEGER,
    PRIMARY KEY(`anQId`)
)"""
            )
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_91_92
        }
}
