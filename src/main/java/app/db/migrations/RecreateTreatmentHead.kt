/*
 * Moves the schema from 25 to 26 by dropping tVt_TreatmentHead and creating it again with acKey as
 * the primary key. No existing rows of that table survive the migration.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 25 → 26
 * Drops and recreates tVt_TreatmentHead table
 */
internal object RecreateTreatmentHead {
    /** Migration object for 25→26 (recreate tVt_TreatmentHead). */
    val migration: Migration = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // DROP TABLE without IF EXISTS throws when the table is missing, which stops the
            // migration before the create.
            database.execSQL("DROP TABLE tVt_TreatmentHead")
            // acKey defaults to '1' and the amount columns default to 0, so inserts that leave
            // them out still meet their NOT NULL constraints.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'tVt_TreatmentHead' ('anQId' INTEGER, 'acKey' TEXT NOT NULL DEFAULT '1', 'acSubject' TEXT, 'adDate' TEXT, 'acDocType' TEXT, 'acPantheonSync' TEXT, 'anDeptID' TEXT, 'acWarehouse' TEXT, 'anInsuranceCover' INTEGER NOT NULL DEFAULT 0, 'anUserResp' INTEGER, 'anTreatmentType' INTEGER, 'acNote' TEXT, 'anValue' INTEGER NOT NULL DEFAULT 0, 'anRebate' INTEGER NOT NULL DEFAULT 0, 'anVatBase' INTEGER NOT NULL DEFAULT 0, 'anVat' INTEGER NOT NULL DEFAULT 0, 'anForPay' INTEGER NOT NULL DEFAULT 0, 'sentToPantheon' INTEGER NOT NULL DEFAULT 0, 'acMoveKey' TEXT, 'anRoundItem' INTEGER, 'anRoundHead' REAL, 'acUserRespName' TEXT, 'acSignature' TEXT, 'acMoveDocType' TEXT, PRIMARY KEY('acKey'))")
        }
    }
}
