/*
 * Moves the schema from version 37 to 38. It first removes two sync-date preferences. It then adds
 * cost-driver and department columns to several tables, creates vHE_CostDrvActive, and adds a flag
 * and thirteen species-specific waiting-day columns to tHE_SetItem. Every ALTER adds a nullable
 * column, so existing rows keep their data and read NULL in the new fields.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_37_38: Migration = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Reset date for owners and ident
        val prefManagerNew = PreferenceManager(DatalabVet.getAppContext())
        // These calls run before any SQL. The keys live in application preferences, not in the
        // database, so a statement that fails later in this method does not bring them back.
        prefManagerNew.deleteOfflinePref("SyncDateOwnersRoom")
        prefManagerNew.deleteOfflinePref("SyncDateIdentsRoom")

        database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acDept VARCHAR(1)")

        // acDept is declared VARCHAR(1) here, and MIGRATION_38_39 rebuilds the table with it as
        // TEXT. IF NOT EXISTS leaves a table already present under this name untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'vHE_CostDrvActive' ('anQId' INTEGER NOT NULL DEFAULT 0, 'acName' TEXT, 'acCostDrv' TEXT, 'acClassif' TEXT, 'acStatus' TEXT, 'acDept' VARCHAR(1), 'acSuprCostDrv' TEXT,  PRIMARY KEY('anQId'))")

        // Add columns to vTv_Veterinarian
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acCostDrvVet TEXT")

        // Add columns to tVt_TreatmentHead
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acCostDrv TEXT")
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acDepartment TEXT")

        database.execSQL("ALTER TABLE tVt_TreatmentWelneTroPack ADD COLUMN acCostDrv TEXT")
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTroPack ADD COLUMN acDept TEXT")

        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acTransferIdentsNoQty TEXT")

        // One flag and thirteen day columns follow. Cattle, small cattle and equine each get milk,
        // meat and organ columns, while pigs and poultry get only meat and organ columns.
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN abIsWaitingByFormType INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMilkDaysCattle INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDaysCattle INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDaysCattle INTEGER")

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMilkDaysSmallCattle INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDaysSmallCattle INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDaysSmallCattle INTEGER")

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDaysPigs INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDaysPigs INTEGER")

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDaysPoultry  INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDaysPoultry INTEGER")

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMeatDaysEquine INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingOrgansDaysEquine INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingMilkDaysEquine INTEGER")
    }
}
