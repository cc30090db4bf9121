/*
 * Maps SetFiscalCounterRoom objects to and from rows of tVT_SetFiscalCounter through Room's
 * low-level statement classes. The constructor builds insert, delete, update and delete-all
 * statements against the given database. The insert and update binders use the same column order
 * and the same null handling. Both turn the two LocalDateTime fields into strings through one
 * shared RoomDataTypeConverters instance. getAll reads the whole table back and passes those
 * stored strings to the same converter in the opposite direction.
 */
package app.room.dao;

import android.database.Cursor;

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

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Serves AllRecordsReader through getAll. Each adapter holds SQL that Room compiles on first use
 * and then reuses for later calls.
 */
public final class FiscalCounterDaoImpl implements AllRecordsReader<SetFiscalCounterRoom> {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SetFiscalCounterRoom> insertionAdapter;

    /**
     * Shared by both binders and by getAll, so timestamps are written and read through the same
     * string form.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();

    private final EntityDeletionOrUpdateAdapter<SetFiscalCounterRoom> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<SetFiscalCounterRoom> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public FiscalCounterDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds positions 1 to 8 in the order of the INSERT column list, so a new column must be
        // added to both in step. With OR REPLACE, a row that conflicts with an existing key is
        // replaced rather than making the insert fail.
        this.insertionAdapter = new EntityInsertionAdapter<SetFiscalCounterRoom>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tVT_SetFiscalCounter` (`anQId`,`anYear`,`anType`,`anStartFrom`,`adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetFiscalCounterRoom entity) {
                // anQId, anYear, anType and anUserIns are bound with no null check. The nullable
                // anStartFrom and anUserChg fields go to bindNull when they are absent.
                stmt.bindLong(1, entity.getAnQId());
                stmt.bindLong(2, entity.getAnYear());
                stmt.bindLong(3, entity.getAnType());
                if (entity.getAnStartFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getAnStartFrom().intValue());
                }
                String _tmp;
                // _tmp is reused for both timestamps. A null from the converter is stored as SQL
                // NULL rather than as a string.
                _tmp = converter.fromLocalDateTimeToString(entity.getAdTimeIns());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                stmt.bindLong(6, entity.getAnUserIns());
                _tmp = converter.fromLocalDateTimeToString(entity.getAdTimeChg());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (entity.getAnUserChg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getAnUserChg().intValue());
                }
            }
        };
        // Matches rows by anQId only; every other field of the passed entity is ignored.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SetFiscalCounterRoom>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tVT_SetFiscalCounter` WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetFiscalCounterRoom entity) {
                stmt.bindLong(1, entity.getAnQId());
            }
        };
        // Has nine placeholders: 1 to 8 set the columns and 9 selects the row by anQId. Both 1 and
        // 9 come from getAnQId, so an entity with anQId 5 rewrites the row whose anQId is 5 and
        // keeps that key. OR ABORT stops the statement when it breaks a constraint.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SetFiscalCounterRoom>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tVT_SetFiscalCounter` SET `anQId` = ?,`anYear` = ?,`anType` = ?,`anStartFrom` = ?,`adTimeIns` = ?,`anUserIns` = ?,`adTimeChg` = ?,`anUserChg` = ? WHERE `anQId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SetFiscalCounterRoom entity) {
                stmt.bindLong(1, entity.getAnQId());
                stmt.bindLong(2, entity.getAnYear());
                stmt.bindLong(3, entity.getAnType());
                if (entity.getAnStartFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getAnStartFrom().intValue());
                }
                String _tmp;
                _tmp = converter.fromLocalDateTimeToString(entity.getAdTimeIns());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                stmt.bindLong(6, entity.getAnUserIns());
                _tmp = converter.fromLocalDateTimeToString(entity.getAdTimeChg());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (entity.getAnUserChg() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getAnUserChg().intValue());
                }
                stmt.bindLong(9, entity.getAnQId());
            }
        };
        // Deletes every row with no condition. As a SharedSQLiteStatement it is compiled once and
        // reused across calls.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tVT_SetFiscalCounter";
            }
        };
    }

    /**
     * Static hook that declares no extra converters; this class creates its converter directly.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List getAll() {
        // The count is 0 because the query has no bind arguments. The statement comes from Room's
        // pool and goes back to it through release() in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tVT_SetFiscalCounter", 0);
        // Room's check that this blocking read is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used exactly as returned and is not copied into memory first.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            LocalDateTime _tmpAdTimeIns;
            LocalDateTime _tmpAdTimeChg;
            Integer _tmpAnUserChg;
            // Column positions are resolved by name once, before the loop. If a column is missing,
            // getColumnIndexOrThrow throws instead of reading the wrong field.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAnYear = CursorUtil.getColumnIndexOrThrow(_cursor, "anYear");
            int _cursorIndexOfAnType = CursorUtil.getColumnIndexOrThrow(_cursor, "anType");
            int _cursorIndexOfAnStartFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "anStartFrom");
            int _cursorIndexOfAdTimeIns = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeIns");
            int _cursorIndexOfAnUserIns = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserIns");
            int _cursorIndexOfAdTimeChg = CursorUtil.getColumnIndexOrThrow(_cursor, "adTimeChg");
            int _cursorIndexOfAnUserChg = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserChg");
            // Presized to the row count so the list never has to grow while it is filled.
            List<SetFiscalCounterRoom> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                int _tmpAnYear = _cursor.getInt(_cursorIndexOfAnYear);
                int _tmpAnType = _cursor.getInt(_cursorIndexOfAnType);
                // Nullable integer columns are tested with isNull first, because getInt alone
                // cannot tell NULL apart from 0.
                Integer _tmpAnStartFrom = _cursor.isNull(_cursorIndexOfAnStartFrom) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAnStartFrom));
                // The stored string, or null, goes to the converter; what comes back for null
                // depends on the converter.
                String _tmp = _cursor.isNull(_cursorIndexOfAdTimeIns) ? null : _cursor.getString(_cursorIndexOfAdTimeIns);
                _tmpAdTimeIns = this.converter.fromStringToLocalDateTime(_tmp);
                int _tmpAnUserIns = _cursor.getInt(_cursorIndexOfAnUserIns);
                String _tmp2 = _cursor.isNull(_cursorIndexOfAdTimeChg) ? null : _cursor.getString(_cursorIndexOfAdTimeChg);
                _tmpAdTimeChg = this.converter.fromStringToLocalDateTime(_tmp2);
                if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
                    _tmpAnUserChg = null;
                } else {
                    _tmpAnUserChg = Integer.valueOf(_cursor.getInt(_cursorIndexOfAnUserChg));
                }
                // Arguments must follow the entity constructor's order: key, year, type, start,
                // insert time, insert user, change time, change user.
                _result.add(new SetFiscalCounterRoom(_tmpAnQId, _tmpAnYear, _tmpAnType, _tmpAnStartFrom, _tmpAdTimeIns, _tmpAnUserIns, _tmpAdTimeChg, _tmpAnUserChg));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
