/*
 * Writes and reads AnimalInsurance rows in the tVT_AnimalsInsurance table through Room. The two
 * LocalDateTime validity fields are converted to and from strings by a RoomDataTypeConverters
 * instance that the DAO holds. insertAll writes a batch with insert-or-replace semantics inside
 * one transaction. getAll and getInsuranceForAnimal run blocking queries on the calling thread and
 * map cursor rows into AnimalInsurance objects: getAll returns every row, and
 * getInsuranceForAnimal returns only the first row whose acId matches. Each query statement is
 * acquired per call and released, together with its cursor, in a finally block.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalInsurance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalInsuranceDao_Impl implements AnimalInsuranceDao {
  private final RoomDatabase __db;

  // Used by bind and by both readers. Dates go through fromLocalDateTimeToString when written and
  // fromStringToLocalDateTime when read, so those two methods must agree on one string format or
  // stored dates will not read back.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Binds eight parameters in the order of the INSERT column list; a row whose anQId already
  // exists is replaced.
  private final EntityInsertionAdapter<AnimalInsurance> __insertionAdapterOfAnimalInsurance;

  public AnimalInsuranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalInsurance = new EntityInsertionAdapter<AnimalInsurance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalsInsurance` (`anQId`,`acId`,`acInsurance`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalInsurance value) {
        // Each boxed or nullable value is checked first, and a null is bound with bindNull, so
        // missing fields are stored as NULL.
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
        // The percentage is a boxed Double bound with bindDouble, so a null percentage is stored
        // as NULL rather than 0.
        if (value.getAnParticipationPerc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAnParticipationPerc());
        }
        if (value.getAcInsuranceIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcInsuranceIdent());
        }
        // The converter decides how a null date is stored: whatever string it returns is written,
        // and a null result is bound as NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdValidTo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Same conversion for the start of validity, bound at index 8, the last column.
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdValidFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalInsurance> arrayElrivio) {
    // Throws if the current thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, nothing from the list is kept. An
      // empty list commits nothing.
      __insertionAdapterOfAnimalInsurance.insert(arrayElrivio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnimalInsurance> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalsInsurance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query blocks the calling thread until every row has been read and mapped.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the row loop. A missing column throws an
      // exception instead of reading the wrong field.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
      final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
      final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
      final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<AnimalInsurance> _result = new ArrayList<AnimalInsurance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalInsurance _item;
        final Integer _tmpAnQId;
        // isNull is checked before each getter, so NULL columns stay null in the boxed and String
        // fields instead of becoming 0 or being read by getInt.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final String _tmpAcInsurance;
        if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
          _tmpAcInsurance = null;
        } else {
          _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
        }
        // The entity is created with the no-argument constructor and filled through setters. The
        // first three columns are read before construction and the rest after, which yields the
        // same object.
        _item = new AnimalInsurance();
        _item.setAnQId(_tmpAnQId);
        _item.setAcId(_tmpAcId);
        _item.setAcInsurance(_tmpAcInsurance);
        final String _tmpAcInsuranceNo;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
          _tmpAcInsuranceNo = null;
        } else {
          _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
        }
        _item.setAcInsuranceNo(_tmpAcInsuranceNo);
        final Double _tmpAnParticipationPerc;
        if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
          _tmpAnParticipationPerc = null;
        } else {
          // getDouble is only reached for non-NULL columns, so a stored percentage of 0 and a
          // missing one stay distinct.
          _tmpAnParticipationPerc = _cursor.getDouble(_cursorIndexOfAnParticipationPerc);
        }
        _item.setAnParticipationPerc(_tmpAnParticipationPerc);
        final String _tmpAcInsuranceIdent;
        if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
          _tmpAcInsuranceIdent = null;
        } else {
          _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
        }
        _item.setAcInsuranceIdent(_tmpAcInsuranceIdent);
        // The raw column text is read first and may be null. It is then passed to the converter,
        // so a NULL column reaches fromStringToLocalDateTime as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
        }
        final LocalDateTime _tmpAdValidTo;
        _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdValidTo(_tmpAdValidTo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        final LocalDateTime _tmpAdValidFrom;
        _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdValidFrom(_tmpAdValidFrom);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed both on normal return and when mapping throws; nothing
      // uses the statement after this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalInsurance getInsuranceForAnimal(final String anId) {
    // acId is compared with =, so a null anId is bound as NULL. Because NULL = NULL is not true in
    // SQL, that case matches no row and the method returns null.
    final String _sql = "SELECT * FROM tVT_AnimalsInsurance WHERE acId = ?";
    // The statement is acquired with room for one bind argument, the acId filter at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, after the filter argument is bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
      final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
      final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
      final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
      final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
      final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
      final AnimalInsurance _result;
      // Only the first row is read. The query has no ORDER BY, so when several rows share an acId,
      // which of them comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        final String _tmpAcInsurance;
        if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
          _tmpAcInsurance = null;
        } else {
          _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
        }
        _result = new AnimalInsurance();
        _result.setAnQId(_tmpAnQId);
        _result.setAcId(_tmpAcId);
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
        final LocalDateTime _tmpAdValidTo;
        // Both dates are restored through the same converter as in getAll, so a NULL column is
        // passed to fromStringToLocalDateTime as null.
        _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdValidTo(_tmpAdValidTo);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
        }
        final LocalDateTime _tmpAdValidFrom;
        _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdValidFrom(_tmpAdValidFrom);
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, including when the row has no match and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
