/*
 * Upgrades from version 19 to 20 by creating one wide table, tVT_TreatmentAnimalParasitExam, and
 * touches nothing else in the schema. Its columns run from insert and change audit fields, through
 * sample and animal-count fields, to one TEXT triple per parasite with the suffixes S, F and Desc.
 * Dates, notes and a sentToPantheon flag come last.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_19_20 = object: Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // IF NOT EXISTS makes this statement do nothing when the table is already there. The
        // column is declared as 'anQid' while the key names 'anQId'; SQLite matches identifiers
        // without regard to case, so both refer to the same INTEGER column. sentToPantheon is the
        // only NOT NULL column and defaults to 0, so a row inserted without it starts at 0, and
        // every other column accepts NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'tVT_TreatmentAnimalParasitExam' ( " +
            "'anQid' INTEGER," +
            "'adTimeIns' TEXT ," +
            "'anUserIns' INTEGER ," +
            "'adTimeChg' TEXT ," +
            "'anUserChg' INTEGER ," +
            "'acTakenBy' TEXT ," +
            "'anNoOfCattleUnder6m' INTEGER ," +
            "'anNoOfCattleOver6m' INTEGER ," +
            "'anNoOfSmallCattle' INTEGER ," +
            "'acAnimalsOther' TEXT ," +
            "'acAdditionalRequirements' TEXT ,"+
            "'acSampleReceivedBy' TEXT ," +
            "'acFasiolaHepaticaS' TEXT ," +
            "'acFasiolaHepaticaF' TEXT ," +
            "'acFasiolaHepaticaDesc' TEXT ," +
            "'acKey' TEXT ," +
            "'anNo' INTEGER ," +
            "'acParamphistomumS' TEXT ," +
            "'acParamphistomumF' TEXT ," +
            "'acParamphistomumDesc' TEXT ," +
            "'acDicrocoeliumDendriticumS' TEXT ," +
            "'acDicrocoeliumDendriticumF' TEXT ," +
            "'acDicrocoeliumDendriticumDesc' TEXT ," +
            "'acMonieziaS' TEXT ," +
            "'acMonieziaF' TEXT ," +
            "'acMonieziaDesc' TEXT ," +
            "'acStrongylidaS' TEXT ," +
            "'acStrongylidaF' TEXT ," +
            "'acStrongylidaDesc' TEXT ," +
            "'acNematodirusS' TEXT ," +
            "'acNematodirusF' TEXT ," +
            "'acNematodirusDesc' TEXT ," +
            "'acDictyocaulidaeS' TEXT ," +
            "'acDictyocaulidaeF' TEXT ," +
            "'acDictyocaulidaeDesc' TEXT ," +
            "'acStrongyloidesPapillosusS' TEXT ," +
            "'acStrongyloidesPapillosusF' TEXT ," +
            "'acStrongyloidesPapillosusDesc' TEXT ," +
            "'acNeoascarisVitulorumS' TEXT ," +
            "'acNeoascarisVitulorumF' TEXT ," +
            "'acNeoascarisVitulorumDesc' TEXT ," +
            "'acSampleReceivedDate' TEXT ," +
            "'acTreatmentNeeded' TEXT ," +
            "'acNote' TEXT ," +
            "'acExamenedBy' TEXT ," +
            "'acEimeriaSppS' TEXT ," +
            "'acEimeriaSppF' TEXT ," +
            "'acEimeriaSppDesc' TEXT ," +
            "'acTrichuriSpS' TEXT ," +
            "'acTrichuriSpF' TEXT ," +
            "'acTrichuriSpDesc' TEXT ," +
            "'acCapillariaSpS' TEXT ," +
            "'acCapillariaSpF' TEXT ," +
            "'acCapillariaSpDesc' TEXT ," +
            "'adSampleTakenDate' TEXT, " +
            "'sentToPantheon' INTEGER NOT NULL DEFAULT 0, " +
            "PRIMARY KEY('anQId') )"
        )
    }
}
