/*
 * Implements the treatment-animal data access on top of Room. Rows of tVT_TreatmentAnimal are
 * written through prepared insert and update adapters, changed or removed by shared statements,
 * and read either as plain rows or as wrappers that carry eight kinds of child records. Each write
 * runs in its own transaction, which commits only after setTransactionSuccessful, so a thrown
 * exception rolls it back. A wrapper read passes over one cursor twice: first it collects each
 * distinct anNo into per-relation maps, then the private loaders fill those maps with batched IN
 * queries, then the wrappers are assembled.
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
 * Holds one RoomDatabase and a fixed set of reusable statements built in the constructor. Every
 * public method asserts it is not inside a suspending transaction before touching the database.
 * All work runs synchronously on the calling thread, except the query behind the LiveData, which
 * the invalidation tracker runs again whenever the table changes. The relation loaders at the end
 * are private helpers shared by the two wrapper queries; they mutate the lists in the maps they
 * are given and return nothing.
 */
@SuppressWarnings("unchecked")
public final class TreatmentAnimalDao_TempDatabase_Impl implements TreatmentAnimalDao {
  /**
   * The database every adapter, statement and query in this class is bound to; transactions begun
   * here are also the ones the adapters run inside.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE: a row whose key conflicts with an existing row removes that row and
   * inserts the new one. insertAll and insertIgnore both go through this adapter.
   */
  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom;

  /**
   * Uses INSERT OR ABORT, so a key conflict raises a constraint exception instead of overwriting.
   * insertOne is its only caller.
   */
  private final EntityInsertionAdapter<TreatmentAnimalRoom> __insertionAdapterOfTreatmentAnimalRoom_1;

  /**
   * Uses UPDATE OR REPLACE and takes a whole list. updateIgnore with an ArrayList goes through it.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom;

  /**
   * Uses UPDATE OR ABORT for a single object. The single-argument updateIgnore goes through it, so
   * a constraint conflict there throws.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom> __updateAdapterOfTreatmentAnimalRoom_1;

  /**
   * Deletes every animal row of one acKey. Each of these SharedSQLiteStatement fields keeps a
   * compiled statement that later calls reuse between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  /**
   * Deletes every row whose acKey differs from the one passed in, keeping only that key's rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  /**
   * Renames the rows that match both acKey and acAnimalID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Rewrites the animal id and name of every row with the given anNo, whatever its acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterAnimalChange;

  /**
   * Removes every row with the given anNo, whatever its acKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnimal;

  /**
   * Created once per DAO and used only by the relation loaders. It turns stored text into
   * LocalDateTime and stored long values into BigDecimal when child rows are read.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Only builds the adapter and statement objects. SharedSQLiteStatement compiles the SQL returned
   * by createQuery when a statement is first acquired, so a syntax error in one of these strings
   * shows up on the first call that uses it, not here.
   */
  public TreatmentAnimalDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalRoom = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order of the five placeholders, and bind below fills positions
        // 1 to 5 in that same order. Adding a column means updating both the list and bind.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRoom value) {
        // Each nullable String field is bound as SQL NULL when it is null. Calling bindString with
        // null would throw, so every string goes through this check.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo comes from a primitive getter, so it is always bound as a number and can never be
        // NULL here.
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
        // Same binding as the REPLACE adapter above; only the conflict clause differs. On conflict
        // SQLite aborts the statement and the insert call throws.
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
        // Positions 1 to 5 are the SET values and positions 6 and 7 are the WHERE values. The row
        // is found by acKey and anNo, and those same values are written back, so this update
        // changes only acName, acAnimalID and acBillingType.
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
        // The WHERE values are read again from the same object. For an object with acKey "K" and
        // anNo 3, only the row K/3 is touched. An object whose key matches no row updates nothing
        // and inserts nothing.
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
        // Same binding as the REPLACE update adapter; with OR ABORT a constraint conflict stops
        // the statement and the handle call throws.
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
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so tvt_treatmentanimal names the same table as
        // tVT_TreatmentAnimal in the adapters. A NULL argument makes acKey = NULL unknown for
        // every row, so nothing is deleted.
        final String _query = "DELETE FROM tvt_treatmentanimal WHERE acKey =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, comparing with a NULL argument gives unknown, so
        // deleteItemsAddedForInvoicing(null) deletes no rows. Rows whose own acKey is NULL also
        // survive, because NULL != 'x' is not true either.
        final String _query = "DELETE FROM tvt_treatmentanimal WHERE acKey != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is name, key, animal id; updateName binds them at 1, 2 and 3 in that
        // order.
        final String _query = "UPDATE tvt_treatmentanimal SET acName = ? WHERE acKey = ? AND acAnimalID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAfterAnimalChange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only anNo is in the WHERE clause. Every row with that number is rewritten, even when
        // several acKey values share it.
        final String _query = "UPDATE tvt_treatmentanimal SET acAnimalID = ?, acName = ? WHERE anNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnimal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on anNo only. deleteAnimal(null) binds NULL, which matches no row.
        final String _query = "DELETE FROM tvt_treatmentanimal WHERE anNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<TreatmentAnimalRoom> animal) {
    // Room throws here if the calling thread is inside a coroutine (suspending) transaction,
    // because a blocking call at that point could deadlock it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row throws, endTransaction runs
      // without the success flag and none of the rows stay. An empty list commits an empty
      // transaction.
      __insertionAdapterOfTreatmentAnimalRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key conflict the ABORT adapter throws. The finally block still ends the transaction,
      // and since setTransactionSuccessful was never reached, nothing is committed and the
      // exception reaches the caller.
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

  @Override
  public void updateIgnore(final ArrayList<TreatmentAnimalRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside this one transaction. Elements that
      // match no existing row change nothing, and the returned count of changed rows is dropped.
      __updateAdapterOfTreatmentAnimalRoom.handleMultiple(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIgnore(final TreatmentAnimalRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object goes through the ABORT update adapter. If a constraint fails it throws,
      // and the finally block ends the transaction without committing.
      __updateAdapterOfTreatmentAnimalRoom_1.handle(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeleted(final String acKey) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. If another thread is already using it, Room
    // compiles a fresh one, so concurrent callers do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Binding only sets values and does not
    // touch the database, so it needs no transaction.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    // Wrapping one DELETE in a transaction makes it commit as a unit. It also means that inside an
    // outer transaction, this call becomes part of that outer transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release must run even when executeUpdateDelete throws, or the shared statement would stay
      // marked as in use and later calls would compile throwaway copies.
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteDeleted. Only the SQL differs,
    // deleting the complement of the given key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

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
    // The index is set to an explicit position before each bind, so the order here must follow the
    // order of the ? marks in the UPDATE text: newName, then key, then animalID.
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
    // A non-null Integer is unboxed and widened to long for bindLong; an anNo of 12 is bound as
    // 12L.
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anNo);
    }
    __db.beginTransaction();
    try {
      // The returned row count is not used. Callers cannot tell whether any row had the given
      // anNo.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAfterAnimalChange.release(_stmt);
    }
  }

  @Override
  public void deleteAnimal(final Integer anNo) {
    // Same pattern as the other shared-statement methods: bind, run in a transaction, then release
    // the statement in finally even if the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnimal.acquire();
    int _argIndex = 1;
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

  @Override
  public List<TreatmentAnimalRoom> getAll() {
    // Takes no arguments, and the rows come back in whatever order SQLite returns them, since
    // there is no ORDER BY.
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    // RoomSQLiteQuery objects come from a pool sized by argument count. Zero arguments are needed
    // here, and the finally block hands the object back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor. This cursor is read once, front to back,
    // and then closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * may return columns in any order.
      // getColumnIndexOrThrow throws if the table lacks one of these five columns.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // The list is pre-sized from getCount. An empty table yields an empty list, never null.
      final List<TreatmentAnimalRoom> _result = new ArrayList<TreatmentAnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRoom _item;
        _item = new TreatmentAnimalRoom();
        final String _tmpAcKey;
        // Each nullable text column is tested with isNull first, so a NULL in the table becomes a
        // null field rather than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo is read into a primitive with no isNull check. The entity field is an int, so a
        // NULL in the column cannot be kept apart from a real value.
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
      // The cursor is closed before the pooled query is released. Both steps run even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TreatmentAnimalRoom>> getAllLiveData() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call whenever a write touches tvt_treatmentanimal, but only while the
    // LiveData has active observers. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimal"}, false, new Callable<List<TreatmentAnimalRoom>>() {
      @Override
      public List<TreatmentAnimalRoom> call() throws Exception {
        // The same _statement is executed on every rerun. That is why it is not released after
        // each query here, unlike in getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping below is the same as in getAll: named column lookups, null checks for text
          // columns, and no null check for anNo.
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
          // Only the cursor is closed after each run. The pooled statement must stay valid for the
          // next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the Callable is garbage-collected, which ties
      // the statement's lifetime to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Returns one wrapper per animal row, each carrying its eight child lists. Child rows are
     * found by the animal's anNo alone, so animals that share an anNo share child lists. With no
     * animal rows the result is empty and no child query runs.
     */
    @Override
    public List<TreatmentAnimalWrapper> getAllAnimalsWrapper() {
        String _sql = "SELECT * FROM tvt_treatmentanimal";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The true flag is passed for queries whose cursor is rewound and read a second time, as
        // this one is.
        Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
            // One map per relation, keyed by anNo. After the first pass each map holds one empty
            // list per distinct anNo; the loaders then append child rows into those same list
            // objects.
            final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
            final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
            // First pass: only registers keys. No entity is built yet, so the child queries can be
            // issued once for all animals instead of once per row.
            while (_cursor.moveToNext()) {
                // A row whose anNo is NULL adds no key, so no child rows are loaded for it. In the
                // second pass it gets fresh empty lists.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
                    // The get-then-put keeps one list per anNo. If three animal rows have anNo 7,
                    // only one list is stored under 7, and all three wrappers later receive that
                    // same list instance.
                    if (_tmpAnimalStateCollection == null) {
                        _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
                        _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
                    if (_tmpElrivioCollection == null) {
                        _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
                        _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
                    if (_tmpElrivioRptCollection == null) {
                        _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                        _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
                    if (_tmpVaccinationCollection == null) {
                        _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
                        _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
                    }
                }
                // The billing map holds wrapper objects rather than plain rows, because each
                // billing entry later carries its own serial-number list.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
                    if (_tmpBillingCollection == null) {
                        _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
                        _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
                    if (_tmpSerialNoCollection == null) {
                        _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                        _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
                    if (_tmpInsuranceCollection == null) {
                        _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
                        _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
                    ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
                    if (_tmpParasitologicalExaminationCollection == null) {
                        _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
                        _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
                    }
                }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Each loader runs its own query against a different table and fills only its own map,
            // so these calls do not depend on one another's order.
            __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
            __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
            __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
            __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
            // The billing loader runs a further nested query of its own, for serial numbers
            // belonging to the billing rows it loads.
            __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
            __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
            __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
            __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
            // Second pass: builds one wrapper per cursor row, in cursor order, so the result has
            // exactly as many entries as there are animal rows.
            final List<TreatmentAnimalWrapper> _result = new ArrayList<TreatmentAnimalWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentAnimalWrapper _item;
                final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
                // The embedded TreatmentAnimalRoom is left null only when all five columns are
                // NULL. If any column has a value, an object is built, with nulls in the missing
                // text fields.
                if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType))) {
                    _tmpTreatmentAnimalRoom = new TreatmentAnimalRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _tmpTreatmentAnimalRoom.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Read without a null check into the primitive field, as in getAll.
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
                } else {
                    _tmpTreatmentAnimalRoom = null;
                }
                ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1;
                // The child list is looked up with the same anNo used in the first pass. Every
                // non-null anNo was registered there, so a list is found for it.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_8;
                    _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
                } else {
                    // A NULL anNo has no map entry, so the local is null here; it is replaced by a
                    // new empty list further down.
                    _tmpAnimalStateCollection_1 = null;
                }
                ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_9;
                    _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
                } else {
                    _tmpElrivioCollection_1 = null;
                }
                ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_10;
                    _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
                } else {
                    _tmpElrivioRptCollection_1 = null;
                }
                ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_11;
                    _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
                } else {
                    _tmpVaccinationCollection_1 = null;
                }
                ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_12;
                    _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
                } else {
                    _tmpBillingCollection_1 = null;
                }
                ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_13;
                    _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
                } else {
                    _tmpSerialNoCollection_1 = null;
                }
                ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_14;
                    _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
                } else {
                    _tmpInsuranceCollection_1 = null;
                }
                ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_15;
                    _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
                    _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
                } else {
                    _tmpParasitologicalExaminationCollection_1 = null;
                }
                // These checks make sure every wrapper gets eight non-null lists, even for rows
                // with no anNo or no children. Callers can iterate them without null checks.
                if (_tmpAnimalStateCollection_1 == null) {
                    _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
                }
                if (_tmpElrivioCollection_1 == null) {
                    _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
                }
                if (_tmpElrivioRptCollection_1 == null) {
                    _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                }
                if (_tmpVaccinationCollection_1 == null) {
                    _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
                }
                if (_tmpBillingCollection_1 == null) {
                    _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
                }
                if (_tmpSerialNoCollection_1 == null) {
                    _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                }
                if (_tmpInsuranceCollection_1 == null) {
                    _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
                }
                if (_tmpParasitologicalExaminationCollection_1 == null) {
                    _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
                }
                // The lists are set as they are, not copied. Changing the list of one wrapper
                // changes it for every wrapper with the same anNo.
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
            // The finally block still closes the cursor and releases the pooled query after the
            // list has been returned.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Finds the animal row for one acKey and acAnimalID and wraps it with its child records. It
   * returns null when no row matches, which includes a null argument, since = NULL matches
   * nothing.
   */
  @Override
  public TreatmentAnimalWrapper getAnimalWrapperByAcKeyAndAnimalId(final String acKey,
      final String acAnimalID) {
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    // Two arguments are bound by position: acKey at 1 and acAnimalID at 2, as in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (acAnimalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acAnimalID);
    }
    __db.assertNotSuspendingTransaction();
    // true is passed because this cursor is rewound and read again after the child loaders run.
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
      // The first pass registers the anNo of every matching row. If several rows match, children
      // are fetched for all of them even though only the first is returned.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection = _collectionAnimalState.get(_tmpKey);
          if (_tmpAnimalStateCollection == null) {
            _tmpAnimalStateCollection = new ArrayList<TreatmentAnimalStateRoom>();
            _collectionAnimalState.put(_tmpKey, _tmpAnimalStateCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection = _collectionElrivio.get(_tmpKey_1);
          if (_tmpElrivioCollection == null) {
            _tmpElrivioCollection = new ArrayList<TreatmentAnimalElrivioRoom>();
            _collectionElrivio.put(_tmpKey_1, _tmpElrivioCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection = _collectionElrivioRpt.get(_tmpKey_2);
          if (_tmpElrivioRptCollection == null) {
            _tmpElrivioRptCollection = new ArrayList<TreatmentAnimalRptElrivioRoom>();
            _collectionElrivioRpt.put(_tmpKey_2, _tmpElrivioRptCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection = _collectionVaccination.get(_tmpKey_3);
          if (_tmpVaccinationCollection == null) {
            _tmpVaccinationCollection = new ArrayList<TreatmentAnimalVaccinationRoom>();
            _collectionVaccination.put(_tmpKey_3, _tmpVaccinationCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentBillingWrapper> _tmpBillingCollection = _collectionBilling.get(_tmpKey_4);
          if (_tmpBillingCollection == null) {
            _tmpBillingCollection = new ArrayList<TreatmentBillingWrapper>();
            _collectionBilling.put(_tmpKey_4, _tmpBillingCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_5);
          if (_tmpSerialNoCollection == null) {
            _tmpSerialNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            _collectionSerialNo.put(_tmpKey_5, _tmpSerialNoCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_6);
          if (_tmpInsuranceCollection == null) {
            _tmpInsuranceCollection = new ArrayList<TreatmentInsuranceRoom>();
            _collectionInsurance.put(_tmpKey_6, _tmpInsuranceCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
          ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_7);
          if (_tmpParasitologicalExaminationCollection == null) {
            _tmpParasitologicalExaminationCollection = new ArrayList<ParasitologicalExaminationRoom>();
            _collectionParasitologicalExamination.put(_tmpKey_7, _tmpParasitologicalExaminationCollection);
          }
        }
      }
      // Rewinds so that moveToFirst below lands on the first matching row again.
      _cursor.moveToPosition(-1);
      // The same eight loaders as in getAllAnimalsWrapper. Each one returns at once without a
      // query if its map stayed empty because every matching row had a NULL anNo.
      __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_collectionAnimalState);
      __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_collectionElrivio);
      __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_collectionElrivioRpt);
      __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_collectionVaccination);
      __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_collectionBilling);
      __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNo);
      __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(_collectionInsurance);
      __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_collectionParasitologicalExamination);
      final TreatmentAnimalWrapper _result;
      // Only the first row becomes the result. Since there is no ORDER BY, which row comes first
      // when several match is up to SQLite.
      if(_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _tmpTreatmentAnimalRoom;
        // Same all-NULL rule as in the list query: the embedded entity is null only if every one
        // of the five columns is NULL.
        if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType))) {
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
        }  else  {
          _tmpTreatmentAnimalRoom = null;
        }
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = null;
        // Each child list is looked up by the first row's anNo and, if missing, replaced by an
        // empty list straight away, so the wrapper never gets a null list.
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_8;
          _tmpKey_8 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpAnimalStateCollection_1 = _collectionAnimalState.get(_tmpKey_8);
        }
        if (_tmpAnimalStateCollection_1 == null) {
          _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioCollection_1 = _collectionElrivio.get(_tmpKey_9);
        }
        if (_tmpElrivioCollection_1 == null) {
          _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpElrivioRptCollection_1 = _collectionElrivioRpt.get(_tmpKey_10);
        }
        if (_tmpElrivioRptCollection_1 == null) {
          _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpVaccinationCollection_1 = _collectionVaccination.get(_tmpKey_11);
        }
        if (_tmpVaccinationCollection_1 == null) {
          _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpBillingCollection_1 = _collectionBilling.get(_tmpKey_12);
        }
        if (_tmpBillingCollection_1 == null) {
          _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpSerialNoCollection_1 = _collectionSerialNo.get(_tmpKey_13);
        }
        if (_tmpSerialNoCollection_1 == null) {
          _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpInsuranceCollection_1 = _collectionInsurance.get(_tmpKey_14);
        }
        if (_tmpInsuranceCollection_1 == null) {
          _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
          final long _tmpKey_15;
          _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
          _tmpParasitologicalExaminationCollection_1 = _collectionParasitologicalExamination.get(_tmpKey_15);
        }
        if (_tmpParasitologicalExaminationCollection_1 == null) {
          _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
        }
        // The wrapper gets the lists held in the maps, so rows of other matching animals with the
        // same anNo are in these lists too.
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
        // An empty cursor means no row matched; the caller gets null rather than an empty wrapper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateBillingTypeByAnNo(final String billingType, final List<Integer> anNoList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal SET acBillingType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE anNo IN (");
    final int _inputSize = anNoList.size();
    // One ? is appended per element. For [4, 7, 9] the text becomes "UPDATE tVT_TreatmentAnimal
    // SET acBillingType = ? WHERE anNo IN (?,?,?)". An empty list leaves "IN ()", which SQLite
    // treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly instead of taken from a shared statement, because its
    // placeholder count varies from call to call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (billingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billingType);
    }
    // Position 1 is taken by the billing type, so the numbers start at 2. For [4, 7, 9] they are
    // bound at 2, 3 and 4. All numbers go into this one statement.
    _argIndex = 2;
    for (Integer _item : anNoList) {
      // A null element binds NULL, which matches no row in the IN test, so it has no effect on the
      // update.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no converter classes to Room. __roomDataTypeConverters is created directly as a field
   * instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads treatment animal state rows for many parent keys at once, splitting large key sets
  // into batches and grouping the loaded rows into the map by their animal number.
  private void __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    // With no keys there is nothing to look up, so no query is built. This also stops the batch
    // loop below from issuing a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond the bind limit are split into batches, each loaded by a recursive call. With
    // 2500 keys the calls get 999, 999 and 502 keys. Each batch is at the limit or below, so the
    // recursion goes only one level deep.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Step 1. Slice appropriately the collection
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during a batch call
        // land directly in the caller's lists; nothing has to be merged afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Step 2. Fetch and combine the results
          __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
          // A fresh map is created after each full batch, so the next batch starts empty. The map
          // just used keeps its entries until it is dropped.
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // Step 2. Fetch and combine the results
        __fetchRelationshiptVTTreatmentAnimalStateAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalStateRoom(_tmpInnerMap);
      }
      // Step 3. Return immediately, the batches have filled the map
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order written here fixes the positions read below, from 0 for acKey up to 23 for
    // adWaitingHoney. Adding or moving a column means changing both this list and the index
    // constants.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The zero is the count of fixed arguments, of which this query has
    // none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted ascending, so for keys {3, 8, 15} the placeholders
    // receive 3, 8 and 15 at positions 1, 2 and 3.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the result had no anNo column, rows
      // could not be matched to keys, so the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The positions are fixed, not looked up by name, which is valid only as long as they match
      // the SELECT list above.
      final int _cursorIndexOfACKey = 0;
      final int _cursorIndexOfANNo = 1;
      final int _cursorIndexOfADDate = 2;
      final int _cursorIndexOfACAnamnesis = 3;
      final int _cursorIndexOfACDiagnosis = 4;
      final int _cursorIndexOfACGuidelines = 5;
      final int _cursorIndexOfANStatusTemperature = 6;
      final int _cursorIndexOfANStatusPulse = 7;
      final int _cursorIndexOfANStatusWeight = 8;
      final int _cursorIndexOfANStatusBreath = 9;
      final int _cursorIndexOfACStatusNote = 10;
      final int _cursorIndexOfANWaitingMilkDays = 11;
      final int _cursorIndexOfANWaitingMeatDays = 12;
      final int _cursorIndexOfANWaitingOrgansDays = 13;
      final int _cursorIndexOfADWaitingMilk = 14;
      final int _cursorIndexOfADWaitingMeat = 15;
      final int _cursorIndexOfADWaitingOrgans = 16;
      final int _cursorIndexOfACWaitingNote = 17;
      final int _cursorIndexOfADStateDateTime = 18;
      final int _cursorIndexOfANWaitingAddDays = 19;
      final int _cursorIndexOfANWaitingEggsDays = 20;
      final int _cursorIndexOfANWaitingHoneyDays = 21;
      final int _cursorIndexOfADWaitingEggs = 22;
      final int _cursorIndexOfADWaitingHoney = 23;
      while (_cursor.moveToNext()) {
        // A child row with a NULL anNo cannot belong to any key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
          // A null list would mean a key outside the map. Since the IN list holds only map keys,
          // every returned row normally finds its list here.
          if (_tmpRelation != null) {
            final TreatmentAnimalStateRoom _item_1;
            _item_1 = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfACKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfACKey);
            }
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfANNo);
            _item_1.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfADDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfADDate);
            }
            // The date is read as text, or as null, and handed to the converter. How null or
            // malformed text is handled is up to fromStringToLocalDateTime.
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfACAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfACAnamnesis);
            }
            _item_1.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfACDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfACDiagnosis);
            }
            _item_1.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfACGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfACGuidelines);
            }
            _item_1.setAcGuidelines(_tmpAcGuidelines);
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfANStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              // The vital-sign columns are read as floating point, and a NULL stays null in the
              // boxed Double instead of turning into 0.0.
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfANStatusTemperature);
            }
            _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfANStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfANStatusPulse);
            }
            _item_1.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfANStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfANStatusWeight);
            }
            _item_1.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfANStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfANStatusBreath);
            }
            _item_1.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfACStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfACStatusNote);
            }
            _item_1.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              // Waiting-day counts use boxed Integer, so an unset period stays null instead of
              // reading as zero days.
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfANWaitingMilkDays);
            }
            _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfANWaitingMeatDays);
            }
            _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfANWaitingOrgansDays);
            }
            _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfADWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfADWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfADWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfADWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfADWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfADWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfACWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfACWaitingNote);
            }
            _item_1.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfADStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfADStateDateTime);
            }
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item_1.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfANWaitingAddDays);
            }
            _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfANWaitingEggsDays);
            }
            _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfANWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfANWaitingHoneyDays);
            }
            _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfADWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfADWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfADWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfADWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
            // The new row is added at the end, so each key's list keeps the order the rows came
            // back from the query.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the elrivio records of all animal numbers that are keys of the map and adds
   * each record to the list stored under its animal number.
   */
  private void __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    // An empty map returns at once. An animal whose anNo was NULL never adds a key, so a query
    // over only such animals makes no child query at all.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 keys, the limit of bind parameters per query
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies entries into a batch map that shares the caller's lists; rows found for a batch
        // key are added straight into the list the caller holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded at once and a new map started. Whatever is left over after the
        // loop is loaded by the call just below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order sets the fixed index constants below, from 0 for acKey up to 36 for
    // anUserInsemInseminatorID; the two have to be changed together.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order from position 1, one per placeholder added above.
    for (int _keyIndex = 0; _keyIndex < _map.size(); _keyIndex++) {
      long _item = _map.keyAt(_keyIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name, although the position list below also puts anNo at 1. A result without
      // the column makes the method return with the lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The constants are ordinals in the SELECT list. CursorUtil is not consulted for them, so a
      // mismatch would silently read the wrong columns.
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
      // Each returned row is mapped only if its anNo is non-null and is a key of the map; anything
      // else is skipped without error.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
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
            final int _tmpAnInsemRutHours;
            // anInsemRutHours is read with no isNull check into a primitive, unlike the nullable
            // Integer fields around it.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
            }
            final LocalDateTime _tmpAdInsemCalvingDate;
            // Two date columns in this table, calving date and adDate, go through the same
            // text-to-LocalDateTime converter.
            _tmpAdInsemCalvingDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
            final String _tmpAcInsemCalvingCourse;
            if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
              _tmpAcInsemCalvingCourse = null;
            } else {
              _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
            }
            _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
            final int _tmpAnInsemCalvNum;
            // anInsemCalvNum and the anInsemCalv* counts below are primitives read without null
            // checks, whereas anBillNo, anPack and anDataFormType keep NULL as null.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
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
            // The six anInsemCalv* counters are primitive int fields, all read without a null
            // check.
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
            // Appended in cursor order. Each key's list grows by one entry per matching elrivio
            // row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the caller's lists in place. Each key in the map is an anNo, and every elrivio row
   * with that anNo is appended to that key's list. Lists for keys with no rows are left untouched.
   */
  private void __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    // Returns with no query for an empty map, which also guards the batch logic against issuing IN
    // () with no keys.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch in batches that fit the bind parameter limit.
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpInnerIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps reuse the caller's list objects. Recursion fills them in place, batch after
        // batch, up to 999 keys per query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if (_tmpInnerIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalRptElrivioAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalRptElrivioRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are later read by literal positions 0 to 25 in this order, so this SELECT list and
    // the getString and getInt calls below have to stay in step.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // anNo is the only column looked up by name; it is used for grouping, while the field values
      // are read by position.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TreatmentAnimalRptElrivioRoom _item_1;
            final String _tmpAcKey;
            // This loader reads by literal position with no named constants. Position 0 is acKey,
            // as in the SELECT list above.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            // The object is created after acKey has been read. The order does not matter, because
            // reading the cursor does not depend on the object.
            _item_1 = new TreatmentAnimalRptElrivioRoom();
            _item_1.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(1);
            _item_1.setAnNo(_tmpAnNo);
            final String _tmpAcAnimalID;
            if (_cursor.isNull(2)) {
              _tmpAcAnimalID = null;
            } else {
              _tmpAcAnimalID = _cursor.getString(2);
            }
            _item_1.setAcAnimalID(_tmpAcAnimalID);
            final Integer _tmpAnRptInsemCertNum;
            if (_cursor.isNull(3)) {
              _tmpAnRptInsemCertNum = null;
            } else {
              _tmpAnRptInsemCertNum = _cursor.getInt(3);
            }
            _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
            final Integer _tmpAnRptInsemInsemNo;
            if (_cursor.isNull(4)) {
              _tmpAnRptInsemInsemNo = null;
            } else {
              _tmpAnRptInsemInsemNo = _cursor.getInt(4);
            }
            _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
            final Integer _tmpAnRptInsemCertNumFirst;
            if (_cursor.isNull(5)) {
              _tmpAnRptInsemCertNumFirst = null;
            } else {
              _tmpAnRptInsemCertNumFirst = _cursor.getInt(5);
            }
            _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
            final Integer _tmpAnRptInsemInseminatorID;
            if (_cursor.isNull(6)) {
              _tmpAnRptInsemInseminatorID = null;
            } else {
              _tmpAnRptInsemInseminatorID = _cursor.getInt(6);
            }
            _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
            final String _tmpAcRptInsemGMId;
            if (_cursor.isNull(7)) {
              _tmpAcRptInsemGMId = null;
            } else {
              _tmpAcRptInsemGMId = _cursor.getString(7);
            }
            _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
            final String _tmpAcRptInsemBullName;
            if (_cursor.isNull(8)) {
              _tmpAcRptInsemBullName = null;
            } else {
              _tmpAcRptInsemBullName = _cursor.getString(8);
            }
            _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
            final String _tmpAcRptInsemBullID;
            if (_cursor.isNull(9)) {
              _tmpAcRptInsemBullID = null;
            } else {
              _tmpAcRptInsemBullID = _cursor.getString(9);
            }
            _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
            final String _tmpAcRptInsemRepNum;
            if (_cursor.isNull(10)) {
              _tmpAcRptInsemRepNum = null;
            } else {
              _tmpAcRptInsemRepNum = _cursor.getString(10);
            }
            _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
            final String _tmpAcRptInsemSemSerNo;
            if (_cursor.isNull(11)) {
              _tmpAcRptInsemSemSerNo = null;
            } else {
              _tmpAcRptInsemSemSerNo = _cursor.getString(11);
            }
            _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
            final String _tmpAcRptInsemPregnancy;
            if (_cursor.isNull(12)) {
              _tmpAcRptInsemPregnancy = null;
            } else {
              _tmpAcRptInsemPregnancy = _cursor.getString(12);
            }
            _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
            final String _tmpAcRptInsemFertDisturb;
            if (_cursor.isNull(13)) {
              _tmpAcRptInsemFertDisturb = null;
            } else {
              _tmpAcRptInsemFertDisturb = _cursor.getString(13);
            }
            _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
            final String _tmpAcRptInsemTreatment;
            if (_cursor.isNull(14)) {
              _tmpAcRptInsemTreatment = null;
            } else {
              _tmpAcRptInsemTreatment = _cursor.getString(14);
            }
            _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
            final String _tmpAcRptInsemInseminatorName;
            if (_cursor.isNull(15)) {
              _tmpAcRptInsemInseminatorName = null;
            } else {
              _tmpAcRptInsemInseminatorName = _cursor.getString(15);
            }
            _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(16)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(16);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(17)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(17);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmp;
            if (_cursor.isNull(18)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(18);
            }
            // Position 18 is adDate, stored as text and turned into LocalDateTime by the shared
            // converter.
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnDataFormType;
            if (_cursor.isNull(19)) {
              _tmpAnDataFormType = null;
            } else {
              _tmpAnDataFormType = _cursor.getInt(19);
            }
            _item_1.setAnDataFormType(_tmpAnDataFormType);
            final String _tmpAcCustomBullData;
            if (_cursor.isNull(20)) {
              _tmpAcCustomBullData = null;
            } else {
              _tmpAcCustomBullData = _cursor.getString(20);
            }
            _item_1.setAcCustomBullData(_tmpAcCustomBullData);
            final String _tmpAcRptInsemPrefix;
            if (_cursor.isNull(21)) {
              _tmpAcRptInsemPrefix = null;
            } else {
              _tmpAcRptInsemPrefix = _cursor.getString(21);
            }
            _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
            final String _tmpAcRptInsemNote;
            if (_cursor.isNull(22)) {
              _tmpAcRptInsemNote = null;
            } else {
              _tmpAcRptInsemNote = _cursor.getString(22);
            }
            _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
            final String _tmpAcRptInsemBullBreed;
            if (_cursor.isNull(23)) {
              _tmpAcRptInsemBullBreed = null;
            } else {
              _tmpAcRptInsemBullBreed = _cursor.getString(23);
            }
            _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
            final Integer _tmpAnRptUserInsemInseminatorID;
            if (_cursor.isNull(24)) {
              _tmpAnRptUserInsemInseminatorID = null;
            } else {
              _tmpAnRptUserInsemInseminatorID = _cursor.getInt(24);
            }
            _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
            final String _tmp_1;
            if (_cursor.isNull(25)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(25);
            }
            // Position 25, the last column, adRptInsemDateFirst, is converted the same way as
            // adDate.
            final LocalDateTime _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            // Appended in cursor order to the list of the row's anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same fetch-and-fill contract as the elrivio loader, for vaccination rows. The lists for
   * each anNo key are filled in place.
   */
  private void __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    // No keys means no query. The lists in a non-empty map are filled in place.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch in batches that fit the bind parameter limit.
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpInnerIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch shares list objects with the caller, so a recursive call fills the caller's
        // lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if (_tmpInnerIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalVaccinationAssiDatalabVetDbRoomModelTreatmentTreatmentAnimalVaccinationRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns, read below by the literal positions 0 to 10 in this order.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If anNo were missing from the result, rows could not be grouped, so the method returns
      // without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final TreatmentAnimalVaccinationRoom _item_1;
            final String _tmpAcKey;
            // Every field is read by literal position: 0 is acKey, 1 is anNo, and so on up to
            // adNextVaccDate at 10.
            if (_cursor.isNull(0)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(0);
            }
            _item_1 = new TreatmentAnimalVaccinationRoom();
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
            final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdDate(_tmpAdDate);
            final Integer _tmpAnPeriod;
            if (_cursor.isNull(3)) {
              _tmpAnPeriod = null;
            } else {
              _tmpAnPeriod = _cursor.getInt(3);
            }
            _item_1.setAnPeriod(_tmpAnPeriod);
            final String _tmpAcVacID;
            if (_cursor.isNull(4)) {
              _tmpAcVacID = null;
            } else {
              _tmpAcVacID = _cursor.getString(4);
            }
            _item_1.setAcVacID(_tmpAcVacID);
            final String _tmpAcVacIdent;
            if (_cursor.isNull(5)) {
              _tmpAcVacIdent = null;
            } else {
              _tmpAcVacIdent = _cursor.getString(5);
            }
            _item_1.setAcVacIdent(_tmpAcVacIdent);
            // The quantity is stored as an integer column. It is read as a boxed Long so that NULL
            // stays null before conversion.
            final Long _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(6);
            }
            // fromLong turns the stored long, or null, into the BigDecimal held by the entity; the
            // scale it uses is up to the converter.
            final BigDecimal _tmpAnQty = __roomDataTypeConverters.fromLong(_tmp_1);
            _item_1.setAnQty(_tmpAnQty);
            final Integer _tmpAnBillNo;
            if (_cursor.isNull(7)) {
              _tmpAnBillNo = null;
            } else {
              _tmpAnBillNo = _cursor.getInt(7);
            }
            _item_1.setAnBillNo(_tmpAnBillNo);
            final Integer _tmpAnPack;
            if (_cursor.isNull(8)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(8);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcPeriodType;
            if (_cursor.isNull(9)) {
              _tmpAcPeriodType = null;
            } else {
              _tmpAcPeriodType = _cursor.getString(9);
            }
            _item_1.setAcPeriodType(_tmpAcPeriodType);
            final String _tmp_2;
            if (_cursor.isNull(10)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(10);
            }
            // The next-vaccination date is text converted to LocalDateTime, just like adDate at
            // position 2.
            final LocalDateTime _tmpAdNextVaccDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
            // Appended in cursor order to the list of the row's anNo.
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the rows of tVT_TreatmentWelneTroSerialno whose anNo is a key of the map and appends
   * each to that key's list. Keys with no rows keep their empty list. It is called directly by
   * both wrapper queries and again by the billing loader.
   */
  private void __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    // An empty map means no query. That happens when every animal, or every billing row, had a
    // NULL anNo.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches when there are too many bind parameters
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The same 999-key batching as the other loaders. The batch maps share the caller's lists,
      // so results need no merge.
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
      if(_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns; the fixed index constants below follow this order.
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
      // With no anNo column the rows cannot be grouped, so the method returns early and the lists
      // stay empty.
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
      while(_cursor.moveToNext()) {
        // Unlike the loaders above, a NULL key is skipped with continue instead of a nested if;
        // the effect is the same.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list is found by the row's anNo. All serial rows with one anNo land in the same
        // list, whatever their anSubNo.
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
          final int _tmpAnSubNo;
          // anSubNo is a primitive int read without a null check, just like anNo.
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
          // Both quantity columns are read as boxed Long, so NULL survives into fromLong instead
          // of becoming 0.
          final Long _anQtyRaw;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _anQtyRaw = null;
          } else {
            _anQtyRaw = _cursor.getLong(_cursorIndexOfAnQty);
          }
          final BigDecimal _tmpAnQty;
          _tmpAnQty = __roomDataTypeConverters.fromLong(_anQtyRaw);
          _item_1.setAnQty(_tmpAnQty);
          final String _adDateDueRaw;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _adDateDueRaw = null;
          } else {
            _adDateDueRaw = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          final LocalDateTime _tmpAdDateDue;
          // The due date is stored as text and converted, or passed on as null when the column is
          // NULL.
          _tmpAdDateDue = __roomDataTypeConverters.fromStringToLocalDateTime(_adDateDueRaw);
          _item_1.setAdDateDue(_tmpAdDateDue);
          final Long _anOldQtyRaw;
          if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
            _anOldQtyRaw = null;
          } else {
            _anOldQtyRaw = _cursor.getLong(_cursorIndexOfAnOldQty);
          }
          final BigDecimal _tmpAnOldQty;
          _tmpAnOldQty = __roomDataTypeConverters.fromLong(_anOldQtyRaw);
          _item_1.setAnOldQty(_tmpAnOldQty);
          // Appended in cursor order to the list of its anNo.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the billing rows of tVt_TreatmentWelneTro whose anNo is a key of the map and wraps each
   * one together with the serial-number rows of the same anNo. It runs its own two-pass read:
   * first it collects anNo values and loads their serial numbers, then it builds the wrappers.
   */
  private void __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    // The whole body sits in a try so that any Throwable, including one from the nested serial
    // loader, is passed out through rethrow$ as it is.
    try {
      // No keys means no query and no nested serial query.
      if (_map.isEmpty()) {
        return;
      }
      // split into batches when there are too many bind parameters
      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // Batches of up to 999 keys share the caller's lists. Each recursive call runs its own
        // nested serial query for its batch.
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
        if(_tmpIndex > 0) {
          __fetchRelationshiptVtTreatmentWelneTroAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentBillingWrapper(_tmpInnerMap);
        }
        return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // 27 columns. The index constants below follow this order, from acKey at 0 to abMedicineIPV
      // at 26.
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
      // true is passed because this cursor is read twice: once to collect keys for serial numbers,
      // and once to build the wrappers.
      final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
      try {
        // If the result lacks an anNo column the method returns before the nested query, leaving
        // every list empty.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
        if (_itemKeyIndex == -1) {
          return;
        }
        // A second key map, local to this call, for the nested serial-number lookup. It is keyed
        // by the billing rows' anNo, which is the same value as the outer key.
        final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
        while(_cursor.moveToNext()) {
          // The anNo position is written as 1 here, before the named constants are declared
          // further down. It must stay in step with the SELECT list, where anNo is the second
          // column.
          if (!_cursor.isNull(1)) {
            final long _tmpKey = _cursor.getLong(1);
            // containsKey makes sure each anNo gets exactly one list, even when several billing
            // rows share it.
            if (!_collectionSerialNoByAnNo.containsKey(_tmpKey)) {
              _collectionSerialNoByAnNo.put(_tmpKey, new ArrayList<TreatmentWelneTroSerialNoRoom>());
            }
          }
        }
        // Rewinds so that the wrapper-building loop below starts again at the first billing row.
        _cursor.moveToPosition(-1);
        // Serial numbers must be loaded before the second loop, because each wrapper takes its
        // serial list from this map.
        __fetchRelationshiptVTTreatmentWelneTroSerialnoAssiDatalabVetDbRoomModelTreatmentTreatmentWelneTroSerialNoRoom(_collectionSerialNoByAnNo);
        // Fixed positions matching the SELECT list. Unlike the key lookup, these are not checked
        // against the cursor.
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
        final int _cursorIndexOfPackage = 21;
        final int _cursorIndexOfAcCostDrv = 22;
        final int _cursorIndexOfAcDept = 23;
        final int _cursorIndexOfVaccinationAnNo = 24;
        final int _cursorIndexOfAdIdentDateTime = 25;
        final int _cursorIndexOfAbMedicineIPV = 26;
        while(_cursor.moveToNext()) {
          // A billing row with a NULL anNo belongs to no key and is skipped.
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TreatmentBillingWrapper _item_1;
            final TreatmentWelneTroRoom _tmpBilling;
            // The billing entity stays null only if all 27 columns are NULL. Any single value
            // makes a TreatmentWelneTroRoom, with missing fields left null.
            if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV))) {
              _tmpBilling = new TreatmentWelneTroRoom();
              final String _tmpAcKey;
              if (_cursor.isNull(_cursorIndexOfAcKey)) {
                _tmpAcKey = null;
              } else {
                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
              }
              _tmpBilling.setAcKey(_tmpAcKey);
              final int _tmpAnNo;
              _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
              _tmpBilling.setAnNo(_tmpAnNo);
              final int _tmpAnSubNo;
              _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
              _tmpBilling.setAnSubNo(_tmpAnSubNo);
              final String _tmpAcIdent;
              if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                _tmpAcIdent = null;
              } else {
                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
              }
              _tmpBilling.setAcIdent(_tmpAcIdent);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpBilling.setAcName(_tmpAcName);
              // All money and quantity columns are read as boxed Long so that NULL survives, then
              // turned into BigDecimal by fromLong.
              final Long _anQtyRaw;
              if (_cursor.isNull(_cursorIndexOfAnQty)) {
                _anQtyRaw = null;
              } else {
                _anQtyRaw = _cursor.getLong(_cursorIndexOfAnQty);
              }
              final BigDecimal _tmpAnQty;
              _tmpAnQty = __roomDataTypeConverters.fromLong(_anQtyRaw);
              _tmpBilling.setAnQty(_tmpAnQty);
              final Long _anPriceRaw;
              if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                _anPriceRaw = null;
              } else {
                _anPriceRaw = _cursor.getLong(_cursorIndexOfAnPrice);
              }
              final BigDecimal _tmpAnPrice;
              _tmpAnPrice = __roomDataTypeConverters.fromLong(_anPriceRaw);
              _tmpBilling.setAnPrice(_tmpAnPrice);
              final Long _anRebateRaw;
              if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                _anRebateRaw = null;
              } else {
                _anRebateRaw = _cursor.getLong(_cursorIndexOfAnRebate);
              }
              final BigDecimal _tmpAnRebate;
              _tmpAnRebate = __roomDataTypeConverters.fromLong(_anRebateRaw);
              _tmpBilling.setAnRebate(_tmpAnRebate);
              final String _tmpAcVatCode;
              if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                _tmpAcVatCode = null;
              } else {
                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
              }
              _tmpBilling.setAcVatCode(_tmpAcVatCode);
              final Long _anVatRaw;
              if (_cursor.isNull(_cursorIndexOfAnVat)) {
                _anVatRaw = null;
              } else {
                _anVatRaw = _cursor.getLong(_cursorIndexOfAnVat);
              }
              final BigDecimal _tmpAnVat;
              _tmpAnVat = __roomDataTypeConverters.fromLong(_anVatRaw);
              _tmpBilling.setAnVat(_tmpAnVat);
              final Long _anVatBaseRaw;
              if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                _anVatBaseRaw = null;
              } else {
                _anVatBaseRaw = _cursor.getLong(_cursorIndexOfAnVatBase);
              }
              final BigDecimal _tmpAnVatBase;
              _tmpAnVatBase = __roomDataTypeConverters.fromLong(_anVatBaseRaw);
              _tmpBilling.setAnVatBase(_tmpAnVatBase);
              final Long _anVatAmountRaw;
              if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                _anVatAmountRaw = null;
              } else {
                _anVatAmountRaw = _cursor.getLong(_cursorIndexOfAnVatAmount);
              }
              final BigDecimal _tmpAnVatAmount;
              _tmpAnVatAmount = __roomDataTypeConverters.fromLong(_anVatAmountRaw);
              _tmpBilling.setAnVatAmount(_tmpAnVatAmount);
              final Long _anForPayRaw;
              if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                _anForPayRaw = null;
              } else {
                _anForPayRaw = _cursor.getLong(_cursorIndexOfAnForPay);
              }
              final BigDecimal _tmpAnForPay;
              _tmpAnForPay = __roomDataTypeConverters.fromLong(_anForPayRaw);
              _tmpBilling.setAnForPay(_tmpAnForPay);
              final Long _anValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnValue)) {
                _anValueRaw = null;
              } else {
                _anValueRaw = _cursor.getLong(_cursorIndexOfAnValue);
              }
              final BigDecimal _tmpAnValue;
              _tmpAnValue = __roomDataTypeConverters.fromLong(_anValueRaw);
              _tmpBilling.setAnValue(_tmpAnValue);
              final Long _anRebateValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                _anRebateValueRaw = null;
              } else {
                _anRebateValueRaw = _cursor.getLong(_cursorIndexOfAnRebateValue);
              }
              final BigDecimal _tmpAnRebateValue;
              _tmpAnRebateValue = __roomDataTypeConverters.fromLong(_anRebateValueRaw);
              _tmpBilling.setAnRebateValue(_tmpAnRebateValue);
              final Long _anInsuranceValueRaw;
              if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                _anInsuranceValueRaw = null;
              } else {
                _anInsuranceValueRaw = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
              }
              final BigDecimal _tmpAnInsuranceValue;
              _tmpAnInsuranceValue = __roomDataTypeConverters.fromLong(_anInsuranceValueRaw);
              _tmpBilling.setAnInsuranceValue(_tmpAnInsuranceValue);
              final Integer _tmpAnPack;
              if (_cursor.isNull(_cursorIndexOfAnPack)) {
                _tmpAnPack = null;
              } else {
                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
              }
              // anPack is a nullable Integer; NULL stays null instead of becoming 0.
              _tmpBilling.setAnPack(_tmpAnPack);
              final String _tmpAcUm;
              if (_cursor.isNull(_cursorIndexOfAcUm)) {
                _tmpAcUm = null;
              } else {
                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
              }
              _tmpBilling.setAcUm(_tmpAcUm);
              final Long _qtyRequiredRaw;
              if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                _qtyRequiredRaw = null;
              } else {
                _qtyRequiredRaw = _cursor.getLong(_cursorIndexOfQtyRequired);
              }
              final BigDecimal _tmpQtyRequired;
              _tmpQtyRequired = __roomDataTypeConverters.fromLong(_qtyRequiredRaw);
              _tmpBilling.setQtyRequired(_tmpQtyRequired);
              final Long _anSalePriceRaw;
              if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                _anSalePriceRaw = null;
              } else {
                _anSalePriceRaw = _cursor.getLong(_cursorIndexOfAnSalePrice);
              }
              final BigDecimal _tmpAnSalePrice;
              _tmpAnSalePrice = __roomDataTypeConverters.fromLong(_anSalePriceRaw);
              _tmpBilling.setAnSalePrice(_tmpAnSalePrice);
              final Long _anOldQtyRaw;
              if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                _anOldQtyRaw = null;
              } else {
                _anOldQtyRaw = _cursor.getLong(_cursorIndexOfAnOldQty);
              }
              final BigDecimal _tmpAnOldQty;
              _tmpAnOldQty = __roomDataTypeConverters.fromLong(_anOldQtyRaw);
              _tmpBilling.setAnOldQty(_tmpAnOldQty);
              final int _tmpPackage;
              // isPackage is stored as an integer, and any nonzero value becomes true. It is read
              // without a null check.
              _tmpPackage = _cursor.getInt(_cursorIndexOfPackage);
              _tmpBilling.setPackage(_tmpPackage != 0);
              final String _tmpAcCostDrv;
              if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                _tmpAcCostDrv = null;
              } else {
                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
              }
              _tmpBilling.setAcCostDrv(_tmpAcCostDrv);
              final String _tmpAcDept;
              if (_cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
              }
              _tmpBilling.setAcDept(_tmpAcDept);
              final Integer _tmpVaccinationAnNo;
              if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                _tmpVaccinationAnNo = null;
              } else {
                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
              }
              _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
              final String _adIdentDateTimeRaw;
              if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                _adIdentDateTimeRaw = null;
              } else {
                _adIdentDateTimeRaw = _cursor.getString(_cursorIndexOfAdIdentDateTime);
              }
              final LocalDateTime _tmpAdIdentDateTime;
              _tmpAdIdentDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_adIdentDateTimeRaw);
              _tmpBilling.setAdIdentDateTime(_tmpAdIdentDateTime);
              final int _tmpAbMedicineIPV;
              // abMedicineIPV follows the same nonzero-is-true rule as isPackage.
              _tmpAbMedicineIPV = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
              _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV != 0);
            }  else  {
              _tmpBilling = null;
            }
            ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection = null;
            // The serial list is looked up by the row's anNo, so every billing wrapper with the
            // same anNo gets the same list instance, holding all serial rows of that anNo.
            if (!_cursor.isNull(_cursorIndexOfAnNo)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
              _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
            }
            // A row with no entry in the serial map gets an empty list, so every billing wrapper
            // carries a non-null serial list.
            if (_tmpSerialNoByAnNoCollection == null) {
              _tmpSerialNoByAnNoCollection = new ArrayList<TreatmentWelneTroSerialNoRoom>();
            }
            _item_1 = new TreatmentBillingWrapper();
            _item_1.setBilling(_tmpBilling);
            _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection);
            // Appended in cursor order to the billing list of the row's anNo.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _cursor.close();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /*
   * Loads the tVt_TreatmentInsurance rows whose anNo matches a key of the map and
   * adds them to that key's list. Maps larger than the bind parameter limit are
   * queried in batches.
   */
  private void __fetchRelationshiptVtTreatmentInsuranceAssiDatalabVetDbRoomModelTreatmentTreatmentInsuranceRoom(
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are loaded in batches; each batch map holds the caller's own list
    // objects.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Entries are copied in ascending key order, so each batch covers a contiguous range of
        // keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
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
    // Ten columns; the fixed index constants below follow this order.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If there is no anNo column the method returns, leaving the insurance lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed ordinals matching the SELECT list, from acKey at 0 to acServiceTypeInsuranceSubject1
      // at 9.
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
        // A row with a NULL anNo is skipped, since it cannot be matched to any key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
          }
          final BigDecimal _tmpAnParticipationPerc;
          // The participation percentage is stored as an integer column, read as a nullable Long,
          // and converted to BigDecimal by fromLong.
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
          // Both validity bounds are text columns turned into LocalDateTime; a NULL bound becomes
          // null through the converter.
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
          // Appended in cursor order to the list of its anNo.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the parasitological examinations whose anNo is a key of _map and adds each to the list stored under that key.
  private void __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    // No keys means no query.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: split into batches of 999 and fetch each
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch size here is the literal 999, while the test above uses the constant. Changing
      // one of them without the other changes how keys are split into batches.
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps share the caller's lists, so results need no merge after the recursive calls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptVTTreatmentAnimalParasitExamAssiDatalabVetDbRoomModelTreatmentParasitologicalExaminationRoom(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Audit columns come first in this list, so acKey is at position 14 and anNo at 15 rather than
    // 0 and 1. The index constants below follow this order exactly.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // anNo is looked up by name for grouping. A missing column makes the method return with the
      // lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed ordinals matching the SELECT list, 0 to 54. Moving a column in the SELECT text would
      // shift every later field.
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
        // A child row with a NULL anNo, or one whose anNo is not a key of the map, is not added to
        // any list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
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
            // The insert and change timestamps are text columns converted to LocalDateTime; NULL
            // text goes to the converter as null.
            _tmpAdTimeIns = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item_1.setAdTimeIns(_tmpAdTimeIns);
            // The user and count columns are boxed Long, so NULL stays null rather than reading as
            // 0.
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
            // Each parasite has three text fields, with the suffixes S, F and Desc. All are read
            // the same nullable way, in the column order of the SELECT list.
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
            // anNo at position 15 is read into a primitive with no null check. Rows with a NULL
            // anNo were already skipped above.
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
            // Stored as text and converted to LocalDateTime like the other date columns, even
            // though the field uses the ac prefix.
            final LocalDateTime _tmpAcSampleReceivedDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
            }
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
            final LocalDateTime _tmpAdSampleTakenDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
            }
            // The sample-taken date at position 53 is converted like the other date columns.
            _tmpAdSampleTakenDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
            final boolean _tmpSentToPantheon;
            final int _tmp_4;
            // sentToPantheon is stored as an integer: nonzero becomes true, and the column is read
            // without a null check.
            _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
            _tmpSentToPantheon = _tmp_4 != 0;
            _item_1.setSentToPantheon(_tmpSentToPantheon);
            // Appended in cursor order to the list of the row's anNo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  /**
   * A utility method that can be used in Java code to rethrow the given {@code Throwable} even if
   * it is a checked exception and even if the calling method does not declare the checked
   * exception.
   *
   * <p>
   * Note: this method will <em>always</em> throw an exception, either the exception given as an
   * argument or a different one. It will never return normally.
   *
   * @param t the {@code Throwable} to rethrow, must not be {@code null}.
   * @throws <T> declared type of the {@code Throwable} to allow compiler to treat this method as
   *         throwing it.
   * @throws NullPointerException if the given {@code Throwable} is {@code null}.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    // Generics are erased, so the cast to T does no check at run time. The original Throwable is
    // thrown as it is, and the compiler accepts it because T is declared in the throws clause.
    throw (T) t;
  }
}
