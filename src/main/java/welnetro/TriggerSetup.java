/*
 * Installs SQLite triggers on the default TempDatabase through the singleton instance and drops
 * eight triggers by name. Two AFTER INSERT triggers number rows that arrive with 0. In
 * tvt_TreatmentAnimal, anNo becomes the highest anNo plus one. In tvt_TreatmentWelneTro, anSubNo
 * becomes the highest anSubNo within the same anNo plus one. A third trigger deletes related
 * tVT_TreatmentWelneTro rows after a delete there. CREATE uses IF NOT EXISTS, so an existing
 * trigger with the same name is kept as it is even if its text differs, and repeated calls leave
 * the same set.
 */
package welnetro;

import androidx.room.RoomDatabase;

import si.ralsaren.vet.db_room.TempDatabase;

public final class TriggerSetup {

    /**
     * Eager singleton; the private constructor makes this the only instance.
     */
    public static final TriggerSetup instance = new TriggerSetup();

    private TriggerSetup() { }

    public final void createTriggers() {
        RoomDatabase temporaryDatabase = TempDatabase.Companion.getDefaultDatabase();

        // Example: rows with anNo 5 have anSubNo 1 and 2, and a row is inserted with anNo 5 and
        // anSubNo 0. MAX gives 2, so the new row becomes 3. For the first row under an anNo,
        // IFNULL turns a NULL maximum into 0 and the result is 1. The UPDATE targets every row
        // whose anSubNo is 0, not only the new one.
        String anSubNo_AfterInsert_TAB = "create TRIGGER IF NOT EXISTS anSubNo_AfterInsert_TAB \n AFTER INSERT ON tvt_TreatmentWelneTro \n WHEN NEW.anSubNo = 0\n " +
                "BEGIN \n UPDATE tvt_TreatmentWelneTro \n " +
                "SET anSubNo = (SELECT IFNULL(MAX(anSubNo), 0)+1 FROM tvt_TreatmentWelneTro WHERE anNo = NEW.anNo)\n " +
                "WHERE anSubNo=0;\n END";
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL(anSubNo_AfterInsert_TAB);

        // Same scheme over the whole table: with a highest anNo of 7, a row inserted with anNo 0
        // becomes 8, and a first row becomes 1.
        String anNo_AfterInsert_TA = "create TRIGGER IF NOT EXISTS anNo_AfterInsert_TA \n " +
                "AFTER INSERT ON tvt_TreatmentAnimal \n " +
                "WHEN NEW.anNo = 0\n " +
                "BEGIN \n UPDATE tvt_TreatmentAnimal " +
                "\n SET anNo = (SELECT IFNULL(MAX(anNo), 0)+1 FROM tvt_TreatmentAnimal)\n " +
                "WHERE anNo=0;\n " +
                "END";
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL(anNo_AfterInsert_TA);

        // After any delete, removes the other rows that share the deleted row's anSubNo. This
        // happens only while tvt_treatmentHead holds some row with anTreatmentType 1, and that
        // check does not look at the deleted row.
        String deleteBillingWhenGroupTreatment = "CREATE TRIGGER IF NOT EXISTS deleteBillingWhenGroupTreatment \n " +
                "AFTER DELETE ON tVT_TreatmentWelneTro \n " +
                "BEGIN \n " +
                "DELETE from tVT_TreatmentWelneTro \n " +
                "WHERE anSubNo = OLD.anSubNo AND EXISTS (select * from tvt_treatmentHead where anTreatmentType = 1); \n " +
                "END";
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL(deleteBillingWhenGroupTreatment);

        // Removes eight triggers by name; IF EXISTS makes each statement a no-op when the trigger
        // is absent.
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_Insert_TABSN_Update_TAB");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_Delete_TABSN_Update_TAB");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_insert_TABSN_update_SSN");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_delete_TABSN_update_SSN");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS update_tHE_SetItem_after_update_tHE_StockSerialNo");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_Insert_TAB_update_SI");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_Update_TAB_update_SI");
        temporaryDatabase.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER IF EXISTS after_Delete_TAB_update_SI");
    }
}
