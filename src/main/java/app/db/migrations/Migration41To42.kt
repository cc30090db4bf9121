/*
 * Room upgrade from 41 to 42 that creates vTv_UsedElrivioNumbers, a two-column table keyed on the
 * pair of anType and anInsemCertNum.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration41To42 {

    private val MIGRATION_41_42 = object : Migration(41, 42) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The composite key lets one number appear under different types, for example ('A', 5)
            // and ('B', 5), but a second ('A', 5) breaks the key. IF NOT EXISTS makes the
            // statement do nothing when the table already exists.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'vTv_UsedElrivioNumbers' " +
                        "('anType' TEXT NOT NULL DEFAULT '', " +
                        "'anInsemCertNum' INTEGER NOT NULL DEFAULT 0, " +
                        " PRIMARY KEY('anType', 'anInsemCertNum'))"
            )
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_41_42
        }

}
