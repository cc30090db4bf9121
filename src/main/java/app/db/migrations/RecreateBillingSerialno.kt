package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 27 → 28
 * 
 * Recreates tVT_TreatmentWelneTroSerialno table.
 * Drops existing serial number tracking table and recreates with composite key:
 * (acKey, acSerialNo, anNo, anSubNo, adDateDue)
 */
internal object RecreateBillingSerialno {
    /** Migration object for 27→28 (treatment animal billing serialno table). */
    val migration: Migration = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Discards all existing serial-number rows, and nothing is copied. Throws if the table
            // is absent.
            database.execSQL("DROP TABLE tVT_TreatmentWelneTroSerialno ")
            // Five-column key, so one serial number may repeat across different anNo, anSubNo or
            // adDateDue values.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tVT_TreatmentWelneTroSerialno` (`acKey` TEXT NOT NULL, `anNo` INTEGER NOT NULL, `anSubNo` INTEGER NOT NULL, `acIdent` TEXT, `acSerialNo` TEXT NOT NULL, `anQty` INTEGER NOT NULL, `adDateDue` TEXT NOT NULL, `anOldQty` INTEGER NOT NULL, PRIMARY KEY(`acKey`, `acSerialNo`, `anNo`, `anSubNo`, `adDateDue`))")
        }
    }
}
