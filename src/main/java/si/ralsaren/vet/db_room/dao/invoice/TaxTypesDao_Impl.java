/*
 * Implements TaxTypesDao on a RoomDatabase over the table tHE_SetTax, whose five columns map to
 * fields of TaxTypesRoom. insertAll stores a batch through one shared insertion adapter inside a
 * single transaction, and it stores rows whatever their acActive value. Every read filters on
 * acActive = 'T', so rows with any other value or a NULL there are never returned. getAll lists
 * those rows, getAllByVatCodeList narrows them to given VAT codes with placeholders built per
 * call, and getVatByVatCode returns one rate. All reads block the caller and return their pooled
 * statement in a finally block.
 */
package si.ralsaren.vet.db_room.dao.invoice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaxTypesDao_Impl implements TaxTypesDao {
    // Database that every query and transaction in this class runs against; the insertion adapter
    // is bound to it too.
    private final RoomDatabase __db;

    // Built once in the constructor and shared by every insertAll call.
    private final EntityInsertionAdapter<TaxTypesRoom> __insertionAdapterOfTaxTypesRoom;

    public TaxTypesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTaxTypesRoom = new EntityInsertionAdapter<TaxTypesRoom>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on a primary-key or unique constraint into replacing
                // the old row, so re-inserting a tax type updates it in place.
                return "INSERT OR REPLACE INTO `tHE_SetTax` (`anQId`,`acVATCode`,`acName`,`anVAT`,`acActive`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaxTypesRoom value) {
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcVATCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAcVATCode());
                }
                if (value.getAcName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcName());
                }
                if (value.getAnVAT() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getAnVAT());
                }
                if (value.getAcActive() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAcActive());
                }
            }
        };
    }

    @Override
    public void insertAll(final List<TaxTypesRoom> arraySubjects) {
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction: an exception on any row skips
        // setTransactionSuccessful, and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTaxTypesRoom.insert(arraySubjects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TaxTypesRoom> getAll() {
        // Only rows whose acActive is exactly T are read; the comparison is on the stored string,
        // so other values or NULL are excluded.
        final String _sql = "SELECT * FROM tHE_SetTax WHERE acActive = 'T'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
            final List<TaxTypesRoom> _result = new ArrayList<TaxTypesRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TaxTypesRoom _item;
                _item = new TaxTypesRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcVATCode;
                if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                    _tmpAcVATCode = null;
                } else {
                    _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
                }
                _item.setAcVATCode(_tmpAcVATCode);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                final Double _tmpAnVAT;
                // A NULL rate stays null rather than becoming 0.0, so callers can tell a missing
                // rate from a zero rate.
                if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                    _tmpAnVAT = null;
                } else {
                    _tmpAnVAT = _cursor.getDouble(_cursorIndexOfAnVAT);
                }
                _item.setAnVAT(_tmpAnVAT);
                final String _tmpAcActive;
                if (_cursor.isNull(_cursorIndexOfAcActive)) {
                    _tmpAcActive = null;
                } else {
                    _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
                }
                _item.setAcActive(_tmpAcActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TaxTypesRoom> getAllByVatCodeList(final List<String> vatCodeList) {
        // SQL is built per call because the IN list needs one placeholder per code; for example
        // ["A", "B"] gives IN (?,?) AND acActive = 'T' and an argument count of 2.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM tHE_SetTax WHERE acVATCode IN (");
        // An empty list produces IN (), which matches no row, so the result is an empty list.
        final int _inputSize = vatCodeList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND acActive = 'T'");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : vatCodeList) {
            // A null code binds NULL, which matches no row, since IN never matches a NULL element;
            // the other codes still match, and a row with a NULL acVATCode is never returned.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before this check, so the pooled statement is filled in even when the
        // assertion throws.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcVATCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCode");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
            final List<TaxTypesRoom> _result = new ArrayList<TaxTypesRoom>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TaxTypesRoom _item_1;
                _item_1 = new TaxTypesRoom();
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item_1.setAnQId(_tmpAnQId);
                final String _tmpAcVATCode;
                if (_cursor.isNull(_cursorIndexOfAcVATCode)) {
                    _tmpAcVATCode = null;
                } else {
                    _tmpAcVATCode = _cursor.getString(_cursorIndexOfAcVATCode);
                }
                _item_1.setAcVATCode(_tmpAcVATCode);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item_1.setAcName(_tmpAcName);
                final Double _tmpAnVAT;
                if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                    _tmpAnVAT = null;
                } else {
                    _tmpAnVAT = _cursor.getDouble(_cursorIndexOfAnVAT);
                }
                _item_1.setAnVAT(_tmpAnVAT);
                final String _tmpAcActive;
                if (_cursor.isNull(_cursorIndexOfAcActive)) {
                    _tmpAcActive = null;
                } else {
                    _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
                }
                _item_1.setAcActive(_tmpAcActive);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Double getVatByVatCode(final String vatCode) {
        // Only anVAT is selected, so the value sits at column index 0 of the cursor.
        final String _sql = "SELECT anVAT FROM tHE_SetTax WHERE acVATCode = ? AND acActive = 'T'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, and acVATCode = NULL is never true, so the method then returns
        // null.
        if (vatCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vatCode);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Double _result;
            // Only the first row is read; if several active rows share the code, the query has no
            // ORDER BY, so which rate comes back is not fixed.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getDouble(0);
                }
            } else {
                // null is returned both when no active row has the code and when the matching
                // row's anVAT is NULL.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column here is an Integer, Double or String, which need
    // no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
