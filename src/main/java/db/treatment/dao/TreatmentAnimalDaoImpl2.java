/*
 * Reads and writes the tVT_TreatmentAnimal table through Room, and builds a TreatmentAnimalWrapper
 * that carries eight child lists keyed by anNo. Write methods bind their arguments into reusable
 * statements or entity adapters and run inside a transaction that commits only when no exception
 * is thrown. Read methods copy cursor columns into entity setters: nullable object fields get null
 * for NULL columns, and date and decimal columns go through one shared RoomDataTypeConverters
 * instance. findWrapper collects the anNo of its rows, lets the private load methods fill one list
 * per key with batched IN queries, and then reads the first row back; loadBillings repeats that
 * pattern one level down for serial numbers.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import org.joda.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Implements TreatmentAnimalDao over a single RoomDatabase. The constructor creates every adapter
 * and shared statement once and keeps each in a field, so a call only has to bind arguments and
 * execute. Queries written inline in a method are acquired from RoomSQLiteQuery on each call. They
 * are released in a finally block, except in observeAll, where the query is released only when its
 * callable is finalized.
 */
public final class TreatmentAnimalDaoImpl2 implements TreatmentAnimalDao {
  /**
   * The database that every adapter, shared statement and inline query here runs against. The
   * constructor sets it once, and it is then used for transactions, cursor queries, compiled
   * statements and the invalidation tracker behind observeAll.
   */
  private RoomDatabase __db;
  
  /**
   * One converter instance shared by every mapper and loader in this class. Despite its name it
   * handles two kinds of stored value: text columns become joda LocalDateTime through
   * fromStringToLocalDateTime, and integer columns become BigDecimal through fromLong. It is
   * created together with the DAO instead of being supplied by the database, which is why
   * getRequiredConverters has nothing to report.
   */
  private RoomDataTypeConverters dateConverter = new RoomDataTypeConverters();
  /**
   * Insert adapter used by insertAll. Its statement uses INSERT OR REPLACE, so a row that collides
   * with an existing row on a key or unique constraint replaces that row instead of failing.
   */
  private EntityInsertionAdapter __insertionAdapterOfTreatmentAnimalRoom;
  
  /**
   * Insert adapter used by insertOne. Its statement uses INSERT OR ABORT, so a constraint
   * collision throws, and the surrounding transaction ends without being marked successful.
   */
  private EntityInsertionAdapter __insertionAdapterOfTreatmentAnimalRoom_1;
  
  private EntityDeletionOrUpdateAdapter __updateAdapterOfTreatmentAnimalRoom;
  
  /**
   * Update adapter used by updateOne. With UPDATE OR ABORT, a constraint collision throws instead
   * of replacing another row. The WHERE clause finds the target row by the acKey and anNo read
   * from the same entity that supplies the new values.
   */
  private EntityDeletionOrUpdateAdapter __updateAdapterOfTreatmentAnimalRoom_1;
  
  /**
   * Shared statement behind deleteByAnimalId, which filters on acKey despite its name. A
   * SharedSQLiteStatement compiles its SQL once and hands the same compiled statement out again
   * after each release.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteByKey;
  
  private SharedSQLiteStatement __preparedStmtOfDeleteOtherKeys;
  
  /**
   * Shared statement behind updateName. Its three placeholders are bound in the order documented
   * inside its createQuery.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateName;
  
  /**
   * Shared statement behind updateStatus. The order of the SET clause, acAnimalID first and acName
   * second, decides which argument of updateStatus ends up in which column.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateAnimalIdName;
  
  /**
   * Shared statement behind deleteById. It removes rows by the numeric anNo, whatever their acKey.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteByAnNo;
  
  /**
   * Creates every adapter and shared statement up front. No SQL is compiled here: each createQuery
   * runs only when its adapter or statement is first acquired, and the compiled statement is then
   * kept for reuse.
   */
  public TreatmentAnimalDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalRoom = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind below must follow: acKey
        // 1, anNo 2, acName 3, acAnimalID 4, acBillingType 5. Adding or reordering a column means
        // changing this SQL and the bind body together.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        // A nullable string is bound explicitly as SQL NULL when it is absent, because bindString
        // does not accept a null value. For example, an entity with acName null and acBillingType
        // "X" binds NULL at 3 and "X" at 5.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is bound with bindLong and no null branch, unlike the string columns, so the
        // getter's value is always written.
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
      }
    };
    this.__insertionAdapterOfTreatmentAnimalRoom_1 = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and placeholder order as the REPLACE adapter above, and only the
        // conflict clause differs. The two bind bodies must therefore stay identical.
        return "INSERT OR ABORT INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
      }
    };
    this.__updateAdapterOfTreatmentAnimalRoom = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
        if (value.getAcKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcKey());
        }
        stmt.bindLong(7, value.getAnNo());
      }
    };
    this.__updateAdapterOfTreatmentAnimalRoom_1 = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites all five columns. The WHERE clause matches on acKey and anNo,
        // which take placeholders 6 and 7.
        return "UPDATE OR ABORT `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        // Positions 1 to 5 receive the new column values, in the same order as in the insert
        // adapters.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcBillingType());
        }
        // Positions 6 and 7 take the key from the same entity as positions 1 and 2. As a result,
        // acKey and anNo are set to the values they are matched on, and only acName, acAnimalID
        // and acBillingType can really change. If no row matches, nothing changes and no error is
        // raised.
        if (value.getAcKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcKey());
        }
        stmt.bindLong(7, value.getAnNo());
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in lower case here. SQLite matches table names without regard
        // to case, so this is the same table that the adapters address as tVT_TreatmentAnimal.
        String _query = "DELETE FROM tvt_treatmentanimal WHERE acKey =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOtherKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM tvt_treatmentanimal WHERE acKey != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: 1 is the new acName, 2 matches acKey, 3 matches acAnimalID. The
        // parameters of updateName are named and bound in that order.
        String _query = "UPDATE tvt_treatmentanimal SET acName = ? WHERE acKey = ? AND acAnimalID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnimalIdName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets acAnimalID, placeholder 2 sets acName, and placeholder 3 selects rows
        // by anNo. Every row that shares that anNo is updated, whatever its acKey.
        String _query = "UPDATE tvt_treatmentanimal SET acAnimalID = ?, acName = ? WHERE anNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAnNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given anNo, whatever its acKey, in a single statement.
        String _query = "DELETE FROM tvt_treatmentanimal WHERE anNo = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful, and none of the rows remain. Rows that collide with existing rows
   * replace them through the REPLACE adapter. An empty list runs no insert and commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final ArrayList<TreatmentAnimalRoom> animalRooms) {
    // Room's guard against running this blocking call inside a suspending transaction. It runs
    // before the transaction is opened, so a misplaced call fails before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires one compiled statement, then binds and executes it for each entity in
      // list order before releasing it.
      __insertionAdapterOfTreatmentAnimalRoom.insert(animalRooms);
      // Marking the transaction successful before endTransaction is what makes the batch commit.
      // When an exception skips this line, endTransaction in the finally block rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose acKey equals the given one.
  @Override
  public void deleteByAnimalId(final String animalId) {
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after the transaction ends, so a failed delete still returns the statement for reuse.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    // A null animalId is bound as SQL NULL, which, given the "=" comparison, deletes no rows at
    // all.
    if (animalId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, animalId);
    }
    // Even this single DELETE runs inside its own begin, success and end sequence, the same as the
    // other write methods.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and that count is discarded here,
      // so the caller cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that reruns the full-table query each time tvt_treatmentanimal is
   * invalidated while the LiveData is active. The query runs on Room's query executor, not on the
   * calling thread, and each run delivers a new list.
   */
  @Override
  public LiveData<List<TreatmentAnimalRoom>> observeAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    // Acquired once with zero arguments and reused by every rerun of the callable below. For this
    // reason it is not released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches. A write to any other table,
    // including the child tables that findWrapper reads, does not trigger a reload here. The false
    // flag runs the callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimal"}, false, new Callable<List<TreatmentAnimalRoom>>() {
      @Override
      public List<TreatmentAnimalRoom> call() throws Exception {
        // maybeCopy is false because the rows are read in one forward pass and the cursor never
        // has to be rewound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and the lookup throws if a column is missing. This
          // keeps the mapping correct even though SELECT * returns columns in the table's order,
          // not in any order fixed here.
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
          // The list is sized from the row count, so it does not grow while it is filled. An empty
          // table yields an empty list, never null.
          final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentAnimalRoom _item;
            _item = new TreatmentAnimalRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is read into an int without a null test, while every string column gets one.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item.setAnNo(_tmpAnNo);
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
            }
            _item.setAcAnimalID(_tmpAcAnimalID);
            final String _tmpAcBillingType;
            if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
              _tmpAcBillingType = null;
            } else {
              _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
            }
            _item.setAcBillingType(_tmpAcBillingType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The shared query object outlives it and is used
          // again on the next invalidation.
          _cursor.close();
        }
      }

      // The shared query is released only when the callable itself is garbage collected, because
      // the LiveData may call it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets acBillingType on every row whose anNo appears in anNoList, using one UPDATE. The SQL is
   * rebuilt and compiled on each call because the number of placeholders depends on the list size.
   * Example: billingType "B" with anNoList [4, 7, 9] builds UPDATE tVT_TreatmentAnimal SET
   * acBillingType = ? WHERE anNo IN (?,?,?), then binds "B" at 1 and 4, 7 and 9 at positions 2, 3
   * and 4.
   */
  @Override
  public void replaceForAnimal(final String billingType, final List<Integer> anNoList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal ");
    _stringBuilder.append("SET ");
    _stringBuilder.append("acBillingType");
    _stringBuilder.append(" = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("WHERE ");
    _stringBuilder.append("anNo IN (");
    // anNoList must not be null, because its size is read with no guard. An empty list appends no
    // placeholders and produces anNo IN (), which SQLite accepts and which matches no row.
    final int _inputSize = anNoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of through a SharedSQLiteStatement, because the
    // SQL text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (billingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billingType);
    }
    // The billing type always occupies position 1, so list entries start at position 2 and advance
    // by one per entry.
    _argIndex = 2;
    for (Integer _item : anNoList) {
      // A null entry binds NULL. anNo IN (..., NULL, ...) is never true for that entry, so it
      // updates nothing by itself, while the other entries still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution happens inside the transaction. Compiling and binding come first, so an
    // error in building the statement surfaces before any transaction is opened.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes acAnimalID and acName on every row with the given anNo. key goes into acAnimalID at
   * position 1, animalId goes into acName at position 2, and anNo selects the rows at position 3.
   * For example, updateStatus("k1", "a7", 5) sets acAnimalID to "k1" and acName to "a7" on each
   * row whose anNo is 5.
   */
  @Override
  public void updateStatus(final String key, final String animalId, final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block after endTransaction, whether or
    // not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnimalIdName.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (animalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, animalId);
    }
    _argIndex = 3;
    // A null anNo binds NULL, so the condition anNo = NULL matches no row and nothing changes.
    // Null key or animalId values, on the other hand, are written into their columns as NULL.
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnimalIdName.release(_stmt);
    }
  }

  /**
   * Inserts one row in its own transaction using INSERT OR ABORT. On a collision, a constraint
   * exception propagates out of this method, the transaction ends unsuccessful, and the existing
   * row stays untouched.
   */
  @Override
  public void insertOne(final TreatmentAnimalRoom treatmentAnimal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom_1.insert(treatmentAnimal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the first row that matches acKey and acAnimalID, together with eight child lists matched
   * to that row by anNo. It walks one cursor twice. The first pass registers an empty list for
   * each distinct anNo in each of eight maps. The loaders then fill those lists using batched IN
   * queries. The second pass reads the first row and takes its lists from the maps. Returns null
   * when no row matches.
   */
  @Override
  public TreatmentAnimalWrapper findWrapper(final String key, final String animalId) {
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    // Takes two arguments: acKey at position 1 and acAnimalID at position 2. Binding NULL to
    // either makes the = comparison fail, so a null key or animalId gives no row and a null
    // result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    // The blocking-call guard runs after binding but before any query is issued, including the
    // queries the loaders make.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is true because this cursor is walked twice: once to collect keys, and again after
    // a rewind to build the result. With that flag, Room may copy the rows into an in-memory
    // cursor before they are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // One map per relation, keyed by anNo. The lists placed in these maps are the same objects
      // the loaders later append to and the wrapper finally receives, so nothing is copied between
      // steps.
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      // Every matching row contributes its anNo, not just the first row. The loaders therefore
      // fetch children for all of them, even though only the first row becomes the result. For
      // rows with anNo 12, 12 and 15, each map ends up with two keys, 12 and 15, each holding one
      // list.
      while (_cursor.moveToNext()) {
        // A row with a NULL anNo is skipped in all eight blocks, so it never gets child lists. A
        // key already present keeps its existing list instead of getting a new one.
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // Rewinds to before the first row so that moveToFirst below starts a fresh read. The loaders
      // issue their own queries and never move this cursor.
      _cursor.moveToPosition(-1);
      // The loaders run one after another, and each one issues a query per batch of keys.
      // loadBillings also issues its own serial-number query for the billing rows it finds.
      loadAnimalStates(_collectionAnimalState);
      loadInseminations(_collectionElrivio);
      loadRptInseminations(_collectionElrivioRpt);
      loadVaccinations(_collectionVaccination);
      loadBillings(_collectionBilling);
      loadSerialNos(_collectionSerialNo);
      loadInsurances(_collectionInsurance);
      loadParasitExams(_collectionParasitologicalExamination);
      final TreatmentAnimalWrapper _result;
      // moveToFirst returns false for an empty result, and that is the only path to a null return.
      // When several rows match, every row after the first is ignored from here on.
      if (_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
        // The entity is left null only when all five of its columns are NULL. A single non-null
        // column produces an object, with the other string fields set to null and anNo read by
        // getInt without a null test.
        if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo)
            && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID)
            && _cursor.isNull(_cursorIndexOfAcBillingType)) {
          _tmpTreatmentAnimalRoom = null;
        } else {
          _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
          final int _tmpAnNo;
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          _tmpTreatmentAnimalRoom.setAnNo(_tmpAnNo);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _tmpTreatmentAnimalRoom.setAcName(_tmpAcName);
          final String _tmpAcAnimalID;
          if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
            _tmpAcAnimalID = null;
          } else {
            _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
          }
          _tmpTreatmentAnimalRoom.setAcAnimalID(_tmpAcAnimalID);
          final String _tmpAcBillingType;
          if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
            _tmpAcBillingType = null;
          } else {
            _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
          }
          _tmpTreatmentAnimalRoom.setAcBillingType(_tmpAcBillingType);
        }
        // Each relation is fetched from its map using the first row's anNo. If that anNo is NULL,
        // or the map has no entry for it, a new empty list takes its place, so every setter below
        // receives a non-null list.
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalState = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpAnimalState = _collectionAnimalState.get(_tmpKey);
        }
        if (_tmpAnimalState == null) {
          _tmpAnimalState = new ArrayList<TreatmentAnimalStateRoom>();
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivio = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivio = _collectionElrivio.get(_tmpKey);
        }
        if (_tmpElrivio == null) {
          _tmpElrivio = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRpt = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioRpt = _collectionElrivioRpt.get(_tmpKey);
        }
        if (_tmpElrivioRpt == null) {
          _tmpElrivioRpt = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccination = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpVaccination = _collectionVaccination.get(_tmpKey);
        }
        if (_tmpVaccination == null) {
          _tmpVaccination = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        ArrayList<TreatmentBillingWrapper> _tmpBilling = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpBilling = _collectionBilling.get(_tmpKey);
        }
        if (_tmpBilling == null) {
          _tmpBilling = new ArrayList<TreatmentBillingWrapper>();
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNo = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpSerialNo = _collectionSerialNo.get(_tmpKey);
        }
        if (_tmpSerialNo == null) {
          _tmpSerialNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsurance = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpInsurance = _collectionInsurance.get(_tmpKey);
        }
        if (_tmpInsurance == null) {
          _tmpInsurance = new ArrayList<TreatmentInsuranceRoom>();
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExamination = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpParasitologicalExamination = _collectionParasitologicalExamination.get(_tmpKey);
        }
        if (_tmpParasitologicalExamination == null) {
          _tmpParasitologicalExamination = new ArrayList<ParasitologicalExaminationRoom>();
        }
        // All eight lists are attached even when they are empty, so callers can iterate them
        // without checking for null. The entity itself may still be null, as described above.
        _result = new TreatmentAnimalWrapper();
        _result.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
        _result.setAnimalState(_tmpAnimalState);
        _result.setElrivio(_tmpElrivio);
        _result.setElrivioRpt(_tmpElrivioRpt);
        _result.setVaccination(_tmpVaccination);
        _result.setBilling(_tmpBilling);
        _result.setSerialNo(_tmpSerialNo);
        _result.setInsurance(_tmpInsurance);
        _result.setParasitologicalExamination(_tmpParasitologicalExamination);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in the finally block, so an exception from any
      // loader still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates the row whose acKey and anNo equal the entity's own values, in its own transaction. A
   * missing row is not an error and leaves the table unchanged. A constraint collision throws
   * through UPDATE OR ABORT, and the change is rolled back.
   */
  @Override
  public void updateOne(final TreatmentAnimalRoom animalRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes once. The adapter reports the number of changed rows,
      // but that number is discarded here.
      __updateAdapterOfTreatmentAnimalRoom_1.handle(animalRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds its arguments positionally into "SET acName = ? WHERE acKey = ? AND acAnimalID = ?":
   * acName is position 1, acKey is position 2, acAnimalID is position 3.
   */
  @Override
  public void updateName(final String acName, final String acKey, final String acAnimalID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // acName at position 1 is the new value. A null acName writes NULL into the column instead of
    // leaving it unchanged.
    if (acName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acName);
    }
    _argIndex = 2;
    // A null acKey, or a null acAnimalID at position 3, binds NULL. Because the WHERE clause
    // compares with =, that call updates no row.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 3;
    if (acAnimalID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acAnimalID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  /**
   * Deletes every row with this anNo in its own transaction. A null anNo binds NULL, which the =
   * comparison never matches, so nothing is deleted.
   */
  @Override
  public void deleteById(final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAnNo.acquire();
    if (anNo == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, anNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAnNo.release(_stmt);
    }
  }

  /**
   * The synchronous counterpart of observeAll. It runs the same query with the same name-based
   * column mapping once, on the calling thread, and releases the query as soon as the cursor is
   * closed.
   */
  @Override
  public List<TreatmentAnimalRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The guard comes before the query, so a call from a suspending transaction fails before the
    // database is touched.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRoom _item;
        _item = new TreatmentAnimalRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcAnimalID;
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _tmpAcAnimalID = null;
        } else {
          _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
        }
        _item.setAcAnimalID(_tmpAcAnimalID);
        final String _tmpAcBillingType;
        if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
          _tmpAcBillingType = null;
        } else {
          _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
        }
        _item.setAcBillingType(_tmpAcBillingType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that the database needs to supply no type converters. Every conversion this class
   * performs goes through its own dateConverter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Fills the lists in map with rows from tVT_TreatmentWelneTroSerialno whose anNo is a key
   * of the map. It is called from findWrapper with animal keys and from loadBillings with the anNo
   * of each billing row.
   */
  private void loadSerialNos(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> map) {
    // An empty map means there are no keys and nothing to query. Returning early also avoids
    // building an IN clause with no placeholders.
    if (map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement, and each key uses one. A larger
    // map is split into consecutive sub-maps of at most MAX_BIND_PARAMETER_CNT keys, and each
    // sub-map is loaded by a recursive call. With a limit of 999, 2100 keys go out as batches of
    // 999, 999 and 102.
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the caller's own list objects. Rows added during the recursive call
        // therefore land in the lists the caller already holds, and nothing has to be merged back.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent immediately and a new sub-map is started, so no batch exceeds the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadSerialNos(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. When the key count is an exact multiple of the limit, the
      // counter is zero here and no empty query is made.
      if(_tmpIndex > 0) {
        loadSerialNos(_tmpInnerMap);
      }
      // The chunked path has already done all the work through recursion, so it must not fall
      // through to the single-query code below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly instead of using SELECT *, because the index constants below
    // are fixed positions in this list. Reordering or adding a column here means changing those
    // constants to match.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    // Appends one ? per key, separated by commas. Three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Acquired with the exact argument count, so the binding loop must fill positions 1 through
    // that count.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order. That order only affects binding, because
    // rows are matched to lists by their own anNo, not by their position.
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // maybeCopy is false because this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is missing, the method returns with every list
      // still empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list exactly, so columns are read without a name lookup
      // for each row.
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while(_cursor.moveToNext()) {
        // A row with a NULL anNo cannot be matched to any list and is dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The IN clause already limits rows to the map's keys. The null check keeps any other
          // row from being added.
          final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentWelneTroSerialNoRoom _item_1;
            _item_1 = new TreatmentWelneTroSerialNoRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final int _tmpAnSubNo;
            _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
            _item_1.setAnSubNo(_tmpAnSubNo);
            final String _tmpAcIdent;
            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
              _tmpAcIdent = null;
            } else {
              _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
            }
            _item_1.setAcIdent(_tmpAcIdent);
            final String _tmpAcSerialNo;
            if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
              _tmpAcSerialNo = null;
            } else {
              _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
            }
            _item_1.setAcSerialNo(_tmpAcSerialNo);
            // anQty is read as a 64-bit integer and passed to dateConverter.fromLong to get a
            // BigDecimal. A NULL column passes null to the converter instead of calling getLong,
            // so NULL stays distinct from 0.
            final BigDecimal _tmpAnQty;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            _tmpAnQty = dateConverter.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final LocalDateTime _tmpAdDateDue;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            // The due date is stored as text and parsed by the shared converter into a joda
            // LocalDateTime. NULL text is passed on as null.
            _tmpAdDateDue = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDateDue(_tmpAdDateDue);
            final BigDecimal _tmpAnOldQty;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            _tmpAnOldQty = dateConverter.fromLong(_tmp_2);
            _item_1.setAnOldQty(_tmpAnOldQty);
            // Appending instead of replacing lets several serial rows for the same anNo collect in
            // one list, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with rows from tVT_TreatmentAnimalElrivio keyed by anNo. The empty-map guard
   * and the chunking follow the same rules as loadSerialNos.
   */
  private void loadInseminations(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadInseminations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty-seven columns, read below by the fixed positions 0 to 36. anNo is second, which is
    // also the position that getColumnIndex finds for the key.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnInsemCertNum = 2;
      final int _cursorIndexOfAcInsemGMid = 3;
      final int _cursorIndexOfAcInsemCowCalf = 4;
      final int _cursorIndexOfAcInsemIsBullMother = 5;
      final int _cursorIndexOfAcInsemRepNum = 6;
      final int _cursorIndexOfAcInsemBullName = 7;
      final int _cursorIndexOfAcInsemBullID = 8;
      final int _cursorIndexOfAcInsemSemSerNo = 9;
      final int _cursorIndexOfAnInsemInseminatorID = 10;
      final int _cursorIndexOfAnInsemRutHours = 11;
      final int _cursorIndexOfAcInsemRutType = 12;
      final int _cursorIndexOfAcInsemFertDisturb = 13;
      final int _cursorIndexOfAdInsemCalvingDate = 14;
      final int _cursorIndexOfAcInsemCalvingCourse = 15;
      final int _cursorIndexOfAnInsemCalvNum = 16;
      final int _cursorIndexOfAcInsemCalvSex = 17;
      final int _cursorIndexOfAcInsemAbortus = 18;
      final int _cursorIndexOfAcInsemCalvDestiny = 19;
      final int _cursorIndexOfAdDate = 20;
      final int _cursorIndexOfAnBillNo = 21;
      final int _cursorIndexOfAnPack = 22;
      final int _cursorIndexOfAnDataFormType = 23;
      final int _cursorIndexOfAcInsemInseminatorName = 24;
      final int _cursorIndexOfAnInsemCalvMale = 25;
      final int _cursorIndexOfAnInsemCalvFemale = 26;
      final int _cursorIndexOfAnInsemCalvUnknown = 27;
      final int _cursorIndexOfAnInsemCalvWeak = 28;
      final int _cursorIndexOfAnInsemCalvDead = 29;
      final int _cursorIndexOfAnInsemCalvNormal = 30;
      final int _cursorIndexOfAnInsemCalvSpacek = 31;
      final int _cursorIndexOfAcCustomBullData = 32;
      final int _cursorIndexOfAcInsemPrefix = 33;
      final int _cursorIndexOfAcInsemNote = 34;
      final int _cursorIndexOfAcInsemBullBreed = 35;
      final int _cursorIndexOfAnUserInsemInseminatorID = 36;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            // Nullable numeric columns map to Integer with an explicit NULL test, so a missing
            // certificate number stays null instead of becoming 0.
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
            }
            _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
            }
            _item_1.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
            }
            _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
            }
            _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
            }
            _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
            }
            _item_1.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
            }
            _item_1.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
            }
            _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
            }
            _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            // anInsemRutHours is read directly into an int with no NULL test, unlike the Integer
            // columns around it.
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
            _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
            }
            _item_1.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
            }
            _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            // Stored as text and turned into a LocalDateTime by the shared converter, like every
            // date column in this loader, including adDate further down.
            final LocalDateTime _tmpAdInsemCalvingDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
            }
            _tmpAdInsemCalvingDate = dateConverter.fromStringToLocalDateTime(_tmp);
            _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
            _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
            }
            _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
            }
            _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
            }
            _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final LocalDateTime _tmpAdDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            }
            _tmpAdDate = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
            }
            _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            // The seven calf-count columns, from anInsemCalvMale to anInsemCalvSpacek, are
            // primitive ints read without NULL tests.
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
            _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
            _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
            _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
            _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
            _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
            _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
            _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
            }
            _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
            }
            _item_1.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
            }
            _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
            }
            _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            // Several elrivio rows for one anNo accumulate in the same list, in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with rows from tVT_TreatmentAnimalParasitExam keyed by anNo for findWrapper. An
   * empty map returns at once. A map with more than MAX_BIND_PARAMETER_CNT keys is split into
   * batches that recurse into this method using the caller's own lists, exactly as in
   * loadSerialNos, and several exams for one anNo collect in one list.
   */
  private void loadParasitExams(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadParasitExams(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadParasitExams(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifty-seven columns, whose order fixes the constants 0 to 56 below. Unlike the other child
    // tables, audit columns come first, and the key columns acKey and anNo sit at positions 16 and
    // 17.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfBulls`,`anNoOfSmallCattle`,`anNoOfHorses`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // For this table the name lookup finds anNo at position 17, the same value as the fixed
      // constant below, not 1 as in the other loaders.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAdTimeIns = 0;
      final int _cursorIndexOfAnUserIns = 1;
      final int _cursorIndexOfAdTimeChg = 2;
      final int _cursorIndexOfAnUserChg = 3;
      final int _cursorIndexOfAcTakenBy = 4;
      final int _cursorIndexOfAnNoOfCattleUnder6m = 5;
      final int _cursorIndexOfAnNoOfCattleOver6m = 6;
      final int _cursorIndexOfAnNoOfBulls = 7;
      final int _cursorIndexOfAnNoOfSmallCattle = 8;
      final int _cursorIndexOfAnNoOfHorses = 9;
      final int _cursorIndexOfAcAnimalsOther = 10;
      final int _cursorIndexOfAcAdditionalRequirements = 11;
      final int _cursorIndexOfAcSampleReceivedBy = 12;
      final int _cursorIndexOfAcFasiolaHepaticaS = 13;
      final int _cursorIndexOfAcFasiolaHepaticaF = 14;
      final int _cursorIndexOfAcFasiolaHepaticaDesc = 15;
      final int _cursorIndexOfAcKey = 16;
      final int _cursorIndexOfAnNo = 17;
      final int _cursorIndexOfAcParamphistomumS = 18;
      final int _cursorIndexOfAcParamphistomumF = 19;
      final int _cursorIndexOfAcParamphistomumDesc = 20;
      final int _cursorIndexOfAcDicrocoeliumDendriticumS = 21;
      final int _cursorIndexOfAcDicrocoeliumDendriticumF = 22;
      final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = 23;
      final int _cursorIndexOfAcMonieziaS = 24;
      final int _cursorIndexOfAcMonieziaF = 25;
      final int _cursorIndexOfAcMonieziaDesc = 26;
      final int _cursorIndexOfAcStrongylidaS = 27;
      final int _cursorIndexOfAcStrongylidaF = 28;
      final int _cursorIndexOfAcStrongylidaDesc = 29;
      final int _cursorIndexOfAcNematodirusS = 30;
      final int _cursorIndexOfAcNematodirusF = 31;
      final int _cursorIndexOfAcNematodirusDesc = 32;
      final int _cursorIndexOfAcDictyocaulidaeS = 33;
      final int _cursorIndexOfAcDictyocaulidaeF = 34;
      final int _cursorIndexOfAcDictyocaulidaeDesc = 35;
      final int _cursorIndexOfAcStrongyloidesPapillosusS = 36;
      final int _cursorIndexOfAcStrongyloidesPapillosusF = 37;
      final int _cursorIndexOfAcStrongyloidesPapillosusDesc = 38;
      final int _cursorIndexOfAcNeoascarisVitulorumS = 39;
      final int _cursorIndexOfAcNeoascarisVitulorumF = 40;
      final int _cursorIndexOfAcNeoascarisVitulorumDesc = 41;
      final int _cursorIndexOfAcSampleReceivedDate = 42;
      final int _cursorIndexOfAcTreatmentNeeded = 43;
      final int _cursorIndexOfAcNote = 44;
      final int _cursorIndexOfAcExamenedBy = 45;
      final int _cursorIndexOfAcEimeriaSppS = 46;
      final int _cursorIndexOfAcEimeriaSppF = 47;
      final int _cursorIndexOfAcEimeriaSppDesc = 48;
      final int _cursorIndexOfAcTrichuriSpS = 49;
      final int _cursorIndexOfAcTrichuriSpF = 50;
      final int _cursorIndexOfAcTrichuriSpDesc = 51;
      final int _cursorIndexOfAcCapillariaSpS = 52;
      final int _cursorIndexOfAcCapillariaSpF = 53;
      final int _cursorIndexOfAcCapillariaSpDesc = 54;
      final int _cursorIndexOfAdSampleTakenDate = 55;
      final int _cursorIndexOfSentToPantheon = 56;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final LocalDateTime _tmpAdTimeIns;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            _tmpAdTimeIns = dateConverter.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // User ids and the animal counts are read as Long with NULL tests, which keeps a
            // missing value distinct from 0.
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final LocalDateTime _tmpAdTimeChg;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            _tmpAdTimeChg = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdTimeChg(_tmpAdTimeChg);
            final Long _tmpAnUserChg;
            if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
              _tmpAnUserChg = null;
            } else {
              _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
            }
            _item_1.setAnUserChg(_tmpAnUserChg);
            final String _tmpAcTakenBy;
            if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
              _tmpAcTakenBy = null;
            } else {
              _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
            }
            _item_1.setAcTakenBy(_tmpAcTakenBy);
            final Long _tmpAnNoOfCattleUnder6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
              _tmpAnNoOfCattleUnder6m = null;
            } else {
              _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
            }
            _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
            final Long _tmpAnNoOfCattleOver6m;
            if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
              _tmpAnNoOfCattleOver6m = null;
            } else {
              _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
            }
            _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
            final Long _tmpAnNoOfBulls;
            if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
              _tmpAnNoOfBulls = null;
            } else {
              _tmpAnNoOfBulls = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
            }
            _item_1.setAnNoOfBulls(_tmpAnNoOfBulls);
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
            final Long _tmpAnNoOfHorses;
            if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
              _tmpAnNoOfHorses = null;
            } else {
              _tmpAnNoOfHorses = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
            }
            _item_1.setAnNoOfHorses(_tmpAnNoOfHorses);
            final String _tmpAcAnimalsOther;
            if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
              _tmpAcAnimalsOther = null;
            } else {
              _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
            }
            _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
            final String _tmpAcAdditionalRequirements;
            if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
              _tmpAcAdditionalRequirements = null;
            } else {
              _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
            }
            _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
            final String _tmpAcSampleReceivedBy;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
              _tmpAcSampleReceivedBy = null;
            } else {
              _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
            }
            _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
            final String _tmpAcFasiolaHepaticaS;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
              _tmpAcFasiolaHepaticaS = null;
            } else {
              _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
            }
            _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
            final String _tmpAcFasiolaHepaticaF;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
              _tmpAcFasiolaHepaticaF = null;
            } else {
              _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
            }
            _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
            final String _tmpAcFasiolaHepaticaDesc;
            if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
              _tmpAcFasiolaHepaticaDesc = null;
            } else {
              _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
            }
            _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
            // acKey and anNo are read in the middle of the row, at positions 16 and 17, matching
            // their place in the SELECT list.
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcParamphistomumS;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
              _tmpAcParamphistomumS = null;
            } else {
              _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
            }
            _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
            final String _tmpAcParamphistomumF;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
              _tmpAcParamphistomumF = null;
            } else {
              _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
            }
            _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
            final String _tmpAcParamphistomumDesc;
            if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
              _tmpAcParamphistomumDesc = null;
            } else {
              _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
            }
            _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
            final String _tmpAcDicrocoeliumDendriticumS;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
              _tmpAcDicrocoeliumDendriticumS = null;
            } else {
              _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
            }
            _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
            final String _tmpAcDicrocoeliumDendriticumF;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
              _tmpAcDicrocoeliumDendriticumF = null;
            } else {
              _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
            }
            _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
            final String _tmpAcDicrocoeliumDendriticumDesc;
            if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
              _tmpAcDicrocoeliumDendriticumDesc = null;
            } else {
              _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
            }
            _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
            final String _tmpAcMonieziaS;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
              _tmpAcMonieziaS = null;
            } else {
              _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
            }
            _item_1.setAcMonieziaS(_tmpAcMonieziaS);
            final String _tmpAcMonieziaF;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
              _tmpAcMonieziaF = null;
            } else {
              _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
            }
            _item_1.setAcMonieziaF(_tmpAcMonieziaF);
            final String _tmpAcMonieziaDesc;
            if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
              _tmpAcMonieziaDesc = null;
            } else {
              _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
            }
            _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
            final String _tmpAcStrongylidaS;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
              _tmpAcStrongylidaS = null;
            } else {
              _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
            }
            _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
            final String _tmpAcStrongylidaF;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
              _tmpAcStrongylidaF = null;
            } else {
              _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
            }
            _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
            final String _tmpAcStrongylidaDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
              _tmpAcStrongylidaDesc = null;
            } else {
              _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
            }
            _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
            final String _tmpAcNematodirusS;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
              _tmpAcNematodirusS = null;
            } else {
              _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
            }
            _item_1.setAcNematodirusS(_tmpAcNematodirusS);
            final String _tmpAcNematodirusF;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
              _tmpAcNematodirusF = null;
            } else {
              _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
            }
            _item_1.setAcNematodirusF(_tmpAcNematodirusF);
            final String _tmpAcNematodirusDesc;
            if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
              _tmpAcNematodirusDesc = null;
            } else {
              _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
            }
            _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
            final String _tmpAcDictyocaulidaeS;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
              _tmpAcDictyocaulidaeS = null;
            } else {
              _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
            }
            _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
            final String _tmpAcDictyocaulidaeF;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
              _tmpAcDictyocaulidaeF = null;
            } else {
              _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
            }
            _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
            final String _tmpAcDictyocaulidaeDesc;
            if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
              _tmpAcDictyocaulidaeDesc = null;
            } else {
              _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
            }
            _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
            final String _tmpAcStrongyloidesPapillosusS;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
              _tmpAcStrongyloidesPapillosusS = null;
            } else {
              _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
            }
            _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
            final String _tmpAcStrongyloidesPapillosusF;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
              _tmpAcStrongyloidesPapillosusF = null;
            } else {
              _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
            }
            _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
            final String _tmpAcStrongyloidesPapillosusDesc;
            if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
              _tmpAcStrongyloidesPapillosusDesc = null;
            } else {
              _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
            }
            _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
            final String _tmpAcNeoascarisVitulorumS;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
              _tmpAcNeoascarisVitulorumS = null;
            } else {
              _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
            }
            _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
            final String _tmpAcNeoascarisVitulorumF;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
              _tmpAcNeoascarisVitulorumF = null;
            } else {
              _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
            }
            _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
            final String _tmpAcNeoascarisVitulorumDesc;
            if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
              _tmpAcNeoascarisVitulorumDesc = null;
            } else {
              _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
            }
            _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
            // acSampleReceivedDate holds a date despite its ac prefix. Its text goes through the
            // LocalDateTime converter, like adTimeIns and adSampleTakenDate.
            final LocalDateTime _tmpAcSampleReceivedDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            _tmpAcSampleReceivedDate = dateConverter.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAcSampleReceivedDate(_tmpAcSampleReceivedDate);
            final String _tmpAcTreatmentNeeded;
            if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
              _tmpAcTreatmentNeeded = null;
            } else {
              _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
            }
            _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
            final String _tmpAcNote;
            if (_cursor.isNull(_cursorIndexOfAcNote)) {
              _tmpAcNote = null;
            } else {
              _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
            }
            _item_1.setAcNote(_tmpAcNote);
            final String _tmpAcExamenedBy;
            if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
              _tmpAcExamenedBy = null;
            } else {
              _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
            }
            _item_1.setAcExamenedBy(_tmpAcExamenedBy);
            final String _tmpAcEimeriaSppS;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
              _tmpAcEimeriaSppS = null;
            } else {
              _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
            }
            _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
            final String _tmpAcEimeriaSppF;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
              _tmpAcEimeriaSppF = null;
            } else {
              _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
            }
            _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
            final String _tmpAcEimeriaSppDesc;
            if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
              _tmpAcEimeriaSppDesc = null;
            } else {
              _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
            }
            _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
            final String _tmpAcTrichuriSpS;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
              _tmpAcTrichuriSpS = null;
            } else {
              _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
            }
            _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
            final String _tmpAcTrichuriSpF;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
              _tmpAcTrichuriSpF = null;
            } else {
              _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
            }
            _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
            final String _tmpAcTrichuriSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
              _tmpAcTrichuriSpDesc = null;
            } else {
              _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
            }
            _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
            final String _tmpAcCapillariaSpS;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
              _tmpAcCapillariaSpS = null;
            } else {
              _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
            }
            _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
            final String _tmpAcCapillariaSpF;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
              _tmpAcCapillariaSpF = null;
            } else {
              _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
            }
            _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
            final String _tmpAcCapillariaSpDesc;
            if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
              _tmpAcCapillariaSpDesc = null;
            } else {
              _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
            }
            _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
            final LocalDateTime _tmpAdSampleTakenDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            _tmpAdSampleTakenDate = dateConverter.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            // sentToPantheon is stored as an integer flag and read without a NULL test: 0 becomes
            // false and any other value becomes true.
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with rows from tVT_TreatmentAnimalRptElrivio keyed by anNo, with the same
   * empty-map guard and chunking as the other loaders.
   */
  private void loadRptInseminations(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadRptInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadRptInseminations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-six columns at the fixed positions 0 to 25. This table also carries acAnimalID, at
    // position 2.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcAnimalID = 2;
      final int _cursorIndexOfAnRptInsemCertNum = 3;
      final int _cursorIndexOfAnRptInsemInsemNo = 4;
      final int _cursorIndexOfAnRptInsemCertNumFirst = 5;
      final int _cursorIndexOfAnRptInsemInseminatorID = 6;
      final int _cursorIndexOfAcRptInsemGMId = 7;
      final int _cursorIndexOfAcRptInsemBullName = 8;
      final int _cursorIndexOfAcRptInsemBullID = 9;
      final int _cursorIndexOfAcRptInsemRepNum = 10;
      final int _cursorIndexOfAcRptInsemSemSerNo = 11;
      final int _cursorIndexOfAcRptInsemPregnancy = 12;
      final int _cursorIndexOfAcRptInsemFertDisturb = 13;
      final int _cursorIndexOfAcRptInsemTreatment = 14;
      final int _cursorIndexOfAcRptInsemInseminatorName = 15;
      final int _cursorIndexOfAnBillNo = 16;
      final int _cursorIndexOfAnPack = 17;
      final int _cursorIndexOfAdDate = 18;
      final int _cursorIndexOfAnDataFormType = 19;
      final int _cursorIndexOfAcCustomBullData = 20;
      final int _cursorIndexOfAcRptInsemPrefix = 21;
      final int _cursorIndexOfAcRptInsemNote = 22;
      final int _cursorIndexOfAcRptInsemBullBreed = 23;
      final int _cursorIndexOfAnRptUserInsemInseminatorID = 24;
      final int _cursorIndexOfAdRptInsemDateFirst = 25;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1;
            _item_1 = new TreatmentAnimalRptElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            // Every numeric column in this table except anNo is an Integer read with a NULL test,
            // so missing numbers stay null.
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
            }
            _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
            final Integer _tmpAnRptInsemInsemNo;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
              _tmpAnRptInsemInsemNo = null;
            } else {
              _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
            }
            _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
            final Integer _tmpAnRptInsemCertNumFirst;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
              _tmpAnRptInsemCertNumFirst = null;
            } else {
              _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
            }
            _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
            final Integer _tmpAnRptInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
              _tmpAnRptInsemInseminatorID = null;
            } else {
              _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
            }
            _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
            final String _tmpAcRptInsemGMId;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
              _tmpAcRptInsemGMId = null;
            } else {
              _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
            }
            _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
            final String _tmpAcRptInsemBullName;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
              _tmpAcRptInsemBullName = null;
            } else {
              _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
            }
            _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
            final String _tmpAcRptInsemBullID;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
              _tmpAcRptInsemBullID = null;
            } else {
              _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
            }
            _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
            final String _tmpAcRptInsemRepNum;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
              _tmpAcRptInsemRepNum = null;
            } else {
              _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
            }
            _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
            final String _tmpAcRptInsemSemSerNo;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
              _tmpAcRptInsemSemSerNo = null;
            } else {
              _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
            }
            _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
            final String _tmpAcRptInsemPregnancy;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
              _tmpAcRptInsemPregnancy = null;
            } else {
              _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
            }
            _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
            final String _tmpAcRptInsemFertDisturb;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
              _tmpAcRptInsemFertDisturb = null;
            } else {
              _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
            }
            _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
            final String _tmpAcRptInsemTreatment;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
              _tmpAcRptInsemTreatment = null;
            } else {
              _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
            }
            _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
            final String _tmpAcRptInsemInseminatorName;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
              _tmpAcRptInsemInseminatorName = null;
            } else {
              _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
            }
            _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            // This table has two date columns, adDate and adRptInsemDateFirst, and both go through
            // the shared converter from text.
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            _tmpAdDate = dateConverter.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcRptInsemPrefix;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
              _tmpAcRptInsemPrefix = null;
            } else {
              _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
            }
            _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
            final String _tmpAcRptInsemNote;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
              _tmpAcRptInsemNote = null;
            } else {
              _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
            }
            _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
            final String _tmpAcRptInsemBullBreed;
            if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
              _tmpAcRptInsemBullBreed = null;
            } else {
              _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
            }
            _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
            final Integer _tmpAnRptUserInsemInseminatorID;
            if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
              _tmpAnRptUserInsemInseminatorID = null;
            } else {
              _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
            }
            _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
            final LocalDateTime _tmpAdRptInsemDateFirst;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
            }
            _tmpAdRptInsemDateFirst = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            // Several repeat-elrivio rows for one anNo accumulate in the same list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with rows from tVT_TreatmentAnimalState keyed by anNo for findWrapper. It uses the
   * same empty-map return and MAX_BIND_PARAMETER_CNT batching as loadSerialNos, and several state
   * rows for one anNo collect in one list in cursor order.
   */
  private void loadAnimalStates(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadAnimalStates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadAnimalStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-seven columns at the fixed positions 0 to 26. The waiting dates come in pairs with
    // day counts, but nothing here derives one from the other: each value is read exactly as
    // stored.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acClinicalExaminationNotes`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`anContractions`,`acCRT`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAdDate = 2;
      final int _cursorIndexOfAcAnamnesis = 3;
      final int _cursorIndexOfAcDiagnosis = 4;
      final int _cursorIndexOfAcClinicalExaminationNotes = 5;
      final int _cursorIndexOfAcGuidelines = 6;
      final int _cursorIndexOfAnStatusTemperature = 7;
      final int _cursorIndexOfAnStatusPulse = 8;
      final int _cursorIndexOfAnStatusWeight = 9;
      final int _cursorIndexOfAnStatusBreath = 10;
      final int _cursorIndexOfAnContractions = 11;
      final int _cursorIndexOfAcCRT = 12;
      final int _cursorIndexOfAcStatusNote = 13;
      final int _cursorIndexOfAnWaitingMilkDays = 14;
      final int _cursorIndexOfAnWaitingMeatDays = 15;
      final int _cursorIndexOfAnWaitingOrgansDays = 16;
      final int _cursorIndexOfAdWaitingMilk = 17;
      final int _cursorIndexOfAdWaitingMeat = 18;
      final int _cursorIndexOfAdWaitingOrgans = 19;
      final int _cursorIndexOfAcWaitingNote = 20;
      final int _cursorIndexOfAdStateDateTime = 21;
      final int _cursorIndexOfAnWaitingAddDays = 22;
      final int _cursorIndexOfAnWaitingEggsDays = 23;
      final int _cursorIndexOfAnWaitingHoneyDays = 24;
      final int _cursorIndexOfAdWaitingEggs = 25;
      final int _cursorIndexOfAdWaitingHoney = 26;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            _item_1 = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            _tmpAdDate = dateConverter.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcClinicalExaminationNotes;
            if (_cursor.isNull(_cursorIndexOfAcClinicalExaminationNotes)) {
              _tmpAcClinicalExaminationNotes = null;
            } else {
              _tmpAcClinicalExaminationNotes = _cursor.getString(_cursorIndexOfAcClinicalExaminationNotes);
            }
            _item_1.setAcClinicalExaminationNotes(_tmpAcClinicalExaminationNotes);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // The four vital readings are read as Double with NULL tests, so an unmeasured value
            // stays null instead of becoming 0.0.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final Integer _tmpAnContractions;
            if (_cursor.isNull(_cursorIndexOfAnContractions)) {
              _tmpAnContractions = null;
            } else {
              _tmpAnContractions = _cursor.getInt(_cursorIndexOfAnContractions);
            }
            _item_1.setAnContractions(_tmpAnContractions);
            final String _tmpAcCRT;
            if (_cursor.isNull(_cursorIndexOfAcCRT)) {
              _tmpAcCRT = null;
            } else {
              _tmpAcCRT = _cursor.getString(_cursorIndexOfAcCRT);
            }
            _item_1.setAcCRT(_tmpAcCRT);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            // Each waiting date is read as text through the converter, independently of the
            // matching day count read above.
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            _tmpAdWaitingMilk = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            _tmpAdWaitingMeat = dateConverter.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            _tmpAdWaitingOrgans = dateConverter.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
            _tmpAdStateDateTime = dateConverter.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            _tmpAdWaitingEggs = dateConverter.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            _tmpAdWaitingHoney = dateConverter.fromStringToLocalDateTime(_tmp_6);
            _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with rows from tVT_TreatmentAnimalVaccination keyed by anNo for findWrapper. It
   * uses the same empty-map return, batching and append-per-row behaviour as loadSerialNos.
   */
  private void loadVaccinations(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadVaccinations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadVaccinations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns at the fixed positions 0 to 10. adNextVaccDate is read as stored, and nothing
    // here computes it from adDate, anPeriod and acPeriodType.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAdDate = 2;
      final int _cursorIndexOfAnPeriod = 3;
      final int _cursorIndexOfAcVacID = 4;
      final int _cursorIndexOfAcVacIdent = 5;
      final int _cursorIndexOfAnQty = 6;
      final int _cursorIndexOfAnBillNo = 7;
      final int _cursorIndexOfAnPack = 8;
      final int _cursorIndexOfAcPeriodType = 9;
      final int _cursorIndexOfAdNextVaccDate = 10;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalVaccinationRoom _item_1;
            _item_1 = new TreatmentAnimalVaccinationRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            _tmpAdDate = dateConverter.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcVacID;
            if (_cursor.isNull(_cursorIndexOfAcVacID)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            // anQty is an integer column turned into a BigDecimal by the shared converter's
            // fromLong, as in the serial-number and billing loaders.
            final BigDecimal _tmpAnQty;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
            }
            _tmpAnQty = dateConverter.fromLong(_tmp_1);
            _item_1.setAnQty(_tmpAnQty);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final LocalDateTime _tmpAdNextVaccDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
            }
            _tmpAdNextVaccDate = dateConverter.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with TreatmentBillingWrapper items from tVt_TreatmentWelneTro keyed by anNo.
   * Each wrapper also carries serial numbers loaded through a nested call to loadSerialNos.
   */
  private void loadBillings(final LongSparseArray<ArrayList<TreatmentBillingWrapper>> map) {
    if (map.isEmpty()) {
      return;
    }
    // Batches of more than MAX_BIND_PARAMETER_CNT keys recurse just as in loadSerialNos. Each
    // batch then runs its own nested serial-number lookup.
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadBillings(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadBillings(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-seven columns at positions 0 to 26, read below by those fixed positions.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // maybeCopy is true here, unlike the other loaders, because this cursor is read twice. The
    // first pass gathers keys for serial numbers, and the second, after a rewind, builds the
    // wrappers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcName = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAnPrice = 6;
      final int _cursorIndexOfAnRebate = 7;
      final int _cursorIndexOfAcVatCode = 8;
      final int _cursorIndexOfAnVat = 9;
      final int _cursorIndexOfAnVatBase = 10;
      final int _cursorIndexOfAnVatAmount = 11;
      final int _cursorIndexOfAnForPay = 12;
      final int _cursorIndexOfAnValue = 13;
      final int _cursorIndexOfAnRebateValue = 14;
      final int _cursorIndexOfAnInsuranceValue = 15;
      final int _cursorIndexOfAnPack = 16;
      final int _cursorIndexOfAcUm = 17;
      final int _cursorIndexOfQtyRequired = 18;
      final int _cursorIndexOfAnSalePrice = 19;
      final int _cursorIndexOfAnOldQty = 20;
      final int _cursorIndexOfIsPackage = 21;
      final int _cursorIndexOfAcCostDrv = 22;
      final int _cursorIndexOfAcDept = 23;
      final int _cursorIndexOfVaccinationAnNo = 24;
      final int _cursorIndexOfAdIdentDateTime = 25;
      final int _cursorIndexOfAbMedicineIPV = 26;
      // Serial numbers are keyed by each billing row's anNo. Every billing row was selected by one
      // of the incoming map's keys, so these keys are a subset of those keys, and all billing rows
      // with one anNo share a single serial list.
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _collectionSerialNo.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds so that the second pass sees every billing row again from the start.
      _cursor.moveToPosition(-1);
      // Runs before any wrapper is built, so each wrapper receives an already filled list. This is
      // a second query on the serial table, separate from the one findWrapper makes for the
      // animal-level serial list.
      loadSerialNos(_collectionSerialNo);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // _tmpRelation_1 is the caller's list for this anNo, the same list that findWrapper
          // attaches to the result as its billing list.
          final ArrayList<TreatmentBillingWrapper> _tmpRelation_1 = map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final TreatmentWelneTroRoom _tmpBillingRoom;
            // Null flags for all 27 columns are gathered first. The billing entity is null only if
            // every one of them is NULL; otherwise it is built with each column mapped.
            final boolean _cursorIndexOfAcKeyIsNull = _cursor.isNull(_cursorIndexOfAcKey);
            final boolean _cursorIndexOfAnNoIsNull = _cursor.isNull(_cursorIndexOfAnNo);
            final boolean _cursorIndexOfAnSubNoIsNull = _cursor.isNull(_cursorIndexOfAnSubNo);
            final boolean _cursorIndexOfAcIdentIsNull = _cursor.isNull(_cursorIndexOfAcIdent);
            final boolean _cursorIndexOfAcNameIsNull = _cursor.isNull(_cursorIndexOfAcName);
            final boolean _cursorIndexOfAnQtyIsNull = _cursor.isNull(_cursorIndexOfAnQty);
            final boolean _cursorIndexOfAnPriceIsNull = _cursor.isNull(_cursorIndexOfAnPrice);
            final boolean _cursorIndexOfAnRebateIsNull = _cursor.isNull(_cursorIndexOfAnRebate);
            final boolean _cursorIndexOfAcVatCodeIsNull = _cursor.isNull(_cursorIndexOfAcVatCode);
            final boolean _cursorIndexOfAnVatIsNull = _cursor.isNull(_cursorIndexOfAnVat);
            final boolean _cursorIndexOfAnVatBaseIsNull = _cursor.isNull(_cursorIndexOfAnVatBase);
            final boolean _cursorIndexOfAnVatAmountIsNull = _cursor.isNull(_cursorIndexOfAnVatAmount);
            final boolean _cursorIndexOfAnForPayIsNull = _cursor.isNull(_cursorIndexOfAnForPay);
            final boolean _cursorIndexOfAnValueIsNull = _cursor.isNull(_cursorIndexOfAnValue);
            final boolean _cursorIndexOfAnRebateValueIsNull = _cursor.isNull(_cursorIndexOfAnRebateValue);
            final boolean _cursorIndexOfAnInsuranceValueIsNull = _cursor.isNull(_cursorIndexOfAnInsuranceValue);
            final boolean _cursorIndexOfAnPackIsNull = _cursor.isNull(_cursorIndexOfAnPack);
            final boolean _cursorIndexOfAcUmIsNull = _cursor.isNull(_cursorIndexOfAcUm);
            final boolean _cursorIndexOfQtyRequiredIsNull = _cursor.isNull(_cursorIndexOfQtyRequired);
            final boolean _cursorIndexOfAnSalePriceIsNull = _cursor.isNull(_cursorIndexOfAnSalePrice);
            final boolean _cursorIndexOfAnOldQtyIsNull = _cursor.isNull(_cursorIndexOfAnOldQty);
            final boolean _cursorIndexOfIsPackageIsNull = _cursor.isNull(_cursorIndexOfIsPackage);
            final boolean _cursorIndexOfAcCostDrvIsNull = _cursor.isNull(_cursorIndexOfAcCostDrv);
            final boolean _cursorIndexOfAcDeptIsNull = _cursor.isNull(_cursorIndexOfAcDept);
            final boolean _cursorIndexOfVaccinationAnNoIsNull = _cursor.isNull(_cursorIndexOfVaccinationAnNo);
            final boolean _cursorIndexOfAdIdentDateTimeIsNull = _cursor.isNull(_cursorIndexOfAdIdentDateTime);
            final boolean _cursorIndexOfAbMedicineIPVIsNull = _cursor.isNull(_cursorIndexOfAbMedicineIPV);
            if (_cursorIndexOfAcKeyIsNull && _cursorIndexOfAnNoIsNull && _cursorIndexOfAnSubNoIsNull
                && _cursorIndexOfAcIdentIsNull && _cursorIndexOfAcNameIsNull && _cursorIndexOfAnQtyIsNull
                && _cursorIndexOfAnPriceIsNull && _cursorIndexOfAnRebateIsNull && _cursorIndexOfAcVatCodeIsNull
                && _cursorIndexOfAnVatIsNull && _cursorIndexOfAnVatBaseIsNull && _cursorIndexOfAnVatAmountIsNull
                && _cursorIndexOfAnForPayIsNull && _cursorIndexOfAnValueIsNull && _cursorIndexOfAnRebateValueIsNull
                && _cursorIndexOfAnInsuranceValueIsNull && _cursorIndexOfAnPackIsNull && _cursorIndexOfAcUmIsNull
                && _cursorIndexOfQtyRequiredIsNull && _cursorIndexOfAnSalePriceIsNull && _cursorIndexOfAnOldQtyIsNull
                && _cursorIndexOfIsPackageIsNull && _cursorIndexOfAcCostDrvIsNull && _cursorIndexOfAcDeptIsNull
                && _cursorIndexOfVaccinationAnNoIsNull && _cursorIndexOfAdIdentDateTimeIsNull && _cursorIndexOfAbMedicineIPVIsNull) {
              _tmpBillingRoom = null;
            } else {
              _tmpBillingRoom = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpBillingRoom.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              // anNo and anSubNo are primitive ints read without NULL tests.
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              _tmpBillingRoom.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
              _tmpBillingRoom.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpBillingRoom.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpBillingRoom.setAcName(_tmpAcName);
              // Every BigDecimal field here, from anQty and anPrice through anSalePrice and
              // anOldQty, is stored as an integer and converted by dateConverter.fromLong. A NULL
              // column passes null to the converter.
              final BigDecimal _tmpAnQty;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
              }
              _tmpAnQty = dateConverter.fromLong(_tmp);
              _tmpBillingRoom.setAnQty(_tmpAnQty);
              final BigDecimal _tmpAnPrice;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              _tmpAnPrice = dateConverter.fromLong(_tmp_1);
              _tmpBillingRoom.setAnPrice(_tmpAnPrice);
              final BigDecimal _tmpAnRebate;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              _tmpAnRebate = dateConverter.fromLong(_tmp_2);
              _tmpBillingRoom.setAnRebate(_tmpAnRebate);
              final String _tmpAcVatCode;
              if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
              }
              _tmpBillingRoom.setAcVatCode(_tmpAcVatCode);
              final BigDecimal _tmpAnVat;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
              }
              _tmpAnVat = dateConverter.fromLong(_tmp_3);
              _tmpBillingRoom.setAnVat(_tmpAnVat);
              final BigDecimal _tmpAnVatBase;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              _tmpAnVatBase = dateConverter.fromLong(_tmp_4);
              _tmpBillingRoom.setAnVatBase(_tmpAnVatBase);
              final BigDecimal _tmpAnVatAmount;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              _tmpAnVatAmount = dateConverter.fromLong(_tmp_5);
              _tmpBillingRoom.setAnVatAmount(_tmpAnVatAmount);
              final BigDecimal _tmpAnForPay;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              _tmpAnForPay = dateConverter.fromLong(_tmp_6);
              _tmpBillingRoom.setAnForPay(_tmpAnForPay);
              final BigDecimal _tmpAnValue;
              final Long _tmp_7;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
              }
              _tmpAnValue = dateConverter.fromLong(_tmp_7);
              _tmpBillingRoom.setAnValue(_tmpAnValue);
              final BigDecimal _tmpAnRebateValue;
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              _tmpAnRebateValue = dateConverter.fromLong(_tmp_8);
              _tmpBillingRoom.setAnRebateValue(_tmpAnRebateValue);
              final BigDecimal _tmpAnInsuranceValue;
              final Long _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
              }
              _tmpAnInsuranceValue = dateConverter.fromLong(_tmp_9);
              _tmpBillingRoom.setAnInsuranceValue(_tmpAnInsuranceValue);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              _tmpBillingRoom.setAnPack(_tmpAnPack);
              final String _tmpAcUm;
              if (_cursor.isNull(_cursorIndexOfAcUm)) {
                _tmpAcUm = null;
              } else {
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
              }
              _tmpBillingRoom.setAcUm(_tmpAcUm);
              final BigDecimal _tmpQtyRequired;
              final Long _tmp_10;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              _tmpQtyRequired = dateConverter.fromLong(_tmp_10);
              _tmpBillingRoom.setQtyRequired(_tmpQtyRequired);
              final BigDecimal _tmpAnSalePrice;
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
              }
              _tmpAnSalePrice = dateConverter.fromLong(_tmp_11);
              _tmpBillingRoom.setAnSalePrice(_tmpAnSalePrice);
              final BigDecimal _tmpAnOldQty;
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              _tmpAnOldQty = dateConverter.fromLong(_tmp_12);
              _tmpBillingRoom.setAnOldQty(_tmpAnOldQty);
              // isPackage and abMedicineIPV are integer flags read without a NULL test: 0 gives
              // false and any other value gives true.
              final boolean _tmpIsPackage;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
              _tmpIsPackage = _tmp_13 != 0;
              _tmpBillingRoom.setPackage(_tmpIsPackage);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpBillingRoom.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _tmpBillingRoom.setAcDept(_tmpAcDept);
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
              }
              _tmpBillingRoom.setVaccinationAnNo(_tmpVaccinationAnNo);
              final LocalDateTime _tmpAdIdentDateTime;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
              }
              _tmpAdIdentDateTime = dateConverter.fromStringToLocalDateTime(_tmp_14);
              _tmpBillingRoom.setAdIdentDateTime(_tmpAdIdentDateTime);
              final boolean _tmpAbMedicineIPV;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
              _tmpAbMedicineIPV = _tmp_15 != 0;
              _tmpBillingRoom.setAbMedicineIPV(_tmpAbMedicineIPV);
            }
            // The serial list comes from the map filled above, and a billing row whose anNo has no
            // serial rows gets an empty list. Rows sharing an anNo receive the same list object,
            // so a change made through one wrapper shows in the others.
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNo = null;
            if (!_cursor.isNull(_itemKeyIndex)) {
              final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
              _tmpSerialNoByAnNo = _collectionSerialNo.get(_tmpKey_2);
            }
            if (_tmpSerialNoByAnNo == null) {
              _tmpSerialNoByAnNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            // Each billing row becomes its own wrapper, appended to the caller's list. An anNo
            // with three billing rows therefore yields three wrappers, in cursor order.
            final TreatmentBillingWrapper _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBillingRoom);
            _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNo);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists with insurance rows from tVt_TreatmentInsurance keyed by anNo for findWrapper. It
   * uses the same empty-map return, MAX_BIND_PARAMETER_CNT batching and append-per-row behaviour
   * as loadSerialNos.
   */
  private void loadInsurances(final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> map) {
    if (map.isEmpty()) {
      return;
    }
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadInsurances(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadInsurances(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns at the fixed positions 0 to 9.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
        final long _item = map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAcInsurance = 2;
      final int _cursorIndexOfAcVatCode = 3;
      final int _cursorIndexOfAcInsuranceNo = 4;
      final int _cursorIndexOfAnParticipationPerc = 5;
      final int _cursorIndexOfAcInsuranceIdent = 6;
      final int _cursorIndexOfAdValidTo = 7;
      final int _cursorIndexOfAdValidFrom = 8;
      final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentInsuranceRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentInsuranceRoom _item_1;
            _item_1 = new TreatmentInsuranceRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcInsurance;
            if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
              _tmpAcInsurance = null;
            } else {
              _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
            }
            _item_1.setAcInsurance(_tmpAcInsurance);
            final String _tmpAcVatCode;
            if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
              _tmpAcVatCode = null;
            } else {
              _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
            }
            _item_1.setAcVatCode(_tmpAcVatCode);
            final String _tmpAcInsuranceNo;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
              _tmpAcInsuranceNo = null;
            } else {
              _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
            }
            _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
            // The participation percentage is an integer column converted to BigDecimal by
            // fromLong. How the stored integer relates to the percentage is decided inside the
            // converter.
            final BigDecimal _tmpAnParticipationPerc;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
            }
            _tmpAnParticipationPerc = dateConverter.fromLong(_tmp);
            _item_1.setAnParticipationPerc(_tmpAnParticipationPerc);
            final String _tmpAcInsuranceIdent;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
              _tmpAcInsuranceIdent = null;
            } else {
              _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
            }
            _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
            // adValidTo and adValidFrom are read as stored. Nothing here checks that one comes
            // before the other or filters rows by the current date.
            final LocalDateTime _tmpAdValidTo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            }
            _tmpAdValidTo = dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdValidTo(_tmpAdValidTo);
            final LocalDateTime _tmpAdValidFrom;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            }
            _tmpAdValidFrom = dateConverter.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdValidFrom(_tmpAdValidFrom);
            final String _tmpAcServiceTypeInsuranceSubject1;
            if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
              _tmpAcServiceTypeInsuranceSubject1 = null;
            } else {
              _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
            }
            _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
