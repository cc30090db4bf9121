/*
 * Stores clinical examination notes in tVT_ClinicalExaminationNotes and exposes them as an
 * observable list. insertAll writes rows in one transaction through an INSERT OR REPLACE adapter
 * that the constructor builds. observeAll acquires a single query statement and wraps it in a
 * Callable that Room's invalidation tracker reruns whenever the table changes, delivering each new
 * list through LiveData. The statement is shared by every rerun and is released only when the
 * Callable is finalized.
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

import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicalExaminationNotesDaoImpl implements ObservableListDao<ClinicalExaminationNotesRoom> {
  // Both the insertion adapter and the LiveData query run against this database, which the
  // constructor sets once.
  private final RoomDatabase __db;

  // A row that clashes with an existing key replaces the stored row, because of INSERT OR REPLACE.
  private final EntityInsertionAdapter<ClinicalExaminationNotesRoom> __insertionAdapterOfClinicalExaminationNotesRoom;

  public ClinicalExaminationNotesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClinicalExaminationNotesRoom = new EntityInsertionAdapter<ClinicalExaminationNotesRoom>(__db) {
      @Override
      public String createQuery() {
        // The nine columns listed here set bind positions 1 to 9 in bind below, so adding a column
        // means changing both.
        return "INSERT OR REPLACE INTO `tVT_ClinicalExaminationNotes` (`anQId`,`anID`,`acName`,`acNote`,`abIsActive`,`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClinicalExaminationNotesRoom value) {
        // Each boxed field is checked first, so null becomes SQL NULL instead of a
        // NullPointerException on unboxing.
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
        // The Boolean flag is stored as an integer: true binds 1, false binds 0 and null stays
        // NULL.
        final Integer _tmp;
        if (value.getAbIsActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAbIsActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getAdTimeIns() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdTimeIns());
        }
        if (value.getAnUserIns() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnUserIns());
        }
        if (value.getAdTimeChg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdTimeChg());
        }
        if (value.getAnUserChg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnUserChg());
        }
      }
    };
  }

  // No type converters are needed, because the Boolean mapping is done inline in bind and in the
  // cursor reading.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<ClinicalExaminationNotesRoom> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row in the list throws, endTransaction rolls back every row, because
      // setTransactionSuccessful is never reached.
      __insertionAdapterOfClinicalExaminationNotesRoom.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ClinicalExaminationNotesRoom>> observeAll() {
    // Rows with a NULL or negative anQId are left out, and so are rows whose abIsActive is 0,
    // while a NULL flag counts as active. NOCASE sorting puts "apple" before "Banana", but it
    // folds ASCII letters only.
    final String _sql = "\n"
            + "        SELECT * FROM tVT_ClinicalExaminationNotes \n"
            + "        WHERE anQId IS NOT NULL AND anQId >= 0 \n"
            + "          AND (abIsActive IS NULL OR abIsActive = 1) \n"
            + "        ORDER BY acName COLLATE NOCASE ASC\n"
            + "        ";
    // The statement has no arguments and is acquired once here, then reused on every rerun of the
    // Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the table whose changes trigger a rerun. The false flag means the
    // query is not wrapped in a transaction. Room runs the Callable off the main thread while the
    // LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_ClinicalExaminationNotes"}, false, new Callable<List<ClinicalExaminationNotesRoom>>() {
      @Override
      public List<ClinicalExaminationNotesRoom> call() throws Exception {
        // Each rerun opens its own cursor and closes it in finally, so reruns never share cursor
        // state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnID = CursorUtil.getColumnIndexOrThrow(_cursor, "anID");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
          final int _cursorIndexOfAbIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsActive");
          final int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
          final int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
          final int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
          final int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
          // The list is sized from the row count up front, so it does not grow while rows are
          // added.
          final List<ClinicalExaminationNotesRoom> _result = new ArrayList<ClinicalExaminationNotesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClinicalExaminationNotesRoom _item;
            _item = new ClinicalExaminationNotesRoom();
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
            final Integer _tmpAbIsActive;
            // The integer is mapped to a Boolean: NULL gives null, 0 gives false and any other
            // value, such as 2, gives true. Because of the WHERE clause, only true or null reach
            // this point.
            if (_cursor.isNull(_cursorIndexOfAbIsActive)) {
              _tmpAbIsActive = null;
            } else {
              _tmpAbIsActive = _cursor.getInt(_cursorIndexOfAbIsActive);
            }
            final Boolean _tmpAbIsActive_1;
            if(_tmpAbIsActive == null) {
              _tmpAbIsActive_1 = null;
            } else {
              _tmpAbIsActive_1 = _tmpAbIsActive != 0;
            }
            _item.setAbIsActive(_tmpAbIsActive_1);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement can be released only after the LiveData can no longer rerun the
      // query, so release is tied to garbage collection of this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
