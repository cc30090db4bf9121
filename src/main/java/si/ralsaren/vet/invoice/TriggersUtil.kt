/*
 * Sets up SQLite triggers on the temporary Room database and removes triggers under older names.
 * Two triggers fill in a zero anNo or anSubNo after insert with the next free number, and one
 * deletes matching billing rows in group treatments. `generateTriggers` runs every statement in
 * sequence on the writable database, and it can be called again because of IF NOT EXISTS and IF
 * EXISTS.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

object TriggersUtil {

    fun generateTriggers() {
        val dbRoomTemporary: TempDatabase = TempDatabase.getDefaultDatabase()
        // After a row with anSubNo 0 is inserted, this gives it the next sub-number within its
        // anNo. For example, if rows for anNo 5 already hold anSubNo 1 and 2, the new row becomes
        // 3. IF NOT EXISTS keeps an existing trigger as it is, so an edited body only takes effect
        // after the old trigger is dropped.
        dbRoomTemporary.openHelper.writableDatabase.execSQL(
            "create TRIGGER IF NOT EXISTS anSubNo_AfterInsert_TAB \n " +
                    "AFTER INSERT ON tvt_TreatmentWelneTro \n " +
                    "WHEN NEW.anSubNo = 0\n " +
                    "BEGIN \n " +
                        "UPDATE tvt_TreatmentWelneTro \n " +
                        "SET anSubNo = (SELECT IFNULL(MAX(anSubNo), 0)+1 FROM tvt_TreatmentWelneTro WHERE anNo = NEW.anNo)\n " +
                        "WHERE anSubNo=0;\n " +
                    "END"
        )

        // Gives a row inserted with anNo 0 the highest anNo in the whole table plus one. For
        // example, if the highest is 4, it becomes 5.
        dbRoomTemporary.openHelper.writableDatabase.execSQL(
            "create TRIGGER IF NOT EXISTS anNo_AfterInsert_TA \n " +
                    "AFTER INSERT ON tvt_TreatmentAnimal \n " +
                    "WHEN NEW.anNo = 0\n " +
                    "BEGIN \n " +
                        "UPDATE tvt_TreatmentAnimal \n " +
                        "SET anNo = (SELECT IFNULL(MAX(anNo), 0)+1 FROM tvt_TreatmentAnimal)\n " +
                        "WHERE anNo=0;\n " +
                    "END"
        )

        // SQLite table names are case-insensitive, so this names the same table as above. When any
        // treatment head has anTreatmentType 1, deleting one row also deletes every row that
        // shares its anSubNo.
        dbRoomTemporary.openHelper.writableDatabase.execSQL(
        "CREATE TRIGGER IF NOT EXISTS deleteBillingWhenGroupTreatment \n " +
                "AFTER DELETE ON tVT_TreatmentWelneTro \n " +
                "BEGIN \n " +
                    "DELETE from tVT_TreatmentWelneTro \n " +
                    "WHERE anSubNo = OLD.anSubNo AND EXISTS (select * from tvt_treatmentHead where anTreatmentType = 1); \n " +
                "END")

        // **************************************************************************
        // *************Delete deprecated triggers***********************************
        // **************************************************************************

        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_Insert_TABSN_Update_TAB")
        // IF EXISTS makes each drop a no-op when that trigger is absent.
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_Delete_TABSN_Update_TAB")
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_insert_TABSN_update_SSN")
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_delete_TABSN_update_SSN")
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS update_tHE_SetItem_after_update_tHE_StockSerialNo")


        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_Insert_TAB_update_SI")
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_Update_TAB_update_SI")
        dbRoomTemporary.openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS after_Delete_TAB_update_SI")
    }
}
