/*
 * Upgrades the schema from 49 to 50 by adding nullable insemination note columns to the two
 * Elrivio treatment tables and two required flags to vTv_Veterinarian.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_49_50 = object : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemNote TEXT ")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemNote TEXT ")
        // SQLite accepts an added NOT NULL column only with a non-null default, so existing
        // veterinarian rows read 0 in both flags.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abInsemCalvingDateRequired INTEGER NOT NULL DEFAULT 0 ")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abInsemCalvDestinyRequired INTEGER NOT NULL DEFAULT 0 ")
    }
}
