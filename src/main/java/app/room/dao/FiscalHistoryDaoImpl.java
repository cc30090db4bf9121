package app.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.FiscalHistory;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Inserts or replaces FiscalHistory rows. This class has no read or delete path.
 */
public final class FiscalHistoryDaoImpl implements FiscalHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FiscalHistory> __insertionAdapterOfFiscalHistory;

  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public FiscalHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiscalHistory = new EntityInsertionAdapter<FiscalHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that collides on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `FiscalHistory` (`id`,`acKey`,`anFiscalNumber`,`acWorkPlace`,`acFiscalDevices`,`adLocalDateTime`,`status`,`adInsertedDateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        // anFiscalNumber is always bound as a number and is never NULL.
        stmt.bindLong(3, value.getAnFiscalNumber());
        if (value.getAcWorkPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcWorkPlace());
        }
        if (value.getAcFiscalDevices() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcFiscalDevices());
        }
        final String _tmp;
        // Both timestamps are stored as converter text, and a null result from the converter is
        // stored as NULL.
        _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdLocalDateTime());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdInsertedDateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
  }

  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(final FiscalHistory fiscalHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // j() in finally runs even if the insert throws, and E() runs only on success.
    try {
      __insertionAdapterOfFiscalHistory.insert(fiscalHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
