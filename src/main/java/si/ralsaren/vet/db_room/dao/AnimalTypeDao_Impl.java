/*
 * Writes, reads and prunes rows of the tVT_AnimalType table through one Room database handle.
 * insertAll sends a list through a single INSERT OR REPLACE adapter inside one transaction. Two
 * LiveData queries, one for all rows and one for active rows, both sorted by name, rerun whenever
 * the table changes. getAllNotLive, getByType and findType run at once on the calling thread; the
 * single-row lookups return the first matching row or null. deleteDeleted builds its SQL for each
 * call to fit the list size and removes every row whose anQId is not listed, inside a transaction.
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

import si.ralsaren.vet.db_room.model.AnimalTypeRoom;

@SuppressWarnings("unchecked")
public final class AnimalTypeDao_Impl implements AnimalTypeDao {
  /**
   * Shared by the insertion adapter, every query and the delete statement compiled in
   * deleteDeleted.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insertAll. With INSERT OR REPLACE, a row that clashes on a
   * unique or primary key replaces the stored one instead of failing the batch.
   */
  private final EntityInsertionAdapter<AnimalTypeRoom> __insertionAdapterOfAnimalTypeRoom;

  public AnimalTypeDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAnimalTypeRoom = new EntityInsertionAdapter<AnimalTypeRoom>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalType` (`anQId`,`anTypeID`,`acName`,`abIsActive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalTypeRoom value) {
        // Placeholders 1 to 4 follow the column list in createQuery. Each null property binds SQL
        // NULL, because passing null to bindLong or bindString would fail.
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
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAbIsActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAbIsActive());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalTypeRoom> array) {
    // Refuses to run this blocking call while a suspending transaction is open on this thread.
    db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. An exception from any row skips
    // setTransactionSuccessful, so endTransaction rolls back every row written by this call.
    db.beginTransaction();
    try {
      __insertionAdapterOfAnimalTypeRoom.insert(array);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AnimalTypeRoom>> getAll() {
    // The sort is by name, not by anQId, so the list order follows acName.
    final String _sql = "SELECT * FROM tVT_AnimalType ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once and reused by every rerun, which happens each time
    // tVT_AnimalType is invalidated while the LiveData is observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalType"}, false, new Callable<List<AnimalTypeRoom>>() {
      @Override
      public List<AnimalTypeRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final List<AnimalTypeRoom> _result = new ArrayList<AnimalTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalTypeRoom _item;
            _item = new AnimalTypeRoom();
            final Integer _tmpAnQId;
            // The isNull checks keep NULL columns as null; getInt alone would return 0 for them.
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
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is garbage-collected, since each rerun needs the same
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AnimalTypeRoom>> getAllActive() {
    // In SQLite, == is the same as =. Only rows holding exactly 1 pass: a row with abIsActive 0, 2
    // or NULL is left out.
    final String _sql = "SELECT * FROM tVT_AnimalType WHERE abIsActive == 1 ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same table as getAll, so any write through insertAll or deleteDeleted reruns
    // both LiveData queries.
    return db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalType"}, false, new Callable<List<AnimalTypeRoom>>() {
      @Override
      public List<AnimalTypeRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final List<AnimalTypeRoom> _result = new ArrayList<AnimalTypeRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalTypeRoom _item;
            _item = new AnimalTypeRoom();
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
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AnimalTypeRoom> getAllNotLive() {
    // Same SQL as getAll, but executed once on the calling thread, with the statement released in
    // the finally block.
    final String _sql = "SELECT * FROM tVT_AnimalType ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final List<AnimalTypeRoom> _result = new ArrayList<AnimalTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalTypeRoom _item;
        _item = new AnimalTypeRoom();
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
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalTypeRoom getByType(final String type) {
    // Matches acName exactly. A null type binds NULL, and acName = NULL is never true in SQL, so
    // the method then returns null. When several rows share the name, the ORDER BY does not decide
    // among them, and the first one the cursor yields is returned.
    final String _sql = "SELECT * FROM tVT_AnimalType WHERE acName = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final AnimalTypeRoom _result;
      // Only the first row is mapped; any further matches are ignored. An empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new AnimalTypeRoom();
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
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _result.setAbIsActive(_tmpAbIsActive);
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
  public AnimalTypeRoom findType(final Integer typeID) {
    // A null typeID binds NULL, which matches no row, so the result is null. There is no ORDER BY,
    // so if several rows share the anTypeID, which one comes first is not fixed.
    final String _sql = "SELECT * FROM tVT_AnimalType WHERE anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (typeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, typeID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final AnimalTypeRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new AnimalTypeRoom();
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
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _result.setAbIsActive(_tmpAbIsActive);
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
   * Deletes every row whose anQId is not in the list. An empty list yields NOT IN (), which SQLite
   * accepts and which matches every row. A null element binds NULL and then nothing is deleted. A
   * null list throws at size().
   */
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on every call because the number of placeholders depends on the list. For
    // example, [3, 7] gives DELETE FROM tVT_AnimalType WHERE anQId NOT IN (?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalType WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call instead of through a cached adapter, since the SQL text changes with
    // the list size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds values in list order starting at index 1, so the nth element fills the nth
    // placeholder; duplicates just bind the same value twice.
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All binding happens before the transaction opens, so only the delete itself runs inside it
    // and is committed or rolled back as a whole.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Empty because each column maps straight to an Integer or String with no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
