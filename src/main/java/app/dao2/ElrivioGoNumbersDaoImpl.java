/*
 * Reads and writes rows of tVT_SetVetInsemGONum through Room, copying each row to or from an
 * ElrivioGoNumbersRoom. insertAll writes a list through insertionAdapter inside one transaction.
 * Each query method binds its arguments into a pooled RoomSQLiteQuery and runs it with
 * DBUtil.query. Row-returning queries copy every column into a fresh entity, turning SQL NULL into
 * a null Integer, and each method closes the cursor and releases the query in finally. Every query
 * filters on anDataFromType and tests either the anVetInsemGONumFrom/To pair or the
 * anVetRptInsemGONumFrom/To pair. getMaxGoNumber and getMinGoNumber resolve a number against those
 * ranges entirely in SQL and return one Integer.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom;

/**
 * Every method runs synchronously on the calling thread against the RoomDatabase given to the
 * constructor.
 */
public final class ElrivioGoNumbersDaoImpl implements ElrivioGoNumbersDao {
  /**
   * All transactions, pooled queries and shared statements of this instance belong to this
   * database.
   */
  private final RoomDatabase database;

  /**
   * Writes ElrivioGoNumbersRoom rows for insertAll by binding one entity at a time into the
   * six-column INSERT below.
   */
  private final EntityInsertionAdapter<ElrivioGoNumbersRoom> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public ElrivioGoNumbersDaoImpl(RoomDatabase database) {
    this.database = database;
    // The adapter builds its statement from createQuery and binds and executes it once for each
    // entity in the list it is given.
    this.insertionAdapter = new EntityInsertionAdapter<ElrivioGoNumbersRoom>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that would break a uniqueness constraint of the table
        // replaces the stored row instead of failing the batch.
        return "INSERT OR REPLACE INTO `tVT_SetVetInsemGONum` (`anQId`,`anVetInsemGONumFrom`,`anVetInsemGONumTo`,`anVetRptInsemGONumFrom`,`anVetRptInsemGONumTo`,`anDataFromType`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 6 follow the column order in createQuery. A null Integer field
      // is bound as SQL NULL, because bindLong takes a primitive long and unboxing a null would
      // throw.
      @Override
      public void bind(SupportSQLiteStatement statement, ElrivioGoNumbersRoom entity) {
        if (entity.getAnQId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnQId());
        }

        if (entity.getAnVetInsemGONumFrom() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnVetInsemGONumFrom());
        }

        if (entity.getAnVetInsemGONumTo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAnVetInsemGONumTo());
        }

        if (entity.getAnVetRptInsemGONumFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAnVetRptInsemGONumFrom());
        }

        if (entity.getAnVetRptInsemGONumTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAnVetRptInsemGONumTo());
        }

        // anDataFromType is bound without a null check, unlike the five fields above, and the
        // query methods read it back with getInt and no null check.
        statement.bindLong(6, entity.getAnDataFromType());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_SetVetInsemGONum";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ElrivioGoNumbersRoom> elrivioGoNumbersRooms) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before the transaction opens.
    database.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so a failing batch leaves
    // none of its rows.
    database.beginTransaction();
    try {
      insertionAdapter.insert(elrivioGoNumbersRooms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row of the given anDataFromType whose anVetRptInsemGONumFrom is not null, in
   * ascending order of that column, or an empty list when none match. Example: rows with Rpt From
   * 300, null and 100 come back as the 100 row, then the 300 row; the null row is left out.
   */
  @Override
  public List<ElrivioGoNumbersRoom> findRptRangesByDataFromType(final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND anVetRptInsemGONumFrom IS NOT NULL ORDER BY anVetRptInsemGONumFrom ASC";
    // The query is taken from Room's shared pool, sized for one argument, and must be released in
    // finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    database.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory first, and null passes no
    // cancellation signal; the cursor stays open until finally.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a schema mismatch fails here rather than yielding shifted
      // values.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      // getCount sizes the list to the row count up front.
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once, and an empty
      // result leaves the list empty.
      while(_cursor.moveToNext()) {
        final ElrivioGoNumbersRoom _item;
        _item = new ElrivioGoNumbersRoom();
        final Integer _tmpAnQId;
        // isNull is checked first because getInt cannot return null. Without the check, a NULL
        // column would come back as a number and could not be told apart from a stored value.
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
        // anDataFromType is read with getInt and no null check, matching the int the entity
        // stores.
        _tmpAnDataFromType = _cursor.getInt(_cursorIndexOfAnDataFromType);
        _item.setAnDataFromType(_tmpAnDataFromType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws: the cursor is closed and the query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as findRptRangesByDataFromType, but on anVetInsemGONumFrom. The SQL spells it anVetInsemGONumFROM;
   * SQLite compares identifiers without regard to case, so it names the same column.
   */
  @Override
  public List<ElrivioGoNumbersRoom> findInsemRangesByDataFromType(final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND anVetInsemGONumFROM IS NOT NULL ORDER BY anVetInsemGONumFROM ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      // Rows arrive in ascending anVetInsemGONumFrom order, and each becomes a new entity appended
      // in turn, so the list keeps that order.
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Resolves goNumber against the anVetInsemGONumFrom/To ranges of one anDataFromType, considering
   * only ranges whose From is not null; a null To counts as 999999999. If a range contains
   * goNumber, goNumber comes back unchanged. Otherwise the result is the smallest From above
   * goNumber, or else, wrapping round, the smallest From of all. Example with ranges 100–199 and
   * 300–399: 150 gives 150, 250 gives 300 and 450 gives 100. When the type has no non-null From,
   * the result is null.
   */
  @Override
  public Integer getMaxGoNumber(final int goNumber, final int dataFromType) {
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
        + "    ELSE COALESCE(\n"
        + "        (SELECT MIN(anVetInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND IFNULL(anVetInsemGONumFrom, 0) > ? \n"
        + "        AND anVetInsemGONumFrom IS NOT NULL),\n"
        + "        (SELECT MIN(anVetInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND anVetInsemGONumFrom IS NOT NULL)\n"
        + "    ) \n"
        + "END AS NextInsemNo\n"
        + "FROM tVT_SetVetInsemGONum \n"
        + "LIMIT 1;\n";
    // There are six placeholders, bound in the order they appear in the SQL. The type and goNumber
    // go to the EXISTS test, goNumber to the THEN result, the type and goNumber to the next-higher
    // MIN, and the type to the fallback MIN. Moving a placeholder in the SQL means rebinding here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 4;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 6;
    _statement.bindLong(_argIndex, dataFromType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      // The CASE is evaluated over the first row of the whole table. An empty table therefore
      // gives no row, and the else branch returns null. A non-empty table gives one row, whose
      // column 0 is itself NULL when the type has no usable range.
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
   * Applies the same resolution to the anVetRptInsemGONumFrom/To ranges, with one extra branch: a
   * goNumber below the smallest Rpt From returns the largest Rpt From. Example with ranges 100–199
   * and 300–399: 150 gives 150, 50 gives 300, 250 gives 300 and 450 gives 100. When the type has
   * no non-null Rpt From, the comparison against a NULL MIN is not true and both COALESCE arms are
   * NULL, so the result is null.
   */
  @Override
  public Integer getMinGoNumber(final int goNumber, final int dataFromType) {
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
        + "    WHEN ? < (SELECT MIN(anVetRptInsemGONumFrom) FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND anVetRptInsemGONumFrom IS NOT NULL) \n"
        + "    THEN (SELECT MAX(anVetRptInsemGONumFrom) FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND anVetRptInsemGONumFrom IS NOT NULL) \n"
        + "    ELSE COALESCE(\n"
        + "        (SELECT MIN(anVetRptInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND IFNULL(anVetRptInsemGONumFrom, 0) > ? \n"
        + "        AND anVetRptInsemGONumFrom IS NOT NULL),\n"
        + "        (SELECT MIN(anVetRptInsemGONumFrom) \n"
        + "        FROM tVT_SetVetInsemGONum \n"
        + "        WHERE anDataFromType = ? \n"
        + "        AND anVetRptInsemGONumFrom IS NOT NULL)\n"
        + "    ) \n"
        + "END AS NextInsemNo\n"
        + "FROM tVT_SetVetInsemGONum \n"
        + "LIMIT 1;\n";
    // There are nine placeholders, bound in SQL order. The type, goNumber and goNumber go to
    // EXISTS and THEN, and goNumber and the type to the below-minimum test. Then come the type for
    // the MAX, the type and goNumber for the next-higher MIN, and the type for the fallback MIN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 4;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 5;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 6;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 7;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 8;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 9;
    _statement.bindLong(_argIndex, dataFromType);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      // As in getMaxGoNumber, an empty table gives no row, and a NULL column 0 also gives null.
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
   * Returns the row of the type whose Rpt range contains goNumber, with both bounds inclusive, or
   * null if none does. A null Rpt To is read as 0, so such a row matches only when goNumber is 0
   * or less. A null Rpt From is read as 0 and passes the lower bound for any goNumber of 0 or
   * more. Among several matches, the lowest anVetRptInsemGONumFrom wins, and SQLite sorts NULL
   * first. Example: Rpt 100–199 matches goNumber 150 but not 200.
   */
  @Override
  public ElrivioGoNumbersRoom findFirstGoNumber(final int goNumber, final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetRptInsemGONumTo, 0) >= ? AND IFNULL(anVetRptInsemGONumFrom, 0) <= ? ORDER BY anVetRptInsemGONumFrom ASC LIMIT 1";
    // There are three placeholders: the type, then goNumber twice, once for each bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, goNumber);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final ElrivioGoNumbersRoom _result;
      // Only the first row is mapped; any further matches are ignored.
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

  /**
   * Runs the same containment test on anVetInsemGONumFrom/To, with null bounds read as 0 and both
   * bounds inclusive. The query has no ORDER BY, so when several ranges contain goNumber, the row
   * returned is whichever one SQLite yields first. Example: Insem 100–199 matches goNumber 100 and
   * 199.
   */
  @Override
  public ElrivioGoNumbersRoom findLastGoNumber(final int goNumber, final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetInsemGONumTo, 0) >= ? AND IFNULL(anVetInsemGONumFROM, 0) <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, goNumber);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final ElrivioGoNumbersRoom _result;
      // No match gives null instead of an empty entity.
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

  /**
   * Returns every row of the type whose anVetRptInsemGONumTo is at least goNumber, in no set
   * order. The From column is not checked, so ranges that start above goNumber are included. A
   * null Rpt To counts as 1, so such rows are included only for a goNumber of 1 or less. Example
   * with goNumber 150: To 199 is kept, and To 120 and a null To are dropped.
   */
  @Override
  public List<ElrivioGoNumbersRoom> findGoNumbers(final int goNumber, final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetRptInsemGONumTo, 1) >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Applies the same filter to anVetInsemGONumTo: rows of the type whose Insem To is at least
   * goNumber, with a null To counting as 1 and From unchecked. Example with goNumber 0: a null-To
   * row is kept because 1 ≥ 0.
   */
  @Override
  public List<ElrivioGoNumbersRoom> findUnusedGoNumbers(final int goNumber,
      final int dataFromType) {
    final String _sql = "SELECT * FROM tVT_SetVetInsemGONum WHERE anDataFromType = ? AND IFNULL(anVetInsemGONumTo, 1) >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataFromType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goNumber);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnVetInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumFrom");
      final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetInsemGONumTo");
      final int _cursorIndexOfAnVetRptInsemGONumFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumFrom");
      final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndexOrThrow(_cursor, "anVetRptInsemGONumTo");
      final int _cursorIndexOfAnDataFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFromType");
      final List<ElrivioGoNumbersRoom> _result = new ArrayList<ElrivioGoNumbersRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
   * Returns the immutable empty list from Collections; adding to it throws
   * UnsupportedOperationException, so callers that fill a list need their own.
   */
  public static List<ElrivioGoNumbersRoom> emptyList() {
    return Collections.emptyList();
  }
}
