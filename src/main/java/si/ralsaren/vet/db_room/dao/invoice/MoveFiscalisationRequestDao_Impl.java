/*
 * Saves and reads fiscalisation request records in the tHE_MoveFiscalisationRequest table through
 * Room. The constructor builds one insertion adapter whose INSERT OR REPLACE statement binds seven
 * columns. Both insert and insertAll run that adapter inside a transaction, so a row that
 * conflicts on a unique key replaces the stored one. getAllByKey runs a parameterised SELECT on
 * acKey and turns each cursor row back into an entity through its seven-argument constructor.
 * Date-time values are stored as strings and pass through the shared converter instance in both
 * directions.
 */
package si.ralsaren.vet.db_room.dao.invoice;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom;

public final class MoveFiscalisationRequestDao_Impl implements MoveFiscalisationRequestDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement and binds one entity per execution; both insert
   * methods reuse it.
   */
  private final EntityInsertionAdapter<MoveFiscalisationRequestRoom> __insertionAdapterOfMoveFiscalisationRequestRoom;

  /**
   * One converter instance serves the binding in the adapter and the row mapping in getAllByKey,
   * so stored and read date strings use the same format.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public MoveFiscalisationRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveFiscalisationRequestRoom = new EntityInsertionAdapter<MoveFiscalisationRequestRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used below: id is 1 and acStatus is 7.
        // Adding or reordering a column means changing both places.
        return "INSERT OR REPLACE INTO `tHE_MoveFiscalisationRequest` (`id`,`acKey`,`adDateTime`,`acRequest`,`acResponse`,`acError`,`acStatus`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveFiscalisationRequestRoom value) {
        // Each nullable field is checked on its own: null binds SQL NULL, and any other value
        // binds as a long or a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcKey());
        }
        // The date is turned into a string first, and the null check is made on the converted
        // value, so a converter that returns null also stores NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getAcRequest() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcRequest());
        }
        if (value.getAcResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcResponse());
        }
        if (value.getAcError() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcError());
        }
        if (value.getAcStatus() == null) {
          stmt.bindNull(7);
        } else {
          // acStatus is written as a long here and read back with getInt in getAllByKey.
          stmt.bindLong(7, value.getAcStatus());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<MoveFiscalisationRequestRoom> arrayMoveFiscalisationRequest) {
    // Room check that throws when this blocking call is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a list insert all-or-nothing. If any row throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls every row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveFiscalisationRequestRoom.insert(arrayMoveFiscalisationRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MoveFiscalisationRequestRoom moveFiscalisationRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveFiscalisationRequestRoom.insert(moveFiscalisationRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoveFiscalisationRequestRoom> getAllByKey(final String key) {
    final String _sql = "SELECT * FROM tHE_MoveFiscalisationRequest WHERE acKey = ?";
    // Takes a pooled query with one argument slot; it must be handed back with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and in SQL `acKey = NULL` is never true, so a null key always returns
    // an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of giving wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAdDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTime");
      final int _cursorIndexOfAcRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "acRequest");
      final int _cursorIndexOfAcResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "acResponse");
      final int _cursorIndexOfAcError = CursorUtil.getColumnIndexOrThrow(_cursor, "acError");
      final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatus");
      // The list is sized to the row count, so no rows give an empty list, never null.
      final List<MoveFiscalisationRequestRoom> _result = new ArrayList<MoveFiscalisationRequestRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveFiscalisationRequestRoom _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        final LocalDateTime _tmpAdDateTime;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDateTime);
        }
        // The converter is called even when the column is NULL, so it decides what a missing date
        // becomes.
        _tmpAdDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        final String _tmpAcRequest;
        if (_cursor.isNull(_cursorIndexOfAcRequest)) {
          _tmpAcRequest = null;
        } else {
          _tmpAcRequest = _cursor.getString(_cursorIndexOfAcRequest);
        }
        final String _tmpAcResponse;
        if (_cursor.isNull(_cursorIndexOfAcResponse)) {
          _tmpAcResponse = null;
        } else {
          _tmpAcResponse = _cursor.getString(_cursorIndexOfAcResponse);
        }
        final String _tmpAcError;
        if (_cursor.isNull(_cursorIndexOfAcError)) {
          _tmpAcError = null;
        } else {
          _tmpAcError = _cursor.getString(_cursorIndexOfAcError);
        }
        final Integer _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getInt(_cursorIndexOfAcStatus);
        }
        _item = new MoveFiscalisationRequestRoom(_tmpId,_tmpAcKey,_tmpAdDateTime,_tmpAcRequest,_tmpAcResponse,_tmpAcError,_tmpAcStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converter is created directly in a field, so the database
   * needs no converter instances handed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
