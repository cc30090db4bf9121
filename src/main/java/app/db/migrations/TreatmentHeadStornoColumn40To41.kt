/*
 * Adds abIsStorno to the treatment head table. SQLite requires a non-null default when adding a
 * NOT NULL column, so every existing row gets 0.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration40To41 = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE tVt_TreatmentHead ADD COLUMN abIsStorno INTEGER NOT NULL DEFAULT 0"
        )
    }
}
