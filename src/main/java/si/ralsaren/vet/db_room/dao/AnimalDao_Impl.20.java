package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.OtherAnimal;

/**
 * Implements AnimalDao over Room by building each query and copying cursor columns onto the model
 * setters one by one. Every column is checked with isNull before it is read, so SQL NULL becomes a
 * Java null rather than the 0 or false a primitive getter would give.
 */
public final class AnimalDao_Impl implements AnimalDao {
  /**
   * Turns the text stored in the date columns into LocalDateTime. Both queries hand it null when
   * the column is NULL.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  /**
   * Emits the animal with the given acId, and emits again each time tVT_Animal changes.
   */
  @Override
  public Flowable<AnimalRoom> getAnimalByAcIdRX(String acId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, acId = NULL is never true, so binding null here matches no row and the callable
    // returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // The callable runs again after every change to tVT_Animal, so the same bound statement is
    // reused for every run. RxJava streams cannot carry null, so a run that finds no row produces
    // no item rather than a null one.
    return RxRoom.createFlowable(__db, false, new String[]{"tVT_Animal"}, new Callable<AnimalRoom>() {
      @Override
      public AnimalRoom call() throws Exception {
        // SELECT * means the column set follows the table schema. Every name looked up below must
        // exist, or getColumnIndexOrThrow throws on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final AnimalRoom _result;
          // Only the first matching row is mapped. If several rows share one acId, the rest are
          // ignored.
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
            final LocalDateTime _tmpAdBirthDate;
            // The birth date is stored as text and passes through the converter even when it is
            // null.
            _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _result.setAdBirthDate(_tmpAdBirthDate);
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
            // The flag is stored as an integer. NULL stays null, 0 is false, and any other value
            // is true, so a stored 2 also reads as true.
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
            final LocalDateTime _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          } else {
            // No matching row gives null, which does not reach subscribers as an item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after the first run, because later runs reuse it. It is
      // released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one animal together with the names of its category, type, breed and orientation. The
   * LiveData re-runs the query when any of the listed tables changes.
   */
  @Override
  public LiveData<OtherAnimal> getOtherAnimal(long anQid) {
    // The columns are read by position, 0 to 14, not by alias. Reordering or inserting a column in
    // this select list shifts every index below. The animal part selects only eleven fields, so
    // the AnimalRoom built from it never has anQId or the later fields set. The category join
    // matches on both type and category, and the breed join matches on type, category and breed,
    // so a breed id alone does not find a breed.
    final String _sql = "select a.acId as a_acId, a.acName as a_acName,\n"
            + "a.acSex as a_acSex,\n"
            + "a.acStatus as a_acStatus ,\n"
            + "a.acNote as a_acNote,\n"
            + "a.anTypeID as a_anTypeID,\n"
            + "a.anCategoryID as a_anCategoryID,\n"
            + "a.anBreedID as a_anBreedID,\n"
            + "a.adBirthDate as a_adBirthDate,\n"
            + "a.acSubject as a_acSubject,\n"
            + "a.acPantheonSync as a_acPantheonSync,\n"
            + "k.acName as k_acName,\n"
            + "t.acName as t_acName,\n"
            + "b.acName as b_acName,\n"
            + "hp.acOrientation as hp_acOrientation\n"
            + "from tVT_Animal a \n"
            + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // Every joined table has to be listed here. A change to an unlisted table would not refresh
    // the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
      @Override
      public OtherAnimal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OtherAnimal _result;
          // FROM tVT_Animal with only left joins gives one row per matching animal, so no row
          // means no animal with that anQid, and the LiveData value becomes null.
          if (_cursor.moveToFirst()) {
            final AnimalRoom _tmpAnimal;
            // Columns 0 to 10 are the animal's own fields. The animal is left null only when all
            // eleven are NULL.
            if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10))) {
              _tmpAnimal = null;
            } else {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId;
              if (_cursor.isNull(0)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(0);
              }
              _tmpAnimal.setAcId(_tmpAcId);
              final String _tmpAcName;
              if (_cursor.isNull(1)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(1);
              }
              _tmpAnimal.setAcName(_tmpAcName);
              final String _tmpAcSex;
              if (_cursor.isNull(2)) {
                _tmpAcSex = null;
              } else {
                _tmpAcSex = _cursor.getString(2);
              }
              _tmpAnimal.setAcSex(_tmpAcSex);
              final String _tmpAcStatus;
              if (_cursor.isNull(3)) {
                _tmpAcStatus = null;
              } else {
                _tmpAcStatus = _cursor.getString(3);
              }
              _tmpAnimal.setAcStatus(_tmpAcStatus);
              final String _tmpAcNote;
              if (_cursor.isNull(4)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(4);
              }
              _tmpAnimal.setAcNote(_tmpAcNote);
              final Integer _tmpAnTypeID;
              if (_cursor.isNull(5)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(5);
              }
              _tmpAnimal.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(6)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(6);
              }
              _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(7)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(7);
              }
              _tmpAnimal.setAnBreedID(_tmpAnBreedID);
              final String _tmp;
              if (_cursor.isNull(8)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(8);
              }
              final LocalDateTime _tmpAdBirthDate;
              // Column 8 is the stored birth date text. It goes through the same converter as in
              // getAnimalByAcIdRX.
              _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
              final String _tmpAcSubject;
              if (_cursor.isNull(9)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(9);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(10)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(10);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync);
            }
            // Columns 11 to 14 come from left joins. Each related object is created only when its
            // single name column is non-NULL. A missing join match and a matching row whose name
            // is NULL both leave the object null.
            final AnimalCategoryRoom _tmpCategory;
            // Column 11 is k_acName, the category name, even though the type table comes first in
            // the joins.
            if (! (_cursor.isNull(11))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(11)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(11);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            }  else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            // Column 12 is t_acName, the type name.
            if (! (_cursor.isNull(12))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(12)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(12);
              }
              _tmpType.setAcName(_tmpAcName_2);
            }  else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            // Column 13 is b_acName, the breed name. It is non-NULL only when type, category and
            // breed all matched.
            if (! (_cursor.isNull(13))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(13)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(13);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            }  else  {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            // Column 14 is hp_acOrientation, joined through anOrientationQId.
            if (! (_cursor.isNull(14))) {
              _tmpTypeOrientation = new AnimalTypeOrientationRoom();
              final String _tmpAcOrientation;
              if (_cursor.isNull(14)) {
                _tmpAcOrientation = null;
              } else {
                _tmpAcOrientation = _cursor.getString(14);
              }
              _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
            }  else  {
              _tmpTypeOrientation = null;
            }
            // The wrapper is created whenever a row exists, even if every part inside it is null.
            _result = new OtherAnimal();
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
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of the LiveData query. It is released only
      // when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
