/*
 * Upgrades from 55 to 56 by adding to tVT_TreatmentAnimalState two nullable day counts and two
 * nullable text dates for eggs and honey; existing rows read NULL in all four.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_55_56: Migration = object : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingEggsDays INTEGER")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingHoneyDays INTEGER")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adWaitingEggs TEXT")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adWaitingHoney TEXT")
    }
}
