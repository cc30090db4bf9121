/*
 * Upgrades from 60 to 61 by adding a nullable acAnimalRequiredFields text column to
 * vTv_Veterinarian; existing rows read NULL.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_60_61: Migration = object : Migration(60, 61) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAnimalRequiredFields TEXT")
    }
}
