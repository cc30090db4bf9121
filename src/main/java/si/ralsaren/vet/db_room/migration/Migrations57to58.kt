/*
 * Upgrades from 57 to 58 by creating tPA_LinkCalendarTreatment, unless it already exists, with two
 * integer columns and no key or constraints.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_57_58: Migration = object : Migration(57, 58) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE  IF NOT EXISTS tPA_LinkCalendarTreatment (anCalendarQId INTEGER,anTreatmentQId INTEGER)")
    }
}
