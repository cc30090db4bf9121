/*
 * Stores and reads PrintCounter rows through Room: a batch insert, an update of a single row and a
 * lookup of printNumber by invoice key. The insert and update adapters bind the same four columns
 * in the same order (id, invoiceAcKey, printNumber, adDate). A null field becomes SQL NULL, and
 * adDate is turned into text by the shared converter first. Each write begins, marks and ends its
 * own transaction, so one call either applies completely or not at all.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.PrintCounter;

@SuppressWarnings("unchecked")
public final class PrintCounterDao_Impl implements PrintCounterDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PrintCounter> __insertionAdapterOfPrintCounter;

  private final EntityDeletionOrUpdateAdapter<PrintCounter> __updateAdapterOfPrintCounter;

  /**
   * Shared by both adapters to turn adDate into text; when it returns null, the adDate column is
   * bound as NULL.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public PrintCounterDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPrintCounter = new EntityInsertionAdapter<PrintCounter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that collides with an existing key overwrite that row instead of
        // failing, so the same list can be inserted again without an error.
        return "INSERT OR REPLACE INTO `PrintCounter` (`id`,`invoiceAcKey`,`printNumber`,`adDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintCounter value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getInvoiceAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceAcKey());
        }
        if (value.getPrintNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrintNumber());
        }
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfPrintCounter = new EntityDeletionOrUpdateAdapter<PrintCounter>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by invoiceAcKey, the primary key, not by id. A conflict caused by the
        // new values replaces the conflicting row.
        return "UPDATE OR REPLACE `PrintCounter` SET `id` = ?,`invoiceAcKey` = ?,`printNumber` = ?,`adDate` = ? WHERE `invoiceAcKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintCounter value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getInvoiceAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceAcKey());
        }
        if (value.getPrintNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrintNumber());
        }
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The WHERE key comes from the same invoiceAcKey as column 2, so the key value itself
        // never changes. A null key binds NULL, and invoiceAcKey = NULL is never true, so the
        // update then touches no row.
        if (value.getInvoiceAcKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceAcKey());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PrintCounter> arraySubjects) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element goes in under the one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written.
      __insertionAdapterOfPrintCounter.insert(arraySubjects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updatePrintCounter(final PrintCounter printCounter) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // When no row has this invoiceAcKey, nothing is changed and no row is inserted.
      __updateAdapterOfPrintCounter.handle(printCounter);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int getPrintNumberByAcKey(final String acKey) {
    final String _sql = "SELECT printNumber FROM PrintCounter WHERE invoiceAcKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read. When there is no row (including a null acKey, which matches
      // nothing), the result is 0, so a missing counter looks the same as a stored 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released, on both the normal path and
      // the exception path.
      _statement.release();
    }
  }

  /**
   * The converter used here is created inside the class, so this list names none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
