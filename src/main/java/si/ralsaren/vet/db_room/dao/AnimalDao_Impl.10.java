package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Room implementation of the animal data access object.
 */
public final class AnimalDao_Impl implements AnimalDao {
  /**
   * One converter instance is reused for every row this DAO maps.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  // Maps the first matching row onto an AnimalRoom, or returns null when no row matches
  @Override
  public AnimalRoom getAnimalsByAcId(final String acId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    // The second argument is the number of bind arguments and must match the single placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null acId is bound as SQL NULL, and "acId = NULL" is never true in SQL, so a null argument
    // matches no row and the method returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // Room rejects this blocking query when the calling thread is inside a suspending transaction,
    // so it fails fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter. A table
      // lacking any of these columns throws here, before any row is read.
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
      // Only the first row is mapped. If several rows share the same acId, the rest are ignored,
      // and with no ORDER BY which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // The NULL check comes before every read because the cursor getters return 0 or similar
        // for a NULL column. The wrapper types keep a missing value distinct from a stored zero.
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
        // Birth date is stored as text and turned into a LocalDateTime by the shared converter.
        // The converter also receives the null when the column is NULL.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        // The dirty flag is stored as an integer. Any nonzero value maps to true, so 1 or 2 give
        // true, 0 gives false, and NULL stays null rather than becoming false.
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
        // Father's birth date goes through the same text-to-LocalDateTime conversion as the
        // animal's own birth date.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
