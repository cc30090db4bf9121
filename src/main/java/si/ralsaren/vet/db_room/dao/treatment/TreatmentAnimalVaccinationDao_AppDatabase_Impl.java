/*
 * Stores and reads vaccination rows of the tVT_TreatmentAnimalVaccination table through Room,
 * using the RoomDatabase passed to the constructor. Writes use one insertion adapter, or one of
 * four reusable prepared statements built in the constructor, and each write method runs in its
 * own transaction. The list delete instead compiles its SQL on every call, because its placeholder
 * count depends on the input. Reads map cursor columns onto TreatmentAnimalVaccinationRoom
 * objects; dates are stored as text and anQty as an integer, both passing through the same
 * RoomDataTypeConverters instance. One read returns LiveData that runs its query again whenever
 * the table changes.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalVaccinationDao_AppDatabase_Impl implements TreatmentAnimalVaccinationDao {
  // Every statement, query and transaction goes through this database, which also supplies the
  // invalidation tracker behind the LiveData read.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its bind logic; insertAll hands it whole lists.
  private final EntityInsertionAdapter<TreatmentAnimalVaccinationRoom> __insertionAdapterOfTreatmentAnimalVaccinationRoom;

  // Each SharedSQLiteStatement below hands out the same compiled statement on acquire, so every
  // user must release it after use; the methods below do that in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnBillNo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeleteTreatmentVaccination;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeleteTreatmentVaccinationPackage;

  // Used both when binding and when reading, so each BigDecimal and LocalDateTime value goes out
  // and comes back through a matching converter pair.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Only builds the insertion adapter and the four shared statements around the given database;
  // the SQL each createQuery returns is the text later run.
  public TreatmentAnimalVaccinationDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalVaccinationRoom = new EntityInsertionAdapter<TreatmentAnimalVaccinationRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing. SQLite matches table names without regard to case, so
        // tVT_ here and tvt_ in the other queries name the same table.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalVaccination` (`acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, TreatmentAnimalVaccinationRoom value) {
        if (value.getAcKey() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getAcKey());
        }
        __stmt.bindLong(2, value.getAnNo());
        final String _tmp;
        // adDate is written in the converter's string form; if the converter returns null, the
        // column gets NULL.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, _tmp);
        }
        if (value.getAnPeriod() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindLong(4, value.getAnPeriod());
        }
        if (value.getAcVacID() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getAcVacID());
        }
        if (value.getAcVacIdent() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getAcVacIdent());
        }
        final Long _tmp_1;
        // anQty is a BigDecimal that the converter turns into a Long before binding, so the column
        // holds an integer; the reads turn it back with fromLong.
        _tmp_1 = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp_1 == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindLong(7, _tmp_1);
        }
        if (value.getAnBillNo() == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindLong(8, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          __stmt.bindNull(9);
        } else {
          __stmt.bindLong(9, value.getAnPack());
        }
        if (value.getAcPeriodType() == null) {
          __stmt.bindNull(10);
        } else {
          __stmt.bindString(10, value.getAcPeriodType());
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdNextVaccDate());
        if (_tmp_2 == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindString(11, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose acKey differs from the argument. In SQL a comparison with NULL
        // is never true, so rows with a NULL acKey are kept, and a null argument deletes nothing
        // at all.
        final String _query = "DELETE FROM tvt_treatmentanimalvaccination WHERE acKey != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameters are, in order, the new anBillNo value, then anNo, then acVacID.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET anBillNo = ? WHERE anNo = ? AND acVacID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeleteTreatmentVaccination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties acVacIdent and anQty but keeps the row itself; rows are matched on anNo and
        // anBillNo.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeleteTreatmentVaccinationPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the same two columns, but matches on anPack instead of anBillNo.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anPack = ?";
        return _query;
      }
    };
  }

  // The whole list is inserted inside one transaction. If any row throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back the rows already inserted by this call.
  @Override
  public void insertAll(final List<TreatmentAnimalVaccinationRoom> arraySubjects) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalVaccinationRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call. It is released after endTransaction in the finally
    // block, so it can be reused even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if(acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  @Override
  public void updateAnBillNo(final int anSubNo, final int anNo, final String acVacID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnBillNo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 3;
    if(acVacID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acVacID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnBillNo.release(_stmt);
    }
  }

  @Override
  public void updateDeleteTreatmentVaccination(final int anNo, final int anSubNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleteTreatmentVaccination.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anSubNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeleteTreatmentVaccination.release(_stmt);
    }
  }

  @Override
  public void updateDeleteTreatmentVaccinationPackage(final int anNo, final int anSubNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleteTreatmentVaccinationPackage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anSubNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeleteTreatmentVaccinationPackage.release(_stmt);
    }
  }

  @Override
  public List<TreatmentAnimalVaccinationRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter;
      // getColumnIndexOrThrow throws if the table lacks any of these columns.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
      final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
      final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
      final int _cursorIndexOfAdNextVaccDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adNextVaccDate");
      // The list's initial capacity is set from the cursor's row count.
      final List<TreatmentAnimalVaccinationRoom> _result = new ArrayList<TreatmentAnimalVaccinationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalVaccinationRoom _item = new TreatmentAnimalVaccinationRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo is read into a primitive int with no null check, unlike the other columns.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDate(_tmpAdDate);
        final Integer _tmpAnPeriod;
        if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
          _tmpAnPeriod = null;
        } else {
          _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
        }
        _item.setAnPeriod(_tmpAnPeriod);
        final String _tmpAcVacID;
        if (_cursor.isNull(_cursorIndexOfAcVacID)) {
          _tmpAcVacID = null;
        } else {
          _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
        }
        _item.setAcVacID(_tmpAcVacID);
        final String _tmpAcVacIdent;
        if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
          _tmpAcVacIdent = null;
        } else {
          _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
        }
        _item.setAcVacIdent(_tmpAcVacIdent);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        // The stored integer is turned back into a BigDecimal; a NULL column reaches the converter
        // as a null Long.
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnQty(_tmpAnQty);
        final Integer _tmpAnBillNo;
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _tmpAnBillNo = null;
        } else {
          _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
        }
        _item.setAnBillNo(_tmpAnBillNo);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _item.setAnPack(_tmpAnPack);
        final String _tmpAcPeriodType;
        if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
          _tmpAcPeriodType = null;
        } else {
          _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
        }
        _item.setAcPeriodType(_tmpAcPeriodType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
        }
        final LocalDateTime _tmpAdNextVaccDate;
        _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item.setAdNextVaccDate(_tmpAdNextVaccDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TreatmentAnimalVaccinationRoom>> getAll(final List<Integer> listAnNo) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With MAX(anNo), SQLite takes the other bare columns from the row that holds the maximum. For
    // example, rows with anNo 3 and 7 that share acVacID, acVacIdent and adDate become one item
    // with anNo 7, and its anBillNo, anPack, anPeriod and anQty come from row 7. adNextVaccDate is
    // not selected, so these items never have it set.
    _stringBuilder.append("SELECT acKey, acPeriodType, acVacID, acVacIdent, adDate, anBillNo, MAX(anNo) anNo, anPack, anPeriod, anQty FROM tvt_treatmentanimalvaccination WHERE anNo in (");
    final int _inputSize = listAnNo.size();
    // Appends one ? per list element; three ids give "(?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY acVacID, acVacIdent, adDate");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound to parameters 1 to n in list order; a null element binds NULL and matches no
    // row.
    for (Integer _item : listAnNo) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData watches this table and runs the callable when first observed and again after
    // each change to the table. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalvaccination"}, false, new Callable<List<TreatmentAnimalVaccinationRoom>>() {
      @Override
      public List<TreatmentAnimalVaccinationRoom> call() throws Exception {
        // Columns are read by position 0 to 9, which follows the order of the SELECT list rather
        // than column names, so reordering that list means changing these indexes too.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TreatmentAnimalVaccinationRoom> _result = new ArrayList<TreatmentAnimalVaccinationRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentAnimalVaccinationRoom _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(1)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(1);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcVacID;
            if (_cursor.isNull(2)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(2);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(3)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(3);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(5)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(5);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(6);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(7)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(7);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(8)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(8);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final Long _tmp_1;
            if (_cursor.isNull(9)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(9);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
            _item_1.setAnQty(_tmpAnQty);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TreatmentAnimalVaccinationRoom getByAnNoAndAcVacID(final int anNo, final String acVacID) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination WHERE anNo = ? AND acVacID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 2;
    if(acVacID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acVacID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
      final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
      final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
      final int _cursorIndexOfAdNextVaccDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adNextVaccDate");
      final TreatmentAnimalVaccinationRoom _result;
      // moveToFirst reads one row at most; a false result means an empty match, which yields null.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalVaccinationRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmpAnNo);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdDate(_tmpAdDate);
        final Integer _tmpAnPeriod;
        if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
          _tmpAnPeriod = null;
        } else {
          _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
        }
        _result.setAnPeriod(_tmpAnPeriod);
        final String _tmpAcVacID;
        if (_cursor.isNull(_cursorIndexOfAcVacID)) {
          _tmpAcVacID = null;
        } else {
          _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
        }
        _result.setAcVacID(_tmpAcVacID);
        final String _tmpAcVacIdent;
        if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
          _tmpAcVacIdent = null;
        } else {
          _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
        }
        _result.setAcVacIdent(_tmpAcVacIdent);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
        _result.setAnQty(_tmpAnQty);
        final Integer _tmpAnBillNo;
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _tmpAnBillNo = null;
        } else {
          _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
        }
        _result.setAnBillNo(_tmpAnBillNo);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _result.setAnPack(_tmpAnPack);
        final String _tmpAcPeriodType;
        if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
          _tmpAcPeriodType = null;
        } else {
          _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
        }
        _result.setAcPeriodType(_tmpAcPeriodType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
        }
        final LocalDateTime _tmpAdNextVaccDate;
        _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdNextVaccDate(_tmpAdNextVaccDate);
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
  public void deleteTreatmentVaccination(final List<Integer> listAnNo, final String acVacId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tvt_treatmentanimalvaccination WHERE anNo IN (");
    final int _inputSize = listAnNo.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and acVacID = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call, because the SQL text changes with the size of the
    // list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnNo) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The acVacId parameter comes after the list placeholders. For example, listAnNo [4, 9] gives
    // "IN (?,?) and acVacID = ?", with the ids at positions 1 and 2 and acVacId at 3.
    _argIndex = 1 + _inputSize;
    if(acVacId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acVacId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no converter has to be supplied from outside; this class creates its own
  // converter instance in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
