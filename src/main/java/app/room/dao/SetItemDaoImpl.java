/*
 * Reads and writes rows through a Room database. tVT_SetProdSt rows are bulk-written with
 * insert-or-replace or all deleted, and tHE_SetItem rows are looked up by acIdent and returned
 * with their tVT_SetProdSt rows attached. Both lookups run the parent query and walk the cursor
 * once to put each distinct acIdent in an ArrayMap of empty lists. fillProdStLists then runs one
 * IN query, split into chunks when large, that appends child rows to those lists. Each lookup then
 * rewinds and walks the cursor again to build every SetItem and pair it with its list. The
 * database, the two write statements and the converter are made once and shared by every call.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom;
import si.ralsaren.vet.invoice.model.SetItemWithSetProdSt;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Suppressing warnings has no effect at run time. All of the class's state is in the four final
 * fields below, which are set once and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetItemDaoImpl implements StornoKeyDao {
    // Every method runs against this database. The insert adapter and the shared delete statement
    // are built on it too, so reads, writes and their transactions all go through the same
    // database object.
    private final RoomDatabase __db;

    // Binds one SetProdStRoom into the nine placeholders of the insert-or-replace SQL and runs it
    // for each element. Only insertAll uses it.
    private final EntityInsertionAdapter<SetProdStRoom> __insertionAdapterOfSetProdStRoom;

    // Holds the compiled DELETE for tVT_SetProdSt. A SharedSQLiteStatement hands out one reusable
    // compiled statement, so each acquire must be matched by a release, as deleteAll does in its
    // finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // This one converter handles every BigDecimal column in the class, with toLong when binding
    // and fromLong when reading. That covers anQty of tVT_SetProdSt on writes and reads, and the
    // price, VAT, stock, quantity, discount and rebate columns of tHE_SetItem on reads.
    private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

    // Creates the insert adapter and the delete statement once per instance. Neither compiles SQL
    // here: their createQuery methods run only when a statement is first acquired.
    public SetItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // An anonymous subclass that supplies two pieces. createQuery gives the SQL text to
        // compile, and bind fills the placeholders from one entity before each execution.
        this.__insertionAdapterOfSetProdStRoom = new EntityInsertionAdapter<SetProdStRoom>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers that bind uses: anQId is 1,
                // acIdent 2, anNo 3, acIdentChild 4, anQty 5, acUM 6, acNote 7, acName 8 and
                // acType 9. Adding or reordering a column means renumbering every bind call to
                // match. OR REPLACE means a row that clashes with a stored row on a unique or
                // primary key deletes that row and takes its place, so the batch does not fail.
                return "INSERT OR REPLACE INTO `tVT_SetProdSt` (`anQId`,`acIdent`,`anNo`,`acIdentChild`,`anQty`,`acUM`,`acNote`,`acName`,`acType`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Called once per list element with the same compiled statement. Every one of the nine
            // positions is bound on each call, so no value from the previous element can carry
            // over into the next row.
            @Override
            public void bind(SupportSQLiteStatement stmt, SetProdStRoom value) {
                // The getters return boxed values that can be null. Each one is checked first and
                // bound as SQL NULL, because unboxing a null would throw a NullPointerException.
                // anQId and anNo are bound as integers and the text fields as strings.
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
                if (value.getAnNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnNo());
                }
                if (value.getAcIdentChild() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcIdentChild());
                }
                // anQty is a BigDecimal, which SQLite cannot bind directly, so __dateConverter
                // turns it into a Long first. A null Long binds NULL at position 5.
                // fillProdStLists reverses this with fromLong, so the two conversions must stay
                // paired.
                final Long _tmp;
                _tmp = __dateConverter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcUM());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcNote());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcName());
                }
                if (value.getAcType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcType());
                }
            }
        };
        // The DELETE has no parameters and no WHERE clause, so it removes every row. The one
        // compiled statement can be reused on every deleteAll call without rebinding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tVT_SetProdSt";
                return _query;
            }
        };
    }

    // Writes every element in one transaction, so either all rows are stored or none are. If a
    // bind or insert throws, endTransaction runs without setTransactionSuccessful and the whole
    // batch rolls back. An empty list opens and commits a transaction that changes nothing.
    // Elements go in list order, so when two of them clash on a unique key, OR REPLACE keeps the
    // later one.
    @Override
    public void insertAll(final List<SetProdStRoom> items) {
        // Room's check that no suspending transaction is active on this thread before blocking
        // database work starts; it throws instead of going on. The other methods make the same
        // check before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the one compiled insert once per element inside the open transaction. Any
            // exception it throws leaves setTransactionSuccessful unreached.
            this.__insertionAdapterOfSetProdStRoom.insert(items);
            // Marks the transaction to be committed. It is reached only if every element was
            // inserted without an exception.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, and commits if the transaction was marked successful, otherwise rolls
            // back. Without it the transaction would stay open on this thread and block later
            // work.
            __db.endTransaction();
        }
    }

    // Removes every tVT_SetProdSt row in one transaction. The row count that executeUpdateDelete
    // returns is discarded. The statement is acquired before the transaction starts and released
    // only after it ends, so it stays checked out for the whole delete.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // A single statement still runs inside its own transaction, so a failure rolls back the
        // same way as in insertAll.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the statement back for reuse. It sits in the finally block so a failed delete
            // still frees it; if it stayed checked out, the next acquire would have to compile a
            // new statement.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns one entry per tHE_SetItem row with the given acIdent whose acSetOfItem
    // has a type row with acType 'G' or 'H'. Each entry is paired with every tVT_SetProdSt row
    // that has the same acIdent. When nothing matches, the result is an empty list, never null.
    // The query has no ORDER BY, so the row order is not fixed.
    @Override
    public List<SetItemWithSetProdSt> findPackageWithProdStByIdent(final String acIdent) {
        // SELECT si.* returns only tHE_SetItem columns, so every name looked up below must exist
        // in that table or getColumnIndexOrThrow fails. The join is written as LEFT JOIN, but the
        // WHERE test on sit.acType still drops items with no type row: a missing type row gives
        // NULL, and NULL IN ('G', 'H') is not true. Each joined row becomes one result, so an item
        // whose acSetOfItem has two type rows with 'G' or 'H' appears twice.
        final String _sql = "SELECT si.* FROM tHE_SetItem si LEFT JOIN tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem  WHERE sit.acType IN ('G', 'H') AND si.acIdent = ?";
        // Takes a query object from Room's pool, sized for one argument. It must be released in
        // the finally block below so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL, and "acIdent = NULL" is never true. A null acIdent
        // therefore yields an empty list, not the items whose acIdent is null.
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query and returns a cursor placed before the first row. The cursor is read
        // twice below, once to collect keys and once to build results, so it stays open until the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Each column position is found by name once, before the loops, so the row handling
            // below works with plain indices. A missing column throws here, before any row is
            // read, so a mismatch between this mapping and the tHE_SetItem table shows up at once.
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
            // Maps each distinct acIdent to the list that will hold its tVT_SetProdSt children.
            // With the map, fillProdStLists can fetch the children of all parents in one IN query
            // instead of one query per row.
            final ArrayMap<String, ArrayList<SetProdStRoom>> _collectionListProdSt = new ArrayMap<String, ArrayList<SetProdStRoom>>();
            // The first pass only records keys. A row with a NULL acIdent is skipped, but the
            // WHERE clause already rules such rows out. Since every row must equal the bound
            // acIdent, with the default exact comparison all rows carry the same value, so the map
            // ends with one key or none.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    // Getting before putting keeps one list per distinct key: a later row with the
                    // same acIdent finds the list already there and adds nothing. For example,
                    // three rows with acIdent X leave a single entry, X mapped to an empty list.
                    ArrayList<SetProdStRoom> _tmpListProdStRoom = _collectionListProdSt.get(_tmpKey);
                    if (_tmpListProdStRoom == null) {
                        _tmpListProdStRoom = new ArrayList<SetProdStRoom>();
                        _collectionListProdSt.put(_tmpKey, _tmpListProdStRoom);
                    }
                }
            }
            // Moves back to before the first row so the second loop starts at row 0. Without this,
            // moveToNext would return false at once and the method would return an empty list even
            // when rows matched.
            _cursor.moveToPosition(-1);
            // Fills the lists in place, before any result is built, so each entry made below gets
            // a list that already holds its children. An empty map makes this call do nothing.
            fillProdStLists(_collectionListProdSt);
            // Sized to the row count, which is also the final size, because each row adds exactly
            // one entry.
            final List<SetItemWithSetProdSt> _result = new ArrayList<SetItemWithSetProdSt>(_cursor.getCount());
            // The second pass builds one SetItemWithSetProdSt for each cursor row, in cursor
            // order.
            while(_cursor.moveToNext()) {
                final SetItemWithSetProdSt _item;
                final SetItem _tmpSetItem;
                final Integer _tmpAnQId;
                // A row in which every mapped column is NULL gives a null SetItem, not an object
                // full of nulls. The entry is still added, so callers can receive an entry whose
                // set item is null. A single non-null column is enough to take the else branch and
                // build the object.
                if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                    _tmpSetItem = null;
                } else {
                    // Each column below is checked with isNull before it is read. getInt and
                    // getLong return primitives and cannot express NULL, so the check keeps a NULL
                    // column distinct from a stored zero.
                    _tmpSetItem = new SetItem();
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
                    // BigDecimal columns are read as 64-bit integers and passed to
                    // __dateConverter.fromLong, the reverse of the toLong used when binding. A
                    // NULL column reaches the converter as a null Long.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                    }
                    final BigDecimal _tmpAnSalePrice;
                    _tmpAnSalePrice = __dateConverter.fromLong(_tmp);
                    _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnVat)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                    }
                    final BigDecimal _tmpAnVat;
                    _tmpAnVat = __dateConverter.fromLong(_tmp_1);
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
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnStock)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                    }
                    final BigDecimal _tmpAnStock;
                    _tmpAnStock = __dateConverter.fromLong(_tmp_2);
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
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                    }
                    final BigDecimal _tmpAnQtyAllocated;
                    _tmpAnQtyAllocated = __dateConverter.fromLong(_tmp_3);
                    _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                    }
                    final BigDecimal _tmpAnRetailPrice;
                    _tmpAnRetailPrice = __dateConverter.fromLong(_tmp_4);
                    _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }
                    final BigDecimal _tmpAnDiscount;
                    _tmpAnDiscount = __dateConverter.fromLong(_tmp_5);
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
                    // Waiting-day counts and flag columns map to Integer, so a NULL column stays
                    // null and is not turned into 0.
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
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                    }
                    final BigDecimal _tmpAnVATReduced;
                    _tmpAnVATReduced = __dateConverter.fromLong(_tmp_6);
                    _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
                    final String _tmpAcVATCodeReduced;
                    if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                        _tmpAcVATCodeReduced = null;
                    } else {
                        _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                    }
                    _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                    }
                    final BigDecimal _tmpAnMaxRebate;
                    _tmpAnMaxRebate = __dateConverter.fromLong(_tmp_7);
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
                    // abMedicineIPH is stored as an integer and exposed as a Boolean with three
                    // possible values: true, false or null.
                    final Boolean _tmpAbMedicineIPH;
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
                    }
                    // NULL becomes null, not false, so an unset flag stays distinct from a false
                    // one.
                    if (_tmp_8 == null) {
                        _tmpAbMedicineIPH = null;
                    } else {
                        // Any nonzero value counts as true, so both 1 and 2 give true and only 0
                        // gives false.
                        _tmpAbMedicineIPH = _tmp_8 != 0;
                    }
                    _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
                }
                // Looks up the children by this row's acIdent. The list comes from the map, so
                // every entry with the same acIdent holds the very same ArrayList object, and
                // adding to one entry's list changes what all of them see.
                final ArrayList<SetProdStRoom> _tmpListProdStRoom_1;
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
                    _tmpListProdStRoom_1 = _collectionListProdSt.get(_tmpKey_1);
                } else {
                    _tmpListProdStRoom_1 = null;
                }
                ArrayList<SetProdStRoom> _tmpListProdStRoom_2 = _tmpListProdStRoom_1;
                // Uses a new empty list when acIdent is NULL or has no entry in the map, so the
                // list given to the entry is never null.
                if (_tmpListProdStRoom_2 == null) {
                    _tmpListProdStRoom_2 = new ArrayList<SetProdStRoom>();
                }
                // Builds the wrapper through setters. The set item may be null under the all-NULL
                // rule above; the child list never is.
                _item = new SetItemWithSetProdSt();
                _item.setSetItem(_tmpSetItem);
                _item.setListProdSt(_tmpListProdStRoom_2);
                _result.add(_item);
            }
            // Returned only after both passes finish. The finally block still closes the cursor
            // and releases the query object on this path.
            return _result;
        } finally {
            // Closes the cursor and then releases the query object, on success or after any
            // exception, including one from fillProdStLists or from a failed column lookup.
            _cursor.close();
            _statement.release();
        }
    }

    // Same result shape and mapping as findPackageWithProdStByIdent, but without the acType filter: every
    // tHE_SetItem row with the given acIdent, each with its tVT_SetProdSt children. A null
    // acIdent yields an empty list here for the same reason.
    @Override
    public List<SetItemWithSetProdSt> findWithProdStByIdent(final String acIdent) {
        // Unlike the joined query, this reads the table alone, so each tHE_SetItem row with a
        // matching acIdent appears once and no acType condition applies. The table name is written
        // in lower case; SQLite matches table names without regard to case, so this reads the same
        // table the other method joins as tHE_SetItem.
        final String _sql = "select *  \n" +
                "from the_setitem\n" +
                "where acIdent = ?";
        // The SQL has one placeholder, so the query object gets one argument slot. The acIdent
        // bound at position 1 fills it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read twice, before and after the rewind further down, and is closed only
        // in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Positions are found by name because select * returns columns in the table's declared
            // order, which this code does not rely on. Any expected column missing from the table
            // throws here, before any row is read.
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
            // Keyed by acIdent. Parents with the same acIdent share one list object, as in
            // findPackageWithProdStByIdent.
            final ArrayMap<String, ArrayList<SetProdStRoom>> _collectionListProdSt = new ArrayMap<String, ArrayList<SetProdStRoom>>();
            // The first pass collects keys only and skips a NULL acIdent. With the WHERE test on
            // acIdent, it normally leaves one key or none.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    ArrayList<SetProdStRoom> _tmpListProdStRoom = _collectionListProdSt.get(_tmpKey);
                    if (_tmpListProdStRoom == null) {
                        _tmpListProdStRoom = new ArrayList<SetProdStRoom>();
                        _collectionListProdSt.put(_tmpKey, _tmpListProdStRoom);
                    }
                }
            }
            // Rewind needed for the second pass, as in findPackageWithProdStByIdent.
            _cursor.moveToPosition(-1);
            // Runs before the second pass, so each lookup there finds a list that already holds
            // its children. It queries tVT_SetProdSt through the same __db.
            fillProdStLists(_collectionListProdSt);
            // Each cursor row adds exactly one entry, so this capacity is the exact final size.
            final List<SetItemWithSetProdSt> _result = new ArrayList<SetItemWithSetProdSt>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItemWithSetProdSt _item;
                final SetItem _tmpSetItem;
                final Integer _tmpAnQId;
                // Same rule as in findPackageWithProdStByIdent: a row with no non-null column
                // gives a null SetItem but still yields an entry.
                if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcClassif) && _cursor.isNull(_cursorIndexOfAcClassif2) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfAcSetOfItem) && _cursor.isNull(_cursorIndexOfIfStock) && _cursor.isNull(_cursorIndexOfAcSemen) && _cursor.isNull(_cursorIndexOfAcVacc) && _cursor.isNull(_cursorIndexOfAcEvta) && _cursor.isNull(_cursorIndexOfAcMed) && _cursor.isNull(_cursorIndexOfAcDogPass) && _cursor.isNull(_cursorIndexOfAcDogChip) && _cursor.isNull(_cursorIndexOfAcHumanMed) && _cursor.isNull(_cursorIndexOfAcSemenPig) && _cursor.isNull(_cursorIndexOfAnQtyAllocated) && _cursor.isNull(_cursorIndexOfAnRetailPrice) && _cursor.isNull(_cursorIndexOfAnDiscount) && _cursor.isNull(_cursorIndexOfAcDescr) && _cursor.isNull(_cursorIndexOfAcIns) && _cursor.isNull(_cursorIndexOfAcTechProcedure) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDays) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDays) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDays) && _cursor.isNull(_cursorIndexOfAbTransferWaitTime) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnVATReduced) && _cursor.isNull(_cursorIndexOfAcVATCodeReduced) && _cursor.isNull(_cursorIndexOfAnMaxRebate) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfAbIsWaitingByFormType) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry) && _cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees) && _cursor.isNull(_cursorIndexOfAcFormula) && _cursor.isNull(_cursorIndexOfAnWaitingHoneyDays) && _cursor.isNull(_cursorIndexOfAnWaitingEggsDays) && _cursor.isNull(_cursorIndexOfAcBullBreed) && _cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                    _tmpSetItem = null;
                } else {
                    // This copy, column by column, matches findPackageWithProdStByIdent. A column
                    // added to SetItem must be handled in both methods, in both their index
                    // lookups and their copy blocks.
                    _tmpSetItem = new SetItem();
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
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                    }
                    final BigDecimal _tmpAnSalePrice;
                    _tmpAnSalePrice = __dateConverter.fromLong(_tmp);
                    _tmpSetItem.setAnSalePrice(_tmpAnSalePrice);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnVat)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                    }
                    final BigDecimal _tmpAnVat;
                    _tmpAnVat = __dateConverter.fromLong(_tmp_1);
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
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnStock)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                    }
                    final BigDecimal _tmpAnStock;
                    _tmpAnStock = __dateConverter.fromLong(_tmp_2);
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
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                    }
                    final BigDecimal _tmpAnQtyAllocated;
                    _tmpAnQtyAllocated = __dateConverter.fromLong(_tmp_3);
                    _tmpSetItem.setAnQtyAllocated(_tmpAnQtyAllocated);
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                    }
                    final BigDecimal _tmpAnRetailPrice;
                    _tmpAnRetailPrice = __dateConverter.fromLong(_tmp_4);
                    _tmpSetItem.setAnRetailPrice(_tmpAnRetailPrice);
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }
                    final BigDecimal _tmpAnDiscount;
                    _tmpAnDiscount = __dateConverter.fromLong(_tmp_5);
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
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                    }
                    final BigDecimal _tmpAnVATReduced;
                    _tmpAnVATReduced = __dateConverter.fromLong(_tmp_6);
                    _tmpSetItem.setAnVATReduced(_tmpAnVATReduced);
                    final String _tmpAcVATCodeReduced;
                    if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                        _tmpAcVATCodeReduced = null;
                    } else {
                        _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                    }
                    _tmpSetItem.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                    }
                    final BigDecimal _tmpAnMaxRebate;
                    _tmpAnMaxRebate = __dateConverter.fromLong(_tmp_7);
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
                    final Boolean _tmpAbMedicineIPH;
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAbMedicineIPH)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfAbMedicineIPH);
                    }
                    if (_tmp_8 == null) {
                        _tmpAbMedicineIPH = null;
                    } else {
                        _tmpAbMedicineIPH = _tmp_8 != 0;
                    }
                    _tmpSetItem.setAbMedicineIPH(_tmpAbMedicineIPH);
                }
                // Attaches the shared child list for this acIdent, or a new empty list when
                // acIdent is NULL.
                final ArrayList<SetProdStRoom> _tmpListProdStRoom_1;
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
                    _tmpListProdStRoom_1 = _collectionListProdSt.get(_tmpKey_1);
                } else {
                    _tmpListProdStRoom_1 = null;
                }
                ArrayList<SetProdStRoom> _tmpListProdStRoom_2 = _tmpListProdStRoom_1;
                if (_tmpListProdStRoom_2 == null) {
                    _tmpListProdStRoom_2 = new ArrayList<SetProdStRoom>();
                }
                _item = new SetItemWithSetProdSt();
                _item.setSetItem(_tmpSetItem);
                _item.setListProdSt(_tmpListProdStRoom_2);
                _result.add(_item);
            }
            // Empty when no row has the given acIdent, which includes a null acIdent. The cursor
            // and query object are still freed in the finally block.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Appends to each list in _map every tVT_SetProdSt row whose acIdent equals that list's key.
    // It returns nothing and works only through the lists it is given, which are the same objects
    // the callers hold, so no copying is needed. Keys with no child rows keep their empty lists.
    // The IN query has no ORDER BY, so the order of children within a list is not fixed.
    private void fillProdStLists(ArrayMap<String, ArrayList<SetProdStRoom>> _map) {
        // The key set is a live view of the map and is walked below to bind placeholders, so the
        // map must not change during the call.
        Set<String> keySet = _map.keySet();
        // An empty map returns at once without running any query, and its lists, if any existed,
        // stay as they are.
        if(!keySet.isEmpty()) {
            // Large key sets are queried in chunks to stay within SQLite's bind parameter limit.
            if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                // Splits the keys into sub-maps of at most MAX_BIND_PARAMETER_CNT entries each.
                // Each sub-map is passed to a recursive call that takes the single-query path
                // below. With the constant at 999, 2,100 keys give calls with 999, 999 and 102
                // keys, and exactly 1,998 keys give two full calls and no leftover call.
                ArrayMap<String, ArrayList<SetProdStRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<SetProdStRoom>>(
                        RoomDatabase.MAX_BIND_PARAMETER_CNT);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                final int _limit = _map.size();
                while (_mapIndex < _limit) {
                    // keyAt and valueAt walk the ArrayMap by index, in its own order. The value
                    // put into the sub-map is the caller's own list object, so rows that the
                    // recursive call appends land in the caller's lists.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    // Sends a full chunk at once and starts a new sub-map. The counter goes back
                    // to 0 with each new sub-map, so it always equals the current sub-map's size.
                    if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                        fillProdStLists(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<String, ArrayList<SetProdStRoom>>(
                                RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        _tmpIndex = 0;
                    }
                }
                // Sends the last, partial chunk. It is skipped when the key count is an exact
                // multiple of the limit, because the counter was just reset to 0.
                if(_tmpIndex > 0) {
                    fillProdStLists(_tmpInnerMap);
                }
                // Returns because the chunked calls have done all the work. Falling through would
                // bind every key in one query larger than the parameter limit.
                return;
            }

            // Builds the IN list with one placeholder per key, so the SQL text changes with the
            // key count: two keys give IN(?,?).
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The fixed column positions 0 to 8 below depend on the order of this SELECT list.
            // Changing the list means changing those positions too.
            _stringBuilder.append("SELECT `anQId`,`acIdent`,`anNo`,`acIdentChild`,`anQty`,`acUM`,`acNote`,`acName`,`acType` FROM `tVT_SetProdSt` WHERE `acIdent` IN (");
            final int _inputSize = keySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            // The child query has no other parameters, so the argument count equals the key count.
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            // Binds keys in key-set iteration order, at positions 1 to n for the n placeholders.
            // The null branch is not reached from the two lookups, which only add non-null acIdent
            // values.
            for (String _item : keySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            // The child rows are read once, front to back, and the cursor is closed in the finally
            // block.
            final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
            try {
                // Finds the join column by name. getColumnIndex returns -1 instead of throwing
                // when the column is absent.
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acIdent");
                // Without a key column no row can be matched to a parent, so every list stays
                // empty. The finally block still closes the cursor on this return.
                if (_itemKeyIndex == -1) {
                    return;
                }
                // These positions follow the SELECT list above and are not looked up by name.
                final int _cursorIndexOfAnQId = 0;
                final int _cursorIndexOfAcIdent = 1;
                final int _cursorIndexOfAnNo = 2;
                final int _cursorIndexOfAcIdentChild = 3;
                final int _cursorIndexOfAnQty = 4;
                final int _cursorIndexOfAcUM = 5;
                final int _cursorIndexOfAcNote = 6;
                final int _cursorIndexOfAcName = 7;
                final int _cursorIndexOfAcType = 8;
                while (_cursor.moveToNext()) {
                    // A child row with a NULL acIdent cannot match any key and is skipped; an IN
                    // test never matches NULL anyway.
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_itemKeyIndex);
                        // Each child row goes to the one list whose key equals its acIdent. If the
                        // cursor returns a key that the map lacks, get returns null and the row is
                        // dropped.
                        final ArrayList<SetProdStRoom> _tmpRelation = _map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            final SetProdStRoom _item_1;
                            _item_1 = new SetProdStRoom();
                            // Integer and text columns are copied with inline null checks, so a
                            // NULL column becomes a null field rather than 0.
                            _item_1.setAnQId((_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getInt(_cursorIndexOfAnQId)));
                            _item_1.setAcIdent((_cursor.isNull(_cursorIndexOfAcIdent) ? null : _cursor.getString(_cursorIndexOfAcIdent)));
                            _item_1.setAnNo((_cursor.isNull(_cursorIndexOfAnNo) ? null : _cursor.getInt(_cursorIndexOfAnNo)));
                            _item_1.setAcIdentChild((_cursor.isNull(_cursorIndexOfAcIdentChild) ? null : _cursor.getString(_cursorIndexOfAcIdentChild)));
                            // anQty is read back as a Long, and fromLong turns it into a
                            // BigDecimal, the reverse of the toLong that bind applied at position
                            // 5.
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
                            }
                            final BigDecimal _tmpAnQty;
                            _tmpAnQty = __dateConverter.fromLong(_tmp_1);
                            _item_1.setAnQty(_tmpAnQty);
                            _item_1.setAcUM((_cursor.isNull(_cursorIndexOfAcUM) ? null : _cursor.getString(_cursorIndexOfAcUM)));
                            _item_1.setAcNote((_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote)));
                            _item_1.setAcName((_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName)));
                            _item_1.setAcType((_cursor.isNull(_cursorIndexOfAcType) ? null : _cursor.getString(_cursorIndexOfAcType)));
                            // Appends to the shared list. For example, a parent whose acIdent X
                            // has three child rows ends with all three in one list, in the order
                            // the cursor returned them.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            } finally {
                // Closes the child cursor whether rows were mapped or the key column was missing.
                _cursor.close();
            }
        }
    }

    // Always returns an empty list. __dateConverter is created by this class's own field
    // initializer.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
