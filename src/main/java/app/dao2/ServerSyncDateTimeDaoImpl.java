/*
 * Persists and reads ServerSyncDateTimeRoom records in the serverDateTime table through Room. Each
 * LocalDateTime is turned into text, and back, by a RoomDataTypeConverters instance held by the
 * DAO. insert writes one record through an INSERT OR REPLACE adapter inside a transaction, so a
 * second insert with the same id replaces the stored record. getServerSyncDateTime reads with no
 * filter and builds the object through its four-argument constructor from the first row, or
 * returns null when the table is empty.
 */
package app.dao2;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom;

@SuppressWarnings("unchecked")
public final class ServerSyncDateTimeDaoImpl implements ServerSyncDateTimeDao {
  /**
   * The database shared by the insertion adapter and the reader.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its compiled INSERT is reused for each insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfServerSyncDateTimeRoom;

  /**
   * One converter instance serves both bind and the reader, so stored text and parsing use the
   * same conversion.
   */
  private final si.ralsaren.vet.db_room.converter.RoomDataTypeConverters __dateTimeConverter = new si.ralsaren.vet.db_room.converter.RoomDataTypeConverters();

  public ServerSyncDateTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerSyncDateTimeRoom = new EntityInsertionAdapter<ServerSyncDateTimeRoom>(__db) {
      @Override
      public String createQuery() {
        // id is placeholder 1 and the three times are placeholders 2 to 4. A row with the same id
        // is replaced.
        return "INSERT OR REPLACE INTO `serverDateTime` (`id`,`currentServerTime`,`currentSQLServerTime`,`insertedDateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerSyncDateTimeRoom value) {
        // id has no null branch, unlike the time fields; its value decides which row OR REPLACE
        // overwrites.
        stmt.bindLong(1, value.getId());
        // Each time is converted to a string first. Whether NULL or text is bound depends on what
        // the converter returns, not on the LocalDateTime itself.
        final String _tmp = __dateTimeConverter.fromLocalDateTimeToString(value.getCurrentServerTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __dateTimeConverter.fromLocalDateTimeToString(value.getCurrentSQLServerTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __dateTimeConverter.fromLocalDateTimeToString(value.getInsertedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
  }

  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(ServerSyncDateTimeRoom serverDateTime) {
    // Rejects this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Even a single-row insert runs in its own transaction, so a bind that throws leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerSyncDateTimeRoom.insert(serverDateTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServerSyncDateTimeRoom getServerSyncDateTime() {
    // No WHERE or ORDER BY: if the table holds several rows, SQLite decides which one comes first,
    // and only that one is read.
    final String _sql = "SELECT * FROM serverDateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerTime");
      final int _cursorIndexOfCurrentSQLServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSQLServerTime");
      final int _cursorIndexOfInsertedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedDateTime");
      final ServerSyncDateTimeRoom _result;
      // An empty table makes the method return null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt and no NULL check, so a NULL id would arrive as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final LocalDateTime _tmpCurrentServerTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrentServerTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrentServerTime);
        }
        // The text goes back through the same converter even when the cell was NULL and _tmp is
        // null; what that yields is up to the converter.
        _tmpCurrentServerTime = __dateTimeConverter.fromStringToLocalDateTime(_tmp);
        final LocalDateTime _tmpCurrentSQLServerTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentSQLServerTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentSQLServerTime);
        }
        _tmpCurrentSQLServerTime = __dateTimeConverter.fromStringToLocalDateTime(_tmp_1);
        final LocalDateTime _tmpInsertedDateTime;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsertedDateTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInsertedDateTime);
        }
        _tmpInsertedDateTime = __dateTimeConverter.fromStringToLocalDateTime(_tmp_2);
        // Values are passed to the constructor in column order rather than through setters.
        _result = new ServerSyncDateTimeRoom(_tmpId,_tmpCurrentServerTime,_tmpCurrentSQLServerTime,_tmpInsertedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
