/*
 * Creates the animal owner table for schema 32. Only anQId has a constraint; every other column is
 * nullable TEXT.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_31_32: Migration = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // anQId is an INTEGER sole primary key, so it aliases the rowid, and inserts without it
        // get the next free number.
        database.execSQL("CREATE TABLE IF NOT EXISTS " +
                "'tVT_AnimalOwnerGmid'('anQId' INTEGER " +
                ",'acSubject' TEXT, " +
                "'acGmid' TEXT " +
                ", 'acAddress' TEXT" +
                ", 'acPost' TEXT" +
                ", 'acContact' TEXT" +
                ", 'acActive' TEXT" +
                ", 'acNote' TEXT" +
                ",  PRIMARY KEY('anQId'))")
    }
}
