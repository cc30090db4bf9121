/*
 * Upgrades schema 13 to 14 by adding the nullable text column acChangeTaxForMPC to
 * vTv_Veterinarian, so existing rows read NULL.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration13To14 {

    val migration = object : Migration(13,14) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acChangeTaxForMPC TEXT")
        }
    }
}
