/*
 * Writes cash-register item rows into tHE_CashRegItem through one reusable insertion adapter.
 * insert handles a single item and insertAll a list, and each call runs in its own transaction.
 * The adapter binds eight columns, mapping each null value to SQL NULL.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom;

@SuppressWarnings("unchecked")
public final class CashRegItemDao_Impl implements CashRegItemDao {
  private final RoomDatabase db;

  /**
   * Compiles the INSERT OR REPLACE statement once and reuses it for every item in both insert
   * methods.
   */
  private final EntityInsertionAdapter<CashRegItemRoom> __insertionAdapterOfCashRegItemRoom;

  public CashRegItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCashRegItemRoom = new EntityInsertionAdapter<CashRegItemRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the order of this column list. A conflicting row is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tHE_CashRegItem` (`anQId`,`acName`,`acKey`,`acPayMethod`,`anNo`,`anAmount`,`acLnkKey`,`acNote`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashRegItemRoom value) {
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

  @Override
  public void insert(final CashRegItemRoom offlineRequestRoom) {
    // Guards this blocking call against running inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfCashRegItemRoom.insert(offlineRequestRoom);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CashRegItemRoom> items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // The whole list is written in one transaction. If the third of three items throws, none of
    // the three is committed. An empty list commits without writing anything.
    try {
      this.__insertionAdapterOfCashRegItemRoom.insert(items);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
