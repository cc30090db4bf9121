/*
 * Reads and writes rows of the treatment animal state table as TreatmentAnimalStateRoom objects on
 * a Room database. Writes go through one insertion adapter, one update adapter and two reusable
 * delete statements. All four are built once in the constructor, and each write method runs inside
 * its own transaction. Reads take a pooled query, bind the arguments, look up every column index
 * by name, and copy each cell into a new entity. Date columns are stored as text and turned back
 * into LocalDateTime by the shared converter instance. Two methods return LiveData that re-runs
 * its query whenever the table changes; the others block the calling thread and return a list, one
 * entity, or null.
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;

/**
 * The suppression covers the whole class, so any unchecked cast or deprecated call added later
 * anywhere in this class will compile without a warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalStateDao_AppDatabase_Impl implements TreatmentAnimalStateDao {
  // Every method runs on this database. It supplies the transactions, the query helper used by the
  // reads and the invalidation tracker behind the LiveData methods. The constructor also hands it
  // to each adapter and shared statement so they compile against the same connection.
  private final RoomDatabase __db;

  // Shared by insertAll, insertAllIgnore and insertOne, so all three write with INSERT OR REPLACE.
  // When a new row collides with a unique or primary key, SQLite removes the existing row and
  // writes the new one in its place.
  private final EntityInsertionAdapter<TreatmentAnimalStateRoom> __insertionAdapterOfTreatmentAnimalStateRoom;

  // Used by updateAllIgnore and updateSingle. It matches rows on the pair acKey and anNo, so an
  // entity whose pair is not in the table changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalStateRoom> __updateAdapterOfTreatmentAnimalStateRoom;

  // Reusable compiled DELETE filtered on acKey. Each use calls acquire first and release
  // afterwards; delete does the release in its finally block so the statement goes back even after
  // a failure.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE that removes every row whose acKey differs from the bound value. Only
  // deleteItemsAddedForInvoicing uses it, with the same acquire, bind, execute and release
  // sequence as delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  // One converter object serves every bind and every read in this class. It turns each
  // LocalDateTime field into the text bound for a date column, and turns the text read from the
  // cursor back into a LocalDateTime.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Only builds the adapter and statement objects and stores the database; no query runs here. The
  // object keeps no per-call state beyond these final fields, so every DAO call reuses the same
  // adapters.
  public TreatmentAnimalStateDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the INSERT text from createQuery with a bind method that copies
    // one entity into the placeholders. The adapter then executes the statement once per entity it
    // is given.
    this.__insertionAdapterOfTreatmentAnimalStateRoom = new EntityInsertionAdapter<TreatmentAnimalStateRoom>(__db) {
      @Override
      public String createQuery() {
        // These 24 columns fix the order of the placeholders, and bind fills placeholder n from
        // the nth column in this list. Adding or moving a column therefore means changing this
        // list, every index in bind, and the same list and indices in the update adapter.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalState` (`acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalStateRoom value) {
        // Nullable strings take the bindNull branch instead of reaching bindString, because the
        // statement's bindString does not accept a null argument. With acKey null, placeholder 1
        // is bound as SQL NULL.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo has no null branch: its value is widened to long and bound to placeholder 2. For
        // example, anNo 5 is bound as the integer 5.
        stmt.bindLong(2, value.getAnNo());
        // The date is converted first and the null test is made on the converted text. NULL is
        // stored whenever the converter yields null, whatever the entity field held; otherwise the
        // text goes into placeholder 3.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getAcAnamnesis() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnamnesis());
        }
        if (value.getAcDiagnosis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcDiagnosis());
        }
        if (value.getAcGuidelines() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcGuidelines());
        }
        // Temperature, pulse, weight and breath are boxed Doubles. Null becomes SQL NULL, and any
        // other value is unboxed into bindDouble, so a temperature of 38.5 is stored as the real
        // number 38.5 in placeholder 7.
        if (value.getAnStatusTemperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAnStatusTemperature());
        }
        if (value.getAnStatusPulse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnStatusPulse());
        }
        if (value.getAnStatusWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnStatusWeight());
        }
        if (value.getAnStatusBreath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnStatusBreath());
        }
        if (value.getAcStatusNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcStatusNote());
        }
        // The waiting-day counts are Integers widened to long for bindLong. A milk wait of 7 days
        // is bound as 7 in placeholder 12, and a missing count as NULL.
        if (value.getAnWaitingMilkDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnWaitingMilkDays());
        }
        if (value.getAnWaitingMeatDays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAnWaitingMeatDays());
        }
        if (value.getAnWaitingOrgansDays() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnWaitingOrgansDays());
        }
        // The five waiting dates and the state time follow the same convert-then-test pattern as
        // adDate. They fill placeholders 15, 16, 17, 19, 23 and 24 in the order the column list
        // gives them.
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMilk());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMeat());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingOrgans());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getAcWaitingNote() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcWaitingNote());
        }
        final String _tmp_4 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdStateDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        // Placeholders 20 to 22 hold the later day counts. Their indices must match
        // anWaitingAddDays, anWaitingEggsDays and anWaitingHoneyDays in the column list, or values
        // would land in the wrong columns without any error.
        if (value.getAnWaitingAddDays() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnWaitingAddDays());
        }
        if (value.getAnWaitingEggsDays() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAnWaitingEggsDays());
        }
        if (value.getAnWaitingHoneyDays() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnWaitingHoneyDays());
        }
        final String _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingEggs());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingHoney());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
      }
    };
    // The update adapter builds one UPDATE per entity and binds 26 values: the 24 column values
    // and then the two key values for the WHERE clause.
    this.__updateAdapterOfTreatmentAnimalStateRoom = new EntityDeletionOrUpdateAdapter<TreatmentAnimalStateRoom>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all 24 columns, including acKey and anNo themselves, and the WHERE clause
        // adds placeholders 25 and 26. OR REPLACE means that if the new values clash with another
        // row's unique key, SQLite deletes that other row so this update can go through.
        return "UPDATE OR REPLACE `tVT_TreatmentAnimalState` SET `acKey` = ?,`anNo` = ?,`adDate` = ?,`acAnamnesis` = ?,`acDiagnosis` = ?,`acGuidelines` = ?,`anStatusTemperature` = ?,`anStatusPulse` = ?,`anStatusWeight` = ?,`anStatusBreath` = ?,`acStatusNote` = ?,`anWaitingMilkDays` = ?,`anWaitingMeatDays` = ?,`anWaitingOrgansDays` = ?,`adWaitingMilk` = ?,`adWaitingMeat` = ?,`adWaitingOrgans` = ?,`acWaitingNote` = ?,`adStateDateTime` = ?,`anWaitingAddDays` = ?,`anWaitingEggsDays` = ?,`anWaitingHoneyDays` = ?,`adWaitingEggs` = ?,`adWaitingHoney` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalStateRoom value) {
        // Placeholders 1 to 24 are bound exactly as in the insertion adapter, with the same null
        // handling and the same date conversion. A change to one bind method has to be made to the
        // other so that both statements write the same values.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        stmt.bindLong(2, value.getAnNo());
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getAcAnamnesis() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcAnamnesis());
        }
        if (value.getAcDiagnosis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcDiagnosis());
        }
        if (value.getAcGuidelines() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcGuidelines());
        }
        if (value.getAnStatusTemperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAnStatusTemperature());
        }
        if (value.getAnStatusPulse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAnStatusPulse());
        }
        if (value.getAnStatusWeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAnStatusWeight());
        }
        if (value.getAnStatusBreath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAnStatusBreath());
        }
        if (value.getAcStatusNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcStatusNote());
        }
        if (value.getAnWaitingMilkDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAnWaitingMilkDays());
        }
        if (value.getAnWaitingMeatDays() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAnWaitingMeatDays());
        }
        if (value.getAnWaitingOrgansDays() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnWaitingOrgansDays());
        }
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMilk());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMeat());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingOrgans());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getAcWaitingNote() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcWaitingNote());
        }
        final String _tmp_4 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdStateDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        if (value.getAnWaitingAddDays() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnWaitingAddDays());
        }
        if (value.getAnWaitingEggsDays() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAnWaitingEggsDays());
        }
        if (value.getAnWaitingHoneyDays() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnWaitingHoneyDays());
        }
        final String _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingEggs());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingHoney());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        // Placeholders 25 and 26 repeat acKey and anNo for the WHERE clause. With acKey K1 and
        // anNo 5, only the row holding K1 and 5 is rewritten, and because SET writes the same pair
        // back, the row keeps its key. A null acKey makes the test acKey = NULL, which SQL never
        // counts as true, so no row changes.
        if (value.getAcKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcKey());
        }
        stmt.bindLong(26, value.getAnNo());
      }
    };
    // This statement holds only SQL text; the key is bound per call in delete after the statement
    // is acquired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name used here and in the queries names the same table as the
        // back-quoted tVT_TreatmentAnimalState in the adapters, because SQLite compares table
        // names without regard to case.
        final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The != comparison skips rows whose acKey is NULL, because NULL != x evaluates to NULL
        // rather than true. Binding null as the argument therefore deletes no rows at all.
        final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey != ?";
        return _query;
      }
    };
  }

  // Writes the whole list as a single unit through the insertion adapter.
  @Override
  public void insertAll(final ArrayList<TreatmentAnimalStateRoom> animal) {
    // Throws if the caller is inside one of Room's suspending transactions, where a blocking call
    // like this is not allowed. The check runs before any transaction is opened, so a refused call
    // leaves no open transaction behind.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list, so the table never holds part of a batch.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order. With INSERT
      // OR REPLACE, two elements that collide on a unique key leave only the later one in the
      // table. An empty list runs no statement but still opens and commits the transaction.
      __insertionAdapterOfTreatmentAnimalStateRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path. It commits only
      // when setTransactionSuccessful was reached, and otherwise rolls back before the exception
      // continues to the caller.
      __db.endTransaction();
    }
  }

  // Same body as insertAll: one transaction wraps a per-element insert through the shared
  // insertion adapter, and any failure rolls back the whole list.
  @Override
  public void insertAllIgnore(final ArrayList<TreatmentAnimalStateRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalStateRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps even a single insert in a transaction, like the batch methods, so a failed insert is
  // rolled back and the exception reaches the caller after endTransaction.
  @Override
  public void insertOne(final TreatmentAnimalStateRoom animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalStateRoom.insert(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per element. The enclosing transaction makes the batch
  // all-or-nothing. Elements whose acKey and anNo match no row are passed over without error.
  @Override
  public void updateAllIgnore(final ArrayList<TreatmentAnimalStateRoom> animal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalStateRoom.handleMultiple(animal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites at most the one row matching the entity's acKey and anNo, inside its own transaction.
  @Override
  public void updateSingle(final TreatmentAnimalStateRoom animalState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is not kept, so a caller of
      // updateSingle cannot tell from the result whether any row matched.
      __updateAdapterOfTreatmentAnimalStateRoom.handle(animalState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows by key through the shared DELETE statement, inside a transaction.
  @Override
  public void delete(final String acKey) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. The finally block
    // releases it even when the delete throws, so the next call to delete can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and acKey = NULL matches no row, so delete(null) removes nothing. A
    // real key such as K1 removes every row with that key, whatever their anNo.
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, but the count is not passed back,
      // so deleting a key that is not present completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended first and the statement is released after it, so the statement is
      // still held while the delete is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Keeps only the rows whose acKey equals acKeyToIgnore and deletes all others. For example, with
  // rows keyed A, A, B and C and the argument A, the B and C rows go and both A rows stay. Rows
  // with a NULL acKey also stay, and a null argument deletes nothing.
  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its single placeholder bound before the transaction, following
    // the same acquire, bind, execute and release sequence as delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // Runs inside a transaction so the mass delete is all-or-nothing: a failure partway through
      // leaves every row in place. The count of removed rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement in finally returns it even after a failed delete, so the next call
      // to this method can reuse it.
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  // Blocking read of the whole table, with no WHERE or ORDER BY, so rows come back in whatever
  // order SQLite returns them. An empty table yields an empty list, never null.
  @Override
  public List<TreatmentAnimalStateRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate";
    // acquire takes a pooled query object sized for zero arguments. The finally block returns it
    // to the pool with release, so neither the query nor the cursor may be used after this method
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means the query
    // cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before the loop. A column missing from the
      // result throws here instead of yielding a wrong value later, and looking up by name keeps
      // the mapping correct whatever column order SELECT * returns.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
      final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
      final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
      final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
      final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
      final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
      final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
      final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
      final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
      final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
      final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
      final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
      final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
      final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
      // The list is created with the cursor's row count as its capacity, so it does not grow while
      // it is filled.
      final List<TreatmentAnimalStateRoom> _result = new ArrayList<TreatmentAnimalStateRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalStateRoom _item;
        _item = new TreatmentAnimalStateRoom();
        final String _tmpAcKey;
        // Each nullable column is tested with isNull before it is read. getDouble and getInt
        // return plain numbers, so this test is what lets a missing temperature or count stay null
        // on the entity instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo is read as a primitive int with no NULL test, matching the bind in the adapters,
        // which has no null branch for anNo.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmp;
        // Date text is read first and then handed to the converter, which receives null whenever
        // the cell is NULL. What it returns for that null is up to the converter.
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdDate(_tmpAdDate);
        final String _tmpAcAnamnesis;
        if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
          _tmpAcAnamnesis = null;
        } else {
          _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
        }
        _item.setAcAnamnesis(_tmpAcAnamnesis);
        final String _tmpAcDiagnosis;
        if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
          _tmpAcDiagnosis = null;
        } else {
          _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
        }
        _item.setAcDiagnosis(_tmpAcDiagnosis);
        final String _tmpAcGuidelines;
        if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
          _tmpAcGuidelines = null;
        } else {
          _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
        }
        _item.setAcGuidelines(_tmpAcGuidelines);
        // A stored 38.5 comes back as the Double 38.5, and a NULL cell leaves the entity's
        // temperature null.
        final Double _tmpAnStatusTemperature;
        if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
          _tmpAnStatusTemperature = null;
        } else {
          _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
        }
        _item.setAnStatusTemperature(_tmpAnStatusTemperature);
        final Double _tmpAnStatusPulse;
        if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
          _tmpAnStatusPulse = null;
        } else {
          _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
        }
        _item.setAnStatusPulse(_tmpAnStatusPulse);
        final Double _tmpAnStatusWeight;
        if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
          _tmpAnStatusWeight = null;
        } else {
          _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
        }
        _item.setAnStatusWeight(_tmpAnStatusWeight);
        final Double _tmpAnStatusBreath;
        if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
          _tmpAnStatusBreath = null;
        } else {
          _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
        }
        _item.setAnStatusBreath(_tmpAnStatusBreath);
        final String _tmpAcStatusNote;
        if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
          _tmpAcStatusNote = null;
        } else {
          _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
        }
        _item.setAcStatusNote(_tmpAcStatusNote);
        // The waiting-day fields are Integers, so stored values come back through getInt and are
        // boxed. A NULL cell keeps the field null rather than zero.
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        // Each waiting date uses its own temporary string, numbered to match the order in which
        // the insertion adapter converts the same dates when writing.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        final LocalDateTime _tmpAdWaitingMilk;
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdWaitingMilk(_tmpAdWaitingMilk);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        final LocalDateTime _tmpAdWaitingMeat;
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item.setAdWaitingMeat(_tmpAdWaitingMeat);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        final LocalDateTime _tmpAdWaitingOrgans;
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _item.setAcWaitingNote(_tmpAcWaitingNote);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
        final LocalDateTime _tmpAdStateDateTime;
        _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
        _item.setAdStateDateTime(_tmpAdStateDateTime);
        final Integer _tmpAnWaitingAddDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
          _tmpAnWaitingAddDays = null;
        } else {
          _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
        }
        _item.setAnWaitingAddDays(_tmpAnWaitingAddDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        final LocalDateTime _tmpAdWaitingEggs;
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _item.setAdWaitingEggs(_tmpAdWaitingEggs);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        final LocalDateTime _tmpAdWaitingHoney;
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _item.setAdWaitingHoney(_tmpAdWaitingHoney);
        // The entity is added only after every field has been set, so the list never holds a
        // half-filled object.
        _result.add(_item);
      }
      // The list is returned from inside the try, so the finally block below still runs before the
      // caller receives it.
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including a throw from
      // getColumnIndexOrThrow or from the converter partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a row up by the same pair the update adapter matches on. Only the first row of the
  // result is read, and when no row matches the method returns null rather than throwing.
  @Override
  public TreatmentAnimalStateRoom getByAcKeyAndAnNo(final String acKey, final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ? and anNo = ?";
    // The argument count of 2 passed to acquire must equal the number of placeholders in this SQL,
    // because the pooled query is sized by it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null acKey binds NULL, the comparison acKey = NULL is never true, and the method then
    // returns null.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    // anNo is bound at index 2, after the key at index 1, following the order of the placeholders
    // in the WHERE clause.
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
      final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
      final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
      final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
      final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
      final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
      final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
      final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
      final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
      final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
      final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
      final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
      final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
      final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
      final TreatmentAnimalStateRoom _result;
      // moveToFirst is false for an empty result, which sends control to the null branch. If
      // several rows match, only the first is read and the others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalStateRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmpAnNo);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        // Each date field is read the same way as in getAll: text first, then the converter, so a
        // bad stored string surfaces as whatever the converter does with it, inside this try
        // block.
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdDate(_tmpAdDate);
        final String _tmpAcAnamnesis;
        if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
          _tmpAcAnamnesis = null;
        } else {
          _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
        }
        _result.setAcAnamnesis(_tmpAcAnamnesis);
        final String _tmpAcDiagnosis;
        if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
          _tmpAcDiagnosis = null;
        } else {
          _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
        }
        _result.setAcDiagnosis(_tmpAcDiagnosis);
        final String _tmpAcGuidelines;
        if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
          _tmpAcGuidelines = null;
        } else {
          _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
        }
        _result.setAcGuidelines(_tmpAcGuidelines);
        // Vital-sign columns are nullable Doubles here, as in getAll, so a row saved without a
        // pulse or weight returns those fields as null.
        final Double _tmpAnStatusTemperature;
        if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
          _tmpAnStatusTemperature = null;
        } else {
          _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
        }
        _result.setAnStatusTemperature(_tmpAnStatusTemperature);
        final Double _tmpAnStatusPulse;
        if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
          _tmpAnStatusPulse = null;
        } else {
          _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
        }
        _result.setAnStatusPulse(_tmpAnStatusPulse);
        final Double _tmpAnStatusWeight;
        if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
          _tmpAnStatusWeight = null;
        } else {
          _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
        }
        _result.setAnStatusWeight(_tmpAnStatusWeight);
        final Double _tmpAnStatusBreath;
        if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
          _tmpAnStatusBreath = null;
        } else {
          _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
        }
        _result.setAnStatusBreath(_tmpAnStatusBreath);
        final String _tmpAcStatusNote;
        if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
          _tmpAcStatusNote = null;
        } else {
          _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
        }
        _result.setAcStatusNote(_tmpAcStatusNote);
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _result.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _result.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _result.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        final LocalDateTime _tmpAdWaitingMilk;
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        final LocalDateTime _tmpAdWaitingMeat;
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        final LocalDateTime _tmpAdWaitingOrgans;
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
        final LocalDateTime _tmpAdStateDateTime;
        _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
        _result.setAdStateDateTime(_tmpAdStateDateTime);
        final Integer _tmpAnWaitingAddDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
          _tmpAnWaitingAddDays = null;
        } else {
          _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
        }
        _result.setAnWaitingAddDays(_tmpAnWaitingAddDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _result.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _result.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        final LocalDateTime _tmpAdWaitingEggs;
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        final LocalDateTime _tmpAdWaitingHoney;
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        // The final local must be assigned on both branches, and the null assigned here is what
        // the caller receives when nothing matched.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen after the result has been built. The
      // returned entity holds copied values and does not depend on the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the query on Room's background executor while it is observed, and
  // again each time the table is reported changed. The method itself opens no cursor and starts no
  // transaction.
  @Override
  public LiveData<List<TreatmentAnimalStateRoom>> getAllLiveData(final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate WHERE anNo = ?";
    // This pooled query is not released when the method returns. The callable below keeps using it
    // on every re-run, and only its finalize method gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, here, so every later re-run uses this same anNo. Watching a
    // different anNo needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, anNo);
    // Passing the table name registers the LiveData for changes to that table. The false argument
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
      @Override
      public List<TreatmentAnimalStateRoom> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement. The statement is not released
        // at the end of a run because later runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
          final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
          final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
          final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
          final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
          final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
          final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
          final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
          final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
          final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
          final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
          final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
          final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
          final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
          final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
          final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
          final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
          final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
          final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
          final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
          final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
          // Each run builds a new list, so observers receive a fresh List on every change rather
          // than a modified copy of the previous one.
          final List<TreatmentAnimalStateRoom> _result = new ArrayList<TreatmentAnimalStateRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentAnimalStateRoom _item;
            _item = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            // As in the blocking reads, anNo is read without a NULL test. Here it always equals
            // the bound filter value, because the WHERE clause selects on it.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
            }
            _item.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
            }
            _item.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
            }
            _item.setAcGuidelines(_tmpAcGuidelines);
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
            }
            _item.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
            }
            _item.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
            }
            _item.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
            }
            _item.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
            }
            _item.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
            }
            _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
            }
            _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
            }
            _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            final LocalDateTime _tmpAdWaitingMilk;
            // Dates are converted inside call, so the converter runs on the background thread that
            // executes the query, not on the thread that observes the LiveData.
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdWaitingMilk(_tmpAdWaitingMilk);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            final LocalDateTime _tmpAdWaitingMeat;
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdWaitingMeat(_tmpAdWaitingMeat);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            final LocalDateTime _tmpAdWaitingOrgans;
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item.setAcWaitingNote(_tmpAcWaitingNote);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
            final LocalDateTime _tmpAdStateDateTime;
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
            }
            _item.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
            }
            _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
            }
            _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            final LocalDateTime _tmpAdWaitingEggs;
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item.setAdWaitingEggs(_tmpAdWaitingEggs);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            final LocalDateTime _tmpAdWaitingHoney;
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item.setAdWaitingHoney(_tmpAdWaitingHoney);
            // Rows are appended in cursor order. With no ORDER BY clause, that order is left to
            // SQLite and may differ between runs.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after a run; releasing the statement here would break the
          // next re-run.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage collected, which can happen only
      // after the LiveData holding it is no longer referenced. Until then, the statement stays out
      // of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getAllLiveData, but filtered on both acKey and anNo. It returns a list because the query
  // does not limit the match to one row. A null acKey binds NULL, and the LiveData then always
  // emits an empty list.
  @Override
  public LiveData<List<TreatmentAnimalStateRoom>> getAllLiveData1(final String acKey,
      final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate WHERE acKey = ? and anNo = ?";
    // Two placeholders, so the pooled query is acquired with room for two arguments, bound at
    // indices 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    // Watches the same table as getAllLiveData, so a change to any row, even one with another
    // acKey or anNo, makes this query run again and emit a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
      @Override
      public List<TreatmentAnimalStateRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
          final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
          final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
          final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
          final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
          final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
          final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
          final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
          final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
          final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
          final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
          final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
          final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
          final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
          final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
          final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
          final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
          final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
          final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
          final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
          final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
          final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
          // The capacity comes from the row count of this run's cursor, so each emission sizes its
          // own list.
          final List<TreatmentAnimalStateRoom> _result = new ArrayList<TreatmentAnimalStateRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TreatmentAnimalStateRoom _item;
            _item = new TreatmentAnimalStateRoom();
            final String _tmpAcKey;
            if (_cursor.isNull(_cursorIndexOfAcKey)) {
              _tmpAcKey = null;
            } else {
              _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
            }
            _item.setAcKey(_tmpAcKey);
            final int _tmpAnNo;
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            // anNo is copied from the cursor even though the filter fixes it, so the entity
            // matches the stored row exactly.
            _item.setAnNo(_tmpAnNo);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
            final LocalDateTime _tmpAdDate;
            _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdDate(_tmpAdDate);
            final String _tmpAcAnamnesis;
            if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
              _tmpAcAnamnesis = null;
            } else {
              _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
            }
            _item.setAcAnamnesis(_tmpAcAnamnesis);
            final String _tmpAcDiagnosis;
            if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
              _tmpAcDiagnosis = null;
            } else {
              _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
            }
            _item.setAcDiagnosis(_tmpAcDiagnosis);
            final String _tmpAcGuidelines;
            if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
              _tmpAcGuidelines = null;
            } else {
              _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
            }
            _item.setAcGuidelines(_tmpAcGuidelines);
            final Double _tmpAnStatusTemperature;
            if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
              _tmpAnStatusTemperature = null;
            } else {
              _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
            }
            _item.setAnStatusTemperature(_tmpAnStatusTemperature);
            final Double _tmpAnStatusPulse;
            if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
              _tmpAnStatusPulse = null;
            } else {
              _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
            }
            _item.setAnStatusPulse(_tmpAnStatusPulse);
            final Double _tmpAnStatusWeight;
            if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
              _tmpAnStatusWeight = null;
            } else {
              _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
            }
            _item.setAnStatusWeight(_tmpAnStatusWeight);
            final Double _tmpAnStatusBreath;
            if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
              _tmpAnStatusBreath = null;
            } else {
              _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
            }
            _item.setAnStatusBreath(_tmpAnStatusBreath);
            final String _tmpAcStatusNote;
            if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
              _tmpAcStatusNote = null;
            } else {
              _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
            }
            _item.setAcStatusNote(_tmpAcStatusNote);
            final Integer _tmpAnWaitingMilkDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
              _tmpAnWaitingMilkDays = null;
            } else {
              _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
            }
            _item.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
            final Integer _tmpAnWaitingMeatDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
              _tmpAnWaitingMeatDays = null;
            } else {
              _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
            }
            _item.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
            final Integer _tmpAnWaitingOrgansDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
              _tmpAnWaitingOrgansDays = null;
            } else {
              _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
            }
            _item.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            final LocalDateTime _tmpAdWaitingMilk;
            // Each stored date string is converted the same way as in the other reads, so a date
            // written by either adapter comes back through the same converter method.
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdWaitingMilk(_tmpAdWaitingMilk);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            final LocalDateTime _tmpAdWaitingMeat;
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdWaitingMeat(_tmpAdWaitingMeat);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            final LocalDateTime _tmpAdWaitingOrgans;
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item.setAcWaitingNote(_tmpAcWaitingNote);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
            final LocalDateTime _tmpAdStateDateTime;
            _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
            _item.setAdStateDateTime(_tmpAdStateDateTime);
            final Integer _tmpAnWaitingAddDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
              _tmpAnWaitingAddDays = null;
            } else {
              _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
            }
            _item.setAnWaitingAddDays(_tmpAnWaitingAddDays);
            final Integer _tmpAnWaitingEggsDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
              _tmpAnWaitingEggsDays = null;
            } else {
              _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
            }
            _item.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
            final Integer _tmpAnWaitingHoneyDays;
            if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
              _tmpAnWaitingHoneyDays = null;
            } else {
              _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
            }
            _item.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            final LocalDateTime _tmpAdWaitingEggs;
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item.setAdWaitingEggs(_tmpAdWaitingEggs);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            final LocalDateTime _tmpAdWaitingHoney;
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item.setAdWaitingHoney(_tmpAdWaitingHoney);
            // An item is added only after all 24 fields are set, so observers never see a partly
            // read entity.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is kept open after the run and released only by finalize, so the next
          // run after a table change can bind-free reuse it.
          _cursor.close();
        }
      }

      // finalize is the only place this query is released, so holding the LiveData keeps one
      // pooled query in use for as long as it is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads at most one row for the given key. If several rows share acKey with different anNo
  // values, the query has no ORDER BY, so which one comes back is left to SQLite.
  @Override
  public TreatmentAnimalStateRoom getByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null key makes the WHERE test never true, and the method returns null
    // without reading any row.
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    // The suspending-transaction check runs after binding but before the query opens a cursor,
    // matching the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
      final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
      final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
      final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
      final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
      final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
      final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
      final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
      final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
      final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
      final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
      final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
      final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
      final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
      final TreatmentAnimalStateRoom _result;
      // The null branch covers both an unknown key and a null key. Only the first matching row is
      // copied.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalStateRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmpAnNo);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdDate(_tmpAdDate);
        final String _tmpAcAnamnesis;
        if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
          _tmpAcAnamnesis = null;
        } else {
          _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
        }
        _result.setAcAnamnesis(_tmpAcAnamnesis);
        final String _tmpAcDiagnosis;
        if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
          _tmpAcDiagnosis = null;
        } else {
          _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
        }
        _result.setAcDiagnosis(_tmpAcDiagnosis);
        final String _tmpAcGuidelines;
        if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
          _tmpAcGuidelines = null;
        } else {
          _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
        }
        _result.setAcGuidelines(_tmpAcGuidelines);
        final Double _tmpAnStatusTemperature;
        if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
          _tmpAnStatusTemperature = null;
        } else {
          // As in every read, a NULL temperature stays null rather than becoming 0.0, which
          // getDouble alone would return.
          _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
        }
        _result.setAnStatusTemperature(_tmpAnStatusTemperature);
        final Double _tmpAnStatusPulse;
        if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
          _tmpAnStatusPulse = null;
        } else {
          _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
        }
        _result.setAnStatusPulse(_tmpAnStatusPulse);
        final Double _tmpAnStatusWeight;
        if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
          _tmpAnStatusWeight = null;
        } else {
          _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
        }
        _result.setAnStatusWeight(_tmpAnStatusWeight);
        final Double _tmpAnStatusBreath;
        if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
          _tmpAnStatusBreath = null;
        } else {
          _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
        }
        _result.setAnStatusBreath(_tmpAnStatusBreath);
        final String _tmpAcStatusNote;
        if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
          _tmpAcStatusNote = null;
        } else {
          _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
        }
        _result.setAcStatusNote(_tmpAcStatusNote);
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _result.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _result.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _result.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        final LocalDateTime _tmpAdWaitingMilk;
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        final LocalDateTime _tmpAdWaitingMeat;
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        final LocalDateTime _tmpAdWaitingOrgans;
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
        final LocalDateTime _tmpAdStateDateTime;
        _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
        _result.setAdStateDateTime(_tmpAdStateDateTime);
        final Integer _tmpAnWaitingAddDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
          _tmpAnWaitingAddDays = null;
        } else {
          _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
        }
        _result.setAnWaitingAddDays(_tmpAnWaitingAddDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _result.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _result.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        final LocalDateTime _tmpAdWaitingEggs;
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        final LocalDateTime _tmpAdWaitingHoney;
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        _result = null;
      }
      // The caller receives either a fully filled entity or null; no partly filled object escapes
      // this method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-row read as getByAcKey, but filtered on anNo alone. Of several matching rows, the
  // first returned by SQLite is copied and the rest are ignored.
  @Override
  public TreatmentAnimalStateRoom getByAnNo(final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // anNo is a primitive, so it is always bound with bindLong and there is no null case to handle
    // here.
    _statement.bindLong(_argIndex, anNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
      final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
      final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
      final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
      final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
      final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
      final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
      final int _cursorIndexOfAcStatusNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatusNote");
      final int _cursorIndexOfAnWaitingMilkDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMilkDays");
      final int _cursorIndexOfAnWaitingMeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingMeatDays");
      final int _cursorIndexOfAnWaitingOrgansDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingOrgansDays");
      final int _cursorIndexOfAdWaitingMilk = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMilk");
      final int _cursorIndexOfAdWaitingMeat = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingMeat");
      final int _cursorIndexOfAdWaitingOrgans = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingOrgans");
      final int _cursorIndexOfAcWaitingNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acWaitingNote");
      final int _cursorIndexOfAdStateDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adStateDateTime");
      final int _cursorIndexOfAnWaitingAddDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingAddDays");
      final int _cursorIndexOfAnWaitingEggsDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingEggsDays");
      final int _cursorIndexOfAnWaitingHoneyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "anWaitingHoneyDays");
      final int _cursorIndexOfAdWaitingEggs = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingEggs");
      final int _cursorIndexOfAdWaitingHoney = CursorUtil.getColumnIndexOrThrow(_cursor, "adWaitingHoney");
      final TreatmentAnimalStateRoom _result;
      // moveToFirst decides between copying one row and returning null. An anNo present in no row
      // yields null.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalStateRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _result.setAnNo(_tmpAnNo);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        final LocalDateTime _tmpAdDate;
        _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _result.setAdDate(_tmpAdDate);
        final String _tmpAcAnamnesis;
        if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
          _tmpAcAnamnesis = null;
        } else {
          _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
        }
        _result.setAcAnamnesis(_tmpAcAnamnesis);
        final String _tmpAcDiagnosis;
        if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
          _tmpAcDiagnosis = null;
        } else {
          _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
        }
        _result.setAcDiagnosis(_tmpAcDiagnosis);
        final String _tmpAcGuidelines;
        if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
          _tmpAcGuidelines = null;
        } else {
          _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
        }
        _result.setAcGuidelines(_tmpAcGuidelines);
        final Double _tmpAnStatusTemperature;
        if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
          _tmpAnStatusTemperature = null;
        } else {
          _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
        }
        _result.setAnStatusTemperature(_tmpAnStatusTemperature);
        final Double _tmpAnStatusPulse;
        if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
          _tmpAnStatusPulse = null;
        } else {
          _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
        }
        _result.setAnStatusPulse(_tmpAnStatusPulse);
        final Double _tmpAnStatusWeight;
        if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
          _tmpAnStatusWeight = null;
        } else {
          _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
        }
        _result.setAnStatusWeight(_tmpAnStatusWeight);
        final Double _tmpAnStatusBreath;
        if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
          _tmpAnStatusBreath = null;
        } else {
          _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
        }
        _result.setAnStatusBreath(_tmpAnStatusBreath);
        final String _tmpAcStatusNote;
        if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
          _tmpAcStatusNote = null;
        } else {
          _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
        }
        _result.setAcStatusNote(_tmpAcStatusNote);
        final Integer _tmpAnWaitingMilkDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
          _tmpAnWaitingMilkDays = null;
        } else {
          _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
        }
        _result.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
        final Integer _tmpAnWaitingMeatDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
          _tmpAnWaitingMeatDays = null;
        } else {
          _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
        }
        _result.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
        final Integer _tmpAnWaitingOrgansDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
          _tmpAnWaitingOrgansDays = null;
        } else {
          _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
        }
        _result.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        final LocalDateTime _tmpAdWaitingMilk;
        // The waiting-milk date goes through the same converter call as the other date fields, so
        // its stored text must be in the form that converter reads.
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        final LocalDateTime _tmpAdWaitingMeat;
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        final LocalDateTime _tmpAdWaitingOrgans;
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
        final LocalDateTime _tmpAdStateDateTime;
        _tmpAdStateDateTime = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_4);
        _result.setAdStateDateTime(_tmpAdStateDateTime);
        final Integer _tmpAnWaitingAddDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
          _tmpAnWaitingAddDays = null;
        } else {
          _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
        }
        _result.setAnWaitingAddDays(_tmpAnWaitingAddDays);
        final Integer _tmpAnWaitingEggsDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
          _tmpAnWaitingEggsDays = null;
        } else {
          _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
        }
        _result.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
        final Integer _tmpAnWaitingHoneyDays;
        if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
          _tmpAnWaitingHoneyDays = null;
        } else {
          _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
        }
        _result.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        final LocalDateTime _tmpAdWaitingEggs;
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        final LocalDateTime _tmpAdWaitingHoney;
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        // adWaitingHoney is the last of the 24 fields set, matching the last column in the
        // insertion column list.
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, so the same query object can be
      // handed to a later acquire.
      _statement.release();
    }
  }

  // Reports no converter classes for the database to provide. This fits the converter being
  // constructed in this class's own field rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
