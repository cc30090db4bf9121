/*
 * Upgrades a Room database from version 2 to 3 in one migrate call that mixes column additions,
 * new tables and full table rebuilds. Each rebuild helper takes the same four steps: it creates a
 * table with a New suffix under the target schema, copies the old rows into it, drops the old
 * table and renames the new one into its place. SQLite's ALTER TABLE cannot change a primary key
 * or constraints in place, which is why these steps are needed. The helpers share only the
 * database handle, but their order in migrate matters, because later statements alter or reference
 * tables that earlier ones create or rebuild.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.joda.time.LocalDateTime
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

/**
 * The class is abstract and cannot be instantiated, so callers reach the migration through its
 * companion value.
 */
abstract class Migration2To3 {
    companion object {
        /**
         * Room applies this object when a database stored at version 2 is opened where version 3
         * is expected, and runs the statements below in order.
         */
        val migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both stornos are added as nullable TEXT, so every existing tHE_Move row reads
                // NULL in acStorno and acStornoFrom.
                database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acStorno TEXT")
                database.execSQL("ALTER TABLE tHE_Move ADD COLUMN acStornoFrom TEXT")

                database.execSQL("CREATE TABLE IF NOT EXISTS 'mob_storno' ('id' INTEGER, 'acStornoKey' TEXT, 'acStornoKeyFrom' TEXT, 'adDate' TEXT, PRIMARY KEY('id'))")
                // This runs before rebuildTreatmentWelneTroSerialno, because that table's foreign
                // key points at ('anSubNo', 'anNo') of the rebuilt tVt_TreatmentWelneTro.
                rebuildTreatmentWelneTro(database)
                // NOT NULL with a DEFAULT is what lets SQLite add this column to a table that
                // already holds rows. Each existing item gets 'F'.
                database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN insuranceItem TEXT NOT NULL DEFAULT 'F'")
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAllPaymet TEXT")
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acPayMethod TEXT")
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIncludedPaymet TEXT")
                database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acIns TEXT")
                // This removes every tHE_SetItem row, including the acIns column just added as
                // NULL, so the table enters version 3 empty.
                database.execSQL("DELETE FROM tHE_SetItem")
                /**
                 * Moramo ponastaviti datum sinhronizacije pri identih
                 */
                PreferenceManager(DatalabVet.appContext()).deleteOfflinePref("SyncDateIdentsRoom")
                // This must run before the ALTER TABLE on tVt_TreatmentHead further down, which
                // would fail if the table did not exist yet.
                createTreatmentHead(database)
                rebuildStockSerialNo(database)
                rebuildTreatmentWelneTroSerialno(database)
                // Existing move items get 0 in qtyRequired. The column goes on tHE_MoveItem, not
                // on the serial-number table rebuilt next.
                database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN qtyRequired INTEGER NOT NULL DEFAULT 0")
                rebuildMoveItemSerialNo(database)
                rebuildSetProdSt(database)
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDocTypeIssue TEXT")
                database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anLastDeliveryNo INTEGER")
                // tVt_TreatmentHead exists at this point only because createTreatmentHead ran
                // earlier in this method.
                database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acMoveDocType TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tvt_OfflineIdentStock' ('acIdent' TEXT NOT NULL DEFAULT '', 'anQty' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('acIdent'))")
                // The dateTime default is the local time at the moment this string is built,
                // written into the schema as a fixed literal rather than evaluated per insert.
                // acIdent, anSerialNo and dateTime together form the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tvt_OfflineSerialStock' ('acIdent' TEXT NOT NULL DEFAULT '', 'anSerialNo' TEXT NOT NULL DEFAULT '', 'anQty' INTEGER NOT NULL DEFAULT 0, 'dateTime' TEXT NOT NULL DEFAULT'${LocalDateTime()}', PRIMARY KEY('acIdent', 'anSerialNo', 'dateTime'))")
            }

            // This only creates the table and copies no rows. acKey is the sole primary key and
            // defaults to '1', so a second insert that omits acKey collides with the first.
            private fun createTreatmentHead(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tVt_TreatmentHead' (" +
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

            // This rebuilds tHE_MoveItemSerialNo with the key ('acSerialNo', 'anNo', 'adDateDue').
            // Two old rows with serial S and anNo 1 but different adDateDue both survive.
            // Identical triples make the plain INSERT fail with a constraint error.
            private fun rebuildMoveItemSerialNo(database: SupportSQLiteDatabase) {
                // The columns are named on both sides, so the copy does not depend on column
                // order. An explicit NULL in a NOT NULL column does not fall back to its DEFAULT,
                // so an old NULL in anNo, acSerialNo, acIdent or adDateDue fails the insert.
                val sql1 = "INSERT INTO tHE_MoveItemSerialNoNew(anQId, acKey, anNo, acType, acSerialNo, acIdent, acPackage, anQty, anPackQty, adDateDue, anStockPrice) SELECT anQId, acKey, anNo, acType, acSerialNo, acIdent, acPackage, anQty, anPackQty, adDateDue, anStockPrice FROM tHE_MoveItemSerialNo"
                val sqlCreate = ("CREATE TABLE IF NOT EXISTS tHE_MoveItemSerialNoNew ("
                        + "'anQId' INTEGER, "
                        + "'acKey' TEXT, "
                        + "'anNo' INTEGER NOT NULL DEFAULT 0, "
                        + "'acType' TEXT, "
                        + "'acSerialNo' TEXT NOT NULL DEFAULT '', "
                        + "'acIdent' TEXT NOT NULL DEFAULT '', "
                        + "'acPackage' TEXT, "
                        + "'anQty' INTEGER, " +
                        "'anPackQty' INTEGER, " +
                        "'adDateDue' TEXT NOT NULL DEFAULT '"
                        + LocalDateTime() + "', " +
                        "'anStockPrice' INTEGER, " +
                        "PRIMARY KEY('acSerialNo', 'anNo', 'adDateDue'))")
                // The new table is created first so the INSERT below has a target.
                database.execSQL(sqlCreate)
                database.execSQL(sql1)
                // The old table must be dropped before the rename, because its name is still taken
                // until then.
                database.execSQL("DROP TABLE tHE_MoveItemSerialNo")
                database.execSQL("ALTER TABLE tHE_MoveItemSerialNoNew RENAME TO tHE_MoveItemSerialNo")
            }

            private fun rebuildStockSerialNo(database: SupportSQLiteDatabase) {
                val sql1 =
                    "INSERT OR REPLACE INTO tHE_StockSerialNoNEW('anQId', 'acIdent', 'acWarehouse', 'acSerialNo', 'acFree', 'adDateDue', 'anStock', 'selected', 'anQtyAllocated') SELECT anQId, acIdent, acWarehouse, acSerialNo, acFree, adDateDue, anStock, selected, anQtyAllocated FROM tHE_StockSerialNo"
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS tHE_StockSerialNoNEW ('anQId' INTEGER, " +
                            "'acIdent' TEXT NOT NULL DEFAULT '', " +
                            "'acWarehouse' TEXT, 'acSerialNo' TEXT NOT NULL DEFAULT '', " +
                            "'acFree' TEXT, " +
                            "'adDateDue' TEXT NOT NULL DEFAULT '${LocalDateTime()}', " +
                            "'anStock' INTEGER NOT NULL DEFAULT 0, " +
                            "'selected' TEXT, " +
                            "'anQtyAllocated' INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY('acSerialNo', 'acIdent', 'adDateDue'))"
                )
                database.execSQL(sql1)
                database.execSQL("DROP TABLE tHE_StockSerialNo")
                database.execSQL("ALTER TABLE tHE_StockSerialNoNEW RENAME TO tHE_StockSerialNo")
            }

            // This rebuilds tVT_SetProdSt with anQId as its only key and no NOT NULL columns. Old
            // rows sharing one anQId make the plain INSERT fail.
            private fun rebuildSetProdSt(database: SupportSQLiteDatabase) {
                val sql = ("CREATE TABLE IF NOT EXISTS tVT_SetProdStNew ("
                        + "'anQId' INTEGER, "
                        + "'acIdent' TEXT, "
                        + "'anNo' INTEGER, "
                        + "'acIdentChild' TEXT, "
                        + "'anQty' INTEGER, "
                        + "'acUM' TEXT, "
                        + "'acNote' TEXT, "
                        + "'acName' TEXT, "
                        + "'acType' TEXT, "
                        + "PRIMARY KEY(anQId))")
                val sql1 =
                    "INSERT INTO tVT_SetProdStNew(anQId, acIdent, anNo, acIdentChild, anQty, acUM, acNote, acName, acType) SELECT anQId, acIdent, anNo, acIdentChild, anQty, acUM, acNote, acName, acType FROM tVT_SetProdSt"
                // The same order as the other rebuilds applies: create, copy, drop, then rename.
                database.execSQL(sql)
                database.execSQL(sql1)
                database.execSQL("DROP TABLE tVT_SetProdSt")
                database.execSQL("ALTER TABLE tVT_SetProdStNew RENAME TO tVT_SetProdSt")
            }

            // This rebuilds tVt_TreatmentWelneTro keyed on ('anNo', 'anSubNo'), with anNo as a
            // foreign key to tVT_TreatmentAnimal. Most numeric columns become NOT NULL DEFAULT 0,
            // so an old NULL in any of them fails the copy.
            private fun rebuildTreatmentWelneTro(database: SupportSQLiteDatabase) {
                val sqlInsert = ("INSERT INTO tVt_TreatmentWelneTroNew(acKey, anNo, anSubNo, acIdent, acName, anQty, anPrice, anRebate, acVatCode, anVat, anVatBase, anVatAmount, anForPay, anValue, anRebateValue, anInsuranceValue, anPack, acUm, qtyRequired, anSalePrice) "
                        + "SELECT acKey, anNo, anSubNo, acIdent, acName, anQty, anPrice, anRebate, acVatCode, anVat, anVatBase, anVatAmount, anForPay, anValue, anRebateValue, anInsuranceValue, anPack, acUm, qtyRequired, anSalePrice FROM tVt_TreatmentWelneTro")
                val sqlCreateTable = ("CREATE TABLE IF NOT EXISTS tVt_TreatmentWelneTroNew ("
                        + "'acKey' TEXT, 'anNo' INTEGER NOT NULL DEFAULT 0, "
                        + "'anSubNo' INTEGER NOT NULL DEFAULT 0, 'acIdent' TEXT, 'acName' TEXT, "
                        + "'anQty' INTEGER NOT NULL DEFAULT 0, 'anPrice' INTEGER NOT NULL DEFAULT 0, "
                        + "'anRebate' INTEGER NOT NULL DEFAULT 0, 'acVatCode' TEXT, "
                        + "'anVat' INTEGER NOT NULL DEFAULT 0, 'anVatBase' INTEGER NOT NULL DEFAULT 0, "
                        + "'anVatAmount' INTEGER NOT NULL DEFAULT 0, 'anForPay' INTEGER NOT NULL DEFAULT 0, "
                        + "'anValue' INTEGER NOT NULL DEFAULT 0, 'anRebateValue' INTEGER NOT NULL DEFAULT 0, "
                        + "'anInsuranceValue' INTEGER NOT NULL DEFAULT 0, 'anPack' INTEGER, 'acUm' TEXT, "
                        + "'qtyRequired' INTEGER NOT NULL DEFAULT 0, 'anSalePrice' INTEGER NOT NULL DEFAULT 0, "
                        + "PRIMARY KEY('anNo', 'anSubNo'), " +
                        "FOREIGN KEY('anNo') REFERENCES tVT_TreatmentAnimal('anNo'))")
                database.execSQL(sqlCreateTable)
                database.execSQL(sqlInsert)
                database.execSQL("DROP TABLE tVt_TreatmentWelneTro")
                database.execSQL("ALTER TABLE 'tVt_TreatmentWelneTroNew' RENAME TO 'tVt_TreatmentWelneTro'")
            }

            // The primary key adds acSerialNo and adDateDue to ('anNo', 'anSubNo'), so one
            // treatment line can hold several serials or due dates. The foreign key needs the
            // composite key that rebuildTreatmentWelneTro set up earlier.
            private fun rebuildTreatmentWelneTroSerialno(database: SupportSQLiteDatabase) {
                val sqlInsert = ("INSERT INTO tVT_TreatmentWelneTroSerialnoNew(acKey, anNo, anSubNo, acIdent, acSerialNo, anQty, adDateDue) "
                        + "SELECT acKey, anNo, anSubNo, acIdent, acSerialno, anQty, adDateDue FROM tVT_TreatmentWelneTroSerialno")
                // adDateDue defaults to the local time captured when this string is built, fixed
                // in the schema like the other rebuilt tables.
                val sqlCreateTable = ("CREATE TABLE IF NOT EXISTS tVT_TreatmentWelneTroSerialnoNew ("
                        + "'acKey' TEXT, 'anNo' INTEGER NOT NULL DEFAULT 0, 'anSubNo' INTEGER NOT NULL DEFAULT 0, "
                        + "'acIdent' TEXT DEFAULT '', 'acSerialNo' TEXT NOT NULL DEFAULT '', 'anQty' INTEGER NOT NULL DEFAULT 0, "
                        + "'adDateDue' TEXT NOT NULL DEFAULT '"
                        + LocalDateTime() + "', "
                        + "PRIMARY KEY('acSerialNo', 'anNo', 'anSubNo', 'adDateDue'), "
                        + "FOREIGN KEY('anSubNo', 'anNo') REFERENCES tVt_TreatmentWelneTro('anSubNo', 'anNo'))")
                database.execSQL(sqlCreateTable)
                database.execSQL(sqlInsert)
                database.execSQL("DROP TABLE tVT_TreatmentWelneTroSerialno")
                database.execSQL("ALTER TABLE tVT_TreatmentWelneTroSerialnoNew RENAME TO tVT_TreatmentWelneTroSerialno")
            }
        }
    }
}
