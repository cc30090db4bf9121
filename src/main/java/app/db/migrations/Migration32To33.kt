/*
 * Upgrades schema 32 to 33 by adding two columns to tVt_TreatmentHead and three note and
 * default-note text pairs (invoice, issue, treatment) to vTv_Veterinarian. All eight columns are
 * nullable with no default, so existing rows read NULL in each.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration32To33 {

    val migration = object : Migration(32,33) {
        override fun migrate(database:SupportSQLiteDatabase) {
            // Each ALTER fails with a duplicate-column error if its column already exists, and
            // that aborts the whole upgrade.
            database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN abIsPayerPrsn3 INTEGER")
            database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acPrsn3 TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInvoiceNote TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInvoiceDefNote TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIssueNote TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIssueDefNote TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acTreatmentNote TEXT")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acTreatmentDefNote TEXT")

        }
    }
}
