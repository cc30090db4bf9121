/*
 * Stores cost driver records in vHE_CostDrvActive and reads them back, either as an observable
 * list or as a name lookup. insertAll and deleteAll each change the table inside a transaction,
 * using an insert adapter and a delete statement that are both built once in the constructor.
 * getAll hands out LiveData that reruns its query whenever the invalidation tracker reports a
 * change to vHE_CostDrvActive. getByAcCostDrv is a blocking single-value lookup.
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
public final class CostDriverDao_AppDatabase_Impl implements CostDriverDao {
  // Database shared by every statement here; it also opens and ends the transactions in insertAll
  // and deleteAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CostDriverRoom> __insertionAdapterOfCostDriverRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostDriverDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCostDriverRoom = new EntityInsertionAdapter<CostDriverRoom>(__db) {
      @Override
      public String createQuery() {
        // anQId is a primitive int bound with bindLong without a check, so it always carries a
        // value; the other six fields bind NULL when null. OR REPLACE swaps out an existing row
        // that conflicts on a key instead of failing.
        return "INSERT OR REPLACE INTO `vHE_CostDrvActive` (`anQId`,`acName`,`acCostDrv`,`acClassif`,`acStatus`,`acDept`,`acSuprCostDrv`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostDriverRoom value) {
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
    // Prepared once and shared; acquiring and releasing it around each use lets repeated deleteAll
    // calls reuse one compiled statement. SQLite matches table names without regard to case, so
    // vhe_costdrvactive is the same table the insert writes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vhe_costdrvactive";
        return _query;
      }
    };
  }

  // All rows go in one transaction, so a failure on any row rolls back the whole batch; an empty
  // list changes nothing.
  @Override
  public void insertAll(final List<CostDriverRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostDriverRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in a transaction. The shared statement is released in finally, after the
  // transaction ends, so it is returned even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // The query runs when the LiveData becomes active and again after changes to vHE_CostDrvActive,
  // with rows ordered by acCostDrv.
  @Override
  public LiveData<List<CostDriverRoom>> getAll() {
    final String _sql = "select acCostDrv, acName, acClassif, acStatus, acDept, acSuprCostDrv, anQId from vHE_CostDrvActive order by acCostDrv";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vHE_CostDrvActive"}, false, new Callable<List<CostDriverRoom>>() {
      @Override
      public List<CostDriverRoom> call() throws Exception {
        // Columns are read by position 0 to 6, following the order of the select list rather than
        // the table. Reordering the select list would feed values into the wrong setters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CostDriverRoom> _result = new ArrayList<CostDriverRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CostDriverRoom _item;
            _item = new CostDriverRoom();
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
            _tmpAnQId = _cursor.getInt(6);
            _item.setAnQId(_tmpAnQId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of call, so it is released only when this callable
      // is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns acName of the first row whose acCostDrv equals name. It returns null when no row
  // matches, when name is null, or when that acName is NULL. There is no ORDER BY, so when several
  // rows match, which one comes first is not fixed.
  @Override
  public String getByAcCostDrv(final String name) {
    final String _sql = "select acName from vHE_CostDrvActive where acCostDrv = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  // Returns an empty list; this class uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
