/*
 * Stores treatment pack lines in tVt_TreatmentWelneTroPack through Room and implements
 * BillingPackWriter. The constructor builds one insertion adapter and two reusable update
 * statements on the RoomDatabase it is given. The three overriding methods all use them in the
 * same order: the assertNotSuspendingTransaction() check, then beginTransaction(), the write,
 * setTransactionSuccessful(), and endTransaction() in a finally block. The update methods bind
 * their five arguments to a statement taken from its shared holder before they open the
 * transaction. They hand the statement back only after the transaction ends, so one compiled
 * statement serves repeated calls.
 */
package db.treatment.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Writes rows of tVt_TreatmentWelneTroPack: a bulk insert, plus two single-column updates
 * that use the same four-part row filter.
 */
public final class TreatmentWelneTroPackDaoImpl implements BillingPackWriter {
  /**
   * Database that every adapter and statement in this class is built on; it also supplies the
   * transactions that each write runs in.
   */
  private final RoomDatabase db;

  /**
   * Raw-typed adapter built once in the constructor; it compiles the INSERT OR REPLACE below and
   * binds one TreatmentWelneTroPackRoom per row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTreatmentWelneTroPackRoom;

  /**
   * Holder for the acDept UPDATE; acquire() hands out its compiled statement and release() returns
   * it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDept;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostDrv;

  /**
   * Turns the numeric fields into the Long stored in each column when binding; a null result from
   * toLong() is written as SQL NULL.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public TreatmentWelneTroPackDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Every row written by this adapter supplies all 22 columns, so an insert sets every column of
    // the row it lands on.
    this.__insertionAdapterOfTreatmentWelneTroPackRoom = new EntityInsertionAdapter<TreatmentWelneTroPackRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a uniqueness constraint
        // deletes that row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `tVt_TreatmentWelneTroPack` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anVatBase`,`anVatAmount`,`anForPay`,`anPack`,`anSalePrice`,`acUm`,`anQtyTemp`,`acCostDrv`,`acDept`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroPackRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo and anSubNo are bound with bindLong() and no null check, unlike the string columns
        // around them.
        stmt.bindLong(2, value.getAnNo());
        stmt.bindLong(3, value.getAnSubNo());
        if (value.getAcIdent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcIdent());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcName());
        }
        // Quantity and money fields pass through __dateConverter.toLong() first, and only the Long
        // it returns is bound.
        final Long _tmp = __dateConverter.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toLong(value.getAnPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.toLong(value.getAnRebate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.getAcVatCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcVatCode());
        }
        final Long _tmp_3 = __dateConverter.toLong(value.getAnVat());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = __dateConverter.toLong(value.getAnValue());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = __dateConverter.toLong(value.getAnRebateValue());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Long _tmp_6 = __dateConverter.toLong(value.getAnInsuranceValue());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = __dateConverter.toLong(value.getAnVatBase());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        final Long _tmp_8 = __dateConverter.toLong(value.getAnVatAmount());
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_8);
        }
        final Long _tmp_9 = __dateConverter.toLong(value.getAnForPay());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_9);
        }
        // anPack and anQtyTemp are bound straight from the getter after a null check, without
        // going through the converter.
        if (value.getAnPack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnPack());
        }
        final Long _tmp_10 = __dateConverter.toLong(value.getAnSalePrice());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_10);
        }
        if (value.getAcUm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcUm());
        }
        if (value.getAnQtyTemp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnQtyTemp());
        }
        if (value.getAcCostDrv() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcCostDrv());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDept());
        }
      }
    };
    // Sets only acDept on rows whose anNo, anSubNo, acKey and acIdent all equal the bound values;
    // other columns keep their values.
    this.__preparedStmtOfUpdateDept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentWelneTroPack SET acDept = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostDrv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVt_TreatmentWelneTroPack SET acCostDrv = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either all elements are stored or none are.
   */
  @Override
  public void insertList(final ArrayList TreatmentWelneTroIdentItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only after every element is written. Any exception skips it and goes
      // straight to endTransaction().
      __insertionAdapterOfTreatmentWelneTroPackRoom.insert(TreatmentWelneTroIdentItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. With acDept="D1", anNo=5, anSubNo=2, acKey="K" and
   * acIdent="X", the placeholders take "D1", 5, 2, "K" and "X" in that order. A null acKey or
   * acIdent binds NULL, which "=" never matches, so the result is 0.
   */
  @Override
  public int updateDept(final String acDept, final int anNo, final int anSubNo, final String acKey,
      final String acIdent) {
    db.assertNotSuspendingTransaction();
    // The statement is taken before binding and given back in the finally block below, so every
    // path after this line reaches release().
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDept.acquire();
    int _argIndex = 1;
    if (acDept == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acDept);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, anSubNo);
    _argIndex = 4;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 5;
    if (acIdent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIdent);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete() reports how many rows the UPDATE touched. The value is kept across
      // setTransactionSuccessful(), and the commit happens in endTransaction() before the value
      // reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction() runs before the statement is released, whether executeUpdateDelete() returned or threw.
      db.endTransaction();
      __preparedStmtOfUpdateDept.release(_stmt);
    }
  }

  /**
   * Uses the same flow and filter as updateDept but writes acCostDrv; a null acCostDrv is bound as
   * NULL and sets that column to NULL on the matched rows.
   */
  @Override
  public int updateCostDrv(final String acCostDrv, final int anNo, final int anSubNo,
      final String acKey, final String acIdent) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCostDrv.acquire();
    int _argIndex = 1;
    if (acCostDrv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCostDrv);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, anSubNo);
    _argIndex = 4;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 5;
    if (acIdent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acIdent);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Releasing after endTransaction() returns the statement to its holder only once the write
      // is committed or rolled back.
      __preparedStmtOfUpdateCostDrv.release(_stmt);
    }
  }

  // No extra type converters are required by this DAO.
  public static List<Class<?>> emptyList() {
    // Collections.emptyList() returns a shared immutable list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
