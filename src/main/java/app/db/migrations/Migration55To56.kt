/*
 * Moves the database from version 55 to 56 by adding four columns to tVT_TreatmentAnimalState.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration55To56 {
    companion object {
        val migration = object : Migration(55, 56) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //anWaitingEggsDays, anWaitingHoneyDays, adWaitingEggs, adWaitingHoney
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingEggsDays INTEGER")
                // The an columns are INTEGER and the ad columns TEXT. None has a default, so every
                // existing row reads NULL in all four.
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN anWaitingHoneyDays INTEGER")
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adWaitingEggs TEXT")
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN adWaitingHoney TEXT")
            }
        }
    }
}
