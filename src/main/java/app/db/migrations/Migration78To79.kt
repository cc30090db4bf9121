/*
 * Moves the database from version 78 to 79 by adding a nullable acCompanyOIB TEXT column to
 * vTv_Veterinarian, which is NULL on existing rows.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration78To79 {
    companion object {
        val migration = object : Migration(78, 79) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acCompanyOIB TEXT")
            }
        }
    }
}
