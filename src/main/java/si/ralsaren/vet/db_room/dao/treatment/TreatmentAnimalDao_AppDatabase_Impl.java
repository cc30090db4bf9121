/*
 * Reads and writes the tVT_TreatmentAnimal table through Room. Write methods bind a
 * TreatmentAnimalRoom or loose arguments to a statement and run it inside a transaction. Read
 * methods map cursor rows onto TreatmentAnimalRoom by column name. The two wrapper queries read
 * one cursor twice. The first pass creates an empty list for each distinct anNo in eight
 * LongSparseArray maps. The private fetch methods then fill those lists through IN queries of at
 * most MAX_BIND_PARAMETER_CNT keys each. The second pass gives the filled lists to each
 * TreatmentAnimalWrapper. The billing fetch repeats this pattern one level down for serial
 * numbers.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import androidx.collection.LongSparseArray;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import androidx.room.util.StringUtil;
import java.util.Collections;
import org.joda.time.LocalDateTime;
import java.math.BigDecimal;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;

/**
 * Implements TreatmentAnimalDao directly on RoomDatabase primitives. Apart from getAllLiveData,
 * every public method runs its SQL on the calling thread and returns only after the work is done.
 * Nothing is cached between calls, so each read queries the database again. Every statement holder
 * and adapter built in the constructor belongs to one instance and is tied to the database passed
 * in.
 */
public final class TreatmentAnimalDao_AppDatabase_Impl implements TreatmentAnimalDao {
  /**
   * Used only by the relation fetchers. It turns text date columns into LocalDateTime through
   * fromStringToLocalDateTime and integer amount columns into BigDecimal through fromLong. One
   * instance is created per DAO object and reused for every child row, so it must hold no state
   * that differs between rows.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Every insertion adapter, update adapter and shared statement created in the constructor is
   * bound to this database. The read methods and the private fetch helpers query it directly. Each
   * write method opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR REPLACE, so a row that clashes with an existing row on a uniqueness
   * constraint replaces that row instead of failing. insertAll and insertIgnore both call insert
   * on this adapter with a whole list.
   */
  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom;

  /**
   * Same column list and binding as the field above, but its SQL uses INSERT OR ABORT, so a
   * clashing row throws and the surrounding transaction is rolled back. Only insertOne uses it.
   */
  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom_1;

  /**
   * Its SQL is UPDATE OR REPLACE, matched on acKey and anNo. The list form of updateIgnore calls
   * handleMultiple on it, which binds and runs the statement once for each element of the list.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom;

  /**
   * Same statement as the field above except that OR ABORT makes a conflict throw. The
   * single-object form of updateIgnore is its only caller.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom_1;

  /**
   * Holder for the statement that deletes every row of one acKey. deleteDeleted acquires it before
   * binding and releases it in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  /**
   * Holder for the statement that keeps one acKey and deletes all other rows, used by
   * deleteItemsAddedForInvoicing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  /**
   * Holder for the rename statement used by updateName, which is matched on acKey and acAnimalID
   * together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Holder for the statement that rewrites acAnimalID and acName for one anNo, used by
   * updateAfterAnimalChange.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterAnimalChange;

  /**
   * Holder for the delete-by-anNo statement used by deleteAnimal.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnimal;

  /**
   * The constructor runs no SQL. Each adapter and holder only supplies its SQL text through
   * createQuery, and that text is compiled when the object is first used. Because each holder is
   * final and shared by all calls on this instance, its SQL must not depend on any call's
   * arguments.
   */
  public TreatmentAnimalDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert writes all five columns, key columns included, so the stored row matches the
    // object exactly. bind fills the placeholders in the order named in createQuery.
    this.__insertionAdapterOfTreatmentAnimalRoom = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: 1 acKey, 2 anNo, 3 acName, 4 acAnimalID, 5
        // acBillingType. If a column is added or moved here, every index in bind below must change
        // to match, because bind uses fixed numbers and not names.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        // A String property that is null is bound with bindNull, because bindString takes only a
        // non-null value. This makes a null field become SQL NULL instead of raising an error
        // during the insert.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo comes from a primitive getter and is bound without a null branch, so this column
        // always receives a number.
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
        // The binding is the same as in the OR REPLACE adapter, position for position. Only the
        // conflict clause of the statement differs.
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
        // There are seven placeholders. Positions 1 to 5 set the new values, and positions 6 and 7
        // pick the row by acKey and anNo. Both pairs are read from the same object, so this
        // statement rewrites acName, acAnimalID and acBillingType but can never move a row to a
        // different acKey or anNo.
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
        // The WHERE clause reuses the object's own acKey. If that acKey is null, NULL is bound
        // here, and acKey = NULL is never true in SQL, so the statement updates nothing and raises
        // no error.
        if (value.getAcKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcKey());
        }
        // anNo is bound a second time for the WHERE clause. Positions 6 and 7 must stay last to
        // match the order of the placeholders in the query text.
        stmt.bindLong(7, value.getAnNo());
      }
    };
    this.__updateAdapterOfTreatmentAnimalRoom_1 = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // This differs from the adapter above only in OR ABORT: a conflict caused by the new
        // values throws instead of replacing the clashing row.
        return "UPDATE OR ABORT `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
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
    // Each SharedSQLiteStatement keeps one compiled statement. acquire hands it out and release
    // returns it, so repeated calls of the same DAO method do not compile the SQL again.
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name reaches the same table as tVT_TreatmentAnimal, because SQLite
        // matches table names without regard to case. If acKey is null, NULL is bound, and acKey =
        // NULL is never true, so the call deletes nothing.
        return "DELETE FROM tvt_treatmentanimal WHERE acKey =?";
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose own acKey is NULL also survive, because acKey != ? evaluates to NULL for
        // them. If the argument itself is null, the comparison is NULL for every row and the call
        // deletes nothing. For example, keeping 'A' in a table with keys A, B and C deletes only
        // the B and C rows.
        return "DELETE FROM tvt_treatmentanimal WHERE acKey != ?";
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is renamed only when both acKey and acAnimalID match. If either argument is null,
        // no row can match, so the call changes nothing.
        return "UPDATE tvt_treatmentanimal SET acName = ? WHERE acKey = ? AND acAnimalID = ?";
      }
    };
    this.__preparedStmtOfUpdateAfterAnimalChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is matched on anNo alone, so every row with that anNo is changed whatever its
        // acKey. acAnimalID and acName are always written together, so a null newName clears the
        // name column.
        return "UPDATE tvt_treatmentanimal SET acAnimalID = ?, acName = ? WHERE anNo = ?";
      }
    };
    this.__preparedStmtOfDeleteAnimal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is matched on anNo alone, across all acKey values. Only tvt_treatmentanimal is
        // named in this statement.
        return "DELETE FROM tvt_treatmentanimal WHERE anNo = ?";
      }
    };
  }

  /**
   * The whole list is inserted in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful, and every row already inserted by this call is rolled back.
   */
  @Override
  public void insertAll(final ArrayList<TreatmentAnimalRoom> animal) {
    // Room rejects a blocking DAO call made while a suspending transaction is active. This check
    // raises that error before any work starts, and every synchronous method here except the
    // LiveData one begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts through the OR ABORT adapter. A row that clashes with an existing one throws, and the
   * transaction ends without being marked successful, so nothing from this call is kept.
   */
  @Override
  public void insertOne(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom_1.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each object in the list is updated in turn within this one transaction. A failure on any
   * element rolls back the updates already made for earlier elements.
   */
  @Override
  public void updateIgnore(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalRoom.handleMultiple(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one object through the OR ABORT adapter. If no row has this acKey and anNo, nothing
   * changes and no error is raised, because the row count returned by handle is not checked.
   */
  @Override
  public void updateIgnore(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalRoom_1.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Shared-statement pattern repeated by the four methods that follow: acquire, bind, run inside a
   * transaction, then release in finally. Releasing in finally returns the cached statement even
   * when the delete throws. Without that, later calls would compile their own copy instead of
   * reusing the shared one.
   */
  @Override
  public void deleteDeleted(final String acKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    // Bind positions start at 1, matching SQLite's numbering of ? placeholders.
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is discarded, so
      // callers cannot tell whether any row was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction so that the statement is handed back only when no
      // further step of this call will use it.
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // As in deleteDeleted, the row count is discarded. With a null acKeyToIgnore the call
      // returns normally after removing nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  /**
   * Binding follows the order of the SQL text: 1 newName for the SET clause, then 2 key and 3
   * animalID for the WHERE clause. Because all three are Strings, swapping key and animalID would
   * still compile and would silently match the wrong rows or none at all.
   */
  @Override
  public void updateName(final String newName, final String key, final String animalID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (animalID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, animalID);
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

  @Override
  public void updateAfterAnimalChange(final String newAnimalID, final String newName,
      final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAfterAnimalChange.acquire();
    // Positions 1 and 2 feed the SET clause and position 3 feeds the WHERE clause, the same order
    // as in the statement text.
    int _argIndex = 1;
    if (newAnimalID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newAnimalID);
    }
    _argIndex = 2;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 3;
    // anNo arrives boxed. A null value binds NULL, and anNo = NULL matches no row, so the update
    // changes nothing. A non-null value is bound as a long.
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
      __preparedStmtOfUpdateAfterAnimalChange.release(_stmt);
    }
  }

  @Override
  public void deleteAnimal(final Integer anNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnimal.acquire();
    int _argIndex = 1;
    // A null anNo binds NULL and deletes nothing. Otherwise every row with that anNo is removed,
    // whatever its acKey.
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
      __preparedStmtOfDeleteAnimal.release(_stmt);
    }
  }

  /**
   * Blocking read of every row. The SQL has no ORDER BY, so row order is whatever SQLite returns.
   * The result is an empty list, never null, when the table is empty.
   */
  @Override
  public List<TreatmentAnimalRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    // The 0 is the number of bind arguments. The RoomSQLiteQuery is taken from a shared pool, and
    // release in finally returns it even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws IllegalArgumentException at once instead of reading the wrong
      // column.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // The list is sized from getCount so that adding one entity per row never grows the list.
      final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // anNo is read with getInt and no null check, because the entity keeps it as a primitive
        // int. The String columns check isNull first so that NULL reaches the entity as null.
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
   * Returns without running any query. The Callable runs when the LiveData becomes active, and
   * runs again each time the invalidation tracker reports a write to tvt_treatmentanimal.
   * Observers therefore receive a fresh full list after every change to the table.
   */
  @Override
  public LiveData<List<TreatmentAnimalRoom>> getAllLiveData() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a fresh query. false means each refresh is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimal"}, false, new Callable<List<TreatmentAnimalRoom>>() {
      @Override
      public List<TreatmentAnimalRoom> call() throws Exception {
        // The cursor is closed after each run, but _statement stays acquired, because the same
        // query object serves every refresh of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
          final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
        }
      }

      // The pooled statement goes back only when this Callable is garbage-collected, because the
      // LiveData may run the query again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Builds one TreatmentAnimalWrapper for each animal row, each with eight child lists. The work
     * is one parent query plus one query per relation for each batch of at most
     * MAX_BIND_PARAMETER_CNT distinct anNo values, not one query per animal. For 10 animals that
     * is 1 + 8 queries, plus one serial-number query inside the billing fetch when billing rows
     * are found.
     */
    @Override
    public List<TreatmentAnimalWrapper> getAllAnimalsWrapper() {
        final String _sql = "SELECT * FROM tvt_treatmentanimal";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
            // There is one map per relation, each keyed by the parent's anNo. The fetch helpers
            // append child rows to the lists stored here, and the second pass reads them back by
            // the same key.
            final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance_1 = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
            final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
            // The first pass only registers keys. Every non-null anNo gets an empty list in each
            // of the eight maps, and a repeated anNo reuses the existing list. For example, parent
            // rows with anNo 5, 5 and 7 produce the keys 5 and 7 in each map, and both rows with
            // anNo 5 later share the same list objects.
            while (_cursor.moveToNext()) {
                // A row with a NULL anNo registers nothing, so it later receives fresh empty lists
                // and no child rows.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    // Keys are read as long to suit LongSparseArray, while the entity gets anNo
                    // through getInt. The same value is therefore looked up as a long and stored
                    // as an int.
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
                    if (_tmpAnimalStateCollection == null) {
                        _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
                        _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
                    if (_tmpElrivioCollection == null) {
                        _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
                        _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
                    if (_tmpElrivioRptCollection == null) {
                        _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                        _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
                    if (_tmpVaccinationCollection == null) {
                        _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
                        _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
                    if (_tmpBillingCollection == null) {
                        _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
                        _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
                    if (_tmpSerialNoCollection == null) {
                        _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                        _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance_1.get(_tmpKey_6);
                    if (_tmpInsuranceCollection == null) {
                        _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
                        _collectionInsurance_1.put(_tmpKey_6, _tmpInsuranceCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
                    if (_tmpParasitologicalExaminationCollection == null) {
                        _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
                        _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
                    }
                }
            }
            // Rewinds to the position before the first row, so the second pass can start with
            // moveToNext just as the first pass did.
            _cursor.moveToPosition(-1);
            // Each helper fills, in place, the lists already stored in its map. So all maps must
            // be fully built before these calls, and the second pass must run only after all of
            // them return. Child rows are matched on anNo alone; acKey plays no part in the
            // matching.
            __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
            __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
            __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
            __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
            // This call and the one after it both reach tVT_TreatmentWelneTroSerialno by anNo.
            // Here it happens inside the billing helper, once per billing row; on the next line it
            // happens for the animal itself.
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
            __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
            __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance_1);
            __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
            // One wrapper is added per parent row, including rows whose anNo is NULL, so the
            // result has exactly getCount elements.
            final List<TreatmentAnimalWrapper> _result = new ArrayList<TreatmentAnimalWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentAnimalWrapper _item;
                final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
                // The entity is left null only when all five columns are NULL. Any non-null column
                // produces an object, and its NULL String columns stay null.
                if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType)) {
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
                    // anNo is read without a null check because it only feeds the entity here. The
                    // relation lookups below test for NULL separately.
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
                ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
                final long _tmpKey_8;
                // Looks up the list built in the first pass. If anNo is NULL or the key is
                // missing, an empty list is used instead, so every setter below receives a
                // non-null list. The same lookup is repeated for each of the other seven
                // relations.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
                } else {
                    _tmpAnimalStateCollection_1 = null;
                }
                if (_tmpAnimalStateCollection_1 == null) {
                    _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
                }
                ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
                final long _tmpKey_9;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
                } else {
                    _tmpElrivioCollection_1 = null;
                }
                if (_tmpElrivioCollection_1 == null) {
                    _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
                }
                ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
                final long _tmpKey_10;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
                } else {
                    _tmpElrivioRptCollection_1 = null;
                }
                if (_tmpElrivioRptCollection_1 == null) {
                    _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                }
                ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
                final long _tmpKey_11;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
                } else {
                    _tmpVaccinationCollection_1 = null;
                }
                if (_tmpVaccinationCollection_1 == null) {
                    _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
                }
                // Billing entries are TreatmentBillingWrapper objects, each holding one billing
                // row and its serial numbers, rather than plain rows.
                ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
                final long _tmpKey_12;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
                } else {
                    _tmpBillingCollection_1 = null;
                }
                if (_tmpBillingCollection_1 == null) {
                    _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
                }
                ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
                final long _tmpKey_13;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
                } else {
                    _tmpSerialNoCollection_1 = null;
                }
                if (_tmpSerialNoCollection_1 == null) {
                    _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                }
                ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
                final long _tmpKey_14;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpInsuranceCollection_1 = _collectionInsurance_1.get(_tmpKey_14);
                } else {
                    _tmpInsuranceCollection_1 = null;
                }
                if (_tmpInsuranceCollection_1 == null) {
                    _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
                }
                ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
                final long _tmpKey_15;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
                } else {
                    _tmpParasitologicalExaminationCollection_1 = null;
                }
                if (_tmpParasitologicalExaminationCollection_1 == null) {
                    _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
                }
                // The wrapper is filled through setters once all nine values are ready. The entity
                // may be null, but none of the eight lists is.
                _item = new TreatmentAnimalWrapper();
                _item.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
                _item.setAnimalState(_tmpAnimalStateCollection_1);
                _item.setElrivio(_tmpElrivioCollection_1);
                _item.setElrivioRpt(_tmpElrivioRptCollection_1);
                _item.setVaccination(_tmpVaccinationCollection_1);
                _item.setBilling(_tmpBillingCollection_1);
                _item.setSerialNo(_tmpSerialNoCollection_1);
                _item.setInsurance(_tmpInsuranceCollection_1);
                _item.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Same two-pass load as getAllAnimalsWrapper, limited to rows that match both acKey and
   * acAnimalID. Relations are fetched for every matched row, but only the first row becomes the
   * result. If either argument is null, = NULL matches nothing and the method returns null.
   */
  @Override
  public TreatmentAnimalWrapper getAnimalWrapperByAcKeyAndAnimalId(final String acKey,
      final String acAnimalId) {
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    // 2 is the bind-argument count for the two placeholders. The pooled query is released in the
    // finally block at the end of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acAnimalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      // The first pass walks every matched row even though only the first is returned. With
      // several matches, child rows are also loaded for anNo values whose wrappers are never
      // built.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // Rewinds so that moveToFirst below can position on the first matched row after the
      // relations are loaded.
      _cursor.moveToPosition(-1);
      // The relation lists must be filled before the first row is mapped, because the code below
      // only reads the maps.
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
      final TreatmentAnimalWrapper _result;
      // moveToFirst returns false when the query matched nothing. The SQL has no ORDER BY, so when
      // several rows match, which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
        if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType)) {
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
        // The list starts as null so the lookup can be skipped when anNo is NULL. The null check
        // that follows then supplies an empty list, and the other seven relations repeat this
        // pattern.
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
        }
        if (_tmpAnimalStateCollection_1 == null) {
          _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
        }
        if (_tmpElrivioCollection_1 == null) {
          _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
        }
        if (_tmpElrivioRptCollection_1 == null) {
          _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
        }
        if (_tmpVaccinationCollection_1 == null) {
          _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
        }
        if (_tmpBillingCollection_1 == null) {
          _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
        }
        if (_tmpSerialNoCollection_1 == null) {
          _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
        }
        if (_tmpInsuranceCollection_1 == null) {
          _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
        }
        if (_tmpParasitologicalExaminationCollection_1 == null) {
          _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
        }
        _result = new TreatmentAnimalWrapper();
        _result.setTreatmentAnimalRoom(_tmpTreatmentAnimalRoom);
        _result.setAnimalState(_tmpAnimalStateCollection_1);
        _result.setElrivio(_tmpElrivioCollection_1);
        _result.setElrivioRpt(_tmpElrivioRptCollection_1);
        _result.setVaccination(_tmpVaccinationCollection_1);
        _result.setBilling(_tmpBillingCollection_1);
        _result.setSerialNo(_tmpSerialNoCollection_1);
        _result.setInsurance(_tmpInsuranceCollection_1);
        _result.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
      } else {
        // When no row matches, the method returns null rather than a wrapper with empty lists, so
        // callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is built on each call because the IN list needs one placeholder per list element. For
   * example, three anNo values give UPDATE tVT_TreatmentAnimal SET acBillingType = ? WHERE anNo IN
   * (?,?,?), with four bind arguments in total.
   */
  @Override
  public void updateBillingTypeByAnNo(final String billingType, final List<Integer> anNoList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal SET acBillingType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE anNo IN (");
    // anNoList must not be null, because size() is called on it. Its size fixes the number of
    // placeholders, so the loop below must bind exactly that many values.
    final int _inputSize = anNoList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on every call instead of using a shared holder, because the SQL
    // text changes with the length of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (billingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billingType);
    }
    // The billing type takes position 1, so list values start at position 2. A null element binds
    // NULL, which matches no row.
    _argIndex = 2;
    for (Integer _item : anNoList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins. Only the execution itself
    // is inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no converter has to be passed in from outside. The one converter
   * this class needs is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds every tVT_TreatmentAnimalState row whose anNo is a key of map to that key's list. The
   * lists must already exist before the call. A key with no matching rows keeps its list
   * unchanged, so the caller gets an empty list rather than null.
   */
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> map) {
    // An empty map would produce an IN clause with no placeholders, so the method returns before
    // building any query.
    if(map.isEmpty()) {
      return;
    }
    // When there are more keys than the bind-parameter limit, they are split into chunks of
    // MAX_BIND_PARAMETER_CNT and the method recurses on each chunk. The chunks hold the caller's
    // own list objects, so rows added during the recursive calls land in the caller's lists. With
    // a limit of 999, 2500 keys give chunks of 999, 999 and 502.
    if(map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while(_mapIndex < _limit) {
        // keyAt and valueAt walk the map in ascending key order, so each chunk holds a contiguous
        // range of keys and every key goes into exactly one chunk.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to send; 1998 keys, for example, give two full
      // chunks and no third call.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this column list fixes the positions read below: 0 acKey, 1 anNo, 2 adDate, and
    // so on up to 23 adWaitingHoney. Adding or moving a column means renumbering every literal
    // index in the mapping loop.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN placeholders are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      long _item = map.keyAt(i);
      // Keys are bound in the map's ascending order, but the query result is not ordered by them,
      // so child rows may arrive in any order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, and getColumnIndex returns -1 when it is absent. In that
      // case the method returns, and every list stays as the caller left it.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // A child row whose anNo is NULL, or whose key is not in this map, is skipped without
        // error.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentAnimalStateRoom> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            _item_1 = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            // Date columns are read as text and passed to the converter. A NULL column reaches the
            // converter as null, so whatever it returns for null is what the entity receives.
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(3)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(3);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(4)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(4);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(5)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(5);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            // The vital-sign columns are boxed Doubles, so a NULL value stays null instead of
            // becoming a number.
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(6)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(6);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(7)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(7);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(8)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(8);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(9)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(9);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(10)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(10);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            // The waiting-period day counts are boxed Integers for the same reason, so an unset
            // period stays distinct from zero days.
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(11)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(11);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(12)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(12);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(13)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(13);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final String _tmp_1;
            if (_cursor.isNull(14)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(14);
            }
            final LocalDateTime _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final String _tmp_2;
            if (_cursor.isNull(15)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(15);
            }
            final LocalDateTime _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final String _tmp_3;
            if (_cursor.isNull(16)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(16);
            }
            final LocalDateTime _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(17)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(17);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final String _tmp_4;
            if (_cursor.isNull(18)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(18);
            }
            final LocalDateTime _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(19)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(19);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(20)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(20);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(21)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(21);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final String _tmp_5;
            if (_cursor.isNull(22)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(22);
            }
            final LocalDateTime _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final String _tmp_6;
            if (_cursor.isNull(23)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(23);
            }
            final LocalDateTime _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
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
   * Loads the animal elrivio records that belong to the given animal keys,
   * batching the lookups when there are too many keys for one query.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As in the state relation, each chunk holds the caller's list objects, so rows appended
        // during the recursive call appear in _map without any copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full chunk, if any remain.
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions follow this list: 0 acKey, 1 anNo, and so on up to 36 anUserInsemInseminatorID.
    // The mapping loop below reads each column by these literal numbers.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query acquired here is never released in this method; only the cursor is closed
    // in finally.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name even though anNo is at position 1 in the SELECT list. A result of -1
      // leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // get returns null for an anNo outside this chunk, and such a row is skipped.
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalElrivioRoom _relationItem;
            _relationItem = new TreatmentAnimalElrivioRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _relationItem.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _relationItem.setAnNo(_tmpAnNo);
            final Integer _tmpAnInsemCertNum;
            if (_cursor.isNull(2)) {
              _tmpAnInsemCertNum = null;
            } else {
              _tmpAnInsemCertNum = _cursor.getInt(2);
            }
            _relationItem.setAnInsemCertNum(_tmpAnInsemCertNum);
            final String _tmpAcInsemGMid;
            if (_cursor.isNull(3)) {
              _tmpAcInsemGMid = null;
            } else {
              _tmpAcInsemGMid = _cursor.getString(3);
            }
            _relationItem.setAcInsemGMid(_tmpAcInsemGMid);
            final String _tmpAcInsemCowCalf;
            if (_cursor.isNull(4)) {
              _tmpAcInsemCowCalf = null;
            } else {
              _tmpAcInsemCowCalf = _cursor.getString(4);
            }
            _relationItem.setAcInsemCowCalf(_tmpAcInsemCowCalf);
            final String _tmpAcInsemIsBullMother;
            if (_cursor.isNull(5)) {
              _tmpAcInsemIsBullMother = null;
            } else {
              _tmpAcInsemIsBullMother = _cursor.getString(5);
            }
            _relationItem.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
            final String _tmpAcInsemRepNum;
            if (_cursor.isNull(6)) {
              _tmpAcInsemRepNum = null;
            } else {
              _tmpAcInsemRepNum = _cursor.getString(6);
            }
            _relationItem.setAcInsemRepNum(_tmpAcInsemRepNum);
            final String _tmpAcInsemBullName;
            if (_cursor.isNull(7)) {
              _tmpAcInsemBullName = null;
            } else {
              _tmpAcInsemBullName = _cursor.getString(7);
            }
            _relationItem.setAcInsemBullName(_tmpAcInsemBullName);
            final String _tmpAcInsemBullID;
            if (_cursor.isNull(8)) {
              _tmpAcInsemBullID = null;
            } else {
              _tmpAcInsemBullID = _cursor.getString(8);
            }
            _relationItem.setAcInsemBullID(_tmpAcInsemBullID);
            final String _tmpAcInsemSemSerNo;
            if (_cursor.isNull(9)) {
              _tmpAcInsemSemSerNo = null;
            } else {
              _tmpAcInsemSemSerNo = _cursor.getString(9);
            }
            _relationItem.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
            final Integer _tmpAnInsemInseminatorID;
            if (_cursor.isNull(10)) {
              _tmpAnInsemInseminatorID = null;
            } else {
              _tmpAnInsemInseminatorID = _cursor.getInt(10);
            }
            _relationItem.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
            // anInsemRutHours is a primitive int, read without a null check, unlike the boxed
            // columns around it.
            final int _tmpAnInsemRutHours;
            _tmpAnInsemRutHours = _cursor.getInt(11);
            _relationItem.setAnInsemRutHours(_tmpAnInsemRutHours);
            final String _tmpAcInsemRutType;
            if (_cursor.isNull(12)) {
              _tmpAcInsemRutType = null;
            } else {
              _tmpAcInsemRutType = _cursor.getString(12);
            }
            _relationItem.setAcInsemRutType(_tmpAcInsemRutType);
            final String _tmpAcInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcInsemFertDisturb = null;
            } else {
              _tmpAcInsemFertDisturb = _cursor.getString(13);
            }
            _relationItem.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
            // The calving date is stored as text and turned into LocalDateTime by the shared
            // converter. A NULL column is passed to it as null.
            final String _tmpCalvingDateString;
            if (_cursor.isNull(14)) {
              _tmpCalvingDateString = null;
            } else {
              _tmpCalvingDateString = _cursor.getString(14);
            }
            final LocalDateTime _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpCalvingDateString);
            _relationItem.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(15)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(15);
            }
            _relationItem.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            // The calving number is another primitive int read without a null check.
            _tmpAnInsemCalvNum = _cursor.getInt(16);
            _relationItem.setAnInsemCalvNum(_tmpAnInsemCalvNum);
            final String _tmpAcInsemCalvSex;
            if (_cursor.isNull(17)) {
              _tmpAcInsemCalvSex = null;
            } else {
              _tmpAcInsemCalvSex = _cursor.getString(17);
            }
            _relationItem.setAcInsemCalvSex(_tmpAcInsemCalvSex);
            final String _tmpAcInsemAbortus;
            if (_cursor.isNull(18)) {
              _tmpAcInsemAbortus = null;
            } else {
              _tmpAcInsemAbortus = _cursor.getString(18);
            }
            _relationItem.setAcInsemAbortus(_tmpAcInsemAbortus);
            final String _tmpAcInsemCalvDestiny;
            if (_cursor.isNull(19)) {
              _tmpAcInsemCalvDestiny = null;
            } else {
              _tmpAcInsemCalvDestiny = _cursor.getString(19);
            }
            _relationItem.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
            final String _tmpDateString;
            if (_cursor.isNull(20)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(20);
            }
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpDateString);
            _relationItem.setAdDate(_tmpAdDate);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(21)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(21);
            }
            _relationItem.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(22)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(22);
            }
            _relationItem.setAnPack(_tmpAnPack);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(23)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(23);
            }
            _relationItem.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcInsemInseminatorName;
            if (_cursor.isNull(24)) {
              _tmpAcInsemInseminatorName = null;
            } else {
              _tmpAcInsemInseminatorName = _cursor.getString(24);
            }
            _relationItem.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
            // The calf counts at positions 25 to 31 are all primitive ints, each read with getInt
            // and no null check.
            final int _tmpAnInsemCalvMale;
            _tmpAnInsemCalvMale = _cursor.getInt(25);
            _relationItem.setAnInsemCalvMale(_tmpAnInsemCalvMale);
            final int _tmpAnInsemCalvFemale;
            _tmpAnInsemCalvFemale = _cursor.getInt(26);
            _relationItem.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
            final int _tmpAnInsemCalvUnknown;
            _tmpAnInsemCalvUnknown = _cursor.getInt(27);
            _relationItem.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
            final int _tmpAnInsemCalvWeak;
            _tmpAnInsemCalvWeak = _cursor.getInt(28);
            _relationItem.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
            final int _tmpAnInsemCalvDead;
            _tmpAnInsemCalvDead = _cursor.getInt(29);
            _relationItem.setAnInsemCalvDead(_tmpAnInsemCalvDead);
            final int _tmpAnInsemCalvNormal;
            _tmpAnInsemCalvNormal = _cursor.getInt(30);
            _relationItem.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
            final int _tmpAnInsemCalvSpacek;
            _tmpAnInsemCalvSpacek = _cursor.getInt(31);
            _relationItem.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(32)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(32);
            }
            _relationItem.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcInsemPrefix;
            if (_cursor.isNull(33)) {
              _tmpAcInsemPrefix = null;
            } else {
              _tmpAcInsemPrefix = _cursor.getString(33);
            }
            _relationItem.setAcInsemPrefix(_tmpAcInsemPrefix);
            final String _tmpAcInsemNote;
            if (_cursor.isNull(34)) {
              _tmpAcInsemNote = null;
            } else {
              _tmpAcInsemNote = _cursor.getString(34);
            }
            _relationItem.setAcInsemNote(_tmpAcInsemNote);
            final String _tmpAcInsemBullBreed;
            if (_cursor.isNull(35)) {
              _tmpAcInsemBullBreed = null;
            } else {
              _tmpAcInsemBullBreed = _cursor.getString(35);
            }
            _relationItem.setAcInsemBullBreed(_tmpAcInsemBullBreed);
            final Integer _tmpAnUserInsemInseminatorID;
            if (_cursor.isNull(36)) {
              _tmpAnUserInsemInseminatorID = null;
            } else {
              _tmpAnUserInsemInseminatorID = _cursor.getInt(36);
            }
            _relationItem.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
            _tmpRelation.add(_relationItem);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every `tVT_TreatmentAnimalRptElrivio` row whose `anNo` is a key of `_map` to that
   * key's list. The lists are changed in place, so the caller must create one list per key
   * beforehand. Keys with no matching rows keep their lists unchanged.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 to stay within the bind-argument limit.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Full chunk: it is sent at once and a fresh chunk map is started, so no chunk ever
        // exceeds 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The positions assigned below must follow this order: acKey first, anNo second, adDateFirst
    // last at 25.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The name lookup gives the key index, while the fields use the fixed positions declared
      // next. Both point to the same anNo column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions copied from the SELECT list above. They replace name lookups for speed and
      // must be kept in step with that list.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The child row is attached under its own anNo. Its acAnimalID column is copied into the
          // entity but plays no part in matching.
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            // adDate is read as text and converted, the same as in the other relations.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
            }
            final LocalDateTime _tmpAdRptInsemDateFirst;
            // The first insemination date is converted the same way as adDate.
            _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every `tVT_TreatmentAnimalVaccination` row whose `anNo` is a key of `_map` to that
   * key's list. Batching, key matching and cursor handling follow the elrivio relation above.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of 999 to stay within the bind-argument limit.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Reaching 999 sends the full chunk and starts a new map, so each recursive call binds at
        // most 999 keys.
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order gives the positions used below: 0 acKey through 10 adNextVaccDate.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list above. They must be renumbered together with it.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
            // anQty is stored as an integer. It is read as a Long and converted to BigDecimal by
            // fromLong, and a NULL column passes null to the converter.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
            }
            // The next vaccination date goes through the same text-to-LocalDateTime conversion as
            // adDate.
            final LocalDateTime _tmpAdNextVaccDate;
            _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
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
   * Adds to each list in _map the tVT_TreatmentWelneTroSerialno rows whose anNo equals that
   * list's key. A key with no matching rows keeps its list unchanged, so the caller gets an empty
   * list rather than null.
   */
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are read by position: 0 acKey, 1 anNo, 2 anSubNo, 3 acIdent, 4 acSerialNo, 5
    // anQty, 6 adDateDue, 7 anOldQty.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Name lookup of the key column. A result of -1 returns early with every list unchanged, as
      // in the other helpers.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAcKey = 0;
      final int _cursorIndexOfAnNo = 1;
      final int _cursorIndexOfAnSubNo = 2;
      final int _cursorIndexOfAcIdent = 3;
      final int _cursorIndexOfAcSerialNo = 4;
      final int _cursorIndexOfAnQty = 5;
      final int _cursorIndexOfAdDateDue = 6;
      final int _cursorIndexOfAnOldQty = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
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
            // anNo and anSubNo are primitive ints, read without null checks.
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
            // The quantity columns go from Long to BigDecimal through fromLong. NULL reaches the
            // converter as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnQty);
            }
            final BigDecimal _tmpAnQty;
            _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnQty(_tmpAnQty);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
            }
            final LocalDateTime _tmpAdDateDue;
            _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdDateDue(_tmpAdDateDue);
            // anOldQty is converted the same way as anQty.
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            final BigDecimal _tmpAnOldQty;
            _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_2);
            _item_1.setAnOldQty(_tmpAnOldQty);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with one TreatmentBillingWrapper per tVt_TreatmentWelneTro row
   * whose anNo matches the key. Each wrapper carries its billing row and the serial-number rows
   * that share its anNo.
   */
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    // The whole body sits inside a try whose catch passes any Throwable to rethrow$, which throws
    // it again unchanged. A failure deep in the nested serial fetch therefore reaches the caller
    // as the original exception.
    try {
      if (_map.isEmpty()) {
        return;
      }
      // The same chunking as the other helpers. Because the recursion goes through this method,
      // each chunk also runs its own nested serial-number fetch.
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            _tmpIndex = 0;
          }
        }
        if (_tmpIndex > 0) {
          __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
        }
        return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Positions 0 to 26 follow this list, with anNo at 1 and abMedicineIPV at 26. The fixed
      // indexes declared below depend on this order.
      _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        // If the key column is absent the method returns at once. The nested serial fetch is then
        // skipped as well, and every list stays empty.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
        if (_itemKeyIndex == -1) {
          return;
        }
        // Nested relation: a first pass over the billing rows registers an empty serial-number
        // list for each distinct anNo. The serial helper then fills those lists, and a second pass
        // attaches them to the wrappers.
        final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
        {
          while (_cursor.moveToNext()) {
            // Column 1 is anNo in the SELECT list. A NULL value registers nothing, so that billing
            // row later gets an empty serial list.
            if (!_cursor.isNull(1)) {
              final long _tmpKey = _cursor.getLong(1);
              ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey);
              if (_tmpSerialNoByAnNoCollection == null) {
                _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                _collectionSerialNoByAnNo.put(_tmpKey, _tmpSerialNoByAnNoCollection);
              }
            }
          }
        }
        // Rewinds the billing cursor so the mapping pass below starts again from the first row.
        _cursor.moveToPosition(-1);
        // Serial rows are keyed by anNo, the same key as the billing rows. All billing rows under
        // one anNo therefore receive the same serial-list object, not one list per anSubNo.
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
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
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_itemKeyIndex)) {
            final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
            // The billing row is matched to its parent list by anNo. Rows whose anNo is not in
            // this chunk are skipped.
            ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
            if (_tmpRelation != null) {
              final TreatmentWelneTroRoom _tmpItem;
              // A TreatmentWelneTroRoom is built unless all 27 columns are NULL. In that case the
              // wrapper is still added, but it holds a null billing entity.
              if (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV)) {
                _tmpItem = null;
              } else {
                _tmpItem = new TreatmentWelneTroRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                  _tmpAcKey = null;
                } else {
                  _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _tmpItem.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                // anNo and anSubNo are primitive ints read without null checks.
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _tmpItem.setAnNo(_tmpAnNo);
                final int _tmpAnSubNo;
                _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                _tmpItem.setAnSubNo(_tmpAnSubNo);
                final String _tmpAcIdent;
                if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                  _tmpAcIdent = null;
                } else {
                  _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                }
                _tmpItem.setAcIdent(_tmpAcIdent);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                  _tmpAcName = null;
                } else {
                  _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _tmpItem.setAcName(_tmpAcName);
                // Each money or quantity column is read as a Long and converted to BigDecimal
                // through fromLong. A NULL column passes null to the converter.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnQty)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                }
                final BigDecimal _tmpAnQty;
                _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp);
                _tmpItem.setAnQty(_tmpAnQty);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
                }
                final BigDecimal _tmpAnPrice;
                _tmpAnPrice = __roomDataTypeConverters.fromLong(_tmp_1);
                _tmpItem.setAnPrice(_tmpAnPrice);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
                }
                final BigDecimal _tmpAnRebate;
                _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_2);
                _tmpItem.setAnRebate(_tmpAnRebate);
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                  _tmpAcVatCode = null;
                } else {
                  _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _tmpItem.setAcVatCode(_tmpAcVatCode);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAnVat)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
                }
                final BigDecimal _tmpAnVat;
                _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_3);
                _tmpItem.setAnVat(_tmpAnVat);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                }
                final BigDecimal _tmpAnVatBase;
                _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
                _tmpItem.setAnVatBase(_tmpAnVatBase);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
                }
                final BigDecimal _tmpAnVatAmount;
                _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_tmp_5);
                _tmpItem.setAnVatAmount(_tmpAnVatAmount);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                }
                final BigDecimal _tmpAnForPay;
                _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
                _tmpItem.setAnForPay(_tmpAnForPay);
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfAnValue)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
                }
                final BigDecimal _tmpAnValue;
                _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_7);
                _tmpItem.setAnValue(_tmpAnValue);
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
                }
                final BigDecimal _tmpAnRebateValue;
                _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_tmp_8);
                _tmpItem.setAnRebateValue(_tmpAnRebateValue);
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
                }
                final BigDecimal _tmpAnInsuranceValue;
                _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_tmp_9);
                _tmpItem.setAnInsuranceValue(_tmpAnInsuranceValue);
                final Integer _tmpAnPack;
                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                  _tmpAnPack = null;
                } else {
                  _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                }
                _tmpItem.setAnPack(_tmpAnPack);
                final String _tmpAcUm;
                if (_cursor.isNull(_cursorIndexOfAcUm)) {
                  _tmpAcUm = null;
                } else {
                  _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                }
                _tmpItem.setAcUm(_tmpAcUm);
                final Long _tmp_10;
                if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
                }
                final BigDecimal _tmpQtyRequired;
                _tmpQtyRequired = __roomDataTypeConverters.fromLong(_tmp_10);
                _tmpItem.setQtyRequired(_tmpQtyRequired);
                final Long _tmp_11;
                if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                }
                final BigDecimal _tmpAnSalePrice;
                _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_tmp_11);
                _tmpItem.setAnSalePrice(_tmpAnSalePrice);
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
                }
                final BigDecimal _tmpAnOldQty;
                _tmpAnOldQty = __roomDataTypeConverters.fromLong(_tmp_12);
                _tmpItem.setAnOldQty(_tmpAnOldQty);
                final boolean _tmpIsPackage;
                final int _tmp_13;
                // isPackage is stored as an integer: any non-zero value, such as 1 or 2, reads as
                // true, and 0 reads as false.
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
                _tmpIsPackage = _tmp_13 != 0;
                _tmpItem.setPackage(_tmpIsPackage);
                final String _tmpAcCostDrv;
                if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                  _tmpAcCostDrv = null;
                } else {
                  _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                }
                _tmpItem.setAcCostDrv(_tmpAcCostDrv);
                final String _tmpAcDept;
                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                  _tmpAcDept = null;
                } else {
                  _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                }
                _tmpItem.setAcDept(_tmpAcDept);
                final Integer _tmpVaccinationAnNo;
                if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                  _tmpVaccinationAnNo = null;
                } else {
                  _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
                }
                _tmpItem.setVaccinationAnNo(_tmpVaccinationAnNo);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
                }
                final LocalDateTime _tmpAdIdentDateTime;
                _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_14);
                _tmpItem.setAdIdentDateTime(_tmpAdIdentDateTime);
                final boolean _tmpAbMedicineIPV;
                final int _tmp_15;
                // abMedicineIPV follows the same integer-to-boolean rule as isPackage.
                _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
                _tmpAbMedicineIPV = _tmp_15 != 0;
                _tmpItem.setAbMedicineIPV(_tmpAbMedicineIPV);
              }
              final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection_1;
              // Looks up the serial list registered in the first pass under this billing row's
              // anNo. A NULL anNo leaves the lookup null, and the check below then supplies an
              // empty list.
              if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                _tmpSerialNoByAnNoCollection_1 = _collectionSerialNoByAnNo.get(_tmpKey_2);
              } else {
                _tmpSerialNoByAnNoCollection_1 = null;
              }
              ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNo = _tmpSerialNoByAnNoCollection_1;
              if (_tmpSerialNoByAnNo == null) {
                _tmpSerialNoByAnNo = new ArrayList<TreatmentWelneTroSerialNoRoom>();
              }
              // Every matched billing row adds one wrapper, even one whose billing entity is null.
              final TreatmentBillingWrapper _item_1 = new TreatmentBillingWrapper();
              _item_1.setBilling(_tmpItem);
              _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNo);
              _tmpRelation.add(_item_1);
            }
          }
        }
      } finally {
        _cursor.close();
      }
    } catch (Throwable undeclared$) {
      // rethrow$ never returns normally. Writing throw before it only satisfies the compiler's
      // check that this path ends.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Adds each tVt_TreatmentInsurance row whose anNo is a key of _map to that key's list. It uses
   * the same chunking, key matching on anNo and cursor handling as the other relation helpers, so
   * keys without rows keep empty lists.
   */
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of MAX_BIND_PARAMETER_CNT keys is sent, and the index restarts at zero for
        // the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The positions used below follow this list: 0 acKey through 9 acServiceTypeInsuranceSubject1.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions copied from the SELECT list. They must change whenever that list changes.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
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
            // The participation percentage is stored as an integer and converted to BigDecimal by
            // fromLong. NULL is passed as null.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
            }
            final BigDecimal _tmpAnParticipationPerc;
            _tmpAnParticipationPerc = __roomDataTypeConverters.fromLong(_tmp);
            _item_1.setAnParticipationPerc(_tmpAnParticipationPerc);
            final String _tmpAcInsuranceIdent;
            if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
              _tmpAcInsuranceIdent = null;
            } else {
              _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
            }
            _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
            }
            final LocalDateTime _tmpAdValidTo;
            // Both validity dates are read as text and converted to LocalDateTime. NULL columns
            // reach the converter as null.
            _tmpAdValidTo = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdValidTo(_tmpAdValidTo);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
            }
            final LocalDateTime _tmpAdValidFrom;
            _tmpAdValidFrom = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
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

  // Loads the parasitological examination rows whose anNo is one of the map's keys and adds
  // each row to the list stored under its key.
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The same constant as RoomDatabase.MAX_BIND_PARAMETER_CNT, written with its fully qualified
      // name.
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // In this list acKey and anNo are not first: they sit at positions 14 and 15, and the fixed
    // indexes below follow that order.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfSmallCattle`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // For this table the name lookup finds anNo at position 15, the same value as the fixed
      // index declared below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The 55 fixed positions, 0 to 54, mirror the SELECT list above. A column added there shifts
      // every index after it.
      final int _cursorIndexOfAdTimeIns = 0;
      final int _cursorIndexOfAnUserIns = 1;
      final int _cursorIndexOfAdTimeChg = 2;
      final int _cursorIndexOfAnUserChg = 3;
      final int _cursorIndexOfAcTakenBy = 4;
      final int _cursorIndexOfAnNoOfCattleUnder6m = 5;
      final int _cursorIndexOfAnNoOfCattleOver6m = 6;
      final int _cursorIndexOfAnNoOfSmallCattle = 7;
      final int _cursorIndexOfAcAnimalsOther = 8;
      final int _cursorIndexOfAcAdditionalRequirements = 9;
      final int _cursorIndexOfAcSampleReceivedBy = 10;
      final int _cursorIndexOfAcFasiolaHepaticaS = 11;
      final int _cursorIndexOfAcFasiolaHepaticaF = 12;
      final int _cursorIndexOfAcFasiolaHepaticaDesc = 13;
      final int _cursorIndexOfAcKey = 14;
      final int _cursorIndexOfAnNo = 15;
      final int _cursorIndexOfAcParamphistomumS = 16;
      final int _cursorIndexOfAcParamphistomumF = 17;
      final int _cursorIndexOfAcParamphistomumDesc = 18;
      final int _cursorIndexOfAcDicrocoeliumDendriticumS = 19;
      final int _cursorIndexOfAcDicrocoeliumDendriticumF = 20;
      final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = 21;
      final int _cursorIndexOfAcMonieziaS = 22;
      final int _cursorIndexOfAcMonieziaF = 23;
      final int _cursorIndexOfAcMonieziaDesc = 24;
      final int _cursorIndexOfAcStrongylidaS = 25;
      final int _cursorIndexOfAcStrongylidaF = 26;
      final int _cursorIndexOfAcStrongylidaDesc = 27;
      final int _cursorIndexOfAcNematodirusS = 28;
      final int _cursorIndexOfAcNematodirusF = 29;
      final int _cursorIndexOfAcNematodirusDesc = 30;
      final int _cursorIndexOfAcDictyocaulidaeS = 31;
      final int _cursorIndexOfAcDictyocaulidaeF = 32;
      final int _cursorIndexOfAcDictyocaulidaeDesc = 33;
      final int _cursorIndexOfAcStrongyloidesPapillosusS = 34;
      final int _cursorIndexOfAcStrongyloidesPapillosusF = 35;
      final int _cursorIndexOfAcStrongyloidesPapillosusDesc = 36;
      final int _cursorIndexOfAcNeoascarisVitulorumS = 37;
      final int _cursorIndexOfAcNeoascarisVitulorumF = 38;
      final int _cursorIndexOfAcNeoascarisVitulorumDesc = 39;
      final int _cursorIndexOfAcSampleReceivedDate = 40;
      final int _cursorIndexOfAcTreatmentNeeded = 41;
      final int _cursorIndexOfAcNote = 42;
      final int _cursorIndexOfAcExamenedBy = 43;
      final int _cursorIndexOfAcEimeriaSppS = 44;
      final int _cursorIndexOfAcEimeriaSppF = 45;
      final int _cursorIndexOfAcEimeriaSppDesc = 46;
      final int _cursorIndexOfAcTrichuriSpS = 47;
      final int _cursorIndexOfAcTrichuriSpF = 48;
      final int _cursorIndexOfAcTrichuriSpDesc = 49;
      final int _cursorIndexOfAcCapillariaSpS = 50;
      final int _cursorIndexOfAcCapillariaSpF = 51;
      final int _cursorIndexOfAcCapillariaSpDesc = 52;
      final int _cursorIndexOfAdSampleTakenDate = 53;
      final int _cursorIndexOfSentToPantheon = 54;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ParasitologicalExaminationRoom _item_1;
            _item_1 = new ParasitologicalExaminationRoom();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
            }
            final LocalDateTime _tmpAdTimeIns;
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // User ids and animal counts are boxed Longs, so NULL stays null instead of becoming a
            // number.
            final Long _tmpAnUserIns;
            if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
              _tmpAnUserIns = null;
            } else {
              _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
            }
            _item_1.setAnUserIns(_tmpAnUserIns);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeChg);
            }
            final LocalDateTime _tmpAdTimeChg;
            _tmpAdTimeChg = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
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
            final Long _tmpAnNoOfSmallCattle;
            if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
              _tmpAnNoOfSmallCattle = null;
            } else {
              _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
            }
            _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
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
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // anNo is a primitive int read without a null check. Matching already used the same
            // column through _itemKeyIndex.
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
            final LocalDateTime _tmpAcSampleReceivedDate;
            // This column is read as text and converted to LocalDateTime like the ad columns.
            _tmpAcSampleReceivedDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            final LocalDateTime _tmpAdSampleTakenDate;
            // The sample-taken date goes through the same text-to-LocalDateTime conversion.
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            // sentToPantheon is stored as an integer: non-zero reads as true and 0 as false.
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
  // Throws any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    // The cast to T is unchecked and erased, so it cannot fail at run time. The throwable keeps
    // its own type, and the RuntimeException return type only lets callers write throw
    // rethrow$(t).
    throw (T)t;
  }
}
