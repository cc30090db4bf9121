package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 48 → 49
 * 
 * Adds adStateDateTime column to tVT_TreatmentAnimalState table.
 */
internal object AddTreatmentStateDateTime {
    /** Migration object for 48→49 (adStateDateTime column). */
    val migration: Migration = object : Migration(48, 49) {
        // Plain ADD COLUMN with no existence check, so it throws if adStateDateTime already
        // exists. Existing rows read NULL.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add adStateDateTime column
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adStateDateTime TEXT ")
        }
    }
}
