/*
 * Moves TreatmentWelneTroPackRoom objects into and out of the tVt_TreatmentWelneTroPack SQLite
 * table through Room. Writes use one of three precompiled statements built in the constructor. A
 * 22-column insert-or-replace serves insert and insertAll, and two single-column updates set
 * acCostDrv or acDept on the rows matching anNo, anSubNo, acKey and acIdent. Reads run SELECT *
 * queries, find each column's index by name and build one new object per row. They turn the
 * decimal columns from stored longs back into BigDecimal through the same converter instance the
 * writes use. Every public data method blocks and must not run inside a suspending Room
 * transaction.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom;

/**
 * Data access for the tVt_TreatmentWelneTroPack table. Every write here runs in its own
 * transaction, and every read closes its own cursor, so callers manage neither.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentWelneTroPackDao_AppDatabase_Impl implements TreatmentWelneTroPackDao {
  // Database that owns every transaction used below; the three statement holders compile their SQL
  // against it, and each method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Serves both insert and insertAll; its SQL and its bind method must name the same 22 columns in
  // the same order.
  private final EntityInsertionAdapter<TreatmentWelneTroPackRoom> __insertionAdapterOfTreatmentWelneTroPackRoom;

  // Reusable compiled update for acCostDrv. It is acquired and released around each setCostCenter
  // call, and Room hands a concurrent second caller a separate statement, so bound values are not
  // shared between threads.
  private final SharedSQLiteStatement __preparedStmtOfSetCostCenter;

  // Reusable compiled update for acDept, handled the same way as the acCostDrv statement but used
  // only by setCostDepartment.
  private final SharedSQLiteStatement __preparedStmtOfSetCostDepartment;

  // The converter is created directly here rather than supplied through the database builder,
  // which is why getRequiredConverters can return an empty list. It turns BigDecimal into Long
  // when binding and Long into BigDecimal when reading.
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();

  // Only sets up statement holders; Room compiles their SQL lazily on the first acquire, so
  // constructing this object runs no SQL.
  public TreatmentWelneTroPackDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that pairs the insert SQL with a bind method; Room calls bind once per
    // object before executing the statement.
    this.__insertionAdapterOfTreatmentWelneTroPackRoom = new EntityInsertionAdapter<TreatmentWelneTroPackRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row breaks a unique or primary key constraint of the
        // table, the old row is deleted and the new one is written. Inserting the same key twice
        // leaves one row with the second object's values instead of throwing.
        return "INSERT OR REPLACE INTO `tVt_TreatmentWelneTroPack` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anVatBase`,`anVatAmount`,`anForPay`,`anPack`,`anSalePrice`,`acUm`,`anQtyTemp`,`acCostDrv`,`acDept`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentWelneTroPackRoom value) {
        // Absent strings are bound as SQL NULL explicitly, because the platform's bindString
        // rejects a null argument.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo and anSubNo are bound without a null check, unlike every other column, and are read
        // back the same way with getInt.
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
        // Decimal values pass through the converter first. A null result becomes SQL NULL and any
        // other long is stored as an integer, and the read side reverses this with fromLong.
        // Changing how toLong encodes a value would change how rows already stored read back.
        final Long _tmp = roomDataTypeConverters.toLong(value.getAnQty());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = roomDataTypeConverters.toLong(value.getAnPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2 = roomDataTypeConverters.toLong(value.getAnRebate());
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
        final Long _tmp_3 = roomDataTypeConverters.toLong(value.getAnVat());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        final Long _tmp_4 = roomDataTypeConverters.toLong(value.getAnValue());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Long _tmp_5 = roomDataTypeConverters.toLong(value.getAnRebateValue());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Long _tmp_6 = roomDataTypeConverters.toLong(value.getAnInsuranceValue());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Long _tmp_7 = roomDataTypeConverters.toLong(value.getAnVatBase());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        final Long _tmp_8 = roomDataTypeConverters.toLong(value.getAnVatAmount());
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_8);
        }
        final Long _tmp_9 = roomDataTypeConverters.toLong(value.getAnForPay());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_9);
        }
        // anPack is a nullable integer stored as is, without the converter; null becomes SQL NULL.
        if (value.getAnPack() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnPack());
        }
        final Long _tmp_10 = roomDataTypeConverters.toLong(value.getAnSalePrice());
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
        // anQtyTemp follows the same nullable-integer rule as anPack.
        if (value.getAnQtyTemp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnQtyTemp());
        }
        // acCostDrv and acDept are written from the object on every insert. A replacing insert
        // therefore overwrites whatever setCostCenter or setCostDepartment stored in that row,
        // unless the new object carries the same values.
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
    // Update holder whose SQL is compiled once and reused; only the five bound parameters change
    // between calls.
    this.__preparedStmtOfSetCostCenter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All four WHERE terms must match. SQL's = never matches NULL, so a null acKey or acIdent
        // bound below selects no row and the update reports 0.
        final String _query = "UPDATE tVt_TreatmentWelneTroPack SET acCostDrv = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
        return _query;
      }
    };
    // Holder for the acDept update, built the same way as the acCostDrv one.
    this.__preparedStmtOfSetCostDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row selection as the cost-center update; only the column being set differs.
        final String _query = "UPDATE tVt_TreatmentWelneTroPack SET acDept = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<TreatmentWelneTroPackRoom> welneTro) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order. If any
      // element throws, setTransactionSuccessful is skipped and endTransaction rolls back, so none
      // of the list is kept. With five objects and a failure on the third, the first two are
      // undone as well. An empty list commits an empty transaction.
      __insertionAdapterOfTreatmentWelneTroPackRoom.insert(welneTro);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exceptions alike, so the transaction is always closed; it commits
      // only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TreatmentWelneTroPackRoom welneTro) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-object form; the transaction makes a replace, which deletes the conflicting row and
      // inserts the new one, a single atomic change.
      __insertionAdapterOfTreatmentWelneTroPackRoom.insert(welneTro);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed. For anNo 10, anSubNo 2, acKey K1 and acIdent A5, two
  // matching rows both receive acCost and the result is 2. With no match the result is 0 and
  // nothing changes. A null acCost is bound as NULL, which clears the column on matching rows.
  @Override
  public int setCostCenter(final String acCost, final int anNo, final int anSubNo, final String acKey,
      final String acIdent) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after execution, whether the update succeeds
    // or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostCenter.acquire();
    // Parameter numbers follow the order of the ? marks in the UPDATE: the new value first, then
    // anNo, anSubNo, acKey and acIdent.
    int _argIndex = 1;
    if (acCost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acCost);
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
    // Binding is done before the transaction begins; only executeUpdateDelete runs inside it, and
    // its row count is what the method returns.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back to its holder, so the next call reuses it
      // instead of compiling the SQL again.
      __preparedStmtOfSetCostCenter.release(_stmt);
    }
  }

  // Same flow and row selection as setCostCenter, but writes acDept. Returns the count of updated
  // rows, which is 0 when nothing matches or when acKey or acIdent is null.
  @Override
  public int setCostDepartment(final String acDepartment, final int anNo, final int anSubNo,
      final String acKey, final String acIdent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCostDepartment.acquire();
    int _argIndex = 1;
    if (acDepartment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acDepartment);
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCostDepartment.release(_stmt);
    }
  }

  // Returns every row as a new object in a freshly built list, and an empty table gives an empty
  // list. The SQL has no ORDER BY, so callers must not depend on the order of rows.
  @Override
  public List<TreatmentWelneTroPackRoom> getAll() {
    final String _sql = "SELECT * FROM tVt_TreatmentWelneTroPack";
    // Borrowed from Room's shared query pool with zero argument slots and returned in the finally
    // block; it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the result into memory first. The cursor stays
    // open on the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter. If any of the 22 columns is missing, getColumnIndexOrThrow throws before a
      // single row is read.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
      final int _cursorIndexOfAnInsuranceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceValue");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnQtyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyTemp");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<TreatmentWelneTroPackRoom> _result = new ArrayList<TreatmentWelneTroPackRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroPackRoom _item;
        _item = new TreatmentWelneTroPackRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // Read with getInt and no null check, matching how anNo and anSubNo are bound on insert.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        // Each decimal column is read as a nullable Long and passed to fromLong, the reverse of
        // the toLong step in bind, so a stored NULL reaches the converter as null.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice;
        _tmpAnPrice = roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnPrice(_tmpAnPrice);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate;
        _tmpAnRebate = roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnRebate(_tmpAnRebate);
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _item.setAcVatCode(_tmpAcVatCode);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
        }
        final BigDecimal _tmpAnVat;
        _tmpAnVat = roomDataTypeConverters.fromLong(_tmp_3);
        _item.setAnVat(_tmpAnVat);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue;
        _tmpAnValue = roomDataTypeConverters.fromLong(_tmp_4);
        _item.setAnValue(_tmpAnValue);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnRebateValue);
        }
        final BigDecimal _tmpAnRebateValue;
        _tmpAnRebateValue = roomDataTypeConverters.fromLong(_tmp_5);
        _item.setAnRebateValue(_tmpAnRebateValue);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
        }
        final BigDecimal _tmpAnInsuranceValue;
        _tmpAnInsuranceValue = roomDataTypeConverters.fromLong(_tmp_6);
        _item.setAnInsuranceValue(_tmpAnInsuranceValue);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnVatBase);
        }
        final BigDecimal _tmpAnVatBase;
        _tmpAnVatBase = roomDataTypeConverters.fromLong(_tmp_7);
        _item.setAnVatBase(_tmpAnVatBase);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnVatAmount);
        }
        final BigDecimal _tmpAnVatAmount;
        _tmpAnVatAmount = roomDataTypeConverters.fromLong(_tmp_8);
        _item.setAnVatAmount(_tmpAnVatAmount);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnForPay)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnForPay);
        }
        final BigDecimal _tmpAnForPay;
        _tmpAnForPay = roomDataTypeConverters.fromLong(_tmp_9);
        _item.setAnForPay(_tmpAnForPay);
        // anPack and anQtyTemp keep a stored NULL as a null Integer rather than turning it into 0.
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _item.setAnPack(_tmpAnPack);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        final BigDecimal _tmpAnSalePrice;
        _tmpAnSalePrice = roomDataTypeConverters.fromLong(_tmp_10);
        _item.setAnSalePrice(_tmpAnSalePrice);
        final String _tmpAcUm;
        if (_cursor.isNull(_cursorIndexOfAcUm)) {
          _tmpAcUm = null;
        } else {
          _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        }
        _item.setAcUm(_tmpAcUm);
        final Integer _tmpAnQtyTemp;
        if (_cursor.isNull(_cursorIndexOfAnQtyTemp)) {
          _tmpAnQtyTemp = null;
        } else {
          _tmpAnQtyTemp = _cursor.getInt(_cursorIndexOfAnQtyTemp);
        }
        _item.setAnQtyTemp(_tmpAnQtyTemp);
        final String _tmpAcCostDrv;
        if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
          _tmpAcCostDrv = null;
        } else {
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        }
        _item.setAcCostDrv(_tmpAcCostDrv);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _item.setAcDept(_tmpAcDept);
        // Every row becomes a separate object; nothing is cached between calls, so two calls
        // return distinct instances for the same row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exceptions such as a missing column, closing the cursor and
      // returning the pooled query either way.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose acKey equals the argument. A null argument
  // binds NULL, which = never matches, so the result is an empty list rather than the rows that
  // have no key.
  @Override
  public List<TreatmentWelneTroPackRoom> getAllByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tVt_TreatmentWelneTroPack WHERE acKey = ?";
    // Pooled query with one argument slot, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    // Like getAll, this read is not wrapped in a transaction; the cursor is closed in the finally
    // block further down.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once for the whole result, exactly as in getAll; keep the two
      // mappings in step when a column changes.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnSubNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anSubNo");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
      final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
      final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
      final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
      final int _cursorIndexOfAnInsuranceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceValue");
      final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
      final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
      final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnQtyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyTemp");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      // The list is sized to the number of matching rows; with no match the loop never runs and
      // the list stays empty.
      final List<TreatmentWelneTroPackRoom> _result = new ArrayList<TreatmentWelneTroPackRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentWelneTroPackRoom _item;
        _item = new TreatmentWelneTroPackRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final int _tmpAnSubNo;
        _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
        _item.setAnSubNo(_tmpAnSubNo);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _item.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnQty)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnQty);
        }
        final BigDecimal _tmpAnQty;
        _tmpAnQty = roomDataTypeConverters.fromLong(_tmp);
        _item.setAnQty(_tmpAnQty);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnPrice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
        }
        final BigDecimal _tmpAnPrice;
        _tmpAnPrice = roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnPrice(_tmpAnPrice);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnRebate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
        }
        final BigDecimal _tmpAnRebate;
        _tmpAnRebate = roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnRebate(_tmpAnRebate);
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _item.setAcVatCode(_tmpAcVatCode);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
        }
        final BigDecimal _tmpAnVat;
        _tmpAnVat = roomDataTypeConverters.fromLong(_tmp_3);
        _item.setAnVat(_tmpAnVat);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnValue)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAnValue);
        }
        final BigDecimal _tmpAnValue;
        _tmpAnValue = roomDataTypeConverters.fromLong(_tmp_4);
        _item.setAnValue(_tmpAnValue);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnRebateValue);
        }
        final BigDecimal _tmpAnRebateValue;
        _tmpAnRebateValue = roomDataTypeConverters.fromLong(_tmp_5);
        _item.setAnRebateValue(_tmpAnRebateValue);
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
        }
        final BigDecimal _tmpAnInsuranceValue;
        _tmpAnInsuranceValue = roomDataTypeConverters.fromLong(_tmp_6);
        _item.setAnInsuranceValue(_tmpAnInsuranceValue);
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfAnVatBase);
        }
        final BigDecimal _tmpAnVatBase;
        _tmpAnVatBase = roomDataTypeConverters.fromLong(_tmp_7);
        _item.setAnVatBase(_tmpAnVatBase);
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfAnVatAmount);
        }
        final BigDecimal _tmpAnVatAmount;
        _tmpAnVatAmount = roomDataTypeConverters.fromLong(_tmp_8);
        _item.setAnVatAmount(_tmpAnVatAmount);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAnForPay)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfAnForPay);
        }
        final BigDecimal _tmpAnForPay;
        _tmpAnForPay = roomDataTypeConverters.fromLong(_tmp_9);
        _item.setAnForPay(_tmpAnForPay);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _item.setAnPack(_tmpAnPack);
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        final BigDecimal _tmpAnSalePrice;
        _tmpAnSalePrice = roomDataTypeConverters.fromLong(_tmp_10);
        _item.setAnSalePrice(_tmpAnSalePrice);
        final String _tmpAcUm;
        if (_cursor.isNull(_cursorIndexOfAcUm)) {
          _tmpAcUm = null;
        } else {
          _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        }
        _item.setAcUm(_tmpAcUm);
        final Integer _tmpAnQtyTemp;
        if (_cursor.isNull(_cursorIndexOfAnQtyTemp)) {
          _tmpAnQtyTemp = null;
        } else {
          _tmpAnQtyTemp = _cursor.getInt(_cursorIndexOfAnQtyTemp);
        }
        _item.setAnQtyTemp(_tmpAnQtyTemp);
        final String _tmpAcCostDrv;
        if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
          _tmpAcCostDrv = null;
        } else {
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        }
        _item.setAcCostDrv(_tmpAcCostDrv);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _item.setAcDept(_tmpAcDept);
        _result.add(_item);
      }
      // The returned list belongs to the caller and is not tied to the cursor, which is closed
      // right after.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which converters the database builder must supply. The empty list
  // matches the converter being created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
