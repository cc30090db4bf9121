/*
 * Upgrades schema 12 to 13 by adding a warehouse column to tHE_SetItem and then creating the
 * vVt_IdentPriceList table with 32 columns keyed by anQId. Both statements run in order inside the
 * single migrate call that Room makes when it opens a version-12 database.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration12To13 {

    val migration = object : Migration(12,13) {
        override fun migrate(database:SupportSQLiteDatabase) {
            // Existing tHE_SetItem rows get NULL in acWarehouse because the column has no default.
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acWarehouse TEXT")



           // This is a plain CREATE TABLE without IF NOT EXISTS, so it throws if
           // vVt_IdentPriceList already exists, and the upgrade fails. The trailing numbers count
           // the 32 columns. Because anQId is declared INTEGER and is the sole PRIMARY KEY, SQLite
           // makes it an alias for the rowid. An insert with anQId NULL therefore stores the next
           // free id. Room compares this table with its entity after migrating, so the names and
           // types here must match it.
           database.execSQL(
                "CREATE TABLE 'vVt_IdentPriceList' (" +
                        "'anQId' INTEGER, " +               //1
                        "'acIdent' TEXT, " +                //2
                        "'acName' TEXT, " +                 //3
                        "'acClassif' TEXT, " +              //4
                        "'acUm' TEXT, " +                   //5
                        "'anSalePrice' INTEGER, " +         //6
                        "'anVat' INTEGER, " +               //7
                        "'acVatCode' TEXT, " +              //8
                        "'acSerialNo' TEXT, " +             //9
                        "'acDateDue' TEXT, " +              //10
                        "'anStock' INTEGER, " +             //11
                        "'acSetOfItem' TEXT, " +            //12
                        "'acWarehouse' TEXT, " +            //13
                        "'ifStock' TEXT, " +                //14
                        "'acSemen' TEXT, " +                //15
                        "'acVacc' TEXT, " +                 //16
                        "'acEvta' TEXT, " +                 //17
                        "'acMed' TEXT, " +                  //18
                        "'acDogPass' TEXT, " +              //19
                        "'acDogChip' TEXT, " +              //20
                        "'acHumanMed' TEXT, " +             //21
                        "'acSemenPig' TEXT, " +             //22
                        "'anQtyAllocated' INTEGER, " +      //23
                        "'anRetailPrice' INTEGER, " +       //24
                        "'anDiscount' INTEGER, " +          //25
                        "'acDescr' TEXT, " +                //26
                        "'acIns' TEXT, " +                  //27
                        "'acTechProcedure' TEXT, " +        //28
                        "'anWaitingMilkDays' INTEGER, " +   //29
                        "'anWaitingMeatDays' INTEGER, " +   //30
                        "'anWaitingOrgansDays' INTEGER, " + //31
                        "'abTransferWaitTime' INTEGER, " +  //32
                        "PRIMARY KEY('anQId')" +
                        ")"
            )
        }
    }
}
