/*
 * Reads and writes two tables through Room: the_setitem rows, mapped to SetItem, and
 * tvt_OfflineIdentStock rows holding an acIdent and an anQty, mapped to OfflineIdentStock. The
 * constructor only prepares statement holders; insertAll and deleteAll replay those holders inside
 * transactions. Every other method borrows a pooled RoomSQLiteQuery, binds the caller's text,
 * reads a Cursor and releases both. The four list searches and the two paging factories map each
 * row of a LEFT JOIN to an IdentWithStockWrapper, which pairs a SetItem with its offline stock
 * row, or with null where the join found none. Every column stored as a long passes through the
 * single RoomDataTypeConverters instance when it is read or written.
 */
package app.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper;
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Every public method except getRequiredConverters overrides StockSerialDao. The instance holds
 * only the database handle, the statement holders and one converter, each assigned once. Each
 * query method borrows its own pooled query and cursor, so separate calls share no row state; the
 * paging factories are the exception, keeping their bound query alive for as long as the factory
 * exists.
 */
public final class SetItemDaoImpl implements StockSerialDao {
  /**
   * The database handle that every method runs through. It opens and ends the transactions, hosts
   * the queries, and is captured by the paging factories so that later pages still read from this
   * same database.
   */
  private final RoomDatabase __db;

  /**
   * Holder for the compiled INSERT OR REPLACE into tvt_OfflineIdentStock. insertAll passes it the
   * whole list, and it binds each element through bind below before executing the insert for that
   * element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOfflineIdentStock;

  /**
   * Reusable holder for the statement that empties tvt_OfflineIdentStock. deleteAll borrows it for
   * one execution and hands it back in its finally block, so one compiled statement serves every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQty;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDept;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCostDrv;

  /**
   * The one converter for every column stored as a long. toLong is applied when anQty is written.
   * fromLong is applied on read to anSalePrice, anVat, anStock, anQtyAllocated, anRetailPrice,
   * anDiscount, anVATReduced, anMaxRebate and offline anQty. The nested paging data sources reach
   * this same instance through SetItemDaoImpl.this.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Only builds the statement holders and touches no data. Each holder asks for its SQL through
   * createQuery when it first needs a compiled statement, so a syntax problem in one of these
   * strings surfaces at first use, not here.
   */
  public SetItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one OfflineIdentStock object onto the insert. The two placeholders follow the order of
    // the column list: acIdent is bound first and anQty second.
    this.__insertionAdapterOfOfflineIdentStock = new EntityInsertionAdapter<OfflineIdentStock>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into an overwrite. When a new row collides with
        // an existing one on a unique or key column, SQLite deletes the old row and writes the new
        // one, so the batch does not fail on that row.
        return "INSERT OR REPLACE INTO `tvt_OfflineIdentStock` (`acIdent`,`anQty`) VALUES (?,?)";
      }

      // The placeholders are numbered from 1, and the numbers must match the column order in
      // createQuery above. Swapping them would store the quantity under the ident column and the
      // ident under the quantity column.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineIdentStock value) {
        // A null ident is bound as SQL NULL because the text binder takes no null value. The same
        // guard appears before every bindString call in this class.
        if (value.getAcIdent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcIdent());
        }
        final Long _tmp;
        // anQty is stored as whatever long the converter returns. The readers turn offline_anQty
        // back with fromLong, so toLong and fromLong must remain inverses for a stock quantity to
        // come back unchanged after a round trip.
        _tmp = __dateConverter.toLong(value.getAnQty());
        // A null result from the converter is written as SQL NULL. On read, the search methods see
        // that NULL with isNull and pass a null Long to fromLong.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // Holder for the delete used by deleteAll. Its SQL text is fixed and takes no arguments, so
    // the same compiled statement can be reused on every call without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of tvt_OfflineIdentStock is removed. Only that
        // table is affected; the_setitem rows stay as they are.
        final String _query = "Delete from tvt_OfflineIdentStock";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE tvt_OfflineIdentStock\n"
                + "            SET anQty = ?\n"
                + "            WHERE acIdent = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            UPDATE the_setitem\n"
                + "            SET anStock = ?\n"
                + "            WHERE acIdent = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDept = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE the_setitem \n" + "SET acDept =? WHERE acIdent= ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCostDrv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE the_setitem \n" + "SET acCostDrv =? WHERE acIdent= ?;";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction: either every row is written, or none is if any bind
   * or insert throws. An empty list opens a transaction and commits it with nothing written.
   */
  @Override
  public void insertAll(final List<OfflineIdentStock> list) {
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // throws before any work starts, so nothing is half written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The raw Iterable cast hands the typed list to the adapter. The adapter binds and executes
      // once per element in list order, so when two elements collide on a key, the one later in
      // the list is the one left in the table.
      __insertionAdapterOfOfflineIdentStock.insert((Iterable)list);
      // Marks the transaction for commit only after every element has been written. An exception
      // thrown earlier skips this line, and the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Without the success mark, endTransaction rolls the whole
      // batch back; with it, the batch is committed as one unit.
      __db.endTransaction();
    }
  }

  /**
   * Looks up the the_setitem row whose acIdent equals the argument and returns that row's acDept
   * column. The query has no ORDER BY, so when several rows share the ident, the one SQLite yields
   * first is used. No match or a NULL acDept gives null.
   */
  @Override
  public String getAcIdent(final String ident) {
    // The only selected column is acDept, which is why the cursor is read at index 0 below instead
    // of by column name.
    final String _sql = "SELECT acDept FROM the_setitem WHERE acIdent = ?";
    // Borrows a pooled query object with room for one argument. It must go back to the pool
    // through release, which the finally block does even when the read throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident binds NULL, and acIdent = NULL is never true in SQL. A null argument therefore
    // finds no row, and the method returns null.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The same suspending-transaction guard as insertAll. It runs after binding but before any
    // database access.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    // This method owns the returned cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      // moveToFirst returns false on an empty result, which is the no-match case. Only the first
      // row is ever read.
      if(_cursor.moveToFirst()) {
        // The isNull check comes before getString, so a NULL acDept comes back as null. That makes
        // a NULL column look the same to the caller as a missing row.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row: the result is null, the same value returned for a NULL acDept, so
        // callers cannot tell the two cases apart.
        _result = null;
      }
      return _result;
    } finally {
      // Both clean-up steps run whether reading succeeded or threw. The cursor is closed and the
      // pooled query is returned, so repeated lookups leak neither one.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties tvt_OfflineIdentStock inside its own transaction. It reuses the shared compiled
   * statement instead of compiling the delete on every call.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and handed back in the finally after
    // the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction makes the delete all-or-nothing. If it fails part way, endTransaction rolls
    // it back, because the success mark below is not reached.
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the call but not used. Deleting from a table that
      // is already empty is not an error and simply affects zero rows.
      _stmt.executeUpdateDelete();
      // Reached only after the delete has completed, so only a successful delete is committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The transaction is ended first, and the statement is released after that, so the holder
      // can hand the statement to the next deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The same single-row lookup as getAcIdent, but it returns the acCostDrv column of the first
   * the_setitem row whose acIdent equals the argument. A null argument, no match, or a NULL column
   * each give null.
   */
  @Override
  public String getAnSerialNo(final String ident) {
    // acCostDrv is the only selected column, read at index 0 below. Matching is exact, with no
    // wildcards.
    final String _sql = "SELECT acCostDrv FROM the_setitem WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident binds NULL, which matches no row, so the method returns null without throwing.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    __db.assertNotSuspendingTransaction();
    // No copy and no cancellation signal, as in the other single-value lookups. The cursor is
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      String _result;
      // Only the first row counts. Further rows with the same acIdent are never read.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // An empty cursor gives null, the same value returned for a NULL acCostDrv.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned, whatever the outcome of the read
      // above.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every non-null acDept value in the table, one entry per row. Duplicates are kept, and
   * there is no guaranteed order because the query has no ORDER BY.
   */
  @Override
  public List<String> getAllSerials() {
    // SQLite matches table names without regard to case, so the_SetItem here is the same table
    // that the other queries call the_setitem.
    final String _sql = "SELECT acDept FROM the_SetItem where acDept is not NULL";
    // No bind arguments. The pooled query object only carries the SQL here, but it must still be
    // released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction guard as the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count so it does not regrow. An empty table gives
      // an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // moveToNext walks every row from before the first one, and stops on an empty cursor without
      // entering the loop.
      while(_cursor.moveToNext()) {
        final String _item;
        // The WHERE clause already drops rows with a NULL acDept, so in practice each element
        // added to the list is a non-null string.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // The list follows the order in which SQLite returned the rows, which is not guaranteed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every non-null acCostDrv value in the_setitem. Duplicates are kept, the order is not
   * guaranteed, and the list is empty when no row has the column set.
   */
  @Override
  public List<String> getAllOffline() {
    // The filter on acCostDrv is not NULL keeps nulls out of the list. The table name differs only
    // in letter case, so it is the same table as in the other queries.
    final String _sql = "SELECT acCostDrv FROM the_SetItem where acCostDrv is not NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Preallocated from the row count; zero rows give an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A null check is kept for each element, but the WHERE clause means the else branch is the
        // one taken for every row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // Returned directly. The list is a new ArrayList owned by the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every the_setitem row whose acIdent equals the argument exactly, each paired with its
   * offline stock row. There is no LIMIT. A null argument returns an empty list because acIdent =
   * NULL never matches.
   */
  @Override
  public List<IdentWithStockWrapper> getSerialsByIdent(final String ident) {
    // The offline columns are renamed to offline_acIdent and offline_anQty so they do not clash
    // with s.acIdent; without the rename, the lookup of acIdent below could land on either table's
    // column. The LEFT JOIN keeps items that have no offline row.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s left join tvt_OfflineIdentStock o on o.acIdent=s.acIdent where s.acIdent=?";
    // One placeholder, the exact ident.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ident is bound as NULL and matches no row, which yields an empty list.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read completely inside the try block below and closed in its finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved by name once, before the loop. A missing name throws
      // immediately, so a column renamed or dropped from the_setitem fails loudly here instead of
      // reading the wrong column.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfIfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ifStock");
      final int _cursorIndexOfAcSemen = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemen");
      final int _cursorIndexOfAcVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacc");
      final int _cursorIndexOfAcEvta = CursorUtil.getColumnIndexOrThrow(_cursor, "acEvta");
      final int _cursorIndexOfAcMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMed");
      final int _cursorIndexOfAcDogPass = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPass");
      final int _cursorIndexOfAcDogChip = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogChip");
      final int _cursorIndexOfAcHumanMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acHumanMed");
      final int _cursorIndexOfAcSemenPig = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemenPig");
      // The quantity, price and discount columns found here are among those read as longs and
      // converted with fromLong further down.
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
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      // acCostDrv and acDept are the same columns that the single-value lookups above return on
      // their own.
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      // These two indexes point at the renamed offline columns. acIdent above resolves to the
      // the_setitem column because the offline column was renamed.
      final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      // Sized to the cursor's row count. No matching row gives an empty list.
      final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
      // One pass over all rows; each row produces exactly one wrapper.
      while(_cursor.moveToNext()) {
        final SetItem _item;
        // A SetItem is built unless every one of its columns is NULL in this row. Here the WHERE
        // clause s.acIdent = ? guarantees that acIdent is non-null, so every wrapper from this
        // method carries a SetItem.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          // A fresh SetItem for each row, filled field by field through its setters.
          _item = new SetItem();
          final Integer _tmpAnQId;
          // Each column follows the same pattern: an explicit isNull check first, because the
          // typed cursor getters return 0 instead of null for a NULL value. The boxed result,
          // possibly null, then goes to the matching setter.
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            // anQId is read as an int and boxed into an Integer. A NULL id stays null instead of
            // becoming 0.
            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcIdent;
          if (_cursor.isNull(_cursorIndexOfAcIdent)) {
            _tmpAcIdent = null;
          } else {
            // The the_setitem acIdent, which for this method always equals the searched ident.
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
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          // The first of the columns read as a long and converted: the raw long, or null, is
          // passed to fromLong.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          // anSalePrice goes through the converter's fromLong, which also receives null when the
          // column is NULL. The setter takes whatever type fromLong returns.
          _item.setAnSalePrice(__dateConverter.fromLong(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          // anVat uses the same long-plus-fromLong path as the sale price.
          _item.setAnVat(__dateConverter.fromLong(_tmp_1));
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
            // acDateDue is kept as the stored text. No converter is applied to it.
            _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
          }
          _item.setAcDateDue(_tmpAcDateDue);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnStock)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
          }
          // anStock is converted with fromLong. getSerialsBySelected compares the stored anStock
          // with 0 in SQL, so that filter sees the stored long, not the converted value.
          _item.setAnStock(__dateConverter.fromLong(_tmp_2));
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          _item.setAcSetOfItem(_tmpAcSetOfItem);
          final String _tmpIfStock;
          if (_cursor.isNull(_cursorIndexOfIfStock)) {
            _tmpIfStock = null;
          } else {
            _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
          }
          // ifStock is read as text. The stock filter in getSerialsBySelected compares this same
          // column with '1'.
          _item.setIfStock(_tmpIfStock);
          final String _tmpAcSemen;
          if (_cursor.isNull(_cursorIndexOfAcSemen)) {
            _tmpAcSemen = null;
          } else {
            _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
          }
          // The next run of columns, through acSemenPig, are plain text copied through unchanged,
          // with NULL kept as null.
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
          // anQtyAllocated, anRetailPrice and anDiscount each take the long-plus-fromLong path.
          _item.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          _item.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(__dateConverter.fromLong(_tmp_5));
          final String _tmpAcDescr;
          if (_cursor.isNull(_cursorIndexOfAcDescr)) {
            _tmpAcDescr = null;
          } else {
            _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
          }
          // acDescr, acIns and acTechProcedure are plain text passed through unchanged.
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
          // The waiting-day columns from here on are plain Integers read with getInt. None of them
          // goes through the converter.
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
          // abTransferWaitTime is read as a nullable Integer. Unlike abMedicineIPH at the end of
          // this row, it is not turned into a Boolean.
          final Integer _tmpAbTransferWaitTime;
          if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
            _tmpAbTransferWaitTime = null;
          } else {
            _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
          }
          _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          // acWarehouse is copied as text. The warehouse paging factory reads this column from a
          // different source.
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          // anVATReduced, and anMaxRebate below, are the last SetItem columns converted with
          // fromLong.
          _item.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          // anMaxRebate is converted the same way. If the value is NULL, fromLong receives null.
          _item.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
          // acDept is mapped onto the item as well, so callers of this search get the value
          // returned by getAcIdent for free.
          _item.setAcDept(_tmpAcDept);
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          // abIsWaitingByFormType also stays a nullable Integer rather than a Boolean.
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          // The per-species waiting-day columns that follow all use the Integer pattern, with NULL
          // kept as null rather than 0.
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          // acFormula is plain text, copied without conversion.
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Integer _tmpAbMedicineIPH;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmpAbMedicineIPH = null;
          } else {
            _tmpAbMedicineIPH = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          // abMedicineIPH is the only column turned into a Boolean. NULL stays null, 0 becomes
          // false, and any other integer becomes true, so a stored 2 reads as true.
          Boolean _tmpAbMedicineIPH_1;
          if (_tmpAbMedicineIPH == null) {
            _tmpAbMedicineIPH_1 = null;
          } else {
            _tmpAbMedicineIPH_1 = _tmpAbMedicineIPH != 0;
          }
          // Last SetItem field; after it, the item is complete for this row.
          _item.setAbMedicineIPH(_tmpAbMedicineIPH_1);
        }  else  {
          // Reached only when all of the SetItem columns are NULL; the wrapper then carries null
          // on the item side.
          _item = null;
        }
        final OfflineIdentStock _item_1;
        // The offline half is null only when both renamed columns are NULL, which is what the LEFT
        // JOIN gives for an item without an offline row. For example, item A1 with no
        // tvt_OfflineIdentStock row becomes a wrapper of that SetItem and null.
        if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
          // A joined offline row exists, so an OfflineIdentStock is built even if one of its two
          // columns is NULL.
          _item_1 = new OfflineIdentStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
            _tmpAcIdent_1 = null;
          } else {
            // offline_acIdent equals s.acIdent whenever a row joined, because the join condition
            // requires it.
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
          }
          _item_1.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnQty);
          }
          // offline_anQty is turned back with fromLong, the counterpart of the toLong used when
          // insertAll stored it.
          _item_1.setAnQty(__dateConverter.fromLong(_tmp_8));
        }  else  {
          // No offline row joined for this item.
          _item_1 = null;
        }
        // Each cursor row yields one wrapper in cursor order, so the list length equals the number
        // of rows the query returned.
        final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
        _result.add(_tmpItem);
      }
      // The list belongs to the caller and may be empty, but it is never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Prefix search over items whose acVacc is 'Y', matching either acIdent or acName, with at most
   * 200 rows. There is no ORDER BY, so when more rows match, SQLite decides which 200 come back
   * and in what order.
   */
  @Override
  public List<IdentWithStockWrapper> getSerialsByWarehouse(final String ident) {
    // ?||'%' appends a wildcard to the bound text, making this a prefix match. With ident VAC, an
    // acIdent of VAC01 or an acName starting with Vac both match, because LIKE ignores ASCII case
    // by default. A % or _ typed by the caller also acts as a wildcard.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s left join tvt_OfflineIdentStock o on o.acIdent=s.acIdent where "
            + " acVacc = 'Y' AND (s.acIdent LIKE ?||'%' OR s.acName LIKE ?||'%') LIMIT 200";
    // Two placeholders, one for the acIdent test and one for the acName test; both receive the
    // same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null ident, NULL||'%' is NULL and LIKE NULL is never true. A null argument therefore
    // returns an empty list, not every row.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The second placeholder gets the same ident, so acName is tested against the same prefix.
    _argIndex = 2;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The same suspending-transaction guard, checked once both arguments are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and per-row mapping from here to the end of the method follow
      // getSerialsByIdent exactly; only the SQL and its arguments differ.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
      final int _cursorIndexOfIfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "ifStock");
      final int _cursorIndexOfAcSemen = CursorUtil.getColumnIndexOrThrow(_cursor, "acSemen");
      final int _cursorIndexOfAcVacc = CursorUtil.getColumnIndexOrThrow(_cursor, "acVacc");
      final int _cursorIndexOfAcEvta = CursorUtil.getColumnIndexOrThrow(_cursor, "acEvta");
      final int _cursorIndexOfAcMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMed");
      final int _cursorIndexOfAcDogPass = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPass");
      final int _cursorIndexOfAcDogChip = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogChip");
      final int _cursorIndexOfAcHumanMed = CursorUtil.getColumnIndexOrThrow(_cursor, "acHumanMed");
      // Medicine and passport flag columns are located by name like the rest, so their position
      // within s.* does not matter.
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
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      // The offline columns are reached through their aliases here too, keeping the the_setitem
      // acIdent lookup unambiguous.
      final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      // At most 200 entries, from the LIMIT in the SQL.
      final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItem _item;
        // acVacc must equal 'Y' for a row to be returned, so that column is non-null and every
        // wrapper here carries a SetItem; the all-NULL test never takes its else branch for these
        // rows.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          _item = new SetItem();
          final Integer _tmpAnQId;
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
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          // The sale price and VAT, like the other long columns, are converted with fromLong
          // exactly as in the exact-ident search.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          _item.setAnSalePrice(__dateConverter.fromLong(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _item.setAnVat(__dateConverter.fromLong(_tmp_1));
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
          _item.setAnStock(__dateConverter.fromLong(_tmp_2));
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          _item.setAcSetOfItem(_tmpAcSetOfItem);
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
            // acVacc is mapped back as text; in this method it holds the value that passed the
            // acVacc = 'Y' filter.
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
          // anQtyAllocated goes through fromLong; a NULL stays null all the way to the setter.
          _item.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          _item.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(__dateConverter.fromLong(_tmp_5));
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
          // abTransferWaitTime stays a nullable Integer here as well.
          _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          _item.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          _item.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
          // acDept and acCostDrv are mapped onto the item in this search too.
          _item.setAcDept(_tmpAcDept);
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Integer _tmpAbMedicineIPH;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmpAbMedicineIPH = null;
          } else {
            _tmpAbMedicineIPH = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          Boolean _tmpAbMedicineIPH_1;
          if (_tmpAbMedicineIPH == null) {
            _tmpAbMedicineIPH_1 = null;
          } else {
            // The same rule as the other mappers: NULL stays null, zero is false, any nonzero
            // value is true.
            _tmpAbMedicineIPH_1 = _tmpAbMedicineIPH != 0;
          }
          _item.setAbMedicineIPH(_tmpAbMedicineIPH_1);
        }  else  {
          _item = null;
        }
        final OfflineIdentStock _item_1;
        // Items found by name or ident that have no offline stock row get null on the stock side.
        if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
          _item_1 = new OfflineIdentStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
            _tmpAcIdent_1 = null;
          } else {
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
          }
          _item_1.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnQty);
          }
          // The stored offline quantity is converted back with fromLong before it reaches
          // OfflineIdentStock.
          _item_1.setAnQty(__dateConverter.fromLong(_tmp_8));
        }  else  {
          _item_1 = null;
        }
        // The wrapper keeps the item and its stock row together for the caller.
        final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
        _result.add(_tmpItem);
      }
      // At most 200 wrappers, because of the LIMIT in the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Prefix search limited to items whose set has a tHE_SetItemType row of type G or H, matching on
   * acIdent or acName. Results are sorted by acIdent and capped at 200, with each item paired with
   * its offline stock row.
   */
  @Override
  public List<IdentWithStockWrapper> getSerialsByFree(final String ident) {
    // An item with no type row gets a NULL sit.acType, and NULL IN ('G','H') is not true, so the
    // type LEFT JOIN filters like an inner join. For example, an item whose set is typed G is
    // kept, while an untyped item is dropped. If a set had several type rows, each matching one
    // would produce its own result row.
    final String _sql = "SELECT si.* ,o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM tHE_SetItem si "
            + " LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent "
            + " LEFT JOIN tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem "
            + " WHERE sit.acType IN ('G', 'H')  "
            + " AND (si.acIdent LIKE ?||'%' OR si.acName LIKE ?||'%') "
            + " ORDER BY si.acIdent LIMIT 200";
    // Two placeholders: the same prefix for the acIdent test and for the acName test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null ident makes both LIKE tests NULL, so nothing matches and the list is empty.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The second argument repeats the first so both fields are searched with one prefix.
    _argIndex = 2;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    __db.assertNotSuspendingTransaction();
    // The query is read with no copy and no cancellation, and the cursor is closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // si.* brings the full the_setitem column set, so the same names resolve as in the other
      // searches. The joined type table adds no selected columns.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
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
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      // The offline columns keep their aliases; tHE_SetItemType contributes no columns to the
      // result.
      final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      // Sized from the row count, which is 200 at most.
      final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItem _item;
        // The all-NULL test guards the SetItem side, but a row can only pass the type filter
        // through a non-null acSetOfItem, so every wrapper here carries a SetItem.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          _item = new SetItem();
          final Integer _tmpAnQId;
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
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          // The long columns from here on use fromLong as elsewhere; the type filter does not
          // change how a row is mapped.
          _item.setAnSalePrice(__dateConverter.fromLong(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _item.setAnVat(__dateConverter.fromLong(_tmp_1));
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
          _item.setAnStock(__dateConverter.fromLong(_tmp_2));
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          // acSetOfItem is the column the type join used; every item returned here has a non-null
          // value whose type row is G or H.
          _item.setAcSetOfItem(_tmpAcSetOfItem);
          final String _tmpIfStock;
          if (_cursor.isNull(_cursorIndexOfIfStock)) {
            _tmpIfStock = null;
          } else {
            _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
          }
          // ifStock is copied as text; this search does not filter on it.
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
          _item.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          _item.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(__dateConverter.fromLong(_tmp_5));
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
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          // The reduced VAT value is converted with fromLong, like the standard VAT above.
          _item.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          _item.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Integer _tmpAbMedicineIPH;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmpAbMedicineIPH = null;
          } else {
            _tmpAbMedicineIPH = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          Boolean _tmpAbMedicineIPH_1;
          if (_tmpAbMedicineIPH == null) {
            _tmpAbMedicineIPH_1 = null;
          } else {
            _tmpAbMedicineIPH_1 = _tmpAbMedicineIPH != 0;
          }
          // The Boolean produced by the nonzero test, or null, is stored on the item.
          _item.setAbMedicineIPH(_tmpAbMedicineIPH_1);
        }  else  {
          _item = null;
        }
        final OfflineIdentStock _item_1;
        // The offline side is null when the item has no stock row, regardless of its type.
        if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
          _item_1 = new OfflineIdentStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
            _tmpAcIdent_1 = null;
          } else {
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
          }
          _item_1.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnQty);
          }
          // The quantity goes through fromLong, the inverse of the insertAll conversion.
          _item_1.setAnQty(__dateConverter.fromLong(_tmp_8));
        }  else  {
          _item_1 = null;
        }
        // One wrapper for each joined row, in acIdent order.
        final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
        _result.add(_tmpItem);
      }
      // Sorted by acIdent, at most 200 entries, possibly empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Prefix search over the items that getSerialsByFree leaves out: items with no type row, a NULL
   * type, or a type other than G or H, matched on acIdent or acName. A stock clause then drops
   * some of them. Results are sorted by acIdent ignoring case, at most 200.
   */
  @Override
  public List<IdentWithStockWrapper> getSerialsBySelected(final String ident) {
    // The stock clause drops a row only when ifStock is '1', the stock is not above zero, and the
    // type is not S or U. For example, ifStock '1' with anStock 5 is kept; ifStock '1' with
    // anStock 0 and type S is kept; ifStock '1' with NULL stock and type X is dropped; ifStock '0'
    // is always kept.
    final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s"
            + " LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=s.acIdent"
            + " LEFT JOIN tHE_SetItemType sit on s.acSetOfItem = sit.acSetOfItem"
            + " WHERE (sit.acType IS NULL OR sit.acType NOT IN ('G', 'H'))"
            + " AND (s.acIdent LIKE ?||'%' OR s.acName LIKE ?||'%')"
            + " AND (sit.acType IN ('S', 'U') OR (s.ifStock = '1' AND IFNULL(s.anStock,0) > 0) OR (s.ifStock IS NULL OR s.ifStock <> '1'))"
            + " ORDER BY s.acIdent COLLATE NOCASE ASC LIMIT 200";
    // Two placeholders carrying the same prefix, as in the other name-or-ident searches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prefix turns both LIKE tests into NULL, which gives an empty list.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The second binding repeats the prefix for the acName test.
    _argIndex = 2;
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is owned by this method and closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column resolution as the other searches; s.* supplies the the_setitem
      // columns.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
      final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
      final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
      final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
      final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
      final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
      final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
      final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
      final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
      final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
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
      final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
      final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
      final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
      final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
      final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
      final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
      final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
      final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
      final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
      final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
      final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
      final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
      final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
      final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
      final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
      final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
      final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
      final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
      final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
      final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
      final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
      final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
      final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
      // Rows arrive ordered by acIdent with ASCII case ignored, so a01 sorts before A02; the list
      // keeps that order.
      final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SetItem _item;
        // Matching requires a non-null acIdent or acName, so the all-NULL case cannot occur and
        // every wrapper carries a SetItem.
        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
          _item = new SetItem();
          final Integer _tmpAnQId;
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
          final String _tmpAcClassif2;
          if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
            _tmpAcClassif2 = null;
          } else {
            _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
          }
          _item.setAcClassif2(_tmpAcClassif2);
          final String _tmpAcUm;
          if (_cursor.isNull(_cursorIndexOfAcUm)) {
            _tmpAcUm = null;
          } else {
            _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
          }
          _item.setAcUm(_tmpAcUm);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
          }
          _item.setAnSalePrice(__dateConverter.fromLong(_tmp));
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          _item.setAnVat(__dateConverter.fromLong(_tmp_1));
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
          // anStock is converted with fromLong here, while the SQL filter above compared the
          // stored value, treating NULL as 0.
          _item.setAnStock(__dateConverter.fromLong(_tmp_2));
          final String _tmpAcSetOfItem;
          if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
            _tmpAcSetOfItem = null;
          } else {
            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
          }
          _item.setAcSetOfItem(_tmpAcSetOfItem);
          final String _tmpIfStock;
          if (_cursor.isNull(_cursorIndexOfIfStock)) {
            _tmpIfStock = null;
          } else {
            _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
          }
          // ifStock is the same column the stock clause tested against '1'.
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
          // acVacc is not filtered in this search; any value, including NULL, comes through.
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
          _item.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
          }
          _item.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
          }
          _item.setAnDiscount(__dateConverter.fromLong(_tmp_5));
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
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _item.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
          }
          _item.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
          final String _tmpAcVATCodeReduced;
          if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
            _tmpAcVATCodeReduced = null;
          } else {
            _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
          }
          _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
          final Long _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
          }
          _item.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
          // acDept is mapped the same way as in the other searches.
          _item.setAcDept(_tmpAcDept);
          final Integer _tmpAbIsWaitingByFormType;
          if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
            _tmpAbIsWaitingByFormType = null;
          } else {
            _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
          }
          _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
          final Integer _tmpAnWaitingMilkDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
            _tmpAnWaitingMilkDaysCattle = null;
          } else {
            _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
          }
          _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
          final Integer _tmpAnWaitingMeatDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
            _tmpAnWaitingMeatDaysCattle = null;
          } else {
            _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
          }
          _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
          final Integer _tmpAnWaitingOrgansDaysCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
            _tmpAnWaitingOrgansDaysCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
          }
          _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
          final Integer _tmpAnWaitingMilkDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
            _tmpAnWaitingMilkDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
          }
          _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
            _tmpAnWaitingMeatDaysSmallCattle = null;
          } else {
            _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
          }
          _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
          final Integer _tmpAnWaitingOrgansDaysSmallCattle;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
            _tmpAnWaitingOrgansDaysSmallCattle = null;
          } else {
            _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
          }
          _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
          final Integer _tmpAnWaitingMeatDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
            _tmpAnWaitingMeatDaysPigs = null;
          } else {
            _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
          }
          _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
          final Integer _tmpAnWaitingOrgansDaysPigs;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
            _tmpAnWaitingOrgansDaysPigs = null;
          } else {
            _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
          }
          _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
          final Integer _tmpAnWaitingEggsDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
            _tmpAnWaitingEggsDaysPoultry = null;
          } else {
            _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
          }
          _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
            _tmpAnWaitingMeatDaysPoultry = null;
          } else {
            _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
          }
          _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
          final Integer _tmpAnWaitingOrgansDaysPoultry;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
            _tmpAnWaitingOrgansDaysPoultry = null;
          } else {
            _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
          }
          _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
          final Integer _tmpAnWaitingMeatDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
            _tmpAnWaitingMeatDaysEquine = null;
          } else {
            _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
          }
          _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
          final Integer _tmpAnWaitingOrgansDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
            _tmpAnWaitingOrgansDaysEquine = null;
          } else {
            _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
          }
          _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
          final Integer _tmpAnWaitingMilkDaysEquine;
          if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
            _tmpAnWaitingMilkDaysEquine = null;
          } else {
            _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
          }
          _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
          final Integer _tmpAnWaitingHoneyDaysBees;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
            _tmpAnWaitingHoneyDaysBees = null;
          } else {
            _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
          }
          _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
          final String _tmpAcFormula;
          if (_cursor.isNull(_cursorIndexOfAcFormula)) {
            _tmpAcFormula = null;
          } else {
            _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
          }
          _item.setAcFormula(_tmpAcFormula);
          final Integer _tmpAnWaitingHoneyDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
            _tmpAnWaitingHoneyDays = null;
          } else {
            _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
          }
          _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
          final Integer _tmpAnWaitingEggsDays;
          if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
            _tmpAnWaitingEggsDays = null;
          } else {
            _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
          }
          _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
          final String _tmpAcBullBreed;
          if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
            _tmpAcBullBreed = null;
          } else {
            _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
          }
          _item.setAcBullBreed(_tmpAcBullBreed);
          final Integer _tmpAbMedicineIPH;
          if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
            _tmpAbMedicineIPH = null;
          } else {
            _tmpAbMedicineIPH = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
          }
          Boolean _tmpAbMedicineIPH_1;
          if (_tmpAbMedicineIPH == null) {
            _tmpAbMedicineIPH_1 = null;
          } else {
            _tmpAbMedicineIPH_1 = _tmpAbMedicineIPH != 0;
          }
          // NULL stays null, zero is false and nonzero is true, as in every other mapper.
          _item.setAbMedicineIPH(_tmpAbMedicineIPH_1);
        }  else  {
          _item = null;
        }
        final OfflineIdentStock _item_1;
        // Items with no offline stock row still appear, with null on the stock side.
        if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
          _item_1 = new OfflineIdentStock();
          final String _tmpAcIdent_1;
          if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
            _tmpAcIdent_1 = null;
          } else {
            _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
          }
          _item_1.setAcIdent(_tmpAcIdent_1);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnQty);
          }
          // The offline quantity is converted back with fromLong.
          _item_1.setAnQty(__dateConverter.fromLong(_tmp_8));
        }  else  {
          _item_1 = null;
        }
        // One wrapper per row, in case-insensitive acIdent order.
        final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
        _result.add(_tmpItem);
      }
      // At most 200 wrappers; an empty list means nothing passed the type, prefix and stock tests.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a paging factory over tHE_SetItem joined with offline stock, filtered by three LIKE
   * patterns and ordered by acIdent. The arguments are bound once here, and each data source the
   * factory creates reuses that bound query for every page it loads.
   */
  @Override
  public DataSource.Factory getFactoryByIdent(final String ident, final String name,
      final String setOfItem) {
    // The caller's patterns are used as given, with no % appended, so a caller wanting a prefix
    // match passes text such as AB%. ifnull turns a NULL column into an empty string, so a pattern
    // of % still matches rows where that column is NULL. The ORDER BY keeps LIMIT and OFFSET
    // paging consistent.
    final String _sql = "SELECT si.*, o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM tHE_SetItem si LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent WHERE ifnull(si.acIdent, '') like ? AND ifnull(si.acName, '') like ? AND ifnull(si.acSetOfItem, '') like ? ORDER BY si.acIdent ASC";
    // Three placeholders in SQL order: ident pattern, name pattern, set pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so a null for any of the three
    // arguments makes every page empty.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The name pattern is tested against acName.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The set pattern is tested against acSetOfItem.
    _argIndex = 3;
    if (setOfItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfItem);
    }
    // The same bound query is reused by every data source this factory creates, including the
    // fresh one built after an invalidation, so the filter cannot change without building a new
    // factory.
    return new DataSource.Factory<Integer, IdentWithStockWrapper>() {
      @Override
      public LimitOffsetDataSource<IdentWithStockWrapper> create() {
        // Queries run without a wrapping transaction, and the invalidation observer is registered
        // at once. A write to tHE_SetItem or tvt_OfflineIdentStock invalidates the data source, so
        // paged lists reload when items or offline stock change.
        return new LimitOffsetDataSource<IdentWithStockWrapper>(__db, _statement, false, true, "tHE_SetItem","tvt_OfflineIdentStock") {
          @Override
          protected List<IdentWithStockWrapper> convertRows(Cursor _cursor) {
            // Column positions are resolved for each page, because each page arrives on a new
            // cursor.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
            final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
            final int _cursorIndexOfAcUm = CursorUtil.getColumnIndexOrThrow(_cursor, "acUm");
            final int _cursorIndexOfAnSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anSalePrice");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
            final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
            final int _cursorIndexOfAcDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "acDateDue");
            final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
            final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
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
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnVATReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "anVATReduced");
            final int _cursorIndexOfAcVATCodeReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodeReduced");
            final int _cursorIndexOfAnMaxRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anMaxRebate");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            final int _cursorIndexOfAbIsWaitingByFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsWaitingByFormType");
            final int _cursorIndexOfAnWaitingMilkDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysCattle");
            final int _cursorIndexOfAnWaitingMeatDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysCattle");
            final int _cursorIndexOfAnWaitingOrgansDaysCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysCattle");
            final int _cursorIndexOfAnWaitingMilkDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysSmallCattle");
            final int _cursorIndexOfAnWaitingMeatDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysSmallCattle");
            final int _cursorIndexOfAnWaitingOrgansDaysSmallCattle = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysSmallCattle");
            final int _cursorIndexOfAnWaitingMeatDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPigs");
            final int _cursorIndexOfAnWaitingOrgansDaysPigs = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPigs");
            final int _cursorIndexOfAnWaitingEggsDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDaysPoultry");
            final int _cursorIndexOfAnWaitingMeatDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysPoultry");
            final int _cursorIndexOfAnWaitingOrgansDaysPoultry = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysPoultry");
            final int _cursorIndexOfAnWaitingMeatDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDaysEquine");
            final int _cursorIndexOfAnWaitingOrgansDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDaysEquine");
            final int _cursorIndexOfAnWaitingMilkDaysEquine = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDaysEquine");
            final int _cursorIndexOfAnWaitingHoneyDaysBees = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDaysBees");
            final int _cursorIndexOfAcFormula = CursorUtil.getColumnIndexOrThrow(_cursor, "acFormula");
            final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
            final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
            final int _cursorIndexOfAcBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acBullBreed");
            final int _cursorIndexOfAbMedicineIPH = CursorUtil.getColumnIndexOrThrow(_cursor, "abMedicineIPH");
            final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
            // Sized to the page's row count, not to the whole result.
            final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetItem _item;
              // Every SetItem column is checked, as in the non-paged searches; an all-NULL row
              // gives a null item.
              if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
                _item = new SetItem();
                final Integer _tmpAnQId;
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
                final String _tmpAcClassif2;
                if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                  _tmpAcClassif2 = null;
                } else {
                  _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
                }
                _item.setAcClassif2(_tmpAcClassif2);
                final String _tmpAcUm;
                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
                } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                }
                _item.setAcUm(_tmpAcUm);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                // SetItemDaoImpl.this reaches the outer DAO's converter from inside the nested
                // anonymous classes, so paged rows and plain searches convert values the same way.
                _item.setAnSalePrice(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _item.setAnVat(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_1));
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
                // anStock takes the same fromLong path as in the plain searches.
                _item.setAnStock(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_2));
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                  _tmpAcSetOfItem = null;
                } else {
                  _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item.setAcSetOfItem(_tmpAcSetOfItem);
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
                // The allocated quantity, retail price and discount are converted with the outer
                // converter as well.
                _item.setAnQtyAllocated(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _item.setAnRetailPrice(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                _item.setAnDiscount(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_5));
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
                final String _tmpAcWarehouse;
                if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                  _tmpAcWarehouse = null;
                } else {
                  _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                }
                _item.setAcWarehouse(_tmpAcWarehouse);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                }
                // The reduced VAT is also converted with the outer converter.
                _item.setAnVATReduced(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_6));
                final String _tmpAcVATCodeReduced;
                if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                  _tmpAcVATCodeReduced = null;
                } else {
                  _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                }
                _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                }
                _item.setAnMaxRebate(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_7));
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
                final Integer _tmpAbIsWaitingByFormType;
                if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                  _tmpAbIsWaitingByFormType = null;
                } else {
                  _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
                }
                _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
                final Integer _tmpAnWaitingMilkDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                  _tmpAnWaitingMilkDaysCattle = null;
                } else {
                  _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
                }
                _item.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
                final Integer _tmpAnWaitingMeatDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                  _tmpAnWaitingMeatDaysCattle = null;
                } else {
                  _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
                }
                _item.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
                final Integer _tmpAnWaitingOrgansDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                  _tmpAnWaitingOrgansDaysCattle = null;
                } else {
                  _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
                }
                _item.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
                final Integer _tmpAnWaitingMilkDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                  _tmpAnWaitingMilkDaysSmallCattle = null;
                } else {
                  _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
                }
                _item.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                  _tmpAnWaitingMeatDaysSmallCattle = null;
                } else {
                  _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
                }
                _item.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
                final Integer _tmpAnWaitingOrgansDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                  _tmpAnWaitingOrgansDaysSmallCattle = null;
                } else {
                  _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
                }
                _item.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                  _tmpAnWaitingMeatDaysPigs = null;
                } else {
                  _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
                }
                _item.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
                final Integer _tmpAnWaitingOrgansDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                  _tmpAnWaitingOrgansDaysPigs = null;
                } else {
                  _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
                }
                _item.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
                final Integer _tmpAnWaitingEggsDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                  _tmpAnWaitingEggsDaysPoultry = null;
                } else {
                  _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
                }
                _item.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                  _tmpAnWaitingMeatDaysPoultry = null;
                } else {
                  _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
                }
                _item.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
                final Integer _tmpAnWaitingOrgansDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                  _tmpAnWaitingOrgansDaysPoultry = null;
                } else {
                  _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
                }
                _item.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                  _tmpAnWaitingMeatDaysEquine = null;
                } else {
                  _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
                }
                _item.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
                final Integer _tmpAnWaitingOrgansDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                  _tmpAnWaitingOrgansDaysEquine = null;
                } else {
                  _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
                }
                _item.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
                final Integer _tmpAnWaitingMilkDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                  _tmpAnWaitingMilkDaysEquine = null;
                } else {
                  _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
                }
                _item.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
                final Integer _tmpAnWaitingHoneyDaysBees;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                  _tmpAnWaitingHoneyDaysBees = null;
                } else {
                  _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
                }
                _item.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
                final String _tmpAcFormula;
                if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                  _tmpAcFormula = null;
                } else {
                  _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
                }
                _item.setAcFormula(_tmpAcFormula);
                final Integer _tmpAnWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                  _tmpAnWaitingHoneyDays = null;
                } else {
                  _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
                final Integer _tmpAnWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                  _tmpAnWaitingEggsDays = null;
                } else {
                  _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
                final String _tmpAcBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                  _tmpAcBullBreed = null;
                } else {
                  _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
                }
                _item.setAcBullBreed(_tmpAcBullBreed);
                final Integer _tmpAbMedicineIPH;
                if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                  _tmpAbMedicineIPH = null;
                } else {
                  _tmpAbMedicineIPH = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
                }
                // Same rule: NULL stays null, 0 is false, any other value is true.
                Boolean _tmpAbMedicineIPH_1;
                if (_tmpAbMedicineIPH == null) {
                  _tmpAbMedicineIPH_1 = null;
                } else {
                  _tmpAbMedicineIPH_1 = _tmpAbMedicineIPH != 0;
                }
                _item.setAbMedicineIPH(_tmpAbMedicineIPH_1);
              }  else  {
                // Only an all-NULL the_setitem row produces a null item.
                _item = null;
              }
              final OfflineIdentStock _item_1;
              // The offline side is null when the item has no tvt_OfflineIdentStock row.
              if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
                _item_1 = new OfflineIdentStock();
                final String _tmpAcIdent_1;
                if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
                } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
                }
                _item_1.setAcIdent(_tmpAcIdent_1);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnQty);
                }
                // The offline quantity is converted back with the outer converter's fromLong.
                _item_1.setAnQty(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_8));
              }  else  {
                _item_1 = null;
              }
              // One wrapper per row of the page, in acIdent order.
              final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
              _result.add(_tmpItem);
            }
            // Returns only the page that the data source asked for; the counting and the LIMIT and
            // OFFSET around it are handled by LimitOffsetDataSource.
            return _result;
          }
        };
      }
    };
  }

  /**
   * The same three-pattern paging factory, but it reads vVt_IdentPriceList instead of tHE_SetItem
   * and fills only part of each SetItem. Fields it does not read, such as acClassif2, acCostDrv,
   * acDept and abMedicineIPH, keep whatever value a new SetItem starts with.
   */
  @Override
  public DataSource.Factory getFactoryByWarehouse(final String ident, final String name,
      final String setOfItem) {
    // Patterns are used as given, with no wildcard added. ifnull makes % match rows whose column
    // is NULL, and the ORDER BY keeps paging stable.
    final String _sql = "SELECT si.*, o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM vVt_IdentPriceList si LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent WHERE ifnull(si.acIdent, '') like ? AND ifnull(si.acName, '') like ? AND ifnull(si.acSetOfItem, '') like ? ORDER BY si.acIdent ASC";
    // Three placeholders, bound once here and reused for every page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null pattern binds NULL and empties the result.
    if (ident == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ident);
    }
    // The name pattern is tested against acName in vVt_IdentPriceList.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The set pattern is tested against acSetOfItem.
    _argIndex = 3;
    if (setOfItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setOfItem);
    }
    // The factory captures the bound query. A data source built after an invalidation runs the
    // same filter again.
    return new DataSource.Factory<Integer, IdentWithStockWrapper>() {
      @Override
      public LimitOffsetDataSource<IdentWithStockWrapper> create() {
        // Invalidation follows vVt_IdentPriceList and tvt_OfflineIdentStock, so a change to
        // offline stock refreshes these pages as well.
        return new LimitOffsetDataSource<IdentWithStockWrapper>(__db, _statement, false, true, "vVt_IdentPriceList","tvt_OfflineIdentStock") {
          @Override
          protected List<IdentWithStockWrapper> convertRows(Cursor _cursor) {
            // Only these columns are looked up, and each must exist in vVt_IdentPriceList or the
            // page throws. acWarehouse is resolved by name, so its position among the columns does
            // not matter.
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
            final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
            // Sized to the page, not to the whole result.
            final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetItem _item;
              // The all-NULL test covers only the columns this mapper reads. A row counts as empty
              // when all of those are NULL, whatever other columns the source may hold.
              if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime))) {
                _item = new SetItem();
                final Integer _tmpAnQId;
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                // The sale price is converted with the outer converter, as in the other factory.
                _item.setAnSalePrice(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _item.setAnVat(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_1));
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
                // Stock from the price list is converted with fromLong before it reaches the item.
                _item.setAnStock(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_2));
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
                // acWarehouse is read here, earlier than in the other mappers, but it is matched
                // by name, so the order makes no difference.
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
                _item.setAnQtyAllocated(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _item.setAnRetailPrice(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                // The discount takes the same fromLong path.
                _item.setAnDiscount(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_5));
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
                // abTransferWaitTime is the last SetItem field this mapper fills. The per-species
                // waiting days and abMedicineIPH are not read from this source.
                _item.setAbTransferWaitTime(_tmpAbTransferWaitTime);
              }  else  {
                // Only a row whose mapped columns are all NULL gives a null item.
                _item = null;
              }
              final OfflineIdentStock _item_1;
              // The offline side is null when the price-list row has no tvt_OfflineIdentStock
              // match.
              if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
                _item_1 = new OfflineIdentStock();
                final String _tmpAcIdent_1;
                if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
                } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
                }
                _item_1.setAcIdent(_tmpAcIdent_1);
                // _tmp_6 here holds the offline quantity, because this mapper converts fewer long
                // columns than the others before reaching it.
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnQty);
                }
                // Converted back with fromLong, the counterpart of the insertAll conversion.
                _item_1.setAnQty(SetItemDaoImpl.this.__dateConverter.fromLong(_tmp_6));
              }  else  {
                _item_1 = null;
              }
              // One wrapper per page row, in acIdent order.
              final IdentWithStockWrapper _tmpItem = new IdentWithStockWrapper(_item,_item_1);
              _result.add(_tmpItem);
            }
            // Returns just this page's wrappers; an empty page gives an empty list.
            return _result;
          }
        };
      }
    };
  }
}
