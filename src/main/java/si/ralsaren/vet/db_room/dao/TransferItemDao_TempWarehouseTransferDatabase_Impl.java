/*
 * Stores transfer item rows in lVT_TransferItem and reads them back, either alone or grouped with
 * their serial-number rows from lVT_TransferItemSerialNo. The constructor builds three entity
 * adapters (insert-or-replace, delete by acIdent, update by acIdent) and one shared statement that
 * recomputes a row's anQty from its serial rows. Every write method wraps its statement in its own
 * begin/setSuccessful/end transaction. Readers map cursor columns onto TransferItemRoom setters,
 * and one shared converter turns numeric columns between stored Long and BigDecimal. Wrapper
 * readers work in two passes: they collect acIdent keys, let a batching helper fill one serial
 * list per key, then build the wrappers.
 */
package si.ralsaren.vet.db_room.dao;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.TransferItemRoom;
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.TransferItemWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferItemDao_TempWarehouseTransferDatabase_Impl implements TransferItemDao {
    // Database that every adapter, shared statement and query in this class runs against; the same
    // instance is passed to each adapter in the constructor.
    private final RoomDatabase __db;

    // Writes whole entities with the INSERT OR REPLACE statement below; used by both insert and
    // insertAll.
    private final EntityInsertionAdapter<TransferItemRoom> __insertionAdapterOfTransferItemRoom;

    // Deletes by acIdent only; no other field of the passed entity takes part in the match.
    private final EntityDeletionOrUpdateAdapter<TransferItemRoom> __deletionAdapterOfTransferItemRoom;

    // Rewrites all six columns of the row whose acIdent matches the entity's own acIdent.
    private final EntityDeletionOrUpdateAdapter<TransferItemRoom> __updateAdapterOfTransferItemRoom;

    // One compiled statement reused across calls; a caller must acquire it, bind, execute and then
    // release it, or the next caller cannot reuse it.
    private final SharedSQLiteStatement __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo;

    // Shared by the bind methods, the cursor readers and the relation helper, so every BigDecimal
    // and date column is converted the same way in both directions.
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    // Creates the adapters once per DAO instance; their SQL strings are only returned from
    // createQuery, so nothing runs against the database here.
    public TransferItemDao_TempWarehouseTransferDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransferItemRoom = new EntityInsertionAdapter<TransferItemRoom>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a unique or primary key is removed
                // before the new one is written, so inserting the same key twice leaves one row
                // holding the later values.
                return "INSERT OR REPLACE INTO `lVT_TransferItem` (`acIdent`,`acName`,`anQty`,`anValue`,`acUM`,`qtyRequired`) VALUES (?,?,?,?,?,?)";
            }

            @Override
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
                // anQty, anValue and qtyRequired are BigDecimal in the entity but bound as
                // integers via the converter; a null Long from the converter binds SQL NULL.
                final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcUM());
                }
                final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getQtyRequired());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
                }
            }
        };
        this.__deletionAdapterOfTransferItemRoom = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) {
            @Override
            public String createQuery() {
                // Only the acIdent placeholder is bound, so two entities with the same acIdent but
                // different quantities delete the same row.
                return "DELETE FROM `lVT_TransferItem` WHERE `acIdent` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
                // A null acIdent binds NULL, and `acIdent = NULL` is never true in SQL, so such an
                // entity deletes nothing.
                if (value.getAcIdent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcIdent());
                }
            }
        };
        this.__updateAdapterOfTransferItemRoom = new EntityDeletionOrUpdateAdapter<TransferItemRoom>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement and throw. The same
                // acIdent fills both the SET and the WHERE, so this adapter can change every
                // column except which key the row has.
                return "UPDATE OR ABORT `lVT_TransferItem` SET `acIdent` = ?,`acName` = ?,`anQty` = ?,`anValue` = ?,`acUM` = ?,`qtyRequired` = ? WHERE `acIdent` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransferItemRoom value) {
                // Binding order mirrors the SET list: placeholders 1 to 6 are the new values, and
                // placeholder 7 is the WHERE key.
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
                final Long _tmp = __roomDataTypeConverters.toLong(value.getAnQty());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1 = __roomDataTypeConverters.toLong(value.getAnValue());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                if (value.getAcUM() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcUM());
                }
                final Long _tmp_2 = __roomDataTypeConverters.toLong(value.getQtyRequired());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
                }
                // Placeholder 7 takes the same acIdent as placeholder 1, which is why the key
                // itself cannot be renamed through an update.
                if (value.getAcIdent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcIdent());
                }
            }
        };
        this.__preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery sums the stored anQty of every serial row with this acIdent; SUM
                // over no rows yields NULL, which ifnull turns into 0.0. Example: serial rows with
                // stored anQty 2 and 3 set the item to 5, and with none the item gets 0.0.
                final String _query = "UPDATE lVT_TransferItem  SET anQty = ifnull((SELECT SUM(anQty) FROM lVT_TransferItemSerialNo WHERE acIdent =?), 0.0)  WHERE acIdent = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final TransferItemRoom transferItem) {
        // Room throws here when called from inside a coroutine-based transaction, which would
        // otherwise block on this blocking path.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // finally then commits, or rolls back when it was skipped.
        try {
            __insertionAdapterOfTransferItemRoom.insert(transferItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final ArrayList<TransferItemRoom> transferItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so an exception on any element
            // rolls back the elements already written.
            __insertionAdapterOfTransferItemRoom.insert(transferItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TransferItemRoom... transferItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is deleted with the same statement; an empty varargs array deletes
            // nothing but still opens and commits a transaction.
            __deletionAdapterOfTransferItemRoom.handleMultiple(transferItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateTransferItem(final TransferItemRoom transferItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of updated rows, but this method discards it, so a caller
            // cannot tell a missing row from a successful update.
            __updateAdapterOfTransferItemRoom.handle(transferItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAnQytWhenChangeTransferItemSerialNo(final String acIdent) {
        __db.assertNotSuspendingTransaction();
        // Acquires the shared statement before binding; the release in finally returns it even
        // when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo.acquire();
        // Placeholder 1 is the acIdent inside the SUM subquery.
        int _argIndex = 1;
        if (acIdent == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, acIdent);
        }
        // Placeholder 2 is the outer WHERE; both take the same value so the item is summed from
        // its own serial rows.
        _argIndex = 2;
        if (acIdent == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, acIdent);
        }
        __db.beginTransaction();
        try {
            // The result is captured before setTransactionSuccessful so it can be returned after
            // finally commits the transaction.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAnQytWhenChangeTransferItemSerialNo.release(_stmt);
        }
    }

    @Override
    public List<TransferItemRoom> getData() {
        // No ORDER BY, so the list order is whatever SQLite returns and callers must not rely on
        // it.
        final String _sql = "SELECT * FROM lVT_TransferItem";
        // Zero arguments are declared because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // here instead of producing half-filled items.
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            // The list is presized to the cursor's row count; an empty table yields an empty list,
            // never null.
            final List<TransferItemRoom> _result = new ArrayList<TransferItemRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransferItemRoom _item;
                final String _tmpAcIdent;
                // Each nullable column is checked with isNull first, because getString on a NULL
                // column would not tell NULL apart from other values reliably.
                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                    _tmpAcIdent = null;
                } else {
                    _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                }
                _item = new TransferItemRoom();
                _item.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                }
                final BigDecimal _tmpAnQty;
                // A NULL anQty is passed as a null Long into fromLong, so what the entity receives
                // for a missing quantity is decided by the converter alone.
                _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                _item.setAnQty(_tmpAnQty);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnValue)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
                }
                final BigDecimal _tmpAnValue;
                _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
                _item.setAnValue(_tmpAnValue);
                _item.setAcUM(_cursor.isNull(_cursorIndexOfAcUM) ? null : _cursor.getString(_cursorIndexOfAcUM));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
                }
                final BigDecimal _tmpQtyRequired;
                _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
                _item.setQtyRequired(_tmpQtyRequired);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to Room's pool even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TransferItemWrapper> getAllWrappers() {
        // Same SQL as getAllOrderByDesc: rows come in descending text order of acIdent, so "B2"
        // comes before "B10" comes before "A1".
        final String _sql = "Select * From lVT_TransferItem ORDER BY acIdent desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            // Maps each distinct acIdent to one serial list; only keys present in this result are
            // loaded by the helper below.
            final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
            while (_cursor.moveToNext()) {
                // Rows with a NULL acIdent get no map entry, since they cannot match any serial
                // row by key.
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
                    // A repeated acIdent reuses the list already stored, so the map holds each key
                    // once however many item rows share it.
                    if (_tmpTransferItemSerialNoCollection == null) {
                        _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
                        _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
                    }
                }
            }
            // Rewinds to before the first row so the second loop starts again at row 0 after the
            // key-collecting pass reached the end.
            _cursor.moveToPosition(-1);
            // Fills the lists inside the map in place; the second pass reads those same list
            // objects back by key.
            __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
            final List<TransferItemWrapper> _result = new ArrayList<TransferItemWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransferItemRoom _tmpTransferItem;
                // Only a row with all six columns NULL gives a null item; a wrapper is still added
                // for it, with an empty serial list.
                if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
                    _tmpTransferItem = null;
                } else {
                    _tmpTransferItem= new TransferItemRoom();
                    final String _tmpAcIdent;
                    if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                        _tmpAcIdent = null;
                    } else {
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                    }
                    _tmpTransferItem.setAcIdent(_tmpAcIdent);
                    final String _tmpAcName;
                    if (_cursor.isNull(_cursorIndexOfAcName)) {
                        _tmpAcName = null;
                    } else {
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                    }
                    _tmpTransferItem.setAcName(_tmpAcName);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                    }
                    final BigDecimal _tmpAnQty;
                    _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                    _tmpTransferItem.setAnQty(_tmpAnQty);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
                    }
                    final BigDecimal _tmpAnValue;
                    _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
                    _tmpTransferItem.setAnValue(_tmpAnValue);
                    _tmpTransferItem.setAcUM(_cursor.isNull(_cursorIndexOfAcUM) ? null : _cursor.getString(_cursorIndexOfAcUM));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
                    }
                    final BigDecimal _tmpQtyRequired;
                    _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
                    _tmpTransferItem.setQtyRequired(_tmpQtyRequired);
                }
                // Looks the serial list up by this row's acIdent; item rows sharing an acIdent
                // receive the very same list instance.
                ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
                    _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
                }
                // A NULL acIdent has no map entry, so it gets a fresh empty list and the wrapper
                // never carries a null serial list.
                if(_tmpTransferItemSerialNoCollection_1 == null) {
                    _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
                }
                final TransferItemWrapper _item;
                _item = new TransferItemWrapper();
                _item.setTransferItem(_tmpTransferItem);
                _item.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<TransferItemWrapper>> getAllOrderByDesc() {
        // Rows come in descending text order of acIdent.
        final String _sql = "Select * From lVT_TransferItem ORDER BY acIdent desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are watched, so adding or removing a serial row also reloads the wrappers;
        // the false flag runs the callable outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItemSerialNo","lVT_TransferItem"}, false, new Callable<List<TransferItemWrapper>>() {
            @Override
            public List<TransferItemWrapper> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                    final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
                    final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                    final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
                    final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
                    // Built anew on each rerun, so serial rows from a previous load never leak
                    // into the next result.
                    final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                            ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
                            if (_tmpTransferItemSerialNoCollection == null) {
                                _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
                                _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
                            }
                        }
                    }
                    // Rewinds so the mapping loop sees every row again after the key pass consumed
                    // the cursor.
                    _cursor.moveToPosition(-1);
                    // Runs the relation query inside the same callable, so the items and their
                    // serial lists come from one reload.
                    __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
                    final List<TransferItemWrapper> _result = new ArrayList<TransferItemWrapper>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TransferItemRoom _tmpTransferItem;
                        if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
                            _tmpTransferItem = null;
                        } else {
                            _tmpTransferItem= new TransferItemRoom();
                            final String _tmpAcIdent;
                            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                                _tmpAcIdent = null;
                            } else {
                                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                            }
                            _tmpTransferItem.setAcIdent(_tmpAcIdent);
                            final String _tmpAcName;
                            if (_cursor.isNull(_cursorIndexOfAcName)) {
                                _tmpAcName = null;
                            } else {
                                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                            }
                            _tmpTransferItem.setAcName(_tmpAcName);
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                            }
                            final BigDecimal _tmpAnQty;
                            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                            _tmpTransferItem.setAnQty(_tmpAnQty);
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
                            }
                            final BigDecimal _tmpAnValue;
                            _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
                            _tmpTransferItem.setAnValue(_tmpAnValue);
                            _tmpTransferItem.setAcUM(_cursor.isNull(_cursorIndexOfAcUM) ? null : _cursor.getString(_cursorIndexOfAcUM));
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
                            }
                            final BigDecimal _tmpQtyRequired;
                            _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
                            _tmpTransferItem.setQtyRequired(_tmpQtyRequired);
                        }
                        // Items with the same acIdent share a serial list, and rows without one
                        // get an empty list.
                        ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
                        if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
                            _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
                        }
                        if(_tmpTransferItemSerialNoCollection_1 == null) {
                            _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
                        }
                        final TransferItemWrapper _item;
                        _item = new TransferItemWrapper();
                        _item.setTransferItem(_tmpTransferItem);
                        _item.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay bound for the next
                    // rerun of the callable.
                    _cursor.close();
                }
            }

            // The statement is handed back only when the callable object is finalized, since each
            // rerun needs it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<TransferItemRoom> getByAcIdent(final String acIdent) {
        final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acIdent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        // Only lVT_TransferItem is watched, because this reader builds the item alone and never
        // touches serial rows.
        return __db.getInvalidationTracker().createLiveData(new String[]{"lVT_TransferItem"}, false, new Callable<TransferItemRoom>() {
            @Override
            public TransferItemRoom call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
                    final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
                    final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                    final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
                    final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
                    final TransferItemRoom _result;
                    // moveToFirst returns false on an empty result, which gives null; if several
                    // rows matched, only the first is mapped.
                    if(_cursor.moveToFirst()) {
                        _result = new TransferItemRoom();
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
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfAnQty)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                        }
                        final BigDecimal _tmpAnQty;
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                        _result.setAnQty(_tmpAnQty);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnValue)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
                        }
                        final BigDecimal _tmpAnValue;
                        _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
                        _result.setAnValue(_tmpAnValue);
                        // Unlike the other readers, acUM is read through a local before the
                        // setter, with the same null handling.
                        final String _tmpAcUM;
                        if (_cursor.isNull(_cursorIndexOfAcUM)) {
                            _tmpAcUM = null;
                        } else {
                            _tmpAcUM = _cursor.getString(_cursorIndexOfAcUM);
                        }
                        _result.setAcUM(_tmpAcUM);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
                        }
                        final BigDecimal _tmpQtyRequired;
                        _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
                        _result.setQtyRequired(_tmpQtyRequired);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the statement bound above once the callable is finalized and can no longer
            // rerun.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public TransferItemWrapper getWrapperByAcIdent(final String acIdent) {
        final String _sql = "Select * From lVT_TransferItem WHERE acIdent=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acIdent == null) {
            // A null acIdent binds NULL, and `acIdent = NULL` never matches, so a null argument
            // always returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acIdent);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfAcIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdent");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnQty = CursorUtil.getColumnIndexOrThrow(_cursor, "anQty");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAcUM = CursorUtil.getColumnIndexOrThrow(_cursor, "acUM");
            final int _cursorIndexOfQtyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyRequired");
            // The relation map is filled from every row of the result, although only the first row
            // becomes the wrapper.
            final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _collectionTransferItemSerialNo = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcIdent);
                    ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection = _collectionTransferItemSerialNo.get(_tmpKey);
                    if (_tmpTransferItemSerialNoCollection == null) {
                        _tmpTransferItemSerialNoCollection = new ArrayList<TransferItemSerialNoRoom>();
                        _collectionTransferItemSerialNo.put(_tmpKey, _tmpTransferItemSerialNoCollection);
                    }
                }
            }
            // Rewinds after the key pass so moveToFirst below positions on the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_collectionTransferItemSerialNo);
            final TransferItemWrapper _result;
            // An empty result skips wrapper creation entirely and returns null rather than an
            // empty wrapper.
            if(_cursor.moveToFirst()) {
                final TransferItemRoom _tmpTransferItem;
                // All columns NULL leaves the wrapper's item null while the serial list is still
                // set.
                if (_cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAcUM) && _cursor.isNull(_cursorIndexOfQtyRequired)) {
                    _tmpTransferItem = null;
                } else {
                    _tmpTransferItem= new TransferItemRoom();
                    final String _tmpAcIdent;
                    if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                        _tmpAcIdent = null;
                    } else {
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                    }
                    _tmpTransferItem.setAcIdent(_tmpAcIdent);
                    final String _tmpAcName;
                    if (_cursor.isNull(_cursorIndexOfAcName)) {
                        _tmpAcName = null;
                    } else {
                        _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                    }
                    _tmpTransferItem.setAcName(_tmpAcName);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                    }
                    final BigDecimal _tmpAnQty;
                    _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                    _tmpTransferItem.setAnQty(_tmpAnQty);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnValue);
                    }
                    final BigDecimal _tmpAnValue;
                    _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_1);
                    _tmpTransferItem.setAnValue(_tmpAnValue);
                    _tmpTransferItem.setAcUM(_cursor.isNull(_cursorIndexOfAcUM) ? null : _cursor.getString(_cursorIndexOfAcUM));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfQtyRequired);
                    }
                    final BigDecimal _tmpQtyRequired;
                    _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_2);
                    _tmpTransferItem.setQtyRequired(_tmpQtyRequired);
                }
                ArrayList<TransferItemSerialNoRoom> _tmpTransferItemSerialNoCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfAcIdent)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcIdent);
                    _tmpTransferItemSerialNoCollection_1 = _collectionTransferItemSerialNo.get(_tmpKey_1);
                }
                // Guarantees a non-null serial list even when the row has no acIdent to look up.
                if(_tmpTransferItemSerialNoCollection_1 == null) {
                    _tmpTransferItemSerialNoCollection_1 = new ArrayList<TransferItemSerialNoRoom>();
                }
                _result = new TransferItemWrapper();
                _result.setTransferItem(_tmpTransferItem);
                _result.setTransferItemSerialNo(_tmpTransferItemSerialNoCollection_1);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BigDecimal getSumFromAllSerialsOnMove(final String acSerialNo, final String acIdent) {
        // SQLite table names are case-insensitive, so the lowercase name reads the same
        // lVT_TransferItemSerialNo table used elsewhere.
        final String _sql = "SELECT SUM(anQty) FROM lvt_transferitemserialno WHERE acIdent = ? AND acSerialNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final BigDecimal _result;
            // An aggregate without GROUP BY always yields one row, so no matching serials reaches
            // the isNull branch as a NULL sum rather than the else branch.
            if(_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                // The summed Long goes through the same fromLong conversion used for single
                // quantities; for a NULL sum the converter decides what is returned.
                _result = __roomDataTypeConverters.fromLong(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports no converter classes to be supplied from outside; the converter used here is created
    // directly in its field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Loads serial rows for every key in the map and appends each to the list stored under its
    // acIdent; the lists are filled in place and nothing is returned.
    private void __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(
            final ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map issues no query at all, which also avoids building an IN clause with zero
        // placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of 999 keys per query
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<TransferItemSerialNoRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as the outer map, so rows added during
                // a batch end up in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is queried at once and a fresh inner map started, so no key is sent
                // in two batches.
                if (_tmpIndex == 999) {
                    __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<TransferItemSerialNoRoom>>(999);
                    _tmpIndex = 0;
                }
            }
            // Queries the leftover keys that did not fill a whole batch; when the size is an exact
            // multiple of 999 nothing is left.
            if (_tmpIndex > 0) {
                __fetchRelationshiplVTTransferItemSerialNoAssiDatalabVetDbRoomModelTransferItemSerialNoRoom(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the four columns in a fixed order, which is why the mapping below reads them by
        // position 0 to 3 instead of by name.
        _stringBuilder.append("SELECT `acIdent`,`anQty`,`acSerialNo`,`adDateDue` FROM `lVT_TransferItemSerialNo` WHERE `acIdent` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Exactly one argument per key, matching the placeholders appended above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order; the IN clause does not depend on order, so
        // any order gives the same rows.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent, in which
            // case the lists are left empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acIdent");
            if (_itemKeyIndex == -1) {
                return;
            }
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // A serial row is kept only if its acIdent has a list in the map; rows for any
                    // other key are skipped.
                    final ArrayList<TransferItemSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TransferItemSerialNoRoom _item_1;
                        _item_1 = new TransferItemSerialNoRoom();
                        final String _tmpAcIdent;
                        // Position 0 is acIdent, 1 anQty, 2 acSerialNo and 3 adDateDue, following
                        // the SELECT list.
                        if (_cursor.isNull(0)) {
                            _tmpAcIdent = null;
                        } else {
                            _tmpAcIdent = _cursor.getString(0);
                        }
                        _item_1.setAcIdent(_tmpAcIdent);
                        final Long _tmp;
                        if (_cursor.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(1);
                        }
                        final BigDecimal _tmpAnQty;
                        _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                        _item_1.setAnQty(_tmpAnQty);
                        final String _tmpAcSerialNo;
                        if (_cursor.isNull(2)) {
                            _tmpAcSerialNo = null;
                        } else {
                            _tmpAcSerialNo = _cursor.getString(2);
                        }
                        _item_1.setAcSerialNo(_tmpAcSerialNo);
                        final String _tmp_1;
                        if (_cursor.isNull(3)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(3);
                        }
                        final LocalDateTime _tmpAdDateDue;
                        // adDateDue is stored as text and turned into a LocalDateTime by the
                        // shared converter; a NULL column passes null to it.
                        _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                        _item_1.setAdDateDue(_tmpAdDateDue);
                        // Rows are appended in cursor order, so each list keeps the order in which
                        // SQLite returned its serial rows.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Only the cursor is closed; the statement acquired above is not released in this
            // method.
            _cursor.close();
        }
    }
}
