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
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.HoofedRoom;

@SuppressWarnings("unchecked")
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by every read through this DAO.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Loads a hoofed animal together with its category, type, breed and orientation as live data.
  @Override
  public LiveData<AnimalHoofed> getHoofed(final long anQid) {
    // The query starts from tVT_Animal and left-joins everything else, so an animal with no
    // tVT_AnimalsHoofed row still yields a row, with every h.* column null. The a_, k_, t_, b_ and
    // hp_ aliases keep joined columns from colliding with h.*. For example, h.acId and a.acId
    // would both be named acId. Category matches on both type and category ids, and breed on all
    // three, so a breed id alone never matches.
    final String _sql = "select h.*, a.acId as a_acId, a.acName as a_acName,\n"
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
        + "left join tVT_AnimalsHoofed h on a.acId=h.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    // One argument slot, for the anQid placeholder in the where clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding indexes start at 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // Any write to one of these tables re-runs the query and pushes a new value. A table added to
    // the joins must also be listed here, or changes to it will not refresh observers. The false
    // flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsHoofed", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalHoofed>() {
      @Override
      public AnimalHoofed call() throws Exception {
        // The false flag means the cursor is not copied, and null means no cancellation signal.
        // The cursor must be fully read before it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing. Renaming an alias in the SQL without
          // renaming it here fails at read time, not at build time.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcHoofedMNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMNumberId");
          final int _cursorIndexOfAcHoofedMPedigreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMPedigreeNum");
          final int _cursorIndexOfAcHoofedMIsFood = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMIsFood");
          final int _cursorIndexOfAcHoofedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedColor");
          final int _cursorIndexOfAcHoofedMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMotherId");
          final int _cursorIndexOfAcHoofedFatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedFatherId");
          final int _cursorIndexOfAcHoofedFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedFatherName");
          final int _cursorIndexOfAcHoofedMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acHoofedMotherName");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
          final int _cursorIndexOfAAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acId");
          final int _cursorIndexOfAAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acName");
          final int _cursorIndexOfAAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSex");
          final int _cursorIndexOfAAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acStatus");
          final int _cursorIndexOfAAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acNote");
          final int _cursorIndexOfAAnTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anTypeID");
          final int _cursorIndexOfAAnCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAAnBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anBreedID");
          final int _cursorIndexOfAAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSubject");
          final int _cursorIndexOfAAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfKAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfTAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfBAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
          final int _cursorIndexOfHpAcOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "hp_acOrientation");
          final AnimalHoofed _result;
          // Only the first matching row is read. No match gives a null result rather than an empty
          // object. Extra rows, for example several hoofed rows sharing one acId, are ignored.
          if(_cursor.moveToFirst()) {
            final HoofedRoom _tmpHoofed;
            // Hoofed data counts as absent only when every hoofed column is null, which is what
            // the left join gives when no hoofed row exists. A hoofed row whose listed fields are
            // all null is also reported as null.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcHoofedMNumberId) && _cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) && _cursor.isNull(_cursorIndexOfAcHoofedMIsFood) && _cursor.isNull(_cursorIndexOfAcHoofedColor) && _cursor.isNull(_cursorIndexOfAcHoofedMotherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherName) && _cursor.isNull(_cursorIndexOfAcHoofedMotherName) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpHoofed = new HoofedRoom();
              final Integer _tmpAnQId;
              // Null is kept as null instead of the 0 that getInt would return for a null column.
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpHoofed.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpHoofed.setAcId(_tmpAcId);
              final String _tmpAcHoofedMNumberId;
              if (_cursor.isNull(_cursorIndexOfAcHoofedMNumberId)) {
                _tmpAcHoofedMNumberId = null;
              } else {
                _tmpAcHoofedMNumberId = _cursor.getString(_cursorIndexOfAcHoofedMNumberId);
              }
              _tmpHoofed.setAcHoofedMNumberId(_tmpAcHoofedMNumberId);
              final String _tmpAcHoofedMPedigreeNum;
              if (_cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum)) {
                _tmpAcHoofedMPedigreeNum = null;
              } else {
                _tmpAcHoofedMPedigreeNum = _cursor.getString(_cursorIndexOfAcHoofedMPedigreeNum);
              }
              _tmpHoofed.setAcHoofedMPedigreeNum(_tmpAcHoofedMPedigreeNum);
              final String _tmpAcHoofedMIsFood;
              if (_cursor.isNull(_cursorIndexOfAcHoofedMIsFood)) {
                _tmpAcHoofedMIsFood = null;
              } else {
                _tmpAcHoofedMIsFood = _cursor.getString(_cursorIndexOfAcHoofedMIsFood);
              }
              _tmpHoofed.setAcHoofedMIsFood(_tmpAcHoofedMIsFood);
              final String _tmpAcHoofedColor;
              if (_cursor.isNull(_cursorIndexOfAcHoofedColor)) {
                _tmpAcHoofedColor = null;
              } else {
                _tmpAcHoofedColor = _cursor.getString(_cursorIndexOfAcHoofedColor);
              }
              _tmpHoofed.setAcHoofedColor(_tmpAcHoofedColor);
              final String _tmpAcHoofedMotherId;
              if (_cursor.isNull(_cursorIndexOfAcHoofedMotherId)) {
                _tmpAcHoofedMotherId = null;
              } else {
                _tmpAcHoofedMotherId = _cursor.getString(_cursorIndexOfAcHoofedMotherId);
              }
              _tmpHoofed.setAcHoofedMotherId(_tmpAcHoofedMotherId);
              final String _tmpAcHoofedFatherId;
              if (_cursor.isNull(_cursorIndexOfAcHoofedFatherId)) {
                _tmpAcHoofedFatherId = null;
              } else {
                _tmpAcHoofedFatherId = _cursor.getString(_cursorIndexOfAcHoofedFatherId);
              }
              _tmpHoofed.setAcHoofedFatherId(_tmpAcHoofedFatherId);
              final String _tmpAcHoofedFatherName;
              if (_cursor.isNull(_cursorIndexOfAcHoofedFatherName)) {
                _tmpAcHoofedFatherName = null;
              } else {
                _tmpAcHoofedFatherName = _cursor.getString(_cursorIndexOfAcHoofedFatherName);
              }
              _tmpHoofed.setAcHoofedFatherName(_tmpAcHoofedFatherName);
              final String _tmpAcHoofedMotherName;
              if (_cursor.isNull(_cursorIndexOfAcHoofedMotherName)) {
                _tmpAcHoofedMotherName = null;
              } else {
                _tmpAcHoofedMotherName = _cursor.getString(_cursorIndexOfAcHoofedMotherName);
              }
              _tmpHoofed.setAcHoofedMotherName(_tmpAcHoofedMotherName);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpHoofed.setAcPantheonSync(_tmpAcPantheonSync);
            }  else  {
              _tmpHoofed = null;
            }
            final AnimalRoom _tmpAnimal;
            // The animal columns come from the filtered tVT_Animal row, so they are normally
            // present. The object is null only if every listed column is null.
            if (!(_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeId) && _cursor.isNull(_cursorIndexOfAAnCategoryId) && _cursor.isNull(_cursorIndexOfAAnBreedId) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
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
              if (_cursor.isNull(_cursorIndexOfAAnTypeId)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAAnTypeId);
              }
              _tmpAnimal.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(_cursorIndexOfAAnCategoryId)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAAnCategoryId);
              }
              _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(_cursorIndexOfAAnBreedId)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAAnBreedId);
              }
              _tmpAnimal.setAnBreedID(_tmpAnBreedID);
              // The birth date is stored as text and turned into a LocalDateTime by the shared
              // converter. A null column passes null to the converter.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAAdBirthDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAAdBirthDate);
              }
              final LocalDateTime _tmpAdBirthDate;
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
            // Category, type, breed and orientation are each built from one name column. A failed
            // join and a stored null name both leave that part null, and the two cases cannot be
            // told apart.
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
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
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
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
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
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
            }  else  {
              _tmpTypeOrientation = null;
            }
            // Once a row is found, the wrapper is always created, even if every part inside it is
            // null. Callers must null-check the parts, not only the wrapper.
            _result = new AnimalHoofed();
            _result.setHoofed(_tmpHoofed);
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
          // The cursor is closed on every path, including a failed column lookup. The statement
          // stays open for the next re-run.
          _cursor.close();
        }
      }

      // The same bound statement is reused each time the tables change and the query re-runs, so
      // it cannot be released after one call. It goes back to the pool only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
