/*
 * Moves the schema from version 41 to 42 by creating vTv_UsedElrivioNumbers. Its composite key
 * allows each (anType, anInsemCertNum) pair only once, so a second ('A', 7) row conflicts with the
 * first.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_41_42: Migration = object : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS 'vTv_UsedElrivioNumbers' ('anType' TEXT NOT NULL DEFAULT '', 'anInsemCertNum' INTEGER NOT NULL DEFAULT 0,  PRIMARY KEY('anType', 'anInsemCertNum'))")
    }
}
