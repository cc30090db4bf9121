/*
 * Keeps a local SQLite table of price-list entries in step with IdentPriceListRoom objects through
 * Room, offering a bulk insert-or-replace, a full wipe of the table and a synchronous read of
 * every row. Writes go through the insertion adapter, whose bind method copies the 32 entity
 * properties into the placeholders of one prepared INSERT, while the read maps each cursor row
 * back into a new entity. Nullable values stay null in both directions, and the BigDecimal
 * properties pass through the converter field on the way in and out. Both writing methods run
 * inside their own database transaction, and every method first checks that no suspending
 * transaction is active on the database.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentPriceListDao_AppDatabase_Impl implements IdentPriceListDao {
  // Database every statement, transaction and query in this class runs against; one instance is
  // shared by all methods.
  private final RoomDatabase __db;

  // Reusable insert helper built once in the constructor; insertAll hands it whole lists, and it
  // binds each entity with the bind method below.
  private final EntityInsertionAdapter<IdentPriceListRoom> __insertionAdapterOfIdentPriceListRoom;

  // Pooled DELETE statement; deleteTable acquires it and must release it so later calls can reuse
  // the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds both statement helpers up front against the same database, so each call only binds
  // values and executes. The converter field is declared further down but is still initialised
  // before this constructor body runs, as Java runs field initialisers first.
  public IdentPriceListDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentPriceListRoom = new EntityInsertionAdapter<IdentPriceListRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing row on a key or unique constraint
        // overwrite it instead of failing, so reloading the same entries acts as an update. The
        // order of the 32 column names fixes the placeholder indexes used in bind, so adding or
        // moving a column means changing this list, bind and the read mapping together.
        return "INSERT OR REPLACE INTO `vVt_IdentPriceList` (`anQId`,`acIdent`,`acName`,`acClassif`,`acUm`,`anSalePrice`,`anVat`,`acVatCode`,`acSerialNo`,`acDateDue`,`anStock`,`acSetOfItem`,`acWarehouse`,`ifStock`,`acSemen`,`acVacc`,`acEvta`,`acMed`,`acDogPass`,`acDogChip`,`acHumanMed`,`acSemenPig`,`anQtyAllocated`,`anRetailPrice`,`anDiscount`,`acDescr`,`acIns`,`acTechProcedure`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`abTransferWaitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentPriceListRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is widened to long for binding; SQLite stores it as an INTEGER either way.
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
        // BigDecimal properties cannot be bound directly, so the converter turns each one into a
        // Long first, and the column holds whatever Long it returns. A null result from the
        // converter is stored as NULL rather than as a number.
        final Long _tmp;
        _tmp = roomDataTypeConverters.toLong(value.getAnSalePrice());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = roomDataTypeConverters.toLong(value.getAnVat());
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
        final Long _tmp_2;
        _tmp_2 = roomDataTypeConverters.toLong(value.getAnStock());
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
        final Long _tmp_3;
        _tmp_3 = roomDataTypeConverters.toLong(value.getAnQtyAllocated());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = roomDataTypeConverters.toLong(value.getAnRetailPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = roomDataTypeConverters.toLong(value.getAnDiscount());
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
        // The three waiting-day counts and abTransferWaitTime, placeholders 29 to 32, are Integers
        // bound as longs after the same null check, with no converter involved.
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
    // Shared statement whose SQL is compiled once and then reused from a pool by deleteTable.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM vVt_IdentPriceList";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: either every entity is stored or, if any insert
  // throws, none of them are. A list of three entries runs the prepared insert three times before
  // a single commit, and an empty list commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<IdentPriceListRoom> arrayIdents) {
    // Guards against being called while a suspending transaction is active on this database, which
    // this blocking call must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn with the same prepared statement; duplicates
      // inside the list are resolved by OR REPLACE, so the later element wins.
      __insertionAdapterOfIdentPriceListRoom.insert(arrayIdents);
      // Marks the work for commit; if an exception skips this line, endTransaction rolls back
      // every insert made so far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike so the transaction is always closed and the database is
      // not left locked.
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; callers that want to replace the whole list can call
  // this and then insertAll.
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts and returned only in the
    // finally block, so it is released even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used, so callers cannot tell
      // an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement goes back to the pool only once the
      // transaction is finished.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Reads the whole table on the calling thread and returns a plain list, not an observable one,
  // so later changes to the table are not reflected in the result. An empty table gives an empty
  // list, not null.
  @Override
  public List<IdentPriceListRoom> getAllNoLiveData() {
    // Sorting on acIdent ascending makes the list order stable; rows with acIdent B and A come
    // back as A then B.
    final String _sql = "SELECT * FROM vVt_IdentPriceList ORDER BY acIdent ASC";
    // The query has no placeholders, hence zero bind arguments; the object comes from a shared
    // pool and is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop instead of per row; a column missing
      // from the table makes these lookups throw instead of silently reading the wrong data.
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
      // The list is sized from the row count up front, so adding rows does not make it grow.
      final List<IdentPriceListRoom> _result = new ArrayList<IdentPriceListRoom>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass handles exactly one row and the loop
      // ends after the last.
      while(_cursor.moveToNext()) {
        final IdentPriceListRoom _item;
        // A fresh entity per row, filled by setters, so every item in the result is a separate
        // object.
        _item = new IdentPriceListRoom();
        final Integer _tmpAnQId;
        // Every column is tested with isNull before it is read, because getInt and getLong return
        // 0 for NULL; this keeps a missing value as null instead of turning it into zero.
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
        final BigDecimal _tmpAnSalePrice;
        final Long _tmp;
        // BigDecimal columns are first read as Long, or null for NULL, and then handed to the
        // converter, the reverse of the conversion made in bind. A value survives a round trip
        // unchanged only as far as toLong and fromLong undo each other.
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _tmpAnSalePrice = roomDataTypeConverters.fromLong(_tmp);
        _item.setAnSalePrice(_tmpAnSalePrice);
        final BigDecimal _tmpAnVat;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _tmpAnVat = roomDataTypeConverters.fromLong(_tmp_1);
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
        final BigDecimal _tmpAnStock;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _tmpAnStock = roomDataTypeConverters.fromLong(_tmp_2);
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
        final BigDecimal _tmpAnQtyAllocated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _tmpAnQtyAllocated = roomDataTypeConverters.fromLong(_tmp_3);
        _item.setAnQtyAllocated(_tmpAnQtyAllocated);
        final BigDecimal _tmpAnRetailPrice;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _tmpAnRetailPrice = roomDataTypeConverters.fromLong(_tmp_4);
        _item.setAnRetailPrice(_tmpAnRetailPrice);
        final BigDecimal _tmpAnDiscount;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _tmpAnDiscount = roomDataTypeConverters.fromLong(_tmp_5);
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
        // The waiting-day counts and abTransferWaitTime are read back as Integer, matching how
        // they were bound from Integer properties.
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
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the cursor is closed before the
      // caller gets the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit, including a lookup
      // that throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the converter is created directly as a field of this class rather than supplied
  // to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // One converter instance is shared by bind and the read mapping, so both directions use the same
  // conversion rules.
  private final RoomDataTypeConverters roomDataTypeConverters = new RoomDataTypeConverters();
}
