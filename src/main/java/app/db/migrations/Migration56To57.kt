/*
 * Upgrades schema 56 to 57 by adding four nullable integer waiting-day columns to tHE_SetItem. Two
 * are species-suffixed (eggs for poultry, honey for bees), and two, anWaitingHoneyDays and
 * anWaitingEggsDays, carry no species suffix.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration56To57 {

    val migration = object : Migration(56,57) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingEggsDaysPoultry INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingHoneyDaysBees INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingHoneyDays INTEGER")
            database.execSQL("ALTER TABLE tHE_SetItem ADD COLUMN anWaitingEggsDays INTEGER")
        }
    }
}
