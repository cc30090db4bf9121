package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Room data access for tHE_SetSubj. Every query runs on the calling thread against __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  private final RoomDatabase __db;

  // Single-row lookup of a subject key by exact, case-sensitive match.
  @Override
  public String getByAcSubject(final String acSubject) {
    final String _sql = "Select acSubject from tHE_SetSubj where acSubject=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null is allowed, but "acSubject = NULL" is never true in SQL, so a null argument
    // always returns null.
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // This throws if called from inside a suspending transaction, where a blocking query on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor without copying it, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // The WHERE clause matches a non-null argument, so a matched value is non-null in
        // practice. The NULL check stays so a null column never reaches getString.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Number of rows by the buyer rule alone, with no active or subject filter.
  @Override
  public int getOwnerCount() {
    // Counts only by the buyer rule. Inactive rows and rows with an empty acSubject still count
    // here, so the total can exceed the rows getPaginated lists.
    final String _sql = "SELECT COUNT(*) FROM tHE_SetSubj where (acBuyer = 'T' OR acBuyer is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only guards against an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paged list of active buyer subjects sorted by display name. Each page is read with LIMIT and
  // OFFSET.
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> getPaginated() {
    // Rows sort by "surname name" with case ignored. When both are null or empty the pair
    // collapses to a single space, and the row sorts by acSubject instead. For example, ('Novak',
    // null) sorts as 'Novak ', and (null, null) sorts by its acSubject. A NULL acActive or
    // acSubject makes its comparison NULL, so those rows are left out too. Only rows with acBuyer
    // 'T' or NULL are listed, the same buyer rule getOwnerCount uses.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND acSubject <> '' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY case ifnull(acSurname, '')||' '||ifnull(acName, '') when ' ' then acSubject else ifnull(acSurname, '')||' '||ifnull(acName, '') end COLLATE NOCASE ASC ";
    // One statement is built here and shared by every data source this factory creates, so this
    // method does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // Passing "tHE_SetSubj" ties the source to that table. When the table changes the source
        // is invalidated and the factory is asked for a new one. Any table added to the query must
        // be listed here as well.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            // Indexes are found by name because the query selects *. A column renamed or dropped
            // in the table makes getColumnIndexOrThrow throw here rather than return wrong data.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int _cursorIndexOfAcCountry = CursorUtil.getColumnIndexOrThrow(cursor, "acCountry");
            final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndexOrThrow(cursor, "acAddress");
            final int _cursorIndexOfPostCity = CursorUtil.getColumnIndexOrThrow(cursor, "postCity");
            final int _cursorIndexOfAcActive = CursorUtil.getColumnIndexOrThrow(cursor, "acActive");
            final int _cursorIndexOfAcPost = CursorUtil.getColumnIndexOrThrow(cursor, "acPost");
            final int _cursorIndexOfAcPostName = CursorUtil.getColumnIndexOrThrow(cursor, "acPostName");
            final int _cursorIndexOfAcPhone = CursorUtil.getColumnIndexOrThrow(cursor, "acPhone");
            final int _cursorIndexOfAcVATCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acVATCodePrefix");
            final int _cursorIndexOfAcCode = CursorUtil.getColumnIndexOrThrow(cursor, "acCode");
            final int _cursorIndexOfAcRegNo = CursorUtil.getColumnIndexOrThrow(cursor, "acRegNo");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(cursor, "acWarehouse");
            final int _cursorIndexOfAcBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acBuyer");
            final int _cursorIndexOfAcGMID = CursorUtil.getColumnIndexOrThrow(cursor, "acGMID");
            final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(cursor, "acName2");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int _cursorIndexOfAcSurname = CursorUtil.getColumnIndexOrThrow(cursor, "acSurname");
            final int _cursorIndexOfAcFax = CursorUtil.getColumnIndexOrThrow(cursor, "acFax");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int _cursorIndexOfAcEmail = CursorUtil.getColumnIndexOrThrow(cursor, "acEmail");
            final int _cursorIndexOfSetAbPhone1OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone1OptIn");
            final int _cursorIndexOfSetAbPhone2OptIn = CursorUtil.getColumnIndexOrThrow(cursor, "setAbPhone2OptIn");
            final int _cursorIndexOfAbMailOptIn = CursorUtil.getColumnIndexOrThrow(cursor, "abMailOptIn");
            final int _cursorIndexOfAcMunicipName = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipName");
            final int _cursorIndexOfAcMunicipCode = CursorUtil.getColumnIndexOrThrow(cursor, "acMunicipCode");
            final int _cursorIndexOfAcRSBAInDistriktBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "acRSBAInDistriktBuyer");
            final int _cursorIndexOfAcNaturalPerson = CursorUtil.getColumnIndexOrThrow(cursor, "acNaturalPerson");
            final int _cursorIndexOfAcIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "acIsHidden");
            final int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(cursor, "acWayOfSale");
            final int _cursorIndexOfAcIdentityNo = CursorUtil.getColumnIndexOrThrow(cursor, "acIdentityNo");
            final int _cursorIndexOfAcPlaceCode = CursorUtil.getColumnIndexOrThrow(cursor, "acPlaceCode");
            final int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(cursor, "acDept");
            final int _cursorIndexOfAcPIN = CursorUtil.getColumnIndexOrThrow(cursor, "acPIN");
            final int _cursorIndexOfAcPINCodePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "acPINCodePrefix");
            // The cursor holds only the current page, so the list is sized to that page and not to
            // the whole table.
            final List<SetSubjRoom> _res = new ArrayList<SetSubjRoom>(cursor.getCount());
            // The cursor starts before its first row, so the first moveToNext lands on row one.
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              // NULL is checked first because getInt would read it as 0, and a missing id must
              // stay distinct from id 0.
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              if (cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
              }
              _item.setAcSubject(_tmpAcSubject);
              final String _tmpAcCountry;
              if (cursor.isNull(_cursorIndexOfAcCountry)) {
                _tmpAcCountry = null;
              } else {
                _tmpAcCountry = cursor.getString(_cursorIndexOfAcCountry);
              }
              _item.setAcCountry(_tmpAcCountry);
              final String _tmpAcAddress;
              if (cursor.isNull(_cursorIndexOfAcAddress)) {
                _tmpAcAddress = null;
              } else {
                _tmpAcAddress = cursor.getString(_cursorIndexOfAcAddress);
              }
              _item.setAcAddress(_tmpAcAddress);
              final String _tmpPostCity;
              if (cursor.isNull(_cursorIndexOfPostCity)) {
                _tmpPostCity = null;
              } else {
                _tmpPostCity = cursor.getString(_cursorIndexOfPostCity);
              }
              _item.setPostCity(_tmpPostCity);
              final String _tmpAcActive;
              if (cursor.isNull(_cursorIndexOfAcActive)) {
                _tmpAcActive = null;
              } else {
                _tmpAcActive = cursor.getString(_cursorIndexOfAcActive);
              }
              _item.setAcActive(_tmpAcActive);
              final String _tmpAcPost;
              if (cursor.isNull(_cursorIndexOfAcPost)) {
                _tmpAcPost = null;
              } else {
                _tmpAcPost = cursor.getString(_cursorIndexOfAcPost);
              }
              _item.setAcPost(_tmpAcPost);
              final String _tmpAcPostName;
              if (cursor.isNull(_cursorIndexOfAcPostName)) {
                _tmpAcPostName = null;
              } else {
                _tmpAcPostName = cursor.getString(_cursorIndexOfAcPostName);
              }
              _item.setAcPostName(_tmpAcPostName);
              final String _tmpAcPhone;
              if (cursor.isNull(_cursorIndexOfAcPhone)) {
                _tmpAcPhone = null;
              } else {
                _tmpAcPhone = cursor.getString(_cursorIndexOfAcPhone);
              }
              _item.setAcPhone(_tmpAcPhone);
              final String _tmpAcVATCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcVATCodePrefix)) {
                _tmpAcVATCodePrefix = null;
              } else {
                _tmpAcVATCodePrefix = cursor.getString(_cursorIndexOfAcVATCodePrefix);
              }
              _item.setAcVATCodePrefix(_tmpAcVATCodePrefix);
              final String _tmpAcCode;
              if (cursor.isNull(_cursorIndexOfAcCode)) {
                _tmpAcCode = null;
              } else {
                _tmpAcCode = cursor.getString(_cursorIndexOfAcCode);
              }
              _item.setAcCode(_tmpAcCode);
              final String _tmpAcRegNo;
              if (cursor.isNull(_cursorIndexOfAcRegNo)) {
                _tmpAcRegNo = null;
              } else {
                _tmpAcRegNo = cursor.getString(_cursorIndexOfAcRegNo);
              }
              _item.setAcRegNo(_tmpAcRegNo);
              final String _tmpAcWarehouse;
              if (cursor.isNull(_cursorIndexOfAcWarehouse)) {
                _tmpAcWarehouse = null;
              } else {
                _tmpAcWarehouse = cursor.getString(_cursorIndexOfAcWarehouse);
              }
              _item.setAcWarehouse(_tmpAcWarehouse);
              final String _tmpAcBuyer;
              if (cursor.isNull(_cursorIndexOfAcBuyer)) {
                _tmpAcBuyer = null;
              } else {
                _tmpAcBuyer = cursor.getString(_cursorIndexOfAcBuyer);
              }
              _item.setAcBuyer(_tmpAcBuyer);
              final String _tmpAcGMID;
              if (cursor.isNull(_cursorIndexOfAcGMID)) {
                _tmpAcGMID = null;
              } else {
                _tmpAcGMID = cursor.getString(_cursorIndexOfAcGMID);
              }
              _item.setAcGMID(_tmpAcGMID);
              final String _tmpAcName2;
              if (cursor.isNull(_cursorIndexOfAcName2)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
              }
              _item.setAcName2(_tmpAcName2);
              final String _tmpAcName;
              if (cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
              }
              _item.setAcName(_tmpAcName);
              final String _tmpAcSurname;
              if (cursor.isNull(_cursorIndexOfAcSurname)) {
                _tmpAcSurname = null;
              } else {
                _tmpAcSurname = cursor.getString(_cursorIndexOfAcSurname);
              }
              _item.setAcSurname(_tmpAcSurname);
              final String _tmpAcFax;
              if (cursor.isNull(_cursorIndexOfAcFax)) {
                _tmpAcFax = null;
              } else {
                _tmpAcFax = cursor.getString(_cursorIndexOfAcFax);
              }
              _item.setAcFax(_tmpAcFax);
              final String _tmpAcNote;
              if (cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
              }
              _item.setAcNote(_tmpAcNote);
              final String _tmpAcEmail;
              if (cursor.isNull(_cursorIndexOfAcEmail)) {
                _tmpAcEmail = null;
              } else {
                _tmpAcEmail = cursor.getString(_cursorIndexOfAcEmail);
              }
              _item.setAcEmail(_tmpAcEmail);
              final String _tmpSetAbPhone1OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone1OptIn)) {
                _tmpSetAbPhone1OptIn = null;
              } else {
                _tmpSetAbPhone1OptIn = cursor.getString(_cursorIndexOfSetAbPhone1OptIn);
              }
              _item.setSetAbPhone1OptIn(_tmpSetAbPhone1OptIn);
              final String _tmpSetAbPhone2OptIn;
              if (cursor.isNull(_cursorIndexOfSetAbPhone2OptIn)) {
                _tmpSetAbPhone2OptIn = null;
              } else {
                _tmpSetAbPhone2OptIn = cursor.getString(_cursorIndexOfSetAbPhone2OptIn);
              }
              _item.setSetAbPhone2OptIn(_tmpSetAbPhone2OptIn);
              final String _tmpAbMailOptIn;
              if (cursor.isNull(_cursorIndexOfAbMailOptIn)) {
                _tmpAbMailOptIn = null;
              } else {
                _tmpAbMailOptIn = cursor.getString(_cursorIndexOfAbMailOptIn);
              }
              _item.setAbMailOptIn(_tmpAbMailOptIn);
              final String _tmpAcMunicipName;
              if (cursor.isNull(_cursorIndexOfAcMunicipName)) {
                _tmpAcMunicipName = null;
              } else {
                _tmpAcMunicipName = cursor.getString(_cursorIndexOfAcMunicipName);
              }
              _item.setAcMunicipName(_tmpAcMunicipName);
              final String _tmpAcMunicipCode;
              if (cursor.isNull(_cursorIndexOfAcMunicipCode)) {
                _tmpAcMunicipCode = null;
              } else {
                _tmpAcMunicipCode = cursor.getString(_cursorIndexOfAcMunicipCode);
              }
              _item.setAcMunicipCode(_tmpAcMunicipCode);
              final String _tmpAcRSBAInDistriktBuyer;
              if (cursor.isNull(_cursorIndexOfAcRSBAInDistriktBuyer)) {
                _tmpAcRSBAInDistriktBuyer = null;
              } else {
                _tmpAcRSBAInDistriktBuyer = cursor.getString(_cursorIndexOfAcRSBAInDistriktBuyer);
              }
              _item.setAcRSBAInDistriktBuyer(_tmpAcRSBAInDistriktBuyer);
              final String _tmpAcNaturalPerson;
              if (cursor.isNull(_cursorIndexOfAcNaturalPerson)) {
                _tmpAcNaturalPerson = null;
              } else {
                _tmpAcNaturalPerson = cursor.getString(_cursorIndexOfAcNaturalPerson);
              }
              _item.setAcNaturalPerson(_tmpAcNaturalPerson);
              // acIsHidden is read as a number despite its prefix. A text value here would not
              // come through as written.
              final Integer _tmpAcIsHidden;
              if (cursor.isNull(_cursorIndexOfAcIsHidden)) {
                _tmpAcIsHidden = null;
              } else {
                _tmpAcIsHidden = cursor.getInt(_cursorIndexOfAcIsHidden);
              }
              _item.setAcIsHidden(_tmpAcIsHidden);
              final String _tmpAcWayOfSale;
              if (cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                _tmpAcWayOfSale = null;
              } else {
                _tmpAcWayOfSale = cursor.getString(_cursorIndexOfAcWayOfSale);
              }
              _item.setAcWayOfSale(_tmpAcWayOfSale);
              final String _tmpAcIdentityNo;
              if (cursor.isNull(_cursorIndexOfAcIdentityNo)) {
                _tmpAcIdentityNo = null;
              } else {
                _tmpAcIdentityNo = cursor.getString(_cursorIndexOfAcIdentityNo);
              }
              _item.setAcIdentityNo(_tmpAcIdentityNo);
              final String _tmpAcPlaceCode;
              if (cursor.isNull(_cursorIndexOfAcPlaceCode)) {
                _tmpAcPlaceCode = null;
              } else {
                _tmpAcPlaceCode = cursor.getString(_cursorIndexOfAcPlaceCode);
              }
              _item.setAcPlaceCode(_tmpAcPlaceCode);
              final String _tmpAcDept;
              if (cursor.isNull(_cursorIndexOfAcDept)) {
                _tmpAcDept = null;
              } else {
                _tmpAcDept = cursor.getString(_cursorIndexOfAcDept);
              }
              _item.setAcDept(_tmpAcDept);
              final String _tmpAcPIN;
              if (cursor.isNull(_cursorIndexOfAcPIN)) {
                _tmpAcPIN = null;
              } else {
                _tmpAcPIN = cursor.getString(_cursorIndexOfAcPIN);
              }
              _item.setAcPIN(_tmpAcPIN);
              final String _tmpAcPINCodePrefix;
              if (cursor.isNull(_cursorIndexOfAcPINCodePrefix)) {
                _tmpAcPINCodePrefix = null;
              } else {
                _tmpAcPINCodePrefix = cursor.getString(_cursorIndexOfAcPINCodePrefix);
              }
              _item.setAcPINCodePrefix(_tmpAcPINCodePrefix);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
