/*
 * Maps rows of the tVT_AnimalType table to AnimalTypeRoom objects and back for Room. Writes go
 * through one insert adapter built in the constructor, which turns each entity into an INSERT OR
 * REPLACE, with one transaction per call. Reads come in two forms. Blocking methods acquire a
 * pooled query, read the cursor and release both at once. LiveData methods keep their query for as
 * long as the callable lives and run it again whenever the invalidation tracker reports a change
 * to tVT_AnimalType. Every read copies the same four columns and keeps SQL NULL as a null field.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.AnimalTypeRoom;

public final class AnimalTypeDaoImpl implements AnimalTypeDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; set once by
   * the constructor.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by each insert call; it compiles the statement from
   * createQuery and calls bind once per entity.
   */
  private final EntityInsertionAdapter<AnimalTypeRoom> insertAdapter;

  public AnimalTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AnimalTypeRoom>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: anQId is 1, anTypeID
        // 2, acName 3 and abIsActive 4. With OR REPLACE, a row that clashes with an existing key
        // on the table overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `tVT_AnimalType` (`anQId`,`anTypeID`,`acName`,`abIsActive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalTypeRoom value) {
        // Each nullable field is checked so that a null becomes SQL NULL, and the Integer fields
        // are unboxed and widened to long for bindLong. For example, an entity with acName null
        // and abIsActive 1 binds NULL at 3 and 1 at 4.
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

  // No type converters have to be supplied for this DAO.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List list) {
    // Guards this blocking write against running from a coroutine context inherited from a
    // suspending transaction, which Room rejects.
    database.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so if any row throws, rows already written in the
    // same call are rolled back too. An empty list commits with no change.
    database.beginTransaction();
    try {
      insertAdapter.insert(list);
      // setTransactionSuccessful() is reached only when every row was written; endTransaction() in finally runs either way.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List loadAll() {
    // Unlike observeAll, this returns every row, active or not; in an ascending sort SQLite puts
    // NULL acName values before any text.
    final String _sql = "SELECT * FROM tVT_AnimalType ORDER BY acName ASC";
    // The query is taken from Room's shared pool with zero bind arguments and must be released
    // exactly once, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready; false means the cursor is
    // not copied first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name once, outside the loop, and a missing column throws here
      // rather than being read at a wrong index.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      // Capacity is the row count, so adding rows never regrows the list; with no rows the result
      // is an empty list, never null.
      final List<AnimalTypeRoom> _result = new ArrayList<AnimalTypeRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalTypeRoom _item;
        _item = new AnimalTypeRoom();
        final Integer _tmpAnQId;
        // isNull is tested before getInt so that a NULL column reaches the entity as null,
        // whatever getInt would return for it.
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
      // The cursor is closed before the statement goes back to the pool, and both run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes only the active animal types.
  @Override
  public LiveData observeAll() {
    // abIsActive == 1 leaves out rows whose flag is 0, any other number, or NULL.
    final String _sql = "SELECT * FROM tVT_AnimalType WHERE abIsActive == 1 ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches only tVT_AnimalType, so writes to other tables do not run call()
    // again; false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalType"}, false, new Callable<List>() {
      @Override
      public List call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and the table has been
        // invalidated, reusing the same _statement on every run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          // Only the cursor is closed here; releasing _statement would hand it back to the pool
          // while the LiveData can still run it.
          _cursor.close();
        }
      }

      // call() leaves _statement alone so it stays bound between runs; its only release() call is here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AnimalTypeRoom findById(Integer id) {
    // The lookup key is the anTypeID column, not anQId.
    final String _sql = "SELECT * FROM tVT_AnimalType WHERE anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and anTypeID = NULL is never true in SQL, so findById(null) returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    AnimalTypeRoom _result = null;
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      // Only the first row is read: if several rows share the anTypeID the rest are ignored, and
      // with no row the method returns null.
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
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData getAll() {
    // Same query as loadAll, but observed: the full list, inactive rows included, is recomputed
    // after each change to tVT_AnimalType.
    final String _sql = "SELECT * FROM tVT_AnimalType ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalType"}, false, new Callable<List>() {
      @Override
      public List call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
        // As in observeAll, the statement is freed only when the callable itself is finalized,
        // since call() may run any number of times before that.
        _statement.release();
      }
    });
  }
}
