/*
 * Gives Room-based read and write access to item rows in the_setitem and to a per-item quantity
 * table, tvt_OfflineIdentStock, through the StockSerialDao methods. insertAll and deleteAll write
 * only to the quantity table, and each runs inside its own transaction. Small lookups return one
 * text column of the_setitem, either for a single acIdent or for every row where that column is
 * set. The search and paging methods LEFT JOIN item rows to quantity rows by acIdent and turn each
 * joined row into an IdentWithStockWrapper, which pairs a SetItem with an OfflineIdentStock or
 * with null. One RoomDataTypeConverters instance is shared by all of these paths and carries
 * BigDecimal values to and from stored longs.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper;
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * An instance keeps no per-call state of its own. Every field is final and filled by the
 * constructor, and each method acquires its own pooled query object or shared statement for the
 * duration of the call. It must be built with the RoomDatabase that holds both tables, because the
 * insert adapter and every shared statement are tied to that instance.
 */
public final class RoomIdentStockDao implements StockSerialDao {
   /**
    * The single database handle behind every query, transaction and prepared statement in this
    * class. The adapter and the shared statements receive this same object in the constructor, so
    * every read and write here goes through one Room database.
    */
   private final RoomDatabase database;
   
   /**
    * Declared without a type argument, so insertAll can pass its raw List straight to insert. The
    * anonymous subclass binds OfflineIdentStock values, and an element of any other type fails
    * with a ClassCastException when it reaches bind, while the transaction is still open.
    */
   private final EntityInsertionAdapter insertAdapter;
   
   /**
    * One converter serves the whole DAO. The insert adapter calls toLong on it, and every row
    * mapper calls fromLong on it through this field, including the anonymous paging sources, which
    * reach it through RoomIdentStockDao.this.
    */
   private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
   
   /**
    * Shared compiled DELETE that deleteAll uses. SharedSQLiteStatement hands out one statement at
    * a time, so every acquire must be matched by a release, as deleteAll does in its finally
    * block.
    */
   private final SharedSQLiteStatement deleteAllStatement;
   
   /**
    * Prepared UPDATE of anQty in tvt_OfflineIdentStock. Placeholder 1 takes the new value and
    * placeholder 2 the acIdent to match. Every row whose acIdent equals the bound value changes,
    * and a bound NULL acIdent matches no row, because = never holds against NULL in SQL.
    */
   private final SharedSQLiteStatement updateQtyStatement;
   
   /**
    * Prepared UPDATE of anStock in the_setitem rather than in the quantity table. It keeps the
    * same placeholder order as the statement above: the value goes first and the acIdent second.
    */
   private final SharedSQLiteStatement updateStockStatement;
   
   /**
    * Prepared UPDATE of acDept in the_setitem for one acIdent, with placeholder 1 holding the new
    * acDept. getAcIdent and getAllSerials read this same column back.
    */
   private final SharedSQLiteStatement updateDeptStatement;
   
   /**
    * Prepared UPDATE of acCostDrv in the_setitem for one acIdent, with the new value at
    * placeholder 1. The value it writes is the one getAnSerialNo and getAllOffline read back.
    */
   private final SharedSQLiteStatement updateCostDrvStatement;
   
   /**
    * Builds the insert adapter, four shared UPDATE statements and the DELETE, but executes
    * nothing. Each createQuery is called only when its statement is first acquired, so
    * constructing the DAO does not touch the database.
    */
   public RoomIdentStockDao(final RoomDatabase database) {
      this.database = database;
      // The anonymous adapter supplies the SQL through createQuery and the values through bind.
      // For each entity in a batch, the library binds that entity's fields and executes the
      // compiled insert again.
      this.insertAdapter = new EntityInsertionAdapter<OfflineIdentStock>(database) {
         public String createQuery() {
            // With INSERT OR REPLACE, a new row that would break a unique or primary-key
            // constraint makes SQLite delete the old row and insert the new one instead of
            // failing. Reloading quantities therefore overwrites the earlier ones. The column list
            // fixes the placeholder order that bindStockParams follows: 1 is acIdent and 2 is
            // anQty.
            return "INSERT OR REPLACE INTO `tvt_OfflineIdentStock` (`acIdent`,`anQty`) VALUES (?,?)";
         }
         
         // Room's per-entity hook. It only forwards to bindStockParams, so all binding logic lives
         // in one method.
         public void bind(SupportSQLiteStatement stmt, OfflineIdentStock value) {
            bindStockParams(stmt, value);
         }
         
         // Fills both placeholders of the INSERT for one entity. The indexes 1 and 2 must stay in
         // step with the column list in createQuery, or acIdent and anQty would land in each
         // other's columns.
         public void bindStockParams(SupportSQLiteStatement stmt, OfflineIdentStock value) {
            // A null acIdent takes its own branch instead of being passed to bindString.
            if (value.getAcIdent() == null) {
               // The row is stored with a NULL acIdent rather than an empty string. No acIdent = ?
               // match and no join on acIdent in this class can pair with such a row, because NULL
               // equals nothing.
               stmt.bindNull(1);
            } else {
               // The identifier is bound exactly as given, with no trimming or normalising here. A
               // value with a trailing space is therefore a different key from the item's acIdent
               // in every join and lookup.
               stmt.bindString(1, value.getAcIdent());
            }
            
            final Long _tmp;
            // anQty passes through the converter to a Long before binding. Every read in this
            // class turns the stored value back into a BigDecimal through converter.fromLong.
            _tmp = RoomIdentStockDao.this.converter.toLong(value.getAnQty());
            // A null result takes the first branch, so bindLong is only ever handed a non-null value.
            if (_tmp == null) {
               // A null Long from the converter leaves anQty NULL. When the join mappers later
               // read offline_anQty, they pass that null on to fromLong.
               stmt.bindNull(2);
            } else {
               // The non-null Long is auto-unboxed, and the column receives the 64-bit integer
               // that toLong returned.
               stmt.bindLong(2, _tmp);
            }
         }
      };
      // Shared DELETE with no placeholders, so deleteAll executes it without any bind step.
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // There is no WHERE clause, so every row of tvt_OfflineIdentStock is removed and
            // the_setitem is left as it is.
            final String _query = "Delete from tvt_OfflineIdentStock";
            return _query;
         }
      };
      this.updateQtyStatement = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // The query text carries newlines and indentation from its layout. SQLite treats them
            // as plain whitespace, so only the tokens count.
            final String _query = "\n"
                    + "            UPDATE tvt_OfflineIdentStock\n"
                    + "            SET anQty = ?\n"
                    + "            WHERE acIdent = ?\n"
                    + "        ";
            return _query;
         }
      };
      this.updateStockStatement = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // Targets the_setitem, whose anStock is the value the joined search and paging methods
            // later map into SetItem.setAnStock through fromLong.
            final String _query = "\n"
                    + "            UPDATE the_setitem\n"
                    + "            SET anStock = ?\n"
                    + "            WHERE acIdent = ?\n"
                    + "        ";
            return _query;
         }
      };
      this.updateDeptStatement = new SharedSQLiteStatement(database) {
         public String createQuery() {
            final String _query = "UPDATE the_setitem \n" +
                    "SET acDept =? WHERE acIdent= ?;";
            return _query;
         }
      };
      this.updateCostDrvStatement = new SharedSQLiteStatement(database) {
         public String createQuery() {
            final String _query = "UPDATE the_setitem \n" +
                    "SET acCostDrv =? WHERE acIdent= ?;";
            return _query;
         }
      };
   }
   
   /**
    * Stores the list in tvt_OfflineIdentStock inside one transaction, so either every element is
    * written or, if one bind or insert throws, none are. An empty list opens and commits a
    * transaction that changes nothing. The next call to the joined search methods sees the new
    * quantities through the LEFT JOIN.
    */
   @Override
   public void insertAll(final List stock) {
      // Room throws here if the calling thread is inside a suspending (coroutine) transaction,
      // where this blocking call is not allowed. The check comes before beginTransaction, so such
      // a call fails without opening a transaction.
      this.database.assertNotSuspendingTransaction();
      // Opening the transaction explicitly makes all per-row inserts share one commit. Without it,
      // SQLite would commit after each row, and a failure halfway through would leave the earlier
      // rows in place.
      this.database.beginTransaction();
      // setTransactionSuccessful() sits inside the try, after the insert, so it is reached only when every row was
      // inserted. endTransaction() sits in finally and runs on both paths.
      try {
         // The adapter executes its statement once per list element, in iteration order. Where a
         // uniqueness constraint covers acIdent, two elements with the same acIdent leave only the
         // later one, because of OR REPLACE.
         this.insertAdapter.insert(stock);
         this.database.setTransactionSuccessful();
      } finally {
         // Ending a transaction that was never marked successful rolls it back, which undoes rows
         // already written from the same list. The exception from insert then continues to the
         // caller.
         this.database.endTransaction();
      }
   }
   
   /**
    * Uses the argument as an acIdent value and returns acDept from the first the_setitem row the
    * cursor yields. The result is null when no row matches, when that row's acDept is NULL, or
    * when the argument is null, since acIdent = NULL is never true. There is no ORDER BY, so when
    * several rows share the acIdent, SQLite decides which one counts as first.
    */
   @Override
   public String getAcIdent(final String aCSerialNo) {
      // Selecting one column puts acDept at cursor index 0, which the reads below use directly
      // instead of looking the column up by name.
      final String _sql = "SELECT acDept FROM the_setitem WHERE acIdent = ?";
      // Borrows a pooled query object sized for one argument. It goes back to the pool in the
      // finally block, after the cursor that reads through it has been closed.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // SQLite numbers placeholders from 1, so the first and only argument goes to index 1.
      int _argIndex = 1;
      // A null argument is bound as SQL NULL. The query then matches no row, and the method falls
      // through to the null result.
      if (aCSerialNo == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, aCSerialNo);
      }
      // Room throws here if the thread is in a suspending transaction. The check sits before the
      // query, so no cursor is opened in that case.
      this.database.assertNotSuspendingTransaction();
      // Runs the query without copying the cursor into memory and without a cancellation signal.
      // The caller owns the returned cursor and must close it, which the finally block does.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final String _result;
         // moveToFirst returns false on an empty result, which selects the null branch. Only the
         // first row is ever read.
         if(_cursor.moveToFirst()) {
            // isNull is tested before getString so that a stored NULL comes back as Java null,
            // rather than depending on what getString returns for such a field.
            if (_cursor.isNull(0)) {
               _result = null;
            } else {
               _result = _cursor.getString(0);
            }
         } else {
            _result = null;
         }
         // The value is fixed before the finally block runs, so closing the cursor there does not
         // change what the caller receives.
         return _result;
      } finally {
         // The cursor is closed first and the pooled query object is released after it, so the
         // query is not handed to another caller while this cursor still reads from it.
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Empties tvt_OfflineIdentStock in its own transaction while the_setitem keeps its rows.
    * Afterwards, every join in this class finds no quantity row, so the wrappers built from it
    * carry a null OfflineIdentStock until insertAll runs again.
    */
   @Override
   public void deleteAll() {
      // Checked before the shared statement is taken, so a call from inside a suspending
      // transaction fails without holding the statement.
      this.database.assertNotSuspendingTransaction();
      // The shared statement is taken here and handed back with release in the finally block,
      // after endTransaction(). It returns to the shared slot whether or not execution throws.
      final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
      // beginTransaction sits outside the try, so endTransaction runs only for a transaction that
      // actually began.
      this.database.beginTransaction();
      try {
         // executeUpdateDelete returns the number of deleted rows, but the count is dropped. To
         // the caller, an already empty table and a full one look the same.
         _stmt.executeUpdateDelete();
         // Success is marked only after the delete returns. If the delete throws, endTransaction
         // in the finally block rolls back and the table keeps its rows.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(_stmt);
      }
   }
   
   /**
    * Mirrors getAcIdent but returns acCostDrv. The argument is matched against acIdent and the
    * first row's acCostDrv is returned. The result is null for no match, for a NULL column or for
    * a null argument.
    */
   @Override
   public String getAnSerialNo(final String aCSerialNo) {
      // acCostDrv is the only selected column, so it sits at cursor index 0 for the reads below.
      final String _sql = "SELECT acCostDrv FROM the_setitem WHERE acIdent = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // Null is bound explicitly as SQL NULL. acIdent = NULL matches nothing, and the method
      // returns null.
      if (aCSerialNo == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, aCSerialNo);
      }
      this.database.assertNotSuspendingTransaction();
      // The cursor is not copied and has no cancellation signal. The finally block closes it
      // before releasing the query object.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final String _result;
         // An empty result takes the else branch and yields null, the same value a NULL acCostDrv
         // gives, so the caller cannot tell the two cases apart.
         if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result = null;
            } else {
               _result = _cursor.getString(0);
            }
         } else {
            _result = null;
         }
         // Returned from inside the try. The finally block still closes the cursor and releases
         // the query object afterwards.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Collects acDept from every the_SetItem row where it is set, one entry per row, in whatever
    * order SQLite returns them. Repeated values stay repeated. A table with no such rows gives an
    * empty list, not null.
    */
   @Override
   public List<String> getAllSerials() {
      // the_SetItem differs from the_setitem only in letter case. SQLite table names ignore case,
      // so both name the same table.
      final String _sql = "SELECT acDept FROM the_SetItem where acDept is not NULL";
      // The query has no arguments, so the pooled object needs no binding before it runs.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      // The whole column is read in one pass over this cursor, so every matching value ends up in
      // memory in the returned list.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // The list is sized from getCount so it does not have to grow while the loop appends one
         // entry per row.
         final List<String> _result = new ArrayList<String>(_cursor.getCount());
         // The cursor starts before the first row, so the first moveToNext lands on row 0. The
         // loop ends when moveToNext returns false after the last row.
         while(_cursor.moveToNext()) {
            final String _item;
            // The WHERE clause already drops NULL acDept values, so for this query every row goes
            // through getString and no null element is added.
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }
            _result.add(_item);
         }
         // The returned list is a fresh ArrayList owned by the caller; changing it does not touch
         // the database.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Same shape as getAllSerials, but it gathers acCostDrv: every non-NULL value, one per row,
    * with duplicates kept and an empty list when none is set.
    */
   @Override
   public List<String> getAllOffline() {
      // The filter is on the column being read, so no NULL reaches the list. the_SetItem is the
      // same case-insensitive table name used above.
      final String _sql = "SELECT acCostDrv FROM the_SetItem where acCostDrv is not NULL";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Capacity comes from getCount to avoid regrowth; three matching rows give a list of
         // three strings.
         final List<String> _result = new ArrayList<String>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Returns every the_setitem row whose acIdent equals ident, each wrapped with its quantity row
    * from tvt_OfflineIdentStock if one shares that acIdent. A null ident matches nothing, so the
    * list is empty. An ident with no item row also gives an empty list, even if a quantity row
    * exists for it, because the item table is the left side of the join.
    */
   @Override
   public List<IdentWithStockWrapper> getSerialsByIdent(final String ident) {
      // The LEFT JOIN keeps item rows that have no quantity row, with the joined columns NULL. The
      // quantity columns are renamed offline_acIdent and offline_anQty so they stay apart from
      // acIdent in s.*, because the mapper below finds every column by name. If several quantity
      // rows share one acIdent, the item row repeats once for each of them.
      final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s left join tvt_OfflineIdentStock o on o.acIdent=s.acIdent where s.acIdent=?";
      // The single argument is the ident compared with s.acIdent.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (ident == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, ident);
      }
      this.database.assertNotSuspendingTransaction();
      // The cursor is read in full below and then closed in the finally block, along with
      // releasing the query object.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Each column's position is looked up by name once, before the loop, so each row uses
         // plain index reads. If the result lacks any listed column, getColumnIndexOrThrow throws,
         // and the finally block still closes the cursor and releases the query object.
         final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
         // This is the item's own acIdent from s.*. The quantity row's copy is reached only
         // through its alias further down.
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
         // Resolved through its alias. This index is what keeps the quantity row's acIdent apart
         // from the item's.
         final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
         // offline_anQty holds the stored long for anQty, which is converted back to BigDecimal
         // further down.
         final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
         // Sized from the row count so the list does not grow while one wrapper per row is added.
         final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
         // Each pass of the loop handles one joined row and adds exactly one wrapper, so the list
         // length equals the number of joined rows.
         while(_cursor.moveToNext()) {
            final SetItem _tmpSetItem;
            final Boolean _tmpAbMedicineIPH;
            // A SetItem is made only if at least one of its 59 columns is non-NULL; otherwise the
            // wrapper holds null. Here the WHERE clause requires s.acIdent to equal a non-null
            // argument, so every row that reaches this test has acIdent set and gets a SetItem.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
               // A new SetItem is made for each row. Each setter below receives the column value,
               // or null for a stored NULL.
               _tmpSetItem = new SetItem();
               final Integer _tmpAnQId;
               // Integer columns are checked with isNull first because getInt cannot report NULL.
               // The check keeps a stored 0 and a NULL apart, giving 0 and null respectively.
               if (_cursor.isNull(_cursorIndexOfAnQId)) {
                  _tmpAnQId = null;
               } else {
                  _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
               }
               _tmpSetItem.setAnQId(_tmpAnQId);
               final String _tmpAcIdent;
               if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
               } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
               }
               _tmpSetItem.setAcIdent(_tmpAcIdent);
               final String _tmpAcName;
               if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
               } else {
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
               }
               _tmpSetItem.setAcName(_tmpAcName);
               final String _tmpAcClassif;
               if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                  _tmpAcClassif = null;
               } else {
                  _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
               }
               _tmpSetItem.setAcClassif(_tmpAcClassif);
               final String _tmpAcClassif2;
               if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                  _tmpAcClassif2 = null;
               } else {
                  _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
               }
               _tmpSetItem.setAcClassif2(_tmpAcClassif2);
               final String _tmpAcUm;
               if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
               } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
               }
               _tmpSetItem.setAcUm(_tmpAcUm);
               final Long _tmp_1;
               // BigDecimal fields are read as a Long first. A NULL column gives a null Long, any
               // other value gives its 64-bit integer, and both go to converter.fromLong.
               if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
               }
               final BigDecimal _tmpAnSalePrice;
               // The stored long goes back through the shared converter, the same fromLong that
               // later turns offline_anQty into a BigDecimal for the quantity side.
               _tmpAnSalePrice = converter.fromLong(_tmp_1);
               _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
               final Long _tmp_2;
               if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_2 = null;
               } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
               }
               final BigDecimal _tmpAnVat;
               _tmpAnVat = converter.fromLong(_tmp_2);
               _tmpSetItem.setAnVat(_tmpAnVat);
               final String _tmpAcVatCode;
               if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
               } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
               }
               _tmpSetItem.setAcVatCode(_tmpAcVatCode);
               final String _tmpAcSerialNo;
               if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                  _tmpAcSerialNo = null;
               } else {
                  _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
               }
               _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
               final String _tmpAcDateDue;
               if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                  _tmpAcDateDue = null;
               } else {
                  _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
               }
               _tmpSetItem.setAcDateDue(_tmpAcDateDue);
               final Long _tmp_3;
               // anStock follows the same Long-then-fromLong route. getSerialsBySelected compares
               // the raw stored value with 0 in SQL, before any such conversion.
               if (_cursor.isNull(_cursorIndexOfAnStock)) {
                  _tmp_3 = null;
               } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
               }
               final BigDecimal _tmpAnStock;
               _tmpAnStock = converter.fromLong(_tmp_3);
               _tmpSetItem.setAnStock(_tmpAnStock);
               final String _tmpAcSetOfItem;
               if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                  _tmpAcSetOfItem = null;
               } else {
                  _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
               }
               _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
               final String _tmpIfStock;
               // ifStock stays a String; this mapper does not convert it to a flag or a number.
               if (_cursor.isNull(_cursorIndexOfIfStock)) {
                  _tmpIfStock = null;
               } else {
                  _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
               }
               _tmpSetItem.setIfStock(_tmpIfStock);
               final String _tmpAcSemen;
               if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                  _tmpAcSemen = null;
               } else {
                  _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
               }
               _tmpSetItem.setAcSemen(_tmpAcSemen);
               final String _tmpAcVacc;
               if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                  _tmpAcVacc = null;
               } else {
                  _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
               }
               _tmpSetItem.setAcVacc(_tmpAcVacc);
               final String _tmpAcEvta;
               if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                  _tmpAcEvta = null;
               } else {
                  _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
               }
               _tmpSetItem.setAcEvta(_tmpAcEvta);
               final String _tmpAcMed;
               if (_cursor.isNull(_cursorIndexOfAcMed)) {
                  _tmpAcMed = null;
               } else {
                  _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
               }
               _tmpSetItem.setAcMed(_tmpAcMed);
               final String _tmpAcDogPass;
               if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                  _tmpAcDogPass = null;
               } else {
                  _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
               }
               _tmpSetItem.setAcDogPass(_tmpAcDogPass);
               final String _tmpAcDogChip;
               if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                  _tmpAcDogChip = null;
               } else {
                  _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
               }
               _tmpSetItem.setAcDogChip(_tmpAcDogChip);
               final String _tmpAcHumanMed;
               if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                  _tmpAcHumanMed = null;
               } else {
                  _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
               }
               _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
               final String _tmpAcSemenPig;
               if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                  _tmpAcSemenPig = null;
               } else {
                  _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
               }
               _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
               final Long _tmp_4;
               if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                  _tmp_4 = null;
               } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
               }
               final BigDecimal _tmpAnQtyAllocated;
               _tmpAnQtyAllocated = converter.fromLong(_tmp_4);
               _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
               final Long _tmp_5;
               if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_5 = null;
               } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
               }
               final BigDecimal _tmpAnRetailPrice;
               _tmpAnRetailPrice = converter.fromLong(_tmp_5);
               _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
               final Long _tmp_6;
               if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_6 = null;
               } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
               }
               final BigDecimal _tmpAnDiscount;
               _tmpAnDiscount = converter.fromLong(_tmp_6);
               _tmpSetItem.setAnDiscount(_tmpAnDiscount);
               final String _tmpAcDescr;
               if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                  _tmpAcDescr = null;
               } else {
                  _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
               }
               _tmpSetItem.setAcDescr(_tmpAcDescr);
               final String _tmpAcIns;
               if (_cursor.isNull(_cursorIndexOfAcIns)) {
                  _tmpAcIns = null;
               } else {
                  _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
               }
               _tmpSetItem.setAcIns(_tmpAcIns);
               final String _tmpAcTechProcedure;
               if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                  _tmpAcTechProcedure = null;
               } else {
                  _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
               }
               _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
               final Integer _tmpAnWaitingMilkDays;
               // Waiting-day counts are Integer, not BigDecimal, so they bypass the converter. A
               // stored 28 becomes Integer 28, and a NULL becomes null.
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                  _tmpAnWaitingMilkDays = null;
               } else {
                  _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
               }
               _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
               final Integer _tmpAnWaitingMeatDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                  _tmpAnWaitingMeatDays = null;
               } else {
                  _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
               }
               _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
               final Integer _tmpAnWaitingOrgansDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                  _tmpAnWaitingOrgansDays = null;
               } else {
                  _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
               }
               _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
               final Integer _tmpAbTransferWaitTime;
               if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                  _tmpAbTransferWaitTime = null;
               } else {
                  _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
               }
               _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
               final String _tmpAcWarehouse;
               if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                  _tmpAcWarehouse = null;
               } else {
                  _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
               }
               _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
               final Long _tmp_7;
               if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                  _tmp_7 = null;
               } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnVATReduced);
               }
               final BigDecimal _tmpAnVATReduced;
               _tmpAnVATReduced = converter.fromLong(_tmp_7);
               _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
               final String _tmpAcVATCodeReduced;
               if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                  _tmpAcVATCodeReduced = null;
               } else {
                  _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
               }
               _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
               final Long _tmp_8;
               if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                  _tmp_8 = null;
               } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
               }
               final BigDecimal _tmpAnMaxRebate;
               _tmpAnMaxRebate = converter.fromLong(_tmp_8);
               _tmpSetItem.setAnMaxRebate(_tmpAnMaxRebate);
               final String _tmpAcCostDrv;
               if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
               } else {
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
               }
               _tmpSetItem.setAcCostDrv(_tmpAcCostDrv);
               final String _tmpAcDept;
               if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
               } else {
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
               }
               _tmpSetItem.setAcDept(_tmpAcDept);
               final Integer _tmpAbIsWaitingByFormType;
               if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                  _tmpAbIsWaitingByFormType = null;
               } else {
                  _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
               }
               _tmpSetItem.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
               final Integer _tmpAnWaitingMilkDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                  _tmpAnWaitingMilkDaysCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
               final Integer _tmpAnWaitingMeatDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                  _tmpAnWaitingMeatDaysCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
               final Integer _tmpAnWaitingOrgansDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                  _tmpAnWaitingOrgansDaysCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
               final Integer _tmpAnWaitingMilkDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                  _tmpAnWaitingMilkDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                  _tmpAnWaitingMeatDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
               final Integer _tmpAnWaitingOrgansDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                  _tmpAnWaitingOrgansDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                  _tmpAnWaitingMeatDaysPigs = null;
               } else {
                  _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
               }
               _tmpSetItem.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
               final Integer _tmpAnWaitingOrgansDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                  _tmpAnWaitingOrgansDaysPigs = null;
               } else {
                  _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
               final Integer _tmpAnWaitingEggsDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                  _tmpAnWaitingEggsDaysPoultry = null;
               } else {
                  _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
               }
               _tmpSetItem.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                  _tmpAnWaitingMeatDaysPoultry = null;
               } else {
                  _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
               }
               _tmpSetItem.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
               final Integer _tmpAnWaitingOrgansDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                  _tmpAnWaitingOrgansDaysPoultry = null;
               } else {
                  _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                  _tmpAnWaitingMeatDaysEquine = null;
               } else {
                  _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
               }
               _tmpSetItem.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
               final Integer _tmpAnWaitingOrgansDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                  _tmpAnWaitingOrgansDaysEquine = null;
               } else {
                  _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
               }
               _tmpSetItem.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
               final Integer _tmpAnWaitingMilkDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                  _tmpAnWaitingMilkDaysEquine = null;
               } else {
                  _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
               }
               _tmpSetItem.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
               final Integer _tmpAnWaitingHoneyDaysBees;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                  _tmpAnWaitingHoneyDaysBees = null;
               } else {
                  _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
               }
               _tmpSetItem.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
               final String _tmpAcFormula;
               if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                  _tmpAcFormula = null;
               } else {
                  _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
               }
               _tmpSetItem.setAcFormula(_tmpAcFormula);
               final Integer _tmpAnWaitingHoneyDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                  _tmpAnWaitingHoneyDays = null;
               } else {
                  _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
               }
               _tmpSetItem.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
               final Integer _tmpAnWaitingEggsDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                  _tmpAnWaitingEggsDays = null;
               } else {
                  _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
               }
               _tmpSetItem.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
               final String _tmpAcBullBreed;
               if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                  _tmpAcBullBreed = null;
               } else {
                  _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
               }
               _tmpSetItem.setAcBullBreed(_tmpAcBullBreed);
               final Integer _tmp_9;
               // abMedicineIPH is first read as a nullable Integer and is mapped to a Boolean just
               // below.
               if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                  _tmp_9 = null;
               } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
               }
               // Three-state mapping: NULL gives null, 0 gives false, and any other stored number,
               // such as 1 or 2, gives true.
               if (_tmp_9 == null) {
                  _tmpAbMedicineIPH = null;
               } else {
                  _tmpAbMedicineIPH = _tmp_9 != 0;
               }
               _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
            }  else  {
               // Reached only when all 59 item columns are NULL. The wrapper is still created,
               // with a null SetItem.
               _tmpSetItem = null;
            }
            final OfflineIdentStock _tmpOfflineStockWrapper;
            // An OfflineIdentStock is made if either joined column is non-NULL. For example, item
            // X1 with a quantity row holding 5 yields one that carries that quantity. Item X2,
            // with no quantity row, has both aliases NULL and gets null.
            if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
               // A fresh object is made for each row, and its acIdent and anQty are filled below
               // from the aliased columns.
               _tmpOfflineStockWrapper = new OfflineIdentStock();
               final String _tmpAcIdent_1;
               if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
               } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
               }
               _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
               final Long _tmp_10;
               // anQty is read as a Long, like the item's BigDecimal fields. A row that was
               // inserted with a NULL anQty gives a null Long here.
               if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_10 = null;
               } else {
                  _tmp_10 = _cursor.getLong(_cursorIndexOfAnQty);
               }
               final BigDecimal _tmpAnQty;
               // fromLong on the stored quantity; the same converter wrote it through toLong in
               // bindStockParams.
               _tmpAnQty = converter.fromLong(_tmp_10);
               _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
            }  else  {
               _tmpOfflineStockWrapper = null;
            }
            // Either part of the wrapper may be null, so callers of this method must check the
            // item side and the quantity side separately.
            final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
            _result.add(_item);
         }
         // The list may be empty but is never null.
         return _result;
      } finally {
         // The cursor is closed before the pooled query object is released, both on success and on
         // any exception thrown during mapping.
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Prefix search over acIdent or acName among items whose acVacc is 'Y', capped at 200 joined
    * rows, each mapped to a wrapper as in getSerialsByIdent. The single searchVal is bound to both
    * placeholders, so 'AB' returns items whose code or name starts with AB.
    */
   @Override
   public List<IdentWithStockWrapper> getSerialsByWarehouse(final String searchVal) {
      // ?||'%' appends the wildcard inside SQL, so callers pass a bare prefix, but % or _ inside
      // searchVal still act as wildcards because there is no ESCAPE clause. SQLite's LIKE ignores
      // ASCII letter case by default, so 'ab' also matches 'AB12'. There is no ORDER BY, so which
      // 200 rows come back, and in what order, is left to SQLite. The LIMIT counts joined rows, so
      // an item repeated by several quantity rows uses up more than one of the 200.
      final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s left join tvt_OfflineIdentStock o on o.acIdent=s.acIdent where  acVacc = 'Y' AND (s.acIdent LIKE ?||'%' OR s.acName LIKE ?||'%') LIMIT 200";
      // Two arguments, both filled from searchVal.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null searchVal binds NULL. NULL||'%' is NULL and LIKE NULL is never true, so both tests
      // fail and the list comes back empty.
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      // The second placeholder is used for the acName test and receives the same value as the
      // first.
      _argIndex = 2;
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Indices are resolved once per call. The column list matches getSerialsByIdent, because
         // both select s.* from the same table.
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
         // acVacc is resolved like any other column, and in this query every row has it equal to
         // 'Y'.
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
         // The quantity aliases are resolved exactly as in getSerialsByIdent, so the SELECT must
         // keep these names.
         final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
         final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
         // Capacity is at most 200, the LIMIT in the query.
         final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final SetItem _tmpSetItem;
            final Boolean _tmpAbMedicineIPH;
            // acVacc is among the tested columns, and the WHERE clause requires it to equal 'Y',
            // so no row of this query is all NULL and every wrapper gets a SetItem.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
               _tmpSetItem = new SetItem();
               final Integer _tmpAnQId;
               if (_cursor.isNull(_cursorIndexOfAnQId)) {
                  _tmpAnQId = null;
               } else {
                  _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
               }
               _tmpSetItem.setAnQId(_tmpAnQId);
               final String _tmpAcIdent;
               if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
               } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
               }
               _tmpSetItem.setAcIdent(_tmpAcIdent);
               final String _tmpAcName;
               if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
               } else {
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
               }
               _tmpSetItem.setAcName(_tmpAcName);
               final String _tmpAcClassif;
               if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                  _tmpAcClassif = null;
               } else {
                  _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
               }
               _tmpSetItem.setAcClassif(_tmpAcClassif);
               final String _tmpAcClassif2;
               if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                  _tmpAcClassif2 = null;
               } else {
                  _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
               }
               _tmpSetItem.setAcClassif2(_tmpAcClassif2);
               final String _tmpAcUm;
               if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
               } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
               }
               _tmpSetItem.setAcUm(_tmpAcUm);
               final Long _tmp_1;
               if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_1 = null;
               } else {
                  // anSalePrice arrives as a 64-bit integer and is passed on as a Long, or as null
                  // for NULL, to the shared converter.
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
               }
               final BigDecimal _tmpAnSalePrice;
               _tmpAnSalePrice = converter.fromLong(_tmp_1);
               _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
               final Long _tmp_2;
               if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_2 = null;
               } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
               }
               final BigDecimal _tmpAnVat;
               _tmpAnVat = converter.fromLong(_tmp_2);
               _tmpSetItem.setAnVat(_tmpAnVat);
               final String _tmpAcVatCode;
               if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
               } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
               }
               _tmpSetItem.setAcVatCode(_tmpAcVatCode);
               final String _tmpAcSerialNo;
               if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                  _tmpAcSerialNo = null;
               } else {
                  _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
               }
               _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
               final String _tmpAcDateDue;
               if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                  _tmpAcDateDue = null;
               } else {
                  _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
               }
               _tmpSetItem.setAcDateDue(_tmpAcDateDue);
               final Long _tmp_3;
               if (_cursor.isNull(_cursorIndexOfAnStock)) {
                  _tmp_3 = null;
               } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
               }
               final BigDecimal _tmpAnStock;
               _tmpAnStock = converter.fromLong(_tmp_3);
               _tmpSetItem.setAnStock(_tmpAnStock);
               final String _tmpAcSetOfItem;
               if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                  _tmpAcSetOfItem = null;
               } else {
                  _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
               }
               _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
               final String _tmpIfStock;
               if (_cursor.isNull(_cursorIndexOfIfStock)) {
                  _tmpIfStock = null;
               } else {
                  _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
               }
               _tmpSetItem.setIfStock(_tmpIfStock);
               final String _tmpAcSemen;
               if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                  _tmpAcSemen = null;
               } else {
                  _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
               }
               _tmpSetItem.setAcSemen(_tmpAcSemen);
               final String _tmpAcVacc;
               if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                  _tmpAcVacc = null;
               } else {
                  // For this query the value read here is always 'Y', because of the acVacc
                  // filter.
                  _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
               }
               _tmpSetItem.setAcVacc(_tmpAcVacc);
               final String _tmpAcEvta;
               if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                  _tmpAcEvta = null;
               } else {
                  _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
               }
               _tmpSetItem.setAcEvta(_tmpAcEvta);
               final String _tmpAcMed;
               if (_cursor.isNull(_cursorIndexOfAcMed)) {
                  _tmpAcMed = null;
               } else {
                  _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
               }
               _tmpSetItem.setAcMed(_tmpAcMed);
               final String _tmpAcDogPass;
               if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                  _tmpAcDogPass = null;
               } else {
                  _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
               }
               _tmpSetItem.setAcDogPass(_tmpAcDogPass);
               final String _tmpAcDogChip;
               if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                  _tmpAcDogChip = null;
               } else {
                  _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
               }
               _tmpSetItem.setAcDogChip(_tmpAcDogChip);
               final String _tmpAcHumanMed;
               if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                  _tmpAcHumanMed = null;
               } else {
                  _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
               }
               _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
               final String _tmpAcSemenPig;
               if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                  _tmpAcSemenPig = null;
               } else {
                  _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
               }
               _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
               final Long _tmp_4;
               if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                  _tmp_4 = null;
               } else {
                  // anQtyAllocated takes the BigDecimal route: a Long from the cursor, then
                  // fromLong.
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
               }
               final BigDecimal _tmpAnQtyAllocated;
               _tmpAnQtyAllocated = converter.fromLong(_tmp_4);
               _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
               final Long _tmp_5;
               if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_5 = null;
               } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
               }
               final BigDecimal _tmpAnRetailPrice;
               _tmpAnRetailPrice = converter.fromLong(_tmp_5);
               _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
               final Long _tmp_6;
               if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_6 = null;
               } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
               }
               final BigDecimal _tmpAnDiscount;
               _tmpAnDiscount = converter.fromLong(_tmp_6);
               _tmpSetItem.setAnDiscount(_tmpAnDiscount);
               final String _tmpAcDescr;
               if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                  _tmpAcDescr = null;
               } else {
                  _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
               }
               _tmpSetItem.setAcDescr(_tmpAcDescr);
               final String _tmpAcIns;
               if (_cursor.isNull(_cursorIndexOfAcIns)) {
                  _tmpAcIns = null;
               } else {
                  _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
               }
               _tmpSetItem.setAcIns(_tmpAcIns);
               final String _tmpAcTechProcedure;
               if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                  _tmpAcTechProcedure = null;
               } else {
                  _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
               }
               _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
               final Integer _tmpAnWaitingMilkDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                  _tmpAnWaitingMilkDays = null;
               } else {
                  _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
               }
               _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
               final Integer _tmpAnWaitingMeatDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                  _tmpAnWaitingMeatDays = null;
               } else {
                  _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
               }
               _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
               final Integer _tmpAnWaitingOrgansDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                  _tmpAnWaitingOrgansDays = null;
               } else {
                  _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
               }
               _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
               final Integer _tmpAbTransferWaitTime;
               if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                  _tmpAbTransferWaitTime = null;
               } else {
                  _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
               }
               _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
               final String _tmpAcWarehouse;
               if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                  _tmpAcWarehouse = null;
               } else {
                  // acWarehouse is copied as stored text; this query does not filter on it.
                  _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
               }
               _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
               final Long _tmp_7;
               if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                  _tmp_7 = null;
               } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnVATReduced);
               }
               final BigDecimal _tmpAnVATReduced;
               _tmpAnVATReduced = converter.fromLong(_tmp_7);
               _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
               final String _tmpAcVATCodeReduced;
               if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                  _tmpAcVATCodeReduced = null;
               } else {
                  _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
               }
               _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
               final Long _tmp_8;
               if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                  _tmp_8 = null;
               } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
               }
               final BigDecimal _tmpAnMaxRebate;
               _tmpAnMaxRebate = converter.fromLong(_tmp_8);
               _tmpSetItem.setAnMaxRebate(_tmpAnMaxRebate);
               final String _tmpAcCostDrv;
               if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
               } else {
                  // acCostDrv is the column that getAnSerialNo and getAllOffline read on their
                  // own; here it is copied into the SetItem as text.
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
               }
               _tmpSetItem.setAcCostDrv(_tmpAcCostDrv);
               final String _tmpAcDept;
               if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
               } else {
                  // acDept, the column that getAcIdent and getAllSerials return, is copied here as
                  // text or null.
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
               }
               _tmpSetItem.setAcDept(_tmpAcDept);
               final Integer _tmpAbIsWaitingByFormType;
               if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                  _tmpAbIsWaitingByFormType = null;
               } else {
                  _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
               }
               _tmpSetItem.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
               final Integer _tmpAnWaitingMilkDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                  _tmpAnWaitingMilkDaysCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
               final Integer _tmpAnWaitingMeatDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                  _tmpAnWaitingMeatDaysCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
               final Integer _tmpAnWaitingOrgansDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                  _tmpAnWaitingOrgansDaysCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
               final Integer _tmpAnWaitingMilkDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                  _tmpAnWaitingMilkDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                  _tmpAnWaitingMeatDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
               final Integer _tmpAnWaitingOrgansDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                  _tmpAnWaitingOrgansDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                  _tmpAnWaitingMeatDaysPigs = null;
               } else {
                  _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
               }
               _tmpSetItem.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
               final Integer _tmpAnWaitingOrgansDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                  _tmpAnWaitingOrgansDaysPigs = null;
               } else {
                  _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
               final Integer _tmpAnWaitingEggsDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                  _tmpAnWaitingEggsDaysPoultry = null;
               } else {
                  _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
               }
               _tmpSetItem.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                  _tmpAnWaitingMeatDaysPoultry = null;
               } else {
                  _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
               }
               _tmpSetItem.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
               final Integer _tmpAnWaitingOrgansDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                  _tmpAnWaitingOrgansDaysPoultry = null;
               } else {
                  _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                  _tmpAnWaitingMeatDaysEquine = null;
               } else {
                  _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
               }
               _tmpSetItem.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
               final Integer _tmpAnWaitingOrgansDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                  _tmpAnWaitingOrgansDaysEquine = null;
               } else {
                  _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
               }
               _tmpSetItem.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
               final Integer _tmpAnWaitingMilkDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                  _tmpAnWaitingMilkDaysEquine = null;
               } else {
                  _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
               }
               _tmpSetItem.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
               final Integer _tmpAnWaitingHoneyDaysBees;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                  _tmpAnWaitingHoneyDaysBees = null;
               } else {
                  _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
               }
               _tmpSetItem.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
               final String _tmpAcFormula;
               if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                  _tmpAcFormula = null;
               } else {
                  _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
               }
               _tmpSetItem.setAcFormula(_tmpAcFormula);
               final Integer _tmpAnWaitingHoneyDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                  _tmpAnWaitingHoneyDays = null;
               } else {
                  _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
               }
               _tmpSetItem.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
               final Integer _tmpAnWaitingEggsDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                  _tmpAnWaitingEggsDays = null;
               } else {
                  _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
               }
               _tmpSetItem.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
               final String _tmpAcBullBreed;
               if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                  _tmpAcBullBreed = null;
               } else {
                  _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
               }
               _tmpSetItem.setAcBullBreed(_tmpAcBullBreed);
               final Integer _tmp_9;
               if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                  _tmp_9 = null;
               } else {
                  // abMedicineIPH is read as a nullable Integer before the Boolean mapping.
                  _tmp_9 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
               }
               if (_tmp_9 == null) {
                  _tmpAbMedicineIPH = null;
               } else {
                  // Any non-zero value becomes true and a stored 0 becomes false; a NULL has
                  // already been turned into null just above.
                  _tmpAbMedicineIPH = _tmp_9 != 0;
               }
               _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
            }  else  {
               // Not reached for this query, because every row has acVacc set.
               _tmpSetItem = null;
            }
            final OfflineIdentStock _tmpOfflineStockWrapper;
            // When both aliases are NULL, the item had no quantity row, and the wrapper gets null
            // for that side.
            if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
               _tmpOfflineStockWrapper = new OfflineIdentStock();
               final String _tmpAcIdent_1;
               if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
               } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
               }
               _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
               final Long _tmp_10;
               if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_10 = null;
               } else {
                  // offline_anQty is read as a Long, or as null when the joined row has no value.
                  _tmp_10 = _cursor.getLong(_cursorIndexOfAnQty);
               }
               final BigDecimal _tmpAnQty;
               _tmpAnQty = converter.fromLong(_tmp_10);
               _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
            }  else  {
               _tmpOfflineStockWrapper = null;
            }
            // One wrapper is added per joined row, in the order SQLite returned the rows.
            final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
            _result.add(_item);
         }
         // The list holds at most 200 entries. It may be empty but is never null.
         return _result;
      } finally {
         // The cursor is closed and the query object released whether the mapping finished or
         // threw.
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Prefix search over acIdent or acName for items whose set type in tHE_SetItemType is G or H,
    * sorted by acIdent and capped at 200 joined rows. tHE_SetItem and the_setitem differ only in
    * case, and SQLite table names ignore case, so this reads the same item table as the other
    * searches.
    */
   @Override
   public List<IdentWithStockWrapper> getSerialsByFree(final String searchVal) {
      // sit is LEFT JOINed, but the WHERE test sit.acType IN ('G', 'H') is not true when no type
      // row matches, because acType is then NULL. Items without a G or H type therefore never
      // appear. Rows follow acIdent order before the LIMIT of 200 applies. An item whose
      // acSetOfItem matches several G or H type rows appears once for each of them.
      final String _sql = "SELECT si.* ,o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM tHE_SetItem si  LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent  LEFT JOIN tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem  WHERE sit.acType IN ('G', 'H')   AND (si.acIdent LIKE ?||'%' OR si.acName LIKE ?||'%')  ORDER BY si.acIdent LIMIT 200";
      // Two arguments, both searchVal: one for the acIdent test and one for the acName test.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null searchVal binds NULL, so the prefix pattern becomes NULL, no row passes, and the
      // result is empty.
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      // The same value goes to the second placeholder, for the acName test.
      _argIndex = 2;
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Positions are resolved once per call. si.* exposes the same item columns as s.* does in
         // the other searches.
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
         // acSetOfItem is the column the query joined on to find the G or H type.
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
         // The quantity aliases are resolved as in the other searches.
         final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
         final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
         // Capacity is at most 200, set by the query's LIMIT.
         final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final SetItem _tmpSetItem;
            final Boolean _tmpAbMedicineIPH;
            // A row passes the WHERE clause only if acIdent or acName matched the prefix, and LIKE
            // against NULL is never true. One of those two columns is therefore non-NULL on every
            // row here, so every row gets a SetItem.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
               _tmpSetItem = new SetItem();
               final Integer _tmpAnQId;
               if (_cursor.isNull(_cursorIndexOfAnQId)) {
                  _tmpAnQId = null;
               } else {
                  _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
               }
               _tmpSetItem.setAnQId(_tmpAnQId);
               final String _tmpAcIdent;
               if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
               } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
               }
               _tmpSetItem.setAcIdent(_tmpAcIdent);
               final String _tmpAcName;
               if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
               } else {
                  // acName is one of the two columns the prefix was matched against.
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
               }
               _tmpSetItem.setAcName(_tmpAcName);
               final String _tmpAcClassif;
               if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                  _tmpAcClassif = null;
               } else {
                  _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
               }
               _tmpSetItem.setAcClassif(_tmpAcClassif);
               final String _tmpAcClassif2;
               if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                  _tmpAcClassif2 = null;
               } else {
                  _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
               }
               _tmpSetItem.setAcClassif2(_tmpAcClassif2);
               final String _tmpAcUm;
               if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
               } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
               }
               _tmpSetItem.setAcUm(_tmpAcUm);
               final Long _tmp_1;
               if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_1 = null;
               } else {
                  // anSalePrice is read as a Long or null and then passed through fromLong.
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
               }
               final BigDecimal _tmpAnSalePrice;
               _tmpAnSalePrice = converter.fromLong(_tmp_1);
               _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
               final Long _tmp_2;
               if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_2 = null;
               } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
               }
               final BigDecimal _tmpAnVat;
               _tmpAnVat = converter.fromLong(_tmp_2);
               _tmpSetItem.setAnVat(_tmpAnVat);
               final String _tmpAcVatCode;
               if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
               } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
               }
               _tmpSetItem.setAcVatCode(_tmpAcVatCode);
               final String _tmpAcSerialNo;
               if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                  _tmpAcSerialNo = null;
               } else {
                  _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
               }
               _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
               final String _tmpAcDateDue;
               if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                  _tmpAcDateDue = null;
               } else {
                  _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
               }
               _tmpSetItem.setAcDateDue(_tmpAcDateDue);
               final Long _tmp_3;
               if (_cursor.isNull(_cursorIndexOfAnStock)) {
                  _tmp_3 = null;
               } else {
                  // This query applies no stock filter, so zero, negative and NULL anStock values
                  // all come through.
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
               }
               final BigDecimal _tmpAnStock;
               _tmpAnStock = converter.fromLong(_tmp_3);
               _tmpSetItem.setAnStock(_tmpAnStock);
               final String _tmpAcSetOfItem;
               if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                  _tmpAcSetOfItem = null;
               } else {
                  // This column is non-NULL for every row of this query, since the join to a G or
                  // H type row compares on it and NULL never equals anything.
                  _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
               }
               _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
               final String _tmpIfStock;
               if (_cursor.isNull(_cursorIndexOfIfStock)) {
                  _tmpIfStock = null;
               } else {
                  // ifStock is copied as text. Unlike getSerialsBySelected, this search does not
                  // filter on it.
                  _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
               }
               _tmpSetItem.setIfStock(_tmpIfStock);
               final String _tmpAcSemen;
               if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                  _tmpAcSemen = null;
               } else {
                  _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
               }
               _tmpSetItem.setAcSemen(_tmpAcSemen);
               final String _tmpAcVacc;
               if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                  _tmpAcVacc = null;
               } else {
                  _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
               }
               _tmpSetItem.setAcVacc(_tmpAcVacc);
               final String _tmpAcEvta;
               if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                  _tmpAcEvta = null;
               } else {
                  _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
               }
               _tmpSetItem.setAcEvta(_tmpAcEvta);
               final String _tmpAcMed;
               if (_cursor.isNull(_cursorIndexOfAcMed)) {
                  _tmpAcMed = null;
               } else {
                  _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
               }
               _tmpSetItem.setAcMed(_tmpAcMed);
               final String _tmpAcDogPass;
               if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                  _tmpAcDogPass = null;
               } else {
                  _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
               }
               _tmpSetItem.setAcDogPass(_tmpAcDogPass);
               final String _tmpAcDogChip;
               if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                  _tmpAcDogChip = null;
               } else {
                  _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
               }
               _tmpSetItem.setAcDogChip(_tmpAcDogChip);
               final String _tmpAcHumanMed;
               if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                  _tmpAcHumanMed = null;
               } else {
                  _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
               }
               _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
               final String _tmpAcSemenPig;
               if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                  _tmpAcSemenPig = null;
               } else {
                  _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
               }
               _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
               final Long _tmp_4;
               if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                  _tmp_4 = null;
               } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
               }
               final BigDecimal _tmpAnQtyAllocated;
               _tmpAnQtyAllocated = converter.fromLong(_tmp_4);
               _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
               final Long _tmp_5;
               if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_5 = null;
               } else {
                  // anRetailPrice follows the Long-then-fromLong route.
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
               }
               final BigDecimal _tmpAnRetailPrice;
               _tmpAnRetailPrice = converter.fromLong(_tmp_5);
               _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
               final Long _tmp_6;
               if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_6 = null;
               } else {
                  // anDiscount follows the same route, and a NULL discount stays a null Long until
                  // the conversion.
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
               }
               final BigDecimal _tmpAnDiscount;
               _tmpAnDiscount = converter.fromLong(_tmp_6);
               _tmpSetItem.setAnDiscount(_tmpAnDiscount);
               final String _tmpAcDescr;
               if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                  _tmpAcDescr = null;
               } else {
                  _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
               }
               _tmpSetItem.setAcDescr(_tmpAcDescr);
               final String _tmpAcIns;
               if (_cursor.isNull(_cursorIndexOfAcIns)) {
                  _tmpAcIns = null;
               } else {
                  _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
               }
               _tmpSetItem.setAcIns(_tmpAcIns);
               final String _tmpAcTechProcedure;
               if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                  _tmpAcTechProcedure = null;
               } else {
                  _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
               }
               _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
               final Integer _tmpAnWaitingMilkDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                  _tmpAnWaitingMilkDays = null;
               } else {
                  _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
               }
               _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
               final Integer _tmpAnWaitingMeatDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                  _tmpAnWaitingMeatDays = null;
               } else {
                  // Meat waiting days are read as an Integer or null, with no converter involved.
                  _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
               }
               _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
               final Integer _tmpAnWaitingOrgansDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                  _tmpAnWaitingOrgansDays = null;
               } else {
                  _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
               }
               _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
               final Integer _tmpAbTransferWaitTime;
               if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                  _tmpAbTransferWaitTime = null;
               } else {
                  _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
               }
               _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
               final String _tmpAcWarehouse;
               if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                  _tmpAcWarehouse = null;
               } else {
                  _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
               }
               _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
               final Long _tmp_7;
               if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                  _tmp_7 = null;
               } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnVATReduced);
               }
               final BigDecimal _tmpAnVATReduced;
               _tmpAnVATReduced = converter.fromLong(_tmp_7);
               _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
               final String _tmpAcVATCodeReduced;
               if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                  _tmpAcVATCodeReduced = null;
               } else {
                  _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
               }
               _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
               final Long _tmp_8;
               if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                  _tmp_8 = null;
               } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
               }
               final BigDecimal _tmpAnMaxRebate;
               _tmpAnMaxRebate = converter.fromLong(_tmp_8);
               _tmpSetItem.setAnMaxRebate(_tmpAnMaxRebate);
               final String _tmpAcCostDrv;
               if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
               } else {
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
               }
               _tmpSetItem.setAcCostDrv(_tmpAcCostDrv);
               final String _tmpAcDept;
               if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
               } else {
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
               }
               _tmpSetItem.setAcDept(_tmpAcDept);
               final Integer _tmpAbIsWaitingByFormType;
               if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                  _tmpAbIsWaitingByFormType = null;
               } else {
                  // abIsWaitingByFormType is stored as a number and kept as an Integer here,
                  // unlike abMedicineIPH, which becomes a Boolean.
                  _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
               }
               _tmpSetItem.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
               final Integer _tmpAnWaitingMilkDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                  _tmpAnWaitingMilkDaysCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
               final Integer _tmpAnWaitingMeatDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                  _tmpAnWaitingMeatDaysCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
               final Integer _tmpAnWaitingOrgansDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                  _tmpAnWaitingOrgansDaysCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
               final Integer _tmpAnWaitingMilkDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                  _tmpAnWaitingMilkDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                  _tmpAnWaitingMeatDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
               final Integer _tmpAnWaitingOrgansDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                  _tmpAnWaitingOrgansDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                  _tmpAnWaitingMeatDaysPigs = null;
               } else {
                  _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
               }
               _tmpSetItem.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
               final Integer _tmpAnWaitingOrgansDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                  _tmpAnWaitingOrgansDaysPigs = null;
               } else {
                  _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
               final Integer _tmpAnWaitingEggsDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                  _tmpAnWaitingEggsDaysPoultry = null;
               } else {
                  _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
               }
               _tmpSetItem.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                  _tmpAnWaitingMeatDaysPoultry = null;
               } else {
                  _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
               }
               _tmpSetItem.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
               final Integer _tmpAnWaitingOrgansDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                  _tmpAnWaitingOrgansDaysPoultry = null;
               } else {
                  _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                  _tmpAnWaitingMeatDaysEquine = null;
               } else {
                  _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
               }
               _tmpSetItem.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
               final Integer _tmpAnWaitingOrgansDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                  _tmpAnWaitingOrgansDaysEquine = null;
               } else {
                  _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
               }
               _tmpSetItem.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
               final Integer _tmpAnWaitingMilkDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                  _tmpAnWaitingMilkDaysEquine = null;
               } else {
                  _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
               }
               _tmpSetItem.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
               final Integer _tmpAnWaitingHoneyDaysBees;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                  _tmpAnWaitingHoneyDaysBees = null;
               } else {
                  _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
               }
               _tmpSetItem.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
               final String _tmpAcFormula;
               if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                  _tmpAcFormula = null;
               } else {
                  _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
               }
               _tmpSetItem.setAcFormula(_tmpAcFormula);
               final Integer _tmpAnWaitingHoneyDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                  _tmpAnWaitingHoneyDays = null;
               } else {
                  _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
               }
               _tmpSetItem.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
               final Integer _tmpAnWaitingEggsDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                  _tmpAnWaitingEggsDays = null;
               } else {
                  _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
               }
               _tmpSetItem.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
               final String _tmpAcBullBreed;
               if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                  _tmpAcBullBreed = null;
               } else {
                  _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
               }
               _tmpSetItem.setAcBullBreed(_tmpAcBullBreed);
               final Integer _tmp_9;
               if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                  _tmp_9 = null;
               } else {
                  // abMedicineIPH is read as a nullable int before the Boolean mapping.
                  _tmp_9 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
               }
               if (_tmp_9 == null) {
                  _tmpAbMedicineIPH = null;
               } else {
                  // A stored 0 maps to false, and any other stored value, for example 1, maps to
                  // true.
                  _tmpAbMedicineIPH = _tmp_9 != 0;
               }
               _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
            }  else  {
               // Not reached for this query, since acIdent or acName is set on every row.
               _tmpSetItem = null;
            }
            final OfflineIdentStock _tmpOfflineStockWrapper;
            // For an item with no quantity row, both aliases are NULL and that side of the wrapper
            // is null.
            if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
               _tmpOfflineStockWrapper = new OfflineIdentStock();
               final String _tmpAcIdent_1;
               if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
               } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
               }
               _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
               final Long _tmp_10;
               if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_10 = null;
               } else {
                  // The quantity is read as a Long, or as null when offline_anQty is NULL.
                  _tmp_10 = _cursor.getLong(_cursorIndexOfAnQty);
               }
               final BigDecimal _tmpAnQty;
               _tmpAnQty = converter.fromLong(_tmp_10);
               _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
            }  else  {
               _tmpOfflineStockWrapper = null;
            }
            // Wraps the item together with its quantity row, if it has one.
            final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
            _result.add(_item);
         }
         // Returns up to 200 wrappers sorted by acIdent, or an empty list.
         return _result;
      } finally {
         // The cursor is closed and the pooled query object released on both the success and the
         // exception paths.
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Prefix search over acIdent or acName that skips G and H set types. It also drops items whose
    * ifStock is '1' while anStock is NULL or not above 0, unless their type is S or U. Results are
    * sorted by acIdent without regard to letter case and capped at 200 joined rows.
    */
   @Override
   public List<IdentWithStockWrapper> getSerialsBySelected(final String searchVal) {
      // The first test keeps items with no type row or a NULL type, because NOT IN alone would be
      // unknown for NULL. The last test passes if the type is S or U, or if ifStock is '1' with
      // IFNULL(anStock,0) > 0, or if ifStock is anything other than '1'. For example, ifStock '1'
      // with anStock 0 and type X is dropped, the same item with type S is kept, and ifStock '0'
      // is kept whatever the stock. COLLATE NOCASE sorts 'ab1' and 'AB1' together.
      final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty  FROM the_setitem s LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=s.acIdent LEFT JOIN tHE_SetItemType sit on s.acSetOfItem = sit.acSetOfItem WHERE (sit.acType IS NULL OR sit.acType NOT IN ('G', 'H')) AND (s.acIdent LIKE ?||'%' OR s.acName LIKE ?||'%') AND (sit.acType IN ('S', 'U') OR (s.ifStock = '1' AND IFNULL(s.anStock,0) > 0) OR (s.ifStock IS NULL OR s.ifStock <> '1')) ORDER BY s.acIdent COLLATE NOCASE ASC LIMIT 200";
      // Two arguments, both taken from searchVal.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      // A null searchVal makes both LIKE tests unknown, so no row passes and the list is empty.
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      // The second placeholder, for the acName prefix test, receives the same value.
      _argIndex = 2;
      if (searchVal == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchVal);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // These are the same item columns as in the other searches over this table.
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
         // anStock is the value the stock test compared with 0 in SQL; here it is only read.
         final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
         final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
         // ifStock is the other column the stock test relied on.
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
         // The quantity aliases are resolved by name, as in the other searches.
         final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
         final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
         // Capacity is at most 200, set by the query's LIMIT.
         final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final SetItem _tmpSetItem;
            final Boolean _tmpAbMedicineIPH;
            // As in getSerialsByFree, a row passes only when acIdent or acName is non-NULL, so
            // every wrapper here gets a SetItem.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
               _tmpSetItem = new SetItem();
               final Integer _tmpAnQId;
               if (_cursor.isNull(_cursorIndexOfAnQId)) {
                  _tmpAnQId = null;
               } else {
                  _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
               }
               _tmpSetItem.setAnQId(_tmpAnQId);
               final String _tmpAcIdent;
               if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
               } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
               }
               _tmpSetItem.setAcIdent(_tmpAcIdent);
               final String _tmpAcName;
               if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
               } else {
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
               }
               _tmpSetItem.setAcName(_tmpAcName);
               final String _tmpAcClassif;
               if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                  _tmpAcClassif = null;
               } else {
                  _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
               }
               _tmpSetItem.setAcClassif(_tmpAcClassif);
               final String _tmpAcClassif2;
               if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                  _tmpAcClassif2 = null;
               } else {
                  _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
               }
               _tmpSetItem.setAcClassif2(_tmpAcClassif2);
               final String _tmpAcUm;
               if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
               } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
               }
               _tmpSetItem.setAcUm(_tmpAcUm);
               final Long _tmp_1;
               if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_1 = null;
               } else {
                  // anSalePrice is read as a Long or null before conversion.
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
               }
               final BigDecimal _tmpAnSalePrice;
               _tmpAnSalePrice = converter.fromLong(_tmp_1);
               _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
               final Long _tmp_2;
               if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_2 = null;
               } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
               }
               final BigDecimal _tmpAnVat;
               _tmpAnVat = converter.fromLong(_tmp_2);
               _tmpSetItem.setAnVat(_tmpAnVat);
               final String _tmpAcVatCode;
               if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
               } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
               }
               _tmpSetItem.setAcVatCode(_tmpAcVatCode);
               final String _tmpAcSerialNo;
               if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                  _tmpAcSerialNo = null;
               } else {
                  _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
               }
               _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
               final String _tmpAcDateDue;
               if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                  _tmpAcDateDue = null;
               } else {
                  _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
               }
               _tmpSetItem.setAcDateDue(_tmpAcDateDue);
               final Long _tmp_3;
               if (_cursor.isNull(_cursorIndexOfAnStock)) {
                  _tmp_3 = null;
               } else {
                  // For an item with ifStock '1' and a type other than S or U, this stored value
                  // is above 0, because the query dropped the others. For the remaining rows it
                  // may be 0, negative or NULL.
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
               }
               final BigDecimal _tmpAnStock;
               _tmpAnStock = converter.fromLong(_tmp_3);
               _tmpSetItem.setAnStock(_tmpAnStock);
               final String _tmpAcSetOfItem;
               if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                  _tmpAcSetOfItem = null;
               } else {
                  // acSetOfItem may be NULL here, unlike in getSerialsByFree, because items with
                  // no type row are kept.
                  _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
               }
               _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
               final String _tmpIfStock;
               if (_cursor.isNull(_cursorIndexOfIfStock)) {
                  _tmpIfStock = null;
               } else {
                  // ifStock is read as text; the SQL compared it with the string '1'.
                  _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
               }
               _tmpSetItem.setIfStock(_tmpIfStock);
               final String _tmpAcSemen;
               if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                  _tmpAcSemen = null;
               } else {
                  _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
               }
               _tmpSetItem.setAcSemen(_tmpAcSemen);
               final String _tmpAcVacc;
               if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                  _tmpAcVacc = null;
               } else {
                  _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
               }
               _tmpSetItem.setAcVacc(_tmpAcVacc);
               final String _tmpAcEvta;
               if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                  _tmpAcEvta = null;
               } else {
                  _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
               }
               _tmpSetItem.setAcEvta(_tmpAcEvta);
               final String _tmpAcMed;
               if (_cursor.isNull(_cursorIndexOfAcMed)) {
                  _tmpAcMed = null;
               } else {
                  _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
               }
               _tmpSetItem.setAcMed(_tmpAcMed);
               final String _tmpAcDogPass;
               if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                  _tmpAcDogPass = null;
               } else {
                  _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
               }
               _tmpSetItem.setAcDogPass(_tmpAcDogPass);
               final String _tmpAcDogChip;
               if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                  _tmpAcDogChip = null;
               } else {
                  _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
               }
               _tmpSetItem.setAcDogChip(_tmpAcDogChip);
               final String _tmpAcHumanMed;
               if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                  _tmpAcHumanMed = null;
               } else {
                  _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
               }
               _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
               final String _tmpAcSemenPig;
               if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                  _tmpAcSemenPig = null;
               } else {
                  _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
               }
               _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
               final Long _tmp_4;
               if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                  _tmp_4 = null;
               } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
               }
               final BigDecimal _tmpAnQtyAllocated;
               _tmpAnQtyAllocated = converter.fromLong(_tmp_4);
               _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
               final Long _tmp_5;
               if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                  _tmp_5 = null;
               } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
               }
               final BigDecimal _tmpAnRetailPrice;
               _tmpAnRetailPrice = converter.fromLong(_tmp_5);
               _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
               final Long _tmp_6;
               if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                  _tmp_6 = null;
               } else {
                  // anDiscount takes the Long-then-fromLong route.
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
               }
               final BigDecimal _tmpAnDiscount;
               _tmpAnDiscount = converter.fromLong(_tmp_6);
               _tmpSetItem.setAnDiscount(_tmpAnDiscount);
               final String _tmpAcDescr;
               if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                  _tmpAcDescr = null;
               } else {
                  _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
               }
               _tmpSetItem.setAcDescr(_tmpAcDescr);
               final String _tmpAcIns;
               if (_cursor.isNull(_cursorIndexOfAcIns)) {
                  _tmpAcIns = null;
               } else {
                  _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
               }
               _tmpSetItem.setAcIns(_tmpAcIns);
               final String _tmpAcTechProcedure;
               if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                  _tmpAcTechProcedure = null;
               } else {
                  _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
               }
               _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
               final Integer _tmpAnWaitingMilkDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                  _tmpAnWaitingMilkDays = null;
               } else {
                  _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
               }
               _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
               final Integer _tmpAnWaitingMeatDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                  _tmpAnWaitingMeatDays = null;
               } else {
                  _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
               }
               _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
               final Integer _tmpAnWaitingOrgansDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                  _tmpAnWaitingOrgansDays = null;
               } else {
                  _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
               }
               _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
               final Integer _tmpAbTransferWaitTime;
               if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                  _tmpAbTransferWaitTime = null;
               } else {
                  _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
               }
               _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
               final String _tmpAcWarehouse;
               if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                  _tmpAcWarehouse = null;
               } else {
                  _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
               }
               _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
               final Long _tmp_7;
               if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                  _tmp_7 = null;
               } else {
                  // anVATReduced is read as a Long and then converted with fromLong.
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnVATReduced);
               }
               final BigDecimal _tmpAnVATReduced;
               _tmpAnVATReduced = converter.fromLong(_tmp_7);
               _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
               final String _tmpAcVATCodeReduced;
               if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                  _tmpAcVATCodeReduced = null;
               } else {
                  _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
               }
               _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
               final Long _tmp_8;
               if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                  _tmp_8 = null;
               } else {
                  // anMaxRebate takes the same route, and a NULL value stays a null Long until the
                  // conversion.
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
               }
               final BigDecimal _tmpAnMaxRebate;
               _tmpAnMaxRebate = converter.fromLong(_tmp_8);
               _tmpSetItem.setAnMaxRebate(_tmpAnMaxRebate);
               final String _tmpAcCostDrv;
               if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
               } else {
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
               }
               _tmpSetItem.setAcCostDrv(_tmpAcCostDrv);
               final String _tmpAcDept;
               if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
               } else {
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
               }
               _tmpSetItem.setAcDept(_tmpAcDept);
               final Integer _tmpAbIsWaitingByFormType;
               if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                  _tmpAbIsWaitingByFormType = null;
               } else {
                  // abIsWaitingByFormType is read as an Integer, not as a Boolean.
                  _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
               }
               _tmpSetItem.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
               final Integer _tmpAnWaitingMilkDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                  _tmpAnWaitingMilkDaysCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
               final Integer _tmpAnWaitingMeatDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                  _tmpAnWaitingMeatDaysCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
               final Integer _tmpAnWaitingOrgansDaysCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                  _tmpAnWaitingOrgansDaysCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
               final Integer _tmpAnWaitingMilkDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                  _tmpAnWaitingMilkDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                  _tmpAnWaitingMeatDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
               final Integer _tmpAnWaitingOrgansDaysSmallCattle;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                  _tmpAnWaitingOrgansDaysSmallCattle = null;
               } else {
                  _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
               }
               _tmpSetItem.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
               final Integer _tmpAnWaitingMeatDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                  _tmpAnWaitingMeatDaysPigs = null;
               } else {
                  _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
               }
               _tmpSetItem.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
               final Integer _tmpAnWaitingOrgansDaysPigs;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                  _tmpAnWaitingOrgansDaysPigs = null;
               } else {
                  _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
               final Integer _tmpAnWaitingEggsDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                  _tmpAnWaitingEggsDaysPoultry = null;
               } else {
                  _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
               }
               _tmpSetItem.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                  _tmpAnWaitingMeatDaysPoultry = null;
               } else {
                  _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
               }
               _tmpSetItem.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
               final Integer _tmpAnWaitingOrgansDaysPoultry;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                  _tmpAnWaitingOrgansDaysPoultry = null;
               } else {
                  _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
               }
               _tmpSetItem.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
               final Integer _tmpAnWaitingMeatDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                  _tmpAnWaitingMeatDaysEquine = null;
               } else {
                  _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
               }
               _tmpSetItem.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
               final Integer _tmpAnWaitingOrgansDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                  _tmpAnWaitingOrgansDaysEquine = null;
               } else {
                  _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
               }
               _tmpSetItem.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
               final Integer _tmpAnWaitingMilkDaysEquine;
               if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                  _tmpAnWaitingMilkDaysEquine = null;
               } else {
                  _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
               }
               _tmpSetItem.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
               final Integer _tmpAnWaitingHoneyDaysBees;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                  _tmpAnWaitingHoneyDaysBees = null;
               } else {
                  _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
               }
               _tmpSetItem.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
               final String _tmpAcFormula;
               if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                  _tmpAcFormula = null;
               } else {
                  _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
               }
               _tmpSetItem.setAcFormula(_tmpAcFormula);
               final Integer _tmpAnWaitingHoneyDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                  _tmpAnWaitingHoneyDays = null;
               } else {
                  _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
               }
               _tmpSetItem.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
               final Integer _tmpAnWaitingEggsDays;
               if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                  _tmpAnWaitingEggsDays = null;
               } else {
                  _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
               }
               _tmpSetItem.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
               final String _tmpAcBullBreed;
               if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                  _tmpAcBullBreed = null;
               } else {
                  _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
               }
               _tmpSetItem.setAcBullBreed(_tmpAcBullBreed);
               final Integer _tmp_9;
               if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                  _tmp_9 = null;
               } else {
                  // abMedicineIPH is read as a nullable int before the Boolean mapping.
                  _tmp_9 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
               }
               if (_tmp_9 == null) {
                  _tmpAbMedicineIPH = null;
               } else {
                  // A stored 0 maps to false and any other value to true; NULL has already become
                  // null above.
                  _tmpAbMedicineIPH = _tmp_9 != 0;
               }
               _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
            }  else  {
               // Not reached here, because acIdent or acName is set on every row.
               _tmpSetItem = null;
            }
            final OfflineIdentStock _tmpOfflineStockWrapper;
            // An OfflineIdentStock is built only when the item has a quantity row.
            if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
               _tmpOfflineStockWrapper = new OfflineIdentStock();
               final String _tmpAcIdent_1;
               if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                  _tmpAcIdent_1 = null;
               } else {
                  _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
               }
               _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
               final Long _tmp_10;
               if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp_10 = null;
               } else {
                  // The quantity is read as a Long, or as null when the column is NULL.
                  _tmp_10 = _cursor.getLong(_cursorIndexOfAnQty);
               }
               final BigDecimal _tmpAnQty;
               _tmpAnQty = converter.fromLong(_tmp_10);
               _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
            }  else  {
               _tmpOfflineStockWrapper = null;
            }
            // One wrapper is added per joined row, in case-insensitive acIdent order.
            final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
            _result.add(_item);
         }
         // The result is sorted case-insensitively by acIdent and holds at most 200 entries.
         return _result;
      } finally {
         // The cursor is closed before the query object goes back to the pool.
         _cursor.close();
         _statement.release();
      }
   }
   
   /**
    * Returns a paging factory instead of a list. The query is built and bound now, but it runs
    * only when a data source created by the factory loads a page. Every data source shares this
    * one bound statement, so the three patterns are fixed for the lifetime of the factory.
    */
   @Override
   public DataSource.Factory getFactoryByIdent(final String ident, final String name,
                                               final String searchTypes) {
      // The three patterns are used as given, with no % appended, so callers supply their own
      // wildcards. ifnull turns NULL columns into '' so that a pattern of '%' still matches them.
      // For example, ident 'A%' with name '%' and searchTypes '%' lists every item whose acIdent
      // starts with A, ignoring ASCII case, while ident 'A1' alone matches only acIdent 'A1' or
      // 'a1'. Rows come in acIdent order.
      final String _sql = "SELECT si.*, o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM tHE_SetItem si LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent WHERE ifnull(si.acIdent, '') like ? AND ifnull(si.acName, '') like ? AND ifnull(si.acSetOfItem, '') like ? ORDER BY si.acIdent ASC";
      // Three arguments, in this order: ident, name and searchTypes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      // NULL for any pattern makes its LIKE test unknown, so every page this factory produces is
      // empty.
      if (ident == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, ident);
      }
      _argIndex = 2;
      // The name pattern is applied to ifnull(si.acName, '').
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }
      _argIndex = 3;
      // The searchTypes pattern is applied to ifnull(si.acSetOfItem, '').
      if (searchTypes == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchTypes);
      }
      // The anonymous factory captures the bound _statement. The paging library calls create again
      // after a data source is invalidated, and each new source reuses the same statement.
      return new DataSource.Factory() {
         @Override
         public LimitOffsetDataSource<IdentWithStockWrapper> create() {
            // LimitOffsetDataSource counts the rows and loads each page with LIMIT and OFFSET. It
            // watches tHE_SetItem and tvt_OfflineIdentStock, so writes such as insertAll or
            // deleteAll invalidate it, and the pager then builds a fresh one. The false argument
            // keeps page loads outside a transaction, and true registers the table observer at
            // once.
            return new LimitOffsetDataSource<IdentWithStockWrapper>(RoomIdentStockDao.this.database, _statement, false, true, "tHE_SetItem","tvt_OfflineIdentStock") {
               @Override
               protected List<IdentWithStockWrapper> convertRows(Cursor _cursor) {
                  // Positions are resolved on every page call, since each page arrives with its
                  // own cursor.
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
                  // The quantity aliases are resolved by name here, just as in the list-returning
                  // searches.
                  final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
                  final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
                  // Sized to the page's row count, which is at most the page size the pager asked
                  // for.
                  final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
                  // One wrapper is added per row of the page, in acIdent order.
                  while(_cursor.moveToNext()) {
                     final SetItem _tmpSetItem;
                     final Boolean _tmpAbMedicineIPH;
                     // Unlike the searches above, every pattern can match '' through ifnull. With
                     // patterns of '%', an item row whose columns are all NULL therefore passes,
                     // reaches the else branch, and its wrapper carries a null SetItem.
                     if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH))) {
                        // A new SetItem is made for each row on the page.
                        _tmpSetItem = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                           _tmpAnQId = null;
                        } else {
                           // anQId is read as an int, so a stored NULL stays null and a stored 0
                           // stays 0.
                           _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _tmpSetItem.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                           _tmpAcIdent = null;
                        } else {
                           // acIdent is copied as stored, not as the ''-substituted value the
                           // filter compared.
                           _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        }
                        _tmpSetItem.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        if (_cursor.isNull(_cursorIndexOfAcName)) {
                           _tmpAcName = null;
                        } else {
                           _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        }
                        _tmpSetItem.setAcName(_tmpAcName);
                        final String _tmpAcClassif;
                        if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                           _tmpAcClassif = null;
                        } else {
                           _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        }
                        _tmpSetItem.setAcClassif(_tmpAcClassif);
                        final String _tmpAcClassif2;
                        if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                           _tmpAcClassif2 = null;
                        } else {
                           _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
                        }
                        _tmpSetItem.setAcClassif2(_tmpAcClassif2);
                        final String _tmpAcUm;
                        if (_cursor.isNull(_cursorIndexOfAcUm)) {
                           _tmpAcUm = null;
                        } else {
                           _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                        }
                        _tmpSetItem.setAcUm(_tmpAcUm);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                           _tmp_1 = null;
                        } else {
                           // anSalePrice is read as a Long or null before conversion.
                           _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                        }
                        final BigDecimal _tmpAnSalePrice;
                        // The anonymous class reaches the DAO's converter through
                        // RoomIdentStockDao.this; it is the same instance the list methods use.
                        _tmpAnSalePrice = RoomIdentStockDao.this.converter.fromLong(_tmp_1);
                        _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAnVat)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
                        }
                        final BigDecimal _tmpAnVat;
                        _tmpAnVat = RoomIdentStockDao.this.converter.fromLong(_tmp_2);
                        _tmpSetItem.setAnVat(_tmpAnVat);
                        final String _tmpAcVatCode;
                        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                           _tmpAcVatCode = null;
                        } else {
                           _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                        }
                        _tmpSetItem.setAcVatCode(_tmpAcVatCode);
                        final String _tmpAcSerialNo;
                        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                           _tmpAcSerialNo = null;
                        } else {
                           _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        }
                        _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmpAcDateDue;
                        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                           _tmpAcDateDue = null;
                        } else {
                           _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                        }
                        _tmpSetItem.setAcDateDue(_tmpAcDateDue);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAnStock)) {
                           _tmp_3 = null;
                        } else {
                           // anStock is read without any stock filter in this query.
                           _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
                        }
                        final BigDecimal _tmpAnStock;
                        _tmpAnStock = RoomIdentStockDao.this.converter.fromLong(_tmp_3);
                        _tmpSetItem.setAnStock(_tmpAnStock);
                        final String _tmpAcSetOfItem;
                        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                           _tmpAcSetOfItem = null;
                        } else {
                           _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        }
                        _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpIfStock;
                        if (_cursor.isNull(_cursorIndexOfIfStock)) {
                           _tmpIfStock = null;
                        } else {
                           _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
                        }
                        _tmpSetItem.setIfStock(_tmpIfStock);
                        final String _tmpAcSemen;
                        if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                           _tmpAcSemen = null;
                        } else {
                           _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
                        }
                        _tmpSetItem.setAcSemen(_tmpAcSemen);
                        final String _tmpAcVacc;
                        if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                           _tmpAcVacc = null;
                        } else {
                           _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
                        }
                        _tmpSetItem.setAcVacc(_tmpAcVacc);
                        final String _tmpAcEvta;
                        if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                           _tmpAcEvta = null;
                        } else {
                           _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
                        }
                        _tmpSetItem.setAcEvta(_tmpAcEvta);
                        final String _tmpAcMed;
                        if (_cursor.isNull(_cursorIndexOfAcMed)) {
                           _tmpAcMed = null;
                        } else {
                           _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
                        }
                        _tmpSetItem.setAcMed(_tmpAcMed);
                        final String _tmpAcDogPass;
                        if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                           _tmpAcDogPass = null;
                        } else {
                           _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
                        }
                        _tmpSetItem.setAcDogPass(_tmpAcDogPass);
                        final String _tmpAcDogChip;
                        if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                           _tmpAcDogChip = null;
                        } else {
                           _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
                        }
                        _tmpSetItem.setAcDogChip(_tmpAcDogChip);
                        final String _tmpAcHumanMed;
                        if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                           _tmpAcHumanMed = null;
                        } else {
                           _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
                        }
                        _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
                        final String _tmpAcSemenPig;
                        if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                           _tmpAcSemenPig = null;
                        } else {
                           _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
                        }
                        _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                           _tmp_4 = null;
                        } else {
                           // anQtyAllocated follows the Long-then-fromLong route.
                           _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                        }
                        final BigDecimal _tmpAnQtyAllocated;
                        _tmpAnQtyAllocated = RoomIdentStockDao.this.converter.fromLong(_tmp_4);
                        _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                        }
                        final BigDecimal _tmpAnRetailPrice;
                        _tmpAnRetailPrice = RoomIdentStockDao.this.converter.fromLong(_tmp_5);
                        _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
                        }
                        final BigDecimal _tmpAnDiscount;
                        _tmpAnDiscount = RoomIdentStockDao.this.converter.fromLong(_tmp_6);
                        _tmpSetItem.setAnDiscount(_tmpAnDiscount);
                        final String _tmpAcDescr;
                        if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                           _tmpAcDescr = null;
                        } else {
                           _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
                        }
                        _tmpSetItem.setAcDescr(_tmpAcDescr);
                        final String _tmpAcIns;
                        if (_cursor.isNull(_cursorIndexOfAcIns)) {
                           _tmpAcIns = null;
                        } else {
                           _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
                        }
                        _tmpSetItem.setAcIns(_tmpAcIns);
                        final String _tmpAcTechProcedure;
                        if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                           _tmpAcTechProcedure = null;
                        } else {
                           _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
                        }
                        _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
                        final Integer _tmpAnWaitingMilkDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                           _tmpAnWaitingMilkDays = null;
                        } else {
                           _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                        }
                        _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
                        final Integer _tmpAnWaitingMeatDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                           _tmpAnWaitingMeatDays = null;
                        } else {
                           _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                        }
                        _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
                        final Integer _tmpAnWaitingOrgansDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                           _tmpAnWaitingOrgansDays = null;
                        } else {
                           _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                        }
                        _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
                        final Integer _tmpAbTransferWaitTime;
                        if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                           _tmpAbTransferWaitTime = null;
                        } else {
                           // abTransferWaitTime is read as an Integer, not a Boolean, even though
                           // abMedicineIPH is turned into one.
                           _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
                        }
                        _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
                        final String _tmpAcWarehouse;
                        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                           _tmpAcWarehouse = null;
                        } else {
                           _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        }
                        _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                           _tmp_7 = null;
                        } else {
                           _tmp_7 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                        }
                        final BigDecimal _tmpAnVATReduced;
                        _tmpAnVATReduced = RoomIdentStockDao.this.converter.fromLong(_tmp_7);
                        _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
                        final String _tmpAcVATCodeReduced;
                        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                           _tmpAcVATCodeReduced = null;
                        } else {
                           _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                        }
                        _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                           _tmp_8 = null;
                        } else {
                           _tmp_8 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                        }
                        final BigDecimal _tmpAnMaxRebate;
                        _tmpAnMaxRebate = RoomIdentStockDao.this.converter.fromLong(_tmp_8);
                        _tmpSetItem.setAnMaxRebate(_tmpAnMaxRebate);
                        final String _tmpAcCostDrv;
                        if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                           _tmpAcCostDrv = null;
                        } else {
                           _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                        }
                        _tmpSetItem.setAcCostDrv(_tmpAcCostDrv);
                        final String _tmpAcDept;
                        if (_cursor.isNull(_cursorIndexOfAcDept)) {
                           _tmpAcDept = null;
                        } else {
                           _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                        }
                        _tmpSetItem.setAcDept(_tmpAcDept);
                        final Integer _tmpAbIsWaitingByFormType;
                        if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                           _tmpAbIsWaitingByFormType = null;
                        } else {
                           _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
                        }
                        _tmpSetItem.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
                        final Integer _tmpAnWaitingMilkDaysCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                           _tmpAnWaitingMilkDaysCattle = null;
                        } else {
                           _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
                        }
                        _tmpSetItem.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
                        final Integer _tmpAnWaitingMeatDaysCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                           _tmpAnWaitingMeatDaysCattle = null;
                        } else {
                           _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
                        }
                        _tmpSetItem.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
                        final Integer _tmpAnWaitingOrgansDaysCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                           _tmpAnWaitingOrgansDaysCattle = null;
                        } else {
                           _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
                        }
                        _tmpSetItem.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
                        final Integer _tmpAnWaitingMilkDaysSmallCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                           _tmpAnWaitingMilkDaysSmallCattle = null;
                        } else {
                           _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
                        }
                        _tmpSetItem.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
                        final Integer _tmpAnWaitingMeatDaysSmallCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                           _tmpAnWaitingMeatDaysSmallCattle = null;
                        } else {
                           _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
                        }
                        _tmpSetItem.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
                        final Integer _tmpAnWaitingOrgansDaysSmallCattle;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                           _tmpAnWaitingOrgansDaysSmallCattle = null;
                        } else {
                           _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
                        }
                        _tmpSetItem.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
                        final Integer _tmpAnWaitingMeatDaysPigs;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                           _tmpAnWaitingMeatDaysPigs = null;
                        } else {
                           _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
                        }
                        _tmpSetItem.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
                        final Integer _tmpAnWaitingOrgansDaysPigs;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                           _tmpAnWaitingOrgansDaysPigs = null;
                        } else {
                           _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
                        }
                        _tmpSetItem.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
                        final Integer _tmpAnWaitingEggsDaysPoultry;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                           _tmpAnWaitingEggsDaysPoultry = null;
                        } else {
                           _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
                        }
                        _tmpSetItem.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
                        final Integer _tmpAnWaitingMeatDaysPoultry;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                           _tmpAnWaitingMeatDaysPoultry = null;
                        } else {
                           _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
                        }
                        _tmpSetItem.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
                        final Integer _tmpAnWaitingOrgansDaysPoultry;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                           _tmpAnWaitingOrgansDaysPoultry = null;
                        } else {
                           _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
                        }
                        _tmpSetItem.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
                        final Integer _tmpAnWaitingMeatDaysEquine;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                           _tmpAnWaitingMeatDaysEquine = null;
                        } else {
                           _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
                        }
                        _tmpSetItem.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
                        final Integer _tmpAnWaitingOrgansDaysEquine;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                           _tmpAnWaitingOrgansDaysEquine = null;
                        } else {
                           _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
                        }
                        _tmpSetItem.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
                        final Integer _tmpAnWaitingMilkDaysEquine;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                           _tmpAnWaitingMilkDaysEquine = null;
                        } else {
                           _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
                        }
                        _tmpSetItem.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
                        final Integer _tmpAnWaitingHoneyDaysBees;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                           _tmpAnWaitingHoneyDaysBees = null;
                        } else {
                           _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
                        }
                        _tmpSetItem.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
                        final String _tmpAcFormula;
                        if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                           _tmpAcFormula = null;
                        } else {
                           _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
                        }
                        _tmpSetItem.setAcFormula(_tmpAcFormula);
                        final Integer _tmpAnWaitingHoneyDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                           _tmpAnWaitingHoneyDays = null;
                        } else {
                           _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                        }
                        _tmpSetItem.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
                        final Integer _tmpAnWaitingEggsDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                           _tmpAnWaitingEggsDays = null;
                        } else {
                           _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                        }
                        _tmpSetItem.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
                        final String _tmpAcBullBreed;
                        if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                           _tmpAcBullBreed = null;
                        } else {
                           _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
                        }
                        _tmpSetItem.setAcBullBreed(_tmpAcBullBreed);
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                           _tmp_9 = null;
                        } else {
                           // abMedicineIPH is read as a nullable int.
                           _tmp_9 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
                        }
                        if (_tmp_9 == null) {
                           _tmpAbMedicineIPH = null;
                        } else {
                           // For example, a stored 1 gives true and a stored 0 gives false.
                           _tmpAbMedicineIPH = _tmp_9 != 0;
                        }
                        _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
                     }  else  {
                        // Reached only by rows whose 59 item columns are all NULL.
                        _tmpSetItem = null;
                     }
                     final OfflineIdentStock _tmpOfflineStockWrapper;
                     // The quantity side is built only if offline_acIdent or offline_anQty is
                     // non-NULL.
                     if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
                        _tmpOfflineStockWrapper = new OfflineIdentStock();
                        final String _tmpAcIdent_1;
                        if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                           _tmpAcIdent_1 = null;
                        } else {
                           _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
                        }
                        _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
                        final Long _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                           _tmp_10 = null;
                        } else {
                           // offline_anQty is read as a Long, or as null when the column is NULL.
                           _tmp_10 = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmpAnQty;
                        // The quantity is converted with the outer DAO's converter, the same one
                        // that wrote it through toLong.
                        _tmpAnQty = RoomIdentStockDao.this.converter.fromLong(_tmp_10);
                        _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
                     }  else  {
                        _tmpOfflineStockWrapper = null;
                     }
                     // One wrapper is added per row of the page.
                     final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
                     _result.add(_item);
                  }
                  // Returned to the library as the page's contents. At the end of the data it may
                  // be shorter than the page size.
                  return _result;
               }
            };
         }
      };
   }
   
   /**
    * Same paging setup and patterns as getFactoryByIdent, but it reads vVt_IdentPriceList instead
    * of tHE_SetItem, joined to the same quantity table. Only 32 item columns are mapped, so this
    * method does not set SetItem fields such as acClassif2, acDept, acCostDrv, abMedicineIPH or
    * the other waiting-day fields.
    */
   @Override
   public DataSource.Factory getFactoryByWarehouse(final String ident, final String name,
                                                   final String searchTypes) {
      // The patterns go in without added wildcards, as in getFactoryByIdent, and ifnull lets '%'
      // match NULL columns. vVt_IdentPriceList must expose acIdent, acName and acSetOfItem for the
      // WHERE clause, plus the 32 columns mapped below, or the first page load fails.
      final String _sql = "SELECT si.*, o.acIdent as offline_acIdent,o.anQty as offline_anQty FROM vVt_IdentPriceList si LEFT JOIN tvt_OfflineIdentStock o on o.acIdent=si.acIdent WHERE ifnull(si.acIdent, '') like ? AND ifnull(si.acName, '') like ? AND ifnull(si.acSetOfItem, '') like ? ORDER BY si.acIdent ASC";
      // Three arguments: the ident, name and searchTypes patterns.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      // A null ident binds NULL, so its LIKE test is unknown and every page is empty.
      if (ident == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, ident);
      }
      _argIndex = 2;
      if (name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, name);
      }
      _argIndex = 3;
      if (searchTypes == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, searchTypes);
      }
      // The factory captures the bound statement and passes it to every data source it creates.
      return new DataSource.Factory() {
         @Override
         public LimitOffsetDataSource<IdentWithStockWrapper> create() {
            // The invalidation list names vVt_IdentPriceList and tvt_OfflineIdentStock, so the
            // pager refreshes when changes to those names are reported; insertAll and deleteAll
            // write to the second one.
            return new LimitOffsetDataSource<IdentWithStockWrapper>(RoomIdentStockDao.this.database, _statement, false, true, "vVt_IdentPriceList","tvt_OfflineIdentStock") {
               @Override
               protected List<IdentWithStockWrapper> convertRows(Cursor _cursor) {
                  // Resolved per page. The list holds 32 item columns, fewer than the 59 in the
                  // other mappers.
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
                  // acWarehouse is looked up here before ifStock. The order of these lookups does
                  // not matter, since each one is by name.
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
                  // The quantity aliases are resolved by name, as in the other mappers.
                  final int _cursorIndexOfAcIdent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
                  final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
                  // Sized to this page's row count.
                  final List<IdentWithStockWrapper> _result = new ArrayList<IdentWithStockWrapper>(_cursor.getCount());
                  while(_cursor.moveToNext()) {
                     final SetItem _tmpSetItem;
                     // The all-NULL test covers only the 32 mapped columns. A row with all of them
                     // NULL gets a null SetItem even if it has other non-NULL columns.
                     if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime))) {
                        // A new SetItem. Fields this mapper does not list keep whatever value a
                        // new SetItem starts with.
                        _tmpSetItem = new SetItem();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                           _tmpAnQId = null;
                        } else {
                           _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _tmpSetItem.setAnQId(_tmpAnQId);
                        final String _tmpAcIdent;
                        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                           _tmpAcIdent = null;
                        } else {
                           // acIdent is copied as stored, or as null.
                           _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        }
                        _tmpSetItem.setAcIdent(_tmpAcIdent);
                        final String _tmpAcName;
                        if (_cursor.isNull(_cursorIndexOfAcName)) {
                           _tmpAcName = null;
                        } else {
                           _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        }
                        _tmpSetItem.setAcName(_tmpAcName);
                        final String _tmpAcClassif;
                        if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                           _tmpAcClassif = null;
                        } else {
                           _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                        }
                        _tmpSetItem.setAcClassif(_tmpAcClassif);
                        final String _tmpAcUm;
                        if (_cursor.isNull(_cursorIndexOfAcUm)) {
                           _tmpAcUm = null;
                        } else {
                           _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                        }
                        _tmpSetItem.setAcUm(_tmpAcUm);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                           _tmp_1 = null;
                        } else {
                           // anSalePrice is read as a Long or null before fromLong.
                           _tmp_1 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                        }
                        final BigDecimal _tmpAnSalePrice;
                        _tmpAnSalePrice = RoomIdentStockDao.this.converter.fromLong(_tmp_1);
                        _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAnVat)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = _cursor.getLong(_cursorIndexOfAnVat);
                        }
                        final BigDecimal _tmpAnVat;
                        _tmpAnVat = RoomIdentStockDao.this.converter.fromLong(_tmp_2);
                        _tmpSetItem.setAnVat(_tmpAnVat);
                        final String _tmpAcVatCode;
                        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                           _tmpAcVatCode = null;
                        } else {
                           _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                        }
                        _tmpSetItem.setAcVatCode(_tmpAcVatCode);
                        final String _tmpAcSerialNo;
                        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                           _tmpAcSerialNo = null;
                        } else {
                           _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        }
                        _tmpSetItem.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmpAcDateDue;
                        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                           _tmpAcDateDue = null;
                        } else {
                           _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                        }
                        _tmpSetItem.setAcDateDue(_tmpAcDateDue);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAnStock)) {
                           _tmp_3 = null;
                        } else {
                           // anStock follows the Long-then-fromLong route.
                           _tmp_3 = _cursor.getLong(_cursorIndexOfAnStock);
                        }
                        final BigDecimal _tmpAnStock;
                        _tmpAnStock = RoomIdentStockDao.this.converter.fromLong(_tmp_3);
                        _tmpSetItem.setAnStock(_tmpAnStock);
                        final String _tmpAcSetOfItem;
                        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                           _tmpAcSetOfItem = null;
                        } else {
                           _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        }
                        _tmpSetItem.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcWarehouse;
                        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                           _tmpAcWarehouse = null;
                        } else {
                           // acWarehouse is copied as text; in this mapper it is read right after
                           // acSetOfItem.
                           _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                        }
                        _tmpSetItem.setAcWarehouse(_tmpAcWarehouse);
                        final String _tmpIfStock;
                        if (_cursor.isNull(_cursorIndexOfIfStock)) {
                           _tmpIfStock = null;
                        } else {
                           // ifStock is copied as text, with no conversion.
                           _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
                        }
                        _tmpSetItem.setIfStock(_tmpIfStock);
                        final String _tmpAcSemen;
                        if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                           _tmpAcSemen = null;
                        } else {
                           _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
                        }
                        _tmpSetItem.setAcSemen(_tmpAcSemen);
                        final String _tmpAcVacc;
                        if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                           _tmpAcVacc = null;
                        } else {
                           _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
                        }
                        _tmpSetItem.setAcVacc(_tmpAcVacc);
                        final String _tmpAcEvta;
                        if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                           _tmpAcEvta = null;
                        } else {
                           _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
                        }
                        _tmpSetItem.setAcEvta(_tmpAcEvta);
                        final String _tmpAcMed;
                        if (_cursor.isNull(_cursorIndexOfAcMed)) {
                           _tmpAcMed = null;
                        } else {
                           _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
                        }
                        _tmpSetItem.setAcMed(_tmpAcMed);
                        final String _tmpAcDogPass;
                        if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                           _tmpAcDogPass = null;
                        } else {
                           _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
                        }
                        _tmpSetItem.setAcDogPass(_tmpAcDogPass);
                        final String _tmpAcDogChip;
                        if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                           _tmpAcDogChip = null;
                        } else {
                           _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
                        }
                        _tmpSetItem.setAcDogChip(_tmpAcDogChip);
                        final String _tmpAcHumanMed;
                        if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                           _tmpAcHumanMed = null;
                        } else {
                           _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
                        }
                        _tmpSetItem.setAcHumanMed(_tmpAcHumanMed);
                        final String _tmpAcSemenPig;
                        if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                           _tmpAcSemenPig = null;
                        } else {
                           _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
                        }
                        _tmpSetItem.setAcSemenPig(_tmpAcSemenPig);
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                        }
                        final BigDecimal _tmpAnQtyAllocated;
                        _tmpAnQtyAllocated = RoomIdentStockDao.this.converter.fromLong(_tmp_4);
                        _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                        }
                        final BigDecimal _tmpAnRetailPrice;
                        _tmpAnRetailPrice = RoomIdentStockDao.this.converter.fromLong(_tmp_5);
                        _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                           _tmp_6 = null;
                        } else {
                           _tmp_6 = _cursor.getLong(_cursorIndexOfAnDiscount);
                        }
                        final BigDecimal _tmpAnDiscount;
                        _tmpAnDiscount = RoomIdentStockDao.this.converter.fromLong(_tmp_6);
                        _tmpSetItem.setAnDiscount(_tmpAnDiscount);
                        final String _tmpAcDescr;
                        if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                           _tmpAcDescr = null;
                        } else {
                           _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
                        }
                        _tmpSetItem.setAcDescr(_tmpAcDescr);
                        final String _tmpAcIns;
                        if (_cursor.isNull(_cursorIndexOfAcIns)) {
                           _tmpAcIns = null;
                        } else {
                           _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
                        }
                        _tmpSetItem.setAcIns(_tmpAcIns);
                        final String _tmpAcTechProcedure;
                        if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                           _tmpAcTechProcedure = null;
                        } else {
                           _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
                        }
                        _tmpSetItem.setAcTechProcedure(_tmpAcTechProcedure);
                        final Integer _tmpAnWaitingMilkDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                           _tmpAnWaitingMilkDays = null;
                        } else {
                           _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                        }
                        _tmpSetItem.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
                        final Integer _tmpAnWaitingMeatDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                           _tmpAnWaitingMeatDays = null;
                        } else {
                           _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                        }
                        _tmpSetItem.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
                        final Integer _tmpAnWaitingOrgansDays;
                        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                           _tmpAnWaitingOrgansDays = null;
                        } else {
                           _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                        }
                        _tmpSetItem.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
                        final Integer _tmpAbTransferWaitTime;
                        if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                           _tmpAbTransferWaitTime = null;
                        } else {
                           // abTransferWaitTime is the last item field this mapper reads.
                           _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
                        }
                        _tmpSetItem.setAbTransferWaitTime(_tmpAbTransferWaitTime);
                     }  else  {
                        // Reached only when all 32 mapped item columns are NULL.
                        _tmpSetItem = null;
                     }
                     final OfflineIdentStock _tmpOfflineStockWrapper;
                     // When both aliases are NULL, the item had no quantity row, and that side of
                     // the wrapper is null.
                     if (!(_cursor.isNull(_cursorIndexOfAcIdent_1) && _cursor.isNull(_cursorIndexOfAnQty))) {
                        _tmpOfflineStockWrapper = new OfflineIdentStock();
                        final String _tmpAcIdent_1;
                        if (_cursor.isNull(_cursorIndexOfAcIdent_1)) {
                           _tmpAcIdent_1 = null;
                        } else {
                           _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfAcIdent_1);
                        }
                        _tmpOfflineStockWrapper.setAcIdent(_tmpAcIdent_1);
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                           _tmp_7 = null;
                        } else {
                           // anQty is read into _tmp_7, the next free temporary in this shorter
                           // mapper.
                           _tmp_7 = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmpAnQty;
                        // Converted with the same shared fromLong as the quantities in the other
                        // mappers.
                        _tmpAnQty = RoomIdentStockDao.this.converter.fromLong(_tmp_7);
                        _tmpOfflineStockWrapper.setAnQty(_tmpAnQty);
                     }  else  {
                        _tmpOfflineStockWrapper = null;
                     }
                     // One wrapper is added per row of the page.
                     final IdentWithStockWrapper _item = new IdentWithStockWrapper(_tmpSetItem, _tmpOfflineStockWrapper);
                     _result.add(_item);
                  }
                  // The page's contents are handed back to the library.
                  return _result;
               }
            };
         }
      };
   }

    /**
     * Returns Collections.EMPTY_LIST, a single shared immutable list typed as a raw List. Every
     * call gives the same instance, and add or remove on it throws UnsupportedOperationException.
     * It needs no DAO instance and touches no database.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

}
