/*
 * Writes batches of SetItemVetRoom rows into the tHE_SetItemVET table and offers no reads. Each of
 * the six fields is boxed, so a null goes in as SQL NULL and any other value as an integer. The
 * whole list is inserted in one transaction, so a failure partway through commits none of it, and
 * rows that clash on a unique key replace the old ones.
 */
package si.ralsaren.vet.db_room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetItemVetRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetItemVetDao_Impl implements SetItemVetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetItemVetRoom> __insertionAdapterOfSetItemVetRoom;

  public SetItemVetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetItemVetRoom = new EntityInsertionAdapter<SetItemVetRoom>(__db) {
      @Override
      public String createQuery() {
        // Column order here sets placeholder numbers 1 to 6 used by bind below.
        return "INSERT OR REPLACE INTO `tHE_SetItemVET` (`anQId`,`anItemQId`,`abTransferWaitTime`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetItemVetRoom value) {
        // Every getter is checked for null before bindLong, which takes a primitive, so unboxing a
        // null cannot throw.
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
        if (value.getAbTransferWaitTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAbTransferWaitTime());
        }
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
  public void insertAll(final List<SetItemVetRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its one prepared statement once per list element.
      __insertionAdapterOfSetItemVetRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
