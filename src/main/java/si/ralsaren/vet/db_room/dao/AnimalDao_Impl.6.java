package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Room DAO implementation that builds SQL by hand so the IN lists can take a variable number of
 * placeholders at run time.
 */
public final class AnimalDao_Impl implements AnimalDao {

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  /**
   * Returns a paging source over animals matching every filter, plus any animal whose anQId is in
   * listAnQId whatever the filters say. A null filter argument makes its comparison NULL, so the
   * filtered branch then returns no rows.
   */
  @Override
  public PagingSource<Integer, AnimalRoom> getAllForPagingAndAlreadySelected(String acSubject,
      String anTypeID, String dateFrom, String dateTo, String anCategoryID, String acId, String acName,
      String acStatus, List<Long> listAnQId, List<Long> lifeStock) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * ");
    _stringBuilder.append("FROM tVT_Animal a  left join tVT_AnimalCategory b on a.anTypeID=b.anTypeID and a.anCategoryID=b.anCategoryID ");
    // The first branch is wrapped in parentheses. Its ANDs must stay inside them so that the
    // trailing OR adds the listAnQId animals instead of loosening a single condition.
    _stringBuilder.append("WHERE (a.acSubject = ");
    _stringBuilder.append("?");
    // Columns are wrapped in ifnull(..., ''), so a caller passing '%' also matches rows where that
    // column is NULL.
    _stringBuilder.append(" COLLATE NOCASE AND ifnull(a.anTypeID, '') like ");
    _stringBuilder.append("?");
    // Parameter 3 is the value used when adBirthDate is NULL. It is bound to dateFrom, so animals
    // without a birth date pass whenever dateFrom <= dateTo. The comparison is on stored text, so
    // both bounds need the same string format as adBirthDate.
    _stringBuilder.append(" AND ifnull(a.adBirthDate, ");
    _stringBuilder.append("?");
    _stringBuilder.append(")"
        + " BETWEEN"
        + "  ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.anCategoryID, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  "
        + " AND ifnull(a.acStatus, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.acId, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.acName, '') like ");
    _stringBuilder.append("?");
    // lifeStock filters on the category table's anQId, not the animal's. With an empty list SQLite
    // treats "in ()" as false, so only the OR branch can return rows.
    _stringBuilder.append(" AND b.anQId in (");
    final int _inputSize = lifeStock.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This OR sits outside the filter group. Animals listed in listAnQId are always included, even
    // if they match no filter.
    _stringBuilder.append("))"
        + " "
        + " OR a.anQId IN (");
    final int _inputSize_1 = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Rows sort by status rank, then by name: statuses other than 1, 2 or 3 come first, then 1,
    // then 3, then 2.
    _stringBuilder.append(")"
        + "ORDER BY CASE acStatus when 1 then 1 when 2 then 3 when 3 then 2 else 0 END, acName ASC");
    final String _sql = _stringBuilder.toString();
    // Nine scalar parameters, then one per list element. For example, lifeStock of 3 and listAnQId
    // of 2 give 14 parameters.
    final int _argCount = 9 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    _argIndex = 2;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anTypeID);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    // Parameters 3 and 4 both take dateFrom: one is the NULL-birth-date fallback, the other is the
    // lower BETWEEN bound.
    _argIndex = 4;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 5;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 6;
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anCategoryID);
    }
    _argIndex = 7;
    if (acStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acStatus);
    }
    _argIndex = 8;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 9;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // lifeStock is bound first, from index 10, because its placeholders come first in the SQL
    // text.
    _argIndex = 10;
    // A null element binds NULL, which never equals any anQId, so it matches nothing.
    for (Long _item : lifeStock) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // listAnQId continues right after lifeStock. With lifeStock of 3, it occupies indexes 13
    // onward.
    _argIndex = 10 + _inputSize;
    for (Long _item_1 : listAnQId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Both joined tables are named so the paging source is invalidated when either one changes,
    // not only the animal table.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal","tVT_AnimalCategory") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow fails the page load if a column named here is absent from the
        // result.
        final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
        final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
        final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
        final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
        final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
        final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
        final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
        final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
        final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
        final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
        final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
        final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
        final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
        final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
        final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
        final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
        final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
        final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
        final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
        final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
        final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
        // SELECT * over the join can yield duplicate column names. These second lookups resolve
        // the same names again and feed the second set of setters below.
        final int _cursorIndexOfAnQId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAnTypeID_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnDataFormType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAcName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        // The list is pre-sized to the page's row count, so it is filled without growing.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item_2;
          _item_2 = new AnimalRoom();
          final Long _tmpAnQId;
          // Each nullable column is checked with isNull first. Otherwise getLong/getInt would turn
          // NULL into 0 and getString would yield null for text alike.
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item_2.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item_2.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item_2.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item_2.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item_2.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item_2.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item_2.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item_2.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item_2.setAnBreedID(_tmpAnBreedID);
          // Dates are stored as text and converted to LocalDateTime by the shared converter,
          // including the NULL case.
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          final LocalDateTime _tmpAdBirthDate;
          _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item_2.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item_2.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item_2.setAcPantheonSync(_tmpAcPantheonSync);
          // dirty is stored as an integer. Any nonzero value reads as true, and NULL stays null
          // rather than false.
          final Integer _tmpDirty;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmpDirty = null;
          } else {
            _tmpDirty = cursor.getInt(_cursorIndexOfDirty);
          }
          final Boolean _tmpDirty_1;
          if (_tmpDirty == null) {
            _tmpDirty_1 = null;
          } else {
            _tmpDirty_1 = _tmpDirty != 0;
          }
          _item_2.setDirty(_tmpDirty_1);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item_2.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item_2.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item_2.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item_2.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item_2.setAcExternalID(_tmpAcExternalID);
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item_2.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item_2.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item_2.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item_2.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item_2.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item_2.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item_2.setAcFatherBreed(_tmpAcFatherBreed);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          final LocalDateTime _tmpAdFatherBirthDate;
          _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item_2.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          // anQId, anTypeID, anCategoryID, anDataFormType and acName are set a second time here.
          // The value from the second lookup is what the returned entity keeps.
          final Long _tmpAnQId_1;
          if (cursor.isNull(_cursorIndexOfAnQId_1)) {
            _tmpAnQId_1 = null;
          } else {
            _tmpAnQId_1 = cursor.getLong(_cursorIndexOfAnQId_1);
          }
          _item_2.setAnQId(_tmpAnQId_1);
          final Integer _tmpAnTypeID_1;
          if (cursor.isNull(_cursorIndexOfAnTypeID_1)) {
            _tmpAnTypeID_1 = null;
          } else {
            _tmpAnTypeID_1 = cursor.getInt(_cursorIndexOfAnTypeID_1);
          }
          _item_2.setAnTypeID(_tmpAnTypeID_1);
          final Integer _tmpAnCategoryID_1;
          if (cursor.isNull(_cursorIndexOfAnCategoryID_1)) {
            _tmpAnCategoryID_1 = null;
          } else {
            _tmpAnCategoryID_1 = cursor.getInt(_cursorIndexOfAnCategoryID_1);
          }
          _item_2.setAnCategoryID(_tmpAnCategoryID_1);
          final Integer _tmpAnDataFormType_1;
          if (cursor.isNull(_cursorIndexOfAnDataFormType_1)) {
            _tmpAnDataFormType_1 = null;
          } else {
            _tmpAnDataFormType_1 = cursor.getInt(_cursorIndexOfAnDataFormType_1);
          }
          _item_2.setAnDataFormType(_tmpAnDataFormType_1);
          final String _tmpAcName_1;
          if (cursor.isNull(_cursorIndexOfAcName_1)) {
            _tmpAcName_1 = null;
          } else {
            _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName_1);
          }
          _item_2.setAcName(_tmpAcName_1);
          // Every cursor row becomes one entity. No rows are merged or dropped, so duplicates
          // produced by the join appear as separate entries.
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

}
