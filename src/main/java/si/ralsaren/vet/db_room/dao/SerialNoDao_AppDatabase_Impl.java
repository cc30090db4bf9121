/*
 * Stores and reads rows of the tHE_StockSerialNo table as SerialNoRoom objects for SerialNoDao,
 * using a RoomDatabase. Writes go through one insertion adapter and four shared statements built
 * once in the constructor. Each write method binds its arguments and runs inside a database
 * transaction, and the shared statements are released afterwards. Reads either run at once on the
 * calling thread and return a list or single value, or return LiveData whose query reruns when the
 * invalidation tracker sees a change to the tables it watches. BigDecimal and LocalDateTime fields
 * pass through one RoomDataTypeConverters instance and are stored as Long and String columns.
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
 * Methods that touch the database at once call assertNotSuspendingTransaction first; the LiveData
 * methods do not, because their query runs later inside a callable and not when the method is
 * called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SerialNoDao_AppDatabase_Impl implements SerialNoDao {
  // Database that supplies transactions, compiled statements, queries and the invalidation tracker
  // to every method here.
  private final RoomDatabase __db;

  // Builds and binds the statement used by insertAll; with INSERT OR REPLACE, a row that breaks a
  // uniqueness constraint replaces the conflicting row instead of aborting the insert.
  private final EntityInsertionAdapter<SerialNoRoom> __insertionAdapterOfSerialNoRoom;

  // One converter instance shared by the binder and all read paths, so each field is written and
  // read back through the same pair of conversions: BigDecimal to Long and back, and LocalDateTime
  // to String and back.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Reusable statement that empties tHE_StockSerialNo; it is acquired and released around each
  // deleteTable call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable statement that overwrites anStock on every row with a given acSerialNo.
  private final SharedSQLiteStatement __preparedStmtOfSetNewStock;

  // Reusable statement that subtracts a quantity from anStock on every row with a given
  // acSerialNo.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStockBySerialNo;

  // Reusable statement that adds a quantity to anStock on rows matching both acIdent and
  // acSerialNo.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo;

  // Sets up every write helper in advance; a SharedSQLiteStatement only compiles its SQL when it
  // is acquired, so building them here runs no SQL.
  public SerialNoDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with the bind method below, and insertAll hands
    // it the whole list.
    this.__insertionAdapterOfSerialNoRoom = new EntityInsertionAdapter<SerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 9 used in bind; adding or moving
        // a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `tHE_StockSerialNo` (`anQId`,`acIdent`,`acWarehouse`,`acSerialNo`,`acFree`,`adDateDue`,`anStock`,`selected`,`anQtyAllocated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialNoRoom value) {
        // Each nullable field is bound as SQL NULL when absent, because passing a null Integer to
        // bindLong would throw while unboxing, and bindString takes no null either.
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
        if(value.getAcFree() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcFree());
        }

        // adDateDue is stored as text: the converter turns the LocalDateTime into a String, and a
        // null result leaves column 6 NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // anStock is stored as an integer column, so it holds whatever Long the converter makes
        // from the BigDecimal; a null Long leaves the column NULL.
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnStock());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // selected is bound as a plain string; the join queries below compute a column of the same
        // name as 'F' or 'T'.
        if (value.getSelected() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelected());
        }
        // anQtyAllocated goes through the same BigDecimal to Long conversion as anStock.
        Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnQtyAllocated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }

      }
    };
    // The four shared statements below hold fixed SQL with positional placeholders, and their
    // methods bind them in placeholder order.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM tHE_StockSerialNo";
        return _query;
      }
    };
    this.__preparedStmtOfSetNewStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new stock and 2 the serial number; every row carrying this serial
        // number is set, whatever its acIdent or acWarehouse.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = ? WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStockBySerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subtraction works on the stored value in a single statement, so no separate read is
        // needed. Example: anStock 10 and quantity 3 leave 7. If anStock or the bound value is
        // NULL, SQL arithmetic makes the result NULL.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock - CAST(? AS REAL) WHERE acSerialNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching both acIdent and acSerialNo leaves the same serial number under another acIdent
        // unchanged. Example: anStock 4 plus 2 gives 6. A NULL on either side of the addition
        // yields NULL.
        final String _query = "UPDATE tHE_StockSerialNo SET anStock = anStock + ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SerialNoRoom> arraySubjects) {
    // All rows of the list are written in one transaction, so if any insert throws, none of them
    // are kept. An empty list commits a transaction that writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT OR REPLACE once per list element, in list order.
      __insertionAdapterOfSerialNoRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; after an exception the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but it is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public void setNewStock(final BigDecimal newStock, final String serialNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNewStock.acquire();
    // Binding follows the placeholder order: new stock first, serial number second.
    int _argIndex = 1;
    // newStock reaches SQL only as the converter's Long; a null Long binds NULL, which sets
    // anStock to NULL on the matched rows.
    final Long _tmp = __roomDataTypeConverters.toLong(newStock);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null serialNo binds NULL, and because acSerialNo = NULL is never true in SQL, no row is
    // updated.
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    __db.beginTransaction();
    try {
      // The update runs inside the transaction so it commits on its own and rolls back if it
      // throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is free for the next call even on
      // failure.
      __preparedStmtOfSetNewStock.release(_stmt);
    }
  }

  @Override
  public void updateStockBySerialNo(final BigDecimal quantity, final String serialNo) {
    // Uses the same acquire, bind, transaction and release sequence as setNewStock, but the
    // statement subtracts the bound quantity instead of overwriting.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStockBySerialNo.acquire();
    int _argIndex = 1;
    // The quantity is bound as the converter's Long; the SQL then casts it to REAL before
    // subtracting it.
    final Long _tmp = __roomDataTypeConverters.toLong(quantity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null serialNo binds NULL, which matches no row, so nothing changes.
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    __db.beginTransaction();
    try {
      // Every row with the serial number is reduced by the same amount in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStockBySerialNo.release(_stmt);
    }
  }

  @Override
  public void updateQtyAfterStornoByIdentAndSerialNo(final BigDecimal addQty, final String ident, final String serialNo) {
    // There are three placeholders, in order: the quantity to add, acIdent, then acSerialNo.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo.acquire();
    int _argIndex = 1;
    // A null converted quantity binds NULL, and anStock + NULL is NULL, so the matched rows end up
    // with a NULL anStock.
    final Long _tmp = __roomDataTypeConverters.toLong(addQty);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null ident or serialNo binds NULL, which never equals a column value, so no row is
    // updated.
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
    __db.beginTransaction();
    try {
      // The addition is a single statement inside its own transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends.
      __preparedStmtOfUpdateQtyAfterStornoByIdentAndSerialNo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SerialNoRoom>> getAll() {
    // Rows come back sorted by acSerialNo in ascending order.
    final String _sql = "SELECT * FROM tHE_StockSerialNo ORDER BY acSerialNo ASC";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only tHE_StockSerialNo. Any change to that table invalidates it and
    // reruns call() to deliver a fresh list. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
      @Override
      public List<SerialNoRoom> call() throws Exception {
        // This runs each time the LiveData recomputes, not when getAll is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run instead of being assumed, so SELECT
          // * works whatever the table's column order; a missing column throws.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
          final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
          final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
          final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
          final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
          // The list is sized to the row count, so an empty table gives an empty list, never null.
          final List<SerialNoRoom> _result = new ArrayList<SerialNoRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialNoRoom _item;

            _item = new SerialNoRoom();
            final Integer _tmpAnQId;
            // Each column is checked with isNull first because the Cursor getters for int and long
            // cannot report NULL.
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

            // acFree gets the same NULL check written as a conditional expression.
            _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            // A NULL column passes null to the converter, and the field gets whatever
            // LocalDateTime the converter returns for it.
            final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            // anStock is read as a Long and turned back into a BigDecimal by the converter, the
            // reverse of the conversion used when binding.
            final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
            _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays acquired because the
          // LiveData may run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is finalized, since each invalidation
        // reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<SerialNoRoom> getAllNoLiveData() {
    // Uses the same query and mapping as getAll, but runs once on the calling thread and returns a
    // snapshot list.
    final String _sql = "SELECT * FROM tHE_StockSerialNo ORDER BY acSerialNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs now, so the caller's thread must be allowed to do database work.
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
      // The list is sized to the row count; no rows give an empty list.
      final List<SerialNoRoom> _result = new ArrayList<SerialNoRoom>(_cursor.getCount());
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

        _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnStock(_tmpAnStock);
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the read because nothing runs it again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdentAndTreatmentAnimal(final String acIdent,
      final Integer anNo, final Integer anSubNo) {
    // The left join keeps every stock row of the given acIdent. A row is marked 'T' when
    // tVT_TreatmentWelneTroSerialNo holds a row with the same serial number, acIdent and adDateDue
    // for this anNo and anSubNo, and 'F' otherwise. The anNo and anSubNo filters sit in the join
    // condition, not in WHERE, so unlinked stock rows are kept. A stock row matched by several
    // link rows appears once per match. Example: two stock rows, one linked for anNo 5 and anSubNo
    // 1, give one 'T' and one 'F'.
    final String _sql = "select sn.*, case when ansn.acSerialNo is null then 'F' else 'T' end as selected  from tHE_StockSerialNo sn left join tVT_TreatmentWelneTroSerialNo ansn on sn.acSerialNo = ansn.acSerialNo AND sn.acIdent = ansn.acIdent AND ansn.anNo = ? AND ansn.anSubNo = ? AND ansn.adDateDue = sn.adDateDue  where sn.acIdent = ?";
    // The three bind slots are filled in placeholder order: anNo, anSubNo, then acIdent, which
    // differs from the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null anNo or anSubNo binds NULL, so the join never matches and every returned row is
    // flagged 'F'.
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
    // A null acIdent matches no stock row, so the list is empty.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // The LiveData watches both tables, so adding or removing a link row also refreshes the 'T'
    // and 'F' flags, not only changes to stock.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo","tVT_TreatmentWelneTroSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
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
            _item.setAcSerialNo(_cursor.isNull(_cursorIndexOfAcSerialNo) ? null : _cursor.getString(_cursorIndexOfAcSerialNo));
            _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            // adDateDue is converted back from text exactly as in getAll.
            final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
            _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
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

  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdentAndMoveItem(final String acIdent,
                                                               final Integer anNo) {
    // Uses the same left-join flagging as getAllByIdentAndTreatmentAnimal, but the link row is
    // matched on anNo alone, so a link under any anSubNo for that anNo marks the stock row 'T'.
    final String _sql = "select sn.*, case when ansn.acSerialNo is null then 'F' else 'T' end as selected  from tHE_StockSerialNo sn left join tVT_TreatmentWelneTroSerialNo ansn on sn.acSerialNo = ansn.acSerialNo AND sn.acIdent = ansn.acIdent AND ansn.anNo = ? AND ansn.adDateDue = sn.adDateDue  where sn.acIdent = ?";
    // There are two bind slots, anNo first and then acIdent, again the reverse of the parameter
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null anNo binds NULL, so no link row matches and every row comes back 'F'.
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
    // The LiveData watches both joined tables, as in the method above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_StockSerialNo","tVT_TreatmentWelneTroSerialNo"}, false, new Callable<List<SerialNoRoom>>() {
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
            _item.setAcSerialNo(_cursor.isNull(_cursorIndexOfAcSerialNo) ? null : _cursor.getString(_cursorIndexOfAcSerialNo));
            _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
            _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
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

  @Override
  public BigDecimal getStockWithSerialNo(final String serialNo) {
    // Only anStock is read. If several rows share the serial number, only the first row the cursor
    // returns is used, and no ORDER BY decides which one.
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
      // With no matching row the method returns null. A matching row whose anStock is NULL passes
      // null to the converter and returns whatever it gives back.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = __roomDataTypeConverters.fromLong(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This runs once, so the statement is released as soon as the cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SerialNoRoom>> getAllByIdent(final String acIdent) {
    // Unlike getAll there is no ORDER BY, so rows come back in the order SQLite scans them.
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // The LiveData watches only tHE_StockSerialNo, and the bound acIdent stays fixed for every
    // rerun.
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
            _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDateDue(_tmpAdDateDue);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
            }
            final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
            _item.setAnStock(_tmpAnStock);
            _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
            _item.setAnQtyAllocated(_tmpAnQtyAllocated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query once the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<SerialNoRoom> getAllByIdentNoLiveData(final String acIdent) {
    // Runs getAllByIdent's query once on the calling thread; a null acIdent matches nothing and
    // gives an empty list.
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
        _item.setAcIdent(_cursor.isNull(_cursorIndexOfAcIdent) ? null : _cursor.getString(_cursorIndexOfAcIdent));
        _item.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
        _item.setAcSerialNo(_cursor.isNull(_cursorIndexOfAcSerialNo) ? null : _cursor.getString(_cursorIndexOfAcSerialNo));
        _item.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDateDue(_tmpAdDateDue);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnStock(_tmpAnStock);
        _item.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and then releases the statement, even if mapping threw.
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(acIdent) skips rows whose acIdent is NULL, so the result can be lower than the total
    // number of rows.
    final String _sql = "SELECT COUNT(acIdent) FROM tHE_StockSerialNo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns one row even for an empty table, so the 0 fallback covers only a cursor with
      // no rows.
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
  public SerialNoRoom getAllByIdentAndAcSerialNo(final String ident, final String serialNo) {
    // The query can match several rows; only the first one the cursor yields is mapped, and no
    // match returns null.
    final String _sql = "SELECT * FROM tHE_StockSerialNo WHERE acIdent = ? AND acSerialNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
          _result = new SerialNoRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _result.setAnQId(_tmpAnQId);
          _result.setAcIdent(_cursor.isNull(_cursorIndexOfAcIdent) ? null : _cursor.getString(_cursorIndexOfAcIdent));
          _result.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
          _result.setAcSerialNo(_cursor.isNull(_cursorIndexOfAcSerialNo) ? null : _cursor.getString(_cursorIndexOfAcSerialNo));
          _result.setAcFree(_cursor.isNull(_cursorIndexOfAcFree) ? null : _cursor.getString(_cursorIndexOfAcFree));

          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          final LocalDateTime _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _result.setAdDateDue(_tmpAdDateDue);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
          _result.setAnStock(_tmpAnStock);
          _result.setSelected(_cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getString(_cursorIndexOfSelected));

          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
          _result.setAnQtyAllocated(_tmpAnQtyAllocated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, whether or not a row was found.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tHE_StockSerialNo WHERE anQId IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null id binds NULL, which equals no anQId, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Placeholder numbers start at 1 and follow the list order.
      _argIndex++;
    }
    // All listed rows are deleted in one transaction and stay in place if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this DAO names no converter classes that must be supplied from outside,
  // and its RoomDataTypeConverters instance is created in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
