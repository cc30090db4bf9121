/*
 * Moves the database from version 53 to 54 by adding a nullable acAutomaticallyBillByPackets TEXT
 * column to vTv_Veterinarian, which is NULL on existing rows.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration53To54 {
    companion object {
        val migration = object : Migration(53, 54) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAutomaticallyBillByPackets TEXT")
            }
        }
    }
}
