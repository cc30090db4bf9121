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
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.CattleRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl implements AnimalDao {
  // Converts text columns such as the birth date into date-time values when rows are mapped.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  /**
   * Runs a joined query for the animal with the given id, maps the cursor columns onto the
   * cattle, animal, category, type, breed and type orientation models, and returns them as
   * live data.
   */
  @Override
  public LiveData<AnimalCattle> getCattle(final long anQid) {
    // Columns from the animal and lookup tables are aliased with a prefix so they don't collide
    // with same-named columns from c.*, such as acId and acPantheonSync. The cursor lookups below
    // depend on these exact alias names. The query starts from tVT_Animal with left joins, so an
    // animal with no cattle, category, type, breed or orientation row still returns one row with
    // NULLs in those columns.
    final String _sql = "select c.*, a.acId as a_acId, a.acName as a_acName,\n" +
            "a.acSex as a_acSex,\n" +
            "a.acStatus as a_acStatus ,\n" +
            "a.acNote as a_acNote,\n" +
            "a.anTypeID as a_anTypeID,\n" +
            "a.anCategoryID as a_anCategoryID,\n" +
            "a.anBreedID as a_anBreedID,\n" +
            "a.adBirthDate as a_adBirthDate,\n" +
            "a.acSubject as a_acSubject,\n" +
            "a.acPantheonSync as a_acPantheonSync,\n" +
            "k.acName as k_acName,\n" +
            "t.acName as t_acName,\n" +
            "b.acName as b_acName,\n" +
            "hp.acOrientation as hp_acOrientation\n" +
            "from tVT_Animal a \n" +
            "left join tVT_AnimalsCattle c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join " +
            "tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join " +
            "tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join " +
            "tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    // One placeholder, bound to the requested animal id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // The live data re-queries whenever any of these six tables changes, so a table added to the
    // join must be added here too, or edits to it won't refresh observers. False means the query
    // runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalCattle>() {
      @Override
      public AnimalCattle call() throws Exception {
        // The cursor is closed in the finally block so an exception while mapping does not leak it
        // between re-queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups throw if a column is missing, so renaming a column in the query or the schema
          // fails on the first emission rather than silently reading nulls.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcCattleIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acCattleIsBullMother");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAnimalAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acId");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acName");
          final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSex");
          final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acStatus");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acNote");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anBreedID");
          final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSubject");
          final int _cursorIndexOfAnimalAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfCategoryAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfTypeAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfBreedAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
          final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "hp_acOrientation");
          final AnimalCattle _result;
          // Only the first row is read. If no animal has this id, the live data emits null rather
          // than an empty AnimalCattle.
          if(_cursor.moveToFirst()) {
            final CattleRoom _tmpCattle;
            // The cattle object is built only when at least one of its four columns is non-null.
            // With no matching tVT_AnimalsCattle row, the left join leaves all four NULL and
            // getCattle() on the result stays null.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcCattleIsBullMother) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpCattle = new CattleRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // Reading the id with getInt narrows a SQLite integer to 32 bits, so values
                // outside the int range would not be kept.
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpCattle.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpCattle.setAcId(_tmpAcId);
              final String _tmpAcCattleIsBullMother;
              if (_cursor.isNull(_cursorIndexOfAcCattleIsBullMother)) {
                _tmpAcCattleIsBullMother = null;
              } else {
                _tmpAcCattleIsBullMother = _cursor.getString(_cursorIndexOfAcCattleIsBullMother);
              }
              _tmpCattle.setAcCattleIsBullMother(_tmpAcCattleIsBullMother);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpCattle.setAcPantheonSync(_tmpAcPantheonSync);
            }  else  {
              _tmpCattle = null;
            }
            final AnimalRoom _tmpAnimal;
            // The animal object is null only when all eleven of its aliased columns are NULL. A
            // row with just one non-null field still yields an animal with the other fields null.
            if (! (_cursor.isNull(_cursorIndexOfAnimalAcId) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnimalAcPantheonSync))) {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId_1;
              if (_cursor.isNull(_cursorIndexOfAnimalAcId)) {
                _tmpAcId_1 = null;
              } else {
                _tmpAcId_1 = _cursor.getString(_cursorIndexOfAnimalAcId);
              }
              _tmpAnimal.setAcId(_tmpAcId_1);
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
              }
              _tmpAnimal.setAcName(_tmpAcName);
              final String _tmpAcSex;
              if (_cursor.isNull(_cursorIndexOfAcSex)) {
                _tmpAcSex = null;
              } else {
                _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
              }
              _tmpAnimal.setAcSex(_tmpAcSex);
              final String _tmpAcStatus;
              if (_cursor.isNull(_cursorIndexOfAcStatus)) {
                _tmpAcStatus = null;
              } else {
                _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
              }
              _tmpAnimal.setAcStatus(_tmpAcStatus);
              final String _tmpAcNote;
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
              }
              _tmpAnimal.setAcNote(_tmpAcNote);
              final Integer _tmpAnTypeID;
              if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
              }
              _tmpAnimal.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
              }
              _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
              }
              _tmpAnimal.setAnBreedID(_tmpAnBreedID);
              final java.lang.String _tmpAdBirthDateTmp;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmpAdBirthDateTmp = null;
              } else {
                _tmpAdBirthDateTmp = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              final LocalDateTime _tmpAdBirthDate;
              // The converter is called even when the stored text is NULL, so its handling of a
              // null input decides the birth date in that case.
              _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdBirthDateTmp);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync_1;
              if (_cursor.isNull(_cursorIndexOfAnimalAcPantheonSync)) {
                _tmpAcPantheonSync_1 = null;
              } else {
                _tmpAcPantheonSync_1 = _cursor.getString(_cursorIndexOfAnimalAcPantheonSync);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync_1);
            }  else  {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // Each lookup model maps only its name column, so a category, type, breed or
            // orientation that exists but has a NULL name is reported as null.
            if (!(_cursor.isNull(_cursorIndexOfCategoryAcName))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfCategoryAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfCategoryAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            }  else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTypeAcName))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTypeAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTypeAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            }  else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBreedAcName))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBreedAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBreedAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            }  else  {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            if (!(_cursor.isNull(_cursorIndexOfAcOrientation))) {
              _tmpTypeOrientation = new AnimalTypeOrientationRoom();
              final String _tmpAcOrientation;
              if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
                _tmpAcOrientation = null;
              } else {
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfAcOrientation);
              }
              _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
            }  else  {
              _tmpTypeOrientation = null;
            }
            // The wrapper is always created once a row exists, even if every part inside it is
            // null.
            _result = new AnimalCattle();
            _result.setCattle(_tmpCattle);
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

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, not after each call,
        // because the live data re-runs call() on every table change and needs the bound statement
        // each time.
        _statement.release();
      }
    });
  }
}
