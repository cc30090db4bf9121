/*
 * Reads and writes the tHE_SetItem table through Room, converting each row into a SetItem by hand
 * and back again. Writes use two statements prepared in the constructor. One is an INSERT OR
 * REPLACE adapter that calls bindItem for every entity; the other is a shared DELETE that empties
 * the table. Each write runs inside its own transaction. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, opens a cursor, looks up column positions by name once,
 * copies row values into new SetItem objects, then closes the cursor and releases the query in
 * finally. Two methods return LiveData whose query reruns when Room's invalidation tracker reports
 * a table change, and several lookups join link or type tables or return one column.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * The object keeps no per-call state. Its four final fields are set once in the constructor and
 * only read afterwards, and every one-shot query method acquires and releases its own
 * RoomSQLiteQuery. Two calls on the same instance therefore do not interfere through this object's
 * fields; concurrent database access is governed by Room and SQLite. The full 59-column row
 * mapping is written out separately in seven read methods. A column change to SetItem has to be
 * repeated in each of them, in the insert SQL and in bindItem, or the new field is never read or
 * written.
 */
public final class SetItemDaoImpl2 implements SetItemDao {
  /**
   * The RoomDatabase supplied by the caller. Every query, both transactions, the two prepared
   * statements and the invalidation tracker behind the LiveData methods go through it. This class
   * never opens or closes it, so the database's lifetime belongs to whoever built the DAO. A
   * closed database makes every method here fail at its first database call.
   */
  private final RoomDatabase database;

  /**
   * One converter instance is created with the DAO and shared by every read and write path. The
   * read methods pass each stored Long through fromLong before handing it to a SetItem setter.
   * bindItem passes the item's values through toLong before binding. The LiveData callables run on
   * Room's background executor while one-shot methods run on the caller's thread, so the same
   * instance can be used from more than one thread. Any state added to the converter would be
   * shared that way.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  /**
   * Holds the INSERT OR REPLACE SQL from createQuery and delegates per-entity binding to bindItem.
   * The column list in the SQL and the bind indices in bindItem describe the same order, so one
   * cannot change without the other. insertAll is the only method that uses this adapter.
   */
  private final EntityInsertionAdapter<SetItem> insertAdapter;

  /**
   * Lets deleteAll reuse one compiled DELETE instead of preparing the SQL on every call. acquire
   * hands out the cached statement and release gives it back. Every acquire needs a matching
   * release, or later callers cannot reuse the cached statement.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Only builds the two statement wrappers and stores the database. Room compiles a
   * SharedSQLiteStatement lazily when it is first acquired, so constructing the DAO does not touch
   * any table. A schema problem in either SQL string surfaces on the first insertAll or deleteAll,
   * not here.
   */
  public SetItemDaoImpl2(RoomDatabase database) {
    this.database = database;
    // An anonymous subclass keeps the insert SQL and the binding next to this DAO. Room's
    // EntityInsertionAdapter asks createQuery for the SQL when it first prepares the statement. It
    // then calls bind once per entity, just before each execution.
    this.insertAdapter = new EntityInsertionAdapter<SetItem>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing one on the primary key
        // or a unique constraint makes SQLite delete the old row and insert the new one, so
        // insertAll also acts as an upsert. The replacement is a whole row, never a merge: any
        // field that is null on the incoming SetItem is stored as NULL, even if the old row held a
        // value. The 59 backtick-quoted columns and 59 placeholders run in exactly the order
        // bindItem uses for indices 1 to 59.
        return "INSERT OR REPLACE INTO `tHE_SetItem` (`anQId`,`acIdent`,`acName`,`acClassif`,`acClassif2`,`acUm`,`anSalePrice`,`anVat`,`acVatCode`,`acSerialNo`,`acDateDue`,`anStock`,`acSetOfItem`,`ifStock`,`acSemen`,`acVacc`,`acEvta`,`acMed`,`acDogPass`,`acDogChip`,`acHumanMed`,`acSemenPig`,`anQtyAllocated`,`anRetailPrice`,`anDiscount`,`acDescr`,`acIns`,`acTechProcedure`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`abTransferWaitTime`,`acWarehouse`,`anVATReduced`,`acVATCodeReduced`,`anMaxRebate`,`acCostDrv`,`acDept`,`abIsWaitingByFormType`,`anWaitingMilkDaysCattle`,`anWaitingMeatDaysCattle`,`anWaitingOrgansDaysCattle`,`anWaitingMilkDaysSmallCattle`,`anWaitingMeatDaysSmallCattle`,`anWaitingOrgansDaysSmallCattle`,`anWaitingMeatDaysPigs`,`anWaitingOrgansDaysPigs`,`anWaitingEggsDaysPoultry`,`anWaitingMeatDaysPoultry`,`anWaitingOrgansDaysPoultry`,`anWaitingMeatDaysEquine`,`anWaitingOrgansDaysEquine`,`anWaitingMilkDaysEquine`,`anWaitingHoneyDaysBees`,`acFormula`,`anWaitingHoneyDays`,`anWaitingEggsDays`,`acBullBreed`,`abMedicineIPH`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SetItem value) {
        // bindItem sets all 59 parameters on every call, NULL included. Values bound for the
        // previous entity in a batch cannot leak into the next one, whether or not the adapter
        // clears bindings between executions.
        bindItem(statement, value);
      }
    };
    // The DELETE has no WHERE clause and no parameters. The single compiled statement can
    // therefore be handed out repeatedly without rebinding anything between uses.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row of tHE_SetItem. Running it on an empty table is not an error; it just
        // affects zero rows.
        final String _query = "DELETE FROM tHE_SetItem";
        return _query;
      }
    };
  }

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list inside one transaction. If binding or inserting any item throws,
   * setTransactionSuccessful is never reached and endTransaction rolls back every row written so
   * far, so a batch is stored completely or not at all. For example, a null element makes bindItem
   * throw a NullPointerException on its first getter call, and the earlier items in that batch are
   * undone. An empty list opens and commits an empty transaction. One commit per batch is also far
   * cheaper in SQLite than one implicit transaction per row.
   */
  @Override
  public void insertAll(final List<SetItem> items) {
    // Room's guard throws when a suspending coroutine transaction is active on this database but
    // the current thread is not part of it. It runs before beginTransaction, so such a call fails
    // before any transaction state changes.
    database.assertNotSuspendingTransaction();
    // beginTransaction sits outside the try. If starting the transaction fails, the finally block
    // does not call endTransaction for a transaction that never began.
    database.beginTransaction();
    try {
      // insert walks the list in order. For each element it binds through bindItem and executes
      // the shared INSERT once. When two items in the same batch collide on a key, the later one
      // wins, because REPLACE removes the row the earlier one created. For example, [x with key 5,
      // y with key 5] leaves only y's values in the table.
      insertAdapter.insert(items);
      // Marks the transaction for commit. It is the last statement in the try, so no step after it
      // can fail and still let a half-written batch be committed.
      database.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. Running this in
      // finally closes the transaction on every path, which keeps the connection usable for later
      // calls. It is also where Room schedules the invalidation that reruns the LiveData queries.
      database.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. Observers of observeAll and observeCount are notified
   * after the transaction ends and then receive an empty list, never a table caught halfway
   * through deletion.
   */
  @Override
  public void deleteAll() {
    // The same guard as in insertAll. A call made while a coroutine transaction is active on
    // another thread fails here, before the shared statement is reserved.
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays reserved for this call for the whole transaction. Release sits in finally, so the
    // statement goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // Begins the transaction only after the statement is held. If beginTransaction fails, the
    // statement has been acquired but the try has not been entered, so it is not released on that
    // path.
    database.beginTransaction();
    try {
      // Executes the DELETE and ignores the returned row count. A missing table makes this throw,
      // which skips setTransactionSuccessful and rolls the transaction back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release. The transaction is closed before the shared statement
      // can be handed to another caller.
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that runs no query at this point. Room runs the callable when the LiveData
   * gains an active observer, and again each time tHE_SetItem is invalidated while it stays
   * active. Each call to observeAll creates a separate LiveData with its own acquired query. A
   * caller that wants a single shared stream should keep and reuse the returned object instead of
   * calling this repeatedly.
   */
  @Override
  public LiveData<List<SetItem>> observeAll() {
    // Matches only rows whose acIns is exactly 'Y'. SQLite's default comparison is case-sensitive,
    // so 'y', an empty string and NULL are all excluded. Ascending order on acName puts rows with
    // a NULL name first, because SQLite sorts NULL before any text value.
    final String _sql = "SELECT * FROM tHE_SetItem WHERE acIns='Y' ORDER BY acName ASC";
    // The SQL has no placeholders, so nothing is bound. This one query object is shared by every
    // later run of the callable, not acquired per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData registers interest in the listed table. The false argument means Room does
    // not wrap each run of the callable in a transaction. The callable runs on Room's query
    // executor, not the caller's thread. Writes through insertAll or deleteAll, or any other write
    // to tHE_SetItem through this database, trigger a new run that posts a fresh list to active
    // observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItem"}, false, new Callable<List<SetItem>>() {
      @Override
      public List<SetItem> call() throws Exception {
        // Opens a new cursor for each run. false skips copying the cursor into memory, and null
        // means the run cannot be cancelled. The cursor is closed in finally on every run,
        // including one where a column lookup throws, and the exception then reaches Room's
        // LiveData machinery rather than the original caller.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, before the row loop, so per-row
          // work is only positional reads. getColumnIndexOrThrow throws if the cursor lacks a
          // column. A table missing any one of the 59 columns therefore fails the whole run
          // instead of producing partly filled items.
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
          // Sized to the cursor's row count so the list does not grow while it is filled. When no
          // row has acIns 'Y', the LiveData receives an empty list, never null.
          final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
          // A fresh cursor sits before its first row. The first moveToNext lands on row one and
          // the loop stops after the last row, with one new SetItem built per iteration.
          while (_cursor.moveToNext()) {
            final SetItem _item;
            // The item starts from its no-argument constructor. Each of the 59 columns below is
            // then copied in through its own setter, in the same order as the index lookups above.
            _item = new SetItem();
            final Integer _tmpAnQId;
            // isNull is checked first because getInt cannot express NULL. Keeping a boxed Integer
            // lets a stored NULL anQId reach the item as null, so it stays distinguishable from a
            // stored 0.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcIdent;
            // Text columns use the same pattern: NULL becomes a null String and anything else
            // comes from getString. An empty stored string stays an empty string and is not turned
            // into null.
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
            // anSalePrice is read as a nullable Long first. The setter then receives whatever
            // converter.fromLong returns for it, so the item's field type is decided by the
            // converter, not by this method. A NULL column hands fromLong a null Long rather than
            // skipping the converter.
            final Long _tmpAnSalePrice;
            if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
              _tmpAnSalePrice = null;
            } else {
              _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
            }
            // Every Long column here goes through the same fromLong call: anSalePrice, anVat,
            // anStock, anQtyAllocated, anRetailPrice, anDiscount, anVATReduced and anMaxRebate. A
            // change to that converter method changes how all eight are read, in every read method
            // of this class at once.
            _item.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
            final Long _tmpAnVat;
            if (_cursor.isNull(_cursorIndexOfAnVat)) {
              _tmpAnVat = null;
            } else {
              _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
            }
            _item.setAnVat(converter.fromLong(_tmpAnVat));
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
            final Long _tmpAnStock;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmpAnStock = null;
            } else {
              _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
            }
            _item.setAnStock(converter.fromLong(_tmpAnStock));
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
            // ifStock is copied with getString like the ac-prefixed text columns. It is not read
            // as a number or flag despite its different prefix, so whatever text is stored reaches
            // the item unchanged.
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
            final Long _tmpAnQtyAllocated;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmpAnQtyAllocated = null;
            } else {
              _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            _item.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
            final Long _tmpAnRetailPrice;
            if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
              _tmpAnRetailPrice = null;
            } else {
              _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
            }
            _item.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
            final Long _tmpAnDiscount;
            if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
              _tmpAnDiscount = null;
            } else {
              _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
            }
            _item.setAnDiscount(converter.fromLong(_tmpAnDiscount));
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
            // Given the WHERE clause, every item produced by this query has acIns equal to 'Y'.
            // Callers can rely on that value without checking it.
            _item.setAcIns(_tmpAcIns);
            final String _tmpAcTechProcedure;
            if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
              _tmpAcTechProcedure = null;
            } else {
              _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
            }
            _item.setAcTechProcedure(_tmpAcTechProcedure);
            // The waiting-day columns are read with getInt into Integer and set without the
            // converter, unlike the Long columns above. Their Java values are 32-bit. Changing one
            // of these to a Long column would require switching both this read and its bindLong
            // counterpart in bindItem.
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
            // abTransferWaitTime is kept as an Integer and not mapped to Boolean, even though it
            // is a flag-like column. Only abMedicineIPH, at the end of the row, gets the
            // 0/non-zero to Boolean mapping. A stored 2 here arrives as the number 2.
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
            final Long _tmpAnVATReduced;
            if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
              _tmpAnVATReduced = null;
            } else {
              _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
            }
            _item.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
            final String _tmpAcVATCodeReduced;
            if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
              _tmpAcVATCodeReduced = null;
            } else {
              _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
            }
            _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
            final Long _tmpAnMaxRebate;
            if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
              _tmpAnMaxRebate = null;
            } else {
              _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
            }
            _item.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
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
            // abIsWaitingByFormType is also kept as a raw Integer. Any interpretation of its value
            // is left to the code that reads the item.
            final Integer _tmpAbIsWaitingByFormType;
            if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
              _tmpAbIsWaitingByFormType = null;
            } else {
              _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
            }
            _item.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
            // The per-species waiting-day columns, from anWaitingMilkDaysCattle through
            // anWaitingHoneyDaysBees, are each copied on their own, as are the later
            // anWaitingHoneyDays and anWaitingEggsDays. Nothing here derives one from another or
            // fills a NULL species value from a general one.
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
            // acFormula is copied as plain text. Nothing in this class parses or evaluates it.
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
            // abMedicineIPH is read in two steps, first as a nullable Integer and then as a
            // Boolean. The three stored states NULL, 0 and non-zero therefore survive as null,
            // false and true rather than collapsing into two.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
            }
            final Boolean _tmpAbMedicineIPH;
            if (_tmp == null) {
              _tmpAbMedicineIPH = null;
            } else {
              // Any non-zero value counts as true, so a stored 1 and a stored 2 both become true.
              // When such an item is written back through bindItem, true is stored as 1, so a row
              // holding 2 is normalised to 1 on its next insert.
              _tmpAbMedicineIPH = _tmp != 0;
            }
            _item.setAbMedicineIPH(_tmpAbMedicineIPH);
            // Items are added in cursor order, which for this query is acName order with NULL
            // names first.
            _result.add(_item);
          }
          // Each run returns a new ArrayList holding new SetItem objects. An observer that changes
          // the list or its items does not affect the next emission, which is rebuilt from the
          // cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // _statement.release() is not called after each run here, unlike the one-shot queries below,
        // because the callable can run again with the same statement. finalize is the only place
        // it is called for this query.
        _statement.release();
      }
    });
  }

  /**
   * The SQL has a single placeholder inside IN, so it matches rows whose acIdent equals groupId
   * exactly. A string such as 'A,B' is not split; it matches only an acIdent that is literally
   * 'A,B'. Rows come back in no guaranteed order because the query has no ORDER BY.
   */
  @Override
  public List<SetItem> findByGroup(final String groupId) {
    final String _sql = "SELECT * FROM tHE_SetItem WHERE acIdent in (?)";
    // acquire reserves a pooled query with at least one bind slot. The finally block releases it
    // so the pool can hand it to a later query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds SQL NULL. acIdent IN (NULL) is never true in SQL, so in that case the
    // method returns an empty list, not the rows whose acIdent is NULL.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The blocking query below must not run while a coroutine transaction owned by another thread
    // is active on this database. This check rejects such a call before any cursor is opened.
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready, unlike the LiveData
    // methods. Room's query call rejects the main thread unless the database was built to allow
    // main-thread queries.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The same 59 name lookups as in observeAll, done once before the loop. Each matching row
      // then costs only positional reads, which matters when many rows share one acIdent.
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
      // When no row has the given acIdent, the list stays empty and is returned as an empty list,
      // not null.
      final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetItem _item;
        _item = new SetItem();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        // If several rows share the requested acIdent, each is mapped with its own anQId. The list
        // can therefore hold more than one item for one groupId.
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
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        // The converter is applied only after the null test. fromLong therefore receives either
        // null or the stored number, never a default 0 produced by reading a NULL column.
        _item.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
        final Long _tmpAnVat;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmpAnVat = null;
        } else {
          _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _item.setAnVat(converter.fromLong(_tmpAnVat));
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
        final Long _tmpAnStock;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmpAnStock = null;
        } else {
          _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _item.setAnStock(converter.fromLong(_tmpAnStock));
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
        final Long _tmpAnQtyAllocated;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmpAnQtyAllocated = null;
        } else {
          _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _item.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
        final Long _tmpAnRetailPrice;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmpAnRetailPrice = null;
        } else {
          _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _item.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
        final Long _tmpAnDiscount;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmpAnDiscount = null;
        } else {
          _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _item.setAnDiscount(converter.fromLong(_tmpAnDiscount));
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
        final Long _tmpAnVATReduced;
        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
          _tmpAnVATReduced = null;
        } else {
          _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
        }
        _item.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
        final String _tmpAcVATCodeReduced;
        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
          _tmpAcVATCodeReduced = null;
        } else {
          _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
        }
        _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
        final Long _tmpAnMaxRebate;
        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
          _tmpAnMaxRebate = null;
        } else {
          _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
        }
        _item.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
        }
        final Boolean _tmpAbMedicineIPH;
        if (_tmp == null) {
          _tmpAbMedicineIPH = null;
        } else {
          _tmpAbMedicineIPH = _tmp != 0;
        }
        _item.setAbMedicineIPH(_tmpAbMedicineIPH);
        // Rows are appended in whatever order SQLite returns them. Callers of findByGroup should
        // not rely on a particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. release returns the RoomSQLiteQuery to
      // a shared pool where another call can rebind it, so it should no longer back an open cursor
      // at that point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the acType of the type row linked through acSetOfItem to the item whose acIdent equals
   * code. The inner join drops items whose acSetOfItem is NULL or has no matching tHE_SetItemType
   * row. Those cases return null, exactly as a code that matches no item does.
   */
  @Override
  public String findDescription(final String code) {
    // Only the first result row is used. If the item's acIdent or the type table's acSetOfItem is
    // repeated, several rows can match, and without ORDER BY SQLite decides which acType comes
    // first.
    final String _sql = "select sit.acType from tHE_SetItem si join tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem where si.acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. si.acIdent = NULL is never true, so the lookup finds nothing and the
    // method returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The check runs after binding but before the query is sent to the database, so a rejected
    // call never opens a cursor.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, and the method then returns null. A caller
      // cannot tell a missing item, an item without a type row and an item whose acType is NULL
      // apart from the return value alone.
      if (_cursor.moveToFirst()) {
        // sit.acType is the only selected column, so it is read by position 0 instead of by name.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing run even when moveToFirst or getString throws, so a failed lookup
      // still returns the pooled query and frees the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time because the number of ids varies. For ids ["A", "B", "C"] the
   * SQL becomes SELECT * FROM tHE_SetItem WHERE acIdent in (?,?,?) with three bound strings.
   * RoomSQLiteQuery.acquire is given the exact argument count, and Room's pool hands out an
   * instance with at least that many slots.
   */
  @Override
  public List<SetItem> findByKeys(final List<String> ids) {
    // Assembles the statement in three parts: the fixed head, then one placeholder per id, then
    // the closing parenthesis. The head must end with the opening parenthesis for
    // appendPlaceholders to produce valid SQL.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tHE_SetItem WHERE acIdent in (");
    // ids.size() is read before anything is acquired or bound. A null ids list throws a
    // NullPointerException here, before any database work.
    final int _inputSize = ids.size();
    // appendPlaceholders writes the given number of question marks separated by commas, so 2 gives
    // ?,? and 1 gives a single ?. With 0 it writes nothing and the SQL ends in IN (), which SQLite
    // accepts as a condition that matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total parameter count is zero fixed parameters plus one per id. SQLite limits how many
    // parameters a single statement may carry, so a very large ids list makes the query fail; it
    // is not split into chunks here.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks ids in iteration order with the index starting at 1, because SQLite parameter
    // indices are 1-based. The n-th id fills the n-th placeholder, so the loop must visit exactly
    // as many elements as appendPlaceholders wrote.
    for (String _ident : ids) {
      // A null element binds NULL, which never matches inside IN, so it adds no rows. Repeated ids
      // do not repeat rows, because IN tests each table row once against the whole list.
      if (_ident == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _ident);
      }
      _argIndex ++;
    }
    // As in the other blocking reads, the coroutine-transaction guard runs after binding and
    // before the query. A rejected call therefore never reaches the database.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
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
      // The list size is the number of matching rows. That can be smaller than ids.size() when ids
      // are missing or repeated, and larger when several rows share one acIdent.
      final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetItem _item;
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
        // Each returned item's acIdent is one of the requested ids, but results follow SQLite's
        // row order, not the order of ids. Callers that need to pair outputs with inputs must
        // match on acIdent.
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
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _item.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
        final Long _tmpAnVat;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmpAnVat = null;
        } else {
          _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _item.setAnVat(converter.fromLong(_tmpAnVat));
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
        final Long _tmpAnStock;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmpAnStock = null;
        } else {
          _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _item.setAnStock(converter.fromLong(_tmpAnStock));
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
        final Long _tmpAnQtyAllocated;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmpAnQtyAllocated = null;
        } else {
          _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _item.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
        final Long _tmpAnRetailPrice;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmpAnRetailPrice = null;
        } else {
          _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _item.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
        final Long _tmpAnDiscount;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmpAnDiscount = null;
        } else {
          _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _item.setAnDiscount(converter.fromLong(_tmpAnDiscount));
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
        final Long _tmpAnVATReduced;
        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
          _tmpAnVATReduced = null;
        } else {
          _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
        }
        _item.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
        final String _tmpAcVATCodeReduced;
        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
          _tmpAcVATCodeReduced = null;
        } else {
          _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
        }
        _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
        final Long _tmpAnMaxRebate;
        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
          _tmpAnMaxRebate = null;
        } else {
          _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
        }
        _item.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
        }
        final Boolean _tmpAbMedicineIPH;
        if (_tmp == null) {
          _tmpAbMedicineIPH = null;
        } else {
          _tmpAbMedicineIPH = _tmp != 0;
        }
        _item.setAbMedicineIPH(_tmpAbMedicineIPH);
        // Items are appended as rows arrive. A row whose acIdent appears twice in ids still
        // produces only one item here.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full SetItem rows, not a number: every row whose acVacc is exactly 'Y', with all 59
   * columns mapped. A caller that wants a count takes the size of each emitted list. The table
   * name is written in a different case from the rest of the class; SQLite resolves table names
   * case-insensitively, so the SELECT reads tHE_SetItem.
   */
  @Override
  public LiveData<List<SetItem>> observeCount() {
    // Only the exact text 'Y' qualifies. 'y', NULL and any other value are excluded, and there is
    // no ORDER BY, so row order follows SQLite's scan.
    final String _sql = "select * from the_setItem where acVacc = 'Y'";
    // A zero-argument query acquired once per observeCount call and reused by every run of the
    // callable, as in observeAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's tracker uses the names listed here to decide which table changes rerun the callable.
    // false again means runs are not wrapped in a transaction, and each run posts its new list to
    // active observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"the_setItem"}, false, new Callable<List<SetItem>>() {
      @Override
      public List<SetItem> call() throws Exception {
        // Every run opens a fresh cursor and closes it in finally, while the query object itself
        // persists between runs.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved again on every run from the new cursor. A run never
          // reuses positions found for an earlier cursor.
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
          // There is one item per row with acVacc 'Y'. With no such rows the LiveData emits an
          // empty list, not null.
          final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SetItem _item;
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
            final Long _tmpAnSalePrice;
            if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
              _tmpAnSalePrice = null;
            } else {
              _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
            }
            _item.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
            final Long _tmpAnVat;
            if (_cursor.isNull(_cursorIndexOfAnVat)) {
              _tmpAnVat = null;
            } else {
              _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
            }
            _item.setAnVat(converter.fromLong(_tmpAnVat));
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
            final Long _tmpAnStock;
            if (_cursor.isNull(_cursorIndexOfAnStock)) {
              _tmpAnStock = null;
            } else {
              _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
            }
            _item.setAnStock(converter.fromLong(_tmpAnStock));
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
            // acVacc on every item emitted here is 'Y', the value the WHERE clause selected on.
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
            final Long _tmpAnQtyAllocated;
            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
              _tmpAnQtyAllocated = null;
            } else {
              _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
            }
            _item.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
            final Long _tmpAnRetailPrice;
            if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
              _tmpAnRetailPrice = null;
            } else {
              _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
            }
            _item.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
            final Long _tmpAnDiscount;
            if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
              _tmpAnDiscount = null;
            } else {
              _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
            }
            _item.setAnDiscount(converter.fromLong(_tmpAnDiscount));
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
            final Long _tmpAnVATReduced;
            if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
              _tmpAnVATReduced = null;
            } else {
              _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
            }
            _item.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
            final String _tmpAcVATCodeReduced;
            if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
              _tmpAcVATCodeReduced = null;
            } else {
              _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
            }
            _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
            final Long _tmpAnMaxRebate;
            if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
              _tmpAnMaxRebate = null;
            } else {
              _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
            }
            _item.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
            }
            // This list path keeps a NULL abMedicineIPH as a null Boolean. exists, by contrast,
            // reads the same column into a primitive and has no null state to return.
            final Boolean _tmpAbMedicineIPH;
            if (_tmp == null) {
              _tmpAbMedicineIPH = null;
            } else {
              _tmpAbMedicineIPH = _tmp != 0;
            }
            _item.setAbMedicineIPH(_tmpAbMedicineIPH);
            // Items accumulate in scan order. The emitted list is rebuilt from scratch on each
            // run, so earlier emissions are not modified.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in observeAll, the statement outlives the individual runs, and only finalize calls
        // _statement.release() on it.
        _statement.release();
      }
    });
  }

  /**
   * Returns a SetItem with only acIdent set, or null. A row qualifies when the item with acIdent
   * equal to code joins at least one tVT_LinkItemToVet row of acType 'M'. That link row's
   * acClassif and acClassif2 must each either equal the item's value or be the empty string. Every
   * field other than acIdent stays as the SetItem constructor leaves it, so callers should use the
   * result only as a found or not-found answer carrying the code.
   */
  @Override
  public SetItem findByName(final String code) {
    // For example, an item with acClassif 'K1' and acClassif2 'K2' matches link rows ('K1', '',
    // 'M') and ('', '', 'M'), but not ('K3', '', 'M') or ('K1', 'K2', 'A'). Only the empty string
    // acts as a wildcard: a NULL in the link table's classification columns compares as not true
    // and matches nothing.
    final String _sql = "SELECT si.acIdent FROM tHE_SetItem  si JOIN tVT_LinkItemToVet  LI on (si.acClassif = LI.acClassif or LI.acClassif = '')" 
 + " and (si.acClassif2 = LI.acClassif2 or LI.acClassif2 = '') and LI.acType in ('M') where acIdent = ?";
    // A single parameter is bound to the acIdent condition at the end of the SQL. The
    // classification and acType conditions are fixed literals and need no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final SetItem _result;
      // Several link rows can match one item, which yields repeated rows with the same acIdent.
      // moveToFirst takes the first and ignores the rest, so the answer depends only on whether at
      // least one link row matches.
      if (_cursor.moveToFirst()) {
        _result = new SetItem();
        final String _tmpAcIdent;
        // Column 0 is si.acIdent, the only selected column, so it is read by position.
        if (_cursor.isNull(0)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(0);
        }
        // The WHERE clause fixes acIdent to code, so a non-null result always carries that same
        // code back.
        _result.setAcIdent(_tmpAcIdent);
      } else {
        // null here means no item with this code, or no matching 'M' link row, or a null code,
        // which binds NULL and matches nothing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose acIdent is not NULL. A table of three rows, one with a NULL acIdent, gives
   * 2. Rows with a duplicate acIdent are each counted, because COUNT is not DISTINCT.
   */
  @Override
  public int getCount() {
    // An aggregate without GROUP BY always yields exactly one row, even on an empty table. The
    // value therefore normally comes from the first branch below.
    final String _sql = "SELECT COUNT(acIdent) FROM tHE_SetItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the single aggregate column. For an empty table, COUNT returns 0 from this branch,
        // not from the else branch.
        _result = _cursor.getInt(0);
      } else {
        // Returned only if the cursor had no row at all, which a plain COUNT does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the item's abMedicineIPH flag; false when no item matches.
  @Override
  public boolean exists(final String code) {
    // Reads the flag from the first matching row only. If acIdent is repeated, the flag comes from
    // whichever of those rows SQLite yields first.
    final String _sql = "select si.abMedicineIPH from tHE_SetItem si where si.acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, matches no row and leads to false, the same answer as an unknown
    // code or a known item whose flag is 0.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      // moveToFirst decides between a found row and false. A missing item and a present item with
      // flag 0 both give false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value gives true, so 1 and 2 both count, consistent with how abMedicineIPH
        // is turned into Boolean in the full-row mappings.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by anQId and maps all 59 columns, or returns null when nothing matches.
   */
  @Override
  public SetItem findById(final Integer id) {
    final String _sql = "SELECT * FROM tHE_SetItem WHERE anQId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and anQId = NULL is never true, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer id is unboxed and widened to long for bindLong, which loses nothing. SQLite
      // compares it with the stored integer anQId.
      _statement.bindLong(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All column lookups run before moveToFirst. A table missing one of these columns throws
      // even when no row has the requested id.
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
      final SetItem _result;
      // Only the first row is mapped. If more than one row had this anQId, the others would be
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new SetItem();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        // On a found row, the item's anQId equals the bound id, because the WHERE clause selected
        // on it.
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        _result.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcClassif;
        if (_cursor.isNull(_cursorIndexOfAcClassif)) {
          _tmpAcClassif = null;
        } else {
          _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
        }
        _result.setAcClassif(_tmpAcClassif);
        final String _tmpAcClassif2;
        if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
          _tmpAcClassif2 = null;
        } else {
          _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
        }
        _result.setAcClassif2(_tmpAcClassif2);
        final String _tmpAcUm;
        if (_cursor.isNull(_cursorIndexOfAcUm)) {
          _tmpAcUm = null;
        } else {
          _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        }
        _result.setAcUm(_tmpAcUm);
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _result.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
        final Long _tmpAnVat;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmpAnVat = null;
        } else {
          _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _result.setAnVat(converter.fromLong(_tmpAnVat));
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _result.setAcVatCode(_tmpAcVatCode);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _result.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcDateDue;
        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
          _tmpAcDateDue = null;
        } else {
          _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
        }
        _result.setAcDateDue(_tmpAcDateDue);
        final Long _tmpAnStock;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmpAnStock = null;
        } else {
          _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _result.setAnStock(converter.fromLong(_tmpAnStock));
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _result.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpIfStock;
        if (_cursor.isNull(_cursorIndexOfIfStock)) {
          _tmpIfStock = null;
        } else {
          _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
        }
        _result.setIfStock(_tmpIfStock);
        final String _tmpAcSemen;
        if (_cursor.isNull(_cursorIndexOfAcSemen)) {
          _tmpAcSemen = null;
        } else {
          _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
        }
        _result.setAcSemen(_tmpAcSemen);
        final String _tmpAcVacc;
        if (_cursor.isNull(_cursorIndexOfAcVacc)) {
          _tmpAcVacc = null;
        } else {
          _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
        }
        _result.setAcVacc(_tmpAcVacc);
        final String _tmpAcEvta;
        if (_cursor.isNull(_cursorIndexOfAcEvta)) {
          _tmpAcEvta = null;
        } else {
          _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
        }
        _result.setAcEvta(_tmpAcEvta);
        final String _tmpAcMed;
        if (_cursor.isNull(_cursorIndexOfAcMed)) {
          _tmpAcMed = null;
        } else {
          _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
        }
        _result.setAcMed(_tmpAcMed);
        final String _tmpAcDogPass;
        if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
          _tmpAcDogPass = null;
        } else {
          _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
        }
        _result.setAcDogPass(_tmpAcDogPass);
        final String _tmpAcDogChip;
        if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
          _tmpAcDogChip = null;
        } else {
          _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
        }
        _result.setAcDogChip(_tmpAcDogChip);
        final String _tmpAcHumanMed;
        if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
          _tmpAcHumanMed = null;
        } else {
          _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
        }
        _result.setAcHumanMed(_tmpAcHumanMed);
        final String _tmpAcSemenPig;
        if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
          _tmpAcSemenPig = null;
        } else {
          _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
        }
        _result.setAcSemenPig(_tmpAcSemenPig);
        final Long _tmpAnQtyAllocated;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmpAnQtyAllocated = null;
        } else {
          _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _result.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
        final Long _tmpAnRetailPrice;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmpAnRetailPrice = null;
        } else {
          _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _result.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
        final Long _tmpAnDiscount;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmpAnDiscount = null;
        } else {
          _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _result.setAnDiscount(converter.fromLong(_tmpAnDiscount));
        final String _tmpAcDescr;
        if (_cursor.isNull(_cursorIndexOfAcDescr)) {
          _tmpAcDescr = null;
        } else {
          _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
        }
        _result.setAcDescr(_tmpAcDescr);
        final String _tmpAcIns;
        if (_cursor.isNull(_cursorIndexOfAcIns)) {
          _tmpAcIns = null;
        } else {
          _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
        }
        _result.setAcIns(_tmpAcIns);
        final String _tmpAcTechProcedure;
        if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
          _tmpAcTechProcedure = null;
        } else {
          _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
        }
        _result.setAcTechProcedure(_tmpAcTechProcedure);
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _result.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _result.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _result.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final Integer _tmpAbTransferWaitTime;
        if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
          _tmpAbTransferWaitTime = null;
        } else {
          _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
        }
        _result.setAbTransferWaitTime(_tmpAbTransferWaitTime);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final Long _tmpAnVATReduced;
        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
          _tmpAnVATReduced = null;
        } else {
          _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
        }
        _result.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
        final String _tmpAcVATCodeReduced;
        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
          _tmpAcVATCodeReduced = null;
        } else {
          _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
        }
        _result.setAcVATCodeReduced(_tmpAcVATCodeReduced);
        final Long _tmpAnMaxRebate;
        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
          _tmpAnMaxRebate = null;
        } else {
          _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
        }
        _result.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
        final String _tmpAcCostDrv;
        if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
          _tmpAcCostDrv = null;
        } else {
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        }
        _result.setAcCostDrv(_tmpAcCostDrv);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final Integer _tmpAbIsWaitingByFormType;
        if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
          _tmpAbIsWaitingByFormType = null;
        } else {
          _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
        }
        _result.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
        final Integer _tmpAnWaitingMilkDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
          _tmpAnWaitingMilkDaysCattle = null;
        } else {
          _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
        }
        _result.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
        final Integer _tmpAnWaitingMeatDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
          _tmpAnWaitingMeatDaysCattle = null;
        } else {
          _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
        }
        _result.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
        final Integer _tmpAnWaitingOrgansDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
          _tmpAnWaitingOrgansDaysCattle = null;
        } else {
          _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
        }
        _result.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
        final Integer _tmpAnWaitingMilkDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
          _tmpAnWaitingMilkDaysSmallCattle = null;
        } else {
          _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
        }
        _result.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
        final Integer _tmpAnWaitingMeatDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
          _tmpAnWaitingMeatDaysSmallCattle = null;
        } else {
          _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
        }
        _result.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
        final Integer _tmpAnWaitingOrgansDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
          _tmpAnWaitingOrgansDaysSmallCattle = null;
        } else {
          _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
        }
        _result.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
        final Integer _tmpAnWaitingMeatDaysPigs;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
          _tmpAnWaitingMeatDaysPigs = null;
        } else {
          _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
        }
        _result.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
        final Integer _tmpAnWaitingOrgansDaysPigs;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
          _tmpAnWaitingOrgansDaysPigs = null;
        } else {
          _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
        }
        _result.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
        final Integer _tmpAnWaitingEggsDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
          _tmpAnWaitingEggsDaysPoultry = null;
        } else {
          _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
        }
        _result.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
        final Integer _tmpAnWaitingMeatDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
          _tmpAnWaitingMeatDaysPoultry = null;
        } else {
          _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
        }
        _result.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
        final Integer _tmpAnWaitingOrgansDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
          _tmpAnWaitingOrgansDaysPoultry = null;
        } else {
          _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
        }
        _result.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
        final Integer _tmpAnWaitingMeatDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
          _tmpAnWaitingMeatDaysEquine = null;
        } else {
          _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
        }
        _result.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
        final Integer _tmpAnWaitingOrgansDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
          _tmpAnWaitingOrgansDaysEquine = null;
        } else {
          _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
        }
        _result.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
        final Integer _tmpAnWaitingMilkDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
          _tmpAnWaitingMilkDaysEquine = null;
        } else {
          _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
        }
        _result.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
        final Integer _tmpAnWaitingHoneyDaysBees;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
          _tmpAnWaitingHoneyDaysBees = null;
        } else {
          _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
        }
        _result.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
        final String _tmpAcFormula;
        if (_cursor.isNull(_cursorIndexOfAcFormula)) {
          _tmpAcFormula = null;
        } else {
          _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
        }
        _result.setAcFormula(_tmpAcFormula);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _result.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _result.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final String _tmpAcBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
          _tmpAcBullBreed = null;
        } else {
          _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
        }
        _result.setAcBullBreed(_tmpAcBullBreed);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
        }
        final Boolean _tmpAbMedicineIPH;
        if (_tmp == null) {
          _tmpAbMedicineIPH = null;
        } else {
          _tmpAbMedicineIPH = _tmp != 0;
        }
        _result.setAbMedicineIPH(_tmpAbMedicineIPH);
      } else {
        // null, not an empty SetItem, is how the method reports that no row has this anQId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same IN-list construction as findByKeys, narrowed to rows whose acSerialNo is exactly
   * 'N'. A listed acIdent whose row has NULL, 'n' or any other acSerialNo is left out.
   */
  @Override
  public List<SetItem> findByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tHE_SetItem WHERE acIdent IN (");
    // Same parameter rules as findByKeys: ids must not be null, and an empty list returns no
    // rows.
    final int _inputSize = ids.size();
    // Placeholders are written for every id, including nulls and repeats, so the placeholder count
    // always equals ids.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The fixed condition is appended after the closing parenthesis and contains no placeholder.
    // The argument count therefore stays equal to ids.size() and the binding loop needs no offset.
    // Adding a parameter here would mean raising the argument count and binding that value after
    // the ids.
    _stringBuilder.append(" AND acSerialNo = 'N'");
    final String _sql = _stringBuilder.toString();
    // Zero fixed parameters plus one per id, the same count findByKeys computes. The acSerialNo
    // literal adds nothing to bind.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The n-th id goes into the n-th placeholder, starting at index 1. A null element is bound as
    // NULL and contributes no rows.
    for (String _ident : ids) {
      if (_ident == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _ident);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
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
      final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetItem _item;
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
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _item.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
        final Long _tmpAnVat;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmpAnVat = null;
        } else {
          _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _item.setAnVat(converter.fromLong(_tmpAnVat));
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
        // acSerialNo on every returned item is 'N', because of the appended condition.
        _item.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcDateDue;
        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
          _tmpAcDateDue = null;
        } else {
          _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
        }
        _item.setAcDateDue(_tmpAcDateDue);
        final Long _tmpAnStock;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmpAnStock = null;
        } else {
          _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _item.setAnStock(converter.fromLong(_tmpAnStock));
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
        final Long _tmpAnQtyAllocated;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmpAnQtyAllocated = null;
        } else {
          _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _item.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
        final Long _tmpAnRetailPrice;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmpAnRetailPrice = null;
        } else {
          _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _item.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
        final Long _tmpAnDiscount;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmpAnDiscount = null;
        } else {
          _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _item.setAnDiscount(converter.fromLong(_tmpAnDiscount));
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
        final Long _tmpAnVATReduced;
        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
          _tmpAnVATReduced = null;
        } else {
          _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
        }
        _item.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
        final String _tmpAcVATCodeReduced;
        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
          _tmpAcVATCodeReduced = null;
        } else {
          _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
        }
        _item.setAcVATCodeReduced(_tmpAcVATCodeReduced);
        final Long _tmpAnMaxRebate;
        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
          _tmpAnMaxRebate = null;
        } else {
          _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
        }
        _item.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
        }
        final Boolean _tmpAbMedicineIPH;
        if (_tmp == null) {
          _tmpAbMedicineIPH = null;
        } else {
          _tmpAbMedicineIPH = _tmp != 0;
        }
        _item.setAbMedicineIPH(_tmpAbMedicineIPH);
        _result.add(_item);
      }
      // An empty list comes back when none of the ids match, or when every match has a different
      // acSerialNo.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose acIdent equals code, fully mapped. It returns null when none
   * matches or when code is null, which binds NULL and matches nothing.
   */
  @Override
  public SetItem findByCode(final String code) {
    final String _sql = "SELECT * FROM tHE_SetItem WHERE acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The coroutine-transaction guard, as in the other single-row reads, runs before the cursor is
    // opened.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // This mapping is the same as in findById. It is the seventh full-row copy in this class, so
      // a new SetItem column must be added here as well.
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
      final SetItem _result;
      // If acIdent is not unique, which row comes first is up to SQLite, because the query has no
      // ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new SetItem();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcIdent;
        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
        }
        // On a found row, the item's acIdent equals the bound code.
        _result.setAcIdent(_tmpAcIdent);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcClassif;
        if (_cursor.isNull(_cursorIndexOfAcClassif)) {
          _tmpAcClassif = null;
        } else {
          _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
        }
        _result.setAcClassif(_tmpAcClassif);
        final String _tmpAcClassif2;
        if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
          _tmpAcClassif2 = null;
        } else {
          _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
        }
        _result.setAcClassif2(_tmpAcClassif2);
        final String _tmpAcUm;
        if (_cursor.isNull(_cursorIndexOfAcUm)) {
          _tmpAcUm = null;
        } else {
          _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
        }
        _result.setAcUm(_tmpAcUm);
        final Long _tmpAnSalePrice;
        if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
          _tmpAnSalePrice = null;
        } else {
          _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
        }
        _result.setAnSalePrice(converter.fromLong(_tmpAnSalePrice));
        final Long _tmpAnVat;
        if (_cursor.isNull(_cursorIndexOfAnVat)) {
          _tmpAnVat = null;
        } else {
          _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
        }
        _result.setAnVat(converter.fromLong(_tmpAnVat));
        final String _tmpAcVatCode;
        if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
          _tmpAcVatCode = null;
        } else {
          _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
        }
        _result.setAcVatCode(_tmpAcVatCode);
        final String _tmpAcSerialNo;
        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
          _tmpAcSerialNo = null;
        } else {
          _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
        }
        _result.setAcSerialNo(_tmpAcSerialNo);
        final String _tmpAcDateDue;
        if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
          _tmpAcDateDue = null;
        } else {
          _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
        }
        _result.setAcDateDue(_tmpAcDateDue);
        final Long _tmpAnStock;
        if (_cursor.isNull(_cursorIndexOfAnStock)) {
          _tmpAnStock = null;
        } else {
          _tmpAnStock = _cursor.getLong(_cursorIndexOfAnStock);
        }
        _result.setAnStock(converter.fromLong(_tmpAnStock));
        final String _tmpAcSetOfItem;
        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
          _tmpAcSetOfItem = null;
        } else {
          _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
        }
        _result.setAcSetOfItem(_tmpAcSetOfItem);
        final String _tmpIfStock;
        if (_cursor.isNull(_cursorIndexOfIfStock)) {
          _tmpIfStock = null;
        } else {
          _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
        }
        _result.setIfStock(_tmpIfStock);
        final String _tmpAcSemen;
        if (_cursor.isNull(_cursorIndexOfAcSemen)) {
          _tmpAcSemen = null;
        } else {
          _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
        }
        _result.setAcSemen(_tmpAcSemen);
        final String _tmpAcVacc;
        if (_cursor.isNull(_cursorIndexOfAcVacc)) {
          _tmpAcVacc = null;
        } else {
          _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
        }
        _result.setAcVacc(_tmpAcVacc);
        final String _tmpAcEvta;
        if (_cursor.isNull(_cursorIndexOfAcEvta)) {
          _tmpAcEvta = null;
        } else {
          _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
        }
        _result.setAcEvta(_tmpAcEvta);
        final String _tmpAcMed;
        if (_cursor.isNull(_cursorIndexOfAcMed)) {
          _tmpAcMed = null;
        } else {
          _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
        }
        _result.setAcMed(_tmpAcMed);
        final String _tmpAcDogPass;
        if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
          _tmpAcDogPass = null;
        } else {
          _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
        }
        _result.setAcDogPass(_tmpAcDogPass);
        final String _tmpAcDogChip;
        if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
          _tmpAcDogChip = null;
        } else {
          _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
        }
        _result.setAcDogChip(_tmpAcDogChip);
        final String _tmpAcHumanMed;
        if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
          _tmpAcHumanMed = null;
        } else {
          _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
        }
        _result.setAcHumanMed(_tmpAcHumanMed);
        final String _tmpAcSemenPig;
        if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
          _tmpAcSemenPig = null;
        } else {
          _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
        }
        _result.setAcSemenPig(_tmpAcSemenPig);
        final Long _tmpAnQtyAllocated;
        if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
          _tmpAnQtyAllocated = null;
        } else {
          _tmpAnQtyAllocated = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
        }
        _result.setAnQtyAllocated(converter.fromLong(_tmpAnQtyAllocated));
        final Long _tmpAnRetailPrice;
        if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
          _tmpAnRetailPrice = null;
        } else {
          _tmpAnRetailPrice = _cursor.getLong(_cursorIndexOfAnRetailPrice);
        }
        _result.setAnRetailPrice(converter.fromLong(_tmpAnRetailPrice));
        final Long _tmpAnDiscount;
        if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
          _tmpAnDiscount = null;
        } else {
          _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
        }
        _result.setAnDiscount(converter.fromLong(_tmpAnDiscount));
        final String _tmpAcDescr;
        if (_cursor.isNull(_cursorIndexOfAcDescr)) {
          _tmpAcDescr = null;
        } else {
          _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
        }
        _result.setAcDescr(_tmpAcDescr);
        final String _tmpAcIns;
        if (_cursor.isNull(_cursorIndexOfAcIns)) {
          _tmpAcIns = null;
        } else {
          _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
        }
        _result.setAcIns(_tmpAcIns);
        final String _tmpAcTechProcedure;
        if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
          _tmpAcTechProcedure = null;
        } else {
          _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
        }
        _result.setAcTechProcedure(_tmpAcTechProcedure);
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _result.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _result.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _result.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final Integer _tmpAbTransferWaitTime;
        if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
          _tmpAbTransferWaitTime = null;
        } else {
          _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
        }
        _result.setAbTransferWaitTime(_tmpAbTransferWaitTime);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final Long _tmpAnVATReduced;
        if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
          _tmpAnVATReduced = null;
        } else {
          _tmpAnVATReduced = _cursor.getLong(_cursorIndexOfAnVATReduced);
        }
        _result.setAnVATReduced(converter.fromLong(_tmpAnVATReduced));
        final String _tmpAcVATCodeReduced;
        if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
          _tmpAcVATCodeReduced = null;
        } else {
          _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
        }
        _result.setAcVATCodeReduced(_tmpAcVATCodeReduced);
        final Long _tmpAnMaxRebate;
        if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
          _tmpAnMaxRebate = null;
        } else {
          _tmpAnMaxRebate = _cursor.getLong(_cursorIndexOfAnMaxRebate);
        }
        _result.setAnMaxRebate(converter.fromLong(_tmpAnMaxRebate));
        final String _tmpAcCostDrv;
        if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
          _tmpAcCostDrv = null;
        } else {
          _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
        }
        _result.setAcCostDrv(_tmpAcCostDrv);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final Integer _tmpAbIsWaitingByFormType;
        if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
          _tmpAbIsWaitingByFormType = null;
        } else {
          _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
        }
        _result.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
        final Integer _tmpAnWaitingMilkDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
          _tmpAnWaitingMilkDaysCattle = null;
        } else {
          _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
        }
        _result.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
        final Integer _tmpAnWaitingMeatDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
          _tmpAnWaitingMeatDaysCattle = null;
        } else {
          _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
        }
        _result.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
        final Integer _tmpAnWaitingOrgansDaysCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
          _tmpAnWaitingOrgansDaysCattle = null;
        } else {
          _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
        }
        _result.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
        final Integer _tmpAnWaitingMilkDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
          _tmpAnWaitingMilkDaysSmallCattle = null;
        } else {
          _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
        }
        _result.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
        final Integer _tmpAnWaitingMeatDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
          _tmpAnWaitingMeatDaysSmallCattle = null;
        } else {
          _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
        }
        _result.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
        final Integer _tmpAnWaitingOrgansDaysSmallCattle;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
          _tmpAnWaitingOrgansDaysSmallCattle = null;
        } else {
          _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
        }
        _result.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
        final Integer _tmpAnWaitingMeatDaysPigs;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
          _tmpAnWaitingMeatDaysPigs = null;
        } else {
          _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
        }
        _result.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
        final Integer _tmpAnWaitingOrgansDaysPigs;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
          _tmpAnWaitingOrgansDaysPigs = null;
        } else {
          _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
        }
        _result.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
        final Integer _tmpAnWaitingEggsDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
          _tmpAnWaitingEggsDaysPoultry = null;
        } else {
          _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
        }
        _result.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
        final Integer _tmpAnWaitingMeatDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
          _tmpAnWaitingMeatDaysPoultry = null;
        } else {
          _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
        }
        _result.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
        final Integer _tmpAnWaitingOrgansDaysPoultry;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
          _tmpAnWaitingOrgansDaysPoultry = null;
        } else {
          _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
        }
        _result.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
        final Integer _tmpAnWaitingMeatDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
          _tmpAnWaitingMeatDaysEquine = null;
        } else {
          _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
        }
        _result.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
        final Integer _tmpAnWaitingOrgansDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
          _tmpAnWaitingOrgansDaysEquine = null;
        } else {
          _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
        }
        _result.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
        final Integer _tmpAnWaitingMilkDaysEquine;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
          _tmpAnWaitingMilkDaysEquine = null;
        } else {
          _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
        }
        _result.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
        final Integer _tmpAnWaitingHoneyDaysBees;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
          _tmpAnWaitingHoneyDaysBees = null;
        } else {
          _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
        }
        _result.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
        final String _tmpAcFormula;
        if (_cursor.isNull(_cursorIndexOfAcFormula)) {
          _tmpAcFormula = null;
        } else {
          _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
        }
        _result.setAcFormula(_tmpAcFormula);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _result.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _result.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final String _tmpAcBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
          _tmpAcBullBreed = null;
        } else {
          _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
        }
        _result.setAcBullBreed(_tmpAcBullBreed);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
        }
        final Boolean _tmpAbMedicineIPH;
        if (_tmp == null) {
          _tmpAbMedicineIPH = null;
        } else {
          _tmpAbMedicineIPH = _tmp != 0;
        }
        _result.setAbMedicineIPH(_tmpAbMedicineIPH);
      } else {
        // null signals that no row has this acIdent. Callers must check for it before using the
        // item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same join and wildcard rules as findByName, but only link rows with acType 'A' count.
   * One code can pass findByName, findByLabel, both or neither, because each method consults a
   * different subset of link rows.
   */
  @Override
  public SetItem findByLabel(final String code) {
    // For example, with link rows ('', '', 'A') and ('K1', 'K2', 'M'), findByLabel matches every
    // item through the all-empty 'A' row. findByName matches only items whose acClassif is 'K1'
    // and acClassif2 is 'K2'.
    final String _sql = "SELECT si.acIdent FROM tHE_SetItem  si JOIN tVT_LinkItemToVet  LI on (si.acClassif = LI.acClassif or LI.acClassif = '')" 
 + " and (si.acClassif2 = LI.acClassif2 or LI.acClassif2 = '') and LI.acType in ('A') where acIdent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final SetItem _result;
      // Repeated rows from several matching 'A' links collapse into this single check of the first
      // row.
      if (_cursor.moveToFirst()) {
        _result = new SetItem();
        final String _tmpAcIdent;
        if (_cursor.isNull(0)) {
          _tmpAcIdent = null;
        } else {
          _tmpAcIdent = _cursor.getString(0);
        }
        _result.setAcIdent(_tmpAcIdent);
      } else {
        // null means no item with this code, or no matching 'A' link row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds all 59 insert parameters from one SetItem, with index n matching the n-th column of the
   * insert SQL. Every index is bound on each call, NULL when the getter returns null. Inserting a
   * new column in the middle means renumbering every later index here, besides editing the column
   * list and placeholder count. Each getter is called twice, once for the test and once for the
   * value, so a getter that returned different values on the two calls would break the null check.
   */
  private void bindItem(SupportSQLiteStatement statement, SetItem item) {
    // The first getter call on item. A null SetItem in the list throws a NullPointerException
    // here, which makes insertAll roll back its batch.
    if (item.getAnQId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, item.getAnQId());
    }
    // String columns bind their text unchanged. An empty string is stored as an empty string, and
    // only a null getter result becomes SQL NULL.
    if (item.getAcIdent() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, item.getAcIdent());
    }
    if (item.getAcName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, item.getAcName());
    }
    if (item.getAcClassif() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, item.getAcClassif());
    }
    if (item.getAcClassif2() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, item.getAcClassif2());
    }
    if (item.getAcUm() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, item.getAcUm());
    }
    // For the Long columns, the value returned by converter.toLong decides between NULL and a
    // number, not the getter's own result. It is kept in a local so toLong runs once per column
    // and the tested value is the one bound.
    final Long salePrice = converter.toLong(item.getAnSalePrice());
    if (salePrice == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, salePrice);
    }
    // anVat follows the same convert-then-test order. The read path uses fromLong for the same
    // column, so toLong and fromLong must stay inverse for a stored value to read back unchanged.
    final Long vat = converter.toLong(item.getAnVat());
    if (vat == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, vat);
    }
    if (item.getAcVatCode() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, item.getAcVatCode());
    }
    if (item.getAcSerialNo() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, item.getAcSerialNo());
    }
    if (item.getAcDateDue() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, item.getAcDateDue());
    }
    final Long stock = converter.toLong(item.getAnStock());
    if (stock == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, stock);
    }
    if (item.getAcSetOfItem() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, item.getAcSetOfItem());
    }
    if (item.getIfStock() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, item.getIfStock());
    }
    if (item.getAcSemen() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, item.getAcSemen());
    }
    if (item.getAcVacc() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, item.getAcVacc());
    }
    if (item.getAcEvta() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, item.getAcEvta());
    }
    if (item.getAcMed() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, item.getAcMed());
    }
    if (item.getAcDogPass() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, item.getAcDogPass());
    }
    if (item.getAcDogChip() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, item.getAcDogChip());
    }
    if (item.getAcHumanMed() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, item.getAcHumanMed());
    }
    if (item.getAcSemenPig() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, item.getAcSemenPig());
    }
    final Long qtyAllocated = converter.toLong(item.getAnQtyAllocated());
    if (qtyAllocated == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, qtyAllocated);
    }
    final Long retailPrice = converter.toLong(item.getAnRetailPrice());
    if (retailPrice == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, retailPrice);
    }
    final Long discount = converter.toLong(item.getAnDiscount());
    if (discount == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, discount);
    }
    if (item.getAcDescr() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, item.getAcDescr());
    }
    if (item.getAcIns() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, item.getAcIns());
    }
    if (item.getAcTechProcedure() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, item.getAcTechProcedure());
    }
    // Integer columns such as the waiting-day counts are unboxed and widened to long for bindLong
    // without any converter. This mirrors the plain getInt reads in the mapping code.
    if (item.getAnWaitingMilkDays() == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, item.getAnWaitingMilkDays());
    }
    if (item.getAnWaitingMeatDays() == null) {
      statement.bindNull(30);
    } else {
      statement.bindLong(30, item.getAnWaitingMeatDays());
    }
    if (item.getAnWaitingOrgansDays() == null) {
      statement.bindNull(31);
    } else {
      statement.bindLong(31, item.getAnWaitingOrgansDays());
    }
    // abTransferWaitTime is bound as a number, just as it is read back as a raw Integer. There is
    // no Boolean step for it in either direction.
    if (item.getAbTransferWaitTime() == null) {
      statement.bindNull(32);
    } else {
      statement.bindLong(32, item.getAbTransferWaitTime());
    }
    if (item.getAcWarehouse() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, item.getAcWarehouse());
    }
    final Long vatReduced = converter.toLong(item.getAnVATReduced());
    if (vatReduced == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, vatReduced);
    }
    if (item.getAcVATCodeReduced() == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, item.getAcVATCodeReduced());
    }
    final Long maxRebate = converter.toLong(item.getAnMaxRebate());
    if (maxRebate == null) {
      statement.bindNull(36);
    } else {
      statement.bindLong(36, maxRebate);
    }
    if (item.getAcCostDrv() == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, item.getAcCostDrv());
    }
    if (item.getAcDept() == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, item.getAcDept());
    }
    // abIsWaitingByFormType likewise goes straight to bindLong. Any value the item holds, not just
    // 0 or 1, is stored as is.
    if (item.getAbIsWaitingByFormType() == null) {
      statement.bindNull(39);
    } else {
      statement.bindLong(39, item.getAbIsWaitingByFormType());
    }
    if (item.getAnWaitingMilkDaysCattle() == null) {
      statement.bindNull(40);
    } else {
      statement.bindLong(40, item.getAnWaitingMilkDaysCattle());
    }
    if (item.getAnWaitingMeatDaysCattle() == null) {
      statement.bindNull(41);
    } else {
      statement.bindLong(41, item.getAnWaitingMeatDaysCattle());
    }
    if (item.getAnWaitingOrgansDaysCattle() == null) {
      statement.bindNull(42);
    } else {
      statement.bindLong(42, item.getAnWaitingOrgansDaysCattle());
    }
    if (item.getAnWaitingMilkDaysSmallCattle() == null) {
      statement.bindNull(43);
    } else {
      statement.bindLong(43, item.getAnWaitingMilkDaysSmallCattle());
    }
    if (item.getAnWaitingMeatDaysSmallCattle() == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, item.getAnWaitingMeatDaysSmallCattle());
    }
    if (item.getAnWaitingOrgansDaysSmallCattle() == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, item.getAnWaitingOrgansDaysSmallCattle());
    }
    if (item.getAnWaitingMeatDaysPigs() == null) {
      statement.bindNull(46);
    } else {
      statement.bindLong(46, item.getAnWaitingMeatDaysPigs());
    }
    if (item.getAnWaitingOrgansDaysPigs() == null) {
      statement.bindNull(47);
    } else {
      statement.bindLong(47, item.getAnWaitingOrgansDaysPigs());
    }
    if (item.getAnWaitingEggsDaysPoultry() == null) {
      statement.bindNull(48);
    } else {
      statement.bindLong(48, item.getAnWaitingEggsDaysPoultry());
    }
    if (item.getAnWaitingMeatDaysPoultry() == null) {
      statement.bindNull(49);
    } else {
      statement.bindLong(49, item.getAnWaitingMeatDaysPoultry());
    }
    if (item.getAnWaitingOrgansDaysPoultry() == null) {
      statement.bindNull(50);
    } else {
      statement.bindLong(50, item.getAnWaitingOrgansDaysPoultry());
    }
    if (item.getAnWaitingMeatDaysEquine() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, item.getAnWaitingMeatDaysEquine());
    }
    if (item.getAnWaitingOrgansDaysEquine() == null) {
      statement.bindNull(52);
    } else {
      statement.bindLong(52, item.getAnWaitingOrgansDaysEquine());
    }
    if (item.getAnWaitingMilkDaysEquine() == null) {
      statement.bindNull(53);
    } else {
      statement.bindLong(53, item.getAnWaitingMilkDaysEquine());
    }
    if (item.getAnWaitingHoneyDaysBees() == null) {
      statement.bindNull(54);
    } else {
      statement.bindLong(54, item.getAnWaitingHoneyDaysBees());
    }
    if (item.getAcFormula() == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, item.getAcFormula());
    }
    if (item.getAnWaitingHoneyDays() == null) {
      statement.bindNull(56);
    } else {
      statement.bindLong(56, item.getAnWaitingHoneyDays());
    }
    if (item.getAnWaitingEggsDays() == null) {
      statement.bindNull(57);
    } else {
      statement.bindLong(57, item.getAnWaitingEggsDays());
    }
    if (item.getAcBullBreed() == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, item.getAcBullBreed());
    }
    // The Boolean is first turned into a nullable Integer: true becomes 1, false becomes 0 and
    // null stays null. This is the inverse of the read path, where any non-zero value is true, so
    // Boolean.TRUE is stored as 1 and reads back as true.
    final Integer medicineIph;
    if (item.getAbMedicineIPH() == null) {
      medicineIph = null;
    } else {
      // The getter is called again after the null test and unboxed by the ternary. The null check
      // just above is what keeps that unboxing from throwing.
      medicineIph = item.getAbMedicineIPH() ? 1 : 0;
    }
    // null becomes SQL NULL, which the read mappings turn back into a null Boolean.
    if (medicineIph == null) {
      statement.bindNull(59);
    } else {
      statement.bindLong(59, medicineIph);
    }
  }

  /**
   * Returns the distinct non-empty acCostDrv values across all items. The order is whatever
   * SQLite's DISTINCT produces, because the query has no ORDER BY.
   */
  @Override
  public List<String> findAllCostDrv() {
    // IFNULL maps NULL to an empty string, so a single comparison drops both NULL and empty
    // values. A value made only of spaces is not empty and is kept. DISTINCT compares with the
    // default binary collation, so 'abc' and 'ABC' both appear as separate entries.
    return distinctColumn("SELECT DISTINCT acCostDrv FROM tHE_SetItem WHERE IFNULL(acCostDrv, '') <> ''");
  }

  /**
   * Returns the distinct acDept values, using the same NULL-and-empty filter and the same distinct
   * and ordering rules as findAllCostDrv.
   */
  @Override
  public List<String> findAllDept() {
    // Only rows with a non-empty acDept contribute. A table where every acDept is NULL or empty
    // yields an empty list.
    return distinctColumn("SELECT DISTINCT acDept FROM tHE_SetItem WHERE IFNULL(acDept, '') <> ''");
  }

  /**
   * Runs a fixed SQL string with no parameters and collects column 0 of each row as a String. It
   * uses a SimpleSQLiteQuery rather than a pooled RoomSQLiteQuery, so there is no query to
   * release, only a cursor to close. Callers pass SQL whose first column is text and that already
   * filters out NULL when entries must be non-null.
   */
  private List<String> distinctColumn(String sql) {
    database.assertNotSuspendingTransaction();
    // Goes through RoomDatabase.query, so Room's thread checks apply as in the other blocking
    // reads. The SQL comes only from the two literal strings passed by this class's own callers.
    final Cursor cursor = database.query(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    try {
      // Sized to the row count up front. An empty result returns an empty list, never null.
      final List<String> result = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        // getString reads the single selected column. With the two shown queries, the WHERE
        // clauses keep NULL and empty values out, so every entry is a non-empty string.
        result.add(cursor.getString(0));
      }
      return result;
    } finally {
      // The cursor is closed on every path, including when getString throws partway through the
      // rows, and the partly built list is then discarded.
      cursor.close();
    }
  }
}
