/*
 * Implements SetItemTypeDao on a RoomDatabase over the table tHE_SetItemType, whose four columns
 * map to fields of SetItemTypeRoom. Writes go through one insertion adapter built in the
 * constructor and run inside a transaction, so a batch is stored whole or not at all. The three
 * blocking list reads differ only in which acType values their WHERE clause keeps, and each copies
 * cursor columns into new objects, turning SQL NULL into Java null. getAll instead returns
 * LiveData that re-runs its query whenever Room's invalidation tracker reports a write to the
 * table. deleteDeleted removes every row whose anQId is missing from a given list.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SetItemTypeDao_TempDatabase_Impl implements SetItemTypeDao {
    // Database that every query, compiled statement and transaction in this class runs against;
    // the insertion adapter is bound to it as well.
    private final RoomDatabase __db;

    // Built once in the constructor and shared by every insertAll call; it compiles the insert
    // statement and binds each entity's fields to it.
    private final EntityInsertionAdapter<SetItemTypeRoom> __insertionAdapterOfSetItemTypeRoom;

    // The adapter is created here rather than per call, so its SQL and binding logic exist once
    // for the lifetime of this object.
    public SetItemTypeDao_TempDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSetItemTypeRoom = new EntityInsertionAdapter<SetItemTypeRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a primary-key or
                // unique constraint replaces it instead of aborting the batch.
                return "INSERT OR REPLACE INTO `tHE_SetItemType` (`anQId`,`acSetOfItem`,`acType`,`acName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetItemTypeRoom value) {
                // Placeholder indices 1 to 4 follow the column order in createQuery; a null getter
                // binds NULL because bindLong and bindString need a value, and a non-null anQId is
                // widened from int to long.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcSetOfItem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcSetOfItem());
                }
                if (value.getAcType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcType());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcName());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<SetItemTypeRoom> arraySubjects) {
        // Room's guard against running this blocking call inside a suspending transaction on the
        // wrong thread.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list: if any row's insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // written. An empty list commits nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSetItemTypeRoom.insert(arraySubjects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SetItemTypeRoom> getAllForPackage() {
        // Keeps only rows whose acType is G or H; a row with a NULL acType never matches IN and is
        // left out.
        final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('G', 'H')";
        // The argument count is 0 because the SQL has no placeholders; the statement comes from
        // Room's pool and is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread; false asks for the cursor as is rather than a
        // copied one, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the order SELECT *
            // returns does not matter; a missing column throws here.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            // Pre-sizes the list to the row count; with no matching rows the method returns an
            // empty list, never null.
            final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItemTypeRoom _item;
                _item = new SetItemTypeRoom();
                final Integer _tmpAnQId;
                // The isNull check keeps a NULL id as null; calling getInt on it would yield 0
                // instead.
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                    _tmpAcSetOfItem = null;
                } else {
                    _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcType;
                if (_cursor.isNull(_cursorIndexOfAcType)) {
                    _tmpAcType = null;
                } else {
                    _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                }
                _item.setAcType(_tmpAcType);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping a row throws, so the cursor is always closed and the pooled
            // statement returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SetItemTypeRoom>> getAll() {
        final String _sql = "SELECT * FROM tHE_SetItemType";
        // Acquired once per getAll call and reused by every re-run of the callable below, which is
        // why call does not release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches tHE_SetItemType; while observed it runs the callable on a
        // background executor, then again after each write to that table, such as insertAll or
        // deleteDeleted. false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItemType"}, false, new Callable<List<SetItemTypeRoom>>() {
            @Override
            public List<SetItemTypeRoom> call() throws Exception {
                // No assertNotSuspendingTransaction here, since the callable runs on Room's
                // executor rather than the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
                    final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
                    final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SetItemTypeRoom _item;
                        _item = new SetItemTypeRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final String _tmpAcSetOfItem;
                        if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                            _tmpAcSetOfItem = null;
                        } else {
                            _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                        }
                        _item.setAcSetOfItem(_tmpAcSetOfItem);
                        final String _tmpAcType;
                        if (_cursor.isNull(_cursorIndexOfAcType)) {
                            _tmpAcType = null;
                        } else {
                            _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                        }
                        _item.setAcType(_tmpAcType);
                        final String _tmpAcName;
                        if (_cursor.isNull(_cursorIndexOfAcName)) {
                            _tmpAcName = null;
                        } else {
                            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        }
                        _item.setAcName(_tmpAcName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the statement has to survive for the next re-run
                    // after an invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is released only when the callable is garbage-collected,
                // once no LiveData refers to it any longer.
                _statement.release();
            }
        });
    }

    @Override
    public List<SetItemTypeRoom> getAllForDuty() {
        // Rows typed H appear both here and in getAllForPackage, while G rows appear only there
        // and S rows only here.
        final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItemTypeRoom _item;
                _item = new SetItemTypeRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                    _tmpAcSetOfItem = null;
                } else {
                    _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcType;
                if (_cursor.isNull(_cursorIndexOfAcType)) {
                    _tmpAcType = null;
                } else {
                    _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                }
                _item.setAcType(_tmpAcType);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetItemTypeRoom> getAllForService() {
        // Same filter as getAllForDuty plus U, so every row getAllForDuty returns is also returned
        // here.
        final String _sql = "SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H','U')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final List<SetItemTypeRoom> _result = new ArrayList<SetItemTypeRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SetItemTypeRoom _item;
                _item = new SetItemTypeRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcSetOfItem;
                if (_cursor.isNull(_cursorIndexOfAcSetOfItem)) {
                    _tmpAcSetOfItem = null;
                } else {
                    _tmpAcSetOfItem = _cursor.getString(_cursorIndexOfAcSetOfItem);
                }
                _item.setAcSetOfItem(_tmpAcSetOfItem);
                final String _tmpAcType;
                if (_cursor.isNull(_cursorIndexOfAcType)) {
                    _tmpAcType = null;
                } else {
                    _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
                }
                _item.setAcType(_tmpAcType);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteDeleted(final List<Integer> listAnQId) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built at call time because the number of placeholders equals the list size;
        // for example, the list [3, 7] gives NOT IN (?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tHE_SetItemType WHERE anQId NOT IN (");
        // An empty list produces NOT IN (), which matches every row, so all rows are deleted.
        final int _inputSize = listAnQId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly from the database rather than through the query pool, since it is an
        // update statement, not a cursor query.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite argument indices start at 1, so the first list element binds to the first ?.
        int _argIndex = 1;
        for (Integer _item : listAnQId) {
            // A null element is bound as NULL. anQId NOT IN a list holding NULL never matches,
            // so then nothing is deleted.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction starts only after binding, and the delete commits as one unit or is
        // rolled back by endTransaction if it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns an empty list because every column here is an Integer or a String, which need no
    // type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
