/*
 * Room upgrade from 92 to 93 that creates tVT_SetDocText, with every column nullable and anQId as
 * the only primary key.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration92To93 {

    private val MIGRATION_92_93 = object : Migration(92, 93) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Names are quoted with backticks here, while older steps use single quotes; SQLite
            // accepts both as identifiers in this statement. As a single INTEGER key column, anQId
            // aliases the rowid.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `tVT_SetDocText` (
    `anQId` INTEGER,
    `acStatement` TEXT,
    `adTimeIns` TEXT,
    `anUserIns` INTEGER,
    `adTimeChg` TEXT,
    `anUserChg` INTEGER,
    `acName` TEXT,
    `acDesc` TEXT,
    `acActive` TEXT,
    `acEDocument` TEXT,
    PRIMARY KEY(`anQId`)
)"""
            )
        }
    }

    val migration: Migration
        get() {
            return MIGRATION_92_93
        }
}
