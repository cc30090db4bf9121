/*
 * Stores offline serial stock rows in tvt_OfflineSerialStock and reads them back joined to
 * the_stockserialno, using Room's low-level statement, cursor and invalidation-tracker APIs
 * directly. Writes go through one insertion adapter and one shared delete statement, each wrapped
 * in its own transaction. Three reads share one left-join query and one cursor-to-object mapping.
 * Two of them filter by ident or warehouse and return LiveData that reruns the query whenever
 * either table changes. The third runs the ident query once and returns a plain list. All rows
 * pass through the same RoomDataTypeConverters instance in both directions, so stored text and
 * numbers round-trip consistently.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock;
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper;

public final class StockSerialDaoImpl implements StockSerialLiveDao {
    /**
     * Every transaction, query and invalidation observer in this class goes through this single
     * database.
     */
    private final RoomDatabase db;

    /**
     * Compiled once per DAO instance and reused for every row of every insertAll batch.
     */
    private final EntityInsertionAdapter<OfflineSerialStock> __insertionAdapterOfOfflineSerialStock;

    /**
     * Shared by binding and reading. The text written by fromLocalDateTimeToString must be what
     * fromStringToLocalDateTime parses and what the join's date comparison matches.
     */
    private final RoomDataTypeConverters converters=new RoomDataTypeConverters();

    /**
     * Room hands out the same compiled DELETE between calls; acquire and release in deleteAll
     * bracket each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the statement objects; no SQL runs until a method is called.
     */
    public StockSerialDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfOfflineSerialStock = new EntityInsertionAdapter<OfflineSerialStock>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a unique or primary key replaces the
                // stored row instead of failing the batch. The column order here fixes the
                // placeholder positions 1 to 4 used in bindValues.
                return "INSERT OR REPLACE INTO `tvt_OfflineSerialStock` (`acIdent`,`anSerialNo`,`anQty`,`dateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineSerialStock value) {
                // Delegates so that all binding logic sits in bindValues.
                bindValues(stmt,value);
            }

            // Each field is bound to the placeholder at the same position as its column in
            // createQuery. Null fields bind SQL NULL instead of throwing.
            public void bindValues(SupportSQLiteStatement stmt, OfflineSerialStock value) {
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
                if (value.getAnSerialNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAnSerialNo());
                }
                Long _tmp;
                // anQty is stored as an integer produced by the shared converter; a null
                // conversion result becomes NULL in column 3.
                _tmp = converters.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                String _tmp_1;
                // dateTime is stored as text. The read queries join on o.dateTime=s.adDateDue as a
                // plain string comparison, so a row written with a differently formatted string
                // never matches its stock row.
                _tmp_1 = converters.fromLocalDateTimeToString(value.getDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every offline row is removed, while the_stockserialno is left
                // untouched.
                final String _query = "Delete from tvt_OfflineSerialStock";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<OfflineSerialStock> lstMovement) {
        // If insert throws on any row, db.setTransactionSuccessful() is skipped, but db.endTransaction() still runs from finally.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per element inside the one open
            // transaction, so the whole list is committed as a single write.
            __insertionAdapterOfOfflineSerialStock.insert(lstMovement);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();

        }
    }

    @Override
    public void deleteAll() {
        // Room throws IllegalStateException here when a suspending transaction is open, before any
        // statement is taken from the shared slot.
        db.assertNotSuspendingTransaction();
        // The statement is acquired before db.beginTransaction() and released in finally after db.endTransaction(). This
        // returns the shared statement even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            // The returned count of deleted rows is discarded; deleting from an already empty
            // table still commits normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SerialWithStockWrapper>> getSerialsLive(String ident) {
        // The left join keeps every stock serial row whose acIdent equals the argument. An offline
        // row is attached only when ident, serial number and date text all match. Offline columns
        // get an offline_ prefix so they do not clash with same-named columns from s.*. Example: a
        // stock row (acIdent X, acSerialNo S1, adDateDue D) with offline row (X, S1, qty 2, D)
        // yields one row carrying both. With no offline row, the four offline columns are NULL.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
        // Takes a pooled statement with one argument slot, matching the single ? in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding NULL turns the filter into s.acIdent = NULL, which SQL never treats as true. A
        // null ident therefore always yields an empty list rather than all rows.
        if (ident == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ident);
        }
        // The LiveData watches both joined tables, so a write to either one, including insertAll
        // or deleteAll above, reruns call(). The false flag runs call() outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno", "tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {

            // Every re-run of call() reuses this bound statement, so _statement.release() waits until
            // the Callable is collected instead of running after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<SerialWithStockWrapper> call() {
                // The cursor is read directly without being copied first, and no cancellation
                // signal is passed, so the query always runs to completion.
                final Cursor _cursor = DBUtil.query(StockSerialDaoImpl.this.db, _statement, false, null);
                try {
                    // Indices are resolved by name once per run. A column missing from the select
                    // list makes the query throw instead of silently reading the wrong column.
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                    final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
                    final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
                    final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
                    final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
                    final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
                    // The offline fields are found through the aliases from the select list, never
                    // through the ambiguous bare names from tvt_OfflineSerialStock.
                    final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
                    final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
                    final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
                    final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
                    // Presized to the row count; when nothing matches, the result is an empty
                    // list, never null.
                    final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SerialNoRoom _item;
                        // A SerialNoRoom is built unless all nine of its columns are NULL.
                        // Otherwise the wrapper carries null on the stock side.
                        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
                            _item = new SerialNoRoom();
                            final Integer _tmpAnQId;
                            // Checking isNull first keeps a NULL from being read as a number; the
                            // Integer stays null instead.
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
                            final String _tmpAcWarehouse;
                            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                                _tmpAcWarehouse = null;
                            } else {
                                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                            }
                            _item.setAcWarehouse(_tmpAcWarehouse);
                            final String _tmpAcSerialNo;
                            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                                _tmpAcSerialNo = null;
                            } else {
                                _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                            }
                            _item.setAcSerialNo(_tmpAcSerialNo);
                            final String _tmpAcFree;
                            if (_cursor.isNull(_cursorIndexOfAcFree)) {
                                _tmpAcFree = null;
                            } else {
                                _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
                            }
                            _item.setAcFree(_tmpAcFree);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
                            }
                            // adDateDue is parsed back from text by the same converter that
                            // formats offline dateTime on insert.
                            _item.setAdDateDue(converters.fromStringToLocalDateTime(_tmp));
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnStock)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
                            }
                            // anStock and anQtyAllocated are read as integers and turned back into
                            // their field type by converters.fromLong, so a NULL column passes
                            // null to the converter.
                            _item.setAnStock(converters.fromLong(_tmp_1));
                            final String _tmpSelected;
                            if (_cursor.isNull(_cursorIndexOfSelected)) {
                                _tmpSelected = null;
                            } else {
                                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
                            }
                            _item.setSelected(_tmpSelected);
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                            }
                            _item.setAnQtyAllocated(converters.fromLong(_tmp_2));
                        } else {
                            _item = null;
                        }
                        final OfflineSerialStock _item_1;
                        // All four offline columns are NULL exactly when the left join found no
                        // offline row. In that case the offline side stays null. Example: serial
                        // S1 without an offline entry yields a wrapper of (S1's SerialNoRoom,
                        // null).
                        if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
                            _item_1 = new OfflineSerialStock();
                            final String _tmpAcIdent_1;
                            if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                                _tmpAcIdent_1 = null;
                            } else {
                                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
                            }
                            _item_1.setAcIdent(_tmpAcIdent_1);
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
                            }
                            _item_1.setAnQty(converters.fromLong(_tmp_3));
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                            }
                            _item_1.setDateTime(converters.fromStringToLocalDateTime(_tmp_4));
                            final String _tmpAnSerialNo;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
                                _tmpAnSerialNo = null;
                            } else {
                                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
                            }
                            _item_1.setAnSerialNo(_tmpAnSerialNo);
                        } else {
                            _item_1 = null;
                        }
                        final SerialWithStockWrapper _tmpItem;
                        // One wrapper is created per result row. If two offline rows match the
                        // same stock row, that stock serial appears twice in the list.
                        _tmpItem = new SerialWithStockWrapper(_item,_item_1);
                        _result.add(_tmpItem);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when mapping throws. The bound
                    // statement stays open for the next invalidation rerun.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<SerialWithStockWrapper>> getSerialsLiveByWarehouse(String ident) {
        // Same join and mapping as getSerialsLive, but the argument named ident is matched against
        // s.acWarehouse. It returns every serial in that warehouse across all idents.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acWarehouse=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As above, a null argument matches no row, so the LiveData emits an empty list.
        if (ident == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ident);
        }
        // Observes the same two tables, so offline inserts for any ident refresh a warehouse list
        // that contains that serial.
        return db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno", "tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {

            @Override
            protected void finalize() {
                // Releases this method's own statement once, independently of the statement held
                // by getSerialsLive.
                _statement.release();
            }

            @Override
            public List<SerialWithStockWrapper> call() {
                // Each rerun re-executes the statement bound once at creation; changing the
                // warehouse requires calling the method again for new LiveData.
                final Cursor _cursor = DBUtil.query(StockSerialDaoImpl.this.db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                    final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
                    final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
                    final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
                    final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
                    final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
                    final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
                    final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
                    final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
                    final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
                    final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SerialNoRoom _item;
                        // The null test and field-by-field copying below match getSerialsLive, so
                        // a change to the columns of either table must be made in all three read
                        // methods.
                        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
                            _item = new SerialNoRoom();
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
                            final String _tmpAcWarehouse;
                            if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                                _tmpAcWarehouse = null;
                            } else {
                                _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                            }
                            _item.setAcWarehouse(_tmpAcWarehouse);
                            final String _tmpAcSerialNo;
                            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                                _tmpAcSerialNo = null;
                            } else {
                                _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                            }
                            _item.setAcSerialNo(_tmpAcSerialNo);
                            final String _tmpAcFree;
                            if (_cursor.isNull(_cursorIndexOfAcFree)) {
                                _tmpAcFree = null;
                            } else {
                                _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
                            }
                            _item.setAcFree(_tmpAcFree);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
                            }
                            _item.setAdDateDue(converters.fromStringToLocalDateTime(_tmp));
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnStock)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
                            }
                            _item.setAnStock(converters.fromLong(_tmp_1));
                            final String _tmpSelected;
                            if (_cursor.isNull(_cursorIndexOfSelected)) {
                                _tmpSelected = null;
                            } else {
                                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
                            }
                            _item.setSelected(_tmpSelected);
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                            }
                            _item.setAnQtyAllocated(converters.fromLong(_tmp_2));
                        } else {
                            _item = null;
                        }
                        final OfflineSerialStock _item_1;
                        // The offline side is null whenever the stock serial has no offline row
                        // with the same ident, serial and date text.
                        if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
                            _item_1 = new OfflineSerialStock();
                            final String _tmpAcIdent_1;
                            if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                                _tmpAcIdent_1 = null;
                            } else {
                                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
                            }
                            _item_1.setAcIdent(_tmpAcIdent_1);
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
                            }
                            _item_1.setAnQty(converters.fromLong(_tmp_3));
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                            }
                            _item_1.setDateTime(converters.fromStringToLocalDateTime(_tmp_4));
                            final String _tmpAnSerialNo;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
                                _tmpAnSerialNo = null;
                            } else {
                                _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
                            }
                            _item_1.setAnSerialNo(_tmpAnSerialNo);
                        } else {
                            _item_1 = null;
                        }
                        final SerialWithStockWrapper _tmpItem;
                        _tmpItem = new SerialWithStockWrapper(_item,_item_1);
                        _result.add(_tmpItem);
                    }
                    return _result;
                } finally {
                    // The cursor is closed here, but the statement is released only by finalize.
                    _cursor.close();
                }
            }
        });
    }
    /**
     * Collections.emptyList returns one shared immutable list, so calling add on the result throws
     * UnsupportedOperationException. The element type is inferred at the call site.
     */
    public static <T> List<T> getEmptyList() {
        return Collections.<T>emptyList();
    }
    @Override
    public List<SerialWithStockWrapper> getSerialsList(String ident) {
        // Same ident filter and join as getSerialsLive; the trailing space in the SQL has no
        // effect on the query.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ident again matches nothing and returns an empty list.
        if (ident == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ident);
        }
        // Rejects the call while a suspending transaction is open, because the read below blocks
        // the calling thread.
        db.assertNotSuspendingTransaction();
        // Runs once, immediately, and returns a snapshot; later writes do not update the returned
        // list.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
            final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
            final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
            final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
            final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
            final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
            final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
            final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
            // Empty, never null, when the ident has no stock rows.
            final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SerialNoRoom _item;
                // A row with all nine stock columns NULL gives a wrapper whose stock side is null.
                if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
                    _item = new SerialNoRoom();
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
                    final String _tmpAcWarehouse;
                    if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                        _tmpAcWarehouse = null;
                    } else {
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                    }
                    _item.setAcWarehouse(_tmpAcWarehouse);
                    final String _tmpAcSerialNo;
                    if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                        _tmpAcSerialNo = null;
                    } else {
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                    }
                    _item.setAcSerialNo(_tmpAcSerialNo);
                    final String _tmpAcFree;
                    if (_cursor.isNull(_cursorIndexOfAcFree)) {
                        _tmpAcFree = null;
                    } else {
                        _tmpAcFree = _cursor.getString(_cursorIndexOfAcFree);
                    }
                    _item.setAcFree(_tmpAcFree);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
                    }
                    _item.setAdDateDue(converters.fromStringToLocalDateTime(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnStock)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
                    }
                    _item.setAnStock(converters.fromLong(_tmp_1));
                    final String _tmpSelected;
                    if (_cursor.isNull(_cursorIndexOfSelected)) {
                        _tmpSelected = null;
                    } else {
                        _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
                    }
                    _item.setSelected(_tmpSelected);
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                    }
                    _item.setAnQtyAllocated(converters.fromLong(_tmp_2));
                } else {
                    _item = null;
                }
                final OfflineSerialStock _item_1;
                // No matching offline row leaves the offline side null.
                if (! (_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
                    _item_1 = new OfflineSerialStock();
                    final String _tmpAcIdent_1;
                    if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                        _tmpAcIdent_1 = null;
                    } else {
                        _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
                    }
                    _item_1.setAcIdent(_tmpAcIdent_1);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
                    }
                    _item_1.setAnQty(converters.fromLong(_tmp_3));
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                    }
                    _item_1.setDateTime(converters.fromStringToLocalDateTime(_tmp_4));
                    final String _tmpAnSerialNo;
                    if (_cursor.isNull(_cursorIndexOfOfflineAnSerialNo)) {
                        _tmpAnSerialNo = null;
                    } else {
                        _tmpAnSerialNo = _cursor.getString(_cursorIndexOfOfflineAnSerialNo);
                    }
                    _item_1.setAnSerialNo(_tmpAnSerialNo);
                } else {
                    _item_1 = null;
                }
                final SerialWithStockWrapper _tmpItem;
                _tmpItem = new SerialWithStockWrapper(_item,_item_1);
                // Rows are appended in cursor order; the query has no ORDER BY, so that order is
                // whatever SQLite returns.
                _result.add(_tmpItem);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after the single run, unlike the live variants, which keep their
            // statement for reruns.
            _statement.release();
        }
    }
}
