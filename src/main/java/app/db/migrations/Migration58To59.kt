/*
 * Upgrades schema 58 to 59 by adding acBullBreed to tHE_SetItem, tVT_BullSemen and tVT_PigSemen,
 * then deleting three offline preference entries.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object   Migration58To59 {

    val migration = object : Migration(58,59) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acBullBreed TEXT")
            database.execSQL("ALTER TABLE tVT_BullSemen ADD COLUMN acBullBreed TEXT")
            database.execSQL("ALTER TABLE tVT_PigSemen ADD COLUMN acBullBreed TEXT")

            // This step runs only after all three ALTERs succeed, so a failed ALTER leaves the
            // preferences untouched. DatalabVet.appContext must already be set.
            val preferenceStore = PreferenceManager(DatalabVet.appContext)
            preferenceStore.deleteOfflinePref("SyncDateIdentsRoom")
            preferenceStore.deleteOfflinePref("Sync date elrivio bulls room")
            preferenceStore.deleteOfflinePref("Sync date elrivio pigs room")
        }
    }
}
