package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Read-only access to the tVT_Animal table, mapping each row onto an AnimalRoom with every column
 * nullable.
 */
@SuppressWarnings("unchecked")
public final class AnimalDao_Impl implements AnimalDao {
  /**
   * Converts db date strings to LocalDateTime
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  @Override
  public LiveData<AnimalRoom> getAnimalByAcId(final String acId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    // The statement holds exactly one argument and is reused by every re-run, so it is released
    // only in finalize below, never after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acId binds SQL NULL, and "acId = NULL" matches no row, so the LiveData then always
    // emits null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // Any write to tVT_Animal invalidates this query and schedules call() again; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal"}, false, new Callable<AnimalRoom>() {
      @Override
      public AnimalRoom call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter, but a
          // missing column throws and fails the whole emission.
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
          // Only the first row is mapped; if several rows share the acId, the rest are ignored and
          // which one comes first is not fixed by this query.
          if(_cursor.moveToFirst()) {
            _result = new AnimalRoom();
            final Long _tmpAnQId;
            // The isNull check keeps SQL NULL as null; getLong alone would turn it into 0.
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
            // Integer columns keep the same null rule; a NULL type id stays null instead of
            // becoming 0.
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
            // Birth dates are stored as text and parsed by the shared converter; a NULL column
            // hands null to the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
            }
            final LocalDateTime _tmpAdBirthDate;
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
            // The dirty flag is stored as an integer and read as a nullable Boolean.
            final Integer _tmpDirty;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _tmpDirty = null;
            } else {
              _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            final Boolean _tmpDirty_1;
            // NULL stays null, 0 gives false and any other value gives true, for example 1 or 2
            // both give true.
            if(_tmpDirty == null) {
              _tmpDirty_1 = null;
            } else {
              _tmpDirty_1 = _tmpDirty != 0;
            }
            _result.setDirty(_tmpDirty_1);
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
            // acIsGroup is kept as the stored string and is not converted to a Boolean like dirty.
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
            // Same text-to-date path as the animal's own birth date, using a separate temporary.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
            }
            final LocalDateTime _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
            _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          } else {
            // An empty result is emitted as null rather than an empty object.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or date conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive each call() because invalidations reuse it; it goes back to
        // the pool only once this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
