package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.vet.db_room.model.SetSubjRoom;

/**
 * Reads tHE_SetSubj for the paging library. The filter query is bound once per call, and each
 * loaded page is mapped column by column into SetSubjRoom objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  private final RoomDatabase __db;

  // Returns a factory of paged sources over tHE_SetSubj rows where acActive is not 'F', acBuyer is
  // 'T' or NULL, and at least one searched text column contains a search string. Results are
  // sorted by acSubject ignoring case.
  @Override
  public DataSource.Factory<Integer, SetSubjRoom> getAllWithFilter(final String generalSearchString,
      final String secondSubjectFilterString) {
    // Placeholder 2 takes secondSubjectFilterString and the other ten take generalSearchString, so
    // acSubject can match either string while every other column matches only the general one. In
    // SQLite, '%'||NULL||'%' is NULL, so a null argument makes its LIKE terms unknown rather than
    // true. With both arguments null, no row passes. With only the general one null, only the
    // acSubject test against the second string can match. ifnull turns a NULL column into empty
    // text before the LIKE. LIKE is case-insensitive for ASCII letters here, and a '%' or '_'
    // inside either argument acts as a wildcard because nothing escapes it. acActive <> 'F' also
    // drops rows whose acActive is NULL, since that comparison is unknown, whereas acBuyer lets
    // NULL through explicitly. The ORDER BY gives LIMIT/OFFSET paging a fixed row order; rows
    // whose acSubject is equal ignoring case have no defined order among themselves.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE ((ifnull(acSubject, '') like '%'||?||'%') OR (ifnull(acSubject, '') like '%'||?||'%') OR (ifnull(acAddress, '') like '%'||?||'%' ) OR (ifnull(acGMID, '') like '%'||?||'%') OR (ifnull(acName, '') like '%'||?||'%') OR (ifnull(acPost, '') like '%'||?||'%') OR (ifnull(acPhone, '') like '%'||?||'%') OR (ifnull(acCode, '') like '%'||?||'%') OR (ifnull(acRegNo, '') like '%'||?||'%') OR (ifnull(acIdentityNo, '') like '%'||?||'%') OR (ifnull(acSurname, '') like '%'||?||'%' )) AND acActive <> 'F' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY acSubject COLLATE NOCASE ASC";
    // The argument count must match the number of '?' in _sql, which is 11. The statement is bound
    // once here and then shared by every data source the factory below creates, so its arguments
    // stay fixed for the factory's whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    // Indexes are 1-based and follow the order of '?' in _sql. Reordering or adding OR terms means
    // re-pairing every bind below.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as text, which makes the terms using this
    // placeholder never match.
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    _argIndex = 2;
    // Only index 2 carries the second filter; it lines up with the second acSubject term in _sql.
    if (secondSubjectFilterString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondSubjectFilterString);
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
    _argIndex = 11;
    if (generalSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, generalSearchString);
    }
    // Each call to create() builds a fresh data source over the same bound statement, so a reload
    // after invalidation repeats the same search.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // The listed table is observed, so any write to tHE_SetSubj invalidates this source and
        // the paging library asks the factory for a new one. The source runs _sql with LIMIT and
        // OFFSET for each page it loads.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, new String[]{"tHE_SetSubj"}) {
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page, not once per row.
            // getColumnIndexOrThrow throws when SELECT * no longer yields a column, so renaming or
            // dropping any of these columns in tHE_SetSubj breaks every page load.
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
            // Presized to the page's row count. An empty page yields an empty list, never null.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both reaches each row and ends
            // the loop after the last one.
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              // Each column is checked for NULL before it is read, so a missing anQId stays null
              // instead of turning into a number. Every other column follows the same rule.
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
              // acIsHidden is read as an integer, unlike the text flag columns around it, and a
              // NULL value stays null.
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
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
