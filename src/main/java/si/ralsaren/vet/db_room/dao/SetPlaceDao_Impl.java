/*
 * Stores and looks up place rows in the tHR_SetPlace table, each a region code, municipality code,
 * place code and name, all as nullable strings. insertAll writes a list in one transaction with
 * replace-on-conflict. The three readers each run a SELECT * with zero, one or two bound
 * parameters, map every column by name onto a SetPlaceRoom through its no-argument constructor and
 * setters, and always close the cursor and release the statement. getAll and
 * getPlacesForMunicipalityByCode return a list that is empty, never null, when nothing matches,
 * while getPlacesByMunicipAndPlaceCode returns the first match or null.
 */
package si.ralsaren.vet.db_room.dao;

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

import si.ralsaren.vet.db_room.model.SetPlaceRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetPlaceDao_Impl implements SetPlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetPlaceRoom> __insertionAdapterOfSetPlaceRoom;

  public SetPlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetPlaceRoom = new EntityInsertionAdapter<SetPlaceRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reloaded place overwrite a row it clashes with on a unique key instead
        // of aborting the batch.
        return "INSERT OR REPLACE INTO `tHR_SetPlace` (`acRegionCode`,`acMunicipCode`,`acPlaceCode`,`acName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetPlaceRoom value) {
        // Each string is null-checked because bindString does not accept null; null becomes SQL
        // NULL.
        if (value.getAcRegionCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcRegionCode());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcMunicipCode());
        }
        if (value.getAcPlaceCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcPlaceCode());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<SetPlaceRoom> arraySubjects) {
    // One transaction covers the whole list: a failure on any row rolls back every row already
    // inserted in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetPlaceRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SetPlaceRoom> getAll() {
    // No ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM tHR_SetPlace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegionCode");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // The list is sized from the row count; an empty table gives an empty list.
      final List<SetPlaceRoom> _result = new ArrayList<SetPlaceRoom>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits every row from the first.
      while(_cursor.moveToNext()) {
        final SetPlaceRoom _item;
        // Fields are filled through setters after the no-argument constructor, one cursor column
        // per setter.
        _item = new SetPlaceRoom();
        final String _tmpAcRegionCode;
        if (_cursor.isNull(_cursorIndexOfAcRegionCode)) {
          _tmpAcRegionCode = null;
        } else {
          _tmpAcRegionCode = _cursor.getString(_cursorIndexOfAcRegionCode);
        }
        _item.setAcRegionCode(_tmpAcRegionCode);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _item.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetPlaceRoom> getPlacesForMunicipalityByCode(final String municipality) {
    // Matches on municipality code only, so one call can return many places.
    final String _sql = "SELECT * FROM tHR_SetPlace WHERE acMunicipCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null municipality binds SQL NULL, and NULL = NULL is not true in SQL, so it matches no
    // rows and the result is an empty list.
    if (municipality == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, municipality);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegionCode");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // No match gives an empty list rather than null.
      final List<SetPlaceRoom> _result = new ArrayList<SetPlaceRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetPlaceRoom _item;
        _item = new SetPlaceRoom();
        final String _tmpAcRegionCode;
        if (_cursor.isNull(_cursorIndexOfAcRegionCode)) {
          _tmpAcRegionCode = null;
        } else {
          _tmpAcRegionCode = _cursor.getString(_cursorIndexOfAcRegionCode);
        }
        _item.setAcRegionCode(_tmpAcRegionCode);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _item.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _item.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SetPlaceRoom getPlacesByMunicipAndPlaceCode(final String municipality,
      final String placeCode) {
    // Both codes must match; a null for either binds NULL, which matches nothing and leads to a
    // null result.
    final String _sql = "SELECT * FROM tHR_SetPlace WHERE acMunicipCode = ? AND acPlaceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (municipality == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, municipality);
    }
    // The place code fills the second placeholder, after the municipality code.
    _argIndex = 2;
    if (placeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegionCode");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final SetPlaceRoom _result;
      // Only the first matching row is mapped; if several rows share both codes, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new SetPlaceRoom();
        final String _tmpAcRegionCode;
        if (_cursor.isNull(_cursorIndexOfAcRegionCode)) {
          _tmpAcRegionCode = null;
        } else {
          _tmpAcRegionCode = _cursor.getString(_cursorIndexOfAcRegionCode);
        }
        _result.setAcRegionCode(_tmpAcRegionCode);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
      } else {
        // No matching row returns null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
