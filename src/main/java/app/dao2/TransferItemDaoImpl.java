/*
 * Stores transfer items in lVT_TransferItem and reads them back, alone or together with their rows
 * from lVT_TransferItemSerialNo. The constructor builds the insert, delete, update and
 * quantity-recalculation statements once, and their bind methods run the numeric fields anQty,
 * anValue and qtyRequired through the shared converter. getAll, findWrapperByIdent and
 * observeAll's callable scan the item cursor twice: the first pass puts every distinct acIdent
 * into a map, fillSerialNumbers fills that map's lists, and the second pass wraps each item with
 * its list. The two observe methods return LiveData whose query re-runs when Room's invalidation
 * tracker reports a change to the named tables.
 */
package app.dao2;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.TransferItemRoom;
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.TransferItemWrapper;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class TransferItemDaoImpl implements TransferItemDao {
    private final RoomDatabase database;
    /**
     * Used by both insertAll and insert; its INSERT OR REPLACE overwrites an existing row with the
     * same key.
     */
    private final EntityInsertionAdapter<TransferItemRoom> insertionAdapter;
    /**
     * Deletes by acIdent only, so every other field of the passed item is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<TransferItemRoom> deleteAdapter;
    /**
     * Rewrites all six columns of the row whose acIdent matches the item; OR ABORT makes a
     * constraint conflict fail the statement.
     */
    private final EntityDeletionOrUpdateAdapter<TransferItemRoom> updateAdapter;
    /**
     * Holds the quantity-recalculation SQL; updateQtyFromSerials acquires it and must release it
     * after each use so the compiled statement can be reused.
     */
    private final SharedSQLiteStatement updateQuantityStatement;
    /**
     * Shared by every bind and read in this class; it maps the numeric entity fields to and from
     * Long columns and turns adDateDue strings into date-time values.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

    public TransferItemDaoImpl(RoomDatabase __db) {
        database = __db;
        insertionAdapter = new EntityInsertionAdapter<TransferItemRoom>(__db) { // androidx.room.EntityInsertionAdapter
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Six placeholders in this column order; bind below must fill indexes 1 to 6 in
                // exactly the same order.
                return "INSERT OR REPLACE INTO `lVT_TransferItem` (`acIdent`,`acName`,`anQty`,`anValue`,`acUM`,`qtyRequired`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcName());
                }
                Long _tmp = converter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                Long tmp2 = converter.toLong(value.getAnValue());
                if (tmp2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, tmp2);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcUM());
                }
                Long tmp4 = converter.toLong(value.getQtyRequired());
                if (tmp4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, tmp4);
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) { // androidx.room.EntityDeletionOrUpdateAdapter
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the key is matched, so a row is removed for any item carrying its acIdent.
                return "DELETE FROM `lVT_TransferItem` WHERE `acIdent` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) { // androidx.room.EntityDeletionOrUpdateAdapter
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // The SET list includes acIdent itself and placeholder 7 is the WHERE key, so the
                // row is located by the item's acIdent and that value is written back unchanged.
                return "UPDATE OR ABORT `lVT_TransferItem` SET `acIdent` = ?,`acName` = ?,`anQty` = ?,`anValue` = ?,`acUM` = ?,`qtyRequired` = ? WHERE `acIdent` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcName());
                }
                Long _tmp = converter.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                Long tmp2 = converter.toLong(value.getAnValue());
                if (tmp2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, tmp2);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcUM());
                }
                Long tmp4 = converter.toLong(value.getQtyRequired());
                if (tmp4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, tmp4);
                }
                // Index 7 repeats acIdent for the WHERE clause; with a null acIdent, acIdent =
                // NULL matches nothing and no row is updated.
                if (value.getAcIdent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcIdent());
                }
            }
        };
        updateQuantityStatement = new SharedSQLiteStatement(__db) { // androidx.room.SharedSQLiteStatement
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // SUM adds anQty over the item's serial rows, and ifnull turns the NULL that SUM
                // gives for no rows into 0.0. Example: serials with anQty 2 and 3 set the item's
                // anQty to 5, while an item with no serials gets 0.
                String _query = "UPDATE lVT_TransferItem  SET anQty = ifnull((SELECT SUM(anQty) FROM lVT_TransferItemSerialNo WHERE acIdent =?), 0.0)  WHERE acIdent = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * The parameter is a raw ArrayList, but the adapter binds each element as a TransferItemRoom,
     * so every element must be one or the bind cast throws.
     */
    @Override // app.dao2.TransferItemDao
    public void insertAll(final ArrayList arrayList) {
        database.assertNotSuspendingTransaction();
        // All rows go in one transaction; a failure on any element rolls back the whole batch.
        database.beginTransaction();
        try {
            insertionAdapter.insert(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs: all deletes run in one transaction, and a call with no arguments still opens and
     * commits an empty transaction.
     */
    @Override // app.dao2.TransferItemDao
    public void delete(final TransferItemRoom... arr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(arr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This runs insertionAdapter's INSERT OR REPLACE, so an item whose acIdent has no row is
     * added, and an existing row with that acIdent is overwritten.
     */
    @Override // app.dao2.TransferItemDao
    public void insert(final TransferItemRoom item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one wrapper per item row; each wrapper carries the item and the serial rows whose
     * acIdent matches it.
     */
    @Override // app.dao2.TransferItemDao
    public List<TransferItemWrapper> getAll() {
        List<TransferItemWrapper> _alist2;
        // acIdent is compared as text, so descending order puts "9" before "10", because '9' sorts
        // after '1'.
        final String _sql = "Select * From lVT_TransferItem ORDER BY acIdent desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            // One entry per distinct non-null acIdent; rows sharing an ident share the same list
            // object.
            ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                // Rows with a null acIdent get no key here, so no serial rows are fetched for
                // them.
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    if (_collectionTransferItemSerialNo.get(_tmpKey) == null) {
                        _collectionTransferItemSerialNo.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts at row
            // 0.
            _cursor.moveToPosition(-1);
            // Must run between the two passes: the map must hold every key before the serial query
            // runs, and the lists must be filled before the wrappers below reference them.
            fillSerialNumbers(_collectionTransferItemSerialNo);
            _alist2 = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TransferItemRoom transferItemRoom = null;
                ArrayList<TransferItemSerialNoRoom> transferItemSerialNoCollection = null;
                // A row with every column NULL yields a wrapper whose transfer item is null rather
                // than an empty TransferItemRoom.
                if (!_cursor.isNull(_cursorIndexOfAcIdent) || !_cursor.isNull(_cursorIndexOfAcName) || !_cursor.isNull(_cursorIndexOfAnQty) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAcUM) || !_cursor.isNull(_cursorIndexOfQtyRequired)) {
                    transferItemRoom = new TransferItemRoom();
                    if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                        transferItemRoom.setAcIdent(null);
                    } else {
                        String tmp = _cursor.getString(_cursorIndexOfAcIdent);
                        transferItemRoom.setAcIdent(tmp);
                    }
                    if (_cursor.isNull(_cursorIndexOfAcName)) {
                        transferItemRoom.setAcName(null);
                    } else {
                        String tmp2 = _cursor.getString(_cursorIndexOfAcName);
                        transferItemRoom.setAcName(tmp2);
                    }
                    Long tmp3 = null;
                    if (!_cursor.isNull(_cursorIndexOfAnQty)) {
                        tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfAnQty));
                    }
                    transferItemRoom.setAnQty(converter.fromLong(tmp3));
                    Long tmp4 = _cursor.isNull(_cursorIndexOfAnValue) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAnValue));
                    transferItemRoom.setAnValue(converter.fromLong(tmp4));
                    if (_cursor.isNull(_cursorIndexOfAcUM)) {
                        transferItemRoom.setAcUM(null);
                    } else {
                        String tmp5 = _cursor.getString(_cursorIndexOfAcUM);
                        transferItemRoom.setAcUM(tmp5);
                    }
                    Long tmp6 = _cursor.isNull(_cursorIndexOfQtyRequired) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfQtyRequired));
                    transferItemRoom.setQtyRequired(converter.fromLong(tmp6));
                }
                // The list is fetched from the map by the row's acIdent, so it is the same list
                // fillSerialNumbers filled.
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    String tmpKey2 = _cursor.getString(_cursorIndexOfAcIdent);
                    transferItemSerialNoCollection = _collectionTransferItemSerialNo.get(tmpKey2);
                }
                // Rows without a key, or with a key missing from the map, get a fresh empty list,
                // so a wrapper's serial list is never null.
                if (transferItemSerialNoCollection == null) {
                    transferItemSerialNoCollection = new ArrayList<>();
                }
                TransferItemWrapper transferItemWrapper = new TransferItemWrapper();
                transferItemWrapper.setTransferItem(transferItemRoom);
                transferItemWrapper.setTransferItemSerialNo(transferItemSerialNoCollection);
                _alist2.add(transferItemWrapper);
            }
            return _alist2;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds at most one wrapper, using the same two-pass key collection and serial-number fill as
     * getAll.
     */
    @Override // app.dao2.TransferItemDao
    public TransferItemWrapper findWrapperByIdent(final String acIdent) {
        TransferItemWrapper _result2;
        // A null acIdent binds NULL, which matches no row, so findWrapperByIdent(null) returns null.
        final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (acIdent == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acIdent);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<>();
            // The key pass walks every matching row even though only the first becomes a wrapper,
            // so the map can hold keys whose lists are never used.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    if (_collectionTransferItemSerialNo.get(_tmpKey) == null) {
                        _collectionTransferItemSerialNo.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            _cursor.moveToPosition(-1);
            fillSerialNumbers(_collectionTransferItemSerialNo);
            // moveToFirst returns false on an empty cursor, which sends control to the null result
            // below.
            if (_cursor.moveToFirst()) {
                TransferItemRoom _tmpTransferItem = null;
                ArrayList<TransferItemSerialNoRoom> transferItemSerialNoCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcIdent) || !_cursor.isNull(_cursorIndexOfAcName) || !_cursor.isNull(_cursorIndexOfAnQty) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAcUM) || !_cursor.isNull(_cursorIndexOfQtyRequired)) {
                    _tmpTransferItem = new TransferItemRoom();
                    if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                        _tmpTransferItem.setAcIdent(null);
                    } else {
                        String tmp = _cursor.getString(_cursorIndexOfAcIdent);
                        _tmpTransferItem.setAcIdent(tmp);
                    }
                    if (_cursor.isNull(_cursorIndexOfAcName)) {
                        _tmpTransferItem.setAcName(null);
                    } else {
                        String tmp2 = _cursor.getString(_cursorIndexOfAcName);
                        _tmpTransferItem.setAcName(tmp2);
                    }
                    Long tmp3 = null;
                    if (!_cursor.isNull(_cursorIndexOfAnQty)) {
                        tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfAnQty));
                    }
                    _tmpTransferItem.setAnQty(converter.fromLong(tmp3));
                    Long tmp4 = _cursor.isNull(_cursorIndexOfAnValue) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAnValue));
                    _tmpTransferItem.setAnValue(converter.fromLong(tmp4));
                    if (_cursor.isNull(_cursorIndexOfAcUM)) {
                        _tmpTransferItem.setAcUM(null);
                    } else {
                        String tmp5 = _cursor.getString(_cursorIndexOfAcUM);
                        _tmpTransferItem.setAcUM(tmp5);
                    }
                    Long tmp6 = _cursor.isNull(_cursorIndexOfQtyRequired) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfQtyRequired));
                    _tmpTransferItem.setQtyRequired(converter.fromLong(tmp6));
                }
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    String tmpKey2 = _cursor.getString(_cursorIndexOfAcIdent);
                    transferItemSerialNoCollection = _collectionTransferItemSerialNo.get(tmpKey2);
                }
                // Gives an empty list when the row has no acIdent, so the wrapper's serial list is
                // never null.
                if (transferItemSerialNoCollection == null) {
                    transferItemSerialNoCollection = new ArrayList<>();
                }
                TransferItemWrapper transferItemWrapper = new TransferItemWrapper();
                transferItemWrapper.setTransferItem(_tmpTransferItem);
                transferItemWrapper.setTransferItemSerialNo(transferItemSerialNoCollection);
                _result2 = transferItemWrapper;
            } else {
                _result2 = null;
            }
            return _result2;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the bare TransferItemRoom without serial numbers, and only lVT_TransferItem is
     * watched, so serial-number changes alone do not trigger a new value.
     */
    @Override // app.dao2.TransferItemDao
    public LiveData<TransferItemRoom> observeByIdent(final String acIdent) {
        final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (acIdent == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acIdent);
        }
        // Passing false means the callable's query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItem"}, false, new Callable<TransferItemRoom>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public TransferItemRoom call() {
                TransferItemRoom _result4;
                Long tmp;
                Long tmp2;
                Long tmp3;
                // The same bound statement is reused on every re-run, so the argument is always
                // the acIdent passed when observing started.
                Cursor _cursor3 = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfAcIdent2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "acIdent");
                    int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "acName");
                    int _cursorIndexOfAnQty2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "anQty");
                    int _cursorIndexOfAnValue2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "anValue");
                    int _cursorIndexOfAcUM2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "acUM");
                    int _cursorIndexOfQtyRequired2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "qtyRequired");
                    // Only the first matching row is mapped; no match pushes null into the
                    // LiveData.
                    if (_cursor3.moveToFirst()) {
                        _result4 = new TransferItemRoom();
                        if (_cursor3.isNull(_cursorIndexOfAcIdent2)) {
                            _result4.setAcIdent(null);
                        } else {
                            String tmp4 = _cursor3.getString(_cursorIndexOfAcIdent2);
                            _result4.setAcIdent(tmp4);
                        }
                        if (_cursor3.isNull(_cursorIndexOfAcName2)) {
                            _result4.setAcName(null);
                        } else {
                            String tmp5 = _cursor3.getString(_cursorIndexOfAcName2);
                            _result4.setAcName(tmp5);
                        }
                        // NULL numeric columns reach converter.fromLong as null rather than as 0
                        // from getLong.
                        if (_cursor3.isNull(_cursorIndexOfAnQty2)) {
                            tmp = null;
                        } else {
                            tmp = Long.valueOf(_cursor3.getLong(_cursorIndexOfAnQty2));
                        }
                        _result4.setAnQty(converter.fromLong(tmp));
                        if (_cursor3.isNull(_cursorIndexOfAnValue2)) {
                            tmp2 = null;
                        } else {
                            tmp2 = Long.valueOf(_cursor3.getLong(_cursorIndexOfAnValue2));
                        }
                        _result4.setAnValue(converter.fromLong(tmp2));
                        if (_cursor3.isNull(_cursorIndexOfAcUM2)) {
                            _result4.setAcUM(null);
                        } else {
                            String tmp6 = _cursor3.getString(_cursorIndexOfAcUM2);
                            _result4.setAcUM(tmp6);
                        }
                        if (_cursor3.isNull(_cursorIndexOfQtyRequired2)) {
                            tmp3 = null;
                        } else {
                            tmp3 = Long.valueOf(_cursor3.getLong(_cursorIndexOfQtyRequired2));
                        }
                        _result4.setQtyRequired(converter.fromLong(tmp3));
                    } else {
                        _result4 = null;
                    }
                    return _result4;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for the next
                    // invalidation.
                    _cursor3.close();
                }
            }
        });
    }

    /**
     * Sets the item's anQty to the sum of its serial quantities; call it after serial rows for
     * that acIdent change so the stored quantity matches them.
     */
    @Override // app.dao2.TransferItemDao
    public int updateQtyFromSerials(final String acIdent) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the release in the finally returns it
        // even when the update throws.
        SupportSQLiteStatement _stmt = updateQuantityStatement.acquire();
        if (acIdent == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, acIdent);
        }
        // The same acIdent goes into both placeholders: one filters serial rows in the subquery, the
        // other selects the item row to update.
        if (acIdent == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, acIdent);
        }
        // The transaction starts after binding; if executeUpdateDelete throws, endTransaction
        // rolls back because setTransactionSuccessful was not reached.
        database.beginTransaction();
        try {
            // The count is the number of item rows whose acIdent matched, and 0 when none did.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateQuantityStatement.release(_stmt);
        }
    }

    /**
     * Emits a new wrapper list each time either table changes while the LiveData is observed.
     */
    @Override // app.dao2.TransferItemDao
    public LiveData<List<TransferItemWrapper>> observeAll() {
        // Unlike getAll there is no ORDER BY, so items come in whatever order SQLite returns them.
        final String _sql = "Select * From lVT_TransferItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are watched, so adding or removing a serial number also re-runs the query
        // and emits a fresh list.
        return database.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItemSerialNo", "lVT_TransferItem"}, false, new Callable<List<TransferItemWrapper>>() {
            @Override
            protected void finalize() {
                // Released when the callable is garbage-collected, since every re-run reuses this
                // statement.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<TransferItemWrapper> call() {
                List<TransferItemWrapper> _alist2;
                Cursor _cursor2 = DBUtil.query(database, _statement, true, null);
                try {
                    int _cursorIndexOfAcIdent2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "acIdent");
                    int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "acName");
                    int _cursorIndexOfAnQty2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "anQty");
                    int _cursorIndexOfAnValue2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "anValue");
                    int _cursorIndexOfAcUM2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "acUM");
                    int _cursorIndexOfQtyRequired2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "qtyRequired");
                    // A fresh map is built on every run, so serial lists never carry rows over
                    // from an earlier emission.
                    ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo2 = new ArrayMap<>();
                    while (_cursor2.moveToNext()) {
                        if (!_cursor2.isNull(_cursorIndexOfAcIdent2)) {
                            String _tmpKey2 = _cursor2.getString(_cursorIndexOfAcIdent2);
                            if (_collectionTransferItemSerialNo2.get(_tmpKey2) == null) {
                                _collectionTransferItemSerialNo2.put(_tmpKey2, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds so that the wrapper pass below starts again at the first item row.
                    _cursor2.moveToPosition(-1);
                    // Must run before the wrapper pass so each wrapper gets a list that already
                    // holds its serial rows.
                    fillSerialNumbers(_collectionTransferItemSerialNo2);
                    _alist2 = new ArrayList<>(_cursor2.getCount());
                    while (_cursor2.moveToNext()) {
                        TransferItemRoom _item2 = null;
                        ArrayList<TransferItemSerialNoRoom> transferItemSerialNoCollection2 = null;
                        // A row that is NULL in all six columns leaves _item2 null, and its
                        // wrapper then holds a null item.
                        if (!_cursor2.isNull(_cursorIndexOfAcIdent2) || !_cursor2.isNull(_cursorIndexOfAcName2) || !_cursor2.isNull(_cursorIndexOfAnQty2) || !_cursor2.isNull(_cursorIndexOfAnValue2) || !_cursor2.isNull(_cursorIndexOfAcUM2) || !_cursor2.isNull(_cursorIndexOfQtyRequired2)) {
                            _item2 = new TransferItemRoom();
                            if (_cursor2.isNull(_cursorIndexOfAcIdent2)) {
                                _item2.setAcIdent(null);
                            } else {
                                String tmp2 = _cursor2.getString(_cursorIndexOfAcIdent2);
                                _item2.setAcIdent(tmp2);
                            }
                            if (_cursor2.isNull(_cursorIndexOfAcName2)) {
                                _item2.setAcName(null);
                            } else {
                                String tmp3 = _cursor2.getString(_cursorIndexOfAcName2);
                                _item2.setAcName(tmp3);
                            }
                            Long tmp4 = null;
                            if (!_cursor2.isNull(_cursorIndexOfAnQty2)) {
                                tmp4 = Long.valueOf(_cursor2.getLong(_cursorIndexOfAnQty2));
                            }
                            _item2.setAnQty(converter.fromLong(tmp4));
                            Long tmp5 = _cursor2.isNull(_cursorIndexOfAnValue2) ? null : Long.valueOf(_cursor2.getLong(_cursorIndexOfAnValue2));
                            _item2.setAnValue(converter.fromLong(tmp5));
                            if (_cursor2.isNull(_cursorIndexOfAcUM2)) {
                                _item2.setAcUM(null);
                            } else {
                                String tmp6 = _cursor2.getString(_cursorIndexOfAcUM2);
                                _item2.setAcUM(tmp6);
                            }
                            Long tmp7 = _cursor2.isNull(_cursorIndexOfQtyRequired2) ? null : Long.valueOf(_cursor2.getLong(_cursorIndexOfQtyRequired2));
                            _item2.setQtyRequired(converter.fromLong(tmp7));
                        }
                        if (!_cursor2.isNull(_cursorIndexOfAcIdent2)) {
                            String tmpKey3 = _cursor2.getString(_cursorIndexOfAcIdent2);
                            transferItemSerialNoCollection2 = _collectionTransferItemSerialNo2.get(tmpKey3);
                        }
                        // Keeps every wrapper's serial list non-null, including rows whose acIdent
                        // is NULL.
                        if (transferItemSerialNoCollection2 == null) {
                            transferItemSerialNoCollection2 = new ArrayList<>();
                        }
                        TransferItemWrapper transferItemWrapper = new TransferItemWrapper();
                        transferItemWrapper.setTransferItem(_item2);
                        transferItemWrapper.setTransferItemSerialNo(transferItemSerialNoCollection2);
                        _alist2.add(transferItemWrapper);
                    }
                    return _alist2;
                } finally {
                    // The cursor is closed after each run, while the statement is kept for the
                    // next one.
                    _cursor2.close();
                }
            }
        });
    }

    // Fills the map's lists with the serial numbers of the given idents, querying in chunks of at most 999 keys.
    private void fillSerialNumbers(ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> arrayMap) {
        Set<String> __mapKeySet = arrayMap.keySet();
        // An empty map queries nothing; this happens when there are no item rows or every row has
        // a null acIdent.
        if (!__mapKeySet.isEmpty()) {
            // Up to 999 keys go into one IN list with one placeholder each; larger maps take the
            // else branch and are split.
            if (arrayMap.size() <= 999) {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("SELECT `acIdent`,`anQty`,`acSerialNo`,`adDateDue` FROM `lVT_TransferItemSerialNo` WHERE `acIdent` IN (");
                int _inputSize = __mapKeySet.size();
                // Writes one ? per key separated by commas, so 3 keys give IN (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                int _argCount = 0 + _inputSize;
                RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // Each placeholder is a single IN value, so the order in which keys are bound does
                // not change the result.
                for (String item : __mapKeySet) {
                    if (item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, item);
                    }
                    _argIndex++;
                }
                Cursor _cursor = DBUtil.query(database, _stmt, false, null);
                try {
                    // getColumnIndex returns -1 rather than throwing; in that case the lists stay
                    // empty, and the finally block still closes the cursor after the early return.
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acIdent");
                    if (_itemKeyIndex == -1) {
                        return;
                    }
                    // These fixed positions follow the explicit column order of the SELECT above,
                    // so the columns are read by position, not by name.
                    int _cursorIndexOfAcIdent = 0;
                    int _cursorIndexOfAnQty = 1;
                    int _cursorIndexOfAcSerialNo = 2;
                    int _cursorIndexOfAdDateDue = 3;
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_itemKeyIndex)) {
                            String _tmpKey = _cursor.getString(_itemKeyIndex);
                            ArrayList<TransferItemSerialNoRoom> _tmpRelation = arrayMap.get(_tmpKey);
                            // Rows whose acIdent has no list in this map are skipped.
                            if (_tmpRelation != null) {
                                TransferItemSerialNoRoom _item2 = new TransferItemSerialNoRoom();
                                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                                    _item2.setAcIdent(null);
                                } else {
                                    String tmp = _cursor.getString(_cursorIndexOfAcIdent);
                                    _item2.setAcIdent(tmp);
                                }
                                // A NULL anQty reaches the converter as null rather than as 0 from
                                // getLong.
                                Long tmp2 = _cursor.isNull(_cursorIndexOfAnQty) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAnQty));
                                _item2.setAnQty(converter.fromLong(tmp2));
                                if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                                    _item2.setAcSerialNo(null);
                                } else {
                                    String tmp3 = _cursor.getString(_cursorIndexOfAcSerialNo);
                                    _item2.setAcSerialNo(tmp3);
                                }
                                String tmp_2 = _cursor.isNull(_cursorIndexOfAdDateDue) ? null : _cursor.getString(_cursorIndexOfAdDateDue);
                                _item2.setAdDateDue(converter.fromStringToLocalDateTime(tmp_2));
                                // Appends to the list object already stored in the map, which is
                                // the same object the caller later hands to its wrappers.
                                _tmpRelation.add(_item2);
                            }
                        }
                    }
                } finally {
                    _cursor.close();
                }
            } else {
                // Keys are copied, with their existing lists, into batches of up to 999, and each
                // full batch goes to a recursive call that takes the single-query branch. Example:
                // 2500 keys give batches of 999, 999 and 502.
                ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> arrayMap3 = new ArrayMap<>(999);
                int _tmpIndex = 0;
                int _mapIndex = 0;
                int _limit = arrayMap.size();
                while (_mapIndex < _limit) {
                    // The value is the caller's own list, not a copy, so rows added in the
                    // recursive call end up in the original map.
                    arrayMap3.put(arrayMap.keyAt(_mapIndex), arrayMap.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        fillSerialNumbers(arrayMap3);
                        // Starts an empty batch map for the next run of up to 999 keys.
                        arrayMap3 = new ArrayMap<>(999);
                        _tmpIndex = 0;
                    }
                }
                // Flushes the last partial batch; when the key count is an exact multiple of 999,
                // _tmpIndex is 0 here and no extra query runs.
                if (_tmpIndex > 0) {
                    fillSerialNumbers(arrayMap3);
                }
            }
        }
    }
}
