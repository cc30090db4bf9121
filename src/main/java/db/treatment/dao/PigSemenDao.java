/*
 * Stores rows of anQId, name, ident, bull id, semen serial number and breed in tVT_PigSemen and
 * reads them back. insertAll writes a list in one transaction and replaces rows that collide on a
 * key. getPending returns the current rows at once, while getAll returns a LiveData that reruns
 * the same read whenever the table changes. Both reads take every row with no filter, map each
 * column by name and turn SQL NULL into null fields.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;

public final class PigSemenDao implements TreatmentListDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<PigSemenRoom> insertionAdapter;

    public PigSemenDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<PigSemenRoom>(database) {
            // Binds the six columns in createQuery order, with each null field bound as SQL NULL;
            // the last branch returns early so placeholder 6 is bound only once.
            @Override
            public void bind(SupportSQLiteStatement statement, PigSemenRoom semen) {
                if (semen.getAnQId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, semen.getAnQId().intValue());
                }
                if (semen.getAcName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, semen.getAcName());
                }
                if (semen.getAcIdent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, semen.getAcIdent());
                }
                if (semen.getAcBullID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, semen.getAcBullID());
                }
                if (semen.getAcBullSemSerNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, semen.getAcBullSemSerNo());
                }
                if (semen.getAcBullBreed() == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, semen.getAcBullBreed());
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a unique or primary key is deleted and
                // replaced by the new one.
                return "INSERT OR REPLACE INTO `tVT_PigSemen` (`anQId`,`acName`,`acIdent`,`acBullID`,`acBullSemSerNo`,`acBullBreed`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * All rows go in one transaction, so a failure on any row rolls back the whole list; an empty
     * list commits nothing.
     */
    @Override
    public void insertAll(List<PigSemenRoom> treatmentPigSemen) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(treatmentPigSemen);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * There is no WHERE clause, so every row of the table is read once on the calling thread.
     */
    @Override
    public List<PigSemenRoom> getPending() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_PigSemen", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<PigSemenRoom> list;
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result.
            int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            int acNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            int acIdentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acIdent");
            int acBullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullID");
            int acBullSemSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullSemSerNo");
            int acBullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullBreed");
            // The list is sized by the row count; an empty table gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PigSemenRoom semen = new PigSemenRoom();
                // anQId is read as an int and boxed only when the column is not NULL, so a NULL
                // stays distinct from 0.
                semen.setAnQId(cursor.isNull(anQIdIndex) ? null : Integer.valueOf(cursor.getInt(anQIdIndex)));
                semen.setAcName(cursor.isNull(acNameIndex) ? null : cursor.getString(acNameIndex));
                semen.setAcIdent(cursor.isNull(acIdentIndex) ? null : cursor.getString(acIdentIndex));
                semen.setAcBullID(cursor.isNull(acBullIdIndex) ? null : cursor.getString(acBullIdIndex));
                semen.setAcBullSemSerNo(cursor.isNull(acBullSemSerNoIndex) ? null : cursor.getString(acBullSemSerNoIndex));
                semen.setAcBullBreed(cursor.isNull(acBullBreedIndex) ? null : cursor.getString(acBullBreedIndex));
                list.add(semen);
            }
        } finally {
            cursor.close();
            // Released in finally because this query runs only once.
            query.release();
        }
        return list;
    }

    /**
     * The query is built once and reused by every run of the callable. While the LiveData is
     * observed, the invalidation tracker reruns that callable whenever tVT_PigSemen changes.
     */
    @Override
    public LiveData<List<PigSemenRoom>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_PigSemen", 0);
        // The false argument runs each read without wrapping it in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"tVT_PigSemen"}, false, new Callable<List<PigSemenRoom>>() {
            @Override
            public List<PigSemenRoom> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<PigSemenRoom> list;
                try {
                    int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
                    int acNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
                    int acIdentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acIdent");
                    int acBullIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullID");
                    int acBullSemSerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullSemSerNo");
                    int acBullBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acBullBreed");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PigSemenRoom semen = new PigSemenRoom();
                        semen.setAnQId(cursor.isNull(anQIdIndex) ? null : Integer.valueOf(cursor.getInt(anQIdIndex)));
                        semen.setAcName(cursor.isNull(acNameIndex) ? null : cursor.getString(acNameIndex));
                        semen.setAcIdent(cursor.isNull(acIdentIndex) ? null : cursor.getString(acIdentIndex));
                        semen.setAcBullID(cursor.isNull(acBullIdIndex) ? null : cursor.getString(acBullIdIndex));
                        semen.setAcBullSemSerNo(cursor.isNull(acBullSemSerNoIndex) ? null : cursor.getString(acBullSemSerNoIndex));
                        semen.setAcBullBreed(cursor.isNull(acBullBreedIndex) ? null : cursor.getString(acBullBreedIndex));
                        list.add(semen);
                    }
                } finally {
                    // Only the cursor is closed after each run; the query stays open because the
                    // next invalidation runs it again.
                    cursor.close();
                }
                return list;
            }

            // The query is released only once the LiveData's callable is garbage collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
