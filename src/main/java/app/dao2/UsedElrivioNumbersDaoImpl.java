/*
 * Implements RecordDao with SQL against vTv_UsedElrivioNumbers. The constructor builds three
 * compiled statements that are reused across calls: the insertion adapter for insertAll and two
 * shared DELETE statements for deleteByInsemCertNum and deleteAll. Each write runs in its own
 * transaction, and each read uses a pooled query that is released in finally. countByInsemCertNum
 * and deleteByInsemCertNum match on the same anInsemCertNum condition, so a count taken just
 * before a delete with the same number gives the rows that delete removes, if nothing writes in
 * between.
 */
package app.dao2;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom;

/**
 * Row access for vTv_UsedElrivioNumbers: batch insert, list all, count or delete by
 * anInsemCertNum, and clear the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsedElrivioNumbersDaoImpl implements RecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsedElrivioNumbersRoom> __insertionAdapterOfUsedElrivioNumbersRoom;

  // Shared statement with no arguments. deleteAll releases it after each acquire, so later calls
  // reuse it instead of compiling another.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement with one slot for the certificate number, bound again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCertNum;

  public UsedElrivioNumbersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsedElrivioNumbersRoom = new EntityInsertionAdapter<UsedElrivioNumbersRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a stored row that clashes on a key or unique constraint. Two
        // placeholders are filled by position in bind: anType first, anInsemCertNum second.
        return "INSERT OR REPLACE INTO `vTv_UsedElrivioNumbers` (`anType`,`anInsemCertNum`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UsedElrivioNumbersRoom value) {
        // anType is a nullable String, so null is stored as SQL NULL.
        if (value.getAnType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAnType());
        }
        // anInsemCertNum is a primitive int, so it is always bound as a number and needs no null
        // check.
        statement.bindLong(2, value.getAnInsemCertNum());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vTv_UsedElrivioNumbers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCertNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vTv_UsedElrivioNumbers WHERE anInsemCertNum = ?";
        return _query;
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<UsedElrivioNumbersRoom> array) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list goes in inside one try block. endTransaction() is in finally, so it runs even if an insert
    // throws, and setTransactionSuccessful() is reached only after every row went in.
    try {
      // The adapter binds and executes once per element; an empty list inserts nothing and still
      // commits.
      __insertionAdapterOfUsedElrivioNumbersRoom.insert(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UsedElrivioNumbersRoom> getAll() {
    // Reads every row with no filter and no ORDER BY, so callers must not rely on the order of the
    // returned list.
    final String _sql = "select * from vTv_UsedElrivioNumbers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnType = CursorUtil.getColumnIndexOrThrow(_cursor, "anType");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<UsedElrivioNumbersRoom> _result = new ArrayList<UsedElrivioNumbersRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UsedElrivioNumbersRoom _item;
        final String _tmpAnType;
        if (_cursor.isNull(_cursorIndexOfAnType)) {
          _tmpAnType = null;
        } else {
          _tmpAnType = _cursor.getString(_cursorIndexOfAnType);
        }
        final int _tmpAnInsemCertNum;
        // Read without an isNull test because the field it fills is a primitive int.
        _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        _item = new UsedElrivioNumbersRoom();
        _item.setAnType(_tmpAnType);
        _item.setAnInsemCertNum(_tmpAnInsemCertNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByInsemCertNum(final int certNum) {
    // count(*) always returns exactly one row, so the 0 branch below is only a fallback. With two
    // rows holding certNum 5, the result is 2.
    final String _sql = "select count(*) from vTv_UsedElrivioNumbers where anInsemCertNum = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for bindLong, so every int value binds unchanged.
    _statement.bindLong(_argIndex, certNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public void deleteByInsemCertNum(final int certNum) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement; release in finally hands it back even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCertNum.acquire();
    int _argIndex = 1;
    // The number is bound before the transaction starts; only the execution runs inside it.
    _stmt.bindLong(_argIndex, certNum);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used here; a number
      // that is not stored deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCertNum.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No binding is needed, since this DELETE has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but leaves the table in place, so insertAll can fill it again at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
