/*
 * Stores and looks up rows of tVT_Municipalities as MunicipalityRoom objects through Room, with
 * every call blocking on the caller's thread. The constructor builds one insertion adapter, which
 * insertAll reuses inside a transaction. getAll and getMunicipalityByCode each acquire a pooled
 * query, read its cursor, and close the cursor and release the query in finally. Null properties
 * are bound as SQL NULL, and NULL columns come back as null fields.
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

import si.ralsaren.vet.db_room.model.MunicipalityRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MunicipalityDao_Impl implements MunicipalityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MunicipalityRoom> __insertionAdapterOfMunicipalityRoom;

  // Created once; each insertAll reuses it to prepare the SQL from createQuery and to bind each
  // entity.
  public MunicipalityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMunicipalityRoom = new EntityInsertionAdapter<MunicipalityRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a unique or primary key into an overwrite of the stored row
        // instead of an error.
        return "INSERT OR REPLACE INTO `tVT_Municipalities` (`anQId`,`acName`,`acMunicipCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MunicipalityRoom value) {
        // Positions 1 to 3 follow the column order in createQuery: anQId, acName, acMunicipCode.
        // The Integer id is widened to long by bindLong.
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

  @Override
  public void insertAll(final List<MunicipalityRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMunicipalityRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MunicipalityRoom> getAll() {
    // No ORDER BY, so SQL gives no fixed order for the returned rows.
    final String _sql = "SELECT * FROM tVT_Municipalities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that this blocking read is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      // Sized to the row count; an empty table returns an empty list.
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
      // The cursor is closed before the pooled statement goes back, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MunicipalityRoom getMunicipalityByCode(final String code) {
    // Comparing with = never matches NULL in SQL, so a null code finds no row and the method
    // returns null, even for rows whose acMunicipCode is NULL.
    final String _sql = "SELECT * FROM tVT_Municipalities WHERE acMunicipCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final MunicipalityRoom _result;
      // Only the first row is mapped. If several rows share the code, which one comes back depends
      // on the unspecified row order; if none match, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new MunicipalityRoom();
        final Integer _tmpAnQId;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because all three columns map directly to Integer or String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
