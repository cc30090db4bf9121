/*
 * Moves TreatmentAnimalStateRoom objects between Java and one SQLite table through Room's
 * statement helpers. Every write binds the 27 values by position from the object's getters into a
 * prepared statement. Every read looks up columns by name in a cursor and copies each value into a
 * fresh object, turning NULL columns into null fields. Date fields go through the shared converter
 * as strings on the way in and out. Each blocking call checks first that it is not inside a
 * suspending transaction. The two observe methods wrap the single-row read in LiveData, which
 * reruns it when the table changes.
 */
package db.treatment.dao;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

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

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;

/**
 * DAO for rows of tVT_TreatmentAnimalState, each mapped to one TreatmentAnimalStateRoom with 27
 * columns. Writes bind columns by fixed position and reads find them by name. A single
 * RoomDataTypeConverters handles dates in both directions.
 */
public final class TreatmentAnimalStateDaoImpl2 implements TreatmentAnimalStateDao {
    /**
     * The database that owns every statement, transaction and invalidation tracker used below; all
     * adapters and shared statements are built against this same instance in the constructor.
     */
    private final RoomDatabase database;

    /**
     * Holds one compiled INSERT OR REPLACE statement. Every insert and bulk method in this class
     * writes through it, including updateAll and replaceAll.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * One converter instance serves all date columns for both the bind and the read paths, so any
     * state it keeps is shared by every call on this DAO.
     */
    private final si.ralsaren.vet.db_room.converter.RoomDataTypeConverters converter = new si.ralsaren.vet.db_room.converter.RoomDataTypeConverters();

    /**
     * Holds the compiled UPDATE statement whose WHERE clause matches on acKey and anNo; only
     * updateState uses it.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reusable DELETE statement keyed on acKey. deleteByAnimalId acquires it, binds one value and
     * hands it back.
     */
    private final SharedSQLiteStatement deleteByKeyStatement;

    /**
     * Reusable DELETE statement that removes every row whose acKey differs from the bound value.
     * Under SQL comparison rules a row whose acKey is NULL, or any row when NULL is bound, gives
     * NULL for != and is kept.
     */
    private final SharedSQLiteStatement deleteOtherKeysStatement;

    /**
     * Builds the adapters and shared statements once. Each anonymous class captures the outer
     * converter field, so the field has to be set before any bind method runs; field initializers
     * run before this body, so it is.
     */
    public TreatmentAnimalStateDaoImpl2(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            // Binds the object into the 27 placeholders of the INSERT. Each index must match the
            // position of its column in createQuery below, so position 8 must be
            // anStatusTemperature. Changing the column list without renumbering these calls writes
            // values into the wrong columns without any error.
            public void bindForInsert(final SupportSQLiteStatement statement,
                                      TreatmentAnimalStateRoom value) {
                // Nullable object fields become SQL NULL through bindNull. Binding a Java null any
                // other way is not used here, so each nullable getter gets its own branch.
                if (value.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAcKey());
                }
                // anNo is read as a primitive and bound with no null check, so every inserted row
                // carries a number. A new object's default value of 0 is stored as 0.
                statement.bindLong(2, value.getAnNo());
                final String _tmp;
                // The test for null is made on the converted string, not on the date, so the
                // converter alone decides which dates are stored as NULL. A non-null date that the
                // converter maps to null is also stored as NULL.
                _tmp = converter.fromLocalDateTimeToString(value.getAdDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (value.getAcAnamnesis() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAcAnamnesis());
                }
                if (value.getAcDiagnosis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAcDiagnosis());
                }
                if (value.getAcClinicalExaminationNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAcClinicalExaminationNotes());
                }
                if (value.getAcGuidelines() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAcGuidelines());
                }
                // Double fields are unboxed and bound as REAL. This happens only after the null
                // check, so the unboxing cannot throw.
                if (value.getAnStatusTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, value.getAnStatusTemperature());
                }
                if (value.getAnStatusPulse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, value.getAnStatusPulse());
                }
                if (value.getAnStatusWeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, value.getAnStatusWeight());
                }
                if (value.getAnStatusBreath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, value.getAnStatusBreath());
                }
                // Integer fields are widened to long for bindLong. The same pattern repeats for
                // each of the waiting-days counts further down.
                if (value.getAnContractions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getAnContractions());
                }
                if (value.getAcCRT() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAcCRT());
                }
                if (value.getAcStatusNote() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAcStatusNote());
                }
                if (value.getAnWaitingMilkDays() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getAnWaitingMilkDays());
                }
                if (value.getAnWaitingMeatDays() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.getAnWaitingMeatDays());
                }
                if (value.getAnWaitingOrgansDays() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getAnWaitingOrgansDays());
                }
                // The three waiting dates for milk, meat and organs go through the same converter
                // path as adDate, at positions 18, 19 and 20.
                final String _tmp_1;
                _tmp_1 = converter.fromLocalDateTimeToString(value.getAdWaitingMilk());
                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = converter.fromLocalDateTimeToString(value.getAdWaitingMeat());
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = converter.fromLocalDateTimeToString(value.getAdWaitingOrgans());
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }
                if (value.getAcWaitingNote() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getAcWaitingNote());
                }
                // adStateDateTime sits at position 22, between the waiting note and the later
                // waiting-day counts. It follows the column order in createQuery, not any grouping
                // by meaning.
                final String _tmp_4;
                _tmp_4 = converter.fromLocalDateTimeToString(value.getAdStateDateTime());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }
                if (value.getAnWaitingAddDays() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getAnWaitingAddDays());
                }
                if (value.getAnWaitingEggsDays() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.getAnWaitingEggsDays());
                }
                if (value.getAnWaitingHoneyDays() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getAnWaitingHoneyDays());
                }
                // The egg and honey dates close the list at positions 26 and 27, matching the last
                // two columns and the 27th question mark of the INSERT.
                final String _tmp_5;
                _tmp_5 = converter.fromLocalDateTimeToString(value.getAdWaitingEggs());
                if (_tmp_5 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = converter.fromLocalDateTimeToString(value.getAdWaitingHoney());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that would break a PRIMARY KEY
                // or UNIQUE constraint before inserting the new one. Inserting a state whose key
                // already exists therefore overwrites that row instead of failing. Columns left
                // out of the object still come from its getters, so nulls overwrite stored values.
                return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalState` (`acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acClinicalExaminationNotes`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`anContractions`,`acCRT`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The adapter calls this untyped bind; the cast throws ClassCastException if anything
            // other than a TreatmentAnimalStateRoom is passed to insert.
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                bindForInsert(statement, (TreatmentAnimalStateRoom) value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            // Binds the 27 SET values in the same order as the insert and then two WHERE values.
            // The update statement therefore has 29 placeholders, and the last two must stay after
            // all SET columns.
            public void bindForUpdate(final SupportSQLiteStatement statement,
                                      TreatmentAnimalStateRoom value) {
                // Positions 1 to 27 are bound exactly as in bindForInsert. A change to one
                // binder's column order must be made in the other as well, or updates and inserts
                // will disagree.
                if (value.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAcKey());
                }
                statement.bindLong(2, value.getAnNo());
                final String _tmp;
                _tmp = converter.fromLocalDateTimeToString(value.getAdDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (value.getAcAnamnesis() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAcAnamnesis());
                }
                if (value.getAcDiagnosis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAcDiagnosis());
                }
                if (value.getAcClinicalExaminationNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAcClinicalExaminationNotes());
                }
                if (value.getAcGuidelines() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAcGuidelines());
                }
                if (value.getAnStatusTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, value.getAnStatusTemperature());
                }
                if (value.getAnStatusPulse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, value.getAnStatusPulse());
                }
                if (value.getAnStatusWeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, value.getAnStatusWeight());
                }
                if (value.getAnStatusBreath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, value.getAnStatusBreath());
                }
                if (value.getAnContractions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getAnContractions());
                }
                if (value.getAcCRT() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAcCRT());
                }
                if (value.getAcStatusNote() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getAcStatusNote());
                }
                if (value.getAnWaitingMilkDays() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getAnWaitingMilkDays());
                }
                if (value.getAnWaitingMeatDays() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.getAnWaitingMeatDays());
                }
                if (value.getAnWaitingOrgansDays() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getAnWaitingOrgansDays());
                }
                final String _tmp_1;
                _tmp_1 = converter.fromLocalDateTimeToString(value.getAdWaitingMilk());
                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = converter.fromLocalDateTimeToString(value.getAdWaitingMeat());
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = converter.fromLocalDateTimeToString(value.getAdWaitingOrgans());
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }
                if (value.getAcWaitingNote() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getAcWaitingNote());
                }
                final String _tmp_4;
                _tmp_4 = converter.fromLocalDateTimeToString(value.getAdStateDateTime());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }
                if (value.getAnWaitingAddDays() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getAnWaitingAddDays());
                }
                if (value.getAnWaitingEggsDays() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, value.getAnWaitingEggsDays());
                }
                if (value.getAnWaitingHoneyDays() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.getAnWaitingHoneyDays());
                }
                final String _tmp_5;
                _tmp_5 = converter.fromLocalDateTimeToString(value.getAdWaitingEggs());
                if (_tmp_5 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = converter.fromLocalDateTimeToString(value.getAdWaitingHoney());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
                // The WHERE key comes from the same object as the SET key at position 1. The
                // matched row therefore keeps its acKey, and a state cannot be moved to another
                // key through this statement. A null acKey binds NULL here, so acKey = NULL
                // matches no row and nothing is updated.
                if (value.getAcKey() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getAcKey());
                }
                // anNo fills the last placeholder. Together with position 28, it picks at most the
                // rows whose acKey and anNo both equal the object's values.
                statement.bindLong(29, value.getAnNo());
            }

            @Override
            public String createQuery() {
                // OR REPLACE applies the REPLACE conflict rule to this UPDATE. If the new values
                // break a uniqueness constraint, the other conflicting rows are deleted instead of
                // the update failing.
                return "UPDATE OR REPLACE `tVT_TreatmentAnimalState` SET `acKey` = ?,`anNo` = ?,`adDate` = ?,`acAnamnesis` = ?,`acDiagnosis` = ?,`acClinicalExaminationNotes` = ?,`acGuidelines` = ?,`anStatusTemperature` = ?,`anStatusPulse` = ?,`anStatusWeight` = ?,`anStatusBreath` = ?,`anContractions` = ?,`acCRT` = ?,`acStatusNote` = ?,`anWaitingMilkDays` = ?,`anWaitingMeatDays` = ?,`anWaitingOrgansDays` = ?,`adWaitingMilk` = ?,`adWaitingMeat` = ?,`adWaitingOrgans` = ?,`acWaitingNote` = ?,`adStateDateTime` = ?,`anWaitingAddDays` = ?,`anWaitingEggsDays` = ?,`anWaitingHoneyDays` = ?,`adWaitingEggs` = ?,`adWaitingHoney` = ? WHERE `acKey` = ? AND `anNo` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                // Same untyped entry point as the insert adapter; handle() reaches the typed
                // binder through this cast.
                bindForUpdate(statement, (TreatmentAnimalStateRoom) value);
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The lower-case table name reaches the same table as the quoted mixed-case name
                // used by the adapters, because SQLite compares table names without regard to
                // ASCII case.
                final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey =?";
                return _query;
            }
        };
        this.deleteOtherKeysStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binding a key here and running the statement would leave only rows with exactly
                // that key, minus rows whose acKey is NULL, which the != test never selects.
                final String _query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey != ?";
                return _query;
            }
        };
    }

    @Override
    public void insertState(final TreatmentAnimalStateRoom state) {
        // Throws if the call is made from inside a suspending transaction, where a blocking
        // transaction on this thread could deadlock. Each public read and write in this class
        // starts with this check.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // setTransactionSuccessful() is reached only when the adapter returns normally, while endTransaction() in the finally runs on
        // every exit path. An exception from the write skips setTransactionSuccessful(), still reaches endTransaction(), and then
        // propagates to the caller.
        try {
            // With INSERT OR REPLACE, a state whose key already exists replaces the stored row, so
            // this call also works as an upsert.
            this.insertionAdapter.insert(state);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateState(final TreatmentAnimalStateRoom state) {
        // Same guard and transaction shape as insertState; an exception from the update skips
        // setTransactionSuccessful and is rethrown after endTransaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle() binds the state and runs the UPDATE. Its count of changed rows is
            // discarded, so a state with no matching row changes nothing and raises no error.
            this.updateAdapter.handle(state);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(final ArrayList<TreatmentAnimalStateRoom> states) {
        // An empty list still opens and commits a transaction with no writes.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All entries go through one try block, so an exception on any entry skips setTransactionSuccessful() for the
            // whole batch.
            this.insertionAdapter.insert(states);
            // Marking success after the whole batch means either every entry from the list is
            // written or, on an exception, none of them remain once endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes every state whose key equals the given one.
    @Override
    public void deleteByAnimalId(final String acKey) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before beginTransaction() and is given back by release() in the
        // finally, after endTransaction(). It is returned even when executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = this.deleteByKeyStatement.acquire();
        // A null key binds NULL, so the statement compares acKey = NULL, which SQL evaluates to
        // NULL for every row, and nothing is deleted. For the same reason a row whose own acKey is
        // NULL is never deleted by any call.
        if (acKey == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, acKey);
        }
        this.database.beginTransaction();
        try {
            // The number of deleted rows that executeUpdateDelete returns is ignored, so deleting
            // a key with no rows completes normally.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // release() comes after endTransaction() so that the shared statement is handed back
            // only once this call is done with it, on both the normal and the exception path.
            this.deleteByKeyStatement.release(_stmt);
        }
    }

    /**
     * Returns the first row whose acKey and anNo both match, or null when none does. observeByAnNo
     * and observeByKeyAndAnNo both build their results by calling this method.
     */
    @Override
    public TreatmentAnimalStateRoom getByAnimalAndIndex(final String acKey, final int animalIndex) {
        // SELECT * returns every column. Columns are found by name below, so their order in the
        // table does not matter, but each of the 27 names must exist.
        final String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ? and anNo = ?";
        // Takes a pooled query object sized for two arguments. It must be released in the finally
        // so that the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null acKey binds NULL, and acKey = NULL is never true in SQL, so a null key always
        // yields a null result even if rows with a NULL acKey exist.
        if (acKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acKey);
        }
        _argIndex = 2;
        // The int index is widened to long for binding. For example, animalIndex 3 binds 3 against
        // anNo.
        _statement.bindLong(_argIndex, animalIndex);
        this.database.assertNotSuspendingTransaction();
        // Runs the query with no copy of the cursor and no cancellation signal. The cursor stays
        // open over the database until the finally closes it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails with an exception if a column is missing, so a table
            // without any of these 27 names breaks every read. That happens before any row is
            // looked at.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
            final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
            final int _cursorIndexOfAcClinicalExaminationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "acClinicalExaminationNotes");
            final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
            final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
            final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
            final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
            final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
            final int _cursorIndexOfAnContractions = CursorUtil.getColumnIndexOrThrow(_cursor, "anContractions");
            final int _cursorIndexOfAcCRT = CursorUtil.getColumnIndexOrThrow(_cursor, "acCRT");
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
            // Only the first row is used. If several rows match, the rest are ignored, and the
            // query has no ORDER BY to fix which row comes first.
            if (_cursor.moveToFirst()) {
                _result = new TreatmentAnimalStateRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _result.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                // anNo is read with getInt and no null check. A NULL stored there is read back as
                // 0 rather than null.
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _result.setAnNo(_tmpAnNo);
                final String adDate;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    adDate = null;
                } else {
                    adDate = _cursor.getString(_cursorIndexOfAdDate);
                }
                // The stored string, or null for a NULL column, is passed straight to the
                // converter, which decides the resulting date.
                _result.setAdDate(converter.fromStringToLocalDateTime(adDate));
                final String acAnamnesis;
                if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
                    acAnamnesis = null;
                } else {
                    acAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
                }
                _result.setAcAnamnesis(acAnamnesis);
                final String acDiagnosis;
                if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
                    acDiagnosis = null;
                } else {
                    acDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
                }
                _result.setAcDiagnosis(acDiagnosis);
                final String acClinicalExaminationNotes;
                if (_cursor.isNull(_cursorIndexOfAcClinicalExaminationNotes)) {
                    acClinicalExaminationNotes = null;
                } else {
                    acClinicalExaminationNotes = _cursor.getString(_cursorIndexOfAcClinicalExaminationNotes);
                }
                _result.setAcClinicalExaminationNotes(acClinicalExaminationNotes);
                final String acGuidelines;
                if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
                    acGuidelines = null;
                } else {
                    acGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
                }
                _result.setAcGuidelines(acGuidelines);
                final Double anStatusTemperature;
                if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
                    anStatusTemperature = null;
                } else {
                    // REAL columns come back as Double, with NULL kept as null rather than 0.0, so
                    // a missing temperature stays distinguishable from zero.
                    anStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
                }
                _result.setAnStatusTemperature(anStatusTemperature);
                final Double anStatusPulse;
                if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
                    anStatusPulse = null;
                } else {
                    anStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
                }
                _result.setAnStatusPulse(anStatusPulse);
                final Double anStatusWeight;
                if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
                    anStatusWeight = null;
                } else {
                    anStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
                }
                _result.setAnStatusWeight(anStatusWeight);
                final Double anStatusBreath;
                if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
                    anStatusBreath = null;
                } else {
                    anStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
                }
                _result.setAnStatusBreath(anStatusBreath);
                final Integer anContractions;
                if (_cursor.isNull(_cursorIndexOfAnContractions)) {
                    anContractions = null;
                } else {
                    // Integer fields use the same isNull check before getInt. Without it a NULL
                    // column would be read as 0.
                    anContractions = _cursor.getInt(_cursorIndexOfAnContractions);
                }
                _result.setAnContractions(anContractions);
                final String acCRT;
                if (_cursor.isNull(_cursorIndexOfAcCRT)) {
                    acCRT = null;
                } else {
                    acCRT = _cursor.getString(_cursorIndexOfAcCRT);
                }
                _result.setAcCRT(acCRT);
                final String acStatusNote;
                if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
                    acStatusNote = null;
                } else {
                    acStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
                }
                _result.setAcStatusNote(acStatusNote);
                final Integer anWaitingMilkDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                    anWaitingMilkDays = null;
                } else {
                    anWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                }
                _result.setAnWaitingMilkDays(anWaitingMilkDays);
                final Integer anWaitingMeatDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                    anWaitingMeatDays = null;
                } else {
                    anWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                }
                _result.setAnWaitingMeatDays(anWaitingMeatDays);
                final Integer anWaitingOrgansDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                    anWaitingOrgansDays = null;
                } else {
                    anWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                }
                _result.setAnWaitingOrgansDays(anWaitingOrgansDays);
                final String adWaitingMilk;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
                    adWaitingMilk = null;
                } else {
                    adWaitingMilk = _cursor.getString(_cursorIndexOfAdWaitingMilk);
                }
                // The waiting dates are converted just like adDate: read as a nullable string,
                // then passed to the converter before being set on the object.
                _result.setAdWaitingMilk(converter.fromStringToLocalDateTime(adWaitingMilk));
                final String adWaitingMeat;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
                    adWaitingMeat = null;
                } else {
                    adWaitingMeat = _cursor.getString(_cursorIndexOfAdWaitingMeat);
                }
                _result.setAdWaitingMeat(converter.fromStringToLocalDateTime(adWaitingMeat));
                final String adWaitingOrgans;
                if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
                    adWaitingOrgans = null;
                } else {
                    adWaitingOrgans = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
                }
                _result.setAdWaitingOrgans(converter.fromStringToLocalDateTime(adWaitingOrgans));
                final String acWaitingNote;
                if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
                    acWaitingNote = null;
                } else {
                    acWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
                }
                _result.setAcWaitingNote(acWaitingNote);
                final String adStateDateTime;
                if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
                    adStateDateTime = null;
                } else {
                    adStateDateTime = _cursor.getString(_cursorIndexOfAdStateDateTime);
                }
                _result.setAdStateDateTime(converter.fromStringToLocalDateTime(adStateDateTime));
                final Integer anWaitingAddDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
                    anWaitingAddDays = null;
                } else {
                    anWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
                }
                _result.setAnWaitingAddDays(anWaitingAddDays);
                final Integer anWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                    anWaitingEggsDays = null;
                } else {
                    anWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _result.setAnWaitingEggsDays(anWaitingEggsDays);
                final Integer anWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                    anWaitingHoneyDays = null;
                } else {
                    anWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _result.setAnWaitingHoneyDays(anWaitingHoneyDays);
                final String adWaitingEggs;
                if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
                    adWaitingEggs = null;
                } else {
                    adWaitingEggs = _cursor.getString(_cursorIndexOfAdWaitingEggs);
                }
                _result.setAdWaitingEggs(converter.fromStringToLocalDateTime(adWaitingEggs));
                final String adWaitingHoney;
                if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
                    adWaitingHoney = null;
                } else {
                    adWaitingHoney = _cursor.getString(_cursorIndexOfAdWaitingHoney);
                }
                _result.setAdWaitingHoney(converter.fromStringToLocalDateTime(adWaitingHoney));
            } else {
                // No matching row gives null, not an empty object. Callers such as observeByAnNo
                // check for null before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool. This runs on
            // return and on any exception, including a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a state by anNo alone, with the Id argument bound as that number. The row mapping
     * is the same as in getByAnimalAndIndex.
     */
    @Override
    public TreatmentAnimalStateRoom getById(final int Id) {
        // acKey is not part of this filter, so several rows can match one anNo. As below, only the
        // first one the cursor yields is returned.
        final String _sql = "SELECT * FROM tvt_treatmentanimalstate where anNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single argument binds to the only placeholder. An Id of 5 selects every row with
        // anNo 5.
        _statement.bindLong(_argIndex, Id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
            final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
            final int _cursorIndexOfAcClinicalExaminationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "acClinicalExaminationNotes");
            final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
            final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
            final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
            final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
            final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
            final int _cursorIndexOfAnContractions = CursorUtil.getColumnIndexOrThrow(_cursor, "anContractions");
            final int _cursorIndexOfAcCRT = CursorUtil.getColumnIndexOrThrow(_cursor, "acCRT");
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
            // With no match the method returns null; with several, the others are dropped without
            // notice.
            if (_cursor.moveToFirst()) {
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
                final String adDate;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    adDate = null;
                } else {
                    adDate = _cursor.getString(_cursorIndexOfAdDate);
                }
                _result.setAdDate(converter.fromStringToLocalDateTime(adDate));
                final String acAnamnesis;
                if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
                    acAnamnesis = null;
                } else {
                    acAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
                }
                _result.setAcAnamnesis(acAnamnesis);
                final String acDiagnosis;
                if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
                    acDiagnosis = null;
                } else {
                    acDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
                }
                _result.setAcDiagnosis(acDiagnosis);
                final String acClinicalExaminationNotes;
                if (_cursor.isNull(_cursorIndexOfAcClinicalExaminationNotes)) {
                    acClinicalExaminationNotes = null;
                } else {
                    acClinicalExaminationNotes = _cursor.getString(_cursorIndexOfAcClinicalExaminationNotes);
                }
                _result.setAcClinicalExaminationNotes(acClinicalExaminationNotes);
                final String acGuidelines;
                if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
                    acGuidelines = null;
                } else {
                    acGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
                }
                _result.setAcGuidelines(acGuidelines);
                final Double anStatusTemperature;
                if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
                    anStatusTemperature = null;
                } else {
                    anStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
                }
                _result.setAnStatusTemperature(anStatusTemperature);
                final Double anStatusPulse;
                if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
                    anStatusPulse = null;
                } else {
                    anStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
                }
                _result.setAnStatusPulse(anStatusPulse);
                final Double anStatusWeight;
                if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
                    anStatusWeight = null;
                } else {
                    anStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
                }
                _result.setAnStatusWeight(anStatusWeight);
                final Double anStatusBreath;
                if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
                    anStatusBreath = null;
                } else {
                    anStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
                }
                _result.setAnStatusBreath(anStatusBreath);
                final Integer anContractions;
                if (_cursor.isNull(_cursorIndexOfAnContractions)) {
                    anContractions = null;
                } else {
                    anContractions = _cursor.getInt(_cursorIndexOfAnContractions);
                }
                _result.setAnContractions(anContractions);
                final String acCRT;
                if (_cursor.isNull(_cursorIndexOfAcCRT)) {
                    acCRT = null;
                } else {
                    acCRT = _cursor.getString(_cursorIndexOfAcCRT);
                }
                _result.setAcCRT(acCRT);
                final String acStatusNote;
                if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
                    acStatusNote = null;
                } else {
                    acStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
                }
                _result.setAcStatusNote(acStatusNote);
                final Integer anWaitingMilkDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                    anWaitingMilkDays = null;
                } else {
                    anWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                }
                _result.setAnWaitingMilkDays(anWaitingMilkDays);
                final Integer anWaitingMeatDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                    anWaitingMeatDays = null;
                } else {
                    anWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                }
                _result.setAnWaitingMeatDays(anWaitingMeatDays);
                final Integer anWaitingOrgansDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                    anWaitingOrgansDays = null;
                } else {
                    anWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                }
                _result.setAnWaitingOrgansDays(anWaitingOrgansDays);
                final String adWaitingMilk;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
                    adWaitingMilk = null;
                } else {
                    adWaitingMilk = _cursor.getString(_cursorIndexOfAdWaitingMilk);
                }
                _result.setAdWaitingMilk(converter.fromStringToLocalDateTime(adWaitingMilk));
                final String adWaitingMeat;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
                    adWaitingMeat = null;
                } else {
                    adWaitingMeat = _cursor.getString(_cursorIndexOfAdWaitingMeat);
                }
                _result.setAdWaitingMeat(converter.fromStringToLocalDateTime(adWaitingMeat));
                final String adWaitingOrgans;
                if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
                    adWaitingOrgans = null;
                } else {
                    adWaitingOrgans = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
                }
                _result.setAdWaitingOrgans(converter.fromStringToLocalDateTime(adWaitingOrgans));
                final String acWaitingNote;
                if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
                    acWaitingNote = null;
                } else {
                    acWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
                }
                _result.setAcWaitingNote(acWaitingNote);
                final String adStateDateTime;
                if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
                    adStateDateTime = null;
                } else {
                    adStateDateTime = _cursor.getString(_cursorIndexOfAdStateDateTime);
                }
                _result.setAdStateDateTime(converter.fromStringToLocalDateTime(adStateDateTime));
                final Integer anWaitingAddDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
                    anWaitingAddDays = null;
                } else {
                    anWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
                }
                _result.setAnWaitingAddDays(anWaitingAddDays);
                final Integer anWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                    anWaitingEggsDays = null;
                } else {
                    anWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _result.setAnWaitingEggsDays(anWaitingEggsDays);
                final Integer anWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                    anWaitingHoneyDays = null;
                } else {
                    anWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _result.setAnWaitingHoneyDays(anWaitingHoneyDays);
                final String adWaitingEggs;
                if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
                    adWaitingEggs = null;
                } else {
                    adWaitingEggs = _cursor.getString(_cursorIndexOfAdWaitingEggs);
                }
                _result.setAdWaitingEggs(converter.fromStringToLocalDateTime(adWaitingEggs));
                final String adWaitingHoney;
                if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
                    adWaitingHoney = null;
                } else {
                    adWaitingHoney = _cursor.getString(_cursorIndexOfAdWaitingHoney);
                }
                _result.setAdWaitingHoney(converter.fromStringToLocalDateTime(adWaitingHoney));
            } else {
                _result = null;
            }
            // The returned object is new and is not tied to the cursor, so it stays valid after
            // the cursor is closed in the finally.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every row of the table into a new list in cursor order, which is not fixed because the
     * query has no ORDER BY.
     */
    @Override
    public List<TreatmentAnimalStateRoom> getAll() {
        final String _sql = "SELECT * FROM tvt_treatmentanimalstate";
        // Zero arguments, since the query has no placeholders; the pooled object is still released
        // in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcAnamnesis = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnamnesis");
            final int _cursorIndexOfAcDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "acDiagnosis");
            final int _cursorIndexOfAcClinicalExaminationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "acClinicalExaminationNotes");
            final int _cursorIndexOfAcGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "acGuidelines");
            final int _cursorIndexOfAnStatusTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusTemperature");
            final int _cursorIndexOfAnStatusPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusPulse");
            final int _cursorIndexOfAnStatusWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusWeight");
            final int _cursorIndexOfAnStatusBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "anStatusBreath");
            final int _cursorIndexOfAnContractions = CursorUtil.getColumnIndexOrThrow(_cursor, "anContractions");
            final int _cursorIndexOfAcCRT = CursorUtil.getColumnIndexOrThrow(_cursor, "acCRT");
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
            // The list is sized from the row count so that adding every row does not make it grow.
            final List<TreatmentAnimalStateRoom> _result = new ArrayList<TreatmentAnimalStateRoom>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and skips the loop for an empty table.
            while (_cursor.moveToNext()) {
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
                final String adDate;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    adDate = null;
                } else {
                    adDate = _cursor.getString(_cursorIndexOfAdDate);
                }
                _item.setAdDate(converter.fromStringToLocalDateTime(adDate));
                final String acAnamnesis;
                if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
                    acAnamnesis = null;
                } else {
                    acAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
                }
                _item.setAcAnamnesis(acAnamnesis);
                final String acDiagnosis;
                if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
                    acDiagnosis = null;
                } else {
                    acDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
                }
                _item.setAcDiagnosis(acDiagnosis);
                final String acClinicalExaminationNotes;
                if (_cursor.isNull(_cursorIndexOfAcClinicalExaminationNotes)) {
                    acClinicalExaminationNotes = null;
                } else {
                    acClinicalExaminationNotes = _cursor.getString(_cursorIndexOfAcClinicalExaminationNotes);
                }
                _item.setAcClinicalExaminationNotes(acClinicalExaminationNotes);
                final String acGuidelines;
                if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
                    acGuidelines = null;
                } else {
                    acGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
                }
                _item.setAcGuidelines(acGuidelines);
                final Double anStatusTemperature;
                if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
                    anStatusTemperature = null;
                } else {
                    anStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
                }
                _item.setAnStatusTemperature(anStatusTemperature);
                final Double anStatusPulse;
                if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
                    anStatusPulse = null;
                } else {
                    anStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
                }
                _item.setAnStatusPulse(anStatusPulse);
                final Double anStatusWeight;
                if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
                    anStatusWeight = null;
                } else {
                    anStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
                }
                _item.setAnStatusWeight(anStatusWeight);
                final Double anStatusBreath;
                if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
                    anStatusBreath = null;
                } else {
                    anStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
                }
                _item.setAnStatusBreath(anStatusBreath);
                final Integer anContractions;
                if (_cursor.isNull(_cursorIndexOfAnContractions)) {
                    anContractions = null;
                } else {
                    anContractions = _cursor.getInt(_cursorIndexOfAnContractions);
                }
                _item.setAnContractions(anContractions);
                final String acCRT;
                if (_cursor.isNull(_cursorIndexOfAcCRT)) {
                    acCRT = null;
                } else {
                    acCRT = _cursor.getString(_cursorIndexOfAcCRT);
                }
                _item.setAcCRT(acCRT);
                final String acStatusNote;
                if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
                    acStatusNote = null;
                } else {
                    acStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
                }
                _item.setAcStatusNote(acStatusNote);
                final Integer anWaitingMilkDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                    anWaitingMilkDays = null;
                } else {
                    anWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                }
                _item.setAnWaitingMilkDays(anWaitingMilkDays);
                final Integer anWaitingMeatDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                    anWaitingMeatDays = null;
                } else {
                    anWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                }
                _item.setAnWaitingMeatDays(anWaitingMeatDays);
                final Integer anWaitingOrgansDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                    anWaitingOrgansDays = null;
                } else {
                    anWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                }
                _item.setAnWaitingOrgansDays(anWaitingOrgansDays);
                final String adWaitingMilk;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
                    adWaitingMilk = null;
                } else {
                    adWaitingMilk = _cursor.getString(_cursorIndexOfAdWaitingMilk);
                }
                _item.setAdWaitingMilk(converter.fromStringToLocalDateTime(adWaitingMilk));
                final String adWaitingMeat;
                if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
                    adWaitingMeat = null;
                } else {
                    adWaitingMeat = _cursor.getString(_cursorIndexOfAdWaitingMeat);
                }
                _item.setAdWaitingMeat(converter.fromStringToLocalDateTime(adWaitingMeat));
                final String adWaitingOrgans;
                if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
                    adWaitingOrgans = null;
                } else {
                    adWaitingOrgans = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
                }
                _item.setAdWaitingOrgans(converter.fromStringToLocalDateTime(adWaitingOrgans));
                final String acWaitingNote;
                if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
                    acWaitingNote = null;
                } else {
                    acWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
                }
                _item.setAcWaitingNote(acWaitingNote);
                final String adStateDateTime;
                if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
                    adStateDateTime = null;
                } else {
                    adStateDateTime = _cursor.getString(_cursorIndexOfAdStateDateTime);
                }
                _item.setAdStateDateTime(converter.fromStringToLocalDateTime(adStateDateTime));
                final Integer anWaitingAddDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
                    anWaitingAddDays = null;
                } else {
                    anWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
                }
                _item.setAnWaitingAddDays(anWaitingAddDays);
                final Integer anWaitingEggsDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                    anWaitingEggsDays = null;
                } else {
                    anWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                }
                _item.setAnWaitingEggsDays(anWaitingEggsDays);
                final Integer anWaitingHoneyDays;
                if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                    anWaitingHoneyDays = null;
                } else {
                    anWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                }
                _item.setAnWaitingHoneyDays(anWaitingHoneyDays);
                final String adWaitingEggs;
                if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
                    adWaitingEggs = null;
                } else {
                    adWaitingEggs = _cursor.getString(_cursorIndexOfAdWaitingEggs);
                }
                _item.setAdWaitingEggs(converter.fromStringToLocalDateTime(adWaitingEggs));
                final String adWaitingHoney;
                if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
                    adWaitingHoney = null;
                } else {
                    adWaitingHoney = _cursor.getString(_cursorIndexOfAdWaitingHoney);
                }
                _item.setAdWaitingHoney(converter.fromStringToLocalDateTime(adWaitingHoney));
                // Each row becomes its own object. Objects in the result share no state with each
                // other or with the cursor.
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the JDK's shared immutable empty list; adding to it throws
     * UnsupportedOperationException. It touches no instance state and no database.
     */
    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Writes through the insertion adapter, so each entry runs INSERT OR REPLACE. Rows that do not
     * exist yet are created, and existing ones are replaced whole.
     */
    @Override
    public void updateAll(final ArrayList<TreatmentAnimalStateRoom> states) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Like insertAll, the entries are written in one transaction. A failure on any entry
            // rolls back the entries written before it in this call.
            this.insertionAdapter.insert(states);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The body is the same as updateAll and insertAll: every entry is inserted or replaced by key.
     * Rows of the table that are absent from the list are left in place.
     */
    @Override
    public void replaceAll(final ArrayList<TreatmentAnimalStateRoom> states) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list shares one transaction, so other connections see either all of these
            // writes or none of them.
            this.insertionAdapter.insert(states);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Gives a LiveData of every state with the given anNo. It is built in two steps: it first
     * collects the matching keys, then loads each row again through getByAnimalAndIndex.
     */
    @Override
    public LiveData<List<TreatmentAnimalStateRoom>> observeByAnNo(final int anNo) {
        // createLiveData runs the Callable off the main thread while the LiveData is active, and
        // again after writes to the listed table. false means the Callable is not wrapped in a
        // transaction, so its separate queries can see changes made between them.
        return database.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
            @Override
            public List<TreatmentAnimalStateRoom> call() {
                // Only the key column is read here. Full rows come from a second query per key, so
                // an anNo with 10 states costs 11 queries on each refresh.
                RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT acKey FROM tvt_treatmentanimalstate WHERE anNo = ?", 1);
                _statement.bindLong(1, (long) anNo);
                List<String> keys = new ArrayList<>();
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    while (_cursor.moveToNext()) {
                        // Column 0 is acKey, the only selected column. A NULL key is kept in the
                        // list as null.
                        keys.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                } finally {
                    // The key cursor and its query are released before the per-key lookups start,
                    // so at most one cursor from this callable is open at a time.
                    _cursor.close();
                    _statement.release();
                }
                List<TreatmentAnimalStateRoom> states = new ArrayList<>(keys.size());
                for (String acKey : keys) {
                    // Each lookup opens, reads and releases its own cursor. A null key from the
                    // first query always comes back as null here, because acKey = NULL matches
                    // nothing.
                    TreatmentAnimalStateRoom state = getByAnimalAndIndex(acKey, anNo);
                    // Null lookups are skipped, so rows with a NULL acKey, and rows deleted
                    // between the two queries, are left out of the list.
                    if (state != null) {
                        states.add(state);
                    }
                }
                // The list keeps the order of the key query, with at most one state per key. It
                // may hold fewer states than the number of keys that were read.
                return states;
            }
        });
    }

    /**
     * Gives a LiveData for the one state matching both acKey and anNo, shaped as a list so that
     * observers can treat no match and a match the same way.
     */
    @Override
    public LiveData<List<TreatmentAnimalStateRoom>> observeByKeyAndAnNo(final String acKey, final int anNo) {
        return database.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
            @Override
            public List<TreatmentAnimalStateRoom> call() {
                // Runs the same lookup as getByAnimalAndIndex on each refresh, so a null acKey
                // always produces the empty case.
                TreatmentAnimalStateRoom state = getByAnimalAndIndex(acKey, anNo);
                // No match gives a new empty ArrayList, and a match gives an immutable
                // single-element list. Observers must not add to or remove from the list in either
                // case.
                return state == null ? new ArrayList<TreatmentAnimalStateRoom>() : Collections.singletonList(state);
            }
        });
    }
}
