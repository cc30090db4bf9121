/*
 * Stores and reads rows of the tVT_Post table as PostRoom objects, with columns anQId, acPost,
 * acName and acMunicipCode. insertAll writes a list inside a single transaction through one reused
 * INSERT OR REPLACE adapter. getAll returns every row, and getPostFromPostCode returns the first
 * row whose acPost equals the given code, or null. Each read closes its cursor and releases its
 * pooled query in a finally block, and NULL columns are kept as null on the object.
 */
package si.ralsaren.vet.db_room.dao;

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
public final class PostDao_Impl implements PostDao {
  private final RoomDatabase __db;

  // Built once in the constructor against the same database and reused by every insertAll call.
  private final EntityInsertionAdapter<PostRoom> __insertionAdapterOfPostRoom;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostRoom = new EntityInsertionAdapter<PostRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 4 follow this column order and must match the indexes used in
        // bind. A row that clashes with an existing key is replaced, not rejected.
        return "INSERT OR REPLACE INTO `tVT_Post` (`anQId`,`acPost`,`acName`,`acMunicipCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostRoom value) {
        // The null check before bindLong avoids unboxing a null Integer, which would throw, and
        // stores SQL NULL instead.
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

  @Override
  public void insertAll(final List<PostRoom> arraySubjects) {
    // Throws if called from inside a suspending transaction, before the transaction below starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in the same transaction, so an exception on any row skips
      // setTransactionSuccessful and endTransaction rolls the whole list back. An empty list
      // commits with no change.
      __insertionAdapterOfPostRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PostRoom> getAll() {
    // There is no ORDER BY, so rows come back in the order SQLite returns them, and an empty table
    // yields an empty list.
    final String _sql = "SELECT * FROM tVT_Post";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final List<PostRoom> _result = new ArrayList<PostRoom>(_cursor.getCount());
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
      _statement.release();
    }
  }

  @Override
  public PostRoom getPostFromPostCode(final String post) {
    // A null post is bound as NULL, and = never matches NULL, so the lookup returns null rather
    // than a row whose acPost is null.
    final String _sql = "SELECT * FROM tVT_Post WHERE acPost = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (post == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, post);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
      final PostRoom _result;
      // Only the first matching row is mapped, any further rows with the same acPost are ignored,
      // and no match gives null.
      if(_cursor.moveToFirst()) {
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
      // Runs even when mapping throws, freeing the cursor and returning the statement to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both column types, Integer and String, map directly to SQLite, so no converters are needed.
    return Collections.emptyList();
  }
}
