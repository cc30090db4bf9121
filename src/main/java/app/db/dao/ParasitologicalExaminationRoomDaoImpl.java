/*
 * Maps ParasitologicalExaminationRoom objects to and from rows of the
 * tVT_TreatmentAnimalParasitExam table through Room's low-level statement and cursor API,
 * implementing ParasitologicalExaminationDao. The constructor builds the reusable write helpers
 * once: an INSERT OR REPLACE adapter, an UPDATE OR REPLACE adapter keyed on anNo and acKey, and
 * two shared single-purpose statements. Each write method runs its work inside a begin,
 * mark-successful, end transaction on the shared RoomDatabase. The three readers acquire a pooled
 * query, resolve each column index by name, and copy every column into a new entity, turning SQL
 * NULL into Java null and stored text into date-time values through one shared converter. Every
 * database method checks that it is not running inside a suspending transaction, and each
 * statement or cursor it acquires is released in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;

public final class ParasitologicalExaminationRoomDaoImpl implements ParasitologicalExaminationDao {
   /**
    * The one database that every adapter, shared statement and query in this class is bound to.
    * Transactions opened on it here also cover the adapter inserts, because the adapters were
    * created against this same instance.
    */
   private final RoomDatabase __db;

   /**
    * Writes whole entities with INSERT OR REPLACE. saveAll, replaceAll, insertAll and update all
    * use it, so each of them overwrites a row that conflicts on the table's unique constraints
    * instead of failing with a constraint error.
    */
   private final EntityInsertionAdapter<ParasitologicalExaminationRoom> __insertionAdapterOfParasitologicalExaminationRoom;

   /**
    * One converter instance is shared by the write binders and the three readers. Timestamps go
    * out through fromLocalDateTimeToString and come back through fromStringToLocalDateTime, so the
    * text in the four date columns is in whatever format those two methods use.
    */
   private final RoomDataTypeConverters dateConverter = new RoomDataTypeConverters();

   /**
    * Holds the UPDATE OR REPLACE writer that targets one row by its anNo and acKey; it is built in
    * the constructor next to the insertion adapter and binds 59 placeholders.
    */
   private final EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom> __updateAdapterOfParasitologicalExaminationRoom;

   /**
    * Shared statement that sets the sentToPantheon flag on the rows whose acKey equals a bound
    * key. A SharedSQLiteStatement compiles its SQL once and must be acquired and released around
    * each use.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateSentToPantheonByKey;

   /**
    * Shared statement behind clear(); acquiring and releasing it there lets one compiled DELETE be
    * reused across calls instead of being prepared again each time.
    */
   private final SharedSQLiteStatement __preparedStmtOfClear;


   /**
    * Creates every statement helper up front from the given database. The helpers only hold SQL
    * text until they are first acquired, so building this object does not run any query.
    */
   public ParasitologicalExaminationRoomDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Anonymous insertion adapter: createQuery supplies the SQL and bind fills its 57
      // placeholders from one entity. Calling insert with a list makes the adapter bind and
      // execute the same compiled statement once per element.
      this.__insertionAdapterOfParasitologicalExaminationRoom = new EntityInsertionAdapter<ParasitologicalExaminationRoom>(__db) {


         @Override
         public String createQuery() {
            // The column order in this string fixes the placeholder numbers used in bind:
            // adTimeIns is 1, acKey is 17, anNo is 18 and sentToPantheon is 57. Adding, removing
            // or moving a column means renumbering every bind call after it. OR REPLACE makes
            // SQLite delete a row that conflicts with the new one and insert the new row, so
            // saving an existing record rewrites all 57 columns.
            return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalParasitExam` (`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfBulls`,`anNoOfSmallCattle`,`anNoOfHorses`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds each getter to its placeholder in the order of the column list above. Nullable
         // fields become SQL NULL when null; anNo and sentToPantheon are bound with no null
         // branch, so the entity must return usable values for them.
         @Override
         public void bind(SupportSQLiteStatement statement,
               ParasitologicalExaminationRoom value) {
            String _tmp;
            // Timestamps are stored as text. The converter turns the date-time into a String, and
            // a null result is written with bindNull because bindString does not accept a null
            // value.
            _tmp = dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
            if (_tmp == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, _tmp);
            }
            // Numeric fields come back as boxed Longs; the null test picks bindNull, otherwise the
            // value is unboxed into bindLong. Example: a user id of 42 binds the integer 42 at
            // placeholder 2, while an unset user binds NULL.
            if (value.getAnUserIns() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getAnUserIns());
            }
            // adTimeChg at placeholder 3 uses the same convert-then-null-check sequence as
            // adTimeIns, so both audit timestamps share one text format.
            String _tmp_1;
            _tmp_1 = dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
            if (_tmp_1 == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp_1);
            }
            if (value.getAnUserChg() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, value.getAnUserChg());
            }
            // Text fields follow the same split as the numbers: null becomes NULL, and anything
            // else, including an empty string, is bound as text.
            if (value.getAcTakenBy() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getAcTakenBy());
            }
            // The five animal counts at placeholders 6 to 10 use the boxed-Long rule, so a count
            // that was never set is stored as NULL and reads back as null, distinct from a stored
            // 0.
            if (value.getAnNoOfCattleUnder6m() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, value.getAnNoOfCattleUnder6m());
            }
            if (value.getAnNoOfCattleOver6m() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, value.getAnNoOfCattleOver6m());
            }
            if (value.getAnNoOfBulls() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, value.getAnNoOfBulls());
            }
            if (value.getAnNoOfSmallCattle() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, value.getAnNoOfSmallCattle());
            }
            if (value.getAnNoOfHorses() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, value.getAnNoOfHorses());
            }
            if (value.getAcAnimalsOther() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getAcAnimalsOther());
            }
            if (value.getAcAdditionalRequirements() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getAcAdditionalRequirements());
            }
            if (value.getAcSampleReceivedBy() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getAcSampleReceivedBy());
            }
            // Each parasite group is written as three consecutive text columns ending in S, F and
            // Desc. Fasciola hepatica takes 14 to 16; the groups after acKey and anNo continue the
            // same triple pattern from 19 onward.
            if (value.getAcFasiolaHepaticaS() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getAcFasiolaHepaticaS());
            }
            if (value.getAcFasiolaHepaticaF() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getAcFasiolaHepaticaF());
            }
            if (value.getAcFasiolaHepaticaDesc() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getAcFasiolaHepaticaDesc());
            }
            // acKey at 17 is one half of the pair the update writer and findByTypeAndIndex match
            // on. A null key is stored as NULL, which the clear statement then treats as
            // removable.
            if (value.getAcKey() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getAcKey());
            }
            // anNo is always bound as an integer with no null branch. A stored value of -1 marks
            // the row as one that clear() deletes and getLatest() selects.
            statement.bindLong(18, value.getAnNo());
            if (value.getAcParamphistomumS() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, value.getAcParamphistomumS());
            }
            if (value.getAcParamphistomumF() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, value.getAcParamphistomumF());
            }
            if (value.getAcParamphistomumDesc() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value.getAcParamphistomumDesc());
            }
            // Dicrocoelium dendriticum fills 22 to 24 and Moniezia 25 to 27; each field is checked
            // for null on its own, so a group can be partly filled.
            if (value.getAcDicrocoeliumDendriticumS() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, value.getAcDicrocoeliumDendriticumS());
            }
            if (value.getAcDicrocoeliumDendriticumF() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, value.getAcDicrocoeliumDendriticumF());
            }
            if (value.getAcDicrocoeliumDendriticumDesc() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, value.getAcDicrocoeliumDendriticumDesc());
            }
            if (value.getAcMonieziaS() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, value.getAcMonieziaS());
            }
            if (value.getAcMonieziaF() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, value.getAcMonieziaF());
            }
            if (value.getAcMonieziaDesc() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, value.getAcMonieziaDesc());
            }
            if (value.getAcStrongylidaS() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getAcStrongylidaS());
            }
            if (value.getAcStrongylidaF() == null) {
               statement.bindNull(29);
            } else {
               statement.bindString(29, value.getAcStrongylidaF());
            }
            if (value.getAcStrongylidaDesc() == null) {
               statement.bindNull(30);
            } else {
               statement.bindString(30, value.getAcStrongylidaDesc());
            }
            if (value.getAcNematodirusS() == null) {
               statement.bindNull(31);
            } else {
               statement.bindString(31, value.getAcNematodirusS());
            }
            if (value.getAcNematodirusF() == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, value.getAcNematodirusF());
            }
            if (value.getAcNematodirusDesc() == null) {
               statement.bindNull(33);
            } else {
               statement.bindString(33, value.getAcNematodirusDesc());
            }
            if (value.getAcDictyocaulidaeS() == null) {
               statement.bindNull(34);
            } else {
               statement.bindString(34, value.getAcDictyocaulidaeS());
            }
            if (value.getAcDictyocaulidaeF() == null) {
               statement.bindNull(35);
            } else {
               statement.bindString(35, value.getAcDictyocaulidaeF());
            }
            if (value.getAcDictyocaulidaeDesc() == null) {
               statement.bindNull(36);
            } else {
               statement.bindString(36, value.getAcDictyocaulidaeDesc());
            }
            // Strongyloides papillosus takes 37 to 39 and Neoascaris vitulorum 40 to 42, closing
            // the run of parasite triples that precedes the sample and treatment fields.
            if (value.getAcStrongyloidesPapillosusS() == null) {
               statement.bindNull(37);
            } else {
               statement.bindString(37, value.getAcStrongyloidesPapillosusS());
            }
            if (value.getAcStrongyloidesPapillosusF() == null) {
               statement.bindNull(38);
            } else {
               statement.bindString(38, value.getAcStrongyloidesPapillosusF());
            }
            if (value.getAcStrongyloidesPapillosusDesc() == null) {
               statement.bindNull(39);
            } else {
               statement.bindString(39, value.getAcStrongyloidesPapillosusDesc());
            }
            if (value.getAcNeoascarisVitulorumS() == null) {
               statement.bindNull(40);
            } else {
               statement.bindString(40, value.getAcNeoascarisVitulorumS());
            }
            if (value.getAcNeoascarisVitulorumF() == null) {
               statement.bindNull(41);
            } else {
               statement.bindString(41, value.getAcNeoascarisVitulorumF());
            }
            if (value.getAcNeoascarisVitulorumDesc() == null) {
               statement.bindNull(42);
            } else {
               statement.bindString(42, value.getAcNeoascarisVitulorumDesc());
            }
            String _tmp_2;
            // Unlike the other ac columns, acSampleReceivedDate holds a date-time and passes
            // through the converter; its placeholder 43 sits between the Neoascaris group and
            // acTreatmentNeeded, matching the column list.
            _tmp_2 = dateConverter.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
            if (_tmp_2 == null) {
               statement.bindNull(43);
            } else {
               statement.bindString(43, _tmp_2);
            }
            // acTreatmentNeeded, acNote and acExamenedBy at 44 to 46 are free text bound as
            // written, with null stored as NULL.
            if (value.getAcTreatmentNeeded() == null) {
               statement.bindNull(44);
            } else {
               statement.bindString(44, value.getAcTreatmentNeeded());
            }
            if (value.getAcNote() == null) {
               statement.bindNull(45);
            } else {
               statement.bindString(45, value.getAcNote());
            }
            if (value.getAcExamenedBy() == null) {
               statement.bindNull(46);
            } else {
               statement.bindString(46, value.getAcExamenedBy());
            }
            // Three more parasite triples follow: Eimeria 47 to 49, Trichuri 50 to 52 and
            // Capillaria 53 to 55.
            if (value.getAcEimeriaSppS() == null) {
               statement.bindNull(47);
            } else {
               statement.bindString(47, value.getAcEimeriaSppS());
            }
            if (value.getAcEimeriaSppF() == null) {
               statement.bindNull(48);
            } else {
               statement.bindString(48, value.getAcEimeriaSppF());
            }
            if (value.getAcEimeriaSppDesc() == null) {
               statement.bindNull(49);
            } else {
               statement.bindString(49, value.getAcEimeriaSppDesc());
            }
            if (value.getAcTrichuriSpS() == null) {
               statement.bindNull(50);
            } else {
               statement.bindString(50, value.getAcTrichuriSpS());
            }
            if (value.getAcTrichuriSpF() == null) {
               statement.bindNull(51);
            } else {
               statement.bindString(51, value.getAcTrichuriSpF());
            }
            if (value.getAcTrichuriSpDesc() == null) {
               statement.bindNull(52);
            } else {
               statement.bindString(52, value.getAcTrichuriSpDesc());
            }
            if (value.getAcCapillariaSpS() == null) {
               statement.bindNull(53);
            } else {
               statement.bindString(53, value.getAcCapillariaSpS());
            }
            if (value.getAcCapillariaSpF() == null) {
               statement.bindNull(54);
            } else {
               statement.bindString(54, value.getAcCapillariaSpF());
            }
            if (value.getAcCapillariaSpDesc() == null) {
               statement.bindNull(55);
            } else {
               statement.bindString(55, value.getAcCapillariaSpDesc());
            }
            String _tmp_3;
            // adSampleTakenDate at 56 is the last converted timestamp; with adTimeIns, adTimeChg
            // and acSampleReceivedDate it makes four date columns in all.
            _tmp_3 = dateConverter.fromLocalDateTimeToString(value.getAdSampleTakenDate());
            if (_tmp_3 == null) {
               statement.bindNull(56);
            } else {
               statement.bindString(56, _tmp_3);
            }
            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
            // readers turn any non-zero value back into true. getSentToPantheon() is unboxed here
            // without a null check.
            final int _tmp_4 = value.getSentToPantheon() ? 1 : 0;
            statement.bindLong(57, _tmp_4);
         }
      };
      // Anonymous update writer: its SQL sets all 57 columns and then filters on anNo and acKey,
      // giving 59 placeholders. The handle methods of an EntityDeletionOrUpdateAdapter bind one
      // entity, run the statement and return the number of rows it changed.
      this.__updateAdapterOfParasitologicalExaminationRoom = new EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom>(__db) {
         @Override
         public String createQuery() {
            // The WHERE clause finds the row by the entity's anNo and acKey while the SET list
            // also rewrites those same two columns with the same values, so the row keeps its
            // identity. OR REPLACE lets the update displace another row if the new values collide
            // with a unique constraint.
            return "UPDATE OR REPLACE `tVT_TreatmentAnimalParasitExam` SET `adTimeIns` = ?,`anUserIns` = ?,`adTimeChg` = ?,`anUserChg` = ?,`acTakenBy` = ?,`anNoOfCattleUnder6m` = ?,`anNoOfCattleOver6m` = ?,`anNoOfBulls` = ?,`anNoOfSmallCattle` = ?,`anNoOfHorses` = ?,`acAnimalsOther` = ?,`acAdditionalRequirements` = ?,`acSampleReceivedBy` = ?,`acFasiolaHepaticaS` = ?,`acFasiolaHepaticaF` = ?,`acFasiolaHepaticaDesc` = ?,`acKey` = ?,`anNo` = ?,`acParamphistomumS` = ?,`acParamphistomumF` = ?,`acParamphistomumDesc` = ?,`acDicrocoeliumDendriticumS` = ?,`acDicrocoeliumDendriticumF` = ?,`acDicrocoeliumDendriticumDesc` = ?,`acMonieziaS` = ?,`acMonieziaF` = ?,`acMonieziaDesc` = ?,`acStrongylidaS` = ?,`acStrongylidaF` = ?,`acStrongylidaDesc` = ?,`acNematodirusS` = ?,`acNematodirusF` = ?,`acNematodirusDesc` = ?,`acDictyocaulidaeS` = ?,`acDictyocaulidaeF` = ?,`acDictyocaulidaeDesc` = ?,`acStrongyloidesPapillosusS` = ?,`acStrongyloidesPapillosusF` = ?,`acStrongyloidesPapillosusDesc` = ?,`acNeoascarisVitulorumS` = ?,`acNeoascarisVitulorumF` = ?,`acNeoascarisVitulorumDesc` = ?,`acSampleReceivedDate` = ?,`acTreatmentNeeded` = ?,`acNote` = ?,`acExamenedBy` = ?,`acEimeriaSppS` = ?,`acEimeriaSppF` = ?,`acEimeriaSppDesc` = ?,`acTrichuriSpS` = ?,`acTrichuriSpF` = ?,`acTrichuriSpDesc` = ?,`acCapillariaSpS` = ?,`acCapillariaSpF` = ?,`acCapillariaSpDesc` = ?,`adSampleTakenDate` = ?,`sentToPantheon` = ? WHERE `anNo` = ? AND `acKey` = ?";
         }


         // Placeholders 1 to 57 are bound exactly as in the insertion binder; a column change has
         // to be applied to both binders and both SQL strings together, or values land in the
         // wrong columns.
         @Override
         public void bind(SupportSQLiteStatement statement,
               ParasitologicalExaminationRoom value) {
            String _tmp;
            _tmp = dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
            if (_tmp == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, _tmp);
            }
            if (value.getAnUserIns() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, value.getAnUserIns());
            }
            String _tmp_1;
            // The same converter call as on the insert path, so a timestamp written by either
            // writer is stored in the same text form.
            _tmp_1 = dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
            if (_tmp_1 == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp_1);
            }
            if (value.getAnUserChg() == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, value.getAnUserChg());
            }
            if (value.getAcTakenBy() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getAcTakenBy());
            }
            if (value.getAnNoOfCattleUnder6m() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, value.getAnNoOfCattleUnder6m());
            }
            if (value.getAnNoOfCattleOver6m() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, value.getAnNoOfCattleOver6m());
            }
            if (value.getAnNoOfBulls() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, value.getAnNoOfBulls());
            }
            if (value.getAnNoOfSmallCattle() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, value.getAnNoOfSmallCattle());
            }
            if (value.getAnNoOfHorses() == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, value.getAnNoOfHorses());
            }
            if (value.getAcAnimalsOther() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getAcAnimalsOther());
            }
            if (value.getAcAdditionalRequirements() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getAcAdditionalRequirements());
            }
            if (value.getAcSampleReceivedBy() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getAcSampleReceivedBy());
            }
            if (value.getAcFasiolaHepaticaS() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getAcFasiolaHepaticaS());
            }
            if (value.getAcFasiolaHepaticaF() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getAcFasiolaHepaticaF());
            }
            if (value.getAcFasiolaHepaticaDesc() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getAcFasiolaHepaticaDesc());
            }
            // acKey is bound twice by this binder, once at 17 for the SET list and again at 59 for
            // the WHERE clause; both read the same getter.
            if (value.getAcKey() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getAcKey());
            }
            statement.bindLong(18, value.getAnNo());
            if (value.getAcParamphistomumS() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, value.getAcParamphistomumS());
            }
            if (value.getAcParamphistomumF() == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, value.getAcParamphistomumF());
            }
            if (value.getAcParamphistomumDesc() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, value.getAcParamphistomumDesc());
            }
            if (value.getAcDicrocoeliumDendriticumS() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, value.getAcDicrocoeliumDendriticumS());
            }
            if (value.getAcDicrocoeliumDendriticumF() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, value.getAcDicrocoeliumDendriticumF());
            }
            if (value.getAcDicrocoeliumDendriticumDesc() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, value.getAcDicrocoeliumDendriticumDesc());
            }
            if (value.getAcMonieziaS() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, value.getAcMonieziaS());
            }
            if (value.getAcMonieziaF() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, value.getAcMonieziaF());
            }
            if (value.getAcMonieziaDesc() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, value.getAcMonieziaDesc());
            }
            if (value.getAcStrongylidaS() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getAcStrongylidaS());
            }
            if (value.getAcStrongylidaF() == null) {
               statement.bindNull(29);
            } else {
               statement.bindString(29, value.getAcStrongylidaF());
            }
            if (value.getAcStrongylidaDesc() == null) {
               statement.bindNull(30);
            } else {
               statement.bindString(30, value.getAcStrongylidaDesc());
            }
            if (value.getAcNematodirusS() == null) {
               statement.bindNull(31);
            } else {
               statement.bindString(31, value.getAcNematodirusS());
            }
            if (value.getAcNematodirusF() == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, value.getAcNematodirusF());
            }
            if (value.getAcNematodirusDesc() == null) {
               statement.bindNull(33);
            } else {
               statement.bindString(33, value.getAcNematodirusDesc());
            }
            if (value.getAcDictyocaulidaeS() == null) {
               statement.bindNull(34);
            } else {
               statement.bindString(34, value.getAcDictyocaulidaeS());
            }
            if (value.getAcDictyocaulidaeF() == null) {
               statement.bindNull(35);
            } else {
               statement.bindString(35, value.getAcDictyocaulidaeF());
            }
            if (value.getAcDictyocaulidaeDesc() == null) {
               statement.bindNull(36);
            } else {
               statement.bindString(36, value.getAcDictyocaulidaeDesc());
            }
            if (value.getAcStrongyloidesPapillosusS() == null) {
               statement.bindNull(37);
            } else {
               statement.bindString(37, value.getAcStrongyloidesPapillosusS());
            }
            if (value.getAcStrongyloidesPapillosusF() == null) {
               statement.bindNull(38);
            } else {
               statement.bindString(38, value.getAcStrongyloidesPapillosusF());
            }
            if (value.getAcStrongyloidesPapillosusDesc() == null) {
               statement.bindNull(39);
            } else {
               statement.bindString(39, value.getAcStrongyloidesPapillosusDesc());
            }
            if (value.getAcNeoascarisVitulorumS() == null) {
               statement.bindNull(40);
            } else {
               statement.bindString(40, value.getAcNeoascarisVitulorumS());
            }
            if (value.getAcNeoascarisVitulorumF() == null) {
               statement.bindNull(41);
            } else {
               statement.bindString(41, value.getAcNeoascarisVitulorumF());
            }
            if (value.getAcNeoascarisVitulorumDesc() == null) {
               statement.bindNull(42);
            } else {
               statement.bindString(42, value.getAcNeoascarisVitulorumDesc());
            }
            String _tmp_2;
            // The sample-received date goes through the converter here too, keeping placeholder 43
            // a text timestamp on both write paths.
            _tmp_2 = dateConverter.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
            if (_tmp_2 == null) {
               statement.bindNull(43);
            } else {
               statement.bindString(43, _tmp_2);
            }
            if (value.getAcTreatmentNeeded() == null) {
               statement.bindNull(44);
            } else {
               statement.bindString(44, value.getAcTreatmentNeeded());
            }
            if (value.getAcNote() == null) {
               statement.bindNull(45);
            } else {
               statement.bindString(45, value.getAcNote());
            }
            if (value.getAcExamenedBy() == null) {
               statement.bindNull(46);
            } else {
               statement.bindString(46, value.getAcExamenedBy());
            }
            if (value.getAcEimeriaSppS() == null) {
               statement.bindNull(47);
            } else {
               statement.bindString(47, value.getAcEimeriaSppS());
            }
            if (value.getAcEimeriaSppF() == null) {
               statement.bindNull(48);
            } else {
               statement.bindString(48, value.getAcEimeriaSppF());
            }
            if (value.getAcEimeriaSppDesc() == null) {
               statement.bindNull(49);
            } else {
               statement.bindString(49, value.getAcEimeriaSppDesc());
            }
            if (value.getAcTrichuriSpS() == null) {
               statement.bindNull(50);
            } else {
               statement.bindString(50, value.getAcTrichuriSpS());
            }
            if (value.getAcTrichuriSpF() == null) {
               statement.bindNull(51);
            } else {
               statement.bindString(51, value.getAcTrichuriSpF());
            }
            if (value.getAcTrichuriSpDesc() == null) {
               statement.bindNull(52);
            } else {
               statement.bindString(52, value.getAcTrichuriSpDesc());
            }
            if (value.getAcCapillariaSpS() == null) {
               statement.bindNull(53);
            } else {
               statement.bindString(53, value.getAcCapillariaSpS());
            }
            if (value.getAcCapillariaSpF() == null) {
               statement.bindNull(54);
            } else {
               statement.bindString(54, value.getAcCapillariaSpF());
            }
            if (value.getAcCapillariaSpDesc() == null) {
               statement.bindNull(55);
            } else {
               statement.bindString(55, value.getAcCapillariaSpDesc());
            }
            String _tmp_3;
            // Last SET value before the flag; the remaining binds after the flag belong to the
            // WHERE clause, not to any column being written.
            _tmp_3 = dateConverter.fromLocalDateTimeToString(value.getAdSampleTakenDate());
            if (_tmp_3 == null) {
               statement.bindNull(56);
            } else {
               statement.bindString(56, _tmp_3);
            }
            // Same 1 and 0 encoding of the flag as the insert path, so a row rewritten by either
            // writer reads back identically.
            final int _tmp_4 = value.getSentToPantheon() ? 1 : 0;
            statement.bindLong(57, _tmp_4);
            // Placeholders 58 and 59 feed the WHERE clause. Example: an entity with anNo 3 and
            // acKey "K" binds 3 at 58 and "K" at 59, so only the row stored as the pair 3 and "K"
            // is touched.
            statement.bindLong(58, value.getAnNo());
            // With a null key the WHERE becomes acKey = NULL, which SQL never evaluates as true,
            // so no row is matched in that case.
            if (value.getAcKey() == null) {
               statement.bindNull(59);
            } else {
               statement.bindString(59, value.getAcKey());
            }
         }
      };
      // Single-column update of the sentToPantheon flag keyed on acKey alone; unlike the entity
      // writer it does not consider anNo, so it changes every row that shares the bound key.
      this.__preparedStmtOfUpdateSentToPantheonByKey = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Its two placeholders are the flag value first and the key second, so a caller
            // binding it uses index 1 for the 0 or 1 flag and index 2 for acKey.
            String _query = "UPDATE tVT_TreatmentAnimalParasitExam SET sentToPantheon=? WHERE acKey=?";
            return _query;
         }
      };
      // Removes rows that have no valid number or key
      this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // The three conditions are joined by OR, so one bad field is enough: a row with anNo 5
            // and acKey '' is deleted just like one with anNo -1 and a normal key. The separate IS
            // NULL test is needed because acKey = '' is not true when acKey is NULL.
            String _query = "DELETE FROM tVT_TreatmentAnimalParasitExam WHERE anNo = -1 OR acKey is null OR acKey = ''";
            return _query;
         }
      };
   }

   /**
    * Returns the shared immutable empty list from Collections as a raw List; it holds no rows, and
    * adding to it throws UnsupportedOperationException.
    */
   public static List getEmptyList() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Inserts or replaces every entity in the list inside one transaction, so either all rows are
    * written or, if any insert throws, none are. An empty list commits a transaction that changes
    * nothing.
    */
   @Override
   public void saveAll(List<ParasitologicalExaminationRoom> entityList) {
      // Throws IllegalStateException when called from a coroutine context that inherited a
      // suspending transaction, since this blocking call would run outside that transaction.
      this.__db.assertNotSuspendingTransaction();
      // beginTransaction nests inside any transaction the caller already holds, so an outer
      // transaction decides whether these inserts are finally committed.
      this.__db.beginTransaction();
      try {
         // The adapter acquires its shared statement, binds and executes it once per element, and
         // releases it afterwards, all within the transaction opened above.
         this.__insertionAdapterOfParasitologicalExaminationRoom.insert(entityList);
         // Reached only when every insert returned normally; without this mark, endTransaction
         // rolls the whole batch back.
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs whether or not insert threw, committing when marked successful and rolling back
         // otherwise, so a failure never leaves the transaction open.
         this.__db.endTransaction();
      }
   }

   /**
    * Deletes the rows the shared DELETE statement selects and returns nothing; the count of
    * removed rows from executeUpdateDelete is discarded.
    */
   @Override
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins and released only after it ends,
      // so the compiled DELETE stays reserved for this call throughout.
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      this.__db.beginTransaction();
      try {
         // Runs the DELETE; zero matching rows is not an error and still leads to a commit.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Releasing in finally returns the statement for reuse even when the delete throws; if it
         // were never released, each later acquire would compile a fresh statement instead of
         // reusing this one.
         this.__preparedStmtOfClear.release(_stmt);
      }
   }

   /**
    * Looks up the row whose acKey equals type and whose anNo equals index, returning a fully
    * filled entity or null when nothing matches. Example: findByTypeAndIndex("K", 3) binds "K" and
    * 3 and returns the row stored under that pair.
    */
   @Override
   public ParasitologicalExaminationRoom findByTypeAndIndex(String type, int index) {
      // The placeholders are ordered key first and number second, the reverse of the update
      // writer's WHERE clause, so the bindings below use 1 for type and 2 for index.
      final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam WHERE acKey = ? AND anNo = ?";
      // Acquires a pooled query object sized for two arguments; it has to go back to the pool
      // after use, which the finally block does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null type is bound as NULL; because acKey = NULL is never true in SQL, such a call
      // returns null even when rows with a null key exist.
      if (type == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, type);
      }
      _argIndex = 2;
      // The int index is widened to long for binding and matched literally, so an index of -1
      // finds rows carrying the -1 marker.
      _statement.bindLong(_argIndex, index);
      // The check runs after binding but before any database access, so misuse fails without a
      // cursor ever being opened.
      this.__db.assertNotSuspendingTransaction();
      // DBUtil.query runs the statement with no cancellation signal and, with false, does not copy
      // the result into a detached in-memory cursor; the cursor reads from the database until it
      // is closed.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Column positions are looked up by name once before reading; getColumnIndexOrThrow
         // throws IllegalArgumentException when a column is missing, so a renamed column fails
         // here rather than returning misplaced data.
         final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
         final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
         final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
         final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
         final int _cursorIndexOfAcTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acTakenBy");
         final int _cursorIndexOfAnNoOfCattleUnder6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleUnder6m");
         final int _cursorIndexOfAnNoOfCattleOver6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleOver6m");
         final int _cursorIndexOfAnNoOfBulls = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfBulls");
         final int _cursorIndexOfAnNoOfSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfSmallCattle");
         final int _cursorIndexOfAnNoOfHorses = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfHorses");
         final int _cursorIndexOfAcAnimalsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalsOther");
         final int _cursorIndexOfAcAdditionalRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "acAdditionalRequirements");
         final int _cursorIndexOfAcSampleReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedBy");
         final int _cursorIndexOfAcFasiolaHepaticaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaS");
         final int _cursorIndexOfAcFasiolaHepaticaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaF");
         final int _cursorIndexOfAcFasiolaHepaticaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaDesc");
         final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
         final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
         final int _cursorIndexOfAcParamphistomumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumS");
         final int _cursorIndexOfAcParamphistomumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumF");
         final int _cursorIndexOfAcParamphistomumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumDesc");
         final int _cursorIndexOfAcDicrocoeliumDendriticumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumS");
         final int _cursorIndexOfAcDicrocoeliumDendriticumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumF");
         final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumDesc");
         final int _cursorIndexOfAcMonieziaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaS");
         final int _cursorIndexOfAcMonieziaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaF");
         final int _cursorIndexOfAcMonieziaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaDesc");
         final int _cursorIndexOfAcStrongylidaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaS");
         final int _cursorIndexOfAcStrongylidaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaF");
         final int _cursorIndexOfAcStrongylidaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaDesc");
         final int _cursorIndexOfAcNematodirusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusS");
         final int _cursorIndexOfAcNematodirusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusF");
         final int _cursorIndexOfAcNematodirusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusDesc");
         final int _cursorIndexOfAcDictyocaulidaeS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeS");
         final int _cursorIndexOfAcDictyocaulidaeF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeF");
         final int _cursorIndexOfAcDictyocaulidaeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeDesc");
         final int _cursorIndexOfAcStrongyloidesPapillosusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusS");
         final int _cursorIndexOfAcStrongyloidesPapillosusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusF");
         final int _cursorIndexOfAcStrongyloidesPapillosusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusDesc");
         final int _cursorIndexOfAcNeoascarisVitulorumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumS");
         final int _cursorIndexOfAcNeoascarisVitulorumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumF");
         final int _cursorIndexOfAcNeoascarisVitulorumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumDesc");
         final int _cursorIndexOfAcSampleReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedDate");
         final int _cursorIndexOfAcTreatmentNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatmentNeeded");
         final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
         final int _cursorIndexOfAcExamenedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acExamenedBy");
         final int _cursorIndexOfAcEimeriaSppS = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppS");
         final int _cursorIndexOfAcEimeriaSppF = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppF");
         final int _cursorIndexOfAcEimeriaSppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppDesc");
         final int _cursorIndexOfAcTrichuriSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpS");
         final int _cursorIndexOfAcTrichuriSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpF");
         final int _cursorIndexOfAcTrichuriSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpDesc");
         final int _cursorIndexOfAcCapillariaSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpS");
         final int _cursorIndexOfAcCapillariaSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpF");
         final int _cursorIndexOfAcCapillariaSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpDesc");
         final int _cursorIndexOfAdSampleTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adSampleTakenDate");
         final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
         // Declared final and assigned on exactly one branch, so the method returns either a
         // filled entity or null and nothing in between.
         final ParasitologicalExaminationRoom _result;
         // Only the first row is read: extra rows sharing the same key and number are ignored, and
         // an empty result takes the else branch.
         if (_cursor.moveToFirst()) {
            // A fresh entity is filled through setters, so the entity class needs a no-argument
            // constructor and one setter per column.
            _result = new ParasitologicalExaminationRoom();
            final String _tmpAdTimeIns;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
               _tmpAdTimeIns = null;
            } else {
               _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            // A NULL text column reaches the converter as Java null, and whatever the converter
            // returns for it becomes the field value.
            _result.setAdTimeIns(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeIns));
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
               _tmpAnUserIns = null;
            } else {
               _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            // The isNull check is what keeps a NULL user id as null; getLong returns a primitive,
            // so reading the column with it alone could never produce null.
            _result.setAnUserIns(_tmpAnUserIns);
            final String _tmpAdTimeChg;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
               _tmpAdTimeChg = null;
            } else {
               _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _result.setAdTimeChg(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeChg));
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
               _tmpAnUserChg = null;
            } else {
               _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
            }
            _result.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
               _tmpAcTakenBy = null;
            } else {
               _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
            }
            _result.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
               _tmpAnNoOfCattleUnder6m = null;
            } else {
               _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
            }
            _result.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
               _tmpAnNoOfCattleOver6m = null;
            } else {
               _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
            }
            _result.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfBulls;
            if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
               _tmpAnNoOfBulls = null;
            } else {
               _tmpAnNoOfBulls = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
            }
            _result.setAnNoOfBulls(_tmpAnNoOfBulls);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
               _tmpAnNoOfSmallCattle = null;
            } else {
               _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _result.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final Long _tmpAnNoOfHorses;
            if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
               _tmpAnNoOfHorses = null;
            } else {
               _tmpAnNoOfHorses = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
            }
            _result.setAnNoOfHorses(_tmpAnNoOfHorses);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
               _tmpAcAnimalsOther = null;
            } else {
               _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
            }
            _result.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
               _tmpAcAdditionalRequirements = null;
            } else {
               _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
            }
            _result.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
               _tmpAcSampleReceivedBy = null;
            } else {
               _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
            }
            _result.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            // Parasite triples are read back one text column at a time, each with its own NULL
            // check, so a partly filled group comes back exactly as stored.
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
               _tmpAcFasiolaHepaticaS = null;
            } else {
               _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
            }
            _result.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
               _tmpAcFasiolaHepaticaF = null;
            } else {
               _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
            }
            _result.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
               _tmpAcFasiolaHepaticaDesc = null;
            } else {
               _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
            }
            _result.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
               _tmpAcKey = null;
            } else {
               _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _result.setAcKey(_tmpAcKey);
            // anNo is read with getInt and no NULL check, matching the write side, which always
            // binds an integer for it.
            _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
               _tmpAcParamphistomumS = null;
            } else {
               _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
            }
            _result.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
               _tmpAcParamphistomumF = null;
            } else {
               _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
            }
            _result.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
               _tmpAcParamphistomumDesc = null;
            } else {
               _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
            }
            _result.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
               _tmpAcDicrocoeliumDendriticumS = null;
            } else {
               _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
            }
            _result.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
               _tmpAcDicrocoeliumDendriticumF = null;
            } else {
               _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
            }
            _result.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
               _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
               _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
            }
            _result.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
               _tmpAcMonieziaS = null;
            } else {
               _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
            }
            _result.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
               _tmpAcMonieziaF = null;
            } else {
               _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
            }
            _result.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
               _tmpAcMonieziaDesc = null;
            } else {
               _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
            }
            _result.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
               _tmpAcStrongylidaS = null;
            } else {
               _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
            }
            _result.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
               _tmpAcStrongylidaF = null;
            } else {
               _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
            }
            _result.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
               _tmpAcStrongylidaDesc = null;
            } else {
               _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
            }
            _result.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
               _tmpAcNematodirusS = null;
            } else {
               _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
            }
            _result.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
               _tmpAcNematodirusF = null;
            } else {
               _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
            }
            _result.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
               _tmpAcNematodirusDesc = null;
            } else {
               _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
            }
            _result.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
               _tmpAcDictyocaulidaeS = null;
            } else {
               _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
            }
            _result.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
               _tmpAcDictyocaulidaeF = null;
            } else {
               _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
            }
            _result.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
               _tmpAcDictyocaulidaeDesc = null;
            } else {
               _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
            }
            _result.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
               _tmpAcStrongyloidesPapillosusS = null;
            } else {
               _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
            }
            _result.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
               _tmpAcStrongyloidesPapillosusF = null;
            } else {
               _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
            }
            _result.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
               _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
               _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
            }
            _result.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
               _tmpAcNeoascarisVitulorumS = null;
            } else {
               _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
            }
            _result.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
               _tmpAcNeoascarisVitulorumF = null;
            } else {
               _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
            }
            _result.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
               _tmpAcNeoascarisVitulorumDesc = null;
            } else {
               _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
            }
            _result.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            final String _tmpAcSampleReceivedDate;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
               _tmpAcSampleReceivedDate = null;
            } else {
               _tmpAcSampleReceivedDate = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            // acSampleReceivedDate is read as text and passed through the converter, mirroring the
            // conversion both writers apply before storing it.
            _result.setAcSampleReceivedDate(this.dateConverter.fromStringToLocalDateTime(_tmpAcSampleReceivedDate));
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
               _tmpAcTreatmentNeeded = null;
            } else {
               _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
            }
            _result.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
               _tmpAcNote = null;
            } else {
               _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _result.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
               _tmpAcExamenedBy = null;
            } else {
               _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
            }
            _result.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
               _tmpAcEimeriaSppS = null;
            } else {
               _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
            }
            _result.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
               _tmpAcEimeriaSppF = null;
            } else {
               _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
            }
            _result.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
               _tmpAcEimeriaSppDesc = null;
            } else {
               _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
            }
            _result.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
               _tmpAcTrichuriSpS = null;
            } else {
               _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
            }
            _result.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
               _tmpAcTrichuriSpF = null;
            } else {
               _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
            }
            _result.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
               _tmpAcTrichuriSpDesc = null;
            } else {
               _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
            }
            _result.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
               _tmpAcCapillariaSpS = null;
            } else {
               _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
            }
            _result.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
               _tmpAcCapillariaSpF = null;
            } else {
               _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
            }
            _result.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
               _tmpAcCapillariaSpDesc = null;
            } else {
               _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
            }
            _result.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final String _tmpAdSampleTakenDate;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
               _tmpAdSampleTakenDate = null;
            } else {
               _tmpAdSampleTakenDate = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            // The last date column is converted the same way as the other three, so each of the
            // four date fields arrives as a date-time value or null.
            _result.setAdSampleTakenDate(this.dateConverter.fromStringToLocalDateTime(_tmpAdSampleTakenDate));
            final boolean _tmpSentToPantheon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSentToPantheon);
            // The flag column is read as an int and any non-zero value counts as true: 1 gives
            // true and 0 gives false.
            _tmpSentToPantheon = _tmp != 0;
            _result.setSentToPantheon(_tmpSentToPantheon);
         } else {
            // No matching row yields null, so callers must check the result before using it.
            _result = null;
         }
         return _result;
      } finally {
         // Closing the cursor frees its resources and releasing the query returns it to Room's
         // pool; both happen even when a column lookup throws.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Writes each entity of the collection with INSERT OR REPLACE in one transaction. Rows that
    * conflict are overwritten, while stored rows absent from the collection are left in place,
    * because no DELETE runs here.
    */
   @Override
   public void replaceAll(ArrayList<ParasitologicalExaminationRoom> collection) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Same adapter and same transaction pattern as saveAll and insertAll, so these three
         // methods differ only in their parameter types.
         this.__insertionAdapterOfParasitologicalExaminationRoom.insert(collection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Persists one entity through the insertion adapter's INSERT OR REPLACE, so when no stored row
    * conflicts with it a new row is added rather than nothing happening.
    */
   @Override
   public void update(ParasitologicalExaminationRoom entity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // insert with a single entity binds it once and executes; the transaction around it gives
         // the same all-or-nothing behaviour as the list methods.
         this.__insertionAdapterOfParasitologicalExaminationRoom.insert(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Takes the same path as replaceAll, so inserting an entity that collides with a stored row
    * overwrites that row instead of raising a constraint error.
    */
   @Override
   public void insertAll(ArrayList<ParasitologicalExaminationRoom> collection) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // An empty collection executes no insert and simply commits an empty transaction.
         this.__insertionAdapterOfParasitologicalExaminationRoom.insert(collection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Returns the first row whose anNo is -1 or whose acKey is null or empty, the same rows clear()
    * deletes, or null when there are none. The query has no ORDER BY, so when several rows match,
    * SQLite's scan order decides which comes first.
    */
   @Override
   public ParasitologicalExaminationRoom getLatest() {
      final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam WHERE anNo = -1 OR acKey is null OR acKey = ''";
      // Zero bind arguments: the filter values are literals in the SQL text, so the pooled query
      // only carries the SQL string.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // RoomDatabase.query, reached through DBUtil, rejects calls on the main thread unless the
      // database was built to allow them.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Column indexes are resolved exactly as in findByTypeAndIndex, so a schema change has to
         // keep every name valid in all three readers.
         final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
         final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
         final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
         final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
         final int _cursorIndexOfAcTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acTakenBy");
         final int _cursorIndexOfAnNoOfCattleUnder6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleUnder6m");
         final int _cursorIndexOfAnNoOfCattleOver6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleOver6m");
         final int _cursorIndexOfAnNoOfBulls = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfBulls");
         final int _cursorIndexOfAnNoOfSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfSmallCattle");
         final int _cursorIndexOfAnNoOfHorses = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfHorses");
         final int _cursorIndexOfAcAnimalsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalsOther");
         final int _cursorIndexOfAcAdditionalRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "acAdditionalRequirements");
         final int _cursorIndexOfAcSampleReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedBy");
         final int _cursorIndexOfAcFasiolaHepaticaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaS");
         final int _cursorIndexOfAcFasiolaHepaticaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaF");
         final int _cursorIndexOfAcFasiolaHepaticaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaDesc");
         final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
         final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
         final int _cursorIndexOfAcParamphistomumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumS");
         final int _cursorIndexOfAcParamphistomumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumF");
         final int _cursorIndexOfAcParamphistomumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumDesc");
         final int _cursorIndexOfAcDicrocoeliumDendriticumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumS");
         final int _cursorIndexOfAcDicrocoeliumDendriticumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumF");
         final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumDesc");
         final int _cursorIndexOfAcMonieziaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaS");
         final int _cursorIndexOfAcMonieziaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaF");
         final int _cursorIndexOfAcMonieziaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaDesc");
         final int _cursorIndexOfAcStrongylidaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaS");
         final int _cursorIndexOfAcStrongylidaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaF");
         final int _cursorIndexOfAcStrongylidaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaDesc");
         final int _cursorIndexOfAcNematodirusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusS");
         final int _cursorIndexOfAcNematodirusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusF");
         final int _cursorIndexOfAcNematodirusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusDesc");
         final int _cursorIndexOfAcDictyocaulidaeS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeS");
         final int _cursorIndexOfAcDictyocaulidaeF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeF");
         final int _cursorIndexOfAcDictyocaulidaeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeDesc");
         final int _cursorIndexOfAcStrongyloidesPapillosusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusS");
         final int _cursorIndexOfAcStrongyloidesPapillosusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusF");
         final int _cursorIndexOfAcStrongyloidesPapillosusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusDesc");
         final int _cursorIndexOfAcNeoascarisVitulorumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumS");
         final int _cursorIndexOfAcNeoascarisVitulorumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumF");
         final int _cursorIndexOfAcNeoascarisVitulorumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumDesc");
         final int _cursorIndexOfAcSampleReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedDate");
         final int _cursorIndexOfAcTreatmentNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatmentNeeded");
         final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
         final int _cursorIndexOfAcExamenedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acExamenedBy");
         final int _cursorIndexOfAcEimeriaSppS = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppS");
         final int _cursorIndexOfAcEimeriaSppF = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppF");
         final int _cursorIndexOfAcEimeriaSppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppDesc");
         final int _cursorIndexOfAcTrichuriSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpS");
         final int _cursorIndexOfAcTrichuriSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpF");
         final int _cursorIndexOfAcTrichuriSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpDesc");
         final int _cursorIndexOfAcCapillariaSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpS");
         final int _cursorIndexOfAcCapillariaSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpF");
         final int _cursorIndexOfAcCapillariaSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpDesc");
         final int _cursorIndexOfAdSampleTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adSampleTakenDate");
         final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
         final ParasitologicalExaminationRoom _result;
         // moveToFirst picks one row out of possibly many matching rows; the rest of the cursor is
         // never read.
         if (_cursor.moveToFirst()) {
            _result = new ParasitologicalExaminationRoom();
            final String _tmpAdTimeIns;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
               _tmpAdTimeIns = null;
            } else {
               _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            _result.setAdTimeIns(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeIns));
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
               _tmpAnUserIns = null;
            } else {
               _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _result.setAnUserIns(_tmpAnUserIns);
            final String _tmpAdTimeChg;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
               _tmpAdTimeChg = null;
            } else {
               _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _result.setAdTimeChg(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeChg));
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
               _tmpAnUserChg = null;
            } else {
               _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
            }
            _result.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
               _tmpAcTakenBy = null;
            } else {
               _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
            }
            _result.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
               _tmpAnNoOfCattleUnder6m = null;
            } else {
               _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
            }
            _result.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
               _tmpAnNoOfCattleOver6m = null;
            } else {
               _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
            }
            _result.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfBulls;
            if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
               _tmpAnNoOfBulls = null;
            } else {
               _tmpAnNoOfBulls = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
            }
            _result.setAnNoOfBulls(_tmpAnNoOfBulls);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
               _tmpAnNoOfSmallCattle = null;
            } else {
               _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _result.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final Long _tmpAnNoOfHorses;
            if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
               _tmpAnNoOfHorses = null;
            } else {
               _tmpAnNoOfHorses = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
            }
            _result.setAnNoOfHorses(_tmpAnNoOfHorses);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
               _tmpAcAnimalsOther = null;
            } else {
               _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
            }
            _result.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
               _tmpAcAdditionalRequirements = null;
            } else {
               _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
            }
            _result.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
               _tmpAcSampleReceivedBy = null;
            } else {
               _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
            }
            _result.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
               _tmpAcFasiolaHepaticaS = null;
            } else {
               _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
            }
            _result.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
               _tmpAcFasiolaHepaticaF = null;
            } else {
               _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
            }
            _result.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
               _tmpAcFasiolaHepaticaDesc = null;
            } else {
               _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
            }
            _result.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
               _tmpAcKey = null;
            } else {
               _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _result.setAcKey(_tmpAcKey);
            // anNo is set from getInt as in the other readers; for a row matched by the anNo = -1
            // condition it reads back as -1.
            _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
               _tmpAcParamphistomumS = null;
            } else {
               _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
            }
            _result.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
               _tmpAcParamphistomumF = null;
            } else {
               _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
            }
            _result.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
               _tmpAcParamphistomumDesc = null;
            } else {
               _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
            }
            _result.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
               _tmpAcDicrocoeliumDendriticumS = null;
            } else {
               _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
            }
            _result.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
               _tmpAcDicrocoeliumDendriticumF = null;
            } else {
               _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
            }
            _result.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
               _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
               _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
            }
            _result.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
               _tmpAcMonieziaS = null;
            } else {
               _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
            }
            _result.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
               _tmpAcMonieziaF = null;
            } else {
               _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
            }
            _result.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
               _tmpAcMonieziaDesc = null;
            } else {
               _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
            }
            _result.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
               _tmpAcStrongylidaS = null;
            } else {
               _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
            }
            _result.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
               _tmpAcStrongylidaF = null;
            } else {
               _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
            }
            _result.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
               _tmpAcStrongylidaDesc = null;
            } else {
               _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
            }
            _result.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
               _tmpAcNematodirusS = null;
            } else {
               _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
            }
            _result.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
               _tmpAcNematodirusF = null;
            } else {
               _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
            }
            _result.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
               _tmpAcNematodirusDesc = null;
            } else {
               _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
            }
            _result.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
               _tmpAcDictyocaulidaeS = null;
            } else {
               _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
            }
            _result.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
               _tmpAcDictyocaulidaeF = null;
            } else {
               _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
            }
            _result.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
               _tmpAcDictyocaulidaeDesc = null;
            } else {
               _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
            }
            _result.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
               _tmpAcStrongyloidesPapillosusS = null;
            } else {
               _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
            }
            _result.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
               _tmpAcStrongyloidesPapillosusF = null;
            } else {
               _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
            }
            _result.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
               _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
               _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
            }
            _result.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
               _tmpAcNeoascarisVitulorumS = null;
            } else {
               _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
            }
            _result.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
               _tmpAcNeoascarisVitulorumF = null;
            } else {
               _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
            }
            _result.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
               _tmpAcNeoascarisVitulorumDesc = null;
            } else {
               _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
            }
            _result.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            // The same text-to-date conversion applies here as in the other readers, so an entity
            // from getLatest carries date-time values in its date fields.
            final String _tmpAcSampleReceivedDate;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
               _tmpAcSampleReceivedDate = null;
            } else {
               _tmpAcSampleReceivedDate = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            _result.setAcSampleReceivedDate(this.dateConverter.fromStringToLocalDateTime(_tmpAcSampleReceivedDate));
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
               _tmpAcTreatmentNeeded = null;
            } else {
               _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
            }
            _result.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
               _tmpAcNote = null;
            } else {
               _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _result.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
               _tmpAcExamenedBy = null;
            } else {
               _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
            }
            _result.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
               _tmpAcEimeriaSppS = null;
            } else {
               _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
            }
            _result.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
               _tmpAcEimeriaSppF = null;
            } else {
               _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
            }
            _result.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
               _tmpAcEimeriaSppDesc = null;
            } else {
               _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
            }
            _result.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
               _tmpAcTrichuriSpS = null;
            } else {
               _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
            }
            _result.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
               _tmpAcTrichuriSpF = null;
            } else {
               _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
            }
            _result.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
               _tmpAcTrichuriSpDesc = null;
            } else {
               _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
            }
            _result.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
               _tmpAcCapillariaSpS = null;
            } else {
               _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
            }
            _result.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
               _tmpAcCapillariaSpF = null;
            } else {
               _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
            }
            _result.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
               _tmpAcCapillariaSpDesc = null;
            } else {
               _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
            }
            _result.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final String _tmpAdSampleTakenDate;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
               _tmpAdSampleTakenDate = null;
            } else {
               _tmpAdSampleTakenDate = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            _result.setAdSampleTakenDate(this.dateConverter.fromStringToLocalDateTime(_tmpAdSampleTakenDate));
            final boolean _tmpSentToPantheon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp != 0;
            // Same non-zero test for the flag as in findByTypeAndIndex, so a stored 1 becomes
            // true.
            _result.setSentToPantheon(_tmpSentToPantheon);
         } else {
            // An empty match set, such as right after clear() with no later writes, gives null.
            _result = null;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Reads every row of the table, in the order SQLite returns them, into a new list; an empty
    * table gives an empty list, never null.
    */
   @Override
   public List<ParasitologicalExaminationRoom> getAll() {
      // No WHERE clause, so rows that clear() would delete are returned as well.
      final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // The cursor is read on the calling thread, subject to the same main-thread rule as the
      // other readers.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Indexes are resolved once outside the row loop and reused for every row, so each row
         // only costs the reads and setter calls.
         final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
         final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
         final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
         final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
         final int _cursorIndexOfAcTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acTakenBy");
         final int _cursorIndexOfAnNoOfCattleUnder6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleUnder6m");
         final int _cursorIndexOfAnNoOfCattleOver6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleOver6m");
         final int _cursorIndexOfAnNoOfBulls = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfBulls");
         final int _cursorIndexOfAnNoOfSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfSmallCattle");
         final int _cursorIndexOfAnNoOfHorses = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfHorses");
         final int _cursorIndexOfAcAnimalsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalsOther");
         final int _cursorIndexOfAcAdditionalRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "acAdditionalRequirements");
         final int _cursorIndexOfAcSampleReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedBy");
         final int _cursorIndexOfAcFasiolaHepaticaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaS");
         final int _cursorIndexOfAcFasiolaHepaticaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaF");
         final int _cursorIndexOfAcFasiolaHepaticaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaDesc");
         final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
         final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
         final int _cursorIndexOfAcParamphistomumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumS");
         final int _cursorIndexOfAcParamphistomumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumF");
         final int _cursorIndexOfAcParamphistomumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acParamphistomumDesc");
         final int _cursorIndexOfAcDicrocoeliumDendriticumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumS");
         final int _cursorIndexOfAcDicrocoeliumDendriticumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumF");
         final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDicrocoeliumDendriticumDesc");
         final int _cursorIndexOfAcMonieziaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaS");
         final int _cursorIndexOfAcMonieziaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaF");
         final int _cursorIndexOfAcMonieziaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acMonieziaDesc");
         final int _cursorIndexOfAcStrongylidaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaS");
         final int _cursorIndexOfAcStrongylidaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaF");
         final int _cursorIndexOfAcStrongylidaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongylidaDesc");
         final int _cursorIndexOfAcNematodirusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusS");
         final int _cursorIndexOfAcNematodirusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusF");
         final int _cursorIndexOfAcNematodirusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNematodirusDesc");
         final int _cursorIndexOfAcDictyocaulidaeS = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeS");
         final int _cursorIndexOfAcDictyocaulidaeF = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeF");
         final int _cursorIndexOfAcDictyocaulidaeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDictyocaulidaeDesc");
         final int _cursorIndexOfAcStrongyloidesPapillosusS = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusS");
         final int _cursorIndexOfAcStrongyloidesPapillosusF = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusF");
         final int _cursorIndexOfAcStrongyloidesPapillosusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acStrongyloidesPapillosusDesc");
         final int _cursorIndexOfAcNeoascarisVitulorumS = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumS");
         final int _cursorIndexOfAcNeoascarisVitulorumF = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumF");
         final int _cursorIndexOfAcNeoascarisVitulorumDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acNeoascarisVitulorumDesc");
         final int _cursorIndexOfAcSampleReceivedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedDate");
         final int _cursorIndexOfAcTreatmentNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatmentNeeded");
         final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
         final int _cursorIndexOfAcExamenedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acExamenedBy");
         final int _cursorIndexOfAcEimeriaSppS = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppS");
         final int _cursorIndexOfAcEimeriaSppF = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppF");
         final int _cursorIndexOfAcEimeriaSppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acEimeriaSppDesc");
         final int _cursorIndexOfAcTrichuriSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpS");
         final int _cursorIndexOfAcTrichuriSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpF");
         final int _cursorIndexOfAcTrichuriSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acTrichuriSpDesc");
         final int _cursorIndexOfAcCapillariaSpS = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpS");
         final int _cursorIndexOfAcCapillariaSpF = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpF");
         final int _cursorIndexOfAcCapillariaSpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acCapillariaSpDesc");
         final int _cursorIndexOfAdSampleTakenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adSampleTakenDate");
         final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
         // The list is presized with getCount(), which counts the cursor's rows before the loop
         // starts; for an empty table the capacity is 0.
         final List<ParasitologicalExaminationRoom> _result = new ArrayList<ParasitologicalExaminationRoom>(_cursor.getCount());
         // The cursor starts before the first row, so the first moveToNext lands on row one and
         // the loop ends when it moves past the last row.
         while (_cursor.moveToNext()) {
            final ParasitologicalExaminationRoom _item;
            // A new entity is created per row, so no two list elements share an instance.
            _item = new ParasitologicalExaminationRoom();
            final String _tmpAdTimeIns;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
               _tmpAdTimeIns = null;
            } else {
               _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            _item.setAdTimeIns(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeIns));
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
               _tmpAnUserIns = null;
            } else {
               _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _item.setAnUserIns(_tmpAnUserIns);
            final String _tmpAdTimeChg;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
               _tmpAdTimeChg = null;
            } else {
               _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _item.setAdTimeChg(this.dateConverter.fromStringToLocalDateTime(_tmpAdTimeChg));
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
               _tmpAnUserChg = null;
            } else {
               _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
            }
            _item.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
               _tmpAcTakenBy = null;
            } else {
               _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
            }
            _item.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
               _tmpAnNoOfCattleUnder6m = null;
            } else {
               _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
            }
            _item.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
               _tmpAnNoOfCattleOver6m = null;
            } else {
               _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
            }
            _item.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfBulls;
            if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
               _tmpAnNoOfBulls = null;
            } else {
               _tmpAnNoOfBulls = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
            }
            _item.setAnNoOfBulls(_tmpAnNoOfBulls);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
               _tmpAnNoOfSmallCattle = null;
            } else {
               _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _item.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final Long _tmpAnNoOfHorses;
            if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
               _tmpAnNoOfHorses = null;
            } else {
               _tmpAnNoOfHorses = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
            }
            _item.setAnNoOfHorses(_tmpAnNoOfHorses);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
               _tmpAcAnimalsOther = null;
            } else {
               _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
            }
            _item.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
               _tmpAcAdditionalRequirements = null;
            } else {
               _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
            }
            _item.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
               _tmpAcSampleReceivedBy = null;
            } else {
               _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
            }
            _item.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            // Each parasite field is copied with its own NULL check, so every row's groups come
            // back as stored, independent of the previous row.
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
               _tmpAcFasiolaHepaticaS = null;
            } else {
               _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
            }
            _item.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
               _tmpAcFasiolaHepaticaF = null;
            } else {
               _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
            }
            _item.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
               _tmpAcFasiolaHepaticaDesc = null;
            } else {
               _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
            }
            _item.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
               _tmpAcKey = null;
            } else {
               _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            // anNo is read without a NULL check, as in the single-row readers.
            _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
               _tmpAcParamphistomumS = null;
            } else {
               _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
            }
            _item.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
               _tmpAcParamphistomumF = null;
            } else {
               _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
            }
            _item.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
               _tmpAcParamphistomumDesc = null;
            } else {
               _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
            }
            _item.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
               _tmpAcDicrocoeliumDendriticumS = null;
            } else {
               _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
            }
            _item.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
               _tmpAcDicrocoeliumDendriticumF = null;
            } else {
               _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
            }
            _item.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
               _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
               _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
            }
            _item.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
               _tmpAcMonieziaS = null;
            } else {
               _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
            }
            _item.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
               _tmpAcMonieziaF = null;
            } else {
               _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
            }
            _item.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
               _tmpAcMonieziaDesc = null;
            } else {
               _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
            }
            _item.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
               _tmpAcStrongylidaS = null;
            } else {
               _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
            }
            _item.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
               _tmpAcStrongylidaF = null;
            } else {
               _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
            }
            _item.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
               _tmpAcStrongylidaDesc = null;
            } else {
               _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
            }
            _item.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
               _tmpAcNematodirusS = null;
            } else {
               _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
            }
            _item.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
               _tmpAcNematodirusF = null;
            } else {
               _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
            }
            _item.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
               _tmpAcNematodirusDesc = null;
            } else {
               _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
            }
            _item.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
               _tmpAcDictyocaulidaeS = null;
            } else {
               _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
            }
            _item.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
               _tmpAcDictyocaulidaeF = null;
            } else {
               _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
            }
            _item.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
               _tmpAcDictyocaulidaeDesc = null;
            } else {
               _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
            }
            _item.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
               _tmpAcStrongyloidesPapillosusS = null;
            } else {
               _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
            }
            _item.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
               _tmpAcStrongyloidesPapillosusF = null;
            } else {
               _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
            }
            _item.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
               _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
               _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
            }
            _item.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
               _tmpAcNeoascarisVitulorumS = null;
            } else {
               _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
            }
            _item.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
               _tmpAcNeoascarisVitulorumF = null;
            } else {
               _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
            }
            _item.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
               _tmpAcNeoascarisVitulorumDesc = null;
            } else {
               _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
            }
            _item.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            // The sample-received date is converted back to a date-time for every row, matching
            // how both writers store it.
            final String _tmpAcSampleReceivedDate;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
               _tmpAcSampleReceivedDate = null;
            } else {
               _tmpAcSampleReceivedDate = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            _item.setAcSampleReceivedDate(this.dateConverter.fromStringToLocalDateTime(_tmpAcSampleReceivedDate));
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
               _tmpAcTreatmentNeeded = null;
            } else {
               _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
            }
            _item.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
               _tmpAcNote = null;
            } else {
               _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
               _tmpAcExamenedBy = null;
            } else {
               _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
            }
            _item.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
               _tmpAcEimeriaSppS = null;
            } else {
               _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
            }
            _item.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
               _tmpAcEimeriaSppF = null;
            } else {
               _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
            }
            _item.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
               _tmpAcEimeriaSppDesc = null;
            } else {
               _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
            }
            _item.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
               _tmpAcTrichuriSpS = null;
            } else {
               _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
            }
            _item.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
               _tmpAcTrichuriSpF = null;
            } else {
               _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
            }
            _item.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
               _tmpAcTrichuriSpDesc = null;
            } else {
               _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
            }
            _item.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
               _tmpAcCapillariaSpS = null;
            } else {
               _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
            }
            _item.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
               _tmpAcCapillariaSpF = null;
            } else {
               _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
            }
            _item.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
               _tmpAcCapillariaSpDesc = null;
            } else {
               _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
            }
            _item.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final String _tmpAdSampleTakenDate;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
               _tmpAdSampleTakenDate = null;
            } else {
               _tmpAdSampleTakenDate = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            _item.setAdSampleTakenDate(this.dateConverter.fromStringToLocalDateTime(_tmpAdSampleTakenDate));
            final boolean _tmpSentToPantheon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSentToPantheon);
            // Any non-zero stored value becomes true, so flags written as 1 by either writer read
            // back as true.
            _tmpSentToPantheon = _tmp != 0;
            _item.setSentToPantheon(_tmpSentToPantheon);
            // Each entity is appended in cursor order only after all of its columns have been set.
            _result.add(_item);
         }
         // Returned only after the whole cursor is consumed; the finally block still closes the
         // cursor and releases the query once the return value is ready.
         return _result;
      } finally {
         // If an exception escapes the loop, the partly built list is discarded, and the cursor is
         // still closed before the query goes back to the pool.
         _cursor.close();
         _statement.release();
      }
   }
}
