/*
 * Reads and writes dog records in the tVT_AnimalsDogs table through Room. It inserts or replaces
 * batches of DogRoom objects, serves the whole table as LiveData sorted by acId, reads the
 * smallest anQId, and deletes rows chosen by lists of anQId or acId values. Every statement runs
 * on the one RoomDatabase passed to the constructor. One converter instance turns the three
 * LocalDateTime fields into strings when writing and back when reading, so its two directions must
 * round-trip. The write methods wrap their statement in a transaction, and the blocking methods
 * first assert they are not inside a suspending transaction.
 */
package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.DogRoom;

/**
 * Implements AnimalDogDao by hand-binding every DogRoom field to a column by position or name.
 * Adding a field to DogRoom means updating the insert SQL, bind and the cursor mapping in getAll
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDogDao_Impl implements AnimalDogDao {
  // Shared by every method for queries, statement compilation and transactions, and by getAll for
  // its invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll call; it pairs the insert SQL with
  // the bind logic below.
  private final EntityInsertionAdapter<DogRoom> __insertionAdapterOfDogRoom;

  // The same instance serves both bind and getAll, so the string written for a date column is the
  // string parsed back when reading.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Only stores the database and builds the insertion adapter; no query runs until a DAO method is
  // called.
  public AnimalDogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDogRoom = new EntityInsertionAdapter<DogRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is deleted and the new
        // row inserted in its place, so re-inserting a known dog overwrites it rather than
        // failing. The twenty placeholders are positional and follow the column list order, which
        // bind must match index by index.
        return "INSERT OR REPLACE INTO `tVT_AnimalsDogs` (`anQId`,`acId`,`acDogNumberId`,`acDogColour`,`acDogSpecSigns`,`acDogPedigreeNum`,`acDogTattooNum`,`acDogHairLenId`,`acDogSizeId`,`anDogWeight`,`acDogPassportNum`,`adDogPassIssueDate`,`acDogSuppDocComplete`,`acDogSuppDoc`,`acDogSource`,`acDogSourceMotherId`,`acDogUnSubscribeId`,`adDogSubscribe`,`adDogUnsubscribe`,`acPantheonSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DogRoom value) {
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
        if (value.getAcDogNumberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcDogNumberId());
        }
        if (value.getAcDogColour() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcDogColour());
        }
        if (value.getAcDogSpecSigns() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcDogSpecSigns());
        }
        if (value.getAcDogPedigreeNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcDogPedigreeNum());
        }
        if (value.getAcDogTattooNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcDogTattooNum());
        }
        if (value.getAcDogHairLenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcDogHairLenId());
        }
        if (value.getAcDogSizeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcDogSizeId());
        }
        if (value.getAnDogWeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnDogWeight());
        }
        if (value.getAcDogPassportNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcDogPassportNum());
        }
        // Date fields go through the converter first; when the converter returns null the column
        // gets NULL, otherwise its string form is stored.
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDogPassIssueDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getAcDogSuppDocComplete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcDogSuppDocComplete());
        }
        if (value.getAcDogSuppDoc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcDogSuppDoc());
        }
        if (value.getAcDogSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAcDogSource());
        }
        if (value.getAcDogSourceMotherId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcDogSourceMotherId());
        }
        if (value.getAcDogUnSubscribeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAcDogUnSubscribeId());
        }
        final String _tmp_1;
        // Same conversion as the pass-issue date, for placeholder 18.
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDogSubscribe());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        // Same conversion again, for placeholder 19.
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDogUnsubscribe());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcPantheonSync());
        }
      }
    };
  }

  // All rows are inserted inside one transaction, so the batch is applied as a whole: if any
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
  @Override
  public void insertAll(final List<DogRoom> arraySubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes its one compiled statement once per list element, rebinding it each
      // time through bind.
      __insertionAdapterOfDogRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DogRoom>> getAll() {
    // Rows are sorted only by acId, so rows sharing an acId come back in no defined order.
    final String _sql = "SELECT * FROM tVT_AnimalsDogs ORDER BY acId";
    // Acquired with zero arguments and held for the lifetime of the LiveData; it is released in
    // finalize below rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the callable whenever tVT_AnimalsDogs is modified while the LiveData is
    // observed, so observers receive a fresh full list after each insert or delete; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalsDogs"}, false, new Callable<List<DogRoom>>() {
      @Override
      public List<DogRoom> call() throws Exception {
        // Each run opens a new cursor over the whole table; the false flag asks for no in-memory
        // copy and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop; a missing
          // column makes the lookup throw instead of reading the wrong field.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcDogNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogNumberId");
          final int _cursorIndexOfAcDogColour = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogColour");
          final int _cursorIndexOfAcDogSpecSigns = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSpecSigns");
          final int _cursorIndexOfAcDogPedigreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPedigreeNum");
          final int _cursorIndexOfAcDogTattooNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogTattooNum");
          final int _cursorIndexOfAcDogHairLenId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogHairLenId");
          final int _cursorIndexOfAcDogSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSizeId");
          final int _cursorIndexOfAnDogWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anDogWeight");
          final int _cursorIndexOfAcDogPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPassportNum");
          final int _cursorIndexOfAdDogPassIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogPassIssueDate");
          final int _cursorIndexOfAcDogSuppDocComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSuppDocComplete");
          final int _cursorIndexOfAcDogSuppDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSuppDoc");
          final int _cursorIndexOfAcDogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSource");
          final int _cursorIndexOfAcDogSourceMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSourceMotherId");
          final int _cursorIndexOfAcDogUnSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogUnSubscribeId");
          final int _cursorIndexOfAdDogSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogSubscribe");
          final int _cursorIndexOfAdDogUnsubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogUnsubscribe");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // Sized to the row count so the list does not grow while rows are added.
          final List<DogRoom> _result = new ArrayList<DogRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DogRoom _item;
            _item = new DogRoom();
            final Integer _tmpAnQId;
            // The isNull check is needed because reading a NULL column with getInt or getString
            // would not yield a Java null; this keeps absent values null in the DogRoom.
            if (_cursor.isNull(_cursorIndexOfAnQId)) {
              _tmpAnQId = null;
            } else {
              _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
            final String _tmpAcId;
            if (_cursor.isNull(_cursorIndexOfAcId)) {
              _tmpAcId = null;
            } else {
              _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
            }
            _item.setAcId(_tmpAcId);
            final String _tmpAcDogNumberId;
            if (_cursor.isNull(_cursorIndexOfAcDogNumberId)) {
              _tmpAcDogNumberId = null;
            } else {
              _tmpAcDogNumberId = _cursor.getString(_cursorIndexOfAcDogNumberId);
            }
            _item.setAcDogNumberId(_tmpAcDogNumberId);
            final String _tmpAcDogColour;
            if (_cursor.isNull(_cursorIndexOfAcDogColour)) {
              _tmpAcDogColour = null;
            } else {
              _tmpAcDogColour = _cursor.getString(_cursorIndexOfAcDogColour);
            }
            _item.setAcDogColour(_tmpAcDogColour);
            final String _tmpAcDogSpecSigns;
            if (_cursor.isNull(_cursorIndexOfAcDogSpecSigns)) {
              _tmpAcDogSpecSigns = null;
            } else {
              _tmpAcDogSpecSigns = _cursor.getString(_cursorIndexOfAcDogSpecSigns);
            }
            _item.setAcDogSpecSigns(_tmpAcDogSpecSigns);
            final String _tmpAcDogPedigreeNum;
            if (_cursor.isNull(_cursorIndexOfAcDogPedigreeNum)) {
              _tmpAcDogPedigreeNum = null;
            } else {
              _tmpAcDogPedigreeNum = _cursor.getString(_cursorIndexOfAcDogPedigreeNum);
            }
            _item.setAcDogPedigreeNum(_tmpAcDogPedigreeNum);
            final String _tmpAcDogTattooNum;
            if (_cursor.isNull(_cursorIndexOfAcDogTattooNum)) {
              _tmpAcDogTattooNum = null;
            } else {
              _tmpAcDogTattooNum = _cursor.getString(_cursorIndexOfAcDogTattooNum);
            }
            _item.setAcDogTattooNum(_tmpAcDogTattooNum);
            final String _tmpAcDogHairLenId;
            if (_cursor.isNull(_cursorIndexOfAcDogHairLenId)) {
              _tmpAcDogHairLenId = null;
            } else {
              _tmpAcDogHairLenId = _cursor.getString(_cursorIndexOfAcDogHairLenId);
            }
            _item.setAcDogHairLenId(_tmpAcDogHairLenId);
            final String _tmpAcDogSizeId;
            if (_cursor.isNull(_cursorIndexOfAcDogSizeId)) {
              _tmpAcDogSizeId = null;
            } else {
              _tmpAcDogSizeId = _cursor.getString(_cursorIndexOfAcDogSizeId);
            }
            _item.setAcDogSizeId(_tmpAcDogSizeId);
            final Double _tmpAnDogWeight;
            if (_cursor.isNull(_cursorIndexOfAnDogWeight)) {
              _tmpAnDogWeight = null;
            } else {
              // Weight is read as a double, matching bindDouble on the write side.
              _tmpAnDogWeight = _cursor.getDouble(_cursorIndexOfAnDogWeight);
            }
            _item.setAnDogWeight(_tmpAnDogWeight);
            final String _tmpAcDogPassportNum;
            if (_cursor.isNull(_cursorIndexOfAcDogPassportNum)) {
              _tmpAcDogPassportNum = null;
            } else {
              _tmpAcDogPassportNum = _cursor.getString(_cursorIndexOfAcDogPassportNum);
            }
            _item.setAcDogPassportNum(_tmpAcDogPassportNum);
            // Date columns are read as raw strings and then parsed by the converter, which
            // receives null whenever the column is NULL.
            final LocalDateTime _tmpAdDogPassIssueDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDogPassIssueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
            }
            _tmpAdDogPassIssueDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDogPassIssueDate(_tmpAdDogPassIssueDate);
            final String _tmpAcDogSuppDocComplete;
            if (_cursor.isNull(_cursorIndexOfAcDogSuppDocComplete)) {
              _tmpAcDogSuppDocComplete = null;
            } else {
              _tmpAcDogSuppDocComplete = _cursor.getString(_cursorIndexOfAcDogSuppDocComplete);
            }
            _item.setAcDogSuppDocComplete(_tmpAcDogSuppDocComplete);
            final String _tmpAcDogSuppDoc;
            if (_cursor.isNull(_cursorIndexOfAcDogSuppDoc)) {
              _tmpAcDogSuppDoc = null;
            } else {
              _tmpAcDogSuppDoc = _cursor.getString(_cursorIndexOfAcDogSuppDoc);
            }
            _item.setAcDogSuppDoc(_tmpAcDogSuppDoc);
            final String _tmpAcDogSource;
            if (_cursor.isNull(_cursorIndexOfAcDogSource)) {
              _tmpAcDogSource = null;
            } else {
              _tmpAcDogSource = _cursor.getString(_cursorIndexOfAcDogSource);
            }
            _item.setAcDogSource(_tmpAcDogSource);
            final String _tmpAcDogSourceMotherId;
            if (_cursor.isNull(_cursorIndexOfAcDogSourceMotherId)) {
              _tmpAcDogSourceMotherId = null;
            } else {
              _tmpAcDogSourceMotherId = _cursor.getString(_cursorIndexOfAcDogSourceMotherId);
            }
            _item.setAcDogSourceMotherId(_tmpAcDogSourceMotherId);
            final String _tmpAcDogUnSubscribeId;
            if (_cursor.isNull(_cursorIndexOfAcDogUnSubscribeId)) {
              _tmpAcDogUnSubscribeId = null;
            } else {
              _tmpAcDogUnSubscribeId = _cursor.getString(_cursorIndexOfAcDogUnSubscribeId);
            }
            _item.setAcDogUnSubscribeId(_tmpAcDogUnSubscribeId);
            final LocalDateTime _tmpAdDogSubscribe;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDogSubscribe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDogSubscribe);
            }
            _tmpAdDogSubscribe = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdDogSubscribe(_tmpAdDogSubscribe);
            final LocalDateTime _tmpAdDogUnsubscribe;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdDogUnsubscribe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
            }
            _tmpAdDogUnsubscribe = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdDogUnsubscribe(_tmpAdDogUnsubscribe);
            final String _tmpAcPantheonSync;
            if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpAcPantheonSync = null;
            } else {
              _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
            }
            _item.setAcPantheonSync(_tmpAcPantheonSync);
            _result.add(_item);
          }
          // The list is returned to the tracker for delivery; the finally block closes the cursor
          // on both normal return and exception.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, since the same statement
      // is reused across reruns for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getLowestAnQId() {
    // MIN skips NULL anQId rows.
    final String _sql = "SELECT MIN(anQId) FROM tVT_AnimalsDogs";
    // Runs synchronously on the calling thread, unlike getAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row even on an empty table, so the 0
      // fallback is reached only if the cursor holds no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the query pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void deleteDeleted(final List<Integer> listAnQId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsDogs WHERE anQId NOT IN (");
    final int _inputSize = listAnQId.size();
    // One placeholder per list element, e.g. three ids give "NOT IN (?,?,?)". An empty list gives
    // "NOT IN ()", which SQLite accepts and which matches every row. The number of placeholders is bounded by
    // SQLite's limit on host parameters per statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are 1-based, so binding starts at index 1 and follows the list order.
    int _argIndex = 1;
    for (Integer _item : listAnQId) {
      // A NULL in a NOT IN list makes it unknown for every row, so a null element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts; only the delete itself runs inside it, and a
    // failure rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnimalDogOffline(final List<String> offlineAcId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsDogs WHERE acId IN (");
    final int _inputSize = offlineAcId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The sync condition is appended after the closing bracket so it applies to every matched
    // acId.
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : offlineAcId) {
      // acId IN (NULL) is never true, so a null element binds NULL and matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in deleteDeleted, the delete runs in its own transaction and is rolled back if
    // executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the DAO creates its own RoomDataTypeConverters in a field
  // instead of getting one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
