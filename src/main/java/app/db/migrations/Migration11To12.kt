/*
 * Upgrades schema 11 to 12 by adding two nullable text columns, acInsemPrefix and
 * acRptInsemPrefix, to vTv_Veterinarian, so existing rows read NULL in both.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration11To12 {

    val migration = object : Migration(11,12) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInsemPrefix TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acRptInsemPrefix TEXT")
        }
    }
}
