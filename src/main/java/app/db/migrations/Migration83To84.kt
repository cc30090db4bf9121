/*
 * Upgrades schema 83 to 84 by creating two prescription tables, tVT_AnimalsPrescription and
 * tVT_PrescriptionMedicines, each followed by its indexes. Every statement uses IF NOT EXISTS, so
 * a table or index that already exists is kept as is rather than failing the upgrade, and an
 * existing table is not checked against these column lists. Each index statement must follow its
 * table's CREATE, because indexing a missing table fails.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration83To84 {

    val migration = object : Migration(83,84) {
        override fun migrate(database:SupportSQLiteDatabase) {

          // The table is keyed by the text column acKey, which is NOT NULL, so every insert needs
          // a key, and this key is not a rowid alias. The other columns are nullable, and dates
          // and times are kept as TEXT.
          database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalsPrescription (\n" +
                  "    acKey TEXT NOT NULL PRIMARY KEY,\n" +
                  "    acAnimalID TEXT,\n" +
                  "    adDate TEXT,\n" +
                  "    acPrescription TEXT,\n" +
                  "    anPrescriptionNo INTEGER,\n" +
                  "    anYear INTEGER,\n" +
                  "    acPrescriptionNo TEXT,\n" +
                  "    adTimeIns TEXT,\n" +
                  "    anUserIns INTEGER,\n" +
                  "    adTimeChg TEXT,\n" +
                  "    anUserChg INTEGER,\n" +
                  "    acMedicineName TEXT,\n" +
                  "    acLabel TEXT,\n" +
                  "    acIssuingOrder TEXT,\n" +
                  "    acUserResp TEXT,\n" +
                  "    anWaitingPeriodDays INTEGER\n" +
                  ")")

            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID ON tVT_AnimalsPrescription (acAnimalID)")
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acPrescription ON tVT_AnimalsPrescription (acPrescription)")
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_adDate ON tVT_AnimalsPrescription (adDate)")
            // This composite index serves lookups by animal and prescription together, and its
            // leading column, acAnimalID, also serves animal-only lookups.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID_acPrescription ON tVT_AnimalsPrescription (acAnimalID, acPrescription)")

            // anQId INTEGER PRIMARY KEY aliases the rowid, so inserting NULL there assigns the
            // next id.
            database.execSQL("CREATE TABLE IF NOT EXISTS tVT_PrescriptionMedicines (\n" +
                    "    anQId INTEGER PRIMARY KEY,\n" +
                    "    acPrescription TEXT,\n" +
                    "    acMedicineName TEXT,\n" +
                    "    acIssuingOrder TEXT,\n" +
                    "    acLabel TEXT,\n" +
                    "    abIsActive INTEGER,\n" +
                    "    adTimeIns TEXT,\n" +
                    "    anUserIns INTEGER,\n" +
                    "    adTimeChg TEXT,\n" +
                    "    anUserChg INTEGER\n" +
                    ")")

            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_PrescriptionMedicines_acMedicineName ON tVT_PrescriptionMedicines (acMedicineName)")
            // Both tables index acPrescription, so lookups by that value are indexed in each.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_PrescriptionMedicines_acPrescription ON tVT_PrescriptionMedicines (acPrescription)")
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_tVT_PrescriptionMedicines_abIsActive ON tVT_PrescriptionMedicines (abIsActive)")
        }
    }
}
