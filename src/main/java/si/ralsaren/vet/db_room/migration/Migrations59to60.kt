/*
 * Upgrades from 59 to 60 by adding a nullable acLocalization text column to vTv_Veterinarian;
 * existing rows read NULL.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_59_60: Migration = object : Migration(59, 60) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acLocalization TEXT")
    }
}
