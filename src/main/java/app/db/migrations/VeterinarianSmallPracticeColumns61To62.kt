/*
 * Appends the small-practice duty ident and percent columns to vTv_Veterinarian as nullable
 * fields; the 62-to-63 migration later recreates these same two columns.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration61To62 = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdentSmallPractice TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercentSmallPractice INTEGER")
    }
}
