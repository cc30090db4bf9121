/*
 * Reads and writes vHE_CostDrvActive through Room. insert replaces rows in one transaction.
 * findNameByCostDrv returns one acName for a code. getAll returns LiveData that the invalidation
 * tracker re-queries after that table changes, each time building a fresh list ordered by
 * acCostDrv. The query object for getAll is created once per getAll call and shared by every
 * re-run of that LiveData.
 */
package app.dao2;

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
public final class CostDriverDaoImpl implements CostDriverDao {
  private final RoomDatabase __db;

  // Holds the seven-column INSERT OR REPLACE. The index given to each bind call follows the column
  // order in createQuery.
  private final EntityInsertionAdapter<CostDriverRoom> __insertionAdapterOfCostDriverRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostDriverDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCostDriverRoom = new EntityInsertionAdapter<CostDriverRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vHE_CostDrvActive` (`anQId`,`acName`,`acCostDrv`,`acClassif`,`acStatus`,`acDept`,`acSuprCostDrv`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostDriverRoom value) {
        // anQId is bound with bindLong directly and has no NULL branch, unlike the other six
        // columns.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vhe_costdrvactive";
        return _query;
      }
    };
  }

  public static List<?> emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(List<CostDriverRoom> liData) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so a failure part way through rolls back
    // every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostDriverRoom.insert(liData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String findNameByCostDrv(String costDrv) {
    // Returns the first matching row's acName. With no ORDER BY, the query does not fix which row
    // comes first when several share a code.
    final String _sql = "select acName from vHE_CostDrvActive where acCostDrv = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and acCostDrv = NULL matches nothing, so the result is null.
    if (costDrv == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, costDrv);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null is returned both when no row matches and when the matching acName is NULL, so callers
      // cannot tell the two apart.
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

  @Override
  public LiveData<List<CostDriverRoom>> getAll() {
    // Columns are read by position below, so this select list and indices 0 to 6 must change
    // together; anQId is last, at index 6.
    final String _sql = "select acCostDrv, acName, acClassif, acStatus, acDept, acSuprCostDrv, anQId from vHE_CostDrvActive order by acCostDrv";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches vHE_CostDrvActive and reruns call() after changes to it. The false
    // argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vHE_CostDrvActive"}, false, new Callable<List<CostDriverRoom>>() {
      @Override
      public List<CostDriverRoom> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, but keeps the statement for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A new list is built on every run, so observers receive a fresh list rather than a
          // changed old one.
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
            _item.setAnQId(_cursor.getInt(6));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The release() call on the statement sits here rather than in call()'s finally, because every
      // re-run of call() reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
