/*
 * Stores and reads invoice counters in the Counter table through Room's adapter and query helpers.
 * The write methods bind every Counter field by position through bindCounter or bindUpdate, inside
 * a transaction each method opens for itself. findCounter binds its own two arguments and builds a
 * Counter from the first matching row. The single-record insert tries an update keyed on
 * counterName first and uses INSERT OR REPLACE only when no row changed. One
 * RoomDataTypeConverters instance turns CounterType into its ordinal and back on every read and
 * write.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.Counter;
import si.ralsaren.vet.db_room.model.invoice.CounterType;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * DAO for the Counter table. CounterType is stored as an integer through RoomDataTypeConverters, and
 * businessYear is stored as text.
 */
public final class CounterDao2 implements CounterDao {
  /**
   * Shared by every bind and read path, so CounterType ordinals are written and read through the
   * same converter.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  /**
   * Binds five columns in the order named in its INSERT text. A row that clashes on a unique key
   * is replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<Counter> __insertionAdapterOfCounter;

  private final EntityDeletionOrUpdateAdapter<Counter> __updateAdapterOfCounter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStatement;

  public CounterDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCounter = new EntityInsertionAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Counter` (`counterName`,`counterValue`,`businessYear`,`deviceId`,`relatedObjectId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Counter entity) {
        bindCounter(statement, entity);
      }
    };
    this.__updateAdapterOfCounter = new EntityDeletionOrUpdateAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail with an exception; inside insert's
        // transaction, endTransaction then rolls back.
        return "UPDATE OR ABORT `Counter` SET `counterName` = ?,`counterValue` = ?,`businessYear` = ?,`deviceId` = ?,`relatedObjectId` = ? WHERE `counterName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Counter entity) {
        bindUpdate(statement, entity);
      }
    };
    this.__preparedStmtOfDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counter WHERE businessYear = ? and counterName= ?";
        return _query;
      }
    };
  }

  /**
   * Nothing has to be supplied from outside, because the converter field is created by this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends Counter> entityList) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list commits as one unit. If any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCounter.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the update adapter, so rows already holding this counterName change. A counter
   * with no such row is inserted instead.
   */
  @Override
  public void insert(final Counter entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, and zero, as on an empty table, sends the
      // entity to the INSERT. A matched row also takes the entity's businessYear, deviceId and
      // relatedObjectId, since the WHERE clause checks counterName only.
      if (__updateAdapterOfCounter.handle(entityList) == 0) {
        __insertionAdapterOfCounter.insert(entityList);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public Counter findCounter(final CounterType counterName, final int businessYear) {
    // businessYear is text, so it is cast before comparing with the int argument. Rows holding
    // "15" and "015" both cast to 15 and match businessYear 15, where comparing the text would
    // miss "015".
    final String _sql = "SELECT * FROM counter WHERE counterName= ? AND CAST(businessYear AS INTEGER) = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Integer _tmp = converter.toOrdinal(counterName);
    // A null CounterType binds NULL, which equals nothing, so no row is found and the method
    // returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, businessYear);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order here. A missing column
      // throws instead of being read from the wrong index.
      final int _cursorIndexOfCounterName = CursorUtil.getColumnIndexOrThrow(_cursor, "counterName");
      final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counterValue");
      final int _cursorIndexOfBusinessYear = CursorUtil.getColumnIndexOrThrow(_cursor, "businessYear");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfRelatedObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedObjectId");
      final Counter _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCounterName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCounterName);
        }
        final CounterType _tmpCounterName;
        _tmpCounterName = converter.fromOrdinal(_tmp_1);
        final long _tmpCounterValue;
        // Read as a primitive long with no null check, matching the long that Counter's
        // constructor takes.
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

  /**
   * Positions 1 to 5 must follow the column order in the INSERT text, so moving a column there
   * means renumbering here.
   */
  private void bindCounter(final SupportSQLiteStatement statement, final Counter entity) {
    int _argIndex = 1;
    final Integer _tmp = converter.toOrdinal(entity.getCounterName());
    if (_tmp == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    statement.bindLong(_argIndex, entity.getCounterValue());
    _argIndex = 3;
    if (entity.getBusinessYear() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getBusinessYear());
    }
    _argIndex = 4;
    if (entity.getDeviceId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getDeviceId());
    }
    _argIndex = 5;
    if (entity.getRelatedObjectId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getRelatedObjectId());
    }
  }

  /**
   * Same first five bindings as bindCounter, plus the counterName ordinal again at position 6 for
   * the WHERE clause. A null CounterType binds NULL there, which matches no row, so handle returns
   * 0 and insert falls back to inserting.
   */
  private void bindUpdate(final SupportSQLiteStatement statement, final Counter entity) {
    int _argIndex = 1;
    final Integer _tmp = converter.toOrdinal(entity.getCounterName());
    if (_tmp == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    statement.bindLong(_argIndex, entity.getCounterValue());
    _argIndex = 3;
    if (entity.getBusinessYear() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getBusinessYear());
    }
    _argIndex = 4;
    if (entity.getDeviceId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getDeviceId());
    }
    _argIndex = 5;
    if (entity.getRelatedObjectId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getRelatedObjectId());
    }
    _argIndex = 6;
    final Integer _tmp_1 = converter.toOrdinal(entity.getCounterName());
    if (_tmp_1 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, _tmp_1);
    }
  }
}
