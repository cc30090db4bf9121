/*
 * Moves the schema from version 47 to 48 by adding five nullable TEXT columns to vTv_Veterinarian:
 * acUPNRFCode, acIBAN, NPZiro, acAddress and acPost. Existing veterinarian rows hold NULL in each
 * of them until they are written.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_47_48: Migration = object : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acUPNRFCode TEXT ")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acIBAN TEXT ")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN NPZiro TEXT ")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acAddress TEXT ")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acPost TEXT ")

    }
}
