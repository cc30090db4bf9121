/*
 * Stores MobStornoRoom rows in mob_storno, looked up by a key that may appear in either
 * acStornoKey or acStornoKeyFrom. insert writes one row inside its own transaction. findByKey
 * returns LiveData that runs its query again whenever mob_storno changes, so rows inserted here
 * reach active observers. existsByKey is a one-off blocking check that uses the same matching
 * rule. adDate is stored as a string, produced and parsed by one shared RoomDataTypeConverters
 * instance.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.invoice.MobStornoRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

public final class MobStornoDaoImpl implements MobStornoDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<MobStornoRoom> insertionAdapter;

    /**
     * Turns adDate into a string on insert and parses it back in findByKey.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

    public MobStornoDaoImpl(RoomDatabase database) {
        this.database = database;
        // OR REPLACE means a row that conflicts with an existing key is replaced rather than
        // rejected. Every field, including id, becomes SQL NULL when it is null.
        this.insertionAdapter = new EntityInsertionAdapter<MobStornoRoom>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mob_storno` (`id`,`acStornoKey`,`acStornoKeyFrom`,`adDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MobStornoRoom entity) {
                if (entity.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getId().intValue());
                }
                if (entity.getAcStornoKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAcStornoKey());
                }
                if (entity.getAcStornoKeyFrom() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getAcStornoKeyFrom());
                }
                String _tmp;
                _tmp = converter.fromLocalDateTimeToString(entity.getAdDate());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<MobStornoRoom> findByKey(String key) {
        // The same key fills both placeholders, so a row matches when either column equals the
        // key. A null key binds NULL, and NULL = NULL is never true in SQL, so nothing matches and
        // the LiveData emits null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mob_storno WHERE acStornoKey = ? OR acStornoKeyFrom = ?", 2);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        if (key == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, key);
        }
        // While the LiveData has active observers, Room runs the Callable again after each change
        // to mob_storno; false means the run is not wrapped in a transaction. Every run reuses
        // this one statement, so it is released in finalize rather than after call().
        return this.database.getInvalidationTracker().createLiveData(new String[]{"mob_storno"}, false, new Callable<MobStornoRoom>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public MobStornoRoom call() {
                MobStornoRoom _result = null;
                // Runs on Room's query executor, not on the thread that called findByKey.
                Cursor _cursor = DBUtil.query(MobStornoDaoImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAcStornoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKey");
                    int _cursorIndexOfAcStornoKeyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoKeyFrom");
                    int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
                    // Only the first row is read. If one row matches by acStornoKey and another by
                    // acStornoKeyFrom, SQLite's order decides which is returned.
                    if (_cursor.moveToFirst()) {
                        LocalDateTime _tmpAdDate;
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        String _tmpAcStornoKey = _cursor.isNull(_cursorIndexOfAcStornoKey) ? null : _cursor.getString(_cursorIndexOfAcStornoKey);
                        String _tmpAcStornoKeyFrom = _cursor.isNull(_cursorIndexOfAcStornoKeyFrom) ? null : _cursor.getString(_cursorIndexOfAcStornoKeyFrom);
                        String _tmp = _cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate);
                        _tmpAdDate = MobStornoDaoImpl.this.converter.fromStringToLocalDateTime(_tmp);
                        _result = new MobStornoRoom(_tmpId, _tmpAcStornoKey, _tmpAcStornoKeyFrom, _tmpAdDate);
                    }
                    // Stays null when no row matched.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public boolean existsByKey(String key) {
        // EXISTS always yields exactly one row holding 1 or 0, so reading column 0 of the first
        // row is enough. A null key yields 0 and therefore false.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM mob_storno WHERE acStornoKey = ? OR acStornoKeyFrom = ?)", 2);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        if (key == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            boolean _result = false;
            if (_cursor.moveToFirst()) {
                int _tmp = _cursor.getInt(0);
                // Any non-zero value counts as present.
                _result = (_tmp != 0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(MobStornoRoom mobStornoRoom) {
        // The finally runs endTransaction() even when insert throws. setTransactionSuccessful() is reached only after insert returns.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes a single row through the OR REPLACE statement built in the constructor.
            this.insertionAdapter.insert(mobStornoRoom);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
