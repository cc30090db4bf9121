/*
 * Keeps the tVT_Guidelines table in step with supplied data. insertAll writes or replaces rows,
 * deleteDeleted removes rows whose anQId is absent from a given list, and getAll exposes every row
 * sorted by acName as LiveData. Reads build each GuidelinesRoom with its no-argument constructor
 * and setters, while writes bind its four fields by position. The LiveData query reruns whenever
 * tVT_Guidelines changes, so observers see the effect of insertAll and deleteDeleted calls.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.GuidelinesRoom;

public final class GuidelinesDao_Impl implements GuidelinesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuidelinesRoom> __insertionAdapterOfGuidelinesRoom;

  public GuidelinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuidelinesRoom = new EntityInsertionAdapter<GuidelinesRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets insertAll re-send existing rows, because a conflict on a key or
        // unique constraint overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `tVT_Guidelines` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the INSERT column order, and null values bind NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, GuidelinesRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnID());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcNote());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<GuidelinesRoom> arraySubjects) {
    // The whole list is written in one transaction, so if any row fails, endTransaction rolls back
    // every row of this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuidelinesRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GuidelinesRoom>> getAll() {
    // Sorts ascending by acName, and SQLite places rows with a NULL acName first.
    final String _sql = "SELECT * FROM tVT_Guidelines ORDER BY acName ASC";
    // Acquired once and reused on each rerun of the callable, then released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Guidelines"}, false, new Callable<List<GuidelinesRoom>>() {
      @Override
      public List<GuidelinesRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final List<GuidelinesRoom> _result = new ArrayList<GuidelinesRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GuidelinesRoom _item;
            // Each row creates a fresh object and sets all four fields, with a NULL column
            // becoming null.
            _item = new GuidelinesRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnID;
            if (_cursor.isNull(_cursorIndexOfAnID)) {
              _tmpAnID = null;
            } else {
              _tmpAnID = _cursor.getInt(_cursorIndexOfAnID);
            }
            _item.setAnID(_tmpAnID);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the rows whose anQId does not appear in the list, with one placeholder per element.
   */
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An empty list makes NOT IN () true for every row, so every row is deleted. A row whose anQId
    // is NULL is never deleted, because NULL NOT IN (...) is not true.
    _stringBuilder.append("DELETE FROM tVT_Guidelines WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null element binds NULL, which keeps NOT IN from ever being true, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete commits only when it completes. If it throws, endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No externally supplied converters are required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
