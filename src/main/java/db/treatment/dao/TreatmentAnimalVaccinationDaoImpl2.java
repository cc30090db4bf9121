/*
 * Room data access for the tvt_treatmentanimalvaccination table. One insertion adapter and four
 * shared statements are built once in the constructor. Each writing method binds its arguments and
 * runs inside its own transaction, and the shared-statement ones hand the statement back in a
 * finally block. Entity fields pass through the converters instance on both write and read, so
 * dates travel as strings and anQty as a Long. Reads build entities by column name from SELECT *,
 * or, in observeByIds, by fixed positions from a grouped query wrapped in LiveData.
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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;

public final class TreatmentAnimalVaccinationDaoImpl2 implements TreatmentAnimalVaccinationDao {
  /**
   * Used for transaction control, for querying and for the invalidation tracker that drives
   * observeByIds.
   */
  private final RoomDatabase database;

  /**
   * Prepared once; each insertAll call reuses it to bind and insert every entity of the list.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Writes use fromLocalDateTimeToString and toLong, and reads use fromStringToLocalDateTime and
   * fromLong. These pairs must stay matched so a stored value reads back as the same entity value.
   */
  private final RoomDataTypeConverters converters = new RoomDataTypeConverters();

  /**
   * Shared compiled statements: each method acquires one, binds it, and must release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Used by updateVaccination to set anBillNo on rows matched by anNo and acVacID.
   */
  private final SharedSQLiteStatement updateBillNoStatement;

  /**
   * Used by deleteByPair; it nulls two columns rather than removing rows.
   */
  private final SharedSQLiteStatement clearBillNoStatement;

  /**
   * Used by deleteByIds; it does the same column clearing as clearBillNoStatement, but matches on
   * anPack.
   */
  private final SharedSQLiteStatement clearPackStatement;

  /**
   * Creates the adapter and statements for this database; their SQL is supplied through each
   * createQuery.
   */
  public TreatmentAnimalVaccinationDaoImpl2(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<TreatmentAnimalVaccinationRoom>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order; bind below must fill indexes 1 to 11 in exactly
        // this order. On a key clash the old row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalVaccination` (`acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalVaccinationRoom value) {
        // The bind order mirrors the column list above; a shift here writes values into the wrong
        // columns.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is bound as a number with no null branch; every other column binds NULL when its
        // value or converted value is null.
        stmt.bindLong(2, value.getAnNo());
        // Dates are stored in the converter's string form; a null from the converter becomes SQL
        // NULL.
        String _tmp = converters.fromLocalDateTimeToString(value.getAdDate());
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
        // anQty is turned into a Long by the converter before binding.
        Long _tmp_1 = converters.toLong(value.getAnQty());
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
        String _tmp_2 = converters.fromLocalDateTimeToString(value.getAdNextVaccDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    // With a null key this deletes nothing, because `acKey = NULL` is never true in SQL.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tvt_treatmentanimalvaccination WHERE acKey = ?";
        return _query;
      }
    };
    this.updateBillNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null acVacID matches no row here, since acVacID = NULL is never true.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET anBillNo = ? WHERE anNo = ? AND acVacID = ?";
        return _query;
      }
    };
    this.clearBillNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are kept; only acVacIdent and anQty become NULL for the given anNo and anBillNo.
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anBillNo = ?";
        return _query;
      }
    };
    this.clearPackStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tvt_treatmentanimalvaccination SET acVacIdent = null, anQty = null WHERE anNo = ? and anPack = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the immutable shared empty list; attempts to add to it throw
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(final List list) {
    // Room check that this blocking call is not made inside a suspending transaction; each write
    // method below begins with it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a failure on any of them rolls back the
      // whole list.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes every row whose key equals the given one.
  @Override
  public void deleteByAnimalId(final String acKey) {
    database.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the statement is handed back only in the
    // finally block below.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // The single delete still runs in a transaction, so it commits only if
    // setTransactionSuccessful is reached.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, so the shared statement can be acquired again even when the
      // delete throws.
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Builds one SELECT whose IN list has a placeholder per number and binds the numbers once. It
   * returns LiveData that reruns the same bound query whenever the table changes while observed.
   */
  @Override
  public LiveData<List<TreatmentAnimalVaccinationRoom>> observeByIds(final List anNos) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Grouped by acVacID, acVacIdent and adDate with MAX(anNo), so each group yields one row; in
    // SQLite the bare columns come from the row holding that maximum. adNextVaccDate is not
    // selected, so it stays unset on the results.
    _stringBuilder.append("SELECT acKey, acPeriodType, acVacID, acVacIdent, adDate, anBillNo, MAX(anNo) anNo, anPack, anPeriod, anQty FROM tvt_treatmentanimalvaccination WHERE anNo in (");
    final int _inputSize = anNos.size();
    // One placeholder per element: three numbers give anNo in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY acVacID, acVacIdent, adDate");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object comes from Room's pool, sized for argCount arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are read as Integer, so a non-Integer element throws ClassCastException. A null
    // element binds NULL and so matches no row in the IN list.
    for (Integer _item : (List<Integer>) anNos) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Invalidation on this table name reruns call(); false means the query is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalvaccination"},false,new Callable<List<TreatmentAnimalVaccinationRoom>>() {
      @Override
      public List<TreatmentAnimalVaccinationRoom> call() throws Exception {
        // Runs the bound query on each rerun; the cursor is closed in finally after mapping.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are fixed positions in the SELECT list above, not name lookups; reordering or
          // adding columns there requires renumbering these.
          final int _cursorIndexOfAcKey = 0;
          final int _cursorIndexOfAcPeriodType = 1;
          final int _cursorIndexOfAcVacID = 2;
          final int _cursorIndexOfAcVacIdent = 3;
          final int _cursorIndexOfAdDate = 4;
          final int _cursorIndexOfAnBillNo = 5;
          final int _cursorIndexOfAnNo = 6;
          final int _cursorIndexOfAnPack = 7;
          final int _cursorIndexOfAnPeriod = 8;
          final int _cursorIndexOfAnQty = 9;
          // Sized from the row count so the list does not grow while filling.
          final List<TreatmentAnimalVaccinationRoom> _result = new ArrayList<TreatmentAnimalVaccinationRoom>(_cursor.getCount());
          // One entity per grouped row; an empty result gives an empty list.
          while(_cursor.moveToNext()) {
            final TreatmentAnimalVaccinationRoom _item_1;
            _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            // The stored date string is parsed back by the converter; SQL NULL passes through as a
            // null string.
            _item_1.setAdDate(converters.fromStringToLocalDateTime(_tmp));
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final int _tmpAnNo;
            // Read with getInt and no null branch, unlike the other columns.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
            }
            // anQty comes back through fromLong, the reverse of the toLong used on insert.
            _item_1.setAnQty(converters.fromLong(_tmp_1));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused for every rerun, so it is released only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  /**
   * Sets anBillNo on every row matching anNo and acVacID, running the shared statement inside its
   * own transaction.
   */
  @Override
  public void updateVaccination(final int anBillNo, final int anNo, final String acVacID) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateBillNoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anBillNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 3;
    if (acVacID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acVacID);
    }
    // Commits only if executeUpdateDelete returns without throwing; the shared statement is
    // released afterwards.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateBillNoStatement.release(_stmt);
    }
  }

  // Deletes the rows of the given numbers that belong to the given vaccine.
  @Override
  public void updateAllForAnimal(final List anNos, final String acVacID) {
    database.assertNotSuspendingTransaction();
    // SQL is built per call because the IN list has one placeholder per number; for anNos [4, 7]
    // it becomes anNo IN (?,?) and acVacID = ?.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tvt_treatmentanimalvaccination WHERE anNo IN (");
    final int _inputSize = anNos.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and acVacID = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh rather than shared, since the text changes with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : (List<Integer>) anNos) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // acVacID takes the slot after the list: with two numbers it is bound at index 3.
    _argIndex = 1 + _inputSize;
    if (acVacID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acVacID);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the delete was marked successful and otherwise rolls it back.
      database.endTransaction();
    }
  }

  /**
   * Sets acVacIdent and anQty to NULL on rows matching anNo and anPack; the rows themselves stay
   * in the table.
   */
  @Override
  public void deleteByIds(final int anNo, final int anPack) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearPackStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anPack);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearPackStatement.release(_stmt);
    }
  }

  /**
   * Returns the first row matching anNo and acVacID, or null when none matches; a null acVacID
   * matches nothing.
   */
  @Override
  public TreatmentAnimalVaccinationRoom getByIdAndKey(final int anNo, final String acVacID) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination WHERE anNo = ? AND acVacID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    _argIndex = 2;
    if (acVacID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acVacID);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name because SELECT * does not fix their order; a missing column
      // makes the lookup throw.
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
      // Only the first cursor row is mapped; without ORDER BY, which row comes first when several
      // match is not defined.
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
        _result.setAdDate(converters.fromStringToLocalDateTime(_tmp));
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
        _result.setAnQty(converters.fromLong(_tmp_1));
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
        // adNextVaccDate is mapped here, unlike in observeByIds, which does not select it.
        _result.setAdNextVaccDate(converters.fromStringToLocalDateTime(_tmp_2));
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released whether mapping succeeds or throws.
      _statement.release();
    }
  }

  /**
   * Maps every row of the table with all eleven columns; an empty table gives an empty list, never
   * null.
   */
  @Override
  public List<TreatmentAnimalVaccinationRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimalvaccination";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
      // Sized from the cursor count to avoid regrowth.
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
        _item.setAdDate(converters.fromStringToLocalDateTime(_tmp));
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
        _item.setAnQty(converters.fromLong(_tmp_1));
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
        _item.setAdNextVaccDate(converters.fromStringToLocalDateTime(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Clears acVacIdent and anQty on rows matching anNo and anBillNo; no row is removed.
   */
  @Override
  public void deleteByPair(final int anNo, final int anBillNo) {
    database.assertNotSuspendingTransaction();
    // Acquired from the shared statement and released in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = clearBillNoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anBillNo);
    database.beginTransaction();
    try {
      // Affects every matching row; a call that matches none is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearBillNoStatement.release(_stmt);
    }
  }
}
