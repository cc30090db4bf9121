/*
 * Upgrades from version 12 to 13: adds the acWarehouse column to tHE_SetItem and creates the
 * vVt_IdentPriceList table.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_12_13 = object: Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acWarehouse TEXT")
        // This is a plain CREATE TABLE without IF NOT EXISTS, so execSQL throws if
        // vVt_IdentPriceList already exists. anQId is the primary key, and every other column
        // accepts NULL because none is declared NOT NULL.
        database.execSQL("CREATE TABLE 'vVt_IdentPriceList' ('anQId' INTEGER, 'acIdent' TEXT, 'acName' TEXT, 'acClassif' TEXT, 'acUm' TEXT, 'anSalePrice' INTEGER, 'anVat' INTEGER, 'acVatCode' TEXT, 'acSerialNo' TEXT, 'acDateDue' TEXT, 'anStock' INTEGER, 'acSetOfItem' TEXT, 'acWarehouse' TEXT, 'ifStock' TEXT, 'acSemen' TEXT, 'acVacc' TEXT, 'acEvta' TEXT, 'acMed' TEXT, 'acDogPass' TEXT, 'acDogChip' TEXT, 'acHumanMed' TEXT, 'acSemenPig' TEXT, 'anQtyAllocated' INTEGER, 'anRetailPrice' INTEGER, 'anDiscount' INTEGER, 'acDescr' TEXT, 'acIns' TEXT, 'acTechProcedure' TEXT, 'anWaitingMilkDays' INTEGER, 'anWaitingMeatDays' INTEGER, 'anWaitingOrgansDays' INTEGER, 'abTransferWaitTime' INTEGER, PRIMARY KEY('anQId'))")
    }
}
