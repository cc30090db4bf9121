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
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.CatRoom;

/**
 * Room-generated implementation of {@link AnimalDao}. Includes the cat lookup
 * query, which reads a cat together with its animal, category, type and breed
 * rows from the database.
 */
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

// para extrair o objeto cat atraves das informações do animal
  @Override
  public LiveData<AnimalCat> getCat(final long anQid) {
    // The animal table drives the query, so its row is kept even when no cat, type, category or
    // breed row matches; those columns then come back NULL. Category is matched on type and
    // category IDs, and breed on all three IDs. The animal columns get an a_ prefix so they don't
    // clash with c.* names such as acId and acPantheonSync.
    final String _sql = "select c.*, a.acId as a_acId, a.acName as a_acName,\n"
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
            + "b.acName as b_acName\n"
            + "from tVT_Animal a \n"
            + "left join tVT_AnimalsCats c on a.acId=c.acId "
            + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID "
            + "left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID "
            + "left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID "
            + "where a.anQid = ?";
    // The statement is acquired once and bound once here, then reused on every re-run of the
    // callable below. The argument count 1 must match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // The LiveData re-runs the query whenever any of these five tables changes. A table added to
    // the joins must also be added to this list, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsCats", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed"}, false, new Callable<AnimalCat>() {
      @Override
      public AnimalCat call() throws Exception {
        // A new cursor is opened on each run and closed in the finally block, whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups throw if a column name is missing, so renaming a column or alias in the
          // SQL must be matched here.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnCatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anCatWeight");
          final int _cursorIndexOfAcCatPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acCatPassportNum");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // The a_-prefixed columns come from the animal table. The unprefixed ones above come
          // from c.*, the cat table.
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
          final AnimalCat _result;
          // Only the first row is mapped. If the joins produce more rows for this anQid, the rest
          // are ignored. When no animal matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final CatRoom _tmpCat;
            // A missing cat row makes all five cat columns NULL through the left join. In that
            // case the cat is null rather than an empty object. If any one column is set, a cat is
            // built and only its NULL fields stay null.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnCatWeight) && _cursor.isNull(_cursorIndexOfAcCatPassportNum) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpCat = new CatRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpCat.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpCat.setAcId(_tmpAcId);
              final Double _tmpAnCatWeight;
              if (_cursor.isNull(_cursorIndexOfAnCatWeight)) {
                _tmpAnCatWeight = null;
              } else {
                _tmpAnCatWeight = _cursor.getDouble(_cursorIndexOfAnCatWeight);
              }
              _tmpCat.setAnCatWeight(_tmpAnCatWeight);
              final String _tmpAcCatPassportNum;
              if (_cursor.isNull(_cursorIndexOfAcCatPassportNum)) {
                _tmpAcCatPassportNum = null;
              } else {
                _tmpAcCatPassportNum = _cursor.getString(_cursorIndexOfAcCatPassportNum);
              }
              _tmpCat.setAcCatPassportNum(_tmpAcCatPassportNum);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpCat.setAcPantheonSync(_tmpAcPantheonSync);
            }  else  {
              _tmpCat = null;
            }

            final AnimalRoom _tmpAnimal;
            // The animal object is dropped only when every a_-prefixed column is NULL.
            if (! (_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAAcId);
              }
              _tmpAnimal.setAcId(_tmpAcId);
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
              final LocalDateTime _tmpAdBirthDate;
              // The birth date is stored as text and converted here. A NULL column is passed to
              // the converter as null.
              _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAAcSubject);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAAcPantheonSync);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync);
            }  else  {
              _tmpAnimal = null;
            }

            final AnimalCategoryRoom _tmpCategory;
            // Category, type and breed each carry only their name. Each object exists only when
            // its joined row supplied a non-NULL name, so an unmatched lookup yields null rather
            // than an object with a null name.
            if (! _cursor.isNull(_cursorIndexOfKAcName)) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName);
            }  else  {
              _tmpCategory = null;
            }

            final AnimalTypeRoom _tmpType;
            if (! _cursor.isNull(_cursorIndexOfTAcName)) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName);
            }  else  {
              _tmpType = null;
            }

            final AnimalBreedRoom _tmpBreed;
            if (! _cursor.isNull(_cursorIndexOfBAcName)) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName);
            }  else  {
              _tmpBreed = null;
            }

            // Any of the five parts may be null, as decided above, so callers must check each one.
            _result = new AnimalCat();
            _result.setCat(_tmpCat);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement is kept open, because later re-runs
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, so it
        // lives as long as the LiveData that holds the callable.
        _statement.release();
      }
    });
  }

}
