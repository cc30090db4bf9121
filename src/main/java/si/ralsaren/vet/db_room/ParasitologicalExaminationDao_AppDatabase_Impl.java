/*
 * Stores parasitological examination records in the SQLite table tVT_TreatmentAnimalParasitExam
 * through Room, mapping each of its 55 columns to a getter or setter of
 * ParasitologicalExaminationRoom. Writes go through three paths. An insertion adapter runs INSERT
 * OR REPLACE. An update adapter matches rows on anNo together with acKey. Two reusable shared
 * statements set the sentToPantheon flag and delete rows whose acKey is null or empty. Reads run
 * SELECT * and rebuild entities column by column, turning four date columns back into
 * LocalDateTime through one shared RoomDataTypeConverters instance. Every write commits only if no
 * exception escapes, and every read closes its cursor and releases its pooled query in a finally
 * block.
 */
package si.ralsaren.vet.db_room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;

/**
 * Implements ParasitologicalExaminationDao on a RoomDatabase, and the annotation silences
 * unchecked and deprecation warnings for the whole class. All fields are final and are set once in
 * the constructor. Methods keep their per-call state only in locals and in statements acquired
 * from the shared holders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParasitologicalExaminationDao_AppDatabase_Impl implements ParasitologicalExaminationDao {
  // Database that every method works against. It opens and ends the transactions and runs the read
  // queries. Each adapter and shared statement receives it as well, so their SQL runs against this
  // same database.
  private final RoomDatabase __db;

  // Converts LocalDateTime to and from its stored text form. It is used in both directions for
  // adTimeIns, adTimeChg, acSampleReceivedDate and adSampleTakenDate, and for no other column.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Writes whole entities with INSERT OR REPLACE. insertAll, insertOne and insertAllIgnore all
  // route their writes through this one adapter.
  private final EntityInsertionAdapter<ParasitologicalExaminationRoom> __insertionAdapterOfParasitologicalExaminationRoom;

  // Rewrites all 55 columns of each row matched by anNo and acKey. Only updateAllIgnore uses it.
  private final EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom> __updateAdapterOfParasitologicalExaminationRoom;

  // Holder for the compiled statement behind updateIsSentToPantheonByAcKey. A caller must acquire
  // it, bind both arguments and release it again, so that the next call gets it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  // Holder for the statement behind deleteWithoutAcKeyAndAnNo. Its SQL has no placeholders, so
  // acquiring and executing it is all a call needs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithoutAcKeyAndAnNo;

  // Only stores the database and creates the four statement holders. Nothing is read or written
  // while the object is being constructed.
  public ParasitologicalExaminationDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter has two parts: createQuery supplies the SQL text, and bind fills its
    // 55 placeholders from one entity in exactly the order of the column list.
    this.__insertionAdapterOfParasitologicalExaminationRoom = new EntityInsertionAdapter<ParasitologicalExaminationRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that would break a uniqueness or
        // primary-key constraint and then inserts the new one, so writing the same identity twice
        // overwrites every column instead of failing. The columns are listed explicitly, so
        // placeholder positions follow this list rather than the table's declared order.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalParasitExam` (`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1, and each slot number here must match the column's
      // position in createQuery. Adding or moving a column therefore means renumbering every later
      // slot in this binder and in the update binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, ParasitologicalExaminationRoom value) {
        // Each date value is first turned into text by the shared converter. Whenever the
        // converter yields null the slot is bound as SQL NULL; otherwise the text is stored.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Boxed Long fields are checked for null before binding because bindLong takes a primitive
        // long. Unboxing a null Long would throw NullPointerException.
        if (value.getAnUserIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnUserIns());
        }
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTimeChg());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserChg());
        }
        // Text fields all follow one pattern: null becomes SQL NULL, and any other string is
        // stored exactly as given.
        if (value.getAcTakenBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcTakenBy());
        }
        // The three head counts are bound as integers. A Long of 12 is stored as 12, and null
        // leaves the column NULL.
        if (value.getAnNoOfCattleUnder6m() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnNoOfCattleUnder6m());
        }
        if (value.getAnNoOfCattleOver6m() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnNoOfCattleOver6m());
        }
        if (value.getAnNoOfSmallCattle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnNoOfSmallCattle());
        }
        if (value.getAcAnimalsOther() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcAnimalsOther());
        }
        if (value.getAcAdditionalRequirements() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcAdditionalRequirements());
        }
        if (value.getAcSampleReceivedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcSampleReceivedBy());
        }
        // From here the columns come in triples per parasite name: an S value, an F value and a
        // Desc text, always bound in that order. The Fasiola hepatica triple fills slots 12 to 14.
        if (value.getAcFasiolaHepaticaS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcFasiolaHepaticaS());
        }
        if (value.getAcFasiolaHepaticaF() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcFasiolaHepaticaF());
        }
        if (value.getAcFasiolaHepaticaDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcFasiolaHepaticaDesc());
        }
        // acKey takes slot 15, between the Fasiola triple and anNo. A null key is stored as NULL,
        // which the key-based conditions in this class match only through IS NULL and never
        // through =.
        if (value.getAcKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcKey());
        }
        // anNo is bound with no null branch, so the column always receives a number; for example,
        // anNo 7 is stored as 7.
        stmt.bindLong(16, value.getAnNo());
        // The Paramphistomum triple fills slots 17 to 19. Each of the three values is independent,
        // so any one may be NULL while the others hold text.
        if (value.getAcParamphistomumS() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcParamphistomumS());
        }
        if (value.getAcParamphistomumF() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcParamphistomumF());
        }
        if (value.getAcParamphistomumDesc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcParamphistomumDesc());
        }
        // The Dicrocoelium dendriticum triple fills slots 20 to 22.
        if (value.getAcDicrocoeliumDendriticumS() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcDicrocoeliumDendriticumS());
        }
        if (value.getAcDicrocoeliumDendriticumF() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcDicrocoeliumDendriticumF());
        }
        if (value.getAcDicrocoeliumDendriticumDesc() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDicrocoeliumDendriticumDesc());
        }
        // The Moniezia triple fills slots 23 to 25.
        if (value.getAcMonieziaS() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcMonieziaS());
        }
        if (value.getAcMonieziaF() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcMonieziaF());
        }
        if (value.getAcMonieziaDesc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMonieziaDesc());
        }
        // The Strongylida triple fills slots 26 to 28.
        if (value.getAcStrongylidaS() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcStrongylidaS());
        }
        if (value.getAcStrongylidaF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcStrongylidaF());
        }
        if (value.getAcStrongylidaDesc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcStrongylidaDesc());
        }
        // The Nematodirus triple fills slots 29 to 31.
        if (value.getAcNematodirusS() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcNematodirusS());
        }
        if (value.getAcNematodirusF() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcNematodirusF());
        }
        if (value.getAcNematodirusDesc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcNematodirusDesc());
        }
        // The Dictyocaulidae triple fills slots 32 to 34.
        if (value.getAcDictyocaulidaeS() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcDictyocaulidaeS());
        }
        if (value.getAcDictyocaulidaeF() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcDictyocaulidaeF());
        }
        if (value.getAcDictyocaulidaeDesc() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcDictyocaulidaeDesc());
        }
        // The Strongyloides papillosus triple fills slots 35 to 37.
        if (value.getAcStrongyloidesPapillosusS() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcStrongyloidesPapillosusS());
        }
        if (value.getAcStrongyloidesPapillosusF() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcStrongyloidesPapillosusF());
        }
        if (value.getAcStrongyloidesPapillosusDesc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcStrongyloidesPapillosusDesc());
        }
        // The Neoascaris vitulorum triple fills slots 38 to 40, the last triple before the
        // non-parasite fields resume.
        if (value.getAcNeoascarisVitulorumS() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcNeoascarisVitulorumS());
        }
        if (value.getAcNeoascarisVitulorumF() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAcNeoascarisVitulorumF());
        }
        if (value.getAcNeoascarisVitulorumDesc() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAcNeoascarisVitulorumDesc());
        }
        // acSampleReceivedDate is a LocalDateTime on the entity, so it goes through the converter
        // like the other dates and lands in slot 41.
        final String _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_2);
        }
        // acTreatmentNeeded, acNote and acExamenedBy take slots 42 to 44 as plain text.
        if (value.getAcTreatmentNeeded() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcTreatmentNeeded());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAcNote());
        }
        if (value.getAcExamenedBy() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcExamenedBy());
        }
        // The triples resume here: Eimeria spp fills slots 45 to 47.
        if (value.getAcEimeriaSppS() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAcEimeriaSppS());
        }
        if (value.getAcEimeriaSppF() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAcEimeriaSppF());
        }
        if (value.getAcEimeriaSppDesc() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcEimeriaSppDesc());
        }
        // The Trichuri sp triple fills slots 48 to 50.
        if (value.getAcTrichuriSpS() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAcTrichuriSpS());
        }
        if (value.getAcTrichuriSpF() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAcTrichuriSpF());
        }
        if (value.getAcTrichuriSpDesc() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAcTrichuriSpDesc());
        }
        // The Capillaria sp triple fills slots 51 to 53, the final parasite group in the column
        // list.
        if (value.getAcCapillariaSpS() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAcCapillariaSpS());
        }
        if (value.getAcCapillariaSpF() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcCapillariaSpF());
        }
        if (value.getAcCapillariaSpDesc() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAcCapillariaSpDesc());
        }
        // adSampleTakenDate is the fourth and last converted date and takes slot 54.
        final String _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdSampleTakenDate());
        if (_tmp_3 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_3);
        }
        // The sentToPantheon flag is stored as an integer: true binds 1 and false binds 0. There
        // is no null branch, so the column always gets 0 or 1.
        final int _tmp_4 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(55, _tmp_4);
      }
    };
    // The update adapter reuses the same 55 slots for the SET list and then appends two more for
    // the WHERE clause.
    this.__updateAdapterOfParasitologicalExaminationRoom = new EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values would collide with a uniqueness
        // constraint held by a different row, SQLite deletes that other row instead of aborting. A
        // row is matched only when both anNo and acKey agree, and both key columns are also
        // rewritten with their current values in the SET list.
        return "UPDATE OR REPLACE `tVT_TreatmentAnimalParasitExam` SET `adTimeIns` = ?,`anUserIns` = ?,`adTimeChg` = ?,`anUserChg` = ?,`acTakenBy` = ?,`anNoOfCattleUnder6m` = ?,`anNoOfCattleOver6m` = ?,`anNoOfSmallCattle` = ?,`acAnimalsOther` = ?,`acAdditionalRequirements` = ?,`acSampleReceivedBy` = ?,`acFasiolaHepaticaS` = ?,`acFasiolaHepaticaF` = ?,`acFasiolaHepaticaDesc` = ?,`acKey` = ?,`anNo` = ?,`acParamphistomumS` = ?,`acParamphistomumF` = ?,`acParamphistomumDesc` = ?,`acDicrocoeliumDendriticumS` = ?,`acDicrocoeliumDendriticumF` = ?,`acDicrocoeliumDendriticumDesc` = ?,`acMonieziaS` = ?,`acMonieziaF` = ?,`acMonieziaDesc` = ?,`acStrongylidaS` = ?,`acStrongylidaF` = ?,`acStrongylidaDesc` = ?,`acNematodirusS` = ?,`acNematodirusF` = ?,`acNematodirusDesc` = ?,`acDictyocaulidaeS` = ?,`acDictyocaulidaeF` = ?,`acDictyocaulidaeDesc` = ?,`acStrongyloidesPapillosusS` = ?,`acStrongyloidesPapillosusF` = ?,`acStrongyloidesPapillosusDesc` = ?,`acNeoascarisVitulorumS` = ?,`acNeoascarisVitulorumF` = ?,`acNeoascarisVitulorumDesc` = ?,`acSampleReceivedDate` = ?,`acTreatmentNeeded` = ?,`acNote` = ?,`acExamenedBy` = ?,`acEimeriaSppS` = ?,`acEimeriaSppF` = ?,`acEimeriaSppDesc` = ?,`acTrichuriSpS` = ?,`acTrichuriSpF` = ?,`acTrichuriSpDesc` = ?,`acCapillariaSpS` = ?,`acCapillariaSpF` = ?,`acCapillariaSpDesc` = ?,`adSampleTakenDate` = ?,`sentToPantheon` = ? WHERE `anNo` = ? AND `acKey` = ?";
      }

      // Slots 1 to 55 mirror the insert binder exactly. Any change to the column order has to be
      // made here, in the insert binder and in both SQL strings together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ParasitologicalExaminationRoom value) {
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Nullable numeric fields are guarded here for the same reason as on insert: bindLong
        // cannot take a null Long.
        if (value.getAnUserIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnUserIns());
        }
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTimeChg());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserChg());
        }
        if (value.getAcTakenBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcTakenBy());
        }
        if (value.getAnNoOfCattleUnder6m() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnNoOfCattleUnder6m());
        }
        if (value.getAnNoOfCattleOver6m() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnNoOfCattleOver6m());
        }
        if (value.getAnNoOfSmallCattle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnNoOfSmallCattle());
        }
        if (value.getAcAnimalsOther() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcAnimalsOther());
        }
        if (value.getAcAdditionalRequirements() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcAdditionalRequirements());
        }
        if (value.getAcSampleReceivedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcSampleReceivedBy());
        }
        // From slot 12 onward the parasite triples occupy the same positions as in the insert
        // binder.
        if (value.getAcFasiolaHepaticaS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcFasiolaHepaticaS());
        }
        if (value.getAcFasiolaHepaticaF() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcFasiolaHepaticaF());
        }
        if (value.getAcFasiolaHepaticaDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcFasiolaHepaticaDesc());
        }
        // This binding fills acKey in the SET list. The same value is bound again at slot 57 for
        // the WHERE clause.
        if (value.getAcKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcKey());
        }
        // This first anNo binding belongs to the SET list. The matching copy for the WHERE clause
        // is bound at slot 56.
        stmt.bindLong(16, value.getAnNo());
        if (value.getAcParamphistomumS() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcParamphistomumS());
        }
        if (value.getAcParamphistomumF() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcParamphistomumF());
        }
        if (value.getAcParamphistomumDesc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcParamphistomumDesc());
        }
        if (value.getAcDicrocoeliumDendriticumS() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcDicrocoeliumDendriticumS());
        }
        if (value.getAcDicrocoeliumDendriticumF() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcDicrocoeliumDendriticumF());
        }
        if (value.getAcDicrocoeliumDendriticumDesc() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDicrocoeliumDendriticumDesc());
        }
        if (value.getAcMonieziaS() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcMonieziaS());
        }
        if (value.getAcMonieziaF() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcMonieziaF());
        }
        if (value.getAcMonieziaDesc() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMonieziaDesc());
        }
        if (value.getAcStrongylidaS() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcStrongylidaS());
        }
        if (value.getAcStrongylidaF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcStrongylidaF());
        }
        if (value.getAcStrongylidaDesc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcStrongylidaDesc());
        }
        if (value.getAcNematodirusS() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcNematodirusS());
        }
        if (value.getAcNematodirusF() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcNematodirusF());
        }
        if (value.getAcNematodirusDesc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcNematodirusDesc());
        }
        if (value.getAcDictyocaulidaeS() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcDictyocaulidaeS());
        }
        if (value.getAcDictyocaulidaeF() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcDictyocaulidaeF());
        }
        if (value.getAcDictyocaulidaeDesc() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcDictyocaulidaeDesc());
        }
        if (value.getAcStrongyloidesPapillosusS() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcStrongyloidesPapillosusS());
        }
        if (value.getAcStrongyloidesPapillosusF() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcStrongyloidesPapillosusF());
        }
        if (value.getAcStrongyloidesPapillosusDesc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcStrongyloidesPapillosusDesc());
        }
        if (value.getAcNeoascarisVitulorumS() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcNeoascarisVitulorumS());
        }
        if (value.getAcNeoascarisVitulorumF() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAcNeoascarisVitulorumF());
        }
        if (value.getAcNeoascarisVitulorumDesc() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAcNeoascarisVitulorumDesc());
        }
        // The received date is converted to text exactly as on insert before it is bound at slot
        // 41.
        final String _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_2);
        }
        if (value.getAcTreatmentNeeded() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcTreatmentNeeded());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAcNote());
        }
        if (value.getAcExamenedBy() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcExamenedBy());
        }
        if (value.getAcEimeriaSppS() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAcEimeriaSppS());
        }
        if (value.getAcEimeriaSppF() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAcEimeriaSppF());
        }
        if (value.getAcEimeriaSppDesc() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcEimeriaSppDesc());
        }
        if (value.getAcTrichuriSpS() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAcTrichuriSpS());
        }
        if (value.getAcTrichuriSpF() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAcTrichuriSpF());
        }
        if (value.getAcTrichuriSpDesc() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAcTrichuriSpDesc());
        }
        if (value.getAcCapillariaSpS() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAcCapillariaSpS());
        }
        if (value.getAcCapillariaSpF() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcCapillariaSpF());
        }
        if (value.getAcCapillariaSpDesc() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAcCapillariaSpDesc());
        }
        // The sample-taken date is converted before binding at slot 54, the last date slot.
        final String _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdSampleTakenDate());
        if (_tmp_3 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_3);
        }
        // The flag is bound as 1 or 0 in slot 55, the final SET column.
        final int _tmp_4 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(55, _tmp_4);
        // The WHERE arguments follow the SET list, with anNo in slot 56 and acKey in slot 57. For
        // example, an entity with anNo 3 and acKey K1 updates only the row where anNo = 3 and
        // acKey = K1.
        stmt.bindLong(56, value.getAnNo());
        // If acKey is null, slot 57 is bound as NULL. The test acKey = NULL is never true in SQL,
        // so no row is updated for that entity.
        if (value.getAcKey() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAcKey());
        }
      }
    };
    // The SQL of this shared statement takes the flag first and the key second, and
    // updateIsSentToPantheonByAcKey binds them in that order.
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row carrying the given acKey is matched, not just one, so all examinations that
        // share a key change together.
        final String _query = "UPDATE tVT_TreatmentAnimalParasitExam SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    // Shared statement that deletes rows with no usable acKey.
    this.__preparedStmtOfDeleteWithoutAcKeyAndAnNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both NULL and the empty string count as missing, because acKey = '' on its own never
        // matches a NULL column.
        final String _query = "DELETE FROM tVT_TreatmentAnimalParasitExam WHERE acKey is null or acKey = ''";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: if any insert throws, none of the rows stay
  // written. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<ParasitologicalExaminationRoom> arraySubjects) {
    // Guards against being called from inside a suspending Room transaction; Room throws in that
    // case rather than run this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParasitologicalExaminationRoom.insert(arraySubjects);
      // This line is reached only if insert returned normally. Without the success mark,
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing when the transaction was marked successful
      // and rolling back otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Writes a single entity inside its own transaction. A row that conflicts with it is replaced,
  // as the OR REPLACE clause specifies.
  @Override
  public void insertOne(final ParasitologicalExaminationRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParasitologicalExaminationRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes an ArrayList and writes it through the same insertion adapter as insertAll, all inside
  // one transaction.
  @Override
  public void insertAllIgnore(final ArrayList<ParasitologicalExaminationRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParasitologicalExaminationRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to each element inside one transaction. handleMultiple returns the
  // number of affected rows, but that count is discarded here, so callers cannot tell whether any
  // row matched.
  @Override
  public void updateAllIgnore(final ArrayList<ParasitologicalExaminationRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn. An element whose anNo and acKey match no row
      // changes nothing, while an exception on any element rolls back the whole list.
      __updateAdapterOfParasitologicalExaminationRoom.handleMultiple(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets sentToPantheon on every row that has the given acKey. The statement is acquired and bound
  // before the transaction begins, and it is released only after the transaction ends.
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block below gives it back, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    // true becomes 1 and false becomes 0, the same encoding the adapters use for this column.
    final int _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null key is bound as NULL. Because acKey=NULL never holds in SQL, the call then updates
    // nothing.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is not returned, and matching zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside the finally block, so it is returned
      // to the holder even when the update throws.
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  // Deletes, in one transaction, every row whose acKey is NULL or empty. The SQL has no arguments,
  // so nothing is bound before executing.
  @Override
  public void deleteWithoutAcKeyAndAnNo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithoutAcKeyAndAnNo.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so finding no such rows is treated the same as a
      // successful delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithoutAcKeyAndAnNo.release(_stmt);
    }
  }

  // Loads the whole table into a list with one entity per row, in cursor order. There is no ORDER
  // BY, so that order is whatever SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<ParasitologicalExaminationRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam";
    // Acquires a pooled query object that declares zero bind arguments. It must be released in the
    // finally block so that the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal. The cursor is
    // read directly below and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // once, and reading by name makes the mapping independent of where SELECT * places each
      // column.
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acTakenBy");
      final int _cursorIndexOfAnNoOfCattleUnder6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleUnder6m");
      final int _cursorIndexOfAnNoOfCattleOver6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleOver6m");
      final int _cursorIndexOfAnNoOfSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfSmallCattle");
      final int _cursorIndexOfAcAnimalsOther = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalsOther");
      final int _cursorIndexOfAcAdditionalRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "acAdditionalRequirements");
      final int _cursorIndexOfAcSampleReceivedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acSampleReceivedBy");
      final int _cursorIndexOfAcFasiolaHepaticaS = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaS");
      final int _cursorIndexOfAcFasiolaHepaticaF = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaF");
      final int _cursorIndexOfAcFasiolaHepaticaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acFasiolaHepaticaDesc");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      // anNo is located by name like the other columns, but later it is read without an isNull
      // check.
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
      // sentToPantheon is the last of the 55 lookups. The row loop that follows relies on all of
      // these indexes being resolved first.
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      // The list is presized to the cursor's row count, so adding the items never has to grow it.
      final List<ParasitologicalExaminationRoom> _result = new ArrayList<ParasitologicalExaminationRoom>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop stops after the last row. Each pass builds exactly one entity.
      while (_cursor.moveToNext()) {
        final ParasitologicalExaminationRoom _item;
        // A fresh entity is created for each row, and each mapped field is then set explicitly
        // from its column.
        _item = new ParasitologicalExaminationRoom();
        final String _tmp;
        // Date columns are read as text, with SQL NULL kept as Java null. The text then goes to
        // the converter, which produces the LocalDateTime.
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        final LocalDateTime _tmp_1 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdTimeIns(_tmp_1);
        final Long _tmp_2;
        // Nullable integer columns are read into a boxed Long. isNull is checked first because
        // getLong returns a primitive and cannot represent NULL.
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        final LocalDateTime _tmp_4 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _item.setAdTimeChg(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmp_5);
        final String _tmp_6;
        // Text columns turn NULL into null and otherwise copy the string unchanged.
        if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAcTakenBy);
        }
        _item.setAcTakenBy(_tmp_6);
        final Long _tmp_7;
        // The head counts come back as Long values: a stored 12 becomes 12L, and NULL stays null.
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
        }
        _item.setAnNoOfCattleUnder6m(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
        }
        _item.setAnNoOfCattleOver6m(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
        }
        _item.setAnNoOfSmallCattle(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAcAnimalsOther);
        }
        _item.setAcAnimalsOther(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
        }
        _item.setAcAdditionalRequirements(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
        }
        _item.setAcSampleReceivedBy(_tmp_12);
        final String _tmp_13;
        // Parasite columns are read back in the same S, F, Desc grouping used when binding, and
        // each one is independently nullable.
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
        }
        _item.setAcFasiolaHepaticaS(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
        }
        _item.setAcFasiolaHepaticaF(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
        }
        _item.setAcFasiolaHepaticaDesc(_tmp_15);
        final String _tmp_16;
        // A NULL acKey stays null, so rows with a NULL or empty key can appear in this list next
        // to keyed rows.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmp_16);
        final int _tmp_17;
        // anNo is read with getInt and no isNull check, so the entity always receives a primitive
        // int for it.
        _tmp_17 = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAcParamphistomumS);
        }
        _item.setAcParamphistomumS(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAcParamphistomumF);
        }
        _item.setAcParamphistomumF(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
        }
        _item.setAcParamphistomumDesc(_tmp_20);
        final String _tmp_21;
        // The Dicrocoelium dendriticum triple is restored here, with each value read through its
        // own null check.
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
        }
        _item.setAcDicrocoeliumDendriticumS(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
        }
        _item.setAcDicrocoeliumDendriticumF(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
        }
        _item.setAcDicrocoeliumDendriticumDesc(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfAcMonieziaS);
        }
        _item.setAcMonieziaS(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfAcMonieziaF);
        }
        _item.setAcMonieziaF(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
        }
        _item.setAcMonieziaDesc(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfAcStrongylidaS);
        }
        _item.setAcStrongylidaS(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfAcStrongylidaF);
        }
        _item.setAcStrongylidaF(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
        }
        _item.setAcStrongylidaDesc(_tmp_29);
        final String _tmp_30;
        // The Nematodirus values are restored one column at a time through the same null-checked
        // pattern.
        if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfAcNematodirusS);
        }
        _item.setAcNematodirusS(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfAcNematodirusF);
        }
        _item.setAcNematodirusF(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
        }
        _item.setAcNematodirusDesc(_tmp_32);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
        }
        _item.setAcDictyocaulidaeS(_tmp_33);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
        }
        _item.setAcDictyocaulidaeF(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
        }
        _item.setAcDictyocaulidaeDesc(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
        }
        _item.setAcStrongyloidesPapillosusS(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
        }
        _item.setAcStrongyloidesPapillosusF(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
        }
        _item.setAcStrongyloidesPapillosusDesc(_tmp_38);
        final String _tmp_39;
        // The Neoascaris vitulorum triple is the last group read before the received date.
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
        }
        _item.setAcNeoascarisVitulorumS(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
        }
        _item.setAcNeoascarisVitulorumF(_tmp_40);
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
        }
        _item.setAcNeoascarisVitulorumDesc(_tmp_41);
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
        }
        // acSampleReceivedDate is turned back into a LocalDateTime from text, exactly like the ad*
        // date columns.
        final LocalDateTime _tmp_43 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_42);
        _item.setAcSampleReceivedDate(_tmp_43);
        final String _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
        }
        _item.setAcTreatmentNeeded(_tmp_44);
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_cursorIndexOfAcExamenedBy);
        }
        _item.setAcExamenedBy(_tmp_46);
        final String _tmp_47;
        // The remaining triples, Eimeria spp, Trichuri sp and Capillaria sp, are read here in
        // column-list order.
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
        }
        _item.setAcEimeriaSppS(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
        }
        _item.setAcEimeriaSppF(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
        }
        _item.setAcEimeriaSppDesc(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
        }
        _item.setAcTrichuriSpS(_tmp_50);
        final String _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
        }
        _item.setAcTrichuriSpF(_tmp_51);
        final String _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
        }
        _item.setAcTrichuriSpDesc(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
        }
        _item.setAcCapillariaSpS(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
        }
        _item.setAcCapillariaSpF(_tmp_54);
        final String _tmp_55;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
        }
        _item.setAcCapillariaSpDesc(_tmp_55);
        final String _tmp_56;
        if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
        }
        // adSampleTakenDate is the fourth and last date rebuilt through the converter.
        final LocalDateTime _tmp_57 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_56);
        _item.setAdSampleTakenDate(_tmp_57);
        final boolean _tmp_58;
        final int _tmp_59;
        // sentToPantheon is read as an int, and any non-zero value counts as true: a stored 1
        // reads as true, 0 as false, and a stored 2 would also read as true.
        _tmp_59 = _cursor.getInt(_cursorIndexOfSentToPantheon);
        _tmp_58 = _tmp_59 != 0;
        _item.setSentToPantheon(_tmp_58);
        // The entity is appended only after every column is mapped. An exception during mapping
        // aborts the whole call, so no half-built item is ever returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entity whose acKey is NULL or empty, or null when no such row exists. If several
  // rows qualify, only the first one from the cursor is mapped, and with no ORDER BY the query
  // does not fix which row that is.
  @Override
  public ParasitologicalExaminationRoom getWithoutAcKey() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam WHERE acKey is null or acKey = ''";
    // No arguments are bound, because the condition is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved the same way as in getAll, before checking whether any row exists. A
      // missing column therefore throws even when the result is empty.
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "acTakenBy");
      final int _cursorIndexOfAnNoOfCattleUnder6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleUnder6m");
      final int _cursorIndexOfAnNoOfCattleOver6m = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfCattleOver6m");
      final int _cursorIndexOfAnNoOfSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anNoOfSmallCattle");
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
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new ParasitologicalExaminationRoom();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        // Dates are rebuilt through the converter here exactly as in getAll.
        final LocalDateTime _tmp_1 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdTimeIns(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        final LocalDateTime _tmp_4 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdTimeChg(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAcTakenBy);
        }
        _result.setAcTakenBy(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
        }
        _result.setAnNoOfCattleUnder6m(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
        }
        _result.setAnNoOfCattleOver6m(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
        }
        _result.setAnNoOfSmallCattle(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAcAnimalsOther);
        }
        _result.setAcAnimalsOther(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
        }
        _result.setAcAdditionalRequirements(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
        }
        _result.setAcSampleReceivedBy(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
        }
        _result.setAcFasiolaHepaticaS(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
        }
        _result.setAcFasiolaHepaticaF(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
        }
        _result.setAcFasiolaHepaticaDesc(_tmp_15);
        final String _tmp_16;
        // The key read here is NULL or empty by construction of the WHERE clause, so the entity
        // comes back with a null or empty acKey.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmp_16);
        final int _tmp_17;
        // anNo gets no isNull check here either and is set as a primitive int.
        _tmp_17 = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAcParamphistomumS);
        }
        _result.setAcParamphistomumS(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAcParamphistomumF);
        }
        _result.setAcParamphistomumF(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
        }
        _result.setAcParamphistomumDesc(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
        }
        _result.setAcDicrocoeliumDendriticumS(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
        }
        _result.setAcDicrocoeliumDendriticumF(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
        }
        _result.setAcDicrocoeliumDendriticumDesc(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfAcMonieziaS);
        }
        _result.setAcMonieziaS(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfAcMonieziaF);
        }
        _result.setAcMonieziaF(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
        }
        _result.setAcMonieziaDesc(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfAcStrongylidaS);
        }
        _result.setAcStrongylidaS(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfAcStrongylidaF);
        }
        _result.setAcStrongylidaF(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
        }
        _result.setAcStrongylidaDesc(_tmp_29);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfAcNematodirusS);
        }
        _result.setAcNematodirusS(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfAcNematodirusF);
        }
        _result.setAcNematodirusF(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
        }
        _result.setAcNematodirusDesc(_tmp_32);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
        }
        _result.setAcDictyocaulidaeS(_tmp_33);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
        }
        _result.setAcDictyocaulidaeF(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
        }
        _result.setAcDictyocaulidaeDesc(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
        }
        _result.setAcStrongyloidesPapillosusS(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
        }
        _result.setAcStrongyloidesPapillosusF(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
        }
        _result.setAcStrongyloidesPapillosusDesc(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
        }
        _result.setAcNeoascarisVitulorumS(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
        }
        _result.setAcNeoascarisVitulorumF(_tmp_40);
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
        }
        _result.setAcNeoascarisVitulorumDesc(_tmp_41);
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
        }
        final LocalDateTime _tmp_43 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_42);
        _result.setAcSampleReceivedDate(_tmp_43);
        final String _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
        }
        _result.setAcTreatmentNeeded(_tmp_44);
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_cursorIndexOfAcExamenedBy);
        }
        _result.setAcExamenedBy(_tmp_46);
        final String _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
        }
        _result.setAcEimeriaSppS(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
        }
        _result.setAcEimeriaSppF(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
        }
        _result.setAcEimeriaSppDesc(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
        }
        _result.setAcTrichuriSpS(_tmp_50);
        final String _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
        }
        _result.setAcTrichuriSpF(_tmp_51);
        final String _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
        }
        _result.setAcTrichuriSpDesc(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
        }
        _result.setAcCapillariaSpS(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
        }
        _result.setAcCapillariaSpF(_tmp_54);
        final String _tmp_55;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
          _tmp_55 = null;
        } else {
          _tmp_55 = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
        }
        _result.setAcCapillariaSpDesc(_tmp_55);
        final String _tmp_56;
        if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
          _tmp_56 = null;
        } else {
          _tmp_56 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
        }
        final LocalDateTime _tmp_57 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_56);
        _result.setAdSampleTakenDate(_tmp_57);
        final boolean _tmp_58;
        final int _tmp_59;
        // Any non-zero stored value for the flag reads as true.
        _tmp_59 = _cursor.getInt(_cursorIndexOfSentToPantheon);
        _tmp_58 = _tmp_59 != 0;
        _result.setSentToPantheon(_tmp_58);
      } else {
        // When no row matches, callers receive null rather than an empty entity and must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including the null
      // return and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converter has to be supplied to this class from outside. The one
  // converter it uses is created in its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
