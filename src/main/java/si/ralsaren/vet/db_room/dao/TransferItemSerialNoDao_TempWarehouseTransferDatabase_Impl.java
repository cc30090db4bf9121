/*
 * Stores, reads, deletes and updates rows of the lVT_TransferItemSerialNo table through Room's
 * SQLite wrapper, each row holding an item identifier, a quantity, a serial number and a due date.
 * One shared RoomDataTypeConverters instance turns the BigDecimal quantity into a Long column and
 * back, and the LocalDateTime due date into a String column and back. The insert, delete and
 * update statements are built once in the constructor and reused by the write methods, each of
 * which runs in its own transaction. The three list queries read a cursor and build a fresh entity
 * for each row.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferItemSerialNoDao_TempWarehouseTransferDatabase_Impl implements TransferItemSerialNoDao {
  // Database handle used by every method: each one asserts it is not inside a suspending
  // transaction before touching it, and the write methods open their transactions on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that clashes with an existing key or unique constraint
  // replaces the old row instead of failing.
  private final EntityInsertionAdapter<TransferItemSerialNoRoom> __insertionAdapterOfTransferItemSerialNoRoom;

  // The same instance converts values for writing and for reading, so the stored quantity and date
  // text always use the same forms that the read methods parse back.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Matches rows on acIdent, acSerialNo and adDateDue only; the quantity of the passed entity
  // plays no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom> __deletionAdapterOfTransferItemSerialNoRoom;

  // Reusable UPDATE statement; every acquire() in the update method is paired with a release() so
  // later calls can reuse it.
  private final SharedSQLiteStatement __updateTheStockSerialNoAnQtyAllocated;

  public TransferItemSerialNoDao_TempWarehouseTransferDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list of the INSERT: 1 acIdent, 2 anQty, 3 acSerialNo, 4
    // adDateDue.
    this.__insertionAdapterOfTransferItemSerialNoRoom = new EntityInsertionAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lVT_TransferItemSerialNo` (`acIdent`,`anQty`,`acSerialNo`,`adDateDue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferItemSerialNoRoom value) {
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        final Long _tmp;
        // A null result from the converter is bound as SQL NULL rather than as a number.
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
        // The due date is written as text through the converter; the delete adapter uses the same
        // conversion, so its equality test compares text in the same form as the stored value.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTransferItemSerialNoRoom = new EntityDeletionOrUpdateAdapter<TransferItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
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
        // Same conversion as the insert, so a date read back and passed to delete yields the same
        // text as the stored one.
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__updateTheStockSerialNoAnQtyAllocated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lowercase name refers to the same table.
        // Rows are matched by acIdent and acSerialNo alone, so every row with that pair is
        // changed, whatever its due date.
        final String _query = "UPDATE lvt_transferitemserialno SET anQty = ? WHERE acIdent = ? AND acSerialNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TransferItemSerialNoRoom transferItemSerialNo) {
    // Throws if called from inside a suspending transaction, where this blocking call would not
    // belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the change back.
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
      // Deletes each entity of the array inside one transaction, so a failure on any one undoes
      // them all; an empty array deletes nothing.
      __deletionAdapterOfTransferItemSerialNoRoom.handleMultiple(transferItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose quantity was set. The parameters come as serial number then
  // ident, but they are bound in SQL order: for ("SN1", "A1", qty) the quantity goes to slot 1,
  // "A1" to slot 2 and "SN1" to slot 3.
  @Override
  public int updateTheStockSerialNoAnQtyAllocated(final String acSerialNo, final String acIdent,
      final BigDecimal anQtyAllocated) {
    __db.assertNotSuspendingTransaction();
    // Must be released after use, which the finally block does even when the update throws.
    final SupportSQLiteStatement _stmt = __updateTheStockSerialNoAnQtyAllocated.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __roomDataTypeConverters.toLong(anQtyAllocated);
    // A null quantity, or a null result from the converter, binds SQL NULL, so the matched rows
    // get a NULL anQty.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null acIdent or acSerialNo binds NULL, and "= NULL" is never true in SQL, so such a call
    // changes no rows and returns 0.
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
    // All arguments are bound before the transaction opens, so only the execution itself runs
    // inside it.
    __db.beginTransaction();
    try {
      // Returns 0 when no row matches; the count is captured before the commit and returned after
      // the finally block runs.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is handed back only after the transaction has ended, so it is not reused
      // while still running.
      __updateTheStockSerialNoAnQtyAllocated.release(_stmt);
    }
  }

  // Returns every row in the table; an empty table gives an empty list, never null.
  @Override
  public List<TransferItemSerialNoRoom> getData() {
    final String _sql = "SELECT * FROM lVT_TransferItemSerialNo";
    // Acquired from Room's query pool with no arguments and returned to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns throw here, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      // Sized from the row count so the list need not grow while rows are added.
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
        final Long _tmp;
        // The NULL check comes before getLong so that a NULL quantity stays null instead of being
        // read as 0.
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue;
        // The stored text is parsed back into a LocalDateTime by the same converter that wrote it;
        // a NULL column gives a null string to the converter.
        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdDateDue(_tmpAdDateDue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, and both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getAllSerialNoForTransferItem and returns a plain list at once. A null
  // acIdent binds NULL, which "acIdent=?" never matches, so it gives an empty list.
  @Override
  public List<TransferItemSerialNoRoom> getAllByAnNoNoLiveData(final String acIdent) {
    final String _sql = "Select * From lVT_TransferItemSerialNo where acIdent=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    // Reads the result set directly, and no cancellation signal is passed.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue;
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

  // Returns every serial-number row whose acIdent equals the argument, built the same way as in
  // getData; no match gives an empty list.
  @Override
  public List<TransferItemSerialNoRoom> getAllSerialNoForTransferItem(final String acIdent) {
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        final LocalDateTime _tmpAdDateDue;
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

  // Reports no converter classes; the converter used by this class is created in its own field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
