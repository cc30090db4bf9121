/*
 * Stores and reads move-item rows of the tHE_MoveItem table through Room, turning MoveItemRoom
 * objects into bound SQL parameters and cursor rows back into objects. Writes go through adapters
 * and shared statements built once in the constructor, and each write method runs in its own
 * transaction. Reads either return a plain value at once or a LiveData that queries again when a
 * watched table changes. The list reads walk one cursor twice: the first pass gathers acKey and
 * anPack keys, two helper methods fill serial-number and sub-ident lists for those keys with
 * batched IN queries, and the second pass wraps each row with its lists. Amount and quantity
 * columns travel through RoomDataTypeConverters as Long values, and flags are stored as 1 or 0.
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
 * Implements MoveItemDao on top of one RoomDatabase. The adapters and shared statements are
 * created in the constructor and reused by every call, so they depend on the column order fixed in
 * their SQL text. The read methods build MoveItemRoom, MoveItemSerialNoRoom, MoveItemSubIdent and
 * MoveItemWrapper objects field by field from cursor columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveItemDao_AppDatabase_Impl implements MoveItemDao {
  // Database handle that every query, transaction and invalidation-tracked LiveData in this class
  // goes through; it is also handed to each adapter and shared statement.
  private final RoomDatabase __db;

  // Writes a MoveItemRoom as one INSERT OR REPLACE row; it is used by insert and insertAll, and
  // the caller opens the surrounding transaction.
  private final EntityInsertionAdapter<MoveItemRoom> __insertionAdapterOfMoveItemRoom;

  // Deletes rows whose anNo equals the entity's anNo; it ignores every other field of the object
  // passed in.
  private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __deletionAdapterOfMoveItemRoom;

  // Rewrites all 27 columns of rows that match the entity's anNo; it is used by updateMoveItem.
  private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __updateAdapterOfMoveItemRoom;

  // Reusable UPDATE that sets the sentToPantheon flag on every row with a given acKey; acquire and
  // release must be paired around each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  // Reusable UPDATE that recomputes a move item's anQty from its serial-number rows; it is paired
  // with updateAnQytWhenChangeMoveItemSerialNo.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo;

  // One converter instance shared by all binds and reads: BigDecimal values go to and from Long,
  // and LocalDateTime goes to and from String. What a null or fractional value turns into is
  // decided inside the converter, not here.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Builds the three entity adapters and the two shared statements once, against the given
  // database. Nothing runs SQL yet; each createQuery string is compiled only when an adapter or
  // statement is first acquired.
  public MoveItemDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its bind must fill exactly the 27 positions of the VALUES list, in the
    // same order as the column list in createQuery.
    this.__insertionAdapterOfMoveItemRoom = new EntityInsertionAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and replaced
        // rather than raising an error. Adding a column needs a matching name, a matching "?" and
        // a matching bind position.
        return "INSERT OR REPLACE INTO `tHE_MoveItem` (`anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
        // Nullable Integer fields bind SQL NULL instead of unboxing, which would throw a
        // NullPointerException on a null value.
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
        // Amounts and quantities are BigDecimal in the entity but stored as INTEGER, so the
        // converter turns each one into a Long first; a null Long from the converter becomes SQL
        // NULL.
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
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
        // Same conversion for anVAT; positions 11 to 20 repeat this pattern for the price, rebate,
        // VAT base, VAT amount, for-pay, value, rebate-value and price-without-VAT fields.
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnStockPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __roomDataTypeConverters.toLong(value.getAnVatAmount());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __roomDataTypeConverters.toLong(value.getAnRebateValue());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __roomDataTypeConverters.toLong(value.getAnPriceExlVAT());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        // The three flags (positions 21, 22 and 26) are primitive booleans, so they can never bind
        // NULL; true is stored as 1 and false as 0.
        final int _tmp_11;
        _tmp_11 = value.isDisabledForEdit() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        // insuranceItem is stored as text and may be NULL.
        if (value.getInsuranceItem() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInsuranceItem());
        }
        // qtyRequired and anOldQty go through the same BigDecimal-to-Long conversion as the other
        // quantities.
        final Long _tmp_13;
        _tmp_13 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14;
        _tmp_14 = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        // isPackage is stored as 1 or 0, like the other two flags.
        final int _tmp_15;
        _tmp_15 = value.isPackage() ? 1 : 0;
        stmt.bindLong(26, _tmp_15);
        // anPack is the column that the sub-ident relation later joins on; NULL here means the row
        // collects no sub-idents on read.
        if (value.getAnPack() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnPack());
        }
      }
    };
    // Deletion adapter keyed on anNo alone.
    this.__deletionAdapterOfMoveItemRoom = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the anNo is removed, not just one. Because "anNo = NULL" is never true
        // in SQL, an entity with a null anNo deletes nothing.
        return "DELETE FROM `tHE_MoveItem` WHERE `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
        // Only the key is bound; the other fields of the passed object play no part in the delete.
        if (value.getAnNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnNo());
        }
      }
    };
    // Update adapter: it sets every column from the entity and locates rows by the entity's
    // current anNo.
    this.__updateAdapterOfMoveItemRoom = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; the
        // caller's endTransaction then rolls the whole transaction back.
        return "UPDATE OR ABORT `tHE_MoveItem` SET `anQId` = ?,`acKey` = ?,`anNo` = ?,`anLnkNo` = ?,`acLnkKey` = ?,`acIdent` = ?,`acName` = ?,`anQty` = ?,`acUM` = ?,`acVATCode` = ?,`anVAT` = ?,`anStockPrice` = ?,`anPrice` = ?,`anRebate` = ?,`anVatBase` = ?,`anVatAmount` = ?,`anForPay` = ?,`anValue` = ?,`anRebateValue` = ?,`anPriceExlVAT` = ?,`isDisabledForEdit` = ?,`sentToPantheon` = ?,`insuranceItem` = ?,`qtyRequired` = ?,`anOldQty` = ?,`isPackage` = ?,`anPack` = ? WHERE `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
        // Positions 1 to 27 bind the SET values in the same order and with the same null and
        // converter handling as the insertion adapter.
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
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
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
        final Long _tmp_1;
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnVAT());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomDataTypeConverters.toLong(value.getAnStockPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __roomDataTypeConverters.toLong(value.getAnVatAmount());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        final Long _tmp_9;
        _tmp_9 = __roomDataTypeConverters.toLong(value.getAnRebateValue());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __roomDataTypeConverters.toLong(value.getAnPriceExlVAT());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isDisabledForEdit() ? 1 : 0;
        stmt.bindLong(21, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        if (value.getInsuranceItem() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInsuranceItem());
        }
        final Long _tmp_13;
        _tmp_13 = __roomDataTypeConverters.toLong(value.getQtyRequired());
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        final Long _tmp_14;
        _tmp_14 = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.isPackage() ? 1 : 0;
        stmt.bindLong(26, _tmp_15);
        if (value.getAnPack() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAnPack());
        }
        // Position 28 feeds the WHERE clause. Because anNo is also bound at position 3, an update
        // writes back the same anNo it searches by. For example, anNo 42 gives SET anNo = 42 WHERE
        // anNo = 42, so this adapter cannot move a row to another anNo.
        if (value.getAnNo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getAnNo());
        }
      }
    };
    // Shared statement holding the sentToPantheon update; Room compiles it once and hands it out
    // through acquire.
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag as 1 or 0 and parameter 2 is the acKey. All matching rows
        // change, and a NULL acKey matches none.
        final String _query = "UPDATE tHE_MoveItem SET sentToPantheon = ? WHERE acKey = ?";
        return _query;
      }
    };
    // Shared statement that overwrites a move item's quantity with the total of its serial-number
    // rows.
    this.__preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same anNo. SQLite table names are case-insensitive, so
        // the_moveitem and the_moveitemserialno name the same tables as the mixed-case spellings
        // elsewhere. With serial rows holding stored anQty values 2 and 3 the result is 5; with no
        // serial rows SUM yields NULL and ifnull turns it into 0.0.
        final String _query = "UPDATE the_moveitem  SET anQty = ifnull((SELECT SUM(anQty) FROM the_moveitemserialno WHERE anNo =?), 0.0)  WHERE anNo = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in a single transaction, so either every element is written or, if one
  // fails, none are.
  @Override
  public void insertAll(final ArrayList<MoveItemRoom> moveItems) {
    // Throws when called from a thread that is inside a suspending transaction, because a blocking
    // transaction here would clash with it.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, and end in finally: a failure before setTransactionSuccessful leaves
    // the transaction unmarked, and endTransaction then rolls it back.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT OR REPLACE once per element, in list order; with
      // duplicate keys the later element replaces the earlier one.
      __insertionAdapterOfMoveItemRoom.insert(moveItems);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both the normal and the exception path; whether it commits depends
      // only on setTransactionSuccessful having been reached.
      __db.endTransaction();
    }
  }

  // Single-row form of insertAll with the same transaction handling.
  @Override
  public void insert(final MoveItemRoom moveItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One INSERT OR REPLACE for the object passed in.
      __insertionAdapterOfMoveItemRoom.insert(moveItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given item by its anNo inside one transaction; an empty varargs array runs no
  // statement but still opens and commits the transaction.
  @Override
  public void delete(final MoveItemRoom... moveItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element; the count of affected rows it returns is
      // discarded here.
      __deletionAdapterOfMoveItemRoom.handleMultiple(moveItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one move item, matched by anNo, inside its own transaction.
  @Override
  public void updateMoveItem(final MoveItemRoom moveItemRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's anNo, the UPDATE touches nothing and no error is raised.
      __updateAdapterOfMoveItemRoom.handle(moveItemRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flags every row with the given acKey as sent or not sent, in one transaction.
  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be given back through release,
    // which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    final int _tmp;
    // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, matching
    // how the readers decode it (non-zero means true).
    _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null acKey binds NULL; since acKey = NULL is never true in SQL, the update then changes no
    // rows.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // The parameters are bound before the transaction opens; only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the update throws.
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  // Recomputes anQty of the move item with this anNo from its serial-number rows and returns how
  // many move-item rows were changed.
  @Override
  public int updateAnQytWhenChangeMoveItemSerialNo(final int anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo.acquire();
    int _argIndex = 1;
    // The same anNo fills both placeholders: the first selects the serial rows to sum and the
    // second picks the move-item row to overwrite.
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of changed rows. It is 0 when no tHE_MoveItem row has
      // this anNo, and it can exceed 1 if several rows share the anNo.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it stays reserved for the whole
      // update.
      __preparedStmtOfUpdateAnQytWhenChangeMoveItemSerialNo.release(_stmt);
    }
  }

  // Observable list of every move item, each wrapped with its serial-number and sub-ident rows.
  @Override
  public LiveData<List<MoveItemWrapper>> getAll() {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "Select * From tHE_moveItem";
    // The query is acquired once and reused on every refresh of the LiveData; it is released only
    // from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching all three tables means an insert, update or delete in the serial-number or
    // sub-ident table also refreshes the list, not only changes to move items. The false argument
    // runs each refresh without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_moveItem"}, false, new Callable<List<MoveItemWrapper>>() {
      @Override
      public List<MoveItemWrapper> call() throws Exception {
        // The true flag lets DBUtil copy the result into memory, which matters because this cursor
        // is walked twice with other queries run in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column positions are looked up by name once per refresh; a missing column throws at
          // this point instead of returning a half-filled object.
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
          // Key-to-list maps for the two relations: serial rows are keyed by acKey text, and
          // sub-idents by anPack as a long. The lists start empty and are filled by the fetch
          // helpers.
          final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
          final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
          // First pass: record each distinct key once, without building any entity yet.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            // A row with a null acKey adds no key, and it later gets a fresh empty serial list.
            if (_tmpKey != null) {
              ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
              if (_tmpMoveItemSerialNoListCollection == null) {
                _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
                _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
              }
            }
            // A NULL anPack adds no key; the same anPack value met on several rows is stored only
            // once.
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
              if (_collectionMoveItemSubIdentList.get(_tmpKey_1) == null) {
                final ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
                _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
              }
            }
          }
          // Rewinds to before the first row so the second while loop starts again from row one.
          _cursor.moveToPosition(-1);
          // Fills the acKey lists with rows from tHE_MoveItemSerialNo in batched IN queries; this
          // must run before the second pass reads the lists.
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
          // Fills the anPack lists with rows from tHE_MoveItemSubIdent in the same batched way.
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
          // Sized from the row count, since the result gets exactly one wrapper per cursor row.
          final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoveItemWrapper _item;
            final MoveItemRoom _tmpMoveItem;
            // The move item is left null only when all 27 columns are NULL. Any single non-null
            // column, for example just anNo, still produces an object.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
              // Each column is copied with a null check, so nullable wrapper types keep NULL
              // instead of becoming 0.
              _tmpMoveItem = new MoveItemRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // getInt returns an int; the null check above keeps a NULL column from being read
                // as 0.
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
              // Amounts come back as Long and pass through the converter to become BigDecimal
              // again; a NULL column gives the converter a null input.
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpMoveItem.setAnQty(_tmpAnQty);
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
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT;
              _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpMoveItem.setAnVAT(_tmpAnVAT);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              final BigDecimal _tmpAnStockPrice;
              _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpMoveItem.setAnPrice(_tmpAnPrice);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpMoveItem.setAnRebate(_tmpAnRebate);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
              _tmpMoveItem.setAnForPay(_tmpAnForPay);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpMoveItem.setAnValue(_tmpAnValue);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              final BigDecimal _tmpAnPriceExlVAT;
              _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
              // Flags are decoded as non-zero means true, so stored 1 reads as true and 0 as
              // false.
              final boolean _tmpIsDisabledForEdit;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
              _tmpIsDisabledForEdit = _tmp_11 != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_12 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired);
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_15 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            }  else  {
              // A wrapper is still added for such a row, just with a null move item.
              _tmpMoveItem = null;
            }
            // Rows with the same acKey receive the very same list instance from the map, so a
            // change made to one wrapper's serial list shows up in the others.
            ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListRel = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpMoveItemSerialNoListRel = _collectionMoveItemSerialNoList.get(_cursor.getString(_cursorIndexOfAcKey));
            }
            // Null acKey, or a key without a map entry, falls back to a new empty list; the
            // wrapper never holds a null serial list.
            if (_tmpMoveItemSerialNoListRel == null) {
              _tmpMoveItemSerialNoListRel = new ArrayList<MoveItemSerialNoRoom>();
            }
            // Same lookup by anPack for the sub-idents; rows sharing an anPack also share one list
            // instance.
            ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListRel = null;
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpMoveItemSubIdentListRel = _collectionMoveItemSubIdentList.get(_cursor.getLong(_cursorIndexOfAnPack));
            }
            // A NULL anPack leaves the wrapper with a new empty sub-ident list.
            if (_tmpMoveItemSubIdentListRel == null) {
              _tmpMoveItemSubIdentListRel = new ArrayList<MoveItemSubIdent>();
            }
            // The wrapper ties the row to its two related lists; every row yields one wrapper, in
            // cursor order.
            _item = new MoveItemWrapper();
            _item.setMoveItem(_tmpMoveItem);
            _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListRel);
            _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListRel);
            _result.add(_item);
          }
          // Returned to the LiveData, which hands it to observers; a later refresh builds a
          // completely new list.
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws.
          _cursor.close();
        }
      }

      // Releasing the query when the Callable is garbage collected is what keeps a statement that
      // every refresh reuses from being freed too early.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same result shape as getAll, but ordered by anNo from highest to lowest.
  @Override
  public LiveData<List<MoveItemWrapper>> getAllOrderByDesc() {
    // Rows with a NULL anNo sort after all numbered rows, because SQLite treats NULL as the
    // smallest value and the order is descending.
    final String _sql = "Select * From tHE_moveItem ORDER BY anNo desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same three tables are watched, so serial-number or sub-ident changes also refresh this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_MoveItemSerialNo","tHE_MoveItemSubIdent","tHE_moveItem"}, false, new Callable<List<MoveItemWrapper>>() {
      @Override
      public List<MoveItemWrapper> call() throws Exception {
        // The cursor may be copied for the same reason as in getAll: it is traversed twice around
        // the relation queries.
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
          // Empty key maps; the fetch helpers fill them in place.
          final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
          final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
          // First pass only collects relation keys; no entity is built yet.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            // Null keys are skipped, and a key that is already present keeps its list instead of
            // being replaced.
            if (_tmpKey != null) {
              ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
              if (_tmpMoveItemSerialNoListCollection == null) {
                _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
                _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
              }
            }
            // anPack keys are collected only from non-NULL values.
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
              if (_collectionMoveItemSubIdentList.get(_tmpKey_1) == null) {
                final ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
                _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
              }
            }
          }
          // Rewind before the relation fetches so the second pass covers every row again.
          _cursor.moveToPosition(-1);
          // Serial rows must be loaded before the second pass, otherwise the wrappers would get
          // the still-empty lists.
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
          // Sub-ident rows are loaded into the anPack lists before any wrapper is built.
          __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
          final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoveItemWrapper _item;
            final MoveItemRoom _tmpMoveItem;
            // A move item is built unless every column of the row is NULL.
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmp = null;
              } else {
                // Quantities are read as Long and converted back to BigDecimal, as in getAll.
                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
              _tmpMoveItem.setAnQty(_tmpAnQty);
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
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
              }
              final BigDecimal _tmpAnVAT;
              _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
              _tmpMoveItem.setAnVAT(_tmpAnVAT);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
              }
              final BigDecimal _tmpAnStockPrice;
              _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
              _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
              _tmpMoveItem.setAnPrice(_tmpAnPrice);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
              _tmpMoveItem.setAnRebate(_tmpAnRebate);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
              _tmpMoveItem.setAnVatBase(_tmpAnVatBase);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
              _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount);
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
              _tmpMoveItem.setAnForPay(_tmpAnForPay);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
              _tmpMoveItem.setAnValue(_tmpAnValue);
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
              _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue);
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
              }
              final BigDecimal _tmpAnPriceExlVAT;
              _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
              _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
              final boolean _tmpIsDisabledForEdit;
              final int _tmp_11;
              // Non-zero means true for each of the three flags.
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
              _tmpIsDisabledForEdit = _tmp_11 != 0;
              _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
              final boolean _tmpSentToPantheon;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
              _tmpSentToPantheon = _tmp_12 != 0;
              _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
              final String _tmpInsuranceItem;
              if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                _tmpInsuranceItem = null;
              } else {
                _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
              }
              _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
              _tmpMoveItem.setQtyRequired(_tmpQtyRequired);
              final Long _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
              _tmpMoveItem.setAnOldQty(_tmpAnOldQty);
              final boolean _tmpIsPackage;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_15 != 0;
              _tmpMoveItem.setPackage(_tmpIsPackage);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpMoveItem.setAnPack(_tmpAnPack);
            }  else  {
              // An all-NULL row gives a wrapper whose move item is null.
              _tmpMoveItem = null;
            }
            // Rows that share an acKey share one list instance from the map.
            ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListRel = null;
            if (!_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpMoveItemSerialNoListRel = _collectionMoveItemSerialNoList.get(_cursor.getString(_cursorIndexOfAcKey));
            }
            // Missing keys fall back to a new empty list, so the serial list is never null.
            if (_tmpMoveItemSerialNoListRel == null) {
              _tmpMoveItemSerialNoListRel = new ArrayList<MoveItemSerialNoRoom>();
            }
            ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListRel = null;
            if (!_cursor.isNull(_cursorIndexOfAnPack)) {
              // Sub-ident lists are looked up by anPack read as a long, the same form used as the
              // key in the first pass.
              _tmpMoveItemSubIdentListRel = _collectionMoveItemSubIdentList.get(_cursor.getLong(_cursorIndexOfAnPack));
            }
            if (_tmpMoveItemSubIdentListRel == null) {
              _tmpMoveItemSubIdentListRel = new ArrayList<MoveItemSubIdent>();
            }
            // One wrapper per cursor row, kept in the descending anNo order of the cursor.
            _item = new MoveItemWrapper();
            _item.setMoveItem(_tmpMoveItem);
            _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListRel);
            _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListRel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The reused query is released only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable single move item with this anNo, without related lists.
  @Override
  public LiveData<MoveItemRoom> getByAnNo(final int anNo) {
    // Only the first matching row is used; if several rows share the anNo, the rest are ignored.
    final String _sql = "Select * From tHE_moveItem WHERE anNo=?";
    // The anNo is bound once here and stays bound for every refresh of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    // Only tHE_moveItem is watched, since no related tables are read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_moveItem"}, false, new Callable<MoveItemRoom>() {
      @Override
      public MoveItemRoom call() throws Exception {
        // No copy is requested: the cursor is read once and no other query runs while it is open.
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
          // moveToFirst is false when no row matches, and the LiveData then emits null.
          if (_cursor.moveToFirst()) {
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
              // anNo is read with getInt after the null check, so a NULL stays null rather than 0.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            // The quantity is read as Long and turned back into BigDecimal by the shared
            // converter.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _result.setAnQty(_tmpAnQty);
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnVAT)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
            }
            final BigDecimal _tmpAnVAT;
            _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
            _result.setAnVAT(_tmpAnVAT);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            final BigDecimal _tmpAnStockPrice;
            _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
            _result.setAnStockPrice(_tmpAnStockPrice);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAnPrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
            }
            final BigDecimal _tmpAnPrice;
            _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
            _result.setAnPrice(_tmpAnPrice);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
            }
            final BigDecimal _tmpAnRebate;
            _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
            _result.setAnRebate(_tmpAnRebate);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
            }
            final BigDecimal _tmpAnVatBase;
            _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
            _result.setAnVatBase(_tmpAnVatBase);
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
            }
            final BigDecimal _tmpAnVatAmount;
            _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
            _result.setAnVatAmount(_tmpAnVatAmount);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAnForPay)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
            }
            final BigDecimal _tmpAnForPay;
            _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
            _result.setAnForPay(_tmpAnForPay);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAnValue)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
            }
            final BigDecimal _tmpAnValue;
            _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
            _result.setAnValue(_tmpAnValue);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
            }
            final BigDecimal _tmpAnRebateValue;
            _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
            _result.setAnRebateValue(_tmpAnRebateValue);
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
            }
            final BigDecimal _tmpAnPriceExlVAT;
            _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
            _result.setAnPriceExlVAT(_tmpAnPriceExlVAT);
            final boolean _tmpIsDisabledForEdit;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
            // Stored 1 or any other non-zero value reads as true.
            _tmpIsDisabledForEdit = _tmp_11 != 0;
            _result.setDisabledForEdit(_tmpIsDisabledForEdit);
            final boolean _tmpSentToPantheon;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_12 != 0;
            _result.setSentToPantheon(_tmpSentToPantheon);
            final String _tmpInsuranceItem;
            if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
              _tmpInsuranceItem = null;
            } else {
              _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
            }
            _result.setInsuranceItem(_tmpInsuranceItem);
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
            }
            final BigDecimal _tmpQtyRequired;
            _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
            _result.setQtyRequired(_tmpQtyRequired);
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            final BigDecimal _tmpAnOldQty;
            _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
            _result.setAnOldQty(_tmpAnOldQty);
            final boolean _tmpIsPackage;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
            _tmpIsPackage = _tmp_15 != 0;
            _result.setPackage(_tmpIsPackage);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _result.setAnPack(_tmpAnPack);
          } else {
            // No matching row gives a null result rather than an empty object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the reused statement once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getByAnNo: it runs on the calling thread and returns the first matching row
  // or null.
  @Override
  public MoveItemRoom getByAnNoObject(final int anNo) {
    final String _sql = "Select * From tHE_moveItem WHERE anNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is acquired and bound per call and released in the finally block below.
    _statement.bindLong(_argIndex, anNo);
    // Blocking reads must not run inside a suspending transaction; this check throws if they do.
    __db.assertNotSuspendingTransaction();
    // A single pass over the cursor with no other queries, so no copy is requested.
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
      // First row only; no matching row returns null.
      if (_cursor.moveToFirst()) {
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        // Every converter-backed field passes the possibly-null Long to fromLong, as in the other
        // readers.
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
        _result.setAnQty(_tmpAnQty);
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
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnVAT)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
        }
        final BigDecimal _tmpAnVAT;
        _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
        _result.setAnVAT(_tmpAnVAT);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
        }
        final BigDecimal _tmpAnStockPrice;
        _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
        _result.setAnStockPrice(_tmpAnStockPrice);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice;
        _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
        _result.setAnPrice(_tmpAnPrice);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate;
        _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
        _result.setAnRebate(_tmpAnRebate);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
        }
        final BigDecimal _tmpAnVatBase;
        _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
        _result.setAnVatBase(_tmpAnVatBase);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
        }
        final BigDecimal _tmpAnVatAmount;
        _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
        _result.setAnVatAmount(_tmpAnVatAmount);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnForPay)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
        }
        final BigDecimal _tmpAnForPay;
        _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
        _result.setAnForPay(_tmpAnForPay);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue;
        _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
        _result.setAnValue(_tmpAnValue);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
        }
        final BigDecimal _tmpAnRebateValue;
        _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
        _result.setAnRebateValue(_tmpAnRebateValue);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
        }
        final BigDecimal _tmpAnPriceExlVAT;
        _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
        _result.setAnPriceExlVAT(_tmpAnPriceExlVAT);
        final boolean _tmpIsDisabledForEdit;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
        _tmpIsDisabledForEdit = _tmp_11 != 0;
        _result.setDisabledForEdit(_tmpIsDisabledForEdit);
        final boolean _tmpSentToPantheon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
        _tmpSentToPantheon = _tmp_12 != 0;
        _result.setSentToPantheon(_tmpSentToPantheon);
        final String _tmpInsuranceItem;
        if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
          _tmpInsuranceItem = null;
        } else {
          _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
        }
        _result.setInsuranceItem(_tmpInsuranceItem);
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
        }
        final BigDecimal _tmpQtyRequired;
        _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
        _result.setQtyRequired(_tmpQtyRequired);
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
        }
        final BigDecimal _tmpAnOldQty;
        _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
        _result.setAnOldQty(_tmpAnOldQty);
        final boolean _tmpIsPackage;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
        _tmpIsPackage = _tmp_15 != 0;
        _result.setPackage(_tmpIsPackage);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _result.setAnPack(_tmpAnPack);
      } else {
        // Null signals that no move item has this anNo.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the statement is released right after use because it is not
      // reused.
      _statement.release();
    }
  }

  // Blocking variant returning wrapped rows, with serial and sub-ident lists, for one anNo; it
  // returns an empty list when nothing matches.
  @Override
  public List<MoveItemWrapper> getByAnNoNonLiveData(final int anNo) {
    final String _sql = "Select * From tHE_moveItem where anNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    // Copy may be requested because the cursor is walked twice around the relation queries.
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
      // The two key maps are local to this call, so results never mix with other calls.
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
      // First pass: collect acKey and anPack keys from the matching rows.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        // A null acKey adds no key; that row gets an empty serial list later.
        if (_tmpKey != null) {
          ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey);
          if (_tmpMoveItemSerialNoListCollection == null) {
            _tmpMoveItemSerialNoListCollection = new ArrayList<MoveItemSerialNoRoom>();
            _collectionMoveItemSerialNoList.put(_tmpKey, _tmpMoveItemSerialNoListCollection);
          }
        }
        // NULL anPack values are left out of the sub-ident batch.
        if (!_cursor.isNull(_cursorIndexOfAnPack)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnPack);
          if (_collectionMoveItemSubIdentList.get(_tmpKey_1) == null) {
            final ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection = new ArrayList<MoveItemSubIdent>();
            _collectionMoveItemSubIdentList.put(_tmpKey_1, _tmpMoveItemSubIdentListCollection);
          }
        }
      }
      // Rewinds so the second pass starts from the first row.
      _cursor.moveToPosition(-1);
      // The serial lists must be filled before the wrappers are built.
      __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_collectionMoveItemSerialNoList);
      // Fills the sub-ident lists, keyed by anPack.
      __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(_collectionMoveItemSubIdentList);
      final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MoveItemWrapper _item;
        final MoveItemRoom _tmpMoveItem;
        // Builds the move item unless all 27 columns are NULL.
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          // BigDecimal is restored from the stored Long through the converter.
          _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
          _tmpMoveItem.setAnQty(_tmpAnQty);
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
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVAT)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVAT);
          }
          final BigDecimal _tmpAnVAT;
          _tmpAnVAT = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpMoveItem.setAnVAT(_tmpAnVAT);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnStockPrice);
          }
          final BigDecimal _tmpAnStockPrice;
          _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnPrice)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnPrice);
          }
          final BigDecimal _tmpAnPrice;
          _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpMoveItem.setAnPrice(_tmpAnPrice);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpMoveItem.setAnRebate(_tmpAnRebate);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpMoveItem.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVatAmount);
          }
          final BigDecimal _tmpAnVatAmount;
          _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_7);
          _tmpMoveItem.setAnForPay(_tmpAnForPay);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpMoveItem.setAnValue(_tmpAnValue);
          final Long _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getLong(_cursorIndexOfAnRebateValue);
          }
          final BigDecimal _tmpAnRebateValue;
          _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_9);
          _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue);
          final Long _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
          }
          final BigDecimal _tmpAnPriceExlVAT;
          _tmpAnPriceExlVAT = __roomDataTypeConverters.fromLong(_tmp_10);
          _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
          final boolean _tmpIsDisabledForEdit;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
          // Flags read non-zero as true.
          _tmpIsDisabledForEdit = _tmp_11 != 0;
          _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
          final boolean _tmpSentToPantheon;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_12 != 0;
          _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpInsuranceItem;
          if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
            _tmpInsuranceItem = null;
          } else {
            _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
          }
          _tmpMoveItem.setInsuranceItem(_tmpInsuranceItem);
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfQtyRequired);
          }
          final BigDecimal _tmpQtyRequired;
          _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_13);
          _tmpMoveItem.setQtyRequired(_tmpQtyRequired);
          final Long _tmp_14;
          if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getLong(_cursorIndexOfAnOldQty);
          }
          final BigDecimal _tmpAnOldQty;
          _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_14);
          _tmpMoveItem.setAnOldQty(_tmpAnOldQty);
          final boolean _tmpIsPackage;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
          _tmpIsPackage = _tmp_15 != 0;
          _tmpMoveItem.setPackage(_tmpIsPackage);
          final Integer _tmpAnPack;
          if (_cursor.isNull(_cursorIndexOfAnPack)) {
            _tmpAnPack = null;
          } else {
            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
          }
          _tmpMoveItem.setAnPack(_tmpAnPack);
        }  else  {
          _tmpMoveItem = null;
        }
        // Wrappers with the same acKey share one serial list instance.
        ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListRel = null;
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpMoveItemSerialNoListRel = _collectionMoveItemSerialNoList.get(_cursor.getString(_cursorIndexOfAcKey));
        }
        // Missing keys get a new empty list rather than null.
        if (_tmpMoveItemSerialNoListRel == null) {
          _tmpMoveItemSerialNoListRel = new ArrayList<MoveItemSerialNoRoom>();
        }
        ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListRel = null;
        if (!_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpMoveItemSubIdentListRel = _collectionMoveItemSubIdentList.get(_cursor.getLong(_cursorIndexOfAnPack));
        }
        // Missing or NULL anPack gives an empty sub-ident list.
        if (_tmpMoveItemSubIdentListRel == null) {
          _tmpMoveItemSubIdentListRel = new ArrayList<MoveItemSubIdent>();
        }
        _item = new MoveItemWrapper();
        _item.setMoveItem(_tmpMoveItem);
        _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoListRel);
        _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentListRel);
        _result.add(_item);
      }
      // One wrapper per matching row; an empty list when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      // Statement and cursor are both freed in finally, on success and on error alike.
      _statement.release();
    }
  }

  // Sums the stored anQty of serial-number rows matching ident, serial number and due date
  // together.
  @Override
  public BigDecimal getSumFromAllSerialsOnMove(final String acSerialNo, final String acIdent,
      final LocalDateTime adDueDate) {
    // The SQL asks for acIdent first and acSerialNo second, the reverse of the method's parameter
    // order; the binds below follow the SQL order.
    final String _sql = "SELECT SUM(anQty) FROM the_moveitemserialno WHERE acIdent = ? AND acSerialNo = ? AND adDateDue = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position 1 receives acIdent. A null value binds NULL and then matches no rows.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    _argIndex = 2;
    // Position 2 receives acSerialNo, even though it is the first method parameter.
    if (acSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSerialNo);
    }
    _argIndex = 3;
    final String _tmp;
    // The date is compared as text, so it matches only when the converter produces exactly the
    // string stored in adDateDue. A null date binds NULL and matches nothing.
    _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(adDueDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked just before running, after the parameters are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // An aggregate without GROUP BY returns one row even when nothing matches, so the first
      // branch is taken and SUM is NULL in the no-match case.
      if(_cursor.moveToFirst()) {
        final Long _tmp_1;
        // A NULL SUM becomes a null Long that is passed to the converter, so the caller sees
        // whatever fromLong makes of null.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          // getLong reads the sum as a whole number; SQLite integer sums of INTEGER columns come
          // back as integers.
          _tmp_1 = _cursor.getLong(0);
        }
        // The summed stored Long goes through the same converter that produced the stored values.
        _result = __roomDataTypeConverters.fromLong(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The per-call statement is released right after use.
      _statement.release();
    }
  }

  // Total stored anQty over all move items with this ident.
  @Override
  public BigDecimal getSumForAnQytForIdentsInMoveItems(final String acIdent) {
    // the_moveitem is the same table as tHE_MoveItem because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT SUM(anQty) FROM the_moveitem WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident binds NULL, matches no rows, and makes SUM NULL.
    if (acIdent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acIdent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // One aggregate row is expected; with no matches its value is NULL.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        // Converts the summed Long back to BigDecimal.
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

  // Total stored anOldQty over all move items with this ident.
  @Override
  public BigDecimal getSumOfAnOldQtyByIdent(final String ident) {
    // Rows with a NULL anOldQty are skipped by SUM; if every matching row is NULL, or none match,
    // the result is NULL.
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
      // Same single-row aggregate handling as the other two sums.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        // Converts the summed Long into the BigDecimal that is returned.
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

  // Fills the caller's acKey lists in place with the matching tHE_MoveItemSerialNo rows. It has no
  // return value: the lists inside the map are the ones the wrappers later receive.
  private void __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(
      final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set needs no query, and an IN list with zero placeholders would not be valid
    // SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split so that no single IN query carries more than 999 bound parameters.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects, so rows added during the recursive call
        // land in the original map. For example, 2500 keys run as chunks of 999, 999 and 502.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried through the recursive call, whose size is now at most 999, and a
        // fresh chunk is started.
        if (_tmpIndex == 999) {
          __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys, such as the last 502 in the 2500-key example; a key count that
      // divides evenly by 999 leaves nothing here.
      if (_tmpIndex > 0) {
        __fetchRelationshiptHEMoveItemSerialNoAssiDatalabVetDbRoomModelInvoiceMoveItemSerialNoRoom(_tmpInnerMap);
      }
      // Returns so the large map itself is never sent as one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column order fixes the positions 0 to 11 used below; changing this list means
    // changing those constants too.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key separated by commas; three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at position 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy is requested: this cursor is read once, straight through.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if it is absent the method returns and leaves every
      // list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the SELECT list above, so no lookup by name is needed for the other
      // columns.
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcType = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAcIdent = 5;
      final int _cursorIndexOfAcPackage = 6;
      final int _cursorIndexOfAnQty = 7;
      final int _cursorIndexOfAnPackQty = 8;
      final int _cursorIndexOfAdDateDue = 9;
      final int _cursorIndexOfAnStockPrice = 10;
      final int _cursorIndexOfAnPack = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a null acKey cannot be matched to a move item and are skipped.
        if (_tmpKey != null) {
          final ArrayList<MoveItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
          // A row whose key is not in the map is skipped; each matching row is appended to its
          // key's list in cursor order.
          if (_tmpRelation != null) {
            final MoveItemSerialNoRoom _item_1;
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
            // anNo is read without a null check into a primitive int, because the constructor
            // takes an int at this position.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            // Quantity, pack quantity and stock price are restored from Long to BigDecimal through
            // the shared converter.
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnPackQty);
            }
            final BigDecimal _tmpAnPackQty;
            _tmpAnPackQty = __roomDataTypeConverters.fromLong(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            // The due date is stored as text and parsed back to LocalDateTime by the converter; a
            // NULL column passes null to it.
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfAnStockPrice);
            }
            final BigDecimal _tmpAnStockPrice;
            _tmpAnStockPrice = __roomDataTypeConverters.fromLong(_tmp_3);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            // Arguments follow the MoveItemSerialNoRoom constructor's parameter order, which must
            // stay in line with the SELECT columns.
            _item_1 = new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmpAnQty,_tmpAnPackQty,_tmpAdDateDue,_tmpAnStockPrice,_tmpAnPack);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed, but the acquired query is not released here.
      _cursor.close();
    }
  }

  // Fills the caller's anPack lists with the matching tHE_MoveItemSubIdent rows, using the same
  // chunking and two-step approach as the serial-number helper.
  private void __fetchRelationshiptHEMoveItemSubIdentAssiDatalabVetDbRoomModelInvoiceMoveItemSubIdent(
      final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
    // Nothing to look up, and an empty IN list would be invalid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Splits large maps into chunks of at most 999 keys; 1500 anPack values run as 999 and then
    // 501.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<MoveItemSubIdent>> _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's list objects, so results reach the original map.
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
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes positions 0 to 5 used below.
    _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
    final int _inputSize = _map.size();
    // One placeholder per anPack key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the keys are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The anPack column is located by name; when it is missing the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anPack");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnQId = 0;
      final int _cursorIndexOfAcKey = 1;
      final int _cursorIndexOfAnNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAnPack = 4;
      final int _cursorIndexOfAnQty = 5;
      while (_cursor.moveToNext()) {
        // NULL anPack rows are skipped since they cannot match a key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose anPack is in the map are added to that key's list.
          final ArrayList<MoveItemSubIdent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MoveItemSubIdent _item_1;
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
            final Integer _tmpAnNo;
            if (_cursor.isNull(_cursorIndexOfAnNo)) {
              _tmpAnNo = null;
            } else {
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            }
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            // Argument order follows the MoveItemSubIdent constructor and matches the SELECT
            // column order.
            _item_1 = new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmpAnQty);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on both the normal and the exception path.
      _cursor.close();
    }
  }

  // Returns an empty list: this DAO creates its own RoomDataTypeConverters in a field instead of
  // receiving any converter from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
