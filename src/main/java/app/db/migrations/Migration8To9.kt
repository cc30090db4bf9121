/*
 * Room upgrade from 8 to 9 that adds four VARCHAR(1) columns to tHE_SetItem. A private extension
 * holds the statements and is called once from migrate.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration8To9 {
    private fun SupportSQLiteDatabase.addDogAndMedFlagColumns() {
        // VARCHAR(1) only sets TEXT affinity, and SQLite does not cut longer values. No default is
        // given, so existing items read NULL in all four columns.
        execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acDogPass VARCHAR(1)")
        execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acDogChip VARCHAR(1)")
        execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acHumanMed VARCHAR(1)")
        execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acSemenPig VARCHAR(1)")
    }

    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.addDogAndMedFlagColumns()
        }
    }

    val migration: Migration
        get() {
            return MIGRATION_8_9
        }
}
