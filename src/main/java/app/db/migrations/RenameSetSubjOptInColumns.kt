package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 75 → 76
 *
 * Moves the existing opt-in columns of tHE_SetSubj aside (to test4, test5, test6)
 * and adds setAbPhone1OptIn, setAbPhone2OptIn and abMailOptIn again as plain
 * INTEGER columns.
 */
internal object RenameSetSubjOptInColumns {
    /** Migration object for 75→76 (re-creates SubjectModel's three opt-in columns). */
    val migration: Migration = object : Migration(75, 76) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The old values stay under test4 to test6. The re-added columns start empty, so every
            // existing row reads NULL for all three opt-ins.
            database.execSQL("ALTER TABLE tHE_SetSubj RENAME COLUMN setAbPhone1OptIn TO test4")
            database.execSQL("ALTER TABLE tHE_SetSubj RENAME COLUMN setAbPhone2OptIn TO test5")
            database.execSQL("ALTER TABLE tHE_SetSubj RENAME COLUMN abMailOptIn TO test6")
            // These original names are free again only because of the three renames above.
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN setAbPhone1OptIn INTEGER")
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN setAbPhone2OptIn INTEGER")
            database.execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN abMailOptIn INTEGER")
        }
    }
}
