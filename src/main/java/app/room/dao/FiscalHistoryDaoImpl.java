/*
 * Stores FiscalHistory records in the FiscalHistory table and reads back the one with the greatest
 * adLocalDateTime. The constructor's insertion adapter maps eight entity values to eight
 * placeholders. On the way in, it turns the two LocalDateTime fields into strings through the
 * shared RoomDataTypeConverters instance. getLatestFiscalHistory does the reverse: it reads
 * columns by name and parses the strings back. Inserts run in their own transaction, while the
 * read is a single query outside one.
 */
package app.room.dao;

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

import si.ralsaren.vet.db_room.model.invoice.FiscalHistory;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Inserts or replaces FiscalHistory rows and reads the latest one. This class has no delete path.
 */
public final class FiscalHistoryDaoImpl implements FiscalHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FiscalHistory> __insertionAdapterOfFiscalHistory;

  /**
   * One converter instance serves both the insert bind and the query read, so dates are written
   * and parsed by the same pair of methods.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public FiscalHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiscalHistory = new EntityInsertionAdapter<FiscalHistory>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, when a new row collides with an existing one on a unique key,
        // SQLite deletes the old row and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `FiscalHistory` (`id`,`acKey`,`anFiscalNumber`,`acWorkPlace`,`acFiscalDevices`,`adLocalDateTime`,`status`,`adInsertedDateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        // This value has no NULL branch, so column 3 is always bound from getAnFiscalNumber and
        // this adapter never writes NULL into anFiscalNumber.
        stmt.bindLong(3, value.getAnFiscalNumber());
        if (value.getAcWorkPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcWorkPlace());
        }
        if (value.getAcFiscalDevices() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcFiscalDevices());
        }
        final String _tmp;
        // The converter result, not the raw field, decides NULL: if fromLocalDateTimeToString
        // returns null, column 6 gets NULL, and the same holds for column 8 below.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdLocalDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdInsertedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
  }

  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(final FiscalHistory fiscalHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction() in finally runs even if the insert throws, and setTransactionSuccessful() runs only on success.
    try {
      __insertionAdapterOfFiscalHistory.insert(fiscalHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FiscalHistory getLatestFiscalHistory() {
    // Ordering is on the stored text, so it follows time only as far as the converter's string
    // form sorts lexically. SQLite sorts NULL lowest, so a row with a null adLocalDateTime is
    // returned only when no row has a date.
    final String _sql = "SELECT * FROM FiscalHistory ORDER BY adLocalDateTime DESC LIMIT 1";
    // This is a pooled query with zero arguments, and it must be handed back through release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor directly without copying it, and the null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order; a missing column
      // throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnFiscalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "anFiscalNumber");
      final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkPlace");
      final int _cursorIndexOfAcFiscalDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalDevices");
      final int _cursorIndexOfAdLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalDateTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAdInsertedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsertedDateTime");
      final FiscalHistory _result;
      // LIMIT 1 leaves at most one row, so moveToFirst alone decides between a FiscalHistory and
      // null, and an empty table returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final long _tmpAnFiscalNumber;
        // This is read with no isNull check, matching the bind of column 3 above, which has no
        // NULL branch.
        _tmpAnFiscalNumber = _cursor.getLong(_cursorIndexOfAnFiscalNumber);
        final String _tmpAcWorkPlace;
        if (_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
          _tmpAcWorkPlace = null;
        } else {
          _tmpAcWorkPlace = _cursor.getString(_cursorIndexOfAcWorkPlace);
        }
        final String _tmpAcFiscalDevices;
        if (_cursor.isNull(_cursorIndexOfAcFiscalDevices)) {
          _tmpAcFiscalDevices = null;
        } else {
          _tmpAcFiscalDevices = _cursor.getString(_cursorIndexOfAcFiscalDevices);
        }
        final LocalDateTime _tmpAdLocalDateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdLocalDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdLocalDateTime);
        }
        // For a NULL column the converter receives null, and whatever it returns goes into the
        // entity unchanged.
        _tmpAdLocalDateTime = __dateConverter.fromStringToLocalDateTime(_tmp);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final LocalDateTime _tmpAdInsertedDateTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdInsertedDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdInsertedDateTime);
        }
        _tmpAdInsertedDateTime = __dateConverter.fromStringToLocalDateTime(_tmp_1);
        _result = new FiscalHistory(_tmpId,_tmpAcKey,_tmpAnFiscalNumber,_tmpAcWorkPlace,_tmpAcFiscalDevices,_tmpAdLocalDateTime,_tmpStatus,_tmpAdInsertedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run on a
      // normal return and on an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
