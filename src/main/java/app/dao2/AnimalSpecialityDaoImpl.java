/*
 * Reads and writes rows of tVT_AnimalSpeciality through the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter that turns each AnimalSpecialityRoom into
 * an INSERT OR REPLACE, all inside one transaction. Reads take one of three paths: loadAll maps
 * every row into a new list once, getTextById fetches a single name by id, and getAll wraps the
 * same row mapping in a LiveData that reruns whenever Room's invalidation tracker reports a write
 * to the table. Each one-shot read closes its cursor and releases its pooled query before
 * returning.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom;

public final class AnimalSpecialityDaoImpl implements ItemDao {
  /**
   * The one database shared by the insert adapter and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, so every insert call reuses the same compiled statement and
   * binding rules.
   */
  private final EntityInsertionAdapter<AnimalSpecialityRoom> __insertionAdapterOfAnimalSpecialityRoom;

  public AnimalSpecialityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalSpecialityRoom = new EntityInsertionAdapter<AnimalSpecialityRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored key overwrite that row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `tVT_AnimalSpeciality` (`anQId`,`acSpecialityName`,`abIsActive`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalSpecialityRoom value) {
        // Placeholders are 1-based and follow the column order in createQuery. A null field is
        // bound as SQL NULL, never as 0 or an empty string.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSpecialityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSpecialityName());
        }
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbIsActive());
        }
      }
    };
  }

  @Override
  public void insert(List entities) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction of the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw list is handed to the adapter as is. Any exception, such as a ClassCastException
      // from an element that is not an AnimalSpecialityRoom, skips setTransactionSuccessful, so
      // endTransaction rolls back the whole list.
      __insertionAdapterOfAnimalSpecialityRoom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List loadAll() {
    final String _sql = "SELECT * FROM tVT_AnimalSpeciality";
    // No arguments are bound. The pooled query is returned by the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong column.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSpecialityName = CursorUtil.getColumnIndexOrThrow(_cursor, "acSpecialityName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      // The list is presized to the row count. An empty table yields an empty, mutable list, never
      // null.
      final List<AnimalSpecialityRoom> _result = new ArrayList<AnimalSpecialityRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalSpecialityRoom _item;
        _item = new AnimalSpecialityRoom();
        final Long _tmpAnQId;
        // isNull is checked first because getLong on a NULL cell can return 0, which could not be
        // told apart from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSpecialityName;
        if (_cursor.isNull(_cursorIndexOfAcSpecialityName)) {
          _tmpAcSpecialityName = null;
        } else {
          _tmpAcSpecialityName = _cursor.getString(_cursorIndexOfAcSpecialityName);
        }
        _item.setAcSpecialityName(_tmpAcSpecialityName);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTextById(int id) {
    final String _sql = "SELECT acSpecialityName FROM tVT_AnimalSpeciality WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. null is returned both when no row matches and when
      // the stored name is NULL, so callers cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  @Override
  public LiveData getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalSpeciality";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes rerun call(). false means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_AnimalSpeciality"}, false, new Callable<List<AnimalSpecialityRoom>>() {
      @Override
      public List<AnimalSpecialityRoom> call() throws Exception {
        // Runs again each time the LiveData is active and the table has changed, so every observer
        // update gets a newly built list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSpecialityName = CursorUtil.getColumnIndexOrThrow(_cursor, "acSpecialityName");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final List<AnimalSpecialityRoom> _result = new ArrayList<AnimalSpecialityRoom>(_cursor.getCount());
          // Uses the same per-column mapping as loadAll, so a change to one must be mirrored in
          // the other.
          while (_cursor.moveToNext()) {
            final AnimalSpecialityRoom _item;
            _item = new AnimalSpecialityRoom();
            final Long _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSpecialityName;
            if (_cursor.isNull(_cursorIndexOfAcSpecialityName)) {
              _tmpAcSpecialityName = null;
            } else {
              _tmpAcSpecialityName = _cursor.getString(_cursorIndexOfAcSpecialityName);
            }
            _item.setAcSpecialityName(_tmpAcSpecialityName);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every reload of the LiveData, so it is released only here
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }
}
