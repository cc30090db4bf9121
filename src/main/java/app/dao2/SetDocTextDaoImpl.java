/*
 * Reads and writes rows of the tVT_SetDocText SQLite table through Room as SetDocTextRoom entities
 * with ten nullable fields. The constructor builds one insertion adapter, which insertAll reuses
 * inside a transaction. findByCode returns a single row by matching one code, trimmed and
 * case-insensitive, against three text columns. findAll lists the rows not flagged 'F' in
 * acActive, sorted by name. Both finders acquire a pooled query, map each cursor row column by
 * column with a null check, and close the cursor and release the query in finally.
 */
package app.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetDocTextRoom;

/**
 * Both fields are final and set once in the constructor, and the class keeps no other state.
 */
public final class SetDocTextDaoImpl implements SetDocTextDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetDocTextRoom> __insertionAdapterOfSetDocTextRoom;

  public SetDocTextDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetDocTextRoom = new EntityInsertionAdapter<SetDocTextRoom>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts with a uniqueness constraint of the
        // table instead of failing the batch; the ten columns listed fix placeholder positions 1
        // to 10 in bind.
        return "INSERT OR REPLACE INTO `tVT_SetDocText` (`anQId`,`acStatement`,`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acName`,`acDesc`,`acActive`,`acEDocument`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final SetDocTextRoom entity) {
        // Integer fields (positions 1, 4 and 6) are bound with bindLong and text fields with
        // bindString; each null is bound as SQL NULL, so no boxed value is unboxed.
        if (entity.getAnQId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAnQId());
        }
        if (entity.getAcStatement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAcStatement());
        }
        // adTimeIns and adTimeChg are bound as strings, so the database stores whatever text the
        // entity holds, and no date conversion happens here.
        if (entity.getAdTimeIns() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAdTimeIns());
        }
        if (entity.getAnUserIns() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAnUserIns());
        }
        if (entity.getAdTimeChg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAdTimeChg());
        }
        if (entity.getAnUserChg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAnUserChg());
        }
        if (entity.getAcName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAcName());
        }
        if (entity.getAcDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAcDesc());
        }
        if (entity.getAcActive() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAcActive());
        }
        if (entity.getAcEDocument() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAcEDocument());
        }
      }
    };
  }

  /**
   * Same structure as the breed insert: setTransactionSuccessful() runs only after insert returns normally, and endTransaction()
   * always runs in finally.
   */
  @Override
  public void insertAll(final List<SetDocTextRoom> statements) {
    // A throw from any entity in the list leaves the transaction unmarked, so endTransaction rolls
    // back the whole batch and no partial list is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetDocTextRoom.insert(statements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same raw immutable empty list as in the breed DAO; adding to it throws
   * UnsupportedOperationException.
   */
  public static List emptyList() {
    return Collections.emptyList();
  }

  @Override
  public SetDocTextRoom findByCode(final String code) {
    // The first placeholder guards the search: TRIM(IFNULL(?, '')) turns a null or all-space code
    // into '', so nothing matches and null is returned. Otherwise the trimmed code is compared
    // with the trimmed acStatement, acName and acDesc under NOCASE, which folds ASCII letters
    // only; for example, ' abc ' matches an acName of 'ABC'. Because of LIMIT 1 with no ORDER BY,
    // when several rows match, which one comes back is not defined.
    final String _sql = "\n        SELECT * FROM tVT_SetDocText\n        WHERE (TRIM(IFNULL(?,'')) != '' AND (\n            TRIM(IFNULL(acStatement,'')) = TRIM(IFNULL(?,'')) COLLATE NOCASE\n            OR TRIM(IFNULL(acName,'')) = TRIM(IFNULL(?,'')) COLLATE NOCASE\n            OR TRIM(IFNULL(acDesc,'')) = TRIM(IFNULL(?,'')) COLLATE NOCASE\n        ))\n        LIMIT 1\n        ";
    // There are four placeholders, all filled from the same code argument in the four blocks
    // below; the query needs the code at each of them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    if (code == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, code);
    }
    if (code == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, code);
    }
    if (code == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before reading, so a table missing any of the ten
      // columns throws IllegalArgumentException.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatement");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDesc");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcEDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "acEDocument");
      final SetDocTextRoom _result;
      // Only the first row is read; an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new SetDocTextRoom();
        final Integer _tmpAnQId;
        // As in the breed DAO, isNull is checked before getInt, so a NULL id or user number stays
        // null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcStatement;
        if (_cursor.isNull(_cursorIndexOfAcStatement)) {
          _tmpAcStatement = null;
        } else {
          _tmpAcStatement = _cursor.getString(_cursorIndexOfAcStatement);
        }
        _result.setAcStatement(_tmpAcStatement);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _result.setAdTimeIns(_tmpAdTimeIns);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _result.setAnUserIns(_tmpAnUserIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _result.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _result.setAnUserChg(_tmpAnUserChg);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcDesc;
        if (_cursor.isNull(_cursorIndexOfAcDesc)) {
          _tmpAcDesc = null;
        } else {
          _tmpAcDesc = _cursor.getString(_cursorIndexOfAcDesc);
        }
        _result.setAcDesc(_tmpAcDesc);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcEDocument;
        if (_cursor.isNull(_cursorIndexOfAcEDocument)) {
          _tmpAcEDocument = null;
        } else {
          _tmpAcEDocument = _cursor.getString(_cursorIndexOfAcEDocument);
        }
        _result.setAcEDocument(_tmpAcEDocument);
      } else {
        // Also reached for a null or blank code, because the guard in the WHERE clause then
        // matches no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetDocTextRoom> findAll() {
    // acActive IS NULL is needed because NULL != 'F' evaluates to NULL, which would drop rows with
    // no flag. Only an exact uppercase 'F' is excluded, because the comparison uses BINARY
    // collation, so 'f' rows stay. acName sorts case-insensitively under NOCASE.
    final String _sql = "SELECT * FROM tVT_SetDocText WHERE (acActive IS NULL OR acActive != 'F') ORDER BY acName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatement");
      final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
      final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
      final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
      final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDesc");
      final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
      final int _cursorIndexOfAcEDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "acEDocument");
      // Pre-sized to the row count; when no rows pass the filter, the result is an empty list,
      // never null.
      final List<SetDocTextRoom> _result = new ArrayList<SetDocTextRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetDocTextRoom _item;
        _item = new SetDocTextRoom();
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcStatement;
        if (_cursor.isNull(_cursorIndexOfAcStatement)) {
          _tmpAcStatement = null;
        } else {
          _tmpAcStatement = _cursor.getString(_cursorIndexOfAcStatement);
        }
        _item.setAcStatement(_tmpAcStatement);
        final String _tmpAdTimeIns;
        if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
          _tmpAdTimeIns = null;
        } else {
          _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
        }
        _item.setAdTimeIns(_tmpAdTimeIns);
        final Integer _tmpAnUserIns;
        if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
          _tmpAnUserIns = null;
        } else {
          _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
        }
        _item.setAnUserIns(_tmpAnUserIns);
        final String _tmpAdTimeChg;
        if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
          _tmpAdTimeChg = null;
        } else {
          _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
        }
        _item.setAdTimeChg(_tmpAdTimeChg);
        final Integer _tmpAnUserChg;
        if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
          _tmpAnUserChg = null;
        } else {
          _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
        }
        _item.setAnUserChg(_tmpAnUserChg);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcDesc;
        if (_cursor.isNull(_cursorIndexOfAcDesc)) {
          _tmpAcDesc = null;
        } else {
          _tmpAcDesc = _cursor.getString(_cursorIndexOfAcDesc);
        }
        _item.setAcDesc(_tmpAcDesc);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _item.setAcActive(_tmpAcActive);
        final String _tmpAcEDocument;
        if (_cursor.isNull(_cursorIndexOfAcEDocument)) {
          _tmpAcEDocument = null;
        } else {
          _tmpAcEDocument = _cursor.getString(_cursorIndexOfAcEDocument);
        }
        _item.setAcEDocument(_tmpAcEDocument);
        _result.add(_item);
      }
      // The list holds one new entity per row; the finally block closes the cursor and releases
      // the pooled query even if mapping throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
