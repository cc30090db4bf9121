/*
 * Stores mob_storno records and looks them up by a key that may sit in either acStornoKey or
 * acStornoKeyFrom. insert binds the four fields into an INSERT OR REPLACE inside a transaction,
 * with adDate written as text by a shared converter. Two lookups run the same query: one wraps it
 * in LiveData that reruns whenever mob_storno changes, and the other queries once and returns
 * directly. Both build a MobStornoRoom from the first matching row, or give null when none match.
 * The query has no ORDER BY, so which row comes back is not fixed when several match.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom;

public final class MobStornoDao_Impl implements MobStornoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MobStornoRoom> __insertionAdapterOfMobStornoRoom;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public MobStornoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfMobStornoRoom = new EntityInsertionAdapter<MobStornoRoom>(db) {
      @Override
      public String createQuery() {
        // Column order sets the bind indices 1 to 4; a conflicting row is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `mob_storno` (`id`,`acStornoKey`,`acStornoKeyFrom`,`adDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobStornoRoom value) {
        // A null id is bound as NULL instead of being unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAcStornoKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcStornoKey());
        }
        if (value.getAcStornoKeyFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcStornoKeyFrom());
        }
        // A null converter result stores NULL in adDate.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final MobStornoRoom mobStornoRoom) {
    db.assertNotSuspendingTransaction();
    // Commit happens only after the adapter returns; an exception leaves setTransactionSuccessful
    // unreached, and endTransaction rolls the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfMobStornoRoom.insert(mobStornoRoom);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<MobStornoRoom> getStornoRecordByBothAcKeys(final String acKey) {
    // The same acKey fills both placeholders, so a row matches whether the key is its own storno
    // key or the key it came from. Example: acKey "A" matches a row with acStornoKey "B" and
    // acStornoKeyFrom "A". A null acKey binds NULL, and "= NULL" is never true in SQL, so the
    // result is null.
    final String _sql = "SELECT * FROM mob_storno WHERE acStornoKey = ? OR acStornoKeyFrom = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // The LiveData observes only mob_storno and reruns the Callable on Room's executor after that
    // table changes while it is observed. The false argument marks the query as not needing a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"mob_storno"}, false, new Callable<MobStornoRoom>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public MobStornoRoom call() throws Exception {
        // Each run opens a fresh cursor on the kept statement and closes it in finally, while the
        // bound acKey stays in place for later runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcStornoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKey");
          final int _cursorIndexOfAcStornoKeyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKeyFrom");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final MobStornoRoom _result;
          // With no match the LiveData emits null rather than skipping an update.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAcStornoKey;
            if (_cursor.isNull(_cursorIndexOfAcStornoKey)) {
              _tmpAcStornoKey = null;
            } else {
              _tmpAcStornoKey = _cursor.getString(_cursorIndexOfAcStornoKey);
            }
            final String _tmpAcStornoKeyFrom;
            if (_cursor.isNull(_cursorIndexOfAcStornoKeyFrom)) {
              _tmpAcStornoKeyFrom = null;
            } else {
              _tmpAcStornoKeyFrom = _cursor.getString(_cursorIndexOfAcStornoKeyFrom);
            }
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            // Null text from a NULL adDate is passed to the converter unchanged.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            // Argument order must match the MobStornoRoom constructor; the two key strings are
            // easy to swap without a compile error.
            _result = new MobStornoRoom(_tmpId,_tmpAcStornoKey,_tmpAcStornoKeyFrom,_tmpAdDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public MobStornoRoom getStornoRecordByBothAcKeysNonLiveData(final String acKey) {
    // Same query and bindings as the LiveData variant, but it runs once on the calling thread and
    // returns a value directly.
    final String _sql = "SELECT * FROM mob_storno WHERE acStornoKey = ? OR acStornoKeyFrom = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // Unlike the LiveData path, this blocking read checks that the caller is not inside a
    // suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcStornoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKey");
      final int _cursorIndexOfAcStornoKeyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKeyFrom");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final MobStornoRoom _result;
      // At most the first matching row is used, and null is returned when nothing matches.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAcStornoKey;
        if (_cursor.isNull(_cursorIndexOfAcStornoKey)) {
          _tmpAcStornoKey = null;
        } else {
          _tmpAcStornoKey = _cursor.getString(_cursorIndexOfAcStornoKey);
        }
        final String _tmpAcStornoKeyFrom;
        if (_cursor.isNull(_cursorIndexOfAcStornoKeyFrom)) {
          _tmpAcStornoKeyFrom = null;
        } else {
          _tmpAcStornoKeyFrom = _cursor.getString(_cursorIndexOfAcStornoKeyFrom);
        }
        final LocalDateTime _tmpAdDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result = new MobStornoRoom(_tmpId,_tmpAcStornoKey,_tmpAcStornoKeyFrom,_tmpAdDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Because this statement serves one call only, it is released together with the cursor right
      // after the read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter classes are required from the database; the converter is created in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
