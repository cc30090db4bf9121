/*
 * Reads and writes AnimalTypeOrientationRoom rows in the tVT_AnimalTypeOrientation table through
 * Room. Writes go through one insertion adapter, built in the constructor, that binds nine columns
 * to an INSERT OR REPLACE; insertAll drives it inside a single transaction. The three readers each
 * acquire a pooled statement, bind their argument, run a blocking query on the calling thread and
 * copy every column into a new object, with a NULL check before each read. Each reader closes its
 * cursor and releases its statement in a finally block, so both are freed even when mapping
 * throws.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;

@SuppressWarnings("unchecked")
public final class AnimalTypeOrientationDaoImpl implements AnimalTypeOrientationDao {
  /**
   * The database shared by the insertion adapter and all three query methods.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO; its compiled INSERT is reused for every row of every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAnimalTypeOrientationRoom;

  public AnimalTypeOrientationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalTypeOrientationRoom = new EntityInsertionAdapter<AnimalTypeOrientationRoom>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, so bind fills placeholders 1 to 9 in this order, and changing the column
        // list means renumbering every bind call below. A row whose key matches an existing one
        // replaces it in full, so a field left null in the new object becomes NULL in the table
        // rather than keeping its old value.
        return "INSERT OR REPLACE INTO `tVT_AnimalTypeOrientation` (`anQId`,`anDataFormType`,`abIsActive`,`acOrientationKey`,`acOrientation`,`adTimeIns`,`adTimeChg`,`anUserIns`,`anUserChg`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalTypeOrientationRoom value) {
        // Every field is nullable: null binds SQL NULL, an Integer binds as a long and a String
        // binds as text.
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
        // The two time columns are stored as the same strings the object holds; no date conversion
        // happens in this class.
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

  /**
   * Returns the shared immutable Collections.EMPTY_LIST; adding to it throws
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(List<AnimalTypeOrientationRoom> data) {
    // Rejects this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row throws, the success mark is never set and
    // endTransaction rolls back every row of the batch; an empty list commits nothing.
    __db.beginTransaction();
    try {
      // Rows are written in list order, so when two share a key the later one is what remains.
      __insertionAdapterOfAnimalTypeOrientationRoom.insert((java.lang.Iterable<? extends AnimalTypeOrientationRoom>)data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AnimalTypeOrientationRoom findByAnQId(Integer anQId) {
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anQId = ?";
    // One placeholder, filled with anQId just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null anQId binds NULL, and anQId = NULL is never true in SQL, so the query matches no row
    // and the method returns null.
    if (anQId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anQId);
    }
    // Rejects a blocking read while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; Room refuses this on the main thread unless the database
    // allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All nine indexes are resolved before reading, so a schema that lacks a column throws here
      // rather than reading the wrong cell.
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
      // Only the first row is mapped. Any further matching rows are ignored, and an empty result
      // leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new AnimalTypeOrientationRoom();
        final Integer _tmpAnQId;
        // getInt would turn a NULL cell into 0, so every Integer column is checked first to keep
        // an absent value distinct from zero.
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
        // No match: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool; both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List findByDataFormType(Integer dataFormType) {
    // The filter is an equality on anDataFormType, so all returned rows share one value and the
    // ORDER BY leaves their relative order to SQLite.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation WHERE anDataFormType = ? ORDER BY anDataFormType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null dataFormType binds NULL, which matches no row and yields an empty list.
    if (dataFormType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataFormType);
    }
    // Rejects a blocking read while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, outside the loop, and reused for every row.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final int _cursorIndexOfAcOrientationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientationKey");
      final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "acOrientation");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      // Presized to the row count; no matches give an empty list, never null.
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
        // abIsActive stays null when its cell is NULL, so callers can tell an unset flag from 0.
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
        // Items are appended in cursor order, which is the order SQLite returned them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returning the statement to the pool in finally keeps it from leaking when a column lookup
      // throws.
      _statement.release();
    }
  }

  @Override
  public List getAll() {
    // Returns every row sorted by anDataFormType. SQLite sorts NULL below every value, so rows
    // with a NULL anDataFormType come first, and rows with equal types have no fixed order among
    // themselves.
    final String _sql = "SELECT * FROM tVT_AnimalTypeOrientation ORDER BY anDataFormType ASC";
    // No placeholders, so nothing is bound before the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking query on the calling thread, like the other readers.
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
      // Presized to the row count; an empty table yields an empty list.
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
      // The statement goes back to the shared pool only after the cursor is closed.
      _statement.release();
    }
  }
}
