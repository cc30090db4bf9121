/*
 * Upgrades schema 14 to 15 by creating the table tVT_SetVetInsemGONum with four nullable integer
 * columns and one required one.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration14To15 {

    val migration = object : Migration(14,15) {
        override fun migrate(database:SupportSQLiteDatabase) {
            // anQId INTEGER PRIMARY KEY aliases the rowid. anDataFromType is NOT NULL with no
            // default, so every insert must supply it.
            database.execSQL("CREATE TABLE 'tVT_SetVetInsemGONum'(" +
                    "'anQId' INTEGER PRIMARY KEY," +
                    "'anVetInsemGONumFrom' INTEGER NULL," +
                    "'anVetInsemGONumTo' INTEGER NULL," +
                    "'anVetRptInsemGONumFrom' INTEGER NULL," +
                    "'anVetRptInsemGONumTo' INTEGER NULL," +
                    "'anDataFromType' INTEGER NOT NULL" +
                    ")")
        }
    }
}
