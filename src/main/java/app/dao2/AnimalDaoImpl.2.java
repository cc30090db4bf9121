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

import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.HoofedRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAnimalRoom;

  // One converter instance serves all date columns in this DAO.
  private final Converters __dateConverter = new Converters();

  private final SharedSQLiteStatement __updateStatement;

  private final SharedSQLiteStatement __saveStatement;

  private final SharedSQLiteStatement __deleteStatement;

  private final SharedSQLiteStatement __clearStatement2;

  @Override
  public List<AnimalRoom> getAll() {
    // acStatus is compared as the text '1'. A row with NULL anQId fails "anQId >= 0" and is left
    // out, just like a negative one.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acStatus = '1' AND anQId >= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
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
      // Presized with the row count. An empty match gives an empty list, never null.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // Every column is checked for NULL first, so a missing value reaches the setter as null,
        // not as 0 or an empty string.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        // The text column goes through the shared converter even when it is null, so the converter
        // decides what a null date becomes.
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
        final Integer _tmpDirty;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer: NULL stays null, 0 becomes false, and any other value
        // becomes true.
        _item.setDirty(_tmpDirty == null ? null : _tmpDirty != 0);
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _item.setAdFatherBirthDate(__dateConverter.toDate(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item.setAdMotherBirthDate(__dateConverter.toDate(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor never outlives the call.
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public String getNextAnId() {
    // Builds the veterinarian's acIdCode followed by the highest number found in positions 3 to 8
    // of matching ids. With code "AB" and ids AB000123 and AB000457, the substrings are "000123"
    // and "000457", the cast gives 457 and the result is "AB457": leading zeros are dropped and
    // nothing is added to the maximum. The substring start assumes a two-character code, and only
    // ids exactly 8 characters long that begin with the code are counted. If no id matches, or
    // vTv_Veterinarian has no row, Max or the subquery is NULL, the whole concatenation is NULL
    // and the method returns null. If vTv_Veterinarian has several rows, SQLite's scalar
    // subqueries use the first one.
    final String _sql = "SELECT (SELECT acIdCode FROM vTv_Veterinarian)||Max(CAST(substr(acId,3,6) as INTEGER)) FROM tVT_Animal where acid like (SELECT acIdCode||'%' from vTv_Veterinarian) and length(acId)=8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    __db.d();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate query always yields one row, so the null case normally comes from the column
      // being NULL, not from an empty cursor.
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
      _statement.j();
    }
  }

  @Override
  public void delete(final String first, final String second) {
    __db.d();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    // A null argument is bound as SQL NULL rather than skipped, so the placeholder positions never
    // shift.
    if (first == null) {
      _stmt.r0(1);
    } else {
      _stmt.w(1, first);
    }
    if (second == null) {
      _stmt.r0(2);
    } else {
      _stmt.w(2, second);
    }
    __db.e();
    try {
      _stmt.A();
      __db.E();
    } finally {
      __db.j();
      // The shared statement goes back in finally, so it is returned even when the delete throws
      // and the next caller can take it again.
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<AnimalHoofed> observeByName(final String anId) {
    // Despite the method name, this filters on a.acId. The query starts from tVT_Animal and
    // left-joins everything else, so an animal with no hoofed, type, category, breed or
    // orientation row still returns one row with those columns NULL. Animal columns are aliased
    // with "a_" because h.* also has acId and acPantheonSync; the unaliased names therefore belong
    // to the hoofed row. Category and breed match on type and category as well, so the same breed
    // id under another type or category is never picked up.
    final String _sql = "select h.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsHoofed h on a.acId=h.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    if (anId == null) {
      _statement.r0(1);
    } else {
      _statement.w(1, anId);
    }
    // This list names every table the query reads, including the lowercase orientation table;
    // SQLite treats table names without regard to case. Keep the list in step with the joins when
    // a table is added to the query.
    return __db.n().e(new String[]{"tVT_Animal","tVT_AnimalsHoofed","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalHoofed>() {
      @Override
      public AnimalHoofed call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.d(_cursor, "acId");
          final int _cursorIndexOfAcHoofedMNumberId = CursorUtil.d(_cursor, "acHoofedMNumberId");
          final int _cursorIndexOfAcHoofedMPedigreeNum = CursorUtil.d(_cursor, "acHoofedMPedigreeNum");
          final int _cursorIndexOfAcHoofedMIsFood = CursorUtil.d(_cursor, "acHoofedMIsFood");
          final int _cursorIndexOfAcHoofedColor = CursorUtil.d(_cursor, "acHoofedColor");
          final int _cursorIndexOfAcHoofedMotherId = CursorUtil.d(_cursor, "acHoofedMotherId");
          final int _cursorIndexOfAcHoofedFatherId = CursorUtil.d(_cursor, "acHoofedFatherId");
          final int _cursorIndexOfAcHoofedFatherName = CursorUtil.d(_cursor, "acHoofedFatherName");
          final int _cursorIndexOfAcHoofedMotherName = CursorUtil.d(_cursor, "acHoofedMotherName");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.d(_cursor, "acPantheonSync");
          final int _cursorIndexOfAAcId = CursorUtil.d(_cursor, "a_acId");
          final int _cursorIndexOfAAcName = CursorUtil.d(_cursor, "a_acName");
          final int _cursorIndexOfAAcSex = CursorUtil.d(_cursor, "a_acSex");
          final int _cursorIndexOfAAcStatus = CursorUtil.d(_cursor, "a_acStatus");
          final int _cursorIndexOfAAcNote = CursorUtil.d(_cursor, "a_acNote");
          final int _cursorIndexOfAAnTypeID = CursorUtil.d(_cursor, "a_anTypeID");
          final int _cursorIndexOfAAnCategoryID = CursorUtil.d(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAAnBreedID = CursorUtil.d(_cursor, "a_anBreedID");
          final int _cursorIndexOfAAdBirthDate = CursorUtil.d(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAAcSubject = CursorUtil.d(_cursor, "a_acSubject");
          final int _cursorIndexOfAAcPantheonSync = CursorUtil.d(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfKAcName = CursorUtil.d(_cursor, "k_acName");
          final int _cursorIndexOfTAcName = CursorUtil.d(_cursor, "t_acName");
          final int _cursorIndexOfBAcName = CursorUtil.d(_cursor, "b_acName");
          final int _cursorIndexOfHpAcOrientation = CursorUtil.d(_cursor, "hp_acOrientation");
          final AnimalHoofed _result;
          // Only the first row is used. If several hoofed rows share one acId, the rest are
          // dropped. A missing animal gives a null result rather than an object with empty parts.
          if(_cursor.moveToFirst()) {
            final HoofedRoom _tmpHoofed;
            // The hoofed part is built only when at least one of its columns is non-null, so an
            // animal without a hoofed row gets a null hoofed part, not an empty HoofedRoom.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcHoofedMNumberId) && _cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) && _cursor.isNull(_cursorIndexOfAcHoofedMIsFood) && _cursor.isNull(_cursorIndexOfAcHoofedColor) && _cursor.isNull(_cursorIndexOfAcHoofedMotherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherName) && _cursor.isNull(_cursorIndexOfAcHoofedMotherName) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpHoofed = new HoofedRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // Hoofed anQId is read as an Integer, while getAll reads the animal's anQId as a
                // Long.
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
            } else {
              _tmpHoofed = null;
            }
            final AnimalRoom _tmpAnimal;
            // Only the columns aliased in the query are set on this animal. Its anQId, dirty flag,
            // group, orientation and parent fields keep whatever AnimalRoom starts with.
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
              _tmpAnimal.setAdBirthDate(__dateConverter.toDate(_tmp));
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
            // Each lookup object exists only when its name is non-null, so a missing join row and
            // a row with a NULL name both give null.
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
          // The cursor is closed after every run. _statement is left alone here because this
          // callable may run again for the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }
}
