/*
 * Stores and reads animal breed rows in tVT_AnimalBreed through one RoomDatabase. insertAll writes
 * a list with INSERT OR REPLACE in one transaction, and deleteDeleted drops every row whose anQId
 * is not listed. Reads come in two styles. getAll returns a LiveData that Room refreshes when the
 * table changes and that keeps its statement alive between refreshes. getAllNotLive,
 * getAllDependTypeCategory and findBreed query once on the calling thread and release their
 * statement in finally. Every read copies each row into a new AnimalBreedRoom with the same null
 * handling, so a NULL column stays null rather than becoming 0.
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

import si.ralsaren.vet.db_room.model.AnimalBreedRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalBreedDao_Impl implements AnimalBreedDao {
  // Shared by every method: the insertion adapter, the LiveData tracker, the blocking queries and
  // deleteDeleted's transaction all run through it.
  private final RoomDatabase __db;

  // Created once per DAO and reused by every insertAll call, which runs its statement once for
  // each list element.
  private final EntityInsertionAdapter<AnimalBreedRoom> __insertionAdapterOfAnimalBreedRoom;

  public AnimalBreedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalBreedRoom = new EntityInsertionAdapter<AnimalBreedRoom>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are filled by position in bind, so the column list must stay in
        // the same order as indexes 1 to 5. A row that clashes on a unique or primary key replaces
        // the stored row instead of failing.
        return "INSERT OR REPLACE INTO `tVT_AnimalBreed` (`anQId`,`anTypeID`,`anCategoryID`,`anBreedID`,`acName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalBreedRoom value) {
        // Null fields are bound as SQL NULL; passing a null Integer straight to bindLong would
        // throw NullPointerException while unboxing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnTypeID());
        }
        if (value.getAnCategoryID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnCategoryID());
        }
        if (value.getAnBreedID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnBreedID());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalBreedRoom> array) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if an insert throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back every row already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalBreedRoom.insert(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AnimalBreedRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalBreed ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again after each invalidation of tVT_AnimalBreed while the LiveData is
    // observed; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalBreed"}, false, new Callable<List<AnimalBreedRoom>>() {
      @Override
      public List<AnimalBreedRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
          final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<AnimalBreedRoom> _result = new ArrayList<AnimalBreedRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnimalBreedRoom _item;
            _item = new AnimalBreedRoom();
            final Integer _tmpAnQId;
            // The isNull test is needed because getInt reads NULL as 0, which would look like a
            // real id.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnTypeID;
            if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
              _tmpAnTypeID = null;
            } else {
              _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
            }
            _item.setAnTypeID(_tmpAnTypeID);
            final Integer _tmpAnCategoryID;
            if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
              _tmpAnCategoryID = null;
            } else {
              _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
            }
            _item.setAnCategoryID(_tmpAnCategoryID);
            final Integer _tmpAnBreedID;
            if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
              _tmpAnBreedID = null;
            } else {
              _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
            }
            _item.setAnBreedID(_tmpAnBreedID);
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
          // The cursor is closed on every run, including when mapping throws, but the statement is
          // kept for later refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because each
        // refresh reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<AnimalBreedRoom> getAllNotLive() {
    final String _sql = "SELECT * FROM tVT_AnimalBreed ORDER BY acName ASC";
    // Acquired with zero arguments; it is returned to Room's pool in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final List<AnimalBreedRoom> _result = new ArrayList<AnimalBreedRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalBreedRoom _item;
        _item = new AnimalBreedRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item.setAnBreedID(_tmpAnBreedID);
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
      // The cursor is closed before the statement is released, and both run in finally, so a
      // mapping error does not leave either one held.
      _statement.release();
    }
  }

  @Override
  public List<AnimalBreedRoom> getAllDependTypeCategory(final Integer anTypeID,
      final Integer anCategoryID) {
    // Both filters use =, and in SQL a comparison with NULL is never true. So
    // getAllDependTypeCategory(null, 3) returns an empty list, not the rows whose type is NULL.
    final String _sql = "SELECT * FROM tVT_AnimalBreed WHERE anTypeID =? AND anCategoryID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is the first ? in the SQL (anTypeID) and index 2 is the second (anCategoryID). The
    // argument order here is type then category.
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anTypeID);
    }
    _argIndex = 2;
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anCategoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // An empty list, not null, is returned when no breed matches the pair.
      final List<AnimalBreedRoom> _result = new ArrayList<AnimalBreedRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalBreedRoom _item;
        _item = new AnimalBreedRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item.setAnBreedID(_tmpAnBreedID);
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
  public AnimalBreedRoom findBreed(final Integer categoryID, final Integer typeID,
      final Integer breedID) {
    // The parameters are category, type, breed, unlike getAllDependTypeCategory, which takes type
    // first. Their binding order matches the ? order in this SQL.
    final String _sql = "SELECT * FROM tVT_AnimalBreed WHERE anCategoryID = ? AND anTypeID = ? AND anBreedID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 gets categoryID because anCategoryID is the first placeholder. Swapping categoryID
    // and typeID at the call site would silently search for a different breed.
    int _argIndex = 1;
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryID);
    }
    _argIndex = 2;
    if (typeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, typeID);
    }
    _argIndex = 3;
    if (breedID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, breedID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final AnimalBreedRoom _result;
      // Only the first row is read. There is no ORDER BY, so if several rows match all three ids,
      // which one is returned is not defined.
      if(_cursor.moveToFirst()) {
        _result = new AnimalBreedRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _result.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _result.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _result.setAnBreedID(_tmpAnBreedID);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
      } else {
        // No matching row, or any null argument, since = NULL never matches, gives a null result
        // that the caller must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released on every path, including the null result and a thrown exception.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The list holds the anQIds to keep. For example, [4, 9] deletes every row except those with
    // anQId 4 or 9.
    _stringBuilder.append("DELETE FROM tVT_AnimalBreed WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // One placeholder per id, so three ids give "NOT IN (?,?,?)". An empty list gives "NOT IN ()",
    // which SQLite treats as matching every row. A null id makes NOT IN never true.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for each call, because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments are bound in list order to indexes 1 to n, matching the placeholders appended
    // above. Duplicate ids only repeat a placeholder and have no other effect.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The single DELETE runs inside a transaction, so either all unlisted rows go or none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps directly to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
