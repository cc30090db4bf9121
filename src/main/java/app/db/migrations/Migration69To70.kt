/*
 * Room upgrade from 69 to 70 that only changes the stored spelling of tHE_SetSubj.acPin to acPIN
 * and keeps its data. SQLite treats both spellings as the same name in queries.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration69To70 {

    private val MIGRATION_69_70 = object : Migration(69, 70) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetSubj RENAME COLUMN acPin TO acPIN")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_69_70
        }
}
