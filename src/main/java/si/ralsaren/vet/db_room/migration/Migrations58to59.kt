/*
 * Upgrades from 58 to 59 by adding a nullable acBullBreed text column to tHE_SetItem,
 * tVT_BullSemen and tVT_PigSemen, then removing three stored sync dates: one for idents and one
 * each for bulls and pigs.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_58_59: Migration = object : Migration(58, 59) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acBullBreed TEXT")
        database.execSQL("ALTER TABLE tVT_BullSemen ADD COLUMN acBullBreed TEXT")
        database.execSQL("ALTER TABLE tVT_PigSemen ADD COLUMN acBullBreed TEXT")
        // Reads DatalabVet.appContext, so that context must be available when this migration runs.
        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        preferenceManager.deleteOfflinePref("SyncDateIdentsRoom")
        preferenceManager.deleteOfflinePref("Sync date elrivio bulls room")
        preferenceManager.deleteOfflinePref("Sync date elrivio pigs room")
    }
}
