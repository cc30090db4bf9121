/*
 * Reads and writes MunicipalityRoom rows in the tVT_Municipalities table through Room's SQLite
 * helpers. The constructor builds one insertion adapter, and insertAll runs its INSERT OR REPLACE
 * statement for the whole list inside a single transaction. findByCode and getAll each acquire a
 * pooled query, look up column indexes by name, and copy every column into new MunicipalityRoom
 * objects, turning NULL into null. Each read closes its cursor and releases its statement in a
 * finally block, so the pooled statement goes back even when mapping throws.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.model.MunicipalityRoom;

public final class MunicipalityDaoImpl implements MunicipalityDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and used by insertAll; it supplies both the SQL text and the
   * per-object binding.
   */
  private final EntityInsertionAdapter<MunicipalityRoom> insertionAdapter;

  public MunicipalityDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<MunicipalityRoom>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a key instead of failing, so
        // inserting the same municipality twice leaves one row.
        return "INSERT OR REPLACE INTO `tVT_Municipalities` (`anQId`,`acName`,`acMunicipCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MunicipalityRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcName());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcMunicipCode());
        }
      }
    };
  }

  /**
   * Returns the shared immutable empty list, so calling add on the result throws
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(final List<MunicipalityRoom> municipalities) {
    // Room checks here that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted so far.
    database.beginTransaction();
    try {
      insertionAdapter.insert(municipalities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MunicipalityRoom findByCode(final String code) {
    // There is no ORDER BY, so when several rows share a code, only the first row SQLite returns
    // is mapped.
    final String _sql = "SELECT * FROM tVT_Municipalities WHERE acMunicipCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and acMunicipCode = NULL is never true in SQL, so findByCode(null)
    // returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final MunicipalityRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new MunicipalityRoom();
        final Integer _tmpAnQId;
        // anQId is kept as an Integer so a NULL column stays null instead of becoming 0 through
        // getInt.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
      } else {
        // No matching row gives null, not an empty MunicipalityRoom.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MunicipalityRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_Municipalities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      // Presized to the row count, so an empty table returns an empty list, never null.
      final List<MunicipalityRoom> _result = new ArrayList<MunicipalityRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MunicipalityRoom _item;
        _item = new MunicipalityRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
