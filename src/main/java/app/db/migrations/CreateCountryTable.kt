package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 73 to version 74.
 *
 * Creates the tVT_Country table:
 * - anQId: row ID (PK)
 * - acCountry: country
 * - acCurrency: currency
 */
internal object CreateCountryTable {
    /** Migration object for 73→74 (creates tVT_Country). */
    val migration: Migration = object : Migration(73, 74) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes this do nothing when the table exists. anQId is a single INTEGER
            // primary key, so SQLite uses it as the rowid.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tVT_Country' ('anQId' INTEGER, " +
                    "'acCountry' TEXT, 'acCurrency' TEXT, PRIMARY KEY('anQId'))"
            )
        }
    }
}
