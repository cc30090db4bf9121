/*
 * Stores and reads cat rows in tVT_AnimalsCats through a shared RoomDatabase. insertAll writes
 * rows through an INSERT OR REPLACE adapter that the constructor builds. getFirstId and findByAcId
 * each run one query on a cursor that is closed, with its statement released, in a finally block.
 * replaceAll deletes the synced rows whose acId is absent from a keep list. Every method first
 * asserts that no suspending transaction is open, because these calls block.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.CatRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CatDaoImpl implements CatDao {
  // Every query and the insertion adapter run against this database, which the constructor sets
  // once.
  private final RoomDatabase __db;

  // A row that clashes with an existing key replaces it rather than failing, because of INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<CatRoom> __insertionAdapterOfCatRoom;

  public CatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatRoom = new EntityInsertionAdapter<CatRoom>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions 1 to 5 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `tVT_AnimalsCats` (`anQId`,`acId`,`anCatWeight`,`acCatPassportNum`,`acPantheonSync`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatRoom value) {
        // Each boxed field is checked first, so null is stored as SQL NULL instead of throwing on
        // unboxing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcId());
        }
        if (value.getAnCatWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getAnCatWeight());
        }
        if (value.getAcCatPassportNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcCatPassportNum());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcPantheonSync());
        }
      }
    };
  }

  // Every column maps directly to a SQLite type, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<CatRoom> rows) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCatRoom.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getFirstId() {
    // Ascending order with LIMIT 1 gives the smallest anQId in the table.
    final String _sql = "SELECT anQId FROM tVT_AnimalsCats ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty table returns 0 rather than null, because the return type is a primitive int.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CatRoom findByAcId(final String acId) {
    // If several rows share an acId, only the first one the database returns is used.
    final String _sql = "SELECT * FROM tVT_AnimalsCats WHERE acId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "acId = NULL", which SQL never treats as true, so a null acId always
    // yields null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before any row is read, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAnCatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anCatWeight");
      final int _cursorIndexOfAcCatPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acCatPassportNum");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final CatRoom _result;
      // When no row matches, the method returns null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new CatRoom();
        final Integer _tmpAnQId;
        // isNull is checked before getInt so that a NULL column stays null instead of becoming 0.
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
        final Double _tmpAnCatWeight;
        if (_cursor.isNull(_cursorIndexOfAnCatWeight)) {
          _tmpAnCatWeight = null;
        } else {
          _tmpAnCatWeight = _cursor.getDouble(_cursorIndexOfAnCatWeight);
        }
        _result.setAnCatWeight(_tmpAnCatWeight);
        final String _tmpAcCatPassportNum;
        if (_cursor.isNull(_cursorIndexOfAcCatPassportNum)) {
          _tmpAcCatPassportNum = null;
        } else {
          _tmpAcCatPassportNum = _cursor.getString(_cursorIndexOfAcCatPassportNum);
        }
        _result.setAcCatPassportNum(_tmpAcCatPassportNum);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void replaceAll(final List<String> keepAcIds) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is added per list element. Three ids give "NOT IN (?,?,?)" and bind positions 1
    // to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsCats WHERE acId NOT IN (");
    // An empty list produces "NOT IN ()", which SQLite treats as true for every row, so every row
    // that meets the acPantheonSync condition is deleted.
    final int _inputSize = keepAcIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with a NULL acPantheonSync are never deleted. For example, keep ["A"] with rows A, B
    // (both synced) and C (unsynced) deletes only B.
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens, and only the delete itself
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : keepAcIds) {
      // A null element binds NULL, which makes NOT IN true for no row, so nothing is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
