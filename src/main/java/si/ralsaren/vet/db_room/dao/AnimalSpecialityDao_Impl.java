/*
 * Writes and reads rows of the tVT_AnimalSpeciality table through one Room database handle. The
 * constructor builds a single insertion adapter that maps an entity's three properties onto the
 * INSERT's placeholders, and insertAll pushes a whole list through it inside one transaction.
 * getAll wraps its query in LiveData that the invalidation tracker reruns whenever the table
 * changes. getAllNoLive and getSpecNamesById run at once on the calling thread and release their
 * statement before returning. Every read checks each column for NULL first, so a NULL value comes
 * back as null and not as zero.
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

import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom;

@SuppressWarnings("unchecked")
public final class AnimalSpecialityDao_Impl implements AnimalSpecialityDao {
  /**
   * Shared by the insertion adapter and every query; all statements here compile and run against
   * it.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insertAll. Because of INSERT OR REPLACE, a row that clashes
   * with an existing one on a unique or primary key replaces it instead of aborting the batch.
   */
  private final EntityInsertionAdapter<AnimalSpecialityRoom> __insertionAdapterOfAnimalSpecialityRoom;

  public AnimalSpecialityDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfAnimalSpecialityRoom = new EntityInsertionAdapter<AnimalSpecialityRoom>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalSpeciality` (`anQId`,`acSpecialityName`,`abIsActive`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalSpecialityRoom value) {
        // Placeholder indices are 1-based and follow the column order in createQuery. A null
        // property binds SQL NULL instead of being unboxed, which would throw.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSpecialityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSpecialityName());
        }
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbIsActive());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<AnimalSpecialityRoom> arraySubjects) {
    // Refuses to run this blocking call while a suspending transaction is open on this thread.
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    db.beginTransaction();
    try {
      __insertionAdapterOfAnimalSpecialityRoom.insert(arraySubjects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AnimalSpecialityRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_AnimalSpeciality ORDER BY anQId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired once and shared by every rerun of the Callable. The false flag
    // means the query is not wrapped in a transaction, and the array names the table whose changes
    // trigger a rerun.
    return db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalSpeciality"}, false, new Callable<List<AnimalSpecialityRoom>>() {
      @Override
      public List<AnimalSpecialityRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcSpecialityName = CursorUtil.getColumnIndexOrThrow(_cursor, "acSpecialityName");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          // Presized to the cursor's row count, so the list never grows while it is filled.
          final List<AnimalSpecialityRoom> _result = new ArrayList<AnimalSpecialityRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimalSpecialityRoom _item;
            _item = new AnimalSpecialityRoom();
            final Long _tmpAnQId;
            // Checking isNull first keeps a NULL id as null; getLong alone would turn it into 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcSpecialityName;
            if (_cursor.isNull(_cursorIndexOfAcSpecialityName)) {
              _tmpAcSpecialityName = null;
            } else {
              _tmpAcSpecialityName = _cursor.getString(_cursorIndexOfAcSpecialityName);
            }
            _item.setAcSpecialityName(_tmpAcSpecialityName);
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

      // Released only when the Callable is garbage-collected, because every rerun reuses the same
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<AnimalSpecialityRoom> getAllNoLive() {
    final String _sql = "SELECT * FROM tVT_AnimalSpeciality ORDER BY anQId";
    // Same query as getAll, but run once on the calling thread with no change tracking.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcSpecialityName = CursorUtil.getColumnIndexOrThrow(_cursor, "acSpecialityName");
      final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
      final List<AnimalSpecialityRoom> _result = new ArrayList<AnimalSpecialityRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalSpecialityRoom _item;
        _item = new AnimalSpecialityRoom();
        final Long _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcSpecialityName;
        if (_cursor.isNull(_cursorIndexOfAcSpecialityName)) {
          _tmpAcSpecialityName = null;
        } else {
          _tmpAcSpecialityName = _cursor.getString(_cursorIndexOfAcSpecialityName);
        }
        _item.setAcSpecialityName(_tmpAcSpecialityName);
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
      // Returns the statement to Room's pool, so it must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public String getSpecNamesById(final int specId) {
    // Reads only column 0 of the first row. For example, specId 5 gives null both when no row has
    // anQId 5 and when that row's name is NULL, so a caller cannot tell the two cases apart.
    final String _sql = "SELECT acSpecialityName FROM tVT_AnimalSpeciality WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, specId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  /**
   * Empty because every column maps straight to a Long, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
