/*
 * Stores and reads MoveCashRoom rows in the tHE_MoveCash table through Room. The constructor
 * builds three reusable statements over the given database: an insert-or-replace that binds all
 * ten columns, a delete keyed on anQId, and a shared DELETE with no filter. Every write method
 * runs its statement inside a transaction that commits only when no exception escapes. getAll
 * returns LiveData whose query runs again whenever Room reports that the table changed. The
 * anAmount BigDecimal passes through __dateConverter as a Long, both when it is bound and when it
 * is read back.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom;

public final class MoveCashDaoImpl implements MoveCashDao {
  /**
   * The database that every adapter and statement is bound to; it supplies the transactions, the
   * invalidation tracker and the cursors.
   */
  private final RoomDatabase __db;

  /**
   * Converts anAmount between BigDecimal and Long, on the bind path and on the read path alike.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<MoveCashRoom> __insertionAdapterOfMoveCashRoom;

  private final EntityDeletionOrUpdateAdapter<MoveCashRoom> __deletionAdapterOfMoveCashRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoveCashDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once and reused by insertAll and insertOne for each entity they write.
    this.__insertionAdapterOfMoveCashRoom = new EntityInsertionAdapter<MoveCashRoom>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is removed and the new row
        // is written. Inserting the same key twice leaves one row that holds the later values.
        return "INSERT OR REPLACE INTO `tHE_MoveCash` (`anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order of the INSERT. Each nullable field
      // binds NULL instead of passing null to a typed binder.
      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCashRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAcPayMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcPayMethod());
        }
        // anAmount is stored as an integer column: the BigDecimal becomes a Long first, and a null
        // result binds NULL.
        final Long _tmp = __dateConverter.toLong(value.getAnAmount());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getAcCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcCurrency());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcName());
        }
        // anDiscount and anRebate are bound as REAL values from their Double getters.
        if (value.getAnDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnDiscount());
        }
        if (value.getAnRebate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnRebate());
        }
        if (value.getAcFiscalGroup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcFiscalGroup());
        }
      }
    };
    // Compiled once; delete reuses it for every entity passed in.
    this.__deletionAdapterOfMoveCashRoom = new EntityDeletionOrUpdateAdapter<MoveCashRoom>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on anQId alone. An entity whose anQId is null binds NULL, and anQId =
        // NULL never matches a row in SQL.
        return "DELETE FROM `tHE_MoveCash` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCashRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
      }
    };
    // Shared compiled statement that deleteAll acquires and releases on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row. SQLite table names ignore case, so the_movecash names the same table
        // as tHE_MoveCash.
        final String _query = "DELETE FROM the_movecash";
        return _query;
      }
    };
  }

  // No type converters have to be supplied at runtime for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<MoveCashRoom> list) {
    // Refuses to run inside a suspending transaction, then writes the whole list in one
    // transaction. If any insert throws, setTransactionSuccessful is skipped and the batch is
    // rolled back, so the rows land all together or not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveCashRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path and commits only if the success flag was set above.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MoveCashRoom... list) {
    // Each varargs entity is deleted by its anQId within one transaction; with no arguments an
    // empty transaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoveCashRoom.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(MoveCashRoom list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertAll, for one entity with the same replace-on-conflict
      // rule.
      __insertionAdapterOfMoveCashRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MoveCashRoom>> getAll() {
    // The query object is acquired once per getAll call and kept by the callable, which runs it
    // again on each recomputation.
    final String _sql = "SELECT * FROM the_movecash";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the_movecash and recomputes the list when the table is invalidated, as happens
    // after writes made through this database commit. The false flag means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_movecash"}, false, new Callable<List<MoveCashRoom>>() {
      @Override
      public List<MoveCashRoom> call() throws Exception {
        // Each evaluation opens a fresh cursor. The statement is not released here because later
        // recomputations reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per evaluation; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
          final int _cursorIndexOfAnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anAmount");
          final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAcFiscalGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscalGroup");
          // Sized to the row count so the list does not need to grow while it fills.
          final List<MoveCashRoom> _result = new ArrayList<MoveCashRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoveCashRoom _item;
            final Integer _tmpAnQId;
            // Every column is tested for SQL NULL before it is read, so a NULL column yields a
            // null field in the entity.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            final String _tmpAcPayMethod;
            if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
              _tmpAcPayMethod = null;
            } else {
              _tmpAcPayMethod = _cursor.getString(_cursorIndexOfAcPayMethod);
            }
            // anAmount reverses the bind path: the integer column is read as a Long, or as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnAmount);
            }
            final BigDecimal _tmpAnAmount;
            // fromLong turns that Long back into the BigDecimal the entity holds.
            _tmpAnAmount = __dateConverter.fromLong(_tmp);
            final String _tmpAcCurrency;
            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
              _tmpAcCurrency = null;
            } else {
              _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
            }
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            final Double _tmpAnDiscount;
            if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
              _tmpAnDiscount = null;
            } else {
              _tmpAnDiscount = _cursor.getDouble(_cursorIndexOfAnDiscount);
            }
            final Double _tmpAnRebate;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getDouble(_cursorIndexOfAnRebate);
            }
            final String _tmpAcFiscalGroup;
            if (_cursor.isNull(_cursorIndexOfAcFiscalGroup)) {
              _tmpAcFiscalGroup = null;
            } else {
              _tmpAcFiscalGroup = _cursor.getString(_cursorIndexOfAcFiscalGroup);
            }
            // Constructor arguments are positional and must keep this column order.
            _item = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every evaluation, even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is finalized, because every
      // recomputation needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is handed back in
    // finally, after endTransaction, so it returns to reuse even when the delete throws.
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
}
