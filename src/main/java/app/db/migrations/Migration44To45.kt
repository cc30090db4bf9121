/*
 * Room upgrade from 44 to 45. It creates two tables, tVT_AnimalTypeOrientation and
 * tvt_LinkItemToVet, and adds anOrientationQId to tVT_Animal and acClassif2 to tHE_SetItem. The
 * four statements run in order within one migrate call, and Room runs that call inside the upgrade
 * transaction, so a failure in any statement aborts the whole upgrade.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration44To45 {

    private val MIGRATION_44_45 = object : Migration(44, 45) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every column is nullable and anQId alone is the key. As a single INTEGER key column
            // it aliases the rowid, so an insert with a null anQId receives the next rowid.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tVT_AnimalTypeOrientation' " +
                        "('anDataFormType' INTEGER, " +
                        "'acOrientationKey' TEXT, " +
                        "'acOrientation' TEXT, " +
                        "'abIsActive' INTEGER, " +
                        "'anQId' INTEGER, " +
                        "'adTimeIns' TEXT, " +
                        "'adTimeChg' TEXT, " +
                        "'anUserIns' INTEGER, " +
                        "'anUserChg' INTEGER, " +
                        " PRIMARY KEY('anQId'))"
            )
            // This uses the same key layout as the table above. IF NOT EXISTS skips creation
            // whenever a table with this name already exists, whatever its columns are.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tvt_LinkItemToVet' ( " +
                        "'acType' TEXT, " +
                        "'acClassif' TEXT, " +
                        "'acClassif2' TEXT, " +
                        "'adTimeIns' TEXT, " +
                        "'adTimeChg' TEXT, " +
                        "'anUserIns' INTEGER, " +
                        "'anUserChg' INTEGER, " +
                        "'anQId' INTEGER, " +
                        "'acNote' TEXT, " +
                        " PRIMARY KEY('anQId'))"
            )
            // The column is declared INT rather than INTEGER, and SQLite gives both INTEGER
            // affinity. No foreign key is declared, so the value is not checked against
            // tVT_AnimalTypeOrientation.anQId.
            database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anOrientationQId INT ")
            // Existing tHE_SetItem rows read NULL in acClassif2 until it is written.
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acClassif2 TEXT ")

        }
    }
    val migration: Migration
        get() {
            return MIGRATION_44_45
        }
}
