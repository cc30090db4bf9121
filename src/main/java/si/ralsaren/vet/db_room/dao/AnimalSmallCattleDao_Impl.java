/*
 * Persists small-cattle records in the tVT_AnimalsSmallCattle table via Room, with six columns per
 * row. A batch is upserted atomically by insertAll, observed as LiveData through getAll, fetched
 * one at a time by getById and pruned by deleteDeleted against a list of anQId values to keep.
 * Every method works on the RoomDatabase given to the constructor. The insert text and the bind
 * callback inside the adapter must list columns in the same order, since values are matched by
 * position.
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

import si.ralsaren.vet.db_room.model.SmallCattleRoom;

public final class AnimalSmallCattleDao_Impl implements AnimalSmallCattleDao {
  private final RoomDatabase __db;

  /**
   * Created once and shared by all insertAll calls; it holds the compiled upsert and fills it from
   * each entity.
   */
  private final EntityInsertionAdapter<SmallCattleRoom> __insertionAdapterOfSmallCattleRoom;

  public AnimalSmallCattleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfSmallCattleRoom = new EntityInsertionAdapter<SmallCattleRoom>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders, matched by position to the bind calls below: anQId is 1 and
        // acPantheonSync is 6. A key conflict replaces the stored row rather than raising an
        // error.
        return "INSERT OR REPLACE INTO `tVT_AnimalsSmallCattle` (`anQId`,`acId`,`acSmallCattleNumericID`,`anSmallCattleWeight`,`acSmallCattleLocation`,`acPantheonSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallCattleRoom value) {
        // Null getters bind SQL NULL; unboxing a null Integer or Double for bindLong or bindDouble
        // would throw.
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
        // acSmallCattleNumericID is bound as text, so it is stored and later read back as a
        // String, not a number.
        if (value.getAcSmallCattleNumericID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSmallCattleNumericID());
        }
        if (value.getAnSmallCattleWeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAnSmallCattleWeight());
        }
        if (value.getAcSmallCattleLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSmallCattleLocation());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcPantheonSync());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<SmallCattleRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // If any entity in the batch fails, the transaction ends without being marked successful and
    // all rows in this call are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmallCattleRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SmallCattleRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalsSmallCattle ORDER BY acId";
    // This one query object serves every refresh of the LiveData; it is released only in finalize,
    // never inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() after each write to tVT_AnimalsSmallCattle and posts the new list,
    // sorted by acId; false means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsSmallCattle"}, false, new Callable<List<SmallCattleRoom>>() {
      @Override
      public List<SmallCattleRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up each index by column name once per run keeps the loop cheap and throws at
          // once if the schema lacks a column.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
          final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
          final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // The list is sized to the row count; with no rows the loop never runs and an empty list
          // is returned.
          final List<SmallCattleRoom> _result = new ArrayList<SmallCattleRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmallCattleRoom _item;
            _item = new SmallCattleRoom();
            final Integer _tmpAnQId;
            // Checking isNull keeps NULL columns as null fields; reading them directly would give
            // 0 or 0.0.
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
            final String _tmpAcSmallCattleNumericID;
            if (_cursor.isNull(_cursorIndexOfAcSmallCattleNumericID)) {
              _tmpAcSmallCattleNumericID = null;
            } else {
              _tmpAcSmallCattleNumericID = _cursor.getString(_cursorIndexOfAcSmallCattleNumericID);
            }
            _item.setAcSmallCattleNumericID(_tmpAcSmallCattleNumericID);
            final Double _tmpAnSmallCattleWeight;
            if (_cursor.isNull(_cursorIndexOfAnSmallCattleWeight)) {
              _tmpAnSmallCattleWeight = null;
            } else {
              _tmpAnSmallCattleWeight = _cursor.getDouble(_cursorIndexOfAnSmallCattleWeight);
            }
            _item.setAnSmallCattleWeight(_tmpAnSmallCattleWeight);
            final String _tmpAcSmallCattleLocation;
            if (_cursor.isNull(_cursorIndexOfAcSmallCattleLocation)) {
              _tmpAcSmallCattleLocation = null;
            } else {
              _tmpAcSmallCattleLocation = _cursor.getString(_cursorIndexOfAcSmallCattleLocation);
            }
            _item.setAcSmallCattleLocation(_tmpAcSmallCattleLocation);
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
        // Returns the query to Room's pool once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public SmallCattleRoom getById(final String acId) {
    final String _sql = "SELECT * FROM tVT_AnimalsSmallCattle WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null acId makes the comparison acId = NULL, which matches nothing, so
    // null is returned.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // Room checks that this blocking read is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
      final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
      final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final SmallCattleRoom _result;
      // moveToFirst reads one row at most; further rows with the same acId are ignored, and an
      // empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = new SmallCattleRoom();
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
        final String _tmpAcSmallCattleNumericID;
        if (_cursor.isNull(_cursorIndexOfAcSmallCattleNumericID)) {
          _tmpAcSmallCattleNumericID = null;
        } else {
          _tmpAcSmallCattleNumericID = _cursor.getString(_cursorIndexOfAcSmallCattleNumericID);
        }
        _result.setAcSmallCattleNumericID(_tmpAcSmallCattleNumericID);
        final Double _tmpAnSmallCattleWeight;
        if (_cursor.isNull(_cursorIndexOfAnSmallCattleWeight)) {
          _tmpAnSmallCattleWeight = null;
        } else {
          _tmpAnSmallCattleWeight = _cursor.getDouble(_cursorIndexOfAnSmallCattleWeight);
        }
        _result.setAnSmallCattleWeight(_tmpAnSmallCattleWeight);
        final String _tmpAcSmallCattleLocation;
        if (_cursor.isNull(_cursorIndexOfAcSmallCattleLocation)) {
          _tmpAcSmallCattleLocation = null;
        } else {
          _tmpAcSmallCattleLocation = _cursor.getString(_cursorIndexOfAcSmallCattleLocation);
        }
        _result.setAcSmallCattleLocation(_tmpAcSmallCattleLocation);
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
      // Released once the cursor is closed, since this query is built fresh on each call.
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose anQId is not in the list. Ids with no matching row are skipped without any
   * error.
   */
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows not named in the list are removed: keeping [5, 7] from rows 5, 6, 7 deletes row 6.
    _stringBuilder.append("DELETE FROM tVT_AnimalsSmallCattle WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With no ids this becomes NOT IN (), which SQLite evaluates as true for every row, so the
    // table is emptied.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The bind index goes up once per element, so duplicate ids just repeat a value. Null ids bind
    // NULL, and then NOT IN deletes no row.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Running the delete in a transaction means a failure leaves the table as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no converters because all six columns hold plain SQLite integer, real or text values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
