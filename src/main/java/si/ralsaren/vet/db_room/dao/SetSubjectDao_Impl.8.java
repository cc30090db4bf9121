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
 * Reads from the tHE_SetSubj table. Every query here keeps only rows whose acBuyer is 'T' or NULL,
 * so rows with any other acBuyer value are never returned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  private final RoomDatabase __db;

  @Override
  public Integer getOwnerSufixNumber(final String subject) {
    // Takes the highest numeric two-character suffix of acSubject among rows that start with the
    // given subject, ignoring case. For example, "ABC07" gives "07", which casts to 7. A suffix
    // that casts to 0, such as "00" or "ab", makes the bare cast condition false, so that row is
    // skipped. SQLite table names ignore case, so the_setsubj is the same table as tHE_SetSubj.
    // Because substr(?, 1, Length(?)) returns the whole argument, the pattern is just the subject
    // followed by '%'. A '%' or '_' inside the subject still acts as a LIKE wildcard.
    final String _sql = "SELECT MAX(CAST(substr(acSubject,-2) as integer)) FROM the_setsubj WHERE UPPER(acSubject) like UPPER(substr(?, 1, Length(?)) || '%') AND (acBuyer = 'T' OR acBuyer is null) AND cast(substr(acSubject,-2) as integer) AND substr(acSubject,-2) not in (',', '.', '-')";
    // The subject appears twice in the SQL, so two placeholders are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The second placeholder gets the same value as the first. If subject is null, both become
    // NULL, the LIKE matches nothing and the method returns null.
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Throws if this blocking query is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // MAX over zero matching rows still yields one row holding NULL, so a missing prefix reaches
      // the isNull branch and not the else branch.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The value comes from at most two characters, so it stays within 0..99 and fits an int.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SetSubjRoom getOwnerByGmid(final String gmid) {
    // A NULL gmid never equals anything, so null input returns null. Without an ORDER BY, it is
    // not defined which row LIMIT 1 picks when several rows share a GMID.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acGMID = ? AND (acBuyer = 'T' OR acBuyer is null) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gmid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gmid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are looked up before the first row is read. A column missing from the
      // result therefore throws IllegalArgumentException even when no row matches.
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
      // The result is null when no row matches. Otherwise every field is copied as is, and a NULL
      // column becomes null instead of a default.
      final SetSubjRoom _result;
      if (_cursor.moveToFirst()) {
        _result = new SetSubjRoom();
        // anQId and acIsHidden are the only integer columns here. All other columns are read as
        // strings.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getGmids() {
    // The acGMID!='' filter also drops NULL GMIDs, because a comparison with NULL is not true.
    final String _sql = "SELECT acGMID FROM tHE_SetSubj where acGMID!='' AND (acBuyer = 'T' OR acBuyer is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. With no rows it is empty, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Rows with a NULL GMID are already excluded by the SQL filter, so this branch is not
        // reached by this query.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
