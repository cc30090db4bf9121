/*
 * Implements BullSemenDao on a RoomDatabase against table tVT_BullSemen. The constructor builds an
 * INSERT OR REPLACE adapter for six BullSemenRoom fields, plus two shared statements: one deletes
 * all rows and one sets acBullBreed by acBullID. Each write runs inside a begin, mark-successful,
 * end transaction. getAllList reads every row once on the calling thread. getAll returns LiveData
 * from the invalidation tracker, which reruns the same mapping whenever tVT_BullSemen changes.
 * Every column maps nullably, so a SQL NULL becomes a Java null.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BullSemenDaoImpl implements BullSemenDao {
  private final RoomDatabase __db;

  // Binds one BullSemenRoom per execution; insertAll uses it.
  private final EntityInsertionAdapter<BullSemenRoom> __insertionAdapterOfBullSemenRoom;

  // A shared statement is acquired per call and must be released afterwards so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the breed update; updateBreed binds its two placeholders per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBreed;

  public BullSemenDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBullSemenRoom = new EntityInsertionAdapter<BullSemenRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order matches bind indexes 1 to 6. A conflicting key replaces the existing
        // row.
        return "INSERT OR REPLACE INTO `tVT_BullSemen` (`anQId`,`acName`,`acIdent`,`acBullID`,`acBullSemSerNo`,`acBullBreed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BullSemenRoom value) {
        // Each field binds NULL when absent. anQId is widened to long; the rest bind as strings.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcIdent());
        }
        if (value.getAcBullID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcBullID());
        }
        if (value.getAcBullSemSerNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBullSemSerNo());
        }
        if (value.getAcBullBreed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcBullBreed());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the whole table is cleared.
        final String _query = "DELETE FROM tVT_BullSemen";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBreed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The breed is placeholder 1 and the bull id placeholder 2, the reverse of updateBreed's
        // parameter order. A null bullId matches no row, so nothing changes.
        final String _query = "UPDATE tVT_BullSemen SET acBullBreed = ? WHERE acBullID = ?";
        return _query;
      }
    };
  }

  // This class uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<BullSemenRoom> bulls) {
    // setTransactionSuccessful() is reached only if every row inserts without an exception; endTransaction() in finally runs either
    // way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list executes no insert, and the transaction still commits.
      __insertionAdapterOfBullSemenRoom.insert(bulls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BullSemenRoom> getAllList() {
    final String _sql = "SELECT * FROM tVT_BullSemen";
    // The query has zero arguments, so no binding is needed before running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
      final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      // The capacity is sized from the row count, so the list does not grow while filling.
      final List<BullSemenRoom> _result = new ArrayList<BullSemenRoom>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once. An empty table gives an
      // empty list, not null.
      while (_cursor.moveToNext()) {
        final BullSemenRoom _item;
        _item = new BullSemenRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          // The id is read as int, matching the Integer field that insert widened to long.
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcBullID;
        if (_cursor.isNull(_cursorIndexOfAcBullID)) {
          _tmpAcBullID = null;
        } else {
          _tmpAcBullID = _cursor.getString(_cursorIndexOfAcBullID);
        }
        _item.setAcBullID(_tmpAcBullID);
        final String _tmpAcBullSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcBullSemSerNo)) {
          _tmpAcBullSemSerNo = null;
        } else {
          _tmpAcBullSemSerNo = _cursor.getString(_cursorIndexOfAcBullSemSerNo);
        }
        _item.setAcBullSemSerNo(_tmpAcBullSemSerNo);
        final String _tmpAcBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
          _tmpAcBullBreed = null;
        } else {
          _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
        }
        _item.setAcBullBreed(_tmpAcBullBreed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBreed(final String bullId, final String breed) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool and released in finally after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBreed.acquire();
    int _argIndex = 1;
    if (breed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, breed);
    }
    // The second placeholder is the WHERE acBullID value.
    _argIndex = 2;
    if (bullId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bullId);
    }
    // The update runs in its own transaction; it commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBreed.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction(), even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BullSemenRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_BullSemen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches tVT_BullSemen. While it is observed, each change to that table reruns
    // call() and publishes a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_BullSemen"}, false, new Callable<List<BullSemenRoom>>() {
      @Override
      public List<BullSemenRoom> call() throws Exception {
        // The query runs inside call(), not when getAll returns. The same statement serves every
        // rerun, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
          // The mapping is the same as in getAllList: one BullSemenRoom per row, with NULL columns
          // becoming nulls.
          final List<BullSemenRoom> _result = new ArrayList<BullSemenRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BullSemenRoom _item;
            _item = new BullSemenRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item.setAcIdent(_tmpAcIdent);
            final String _tmpAcBullID;
            if (_cursor.isNull(_cursorIndexOfAcBullID)) {
              _tmpAcBullID = null;
            } else {
              _tmpAcBullID = _cursor.getString(_cursorIndexOfAcBullID);
            }
            _item.setAcBullID(_tmpAcBullID);
            final String _tmpAcBullSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcBullSemSerNo)) {
              _tmpAcBullSemSerNo = null;
            } else {
              _tmpAcBullSemSerNo = _cursor.getString(_cursorIndexOfAcBullSemSerNo);
            }
            _item.setAcBullSemSerNo(_tmpAcBullSemSerNo);
            final String _tmpAcBullBreed;
            if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
              _tmpAcBullBreed = null;
            } else {
              _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
            }
            _item.setAcBullBreed(_tmpAcBullBreed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized, because later reruns still need
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
