/*
 * Upgrades from version 25 to 26 by replacing tVt_TreatmentHead: the old table is dropped and a
 * new one is created with acKey as its primary key. Rows stored before the drop are not copied, so
 * the table is empty afterwards.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_25_26 = object: Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DROP TABLE without IF EXISTS needs tVt_TreatmentHead to exist at version 25; otherwise
        // execSQL throws and the upgrade stops here.
        database.execSQL("DROP TABLE tVt_TreatmentHead")

        // acKey is the key and defaults to '1', so two inserts that both omit it collide on the
        // same value. The amount columns and sentToPantheon are NOT NULL with a default of 0, and
        // anQId is now a plain nullable INTEGER.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tVt_TreatmentHead' (" +
                        "'anQId' INTEGER, " +
                        "'acKey' TEXT NOT NULL DEFAULT '1', " +
                        "'acSubject' TEXT, " +
                        "'adDate' TEXT, " +
                        "'acDocType' TEXT, " +
                        "'acPantheonSync' TEXT, " +
                        "'anDeptID' TEXT, " +
                        "'acWarehouse' TEXT, " +
                        "'anInsuranceCover' INTEGER NOT NULL DEFAULT 0, " +
                        "'anUserResp' INTEGER, " +
                        "'anTreatmentType' INTEGER, " +
                        "'acNote' TEXT, " +
                        "'anValue' INTEGER NOT NULL DEFAULT 0, " +
                        "'anRebate' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVatBase' INTEGER NOT NULL DEFAULT 0, " +
                        "'anVat' INTEGER NOT NULL DEFAULT 0, " +
                        "'anForPay' INTEGER NOT NULL DEFAULT 0, " +
                        "'sentToPantheon' INTEGER NOT NULL DEFAULT 0, " +
                        "'acMoveKey' TEXT, " +
                        "'anRoundItem' INTEGER, " +
                        "'anRoundHead' REAL, " +
                        "'acUserRespName' TEXT, " +
                        "'acSignature' TEXT, " +
                        "'acMoveDocType' TEXT, " +
                        "PRIMARY KEY('acKey'))"
        )
    }
}
