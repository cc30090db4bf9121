package si.ralsaren.vet.db_room.dao.treatment;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;

/**
 * Room-generated data access code for the treatment head table: the insert and update operations,
 * the prepared statements they use, and the constructor that creates those statements.
 */
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final EntityInsertionAdapter<TreatmentHeadRoom> __insertionAdapterOfTreatmentHeadRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSentToPantheonByAcKey;

  private final SharedSQLiteStatement __preparedStmtOfSetOtherPayer;

  private final SharedSQLiteStatement __preparedStmtOfSetOtherSubject;

  private final SharedSQLiteStatement __preparedStmtOfDisableOtherPayer;

  private final SharedSQLiteStatement __preparedStmtOfSetCostCenter;

  private final SharedSQLiteStatement __preparedStmtOfSetCostDepartment;

  public TreatmentHeadDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentHeadRoom = new EntityInsertionAdapter<TreatmentHeadRoom>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a primary or unique key is deleted and replaced instead of failing
        // the insert. The column order here fixes the bind indexes 1 to 30 below, so adding,
        // removing or moving a column means renumbering every later bind.
        return "INSERT OR REPLACE INTO `tVt_TreatmentHead` (`anQId`,`acKey`,`acSubject`,`anUserSupervising`,`adDate`,`acDocType`,`acPantheonSync`,`anDeptID`,`acWarehouse`,`anInsuranceCover`,`anUserResp`,`anTreatmentType`,`acNote`,`anValue`,`anRebate`,`anVatBase`,`anVat`,`anForPay`,`sentToPantheon`,`acMoveKey`,`acMoveDocType`,`anRoundHead`,`anRoundItem`,`acUserRespName`,`acSignature`,`abIsPayerPrsn3`,`acPrsn3`,`acCostDrv`,`acDepartment`,`abIsStorno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentHeadRoom value) {
        // Every nullable field is written as SQL NULL rather than skipped, so a replaced row never
        // keeps an old value in that column.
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
        if (value.getAcSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcSubject());
        }
        if (value.getAnUserSupervising() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserSupervising());
        }
        // adDate is stored as the converter's string form. A null result from the converter is
        // stored as NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAcDocType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcDocType());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPantheonSync());
        }
        if (value.getAnDeptID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnDeptID());
        }
        if (value.getAcWarehouse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcWarehouse());
        }
        // The converter's Long result is stored. When it returns null, the column is set to NULL
        // instead of 0.
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnInsuranceCover());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getAnUserResp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnUserResp());
        }
        if (value.getAnTreatmentType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnTreatmentType());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcNote());
        }
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnRebate());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        final Long _tmp_5 = __roomDataTypeConverters.toLong(value.getAnVat());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Long _tmp_6 = __roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        // sentToPantheon is always written as 1 or 0 and never as NULL.
        final int _tmp_7 = value.getSentToPantheon() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        if (value.getAcMoveKey() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcMoveKey());
        }
        if (value.getAcMoveDocType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcMoveDocType());
        }
        if (value.getAnRoundHead() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnRoundHead());
        }
        final Long _tmp_8 = __roomDataTypeConverters.toLong(value.getAnRoundItem());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_8);
        }
        if (value.getAcUserRespName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcUserRespName());
        }
        if (value.getAcSignature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcSignature());
        }
        // abIsPayerPrsn3 keeps three states: true is 1, false is 0, and null stays NULL.
        final Integer _tmp_9 = value.getAbIsPayerPrsn3() == null ? null : (value.getAbIsPayerPrsn3() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        if (value.getAcPrsn3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcPrsn3());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcCostDrv());
        }
        if (value.getAcDepartment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcDepartment());
        }
        // Like sentToPantheon, abIsStorno is always 1 or 0.
        final int _tmp_10 = value.getAbIsStorno() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This keeps only the rows whose acKey equals the argument. Rows with a NULL acKey are
        // never deleted, because NULL != x is not true in SQL. A null argument deletes nothing.
        final String _query = "DELETE FROM tVt_TreatmentHead WHERE acKey != ?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsSentToPantheonByAcKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET sentToPantheon=? WHERE acKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is set to 1 even when acPrsn3 is null.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 1, acPrsn3 = ? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherSubject = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentHead SET acSubject=? WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableOtherPayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears both the flag and the third-person value together, so the two never disagree
        // after the call.
        final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 0, acPrsn3 = null WHERE acKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostCenter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets the new acCostDrv value.
        final String _query = "UPDATE tVt_TreatmentHead SET acCostDrv = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCostDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause either, so acDepartment is overwritten on every row.
        final String _query = "UPDATE tVt_TreatmentHead SET acDepartment = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TreatmentHeadRoom treatmentHeadRoom) {
    // This fails fast when called while a suspending transaction holds the database, instead of
    // blocking on it.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<TreatmentHeadRoom> treatmentHeadRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so one failing row leaves none of them stored. An
      // empty list writes nothing and still commits.
      __insertionAdapterOfTreatmentHeadRoom.insert(treatmentHeadRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out one compiled statement that the DAO reuses. release in the finally block
    // returns it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens. A null key is bound as NULL.
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  @Override
  public void updateIsSentToPantheonByAcKey(final String acKey, final boolean sentToPantheon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSentToPantheonByAcKey.acquire();
    int _argIndex = 1;
    final int _tmp = sentToPantheon ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // With a null acKey, acKey=NULL never matches, so no row changes.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsSentToPantheonByAcKey.release(_stmt);
    }
  }

  @Override
  public int setOtherPayer(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherPayer.acquire();
    int _argIndex = 1;
    if (acPrsn3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acPrsn3);
    }
    _argIndex = 2;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // This is the number of rows changed, which is 0 when no row has this acKey or acKey is
      // null. The finally block still commits after the return value has been computed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherPayer.release(_stmt);
    }
  }

  @Override
  public void setOtherSubject(final String acKey, final String acPrsn3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherSubject.acquire();
    int _argIndex = 1;
    // The value passed as acPrsn3 is written to acSubject.
    if (acPrsn3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acPrsn3);
    }
    _argIndex = 2;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherSubject.release(_stmt);
    }
  }

  @Override
  public int disableOtherPayer(final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableOtherPayer.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // The result is 0 when no row matches acKey.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableOtherPayer.release(_stmt);
    }
  }

  @Override
  public int setCostCenter(final String acCost) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostCenter.acquire();
    int _argIndex = 1;
    if (acCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCost);
    }
    __db.beginTransaction();
    try {
      // Because every row is updated, the count equals the number of rows in the table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostCenter.release(_stmt);
    }
  }

  @Override
  public int setCostDepartment(final String acDepartment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostDepartment.acquire();
    int _argIndex = 1;
    if (acDepartment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acDepartment);
    }
    __db.beginTransaction();
    try {
      // As with setCostCenter, the count covers the whole table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostDepartment.release(_stmt);
    }
  }
}
