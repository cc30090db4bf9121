/*
 * Maps rows of tVT_TreatmentAnimalRptElrivio to and from TreatmentAnimalRptElrivioRoom objects
 * through Room's low-level statement and cursor APIs. Writes use either the shared insertion
 * adapter or one of four reusable single-statement fields. Each write acquires its statement,
 * binds it, runs it inside its own transaction and releases it. Reads build a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order and open a cursor. They then resolve column
 * indexes by name and copy each column into the entity through a null check, converting the two
 * date columns with the shared converter. Several numeric queries return MAX(anRptInsemInsemNo)+1
 * or COUNT(*)+2 rather than a plain count. Some filter on this table's own acAnimalID, while
 * others join tVT_TreatmentAnimal on acKey and anNo and filter on that table's acAnimalID.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;

/**
 * Room DAO over table tVT_TreatmentAnimalRptElrivio. Every query is a fixed SQL string with ?
 * placeholders, and caller values are always bound by index, never spliced into the text. The
 * insertion adapter writes the 26 entity columns in one fixed order, and each SELECT mapper reads
 * them back by name. A column added to or renamed in the entity must be changed in the INSERT
 * text, in bind and in every mapper below.
 */
public final class TreatmentElrivioDao implements TreatmentAnimalRptElrivioDao {
  /**
   * Every method works through this database: it opens the transactions around writes and runs the
   * cursor queries, and each SharedSQLiteStatement below is tied to it, so their compiled
   * statements are cached per database instance.
   */
  private final RoomDatabase __db;
  /**
   * One converter instance serves both directions. bind turns adDate and adRptInsemDateFirst into
   * text, the mappers turn stored text back into LocalDateTime, and the date-filtered counts
   * convert their argument the same way. A date filter therefore matches only when the stored text
   * equals the converter's text for the given value.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();
  /**
   * Built once in the constructor. Its compiled INSERT is reused for every element, so a batch
   * passed to insertAll prepares the statement once and only rebinds and executes it per entity.
   */
  private final EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom> __insertionAdapterOfTreatmentAnimalRptElrivioRoom;

  /**
   * Holds the UPDATE that writes a new anBillNo into every row with a given anNo. clearByNoAndSub
   * is the only method here that acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBillNo;

  /**
   * The statement held here is a DELETE of the rows matching acKey, anNo and anBillNo together.
   * updateDates is the method that runs it, so that method removes rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDates;

  /**
   * The statement held here sets anBillNo to NULL on rows matching acKey, anNo and anBillNo.
   * updateQuantities is the method that runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantities;

  /**
   * Holds the DELETE that keeps only rows whose acKey equals the bound argument. deleteByKey is
   * the method that runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyIsNotAccepted;

  /**
   * Only defines the statements. SharedSQLiteStatement compiles its SQL lazily on the first
   * acquire(), so building this DAO runs no SQL and compiles nothing.
   */
  public TreatmentElrivioDao(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is bound to __db. Its insert(list) acquires the compiled statement once, then
    // calls bind and executes it for each entity in turn.
    this.__insertionAdapterOfTreatmentAnimalRptElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness
        // constraint and then insert the new one. Re-inserting an entity with the same key
        // therefore overwrites all 26 columns, and any field left null in the new object becomes
        // NULL in the table.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalRptElrivio` (`acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRptElrivioRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is bound with no null branch, unlike the other columns, so the getter's value is
        // always written as an integer. This pairs with the mappers, which read it back with
        // getInt and no null check.
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimalID());
        }
        if (value.getAnRptInsemCertNum() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields widen to long for bindLong. For example, 42 is stored as the SQLite
          // integer 42 and comes back through getInt as 42.
          stmt.bindLong(4, value.getAnRptInsemCertNum());
        }
        if (value.getAnRptInsemInsemNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnRptInsemInsemNo());
        }
        if (value.getAnRptInsemCertNumFirst() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnRptInsemCertNumFirst());
        }
        if (value.getAnRptInsemInseminatorID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnRptInsemInseminatorID());
        }
        if (value.getAcRptInsemGMId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcRptInsemGMId());
        }
        if (value.getAcRptInsemBullName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcRptInsemBullName());
        }
        if (value.getAcRptInsemBullID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcRptInsemBullID());
        }
        if (value.getAcRptInsemRepNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcRptInsemRepNum());
        }
        if (value.getAcRptInsemSemSerNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcRptInsemSemSerNo());
        }
        if (value.getAcRptInsemPregnancy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcRptInsemPregnancy());
        }
        if (value.getAcRptInsemFertDisturb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcRptInsemFertDisturb());
        }
        if (value.getAcRptInsemTreatment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcRptInsemTreatment());
        }
        if (value.getAcRptInsemInseminatorName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcRptInsemInseminatorName());
        }
        // anBillNo may be stored as NULL. updateQuantities produces such rows, and neither
        // updateDates nor updateQuantities can match them afterwards because their WHERE uses = on
        // anBillNo.
        if (value.getAnBillNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAnPack());
        }
        // adDate is not bound directly. The converter turns it into text first and only that
        // result is null-checked, so what the converter returns for a null date decides whether
        // NULL or text is stored.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnDataFormType());
        }
        if (value.getAcCustomBullData() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcCustomBullData());
        }
        if (value.getAcRptInsemPrefix() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcRptInsemPrefix());
        }
        if (value.getAcRptInsemNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcRptInsemNote());
        }
        if (value.getAcRptInsemBullBreed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcRptInsemBullBreed());
        }
        if (value.getAnRptUserInsemInseminatorID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAnRptUserInsemInseminatorID());
        }
        // Same conversion for the second date column. The text stored here is what getByAnimal and
        // getByAnimalKey test for NULL, and what the date-filtered counts compare with =.
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdRptInsemDateFirst());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new bill number and placeholder 2 selects rows by anNo alone. Every
        // row with that anNo changes, whatever its acKey.
        final String _query = "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = ? WHERE anNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions use =, so a NULL bound for any of them matches no row. Rows whose
        // anBillNo is NULL can never be removed by this statement.
        final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // After this runs, the matched rows have anBillNo NULL, so a second run with the same
        // arguments changes nothing. As with the DELETE above, a NULL argument matches no row.
        final String _query = "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = NULL WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyIsNotAccepted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // acKey != ? removes every row with a different key. Under SQL three-valued logic, rows
        // whose acKey is NULL compare as NULL and are kept. When the bound argument is NULL, every
        // row compares as NULL and nothing is deleted.
        final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey != ?";
        return _query;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from java.util.Collections. It holds no classes, and a
   * caller that tries to add to it gets UnsupportedOperationException.
   */
  public static java.util.List<java.lang.Class<?>> emptyList() {
    return java.util.Collections.emptyList();
  }

  /**
   * Writes every element through the INSERT OR REPLACE adapter, in list order. When two elements
   * collide on a key, the later one is the row that remains. setTransactionSuccessful() is reached only if insert returns
   * normally for the whole list. endTransaction() runs in finally on every path, including when one element
   * throws partway through.
   */
  @Override
  public void insertAll(final List<TreatmentAnimalRptElrivioRoom> list) {
    // Checked before the transaction opens. A call made where Room forbids blocking work inside a
    // suspending transaction throws here, before any row is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list executes no INSERT but still begins and commits an empty transaction.
      __insertionAdapterOfTreatmentAnimalRptElrivioRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is bound before beginTransaction() and released in finally after endTransaction(). It is returned for reuse
   * even when executeUpdateDelete() throws.
   */
  @Override
  public void deleteByKey(final String acKey) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement when it is free and creates a fresh one
    // when another caller holds it. Two concurrent calls never bind into the same statement
    // object.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyIsNotAccepted.acquire();
    if (acKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acKey);
    }
    // beginTransaction comes after binding, so a failure while binding leaves no transaction open.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and that count is discarded. The
      // caller cannot tell whether zero or many rows were removed.
      _stmt.executeUpdateDelete();
      // If the delete throws, this line is skipped, so endTransaction in finally rolls the delete
      // back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKeyIsNotAccepted.release(_stmt);
    }
  }

  @Override
  public TreatmentAnimalRptElrivioRoom getByKeyAndNo(final String key, final int no) {
    // LIMIT 1 makes SQLite stop after the first match, so the mapper sees at most one row. With no
    // ORDER BY, if several rows share the pair, the one returned is whichever SQLite reaches
    // first.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? LIMIT 1";
    // The 2 sizes the pooled query's argument slots and must equal the number of ? in _sql.
    // release() hands the object back to Room's pool, from which later acquire calls may reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in placeholder order: slot 1 takes the acKey text and slot 2 the anNo
    // integer. _argIndex is set explicitly before each bind so the two cannot be swapped by
    // accident.
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // no is a primitive int, so it needs no null branch and is always bound as an integer.
    _statement.bindLong(_argIndex, no);
    // The check runs after binding but before the cursor opens, so a call it rejects never opens a
    // cursor.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the result into an in-memory cursor, and null passes no
    // cancellation signal. The cursor stays live on the database until it is closed.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException for a missing name, so a renamed column fails here even
      // when no row matches.
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      final TreatmentAnimalRptElrivioRoom _result;
      // moveToFirst returns false on an empty result, and that is the only path that leaves
      // _result null.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalRptElrivioRoom();
        // Each text column is null-checked before getString, so SQL NULL becomes a Java null.
        // Numeric columns use the same check, so their Integer fields stay null instead of getting
        // the 0 that getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        // anNo goes straight through getInt without a null check, mirroring the unconditional
        // bindLong in bind. A NULL stored there would arrive as 0.
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _result.setAcAnimalID(null);
        } else {
          _result.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _result.setAnRptInsemCertNum(null);
        } else {
          _result.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _result.setAnRptInsemInsemNo(null);
        } else {
          _result.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _result.setAnRptInsemCertNumFirst(null);
        } else {
          _result.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _result.setAnRptInsemInseminatorID(null);
        } else {
          _result.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _result.setAcRptInsemGMId(null);
        } else {
          _result.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _result.setAcRptInsemBullName(null);
        } else {
          _result.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _result.setAcRptInsemBullID(null);
        } else {
          _result.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _result.setAcRptInsemRepNum(null);
        } else {
          _result.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _result.setAcRptInsemSemSerNo(null);
        } else {
          _result.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _result.setAcRptInsemPregnancy(null);
        } else {
          _result.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _result.setAcRptInsemFertDisturb(null);
        } else {
          _result.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _result.setAcRptInsemTreatment(null);
        } else {
          _result.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _result.setAcRptInsemInseminatorName(null);
        } else {
          _result.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _result.setAnBillNo(null);
        } else {
          _result.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _result.setAnPack(null);
        } else {
          _result.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        // _tmp holds the raw text of adDate. The converter is called even when that text is null,
        // so the entity's adDate is whatever the converter returns for null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _result.setAcRptInsemPrefix(null);
        } else {
          _result.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _result.setAcRptInsemNote(null);
        } else {
          _result.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _result.setAcRptInsemBullBreed(null);
        } else {
          _result.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _result.setAnRptUserInsemInseminatorID(null);
        } else {
          _result.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        // Same two-step read for adRptInsemDateFirst, kept in a separate local so the two date
        // values cannot be mixed up.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _result.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps are in finally, so the cursor is closed and release() runs even when mapping a column
      // throws. The cursor is closed first.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TreatmentAnimalRptElrivioRoom getByKey(final String acKey) {
    // There is no LIMIT here, so every row with this acKey is selected, but the mapper reads only
    // the first. When one key has several anNo values, the rest are ignored, and which one comes
    // back depends on SQLite's row order.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio where acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and acKey = NULL matches no row, so the method then returns null.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    // Same uncopied cursor with no cancellation signal as in getByKeyAndNo. It stays open until
    // the finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups go by name, so they stay correct even if the table's physical column order differs
      // from the INSERT column list.
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      final TreatmentAnimalRptElrivioRoom _result;
      // Only the first cursor row is mapped into the entity. An empty cursor gives a null result
      // instead.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _result.setAcAnimalID(null);
        } else {
          _result.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _result.setAnRptInsemCertNum(null);
        } else {
          _result.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _result.setAnRptInsemInsemNo(null);
        } else {
          _result.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _result.setAnRptInsemCertNumFirst(null);
        } else {
          _result.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _result.setAnRptInsemInseminatorID(null);
        } else {
          _result.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _result.setAcRptInsemGMId(null);
        } else {
          _result.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _result.setAcRptInsemBullName(null);
        } else {
          _result.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _result.setAcRptInsemBullID(null);
        } else {
          _result.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _result.setAcRptInsemRepNum(null);
        } else {
          _result.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _result.setAcRptInsemSemSerNo(null);
        } else {
          _result.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _result.setAcRptInsemPregnancy(null);
        } else {
          _result.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _result.setAcRptInsemFertDisturb(null);
        } else {
          _result.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _result.setAcRptInsemTreatment(null);
        } else {
          _result.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _result.setAcRptInsemInseminatorName(null);
        } else {
          _result.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _result.setAnBillNo(null);
        } else {
          _result.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _result.setAnPack(null);
        } else {
          _result.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        // Date text goes back through the same converter that bind used. A value saved with
        // insertAll comes back equal only if the converter's two directions agree for that value.
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _result.setAcRptInsemPrefix(null);
        } else {
          _result.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _result.setAcRptInsemNote(null);
        } else {
          _result.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _result.setAcRptInsemBullBreed(null);
        } else {
          _result.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _result.setAnRptUserInsemInseminatorID(null);
        } else {
          _result.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _result.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearByNoAndSub(final int billNo, final int no) {
    __db.assertNotSuspendingTransaction();
    // Placeholder 1 is the SET value and placeholder 2 the WHERE value. Swapping the two bindLong
    // calls would write the anNo number into the rows whose anNo equals billNo.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillNo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, billNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, no);
    // Room transactions nest. If the caller already holds a transaction, this update becomes final
    // only when the outer transaction commits.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. Zero matching rows is not an error, and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the compiled statement goes back to the shared slot for
      // the next caller even when the update threw.
      __preparedStmtOfUpdateBillNo.release(_stmt);
    }
  }

  @Override
  public void updateDates(final String acKey, final Integer no, final Integer billNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDates.acquire();
    int _argIndex = 1;
    // Each of the three arguments gets its own null branch because the bind calls cannot take
    // null. The explicit _argIndex values keep the order acKey, anNo, anBillNo to match the SQL.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, no);
    }
    _argIndex = 3;
    if (billNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, billNo);
    }
    // If this inner transaction ends without setTransactionSuccessful while nested in a caller's
    // transaction, the whole outer transaction is marked to roll back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDates.release(_stmt);
    }
  }

  @Override
  public void updateQuantities(final String acKey, final Integer no, final Integer billNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantities.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, no);
    }
    _argIndex = 3;
    if (billNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // billNo is the current bill number to match, not a new value; the SQL itself supplies the
      // NULL that is written.
      _stmt.bindLong(_argIndex, billNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantities.release(_stmt);
    }
  }

  @Override
  public java.util.List<TreatmentAnimalRptElrivioRoom> getAll() {
    // There is no WHERE and no ORDER BY, so the whole table is loaded into memory at once, in
    // whatever order SQLite scans it.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio";
    // 0 argument slots, matching the SQL with no placeholders, so nothing is bound before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once before the loop, so the per-row work below is only getter and setter calls.
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // getCount() presizes the list and makes the cursor count the full result before the loop.
      // An empty table gives an empty list, never null, since the list is always created here.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        // A new entity is created for each row and none is reused, so callers can keep or change
        // list elements independently.
        _item = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _item.setAcKey(null);
        } else {
          _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _item.setAcAnimalID(null);
        } else {
          _item.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _item.setAnRptInsemCertNum(null);
        } else {
          _item.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _item.setAnRptInsemInsemNo(null);
        } else {
          _item.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _item.setAnRptInsemCertNumFirst(null);
        } else {
          _item.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _item.setAnRptInsemInseminatorID(null);
        } else {
          _item.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _item.setAcRptInsemGMId(null);
        } else {
          _item.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _item.setAcRptInsemBullName(null);
        } else {
          _item.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _item.setAcRptInsemBullID(null);
        } else {
          _item.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _item.setAcRptInsemRepNum(null);
        } else {
          _item.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _item.setAcRptInsemSemSerNo(null);
        } else {
          _item.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _item.setAcRptInsemPregnancy(null);
        } else {
          _item.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _item.setAcRptInsemFertDisturb(null);
        } else {
          _item.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _item.setAcRptInsemTreatment(null);
        } else {
          _item.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _item.setAcRptInsemInseminatorName(null);
        } else {
          _item.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _item.setAnBillNo(null);
        } else {
          _item.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _item.setAnPack(null);
        } else {
          _item.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _item.setAcRptInsemPrefix(null);
        } else {
          _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _item.setAcRptInsemNote(null);
        } else {
          _item.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _item.setAcRptInsemBullBreed(null);
        } else {
          _item.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _item.setAnRptUserInsemInseminatorID(null);
        } else {
          _item.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _item.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        // Entities are appended in cursor order, so the list follows SQLite's scan order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TreatmentAnimalRptElrivioRoom getLatestByKey(final String acKey) {
    // The parameter named acKey is compared with ta.acAnimalID, the animal id in
    // tVT_TreatmentAnimal, not with any acKey column. Report rows are paired with that table on
    // both acKey and anNo, and the inner join drops report rows with no matching animal row. With
    // no ORDER BY or LIMIT, the first joined row SQLite yields is the one mapped.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio tari JOIN tVT_TreatmentAnimal ta on tari.acKey = ta.acKey AND tari.anNo = ta.anNo WHERE ta.acAnimalID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * over the join returns the columns of both tables, so these by-name lookups run
      // over the combined column set.
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // The join repeats acKey, anNo and acAnimalID, so these are looked up and read a second time.
      final int _cursorIndexOfAcKey_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final TreatmentAnimalRptElrivioRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _result.setAcAnimalID(null);
        } else {
          _result.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _result.setAnRptInsemCertNum(null);
        } else {
          _result.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _result.setAnRptInsemInsemNo(null);
        } else {
          _result.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _result.setAnRptInsemCertNumFirst(null);
        } else {
          _result.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _result.setAnRptInsemInseminatorID(null);
        } else {
          _result.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _result.setAcRptInsemGMId(null);
        } else {
          _result.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _result.setAcRptInsemBullName(null);
        } else {
          _result.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _result.setAcRptInsemBullID(null);
        } else {
          _result.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _result.setAcRptInsemRepNum(null);
        } else {
          _result.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _result.setAcRptInsemSemSerNo(null);
        } else {
          _result.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _result.setAcRptInsemPregnancy(null);
        } else {
          _result.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _result.setAcRptInsemFertDisturb(null);
        } else {
          _result.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _result.setAcRptInsemTreatment(null);
        } else {
          _result.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _result.setAcRptInsemInseminatorName(null);
        } else {
          _result.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _result.setAnBillNo(null);
        } else {
          _result.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _result.setAnPack(null);
        } else {
          _result.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _result.setAcRptInsemPrefix(null);
        } else {
          _result.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _result.setAcRptInsemNote(null);
        } else {
          _result.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _result.setAcRptInsemBullBreed(null);
        } else {
          _result.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _result.setAnRptUserInsemInseminatorID(null);
        } else {
          _result.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _result.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        // These second reads overwrite the acKey, anNo and acAnimalID values set above. The join
        // condition makes acKey and anNo equal on both sides of every joined row.
        if (_cursor.isNull(_cursorIndexOfAcKey_1)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey_1));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo_1));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID_1)) {
          _result.setAcAnimalID(null);
        } else {
          _result.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID_1));
        }
      } else {
        // Null when the animal id has no joined report row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByKeyAndNo(final String acAnimalID, final int anRptInsemCertNumFirst) {
    // COLLATE NOCASE makes the id comparison case-insensitive, so "ab12" matches "AB12". SQLite's
    // NOCASE folds only ASCII letters, so all other characters must match exactly.
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND anRptInsemCertNumFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null animal id binds NULL. acAnimalID = NULL is never true, even with NOCASE, so the count
    // is then 0.
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anRptInsemCertNumFirst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns exactly one row, so moveToFirst succeeds here. The 0
      // fallback covers only an empty cursor, which this query does not produce.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result, so no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<TreatmentAnimalRptElrivioRoom> getByAnimal(final String acAnimalID) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND adRptInsemDateFirst IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    // The WHERE clause does not change the column set, so the same 26 lookups as in getAll apply.
    // A missing column throws before any row is read, even when the result is empty.
    try {
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // Every returned row has a non-NULL adRptInsemDateFirst in the database, but the entity's
      // value still comes from the converter below.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        _item = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _item.setAcKey(null);
        } else {
          _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _item.setAcAnimalID(null);
        } else {
          _item.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _item.setAnRptInsemCertNum(null);
        } else {
          _item.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _item.setAnRptInsemInsemNo(null);
        } else {
          _item.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _item.setAnRptInsemCertNumFirst(null);
        } else {
          _item.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _item.setAnRptInsemInseminatorID(null);
        } else {
          _item.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _item.setAcRptInsemGMId(null);
        } else {
          _item.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _item.setAcRptInsemBullName(null);
        } else {
          _item.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _item.setAcRptInsemBullID(null);
        } else {
          _item.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _item.setAcRptInsemRepNum(null);
        } else {
          _item.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _item.setAcRptInsemSemSerNo(null);
        } else {
          _item.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _item.setAcRptInsemPregnancy(null);
        } else {
          _item.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _item.setAcRptInsemFertDisturb(null);
        } else {
          _item.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _item.setAcRptInsemTreatment(null);
        } else {
          _item.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _item.setAcRptInsemInseminatorName(null);
        } else {
          _item.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _item.setAnBillNo(null);
        } else {
          _item.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _item.setAnPack(null);
        } else {
          _item.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _item.setAcRptInsemPrefix(null);
        } else {
          _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _item.setAcRptInsemNote(null);
        } else {
          _item.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _item.setAcRptInsemBullBreed(null);
        } else {
          _item.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _item.setAnRptUserInsemInseminatorID(null);
        } else {
          _item.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _item.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      // An id with no qualifying rows, or a null id, returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<TreatmentAnimalRptElrivioRoom> getByVaccKey(final String acAnimalID) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND anRptInsemCertNumFirst IS NOT NULL AND anRptInsemCertNumFirst > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // Presized from getCount, which may be 0, in which case an empty list is returned.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        _item = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _item.setAcKey(null);
        } else {
          _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _item.setAcAnimalID(null);
        } else {
          _item.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _item.setAnRptInsemCertNum(null);
        } else {
          _item.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _item.setAnRptInsemInsemNo(null);
        } else {
          _item.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _item.setAnRptInsemCertNumFirst(null);
        } else {
          _item.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _item.setAnRptInsemInseminatorID(null);
        } else {
          _item.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _item.setAcRptInsemGMId(null);
        } else {
          _item.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _item.setAcRptInsemBullName(null);
        } else {
          _item.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _item.setAcRptInsemBullID(null);
        } else {
          _item.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _item.setAcRptInsemRepNum(null);
        } else {
          _item.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _item.setAcRptInsemSemSerNo(null);
        } else {
          _item.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _item.setAcRptInsemPregnancy(null);
        } else {
          _item.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _item.setAcRptInsemFertDisturb(null);
        } else {
          _item.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _item.setAcRptInsemTreatment(null);
        } else {
          _item.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _item.setAcRptInsemInseminatorName(null);
        } else {
          _item.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _item.setAnBillNo(null);
        } else {
          _item.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _item.setAnPack(null);
        } else {
          _item.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _item.setAcRptInsemPrefix(null);
        } else {
          _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _item.setAcRptInsemNote(null);
        } else {
          _item.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _item.setAcRptInsemBullBreed(null);
        } else {
          _item.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _item.setAnRptUserInsemInseminatorID(null);
        } else {
          _item.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _item.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByNoAndPack(final String acAnimalID, final Integer anRptInsemCertNumFirst) {
    // MAX skips NULL values, so rows whose anRptInsemInsemNo is NULL are ignored. If every match
    // is NULL there, the result is 2.
    final String _sql = "SELECT IFNULL(MAX(r.anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    // Unlike countByKeyAndSub, this second argument is an Integer. A null binds NULL, = then
    // matches nothing, and the method returns 2.
    if (anRptInsemCertNumFirst == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anRptInsemCertNumFirst);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<TreatmentAnimalRptElrivioRoom> getByBillKey(final String acAnimalID) {
    // SELECT r.* returns only this table's columns, so each name lookup below finds exactly one
    // column, unlike the SELECT * join in getLatestByKey.
    final String _sql = "SELECT r.* FROM tVT_TreatmentAnimalRptElrivio r INNER JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst IS NOT NULL AND r.anRptInsemCertNumFirst > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // A report row that joined to several animal rows would appear once per match. The join on
      // acKey and anNo decides this, not the loop.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        _item = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _item.setAcKey(null);
        } else {
          _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _item.setAcAnimalID(null);
        } else {
          _item.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _item.setAnRptInsemCertNum(null);
        } else {
          _item.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _item.setAnRptInsemInsemNo(null);
        } else {
          _item.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _item.setAnRptInsemCertNumFirst(null);
        } else {
          _item.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _item.setAnRptInsemInseminatorID(null);
        } else {
          _item.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _item.setAcRptInsemGMId(null);
        } else {
          _item.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _item.setAcRptInsemBullName(null);
        } else {
          _item.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _item.setAcRptInsemBullID(null);
        } else {
          _item.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _item.setAcRptInsemRepNum(null);
        } else {
          _item.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _item.setAcRptInsemSemSerNo(null);
        } else {
          _item.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _item.setAcRptInsemPregnancy(null);
        } else {
          _item.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _item.setAcRptInsemFertDisturb(null);
        } else {
          _item.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _item.setAcRptInsemTreatment(null);
        } else {
          _item.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _item.setAcRptInsemInseminatorName(null);
        } else {
          _item.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _item.setAnBillNo(null);
        } else {
          _item.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _item.setAnPack(null);
        } else {
          _item.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _item.setAcRptInsemPrefix(null);
        } else {
          _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _item.setAcRptInsemNote(null);
        } else {
          _item.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _item.setAcRptInsemBullBreed(null);
        } else {
          _item.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _item.setAnRptUserInsemInseminatorID(null);
        } else {
          _item.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _item.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countBeforeDate(final LocalDateTime date, final String acAnimalID) {
    // Placeholders follow the Java parameters, date first and animal id second. countAfterDate and
    // countOnDate take the animal id first.
    final String _sql = "SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE adRptInsemDateFirst = ? AND acAnimalID = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The date goes through the same converter that bind uses, so only rows written with identical
    // text match. Any difference in the converted text means no match.
    final String _tmp = __dateConverter.fromLocalDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAfterDate(final String acAnimalID, final LocalDateTime date) {
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    final String _tmp = __dateConverter.fromLocalDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countOnDate(final String acAnimalID, final LocalDateTime date) {
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND adRptInsemDateFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    final String _tmp = __dateConverter.fromLocalDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public java.util.List<TreatmentAnimalRptElrivioRoom> getByAnimalKey(
      final String acAnimalKey) {
    final String _sql = "SELECT r.* FROM tVT_TreatmentAnimalRptElrivio r INNER JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAnRptInsemCertNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
      final int _cursorIndexOfAnRptInsemInsemNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
      final int _cursorIndexOfAnRptInsemCertNumFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
      final int _cursorIndexOfAnRptInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
      final int _cursorIndexOfAcRptInsemGMId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
      final int _cursorIndexOfAcRptInsemBullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
      final int _cursorIndexOfAcRptInsemBullID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
      final int _cursorIndexOfAcRptInsemRepNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
      final int _cursorIndexOfAcRptInsemSemSerNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
      final int _cursorIndexOfAcRptInsemPregnancy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
      final int _cursorIndexOfAcRptInsemFertDisturb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
      final int _cursorIndexOfAcRptInsemTreatment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
      final int _cursorIndexOfAcRptInsemInseminatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
      final int _cursorIndexOfAnBillNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAdDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnDataFormType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcCustomBullData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcRptInsemPrefix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
      final int _cursorIndexOfAcRptInsemNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
      final int _cursorIndexOfAcRptInsemBullBreed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
      final int _cursorIndexOfAnRptUserInsemInseminatorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
      final int _cursorIndexOfAdRptInsemDateFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
      // With no ORDER BY, the list follows whatever order SQLite's join produces, not date order.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        _item = new TreatmentAnimalRptElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _item.setAcKey(null);
        } else {
          _item.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _item.setAcAnimalID(null);
        } else {
          _item.setAcAnimalID(_cursor.getString(_cursorIndexOfAcAnimalID));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _item.setAnRptInsemCertNum(null);
        } else {
          _item.setAnRptInsemCertNum(_cursor.getInt(_cursorIndexOfAnRptInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
          _item.setAnRptInsemInsemNo(null);
        } else {
          _item.setAnRptInsemInsemNo(_cursor.getInt(_cursorIndexOfAnRptInsemInsemNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
          _item.setAnRptInsemCertNumFirst(null);
        } else {
          _item.setAnRptInsemCertNumFirst(_cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
          _item.setAnRptInsemInseminatorID(null);
        } else {
          _item.setAnRptInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
          _item.setAcRptInsemGMId(null);
        } else {
          _item.setAcRptInsemGMId(_cursor.getString(_cursorIndexOfAcRptInsemGMId));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
          _item.setAcRptInsemBullName(null);
        } else {
          _item.setAcRptInsemBullName(_cursor.getString(_cursorIndexOfAcRptInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
          _item.setAcRptInsemBullID(null);
        } else {
          _item.setAcRptInsemBullID(_cursor.getString(_cursorIndexOfAcRptInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
          _item.setAcRptInsemRepNum(null);
        } else {
          _item.setAcRptInsemRepNum(_cursor.getString(_cursorIndexOfAcRptInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
          _item.setAcRptInsemSemSerNo(null);
        } else {
          _item.setAcRptInsemSemSerNo(_cursor.getString(_cursorIndexOfAcRptInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
          _item.setAcRptInsemPregnancy(null);
        } else {
          _item.setAcRptInsemPregnancy(_cursor.getString(_cursorIndexOfAcRptInsemPregnancy));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
          _item.setAcRptInsemFertDisturb(null);
        } else {
          _item.setAcRptInsemFertDisturb(_cursor.getString(_cursorIndexOfAcRptInsemFertDisturb));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
          _item.setAcRptInsemTreatment(null);
        } else {
          _item.setAcRptInsemTreatment(_cursor.getString(_cursorIndexOfAcRptInsemTreatment));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
          _item.setAcRptInsemInseminatorName(null);
        } else {
          _item.setAcRptInsemInseminatorName(_cursor.getString(_cursorIndexOfAcRptInsemInseminatorName));
        }
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _item.setAnBillNo(null);
        } else {
          _item.setAnBillNo(_cursor.getInt(_cursorIndexOfAnBillNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _item.setAnPack(null);
        } else {
          _item.setAnPack(_cursor.getInt(_cursorIndexOfAnPack));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
          _item.setAcRptInsemPrefix(null);
        } else {
          _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
          _item.setAcRptInsemNote(null);
        } else {
          _item.setAcRptInsemNote(_cursor.getString(_cursorIndexOfAcRptInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
          _item.setAcRptInsemBullBreed(null);
        } else {
          _item.setAcRptInsemBullBreed(_cursor.getString(_cursorIndexOfAcRptInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
          _item.setAnRptUserInsemInseminatorID(null);
        } else {
          _item.setAnRptUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        _item.setAdRptInsemDateFirst(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByDate(final LocalDateTime date) {
    final String _sql = "SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE adRptInsemDateFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __dateConverter.fromLocalDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByNoAndVacc(final int anRptInsemCertNumFirst, final String acAnimalID) {
    final String _sql = "SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNumFirst = ? AND acAnimalID = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anRptInsemCertNumFirst);
    _argIndex = 2;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByKeyAndSub(final String acAnimalID, final int anRptInsemCertNumFirst) {
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anRptInsemCertNumFirst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByNo(final int anRptInsemCertNumFirst) {
    final String _sql = "SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNumFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anRptInsemCertNumFirst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByKeyAndDate(final String acAnimalID, final LocalDateTime date) {
    final String _sql = "SELECT IFNULL(MAX(r.anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    _argIndex = 2;
    final String _tmp = __dateConverter.fromLocalDateTimeToString(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByKey(final String acAnimalID) {
    final String _sql = "SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByBillKey(final String acAnimalID) {
    // Adds 2 to a plain count of joined rows for the animal, so the smallest result is 2. For
    // example, no rows give 2 and four rows give 6. Gaps or repeats in anRptInsemInsemNo do not
    // affect the result.
    final String _sql = "SELECT COUNT(*) + 2 FROM tVT_TreatmentAnimalRptElrivio i JOIN tVT_TreatmentAnimal ta ON ta.acKey = i.acKey AND ta.anNo = i.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The aggregate produces one row, so this reads the count plus 2.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
