/*
 * Reads and writes tVT_AnimalsHoofed rows as HoofedRoom objects through the Room database passed
 * to the constructor. Writes go through one insertion adapter that upserts each entity inside a
 * transaction. Reads either run once on the calling thread or return LiveData that re-queries
 * whenever the table changes. The two delete methods build their IN lists at call time with one
 * placeholder per list element, so the SQL text depends on the list size. Each method that runs on
 * the calling thread first asserts it is not inside a suspending transaction.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.HoofedRoom;

public final class AnimalHoofedDao_Impl implements AnimalHoofedDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insertAll call: it builds the statement from createQuery and fills it for
   * each entity with bind.
   */
  private final EntityInsertionAdapter<HoofedRoom> __insertionAdapterOfHoofedRoom;

  public AnimalHoofedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoofedRoom = new EntityInsertionAdapter<HoofedRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key and writes the new
        // one, so re-inserting an existing animal updates it instead of failing.
        return "INSERT OR REPLACE INTO `tVT_AnimalsHoofed` (`anQId`,`acId`,`acHoofedMNumberId`,`acHoofedMPedigreeNum`,`acHoofedMIsFood`,`acHoofedColor`,`acHoofedMotherId`,`acHoofedFatherId`,`acHoofedFatherName`,`acHoofedMotherName`,`acPantheonSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoofedRoom value) {
        // Placeholders are 1-based and follow the column order in createQuery, so adding a column
        // means changing both the list and every index after it. Each null getter binds SQL NULL
        // instead of failing.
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
  public void insertAll(final List<HoofedRoom> arraySubjects) {
    // One transaction makes the whole list land or none of it: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoofedRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HoofedRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalsHoofed ORDER BY acId";
    // The query is acquired once and kept for the LiveData's lifetime, so each re-run reuses it;
    // it is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching tVT_AnimalsHoofed means any write to that table, including the inserts and deletes
    // in this class, re-runs call and publishes the new list; false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsHoofed"}, false, new Callable<List<HoofedRoom>>() {
      @Override
      public List<HoofedRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so a missing column throws here
          // rather than mid-loop, and the order of the SELECT * columns does not matter.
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
          // The cursor count only presizes the list; an empty table yields an empty list, never
          // null.
          final List<HoofedRoom> _result = new ArrayList<HoofedRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HoofedRoom _item;
            _item = new HoofedRoom();
            final Integer _tmpAnQId;
            // Each column is checked for NULL first, so an absent value stays null in the entity
            // instead of taking whatever the cursor returns for NULL.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcId;
            if (_cursor.isNull(_cursorIndexOfAcId)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
            }
            _item.setAcId(_tmpAcId);
            _item.setAcHoofedMNumberId(_cursor.isNull(_cursorIndexOfAcHoofedMNumberId) ? null : _cursor.getString(_cursorIndexOfAcHoofedMNumberId));
            _item.setAcHoofedMPedigreeNum(_cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) ? null : _cursor.getString(_cursorIndexOfAcHoofedMPedigreeNum));
            _item.setAcHoofedMIsFood(_cursor.isNull(_cursorIndexOfAcHoofedMIsFood) ? null : _cursor.getString(_cursorIndexOfAcHoofedMIsFood));
            _item.setAcHoofedColor(_cursor.isNull(_cursorIndexOfAcHoofedColor) ? null : _cursor.getString(_cursorIndexOfAcHoofedColor));
            _item.setAcHoofedMotherId(_cursor.isNull(_cursorIndexOfAcHoofedMotherId) ? null : _cursor.getString(_cursorIndexOfAcHoofedMotherId));
            _item.setAcHoofedFatherId(_cursor.isNull(_cursorIndexOfAcHoofedFatherId) ? null : _cursor.getString(_cursorIndexOfAcHoofedFatherId));
            _item.setAcHoofedFatherName(_cursor.isNull(_cursorIndexOfAcHoofedFatherName) ? null : _cursor.getString(_cursorIndexOfAcHoofedFatherName));
            _item.setAcHoofedMotherName(_cursor.isNull(_cursorIndexOfAcHoofedMotherName) ? null : _cursor.getString(_cursorIndexOfAcHoofedMotherName));
            _item.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query must outlive any single call, so the pooled object is returned only when the
      // LiveData's Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getLowestAnQId() {
    // MIN skips NULL anQId rows.
    final String _sql = "SELECT MIN(anQId) FROM tVT_AnimalsHoofed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row even on an empty table, holding NULL. That
      // row still reaches getInt, so what an empty or all-NULL table yields depends on the cursor;
      // the else branch gives 0 only if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this one-shot query releases its statement as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keeps only rows whose anQId is in the list and deletes all others. SQLite accepts empty
    // parentheses, and NOT IN () is true for every row, so an empty listAnQId deletes the whole
    // table.
    _stringBuilder.append("DELETE FROM tVT_AnimalsHoofed WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // Appends one ? per element, so three ids give (?,?,?). The statement is therefore compiled
    // anew on each call, and the list length is bounded by SQLite's host-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A null entry binds NULL, and "anQId NOT IN (..., NULL)" is never true, so a null entry
      // makes the call delete no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the delete runs inside it, and it rolls back if
    // executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnimalHoofedOffline(final List<String> offlineAcId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes only listed rows whose acPantheonSync is set, so a row with NULL acPantheonSync is
    // kept even when its acId is listed. An empty list matches nothing, and a null entry binds
    // NULL, which equals no acId.
    _stringBuilder.append("DELETE FROM tVT_AnimalsHoofed WHERE acId IN (");
    final int _inputSize = offlineAcId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : offlineAcId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column here binds and reads directly as a string or integer, without type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
