/*
 * Maps TreatmentAnimalStateRoom objects to and from rows of the tVT_TreatmentAnimalState table,
 * which has 27 columns. Writes go through two shared prepared-statement adapters that bind each
 * entity field by position, with the seven date-time fields turned into text by one shared
 * converter. Reads look up cursor columns by name and copy each value back onto the entity through
 * its setters. Each write method wraps its statement in its own transaction. Each reader takes a
 * pooled RoomSQLiteQuery and releases it together with the cursor in a finally block. The two
 * observe methods build LiveData that reruns getByAnimalAndIndex lookups whenever the table is
 * invalidated.
 */
package db.treatment.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import org.joda.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Each instance keeps its own compiled statements, built in the constructor around the
 * RoomDatabase it is given. All methods on one instance share those statements through the
 * database's acquire and release discipline.
 */
public final class TreatmentAnimalStateDaoImpl implements TreatmentAnimalStateDao {
    /**
     * The single connection owner that every method goes through: it opens transactions for
     * writes, runs the cursors for reads, and supplies the invalidation tracker behind both
     * LiveData methods.
     */
    private final RoomDatabase database;

    /**
     * Shared by insertAll, updateAll, replaceAll and insertState, so all four issue the same
     * INSERT OR REPLACE statement and bind fields the same way.
     */
    private final EntityInsertionAdapter insertAdapter;

    /**
     * One RoomDataTypeConverters serves both adapters and all three readers, so every Date column is stored
     * and read back as text in the same format. Changing the converter changes how existing rows
     * are parsed.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

    /**
     * Used only by updateState; it matches existing rows on acKey and anNo and never adds a row.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Used only by deleteByAnimalId. It removes rows by acKey alone, whatever their anNo.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Compiled SQL that is shared and reused. Every acquire() must be paired with release(), as
     * deleteByAnimalId does for deleteStatement in its finally block.
     */
    private final SharedSQLiteStatement deleteOthersStatement;

    /**
     * Returns the shared immutable Collections.EMPTY_LIST as a raw List. Any add or remove on it
     * throws UnsupportedOperationException, so callers must copy it before changing it.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Only builds the statement objects. The Room base classes compile the SQL returned by each
     * createQuery against this database when a statement is first acquired, then reuse it while it
     * is free.
     */
    public TreatmentAnimalStateDaoImpl(RoomDatabase database) {
        this.database = database;
        // The binder for INSERT OR REPLACE. When a new row conflicts with an existing one on a
        // unique or primary-key constraint, SQLite deletes the old row and inserts the new one, so
        // the old row's values are not merged in.
        this.insertAdapter = new EntityInsertionAdapter<TreatmentAnimalStateRoom>(database) {
            @Override
            public String createQuery() {
                // The column list and the placeholders are matched by position. Bind index n in
                // bind() must fill the n-th column named here, for example index 15 goes to
                // anWaitingMilkDays. Adding or reordering a column means changing this string,
                // both bind methods and the readers together.
                return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalState` (`acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acClinicalExaminationNotes`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`anContractions`,`acCRT`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             TreatmentAnimalStateRoom entity) {
                // Strings, boxed numbers and converted dates are each checked for null and bound
                // as SQL NULL. Binding a Java null through bindString would fail instead of
                // storing NULL.
                if (entity.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAcKey());
                }

                // anNo is the only column bound without a null check. The entity's value goes
                // straight through bindLong, so the row always receives a number for it.
                statement.bindLong(2, (long) entity.getAnNo());
                // Date-time fields are stored as the converter's text form. When the converter
                // returns null, the column becomes SQL NULL instead of a string.
                String _tmp = converter.fromLocalDateTimeToString(entity.getAdDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }

                if (entity.getAcAnamnesis() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAcAnamnesis());
                }

                if (entity.getAcDiagnosis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAcDiagnosis());
                }

                if (entity.getAcClinicalExaminationNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAcClinicalExaminationNotes());
                }

                if (entity.getAcGuidelines() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAcGuidelines());
                }

                // The four status measurements are boxed Doubles. After the null check each is
                // unboxed into bindDouble, so SQLite stores a REAL such as 38.5 rather than text.
                if (entity.getAnStatusTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getAnStatusTemperature());
                }

                if (entity.getAnStatusPulse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getAnStatusPulse());
                }

                if (entity.getAnStatusWeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getAnStatusWeight());
                }

                if (entity.getAnStatusBreath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getAnStatusBreath());
                }

                // Nullable Integer counts are widened to long for bindLong. For example,
                // anContractions of 3 is stored as the integer 3, and a null count is stored as
                // NULL, not 0.
                if (entity.getAnContractions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) entity.getAnContractions());
                }

                if (entity.getAcCRT() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAcCRT());
                }

                if (entity.getAcStatusNote() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAcStatusNote());
                }

                // The waiting-day counts at positions 15 to 17 follow the same Integer-or-NULL
                // rule. They are separate columns from the matching date-time columns at 18 to 20
                // and are not derived from each other here.
                if (entity.getAnWaitingMilkDays() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) entity.getAnWaitingMilkDays());
                }

                if (entity.getAnWaitingMeatDays() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long) entity.getAnWaitingMeatDays());
                }

                if (entity.getAnWaitingOrgansDays() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) entity.getAnWaitingOrgansDays());
                }

                // Each date column gets its own temporary variable so that each conversion result
                // is checked for null just before it is bound at its own position.
                String _tmp_1 = converter.fromLocalDateTimeToString(entity.getAdWaitingMilk());
                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_1);
                }

                String _tmp_2 = converter.fromLocalDateTimeToString(entity.getAdWaitingMeat());
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }

                String _tmp_3 = converter.fromLocalDateTimeToString(entity.getAdWaitingOrgans());
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }

                if (entity.getAcWaitingNote() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getAcWaitingNote());
                }

                // adStateDateTime sits at position 22, between acWaitingNote and the later
                // waiting-day counts. Its slot follows the column list, not the grouping of
                // fields.
                String _tmp_4 = converter.fromLocalDateTimeToString(entity.getAdStateDateTime());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }

                if (entity.getAnWaitingAddDays() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) entity.getAnWaitingAddDays());
                }

                if (entity.getAnWaitingEggsDays() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, (long) entity.getAnWaitingEggsDays());
                }

                if (entity.getAnWaitingHoneyDays() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, (long) entity.getAnWaitingHoneyDays());
                }

                // The last two positions, 26 and 27, close the 27 placeholders of the INSERT. A
                // missing bind here would leave that parameter unbound, and it would be written as
                // NULL.
                String _tmp_5 = converter.fromLocalDateTimeToString(entity.getAdWaitingEggs());
                if (_tmp_5 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_5);
                }

                String _tmp_6 = converter.fromLocalDateTimeToString(entity.getAdWaitingHoney());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }

            }
        };
        // The update binder repeats the insert binder for positions 1 to 27, then binds two more
        // values for the WHERE clause. Changes to one binder's field handling must be mirrored in
        // the other.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TreatmentAnimalStateRoom>(database) {
            @Override
            public String createQuery() {
                // There are 29 placeholders in total: 27 in SET, in the same order as the INSERT
                // column list, then acKey and anNo in WHERE. OR REPLACE means that if the new
                // values collide with another row's unique constraint, that other row is removed.
                return "UPDATE OR REPLACE `tVT_TreatmentAnimalState` SET `acKey` = ?,`anNo` = ?,`adDate` = ?,`acAnamnesis` = ?,`acDiagnosis` = ?,`acClinicalExaminationNotes` = ?,`acGuidelines` = ?,`anStatusTemperature` = ?,`anStatusPulse` = ?,`anStatusWeight` = ?,`anStatusBreath` = ?,`anContractions` = ?,`acCRT` = ?,`acStatusNote` = ?,`anWaitingMilkDays` = ?,`anWaitingMeatDays` = ?,`anWaitingOrgansDays` = ?,`adWaitingMilk` = ?,`adWaitingMeat` = ?,`adWaitingOrgans` = ?,`acWaitingNote` = ?,`adStateDateTime` = ?,`anWaitingAddDays` = ?,`anWaitingEggsDays` = ?,`anWaitingHoneyDays` = ?,`adWaitingEggs` = ?,`adWaitingHoney` = ? WHERE `acKey` = ? AND `anNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                             TreatmentAnimalStateRoom entity) {
                // The SET values for acKey and anNo come from the same getters as the WHERE values
                // at 28 and 29. The matched row therefore keeps its key, and only the other 25
                // columns change.
                if (entity.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAcKey());
                }

                statement.bindLong(2, (long) entity.getAnNo());
                String _tmp = converter.fromLocalDateTimeToString(entity.getAdDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }

                if (entity.getAcAnamnesis() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAcAnamnesis());
                }

                if (entity.getAcDiagnosis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAcDiagnosis());
                }

                if (entity.getAcClinicalExaminationNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAcClinicalExaminationNotes());
                }

                if (entity.getAcGuidelines() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAcGuidelines());
                }

                if (entity.getAnStatusTemperature() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getAnStatusTemperature());
                }

                if (entity.getAnStatusPulse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getAnStatusPulse());
                }

                if (entity.getAnStatusWeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.getAnStatusWeight());
                }

                if (entity.getAnStatusBreath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getAnStatusBreath());
                }

                if (entity.getAnContractions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long) entity.getAnContractions());
                }

                if (entity.getAcCRT() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAcCRT());
                }

                if (entity.getAcStatusNote() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAcStatusNote());
                }

                if (entity.getAnWaitingMilkDays() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) entity.getAnWaitingMilkDays());
                }

                if (entity.getAnWaitingMeatDays() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, (long) entity.getAnWaitingMeatDays());
                }

                if (entity.getAnWaitingOrgansDays() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) entity.getAnWaitingOrgansDays());
                }

                String _tmp_1 = converter.fromLocalDateTimeToString(entity.getAdWaitingMilk());
                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_1);
                }

                String _tmp_2 = converter.fromLocalDateTimeToString(entity.getAdWaitingMeat());
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }

                String _tmp_3 = converter.fromLocalDateTimeToString(entity.getAdWaitingOrgans());
                if (_tmp_3 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_3);
                }

                if (entity.getAcWaitingNote() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getAcWaitingNote());
                }

                String _tmp_4 = converter.fromLocalDateTimeToString(entity.getAdStateDateTime());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }

                if (entity.getAnWaitingAddDays() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) entity.getAnWaitingAddDays());
                }

                if (entity.getAnWaitingEggsDays() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, (long) entity.getAnWaitingEggsDays());
                }

                if (entity.getAnWaitingHoneyDays() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, (long) entity.getAnWaitingHoneyDays());
                }

                String _tmp_5 = converter.fromLocalDateTimeToString(entity.getAdWaitingEggs());
                if (_tmp_5 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp_5);
                }

                String _tmp_6 = converter.fromLocalDateTimeToString(entity.getAdWaitingHoney());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }

                // The row is located by the entity's own acKey. If acKey is null, the WHERE test
                // `acKey = NULL` is never true, so no row is updated, even though the SET part
                // binds fine.
                if (entity.getAcKey() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getAcKey());
                }

                // anNo is the second half of the match. With acKey "K" and anNo 2, only the row
                // holding both of those values is rewritten.
                statement.bindLong(29, (long) entity.getAnNo());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Uses the lowercase table name, unlike the adapters. SQLite table names are
                // case-insensitive for ASCII, so both spellings refer to the same table.
                return "DELETE FROM tvt_treatmentanimalstate WHERE acKey =?";
            }
        };
        this.deleteOthersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches rows whose acKey differs from the bound value. Rows with a NULL acKey
                // never match, because `!=` against NULL is never true, and binding NULL matches
                // no row at all.
                String query = "DELETE FROM tvt_treatmentanimalstate WHERE acKey != ?";
                return query;
            }
        };
    }

    @Override
    public void insertAll(ArrayList list) {
        // Room's check on the calling context runs before the transaction is opened, so a
        // disallowed call fails before any database work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The adapter runs the same compiled statement once per element. bind() calls getters
            // on each element, so every element must be a non-null TreatmentAnimalStateRoom, and
            // the raw list gives no compile-time check of that.
            this.insertAdapter.insert((Iterable) list);
            // Marking success only after the whole list is written makes the batch all-or-nothing.
            // If element 5 of 10 throws, endTransaction rolls back elements 1 to 4 as well.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public TreatmentAnimalStateRoom getById(int anNo) {
        // Filters on anNo only, so rows with different acKey values can all match. Only one of
        // them is returned.
        String _sql = "SELECT * FROM tvt_treatmentanimalstate where anNo = ?";
        // Takes a query object from Room's shared pool, sized for one argument. It must go back
        // through release(), which the finally block below does on every path.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, (long) anNo);
        this.database.assertNotSuspendingTransaction();
        // Runs the query directly on the database. The false argument asks that the cursor not be
        // copied first, and passing no cancellation signal means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);

        TreatmentAnimalStateRoom result;
        try {
            // Column indices are looked up by name once, before any row is read, so they do not
            // depend on the table's column order. A missing column throws here, inside the try, so
            // the cursor is still closed.
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int adDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int acAnamnesisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnamnesis");
            int acDiagnosisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acDiagnosis");
            int acClinicalExaminationNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acClinicalExaminationNotes");
            int acGuidelinesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acGuidelines");
            int anStatusTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusTemperature");
            int anStatusPulseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusPulse");
            int anStatusWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusWeight");
            int anStatusBreathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusBreath");
            int anContractionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anContractions");
            int acCRTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCRT");
            int acStatusNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatusNote");
            int anWaitingMilkDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMilkDays");
            int anWaitingMeatDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMeatDays");
            int anWaitingOrgansDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingOrgansDays");
            int adWaitingMilkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMilk");
            int adWaitingMeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMeat");
            int adWaitingOrgansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingOrgans");
            int acWaitingNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWaitingNote");
            int adStateDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adStateDateTime");
            int anWaitingAddDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingAddDays");
            int anWaitingEggsDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingEggsDays");
            int anWaitingHoneyDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingHoneyDays");
            int adWaitingEggsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingEggs");
            int adWaitingHoneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingHoney");
            // Only the first row is read. There is no ORDER BY, so when several rows share this
            // anNo, which one comes back depends on SQLite's scan order.
            if (cursor.moveToFirst()) {
                TreatmentAnimalStateRoom entity = new TreatmentAnimalStateRoom();
                // The temporary locals are reused across columns of the same type. Each one is
                // reassigned just before every setter call, so no value carries over from a
                // previous column.
                String stringValue;
                String columnValue;
                if (cursor.isNull(acKeyIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(acKeyIndex);
                }

                entity.setAcKey(columnValue);
                // Read without an isNull check. Android's getInt returns 0 for a NULL value, so a
                // NULL anNo would show up as 0.
                int anNoValue = cursor.getInt(anNoIndex);
                entity.setAnNo(anNoValue);
                String dateText;
                if (cursor.isNull(adDateIndex)) {
                    dateText = null;
                } else {
                    dateText = cursor.getString(adDateIndex);
                }

                // The text read back is passed to the same converter that wrote it. A stored NULL
                // reaches the converter as a Java null, and its return value is set on the entity
                // unchanged.
                LocalDateTime date = this.converter.fromStringToLocalDateTime(dateText);
                entity.setAdDate(date);
                if (cursor.isNull(acAnamnesisIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acAnamnesisIndex);
                }

                entity.setAcAnamnesis(stringValue);
                if (cursor.isNull(acDiagnosisIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acDiagnosisIndex);
                }

                entity.setAcDiagnosis(stringValue);
                if (cursor.isNull(acClinicalExaminationNotesIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acClinicalExaminationNotesIndex);
                }

                entity.setAcClinicalExaminationNotes(stringValue);
                if (cursor.isNull(acGuidelinesIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acGuidelinesIndex);
                }

                entity.setAcGuidelines(stringValue);
                // Double columns are boxed only when non-null. A stored NULL stays null on the
                // entity instead of turning into 0.0, which getDouble alone would return.
                Double doubleValue;
                if (cursor.isNull(anStatusTemperatureIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusTemperatureIndex));
                }

                entity.setAnStatusTemperature(doubleValue);
                if (cursor.isNull(anStatusPulseIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusPulseIndex));
                }

                entity.setAnStatusPulse(doubleValue);
                if (cursor.isNull(anStatusWeightIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusWeightIndex));
                }

                entity.setAnStatusWeight(doubleValue);
                if (cursor.isNull(anStatusBreathIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusBreathIndex));
                }

                entity.setAnStatusBreath(doubleValue);
                // The same rule applies to Integer columns: isNull is checked first so that NULL
                // maps to null and not to getInt's 0.
                Integer integerValue;
                if (cursor.isNull(anContractionsIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anContractionsIndex));
                }

                entity.setAnContractions(integerValue);
                if (cursor.isNull(acCRTIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acCRTIndex);
                }

                entity.setAcCRT(stringValue);
                if (cursor.isNull(acStatusNoteIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acStatusNoteIndex);
                }

                entity.setAcStatusNote(stringValue);
                if (cursor.isNull(anWaitingMilkDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingMilkDaysIndex));
                }

                entity.setAnWaitingMilkDays(integerValue);
                if (cursor.isNull(anWaitingMeatDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingMeatDaysIndex));
                }

                entity.setAnWaitingMeatDays(integerValue);
                if (cursor.isNull(anWaitingOrgansDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingOrgansDaysIndex));
                }

                entity.setAnWaitingOrgansDays(integerValue);
                if (cursor.isNull(adWaitingMilkIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingMilkIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingMilk(date);
                if (cursor.isNull(adWaitingMeatIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingMeatIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingMeat(date);
                if (cursor.isNull(adWaitingOrgansIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingOrgansIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingOrgans(date);
                if (cursor.isNull(acWaitingNoteIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acWaitingNoteIndex);
                }

                entity.setAcWaitingNote(stringValue);
                if (cursor.isNull(adStateDateTimeIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adStateDateTimeIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdStateDateTime(date);
                if (cursor.isNull(anWaitingAddDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingAddDaysIndex));
                }

                entity.setAnWaitingAddDays(integerValue);
                if (cursor.isNull(anWaitingEggsDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingEggsDaysIndex));
                }

                entity.setAnWaitingEggsDays(integerValue);
                if (cursor.isNull(anWaitingHoneyDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingHoneyDaysIndex));
                }

                entity.setAnWaitingHoneyDays(integerValue);
                if (cursor.isNull(adWaitingEggsIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingEggsIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingEggs(date);
                if (cursor.isNull(adWaitingHoneyIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingHoneyIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingHoney(date);
                // A row was found, so the fully populated entity becomes the result.
                result = entity;
            } else {
                // An empty cursor gives null, not an empty entity. Callers must check for null
                // before using the result.
                result = null;
            }
        } finally {
            // The cursor is closed and the pooled query is released on both the found and
            // not-found paths, and also if reading a column throws.
            cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public void updateAll(ArrayList list) {
        // The write goes through insertAdapter, not updateAdapter, so it behaves exactly like
        // insertAll. Entries without a matching row are inserted, and conflicting rows are
        // replaced whole.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // As in insertAll, the whole list is written or none of it is, since success is marked
            // only after the last element.
            this.insertAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List getAll() {
        // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite scans them.
        String _sql = "SELECT * FROM tvt_treatmentanimalstate";
        // The query takes zero arguments, so nothing is bound before it runs. The pooled object
        // still has to be released.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);

        ArrayList result;
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int adDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int acAnamnesisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnamnesis");
            int acDiagnosisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acDiagnosis");
            int acClinicalExaminationNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acClinicalExaminationNotes");
            int acGuidelinesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acGuidelines");
            int anStatusTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusTemperature");
            int anStatusPulseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusPulse");
            int anStatusWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusWeight");
            int anStatusBreathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusBreath");
            int anContractionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anContractions");
            int acCRTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCRT");
            int acStatusNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatusNote");
            int anWaitingMilkDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMilkDays");
            int anWaitingMeatDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMeatDays");
            int anWaitingOrgansDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingOrgansDays");
            int adWaitingMilkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMilk");
            int adWaitingMeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMeat");
            int adWaitingOrgansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingOrgans");
            int acWaitingNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWaitingNote");
            int adStateDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adStateDateTime");
            int anWaitingAddDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingAddDays");
            int anWaitingEggsDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingEggsDays");
            int anWaitingHoneyDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingHoneyDays");
            int adWaitingEggsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingEggs");
            int adWaitingHoneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingHoney");
            // The list is sized from the cursor's row count so it does not grow while being
            // filled. With an empty table, getCount is 0 and the method returns an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());

            // The outer loop runs only once. The inner loop reads rows until moveToNext returns
            // false, then the code after it stores the list and break leaves.
            while (true) {
                // The cursor starts before the first row, so the first moveToNext lands on row
                // one. Each pass builds a new entity, and no instance is shared between rows.
                while (cursor.moveToNext()) {
                    TreatmentAnimalStateRoom entity = new TreatmentAnimalStateRoom();
                    String stringValue;
                    String columnValue;
                    if (cursor.isNull(acKeyIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(acKeyIndex);
                    }

                    entity.setAcKey(columnValue);
                    // As in getById, anNo is read with getInt directly, so a NULL would come back
                    // as 0.
                    int anNoValue = cursor.getInt(anNoIndex);
                    entity.setAnNo(anNoValue);
                    String dateText;
                    if (cursor.isNull(adDateIndex)) {
                        dateText = null;
                    } else {
                        dateText = cursor.getString(adDateIndex);
                    }

                    LocalDateTime date = this.converter.fromStringToLocalDateTime(dateText);
                    entity.setAdDate(date);
                    if (cursor.isNull(acAnamnesisIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acAnamnesisIndex);
                    }

                    entity.setAcAnamnesis(stringValue);
                    if (cursor.isNull(acDiagnosisIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acDiagnosisIndex);
                    }

                    entity.setAcDiagnosis(stringValue);
                    if (cursor.isNull(acClinicalExaminationNotesIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acClinicalExaminationNotesIndex);
                    }

                    entity.setAcClinicalExaminationNotes(stringValue);
                    if (cursor.isNull(acGuidelinesIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acGuidelinesIndex);
                    }

                    entity.setAcGuidelines(stringValue);
                    Double doubleValue;
                    if (cursor.isNull(anStatusTemperatureIndex)) {
                        doubleValue = null;
                    } else {
                        doubleValue = Double.valueOf(cursor.getDouble(anStatusTemperatureIndex));
                    }

                    entity.setAnStatusTemperature(doubleValue);
                    if (cursor.isNull(anStatusPulseIndex)) {
                        doubleValue = null;
                    } else {
                        doubleValue = Double.valueOf(cursor.getDouble(anStatusPulseIndex));
                    }

                    entity.setAnStatusPulse(doubleValue);
                    if (cursor.isNull(anStatusWeightIndex)) {
                        doubleValue = null;
                    } else {
                        doubleValue = Double.valueOf(cursor.getDouble(anStatusWeightIndex));
                    }

                    entity.setAnStatusWeight(doubleValue);
                    if (cursor.isNull(anStatusBreathIndex)) {
                        doubleValue = null;
                    } else {
                        doubleValue = Double.valueOf(cursor.getDouble(anStatusBreathIndex));
                    }

                    entity.setAnStatusBreath(doubleValue);
                    Integer integerValue;
                    if (cursor.isNull(anContractionsIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anContractionsIndex));
                    }

                    entity.setAnContractions(integerValue);
                    if (cursor.isNull(acCRTIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acCRTIndex);
                    }

                    entity.setAcCRT(stringValue);
                    if (cursor.isNull(acStatusNoteIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acStatusNoteIndex);
                    }

                    entity.setAcStatusNote(stringValue);
                    if (cursor.isNull(anWaitingMilkDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingMilkDaysIndex));
                    }

                    entity.setAnWaitingMilkDays(integerValue);
                    if (cursor.isNull(anWaitingMeatDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingMeatDaysIndex));
                    }

                    entity.setAnWaitingMeatDays(integerValue);
                    if (cursor.isNull(anWaitingOrgansDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingOrgansDaysIndex));
                    }

                    entity.setAnWaitingOrgansDays(integerValue);
                    if (cursor.isNull(adWaitingMilkIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adWaitingMilkIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdWaitingMilk(date);
                    if (cursor.isNull(adWaitingMeatIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adWaitingMeatIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdWaitingMeat(date);
                    if (cursor.isNull(adWaitingOrgansIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adWaitingOrgansIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdWaitingOrgans(date);
                    if (cursor.isNull(acWaitingNoteIndex)) {
                        stringValue = null;
                    } else {
                        stringValue = cursor.getString(acWaitingNoteIndex);
                    }

                    entity.setAcWaitingNote(stringValue);
                    if (cursor.isNull(adStateDateTimeIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adStateDateTimeIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdStateDateTime(date);
                    if (cursor.isNull(anWaitingAddDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingAddDaysIndex));
                    }

                    entity.setAnWaitingAddDays(integerValue);
                    if (cursor.isNull(anWaitingEggsDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingEggsDaysIndex));
                    }

                    entity.setAnWaitingEggsDays(integerValue);
                    if (cursor.isNull(anWaitingHoneyDaysIndex)) {
                        integerValue = null;
                    } else {
                        integerValue = Integer.valueOf(cursor.getInt(anWaitingHoneyDaysIndex));
                    }

                    entity.setAnWaitingHoneyDays(integerValue);
                    if (cursor.isNull(adWaitingEggsIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adWaitingEggsIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdWaitingEggs(date);
                    if (cursor.isNull(adWaitingHoneyIndex)) {
                        columnValue = null;
                    } else {
                        columnValue = cursor.getString(adWaitingHoneyIndex);
                    }

                    date = this.converter.fromStringToLocalDateTime(columnValue);
                    entity.setAdWaitingHoney(date);
                    // Entities are added in cursor order, so the list order matches the order in
                    // which SQLite returned the rows.
                    list.add(entity);
                }

                // Assigning result inside the try means that any exception while reading skips the
                // return, and the caller gets the exception instead of a partial list.
                result = list;
                break;
            }
        } finally {
            cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public void insertState(TreatmentAnimalStateRoom entity) {
        // Writes a single entity through the same INSERT OR REPLACE statement as the list methods,
        // inside its own transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // A null entity would fail inside bind() at the first getter. The exception
            // propagates, and endTransaction then rolls back.
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByAnimalId(String exceptKey) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the argument is bound. From this point on, every
        // path must reach release() in the finally block.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        // With a null key the comparison `acKey = NULL` is never true in SQL, so no row is
        // deleted.
        if (exceptKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, exceptKey);
        }
        // The delete runs in its own transaction, so either all the rows with that key are removed
        // or none are.
        database.beginTransaction();
        try {
            // The count of deleted rows returned by executeUpdateDelete is discarded, so callers
            // cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, so it goes back to the shared
            // slot whether the delete committed or was rolled back.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void updateState(TreatmentAnimalStateRoom entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The affected-row count from handle() is discarded, so an update that matched no row
            // is not reported.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void replaceAll(ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Writes each element with INSERT OR REPLACE in one transaction. Elements without a
            // matching row are added, and table rows absent from the list are kept.
            // Empty list: no change.
            this.insertAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public TreatmentAnimalStateRoom getByAnimalAndIndex(String acKey, int anNo) {
        // Looks up one row by both key columns. This is the lookup that both LiveData methods
        // reuse.
        String _sql = "SELECT * FROM tvt_treatmentanimalstate where acKey = ? and anNo = ?";
        // Two arguments are declared for the pooled query. Their positions must match the two
        // placeholders: acKey first, anNo second.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null acKey is bound as NULL, and `acKey = NULL` never matches.
        // getByAnimalAndIndex(null, 3) therefore always returns null, even if a row has a NULL
        // acKey and anNo 3.
        if (acKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, acKey);
        }

        _statement.bindLong(2, (long) anNo);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);

        TreatmentAnimalStateRoom result;
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int adDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int acAnamnesisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnamnesis");
            int acDiagnosisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acDiagnosis");
            int acClinicalExaminationNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acClinicalExaminationNotes");
            int acGuidelinesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acGuidelines");
            int anStatusTemperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusTemperature");
            int anStatusPulseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusPulse");
            int anStatusWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusWeight");
            int anStatusBreathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anStatusBreath");
            int anContractionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anContractions");
            int acCRTIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCRT");
            int acStatusNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatusNote");
            int anWaitingMilkDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMilkDays");
            int anWaitingMeatDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingMeatDays");
            int anWaitingOrgansDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingOrgansDays");
            int adWaitingMilkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMilk");
            int adWaitingMeatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingMeat");
            int adWaitingOrgansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingOrgans");
            int acWaitingNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWaitingNote");
            int adStateDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adStateDateTime");
            int anWaitingAddDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingAddDays");
            int anWaitingEggsDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingEggsDays");
            int anWaitingHoneyDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anWaitingHoneyDays");
            int adWaitingEggsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingEggs");
            int adWaitingHoneyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adWaitingHoney");
            // Takes the first matching row. Any further rows with the same pair are ignored.
            if (cursor.moveToFirst()) {
                TreatmentAnimalStateRoom entity = new TreatmentAnimalStateRoom();
                String stringValue;
                String columnValue;
                if (cursor.isNull(acKeyIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(acKeyIndex);
                }

                entity.setAcKey(columnValue);
                // anNo is read without an isNull check, matching the other readers.
                int anNoValue = cursor.getInt(anNoIndex);
                entity.setAnNo(anNoValue);
                String dateText;
                if (cursor.isNull(adDateIndex)) {
                    dateText = null;
                } else {
                    dateText = cursor.getString(adDateIndex);
                }

                LocalDateTime date = this.converter.fromStringToLocalDateTime(dateText);
                entity.setAdDate(date);
                if (cursor.isNull(acAnamnesisIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acAnamnesisIndex);
                }

                entity.setAcAnamnesis(stringValue);
                if (cursor.isNull(acDiagnosisIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acDiagnosisIndex);
                }

                entity.setAcDiagnosis(stringValue);
                if (cursor.isNull(acClinicalExaminationNotesIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acClinicalExaminationNotesIndex);
                }

                entity.setAcClinicalExaminationNotes(stringValue);
                if (cursor.isNull(acGuidelinesIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acGuidelinesIndex);
                }

                entity.setAcGuidelines(stringValue);
                Double doubleValue;
                if (cursor.isNull(anStatusTemperatureIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusTemperatureIndex));
                }

                entity.setAnStatusTemperature(doubleValue);
                if (cursor.isNull(anStatusPulseIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusPulseIndex));
                }

                entity.setAnStatusPulse(doubleValue);
                if (cursor.isNull(anStatusWeightIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusWeightIndex));
                }

                entity.setAnStatusWeight(doubleValue);
                if (cursor.isNull(anStatusBreathIndex)) {
                    doubleValue = null;
                } else {
                    doubleValue = Double.valueOf(cursor.getDouble(anStatusBreathIndex));
                }

                entity.setAnStatusBreath(doubleValue);
                Integer integerValue;
                if (cursor.isNull(anContractionsIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anContractionsIndex));
                }

                entity.setAnContractions(integerValue);
                if (cursor.isNull(acCRTIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acCRTIndex);
                }

                entity.setAcCRT(stringValue);
                if (cursor.isNull(acStatusNoteIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acStatusNoteIndex);
                }

                entity.setAcStatusNote(stringValue);
                if (cursor.isNull(anWaitingMilkDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingMilkDaysIndex));
                }

                entity.setAnWaitingMilkDays(integerValue);
                if (cursor.isNull(anWaitingMeatDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingMeatDaysIndex));
                }

                entity.setAnWaitingMeatDays(integerValue);
                if (cursor.isNull(anWaitingOrgansDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingOrgansDaysIndex));
                }

                entity.setAnWaitingOrgansDays(integerValue);
                if (cursor.isNull(adWaitingMilkIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingMilkIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingMilk(date);
                if (cursor.isNull(adWaitingMeatIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingMeatIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingMeat(date);
                if (cursor.isNull(adWaitingOrgansIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingOrgansIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingOrgans(date);
                if (cursor.isNull(acWaitingNoteIndex)) {
                    stringValue = null;
                } else {
                    stringValue = cursor.getString(acWaitingNoteIndex);
                }

                entity.setAcWaitingNote(stringValue);
                if (cursor.isNull(adStateDateTimeIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adStateDateTimeIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdStateDateTime(date);
                if (cursor.isNull(anWaitingAddDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingAddDaysIndex));
                }

                entity.setAnWaitingAddDays(integerValue);
                if (cursor.isNull(anWaitingEggsDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingEggsDaysIndex));
                }

                entity.setAnWaitingEggsDays(integerValue);
                if (cursor.isNull(anWaitingHoneyDaysIndex)) {
                    integerValue = null;
                } else {
                    integerValue = Integer.valueOf(cursor.getInt(anWaitingHoneyDaysIndex));
                }

                entity.setAnWaitingHoneyDays(integerValue);
                if (cursor.isNull(adWaitingEggsIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingEggsIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingEggs(date);
                if (cursor.isNull(adWaitingHoneyIndex)) {
                    columnValue = null;
                } else {
                    columnValue = cursor.getString(adWaitingHoneyIndex);
                }

                date = this.converter.fromStringToLocalDateTime(columnValue);
                entity.setAdWaitingHoney(date);
                result = entity;
            } else {
                // No row with this exact pair gives null, which the observe methods rely on to
                // filter results.
                result = null;
            }
        } finally {
            // Closes the cursor and releases the pooled query before returning, so the observe
            // callbacks can call this method repeatedly without building up open cursors.
            cursor.close();
            _statement.release();
        }

        return result;
    }

    @Override
    public LiveData<List<TreatmentAnimalStateRoom>> observeByAnNo(final int anNo) {
        // The LiveData reruns call() whenever the named table is invalidated while the LiveData
        // has active observers. The false flag means call() itself is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
            @Override
            public List<TreatmentAnimalStateRoom> call() {
                // The first phase reads only the acKey column for the given anNo. Because a single
                // column is selected, the value is always at cursor index 0.
                RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT acKey FROM tvt_treatmentanimalstate WHERE anNo = ?", 1);
                _statement.bindLong(1, (long) anNo);
                List<String> keys = new ArrayList<>();
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    while (_cursor.moveToNext()) {
                        // NULL keys are kept in the list as Java nulls. The second phase then
                        // looks them up with a null key, which never matches, so those rows are
                        // dropped.
                        keys.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                } finally {
                    // The key cursor is closed and its pooled query released before the per-key
                    // lookups start, so only one cursor is open at a time.
                    _cursor.close();
                    _statement.release();
                }
                // The list is sized for the case where every key resolves. It ends up shorter when
                // lookups return null.
                List<TreatmentAnimalStateRoom> states = new ArrayList<>(keys.size());
                for (String acKey : keys) {
                    // Each key triggers a separate getByAnimalAndIndex query with no transaction
                    // around the whole loop. A row deleted between the two phases comes back as
                    // null and is skipped. If two rows share the same key and anNo, the key
                    // appears twice and the same first row is added twice.
                    TreatmentAnimalStateRoom state = getByAnimalAndIndex(acKey, anNo);
                    if (state != null) {
                        states.add(state);
                    }
                }
                // Entities are added in the order of the first query's keys. The result is an
                // empty list, never null, when nothing matches.
                return states;
            }
        });
    }

    @Override
    public LiveData<List<TreatmentAnimalStateRoom>> observeByKeyAndAnNo(final String acKey, final int anNo) {
        // Recomputes a single-row lookup whenever the table changes. The acKey and anNo passed in
        // are fixed for the lifetime of the returned LiveData.
        return database.getInvalidationTracker().createLiveData(new String[]{"tvt_treatmentanimalstate"}, false, new Callable<List<TreatmentAnimalStateRoom>>() {
            @Override
            public List<TreatmentAnimalStateRoom> call() {
                // A null acKey always yields null here, as described in getByAnimalAndIndex, so
                // the LiveData then emits an empty list.
                TreatmentAnimalStateRoom state = getByAnimalAndIndex(acKey, anNo);
                // The result has either zero or one element. The one-element case is an immutable
                // singletonList, so observers must copy it before adding to it, while the empty
                // case is a new mutable ArrayList.
                return state == null ? new ArrayList<TreatmentAnimalStateRoom>() : Collections.singletonList(state);
            }
        });
    }
}
