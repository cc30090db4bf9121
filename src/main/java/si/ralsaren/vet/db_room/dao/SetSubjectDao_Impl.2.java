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
 * Room DAO implementation that pages through the subject table and maps each row onto a
 * SetSubjRoom by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetSubjectDao_Impl implements SetSubjectDao {
  // Database that the paged query runs against and watches for changes to tHE_SetSubj.
  private final RoomDatabase __db;

    // Returns a paging factory over active subjects that may be buyers, sorted by display name.
    // The query only runs when the paging library asks a created source for a page.
    @Override
  public DataSource.Factory<Integer, SetSubjRoom> getAll() {
    // Rows with a NULL acActive are left out, because NULL <> 'F' is not true in SQL. Rows with a
    // NULL acBuyer are kept by the explicit "is null" branch. The sort key is "surname name" with
    // missing parts treated as empty. Surname "Novak" with a NULL name gives "Novak ", and name
    // "Ana" with no surname gives " Ana". Only when both are NULL or empty is the key a single
    // space, and then acSubject is used instead. If that acSubject is also NULL, SQLite sorts the
    // row first in ascending order. NOCASE folds only ASCII letters, so accented capitals still
    // sort apart from their lower-case forms.
    final String _sql = "SELECT * FROM tHE_SetSubj WHERE acActive <> 'F' AND (acBuyer = 'T' OR acBuyer is null) ORDER BY case ifnull(acSurname, '')||' '||ifnull(acName, '') when ' ' then acSubject else ifnull(acSurname, '')||' '||ifnull(acName, '') end COLLATE NOCASE ASC";
    // The query has no bind arguments, hence 0. This single statement object is captured by every
    // data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Paging calls create() again after each invalidation, so each source is disposable and must
    // not carry state into the next one.
    return new DataSource.Factory<Integer, SetSubjRoom>() {
      @Override
      public LimitOffsetDataSource<SetSubjRoom> create() {
        // The table name listed here is what gets observed. A write to tHE_SetSubj invalidates
        // this source and makes paging build a fresh one. If the query ever read another table,
        // that table would need to be listed too.
        return new LimitOffsetDataSource<SetSubjRoom>(__db, _statement, false, true, "tHE_SetSubj") {
          // Turns one page of cursor rows into entities, in cursor order, so the SQL sort order is
          // kept.
          @Override
          protected List<SetSubjRoom> convertRows(Cursor cursor) {
            // Columns are resolved by name once per page rather than once per row.
            // getColumnIndexOrThrow fails the whole page if any of these names is missing from the
            // SELECT * result. Every column mapped below must therefore exist in the table.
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
            // Sized to the rows in this page's cursor, which is at most the page or limit size,
            // not the whole table.
            final List<SetSubjRoom> _result = new ArrayList<SetSubjRoom>(cursor.getCount());
            // moveToNext from the initial position before the first row visits each row once. An
            // empty page yields an empty list.
            while(cursor.moveToNext()) {
              final SetSubjRoom _item;
              _item = new SetSubjRoom();
              final Integer _tmpAnQId;
              // getInt returns 0 for a NULL column, so this check is what keeps "no id" distinct
              // from an id of 0.
              if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = cursor.getInt(_cursorIndexOfAnQId);
              }
              _item.setAnQId(_tmpAnQId);
              final String _tmpAcSubject;
              // Each text column is copied as-is. NULL stays null, and an empty string stays
              // empty, with no trimming or defaulting.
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
              // The WHERE clause guarantees this value is never NULL and never exactly 'F' in the
              // rows returned.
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
              // Every row returned carries either 'T' or NULL here, because of the filter in the
              // query.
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
              // Name and surname are copied separately, and the combined sort key is not stored on
              // the entity.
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
              // Unlike the other ac* columns, this one is read as an integer. A NULL stays null
              // instead of becoming 0, for the same reason as anQId. A text value in this column
              // would be converted by SQLite's integer rules rather than rejected.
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
              // Every row produces exactly one entity, and no de-duplication is done. Two subjects
              // with the same display name both appear, in whatever order SQLite gives equal sort
              // keys.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
