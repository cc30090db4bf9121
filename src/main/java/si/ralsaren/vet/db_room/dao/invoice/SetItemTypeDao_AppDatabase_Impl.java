/*
 * Reads and writes tHE_SetItemType rows through Room. Inserts replace rows that conflict with
 * existing ones. Three blocking queries return the rows whose acType is in a fixed set of codes,
 * and getAll returns LiveData that reruns its query whenever the table changes. deleteDeleted
 * removes every row whose anQId is absent from the given list. Every read maps the columns by name
 * into new SetItemTypeRoom objects and keeps NULL columns as null fields.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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

import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom;

@SuppressWarnings("unchecked")
public final class SetItemTypeDao_AppDatabase_Impl implements SetItemTypeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SetItemTypeRoom> __insertionAdapterOfSetItemTypeRoom;

  public SetItemTypeDao_AppDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSetItemTypeRoom = new EntityInsertionAdapter<SetItemTypeRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key overwrite that row, so
        // inserting the same list again updates it instead of failing.
        return "INSERT OR REPLACE INTO `tHE_SetItemType` (`anQId`,`acSetOfItem`,`acType`,`acName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetItemTypeRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSetOfItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSetOfItem());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcType());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<SetItemTypeRoom> arraySubjects) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch.
      __insertionAdapterOfSetItemTypeRoom.insert(arraySubjects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<SetItemTypeRoom> getAllForPackage() {
    // Only rows whose acType is exactly 'G' or 'H' are returned. A row with a NULL acType matches
    // neither value and is left out.
    final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('G', 'H')";
    // The SQL has no parameters, so the pooled statement is acquired with an argument count of 0
    // and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The column indices are looked up once, before the loop. getColumnIndexOrThrow fails if the
      // table lacks one of these columns.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // The list is presized from the row count. No rows yields an empty list, never null.
      final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItemTypeRoom _item;
        _item = new SetItemTypeRoom();
        final Integer _tmpAnQId;
        // The null check comes first because getInt has no way to return null, and the field is an
        // Integer that should stay null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _item.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpAcType;
        if (_cursor.isNull(_cursorIndexOfAcType)) {
          _tmpAcType = null;
        } else {
          _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        }
        _item.setAcType(_tmpAcType);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SetItemTypeRoom>> getAll() {
    final String _sql = "SELECT * FROM tHE_SetItemType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only tHE_SetItemType. While it is observed, the callable runs on Room's
    // query executor, at first and again after each change to that table. The false flag means the
    // query does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItemType"}, false, new Callable<List<SetItemTypeRoom>>() {
      @Override
      public List<SetItemTypeRoom> call() throws Exception {
        // The statement is not released after each run because every rerun reuses it. Only the
        // cursor is closed here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
          final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SetItemTypeRoom _item;
            _item = new SetItemTypeRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSetOfItem;
            if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
              _tmpAcSetOfItem = null;
            } else {
              _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
            }
            _item.setAcSetOfItem(_tmpAcSetOfItem);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            _item.setAcType(_tmpAcType);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is garbage-collected, so it stays held
        // for the whole life of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public List<SetItemTypeRoom> getAllForDuty() {
    // 'H' rows appear both here and in getAllForPackage, so the two results can overlap.
    final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItemTypeRoom _item;
        _item = new SetItemTypeRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _item.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpAcType;
        if (_cursor.isNull(_cursorIndexOfAcType)) {
          _tmpAcType = null;
        } else {
          _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        }
        _item.setAcType(_tmpAcType);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetItemTypeRoom> getAllForService() {
    // Returns the same rows as getAllForDuty plus those with acType 'U'.
    final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H','U')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItemTypeRoom _item;
        _item = new SetItemTypeRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _item.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpAcType;
        if (_cursor.isNull(_cursorIndexOfAcType)) {
          _tmpAcType = null;
        } else {
          _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        }
        _item.setAcType(_tmpAcType);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    // The SQL gets one ? per id, so the number of bound values matches the list size. An empty
    // list produces NOT IN (), which SQLite accepts and which deletes every row. A null id binds
    // NULL, and then NOT IN matches no row. A very long list can exceed SQLite's host-parameter
    // limit and fail at compile time.
    db.assertNotSuspendingTransaction();
    // The SQL is built on every call because the number of placeholders depends on the list size.
    // For that reason it is compiled directly rather than taken from the query pool.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_SetItemType WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: the list [4, 9] gives NOT IN (?,?), with 4 bound at index 1 and 9 at index 2. Every
    // row whose anQId is neither 4 nor 9 is deleted. A row with a NULL anQId survives, because
    // NULL NOT IN (...) is not true.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but is not used. The
      // transaction only ensures the delete is applied completely or not at all.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No external converter classes are needed, because every column maps straight to an Integer
    // or a String.
    return Collections.emptyList();
  }
}
