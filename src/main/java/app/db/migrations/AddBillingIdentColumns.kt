package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Migration version 51 → 52
 *
 * Adds ident-related columns to treatment billing and set item tables:
 * - adIdentDateTime
 * - abMedicineIPV
 * - abMedicineIPH
 */
internal object AddBillingIdentColumns {
    /** Migration object for 51→52 (billing and medicine ident fields). */
    val migration: Migration = object : Migration(51, 52) {
        // abMedicineIPV is NOT NULL DEFAULT 0, so existing billing rows get 0. abMedicineIPH on
        // tHE_SetItem stays nullable. The sync-date reset is a preference write and is not undone
        // if the migration fails.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add adIdentDateTime to treatment animal billing table
            database.execSQL("ALTER TABLE tVT_TreatmentWelneTro ADD COLUMN adIdentDateTime TEXT ")

            // Add abMedicineIPV to treatment animal billing
            database.execSQL("ALTER TABLE tVT_TreatmentWelneTro ADD COLUMN abMedicineIPV INTEGER NOT NULL DEFAULT 0 ")

            // Add abMedicineIPH to set items
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN abMedicineIPH INTEGER")

            // Reset the ident sync date
            PreferenceManager(DatalabVet.getLanguage()).deleteOfflinePref("SyncDateIdentsRoom")
        }
    }
}
