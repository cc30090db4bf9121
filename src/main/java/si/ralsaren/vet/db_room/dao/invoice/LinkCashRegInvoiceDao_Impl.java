/*
 * Writes LinkCashRegInvoiceRoom rows into the tHE_LinkCashRegInvoice table and offers no reads.
 * Each insert binds the six fields in column order, as strings and numbers. The two date fields
 * are turned into strings and anForPay into a Long through a shared RoomDataTypeConverters
 * instance, and any null value is stored as SQL NULL.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.LinkCashRegInvoiceRoom;

public final class LinkCashRegInvoiceDao_Impl implements LinkCashRegInvoiceDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LinkCashRegInvoiceRoom> __insertionAdapterOfLinkCashRegInvoiceRoom;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public LinkCashRegInvoiceDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfLinkCashRegInvoiceRoom = new EntityInsertionAdapter<LinkCashRegInvoiceRoom>(db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict the existing row is replaced. Placeholder positions 1 to 6
        // follow this column list, so reordering columns requires reordering the bind calls.
        return "INSERT OR REPLACE INTO `tHE_LinkCashRegInvoice` (`acKey`,`acLnkKey`,`adDate`,`adDateTimePrint`,`acReceiver`,`anForPay`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkCashRegInvoiceRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        if (value.getAcLnkKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcLnkKey());
        }
        // adDate and adDateTimePrint use the same converter method, so both are stored in one text
        // format, or NULL when it returns null.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateTimePrint());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getAcReceiver() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcReceiver());
        }
        // anForPay goes through the converter's toLong, and a null result is bound as NULL instead
        // of being unboxed.
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final LinkCashRegInvoiceRoom offlineRequestRoom) {
    db.assertNotSuspendingTransaction();
    // If the adapter throws, endTransaction in finally runs without setTransactionSuccessful, so
    // nothing is written.
    db.beginTransaction();
    try {
      __insertionAdapterOfLinkCashRegInvoiceRoom.insert(offlineRequestRoom);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Reports no externally supplied converter classes; the converter is created in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
