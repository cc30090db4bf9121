/*
 * Maps TreatmentAnimalStateRoom objects to and from rows of the treatment animal state table
 * through Room. On the way in, each of the 24 entity fields is bound to a statement slot; on the
 * way out, each column is read back through a matching setter. The constructor builds one
 * insertion adapter, one update adapter and two shared delete statements over the given
 * RoomDatabase, and every write method wraps its adapter or statement in a begin, mark-successful,
 * end transaction. Blocking reads bind a pooled RoomSQLiteQuery, walk the cursor by column name
 * and release both in finally. The two LiveData reads keep their bound query alive and re-run it
 * whenever the table is invalidated, and every date-time column passes through one shared
 * RoomDataTypeConverters instance as a string in both directions.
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
 * Every collaborator is final and set in the constructor, so an instance carries no per-call state
 * of its own; the shared statements it holds are borrowed and handed back inside each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentAnimalStateDao_TempDatabase_Impl implements TreatmentAnimalStateDao {
  // Database that all adapters, shared statements and queries run against; it also supplies the
  // transaction calls and the invalidation tracker that drives the two LiveData reads.
  private final RoomDatabase __db;
  
  // Writes whole entities with INSERT OR REPLACE; insertAll, insertAllIgnore and insertOne all go
  // through this one adapter, so they share the same conflict behaviour.
  private final EntityInsertionAdapter<TreatmentAnimalStateRoom> __insertionAdapterOfTreatmentAnimalStateRoom;
  
  // Runs the UPDATE OR REPLACE that picks a row by the entity's acKey and anNo; updateAllIgnore
  // and updateSingle both use it.
  private final EntityDeletionOrUpdateAdapter<TreatmentAnimalStateRoom> __updateAdapterOfTreatmentAnimalStateRoom;
  
  // Holder for the delete-by-acKey statement; the compiled statement is borrowed with acquire and
  // must be given back with release after each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  
  // Holder for the statement behind deleteItemsAddedForInvoicing, which removes rows whose acKey
  // differs from the single argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;
  
  // One converter instance shared by both adapters and every reader. A date written through
  // fromLocalDateTimeToString reads back unchanged only if fromStringToLocalDateTime parses
  // exactly what the first method produces, so the two must be changed together.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  
  // Only wires up the adapters and statement holders; no SQL is compiled or run here, because each
  // createQuery is called later, when Room first needs that statement.
  public TreatmentAnimalStateDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter owns one reusable compiled INSERT; for each entity it calls bind below and then
    // executes the statement.
    this.__insertionAdapterOfTreatmentAnimalStateRoom = new EntityInsertionAdapter<TreatmentAnimalStateRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the meaning of bind slots 1 to 24 in bind below, so
        // adding or reordering a column means changing both the list and every bind index. With OR
        // REPLACE, an incoming row that clashes with an existing key or unique constraint makes
        // SQLite delete the old row and insert the new one instead of failing.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalState` (`acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalStateRoom value) {
        // A null key is written as SQL NULL rather than rejected here; whether the table accepts
        // such a row depends on its schema.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo has no null branch, so whatever int the entity holds is stored, including 0.
        stmt.bindLong(2, value.getAnNo());
        final String _tmp;
        // Dates are converted to strings first, and the null test is made on the converted result.
        // Any input for which the converter returns null is therefore stored as NULL as well.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Text fields are bound as given; an empty string is stored as an empty string and stays
        // distinct from NULL.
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
        // Status measurements are boxed Doubles that bindDouble unboxes. The null test must stay
        // ahead of that call, or a null field would throw NullPointerException partway through
        // binding.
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
        // Waiting-day counts are boxed Integers, widened to long by bindLong; the null check again
        // guards the unboxing.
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
        // Each converted date gets its own local so that its null test and its bind use the same
        // single conversion result.
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMilk());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMeat());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingOrgans());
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
        final String _tmp_4;
        _tmp_4 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdStateDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        // Slots 20 to 24 must follow the order of the last five names in the column list: three
        // day counts, then two dates.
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
        final String _tmp_5;
        _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingEggs());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingHoney());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
      }
    };
    // Used for updates. handle and handleMultiple execute this statement once per entity, and its
    // WHERE clause picks the row by the entity's own acKey and anNo.
    this.__updateAdapterOfTreatmentAnimalStateRoom = new EntityDeletionOrUpdateAdapter<TreatmentAnimalStateRoom>(__db) {
      @Override
      public String createQuery() {
        // Sets all 24 columns, the key columns included, from the entity and then matches on slots
        // 25 and 26. Because those slots carry the same acKey and anNo, the key columns are
        // rewritten with their own values. OR REPLACE turns a uniqueness clash caused by the new
        // values into deletion of the clashing row rather than an error. A null acKey matches
        // nothing, since acKey = NULL is never true in SQL.
        return "UPDATE OR REPLACE `tVT_TreatmentAnimalState` SET `acKey` = ?,`anNo` = ?,`adDate` = ?,`acAnamnesis` = ?,`acDiagnosis` = ?,`acGuidelines` = ?,`anStatusTemperature` = ?,`anStatusPulse` = ?,`anStatusWeight` = ?,`anStatusBreath` = ?,`acStatusNote` = ?,`anWaitingMilkDays` = ?,`anWaitingMeatDays` = ?,`anWaitingOrgansDays` = ?,`adWaitingMilk` = ?,`adWaitingMeat` = ?,`adWaitingOrgans` = ?,`acWaitingNote` = ?,`adStateDateTime` = ?,`anWaitingAddDays` = ?,`anWaitingEggsDays` = ?,`anWaitingHoneyDays` = ?,`adWaitingEggs` = ?,`adWaitingHoney` = ? WHERE `acKey` = ? AND `anNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalStateRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // As in the insert, anNo is always bound; here it also appears a second time, in slot 26.
        stmt.bindLong(2, value.getAnNo());
        final String _tmp;
        // Same conversion as the insert path, so an updated date is stored in the same string form
        // that an inserted one has.
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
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
        // The unboxing guard matters here too: one null Double without its check would abort the
        // whole update with an exception.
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
        final String _tmp_1;
        _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMilk());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingMeat());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingOrgans());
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
        final String _tmp_4;
        _tmp_4 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdStateDateTime());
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
        final String _tmp_5;
        _tmp_5 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingEggs());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdWaitingHoney());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        // Slots 25 and 26 feed the WHERE clause. Example: an entity with acKey "K1" and anNo 3
        // updates only the row where acKey = 'K1' and anNo = 3; if no such row exists, nothing is
        // written and no row is inserted.
        if (value.getAcKey() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcKey());
        }
        stmt.bindLong(26, value.getAnNo());
      }
    };
    // Removes every row with the given acKey, whatever its anNo.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name reaches the same table as the quoted tVT_TreatmentAnimalState
        // used by the adapters, because SQLite matches table names without regard to case.
        final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey =?";
        return _query;
      }
    };
    // Built the same way as the delete statement above: compiled lazily and reused across calls.
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row except those whose acKey equals the argument. Example: rows keyed A,
        // A, B and C with argument A leave the two A rows. Rows whose acKey is NULL also stay,
        // because NULL != 'A' does not evaluate to true in SQL.
        final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey != ?";
        return _query;
      }
    };
  }

  // Inserts every element in one transaction, so a failure on any element rolls back the ones
  // written before it. Because the adapter uses INSERT OR REPLACE, an element whose key already
  // exists overwrites that row. An empty list opens and commits a transaction with no writes.
  @Override
  public void insertAll(final ArrayList<TreatmentAnimalStateRoom> animal) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any transaction is opened, so misuse leaves the database untouched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter borrows its shared statement, binds and runs it for each element in list
      // order, then gives it back.
      __insertionAdapterOfTreatmentAnimalStateRoom.insert(animal);
      // Marking success before endTransaction is what makes the finally block commit. If insert
      // throws, this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction is never left open on
      // the connection.
      __db.endTransaction();
    }
  }

  // Runs through the same INSERT OR REPLACE adapter as insertAll and has the same body, so an
  // element whose key already exists replaces the stored row rather than being skipped.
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

  // Single-entity form of insertAll; the transaction still wraps the write, and an existing row
  // with the same key is replaced.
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

  // Applies the update statement to each element inside one transaction. Elements that match no
  // stored row are passed over, and a throw on any element rolls back all the earlier updates. The
  // total count of changed rows returned by handleMultiple is discarded.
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

  // Updates the one row matching animalState's acKey and anNo. No row is created when none
  // matches, and the caller gets no indication of how many rows changed.
  @Override
  public void updateSingle(final TreatmentAnimalStateRoom animalState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentAnimalStateRoom.handle(animalState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by acKey through the shared statement. A null acKey binds NULL, and since acKey = NULL
  // is never true, nothing is deleted.
  @Override
  public void delete(final String acKey) {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts and returned in finally after it ends, so the shared
    // statement goes back to its holder even when execution throws. A concurrent caller that finds
    // it in use is given a separate statement rather than waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Single placeholder, so slot 1 is the only one bound.
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKey);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded; deleting zero rows is not treated
      // as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction on both paths, handing the statement back for the next delete
      // call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears every row except those carrying acKeyToIgnore, inside one transaction, so either all
  // non-matching rows go or, on failure, none do. A null argument deletes nothing, because every
  // acKey != NULL comparison yields NULL.
  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    // Same borrow-and-release pattern as delete: acquired before the transaction and released in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  // Reads the whole table on the calling thread and returns one entity per row, in whatever order
  // SQLite yields, since the query has no ORDER BY. An empty table gives an empty list, never
  // null.
  @Override
  public List<TreatmentAnimalStateRoom> getAll() {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate";
    // Borrows a query object with zero bind slots from Room's pool; it is returned in the finally
    // block along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is, without copying it, and the null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, so SELECT * works whatever the
      // physical column order is. getColumnIndexOrThrow throws if any named column is absent, so a
      // mismatched schema fails here instead of reading the wrong column.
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
      // Pre-sizes the list to the row count; a three-row table, for example, gives capacity 3, so
      // the list never grows while it is being filled.
      final List<TreatmentAnimalStateRoom> _result = new ArrayList<TreatmentAnimalStateRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext runs the body once per row and not
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalStateRoom _item;
        // A new entity per row; no object is reused between iterations, so entries in the returned
        // list never share state.
        _item = new TreatmentAnimalStateRoom();
        final String _tmpAcKey;
        // acKey can come back NULL; that is kept as null on the entity, mirroring how the adapters
        // bind a null key.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // anNo is read with getInt and no null check, matching the primitive field; a NULL stored
        // there would read back as 0.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final LocalDateTime _tmpAdDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        // The raw string, or null for a NULL column, goes straight to the converter, so
        // fromStringToLocalDateTime alone decides how a missing or unparsable date reads back.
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
        // Numeric columns are checked with isNull before reading, because getDouble returns 0.0
        // for NULL; without the check, a missing temperature would look like a measured 0.0.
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
        // Day counts come back as boxed Integers, null when the column is NULL, which mirrors how
        // the adapters bind them.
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
        final LocalDateTime _tmpAdWaitingMilk;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdWaitingMilk(_tmpAdWaitingMilk);
        final LocalDateTime _tmpAdWaitingMeat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item.setAdWaitingMeat(_tmpAdWaitingMeat);
        final LocalDateTime _tmpAdWaitingOrgans;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _item.setAcWaitingNote(_tmpAcWaitingNote);
        final LocalDateTime _tmpAdStateDateTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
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
        final LocalDateTime _tmpAdWaitingEggs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _item.setAdWaitingEggs(_tmpAdWaitingEggs);
        final LocalDateTime _tmpAdWaitingHoney;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _item.setAdWaitingHoney(_tmpAdWaitingHoney);
        // The item is added only after all 24 columns have been copied onto it.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query runs whether the loop finishes or a
      // getter throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by acKey and anNo and returns it, or null when nothing matches. A null acKey
  // always yields null, because acKey = NULL matches no row.
  @Override
  public TreatmentAnimalStateRoom getByAcKeyAndAnNo(final String acKey, final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ? and anNo = ?";
    // Two bind slots: slot 1 holds acKey and slot 2 holds anNo, in the order the placeholders
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    // Example: getByAcKeyAndAnNo("K1", 3) binds "K1" and 3, so only a row holding both values is
    // read.
    _statement.bindLong(_argIndex, anNo);
    // The check runs after binding but before the query executes, so a misplaced call fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as getAll; any change to the column set must be matched in
      // every reader in this class.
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
      // Only the first row is read. If more than one row matched, the rest would be ignored, and
      // an empty result leaves _result null.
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
        final LocalDateTime _tmpAdDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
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
        final LocalDateTime _tmpAdWaitingMilk;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final LocalDateTime _tmpAdWaitingMeat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final LocalDateTime _tmpAdWaitingOrgans;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final LocalDateTime _tmpAdStateDateTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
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
        final LocalDateTime _tmpAdWaitingEggs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final LocalDateTime _tmpAdWaitingHoney;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        // With no matching row, null is returned rather than an empty entity, so callers must
        // check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on the null path as well, so a lookup that misses still returns the cursor
      // and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable list of the rows with the given anNo. The query is not run here but each
  // time the LiveData is active and the table has been invalidated. Example: getAllLiveData(5)
  // re-queries after any write to the table, even one that touched only rows with a different
  // anNo, and emits the fresh list of anNo 5 rows.
  @Override
  public LiveData<List<TreatmentAnimalStateRoom>> getAllLiveData(final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate WHERE anNo = ?";
    // The bound query is built once and captured by the Callable, so every re-run uses the same
    // argument. It is not released at the end of this method because later runs still need it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anNo);
    // The table array names what the invalidation tracker watches; false means the callable is not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
      @Override
      public List<TreatmentAnimalStateRoom> call() throws Exception {
        // Runs on a background executor chosen by Room each time the data is recomputed, not on
        // the thread that called getAllLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found again on every recomputation, since each run opens a new
          // cursor.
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
          // A fresh list is built on each run, so a list that was already emitted is never changed
          // by a later re-query.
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
            // As in the blocking readers, anNo has no null branch; every row here matched the
            // bound anNo, so the value read equals the argument.
            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
            _item.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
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
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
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
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item.setAdWaitingHoney(_tmpAdWaitingHoney);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's next value; an empty list is emitted when no
          // row has this anNo.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next recomputation.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage collected, which ties
      // the query's lifetime to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable form of getByAcKeyAndAnNo. It emits a list rather than a single entity, so no match
  // shows up as an empty list instead of null. A null acKey binds NULL, and the list then stays
  // empty.
  @Override
  public LiveData<List<TreatmentAnimalStateRoom>> getAllLiveData1(final String acKey,
      final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate WHERE acKey = ? and anNo = ?";
    // Two slots, bound below in the same order as the placeholders: acKey first, anNo second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, anNo);
    // Watches the same table as getAllLiveData, so both re-run on any write to it, whichever rows
    // that write changed.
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
          // Usually holds at most one entity when acKey and anNo identify a row, but the code
          // imposes no such limit and maps every matching row.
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
            _item.setAnNo(_tmpAnNo);
            final LocalDateTime _tmpAdDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdDate);
            }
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
            final LocalDateTime _tmpAdWaitingMilk;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
            }
            _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _item.setAdWaitingMilk(_tmpAdWaitingMilk);
            final LocalDateTime _tmpAdWaitingMeat;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
            }
            _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdWaitingMeat(_tmpAdWaitingMeat);
            final LocalDateTime _tmpAdWaitingOrgans;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
            }
            _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
            _item.setAdWaitingOrgans(_tmpAdWaitingOrgans);
            final String _tmpAcWaitingNote;
            if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
              _tmpAcWaitingNote = null;
            } else {
              _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
            }
            _item.setAcWaitingNote(_tmpAcWaitingNote);
            final LocalDateTime _tmpAdStateDateTime;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
            }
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
            final LocalDateTime _tmpAdWaitingEggs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
            }
            _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
            _item.setAdWaitingEggs(_tmpAdWaitingEggs);
            final LocalDateTime _tmpAdWaitingHoney;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
            }
            _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
            _item.setAdWaitingHoney(_tmpAdWaitingHoney);
            _result.add(_item);
          }
          // Each emission reflects the table as it was when this run's cursor was read.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllLiveData, the release waits until the Callable is collected, because every
      // recomputation reuses the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first row with the given acKey, or null. Several rows can share an acKey with
  // different anNo values, and with no ORDER BY, which of them comes first is up to SQLite;
  // getByAcKeyAndAnNo pins down a single row.
  @Override
  public TreatmentAnimalStateRoom getByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ?";
    // One bind slot, for acKey; a null argument binds NULL and so finds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup as the other readers; a missing column throws here before any row is
      // read.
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
      // moveToFirst returns false for an empty result, which sends control to the null branch
      // below.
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
        final LocalDateTime _tmpAdDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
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
        final LocalDateTime _tmpAdWaitingMilk;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final LocalDateTime _tmpAdWaitingMeat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final LocalDateTime _tmpAdWaitingOrgans;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final LocalDateTime _tmpAdStateDateTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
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
        final LocalDateTime _tmpAdWaitingEggs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final LocalDateTime _tmpAdWaitingHoney;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        // No row with this acKey: the caller receives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the null result and any exception thrown by a getter
      // or the converter.
      _cursor.close();
      _statement.release();
    }
  }

  // The same single-row lookup keyed on anNo alone; when several acKeys share the anNo, only the
  // first row SQLite returns is mapped.
  @Override
  public TreatmentAnimalStateRoom getByAnNo(final int anNo) {
    final String _sql = "SELECT * FROM tvt_treatmentanimalstate where anNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // anNo is bound as a long, so zero or negative values are passed through unchanged and simply
    // match rows that hold them.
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
      // Later rows with the same anNo are never visited, because the cursor is advanced only once.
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
        final LocalDateTime _tmpAdDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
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
        final LocalDateTime _tmpAdWaitingMilk;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
        }
        _tmpAdWaitingMilk = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdWaitingMilk(_tmpAdWaitingMilk);
        final LocalDateTime _tmpAdWaitingMeat;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
        }
        _tmpAdWaitingMeat = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdWaitingMeat(_tmpAdWaitingMeat);
        final LocalDateTime _tmpAdWaitingOrgans;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
        }
        _tmpAdWaitingOrgans = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
        _result.setAdWaitingOrgans(_tmpAdWaitingOrgans);
        final String _tmpAcWaitingNote;
        if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
          _tmpAcWaitingNote = null;
        } else {
          _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
        }
        _result.setAcWaitingNote(_tmpAcWaitingNote);
        final LocalDateTime _tmpAdStateDateTime;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
        }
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
        final LocalDateTime _tmpAdWaitingEggs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
        }
        _tmpAdWaitingEggs = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_5);
        _result.setAdWaitingEggs(_tmpAdWaitingEggs);
        final LocalDateTime _tmpAdWaitingHoney;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
        }
        _tmpAdWaitingHoney = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_6);
        _result.setAdWaitingHoney(_tmpAdWaitingHoney);
      } else {
        // An anNo that no row holds yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room consults this list for converters that must be supplied from outside. It is empty because
  // the only converter this class uses is constructed directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
