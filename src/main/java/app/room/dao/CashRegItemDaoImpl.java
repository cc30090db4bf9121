/*
 * Writes CashRegItemRoom entities into the tHE_CashRegItem table through Room. The constructor
 * builds one insertion adapter whose SQL and bind step together map eight entity values to eight
 * placeholders in column order. insert() then runs that adapter inside its own transaction on the
 * RoomDatabase passed in. A new row that collides with an existing one on a unique key replaces
 * it.
 */
package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom;

public final class CashRegItemDaoImpl implements CashRegItemDao {
  /**
   * Supplies the statements and the transaction for each insert, and is shared with the adapter
   * built in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CashRegItemRoom> __insertionAdapterOfCashRegItemRoom;

  public CashRegItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder order in createQuery must stay in step with the 1-based indexes used in
    // bind, since values are matched by position only.
    this.__insertionAdapterOfCashRegItemRoom = new EntityInsertionAdapter<CashRegItemRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tHE_CashRegItem` (`anQId`,`acName`,`acKey`,`acPayMethod`,`anNo`,`anAmount`,`acLnkKey`,`acNote`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashRegItemRoom value) {
        // Each nullable getter has a NULL branch, so a missing value is stored as SQL NULL and
        // does not fail on unboxing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcKey());
        }
        if (value.getAcPayMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcPayMethod());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnNo());
        }
        if (value.getAnAmount() == null) {
          stmt.bindNull(6);
        } else {
          // anAmount is bound as a REAL through bindDouble, while the numeric id columns go
          // through bindLong.
          stmt.bindDouble(6, value.getAnAmount());
        }
        if (value.getAcLnkKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcLnkKey());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
      }
    };
  }

  /**
   * Returns the shared, immutable Collections.EMPTY_LIST as a raw List, so any add on it throws
   * UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(final CashRegItemRoom cashRegItem) {
    // Room throws here if this blocking call is made from inside a suspending transaction, before
    // any transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // endTransaction() in finally runs even when the insert throws, and setTransactionSuccessful() runs only on success.
    try {
      __insertionAdapterOfCashRegItemRoom.insert(cashRegItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
