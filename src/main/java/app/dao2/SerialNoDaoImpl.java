/*
 * Stores and reads rows of tHE_StockSerialNo as SerialNoRoom objects. Inserts go through one
 * adapter inside a transaction. clear empties the table through a shared prepared statement.
 * findByIdent maps every row with a given acIdent, and observeByIdent wraps findByIdent in a
 * LiveData that reruns on any write to the table. The constructor also prepares three stock-update
 * statements that follow the same acquire and release pattern as the delete.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;

/**
 * Room DAO for tHE_StockSerialNo. Dates and quantities pass through RoomDataTypeConverters on both write
 * and read, so the two directions must stay symmetric.
 */
public final class SerialNoDaoImpl implements CrudDao {
  /**
   * The one database shared by the adapter, the prepared statements and the queries.
   */
  private final RoomDatabase __db;

  /**
   * One converter per DAO, shared by the insert adapter and findByIdent.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<SerialNoRoom> __insertionAdapterOfSerialNoRoom;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release,
   * so repeated calls reuse one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  private final SharedSQLiteStatement __preparedStmtOfDecrementStock;

  private final SharedSQLiteStatement __preparedStmtOfAddStock;

  public SerialNoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSerialNoRoom = new EntityInsertionAdapter<SerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in this column order. OR REPLACE overwrites a stored row whose key
        // clashes instead of failing.
        return "INSERT OR REPLACE INTO `tHE_StockSerialNo` (`anQId`,`acIdent`,`acWarehouse`,`acSerialNo`,`acFree`,`adDateDue`,`anStock`,`selected`,`anQtyAllocated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialNoRoom value) {
        // Binding indexes 1 to 9 must match the column list in createQuery. Null fields are bound
        // as SQL NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcIdent());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcWarehouse());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcSerialNo());
        }
        if (value.getAcFree() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcFree());
        }
        // adDateDue is stored as the converter's text. stringToDate in findByIdent must parse
        // exactly that form.
        final String _tmp = converter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The stock quantity is stored as the Long that converter.toLong gives, and findByIdent
        // turns it back with fromLong. A null from the converter is stored as NULL.
        final Long _tmp_1 = converter.toLong(value.getAnStock());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // The selected value is stored as text, unconverted.
        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelected());
        }
        final Long _tmp_2 = converter.toLong(value.getAnQtyAllocated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tHE_StockSerialNo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites anStock on every row with this serial number, whatever its acIdent or
        // warehouse.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = ? WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The amount is cast to REAL, so SQLite subtracts in floating point. With an anStock of 5
        // and an argument of 1.5, the stored value becomes 3.5.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock - CAST(? AS REAL) WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on acIdent and acSerialNo together, so the same serial number under another
        // ident is left untouched. The two statements above match on acSerialNo alone.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock + ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception while binding or inserting skips setTransactionSuccessful, so no row of the
      // list is kept.
      __insertionAdapterOfSerialNoRoom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. On an empty table it succeeds with nothing removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The rows of findByIdent, read again each time tHE_StockSerialNo changes while observed.
   */
  @Override
  public LiveData<List<SerialNoRoom>> observeByIdent(final String acIdent) {
    // The tracker reruns call() on any write to tHE_StockSerialNo, not only on writes to rows with
    // this acIdent. false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
        return findByIdent(acIdent);
      }
    });
  }

  @Override
  public List findByIdent(String acIdent) {
    // acIdent=? never matches NULL in SQL. Passing null therefore binds NULL and returns an empty
    // list, not the rows whose acIdent is NULL.
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      // The list is raw and presized. No match yields an empty list, not null.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SerialNoRoom _item;
        _item = new SerialNoRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _item.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcFree;
        if (_cursor.isNull(_cursorIndexOfAcFree)) {
          _tmpAcFree = null;
        } else {
          _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
        }
        _item.setAcFree(_tmpAcFree);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // The stored text goes back through the converter. A NULL cell reaches the converter as
        // null.
        _item.setAdDateDue(converter.fromStringToLocalDateTime(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        // anStock is read as a long and turned back by fromLong, the reverse of toLong in the
        // insert adapter.
        _item.setAnStock(converter.fromLong(_tmp_1));
        final String _tmpSelected;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
        }
        _item.setSelected(_tmpSelected);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _item.setAnQtyAllocated(converter.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a converter throws while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }
}
