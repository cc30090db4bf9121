/*
 * Bulk-writes MoveItemSubIdent entities into tHE_MoveItemSubIdent. The constructor builds one
 * INSERT OR REPLACE adapter that maps eight entity values to eight placeholders. It converts the
 * anQty and anValue fields to Long through RoomDataTypeConverters. insertAll runs that adapter
 * over the whole list in a single transaction, so either every row in the call is kept or none is.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class MoveItemSubIdentDaoImpl implements MoveItemSubIdentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveItemSubIdent> __insertionAdapterOfMoveItemSubIdent;

  /**
   * This converter is used for the two toLong conversions in bind.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public MoveItemSubIdentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveItemSubIdent = new EntityInsertionAdapter<MoveItemSubIdent>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `tHE_MoveItemSubIdent` (`anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty`,`anValue`,`acName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSubIdent value) {
        // Every column, including anNo and anPack, has a NULL branch, so a null getter value is
        // written as SQL NULL and does not fail on unboxing.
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
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnPack());
        }
        final Long _tmp;
        // anQty and anValue go in as whatever Long toLong returns, and a null result is bound as
        // NULL.
        _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getAnValue());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAcName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcName());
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
  public void insertAll(final List<MoveItemSubIdent> moveItemSubIdents) {
    __db.assertNotSuspendingTransaction();
    // All elements share this one transaction, so a failure on any element also rolls back the
    // rows already inserted in this call.
    __db.beginTransaction();
    try {
      // An empty list runs no statement. A failing row skips setTransactionSuccessful(), and the finally block still
      // calls endTransaction().
      __insertionAdapterOfMoveItemSubIdent.insert(moveItemSubIdents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
