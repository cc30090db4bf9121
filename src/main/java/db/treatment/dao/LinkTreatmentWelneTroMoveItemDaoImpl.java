/*
 * Writes link rows through Room. The constructor wraps the database in an insertion adapter that
 * holds the insert statement and a six-column binding. insertAll then pushes a whole list through
 * that adapter inside one transaction.
 */
package db.treatment.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom;

/**
 * Insert-only access to tVt_LnkTreatmentWelneTroMoveItem.
 */
public final class LinkTreatmentWelneTroMoveItemDaoImpl implements LinkTreatmentWelneTroMoveItemDao {
  private final RoomDatabase database;

  /**
   * Builds and binds the statement per entity. INSERT OR REPLACE means a row clashing with an
   * existing key replaces it rather than failing.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public LinkTreatmentWelneTroMoveItemDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LinkTreatmentWelneTroMoveItemRoom>(__db) {
      @Override
      public String createQuery() {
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
        // anNo and anLnkNo are bound as plain numbers with no null branch; every other column
        // binds NULL when its getter returns null.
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

  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insertAll(final List list) {
    database.assertNotSuspendingTransaction();
    // If any entity fails to insert, setTransactionSuccessful is skipped and endTransaction rolls
    // back the whole list.
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
