/*
 * Upgrades version 68 to 69 by adding a nullable TEXT column acPINCodePrefix to tHE_SetSubj, next
 * to the acPin column added at version 68.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_68_69: Migration = object : Migration(68, 69) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE tHE_SetSubj " +
                    "ADD COLUMN acPINCodePrefix TEXT"
        )
    }
}
