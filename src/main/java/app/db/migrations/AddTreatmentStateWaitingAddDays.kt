package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from version 52 to version 53.
 *
 * Adds anWaitingAddDays column to tVT_TreatmentAnimalState table.
 * This field tracks the additional waiting days for each state entry.
 */
internal object AddTreatmentStateWaitingAddDays {
    /** Migration object for 52→53 (adds anWaitingAddDays to treatment animal state). */
    val migration: Migration = object : Migration(52, 53) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable with no default, so existing state rows read NULL rather than 0. There is
            // no existence check.
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingAddDays INTEGER")
        }
    }
}
