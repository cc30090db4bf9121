/*
 * Upgrades schema 35 to 36 by adding acDept to both tVt_TreatmentWelneTro and tHE_SetItem. The
 * 16-character size is declared, but SQLite does not enforce it.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration35To36 {

    val migration = object : Migration(35,36) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN acDept VARCHAR(16)")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acDept VARCHAR(16)")
        }
    }
}
