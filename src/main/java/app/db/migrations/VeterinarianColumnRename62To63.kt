/*
 * Recreates the two small-practice duty columns of vTv_Veterinarian under the same names while
 * keeping their values.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration62To63 = object : Migration(62, 63) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Move the existing columns aside under temporary names and add them again
        database.execSQL("ALTER TABLE vTv_Veterinarian RENAME COLUMN acDutyIdentSmallPractice TO test1")
        database.execSQL("ALTER TABLE vTv_Veterinarian RENAME COLUMN anDutyPercentSmallPractice TO test2")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdentSmallPractice TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercentSmallPractice INTEGER")
        // The UPDATE has no WHERE clause, so every row gets its old values back. test1 and test2
        // stay in the table holding copies, and the recreated columns now sit at the end of the
        // column list.
        database.execSQL("UPDATE vTv_Veterinarian SET acDutyIdentSmallPractice = test1, anDutyPercentSmallPractice = test2")
    }
}
