/*
 * Upgrades schema 33 to 34 by adding acCostDrv to tHE_SetItem. SQLite gives VARCHAR(16) text
 * affinity and does not enforce the length.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration33To34 {

    val migration = object : Migration(33,34) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acCostDrv VARCHAR(16)")
        }
    }
}
