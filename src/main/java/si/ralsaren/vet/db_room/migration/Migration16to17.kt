/*
 * Upgrades from version 16 to 17 by adding columns to tHE_SetItem, tVT_AnimalCategory,
 * vTv_Veterinarian, tVT_AnimalsSmallCattle and tVT_VaccinationType, and by creating
 * tVT_AnimalsPigs. Each ALTER needs its table to exist without the column being added; otherwise
 * execSQL throws and the steps after it do not run.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anVATReduced INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acVATCodeReduced TEXT")
        database.execSQL("ALTER TABLE tVT_AnimalCategory ADD COLUMN acPracticeType TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetDocTypeTransfer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acVetWarehouseTransfer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anLastWarehouseTransferNo INTEGER")
        // anSmallCattleWeight is REAL; apart from anPigWeight, it is the only floating-point
        // column added in this step.
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN anSmallCattleWeight REAL")
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN acSmallCattleLocation TEXT")
        database.execSQL("ALTER TABLE tVT_AnimalsSmallCattle ADD COLUMN acPantheonSync TEXT")
        // IF NOT EXISTS lets this statement succeed when tVT_AnimalsPigs is already present, and
        // in that case the existing table is left unchanged.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_AnimalsPigs' ('anQId' INTEGER, 'acId' TEXT, 'anPigWeight' REAL, 'anPigLocation' TEXT, 'acPantheonSync' TEXT, PRIMARY KEY('anQId'))")
        database.execSQL("ALTER TABLE tVT_VaccinationType ADD COLUMN acIdentTax TEXT")
    }
}
