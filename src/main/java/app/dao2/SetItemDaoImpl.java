/*
 * Reads and writes the SQLite table tHE_SetItem through a Room database handle. insertAll writes
 * rows in bulk, deleteAll removes them all, and several single-row, list and LiveData queries read
 * them back. Writes go through a shared insertion adapter that fills 59 positional parameters in
 * the order of its column list, and every full-row reader maps the same 59 columns back onto a
 * fresh SetItem, so the write side and the read side must match column by column. Eight fields
 * pass through one RoomDataTypeConverters instance in both directions, and abMedicineIPH is stored
 * as 1, 0 or NULL. Blocking queries acquire a pooled statement, bind its arguments, read a cursor
 * and release both in finally blocks; observeAll and observeCount instead give a reusable callable
 * to the invalidation tracker, so their LiveData reruns after the table changes.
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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SetItem;

/**
 * Unchecked warnings are silenced for the whole class because the insertion-adapter field has the
 * raw EntityInsertionAdapter type and getRequiredConverters returns a raw List; the generic insert
 * call made on the raw field would otherwise be an unchecked call.
 */
@SuppressWarnings("unchecked")
public final class SetItemDaoImpl implements SetItemDao {
    /**
     * The database every operation runs against. It supplies the transaction calls used by
     * insertAll and deleteAll, the invalidation tracker behind both LiveData queries, and the
     * connection that DBUtil.query and query use. It is set once by the constructor and never
     * replaced, so all methods of one instance share one database.
     */
    private final RoomDatabase __db;

    /**
     * Writer that compiles the INSERT once and reuses it for each SetItem row. It owns the SQL
     * from createQuery and the bind logic below; insertAll is its only caller in this class.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSetItem;

    /**
     * Reusable DELETE statement for deleteAll. SharedSQLiteStatement hands out its compiled
     * statement through acquire and must get it back through release, which deleteAll does in its
     * finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * One converter instance serves the eight converted fields in both directions: toLong when the
     * adapter binds a row and fromLong in every full-row reader. A value survives a round trip
     * only as far as fromLong undoes toLong, so changing one side without the other changes what
     * comes back. The same instance is also reached from the LiveData callables, which Room runs
     * on background threads.
     */
    private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

    /**
     * Builds the two statement holders up front but compiles nothing yet. Room asks each holder
     * for its SQL through createQuery only when the statement is first acquired, so constructing
     * this object does no database work. Both holders get the same database handle as the rest of
     * the class.
     */
    public SetItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter typed to SetItem. Its two overrides supply the SQL text and the
        // binding for one row; the inherited insert methods loop over the entities, binding and
        // executing the same compiled statement for each.
        this.__insertionAdapterOfSetItem = new EntityInsertionAdapter<SetItem>(__db) {
            @Override
            public String createQuery() {
                // The column list and the placeholder list both have 59 entries, and the nth
                // column name pairs with bind index n, so anQId is 1, anSalePrice is 7 and
                // abMedicineIPH is 59. OR REPLACE means that a row colliding with an existing one
                // on the primary key or a unique constraint deletes the old row and inserts the
                // new one instead of failing. Adding a column means adding a name, a question mark
                // and a bind step at the matching index.
                return "INSERT OR REPLACE INTO `tHE_SetItem` (`anQId`,`acIdent`,`acName`,`acClassif`,`acClassif2`,`acUm`,`anSalePrice`,`anVat`,`acVatCode`,`acSerialNo`,`acDateDue`,`anStock`,`acSetOfItem`,`ifStock`,`acSemen`,`acVacc`,`acEvta`,`acMed`,`acDogPass`,`acDogChip`,`acHumanMed`,`acSemenPig`,`anQtyAllocated`,`anRetailPrice`,`anDiscount`,`acDescr`,`acIns`,`acTechProcedure`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`abTransferWaitTime`,`acWarehouse`,`anVATReduced`,`acVATCodeReduced`,`anMaxRebate`,`acCostDrv`,`acDept`,`abIsWaitingByFormType`,`anWaitingMilkDaysCattle`,`anWaitingMeatDaysCattle`,`anWaitingOrgansDaysCattle`,`anWaitingMilkDaysSmallCattle`,`anWaitingMeatDaysSmallCattle`,`anWaitingOrgansDaysSmallCattle`,`anWaitingMeatDaysPigs`,`anWaitingOrgansDaysPigs`,`anWaitingEggsDaysPoultry`,`anWaitingMeatDaysPoultry`,`anWaitingOrgansDaysPoultry`,`anWaitingMeatDaysEquine`,`anWaitingOrgansDaysEquine`,`anWaitingMilkDaysEquine`,`anWaitingHoneyDaysBees`,`acFormula`,`anWaitingHoneyDays`,`anWaitingEggsDays`,`acBullBreed`,`abMedicineIPH`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one SetItem into the compiled statement before each execution. Each of the 59
            // steps tests for null first: bindLong takes a primitive, so unboxing a null Integer
            // would throw a NullPointerException, and the framework's bindString rejects a null
            // String with an IllegalArgumentException. Integers are widened to long, eight fields
            // go through the converter, and the Boolean flag becomes 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, SetItem value) {
                // Index 1 is anQId. After the null test the Integer is unboxed and widened, so 42
                // binds as 42L. This is the same column that findById matches on.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                // Index 2 is acIdent, the value that findByCode, findByKeys, findByIds,
                // findByGroup, exists, findDescription and the two link-table joins all match on,
                // and the column that getCount counts.
                if (value.getAcIdent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcIdent());
                }
                // Index 3 is acName, the sort key of observeAll. A null stored here puts the row
                // at the head of that sorted list, because SQLite orders NULL before any text in
                // an ascending sort.
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
                // Index 4 is acClassif. findByName and findByLabel join on this column against the
                // link table, so the stored text must equal a link row's acClassif unless that
                // link row holds an empty string.
                if (value.getAcClassif() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcClassif());
                }
                // Index 5 is acClassif2, the second join key for findByName and findByLabel. It is
                // tested separately from acClassif, and both conditions must hold for a link row
                // to match.
                if (value.getAcClassif2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcClassif2());
                }
                // Index 6 is acUm, plain text with no conversion; no query in this class filters
                // on it.
                if (value.getAcUm() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcUm());
                }
                // This is the first of the eight converted fields. anSalePrice is passed to the
                // converter's toLong, and the Long or null that comes back is what reaches the
                // database at index 7. The readers later pass the stored long to fromLong, so the
                // same converter defines both directions.
                final Long _tmp;
                _tmp = __dateConverter.toLong(value.getAnSalePrice());
                // A null from the converter is written as SQL NULL. The readers check isNull
                // before calling getLong, so such a value returns to fromLong as null rather than
                // as 0.
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                // Index 8 is anVat, converted like anSalePrice into its own temporary. The
                // converted fields use the temporaries _tmp through _tmp_7 in column order, and
                // the readers use the same names for the same columns.
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toLong(value.getAnVat());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_1);
                }
                // Index 9 is acVatCode, plain text. The reduced-rate code at index 35 is a
                // separate column and is bound independently.
                if (value.getAcVatCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcVatCode());
                }
                // Index 10 is acSerialNo. findByIds keeps only rows whose value here equals the
                // literal 'N', so a row stored with null, 'n' or any other text is left out there.
                // Text equality in SQLite compares the exact characters unless the column declares
                // another collation.
                if (value.getAcSerialNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcSerialNo());
                }
                // Index 11 is acDateDue, kept as text. Unlike the converted fields it never passes
                // through the converter, so the string the caller supplies is stored and returned
                // unchanged.
                if (value.getAcDateDue() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcDateDue());
                }
                // Index 12 is anStock, the third converted field, held in _tmp_2.
                final Long _tmp_2;
                _tmp_2 = __dateConverter.toLong(value.getAnStock());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                // Index 13 is acSetOfItem, the key that findDescription uses to reach
                // tHE_SetItemType. A null here means that join finds no partner row, because NULL
                // never equals anything in SQL.
                if (value.getAcSetOfItem() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcSetOfItem());
                }
                // Index 14 is ifStock, bound with bindString as text rather than as a number; the
                // readers get it back with getString.
                if (value.getIfStock() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIfStock());
                }
                // Indexes 15 through 22, acSemen to acSemenPig, are all text columns that follow
                // the same pattern of a null test then bindString; none of them is converted.
                if (value.getAcSemen() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAcSemen());
                }
                // Index 16 is acVacc. observeCount emits only rows where this equals 'Y', so
                // storing null or 'y' keeps the row out of that LiveData.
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
                // Index 23 is anQtyAllocated, the fourth converted field. The retail price and
                // discount at 24 and 25 follow and are also converted, so indexes 23 to 25 all
                // pass through toLong.
                final Long _tmp_3;
                _tmp_3 = __dateConverter.toLong(value.getAnQtyAllocated());
                if (_tmp_3 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_3);
                }
                final Long _tmp_4;
                _tmp_4 = __dateConverter.toLong(value.getAnRetailPrice());
                if (_tmp_4 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __dateConverter.toLong(value.getAnDiscount());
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
                // Index 27 is acIns. observeAll emits only rows where this is exactly 'Y', so this
                // column decides which inserted items appear in that live list.
                if (value.getAcIns() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcIns());
                }
                // Index 28 is acTechProcedure, plain text; the waiting-day counts start right
                // after it at 29.
                if (value.getAcTechProcedure() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcTechProcedure());
                }
                // Indexes 29 to 31 hold waiting-day counts as Integer. Unlike the converted fields
                // they are unboxed and widened directly, so 30 days binds as 30L and is read back
                // through getInt as 30.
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
                // Index 32 is abTransferWaitTime, stored as a plain Integer and not reduced to 1
                // or 0 like abMedicineIPH. Any integer the object holds, such as 2, is stored and
                // read back unchanged.
                if (value.getAbTransferWaitTime() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getAbTransferWaitTime());
                }
                // Index 33 is acWarehouse, plain text that no query in this class filters on.
                if (value.getAcWarehouse() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getAcWarehouse());
                }
                // Index 34 is anVATReduced, the seventh converted field, held in _tmp_6. The text
                // code for that rate follows at 35.
                final Long _tmp_6;
                _tmp_6 = __dateConverter.toLong(value.getAnVATReduced());
                if (_tmp_6 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_6);
                }
                if (value.getAcVATCodeReduced() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getAcVATCodeReduced());
                }
                // Index 36 is anMaxRebate, the last of the eight converted fields, held in _tmp_7.
                final Long _tmp_7;
                _tmp_7 = __dateConverter.toLong(value.getAnMaxRebate());
                if (_tmp_7 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_7);
                }
                // Index 37 is acCostDrv. findAllCostDrv lists the distinct non-empty values of
                // this column, so a null or an empty string stored here is left out of that list.
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getAcCostDrv());
                }
                // Index 38 is acDept, the source column for findAllDept, which leaves out null and
                // empty values in the same way.
                if (value.getAcDept() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getAcDept());
                }
                // Index 39 is abIsWaitingByFormType, an Integer bound as it is. Like
                // abTransferWaitTime it keeps its numeric value rather than being reduced to 1 or
                // 0.
                if (value.getAbIsWaitingByFormType() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getAbIsWaitingByFormType());
                }
                // Indexes 40 to 54 are per-species waiting-day counts, each an Integer bound with
                // the same unbox-and-widen pattern. Their order must follow the column list; for
                // example, the equine milk count at 53 comes after the equine meat and organ
                // counts at 51 and 52.
                if (value.getAnWaitingMilkDaysCattle() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getAnWaitingMilkDaysCattle());
                }
                if (value.getAnWaitingMeatDaysCattle() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getAnWaitingMeatDaysCattle());
                }
                if (value.getAnWaitingOrgansDaysCattle() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getAnWaitingOrgansDaysCattle());
                }
                if (value.getAnWaitingMilkDaysSmallCattle() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getAnWaitingMilkDaysSmallCattle());
                }
                if (value.getAnWaitingMeatDaysSmallCattle() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindLong(44, value.getAnWaitingMeatDaysSmallCattle());
                }
                if (value.getAnWaitingOrgansDaysSmallCattle() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindLong(45, value.getAnWaitingOrgansDaysSmallCattle());
                }
                // Pigs have only meat and organ counts, at 46 and 47. Poultry follows with eggs,
                // meat and organs at 48 to 50, so the species groups do not all have the same
                // number of slots.
                if (value.getAnWaitingMeatDaysPigs() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindLong(46, value.getAnWaitingMeatDaysPigs());
                }
                if (value.getAnWaitingOrgansDaysPigs() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, value.getAnWaitingOrgansDaysPigs());
                }
                if (value.getAnWaitingEggsDaysPoultry() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, value.getAnWaitingEggsDaysPoultry());
                }
                if (value.getAnWaitingMeatDaysPoultry() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, value.getAnWaitingMeatDaysPoultry());
                }
                if (value.getAnWaitingOrgansDaysPoultry() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getAnWaitingOrgansDaysPoultry());
                }
                if (value.getAnWaitingMeatDaysEquine() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, value.getAnWaitingMeatDaysEquine());
                }
                if (value.getAnWaitingOrgansDaysEquine() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getAnWaitingOrgansDaysEquine());
                }
                if (value.getAnWaitingMilkDaysEquine() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, value.getAnWaitingMilkDaysEquine());
                }
                // Index 54 is anWaitingHoneyDaysBees, the last species-specific count. The generic
                // honey and egg counts at 56 and 57 are separate columns with their own values.
                if (value.getAnWaitingHoneyDaysBees() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getAnWaitingHoneyDaysBees());
                }
                // Index 55 is acFormula, text that sits between the species counts and the two
                // generic counts, matching its place in the column list.
                if (value.getAcFormula() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getAcFormula());
                }
                if (value.getAnWaitingHoneyDays() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindLong(56, value.getAnWaitingHoneyDays());
                }
                if (value.getAnWaitingEggsDays() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindLong(57, value.getAnWaitingEggsDays());
                }
                // Index 58 is acBullBreed, the last text column before the Boolean flag.
                if (value.getAcBullBreed() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getAcBullBreed());
                }
                // abMedicineIPH is a Boolean with three states: null stays null, true becomes 1
                // and false becomes 0. The getter is called twice, once for the null test and once
                // for the value.
                final Integer _tmp_8;
                _tmp_8 = value.getAbMedicineIPH() == null ? null : (value.getAbMedicineIPH() ? 1 : 0);
                // Index 59 is the final placeholder. The integer written here is what exists reads
                // back and compares with 0, and what the full-row readers turn back into true or
                // false.
                if (_tmp_8 == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindLong(59, _tmp_8);
                }
            }
        };
        // Holder for the delete-all statement. Like the adapter, it compiles only when first
        // acquired and is shared by all calls to deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so executing this empties the whole table. The link
                // table and tHE_SetItemType, which other queries join against, are not touched.
                final String _query = "DELETE FROM tHE_SetItem";
                return _query;
            }
        };
    }

    /**
     * Reports an empty list of converters that the database must supply. The converter this class
     * uses is the one it creates itself in the field initializer, so nothing has to be registered
     * from outside for it.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Writes every given item in one transaction: either all rows are inserted or replaced, or, if
     * any single insert throws, none are kept. An empty list commits an empty transaction and
     * changes nothing. Because OR REPLACE is used, when two items collide on a key only the later
     * one remains.
     */
    @Override
    public void insertAll(final List<SetItem> items) {
        // Room's guard against running this blocking write from inside a coroutine-based
        // transaction it cannot join; in that case it throws an IllegalStateException instead of
        // risking a deadlock. It runs before beginTransaction, so nothing has been opened when it
        // fails.
        __db.assertNotSuspendingTransaction();
        // The transaction wraps every insert, so SQLite commits once for the whole batch instead
        // of once per row, and a failure part-way through also rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
            // Loops over the list, binding each item through bind and executing the same compiled
            // statement. An exception on any row jumps straight to finally and skips
            // setTransactionSuccessful.
            __insertionAdapterOfSetItem.insert(items);
            // This only marks the transaction for commit; the commit itself happens in
            // endTransaction. Without this call, endTransaction would roll everything back.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs. It commits if the batch succeeded and rolls back otherwise. After it
            // returns, Room's invalidation tracker learns that tHE_SetItem changed, and that is
            // what makes observeAll and observeCount query again.
            __db.endTransaction();
        }
    }

    /**
     * Returns a LiveData list of the items whose acIns is 'Y', sorted by acName. Nothing is read
     * when this method is called. The query runs when the LiveData becomes active and again each
     * time the observed table is invalidated, for example after insertAll or deleteAll commits.
     */
    @Override
    public LiveData<List<SetItem>> observeAll() {
        // The filter and the order are fixed in the SQL. 'Y' is compared exactly, so rows holding
        // 'y' or null are left out. Rows with a null acName come first, and rows with equal names
        // come in no guaranteed order.
        final String _sql = "SELECT * FROM tHE_SetItem WHERE acIns='Y' ORDER BY acName ASC";
        // Acquired once with zero arguments and kept for the life of the callable below, because
        // the LiveData reruns the same query many times. It is given back only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The string array names the table whose changes start the callable again, and false means
        // the callable is not wrapped in a transaction. Room runs the callable on its background
        // query executor, so the cursor work below stays off the main thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItem"}, false, new Callable<List<SetItem>>() {
            @Override
            public List<SetItem> call() throws Exception {
                // Each run opens a fresh cursor over the current table contents. false tells
                // DBUtil not to copy the cursor into memory first, and null means no cancellation
                // signal is used.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run rather than once per
                    // row. getColumnIndexOrThrow throws if a column is missing, so a table that
                    // lacks any of the 59 expected columns fails the whole run before any item is
                    // built.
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
                    // Sized to the row count up front, so adding items never reallocates. An empty
                    // result gives an empty list, not null.
                    final List<SetItem> _result = new ArrayList<SetItem>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one. The loop ends cleanly when no rows remain, including when there are
                    // none at all.
                    while (_cursor.moveToNext()) {
                        final SetItem _item;
                        // A fresh object for each row, so items in the returned list never share
                        // state. Every field is then set from the cursor, overwriting whatever the
                        // constructor left.
                        _item = new SetItem();
                        final Integer _tmpAnQId;
                        // The isNull test comes first because getInt cannot report a NULL as null.
                        // With the test, a NULL anQId becomes null in the item, while a stored 0
                        // stays 0.
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        // The cursor index variables, not the order of the setter calls, tie each
                        // value to its column; the setters just follow the column list for
                        // readability.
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
                        // Converted fields are read as Long, with NULL kept as null, and then
                        // passed to fromLong. This mirrors the toLong step the adapter used when
                        // the row was written; the setter receives whatever fromLong returns.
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
                        // acIns is read back even though the WHERE clause already fixed it, so
                        // every item in this list has acIns equal to 'Y'.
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
                        // Read as a plain Integer with no Boolean step, so a stored 2 comes back
                        // as 2, exactly as bind wrote it.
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
                        // abMedicineIPH comes back in two steps: first a nullable Integer from the
                        // cursor, then a Boolean. NULL stays null, 0 becomes false and any other
                        // value becomes true, so a 1 written by bind and a 2 written by some other
                        // writer both read as true.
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
                        _item.setAbMedicineIPH(_tmpAbMedicineIPH);
                        // The finished item is appended in cursor order, which here follows the
                        // ORDER BY on acName.
                        _result.add(_item);
                    }
                    // The list is returned while the finally block still closes the cursor. The
                    // items already hold copied values, so closing the cursor does not affect
                    // them.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must stay open because the
                    // same callable will run it again after the next invalidation.
                    _cursor.close();
                }
            }

            // Releases the pooled statement when the garbage collector reclaims the callable,
            // which can only happen once the LiveData holding it is no longer referenced; the
            // statement has no other release point.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Despite the parameter name, the value is compared with acIdent, not acSetOfItem. With one
     * placeholder inside IN, the clause works like equality: passing 'A,B' looks for a single
     * acIdent spelled 'A,B', not for two codes. Returns every matching row in no set order, or an
     * empty list.
     */
    @Override
    public List<SetItem> findByGroup(final String acSetOfItem) {
        final String _sql = "SELECT * FROM tHE_SetItem WHERE acIdent in (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and acIdent IN (NULL) is never true, so null
        // always gives an empty list rather than the rows whose acIdent is null.
        if (acSetOfItem == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acSetOfItem);
        }
        // This blocking read has the same coroutine-transaction guard as insertAll. It runs after
        // binding and before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread. Room rejects blocking queries on the main thread unless the
        // database was built to allow them, so callers are expected to be on a background thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            // Rows are read in whatever order SQLite returns them, because the SQL has no ORDER
            // BY.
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
                // For every row here the acIdent read back equals the argument, since that is the
                // only condition in the query.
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
                _item.setAbMedicineIPH(_tmpAbMedicineIPH);
                _result.add(_item);
            }
            // Returned once all rows are mapped; an empty cursor gives an empty list.
            return _result;
        } finally {
            // Closed even if the mapping above threw, so this method never leaves a database
            // cursor open.
            _cursor.close();
            // This statement is used once, so it is released together with the cursor and goes
            // back to Room's shared pool, where a later query can reuse it.
            _statement.release();
        }
    }

    /**
     * Returns the acType of the item type linked to the item whose acIdent equals name. The join
     * goes through acSetOfItem, so an item whose acSetOfItem is null or has no matching type row
     * gives null, as does an unknown name. If several rows match, the first one SQLite yields is
     * used, because there is no ORDER BY.
     */
    @Override
    public String findDescription(final String name) {
        // Only one column is selected, so it is read by position 0 instead of by name.
        final String _sql = "select sit.acType from tHE_SetItem si join tHE_SetItemType sit on si.acSetOfItem = sit.acSetOfItem where si.acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, which si.acIdent = NULL never matches, so the method then
        // returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // moveToFirst returns false on an empty result, which is how a missing item or a
            // missing type turns into null without an exception.
            if (_cursor.moveToFirst()) {
                // A matching row whose acType is NULL also returns null, so callers cannot tell
                // that case apart from no match.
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
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every row of tHE_SetItem in its own transaction and releases the shared statement
     * afterwards. Observers of this table are invalidated when the transaction ends.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins. acquire hands out the single compiled statement,
        // and compiles a separate one only if another caller is holding it at that moment.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows that this returns is not used. Deleting from an empty
            // table affects zero rows and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released, and both steps are in
            // finally, so a failure in executeUpdateDelete still rolls back and still frees the
            // statement for the next call.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Fetches every row whose acIdent is in ids. The SQL is built on each call because the number
     * of placeholders depends on the list: a list of 3 ids gives 'acIdent in (?,?,?)' with
     * arguments bound at 1, 2 and 3. Duplicate ids do not duplicate rows, and a null list fails at
     * size() before any statement is acquired.
     */
    @Override
    public List<SetItem> findByKeys(final List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tHE_SetItem WHERE acIdent in (");
        final int _inputSize = ids.size();
        // Writes one question mark per id, separated by commas. With 0 ids it writes nothing and
        // leaves 'in ()', which SQLite accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per id and none from the fixed text, so the count equals the list
        // size. A list longer than SQLite's limit on host parameters makes the query fail.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound in list order starting at 1, matching the placeholders from left to
        // right. A null element becomes NULL and matches nothing, while the other elements still
        // match.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // The result order is whatever SQLite yields, not the order of ids, so callers that need
        // the input order have to sort the result themselves.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                // _item_1 names the row object because _item already names the loop variable over
                // ids above.
                final SetItem _item_1;
                _item_1 = new SetItem();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item_1.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                    _tmpAcIdent = null;
                } else {
                    _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                }
                _item_1.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item_1.setAcName(_tmpAcName);
                final String _tmpAcClassif;
                if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                    _tmpAcClassif = null;
                } else {
                    _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                }
                _item_1.setAcClassif(_tmpAcClassif);
                final String _tmpAcClassif2;
                if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                    _tmpAcClassif2 = null;
                } else {
                    _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
                }
                _item_1.setAcClassif2(_tmpAcClassif2);
                final String _tmpAcUm;
                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                    _tmpAcUm = null;
                } else {
                    _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                }
                _item_1.setAcUm(_tmpAcUm);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                _item_1.setAnSalePrice(__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _item_1.setAnVat(__dateConverter.fromLong(_tmp_1));
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                    _tmpAcVatCode = null;
                } else {
                    _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _item_1.setAcVatCode(_tmpAcVatCode);
                final String _tmpAcSerialNo;
                if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                    _tmpAcSerialNo = null;
                } else {
                    _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                }
                _item_1.setAcSerialNo(_tmpAcSerialNo);
                final String _tmpAcDateDue;
                if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                    _tmpAcDateDue = null;
                } else {
                    _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                }
                _item_1.setAcDateDue(_tmpAcDateDue);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnStock)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                }
                _item_1.setAnStock(__dateConverter.fromLong(_tmp_2));
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                    _tmpAcSetOfItem = null;
                } else {
                    _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item_1.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpIfStock;
                if (_cursor.isNull(_cursorIndexOfIfStock)) {
                    _tmpIfStock = null;
                } else {
                    _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
                }
                _item_1.setIfStock(_tmpIfStock);
                final String _tmpAcSemen;
                if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                    _tmpAcSemen = null;
                } else {
                    _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
                }
                _item_1.setAcSemen(_tmpAcSemen);
                final String _tmpAcVacc;
                if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                    _tmpAcVacc = null;
                } else {
                    _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
                }
                _item_1.setAcVacc(_tmpAcVacc);
                final String _tmpAcEvta;
                if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                    _tmpAcEvta = null;
                } else {
                    _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
                }
                _item_1.setAcEvta(_tmpAcEvta);
                final String _tmpAcMed;
                if (_cursor.isNull(_cursorIndexOfAcMed)) {
                    _tmpAcMed = null;
                } else {
                    _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
                }
                _item_1.setAcMed(_tmpAcMed);
                final String _tmpAcDogPass;
                if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                    _tmpAcDogPass = null;
                } else {
                    _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
                }
                _item_1.setAcDogPass(_tmpAcDogPass);
                final String _tmpAcDogChip;
                if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                    _tmpAcDogChip = null;
                } else {
                    _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
                }
                _item_1.setAcDogChip(_tmpAcDogChip);
                final String _tmpAcHumanMed;
                if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                    _tmpAcHumanMed = null;
                } else {
                    _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
                }
                _item_1.setAcHumanMed(_tmpAcHumanMed);
                final String _tmpAcSemenPig;
                if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                    _tmpAcSemenPig = null;
                } else {
                    _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
                }
                _item_1.setAcSemenPig(_tmpAcSemenPig);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                }
                _item_1.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _item_1.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                _item_1.setAnDiscount(__dateConverter.fromLong(_tmp_5));
                final String _tmpAcDescr;
                if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                    _tmpAcDescr = null;
                } else {
                    _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
                }
                _item_1.setAcDescr(_tmpAcDescr);
                final String _tmpAcIns;
                if (_cursor.isNull(_cursorIndexOfAcIns)) {
                    _tmpAcIns = null;
                } else {
                    _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
                }
                _item_1.setAcIns(_tmpAcIns);
                final String _tmpAcTechProcedure;
                if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                    _tmpAcTechProcedure = null;
                } else {
                    _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
                }
                _item_1.setAcTechProcedure(_tmpAcTechProcedure);
                final Integer _tmpAnWaitingMilkDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                    _tmpAnWaitingMilkDays = null;
                } else {
                    _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                }
                _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
                final Integer _tmpAnWaitingMeatDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                    _tmpAnWaitingMeatDays = null;
                } else {
                    _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                }
                _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
                final Integer _tmpAnWaitingOrgansDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                    _tmpAnWaitingOrgansDays = null;
                } else {
                    _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                }
                _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
                final Integer _tmpAbTransferWaitTime;
                if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                    _tmpAbTransferWaitTime = null;
                } else {
                    _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
                }
                _item_1.setAbTransferWaitTime(_tmpAbTransferWaitTime);
                final String _tmpAcWarehouse;
                if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                    _tmpAcWarehouse = null;
                } else {
                    _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                }
                _item_1.setAcWarehouse(_tmpAcWarehouse);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                }
                _item_1.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
                final String _tmpAcVATCodeReduced;
                if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                    _tmpAcVATCodeReduced = null;
                } else {
                    _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                }
                _item_1.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                }
                _item_1.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
                final String _tmpAcCostDrv;
                if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                    _tmpAcCostDrv = null;
                } else {
                    _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                }
                _item_1.setAcCostDrv(_tmpAcCostDrv);
                final String _tmpAcDept;
                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                    _tmpAcDept = null;
                } else {
                    _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                }
                _item_1.setAcDept(_tmpAcDept);
                final Integer _tmpAbIsWaitingByFormType;
                if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                    _tmpAbIsWaitingByFormType = null;
                } else {
                    _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
                }
                _item_1.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
                final Integer _tmpAnWaitingMilkDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                    _tmpAnWaitingMilkDaysCattle = null;
                } else {
                    _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
                }
                _item_1.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
                final Integer _tmpAnWaitingMeatDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                    _tmpAnWaitingMeatDaysCattle = null;
                } else {
                    _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
                }
                _item_1.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
                final Integer _tmpAnWaitingOrgansDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                    _tmpAnWaitingOrgansDaysCattle = null;
                } else {
                    _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
                }
                _item_1.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
                final Integer _tmpAnWaitingMilkDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                    _tmpAnWaitingMilkDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
                }
                _item_1.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                    _tmpAnWaitingMeatDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
                }
                _item_1.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
                final Integer _tmpAnWaitingOrgansDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                    _tmpAnWaitingOrgansDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
                }
                _item_1.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                    _tmpAnWaitingMeatDaysPigs = null;
                } else {
                    _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
                }
                _item_1.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
                final Integer _tmpAnWaitingOrgansDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                    _tmpAnWaitingOrgansDaysPigs = null;
                } else {
                    _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
                }
                _item_1.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
                final Integer _tmpAnWaitingEggsDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                    _tmpAnWaitingEggsDaysPoultry = null;
                } else {
                    _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
                }
                _item_1.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                    _tmpAnWaitingMeatDaysPoultry = null;
                } else {
                    _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
                }
                _item_1.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
                final Integer _tmpAnWaitingOrgansDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                    _tmpAnWaitingOrgansDaysPoultry = null;
                } else {
                    _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
                }
                _item_1.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                    _tmpAnWaitingMeatDaysEquine = null;
                } else {
                    _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
                }
                _item_1.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
                final Integer _tmpAnWaitingOrgansDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                    _tmpAnWaitingOrgansDaysEquine = null;
                } else {
                    _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
                }
                _item_1.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
                final Integer _tmpAnWaitingMilkDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                    _tmpAnWaitingMilkDaysEquine = null;
                } else {
                    _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
                }
                _item_1.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
                final Integer _tmpAnWaitingHoneyDaysBees;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                    _tmpAnWaitingHoneyDaysBees = null;
                } else {
                    _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
                }
                _item_1.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
                final String _tmpAcFormula;
                if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                    _tmpAcFormula = null;
                } else {
                    _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
                }
                _item_1.setAcFormula(_tmpAcFormula);
                final Integer _tmpAnWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                    _tmpAnWaitingHoneyDays = null;
                } else {
                    _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
                final Integer _tmpAnWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                    _tmpAnWaitingEggsDays = null;
                } else {
                    _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
                final String _tmpAcBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                    _tmpAcBullBreed = null;
                } else {
                    _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
                }
                _item_1.setAcBullBreed(_tmpAcBullBreed);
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
                _item_1.setAbMedicineIPH(_tmpAbMedicineIPH);
                _result.add(_item_1);
            }
            // Every row whose acIdent appeared in ids is here exactly once, however many times its
            // id was listed.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Despite its name, this returns the full rows whose acVacc is 'Y' as a LiveData list, not a
     * number. Like observeAll, it reruns whenever the observed table is invalidated.
     */
    @Override
    public LiveData<List<SetItem>> observeCount() {
        // The table name is spelled in a different case from the other queries. SQLite identifiers
        // are case-insensitive, so this reads the same tHE_SetItem table. There is no ORDER BY, so
        // the list order is not fixed.
        final String _sql = "select * from the_setItem where acVacc = 'Y'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracked table name uses the same spelling as the SQL, and false again means each run
        // is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"the_setItem"}, false, new Callable<List<SetItem>>() {
            @Override
            public List<SetItem> call() throws Exception {
                // Runs fresh on every activation or invalidation, so the list reflects the table
                // at the moment of that run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    // getCount makes the cursor count its rows before the loop, and the list is
                    // sized from that count.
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
                            _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
                        }
                        // Every item in this list has acVacc equal to 'Y', because of the WHERE
                        // clause.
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
                        _item.setAbMedicineIPH(_tmpAbMedicineIPH);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays for the next
                    // run and is released in finalize below.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // This callable holds its own statement, separate from the one in observeAll, and
                // frees it only when it is garbage-collected.
                _statement.release();
            }
        });
    }

    /**
     * Counts the rows whose acIdent is not NULL. COUNT on a column skips NULLs, so a table of 5
     * rows where one acIdent is NULL gives 4, and an empty table gives 0.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(acIdent) FROM tHE_SetItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY returns exactly one row, so moveToFirst succeeds here,
            // and the 0 fallback only covers an unexpected empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Despite the name, this returns the abMedicineIPH flag of the first row with the given
     * acIdent, and is true only when that value is non-zero. A missing row gives false, and so
     * does an existing row whose flag is 0, so false does not prove the item is absent.
     */
    @Override
    public boolean exists(final String acIdent) {
        final String _sql = "select si.abMedicineIPH from tHE_SetItem si where si.acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acIdent binds NULL, matches no row and gives false.
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // No isNull test is made before getInt here; the Cursor contract leaves to the
                // implementation what getInt returns for a NULL column.
                _tmp = _cursor.getInt(0);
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
     * Loads the single row whose anQId equals the argument, or null when there is none. Only the
     * first row is mapped even if several match. A null anQId binds NULL, which never matches, so
     * it also returns null.
     */
    @Override
    public SetItem findById(final Integer anQId) {
        final String _sql = "SELECT * FROM tHE_SetItem WHERE anQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (anQId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // anQId is numeric, so it is bound with bindLong rather than as text, and SQLite
            // compares it with the stored integer directly.
            _statement.bindLong(_argIndex, anQId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final SetItem _result;
            // moveToFirst selects the first matching row. The mapping below is the same 59-column
            // mapping the list readers use, applied once to _result instead of inside a loop.
            if (_cursor.moveToFirst()) {
                _result = new SetItem();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                // The anQId read back equals the argument, because that is the only condition in
                // the query.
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                _result.setAnSalePrice(__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _result.setAnVat(__dateConverter.fromLong(_tmp_1));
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
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnStock)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                }
                _result.setAnStock(__dateConverter.fromLong(_tmp_2));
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
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                }
                _result.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _result.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                _result.setAnDiscount(__dateConverter.fromLong(_tmp_5));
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
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                }
                _result.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
                final String _tmpAcVATCodeReduced;
                if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                    _tmpAcVATCodeReduced = null;
                } else {
                    _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                }
                _result.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                }
                _result.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
                _result.setAbMedicineIPH(_tmpAbMedicineIPH);
            } else {
                // When no row matches, _result is null and the caller receives null rather than an
                // empty object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like findByKeys, this fetches the rows whose acIdent is in ids, but it also requires
     * acSerialNo to equal 'N'. For ids ['A','B'], where A is stored with 'N' and B with 'Y', only
     * A comes back. An empty list gives an empty result.
     */
    @Override
    public List<SetItem> findByIds(final List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tHE_SetItem WHERE acIdent IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The extra condition is fixed text added after the closing parenthesis, so it adds no
        // bound argument and the count still equals the list size.
        _stringBuilder.append(") AND acSerialNo = 'N'");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each id fills the next placeholder inside the IN list in order; the literal 'N' needs no
        // binding.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                final SetItem _item_1;
                _item_1 = new SetItem();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item_1.setAnQId(_tmpAnQId);
                final String _tmpAcIdent;
                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                    _tmpAcIdent = null;
                } else {
                    _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                }
                _item_1.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item_1.setAcName(_tmpAcName);
                final String _tmpAcClassif;
                if (_cursor.isNull(_cursorIndexOfAcClassif)) {
                    _tmpAcClassif = null;
                } else {
                    _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
                }
                _item_1.setAcClassif(_tmpAcClassif);
                final String _tmpAcClassif2;
                if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
                    _tmpAcClassif2 = null;
                } else {
                    _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
                }
                _item_1.setAcClassif2(_tmpAcClassif2);
                final String _tmpAcUm;
                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                    _tmpAcUm = null;
                } else {
                    _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                }
                _item_1.setAcUm(_tmpAcUm);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                _item_1.setAnSalePrice(__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _item_1.setAnVat(__dateConverter.fromLong(_tmp_1));
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                    _tmpAcVatCode = null;
                } else {
                    _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _item_1.setAcVatCode(_tmpAcVatCode);
                final String _tmpAcSerialNo;
                if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                    _tmpAcSerialNo = null;
                } else {
                    _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                }
                // Every row here has acSerialNo equal to 'N', because of the fixed condition in
                // the query.
                _item_1.setAcSerialNo(_tmpAcSerialNo);
                final String _tmpAcDateDue;
                if (_cursor.isNull(_cursorIndexOfAcDateDue)) {
                    _tmpAcDateDue = null;
                } else {
                    _tmpAcDateDue = _cursor.getString(_cursorIndexOfAcDateDue);
                }
                _item_1.setAcDateDue(_tmpAcDateDue);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnStock)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                }
                _item_1.setAnStock(__dateConverter.fromLong(_tmp_2));
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                    _tmpAcSetOfItem = null;
                } else {
                    _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item_1.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpIfStock;
                if (_cursor.isNull(_cursorIndexOfIfStock)) {
                    _tmpIfStock = null;
                } else {
                    _tmpIfStock = _cursor.getString(_cursorIndexOfIfStock);
                }
                _item_1.setIfStock(_tmpIfStock);
                final String _tmpAcSemen;
                if (_cursor.isNull(_cursorIndexOfAcSemen)) {
                    _tmpAcSemen = null;
                } else {
                    _tmpAcSemen = _cursor.getString(_cursorIndexOfAcSemen);
                }
                _item_1.setAcSemen(_tmpAcSemen);
                final String _tmpAcVacc;
                if (_cursor.isNull(_cursorIndexOfAcVacc)) {
                    _tmpAcVacc = null;
                } else {
                    _tmpAcVacc = _cursor.getString(_cursorIndexOfAcVacc);
                }
                _item_1.setAcVacc(_tmpAcVacc);
                final String _tmpAcEvta;
                if (_cursor.isNull(_cursorIndexOfAcEvta)) {
                    _tmpAcEvta = null;
                } else {
                    _tmpAcEvta = _cursor.getString(_cursorIndexOfAcEvta);
                }
                _item_1.setAcEvta(_tmpAcEvta);
                final String _tmpAcMed;
                if (_cursor.isNull(_cursorIndexOfAcMed)) {
                    _tmpAcMed = null;
                } else {
                    _tmpAcMed = _cursor.getString(_cursorIndexOfAcMed);
                }
                _item_1.setAcMed(_tmpAcMed);
                final String _tmpAcDogPass;
                if (_cursor.isNull(_cursorIndexOfAcDogPass)) {
                    _tmpAcDogPass = null;
                } else {
                    _tmpAcDogPass = _cursor.getString(_cursorIndexOfAcDogPass);
                }
                _item_1.setAcDogPass(_tmpAcDogPass);
                final String _tmpAcDogChip;
                if (_cursor.isNull(_cursorIndexOfAcDogChip)) {
                    _tmpAcDogChip = null;
                } else {
                    _tmpAcDogChip = _cursor.getString(_cursorIndexOfAcDogChip);
                }
                _item_1.setAcDogChip(_tmpAcDogChip);
                final String _tmpAcHumanMed;
                if (_cursor.isNull(_cursorIndexOfAcHumanMed)) {
                    _tmpAcHumanMed = null;
                } else {
                    _tmpAcHumanMed = _cursor.getString(_cursorIndexOfAcHumanMed);
                }
                _item_1.setAcHumanMed(_tmpAcHumanMed);
                final String _tmpAcSemenPig;
                if (_cursor.isNull(_cursorIndexOfAcSemenPig)) {
                    _tmpAcSemenPig = null;
                } else {
                    _tmpAcSemenPig = _cursor.getString(_cursorIndexOfAcSemenPig);
                }
                _item_1.setAcSemenPig(_tmpAcSemenPig);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                }
                _item_1.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _item_1.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                _item_1.setAnDiscount(__dateConverter.fromLong(_tmp_5));
                final String _tmpAcDescr;
                if (_cursor.isNull(_cursorIndexOfAcDescr)) {
                    _tmpAcDescr = null;
                } else {
                    _tmpAcDescr = _cursor.getString(_cursorIndexOfAcDescr);
                }
                _item_1.setAcDescr(_tmpAcDescr);
                final String _tmpAcIns;
                if (_cursor.isNull(_cursorIndexOfAcIns)) {
                    _tmpAcIns = null;
                } else {
                    _tmpAcIns = _cursor.getString(_cursorIndexOfAcIns);
                }
                _item_1.setAcIns(_tmpAcIns);
                final String _tmpAcTechProcedure;
                if (_cursor.isNull(_cursorIndexOfAcTechProcedure)) {
                    _tmpAcTechProcedure = null;
                } else {
                    _tmpAcTechProcedure = _cursor.getString(_cursorIndexOfAcTechProcedure);
                }
                _item_1.setAcTechProcedure(_tmpAcTechProcedure);
                final Integer _tmpAnWaitingMilkDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                    _tmpAnWaitingMilkDays = null;
                } else {
                    _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                }
                _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
                final Integer _tmpAnWaitingMeatDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                    _tmpAnWaitingMeatDays = null;
                } else {
                    _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                }
                _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
                final Integer _tmpAnWaitingOrgansDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                    _tmpAnWaitingOrgansDays = null;
                } else {
                    _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                }
                _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
                final Integer _tmpAbTransferWaitTime;
                if (_cursor.isNull(_cursorIndexOfAbTransferWaitTime)) {
                    _tmpAbTransferWaitTime = null;
                } else {
                    _tmpAbTransferWaitTime = _cursor.getInt(_cursorIndexOfAbTransferWaitTime);
                }
                _item_1.setAbTransferWaitTime(_tmpAbTransferWaitTime);
                final String _tmpAcWarehouse;
                if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                    _tmpAcWarehouse = null;
                } else {
                    _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                }
                _item_1.setAcWarehouse(_tmpAcWarehouse);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                }
                _item_1.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
                final String _tmpAcVATCodeReduced;
                if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                    _tmpAcVATCodeReduced = null;
                } else {
                    _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                }
                _item_1.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                }
                _item_1.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
                final String _tmpAcCostDrv;
                if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                    _tmpAcCostDrv = null;
                } else {
                    _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                }
                _item_1.setAcCostDrv(_tmpAcCostDrv);
                final String _tmpAcDept;
                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                    _tmpAcDept = null;
                } else {
                    _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                }
                _item_1.setAcDept(_tmpAcDept);
                final Integer _tmpAbIsWaitingByFormType;
                if (_cursor.isNull(_cursorIndexOfAbIsWaitingByFormType)) {
                    _tmpAbIsWaitingByFormType = null;
                } else {
                    _tmpAbIsWaitingByFormType = _cursor.getInt(_cursorIndexOfAbIsWaitingByFormType);
                }
                _item_1.setAbIsWaitingByFormType(_tmpAbIsWaitingByFormType);
                final Integer _tmpAnWaitingMilkDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysCattle)) {
                    _tmpAnWaitingMilkDaysCattle = null;
                } else {
                    _tmpAnWaitingMilkDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysCattle);
                }
                _item_1.setAnWaitingMilkDaysCattle(_tmpAnWaitingMilkDaysCattle);
                final Integer _tmpAnWaitingMeatDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysCattle)) {
                    _tmpAnWaitingMeatDaysCattle = null;
                } else {
                    _tmpAnWaitingMeatDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysCattle);
                }
                _item_1.setAnWaitingMeatDaysCattle(_tmpAnWaitingMeatDaysCattle);
                final Integer _tmpAnWaitingOrgansDaysCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysCattle)) {
                    _tmpAnWaitingOrgansDaysCattle = null;
                } else {
                    _tmpAnWaitingOrgansDaysCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysCattle);
                }
                _item_1.setAnWaitingOrgansDaysCattle(_tmpAnWaitingOrgansDaysCattle);
                final Integer _tmpAnWaitingMilkDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysSmallCattle)) {
                    _tmpAnWaitingMilkDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingMilkDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysSmallCattle);
                }
                _item_1.setAnWaitingMilkDaysSmallCattle(_tmpAnWaitingMilkDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysSmallCattle)) {
                    _tmpAnWaitingMeatDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingMeatDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysSmallCattle);
                }
                _item_1.setAnWaitingMeatDaysSmallCattle(_tmpAnWaitingMeatDaysSmallCattle);
                final Integer _tmpAnWaitingOrgansDaysSmallCattle;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysSmallCattle)) {
                    _tmpAnWaitingOrgansDaysSmallCattle = null;
                } else {
                    _tmpAnWaitingOrgansDaysSmallCattle = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysSmallCattle);
                }
                _item_1.setAnWaitingOrgansDaysSmallCattle(_tmpAnWaitingOrgansDaysSmallCattle);
                final Integer _tmpAnWaitingMeatDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPigs)) {
                    _tmpAnWaitingMeatDaysPigs = null;
                } else {
                    _tmpAnWaitingMeatDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPigs);
                }
                _item_1.setAnWaitingMeatDaysPigs(_tmpAnWaitingMeatDaysPigs);
                final Integer _tmpAnWaitingOrgansDaysPigs;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPigs)) {
                    _tmpAnWaitingOrgansDaysPigs = null;
                } else {
                    _tmpAnWaitingOrgansDaysPigs = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPigs);
                }
                _item_1.setAnWaitingOrgansDaysPigs(_tmpAnWaitingOrgansDaysPigs);
                final Integer _tmpAnWaitingEggsDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDaysPoultry)) {
                    _tmpAnWaitingEggsDaysPoultry = null;
                } else {
                    _tmpAnWaitingEggsDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingEggsDaysPoultry);
                }
                _item_1.setAnWaitingEggsDaysPoultry(_tmpAnWaitingEggsDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysPoultry)) {
                    _tmpAnWaitingMeatDaysPoultry = null;
                } else {
                    _tmpAnWaitingMeatDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysPoultry);
                }
                _item_1.setAnWaitingMeatDaysPoultry(_tmpAnWaitingMeatDaysPoultry);
                final Integer _tmpAnWaitingOrgansDaysPoultry;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysPoultry)) {
                    _tmpAnWaitingOrgansDaysPoultry = null;
                } else {
                    _tmpAnWaitingOrgansDaysPoultry = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysPoultry);
                }
                _item_1.setAnWaitingOrgansDaysPoultry(_tmpAnWaitingOrgansDaysPoultry);
                final Integer _tmpAnWaitingMeatDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDaysEquine)) {
                    _tmpAnWaitingMeatDaysEquine = null;
                } else {
                    _tmpAnWaitingMeatDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMeatDaysEquine);
                }
                _item_1.setAnWaitingMeatDaysEquine(_tmpAnWaitingMeatDaysEquine);
                final Integer _tmpAnWaitingOrgansDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDaysEquine)) {
                    _tmpAnWaitingOrgansDaysEquine = null;
                } else {
                    _tmpAnWaitingOrgansDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDaysEquine);
                }
                _item_1.setAnWaitingOrgansDaysEquine(_tmpAnWaitingOrgansDaysEquine);
                final Integer _tmpAnWaitingMilkDaysEquine;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDaysEquine)) {
                    _tmpAnWaitingMilkDaysEquine = null;
                } else {
                    _tmpAnWaitingMilkDaysEquine = _cursor.getInt(_cursorIndexOfAnWaitingMilkDaysEquine);
                }
                _item_1.setAnWaitingMilkDaysEquine(_tmpAnWaitingMilkDaysEquine);
                final Integer _tmpAnWaitingHoneyDaysBees;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDaysBees)) {
                    _tmpAnWaitingHoneyDaysBees = null;
                } else {
                    _tmpAnWaitingHoneyDaysBees = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDaysBees);
                }
                _item_1.setAnWaitingHoneyDaysBees(_tmpAnWaitingHoneyDaysBees);
                final String _tmpAcFormula;
                if (_cursor.isNull(_cursorIndexOfAcFormula)) {
                    _tmpAcFormula = null;
                } else {
                    _tmpAcFormula = _cursor.getString(_cursorIndexOfAcFormula);
                }
                _item_1.setAcFormula(_tmpAcFormula);
                final Integer _tmpAnWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                    _tmpAnWaitingHoneyDays = null;
                } else {
                    _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
                final Integer _tmpAnWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                    _tmpAnWaitingEggsDays = null;
                } else {
                    _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
                final String _tmpAcBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcBullBreed)) {
                    _tmpAcBullBreed = null;
                } else {
                    _tmpAcBullBreed = _cursor.getString(_cursorIndexOfAcBullBreed);
                }
                _item_1.setAcBullBreed(_tmpAcBullBreed);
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
                _item_1.setAbMedicineIPH(_tmpAbMedicineIPH);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an item holding only acIdent when the item with that acIdent has at least one link
     * row of type 'M' whose classifications match; otherwise it returns null. Only column 0 is
     * read, so every other field of the returned object keeps whatever the SetItem constructor
     * set.
     */
    @Override
    public SetItem findByName(final String acIdent) {
        // A link row matches when its acClassif and its acClassif2 each either equal the item's
        // value or are the empty string, which acts as a wildcard. For an item with
        // classifications X and Y, link rows (X, Y), (X, '') and ('', '') match, while (Z, '')
        // does not. Several matching link rows give several result rows, but only the first is
        // read.
        final String _sql = "SELECT si.acIdent FROM tHE_SetItem  si JOIN tVT_LinkItemToVet  LI on (si.acClassif = LI.acClassif or LI.acClassif = '') and (si.acClassif2 = LI.acClassif2 or LI.acClassif2 = '') and LI.acType in ('M') where acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acIdent cannot satisfy the WHERE condition, so the result is then null.
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final SetItem _result;
            // The first joined row is enough; any further rows for the same item would carry the
            // same acIdent.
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the first full row whose acIdent equals code, or null. It is the text-key counterpart
     * of findById and uses the same 59-column mapping.
     */
    @Override
    public SetItem findByCode(final String code) {
        final String _sql = "SELECT * FROM tHE_SetItem WHERE acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, which acIdent = NULL never matches, so the method returns null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final SetItem _result;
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
                // acIdent read back equals code for the row that is returned.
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                _result.setAnSalePrice(__dateConverter.fromLong(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                _result.setAnVat(__dateConverter.fromLong(_tmp_1));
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
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnStock)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfAnStock);
                }
                _result.setAnStock(__dateConverter.fromLong(_tmp_2));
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
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                }
                _result.setAnQtyAllocated(__dateConverter.fromLong(_tmp_3));
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnRetailPrice)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfAnRetailPrice);
                }
                _result.setAnRetailPrice(__dateConverter.fromLong(_tmp_4));
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfAnDiscount);
                }
                _result.setAnDiscount(__dateConverter.fromLong(_tmp_5));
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
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnVATReduced)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfAnVATReduced);
                }
                _result.setAnVATReduced(__dateConverter.fromLong(_tmp_6));
                final String _tmpAcVATCodeReduced;
                if (_cursor.isNull(_cursorIndexOfAcVATCodeReduced)) {
                    _tmpAcVATCodeReduced = null;
                } else {
                    _tmpAcVATCodeReduced = _cursor.getString(_cursorIndexOfAcVATCodeReduced);
                }
                _result.setAcVATCodeReduced(_tmpAcVATCodeReduced);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnMaxRebate)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfAnMaxRebate);
                }
                _result.setAnMaxRebate(__dateConverter.fromLong(_tmp_7));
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
                _result.setAbMedicineIPH(_tmpAbMedicineIPH);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same lookup as findByName, except that the link row's acType must be 'A' instead of 'M'.
     * An item can therefore satisfy one, both or neither of the two methods.
     */
    @Override
    public SetItem findByLabel(final String acIdent) {
        // Empty classifications in the link table act as wildcards here too, and only acIdent of
        // the first matching row is returned.
        final String _sql = "SELECT si.acIdent FROM tHE_SetItem  si JOIN tVT_LinkItemToVet  LI on (si.acClassif = LI.acClassif or LI.acClassif = '') and (si.acClassif2 = LI.acClassif2 or LI.acClassif2 = '') and LI.acType in ('A') where acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final SetItem _result;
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
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Lists each distinct non-empty acCostDrv value. IFNULL turns NULL into an empty string, so one
   * comparison removes both cases: rows holding NULL, '' and 'K1' give the list ['K1'].
   */
  @Override
  public List<String> findAllCostDrv() {
    return distinctColumn("SELECT DISTINCT acCostDrv FROM tHE_SetItem WHERE IFNULL(acCostDrv, '') <> ''");
  }

  /**
   * The same as findAllCostDrv but for acDept. DISTINCT collapses repeated departments into one
   * entry.
   */
  @Override
  public List<String> findAllDept() {
    return distinctColumn("SELECT DISTINCT acDept FROM tHE_SetItem WHERE IFNULL(acDept, '') <> ''");
  }

  /**
   * Shared runner for the fixed, argument-free SQL of the two methods above. It reads column 0 of
   * every row into a list in whatever order SQLite returns, since neither query has ORDER BY; an
   * empty table gives an empty list.
   */
  private List<String> distinctColumn(String sql) {
    // The same coroutine-transaction guard as the other blocking reads, checked before the cursor
    // is opened.
    __db.assertNotSuspendingTransaction();
    // The SQL is wrapped in a SimpleSQLiteQuery with no bind arguments and run through the
    // database's own query method rather than a pooled RoomSQLiteQuery, so the cursor is the only
    // thing left to close afterwards.
    final Cursor cursor = __db.query(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    try {
      final List<String> result = new ArrayList<String>(cursor.getCount());
      while (cursor.moveToNext()) {
        // No isNull check is needed for these two callers, because both queries remove NULL values
        // before any row reaches the cursor.
        result.add(cursor.getString(0));
      }
      return result;
    } finally {
      // Closing in finally frees the cursor even if reading a row throws.
      cursor.close();
    }
  }
}
