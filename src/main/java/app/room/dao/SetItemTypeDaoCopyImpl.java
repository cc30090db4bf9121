/*
 * Implements SetItemTypeDao over the tHE_SetItemType table using Room's adapter and query classes
 * directly. insertAll writes a whole batch in one transaction through a prepared INSERT OR
 * REPLACE. getSellableTypes and getAllowedTypes are blocking filtered reads, and getAll returns
 * LiveData that Room recomputes whenever the table changes. All three reads map rows the same way:
 * columns are found by name, and each value is checked with isNull before a setter copies it into
 * a new SetItemTypeRoom. No type converters are used, because every column is read or bound as an
 * integer or a string.
 */
package app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom;

public final class SetItemTypeDaoCopyImpl implements SetItemTypeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SetItemTypeRoom> insertionAdapter;

    public SetItemTypeDaoCopyImpl(RoomDatabase database) {
        this.database = database;
        // Binds four placeholders in the order anQId, acSetOfItem, acType, acName. Every field may
        // be null, and each null binds SQL NULL. OR REPLACE overwrites a conflicting row instead
        // of failing the batch.
        this.insertionAdapter = new EntityInsertionAdapter<SetItemTypeRoom>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tHE_SetItemType` (`anQId`,`acSetOfItem`,`acType`,`acName`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetItemTypeRoom entity) {
                if (entity.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getAnQId().intValue());
                }
                if (entity.getAcSetOfItem() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAcSetOfItem());
                }
                if (entity.getAcType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getAcType());
                }
                if (entity.getAcName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getAcName());
                }
            }
        };
    }

    /**
     * Static hook reporting that no type converters are needed.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<SetItemTypeRoom> rooms) {
        // Blocking write; Room's check rejects it when called inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and every row of the batch is rolled back. An empty list
        // commits nothing.
        this.database.beginTransaction();
        try {
            // The adapter binds and executes once per element, in list order. When two elements
            // conflict on a key, the later one is the one that stays, because of OR REPLACE.
            this.insertionAdapter.insert(rooms);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SetItemTypeRoom> getSellableTypes() {
        // The filter values are written into the SQL, so there are no bind arguments and the count
        // is 0. Only acType 'S' or 'H' qualifies; a row whose acType is NULL matches neither.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H')", 0);
        this.database.assertNotSuspendingTransaction();
        // Runs on the calling thread and blocks until the cursor is returned.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            // Columns are resolved by name once; a missing column throws IllegalArgumentException.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            List<SetItemTypeRoom> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row is built through the no-argument constructor and setters, so a NULL
                // column leaves that field null.
                SetItemTypeRoom _item = new SetItemTypeRoom();
                _item.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnQId)));
                _item.setAcSetOfItem(_cursor.isNull(_cursorIndexOfAcSetOfItem) ? null : _cursor.getString(_cursorIndexOfAcSetOfItem));
                _item.setAcType(_cursor.isNull(_cursorIndexOfAcType) ? null : _cursor.getString(_cursorIndexOfAcType));
                _item.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetItemTypeRoom> getAllowedTypes() {
        // Wider than getSellableTypes: 'U' and 'G' qualify as well as 'S' and 'H', so every row
        // getSellableTypes returns is returned here too.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H','U','G')", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            List<SetItemTypeRoom> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SetItemTypeRoom _item = new SetItemTypeRoom();
                _item.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnQId)));
                _item.setAcSetOfItem(_cursor.isNull(_cursorIndexOfAcSetOfItem) ? null : _cursor.getString(_cursorIndexOfAcSetOfItem));
                _item.setAcType(_cursor.isNull(_cursorIndexOfAcType) ? null : _cursor.getString(_cursorIndexOfAcType));
                _item.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SetItemTypeRoom>> getAll() {
        // Acquired once and shared by every recomputation of the LiveData.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetItemType", 0);
        // While the LiveData is active, Room watches tHE_SetItemType and runs call() again on its
        // query executor after each change. false means no surrounding transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItemType"}, false, new Callable<List<SetItemTypeRoom>>() {
            @Override
            protected void finalize() {
                // Released only when the Callable is garbage-collected, because call() may run
                // many times with this same statement.
                _statement.release();
            }

            @Override
            public List<SetItemTypeRoom> call() {
                // Only the cursor is closed after each run; the statement has to stay usable for
                // the next recomputation.
                Cursor _cursor = DBUtil.query(SetItemTypeDaoCopyImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
                    int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
                    int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    // An empty table gives an empty list rather than null.
                    List<SetItemTypeRoom> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SetItemTypeRoom _item = new SetItemTypeRoom();
                        _item.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnQId)));
                        _item.setAcSetOfItem(_cursor.isNull(_cursorIndexOfAcSetOfItem) ? null : _cursor.getString(_cursorIndexOfAcSetOfItem));
                        _item.setAcType(_cursor.isNull(_cursorIndexOfAcType) ? null : _cursor.getString(_cursorIndexOfAcType));
                        _item.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
