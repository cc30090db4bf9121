/*
 * Room upgrade from 47 to 48 that adds five nullable TEXT columns to vTv_Veterinarian:
 * acUPNRFCode, acIBAN, NPZiro, acAddress and acPost.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration47To48 {

    private val MIGRATION_47_48 = object : Migration(47, 48) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // SQLite adds only one column per ALTER statement, so there are five calls. They run
            // inside the upgrade transaction, so if any of them fails, none of the columns remain.
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acUPNRFCode TEXT ")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIBAN TEXT ")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN NPZiro TEXT ")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAddress TEXT ")
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acPost TEXT ")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_47_48
        }
}
