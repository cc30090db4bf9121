/*
 * Moves the schema from version 38 to 39. It first removes the owners and idents sync-date
 * preferences, then rebuilds vHE_CostDrvActive so that acDept is declared TEXT instead of
 * VARCHAR(1).
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_38_39: Migration = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {

        val prefManagerNew = PreferenceManager(DatalabVet.getAppContext())
        prefManagerNew.deleteOfflinePref("SyncDateOwnersRoom")
        prefManagerNew.deleteOfflinePref("SyncDateIdentsRoom")

        // SQLite cannot change a column's declared type in place, so a copy with the new type is
        // built, filled and swapped in.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'vHE_CostDrvActive_new' ('anQId' INTEGER NOT NULL DEFAULT 0, 'acName' TEXT, 'acCostDrv' TEXT, 'acClassif' TEXT, 'acStatus' TEXT, 'acDept' TEXT, 'acSuprCostDrv' TEXT,  PRIMARY KEY('anQId'))")
        // SELECT * works because both tables list the same seven columns in the same order.
        database.execSQL("INSERT INTO 'vHE_CostDrvActive_new' SELECT * FROM 'vHE_CostDrvActive' ")
        database.execSQL("DROP TABLE 'vHE_CostDrvActive'")
        // The rename must come after the drop, since the name is in use until then.
        database.execSQL("ALTER TABLE 'vHE_CostDrvActive_new' RENAME TO 'vHE_CostDrvActive'")
    }
}
