package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DateConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Room DAO for table tVT_Animal. Every read selects whole rows and copies each column onto an
 * AnimalRoom by hand, so a column added to the entity needs its own read block in findBySubject
 * and in findByChip.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDaoImpl implements AnimalDao {
  // One converter instance serves every date column in every query of this DAO.
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalRoom> __insertionAdapterOfAnimalRoom;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __auxStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubject;

  private final SharedSQLiteStatement __extraStatement;

  @Override
  public List<AnimalRoom> findBySubject(final String subject) {
    // acId is lowercased and has its spaces removed, then matched with LIKE against 'si' followed
    // by the argument. For example, "SI 123 456" becomes "si123456" and matches an argument of
    // "123456" or "123%". The argument is part of a LIKE pattern, so any % or _ in it acts as a
    // wildcard. The second condition deduplicates by normalized id. A row whose acSex is '1' to
    // '4' is always kept. A row with any other acSex, including NULL, is kept only when no row
    // with the same normalized id has one of those values. So rows "SI 1" with acSex '2' and "si1"
    // with acSex NULL give only the first. An id with no such row at all keeps all of its rows.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) like 'si' || ? AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE lower(replace(t2.acId,' ','')) = lower(replace(tVT_Animal.acId,' ','')) AND t2.acSex IN ('1','2','3','4')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    // The query has a single placeholder, so only index 1 is bound.
    int _argIndex = 1;
    if (subject == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, subject);
    }
    __db.d();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.d(_cursor, "acId");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcSex = CursorUtil.d(_cursor, "acSex");
      final int _cursorIndexOfAcStatus = CursorUtil.d(_cursor, "acStatus");
      final int _cursorIndexOfAcNote = CursorUtil.d(_cursor, "acNote");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.d(_cursor, "anBreedID");
      final int _cursorIndexOfAdBirthDate = CursorUtil.d(_cursor, "adBirthDate");
      final int _cursorIndexOfAcSubject = CursorUtil.d(_cursor, "acSubject");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.d(_cursor, "acPantheonSync");
      final int _cursorIndexOfDirty = CursorUtil.d(_cursor, "dirty");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.d(_cursor, "anAnimalSpeciality1");
      final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.d(_cursor, "anAnimalSpeciality2");
      final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.d(_cursor, "anAnimalSpeciality3");
      final int _cursorIndexOfAcExternalID = CursorUtil.d(_cursor, "acExternalID");
      final int _cursorIndexOfAcIsGroup = CursorUtil.d(_cursor, "acIsGroup");
      final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.d(_cursor, "anGroupNoOfAnimals");
      final int _cursorIndexOfAnOrientationQId = CursorUtil.d(_cursor, "anOrientationQId");
      final int _cursorIndexOfAcGmid = CursorUtil.d(_cursor, "acGmid");
      final int _cursorIndexOfAcFatherID = CursorUtil.d(_cursor, "acFatherID");
      final int _cursorIndexOfAcFatherName = CursorUtil.d(_cursor, "acFatherName");
      final int _cursorIndexOfAcFatherBreed = CursorUtil.d(_cursor, "acFatherBreed");
      final int _cursorIndexOfAdFatherBirthDate = CursorUtil.d(_cursor, "adFatherBirthDate");
      final int _cursorIndexOfAcFatherRepNum = CursorUtil.d(_cursor, "acFatherRepNum");
      final int _cursorIndexOfAcMotherID = CursorUtil.d(_cursor, "acMotherID");
      final int _cursorIndexOfAcMotherName = CursorUtil.d(_cursor, "acMotherName");
      final int _cursorIndexOfAcMotherBreed = CursorUtil.d(_cursor, "acMotherBreed");
      final int _cursorIndexOfAdMotherBirthDate = CursorUtil.d(_cursor, "adMotherBirthDate");
      // Sized from the row count, so the list never grows while rows are added.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // Each column is tested with isNull before it is read, so a NULL column stays null in the
        // boxed field instead of becoming a default number.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _item.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _item.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _item.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item.setAnBreedID(_tmpAnBreedID);
        // Birth dates are stored as text and parsed by DateConverter. A NULL column is handed to
        // the converter as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _item.setAdBirthDate(__dateConverter.toDate(_tmp));
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _item.setAcPantheonSync(_tmpAcPantheonSync);
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer. Any non-zero value reads as true (2 gives true), 0 gives
        // false, and NULL stays null.
        _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDirty(_tmpDirty);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _item.setAcExternalID(_tmpAcExternalID);
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _item.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _item.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _item.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _item.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _item.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _item.setAcFatherBreed(_tmpAcFatherBreed);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _item.setAdFatherBirthDate(__dateConverter.toDate(_tmp_2));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _item.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _item.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _item.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _item.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item.setAdMotherBirthDate(__dateConverter.toDate(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public AnimalRoom findByChip(final String chip) {
    // This is an exact, case-sensitive match on the raw acId. Unlike findBySubject, spaces and
    // case are not normalized, so "SI 1" will not find "si1".
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    int _argIndex = 1;
    if (chip == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, chip);
    }
    __db.d();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.d(_cursor, "acId");
      final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "acName");
      final int _cursorIndexOfAcSex = CursorUtil.d(_cursor, "acSex");
      final int _cursorIndexOfAcStatus = CursorUtil.d(_cursor, "acStatus");
      final int _cursorIndexOfAcNote = CursorUtil.d(_cursor, "acNote");
      final int _cursorIndexOfAnTypeID = CursorUtil.d(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.d(_cursor, "anBreedID");
      final int _cursorIndexOfAdBirthDate = CursorUtil.d(_cursor, "adBirthDate");
      final int _cursorIndexOfAcSubject = CursorUtil.d(_cursor, "acSubject");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.d(_cursor, "acPantheonSync");
      final int _cursorIndexOfDirty = CursorUtil.d(_cursor, "dirty");
      final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cursor, "anDataFormType");
      final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.d(_cursor, "anAnimalSpeciality1");
      final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.d(_cursor, "anAnimalSpeciality2");
      final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.d(_cursor, "anAnimalSpeciality3");
      final int _cursorIndexOfAcExternalID = CursorUtil.d(_cursor, "acExternalID");
      final int _cursorIndexOfAcIsGroup = CursorUtil.d(_cursor, "acIsGroup");
      final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.d(_cursor, "anGroupNoOfAnimals");
      final int _cursorIndexOfAnOrientationQId = CursorUtil.d(_cursor, "anOrientationQId");
      final int _cursorIndexOfAcGmid = CursorUtil.d(_cursor, "acGmid");
      final int _cursorIndexOfAcFatherID = CursorUtil.d(_cursor, "acFatherID");
      final int _cursorIndexOfAcFatherName = CursorUtil.d(_cursor, "acFatherName");
      final int _cursorIndexOfAcFatherBreed = CursorUtil.d(_cursor, "acFatherBreed");
      final int _cursorIndexOfAdFatherBirthDate = CursorUtil.d(_cursor, "adFatherBirthDate");
      final int _cursorIndexOfAcFatherRepNum = CursorUtil.d(_cursor, "acFatherRepNum");
      final int _cursorIndexOfAcMotherID = CursorUtil.d(_cursor, "acMotherID");
      final int _cursorIndexOfAcMotherName = CursorUtil.d(_cursor, "acMotherName");
      final int _cursorIndexOfAcMotherBreed = CursorUtil.d(_cursor, "acMotherBreed");
      final int _cursorIndexOfAdMotherBirthDate = CursorUtil.d(_cursor, "adMotherBirthDate");
      final AnimalRoom _result;
      // Only the first row is mapped. When several rows share an acId, no ORDER BY decides which
      // one is returned.
      if (_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _result.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _result.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _result.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _result.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _result.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _result.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _result.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _result.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _result.setAnBreedID(_tmpAnBreedID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _result.setAdBirthDate(__dateConverter.toDate(_tmp));
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _result.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _result.setAcPantheonSync(_tmpAcPantheonSync);
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDirty(_tmpDirty);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _result.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _result.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _result.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _result.setAcExternalID(_tmpAcExternalID);
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _result.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _result.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _result.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _result.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _result.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _result.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _result.setAcFatherBreed(_tmpAcFatherBreed);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _result.setAdFatherBirthDate(__dateConverter.toDate(_tmp_2));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _result.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _result.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _result.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _result.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _result.setAdMotherBirthDate(__dateConverter.toDate(_tmp_3));
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public LiveData<Integer> observeFiltered(final String subject, final String aType,
      final String category, final String chipLikePattern, final String nameLikePattern) {
    // Nine placeholders, with each filter value bound twice: aType at 2 and 3, category at 4 and
    // 5, the chip pattern at 6 and 7, and the name pattern at 8 and 9. A type or category of
    // exactly '%' switches that filter off. The chip and name filters switch off only on exactly
    // '%%'; a single '%' goes to LIKE instead and so drops rows whose acId or acName is NULL. Type
    // and category are compared after CAST to INTEGER, so "3" matches anTypeID 3, and a
    // non-numeric string casts to 0 in SQLite. Only rows with acStatus '1' are counted. The acSex
    // deduplication here compares raw acId within the same subject and active status, unlike the
    // normalized id used by findBySubject.
    final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND (? = '%' OR anTypeID = CAST(? AS INTEGER)) AND (? = '%' OR anCategoryID = CAST(? AS INTEGER)) AND (? = '%%' OR acId LIKE ?) AND (? = '%%' OR acName LIKE ?) AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 9);
    int _argIndex = 1;
    if (subject == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, subject);
    }
    // The index is set explicitly before each bind because every value appears twice in the SQL.
    // Changing the placeholder order means changing these indices with it.
    _argIndex = 2;
    if (aType == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, aType);
    }
    _argIndex = 3;
    if (aType == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, aType);
    }
    _argIndex = 4;
    if (category == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, category);
    }
    _argIndex = 5;
    if (category == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, category);
    }
    _argIndex = 6;
    if (chipLikePattern == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, chipLikePattern);
    }
    _argIndex = 7;
    if (chipLikePattern == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, chipLikePattern);
    }
    _argIndex = 8;
    if (nameLikePattern == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, nameLikePattern);
    }
    _argIndex = 9;
    if (nameLikePattern == null) {
      _statement.r0(_argIndex);
    } else {
      _statement.w(_argIndex, nameLikePattern);
    }
    // Only tVT_Animal is named here. A filter that joins another table must add that table to this
    // array too.
    return __db.n().e(new String[]{"tVT_Animal"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new cursor is opened for each run of call() and closed in its own finally, while
        // _statement is built once above and reused by every run.
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, and its value in column 0 is the count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement belongs to this Callable, not to a single run, so it is dealt with here rather
      // than in call().
      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }

  @Override
  public void deleteByName(final String name) {
    __db.d();
    // The shared statement is acquired before binding. It is released in the finally block, so it
    // returns for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubject.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.r0(_argIndex);
    } else {
      _stmt.w(_argIndex, name);
    }
    // Execution and the __db.E() call sit inside try. If _stmt.A() throws, __db.E() is skipped
    // while __db.j() still runs in finally.
    __db.e();
    try {
      _stmt.A();
      __db.E();
    } finally {
      __db.j();
      __preparedStmtOfDeleteBySubject.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<AnimalRoom> animals) {
    __db.d();
    // The whole list goes through one adapter call inside a single try. __db.E() is reached only
    // if insert returns without throwing, and __db.j() runs either way.
    __db.e();
    try {
      __insertionAdapterOfAnimalRoom.insert(animals);
      __db.E();
    } finally {
      __db.j();
    }
  }

  // Smallest anQId in the table, or 0 when the table is empty.
  @Override
  public int getMinAnQId() {
    // The query takes the smallest value by ordering, so it can be negative. A result of 0 can
    // mean either an empty table or a smallest id of 0; callers cannot tell the two apart.
    final String _sql = "SELECT anQId FROM tVT_Animal ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void upsertAll(final List<AnimalRoom> animals) {
    // The body lives in AnimalDao.DefaultImpls. This method passes itself as the DAO to act on.
    AnimalDao.DefaultImpls.upsertAll(this, animals);
  }

  @Override
  public void syncAll(final List<AnimalRoom> animals) {
    // Same delegation as upsertAll, with this DAO passed in.
    AnimalDao.DefaultImpls.syncAll(this, animals);
  }
}
