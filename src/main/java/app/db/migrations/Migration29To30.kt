/*
 * Moves a Room database from version 29 to 30. It creates tHR_SetPlace, keyed on acRegionCode,
 * acMunicipCode and acPlaceCode together, and adds a nullable acPlaceCode to tHE_SetSubj, so
 * existing subject rows read NULL there.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration29To30 {
    companion object {
        val migration = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS 'tHR_SetPlace'('acRegionCode' TEXT NOT NULL, 'acMunicipCode' TEXT NOT NULL, 'acPlaceCode' TEXT NOT NULL, 'acName' TEXT NOT NULL, PRIMARY KEY('acRegionCode', 'acMunicipCode', 'acPlaceCode'))")
                database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acPlaceCode TEXT")
            }
        }
    }
}
