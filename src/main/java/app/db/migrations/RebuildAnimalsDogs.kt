/*
 * Moves the schema from 26 to 27 by rebuilding tVT_AnimalsDogs with anQId as the primary key. It
 * creates a temp table, copies every row into it, drops the old table and renames the copy. The
 * steps must run in this order, because the copy needs both tables and the rename needs the old
 * name to be free.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 26 → 27
 * 
 * Rebuilds tVT_AnimalsDogs table with anQId as primary key.
 * Copies data and drops old table.
 */
internal object RebuildAnimalsDogs {
    /** Migration object for 26→27 (animal dogs table rebuild). */
    val migration: Migration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A column declared INTEGER and named in PRIMARY KEY becomes the SQLite rowid alias. A
            // copied NULL anQId gets a generated value, and a duplicate anQId makes the INSERT
            // fail.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsDogs_temp` (`anQId` INTEGER, `acId` TEXT, `acDogNumberId` TEXT, `acDogColour` TEXT, `acDogSpecSigns` TEXT, `acDogPedigreeNum` TEXT, `acDogTattooNum` TEXT, `acDogHairLenId` TEXT, `acDogSizeId` TEXT, `anDogWeight` REAL, `acDogPassportNum` TEXT, `adDogPassIssueDate` TEXT, `acDogSuppDocComplete` TEXT, `acDogSuppDoc` TEXT, `acDogSource` TEXT, `acDogSourceMotherId` TEXT, `acDogUnSubscribeId` TEXT, `adDogSubscribe` TEXT, `adDogUnsubscribe` TEXT, `acPantheonSync` TEXT, PRIMARY KEY(`anQId`))")
            // The INSERT and SELECT column lists are matched by position, so a new column must go
            // into both lists at the same place.
            database.execSQL("INSERT INTO tVT_AnimalsDogs_temp(`anQId`, `acId`, `acDogNumberId`, `acDogColour`, `acDogSpecSigns`, `acDogPedigreeNum`, `acDogTattooNum`, `acDogHairLenId`, `acDogSizeId`, `anDogWeight`, `acDogPassportNum`, `adDogPassIssueDate`, `acDogSuppDocComplete`, `acDogSuppDoc`, `acDogSource`, `acDogSourceMotherId`, `acDogUnSubscribeId`, `adDogSubscribe`, `adDogUnsubscribe`, `acPantheonSync`) SELECT `anQId`, `acId`, `acDogNumberId`, `acDogColour`, `acDogSpecSigns`, `acDogPedigreeNum`, `acDogTattooNum`, `acDogHairLenId`, `acDogSizeId`, `anDogWeight`, `acDogPassportNum`, `adDogPassIssueDate`, `acDogSuppDocComplete`, `acDogSuppDoc`, `acDogSource`, `acDogSourceMotherId`, `acDogUnSubscribeId`, `adDogSubscribe`, `adDogUnsubscribe`, `acPantheonSync` FROM tVT_AnimalsDogs")
            database.execSQL("drop TABLE tVT_AnimalsDogs ")
            database.execSQL("ALTER TABLE tVT_AnimalsDogs_temp RENAME TO tVT_AnimalsDogs")
        }
    }
}
