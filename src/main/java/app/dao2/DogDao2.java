/*
 * Persists and reads dog records in tVT_AnimalsDogs through Room's helpers. insertAll pushes a
 * list through the insertion adapter, which binds twenty columns per entity in bindDog. getByAcId
 * reads one row back, field by field, into a DogRoom, and getFirstId reads the smallest anQId.
 * updateAll deletes listed rows with a statement built to fit the size of the list. The converter
 * field turns the three date fields into strings on the way in and back on the way out, and each
 * write method wraps its statement in a transaction of its own.
 */
package app.dao2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.DogRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * DAO for tVT_AnimalsDogs. The date columns pass through RoomDataTypeConverters as strings, and every other
 * column maps straight to a DogRoom field.
 */
public final class DogDao2 implements DogDao {
  /**
   * The one converter for the three date columns, used in both bindDog and getByAcId so the
   * written and read forms stay matched.
   */
  private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DogRoom> __insertionAdapterOfDogRoom;

  /**
   * The adapter is built once here and reused by every insertAll call. Only its SQL and its
   * binding are defined here, and Room handles reuse of the compiled statement.
   */
  public DogDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDogRoom = new EntityInsertionAdapter<DogRoom>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders, and their order fixes the positions bindDog
        // fills. A row that clashes on a unique key is deleted and replaced, not merged, so any
        // field left null in the entity is stored as NULL.
        return "INSERT OR REPLACE INTO `tVT_AnimalsDogs` (`anQId`,`acId`,`acDogNumberId`,`acDogColour`,`acDogSpecSigns`,`acDogPedigreeNum`,`acDogTattooNum`,`acDogHairLenId`,`acDogSizeId`,`anDogWeight`,`acDogPassportNum`,`adDogPassIssueDate`,`acDogSuppDocComplete`,`acDogSuppDoc`,`acDogSource`,`acDogSourceMotherId`,`acDogUnSubscribeId`,`adDogSubscribe`,`adDogUnsubscribe`,`acPantheonSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DogRoom entity) {
        bindDog(statement, entity);
      }
    };
  }

  /**
   * Empty, because the converter field is created by this class and nothing needs to be supplied
   * to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<? extends DogRoom> dog) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list commits as one unit. A failure on any dog skips setTransactionSuccessful, so
    // endTransaction rolls back the dogs already inserted. An empty list opens and commits a
    // transaction that writes no rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDogRoom.insert(dog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the lowest anQId, or 0 when the table is empty.
  @Override
  public int getFirstId() {
    // Sorting in ascending order and keeping one row gives the minimum without reading the rest of
    // the table.
    final String _sql = "SELECT anQId FROM tVT_AnimalsDogs ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The query selects a single column, so index 0 is anQId.
        _result = _cursor.getInt(0);
      } else {
        // A stored anQId of 0 produces the same result as an empty table.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose acId equals the given acId, or null when none does. A null acId binds
   * NULL, which never matches, so the result is then always null.
   */
  @Override
  public DogRoom getByAcId(final String acId) {
    final String _sql = "SELECT * FROM tVT_AnimalsDogs WHERE acId = ? LIMIT 1";
    // One bind argument, the acId. If several rows share it, only the first is mapped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal, so the query cannot be
    // cancelled partway through.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twenty indexes are resolved by name before any row is read. A missing column throws
      // here, so a schema change shows up at once instead of as a wrong field.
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
      final DogRoom _result;
      // A match builds the DogRoom with its no-arg constructor and fills it through setters, one
      // column at a time.
      if (_cursor.moveToFirst()) {
        _result = new DogRoom();
        final Integer _tmpAnQId;
        // Each column is checked with isNull before it is read, so NULL reaches the setter as null
        // instead of going through getInt or getString.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _result.setAcId(_tmpAcId);
        final String _tmpAcDogNumberId;
        if (_cursor.isNull(_cursorIndexOfAcDogNumberId)) {
          _tmpAcDogNumberId = null;
        } else {
          _tmpAcDogNumberId = _cursor.getString(_cursorIndexOfAcDogNumberId);
        }
        _result.setAcDogNumberId(_tmpAcDogNumberId);
        final String _tmpAcDogColour;
        if (_cursor.isNull(_cursorIndexOfAcDogColour)) {
          _tmpAcDogColour = null;
        } else {
          _tmpAcDogColour = _cursor.getString(_cursorIndexOfAcDogColour);
        }
        _result.setAcDogColour(_tmpAcDogColour);
        final String _tmpAcDogSpecSigns;
        if (_cursor.isNull(_cursorIndexOfAcDogSpecSigns)) {
          _tmpAcDogSpecSigns = null;
        } else {
          _tmpAcDogSpecSigns = _cursor.getString(_cursorIndexOfAcDogSpecSigns);
        }
        _result.setAcDogSpecSigns(_tmpAcDogSpecSigns);
        final String _tmpAcDogPedigreeNum;
        if (_cursor.isNull(_cursorIndexOfAcDogPedigreeNum)) {
          _tmpAcDogPedigreeNum = null;
        } else {
          _tmpAcDogPedigreeNum = _cursor.getString(_cursorIndexOfAcDogPedigreeNum);
        }
        _result.setAcDogPedigreeNum(_tmpAcDogPedigreeNum);
        final String _tmpAcDogTattooNum;
        if (_cursor.isNull(_cursorIndexOfAcDogTattooNum)) {
          _tmpAcDogTattooNum = null;
        } else {
          _tmpAcDogTattooNum = _cursor.getString(_cursorIndexOfAcDogTattooNum);
        }
        _result.setAcDogTattooNum(_tmpAcDogTattooNum);
        final String _tmpAcDogHairLenId;
        if (_cursor.isNull(_cursorIndexOfAcDogHairLenId)) {
          _tmpAcDogHairLenId = null;
        } else {
          _tmpAcDogHairLenId = _cursor.getString(_cursorIndexOfAcDogHairLenId);
        }
        _result.setAcDogHairLenId(_tmpAcDogHairLenId);
        final String _tmpAcDogSizeId;
        if (_cursor.isNull(_cursorIndexOfAcDogSizeId)) {
          _tmpAcDogSizeId = null;
        } else {
          _tmpAcDogSizeId = _cursor.getString(_cursorIndexOfAcDogSizeId);
        }
        _result.setAcDogSizeId(_tmpAcDogSizeId);
        // The weight is the only column read with getDouble, and it goes into a Double so that
        // NULL survives.
        final Double _tmpAnDogWeight;
        if (_cursor.isNull(_cursorIndexOfAnDogWeight)) {
          _tmpAnDogWeight = null;
        } else {
          _tmpAnDogWeight = _cursor.getDouble(_cursorIndexOfAnDogWeight);
        }
        _result.setAnDogWeight(_tmpAnDogWeight);
        final String _tmpAcDogPassportNum;
        if (_cursor.isNull(_cursorIndexOfAcDogPassportNum)) {
          _tmpAcDogPassportNum = null;
        } else {
          _tmpAcDogPassportNum = _cursor.getString(_cursorIndexOfAcDogPassportNum);
        }
        _result.setAcDogPassportNum(_tmpAcDogPassportNum);
        // Date columns are read as raw strings and only then passed through
        // converter.fromStringToLocalDateTime; the subscribe and unsubscribe dates below work the
        // same way.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDogPassIssueDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
        }
        // A NULL column reaches the converter as null, and the converter's result is stored as it
        // is.
        _result.setAdDogPassIssueDate(converter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcDogSuppDocComplete;
        if (_cursor.isNull(_cursorIndexOfAcDogSuppDocComplete)) {
          _tmpAcDogSuppDocComplete = null;
        } else {
          _tmpAcDogSuppDocComplete = _cursor.getString(_cursorIndexOfAcDogSuppDocComplete);
        }
        _result.setAcDogSuppDocComplete(_tmpAcDogSuppDocComplete);
        final String _tmpAcDogSuppDoc;
        if (_cursor.isNull(_cursorIndexOfAcDogSuppDoc)) {
          _tmpAcDogSuppDoc = null;
        } else {
          _tmpAcDogSuppDoc = _cursor.getString(_cursorIndexOfAcDogSuppDoc);
        }
        _result.setAcDogSuppDoc(_tmpAcDogSuppDoc);
        final String _tmpAcDogSource;
        if (_cursor.isNull(_cursorIndexOfAcDogSource)) {
          _tmpAcDogSource = null;
        } else {
          _tmpAcDogSource = _cursor.getString(_cursorIndexOfAcDogSource);
        }
        _result.setAcDogSource(_tmpAcDogSource);
        final String _tmpAcDogSourceMotherId;
        if (_cursor.isNull(_cursorIndexOfAcDogSourceMotherId)) {
          _tmpAcDogSourceMotherId = null;
        } else {
          _tmpAcDogSourceMotherId = _cursor.getString(_cursorIndexOfAcDogSourceMotherId);
        }
        _result.setAcDogSourceMotherId(_tmpAcDogSourceMotherId);
        final String _tmpAcDogUnSubscribeId;
        if (_cursor.isNull(_cursorIndexOfAcDogUnSubscribeId)) {
          _tmpAcDogUnSubscribeId = null;
        } else {
          _tmpAcDogUnSubscribeId = _cursor.getString(_cursorIndexOfAcDogUnSubscribeId);
        }
        _result.setAcDogUnSubscribeId(_tmpAcDogUnSubscribeId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDogSubscribe)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDogSubscribe);
        }
        _result.setAdDogSubscribe(converter.fromStringToLocalDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdDogUnsubscribe)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
        }
        _result.setAdDogUnsubscribe(converter.fromStringToLocalDateTime(_tmp_2));
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _result.setAcPantheonSync(_tmpAcPantheonSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the dogs with the given acIds that have already been synced.
  @Override
  public void updateAll(final List<String> ids) {
    // Runs the blocking-call guard before any SQL is built or compiled.
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size, so
    // this delete cannot be one fixed prepared statement. Three ids give "acId IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalsDogs WHERE acId IN (");
    final int _inputSize = ids.size();
    // With an empty list no placeholder is added and the text reads IN (). SQLite accepts that as
    // an empty set, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows with a non-NULL acPantheonSync are removed, and a listed dog whose acPantheonSync
    // is NULL stays.
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction opens, then bound in list order starting at position 1.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which matches no row in an IN list, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded. The delete commits only once
      // setTransactionSuccessful runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills positions 1 to 20 in the column order of the INSERT text. Renumbering only one side
   * would write values into the wrong columns.
   */
  private void bindDog(final SupportSQLiteStatement statement, final DogRoom entity) {
    int _argIndex = 1;
    if (entity.getAnQId() == null) {
      statement.bindNull(_argIndex);
    } else {
      // The Integer id widens to a long for bindLong, and a null id binds NULL.
      statement.bindLong(_argIndex, entity.getAnQId());
    }
    _argIndex = 2;
    if (entity.getAcId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcId());
    }
    _argIndex = 3;
    if (entity.getAcDogNumberId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogNumberId());
    }
    _argIndex = 4;
    if (entity.getAcDogColour() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogColour());
    }
    _argIndex = 5;
    if (entity.getAcDogSpecSigns() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSpecSigns());
    }
    _argIndex = 6;
    if (entity.getAcDogPedigreeNum() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogPedigreeNum());
    }
    _argIndex = 7;
    if (entity.getAcDogTattooNum() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogTattooNum());
    }
    _argIndex = 8;
    if (entity.getAcDogHairLenId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogHairLenId());
    }
    _argIndex = 9;
    if (entity.getAcDogSizeId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSizeId());
    }
    _argIndex = 10;
    if (entity.getAnDogWeight() == null) {
      statement.bindNull(_argIndex);
    } else {
      // The Double weight binds as a real, unlike the text columns around it.
      statement.bindDouble(_argIndex, entity.getAnDogWeight());
    }
    _argIndex = 11;
    if (entity.getAcDogPassportNum() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogPassportNum());
    }
    _argIndex = 12;
    // Each date is turned into a string first, and the converter's result, not the field itself,
    // decides between NULL and text.
    final String _tmp = converter.fromLocalDateTimeToString(entity.getAdDogPassIssueDate());
    if (_tmp == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 13;
    if (entity.getAcDogSuppDocComplete() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSuppDocComplete());
    }
    _argIndex = 14;
    if (entity.getAcDogSuppDoc() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSuppDoc());
    }
    _argIndex = 15;
    if (entity.getAcDogSource() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSource());
    }
    _argIndex = 16;
    if (entity.getAcDogSourceMotherId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogSourceMotherId());
    }
    _argIndex = 17;
    if (entity.getAcDogUnSubscribeId() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcDogUnSubscribeId());
    }
    _argIndex = 18;
    final String _tmp_1 = converter.fromLocalDateTimeToString(entity.getAdDogSubscribe());
    if (_tmp_1 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 19;
    final String _tmp_2 = converter.fromLocalDateTimeToString(entity.getAdDogUnsubscribe());
    if (_tmp_2 == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 20;
    if (entity.getAcPantheonSync() == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, entity.getAcPantheonSync());
    }
  }
}
