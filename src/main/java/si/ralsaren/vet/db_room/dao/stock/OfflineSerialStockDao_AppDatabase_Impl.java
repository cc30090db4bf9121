/*
 * Stores offline stock rows, one per item ident and serial number, in the SQLite table
 * tvt_OfflineSerialStock through Room, and pairs them with rows of the_stockserialno. Writes use
 * an insert-or-replace adapter and a shared delete statement, each inside its own transaction.
 * Reads run raw SQL, find column positions by name and turn each cursor row into entity objects,
 * using one converter instance for dates and quantities in both directions. The wrapper queries
 * left-join the stock serial table to the offline table on item ident, serial number and date, so
 * every serial row comes back with its matching offline row or with null. Two methods return
 * LiveData that reruns the query whenever either table changes; the others run once and block the
 * calling thread.
 */
package si.ralsaren.vet.db_room.dao.stock;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock;
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper;

/**
 * Every method works on the single database passed to the constructor and never opens or closes
 * it; the synchronous methods block the calling thread until their SQL finishes.
 */
public final class OfflineSerialStockDao_AppDatabase_Impl implements OfflineSerialStockDao {

  /**
   * Database through which every statement, transaction and invalidation subscription in this
   * class goes; it is set once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds one OfflineSerialStock into the four placeholders of the insert; the adapter reuses its
   * compiled statement, so insertAll does not recompile the SQL for each row.
   */
  private final EntityInsertionAdapter<OfflineSerialStock> __insertionAdapterOfOfflineSerialStock;

  /**
   * Single converter instance used for every mapping in both directions: BigDecimal quantities to
   * and from Long, and LocalDateTime to and from String. The join queries below compare the stored
   * date strings as text, so a date only matches when both tables hold it in exactly the same text
   * form.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Compiled DELETE kept for reuse across deleteAll calls; each acquire must be paired with a
   * release so the next call can take the cached statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement wrappers; no SQL runs here, because the insert and delete text is
   * compiled the first time each statement is acquired.
   */
  public OfflineSerialStockDao_AppDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflineSerialStock = new EntityInsertionAdapter<OfflineSerialStock>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing row on the table's primary
                // key or a unique constraint overwrite it instead of throwing. The column order
                // here fixes the placeholder indexes 1 to 4 that bind uses below.
                return "INSERT OR REPLACE INTO `tvt_OfflineSerialStock` (`acIdent`,`anSerialNo`,`anQty`,`dateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineSerialStock value) {
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
                if (value.getAnSerialNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAnSerialNo());
                }
                // The quantity is converted before binding; whatever Long the converter returns is
                // stored, and a null result stores SQL NULL.
                final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // The date is stored as the converter's String form, not as a number, so the
                // column holds text and the joins compare dates as strings.
                final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        // Statement behind deleteAll; it has no placeholders, so nothing is bound before it
        // executes.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from tvt_OfflineSerialStock";
                return _query;
            }
        };
  }

  @Override
  public void insertAll(final List<OfflineSerialStock> arraySubjects) {
    // Throws before any SQL runs if this blocking transaction would start while a suspending
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineSerialStock.insert(arraySubjects);
      // Marking success before endTransaction is what commits; on an exception this line is
      // skipped and endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when insert throws; otherwise it would stay
      // open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins, so the single finally block below can both end the
    // transaction and release the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot learn how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next deleteAll can reuse the cached statement instead
      // of compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineSerialStock> getAll() {
    final String _sql = "SELECT * FROM tvt_OfflineSerialStock";
    // Pooled query object with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as is instead of copying it into memory first, and the
    // null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so if a schema change renames or drops
      // any of these four, getColumnIndexOrThrow throws IllegalArgumentException here, before any
      // row is read.
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Capacity is presized from the row count so the list does not grow while it is filled.
      final List<OfflineSerialStock> _result = new ArrayList<OfflineSerialStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineSerialStock _item;
        _item = new OfflineSerialStock();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAnSerialNo;
        if (_cursor.isNull(_cursorIndexOfAnSerialNo)) {
          _tmpAnSerialNo = null;
        } else {
          _tmpAnSerialNo = _cursor.getString(_cursorIndexOfAnSerialNo);
        }
        _item.setAnSerialNo(_tmpAnSerialNo);
        final Long _tmp;
        // isNull is checked before getLong because getLong returns 0 for a NULL column; checking
        // first keeps a missing quantity as null instead of a false zero.
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        // The stored Long becomes a BigDecimal through the same converter that produced it on
        // insert.
        final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDateTime);
        }
        // A NULL date column passes null into the converter, and its result is set on the entity
        // unchanged.
        final LocalDateTime _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setDateTime(_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even if a column lookup or converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public List<SerialWithStockWrapper> getAllWrappers() {
    // The offline columns are aliased with an offline_ prefix because s.* already supplies
    // acIdent, so the name lookups can tell the two apart. For example, serial row (acIdent A,
    // acSerialNo 7, adDateDue D) and offline row (A, 7, D) join into one row; an offline row (A,
    // 7, E) with a different date does not match, and that serial comes back with every offline_
    // column NULL.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo " +
            " FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nine columns feed SerialNoRoom and four offline_ columns feed OfflineSerialStock; any
      // missing name throws before rows are read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      final int _cursorIndexOfOffline_AcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfOffline_AnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      final int _cursorIndexOfOffline_DateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
      final int _cursorIndexOfOffline_AnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
      final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SerialNoRoom _tmpSerialNoRoom;
        // A SerialNoRoom is built unless all nine of its columns are NULL; since s is the left
        // side of the join, this object is null only for a stock row whose columns are all NULL.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
          _tmpSerialNoRoom = new SerialNoRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            // anQId is read with getInt into an Integer; the isNull check keeps a NULL id as null
            // rather than 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _tmpSerialNoRoom.setAnQId(_tmpAnQId);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _tmpSerialNoRoom.setAcIdent(_tmpAcIdent);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpSerialNoRoom.setAcWarehouse(_tmpAcWarehouse);
          final String _tmpAcSerialNo;
          if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
            _tmpAcSerialNo = null;
          } else {
            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
          }
          _tmpSerialNoRoom.setAcSerialNo(_tmpAcSerialNo);
          final String _tmpAcFree;
          if (_cursor.isNull(_cursorIndexOfAcFree)) {
            _tmpAcFree = null;
          } else {
            _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
          }
          _tmpSerialNoRoom.setAcFree(_tmpAcFree);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          // adDateDue is read as the same text the join compared against the offline dateTime,
          // then parsed by the converter.
          final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          // Stock quantity follows the same path as the offline quantity: a Long from the column,
          // then a BigDecimal through fromLong.
          final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpSerialNoRoom.setAnStock(_tmpAnStock);
          final String _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
          }
          _tmpSerialNoRoom.setSelected(_tmpSelected);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
        } else {
          _tmpSerialNoRoom = null;
        }
        final OfflineSerialStock _tmpOfflineSerialStock;
        // The offline half is null exactly when the join found no match, which shows up as all
        // four offline_ columns being NULL. A matched row can never have all four NULL, because
        // the join needs equal ident, serial and date, and NULL never compares equal.
        if (! (_cursor.isNull(_cursorIndexOfOffline_AcIdent) && _cursor.isNull(_cursorIndexOfOffline_AnQty) && _cursor.isNull(_cursorIndexOfOffline_DateTime) && _cursor.isNull(_cursorIndexOfOffline_AnSerialNo))) {
          _tmpOfflineSerialStock = new OfflineSerialStock();
          final String _tmpOfflineAcIdent;
          if (_cursor.isNull(_cursorIndexOfOffline_AcIdent)) {
            _tmpOfflineAcIdent = null;
          } else {
            _tmpOfflineAcIdent = _cursor.getString(_cursorIndexOfOffline_AcIdent);
          }
          _tmpOfflineSerialStock.setAcIdent(_tmpOfflineAcIdent);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOffline_AnQty)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOffline_AnQty);
          }
          final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOffline_DateTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfOffline_DateTime);
          }
          final LocalDateTime _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
          _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
          final String _tmpAnSerialNo;
          if (_cursor.isNull(_cursorIndexOfOffline_AnSerialNo)) {
            _tmpAnSerialNo = null;
          } else {
            _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOffline_AnSerialNo);
          }
          _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
        } else {
          _tmpOfflineSerialStock = null;
        }
        // Either half of the wrapper may be null, so callers must check both before use.
        final SerialWithStockWrapper _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public LiveData<List<SerialWithStockWrapper>> getAllLiveDataByAcIdent(final String acIdent) {
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo " +
            " FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acIdent binds NULL, and s.acIdent=NULL is never true in SQL, so the LiveData then
    // emits an empty list rather than rows with a null ident.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Both table names are registered so that any write to either table, including insertAll and
    // deleteAll above, invalidates the LiveData and reruns the query; the false flag runs each
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno","tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {
      @Override
      public List<SerialWithStockWrapper> call() throws Exception {
        // The statement is bound once, when the LiveData is created, and the same bound statement
        // is reused for every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfOffline_AcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
          final int _cursorIndexOfOffline_AnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
          final int _cursorIndexOfOffline_DateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
          final int _cursorIndexOfOffline_AnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
          final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
          // Each rerun builds a new list from a new cursor, so an observer never receives a list
          // that is still being filled.
          while(_cursor.moveToNext()) {
            final SerialNoRoom _tmpSerialNoRoom;
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
              _tmpSerialNoRoom = new SerialNoRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpSerialNoRoom.setAnQId(_tmpAnQId);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpSerialNoRoom.setAcIdent(_tmpAcIdent);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _tmpSerialNoRoom.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcSerialNo;
              if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                _tmpAcSerialNo = null;
              } else {
                _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
              }
              _tmpSerialNoRoom.setAcSerialNo(_tmpAcSerialNo);
              final String _tmpAcFree;
              if (_cursor.isNull(_cursorIndexOfAcFree)) {
                _tmpAcFree = null;
              } else {
                _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
              }
              _tmpSerialNoRoom.setAcFree(_tmpAcFree);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
              }
              final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnStock)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
              }
              final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpSerialNoRoom.setAnStock(_tmpAnStock);
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpSerialNoRoom.setSelected(_tmpSelected);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
              }
              final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
            } else {
              _tmpSerialNoRoom = null;
            }
            final OfflineSerialStock _tmpOfflineSerialStock;
            // Same all-NULL test as the synchronous query: an unmatched serial gets a null offline
            // half, while a matched one gets an object even if some of its offline fields are
            // NULL.
            if (! (_cursor.isNull(_cursorIndexOfOffline_AcIdent) && _cursor.isNull(_cursorIndexOfOffline_AnQty) && _cursor.isNull(_cursorIndexOfOffline_DateTime) && _cursor.isNull(_cursorIndexOfOffline_AnSerialNo))) {
              _tmpOfflineSerialStock = new OfflineSerialStock();
              final String _tmpOfflineAcIdent;
              if (_cursor.isNull(_cursorIndexOfOffline_AcIdent)) {
                _tmpOfflineAcIdent = null;
              } else {
                _tmpOfflineAcIdent = _cursor.getString(_cursorIndexOfOffline_AcIdent);
              }
              _tmpOfflineSerialStock.setAcIdent(_tmpOfflineAcIdent);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOffline_AnQty)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfOffline_AnQty);
              }
              final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOffline_DateTime)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOffline_DateTime);
              }
              final LocalDateTime _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
              _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
              final String _tmpAnSerialNo;
              if (_cursor.isNull(_cursorIndexOfOffline_AnSerialNo)) {
                _tmpAnSerialNo = null;
              } else {
                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOffline_AnSerialNo);
              }
              _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
            } else {
              _tmpOfflineSerialStock = null;
            }
            final SerialWithStockWrapper _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SerialWithStockWrapper>> getAllLiveDataByAcIdentForTransfer(
          final String acIdent) {
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo " +
            " FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other filtered queries, a null acIdent binds NULL and matches no rows.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }

    // Observation begins when an observer is attached; each later change to either listed table
    // triggers a new query and a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno","tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {
      @Override
      public List<SerialWithStockWrapper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfOffline_AcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
          final int _cursorIndexOfOffline_AnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
          final int _cursorIndexOfOffline_DateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
          final int _cursorIndexOfOffline_AnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
          // Presized from the count of rows this rerun returned; the count can differ between
          // reruns as the tables change.
          final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SerialNoRoom _tmpSerialNoRoom;
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
              _tmpSerialNoRoom = new SerialNoRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpSerialNoRoom.setAnQId(_tmpAnQId);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpSerialNoRoom.setAcIdent(_tmpAcIdent);
              final String _tmpAcWarehouse;
              if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _tmpSerialNoRoom.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcSerialNo;
              if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                _tmpAcSerialNo = null;
              } else {
                _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
              }
              _tmpSerialNoRoom.setAcSerialNo(_tmpAcSerialNo);
              final String _tmpAcFree;
              if (_cursor.isNull(_cursorIndexOfAcFree)) {
                _tmpAcFree = null;
              } else {
                _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
              }
              _tmpSerialNoRoom.setAcFree(_tmpAcFree);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
              }
              final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnStock)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
              }
              final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpSerialNoRoom.setAnStock(_tmpAnStock);
              final String _tmpSelected;
              if (_cursor.isNull(_cursorIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
              }
              _tmpSerialNoRoom.setSelected(_tmpSelected);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                _tmp_2 = null;
              } else {
                // Allocated quantity is converted like stock: a Long from the column, or null for
                // NULL, then a BigDecimal through fromLong.
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
              }
              final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
            } else {
              _tmpSerialNoRoom = null;
            }
            final OfflineSerialStock _tmpOfflineSerialStock;
            if (! (_cursor.isNull(_cursorIndexOfOffline_AcIdent) && _cursor.isNull(_cursorIndexOfOffline_AnQty) && _cursor.isNull(_cursorIndexOfOffline_DateTime) && _cursor.isNull(_cursorIndexOfOffline_AnSerialNo))) {
              _tmpOfflineSerialStock = new OfflineSerialStock();
              final String _tmpOfflineAcIdent;
              if (_cursor.isNull(_cursorIndexOfOffline_AcIdent)) {
                _tmpOfflineAcIdent = null;
              } else {
                _tmpOfflineAcIdent = _cursor.getString(_cursorIndexOfOffline_AcIdent);
              }
              _tmpOfflineSerialStock.setAcIdent(_tmpOfflineAcIdent);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOffline_AnQty)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfOffline_AnQty);
              }
              final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOffline_DateTime)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOffline_DateTime);
              }
              final LocalDateTime _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
              _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
              final String _tmpAnSerialNo;
              if (_cursor.isNull(_cursorIndexOfOffline_AnSerialNo)) {
                _tmpAnSerialNo = null;
              } else {
                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOffline_AnSerialNo);
              }
              _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
            } else {
              _tmpOfflineSerialStock = null;
            }
            // Rows keep the order SQLite returns them in, since the SQL has no ORDER BY.
            final SerialWithStockWrapper _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor releases this rerun's result window while the bound statement stays
          // alive for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SerialWithStockWrapper> getAllDataByAcIdent(String acIdent) {
    // The filter is on the stock side, so offline rows whose ident and serial have no row in
    // the_stockserialno never appear in the result.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo " +
            " FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }

    __db.assertNotSuspendingTransaction();
    // Runs immediately with the argument already bound; the result reflects the tables at this
    // moment and is not refreshed later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfOffline_AcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfOffline_AnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      final int _cursorIndexOfOffline_DateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
      final int _cursorIndexOfOffline_AnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
      final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SerialNoRoom _tmpSerialNoRoom;
        // Stock half is built unless all nine stock columns are NULL, the same rule as in the
        // other wrapper queries.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
          _tmpSerialNoRoom = new SerialNoRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _tmpSerialNoRoom.setAnQId(_tmpAnQId);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _tmpSerialNoRoom.setAcIdent(_tmpAcIdent);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpSerialNoRoom.setAcWarehouse(_tmpAcWarehouse);
          final String _tmpAcSerialNo;
          if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
            _tmpAcSerialNo = null;
          } else {
            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
          }
          _tmpSerialNoRoom.setAcSerialNo(_tmpAcSerialNo);
          final String _tmpAcFree;
          if (_cursor.isNull(_cursorIndexOfAcFree)) {
            _tmpAcFree = null;
          } else {
            _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
          }
          _tmpSerialNoRoom.setAcFree(_tmpAcFree);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpSerialNoRoom.setAnStock(_tmpAnStock);
          final String _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
          }
          _tmpSerialNoRoom.setSelected(_tmpSelected);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
        } else {
          _tmpSerialNoRoom = null;
        }
        final OfflineSerialStock _tmpOfflineSerialStock;
        // A null offline half here means no offline row had the same ident, serial and date text
        // as this stock serial.
        if (! (_cursor.isNull(_cursorIndexOfOffline_AcIdent) && _cursor.isNull(_cursorIndexOfOffline_AnQty) && _cursor.isNull(_cursorIndexOfOffline_DateTime) && _cursor.isNull(_cursorIndexOfOffline_AnSerialNo))) {
          _tmpOfflineSerialStock = new OfflineSerialStock();
          final String _tmpOfflineAcIdent;
          if (_cursor.isNull(_cursorIndexOfOffline_AcIdent)) {
            _tmpOfflineAcIdent = null;
          } else {
            _tmpOfflineAcIdent = _cursor.getString(_cursorIndexOfOffline_AcIdent);
          }
          _tmpOfflineSerialStock.setAcIdent(_tmpOfflineAcIdent);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOffline_AnQty)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOffline_AnQty);
          }
          final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOffline_DateTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfOffline_DateTime);
          }
          final LocalDateTime _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
          _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
          final String _tmpAnSerialNo;
          if (_cursor.isNull(_cursorIndexOfOffline_AnSerialNo)) {
            _tmpAnSerialNo = null;
          } else {
            _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOffline_AnSerialNo);
          }
          _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
        } else {
          _tmpOfflineSerialStock = null;
        }
        // One wrapper per joined row, so a serial matched by several offline rows would produce
        // several wrappers.
        final SerialWithStockWrapper _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement, unlike the LiveData queries, which
      // keep theirs for reruns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes that must be supplied from outside; the one converter used here
   * is created in this class's own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
