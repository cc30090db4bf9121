/*
 * Upgrades schema 37 to 38 in one pass. It first clears two offline preference entries, then adds
 * department and cost-driver columns across several tables, creates vHE_CostDrvActive and adds
 * fourteen waiting-period columns to tHE_SetItem. Statements run top to bottom, and any failing
 * one aborts the upgrade. vHE_CostDrvActive is created only if absent, and its anQId defaults to
 * 0. The added columns are nullable, so existing rows read NULL in them.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object   Migration37To38 {

    val migration = object : Migration(37,38) {
        override fun migrate(database:SupportSQLiteDatabase) {
            // DatalabVet.appContext must already be set when Room opens the database. These
            // preference deletions are not part of the SQL work, so they take effect before any
            // ALTER runs and stay done even if a later statement throws.
            var preferenceStore = PreferenceManager(DatalabVet.appContext)
            preferenceStore.deleteOfflinePref("SyncDateOwnersRoom")
            preferenceStore.deleteOfflinePref("SyncDateIdentsRoom")


            //--------------  tHE_SetSubj ----------------------------------------
            database.execSQL("ALTER TABLE tHE_SetSubj " +
                    "ADD COLUMN acDept VARCHAR(1)")        // <--- new

            //--------------  vHE_CostDrvActive ----------------------------------------
            database.execSQL("CREATE TABLE IF NOT EXISTS 'vHE_CostDrvActive' (" +
                    "'anQId' INTEGER NOT NULL DEFAULT 0, " +            //1
                    "'acName' TEXT, " +                                 //2
                    "'acCostDrv' TEXT, " +                              //3
                    "'acClassif' TEXT, " +                              //4
                    "'acStatus' TEXT, " +                               //5
                    "'acDept' VARCHAR(1), " +                           //6  <---new
                    "'acSuprCostDrv' TEXT, " +                          //7
                    " PRIMARY KEY('anQId')" +
                    ")")

            //--------------  vTv_Veterinarian ----------------------------------------
            database.execSQL("ALTER TABLE vTv_Veterinarian " +
                    "ADD COLUMN acCostDrvVet TEXT")        // <--- new

            //--------------  tVt_TreatmentHead ----------------------------------------
            database.execSQL("ALTER TABLE tVt_TreatmentHead " +
                    "ADD COLUMN acCostDrv TEXT")            // <--- new
            // This column is named acDepartment, while the other tables in this migration use
            // acDept. The tVt_TreatmentHead entity must use this exact name for Room's schema
            // check to pass.
            database.execSQL("ALTER TABLE tVt_TreatmentHead " +
                    "ADD COLUMN acDepartment TEXT")        // <--- new


            //--------------  tVt_TreatmentWelneTroPack ----------------------------------------
            database.execSQL("ALTER TABLE tVt_TreatmentWelneTroPack " +
                    "ADD COLUMN acCostDrv TEXT")        // <--- new
            // Gives tVt_TreatmentWelneTroPack the same cost-driver and department pair as
            // tVt_TreatmentWelneTro, but declared as TEXT rather than VARCHAR(16). SQLite stores
            // both as text.
            database.execSQL("ALTER TABLE tVt_TreatmentWelneTroPack " +
                    "ADD COLUMN acDept TEXT")        // <--- new

            //--------------  vTv_Veterinarian ---------------------------------------
            database.execSQL("ALTER TABLE vTv_Veterinarian " +
                    "ADD COLUMN acTransferIdentsNoQty TEXT")


            //-------------  tHE_SetItem ----------------------------------------------
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN abIsWaitingByFormType INTEGER")
            // Thirteen per-species waiting-day columns follow: milk, meat and organs for cattle
            // and small cattle; meat and organs for pigs and poultry; and meat, organs and milk
            // for equine.
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMilkDaysCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMeatDaysCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingOrgansDaysCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMilkDaysSmallCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMeatDaysSmallCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingOrgansDaysSmallCattle INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMeatDaysPigs INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingOrgansDaysPigs INTEGER")
            // The doubled space before INTEGER is harmless because SQLite ignores extra
            // whitespace, so the declared type is still INTEGER.
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMeatDaysPoultry  INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingOrgansDaysPoultry INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMeatDaysEquine INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingOrgansDaysEquine INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem " +
                    "ADD COLUMN anWaitingMilkDaysEquine INTEGER")
        }
    }
}
