/*
 * Records copies of an invoice move in table tHE_MoveCopy and counts them per acKey. Inserts go
 * through a reusable insert-or-replace statement inside a transaction, with adTime turned into a
 * string by RoomDataTypeConverters. getCopyCount runs a one-shot COUNT query on the calling
 * thread.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom;

@SuppressWarnings("unchecked")
public final class MoveCopyDao_Impl implements MoveCopyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveCopyRoom> __insertionAdapterOfMoveCopyRoom;

  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  public MoveCopyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveCopyRoom = new EntityInsertionAdapter<MoveCopyRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 below; a row that conflicts on a key
        // constraint is replaced.
        return "INSERT OR REPLACE INTO `tHE_MoveCopy` (`anQId`,`acKey`,`anUserId`,`invoiceNumber`,`anNo`,`acPantheonSync`,`adTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveCopyRoom value) {
        // Boxed fields are checked first, since binding a null Integer with bindLong would throw
        // on unboxing.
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
        if (value.getAnUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnUserId());
        }
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getInvoiceNumber());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnNo());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcPantheonSync());
        }
        final String _tmp;
        // The time is stored as the converter's text form, and a null result is stored as NULL.
        _tmp = roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTime());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final MoveCopyRoom move) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful is reached, and an exception rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveCopyRoom.insert(move);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCopyCount(final String acKey) {
    final String _sql = "SELECT COUNT(*) FROM tHE_MoveCopy WHERE acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which matches no row, so the count is 0.
    if (acKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always returns one row, so the 0 fallback applies only if the cursor comes back
      // empty.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
