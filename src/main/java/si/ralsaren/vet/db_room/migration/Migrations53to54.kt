/*
 * Upgrades from 53 to 54 by adding one nullable text column, acAutomaticallyBillByPackets, to
 * vTv_Veterinarian; existing rows read NULL.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_53_54: Migration = object : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAutomaticallyBillByPackets TEXT")
    }
}
