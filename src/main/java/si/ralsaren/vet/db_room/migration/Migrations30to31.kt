/*
 * Adds the nullable TEXT column acEmailBody to vTv_Veterinarian for schema 31; existing rows hold
 * NULL in it.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acEmailBody TEXT")
    }
}
