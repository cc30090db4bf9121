/*
 * Reads and writes animal category rows in tVT_AnimalCategory through a RoomDatabase. Writes go
 * through an insertion adapter that binds seven columns and runs INSERT OR REPLACE inside one
 * transaction, while deletes build an IN list of placeholders for the rows' anQId values. Most
 * reads share two helpers: statement binds Integer arguments by position, and query runs the
 * statement and maps each row to an AnimalCategoryRoom. Single-row finders take the first element
 * or null. The LiveData methods rerun those finders when Room reports the table changed, and
 * isSupervisingEnabled joins tVT_Animal to count matching animals.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;

/**
 * Animal categories in tVT_AnimalCategory. A category is identified by its category id together
 * with the animal type id it belongs to (anCategoryID, anTypeID).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalCategoryDaoImpl implements AnimalCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalCategoryRoom> __insertionAdapterOfAnimalCategoryRoom;

  public AnimalCategoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 7 in bind follow the column order of the INSERT text. A row that conflicts on
    // a unique or primary key is deleted and replaced rather than raising an error.
    this.__insertionAdapterOfAnimalCategoryRoom = new EntityInsertionAdapter<AnimalCategoryRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tVT_AnimalCategory` (`anQId`,`anTypeID`,`anCategoryID`,`anDataFormType`,`abShowWaitingPeriod`,`acName`,`acPracticeType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalCategoryRoom value) {
        // Each nullable getter is checked first, so a null field is stored as SQL NULL instead of
        // failing on unboxing.
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAnTypeID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnTypeID());
        }
        if (value.getAnCategoryID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnCategoryID());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAnDataFormType());
        }
        if (value.getAbShowWaitingPeriod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAbShowWaitingPeriod());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcName());
        }
        if (value.getAcPracticeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcPracticeType());
        }
      }
    };
  }

  // No type converters are needed, because every column maps to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<AnimalCategoryRoom> categories) {
    // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole list; an empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalCategoryRoom.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnimalCategoryRoom> getAll() {
    // Sorting by acName puts rows with a NULL name first, since SQLite orders NULL before any
    // value in ascending order.
    return query("SELECT * FROM tVT_AnimalCategory ORDER BY acName");
  }

  // A null dataFormType is bound as NULL, and anDataFormType = NULL is never true in SQL. Such a
  // call returns an empty list, not the rows that have no form type.
  @Override
  public List<AnimalCategoryRoom> findByDataFormType(final Integer dataFormType) {
    // Matches the data-form type (the holding import asks for cattle's), as the DAO's other copies do.
    return query("SELECT * FROM tVT_AnimalCategory WHERE anDataFormType = ? ORDER BY acName", dataFormType);
  }

  // id is the animal type the category belongs to.
  @Override
  public AnimalCategoryRoom findByIds(final Integer categoryId, final Integer id) {
    // With no ORDER BY, SQLite decides which row comes first when several share this category and
    // type pair. findFirstByIds fixes that choice to the lowest anQId.
    return first(query("SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?", categoryId, id));
  }

  @Override
  public AnimalCategoryRoom findFirstByIds(final Integer categoryId, final Integer id) {
    // Example: rows with anQId 7 and anQId 3 that both have anCategoryID 5 and anTypeID 1 give the
    // row with anQId 3.
    return first(query("SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ? ORDER BY anQId LIMIT 1", categoryId, id));
  }

  @Override
  public Integer getCount(final Integer categoryId, final Integer id) {
    final RoomSQLiteQuery _statement = statement("SELECT COUNT(*) FROM tVT_AnimalCategory WHERE anCategoryID = ? AND anTypeID = ?", categoryId, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row, so the 0 branch only guards an empty cursor. Null
      // arguments match nothing and give 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The categories of one animal type.
  @Override
  public List<AnimalCategoryRoom> findChildren(final Integer categoryId) {
    return query("SELECT * FROM tVT_AnimalCategory WHERE anTypeID = ? ORDER BY acName", categoryId);
  }

  @Override
  public AnimalCategoryRoom findById(final Integer id) {
    // Ignores the type. Example: if category 2 exists under type 1 with anQId 10 and under type 4
    // with anQId 6, the type-4 row is returned.
    return first(query("SELECT * FROM tVT_AnimalCategory WHERE anCategoryID = ? ORDER BY anQId LIMIT 1", id));
  }

  // Deletes the given rows by their key; true when at least one row went.
  @Override
  public boolean deleteByIds(final List<AnimalCategoryRoom> categories) {
    // Returns false for a null or empty list without touching the database.
    if (categories == null || categories.isEmpty()) {
      return false;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_AnimalCategory WHERE anQId IN (");
    // Example: three categories give DELETE FROM tVT_AnimalCategory WHERE anQId IN (?,?,?), one
    // placeholder per element, bound in list order below.
    StringUtil.appendPlaceholders(_stringBuilder, categories.size());
    _stringBuilder.append(")");
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (AnimalCategoryRoom _category : categories) {
      // A category with a null anQId binds NULL, which IN never matches, so that element deletes
      // nothing.
      if (_category.getAnQId() == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _category.getAnQId());
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _deleted = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Example: if two of three ids exist, 2 rows are deleted and the result is true; if none
      // exist, the result is false.
      return _deleted > 0;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AnimalCategoryRoom>> observeByDataFormType(final Integer dataFormType) {
    // The callable reruns findByDataFormType when Room invalidates tVT_AnimalCategory while the
    // LiveData is active. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<List<AnimalCategoryRoom>>() {
      @Override
      public List<AnimalCategoryRoom> call() {
        return findByDataFormType(dataFormType);
      }
    });
  }

  @Override
  public LiveData<List<AnimalCategoryRoom>> observeChildren(final Integer categoryId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<List<AnimalCategoryRoom>>() {
      @Override
      public List<AnimalCategoryRoom> call() {
        return findChildren(categoryId);
      }
    });
  }

  @Override
  public LiveData<AnimalCategoryRoom> observeByIds(final Integer categoryId, final Integer id) {
    // Emits null when no row matches, because findByIds returns null for an empty result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_AnimalCategory"}, false, new Callable<AnimalCategoryRoom>() {
      @Override
      public AnimalCategoryRoom call() {
        return findByIds(categoryId, id);
      }
    });
  }

  // Null for an empty list, which is how each single-row finder reports no match.
  private static AnimalCategoryRoom first(final List<AnimalCategoryRoom> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  // Binds the ids in order; a null id is bound as NULL and so matches nothing.
  /**
   * Food-producing categories (abShowWaitingPeriod = 1) are the ones a supervising vet signs for.
   * One placeholder per animal id.
   */
  @Override
  public boolean isSupervisingEnabled(final List<String> animalIds) {
    // Null or empty input returns false before any query, so no statement with zero placeholders
    // is built.
    if (animalIds == null || animalIds.isEmpty()) {
      return false;
    }
    // Both type and category must match, so a category id shared by two animal types counts only
    // under the animal's own type.
    final StringBuilder _sql = new StringBuilder("SELECT COUNT(*) FROM tVT_Animal a INNER JOIN tVT_AnimalCategory c ON c.anTypeID = a.anTypeID AND c.anCategoryID = a.anCategoryID WHERE c.abShowWaitingPeriod = 1 AND a.acId IN (");
    for (int _i = 0; _i < animalIds.size(); _i++) {
      // Example: two ids append ? and then ,? to give IN (?,?). The count passed to acquire below
      // must equal this number of placeholders.
      _sql.append(_i == 0 ? "?" : ",?");
    }
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), animalIds.size());
    for (int _i = 0; _i < animalIds.size(); _i++) {
      if (animalIds.get(_i) == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, animalIds.get(_i));
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // True when at least one listed animal joins a category whose abShowWaitingPeriod is 1. Ids
      // with no row in tVT_Animal add nothing, and a repeated id does not add extra rows.
      return _cursor.moveToFirst() && _cursor.getInt(0) > 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds args in order at 1-based positions, with nulls as NULL. The caller owns the returned
  // statement and must release it, as query and getCount do in their finally blocks.
  private static RoomSQLiteQuery statement(final String _sql, final Integer... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindLong(_i + 1, args[_i]);
      }
    }
    return _statement;
  }

  private List<AnimalCategoryRoom> query(final String _sql, final Integer... args) {
    final RoomSQLiteQuery _statement = statement(_sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per call, so the mapping does not depend on the
      // table's column order. A missing column throws IllegalArgumentException.
      final int _iAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _iAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _iAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _iAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _iAbShowWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "abShowWaitingPeriod");
      final int _iAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _iAcPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "acPracticeType");
      final List<AnimalCategoryRoom> _result = new ArrayList<AnimalCategoryRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each column is null-checked before reading, so a NULL stays null instead of becoming 0
        // from getInt. The seven values are passed in the same order as the INSERT column list.
        _result.add(new AnimalCategoryRoom(_cursor.isNull(_iAnQId) ? null : _cursor.getInt(_iAnQId), _cursor.isNull(_iAnTypeID) ? null : _cursor.getInt(_iAnTypeID), _cursor.isNull(_iAnCategoryID) ? null : _cursor.getInt(_iAnCategoryID), _cursor.isNull(_iAnDataFormType) ? null : _cursor.getInt(_iAnDataFormType), _cursor.isNull(_iAbShowWaitingPeriod) ? null : _cursor.getInt(_iAbShowWaitingPeriod), _cursor.isNull(_iAcName) ? null : _cursor.getString(_iAcName), _cursor.isNull(_iAcPracticeType) ? null : _cursor.getString(_iAcPracticeType)));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the statement to its
      // pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
