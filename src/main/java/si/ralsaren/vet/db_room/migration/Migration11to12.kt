/*
 * Upgrades from version 11 to 12 by adding two nullable TEXT columns to vTv_Veterinarian.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_11_12 = object: Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Neither ALTER gives a default, so rows already stored get NULL in both new columns.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInsemPrefix TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acRptInsemPrefix TEXT")
    }
}
