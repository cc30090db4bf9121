/*
 * Stores and looks up rows of tVT_BullSemenSerialno, whose columns are anQId, acIdent and
 * acBullSemSerNo, through a RoomDatabase for the BullSemenSerialNoDao interface. insertAll writes
 * a batch inside one transaction, using an insert-or-replace adapter built in the constructor.
 * Three reads map rows column by column into BullSemenSerialNoRoom. Filtering by acIdent is
 * offered both as LiveData and as a synchronous list. A lookup by serial number yields a single
 * entity or null as LiveData. The LiveData reads re-run whenever the table is written.
 */
package si.ralsaren.vet.db_room.dao.treatment;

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

@SuppressWarnings("unchecked")
public final class BullSemenSerialNoDao_Impl implements BullSemenSerialNoDao {
  private final RoomDatabase __db;

  /**
   * Binds anQId, acIdent and acBullSemSerNo to the three placeholders in that order. Null values
   * bind as SQL NULL, and a key collision replaces the existing row.
   */
  private final EntityInsertionAdapter<BullSemenSerialNoRoom> __insertionAdapterOfBullSemenSerialNoRoom;

  public BullSemenSerialNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBullSemenSerialNoRoom = new EntityInsertionAdapter<BullSemenSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_BullSemenSerialno` (`anQId`,`acIdent`,`acBullSemSerNo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BullSemenSerialNoRoom value) {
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

  @Override
  public void insertAll(final List<BullSemenSerialNoRoom> arraySubjects) {
    // Room's guard against making this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through rolls back every row
      // of the batch.
      __insertionAdapterOfBullSemenSerialNoRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BullSemenSerialNoRoom>> getAllDependOnIdent(final String ident) {
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = ?";
    // One bind slot, for the acIdent filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident binds NULL, and acIdent = NULL matches nothing in SQL. The result is then an
    // empty list, not the rows whose acIdent is null.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The bound statement is captured and re-executed on each invalidation of
    // tVT_BullSemenSerialno, so the filter value stays fixed for the life of this LiveData.
    // Observing a different ident needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_BullSemenSerialno"}, false, new Callable<List<BullSemenSerialNoRoom>>() {
      @Override
      public List<BullSemenSerialNoRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so a result lacking any of the three columns
          // throws here.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final List<BullSemenSerialNoRoom> _result = new ArrayList<BullSemenSerialNoRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BullSemenSerialNoRoom _item;
            _item = new BullSemenSerialNoRoom();
            final Integer _tmpAnQId;
            // Checked with isNull first so a NULL anQId becomes null in the entity rather than a
            // default number.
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
        // Released only when the callable is collected, because every re-run reuses the same bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<BullSemenSerialNoRoom> getAllDependOnIdentNotLive(final String ident) {
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // Same filter as getAllDependOnIdent, but executed once on the calling thread. It returns a
    // list that will not follow later writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
      final List<BullSemenSerialNoRoom> _result = new ArrayList<BullSemenSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      // Released in finally, since this statement serves only this one call.
      _statement.release();
    }
  }

  @Override
  public LiveData<BullSemenSerialNoRoom> getSemenDependOnSerNo(final String bullSemSerNo) {
    final String _sql = "SELECT * FROM tVT_BullSemenSerialno WHERE acBullSemSerNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The serial number is the only argument. A null value binds NULL, which matches no row.
    int _argIndex = 1;
    if (bullSemSerNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bullSemSerNo);
    }
    // The LiveData re-runs the lookup whenever the table changes, so an entity inserted later
    // under this serial number will be emitted then.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_BullSemenSerialno"}, false, new Callable<BullSemenSerialNoRoom>() {
      @Override
      public BullSemenSerialNoRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final BullSemenSerialNoRoom _result;
          // Only the first matching row is mapped. If several rows share this serial number the
          // rest are ignored, and which one comes first is whatever order SQLite returns.
          if(_cursor.moveToFirst()) {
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
            // No matching row gives null, so observers of this LiveData must handle a null value,
            // for example before the serial number has been inserted.
            _result = null;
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
   * No type converters are needed because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
