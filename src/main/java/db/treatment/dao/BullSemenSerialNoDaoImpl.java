/*
 * Implements BullSemenSerialNoDao on a RoomDatabase against table tVT_BullSemenSerialno, whose
 * columns are anQId, acIdent and acBullSemSerNo. insertAll writes through an INSERT OR REPLACE
 * adapter inside a transaction. observeByBullSemSerNo and observeByIdent bind their argument once
 * and return LiveData that re-queries whenever the table is invalidated. getByIdent runs the same
 * ident query once on the calling thread and returns the list directly.
 */
package db.treatment.dao;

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

import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BullSemenSerialNoDaoImpl implements BullSemenSerialNoDao {
  private final RoomDatabase __db;

  // Binds anQId, acIdent and acBullSemSerNo for each entity passed to insertAll.
  private final EntityInsertionAdapter<BullSemenSerialNoRoom> __insertionAdapterOfBullSemenSerialNoRoom;

  public BullSemenSerialNoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBullSemenSerialNoRoom = new EntityInsertionAdapter<BullSemenSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order matches bind indexes 1 to 3. A conflicting key replaces the existing
        // row.
        return "INSERT OR REPLACE INTO `tVT_BullSemenSerialno` (`anQId`,`acIdent`,`acBullSemSerNo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BullSemenSerialNoRoom value) {
        // Null fields bind NULL. anQId is widened to long; the two text fields bind as strings.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcIdent());
        }
        if (value.getAcBullSemSerNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcBullSemSerNo());
        }
      }
    };
  }

  // This class uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<BullSemenSerialNoRoom> serialNos) {
    // setTransactionSuccessful() is reached only if every row inserts without an exception; endTransaction() in finally runs either
    // way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list executes nothing, and the transaction still commits.
      __insertionAdapterOfBullSemenSerialNoRoom.insert(serialNos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BullSemenSerialNoRoom> observeByBullSemSerNo(final String bullSemSerNo) {
    // A null serial number binds NULL, which "=" never matches in SQL, so the LiveData emits null.
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acBullSemSerNo = ?";
    // The statement is bound now and reused by every rerun, so it is released only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bullSemSerNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bullSemSerNo);
    }
    // The bound argument is fixed for this LiveData; watching another serial number needs a new
    // call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_BullSemenSerialno"}, false, new Callable<BullSemenSerialNoRoom>() {
      @Override
      public BullSemenSerialNoRoom call() throws Exception {
        // Each invalidation of tVT_BullSemenSerialno runs this query again with the same bound
        // argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final BullSemenSerialNoRoom _result;
          // Only the first matching row is mapped, and none gives null. With no ORDER BY, which
          // row is first among duplicates is not defined.
          if (_cursor.moveToFirst()) {
            _result = new BullSemenSerialNoRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _result.setAcIdent(_tmpAcIdent);
            final String _tmpAcBullSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcBullSemSerNo)) {
              _tmpAcBullSemSerNo = null;
            } else {
              _tmpAcBullSemSerNo = _cursor.getString(_cursorIndexOfAcBullSemSerNo);
            }
            _result.setAcBullSemSerNo(_tmpAcBullSemSerNo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized, because reruns still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BullSemenSerialNoRoom>> observeByIdent(final String ident) {
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // Works like observeByBullSemSerNo, but filters on acIdent and emits every matching row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_BullSemenSerialno"}, false, new Callable<List<BullSemenSerialNoRoom>>() {
      @Override
      public List<BullSemenSerialNoRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          // The capacity is sized from the row count. No match gives an empty list rather than
          // null.
          final List<BullSemenSerialNoRoom> _result = new ArrayList<BullSemenSerialNoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BullSemenSerialNoRoom _item;
            _item = new BullSemenSerialNoRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item.setAcIdent(_tmpAcIdent);
            final String _tmpAcBullSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcBullSemSerNo)) {
              _tmpAcBullSemSerNo = null;
            } else {
              _tmpAcBullSemSerNo = _cursor.getString(_cursorIndexOfAcBullSemSerNo);
            }
            _item.setAcBullSemSerNo(_tmpAcBullSemSerNo);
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

  @Override
  public List<BullSemenSerialNoRoom> getByIdent(final String ident) {
    // Runs the same query as observeByIdent, but once and synchronously, with no LiveData or
    // invalidation tracking.
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The query runs on the calling thread; the cursor comes back already positioned before the
    // first row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
      final List<BullSemenSerialNoRoom> _result = new ArrayList<BullSemenSerialNoRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BullSemenSerialNoRoom _item;
        _item = new BullSemenSerialNoRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcBullSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcBullSemSerNo)) {
          _tmpAcBullSemSerNo = null;
        } else {
          _tmpAcBullSemSerNo = _cursor.getString(_cursorIndexOfAcBullSemSerNo);
        }
        _item.setAcBullSemSerNo(_tmpAcBullSemSerNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because, unlike the LiveData queries, nothing reuses it.
      _statement.release();
    }
  }
}
