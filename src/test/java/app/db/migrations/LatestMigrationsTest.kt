/*
 * Builds a version-94 database by hand with four tables of one row each. It then reopens the same
 * file at version 98, so the open helper's onUpgrade runs the migration chain. Finally it checks
 * that each old row is still there and that the new columns read NULL.
 */
package app.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A file at version 94 is upgraded to 98 by the chain AppDatabase's builder registers for those
 * steps; the stored rows stay and the added columns read NULL.
 */
@RunWith(RobolectricTestRunner::class)
class LatestMigrationsTest {

    /**
     * onUpgrade sorts these steps by startVersion, so the order of this list does not decide the
     * order they run in.
     */
    private val chain = listOf(Migration94To95.migration, AddAnimalMotherColumns.migration,
            AddTreatmentStateContractionColumns.migration, AddParasitExamBullsHorsesColumns.migration)

    /**
     * onCreate runs only when the file is new; reopening an existing file at a higher version runs
     * only onUpgrade.
     */
    private fun open(version: Int, onCreate: (SupportSQLiteDatabase) -> Unit): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(version) {
            override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // Keeps only the steps that lie inside oldVersion to newVersion. Example: from 94
                // to 98, a 95→96 step is kept (95 ≥ 94, 96 ≤ 98), while a step starting at 93 is
                // left out.
                chain.filter { it.startVersion >= oldVersion && it.endVersion <= newVersion }
                        .sortedBy { it.startVersion }
                        .forEach { it.migrate(db) }
            }
        }
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name("migration-test.db").callback(callback).build()
        // Getting writableDatabase is what opens the file and triggers onCreate or onUpgrade.
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    @Test
    fun version94RowsSurviveTheUpgradeTo98() {
        // Only the columns that exist before the chain are created, and close leaves the file at
        // version 94 for the second open.
        open(94) { db ->
            db.execSQL("CREATE TABLE `tVT_Animal` (`anQId` INTEGER, `acId` TEXT, `acName` TEXT, PRIMARY KEY(`anQId`))")
            db.execSQL("CREATE TABLE `tHE_MoveItemSubIdent` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `acKey` TEXT, `anQty` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `tVT_TreatmentAnimalState` (`anQId` INTEGER, `acKey` TEXT, PRIMARY KEY(`anQId`))")
            db.execSQL("CREATE TABLE `tVT_TreatmentAnimalParasitExam` (`anQId` INTEGER, `acKey` TEXT, PRIMARY KEY(`anQId`))")
            db.execSQL("INSERT INTO tVT_Animal (anQId, acId, acName) VALUES (7, 'SI123', 'Liska')")
            db.execSQL("INSERT INTO tHE_MoveItemSubIdent (acKey, anQty) VALUES ('26-0001', 3)")
            db.execSQL("INSERT INTO tVT_TreatmentAnimalState (anQId, acKey) VALUES (1, 'T-1')")
            db.execSQL("INSERT INTO tVT_TreatmentAnimalParasitExam (anQId, acKey) VALUES (2, 'T-1')")
        }.close()

        // The empty onCreate is never called here, because the file already exists at version 94.
        val db = open(98) { }
        // The helper writes the new version only after onUpgrade returns without an exception.
        assertEquals(98, db.version)
        db.query("SELECT acName, acMotherID FROM tVT_Animal WHERE anQId = 7").use {
            it.moveToFirst()
            assertEquals("Liska", it.getString(0))
            // acMotherID is added by the chain, so the old row reads NULL there.
            assertNull(it.getString(1))
        }
        db.query("SELECT anQty, acName FROM tHE_MoveItemSubIdent").use {
            it.moveToFirst()
            assertEquals(3, it.getInt(0))
            assertNull(it.getString(1))
        }
        db.query("SELECT acKey, anContractions, acCRT FROM tVT_TreatmentAnimalState").use {
            it.moveToFirst()
            assertEquals("T-1", it.getString(0))
            assertNull(it.getString(2))
        }
        db.query("SELECT acKey, anNoOfBulls, anNoOfHorses FROM tVT_TreatmentAnimalParasitExam").use {
            it.moveToFirst()
            assertEquals("T-1", it.getString(0))
            assertNull(it.getString(1))
        }
        db.close()
    }
}
