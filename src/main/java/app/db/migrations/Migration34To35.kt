/*
 * Upgrades schema 34 to 35 by adding a nullable acCostDrv column, declared VARCHAR(16), to
 * tVt_TreatmentWelneTro.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration34To35 {

    val migration = object : Migration(34,35) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN acCostDrv VARCHAR(16)")
        }
    }
}
