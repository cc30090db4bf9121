/*
 * Rebuilds the dog table for schema 27 in four steps: create a temp table, copy the rows into it,
 * drop the old table, then rename the temp table. The result has the same twenty columns, with
 * anQId as the primary key. Each step runs on the open database in the order written, and each one
 * depends on the step before it.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_26_27: Migration = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // anQId is declared exactly INTEGER and is the only primary key column, so SQLite makes it
        // an alias of the rowid. A copied NULL anQId therefore gets a fresh number instead of
        // failing.
        database.execSQL("CREATE TABLE IF NOT EXISTS `tVT_AnimalsDogs_temp` (`anQId` INTEGER, `acId` TEXT, " +
                "`acDogNumberId` TEXT, `acDogColour` TEXT, " +
                "`acDogSpecSigns` TEXT, `acDogPedigreeNum` TEXT, `acDogTattooNum` TEXT, " +
                "`acDogHairLenId` TEXT, `acDogSizeId` TEXT, `anDogWeight` REAL, " +
                "`acDogPassportNum` TEXT, `adDogPassIssueDate` TEXT, `acDogSuppDocComplete` TEXT, " +
                "`acDogSuppDoc` TEXT, `acDogSource` TEXT, `acDogSourceMotherId` TEXT, " +
                "`acDogUnSubscribeId` TEXT, `adDogSubscribe` TEXT, `adDogUnsubscribe` TEXT, " +
                "`acPantheonSync` TEXT, PRIMARY KEY(`anQId`))")

        // The two column lists are matched by position. A column added to one list must be added
        // to the other at the same place, or values land in the wrong columns. A repeated anQId
        // makes this insert fail, and the whole migration with it.
        database.execSQL("INSERT INTO tVT_AnimalsDogs_temp(`anQId`, `acId`, " +
                "`acDogNumberId`, `acDogColour`, `acDogSpecSigns`, `acDogPedigreeNum`, " +
                "`acDogTattooNum`, `acDogHairLenId`, `acDogSizeId`, `anDogWeight`, `acDogPassportNum`, " +
                "`adDogPassIssueDate`, `acDogSuppDocComplete`, `acDogSuppDoc`, " +
                "`acDogSource`, `acDogSourceMotherId`, `acDogUnSubscribeId`, `adDogSubscribe`, " +
                "`adDogUnsubscribe`, `acPantheonSync`) SELECT `anQId`, `acId`, " +
                "`acDogNumberId`, `acDogColour`, `acDogSpecSigns`, `acDogPedigreeNum`, " +
                "`acDogTattooNum`, `acDogHairLenId`, `acDogSizeId`, `anDogWeight`, `acDogPassportNum`, " +
                "`adDogPassIssueDate`, `acDogSuppDocComplete`, `acDogSuppDoc`, " +
                "`acDogSource`, `acDogSourceMotherId`, `acDogUnSubscribeId`, `adDogSubscribe`, " +
                "`adDogUnsubscribe`, `acPantheonSync` FROM tVT_AnimalsDogs")

        database.execSQL("drop TABLE tVT_AnimalsDogs ")
        // The rename can only run after the drop, because until then the target name is still
        // taken.
        database.execSQL("ALTER TABLE tVT_AnimalsDogs_temp RENAME TO tVT_AnimalsDogs")
    }
}
