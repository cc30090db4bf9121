/*
 * Stores, changes and reads rows of the tHE_MoveItem table, turning each row into a MoveItemRoom
 * and back, with BigDecimal fields kept in the database as longs through RoomDataTypeConverters.
 * Writes go through insert, delete and update adapters and two shared statements that the
 * constructor builds once. Each write runs in its own transaction, which commits only if no
 * exception escapes before setTransactionSuccessful. Reads come in four forms: LiveData that
 * re-runs its query when watched tables change, blocking single-row or list reads, and SUM
 * aggregates. List reads return MoveItemWrapper objects whose serial-number and sub-ident lists
 * are filled by two private helpers, which query related tables by key in batches of at most 999.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper;

/**
 * Implements MoveItemDao. Its state is the database handle, one converter instance and five
 * statement holders, all set in the constructor and never reassigned, so one instance serves every
 * call and each method depends only on its arguments and the table contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveItemDao_TempMoveDatabase_Impl implements MoveItemDao {
  // Every query, transaction and invalidation-tracked LiveData in this class runs against this
  // database. Table names in the SQL differ only in letter case (tHE_MoveItem, tHE_moveItem,
  // the_moveitem), and SQLite matches identifiers without regard to case, so they all name one
  // table.
  private final RoomDatabase __db;

  // Binds all 27 columns of a MoveItemRoom to an INSERT OR REPLACE statement. Both insert and
  // insertAll use it, so a change to the column list affects both.
  private final EntityInsertionAdapter<MoveItemRoom> __insertionAdapterOfMoveItemRoom;

  // One converter instance used by every bind and read here. toLong turns BigDecimal fields into
  // longs for writing and fromLong turns them back. The LocalDateTime and String pair is used only
  // for the adDateDue column of the serial-number table.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Deletes by anNo alone, so the other fields of the object passed in play no part in choosing
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __deletionAdapterOfMoveItemRoom;

  // Rewrites all 27 columns of the row whose anNo equals the object's anNo, so anNo is the column
  // that identifies a row for both update and delete.
  private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __updateAdapterOfMoveItemRoom;

  // Holds one reusable compiled statement that sets the sentToPantheon flag for every row with a
  // given acKey.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  // Holds one reusable compiled statement that recomputes an item's anQty from the serial-number
  // table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo;

  // Builds every adapter and shared statement up front from the same database. Each holder hands
  // out its compiled statement on acquire and takes it back on release, so later calls reuse it
  // instead of preparing the SQL again.
  public MoveItemDao_TempMoveDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveItemRoom = new EntityInsertionAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new row clashes with a key already in the table, the old row is
        // removed and the new one written. Inserting an item whose key already exists therefore
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tHE_MoveItem` (`anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
        // Nullable boxed fields are checked first and bound as SQL NULL. Binding them directly
        // would unbox null and throw a NullPointerException.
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
        if (value.getAnLnkNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnLnkNo());
        }
        if (value.getAcLnkKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLnkKey());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcName());
        }
        // BigDecimal fields are first turned into a Long by the converter. When the converter
        // returns null, the column is written as NULL instead of a number.
        final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcUM());
        }
        if (value.getAcVATCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVATCode());
        }
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnStockPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = __roomDataTypeConverters.toLong(value.getAnVatAmount());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final Long _tmp_9 = __roomDataTypeConverters.toLong(value.getAnRebateValue());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10 = __roomDataTypeConverters.toLong(value.getAnPriceExlVAT());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // Primitive boolean fields have no null case and are stored as integers, true as 1 and
        // false as 0. The read paths turn any non-zero value back into true.
        final int _tmp_11 = value.isDisabledForEdit() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        if (value.getInsuranceItem() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInsuranceItem());
        }
        final Long _tmp_13 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14 = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        final int _tmp_15 = value.isPackage() ? 1 : 0;
        stmt.bindLong(26, _tmp_15);
        // anPack is also the key the sub-ident helper matches on when reading wrappers. The value
        // stored here decides which MoveItemSubIdent rows an item later receives.
        if (value.getAnPack() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnPack());
        }
      }
    };
    this.__deletionAdapterOfMoveItemRoom = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // Only the anNo placeholder is bound. Two objects with the same anNo therefore delete the
        // same row, whatever else differs between them.
        return "DELETE FROM `tHE_MoveItem` WHERE `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
        // A null anNo binds NULL, and because NULL = NULL is not true in SQL, the DELETE then
        // matches no row and removes nothing.
        if (value.getAnNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnNo());
        }
      }
    };
    this.__updateAdapterOfMoveItemRoom = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. The caller's
        // transaction then rolls back, because the exception skips setTransactionSuccessful.
        return "UPDATE OR ABORT `tHE_MoveItem` SET `anQId` = ?,`acKey` = ?,`anNo` = ?,`anLnkNo` = ?,`acLnkKey` = ?,`acIdent` = ?,`acName` = ?,`anQty` = ?,`acUM` = ?,`acVATCode` = ?,`anVAT` = ?,`anStockPrice` = ?,`anPrice` = ?,`anRebate` = ?,`anVatBase` = ?,`anVatAmount` = ?,`anForPay` = ?,`anValue` = ?,`anRebateValue` = ?,`anPriceExlVAT` = ?,`isDisabledForEdit` = ?,`sentToPantheon` = ?,`insuranceItem` = ?,`qtyRequired` = ?,`anOldQty` = ?,`isPackage` = ?,`anPack` = ? WHERE `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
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
        if (value.getAnLnkNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnLnkNo());
        }
        if (value.getAcLnkKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLnkKey());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcName());
        }
        final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getAcUM() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcUM());
        }
        if (value.getAcVATCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVATCode());
        }
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnStockPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = __roomDataTypeConverters.toLong(value.getAnVatAmount());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final Long _tmp_9 = __roomDataTypeConverters.toLong(value.getAnRebateValue());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10 = __roomDataTypeConverters.toLong(value.getAnPriceExlVAT());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        final int _tmp_11 = value.isDisabledForEdit() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        if (value.getInsuranceItem() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInsuranceItem());
        }
        final Long _tmp_13 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14 = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        final int _tmp_15 = value.isPackage() ? 1 : 0;
        stmt.bindLong(26, _tmp_15);
        if (value.getAnPack() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnPack());
        }
        // The 28th parameter reuses the object's own anNo. The SET clause therefore writes anNo
        // back unchanged, so an update never moves a row to a different anNo, and a null anNo
        // matches no row.
        if (value.getAnNo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAnNo());
        }
      }
    };
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row that shares the acKey, not on one item. Several items with
        // the same acKey all change together.
        final String _query = "UPDATE tHE_MoveItem SET sentToPantheon = ? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets an item's anQty to the SUM of anQty over serial-number rows with the same anNo.
        // ifnull turns the NULL that SUM gives for no matching rows into 0.0. Example: serial rows
        // for anNo 12 with stored anQty 3 and 4 set item 12's stored anQty to 7; with no serial
        // rows it becomes 0.0.
        final String _query = "UPDATE the_moveitem  SET anQty = ifnull((SELECT SUM(anQty) FROM the_moveitemserialno WHERE anNo =?), 0.0)  WHERE anNo = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction, so either every row is stored or, if any insert
  // throws, none are. An empty list opens and commits a transaction that changes nothing.
  @Override
  public void insertAll(final ArrayList<MoveItemRoom> moveItems) {
    // Guard against calling this blocking write while a suspending transaction is active; the call
    // fails at once instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the insertion adapter's bind and is run on the same reused
      // statement, one row at a time, inside the transaction opened above.
      __insertionAdapterOfMoveItemRoom.insert(moveItems);
      // Commits only because success is marked before endTransaction. If insert throws, this line
      // is skipped and endTransaction in finally rolls every row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoveItemRoom moveItems) {
    // Performs the same guard as the other blocking calls before a single row is written.
    __db.assertNotSuspendingTransaction();
    // Even a single row gets its own transaction, so a failure leaves the table exactly as it was,
    // the same as insertAll with one element.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveItemRoom.insert(moveItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each object's row by anNo within one transaction. Called with no arguments, it opens
  // and commits an empty transaction. Objects whose anNo matches no row are passed over without
  // error.
  @Override
  public void delete(final MoveItemRoom... moveItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per object; the count of removed rows it
      // returns is not passed on, since delete returns nothing.
      __deletionAdapterOfMoveItemRoom.handleMultiple(moveItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same anNo with every field of the object, nulls
  // included. An object with only some fields filled therefore clears the columns it leaves null.
  @Override
  public void updateMoveItem(final MoveItemRoom moveItemRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object into the shared update statement and runs it; its row count is
      // discarded here as well.
      __updateAdapterOfMoveItemRoom.handle(moveItemRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds both parameters before opening the transaction. The statement is acquired before the try
  // and released in finally, after endTransaction, so it goes back to its holder even when the
  // update throws.
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    // true binds 1 and false 0, the same encoding the insert and update adapters use for this
    // flag, so reads see it the same way.
    final int _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey binds NULL, and acKey = NULL is never true in SQL, so no row is updated.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is not kept; the method returns nothing, so a key with no rows
      // looks the same to the caller as a successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement to its holder so the next call can reuse it instead of
      // preparing the SQL again.
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  // Returns how many item rows were changed: 1 for one item with that anNo, 0 when none exists.
  // The same anNo fills both placeholders, one in the inner SUM filter and one in the outer row
  // filter.
  @Override
  public int updateAnQytWhenChangeMoveItemSerialNo(final int anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    // Both placeholders need the same value. An unbound SQLite parameter acts as NULL, so leaving
    // the second one out would make the outer WHERE match nothing.
    _stmt.bindLong(_argIndex, anNo);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the UPDATE affected. This value is returned
      // after the finally block commits the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo.release(_stmt);
    }
  }

  // Returns LiveData of every item as a MoveItemWrapper with its serial-number and sub-ident rows
  // attached. The query runs when observation starts and again whenever any of the three listed
  // tables changes. Without ORDER BY, rows come in the order SQLite returns them.
  @Override
  public LiveData<List<MoveItemWrapper>> getAll() {
    final String _sql = "Select * From tHE_moveItem";
    // The query has no parameters, so acquire is sized 0. The pooled statement stays with the
    // LiveData for its whole life instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The serial-number and sub-ident tables are watched too, because their rows end up inside
    // each wrapper. A change to either re-runs the whole read, not only the helper lookups. false
    // means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_moveItem"}, false, new Callable<List<MoveItemWrapper>>() {
      @Override
      public List<MoveItemWrapper> call() throws Exception {
        // Passing true lets DBUtil copy the result into memory when it does not fit a single
        // cursor window. This matters because the rows are read twice below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if the
          // result lacks any of these columns, so a schema change surfaces here as an exception
          // instead of misread data.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
          final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
          final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
          final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
          final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
          final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
          final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
          final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
          final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
          final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
          final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
          final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
          // The first pass fills two maps: one keyed by acKey for serial-number rows, one keyed by
          // anPack for sub-ident rows. Each distinct key gets exactly one empty list, however many
          // items share it.
          final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
          final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
          while (_cursor.moveToNext()) {
            // Rows with a NULL acKey get no map entry; the second pass gives them a fresh empty
            // list instead.
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
              if (_tmpMoveItemSerialNoListCollection == null) {
                _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
                _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
              }
            }
            // anPack is read as a long so it can key the LongSparseArray, although the item itself
            // holds it as an Integer.
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
              ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_1);
              if (_tmpMoveItemSubIdentListCollection == null) {
                _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
                _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
              }
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts at row one
          // again. Without this, the second pass would find the cursor already past the end and
          // return an empty list.
          _cursor.moveToPosition(-1);
          // The helpers fill the lists already in the maps in place. They must run after the first
          // pass has created every key and before the second pass hands those lists to wrappers.
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
          // Sized to the row count because exactly one wrapper is added per row. No row is
          // skipped, not even one whose columns are all NULL.
          final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveItemWrapper _item;
            final MoveItemRoom _tmpMoveItem;
            // An item is built only if at least one of its 27 columns is non-NULL. A row with
            // every column NULL yields a wrapper whose moveItem is null but which still carries
            // its lists.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
              _tmpMoveItem = new MoveItemRoom();
              final Integer _tmpAnQId;
              // Each nullable column is checked with isNull first, so a NULL becomes a null field
              // instead of the 0 or empty value a plain get would give.
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMoveItem.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMoveItem.setAcKey(_tmpAcKey);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpMoveItem.setAnNo(_tmpAnNo);
              final Integer _tmpAnLnkNo;
              if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                _tmpAnLnkNo = null;
              } else {
                _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
              }
              _tmpMoveItem.setAnLnkNo(_tmpAnLnkNo);
              final String _tmpAcLnkKey;
              if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                _tmpAcLnkKey = null;
              } else {
                _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
              }
              _tmpMoveItem.setAcLnkKey(_tmpAcLnkKey);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpMoveItem.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpMoveItem.setAcName(_tmpAcName);
              final Long _tmpAnQty;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmpAnQty = null;
              } else {
                _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty_1;
              // The stored long goes back through the converter's fromLong, the reverse of the
              // toLong used when writing. A NULL column passes null to fromLong.
              _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
              _tmpMoveItem.setAnQty(_tmpAnQty_1);
              final String _tmpAcUM;
              if (_cursor.isNull(_cursorIndexOfAcUM)) {
                _tmpAcUM = null;
              } else {
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
              }
              _tmpMoveItem.setAcUM(_tmpAcUM);
              final String _tmpAcVATCode;
              if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                _tmpAcVATCode = null;
              } else {
                _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
              }
              _tmpMoveItem.setAcVATCode(_tmpAcVATCode);
              final Long _tmpAnVAT;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmpAnVAT = null;
              } else {
                _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT_1;
              _tmpAnVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnVAT);
              _tmpMoveItem.setAnVAT(_tmpAnVAT_1);
              final Long _tmpAnStockPrice;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmpAnStockPrice = null;
              } else {
                _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              final BigDecimal _tmpAnStockPrice_1;
              _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice_1);
              final Long _tmpAnPrice;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice_1;
              _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
              _tmpMoveItem.setAnPrice(_tmpAnPrice_1);
              final Long _tmpAnRebate;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmpAnRebate = null;
              } else {
                _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate_1;
              _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
              _tmpMoveItem.setAnRebate(_tmpAnRebate_1);
              final Long _tmpAnVatBase;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmpAnVatBase = null;
              } else {
                _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase_1;
              _tmpAnVatBase_1 = __roomDataTypeConverters.fromLong(_tmpAnVatBase);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase_1);
              final Long _tmpAnVatAmount;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmpAnVatAmount = null;
              } else {
                _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount_1;
              _tmpAnVatAmount_1 = __roomDataTypeConverters.fromLong(_tmpAnVatAmount);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount_1);
              final Long _tmpAnForPay;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmpAnForPay = null;
              } else {
                _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay_1;
              _tmpAnForPay_1 = __roomDataTypeConverters.fromLong(_tmpAnForPay);
              _tmpMoveItem.setAnForPay(_tmpAnForPay_1);
              final Long _tmpAnValue;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmpAnValue = null;
              } else {
                _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue_1;
              _tmpAnValue_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
              _tmpMoveItem.setAnValue(_tmpAnValue_1);
              final Long _tmpAnRebateValue;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmpAnRebateValue = null;
              } else {
                _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue_1;
              _tmpAnRebateValue_1 = __roomDataTypeConverters.fromLong(_tmpAnRebateValue);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue_1);
              final Long _tmpAnPriceExlVAT;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmpAnPriceExlVAT = null;
              } else {
                _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              final BigDecimal _tmpAnPriceExlVAT_1;
              _tmpAnPriceExlVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVAT);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT_1);
              final boolean _tmpIsDisabledForEdit;
              final int _tmp_16;
              // Flag columns skip the isNull check because the model holds them as primitives. Any
              // non-zero integer reads as true, so a stored 1 or 2 both give true.
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
              _tmpIsDisabledForEdit = _tmp_16 != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_17 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmpQtyRequired;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmpQtyRequired = null;
              } else {
                _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired_1;
              _tmpQtyRequired_1 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired_1);
              final Long _tmpAnOldQty;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmpAnOldQty = null;
              } else {
                _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty_1;
              _tmpAnOldQty_1 = __roomDataTypeConverters.fromLong(_tmpAnOldQty);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty_1);
              final boolean _tmpIsPackage;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_18 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            } else {
              _tmpMoveItem = null;
            }
            // The list is looked up again by acKey. Items with equal acKey receive the very same
            // list object. Example: rows with acKey A, A and B give two map entries, and both A
            // wrappers hold one shared list, so changing it through one wrapper shows in the
            // other.
            ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveItemSerialNoListCollection_1 = _collectionMoveItemSerialNoList.get(_tmpKey_2);
            }
            // A NULL acKey, or a key the helper found no rows for, still leaves a non-null list
            // here, so callers never get a null serial-number list.
            if (_tmpMoveItemSerialNoListCollection_1 == null) {
              _tmpMoveItemSerialNoListCollection_1 = new ArrayList<MoveItemSerialNoRoom>();
            }
            // Sub-ident lists are found by anPack in the same way. Items with the same anPack
            // share one list, and a NULL anPack gets a new empty list.
            ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnPack);
              _tmpMoveItemSubIdentListCollection_1 = _collectionMoveItemSubIdentList.get(_tmpKey_3);
            }
            if (_tmpMoveItemSubIdentListCollection_1 == null) {
              _tmpMoveItemSubIdentListCollection_1 = new ArrayList<MoveItemSubIdent>();
            }
            // Each wrapper takes the item, which may be null, and both lists, which are never
            // null.
            _item = new MoveItemWrapper();
            _item.setMoveItem(_tmpMoveItem);
            _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListCollection_1);
            _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListCollection_1);
            _result.add(_item);
          }
          // An empty table gives an empty list, not null, so observers need not check for null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage-collected. Until
      // then the LiveData can re-run the same statement each time a watched table changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds wrappers exactly as getAll does, but orders items by anNo from highest to lowest.
  // SQLite sorts NULL below every value, so items with a NULL anNo come last.
  @Override
  public LiveData<List<MoveItemWrapper>> getAllOrderByDesc() {
    final String _sql = "Select * From tHE_moveItem ORDER BY anNo desc";
    // Sized 0 because the ordering is fixed in the SQL and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same three tables as getAll, so a new serial number or sub-ident re-runs the
    // ordered list as well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_moveItem"}, false, new Callable<List<MoveItemWrapper>>() {
      @Override
      public List<MoveItemWrapper> call() throws Exception {
        // Copying is allowed here for the same reason as in getAll: the first pass collects keys
        // and the second builds wrappers from the same cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
          final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
          final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
          final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
          final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
          final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
          final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
          final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
          final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
          final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
          final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
          final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
          // The key maps are rebuilt from scratch on every run, so keys from an earlier emission
          // never carry over.
          final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
          final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
              ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
              if (_tmpMoveItemSerialNoListCollection == null) {
                _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
                _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
              ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_1);
              if (_tmpMoveItemSubIdentListCollection == null) {
                _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
                _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
              }
            }
          }
          // Rewinding is needed before the second pass; moveToNext from position -1 lands on the
          // first row again.
          _cursor.moveToPosition(-1);
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
          // Rows keep the descending anNo order because wrappers are added in cursor order.
          final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoveItemWrapper _item;
            final MoveItemRoom _tmpMoveItem;
            // A wrapper with a null moveItem can appear only when a stored row has NULL in every
            // column, and it keeps its place in the order.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
              _tmpMoveItem = new MoveItemRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpMoveItem.setAnQId(_tmpAnQId);
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpMoveItem.setAcKey(_tmpAcKey);
              final Integer _tmpAnNo;
              if (_cursor.isNull(_cursorIndexOfAnNo)) {
                _tmpAnNo = null;
              } else {
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              }
              _tmpMoveItem.setAnNo(_tmpAnNo);
              final Integer _tmpAnLnkNo;
              if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                _tmpAnLnkNo = null;
              } else {
                _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
              }
              _tmpMoveItem.setAnLnkNo(_tmpAnLnkNo);
              final String _tmpAcLnkKey;
              if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                _tmpAcLnkKey = null;
              } else {
                _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
              }
              _tmpMoveItem.setAcLnkKey(_tmpAcLnkKey);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpMoveItem.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpMoveItem.setAcName(_tmpAcName);
              final Long _tmpAnQty;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmpAnQty = null;
              } else {
                _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty_1;
              _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
              _tmpMoveItem.setAnQty(_tmpAnQty_1);
              final String _tmpAcUM;
              if (_cursor.isNull(_cursorIndexOfAcUM)) {
                _tmpAcUM = null;
              } else {
                _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
              }
              _tmpMoveItem.setAcUM(_tmpAcUM);
              final String _tmpAcVATCode;
              if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                _tmpAcVATCode = null;
              } else {
                _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
              }
              _tmpMoveItem.setAcVATCode(_tmpAcVATCode);
              final Long _tmpAnVAT;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmpAnVAT = null;
              } else {
                _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT_1;
              _tmpAnVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnVAT);
              _tmpMoveItem.setAnVAT(_tmpAnVAT_1);
              final Long _tmpAnStockPrice;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmpAnStockPrice = null;
              } else {
                _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              final BigDecimal _tmpAnStockPrice_1;
              _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice_1);
              final Long _tmpAnPrice;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmpAnPrice = null;
              } else {
                _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice_1;
              _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
              _tmpMoveItem.setAnPrice(_tmpAnPrice_1);
              final Long _tmpAnRebate;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmpAnRebate = null;
              } else {
                _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate_1;
              _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
              _tmpMoveItem.setAnRebate(_tmpAnRebate_1);
              final Long _tmpAnVatBase;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmpAnVatBase = null;
              } else {
                _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase_1;
              _tmpAnVatBase_1 = __roomDataTypeConverters.fromLong(_tmpAnVatBase);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase_1);
              final Long _tmpAnVatAmount;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmpAnVatAmount = null;
              } else {
                _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount_1;
              _tmpAnVatAmount_1 = __roomDataTypeConverters.fromLong(_tmpAnVatAmount);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount_1);
              final Long _tmpAnForPay;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmpAnForPay = null;
              } else {
                _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay_1;
              _tmpAnForPay_1 = __roomDataTypeConverters.fromLong(_tmpAnForPay);
              _tmpMoveItem.setAnForPay(_tmpAnForPay_1);
              final Long _tmpAnValue;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmpAnValue = null;
              } else {
                _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue_1;
              _tmpAnValue_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
              _tmpMoveItem.setAnValue(_tmpAnValue_1);
              final Long _tmpAnRebateValue;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmpAnRebateValue = null;
              } else {
                _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue_1;
              _tmpAnRebateValue_1 = __roomDataTypeConverters.fromLong(_tmpAnRebateValue);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue_1);
              final Long _tmpAnPriceExlVAT;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmpAnPriceExlVAT = null;
              } else {
                _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              final BigDecimal _tmpAnPriceExlVAT_1;
              _tmpAnPriceExlVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVAT);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT_1);
              final boolean _tmpIsDisabledForEdit;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
              _tmpIsDisabledForEdit = _tmp_16 != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_17 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmpQtyRequired;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmpQtyRequired = null;
              } else {
                _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired_1;
              _tmpQtyRequired_1 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired_1);
              final Long _tmpAnOldQty;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmpAnOldQty = null;
              } else {
                _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty_1;
              _tmpAnOldQty_1 = __roomDataTypeConverters.fromLong(_tmpAnOldQty);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty_1);
              final boolean _tmpIsPackage;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_18 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            } else {
              _tmpMoveItem = null;
            }
            // A list found for this acKey is the shared one from the map, filled by the
            // serial-number helper before this loop.
            ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
              _tmpMoveItemSerialNoListCollection_1 = _collectionMoveItemSerialNoList.get(_tmpKey_2);
            }
            if (_tmpMoveItemSerialNoListCollection_1 == null) {
              _tmpMoveItemSerialNoListCollection_1 = new ArrayList<MoveItemSerialNoRoom>();
            }
            ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnPack);
              _tmpMoveItemSubIdentListCollection_1 = _collectionMoveItemSubIdentList.get(_tmpKey_3);
            }
            if (_tmpMoveItemSubIdentListCollection_1 == null) {
              _tmpMoveItemSubIdentListCollection_1 = new ArrayList<MoveItemSubIdent>();
            }
            // The wrapper takes its item and both lists, in the same shape getAll produces.
            _item = new MoveItemWrapper();
            _item.setMoveItem(_tmpMoveItem);
            _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListCollection_1);
            _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListCollection_1);
            _result.add(_item);
          }
          // The list holds one wrapper per row, highest anNo first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is kept for later re-runs and released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData of one MoveItemRoom with no related lists. If several rows share the anNo,
  // only the first row the cursor returns is used. If none match, the LiveData emits null.
  @Override
  public LiveData<MoveItemRoom> getByAnNo(final int anNo) {
    final String _sql = "Select * From tHE_moveItem WHERE anNo=?";
    // The anNo is bound once, when this method is called, so the returned LiveData keeps tracking
    // that one value for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    // Only the item table is watched, since no related rows are read. Changes to the serial-number
    // or sub-ident tables do not re-run it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_moveItem"}, false, new Callable<MoveItemRoom>() {
      @Override
      public MoveItemRoom call() throws Exception {
        // false: no copy is requested, since at most the first row is read, once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
          final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
          final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
          final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
          final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
          final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
          final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
          final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
          final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
          final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
          final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
          final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
          final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
          final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
          final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
          final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
          final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
          final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
          final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
          final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
          final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
          final MoveItemRoom _result;
          // moveToFirst returns false on an empty result, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            _result = new MoveItemRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _result.setAcKey(_tmpAcKey);
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            _result.setAnNo(_tmpAnNo);
            final Integer _tmpAnLnkNo;
            if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
              _tmpAnLnkNo = null;
            } else {
              _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
            }
            _result.setAnLnkNo(_tmpAnLnkNo);
            final String _tmpAcLnkKey;
            if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
            }
            _result.setAcLnkKey(_tmpAcLnkKey);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _result.setAcIdent(_tmpAcIdent);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final Long _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty_1;
            _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
            _result.setAnQty(_tmpAnQty_1);
            final String _tmpAcUM;
            if (_cursor.isNull(_cursorIndexOfAcUM)) {
              _tmpAcUM = null;
            } else {
              _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
            }
            _result.setAcUM(_tmpAcUM);
            final String _tmpAcVATCode;
            if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
              _tmpAcVATCode = null;
            } else {
              _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
            }
            _result.setAcVATCode(_tmpAcVATCode);
            final Long _tmpAnVAT;
            if (_cursor.isNull(_cursorIndexOfAnVAT)) {
              _tmpAnVAT = null;
            } else {
              _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
            }
            final BigDecimal _tmpAnVAT_1;
            _tmpAnVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnVAT);
            _result.setAnVAT(_tmpAnVAT_1);
            final Long _tmpAnStockPrice;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmpAnStockPrice = null;
            } else {
              _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            final BigDecimal _tmpAnStockPrice_1;
            _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
            _result.setAnStockPrice(_tmpAnStockPrice_1);
            final Long _tmpAnPrice;
            if (_cursor.isNull(_cursorIndexOfAnPrice)) {
              _tmpAnPrice = null;
            } else {
              _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
            }
            final BigDecimal _tmpAnPrice_1;
            _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
            _result.setAnPrice(_tmpAnPrice_1);
            final Long _tmpAnRebate;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
            }
            final BigDecimal _tmpAnRebate_1;
            _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
            _result.setAnRebate(_tmpAnRebate_1);
            final Long _tmpAnVatBase;
            if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
              _tmpAnVatBase = null;
            } else {
              _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
            }
            final BigDecimal _tmpAnVatBase_1;
            _tmpAnVatBase_1 = __roomDataTypeConverters.fromLong(_tmpAnVatBase);
            _result.setAnVatBase(_tmpAnVatBase_1);
            final Long _tmpAnVatAmount;
            if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
              _tmpAnVatAmount = null;
            } else {
              _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
            }
            final BigDecimal _tmpAnVatAmount_1;
            _tmpAnVatAmount_1 = __roomDataTypeConverters.fromLong(_tmpAnVatAmount);
            _result.setAnVatAmount(_tmpAnVatAmount_1);
            final Long _tmpAnForPay;
            if (_cursor.isNull(_cursorIndexOfAnForPay)) {
              _tmpAnForPay = null;
            } else {
              _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
            }
            final BigDecimal _tmpAnForPay_1;
            _tmpAnForPay_1 = __roomDataTypeConverters.fromLong(_tmpAnForPay);
            _result.setAnForPay(_tmpAnForPay_1);
            final Long _tmpAnValue;
            if (_cursor.isNull(_cursorIndexOfAnValue)) {
              _tmpAnValue = null;
            } else {
              _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
            }
            final BigDecimal _tmpAnValue_1;
            _tmpAnValue_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
            _result.setAnValue(_tmpAnValue_1);
            final Long _tmpAnRebateValue;
            if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
              _tmpAnRebateValue = null;
            } else {
              _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
            }
            final BigDecimal _tmpAnRebateValue_1;
            _tmpAnRebateValue_1 = __roomDataTypeConverters.fromLong(_tmpAnRebateValue);
            _result.setAnRebateValue(_tmpAnRebateValue_1);
            final Long _tmpAnPriceExlVAT;
            if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
              _tmpAnPriceExlVAT = null;
            } else {
              _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
            }
            final BigDecimal _tmpAnPriceExlVAT_1;
            _tmpAnPriceExlVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVAT);
            _result.setAnPriceExlVAT(_tmpAnPriceExlVAT_1);
            final boolean _tmpIsDisabledForEdit;
            final int _tmp_1;
            // The two flag columns and isPackage are read as integers with no isNull check and
            // become true for any non-zero value.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
            _tmpIsDisabledForEdit = _tmp_1 != 0;
            _result.setDisabledForEdit(_tmpIsDisabledForEdit);
            final boolean _tmpSentToPantheon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_2 != 0;
            _result.setSentToPantheon(_tmpSentToPantheon);
            final String _tmpInsuranceItem;
            if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
              _tmpInsuranceItem = null;
            } else {
              _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
            }
            _result.setInsuranceItem(_tmpInsuranceItem);
            final Long _tmpQtyRequired;
            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
              _tmpQtyRequired = null;
            } else {
              _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
            }
            final BigDecimal _tmpQtyRequired_1;
            _tmpQtyRequired_1 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
            _result.setQtyRequired(_tmpQtyRequired_1);
            final Long _tmpAnOldQty;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmpAnOldQty = null;
            } else {
              _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            final BigDecimal _tmpAnOldQty_1;
            _tmpAnOldQty_1 = __roomDataTypeConverters.fromLong(_tmpAnOldQty);
            _result.setAnOldQty(_tmpAnOldQty_1);
            final boolean _tmpIsPackage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPackage);
            _tmpIsPackage = _tmp_3 != 0;
            _result.setPackage(_tmpIsPackage);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _result.setAnPack(_tmpAnPack);
          } else {
            // No matching anNo means null, which the LiveData passes to its observers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query goes back to the pool only when this callable is no longer referenced.
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getByAnNo. It runs the query once on the calling thread and returns
  // the first matching row, or null if there is none.
  @Override
  public MoveItemRoom getByAnNoObject(final int anNo) {
    final String _sql = "Select * From tHE_moveItem WHERE anNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    // The same guard as the blocking writes, so this read fails at once if a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction opened here, since it is a single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
      final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
      final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
      final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
      final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
      final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final MoveItemRoom _result;
      // Only the first row is mapped. Any further row with the same anNo is ignored.
      if(_cursor.moveToFirst()) {
        _result = new MoveItemRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final Integer _tmpAnNo;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpAnNo = null;
        } else {
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        }
        _result.setAnNo(_tmpAnNo);
        final Integer _tmpAnLnkNo;
        if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
          _tmpAnLnkNo = null;
        } else {
          _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
        }
        _result.setAnLnkNo(_tmpAnLnkNo);
        final String _tmpAcLnkKey;
        if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
          _tmpAcLnkKey = null;
        } else {
          _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
        }
        _result.setAcLnkKey(_tmpAcLnkKey);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _result.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty_1;
        _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
        _result.setAnQty(_tmpAnQty_1);
        final String _tmpAcUM;
        if (_cursor.isNull(_cursorIndexOfAcUM)) {
          _tmpAcUM = null;
        } else {
          _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
        }
        _result.setAcUM(_tmpAcUM);
        final String _tmpAcVATCode;
        if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
          _tmpAcVATCode = null;
        } else {
          _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
        }
        _result.setAcVATCode(_tmpAcVATCode);
        final Long _tmpAnVAT;
        if (_cursor.isNull(_cursorIndexOfAnVAT)) {
          _tmpAnVAT = null;
        } else {
          _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
        }
        final BigDecimal _tmpAnVAT_1;
        _tmpAnVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnVAT);
        _result.setAnVAT(_tmpAnVAT_1);
        final Long _tmpAnStockPrice;
        if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
          _tmpAnStockPrice = null;
        } else {
          _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
        }
        final BigDecimal _tmpAnStockPrice_1;
        _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
        _result.setAnStockPrice(_tmpAnStockPrice_1);
        final Long _tmpAnPrice;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmpAnPrice = null;
        } else {
          _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice_1;
        _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
        _result.setAnPrice(_tmpAnPrice_1);
        final Long _tmpAnRebate;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmpAnRebate = null;
        } else {
          _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate_1;
        _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
        _result.setAnRebate(_tmpAnRebate_1);
        final Long _tmpAnVatBase;
        if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
          _tmpAnVatBase = null;
        } else {
          _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
        }
        final BigDecimal _tmpAnVatBase_1;
        _tmpAnVatBase_1 = __roomDataTypeConverters.fromLong(_tmpAnVatBase);
        _result.setAnVatBase(_tmpAnVatBase_1);
        final Long _tmpAnVatAmount;
        if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
          _tmpAnVatAmount = null;
        } else {
          _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
        }
        final BigDecimal _tmpAnVatAmount_1;
        _tmpAnVatAmount_1 = __roomDataTypeConverters.fromLong(_tmpAnVatAmount);
        _result.setAnVatAmount(_tmpAnVatAmount_1);
        final Long _tmpAnForPay;
        if (_cursor.isNull(_cursorIndexOfAnForPay)) {
          _tmpAnForPay = null;
        } else {
          _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
        }
        final BigDecimal _tmpAnForPay_1;
        _tmpAnForPay_1 = __roomDataTypeConverters.fromLong(_tmpAnForPay);
        _result.setAnForPay(_tmpAnForPay_1);
        final Long _tmpAnValue;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmpAnValue = null;
        } else {
          _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue_1;
        _tmpAnValue_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
        _result.setAnValue(_tmpAnValue_1);
        final Long _tmpAnRebateValue;
        if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
          _tmpAnRebateValue = null;
        } else {
          _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
        }
        final BigDecimal _tmpAnRebateValue_1;
        _tmpAnRebateValue_1 = __roomDataTypeConverters.fromLong(_tmpAnRebateValue);
        _result.setAnRebateValue(_tmpAnRebateValue_1);
        final Long _tmpAnPriceExlVAT;
        if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
          _tmpAnPriceExlVAT = null;
        } else {
          _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
        }
        final BigDecimal _tmpAnPriceExlVAT_1;
        _tmpAnPriceExlVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVAT);
        _result.setAnPriceExlVAT(_tmpAnPriceExlVAT_1);
        final boolean _tmpIsDisabledForEdit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
        _tmpIsDisabledForEdit = _tmp_1 != 0;
        _result.setDisabledForEdit(_tmpIsDisabledForEdit);
        final boolean _tmpSentToPantheon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSentToPantheon);
        _tmpSentToPantheon = _tmp_2 != 0;
        _result.setSentToPantheon(_tmpSentToPantheon);
        final String _tmpInsuranceItem;
        if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
          _tmpInsuranceItem = null;
        } else {
          _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
        }
        _result.setInsuranceItem(_tmpInsuranceItem);
        final Long _tmpQtyRequired;
        if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
          _tmpQtyRequired = null;
        } else {
          _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
        }
        final BigDecimal _tmpQtyRequired_1;
        _tmpQtyRequired_1 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
        _result.setQtyRequired(_tmpQtyRequired_1);
        final Long _tmpAnOldQty;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmpAnOldQty = null;
        } else {
          _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty_1;
        _tmpAnOldQty_1 = __roomDataTypeConverters.fromLong(_tmpAnOldQty);
        _result.setAnOldQty(_tmpAnOldQty_1);
        final boolean _tmpIsPackage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPackage);
        _tmpIsPackage = _tmp_3 != 0;
        _result.setPackage(_tmpIsPackage);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _result.setAnPack(_tmpAnPack);
      } else {
        // Returned when no row has the anNo, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the pooled statement is released right after its single run.
      // The finally block returns it to the pool even if mapping a column throws.
      _statement.release();
    }
  }

  // Runs once and returns wrappers for every row with the anNo, each with its serial-number and
  // sub-ident lists. An anNo with no rows gives an empty list. Nothing is watched, so later table
  // changes are not reflected.
  @Override
  public List<MoveItemWrapper> getByAnNoNonLiveData(final int anNo) {
    final String _sql = "Select * From tHE_moveItem where anNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    // Copying is allowed because this method, too, walks the rows twice: once for keys, once for
    // wrappers.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
      final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
      final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
      final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
      final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
      final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
      final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
      final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
      final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
      final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
      final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
      final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      // The maps are filled only from the rows with this anNo, so the helpers fetch related rows
      // for those items alone.
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
          if (_tmpMoveItemSerialNoListCollection == null) {
            _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
            _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnPack)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
          ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_1);
          if (_tmpMoveItemSubIdentListCollection == null) {
            _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
            _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
          }
        }
      }
      // Rewinds for the second pass, which builds one wrapper per matching row.
      _cursor.moveToPosition(-1);
      // The helpers run their own queries after the item query. Each one fills the maps' lists in
      // place before any wrapper is built.
      __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
      __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
      final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveItemWrapper _item;
        final MoveItemRoom _tmpMoveItem;
        // The all-NULL test can only pass for a row whose anNo is NULL, and such a row never
        // matches anNo = ?, so here every wrapper gets a non-null item.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
          _tmpMoveItem = new MoveItemRoom();
          final Integer _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _tmpMoveItem.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpMoveItem.setAcKey(_tmpAcKey);
          final Integer _tmpAnNo;
          if (_cursor.isNull(_cursorIndexOfAnNo)) {
            _tmpAnNo = null;
          } else {
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          }
          _tmpMoveItem.setAnNo(_tmpAnNo);
          final Integer _tmpAnLnkNo;
          if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
            _tmpAnLnkNo = null;
          } else {
            _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
          }
          _tmpMoveItem.setAnLnkNo(_tmpAnLnkNo);
          final String _tmpAcLnkKey;
          if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
            _tmpAcLnkKey = null;
          } else {
            _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
          }
          _tmpMoveItem.setAcLnkKey(_tmpAcLnkKey);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
          }
          _tmpMoveItem.setAcIdent(_tmpAcIdent);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _tmpMoveItem.setAcName(_tmpAcName);
          final Long _tmpAnQty;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmpAnQty = null;
          } else {
            _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty_1;
          _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
          _tmpMoveItem.setAnQty(_tmpAnQty_1);
          final String _tmpAcUM;
          if (_cursor.isNull(_cursorIndexOfAcUM)) {
            _tmpAcUM = null;
          } else {
            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
          }
          _tmpMoveItem.setAcUM(_tmpAcUM);
          final String _tmpAcVATCode;
          if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
            _tmpAcVATCode = null;
          } else {
            _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
          }
          _tmpMoveItem.setAcVATCode(_tmpAcVATCode);
          final Long _tmpAnVAT;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmpAnVAT = null;
          } else {
            _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT_1;
          _tmpAnVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnVAT);
          _tmpMoveItem.setAnVAT(_tmpAnVAT_1);
          final Long _tmpAnStockPrice;
          if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
            _tmpAnStockPrice = null;
          } else {
            _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
          }
          final BigDecimal _tmpAnStockPrice_1;
          _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
          _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice_1);
          final Long _tmpAnPrice;
          if (_cursor.isNull(_cursorIndexOfAnPrice)) {
            _tmpAnPrice = null;
          } else {
            _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
          }
          final BigDecimal _tmpAnPrice_1;
          _tmpAnPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnPrice);
          _tmpMoveItem.setAnPrice(_tmpAnPrice_1);
          final Long _tmpAnRebate;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmpAnRebate = null;
          } else {
            _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate_1;
          _tmpAnRebate_1 = __roomDataTypeConverters.fromLong(_tmpAnRebate);
          _tmpMoveItem.setAnRebate(_tmpAnRebate_1);
          final Long _tmpAnVatBase;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmpAnVatBase = null;
          } else {
            _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase_1;
          _tmpAnVatBase_1 = __roomDataTypeConverters.fromLong(_tmpAnVatBase);
          _tmpMoveItem.setAnVatBase(_tmpAnVatBase_1);
          final Long _tmpAnVatAmount;
          if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
            _tmpAnVatAmount = null;
          } else {
            _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
          }
          final BigDecimal _tmpAnVatAmount_1;
          _tmpAnVatAmount_1 = __roomDataTypeConverters.fromLong(_tmpAnVatAmount);
          _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount_1);
          final Long _tmpAnForPay;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmpAnForPay = null;
          } else {
            _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay_1;
          _tmpAnForPay_1 = __roomDataTypeConverters.fromLong(_tmpAnForPay);
          _tmpMoveItem.setAnForPay(_tmpAnForPay_1);
          final Long _tmpAnValue;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmpAnValue = null;
          } else {
            _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue_1;
          _tmpAnValue_1 = __roomDataTypeConverters.fromLong(_tmpAnValue);
          _tmpMoveItem.setAnValue(_tmpAnValue_1);
          final Long _tmpAnRebateValue;
          if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
            _tmpAnRebateValue = null;
          } else {
            _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
          }
          final BigDecimal _tmpAnRebateValue_1;
          _tmpAnRebateValue_1 = __roomDataTypeConverters.fromLong(_tmpAnRebateValue);
          _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue_1);
          final Long _tmpAnPriceExlVAT;
          if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
            _tmpAnPriceExlVAT = null;
          } else {
            _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
          }
          final BigDecimal _tmpAnPriceExlVAT_1;
          _tmpAnPriceExlVAT_1 = __roomDataTypeConverters.fromLong(_tmpAnPriceExlVAT);
          _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT_1);
          final boolean _tmpIsDisabledForEdit;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
          _tmpIsDisabledForEdit = _tmp_16 != 0;
          _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
          final boolean _tmpSentToPantheon;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_17 != 0;
          _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpInsuranceItem;
          if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
            _tmpInsuranceItem = null;
          } else {
            _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
          }
          _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
          final Long _tmpQtyRequired;
          if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
            _tmpQtyRequired = null;
          } else {
            _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
          }
          final BigDecimal _tmpQtyRequired_1;
          _tmpQtyRequired_1 = __roomDataTypeConverters.fromLong(_tmpQtyRequired);
          _tmpMoveItem.setQtyRequired(_tmpQtyRequired_1);
          final Long _tmpAnOldQty;
          if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
            _tmpAnOldQty = null;
          } else {
            _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
          }
          final BigDecimal _tmpAnOldQty_1;
          _tmpAnOldQty_1 = __roomDataTypeConverters.fromLong(_tmpAnOldQty);
          _tmpMoveItem.setAnOldQty(_tmpAnOldQty_1);
          final boolean _tmpIsPackage;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsPackage);
          _tmpIsPackage = _tmp_18 != 0;
          _tmpMoveItem.setPackage(_tmpIsPackage);
          final Integer _tmpAnPack;
          if (_cursor.isNull(_cursorIndexOfAnPack)) {
            _tmpAnPack = null;
          } else {
            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
          }
          _tmpMoveItem.setAnPack(_tmpAnPack);
        } else {
          _tmpMoveItem = null;
        }
        // Lists come from the shared maps. Two items with the same anNo and acKey would hold one
        // list object.
        ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpMoveItemSerialNoListCollection_1 = _collectionMoveItemSerialNoList.get(_tmpKey_2);
        }
        if (_tmpMoveItemSerialNoListCollection_1 == null) {
          _tmpMoveItemSerialNoListCollection_1 = new ArrayList<MoveItemSerialNoRoom>();
        }
        ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnPack)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnPack);
          _tmpMoveItemSubIdentListCollection_1 = _collectionMoveItemSubIdentList.get(_tmpKey_3);
        }
        if (_tmpMoveItemSubIdentListCollection_1 == null) {
          _tmpMoveItemSubIdentListCollection_1 = new ArrayList<MoveItemSubIdent>();
        }
        _item = new MoveItemWrapper();
        _item.setMoveItem(_tmpMoveItem);
        _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListCollection_1);
        _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListCollection_1);
        _result.add(_item);
      }
      // Empty when no row matched, never null.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here instead of in a finalizer, since nothing holds on to it
      // after this call.
      _statement.release();
    }
  }

  // Sums anQty over serial-number rows that match ident, serial number and due date together. The
  // SQL placeholder order is acIdent, acSerialNo, adDateDue, which is not the order of the Java
  // parameters.
  @Override
  public BigDecimal getSumFromAllSerialsOnMove(final String acSerialNo, final String acIdent,
      final LocalDateTime adDueDate) {
    final String _sql = "SELECT SUM(anQty) FROM the_moveitemserialno WHERE acIdent = ? AND acSerialNo = ? AND adDateDue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // acIdent goes to placeholder 1 although it is the second parameter, because the WHERE clause
    // names acIdent first. Swapping these binds would compare the serial number against acIdent.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    if (acSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSerialNo);
    }
    _argIndex = 3;
    // The date is compared as text. It is converted by the same converter the serial-number helper
    // uses to read adDateDue back, so both sides rely on one string form. A null date binds NULL
    // and matches no row.
    final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(adDueDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // An aggregate with no GROUP BY returns one row even when nothing matches, so this branch
      // runs whenever the query succeeds. SUM over no rows is NULL, and that null goes to
      // fromLong.
      if(_cursor.moveToFirst()) {
        final Long _tmp_1;
        // Column 0 is the only column, the SUM of the stored long values.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(0);
        }
        _result = __roomDataTypeConverters.fromLong(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds anQty over every item with the ident, in stored long form, then converts the total. It
  // reads the item table, not the serial-number table. A null ident binds NULL and matches
  // nothing, which gives a NULL sum.
  @Override
  public BigDecimal getSumForAnQytForIdentsInMoveItems(final String acIdent) {
    final String _sql = "SELECT SUM(anQty) FROM the_moveitem WHERE acIdent = ?";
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
      final BigDecimal _result;
      // The SUM row is always present. If the stored longs overflowed a 64-bit total, SQLite would
      // report an integer overflow error instead of returning a value.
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
      _statement.release();
    }
  }

  // Same shape as the anQty sum but over anOldQty. Example: two items with the ident and stored
  // anOldQty 5 and 8 give 13 before conversion.
  @Override
  public BigDecimal getSumOfAnOldQtyByIdent(final String ident) {
    final String _sql = "SELECT SUM(anOldQty) FROM tHE_MoveItem WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // No item with the ident, or only NULL anOldQty values, leaves the sum NULL, which
        // fromLong receives as null.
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
      _statement.release();
    }
  }

  // Reports no converter classes that the database builder must supply, since the converter field
  // above creates its own RoomDataTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the list stored under each acKey in the map with that key's serial-number rows. Results
  // go into the existing list objects, so wrappers that already hold those lists, or will hold
  // them, see the rows.
  private void __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run; every list stays as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default cap on bound parameters is 999, so larger key sets are split. Example: 2500
    // keys give recursive calls with 999, 999 and 502 keys. Each of these is at most 999 and goes
    // straight to the query below.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map stores the same list objects as the outer map, so rows fetched for a batch
        // land in the lists the caller holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a fresh map started, so no batch ever exceeds 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; it is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
      }
      // Returns so the unbatched query below does not also run with more than 999 parameters.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions read below: 0 anQId, 1 acKey, 2 anNo, through
    // 11 anPack. Reordering it would shift every index.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. Example: 3 keys give IN (?,?,?) and an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Any order works, because rows are matched
    // back by their acKey value, not by position.
    for (String _item : __mapKeySet) {
      // Keys never reach here as null, because the first pass adds only non-NULL acKey values; the
      // null branch only keeps the binding complete.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing, in which case no row is added and
      // the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL acKey cannot match a map key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MoveItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key is in this batch's map are added; any other row is dropped.
          if (_tmpRelation != null) {
            final MoveItemSerialNoRoom _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            final int _tmpAnNo;
            // anNo is read with no isNull check, into the int parameter the MoveItemSerialNoRoom
            // constructor takes.
            _tmpAnNo = _cursor.getInt(2);
            final String _tmpAcType;
            if (_cursor.isNull(3)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(3);
            }
            final String _tmpAcSerialNo;
            if (_cursor.isNull(4)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(4);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(5)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(5);
            }
            final String _tmpAcPackage;
            if (_cursor.isNull(6)) {
              _tmpAcPackage = null;
            } else {
              _tmpAcPackage = _cursor.getString(6);
            }
            final Long _tmpAnQty;
            if (_cursor.isNull(7)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(7);
            }
            final BigDecimal _tmpAnQty_1;
            _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
            final Long _tmpAnPackQty;
            if (_cursor.isNull(8)) {
              _tmpAnPackQty = null;
            } else {
              _tmpAnPackQty = _cursor.getLong(8);
            }
            final BigDecimal _tmpAnPackQty_1;
            _tmpAnPackQty_1 = __roomDataTypeConverters.fromLong(_tmpAnPackQty);
            final String _tmp;
            if (_cursor.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(9);
            }
            final LocalDateTime _tmpAdDateDue;
            // The text date is parsed back by the same converter that turns dates into text for
            // getSumFromAllSerialsOnMove.
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            final Long _tmpAnStockPrice;
            if (_cursor.isNull(10)) {
              _tmpAnStockPrice = null;
            } else {
              _tmpAnStockPrice = _cursor.getLong(10);
            }
            final BigDecimal _tmpAnStockPrice_1;
            _tmpAnStockPrice_1 = __roomDataTypeConverters.fromLong(_tmpAnStockPrice);
            final Integer _tmpAnPack;
            if (_cursor.isNull(11)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(11);
            }
            // Constructor arguments follow the select-list order, from anQId through anPack.
            _item_1 = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty_1,_tmpAnPackQty_1,_tmpAdDateDue,_tmpAnStockPrice_1,_tmpAnPack);
            // Appends to the list shared with every wrapper whose item has this acKey.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Does for the sub-ident table what the serial-number helper does, keyed by anPack as a long
  // instead of acKey as text, and fills the map's existing lists in place.
  private void __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
    // An empty map, meaning no item had a non-NULL anPack, skips the query.
    if (_map.isEmpty()) {
      return;
    }
    // The same 999-parameter batching as the serial-number helper. Example: 1000 keys give one
    // batch of 999 and one of 1.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<MoveItemSubIdent>> _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches reuse the outer map's list objects, so the caller's lists receive the rows.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_tmpInnerMap);
      }
      // Returns so the single unbatched query below is not also attempted.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions read below are fixed by this list: 0 anQId, 1 acKey, 2 anNo, 3 acIdent, 4 anPack,
    // 5 anQty.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the placeholders are bound in ascending anPack
    // order; matching is still by value.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing anPack column returns -1 and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anPack");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The row's anPack is read as a long to look up its list, the same way the keys were
          // stored.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MoveItemSubIdent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSubIdent _item_1;
            final Integer _tmpAnQId;
            if (_cursor.isNull(0)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(0);
            }
            final String _tmpAcKey;
            if (_cursor.isNull(1)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(1);
            }
            final Integer _tmpAnNo;
            if (_cursor.isNull(2)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(2);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(3)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(3);
            }
            final Integer _tmpAnPack;
            if (_cursor.isNull(4)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(4);
            }
            final Long _tmpAnQty;
            if (_cursor.isNull(5)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(5);
            }
            final BigDecimal _tmpAnQty_1;
            _tmpAnQty_1 = __roomDataTypeConverters.fromLong(_tmpAnQty);
            // Builds one sub-ident from the six columns and adds it to the list that every item
            // with this anPack shares.
            _item_1 = new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmpAnQty_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
