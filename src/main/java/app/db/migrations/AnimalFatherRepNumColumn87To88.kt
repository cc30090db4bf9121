/*
 * Appends the nullable text column acFatherRepNum to tVT_Animal, and rows already stored read NULL
 * there.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration87To88 = object : Migration(87, 88) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add acFatherRepNum column to tVT_Animal table
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherRepNum TEXT")
    }
}
