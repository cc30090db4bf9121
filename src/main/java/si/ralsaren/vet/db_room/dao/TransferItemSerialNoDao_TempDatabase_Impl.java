/*
 * Stores and reads serial-number rows of the lVT_TransferItemSerialNo table, each holding an
 * ident, a quantity, a serial number and a due date-time. Writes go through three statements built
 * once in the constructor: an insert-or-replace, a delete keyed on ident, serial number and due
 * date, and a quantity update keyed on ident and serial number. Quantities are bound as Long and
 * due dates as String through one shared RoomDataTypeConverters instance, and reads convert them
 * back the same way. Each write runs in its own transaction, and each read copies all cursor rows
 * into a new list before closing the cursor.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;

/**
 * Implements TransferItemSerialNoDao against the RoomDatabase passed to the constructor; the only
 * state it keeps is the reusable statements, so all callers share the same compiled SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferItemSerialNoDao_TempDatabase_Impl implements TransferItemSerialNoDao {
  private final RoomDatabase __db;

  // One converter instance serves every bind and read here, so the paired conversions (toLong with
  // fromLong, fromLocalDateTimeToString with fromStringToLocalDateTime) decide whether stored
  // values come back unchanged.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<TransferItemSerialNoRoom> __insertionAdapterOfTransferItemSerialNoRoom;

  private final EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom> __deletionAdapterOfTransferItemSerialNoRoom;

  // A single compiled UPDATE reused across calls; acquire and release in
  // updateTheStockSerialNoAnQtyAllocated hand it out and take it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStockSerialNoAnQtyAllocated;

  public TransferItemSerialNoDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferItemSerialNoRoom = new EntityInsertionAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing one on a uniqueness constraint
        // of the table overwrites it instead of failing, so inserting the same key twice leaves
        // one row with the latest values.
        return "INSERT OR REPLACE INTO `lVT_TransferItemSerialNo` (`acIdent`,`anQty`,`acSerialNo`,`adDateDue`) VALUES (?,?,?,?)";
      }

      // Placeholders are filled in column order acIdent, anQty, acSerialNo, adDateDue; each null
      // field is bound as SQL NULL explicitly because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemSerialNoRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        final Long _tmp;
        // The BigDecimal quantity is stored through its Long conversion, and a null converter
        // result becomes a NULL column.
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSerialNo());
        }
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Only acIdent, acSerialNo and adDateDue identify a row for deletion; anQty is not compared,
    // so an outdated quantity on the passed object does not stop the delete.
    this.__deletionAdapterOfTransferItemSerialNoRoom = new EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // In SQL, = NULL is never true, so an entity with a null ident, serial number or due date
        // matches no row and that row stays.
        return "DELETE FROM `lVT_TransferItemSerialNo` WHERE `acIdent` = ? AND `acSerialNo` = ? AND `adDateDue` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemSerialNoRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSerialNo());
        }
        // The due date must convert to exactly the string stored on insert, or the WHERE clause
        // misses the row.
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateStockSerialNoAnQtyAllocated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so the lower-case name addresses the
        // same table as the insert and select statements.
        String _query = "UPDATE lvt_transferitemserialno SET anQty = ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TransferItemSerialNoRoom transferItemSerialNo) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful ran; if the insert
    // throws, the work is rolled back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferItemSerialNoRoom.insert(transferItemSerialNo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TransferItemSerialNoRoom... transferItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per passed entity within this one
      // transaction, so a failure part way rolls back the earlier deletes; an empty array deletes
      // nothing.
      __deletionAdapterOfTransferItemSerialNoRoom.handleMultiple(transferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters arrive as serial number, ident, quantity but are bound in the placeholder order
  // quantity, ident, serial number; the indices below must follow the SQL if it changes.
  @Override
  public int updateTheStockSerialNoAnQtyAllocated(final String acSerialNo, final String acIdent,
      final BigDecimal anQtyAllocated) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which the finally block returns so the next
    // call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStockSerialNoAnQtyAllocated.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __roomDataTypeConverters.toLong(anQtyAllocated);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (acIdent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIdent);
    }
    _argIndex = 3;
    if (acSerialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acSerialNo);
    }
    // Binding happens before the transaction opens; only the execution is wrapped in it.
    __db.beginTransaction();
    try {
      // Returns the count of rows whose ident and serial number matched, each set to the same
      // quantity; 0 means no row matched and nothing is created.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back even when execution throws.
      __preparedStmtOfUpdateStockSerialNoAnQtyAllocated.release(_stmt);
    }
  }

  @Override
  public List<TransferItemSerialNoRoom> getData() {
    final String _sql = "SELECT * FROM lVT_TransferItemSerialNo";
    // Acquired with 0 arguments since the query has no placeholders, and released in the finally
    // block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads every row of the table in no set order, since the query has no ORDER BY.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      // Sized from the row count so the list does not grow while filling; an empty table yields an
      // empty list, never null.
      final List<TransferItemSerialNoRoom> _result = new ArrayList<TransferItemSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferItemSerialNoRoom _item;
        _item = new TransferItemSerialNoRoom();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final BigDecimal _tmpAnQty;
        final Long _tmp;
        // The NULL check hands an absent quantity to the converter as null instead of whatever
        // getLong returns for a NULL column.
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        // A NULL due date reaches the converter as null, and its result is set on the item as is.
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally happens even if a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransferItemSerialNoRoom> getAllByAnNoNoLiveData(final String acIdent) {
    // With a null acIdent the bound NULL makes acIdent=? never true, so the result is an empty
    // list, not the rows lacking an ident.
    final String _sql = "Select * From lVT_TransferItemSerialNo where acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    // Runs once and returns a plain list; nothing here observes later changes to the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final List<TransferItemSerialNoRoom> _result = new ArrayList<TransferItemSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferItemSerialNoRoom _item;
        _item = new TransferItemSerialNoRoom();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final BigDecimal _tmpAnQty;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransferItemSerialNoRoom> getAllSerialNoForTransferItem(final String acIdent) {
    // Same query and row mapping as getAllByAnNoNoLiveData: all rows for one ident, each mapped to
    // a new object.
    final String _sql = "Select * From lVT_TransferItemSerialNo where acIdent=?";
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
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final List<TransferItemSerialNoRoom> _result = new ArrayList<TransferItemSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferItemSerialNoRoom _item;
        _item = new TransferItemSerialNoRoom();
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final BigDecimal _tmpAnQty;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Declares no required converter classes; the RoomDataTypeConverters field is created directly
  // by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
