/*
 * Upgrades from version 14 to 15 by creating tVT_SetVetInsemGONum from one SQL string built by
 * concatenation.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only anDataFromType is NOT NULL, so each insert must supply it; the four from/to range
        // columns may stay NULL.
        val sql = "CREATE TABLE 'tVT_SetVetInsemGONum'(" +
                "'anQId' INTEGER PRIMARY KEY," +
                "'anVetInsemGONumFrom' INTEGER NULL," +
                "'anVetInsemGONumTo' INTEGER NULL," +
                "'anVetRptInsemGONumFrom' INTEGER NULL," +
                "'anVetRptInsemGONumTo' INTEGER NULL," +
                "'anDataFromType' INTEGER NOT NULL" +
                ")"
        database.execSQL(sql)
    }
}
