/*
 * Upgrades version 70 to 71 by adding a nullable TEXT column acDoc1 to tHE_Move.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_70_71: Migration = object : Migration(70, 71) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acDoc1 TEXT")
    }
}
