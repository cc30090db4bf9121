/*
 * Upgrades the schema from 4 to 5: migrate runs four helpers in turn, each adding columns to one
 * table, namely vTv_Veterinarian, tHE_SetItem, tHE_Move and tVt_TreatmentHead. No added column is
 * declared NOT NULL, so rows that already exist read NULL in every new column. The tHE_SetItem
 * step also removes one stored sync preference through PreferenceManager.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_4_5: Migration = object : Migration(4, 5) {

    // The helpers touch separate tables, so their order does not change the resulting schema; each
    // ALTER fails if its column already exists, so this can run only once per database.
    override fun migrate(database: SupportSQLiteDatabase) {
        vetMigration(database)
        setItemMigration(database)
        moveMigration(database)
        treatmentHeadMigration(database)
    }

    private fun vetMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundDecInvoice INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundDecIusse INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundValueOCDecInvoice INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN RoundValueOCDecIusse INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acForeigner TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abIsDeviceActive INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abDeviceExists INTEGER")
    }

    private fun setItemMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acTechProcedure TEXT")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMilkDays INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDays INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDays INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN abTransferWaitTime INTEGER")
        // Reads DatalabVet.appContext, which has to be available by the time Room opens the
        // database and runs this migration.
        val preferenceManager = PreferenceManager(DatalabVet.appContext)
        preferenceManager.deleteOfflinePref("SyncDateIdentsRoom")
    }

    private fun moveMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN anRoundHead INTEGER")
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN anRoundItem INTEGER")
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acClerkName TEXT")
    }

    // SQLite matches table names without regard to case, so tVt_TreatmentHead is the same table
    // that later migrations write as tVT_TreatmentHead.
    private fun treatmentHeadMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN anRoundHead INTEGER")
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN anRoundItem INTEGER")
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acUserRespName TEXT")
    }
}
