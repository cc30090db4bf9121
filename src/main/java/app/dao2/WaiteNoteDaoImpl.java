/*
 * Stores and reads WaiteNoteRoom rows in the tVT_WaiteNote table through Room. The constructor
 * builds one insertion adapter that binds five fields to an INSERT OR REPLACE statement, and
 * insertAll sends a whole list through it inside one transaction. getAll returns a LiveData
 * instead of rows: its callable re-reads the table sorted by acName whenever the table is
 * invalidated. The callable keeps one pooled statement for all of its runs and releases it only
 * when it is finalized.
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

import si.ralsaren.vet.db_room.model.WaiteNoteRoom;

@SuppressWarnings("unchecked")
public final class WaiteNoteDaoImpl implements WaiteNoteDao {
  /**
   * The database that the adapter writes to and the LiveData callable reads from.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO and reused for every insertAll call, so the INSERT is compiled once.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWaiteNoteRoom;

  public WaiteNoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaiteNoteRoom = new EntityInsertionAdapter<WaiteNoteRoom>(__db) {
      @Override
      public String createQuery() {
        // Five columns map to placeholders 1 to 5 in this order. A row whose key matches an
        // existing one is replaced, so inserting a list with duplicate keys keeps the last one.
        return "INSERT OR REPLACE INTO `tVT_WaiteNote` (`anQId`,`anID`,`abIsActive`,`acName`,`acNote`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaiteNoteRoom value) {
        // A null field binds SQL NULL. An Integer, abIsActive included, binds as a long, and a
        // String binds as text.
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
        if (value.getAbIsActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbIsActive());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcNote());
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
  public void insertAll(List<WaiteNoteRoom> data) {
    // Rejects this blocking write while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: any row that throws rolls back the batch, and
    // an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaiteNoteRoom.insert((java.lang.Iterable<? extends WaiteNoteRoom>)data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData getAll() {
    final String _sql = "SELECT * FROM tVT_WaiteNote ORDER BY acName ASC";
    // Zero placeholders; the statement is acquired once here and reused by every run of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing tVT_WaiteNote makes any write to that table schedule a fresh read. false means the
    // read is not wrapped in a transaction. No query runs until the LiveData has an active
    // observer.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_WaiteNote"}, false, new Callable<List<WaiteNoteRoom>>() {
      @Override
      public List<WaiteNoteRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved at the start of each run, so a missing column throws before any
          // row is mapped.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<WaiteNoteRoom> _result = new ArrayList<WaiteNoteRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaiteNoteRoom _item;
            _item = new WaiteNoteRoom();
            final Integer _tmpAnQId;
            // getInt would read a NULL cell as 0, so each Integer column is checked first to keep
            // absence distinct from zero.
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
            final Integer _tmpAbIsActive;
            // abIsActive stays null when its cell is NULL, so an unset flag differs from 0.
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            _item.setAbIsActive(_tmpAbIsActive);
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
          // The cursor is closed after each run, but the statement stays acquired because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool only when the callable itself is garbage
        // collected.
        _statement.release();
      }
    });
  }
}
