/*
 * Maps rows of table tVT_WaiteNote to WaiteNoteRoom objects and back through a shared
 * RoomDatabase. Inserts go through one adapter built in the constructor, which binds five columns
 * by position. Reads run the same name-ordered SELECT in one of two ways: once on the calling
 * thread, or behind a LiveData that re-queries whenever the table is invalidated. Deletion builds
 * its IN list at call time from the size of the given id list, and each write runs in its own
 * transaction.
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

import si.ralsaren.vet.db_room.model.WaiteNoteRoom;

@SuppressWarnings("unchecked")
public final class WaiteNoteDao_Impl implements WaiteNoteDao {
  /**
   * Every query, compiled statement and transaction in this class goes through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Holds one insert statement that every insertAll call reuses.
   */
  private final EntityInsertionAdapter<WaiteNoteRoom> __insertionAdapterOfWaiteNoteRoom;

  public WaiteNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaiteNoteRoom = new EntityInsertionAdapter<WaiteNoteRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing unique key overwrite that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `tVT_WaiteNote` (`anQId`,`anID`,`abIsActive`,`acName`,`acNote`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaiteNoteRoom value) {
        // Bind indexes 1 to 5 must follow the column order in the INSERT above. Each getter is
        // checked for null first, because bindLong takes a primitive and unboxing a null Integer
        // would throw.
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
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          // abIsActive is stored as a plain integer, with no boolean conversion.
          stmt.bindLong(3, value.getAbIsActive());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcNote());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<WaiteNoteRoom> arraySubjects) {
    // Throws if a suspending transaction is open on this thread, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, endTransaction rolls back
      // and none of the rows are kept, because setTransactionSuccessful is never reached.
      __insertionAdapterOfWaiteNoteRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WaiteNoteRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_WaiteNote ORDER BY acName ASC";
    // The query takes no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time the invalidation tracker reports a change to tVT_WaiteNote and
    // the LiveData has active observers. Passing false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_WaiteNote"}, false, new Callable<List<WaiteNoteRoom>>() {
      @Override
      public List<WaiteNoteRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * does not fix their order. The lookup
          // throws if the table lacks a column.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          // The list is presized to the row count, so it does not grow while rows are added.
          final List<WaiteNoteRoom> _result = new ArrayList<WaiteNoteRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaiteNoteRoom _item;
            _item = new WaiteNoteRoom();
            final Integer _tmpAnQId;
            // The isNull check keeps SQL NULL as null, because getInt alone would return 0 for it.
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
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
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
          // The cursor is closed after every run, but the statement stays open for later
          // re-queries.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, because each re-query
        // reuses it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<WaiteNoteRoom> getAllNotLive() {
    final String _sql = "SELECT * FROM tVT_WaiteNote ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call guard as insertAll. The query runs once, synchronously, on the caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final List<WaiteNoteRoom> _result = new ArrayList<WaiteNoteRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaiteNoteRoom _item;
        _item = new WaiteNoteRoom();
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
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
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
      // Unlike getAll, the statement is released as soon as this single read finishes.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_WaiteNote WHERE anQId IN (");
    // One placeholder is appended per element. For example, the list [4, 9, 12] yields "IN
    // (?,?,?)", with 4, 9 and 12 bound at indexes 1, 2 and 3.
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null element is bound as NULL. The IN test never matches NULL, so such an entry deletes
      // no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The delete runs in its own transaction and commits only if executeUpdateDelete returns
      // without throwing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly to Integer or String, so no type converters are needed.
    return Collections.emptyList();
  }
}
