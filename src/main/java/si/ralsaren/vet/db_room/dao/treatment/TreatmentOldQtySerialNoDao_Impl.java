/*
 * Records old quantities by ident and serial number in tVT_TreatmentOldQtySerialNo and sums them
 * back. insert writes one row with INSERT OR REPLACE in a transaction. The two sum queries add up
 * anOldQty for an ident: one for a given serial number, the other for rows whose serial number is
 * NULL. anOldQty crosses the database boundary through RoomDataTypeConverters, with toLong used on
 * write and fromLong on read, so the stored column holds whatever Long toLong produces.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentOldQtySerialNoDao_Impl implements TreatmentOldQtySerialNoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TreatmentOldQtySerialNoRoom> __insertionAdapterOfTreatmentOldQtySerialNoRoom;

  // A single converter instance serves the binder and both sum queries, so writes and reads use
  // the same paired conversion.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public TreatmentOldQtySerialNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentOldQtySerialNoRoom = new EntityInsertionAdapter<TreatmentOldQtySerialNoRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_TreatmentOldQtySerialNo` (`anQId`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anOldQty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentOldQtySerialNoRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnNo());
        }
        if (value.getAnSubNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnSubNo());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcSerialNo());
        }
        // anOldQty is converted before binding and is bound as NULL when the converter returns
        // null.
        final Long _tmp;
        _tmp = __roomDataTypeConverters.toLong(value.getAnOldQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
  }

  // Even a single row is written inside a transaction. If the insert throws, endTransaction rolls
  // it back.
  @Override
  public void insert(final TreatmentOldQtySerialNoRoom treatmentOldQtySerialNoRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentOldQtySerialNoRoom.insert(treatmentOldQtySerialNoRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BigDecimal getSumOfAnOldQtyByIdentAndSerialNo(final String ident, final String acSerialNo) {
    final String _sql = "select sum(anOldQty) from tVT_TreatmentOldQtySerialNo where acIdent = ? and acSerialNo = ?";
    // The 2 is the placeholder count. Both placeholders are bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    _argIndex = 2;
    if (acSerialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSerialNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BigDecimal _result;
      // An aggregate query always returns one row. sum() is NULL when no row matches, and that
      // is passed to the converter as 0.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = 0L;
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
      // The statement is released as soon as the one-row read is done.
      _statement.release();
    }
  }

  @Override
  public BigDecimal getSumOfAnOldQtyByIdent(final String ident) {
    final String _sql = "select sum(anOldQty) from tVT_TreatmentOldQtySerialNo where acIdent = ? and acSerialNo is null";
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
        // A NULL sum here means no row matched, and it is replaced by 0 before conversion, as in
        // the other sum query.
        if (_cursor.isNull(0)) {
          _tmp = 0L;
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

  // Returns an empty list; the DAO builds its RoomDataTypeConverters itself as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
