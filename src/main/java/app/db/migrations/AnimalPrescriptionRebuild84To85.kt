/*
 * Rebuilds the prescription table so acKey is NOT NULL with an empty-string default, using a
 * create-copy-drop-rename sequence because SQLite's ALTER TABLE cannot change a column's
 * constraints. Rows are copied across, the old table is dropped, the new one is renamed into
 * place, and its five indexes are recreated.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration84To85 = object : Migration(84, 85) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuild tVT_AnimalsPrescription with acKey NOT NULL; anQId is not copied,
        // so rows get new AUTOINCREMENT ids
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS tVT_AnimalsPrescription_new (
                anQId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                acKey TEXT NOT NULL DEFAULT '',
                acAnimalID TEXT,
                adDate TEXT,
                acPrescription TEXT,
                anPrescriptionNo INTEGER,
                anYear INTEGER,
                acPrescriptionNo TEXT,
                adTimeIns TEXT,
                anUserIns INTEGER,
                adTimeChg TEXT,
                anUserChg INTEGER,
                acMedicineName TEXT,
                acLabel TEXT,
                acIssuingOrder TEXT,
                acUserResp TEXT,
                anWaitingPeriodDays INTEGER
            )
            """.trimIndent()
        )
        // COALESCE turns a NULL acKey into '' so the row passes the new NOT NULL rule. For
        // example, a row with acKey NULL lands with acKey '', while a row that has a key keeps it
        // unchanged. All other listed columns are copied as they are.
        database.execSQL(
            """
            INSERT INTO tVT_AnimalsPrescription_new (
                acKey, acAnimalID, adDate, acPrescription, anPrescriptionNo, anYear, acPrescriptionNo,
                adTimeIns, anUserIns, adTimeChg, anUserChg, acMedicineName, acLabel, acIssuingOrder,
                acUserResp, anWaitingPeriodDays
            )
            SELECT COALESCE(acKey, ''), acAnimalID, adDate, acPrescription, anPrescriptionNo, anYear, acPrescriptionNo,
                adTimeIns, anUserIns, adTimeChg, anUserChg, acMedicineName, acLabel, acIssuingOrder,
                acUserResp, anWaitingPeriodDays
            FROM tVT_AnimalsPrescription
            """.trimIndent()
        )
        // Dropping the old table also drops its indexes, which is why they are rebuilt after the
        // rename.
        database.execSQL("DROP TABLE tVT_AnimalsPrescription")
        database.execSQL("ALTER TABLE tVT_AnimalsPrescription_new RENAME TO tVT_AnimalsPrescription")

        // IF NOT EXISTS lets each index statement succeed when an index of that name is already
        // present; the last index is a composite on animal and prescription.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acKey ON tVT_AnimalsPrescription (acKey)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID ON tVT_AnimalsPrescription (acAnimalID)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acPrescription ON tVT_AnimalsPrescription (acPrescription)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_adDate ON tVT_AnimalsPrescription (adDate)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID_acPrescription ON tVT_AnimalsPrescription (acAnimalID, acPrescription)")
    }
}
