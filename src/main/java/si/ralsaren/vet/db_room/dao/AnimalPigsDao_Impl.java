/*
 * Stores and reads pig records in the tVT_AnimalsPigs SQLite table through Room. insertAll upserts
 * a batch inside one transaction, getAll hands back LiveData that re-runs its query whenever that
 * table is written, getById does a blocking lookup by acId, and deleteDeleted prunes rows whose
 * anQId is absent from a given list. All methods share the RoomDatabase passed to the constructor.
 * The insertion adapter built there fixes the column order that its bind method must follow.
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

import si.ralsaren.vet.db_room.model.PigRoom;

public final class AnimalPigsDao_Impl implements AnimalPigsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call; it compiles the INSERT text
   * and binds each entity into it.
   */
  private final EntityInsertionAdapter<PigRoom> __insertionAdapterOfPigRoom;

  public AnimalPigsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfPigRoom = new EntityInsertionAdapter<PigRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key overwrite the old row instead
        // of failing, so insertAll works as an upsert. The column order here fixes bind positions
        // 1 to 5 below.
        return "INSERT OR REPLACE INTO `tVT_AnimalsPigs` (`anQId`,`acId`,`anPigWeight`,`anPigLocation`,`acPantheonSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PigRoom value) {
        // Each boxed getter is null-checked so an absent value is stored as SQL NULL; passing a
        // null Integer to bindLong would throw on unboxing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcId());
        }
        if (value.getAnPigWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAnPigWeight());
        }
        if (value.getAnPigLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnPigLocation());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcPantheonSync());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PigRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the entire batch, so no partial list is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPigRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PigRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalsPigs ORDER BY acId";
    // Acquired once and captured by the callable, so every re-run of the query reuses it; it is
    // given back only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() each time tVT_AnimalsPigs is written, and results come ordered
    // by acId; the false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsPigs"}, false, new Callable<List<PigRoom>>() {
      @Override
      public List<PigRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, so a column missing from the table
          // throws here instead of yielding misread fields.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
          final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // An empty table yields an empty list, never null.
          final List<PigRoom> _result = new ArrayList<PigRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PigRoom _item;
            _item = new PigRoom();
            final Integer _tmpAnQId;
            // isNull is tested first because getInt and getDouble return 0 for NULL, which would
            // turn an absent value into a real zero.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcId;
            if (_cursor.isNull(_cursorIndexOfAcId)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
            }
            _item.setAcId(_tmpAcId);
            final Double _tmpAnPigWeight;
            if (_cursor.isNull(_cursorIndexOfAnPigWeight)) {
              _tmpAnPigWeight = null;
            } else {
              _tmpAnPigWeight = _cursor.getDouble(_cursorIndexOfAnPigWeight);
            }
            _item.setAnPigWeight(_tmpAnPigWeight);
            final String _tmpAnPigLocation;
            if (_cursor.isNull(_cursorIndexOfAnPigLocation)) {
              _tmpAnPigLocation = null;
            } else {
              _tmpAnPigLocation = _cursor.getString(_cursorIndexOfAnPigLocation);
            }
            _item.setAnPigLocation(_tmpAnPigLocation);
            final String _tmpAcPantheonSync;
            if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpAcPantheonSync = null;
            } else {
              _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
            }
            _item.setAcPantheonSync(_tmpAcPantheonSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and returns the shared query to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public PigRoom getById(final String acId) {
    final String _sql = "SELECT * FROM tVT_AnimalsPigs WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acId binds NULL, and acId = NULL is never true in SQL, so the method then returns
    // null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
      final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final PigRoom _result;
      // Only the first row is read: if several rows share an acId the rest are ignored, and no
      // match gives null.
      if(_cursor.moveToFirst()) {
        _result = new PigRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _result.setAcId(_tmpAcId);
        final Double _tmpAnPigWeight;
        if (_cursor.isNull(_cursorIndexOfAnPigWeight)) {
          _tmpAnPigWeight = null;
        } else {
          _tmpAnPigWeight = _cursor.getDouble(_cursorIndexOfAnPigWeight);
        }
        _result.setAnPigWeight(_tmpAnPigWeight);
        final String _tmpAnPigLocation;
        if (_cursor.isNull(_cursorIndexOfAnPigLocation)) {
          _tmpAnPigLocation = null;
        } else {
          _tmpAnPigLocation = _cursor.getString(_cursorIndexOfAnPigLocation);
        }
        _result.setAnPigLocation(_tmpAnPigLocation);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _result.setAcPantheonSync(_tmpAcPantheonSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight after use because this query is not kept, unlike the one in getAll.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps only rows whose anQId is in the list: ids [1, 3] against rows 1, 2, 3 delete row 2. A
    // row whose own anQId is NULL is not deleted by a non-empty list, since NOT IN on NULL is not
    // true.
    _stringBuilder.append("DELETE FROM tVT_AnimalsPigs WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // Adds one ? per element, so three ids give NOT IN (?,?,?). Binding each id keeps the values out
    // of the SQL text. The list size is limited by SQLite's maximum number of bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An empty list gives NOT IN (), which SQLite treats as always true, so every row is deleted.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Null elements bind NULL, which keeps NOT IN from ever being true, so they delete nothing.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction, so a failure rolls it back and leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because each column maps directly to an SQLite integer, real or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
