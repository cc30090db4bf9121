/*
 * Reads and writes rows of the tVT_Diagnosis table through a Room database. The constructor builds
 * an insertion adapter that maps the four DiagnosisRoom fields onto the placeholders of an INSERT
 * OR REPLACE statement, and insert runs that adapter over a whole list inside one transaction.
 * getAll does not query at once. It returns LiveData whose callable reruns the sorted SELECT
 * whenever Room's invalidation tracker sees tVT_Diagnosis change, turning each cursor row back
 * into a DiagnosisRoom and keeping NULL columns as null.
 */
package app.dao2;

import android.database.Cursor;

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

import si.ralsaren.vet.db_room.model.DiagnosisRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosisDaoImpl implements ObservableListDao2 {
    // Every operation in this class goes through this database: the adapter, the transaction calls
    // and the invalidation tracker.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DiagnosisRoom> __insertionAdapterOfDiagnosisRoom;

    public DiagnosisDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiagnosisRoom = new EntityInsertionAdapter<DiagnosisRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing one on a unique or primary
                // key replace that row instead of failing the insert. Placeholder order must match
                // the bind indexes below: 1 anQId, 2 anID, 3 acName, 4 acNote.
                return "INSERT OR REPLACE INTO `tVT_Diagnosis` (`anQId`,`anID`,`acName`,`acNote`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DiagnosisRoom value) {
                // The getters return references, so each field binds SQL NULL when absent; passing
                // a null Integer straight to bindLong would unbox it and throw.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAnID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getAnID());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcNote());
                }
            }
        };
    }

    // Hands back the shared immutable empty list from Collections as a raw List; adding to it
    // throws UnsupportedOperationException.
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    // Inserts the whole list. setTransactionSuccessful() is reached only if no row throws, and endTransaction() runs in the finally
    // either way.
    @Override
    public void insert(final List<DiagnosisRoom> diagnosis) {
        // Room throws here if this blocking call is made while a suspending transaction is in
        // progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDiagnosisRoom.insert(diagnosis);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DiagnosisRoom>> getAll() {
        // Sorted by acName so observers get the list in name order; SQLite puts NULL names first
        // in ascending order.
        final String _sql = "SELECT * FROM tVT_Diagnosis ORDER BY acName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement is acquired once, outside the callable, and reused on every rerun, so it
        // cannot be released in the call's finally. The false argument runs the query outside a
        // transaction, and the one table listed is the one whose writes trigger a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_Diagnosis"}, false, new Callable<List<DiagnosisRoom>>() {
            @Override
            public List<DiagnosisRoom> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on each run; a column missing from the
                    // result throws here instead of reading the wrong data.
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
                    final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
                    final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<DiagnosisRoom> _result = new ArrayList<DiagnosisRoom>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DiagnosisRoom _item;
                        _item = new DiagnosisRoom();
                        final Integer _tmpAnQId;
                        if (_cursor.isNull(_cursorIndexOfAnQId)) {
                            _tmpAnQId = null;
                        } else {
                            _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                        }
                        _item.setAnQId(_tmpAnQId);
                        final Integer _tmpAnID;
                        if (_cursor.isNull(_cursorIndexOfAnID)) {
                            _tmpAnID = null;
                        } else {
                            _tmpAnID = _cursor.getInt(_cursorIndexOfAnID);
                        }
                        _item.setAnID(_tmpAnID);
                        final String _tmpAcName;
                        if (_cursor.isNull(_cursorIndexOfAcName)) {
                            _tmpAcName = null;
                        } else {
                            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                        }
                        _item.setAcName(_tmpAcName);
                        final String _tmpAcNote;
                        if (_cursor.isNull(_cursorIndexOfAcNote)) {
                            _tmpAcNote = null;
                        } else {
                            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                        }
                        _item.setAcNote(_tmpAcNote);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the pooled statement must stay alive for
                    // later reruns.
                    _cursor.close();
                }
            }

            // The query is released only when the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
