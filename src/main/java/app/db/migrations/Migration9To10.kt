/*
 * Room upgrade from 9 to 10 that creates tHE_LinkCashRegInvoice and tHE_SetSubjPriceItem. It also
 * adds acDocTypeName to vTv_Veterinarian and acSignature to tHE_CashReg. The four statements run
 * in order within one migrate call inside the upgrade transaction, so a failure in any of them
 * leaves none applied.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration9To10 {
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // acKey is a NOT NULL TEXT primary key, so each row needs a distinct, non-null key. A
            // second insert with the same acKey breaks the constraint, and the other columns may
            // be null.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tHE_LinkCashRegInvoice' (" +
                        "'acKey' TEXT NOT NULL, " +
                        "'acLnkKey' TEXT, " +
                        " 'adDate' TEXT, " +
                        "'adDateTimePrint' TEXT, " +
                        "'acReceiver' TEXT, " +
                        "'anForPay' INTEGER, " +
                        " PRIMARY KEY('acKey'))"
            )
            // Both added columns are nullable. Rows that existed before the upgrade read NULL in
            // acDocTypeName and in tHE_CashReg.acSignature.
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDocTypeName TEXT")
            database.execSQL("ALTER TABLE tHE_CashReg ADD COLUMN acSignature TEXT")
            // AUTOINCREMENT keeps anQid rising, never reuses the id of a deleted row, and makes
            // SQLite maintain sqlite_sequence. anRebate, anRebate2, anRebate3 and acWayOfCalcDist
            // are NOT NULL with no default, so every insert has to supply them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tHE_SetSubjPriceItem' (" +
                        "'anQid' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "'acSubject' TEXT, " +
                        "'acIdent' TEXT, " +
                        "'acInvoInOut' TEXT, " +
                        "'adDateStart' TEXT, " +
                        "'adDateEnd' TEXT, " +
                        "'anPrice' INTEGER, " +
                        "'anRebate' INTEGER NOT NULL, " +
                        "'anRebate2' INTEGER NOT NULL, " +
                        "'anRebate3' INTEGER NOT NULL, " +
                        "'anSalePrice' INTEGER, " +
                        "'acFormula' TEXT, " +
                        "'acWayOfCalcDist' TEXT NOT NULL)"
            )
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_9_10
        }
}
