/*
 * Writes, queries and deletes rows of tVT_AnimalsCattle through Room, each call running
 * synchronously on the caller's thread. insert replaces rows in one transaction. getFirstId
 * returns the smallest anQId, or 0 on an empty table. deleteByIds builds an IN list sized to its
 * argument and removes only matching rows whose acPantheonSync is set.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.CattleRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CattleDaoImpl implements CattleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CattleRoom> __insertionAdapterOfCattleRoom;

  public CattleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCattleRoom = new EntityInsertionAdapter<CattleRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row with an existing key overwrite the stored one instead of aborting
        // the batch.
        return "INSERT OR REPLACE INTO `tVT_AnimalsCattle` (`anQId`,`acId`,`acCattleIsBullMother`,`acPantheonSync`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CattleRoom value) {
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

  public static List<?> emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(List<CattleRoom> lisData) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction: if any insert throws, setTransactionSuccessful is
    // never reached and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCattleRoom.insert(lisData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getFirstId() {
    // Sorting ascending with LIMIT 1 yields the lowest anQId. With no rows moveToFirst fails and 0
    // is returned, which cannot be told apart from a stored id of 0.
    final String _sql = "SELECT anQId FROM tVT_AnimalsCattle ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public void deleteByIds(List<String> lisIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Placeholders match the list size. For example, ["A","B"] builds acId IN (?,?) and binds A at
    // 1 and B at 2. Rows whose acPantheonSync is NULL are kept even when their acId matches.
    _stringBuilder.append("DELETE FROM tVT_AnimalsCattle WHERE acId IN (");
    final int _inputSize = lisIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : lisIds) {
      // A null element binds NULL, which never compares equal inside IN, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts, so only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
