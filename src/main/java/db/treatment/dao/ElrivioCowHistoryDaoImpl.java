/*
 * Reads and writes the animal history rows of tVT_ElrivioCowHistory through Room. Writes go
 * through one insertion adapter that maps each entity's five fields onto statement slots, turning
 * the two date fields into text with the shared converter. Reads run the same SELECT, filtered by
 * acAnimalID and ordered newest first. The query either runs once and returns a list, or is
 * wrapped in LiveData that runs it again after the table changes. Both read paths map cursor
 * columns back onto a fresh entity per row, and NULL columns become null fields.
 */
package db.treatment.dao;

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

import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Room DAO over tVT_ElrivioCowHistory. All rows for one animal are read by acAnimalID, either
 * once or as LiveData.
 */
public final class ElrivioCowHistoryDaoImpl implements AnimalIdentDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker used by the
   * LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. Its SQL is compiled when
   * first used.
   */
  private final EntityInsertionAdapter<ElrivioCowHisotryRoom> __insertionAdapterOfElrivioCowHisotryRoom;

  /**
   * Turns the two date fields to text on write and back on read. Insert and read must use the same
   * format, or stored dates will not parse back.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  public ElrivioCowHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElrivioCowHisotryRoom = new EntityInsertionAdapter<ElrivioCowHisotryRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a primary or
        // unique key deletes that row first, so a repeated insert overwrites rather than fails.
        return "INSERT OR REPLACE INTO `tVT_ElrivioCowHistory` (`anQId`,`anInsemCertNum`,`acAnimalID`,`adInsemCalvingDate`,`adDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElrivioCowHisotryRoom value) {
        // Slot numbers 1 to 5 follow the column order in the INSERT text above; reordering either
        // one alone writes values into the wrong columns.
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
        // A null date, or a null returned by the converter, is stored as SQL NULL rather than as
        // text.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdInsemCalvingDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
  }

  /**
   * Returns the immutable shared empty list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<ElrivioCowHisotryRoom> list) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing: if any row fails, endTransaction runs
    // without setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfElrivioCowHisotryRoom.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ElrivioCowHisotryRoom> getByAcAnimalID(final String acAnimalID) {
    // COLLATE NOCASE makes the match ignore ASCII case, so an argument "ab12" also finds rows
    // stored as "AB12". Rows are sorted by the stored adDate text descending, then anQid
    // descending; for two rows with equal adDate and anQid 3 and 7, the row with 7 comes first.
    final String _sql = "SELECT * FROM tVT_ElrivioCowHistory WHERE acAnimalID = ? COLLATE NOCASE ORDER BY adDate DESC, anQid desc";
    // Takes a pooled query object with room for one argument. It goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acAnimalID binds NULL, which matches no row, so the result is an empty list.
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    // The two false/null arguments mean the cursor is not copied in memory and cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter, but a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      // Sized to the row count up front; when no row matches, the capacity is zero and the empty
      // list is returned.
      final List<ElrivioCowHisotryRoom> _result = new ArrayList<ElrivioCowHisotryRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElrivioCowHisotryRoom _item;
        _item = new ElrivioCowHisotryRoom();
        final Integer _tmpAnQId;
        // Each column is checked for NULL first, because getInt on a NULL column would yield 0
        // rather than null.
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
        // The stored text goes back through the converter, so a NULL column reaches the converter
        // as null.
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released; once released, the pooled object
      // may be handed to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that re-queries whenever tVT_ElrivioCowHistory changes. It uses the
   * same SQL and ordering as getByAcAnimalID.
   */
  @Override
  public LiveData<List<ElrivioCowHisotryRoom>> observeByAcAnimalID(String acAnimalID) {
    // The argument is bound once, here, and each later run of the query reuses this binding.
    final String _sql = "SELECT * FROM tVT_ElrivioCowHistory WHERE acAnimalID = ? COLLATE NOCASE ORDER BY adDate DESC, anQid desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    // The Callable runs when the LiveData gains an observer and again after any write to the named
    // table; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_ElrivioCowHistory"}, false, new Callable<List<ElrivioCowHisotryRoom>>() {
      @Override
      public List<ElrivioCowHisotryRoom> call() throws Exception {
        // No assertNotSuspendingTransaction here, since Room runs this Callable on its own
        // background executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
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
            _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            }
            _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is released only when this Callable is garbage collected,
        // because every re-run of the LiveData needs it.
        _statement.release();
      }
    });
  }
}
