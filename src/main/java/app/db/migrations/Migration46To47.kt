/*
 * Room upgrade from 46 to 47. It clears an offline preference and then adds a nullable TEXT column
 * acActive to tHE_SetTax.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

object Migration46To47 {

    private val MIGRATION_46_47 = object : Migration(46, 47) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The preference is cleared before the ALTER and is stored outside the database. If
            // the ALTER throws, the schema change rolls back but the preference stays deleted.
            PreferenceManager(DatalabVet.language).deleteOfflinePref("Sync date tax types room")
            database.execSQL("ALTER TABLE tHE_SetTax ADD COLUMN acActive TEXT ")
        }
    }
    val migration: Migration
        get() {
            return MIGRATION_46_47
        }
}
