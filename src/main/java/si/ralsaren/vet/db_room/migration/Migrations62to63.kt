/*
 * Upgrades from 62 to 63 by renaming the two small practice duty columns of vTv_Veterinarian to
 * test1 and test2, then adding them back under their old names.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_62_63: Migration = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Move the existing columns aside and add them again empty
        database.execSQL("ALTER TABLE vTv_Veterinarian RENAME COLUMN acDutyIdentSmallPractice TO test1")
        database.execSQL("ALTER TABLE vTv_Veterinarian RENAME COLUMN anDutyPercentSmallPractice TO test2")
        // The renames must run first, or these ADD statements would fail on duplicate column
        // names.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdentSmallPractice TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercentSmallPractice INTEGER")

    }
}
