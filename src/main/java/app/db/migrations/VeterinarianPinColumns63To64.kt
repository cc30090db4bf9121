/*
 * Appends two nullable PIN text columns to vTv_Veterinarian and an inseminator-name text column to
 * each of the two Elrivio treatment tables; existing rows read NULL in all four.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration63To64 = object : Migration(63, 64) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acCompamyPin TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetenerianPin TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemInseminatorName TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemInseminatorName TEXT")
    }
}
