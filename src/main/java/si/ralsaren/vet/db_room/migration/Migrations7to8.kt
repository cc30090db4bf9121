/*
 * Upgrades version 7 to 8 by adding a nullable TEXT column acCompanyImage to vTv_Veterinarian;
 * migrate just calls the private helper, as in the 6-to-7 migration.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        vetDataMigration(database)
    }

    private fun vetDataMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE vTv_Veterinarian ADD COLUMN acCompanyImage TEXT"
        )
    }
}
