/*
 * Upgrades the schema from 2 to 3 in one migrate call. It adds columns to moves, move items, item
 * settings and veterinarian settings, and creates the storno, treatment head and offline stock
 * tables. It rebuilds five tables with private helpers that each create a new table, copy the
 * rows, drop the old table and rename the new one. The order of calls matters: the billing table
 * is rebuilt before the serial-number table whose foreign key names it, and tVt_TreatmentHead
 * exists before a column is added to it. Several NOT NULL date defaults are built from
 * LocalDateTime() when the SQL string is made, so they hold the moment the migration ran.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.joda.time.LocalDateTime
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * Room applies this object when it opens a database at version 2 and the app expects version 3 or
 * later.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //=========================== tHE_Move ============================
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acStorno TEXT")
        database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acStornoFrom TEXT")

        //========================= storno ============================
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "'mob_storno' " +
                        "('id' INTEGER, " +
                        "'acStornoKey' TEXT, " +
                        "'acStornoKeyFrom' TEXT, " +
                        "'adDate' TEXT, " +
                        "PRIMARY KEY('id'))"
        )

        //========================= tVt_TreatmentWelneTro ============================
        treatmentWelneTroMigration(database)

        //============== tHE_MoveItem ====================
        database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN insuranceItem TEXT NOT NULL DEFAULT 'F'")

        // These three veterinarian columns are nullable TEXT with no default.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAllPaymet TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acPayMethod TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIncludedPaymet TEXT")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acIns TEXT")
        // Empties tHE_SetItem right after its new acIns column is added, so no old row is left
        // with NULL in it.
        database.execSQL("DELETE FROM tHE_SetItem")

        // This reaches outside the database through DatalabVet.appContext, which must be usable
        // while the migration runs. The preference change is not part of the database transaction,
        // so it stays even if a later statement here fails.
        PreferenceManager(DatalabVet.appContext).deleteOfflinePref("SyncDateIdentsRoom")

        // Must run before the ALTER on tVt_TreatmentHead further down, which needs the table to
        // exist.
        createTreatmentHeadTable(database)
        serialNoMigration(database)
        // Runs after the billing rebuild above, because the new table's foreign key refers to
        // tVt_TreatmentWelneTro.
        treatmentWelneTroSerialnoMigration(database)
        // The NOT NULL with default 0 gives every existing move item a qtyRequired of 0.
        database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN qtyRequired INTEGER NOT NULL DEFAULT 0")
        moveItemSerialNoMigration(database)
        setProdStRoomMigration(database)

        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDocTypeIssue TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anLastDeliveryNo INTEGER")
        // Relies on createTreatmentHeadTable having run. If the table already existed, IF NOT
        // EXISTS kept the old one, and the column is added to that.
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acMoveDocType TEXT")
        // acIdent alone is the key, so the table holds at most one quantity row per item
        // identifier.
        database.execSQL("CREATE TABLE IF NOT EXISTS " +
                "'tvt_OfflineIdentStock' (" +
                "'acIdent' TEXT NOT NULL DEFAULT '', " +
                "'anQty' INTEGER NOT NULL DEFAULT 0, " +
                "PRIMARY KEY('acIdent'))"

        )
        // The dateTime default is the joda LocalDateTime text at migration time, fixed into the
        // schema. Every later insert that omits dateTime gets that same value, not its own insert
        // time. Two such inserts with the same identifier and serial number then collide on the
        // key.
        database.execSQL("CREATE TABLE IF NOT EXISTS " +
                "'tvt_OfflineSerialStock' (" +
                "'acIdent' TEXT NOT NULL DEFAULT '', " +
                "'anSerialNo' TEXT NOT NULL DEFAULT '', " +
                "'anQty' INTEGER NOT NULL DEFAULT 0, " +
                "'dateTime' TEXT NOT NULL DEFAULT'" + LocalDateTime() + "', " +
                "PRIMARY KEY('acIdent', 'anSerialNo', 'dateTime'))"

        )
    }

    // Rebuilds tVt_TreatmentWelneTro with key (anNo, anSubNo) and a foreign key to
    // tVT_TreatmentAnimal. The copy is a plain INSERT, so a duplicate (anNo, anSubNo) or a copied
    // NULL in a NOT NULL column aborts the whole migration. The DEFAULTs apply only to columns
    // left out, not to NULLs that are copied.
    private fun treatmentWelneTroMigration(db: SupportSQLiteDatabase) {
        // The new table is created under a temporary name because the old table keeps its name
        // until the copy is done.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS " +

                        "tVt_TreatmentWelneTroNew (" +
                        "'acKey' TEXT, " +
                        "'anNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'anSubNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'acIdent' TEXT, " +
                        "'acName' TEXT, " +
                        "'anQty' INTEGER NOT NULL DEFAULT 0, " +
                        "'anPrice' INTEGER NOT NULL DEFAULT 0, " +
                        "'anRebate' INTEGER NOT NULL DEFAULT 0, " +
                        "'acVatCode' TEXT, " +
                        "'anVat' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVatBase' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVatAmount' INTEGER NOT NULL DEFAULT 0, " +
                        "'anForPay' INTEGER NOT NULL DEFAULT 0, " +
                        "'anValue' INTEGER NOT NULL DEFAULT 0, " +
                        "'anRebateValue' INTEGER NOT NULL DEFAULT 0, " +
                        "'anInsuranceValue' INTEGER NOT NULL DEFAULT 0, " +
                        "'anPack' INTEGER, " +
                        "'acUm' TEXT, " +
                        "'qtyRequired' INTEGER NOT NULL DEFAULT 0, " +
                        "'anSalePrice' INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY('anNo', 'anSubNo'), " +
                        "FOREIGN KEY('anNo') REFERENCES " +
                        "tVT_TreatmentAnimal('anNo'))"
        )
        // Columns are matched by position. In the old table, qtyRequired and anSalePrice must
        // already exist, or this statement fails.
        db.execSQL(
                "INSERT INTO tVt_TreatmentWelneTroNew(" +
                        "acKey, " +
                        "anNo, " +
                        "anSubNo, " +
                        "acIdent, " +
                        "acName, " +
                        "anQty, " +
                        "anPrice, " +
                        "anRebate, " +
                        "acVatCode, " +
                        "anVat, " +
                        "anVatBase, " +
                        "anVatAmount, " +
                        "anForPay, " +
                        "anValue, " +
                        "anRebateValue, " +
                        "anInsuranceValue, " +
                        "anPack, " +
                        "acUm, " +
                        "qtyRequired, " +
                        "anSalePrice" +
                        ") SELECT " +
                        "acKey, " +
                        "anNo, " +
                        "anSubNo, " +
                        "acIdent, " +
                        "acName, " +
                        "anQty, " +
                        "anPrice, " +
                        "anRebate, " +
                        "acVatCode, " +
                        "anVat, " +
                        "anVatBase, " +
                        "anVatAmount, " +
                        "anForPay, " +
                        "anValue, " +
                        "anRebateValue, " +
                        "anInsuranceValue, " +
                        "anPack, " +
                        "acUm, " +
                        "qtyRequired, " +
                        "anSalePrice " +
                        "FROM tVt_TreatmentWelneTro"
        )
        // The drop comes after the copy and before the rename. Reversing either step loses rows or
        // hits a name clash.
        db.execSQL("DROP TABLE tVt_TreatmentWelneTro")
        db.execSQL("ALTER TABLE 'tVt_TreatmentWelneTroNew' RENAME TO 'tVt_TreatmentWelneTro'")
    }

    // Creates the treatment head table only if it is missing; an existing table keeps its shape.
    // acKey is the key and defaults to '1'. For example, two inserts that both leave acKey out
    // would both get '1', and the second breaks the primary key. anQId is a plain nullable column
    // here, not the key.
    private fun createTreatmentHeadTable(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "'tVt_TreatmentHead' (" +
                        "'anQId' INTEGER, " +
                        "'acKey' TEXT NOT NULL DEFAULT '1', " +
                        "'acSubject' TEXT, " +
                        "'adDate' TEXT, " +
                        "'acDocType' TEXT, " +
                        "'acPantheonSync' TEXT, " +
                        "'anDeptID' TEXT, " +
                        "'acWarehouse' TEXT, " +
                        "'anInsuranceCover' INTEGER NOT NULL DEFAULT 0, " +
                        "'anUserResp' INTEGER, " +
                        "'anTreatmentType' INTEGER, " +
                        "'acNote' TEXT, " +
                        "'anValue' INTEGER NOT NULL DEFAULT 0, " +
                        "'anRebate' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVatBase' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVat' INTEGER NOT NULL DEFAULT 0, " +
                        "'anForPay' INTEGER NOT NULL DEFAULT 0, " +
                        "'sentToPantheon' INTEGER NOT NULL DEFAULT 0, " +
                        "'acMoveKey' TEXT, " +
                        "PRIMARY KEY('acKey'))"
        )
    }

    // Rebuilds the stock serial-number table keyed on serial, identifier and due date, using
    // INSERT OR REPLACE. Old rows that share all three key values collapse into the one copied
    // last instead of aborting. Under REPLACE, a copied NULL in a NOT NULL column takes the column
    // default: a NULL adDateDue becomes the migration-time timestamp, a NULL acIdent becomes '',
    // and a NULL anStock becomes 0.
    private fun serialNoMigration(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "tHE_StockSerialNoNEW (" +
                        "'anQId' INTEGER, " +
                        "'acIdent' TEXT NOT NULL DEFAULT '', " +
                        "'acWarehouse' TEXT, " +
                        "'acSerialNo' TEXT NOT NULL DEFAULT '', " +
                        "'acFree' TEXT, " +
                        "'adDateDue' TEXT NOT NULL DEFAULT '" + LocalDateTime() + "', " +
                        "'anStock' INTEGER NOT NULL DEFAULT 0, " +
                        "'selected' TEXT, " +
                        "'anQtyAllocated' INTEGER NOT NULL DEFAULT 0, " +
                        "PRIMARY KEY('acSerialNo', 'acIdent', 'adDateDue'))"
        )
        db.execSQL(
                "INSERT OR REPLACE INTO tHE_StockSerialNoNEW(" +
                        "'anQId', " +
                        "'acIdent', " +
                        "'acWarehouse', " +
                        "'acSerialNo', " +
                        "'acFree', " +
                        "'adDateDue', " +
                        "'anStock', " +
                        "'selected', " +
                        "'anQtyAllocated') " +
                        "SELECT " +
                        "anQId, " +
                        "acIdent, " +
                        "acWarehouse, " +
                        "acSerialNo, " +
                        "acFree, " +
                        "adDateDue, " +
                        "anStock, " +
                        "selected, " +
                        "anQtyAllocated FROM tHE_StockSerialNo"
        )
        db.execSQL("DROP TABLE tHE_StockSerialNo")
        db.execSQL("ALTER TABLE tHE_StockSerialNoNEW RENAME TO tHE_StockSerialNo")
    }

    // Rebuilds the treatment serial-number table with a plain INSERT. A NULL serial number, or two
    // rows with the same serial, anNo, anSubNo and due date, aborts the migration. SQLite compares
    // table and column names without regard to case, so tVT_ matches tVt_ and acSerialno matches
    // acSerialNo in the SELECT.
    private fun treatmentWelneTroSerialnoMigration(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS tVT_TreatmentWelneTroSerialnoNew (" +
                        "'acKey' TEXT, " +
                        "'anNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'anSubNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'acIdent' TEXT DEFAULT '', " +
                        "'acSerialNo' TEXT NOT NULL DEFAULT '', " +
                        "'anQty' INTEGER NOT NULL DEFAULT 0, " +
                        "'adDateDue' TEXT NOT NULL DEFAULT '" + LocalDateTime() + "', " +
                        "PRIMARY KEY('acSerialNo', 'anNo', 'anSubNo', 'adDateDue'), " +
                        "FOREIGN KEY('anSubNo', 'anNo') REFERENCES " +
                        "tVt_TreatmentWelneTro('anSubNo', 'anNo'))"
        )
        db.execSQL(
                "INSERT INTO tVT_TreatmentWelneTroSerialnoNew(" +
                        "acKey, " +
                        "anNo, " +
                        "anSubNo, " +
                        "acIdent, " +
                        "acSerialNo, " +
                        "anQty, " +
                        "adDateDue" +
                        ") SELECT " +
                        "acKey, " +
                        "anNo, " +
                        "anSubNo, " +
                        "acIdent, " +
                        "acSerialno, " +
                        "anQty, " +
                        "adDateDue " +
                        "FROM tVT_TreatmentWelneTroSerialno"
        )
        db.execSQL("DROP TABLE tVT_TreatmentWelneTroSerialno")
        db.execSQL("ALTER TABLE tVT_TreatmentWelneTroSerialnoNew RENAME TO tVT_TreatmentWelneTroSerialno")
    }

    // Rebuilds the move item serial-number table keyed on serial, anNo and due date. acIdent is
    // not part of the key, so two identifiers with the same serial, anNo and due date collide.
    // Because the copy is a plain INSERT, that collision, or a NULL in acSerialNo, acIdent or
    // adDateDue, aborts the whole migration.
    private fun moveItemSerialNoMigration(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS tHE_MoveItemSerialNoNew (" +
                        "'anQId' INTEGER, " +
                        "'acKey' TEXT, " +
                        "'anNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'acType' TEXT, " +
                        "'acSerialNo' TEXT NOT NULL DEFAULT '', " +
                        "'acIdent' TEXT NOT NULL DEFAULT '', " +
                        "'acPackage' TEXT, " +
                        "'anQty' INTEGER, " +
                        "'anPackQty' INTEGER, " +
                        "'adDateDue' TEXT NOT NULL DEFAULT '" + LocalDateTime() + "', " +
                        "'anStockPrice' INTEGER, " +
                        "PRIMARY KEY('acSerialNo', 'anNo', 'adDateDue'))"
        )
        db.execSQL(
                "INSERT INTO tHE_MoveItemSerialNoNew(" +
                        "anQId, " +
                        "acKey, " +
                        "anNo, " +
                        "acType, " +
                        "acSerialNo, " +
                        "acIdent, " +
                        "acPackage, " +
                        "anQty, " +
                        "anPackQty, " +
                        "adDateDue, " +
                        "anStockPrice" +
                        ") SELECT " +
                        "anQId, " +
                        "acKey, " +
                        "anNo, " +
                        "acType, " +
                        "acSerialNo, " +
                        "acIdent, " +
                        "acPackage, " +
                        "anQty, " +
                        "anPackQty, " +
                        "adDateDue, " +
                        "anStockPrice " +
                        "FROM tHE_MoveItemSerialNo"
        )
        db.execSQL("DROP TABLE tHE_MoveItemSerialNo")
        db.execSQL("ALTER TABLE tHE_MoveItemSerialNoNew RENAME TO tHE_MoveItemSerialNo")
    }

    // Rebuilds tVT_SetProdSt with anQId as an INTEGER sole primary key, which aliases the rowid.
    // Every column is nullable, so the copy fails only on a repeated anQId. A NULL anQId is given
    // a new number.
    private fun setProdStRoomMigration(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS tVT_SetProdStNew (" +
                        "'anQId' INTEGER, " +
                        "'acIdent' TEXT, " +
                        "'anNo' INTEGER, " +
                        "'acIdentChild' TEXT, " +
                        "'anQty' INTEGER, " +
                        "'acUM' TEXT, " +
                        "'acNote' TEXT, " +
                        "'acName' TEXT, " +
                        "'acType' TEXT, " +
                        "PRIMARY KEY(anQId))"
        )
        db.execSQL(
                "INSERT INTO tVT_SetProdStNew(" +
                        "anQId, " +
                        "acIdent, " +
                        "anNo, " +
                        "acIdentChild, " +
                        "anQty, " +
                        "acUM, " +
                        "acNote, " +
                        "acName, " +
                        "acType) " +
                        "SELECT " +
                        "anQId, " +
                        "acIdent, " +
                        "anNo, " +
                        "acIdentChild, " +
                        "anQty, " +
                        "acUM, " +
                        "acNote, " +
                        "acName, " +
                        "acType " +
                        "FROM tVT_SetProdSt"
        )
        db.execSQL("DROP TABLE tVT_SetProdSt")
        db.execSQL("ALTER TABLE tVT_SetProdStNew RENAME TO tVT_SetProdSt")
    }

    // Rebuilds the vaccination table keyed on (anNo, acVacID) with the same create, copy, drop and
    // rename steps. The copy is a plain INSERT, so a NULL acVacID, or a repeated anNo and acVacID
    // pair, aborts it.
    private fun setTreatmentAnimalVaccinationMigration(db: SupportSQLiteDatabase) {
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS tVT_TreatmentAnimalVaccinationNew(" +
                        "'acKey' TEXT, " +
                        "'anNo' INTEGER NOT NULL DEFAULT 0, " +
                        "'adDate' TEXT, " +
                        "'anPeriod' INTEGER, " +
                        "'acVacID' TEXT NOT NULL DEFAULT '', " +
                        "'acVacIdent' TEXT, " +
                        "'anQty' INTEGER, " +
                        "'anBillNo' INTEGER, " +
                        "'anPack' INTEGER, " +
                        "'acPeriodType' TEXT, " +
                        "'adNextVaccDate' TEXT, " +
                        "PRIMARY KEY('anNo', 'acVacID'))"
        )
        db.execSQL(
                "INSERT INTO tVT_TreatmentAnimalVaccinationNew(" +
                        "acKey, " +
                        "anNo, " +
                        "adDate, " +
                        "anPeriod, " +
                        "acVacID, " +
                        "acVacIdent, " +
                        "anQty, " +
                        "anBillNo, " +
                        "anPack, " +
                        "acPeriodType, " +
                        "adNextVaccDate" +
                        ") SELECT " +
                        "acKey, " +
                        "anNo, " +
                        "adDate, " +
                        "anPeriod, " +
                        "acVacID, " +
                        "acVacIdent, " +
                        "anQty, " +
                        "anBillNo, " +
                        "anPack, " +
                        "acPeriodType, " +
                        "adNextVaccDate " +
                        "FROM tVT_TreatmentAnimalVaccination"
        )
        db.execSQL("DROP TABLE tVT_TreatmentAnimalVaccination")
        db.execSQL("ALTER TABLE tVT_TreatmentAnimalVaccinationNew RENAME TO tVT_TreatmentAnimalVaccination")
    }

}
