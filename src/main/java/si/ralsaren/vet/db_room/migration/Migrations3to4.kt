/*
 * Moves the schema from version 3 to 4. tVT_Animal and tVT_AnimalCategory are replaced by newly
 * created tables under the same names, eight columns are added to vTv_Veterinarian, and
 * tVT_PigSemen and tVT_AnimalSpeciality are created. Each replacement drops the old table without
 * copying rows and is paired with removing the matching sync-date preference.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.misc.userprefs.PreferenceManager

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // tVT_Animal
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalNew ('anQId' INTEGER, 'acId' TEXT, 'acName' TEXT, 'acSex' TEXT, 'acStatus' TEXT, 'acNote' TEXT, 'anTypeID' INTEGER, 'anCategoryID' INTEGER, 'anBreedID' INTEGER, 'adBirthDate' TEXT, 'acSubject' TEXT, 'acPantheonSync' TEXT, 'dirty' INTEGER, 'anDataFormType' INTEGER, PRIMARY KEY('anQId'))")
        // No rows are copied into the new table, so tVT_Animal is empty after this step.
        database.execSQL("DROP TABLE tVT_Animal")
        // The rename can only succeed after the drop has freed the name.
        database.execSQL("ALTER TABLE 'tVT_AnimalNew' RENAME TO 'tVT_Animal'")

        val prefManagerNew = PreferenceManager(DatalabVet.getAppContext())
        prefManagerNew.deleteOfflinePref("SyncDateAnimalsRoom")

        // Add speciality columns
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality1 INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality2 INTEGER")
        database.execSQL("ALTER TABLE tVT_Animal ADD COLUMN anAnimalSpeciality3 INTEGER")

        // tVT_AnimalCategory
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalCategoryNew ('anQId' INTEGER, 'anTypeID' INTEGER, 'anCategoryID' INTEGER, 'anDataFormType' INTEGER, 'abShowWaitingPeriod' INTEGER, 'acName' TEXT, PRIMARY KEY('anQId'))")
        database.execSQL("DROP TABLE tVT_AnimalCategory")
        database.execSQL("ALTER TABLE 'tVT_AnimalCategoryNew' RENAME TO 'tVT_AnimalCategory'")

        // The same preference removal is applied to the sync key for the rebuilt category table.
        PreferenceManager(DatalabVet.getAppContext()).deleteOfflinePref("SyncDateAnimalCodebooksRoom")

        // vTv_Veterinarian
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anRoundValue INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acFiscalServer TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anRptInsemCertNumPig TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anInsemCertNumPig TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anVetInsemPigGONumTo INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anVetRptInsemPigGONumTo INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN InsemPigGONext INTEGER")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN InsemRptPigGONext INTEGER")

        //tVT_PigSemen
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_PigSemen ('anQId' INTEGER, 'acName' TEXT, 'acIdent' TEXT, 'acBullID' TEXT, 'acBullSemSerNo' TEXT, PRIMARY KEY('anQId'))")

        //tVT_AnimalSpeciality
        database.execSQL("CREATE TABLE IF NOT EXISTS tVT_AnimalSpeciality ('anQId' INTEGER, 'acSpecialityName' TEXT, 'abIsActive' INTEGER, PRIMARY KEY('anQId'))")
    }
}
