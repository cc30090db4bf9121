/*
 * Stores and reads serial-numbered stock rows in the tHE_StockSerialNo table through Room, turning
 * dates and quantities to and from their column forms with one shared RoomDataTypeConverters
 * instance. Writes go through an INSERT OR REPLACE adapter, four reusable update or delete
 * statements and one statement built per call, and each write runs in its own transaction that
 * commits only if the statement finishes without throwing. Reads either return rows at once or
 * wrap the query in LiveData that runs again whenever a watched table changes. Two of the reads
 * left-join the treatment serial table to flag each stock row 'T' or 'F'.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;

/**
 * Implements SerialNoDao over one RoomDatabase. The compiled statements below are shared between
 * calls, so each use acquires one and releases it when done; every other query gets its own
 * RoomSQLiteQuery and cursor per call.
 */
public final class SerialNoDao_TempDatabase_Impl implements SerialNoDao {
  /**
   * Every statement, transaction, cursor query and LiveData invalidation in this class runs
   * against this one database instance, passed in by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns one SerialNoRoom into a row of the nine listed columns; insertAll is its only user here.
   */
  private final EntityInsertionAdapter<SerialNoRoom> __insertionAdapterOfSerialNoRoom;

  /**
   * Reusable statement that empties the whole table; acquired and released by deleteTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Reusable statement that overwrites anStock for a serial number; used by setNewStock.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetNewStock;

  /**
   * Reusable statement that subtracts a quantity from anStock for a serial number; used by
   * updateStockBySerialNo.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStockBySerialNo;

  /**
   * Reusable statement that adds a quantity to anStock for one ident and serial number pair; used
   * by updateQtyAfterStornoByIdentAndSerialNo.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo;

  /**
   * One converter instance per DAO, used for every LocalDateTime to String and BigDecimal to Long
   * conversion, both when binding parameters and when reading cursor columns.
   */
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Only builds the adapter and the shared statements; each one returns its SQL from createQuery,
   * and Room compiles it through the database when a statement is acquired.
   */
  public SerialNoDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSerialNoRoom = new EntityInsertionAdapter<SerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a primary key or unique
        // constraint deletes that row and takes its place instead of failing the insert.
        return "INSERT OR REPLACE INTO `tHE_StockSerialNo` (`anQId`,`acIdent`,`acWarehouse`,`acSerialNo`,`acFree`,`adDateDue`,`anStock`,`selected`,`anQtyAllocated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialNoRoom value) {
        // anQId is an Integer, so a null id is stored as NULL rather than 0.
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
        // The due date is stored as text made by the converter; when the converter returns null,
        // the column gets NULL.
        final String _tmp = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // anStock is a BigDecimal in the entity but is bound as a Long produced by the converter;
        // a null Long becomes NULL.
        final Long _tmp_1 = roomDataTypeConverters.toLong(value.getAnStock());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // selected is kept as plain text with no conversion.
        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelected());
        }
        // anQtyAllocated goes through the same BigDecimal to Long conversion as anStock.
        final Long _tmp_2 = roomDataTypeConverters.toLong(value.getAnQtyAllocated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    // No WHERE clause, so every row in the table is removed, whatever its ident or warehouse.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tHE_StockSerialNo";
        return _query;
      }
    };
    // Matches on acSerialNo only, so every row with that serial number gets the same stock,
    // whatever its acIdent or warehouse.
    this.__preparedStmtOfSetNewStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = ? WHERE acSerialNo = ?";
        return _query;
      }
    };
    // The bound quantity is cast to REAL before the subtraction. Example: a row with anStock 10
    // and a bound quantity 3 computes 10 - 3.0 = 7.0, after which the column's type affinity
    // applies.
    this.__preparedStmtOfUpdateStockBySerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock - CAST(? AS REAL) WHERE acSerialNo = ?";
        return _query;
      }
    };
    // Adds the bound amount to anStock only where both acIdent and acSerialNo match. Example:
    // stock 4 with an added amount of 2 becomes 6.
    this.__preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock + ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row fails, the exception leaves the
   * transaction unmarked and endTransaction rolls back every row of the list. An empty list
   * commits an empty transaction.
   */
  @Override
  public void insertAll(final List<SerialNoRoom> arraySubjects) {
    // Room check that the caller is not inside a suspending (coroutine) transaction, where a
    // blocking transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its insert statement once for each element of the list.
      __insertionAdapterOfSerialNoRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws; it commits only if setTransactionSuccessful was reached,
      // otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows in a transaction; an empty table is simply left empty.
   */
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // no other caller can get it while this delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder so the next call can reuse it instead of compiling it
      // again.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Overwrites stock for every row whose acSerialNo equals serialNo. A null serialNo binds NULL,
   * and because NULL = NULL is not true in SQL, no row is updated.
   */
  @Override
  public void setNewStock(final BigDecimal newStock, final String serialNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNewStock.acquire();
    int _argIndex = 1;
    // The BigDecimal is turned into a Long by the shared converter; a null result binds NULL and
    // the matching rows get a NULL stock.
    final Long _tmp = roomDataTypeConverters.toLong(newStock);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Placeholder 2 is the WHERE value; indexes follow the order of the ? marks in the SQL.
    _argIndex = 2;
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    // Binding happens before the transaction; only the execute sits inside it, and endTransaction
    // commits or rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNewStock.release(_stmt);
    }
  }

  /**
   * Lowers stock by quantity for each row with this serial number, across all idents. In SQL,
   * subtracting NULL gives NULL, so a null converted quantity leaves NULL stock in those rows.
   */
  @Override
  public void updateStockBySerialNo(final BigDecimal quantity, final String serialNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStockBySerialNo.acquire();
    int _argIndex = 1;
    // The quantity binds as a Long, which the CAST in the SQL then turns into a REAL.
    final Long _tmp = roomDataTypeConverters.toLong(quantity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // A null serialNo matches no row, so the call then changes nothing.
    _argIndex = 2;
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    // One transaction per call; with several serial numbers to update, each call commits on its
    // own.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStockBySerialNo.release(_stmt);
    }
  }

  /**
   * Raises stock by addQty only for the row or rows matching both ident and serialNo. Either key
   * being null matches nothing; a null amount gives NULL stock because NULL added to a number is
   * NULL.
   */
  @Override
  public void updateQtyAfterStornoByIdentAndSerialNo(final BigDecimal addQty, final String ident,
      final String serialNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the amount in the SET clause, bound before the two WHERE keys.
    final Long _tmp = roomDataTypeConverters.toLong(addQty);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Placeholders 2 and 3 follow the WHERE clause order: acIdent first, then acSerialNo.
    _argIndex = 2;
    if (ident == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ident);
    }
    _argIndex = 3;
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    // The update and its commit form one step; if execution throws, nothing is written.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo.release(_stmt);
    }
  }

  /**
   * Returns LiveData of all rows sorted by serial number. The query does not run on this call;
   * Room runs it once the LiveData is active and again after each change to tHE_StockSerialNo.
   */
  @Override
  public LiveData<List<SerialNoRoom>> getAll() {
    final String _sql = "SELECT * FROM tHE_StockSerialNo ORDER BY acSerialNo ASC";
    // Zero bind arguments; the same query object is reused on every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes start a re-run; false means the callable is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
        // Each run opens a fresh cursor over the same query; false asks for no cursor copy and
        // null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
          final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
          final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
          final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
          // getCount sizes the list to the row count, so adding items never grows it; an empty
          // table gives an empty list, not null.
          final List<SerialNoRoom> _result = new ArrayList<SerialNoRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SerialNoRoom _item;
            _item = new SerialNoRoom();
            final Integer _tmpAnQId;
            // Each nullable column is checked first because getInt and getString give no sign of
            // NULL, so a NULL stays null in the entity.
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
            // The due date comes back as text and is turned into a LocalDateTime by the converter;
            // NULL is passed to it as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            // anStock is read as a Long and turned into a BigDecimal by the same converter used
            // for writes.
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock;
            _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
            final String _tmpSelected;
            // The table's own selected column is copied as stored, with no 'T'/'F' mapping here.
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
            final BigDecimal _tmpAnQtyAllocated;
            _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the query object stays held for later
          // re-runs.
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage collected, because every
      // re-run of the LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getAll: runs the same sorted query at once on the caller's thread and returns
   * a list, empty when the table has no rows.
   */
  @Override
  public List<SerialNoRoom> getAllNoLiveData() {
    final String _sql = "SELECT * FROM tHE_StockSerialNo ORDER BY acSerialNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the cursor opens, so a call from a suspending transaction fails before any
    // read.
    __db.assertNotSuspendingTransaction();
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
        final LocalDateTime _tmpAdDateDue;
        _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock;
        _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnStock(_tmpAnStock);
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
        final BigDecimal _tmpAnQtyAllocated;
        _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData reads, both the cursor and the query are freed at once, since this
      // query object is never run again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the stock rows for one ident, each flagged by whether the given treatment number and sub
   * number already use that serial number with the same due date.
   */
  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdentAndTreatmentAnimal(final String acIdent,
      final Integer anNo, final Integer anSubNo) {
    // The LEFT JOIN keeps every stock row of the ident; selected is 'T' when a treatment row
    // matches on serial, ident, anNo, anSubNo and due date, else 'F'. Example: serials A and B,
    // with a treatment row for A, anNo 5, anSubNo 1: calling with 5 and 1 flags A 'T' and B 'F'.
    // If several treatment rows match one stock row, that row appears once per match.
    final String _sql = "select sn.*, case when ansn.acSerialNo is null then 'F' else 'T' end as selected  from tHE_StockSerialNo sn left join tVT_TreatmentWelneTroSerialNo ansn on sn.acSerialNo = ansn.acSerialNo AND sn.acIdent = ansn.acIdent AND ansn.anNo = ? AND ansn.anSubNo = ? AND ansn.adDateDue = sn.adDateDue  where sn.acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // anNo and anSubNo are bound first because their placeholders appear in the ON clause before
    // the WHERE placeholder for acIdent.
    int _argIndex = 1;
    if (anNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anNo);
    }
    _argIndex = 2;
    if (anSubNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anSubNo);
    }
    _argIndex = 3;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Both tables are watched, so the flags update when a treatment serial row is added or
    // removed, not only when stock changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo",
          "tVT_TreatmentWelneTroSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
          final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
          final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
          final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
          // The result has two columns named selected: the one in sn.* and the CASE alias. Both
          // lookups below use the same name.
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
          final int _cursorIndexOfSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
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
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock;
            _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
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
            final BigDecimal _tmpAnQtyAllocated;
            _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            // setSelected is called a second time here, so the value read through this index is
            // the one the item keeps.
            final String _tmpSelected_1;
            if (_cursor.isNull(_cursorIndexOfSelected_1)) {
              _tmpSelected_1 = null;
            } else {
              _tmpSelected_1 = _cursor.getString(_cursorIndexOfSelected_1);
            }
            _item.setSelected(_tmpSelected_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAll, the bound query lives as long as the LiveData and is freed only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same flagging as getAllByIdentAndTreatmentAnimal but without the anSubNo condition, so a
   * treatment row under any sub number of anNo marks the serial 'T'.
   */
  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdentAndMoveItem(final String acIdent,
      final Integer anNo) {
    // Two placeholders: anNo in the ON clause, then acIdent in WHERE, bound in that order below.
    final String _sql = "select sn.*, case when ansn.acSerialNo is null then 'F' else 'T' end as selected  from tHE_StockSerialNo sn left join tVT_TreatmentWelneTroSerialNo ansn on sn.acSerialNo = ansn.acSerialNo AND sn.acIdent = ansn.acIdent AND ansn.anNo = ? AND ansn.adDateDue = sn.adDateDue  where sn.acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (anNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anNo);
    }
    _argIndex = 2;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Watches the stock table and the treatment serial table, like the treatment variant above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo",
          "tVT_TreatmentWelneTroSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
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
          final int _cursorIndexOfSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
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
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock;
            _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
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
            final BigDecimal _tmpAnQtyAllocated;
            _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            final String _tmpSelected_1;
            if (_cursor.isNull(_cursorIndexOfSelected_1)) {
              _tmpSelected_1 = null;
            } else {
              _tmpSelected_1 = _cursor.getString(_cursorIndexOfSelected_1);
            }
            _item.setSelected(_tmpSelected_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the stock of the first row with this serial number, or null when no row matches. With
   * several rows sharing a serial number, which one comes first is not fixed, as there is no ORDER
   * BY.
   */
  @Override
  public BigDecimal getStockWithSerialNo(final String serialNo) {
    final String _sql = "SELECT anStock FROM tHE_StockSerialNo WHERE acSerialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // Only the first row is read; column 0 is anStock, the only selected column.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // A NULL stock is passed to the converter as null rather than read as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = roomDataTypeConverters.fromLong(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of all rows for one ident, re-run on each change to the stock table. A null ident
   * binds NULL and, since NULL never equals anything in SQL, yields an empty list.
   */
  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdent(final String acIdent) {
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Only tHE_StockSerialNo is watched, because this query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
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
          final List<SerialNoRoom> _result = new ArrayList<SerialNoRoom>(_cursor.getCount());
          // Rows are mapped in cursor order; with no ORDER BY that order is not fixed.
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
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock;
            _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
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
            final BigDecimal _tmpAnQtyAllocated;
            _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here, not after each run, keeps the bound acIdent available for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getAllByIdent: returns the rows for one ident at once, or an empty list when
   * none match.
   */
  @Override
  public List<SerialNoRoom> getAllByIdentNoLiveData(final String acIdent) {
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Binding is done before the check; the query itself only runs after it passes.
    __db.assertNotSuspendingTransaction();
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
        final LocalDateTime _tmpAdDateDue;
        _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock;
        _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnStock(_tmpAnStock);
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
        final BigDecimal _tmpAnQtyAllocated;
        _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are both freed before returning, as this query is used once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(acIdent) counts only rows whose acIdent is not NULL, so rows with a NULL ident are left
   * out of the total.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(acIdent) FROM tHE_StockSerialNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row; the 0 fallback only covers a cursor with no
      // row.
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

  /**
   * Returns the first row matching both ident and serial number, or null when none match; further
   * matches are ignored.
   */
  @Override
  public SerialNoRoom getAllByIdentAndAcSerialNo(final String ident, final String serialNo) {
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent = ? AND acSerialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // ident binds to placeholder 1 and serialNo to 2, in the order they appear in the SQL.
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    _argIndex = 2;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    __db.assertNotSuspendingTransaction();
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
      final SerialNoRoom _result;
      // moveToFirst picks the first match; the entity is only created when a row exists.
      if(_cursor.moveToFirst()) {
        _result = new SerialNoRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _result.setAcIdent(_tmpAcIdent);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _result.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcFree;
        if (_cursor.isNull(_cursorIndexOfAcFree)) {
          _tmpAcFree = null;
        } else {
          _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
        }
        _result.setAcFree(_tmpAcFree);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue;
        _tmpAdDateDue = roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock;
        _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_1);
        _result.setAnStock(_tmpAnStock);
        final String _tmpSelected;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
        }
        _result.setSelected(_tmpSelected);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        final BigDecimal _tmpAnQtyAllocated;
        _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_2);
        _result.setAnQtyAllocated(_tmpAnQtyAllocated);
      } else {
        // No matching row gives null, not an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose anQId is in the list, in one transaction. The SQL is built per call
   * because the number of placeholders depends on the list size; a null list throws at size()
   * before any SQL runs.
   */
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per element. Example: ids 3, 7 and 9 give "DELETE
    // FROM tHE_StockSerialNo WHERE anQId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_StockSerialNo WHERE anQId IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call rather than taken from a shared statement, since its text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order starting at 1; a null element binds NULL, which matches no row.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The whole delete commits or rolls back as one unit inside this transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so it names no extra converter classes for Room to provide to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
