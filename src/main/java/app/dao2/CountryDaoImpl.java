/*
 * Writes and reads country rows in tVT_Country through Room's insertion adapter and a plain
 * SELECT. insertAll sends the whole list through the adapter, which calls bindCountry for each
 * entity inside one transaction. getAll maps every row back to a CountryRoom through its setters.
 * No type conversion is involved: the id binds as a long and the two text columns bind as strings,
 * with nulls kept as NULL in both directions.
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

import si.ralsaren.vet.db_room.model.CountryRoom;

public final class CountryDaoImpl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryRoom> __insertionAdapterOfCountryRoom;

  public CountryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: an entity that clashes with an existing row on a unique key replaces that
    // row instead of failing.
    this.__insertionAdapterOfCountryRoom = new EntityInsertionAdapter<CountryRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_Country` (`anQId`,`acCountry`,`acCurrency`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CountryRoom entity) {
        bindCountry(statement, entity);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<CountryRoom> countries) {
    __db.assertNotSuspendingTransaction();
    // All countries commit together. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryRoom.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_Country";
    // The query takes no bind arguments, but it still comes from Room's pool and is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
      final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
      // The list is sized from the row count up front, so an empty table yields an empty list,
      // never null.
      final List<CountryRoom> _result = new ArrayList<CountryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryRoom _item;
        _item = new CountryRoom();
        final Integer _tmpAnQId;
        // isNull is checked first so that a NULL anQId stays null in the Integer instead of going
        // through getInt.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _item.setAcCountry(_tmpAcCountry);
        final String _tmpAcCurrency;
        if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
          _tmpAcCurrency = null;
        } else {
          _tmpAcCurrency = _cursor.getString(_cursorIndexOfAcCurrency);
        }
        _item.setAcCurrency(_tmpAcCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Positions 1 to 3 must match the column order in the INSERT text. The Integer id widens to a
   * long for bindLong.
   */
  private void bindCountry(final SupportSQLiteStatement statement, final CountryRoom entity) {
    int _argIndex = 1;
    if (entity.getAnQId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindLong(_argIndex, entity.getAnQId());
    }
    _argIndex = 2;
    if (entity.getAcCountry() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcCountry());
    }
    _argIndex = 3;
    if (entity.getAcCurrency() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcCurrency());
    }
  }
}
