/*
 * Upgrades from version 8 to 9 by adding four one-character columns to tHE_SetItem through the
 * private helper identDataMigration, which migrate calls once.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        identDataMigration(database)
    }

    private fun identDataMigration(database: SupportSQLiteDatabase){
        // SQLite does not enforce the VARCHAR(1) length, so each column gets TEXT affinity and can
        // hold longer strings; rows already stored get NULL.
        database.execSQL(
            "ALTER TABLE tHE_SetItem ADD COLUMN acDogPass VARCHAR(1)"
        )
        database.execSQL(
            "ALTER TABLE tHE_SetItem ADD COLUMN acDogChip VARCHAR(1)"
        )
        database.execSQL(
            "ALTER TABLE tHE_SetItem ADD COLUMN acHumanMed VARCHAR(1)"
        )
        database.execSQL(
            "ALTER TABLE tHE_SetItem ADD COLUMN acSemenPig VARCHAR(1)"
        )
    }
}
