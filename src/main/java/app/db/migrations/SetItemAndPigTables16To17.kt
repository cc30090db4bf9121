/*
 * Appends columns to five existing tables and creates tVT_AnimalsPigs in one pass. Each added
 * column is nullable, so existing rows read NULL in it.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration16To17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anVATReduced INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acVATCodeReduced TEXT")
        database.execSQL("ALTER TABLE tVT_AnimalCategory ADD COLUMN acPracticeType TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetDocTypeTransfer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetWarehouseTransfer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anLastWarehouseTransferNo INTEGER")
        // anSmallCattleWeight is declared REAL so fractional weights are kept, and anPigWeight in
        // the new table is declared the same way.
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN anSmallCattleWeight REAL")
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN acSmallCattleLocation TEXT")
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN acPantheonSync TEXT")
        // IF NOT EXISTS leaves an already present tVT_AnimalsPigs untouched, keeping its existing
        // columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_AnimalsPigs' ('anQId' INTEGER, 'acId' TEXT, 'anPigWeight' REAL, 'anPigLocation' TEXT, 'acPantheonSync' TEXT, PRIMARY KEY('anQId'))")
        database.execSQL("ALTER TABLE tVT_VaccinationType ADD COLUMN acIdentTax TEXT")
    }
}
