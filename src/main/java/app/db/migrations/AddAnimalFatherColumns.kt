package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 71 → 72
 *
 * Adds father metadata columns to tVT_Animal (acFatherID, acFatherName, acFatherBreed,
 * adFatherBirthDate - all nullable).
 */
internal object AddAnimalFatherColumns {

    /** Exposes the Room migration 71→72 (add animal father columns). */
    val migration: Migration = object : Migration(71, 72) {
        // SQLite adds one column per ALTER TABLE, hence four statements. There is no existence
        // check, so a column that is already present makes its statement throw. Existing rows read
        // NULL.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherID TEXT")
            database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherName TEXT")
            database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherBreed TEXT")
            database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN adFatherBirthDate TEXT")
        }
    }
}
