/*
 * Stores and reads AnamnesisRoom rows in the tVT_Anamnesis table through Room. The constructor
 * builds one insertion adapter that maps each object's four fields onto an INSERT OR REPLACE
 * statement. insertAll sends a whole list through that adapter inside one transaction. getAll does
 * not query at once: it returns a LiveData whose callable re-reads the table, sorted by acName,
 * each time the table is invalidated, and it reuses one pooled statement until the callable is
 * finalized.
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

import si.ralsaren.vet.db_room.model.AnamnesisRoom;

@SuppressWarnings("unchecked")
public final class AnamnesisDaoImpl implements AnamnesisDao {
  /**
   * The database that every statement and transaction here runs on; the insertion adapter and the
   * LiveData callable both use it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertAll call, so its INSERT statement is
   * compiled once rather than rebuilt for each row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAnamnesisRoom;

  public AnamnesisDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnamnesisRoom = new EntityInsertionAdapter<AnamnesisRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert whose key matches an existing row deletes that row and writes
        // the new one, so a list with two objects of the same key keeps the later one. The column
        // order here sets placeholder indexes 1 to 4 used in bind.
        return "INSERT OR REPLACE INTO `tVT_Anamnesis` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnamnesisRoom value) {
        // Each nullable field binds SQL NULL when absent. An Integer is widened to long for
        // bindLong, so anQId 7 is stored as the integer 7.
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

  /**
   * Returns the shared immutable Collections.EMPTY_LIST, so adding to the result throws
   * UnsupportedOperationException.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(List<AnamnesisRoom> data) {
    // Rejects this blocking write while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any row throws, endTransaction runs without the success
    // mark and the whole batch is rolled back; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnamnesisRoom.insert((java.lang.Iterable<? extends AnamnesisRoom>)data);
      // Reached only after every row was inserted without an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData getAll() {
    final String _sql = "SELECT * FROM tVT_Anamnesis ORDER BY acName ASC";
    // The second argument is the count of ? placeholders, zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes must re-run the callable, and
    // false means the read is not wrapped in a transaction. Nothing is queried until the LiveData
    // has an active observer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Anamnesis"}, false, new Callable<List<AnamnesisRoom>>() {
      @Override
      public List<AnamnesisRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run, so a missing column throws before any row is read.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          // Presized to the row count so the list never grows while filling; zero rows give an
          // empty list, not null.
          final List<AnamnesisRoom> _result = new ArrayList<AnamnesisRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnamnesisRoom _item;
            _item = new AnamnesisRoom();
            final Integer _tmpAnQId;
            // getInt reads a NULL cell as 0, so this check keeps a missing anQId as null instead
            // of 0.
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
          // The cursor is closed after every run, but the statement is kept because the next
          // invalidation runs the same statement again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
