/*
 * Upgrades schema 59 to 60 by adding the nullable text column acLocalization to vTv_Veterinarian,
 * so existing rows read NULL.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration59To60 {

    val migration = object : Migration(59,60) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acLocalization TEXT")
        }
    }
}
