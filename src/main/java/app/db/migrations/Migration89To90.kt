/*
 * Room upgrade from 89 to 90 that adds a nullable integer column anValue to tHE_MoveItemSubIdent.
 * Rows that existed before the upgrade hold NULL there.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration89To90 {
    private val MIGRATION_89_90 = object : Migration(89, 90) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_MoveItemSubIdent ADD COLUMN anValue INTEGER")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_89_90
        }
}
