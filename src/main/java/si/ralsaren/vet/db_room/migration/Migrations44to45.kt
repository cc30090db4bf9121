/*
 * Moves the schema from version 44 to 45. It creates tVT_AnimalTypeOrientation and
 * tvt_LinkItemToVet, each keyed on anQId with insert and change audit columns. It then adds an
 * orientation reference to tVT_Animal and a second classification column to tHE_SetItem.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_44_45: Migration = object : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Add new tables

        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_AnimalTypeOrientation' ('anDataFormType' INTEGER, 'acOrientationKey' TEXT, 'acOrientation' TEXT, 'abIsActive' INTEGER, 'anQId' INTEGER, 'adTimeIns' TEXT, 'adTimeChg' TEXT, 'anUserIns' INTEGER, 'anUserChg' INTEGER,  PRIMARY KEY('anQId'))")
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tvt_LinkItemToVet' ( 'acType' TEXT, 'acClassif' TEXT, 'acClassif2' TEXT, 'adTimeIns' TEXT, 'adTimeChg' TEXT, 'anUserIns' INTEGER, 'anUserChg' INTEGER, 'anQId' INTEGER, 'acNote' TEXT,  PRIMARY KEY('anQId'))")

        // INT gets INTEGER affinity in SQLite, the same as INTEGER, and existing animals read NULL
        // here.
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anOrientationQId INT ")

        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN acClassif2 TEXT ")

    }
}
