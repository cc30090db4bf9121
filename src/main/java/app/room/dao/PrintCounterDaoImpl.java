/*
 * Stores PrintCounter rows keyed by invoiceAcKey and offers three operations. It can bulk insert
 * or replace rows, update the rows that match an invoiceAcKey, and look up the stored printNumber,
 * returning 0 when none is found. Both adapters are built once in the constructor and bind the
 * same four values, and the update adds the key a second time for its WHERE clause. adDate passes
 * through RoomDataTypeConverters in both adapters. Writes run in their own transaction, and the
 * lookup is a single query.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.PrintCounter;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class PrintCounterDaoImpl implements PrintCounterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrintCounter> __insertionAdapterOfPrintCounter;

  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  private final EntityDeletionOrUpdateAdapter<PrintCounter> __updateAdapterOfPrintCounter;

  public PrintCounterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintCounter = new EntityInsertionAdapter<PrintCounter>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing one on a unique key deletes
        // the old row and takes its place.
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
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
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
        // Rows are matched by invoiceAcKey, not by id, and every matched row gets all four values,
        // id included. With no match nothing is written and no row is inserted. OR ABORT makes a
        // constraint violation stop the statement with an exception.
        return "UPDATE OR ABORT `PrintCounter` SET `id` = ?,`invoiceAcKey` = ?,`printNumber` = ?,`adDate` = ? WHERE `invoiceAcKey` = ?";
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
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The fifth slot repeats invoiceAcKey for the WHERE clause. A null key binds NULL, which =
        // never matches, so the update changes no rows.
        if (value.getInvoiceAcKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceAcKey());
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
  public void insertAll(final List<PrintCounter> printCounters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, an empty list writes nothing, and a failure
      // on any element rolls back the earlier ones.
      __insertionAdapterOfPrintCounter.insert(printCounters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PrintCounter printCounter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of updated rows, which is dropped here, so an update that
      // matched nothing looks the same as one that changed rows.
      __updateAdapterOfPrintCounter.handle(printCounter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int findPrintNumber(final String offlineInvoiceAcKey) {
    // There is no ORDER BY, so if several rows share the key, only the one the cursor yields first
    // is read.
    final String _sql = "SELECT printNumber FROM PrintCounter WHERE invoiceAcKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and since invoiceAcKey = NULL is never true, no row comes back and
    // the method returns 0.
    if (offlineInvoiceAcKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offlineInvoiceAcKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is printNumber, the only selected column, so no lookup by name is needed.
        _result = _cursor.getInt(0);
      } else {
        // A missing row yields 0, so a key never inserted and a stored printNumber of 0 look the
        // same to the caller.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
