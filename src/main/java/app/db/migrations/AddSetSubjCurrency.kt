package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 74 to version 75.
 *
 * Adds a nullable `acCurrency` TEXT column to `tHE_SetSubj`.
 */
internal object AddSetSubjCurrency {
    /** Migration object for 74→75 (adds acCurrency to tHE_SetSubj). */
    val migration: Migration = object : Migration(74, 75) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable with no default, so existing subject rows read NULL. Throws if acCurrency
            // is already present.
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acCurrency TEXT")
        }
    }
}
