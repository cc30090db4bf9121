/*
 * Keeps a local table of priced items, named vVt_IdentPriceList, using Room on top of an SQLite
 * database. It has three operations. insertAll writes a batch of rows, deleteTable empties the
 * table, and getAllNoLiveData reads every row back sorted by acIdent. Each operation runs on the
 * calling thread, and the two writes each run in their own transaction. BigDecimal fields are
 * stored as integer columns: one shared RoomDataTypeConverters instance converts them on the way
 * in (toLong) and on the way out (fromLong). Every row is rebuilt with the same mapping it was
 * written with. The bind order in the insert adapter must match the column list in its SQL, and
 * the read loop must name the same columns.
 */
package si.ralsaren.vet.db_room.dao;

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
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom;

/**
 * Implements IdentPriceListDao against the database passed to the constructor; the constructor
 * builds both reusable statements, so each instance serves only that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentPriceListDao_TempDatabase_Impl implements IdentPriceListDao {
  // Database that owns the transactions, the compiled statements and the cursors used by every
  // method below.
  private final RoomDatabase __db;

  // Turns one IdentPriceListRoom into one INSERT OR REPLACE; insertAll feeds it a whole list
  // inside one transaction.
  private final EntityInsertionAdapter<IdentPriceListRoom> __insertionAdapterOfIdentPriceListRoom;

  // Reusable compiled DELETE for deleteTable; it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Converts the BigDecimal fields (sale price, VAT, stock, quantity allocated, retail price,
  // discount) to and from Long; the same instance is used for writing in bind and for reading in
  // getAllNoLiveData.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Both anonymous statement objects are bound to the given database here, so the class cannot be
  // pointed at another database later.
  public IdentPriceListDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert once and rebinds it for each entity, instead of building SQL
    // per row.
    this.__insertionAdapterOfIdentPriceListRoom = new EntityInsertionAdapter<IdentPriceListRoom>(__db) {
      @Override
      public String createQuery() {
        // There are 32 columns and 32 placeholders, matched by position; the Nth column name
        // receives placeholder N in bind, so anSalePrice, the sixth name, is filled by
        // stmt.bindLong(6, ...). With OR REPLACE, a row that clashes with an existing row on a
        // unique or primary key replaces that row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `vVt_IdentPriceList` (`anQId`,`acIdent`,`acName`,`acClassif`,`acUm`,`anSalePrice`,`anVat`,`acVatCode`,`acSerialNo`,`acDateDue`,`anStock`,`acSetOfItem`,`acWarehouse`,`ifStock`,`acSemen`,`acVacc`,`acEvta`,`acMed`,`acDogPass`,`acDogChip`,`acHumanMed`,`acSemenPig`,`anQtyAllocated`,`anRetailPrice`,`anDiscount`,`acDescr`,`acIns`,`acTechProcedure`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`abTransferWaitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of one entity in column order. A null field becomes SQL NULL rather than
      // throwing, so an entity with nothing set still inserts a row of NULLs.
      @Override
      public void bind(SupportSQLiteStatement stmt, IdentPriceListRoom value) {
        // anQId is a boxed Integer, widened to long by bindLong; nullable Integer fields all take
        // this path.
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
        // Converted BigDecimal fields are null-checked after conversion, not before, so whatever
        // toLong returns for a null price decides whether NULL or a number is stored.
        final Long _tmp = __roomDataTypeConverters.toLong(value.getAnSalePrice());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnVat());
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
        final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getAnStock());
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
        final Long _tmp_3 = __roomDataTypeConverters.toLong(value.getAnQtyAllocated());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        final Long _tmp_4 = __roomDataTypeConverters.toLong(value.getAnRetailPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        final Long _tmp_5 = __roomDataTypeConverters.toLong(value.getAnDiscount());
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
        // The three waiting-day counts are Integers stored as integer columns without conversion,
        // and are read back with getInt.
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
        // The last placeholder, 32, matches abTransferWaitTime, the final name in the column list;
        // a field added to the entity needs a new column name, a placeholder and a bind here.
        if (value.getAbTransferWaitTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAbTransferWaitTime());
        }
      }
    };
    // Compiled once and shared, so repeated deleteTable calls reuse the same statement instead of
    // recompiling it.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM vVt_IdentPriceList";
        return _query;
      }
    };
  }

  // Writes the whole list atomically: if any row fails, the transaction ends without success and
  // none of the rows stay. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insertAll(final List<IdentPriceListRoom> arrayIdents) {
    // Room raises an error if this blocking call is made in the wrong context while a coroutine
    // transaction is active, rather than letting the two transactions interleave.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction also means SQLite commits once, not once per row.
    __db.beginTransaction();
    try {
      // Each element goes through bind, in list order; if two elements clash on a key, the later
      // one wins because of OR REPLACE.
      __insertionAdapterOfIdentPriceListRoom.insert(arrayIdents);
      // Marks the transaction for commit; without this call, endTransaction below rolls back every
      // inserted row.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, so the database is never left with an open transaction.
      __db.endTransaction();
    }
  }

  // Clears the table inside a transaction, with the same commit-or-roll-back rule as insertAll.
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken out before the transaction begins and handed back only in the
    // finally block, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted; that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteTable call reuse it; it is released even when
      // the delete throws.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Reads the whole table at once and returns a plain list rather than an observable one. An empty
  // table gives an empty list, never null.
  @Override
  public List<IdentPriceListRoom> getAllNoLiveData() {
    // SELECT * relies on the column names looked up below; rows with a NULL acIdent sort first
    // under SQLite's ascending order.
    final String _sql = "SELECT * FROM vVt_IdentPriceList ORDER BY acIdent ASC";
    // The 0 means the query has no bind arguments; the pooled query object is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal, so the
    // query cannot be cancelled partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is found once before the loop, and a column missing from the table
      // throws here before any row is read.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfIfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ifStock");
      final int _cursorIndexOfAcSemen = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemen");
      final int _cursorIndexOfAcVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacc");
      final int _cursorIndexOfAcEvta = CursorUtil.getColumnIndexOrThrow(_cursor, "acEvta");
      final int _cursorIndexOfAcMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMed");
      final int _cursorIndexOfAcDogPass = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPass");
      final int _cursorIndexOfAcDogChip = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogChip");
      final int _cursorIndexOfAcHumanMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acHumanMed");
      final int _cursorIndexOfAcSemenPig = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemenPig");
      final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
      final int _cursorIndexOfAnRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anRetailPrice");
      final int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
      final int _cursorIndexOfAcDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "acDescr");
      final int _cursorIndexOfAcIns = CursorUtil.getColumnIndexOrThrow(_cursor, "acIns");
      final int _cursorIndexOfAcTechProcedure = CursorUtil.getColumnIndexOrThrow(_cursor, "acTechProcedure");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAbTransferWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "abTransferWaitTime");
      // The list is sized to the cursor's row count up front, so adding rows never makes it grow.
      final List<IdentPriceListRoom> _result = new ArrayList<IdentPriceListRoom>(_cursor.getCount());
      // Each step builds a fresh entity from the current row; moveToNext returns false once the
      // last row has been read, which ends the loop.
      while(_cursor.moveToNext()) {
        final IdentPriceListRoom _item;
        _item = new IdentPriceListRoom();
        final Integer _tmpAnQId;
        // Checking isNull first keeps SQL NULL as a Java null; getInt on a NULL column would give
        // 0 and lose the difference.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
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
        final String _tmpAcClassif;
        if (_cursor.isNull(_cursorIndexOfAcClassif)) {
          _tmpAcClassif = null;
        } else {
          _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
        }
        _item.setAcClassif(_tmpAcClassif);
        final String _tmpAcUm;
        if (_cursor.isNull(_cursorIndexOfAcUm)) {
          _tmpAcUm = null;
        } else {
          _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        }
        _item.setAcUm(_tmpAcUm);
        // The BigDecimal columns are read as Long first (null stays null) and then passed through
        // the converter, mirroring the toLong call in bind.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        // fromLong receives null for a NULL column, so how a missing price reads back depends on
        // what the converter returns for null.
        final BigDecimal _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp);
        _item.setAnSalePrice(_tmpAnSalePrice);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
        }
        final BigDecimal _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_1);
        _item.setAnVat(_tmpAnVat);
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _item.setAcVatCode(_tmpAcVatCode);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcDateDue;
        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
          _tmpAcDateDue = null;
        } else {
          _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
        }
        _item.setAcDateDue(_tmpAcDateDue);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        final BigDecimal _tmpAnStock = __roomDataTypeConverters.fromLong(_tmp_2);
        _item.setAnStock(_tmpAnStock);
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _item.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _item.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpIfStock;
        if (_cursor.isNull(_cursorIndexOfIfStock)) {
          _tmpIfStock = null;
        } else {
          _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
        }
        _item.setIfStock(_tmpIfStock);
        final String _tmpAcSemen;
        if (_cursor.isNull(_cursorIndexOfAcSemen)) {
          _tmpAcSemen = null;
        } else {
          _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
        }
        _item.setAcSemen(_tmpAcSemen);
        final String _tmpAcVacc;
        if (_cursor.isNull(_cursorIndexOfAcVacc)) {
          _tmpAcVacc = null;
        } else {
          _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
        }
        _item.setAcVacc(_tmpAcVacc);
        final String _tmpAcEvta;
        if (_cursor.isNull(_cursorIndexOfAcEvta)) {
          _tmpAcEvta = null;
        } else {
          _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
        }
        _item.setAcEvta(_tmpAcEvta);
        final String _tmpAcMed;
        if (_cursor.isNull(_cursorIndexOfAcMed)) {
          _tmpAcMed = null;
        } else {
          _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
        }
        _item.setAcMed(_tmpAcMed);
        final String _tmpAcDogPass;
        if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
          _tmpAcDogPass = null;
        } else {
          _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
        }
        _item.setAcDogPass(_tmpAcDogPass);
        final String _tmpAcDogChip;
        if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
          _tmpAcDogChip = null;
        } else {
          _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
        }
        _item.setAcDogChip(_tmpAcDogChip);
        final String _tmpAcHumanMed;
        if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
          _tmpAcHumanMed = null;
        } else {
          _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
        }
        _item.setAcHumanMed(_tmpAcHumanMed);
        final String _tmpAcSemenPig;
        if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
          _tmpAcSemenPig = null;
        } else {
          _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
        }
        _item.setAcSemenPig(_tmpAcSemenPig);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        final BigDecimal _tmpAnQtyAllocated = __roomDataTypeConverters.fromLong(_tmp_3);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        final BigDecimal _tmpAnRetailPrice = __roomDataTypeConverters.fromLong(_tmp_4);
        _item.setAnRetailPrice(_tmpAnRetailPrice);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        final BigDecimal _tmpAnDiscount = __roomDataTypeConverters.fromLong(_tmp_5);
        _item.setAnDiscount(_tmpAnDiscount);
        final String _tmpAcDescr;
        if (_cursor.isNull(_cursorIndexOfAcDescr)) {
          _tmpAcDescr = null;
        } else {
          _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
        }
        _item.setAcDescr(_tmpAcDescr);
        final String _tmpAcIns;
        if (_cursor.isNull(_cursorIndexOfAcIns)) {
          _tmpAcIns = null;
        } else {
          _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
        }
        _item.setAcIns(_tmpAcIns);
        final String _tmpAcTechProcedure;
        if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
          _tmpAcTechProcedure = null;
        } else {
          _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
        }
        _item.setAcTechProcedure(_tmpAcTechProcedure);
        // The waiting-day values come back as Integer through getInt, the reverse of the bindLong
        // used when they were written.
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final Integer _tmpAbTransferWaitTime;
        if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
          _tmpAbTransferWaitTime = null;
        } else {
          _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
        }
        _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
        // Rows are added in cursor order, so the list keeps the acIdent ordering from the query.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and all its values were copied into
      // entities, so it stays usable after the cursor closes.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the converter this class uses is created in its own field, not supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
