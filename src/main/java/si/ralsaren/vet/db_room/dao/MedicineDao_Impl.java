/*
 * Runs MedicineDao's one query on the Room database synchronously and copies each result row into
 * a MedicineRoom, reading the name from column 0 and the withdrawal days from column 1.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.MedicineRoom;

public final class MedicineDao_Impl implements MedicineDao {
  private final RoomDatabase __db;

  public MedicineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<MedicineRoom> getAll() {
    final String _sql = "SELECT acName, anWaitingMeatDays AS anWithdrawalDays FROM tHE_SetItem WHERE acMed = 'Y' ORDER BY acName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking read is called while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MedicineRoom> _result = new ArrayList<MedicineRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpAcName = _cursor.isNull(0) ? null : _cursor.getString(0);
        // The null check comes first because getInt would turn a NULL withdrawal into 0.
        final Integer _tmpAnWithdrawalDays = _cursor.isNull(1) ? null : _cursor.getInt(1);
        _result.add(new MedicineRoom(_tmpAcName, _tmpAnWithdrawalDays));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }
}
