/*
 * Creates the parasite-examination table. It holds insert and change audit fields, sample and
 * examiner details, and for each parasite a group of three text columns ending in S, F and Desc.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration19To20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is declared as anQid while the key names anQId; SQLite matches column names
        // regardless of case, so both refer to the same column. sentToPantheon is the only NOT
        // NULL column and defaults to 0, so rows inserted without it get 0. IF NOT EXISTS keeps an
        // existing table as it is.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'tVT_TreatmentAnimalParasitExam' ( 'anQid' INTEGER,'adTimeIns' TEXT ,'anUserIns' INTEGER ,'adTimeChg' TEXT ,'anUserChg' INTEGER ,'acTakenBy' TEXT ,'anNoOfCattleUnder6m' INTEGER ,'anNoOfCattleOver6m' INTEGER ,'anNoOfSmallCattle' INTEGER ,'acAnimalsOther' TEXT ,'acAdditionalRequirements' TEXT ,'acSampleReceivedBy' TEXT ,'acFasiolaHepaticaS' TEXT ,'acFasiolaHepaticaF' TEXT ,'acFasiolaHepaticaDesc' TEXT ,'acKey' TEXT ,'anNo' INTEGER ,'acParamphistomumS' TEXT ,'acParamphistomumF' TEXT ,'acParamphistomumDesc' TEXT ,'acDicrocoeliumDendriticumS' TEXT ,'acDicrocoeliumDendriticumF' TEXT ,'acDicrocoeliumDendriticumDesc' TEXT ,'acMonieziaS' TEXT ,'acMonieziaF' TEXT ,'acMonieziaDesc' TEXT ,'acStrongylidaS' TEXT ,'acStrongylidaF' TEXT ,'acStrongylidaDesc' TEXT ,'acNematodirusS' TEXT ,'acNematodirusF' TEXT ,'acNematodirusDesc' TEXT ,'acDictyocaulidaeS' TEXT ,'acDictyocaulidaeF' TEXT ,'acDictyocaulidaeDesc' TEXT ,'acStrongyloidesPapillosusS' TEXT ,'acStrongyloidesPapillosusF' TEXT ,'acStrongyloidesPapillosusDesc' TEXT ,'acNeoascarisVitulorumS' TEXT ,'acNeoascarisVitulorumF' TEXT ,'acNeoascarisVitulorumDesc' TEXT ,'acSampleReceivedDate' TEXT ,'acTreatmentNeeded' TEXT ,'acNote' TEXT ,'acExamenedBy' TEXT ,'acEimeriaSppS' TEXT ,'acEimeriaSppF' TEXT ,'acEimeriaSppDesc' TEXT ,'acTrichuriSpS' TEXT ,'acTrichuriSpF' TEXT ,'acTrichuriSpDesc' TEXT ,'acCapillariaSpS' TEXT ,'acCapillariaSpF' TEXT ,'acCapillariaSpDesc' TEXT ,'adSampleTakenDate' TEXT, 'sentToPantheon' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY('anQId') )")
    }
}
