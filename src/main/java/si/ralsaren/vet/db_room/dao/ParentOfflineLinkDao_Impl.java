/*
 * Reads and writes rows of tVT_OfflineRequestLink, each pairing an anDependentAnQId with an
 * anOfflineRequestAnQId, and joins those rows to their tVT_OfflineRequest records through a Room
 * database. Writes use two statements built once in the constructor: an insert-or-replace adapter
 * and a shared delete statement, each run in its own transaction. The wrapper queries read the
 * link rows in two cursor passes. The first pass gathers the distinct anOfflineRequestAnQId keys
 * into a LongSparseArray, and the private fetch method fills each key's list from
 * tVT_OfflineRequest. The second pass builds one OfflineLinkRequestWraper per link row from those
 * filled lists.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.DependentToOfflineLinkRoom;
import si.ralsaren.vet.db_room.model.OfflineRequestRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.OfflineLinkRequestWraper;

@SuppressWarnings("unchecked")
public final class ParentOfflineLinkDao_Impl implements ParentOfflineLinkDao {
    /**
     * Database that every statement and query in this class runs against; each public method
     * checks it before blocking work.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by insert; it binds the three entity fields in the same order as the
     * column list of its INSERT.
     */
    private final EntityInsertionAdapter<DependentToOfflineLinkRoom> __insertionAdapterOfDependentToOfflineLinkRoom;

    /**
     * Turns the stored requestDate text into a LocalDateTime; only the relationship fetch uses it.
     */
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    /**
     * Compiled DELETE kept for reuse; acquire and release must be paired so the shared statement
     * is handed back after every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

    public ParentOfflineLinkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDependentToOfflineLinkRoom = new EntityInsertionAdapter<DependentToOfflineLinkRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing key or unique
                // constraint replaces the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `tVT_OfflineRequestLink` (`id`,`anDependentAnQId`,`anOfflineRequestAnQId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DependentToOfflineLinkRoom value) {
                // Each nullable Integer is bound as SQL NULL when absent; calling bindLong on a
                // null Integer would throw when it unboxes.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Placeholder numbers 1, 2 and 3 follow the column order id, anDependentAnQId,
                    // anOfflineRequestAnQId; reordering the columns means renumbering these binds.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getAnDependentAnQId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAnDependentAnQId());
                }
                if (value.getAnOfflineRequestAnQId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getAnOfflineRequestAnQId());
                }
            }
        };
        this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on anDependentAnQId, so one call removes every link row of that
                // dependent, for example all three rows whose anDependentAnQId is 5.
                final String _query = "DELETE FROM tVT_OfflineRequestLink WHERE anDependentAnQId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DependentToOfflineLinkRoom parentOfflineLinkRoom) {
        // Room's guard against making this blocking call from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDependentToOfflineLinkRoom.insert(parentOfflineLinkRoom);
            // Marking success before endTransaction commits the write; if insert throws, this line
            // is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDeleted(final Integer listAnQId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
        int _argIndex = 1;
        if (listAnQId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, listAnQId);
        }
        // Binding happens before the transaction opens; the statement is only executed inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement returns to the pool even when the delete
            // throws.
            __preparedStmtOfDeleteDeleted.release(_stmt);
        }
    }

    @Override
    public List<DependentToOfflineLinkRoom> getAll() {
        final String _sql = "SELECT * FROM tVT_OfflineRequestLink";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Plain cursor over all link rows; the ArrayList below is presized to the row count, and
        // an empty table gives an empty list, not null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, and a missing column throws here before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnDependentAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anDependentAnQId");
            final int _cursorIndexOfAnOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anOfflineRequestAnQId");
            final List<DependentToOfflineLinkRoom> _result = new ArrayList<DependentToOfflineLinkRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DependentToOfflineLinkRoom _item;
                _item = new DependentToOfflineLinkRoom();
                final Integer _tmpId;
                // isNull is checked first because getInt on a NULL column gives 0, which would
                // turn an absent id into a real-looking 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Integer _tmpAnDependentAnQId;
                if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
                    _tmpAnDependentAnQId = null;
                } else {
                    _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
                }
                _item.setAnDependentAnQId(_tmpAnDependentAnQId);
                final Integer _tmpAnOfflineRequestAnQId;
                if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    _tmpAnOfflineRequestAnQId = null;
                } else {
                    _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
                }
                _item.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and the pooled query are both released in finally, whether mapping
            // succeeds or throws.
            _statement.release();
        }
    }

    @Override
    public List<OfflineLinkRequestWraper> getAllRequestWraper() {
        final String _sql = "SELECT * FROM tVT_OfflineRequestLink";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnDependentAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anDependentAnQId");
            final int _cursorIndexOfAnOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anOfflineRequestAnQId");
            // Keyed by anOfflineRequestAnQId; each key maps to one list, so all link rows with the
            // same key share a single list object.
            final LongSparseArray<ArrayList<OfflineRequestRoom>> _collectionOfflineRequestRoom = new LongSparseArray<ArrayList<OfflineRequestRoom>>();
            while (_cursor.moveToNext()) {
                // Rows with no offline request key are skipped here and later receive a fresh
                // empty list.
                if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfAnOfflineRequestAnQId);
                ArrayList<OfflineRequestRoom> _tmpOfflineRequestRoomCollection = _collectionOfflineRequestRoom.get(_tmpKey);
                // Only the first row with a given key creates its list; for example, rows keyed 9,
                // 9 and 12 leave two entries in the map.
                if (_tmpOfflineRequestRoomCollection == null) {
                    _tmpOfflineRequestRoomCollection = new ArrayList<OfflineRequestRoom>();
                    _collectionOfflineRequestRoom.put(_tmpKey, _tmpOfflineRequestRoomCollection);
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again from the
            // top.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because the wrappers take the lists that this call
            // fills.
            __fetchRelationshiptVTOfflineRequestAssiDatalabVetDbRoomModelOfflineRequestRoom(_collectionOfflineRequestRoom);
            final List<OfflineLinkRequestWraper> _result = new ArrayList<OfflineLinkRequestWraper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OfflineLinkRequestWraper _item;
                final DependentToOfflineLinkRoom _tmpParentOfflineLinkRoom;
                // A row whose three columns are all NULL yields a null link entity, while the
                // wrapper itself is still created and added.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAnDependentAnQId) && _cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    _tmpParentOfflineLinkRoom = null;
                } else {
                    _tmpParentOfflineLinkRoom = new DependentToOfflineLinkRoom();
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _tmpParentOfflineLinkRoom.setId(_tmpId);
                    final Integer _tmpAnDependentAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
                        _tmpAnDependentAnQId = null;
                    } else {
                        _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
                    }
                    _tmpParentOfflineLinkRoom.setAnDependentAnQId(_tmpAnDependentAnQId);
                    final Integer _tmpAnOfflineRequestAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                        _tmpAnOfflineRequestAnQId = null;
                    } else {
                        _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
                    }
                    _tmpParentOfflineLinkRoom.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
                }
                ArrayList<OfflineRequestRoom> _tmpOfflineRequestRoomCollection_1;
                // The lookup uses the same key as the first pass, so a non-null key always finds a
                // list, though that list may be empty if no tVT_OfflineRequest row matched.
                if (!_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnOfflineRequestAnQId);
                    _tmpOfflineRequestRoomCollection_1 = _collectionOfflineRequestRoom.get(_tmpKey_1);
                } else {
                    _tmpOfflineRequestRoomCollection_1 = null;
                }
                // Guarantees the wrapper never holds a null list; a fresh empty list is used for
                // rows with no key.
                if (_tmpOfflineRequestRoomCollection_1 == null) {
                    _tmpOfflineRequestRoomCollection_1 = new ArrayList<OfflineRequestRoom>();
                }
                _item = new OfflineLinkRequestWraper();
                _item.setParentOfflineLinkRoom(_tmpParentOfflineLinkRoom);
                _item.setOfflineRequestRoom(_tmpOfflineRequestRoomCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public OfflineLinkRequestWraper getRequestWraperByMainId(final Integer id) {
        final String _sql = "SELECT * FROM tVT_OfflineRequestLink WHERE anDependentAnQId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The Integer is bound as a long; a null id binds NULL, which matches no row.
            _statement.bindLong(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnDependentAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anDependentAnQId");
            final int _cursorIndexOfAnOfflineRequestAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anOfflineRequestAnQId");
            final LongSparseArray<ArrayList<OfflineRequestRoom>> _collectionOfflineRequestRoom = new LongSparseArray<ArrayList<OfflineRequestRoom>>();
            // Keys are collected from every matching row, so related requests are fetched for all
            // of them even though only the first row is turned into a wrapper.
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfAnOfflineRequestAnQId);
                ArrayList<OfflineRequestRoom> _tmpOfflineRequestRoomCollection = _collectionOfflineRequestRoom.get(_tmpKey);
                if (_tmpOfflineRequestRoomCollection == null) {
                    _tmpOfflineRequestRoomCollection = new ArrayList<OfflineRequestRoom>();
                    _collectionOfflineRequestRoom.put(_tmpKey, _tmpOfflineRequestRoomCollection);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptVTOfflineRequestAssiDatalabVetDbRoomModelOfflineRequestRoom(_collectionOfflineRequestRoom);
            final OfflineLinkRequestWraper _result;
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final DependentToOfflineLinkRoom _tmpParentOfflineLinkRoom;
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAnDependentAnQId) && _cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    _tmpParentOfflineLinkRoom = null;
                } else {
                    _tmpParentOfflineLinkRoom = new DependentToOfflineLinkRoom();
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    _tmpParentOfflineLinkRoom.setId(_tmpId);
                    final Integer _tmpAnDependentAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnDependentAnQId)) {
                        _tmpAnDependentAnQId = null;
                    } else {
                        _tmpAnDependentAnQId = _cursor.getInt(_cursorIndexOfAnDependentAnQId);
                    }
                    _tmpParentOfflineLinkRoom.setAnDependentAnQId(_tmpAnDependentAnQId);
                    final Integer _tmpAnOfflineRequestAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                        _tmpAnOfflineRequestAnQId = null;
                    } else {
                        _tmpAnOfflineRequestAnQId = _cursor.getInt(_cursorIndexOfAnOfflineRequestAnQId);
                    }
                    _tmpParentOfflineLinkRoom.setAnOfflineRequestAnQId(_tmpAnOfflineRequestAnQId);
                }
                ArrayList<OfflineRequestRoom> _tmpOfflineRequestRoomCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnOfflineRequestAnQId)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnOfflineRequestAnQId);
                    _tmpOfflineRequestRoomCollection_1 = _collectionOfflineRequestRoom.get(_tmpKey_1);
                } else {
                    _tmpOfflineRequestRoomCollection_1 = null;
                }
                if (_tmpOfflineRequestRoomCollection_1 == null) {
                    _tmpOfflineRequestRoomCollection_1 = new ArrayList<OfflineRequestRoom>();
                }
                _result = new OfflineLinkRequestWraper();
                _result.setParentOfflineLinkRoom(_tmpParentOfflineLinkRoom);
                _result.setOfflineRequestRoom(_tmpOfflineRequestRoomCollection_1);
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
     * Lists the type converters this class needs passed in; it reports none because the converter
     * field is created here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills each list in the map with the tVT_OfflineRequest rows whose anQId equals that list's
     * key; keys with no matching row keep an empty list.
     */
    private void __fetchRelationshiptVTOfflineRequestAssiDatalabVetDbRoomModelOfflineRequestRoom(
            final LongSparseArray<ArrayList<OfflineRequestRoom>> _map) {
        // An empty map would build an IN () with no placeholders, so the method returns before
        // querying.
        if (_map.isEmpty()) {
            return;
        }
        // Maps larger than the bind-parameter limit are split into batches and the method calls
        // itself per batch; for example, with 2,100 keys and a limit of 999, the batches are 999,
        // 999 and 102.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<OfflineRequestRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<OfflineRequestRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch holds the same list objects as the full map, so filling a batch fills
                // the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptVTOfflineRequestAssiDatalabVetDbRoomModelOfflineRequestRoom(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<OfflineRequestRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; without this, the remainder keys would keep empty
            // lists.
            if (_tmpIndex > 0) {
                __fetchRelationshiptVTOfflineRequestAssiDatalabVetDbRoomModelOfflineRequestRoom(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column order here fixes the hard-coded cursor indexes 0 to 12 below, so adding or
        // moving a column means updating both.
        _stringBuilder.append("SELECT `anQId`,`requestOperationName`,`requestTitle`,`requestSubtitle`,`requestDate`,`json`,`priority`,`acKey`,`anInsemCertNum`,`anRptInsemCertNum`,`acId`,`isSuccess`,`wasSent` FROM `tVT_OfflineRequest` WHERE `anQId` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key, so a map of three keys gives IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in map order, starting at placeholder 1, one long per placeholder.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anQId");
            // Without an anQId column no row could be matched to a list, so the lists are left as
            // they are.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAnQId = 0;
            final int _cursorIndexOfRequestOperationName = 1;
            final int _cursorIndexOfRequestTitle = 2;
            final int _cursorIndexOfRequestSubtitle = 3;
            final int _cursorIndexOfRequestDate = 4;
            final int _cursorIndexOfJson = 5;
            final int _cursorIndexOfPriority = 6;
            final int _cursorIndexOfAcKey = 7;
            final int _cursorIndexOfAnInsemCertNum = 8;
            final int _cursorIndexOfAnRptInsemCertNum = 9;
            final int _cursorIndexOfAcId = 10;
            final int _cursorIndexOfIsSuccess = 11;
            final int _cursorIndexOfWasSent = 12;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Each result row is appended to the list of its anQId, and a row whose key is
                    // not in the map is ignored.
                    final ArrayList<OfflineRequestRoom> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final OfflineRequestRoom _item_1;
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        final String _tmpRequestOperationName;
                        if (_cursor.isNull(_cursorIndexOfRequestOperationName)) {
                            _tmpRequestOperationName = null;
                        } else {
                            _tmpRequestOperationName = _cursor.getString(_cursorIndexOfRequestOperationName);
                        }
                        final String _tmpRequestTitle;
                        if (_cursor.isNull(_cursorIndexOfRequestTitle)) {
                            _tmpRequestTitle = null;
                        } else {
                            _tmpRequestTitle = _cursor.getString(_cursorIndexOfRequestTitle);
                        }
                        final String _tmpRequestSubtitle;
                        if (_cursor.isNull(_cursorIndexOfRequestSubtitle)) {
                            _tmpRequestSubtitle = null;
                        } else {
                            _tmpRequestSubtitle = _cursor.getString(_cursorIndexOfRequestSubtitle);
                        }
                        final LocalDateTime _tmpRequestDate;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRequestDate);
                        }
                        // The raw text, or null when the column is NULL, is handed to the
                        // converter to produce the LocalDateTime.
                        _tmpRequestDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                        final String _tmpJson;
                        if (_cursor.isNull(_cursorIndexOfJson)) {
                            _tmpJson = null;
                        } else {
                            _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        }
                        final Integer _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        final String _tmpAcKey;
                        if (_cursor.isNull(_cursorIndexOfAcKey)) {
                            _tmpAcKey = null;
                        } else {
                            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                        }
                        final Integer _tmpAnInsemCertNum;
                        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
                            _tmpAnInsemCertNum = null;
                        } else {
                            _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
                        }
                        final Integer _tmpAnRptInsemCertNum;
                        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                            _tmpAnRptInsemCertNum = null;
                        } else {
                            _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
                        }
                        final String _tmpAcId;
                        if (_cursor.isNull(_cursorIndexOfAcId)) {
                            _tmpAcId = null;
                        } else {
                            _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
                        }
                        final Boolean _tmpIsSuccess;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsSuccess)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSuccess);
                        }
                        // isSuccess has three states: NULL stays null, 0 becomes false, and any
                        // other integer, such as 1 or 2, becomes true.
                        if (_tmp_1 == null) {
                            _tmpIsSuccess = null;
                        } else {
                            _tmpIsSuccess = _tmp_1 != 0;
                        }
                        final boolean _tmpWasSent;
                        final int _tmp_2;
                        // wasSent is read without a NULL check into a primitive boolean, where 0
                        // gives false and any non-zero value gives true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfWasSent);
                        _tmpWasSent = _tmp_2 != 0;
                        // Constructor arguments follow the same order as the SELECT columns.
                        _item_1 = new OfflineRequestRoom(_tmpAnQId, _tmpRequestOperationName, _tmpRequestTitle, _tmpRequestSubtitle, _tmpRequestDate, _tmpJson, _tmpPriority, _tmpAcKey, _tmpAnInsemCertNum, _tmpAnRptInsemCertNum, _tmpAcId, _tmpIsSuccess, _tmpWasSent);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Only the cursor is closed here; the query acquired above is not released in this
            // method.
            _cursor.close();
        }
    }
}
