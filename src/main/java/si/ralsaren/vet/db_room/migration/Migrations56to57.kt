/*
 * Upgrades from 56 to 57 by adding four nullable integer eggs and honey day columns to
 * tHE_SetItem, two of them qualified by Poultry and Bees; existing rows read NULL.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_56_57: Migration = object : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingEggsDaysPoultry INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingHoneyDaysBees INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingHoneyDays INTEGER")
        database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingEggsDays INTEGER")
    }
}
