/*
 * Moves the schema from version 36 to 37 by adding the nullable INTEGER column
 * abPrintMobileInsemSeparately to vTv_Veterinarian. Existing veterinarian rows hold NULL there.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_36_37: Migration = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abPrintMobileInsemSeparately INTEGER")
    }
}
