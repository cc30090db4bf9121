/*
 * Moves the Room schema from version 34 to 35 by adding a nullable acCostDrv column to
 * tVt_TreatmentWelneTro. Existing rows get NULL there.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_34_35: Migration = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
       database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN acCostDrv VARCHAR(16)")
    }
}
