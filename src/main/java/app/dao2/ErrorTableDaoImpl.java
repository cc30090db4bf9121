/*
 * Room-backed storage for error records in tVT_ErrorTable. The constructor builds one insertion
 * adapter whose query and bind step map each ErrorTableRoom field to a column by position, with
 * the date turned into text by the converter. insert runs that adapter inside a transaction.
 * getAllRecordsSync reads every row back and parses the date text with the same converter, so the
 * write and read directions must agree on the text format. Both methods run on the calling thread
 * and block until the database work ends.
 */
package app.dao2;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.ErrorTableRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorTableDaoImpl implements ErrorTableDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so the INSERT is not rebuilt
  // per row.
  private final EntityInsertionAdapter<ErrorTableRoom> __insertionAdapterOfErrorTableRoom;

  // Shared by bind and the read loop, so dates are written and parsed with one format.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public ErrorTableDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorTableRoom = new EntityInsertionAdapter<ErrorTableRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint replace
        // the stored row instead of failing. The five placeholders are filled by position 1 to 5
        // in bind, so the column order here and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `tVT_ErrorTable` (`anQId`,`error`,`errorJson`,`offlineRequestAnQId`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ErrorTableRoom value) {
        // Each nullable field is tested first because bindLong takes a primitive long and unboxing
        // a null Integer would throw; a null field stores SQL NULL instead.
        if (value.getAnQId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAnQId());
        }
        if (value.getError() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getError());
        }
        if (value.getErrorJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getErrorJson());
        }
        if (value.getOfflineRequestAnQId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getOfflineRequestAnQId());
        }
        final String _tmp;
        // The converter's result decides the binding: null stores NULL, and any other value is
        // stored as text.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ErrorTableRoom errorTableRoom) {
    // Room check made before any database work; it throws if a suspending transaction is active on
    // this path.
    __db.assertNotSuspendingTransaction();
    // endTransaction() is in finally, so it runs even when the insert throws; setTransactionSuccessful() is reached only after the
    // insert succeeds.
    __db.beginTransaction();
    try {
      // A single call binds the entity through bind above and executes the prepared INSERT.
      __insertionAdapterOfErrorTableRoom.insert(errorTableRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every stored error row, in table order.
   */
  @Override
  public List<ErrorTableRoom> getAllRecordsSync() {
    final String _sql = "SELECT * FROM tVT_ErrorTable";
    // Pooled query object with zero argument slots; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfErrorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "errorJson");
      final int _cursorIndexOfOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineRequestAnQId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<ErrorTableRoom> _result = new ArrayList<ErrorTableRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // isNull is tested before getInt so a NULL integer column becomes a null field rather than
        // 0.
        final Integer _tmpAnQId = _cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getInt(_cursorIndexOfAnQId);
        final String _tmpError = _cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError);
        final String _tmpErrorJson = _cursor.isNull(_cursorIndexOfErrorJson) ? null : _cursor.getString(_cursorIndexOfErrorJson);
        final Integer _tmpOfflineRequestAnQId = _cursor.isNull(_cursorIndexOfOfflineRequestAnQId) ? null : _cursor.getInt(_cursorIndexOfOfflineRequestAnQId);
        final String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        // The date comes back as text and is parsed by the same converter that wrote it in bind.
        _result.add(new ErrorTableRoom(_tmpAnQId, _tmpError, _tmpErrorJson, _tmpOfflineRequestAnQId,
            __dateConverter.fromStringToLocalDateTime(_tmpDate)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
