/*
 * Upgrades from version 17 to 18 by adding acDutyIdent, anDutyPercent and acInsuranceSubject1 to
 * vTv_Veterinarian; anDutyPercent is INTEGER and the other two are TEXT.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdent TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercent INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInsuranceSubject1 TEXT")
    }
}
