/*
 * Upgrades from 5 to 6: migrate calls six helpers, five adding columns to move and treatment
 * tables and one creating tHE_MoveItemSubIdent. The quantity and package flag columns are NOT NULL
 * with default 0, so existing rows read 0, while the anPack columns stay nullable.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        moveItemMigration(database)
        treatmentWelneTroMigration(database)
        treatmentWelneTroSerialNoMigration(database)
        treatmentAnimalMigration(database)
        moveItemsSubIdentMigration(database)
        moveItemSerialMigration(database)
    }

    private fun moveItemMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN isPackage INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE tHE_MoveItem ADD COLUMN anPack INTEGER")
    }

    private fun treatmentWelneTroMigration(database: SupportSQLiteDatabase) {
        // SQLite matches table names regardless of case, so tVt_TreatmentWelneTro here is the
        // table that MIGRATION_51_52 writes as tVT_TreatmentWelneTro.
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN isPackage INTEGER NOT NULL DEFAULT 0")
    }

    private fun treatmentWelneTroSerialNoMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentWelneTroSerialno ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0")
    }

    private fun treatmentAnimalMigration(database: SupportSQLiteDatabase) {
        // Every existing treatment animal row gets 'I' as its billing type.
        database.execSQL("ALTER TABLE tVT_TreatmentAnimal ADD COLUMN acBillingType TEXT NOT NULL DEFAULT 'I'")
    }

    private fun moveItemsSubIdentMigration(database: SupportSQLiteDatabase) {
        // anQId is the only key; anQty takes 0 when an insert omits it, and the other columns
        // accept NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tHE_MoveItemSubIdent' ('anQId' INTEGER, 'acKey' TEXT, 'anNo' INTEGER, 'acIdent' TEXT, 'anPack' INTEGER, 'anQty' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('anQId'))")
    }

    private fun moveItemSerialMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_MoveItemSerialNo ADD COLUMN anPack INTEGER")
    }
}
