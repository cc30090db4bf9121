/*
 * Upgrades from version 13 to 14 by adding the nullable TEXT column acChangeTaxForMPC to
 * vTv_Veterinarian.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_13_14 = object: Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acChangeTaxForMPC TEXT")
    }
}
