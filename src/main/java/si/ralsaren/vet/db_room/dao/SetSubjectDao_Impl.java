package si.ralsaren.vet.db_room.dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetSubjRoom> __insertionAdapterOfSetSubjRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGmid;

  public SetSubjectDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfSetSubjRoom = new EntityInsertionAdapter<SetSubjRoom>(db) {
      @Override
      public String createQuery() {
        // Each placeholder is filled by position, so this column list and the index order in
        // bind() must stay in step: 35 columns, 35 placeholders. On a key conflict, OR REPLACE
        // deletes the old row and inserts this one, so every column takes the new value, including
        // nulls.
        return "INSERT OR REPLACE INTO `tHE_SetSubj` (`anQId`,`acSubject`,`acCountry`,`acAddress`,`postCity`,`acActive`,`acPost`,`acPostName`,`acPhone`,`acVATCodePrefix`,`acCode`,`acRegNo`,`acWarehouse`,`acBuyer`,`acGMID`,`acName2`,`acName`,`acSurname`,`acFax`,`acNote`,`acEmail`,`setAbPhone1OptIn`,`setAbPhone2OptIn`,`abMailOptIn`,`acMunicipName`,`acMunicipCode`,`acRSBAInDistriktBuyer`,`acNaturalPerson`,`acIsHidden`,`acWayOfSale`,`acIdentityNo`,`acPlaceCode`,`acDept`,`acPIN`,`acPINCodePrefix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetSubjRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcSubject());
        }
        if (value.getAcCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcCountry());
        }
        if (value.getAcAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAddress());
        }
        if (value.getPostCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostCity());
        }
        if (value.getAcActive() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcActive());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPost());
        }
        if (value.getAcPostName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcPostName());
        }
        if (value.getAcPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcPhone());
        }
        if (value.getAcVATCodePrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcVATCodePrefix());
        }
        if (value.getAcCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcCode());
        }
        if (value.getAcRegNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcRegNo());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcWarehouse());
        }
        if (value.getAcBuyer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcBuyer());
        }
        if (value.getAcGMID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcGMID());
        }
        if (value.getAcName2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcName2());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcName());
        }
        if (value.getAcSurname() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcSurname());
        }
        if (value.getAcFax() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcFax());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcNote());
        }
        if (value.getAcEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcEmail());
        }
        if (value.getSetAbPhone1OptIn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSetAbPhone1OptIn());
        }
        if (value.getSetAbPhone2OptIn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSetAbPhone2OptIn());
        }
        if (value.getAbMailOptIn() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAbMailOptIn());
        }
        if (value.getAcMunicipName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMunicipName());
        }
        if (value.getAcMunicipCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcMunicipCode());
        }
        if (value.getAcRSBAInDistriktBuyer() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcRSBAInDistriktBuyer());
        }
        if (value.getAcNaturalPerson() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcNaturalPerson());
        }
        if (value.getAcIsHidden() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getAcIsHidden());
        }
        if (value.getAcWayOfSale() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAcWayOfSale());
        }
        if (value.getAcIdentityNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcIdentityNo());
        }
        if (value.getAcPlaceCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcPlaceCode());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcDept());
        }
        if (value.getAcPIN() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcPIN());
        }
        if (value.getAcPINCodePrefix() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcPINCodePrefix());
        }
      }
    };
    this.__preparedStmtOfUpdateGmid = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The SQL takes the new value first and the key second, the reverse of the method's
        // parameter order.
        final String _query = "UPDATE tHE_SetSubj set acGMID=? where acSubject=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SetSubjRoom> arraySubjects) {
    // This is a blocking call, so Room checks that it is not running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetSubjRoom.insert(arraySubjects);
      // Only marking success before endTransaction commits. An exception skips this line, so the
      // batch rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGmid(final String acSubject, final String acGmid) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused between calls, so it is bound fresh on each call and
    // released in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGmid.acquire();
    int _argIndex = 1;
    if (acGmid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acGmid);
    }
    _argIndex = 2;
    if (acSubject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acSubject);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the update throws, so the shared statement
      // is not left held.
      __preparedStmtOfUpdateGmid.release(_stmt);
    }
  }

}
