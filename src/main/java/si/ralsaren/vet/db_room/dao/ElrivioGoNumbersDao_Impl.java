/*
 * Keeps a table of numbered ranges, each row with a main range and a repeat range, each given by a
 * start and an end and tagged with a type. It answers whether a number lies in a range, finds the
 * next usable number, or fetches the rows around a number. insertAll and deleteAll write the table
 * inside a transaction, through the two statement holders the constructor builds. Each read method
 * acquires a pooled RoomSQLiteQuery, binds the type and then the number in placeholder order, and
 * runs it through DBUtil. It then maps either the first column or whole rows, and closes the
 * cursor and releases the statement in a finally block. Most read methods come in a main-range and
 * a repeat-range pair that differ only in the columns they test.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import si.ralsaren.vet.db_room.ElrivioRange;
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom;

/**
 * Room DAO for tVT_SetVetInsemGONum. Each row holds an elrivio range and a repeat range of
 * numbers, each with a start and an end, tagged by anDataFromType. The queries test a number
 * against these ranges or find the next usable number.
 */
public final class ElrivioGoNumbersDao_Impl implements ElrivioGoNumbersDao {
  /**
   * The database every statement and query runs on; each method checks it for a suspending
   * transaction before doing blocking work.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll, which hands it the whole list inside
   * one transaction.
   */
  private final EntityInsertionAdapter<ElrivioGoNumbersRoom> __insertionAdapterOfElrivioGoNumbersRoom;

  /**
   * Compiled once and reused: deleteAll acquires it for a call and releases it afterwards so the
   * next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only prepares the insert adapter and the delete statement; no SQL runs until a DAO method is
   * called.
   */
  public ElrivioGoNumbersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElrivioGoNumbersRoom = new EntityInsertionAdapter<ElrivioGoNumbersRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The six column names are listed in the same order as bind indexes 1 to 6 below, so
        // adding or reordering a column means changing both. With OR REPLACE, a row that clashes
        // with an existing one on a unique key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `tVT_SetVetInsemGONum` (`anQId`,`anVetInsemGONumFrom`,`anVetInsemGONumTo`,`anVetRptInsemGONumFrom`,`anVetRptInsemGONumTo`,`anDataFromType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final ElrivioGoNumbersRoom value) {
        // Each nullable Integer field is bound as SQL NULL rather than unboxed, because unboxing a
        // null with bindLong would throw a NullPointerException.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnVetInsemGONumFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnVetInsemGONumFrom());
        }
        if (value.getAnVetInsemGONumTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnVetInsemGONumTo());
        }
        if (value.getAnVetRptInsemGONumFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnVetRptInsemGONumFrom());
        }
        if (value.getAnVetRptInsemGONumTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnVetRptInsemGONumTo());
        }
        // The type is bound with no null branch, unlike the five columns before it, so every
        // inserted row gets a numeric type.
        stmt.bindLong(6, value.getAnDataFromType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of every type is removed.
        final String _query = "DELETE FROM tVT_SetVetInsemGONum";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ElrivioGoNumbersRoom> arrayElrivioGONumbers) {
    // This is Room's check that this blocking call is not made from inside a coroutine-based
    // transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // All rows go in within a single transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole list back, so none of it is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfElrivioGoNumbersRoom.insert(arrayElrivioGONumbers);
      // Marking success has to come after the insert; endTransaction then commits instead of
      // rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to its holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Integer getNextElrivioNumber(final int elrivioCertNum, final int anDataFormType) {
    // Returns the given number when it lies inside an elrivio range of that type, else the
    // smallest range start above it, else null. With ranges 100–199 and 300–399, 150 gives 150,
    // 250 gives 300 and 450 gives null. A null upper bound counts as 999999999, so a range that
    // has only a start stays open above it.
    final String _sql = "SELECT CASE \n"
        + "    WHEN EXISTS (\n"
        + "        SELECT 1 \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND ? BETWEEN IFNULL(anVetInsemGONumFrom, 0) \n"
        + "        AND IFNULL(anVetInsemGONumTo, 999999999)\n"
        + "        AND anVetInsemGONumFrom IS NOT NULL \n"
        + "        LIMIT 1\n"
        + "    ) \n"
        + "    THEN ? \n"
        + "    ELSE (\n"
        + "        SELECT MIN(anVetInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND IFNULL(anVetInsemGONumFrom, 0) > ? \n"
        + "        AND anVetInsemGONumFrom IS NOT NULL \n"
        + "        LIMIT 1\n"
        + "    ) \n"
        + "END AS NextInsemNo\n"
        + "FROM tVT_SetVetInsemGONum \n"
        + "LIMIT 1;\n";
    // There are five placeholders: 1 and 4 take the type, while 2, 3 and 5 take the number,
    // matching the order of the question marks in the SQL.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The outer FROM tVT_SetVetInsemGONum LIMIT 1 gives no row at all on an empty table, so that
      // case also ends as null. When rows exist, the CASE is worked out just once.
      if (_cursor.moveToFirst()) {
        // The ELSE branch's MIN is NULL when no start lies above the number, as 450 does in the
        // example above. That NULL is kept as null here instead of letting getInt turn it into 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query handed back to Room's pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns true when some row of the given type has a main range with start ≤ number ≤ end. A row
   * whose end is NULL makes BETWEEN yield NULL and never matches, unlike getNextElrivioNumber,
   * which treats a NULL end as open. With the range 100–199, 199 gives true and 200 gives false.
   */
  @Override
  public boolean isInRange(final int elrivioCertNum, final int anDataFormType) {
    final String _sql = "SELECT CASE \n"
        + "    WHEN EXISTS (\n"
        + "        SELECT 1 \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND ? BETWEEN anVetInsemGONumFrom AND anVetInsemGONumTo\n"
        + "        AND anVetInsemGONumFrom IS NOT NULL\n"
        + "    ) \n"
        + "    THEN 1 \n"
        + "    ELSE 0 \n"
        + "END AS IsInRange;";
    // There are two placeholders: the type first, then the number being tested.
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // The CASE yields only 1 or 0, so any non-zero value means the number is in range.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getNextAvailableNumber(final int elrivioCertNum, final int anDataFormType) {
    // This query has no FROM, so it always yields exactly one row, even on an empty table. Unlike
    // getNextElrivioNumber, a null upper bound makes BETWEEN yield NULL, so such a range
    // never contains the number. With ranges 100–199 and 300–399, 250 gives 300.
    final String _sql = "\n"
        + "    SELECT CASE \n"
        + "        WHEN EXISTS (\n"
        + "            SELECT 1 \n"
        + "            FROM tVT_SetVetInsemGONum \n"
        + "            WHERE anDataFromType = ? \n"
        + "            AND ? BETWEEN anVetInsemGONumFrom AND anVetInsemGONumTo \n"
        + "            AND anVetInsemGONumFrom IS NOT NULL\n"
        + "        ) \n"
        + "        THEN ?\n"
        + "        ELSE (\n"
        + "            SELECT MIN(anVetInsemGONumFrom) \n"
        + "            FROM tVT_SetVetInsemGONum \n"
        + "            WHERE anDataFromType = ? \n"
        + "            AND anVetInsemGONumFrom > ?\n"
        + "        ) \n"
        + "    END AS NextAvailableNumber\n";
    // The binding order is the same as in getNextElrivioNumber: type, number, number, type,
    // number.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // A NULL here means no range of the type contains the number and no start lies above it.
        // With ranges 100–199 and 300–399, 450 gives null, and so does any number on an empty
        // table. The ELSE subquery needs no IS NOT NULL test, since a NULL start never passes the
        // > comparison.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * This is the repeat-range counterpart of isInRange, testing anVetRptInsemGONumFrom and
   * anVetRptInsemGONumTo. A NULL repeat end again never matches. SQLite compares column names
   * without regard to case, so anVetRPTInsemGONumFrom names the same column as
   * anVetRptInsemGONumFrom.
   */
  @Override
  public boolean isInRangeRpt(final int elrivioCertNum, final int anDataFormType) {
    final String _sql = "SELECT CASE \n"
        + "    WHEN EXISTS (\n"
        + "        SELECT 1 \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND ? BETWEEN anVetRptInsemGONumFrom AND anVetRptInsemGONumTo\n"
        + "        AND anVetRPTInsemGONumFrom IS NOT NULL\n"
        + "    ) \n"
        + "    THEN 1 \n"
        + "    ELSE 0 \n"
        + "END AS IsInRange;";
    // The type binds first and the number second, in the order the placeholders appear.
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // The CASE yields 1 or 0, so a non-zero value means some repeat range holds the number.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the repeat-range counterpart of getNextAvailableNumber. It returns the number itself
   * when a repeat range of the type contains it, else the smallest repeat start above it, else
   * null. With repeat ranges 500–599 and 700–799, 550 gives 550, 650 gives 700 and 800 gives null.
   * There is no FROM, so a row comes back even on an empty table.
   */
  @Override
  public Integer getNextAvailableNumberRpt(final int elrivioCertNum,
      final int anDataFormType) {
    final String _sql = "\n"
        + "     SELECT CASE \n"
        + "        WHEN EXISTS (\n"
        + "            SELECT 1 \n"
        + "            FROM tVT_SetVetInsemGONum \n"
        + "            WHERE anDataFromType = ? \n"
        + "            AND ? BETWEEN anVetRptInsemGONumFrom AND anVetRptInsemGONumTo \n"
        + "            AND anVetRptInsemGONumFrom IS NOT NULL\n"
        + "        ) \n"
        + "        THEN ?\n"
        + "        ELSE (\n"
        + "            SELECT MIN(anVetRptInsemGONumFrom) \n"
        + "            FROM tVT_SetVetInsemGONum \n"
        + "            WHERE anDataFromType = ? \n"
        + "            AND anVetRptInsemGONumFrom > ?\n"
        + "        ) \n"
        + "    END AS NextAvailableNumber\n"
        + "\n";
    // There are five placeholders, bound as type, number, number, type, number to match the SQL.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // This is null when no repeat range contains the number and none starts above it.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public Integer getNextRptElrivioNumber(final int elrivioCertNum,
      final int anDataFormType) {
    // This is the repeat-range counterpart of getNextElrivioNumber, with a null repeat upper
    // bound treated as 999999999. It returns no row, and so null, when the table is empty.
    final String _sql = "SELECT CASE \n"
        + "    WHEN EXISTS (\n"
        + "        SELECT 1 \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND ? BETWEEN IFNULL(anVetRptInsemGONumFrom, 0) \n"
        + "        AND IFNULL(anVetRptInsemGONumTo, 999999999)\n"
        + "        AND anVetRptInsemGONumFrom IS NOT NULL \n"
        + "        LIMIT 1\n"
        + "    ) \n"
        + "    THEN ? \n"
        + "    ELSE (\n"
        + "        SELECT MIN(anVetRptInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND IFNULL(anVetRptInsemGONumFrom, 0) > ? \n"
        + "        AND anVetRptInsemGONumFrom IS NOT NULL \n"
        + "        LIMIT 1\n"
        + "    ) \n"
        + "END AS NextInsemNo\n"
        + "FROM tVT_SetVetInsemGONum \n"
        + "LIMIT 1;\n";
    // Binding follows the same five-slot order as getNextElrivioNumber, since the two queries
    // differ only in the columns they use.
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // A NULL from the MIN branch becomes null rather than 0. A missing row, which happens when
      // the table is empty, also lands on null through the else branch.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Returns the repeat range of every row, of any type because there is no anDataFromType filter,
   * whose repeat range contains the number. A NULL repeat start counts as 0 and a NULL end as
   * 999999999. For example, a repeat range 500–NULL with the number 800 is included, because 800
   * lies between 500 and 999999999.
   */
  @Override
  public List<ElrivioRange> range(final int elrivioCertNum) {
    final String _sql = "\n"
        + "                SELECT \n"
        + "                    anVetRptInsemGONumFrom AS 'from', \n"
        + "                    anVetRptInsemGONumTo AS 'to'\n"
        + "                FROM tVT_SetVetInsemGONum\n"
        + "                WHERE ? between COALESCE(anVetRptInsemGONumFrom, 0) \n"
        + "                                  AND COALESCE(anVetRptInsemGONumTo, 999999999)\n"
        + "    ";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The single placeholder takes the number being looked up.
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result is an empty list, not null, when no repeat range matches.
      final List<ElrivioRange> _result = new ArrayList<ElrivioRange>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElrivioRange _item;
        final int _tmpFrom;
        // The bounds are read with getInt and no isNull branch, unlike the Integer columns in the
        // other mappers, so the stored values are passed to ElrivioRange as plain ints.
        _tmpFrom = _cursor.getInt(0);
        final int _tmpTo;
        _tmpTo = _cursor.getInt(1);
        _item = new ElrivioRange(_tmpFrom,_tmpTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row of the type whose main range satisfies end ≥ number and start ≤ number,
   * or null when no row does. A NULL end counts as 0, so such a row matches only numbers at or
   * below 0. A NULL start also counts as 0. With 100–199, the number 150 matches because 199 ≥ 150
   * and 100 ≤ 150. There is no ORDER BY, so when ranges overlap, which of the matching rows comes
   * first is up to SQLite.
   */
  @Override
  public ElrivioGoNumbersRoom getElrivioBlock(final int elrivioCertNum,
      final int anDataFormType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetInsemGONumTo, 0) >= ? AND IFNULL(anVetInsemGONumFROM, 0) <= ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    // The number is bound twice, once for the end test and once for the start test.
    _statement.bindLong(_argIndex, elrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if SELECT * does not return one of these columns.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final ElrivioGoNumbersRoom _result;
      // Only the first row is mapped, and any other matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ElrivioGoNumbersRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnVetInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumFrom)) {
          _tmpAnVetInsemGONumFrom = null;
        } else {
          _tmpAnVetInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetInsemGONumFrom);
        }
        _result.setAnVetInsemGONumFrom(_tmpAnVetInsemGONumFrom);
        final Integer _tmpAnVetInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumTo)) {
          _tmpAnVetInsemGONumTo = null;
        } else {
          _tmpAnVetInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetInsemGONumTo);
        }
        _result.setAnVetInsemGONumTo(_tmpAnVetInsemGONumTo);
        final Integer _tmpAnVetRptInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumFrom)) {
          _tmpAnVetRptInsemGONumFrom = null;
        } else {
          _tmpAnVetRptInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumFrom);
        }
        _result.setAnVetRptInsemGONumFrom(_tmpAnVetRptInsemGONumFrom);
        final Integer _tmpAnVetRptInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumTo)) {
          _tmpAnVetRptInsemGONumTo = null;
        } else {
          _tmpAnVetRptInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumTo);
        }
        _result.setAnVetRptInsemGONumTo(_tmpAnVetRptInsemGONumTo);
        final int _tmpAnDataFromType;
        // The type column is read as a plain int with no null branch, matching how insertAll
        // writes it.
        _tmpAnDataFromType = _cursor.getInt(_cursorIndexOfAnDataFromType);
        _result.setAnDataFromType(_tmpAnDataFromType);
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
   * Returns every row of the type whose main end is at or above the number, without checking the
   * start. The list therefore holds both ranges that contain the number and ranges lying wholly
   * above it. With 100–199 and 300–399, 150 returns both rows and 250 returns only 300–399. A NULL
   * end counts as 0, so such rows drop out for any number above 0.
   */
  @Override
  public List<ElrivioGoNumbersRoom> getAllAvailableElrivioBlocks(
      final int elrivioCertNum, final int anDataFormType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetInsemGONumTo, 0) >= ? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      // The list is empty when nothing matches, never null.
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElrivioGoNumbersRoom _item;
        _item = new ElrivioGoNumbersRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnVetInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumFrom)) {
          _tmpAnVetInsemGONumFrom = null;
        } else {
          _tmpAnVetInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetInsemGONumFrom);
        }
        _item.setAnVetInsemGONumFrom(_tmpAnVetInsemGONumFrom);
        final Integer _tmpAnVetInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumTo)) {
          _tmpAnVetInsemGONumTo = null;
        } else {
          _tmpAnVetInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetInsemGONumTo);
        }
        _item.setAnVetInsemGONumTo(_tmpAnVetInsemGONumTo);
        final Integer _tmpAnVetRptInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumFrom)) {
          _tmpAnVetRptInsemGONumFrom = null;
        } else {
          _tmpAnVetRptInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumFrom);
        }
        _item.setAnVetRptInsemGONumFrom(_tmpAnVetRptInsemGONumFrom);
        final Integer _tmpAnVetRptInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumTo)) {
          _tmpAnVetRptInsemGONumTo = null;
        } else {
          _tmpAnVetRptInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumTo);
        }
        _item.setAnVetRptInsemGONumTo(_tmpAnVetRptInsemGONumTo);
        final int _tmpAnDataFromType;
        _tmpAnDataFromType = _cursor.getInt(_cursorIndexOfAnDataFromType);
        _item.setAnDataFromType(_tmpAnDataFromType);
        // Each row is added in the order the cursor returns it; the SQL has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ElrivioGoNumbersRoom getRptElrivioBlock(final int rptElrivioCertNum,
      final int anDataFormType) {
    // This is the repeat-range counterpart of getElrivioBlock, with the same null handling: a
    // null end counts as 0 and a null start as 0. Only the first match is returned, or null when
    // there is none.
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetRptInsemGONumTo, 0) >= ? AND IFNULL(anVetRptInsemGONumFROM, 0) <= ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    // The same repeat number fills both comparisons, the end test in slot 2 and the start test in
    // slot 3.
    _statement.bindLong(_argIndex, rptElrivioCertNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rptElrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final ElrivioGoNumbersRoom _result;
      // Only the first matching row is mapped; moveToFirst returns false when there is none.
      if (_cursor.moveToFirst()) {
        _result = new ElrivioGoNumbersRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnVetInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumFrom)) {
          _tmpAnVetInsemGONumFrom = null;
        } else {
          _tmpAnVetInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetInsemGONumFrom);
        }
        _result.setAnVetInsemGONumFrom(_tmpAnVetInsemGONumFrom);
        final Integer _tmpAnVetInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumTo)) {
          _tmpAnVetInsemGONumTo = null;
        } else {
          _tmpAnVetInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetInsemGONumTo);
        }
        _result.setAnVetInsemGONumTo(_tmpAnVetInsemGONumTo);
        final Integer _tmpAnVetRptInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumFrom)) {
          _tmpAnVetRptInsemGONumFrom = null;
        } else {
          _tmpAnVetRptInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumFrom);
        }
        _result.setAnVetRptInsemGONumFrom(_tmpAnVetRptInsemGONumFrom);
        final Integer _tmpAnVetRptInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumTo)) {
          _tmpAnVetRptInsemGONumTo = null;
        } else {
          _tmpAnVetRptInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumTo);
        }
        _result.setAnVetRptInsemGONumTo(_tmpAnVetRptInsemGONumTo);
        final int _tmpAnDataFromType;
        _tmpAnDataFromType = _cursor.getInt(_cursorIndexOfAnDataFromType);
        _result.setAnDataFromType(_tmpAnDataFromType);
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
  public List<ElrivioGoNumbersRoom> getAllAvailableRptElrivioBlocks(
      final int rptElrivioCertNum, final int anDataFormType) {
    // This is the repeat-range counterpart of getAllAvailableElrivioBlocks: it returns every
    // repeat range whose end is at or above the number.
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetRptInsemGONumTo, 0) >= ?";
    // The type goes in slot 1 and the repeat number in slot 2. With repeat ranges 500–599 and
    // 700–799, 650 returns only the 700–799 row, while 550 returns both rows.
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anDataFormType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rptElrivioCertNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      // The result is an empty list when no repeat end reaches the number. A row with a NULL
      // repeat end counts as ending at 0 and is left out for positive numbers.
      while (_cursor.moveToNext()) {
        final ElrivioGoNumbersRoom _item;
        _item = new ElrivioGoNumbersRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnVetInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumFrom)) {
          _tmpAnVetInsemGONumFrom = null;
        } else {
          _tmpAnVetInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetInsemGONumFrom);
        }
        _item.setAnVetInsemGONumFrom(_tmpAnVetInsemGONumFrom);
        final Integer _tmpAnVetInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetInsemGONumTo)) {
          _tmpAnVetInsemGONumTo = null;
        } else {
          _tmpAnVetInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetInsemGONumTo);
        }
        _item.setAnVetInsemGONumTo(_tmpAnVetInsemGONumTo);
        final Integer _tmpAnVetRptInsemGONumFrom;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumFrom)) {
          _tmpAnVetRptInsemGONumFrom = null;
        } else {
          _tmpAnVetRptInsemGONumFrom = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumFrom);
        }
        _item.setAnVetRptInsemGONumFrom(_tmpAnVetRptInsemGONumFrom);
        final Integer _tmpAnVetRptInsemGONumTo;
        if (_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumTo)) {
          _tmpAnVetRptInsemGONumTo = null;
        } else {
          _tmpAnVetRptInsemGONumTo = _cursor.getInt(_cursorIndexOfAnVetRptInsemGONumTo);
        }
        _item.setAnVetRptInsemGONumTo(_tmpAnVetRptInsemGONumTo);
        final int _tmpAnDataFromType;
        _tmpAnDataFromType = _cursor.getInt(_cursorIndexOfAnDataFromType);
        _item.setAnDataFromType(_tmpAnDataFromType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports an empty list, meaning none of the columns handled here need a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
