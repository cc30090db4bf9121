/*
 * Upgrades schema 60 to 61 by adding the nullable text column acAnimalRequiredFields to
 * vTv_Veterinarian, so existing rows read NULL.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration60To61 {

    val migration = object : Migration(60,61) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAnimalRequiredFields TEXT")
        }
    }
}
