/*
 * Stores and reads cat rows in the tVT_AnimalsCats table through Room's database object. Inserts
 * go through one insertion adapter that upserts each row inside a transaction. Reads come back as
 * LiveData that re-queries whenever the table changes. Two delete methods prune the table: one
 * keeps only a given set of anQId values, and the other removes listed acId rows that have a
 * non-null acPantheonSync. Every write method first runs Room's suspending-transaction guard, then
 * opens, marks and ends its own transaction, so an exception rolls the work back.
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

import si.ralsaren.vet.db_room.model.CatRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalCatDao_Impl implements AnimalCatDao {
  // Shared database handle; every query, compiled statement and transaction in this class runs
  // against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused on every insertAll call; it turns each CatRoom into
  // one execution of the INSERT OR REPLACE statement below.
  private final EntityInsertionAdapter<CatRoom> __insertionAdapterOfCatRoom;

  public AnimalCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatRoom = new EntityInsertionAdapter<CatRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a uniqueness constraint
        // replaces the old row, so re-inserting the same cats updates them instead of failing.
        return "INSERT OR REPLACE INTO `tVT_AnimalsCats` (`anQId`,`acId`,`anCatWeight`,`acCatPassportNum`,`acPantheonSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatRoom value) {
        // Positions 1 to 5 follow the column order in the INSERT text. Each nullable field is
        // checked first so that a missing value is stored as SQL NULL instead of being unboxed,
        // which would throw.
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
        if (value.getAnCatWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAnCatWeight());
        }
        if (value.getAcCatPassportNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcCatPassportNum());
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
  public void insertAll(final List<CatRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing: if any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row inserted so far. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CatRoom>> getAll() {
    // Ascending sort puts rows with a NULL acId first, because SQLite orders NULL below every
    // other value.
    final String _sql = "SELECT * FROM tVT_AnimalsCats ORDER BY acId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches tVT_AnimalsCats, so any committed change to that table re-runs call and
    // emits a fresh list. The same acquired statement is reused on every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsCats"}, false, new Callable<List<CatRoom>>() {
      @Override
      public List<CatRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because SELECT * does not fix their order here; a missing
          // column throws.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnCatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anCatWeight");
          final int _cursorIndexOfAcCatPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acCatPassportNum");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final List<CatRoom> _result = new ArrayList<CatRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatRoom _item;
            final Integer _tmpAnQId;
            // Each isNull check keeps a SQL NULL as a Java null, since getInt or getDouble alone
            // would return a primitive.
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
            final Double _tmpAnCatWeight;
            if (_cursor.isNull(_cursorIndexOfAnCatWeight)) {
              _tmpAnCatWeight = null;
            } else {
              _tmpAnCatWeight = _cursor.getDouble(_cursorIndexOfAnCatWeight);
            }
            final String _tmpAcCatPassportNum;
            if (_cursor.isNull(_cursorIndexOfAcCatPassportNum)) {
              _tmpAcCatPassportNum = null;
            } else {
              _tmpAcCatPassportNum = _cursor.getString(_cursorIndexOfAcCatPassportNum);
            }
            final String _tmpAcPantheonSync;
            if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpAcPantheonSync = null;
            } else {
              _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
            }
            _item = new CatRoom();
            _item.setAnQId(_tmpAnQId);
            _item.setAcId(_tmpAcId);
            _item.setAnCatWeight(_tmpAnCatWeight);
            _item.setAcCatPassportNum(_tmpAcCatPassportNum);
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
        // The statement is shared by every re-run, so it goes back to Room's pool only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int getLowestAnQId() {
    // MIN skips NULL values, so a row with a NULL anQId does not affect the result.
    final String _sql = "SELECT MIN(anQId) FROM tVT_AnimalsCats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row, so the fallback of 0 applies only if no row arrives. On
      // an empty table that row holds NULL, and the cursor's getInt decides what the NULL becomes.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because this statement serves a single query, unlike the one held by
      // getAll.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps the rows whose anQId is listed and deletes the rest; e.g. ids [3, 7] remove every row
    // except anQId 3 and 7. With a non-empty list, rows with a NULL anQId survive, because NULL
    // NOT IN (...) is unknown rather than true.
    _stringBuilder.append("DELETE FROM tVT_AnimalsCats WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // Adds one placeholder per element, e.g. three ids give "NOT IN (?,?,?)". An empty list gives
    // "NOT IN ()", which SQLite accepts and which matches every row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        // A NULL in the list makes NOT IN unknown for every row, so a null entry deletes nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Arguments are bound before the transaction begins; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnimalCatOffline(final List<String> offlineAcId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes only listed acId rows whose acPantheonSync is not NULL; e.g. ids ["A","B"] remove A
    // and B only where acPantheonSync is set, and leave their rows with NULL there.
    _stringBuilder.append("DELETE FROM tVT_AnimalsCats WHERE acId IN (");
    final int _inputSize = offlineAcId.size();
    // An empty list yields "IN ()", which matches no row, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : offlineAcId) {
      // A null entry never equals any acId, so it matches nothing while the other entries still
      // apply.
      if (_item == null) {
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

  // Empty because every column maps straight to a number or a string, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
