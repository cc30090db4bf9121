/*
 * Stores and reads FiscalHistory rows in a Room (SQLite) database. An insertion adapter binds each
 * entity field into an INSERT OR REPLACE statement, and the two LocalDateTime fields are written
 * as strings through a RoomDataTypeConverters instance. The same converter turns those strings
 * back into LocalDateTime when getLatestFiscalHistory maps its single result row into a new
 * FiscalHistory. That query returns null when the table is empty. Both the write and the read
 * assert that no suspending transaction is active before they touch the database.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.FiscalHistory;

public final class FiscalHistoryDao_Impl implements FiscalHistoryDao {
  private final RoomDatabase db;

  /**
   * Holds the SQL text and the field-to-placeholder binding used by insert; it is built once in
   * the constructor against the same database.
   */
  private final EntityInsertionAdapter<FiscalHistory> __insertionAdapterOfFiscalHistory;

  /**
   * A single converter instance serves both bind and the read path, so dates are written and
   * parsed in one string format.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public FiscalHistoryDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfFiscalHistory = new EntityInsertionAdapter<FiscalHistory>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique constraint is replaced instead
        // of failing the insert. The column order here fixes the placeholder indices 1 to 8 used
        // in bind, so the two must change together.
        return "INSERT OR REPLACE INTO `FiscalHistory` (`id`,`acKey`,`anFiscalNumber`,`acWorkPlace`,`acFiscalDevices`,`adLocalDateTime`,`status`,`adInsertedDateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalHistory value) {
        // Nullable wrapper fields are bound as SQL NULL rather than unboxed, which would throw on
        // null.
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
        // anFiscalNumber is a primitive long, so it is always bound as a number and can never be
        // stored as NULL from here.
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
        // The converter may return null, and that case is checked, so a missing date is stored as
        // NULL in column 6.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdLocalDateTime());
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
        // Same conversion as above for the insertion timestamp, bound to the last placeholder, 8.
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdInsertedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final FiscalHistory moveCash) {
    db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction. It commits only if setTransactionSuccessful is
    // reached; if the adapter throws, endTransaction in finally ends it without success and the
    // write is rolled back.
    db.beginTransaction();
    try {
      __insertionAdapterOfFiscalHistory.insert(moveCash);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public FiscalHistory getLatestFiscalHistory() {
    // The sort is on the stored text of adLocalDateTime, so "latest" follows string order of the
    // converter's format. Rows with a NULL date sort after all others under DESC, so they are
    // returned only if no row has a date.
    final String _sql = "SELECT * FROM FiscalHistory ORDER BY adLocalDateTime DESC LIMIT 1";
    // The pooled statement takes no arguments and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws. This makes the mapping independent
      // of the column order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnFiscalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "anFiscalNumber");
      final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "acWorkPlace");
      final int _cursorIndexOfAcFiscalDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalDevices");
      final int _cursorIndexOfAdLocalDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adLocalDateTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAdInsertedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsertedDateTime");
      final FiscalHistory _result;
      // On an empty table moveToFirst is false and the method returns null, so callers must handle
      // null.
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
        // The converter receives null for a NULL column and decides the resulting LocalDateTime
        // itself.
        _tmpAdLocalDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        _tmpAdInsertedDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        // Constructor arguments must follow this exact order; swapping the two LocalDateTime or
        // String arguments would compile but store values in the wrong fields.
        _result = new FiscalHistory(_tmpId,_tmpAcKey,_tmpAnFiscalNumber,_tmpAcWorkPlace,_tmpAcFiscalDevices,_tmpAdLocalDateTime,_tmpStatus,_tmpAdInsertedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for the database to supply; the converter used here is created
   * directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
