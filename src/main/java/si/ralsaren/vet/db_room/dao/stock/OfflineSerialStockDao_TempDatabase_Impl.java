/*
 * Stores rows of tvt_OfflineSerialStock and reads them back, alone or left-joined onto
 * the_stockserialno rows, all through the RoomDatabase given to the constructor. Writes use one
 * insert adapter and one shared delete statement, and each write runs in its own transaction.
 * Reads run SQL through DBUtil.query, look up columns by name and turn each cursor row into
 * objects. RoomDataTypeConverters turns stored longs and strings into BigDecimal and
 * LocalDateTime. The join queries pair each stock serial row with an offline row that matches on
 * ident, serial number and date, and wrap both in a SerialWithStockWrapper, either at once or as
 * LiveData that reruns whenever either table changes.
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
 * Implements OfflineSerialStockDao against the one database given at construction; every method,
 * read or write, goes through __db, so an instance can't be reused for another database.
 */
@SuppressWarnings("unchecked")
public final class OfflineSerialStockDao_TempDatabase_Impl implements OfflineSerialStockDao {
  /**
   * Database behind every statement, transaction and cursor here; its invalidation tracker also
   * drives the two LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll for each list it gets; for each entity
   * it binds values into the four-placeholder INSERT.
   */
  private final EntityInsertionAdapter<OfflineSerialStock> __insertionAdapterOfOfflineSerialStock;

  /**
   * Delete statement shared between calls; each use must acquire it and release it afterwards, as
   * deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the insert adapter and the delete statement around the given database; neither SQL
   * text runs until a method acquires its statement.
   */
  public OfflineSerialStockDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineSerialStock = new EntityInsertionAdapter<OfflineSerialStock>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary-key constraint of the table is
        // removed and this one written in its place, so such conflicts never make the insert fail.
        // The placeholder order here fixes the indexes 1 to 4 used in bind below.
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
        final Long _tmp;
        // The BigDecimal quantity is stored as a long by the shared converter; if the converter
        // returns null, the column is bound as NULL.
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        // The LocalDateTime is stored as text. The join queries below compare this text directly
        // with the_stockserialno.adDateDue, so the two stored strings must be exactly equal for a
        // row to pair up.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Has no placeholders, so each run removes every row of tvt_OfflineSerialStock and leaves
    // the_stockserialno as it is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from tvt_OfflineSerialStock";
        return _query;
      }
    };
  }

  /**
   * Declared after the constructor, but Java runs field initialisers before the constructor body,
   * so it is set before the adapter above can ever call it. The read methods use the same instance
   * to turn stored longs and strings back into BigDecimal and LocalDateTime.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  @Override
  public void insertAll(final List<OfflineSerialStock> arraySubjects) {
    // Room's guard rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineSerialStock.insert(arraySubjects);
      // Reached only when every insert succeeded; it marks the transaction so that endTransaction
      // commits instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays with this call for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is dropped because the
      // method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally hands the statement back to the shared slot even when the delete
      // throws, so later calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OfflineSerialStock> getAll() {
    final String _sql = "SELECT * FROM tvt_OfflineSerialStock";
    // Zero bind arguments because the SQL has no placeholders; the pooled query object is released
    // in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied first and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; if a column is missing,
      // getColumnIndexOrThrow throws before any row is mapped.
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSerialNo");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Pre-sizing with getCount keeps the list from regrowing while rows are added.
      final List<OfflineSerialStock> _result = new ArrayList<OfflineSerialStock>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineSerialStock _item;
        _item = new OfflineSerialStock();
        final String _tmpAcIdent;
        // Each nullable column is tested with isNull before reading, so a NULL in the table stays
        // null on the entity.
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
        // This check matters most for numbers: getLong on a NULL column would give a number, not
        // null, so it is tested first and the converter receives null.
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        // Turns the stored long back into BigDecimal through the shared converter; what a null
        // long becomes is up to fromLong.
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDateTime);
        }
        final LocalDateTime _tmpDateTime;
        // Parses the stored text with the converter's string-to-LocalDateTime method; a NULL
        // column reaches it as null.
        _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setDateTime(_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SerialWithStockWrapper> getAllWrappers() {
    // The LEFT JOIN keeps each stock row even when no offline row matches, and a stock row that
    // matches two offline rows appears twice. The offline columns carry the offline_ prefix
    // because s.* already yields acIdent; without it, the name lookups below could not tell the
    // two acIdent columns apart.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nine stock columns plus four aliased offline columns; if any is missing from the result,
      // getColumnIndexOrThrow throws before the first row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
      final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
      final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SerialNoRoom _tmpSerialNoRoom;
        // A SerialNoRoom is built only when at least one of its nine columns is non-null. Every
        // result row comes from a stock row, so the stock part is null only when that stock row
        // holds NULL in all nine.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
          _tmpSerialNoRoom = new SerialNoRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            // anQId is read with getInt into an Integer, so a NULL id stays null and doesn't
            // become 0.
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
          final LocalDateTime _tmpAdDateDue;
          // adDateDue is parsed with the same converter as the offline dateTime, so both sides of
          // the join reach the wrapper as LocalDateTime.
          _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock;
          // The stock quantity is kept as a long like the offline quantity and turned back into
          // BigDecimal through fromLong; anQtyAllocated below takes the same path.
          _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpSerialNoRoom.setAnStock(_tmpAnStock);
          final String _tmpSelected;
          if (_cursor.isNull(_cursorIndexOfSelected)) {
            _tmpSelected = null;
          } else {
            // The selected column is read as plain text; no converter is applied to it.
            _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
          }
          _tmpSerialNoRoom.setSelected(_tmpSelected);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
          }
          final BigDecimal _tmpAnQtyAllocated;
          _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
        }  else  {
          _tmpSerialNoRoom = null;
        }
        final OfflineSerialStock _tmpOfflineSerialStock;
        // When the LEFT JOIN found no offline row, all four offline_ columns are NULL, this
        // condition is false, and the offline part of the wrapper is null.
        if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
          _tmpOfflineSerialStock = new OfflineSerialStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
            _tmpAcIdent_1 = null;
          } else {
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
          }
          _tmpOfflineSerialStock.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
          }
          final LocalDateTime _tmpDateTime;
          _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
          _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
          final String _tmpAnSerialNo;
          if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
            _tmpAnSerialNo = null;
          } else {
            _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
          }
          _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
        }  else  {
          _tmpOfflineSerialStock = null;
        }
        final SerialWithStockWrapper _item;
        // The stock part goes first and the offline part second into the wrapper's constructor;
        // either may be null.
        _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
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
    // Same join as getAllWrappers plus a filter on the stock ident, so only stock rows of that
    // ident, and the offline rows joined to them, come back.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident is bound as NULL; in SQL, s.acIdent=NULL is never true, so the list is then
    // always empty.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // The tracker watches the two named tables, and a change to either reruns the Callable; false
    // means the query doesn't run inside a transaction. The statement bound above is captured and
    // reused on every rerun, so the ident can't change after this call returns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno","tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {
      @Override
      public List<SerialWithStockWrapper> call() throws Exception {
        // Runs on the executor Room uses for LiveData queries, not on the caller's thread, so this
        // path makes no assertNotSuspendingTransaction check.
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
          final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
          final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
          final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
          final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
          final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialNoRoom _tmpSerialNoRoom;
            // The same nine-column null test as in getAllWrappers decides whether the stock part
            // exists; with the ident filter, a matched row has a non-null acIdent, so the stock
            // part is always built here.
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
              final LocalDateTime _tmpAdDateDue;
              _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnStock)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
              }
              final BigDecimal _tmpAnStock;
              _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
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
              final BigDecimal _tmpAnQtyAllocated;
              _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
            }  else  {
              _tmpSerialNoRoom = null;
            }
            final OfflineSerialStock _tmpOfflineSerialStock;
            // A matched offline row always carries non-null acIdent, anSerialNo and dateTime,
            // because SQL equality never holds against NULL; only offline_anQty can still be NULL
            // inside a match.
            if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
              _tmpOfflineSerialStock = new OfflineSerialStock();
              final String _tmpAcIdent_1;
              if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                _tmpAcIdent_1 = null;
              } else {
                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
              }
              _tmpOfflineSerialStock.setAcIdent(_tmpAcIdent_1);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
              }
              final LocalDateTime _tmpDateTime;
              _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
              _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
              final String _tmpAnSerialNo;
              if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
                _tmpAnSerialNo = null;
              } else {
                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
              }
              _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
            }  else  {
              _tmpOfflineSerialStock = null;
            }
            final SerialWithStockWrapper _item;
            // Each rerun builds new wrapper objects, so observers receive a new list rather than
            // the previous one changed in place.
            _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must outlive it because later
          // reruns need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is finalized by garbage collection,
        // which ends its reuse across reruns.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SerialWithStockWrapper>> getAllLiveDataByAcIdentForTransfer(
      final String acIdent) {
    // Filters on the stock ident only; an offline row with this ident but no stock row of the same
    // serial and date is not returned.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    // Watches both tables, so writes through insertAll or deleteAll also refresh observers of this
    // list.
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
          final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
          final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
          final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
          final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
          final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialNoRoom _tmpSerialNoRoom;
            // Example: a stock row for the ident with serial 12 and no offline entry gives a
            // wrapper with a filled SerialNoRoom and a null offline part.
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
              final LocalDateTime _tmpAdDateDue;
              _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnStock)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
              }
              final BigDecimal _tmpAnStock;
              _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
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
              final BigDecimal _tmpAnQtyAllocated;
              _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
            }  else  {
              _tmpSerialNoRoom = null;
            }
            final OfflineSerialStock _tmpOfflineSerialStock;
            // The offline part is built from the four aliased columns alone; the unprefixed
            // acIdent column always belongs to the stock side.
            if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
              _tmpOfflineSerialStock = new OfflineSerialStock();
              final String _tmpAcIdent_1;
              if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                _tmpAcIdent_1 = null;
              } else {
                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
              }
              _tmpOfflineSerialStock.setAcIdent(_tmpAcIdent_1);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
              }
              final LocalDateTime _tmpDateTime;
              _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
              _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
              final String _tmpAnSerialNo;
              if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
                _tmpAnSerialNo = null;
              } else {
                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
              }
              _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
            }  else  {
              _tmpOfflineSerialStock = null;
            }
            final SerialWithStockWrapper _item;
            _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor but not the statement lets the same bound query run again on the
          // next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Until this runs, the pooled query object stays out of Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public List<SerialWithStockWrapper> getAllDataByAcIdent(final String acIdent) {
    // The SQL differs from the LiveData queries only by a trailing space, which SQLite ignores.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=? ";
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
      final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
      final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
      // Rows are appended in cursor order; with no ORDER BY, the order is whatever SQLite returns.
      final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SerialNoRoom _tmpSerialNoRoom;
        // Example: a stock row whose nine columns were all NULL would still add a wrapper, with a
        // null stock part.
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
          final LocalDateTime _tmpAdDateDue;
          _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpSerialNoRoom.setAdDateDue(_tmpAdDateDue);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          final BigDecimal _tmpAnStock;
          _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_1);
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
          final BigDecimal _tmpAnQtyAllocated;
          _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpSerialNoRoom.setAnQtyAllocated(_tmpAnQtyAllocated);
        }  else  {
          _tmpSerialNoRoom = null;
        }
        final OfflineSerialStock _tmpOfflineSerialStock;
        // The offline part is built only if the join produced a value in at least one offline_
        // column.
        if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
          _tmpOfflineSerialStock = new OfflineSerialStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
            _tmpAcIdent_1 = null;
          } else {
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
          }
          _tmpOfflineSerialStock.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpOfflineSerialStock.setAnQty(_tmpAnQty);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
          }
          final LocalDateTime _tmpDateTime;
          _tmpDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
          _tmpOfflineSerialStock.setDateTime(_tmpDateTime);
          final String _tmpAnSerialNo;
          if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
            _tmpAnSerialNo = null;
          } else {
            _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
          }
          _tmpOfflineSerialStock.setAnSerialNo(_tmpAnSerialNo);
        }  else  {
          _tmpOfflineSerialStock = null;
        }
        final SerialWithStockWrapper _item;
        // One wrapper per result row, so the list can be longer than the number of stock rows for
        // the ident when several offline rows match one of them.
        _item = new SerialWithStockWrapper(_tmpSerialNoRoom,_tmpOfflineSerialStock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the LiveData variants, the statement is released as soon as this single run
      // ends.
      _statement.release();
    }
  }

  /**
   * Declares no converter instances for the database to supply; the converter this class uses is
   * created by its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
