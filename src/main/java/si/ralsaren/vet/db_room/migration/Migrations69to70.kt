/*
 * Renames tHE_SetSubj.acPin, added at version 68, to acPIN for version 70, and keeps the values
 * already in that column.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_69_70: Migration = object : Migration(69, 70) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetSubj RENAME COLUMN acPin TO acPIN")
    }
}
