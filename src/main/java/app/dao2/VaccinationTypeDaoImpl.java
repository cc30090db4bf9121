/*
 * Keeps the tVT_VaccinationType table: bulk upsert of VaccinationTypeRoom rows, deletion of every
 * row, lookup by a list of acVacID values, and a LiveData of the active rows. Three Boolean fields
 * are written as 1/0 integers and read back as Boolean, with NULL kept as null in both directions.
 * getByIds builds its SQL on each call, with one placeholder per id. getAllLive prepares a fixed
 * query once and reruns it whenever the invalidation tracker sees a write to the table. Writes run
 * in transactions, so a failing insert or delete leaves the table as it was.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.model.VaccinationTypeRoom;

public final class VaccinationTypeDaoImpl implements DataDao {
  /**
   * The one database shared by the adapter, the delete statement and both queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, so every insert call reuses the same compiled statement and
   * binding rules.
   */
  private final EntityInsertionAdapter<VaccinationTypeRoom> __insertionAdapterOfVaccinationTypeRoom;

  /**
   * Compiled once and lent out through acquire and release by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VaccinationTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccinationTypeRoom = new EntityInsertionAdapter<VaccinationTypeRoom>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in this column order. OR REPLACE overwrites a stored row whose key
        // clashes instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `tVT_VaccinationType` (`anQId`,`acVacID`,`acName`,`acVacIdent`,`abIsActive`,`abIsDefault`,`abExport`,`acIdentName`,`anPeriod`,`acPeriodType`,`acIdentTax`,`anQty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VaccinationTypeRoom value) {
        // Binding indexes 1 to 12 must match the column list in createQuery. Null fields are bound
        // as SQL NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcVacID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcVacID());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcVacIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcVacIdent());
        }
        // Booleans are stored as 1/0 integers
        final Integer _tmp;
        // A null Boolean stays null and is bound as NULL below, so a missing flag remains distinct
        // from false.
        if (value.getAbIsActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAbIsActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAbIsDefault() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAbIsDefault() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getAbExport() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getAbExport() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getAcIdentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcIdentName());
        }
        // anPeriod and anQty are widened from Integer to long for bindLong.
        if (value.getAnPeriod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnPeriod());
        }
        if (value.getAcPeriodType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcPeriodType());
        }
        if (value.getAcIdentTax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcIdentTax());
        }
        if (value.getAnQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnQty());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_VaccinationType";
        return _query;
      }
    };
  }

  @Override
  public void insert(List entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception while binding or inserting skips setTransactionSuccessful, so endTransaction
      // rolls back every row of the list.
      __insertionAdapterOfVaccinationTypeRoom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List getByIds(List ids) {
    // The SQL text depends on how many ids are passed. With three ids it ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_VaccinationType WHERE acVacID IN (");
    // A null list throws NullPointerException here. An empty list gives IN (), which SQLite
    // accepts and which matches no row.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot is acquired per id, so the loop below fills every placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // The raw list is cast to List<String>. A non-String element throws ClassCastException here,
    // before the query runs. A null id binds NULL, which IN never matches.
    for (String _item : (List<String>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advancing once per element makes the nth id fill placeholder n.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAbIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsDefault");
      final int _cursorIndexOfAbExport = CursorUtil.getColumnIndexOrThrow(_cursor, "abExport");
      final int _cursorIndexOfAcIdentName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentName");
      final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
      final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
      final int _cursorIndexOfAcIdentTax = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentTax");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      // Has at most one entry per matching stored row. Duplicate ids do not duplicate rows,
      // unknown ids add nothing, and without ORDER BY the order need not follow ids.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VaccinationTypeRoom _item_1;
        _item_1 = new VaccinationTypeRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcVacID;
        if (_cursor.isNull(_cursorIndexOfAcVacID)) {
          _tmpAcVacID = null;
        } else {
          _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
        }
        _item_1.setAcVacID(_tmpAcVacID);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcVacIdent;
        if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
          _tmpAcVacIdent = null;
        } else {
          _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
        }
        _item_1.setAcVacIdent(_tmpAcVacIdent);
        final Integer _tmp;
        // Read in two steps: NULL stays null, and any nonzero integer reads as true. A stored 2
        // gives true, and 0 gives false.
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        final Boolean _tmpAbIsActive;
        if (_tmp == null) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _tmp != 0;
        }
        _item_1.setAbIsActive(_tmpAbIsActive);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAbIsDefault)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAbIsDefault);
        }
        final Boolean _tmpAbIsDefault;
        if (_tmp_1 == null) {
          _tmpAbIsDefault = null;
        } else {
          _tmpAbIsDefault = _tmp_1 != 0;
        }
        _item_1.setAbIsDefault(_tmpAbIsDefault);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAbExport)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfAbExport);
        }
        final Boolean _tmpAbExport;
        if (_tmp_2 == null) {
          _tmpAbExport = null;
        } else {
          _tmpAbExport = _tmp_2 != 0;
        }
        _item_1.setAbExport(_tmpAbExport);
        final String _tmpAcIdentName;
        if (_cursor.isNull(_cursorIndexOfAcIdentName)) {
          _tmpAcIdentName = null;
        } else {
          _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
        }
        _item_1.setAcIdentName(_tmpAcIdentName);
        final Integer _tmpAnPeriod;
        if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
          _tmpAnPeriod = null;
        } else {
          // getInt matches the Integer type of anPeriod, the reverse of the widening to long on
          // write.
          _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
        }
        _item_1.setAnPeriod(_tmpAnPeriod);
        final String _tmpAcPeriodType;
        if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
          _tmpAcPeriodType = null;
        } else {
          _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
        }
        _item_1.setAcPeriodType(_tmpAcPeriodType);
        final String _tmpAcIdentTax;
        if (_cursor.isNull(_cursorIndexOfAcIdentTax)) {
          _tmpAcIdentTax = null;
        } else {
          _tmpAcIdentTax = _cursor.getString(_cursorIndexOfAcIdentTax);
        }
        _item_1.setAcIdentTax(_tmpAcIdentTax);
        final Integer _tmpAnQty;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmpAnQty = null;
        } else {
          _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
        }
        _item_1.setAnQty(_tmpAnQty);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the per-call query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData getAllLive() {
    // Rows whose abIsActive is NULL count as active. A stored 0 is left out, and so is any value
    // other than 1.
    final String _sql = "SELECT * FROM tVT_VaccinationType WHERE (abIsActive IS NULL OR abIsActive = 1)";
    // Acquired once, outside call(), so every rerun reuses this query with nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which writes rerun call(). false means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_VaccinationType"}, false, new Callable<List<VaccinationTypeRoom>>() {
      @Override
      public List<VaccinationTypeRoom> call() throws Exception {
        // Runs on each reload, so observers get a newly built list every time the table changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcVacID = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcVacIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacIdent");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAbIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsDefault");
          final int _cursorIndexOfAbExport = CursorUtil.getColumnIndexOrThrow(_cursor, "abExport");
          final int _cursorIndexOfAcIdentName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentName");
          final int _cursorIndexOfAnPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "anPeriod");
          final int _cursorIndexOfAcPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPeriodType");
          final int _cursorIndexOfAcIdentTax = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentTax");
          final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
          final List<VaccinationTypeRoom> _result = new ArrayList<VaccinationTypeRoom>(_cursor.getCount());
          // Uses the same per-column mapping as getByIds, so a change to one must be mirrored in
          // the other.
          while (_cursor.moveToNext()) {
            final VaccinationTypeRoom _item;
            _item = new VaccinationTypeRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item.setAcVacID(_tmpAcVacID);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item.setAcVacIdent(_tmpAcVacIdent);
            final Integer _tmp;
            // Uses the same NULL-to-null and nonzero-to-true rule as getByIds.
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            final Boolean _tmpAbIsActive;
            if (_tmp == null) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _tmp != 0;
            }
            _item.setAbIsActive(_tmpAbIsActive);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAbIsDefault)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAbIsDefault);
            }
            final Boolean _tmpAbIsDefault;
            if (_tmp_1 == null) {
              _tmpAbIsDefault = null;
            } else {
              _tmpAbIsDefault = _tmp_1 != 0;
            }
            _item.setAbIsDefault(_tmpAbIsDefault);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAbExport)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAbExport);
            }
            final Boolean _tmpAbExport;
            if (_tmp_2 == null) {
              _tmpAbExport = null;
            } else {
              _tmpAbExport = _tmp_2 != 0;
            }
            _item.setAbExport(_tmpAbExport);
            final String _tmpAcIdentName;
            if (_cursor.isNull(_cursorIndexOfAcIdentName)) {
              _tmpAcIdentName = null;
            } else {
              _tmpAcIdentName = _cursor.getString(_cursorIndexOfAcIdentName);
            }
            _item.setAcIdentName(_tmpAcIdentName);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item.setAcPeriodType(_tmpAcPeriodType);
            final String _tmpAcIdentTax;
            if (_cursor.isNull(_cursorIndexOfAcIdentTax)) {
              _tmpAcIdentTax = null;
            } else {
              _tmpAcIdentTax = _cursor.getString(_cursorIndexOfAcIdentTax);
            }
            _item.setAcIdentTax(_tmpAcIdentTax);
            final Integer _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getInt(_cursorIndexOfAnQty);
            }
            _item.setAnQty(_tmpAnQty);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query is kept for the next reload.
          _cursor.close();
        }
      }

      // The query is shared by every reload of the LiveData, so it is released only here
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Observers of getAllLive then receive an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }
}
