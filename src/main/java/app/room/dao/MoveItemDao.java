/*
 * Reads and writes rows of the tHE_MoveItem table through Android Room. One shared
 * RoomDataTypeConverters instance turns BigDecimal amounts into Long columns and back, and
 * LocalDateTime values into strings. The six write methods each run their statement in their own
 * transaction, which commits only if no exception escapes. The sum queries return one BigDecimal,
 * and the single-item LiveData re-reads one row by anNo. The two wrapper reads walk their cursor
 * twice: first to gather acKey and anPack keys, then, after batched IN queries fill serial-number
 * and sub-ident lists, to pair each item row with its lists.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * All adapters and shared statements are created once in the constructor and reused by every call
 * on this instance. They are bound to the one database passed in, so another database needs
 * another instance.
 */
public final class MoveItemDao implements MoveItemDao2 {
    /**
     * Used by every bind and every cursor read below, so any change to how it maps BigDecimal or
     * LocalDateTime affects inserts, updates, sums and reads alike. Values written with toLong are
     * read back with fromLong.
     */
    private final RoomDataTypeConverters typeConverter = new RoomDataTypeConverters();

    /**
     * The database every statement runs against. It also supplies the transaction calls and the
     * invalidation tracker that re-runs the LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Binds all 27 entity columns for an insert-or-replace. insert and insertAll both use it.
     */
    private final EntityInsertionAdapter<MoveItemRoom> __insertionAdapter;

    /**
     * Binds only anNo, so delete removes rows by that single column.
     */
    private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __deletionAdapter;

    /**
     * Binds the 27 new column values plus anNo for the WHERE clause. update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<MoveItemRoom> __updateAdapter;

    /**
     * Pooled statement that sets sentToPantheon on every row with a given acKey. updateFlag
     * acquires and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

    /**
     * Pooled statement that rewrites one item's anQty from the serial-number table. Only
     * updateQtyFromSerials uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfCount;

    /**
     * Only builds adapter and statement objects; no SQL runs here. The anonymous classes read
     * typeConverter later, during bind, and the field is already set because field initializers
     * run before the constructor body.
     */
    public MoveItemDao(RoomDatabase __db) {
        this.__db = __db;
        // bind fills parameters 1 to 27 in exactly the column order of createQuery. Adding,
        // removing or reordering a column means changing both together, otherwise values land in
        // the wrong columns silently.
        this.__insertionAdapter = new EntityInsertionAdapter<MoveItemRoom>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
                // Nullable boxed fields bind SQL NULL instead of being unboxed, which would throw
                // a NullPointerException. The same check repeats for every nullable column below.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                // String columns bind their value when it is non-null and NULL otherwise. The same
                // holds for acLnkKey, acIdent, acName, acUM, acVATCode and insuranceItem.
                if (value.getAcKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcKey());
                }
                // anNo is parameter 3 here. delete and update find rows by anNo, so an item stored
                // with a null anNo can never be reached by them, because WHERE anNo = NULL is
                // never true.
                if (value.getAnNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnNo());
                }
                if (value.getAnLnkNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getAnLnkNo());
                }
                if (value.getAcLnkKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcLnkKey());
                }
                if (value.getAcIdent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcIdent());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcName());
                }
                // A BigDecimal field is stored as whatever Long the converter returns, and a null
                // from the converter becomes SQL NULL. The read paths turn the Long back with
                // fromLong.
                final Long _tmp = typeConverter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcUM());
                }
                if (value.getAcVATCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcVATCode());
                }
                final Long _tmp_1 = typeConverter.toLong(value.getAnVAT());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2 = typeConverter.toLong(value.getAnStockPrice());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final Long _tmp_3 = typeConverter.toLong(value.getAnPrice());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }
                final Long _tmp_4 = typeConverter.toLong(value.getAnRebate());
                if (_tmp_4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_4);
                }
                final Long _tmp_5 = typeConverter.toLong(value.getAnVatBase());
                if (_tmp_5 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_5);
                }
                final Long _tmp_6 = typeConverter.toLong(value.getAnVatAmount());
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_6);
                }
                final Long _tmp_7 = typeConverter.toLong(value.getAnForPay());
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_7);
                }
                final Long _tmp_8 = typeConverter.toLong(value.getAnValue());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_8);
                }
                final Long _tmp_9 = typeConverter.toLong(value.getAnRebateValue());
                if (_tmp_9 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_9);
                }
                final Long _tmp_10 = typeConverter.toLong(value.getAnPriceExlVAT());
                if (_tmp_10 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_10);
                }
                // Primitive booleans are stored as 1 or 0, so isDisabledForEdit is never NULL when
                // written through this adapter. The reads treat any non-zero value as true.
                stmt.bindLong(21, value.isDisabledForEdit() ? 1 : 0);
                // sentToPantheon is written here with the full row. updateFlag can also change it
                // alone for all rows sharing an acKey.
                stmt.bindLong(22, value.getSentToPantheon() ? 1 : 0);
                if (value.getInsuranceItem() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getInsuranceItem());
                }
                // qtyRequired and anOldQty are converted like the other amounts. anOldQty is the
                // column getTotalByInvoice sums; anQty is the one getAmount sums and
                // updateQtyFromSerials rewrites.
                final Long _tmp_11 = typeConverter.toLong(value.getQtyRequired());
                if (_tmp_11 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_11);
                }
                final Long _tmp_12 = typeConverter.toLong(value.getAnOldQty());
                if (_tmp_12 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_12);
                }
                // isPackage follows the same 1/0 rule. anPack below is nullable, and it is the key
                // the wrapper reads use to attach sub-ident rows.
                stmt.bindLong(26, value.isPackage() ? 1 : 0);
                if (value.getAnPack() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getAnPack());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing key or unique constraint
                // replaces the old row instead of failing, so inserting an item with an existing
                // key overwrites it. The 27 placeholders match bind parameters 1 to 27.
                return "INSERT OR REPLACE INTO `tHE_MoveItem` (`anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds just anNo. When anNo is null, the WHERE anNo = NULL test is never true, so nothing
        // is deleted and no error is raised.
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
                if (value.getAnNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnNo());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `tHE_MoveItem` WHERE `anNo` = ?";
            }
        };
        // Parameters 1 to 27 repeat the insert adapter's bindings in the same order, and parameter
        // 28 feeds the WHERE clause. Both adapters must change together when the entity gains or
        // loses a column.
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<MoveItemRoom>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoveItemRoom value) {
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
                if (value.getAnNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnNo());
                }
                if (value.getAnLnkNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getAnLnkNo());
                }
                if (value.getAcLnkKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcLnkKey());
                }
                if (value.getAcIdent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcIdent());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcName());
                }
                final Long _tmp = typeConverter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcUM());
                }
                if (value.getAcVATCode() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcVATCode());
                }
                final Long _tmp_1 = typeConverter.toLong(value.getAnVAT());
                if (_tmp_1 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_1);
                }
                final Long _tmp_2 = typeConverter.toLong(value.getAnStockPrice());
                if (_tmp_2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_2);
                }
                final Long _tmp_3 = typeConverter.toLong(value.getAnPrice());
                if (_tmp_3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_3);
                }
                final Long _tmp_4 = typeConverter.toLong(value.getAnRebate());
                if (_tmp_4 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_4);
                }
                final Long _tmp_5 = typeConverter.toLong(value.getAnVatBase());
                if (_tmp_5 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_5);
                }
                final Long _tmp_6 = typeConverter.toLong(value.getAnVatAmount());
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_6);
                }
                final Long _tmp_7 = typeConverter.toLong(value.getAnForPay());
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_7);
                }
                final Long _tmp_8 = typeConverter.toLong(value.getAnValue());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_8);
                }
                final Long _tmp_9 = typeConverter.toLong(value.getAnRebateValue());
                if (_tmp_9 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_9);
                }
                final Long _tmp_10 = typeConverter.toLong(value.getAnPriceExlVAT());
                if (_tmp_10 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_10);
                }
                // Booleans are written as 1 or 0 here as well. A full update therefore also
                // overwrites any sentToPantheon value that updateFlag set earlier with whatever
                // the object holds.
                stmt.bindLong(21, value.isDisabledForEdit() ? 1 : 0);
                stmt.bindLong(22, value.getSentToPantheon() ? 1 : 0);
                if (value.getInsuranceItem() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getInsuranceItem());
                }
                final Long _tmp_11 = typeConverter.toLong(value.getQtyRequired());
                if (_tmp_11 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_11);
                }
                final Long _tmp_12 = typeConverter.toLong(value.getAnOldQty());
                if (_tmp_12 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_12);
                }
                stmt.bindLong(26, value.isPackage() ? 1 : 0);
                if (value.getAnPack() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getAnPack());
                }
                // Parameter 28 is the item's current anNo, which is also written back as parameter
                // 3, so anNo itself is never changed by update. A null anNo matches no row and
                // updates nothing.
                if (value.getAnNo() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getAnNo());
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict fails the statement with an exception
                // instead of replacing a row. Unlike insert, update therefore never removes a
                // clashing row.
                return "UPDATE OR ABORT `tHE_MoveItem` SET `anQId` = ?,`acKey` = ?,`anNo` = ?,`anLnkNo` = ?,`acLnkKey` = ?,`acIdent` = ?,`acName` = ?,`anQty` = ?,`acUM` = ?,`acVATCode` = ?,`anVAT` = ?,`anStockPrice` = ?,`anPrice` = ?,`anRebate` = ?,`anVatBase` = ?,`anVatAmount` = ?,`anForPay` = ?,`anValue` = ?,`anRebateValue` = ?,`anPriceExlVAT` = ?,`isDisabledForEdit` = ?,`sentToPantheon` = ?,`insuranceItem` = ?,`qtyRequired` = ?,`anOldQty` = ?,`isPackage` = ?,`anPack` = ? WHERE `anNo` = ?";
            }
        };
        this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // sentToPantheon is parameter 1 and acKey is parameter 2. Every row carrying that
                // acKey changes, not just one item.
                return "UPDATE tHE_MoveItem SET sentToPantheon = ? WHERE acKey = ?";
            }
        };
        this.__preparedStmtOfCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both placeholders take the same anNo. The subquery sums anQty over serial rows
                // of that anNo, ifnull turns the NULL sum of zero rows into 0.0, and the outer
                // WHERE picks the item row. The table names differ only in letter case, which
                // SQLite ignores.
                return "UPDATE the_moveitem  SET anQty = ifnull((SELECT SUM(anQty) FROM the_moveitemserialno WHERE anNo =?), 0.0)  WHERE anNo = ?";
            }
        };
    }

    /**
     * No converter types are reported. The only converter used here is the RoomDataTypeConverters instance
     * this class creates itself.
     */
    public static List<Class<?>> getConverterTypes() {
        return Collections.emptyList();
    }

    /**
     * Inserts the whole list in one transaction. If any row fails, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row already inserted from the list.
     */
    @Override
    public void insertAll(ArrayList<MoveItemRoom> list) {
        // Fails fast if a suspending Room transaction is active on this thread, because a blocking
        // call like this one must not run inside it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the adapter's statement once per element. An empty list still
            // opens and commits an empty transaction.
            __insertionAdapter.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sums anOldQty, not anQty, over item rows whose acIdent equals the argument. No matching rows
     * give a SQL NULL sum, which reaches fromLong as null.
     */
    @Override
    public BigDecimal getTotalByInvoice(String anValue) {
        final String _sql = "SELECT SUM(anOldQty) FROM tHE_MoveItem WHERE acIdent = ?";
        // Takes a pooled query object sized for one argument. It must be released in the finally
        // block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL. Since acIdent = NULL is never true, the sum then covers zero
        // rows.
        if (anValue == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, anValue);
        }
        __db.assertNotSuspendingTransaction();
        // The last two arguments are false and null here; the single aggregate row is read once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final BigDecimal _result;
            // An aggregate without GROUP BY always yields exactly one row, so this branch is
            // taken. A null value then comes from isNull(0) when no rows matched.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                // The raw sum goes through the same converter used for single amount columns, and
                // a null sum is passed along as null.
                _result = typeConverter.fromLong(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets sentToPantheon on every row whose acKey matches. Nothing is returned, so callers cannot
     * tell whether any row changed.
     */
    @Override
    public void updateFlag(String acKey, boolean sentToPantheon) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the statement built from the shared createQuery. It must be released
        // in finally, or the shared statement stays marked in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
        int _argIndex = 1;
        // The flag is bound as 1 or 0, matching how the adapters store it.
        _stmt.bindLong(_argIndex, sentToPantheon ? 1 : 0);
        _argIndex = 2;
        // A null acKey binds NULL, which matches no row, so the call then changes nothing.
        if (acKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, acKey);
        }
        // Binding happens before the transaction opens; only execution runs inside it, and a
        // failure there rolls back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the statement is given back whether or not
            // execution succeeded.
            __preparedStmtOfUpdateFlag.release(_stmt);
        }
    }

    /**
     * Returns a LiveData that re-runs the query for this anNo whenever tHE_moveItem changes. It
     * emits the first matching row, or null when none exists.
     */
    @Override
    public LiveData<MoveItemRoom> getLiveItems(int anNo) {
        final String _sql = "Select * From tHE_moveItem WHERE anNo=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound once, before the LiveData exists, so every later re-run of call()
        // uses the same anNo.
        _statement.bindLong(_argIndex, anNo);
        // The tracker watches the listed table and re-runs call() after writes to it. The false
        // argument means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"tHE_moveItem"}, false, new Callable<MoveItemRoom>() {
                    @Override
                    public MoveItemRoom call() throws Exception {
                        // Each run opens a fresh cursor on the same bound statement and closes it
                        // in finally. The statement itself stays acquired across runs.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Columns are located by name, so the column order of SELECT * does
                            // not matter, and a missing column throws instead of reading the wrong
                            // one.
                            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
                            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
                            final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
                            final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
                            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
                            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
                            final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
                            final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
                            final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
                            final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
                            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
                            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
                            final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
                            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
                            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                            final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
                            final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
                            final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
                            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
                            final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
                            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
                            final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
                            final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
                            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
                            final MoveItemRoom _result;
                            // Only the first row is mapped. If several rows share the anNo, the
                            // rest are ignored.
                            if (_cursor.moveToFirst()) {
                                _result = new MoveItemRoom();
                                final Integer _tmpAnQId;
                                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                                    _tmpAnQId = null;
                                } else {
                                    // Integer columns are read into boxed Integers, so a NULL
                                    // column stays null instead of becoming 0.
                                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                                }
                                _result.setAnQId(_tmpAnQId);
                                final String _tmpAcKey;
                                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                    _tmpAcKey = null;
                                } else {
                                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                                }
                                _result.setAcKey(_tmpAcKey);
                                final Integer _tmpAnNo;
                                if (_cursor.isNull(_cursorIndexOfAnNo)) {
                                    _tmpAnNo = null;
                                } else {
                                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                                }
                                _result.setAnNo(_tmpAnNo);
                                final Integer _tmpAnLnkNo;
                                if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                                    _tmpAnLnkNo = null;
                                } else {
                                    _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
                                }
                                _result.setAnLnkNo(_tmpAnLnkNo);
                                final String _tmpAcLnkKey;
                                if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                                    _tmpAcLnkKey = null;
                                } else {
                                    _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
                                }
                                _result.setAcLnkKey(_tmpAcLnkKey);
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
                                final Long _tmpAnQty;
                                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                    _tmpAnQty = null;
                                } else {
                                    _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
                                }
                                // anQty and the other amount columns go through fromLong, the
                                // read-side counterpart of the toLong used when binding.
                                _result.setAnQty(typeConverter.fromLong(_tmpAnQty));
                                final String _tmpAcUM;
                                if (_cursor.isNull(_cursorIndexOfAcUM)) {
                                    _tmpAcUM = null;
                                } else {
                                    _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                                }
                                _result.setAcUM(_tmpAcUM);
                                final String _tmpAcVATCode;
                                if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                                    _tmpAcVATCode = null;
                                } else {
                                    _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
                                }
                                _result.setAcVATCode(_tmpAcVATCode);
                                final Long _tmpAnVAT;
                                if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                                    _tmpAnVAT = null;
                                } else {
                                    _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                                }
                                _result.setAnVAT(typeConverter.fromLong(_tmpAnVAT));
                                final Long _tmpAnStockPrice;
                                if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                                    _tmpAnStockPrice = null;
                                } else {
                                    _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
                                }
                                _result.setAnStockPrice(typeConverter.fromLong(_tmpAnStockPrice));
                                final Long _tmpAnPrice;
                                if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                                    _tmpAnPrice = null;
                                } else {
                                    _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
                                }
                                _result.setAnPrice(typeConverter.fromLong(_tmpAnPrice));
                                final Long _tmpAnRebate;
                                if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                                    _tmpAnRebate = null;
                                } else {
                                    _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
                                }
                                _result.setAnRebate(typeConverter.fromLong(_tmpAnRebate));
                                final Long _tmpAnVatBase;
                                if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                                    _tmpAnVatBase = null;
                                } else {
                                    _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
                                }
                                _result.setAnVatBase(typeConverter.fromLong(_tmpAnVatBase));
                                final Long _tmpAnVatAmount;
                                if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                                    _tmpAnVatAmount = null;
                                } else {
                                    _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
                                }
                                _result.setAnVatAmount(typeConverter.fromLong(_tmpAnVatAmount));
                                final Long _tmpAnForPay;
                                if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                                    _tmpAnForPay = null;
                                } else {
                                    _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                                }
                                _result.setAnForPay(typeConverter.fromLong(_tmpAnForPay));
                                final Long _tmpAnValue;
                                if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                    _tmpAnValue = null;
                                } else {
                                    _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                                }
                                _result.setAnValue(typeConverter.fromLong(_tmpAnValue));
                                final Long _tmpAnRebateValue;
                                if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                                    _tmpAnRebateValue = null;
                                } else {
                                    _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
                                }
                                _result.setAnRebateValue(typeConverter.fromLong(_tmpAnRebateValue));
                                final Long _tmpAnPriceExlVAT;
                                if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                                    _tmpAnPriceExlVAT = null;
                                } else {
                                    _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
                                }
                                _result.setAnPriceExlVAT(typeConverter.fromLong(_tmpAnPriceExlVAT));
                                // Boolean columns are read with getInt and no null check, and any
                                // non-zero value, such as 1, becomes true.
                                _result.setDisabledForEdit(_cursor.getInt(_cursorIndexOfIsDisabledForEdit) != 0);
                                _result.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                                final String _tmpInsuranceItem;
                                if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                                    _tmpInsuranceItem = null;
                                } else {
                                    _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
                                }
                                _result.setInsuranceItem(_tmpInsuranceItem);
                                final Long _tmpQtyRequired;
                                if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                                    _tmpQtyRequired = null;
                                } else {
                                    _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
                                }
                                _result.setQtyRequired(typeConverter.fromLong(_tmpQtyRequired));
                                final Long _tmpAnOldQty;
                                if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                                    _tmpAnOldQty = null;
                                } else {
                                    _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
                                }
                                _result.setAnOldQty(typeConverter.fromLong(_tmpAnOldQty));
                                _result.setPackage(_cursor.getInt(_cursorIndexOfIsPackage) != 0);
                                final Integer _tmpAnPack;
                                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                                    _tmpAnPack = null;
                                } else {
                                    _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                                }
                                _result.setAnPack(_tmpAnPack);
                            } else {
                                _result = null;
                            }
                            // Null when the cursor had no row, otherwise the fully populated item.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The pooled query is released only when this Callable is
                        // garbage-collected, because it must stay bound for every re-run while the
                        // LiveData is alive.
                        _statement.release();
                    }
                });
    }

    /**
     * Returns all items, each wrapped with its serial-number rows (matched by acKey) and sub-ident
     * rows (matched by anPack). It re-emits when any of the three tables changes.
     */
    @Override
    public LiveData<List<MoveItemWrapper>> getAllLive() {
        // Rows come highest anNo first: items with anNo 7, 2 and 5 appear as 7, 5, 2. A null anNo
        // sorts after all of them, since SQLite orders NULL as the smallest value.
        final String _sql = "Select * From tHE_moveItem ORDER BY anNo desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listing the serial-number and sub-ident tables makes edits to those child rows refresh
        // the list too, not only edits to tHE_moveItem.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"tHE_MoveItemSerialNo", "tHE_MoveItemSubIdent", "tHE_moveItem"}, false, new Callable<List<MoveItemWrapper>>() {
                    @Override
                    public List<MoveItemWrapper> call() throws Exception {
                        // The third argument is true here, while the single-pass queries pass
                        // false. This cursor is walked twice and rewound between the passes.
                        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                        try {
                            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
                            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
                            final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
                            final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
                            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
                            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
                            final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
                            final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
                            final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
                            final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
                            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
                            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
                            final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
                            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
                            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                            final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
                            final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
                            final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
                            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
                            final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
                            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
                            final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
                            final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
                            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
                            // One map is keyed by acKey for serial-number rows, the other by
                            // anPack for sub-ident rows. Each key maps to one list that every item
                            // row carrying that key will share.
                            final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
                            final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
                            // The first pass only collects distinct non-null keys with empty
                            // lists; no item objects are built yet.
                            while (_cursor.moveToNext()) {
                                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                                    // A repeated key keeps its first list. Two rows with the same
                                    // acKey therefore share one list object, and the later IN
                                    // query gets one placeholder for both.
                                    if (_collectionMoveItemSerialNoList.get(_tmpKey) == null) {
                                        _collectionMoveItemSerialNoList.put(_tmpKey, new ArrayList<MoveItemSerialNoRoom>());
                                    }
                                }
                                // anPack is read as a long key. Rows with a null anPack get no
                                // sub-ident lookup.
                                if (!_cursor.isNull(_cursorIndexOfAnPack)) {
                                    final long _tmpPack = _cursor.getLong(_cursorIndexOfAnPack);
                                    if (_collectionMoveItemSubIdentList.get(_tmpPack) == null) {
                                        _collectionMoveItemSubIdentList.put(_tmpPack, new ArrayList<MoveItemSubIdent>());
                                    }
                                }
                            }
                            // Rewinds to before the first row so the second moveToNext loop starts
                            // again at row 0.
                            _cursor.moveToPosition(-1);
                            // Both attach calls fill, in place, the lists already stored in the
                            // maps. They must run before the second pass so each wrapper receives
                            // complete lists.
                            attachSerialNos(_collectionMoveItemSerialNoList);
                            attachSubIdents(_collectionMoveItemSubIdentList);
                            // Capacity equals the row count, since exactly one wrapper is added
                            // per cursor row.
                            final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final MoveItemWrapper _item;
                                final MoveItemRoom _item_1;
                                // The item is built only if at least one of its 27 columns is
                                // non-null. A row of all nulls yields a wrapper whose item is null
                                // but which still gets its two lists.
                                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
                                    _item_1 = new MoveItemRoom();
                                    final Integer _tmpAnQId;
                                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                                        _tmpAnQId = null;
                                    } else {
                                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                                    }
                                    _item_1.setAnQId(_tmpAnQId);
                                    final String _tmpAcKey;
                                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                        _tmpAcKey = null;
                                    } else {
                                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                                    }
                                    _item_1.setAcKey(_tmpAcKey);
                                    final Integer _tmpAnNo;
                                    if (_cursor.isNull(_cursorIndexOfAnNo)) {
                                        _tmpAnNo = null;
                                    } else {
                                        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                                    }
                                    _item_1.setAnNo(_tmpAnNo);
                                    final Integer _tmpAnLnkNo;
                                    if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                                        _tmpAnLnkNo = null;
                                    } else {
                                        _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
                                    }
                                    _item_1.setAnLnkNo(_tmpAnLnkNo);
                                    final String _tmpAcLnkKey;
                                    if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                                        _tmpAcLnkKey = null;
                                    } else {
                                        _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
                                    }
                                    _item_1.setAcLnkKey(_tmpAcLnkKey);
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
                                    final Long _tmpAnQty;
                                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                        _tmpAnQty = null;
                                    } else {
                                        _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
                                    }
                                    final BigDecimal _tmp;
                                    _tmp = typeConverter.fromLong(_tmpAnQty);
                                    _item_1.setAnQty(_tmp);
                                    final String _tmpAcUM;
                                    if (_cursor.isNull(_cursorIndexOfAcUM)) {
                                        _tmpAcUM = null;
                                    } else {
                                        _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                                    }
                                    _item_1.setAcUM(_tmpAcUM);
                                    final String _tmpAcVATCode;
                                    if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                                        _tmpAcVATCode = null;
                                    } else {
                                        _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
                                    }
                                    _item_1.setAcVATCode(_tmpAcVATCode);
                                    final Long _tmpAnVAT;
                                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                                        _tmpAnVAT = null;
                                    } else {
                                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                                    }
                                    final BigDecimal _tmp_1;
                                    _tmp_1 = typeConverter.fromLong(_tmpAnVAT);
                                    _item_1.setAnVAT(_tmp_1);
                                    final Long _tmpAnStockPrice;
                                    if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                                        _tmpAnStockPrice = null;
                                    } else {
                                        _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
                                    }
                                    final BigDecimal _tmp_2;
                                    _tmp_2 = typeConverter.fromLong(_tmpAnStockPrice);
                                    _item_1.setAnStockPrice(_tmp_2);
                                    final Long _tmpAnPrice;
                                    if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                                        _tmpAnPrice = null;
                                    } else {
                                        _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
                                    }
                                    final BigDecimal _tmp_3;
                                    _tmp_3 = typeConverter.fromLong(_tmpAnPrice);
                                    _item_1.setAnPrice(_tmp_3);
                                    final Long _tmpAnRebate;
                                    if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                                        _tmpAnRebate = null;
                                    } else {
                                        _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
                                    }
                                    final BigDecimal _tmp_4;
                                    _tmp_4 = typeConverter.fromLong(_tmpAnRebate);
                                    _item_1.setAnRebate(_tmp_4);
                                    final Long _tmpAnVatBase;
                                    if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                                        _tmpAnVatBase = null;
                                    } else {
                                        _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
                                    }
                                    final BigDecimal _tmp_5;
                                    _tmp_5 = typeConverter.fromLong(_tmpAnVatBase);
                                    _item_1.setAnVatBase(_tmp_5);
                                    final Long _tmpAnVatAmount;
                                    if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                                        _tmpAnVatAmount = null;
                                    } else {
                                        _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
                                    }
                                    final BigDecimal _tmp_6;
                                    _tmp_6 = typeConverter.fromLong(_tmpAnVatAmount);
                                    _item_1.setAnVatAmount(_tmp_6);
                                    final Long _tmpAnForPay;
                                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                                        _tmpAnForPay = null;
                                    } else {
                                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                                    }
                                    final BigDecimal _tmp_7;
                                    _tmp_7 = typeConverter.fromLong(_tmpAnForPay);
                                    _item_1.setAnForPay(_tmp_7);
                                    final Long _tmpAnValue;
                                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                        _tmpAnValue = null;
                                    } else {
                                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                                    }
                                    final BigDecimal _tmp_8;
                                    _tmp_8 = typeConverter.fromLong(_tmpAnValue);
                                    _item_1.setAnValue(_tmp_8);
                                    final Long _tmpAnRebateValue;
                                    if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                                        _tmpAnRebateValue = null;
                                    } else {
                                        _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
                                    }
                                    final BigDecimal _tmp_9;
                                    _tmp_9 = typeConverter.fromLong(_tmpAnRebateValue);
                                    _item_1.setAnRebateValue(_tmp_9);
                                    final Long _tmpAnPriceExlVAT;
                                    if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                                        _tmpAnPriceExlVAT = null;
                                    } else {
                                        _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
                                    }
                                    final BigDecimal _tmp_10;
                                    _tmp_10 = typeConverter.fromLong(_tmpAnPriceExlVAT);
                                    _item_1.setAnPriceExlVAT(_tmp_10);
                                    final boolean _tmpIsDisabledForEdit;
                                    final int _tmp_11;
                                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
                                    _tmpIsDisabledForEdit = _tmp_11 != 0;
                                    _item_1.setDisabledForEdit(_tmpIsDisabledForEdit);
                                    final boolean _tmpSentToPantheon;
                                    final int _tmp_12;
                                    _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
                                    _tmpSentToPantheon = _tmp_12 != 0;
                                    _item_1.setSentToPantheon(_tmpSentToPantheon);
                                    final String _tmpInsuranceItem;
                                    if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                                        _tmpInsuranceItem = null;
                                    } else {
                                        _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
                                    }
                                    _item_1.setInsuranceItem(_tmpInsuranceItem);
                                    final Long _tmpQtyRequired;
                                    if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                                        _tmpQtyRequired = null;
                                    } else {
                                        _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
                                    }
                                    final BigDecimal _tmp_13;
                                    _tmp_13 = typeConverter.fromLong(_tmpQtyRequired);
                                    _item_1.setQtyRequired(_tmp_13);
                                    final Long _tmpAnOldQty;
                                    if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                                        _tmpAnOldQty = null;
                                    } else {
                                        _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
                                    }
                                    final BigDecimal _tmp_14;
                                    _tmp_14 = typeConverter.fromLong(_tmpAnOldQty);
                                    _item_1.setAnOldQty(_tmp_14);
                                    final boolean _tmpIsPackage;
                                    final int _tmp_15;
                                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
                                    _tmpIsPackage = _tmp_15 != 0;
                                    _item_1.setPackage(_tmpIsPackage);
                                    final Integer _tmpAnPack;
                                    if (_cursor.isNull(_cursorIndexOfAnPack)) {
                                        _tmpAnPack = null;
                                    } else {
                                        _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                                    }
                                    _item_1.setAnPack(_tmpAnPack);
                                } else {
                                    _item_1 = null;
                                }
                                // A non-null acKey was registered in the first pass, so this
                                // lookup finds that key's list. A null acKey falls through to a
                                // fresh empty list.
                                ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection;
                                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                                    _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey_1);
                                } else {
                                    _tmpMoveItemSerialNoListCollection = null;
                                }
                                ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoList = null;
                                if (_tmpMoveItemSerialNoListCollection != null) {
                                    _tmpMoveItemSerialNoList = _tmpMoveItemSerialNoListCollection;
                                } else {
                                    // A new empty list rather than null, so callers can iterate
                                    // serial numbers without a null check. This list is not shared
                                    // with any other wrapper.
                                    _tmpMoveItemSerialNoList = new ArrayList<MoveItemSerialNoRoom>();
                                }
                                ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection;
                                // Same lookup for sub-idents, keyed by the row's anPack read as a
                                // long.
                                if (!_cursor.isNull(_cursorIndexOfAnPack)) {
                                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnPack);
                                    _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_2);
                                } else {
                                    _tmpMoveItemSubIdentListCollection = null;
                                }
                                ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentList = null;
                                if (_tmpMoveItemSubIdentListCollection != null) {
                                    _tmpMoveItemSubIdentList = _tmpMoveItemSubIdentListCollection;
                                } else {
                                    _tmpMoveItemSubIdentList = new ArrayList<MoveItemSubIdent>();
                                }
                                // The wrapper holds the possibly null item and its two lists.
                                // Wrappers with equal keys reference the same list objects, so
                                // changing one wrapper's list shows in the others.
                                _item = new MoveItemWrapper();
                                _item.setMoveItem(_item_1);
                                _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoList);
                                _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentList);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Released only when the Callable is garbage-collected, because every
                        // re-run reuses this query.
                        _statement.release();
                    }
                });
    }

    /**
     * Inserts or replaces one item in its own transaction, using the same adapter and the same OR
     * REPLACE rule as insertAll.
     */
    @Override
    public void insert(MoveItemRoom moveItemRoom) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(moveItemRoom);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sums anQty over item rows with the given acIdent. A null argument or no matching rows passes
     * a null sum to fromLong.
     */
    @Override
    public BigDecimal getAmount(String acIdent) {
        final String _sql = "SELECT SUM(anQty) FROM the_moveitem WHERE acIdent = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // NULL is bound for a null argument, and it matches no row.
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final BigDecimal _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                // The raw sum is converted like every stored amount.
                _result = typeConverter.fromLong(_tmp);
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
     * Deletes each given item by its anNo inside one transaction. Items whose anNo matches no row
     * are skipped silently, and a failure rolls back every deletion of the call.
     */
    @Override
    public void delete(MoveItemRoom... moveItemRooms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the delete once per element. An empty array deletes nothing but
            // still opens and commits a transaction.
            __deletionAdapter.handleMultiple(moveItemRooms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Builds the same wrappers as getAllLive, but once, on the calling thread, and only for rows
     * whose anNo equals the argument. With no ORDER BY, row order is whatever SQLite returns.
     */
    @Override
    public List<MoveItemWrapper> getItemsByOrder(int anNo) {
        final String _sql = "Select * From tHE_moveItem where anNo=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound as a long before the one-off query runs.
        _statement.bindLong(_argIndex, anNo);
        __db.assertNotSuspendingTransaction();
        // true because, as in getAllLive, the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAnLnkNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anLnkNo");
            final int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acLnkKey");
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
            final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            final int _cursorIndexOfAnStockPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anStockPrice");
            final int _cursorIndexOfAnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "anPrice");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatAmount");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebateValue");
            final int _cursorIndexOfAnPriceExlVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anPriceExlVAT");
            final int _cursorIndexOfIsDisabledForEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabledForEdit");
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfInsuranceItem = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceItem");
            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            final int _cursorIndexOfAnOldQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anOldQty");
            final int _cursorIndexOfIsPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPackage");
            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
            final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _collectionMoveItemSerialNoList = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>();
            final LongSparseArray<ArrayList<MoveItemSubIdent>> _collectionMoveItemSubIdentList = new LongSparseArray<ArrayList<MoveItemSubIdent>>();
            // First pass: gathers distinct acKey and anPack keys with empty lists.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if (_collectionMoveItemSerialNoList.get(_tmpKey) == null) {
                        _collectionMoveItemSerialNoList.put(_tmpKey, new ArrayList<MoveItemSerialNoRoom>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnPack)) {
                    final long _tmpPack = _cursor.getLong(_cursorIndexOfAnPack);
                    if (_collectionMoveItemSubIdentList.get(_tmpPack) == null) {
                        _collectionMoveItemSubIdentList.put(_tmpPack, new ArrayList<MoveItemSubIdent>());
                    }
                }
            }
            // Rewinds so the second pass sees every row again after the attach queries.
            _cursor.moveToPosition(-1);
            // Fills the shared lists in place through batched IN queries on the child tables.
            attachSerialNos(_collectionMoveItemSerialNoList);
            attachSubIdents(_collectionMoveItemSubIdentList);
            // One wrapper per cursor row.
            final List<MoveItemWrapper> _result = new ArrayList<MoveItemWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MoveItemWrapper _item;
                final MoveItemRoom _item_1;
                // The item is left null only when all 27 columns are null; its wrapper still gets
                // lists.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnLnkNo) && _cursor.isNull(_cursorIndexOfAcLnkKey) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfAcVATCode) && _cursor.isNull(_cursorIndexOfAnVAT) && _cursor.isNull(_cursorIndexOfAnStockPrice) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnPriceExlVAT) && _cursor.isNull(_cursorIndexOfIsDisabledForEdit) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfInsuranceItem) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAnPack))) {
                    _item_1 = new MoveItemRoom();
                    final Integer _tmpAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmpAnQId = null;
                    } else {
                        _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                    }
                    _item_1.setAnQId(_tmpAnQId);
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final Integer _tmpAnNo;
                    if (_cursor.isNull(_cursorIndexOfAnNo)) {
                        _tmpAnNo = null;
                    } else {
                        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    }
                    _item_1.setAnNo(_tmpAnNo);
                    final Integer _tmpAnLnkNo;
                    if (_cursor.isNull(_cursorIndexOfAnLnkNo)) {
                        _tmpAnLnkNo = null;
                    } else {
                        _tmpAnLnkNo = _cursor.getInt(_cursorIndexOfAnLnkNo);
                    }
                    _item_1.setAnLnkNo(_tmpAnLnkNo);
                    final String _tmpAcLnkKey;
                    if (_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                        _tmpAcLnkKey = null;
                    } else {
                        _tmpAcLnkKey = _cursor.getString(_cursorIndexOfAcLnkKey);
                    }
                    _item_1.setAcLnkKey(_tmpAcLnkKey);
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
                    final Long _tmpAnQty;
                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                        _tmpAnQty = null;
                    } else {
                        _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
                    }
                    final BigDecimal _tmp;
                    _tmp = typeConverter.fromLong(_tmpAnQty);
                    _item_1.setAnQty(_tmp);
                    final String _tmpAcUM;
                    if (_cursor.isNull(_cursorIndexOfAcUM)) {
                        _tmpAcUM = null;
                    } else {
                        _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                    }
                    _item_1.setAcUM(_tmpAcUM);
                    final String _tmpAcVATCode;
                    if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                        _tmpAcVATCode = null;
                    } else {
                        _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
                    }
                    _item_1.setAcVATCode(_tmpAcVATCode);
                    final Long _tmpAnVAT;
                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                        _tmpAnVAT = null;
                    } else {
                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                    }
                    final BigDecimal _tmp_1;
                    _tmp_1 = typeConverter.fromLong(_tmpAnVAT);
                    _item_1.setAnVAT(_tmp_1);
                    final Long _tmpAnStockPrice;
                    if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                        _tmpAnStockPrice = null;
                    } else {
                        _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
                    }
                    final BigDecimal _tmp_2;
                    _tmp_2 = typeConverter.fromLong(_tmpAnStockPrice);
                    _item_1.setAnStockPrice(_tmp_2);
                    final Long _tmpAnPrice;
                    if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                        _tmpAnPrice = null;
                    } else {
                        _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
                    }
                    final BigDecimal _tmp_3;
                    _tmp_3 = typeConverter.fromLong(_tmpAnPrice);
                    _item_1.setAnPrice(_tmp_3);
                    final Long _tmpAnRebate;
                    if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                        _tmpAnRebate = null;
                    } else {
                        _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
                    }
                    final BigDecimal _tmp_4;
                    _tmp_4 = typeConverter.fromLong(_tmpAnRebate);
                    _item_1.setAnRebate(_tmp_4);
                    final Long _tmpAnVatBase;
                    if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                        _tmpAnVatBase = null;
                    } else {
                        _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
                    }
                    final BigDecimal _tmp_5;
                    _tmp_5 = typeConverter.fromLong(_tmpAnVatBase);
                    _item_1.setAnVatBase(_tmp_5);
                    final Long _tmpAnVatAmount;
                    if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                        _tmpAnVatAmount = null;
                    } else {
                        _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
                    }
                    final BigDecimal _tmp_6;
                    _tmp_6 = typeConverter.fromLong(_tmpAnVatAmount);
                    _item_1.setAnVatAmount(_tmp_6);
                    final Long _tmpAnForPay;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmpAnForPay = null;
                    } else {
                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                    }
                    final BigDecimal _tmp_7;
                    _tmp_7 = typeConverter.fromLong(_tmpAnForPay);
                    _item_1.setAnForPay(_tmp_7);
                    final Long _tmpAnValue;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmpAnValue = null;
                    } else {
                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                    }
                    final BigDecimal _tmp_8;
                    _tmp_8 = typeConverter.fromLong(_tmpAnValue);
                    _item_1.setAnValue(_tmp_8);
                    final Long _tmpAnRebateValue;
                    if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                        _tmpAnRebateValue = null;
                    } else {
                        _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
                    }
                    final BigDecimal _tmp_9;
                    _tmp_9 = typeConverter.fromLong(_tmpAnRebateValue);
                    _item_1.setAnRebateValue(_tmp_9);
                    final Long _tmpAnPriceExlVAT;
                    if (_cursor.isNull(_cursorIndexOfAnPriceExlVAT)) {
                        _tmpAnPriceExlVAT = null;
                    } else {
                        _tmpAnPriceExlVAT = _cursor.getLong(_cursorIndexOfAnPriceExlVAT);
                    }
                    final BigDecimal _tmp_10;
                    _tmp_10 = typeConverter.fromLong(_tmpAnPriceExlVAT);
                    _item_1.setAnPriceExlVAT(_tmp_10);
                    final boolean _tmpIsDisabledForEdit;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsDisabledForEdit);
                    _tmpIsDisabledForEdit = _tmp_11 != 0;
                    _item_1.setDisabledForEdit(_tmpIsDisabledForEdit);
                    final boolean _tmpSentToPantheon;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfSentToPantheon);
                    _tmpSentToPantheon = _tmp_12 != 0;
                    _item_1.setSentToPantheon(_tmpSentToPantheon);
                    final String _tmpInsuranceItem;
                    if (_cursor.isNull(_cursorIndexOfInsuranceItem)) {
                        _tmpInsuranceItem = null;
                    } else {
                        _tmpInsuranceItem = _cursor.getString(_cursorIndexOfInsuranceItem);
                    }
                    _item_1.setInsuranceItem(_tmpInsuranceItem);
                    final Long _tmpQtyRequired;
                    if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                        _tmpQtyRequired = null;
                    } else {
                        _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
                    }
                    final BigDecimal _tmp_13;
                    _tmp_13 = typeConverter.fromLong(_tmpQtyRequired);
                    _item_1.setQtyRequired(_tmp_13);
                    final Long _tmpAnOldQty;
                    if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                        _tmpAnOldQty = null;
                    } else {
                        _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
                    }
                    final BigDecimal _tmp_14;
                    _tmp_14 = typeConverter.fromLong(_tmpAnOldQty);
                    _item_1.setAnOldQty(_tmp_14);
                    final boolean _tmpIsPackage;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsPackage);
                    _tmpIsPackage = _tmp_15 != 0;
                    _item_1.setPackage(_tmpIsPackage);
                    final Integer _tmpAnPack;
                    if (_cursor.isNull(_cursorIndexOfAnPack)) {
                        _tmpAnPack = null;
                    } else {
                        _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                    }
                    _item_1.setAnPack(_tmpAnPack);
                } else {
                    _item_1 = null;
                }
                // Serial list from the map, or a fresh empty list when acKey is null.
                ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoListCollection;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveItemSerialNoListCollection = _collectionMoveItemSerialNoList.get(_tmpKey_1);
                } else {
                    _tmpMoveItemSerialNoListCollection = null;
                }
                ArrayList<MoveItemSerialNoRoom> _tmpMoveItemSerialNoList = null;
                if (_tmpMoveItemSerialNoListCollection != null) {
                    _tmpMoveItemSerialNoList = _tmpMoveItemSerialNoListCollection;
                } else {
                    _tmpMoveItemSerialNoList = new ArrayList<MoveItemSerialNoRoom>();
                }
                ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentListCollection;
                if (!_cursor.isNull(_cursorIndexOfAnPack)) {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnPack);
                    _tmpMoveItemSubIdentListCollection = _collectionMoveItemSubIdentList.get(_tmpKey_2);
                } else {
                    _tmpMoveItemSubIdentListCollection = null;
                }
                ArrayList<MoveItemSubIdent> _tmpMoveItemSubIdentList = null;
                if (_tmpMoveItemSubIdentListCollection != null) {
                    _tmpMoveItemSubIdentList = _tmpMoveItemSubIdentListCollection;
                } else {
                    _tmpMoveItemSubIdentList = new ArrayList<MoveItemSubIdent>();
                }
                // Wrappers with the same acKey or anPack share list objects, as in getAllLive.
                _item = new MoveItemWrapper();
                _item.setMoveItem(_item_1);
                _item.setMoveItemSerialNoList(_tmpMoveItemSerialNoList);
                _item.setMoveItemSubIdentList(_tmpMoveItemSubIdentList);
                _result.add(_item);
            }
            // An empty list, never null, when no row has the given anNo.
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData reads, the query is released right here because it runs only
            // once.
            _statement.release();
        }
    }

    /**
     * Sums anQty over serial-number rows that match the ident, the serial number and the due date
     * all at once. A null in any of them matches nothing.
     */
    @Override
    public BigDecimal getSumBetween(String acSerialNo, String acIdent, LocalDateTime adDateDue) {
        final String _sql = "SELECT SUM(anQty) FROM the_moveitemserialno WHERE acIdent = ? AND acSerialNo = ? AND adDateDue = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Arguments are bound in SQL placeholder order (acIdent, then acSerialNo, then the date),
        // which differs from the method's parameter order.
        int _argIndex = 1;
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        _argIndex = 2;
        if (acSerialNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acSerialNo);
        }
        _argIndex = 3;
        // The date is compared as the string the converter produces, so only rows whose stored
        // adDateDue string is identical match. A null string binds NULL and matches none.
        final String _tmp = typeConverter.fromLocalDateTimeToString(adDateDue);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final BigDecimal _result;
            if (_cursor.moveToFirst()) {
                final Long _tmp_1;
                if (_cursor.isNull(0)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(0);
                }
                // As in the other sums, the raw Long is converted with fromLong, null included.
                _result = typeConverter.fromLong(_tmp_1);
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
     * Updates one item, found by anNo, in its own transaction. A missing row leaves the table
     * unchanged without an error, while a constraint conflict aborts and rolls back.
     */
    @Override
    public void update(MoveItemRoom moveItemRoom) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns a changed-row count, which is not passed on, so callers cannot tell
            // whether a row matched.
            __updateAdapter.handle(moveItemRoom);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Replaces the anQty of the item with this anNo by the sum of its serial rows' anQty and
     * returns how many item rows changed. Example: serial rows for anNo 42 with stored anQty 3 and
     * 4 set item 42's anQty to 7, and the result is 1. With no serial rows the anQty becomes 0.0.
     * With no item 42 the result is 0.
     */
    @Override
    public int updateQtyFromSerials(int anNo) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfCount.acquire();
        int _argIndex = 1;
        // The same anNo fills both placeholders: the first feeds the subquery, the second the
        // outer WHERE.
        _stmt.bindLong(_argIndex, anNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, anNo);
        __db.beginTransaction();
        try {
            // Read inside the transaction, then returned after the commit in finally.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, so the shared statement is free for the next
            // call even on failure.
            __preparedStmtOfCount.release(_stmt);
        }
    }

    /**
     * Loads tHE_MoveItemSerialNo rows whose acKey is a key of _map and appends each row to that
     * key's list. The caller's lists are filled in place and nothing is returned.
     */
    private void attachSerialNos(final ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map means no item row had a non-null acKey; returning early avoids building an
        // IN () query.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Queries are split into chunks of 999 bound arguments
        if (_map.size() > 999) {
            // A map of more than 999 keys is split: with 2500 keys the loop calls itself with
            // chunks of 999, 999 and 502. The chunk maps hold the same list objects as _map, so
            // rows attached per chunk land in the caller's lists.
            ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<MoveItemSerialNoRoom>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk the map by index and copy only references.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is flushed and replaced by a fresh map. Each recursive call gets at
                // most 999 keys, so it never splits again.
                if (_tmpIndex == 999) {
                    attachSerialNos(_tmpInnerMap);
                    _tmpInnerMap= new ArrayMap<String,ArrayList<MoveItemSerialNoRoom>>(999)
                    ;
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk; when the size is an exact multiple of 999 this chunk
            // is empty and skipped.
            if(_tmpIndex > 0) {
                attachSerialNos(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list fixes the cursor positions 0 to 11 used below, so reordering it means
        // changing those indices too.
        _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one ? per key, separated by commas, so 3 keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Pooled query sized to the key count; the SQL has no other placeholders, so nothing is
        // added to _inputSize.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, which does not matter for IN. A null key
        // would bind NULL, which IN never matches.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Runs on the caller's thread and opens no transaction of its own.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
            // If the result has no acKey column, no row can be matched to a list, so nothing is
            // attached.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions follow the SELECT list above instead of being looked up by name.
            final int _cursorIndexOfAnQId = 0;
            final int _cursorIndexOfAcKey = 1;
            final int _cursorIndexOfAnNo = 2;
            final int _cursorIndexOfAcType = 3;
            final int _cursorIndexOfAcSerialNo = 4;
            final int _cursorIndexOfAcIdent = 5;
            final int _cursorIndexOfAcPackage = 6;
            final int _cursorIndexOfAnQty = 7;
            final int _cursorIndexOfAnPackQty = 8;
            final int _cursorIndexOfAdDateDue = 9;
            final int _cursorIndexOfAnStockPrice = 10;
            final int _cursorIndexOfAnPack = 11;
            // Rows arrive in no guaranteed order, so each row's list is found by key rather than
            // by position.
            while (_cursor.moveToNext()) {
                // A row with a null acKey cannot belong to any list and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // get returns null for a key outside this map, so rows are only added to lists
                    // the caller asked for.
                    final ArrayList<MoveItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        final String _tmpAcKey;
                        if (_cursor.isNull(_cursorIndexOfAcKey)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                        }
                        final int _tmpAnNo;
                        // anNo is read into a primitive int with no null check, unlike the other
                        // columns.
                        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                        final String _tmpAcType;
                        if (_cursor.isNull(_cursorIndexOfAcType)) {
                            _tmpAcType = null;
                        } else {
                            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                        }
                        final String _tmpAcSerialNo;
                        if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                            _tmpAcSerialNo = null;
                        } else {
                            _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                        }
                        final String _tmpAcIdent;
                        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                            _tmpAcIdent = null;
                        } else {
                            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        }
                        final String _tmpAcPackage;
                        if (_cursor.isNull(_cursorIndexOfAcPackage)) {
                            _tmpAcPackage = null;
                        } else {
                            _tmpAcPackage = _cursor.getString(_cursorIndexOfAcPackage);
                        }
                        final Long _tmpAnQty;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmpAnQty = null;
                        } else {
                            _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmp;
                        // Quantity, pack quantity and stock price go through fromLong like the
                        // parent item's amounts.
                        _tmp = typeConverter.fromLong(_tmpAnQty);
                        final Long _tmpAnPackQty;
                        if (_cursor.isNull(_cursorIndexOfAnPackQty)) {
                            _tmpAnPackQty = null;
                        } else {
                            _tmpAnPackQty = _cursor.getLong(_cursorIndexOfAnPackQty);
                        }
                        final BigDecimal _tmp_1;
                        _tmp_1 = typeConverter.fromLong(_tmpAnPackQty);
                        final String _tmpAdDateDue;
                        if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                            _tmpAdDateDue = null;
                        } else {
                            _tmpAdDateDue = _cursor.getString(_cursorIndexOfAdDateDue);
                        }
                        final LocalDateTime _tmpAdDateDue_1;
                        // The due date is stored as a string and parsed back by the converter; a
                        // null string is handed to it as null.
                        _tmpAdDateDue_1 = typeConverter.fromStringToLocalDateTime(_tmpAdDateDue);
                        final Long _tmpAnStockPrice;
                        if (_cursor.isNull(_cursorIndexOfAnStockPrice)) {
                            _tmpAnStockPrice = null;
                        } else {
                            _tmpAnStockPrice = _cursor.getLong(_cursorIndexOfAnStockPrice);
                        }
                        final BigDecimal _tmp_2;
                        _tmp_2 = typeConverter.fromLong(_tmpAnStockPrice);
                        final Integer _tmpAnPack;
                        if (_cursor.isNull(_cursorIndexOfAnPack)) {
                            _tmpAnPack = null;
                        } else {
                            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                        }
                        // Constructor arguments follow the SELECT column order. Each matching row
                        // is appended, so one acKey can collect many serial rows.
                        _tmpRelation.add(new MoveItemSerialNoRoom(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcType,_tmpAcSerialNo,_tmpAcIdent,_tmpAcPackage,_tmp,_tmp_1,_tmpAdDateDue_1,_tmp_2,_tmpAnPack));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads tHE_MoveItemSubIdent rows whose anPack is a key of _map and appends each to that key's
     * list in place. It mirrors attachSerialNos, but with long keys.
     */
    private void attachSubIdents(final LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
        // Empty when no item row had a non-null anPack.
        if (_map.isEmpty()) {
            return;
        }
        // Queries are split into chunks of 999 bound arguments
        if (_map.size() > 999) {
            // Same 999-key chunking as attachSerialNos; the chunk maps reuse the caller's list
            // objects.
            LongSparseArray<ArrayList<MoveItemSubIdent>> _tmpInnerMap = new LongSparseArray<ArrayList<MoveItemSubIdent>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    attachSubIdents(_tmpInnerMap);
                    _tmpInnerMap= new LongSparseArray<ArrayList<MoveItemSubIdent>>(999)
                    ;
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                attachSubIdents(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order sets the cursor positions 0 to 7 used below.
        _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty`,`anValue`,`acName` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
        final int _inputSize = _map.size();
        // One placeholder per distinct anPack key.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound as longs by index. LongSparseArray keys are primitive longs, so no NULL
        // binding is needed.
        for (int i = 0; i < _map.size(); i ++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex ++;
        }
        // Runs on the caller's thread; no transaction is opened here.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // With no anPack column in the result, nothing can be matched.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anPack");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAnQId = 0;
            final int _cursorIndexOfAcKey = 1;
            final int _cursorIndexOfAnNo = 2;
            final int _cursorIndexOfAcIdent = 3;
            final int _cursorIndexOfAnPack = 4;
            final int _cursorIndexOfAnQty = 5;
            final int _cursorIndexOfAnValue = 6;
            final int _cursorIndexOfAcName = 7;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // The child's anPack is read as a long to find the list; it is read again
                    // below as an Integer for the object itself.
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<MoveItemSubIdent> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        final String _tmpAcKey;
                        if (_cursor.isNull(_cursorIndexOfAcKey)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                        }
                        final Integer _tmpAnNo;
                        if (_cursor.isNull(_cursorIndexOfAnNo)) {
                            _tmpAnNo = null;
                        } else {
                            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                        }
                        final String _tmpAcIdent;
                        if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                            _tmpAcIdent = null;
                        } else {
                            _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                        }
                        final Integer _tmpAnPack;
                        if (_cursor.isNull(_cursorIndexOfAnPack)) {
                            _tmpAnPack = null;
                        } else {
                            // The stored anPack is a nullable Integer on the object, while the
                            // lookup above used its long value.
                            _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                        }
                        final Long _tmpAnQty;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmpAnQty = null;
                        } else {
                            _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmp;
                        // Amount columns are converted with fromLong, like the parent's amounts.
                        _tmp = typeConverter.fromLong(_tmpAnQty);
                        final Long _tmpAnValue;
                        if (_cursor.isNull(_cursorIndexOfAnValue)) {
                            _tmpAnValue = null;
                        } else {
                            _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                        }
                        final BigDecimal _tmp_1;
                        _tmp_1 = typeConverter.fromLong(_tmpAnValue);
                        final String _tmpAcName;
                        if (_cursor.isNull(_cursorIndexOfAcName)) {
                            _tmpAcName = null;
                        } else {
                            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        }
                        // Builds the sub-ident in SELECT column order. Several sub-idents with the
                        // same anPack go into the same list.
                        _tmpRelation.add(new MoveItemSubIdent(_tmpAnQId,_tmpAcKey,_tmpAnNo,_tmpAcIdent,_tmpAnPack,_tmp,_tmp_1,_tmpAcName));
                    }
                }
            }
        } finally {
            // The cursor is closed even when building a row throws.
            _cursor.close();
        }
    }
}
