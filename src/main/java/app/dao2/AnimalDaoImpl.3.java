package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.AnimalAcIdOrientation;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.PigRoom;
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory;
import converter.DateConverter;

/**
 * Room-based AnimalDao over tVT_Animal and its lookup tables. Every query binds a Java null as SQL
 * NULL. Since "col = NULL" is never true in SQLite, a null key matches no row. Single-row lookups
 * read only the first row and return null when nothing matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDaoImpl implements AnimalDao {
  // Turns the text date columns into the entity's date values. The same instance is used by every
  // mapper in this class.
  private final DateConverter dateConverter = new DateConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement clearStatement2;

  // Despite the method name, the filter is acId = animalId and acSubject = subject. If several
  // rows share both values, the first row the cursor returns wins, and no ORDER BY fixes which
  // one.
  @Override
  public AnimalRoom findByNameAndSex(String animalId, String subject) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ? AND acSubject = ?";
    // The second argument is the number of ? placeholders. It must stay equal to the highest bind
    // index used below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Fails fast when called inside a coroutine-based transaction, where this blocking read could
    // deadlock.
    database.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the cursor is read directly rather than copied.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping independent of column order in SELECT *. A
      // missing column throws IllegalArgumentException instead of filling the wrong field.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acSex");
      final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatus");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
      final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "anBreedID");
      final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adBirthDate");
      final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
      final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
      final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anAnimalSpeciality1");
      final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(_cursor, "anAnimalSpeciality2");
      final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(_cursor, "anAnimalSpeciality3");
      final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acExternalID");
      final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "acIsGroup");
      final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(_cursor, "anGroupNoOfAnimals");
      final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anOrientationQId");
      final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(_cursor, "acGmid");
      final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(_cursor, "acFatherID");
      final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acFatherName");
      final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acFatherBreed");
      final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adFatherBirthDate");
      final int _cursorIndexOfAcFatherRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acFatherRepNum");
      final int _cursorIndexOfAcMotherID = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherID");
      final int _cursorIndexOfAcMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherName");
      final int _cursorIndexOfAcMotherBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherBreed");
      final int _cursorIndexOfAdMotherBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adMotherBirthDate");
      final AnimalRoom _result;
      // Only the first row is mapped, and an empty result returns null.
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
        // Dates are stored as text and passed through dateConverter. A NULL column passes null to
        // toDate.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _result.setAdBirthDate(dateConverter.toDate(_tmp));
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
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value
        // becomes true, so 2 reads as true.
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _tmp_1 != 0;
        }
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
        _result.setAdFatherBirthDate(dateConverter.toDate(_tmp_2));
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
        _result.setAdMotherBirthDate(dateConverter.toDate(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always runs, even when mapping throws. It closes the cursor and returns the pooled query
      // object, and _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List getAllAnimals() {
    // acId IS NOT NULL means every returned item has a non-null acId. The other two columns may
    // still be null.
    final String _sql = "SELECT acId, anOrientationQId, acSex FROM tVT_Animal WHERE acId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are read by position 0, 1 and 2, so the SELECT list must stay in the order acId,
      // anOrientationQId, acSex. An empty table yields an empty list, never null.
      final List<AnimalAcIdOrientation> _result = new ArrayList<AnimalAcIdOrientation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalAcIdOrientation _item;
        final String _tmpAcId;
        if (_cursor.isNull(0)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(0);
        }
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(1)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(1);
        }
        final String _tmpAcSex;
        if (_cursor.isNull(2)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(2);
        }
        _item = new AnimalAcIdOrientation(_tmpAcId,_tmpAnOrientationQId,_tmpAcSex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateAll(List animals) {
    // Every update made by updateSexesFromMap commits together. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
    database.beginTransaction();
    try {
      AnimalDao.Defaults.updateSexesFromMap(this, animals);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Pages the caller's raw query. LimitOffsetPagingSource runs it with LIMIT and OFFSET for each
  // page.
  @Override
  public PagingSource queryRaw(SupportSQLiteQuery query) {
    // The paging source is invalidated only when tVT_Animal or tHE_SetSubj changes. A raw query
    // that reads other tables will not refresh when those tables change.
    return new LimitOffsetPagingSource<AnimalRoom>(query, database, "tVT_Animal", "tHE_SetSubj") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          // Rows are converted one by one, in cursor order, by readAnimalRoom.
          _result.add(AnimalDaoImpl.readAnimalRoom(AnimalDaoImpl.this, cursor));
        }
        return _result;
      }
    };
  }

  // Loads one animal by acId together with the names of its breed, type and category. Because
  // tvt_AnimalType is inner-joined, an animal with a NULL anTypeID, or one that has no type row,
  // returns null. A missing breed or category only leaves that name null.
  @Override
  public AnimalWithTypeBreedCategory findDetailed(String animalId) {
    final String _sql = "select a.anQId, a.acId, a.acName, a.acSex, a.acStatus, a.acNote, a.anTypeID, a.anCategoryID, a.anBreedID, a.adBirthDate, a.acSubject, a.acPantheonSync, a.anDataFormType, a.dirty, ab.acName as breed, at.acName as type, \n" +
            "ac.acName as category from tVT_Animal a \n" +
            "left join tvt_AnimalBreed ab on a.anBreedID = ab.anBreedID and a.anCategoryID = ab.anCategoryID and a.anTypeID = ab.anTypeID\n" +
            "inner join tvt_AnimalType at on a.anTypeID = at.anTypeID \n" +
            "left join tVT_AnimalCategory ac on a.anCategoryID = ac.anCategoryID and ac.anTypeID = at.anTypeID\n" +
            "where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final AnimalWithTypeBreedCategory _result;
      if (_cursor.moveToFirst()) {
        final String _tmpBreed;
        // Columns are read by position. Indexes 0 to 13 are animal fields, and 14, 15 and 16 are
        // the breed, type and category names. anDataFormType is 12 and dirty is 13 here, unlike
        // the SELECT * order, so the SELECT list and these indexes must change together.
        if (_cursor.isNull(14)) {
          _tmpBreed = null;
        } else {
          _tmpBreed = _cursor.getString(14);
        }
        final String _tmpType;
        if (_cursor.isNull(15)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(15);
        }
        final String _tmpCategory;
        if (_cursor.isNull(16)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(16);
        }
        final AnimalRoom _tmpAnimal;
        // The animal is null only when all 14 animal columns are NULL. The inner join on type
        // needs a non-NULL anTypeID, so column 6 is never NULL and an AnimalRoom is always built.
        // Fields not in the SELECT list, such as the parent columns, keep the values new
        // AnimalRoom() gives them.
        if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
          _tmpAnimal = new AnimalRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(0)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(0);
          }
          _tmpAnimal.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (_cursor.isNull(1)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(1);
          }
          _tmpAnimal.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (_cursor.isNull(2)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(2);
          }
          _tmpAnimal.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (_cursor.isNull(3)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = _cursor.getString(3);
          }
          _tmpAnimal.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (_cursor.isNull(4)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = _cursor.getString(4);
          }
          _tmpAnimal.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (_cursor.isNull(5)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(5);
          }
          _tmpAnimal.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (_cursor.isNull(6)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = _cursor.getInt(6);
          }
          _tmpAnimal.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (_cursor.isNull(7)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = _cursor.getInt(7);
          }
          _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (_cursor.isNull(8)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = _cursor.getInt(8);
          }
          _tmpAnimal.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (_cursor.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(9);
          }
          _tmpAnimal.setAdBirthDate(dateConverter.toDate(_tmp));
          final String _tmpAcSubject;
          if (_cursor.isNull(10)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(10);
          }
          _tmpAnimal.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(11)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(11);
          }
          _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpAnDataFormType;
          if (_cursor.isNull(12)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = _cursor.getInt(12);
          }
          _tmpAnimal.setAnDataFormType(_tmpAnDataFormType);
          final Boolean _tmpDirty;
          final Integer _tmp_1;
          if (_cursor.isNull(13)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(13);
          }
          if (_tmp_1 == null) {
            _tmpDirty = null;
          } else {
            _tmpDirty = _tmp_1 != 0;
          }
          _tmpAnimal.setDirty(_tmpDirty);
        } else {
          _tmpAnimal = null;
        }
        _result = new AnimalWithTypeBreedCategory(_tmpAnimal,_tmpBreed,_tmpType,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts active rows (acStatus '1') of one subject, with optional type, category, id and name
  // filters. Passing null instead of '%' or '%%' does not switch a filter off: both of its tests
  // become NULL, every row is excluded and the count is 0. A null subject also gives 0.
  @Override
  public int countByFilter(String subject, String typeId, String categoryId, String animalId,
      String animalName) {
    // A filter value of '%' (or '%%' for LIKE filters) disables that filter.
    final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND (? = '%' OR anTypeID = CAST(? AS INTEGER)) AND (? = '%' OR anCategoryID = CAST(? AS INTEGER)) AND (? = '%%' OR acId LIKE ?) AND (? = '%%' OR acName LIKE ?) AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))";
    // Nine placeholders: the subject once, then each of the four filters twice, once for its
    // "disabled" test and once for the comparison. The bind order below must follow the ? order in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    _argIndex = 3;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    _argIndex = 4;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 5;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 6;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 7;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 8;
    if (animalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalName);
    }
    _argIndex = 9;
    if (animalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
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

  // Observes one animal by acId together with its pig record and lookup names. The query re-runs
  // whenever a table in the list below changes, and null is emitted when no animal matches.
  @Override
  public LiveData observeByChipNo(String animalId) {
    // p.* returns anQId, acId, anPigWeight, anPigLocation and acPantheonSync under their plain
    // names. The animal columns therefore carry an a_ prefix, and the lookup names carry k_, t_,
    // b_ and hp_, to keep them apart. a.anQId is not selected, so the animal's anQId stays as new
    // AnimalRoom() leaves it.
    final String _sql = "select p.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsPigs p on a.acId=p.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    // This table list drives invalidation. A table added to the query must be added here too, or
    // its changes will not refresh observers. The false argument runs the query outside a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal",
        "tVT_AnimalsPigs",
        "tVT_AnimalType",
        "tVT_AnimalCategory",
        "tVT_AnimalBreed",
        "tvt_animaltypeorientation"}, false, new Callable<AnimalPig>() {
      @Override
      public AnimalPig call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
          final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acId");
          final int _cursorIndexOfAAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acName");
          final int _cursorIndexOfAAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSex");
          final int _cursorIndexOfAAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acStatus");
          final int _cursorIndexOfAAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acNote");
          final int _cursorIndexOfAAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anTypeID");
          final int _cursorIndexOfAAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anBreedID");
          final int _cursorIndexOfAAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSubject");
          final int _cursorIndexOfAAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfKAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfTAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfBAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
          final int _cursorIndexOfHpAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "hp_acOrientation");
          final AnimalPig _result;
          // If an animal has several pig rows or lookup matches, only the first joined row is
          // used.
          if (_cursor.moveToFirst()) {
            final PigRoom _tmpPig;
            // With no pig row the left join leaves all five p.* columns NULL, and the pig stays
            // null. A joined pig always has a non-NULL acId, because p.acId must equal a.acId.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnPigWeight) && _cursor.isNull(_cursorIndexOfAnPigLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpPig = new PigRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpPig.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpPig.setAcId(_tmpAcId);
              final Double _tmpAnPigWeight;
              if (_cursor.isNull(_cursorIndexOfAnPigWeight)) {
                _tmpAnPigWeight = null;
              } else {
                _tmpAnPigWeight = _cursor.getDouble(_cursorIndexOfAnPigWeight);
              }
              _tmpPig.setAnPigWeight(_tmpAnPigWeight);
              final String _tmpAnPigLocation;
              if (_cursor.isNull(_cursorIndexOfAnPigLocation)) {
                _tmpAnPigLocation = null;
              } else {
                _tmpAnPigLocation = _cursor.getString(_cursorIndexOfAnPigLocation);
              }
              _tmpPig.setAnPigLocation(_tmpAnPigLocation);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpPig.setAcPantheonSync(_tmpAcPantheonSync);
            } else {
              _tmpPig = null;
            }
            final AnimalRoom _tmpAnimal;
            // The WHERE clause matches a.acId with =, so a_acId is never NULL in a returned row
            // and the animal is always built.
            if (!(_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId_1;
              if (_cursor.isNull(_cursorIndexOfAAcId)) {
                _tmpAcId_1 = null;
              } else {
                _tmpAcId_1 = _cursor.getString(_cursorIndexOfAAcId);
              }
              _tmpAnimal.setAcId(_tmpAcId_1);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAAcName);
              }
              _tmpAnimal.setAcName(_tmpAcName);
              final String _tmpAcSex;
              if (_cursor.isNull(_cursorIndexOfAAcSex)) {
                _tmpAcSex = null;
              } else {
                _tmpAcSex = _cursor.getString(_cursorIndexOfAAcSex);
              }
              _tmpAnimal.setAcSex(_tmpAcSex);
              final String _tmpAcStatus;
              if (_cursor.isNull(_cursorIndexOfAAcStatus)) {
                _tmpAcStatus = null;
              } else {
                _tmpAcStatus = _cursor.getString(_cursorIndexOfAAcStatus);
              }
              _tmpAnimal.setAcStatus(_tmpAcStatus);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAAcNote);
              }
              _tmpAnimal.setAcNote(_tmpAcNote);
              final Integer _tmpAnTypeID;
              if (_cursor.isNull(_cursorIndexOfAAnTypeID)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAAnTypeID);
              }
              _tmpAnimal.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(_cursorIndexOfAAnCategoryID)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAAnCategoryID);
              }
              _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(_cursorIndexOfAAnBreedID)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAAnBreedID);
              }
              _tmpAnimal.setAnBreedID(_tmpAnBreedID);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAAdBirthDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAAdBirthDate);
              }
              _tmpAnimal.setAdBirthDate(dateConverter.toDate(_tmp));
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAAcSubject);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync_1;
              if (_cursor.isNull(_cursorIndexOfAAcPantheonSync)) {
                _tmpAcPantheonSync_1 = null;
              } else {
                _tmpAcPantheonSync_1 = _cursor.getString(_cursorIndexOfAAcPantheonSync);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync_1);
            } else {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // Each lookup object is built only when its name column is non-NULL, so an unmatched
            // join and a NULL name both give null.
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            } else {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            } else {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            } else {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            if (!(_cursor.isNull(_cursorIndexOfHpAcOrientation))) {
              _tmpTypeOrientation = new AnimalTypeOrientationRoom();
              final String _tmpAcOrientation;
              if (_cursor.isNull(_cursorIndexOfHpAcOrientation)) {
                _tmpAcOrientation = null;
              } else {
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfHpAcOrientation);
              }
              _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
            } else {
              _tmpTypeOrientation = null;
            }
            _result = new AnimalPig();
            _result.setPig(_tmpPig);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
            _result.setTypeOrientation(_tmpTypeOrientation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound so later re-runs can reuse
          // it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is finalized. Until
      // then the LiveData may re-run the query at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(List ids) {
    // Soft delete: marks the animals with status '2' instead of removing the rows.
    database.assertNotSuspendingTransaction();
    // The SQL holds one ? per id, so it is built and compiled again on every call. For example,
    // three ids give "... IN (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which
    // matches no row. The number of ids is bounded by SQLite's host-parameter limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_Animal SET acStatus = '2' WHERE anQId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // A null id binds NULL and matches no row. The list must hold Long values, or this loop throws
    // ClassCastException.
    for (Long _item : (List<Long>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The single UPDATE runs in its own transaction, so either every listed row is marked or none
    // is.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll(List ids) {
    // Hands the whole list to AnimalDao.Defaults.deleteByIdsInChunks. No transaction is opened
    // here.
    AnimalDao.Defaults.deleteByIdsInChunks(this, ids);
  }

}
