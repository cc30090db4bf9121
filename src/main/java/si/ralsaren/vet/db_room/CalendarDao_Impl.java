/*
 * Room data access for the tVT_CalendarRoom table: insertAll writes a batch of CalendarRoom rows
 * with replace-on-conflict inside one transaction, and getAllEvents reads the rows matching a date
 * range. The constructor builds an insertion adapter whose bind maps each entity field to one of
 * ten numbered placeholders, turning LocalDateTime values into strings through a shared
 * RoomDataTypeConverters; getAllEvents turns stored strings back through the same converter. Date
 * columns hold text compared with >= and <=, so callers must pass dateFrom and dateTo in the
 * string form the converter writes.
 */
package si.ralsaren.vet.db_room;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.CalendarRoom;

@SuppressWarnings("unchecked")
public final class CalendarDao_Impl implements CalendarDao {
  /**
   * The database every method runs on; it opens the transaction for writes and runs the query for
   * reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insertAll call.
   */
  private final EntityInsertionAdapter<CalendarRoom> __insertionAdapterOfCalendarRoom;

  /**
   * One converter instance serves both directions: entity to column on insert and column to entity
   * on read.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public CalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarRoom = new EntityInsertionAdapter<CalendarRoom>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used in bind: anQId is 1 and
        // anTaskTemplateQId is 10. OR REPLACE makes a row that clashes with an existing unique or
        // primary key value replace it instead of failing.
        return "INSERT OR REPLACE INTO `tVT_CalendarRoom` (`anQId`,`adDate`,`adDateStart`,`adDateEnd`,`anDuration`,`acStatus`,`acSubject`,`acNote`,`acTitle`,`anTaskTemplateQId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarRoom value) {
        // Nullable Long fields bind SQL NULL when null; otherwise the value is unboxed and bound
        // as an integer.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        // Dates are stored as the converter's string; a null result becomes SQL NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateStart());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateEnd());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getAnDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnDuration());
        }
        if (value.getAcStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcStatus());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcSubject());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
        if (value.getAcTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcTitle());
        }
        if (value.getAnTaskTemplateQId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAnTaskTemplateQId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<CalendarRoom> array) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction discards every row of the batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarRoom.insert(array);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction ends even when insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public List<CalendarRoom> getAllEvents(final String dateFrom, final String dateTo) {
    // Matches events that start or end inside the range, bounds included, and events that span the
    // whole range. For a 10:00–12:00 range, an event from 09:00 to 13:00 is returned.
    final String _sql = "SELECT * FROM tVT_CalendarRoom WHERE (adDateStart >= ? AND adDateStart <= ?) OR (adDateEnd >= ? AND adDateEnd <= ?) OR (adDateStart <= ? AND adDateEnd >= ?)";
    // Acquired from Room's pool with room for six arguments and returned by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL, and comparing against NULL is never true. Because both
    // clauses of the query use each bound, a null dateFrom or dateTo returns an empty list.
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    // The query has six placeholders, one per comparison, so each bound is bound three times.
    _argIndex = 2;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 4;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 5;
    // The third clause reverses the order: position 5 compares adDateStart with dateTo and
    // position 6 compares adDateEnd with dateFrom. For a 10:00–12:00 range and an event from 11:00
    // to 11:30, position 5 tests 11:00 <= 12:00 and position 6 tests 11:30 >= 10:00.
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 6;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAdDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateStart");
      final int _cursorIndexOfAdDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateEnd");
      final int _cursorIndexOfAnDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "anDuration");
      final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatus");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAcTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "acTitle");
      final int _cursorIndexOfAnTaskTemplateQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anTaskTemplateQId");
      // Capacity is sized from the row count; no matching rows gives an empty list, never null.
      final List<CalendarRoom> _result = new ArrayList<CalendarRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarRoom _item;
        _item = new CalendarRoom();
        final Long _tmpAnQId;
        // isNull is checked first because getLong would return 0 for NULL; nullable fields keep
        // null instead.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        // The converter receives null for a NULL column and its result is stored as is.
        final LocalDateTime _tmp_1 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDate(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdDateStart)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdDateStart);
        }
        final LocalDateTime _tmp_3 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item.setAdDateStart(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdDateEnd)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdDateEnd);
        }
        final LocalDateTime _tmp_5 = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
        _item.setAdDateEnd(_tmp_5);
        final Long _tmpAnDuration;
        if (_cursor.isNull(_cursorIndexOfAnDuration)) {
          _tmpAnDuration = null;
        } else {
          _tmpAnDuration = _cursor.getLong(_cursorIndexOfAnDuration);
        }
        _item.setAnDuration(_tmpAnDuration);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmpAcNote);
        final String _tmpAcTitle;
        if (_cursor.isNull(_cursorIndexOfAcTitle)) {
          _tmpAcTitle = null;
        } else {
          _tmpAcTitle = _cursor.getString(_cursorIndexOfAcTitle);
        }
        _item.setAcTitle(_tmpAcTitle);
        final Long _tmpAnTaskTemplateQId;
        if (_cursor.isNull(_cursorIndexOfAnTaskTemplateQId)) {
          _tmpAnTaskTemplateQId = null;
        } else {
          _tmpAnTaskTemplateQId = _cursor.getLong(_cursorIndexOfAnTaskTemplateQId);
        }
        _item.setAnTaskTemplateQId(_tmpAnTaskTemplateQId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // In finally, so the cursor is closed and the pooled statement released even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters for Room to provide; this DAO creates its own RoomDataTypeConverters in
   * a field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
