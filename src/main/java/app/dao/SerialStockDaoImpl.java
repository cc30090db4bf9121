/*
 * Writes and reads serial-number stock through Room. Rows of tvt_OfflineSerialStock are inserted
 * in bulk or deleted all at once, and rows of the_stockserialno are read left-joined with the
 * offline rows that match on ident, serial number and date. The three read methods run the same
 * join. They differ in the WHERE column, acIdent or acWarehouse, and in whether they return a list
 * at once or a LiveData that reruns the query when either table changes. Each row becomes a
 * SerialWithStockWrapper pairing a SerialNoRoom with an OfflineSerialStock, and either half is
 * null when all of its columns are null.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;
import si.ralsaren.vet.db_room.model.stock.OfflineSerialStock;
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper;

/**
 * Implements StockSerialLiveDao on top of one RoomDatabase, passed in through the constructor. All
 * statements, transactions and invalidation tracking go through that database.
 */
public final class SerialStockDaoImpl implements StockSerialLiveDao {
    /**
     * Database used by every method here for queries, transactions, the suspending-transaction
     * check and the invalidation tracker that drives the LiveData results.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insertAll, so the INSERT text and the binding of
     * entity fields to its four placeholders are kept in one place.
     */
    private final EntityInsertionAdapter<OfflineSerialStock> __insertionAdapterOfOfflineSerialStock;

    /**
     * Holds the DELETE statement so that deleteAll can acquire and release a prepared statement
     * rather than build the SQL on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * One converter instance is shared by the insert binding and all row readers. It turns anQty,
     * anStock and anQtyAllocated to and from Long, and the date-time fields to and from String.
     */
    private final RoomDataTypeConverters __DateConverter = new RoomDataTypeConverters();

    /**
     * Only builds the insertion adapter and the shared delete statement. No SQL runs until a DAO
     * method is called.
     */
    public SerialStockDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflineSerialStock = new EntityInsertionAdapter<OfflineSerialStock>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order (acIdent, anSerialNo, anQty, dateTime) must match the bind
                // indices 1 to 4 below. OR REPLACE makes a row that hits a uniqueness conflict
                // overwrite the stored row instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `tvt_OfflineSerialStock` (`acIdent`,`anSerialNo`,`anQty`,`dateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineSerialStock value) {
                // Each field is bound by position. A null getter result is bound as SQL NULL,
                // because bindString would not accept null here.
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
                // anQty is stored as an integer column. It goes through the converter's toLong,
                // and a null result leaves the column NULL.
                final Long _tmp = __DateConverter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // dateTime is stored as text produced by fromLocalDateTimeToString. The read
                // queries join on o.dateTime=s.adDateDue, so an offline row only pairs with a
                // serial row when the two stored strings are equal.
                final String _tmp_1 = __DateConverter.fromLocalDateTimeToString(value.getDateTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        // The statement takes no arguments, so one acquired instance can be executed as is by
        // deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause this removes every row of tvt_OfflineSerialStock and leaves
                // the_stockserialno untouched.
                final String _query = "Delete from tvt_OfflineSerialStock";
                return _query;
            }
        };
    }

    // This DAO needs no type converters supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The whole list goes in through one adapter call between beginTransaction() and setTransactionSuccessful(). endTransaction() runs in the finally
     * block, so it runs whether insert throws or not.
     */
    @Override
    public void insertAll(final List<OfflineSerialStock> stockList) {
        // Runs before any transaction is opened. This blocking insert is refused while a
        // suspending transaction is active on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per list element. If any element
            // fails, the exception skips setTransactionSuccessful, so none of the list is
            // committed. An empty list commits nothing.
            __insertionAdapterOfOfflineSerialStock.insert(stockList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SerialWithStockWrapper>> getSerialsLive(final String acIdent) {
        // s.* brings its own acIdent column, so the joined table's columns get offline_ aliases to
        // keep them apart. Without the aliases, getColumnIndexOrThrow("acIdent") could not tell
        // the two tables apart. The LEFT JOIN keeps every matching serial row even when no offline
        // row has the same acIdent, serial number and date.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=?";
        // The statement is acquired once with one argument slot and captured by the Callable
        // below. Each rerun of the LiveData query reuses this binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null acIdent is bound as NULL. Since s.acIdent=NULL is never true in SQL, the LiveData
        // then emits an empty list.
        if (acIdent == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acIdent);
        }
        // Room observes both listed tables and reruns call() after a write to either one. For
        // example, insertAll or deleteAll on tvt_OfflineSerialStock triggers a new emission. false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno", "tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {
            @Override
            public List<SerialWithStockWrapper> call() throws Exception {
                // Runs on the background thread the LiveData query is dispatched on, not on the
                // caller's thread. The cursor is opened anew on each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, then reused for every
                    // row. getColumnIndexOrThrow throws if a column is renamed or missing from the
                    // result, so these names must match the entity columns and the SQL aliases.
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                    final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
                    final int _cursorIndexOfAcSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNo");
                    final int _cursorIndexOfAcFree = CursorUtil.getColumnIndexOrThrow(_cursor, "acFree");
                    final int _cursorIndexOfAdDateDue = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateDue");
                    final int _cursorIndexOfAnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "anStock");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfAnQtyAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "anQtyAllocated");
                    // These names are the aliases given in the SELECT, not the column names of
                    // tvt_OfflineSerialStock itself.
                    final int _cursorIndexOfOfflineAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_acIdent");
                    final int _cursorIndexOfOfflineAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anQty");
                    final int _cursorIndexOfOfflineDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_dateTime");
                    final int _cursorIndexOfOfflineAnSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_anSerialNo");
                    // Capacity is taken from the row count so the list does not grow while rows
                    // are added. For zero rows an empty list is returned, not null.
                    final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SerialNoRoom _item;
                        // The SerialNoRoom half is null only when all nine of its columns are
                        // null. Because the WHERE compares s.acIdent with a bound value, every
                        // returned row has a non-null acIdent, so this query builds the object for
                        // each row.
                        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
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
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfAdDateDue);
                            }
                            // adDateDue is read as text and parsed by the converter. This is the
                            // same text that the join compares against the offline dateTime.
                            _item.setAdDateDue(__DateConverter.fromStringToLocalDateTime(_tmpDate));
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnStock)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfAnStock);
                            }
                            // anStock is read as a nullable Long so that a NULL column is passed
                            // on as null, not as 0, before the converter maps it to the entity's
                            // type.
                            _item.setAnStock(__DateConverter.fromLong(_tmp));
                            final String _tmpSelected;
                            if (_cursor.isNull(_cursorIndexOfSelected)) {
                                _tmpSelected = null;
                            } else {
                                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
                            }
                            _item.setSelected(_tmpSelected);
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                            }
                            _item.setAnQtyAllocated(__DateConverter.fromLong(_tmp_1));
                        } else {
                            _item = null;
                        }
                        final OfflineSerialStock _item_1;
                        // On rows where the LEFT JOIN found no offline match, all four offline_
                        // columns are NULL, so this half becomes null. For example, a serial row
                        // with no stored offline quantity yields a wrapper of (serial, null).
                        if (!(_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
                            _item_1 = new OfflineSerialStock();
                            final String _tmpAcIdent_1;
                            if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                                _tmpAcIdent_1 = null;
                            } else {
                                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
                            }
                            _item_1.setAcIdent(_tmpAcIdent_1);
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
                            }
                            // anQty comes back through fromLong, the reverse of the toLong used
                            // when insertAll bound it.
                            _item_1.setAnQty(__DateConverter.fromLong(_tmp_2));
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                            }
                            // The offline dateTime is parsed the same way as adDateDue above, so
                            // both halves of a matched row carry equal date values.
                            _item_1.setDateTime(__DateConverter.fromStringToLocalDateTime(_tmp_3));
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
                        // Exactly one wrapper is added per cursor row, in cursor order. The query
                        // has no ORDER BY, so that order is whatever SQLite returns.
                        final SerialWithStockWrapper _tmpObj = new SerialWithStockWrapper(_item, _item_1);
                        _result.add(_tmpObj);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even when mapping throws. The statement
                    // itself stays open for later reruns.
                    _cursor.close();
                }
            }

            // _statement is captured once and reused by every run of call(), so it is handed to
            // release() only when this Callable is finalized, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<SerialWithStockWrapper> getSerialsList(final String acIdent) {
        // Same join and filter as getSerialsLive, but run once on the calling thread and returned
        // as a plain list. A later change to either table does not update it.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acIdent=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (acIdent == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acIdent);
        }
        // assertNotSuspendingTransaction() is called before the query is issued, as it is before every database call in this
        // class.
        __db.assertNotSuspendingTransaction();
        // Blocks until the query finishes. It is not meant for the main thread unless the database
        // allows main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name lookups as the live query. A missing column throws here before any row is
            // read, and the finally block still closes the cursor and releases the statement.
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
            // When nothing matches the given acIdent, the loop does not run and an empty list is
            // returned.
            final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SerialNoRoom _item;
                // s.acIdent equals a bound value on each returned row, so this all-null test does
                // not hold for these rows and a SerialNoRoom is built each time.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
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
                    // Converts the stored text back to the entity's date-time through the shared
                    // converter. A NULL column passes null into the converter.
                    _item.setAdDateDue(__DateConverter.fromStringToLocalDateTime(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnStock)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnStock);
                    }
                    _item.setAnStock(__DateConverter.fromLong(_tmp_1));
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
                    _item.setAnQtyAllocated(__DateConverter.fromLong(_tmp_2));
                } else {
                    _item = null;
                }
                final OfflineSerialStock _item_1;
                // A row with no offline match carries NULLs in all four offline_ columns. That
                // gives a null second half in the wrapper, which callers must handle.
                if (!(_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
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
                    _item_1.setAnQty(__DateConverter.fromLong(_tmp_3));
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                    }
                    // The parsed offline dateTime equals the serial row's adDateDue whenever a
                    // match exists, because the join required equal stored text.
                    _item_1.setDateTime(__DateConverter.fromStringToLocalDateTime(_tmp_4));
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
                // One wrapper per row, whether or not an offline match exists.
                final SerialWithStockWrapper _tmpObj = new SerialWithStockWrapper(_item, _item_1);
                _result.add(_tmpObj);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData variants, this statement serves a single query, so it is
            // released here right after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // Checked before the shared statement is acquired or a transaction is opened. Failing here
        // leaves both untouched.
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before beginTransaction() and released last in finally, so it goes
        // back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The row count returned by executeUpdateDelete is discarded. On an already empty
            // table this simply deletes nothing and commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // endTransaction runs before the statement goes back. If the delete threw, the
            // transaction ends without being marked successful, so no rows are removed.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<SerialWithStockWrapper>> getSerialsLiveByWarehouse(final String acIdent) {
        // Same join as getSerialsLive, but the WHERE compares s.acWarehouse. The parameter named
        // acIdent is the value matched against the warehouse column, not against acIdent.
        final String _sql = "SELECT s.*,o.acIdent as offline_acIdent,o.anQty as offline_anQty,o.dateTime as offline_dateTime,o.anSerialNo as offline_anSerialNo  FROM the_stockserialno s left join tvt_OfflineSerialStock o on o.acIdent=s.acIdent and o.anSerialNo=s.acSerialNo and o.dateTime=s.adDateDue where s.acWarehouse=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null value matches no rows, since s.acWarehouse=NULL is never true, and the LiveData
        // emits an empty list.
        if (acIdent == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acIdent);
        }
        // Watches the same two tables as getSerialsLive, so an insert into or wipe of the offline
        // table refreshes the warehouse view too.
        return __db.getInvalidationTracker().createLiveData(new String[]{"the_stockserialno", "tvt_OfflineSerialStock"}, false, new Callable<List<SerialWithStockWrapper>>() {
            @Override
            public List<SerialWithStockWrapper> call() throws Exception {
                // The query is reopened on each invalidation. The rows read reflect both tables as
                // they stand at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Here too the offline columns must be fetched by their offline_ aliases.
                    // Otherwise acIdent would resolve to only one of the two tables' columns.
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
                    // Pre-sized to the number of rows in this run. Zero matching rows give an
                    // empty list.
                    final List<SerialWithStockWrapper> _result = new ArrayList<SerialWithStockWrapper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SerialNoRoom _item;
                        // Rows here have a non-null acWarehouse, from the WHERE comparison, so the
                        // all-null test does not hold and a SerialNoRoom is created each time.
                        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAcSerialNo) && _cursor.isNull(_cursorIndexOfAcFree) && _cursor.isNull(_cursorIndexOfAdDateDue) && _cursor.isNull(_cursorIndexOfAnStock) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfAnQtyAllocated))) {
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
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfAdDateDue);
                            }
                            _item.setAdDateDue(__DateConverter.fromStringToLocalDateTime(_tmpDate));
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnStock)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfAnStock);
                            }
                            // A NULL anStock stays null through the Long read and the converter,
                            // rather than becoming zero.
                            _item.setAnStock(__DateConverter.fromLong(_tmp));
                            final String _tmpSelected;
                            if (_cursor.isNull(_cursorIndexOfSelected)) {
                                _tmpSelected = null;
                            } else {
                                _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
                            }
                            _item.setSelected(_tmpSelected);
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnQtyAllocated)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnQtyAllocated);
                            }
                            _item.setAnQtyAllocated(__DateConverter.fromLong(_tmp_1));
                        } else {
                            _item = null;
                        }
                        final OfflineSerialStock _item_1;
                        // Serial rows in the warehouse with no offline entry for the same acIdent,
                        // serial number and date get a null OfflineSerialStock.
                        if (!(_cursor.isNull(_cursorIndexOfOfflineAcIdent) && _cursor.isNull(_cursorIndexOfOfflineAnQty) && _cursor.isNull(_cursorIndexOfOfflineDateTime) && _cursor.isNull(_cursorIndexOfOfflineAnSerialNo))) {
                            _item_1 = new OfflineSerialStock();
                            final String _tmpAcIdent_1;
                            if (_cursor.isNull(_cursorIndexOfOfflineAcIdent)) {
                                _tmpAcIdent_1 = null;
                            } else {
                                _tmpAcIdent_1 = _cursor.getString(_cursorIndexOfOfflineAcIdent);
                            }
                            _item_1.setAcIdent(_tmpAcIdent_1);
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfOfflineAnQty)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfOfflineAnQty);
                            }
                            _item_1.setAnQty(__DateConverter.fromLong(_tmp_2));
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfOfflineDateTime)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfOfflineDateTime);
                            }
                            // Parsed with the same converter as adDateDue, keeping the pair's
                            // dates equal where the join matched.
                            _item_1.setDateTime(__DateConverter.fromStringToLocalDateTime(_tmp_3));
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
                        // Each serial row in the warehouse gives one wrapper, including rows with
                        // a null offline half.
                        final SerialWithStockWrapper _tmpObj = new SerialWithStockWrapper(_item, _item_1);
                        _result.add(_tmpObj);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The captured statement must stay usable
                    // for the next invalidation.
                    _cursor.close();
                }
            }

            // The statement is shared by every run of this Callable, so it is handed to release() only
            // at finalization.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
