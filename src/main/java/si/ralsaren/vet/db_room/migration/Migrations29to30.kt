/*
 * Creates the place table for schema 30, keyed on region, municipality and place codes together,
 * and adds a nullable place code to tHE_SetSubj.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_29_30: Migration = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'tHR_SetPlace'(" +
                        "'acRegionCode' TEXT NOT NULL, " +
                        "'acMunicipCode' TEXT NOT NULL, " +
                        "'acPlaceCode' TEXT NOT NULL, " +
                        "'acName' TEXT NOT NULL, " +
                        "PRIMARY KEY('acRegionCode', 'acMunicipCode', 'acPlaceCode'))"
        )

        // No foreign key ties this column to tHR_SetPlace, and existing subjects start with NULL
        // in it.
        database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acPlaceCode TEXT")
    }
}
