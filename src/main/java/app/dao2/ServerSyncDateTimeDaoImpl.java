package app.dao2;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom;

@SuppressWarnings("unchecked")
public final class ServerSyncDateTimeDaoImpl implements ServerSyncDateTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfServerSyncDateTimeRoom;

  /**
   * Dates are turned into strings before binding; a null string from the converter is stored as
   * NULL.
   */
  private final si.ralsaren.vet.db_room.converter.RoomDataTypeConverters __dateTimeConverter = new si.ralsaren.vet.db_room.converter.RoomDataTypeConverters();

  public ServerSyncDateTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerSyncDateTimeRoom = new EntityInsertionAdapter<ServerSyncDateTimeRoom>(__db) {
      @Override
      public String createQuery() {
        // If id clashes with the primary or a unique key, the old row is replaced rather than
        // duplicated.
        return "INSERT OR REPLACE INTO `serverDateTime` (`id`,`currentServerTime`,`currentSQLServerTime`,`insertedDateTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerSyncDateTimeRoom value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __dateTimeConverter.fromLocalDateTimeToString(value.getCurrentServerTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __dateTimeConverter.fromLocalDateTimeToString(value.getCurrentSQLServerTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __dateTimeConverter.fromLocalDateTimeToString(value.getInsertedDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
  }

  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(ServerSyncDateTimeRoom serverDateTime) {
    __db.assertNotSuspendingTransaction();
    // A single row still gets its own transaction, so a failed insert leaves no partial write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerSyncDateTimeRoom.insert(serverDateTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
