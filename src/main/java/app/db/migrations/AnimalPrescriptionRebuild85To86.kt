/*
 * Rebuilds the prescription table again, reversing the previous step's NOT NULL rule on acKey
 * while keeping every row and its id. It uses the same create-copy-drop-rename sequence and then
 * recreates the five indexes lost with the dropped table.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration85To86 = object : Migration(85, 86) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuild tVT_AnimalsPrescription with a nullable acKey, keeping the anQId values
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS tVT_AnimalsPrescription_new (
                anQId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                acKey TEXT,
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
        // anQId is copied explicitly, so ids survive, and AUTOINCREMENT then hands out values
        // above the largest copied id. acKey is copied unchanged, so empty strings written by the
        // previous migration stay '' rather than turning back into NULL: a row whose key was NULL
        // before version 85 still reads '' here.
        database.execSQL(
            """
            INSERT INTO tVT_AnimalsPrescription_new (
                anQId, acKey, acAnimalID, adDate, acPrescription, anPrescriptionNo, anYear, acPrescriptionNo,
                adTimeIns, anUserIns, adTimeChg, anUserChg, acMedicineName, acLabel, acIssuingOrder,
                acUserResp, anWaitingPeriodDays
            )
            SELECT anQId, acKey, acAnimalID, adDate, acPrescription, anPrescriptionNo, anYear, acPrescriptionNo,
                adTimeIns, anUserIns, adTimeChg, anUserChg, acMedicineName, acLabel, acIssuingOrder,
                acUserResp, anWaitingPeriodDays
            FROM tVT_AnimalsPrescription
            """.trimIndent()
        )
        // DROP and RENAME must follow the copy, because running them first would lose the rows.
        database.execSQL("DROP TABLE tVT_AnimalsPrescription")
        database.execSQL("ALTER TABLE tVT_AnimalsPrescription_new RENAME TO tVT_AnimalsPrescription")

        // Index names and columns match those created in the 84-to-85 step, so the schema is
        // identical apart from acKey's nullability.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acKey ON tVT_AnimalsPrescription (acKey)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID ON tVT_AnimalsPrescription (acAnimalID)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acPrescription ON tVT_AnimalsPrescription (acPrescription)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_adDate ON tVT_AnimalsPrescription (adDate)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_AnimalsPrescription_acAnimalID_acPrescription ON tVT_AnimalsPrescription (acAnimalID, acPrescription)")
    }
}
