/*
 * Stores and observes rows of tVT_Guidelines as GuidelinesRoom objects for Room. The constructor
 * builds an insert adapter whose column order fixes the bind indexes, and insert runs that adapter
 * over a whole list in one transaction. getAll returns LiveData that runs the same held query
 * again whenever tVT_Guidelines changes, copying four columns and keeping NULLs as nulls.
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

import si.ralsaren.vet.db_room.model.GuidelinesRoom;

public final class GuidelinesDaoImpl implements ListCacheDao {
  private final RoomDatabase database;

  /**
   * Created once and reused; it compiles the INSERT OR REPLACE from createQuery and calls bind for
   * each entity.
   */
  private final EntityInsertionAdapter<GuidelinesRoom> insertAdapter;

  public GuidelinesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<GuidelinesRoom>(database) {
      @Override
      public String createQuery() {
        // Placeholder order is anQId 1, anID 2, acName 3, acNote 4; a row that clashes with an
        // existing key replaces the stored one.
        return "INSERT OR REPLACE INTO `tVT_Guidelines` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuidelinesRoom value) {
        // Null fields bind SQL NULL; the two Integer fields are widened to long and the two text
        // fields are bound as strings. For example, a guideline with acNote null binds NULL at
        // index 4 only.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }

        if (value.getAnID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnID());
        }

        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }

        if (value.getAcNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcNote());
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
    database.assertNotSuspendingTransaction();
    // All rows of one call share this transaction, so a failure on any row undoes the rows written
    // before it; an empty list changes nothing.
    database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only when insert returns without throwing; endTransaction() in finally runs either way.
      insertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData getAll() {
    // Acquired once per getAll call and held by the callable below; SQLite sorts NULL names first
    // under ASC.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tVT_Guidelines ORDER BY acName ASC", 0);
    // Only writes to tVT_Guidelines invalidate this LiveData, and the callable runs on Room's
    // executor, not on the caller's thread.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Guidelines"}, false, new Callable<List>() {
      @Override
      public List call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A column missing from the result throws here rather than being read at a wrong index.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final List<GuidelinesRoom> _result = new ArrayList<GuidelinesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuidelinesRoom _item;
            _item = new GuidelinesRoom();
            final Integer _tmpAnQId;
            // Checking isNull first maps a NULL column to a null field, whatever the getter would
            // return for it.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final Integer _tmpAnID;
            if (_cursor.isNull(_cursorIndexOfAnID)) {
              _tmpAnID = null;
            } else {
              _tmpAnID = _cursor.getInt(_cursorIndexOfAnID);
            }
            _item.setAnID(_tmpAnID);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement has to survive for the next run.
          _cursor.close();
        }
      }

      // call() never passes _statement to release() itself, so the same bound statement stays usable for
      // later runs; its only release() call is here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
