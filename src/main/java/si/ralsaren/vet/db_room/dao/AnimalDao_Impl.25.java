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
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalSmallCattle;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.SmallCattleRoom;

/**
 * Reads an animal together with its small cattle data and lookup names as one observable object.
 * Each part is filled from its own group of columns.
 */
public final class AnimalDao_Impl implements AnimalDao {
  /**
   * A single converter instance is shared by all queries of this DAO.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
  private final RoomDatabase __db;

 @Override
  public LiveData<AnimalSmallCattle> getSmallCattle(final long anQid) {
    // Category matches on both category and type id. Breed matches on category, type and breed id
    // together. The orientation is joined through anOrientationQId, not through the type.
    final String _sql = "select sc.*, a.acId as a_acId, a.acName as a_acName,\n"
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
            + "left join tVT_AnimalsSmallCattle sc on a.acId=sc.acId "
            + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID "
            + "left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID "
            + "and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID "
            + "and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID "
            + "left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    // The argument count of 1 matches the single ? placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, as with SQLite parameters.
    _statement.bindLong(_argIndex, anQid);
    // The LiveData re-runs the query whenever any of these tables changes. A table added to the
    // joins but left out of this list would not refresh the result. The false flag runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsSmallCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<si.ralsaren.vet.db_room.model.AnimalSmallCattle>() {
      @Override
      public si.ralsaren.vet.db_room.model.AnimalSmallCattle call() throws Exception {
        // This runs on every invalidation, not only once, so the mapping below must stay free of
        // side effects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result. Renaming or dropping an
          // alias in the SQL must be matched here, or every query fails.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
          final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
          final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          // The animal columns are read under a_ aliases because sc.* already returns unprefixed
          // acId and acPantheonSync. The alias names here must match the SQL exactly.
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
          final si.ralsaren.vet.db_room.model.AnimalSmallCattle _result;
          // Only the first row is mapped. No animal with this anQid emits null. If the joins
          // produce several rows, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final si.ralsaren.vet.db_room.model.SmallCattleRoom _tmpSmallCattle;
            // Every join is a left join starting from tVT_Animal, so an animal with no small
            // cattle row yields nulls in all sc.* columns. The small cattle part is left null only
            // when all six of its columns are null. One non-null column is enough to build it.
            if ((_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcSmallCattleNumericID) && _cursor.isNull(_cursorIndexOfAnSmallCattleWeight) && _cursor.isNull(_cursorIndexOfAcSmallCattleLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpSmallCattle = null;
            } else {
              _tmpSmallCattle = new si.ralsaren.vet.db_room.model.SmallCattleRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // Read as int into an Integer, so the column is expected to fit in 32 bits even
                // though the query parameter is a long.
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpSmallCattle.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpSmallCattle.setAcId(_tmpAcId);
              final String _tmpAcSmallCattleNumericID;
              if (_cursor.isNull(_cursorIndexOfAcSmallCattleNumericID)) {
                _tmpAcSmallCattleNumericID = null;
              } else {
                _tmpAcSmallCattleNumericID = _cursor.getString(_cursorIndexOfAcSmallCattleNumericID);
              }
              _tmpSmallCattle.setAcSmallCattleNumericID(_tmpAcSmallCattleNumericID);
              final Double _tmpAnSmallCattleWeight;
              if (_cursor.isNull(_cursorIndexOfAnSmallCattleWeight)) {
                _tmpAnSmallCattleWeight = null;
              } else {
                // A stored weight of 0 stays 0.0. Only a null column becomes a null Double.
                _tmpAnSmallCattleWeight = _cursor.getDouble(_cursorIndexOfAnSmallCattleWeight);
              }
              _tmpSmallCattle.setAnSmallCattleWeight(_tmpAnSmallCattleWeight);
              final String _tmpAcSmallCattleLocation;
              if (_cursor.isNull(_cursorIndexOfAcSmallCattleLocation)) {
                _tmpAcSmallCattleLocation = null;
              } else {
                _tmpAcSmallCattleLocation = _cursor.getString(_cursorIndexOfAcSmallCattleLocation);
              }
              _tmpSmallCattle.setAcSmallCattleLocation(_tmpAcSmallCattleLocation);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpSmallCattle.setAcPantheonSync(_tmpAcPantheonSync);
            }
            final si.ralsaren.vet.db_room.model.AnimalRoom _tmpAnimal;
            // The animal part is built as soon as any one of its aliased columns is non-null. It
            // is null only when all eleven columns are null.
            if ((_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
              _tmpAnimal = null;
            } else {
              _tmpAnimal = new si.ralsaren.vet.db_room.model.AnimalRoom();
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
              // The birth date is stored as text and passed through the shared converter. A null
              // column reaches the converter as null, and the converter decides what that becomes.
              final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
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
            }
            final si.ralsaren.vet.db_room.model.AnimalCategoryRoom _tmpCategory;
            // Lookup parts rest on their single name column alone. A matched lookup row whose name
            // is null gives a null object, the same as no match.
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
              _tmpCategory = new si.ralsaren.vet.db_room.model.AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            }  else  {
              _tmpCategory = null;
            }
            final si.ralsaren.vet.db_room.model.AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
              _tmpType = new si.ralsaren.vet.db_room.model.AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            }  else  {
              _tmpType = null;
            }
            final si.ralsaren.vet.db_room.model.AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
              _tmpBreed = new si.ralsaren.vet.db_room.model.AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            }  else  {
              _tmpBreed = null;
            }
            final si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom _tmpTypeOrientation;
            if (!(_cursor.isNull(_cursorIndexOfHpAcOrientation))) {
              _tmpTypeOrientation = new si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom();
              final String _tmpAcOrientation;
              if (_cursor.isNull(_cursorIndexOfHpAcOrientation)) {
                _tmpAcOrientation = null;
              } else {
                _tmpAcOrientation = _cursor.getString(_cursorIndexOfHpAcOrientation);
              }
              _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
            }  else  {
              _tmpTypeOrientation = null;
            }
            // When a row exists the wrapper is always created, even if every part inside it is
            // null. Callers must check the parts, not only the wrapper.
            _result = new si.ralsaren.vet.db_room.model.AnimalSmallCattle();
            _result.setSmallCattle(_tmpSmallCattle);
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
          // The cursor is closed even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      // The same statement is re-run each time the tables change, so its binding is released only
      // when the Callable itself is collected. Releasing it after the first call would break later
      // refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
