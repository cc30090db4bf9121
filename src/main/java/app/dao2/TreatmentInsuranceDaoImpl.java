/*
 * Persists treatment insurance rows in the tVT_TreatmentInsurance table and reads them back.
 * Besides the insertion adapter, the constructor builds a shared delete statement that is compiled
 * once and reused by each deleteById call. A RoomDataTypeConverters instance turns
 * anParticipationPerc into a long and the two validity dates into strings on the way in, and back
 * on the way out, so a value only round-trips if both directions use the matching converter
 * methods. SQLite compares table names without regard to case, so the tVt_ spelling in the insert
 * and tVT_ in the queries name the same table.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentInsuranceDaoImpl implements TreatmentInsuranceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<TreatmentInsuranceRoom> insertionAdapter;

  // A reusable compiled DELETE: acquire hands out the statement and release returns it, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement deleteStatement;

  // One converter instance is shared by the insertion adapter and every read mapping in this
  // class.
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  public TreatmentInsuranceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Binds ten columns to positions 1 to 10, in the order of the INSERT column list; a row
    // clashing on a key replaces the stored row.
    this.insertionAdapter = new EntityInsertionAdapter<TreatmentInsuranceRoom>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentInsuranceRoom value) {
        // Nullable text fields bind as SQL NULL, because bindString cannot take null.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is bound directly with no null check, unlike the other fields.
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcInsurance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcInsurance());
        }
        if (value.getAcVatCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcVatCode());
        }
        if (value.getAcInsuranceNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcInsuranceNo());
        }
        final Long _tmp;
        // The converter's result may be null, and then the column is stored as NULL rather than a
        // number.
        _tmp = converter.toLong(value.getAnParticipationPerc());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getAcInsuranceIdent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcInsuranceIdent());
        }
        final String _tmp_1;
        // Both dates are stored as the converter's string form; findById and getAll parse that
        // text back with fromStringToLocalDateTime.
        _tmp_1 = converter.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converter.fromLocalDateTimeToString(value.getAdValidFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getAcServiceTypeInsuranceSubject1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcServiceTypeInsuranceSubject1());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVt_TreatmentInsurance` (`acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The SQL is fixed with one parameter, so a single compiled statement serves every delete.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying the given anNo, not only one.
        final String _query = "DELETE FROM tVT_TreatmentInsurance WHERE anNo = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<TreatmentInsuranceRoom> list) {
    // Rejects a call made from inside a suspending transaction, where this blocking path is not
    // allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction; if any row throws, endTransaction without
      // setTransactionSuccessful rolls back every row of the call.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public TreatmentInsuranceRoom findById(final Integer id) {
    // If several rows share the anNo, only the first returned is mapped; no row gives null. A null
    // id binds NULL, which = never matches.
    final String _sql = "SELECT * FROM tVT_TreatmentInsurance WHERE anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // SELECT * leaves column positions to the table definition, so each index is looked up by
      // name and a missing column throws IllegalArgumentException.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
      final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
      final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acServiceTypeInsuranceSubject1");
      final TreatmentInsuranceRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new TreatmentInsuranceRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo is read with getInt without an isNull check, matching the way it is always bound as
        // a long.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmpAnNo);
        final String _tmpAcInsurance;
        if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
          _tmpAcInsurance = null;
        } else {
          _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
        }
        _result.setAcInsurance(_tmpAcInsurance);
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _result.setAcVatCode(_tmpAcVatCode);
        final String _tmpAcInsuranceNo;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
          _tmpAcInsuranceNo = null;
        } else {
          _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
        }
        _result.setAcInsuranceNo(_tmpAcInsuranceNo);
        final Long _tmpAnParticipationPerc;
        if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
          _tmpAnParticipationPerc = null;
        } else {
          // The long is read only when the column is not NULL; otherwise null is passed on.
          _tmpAnParticipationPerc = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
        }
        // The stored long goes back through fromLong, null included, to rebuild the field's own
        // type.
        _result.setAnParticipationPerc(converter.fromLong(_tmpAnParticipationPerc));
        final String _tmpAcInsuranceIdent;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
          _tmpAcInsuranceIdent = null;
        } else {
          _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
        }
        _result.setAcInsuranceIdent(_tmpAcInsuranceIdent);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
        }
        // The stored text passes through fromStringToLocalDateTime, which receives null when the
        // column is NULL.
        _result.setAdValidTo(converter.fromStringToLocalDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        _result.setAdValidFrom(converter.fromStringToLocalDateTime(_tmp_1));
        final String _tmpAcServiceTypeInsuranceSubject1;
        if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
          _tmpAcServiceTypeInsuranceSubject1 = null;
        } else {
          _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
        }
        _result.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final Integer id) {
    database.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, and binding here replaces the argument left
    // by the previous call.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to its shared slot after the transaction ends, whether or not the
      // delete succeeded.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<TreatmentInsuranceRoom> getAll() {
    // There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM tVT_TreatmentInsurance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
      final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
      final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acServiceTypeInsuranceSubject1");
      // getCount presizes the list; each row is mapped the same way as in findById, through the
      // same converter calls.
      final List<TreatmentInsuranceRoom> _result = new ArrayList<TreatmentInsuranceRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentInsuranceRoom _item;
        _item = new TreatmentInsuranceRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmpAcInsurance;
        if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
          _tmpAcInsurance = null;
        } else {
          _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
        }
        _item.setAcInsurance(_tmpAcInsurance);
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _item.setAcVatCode(_tmpAcVatCode);
        final String _tmpAcInsuranceNo;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
          _tmpAcInsuranceNo = null;
        } else {
          _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
        }
        _item.setAcInsuranceNo(_tmpAcInsuranceNo);
        final Long _tmpAnParticipationPerc;
        if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
          _tmpAnParticipationPerc = null;
        } else {
          _tmpAnParticipationPerc = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
        }
        _item.setAnParticipationPerc(converter.fromLong(_tmpAnParticipationPerc));
        final String _tmpAcInsuranceIdent;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
          _tmpAcInsuranceIdent = null;
        } else {
          _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
        }
        _item.setAcInsuranceIdent(_tmpAcInsuranceIdent);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
        }
        _item.setAdValidTo(converter.fromStringToLocalDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        _item.setAdValidFrom(converter.fromStringToLocalDateTime(_tmp_1));
        final String _tmpAcServiceTypeInsuranceSubject1;
        if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
          _tmpAcServiceTypeInsuranceSubject1 = null;
        } else {
          _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
        }
        _item.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a conversion throws while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
