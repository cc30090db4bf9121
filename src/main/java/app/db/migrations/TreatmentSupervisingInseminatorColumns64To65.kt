/*
 * Adds two nullable integer columns, one to the treatment head table and one to
 * tVT_TreatmentAnimalElrivio, and existing rows read NULL in both.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration64To65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentHead ADD COLUMN anUserSupervising INTEGER")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN anUserInsemInseminatorID INTEGER")
    }
}
