/*
 * Upgrades from 51 to 52 by adding an identification timestamp and a medicine flag to
 * tVT_TreatmentWelneTro and a medicine flag to tHE_SetItem, then removing the idents sync date.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_51_52: Migration = object : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentWelneTro ADD COLUMN adIdentDateTime TEXT ")
        database.execSQL("ALTER TABLE tVT_TreatmentWelneTro ADD COLUMN abMedicineIPV INTEGER NOT NULL DEFAULT 0 ")
        // Unlike the flag above, this one is nullable, so existing set items read NULL rather than
        // 0.
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN abMedicineIPH INTEGER")
        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        preferenceManager.deleteOfflinePref("SyncDateIdentsRoom")
    }
}
