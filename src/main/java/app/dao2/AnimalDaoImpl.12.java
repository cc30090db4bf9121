package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import converter.DateConverter;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.DogRoom;

/**
 * Room DAO for animal records in tVT_Animal. findByChipNo and observeByType both look up an animal
 * by chip number, but they match it differently; see each method. One dateConverter instance turns
 * the text date columns into dates for every query here.
 */
@SuppressWarnings({"all"})
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement clearStatement2;

  private final DateConverter dateConverter = new DateConverter();

  @Override
  public AnimalRoom findByChipNo(String chipNo) {
    // LIMIT 1 means that if several stored ids normalize to the same value, only one of them is
    // returned, and which one is not defined. A null chipNo makes the right side NULL, so "=" is
    // never true and the method returns null.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) = lower(replace(?, ' ', '')) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chipNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chipNo);
    }
    database.d();
    // The cursor is closed in the finally below, even if mapping a column throws.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
      final AnimalRoom _result;
      // Only the first row is read; every column is copied into a fresh AnimalRoom.
      if (_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // anQId is read as a long here. The dog table's anQId in observeByType is read as an int.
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
        // Dates are stored as text and turned into dates by dateConverter. A NULL column reaches
        // toDate as null.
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value,
        // such as 1 or 2, becomes true.
        _result.setDirty(_tmp_1 == null ? null : _tmp_1 != 0);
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
      _cursor.close();
      // Runs in the finally, after the cursor is closed, whether the lookup succeeded or threw.
      _statement.j();
    }
  }

  // Deletes the animals whose acId, ignoring case and spaces, is in the given list.
  @Override
  public void updateSex(List sexes) {
    database.d();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the column side is lowercased and stripped of spaces. Each bound item is compared as
    // given, so an item must already be lower case with no spaces to match: "ab12" matches a
    // stored "AB 12", but "AB 12" matches nothing. LOWER then REPLACE gives the same result as the
    // reverse order used in findByChipNo.
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE REPLACE(LOWER(acId), ' ', '') IN (");
    final int _inputSize = sexes.size();
    // One placeholder per list element. The loop below must bind exactly that many values, in list
    // order, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : (List<String>) sexes) {
      // A null item is bound as NULL, which never equals anything inside IN, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully compiled and bound before e() is called. j() sits in the finally so
    // it runs even if A() or E() throws.
    database.e();
    try {
      _stmt.A();
      database.E();
    } finally {
      database.j();
    }
  }

  @Override
  public LiveData observeByType(String chipNo) {
    // The dog columns come from d.* without aliases, so "anQId", "acId" and "acPantheonSync" in
    // the cursor refer to tVT_AnimalsDogs. The animal columns carry an a_ prefix, and the
    // category, type and breed names carry k_, t_ and b_, so they do not collide. Every join is a
    // LEFT JOIN: an animal with no dog, category, type or breed row still yields a row, with those
    // columns NULL. Category matching needs both type and category ids; breed matching needs type,
    // category and breed ids.
    final String _sql = "select d.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName from tVT_Animal a left join tVT_AnimalsDogs d on a.acId=d.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chipNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chipNo);
    }
    // The array must name every table the query reads. A change to a table missing from it would
    // not refresh the LiveData. false: the query is not run inside a transaction.
    return database.n().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsDogs","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalDog>() {
      @Override
      public AnimalDog call() {
        // call() runs again whenever one of the listed tables changes, reusing the same bound
        // _statement each time.
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.accessDatabase(AnimalDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.d(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.d(_cursor, "acId");
          final int _cursorIndexOfAcDogNumberId = CursorUtil.d(_cursor, "acDogNumberId");
          final int _cursorIndexOfAcDogColour = CursorUtil.d(_cursor, "acDogColour");
          final int _cursorIndexOfAcDogSpecSigns = CursorUtil.d(_cursor, "acDogSpecSigns");
          final int _cursorIndexOfAcDogPedigreeNum = CursorUtil.d(_cursor, "acDogPedigreeNum");
          final int _cursorIndexOfAcDogTattooNum = CursorUtil.d(_cursor, "acDogTattooNum");
          final int _cursorIndexOfAcDogHairLenId = CursorUtil.d(_cursor, "acDogHairLenId");
          final int _cursorIndexOfAcDogSizeId = CursorUtil.d(_cursor, "acDogSizeId");
          final int _cursorIndexOfAnDogWeight = CursorUtil.d(_cursor, "anDogWeight");
          final int _cursorIndexOfAcDogPassportNum = CursorUtil.d(_cursor, "acDogPassportNum");
          final int _cursorIndexOfAdDogPassIssueDate = CursorUtil.d(_cursor, "adDogPassIssueDate");
          final int _cursorIndexOfAcDogSuppDocComplete = CursorUtil.d(_cursor, "acDogSuppDocComplete");
          final int _cursorIndexOfAcDogSuppDoc = CursorUtil.d(_cursor, "acDogSuppDoc");
          final int _cursorIndexOfAcDogSource = CursorUtil.d(_cursor, "acDogSource");
          final int _cursorIndexOfAcDogSourceMotherId = CursorUtil.d(_cursor, "acDogSourceMotherId");
          final int _cursorIndexOfAcDogUnSubscribeId = CursorUtil.d(_cursor, "acDogUnSubscribeId");
          final int _cursorIndexOfAdDogSubscribe = CursorUtil.d(_cursor, "adDogSubscribe");
          final int _cursorIndexOfAdDogUnsubscribe = CursorUtil.d(_cursor, "adDogUnsubscribe");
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
          final AnimalDog _result;
          // If several dog rows share the animal's acId, the join yields several rows, and only
          // the first is mapped.
          if (_cursor.moveToFirst()) {
            final DogRoom _tmpDog;
            // The dog is null only when all twenty d columns are NULL. That is the case when the
            // left join found no tVT_AnimalsDogs row for this animal.
            if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcDogNumberId) && _cursor.isNull(_cursorIndexOfAcDogColour) && _cursor.isNull(_cursorIndexOfAcDogSpecSigns) && _cursor.isNull(_cursorIndexOfAcDogPedigreeNum) && _cursor.isNull(_cursorIndexOfAcDogTattooNum) && _cursor.isNull(_cursorIndexOfAcDogHairLenId) && _cursor.isNull(_cursorIndexOfAcDogSizeId) && _cursor.isNull(_cursorIndexOfAnDogWeight) && _cursor.isNull(_cursorIndexOfAcDogPassportNum) && _cursor.isNull(_cursorIndexOfAdDogPassIssueDate) && _cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) && _cursor.isNull(_cursorIndexOfAcDogSuppDoc) && _cursor.isNull(_cursorIndexOfAcDogSource) && _cursor.isNull(_cursorIndexOfAcDogSourceMotherId) && _cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) && _cursor.isNull(_cursorIndexOfAdDogSubscribe) && _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) && _cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpDog = null;
            } else {
              _tmpDog = new DogRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                _tmpAnQId = _cursor.getInt(_cursorIndexOfAnQId);
              }
              _tmpDog.setAnQId(_tmpAnQId);
              final String _tmpAcId;
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
              }
              _tmpDog.setAcId(_tmpAcId);
              final String _tmpAcDogNumberId;
              if (_cursor.isNull(_cursorIndexOfAcDogNumberId)) {
                _tmpAcDogNumberId = null;
              } else {
                _tmpAcDogNumberId = _cursor.getString(_cursorIndexOfAcDogNumberId);
              }
              _tmpDog.setAcDogNumberId(_tmpAcDogNumberId);
              final String _tmpAcDogColour;
              if (_cursor.isNull(_cursorIndexOfAcDogColour)) {
                _tmpAcDogColour = null;
              } else {
                _tmpAcDogColour = _cursor.getString(_cursorIndexOfAcDogColour);
              }
              _tmpDog.setAcDogColour(_tmpAcDogColour);
              final String _tmpAcDogSpecSigns;
              if (_cursor.isNull(_cursorIndexOfAcDogSpecSigns)) {
                _tmpAcDogSpecSigns = null;
              } else {
                _tmpAcDogSpecSigns = _cursor.getString(_cursorIndexOfAcDogSpecSigns);
              }
              _tmpDog.setAcDogSpecSigns(_tmpAcDogSpecSigns);
              final String _tmpAcDogPedigreeNum;
              if (_cursor.isNull(_cursorIndexOfAcDogPedigreeNum)) {
                _tmpAcDogPedigreeNum = null;
              } else {
                _tmpAcDogPedigreeNum = _cursor.getString(_cursorIndexOfAcDogPedigreeNum);
              }
              _tmpDog.setAcDogPedigreeNum(_tmpAcDogPedigreeNum);
              final String _tmpAcDogTattooNum;
              if (_cursor.isNull(_cursorIndexOfAcDogTattooNum)) {
                _tmpAcDogTattooNum = null;
              } else {
                _tmpAcDogTattooNum = _cursor.getString(_cursorIndexOfAcDogTattooNum);
              }
              _tmpDog.setAcDogTattooNum(_tmpAcDogTattooNum);
              final String _tmpAcDogHairLenId;
              if (_cursor.isNull(_cursorIndexOfAcDogHairLenId)) {
                _tmpAcDogHairLenId = null;
              } else {
                _tmpAcDogHairLenId = _cursor.getString(_cursorIndexOfAcDogHairLenId);
              }
              _tmpDog.setAcDogHairLenId(_tmpAcDogHairLenId);
              final String _tmpAcDogSizeId;
              if (_cursor.isNull(_cursorIndexOfAcDogSizeId)) {
                _tmpAcDogSizeId = null;
              } else {
                _tmpAcDogSizeId = _cursor.getString(_cursorIndexOfAcDogSizeId);
              }
              _tmpDog.setAcDogSizeId(_tmpAcDogSizeId);
              final Double _tmpAnDogWeight;
              if (_cursor.isNull(_cursorIndexOfAnDogWeight)) {
                _tmpAnDogWeight = null;
              } else {
                _tmpAnDogWeight = _cursor.getDouble(_cursorIndexOfAnDogWeight);
              }
              _tmpDog.setAnDogWeight(_tmpAnDogWeight);
              final String _tmpAcDogPassportNum;
              if (_cursor.isNull(_cursorIndexOfAcDogPassportNum)) {
                _tmpAcDogPassportNum = null;
              } else {
                _tmpAcDogPassportNum = _cursor.getString(_cursorIndexOfAcDogPassportNum);
              }
              _tmpDog.setAcDogPassportNum(_tmpAcDogPassportNum);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDogPassIssueDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
              }
              // The dog's three dates are text columns converted with the same shared
              // dateConverter.
              _tmpDog.setAdDogPassIssueDate(AnimalDaoImpl.accessDateConverter(AnimalDaoImpl.this).toDate(_tmp));
              final String _tmpAcDogSuppDocComplete;
              if (_cursor.isNull(_cursorIndexOfAcDogSuppDocComplete)) {
                _tmpAcDogSuppDocComplete = null;
              } else {
                _tmpAcDogSuppDocComplete = _cursor.getString(_cursorIndexOfAcDogSuppDocComplete);
              }
              _tmpDog.setAcDogSuppDocComplete(_tmpAcDogSuppDocComplete);
              final String _tmpAcDogSuppDoc;
              if (_cursor.isNull(_cursorIndexOfAcDogSuppDoc)) {
                _tmpAcDogSuppDoc = null;
              } else {
                _tmpAcDogSuppDoc = _cursor.getString(_cursorIndexOfAcDogSuppDoc);
              }
              _tmpDog.setAcDogSuppDoc(_tmpAcDogSuppDoc);
              final String _tmpAcDogSource;
              if (_cursor.isNull(_cursorIndexOfAcDogSource)) {
                _tmpAcDogSource = null;
              } else {
                _tmpAcDogSource = _cursor.getString(_cursorIndexOfAcDogSource);
              }
              _tmpDog.setAcDogSource(_tmpAcDogSource);
              final String _tmpAcDogSourceMotherId;
              if (_cursor.isNull(_cursorIndexOfAcDogSourceMotherId)) {
                _tmpAcDogSourceMotherId = null;
              } else {
                _tmpAcDogSourceMotherId = _cursor.getString(_cursorIndexOfAcDogSourceMotherId);
              }
              _tmpDog.setAcDogSourceMotherId(_tmpAcDogSourceMotherId);
              final String _tmpAcDogUnSubscribeId;
              if (_cursor.isNull(_cursorIndexOfAcDogUnSubscribeId)) {
                _tmpAcDogUnSubscribeId = null;
              } else {
                _tmpAcDogUnSubscribeId = _cursor.getString(_cursorIndexOfAcDogUnSubscribeId);
              }
              _tmpDog.setAcDogUnSubscribeId(_tmpAcDogUnSubscribeId);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdDogSubscribe)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdDogSubscribe);
              }
              _tmpDog.setAdDogSubscribe(AnimalDaoImpl.accessDateConverter(AnimalDaoImpl.this).toDate(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAdDogUnsubscribe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
              }
              _tmpDog.setAdDogUnsubscribe(AnimalDaoImpl.accessDateConverter(AnimalDaoImpl.this).toDate(_tmp_2));
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpDog.setAcPantheonSync(_tmpAcPantheonSync);
            }
            final AnimalRoom _tmpAnimal;
            // Once a row exists, a.acId equals the non-null argument, so a_acId is non-null and an
            // AnimalRoom is always built. It holds only the animal columns listed in the SELECT;
            // anQId and the parent, group and speciality fields are not set here.
            if (_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync)) {
              _tmpAnimal = null;
            } else {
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAAdBirthDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAAdBirthDate);
              }
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.accessDateConverter(AnimalDaoImpl.this).toDate(_tmp_3));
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
            }
            // Category, type and breed are each built only when their joined name is non-null. A
            // missing lookup row or a NULL name leaves them null, and each of these objects
            // carries only acName.
            final AnimalCategoryRoom _tmpCategory;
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
            // An AnimalDog is returned for any matched row, even when its dog, category, type or
            // breed is null.
            _result = new AnimalDog();
            _result.setDog(_tmpDog);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is shared by every re-run of call(). It is left alone after each query and is
      // only touched here, when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }

  @Override
  public List findBySexes(List animalIds) {
    return AnimalDao.AnimalDaoDefaults.findByAnQIdsChunked(this, animalIds);
  }
}
