/*
 * Writes and reads rows of the tvt_LinkItemToVet table as LinkItemToVetRoom objects through Room.
 * The constructor builds one insertion adapter on the shared RoomDatabase. insertAll reuses that
 * adapter inside a single transaction, binding each object's nine properties to the nine
 * placeholders in column order. getAll returns LiveData whose callable re-runs the SELECT each
 * time the invalidation tracker reports a change to the table, and maps every cursor row into a
 * new object. Both directions carry SQL NULL and Java null field by field, so no property has to
 * be set.
 */
package si.ralsaren.vet.db_room.dao;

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

import si.ralsaren.vet.db_room.model.LinkItemToVetRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkItemToVetDao_AppDatabase_Impl implements LinkItemToVetDao {
  // Shared by the insertion adapter, the transaction in insertAll and the invalidation tracker
  // behind getAll.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LinkItemToVetRoom> __insertionAdapterOfLinkItemToVetRoom;

  public LinkItemToVetDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insertAll call; the adapter prepares the SQL from createQuery
    // and fills it for each entity through bind.
    this.__insertionAdapterOfLinkItemToVetRoom = new EntityInsertionAdapter<LinkItemToVetRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing, so inserting the same records again overwrites them.
        return "INSERT OR REPLACE INTO `tvt_LinkItemToVet` (`anQId`,`adTimeIns`,`adTimeChg`,`anUserIns`,`anUserChg`,`acClassif`,`acClassif2`,`acNote`,`acType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkItemToVetRoom value) {
        // Placeholder indexes are 1-based and must match the column list in createQuery: anQId is
        // 1, adTimeIns 2, and so on up to acType 9. A null property binds SQL NULL, and Integer
        // values are widened to long by bindLong.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAdTimeIns() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdTimeIns());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdTimeChg());
        }
        if (value.getAnUserIns() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnUserIns());
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAnUserChg());
        }
        if (value.getAcClassif() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcClassif());
        }
        if (value.getAcClassif2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcClassif2());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcNote());
        }
        if (value.getAcType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcType());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<LinkItemToVetRoom> arraySubjects) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch. An empty list commits with no rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkItemToVetRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LinkItemToVetRoom>> getAll() {
    // adTimeChg is compared as text, so the order is lexical ("10" sorts before "9"), and SQLite
    // puts rows with NULL adTimeChg first.
    final String _sql = "SELECT * FROM tvt_LinkItemToVet ORDER BY adTimeChg ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again on Room's query executor each time tvt_LinkItemToVet is invalidated
    // while the LiveData has active observers. The false argument means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_LinkItemToVet"},false,new Callable<List<LinkItemToVetRoom>>() {
      @Override
      public List<LinkItemToVetRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name instead of by their position in SELECT *; a missing
          // column throws IllegalArgumentException rather than filling the wrong field.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
          final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
          final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
          final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
          final int _cursorIndexOfAcClassif = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif");
          final int _cursorIndexOfAcClassif2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acClassif2");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAcType = CursorUtil.getColumnIndexOrThrow(_cursor, "acType");
          // Sized to the row count. An empty table gives an empty list, not null.
          final List<LinkItemToVetRoom> _result = new ArrayList<LinkItemToVetRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinkItemToVetRoom _item;
            _item = new LinkItemToVetRoom();
            final Integer _tmpAnQId;
            // Checking isNull before reading keeps SQL NULL as a null Integer; every column below
            // follows the same pattern.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAdTimeIns;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmpAdTimeIns = null;
            } else {
              _tmpAdTimeIns = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            _item.setAdTimeIns(_tmpAdTimeIns);
            final String _tmpAdTimeChg;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmpAdTimeChg = null;
            } else {
              _tmpAdTimeChg = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _item.setAdTimeChg(_tmpAdTimeChg);
            final Integer _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
            }
            _item.setAnUserIns(_tmpAnUserIns);
            final Integer _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getInt(_cursorIndexOfAnUserChg);
            }
            _item.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcClassif;
            if (_cursor.isNull(_cursorIndexOfAcClassif)) {
              _tmpAcClassif = null;
            } else {
              _tmpAcClassif = _cursor.getString(_cursorIndexOfAcClassif);
            }
            _item.setAcClassif(_tmpAcClassif);
            final String _tmpAcClassif2;
            if (_cursor.isNull(_cursorIndexOfAcClassif2)) {
              _tmpAcClassif2 = null;
            } else {
              _tmpAcClassif2 = _cursor.getString(_cursorIndexOfAcClassif2);
            }
            _item.setAcClassif2(_tmpAcClassif2);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
            final String _tmpAcType;
            if (_cursor.isNull(_cursorIndexOfAcType)) {
              _tmpAcType = null;
            } else {
              _tmpAcType = _cursor.getString(_cursorIndexOfAcType);
            }
            _item.setAcType(_tmpAcType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping throws; the statement stays
          // acquired for later re-runs.
          _cursor.close();
        }
      }

      // The pooled query is returned only once this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to Integer or String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
