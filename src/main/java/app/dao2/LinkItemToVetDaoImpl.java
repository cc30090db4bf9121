/*
 * Inserts lists of LinkItemToVetRoom into tvt_LinkItemToVet through Room. The constructor builds
 * one insertion adapter whose createQuery and bind define nine columns in a fixed order. insert
 * runs that adapter over the whole list inside one transaction, and rows whose key already exists
 * are replaced.
 */
package app.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.LinkItemToVetRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkItemToVetDaoImpl implements LinkItemToVetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkItemToVetRoom> __insertionAdapterOfLinkItemToVetRoom;

  public LinkItemToVetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkItemToVetRoom = new EntityInsertionAdapter<LinkItemToVetRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tvt_LinkItemToVet` (`anQId`,`adTimeIns`,`adTimeChg`,`anUserIns`,`anUserChg`,`acClassif`,`acClassif2`,`acNote`,`acType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkItemToVetRoom value) {
        // Each of the nine getters is null-checked, so any missing field is stored as SQL NULL.
        // The id and user fields use bindLong; the time, classification, note and type fields use
        // bindString.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAdTimeIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdTimeIns());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdTimeChg());
        }
        if (value.getAnUserIns() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserIns());
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnUserChg());
        }
        if (value.getAcClassif() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcClassif());
        }
        if (value.getAcClassif2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcClassif2());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcType());
        }
      }
    };
  }

  // Returns the shared immutable Collections.EMPTY_LIST, whose add throws
  // UnsupportedOperationException.
  public static List<?> emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void insert(List<LinkItemToVetRoom> liLinks) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws for any element, endTransaction runs without the success flag and none
    // of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkItemToVetRoom.insert(liLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
