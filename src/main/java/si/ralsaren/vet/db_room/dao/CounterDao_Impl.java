/*
 * Implements CounterDao over Room for the Counter table, which holds counters keyed by a
 * CounterType that RoomDataTypeConverters stores as an integer ordinal. Writes go through an
 * upsert adapter, an update adapter that matches rows by counterName, and a shared delete
 * statement, each wrapped in its own transaction. Reads run synchronously on the caller's thread,
 * decode counterName back through the same converter and build each Counter through its
 * five-argument constructor. Because rows store only the ordinal, the converter's mapping must
 * stay unchanged while data exists, or stored counters would come back as a different type.
 */
package si.ralsaren.vet.db_room.dao;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.Counter;
import si.ralsaren.vet.db_room.model.invoice.CounterType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CounterDao_Impl implements CounterDao {
  private final RoomDatabase __db;

  // One converter instance serves the adapters and the readers; toOrdinal on write and fromOrdinal
  // on read must be inverses for a counter to come back as the same type.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<Counter> __insertionAdapterOfCounter;

  private final EntityDeletionOrUpdateAdapter<Counter> __updateAdapterOfCounter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  public CounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCounter = new EntityInsertionAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with a unique key of an existing row
        // replaces it rather than failing the batch.
        return "INSERT OR REPLACE INTO `Counter` (`counterName`,`counterValue`,`businessYear`,`deviceId`,`relatedObjectId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Counter value) {
        // The counterName column holds the ordinal from the converter, or NULL when the converter
        // returns null.
        final Integer _tmp = __roomDataTypeConverters.toOrdinal(value.getCounterName());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // counterValue is bound as a long with no null check because its getter returns a
        // primitive.
        stmt.bindLong(2, value.getCounterValue());
        if (value.getBusinessYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessYear());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getRelatedObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedObjectId());
        }
      }
    };
    this.__updateAdapterOfCounter = new EntityDeletionOrUpdateAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on counterName only, so every row with that counter type
        // receives all five new values, businessYear included.
        return "UPDATE OR ABORT `Counter` SET `counterName` = ?,`counterValue` = ?,`businessYear` = ?,`deviceId` = ?,`relatedObjectId` = ? WHERE `counterName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Counter value) {
        final Integer _tmp = __roomDataTypeConverters.toOrdinal(value.getCounterName());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getCounterValue());
        if (value.getBusinessYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessYear());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getRelatedObjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedObjectId());
        }
        // Placeholder 6 feeds the WHERE clause with the same ordinal bound at placeholder 1, so
        // the update finds rows by the counter's own type.
        final Integer _tmp_1 = __roomDataTypeConverters.toOrdinal(value.getCounterName());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    // Removes the rows of one counter type whose businessYear differs from the given one, leaving
    // only that year's rows.
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counter WHERE businessYear != ? and counterName= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Counter> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCounter.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounter(final Counter counter) {
    __db.assertNotSuspendingTransaction();
    // The count of changed rows from handle is discarded; when no row matches, the call commits
    // and nothing changes, with no error.
    __db.beginTransaction();
    try {
      __updateAdapterOfCounter.handle(counter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(final int bussinesYear, final String counterType) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins, and the statement is released in the
    // finally block even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bussinesYear);
    _argIndex = 2;
    if (counterType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, counterType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  @Override
  public List<Counter> getAll() {
    // SELECT * is read by looking up column indexes by name, so the table's column order does not
    // matter; getColumnIndexOrThrow throws if a column is absent.
    final String _sql = "SELECT * FROM counter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCounterName = CursorUtil.getColumnIndexOrThrow(_cursor, "counterName");
      final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counterValue");
      final int _cursorIndexOfBusinessYear = CursorUtil.getColumnIndexOrThrow(_cursor, "businessYear");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRelatedObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedObjectId");
      final List<Counter> _result = new ArrayList<Counter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Counter _item;
        final CounterType _tmpCounterName;
        final Integer _tmp;
        // A NULL ordinal is passed on as null, and fromOrdinal decides what type that yields.
        if (_cursor.isNull(_cursorIndexOfCounterName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCounterName);
        }
        _tmpCounterName = __roomDataTypeConverters.fromOrdinal(_tmp);
        final long _tmpCounterValue;
        // Read without a null check, to match the primitive long bound on write.
        _tmpCounterValue = _cursor.getLong(_cursorIndexOfCounterValue);
        final String _tmpBusinessYear;
        if (_cursor.isNull(_cursorIndexOfBusinessYear)) {
          _tmpBusinessYear = null;
        } else {
          _tmpBusinessYear = _cursor.getString(_cursorIndexOfBusinessYear);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpRelatedObjectId;
        if (_cursor.isNull(_cursorIndexOfRelatedObjectId)) {
          _tmpRelatedObjectId = null;
        } else {
          _tmpRelatedObjectId = _cursor.getString(_cursorIndexOfRelatedObjectId);
        }
        // Built through the constructor rather than setters, so the argument order must match the
        // Counter constructor.
        _item = new Counter(_tmpCounterName,_tmpCounterValue,_tmpBusinessYear,_tmpDeviceId,_tmpRelatedObjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Counter getCounterByTypeAndYear(final CounterType counterType, final int bussinesYear) {
    // Looks up one counter by type and year; the type is bound as its converter ordinal, as on
    // write.
    final String _sql = "SELECT * FROM counter WHERE counterName= ? and businessYear= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmp = __roomDataTypeConverters.toOrdinal(counterType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bussinesYear);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCounterName = CursorUtil.getColumnIndexOrThrow(_cursor, "counterName");
      final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counterValue");
      final int _cursorIndexOfBusinessYear = CursorUtil.getColumnIndexOrThrow(_cursor, "businessYear");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRelatedObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedObjectId");
      final Counter _result;
      // Only the first matching row is used; with no match the method returns null, and callers
      // must handle it.
      if(_cursor.moveToFirst()) {
        final CounterType _tmpCounterName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCounterName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCounterName);
        }
        _tmpCounterName = __roomDataTypeConverters.fromOrdinal(_tmp_1);
        final long _tmpCounterValue;
        _tmpCounterValue = _cursor.getLong(_cursorIndexOfCounterValue);
        final String _tmpBusinessYear;
        if (_cursor.isNull(_cursorIndexOfBusinessYear)) {
          _tmpBusinessYear = null;
        } else {
          _tmpBusinessYear = _cursor.getString(_cursorIndexOfBusinessYear);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpRelatedObjectId;
        if (_cursor.isNull(_cursorIndexOfRelatedObjectId)) {
          _tmpRelatedObjectId = null;
        } else {
          _tmpRelatedObjectId = _cursor.getString(_cursorIndexOfRelatedObjectId);
        }
        _result = new Counter(_tmpCounterName,_tmpCounterValue,_tmpBusinessYear,_tmpDeviceId,_tmpRelatedObjectId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the converter this DAO needs is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
