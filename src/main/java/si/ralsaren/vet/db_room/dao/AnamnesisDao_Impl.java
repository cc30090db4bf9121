/*
 * Stores and reads anamnesis records in the tVT_Anamnesis table through one RoomDatabase.
 * insertAll writes a whole list with INSERT OR REPLACE in a single transaction. getAll returns a
 * LiveData list sorted by acName that Room re-queries whenever the table changes. deleteDeleted
 * removes every row whose anQId is not in the given list, so after it runs only listed ids remain.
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

import si.ralsaren.vet.db_room.model.AnamnesisRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnamnesisDao_Impl implements AnamnesisDao {
  // Shared by every read and write of this object; it supplies transactions, compiled statements
  // and the table-change tracking that getAll depends on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll call; it runs the INSERT OR REPLACE
  // statement once for every entity in the list.
  private final EntityInsertionAdapter<AnamnesisRoom> __insertionAdapterOfAnamnesisRoom;

  public AnamnesisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnamnesisRoom = new EntityInsertionAdapter<AnamnesisRoom>(__db) {
      @Override
      public String createQuery() {
        // bind fills these four placeholders by position, so the column order here must match
        // indexes 1 to 4 there. OR REPLACE makes a row that clashes on a unique or primary key
        // overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `tVT_Anamnesis` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnamnesisRoom value) {
        // A null field becomes SQL NULL; unboxing the Integer for bindLong would throw
        // NullPointerException instead.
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

  @Override
  public void insertAll(final List<AnamnesisRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnamnesisRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AnamnesisRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_Anamnesis ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever tVT_Anamnesis is invalidated while the LiveData has an active
    // observer; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Anamnesis"}, false, new Callable<List<AnamnesisRoom>>() {
      @Override
      public List<AnamnesisRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order that SELECT * returns them in does not matter;
          // a missing column throws.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final List<AnamnesisRoom> _result = new ArrayList<AnamnesisRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnamnesisRoom _item;
            _item = new AnamnesisRoom();
            final Integer _tmpAnQId;
            // getInt would return 0 for NULL, so the isNull check keeps an absent id as null
            // instead of turning it into a real-looking 0.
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
          // Only the cursor is closed here; the statement stays open for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is garbage-collected,
        // because every refresh reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_Anamnesis WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // One placeholder per id, so three ids give "NOT IN (?,?,?)". An empty list gives "NOT IN ()",
    // which SQLite accepts and which matches every row, so the table is cleared. A null id makes
    // NOT IN never true, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call, because the number of placeholders depends on the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps directly to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
