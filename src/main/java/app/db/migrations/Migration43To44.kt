/*
 * Room upgrade from 43 to 44 that adds a nullable prefix column to two tables: acInsemPrefix on
 * tVT_TreatmentAnimalElrivio and acRptInsemPrefix on tVT_TreatmentAnimalRptElrivio.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration43To44 {

    private val MIGRATION_43_44 = object : Migration(43, 44) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows that existed before the upgrade read NULL in both new columns until they are
            // written.
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemPrefix TEXT")
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemPrefix TEXT")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_43_44
        }
}
