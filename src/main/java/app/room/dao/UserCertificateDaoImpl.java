/*
 * Stores and observes rows of the vTv_UserCertificate table through Room. The constructor prepares
 * an insertion adapter, an update-by-key adapter and a shared update statement on one database
 * handle. insertAll writes the whole list through the insertion adapter in one transaction. getAll
 * returns LiveData that reruns a full-table SELECT whenever Room's invalidation tracker reports a
 * change to that table, mapping each row into a UserCertificateRoom.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom;

public final class UserCertificateDaoImpl implements LiveListDao {
    /**
     * Handle used by every statement, query and transaction in this class.
     */
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE: a row colliding with a stored one on a key or unique constraint replaces
     * it, so inserting a fetched list again refreshes existing certificates.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserCertificateRoom;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserCertificateRoom;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public UserCertificateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserCertificateRoom = new EntityInsertionAdapter<UserCertificateRoom>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vTv_UserCertificate` (`anQID`,`acCertificate`,`acLabel`,`acNote`,`acIssuerName`,`acState`,`acSerialNumber`) VALUES (?,?,?,?,?,?,?)";
            }

            // Placeholders 1..7 follow the column order of the query. Null-checks route null
            // fields to bindNull, since a null Integer cannot be unboxed for bindLong.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserCertificateRoom value) {
                if (value.getAnQID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQID());
                }
                if (value.getAcCertificate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCertificate());
                }
                if (value.getAcLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcLabel());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcNote());
                }
                if (value.getAcIssuerName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcIssuerName());
                }
                if (value.getAcState() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcState());
                }
                if (value.getAcSerialNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcSerialNumber());
                }
            }
        };
        // Updates the row whose anQID matches the entity's; OR REPLACE makes a unique-constraint
        // conflict delete the conflicting row instead of aborting the update.
        this.__updateAdapterOfUserCertificateRoom = new EntityDeletionOrUpdateAdapter<UserCertificateRoom>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `vTv_UserCertificate` SET `anQID` = ?,`acCertificate` = ?,`acLabel` = ?,`acNote` = ?,`acIssuerName` = ?,`acState` = ?,`acSerialNumber` = ? WHERE `anQID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserCertificateRoom value) {
                if (value.getAnQID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQID());
                }
                if (value.getAcCertificate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcCertificate());
                }
                if (value.getAcLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcLabel());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcNote());
                }
                if (value.getAcIssuerName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcIssuerName());
                }
                if (value.getAcState() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcState());
                }
                if (value.getAcSerialNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcSerialNumber());
                }
                // Placeholder 8 is the WHERE key, bound from the same anQID as placeholder 1, so
                // the key column is rewritten with its own value. A null anQID matches no row,
                // because = NULL is never true.
                if (value.getAnQID() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getAnQID());
                }
            }
        };
        // Has no WHERE clause, so a statement built from it sets the same values on every row of
        // the table.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE vTv_UserCertificate SET anQID = ?, acCertificate = ?, acLabel = ?, acNote = ?, acIssuerName = ?, acState = ?, acSerialNumber = ?";
                return _query;
            }
        };
    }

    /**
     * Shared immutable empty list from Collections; it rejects additions.
     */
    public static List emptyList(){
       return Collections.emptyList();
    }

    /**
     * Inserts every element of the raw list as a UserCertificateRoom; an element of another type
     * fails with ClassCastException in bind, and the transaction is then not committed.
     */
    @Override
    public void insertAll(final List list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The whole list shares one try block. If any row's insert throws, setTransactionSuccessful() is skipped and endTransaction()
        // still runs in finally. An empty list inserts nothing.
        try {
            __insertionAdapterOfUserCertificateRoom.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns LiveData that runs the query when first observed and again after each change Room's
     * invalidation tracker records for vTv_UserCertificate. The false flag means the query is not
     * wrapped in a transaction.
     */
    @Override
    public LiveData getAll() {
        final String _sql = "SELECT * FROM vTv_UserCertificate";
        // Acquired once and reused by every run of the callable; it has no arguments to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_UserCertificate"}, false, new Callable<List>() {
            @Override
            public List call() throws Exception {
                // Runs on Room's executor rather than the caller's thread; each run opens a fresh
                // cursor over the whole table.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // IllegalArgumentException rather than reading the wrong field.
                    final int _cursorIndexOfAnQID = CursorUtil.getColumnIndexOrThrow(_cursor, "anQID");
                    final int _cursorIndexOfAcCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "acCertificate");
                    final int _cursorIndexOfAcLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "acLabel");
                    final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
                    final int _cursorIndexOfAcIssuerName = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuerName");
                    final int _cursorIndexOfAcState = CursorUtil.getColumnIndexOrThrow(_cursor, "acState");
                    final int _cursorIndexOfAcSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "acSerialNumber");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    // With no ORDER BY, rows come in whatever order SQLite returns.
                    final List<UserCertificateRoom> _result = new ArrayList<UserCertificateRoom>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserCertificateRoom _item;
                        final Integer _tmpAnQID;
                        // Each cell is null-checked first, so a NULL becomes a null field instead
                        // of the 0 the primitive getter would give.
                        if (_cursor.isNull(_cursorIndexOfAnQID)) {
                            _tmpAnQID = null;
                        } else {
                            _tmpAnQID = _cursor.getInt(_cursorIndexOfAnQID);
                        }
                        final String _tmpAcCertificate;
                        if (_cursor.isNull(_cursorIndexOfAcCertificate)) {
                            _tmpAcCertificate = null;
                        } else {
                            _tmpAcCertificate = _cursor.getString(_cursorIndexOfAcCertificate);
                        }
                        final String _tmpAcLabel;
                        if (_cursor.isNull(_cursorIndexOfAcLabel)) {
                            _tmpAcLabel = null;
                        } else {
                            _tmpAcLabel = _cursor.getString(_cursorIndexOfAcLabel);
                        }
                        final String _tmpAcNote;
                        if (_cursor.isNull(_cursorIndexOfAcNote)) {
                            _tmpAcNote = null;
                        } else {
                            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        }
                        final String _tmpAcIssuerName;
                        if (_cursor.isNull(_cursorIndexOfAcIssuerName)) {
                            _tmpAcIssuerName = null;
                        } else {
                            _tmpAcIssuerName = _cursor.getString(_cursorIndexOfAcIssuerName);
                        }
                        final String _tmpAcState;
                        if (_cursor.isNull(_cursorIndexOfAcState)) {
                            _tmpAcState = null;
                        } else {
                            _tmpAcState = _cursor.getString(_cursorIndexOfAcState);
                        }
                        final String _tmpAcSerialNumber;
                        if (_cursor.isNull(_cursorIndexOfAcSerialNumber)) {
                            _tmpAcSerialNumber = null;
                        } else {
                            _tmpAcSerialNumber = _cursor.getString(_cursorIndexOfAcSerialNumber);
                        }
                        // Arguments must follow the constructor's parameter order; all but the
                        // first are Strings, so a swap would still compile and store values in the
                        // wrong fields.
                        _item = new UserCertificateRoom(_tmpAnQID,_tmpAcCertificate,_tmpAcLabel,_tmpAcNote,_tmpAcIssuerName,_tmpAcState,_tmpAcSerialNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run even if mapping throws; the statement
                    // stays acquired for the next run.
                    _cursor.close();
                }
            }

            // Releases the shared query only when the callable is garbage-collected, because every
            // invalidation reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
