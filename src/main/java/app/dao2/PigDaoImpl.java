/*
 * Stores and looks up pig rows in tVT_AnimalsPigs through Room. The constructor prepares an
 * insertion adapter that binds the five PigRoom fields to an INSERT OR REPLACE, and insertAll runs
 * it over a list in one transaction. findByAcId and getFirstId are blocking reads. Each acquires a
 * pooled query, maps the cursor, and closes the cursor and releases the query in a finally,
 * whether the read succeeds or throws.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.PigRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PigDaoImpl implements PigDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PigRoom> __insertionAdapterOfPigRoom;


    public PigDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPigRoom = new EntityInsertionAdapter<PigRoom>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list: 1 anQId, 2 acId, 3 anPigWeight, 4
                // anPigLocation, 5 acPantheonSync, and the bind indexes below must keep that
                // order. A row that clashes on a unique or primary key replaces the old row.
                return "INSERT OR REPLACE INTO `tVT_AnimalsPigs` (`anQId`,`acId`,`anPigWeight`,`anPigLocation`,`acPantheonSync`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PigRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcId());
                }
                if (value.getAnPigWeight() == null) {
                    stmt.bindNull(3);
                } else {
                    // The weight goes in as a REAL from the boxed Double; a null weight takes the
                    // bindNull branch instead, which avoids unboxing null.
                    stmt.bindDouble(3, value.getAnPigWeight());
                }
                if (value.getAnPigLocation() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnPigLocation());
                }
                if (value.getAcPantheonSync() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcPantheonSync());
                }
            }
        };
    }

    // Returns the shared immutable empty list from Collections; any attempt to add to it throws
    // UnsupportedOperationException.
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    // Inserts the whole list. setTransactionSuccessful() is reached only if no row throws, and endTransaction() runs in the finally
    // either way. An empty list writes no rows.
    @Override
    public void insertAll(final List<PigRoom> instances) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // the rows already written, so the list is stored whole or not at all.
            __insertionAdapterOfPigRoom.insert(instances);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PigRoom findByAcId(final String acId) {
        final String _sql = "SELECT * FROM tVT_AnimalsPigs WHERE acId = ?";
        // Takes a pooled query with one argument slot; the finally below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acId binds NULL. Because acId = NULL is never true in SQL, the lookup then finds
        // no row and returns null.
        if (acId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws if the result lacks that column, so a schema mismatch fails
            // before any field is set.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
            final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
            final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final PigRoom _result;
            // Only the first row is mapped. The query has no ORDER BY, so if several rows share an
            // acId, which one comes back is not fixed. With no row the result is null; for
            // example, findByAcId("A1") with no such pig returns null.
            if (_cursor.moveToFirst()) {
                _result = new PigRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcId;
                if (_cursor.isNull(_cursorIndexOfAcId)) {
                    _tmpAcId = null;
                } else {
                    _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
                }
                _result.setAcId(_tmpAcId);
                final Double _tmpAnPigWeight;
                if (_cursor.isNull(_cursorIndexOfAnPigWeight)) {
                    _tmpAnPigWeight = null;
                } else {
                    // Read with getDouble, matching the REAL that insertAll binds.
                    _tmpAnPigWeight = _cursor.getDouble(_cursorIndexOfAnPigWeight);
                }
                _result.setAnPigWeight(_tmpAnPigWeight);
                final String _tmpAnPigLocation;
                if (_cursor.isNull(_cursorIndexOfAnPigLocation)) {
                    _tmpAnPigLocation = null;
                } else {
                    _tmpAnPigLocation = _cursor.getString(_cursorIndexOfAnPigLocation);
                }
                _result.setAnPigLocation(_tmpAnPigLocation);
                final String _tmpAcPantheonSync;
                if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                    _tmpAcPantheonSync = null;
                } else {
                    _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
                }
                _result.setAcPantheonSync(_tmpAcPantheonSync);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query to Room's pool; it follows close and runs even when
            // mapping throws.
            _statement.release();
        }
    }

    @Override
    public int getFirstId() {
        // Reads only the smallest anQId: for rows with anQId 7, 3 and 9 the result is 3. SQLite
        // sorts NULL before numbers in ascending order, so a row with a NULL anQId would be the
        // one read.
        final String _sql = "SELECT anQId FROM tVT_AnimalsPigs ORDER BY anQId ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is the only selected column, so no name lookup is needed.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
