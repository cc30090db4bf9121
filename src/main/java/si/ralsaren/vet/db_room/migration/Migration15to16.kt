/*
 * Upgrades from version 15 to 16 by adding four nullable columns to tVT_Animal: three TEXT columns
 * and anGroupNoOfAnimals as INTEGER.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each ALTER adds one column, and rows already stored get NULL in it.
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acExternalID TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acIsGroup TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anGroupNoOfAnimals INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acGmid TEXT")
    }
}
