/*
 * Room upgrade from 68 to 69 that adds a nullable TEXT column acPINCodePrefix to tHE_SetSubj. It
 * is separate from the acPin column added one version earlier.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration68To69 {

    private val MIGRATION_68_69 = object : Migration(68, 69) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acPINCodePrefix TEXT")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_68_69
        }
}
