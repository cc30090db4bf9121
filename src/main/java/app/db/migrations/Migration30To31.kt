/*
 * Moves the database from version 30 to 31 by adding a nullable acEmailBody TEXT column to
 * vTv_Veterinarian, which is NULL on existing rows.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration30To31 {
    companion object {
        val migration = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acEmailBody TEXT")
            }
        }
    }
}
