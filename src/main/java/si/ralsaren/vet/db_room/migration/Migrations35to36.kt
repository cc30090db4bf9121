/*
 * Moves the schema from version 35 to 36 by adding a nullable acDept column to both
 * tVt_TreatmentWelneTro and tHE_SetItem.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_35_36: Migration = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN acDept VARCHAR(16)")
        // This runs only if the first statement succeeded. Either ALTER throws if its table
        // already has acDept.
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acDept VARCHAR(16)")
    }
}
