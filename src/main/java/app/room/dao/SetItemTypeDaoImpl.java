/*
 * Implements SetItemTypeDao against the tHE_SetItemType table through Room's insertion adapter,
 * pooled queries and invalidation tracker. insertAll puts a whole batch in one transaction using a
 * prepared INSERT OR REPLACE. The two type-filtered methods run blocking queries on the caller's
 * thread, while getAll hands back LiveData that is recomputed after each change to the table.
 * Every read copies rows the same way: column indexes by name, an isNull test per column, then
 * setters on a fresh SetItemTypeRoom. All columns are bound and read as plain integers or strings,
 * so no converters take part.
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

public final class SetItemTypeDaoImpl implements SetItemTypeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SetItemTypeRoom> insertionAdapter;

    public SetItemTypeDaoImpl(RoomDatabase database) {
        this.database = database;
        // The four placeholders follow the column list anQId, acSetOfItem, acType, acName. Each
        // null field binds SQL NULL. With OR REPLACE, a conflicting existing row is overwritten
        // instead of aborting the batch.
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
     * Static hook that reports an empty converter list.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(List<SetItemTypeRoom> rooms) {
        // Room's check that this blocking write does not run inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // All elements share one transaction. If any insert throws, endTransaction runs without
        // the success flag and the whole batch rolls back. An empty list changes nothing.
        this.database.beginTransaction();
        try {
            // Executes the prepared statement once per element, in list order, so when two
            // elements conflict on a key, the later one is kept.
            this.insertionAdapter.insert(rooms);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SetItemTypeRoom> getSellableTypes() {
        // The values are literals in the SQL, hence 0 bind arguments. Rows qualify only when
        // acType is 'S' or 'H'; a NULL acType matches neither.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetItemType WHERE acType IN ('S', 'H')", 0);
        this.database.assertNotSuspendingTransaction();
        // Blocking query on the calling thread; the cursor is used as returned, not copied.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            // Indexes are looked up once by name, and a missing column throws
            // IllegalArgumentException.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
            int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            List<SetItemTypeRoom> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Built through setters, so a NULL column leaves the matching field null.
                SetItemTypeRoom _item = new SetItemTypeRoom();
                _item.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnQId)));
                _item.setAcSetOfItem(_cursor.isNull(_cursorIndexOfAcSetOfItem) ? null : _cursor.getString(_cursorIndexOfAcSetOfItem));
                _item.setAcType(_cursor.isNull(_cursorIndexOfAcType) ? null : _cursor.getString(_cursorIndexOfAcType));
                _item.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Always runs, closing the cursor and returning the pooled statement even if mapping
            // fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SetItemTypeRoom> getAllowedTypes() {
        // Accepts 'U' and 'G' on top of 'S' and 'H', so its result always contains every row that
        // getSellableTypes would return.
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
        // One statement serves every recomputation of the returned LiveData.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_SetItemType", 0);
        // Room tracks tHE_SetItemType and, while observers are active, runs call() again on its
        // query executor after each change. false means no enclosing transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tHE_SetItemType"}, false, new Callable<List<SetItemTypeRoom>>() {
            @Override
            protected void finalize() {
                // Released at garbage collection of the Callable, because each recomputation
                // reuses this statement.
                _statement.release();
            }

            @Override
            public List<SetItemTypeRoom> call() {
                // Only the cursor is closed after the run; the statement must stay usable for the
                // next run.
                Cursor _cursor = DBUtil.query(SetItemTypeDaoImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    int _cursorIndexOfAcSetOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "acSetOfItem");
                    int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
                    int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    // Returns an empty list, never null, when the table has no rows.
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
