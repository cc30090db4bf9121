/*
 * Reads and writes rows of the tVT_AnimalTypeOrientation table through a Room database, copying
 * its nine columns to and from AnimalTypeOrientationRoom objects. Every write goes through one
 * insertion adapter built in the constructor, whose INSERT OR REPLACE statement fills placeholders
 * 1 to 9 in a fixed column order, and insertAll runs each batch inside a transaction. The blocking
 * reads each take a pooled RoomSQLiteQuery, run it with DBUtil.query, look up column indexes by
 * name once, copy each row into a new entity with SQL NULL kept as Java null, and close the cursor
 * and release the statement in a finally block. getAllLive does the same mapping inside a Callable
 * that the invalidation tracker reruns whenever the table changes. Each blocking method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package si.ralsaren.vet.db_room.dao;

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

import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;

/**
 * Implements AnimalTypeOrientationDao on top of the RoomDatabase given to the constructor. Its
 * only state is that database and the insertion adapter, and both are set once and never
 * reassigned.
 */
public final class AnimalTypeOrientationDao_TempDatabase_Impl implements AnimalTypeOrientationDao {
  /**
   * Database that every query, transaction and invalidation-tracker subscription in this class
   * runs against. The getAllLive callable also reads it through the enclosing instance.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by insertAll, so the INSERT statement text and the
   * binding order are defined in one place only.
   */
  private final EntityInsertionAdapter<AnimalTypeOrientationRoom> insertionAdapterOfAnimalTypeOrientationRoom;

  public AnimalTypeOrientationDao_TempDatabase_Impl(RoomDatabase db) {
    this.db = db;
    // The anonymous adapter pairs the SQL from createQuery with bind, and Room runs that statement
    // once for each entity it is handed.
    this.insertionAdapterOfAnimalTypeOrientationRoom = new EntityInsertionAdapter<AnimalTypeOrientationRoom>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a primary key or unique
        // constraint deletes the old row and inserts the new one, so reinserting the same data
        // overwrites rows instead of raising a conflict. The column order here must match the
        // position numbers used in bind.
        return "INSERT OR REPLACE INTO `tVT_AnimalTypeOrientation` (`anQId`,`anDataFormType`,`abIsActive`,`acOrientationKey`,`acOrientation`,`adTimeIns`,`adTimeChg`,`anUserIns`,`anUserChg`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalTypeOrientationRoom value) {
        // The null test comes before the getter's value is used, because unboxing a null Integer
        // into bindLong would throw a NullPointerException. With the test, a null field becomes
        // SQL NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnDataFormType());
        }
        // abIsActive is kept as an Integer and bound as a number, so the column holds whatever
        // integer the entity carries and no boolean conversion happens here.
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbIsActive());
        }
        if (value.getAcOrientationKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcOrientationKey());
        }
        if (value.getAcOrientation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcOrientation());
        }
        // Both time fields are stored as plain text exactly as the entity holds them, with no
        // parsing or formatting applied on the way in or out.
        if (value.getAdTimeIns() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdTimeIns());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdTimeChg());
        }
        // The two user columns are numeric and bound with bindLong, following the same null rule
        // as the other Integer fields.
        if (value.getAnUserIns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnUserIns());
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnUserChg());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalTypeOrientationRoom> arraySubjects) {
    // Fails fast if the caller is inside a suspending (coroutine) transaction, where this blocking
    // call must not run.
    this.db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction, so either every row in the batch is
    // committed or, if any insert throws, none are.
    this.db.beginTransaction();
    try {
      // Runs the compiled INSERT once for each element, in list order. An empty list writes
      // nothing and the transaction commits with no changes.
      this.insertionAdapterOfAnimalTypeOrientationRoom.insert(arraySubjects);
      // Reached only when every insert succeeded. If an exception skips this line, endTransaction
      // rolls the batch back.
      this.db.setTransactionSuccessful();
    } finally {
      // In finally so that the transaction is always closed, whether the batch succeeded or
      // failed.
      this.db.endTransaction();
    }
  }

  @Override
  public List<AnimalTypeOrientationRoom> getAll() {
    // Rows are sorted by anDataFormType ascending. SQLite places NULL values first and does not
    // guarantee any order among rows that share the same type.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation ORDER BY anDataFormType ASC";
    // Takes a pooled query object with zero bind arguments. It must go back to the pool through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The false and null arguments mean that the cursor is not copied and that no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indexes are resolved once per query instead of once per row. getColumnIndexOrThrow throws
      // if a column is missing from the result, for example when the table schema no longer
      // matches these names.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      // getCount is used only as the initial capacity. An empty table gives an empty list, never
      // null.
      final List<AnimalTypeOrientationRoom> _result = new ArrayList<AnimalTypeOrientationRoom>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row exactly once. With no
      // rows it does not run at all.
      while(_cursor.moveToNext()) {
        final AnimalTypeOrientationRoom _item;
        _item = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        // getInt cannot represent SQL NULL, so the isNull check is what keeps a NULL column as a
        // null Integer rather than a number.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
        final String _tmpAcOrientationKey;
        if (_cursor.isNull(_cursorIndexOfAcOrientationKey)) {
          _tmpAcOrientationKey = null;
        } else {
          _tmpAcOrientationKey = _cursor.getString(_cursorIndexOfAcOrientationKey);
        }
        _item.setAcOrientationKey(_tmpAcOrientationKey);
        final String _tmpAcOrientation;
        if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
          _tmpAcOrientation = null;
        } else {
          _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
        }
        _item.setAcOrientation(_tmpAcOrientation);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _item.setAdTimeIns(_tmpAdTimeIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _item.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmpAnUserIns);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmpAnUserChg);
        // Each row gets a fresh entity, so the returned objects share no state with one another or
        // with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalTypeOrientationRoom getById(final Integer id) {
    // Looks up rows whose anQId equals the given id and returns at most one entity.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because "anQId = NULL" is never true in SQL, a null id matches no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id is unboxed and widened to long for binding. For example, id 42 binds 42.
      _statement.bindLong(_argIndex, id);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final AnimalTypeOrientationRoom _result;
      // Only the first row is read. If several rows share the same anQId, the rest are ignored,
      // and no matching row leads to a null result.
      if(_cursor.moveToFirst()) {
        _result = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _result.setAbIsActive(_tmpAbIsActive);
        final String _tmpAcOrientationKey;
        if (_cursor.isNull(_cursorIndexOfAcOrientationKey)) {
          _tmpAcOrientationKey = null;
        } else {
          _tmpAcOrientationKey = _cursor.getString(_cursorIndexOfAcOrientationKey);
        }
        _result.setAcOrientationKey(_tmpAcOrientationKey);
        final String _tmpAcOrientation;
        if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
          _tmpAcOrientation = null;
        } else {
          _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
        }
        _result.setAcOrientation(_tmpAcOrientation);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _result.setAdTimeIns(_tmpAdTimeIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _result.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmpAnUserIns);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmpAnUserChg);
      } else {
        // A null return means that nothing matched, so callers must check for it before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnimalTypeOrientationRoom> getAllByType(final Integer typeId) {
    // Returns every row whose anDataFormType equals typeId. All returned rows share that value, so
    // the order among them is whatever SQLite produces.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anDataFormType = ? ORDER BY anDataFormType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null typeId binds NULL, which never satisfies "=", so the result is an empty list rather
    // than the rows whose type is NULL.
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, typeId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      // When no rows match, the loop below is skipped and the empty list is returned.
      final List<AnimalTypeOrientationRoom> _result = new ArrayList<AnimalTypeOrientationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalTypeOrientationRoom _item;
        _item = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
        final String _tmpAcOrientationKey;
        if (_cursor.isNull(_cursorIndexOfAcOrientationKey)) {
          _tmpAcOrientationKey = null;
        } else {
          _tmpAcOrientationKey = _cursor.getString(_cursorIndexOfAcOrientationKey);
        }
        _item.setAcOrientationKey(_tmpAcOrientationKey);
        final String _tmpAcOrientation;
        if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
          _tmpAcOrientation = null;
        } else {
          _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
        }
        _item.setAcOrientation(_tmpAcOrientation);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _item.setAdTimeIns(_tmpAdTimeIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _item.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmpAnUserIns);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmpAnUserChg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches at most one row of the given type. The caller learns whether any row exists by
   * checking whether the list is empty.
   */
  @Override
  public List<AnimalTypeOrientationRoom> checkIfTypeHasOrientation(final int typeId) {
    // Because of LIMIT 1, the list holds at most one element. For example, typeId 3 with two
    // matching rows still gives a list of size 1.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anDataFormType = ? ORDER BY anDataFormType ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is a primitive int, so unlike getAllByType there is no null branch, and NULL can
    // never be bound here.
    _statement.bindLong(_argIndex, typeId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      // The capacity here is 0 or 1 because of LIMIT 1.
      final List<AnimalTypeOrientationRoom> _result = new ArrayList<AnimalTypeOrientationRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalTypeOrientationRoom _item;
        _item = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAbIsActive;
        if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
          _tmpAbIsActive = null;
        } else {
          _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
        }
        _item.setAbIsActive(_tmpAbIsActive);
        final String _tmpAcOrientationKey;
        if (_cursor.isNull(_cursorIndexOfAcOrientationKey)) {
          _tmpAcOrientationKey = null;
        } else {
          _tmpAcOrientationKey = _cursor.getString(_cursorIndexOfAcOrientationKey);
        }
        _item.setAcOrientationKey(_tmpAcOrientationKey);
        final String _tmpAcOrientation;
        if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
          _tmpAcOrientation = null;
        } else {
          _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
        }
        _item.setAcOrientation(_tmpAcOrientation);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _item.setAdTimeIns(_tmpAdTimeIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _item.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmpAnUserIns);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmpAnUserChg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that reruns the full-table query each time the invalidation tracker reports
   * a change to tVT_AnimalTypeOrientation, such as after insertAll.
   */
  @Override
  public LiveData<List<AnimalTypeOrientationRoom>> getAllLive() {
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation ORDER BY anDataFormType ASC";
    // The statement is acquired once here and reused for every rerun of the callable, so call does
    // not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a rerun, and false means that the query is
    // not wrapped in a transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalTypeOrientation"}, false, new Callable<List<AnimalTypeOrientationRoom>>() {
      @Override
      public List<AnimalTypeOrientationRoom> call() throws Exception {
        // There is no assertNotSuspendingTransaction check here, because this body runs under the
        // LiveData machinery rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
          final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
          final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
          final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
          final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
          final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
          // Each rerun builds a new list, so earlier emitted lists are never changed afterwards.
          final List<AnimalTypeOrientationRoom> _result = new ArrayList<AnimalTypeOrientationRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalTypeOrientationRoom _item;
            _item = new AnimalTypeOrientationRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item.setAnDataFormType(_tmpAnDataFormType);
            final Integer _tmpAbIsActive;
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
            final String _tmpAcOrientationKey;
            if (_cursor.isNull(_cursorIndexOfAcOrientationKey)) {
              _tmpAcOrientationKey = null;
            } else {
              _tmpAcOrientationKey = _cursor.getString(_cursorIndexOfAcOrientationKey);
            }
            _item.setAcOrientationKey(_tmpAcOrientationKey);
            final String _tmpAcOrientation;
            if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
              _tmpAcOrientation = null;
            } else {
              _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
            }
            _item.setAcOrientation(_tmpAcOrientation);
            final String _tmpAdTimeIns;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmpAdTimeIns = null;
            } else {
              _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            _item.setAdTimeIns(_tmpAdTimeIns);
            final String _tmpAdTimeChg;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmpAdTimeChg = null;
            } else {
              _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _item.setAdTimeChg(_tmpAdTimeChg);
            final Integer _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
            }
            _item.setAnUserIns(_tmpAnUserIns);
            final Integer _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
            }
            _item.setAnUserChg(_tmpAnUserChg);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The shared statement stays acquired so that
          // the next rerun can use it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps directly to Integer or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
