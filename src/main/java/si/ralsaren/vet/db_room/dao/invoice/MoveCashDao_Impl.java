/*
 * Stores and reads cash payment rows of table tHE_MoveCash on the given RoomDatabase. The
 * constructor builds three reusable statements: an insert-or-replace over all ten columns, a
 * delete keyed by anQId, and a delete of every row. Each write method wraps one of these
 * statements in its own transaction. Reads map each cursor row back, column by column, into a
 * MoveCashRoom. The amount passes through RoomDataTypeConverters, so a BigDecimal is bound as a
 * long and rebuilt on the way out. getAllMoveCash returns LiveData that re-runs its query whenever
 * the table changes, while getMoveCash runs once on the calling thread.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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

@SuppressWarnings("unchecked")
public final class MoveCashDao_Impl implements MoveCashDao {
  /**
   * Database that every statement and transaction below runs against; the adapters and the shared
   * statement are all built on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveCashRoom> __insertionAdapterOfMoveCashRoom;

  private final EntityDeletionOrUpdateAdapter<MoveCashRoom> __deletionAdapterOfMoveCashRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both directions of the amount column, toLong when binding and
   * fromLong when reading, so stored values must round-trip through that pair.
   */
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  public MoveCashDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveCashRoom = new EntityInsertionAdapter<MoveCashRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below, so a column added
        // here must be bound at the matching index. OR REPLACE means a row that conflicts on a key
        // constraint is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tHE_MoveCash` (`anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCashRoom value) {
        // Each boxed field is checked before binding, because passing a null Integer to bindLong
        // would unbox it and throw a NullPointerException; absent values are stored as SQL NULL
        // instead.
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
        final Long _tmp;
        // The amount is converted first, and the converter's result, not the BigDecimal itself,
        // decides between NULL and a long.
        _tmp = roomDataTypeConverters.toLong(value.getAnAmount());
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
        // Discount and rebate are bound as floating-point values, unlike the integer and text
        // columns around them.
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
    this.__deletionAdapterOfMoveCashRoom = new EntityDeletionOrUpdateAdapter<MoveCashRoom>(__db) {
      @Override
      public String createQuery() {
        // Only anQId is used to find the row; every other field of the passed entity is ignored.
        return "DELETE FROM `tHE_MoveCash` WHERE `anQId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCashRoom value) {
        // A null anQId binds NULL, and since "= NULL" is never true in SQL, such an entity deletes
        // nothing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the_movecash refers to the same table as
        // tHE_MoveCash.
        final String _query = "DELETE FROM the_movecash";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MoveCashRoom moveCash) {
    // Room throws here if this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveCashRoom.insert(moveCash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MoveCashRoom> listMoveCash) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any row keeps none of them;
      // an empty list commits nothing.
      __insertionAdapterOfMoveCashRoom.insert(listMoveCash);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoveCashRoom... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted in turn within the same transaction; empty varargs simply commit
      // nothing.
      __deletionAdapterOfMoveCashRoom.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public LiveData<List<MoveCashRoom>> getAllMoveCash() {
    final String _sql = "SELECT * FROM the_movecash";
    // This zero-argument statement lives as long as the returned LiveData and is released only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which table's changes re-run call. The false
    // flag means the query is not wrapped in a transaction, and call runs on Room's query executor
    // rather than the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_movecash"}, false, new Callable<List<MoveCashRoom>>() {
      @Override
      public List<MoveCashRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, because SELECT * does not fix the
          // column order in this code; a missing column throws.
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
          // Capacity is sized to the row count; an empty table yields an empty list, never null.
          final List<MoveCashRoom> _result = new ArrayList<MoveCashRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveCashRoom _item;
            final Integer _tmpAnQId;
            // Every column is tested for NULL before reading, so an absent value stays null in the
            // entity instead of being read as a number.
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
            // The amount is read raw as a Long, and the converter rebuilds the BigDecimal; a NULL
            // column hands fromLong a null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnAmount);
            }
            final BigDecimal _tmpAnAmount;
            _tmpAnAmount = roomDataTypeConverters.fromLong(_tmp);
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
            _item = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on failure, while the statement is kept for
          // the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement when this callable is collected returns it to Room's statement
        // pool.
        _statement.release();
      }
    });
  }

  @Override
  public MoveCashRoom getMoveCash(final String acKey) {
    // A null acKey binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM the_movecash where acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // The check runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final MoveCashRoom _result;
      // Only the first matching row is mapped, and any further rows sharing the same acKey are
      // ignored; no match gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnAmount)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnAmount);
        }
        final BigDecimal _tmpAnAmount;
        _tmpAnAmount = roomDataTypeConverters.fromLong(_tmp);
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
        _result = new MoveCashRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcPayMethod,_tmpAnAmount,_tmpAcCurrency,_tmpAcName,_tmpAnDiscount,_tmpAnRebate,_tmpAcFiscalGroup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This is a one-shot query, so both the cursor and the statement are released here.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
