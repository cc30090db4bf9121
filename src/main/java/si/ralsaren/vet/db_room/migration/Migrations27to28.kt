/*
 * Replaces the treatment serial-number table for schema 28 with one keyed on five columns,
 * including anOldQty. The old rows are dropped, not copied, so the table starts empty.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_27_28: Migration = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no IF EXISTS here, so this fails and stops the migration if the table is
        // missing.
        database.execSQL("DROP TABLE tVT_TreatmentWelneTroSerialno ")
        database.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentWelneTroSerialno` (`acKey` TEXT NOT NULL, " +
                "`anNo` INTEGER NOT NULL, " +
                "`anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acSerialNo` TEXT NOT NULL, " +
                "`anQty` INTEGER NOT NULL, " +
                "`adDateDue` TEXT NOT NULL, `anOldQty` INTEGER NOT NULL, " +
                "PRIMARY KEY(`acKey`, `acSerialNo`, `anNo`, `anSubNo`, `adDateDue`))")
    }
}
