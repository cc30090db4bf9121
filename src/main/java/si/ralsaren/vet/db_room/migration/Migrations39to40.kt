/*
 * Moves the schema from version 39 to 40 by adding a nullable vaccinationAnNo INTEGER column to
 * tVt_TreatmentWelneTro.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_39_40: Migration = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN vaccinationAnNo INTEGER")
    }
}
