/*
 * Upgrades schema 7 to 8 by adding the nullable text column acCompanyImage to vTv_Veterinarian
 * through a single private helper that migrate calls.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration7To8 {

    val migration = object : Migration(7,8) {
        private fun addCompanyImage(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acCompanyImage TEXT")
        }

        override fun migrate(database:SupportSQLiteDatabase) {
            addCompanyImage(database)

        }
    }
}
