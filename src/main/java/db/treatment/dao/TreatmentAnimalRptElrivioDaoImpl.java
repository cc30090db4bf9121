/*
 * Reads and writes rows of tVT_TreatmentAnimalRptElrivio through Room. There is one batch upsert,
 * four single-statement updates or deletes, queries that map rows to entity objects, and scalar
 * queries that return a count or a next sequence number. Every write opens and ends its own
 * transaction inside the method. Every read asserts that it is not inside a suspending
 * transaction, runs a pooled RoomSQLiteQuery, and closes the cursor and releases the query in
 * finally. Some queries filter on this table's own acAnimalID; others join tVT_TreatmentAnimal on
 * acKey and anNo and filter on that table's acAnimalID. The two can disagree when the two tables
 * hold different animal IDs for the same acKey and anNo.
 */
package db.treatment.dao;

import android.database.Cursor;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Room data access object for table tVT_TreatmentAnimalRptElrivio. Every query that returns
 * rows maps all 26 columns into TreatmentAnimalRptElrivioRoom. The two date columns go
 * through RoomDataTypeConverters as strings; every other column is read as text or integer.
 */
public final class TreatmentAnimalRptElrivioDaoImpl implements TreatmentAnimalRptElrivioDao {
    /**
     * The Room database behind every method here. Writes use it to open and end transactions,
     * reads pass it to DBUtil.query, and both call its assertNotSuspendingTransaction check before
     * touching SQLite.
     */
    private final RoomDatabase database;
    /**
     * Declared with a raw type but built in the constructor for TreatmentAnimalRptElrivioRoom. It
     * pairs the 26-column INSERT OR REPLACE text with the bind method that fills all 26
     * placeholders for one entity. Only insertAll uses it.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * One converter instance serves both directions: bind turns the two LocalDateTime fields into
     * strings, and every row reader turns those strings back. Date filters compare text for
     * equality, so a lookup matches only when the stored text is exactly what this converter
     * produces for the argument.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
    /**
     * Reusable UPDATE that writes a bill number into every row with a given anNo, whatever their
     * acKey. Only clearByNoAndSub acquires it.
     */
    private final SharedSQLiteStatement updateBillNoStatement;
    /**
     * Reusable DELETE matching acKey, anNo and anBillNo together. Only updateDates acquires it.
     */
    private final SharedSQLiteStatement deleteByKeyAndNoStatement;
    /**
     * Reusable UPDATE that sets anBillNo to NULL on rows matching acKey, anNo and the current
     * anBillNo. Only updateQuantities acquires it.
     */
    private final SharedSQLiteStatement clearBillNoStatement;
    /**
     * Reusable DELETE that removes every row whose acKey differs from the argument. Only
     * deleteByKey acquires it.
     */
    private final SharedSQLiteStatement deleteExceptKeyStatement;

    /**
     * Builds the insertion adapter and the four shared statements against the same database. No
     * SQL is run here. Each shared statement is compiled when first acquired and handed out again
     * on later calls while it is not in use.
     */
    public TreatmentAnimalRptElrivioDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order in this INSERT fixes the parameter positions 1 to 26 that bind
                // fills. Adding, removing or moving a column means changing this list and the bind
                // calls together, or values land in the wrong columns. OR REPLACE makes a row that
                // collides on a uniqueness constraint be deleted and the new row inserted in its
                // place.
                return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalRptElrivio` (`acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TreatmentAnimalRptElrivioRoom room) {
                if (room.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, room.getAcKey());
                }
                // anNo is bound with no null check, unlike the other numeric fields, so a value is
                // written to this column on every insert.
                statement.bindLong(2, room.getAnNo());
                if (room.getAcAnimalID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, room.getAcAnimalID());
                }
                if (room.getAnRptInsemCertNum() == null) {
                    statement.bindNull(4);
                } else {
                    // The Integer is unboxed with intValue and then widened to long by bindLong,
                    // so the stored value equals the Java int. The same pattern repeats for every
                    // nullable numeric field below.
                    statement.bindLong(4, room.getAnRptInsemCertNum().intValue());
                }
                if (room.getAnRptInsemInsemNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, room.getAnRptInsemInsemNo().intValue());
                }
                if (room.getAnRptInsemCertNumFirst() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, room.getAnRptInsemCertNumFirst().intValue());
                }
                if (room.getAnRptInsemInseminatorID() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, room.getAnRptInsemInseminatorID().intValue());
                }
                if (room.getAcRptInsemGMId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, room.getAcRptInsemGMId());
                }
                if (room.getAcRptInsemBullName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, room.getAcRptInsemBullName());
                }
                if (room.getAcRptInsemBullID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, room.getAcRptInsemBullID());
                }
                if (room.getAcRptInsemRepNum() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, room.getAcRptInsemRepNum());
                }
                if (room.getAcRptInsemSemSerNo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, room.getAcRptInsemSemSerNo());
                }
                if (room.getAcRptInsemPregnancy() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, room.getAcRptInsemPregnancy());
                }
                if (room.getAcRptInsemFertDisturb() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, room.getAcRptInsemFertDisturb());
                }
                if (room.getAcRptInsemTreatment() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, room.getAcRptInsemTreatment());
                }
                if (room.getAcRptInsemInseminatorName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, room.getAcRptInsemInseminatorName());
                }
                if (room.getAnBillNo() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, room.getAnBillNo().intValue());
                }
                if (room.getAnPack() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, room.getAnPack().intValue());
                }
                // adDate is stored as text: the converter's string goes to bindString, and a null
                // string from the converter is written as SQL NULL.
                String adDate = TreatmentAnimalRptElrivioDaoImpl.this.converter.fromLocalDateTimeToString(room.getAdDate());
                if (adDate == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, adDate);
                }
                if (room.getAnDataFormType() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, room.getAnDataFormType().intValue());
                }
                if (room.getAcCustomBullData() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, room.getAcCustomBullData());
                }
                if (room.getAcRptInsemPrefix() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, room.getAcRptInsemPrefix());
                }
                if (room.getAcRptInsemNote() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, room.getAcRptInsemNote());
                }
                if (room.getAcRptInsemBullBreed() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, room.getAcRptInsemBullBreed());
                }
                if (room.getAnRptUserInsemInseminatorID() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, room.getAnRptUserInsemInseminatorID().intValue());
                }
                // The second date column, at the last position 26, uses the same
                // converter-and-null rule as adDate.
                String dateFirst = TreatmentAnimalRptElrivioDaoImpl.this.converter.fromLocalDateTimeToString(room.getAdRptInsemDateFirst());
                if (dateFirst == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, dateFirst);
                }
            }
        };
        this.updateBillNoStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The WHERE has only anNo, with no acKey condition. For example, rows (K1, 5) and
                // (K2, 5) both receive the new bill number when anNo is 5.
                return "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = ? WHERE anNo = ?";
            }
        };
        this.deleteByKeyAndNoStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // All three conditions must hold. If any bound value is NULL, its equality test is
                // never true in SQL, so nothing is deleted; a row whose anBillNo is already NULL
                // can never be removed by this statement.
                return "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
            }
        };
        this.clearBillNoStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Only rows that currently carry the given bill number are cleared. After one run
                // those rows hold NULL and no longer match, so repeating the call with the same
                // arguments changes nothing.
                return "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = NULL WHERE acKey = ? AND anNo = ? And anBillNo = ?";
            }
        };
        this.deleteExceptKeyStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps only the rows whose acKey equals the argument. Rows whose acKey is NULL
                // survive, because NULL != value is not true in SQL. A NULL argument matches no
                // row at all, so nothing is deleted.
                return "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey != ?";
            }
        };
    }

    @Override
    public void insertAll(List<TreatmentAnimalRptElrivioRoom> list) {
        // Room's check that fails at once when called from inside a suspending (coroutine)
        // transaction. This blocking API must not run there. Every method in this class calls it
        // before doing database work.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            // Reached only when insert returned normally. Without this call, endTransaction in the
            // finally block rolls the batch back instead of committing it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clearByNoAndSub(int billNo, int anNo) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts. It is released in
        // finally after endTransaction, so it goes back for reuse even when the update throws.
        SupportSQLiteStatement statement = this.updateBillNoStatement.acquire();
        // Position 1 is the SET value and position 2 the WHERE value, matching the order of the
        // placeholders in the UPDATE text.
        statement.bindLong(1, billNo);
        statement.bindLong(2, anNo);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateBillNoStatement.release(statement);
        }
    }

    @Override
    public void updateQuantities(String acKey, Integer anNo, Integer billNo) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.clearBillNoStatement.acquire();
        if (acKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, acKey);
        }
        if (anNo == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, anNo.intValue());
        }
        if (billNo == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, billNo.intValue());
        }
        // The single UPDATE still runs in an explicit transaction, so it follows the same
        // commit-or-roll-back path as the other writes.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearBillNoStatement.release(statement);
        }
    }

    @Override
    public void updateDates(String acKey, Integer anNo, Integer billNo) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByKeyAndNoStatement.acquire();
        if (acKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, acKey);
        }
        if (anNo == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, anNo.intValue());
        }
        if (billNo == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, billNo.intValue());
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction, so the statement is not handed to another caller
            // while this transaction is still open.
            this.deleteByKeyAndNoStatement.release(statement);
        }
    }

    @Override
    public void deleteByKey(String acKey) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteExceptKeyStatement.acquire();
        if (acKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, acKey);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteExceptKeyStatement.release(statement);
        }
    }

    @Override
    public TreatmentAnimalRptElrivioRoom getByKeyAndNo(String acKey, int anNo) {
        TreatmentAnimalRptElrivioRoom result;
        // The second argument to acquire is the number of placeholders in the SQL. The query
        // object comes from Room's pool and must be given back with release, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? LIMIT 1", 2);
        if (acKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acKey);
        }
        query.bindLong(2, anNo);
        // The suspending-transaction check runs after binding but before the query touches the
        // database, so binding mistakes and transaction-context mistakes surface separately.
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal, so the cursor reads straight from SQLite while it is open.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Each column index is looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a
            // table lacking any of these columns fails here rather than while mapping a row.
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // moveToFirst returns false on an empty result, which sends control to the null result
            // instead of building an entity.
            if (cursor.moveToFirst()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                // Every nullable column is tested with isNull before being read, so SQL NULL
                // becomes a Java null instead of an empty string or a zero.
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                // anNo is read with getInt and no isNull test, so this field is never set to null
                // by the reader.
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                // Numeric columns are boxed with Integer.valueOf after the isNull test, keeping a
                // stored 0 distinct from a missing value.
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                // The converter receives null for a NULL column and otherwise the raw stored text.
                // Whatever it returns is set on the entity.
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                result = room;
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed on every exit path, including when mapping a column throws,
            // before the query's release() call.
            cursor.close();
            query.release();
        }
    }

    @Override
    public TreatmentAnimalRptElrivioRoom getByKey(String acKey) {
        TreatmentAnimalRptElrivioRoom result;
        // One placeholder, hence the argument count of 1. A null key binds NULL, and acKey = NULL
        // matches nothing, so the result is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio where acKey = ?", 1);
        if (acKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acKey);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // Later matching rows are left unread. Only the cursor's first row becomes the
            // returned entity.
            if (cursor.moveToFirst()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                result = room;
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TreatmentAnimalRptElrivioRoom> getAll() {
        // No placeholders, so the query is acquired with an argument count of 0 and nothing is
        // bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // The list is sized to the cursor's row count up front, so adding the mapped rows does
            // not grow it. The raw ArrayList is returned as the typed list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and stops
            // when it returns false.
            while (cursor.moveToNext()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                arrayList.add(room);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public TreatmentAnimalRptElrivioRoom getLatestByKey(String animalId) {
        TreatmentAnimalRptElrivioRoom result;
        // SELECT * over the join yields the columns of both tables, so acKey, anNo and acAnimalID
        // each appear twice in the cursor. The filter uses ta.acAnimalID, the joined table's
        // column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio tari JOIN tVT_TreatmentAnimal ta on tari.acKey = ta.acKey AND tari.anNo = ta.anNo WHERE ta.acAnimalID = ?", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Because names repeat in this cursor, each lookup returns one position per name. For
            // acKey and anNo both positions hold equal values, since the join condition requires
            // them to match.
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // These repeat the same three name lookups as above, so they resolve to the same
            // indices as acKeyIndex, anNoIndex and animalIdIndex.
            int animalAcKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int animalAnNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalAnimalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            // Empty join results return null. Otherwise only the first joined row is mapped.
            if (cursor.moveToFirst()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                // Sets acKey, anNo and acAnimalID a second time from the same indices. The entity
                // ends with the values read from those positions.
                room.setAcKey(cursor.isNull(animalAcKeyIndex) ? null : cursor.getString(animalAcKeyIndex));
                room.setAnNo(cursor.getInt(animalAnNoIndex));
                room.setAcAnimalID(cursor.isNull(animalAnimalIdIndex) ? null : cursor.getString(animalAnimalIdIndex));
                result = room;
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TreatmentAnimalRptElrivioRoom> getByAnimal(String animalId) {
        // COLLATE NOCASE on the comparison folds only ASCII letters, so the case-insensitive match
        // does not extend to other alphabets.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND adRptInsemDateFirst IS NOT NULL", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // The list is presized from getCount. Rows without a first date never reach this loop,
            // so every mapped entity here has adRptInsemDateFirst read from a non-NULL column.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                arrayList.add(room);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TreatmentAnimalRptElrivioRoom> getByVaccKey(String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND anRptInsemCertNumFirst IS NOT NULL AND anRptInsemCertNumFirst > 0", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // Mapping follows the same column-by-column pattern as getAll. Only the WHERE clause
            // differs, so the returned rows all carry a positive anRptInsemCertNumFirst.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                arrayList.add(room);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByKeyAndNo(String animalId, int certNumFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND anRptInsemCertNumFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        // certNumFirst is a primitive int here, so it is bound directly and cannot be NULL.
        query.bindLong(2, certNumFirst);
        this.database.assertNotSuspendingTransaction();
        // The 0 default is kept only if the cursor has no first row. With COUNT(*) that does not
        // happen, since the aggregate yields one row even for no matches.
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByNoAndPack(String animalId, Integer certNumFirst) {
        // MAX reads r.anRptInsemInsemNo from the elrivio side. The animal filter uses
        // a.acAnimalID from tVT_TreatmentAnimal, not the elrivio table's own column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(r.anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        // certNumFirst is a boxed Integer here, unlike the int in countByKeyAndNo, so a null
        // argument is possible and becomes SQL NULL.
        if (certNumFirst == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, certNumFirst.intValue());
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The aggregate query yields one row, and column 0 is the computed next number.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TreatmentAnimalRptElrivioRoom> getByBillKey(String animalId) {
        // The animal is matched on the joined table's acAnimalID. An elrivio row with no matching
        // tVT_TreatmentAnimal row is left out even if its own acAnimalID matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT r.* FROM tVT_TreatmentAnimalRptElrivio r INNER JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst IS NOT NULL AND r.anRptInsemCertNumFirst > 0", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // One entity is built per joined row. If more than one tVT_TreatmentAnimal row matched
            // the same acKey and anNo, the same elrivio row would appear that many times.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                arrayList.add(room);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countBeforeDate(LocalDateTime dateFirst, String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE adRptInsemDateFirst = ? AND acAnimalID = ? COLLATE NOCASE", 2);
        // The date is converted with the same converter used on insert, so the equality test
        // compares text in the stored format. A null string binds NULL, which matches no row and
        // yields 2.
        String dateString = this.converter.fromLocalDateTimeToString(dateFirst);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        if (animalId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countAfterDate(String animalId, LocalDateTime dateFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        // Converted after the animal ID is bound, because the date is placeholder 2 in this query.
        String dateString = this.converter.fromLocalDateTimeToString(dateFirst);
        if (dateString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countOnDate(String animalId, LocalDateTime dateFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE AND adRptInsemDateFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        String dateString = this.converter.fromLocalDateTimeToString(dateFirst);
        if (dateString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<TreatmentAnimalRptElrivioRoom> getByAnimalKey(String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT r.* FROM tVT_TreatmentAnimalRptElrivio r INNER JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst IS NOT NULL", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int acKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acKey");
            int anNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anNo");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acAnimalID");
            int certNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNum");
            int insemNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInsemNo");
            int certNumFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemCertNumFirst");
            int inseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptInsemInseminatorID");
            int gmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemGMId");
            int bullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullName");
            int bullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullID");
            int repNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemRepNum");
            int semSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemSemSerNo");
            int pregnancyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPregnancy");
            int fertDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemFertDisturb");
            int treatmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemTreatment");
            int inseminatorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemInseminatorName");
            int billNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBillNo");
            int packIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anPack");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int dataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            int customBullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acCustomBullData");
            int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemPrefix");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemNote");
            int bullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acRptInsemBullBreed");
            int userInseminatorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anRptUserInsemInseminatorID");
            int dateFirstIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adRptInsemDateFirst");
            // Presized from the cursor count. An animal with no dated rows gives an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TreatmentAnimalRptElrivioRoom room = new TreatmentAnimalRptElrivioRoom();
                room.setAcKey(cursor.isNull(acKeyIndex) ? null : cursor.getString(acKeyIndex));
                room.setAnNo(cursor.getInt(anNoIndex));
                room.setAcAnimalID(cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex));
                room.setAnRptInsemCertNum(cursor.isNull(certNumIndex) ? null : Integer.valueOf(cursor.getInt(certNumIndex)));
                room.setAnRptInsemInsemNo(cursor.isNull(insemNoIndex) ? null : Integer.valueOf(cursor.getInt(insemNoIndex)));
                room.setAnRptInsemCertNumFirst(cursor.isNull(certNumFirstIndex) ? null : Integer.valueOf(cursor.getInt(certNumFirstIndex)));
                room.setAnRptInsemInseminatorID(cursor.isNull(inseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(inseminatorIdIndex)));
                room.setAcRptInsemGMId(cursor.isNull(gmIdIndex) ? null : cursor.getString(gmIdIndex));
                room.setAcRptInsemBullName(cursor.isNull(bullNameIndex) ? null : cursor.getString(bullNameIndex));
                room.setAcRptInsemBullID(cursor.isNull(bullIdIndex) ? null : cursor.getString(bullIdIndex));
                room.setAcRptInsemRepNum(cursor.isNull(repNumIndex) ? null : cursor.getString(repNumIndex));
                room.setAcRptInsemSemSerNo(cursor.isNull(semSerNoIndex) ? null : cursor.getString(semSerNoIndex));
                room.setAcRptInsemPregnancy(cursor.isNull(pregnancyIndex) ? null : cursor.getString(pregnancyIndex));
                room.setAcRptInsemFertDisturb(cursor.isNull(fertDisturbIndex) ? null : cursor.getString(fertDisturbIndex));
                room.setAcRptInsemTreatment(cursor.isNull(treatmentIndex) ? null : cursor.getString(treatmentIndex));
                room.setAcRptInsemInseminatorName(cursor.isNull(inseminatorNameIndex) ? null : cursor.getString(inseminatorNameIndex));
                room.setAnBillNo(cursor.isNull(billNoIndex) ? null : Integer.valueOf(cursor.getInt(billNoIndex)));
                room.setAnPack(cursor.isNull(packIndex) ? null : Integer.valueOf(cursor.getInt(packIndex)));
                room.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex)));
                room.setAnDataFormType(cursor.isNull(dataFormTypeIndex) ? null : Integer.valueOf(cursor.getInt(dataFormTypeIndex)));
                room.setAcCustomBullData(cursor.isNull(customBullDataIndex) ? null : cursor.getString(customBullDataIndex));
                room.setAcRptInsemPrefix(cursor.isNull(prefixIndex) ? null : cursor.getString(prefixIndex));
                room.setAcRptInsemNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                room.setAcRptInsemBullBreed(cursor.isNull(bullBreedIndex) ? null : cursor.getString(bullBreedIndex));
                room.setAnRptUserInsemInseminatorID(cursor.isNull(userInseminatorIdIndex) ? null : Integer.valueOf(cursor.getInt(userInseminatorIdIndex)));
                room.setAdRptInsemDateFirst(this.converter.fromStringToLocalDateTime(cursor.isNull(dateFirstIndex) ? null : cursor.getString(dateFirstIndex)));
                arrayList.add(room);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByDate(LocalDateTime dateFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE adRptInsemDateFirst = ?", 1);
        String dateString = this.converter.fromLocalDateTimeToString(dateFirst);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByNoAndVacc(int certNumFirst, String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNumFirst = ? AND acAnimalID = ? COLLATE NOCASE", 2);
        query.bindLong(1, certNumFirst);
        if (animalId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByKeyAndSub(String animalId, int certNumFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.anRptInsemCertNumFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        query.bindLong(2, certNumFirst);
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByNo(int certNumFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNumFirst = ?", 1);
        query.bindLong(1, certNumFirst);
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByKeyAndDate(String animalId, LocalDateTime dateFirst) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(r.anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio r JOIN tVT_TreatmentAnimal a ON r.acKey = a.acKey AND r.anNo = a.anNo WHERE a.acAnimalID = ? COLLATE NOCASE AND r.adRptInsemDateFirst = ?", 2);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        String dateString = this.converter.fromLocalDateTimeToString(dateFirst);
        if (dateString == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByKey(String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(anRptInsemInsemNo), 1) + 1 FROM tVT_TreatmentAnimalRptElrivio WHERE acAnimalID = ? COLLATE NOCASE", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByBillKey(String animalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) + 2 FROM tVT_TreatmentAnimalRptElrivio i JOIN tVT_TreatmentAnimal ta ON ta.acKey = i.acKey AND ta.anNo = i.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE", 1);
        if (animalId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, animalId);
        }
        this.database.assertNotSuspendingTransaction();
        int result = 0;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the shared immutable Collections.EMPTY_LIST as a List of Object. Adding to or
     * removing from it throws UnsupportedOperationException, so callers must copy it before
     * changing it.
     */
    public static List<Object> emptyList() {
        return Collections.EMPTY_LIST;
    }
}
