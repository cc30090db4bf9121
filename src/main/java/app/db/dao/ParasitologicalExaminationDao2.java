/*
 * Saves and reads parasitological examination records in the `tVT_TreatmentAnimalParasitExam`
 * table through Room, mapping each of its 57 columns to and from a ParasitologicalExaminationRoom
 * object. The writing methods (saveAll, replaceAll, update, insertAll) all go through one INSERT
 * OR REPLACE insertion adapter inside a transaction, so each call either stores everything it was
 * given or nothing. The reading methods (findByTypeAndIndex, getLatest, getAll) run a SELECT *,
 * look up column positions by name, and copy every column into a new object, turning SQL NULL into
 * Java null. clear and getLatest use the same filter: anNo equal to -1, or an acKey that is NULL
 * or empty. Four timestamp columns pass through one shared RoomDataTypeConverters instance when
 * written and when read.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Implements ParasitologicalExaminationDao over a single RoomDatabase. The statement and adapter
 * fields are built once in the constructor and reused for the life of the object, so an instance
 * belongs to the database it was created with and must not be pointed at another one.
 */
public final class ParasitologicalExaminationDao2 implements ParasitologicalExaminationDao {
  /**
   * Database that every method works against. Each write method opens and closes its own
   * transaction on it, while each read method queries it directly without starting a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Converter for LocalDateTime values, shared by the write and read paths.
   * fromLocalDateTimeToString is applied when binding adTimeIns, adTimeChg, acSampleReceivedDate
   * and adSampleTakenDate, and fromStringToLocalDateTime when reading the same four columns back.
   * The two directions must agree on one text format, or a stored time will not come back as the
   * same value.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Writes whole rows with INSERT OR REPLACE. It is used by saveAll, replaceAll, update and
   * insertAll.
   */
  private final EntityInsertionAdapter<ParasitologicalExaminationRoom> __insertionAdapterOfParasitologicalExaminationRoom;

  private final EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom> __updateAdapterOfParasitologicalExaminationRoom;

  private final SharedSQLiteStatement __preparedStmtOfMarkSent;

  /**
   * Shared DELETE statement that only clear() uses. Every use must call acquire and then release,
   * so the compiled statement is handed back and can be reused on the next call instead of being
   * prepared again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Sets up statements only. Each anonymous class supplies SQL text, and the adapter also supplies
   * a binder. Nothing reads or writes the table until one of the DAO methods runs.
   */
  public ParasitologicalExaminationDao2(RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind every write method in this class. The SQL comes from createQuery, and bind
    // copies one entity into the statement's parameters for each row.
    this.__insertionAdapterOfParasitologicalExaminationRoom = new EntityInsertionAdapter<ParasitologicalExaminationRoom>(__db) {
      @Override
      public String createQuery() {
        // The 57 `?` parameters line up one-to-one with the 57 columns listed, so parameter n gets
        // whatever bind() writes at index n. Adding, removing or reordering a column means
        // changing this list and every index in bind() together. With OR REPLACE, an incoming row
        // that conflicts with an existing row on a unique or primary key makes SQLite delete the
        // old row and insert the new one, so the new row replaces the whole old row, not just some
        // fields.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalParasitExam` (`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfBulls`,`anNoOfSmallCattle`,`anNoOfHorses`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 57 parameters in the column order above. Each nullable value is tested first and
      // sent to bindNull, because bindLong takes a primitive long: unboxing a null Long would
      // throw NullPointerException before anything is bound. Missing values therefore become SQL
      // NULL, and a call does not fail on them.
      @Override
      public void bind(SupportSQLiteStatement stmt, ParasitologicalExaminationRoom value) {
        final String _tmp;
        // The timestamp is first turned into text by the shared converter. When the converter
        // returns null, for example because adTimeIns was never set, parameter 1 is stored as
        // NULL.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // anUserIns is compared with null, so it is a reference type. The check keeps a missing
        // user id as NULL in the table, where the unboxing inside bindLong would otherwise fail.
        if (value.getAnUserIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnUserIns());
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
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
        // Text columns all follow this pattern. A null string is stored as NULL, but an empty
        // string is stored as an empty string, which SQL treats as a different value. That
        // difference matters for acKey below.
        if (value.getAcTakenBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcTakenBy());
        }
        // The five animal counts in parameters 6 to 10 are bound as integers. A count left null
        // stays NULL rather than turning into 0, so readers can tell "not entered" apart from
        // "zero animals".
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
        if (value.getAnNoOfBulls() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnNoOfBulls());
        }
        if (value.getAnNoOfSmallCattle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnNoOfSmallCattle());
        }
        if (value.getAnNoOfHorses() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnNoOfHorses());
        }
        if (value.getAcAnimalsOther() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcAnimalsOther());
        }
        if (value.getAcAdditionalRequirements() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcAdditionalRequirements());
        }
        if (value.getAcSampleReceivedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcSampleReceivedBy());
        }
        // Each parasite takes up a group of three text columns whose names end in S, F and Desc.
        // For acFasiolaHepatica these are parameters 14 to 16. The later groups follow the same
        // layout, with acKey, anNo and a few other columns placed between some of them, up to
        // parameter 55.
        if (value.getAcFasiolaHepaticaS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcFasiolaHepaticaS());
        }
        if (value.getAcFasiolaHepaticaF() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcFasiolaHepaticaF());
        }
        if (value.getAcFasiolaHepaticaDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcFasiolaHepaticaDesc());
        }
        // acKey goes into parameter 17. If it is null it is stored as NULL, and if it is empty it
        // is stored as ''. Either way the stored row matches the filter used by clear() and
        // getLatest(), so clear() will remove it and getLatest() may return it.
        if (value.getAcKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcKey());
        }
        // anNo is bound with no null check, so the getter's value is written directly. The reading
        // methods restore it with getInt. An anNo of -1 is the third condition, besides a NULL or
        // empty acKey, that clear() and getLatest() match on. For example, a record saved with
        // anNo -1 and acKey 'K' is deleted by the next clear().
        stmt.bindLong(18, value.getAnNo());
        if (value.getAcParamphistomumS() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcParamphistomumS());
        }
        if (value.getAcParamphistomumF() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcParamphistomumF());
        }
        if (value.getAcParamphistomumDesc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcParamphistomumDesc());
        }
        if (value.getAcDicrocoeliumDendriticumS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDicrocoeliumDendriticumS());
        }
        if (value.getAcDicrocoeliumDendriticumF() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcDicrocoeliumDendriticumF());
        }
        if (value.getAcDicrocoeliumDendriticumDesc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcDicrocoeliumDendriticumDesc());
        }
        if (value.getAcMonieziaS() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMonieziaS());
        }
        if (value.getAcMonieziaF() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcMonieziaF());
        }
        if (value.getAcMonieziaDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcMonieziaDesc());
        }
        if (value.getAcStrongylidaS() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcStrongylidaS());
        }
        if (value.getAcStrongylidaF() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcStrongylidaF());
        }
        if (value.getAcStrongylidaDesc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcStrongylidaDesc());
        }
        if (value.getAcNematodirusS() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcNematodirusS());
        }
        if (value.getAcNematodirusF() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcNematodirusF());
        }
        if (value.getAcNematodirusDesc() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcNematodirusDesc());
        }
        if (value.getAcDictyocaulidaeS() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcDictyocaulidaeS());
        }
        if (value.getAcDictyocaulidaeF() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcDictyocaulidaeF());
        }
        if (value.getAcDictyocaulidaeDesc() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcDictyocaulidaeDesc());
        }
        if (value.getAcStrongyloidesPapillosusS() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcStrongyloidesPapillosusS());
        }
        if (value.getAcStrongyloidesPapillosusF() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcStrongyloidesPapillosusF());
        }
        if (value.getAcStrongyloidesPapillosusDesc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAcStrongyloidesPapillosusDesc());
        }
        if (value.getAcNeoascarisVitulorumS() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAcNeoascarisVitulorumS());
        }
        if (value.getAcNeoascarisVitulorumF() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAcNeoascarisVitulorumF());
        }
        if (value.getAcNeoascarisVitulorumDesc() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcNeoascarisVitulorumDesc());
        }
        final String _tmp_2;
        // acSampleReceivedDate goes through the same timestamp converter as the three ad-prefixed
        // columns; it is not bound as a plain string. A null result again becomes NULL in
        // parameter 43.
        _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_2);
        }
        // Parameters 44 to 46 (acTreatmentNeeded, acNote, acExamenedBy) are plain text and are
        // bound unchanged, with no conversion.
        if (value.getAcTreatmentNeeded() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcTreatmentNeeded());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAcNote());
        }
        if (value.getAcExamenedBy() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAcExamenedBy());
        }
        if (value.getAcEimeriaSppS() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcEimeriaSppS());
        }
        if (value.getAcEimeriaSppF() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAcEimeriaSppF());
        }
        if (value.getAcEimeriaSppDesc() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAcEimeriaSppDesc());
        }
        if (value.getAcTrichuriSpS() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAcTrichuriSpS());
        }
        if (value.getAcTrichuriSpF() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAcTrichuriSpF());
        }
        if (value.getAcTrichuriSpDesc() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcTrichuriSpDesc());
        }
        if (value.getAcCapillariaSpS() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAcCapillariaSpS());
        }
        if (value.getAcCapillariaSpF() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getAcCapillariaSpF());
        }
        if (value.getAcCapillariaSpDesc() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAcCapillariaSpDesc());
        }
        final String _tmp_3;
        // The last timestamp, parameter 56, is converted the same way as parameter 1. A null from
        // the converter is stored as NULL.
        _tmp_3 = __dateConverter.fromLocalDateTimeToString(value.getAdSampleTakenDate());
        if (_tmp_3 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_3);
        }
        final int _tmp_4;
        // The boolean flag is stored as 1 for true and 0 for false. The readers turn any non-zero
        // stored value back into true, so 1 reads as true and 0 reads as false.
        _tmp_4 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(57, _tmp_4);
      }
    };
    this.__updateAdapterOfParasitologicalExaminationRoom = new EntityDeletionOrUpdateAdapter<ParasitologicalExaminationRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tVT_TreatmentAnimalParasitExam` SET `adTimeIns` = ?,`anUserIns` = ?,`adTimeChg` = ?,`anUserChg` = ?,`acTakenBy` = ?,`anNoOfCattleUnder6m` = ?,`anNoOfCattleOver6m` = ?,`anNoOfBulls` = ?,`anNoOfSmallCattle` = ?,`anNoOfHorses` = ?,`acAnimalsOther` = ?,`acAdditionalRequirements` = ?,`acSampleReceivedBy` = ?,`acFasiolaHepaticaS` = ?,`acFasiolaHepaticaF` = ?,`acFasiolaHepaticaDesc` = ?,`acKey` = ?,`anNo` = ?,`acParamphistomumS` = ?,`acParamphistomumF` = ?,`acParamphistomumDesc` = ?,`acDicrocoeliumDendriticumS` = ?,`acDicrocoeliumDendriticumF` = ?,`acDicrocoeliumDendriticumDesc` = ?,`acMonieziaS` = ?,`acMonieziaF` = ?,`acMonieziaDesc` = ?,`acStrongylidaS` = ?,`acStrongylidaF` = ?,`acStrongylidaDesc` = ?,`acNematodirusS` = ?,`acNematodirusF` = ?,`acNematodirusDesc` = ?,`acDictyocaulidaeS` = ?,`acDictyocaulidaeF` = ?,`acDictyocaulidaeDesc` = ?,`acStrongyloidesPapillosusS` = ?,`acStrongyloidesPapillosusF` = ?,`acStrongyloidesPapillosusDesc` = ?,`acNeoascarisVitulorumS` = ?,`acNeoascarisVitulorumF` = ?,`acNeoascarisVitulorumDesc` = ?,`acSampleReceivedDate` = ?,`acTreatmentNeeded` = ?,`acNote` = ?,`acExamenedBy` = ?,`acEimeriaSppS` = ?,`acEimeriaSppF` = ?,`acEimeriaSppDesc` = ?,`acTrichuriSpS` = ?,`acTrichuriSpF` = ?,`acTrichuriSpDesc` = ?,`acCapillariaSpS` = ?,`acCapillariaSpF` = ?,`acCapillariaSpDesc` = ?,`adSampleTakenDate` = ?,`sentToPantheon` = ? WHERE `anNo` = ? AND `acKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParasitologicalExaminationRoom value) {
        final String _tmp;
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdTimeIns());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getAnUserIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnUserIns());
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdTimeChg());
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
        if (value.getAnNoOfBulls() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnNoOfBulls());
        }
        if (value.getAnNoOfSmallCattle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnNoOfSmallCattle());
        }
        if (value.getAnNoOfHorses() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnNoOfHorses());
        }
        if (value.getAcAnimalsOther() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcAnimalsOther());
        }
        if (value.getAcAdditionalRequirements() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcAdditionalRequirements());
        }
        if (value.getAcSampleReceivedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcSampleReceivedBy());
        }
        if (value.getAcFasiolaHepaticaS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcFasiolaHepaticaS());
        }
        if (value.getAcFasiolaHepaticaF() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcFasiolaHepaticaF());
        }
        if (value.getAcFasiolaHepaticaDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcFasiolaHepaticaDesc());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcKey());
        }
        stmt.bindLong(18, value.getAnNo());
        if (value.getAcParamphistomumS() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcParamphistomumS());
        }
        if (value.getAcParamphistomumF() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcParamphistomumF());
        }
        if (value.getAcParamphistomumDesc() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcParamphistomumDesc());
        }
        if (value.getAcDicrocoeliumDendriticumS() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDicrocoeliumDendriticumS());
        }
        if (value.getAcDicrocoeliumDendriticumF() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcDicrocoeliumDendriticumF());
        }
        if (value.getAcDicrocoeliumDendriticumDesc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcDicrocoeliumDendriticumDesc());
        }
        if (value.getAcMonieziaS() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMonieziaS());
        }
        if (value.getAcMonieziaF() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcMonieziaF());
        }
        if (value.getAcMonieziaDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcMonieziaDesc());
        }
        if (value.getAcStrongylidaS() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcStrongylidaS());
        }
        if (value.getAcStrongylidaF() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcStrongylidaF());
        }
        if (value.getAcStrongylidaDesc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcStrongylidaDesc());
        }
        if (value.getAcNematodirusS() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcNematodirusS());
        }
        if (value.getAcNematodirusF() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcNematodirusF());
        }
        if (value.getAcNematodirusDesc() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcNematodirusDesc());
        }
        if (value.getAcDictyocaulidaeS() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcDictyocaulidaeS());
        }
        if (value.getAcDictyocaulidaeF() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcDictyocaulidaeF());
        }
        if (value.getAcDictyocaulidaeDesc() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcDictyocaulidaeDesc());
        }
        if (value.getAcStrongyloidesPapillosusS() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAcStrongyloidesPapillosusS());
        }
        if (value.getAcStrongyloidesPapillosusF() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAcStrongyloidesPapillosusF());
        }
        if (value.getAcStrongyloidesPapillosusDesc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAcStrongyloidesPapillosusDesc());
        }
        if (value.getAcNeoascarisVitulorumS() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAcNeoascarisVitulorumS());
        }
        if (value.getAcNeoascarisVitulorumF() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAcNeoascarisVitulorumF());
        }
        if (value.getAcNeoascarisVitulorumDesc() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcNeoascarisVitulorumDesc());
        }
        final String _tmp_2;
        _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAcSampleReceivedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_2);
        }
        if (value.getAcTreatmentNeeded() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcTreatmentNeeded());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAcNote());
        }
        if (value.getAcExamenedBy() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAcExamenedBy());
        }
        if (value.getAcEimeriaSppS() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcEimeriaSppS());
        }
        if (value.getAcEimeriaSppF() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAcEimeriaSppF());
        }
        if (value.getAcEimeriaSppDesc() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAcEimeriaSppDesc());
        }
        if (value.getAcTrichuriSpS() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAcTrichuriSpS());
        }
        if (value.getAcTrichuriSpF() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAcTrichuriSpF());
        }
        if (value.getAcTrichuriSpDesc() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcTrichuriSpDesc());
        }
        if (value.getAcCapillariaSpS() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAcCapillariaSpS());
        }
        if (value.getAcCapillariaSpF() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getAcCapillariaSpF());
        }
        if (value.getAcCapillariaSpDesc() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAcCapillariaSpDesc());
        }
        final String _tmp_3;
        _tmp_3 = __dateConverter.fromLocalDateTimeToString(value.getAdSampleTakenDate());
        if (_tmp_3 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(57, _tmp_4);
        stmt.bindLong(58, value.getAnNo());
        if (value.getAcKey() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getAcKey());
        }
      }
    };
     this.__preparedStmtOfMarkSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE tVT_TreatmentAnimalParasitExam SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    // Statement for clear(). Its filter is the same one getLatest() uses to select rows, so the
    // two methods act on the same set of rows.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose anNo is -1 or whose acKey is NULL or empty. The separate `acKey
        // is null` test is needed because `acKey = ''` evaluates to NULL, not true, when acKey is
        // NULL, so such rows would otherwise stay. Example: rows (anNo 5, key NULL), (anNo -1, key
        // 'A') and (anNo 2, key '') are all removed, while (anNo 2, key 'A') remains.
        String _query = "DELETE FROM tVT_TreatmentAnimalParasitExam WHERE anNo = -1 OR acKey is null OR acKey = ''";
        return _query;
      }
    };
  }

  /**
   * Tells Room that no converter classes need to be supplied from outside. The only converter this
   * DAO uses is created directly in the __dateConverter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list through the INSERT OR REPLACE adapter inside one transaction. If any row
   * fails, the exception skips setTransactionSuccessful, endTransaction rolls everything back, and
   * nothing from the list is kept. For example, with three rows where the second fails, the first
   * row is undone as well. An empty list commits a transaction that contains no writes.
   */
  @Override
  public void saveAll(final List<ParasitologicalExaminationRoom> data) {
    // Room's guard, run before any work is done, that fails if this blocking method is called
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParasitologicalExaminationRoom.insert(data);
      // The transaction is marked successful only after insert has returned for every row. An
      // exception thrown during the insert skips this line and leaves the transaction unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs after both success and failure. It commits if the transaction was marked successful
      // and rolls back otherwise, and it keeps every beginTransaction matched by an end.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows matched by the anNo -1 or NULL/empty acKey filter and leaves all other rows
   * in place. On an empty table, or one with no matching rows, it deletes nothing and still
   * commits.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and returned only after the
    // transaction ends, so it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. This method ignores that count and
      // returns nothing to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block after endTransaction, so the statement is handed back for
      // reuse even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Looks up one record by acKey and anNo, and returns null when no row matches. A null acKey is
   * bound as NULL, and `acKey = NULL` is never true in SQL, so this method cannot find rows with a
   * NULL key; getLatest() or getAll() reach those rows instead. If more than one row has the same
   * pair, only the first one the cursor returns is mapped.
   */
  @Override
  public ParasitologicalExaminationRoom findByTypeAndIndex(final String acKey, final int anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam WHERE acKey = ? AND anNo = ?";
    // Takes a pooled query object with room for two arguments. It is returned with release in the
    // finally block, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 receives acKey and index 2 receives anNo, in the same order as the `?` marks in the
    // SQL above. Swapping them would compare the key against the number.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // anNo is an int parameter, so it is always bound as an integer and never as NULL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    // The same suspending-transaction guard as the write methods, run here just before the query
    // executes.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and without a cancellation
    // signal. The caller's thread is blocked until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are looked up by name once, before any row is read, so the column
      // order of SELECT * does not matter. If a column is missing, getColumnIndexOrThrow throws,
      // and the finally block still closes the cursor and releases the query.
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
      // The key columns are looked up the same way as the rest. acKey and anNo need no special
      // handling when reading, even though they drive the WHERE clause.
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
      // Declared final with no value and assigned exactly once in either branch below, which makes
      // the single return path explicit.
      final ParasitologicalExaminationRoom _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Otherwise
      // only this first row is mapped, and any other rows with the same pair are never read.
      if(_cursor.moveToFirst()) {
        _result = new ParasitologicalExaminationRoom();
        final String _tmp;
        // The column is read as null text when it is NULL, then passed to the converter, which
        // produces the LocalDateTime stored in adTimeIns.
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _result.setAdTimeIns(__dateConverter.fromStringToLocalDateTime(_tmp));
        final Long _tmp_1;
        // getLong returns a primitive long and cannot represent NULL, so isNull is checked first.
        // Without this check a missing anUserIns would come back as a number instead of null.
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _result.setAdTimeChg(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAcTakenBy);
        }
        _result.setAcTakenBy(_tmp_4);
        final Long _tmp_5;
        // The five counts follow the same pattern. A NULL anNoOfCattleUnder6m reads as null, while
        // a stored 0 reads as 0L, so the two stay distinct after a save and reload.
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
        }
        _result.setAnNoOfCattleUnder6m(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
        }
        _result.setAnNoOfCattleOver6m(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
        }
        _result.setAnNoOfBulls(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
        }
        _result.setAnNoOfSmallCattle(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
        }
        _result.setAnNoOfHorses(_tmp_9);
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
        // The WHERE clause required acKey to equal the argument, so here the value always matches
        // the acKey passed in and cannot be NULL. The isNull branch is never taken for this column
        // in this method.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmp_16);
        // anNo is read with getInt and no isNull check, which matches the unchecked bindLong on
        // the write side. In this method it always equals the anNo argument.
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAcParamphistomumS);
        }
        _result.setAcParamphistomumS(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAcParamphistomumF);
        }
        _result.setAcParamphistomumF(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
        }
        _result.setAcParamphistomumDesc(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
        }
        _result.setAcDicrocoeliumDendriticumS(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
        }
        _result.setAcDicrocoeliumDendriticumF(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
        }
        _result.setAcDicrocoeliumDendriticumDesc(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAcMonieziaS);
        }
        _result.setAcMonieziaS(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfAcMonieziaF);
        }
        _result.setAcMonieziaF(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
        }
        _result.setAcMonieziaDesc(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfAcStrongylidaS);
        }
        _result.setAcStrongylidaS(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfAcStrongylidaF);
        }
        _result.setAcStrongylidaF(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
        }
        _result.setAcStrongylidaDesc(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfAcNematodirusS);
        }
        _result.setAcNematodirusS(_tmp_29);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfAcNematodirusF);
        }
        _result.setAcNematodirusF(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
        }
        _result.setAcNematodirusDesc(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
        }
        _result.setAcDictyocaulidaeS(_tmp_32);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
        }
        _result.setAcDictyocaulidaeF(_tmp_33);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
        }
        _result.setAcDictyocaulidaeDesc(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
        }
        _result.setAcStrongyloidesPapillosusS(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
        }
        _result.setAcStrongyloidesPapillosusF(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
        }
        _result.setAcStrongyloidesPapillosusDesc(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
        }
        _result.setAcNeoascarisVitulorumS(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
        }
        _result.setAcNeoascarisVitulorumF(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
        }
        _result.setAcNeoascarisVitulorumDesc(_tmp_40);
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
        }
        // acSampleReceivedDate is read as text and converted to a LocalDateTime, in the same way
        // as the other three timestamp columns.
        _result.setAcSampleReceivedDate(__dateConverter.fromStringToLocalDateTime(_tmp_41));
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
        }
        _result.setAcTreatmentNeeded(_tmp_42);
        final String _tmp_43;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmp_43);
        final String _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_cursorIndexOfAcExamenedBy);
        }
        _result.setAcExamenedBy(_tmp_44);
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
        }
        _result.setAcEimeriaSppS(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
        }
        _result.setAcEimeriaSppF(_tmp_46);
        final String _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
        }
        _result.setAcEimeriaSppDesc(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
        }
        _result.setAcTrichuriSpS(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
        }
        _result.setAcTrichuriSpF(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
        }
        _result.setAcTrichuriSpDesc(_tmp_50);
        final String _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
        }
        _result.setAcCapillariaSpS(_tmp_51);
        final String _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
        }
        _result.setAcCapillariaSpF(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
        }
        _result.setAcCapillariaSpDesc(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
        }
        // adSampleTakenDate is the last converted column. A NULL in the table gives null, because
        // the text passed to the converter is null.
        _result.setAdSampleTakenDate(__dateConverter.fromStringToLocalDateTime(_tmp_54));
        final boolean _tmp_55;
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false. This is the
        // reverse of the 1/0 mapping used in bind.
        _tmp_55 = _cursor.getInt(_cursorIndexOfSentToPantheon) != 0;
        _result.setSentToPantheon(_tmp_55);
      } else {
        // When no row matches, the caller gets null rather than an empty object and must check for
        // it before use.
        _result = null;
      }
      // The return happens inside the try block, so the finally block still runs before control
      // leaves the method.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second. Both happen whether the
      // method returns a row, returns null, or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same path as saveAll, taking an ArrayList. Nothing is deleted beforehand: rows that
   * do not conflict on a unique or primary key with any list entry stay in the table, and only
   * conflicting rows are replaced. Example: if the table holds keys A and B and the list holds B
   * and C, the table afterwards holds A, the new B, and C.
   */
  @Override
  public void replaceAll(final ArrayList<ParasitologicalExaminationRoom> parasitologicalExaminationRooms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entry in list order in the same transaction, so a failure part-way through
      // leaves the table as it was before the call.
      __insertionAdapterOfParasitologicalExaminationRoom.insert(parasitologicalExaminationRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one record through the same INSERT OR REPLACE adapter. A record that matches no
   * existing row is inserted rather than skipped, and a matching row is replaced in full. Every
   * column is rewritten from the object, so a field left null in the object clears that column in
   * the table.
   */
  @Override
  public void update(final ParasitologicalExaminationRoom parasitologicalExaminationRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts a single entity. The transaction wraps this one statement, so a failure leaves the
      // table unchanged.
      __insertionAdapterOfParasitologicalExaminationRoom.insert(parasitologicalExaminationRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Has the same effect as replaceAll. If two entries in the list conflict on a unique or primary
   * key, both are written in list order, so the later one replaces the earlier one and only its
   * values remain.
   */
  @Override
  public void insertAll(final ArrayList<ParasitologicalExaminationRoom> parasitologicalExaminationRooms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every write method shares this one adapter, so any change to its SQL or to bind() changes
      // the behaviour of all four.
      __insertionAdapterOfParasitologicalExaminationRoom.insert(parasitologicalExaminationRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row matching the filter that clear() deletes: anNo of -1, or a NULL or empty
   * acKey. There is no ORDER BY, so when several rows match, the query does not fix which one
   * SQLite returns first; when none match, the result is null. Example: a row with anNo 3 and
   * acKey '' matches, and so does one with anNo -1 and acKey 'X'.
   */
  @Override
  public ParasitologicalExaminationRoom getLatest() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam WHERE anNo = -1 OR acKey is null OR acKey = ''";
    // The query has no `?` marks, so the pooled query is acquired with an argument count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Run directly with no transaction, so a clear() running at the same time may or may not have
    // removed the rows before this read sees the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Column positions are resolved once per call, in the same way as in findByTypeAndIndex, so
      // a missing column fails before any row is mapped.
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
      // Only the first matching row is mapped. Any further rows that match the filter are left
      // unread and stay in the table until clear() runs.
      if(_cursor.moveToFirst()) {
        _result = new ParasitologicalExaminationRoom();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _result.setAdTimeIns(__dateConverter.fromStringToLocalDateTime(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _result.setAdTimeChg(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAcTakenBy);
        }
        _result.setAcTakenBy(_tmp_4);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
        }
        _result.setAnNoOfCattleUnder6m(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
        }
        _result.setAnNoOfCattleOver6m(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
        }
        _result.setAnNoOfBulls(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
        }
        _result.setAnNoOfSmallCattle(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
        }
        _result.setAnNoOfHorses(_tmp_9);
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
        // Unlike in findByTypeAndIndex, acKey here can be null or empty, because those are two of
        // the conditions that selected the row. The isNull branch can therefore run in this
        // method.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmp_16);
        // anNo can be -1 here when that is the condition that matched. A row can also match with
        // an ordinary anNo if its acKey is null or empty, so callers cannot rely on either field
        // alone.
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAcParamphistomumS);
        }
        _result.setAcParamphistomumS(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAcParamphistomumF);
        }
        _result.setAcParamphistomumF(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
        }
        _result.setAcParamphistomumDesc(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
        }
        _result.setAcDicrocoeliumDendriticumS(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
        }
        _result.setAcDicrocoeliumDendriticumF(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
        }
        _result.setAcDicrocoeliumDendriticumDesc(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAcMonieziaS);
        }
        _result.setAcMonieziaS(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfAcMonieziaF);
        }
        _result.setAcMonieziaF(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
        }
        _result.setAcMonieziaDesc(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfAcStrongylidaS);
        }
        _result.setAcStrongylidaS(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfAcStrongylidaF);
        }
        _result.setAcStrongylidaF(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
        }
        _result.setAcStrongylidaDesc(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfAcNematodirusS);
        }
        _result.setAcNematodirusS(_tmp_29);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfAcNematodirusF);
        }
        _result.setAcNematodirusF(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
        }
        _result.setAcNematodirusDesc(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
        }
        _result.setAcDictyocaulidaeS(_tmp_32);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
        }
        _result.setAcDictyocaulidaeF(_tmp_33);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
        }
        _result.setAcDictyocaulidaeDesc(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
        }
        _result.setAcStrongyloidesPapillosusS(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
        }
        _result.setAcStrongyloidesPapillosusF(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
        }
        _result.setAcStrongyloidesPapillosusDesc(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
        }
        _result.setAcNeoascarisVitulorumS(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
        }
        _result.setAcNeoascarisVitulorumF(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
        }
        _result.setAcNeoascarisVitulorumDesc(_tmp_40);
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
        }
        // acSampleReceivedDate is converted from text to a LocalDateTime here exactly as in the
        // other two readers, so all three produce the same object for the same row.
        _result.setAcSampleReceivedDate(__dateConverter.fromStringToLocalDateTime(_tmp_41));
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
        }
        _result.setAcTreatmentNeeded(_tmp_42);
        final String _tmp_43;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmp_43);
        final String _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_cursorIndexOfAcExamenedBy);
        }
        _result.setAcExamenedBy(_tmp_44);
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
        }
        _result.setAcEimeriaSppS(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
        }
        _result.setAcEimeriaSppF(_tmp_46);
        final String _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
        }
        _result.setAcEimeriaSppDesc(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
        }
        _result.setAcTrichuriSpS(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
        }
        _result.setAcTrichuriSpF(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
        }
        _result.setAcTrichuriSpDesc(_tmp_50);
        final String _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
        }
        _result.setAcCapillariaSpS(_tmp_51);
        final String _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
        }
        _result.setAcCapillariaSpF(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
        }
        _result.setAcCapillariaSpDesc(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
        }
        _result.setAdSampleTakenDate(__dateConverter.fromStringToLocalDateTime(_tmp_54));
        final boolean _tmp_55;
        // The flag is decoded with the same non-zero test as the other readers. A row that matches
        // the filter can already have either flag value.
        _tmp_55 = _cursor.getInt(_cursorIndexOfSentToPantheon) != 0;
        _result.setSentToPantheon(_tmp_55);
      } else {
        // When no row matches the filter, null is returned, which callers must handle before
        // reading any field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row in the table, including those matched by the anNo -1 or empty-key filter.
   * There is no WHERE and no ORDER BY, so the order is whatever SQLite returns. An empty table
   * gives an empty list, never null.
   */
  @Override
  public List<ParasitologicalExaminationRoom> getAll() {
    // With no WHERE clause this returns every row. Callers that want only rows with a real key
    // must themselves skip rows where anNo is -1 or acKey is null or empty.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalParasitExam";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One cursor holds the whole result while the loop runs, and it is closed only in the finally
    // block after the last row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is created with room for the cursor's row count, so adding items does not need to
      // grow it. For example, 12 rows give a list with capacity 12.
      final List<ParasitologicalExaminationRoom> _result = new ArrayList<ParasitologicalExaminationRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one. An empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final ParasitologicalExaminationRoom _item;
        // A new object is created for each row, so the items share no state and changing one has
        // no effect on the others.
        _item = new ParasitologicalExaminationRoom();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        // Each item repeats the single-row mapping: the timestamp text goes through the converter,
        // so a NULL adTimeIns leaves that item's adTimeIns null.
        _item.setAdTimeIns(__dateConverter.fromStringToLocalDateTime(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _item.setAdTimeChg(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAcTakenBy);
        }
        _item.setAcTakenBy(_tmp_4);
        final Long _tmp_5;
        // As in the other readers, the isNull check keeps an empty count as null on this item
        // instead of letting getLong turn it into a number.
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
        }
        _item.setAnNoOfCattleUnder6m(_tmp_5);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
        }
        _item.setAnNoOfCattleOver6m(_tmp_6);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
        }
        _item.setAnNoOfBulls(_tmp_7);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
        }
        _item.setAnNoOfSmallCattle(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
        }
        _item.setAnNoOfHorses(_tmp_9);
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
        // acKey can be null or empty in this list, because getAll applies no filter. Code that
        // uses the key as an identifier must allow for both cases.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmp_16);
        // anNo is read without a null check and can be -1 for rows that clear() would delete.
        // Example: after saving anNo -1 and calling getAll, that record appears in the list until
        // clear() runs.
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfAcParamphistomumS);
        }
        _item.setAcParamphistomumS(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfAcParamphistomumF);
        }
        _item.setAcParamphistomumF(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
        }
        _item.setAcParamphistomumDesc(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
        }
        _item.setAcDicrocoeliumDendriticumS(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
        }
        _item.setAcDicrocoeliumDendriticumF(_tmp_21);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
        }
        _item.setAcDicrocoeliumDendriticumDesc(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfAcMonieziaS);
        }
        _item.setAcMonieziaS(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfAcMonieziaF);
        }
        _item.setAcMonieziaF(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
        }
        _item.setAcMonieziaDesc(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfAcStrongylidaS);
        }
        _item.setAcStrongylidaS(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfAcStrongylidaF);
        }
        _item.setAcStrongylidaF(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
        }
        _item.setAcStrongylidaDesc(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfAcNematodirusS);
        }
        _item.setAcNematodirusS(_tmp_29);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfAcNematodirusF);
        }
        _item.setAcNematodirusF(_tmp_30);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
        }
        _item.setAcNematodirusDesc(_tmp_31);
        final String _tmp_32;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
          _tmp_32 = null;
        } else {
          _tmp_32 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
        }
        _item.setAcDictyocaulidaeS(_tmp_32);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
        }
        _item.setAcDictyocaulidaeF(_tmp_33);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
        }
        _item.setAcDictyocaulidaeDesc(_tmp_34);
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
        }
        _item.setAcStrongyloidesPapillosusS(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
        }
        _item.setAcStrongyloidesPapillosusF(_tmp_36);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
        }
        _item.setAcStrongyloidesPapillosusDesc(_tmp_37);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
        }
        _item.setAcNeoascarisVitulorumS(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
        }
        _item.setAcNeoascarisVitulorumF(_tmp_39);
        final String _tmp_40;
        if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
          _tmp_40 = null;
        } else {
          _tmp_40 = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
        }
        _item.setAcNeoascarisVitulorumDesc(_tmp_40);
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
        }
        // acSampleReceivedDate uses the same converter for every item, so a bad text value in any
        // one row fails the whole call rather than only that item.
        _item.setAcSampleReceivedDate(__dateConverter.fromStringToLocalDateTime(_tmp_41));
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
        }
        _item.setAcTreatmentNeeded(_tmp_42);
        final String _tmp_43;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmp_43);
        final String _tmp_44;
        if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
          _tmp_44 = null;
        } else {
          _tmp_44 = _cursor.getString(_cursorIndexOfAcExamenedBy);
        }
        _item.setAcExamenedBy(_tmp_44);
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
        }
        _item.setAcEimeriaSppS(_tmp_45);
        final String _tmp_46;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
          _tmp_46 = null;
        } else {
          _tmp_46 = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
        }
        _item.setAcEimeriaSppF(_tmp_46);
        final String _tmp_47;
        if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
          _tmp_47 = null;
        } else {
          _tmp_47 = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
        }
        _item.setAcEimeriaSppDesc(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
        }
        _item.setAcTrichuriSpS(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
        }
        _item.setAcTrichuriSpF(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
        }
        _item.setAcTrichuriSpDesc(_tmp_50);
        final String _tmp_51;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
          _tmp_51 = null;
        } else {
          _tmp_51 = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
        }
        _item.setAcCapillariaSpS(_tmp_51);
        final String _tmp_52;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
          _tmp_52 = null;
        } else {
          _tmp_52 = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
        }
        _item.setAcCapillariaSpF(_tmp_52);
        final String _tmp_53;
        if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
          _tmp_53 = null;
        } else {
          _tmp_53 = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
        }
        _item.setAcCapillariaSpDesc(_tmp_53);
        final String _tmp_54;
        if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
          _tmp_54 = null;
        } else {
          _tmp_54 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
        }
        _item.setAdSampleTakenDate(__dateConverter.fromStringToLocalDateTime(_tmp_54));
        final boolean _tmp_55;
        // The same non-zero test as in the other readers: each item's flag is true exactly when
        // the stored value is not 0.
        _tmp_55 = _cursor.getInt(_cursorIndexOfSentToPantheon) != 0;
        _item.setSentToPantheon(_tmp_55);
        // Items are added in cursor order, so the list keeps the order the query produced, with no
        // sorting applied.
        _result.add(_item);
      }
      // The returned list holds exactly one item per row read, and it is never null.
      return _result;
    } finally {
      // Closing in the finally block runs even if a converter or column lookup throws part-way
      // through the loop. In that case the partly filled list is discarded and the exception
      // reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }
}
