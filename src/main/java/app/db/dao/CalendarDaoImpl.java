/*
 * Reads and writes calendar rows in tVT_CalendarRoom through Room. insertAll writes a whole list
 * in one transaction with an insertion adapter whose statement replaces conflicting rows, and
 * getBetween runs one six-parameter query and maps every returned row back to a CalendarRoom. Both
 * paths send the three date-time fields through the same RoomDataTypeConverters, so stored text
 * and query bounds share one format. Each nullable field is written as SQL NULL and read back as
 * Java null.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.CalendarRoom;

public final class CalendarDaoImpl implements CalendarDao {

    /**
     * Shared by the adapter's bind and by getBetween's row mapping, so dates are written and read
     * with one converter.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
    private final RoomDatabase database;
    /**
     * Built once in the constructor against the same database and reused by every insertAll call.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public CalendarDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CalendarInsertionAdapter(database);
    }

    /**
     * Turns one CalendarRoom into the ten parameters of the statement from createQuery.
     */
    class CalendarInsertionAdapter extends EntityInsertionAdapter {
        CalendarInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
            // The cast throws ClassCastException if insertAll is given a list holding anything
            // other than CalendarRoom.
            bindRoom(supportSQLiteStatement, (CalendarRoom) obj);
        }

        /**
         * Indexes 1 to 10 must follow the column order in createQuery; changing one without the
         * other writes values into the wrong columns. Every slot is bound, with NULL for a missing
         * value.
         */
        public void bindRoom(SupportSQLiteStatement supportSQLiteStatement, CalendarRoom room) {
            if (room.getAnQId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindLong(1, room.getAnQId().longValue());
            }
            // Date-times are converted to text first; a null converter result is written as NULL.
            String dbString = CalendarDaoImpl.this.converter.fromLocalDateTimeToString(room.getAdDate());
            if (dbString == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, dbString);
            }
            String dbString2 = CalendarDaoImpl.this.converter.fromLocalDateTimeToString(room.getAdDateStart());
            if (dbString2 == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, dbString2);
            }
            String dbString3 = CalendarDaoImpl.this.converter.fromLocalDateTimeToString(room.getAdDateEnd());
            if (dbString3 == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, dbString3);
            }
            // Boxed numbers are unboxed only after the null check, so a null duration binds NULL
            // instead of throwing.
            if (room.getAnDuration() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindLong(5, room.getAnDuration().longValue());
            }
            if (room.getAcStatus() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, room.getAcStatus());
            }
            if (room.getAcSubject() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, room.getAcSubject());
            }
            if (room.getAcNote() == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, room.getAcNote());
            }
            if (room.getAcTitle() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindString(9, room.getAcTitle());
            }
            if (room.getAnTaskTemplateQId() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindLong(10, room.getAnTaskTemplateQId().longValue());
            }
        }

        @Override
        public String createQuery() {
            // OR REPLACE makes an insert that collides with an existing row on a unique or primary
            // key constraint delete that row and write the new one instead of failing.
            return "INSERT OR REPLACE INTO `tVT_CalendarRoom` (`anQId`,`adDate`,`adDateStart`,`adDateEnd`,`anDuration`,`acStatus`,`acSubject`,`acNote`,`acTitle`,`anTaskTemplateQId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Collections.EMPTY_LIST is shared and immutable; adding to the returned list throws
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void insertAll(List list) {
        // The finally block makes endTransaction() run even when insert throws. setTransactionSuccessful() is reached only after every
        // row is inserted.
        this.database.assertNotSuspendingTransaction();
        // If any insert throws, endTransaction runs without the success mark and the batch is
        // rolled back, so a list is stored entirely or not at all.
        this.database.beginTransaction();
        try {
            // An empty list inserts nothing and the transaction still commits.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List getBetween(String start, String end) {
        // Bounds are compared as text, so they must be in the form toDbString writes. An event
        // starting before start and ending after end matches the third test.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tVT_CalendarRoom WHERE (adDateStart >= ? AND adDateStart <= ?) OR (adDateEnd >= ? AND adDateEnd <= ?) OR (adDateStart <= ? AND adDateEnd >= ?)", 6);
        // Each bound is used three times: start at 1, 3 and 6, end at 2, 4 and 5. A null bound makes its
        // comparisons NULL, so a null start or end returns no rows.
        if (start == null) {
            // Worked case with range [S, E]: an event from before S to inside the range fails the
            // first test and passes the second on adDateEnd.
            query.bindNull(1);
        } else {
            query.bindString(1, start);
        }
        if (end == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, end);
        }
        if (start == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, start);
        }
        if (end == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, end);
        }
        // Slot 5 gets end and slot 6 gets start, making the third test adDateStart <= end AND
        // adDateEnd >= start; that test alone holds for any event overlapping the range. A row
        // with a NULL adDateEnd can still match through the first test.
        if (end == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, end);
        }
        if (start == null) {
            query.bindNull(6);
        } else {
            query.bindString(6, start);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks for no copied cursor and null passes no CancellationSignal, so this read
        // cannot be cancelled from outside.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are looked up by name once before the loop, so table column order does not
            // matter; a missing column throws IllegalArgumentException before any row is read.
            int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            int adDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDate");
            int adDateStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDateStart");
            int adDateEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adDateEnd");
            int anDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDuration");
            int acStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
            int acSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            int acNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            int acTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acTitle");
            int anTaskTemplateQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anTaskTemplateQId");
            // getCount only sizes the list; an empty result returns an empty ArrayList, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CalendarRoom calendarRoom = new CalendarRoom();
                // isNull is checked before every read because Cursor.getLong gives 0 for SQL NULL,
                // which would look like a real id.
                calendarRoom.setAnQId(cursor.isNull(anQIdIndex) ? null : Long.valueOf(cursor.getLong(anQIdIndex)));
                // A NULL date column hands null to fromStringToLocalDateTime, and whatever it
                // returns is stored as is.
                calendarRoom.setAdDate(this.converter.fromStringToLocalDateTime(cursor.isNull(adDateIndex) ? null : cursor.getString(adDateIndex)));
                calendarRoom.setAdDateStart(this.converter.fromStringToLocalDateTime(cursor.isNull(adDateStartIndex) ? null : cursor.getString(adDateStartIndex)));
                calendarRoom.setAdDateEnd(this.converter.fromStringToLocalDateTime(cursor.isNull(adDateEndIndex) ? null : cursor.getString(adDateEndIndex)));
                calendarRoom.setAnDuration(cursor.isNull(anDurationIndex) ? null : Long.valueOf(cursor.getLong(anDurationIndex)));
                calendarRoom.setAcStatus(cursor.isNull(acStatusIndex) ? null : cursor.getString(acStatusIndex));
                calendarRoom.setAcSubject(cursor.isNull(acSubjectIndex) ? null : cursor.getString(acSubjectIndex));
                calendarRoom.setAcNote(cursor.isNull(acNoteIndex) ? null : cursor.getString(acNoteIndex));
                calendarRoom.setAcTitle(cursor.isNull(acTitleIndex) ? null : cursor.getString(acTitleIndex));
                calendarRoom.setAnTaskTemplateQId(cursor.isNull(anTaskTemplateQIdIndex) ? null : Long.valueOf(cursor.getLong(anTaskTemplateQIdIndex)));
                arrayList.add(calendarRoom);
            }
            return arrayList;
        } finally {
            // The cursor is closed and query.release() is called even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }
}
