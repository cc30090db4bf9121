package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 28 → 29
 * 
 * Adds veterinarian animal category columns.
 * Adds bull, heifer and cow category ids and the cow age in months
 */
internal object AddVeterinarianAnimalCategory {
    /** Migration object for 28→29 (veterinarian animal category columns). */
    val migration: Migration = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Four nullable INTEGER columns, one ALTER each. Existing veterinarian rows read NULL,
            // and any column that already exists makes its statement throw.
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryBullQId INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryHeiferQId INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryCowQId INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryCowMonths INTEGER")
        }
    }
}
