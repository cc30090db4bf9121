/*
 * Writes sub-ident rows for invoice move items into tHE_MoveItemSubIdent; the only operation is a
 * bulk insert. The constructor builds an INSERT OR REPLACE adapter over six columns, and insertAll
 * runs it for every element of the list inside one transaction. anQty is converted to a Long
 * through RoomDataTypeConverters before it is bound.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;

public final class MoveItemSubIdentDao_Impl implements MoveItemSubIdentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveItemSubIdent> __insertionAdapterOfMoveItemSubIdent;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public MoveItemSubIdentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveItemSubIdent = new EntityInsertionAdapter<MoveItemSubIdent>(__db) {
      @Override
      public String createQuery() {
        // Bind indices follow this column list, from anQId at 1 to anQty at 6.
        return "INSERT OR REPLACE INTO `tHE_MoveItemSubIdent` (`anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveItemSubIdent value) {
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
        if (value.getAnNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnNo());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnPack());
        }
        // anQty is not bound directly: the converter first turns it into a Long, and a null result
        // stores NULL in column 6.
        final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<MoveItemSubIdent> serilalNoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveItemSubIdent.insert(serilalNoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because the converter is created in a field here and is not supplied by the database
   * builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
