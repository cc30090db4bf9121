/*
 * Upgrades schema 81 to 82 by adding six indexes on tHE_SetSubj. Each uses IF NOT EXISTS, so an
 * existing index of that name is left alone, and the names follow the index_table_column pattern
 * that Room uses for the indexes it generates.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration81To82 {

    val migration = object : Migration(81,82) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acSubject ON tHE_SetSubj (acSubject)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acSurname ON tHE_SetSubj (acSurname)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acName ON tHE_SetSubj (acName)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acActive ON tHE_SetSubj (acActive)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acBuyer ON tHE_SetSubj (acBuyer)")
            // This composite index serves lookups on acSurname together with acName, such as
            // ordering by surname and then name.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tHE_SetSubj_acSurname_acName ON tHE_SetSubj (acSurname, acName)")
        }
    }
}
