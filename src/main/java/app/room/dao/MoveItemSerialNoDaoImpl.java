/*
 * Persists MoveItemSerialNoRoom entities in tHE_MoveItemSerialNo, reads them by anNo and deletes
 * them by a three-column match. The constructor builds two adapters once. One is an INSERT OR
 * REPLACE adapter that writes all twelve columns. The other holds a DELETE keyed on acSerialNo,
 * anNo and adDateDue. Each write method wraps its adapter call in its own transaction,
 * getByMoveItemId runs a plain query, and observeByMoveItemId wraps that same method in LiveData.
 */
package app.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class MoveItemSerialNoDaoImpl implements MoveItemSerialNoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveItemSerialNoRoom> __insertionAdapterOfMoveItemSerialNoRoom;

  /**
   * Converts the LocalDateTime field to a string and the BigDecimal fields to Long and back, for
   * both adapters and for the reader.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * This adapter holds a DELETE statement rather than an UPDATE, and delete() and deleteList()
   * both use it.
   */
  private final EntityDeletionOrUpdateAdapter<MoveItemSerialNoRoom> __updateAdapterOfMoveItemSerialNoRoom;

  public MoveItemSerialNoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveItemSerialNoRoom = new EntityInsertionAdapter<MoveItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow this column list, and bind below must keep the same order.
        return "INSERT OR REPLACE INTO `tHE_MoveItemSerialNo` (`anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSerialNoRoom value) {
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
        // anNo is bound with no NULL branch, so this adapter never writes NULL there, and the read
        // side loads it as a primitive int.
        stmt.bindLong(3, value.getAnNo());
        if (value.getAcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcType());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSerialNo());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcIdent());
        }
        if (value.getAcPackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPackage());
        }
        final Long _tmp;
        // anQty is stored as the Long returned by toLong, and a null result becomes SQL NULL;
        // anPackQty and anStockPrice below follow the same rule.
        _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getAnPackQty());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final String _tmp_2;
        // The DELETE matches adDateDue by text equality, so the string written here must equal the
        // one the delete bind produces for the same entity.
        _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.toLong(value.getAnStockPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnPack());
        }
      }
    };
    this.__updateAdapterOfMoveItemSerialNoRoom = new EntityDeletionOrUpdateAdapter<MoveItemSerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on three columns, not on anQId, so one call removes every row sharing
        // these three values, which can be more than one. Because the comparison uses =, a NULL
        // acSerialNo or adDateDue matches no row and deletes nothing.
        return "DELETE FROM `tHE_MoveItemSerialNo` WHERE `acSerialNo` = ? AND `anNo` = ? AND `adDateDue` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSerialNoRoom value) {
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcSerialNo());
        }
        // anNo is bound directly here, as in the insert adapter.
        stmt.bindLong(2, value.getAnNo());
        final String _tmp;
        // This uses the same converter method as the insert bind, so the compared text is produced
        // the same way as the stored text.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDateDue());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  /**
   * Returns the immutable Collections.EMPTY_LIST as a raw List, so any add on it throws.
   */
  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(final ArrayList<MoveItemSerialNoRoom> moveItemSerialNoRooms) {
    // setTransactionSuccessful() is reached only when the insert returns normally, while endTransaction() in finally runs on success
    // and failure alike.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload binds and executes once per element. An empty list writes nothing,
      // and since all elements share one transaction, a failure on a later element also undoes the
      // earlier ones.
      __insertionAdapterOfMoveItemSerialNoRoom.insert(moveItemSerialNoRooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoveItemSerialNoRoom> getByMoveItemId(final int movieItemId) {
    // Returns every row whose anNo equals the argument, e.g. movieItemId 7 yields all rows with
    // anNo 7, in no set order since there is no ORDER BY.
    final String _sql = "Select * From tHE_MoveItemSerialNo where anNo=?";
    // The query has one argument slot, filled at index 1 below, and the pooled query goes back to
    // the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, movieItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so each row reads by cached
      // index, and a missing column throws before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "acPackage");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnPackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anPackQty");
      final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
      final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      // The list is presized to the row count, so no matching rows gives an empty list, never
      // null.
      final List<MoveItemSerialNoRoom> _result = new ArrayList<MoveItemSerialNoRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveItemSerialNoRoom _item;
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
        final int _tmpAnNo;
        // This is read as a primitive int with no isNull check, matching the insert bind, which
        // never writes NULL here.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        final String _tmpAcType;
        if (_cursor.isNull(_cursorIndexOfAcType)) {
          _tmpAcType = null;
        } else {
          _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
        }
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        final String _tmpAcPackage;
        if (_cursor.isNull(_cursorIndexOfAcPackage)) {
          _tmpAcPackage = null;
        } else {
          _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
        }
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmp;
        // A NULL column passes null to fromLong, and the BigDecimal it returns, null or not, goes
        // to the constructor; the same holds for anPackQty and anStockPrice.
        _tmp = __dateConverter.fromLong(_tmpAnQty);
        final Long _tmpAnPackQty;
        if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
          _tmpAnPackQty = null;
        } else {
          _tmpAnPackQty = _cursor.getLong(_cursorIndexOfAnPackQty);
        }
        final BigDecimal _tmp_1;
        _tmp_1 = __dateConverter.fromLong(_tmpAnPackQty);
        final LocalDateTime _tmpAdDateDue;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
        }
        // The stored date text is parsed back by the same converter that wrote it in the insert
        // bind.
        _tmpAdDateDue = __dateConverter.fromStringToLocalDateTime(_tmp_2);
        final Long _tmpAnStockPrice;
        if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
          _tmpAnStockPrice = null;
        } else {
          _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
        }
        final BigDecimal _tmp_3;
        _tmp_3 = __dateConverter.fromLong(_tmpAnStockPrice);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        // The constructor arguments follow the table's column order, with the three converted
        // BigDecimals in the anQty, anPackQty and anStockPrice slots.
        _item = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmp,_tmp_1,_tmpAdDateDue,_tmp_3,_tmpAnPack);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The rows of getByMoveItemId, read again each time tHE_MoveItemSerialNo changes while observed.
   */
  @Override
  public LiveData<List<MoveItemSerialNoRoom>> observeByMoveItemId(final int movieItemId) {
    // The whole table is watched, so a write to rows with a different anNo also triggers a
    // re-read. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo"}, false, new Callable<List<MoveItemSerialNoRoom>>() {
      @Override
      public List<MoveItemSerialNoRoom> call() throws Exception {
        // movieItemId is captured once, so this LiveData stays tied to that anNo for its whole
        // life.
        return getByMoveItemId(movieItemId);
      }
    });
  }

  @Override
  public void insert(final MoveItemSerialNoRoom moveItemSerialNoRoom) {
    // This follows the same transaction pattern as insertAll for one entity, and a colliding row
    // is replaced within this one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveItemSerialNoRoom.insert(moveItemSerialNoRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MoveItemSerialNoRoom moveItemSerialNoRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of deleted rows, which is dropped here, so a delete that
      // matches nothing looks the same to the caller as one that removes rows.
      __updateAdapterOfMoveItemSerialNoRoom.handle(moveItemSerialNoRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<MoveItemSerialNoRoom> moveItemSerialNoRoomList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same delete runs once per list entry inside one try block, so an exception on any
      // entry leaves setTransactionSuccessful() unreached.
      __updateAdapterOfMoveItemSerialNoRoom.handleMultiple(moveItemSerialNoRoomList);
      // Without this call endTransaction rolls back, so when a later entry throws, the rows
      // removed by earlier entries come back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
