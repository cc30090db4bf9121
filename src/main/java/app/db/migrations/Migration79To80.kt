/*
 * Moves the database from version 79 to 80 by adding a nullable acIdent TEXT column to
 * tVT_SubjectCoFinancing, the table created by the 77-to-78 migration.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration79To80 {
    companion object {
        val migration = object : Migration(79, 80) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tVT_SubjectCoFinancing ADD COLUMN acIdent TEXT")
            }
        }
    }
}
