/*
 * Reads and writes the tVT_TreatmentAnimal table through Android Room and SQLite, and assembles
 * one treatment-animal row together with eight lists of related rows from other treatment tables.
 * Writes use statements and adapters built once in the constructor and kept in final fields. Each
 * public write method opens a transaction, runs one statement, marks success and ends the
 * transaction in a finally block. findWrapper is the longest path: it gathers the anNo values of
 * matching rows into sparse maps and passes each map to a private loader that fills the map's
 * lists. It then builds a wrapper from the first row. Loaders split key sets larger than 999 into
 * chunks and recurse on them.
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

import java.util.ArrayList;
import java.util.Collections;
import org.joda.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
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

/**
 * Implements TreatmentAnimalDao over the RoomDatabase handed to the constructor. The shared
 * statements give out one compiled statement at a time through acquire and release, and each
 * method here that acquires one releases it in a finally block, so a failed update does not leave
 * the statement checked out. The unchecked suppression covers the raw adapter, LiveData and List
 * types this class declares and returns.
 */
@SuppressWarnings("unchecked")
public final class TreatmentAnimalDaoImpl implements TreatmentAnimalDao {
  /**
   * The single database every query, statement and transaction here goes through; findWrapper and
   * the private loaders also read it to run their relation queries, so they see the same
   * connection and transaction state as the caller.
   */
  private final RoomDatabase db;

  /**
   * Used by insertAll; its SQL resolves a key conflict by replacing the existing row instead of
   * failing.
   */
  private final EntityInsertionAdapter insertOrReplaceAdapter;

  /**
   * Used by insertOne; unlike insertOrReplaceAdapter, a key conflict makes the insert fail and the
   * surrounding transaction is rolled back because setTransactionSuccessful is never reached.
   */
  private final EntityInsertionAdapter insertOrAbortAdapter;

  /**
   * Update adapter that resolves conflicts by replacement; it matches the target row on acKey and
   * anNo, exactly like updateOrAbortAdapter, and differs only in its conflict clause.
   */
  private final EntityDeletionOrUpdateAdapter updateOrReplaceAdapter;

  /**
   * Used by updateOne; the row to change is found by its current acKey and anNo, and a constraint
   * conflict aborts the statement.
   */
  private final EntityDeletionOrUpdateAdapter updateOrAbortAdapter;

  /**
   * Backs deleteByAnimalId; the bound value is compared with acKey.
   */
  private final SharedSQLiteStatement deleteByKeyStatement;

  /**
   * Deletes every row whose acKey differs from the bound value. Rows whose acKey is NULL are kept
   * too, because a comparison with NULL is never true in SQL, and binding NULL deletes nothing at
   * all.
   */
  private final SharedSQLiteStatement deleteExceptKeyStatement;

  /**
   * Backs updateName. It changes only acName, and only on rows where both acKey and acAnimalID
   * match.
   */
  private final SharedSQLiteStatement updateNameStatement;

  /**
   * Backs updateStatus; it rewrites acAnimalID and acName on all rows with the given anNo,
   * whatever their acKey.
   */
  private final SharedSQLiteStatement updateAnimalIdAndNameStatement;

  /**
   * Backs deleteById; it removes every row with the given anNo, across all acKey values.
   */
  private final SharedSQLiteStatement deleteByAnNoStatement;

  /**
   * One converter instance shared by all loaders; it turns stored strings into LocalDateTime
   * values and passes stored longs through fromLong before they reach the entity setters.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Only builds the adapter and statement objects; each one compiles its SQL the first time it is
   * acquired, so constructing the DAO does not touch the database. The lower-case table name in
   * the hand-written statements still reaches tVT_TreatmentAnimal because SQLite matches table
   * names without regard to case.
   */
  public TreatmentAnimalDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Insert adapter for insertAll. Its bind method must fill the five placeholders in the same
    // order as the column list in createQuery; changing one without the other silently stores
    // values in the wrong columns.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing key, SQLite deletes the
        // old row and inserts the new one, so re-inserting the same acKey and anNo overwrites
        // acName, acAnimalID and acBillingType.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 map to acKey, anNo, acName, acAnimalID and acBillingType. Nullable
      // strings are bound with bindNull, because the platform bindString rejects a null argument.
      @Override
      public void bind(SupportSQLiteStatement statement, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAcKey());
        }
        // anNo is read through a primitive getter, so it can never be bound as NULL; an unset
        // value is stored as whatever default the entity holds.
        statement.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcBillingType());
        }
      }
    };
    // Same column list and binding order as insertOrReplaceAdapter; only the conflict clause in
    // the SQL differs.
    this.insertOrAbortAdapter = new EntityInsertionAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate key throw a constraint exception instead of replacing the
        // row, so insertOne cannot silently overwrite an existing animal entry.
        return "INSERT OR ABORT INTO `tVT_TreatmentAnimal` (`acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAcKey());
        }
        // Like the other adapters, anNo goes through bindLong from a primitive and never becomes
        // NULL.
        statement.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcBillingType());
        }
      }
    };
    // Update adapter whose SET part writes all five columns and whose WHERE part matches on acKey
    // and anNo, which act as the row identity for updates.
    this.updateOrReplaceAdapter = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an update that would collide with another row's unique key deletes that
        // other row first.
        return "UPDATE OR REPLACE `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAcKey());
        }
        statement.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcBillingType());
        }
        // Parameters 6 and 7 come from the same object as parameters 1 and 2, so an update can
        // never move a row to a different acKey or anNo; it only rewrites acName, acAnimalID and
        // acBillingType on the row that already has those keys. An entity with a null acKey
        // matches nothing, since acKey = NULL is never true.
        if (value.getAcKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAcKey());
        }
        statement.bindLong(7, value.getAnNo());
      }
    };
    // Same SQL shape and binding as updateOrReplaceAdapter, with an abort on conflict; updateOne
    // uses this one.
    this.updateOrAbortAdapter = new EntityDeletionOrUpdateAdapter<TreatmentAnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // Example: an entity with acKey "K1", anNo 5 and acName "Rex" runs SET acKey="K1", anNo=5,
        // acName="Rex", ... WHERE acKey="K1" AND anNo=5.
        return "UPDATE OR ABORT `tVT_TreatmentAnimal` SET `acKey` = ?,`anNo` = ?,`acName` = ?,`acAnimalID` = ?,`acBillingType` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TreatmentAnimalRoom value) {
        if (value.getAcKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAcKey());
        }
        statement.bindLong(2, value.getAnNo());
        if (value.getAcName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAcName());
        }
        if (value.getAcAnimalID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAcAnimalID());
        }
        if (value.getAcBillingType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAcBillingType());
        }
        // The WHERE parameters repeat the key getters; if no row has that pair, nothing is updated
        // and no error is raised.
        if (value.getAcKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAcKey());
        }
        statement.bindLong(7, value.getAnNo());
      }
    };
    // SharedSQLiteStatement reuses one compiled statement between callers; acquire and release
    // must be paired, which the methods below do inside their finally blocks.
    this.deleteByKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tvt_treatmentanimal WHERE acKey =?";
      }
    };
    // No method in this class acquires this statement; it deletes all rows whose key is not the
    // bound one.
    this.deleteExceptKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tvt_treatmentanimal WHERE acKey != ?";
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null acKey or acAnimalID makes the WHERE clause match nothing, while a null acName
        // writes NULL into the matched rows.
        return "UPDATE tvt_treatmentanimal SET acName = ? WHERE acKey = ? AND acAnimalID = ?";
      }
    };
    this.updateAnimalIdAndNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters: 1 is the new acAnimalID, 2 the new acName, 3 the anNo to match; a null anNo
        // updates no row.
        return "UPDATE tvt_treatmentanimal SET acAnimalID = ?, acName = ? WHERE anNo = ?";
      }
    };
    this.deleteByAnNoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only anNo is compared, so one call can remove several rows if the same anNo appears
        // under different acKey values.
        return "DELETE FROM tvt_treatmentanimal WHERE anNo = ?";
      }
    };
  }

  // This DAO needs no extra type converters.
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, endTransaction runs without a
   * success mark and every row inserted earlier in the call is rolled back.
   */
  @Override
  public void insertAll(ArrayList<TreatmentAnimalRoom> items) {
    // Throws if called while a suspending transaction is open, so this blocking call cannot
    // interleave with a coroutine-based transaction on the same database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Rows are written in list order with OR REPLACE, so if the list holds two entries with the
      // same acKey and anNo, the later one is what remains. An empty list writes nothing and still
      // commits.
      this.insertOrReplaceAdapter.insert(items);
      this.db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; on an exception it
      // rolls back and the exception propagates to the caller.
      this.db.endTransaction();
    }
  }

  /**
   * Deletes by anNo through deleteByAnNoStatement. The id is an Integer, so it can be null; then
   * the statement binds NULL and, since anNo = NULL is never true, nothing is deleted.
   */
  @Override
  public void deleteById(Integer id) {
    this.db.assertNotSuspendingTransaction();
    // The acquired statement is only released after the transaction ends, so no other caller can
    // rebind it while this delete is still running.
    SupportSQLiteStatement _stmt = this.deleteByAnNoStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    // Binding happens before the transaction opens; only the execution is inside it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Release is in finally so the shared statement returns to the pool even when
      // executeUpdateDelete throws.
      this.deleteByAnNoStatement.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose acKey equals the argument and keeps all others. The argument is
   * compared against acKey, not acAnimalID. A null argument deletes nothing.
   */
  @Override
  public void deleteByAnimalId(String acKey) {
    this.db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.deleteByKeyStatement.acquire();
    if (acKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acKey);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteByKeyStatement.release(_stmt);
    }
  }

  /**
   * Returns LiveData that re-runs the SELECT on a background executor whenever tvt_treatmentanimal
   * is reported changed, and delivers a fresh list each time. The query object is captured by the
   * Callable and reused for every re-run, so it cannot be released after the first call.
   */
  @Override
  public LiveData observeAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    // Zero bind arguments, since the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch; false means the
    // Callable is not wrapped in a transaction when it runs.
    return db.getInvalidationTracker().createLiveData(new String[] {"tvt_treatmentanimal"}, false, new Callable<List<TreatmentAnimalRoom>>() {
      @Override
      public List<TreatmentAnimalRoom> call() {
        // Each invalidation opens a new cursor from the same query; false skips copying the cursor
        // into memory, because it is read once, front to back.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
          final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
          final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
          // The list is presized from getCount; an empty table yields an empty list, never null.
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
            // anNo is read with getInt without a null check; the Android cursor window returns 0
            // for a NULL field.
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

      // Releases the pooled query only when the Callable is garbage collected, which happens once
      // the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets acBillingType on every row whose anNo is in anNos, in one UPDATE run inside a
   * transaction. anNos must not be null, since its size is read first. The SQL is built per call
   * because the number of placeholders depends on the list length.
   */
  @Override
  public void replaceForAnimal(String acBillingType, List<Integer> anNos) {
    this.db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example with anNos [4, 7, 9]: the builder produces UPDATE tVT_TreatmentAnimal SET
    // acBillingType = ? WHERE anNo IN (?,?,?), which has four parameters in total.
    _stringBuilder.append("UPDATE tVT_TreatmentAnimal SET acBillingType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE anNo IN (");
    final int _inputSize = anNos.size();
    // appendPlaceholders writes one question mark per element, separated by commas. The list is
    // not split, so its length plus one must stay within SQLite's bound-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call instead of being taken from a shared statement,
    // since its text changes with the list size.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    if (acBillingType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acBillingType);
    }
    // Parameter 1 is the billing type, so the anNo values start at 2; in the [4, 7, 9] example
    // they take slots 2, 3 and 4. A null element binds NULL and matches no row.
    _argIndex = 2;
    for (Integer _item : anNos) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is inside the transaction; a failure rolls back the UPDATE as a whole.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Rewrites acAnimalID and acName on every row with the given anNo. The owner argument is what
   * gets written into acName.
   */
  @Override
  public void updateStatus(String animalId, String owner, Integer anNo) {
    this.db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateAnimalIdAndNameStatement.acquire();
    if (animalId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, animalId);
    }
    // Parameter 2 is the acName slot of the UPDATE.
    if (owner == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, owner);
    }
    // A null anNo binds NULL, so the WHERE clause matches nothing and no row changes.
    if (anNo == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindLong(3, anNo);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.updateAnimalIdAndNameStatement.release(_stmt);
    }
  }

  /**
   * Blocking read of the whole table in storage order, with no sorting. It uses the same column
   * mapping as observeAll; nullable strings become null and anNo is read as a primitive int.
   */
  @Override
  public List<TreatmentAnimalRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The query runs outside a transaction and the cursor is read once, so false skips the
    // in-memory copy.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // Presized from the cursor count; no rows gives an empty list.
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
      // The pooled query is released here, unlike in observeAll, because this method runs it
      // exactly once.
      _statement.release();
    }
  }

  /**
   * Inserts one row through the OR ABORT adapter inside a transaction; a duplicate key throws and
   * nothing is committed.
   */
  @Override
  public void insertOne(TreatmentAnimalRoom treatmentAnimal) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The insert returns no row id here, so callers learn of a conflict only from the exception.
      this.insertOrAbortAdapter.insert(treatmentAnimal);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Looks up rows by acKey and acAnimalID, loads eight related lists keyed by those rows' anNo
   * values, and returns a wrapper built from the first matching row, or null when none match.
   * Related rows are matched on anNo alone; their acKey is not compared.
   */
  @Override
  public TreatmentAnimalWrapper findWrapper(String key, String animalID) {
    final String _sql = "SELECT * FROM tvt_treatmentanimal WHERE acKey = ? AND acAnimalID = ?";
    // Two placeholders; a null key or animalID binds NULL and, because = NULL is never true, the
    // method then returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (animalID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalID);
    }
    this.db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the cursor into memory when it is large. The cursor is rewound and
    // walked many times below, with relation queries run in between.
    Cursor _cursor = DBUtil.query(db, _statement, true, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final int _cursorIndexOfAcBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "acBillingType");
      // One map per relation, each keyed by anNo and holding the list that the matching loader
      // fills in place; LongSparseArray keeps its keys sorted, so later loaders bind them in
      // ascending order.
      final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnimalState = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
      final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
      final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
      final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
      // The first of eight identical passes; each records every distinct anNo of the result set in
      // one map with an empty list, so that later on every result row finds its list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A NULL anNo cannot key any relation, so such rows get no map entry and, further down,
        // fall back to empty lists.
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
        // The get check keeps one list per anNo, so two result rows with the same anNo share a
        // single list.
        if (_collectionAnimalState.get(_tmpKey) == null) {
          _collectionAnimalState.put(_tmpKey, new ArrayList<TreatmentAnimalStateRoom>());
        }
      }
      // Each pass ends by rewinding to before the first row so the next pass can start again with
      // moveToNext.
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionElrivio.get(_tmpKey_1) == null) {
          _collectionElrivio.put(_tmpKey_1, new ArrayList<TreatmentAnimalElrivioRoom>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionElrivioRpt.get(_tmpKey_2) == null) {
          _collectionElrivioRpt.put(_tmpKey_2, new ArrayList<TreatmentAnimalRptElrivioRoom>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionVaccination.get(_tmpKey_3) == null) {
          _collectionVaccination.put(_tmpKey_3, new ArrayList<TreatmentAnimalVaccinationRoom>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionBilling.get(_tmpKey_4) == null) {
          _collectionBilling.put(_tmpKey_4, new ArrayList<TreatmentBillingWrapper>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionSerialNo.get(_tmpKey_5) == null) {
          _collectionSerialNo.put(_tmpKey_5, new ArrayList<TreatmentWelneTroSerialNoRoom>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionInsurance.get(_tmpKey_6) == null) {
          _collectionInsurance.put(_tmpKey_6, new ArrayList<TreatmentInsuranceRoom>());
        }
      }
      _cursor.moveToPosition(-1);
      while(_cursor.moveToNext()) {
        final long _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionParasitologicalExamination.get(_tmpKey_7) == null) {
          _collectionParasitologicalExamination.put(_tmpKey_7, new ArrayList<ParasitologicalExaminationRoom>());
        }
      }
      // Rewound once more before the loaders run; the result is read further down with
      // moveToFirst.
      _cursor.moveToPosition(-1);
      // Load every related table before building the result.
      loadStates(_collectionAnimalState);
      loadInseminations(_collectionElrivio);
      loadRptInseminations(_collectionElrivioRpt);
      loadVaccinations(_collectionVaccination);
      // loadBillings runs its own serial-number query for each billing anNo, so serial rows reach
      // the wrapper twice: once through _collectionSerialNo and once inside each billing wrapper,
      // as separate objects.
      loadBillings(_collectionBilling);
      loadBillingSerialNos(_collectionSerialNo);
      loadInsurances(_collectionInsurance);
      loadParasitologicalExams(_collectionParasitologicalExamination);
      // Only the first matching row becomes the result. If several rows match, the relation maps
      // still hold lists for all their anNo values, but only the first row's lists are used.
      if(_cursor.moveToFirst()) {
        final TreatmentAnimalRoom _result;
        // When every column of the first row is NULL, the wrapper still gets built, but with a
        // null TreatmentAnimalRoom and whatever lists were found.
        if ((_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType))) {
          _result = null;
        } else {
          _result = new TreatmentAnimalRoom();
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _result.setAcKey(_tmpAcKey);
          final int _tmpAnNo;
          // anNo is a primitive on the entity and is read without a null check.
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          _result.setAnNo(_tmpAnNo);
          final String _tmpAcName;
          if (_cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
          }
          _result.setAcName(_tmpAcName);
          final String _tmpAcAnimalID;
          if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
            _tmpAcAnimalID = null;
          } else {
            _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
          }
          _result.setAcAnimalID(_tmpAcAnimalID);
          final String _tmpAcBillingType;
          if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
            _tmpAcBillingType = null;
          } else {
            _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
          }
          _result.setAcBillingType(_tmpAcBillingType);
        }
        final ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection;
        // The list is looked up by this row's anNo. Example: a row with anNo 12 gets the list
        // loadStates filled for key 12, which holds all tVT_TreatmentAnimalState rows with anNo
        // 12.
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpAnimalStateCollection = null;
        } else {
          _tmpAnimalStateCollection = _collectionAnimalState.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStateCollection_1 = _tmpAnimalStateCollection;
        // Falls back to a new empty list when anNo is NULL, so the wrapper's list setters never
        // receive null. The same pattern repeats for the seven other relations below.
        if (_tmpAnimalStateCollection_1 == null) {
          _tmpAnimalStateCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
        }
        final ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpElrivioCollection = null;
        } else {
          _tmpElrivioCollection = _collectionElrivio.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentAnimalElrivioRoom> _tmpElrivioCollection_1 = _tmpElrivioCollection;
        if (_tmpElrivioCollection_1 == null) {
          _tmpElrivioCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
        }
        final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpElrivioRptCollection = null;
        } else {
          _tmpElrivioRptCollection = _collectionElrivioRpt.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptCollection_1 = _tmpElrivioRptCollection;
        if (_tmpElrivioRptCollection_1 == null) {
          _tmpElrivioRptCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
        }
        final ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpVaccinationCollection = null;
        } else {
          _tmpVaccinationCollection = _collectionVaccination.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationCollection_1 = _tmpVaccinationCollection;
        if (_tmpVaccinationCollection_1 == null) {
          _tmpVaccinationCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
        }
        final ArrayList<TreatmentBillingWrapper> _tmpBillingCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpBillingCollection = null;
        } else {
          _tmpBillingCollection = _collectionBilling.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1 = _tmpBillingCollection;
        if (_tmpBillingCollection_1 == null) {
          _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
        }
        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpSerialNoCollection = null;
        } else {
          _tmpSerialNoCollection = _collectionSerialNo.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = _tmpSerialNoCollection;
        if (_tmpSerialNoCollection_1 == null) {
          _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
        }
        final ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpInsuranceCollection = null;
        } else {
          _tmpInsuranceCollection = _collectionInsurance.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1 = _tmpInsuranceCollection;
        if (_tmpInsuranceCollection_1 == null) {
          _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
        }
        final ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          _tmpParasitologicalExaminationCollection = null;
        } else {
          _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_cursor.getLong(_cursorIndexOfAnNo));
        }
        ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1 = _tmpParasitologicalExaminationCollection;
        if (_tmpParasitologicalExaminationCollection_1 == null) {
          _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
        }
        // The wrapper receives the very list objects held in the maps, not copies.
        final TreatmentAnimalWrapper _wrapperResult = new TreatmentAnimalWrapper();
        _wrapperResult.setTreatmentAnimalRoom(_result);
        _wrapperResult.setAnimalState(_tmpAnimalStateCollection_1);
        _wrapperResult.setElrivio(_tmpElrivioCollection_1);
        _wrapperResult.setElrivioRpt(_tmpElrivioRptCollection_1);
        _wrapperResult.setVaccination(_tmpVaccinationCollection_1);
        _wrapperResult.setBilling(_tmpBillingCollection_1);
        _wrapperResult.setSerialNo(_tmpSerialNoCollection_1);
        _wrapperResult.setInsurance(_tmpInsuranceCollection_1);
        _wrapperResult.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
        return _wrapperResult;
      }
      // Reached only when the cursor is empty, that is, when no row has both the given acKey and
      // acAnimalID.
      return null;
    } finally {
      // Both the cursor and the pooled query are released on every path, including the early null
      // return and any exception raised by a loader.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Updates one row through the OR ABORT adapter, matching it by acKey and anNo inside a
   * transaction.
   */
  @Override
  public void updateOne(TreatmentAnimalRoom treatmentAnimal) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here, so updating a row that
      // does not exist passes silently.
      this.updateOrAbortAdapter.handle(treatmentAnimal);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Sets acName on the rows matching acKey and acAnimalID. Binding and transaction follow the same
   * pattern as the other single-statement writes.
   */
  @Override
  public void updateName(String acName, String acKey, String acAnimalID) {
    this.db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
    if (acName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acName);
    }
    if (acKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acKey);
    }
    // Parameter order follows the SQL: new name first, then the two match values. Passing them in
    // a different order would update the wrong rows or none.
    if (acAnimalID == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, acAnimalID);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.updateNameStatement.release(_stmt);
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalState rows whose anNo equals that list's
   * key. Keys with no state rows keep their empty lists. The lists are filled in place, so the
   * caller reads the results through its own map. An empty map returns at once without querying.
   */
  private void loadStates(LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
    // Without this return, an empty map would produce an IN () clause and a useless query.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      // The chunk maps hold the same list objects as _map, so rows added during a recursive call
      // land in the caller's lists. Chunking keeps each IN list within SQLite's long-standing
      // default limit of 999 bound parameters.
      LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example with 2500 keys: chunks of 999, 999 and a final 502 are passed on in sorted key
        // order, and each recursive call takes the query path because its map has at most 999
        // entries.
        if (_tmpIndex == 999) {
          loadStates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; with exactly 1998 keys, _tmpIndex is 0 here and no empty
      // call is made.
      if (_tmpIndex > 0) {
        loadStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the constant indices below; adding, removing or
    // reordering a column requires the same change to those indices.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acClinicalExaminationNotes`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`anContractions`,`acCRT`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, with no other parameters in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 0 upward, which is ascending order in a LongSparseArray.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No in-memory copy, because this cursor is read once.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // Looks up anNo by name as a guard; if the column were missing, the lists would stay empty
      // and the finally block would still close the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constant indices match the SELECT order instead of being looked up by name; acKey is 0 and
      // anNo is 1.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A NULL anNo cannot be matched to a key, so such rows are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each returned row is matched back to its list through anNo; a null result cannot occur
        // for keys taken from the map, but it is checked before adding.
        final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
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
          // anNo is a primitive field on the state entity and is read without a null check.
          _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
          _item_1.setAnNo(_tmpAnNo);
          final LocalDateTime _tmpAdDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          // Dates are stored as text and passed through the shared converter; a NULL column
          // reaches the converter as a null string.
          _tmpAdDate = __dateConverter.fromStringToLocalDateTime(_tmp);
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
          // The four vital-sign columns are nullable doubles: a NULL stays null instead of
          // becoming 0.0, so absent readings are kept apart from measured zeros.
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
          // The integer columns from here on, including the waiting-day counts, are boxed, so NULL
          // is kept as null.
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
          final LocalDateTime _tmpAdWaitingMilk;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
          }
          _tmpAdWaitingMilk = __dateConverter.fromStringToLocalDateTime(_tmp_1);
          _item_1.setAdWaitingMilk(_tmpAdWaitingMilk);
          final LocalDateTime _tmpAdWaitingMeat;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
          }
          _tmpAdWaitingMeat = __dateConverter.fromStringToLocalDateTime(_tmp_2);
          _item_1.setAdWaitingMeat(_tmpAdWaitingMeat);
          final LocalDateTime _tmpAdWaitingOrgans;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
          }
          _tmpAdWaitingOrgans = __dateConverter.fromStringToLocalDateTime(_tmp_3);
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
          _tmpAdStateDateTime = __dateConverter.fromStringToLocalDateTime(_tmp_4);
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
          _tmpAdWaitingEggs = __dateConverter.fromStringToLocalDateTime(_tmp_5);
          _item_1.setAdWaitingEggs(_tmpAdWaitingEggs);
          final LocalDateTime _tmpAdWaitingHoney;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
          }
          _tmpAdWaitingHoney = __dateConverter.fromStringToLocalDateTime(_tmp_6);
          _item_1.setAdWaitingHoney(_tmpAdWaitingHoney);
          // Rows are appended in cursor order, and SQLite returns them without any ORDER BY, so
          // callers should not rely on a particular order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the early return for a missing anNo column also passes
      // through this block.
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with tVT_TreatmentAnimalElrivio rows matching the map's anNo
   * keys. It chunks by 999 exactly as loadStates does.
   */
  private void loadInseminations(LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadInseminations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 37 selected columns line up with the constant indices 0 to 36 below; the SELECT text and
    // the indices must change together.
    _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // acKey and anNo occupy the first two positions here too, the same layout that the other
      // relation tables in this class use.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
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
          // anInsemRutHours is a primitive int and is read without a null check, so a NULL in the
          // column arrives as 0 from the Android cursor window.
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
          final LocalDateTime _tmpAdInsemCalvingDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
          }
          // The calving date goes through the same string-to-LocalDateTime converter as the other
          // date columns.
          _tmpAdInsemCalvingDate = __dateConverter.fromStringToLocalDateTime(_tmp);
          _item_1.setAdInsemCalvingDate(_tmpAdInsemCalvingDate);
          final String _tmpAcInsemCalvingCourse;
          if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
            _tmpAcInsemCalvingCourse = null;
          } else {
            _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
          }
          _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
          // anInsemCalvNum is a primitive as well; unlike the boxed anInsemCertNum above, a
          // missing value cannot be told apart from 0.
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
          _tmpAdDate = __dateConverter.fromStringToLocalDateTime(_tmp_1);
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
          // The seven calf counters from here on are primitives, so each reads 0 for a NULL
          // column.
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
          // Each matching row becomes one entity in the list for its anNo; an anNo with several
          // rows gets several entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with tVT_TreatmentAnimalRptElrivio rows matching the map's anNo
   * keys. It chunks by 999 as loadStates does.
   */
  private void loadRptInseminations(LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadRptInseminations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRptInseminations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 26 columns at indices 0 to 25; unlike the insemination table, this one also stores
    // acAnimalID, at index 2.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices mirror the SELECT order above.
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
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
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
          // The certificate, insemination number and inseminator columns are boxed Integers, so
          // NULL stays null.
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
          final LocalDateTime _tmpAdDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          _tmpAdDate = __dateConverter.fromStringToLocalDateTime(_tmp);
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
          // The first-insemination date is the last selected column and is converted like the
          // other dates.
          final LocalDateTime _tmpAdRptInsemDateFirst;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
          }
          _tmpAdRptInsemDateFirst = __dateConverter.fromStringToLocalDateTime(_tmp_1);
          _item_1.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
          // Rows are appended in the order the cursor returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalVaccination rows whose anNo matches the
   * list's key, splitting more than 999 keys into chunks exactly as loadStates does. An empty map
   * returns without a query.
   */
  private void loadVaccinations(LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadVaccinations(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadVaccinations(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns at indices 0 to 10; the anNo key is at 1.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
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
          _tmpAdDate = __dateConverter.fromStringToLocalDateTime(_tmp);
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
          // anQty is read as a boxed Long so NULL survives, then passed through the converter's
          // fromLong before the setter receives it.
          final Long _tmpAnQty;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmpAnQty = null;
          } else {
            _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
          }
          _item_1.setAnQty(__dateConverter.fromLong(_tmpAnQty));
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
          }
          // The next-vaccination date is converted from its stored string like adDate.
          _tmpAdNextVaccDate = __dateConverter.fromStringToLocalDateTime(_tmp_1);
          _item_1.setAdNextVaccDate(_tmpAdNextVaccDate);
          // Each vaccination row is added to the list of its anNo; anNo values with no
          // vaccinations keep their empty lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with tVT_TreatmentWelneTroSerialno rows matching the map's anNo
   * keys. It is also called from loadBillings with the billing rows' anNo values.
   */
  private void loadBillingSerialNos(LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBillingSerialNos(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadBillingSerialNos(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns at indices 0 to 7. The query filters on anNo only, so the lists gather serial
    // rows for every anSubNo under that anNo.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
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
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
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
          // anSubNo is a primitive and is read without a null check.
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
          // Both quantity columns are read as nullable longs and mapped through fromLong, the same
          // treatment the billing amounts receive.
          final Long _tmpAnQty;
          if (_cursor.isNull(_cursorIndexOfAnQty)) {
            _tmpAnQty = null;
          } else {
            _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
          }
          _item_1.setAnQty(__dateConverter.fromLong(_tmpAnQty));
          final LocalDateTime _tmpAdDateDue;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDateDue);
          }
          _tmpAdDateDue = __dateConverter.fromStringToLocalDateTime(_tmp);
          _item_1.setAdDateDue(_tmpAdDateDue);
          final Long _tmpAnOldQty;
          if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
            _tmpAnOldQty = null;
          } else {
            _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
          }
          _item_1.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
          // Serial rows go into the list for their anNo in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with one TreatmentBillingWrapper per tVt_TreatmentWelneTro row.
   * Each wrapper carries the serial numbers that share the row's anNo.
   */
  private void loadBillings(LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadBillings(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadBillings(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 27 columns at indices 0 to 26; the billing entity is built from all of them, and anNo at
    // index 1 also keys the nested serial-number load.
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
    // true allows an in-memory copy, since this cursor is walked twice with the serial-number
    // query run between the two passes.
    final Cursor _cursor = DBUtil.query(db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Holds one serial-number list per distinct billing anNo; it is built and filled before any
      // billing wrapper is created.
      final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
      // Set to 1 here because the first pass needs anNo before the other constant indices are
      // declared.
      final int _cursorIndexOfAnNo = 1;
      // First pass: collects each distinct anNo of the billing rows. Since the query filtered on
      // _map's keys, these are a subset of them.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfAnNo)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
        if (_collectionSerialNoByAnNo.get(_tmpKey) == null) {
          _collectionSerialNoByAnNo.put(_tmpKey, new ArrayList<TreatmentWelneTroSerialNoRoom>());
        }
      }
      // Rewound so the second pass below starts from the first row again.
      _cursor.moveToPosition(-1);
      // Loads serial rows for these anNo values before any wrapper is built, so each wrapper can
      // receive its finished list.
      loadBillingSerialNos(_collectionSerialNoByAnNo);
      // The remaining constant indices follow the SELECT order.
      final int _cursorIndexOfAcKey = 0;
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
        final long _tmpKey_1;
        // Rows with a NULL anNo are skipped, as in the other loaders.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          // For a row that passes the check, every selected column is copied, nullable numbers
          // through fromLong and dates through the converter.
          final TreatmentWelneTroRoom _item_1;
          // A row with every column null yields no billing entity.
          if (!(_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV))) {
            _item_1 = new TreatmentWelneTroRoom();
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
            final String _tmpAcName;
            if (_cursor.isNull(_cursorIndexOfAcName)) {
              _tmpAcName = null;
            } else {
              _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
            }
            _item_1.setAcName(_tmpAcName);
            final Long _tmpAnQty;
            if (_cursor.isNull(_cursorIndexOfAnQty)) {
              _tmpAnQty = null;
            } else {
              _tmpAnQty = _cursor.getLong(_cursorIndexOfAnQty);
            }
            // The amount and quantity columns from here on are read as nullable longs and passed
            // through fromLong before the setters; a NULL reaches fromLong as null.
            _item_1.setAnQty(__dateConverter.fromLong(_tmpAnQty));
            final Long _tmpAnPrice;
            if (_cursor.isNull(_cursorIndexOfAnPrice)) {
              _tmpAnPrice = null;
            } else {
              _tmpAnPrice = _cursor.getLong(_cursorIndexOfAnPrice);
            }
            _item_1.setAnPrice(__dateConverter.fromLong(_tmpAnPrice));
            final Long _tmpAnRebate;
            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
              _tmpAnRebate = null;
            } else {
              _tmpAnRebate = _cursor.getLong(_cursorIndexOfAnRebate);
            }
            _item_1.setAnRebate(__dateConverter.fromLong(_tmpAnRebate));
            final String _tmpAcVatCode;
            if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
              _tmpAcVatCode = null;
            } else {
              _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
            }
            _item_1.setAcVatCode(_tmpAcVatCode);
            final Long _tmpAnVat;
            if (_cursor.isNull(_cursorIndexOfAnVat)) {
              _tmpAnVat = null;
            } else {
              _tmpAnVat = _cursor.getLong(_cursorIndexOfAnVat);
            }
            _item_1.setAnVat(__dateConverter.fromLong(_tmpAnVat));
            final Long _tmpAnVatBase;
            if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
              _tmpAnVatBase = null;
            } else {
              _tmpAnVatBase = _cursor.getLong(_cursorIndexOfAnVatBase);
            }
            _item_1.setAnVatBase(__dateConverter.fromLong(_tmpAnVatBase));
            final Long _tmpAnVatAmount;
            if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
              _tmpAnVatAmount = null;
            } else {
              _tmpAnVatAmount = _cursor.getLong(_cursorIndexOfAnVatAmount);
            }
            _item_1.setAnVatAmount(__dateConverter.fromLong(_tmpAnVatAmount));
            final Long _tmpAnForPay;
            if (_cursor.isNull(_cursorIndexOfAnForPay)) {
              _tmpAnForPay = null;
            } else {
              _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
            }
            _item_1.setAnForPay(__dateConverter.fromLong(_tmpAnForPay));
            final Long _tmpAnValue;
            if (_cursor.isNull(_cursorIndexOfAnValue)) {
              _tmpAnValue = null;
            } else {
              _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
            }
            _item_1.setAnValue(__dateConverter.fromLong(_tmpAnValue));
            final Long _tmpAnRebateValue;
            if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
              _tmpAnRebateValue = null;
            } else {
              _tmpAnRebateValue = _cursor.getLong(_cursorIndexOfAnRebateValue);
            }
            _item_1.setAnRebateValue(__dateConverter.fromLong(_tmpAnRebateValue));
            final Long _tmpAnInsuranceValue;
            if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
              _tmpAnInsuranceValue = null;
            } else {
              _tmpAnInsuranceValue = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
            }
            _item_1.setAnInsuranceValue(__dateConverter.fromLong(_tmpAnInsuranceValue));
            final Integer _tmpAnPack;
            if (_cursor.isNull(_cursorIndexOfAnPack)) {
              _tmpAnPack = null;
            } else {
              _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
            }
            _item_1.setAnPack(_tmpAnPack);
            final String _tmpAcUm;
            if (_cursor.isNull(_cursorIndexOfAcUm)) {
              _tmpAcUm = null;
            } else {
              _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
            }
            _item_1.setAcUm(_tmpAcUm);
            final Long _tmpQtyRequired;
            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
              _tmpQtyRequired = null;
            } else {
              _tmpQtyRequired = _cursor.getLong(_cursorIndexOfQtyRequired);
            }
            _item_1.setQtyRequired(__dateConverter.fromLong(_tmpQtyRequired));
            final Long _tmpAnSalePrice;
            if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
              _tmpAnSalePrice = null;
            } else {
              _tmpAnSalePrice = _cursor.getLong(_cursorIndexOfAnSalePrice);
            }
            _item_1.setAnSalePrice(__dateConverter.fromLong(_tmpAnSalePrice));
            final Long _tmpAnOldQty;
            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
              _tmpAnOldQty = null;
            } else {
              _tmpAnOldQty = _cursor.getLong(_cursorIndexOfAnOldQty);
            }
            _item_1.setAnOldQty(__dateConverter.fromLong(_tmpAnOldQty));
            // isPackage is stored as an integer: any non-zero value is true, and a NULL reads as 0
            // and therefore false.
            final boolean _tmpIsPackage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPackage);
            _tmpIsPackage = _tmp != 0;
            _item_1.setPackage(_tmpIsPackage);
            final String _tmpAcCostDrv;
            if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
              _tmpAcCostDrv = null;
            } else {
              _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
            }
            _item_1.setAcCostDrv(_tmpAcCostDrv);
            final String _tmpAcDept;
            if (_cursor.isNull(_cursorIndexOfAcDept)) {
              _tmpAcDept = null;
            } else {
              _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
            }
            _item_1.setAcDept(_tmpAcDept);
            final Integer _tmpVaccinationAnNo;
            if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
              _tmpVaccinationAnNo = null;
            } else {
              _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
            }
            _item_1.setVaccinationAnNo(_tmpVaccinationAnNo);
            final LocalDateTime _tmpAdIdentDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
            }
            _tmpAdIdentDateTime = __dateConverter.fromStringToLocalDateTime(_tmp_1);
            _item_1.setAdIdentDateTime(_tmpAdIdentDateTime);
            // abMedicineIPV follows the same integer-to-boolean rule as isPackage.
            final boolean _tmpAbMedicineIPV;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
            _tmpAbMedicineIPV = _tmp_2 != 0;
            _item_1.setAbMedicineIPV(_tmpAbMedicineIPV);
          }  else  {
            // An all-NULL row still yields a wrapper; its billing is null but it still carries a
            // serial-number list.
            _item_1 = null;
          }
          // The serial list is looked up by the billing row's anNo; a NULL falls back to an empty
          // list below.
          final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection;
          if (_cursor.isNull(_cursorIndexOfAnNo)) {
            _tmpSerialNoCollection = null;
          } else {
            _tmpSerialNoCollection = _collectionSerialNoByAnNo.get(_cursor.getLong(_cursorIndexOfAnNo));
          }
          ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1 = _tmpSerialNoCollection;
          if (_tmpSerialNoCollection_1 == null) {
            _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
          }
          // One wrapper per billing row; several billing rows with the same anNo each get their
          // own wrapper.
          final TreatmentBillingWrapper _wrapperResult = new TreatmentBillingWrapper();
          _wrapperResult.setBilling(_item_1);
          // Wrappers that share an anNo receive the same serial-number list object, so changing it
          // through one wrapper is visible through the others.
          _wrapperResult.setSerialNoByAnNo(_tmpSerialNoCollection_1);
          _tmpRelation.add(_wrapperResult);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVt_TreatmentInsurance rows whose anNo matches, chunking
   * above 999 keys like the other loaders and returning at once for an empty map.
   */
  private void loadInsurances(LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadInsurances(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadInsurances(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns at indices 0 to 9; anNo at index 1 is the key.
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // The participation percentage is read as a nullable long and passed through fromLong
          // before reaching the setter.
          final Long _tmpAnParticipationPerc;
          if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
            _tmpAnParticipationPerc = null;
          } else {
            _tmpAnParticipationPerc = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
          }
          _item_1.setAnParticipationPerc(__dateConverter.fromLong(_tmpAnParticipationPerc));
          final String _tmpAcInsuranceIdent;
          if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
            _tmpAcInsuranceIdent = null;
          } else {
            _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
          }
          _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
          final LocalDateTime _tmpAdValidTo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdValidTo);
          }
          // Both validity dates are stored as strings and converted; a NULL reaches the converter
          // as null.
          _tmpAdValidTo = __dateConverter.fromStringToLocalDateTime(_tmp);
          _item_1.setAdValidTo(_tmpAdValidTo);
          final LocalDateTime _tmpAdValidFrom;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAdValidFrom);
          }
          _tmpAdValidFrom = __dateConverter.fromStringToLocalDateTime(_tmp_1);
          _item_1.setAdValidFrom(_tmpAdValidFrom);
          final String _tmpAcServiceTypeInsuranceSubject1;
          if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
            _tmpAcServiceTypeInsuranceSubject1 = null;
          } else {
            _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
          }
          _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
          // Each insurance row joins the list for its anNo in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map with the tVT_TreatmentAnimalParasitExam rows whose anNo matches the
   * list's key, with the same 999-key chunking and empty-map return as the other loaders.
   */
  private void loadParasitologicalExams(
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys: load them in chunks of 999.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadParasitologicalExams(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadParasitologicalExams(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 57 columns at indices 0 to 56. Unlike the other relation tables, acKey and anNo are not
    // first here; they sit at 16 and 17.
    _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfBulls`,`anNoOfSmallCattle`,`anNoOfHorses`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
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
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the SELECT order, which puts the audit columns first; the anNo used
      // for matching comes from _itemKeyIndex, found by name.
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
      // acKey and anNo at 16 and 17, matching their position in the SELECT list.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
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
          _tmpAdTimeIns = __dateConverter.fromStringToLocalDateTime(_tmp);
          _item_1.setAdTimeIns(_tmpAdTimeIns);
          // The user and animal-count columns are nullable longs set directly, without the
          // fromLong mapping used for the billing amounts.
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
          _tmpAdTimeChg = __dateConverter.fromStringToLocalDateTime(_tmp_1);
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
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _item_1.setAcKey(_tmpAcKey);
          final int _tmpAnNo;
          // anNo is a primitive on this entity as well and is read without a null check.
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
          // Despite its ac prefix, this column is stored as text and converted to LocalDateTime
          // like the ad-prefixed dates.
          final LocalDateTime _tmpAcSampleReceivedDate;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
          }
          _tmpAcSampleReceivedDate = __dateConverter.fromStringToLocalDateTime(_tmp_2);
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
          _tmpAdSampleTakenDate = __dateConverter.fromStringToLocalDateTime(_tmp_3);
          _item_1.setAdSampleTakenDate(_tmpAdSampleTakenDate);
          // sentToPantheon is stored as an integer: non-zero is true, and NULL reads as 0 and so
          // false.
          final boolean _tmpSentToPantheon;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_4 != 0;
          _item_1.setSentToPantheon(_tmpSentToPantheon);
          // Each examination row is appended to its anNo's list; keys without examinations keep
          // their empty lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
