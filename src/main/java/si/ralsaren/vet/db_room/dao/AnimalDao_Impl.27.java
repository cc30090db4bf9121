package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Room-generated implementation of AnimalDao: runs the animal delete queries
 * and maps cursor rows to AnimalRoom entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  @Override
  public void deleteDeleted(final List<String> listAcId) {
    // Throws if called from inside a coroutine-based Room transaction, because a blocking write
    // there could deadlock.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE acId IN (");
    final int _inputSize = listAcId.size();
    // There is one placeholder per list element. For three ids the SQL is "DELETE FROM tVT_Animal
    // WHERE acId IN (?,?,?)" and they bind at indexes 1, 2 and 3. An empty list yields "IN ()",
    // which SQLite treats as matching nothing. A very long list can exceed SQLite's limit on bound
    // parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes are 1-based and follow the list's iteration order, matching the
    // placeholder order.
    int _argIndex = 1;
    for (String _item : listAcId) {
      if (_item == null) {
        // A null id is bound as SQL NULL. It never equals any acId under IN, so it deletes
        // nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts. Only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This must run before endTransaction. If executeUpdateDelete throws, this is skipped and
      // the finally block rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnimalOffline(final List<String> offlineAcId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE acId IN (");
    final int _inputSize = offlineAcId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows whose acPantheonSync is set are removed. Listed ids with a NULL acPantheonSync
    // stay in the table.
    _stringBuilder.append(") AND acPantheonSync IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : offlineAcId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The caller's query decides which columns come back. Columns it does not select are left unset
  // on each AnimalRoom rather than causing an error.
  @Override
  public PagingSource<Integer, AnimalRoom> getMultipleSearchParametersRawQuery(
      final SupportSQLiteQuery query) {
    // The wrapper pages the query with LIMIT/OFFSET. Writes to tVT_Animal or tHE_SetSubj
    // invalidate the source, so queries that read other tables will not refresh when those tables
    // change.
    return new LimitOffsetPagingSource<AnimalRoom>(query, __db, "tVT_Animal", "tHE_SetSubj") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // getCount only presizes the list. The loop relies on the cursor starting before its first
        // row.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = __entityCursorConverter_siDatalabVetDbRoomModelAnimalRoom(cursor);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // This DAO has no injected type converters. RoomDataTypeConverters is created directly as a
  // field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex returns -1 for a column the projection lacks. Each such field is skipped, so
  // its setter is never called and the AnimalRoom default remains. This keeps partial projections
  // from raw search queries readable.
  private AnimalRoom __entityCursorConverter_siDatalabVetDbRoomModelAnimalRoom(Cursor cursor) {
    final int _cursorIndexOfAnQId = cursor.getColumnIndex("anQId");
    final int _cursorIndexOfAcId = cursor.getColumnIndex("acId");
    final int _cursorIndexOfAcName = cursor.getColumnIndex("acName");
    final int _cursorIndexOfAcSex = cursor.getColumnIndex("acSex");
    final int _cursorIndexOfAcStatus = cursor.getColumnIndex("acStatus");
    final int _cursorIndexOfAcNote = cursor.getColumnIndex("acNote");
    final int _cursorIndexOfAnTypeID = cursor.getColumnIndex("anTypeID");
    final int _cursorIndexOfAnCategoryID = cursor.getColumnIndex("anCategoryID");
    final int _cursorIndexOfAnBreedID = cursor.getColumnIndex("anBreedID");
    final int _cursorIndexOfAdBirthDate = cursor.getColumnIndex("adBirthDate");
    final int _cursorIndexOfAcSubject = cursor.getColumnIndex("acSubject");
    final int _cursorIndexOfAcPantheonSync = cursor.getColumnIndex("acPantheonSync");
    final int _cursorIndexOfDirty = cursor.getColumnIndex("dirty");
    final int _cursorIndexOfAnDataFormType = cursor.getColumnIndex("anDataFormType");
    final int _cursorIndexOfAnAnimalSpeciality1 = cursor.getColumnIndex("anAnimalSpeciality1");
    final int _cursorIndexOfAnAnimalSpeciality2 = cursor.getColumnIndex("anAnimalSpeciality2");
    final int _cursorIndexOfAnAnimalSpeciality3 = cursor.getColumnIndex("anAnimalSpeciality3");
    final int _cursorIndexOfAcExternalID = cursor.getColumnIndex("acExternalID");
    final int _cursorIndexOfAcIsGroup = cursor.getColumnIndex("acIsGroup");
    final int _cursorIndexOfAnGroupNoOfAnimals = cursor.getColumnIndex("anGroupNoOfAnimals");
    final int _cursorIndexOfAnOrientationQId = cursor.getColumnIndex("anOrientationQId");
    final int _cursorIndexOfAcGmid = cursor.getColumnIndex("acGmid");
    final int _cursorIndexOfAcFatherID = cursor.getColumnIndex("acFatherID");
    final int _cursorIndexOfAcFatherName = cursor.getColumnIndex("acFatherName");
    final int _cursorIndexOfAcFatherBreed = cursor.getColumnIndex("acFatherBreed");
    final int _cursorIndexOfAdFatherBirthDate = cursor.getColumnIndex("adFatherBirthDate");
        final AnimalRoom _entity;
        _entity = new AnimalRoom();
        // isNull is checked first because getLong and getInt return 0 for a NULL column. Without
        // the check, a missing id would be indistinguishable from 0.
        if (_cursorIndexOfAnQId != -1) {
          final Long _tmpAnQId;
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _entity.setAnQId(_tmpAnQId);
        }
        if (_cursorIndexOfAcId != -1) {
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _entity.setAcId(_tmpAcId);
        }
        if (_cursorIndexOfAcName != -1) {
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _entity.setAcName(_tmpAcName);
        }
        if (_cursorIndexOfAcSex != -1) {
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _entity.setAcSex(_tmpAcSex);
        }
        if (_cursorIndexOfAcStatus != -1) {
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _entity.setAcStatus(_tmpAcStatus);
        }
        if (_cursorIndexOfAcNote != -1) {
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _entity.setAcNote(_tmpAcNote);
        }
        if (_cursorIndexOfAnTypeID != -1) {
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _entity.setAnTypeID(_tmpAnTypeID);
        }
        if (_cursorIndexOfAnCategoryID != -1) {
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _entity.setAnCategoryID(_tmpAnCategoryID);
        }
        if (_cursorIndexOfAnBreedID != -1) {
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _entity.setAnBreedID(_tmpAnBreedID);
        }
        // The birth date is stored as text and parsed by RoomDataTypeConverters. A NULL column is
        // passed on to the converter as a null string.
        if (_cursorIndexOfAdBirthDate != -1) {
          final LocalDateTime _tmpAdBirthDate;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _entity.setAdBirthDate(_tmpAdBirthDate);
        }
        if (_cursorIndexOfAcSubject != -1) {
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _entity.setAcSubject(_tmpAcSubject);
        }
        if (_cursorIndexOfAcPantheonSync != -1) {
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _entity.setAcPantheonSync(_tmpAcPantheonSync);
        }
        // dirty is stored as an integer. Any non-zero value, for example 2, becomes true, 0
        // becomes false, and NULL stays null rather than false.
        if (_cursorIndexOfDirty != -1) {
          final Boolean _tmpDirty;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfDirty);
          }
          if (_tmp_1 == null) {
            _tmpDirty = null;
          } else {
            _tmpDirty = _tmp_1 != 0;
          }
          _entity.setDirty(_tmpDirty);
        }
        if (_cursorIndexOfAnDataFormType != -1) {
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _entity.setAnDataFormType(_tmpAnDataFormType);
        }
        if (_cursorIndexOfAnAnimalSpeciality1 != -1) {
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _entity.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        }
        if (_cursorIndexOfAnAnimalSpeciality2 != -1) {
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _entity.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        }
        if (_cursorIndexOfAnAnimalSpeciality3 != -1) {
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _entity.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        }
        if (_cursorIndexOfAcExternalID != -1) {
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _entity.setAcExternalID(_tmpAcExternalID);
        }
        // acIsGroup is read as text, unlike dirty. No integer-to-boolean mapping is applied.
        if (_cursorIndexOfAcIsGroup != -1) {
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _entity.setAcIsGroup(_tmpAcIsGroup);
        }
        if (_cursorIndexOfAnGroupNoOfAnimals != -1) {
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _entity.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        }
        if (_cursorIndexOfAnOrientationQId != -1) {
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _entity.setAnOrientationQId(_tmpAnOrientationQId);
        }
        if (_cursorIndexOfAcGmid != -1) {
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _entity.setAcGmid(_tmpAcGmid);
        }
        if (_cursorIndexOfAcFatherID != -1) {
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _entity.setAcFatherID(_tmpAcFatherID);
        }
        if (_cursorIndexOfAcFatherName != -1) {
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _entity.setAcFatherName(_tmpAcFatherName);
        }
        if (_cursorIndexOfAcFatherBreed != -1) {
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _entity.setAcFatherBreed(_tmpAcFatherBreed);
        }
        // This uses the same text-to-LocalDateTime conversion as adBirthDate, so both dates must
        // share one stored format.
        if (_cursorIndexOfAdFatherBirthDate != -1) {
          final LocalDateTime _tmpAdFatherBirthDate;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
          _entity.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        }
    return _entity;
  }
}
