/*
 * Room upgrade from 67 to 68 that adds a nullable TEXT column acPin to tHE_SetSubj. The 69→70 step
 * later renames this column to acPIN.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration67To68 {

    private val MIGRATION_67_68 = object : Migration(67, 68) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acPin TEXT")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_67_68
        }
}
