/*
 * Upgrades version 71 to 72 with four nullable TEXT columns on tVT_Animal, so existing animals
 * read null in all of them.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migracija tabele tVT_Animal dodamo polja acFather....
 * */
val MIGRATION_71_72: Migration = object : Migration(71, 72) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherID TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherName TEXT")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN acFatherBreed TEXT")
        // The birth date is stored as TEXT like the other three columns, so SQLite enforces no
        // date format on it.
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN adFatherBirthDate TEXT")
    }
}
