/*
 * Upgrades schema 82 to 83 by adding seven indexes on tVT_Animal: six on single columns and one on
 * acSubject with acStatus. IF NOT EXISTS turns each statement into a no-op when that index name
 * already exists.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration82To83 {

    val migration = object : Migration(82,83) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_acSubject ON tVT_Animal (acSubject)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_acId ON tVT_Animal (acId)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_acName ON tVT_Animal (acName)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_anTypeID ON tVT_Animal (anTypeID)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_anCategoryID ON tVT_Animal (anCategoryID)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_acStatus ON tVT_Animal (acStatus)")
            // Serves filters such as WHERE acSubject = ? AND acStatus = ? with a single index
            // lookup.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tVT_Animal_acSubject_acStatus ON tVT_Animal (acSubject, acStatus)")
        }
    }
}
