/*
 * Stores hoofed animal rows in tVT_AnimalsHoofed. insertAll writes a list through one prepared
 * INSERT OR REPLACE in a single transaction. getFirstId and findByAcId read through pooled
 * queries. deleteByAcIds builds its SQL on each call, because the number of placeholders follows
 * the size of the list. Reads turn each NULL column into a null field and fill a HoofedRoom
 * through its setters. Deletion removes only rows whose acPantheonSync is set, so a row with a
 * NULL acPantheonSync survives any call.
 */
package app.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.HoofedRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HoofedDao2 implements HoofedDao {
  // Database shared by all methods; every query and transaction runs on it.
  private final RoomDatabase __db;

  // Compiled once and binds eleven values in the same order as the column list in createQuery.
  private final EntityInsertionAdapter<HoofedRoom> __insertionAdapterOfHoofedRoom;

  public HoofedDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoofedRoom = new EntityInsertionAdapter<HoofedRoom>(__db) {
      // A row that clashes on a unique or primary key replaces the stored row, so inserting an
      // animal again overwrites it rather than failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalsHoofed` (`anQId`,`acId`,`acHoofedMNumberId`,`acHoofedMPedigreeNum`,`acHoofedMIsFood`,`acHoofedColor`,`acHoofedMotherId`,`acHoofedFatherId`,`acHoofedFatherName`,`acHoofedMotherName`,`acPantheonSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoofedRoom value) {
        // Only anQId is bound as an integer; the other ten fields are bound as strings, and any
        // null field binds NULL.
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
        if (value.getAcHoofedMNumberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcHoofedMNumberId());
        }
        if (value.getAcHoofedMPedigreeNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcHoofedMPedigreeNum());
        }
        if (value.getAcHoofedMIsFood() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcHoofedMIsFood());
        }
        if (value.getAcHoofedColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcHoofedColor());
        }
        if (value.getAcHoofedMotherId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcHoofedMotherId());
        }
        if (value.getAcHoofedFatherId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcHoofedFatherId());
        }
        if (value.getAcHoofedFatherName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcHoofedFatherName());
        }
        if (value.getAcHoofedMotherName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcHoofedMotherName());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcPantheonSync());
        }
      }
    };
  }

  @Override
  public void insertAll(List<HoofedRoom> hoofed) {
    __db.assertNotSuspendingTransaction();
    // The whole list commits or none of it does: an exception on any row skips
    // setTransactionSuccessful, and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoofedRoom.insert(hoofed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getFirstId() {
    // Ascending order with LIMIT 1 picks the smallest anQId; the single result column is read at
    // index 0.
    final String _sql = "SELECT anQId FROM tVT_AnimalsHoofed ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty table leaves the cursor with no first row and the method returns 0, so a caller
      // cannot tell an empty table from one whose smallest anQId is 0.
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

  @Override
  public HoofedRoom findByAcId(@NonNull String acId) {
    // LIMIT 1 keeps at most one row; with no ORDER BY, SQLite decides which row comes back when
    // several share an acId.
    final String _sql = "SELECT * FROM tVT_AnimalsHoofed WHERE acId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acId binds NULL, and acId = NULL matches no row, so the method then returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once; a renamed column throws here instead of filling
      // a wrong field.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcHoofedMNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMNumberId");
      final int _cursorIndexOfAcHoofedMPedigreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMPedigreeNum");
      final int _cursorIndexOfAcHoofedMIsFood = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMIsFood");
      final int _cursorIndexOfAcHoofedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedColor");
      final int _cursorIndexOfAcHoofedMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMotherId");
      final int _cursorIndexOfAcHoofedFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedFatherId");
      final int _cursorIndexOfAcHoofedFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedFatherName");
      final int _cursorIndexOfAcHoofedMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMotherName");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final HoofedRoom _result;
      // If moveToFirst returns false there was no match, and the result is null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        // Fields are filled one at a time through setters, and each NULL column becomes a null
        // field.
        _result = new HoofedRoom();
        final Integer _tmpAnQId;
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
        final String _tmpAcHoofedMNumberId;
        if (_cursor.isNull(_cursorIndexOfAcHoofedMNumberId)) {
          _tmpAcHoofedMNumberId = null;
        } else {
          _tmpAcHoofedMNumberId = _cursor.getString(_cursorIndexOfAcHoofedMNumberId);
        }
        _result.setAcHoofedMNumberId(_tmpAcHoofedMNumberId);
        final String _tmpAcHoofedMPedigreeNum;
        if (_cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum)) {
          _tmpAcHoofedMPedigreeNum = null;
        } else {
          _tmpAcHoofedMPedigreeNum = _cursor.getString(_cursorIndexOfAcHoofedMPedigreeNum);
        }
        _result.setAcHoofedMPedigreeNum(_tmpAcHoofedMPedigreeNum);
        final String _tmpAcHoofedMIsFood;
        if (_cursor.isNull(_cursorIndexOfAcHoofedMIsFood)) {
          _tmpAcHoofedMIsFood = null;
        } else {
          _tmpAcHoofedMIsFood = _cursor.getString(_cursorIndexOfAcHoofedMIsFood);
        }
        _result.setAcHoofedMIsFood(_tmpAcHoofedMIsFood);
        final String _tmpAcHoofedColor;
        if (_cursor.isNull(_cursorIndexOfAcHoofedColor)) {
          _tmpAcHoofedColor = null;
        } else {
          _tmpAcHoofedColor = _cursor.getString(_cursorIndexOfAcHoofedColor);
        }
        _result.setAcHoofedColor(_tmpAcHoofedColor);
        final String _tmpAcHoofedMotherId;
        if (_cursor.isNull(_cursorIndexOfAcHoofedMotherId)) {
          _tmpAcHoofedMotherId = null;
        } else {
          _tmpAcHoofedMotherId = _cursor.getString(_cursorIndexOfAcHoofedMotherId);
        }
        _result.setAcHoofedMotherId(_tmpAcHoofedMotherId);
        final String _tmpAcHoofedFatherId;
        if (_cursor.isNull(_cursorIndexOfAcHoofedFatherId)) {
          _tmpAcHoofedFatherId = null;
        } else {
          _tmpAcHoofedFatherId = _cursor.getString(_cursorIndexOfAcHoofedFatherId);
        }
        _result.setAcHoofedFatherId(_tmpAcHoofedFatherId);
        final String _tmpAcHoofedFatherName;
        if (_cursor.isNull(_cursorIndexOfAcHoofedFatherName)) {
          _tmpAcHoofedFatherName = null;
        } else {
          _tmpAcHoofedFatherName = _cursor.getString(_cursorIndexOfAcHoofedFatherName);
        }
        _result.setAcHoofedFatherName(_tmpAcHoofedFatherName);
        final String _tmpAcHoofedMotherName;
        if (_cursor.isNull(_cursorIndexOfAcHoofedMotherName)) {
          _tmpAcHoofedMotherName = null;
        } else {
          _tmpAcHoofedMotherName = _cursor.getString(_cursorIndexOfAcHoofedMotherName);
        }
        _result.setAcHoofedMotherName(_tmpAcHoofedMotherName);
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
  public void deleteByAcIds(@NonNull List<String> animalIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call: for animalIds A and B it becomes DELETE FROM
    // tVT_AnimalsHoofed WHERE acId IN (?,?) AND acPantheonSync IS NOT NULL, with A bound at 1 and
    // B at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsHoofed WHERE acId IN (");
    // The placeholder count comes from the list size, and the loop below binds one value per
    // element, so the list must not change between these two steps. An empty list gives no
    // placeholders and binds nothing.
    final int _inputSize = animalIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows whose acPantheonSync is NULL are never deleted, even when their acId is in the list.
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the SQL text changes with the list length, so one shared
    // statement would not fit every length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : animalIds) {
      // A null entry binds NULL, which IN never matches, so that entry deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
