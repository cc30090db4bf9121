package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Dodaj stolpca anContractions in acCRT v tabelo tVT_TreatmentAnimalState, če še ne obstajata.
 */
internal object AddTreatmentStateContractionColumns {
    val migration: Migration = object : Migration(96, 97) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Neither new column has a default, so existing rows read NULL in both.
            if (!columnExists(database, "tVT_TreatmentAnimalState", "anContractions")) {
                database.execSQL("ALTER TABLE `tVT_TreatmentAnimalState` ADD COLUMN `anContractions` INTEGER")
            }
            if (!columnExists(database, "tVT_TreatmentAnimalState", "acCRT")) {
                database.execSQL("ALTER TABLE `tVT_TreatmentAnimalState` ADD COLUMN `acCRT` TEXT")
            }
        }
    }

    /** Preveri prek PRAGMA table_info, ali ima tabela stolpec s podanim imenom. */
    private fun columnExists(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameIdx = cursor.getColumnIndex("name")
            if (nameIdx < 0) return false
            while (cursor.moveToNext()) {
                // Each row's name value is compared as an exact Kotlin string, and the first match
                // returns true.
                if (columnName == cursor.getString(nameIdx)) return true
            }
        }
        return false
    }
}
