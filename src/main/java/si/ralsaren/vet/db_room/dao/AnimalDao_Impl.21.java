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
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.DogRoom;

/**
 * Reads animal and dog records through Room. All queries go through the database handed to this
 * class.
 */
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every query in this DAO for turning stored date text into
   * LocalDateTime values.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Reads a dog together with its animal, category, type and breed records
   * and exposes the result as LiveData.
   */
  @Override
  public LiveData<AnimalDog> getDog(final long anQid) {
    // Animal columns are renamed with an a_ prefix because d.* already returns acId and
    // acPantheonSync, and the joined tables all return acName; without the aliases the column
    // lookups below would hit the dog's columns or an ambiguous name. The animal table is the
    // driving side of the left joins, so an animal with no dog, type, category or breed row still
    // yields one row with nulls in those columns. A category matches on both type and category,
    // and a breed on all three ids.
    final String _sql = "select d.*, a.acId as a_acId, a.acName as a_acName,\n"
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
        + "left join tVT_AnimalsDogs d on a.acId=d.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.anQid = ?";
    // The argument count of 1 must match the single ? placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // Every table read by the query must be listed here, because the LiveData re-runs the query
    // only when one of these tables is invalidated. A table added to the joins but not to this
    // list would leave observers showing stale data. The false flag runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsDogs","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalDog>() {
      @Override
      public AnimalDog call() throws Exception {
        // This callable runs again on every invalidation and reuses the same bound statement. The
        // statement is released only when this callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column name is absent from the result set. Renaming a column
          // or an alias in the SQL therefore fails at query time, not at compile time.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcDogNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogNumberId");
          final int _cursorIndexOfAcDogColour = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogColour");
          final int _cursorIndexOfAcDogSpecSigns = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSpecSigns");
          final int _cursorIndexOfAcDogPedigreeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPedigreeNum");
          final int _cursorIndexOfAcDogTattooNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogTattooNum");
          final int _cursorIndexOfAcDogHairLenId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogHairLenId");
          final int _cursorIndexOfAcDogSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSizeId");
          final int _cursorIndexOfAnDogWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anDogWeight");
          final int _cursorIndexOfAcDogPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogPassportNum");
          final int _cursorIndexOfAdDogPassIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogPassIssueDate");
          final int _cursorIndexOfAcDogSuppDocComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSuppDocComplete");
          final int _cursorIndexOfAcDogSuppDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSuppDoc");
          final int _cursorIndexOfAcDogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSource");
          final int _cursorIndexOfAcDogSourceMotherId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogSourceMotherId");
          final int _cursorIndexOfAcDogUnSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "acDogUnSubscribeId");
          final int _cursorIndexOfAdDogSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogSubscribe");
          final int _cursorIndexOfAdDogUnsubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "adDogUnsubscribe");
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
          // The k_, t_ and b_ names come from the category, type and breed joins, in that order.
          // The _1, _2 and _3 suffixes follow the same order below.
          final int _cursorIndexOfAcName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfAcName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfAcName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
          final AnimalDog _result;
          // Only the first row is read, and any further rows for the same anQid are ignored. When
          // no animal matches, the LiveData emits null instead of an empty AnimalDog.
          if(_cursor.moveToFirst()) {
            final DogRoom _tmpDog;
            // The dog object is built only if at least one dog column is non-null. When the animal
            // has no matching row in tVT_AnimalsDogs, every d.* column is null and the dog part
            // stays null.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcDogNumberId) && _cursor.isNull(_cursorIndexOfAcDogColour) && _cursor.isNull(_cursorIndexOfAcDogSpecSigns) && _cursor.isNull(_cursorIndexOfAcDogPedigreeNum) && _cursor.isNull(_cursorIndexOfAcDogTattooNum) && _cursor.isNull(_cursorIndexOfAcDogHairLenId) && _cursor.isNull(_cursorIndexOfAcDogSizeId) && _cursor.isNull(_cursorIndexOfAnDogWeight) && _cursor.isNull(_cursorIndexOfAcDogPassportNum) && _cursor.isNull(_cursorIndexOfAdDogPassIssueDate) && _cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) && _cursor.isNull(_cursorIndexOfAcDogSuppDoc) && _cursor.isNull(_cursorIndexOfAcDogSource) && _cursor.isNull(_cursorIndexOfAcDogSourceMotherId) && _cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) && _cursor.isNull(_cursorIndexOfAdDogSubscribe) && _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpDog = new DogRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // The nullable Integer keeps SQL NULL apart from 0, since getInt alone would
                // return 0 for a NULL column.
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
                // Weight is read as a double, and a missing weight stays null instead of becoming
                // 0.0.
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
              // Date columns are read as text and then turned into LocalDateTime by the shared
              // converter. When the column is SQL NULL, the converter receives null.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDogPassIssueDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
              }
              final LocalDateTime _tmpAdDogPassIssueDate;
              _tmpAdDogPassIssueDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpDog.setAdDogPassIssueDate(_tmpAdDogPassIssueDate);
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
              final LocalDateTime _tmpAdDogSubscribe;
              _tmpAdDogSubscribe = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
              _tmpDog.setAdDogSubscribe(_tmpAdDogSubscribe);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAdDogUnsubscribe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
              }
              final LocalDateTime _tmpAdDogUnsubscribe;
              _tmpAdDogUnsubscribe = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
              _tmpDog.setAdDogUnsubscribe(_tmpAdDogUnsubscribe);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpDog.setAcPantheonSync(_tmpAcPantheonSync);
            }  else  {
              _tmpDog = null;
            }
            final AnimalRoom _tmpAnimal;
            // The animal part is null only when every a_ column is null. Because the query reads
            // from tVT_Animal, a returned row normally carries a non-null animal part.
            if (! (_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1))) {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId_1;
              if (_cursor.isNull(_cursorIndexOfAcId_1)) {
                _tmpAcId_1 = null;
              } else {
                _tmpAcId_1 = _cursor.getString(_cursorIndexOfAcId_1);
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              final LocalDateTime _tmpAdBirthDate;
              _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_3);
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
            final AnimalCategoryRoom _tmpCategory;
            // Category, type and breed are each built from their name column alone. A joined row
            // whose acName is null is treated the same as a missing row.
            if (! _cursor.isNull(_cursorIndexOfAcName_1)) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfAcName_1)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfAcName_1);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            }  else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (! _cursor.isNull(_cursorIndexOfAcName_2)) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfAcName_2)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfAcName_2);
              }
              _tmpType.setAcName(_tmpAcName_2);
            }  else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (! _cursor.isNull(_cursorIndexOfAcName_3)) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfAcName_3)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfAcName_3);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            }  else  {
              _tmpBreed = null;
            }
            // A result object is always created once a row exists, even when some or all of its
            // parts are null. Callers must null-check each part separately.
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
          // The cursor is closed even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected. This
      // means the statement stays in use for as long as the LiveData is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
