/*
 * Upgrades schema 36 to 37 by adding the nullable integer column abPrintMobileInsemSeparately to
 * vTv_Veterinarian.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration36To37 {

    val migration = object : Migration(36,37) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abPrintMobileInsemSeparately INTEGER")
        }
    }
}
