package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Room DAO implementation of SetSubjectDao. It reads tHE_SetSubj through the RoomDatabase held in
 * __db and maps each cursor row by column name into SetSubjRoom objects.
 */
public final class SetSubjectDao_Impl implements SetSubjectDao {
    private final RoomDatabase __db;

    /**
     * Returns SetSubjRoom rows whose listed text columns contain generalSearchString, sorted by
     * acSubject ignoring ASCII case and capped at lastSeenIndex rows. Every column of each row is
     * copied into a new SetSubjRoom, and the result is a fresh list that may be empty but is never
     * null.
     */
    @Override
    public List<SetSubjRoom> getAllWithFilterAndLimitGDPR(final String generalSearchString, final int lastSeenIndex) {
        // A null search string turns every '%'||?||'%' pattern into NULL, so every LIKE yields
        // NULL, no row passes the WHERE clause, and the method returns an empty list. An empty
        // string gives the pattern '%%', which matches any value. The ifnull(col, '') wrappers let
        // a NULL column still match that pattern, because NULL LIKE anything is NULL rather than
        // true.
        final String _sql = "SELECT * FROM tHE_SetSubj WHERE (ifnull(acSubject, '') like '%'||?||'%' ) OR (ifnull(acAddress, '') like '%'||?||'%' ) OR (ifnull(acName, '') like '%'||?||'%') OR (ifnull(acPost, '') like '%'||?||'%') OR (ifnull(acPhone, '') like '%'||?||'%') OR (ifnull(acCode, '') like '%'||?||'%') OR (ifnull(acRegNo, '') like '%'||?||'%') OR (ifnull(acIdentityNo, '') like '%'||?||'%') OR (ifnull(acSurname, '') like '%'||?||'%' ) OR (ifnull(acGMID, '') like '%'||?||'%' ) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject COLLATE NOCASE ASC LIMIT ?";
        // Ten search placeholders plus the LIMIT placeholder. This count has to equal the number
        // of ? marks in the query, because binding stays within the size given to acquire.
        final int _argCount = 11;
        // The query object comes from Room's shared pool. It must be released once the cursor is
        // done, and the finally block below does that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholders are positional, so the same search string has to be bound separately to
        // each of the ten LIKE slots, indices 1 to 10.
        int _argIndex = 1;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The text is bound as a parameter, not spliced into the SQL. Inside the LIKE pattern,
            // though, any % or _ it contains still acts as a wildcard, so "a_b" also matches
            // "aXb". SQLite's LIKE ignores case only for ASCII letters.
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 2;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 3;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 4;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 5;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 6;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 7;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 8;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 9;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        _argIndex = 10;
        if (generalSearchString == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, generalSearchString);
        }
        // The last placeholder is the LIMIT, so lastSeenIndex caps the number of rows returned and
        // does not skip any. For example, 50 returns at most the first 50 matches in acSubject
        // order. 0 returns an empty list, and in SQLite a negative LIMIT means no cap at all.
        _argIndex = 11;
        _statement.bindLong(_argIndex, lastSeenIndex);
        // Room's guard against running this blocking query inside a suspending transaction. It
        // runs before the cursor is opened, so a misuse fails without touching the database.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order that SELECT * returns does not
            // matter. If the table lacks any of these columns, this throws before any row is read.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(_cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(_cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(_cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(_cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(_cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acEmail");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(_cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acPINCodePrefix");
            // The list is sized from the cursor's row count, which the LIMIT bounds, so it does
            // not grow while rows are added.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SetSubjRoom _item;
                _item = new SetSubjRoom();
                // The isNull check keeps a NULL id as null. Cursor.getInt would return 0 for NULL,
                // which could not be told apart from a stored 0.
                final Integer _tmpAnQId;
                if (_cursor.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                // Each text column is checked for NULL and passed to its setter as null. No string
                // column is replaced with a default.
                final String _tmpAcSubject;
                if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                    _tmpAcSubject = null;
                } else {
                    _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
                }
                _item.setAcSubject(_tmpAcSubject);
                final String _tmpAcCountry;
                if (_cursor.isNull(_cursorIndexOfAcCountry)) {
                    _tmpAcCountry = null;
                } else {
                    _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
                }
                _item.setAcCountry(_tmpAcCountry);
                final String _tmpAcAddress;
                if (_cursor.isNull(_cursorIndexOfAcAddress)) {
                    _tmpAcAddress = null;
                } else {
                    _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
                }
                _item.setAcAddress(_tmpAcAddress);
                final String _tmpPostCity;
                if (_cursor.isNull(_cursorIndexOfPostCity)) {
                    _tmpPostCity = null;
                } else {
                    _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
                }
                _item.setPostCity(_tmpPostCity);
                final String _tmpAcActive;
                if (_cursor.isNull(_cursorIndexOfAcActive)) {
                    _tmpAcActive = null;
                } else {
                    _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
                }
                _item.setAcActive(_tmpAcActive);
                final String _tmpAcPost;
                if (_cursor.isNull(_cursorIndexOfAcPost)) {
                    _tmpAcPost = null;
                } else {
                    _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
                }
                _item.setAcPost(_tmpAcPost);
                final String _tmpAcPostName;
                if (_cursor.isNull(_cursorIndexOfAcPostName)) {
                    _tmpAcPostName = null;
                } else {
                    _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
                }
                _item.setAcPostName(_tmpAcPostName);
                final String _tmpAcPhone;
                if (_cursor.isNull(_cursorIndexOfAcPhone)) {
                    _tmpAcPhone = null;
                } else {
                    _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
                }
                _item.setAcPhone(_tmpAcPhone);
                final String _tmpAcVATCodePrefix;
                if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                    _tmpAcVATCodePrefix = null;
                } else {
                    _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
                }
                _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
                final String _tmpAcCode;
                if (_cursor.isNull(_cursorIndexOfAcCode)) {
                    _tmpAcCode = null;
                } else {
                    _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
                }
                _item.setAcCode(_tmpAcCode);
                final String _tmpAcRegNo;
                if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
                    _tmpAcRegNo = null;
                } else {
                    _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
                }
                _item.setAcRegNo(_tmpAcRegNo);
                final String _tmpAcWarehouse;
                if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                    _tmpAcWarehouse = null;
                } else {
                    _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                }
                _item.setAcWarehouse(_tmpAcWarehouse);
                final String _tmpAcBuyer;
                if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
                    _tmpAcBuyer = null;
                } else {
                    _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
                }
                _item.setAcBuyer(_tmpAcBuyer);
                final String _tmpAcGMID;
                if (_cursor.isNull(_cursorIndexOfAcGMID)) {
                    _tmpAcGMID = null;
                } else {
                    _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
                }
                _item.setAcGMID(_tmpAcGMID);
                final String _tmpAcName2;
                if (_cursor.isNull(_cursorIndexOfAcName2)) {
                    _tmpAcName2 = null;
                } else {
                    _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
                }
                _item.setAcName2(_tmpAcName2);
                final String _tmpAcName;
                if (_cursor.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                final String _tmpAcSurname;
                if (_cursor.isNull(_cursorIndexOfAcSurname)) {
                    _tmpAcSurname = null;
                } else {
                    _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
                }
                _item.setAcSurname(_tmpAcSurname);
                final String _tmpAcFax;
                if (_cursor.isNull(_cursorIndexOfAcFax)) {
                    _tmpAcFax = null;
                } else {
                    _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
                }
                _item.setAcFax(_tmpAcFax);
                final String _tmpAcNote;
                if (_cursor.isNull(_cursorIndexOfAcNote)) {
                    _tmpAcNote = null;
                } else {
                    _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                }
                _item.setAcNote(_tmpAcNote);
                final String _tmpAcEmail;
                if (_cursor.isNull(_cursorIndexOfAcEmail)) {
                    _tmpAcEmail = null;
                } else {
                    _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
                }
                _item.setAcEmail(_tmpAcEmail);
                final String _tmpSetAbPhone1OptIn;
                if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                    _tmpSetAbPhone1OptIn = null;
                } else {
                    _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
                }
                _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
                final String _tmpSetAbPhone2OptIn;
                if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                    _tmpSetAbPhone2OptIn = null;
                } else {
                    _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
                }
                _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
                final String _tmpAbMailOptIn;
                if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                    _tmpAbMailOptIn = null;
                } else {
                    _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
                }
                _item.setAbMailOptIn(_tmpAbMailOptIn);
                final String _tmpAcMunicipName;
                if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
                    _tmpAcMunicipName = null;
                } else {
                    _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
                }
                _item.setAcMunicipName(_tmpAcMunicipName);
                final String _tmpAcMunicipCode;
                if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                    _tmpAcMunicipCode = null;
                } else {
                    _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
                }
                _item.setAcMunicipCode(_tmpAcMunicipCode);
                final String _tmpAcRSBAInDistriktBuyer;
                if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                    _tmpAcRSBAInDistriktBuyer = null;
                } else {
                    _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
                }
                _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
                final String _tmpAcNaturalPerson;
                if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                    _tmpAcNaturalPerson = null;
                } else {
                    _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
                }
                _item.setAcNaturalPerson(_tmpAcNaturalPerson);
                // acIsHidden is read the same way, so NULL and 0 stay distinct for callers that
                // check the Integer for null.
                final Integer _tmpAcIsHidden;
                if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
                    _tmpAcIsHidden = null;
                } else {
                    _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
                }
                _item.setAcIsHidden(_tmpAcIsHidden);
                final String _tmpAcWayOfSale;
                if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                    _tmpAcWayOfSale = null;
                } else {
                    _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
                }
                _item.setAcWayOfSale(_tmpAcWayOfSale);
                final String _tmpAcIdentityNo;
                if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                    _tmpAcIdentityNo = null;
                } else {
                    _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
                }
                _item.setAcIdentityNo(_tmpAcIdentityNo);
                final String _tmpAcPlaceCode;
                if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                    _tmpAcPlaceCode = null;
                } else {
                    _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
                }
                _item.setAcPlaceCode(_tmpAcPlaceCode);
                final String _tmpAcDept;
                if (_cursor.isNull(_cursorIndexOfAcDept)) {
                    _tmpAcDept = null;
                } else {
                    _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                }
                _item.setAcDept(_tmpAcDept);
                final String _tmpAcPIN;
                if (_cursor.isNull(_cursorIndexOfAcPIN)) {
                    _tmpAcPIN = null;
                } else {
                    _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
                }
                _item.setAcPIN(_tmpAcPIN);
                final String _tmpAcPINCodePrefix;
                if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                    _tmpAcPINCodePrefix = null;
                } else {
                    _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
                }
                _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
