/*
 * Upgrades schema 5 to 6 by adding quantity and package columns to move-item and treatment tables,
 * adding a billing type to tVT_TreatmentAnimal, and creating tHE_MoveItemSubIdent. Each private
 * helper issues the statements for one table. migrate calls the helpers in a fixed order that
 * differs from their declaration order, and any failing statement aborts the upgrade.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration5To6 {

    val migration = object : Migration(5,6) {
        // SQLite requires a default for a NOT NULL column added by ALTER. Existing move items
        // therefore get anOldQty 0 and isPackage 0, while anPack stays nullable and reads NULL.
        private fun alterMoveItem(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tHE_MoveItem " +
                        "ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE tHE_MoveItem " +
                        "ADD COLUMN isPackage INTEGER NOT NULL DEFAULT 0" //In Room 1 is True. 0 is False
            )
            database.execSQL(
                "ALTER TABLE tHE_MoveItem " +
                        "ADD COLUMN anPack INTEGER"
            )
        }

        private fun alterMoveItemSerialNo(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tHE_MoveItemSerialNo " +
                        "ADD COLUMN anPack INTEGER"
            )
        }
        private fun createMoveItemSubIdent(database: SupportSQLiteDatabase) {
            // The table is created only if absent, so a rerun does not fail. anQty defaults to 0,
            // acKey, anNo, acIdent and anPack are nullable, and anQId, as the INTEGER primary key,
            // aliases the rowid.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'tHE_MoveItemSubIdent' (" +
                    "'anQId' INTEGER, " +               //1
                    "'acKey' TEXT, " +                  //2
                    "'anNo' INTEGER, " +                //3
                    "'acIdent' TEXT, " +                //4
                    "'anPack' INTEGER, " +              //5
                    "'anQty' INTEGER NOT NULL DEFAULT 0, " +              //6
                    "PRIMARY KEY('anQId')" +
                    ")")
        }

        private fun alterTreatmentWelneTro(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tVt_TreatmentWelneTro " +
                        "ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0"
            )
            database.execSQL(
                "ALTER TABLE tVt_TreatmentWelneTro " +
                        "ADD COLUMN isPackage INTEGER NOT NULL DEFAULT 0" //In Room 1 is True. 0 is False
            )
        }

        // The serial-number table gets only anOldQty, not isPackage.
        private fun alterTreatmentWelneTroSerialno(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tVT_TreatmentWelneTroSerialno " +
                        "ADD COLUMN anOldQty INTEGER NOT NULL DEFAULT 0"
            )
        }

        // Existing animal treatment rows are filled with 'I', the declared default.
        private fun alterTreatmentAnimal(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tVT_TreatmentAnimal " +
                        "ADD COLUMN acBillingType TEXT NOT NULL DEFAULT 'I'"
            )
        }

        override fun migrate(database:SupportSQLiteDatabase) {
            alterMoveItem(database)
            alterTreatmentWelneTro(database)
            alterTreatmentWelneTroSerialno(database)
            alterTreatmentAnimal(database)
            createMoveItemSubIdent(database)
            alterMoveItemSerialNo(database)

        }
    }
}
