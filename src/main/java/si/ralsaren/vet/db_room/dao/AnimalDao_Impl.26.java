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
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.PigRoom;
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory;

/**
 * Room-backed implementation of AnimalDao. Each method maps joined SQLite rows onto the room model
 * objects by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDatabase __db;

  // One converter instance is shared by every query in this DAO. It turns stored birth-date
  // strings into LocalDateTime.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  @Override
  public LiveData<AnimalPig> getPig(final long anQid) {
    // The tVT_Animal columns are aliased with an a_ prefix because p.* already brings in acId and
    // acPantheonSync. Without the aliases, the name lookups below would pick the wrong table's
    // column.
    final String _sql = "select p.*, a.acId as a_acId, a.acName as a_acName,\n"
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
            + "left join tVT_AnimalsPigs p on a.acId=p.acId "
            + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID "
            + "left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID "
            + "left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID "
            + "left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // Any write to one of these six tables re-runs the query and pushes a new value. If a joined
    // table is added to the SQL, it must be added to this list too, or changes to it won't refresh
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsPigs","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalPig>() {
      @Override
      public AnimalPig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This anQId comes from p.* and is the pig row's key. a.anQId is not selected, so the
          // AnimalRoom built below never has its anQId set.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
          final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAcId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acId");
          final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acName");
          final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSex");
          final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acStatus");
          final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acNote");
          final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anTypeID");
          final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anBreedID");
          final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSubject");
          final int _cursorIndexOfAcPantheonSync_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfAcName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfAcName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfAcName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
          final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "hp_acOrientation");
          final AnimalPig _result;
          // Only the first row is read. A missing anQid emits null, not an error.
          if(_cursor.moveToFirst()) {
            final PigRoom _tmpPig;
            // The pig is left null only when all five pig columns are null. That is what the left
            // join returns when the animal has no row in tVT_AnimalsPigs.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnPigWeight) && _cursor.isNull(_cursorIndexOfAnPigLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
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
            }  else  {
              _tmpPig = null;
            }
            final AnimalRoom _tmpAnimal;
            // The animal is built unless every selected animal column is null. A matched row has
            // at least acId, so in practice it is always built.
            if (! (_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1))) {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAAcId;
              if (_cursor.isNull(_cursorIndexOfAcId_1)) {
                _tmpAAcId = null;
              } else {
                _tmpAAcId = _cursor.getString(_cursorIndexOfAcId_1);
              }
              _tmpAnimal.setAcId(_tmpAAcId);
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
              final String _tmpAdBirthDateString;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmpAdBirthDateString = null;
              } else {
                _tmpAdBirthDateString = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdBirthDateString);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
              final String _tmpAcSubject;
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync_1;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync_1)) {
                _tmpAcPantheonSync_1 = null;
              } else {
                _tmpAcPantheonSync_1 = _cursor.getString(_cursorIndexOfAcPantheonSync_1);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync_1);
            }  else  {
              _tmpAnimal = null;
            }
            // Each lookup object (category, type, breed, orientation) exists only when its name is
            // non-null. A missing join row therefore yields null rather than an empty object.
            final AnimalCategoryRoom _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfAcName_1))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpKAcName;
              if (_cursor.isNull(_cursorIndexOfAcName_1)) {
                _tmpKAcName = null;
              } else {
                _tmpKAcName = _cursor.getString(_cursorIndexOfAcName_1);
              }
              _tmpCategory.setAcName(_tmpKAcName);
            }  else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfAcName_2))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpTAcName;
              if (_cursor.isNull(_cursorIndexOfAcName_2)) {
                _tmpTAcName = null;
              } else {
                _tmpTAcName = _cursor.getString(_cursorIndexOfAcName_2);
              }
              _tmpType.setAcName(_tmpTAcName);
            }  else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (! (_cursor.isNull(_cursorIndexOfAcName_3))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpBAcName;
              if (_cursor.isNull(_cursorIndexOfAcName_3)) {
                _tmpBAcName = null;
              } else {
                _tmpBAcName = _cursor.getString(_cursorIndexOfAcName_3);
              }
              _tmpBreed.setAcName(_tmpBAcName);
            }  else  {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            if (! (_cursor.isNull(_cursorIndexOfAcOrientation))) {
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
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call. The
      // query re-runs on every invalidation, so the bound statement has to outlive a single call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AnimalWithTypeBreedCategory getAnimalWithTypeBreedCategoryByAcID(final String acId) {
    // Columns are read by position, not name: 0 to 13 are animal fields, 14 breed, 15 type, 16
    // category. Reordering or inserting into the select list shifts every index below.
    final String _sql = "select a.anQId, a.acId, a.acName, a.acSex, a.acStatus, a.acNote, a.anTypeID, a.anCategoryID, a.anBreedID, a.adBirthDate, a.acSubject, a.acPantheonSync, a.anDataFormType, a.dirty, ab.acName as breed, at.acName as type, \n"
            + "ac.acName as category from tVT_Animal a \n"
            + "left join tvt_AnimalBreed ab on a.anBreedID = ab.anBreedID and a.anCategoryID = ab.anCategoryID and a.anTypeID = ab.anTypeID\n"
            + "inner join tvt_AnimalType at on a.anTypeID = at.anTypeID \n"
            + "left join tVT_AnimalCategory ac on a.anCategoryID = ac.anCategoryID and ac.anTypeID = at.anTypeID\n"
            + "where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acId is bound as SQL NULL. "a.acId = NULL" never matches, so a null argument always
    // returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // The query runs synchronously on the calling thread. This check rejects calls made from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AnimalWithTypeBreedCategory _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBreed;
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
        final AnimalRoom _tmpAnimalRoom;
        // AnimalRoom is left null only if all 14 animal columns are null. The breed, type and
        // category strings are still passed to the wrapper either way.
        if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
          _tmpAnimalRoom = new AnimalRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(0)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(0);
          }
          _tmpAnimalRoom.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (_cursor.isNull(1)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(1);
          }
          _tmpAnimalRoom.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (_cursor.isNull(2)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(2);
          }
          _tmpAnimalRoom.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (_cursor.isNull(3)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = _cursor.getString(3);
          }
          _tmpAnimalRoom.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (_cursor.isNull(4)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = _cursor.getString(4);
          }
          _tmpAnimalRoom.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (_cursor.isNull(5)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(5);
          }
          _tmpAnimalRoom.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (_cursor.isNull(6)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = _cursor.getInt(6);
          }
          _tmpAnimalRoom.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (_cursor.isNull(7)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = _cursor.getInt(7);
          }
          _tmpAnimalRoom.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (_cursor.isNull(8)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = _cursor.getInt(8);
          }
          _tmpAnimalRoom.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (_cursor.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(9);
          }
          // The birth date is stored as text and converted here. The null check above means the
          // converter receives null for a missing date.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpAnimalRoom.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (_cursor.isNull(10)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(10);
          }
          _tmpAnimalRoom.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(11)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(11);
          }
          _tmpAnimalRoom.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpAnDataFormType;
          if (_cursor.isNull(12)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = _cursor.getInt(12);
          }
          _tmpAnimalRoom.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmp_1;
          // dirty is stored as an integer. Any non-zero value reads as true, 0 as false, and NULL
          // stays null rather than defaulting to false.
          if (_cursor.isNull(13)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(13);
          }
          final Boolean _tmpDirty;
          if(_tmp_1 == null) {
            _tmpDirty = null;
          } else {
            _tmpDirty = _tmp_1 != 0;
          }
          _tmpAnimalRoom.setDirty(_tmpDirty);
        }  else  {
          _tmpAnimalRoom = null;
        }
        _result = new AnimalWithTypeBreedCategory(_tmpAnimalRoom, _tmpBreed, _tmpType, _tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // A one-shot query, so the statement goes back to the pool as soon as the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String generateOfflineID() {
    // The result is the veterinarian's acIdCode followed by the largest numeric tail among that
    // code's 8-character ids. substr(acId,3,6) takes characters 3 to 8, and the cast drops leading
    // zeros, so a tail of "000123" adds 123. The value is the existing maximum, not the next free
    // number. If no id matches, Max is NULL and the concatenation is NULL, so null comes back even
    // though the aggregate always yields one row.
    final String _sql = "SELECT (SELECT acIdCode FROM vTv_Veterinarian)||Max(CAST(substr(acId,3,6) as INTEGER)) FROM tVT_Animal where acid like (SELECT acIdCode||'%' from vTv_Veterinarian) and length(acId)=8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
