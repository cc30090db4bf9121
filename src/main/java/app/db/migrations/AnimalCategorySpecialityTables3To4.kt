/*
 * Rebuilds the animal and animal-category tables empty with new column sets, adds eight columns to
 * the veterinarian table, and creates the pig-semen and animal-speciality tables. migrate calls
 * five private helpers in turn, each taking the same open database and issuing its statements one
 * after another. Any statement that fails throws and stops the steps after it. The two rebuild
 * helpers also remove a stored sync-date preference for the table they empty.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val migration3To4 = object : Migration(3, 4) {

    // Rows are not copied, so the new table replaces the old one and every existing category row
    // is gone afterwards.
    private fun migrateAnimalCategory(database: SupportSQLiteDatabase) {
        //drop and create AnimalCategory table
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalCategoryNew ('anQId' INTEGER, 'anTypeID' INTEGER, 'anCategoryID' INTEGER, 'anDataFormType' INTEGER, 'abShowWaitingPeriod' INTEGER, 'acName' TEXT, PRIMARY KEY('anQId'))")
        // DROP has no IF EXISTS, so it throws if tVT_AnimalCategory is missing; the old name must
        // be free before the rename can take it.
        database.execSQL("DROP TABLE tVT_AnimalCategory")
        database.execSQL("ALTER TABLE 'tVT_AnimalCategoryNew' RENAME TO 'tVT_AnimalCategory'")
        val settings = PreferenceManager(DatalabVet.language)
        // Removes the stored category sync-date offline preference alongside the emptied table.
        settings.deleteOfflinePref("SyncDateAnimalCodebooksRoom")
    }

    // Follows the same drop-and-recreate pattern as the category helper, so existing animal rows
    // are discarded and the table comes back empty.
    private fun migrateAnimal(database: SupportSQLiteDatabase) {
        //drop and create animal table based on new fields
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalNew ('anQId' INTEGER, 'acId' TEXT, 'acName' TEXT, 'acSex' TEXT, 'acStatus' TEXT, 'acNote' TEXT, 'anTypeID' INTEGER, 'anCategoryID' INTEGER, 'anBreedID' INTEGER, 'adBirthDate' TEXT, 'acSubject' TEXT, 'acPantheonSync' TEXT, 'dirty' INTEGER, 'anDataFormType' INTEGER, PRIMARY KEY('anQId'))")
        database.execSQL("DROP TABLE tVT_Animal")
        database.execSQL("ALTER TABLE 'tVT_AnimalNew' RENAME TO 'tVT_Animal'")
        val settings = PreferenceManager(DatalabVet.language)
        settings.deleteOfflinePref("SyncDateAnimalsRoom")
        //add animal speciality columns to animal table
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality1 INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality2 INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality3 INTEGER")
    }

    private fun createSpeciality(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalSpeciality ('anQId' INTEGER, 'acSpecialityName' TEXT, 'abIsActive' INTEGER, PRIMARY KEY('anQId'))")
    }

    private fun createPigSemen(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_PigSemen ('anQId' INTEGER, 'acName' TEXT, 'acIdent' TEXT, 'acBullID' TEXT, 'acBullSemSerNo' TEXT, PRIMARY KEY('anQId'))")
    }

    // Each ALTER appends a nullable column, so existing veterinarian rows read NULL there; if a
    // column already exists, its statement throws.
    private fun addVeterinarianColumns(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anRoundValue INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acFiscalServer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anRptInsemCertNumPig TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anInsemCertNumPig TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anVetInsemPigGONumTo INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anVetRptInsemPigGONumTo INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN InsemPigGONext INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN InsemRptPigGONext INTEGER")
    }

    // The animal and category rebuilds run first; the remaining steps touch other tables and do
    // not depend on them.
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateAnimal(database)
        migrateAnimalCategory(database)
        addVeterinarianColumns(database)
        createPigSemen(database)
        createSpeciality(database)
    }
}
