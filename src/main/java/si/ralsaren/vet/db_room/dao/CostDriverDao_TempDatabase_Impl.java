/*
 * Implements CostDriverDao over a Room database for the vHE_CostDrvActive table: a bulk upsert, a
 * full wipe, a live ordered list and a lookup of one name. The constructor builds the insertion
 * adapter and the shared delete statement once, and insertAll and deleteAll reuse them, each
 * inside its own transaction. getAll returns LiveData whose query runs again whenever the
 * invalidation tracker reports a write to vHE_CostDrvActive, so a deleteAll followed by insertAll
 * reaches observers. getByAcCostDrv blocks the calling thread and returns its answer directly.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.CostDriverRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CostDriverDao_TempDatabase_Impl implements CostDriverDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CostDriverRoom> __insertionAdapterOfCostDriverRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostDriverDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with a unique key of an existing row replaces
    // that row instead of aborting the batch.
    this.__insertionAdapterOfCostDriverRoom = new EntityInsertionAdapter<CostDriverRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vHE_CostDrvActive` (`anQId`,`acName`,`acCostDrv`,`acClassif`,`acStatus`,`acDept`,`acSuprCostDrv`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostDriverRoom value) {
        // anQId is bound with no null check because its getter is numeric; each of the six string
        // columns becomes SQL NULL when its getter returns null, and placeholders 1 to 7 follow
        // the column list in the query.
        stmt.bindLong(1, value.getAnQId());
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcCostDrv());
        }
        if (value.getAcClassif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcClassif());
        }
        if (value.getAcStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcStatus());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcDept());
        }
        if (value.getAcSuprCostDrv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcSuprCostDrv());
        }
      }
    };
    // Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vhe_costdrvactive";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CostDriverRoom> arraySubjects) {
    // Refuses to run from a coroutine-suspending transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostDriverRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CostDriverRoom>> getAll() {
    // The select order fixes the cursor indexes read below: 0 acCostDrv, 1 acName, 2 acClassif, 3
    // acStatus, 4 acDept, 5 acSuprCostDrv, 6 anQId.
    final String _sql = "select acCostDrv, acName, acClassif, acStatus, acDept, acSuprCostDrv, anQId from vHE_CostDrvActive order by acCostDrv";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only vHE_CostDrvActive is observed; any write to it reruns call() and delivers a fresh list,
    // re-sorted by acCostDrv.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vHE_CostDrvActive"}, false, new Callable<List<CostDriverRoom>>() {
      @Override
      public List<CostDriverRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count so the list does not grow while it is filled.
          final List<CostDriverRoom> _result = new ArrayList<CostDriverRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostDriverRoom _item = new CostDriverRoom();
            final String _tmpAcCostDrv;
            if (_cursor.isNull(0)) {
              _tmpAcCostDrv = null;
            } else {
              _tmpAcCostDrv = _cursor.getString(0);
            }
            _item.setAcCostDrv(_tmpAcCostDrv);
            final String _tmpAcName;
            if (_cursor.isNull(1)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(1);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcClassif;
            if (_cursor.isNull(2)) {
              _tmpAcClassif = null;
            } else {
              _tmpAcClassif = _cursor.getString(2);
            }
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcStatus;
            if (_cursor.isNull(3)) {
              _tmpAcStatus = null;
            } else {
              _tmpAcStatus = _cursor.getString(3);
            }
            _item.setAcStatus(_tmpAcStatus);
            final String _tmpAcDept;
            if (_cursor.isNull(4)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(4);
            }
            _item.setAcDept(_tmpAcDept);
            final String _tmpAcSuprCostDrv;
            if (_cursor.isNull(5)) {
              _tmpAcSuprCostDrv = null;
            } else {
              _tmpAcSuprCostDrv = _cursor.getString(5);
            }
            _item.setAcSuprCostDrv(_tmpAcSuprCostDrv);
            final int _tmpAnQId;
            // Read without a null check, to match the numeric anQId bound on insert.
            _tmpAnQId = _cursor.getInt(6);
            _item.setAnQId(_tmpAnQId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every rerun of call(), so it is released only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getByAcCostDrv(final String name) {
    final String _sql = "select acName from vHE_CostDrvActive where acCostDrv = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "acCostDrv = NULL" matches no row in SQL, so the result is then
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row counts; a missing row and a NULL acName both give null, which callers
      // cannot tell apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
