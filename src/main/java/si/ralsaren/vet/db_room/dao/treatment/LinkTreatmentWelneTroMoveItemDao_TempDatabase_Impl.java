/*
 * Keeps link rows in tVt_LnkTreatmentWelneTroMoveItem of the temporary database and serves one of
 * them as observable data. insertAll pushes a list through one INSERT OR REPLACE adapter within a
 * single transaction. getMove re-reads the table whenever it is invalidated and maps just the
 * first row it finds. Writes and reads share only the database handle, so a committed batch is
 * what triggers the next read.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom;

/**
 * Data access for tVt_LnkTreatmentWelneTroMoveItem in the temporary database. It mirrors the
 * app-database class line for line, so keep both in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkTreatmentWelneTroMoveItemDao_TempDatabase_Impl implements LinkTreatmentWelneTroMoveItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkTreatmentWelneTroMoveItemRoom> __insertionAdapterOfLinkTreatmentWelneTroMoveItemRoom;

  public LinkTreatmentWelneTroMoveItemDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must set placeholders 1 to 6 in the exact column order written in createQuery; the two
    // change together.
    this.__insertionAdapterOfLinkTreatmentWelneTroMoveItemRoom = new EntityInsertionAdapter<LinkTreatmentWelneTroMoveItemRoom>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the stored row is deleted and this one inserted, so repeated links
        // overwrite instead of raising an error.
        return "INSERT OR REPLACE INTO `tVt_LnkTreatmentWelneTroMoveItem` (`anQId`,`acKey`,`anNo`,`anSubNo`,`acLnkKey`,`anLnkNo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkTreatmentWelneTroMoveItemRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        // The two number columns at positions 3 and 6 have no null branch, unlike the rest.
        stmt.bindLong(3, value.getAnNo());
        if (value.getAnSubNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnSubNo());
        }
        if (value.getAcLnkKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcLnkKey());
        }
        stmt.bindLong(6, value.getAnLnkNo());
      }
    };
  }

  @Override
  public void insertAll(final List<LinkTreatmentWelneTroMoveItemRoom> arrayLinks) {
    __db.assertNotSuspendingTransaction();
    // The batch runs in one transaction. If an element fails, setTransactionSuccessful never runs,
    // and endTransaction discards every row of the batch; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkTreatmentWelneTroMoveItemRoom.insert(arrayLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<LinkTreatmentWelneTroMoveItemRoom> getMove() {
    final String _sql = "SELECT * FROM tVt_LnkTreatmentWelneTroMoveItem";
    // No argument slots, so nothing has to be bound before the LiveData takes the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each invalidation of the table reruns call while the LiveData is observed; false means the
    // read runs without its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVt_LnkTreatmentWelneTroMoveItem"}, false, new Callable<LinkTreatmentWelneTroMoveItemRoom>() {
      @Override
      public LinkTreatmentWelneTroMoveItemRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved once per run; a missing column throws before any mapping
          // starts.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
          final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
          final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
          final LinkTreatmentWelneTroMoveItemRoom _result;
          // Just the first row becomes the result, and later rows are skipped; with no rows the
          // observed value is null.
          if(_cursor.moveToFirst()) {
            _result = new LinkTreatmentWelneTroMoveItemRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _result.setAnQId(_tmpAnQId);
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _result.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // No isNull check here, because the setter takes a plain int.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _result.setAnNo(_tmpAnNo);
            final Integer _tmpAnSubNo;
            if (_cursor.isNull(_cursorIndexOfAnSubNo)) {
              _tmpAnSubNo = null;
            } else {
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            }
            _result.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcLnkKey;
            if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
              _tmpAcLnkKey = null;
            } else {
              _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
            }
            _result.setAcLnkKey(_tmpAcLnkKey);
            final int _tmpAnLnkNo;
            _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
            _result.setAnLnkNo(_tmpAnLnkNo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays alive across reruns of call and is released only when this callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because Integer, int and String columns need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
