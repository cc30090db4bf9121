/*
 * Room upgrade from 70 to 71 that adds a nullable TEXT column acDoc1 to tHE_Move. Rows that
 * existed before the upgrade read NULL in it.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration70To71 {

    private val MIGRATION_70_71 = object : Migration(70, 71) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acDoc1 TEXT")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_70_71
        }
}
