package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Dodaj stolpce acMother* v tabelo tVT_Animal, če še ne obstajajo.
 */
internal object AddAnimalMotherColumns {
    val migration: Migration = object : Migration(95, 96) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if (!columnExists(database, "tVT_Animal", "acMotherID")) {
                database.execSQL("ALTER TABLE `tVT_Animal` ADD COLUMN `acMotherID` TEXT")
            }
            if (!columnExists(database, "tVT_Animal", "acMotherName")) {
                database.execSQL("ALTER TABLE `tVT_Animal` ADD COLUMN `acMotherName` TEXT")
            }
            if (!columnExists(database, "tVT_Animal", "acMotherBreed")) {
                database.execSQL("ALTER TABLE `tVT_Animal` ADD COLUMN `acMotherBreed` TEXT")
            }
            if (!columnExists(database, "tVT_Animal", "adMotherBirthDate")) {
                database.execSQL("ALTER TABLE `tVT_Animal` ADD COLUMN `adMotherBirthDate` TEXT")
            }
        }
    }

    /** Preveri prek PRAGMA table_info, ali ima tabela stolpec s podanim imenom. */
    private fun columnExists(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
        // use closes the cursor on every exit, including the early return inside the loop.
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameIdx = cursor.getColumnIndex("name")
            // If the result has no name column, the column counts as absent and the caller issues
            // ALTER TABLE.
            if (nameIdx < 0) return false
            while (cursor.moveToNext()) {
                if (columnName == cursor.getString(nameIdx)) return true
            }
        }
        return false
    }
}
