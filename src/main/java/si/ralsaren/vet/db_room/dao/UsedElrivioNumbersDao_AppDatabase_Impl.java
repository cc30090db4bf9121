/*
 * Stores and reads rows of the vTv_UsedElrivioNumbers table, each made of an anType string and an
 * anInsemCertNum integer, through the RoomDatabase passed to the constructor. The constructor
 * builds an insertion adapter and a shared delete statement once, and insertAll and deleteAll
 * reuse them inside their own transactions. getAll and getNumber build a fresh query on each call.
 * getAll returns observable LiveData, while getNumber runs at once and counts the rows that match
 * one certificate number.
 */
package si.ralsaren.vet.db_room.dao;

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

import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsedElrivioNumbersDao_AppDatabase_Impl implements UsedElrivioNumbersDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UsedElrivioNumbersRoom> __insertionAdapterOfUsedElrivioNumbersRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsedElrivioNumbersDao_AppDatabase_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing row on a unique constraint
    // overwrites that row instead of failing the batch.
    this.__insertionAdapterOfUsedElrivioNumbersRoom = new EntityInsertionAdapter<UsedElrivioNumbersRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vTv_UsedElrivioNumbers` (`anType`,`anInsemCertNum`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsedElrivioNumbersRoom value) {
        // A null anType is bound as SQL NULL, because bindString cannot take null.
        if (value.getAnType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnType());
        }
        // The int number is widened to long for binding, so every int value is stored unchanged.
        stmt.bindLong(2, value.getAnInsemCertNum());
      }
    };
    // The statement is compiled once and handed out by acquire and release, so repeated deleteAll
    // calls reuse one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vTv_UsedElrivioNumbers";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UsedElrivioNumbersRoom> arraySubjects) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list. An empty list commits nothing.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfUsedElrivioNumbersRoom.insert(arraySubjects);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UsedElrivioNumbersRoom>> getAll() {
    final String _sql = "select * from vTv_UsedElrivioNumbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever vTv_UsedElrivioNumbers is invalidated, so
    // observers see changes made by insertAll and deleteAll.
    return db.getInvalidationTracker().createLiveData(new String[]{"vTv_UsedElrivioNumbers"}, false, new Callable<List<UsedElrivioNumbersRoom>>() {
      @Override
      public List<UsedElrivioNumbersRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnType = CursorUtil.getColumnIndexOrThrow(_cursor, "anType");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          // The list is sized from the row count so it does not regrow, and an empty table yields
          // an empty list rather than null.
          final List<UsedElrivioNumbersRoom> _result = new ArrayList<UsedElrivioNumbersRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsedElrivioNumbersRoom _item;
            _item = new UsedElrivioNumbersRoom();
            final String _tmpAnType;
            if (_cursor.isNull(_cursorIndexOfAnType)) {
              _tmpAnType = null;
            } else {
              _tmpAnType = _cursor.getString(_cursorIndexOfAnType);
            }
            _item.setAnType(_tmpAnType);
            final int _tmpAnInsemCertNum;
            // The number is read as an int, matching the int the insertion adapter binds.
            _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
            _item.setAnInsemCertNum(_tmpAnInsemCertNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call reuses the acquired query, so it is released only when this callable
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getNumber(final int certNumber) {
    // Counts the rows whose anInsemCertNum equals certNumber. For example, rows numbered 5, 5 and
    // 7 give 2 for certNumber 5 and 0 for 9.
    final String _sql = "select count(*) from vTv_UsedElrivioNumbers where anInsemCertNum = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certNumber);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row even when nothing matches, so the fallback to 0 only covers a
      // cursor that has no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor closes, inside finally, so it goes back to Room's
      // pool on success or failure.
      _statement.release();
    }
  }

  // No type converters are listed, since both columns hold plain string and integer values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
