package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_65_66: Migration = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Adds a nullable column with no default, so existing elrivio rows read null.
        database.execSQL(
            "ALTER TABLE tVT_TreatmentAnimalRptElrivio " +
                    "ADD COLUMN anRptUserInsemInseminatorID INTEGER"
        )

    }
}
