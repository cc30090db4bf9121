/*
 * Appends three nullable columns to vTv_Veterinarian, two duty fields and an insurance subject,
 * and existing rows read NULL in each.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration17To18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdent TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercent INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInsuranceSubject1 TEXT")
    }
}
