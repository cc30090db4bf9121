/*
 * Stores and reads AnimalTypeOrientationRoom rows in the tVT_AnimalTypeOrientation table of a Room
 * database, implementing AnimalTypeOrientationDao. Writes go through one insertion adapter built
 * in the constructor, which binds the nine entity fields to an INSERT OR REPLACE statement, and
 * insertAll wraps a whole list in a single transaction. Each blocking read acquires a pooled
 * RoomSQLiteQuery, binds any argument, runs it through DBUtil.query, copies every cursor row into
 * a new entity column by column, and then closes the cursor and releases the statement. getAllLive
 * instead hands a Callable to the database's invalidation tracker, which reruns the same query
 * when the table changes. All methods share the one RoomDatabase passed to the constructor.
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
 * Implements every query of AnimalTypeOrientationDao against the RoomDatabase given at
 * construction; the class keeps no rows of its own, so each call reads or writes the database
 * afresh.
 */
@SuppressWarnings("unchecked")
public final class AnimalTypeOrientationDao_AppDatabase_Impl implements AnimalTypeOrientationDao {
  /**
   * The database every statement in this class runs on; it supplies transactions, the query path
   * and the invalidation tracker used by getAllLive.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call; it holds the INSERT
   * statement and fills it for each entity through bind below.
   */
  private final EntityInsertionAdapter<AnimalTypeOrientationRoom> __insertionAdapterOfAnimalTypeOrientationRoom;

  public AnimalTypeOrientationDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalTypeOrientationRoom = new EntityInsertionAdapter<AnimalTypeOrientationRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes with the new one on
        // the primary key or a unique constraint and then insert the new row, so writing an entity
        // again overwrites it instead of failing. The nine placeholders are numbered 1 to 9 in the
        // order of the column list, and bind must keep that same order.
        return "INSERT OR REPLACE INTO `tVT_AnimalTypeOrientation` (`anQId`,`anDataFormType`,`abIsActive`,`acOrientationKey`,`acOrientation`,`adTimeIns`,`adTimeChg`,`anUserIns`,`anUserChg`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalTypeOrientationRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          // bindLong widens the value to a long; SQLite stores it as an INTEGER, which the read
          // methods below turn back into an Integer with getInt.
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnDataFormType());
        }
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbIsActive());
        }
        if (value.getAcOrientationKey() == null) {
          stmt.bindNull(4);
        } else {
          // Indexes 4 to 7 are text fields and use bindString; indexes 1 to 3, 8 and 9 are numeric
          // and use bindLong.
          stmt.bindString(4, value.getAcOrientationKey());
        }
        if (value.getAcOrientation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcOrientation());
        }
        if (value.getAdTimeIns() == null) {
          stmt.bindNull(6);
        } else {
          // adTimeIns and adTimeChg are bound as plain strings, so the table holds whatever text
          // the entity carries; nothing in this class parses or formats them.
          stmt.bindString(6, value.getAdTimeIns());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdTimeChg());
        }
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
    // Throws if called from inside a suspending Room transaction, which this blocking method
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    // All rows of the list are written in one transaction: either every row lands or, if any
    // insert throws, none does. For a list of 3 entities where the second insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first row too.
    __db.beginTransaction();
    try {
      // The adapter runs its statement once per element in list order; with INSERT OR REPLACE, two
      // elements with the same key leave only the later one in the table. An empty list writes
      // nothing and commits an empty transaction.
      __insertionAdapterOfAnimalTypeOrientationRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed even on failure; when
      // setTransactionSuccessful has not run, closing it discards the changes.
      __db.endTransaction();
    }
  }

  @Override
  public List<AnimalTypeOrientationRoom> getAll() {
    // Reads the whole table sorted by anDataFormType; rows with equal anDataFormType have no set
    // order among themselves, since the query gives no second sort key, and in SQLite rows with a
    // NULL anDataFormType sort first.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation ORDER BY anDataFormType ASC";
    // acquire takes a statement from Room's shared pool sized for 0 arguments; it must be handed
    // back with release in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null means the query
    // has no cancellation signal; the cursor reads from the database as it is iterated and must
    // stay open until the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, so each row uses fixed
      // indexes; getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent
      // from the result.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      // getCount sizes the list to the number of rows up front, so filling it never has to grow
      // the backing array; an empty table yields an empty list, never null.
      final List<AnimalTypeOrientationRoom> _result = new ArrayList<AnimalTypeOrientationRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the body
      // does not run at all for zero rows.
      while(_cursor.moveToNext()) {
        final AnimalTypeOrientationRoom _item;
        _item = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        // isNull is checked before getInt because getInt gives 0 for a NULL column; the check
        // keeps a missing value apart from a stored 0, so an entity read back has null where null
        // was inserted.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          // getInt reads the stored integer as a 32-bit int to fit the Integer field; a stored
          // value outside the int range would not come back unchanged.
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
        // Text columns follow the same test-then-read pattern, using getString for the four String
        // fields.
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
        // Each entity is a fresh object with all nine fields set, so callers may change it without
        // affecting other entries or later reads.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run whether the loop finished or threw, so
      // neither the cursor nor the pooled statement is left held after a failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalTypeOrientationRoom getById(final Integer id) {
    // Looks up rows by anQId; only the first result row is used below.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and anQId = NULL is never true in SQL, so getById(null)
    // finds no row and returns null rather than matching rows whose anQId is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The check follows the binding here but still comes before the query, so a call from a
    // suspending transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // moveToFirst returns false for an empty result, which leads to the null return below; when
      // several rows share one anQId, only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        // The entity is filled with the same column order and null handling as the list queries,
        // so a row read here matches the one getAll would return.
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
        // No match yields null, not an exception, so callers must test the result before using it.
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
    // Every row returned has the same anDataFormType, so the sort clause does not decide their
    // order.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anDataFormType = ? ORDER BY anDataFormType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null typeId binds NULL, and anDataFormType = NULL matches nothing, so the result is an
    // empty list; rows whose anDataFormType is NULL are not returned by this method.
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Rows are mapped with the same column order and null handling as getAll, so both methods
      // return entities shaped alike.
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

  @Override
  public List<AnimalTypeOrientationRoom> checkIfTypeHasOrientation(final int typeId) {
    // LIMIT 1 stops after the first matching row, so the returned list holds one entity when any
    // row has this anDataFormType and is empty otherwise; for a type with 5 rows the list still
    // has size 1.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anDataFormType = ? ORDER BY anDataFormType ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // getCount here is 0 or 1 because of LIMIT 1, so the list is sized to match.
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
        // The loop runs at most once for this query, so the list never grows past one element.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AnimalTypeOrientationRoom>> getAllLive() {
    // Same query and ordering as getAll, but the result is delivered through LiveData and
    // recomputed when the table changes.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation ORDER BY anDataFormType ASC";
    // This statement is acquired once and shared by every run of the Callable, so it is not
    // released after each query; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which table to watch; a write to
    // tVT_AnimalTypeOrientation through this database, such as insertAll, makes the tracker rerun
    // call while the LiveData has an active observer. The false argument means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalTypeOrientation"}, false, new Callable<List<AnimalTypeOrientationRoom>>() {
      @Override
      public List<AnimalTypeOrientationRoom> call() throws Exception {
        // call is run by Room off the caller's thread each time the data must be refreshed, and
        // this path has no assertNotSuspendingTransaction check; each run opens a new cursor on
        // the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Each run builds a new list, so an observer receives a fresh list object on every
          // change rather than a mutated earlier one.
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
          // Only the cursor is closed here; the statement must outlive this run because later
          // reruns use it again.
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
   * Reports the type converter classes this DAO depends on; the list is empty because every column
   * maps directly to an Integer or String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
