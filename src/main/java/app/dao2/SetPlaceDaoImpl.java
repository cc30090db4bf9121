/*
 * Stores and reads tHR_SetPlace rows as SetPlaceRoom objects with four text columns: acRegionCode,
 * acMunicipCode, acPlaceCode and acName. insertAll writes through insertionAdapter and deleteAll
 * runs the shared deleteAllStatement, each in its own transaction, so calling deleteAll and then
 * insertAll commits twice. findByCodes and getAll bind into a pooled query, copy each column into
 * a new entity with SQL NULL kept as null, and close the cursor and release the query in finally.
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

import si.ralsaren.vet.db_room.model.SetPlaceRoom;

public final class SetPlaceDaoImpl implements SetPlaceDao {
  private final RoomDatabase database;

  /**
   * Writes SetPlaceRoom rows with INSERT OR REPLACE, so a row that would break a uniqueness
   * constraint replaces the stored one.
   */
  private final EntityInsertionAdapter<SetPlaceRoom> insertionAdapter;

  /**
   * Holds the single DELETE statement that deleteAll acquires and releases on each call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public SetPlaceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SetPlaceRoom>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tHR_SetPlace` (`acRegionCode`,`acMunicipCode`,`acPlaceCode`,`acName`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column list in createQuery. A null string is bound as SQL
      // NULL, since bindString rejects null.
      @Override
      public void bind(SupportSQLiteStatement statement, SetPlaceRoom entity) {
        if (entity.getAcRegionCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAcRegionCode());
        }

        if (entity.getAcMunicipCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAcMunicipCode());
        }

        if (entity.getAcPlaceCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAcPlaceCode());
        }

        if (entity.getAcName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAcName());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tHR_SetPlace";
        return _query;
      }
    };
  }

  /**
   * All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped and
   * endTransaction discards the rows of this call.
   */
  @Override
  public void insertAll(final List<SetPlaceRoom> allSetPlaceRooms) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(allSetPlaceRooms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns a row whose acMunicipCode and acPlaceCode both equal the arguments, or null if none
   * does; acRegionCode plays no part in the match. A null argument is bound as NULL, and since =
   * NULL is never true in SQL, such a call always returns null.
   */
  @Override
  public SetPlaceRoom findByCodes(final String acMunicipCode, final String acPlaceCode) {
    final String _sql = "SELECT * FROM tHR_SetPlace WHERE acMunicipCode = ? AND acPlaceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acMunicipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acMunicipCode);
    }
    _argIndex = 2;
    if (acPlaceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acPlaceCode);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAcRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegionCode");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final SetPlaceRoom _result;
      // Only the first matching row is mapped; others are ignored.
      if (_cursor.moveToFirst()) {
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally, after
   * endTransaction, so it returns to the pool even when the delete throws.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns every row as a new entity, in no set order; an empty table gives an empty list.
   */
  @Override
  public List<SetPlaceRoom> getAll() {
    final String _sql = "SELECT * FROM tHR_SetPlace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAcRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegionCode");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // getCount sizes the list to the row count up front, and getColumnIndexOrThrow above has
      // already failed on any missing column.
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

  /**
   * Returns the immutable empty list from Collections; it cannot be added to.
   */
  public static List<SetPlaceRoom> emptyList() {
    return Collections.emptyList();
  }
}
