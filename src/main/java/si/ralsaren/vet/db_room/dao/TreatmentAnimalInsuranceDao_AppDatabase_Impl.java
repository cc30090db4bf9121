/*
 * Maps insurance rows of a treatment table to and from TreatmentInsuranceRoom objects for the Room
 * database it is built with. The constructor prepares two reusable statements: an insert adapter
 * whose bind step turns each object's fields into ten positional parameters, and a shared delete
 * by animal number. The insertAll and deleteInsurance methods run these inside a transaction on
 * the shared database. The getInsuranceByAnimal method runs a fresh query and reads the first
 * matching row back through the same converter instance, so values written through toLong and
 * fromLocalDateTimeToString come back through fromLong and fromStringToLocalDateTime.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalInsuranceDao_AppDatabase_Impl implements TreatmentAnimalInsuranceDao {
  // Database handle given by the caller; every method runs its statements and transactions on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertAll call; it compiles the insert query
  // and binds each entity through bind.
  private final EntityInsertionAdapter<TreatmentInsuranceRoom> __insertionAdapterOfTreatmentInsuranceRoom;

  // One compiled delete statement that Room hands out with acquire and takes back with release, so
  // it must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInsurance;

  // A single converter instance used both when writing and when reading, so a value's stored form
  // and its read-back form come from the same pair of conversions.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Both statements are only defined here; their SQL is compiled later, when first used.
  public TreatmentAnimalInsuranceDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentInsuranceRoom = new EntityInsertionAdapter<TreatmentInsuranceRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes a row that clashes on a key be skipped, keeping the existing row, instead of
        // failing. The column order fixes bind positions 1 to 10 below.
        return "INSERT OR IGNORE INTO `tVt_TreatmentInsurance` (`acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentInsuranceRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // Bound with no null check, so this column always receives a number from the entity.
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
        // The BigDecimal is stored as a long produced by the converter; a null from the converter
        // becomes a SQL NULL.
        _tmp = __roomDataTypeConverters.toLong(value.getAnParticipationPerc());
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
        // Both date fields are stored as text, and a null date is written as NULL.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdValidFrom());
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
    };
    this.__preparedStmtOfDeleteInsurance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with the given animal number is removed, so a call with 7 deletes all of
        // animal 7's rows at once.
        final String _query = "DELETE FROM tVT_TreatmentInsurance WHERE anNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TreatmentInsuranceRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentInsuranceRoom.insert(arraySubjects);
      // Reached only when every row was handled, and it marks the transaction to be committed in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInsurance(final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInsurance.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL the test anNo = NULL is never true, so no rows are
    // deleted.
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released even when the delete throws, so later calls can acquire it
      // again.
      __preparedStmtOfDeleteInsurance.release(_stmt);
    }
  }

  @Override
  public TreatmentInsuranceRoom getInsuranceByAnimal(final Integer anNo) {
    final String _sql = "SELECT * FROM tVT_TreatmentInsurance WHERE anNo = ?";
    // The second argument is the number of bind parameters in the query, which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anNo);
    }
    // This is Room's check against running this blocking call inside a suspending transaction; it
    // throws if the check fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, because SELECT * does not fix their order; a
      // missing column throws instead of reading the wrong one.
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
      // Only the first row is read. An empty result skips straight to the null branch.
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
        // There is no isNull check here, unlike the other columns, so the value is always read as
        // an int.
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
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
        }
        final BigDecimal _tmpAnParticipationPerc;
        // The converter turns the stored long back into a BigDecimal; a NULL column reaches it as
        // null.
        _tmpAnParticipationPerc = __roomDataTypeConverters.fromLong(_tmp);
        _result.setAnParticipationPerc(_tmpAnParticipationPerc);
        final String _tmpAcInsuranceIdent;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
          _tmpAcInsuranceIdent = null;
        } else {
          _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
        }
        _result.setAcInsuranceIdent(_tmpAcInsuranceIdent);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
        }
        final LocalDateTime _tmpAdValidTo;
        // Text read from the column is parsed back into a LocalDateTime by the converter, and a
        // NULL column is passed through as null.
        _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdValidTo(_tmpAdValidTo);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        final LocalDateTime _tmpAdValidFrom;
        _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdValidFrom(_tmpAdValidFrom);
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
      // The cursor is closed and the query object released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class creates its converter itself in a field rather than
  // receiving one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
