/*
 * Upgrades from version 9 to 10: creates tHE_LinkCashRegInvoice, adds acDocTypeName to
 * vTv_Veterinarian and acSignature to tHE_CashReg, then creates tHE_SetSubjPriceItem. Both CREATE
 * statements use IF NOT EXISTS, while each ALTER throws if its table is missing or already has the
 * column.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_9_10 = object: Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // acKey is a TEXT primary key declared NOT NULL, so every row needs a key value; all the
        // other columns may be NULL.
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
        database.execSQL(
            "ALTER TABLE vTv_Veterinarian ADD COLUMN acDocTypeName TEXT"
        )
        database.execSQL(
            "ALTER TABLE tHE_CashReg ADD COLUMN acSignature TEXT"
        )
        // Because anQid uses AUTOINCREMENT, SQLite never hands out an id that was used before.
        // anRebate, anRebate2, anRebate3 and acWayOfCalcDist are NOT NULL with no default, so
        // every insert must supply them.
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
