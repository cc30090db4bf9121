/*
 * Upgrades version 67 to 68 by adding a nullable TEXT column acPin to tHE_SetSubj, so existing
 * subjects read null.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_67_68: Migration = object : Migration(67, 68) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE tHE_SetSubj " +
                    "ADD COLUMN acPin TEXT"
        )
    }
}
