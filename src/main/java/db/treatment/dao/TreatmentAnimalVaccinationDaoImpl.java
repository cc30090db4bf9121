/*
 * Room access to tVT_TreatmentAnimalVaccination for vaccination lines keyed by anNo. There is a
 * batch insert and four fixed statements built once and shared across calls: a delete by acKey, an
 * update that sets anBillNo, and two updates that clear acVacIdent and anQty. There is also one
 * delete and one observed query whose placeholder count follows the size of an id list. Every
 * write asserts it is outside a suspending transaction, binds its arguments, then runs inside a
 * transaction. Reads map cursor columns onto new entities, with dates and anQty going through the
 * shared converter. The observed query groups rows and keeps the highest anNo of each group.
 */
package db.treatment.dao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class TreatmentAnimalVaccinationDaoImpl implements TreatmentAnimalVaccinationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TreatmentAnimalVaccinationRoom> __insertionAdapterOfTreatmentAnimalVaccinationRoom;

  /**
   * One compiled DELETE by acKey, shared across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAnimalId;

  /**
   * Shared UPDATE that writes anBillNo onto rows matched by anNo and acVacID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVaccination;

  /**
   * Shared UPDATE that blanks acVacIdent and anQty on rows matched by anNo and anPack.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByPack;

  /**
   * Shared UPDATE that blanks acVacIdent and anQty on rows matched by anNo and anBillNo.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByBillNo;

  /**
   * Used for the date columns and also for the anQty conversion to and from a long.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public TreatmentAnimalVaccinationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalVaccinationRoom = new EntityInsertionAdapter<TreatmentAnimalVaccinationRoom>(__db) {
      @Override
      public String createQuery() {
        // The eleven slots follow this column order. A row that clashes on a primary or unique key
        // is replaced instead of rejected.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalVaccination` (`acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalVaccinationRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is the one field bound without a null check, because its getter yields a value
        // bound straight as a long.
        stmt.bindLong(2, value.getAnNo());
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getAnPeriod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnPeriod());
        }
        if (value.getAcVacID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcVacID());
        }
        if (value.getAcVacIdent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcVacIdent());
        }
        // anQty is stored as whatever long toLong produces; a null result is stored as NULL. Reads
        // turn it back with fromLong.
        final Long _tmp_1 = __dateConverter.toLong(value.getAnQty());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAnBillNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPack());
        }
        if (value.getAcPeriodType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcPeriodType());
        }
        final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdNextVaccDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    // The shared statements are compiled lazily and reused. Each call must acquire one, bind it
    // and release it, or later calls cannot reuse it.
    this.__preparedStmtOfDeleteByAnimalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row whose acKey equals the argument, so other keys' rows survive.
        // Rows whose acKey is NULL are never removed, and a null argument removes nothing,
        // because `= NULL` is never true in SQLite.
        final String _query = "DELETE FROM tvt_treatmentanimalvaccination WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVaccination = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument order is new anBillNo, then anNo, then acVacID, which matches the bind order in
        // updateVaccination.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET anBillNo = ? WHERE anNo = ? AND acVacID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearByPack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The rows are kept; only acVacIdent and anQty are set to NULL, so the vaccine line stays
        // with empty identity and quantity.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anPack = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearByBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same clearing as the pack variant, but rows are picked by anNo and anBillNo.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anBillNo = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the immutable shared empty list from Collections.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<TreatmentAnimalVaccinationRoom> list) {
    __db.assertNotSuspendingTransaction();
    // Wraps the whole batch in one transaction, so a failure on any row rolls back every row of
    // that batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalVaccinationRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAnimalId(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Hands back the shared compiled statement; its old bindings are overwritten below before it
    // runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAnimalId.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // executeUpdateDelete runs inside the transaction. When no row matches, it changes nothing and
    // raises no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even if the delete threw, so the shared statement
      // becomes free for the next call.
      __preparedStmtOfDeleteByAnimalId.release(_stmt);
    }
  }

  /**
   * Sets anBillNo to billNo on every row whose anNo equals treatmentId and whose acVacID equals
   * uvtId. With billNo 12, treatmentId 4 and uvtId "V1", all rows with anNo 4 and acVacID "V1" get
   * anBillNo 12.
   */
  @Override
  public void updateVaccination(final int billNo, final int treatmentId, final String uvtId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVaccination.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, billNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, treatmentId);
    _argIndex = 3;
    // A null uvtId binds NULL, and `acVacID = NULL` is never true, so nothing is updated.
    if (uvtId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uvtId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVaccination.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose anNo is in ids and whose acVacID equals uvtId. For ids [4, 7] and "V1"
   * the SQL becomes `... anNo IN (?,?) and acVacID = ?`, with 4 bound to slot 1, 7 to slot 2 and
   * "V1" to slot 3.
   */
  @Override
  public void updateAllForAnimal(final List<Integer> ids, final String uvtId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tvt_treatmentanimalvaccination WHERE anNo IN (");
    // A null ids list throws NullPointerException here. An empty list produces `IN ()`, which
    // SQLite accepts and which matches no row, so nothing is deleted.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and acVacID = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the number of placeholders changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Makes the uvtId slot come right after the last id slot, whatever the loop did.
    _argIndex = 1 + _inputSize;
    if (uvtId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uvtId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches rows by anNo and anPack, then clears acVacIdent and anQty on them; the rows themselves
   * are kept.
   */
  @Override
  public void deleteByIds(final int treatmentId, final int treatmentPackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByPack.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, treatmentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, treatmentPackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByPack.release(_stmt);
    }
  }

  /**
   * Matches rows by anNo and anBillNo, then clears acVacIdent and anQty on them; the rows
   * themselves are kept.
   */
  @Override
  public void deleteByPair(final int treatmentId, final int billNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByBillNo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, treatmentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, billNo);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByBillNo.release(_stmt);
    }
  }

  /**
   * Observes the rows whose anNo is in ids, collapsed to one row per (acVacID, acVacIdent,
   * adDate). A null list throws NullPointerException, and an empty list yields an empty result.
   */
  @Override
  public LiveData<List<TreatmentAnimalVaccinationRoom>> observeByIds(List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With a single MAX aggregate, SQLite takes the other bare columns from the row that holds the
    // maximum. For two rows in one group with anNo 3 and 5, the output carries anNo 5 and that
    // row's acKey, anBillNo, anPack, anPeriod, anQty and acPeriodType. NULLs in the group columns
    // group together.
    _stringBuilder.append("SELECT acKey, acPeriodType, acVacID, acVacIdent, adDate, anBillNo, MAX(anNo) anNo, anPack, anPeriod, anQty FROM tvt_treatmentanimalvaccination WHERE anNo in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY acVacID, acVacIdent, adDate");
    // One argument slot per id; the ids are bound once and reused by every re-run of the LiveData.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs the query again after any write to this table, so updates, deletes and inserts made
    // through this DAO refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalvaccination"}, false, new Callable<List<TreatmentAnimalVaccinationRoom>>() {
      @Override
      public List<TreatmentAnimalVaccinationRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TreatmentAnimalVaccinationRoom> _result = new ArrayList<TreatmentAnimalVaccinationRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentAnimalVaccinationRoom _item;
            _item = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            // Columns are read by position 0 to 9, which must match the SELECT list order above;
            // reordering that list would put values in the wrong fields. adNextVaccDate is not
            // selected, so it is never set on these items.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item.setAcKey(_tmpAcKey);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(1)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(1);
            }
            _item.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcVacID;
            if (_cursor.isNull(2)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(2);
            }
            _item.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(3)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(3);
            }
            _item.setAcVacIdent(_tmpAcVacIdent);
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(5)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(5);
            }
            _item.setAnBillNo(_tmpAnBillNo);
            final int _tmpAnNo;
            // Read without a null check, like the other read paths, because the entity's anNo is a
            // plain int.
            _tmpAnNo = _cursor.getInt(6);
            _item.setAnNo(_tmpAnNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(7)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(7);
            }
            _item.setAnPack(_tmpAnPack);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(8)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(8);
            }
            _item.setAnPeriod(_tmpAnPeriod);
            final Long _tmpAnQty;
            if (_cursor.isNull(9)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(9);
            }
            // The long from the cursor goes back through fromLong, the inverse of the toLong used
            // on insert.
            _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is released only when the Callable is garbage collected, because
      // each LiveData re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with anNo equal to treatmentId and acVacID equal to uuid, or null when none
   * matches. With several matches and no ORDER BY, which row comes first is up to SQLite.
   */
  @Override
  public TreatmentAnimalVaccinationRoom getByIdAndKey(final int treatmentId, final String uuid) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination WHERE anNo = ? AND acVacID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, treatmentId);
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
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
      // Only the first row is mapped; any other matching rows are ignored.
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
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _result.setAnQty(__dateConverter.fromLong(_tmpAnQty));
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
        }
        _result.setAdNextVaccDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
      } else {
        // No matching row, including the case of a null uuid, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table with all eleven columns mapped. No ORDER BY is given, so the
   * order of the list is not fixed.
   */
  @Override
  public List<TreatmentAnimalVaccinationRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Sized to the row count, so an empty table yields an empty list with capacity zero.
      final List<TreatmentAnimalVaccinationRoom> _result = new ArrayList<TreatmentAnimalVaccinationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalVaccinationRoom _item;
        _item = new TreatmentAnimalVaccinationRoom();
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        final Long _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
        }
        _item.setAnQty(__dateConverter.fromLong(_tmpAnQty));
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
        }
        _item.setAdNextVaccDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
