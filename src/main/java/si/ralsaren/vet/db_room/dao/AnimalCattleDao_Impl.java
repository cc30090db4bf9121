/*
 * Persists cattle rows in the tVT_AnimalsCattle table and reads them back, following the same
 * pattern as the cat DAO but with four columns. insertAll feeds the list through a prebuilt
 * insertion adapter inside one transaction, and getAll returns LiveData that re-queries whenever
 * the table changes. getLowestAnQId reads a single aggregate value, and the two delete methods
 * build their SQL on each call from the list size. Each write runs in its own transaction, so a
 * failure leaves the table unchanged.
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

import si.ralsaren.vet.db_room.model.CattleRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalCattleDao_Impl implements AnimalCattleDao {
  private final RoomDatabase __db;

  // Created once and reused for every batch; binds each CattleRoom to the four placeholders of the
  // upsert below.
  private final EntityInsertionAdapter<CattleRoom> __insertionAdapterOfCattleRoom;

  public AnimalCattleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCattleRoom = new EntityInsertionAdapter<CattleRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a uniqueness constraint into a replacement of the old row,
        // so a repeated insert refreshes the stored cattle instead of throwing.
        return "INSERT OR REPLACE INTO `tVT_AnimalsCattle` (`anQId`,`acId`,`acCattleIsBullMother`,`acPantheonSync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CattleRoom value) {
        // Binding positions 1 to 4 must match the column list in the INSERT text. Null fields
        // become SQL NULL instead of being unboxed.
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
        if (value.getAcCattleIsBullMother() == null) {
          stmt.bindNull(3);
        } else {
          // acCattleIsBullMother is bound as text, not as a boolean or a number.
          stmt.bindString(3, value.getAcCattleIsBullMother());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcPantheonSync());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<CattleRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the adapter call keeps the whole list atomic: an exception skips
    // setTransactionSuccessful, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCattleRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CattleRoom>> getAll() {
    // ORDER BY without a direction sorts ascending, so rows with a NULL acId come first.
    final String _sql = "SELECT * FROM tVT_AnimalsCattle ORDER BY acId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only tVT_AnimalsCattle and re-runs call after each committed change to
    // that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsCattle"}, false, new Callable<List<CattleRoom>>() {
      @Override
      public List<CattleRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcCattleIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acCattleIsBullMother");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // The list is presized from the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<CattleRoom> _result = new ArrayList<CattleRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CattleRoom _item;
            final Integer _tmpAnQId;
            // Keeps a NULL anQId as null in the boxed Integer rather than a primitive int.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcId;
            if (_cursor.isNull(_cursorIndexOfAcId)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
            }
            final String _tmpAcCattleIsBullMother;
            if (_cursor.isNull(_cursorIndexOfAcCattleIsBullMother)) {
              _tmpAcCattleIsBullMother = null;
            } else {
              _tmpAcCattleIsBullMother = _cursor.getString(_cursorIndexOfAcCattleIsBullMother);
            }
            final String _tmpAcPantheonSync;
            if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpAcPantheonSync = null;
            } else {
              _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
            }
            _item = new CattleRoom();
            _item.setAnQId(_tmpAnQId);
            _item.setAcId(_tmpAcId);
            _item.setAcCattleIsBullMother(_tmpAcCattleIsBullMother);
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
        // The acquired statement belongs to the LiveData for its whole life, so it is released
        // only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public int getLowestAnQId() {
    // MIN skips NULL anQId rows.
    final String _sql = "SELECT MIN(anQId) FROM tVT_AnimalsCattle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MIN returns one row even on an empty table, with NULL in it. What getInt yields for that
      // NULL depends on the cursor, and 0 is used only if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsCattle WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // One placeholder per id, e.g. two ids give "NOT IN (?,?)". An empty list deletes every row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the number of placeholders.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        // A null id makes the NOT IN test unknown for every row, so the call then deletes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnimalCattleOffline(final List<String> offlineAcId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsCattle WHERE acId IN (");
    final int _inputSize = offlineAcId.size();
    // An empty list produces "IN ()", which no row satisfies, so the delete is a no-op.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : offlineAcId) {
      if (_item == null) {
        // A null entry never equals any acId, so it is bound but matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because none of the four columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
