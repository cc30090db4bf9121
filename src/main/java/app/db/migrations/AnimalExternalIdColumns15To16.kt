/*
 * Appends four nullable columns to tVT_Animal, so existing rows get NULL in each; if any of the
 * four is already present, its ALTER throws.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration15To16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acExternalID TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acIsGroup TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anGroupNoOfAnimals INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acGmid TEXT")
    }
}
