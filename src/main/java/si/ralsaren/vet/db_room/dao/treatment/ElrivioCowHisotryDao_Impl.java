/*
 * Stores history rows per animal in tVT_ElrivioCowHistory and reads them back as an observable
 * list for one animal. Writes go through one insertion adapter that binds the five fields of each
 * object to an INSERT OR REPLACE statement, turning the two LocalDateTime fields into text with
 * the shared converter. Reads map each cursor row back through the same converter. The per-animal
 * query is bound once, reused on every refresh, and released only when its callable is finalized.
 */
package si.ralsaren.vet.db_room.dao.treatment;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom;

/**
 * Data access for tVT_ElrivioCowHistory: batch upsert of rows, plus a per-animal history list
 * that refreshes itself whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElrivioCowHisotryDao_Impl implements ElrivioCowHisotryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElrivioCowHisotryRoom> __insertionAdapterOfElrivioCowHisotryRoom;

  // One instance serves both directions: bind turns dates into strings, and the query callable
  // turns strings back into dates, so both sides rely on the same text format.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  public ElrivioCowHisotryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and calls bind for each element, so the five
    // placeholder positions must follow the column list order exactly.
    this.__insertionAdapterOfElrivioCowHisotryRoom = new EntityInsertionAdapter<ElrivioCowHisotryRoom>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict SQLite deletes the stored row and inserts this one, so
        // sending a record that is already stored overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tVT_ElrivioCowHistory` (`anQId`,`anInsemCertNum`,`acAnimalID`,`adInsemCalvingDate`,`adDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElrivioCowHisotryRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnInsemCertNum());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimalID());
        }
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdInsemCalvingDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ElrivioCowHisotryRoom> arrayElrivio) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so a batch of 50 is stored whole or not at
    // all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfElrivioCowHisotryRoom.insert(arrayElrivio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ElrivioCowHisotryRoom>> getInseminationsByAcAnimalID(
      final String animalID) {
    // NOCASE ignores ASCII letter case, so "si123" also matches rows stored as "SI123". Rows come
    // newest adDate first; two rows on the same date with anQId 5 and 7 come out 7, then 5.
    final String _sql = "SELECT * FROM tVT_ElrivioCowHistory WHERE acAnimalID = ? COLLATE NOCASE ORDER BY adDate DESC, anQid desc";
    // The pooled query has one argument slot and is filled only here; every later rerun of the
    // callable reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, and acAnimalID = NULL is never true in SQL, so the list comes back
    // empty rather than failing.
    if (animalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalID);
    }
    // While the LiveData is observed, it reruns call each time the table is invalidated, so a
    // committed insertAll pushes a fresh list to observers; false leaves the read outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_ElrivioCowHistory"}, false, new Callable<List<ElrivioCowHisotryRoom>>() {
      @Override
      public List<ElrivioCowHisotryRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          // Presized to the row count; an animal with no rows yields an empty list, not null.
          final List<ElrivioCowHisotryRoom> _result = new ArrayList<ElrivioCowHisotryRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ElrivioCowHisotryRoom _item;
            _item = new ElrivioCowHisotryRoom();
            final Integer _tmpAnQId;
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAnInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getString(_cursorIndexOfAnInsemCertNum);
            }
            _item.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
            }
            _item.setAcAnimalID(_tmpAcAnimalID);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
            }
            final LocalDateTime _tmpAdInsemCalvingDate;
            _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdDate(_tmpAdDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage collected, because call may run many times and
      // needs the bound statement each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instance is expected from outside; the field above
  // builds its own.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
