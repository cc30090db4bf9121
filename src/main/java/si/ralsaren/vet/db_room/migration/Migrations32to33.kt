/*
 * Adds two columns to tVt_TreatmentHead and six nullable TEXT note columns to vTv_Veterinarian for
 * schema 33. Rows already present hold NULL in each new column.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_32_33: Migration = object : Migration(32, 33) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // There is no default, so abIsPayerPrsn3 reads NULL rather than 0 for older treatment
        // heads, and code reading it must allow for that.
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN abIsPayerPrsn3 INTEGER")
        database.execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acPrsn3 TEXT")

        // Each ALTER adds one column, since SQLite's ADD COLUMN takes only one per statement.
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInvoiceNote TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acInvoiceDefNote TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIssueNote TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIssueDefNote TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acTreatmentNote TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acTreatmentDefNote TEXT")
    }
}
