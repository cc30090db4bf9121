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

/*
 * Paged animal query that binds two search parameters and maps each cursor row onto an
 * AnimalRoom, converting the date fields through the shared type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDatabase __db;

  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Returns a paging source over animals filtered by two free-text terms, each matched against the
  // animal's and its owner's combined fields.
  @Override
  public PagingSource<Integer, AnimalRoom> getAllPagingOnMultipleSearchParameters(
      final String firstParameter, final String secondParameter) {
    // Each field is wrapped in ifnull because in SQLite a single NULL operand makes the whole ||
    // chain NULL, which would make LIKE drop the row. With ifnull, a missing name or e-mail only
    // contributes an empty segment. The LEFT JOIN keeps animals that have no matching tHE_SetSubj
    // row; all their subj columns then read as ''.
    final String _sql = "SELECT animal.* FROM tVT_Animal animal LEFT JOIN tHE_SetSubj subj ON animal.acSubject = subj.acSubject \n"
        + "WHERE \n"
        + "ifnull(animal.acSubject, '')||' '||ifnull(subj.acGMID, '')||' '||ifnull(animal.acName, '')||' '||ifnull(animal.acId, '')\n"
        + "||' '||ifnull(subj.acAddress, '')||' '||ifnull(subj.acPostName, '')||' '||ifnull(subj.acName2, '')||' '||ifnull(subj.acSurname, '')||' '||ifnull(subj.acEmail, '')\n"
        + "||' '||ifnull(subj.acMunicipName, '')||' '||ifnull(setAbPhone1OptIn, '')||' '||ifnull(setAbPhone2OptIn, '') LIKE '%'||?||'%' AND \n"
        + "ifnull(animal.acSubject, '')||' '||ifnull(subj.acGMID, '')||' '||ifnull(animal.acName, '')||' '||ifnull(animal.acId, '')\n"
        + "||' '||ifnull(subj.acAddress, '')||' '||ifnull(subj.acPostName, '')||' '||ifnull(subj.acName2, '')||' '||ifnull(subj.acSurname, '')||' '||ifnull(subj.acEmail, '')\n"
        + "||' '||ifnull(subj.acMunicipName, '')||' '||ifnull(setAbPhone1OptIn, '')||' '||ifnull(setAbPhone2OptIn, '') LIKE '%'||?||'%'";
    // The second argument is the number of placeholders in _sql. Bind indexes are 1-based and
    // follow the order of the ? marks, so the first parameter fills the first LIKE and the second
    // fills the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null parameter makes '%'||?||'%' NULL, so the LIKE is never true and the query returns no
    // rows. An empty string gives '%%', which matches every row.
    if (firstParameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstParameter);
    }
    _argIndex = 2;
    if (secondParameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondParameter);
    }
    // Both joined tables are listed so that a write to either one invalidates this source and
    // makes the pager reload. Dropping tHE_SetSubj would leave results stale after an owner is
    // edited. The source adds LIMIT and OFFSET around _sql for each page.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal","tHE_SetSubj") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page, before the row loop. The lookup
        // throws if a column is missing from animal.*, so renaming an AnimalRoom column without
        // changing the table fails here rather than silently leaving the field unset.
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
        // Sized to the page's row count so the list does not grow while filling.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          // Nullable columns are checked with isNull first, because getLong and getInt would
          // return 0 for NULL and hide a missing value.
          final Long _tmpAnQId;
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
          final String _tmpAdBirthDateString;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmpAdBirthDateString = null;
          } else {
            _tmpAdBirthDateString = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          // The date is stored as text and parsed by the shared converter. A NULL column passes
          // null into it, so the converter decides what an absent birth date becomes.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdBirthDateString);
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
          final Boolean _tmpDirty;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfDirty);
          }
          // dirty is stored as an integer: any non-zero value reads as true and 0 as false. NULL
          // stays null rather than defaulting to false.
          _tmpDirty = _tmp == null ? null : _tmp != 0;
          _item.setDirty(_tmpDirty);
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
          final String _tmpAdFatherBirthDateString;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmpAdFatherBirthDateString = null;
          } else {
            _tmpAdFatherBirthDateString = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          // Same text-to-date conversion as the animal's own birth date, applied to the father's.
          final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdFatherBirthDateString);
          _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

}
