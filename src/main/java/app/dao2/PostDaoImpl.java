/*
 * Maps PostRoom objects to and from the tVT_Post table through Room. An insertion adapter built in
 * the constructor binds the four fields to an INSERT OR REPLACE, and insertAll runs it over a list
 * inside one transaction. findByAcPost and getAll are blocking reads that share the same row
 * mapping. Each acquires a pooled query, looks up the column indexes, and turns rows into PostRoom
 * objects, keeping NULL columns as null. It then closes the cursor and releases the query in a
 * finally.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.PostRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDaoImpl implements PostDao {
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insertAll call.
    private final EntityInsertionAdapter<PostRoom> __insertionAdapterOfPostRoom;


    public PostDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPostRoom = new EntityInsertionAdapter<PostRoom>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order 1 anQId, 2 acPost, 3 acName, 4 acMunicipCode matches the bind
                // indexes below. A clash on a unique or primary key replaces the existing row
                // rather than failing.
                return "INSERT OR REPLACE INTO `tVT_Post` (`anQId`,`acPost`,`acName`,`acMunicipCode`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostRoom value) {
                // The getters return references, so each null check sends SQL NULL rather than
                // unboxing a null Integer or binding a null string.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcPost() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcPost());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
                if (value.getAcMunicipCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcMunicipCode());
                }
            }
        };
    }

    // Gives the shared immutable empty list from Collections; it cannot be added to.
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    // Inserts the whole list. setTransactionSuccessful() is reached only if no row throws, and endTransaction() runs in the finally
    // either way. An empty list writes no rows.
    @Override
    public void insertAll(final List<PostRoom> instances) {
        // Runs before beginTransaction, so a refused call throws before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // rows already written in this call, so the list is stored whole or not at all.
            __insertionAdapterOfPostRoom.insert(instances);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PostRoom findByAcPost(final String acPost) {
        final String _sql = "SELECT * FROM tVT_Post WHERE acPost = ?";
        // One argument slot; the pooled query goes back to Room in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acPost binds NULL. Since acPost = NULL matches no row in SQL, the method then
        // returns null.
        if (acPost == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acPost);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A column missing from the result throws here rather than mapping wrong data.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
            final PostRoom _result;
            // Only the first matching row is read, and with no ORDER BY, duplicate acPost values
            // give no fixed choice. No match returns null, so callers must check for it.
            if (_cursor.moveToFirst()) {
                _result = new PostRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _result.setAnQId(_tmpAnQId);
                final String _tmpAcPost;
                if (_cursor.isNull(_cursorIndexOfAcPost)) {
                    _tmpAcPost = null;
                } else {
                    _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                }
                _result.setAcPost(_tmpAcPost);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _result.setAcName(_tmpAcName);
                final String _tmpAcMunicipCode;
                if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                    _tmpAcMunicipCode = null;
                } else {
                    _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
                }
                _result.setAcMunicipCode(_tmpAcMunicipCode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release comes after close and returns the query to Room's pool even when mapping
            // throws.
            _statement.release();
        }
    }

    @Override
    public List<PostRoom> getAll() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite reads the table.
        final String _sql = "SELECT * FROM tVT_Post";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
            // Sized to the row count; an empty table yields an empty list, not null.
            final List<PostRoom> _result = new ArrayList<PostRoom>(_cursor.getCount());
            // Starting before the first row, moveToNext visits each row once, from first to last.
            while(_cursor.moveToNext()) {
                final PostRoom _item;
                _item = new PostRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcPost;
                if (_cursor.isNull(_cursorIndexOfAcPost)) {
                    _tmpAcPost = null;
                } else {
                    _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                }
                _item.setAcPost(_tmpAcPost);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                final String _tmpAcMunicipCode;
                if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                    _tmpAcMunicipCode = null;
                } else {
                    _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
                }
                _item.setAcMunicipCode(_tmpAcMunicipCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Same cleanup as findByAcPost: close the cursor, then release the pooled query.
            _statement.release();
        }
    }
}
