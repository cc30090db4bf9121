/*
 * Implements AnimalInsuranceDao on a RoomDatabase against table tVT_AnimalsInsurance. The
 * constructor prepares an insertion adapter that binds each AnimalInsurance field to an INSERT OR
 * REPLACE statement, along with a shared DELETE statement. insertAll and deleteAll run these
 * inside a transaction. getByAnimalId runs a parameterized SELECT and maps one row back to an
 * object. The two validity dates pass through RoomDataTypeConverters in both directions and are
 * stored as strings.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalInsurance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalInsuranceDaoImpl implements AnimalInsuranceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalInsurance> __insertionAdapterOfAnimalInsurance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used only for adValidTo and adValidFrom: it turns them into a string on write and back on
  // read.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public AnimalInsuranceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalInsurance = new EntityInsertionAdapter<AnimalInsurance>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 8 below. A row that conflicts
        // with an existing key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `tVT_AnimalsInsurance` (`anQId`,`acId`,`acInsurance`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalInsurance value) {
        // Each nullable field binds SQL NULL when absent; otherwise it binds with the
        // type-specific call. For example, anQId is widened to long.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcId());
        }
        if (value.getAcInsurance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcInsurance());
        }
        if (value.getAcInsuranceNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcInsuranceNo());
        }
        if (value.getAnParticipationPerc() == null) {
          stmt.bindNull(5);
        } else {
          // The participation percentage is stored as a double.
          stmt.bindDouble(5, value.getAnParticipationPerc());
        }
        if (value.getAcInsuranceIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcInsuranceIdent());
        }
        // A null string from the converter binds NULL, so an unset date is stored as NULL rather
        // than as text.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdValidFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every insurance row is removed.
        final String _query = "DELETE FROM tVT_AnimalsInsurance";
        return _query;
      }
    };
  }

  // No type converters besides the date converter above are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AnimalInsurance> animalsInsurance) {
    // setTransactionSuccessful() is reached only if every row inserts without an exception; endTransaction() in finally runs either
    // way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element. An empty list executes nothing, and the
      // transaction still commits with no change.
      __insertionAdapterOfAnimalInsurance.insert(animalsInsurance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AnimalInsurance getByAnimalId(final String animalId) {
    // A null animalId binds NULL, and "acId = NULL" matches no row in SQL, so the method then
    // returns null.
    final String _sql = "SELECT * FROM tVT_AnimalsInsurance WHERE acId = ?";
    // The statement is taken with one argument slot and given back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in the table does not matter.
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
      final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
      final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
      final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      final AnimalInsurance _result;
      // Only the first row is mapped. Without ORDER BY, which row comes first among several with
      // the same acId is not defined. No row gives null.
      if (_cursor.moveToFirst()) {
        _result = new AnimalInsurance();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          // The id is read as int, matching the Integer field that insert widened to long.
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _result.setAcId(_tmpAcId);
        final String _tmpAcInsurance;
        if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
          _tmpAcInsurance = null;
        } else {
          _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
        }
        _result.setAcInsurance(_tmpAcInsurance);
        final String _tmpAcInsuranceNo;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
          _tmpAcInsuranceNo = null;
        } else {
          _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
        }
        _result.setAcInsuranceNo(_tmpAcInsuranceNo);
        final Double _tmpAnParticipationPerc;
        if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
          _tmpAnParticipationPerc = null;
        } else {
          _tmpAnParticipationPerc = _cursor.getDouble(_cursorIndexOfAnParticipationPerc);
        }
        _result.setAnParticipationPerc(_tmpAnParticipationPerc);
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
        // The stored string, null included, is handed to the converter, which produces the date
        // value.
        _result.setAdValidTo(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        _result.setAdValidFrom(__dateConverter.fromStringToLocalDateTime(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
