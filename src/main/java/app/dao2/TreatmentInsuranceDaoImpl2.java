/*
 * Persists TreatmentInsuranceRoom rows in the treatment-insurance table through Room, converting
 * some fields with RoomDataTypeConverters on the way in and out. The constructor builds two
 * reusable statements: an insertion adapter for a ten-column INSERT OR REPLACE, and a shared
 * DELETE keyed on anNo. insert writes a list in one transaction and deleteById runs the shared
 * delete in its own. findById and getAll are blocking reads that map rows back through the same
 * converter. SQLite matches table names without regard to case, so the tVt_ spelling in the insert
 * and the tVT_ spelling elsewhere name the same table.
 */
package app.dao2;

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

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentInsuranceDaoImpl2 implements TreatmentInsuranceDao {
    // The adapter, the shared delete and each read are bound to this database.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call.
    private final EntityInsertionAdapter<TreatmentInsuranceRoom> __insertionAdapterOfTreatmentInsuranceRoom;


    // A compiled DELETE shared across deleteById calls; acquire hands out the statement and
    // release must give it back.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // One converter instance serves both binding and reading, so the form insert writes is the
    // form findById and getAll parse.
    private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

    public TreatmentInsuranceDaoImpl2(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTreatmentInsuranceRoom = new EntityInsertionAdapter<TreatmentInsuranceRoom>(__db) {
            @Override
            public String createQuery() {
                // Ten placeholders in this column order, and bind indexes 1 to 10 below must
                // follow it. A row that clashes on a unique or primary key is replaced rather than
                // rejected.
                return "INSERT OR REPLACE INTO `tVt_TreatmentInsurance` (`acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TreatmentInsuranceRoom value) {
                if (value.getAcKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcKey());
                }
                // anNo has no null branch, unlike the other columns: its value is bound directly
                // as an integer.
                stmt.bindLong(2, value.getAnNo());
                if (value.getAcInsurance() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcInsurance());
                }
                if (value.getAcVatCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAcVatCode());
                }
                if (value.getAcInsuranceNo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcInsuranceNo());
                }
                // The converter turns anParticipationPerc into a Long before binding, and a null
                // from the converter stores NULL. findById and getAll reverse this step with
                // fromLong.
                final Long _tmp = __dateConverter.toLong(value.getAnParticipationPerc());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getAcInsuranceIdent() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcInsuranceIdent());
                }
                // Both validity dates are stored as strings produced by the converter, so SQLite
                // holds text in adValidTo and adValidFrom. The reads turn them back with
                // fromStringToLocalDateTime.
                final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdValidTo());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdValidFrom());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                if (value.getAcServiceTypeInsuranceSubject1() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcServiceTypeInsuranceSubject1());
                }
            }
        };
        // SharedSQLiteStatement compiles this DELETE once for reuse, and deleteById binds anNo at
        // index 1 on each call.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tVT_TreatmentInsurance WHERE anNo = ?";
                return _query;
            }
        };
    }

    // Returns the shared immutable empty list from Collections; adding to it throws
    // UnsupportedOperationException.
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void insert(final List<TreatmentInsuranceRoom> treatmentInsurance) {
        // Checked before the transaction opens, so a refused call leaves no transaction behind.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // rows already written, so the list is stored whole or not at all.
            __insertionAdapterOfTreatmentInsuranceRoom.insert(treatmentInsurance);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public TreatmentInsuranceRoom findById(final Integer anNo) {
        // Looks rows up by anNo, the same column the shared delete uses as its key.
        final String _sql = "SELECT * FROM tVT_TreatmentInsurance WHERE anNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null anNo binds NULL, which matches no row under SQL's = comparison, so the method
        // then returns null.
        if (anNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, anNo);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Ten index lookups, one per column; a missing column throws before any row is read.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
            final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
            final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
            final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
            final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
            final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
            final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
            final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acServiceTypeInsuranceSubject1");
            final TreatmentInsuranceRoom _result;
            // Only the first row is mapped, and with no ORDER BY, rows sharing an anNo give no
            // fixed choice. No row returns null.
            if (_cursor.moveToFirst()) {
                _result = new TreatmentInsuranceRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _result.setAcKey(_tmpAcKey);
                // Read with getInt and no isNull check, matching the insert side, which binds anNo
                // without a null branch.
                _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
                final String _tmpAcInsurance;
                if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
                    _tmpAcInsurance = null;
                } else {
                    _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
                }
                _result.setAcInsurance(_tmpAcInsurance);
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                    _tmpAcVatCode = null;
                } else {
                    _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _result.setAcVatCode(_tmpAcVatCode);
                final String _tmpAcInsuranceNo;
                if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
                    _tmpAcInsuranceNo = null;
                } else {
                    _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
                }
                _result.setAcInsuranceNo(_tmpAcInsuranceNo);
                // Read as a Long so fromLong can turn it back into the field's type; a NULL column
                // passes null to the converter.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
                }
                _result.setAnParticipationPerc(__dateConverter.fromLong(_tmp));
                final String _tmpAcInsuranceIdent;
                if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
                    _tmpAcInsuranceIdent = null;
                } else {
                    _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
                }
                _result.setAcInsuranceIdent(_tmpAcInsuranceIdent);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                }
                // The stored string is parsed into the field's date-time value by the converter; a
                // NULL column passes null to the parser. adValidFrom below works the same way.
                _result.setAdValidTo(__dateConverter.fromStringToLocalDateTime(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                }
                _result.setAdValidFrom(__dateConverter.fromStringToLocalDateTime(_tmp_2));
                final String _tmpAcServiceTypeInsuranceSubject1;
                if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
                    _tmpAcServiceTypeInsuranceSubject1 = null;
                } else {
                    _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
                }
                _result.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Close, then release, returns the pooled query to Room even when mapping or a
            // converter throws.
            _statement.release();
        }
    }

    @Override
    public void deleteById(final Integer anNo) {
        // Checked before the shared statement is taken, so a refused call acquires nothing that
        // would need releasing.
        __db.assertNotSuspendingTransaction();
        // Hands out the compiled DELETE, which must come back through release in the finally
        // below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null anNo binds NULL, and anNo = NULL matches nothing, so no row is deleted.
        if (anNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, anNo);
        }
        __db.beginTransaction();
        try {
            // Removes every row with the bound anNo, not just one: deleteById(5) on two rows with
            // anNo 5 deletes both. The count this call returns is not passed to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Sits in the same finally as endTransaction(), so the shared statement is returned even when
            // execution throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public List<TreatmentInsuranceRoom> getAll() {
        // There is no ORDER BY, so rows come back in the order SQLite reads them.
        final String _sql = "SELECT * FROM tVT_TreatmentInsurance";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsurance");
            final int _cursorIndexOfAcVatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVatCode");
            final int _cursorIndexOfAcInsuranceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceNo");
            final int _cursorIndexOfAnParticipationPerc = CursorUtil.getColumnIndexOrThrow(_cursor, "anParticipationPerc");
            final int _cursorIndexOfAcInsuranceIdent = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsuranceIdent");
            final int _cursorIndexOfAdValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidTo");
            final int _cursorIndexOfAdValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "adValidFrom");
            final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acServiceTypeInsuranceSubject1");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<TreatmentInsuranceRoom> _result = new ArrayList<TreatmentInsuranceRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TreatmentInsuranceRoom _item;
                _item = new TreatmentInsuranceRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _item.setAcKey(_tmpAcKey);
                // As in findById, anNo is read directly with getInt and has no null branch.
                _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
                final String _tmpAcInsurance;
                if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
                    _tmpAcInsurance = null;
                } else {
                    _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
                }
                _item.setAcInsurance(_tmpAcInsurance);
                final String _tmpAcVatCode;
                if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                    _tmpAcVatCode = null;
                } else {
                    _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                }
                _item.setAcVatCode(_tmpAcVatCode);
                final String _tmpAcInsuranceNo;
                if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
                    _tmpAcInsuranceNo = null;
                } else {
                    _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
                }
                _item.setAcInsuranceNo(_tmpAcInsuranceNo);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
                }
                // fromLong turns the stored Long back into the field's value, reversing toLong in
                // bind.
                _item.setAnParticipationPerc(__dateConverter.fromLong(_tmp));
                final String _tmpAcInsuranceIdent;
                if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
                    _tmpAcInsuranceIdent = null;
                } else {
                    _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
                }
                _item.setAcInsuranceIdent(_tmpAcInsuranceIdent);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                }
                // Both dates are parsed from their stored strings by the same converter that
                // formatted them in bind.
                _item.setAdValidTo(__dateConverter.fromStringToLocalDateTime(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                }
                _item.setAdValidFrom(__dateConverter.fromStringToLocalDateTime(_tmp_2));
                final String _tmpAcServiceTypeInsuranceSubject1;
                if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
                    _tmpAcServiceTypeInsuranceSubject1 = null;
                } else {
                    _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
                }
                _item.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed first and the pooled query released after it, on success or
            // failure.
            _statement.release();
        }
    }
}
