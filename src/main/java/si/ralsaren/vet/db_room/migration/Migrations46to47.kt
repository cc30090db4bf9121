/*
 * Moves the schema from version 46 to 47 by removing the tax-type sync-date preference and adding
 * a nullable acActive TEXT column to tHE_SetTax.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_46_47: Migration = object : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {

        val prefManagerNew = PreferenceManager(DatalabVet.getAppContext())
        // This runs before the ALTER, so it takes effect even if adding acActive throws.
        prefManagerNew.deleteOfflinePref("Sync date tax types room")

        database.execSQL("ALTER TABLE tHE_SetTax ADD COLUMN acActive TEXT ")

    }
}
