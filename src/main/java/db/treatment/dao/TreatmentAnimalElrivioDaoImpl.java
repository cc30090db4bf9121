/*
 * Stores and reads the rows of one treatment table through Room, and each row is held in memory as
 * a TreatmentAnimalElrivioRoom. For a write, either the adapter's bind step copies an entity's
 * getters into 37 numbered placeholders, or method arguments are bound into one of the shared
 * statements. Every write runs inside a transaction that commits only when the statement returns
 * normally. For a read, arguments are bound into a pooled query, each column's position is looked
 * up by name, and the values are copied into setters. The two date columns go through the same
 * converter instance the insert uses. Three of the reads join tVT_TreatmentAnimal on acKey and
 * anNo so they can select rows by animal id. Every statement or query this class acquires itself
 * is released in a finally block after the update has run or the cursor has been read.
 */
package db.treatment.dao;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Room data access for the tVT_TreatmentAnimalElrivio table. It holds one insert-or-replace
 * adapter, four shared write statements and read queries that copy each cursor row into a
 * TreatmentAnimalElrivioRoom field by field. Every method blocks the calling thread until the
 * database work is done.
 */
public final class TreatmentAnimalElrivioDaoImpl implements TreatmentAnimalElrivioDao {
  /**
   * Database passed to the constructor. Every transaction, query and shared statement below runs
   * against it, and this class never opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities. It is a shared statement, so insertAll reuses one compiled INSERT for
   * all rows in a call instead of compiling it once per row. createQuery supplies the SQL and bind
   * fills in one entity at a time.
   */
  private final EntityInsertionAdapter<TreatmentAnimalElrivioRoom> __insertionAdapterOfTreatmentAnimalElrivioRoom;

  /**
   * One converter instance handles both directions for the two date columns, adInsemCalvingDate
   * and adDate. The insert path and all six read methods call it, so any change to the text it
   * writes or parses affects every stored row.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Backs deleteByKey. Its WHERE clause keeps only the rows whose acKey equals the argument and
   * removes every other row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /**
   * Backs updateDates. It deletes the rows that match acKey, anNo and anBillNo together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyAndNo;

  /**
   * Backs clearByNoAndSub. It overwrites anBillNo with the first argument on every row whose anNo
   * equals the second argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByNoAndSub;

  /**
   * Backs updateQuantities. It sets anBillNo to NULL on rows matching acKey, anNo and the current
   * anBillNo. Afterwards those rows no longer match the same arguments, so a second call with them
   * changes nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantities;

  /**
   * Only the SQL text and the binding logic are supplied here. Each shared statement compiles its
   * SQL when it is first acquired, so constructing the DAO compiles nothing.
   */
  public TreatmentAnimalElrivioDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalElrivioRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list both have 37 entries, in the same order. bind
        // numbers its arguments by that order, so adding, removing or reordering a column means
        // renumbering every later bind index. With OR REPLACE, a row that collides with an
        // existing one on a unique or primary key replaces it instead of failing.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalElrivio` (`acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this once per entity before each execute. The reused statement still
      // holds the previous row's values, and because all 37 positions are overwritten every time,
      // one row's data cannot carry over into the next.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalElrivioRoom value) {
        // Each nullable value is checked first, and a null getter result is written as SQL NULL
        // instead of passing null to bindString or bindLong. Position 1 is acKey, the first column
        // in the list above.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo has no null branch, so it is always bound as a number. Rut hours at position 12 and
        // calving number at position 17 are bound the same way.
        stmt.bindLong(2, value.getAnNo());
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer value is bound as a long. SQLite stores it as an integer, and the reads
          // turn it back into an int with getInt.
          stmt.bindLong(3, value.getAnInsemCertNum());
        }
        if (value.getAcInsemGMid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcInsemGMid());
        }
        if (value.getAcInsemCowCalf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcInsemCowCalf());
        }
        if (value.getAcInsemIsBullMother() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcInsemIsBullMother());
        }
        if (value.getAcInsemRepNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcInsemRepNum());
        }
        if (value.getAcInsemBullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcInsemBullName());
        }
        if (value.getAcInsemBullID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcInsemBullID());
        }
        if (value.getAcInsemSemSerNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcInsemSemSerNo());
        }
        if (value.getAnInsemInseminatorID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnInsemInseminatorID());
        }
        stmt.bindLong(12, value.getAnInsemRutHours());
        if (value.getAcInsemRutType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcInsemRutType());
        }
        if (value.getAcInsemFertDisturb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcInsemFertDisturb());
        }
        final String _tmp;
        // Dates are stored as the text RoomDataTypeConverters produces, and a null from dateToString is
        // stored as SQL NULL. The reads parse it back with stringToDate on the same converter, so
        // the two must agree. The text format also decides how ORDER BY adDate sorts in the
        // queries below: a year-first format sorts in date order, a day-first one does not.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdInsemCalvingDate());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getAcInsemCalvingCourse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcInsemCalvingCourse());
        }
        stmt.bindLong(17, value.getAnInsemCalvNum());
        if (value.getAcInsemCalvSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcInsemCalvSex());
        }
        if (value.getAcInsemAbortus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcInsemAbortus());
        }
        if (value.getAcInsemCalvDestiny() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcInsemCalvDestiny());
        }
        // Same conversion for adDate, at position 21. The three animal queries sort on this
        // column, and getByAnimal skips any row where it was stored as NULL here.
        final String _tmp_1;
        _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        // anBillNo may be stored as NULL. updateDates and updateQuantities match on anBillNo = ?,
        // which is never true for a NULL column, so those two methods cannot reach rows written
        // with a null bill number. clearByNoAndSub can still set it, because it matches on anNo
        // alone.
        if (value.getAnBillNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAnPack());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAnDataFormType());
        }
        if (value.getAcInsemInseminatorName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcInsemInseminatorName());
        }
        // Positions 26 to 32 are the seven calving counters, bound without null checks in the
        // order of the INSERT column list. They all share one type, so swapping two of these lines
        // would compile and silently store each count in the other column.
        stmt.bindLong(26, value.getAnInsemCalvMale());
        stmt.bindLong(27, value.getAnInsemCalvFemale());
        stmt.bindLong(28, value.getAnInsemCalvUnknown());
        stmt.bindLong(29, value.getAnInsemCalvWeak());
        stmt.bindLong(30, value.getAnInsemCalvDead());
        stmt.bindLong(31, value.getAnInsemCalvNormal());
        stmt.bindLong(32, value.getAnInsemCalvSpacek());
        if (value.getAcCustomBullData() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcCustomBullData());
        }
        if (value.getAcInsemPrefix() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcInsemPrefix());
        }
        if (value.getAcInsemNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcInsemNote());
        }
        if (value.getAcInsemBullBreed() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcInsemBullBreed());
        }
        // Position 37 closes the list. A column added to the INSERT needs a matching bind here and
        // a matching read in each of the six read methods.
        if (value.getAnUserInsemInseminatorID() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAnUserInsemInseminatorID());
        }
      }
    };
    // Holds the delete SQL whose single placeholder is the acKey to keep.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The entity's table, the one the insert writes.
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey != ?";
        return _query;
      }
    };
    // The three placeholders are acKey, anNo and anBillNo, in that order. SQL keywords are
    // case-insensitive, so the mixed-case And behaves exactly like AND.
    this.__preparedStmtOfDeleteByKeyAndNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    // The first placeholder is the new anBillNo and the second is the anNo filter. clearByNoAndSub
    // binds its arguments in that order.
    this.__preparedStmtOfClearByNoAndSub = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVT_TreatmentAnimalElrivio SET anBillNo = ? WHERE anNo = ?";
        return _query;
      }
    };
    // Only the WHERE clause has placeholders, because the new value is the literal NULL.
    this.__preparedStmtOfUpdateQuantities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVT_TreatmentAnimalElrivio SET anBillNo = NULL WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
  }

  /**
   * Empty, because RoomDataTypeConverters is created directly as a field of this class rather than supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces all given rows in one transaction: either every row is written or, if any
   * insert throws, none is. An empty list commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<TreatmentAnimalElrivioRoom> rows) {
    // Room's check that this blocking call is not made from a coroutine context inherited from a
    // suspending Room transaction. In that case it throws IllegalStateException instead of
    // running.
    __db.assertNotSuspendingTransaction();
    // Begun after the check and before any insert, so all rows share one commit. This also avoids
    // the cost of SQLite's implicit per-statement transaction for every row.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each row in list order. If two rows in the list collide on
      // a key, OR REPLACE leaves the later one in the table.
      __insertionAdapterOfTreatmentAnimalElrivioRoom.insert(rows);
      // Reached only if every insert returned normally. Without this flag, endTransaction rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception. It commits if the flag was set and rolls back otherwise,
      // and every beginTransaction needs exactly one such call to balance it.
      __db.endTransaction();
    }
  }

  /** Deletes every row whose acKey differs from the given one. */
  @Override
  public void deleteByKey(final String acKey) {
    // Example: with rows keyed A, B and C, deleteByKey("B") removes A and C. A null key binds
    // NULL, and acKey != NULL is never true in SQL, so nothing is deleted. Rows whose own acKey is
    // NULL are never deleted either.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another caller is holding it, a fresh statement is
    // compiled for this call instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // Binding happens before the transaction because it does not touch the table. Only the
    // execution has to be inside it.
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method discards, so callers cannot tell
      // whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is free for the next
      // caller even when the delete throws.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Returns the row with this acKey and anNo, or null when none matches. A null acKey binds NULL,
   * and acKey = NULL matches nothing, so the result is then null. If several rows shared both
   * values, LIMIT 1 without ORDER BY would leave the choice among them to SQLite.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByKeyAndNo(final String acKey, final int anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio WHERE acKey = ? AND anNo = ? LIMIT 1";
    // The second argument is the number of placeholders. The query object comes from a shared pool
    // and goes back there through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    // The int is bound as a long. SQLite compares it numerically with the stored anNo.
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays open on the database
    // until it is closed in finally. No cancellation signal is passed, so the query cannot be
    // cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a column is absent, so a renamed or dropped column
      // fails here rather than reading the wrong value.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      final TreatmentAnimalElrivioRoom _result;
      // moveToFirst returns false on an empty result, which leads to the null branch at the end.
      // Otherwise only this first row is read.
      if (_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        // anNo is read with no isNull check, matching the way it is always bound as a number on
        // insert.
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _result.setAnInsemCertNum(null);
        } else {
          // Nullable integer columns check isNull first because getInt has no way to report NULL.
          // When the column is NULL, the setter receives null instead of a number.
          _result.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _result.setAcInsemGMid(null);
        } else {
          _result.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _result.setAcInsemCowCalf(null);
        } else {
          _result.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _result.setAcInsemIsBullMother(null);
        } else {
          _result.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _result.setAcInsemRepNum(null);
        } else {
          _result.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _result.setAcInsemBullName(null);
        } else {
          _result.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _result.setAcInsemBullID(null);
        } else {
          _result.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _result.setAcInsemSemSerNo(null);
        } else {
          _result.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _result.setAnInsemInseminatorID(null);
        } else {
          _result.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _result.setAcInsemRutType(null);
        } else {
          _result.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _result.setAcInsemFertDisturb(null);
        } else {
          _result.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        // The text from the cursor, or null for a NULL column, goes to the converter, which builds
        // the value set on the entity. The converter must accept every string the insert path can
        // write.
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _result.setAcInsemCalvingCourse(null);
        } else {
          _result.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _result.setAcInsemCalvSex(null);
        } else {
          _result.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _result.setAcInsemAbortus(null);
        } else {
          _result.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _result.setAcInsemCalvDestiny(null);
        } else {
          _result.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _result.setAcInsemInseminatorName(null);
        } else {
          _result.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        // The seven counters are read without null checks, in the same order they are bound on
        // insert.
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _result.setAcInsemPrefix(null);
        } else {
          _result.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _result.setAcInsemNote(null);
        } else {
          _result.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _result.setAcInsemBullBreed(null);
        } else {
          _result.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _result.setAnUserInsemInseminatorID(null);
        } else {
          _result.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before its query is released back to the pool. Both run whether the
      // mapping succeeds or throws, for example when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row with this acKey, or null. Unlike getByKeyAndNo, anNo plays no part in the
   * filter. If several rows share an acKey, LIMIT 1 with no ORDER BY does not determine which of
   * them comes back.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByKey(final String acKey) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio where acKey=? LIMIT 1";
    // One placeholder, the acKey. A null key binds NULL, which matches no row, so the method then
    // returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      final TreatmentAnimalElrivioRoom _result;
      // Only the first row is mapped, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _result.setAnInsemCertNum(null);
        } else {
          _result.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _result.setAcInsemGMid(null);
        } else {
          _result.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _result.setAcInsemCowCalf(null);
        } else {
          _result.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _result.setAcInsemIsBullMother(null);
        } else {
          _result.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _result.setAcInsemRepNum(null);
        } else {
          _result.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _result.setAcInsemBullName(null);
        } else {
          _result.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _result.setAcInsemBullID(null);
        } else {
          _result.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _result.setAcInsemSemSerNo(null);
        } else {
          _result.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _result.setAnInsemInseminatorID(null);
        } else {
          _result.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _result.setAcInsemRutType(null);
        } else {
          _result.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _result.setAcInsemFertDisturb(null);
        } else {
          _result.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        // The calving date is converted on its own, before adDate and with its own temporary, so a
        // NULL in one column has no effect on the other.
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _result.setAcInsemCalvingCourse(null);
        } else {
          _result.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _result.setAcInsemCalvSex(null);
        } else {
          _result.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _result.setAcInsemAbortus(null);
        } else {
          _result.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _result.setAcInsemCalvDestiny(null);
        } else {
          _result.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        // The same converter is used here as on insert, so a date read back equals the one written
        // only as far as its text form preserves it.
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _result.setAcInsemInseminatorName(null);
        } else {
          _result.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _result.setAcInsemPrefix(null);
        } else {
          _result.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _result.setAcInsemNote(null);
        } else {
          _result.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _result.setAcInsemBullBreed(null);
        } else {
          _result.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _result.setAnUserInsemInseminatorID(null);
        } else {
          _result.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Sets anBillNo to the given value on all rows with the given anNo. */
  @Override
  public void clearByNoAndSub(final int anBillNo, final int anNo) {
    // Example: clearByNoAndSub(0, 5) sets anBillNo to 0 on every row with anNo 5, whatever their
    // acKey. No key filter applies, so rows under every key with that anNo change together. The
    // int parameter means this method can never write NULL into anBillNo.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByNoAndSub.acquire();
    int _argIndex = 1;
    // The method's argument order matches the SQL's placeholder order, value first and filter
    // second. Swapping these two binds would update the wrong rows with the wrong value.
    _stmt.bindLong(_argIndex, anBillNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    __db.beginTransaction();
    try {
      // The count of affected rows is ignored, and zero matching rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByNoAndSub.release(_stmt);
    }
  }

  /** Clears anBillNo on the matching row. */
  @Override
  public void updateQuantities(final String acKey, final Integer anNo, final Integer anBillNo) {
    // If acKey, anNo or anBillNo is null, NULL is bound, and any = NULL comparison is never true,
    // so the call updates no rows. Example: row (K1, 3, 12) becomes (K1, 3, NULL) after
    // updateQuantities("K1", 3, 12).
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantities.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    _argIndex = 3;
    if (anBillNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anBillNo);
    }
    // Same commit pattern as the other writes: the flag is set only if the update returned, and
    // endTransaction in finally then commits or rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantities.release(_stmt);
    }
  }

  /** Deletes the row matching key, number and bill number. */
  @Override
  public void updateDates(final String acKey, final Integer anNo, final Integer anBillNo) {
    // Deletes by all three values, so a null in any of them makes the WHERE fail for every row and
    // nothing is deleted. A row already cleared by updateQuantities has a NULL anBillNo and can no
    // longer be deleted here.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyAndNo.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    _argIndex = 3;
    // anBillNo is bound last, as the third placeholder, matching the SQL's order of acKey, anNo,
    // anBillNo.
    if (anBillNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anBillNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKeyAndNo.release(_stmt);
    }
  }

  /**
   * Reads the whole table with no WHERE and no ORDER BY, so the list order is whatever SQLite
   * returns and cannot be relied on. An empty table gives an empty list, never null.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // The list's capacity is the cursor's row count, so it never has to grow while being filled.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, the
      // first included. A new entity is created for each row, so no two list entries share an
      // object.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        // In the list queries, acKey goes through a local variable before reaching the setter. The
        // value is the same as in the direct form the single-row reads use.
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _item.setAnInsemCertNum(null);
        } else {
          _item.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _item.setAcInsemGMid(null);
        } else {
          _item.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _item.setAcInsemCowCalf(null);
        } else {
          _item.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _item.setAcInsemIsBullMother(null);
        } else {
          _item.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _item.setAcInsemRepNum(null);
        } else {
          _item.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _item.setAcInsemBullName(null);
        } else {
          _item.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _item.setAcInsemBullID(null);
        } else {
          _item.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _item.setAcInsemSemSerNo(null);
        } else {
          _item.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _item.setAnInsemInseminatorID(null);
        } else {
          _item.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _item.setAcInsemRutType(null);
        } else {
          _item.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _item.setAcInsemFertDisturb(null);
        } else {
          _item.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _item.setAcInsemCalvingCourse(null);
        } else {
          _item.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _item.setAcInsemCalvSex(null);
        } else {
          _item.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _item.setAcInsemAbortus(null);
        } else {
          _item.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _item.setAcInsemCalvDestiny(null);
        } else {
          _item.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        // adDate is parsed per row by the shared converter, so a row whose stored text the
        // converter cannot handle affects this whole call, not just one entry.
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _item.setAcInsemInseminatorName(null);
        } else {
          _item.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _item.setAcInsemPrefix(null);
        } else {
          _item.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _item.setAcInsemNote(null);
        } else {
          _item.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _item.setAcInsemBullBreed(null);
        } else {
          _item.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _item.setAnUserInsemInseminatorID(null);
        } else {
          _item.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
        // Each fully built entity is appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row of the join for this animal id, and ORDER BY adDate DESC makes that the
   * row with the greatest adDate text. Rows with a NULL adDate come only after every dated row.
   * There is no LIMIT, so SQLite produces every matching row although only one is read. No COLLATE
   * clause is given, so the id compares using the column's own collation, unlike in getByNo and
   * getByAnimal.
   */
  @Override
  public TreatmentAnimalElrivioRoom getLatestByKey(String animalId) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta on tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? ORDER BY tai.adDate DESC";
    // One placeholder, the animal id. A null id binds NULL, and acAnimalID = NULL matches no row,
    // so the result is then null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // The join returns acKey and anNo again from tVT_TreatmentAnimal
      final int _cursorIndexOfAcKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final TreatmentAnimalElrivioRoom _result;
      // moveToFirst picks the top row of the sorted result, and later rows are never read.
      if (_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _result.setAnInsemCertNum(null);
        } else {
          _result.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _result.setAcInsemGMid(null);
        } else {
          _result.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _result.setAcInsemCowCalf(null);
        } else {
          _result.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _result.setAcInsemIsBullMother(null);
        } else {
          _result.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _result.setAcInsemRepNum(null);
        } else {
          _result.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _result.setAcInsemBullName(null);
        } else {
          _result.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _result.setAcInsemBullID(null);
        } else {
          _result.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _result.setAcInsemSemSerNo(null);
        } else {
          _result.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _result.setAnInsemInseminatorID(null);
        } else {
          _result.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _result.setAcInsemRutType(null);
        } else {
          _result.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _result.setAcInsemFertDisturb(null);
        } else {
          _result.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _result.setAcInsemCalvingCourse(null);
        } else {
          _result.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _result.setAcInsemCalvSex(null);
        } else {
          _result.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _result.setAcInsemAbortus(null);
        } else {
          _result.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _result.setAcInsemCalvDestiny(null);
        } else {
          _result.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _result.setAnDataFormType(null);
        } else {
          _result.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _result.setAcInsemInseminatorName(null);
        } else {
          _result.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _result.setAcCustomBullData(null);
        } else {
          _result.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _result.setAcInsemPrefix(null);
        } else {
          _result.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _result.setAcInsemNote(null);
        } else {
          _result.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _result.setAcInsemBullBreed(null);
        } else {
          _result.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _result.setAnUserInsemInseminatorID(null);
        } else {
          _result.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
        // These overwrite the acKey and anNo set above. The join only pairs rows whose two acKey
        // values and two anNo values compare equal, so whichever of the duplicate columns each
        // name resolves to, the stored values agree.
        if (_cursor.isNull(_cursorIndexOfAcKey_1)) {
          _result.setAcKey(null);
        } else {
          _result.setAcKey(_cursor.getString(_cursorIndexOfAcKey_1));
        }
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every certified row for the animal as a list. The list is empty when nothing matches
   * or the id is null, since acAnimalID = NULL is never true.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getByNo(String animalId) {
    // tai.* keeps the columns of tVT_TreatmentAnimal out of the cursor, so acKey and anNo resolve
    // to this table's values. The join needs both acKey and anNo to match. An elrivio row
    // appears once for each matching tVT_TreatmentAnimal row. COLLATE NOCASE makes the animal id
    // compare without regard to case, but only for ASCII letters. A NULL anInsemCertNum also fails
    // > 0, so only rows with a positive anInsemCertNum come back. The sort is on the stored adDate
    // text, newest first when that text sorts in date order. Rows with a NULL adDate come last.
    final String _sql = "SELECT tai.* FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta ON tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE AND tai.anInsemCertNum IS NOT NULL AND tai.anInsemCertNum > 0 ORDER BY tai.adDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // An animal with no qualifying rows gives an empty list, which the caller receives instead
      // of null.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _item.setAnInsemCertNum(null);
        } else {
          // Every row that reaches this point has a positive anInsemCertNum because of the WHERE
          // clause, so the null branch above is never taken in this method.
          _item.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _item.setAcInsemGMid(null);
        } else {
          _item.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _item.setAcInsemCowCalf(null);
        } else {
          _item.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _item.setAcInsemIsBullMother(null);
        } else {
          _item.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _item.setAcInsemRepNum(null);
        } else {
          _item.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _item.setAcInsemBullName(null);
        } else {
          _item.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _item.setAcInsemBullID(null);
        } else {
          _item.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _item.setAcInsemSemSerNo(null);
        } else {
          _item.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _item.setAnInsemInseminatorID(null);
        } else {
          _item.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _item.setAcInsemRutType(null);
        } else {
          _item.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _item.setAcInsemFertDisturb(null);
        } else {
          _item.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _item.setAcInsemCalvingCourse(null);
        } else {
          _item.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _item.setAcInsemCalvSex(null);
        } else {
          _item.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _item.setAcInsemAbortus(null);
        } else {
          _item.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _item.setAcInsemCalvDestiny(null);
        } else {
          _item.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        // This method does not exclude undated rows, so the converter can receive null for adDate
        // here, unlike in getByAnimal.
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _item.setAcInsemInseminatorName(null);
        } else {
          _item.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _item.setAcInsemPrefix(null);
        } else {
          _item.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _item.setAcInsemNote(null);
        } else {
          _item.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _item.setAcInsemBullBreed(null);
        } else {
          _item.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _item.setAnUserInsemInseminatorID(null);
        } else {
          _item.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the dated rows of one animal as a list, empty when nothing matches. A null id binds
   * NULL and matches no row.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getByAnimal(String animalId) {
    // This is the same join and case-insensitive animal match as getByNo, but anInsemCertNum is
    // not filtered. Rows without an adDate are dropped, so the descending sort never meets NULL.
    // The order is the text order of the strings RoomDataTypeConverters writes.
    final String _sql = "SELECT tai.* FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta ON tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE AND tai.adDate IS NOT NULL ORDER BY tai.adDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds only the elrivio columns, so each column name below resolves to
    // exactly one position.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // The count is taken after the WHERE has dropped undated rows, so the capacity equals the
      // number of entries the loop adds.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _item.setAnInsemCertNum(null);
        } else {
          _item.setAnInsemCertNum(_cursor.getInt(_cursorIndexOfAnInsemCertNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _item.setAcInsemGMid(null);
        } else {
          _item.setAcInsemGMid(_cursor.getString(_cursorIndexOfAcInsemGMid));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _item.setAcInsemCowCalf(null);
        } else {
          _item.setAcInsemCowCalf(_cursor.getString(_cursorIndexOfAcInsemCowCalf));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _item.setAcInsemIsBullMother(null);
        } else {
          _item.setAcInsemIsBullMother(_cursor.getString(_cursorIndexOfAcInsemIsBullMother));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _item.setAcInsemRepNum(null);
        } else {
          _item.setAcInsemRepNum(_cursor.getString(_cursorIndexOfAcInsemRepNum));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _item.setAcInsemBullName(null);
        } else {
          _item.setAcInsemBullName(_cursor.getString(_cursorIndexOfAcInsemBullName));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _item.setAcInsemBullID(null);
        } else {
          _item.setAcInsemBullID(_cursor.getString(_cursorIndexOfAcInsemBullID));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _item.setAcInsemSemSerNo(null);
        } else {
          _item.setAcInsemSemSerNo(_cursor.getString(_cursorIndexOfAcInsemSemSerNo));
        }
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _item.setAnInsemInseminatorID(null);
        } else {
          _item.setAnInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnInsemInseminatorID));
        }
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _item.setAcInsemRutType(null);
        } else {
          _item.setAcInsemRutType(_cursor.getString(_cursorIndexOfAcInsemRutType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _item.setAcInsemFertDisturb(null);
        } else {
          _item.setAcInsemFertDisturb(_cursor.getString(_cursorIndexOfAcInsemFertDisturb));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _item.setAcInsemCalvingCourse(null);
        } else {
          _item.setAcInsemCalvingCourse(_cursor.getString(_cursorIndexOfAcInsemCalvingCourse));
        }
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _item.setAcInsemCalvSex(null);
        } else {
          _item.setAcInsemCalvSex(_cursor.getString(_cursorIndexOfAcInsemCalvSex));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _item.setAcInsemAbortus(null);
        } else {
          _item.setAcInsemAbortus(_cursor.getString(_cursorIndexOfAcInsemAbortus));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _item.setAcInsemCalvDestiny(null);
        } else {
          _item.setAcInsemCalvDestiny(_cursor.getString(_cursorIndexOfAcInsemCalvDestiny));
        }
        final String _tmp_1;
        // Because the WHERE excludes a NULL adDate, the else branch runs for every row and the
        // converter never receives null for adDate in this method.
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _item.setAnDataFormType(null);
        } else {
          _item.setAnDataFormType(_cursor.getInt(_cursorIndexOfAnDataFormType));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _item.setAcInsemInseminatorName(null);
        } else {
          _item.setAcInsemInseminatorName(_cursor.getString(_cursorIndexOfAcInsemInseminatorName));
        }
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _item.setAcCustomBullData(null);
        } else {
          _item.setAcCustomBullData(_cursor.getString(_cursorIndexOfAcCustomBullData));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _item.setAcInsemPrefix(null);
        } else {
          _item.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _item.setAcInsemNote(null);
        } else {
          _item.setAcInsemNote(_cursor.getString(_cursorIndexOfAcInsemNote));
        }
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _item.setAcInsemBullBreed(null);
        } else {
          _item.setAcInsemBullBreed(_cursor.getString(_cursorIndexOfAcInsemBullBreed));
        }
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _item.setAnUserInsemInseminatorID(null);
        } else {
          _item.setAnUserInsemInseminatorID(_cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID));
        }
        _result.add(_item);
      }
      // The returned list is built fresh on each call, and changing it has no effect on the
      // database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
