/*
 * Room upgrade from 65 to 66 that adds a nullable integer column anRptUserInsemInseminatorID to
 * tVT_TreatmentAnimalRptElrivio. Existing rows read NULL there.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration65To66 {

    private val MIGRATION_65_66 = object : Migration(65, 66) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN anRptUserInsemInseminatorID INTEGER")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_65_66
        }
}
