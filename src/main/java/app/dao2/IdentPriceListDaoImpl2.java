/*
 * Inserts IdentPriceListRoom objects into vVt_IdentPriceList in bulk, implementing BulkInserter. A
 * single insertion adapter, created in the constructor, maps thirty-two fields onto thirty-two
 * placeholders in the column order of its SQL. insertAll passes the whole list to the adapter
 * within one transaction, so the batch commits or rolls back as a unit. Six numeric fields go
 * through the shared converter's toLong before binding, and each field binds NULL when it or its
 * converted value is null. A row that conflicts on a key replaces the stored one.
 */
package app.dao2;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentPriceListDaoImpl2 implements BulkInserter<IdentPriceListRoom> {
  private final RoomDatabase __db;

  // Supplies toLong for anSalePrice, anVat, anStock, anQtyAllocated, anRetailPrice and anDiscount;
  // the returned Long, or null, is what gets bound.
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  // Holds the compiled insert statement shared by every insertAll call, plus the per-object
  // binding.
  private final EntityInsertionAdapter<IdentPriceListRoom> __insertionAdapterOfIdentPriceListRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentPriceListDaoImpl2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentPriceListRoom = new EntityInsertionAdapter<IdentPriceListRoom>(__db) {
      // No nullif wraps anQId here: a null binds NULL and 0 is stored as 0. On a primary or unique
      // key conflict, INSERT OR REPLACE removes the existing row and then inserts.
      @NonNull
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vVt_IdentPriceList` (`anQId`,`acIdent`,`acName`,`acClassif`,`acUm`,`anSalePrice`,`anVat`,`acVatCode`,`acSerialNo`,`acDateDue`,`anStock`,`acSetOfItem`,`acWarehouse`,`ifStock`,`acSemen`,`acVacc`,`acEvta`,`acMed`,`acDogPass`,`acDogChip`,`acHumanMed`,`acSemenPig`,`anQtyAllocated`,`anRetailPrice`,`anDiscount`,`acDescr`,`acIns`,`acTechProcedure`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`abTransferWaitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 32 match the column list in createQuery, one to one; moving a column
      // there requires renumbering here. bindString and bindLong cannot take null, so each field
      // is checked first.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final IdentPriceListRoom value) {
        // anQId gets a null check like every other field, so a missing id is stored as NULL.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcIdent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcClassif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcClassif());
        }
        if (value.getAcUm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcUm());
        }
        // The null test runs on what toLong returns, so the converter alone decides whether a
        // missing sale price becomes NULL.
        final Long _tmp = __dateConverter.toLong(value.getAnSalePrice());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(value.getAnVat());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAcVatCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcVatCode());
        }
        if (value.getAcSerialNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcSerialNo());
        }
        if (value.getAcDateDue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcDateDue());
        }
        final Long _tmp_2 = __dateConverter.toLong(value.getAnStock());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getAcSetOfItem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcSetOfItem());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcWarehouse());
        }
        if (value.getIfStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIfStock());
        }
        if (value.getAcSemen() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcSemen());
        }
        if (value.getAcVacc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcVacc());
        }
        if (value.getAcEvta() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcEvta());
        }
        if (value.getAcMed() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcMed());
        }
        if (value.getAcDogPass() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcDogPass());
        }
        if (value.getAcDogChip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcDogChip());
        }
        if (value.getAcHumanMed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcHumanMed());
        }
        if (value.getAcSemenPig() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcSemenPig());
        }
        final Long _tmp_3 = __dateConverter.toLong(value.getAnQtyAllocated());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(value.getAnRetailPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(value.getAnDiscount());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        if (value.getAcDescr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcDescr());
        }
        if (value.getAcIns() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcIns());
        }
        if (value.getAcTechProcedure() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcTechProcedure());
        }
        // The day counts and abTransferWaitTime are bound with bindLong directly, without going
        // through the converter.
        if (value.getAnWaitingMilkDays() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getAnWaitingMilkDays());
        }
        if (value.getAnWaitingMeatDays() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getAnWaitingMeatDays());
        }
        if (value.getAnWaitingOrgansDays() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getAnWaitingOrgansDays());
        }
        if (value.getAbTransferWaitTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAbTransferWaitTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vVt_IdentPriceList";
        return _query;
      }
    };
  }

  // The list is inserted in one call inside try. setTransactionSuccessful() runs only after every row succeeds, and endTransaction()
  // in finally always runs. An empty list writes nothing.
  @Override
  public void insertAll(final List<IdentPriceListRoom> items) {
    // Throws from Room if this blocking write is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in list order, so a later element with the same key as
      // an earlier one replaces it before the commit.
      __insertionAdapterOfIdentPriceListRoom.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
