/*
 * Adds acCostDrv to tHE_SetItem for schema 34. SQLite gives VARCHAR(16) text affinity and does not
 * enforce the length of 16.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_33_34: Migration = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acCostDrv VARCHAR(16)")
    }
}
