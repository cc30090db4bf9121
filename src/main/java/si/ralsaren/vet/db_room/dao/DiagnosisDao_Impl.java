/*
 * Stores and reads diagnosis rows in the tVT_Diagnosis table through a Room database. insertAll
 * upserts a batch in one transaction. getAll exposes the table as LiveData sorted by name, which
 * re-queries whenever the table changes. deleteDeleted removes every row whose anQId is not in a
 * given keep-list. All three share the one RoomDatabase passed to the constructor.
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

import si.ralsaren.vet.db_room.model.DiagnosisRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosisDao_Impl implements DiagnosisDao {
  // Database behind every query, the LiveData invalidation tracker and each transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiagnosisRoom> __insertionAdapterOfDiagnosisRoom;

  public DiagnosisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosisRoom = new EntityInsertionAdapter<DiagnosisRoom>(__db) {
      @Override
      public String createQuery() {
        // Upsert: a row that clashes on a key of the table replaces the stored one. The four
        // placeholders follow this column order.
        return "INSERT OR REPLACE INTO `tVT_Diagnosis` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosisRoom value) {
        // Both ids are bound as longs and the text fields as strings, each by its position in the
        // insert; nulls bind as SQL NULL.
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
  public void insertAll(final List<DiagnosisRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part-way rolls back every row already
      // inserted in this call.
      __insertionAdapterOfDiagnosisRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DiagnosisRoom>> getAll() {
    // Ascending by name; SQLite sorts NULL names ahead of all others.
    final String _sql = "SELECT * FROM tVT_Diagnosis ORDER BY acName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable is not run here. The LiveData runs it when it is active and again each time the
    // tracker reports a change to tVT_Diagnosis. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Diagnosis"}, false, new Callable<List<DiagnosisRoom>>() {
      @Override
      public List<DiagnosisRoom> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the single acquired statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final List<DiagnosisRoom> _result = new ArrayList<DiagnosisRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiagnosisRoom _item;
            // Rows are built with the no-argument constructor and filled through setters, one
            // column at a time.
            _item = new DiagnosisRoom();
            final Integer _tmpAnQId;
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
          _cursor.close();
        }
      }

      // The statement must outlive any single run of call, so it is released only when this
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows kept are those whose anQId is in the list. For example, [4, 9] builds NOT IN (?,?) and
    // binds 4 and 9, so a row with id 7 is deleted. A row whose own anQId is NULL survives a
    // non-empty list, since NULL NOT IN (...) is NULL.
    _stringBuilder.append("DELETE FROM tVT_Diagnosis WHERE anQId NOT IN (");
    // The placeholder count follows the list size, so a new statement is compiled on every call.
    // An empty list gives "NOT IN ()", which SQLite treats as matching every row. A null id binds
    // as NULL and makes NOT IN match no row. A list longer than SQLite's bound-parameter limit fails to compile.
    final int _inputSize = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Ids are bound in list order from position 1, matching the placeholders one to one.
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, since this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
