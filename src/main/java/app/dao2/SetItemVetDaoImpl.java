/*
 * Writes tHE_SetItemVET rows in bulk and has no read methods. The constructor builds an INSERT OR
 * REPLACE adapter over the shared RoomDatabase. insertAll sends the whole list through that
 * adapter inside one transaction.
 */
package app.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetItemVetRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetItemVetDaoImpl implements BulkInsertDao<SetItemVetRoom> {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetItemVetRoom> __insertionAdapterOfSetItemVetRoom;

  public SetItemVetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetItemVetRoom = new EntityInsertionAdapter<SetItemVetRoom>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 6 below, so the two must change together.
        return "INSERT OR REPLACE INTO `tHE_SetItemVET` (`anQId`,`anItemQId`,`abTransferWaitTime`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetItemVetRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnItemQId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnItemQId());
        }
        // bindLong shows that abTransferWaitTime holds a whole number rather than a Boolean. A
        // null value is stored as NULL.
        if (value.getAbTransferWaitTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbTransferWaitTime());
        }
        // A null waiting-day count is stored as NULL rather than 0, so the stored row still shows
        // that no value was given.
        if (value.getAnWaitingMilkDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnWaitingMilkDays());
        }
        if (value.getAnWaitingMeatDays() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnWaitingMeatDays());
        }
        if (value.getAnWaitingOrgansDays() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAnWaitingOrgansDays());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<SetItemVetRoom> rows) {
    __db.assertNotSuspendingTransaction();
    // All rows commit together: if any insert throws, endTransaction rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetItemVetRoom.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
