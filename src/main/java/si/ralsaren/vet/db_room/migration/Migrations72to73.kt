/*
 * Upgrades version 72 to 73 by putting a separate index on each of the anDataFromType,
 * anVetRptInsemGONumFrom and anVetRptInsemGONumTo columns of tVT_SetVetInsemGONum.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migracija indexov: dodamo indexe tabele tVT_SetVetInsemGONum, če še ne obstajajo.
 * */
val MIGRATION_72_73: Migration = object : Migration(72, 73) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // IF NOT EXISTS turns each statement into a no-op when an index with that name is already
        // present, so running it again does not fail.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SetVetInsemGONum_dataType ON tVT_SetVetInsemGONum(anDataFromType)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SetVetInsemGONum_from ON tVT_SetVetInsemGONum(anVetRptInsemGONumFrom)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_SetVetInsemGONum_to ON tVT_SetVetInsemGONum(anVetRptInsemGONumTo)")
    }
}
