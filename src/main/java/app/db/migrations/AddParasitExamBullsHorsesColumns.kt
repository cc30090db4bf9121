package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Dodaj anNoOfBulls, anNoOfHorses stolpce v tabelo tVT_TreatmentAnimalParasitExam, če še ne obstajata.
 */
internal object AddParasitExamBullsHorsesColumns {
    val migration: Migration = object : Migration(97, 98) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The two columns are checked separately, so a table that already has one of them gets
            // only the other.
            if (!columnExists(database, "tVT_TreatmentAnimalParasitExam", "anNoOfBulls")) {
                database.execSQL("ALTER TABLE `tVT_TreatmentAnimalParasitExam` ADD COLUMN `anNoOfBulls` INTEGER")
            }
            if (!columnExists(database, "tVT_TreatmentAnimalParasitExam", "anNoOfHorses")) {
                database.execSQL("ALTER TABLE `tVT_TreatmentAnimalParasitExam` ADD COLUMN `anNoOfHorses` INTEGER")
            }
        }
    }

    /** Preveri prek PRAGMA table_info, ali ima tabela stolpec s podanim imenom. */
    private fun columnExists(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean {
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameIdx = cursor.getColumnIndex("name")
            if (nameIdx < 0) return false
            // If table_info returns no rows, as for a table that does not exist, the loop ends at
            // once and the result is false.
            while (cursor.moveToNext()) {
                if (columnName == cursor.getString(nameIdx)) return true
            }
        }
        return false
    }
}
