/*
 * Writes GDPRRoom records into tVT_GDPR, either one at a time or as a list, each call inside its
 * own transaction. A single insertion adapter binds the seven fields by position, with NULL for
 * null values. adTime is stored as the string produced by the shared RoomDataTypeConverters.
 */
package si.ralsaren.vet.db_room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.GDPRRoom;

public final class GDPRDao_Impl implements GDPRDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GDPRRoom> __insertionAdapterOfGDPRRoom;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public GDPRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGDPRRoom = new EntityInsertionAdapter<GDPRRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key or unique constraint overwrite the
        // stored one instead of failing.
        return "INSERT OR REPLACE INTO `tVT_GDPR` (`id`,`acQIds`,`adTime`,`acType`,`acObjectName`,`acHostName`,`acParameters`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GDPRRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAcQIds() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcQIds());
        }
        final String _tmp;
        // adTime is converted before binding, and a null converter result binds NULL at position
        // 3.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getAcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcType());
        }
        if (value.getAcObjectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcObjectName());
        }
        if (value.getAcHostName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcHostName());
        }
        if (value.getAcParameters() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcParameters());
        }
      }
    };
  }

  @Override
  public void insert(final GDPRRoom offlineRequestRoom) {
    // The insert commits only if the adapter returns normally. A thrown exception skips
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGDPRRoom.insert(offlineRequestRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GDPRRoom> array) {
    // All elements go through one transaction, so a failure on any row undoes the rows this call
    // has already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGDPRRoom.insert(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No externally supplied converters are required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
