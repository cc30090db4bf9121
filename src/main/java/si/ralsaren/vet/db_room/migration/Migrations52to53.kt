/*
 * Upgrades from 52 to 53 by adding a nullable anWaitingAddDays column to tVT_TreatmentAnimalState;
 * existing rows read NULL.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_52_53: Migration = object : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingAddDays INTEGER")
    }
}
