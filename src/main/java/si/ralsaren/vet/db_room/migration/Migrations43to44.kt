/*
 * Moves the schema from version 43 to 44 by adding nullable prefix columns, acInsemPrefix and
 * acRptInsemPrefix, to the two Elrivio treatment-animal tables.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_43_44: Migration = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemPrefix TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemPrefix TEXT")

    }
}
