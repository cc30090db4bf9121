/*
 * Moves the schema from version 40 to 41 by adding abIsStorno to tVt_TreatmentHead. SQLite needs
 * the DEFAULT to add a NOT NULL column, so every existing row gets 0.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_40_41: Migration = object : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
         database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN abIsStorno INTEGER NOT NULL DEFAULT 0")
    }
}
