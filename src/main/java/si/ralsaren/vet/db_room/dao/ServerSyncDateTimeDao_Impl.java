/*
 * Persists and reads one record of server times in the serverDateTime table through Room.
 * Inserting binds the id and three Joda LocalDateTime values, which RoomDataTypeConverters turns
 * into strings, and replaces any conflicting row. Both read paths run the same SELECT, turn the
 * first row's strings back into LocalDateTime through the same converter instance, and return null
 * when the table is empty. getServerSyncDateTime queries on the caller's thread, while
 * getServerSyncDateTimeLive returns a LiveData whose query reruns each time the serverDateTime
 * table is invalidated.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerSyncDateTimeDao_Impl implements ServerSyncDateTimeDao {
  // Database handle used for transactions, cursor queries and the invalidation tracker behind the
  // LiveData read.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so its SQL and bind order must
  // stay in step with each other.
  private final EntityInsertionAdapter<ServerSyncDateTimeRoom> __insertionAdapterOfServerSyncDateTimeRoom;

  // One converter shared by writing and reading, so the string form stored for a LocalDateTime is
  // the same one parsed back.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public ServerSyncDateTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerSyncDateTimeRoom = new EntityInsertionAdapter<ServerSyncDateTimeRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key, such as a
        // repeated id, overwrites it instead of failing the insert.
        return "INSERT OR REPLACE INTO `serverDateTime` (`id`,`currentServerTime`,`currentSQLServerTime`,`insertedDateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerSyncDateTimeRoom value) {
        // Placeholder 1 is the id, bound without a null check, unlike the three time columns
        // below.
        stmt.bindLong(1, value.getId());
        String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getCurrentServerTime());
        // The converter's result is checked, so a time that converts to null is stored as SQL NULL
        // rather than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getCurrentSQLServerTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getInsertedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
  }

  // Reports no converters that must be supplied from outside; the converter above is created
  // directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ServerSyncDateTimeRoom serverSyncDateTimeRoom) {
    // Room's guard against running this blocking call inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws before setTransactionSuccessful,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerSyncDateTimeRoom.insert(serverSyncDateTimeRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServerSyncDateTimeRoom getServerSyncDateTime() {
    // No WHERE, ORDER BY or LIMIT, so only the first row SQLite returns is read and any further
    // rows are ignored.
    final String _sql = "SELECT * FROM serverDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if a column is missing, so a schema
      // mismatch fails here rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerTime");
      final int _cursorIndexOfCurrentSQLServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSQLServerTime");
      final int _cursorIndexOfInsertedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedDateTime");
      final ServerSyncDateTimeRoom _result;
      // An empty table gives moveToFirst false and the method returns null instead of an object.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final LocalDateTime _tmpCurrentServerTime;
        final String _tmp;
        // A NULL cell is passed to the converter as a null string rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfCurrentServerTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrentServerTime);
        }
        _tmpCurrentServerTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        final LocalDateTime _tmpCurrentSQLServerTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentSQLServerTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentSQLServerTime);
        }
        _tmpCurrentSQLServerTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        final LocalDateTime _tmpInsertedDateTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsertedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInsertedDateTime);
        }
        _tmpInsertedDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        // Unlike the place DAO, this entity is built through its four-argument constructor in id,
        // server time, SQL server time, inserted time order.
        _result = new ServerSyncDateTimeRoom(_tmpId,_tmpCurrentServerTime,_tmpCurrentSQLServerTime,_tmpInsertedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the pooled query object; it and the cursor are freed in finally even
      // when mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<ServerSyncDateTimeRoom> getServerSyncDateTimeLive() {
    final String _sql = "SELECT * FROM serverDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only serverDateTime, and false means the query is not wrapped in a
    // transaction; the Callable runs again on each invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"serverDateTime"}, false, new Callable<ServerSyncDateTimeRoom>() {
      @Override
      public ServerSyncDateTimeRoom call() throws Exception {
        // The same acquired statement is reused on every rerun, so it is not released after each
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerTime");
          final int _cursorIndexOfCurrentSQLServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSQLServerTime");
          final int _cursorIndexOfInsertedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedDateTime");
          final ServerSyncDateTimeRoom _result;
          // An empty table emits null to observers, just as the blocking read returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final LocalDateTime _tmpCurrentServerTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentServerTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrentServerTime);
            }
            _tmpCurrentServerTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            final LocalDateTime _tmpCurrentSQLServerTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentSQLServerTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrentSQLServerTime);
            }
            _tmpCurrentSQLServerTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            final LocalDateTime _tmpInsertedDateTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInsertedDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInsertedDateTime);
            }
            _tmpInsertedDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _result = new ServerSyncDateTimeRoom(_tmpId,_tmpCurrentServerTime,_tmpCurrentSQLServerTime,_tmpInsertedDateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, after the LiveData no
        // longer holds it.
        _statement.release();
      }
    });
  }
}
