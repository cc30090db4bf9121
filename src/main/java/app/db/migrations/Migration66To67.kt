/*
 * Room upgrade from 66 to 67 that adds a nullable TEXT column adRptInsemDateFirst to
 * tVT_TreatmentAnimalRptElrivio, so any value kept in it is stored as a string.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration66To67 {

    private val MIGRATION_66_67 = object : Migration(66, 67) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN adRptInsemDateFirst TEXT")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_66_67
        }
}
