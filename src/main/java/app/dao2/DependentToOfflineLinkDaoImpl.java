/*
 * Writes and reads rows of tVT_OfflineRequestLink, each linking a dependent id to an offline
 * request id. insert passes one entity through a prepared INSERT OR REPLACE inside its own
 * transaction. getAll reads every row back through a pooled query and builds each entity with the
 * empty constructor and three setters. All three columns are handled as Integers that may be NULL.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DependentToOfflineLinkDaoImpl implements DependentToOfflineLinkDao {
  private final RoomDatabase __db;

  // Prepared once in the constructor; its bind order (id, dependent id, offline request id) must
  // match the column list in createQuery.
  private final EntityInsertionAdapter<DependentToOfflineLinkRoom> __insertionAdapterOfDependentToOfflineLinkRoom;

  private final RoomDataTypeConverters __converters = new RoomDataTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DependentToOfflineLinkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDependentToOfflineLinkRoom = new EntityInsertionAdapter<DependentToOfflineLinkRoom>(__db) {
      // With OR REPLACE, a link that clashes on a unique or primary key replaces the stored row
      // rather than failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_OfflineRequestLink` (`id`,`anDependentAnQId`,`anOfflineRequestAnQId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DependentToOfflineLinkRoom value) {
        // A null field binds NULL, so an unset id is not sent as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAnDependentAnQId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnDependentAnQId());
        }
        if (value.getAnOfflineRequestAnQId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnOfflineRequestAnQId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_OfflineRequestLink WHERE anDependentAnQId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DependentToOfflineLinkRoom dependentToOfflineLinkRoom) {
    __db.assertNotSuspendingTransaction();
    // One row per transaction; if the insert throws, setTransactionSuccessful is not reached and
    // endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDependentToOfflineLinkRoom.insert(dependentToOfflineLinkRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DependentToOfflineLinkRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_OfflineRequestLink";
    // Takes no bind arguments, but the statement still comes from the pool and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so the physical column order of the table does not
      // matter here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnDependentAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anDependentAnQId");
      final int _cursorIndexOfAnOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anOfflineRequestAnQId");
      final List<DependentToOfflineLinkRoom> _result = new ArrayList<DependentToOfflineLinkRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DependentToOfflineLinkRoom _item;
        _item = new DependentToOfflineLinkRoom();
        final Integer _tmpId;
        // The isNull check keeps a NULL column as a null Integer, which getInt alone cannot
        // produce.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpAnDependentAnQId;
        if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
          _tmpAnDependentAnQId = null;
        } else {
          _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
        }
        _item.setAnDependentAnQId(_tmpAnDependentAnQId);
        final Integer _tmpAnOfflineRequestAnQId;
        if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
          _tmpAnOfflineRequestAnQId = null;
        } else {
          _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
        }
        _item.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both success and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
