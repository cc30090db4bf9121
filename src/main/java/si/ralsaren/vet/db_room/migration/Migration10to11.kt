/*
 * Upgrades the schema from version 10 to 11 by adding the nullable TEXT column acAllowZeroTotal to
 * vTv_Veterinarian.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_10_11 = object: Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAllowZeroTotal TEXT")
    }
}
