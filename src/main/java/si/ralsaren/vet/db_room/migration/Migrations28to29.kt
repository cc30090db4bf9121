/*
 * Adds four nullable INTEGER columns to vTv_Veterinarian for schema 29. Rows already present read
 * NULL in each new column until written.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_28_29: Migration = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ADD COLUMN takes one column per statement, hence four separate calls.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryBullQId INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryHeiferQId INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryCowQId INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anAnimalCategoryCowMonths INTEGER")
    }
}
