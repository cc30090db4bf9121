/*
 * Removes the owners and idents sync-date preferences, then rebuilds vHE_CostDrvActive so anQId is
 * NOT NULL with default 0. The rows are carried over through a create-copy-drop-rename sequence.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val migration38To39 = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val settings = PreferenceManager(DatalabVet.language)
        settings.deleteOfflinePref("SyncDateOwnersRoom")
        settings.deleteOfflinePref("SyncDateIdentsRoom")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'vHE_CostDrvActive_new' ('anQId' INTEGER NOT NULL DEFAULT 0, 'acName' TEXT, 'acCostDrv' TEXT, 'acClassif' TEXT, 'acStatus' TEXT, 'acDept' TEXT, 'acSuprCostDrv' TEXT,  PRIMARY KEY('anQId'))")
        // SELECT * maps columns by position, so the old table must have exactly these seven
        // columns in this order or the insert fails.
        database.execSQL("INSERT INTO 'vHE_CostDrvActive_new' SELECT * FROM 'vHE_CostDrvActive' ")
        database.execSQL("DROP TABLE 'vHE_CostDrvActive'")
        database.execSQL("ALTER TABLE 'vHE_CostDrvActive_new' RENAME TO 'vHE_CostDrvActive'")
    }
}
