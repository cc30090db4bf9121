/*
 * Reads and writes serial-number stock rows in tHE_StockSerialNo, passing some columns through a
 * shared RoomDataTypeConverters instance. Inserts go through an adapter, one transaction per list,
 * and clear deletes every row through a reusable shared statement. findByIdent is the blocking
 * lookup by acIdent. observeByIdent wraps it in LiveData that calls it again after each change to
 * the table, so both return the same rows. The column order in the insert query fixes bind indexes
 * 1 to 9, and reads pass the converted columns through fromStringToLocalDateTime and fromLong.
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

public final class SerialNoDaoImpl2 implements CrudDao {
  private final RoomDatabase database;

  /**
   * One instance is shared by the bind code and by findByIdent; it handles adDateDue, anStock and
   * anQtyAllocated, while every other column is bound or read directly.
   */
  private final RoomDataTypeConverters converters = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<SerialNoRoom> insertAdapter;

  /**
   * SharedSQLiteStatement compiles its query once and hands out the same statement while it is not
   * in use, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement updateStockStatement;

  private final SharedSQLiteStatement decrementStockStatement;

  private final SharedSQLiteStatement incrementStockStatement;

  public SerialNoDaoImpl2(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<SerialNoRoom>(database) {
      @Override
      public String createQuery() {
        // Placeholder indexes follow this column list, from anQId at 1 to anQtyAllocated at 9, and
        // selected is bound as text at 8. A row that clashes with an existing key replaces the
        // stored one.
        return "INSERT OR REPLACE INTO `tHE_StockSerialNo` (`anQId`,`acIdent`,`acWarehouse`,`acSerialNo`,`acFree`,`adDateDue`,`anStock`,`selected`,`anQtyAllocated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialNoRoom value) {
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

        // The date goes through the converter first, and NULL is bound when the converter's result
        // is null, so the null check is on the converted string, not on the field.
        final String _tmp;
        _tmp = converters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }

        final Long _tmp_1;
        // anStock is bound as whatever Long the converter returns, and a null result binds NULL at
        // index 7; anQtyAllocated at index 9 is handled the same way below.
        _tmp_1 = converters.toLong(value.getAnStock());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }

        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelected());
        }

        final Long _tmp_2;
        _tmp_2 = converters.toLong(value.getAnQtyAllocated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM tHE_StockSerialNo";
        return _query;
      }
    };
    this.updateStockStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = ? WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.decrementStockStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock - CAST(? AS REAL) WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.incrementStockStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock + ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  // No type converters have to be supplied for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List list) {
    database.assertNotSuspendingTransaction();
    // One transaction covers the list, so an exception on any row rolls back the rows already
    // written in the same call; an empty list commits no change.
    database.beginTransaction();
    try {
      insertAdapter.insert(list);
      // setTransactionSuccessful() is reached only when every row was written; endTransaction() in finally runs either way.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // _stmt is obtained before the try so that the finally can always hand it back through
    // release, even if the delete throws; release runs after endTransaction().
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Once the transaction commits, Room's invalidation tracker marks tHE_StockSerialNo as
      // changed, so LiveData from observeByIdent runs its query again.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SerialNoRoom>> observeByIdent(final String ident) {
    // Unlike the observed queries in the other DAOs, this callable holds no statement of its own.
    // Each run calls findByIdent, which acquires and releases a fresh pooled query, so nothing
    // needs freeing later. false means the run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
        return findByIdent(ident);
      }
    });
  }

  @Override
  public List findByIdent(String ident) {
    // acIdent is matched exactly; a null ident binds NULL, and acIdent=NULL is never true in SQL,
    // so the result is an empty list.
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    database.assertNotSuspendingTransaction();
    // Blocking: the whole cursor is read on the calling thread, which is Room's executor when this
    // is reached through observeByIdent.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      // Sized to the row count; no matching rows gives an empty list, never null.
      final List<SerialNoRoom> _result = new ArrayList<SerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // adDateDue is read as text and handed to the converter even when it is null, so the
        // converter decides what a NULL column becomes.
        _item.setAdDateDue(converters.fromStringToLocalDateTime(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          // anStock, like anQtyAllocated below, is read with getLong and passed to fromLong, null
          // or not, before being set on the item.
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _item.setAnStock(converters.fromLong(_tmp_1));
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
        _item.setAnQtyAllocated(converters.fromLong(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the one-shot query returned to the pool in every case, including
      // when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
