package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Reads tHE_SetSubj rows into SetSubjRoom. Every column is copied field by field and SQL NULLs
 * stay null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  // Every query in this class runs against this database, and its thread checks guard each call.
  private final RoomDatabase __db;


  // Finds one subject by code, ignoring case and surrounding spaces in the stored value, among
  // rows whose acBuyer is 'T' or NULL. It returns null when nothing matches and runs synchronously
  // on the caller's thread.
  @Override
  public SetSubjRoom getOwnerByAcSubject(final String subject) {
    // Only the stored acSubject is trimmed. The argument is uppercased but not trimmed, so " abc "
    // finds nothing, while "abc" matches a stored "  ABC ". A row qualifies only when acBuyer is
    // exactly 'T' or is NULL. When several rows match, ORDER BY acSubject with LIMIT 1 keeps the
    // one whose raw stored value sorts first.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE UPPER(TRIM(acSubject)) = UPPER(?) AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject ASC LIMIT 1";
    // The statement is taken from a pool and sized for the single placeholder in _sql. It is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds SQL NULL. UPPER(NULL) is NULL and the equality is never true, so null
    // input always returns null.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // This throws when called inside a suspending transaction. The query blocks the calling
    // thread, so it must run outside one.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means there is no cancellation
    // signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query selects *. A column missing from
      // tHE_SetSubj throws IllegalArgumentException here, so the table and this mapping must keep
      // the same column names.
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
      final SetSubjRoom _result;
      // An empty result gives null, not a blank SetSubjRoom, and callers have to check for it.
      if (_cursor.moveToFirst()) {
        _result = new SetSubjRoom();
        // isNull is checked first because getInt returns 0 for a NULL column, so an absent id
        // would otherwise be indistinguishable from 0.
        final Integer _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcCountry;
        if (_cursor.isNull(_cursorIndexOfAcCountry)) {
          _tmpAcCountry = null;
        } else {
          _tmpAcCountry = _cursor.getString(_cursorIndexOfAcCountry);
        }
        _result.setAcCountry(_tmpAcCountry);
        final String _tmpAcAddress;
        if (_cursor.isNull(_cursorIndexOfAcAddress)) {
          _tmpAcAddress = null;
        } else {
          _tmpAcAddress = _cursor.getString(_cursorIndexOfAcAddress);
        }
        _result.setAcAddress(_tmpAcAddress);
        final String _tmpPostCity;
        if (_cursor.isNull(_cursorIndexOfPostCity)) {
          _tmpPostCity = null;
        } else {
          _tmpPostCity = _cursor.getString(_cursorIndexOfPostCity);
        }
        _result.setPostCity(_tmpPostCity);
        final String _tmpAcActive;
        if (_cursor.isNull(_cursorIndexOfAcActive)) {
          _tmpAcActive = null;
        } else {
          _tmpAcActive = _cursor.getString(_cursorIndexOfAcActive);
        }
        _result.setAcActive(_tmpAcActive);
        final String _tmpAcPost;
        if (_cursor.isNull(_cursorIndexOfAcPost)) {
          _tmpAcPost = null;
        } else {
          _tmpAcPost = _cursor.getString(_cursorIndexOfAcPost);
        }
        _result.setAcPost(_tmpAcPost);
        final String _tmpAcPostName;
        if (_cursor.isNull(_cursorIndexOfAcPostName)) {
          _tmpAcPostName = null;
        } else {
          _tmpAcPostName = _cursor.getString(_cursorIndexOfAcPostName);
        }
        _result.setAcPostName(_tmpAcPostName);
        final String _tmpAcPhone;
        if (_cursor.isNull(_cursorIndexOfAcPhone)) {
          _tmpAcPhone = null;
        } else {
          _tmpAcPhone = _cursor.getString(_cursorIndexOfAcPhone);
        }
        _result.setAcPhone(_tmpAcPhone);
        final String _tmpAcVATCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
          _tmpAcVATCodePrefix = null;
        } else {
          _tmpAcVATCodePrefix = _cursor.getString(_cursorIndexOfAcVATCodePrefix);
        }
        _result.setAcVATCodePrefix(_tmpAcVATCodePrefix);
        final String _tmpAcCode;
        if (_cursor.isNull(_cursorIndexOfAcCode)) {
          _tmpAcCode = null;
        } else {
          _tmpAcCode = _cursor.getString(_cursorIndexOfAcCode);
        }
        _result.setAcCode(_tmpAcCode);
        final String _tmpAcRegNo;
        if (_cursor.isNull(_cursorIndexOfAcRegNo)) {
          _tmpAcRegNo = null;
        } else {
          _tmpAcRegNo = _cursor.getString(_cursorIndexOfAcRegNo);
        }
        _result.setAcRegNo(_tmpAcRegNo);
        final String _tmpAcWarehouse;
        if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
          _tmpAcWarehouse = null;
        } else {
          _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
        }
        _result.setAcWarehouse(_tmpAcWarehouse);
        final String _tmpAcBuyer;
        if (_cursor.isNull(_cursorIndexOfAcBuyer)) {
          _tmpAcBuyer = null;
        } else {
          _tmpAcBuyer = _cursor.getString(_cursorIndexOfAcBuyer);
        }
        _result.setAcBuyer(_tmpAcBuyer);
        final String _tmpAcGMID;
        if (_cursor.isNull(_cursorIndexOfAcGMID)) {
          _tmpAcGMID = null;
        } else {
          _tmpAcGMID = _cursor.getString(_cursorIndexOfAcGMID);
        }
        _result.setAcGMID(_tmpAcGMID);
        final String _tmpAcName2;
        if (_cursor.isNull(_cursorIndexOfAcName2)) {
          _tmpAcName2 = null;
        } else {
          _tmpAcName2 = _cursor.getString(_cursorIndexOfAcName2);
        }
        _result.setAcName2(_tmpAcName2);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSurname;
        if (_cursor.isNull(_cursorIndexOfAcSurname)) {
          _tmpAcSurname = null;
        } else {
          _tmpAcSurname = _cursor.getString(_cursorIndexOfAcSurname);
        }
        _result.setAcSurname(_tmpAcSurname);
        final String _tmpAcFax;
        if (_cursor.isNull(_cursorIndexOfAcFax)) {
          _tmpAcFax = null;
        } else {
          _tmpAcFax = _cursor.getString(_cursorIndexOfAcFax);
        }
        _result.setAcFax(_tmpAcFax);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final String _tmpAcEmail;
        if (_cursor.isNull(_cursorIndexOfAcEmail)) {
          _tmpAcEmail = null;
        } else {
          _tmpAcEmail = _cursor.getString(_cursorIndexOfAcEmail);
        }
        _result.setAcEmail(_tmpAcEmail);
        final String _tmpSetAbPhone1OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
          _tmpSetAbPhone1OptIn = null;
        } else {
          _tmpSetAbPhone1OptIn = _cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
        }
        _result.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
        final String _tmpSetAbPhone2OptIn;
        if (_cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
          _tmpSetAbPhone2OptIn = null;
        } else {
          _tmpSetAbPhone2OptIn = _cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
        }
        _result.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
        final String _tmpAbMailOptIn;
        if (_cursor.isNull(_cursorIndexOfAbMailOptIn)) {
          _tmpAbMailOptIn = null;
        } else {
          _tmpAbMailOptIn = _cursor.getString(_cursorIndexOfAbMailOptIn);
        }
        _result.setAbMailOptIn(_tmpAbMailOptIn);
        final String _tmpAcMunicipName;
        if (_cursor.isNull(_cursorIndexOfAcMunicipName)) {
          _tmpAcMunicipName = null;
        } else {
          _tmpAcMunicipName = _cursor.getString(_cursorIndexOfAcMunicipName);
        }
        _result.setAcMunicipName(_tmpAcMunicipName);
        final String _tmpAcMunicipCode;
        if (_cursor.isNull(_cursorIndexOfAcMunicipCode)) {
          _tmpAcMunicipCode = null;
        } else {
          _tmpAcMunicipCode = _cursor.getString(_cursorIndexOfAcMunicipCode);
        }
        _result.setAcMunicipCode(_tmpAcMunicipCode);
        final String _tmpAcRSBAInDistriktBuyer;
        if (_cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
          _tmpAcRSBAInDistriktBuyer = null;
        } else {
          _tmpAcRSBAInDistriktBuyer = _cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
        }
        _result.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
        final String _tmpAcNaturalPerson;
        if (_cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
          _tmpAcNaturalPerson = null;
        } else {
          _tmpAcNaturalPerson = _cursor.getString(_cursorIndexOfAcNaturalPerson);
        }
        _result.setAcNaturalPerson(_tmpAcNaturalPerson);
        // acIsHidden gets the same treatment as anQId, so an unset flag stays null instead of
        // becoming 0.
        final Integer _tmpAcIsHidden;
        if (_cursor.isNull(_cursorIndexOfAcIsHidden)) {
          _tmpAcIsHidden = null;
        } else {
          _tmpAcIsHidden = _cursor.getInt(_cursorIndexOfAcIsHidden);
        }
        _result.setAcIsHidden(_tmpAcIsHidden);
        final String _tmpAcWayOfSale;
        if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
          _tmpAcWayOfSale = null;
        } else {
          _tmpAcWayOfSale = _cursor.getString(_cursorIndexOfAcWayOfSale);
        }
        _result.setAcWayOfSale(_tmpAcWayOfSale);
        final String _tmpAcIdentityNo;
        if (_cursor.isNull(_cursorIndexOfAcIdentityNo)) {
          _tmpAcIdentityNo = null;
        } else {
          _tmpAcIdentityNo = _cursor.getString(_cursorIndexOfAcIdentityNo);
        }
        _result.setAcIdentityNo(_tmpAcIdentityNo);
        final String _tmpAcPlaceCode;
        if (_cursor.isNull(_cursorIndexOfAcPlaceCode)) {
          _tmpAcPlaceCode = null;
        } else {
          _tmpAcPlaceCode = _cursor.getString(_cursorIndexOfAcPlaceCode);
        }
        _result.setAcPlaceCode(_tmpAcPlaceCode);
        final String _tmpAcDept;
        if (_cursor.isNull(_cursorIndexOfAcDept)) {
          _tmpAcDept = null;
        } else {
          _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
        }
        _result.setAcDept(_tmpAcDept);
        final String _tmpAcPIN;
        if (_cursor.isNull(_cursorIndexOfAcPIN)) {
          _tmpAcPIN = null;
        } else {
          _tmpAcPIN = _cursor.getString(_cursorIndexOfAcPIN);
        }
        _result.setAcPIN(_tmpAcPIN);
        final String _tmpAcPINCodePrefix;
        if (_cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
          _tmpAcPINCodePrefix = null;
        } else {
          _tmpAcPINCodePrefix = _cursor.getString(_cursorIndexOfAcPINCodePrefix);
        }
        _result.setAcPINCodePrefix(_tmpAcPINCodePrefix);
      } else {
        _result = null;
      }
      // At most one row is ever mapped because the query ends in LIMIT 1.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup throws. The
      // released statement goes back to Room's pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
