/*
 * Reads and writes rows of the tVT_AnimalBreed SQLite table through Room. Each row maps to an
 * AnimalBreedRoom with four nullable integer ids and a nullable name. The constructor builds one
 * insertion adapter on the shared RoomDatabase, and insertAll reuses it for every batch. Every
 * finder follows the same path: acquire a pooled RoomSQLiteQuery, bind any arguments with null
 * sent as SQL NULL, open a cursor, resolve the five column indexes by name, copy rows into new
 * entities, then close the cursor and release the query in finally. List finders give an empty
 * list when nothing matches, and single-row finders give null.
 */
package app.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalBreedRoom;

/**
 * Both fields are final and set once in the constructor, and the class keeps no other state of its
 * own.
 */
public final class AnimalBreedDaoImpl implements AnimalBreedDao {
  /**
   * Shared database handle; the insertion adapter below is built on this same instance, so inserts
   * and reads go to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll; it pairs the INSERT text from
   * createQuery with the per-entity bind below.
   */
  private final EntityInsertionAdapter<AnimalBreedRoom> __insertionAdapterOfAnimalBreedRoom;

  public AnimalBreedDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalBreedRoom = new EntityInsertionAdapter<AnimalBreedRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that breaks a uniqueness constraint of the table replace
        // the stored row instead of failing, so a batch that repeats keys already present
        // overwrites them rather than aborting the transaction. The column order here fixes the
        // placeholder positions 1 to 5 used in bind.
        return "INSERT OR REPLACE INTO `tVT_AnimalBreed` (`anQId`,`anTypeID`,`anCategoryID`,`anBreedID`,`acName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final AnimalBreedRoom entity) {
        // Each getter returns a boxed value, so a null is bound as SQL NULL instead of being
        // unboxed, which would throw a NullPointerException; positions 1 to 4 are the integer ids,
        // bound as long.
        if (entity.getAnQId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnQId());
        }
        if (entity.getAnTypeID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnTypeID());
        }
        if (entity.getAnCategoryID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAnCategoryID());
        }
        if (entity.getAnBreedID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAnBreedID());
        }
        // The name is the only text column and goes to placeholder 5 via bindString; reordering
        // the column list in createQuery would require changing these indexes to match.
        if (entity.getAcName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAcName());
        }
      }
    };
  }

  /**
   * The whole list goes through one adapter call. setTransactionSuccessful() is reached only if insert returns normally,
   * so a row that throws skips it.
   */
  @Override
  public void insertAll(final List<AnimalBreedRoom> breeds) {
    // Room's guard against running this blocking call while a suspending (coroutine) transaction
    // is active on the database; it throws rather than proceed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalBreedRoom.insert(breeds);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction() is in finally so it runs whether insert or setTransactionSuccessful() throws.
      __db.endTransaction();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections as a raw List, so callers get an
   * unchecked conversion, and calling add on it throws UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public List<AnimalBreedRoom> findAll() {
    // acName sorts with SQLite's default BINARY collation, so uppercase names come before
    // lowercase ones ("Z" before "a"), and rows with a NULL name come first.
    final String _sql = "SELECT * FROM tVT_AnimalBreed ORDER BY acName ASC";
    // Takes a query object from Room's pool, sized for zero arguments; it must go back through
    // release() in the finally block so the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT with copying disabled and no cancellation signal, so the returned cursor
    // reads the database directly and must be closed before the method ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so the column order of SELECT
      // * does not matter; a missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // getCount() sizes the list to the exact row count, so it never grows during the loop; an
      // empty table gives an empty list, never null.
      final List<AnimalBreedRoom> _result = new ArrayList<AnimalBreedRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalBreedRoom _item;
        _item = new AnimalBreedRoom();
        final Integer _tmpAnQId;
        // isNull is checked first because Cursor.getInt on a NULL column returns 0, which would
        // turn a missing id into a real-looking 0. The same pattern repeats for every column
        // below.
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
      // Returned only after every row is copied; if any getter throws, the finally block still
      // closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnimalBreedRoom> findByTypeId(final Integer typeId) {
    // Joins each breed to the category with the same type and category ids and filters on the
    // category's anDataFormType, so typeId is compared to that column, not to ab.anTypeID. GROUP
    // BY ab.acName keeps one row per distinct name: two breeds both named Mixed in categories 1
    // and 2 come back as one entity, and SQLite does not define which of the two rows supplies the
    // ids.
    final String _sql = "SELECT ab.* FROM tVT_AnimalBreed ab INNER JOIN tVT_AnimalCategory ac ON ac.anTypeID = ab.anTypeID AND ac.anCategoryID = ab.anCategoryID WHERE ac.anDataFormType = ? GROUP BY ab.acName ORDER BY ab.acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null typeId binds SQL NULL, and anDataFormType = NULL is never true, so the result is then
    // an empty list; the other finders behave the same way for each null argument.
    if (typeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, typeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      // From here on the mapping is the same as in findAll: indexes by name, a null check per
      // column, one new entity per row.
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
  public AnimalBreedRoom findByIds(final Integer anCategoryID, final Integer anTypeID,
      final Integer anBreedID) {
    // Parameters arrive as category, type, breed and are bound in that order to match the WHERE
    // clause, which differs from the table's column order; swapping two bind calls would silently
    // match the wrong row.
    final String _sql = "SELECT * FROM tVT_AnimalBreed WHERE anCategoryID = ? AND anTypeID = ? AND anBreedID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (anCategoryID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, anCategoryID);
    }
    if (anTypeID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, anTypeID);
    }
    if (anBreedID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, anBreedID);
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
      // There is no LIMIT, so if several rows share these three ids, only the first row the cursor
      // returns is mapped.
      if (_cursor.moveToFirst()) {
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
        // When no row matches, the result is null rather than an empty entity, so callers must
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnimalBreedRoom> findByTypeAndGroup(final Integer anTypeID,
      final Integer anCategoryID) {
    // Type goes to placeholder 1 and category to placeholder 2, matching the argument order;
    // results sort by acName with the same BINARY ordering as findAll.
    final String _sql = "SELECT * FROM tVT_AnimalBreed WHERE anTypeID =? AND anCategoryID = ? ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (anTypeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, anTypeID);
    }
    if (anCategoryID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, anCategoryID);
    }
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
      _statement.release();
    }
  }

  @Override
  public AnimalBreedRoom findByKeys(final Integer anTypeID, final Integer anCategoryID,
      final String acName) {
    // acName = ? uses BINARY collation, so the name must match exactly, including case and
    // surrounding spaces; LIMIT 1 stops SQLite after the first match, and without ORDER BY, which
    // duplicate comes back is not defined.
    final String _sql = "SELECT * FROM tVT_AnimalBreed WHERE anTypeID = ? AND anCategoryID = ? AND acName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (anTypeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, anTypeID);
    }
    if (anCategoryID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, anCategoryID);
    }
    // A null name binds SQL NULL, so this method never finds rows whose acName is NULL, even when
    // the argument is null.
    if (acName == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, acName);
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
      if (_cursor.moveToFirst()) {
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
        // Returned when no row matched all three keys, including when any key was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
