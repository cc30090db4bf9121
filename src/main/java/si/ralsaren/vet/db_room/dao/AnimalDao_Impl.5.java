package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl implements AnimalDao {
  // A single converter instance serves every row and every page of this DAO.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  @Override
  public PagingSource<Integer, AnimalRoom> getAllForPaging(String acSubject, String anTypeID,
      String anCategoryID, String acId, String acName) {
    // Rows are sorted by the integer value of the last four characters of acId, so "SI12345678"
    // sorts as 5678. A tail that does not start with digits casts to 0, and a NULL acId sorts
    // before every number in ascending order.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? COLLATE NOCASE AND ifnull(anTypeID, '') like ? AND ifnull(anCategoryID, '') like ? AND ifnull(acId, '') like ? AND ifnull(acName, '') like ? AND acStatus = 1  ORDER BY CAST(SUBSTR(acId, LENGTH(acId) - 3, 4) AS INTEGER) ASC";
    // The 5 is the number of bind arguments and must equal the count of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind indices are 1-based and must follow the order of the ? placeholders in the SQL.
    // Reordering the WHERE clause without renumbering these would shift every filter onto the
    // wrong column.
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
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anCategoryID);
    }
    _argIndex = 4;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 5;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // The table name tells the source which table to watch. A write to tVT_Animal invalidates it
    // so that the pager reloads. The source adds LIMIT/OFFSET around this statement for each page.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page instead of once per row. A column
        // missing from the result throws, so the entity and the table schema must stay in step.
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
        // The list is sized to the cursor's row count up front, since every row is added.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          final Long _tmpAnQId;
          // Each nullable column is checked with isNull first, because getLong/getInt would return
          // 0 for NULL and lose the difference between a missing value and zero.
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item.setAcSex(_tmpAcSex);
          // acStatus is filtered as the number 1 in SQL but read back here as a String.
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          // The stored text goes through the shared converter instance even when it is null, so
          // the converter decides what a missing birth date becomes.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpDirty;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmpDirty = null;
          } else {
            _tmpDirty = cursor.getInt(_cursorIndexOfDirty);
          }
          // dirty is stored as an integer. Any nonzero value becomes true, 0 becomes false, and
          // NULL stays null rather than defaulting to false.
          final Boolean _tmpDirty_1;
          if(_tmpDirty == null) {
            _tmpDirty_1 = null;
          } else {
            _tmpDirty_1 = _tmpDirty != 0;
          }
          _item.setDirty(_tmpDirty_1);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item.setAcExternalID(_tmpAcExternalID);
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item.setAcFatherBreed(_tmpAcFatherBreed);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          // The father's birth date uses the same text-to-date conversion as adBirthDate.
          final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

}
