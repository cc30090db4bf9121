/*
 * Implements the business premise DAO on a Room database, turning an entity into fourteen bound
 * SQL parameters on write and a cursor row back into an entity on read. The constructor builds an
 * insertion adapter and a shared delete statement once; insert and deleteAll each run them inside
 * their own transaction. getFirst runs a one-row query on the calling thread, while observeFirst
 * hands the same query to the invalidation tracker as LiveData that is recomputed when the table
 * changes. One converter instance serves the write binding and both read paths.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom;

/**
 * Room access to vTV_BusinessPremises. Reads map columns by name, and dates are stored as text
 * through RoomDataTypeConverters.
 */
public final class BusinessPremiseDaoImpl implements BusinessPremiseDao {
    /**
     * Source of every query and transaction below, and of the invalidation tracker used by
     * observeFirst.
     */
    private final RoomDatabase database;
    /**
     * Single converter shared by bindValues, getFirst and observeFirst, so dates written and read
     * pass through the same object.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
    /**
     * Built once in the constructor; each insert call binds one entity into its INSERT statement
     * through bind and bindValues.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared DELETE statement; every acquire must be matched by a release, which deleteAll does in
     * its finally block.
     */
    private final SharedSQLiteStatement deleteStatement;

    public BusinessPremiseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Room's bind receives Object, so it casts and forwards to bindValues; passing
                // anything other than a BusinessPremiseRoom fails with ClassCastException.
                bindValues(statement, (BusinessPremiseRoom) entity);
            }

            public void bindValues(SupportSQLiteStatement statement, BusinessPremiseRoom entity) {
                // Parameter indexes are 1-based and follow the column list in createQuery, so 1 is
                // anQId and 14 is acCadastralSectionNumber; changing either order alone would
                // write values into the wrong columns.
                if (entity.getAnQId() == null) {
                    statement.bindNull(1);
                } else {
                    // A null id binds SQL NULL; otherwise the Integer is unboxed and widened to
                    // the long that bindLong takes.
                    statement.bindLong(1, entity.getAnQId().intValue());
                }
                if (entity.getAcWorkPlace() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAcWorkPlace());
                }
                // Dates are checked after conversion, so NULL is bound whenever the converter
                // returns null rather than by testing the entity field itself.
                String dateStr = converter.fromLocalDateTimeToString(entity.getAdStartDate());
                if (dateStr == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateStr);
                }
                String regStr = converter.fromLocalDateTimeToString(entity.getAdRegTime());
                if (regStr == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, regStr);
                }
                if (entity.getAcDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAcDesc());
                }
                if (entity.getAcStreet() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAcStreet());
                }
                if (entity.getAcHouseNo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAcHouseNo());
                }
                if (entity.getAcHouseNoNoAdd() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAcHouseNoNoAdd());
                }
                if (entity.getAcPost() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAcPost());
                }
                if (entity.getAcCity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAcCity());
                }
                if (entity.getAcWorkTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getAcWorkTime());
                }
                if (entity.getAcCadastralNumber() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAcCadastralNumber());
                }
                if (entity.getAcCadastralBuildingNumber() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAcCadastralBuildingNumber());
                }
                if (entity.getAcCadastralSectionNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAcCadastralSectionNumber());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with a uniqueness constraint replaces
                // the existing one instead of making the insert fail.
                return "INSERT OR REPLACE INTO `vTV_BusinessPremises` (`anQId`,`acWorkPlace`,`adStartDate`,`adRegTime`,`acDesc`,`acStreet`,`acHouseNo`,`acHouseNoNoAdd`,`acPost`,`acCity`,`acWorkTime`,`acCadastralNumber`,`acCadastralBuildingNumber`,`acCadastralSectionNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                return "DELETE FROM vTV_BusinessPremises";
            }
        };
    }

    public static List getEmptyList() {
        // Collections.EMPTY_LIST is the shared immutable empty list, so adding to the returned
        // list throws UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public BusinessPremiseRoom getFirst() {
        // Limit 1 without ORDER BY returns whichever row SQLite reads first, so with several rows
        // the choice is not fixed; the 0 says the query has no bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from vTV_BusinessPremises Limit 1", 0);
        // This read blocks the calling thread, and Room throws here if that thread is inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Names are resolved once before reading, so SELECT * column order does not matter,
            // but a renamed or missing column throws IllegalArgumentException even when the table
            // is empty.
            int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            int acWorkPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWorkPlace");
            int adStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adStartDate");
            int adRegTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRegTime");
            int acDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acDesc");
            int acStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStreet");
            int acHouseNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acHouseNo");
            int acHouseNoNoAddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acHouseNoNoAdd");
            int acPostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
            int acCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCity");
            int acWorkTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWorkTime");
            int acCadastralNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralNumber");
            int acCadastralBuildingNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralBuildingNumber");
            int acCadastralSectionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralSectionNumber");
            // Remains null when moveToFirst finds no row, so an empty table yields null rather
            // than an exception.
            BusinessPremiseRoom _result = null;
            if (cursor.moveToFirst()) {
                _result = new BusinessPremiseRoom();
                // isNull is tested first because getInt on a NULL column gives 0, which would turn
                // a missing id into 0 instead of null.
                _result.setAnQId(cursor.isNull(anQIdIndex) ? null : Integer.valueOf(cursor.getInt(anQIdIndex)));
                _result.setAcWorkPlace(cursor.isNull(acWorkPlaceIndex) ? null : cursor.getString(acWorkPlaceIndex));
                // _tmp is reused for both dates; a NULL column hands null to the converter, whose
                // result is stored as is.
                String _tmp = cursor.isNull(adStartDateIndex) ? null : cursor.getString(adStartDateIndex);
                _result.setAdStartDate(converter.fromStringToLocalDateTime(_tmp));
                _tmp = cursor.isNull(adRegTimeIndex) ? null : cursor.getString(adRegTimeIndex);
                _result.setAdRegTime(converter.fromStringToLocalDateTime(_tmp));
                _result.setAcDesc(cursor.isNull(acDescIndex) ? null : cursor.getString(acDescIndex));
                _result.setAcStreet(cursor.isNull(acStreetIndex) ? null : cursor.getString(acStreetIndex));
                _result.setAcHouseNo(cursor.isNull(acHouseNoIndex) ? null : cursor.getString(acHouseNoIndex));
                _result.setAcHouseNoNoAdd(cursor.isNull(acHouseNoNoAddIndex) ? null : cursor.getString(acHouseNoNoAddIndex));
                _result.setAcPost(cursor.isNull(acPostIndex) ? null : cursor.getString(acPostIndex));
                _result.setAcCity(cursor.isNull(acCityIndex) ? null : cursor.getString(acCityIndex));
                _result.setAcWorkTime(cursor.isNull(acWorkTimeIndex) ? null : cursor.getString(acWorkTimeIndex));
                _result.setAcCadastralNumber(cursor.isNull(acCadastralNumberIndex) ? null : cursor.getString(acCadastralNumberIndex));
                _result.setAcCadastralBuildingNumber(cursor.isNull(acCadastralBuildingNumberIndex) ? null : cursor.getString(acCadastralBuildingNumberIndex));
                _result.setAcCadastralSectionNumber(cursor.isNull(acCadastralSectionNumberIndex) ? null : cursor.getString(acCadastralSectionNumberIndex));
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and statement.release()
            // always runs.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insert(BusinessPremiseRoom business) {
        // Blocking write; the same suspending-transaction check as getFirst applies.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires its statement, fills it through bindValues and executes it
            // within the open transaction.
            insertionAdapter.insert(business);
            // setTransactionSuccessful() is reached only if the insert does not throw, while endTransaction() in finally runs either
            // way.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData observeFirst() {
        // Acquired once and reused by every recomputation, so it is released only in finalize
        // below, not after each call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM vTV_BusinessPremises Limit 1", 0);
        // The tracker reruns call() when vTV_BusinessPremises is invalidated while the LiveData is
        // observed; false means call() is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData((new String[] {"vTV_BusinessPremises"}), false, new Callable() {
            @Override
            public BusinessPremiseRoom call() {
                // Same mapping as getFirst; the LiveData receives null while the table has no
                // rows.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
                    int acWorkPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWorkPlace");
                    int adStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adStartDate");
                    int adRegTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRegTime");
                    int acDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acDesc");
                    int acStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStreet");
                    int acHouseNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acHouseNo");
                    int acHouseNoNoAddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acHouseNoNoAdd");
                    int acPostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
                    int acCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCity");
                    int acWorkTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acWorkTime");
                    int acCadastralNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralNumber");
                    int acCadastralBuildingNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralBuildingNumber");
                    int acCadastralSectionNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCadastralSectionNumber");
                    BusinessPremiseRoom _result = null;
                    if (cursor.moveToFirst()) {
                        _result = new BusinessPremiseRoom();
                        _result.setAnQId(cursor.isNull(anQIdIndex) ? null : Integer.valueOf(cursor.getInt(anQIdIndex)));
                        _result.setAcWorkPlace(cursor.isNull(acWorkPlaceIndex) ? null : cursor.getString(acWorkPlaceIndex));
                        String _tmp = cursor.isNull(adStartDateIndex) ? null : cursor.getString(adStartDateIndex);
                        _result.setAdStartDate(converter.fromStringToLocalDateTime(_tmp));
                        _tmp = cursor.isNull(adRegTimeIndex) ? null : cursor.getString(adRegTimeIndex);
                        _result.setAdRegTime(converter.fromStringToLocalDateTime(_tmp));
                        _result.setAcDesc(cursor.isNull(acDescIndex) ? null : cursor.getString(acDescIndex));
                        _result.setAcStreet(cursor.isNull(acStreetIndex) ? null : cursor.getString(acStreetIndex));
                        _result.setAcHouseNo(cursor.isNull(acHouseNoIndex) ? null : cursor.getString(acHouseNoIndex));
                        _result.setAcHouseNoNoAdd(cursor.isNull(acHouseNoNoAddIndex) ? null : cursor.getString(acHouseNoNoAddIndex));
                        _result.setAcPost(cursor.isNull(acPostIndex) ? null : cursor.getString(acPostIndex));
                        _result.setAcCity(cursor.isNull(acCityIndex) ? null : cursor.getString(acCityIndex));
                        _result.setAcWorkTime(cursor.isNull(acWorkTimeIndex) ? null : cursor.getString(acWorkTimeIndex));
                        _result.setAcCadastralNumber(cursor.isNull(acCadastralNumberIndex) ? null : cursor.getString(acCadastralNumberIndex));
                        _result.setAcCadastralBuildingNumber(cursor.isNull(acCadastralBuildingNumberIndex) ? null : cursor.getString(acCadastralBuildingNumberIndex));
                        _result.setAcCadastralSectionNumber(cursor.isNull(acCadastralSectionNumberIndex) ? null : cursor.getString(acCadastralSectionNumberIndex));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; statement must outlive this call for later
                    // reruns.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared query to Room once the callable is garbage collected, at a
                // time the garbage collector decides.
                statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        // Same blocking check as insert before the delete starts.
        database.assertNotSuspendingTransaction();
        // Borrows the shared statement, which the finally block returns whether or not the delete
        // throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is discarded here.
            statement.executeUpdateDelete();
            // setTransactionSuccessful() is reached only if the delete does not throw.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release follows endTransaction, so the statement is handed back for reuse only after
            // the transaction is closed.
            deleteStatement.release(statement);
        }
    }
}
