/*
 * Upgrades from 63 to 64 by adding two nullable text columns, acCompamyPin and acVetenerianPin, to
 * vTv_Veterinarian and a nullable inseminator name column to each of the two Elrivio treatment
 * tables.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_63_64: Migration = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acCompamyPin TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetenerianPin TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemInseminatorName TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemInseminatorName TEXT")
    }
}
