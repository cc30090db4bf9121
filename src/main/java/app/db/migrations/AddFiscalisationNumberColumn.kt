package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 72 to version 73.
 *
 * Adds a nullable `acFiscalNumber` TEXT column to `tHE_MoveFiscalisation`.
 */
internal object AddFiscalisationNumberColumn {
    /** Migration object for 72→73 (adds acFiscalNumber to tHE_MoveFiscalisation). */
    val migration: Migration = object : Migration(72, 73) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable with no default, so existing rows read NULL. Throws if acFiscalNumber
            // already exists.
            database.execSQL("ALTER TABLE tHE_MoveFiscalisation ADD COLUMN acFiscalNumber TEXT")
        }
    }
}
