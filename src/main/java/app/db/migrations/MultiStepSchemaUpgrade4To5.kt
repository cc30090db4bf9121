/*
 * Moves the schema from 4 to 5 by adding nullable columns to vTv_Veterinarian, tHE_SetItem,
 * tHE_Move and tVt_TreatmentHead, and clears the stored SyncDateIdentsRoom preference. The work is
 * split into private helpers that migrate calls one after another. No ALTER statement checks
 * whether its column already exists, so each one needs the table to lack that column. The first
 * statement that throws stops all the steps after it.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Migration version 4 → 5
 * Bulk add: veterinarian columns, setItem columns, moveRound columns, treatmentHead
 */
internal object MultiStepSchemaUpgrade4To5 {
    val migration: Migration = object : Migration(4, 5) {
        /** Adds veterinarian columns (rounding, foreigner and device fields). */
        private fun addVeterinarianColumns(database: SupportSQLiteDatabase) {
            // None of the seven veterinarian columns has a default, so existing rows read NULL in
            // each.
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundDecInvoice INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundDecIusse INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundValueOCDecInvoice INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundValueOCDecIusse INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acForeigner TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abIsDeviceActive INTEGER")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abDeviceExists INTEGER")
        }

        /** Adds medical-product fields to tHE_SetItem (technical procedure, waiting days for milk/meat/organs, transfer wait time) and resets the ident sync date. */
        private fun addSetItemColumns(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acTechProcedure TEXT")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMilkDays INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDays INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDays INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN abTransferWaitTime INTEGER")
            // The preference is removed only after all five SetItem columns have been added. It
            // lives in preferences, not in the database, so a later failing step does not bring it
            // back.
            PreferenceManager(DatalabVet.getLanguage()).deleteOfflinePref("SyncDateIdentsRoom")
        }

        /** Adds rounding columns (anRoundHead/Item) and acClerkName to tHE_Move. */
        private fun addMoveRoundColumns(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_Move ADD COLUMN anRoundHead INTEGER")
            database.execSQL("ALTER TABLE tHE_Move ADD COLUMN anRoundItem INTEGER")
            database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acClerkName TEXT")
        }

        /** Adds rounding columns and acUserRespName to treatment header. */
        private fun addTreatmentHeadColumns(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN anRoundHead INTEGER")
            database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN anRoundItem INTEGER")
            database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acUserRespName TEXT")
        }

        // Each helper works on a different table, so the call order only decides which statements
        // have already run when one of them throws.
        override fun migrate(database: SupportSQLiteDatabase) {
            addVeterinarianColumns(database)
            addSetItemColumns(database)
            addMoveRoundColumns(database)
            addTreatmentHeadColumns(database)
        }
    }
}
