/*
 * Adds a nullable TEXT column adRptInsemDateFirst to tVT_TreatmentAnimalRptElrivio when upgrading
 * from version 66 to 67, so existing rows read null.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_66_67: Migration = object : Migration(66, 67) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            "ALTER TABLE tVT_TreatmentAnimalRptElrivio " +
                    "ADD COLUMN adRptInsemDateFirst TEXT"
        )

    }
}
