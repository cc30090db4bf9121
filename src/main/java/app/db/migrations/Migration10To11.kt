/*
 * Upgrades the Room database from version 10 to 11 by adding the nullable text column
 * acAllowZeroTotal to vTv_Veterinarian.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration10To11 {

    val migration = object : Migration(10,11) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAllowZeroTotal TEXT")
        }
    }
}
