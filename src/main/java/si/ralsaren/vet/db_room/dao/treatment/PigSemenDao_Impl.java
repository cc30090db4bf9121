/*
 * Reads and writes rows of the tVT_PigSemen table through Room. insertAll stores a batch with
 * INSERT OR REPLACE in one transaction. getAll returns the whole table as LiveData that is queried
 * again when the table changes. getAllNoLive runs the same query once on the calling thread and
 * returns a plain list. Both read paths map rows the same way: each of the six columns is checked
 * for NULL before its value is copied into a new PigSemenRoom. All three methods share the
 * RoomDatabase passed to the constructor.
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

import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PigSemenDao_Impl implements PigSemenDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for tVT_PigSemen. An insert that hits an existing key
  // overwrites the old row instead of failing.
  private final EntityInsertionAdapter<PigSemenRoom> __insertionAdapterOfPigSemenRoom;

  public PigSemenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPigSemenRoom = new EntityInsertionAdapter<PigSemenRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_PigSemen` (`anQId`,`acName`,`acIdent`,`acBullID`,`acBullSemSerNo`,`acBullBreed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PigSemenRoom value) {
        // Every field is nullable here, so each one is bound either as SQL NULL or as its value.
        // anQId is unboxed only after the null check, because unboxing null would throw.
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
  }

  // Writes the whole list in one transaction, so a failure part way through leaves no rows from
  // this call. An empty list writes nothing.
  @Override
  public void insertAll(final List<PigSemenRoom> arraySubjects) {
    // Throws if a suspending transaction is active, because this blocking write would conflict
    // with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPigSemenRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The LiveData runs call() again each time the invalidation tracker sees tVT_PigSemen change,
  // and emits a fresh list each time.
  @Override
  public LiveData<List<PigSemenRoom>> getAll() {
    final String _sql = "select * from tVT_PigSemen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tVT_PigSemen is observed, so changes to other tables do not trigger a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_PigSemen"}, false, new Callable<List<PigSemenRoom>>() {
      @Override
      public List<PigSemenRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the mapping does not depend on the column
          // order of select *. A missing column throws.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<PigSemenRoom> _result = new ArrayList<PigSemenRoom>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final PigSemenRoom _item;
            _item = new PigSemenRoom();
            final Integer _tmpAnQId;
            // isNull is checked first because getInt can return 0 for a NULL column, which would
            // turn a missing id into 0.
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

      // The statement is released only when the Callable is collected, because every new query run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query at once on the caller's thread. Room rejects this on the main thread unless the
  // database allows main-thread queries.
  @Override
  public List<PigSemenRoom> getAllNoLive() {
    final String _sql = "select * from tVT_PigSemen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if a suspending transaction is active, because this blocking read would conflict with
    // it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
      final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      // As in getAll, an empty table produces an empty list rather than null.
      final List<PigSemenRoom> _result = new ArrayList<PigSemenRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PigSemenRoom _item;
        _item = new PigSemenRoom();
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
      // The statement is released right after the single read, unlike the LiveData path, which
      // keeps it for repeated queries.
      _statement.release();
    }
  }

  // Reports that this DAO registers no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
