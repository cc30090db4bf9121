/*
 * Implements the AnimalCategoryDao interface on a Room database for the tVT_AnimalCategory table.
 * Each query becomes a bound SQL statement, and each result row becomes an AnimalCategoryRoom with
 * seven fields. Writes go through two methods, each in its own transaction: insertAll uses an
 * insertion adapter built once in the constructor, and deleteDeleted removes rows whose anQId is
 * missing from a given list. Reads either run at once on the calling thread, closing cursor and
 * statement before returning, or return LiveData whose query reruns whenever Room reports a change
 * to tVT_AnimalCategory. withdrawalPeriodHide is the one query that reaches other tables, joining
 * animal and hoofed-animal rows to answer a yes/no question.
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

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;

/**
 * Every read method finds columns by name rather than by position, so the seven setters get the
 * right values whatever order SELECT * returns the columns in. A column missing from the table
 * makes CursorUtil.getColumnIndexOrThrow throw instead of reading a wrong index.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalCategoryDao_Impl implements AnimalCategoryDao {
  // Database that every statement is compiled and run against; it also supplies the transaction
  // calls and the invalidation tracker behind the LiveData queries.
  private final RoomDatabase __db;

  // Built once and reused by insertAll for every batch; it holds the INSERT text and the per-row
  // binding logic.
  private final EntityInsertionAdapter<AnimalCategoryRoom> __insertionAdapterOfAnimalCategoryRoom;

  public AnimalCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is a shared statement, so creating it here rather than per call lets the
    // compiled INSERT be reused across inserts.
    this.__insertionAdapterOfAnimalCategoryRoom = new EntityInsertionAdapter<AnimalCategoryRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on the primary key or a unique
        // constraint removes the old row and inserts this one, so inserting the same data again
        // overwrites it instead of failing. The seven placeholders are numbered 1 to 7 in the
        // column order listed here, and bind must follow that order exactly.
        return "INSERT OR REPLACE INTO `tVT_AnimalCategory` (`anQId`,`anTypeID`,`anCategoryID`,`anDataFormType`,`abShowWaitingPeriod`,`acName`,`acPracticeType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalCategoryRoom value) {
        // Each nullable field is bound as SQL NULL when absent. Passing a null Integer to bindLong
        // would throw on unboxing, which is why every field is checked first.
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
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnDataFormType());
        }
        // The flag is bound as whatever integer the entity holds; withdrawalPeriodHide later
        // compares this stored value against 0.
        if (value.getAbShowWaitingPeriod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAbShowWaitingPeriod());
        }
        // The two text fields use bindString; positions 6 and 7 must stay in step with acName and
        // acPracticeType in the column list above.
        if (value.getAcName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcName());
        }
        if (value.getAcPracticeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPracticeType());
        }
      }
    };
  }

  // Writes the whole list as one unit of work using the shared insertion adapter.
  @Override
  public void insertAll(final List<AnimalCategoryRoom> categories) {
    // Fails fast if this blocking method is called while a coroutine-based (suspending) Room
    // transaction is open, so the two transaction styles are never mixed.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the batch all-or-nothing. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // Inserts the elements in list order with the same compiled statement; an empty list commits
      // an empty transaction and changes nothing.
      __insertionAdapterOfAnimalCategoryRoom.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  // Looks up one category by its type and category pair and returns the first match, or null.
  @Override
  public AnimalCategoryRoom getAnimalCategory(final Integer anTypeID, final Integer anCategoryId) {
    // Arguments go in type-then-category order, the reverse of findCategory, which runs the same
    // filter with its parameters swapped. A bound NULL matches nothing, because anTypeID == NULL
    // is never true in SQL, so a null argument makes the method return null.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE  anTypeID==? AND anCategoryID = ?";
    // acquire takes the argument count, which must equal the number of placeholders in the SQL,
    // here 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anTypeID);
    }
    // Binding follows the order of the placeholders in the SQL, not the parameter names, so the
    // second placeholder (anCategoryID) gets anCategoryId.
    _argIndex = 2;
    if (anCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously and blocks until the rows are read. false skips copying the cursor and
    // null passes no cancellation signal. Room by default rejects such queries on the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before any row is read, so the mapping holds even if
      // the table's column order differs from the entity's field order.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // Only the first row is read. Extra matching rows are ignored, and with no match the method
      // returns null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
        final Integer _tmpAnQId;
        // isNull is checked before getInt because SQLite's cursor returns 0 for a NULL integer
        // column, which would look the same as a real value of 0.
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        // Text columns are read with getString only after the null check, so a NULL name stays
        // null instead of becoming any placeholder text.
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's shared pool whether mapping
      // succeeds or throws. Releasing the statement is what lets acquire reuse that object later.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter's name, this filters on the anQId column, not anCategoryID. If several
  // rows share that anQId, only the first is mapped; a null argument matches no row and returns
  // null.
  @Override
  public AnimalCategoryRoom getAnimalCategoryById(final Integer anCategoryId) {
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // Same first-row-or-null mapping as getAnimalCategory, field by field.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of every category, sorted by name, that refreshes itself after writes to the
  // table.
  @Override
  public LiveData<List<AnimalCategoryRoom>> getAll() {
    // In SQLite, NULL sorts before any value in ascending order, so categories with no acName come
    // first.
    final String _sql = "SELECT * FROM tVT_AnimalCategory ORDER BY acName ASC";
    // There are no arguments to bind. This statement lives as long as the LiveData's callable
    // rather than this method call, so it is not released at the end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches tVT_AnimalCategory. While it has active observers, each write Room's
    // invalidation tracker sees on that table makes Room run call() again on a background executor
    // and post the new list. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<List<AnimalCategoryRoom>>() {
      @Override
      public List<AnimalCategoryRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
          final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
          final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
          // The list is presized to the row count, so adding rows never resizes it. An empty table
          // yields an empty list, never null.
          final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // in acName order.
          while(_cursor.moveToNext()) {
            final AnimalCategoryRoom _item;
            _item = new AnimalCategoryRoom();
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
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbShowWaitingPeriod;
            if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
              _tmpAbShowWaitingPeriod = null;
            } else {
              _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
            }
            _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcPracticeType;
            if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
              _tmpAcPracticeType = null;
            } else {
              _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
            }
            _item.setAcPracticeType(_tmpAcPracticeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays acquired because the next
          // invalidation runs call() again with the same bound statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL and ordering as getAll, but run once on the calling thread. It returns a plain list
  // that does not change after later writes.
  @Override
  public List<AnimalCategoryRoom> getAllNotLive() {
    final String _sql = "SELECT * FROM tVT_AnimalCategory ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      // Presized to the row count; with no rows the method returns an empty list.
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in getAll, because the statement is used once and nothing reruns it.
      _statement.release();
    }
  }

  // Synchronous list of the categories with one anTypeID, sorted by name.
  @Override
  public List<AnimalCategoryRoom> getAllDependType(final Integer anTypeID) {
    // A null anTypeID binds NULL, and anTypeID = NULL never matches, so a null argument returns an
    // empty list, not the rows whose type is NULL.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anTypeID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anTypeID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      // One AnimalCategoryRoom per matching row, added in acName order.
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of getAllDependType.
  @Override
  public LiveData<List<AnimalCategoryRoom>> getAllDependTypeLive(final Integer anTypeID) {
    // The type is bound once, here, so this LiveData keeps following that one type; following a
    // different type needs a new call.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anTypeID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anTypeID);
    }
    // Only the category table is observed, so a write to any row reruns the query, even one that
    // touched another type; each run rebuilds the whole list for the bound type.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<List<AnimalCategoryRoom>>() {
      @Override
      public List<AnimalCategoryRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
          final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
          final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
          final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalCategoryRoom _item;
            _item = new AnimalCategoryRoom();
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
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbShowWaitingPeriod;
            if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
              _tmpAbShowWaitingPeriod = null;
            } else {
              _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
            }
            _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcPracticeType;
            if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
              _tmpAcPracticeType = null;
            } else {
              _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
            }
            _item.setAcPracticeType(_tmpAcPracticeType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getAll, the statement is kept for later runs and released only in finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Answers whether at least one animal in values meets any of the conditions built below.
  @Override
  public boolean withdrawalPeriodHide(final List<String> values) {
    // The SQL is built at call time because the IN list needs one placeholder per element of
    // values, which fixed query text cannot express.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // exists(...) yields 1 once any row qualifies and 0 otherwise, so the query returns one row
    // with one integer column.
    _stringBuilder.append("select exists(");
    _stringBuilder.append("\n");
    _stringBuilder.append("select 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("from tvt_animal a");
    _stringBuilder.append("\n");
    // Left joins keep an animal even when no category or hoofed row matches; its joined columns
    // are then NULL, which the last condition of the where clause relies on.
    _stringBuilder.append("left join tVT_AnimalCategory c on c.anCategoryID = a.anCategoryID and c.anTypeID = a.anTypeID ");
    _stringBuilder.append("\n");
    // An animal with several hoofed rows for its acId shows up more than once, which changes
    // nothing, since exists only asks whether any row qualifies.
    _stringBuilder.append("left join tvt_animalshoofed h on h.acid = a.acId");
    _stringBuilder.append("\n");
    _stringBuilder.append("where a.acId in (");
    final int _inputSize = values.size();
    // Appends one comma-separated placeholder per element; for three elements the clause becomes
    // in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An animal qualifies if its category has abShowWaitingPeriod = 0, or its hoofed row has
    // acHoofedMIsFood = 1, or no category matched its type and category pair, which leaves
    // c.anTypeID NULL after the left join. A category whose abShowWaitingPeriod is NULL does not
    // meet the first test, since NULL = 0 is not true.
    _stringBuilder.append(") and (c.abShowWaitingPeriod = 0 or h.acHoofedMIsFood = 1 or c.anTypeID isnull))");
    final String _sql = _stringBuilder.toString();
    // One argument per list element and no others; for three ids the statement is acquired with 3
    // arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to placeholders 1 to n. A null element binds NULL, which
    // the IN test can never match.
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked after the SQL is built and bound but before anything runs against the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty values list gives in (), which SQLite accepts as an empty set, so exists is 0 and
      // the method returns false. The false fallback also covers a cursor with no row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value counts as true; exists itself only produces 0 or 1.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getAnimalCategory with parameters in category-then-type order; swapping the two
  // arguments would look up a different pair without any error.
  @Override
  public AnimalCategoryRoom findCategory(final Integer categoryID, final Integer typeID) {
    // A null in either argument binds NULL, which matches no row, so the method returns null.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      final AnimalCategoryRoom _result;
      // First matching row only; no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new AnimalCategoryRoom();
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _result.setAcPracticeType(_tmpAcPracticeType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of findCategory for one fixed category and type pair.
  @Override
  public LiveData<AnimalCategoryRoom> findCategoryLive(final Integer categoryID,
      final Integer typeID) {
    // The ids are bound once, before the LiveData exists, so every rerun looks up the same pair.
    // The posted value becomes null whenever no row matches, including after that row is deleted.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The single-object callable follows the same rerun-on-write rule as the list queries, here
    // posting either one mapped row or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<AnimalCategoryRoom>() {
      @Override
      public AnimalCategoryRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
          final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
          final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
          final AnimalCategoryRoom _result;
          if (_cursor.moveToFirst()) {
            _result = new AnimalCategoryRoom();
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
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _result.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbShowWaitingPeriod;
            if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
              _tmpAbShowWaitingPeriod = null;
            } else {
              _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
            }
            _result.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _result.setAcName(_tmpAcName);
            final String _tmpAcPracticeType;
            if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
              _tmpAcPracticeType = null;
            } else {
              _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
            }
            _result.setAcPracticeType(_tmpAcPracticeType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is kept bound for the next rerun; finalize below releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous list of the categories with one anDataFormType, sorted by name.
  @Override
  public List<AnimalCategoryRoom> getAllByDataFormType(final Integer anDataFormType) {
    // A null anDataFormType matches no rows, since = NULL is never true, so it returns an empty
    // list.
    final String _sql = "SELECT * FROM tVT_AnimalCategory WHERE anDataFormType = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (anDataFormType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anDataFormType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      // Presized to the row count; no match gives an empty list.
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalCategoryRoom _item;
        _item = new AnimalCategoryRoom();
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbShowWaitingPeriod;
        if (_cursor.isNull(_cursorIndexOfAbShowWaitingPeriod)) {
          _tmpAbShowWaitingPeriod = null;
        } else {
          _tmpAbShowWaitingPeriod = _cursor.getInt(_cursorIndexOfAbShowWaitingPeriod);
        }
        _item.setAbShowWaitingPeriod(_tmpAbShowWaitingPeriod);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcPracticeType;
        if (_cursor.isNull(_cursorIndexOfAcPracticeType)) {
          _tmpAcPracticeType = null;
        } else {
          _tmpAcPracticeType = _cursor.getString(_cursorIndexOfAcPracticeType);
        }
        _item.setAcPracticeType(_tmpAcPracticeType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads just the abShowWaitingPeriod value for a category and type pair without building a full
  // entity.
  @Override
  public Integer findABShow(final Integer categoryID, final Integer typeID) {
    // Only one column is selected, so result index 0 below is abShowWaitingPeriod.
    final String _sql = "SELECT abShowWaitingPeriod FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // null comes back both when no row matches and when the matching row stores NULL, so the
      // return value cannot tell those cases apart. With several matches, the first row's value is
      // used.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every category whose anQId is not in listAnQId, keeping only the listed ones.
  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For the list [1, 2, 3] the SQL becomes NOT IN (?,?,?), so a row with anQId 4 is deleted and
    // rows 1 to 3 stay.
    _stringBuilder.append("DELETE FROM tVT_AnimalCategory WHERE anQId NOT IN (");
    // An empty list yields NOT IN (), which SQLite treats as true for every row, so every row is
    // deleted. If the list holds a null, NOT IN is never true for a non-listed row, so nothing is
    // deleted; a row with a NULL anQId likewise survives any non-empty list.
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count follows the list size, unlike the shared
    // insertion statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the delete runs inside it, so the delete
    // either commits completely or rolls back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every mapped column is an Integer or a String, which Room binds and reads
  // directly without TypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
