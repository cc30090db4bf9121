/*
 * Moves the schema from version 48 to 49 by adding a nullable adStateDateTime TEXT column to
 * tVT_TreatmentAnimalState.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_48_49: Migration = object : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adStateDateTime TEXT ")
    }
}
