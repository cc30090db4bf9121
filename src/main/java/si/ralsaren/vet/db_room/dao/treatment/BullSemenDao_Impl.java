/*
 * Reads and writes rows of the tVT_BullSemen table through a RoomDatabase, for the BullSemenDao
 * interface. The constructor builds two reusable statements: an insert-or-replace adapter used by
 * insertAll, and an UPDATE used by updateBreed. Both writes run inside a transaction on the shared
 * database. getAll and getAllNoLive run the same SELECT over the whole table and map each row,
 * column by column, into a BullSemenRoom. getAll wraps the result in LiveData that re-queries
 * whenever the table changes, while getAllNoLive returns a list on the calling thread.
 */
package si.ralsaren.vet.db_room.dao.treatment;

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

@SuppressWarnings("unchecked")
public final class BullSemenDao_Impl implements BullSemenDao {
  /**
   * Shared database handle that every statement, transaction and invalidation-tracked query in
   * this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Binds one BullSemenRoom to the six placeholders in the column order anQId, acName, acIdent,
   * acBullID, acBullSemSerNo, acBullBreed. A row that collides on the table's primary key or on a
   * unique constraint replaces the old row instead of failing the insert.
   */
  private final EntityInsertionAdapter<BullSemenRoom> __insertionAdapterOfBullSemenRoom;

  /**
   * One compiled UPDATE shared by every updateBreed call. Each acquire must be paired with a
   * release so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBreed;

  public BullSemenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBullSemenRoom = new EntityInsertionAdapter<BullSemenRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_BullSemen` (`anQId`,`acName`,`acIdent`,`acBullID`,`acBullSemSerNo`,`acBullBreed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BullSemenRoom value) {
        // A getter that returns null binds SQL NULL instead of a value. The Integer anQId is
        // widened to long for bindLong.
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
    this.__preparedStmtOfUpdateBreed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVT_BullSemen SET acBullBreed = ? WHERE acBullID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BullSemenRoom> arraySubjects) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the whole batch back, so either every element is stored or none
      // is. An empty list commits with no change.
      __insertionAdapterOfBullSemenRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBreed(final String acBullId, final String acInsemBullBreed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBreed.acquire();
    // Placeholder order follows the SQL, not the parameter list: the breed fills index 1 and the
    // id fills index 2. For updateBreed("B7", "Holstein") this runs SET acBullBreed = 'Holstein'
    // WHERE acBullID = 'B7', which changes every row with that id.
    int _argIndex = 1;
    if (acInsemBullBreed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acInsemBullBreed);
    }
    _argIndex = 2;
    // A null id binds NULL, and acBullID = NULL is never true in SQL, so no row is updated.
    if (acBullId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acBullId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is given back even when the update or the
      // commit throws.
      __preparedStmtOfUpdateBreed.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BullSemenRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_BullSemen";
    // The query has no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned LiveData runs the callable when it becomes active and again each time a write
    // invalidates tVT_BullSemen. Observers therefore get a fresh full list after insertAll or
    // updateBreed. Passing false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_BullSemen"}, false, new Callable<List<BullSemenRoom>>() {
      @Override
      public List<BullSemenRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order that SELECT * returns. A missing column throws here.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
          final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
          final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
          // getCount presizes the list. An empty table yields an empty list, never null.
          final List<BullSemenRoom> _result = new ArrayList<BullSemenRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BullSemenRoom _item;
            _item = new BullSemenRoom();
            final Integer _tmpAnQId;
            // Each column is checked with isNull first because getInt and getString cannot express
            // NULL. This way a NULL column reaches the entity as null instead of a default value.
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

      @Override
      protected void finalize() {
        // Every re-run of call() reuses this statement, so it is released only when the callable
        // itself is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<BullSemenRoom> getAllNoLive() {
    final String _sql = "SELECT * FROM tVT_BullSemen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAll, this query runs synchronously on the calling thread. It returns a snapshot
    // that does not update when the table later changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullID");
      final int _cursorIndexOfAcBullSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullSemSerNo");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final List<BullSemenRoom> _result = new ArrayList<BullSemenRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      // This statement is used only once, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
