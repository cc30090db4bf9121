/*
 * Room-backed storage for small cattle rows in tVT_AnimalsSmallCattle. The constructor prepares
 * one insertion adapter that maps the six SmallCattleRoom fields to columns by position, and
 * insert runs a whole list through it in one transaction. getByAcId reads back at most one row by
 * acId and fills a new SmallCattleRoom through its setters. getFirstId returns the lowest anQId.
 * Each method blocks the calling thread until its query ends, and both reads close their cursor
 * and return their pooled query in finally.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.SmallCattleRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmallCattleDaoImpl implements SmallCattleDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so each row reuses one compiled
  // statement.
  private final EntityInsertionAdapter<SmallCattleRoom> __insertionAdapterOfSmallCattleRoom;

  public SmallCattleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmallCattleRoom = new EntityInsertionAdapter<SmallCattleRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a stored row that clashes on a key or unique constraint instead of
        // failing. The six placeholders are filled by position in bind, so the column order here
        // and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `tVT_AnimalsSmallCattle` (`anQId`,`acId`,`acSmallCattleNumericID`,`anSmallCattleWeight`,`acSmallCattleLocation`,`acPantheonSync`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SmallCattleRoom value) {
        // Each nullable field is tested first because unboxing a null Integer or Double for
        // bindLong or bindDouble would throw; a null field stores SQL NULL.
        if (value.getAnQId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getAnQId());
        }
        if (value.getAcId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAcId());
        }
        if (value.getAcSmallCattleNumericID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAcSmallCattleNumericID());
        }
        // The weight is a Double and goes in with bindDouble, so fractional values such as 12.5
        // are kept as they are.
        if (value.getAnSmallCattleWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getAnSmallCattleWeight());
        }
        if (value.getAcSmallCattleLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcSmallCattleLocation());
        }
        if (value.getAcPantheonSync() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAcPantheonSync());
        }
      }
    };
  }

  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<SmallCattleRoom> smallCattleRoom) {
    __db.assertNotSuspendingTransaction();
    // The list goes in inside one try block. endTransaction() runs in finally even on failure, and setTransactionSuccessful() only
    // after every row went in.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element; an empty list inserts nothing and still
      // commits.
      __insertionAdapterOfSmallCattleRoom.insert(smallCattleRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SmallCattleRoom getByAcId(final String acId) {
    // acId = ? uses SQL equality, so a null acId binds NULL, matches no row, and the method
    // returns null.
    final String _sql = "SELECT * FROM tVT_AnimalsSmallCattle WHERE acId = ?";
    // Pooled query with one argument slot, filled at index 1 below and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before the row is read; a missing column throws
      // instead of filling the wrong field.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
      final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
      final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final SmallCattleRoom _result;
      // Only the first row is read. If several rows share the acId, the others are ignored, and
      // the query has no ORDER BY, so which one comes first is not fixed. With no row at all, the
      // result is null.
      if (_cursor.moveToFirst()) {
        _result = new SmallCattleRoom();
        final Integer _tmpAnQId;
        // isNull is tested before getInt so a NULL anQId stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _result.setAcId(_tmpAcId);
        final String _tmpAcSmallCattleNumericID;
        if (_cursor.isNull(_cursorIndexOfAcSmallCattleNumericID)) {
          _tmpAcSmallCattleNumericID = null;
        } else {
          _tmpAcSmallCattleNumericID = _cursor.getString(_cursorIndexOfAcSmallCattleNumericID);
        }
        _result.setAcSmallCattleNumericID(_tmpAcSmallCattleNumericID);
        // The weight is read with getDouble only when the column is not NULL, so a missing weight
        // stays null rather than 0.0.
        final Double _tmpAnSmallCattleWeight;
        if (_cursor.isNull(_cursorIndexOfAnSmallCattleWeight)) {
          _tmpAnSmallCattleWeight = null;
        } else {
          _tmpAnSmallCattleWeight = _cursor.getDouble(_cursorIndexOfAnSmallCattleWeight);
        }
        _result.setAnSmallCattleWeight(_tmpAnSmallCattleWeight);
        final String _tmpAcSmallCattleLocation;
        if (_cursor.isNull(_cursorIndexOfAcSmallCattleLocation)) {
          _tmpAcSmallCattleLocation = null;
        } else {
          _tmpAcSmallCattleLocation = _cursor.getString(_cursorIndexOfAcSmallCattleLocation);
        }
        _result.setAcSmallCattleLocation(_tmpAcSmallCattleLocation);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _result.setAcPantheonSync(_tmpAcPantheonSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw while reading, so the cursor is closed and the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFirstId() {
    // ORDER BY anQId ASC with LIMIT 1 yields the smallest anQId: with rows holding 7, 3 and 12,
    // the result is 3.
    final String _sql = "SELECT anQId FROM tVT_AnimalsSmallCattle ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only selected column. An empty table leaves the cursor with no row, and
      // the method returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
