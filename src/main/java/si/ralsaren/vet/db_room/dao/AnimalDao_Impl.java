package si.ralsaren.vet.db_room.dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import org.joda.time.LocalDateTime;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.RxRoom;
import io.reactivex.Flowable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.OtherAnimal;
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.DogRoom;
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.CatRoom;
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.HoofedRoom;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.CattleRoom;
import si.ralsaren.vet.db_room.model.AnimalSmallCattle;
import si.ralsaren.vet.db_room.model.SmallCattleRoom;
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.PigRoom;
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Collections;

public final class AnimalDao_Impl implements AnimalDao {
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalRoom> __insertionAdapterOfAnimalRoom;

  private final SharedSQLiteStatement __preparedStmtOfSetDirtyToTrue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirtyAnimalByAcId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirtyAnimalHoofedByAcId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirtyAnimalCatByAcId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirtyAnimalDogByAcId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirtyAnimalCattleByAcId;

  public AnimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalRoom = new EntityInsertionAdapter<AnimalRoom>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique key is deleted and the new one
        // inserted, so columns absent from the entity are not kept from the old row.
        return "INSERT OR REPLACE INTO `tVT_Animal` (`anQId`,`acId`,`acName`,`acSex`,`acStatus`,`acNote`,`anTypeID`,`anCategoryID`,`anBreedID`,`adBirthDate`,`acSubject`,`acPantheonSync`,`dirty`,`anDataFormType`,`anAnimalSpeciality1`,`anAnimalSpeciality2`,`anAnimalSpeciality3`,`acExternalID`,`acIsGroup`,`anGroupNoOfAnimals`,`anOrientationQId`,`acGmid`,`acFatherID`,`acFatherName`,`acFatherBreed`,`adFatherBirthDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimalRoom value) {
        if (value.getAnQId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnQId());
        }
        if (value.getAcId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAcId());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcName());
        }
        if (value.getAcSex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcSex());
        }
        if (value.getAcStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcStatus());
        }
        if (value.getAcNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcNote());
        }
        if (value.getAnTypeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAnTypeID());
        }
        if (value.getAnCategoryID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAnCategoryID());
        }
        if (value.getAnBreedID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAnBreedID());
        }
        // The converter's result decides the binding: a null string is stored as NULL, otherwise
        // the text form is stored.
        final String _tmp;
        _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdBirthDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getAcSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcSubject());
        }
        if (value.getAcPantheonSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcPantheonSync());
        }
        // The Boolean is stored as 1 for true, 0 for false and NULL when unset. The dirty = 1
        // filters below match only true.
        final Integer _tmp_1;
        if(value.getDirty() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDirty() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnDataFormType());
        }
        if (value.getAnAnimalSpeciality1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAnAnimalSpeciality1());
        }
        if (value.getAnAnimalSpeciality2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAnAnimalSpeciality2());
        }
        if (value.getAnAnimalSpeciality3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnAnimalSpeciality3());
        }
        if (value.getAcExternalID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcExternalID());
        }
        if (value.getAcIsGroup() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcIsGroup());
        }
        if (value.getAnGroupNoOfAnimals() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAnGroupNoOfAnimals());
        }
        if (value.getAnOrientationQId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAnOrientationQId());
        }
        if (value.getAcGmid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcGmid());
        }
        if (value.getAcFatherID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcFatherID());
        }
        if (value.getAcFatherName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcFatherName());
        }
        if (value.getAcFatherBreed() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcFatherBreed());
        }
        final String _tmp_2;
        _tmp_2 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdFatherBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
      }
    };
    // Marks the row dirty, so the deleteDirty* statements can then remove it and its detail rows.
    this.__preparedStmtOfSetDirtyToTrue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tVT_Animal SET dirty = 1 WHERE acId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDirtyAnimalByAcId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tVT_Animal WHERE acId = ? and dirty=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDirtyAnimalHoofedByAcId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // acId is bound twice. The subquery returns acID only while the parent tVT_Animal row
        // exists with dirty = 1, so detail rows of a clean or already deleted animal are kept.
        final String _query = "delete FROM tVT_AnimalsHoofed WHERE tVT_AnimalsHoofed.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDirtyAnimalCatByAcId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM tVT_AnimalsCats WHERE tVT_AnimalsCats.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDirtyAnimalDogByAcId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM tvt_animalsdogs WHERE tvt_animalsdogs.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDirtyAnimalCattleByAcId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM TVT_ANIMALSCATTLE WHERE TVT_ANIMALSCATTLE.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
        return _query;
      }
    };
  }

  /**
   * One transaction makes the batch all-or-nothing: if any insert throws, endTransaction runs
   * without the success flag and every row of the batch is rolled back. An empty list commits
   * nothing.
   */
  @Override
  public void insertAll(final List<AnimalRoom> arraySubjects) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalRoom.insert(arraySubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDirtyToTrue(final String animalAcId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDirtyToTrue.acquire();
    int _argIndex = 1;
    // With a null acId the statement becomes acId = NULL, which is never true in SQL, so no row is
    // updated.
    if (animalAcId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, animalAcId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in finally, so it can be reused even when the update
      // throws.
      __preparedStmtOfSetDirtyToTrue.release(_stmt);
    }
  }

  /**
   * The deleteDirtyAnimal*ByAcId detail deletes must run before this one. After the parent row is
   * gone their subquery finds nothing, and the detail rows stay.
   */
  @Override
  public void deleteDirtyAnimalByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirtyAnimalByAcId.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    __db.beginTransaction();
    try {
      // Deletes nothing when the animal is not marked dirty or does not exist. No error is raised
      // in either case.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirtyAnimalByAcId.release(_stmt);
    }
  }

  @Override
  public void deleteDirtyAnimalHoofedByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirtyAnimalHoofedByAcId.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    // The second placeholder sits inside the subquery and needs the same acId. Leaving it unbound
    // makes it NULL, and then nothing is deleted.
    _argIndex = 2;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    __db.beginTransaction();
    try {
      // Affects only this detail table. The tVT_Animal row itself is removed by
      // deleteDirtyAnimalByAcId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirtyAnimalHoofedByAcId.release(_stmt);
    }
  }

  @Override
  public void deleteDirtyAnimalCatByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirtyAnimalCatByAcId.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirtyAnimalCatByAcId.release(_stmt);
    }
  }

  @Override
  public void deleteDirtyAnimalDogByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirtyAnimalDogByAcId.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirtyAnimalDogByAcId.release(_stmt);
    }
  }

  @Override
  public void deleteDirtyAnimalCattleByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirtyAnimalCattleByAcId.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirtyAnimalCattleByAcId.release(_stmt);
    }
  }


  // Loads every animal whose anQId is in the given list. A null list fails at size() before any
  // query runs. Ids that are null are bound as SQL NULL, which never satisfies IN, so they match
  // nothing. Duplicate ids do not duplicate rows, and with no ORDER BY the result order need not
  // follow the input order.
  @Override
  public List<AnimalRoom> getAllAnimalsWithAnQIdList(final List<Long> listAnQId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal WHERE anQId IN (");
    final int _inputSize = listAnQId.size();
    // One placeholder per list entry, so three ids give "IN (?,?,?)". An empty list gives "IN ()"
    // with nothing bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list supplies every argument, so the statement's argument count must equal the
    // placeholder count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Statement arguments are numbered from 1, so the three ids above bind to indexes 1, 2 and 3
    // in list order.
    int _argIndex = 1;
    for (Long _item : listAnQId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's guard against running this blocking query while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the row loop. A column missing from the SELECT
      // * result throws here rather than being read as a wrong value later.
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
      // Presized to the row count so adding rows does not grow the list.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalRoom _item_1;
        _item_1 = new AnimalRoom();
        final Long _tmpAnQId;
        // Every nullable column is checked before reading, because getLong, getInt and getString
        // on NULL would not keep the null. The boxed types carry null through to the setters.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _item_1.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _item_1.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _item_1.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item_1.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item_1.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item_1.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item_1.setAnBreedID(_tmpAnBreedID);
        // The birth date is stored as text. A NULL column is still handed to the converter, as
        // null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item_1.setAdBirthDate(_tmpAdBirthDate);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item_1.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _item_1.setAcPantheonSync(_tmpAcPantheonSync);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // The dirty flag is stored as an integer. 0 maps to false, any other value, such as 1 or
        // 2, maps to true, and NULL stays null.
        final Boolean _tmpDirty;
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _tmp_1 != 0;
        }
        _item_1.setDirty(_tmpDirty);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item_1.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _item_1.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _item_1.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _item_1.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _item_1.setAcExternalID(_tmpAcExternalID);
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _item_1.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _item_1.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _item_1.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _item_1.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _item_1.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _item_1.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _item_1.setAcFatherBreed(_tmpAcFatherBreed);
        // The father's birth date follows the same text-to-LocalDateTime conversion as
        // adBirthDate.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item_1.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every animal whose acId is in the given list, in whatever order SQLite yields them.
  @Override
  public List<AnimalRoom> getAllAnimalsByAcAnimalId(final List<String> lisAcAnimalId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal WHERE acId IN (");
    // One placeholder per list element, so the SQL text depends on the list size: three ids give
    // "IN (?,?,?)" with arguments 1 to 3.
    final int _inputSize = lisAcAnimalId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : lisAcAnimalId) {
      // A null id is bound as SQL NULL, and since NULL never equals anything in an IN test, it
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking reads must not run while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // The query gets no cancellation signal, so it cannot be interrupted once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, outside the row loop; a missing column throws here
      // before any row is read.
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
      // Sized from the row count so the list does not grow while rows are added.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item_1;
        _item_1 = new AnimalRoom();
        final Long _tmpAnQId;
        // isNull is checked first so a NULL column becomes null rather than the 0 that getLong
        // would give.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _item_1.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _item_1.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _item_1.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item_1.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item_1.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item_1.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item_1.setAnBreedID(_tmpAnBreedID);
        final LocalDateTime _tmpAdBirthDate;
        // Dates are stored as text; a NULL column is handed to the converter as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item_1.setAdBirthDate(_tmpAdBirthDate);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item_1.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _item_1.setAcPantheonSync(_tmpAcPantheonSync);
        // dirty is stored as an integer and read into a Boolean.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty;
        // Any non-zero value counts as true, so 2 gives true, 0 gives false and NULL stays null.
        if(_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _tmp_1 != 0;
        }
        _item_1.setDirty(_tmpDirty);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item_1.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _item_1.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _item_1.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _item_1.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _item_1.setAcExternalID(_tmpAcExternalID);
        // acIsGroup is read as text, not turned into a Boolean as dirty is.
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _item_1.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _item_1.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _item_1.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _item_1.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _item_1.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _item_1.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _item_1.setAcFatherBreed(_tmpAcFatherBreed);
        final LocalDateTime _tmpAdFatherBirthDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item_1.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest anQId in tVT_Animal.
  @Override
  public int getLowestAnQId() {
    final String _sql = "SELECT anQId FROM tVT_Animal ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking reads must not run while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty table gives 0, which cannot be told apart from a row whose smallest anQId is 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every animal, mapping each database row onto an AnimalRoom; the LiveData
   * re-runs the query whenever tVT_Animal changes.
   */
  @Override
  public LiveData<List<AnimalRoom>> getAll() {
    final String _sql = "SELECT * FROM tVT_Animal";
    // Zero bind arguments because the SQL has no placeholders; adding a "?" means raising this
    // count and binding it before each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the tables listed here trigger a re-query, so a table added to the SQL must
    // also be added to this array. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal"}, false, new Callable<List<AnimalRoom>>() {
      @Override
      public List<AnimalRoom> call() throws Exception {
        // The final null means no cancellation signal, so a started read always runs to
        // completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by name before the loop. A column missing from the result
          // throws here and fails the whole load, not just one row.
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
          // The list is sized from the row count, so an empty table yields an empty list, never
          // null.
          final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one.
          while (_cursor.moveToNext()) {
            final AnimalRoom _item;
            _item = new AnimalRoom();
            final Long _tmpAnQId;
            // isNull is checked first because getLong on a NULL column yields 0, which would make
            // a missing id look like id 0.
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
            // The birth date is held as text and turned into a LocalDateTime by the shared
            // converter; a NULL column is handed to the converter as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
            }
            final LocalDateTime _tmpAdBirthDate;
            _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
            _item.setAdBirthDate(_tmpAdBirthDate);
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
            // dirty is stored as an integer and read as a tri-state: NULL stays null, 0 becomes
            // false, and any other value, such as 1 or 2, becomes true.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            }
            final Boolean _tmpDirty;
            if(_tmp_1 == null)
              _tmpDirty = null;
            else {
              _tmpDirty = _tmp_1 != 0;
            }
            _item.setDirty(_tmpDirty);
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
            // acIsGroup is read as plain text, unlike dirty, so no integer-to-boolean mapping
            // applies to it.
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
            // The father's birth date takes the same text-to-LocalDateTime path as the animal's
            // own birth date.
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
            }
            final LocalDateTime _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize rather than after each run is needed because the same statement is
      // reused on every re-run of call(); releasing it earlier would return it to Room's shared
      // pool while this LiveData can still execute it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, AnimalRoom> getAllForPaging(String acSubject, String anTypeID,
      String anCategoryID, String acId, String acName) {
    // Rows are sorted by the integer value of the last four characters of acId, so "SI12345678"
    // sorts as 5678. A tail that does not start with digits casts to 0, and a NULL acId sorts
    // before every number in ascending order.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? COLLATE NOCASE AND ifnull(anTypeID, '') like ? AND ifnull(anCategoryID, '') like ? AND ifnull(acId, '') like ? AND ifnull(acName, '') like ? AND acStatus = 1  ORDER BY CAST(SUBSTR(acId, LENGTH(acId) - 3, 4) AS INTEGER) ASC";
    // The 5 is the number of bind arguments and must equal the count of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bind indices are 1-based and must follow the order of the ? placeholders in the SQL.
    // Reordering the WHERE clause without renumbering these would shift every filter onto the
    // wrong column.
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    _argIndex = 2;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anTypeID);
    }
    _argIndex = 3;
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anCategoryID);
    }
    _argIndex = 4;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 5;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // The table name tells the source which table to watch. A write to tVT_Animal invalidates it
    // so that the pager reloads. The source adds LIMIT/OFFSET around this statement for each page.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page instead of once per row. A column
        // missing from the result throws, so the entity and the table schema must stay in step.
        final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
        final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
        final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
        final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
        final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
        final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
        final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
        final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
        final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
        final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
        final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
        final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
        final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
        final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
        final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
        final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
        final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
        final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
        final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
        final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
        final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
        // The list is sized to the cursor's row count up front, since every row is added.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          final Long _tmpAnQId;
          // Each nullable column is checked with isNull first, because getLong/getInt would return
          // 0 for NULL and lose the difference between a missing value and zero.
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item.setAcSex(_tmpAcSex);
          // acStatus is filtered as the number 1 in SQL but read back here as a String.
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          // The stored text goes through the shared converter instance even when it is null, so
          // the converter decides what a missing birth date becomes.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpDirty;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmpDirty = null;
          } else {
            _tmpDirty = cursor.getInt(_cursorIndexOfDirty);
          }
          // dirty is stored as an integer. Any nonzero value becomes true, 0 becomes false, and
          // NULL stays null rather than defaulting to false.
          final Boolean _tmpDirty_1;
          if(_tmpDirty == null) {
            _tmpDirty_1 = null;
          } else {
            _tmpDirty_1 = _tmpDirty != 0;
          }
          _item.setDirty(_tmpDirty_1);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item.setAcExternalID(_tmpAcExternalID);
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item.setAcFatherBreed(_tmpAcFatherBreed);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          // The father's birth date uses the same text-to-date conversion as adBirthDate.
          final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Returns a paging source over animals matching every filter, plus any animal whose anQId is in
   * listAnQId whatever the filters say. A null filter argument makes its comparison NULL, so the
   * filtered branch then returns no rows.
   */
  @Override
  public PagingSource<Integer, AnimalRoom> getAllForPagingAndAlreadySelected(String acSubject,
      String anTypeID, String dateFrom, String dateTo, String anCategoryID, String acId, String acName,
      String acStatus, List<Long> listAnQId, List<Long> lifeStock) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * ");
    _stringBuilder.append("FROM tVT_Animal a  left join tVT_AnimalCategory b on a.anTypeID=b.anTypeID and a.anCategoryID=b.anCategoryID ");
    // The first branch is wrapped in parentheses. Its ANDs must stay inside them so that the
    // trailing OR adds the listAnQId animals instead of loosening a single condition.
    _stringBuilder.append("WHERE (a.acSubject = ");
    _stringBuilder.append("?");
    // Columns are wrapped in ifnull(..., ''), so a caller passing '%' also matches rows where that
    // column is NULL.
    _stringBuilder.append(" COLLATE NOCASE AND ifnull(a.anTypeID, '') like ");
    _stringBuilder.append("?");
    // Parameter 3 is the value used when adBirthDate is NULL. It is bound to dateFrom, so animals
    // without a birth date pass whenever dateFrom <= dateTo. The comparison is on stored text, so
    // both bounds need the same string format as adBirthDate.
    _stringBuilder.append(" AND ifnull(a.adBirthDate, ");
    _stringBuilder.append("?");
    _stringBuilder.append(")"
        + " BETWEEN"
        + "  ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.anCategoryID, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append("  "
        + " AND ifnull(a.acStatus, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.acId, '') like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ifnull(a.acName, '') like ");
    _stringBuilder.append("?");
    // lifeStock filters on the category table's anQId, not the animal's. With an empty list SQLite
    // treats "in ()" as false, so only the OR branch can return rows.
    _stringBuilder.append(" AND b.anQId in (");
    final int _inputSize = lifeStock.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This OR sits outside the filter group. Animals listed in listAnQId are always included, even
    // if they match no filter.
    _stringBuilder.append("))"
        + " "
        + " OR a.anQId IN (");
    final int _inputSize_1 = listAnQId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Rows sort by status rank, then by name: statuses other than 1, 2 or 3 come first, then 1,
    // then 3, then 2.
    _stringBuilder.append(")"
        + "ORDER BY CASE acStatus when 1 then 1 when 2 then 3 when 3 then 2 else 0 END, acName ASC");
    final String _sql = _stringBuilder.toString();
    // Nine scalar parameters, then one per list element. For example, lifeStock of 3 and listAnQId
    // of 2 give 14 parameters.
    final int _argCount = 9 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    _argIndex = 2;
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anTypeID);
    }
    _argIndex = 3;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    // Parameters 3 and 4 both take dateFrom: one is the NULL-birth-date fallback, the other is the
    // lower BETWEEN bound.
    _argIndex = 4;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 5;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 6;
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anCategoryID);
    }
    _argIndex = 7;
    if (acStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acStatus);
    }
    _argIndex = 8;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 9;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // lifeStock is bound first, from index 10, because its placeholders come first in the SQL
    // text.
    _argIndex = 10;
    // A null element binds NULL, which never equals any anQId, so it matches nothing.
    for (Long _item : lifeStock) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // listAnQId continues right after lifeStock. With lifeStock of 3, it occupies indexes 13
    // onward.
    _argIndex = 10 + _inputSize;
    for (Long _item_1 : listAnQId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Both joined tables are named so the paging source is invalidated when either one changes,
    // not only the animal table.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal","tVT_AnimalCategory") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // getColumnIndexOrThrow fails the page load if a column named here is absent from the
        // result.
        final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
        final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
        final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
        final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
        final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
        final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
        final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
        final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
        final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
        final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
        final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
        final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
        final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
        final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
        final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
        final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
        final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
        final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
        final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
        final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
        final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
        // SELECT * over the join can yield duplicate column names. These second lookups resolve
        // the same names again and feed the second set of setters below.
        final int _cursorIndexOfAnQId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAnTypeID_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnDataFormType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAcName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        // The list is pre-sized to the page's row count, so it is filled without growing.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item_2;
          _item_2 = new AnimalRoom();
          final Long _tmpAnQId;
          // Each nullable column is checked with isNull first. Otherwise getLong/getInt would turn
          // NULL into 0 and getString would yield null for text alike.
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item_2.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item_2.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item_2.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item_2.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item_2.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item_2.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item_2.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item_2.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item_2.setAnBreedID(_tmpAnBreedID);
          // Dates are stored as text and converted to LocalDateTime by the shared converter,
          // including the NULL case.
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          final LocalDateTime _tmpAdBirthDate;
          _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item_2.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item_2.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item_2.setAcPantheonSync(_tmpAcPantheonSync);
          // dirty is stored as an integer. Any nonzero value reads as true, and NULL stays null
          // rather than false.
          final Integer _tmpDirty;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmpDirty = null;
          } else {
            _tmpDirty = cursor.getInt(_cursorIndexOfDirty);
          }
          final Boolean _tmpDirty_1;
          if (_tmpDirty == null) {
            _tmpDirty_1 = null;
          } else {
            _tmpDirty_1 = _tmpDirty != 0;
          }
          _item_2.setDirty(_tmpDirty_1);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item_2.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item_2.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item_2.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item_2.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item_2.setAcExternalID(_tmpAcExternalID);
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item_2.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item_2.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item_2.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item_2.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item_2.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item_2.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item_2.setAcFatherBreed(_tmpAcFatherBreed);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          final LocalDateTime _tmpAdFatherBirthDate;
          _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item_2.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          // anQId, anTypeID, anCategoryID, anDataFormType and acName are set a second time here.
          // The value from the second lookup is what the returned entity keeps.
          final Long _tmpAnQId_1;
          if (cursor.isNull(_cursorIndexOfAnQId_1)) {
            _tmpAnQId_1 = null;
          } else {
            _tmpAnQId_1 = cursor.getLong(_cursorIndexOfAnQId_1);
          }
          _item_2.setAnQId(_tmpAnQId_1);
          final Integer _tmpAnTypeID_1;
          if (cursor.isNull(_cursorIndexOfAnTypeID_1)) {
            _tmpAnTypeID_1 = null;
          } else {
            _tmpAnTypeID_1 = cursor.getInt(_cursorIndexOfAnTypeID_1);
          }
          _item_2.setAnTypeID(_tmpAnTypeID_1);
          final Integer _tmpAnCategoryID_1;
          if (cursor.isNull(_cursorIndexOfAnCategoryID_1)) {
            _tmpAnCategoryID_1 = null;
          } else {
            _tmpAnCategoryID_1 = cursor.getInt(_cursorIndexOfAnCategoryID_1);
          }
          _item_2.setAnCategoryID(_tmpAnCategoryID_1);
          final Integer _tmpAnDataFormType_1;
          if (cursor.isNull(_cursorIndexOfAnDataFormType_1)) {
            _tmpAnDataFormType_1 = null;
          } else {
            _tmpAnDataFormType_1 = cursor.getInt(_cursorIndexOfAnDataFormType_1);
          }
          _item_2.setAnDataFormType(_tmpAnDataFormType_1);
          final String _tmpAcName_1;
          if (cursor.isNull(_cursorIndexOfAcName_1)) {
            _tmpAcName_1 = null;
          } else {
            _tmpAcName_1 = cursor.getString(_cursorIndexOfAcName_1);
          }
          _item_2.setAcName(_tmpAcName_1);
          // Every cursor row becomes one entity. No rows are merged or dropped, so duplicates
          // produced by the join appear as separate entries.
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  /**
   * Paging source over animals whose name starts with the given prefix;
   * each cursor row is converted into an AnimalRoom.
   */
  @Override
  public PagingSource<Integer, AnimalRoom> getAllPagingForAnimalSearch(final String acName) {
    // ifnull turns a NULL name into '' so such rows still match an empty prefix; a null acName
    // makes the pattern NULL and matches no rows. SQLite LIKE ignores ASCII case, and any % or _
    // in the prefix acts as a wildcard.
    final String _sql = "SELECT * FROM tVT_Animal WHERE ifnull(acName, '') LIKE ?||'%'";
    // The argument count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // The paging source adds the LIMIT and OFFSET itself and reloads when tVT_Animal changes, so
    // this table name must cover every table the query reads.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Columns are found by name, not position, so the SELECT * column order does not matter,
        // and the lookup runs once per page rather than once per row. A renamed or dropped column
        // throws here before any row is read.
        final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
        final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
        final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
        final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
        final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
        final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
        final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
        final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
        final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
        final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
        final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
        final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
        final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
        final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
        final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
        final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
        final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
        final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
        final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
        final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
        final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
        // Cursors start before the first row, so moveToNext visits every row. The list is sized to
        // the page's row count, and an empty page returns an empty list.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          final Long _tmpAnQId;
          // The isNull check keeps a NULL column as null, since getLong would otherwise return 0
          // for it. The same pattern repeats for every nullable column below.
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          // The converter also receives null when the column is NULL, so its handling of null
          // decides what an empty birth date becomes.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _item.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpDirty;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmpDirty = null;
          } else {
            _tmpDirty = cursor.getInt(_cursorIndexOfDirty);
          }
          final Boolean _tmpDirty_1;
          // dirty is stored as an integer: 0 maps to false, any other value (1, 2, -1) to true,
          // and NULL stays null instead of becoming false.
          if(_tmpDirty == null) {
            _tmpDirty_1 = null;
          } else {
            _tmpDirty_1 = _tmpDirty != 0;
          }
          _item.setDirty(_tmpDirty_1);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item.setAcExternalID(_tmpAcExternalID);
          // acIsGroup is kept as the raw string, unlike dirty, which becomes a Boolean.
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item.setAcFatherBreed(_tmpAcFatherBreed);
          // Father's birth date follows the same null-preserving string-to-date path as
          // adBirthDate.
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
          _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns a paging source over animals filtered by two free-text terms, each matched against the
  // animal's and its owner's combined fields.
  @Override
  public PagingSource<Integer, AnimalRoom> getAllPagingOnMultipleSearchParameters(
      final String firstParameter, final String secondParameter) {
    // Each field is wrapped in ifnull because in SQLite a single NULL operand makes the whole ||
    // chain NULL, which would make LIKE drop the row. With ifnull, a missing name or e-mail only
    // contributes an empty segment. The LEFT JOIN keeps animals that have no matching tHE_SetSubj
    // row; all their subj columns then read as ''.
    final String _sql = "SELECT animal.* FROM tVT_Animal animal LEFT JOIN tHE_SetSubj subj ON animal.acSubject = subj.acSubject \n"
        + "WHERE \n"
        + "ifnull(animal.acSubject, '')||' '||ifnull(subj.acGMID, '')||' '||ifnull(animal.acName, '')||' '||ifnull(animal.acId, '')\n"
        + "||' '||ifnull(subj.acAddress, '')||' '||ifnull(subj.acPostName, '')||' '||ifnull(subj.acName2, '')||' '||ifnull(subj.acSurname, '')||' '||ifnull(subj.acEmail, '')\n"
        + "||' '||ifnull(subj.acMunicipName, '')||' '||ifnull(setAbPhone1OptIn, '')||' '||ifnull(setAbPhone2OptIn, '') LIKE '%'||?||'%' AND \n"
        + "ifnull(animal.acSubject, '')||' '||ifnull(subj.acGMID, '')||' '||ifnull(animal.acName, '')||' '||ifnull(animal.acId, '')\n"
        + "||' '||ifnull(subj.acAddress, '')||' '||ifnull(subj.acPostName, '')||' '||ifnull(subj.acName2, '')||' '||ifnull(subj.acSurname, '')||' '||ifnull(subj.acEmail, '')\n"
        + "||' '||ifnull(subj.acMunicipName, '')||' '||ifnull(setAbPhone1OptIn, '')||' '||ifnull(setAbPhone2OptIn, '') LIKE '%'||?||'%'";
    // The second argument is the number of placeholders in _sql. Bind indexes are 1-based and
    // follow the order of the ? marks, so the first parameter fills the first LIKE and the second
    // fills the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null parameter makes '%'||?||'%' NULL, so the LIKE is never true and the query returns no
    // rows. An empty string gives '%%', which matches every row.
    if (firstParameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstParameter);
    }
    _argIndex = 2;
    if (secondParameter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondParameter);
    }
    // Both joined tables are listed so that a write to either one invalidates this source and
    // makes the pager reload. Dropping tHE_SetSubj would leave results stale after an owner is
    // edited. The source adds LIMIT and OFFSET around _sql for each page.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal","tHE_SetSubj") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page, before the row loop. The lookup
        // throws if a column is missing from animal.*, so renaming an AnimalRoom column without
        // changing the table fails here rather than silently leaving the field unset.
        final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
        final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
        final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
        final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
        final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
        final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
        final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
        final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
        final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
        final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
        final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
        final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
        final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
        final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
        final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
        final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
        final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
        final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
        final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
        final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
        final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
        // Sized to the page's row count so the list does not grow while filling.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          // Nullable columns are checked with isNull first, because getLong and getInt would
          // return 0 for NULL and hide a missing value.
          final Long _tmpAnQId;
          if (cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
          }
          _item.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (cursor.isNull(_cursorIndexOfAcId)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = cursor.getString(_cursorIndexOfAcId);
          }
          _item.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (cursor.isNull(_cursorIndexOfAcName)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = cursor.getString(_cursorIndexOfAcName);
          }
          _item.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (cursor.isNull(_cursorIndexOfAcSex)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
          }
          _item.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (cursor.isNull(_cursorIndexOfAcStatus)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
          }
          _item.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
          }
          _item.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (cursor.isNull(_cursorIndexOfAnTypeID)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
          }
          _item.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
          }
          _item.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (cursor.isNull(_cursorIndexOfAnBreedID)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
          }
          _item.setAnBreedID(_tmpAnBreedID);
          final String _tmpAdBirthDateString;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmpAdBirthDateString = null;
          } else {
            _tmpAdBirthDateString = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          // The date is stored as text and parsed by the shared converter. A NULL column passes
          // null into it, so the converter decides what an absent birth date becomes.
          final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdBirthDateString);
          _item.setAdBirthDate(_tmpAdBirthDate);
          final String _tmpAcSubject;
          if (cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
          }
          _item.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _item.setAcPantheonSync(_tmpAcPantheonSync);
          final Boolean _tmpDirty;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfDirty);
          }
          // dirty is stored as an integer: any non-zero value reads as true and 0 as false. NULL
          // stays null rather than defaulting to false.
          _tmpDirty = _tmp == null ? null : _tmp != 0;
          _item.setDirty(_tmpDirty);
          final Integer _tmpAnDataFormType;
          if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
          }
          _item.setAnDataFormType(_tmpAnDataFormType);
          final Integer _tmpAnAnimalSpeciality1;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
            _tmpAnAnimalSpeciality1 = null;
          } else {
            _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
          }
          _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
          final Integer _tmpAnAnimalSpeciality2;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
            _tmpAnAnimalSpeciality2 = null;
          } else {
            _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
          }
          _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
          final Integer _tmpAnAnimalSpeciality3;
          if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
            _tmpAnAnimalSpeciality3 = null;
          } else {
            _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
          }
          _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
          final String _tmpAcExternalID;
          if (cursor.isNull(_cursorIndexOfAcExternalID)) {
            _tmpAcExternalID = null;
          } else {
            _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
          }
          _item.setAcExternalID(_tmpAcExternalID);
          final String _tmpAcIsGroup;
          if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
            _tmpAcIsGroup = null;
          } else {
            _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
          }
          _item.setAcIsGroup(_tmpAcIsGroup);
          final Integer _tmpAnGroupNoOfAnimals;
          if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
            _tmpAnGroupNoOfAnimals = null;
          } else {
            _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
          }
          _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
          final Integer _tmpAnOrientationQId;
          if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
            _tmpAnOrientationQId = null;
          } else {
            _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
          }
          _item.setAnOrientationQId(_tmpAnOrientationQId);
          final String _tmpAcGmid;
          if (cursor.isNull(_cursorIndexOfAcGmid)) {
            _tmpAcGmid = null;
          } else {
            _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
          }
          _item.setAcGmid(_tmpAcGmid);
          final String _tmpAcFatherID;
          if (cursor.isNull(_cursorIndexOfAcFatherID)) {
            _tmpAcFatherID = null;
          } else {
            _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
          }
          _item.setAcFatherID(_tmpAcFatherID);
          final String _tmpAcFatherName;
          if (cursor.isNull(_cursorIndexOfAcFatherName)) {
            _tmpAcFatherName = null;
          } else {
            _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
          }
          _item.setAcFatherName(_tmpAcFatherName);
          final String _tmpAcFatherBreed;
          if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
            _tmpAcFatherBreed = null;
          } else {
            _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
          }
          _item.setAcFatherBreed(_tmpAcFatherBreed);
          final String _tmpAdFatherBirthDateString;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmpAdFatherBirthDateString = null;
          } else {
            _tmpAdFatherBirthDateString = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          // Same text-to-date conversion as the animal's own birth date, applied to the father's.
          final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdFatherBirthDateString);
          _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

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

  // Maps the first matching row onto an AnimalRoom, or returns null when no row matches
  @Override
  public AnimalRoom getAnimalsByAcId(final String acId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    // The second argument is the number of bind arguments and must match the single placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null acId is bound as SQL NULL, and "acId = NULL" is never true in SQL, so a null argument
    // matches no row and the method returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // Room rejects this blocking query when the calling thread is inside a suspending transaction,
    // so it fails fast instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter. A table
      // lacking any of these columns throws here, before any row is read.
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
      // Only the first row is mapped. If several rows share the same acId, the rest are ignored,
      // and with no ORDER BY which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // The NULL check comes before every read because the cursor getters return 0 or similar
        // for a NULL column. The wrapper types keep a missing value distinct from a stored zero.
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
        // Birth date is stored as text and turned into a LocalDateTime by the shared converter.
        // The converter also receives the null when the column is NULL.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // The dirty flag is stored as an integer. Any nonzero value maps to true, so 1 or 2 give
        // true, 0 gives false, and NULL stays null rather than becoming false.
        _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDirty(_tmpDirty);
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
        // Father's birth date goes through the same text-to-LocalDateTime conversion as the
        // animal's own birth date.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalRoom getAnimalByAnQId(final Long anQId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE anQId = ?";
    // The statement comes from a shared pool and is sized for exactly one bound argument. It must
    // be released once, in the finally block, and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. "anQId = NULL" is never true in SQL, so a null argument always
    // yields no row and the method returns null.
    if (anQId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, anQId);
    }
    // Throws if the calling thread is inside a suspending transaction. Running this blocking query
    // there could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name and throws if it is absent. A renamed or dropped column
      // fails here instead of silently reading the wrong index.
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
      // Only the first row is read. If several rows share the same anQId, the rest are ignored. An
      // empty result returns null instead of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // The isNull check comes before getLong because getLong does not preserve SQL NULL.
        // Without it, a missing id would come back as 0 instead of null. The same pattern protects
        // every nullable column below.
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
        // The birth date is stored as text and parsed into a LocalDateTime. A NULL column passes a
        // null string to the converter, which decides the result.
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
        final Boolean _tmpDirty;
        // The dirty flag is stored as an integer. 0 maps to false, any other value (1, 2 or -1)
        // maps to true, and NULL stays null rather than defaulting to false.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDirty(_tmpDirty);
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
        // The group flag is kept as the raw stored string, with no boolean conversion like the
        // dirty flag gets.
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
        // The father's birth date follows the same text-to-date conversion as the animal's own
        // birth date, including passing null through to the converter.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first animal whose acId matches the given one, ignoring case and spaces,
   * or returns null when there is none.
   */
  @Override
  public AnimalRoom getAnimalByAcIdIgnoreCaseAndSpaces(final String acId) {
    // Both sides drop only the plain space character and are lowercased, so "ab 12" matches
    // "AB12", but tabs and other whitespace still count. There is no ORDER BY, so when several
    // rows normalize to the same value, which one LIMIT 1 returns is not fixed. Because acId is
    // wrapped in functions, a plain index on acId cannot be used for this comparison.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) = lower(replace(?, ' ', '')) LIMIT 1";
    // The statement has one argument slot, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null acId binds SQL NULL. replace() and lower() then yield NULL, and NULL never equals
    // anything, so a null argument always returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // This read must not run inside a suspending transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column lookup throws if the column is missing from the SELECT * result. A renamed or
      // dropped column therefore fails here, even when no row would match.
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
      // Only the first matching row is mapped. Any further rows are ignored.
      final AnimalRoom _result;
      if(_cursor.moveToFirst()) {
        final AnimalRoom _entity;
        _entity = new AnimalRoom();
        final Long _tmpAnQId;
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _entity.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _entity.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _entity.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _entity.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _entity.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _entity.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _entity.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _entity.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _entity.setAnBreedID(_tmpAnBreedID);
        // The birth date is stored as text and is turned into a LocalDateTime by the shared
        // converter. The converter is also called when the column is NULL.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _entity.setAdBirthDate(_tmpAdBirthDate);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _entity.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _entity.setAcPantheonSync(_tmpAcPantheonSync);
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value,
        // for example 2, becomes true.
        final Integer _tmpDirty;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty_1;
        if (_tmpDirty == null) {
          _tmpDirty_1 = null;
        } else {
          _tmpDirty_1 = _tmpDirty != 0;
        }
        _entity.setDirty(_tmpDirty_1);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _entity.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _entity.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _entity.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _entity.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _entity.setAcExternalID(_tmpAcExternalID);
        // acIsGroup is read as raw text, not as a boolean like dirty.
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _entity.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _entity.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        // anOrientationQId is read as an int, while anQId is read as a long.
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _entity.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _entity.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _entity.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _entity.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _entity.setAcFatherBreed(_tmpAcFatherBreed);
        // The father's birth date follows the same text-to-LocalDateTime path as the animal's
        // birth date.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _entity.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result = _entity;
      } else {
        // No matching row, including a null acId, gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnimalRoom> getAnimalListByAcIdIgnoreCaseAndSpaces(final String acId) {
    // Both sides drop plain spaces and are lowercased, so " ab 12" matches a stored "AB12". Tabs
    // and other whitespace are kept. SQLite's built-in lower() folds only ASCII letters. Because
    // the column is wrapped in functions, an index on acId cannot serve this comparison.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) = lower(replace(?, ' ', ''))";
    // The statement comes from a shared pool sized for one bind argument, and is handed back in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    // A null acId binds NULL. The comparison then yields NULL, so no row matches and the result is
    // an empty list, not the rows whose acId is null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // This blocking query must not run inside a suspending transaction; Room throws if it is
    // called there.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop. Each lookup throws if the table lacks that
      // column, so the table must keep every column named here.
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
      // Sized from the row count. No match gives an empty list, never null.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // Each column is tested for NULL first, because getLong and getInt return 0 for NULL and
        // the null would be lost.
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
          // Integer columns are read with getInt, so stored values must fit in 32 bits; only anQId
          // is read as a long.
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
        // The raw text is passed on as is, null included; parsing is left entirely to the
        // converter.
        final LocalDateTime _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdBirthDate(_tmpAdBirthDate);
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
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value
        // becomes true, for example 2 gives true.
        final Boolean _tmpDirty_1;
        if (_tmpDirty == null) {
          _tmpDirty_1 = null;
        } else {
          _tmpDirty_1 = _tmpDirty != 0;
        }
        _item.setDirty(_tmpDirty_1);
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
          // acIsGroup is kept as text and not converted to a boolean.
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
        // The father's birth date goes through the same text-to-date conversion as adBirthDate.
        final LocalDateTime _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns animals whose acId, lowercased and with spaces removed, matches 'si' followed by the
     * given value. For example, a stored "SI 123 456" becomes "si123456" and matches an argument
     * of "123456". The argument itself is neither lowercased nor stripped of spaces, so an
     * argument containing a space never matches. Any % or _ in it acts as a LIKE wildcard. When no
     * row matches, the result is an empty list, never null.
     */
    @Override
    public List<AnimalRoom> getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(final String acId) {
        // Matches acId lowercased with spaces removed against 'si' followed by the given value.
        final String query = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) like 'si' || ?";
        // Acquiring new statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
        int _argIndex = 1;
        // A null argument makes 'si' || NULL evaluate to NULL, so the LIKE matches no row and the
        // result is empty.
        if (acId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acId);
        }
        // This must run before the query. Room rejects this blocking call when the thread is
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Querying from database and getting result cursor.
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        // Every column is looked up once, before the first row is read. A column missing from the
        // result therefore throws at once instead of partway through the list.
        try {
            // Getting cursor columns indexes for matching.
            final int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int acIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
            final int acNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int acSexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
            final int acStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
            final int acNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int anTypeIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
            final int anCategoryIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
            final int anBreedIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
            final int adBirthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
            final int acSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int acPantheonSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
            final int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            final int anDataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            final int anAnimalSpeciality1Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
            final int anAnimalSpeciality2Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
            final int anAnimalSpeciality3Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
            final int acExternalIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
            final int acIsGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
            final int anGroupNoOfAnimalsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
            final int anOrientationQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
            final int acGmidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
            final int acFatherIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
            final int acFatherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
            final int acFatherBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
            final int adFatherBirthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
            // Creating list for transformation of query result.
            final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
            // Iterating over cursor rows.
            while (cursor.moveToNext()) {
                final AnimalRoom _item;
                // Transforming row into object.
                _item = new AnimalRoom();
                // Setting values individual object properties.
                final Long _tmpAnQId;
                // getLong and getInt return 0 for SQL NULL, so each nullable column is checked
                // first to keep null distinct from a stored 0.
                if (cursor.isNull(anQIdIndex)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = cursor.getLong(anQIdIndex);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcId;
                if (cursor.isNull(acIdIndex)) {
                    _tmpAcId = null;
                } else {
                    _tmpAcId = cursor.getString(acIdIndex);
                }
                _item.setAcId(_tmpAcId);
                final String _tmpAcName;
                if (cursor.isNull(acNameIndex)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = cursor.getString(acNameIndex);
                }
                _item.setAcName(_tmpAcName);
                final String _tmpAcSex;
                if (cursor.isNull(acSexIndex)) {
                    _tmpAcSex = null;
                } else {
                    _tmpAcSex = cursor.getString(acSexIndex);
                }
                _item.setAcSex(_tmpAcSex);
                final String _tmpAcStatus;
                if (cursor.isNull(acStatusIndex)) {
                    _tmpAcStatus = null;
                } else {
                    _tmpAcStatus = cursor.getString(acStatusIndex);
                }
                _item.setAcStatus(_tmpAcStatus);
                final String _tmpAcNote;
                if (cursor.isNull(acNoteIndex)) {
                    _tmpAcNote = null;
                } else {
                    _tmpAcNote = cursor.getString(acNoteIndex);
                }
                _item.setAcNote(_tmpAcNote);
                final Integer _tmpAnTypeID;
                if (cursor.isNull(anTypeIDIndex)) {
                    _tmpAnTypeID = null;
                } else {
                    _tmpAnTypeID = cursor.getInt(anTypeIDIndex);
                }
                _item.setAnTypeID(_tmpAnTypeID);
                final Integer _tmpAnCategoryID;
                if (cursor.isNull(anCategoryIDIndex)) {
                    _tmpAnCategoryID = null;
                } else {
                    _tmpAnCategoryID = cursor.getInt(anCategoryIDIndex);
                }
                _item.setAnCategoryID(_tmpAnCategoryID);
                final Integer _tmpAnBreedID;
                if (cursor.isNull(anBreedIDIndex)) {
                    _tmpAnBreedID = null;
                } else {
                    _tmpAnBreedID = cursor.getInt(anBreedIDIndex);
                }
                _item.setAnBreedID(_tmpAnBreedID);
                // The birth date is stored as text. Whatever the column holds, including null,
                // goes through the converter, so stored values must be in the format it parses.
                final String _tmp;
                if (cursor.isNull(adBirthDateIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(adBirthDateIndex);
                }
                final LocalDateTime _tmpAdBirthDate;
                _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                _item.setAdBirthDate(_tmpAdBirthDate);
                final String _tmpAcSubject;
                if (cursor.isNull(acSubjectIndex)) {
                    _tmpAcSubject = null;
                } else {
                    _tmpAcSubject = cursor.getString(acSubjectIndex);
                }
                _item.setAcSubject(_tmpAcSubject);
                final String _tmpAcPantheonSync;
                if (cursor.isNull(acPantheonSyncIndex)) {
                    _tmpAcPantheonSync = null;
                } else {
                    _tmpAcPantheonSync = cursor.getString(acPantheonSyncIndex);
                }
                _item.setAcPantheonSync(_tmpAcPantheonSync);
                // dirty is stored as an integer and exposed as a Boolean. 0 gives false, any other
                // value (1, 2 or -1) gives true, and NULL stays null.
                final Integer _tmpDirty;
                if (cursor.isNull(dirtyIndex)) {
                    _tmpDirty = null;
                } else {
                    _tmpDirty = cursor.getInt(dirtyIndex);
                }
                final Boolean _tmpDirty1;
                if (_tmpDirty == null) {
                    _tmpDirty1 = null;
                } else {
                    _tmpDirty1 = _tmpDirty != 0;
                }
                _item.setDirty(_tmpDirty1);
                final Integer _tmpAnDataFormType;
                if (cursor.isNull(anDataFormTypeIndex)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = cursor.getInt(anDataFormTypeIndex);
                }
                _item.setAnDataFormType(_tmpAnDataFormType);
                final Integer _tmpAnAnimalSpeciality1;
                if (cursor.isNull(anAnimalSpeciality1Index)) {
                    _tmpAnAnimalSpeciality1 = null;
                } else {
                    _tmpAnAnimalSpeciality1 = cursor.getInt(anAnimalSpeciality1Index);
                }
                _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
                final Integer _tmpAnAnimalSpeciality2;
                if (cursor.isNull(anAnimalSpeciality2Index)) {
                    _tmpAnAnimalSpeciality2 = null;
                } else {
                    _tmpAnAnimalSpeciality2 = cursor.getInt(anAnimalSpeciality2Index);
                }
                _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
                final Integer _tmpAnAnimalSpeciality3;
                if (cursor.isNull(anAnimalSpeciality3Index)) {
                    _tmpAnAnimalSpeciality3 = null;
                } else {
                    _tmpAnAnimalSpeciality3 = cursor.getInt(anAnimalSpeciality3Index);
                }
                _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
                final String _tmpAcExternalID;
                if (cursor.isNull(acExternalIDIndex)) {
                    _tmpAcExternalID = null;
                } else {
                    _tmpAcExternalID = cursor.getString(acExternalIDIndex);
                }
                _item.setAcExternalID(_tmpAcExternalID);
                // acIsGroup stays as text and is not turned into a Boolean the way dirty is.
                final String _tmpAcIsGroup;
                if (cursor.isNull(acIsGroupIndex)) {
                    _tmpAcIsGroup = null;
                } else {
                    _tmpAcIsGroup = cursor.getString(acIsGroupIndex);
                }
                _item.setAcIsGroup(_tmpAcIsGroup);
                final Integer _tmpAnGroupNoOfAnimals;
                if (cursor.isNull(anGroupNoOfAnimalsIndex)) {
                    _tmpAnGroupNoOfAnimals = null;
                } else {
                    _tmpAnGroupNoOfAnimals = cursor.getInt(anGroupNoOfAnimalsIndex);
                }
                _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
                // anOrientationQId is read as an int, while anQId is read as a long.
                final Integer _tmpAnOrientationQId;
                if (cursor.isNull(anOrientationQIdIndex)) {
                    _tmpAnOrientationQId = null;
                } else {
                    _tmpAnOrientationQId = cursor.getInt(anOrientationQIdIndex);
                }
                _item.setAnOrientationQId(_tmpAnOrientationQId);
                final String _tmpAcGmid;
                if (cursor.isNull(acGmidIndex)) {
                    _tmpAcGmid = null;
                } else {
                    _tmpAcGmid = cursor.getString(acGmidIndex);
                }
                _item.setAcGmid(_tmpAcGmid);
                final String _tmpAcFatherID;
                if (cursor.isNull(acFatherIDIndex)) {
                    _tmpAcFatherID = null;
                } else {
                    _tmpAcFatherID = cursor.getString(acFatherIDIndex);
                }
                _item.setAcFatherID(_tmpAcFatherID);
                final String _tmpAcFatherName;
                if (cursor.isNull(acFatherNameIndex)) {
                    _tmpAcFatherName = null;
                } else {
                    _tmpAcFatherName = cursor.getString(acFatherNameIndex);
                }
                _item.setAcFatherName(_tmpAcFatherName);
                final String _tmpAcFatherBreed;
                if (cursor.isNull(acFatherBreedIndex)) {
                    _tmpAcFatherBreed = null;
                } else {
                    _tmpAcFatherBreed = cursor.getString(acFatherBreedIndex);
                }
                _item.setAcFatherBreed(_tmpAcFatherBreed);
                // The father's birth date goes through the same text-to-date conversion as the
                // animal's birth date, null included.
                final String _tmp_1;
                if (cursor.isNull(adFatherBirthDateIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(adFatherBirthDateIndex);
                }
                final LocalDateTime _tmpAdFatherBirthDate;
                _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
                // Adding object to result list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing cursor and releasing statement.
            cursor.close();
            // This runs even if a column lookup, a read or a date conversion throws. Release hands
            // the statement back to Room's shared pool, so it must not be used afterwards.
            _statement.release();
        }
    }

    @Override
    public AnimalRoom getAnimalsByAnCategoryId(final String acId) {
        final String _sql = "SELECT * FROM tVT_Animal WHERE anCategoryID = ?";
        // The statement is sized for exactly one argument; SQLite argument indexes are 1-based, so
        // the only slot is index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acId);
        }
        // Refuses to run while a suspending transaction is open, where this blocking read could
        // deadlock or run on the wrong thread.
        __db.assertNotSuspendingTransaction();
        // Not copied into memory and no cancellation signal, so the cursor must stay open while
        // the row is read and be closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name once, before reading. A renamed or dropped column
            // throws here instead of returning wrong data.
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
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                _result = new AnimalRoom();
                final Long _tmpAnQId;
                // Each nullable column is checked with isNull first, because getLong and getInt
                // return 0 for SQL NULL, which would turn a missing value into a real zero.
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
                // The raw text goes to the converter even when it is null, so the converter
                // decides what a missing birth date becomes.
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
                final Boolean _tmpDirty;
                // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other
                // value becomes true (for example 2 gives true).
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
                }
                _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setDirty(_tmpDirty);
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
                // acIsGroup is read as plain text with no boolean conversion, unlike dirty.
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
                // anOrientationQId is read as an Integer while anQId is a Long, so values beyond
                // the int range would not fit here.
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
                // The father's birth date follows the same text-to-date conversion as adBirthDate,
                // so both dates use one format.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
                }
                final LocalDateTime _tmpAdFatherBirthDate;
                _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
                _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public List<AnimalRoom> getAnimalsByAnCategoryIdForLifeStock(final String anTypeID,
      final String anCategoryID) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE  anTypeID=? AND anCategoryID = ?";
    // The statement comes from a shared pool sized for two arguments and must be handed back with
    // release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "anTypeID = NULL" is never true in SQL, so a null type
    // or category always yields an empty list rather than rows with NULL in that column.
    if (anTypeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anTypeID);
    }
    // Placeholders are 1-based and bound in the order they appear in the SQL: index 1 is anTypeID,
    // index 2 is anCategoryID.
    _argIndex = 2;
    if (anCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, anCategoryID);
    }
    // Fails fast if called from inside a coroutine-based transaction, where this blocking query
    // could run on a thread that does not hold that transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as returned instead of copying it into memory, and no
    // cancellation signal is passed, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A column missing from the SELECT *
      // result throws here, before any row is read, so table and entity names must stay in step.
      final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
      final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
      final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cursor, "acName");
      final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acSex");
      final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acStatus");
      final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
      final int _cursorIndexOfAnTypeID1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anTypeID");
      final int _cursorIndexOfAnCategoryID1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anCategoryID");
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
      // The list is sized to the row count up front. With no matching rows it stays empty; the
      // method never returns null.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // The isNull check is needed because getLong and getInt return 0 for NULL, which would be
        // indistinguishable from a stored zero. Boxed types keep the NULL.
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
        if (_cursor.isNull(_cursorIndexOfAnTypeID1)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID1);
        }
        _item.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID1)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID1);
        }
        _item.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item.setAnBreedID(_tmpAnBreedID);
        // The birth date is stored as text and turned into a LocalDateTime by the shared
        // converter. A NULL column is passed to the converter as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdBirthDate(_tmpAdBirthDate);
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
        // The flag is stored as an integer. Any nonzero value reads as true (1 or 2 give true, 0
        // gives false), and NULL stays null instead of defaulting to false.
        final Boolean _tmpDirty1;
        if(_tmpDirty == null) {
          _tmpDirty1 = null;
        } else {
          _tmpDirty1 = _tmpDirty != 0;
        }
        _item.setDirty(_tmpDirty1);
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
        // Unlike dirty, this flag is kept as raw text, with no conversion to Boolean.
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
        // Same text-to-LocalDateTime path as the animal's own birth date, using a separate
        // temporary.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row that matches both keys, or null when no row matches. The query has no
  // ORDER BY, so when several rows match, SQLite decides which one comes first. A null argument
  // binds SQL NULL, and "= NULL" is never true, so passing null for acId or acSubject always
  // yields null.
  @Override
  public AnimalRoom getAnimalsByAcIdAndSubject(final String acId, final String acSubject) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ? AND acSubject = ?";
    // The statement comes from a shared pool and is sized for the two placeholders. The finally
    // block must release it so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of the ? marks: acId is first and acSubject
    // is second.
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 2;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // Room rejects this blocking read when it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a table without any of
      // these columns fails here before any row is read.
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
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // Cursor getters cannot return null. Each column is therefore checked with isNull first,
        // so a NULL value stays null instead of becoming a default number.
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
        // Birth dates are stored as text and parsed by the shared converter. The isNull check runs
        // first, so a NULL column reaches the converter as null.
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
        // dirty is stored as an integer and exposed as a Boolean. NULL stays null, 0 becomes
        // false, and any other value, such as 1 or 2, becomes true.
        final Integer _tmpDirty;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty_1;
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
        // acIsGroup is kept as text. Unlike dirty, it is not converted to a Boolean.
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
        // The father's birth date goes through the same text-to-date conversion as adBirthDate.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects the animals whose acId appears in the given list and maps each
   * result row onto an AnimalRoom.
   */
  @Override
  public List<AnimalRoom> getAllAnimalsByAcId(final List<String> acIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal WHERE acId IN (");
    // A null acIdList throws NullPointerException here, before any SQL runs.
    final int _inputSize = acIdList.size();
    // Each list element adds one "?" placeholder, so a list of 3 gives "IN (?,?,?)". An empty list
    // gives "IN ()". Every element counts against SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list elements are the only parameters, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // Duplicate ids bind twice but still return each matching row only once, because IN only tests
    // membership. There is no ORDER BY, so rows come back in no guaranteed order.
    for (String _item : acIdList) {
      // A null element binds SQL NULL. "acId IN (NULL)" never matches, so null entries select no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Fails fast if this blocking query is called while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from "SELECT *". A renamed or dropped column
      // therefore fails here, before any row is read.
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
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item_1;
        _item_1 = new AnimalRoom();
        final Long _tmpAnQId;
        // The isNull check is needed because getLong and getInt return 0 for SQL NULL. Without it
        // an unset column would turn into 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
        }
        _item_1.setAnQId(_tmpAnQId);
        final String _tmpAcId;
        if (_cursor.isNull(_cursorIndexOfAcId)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(_cursorIndexOfAcId);
        }
        _item_1.setAcId(_tmpAcId);
        final String _tmpAcName;
        if (_cursor.isNull(_cursorIndexOfAcName)) {
          _tmpAcName = null;
        } else {
          _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
        }
        _item_1.setAcName(_tmpAcName);
        final String _tmpAcSex;
        if (_cursor.isNull(_cursorIndexOfAcSex)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(_cursorIndexOfAcSex);
        }
        _item_1.setAcSex(_tmpAcSex);
        final String _tmpAcStatus;
        if (_cursor.isNull(_cursorIndexOfAcStatus)) {
          _tmpAcStatus = null;
        } else {
          _tmpAcStatus = _cursor.getString(_cursorIndexOfAcStatus);
        }
        _item_1.setAcStatus(_tmpAcStatus);
        final String _tmpAcNote;
        if (_cursor.isNull(_cursorIndexOfAcNote)) {
          _tmpAcNote = null;
        } else {
          _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
        }
        _item_1.setAcNote(_tmpAcNote);
        final Integer _tmpAnTypeID;
        if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
          _tmpAnTypeID = null;
        } else {
          _tmpAnTypeID = _cursor.getInt(_cursorIndexOfAnTypeID);
        }
        _item_1.setAnTypeID(_tmpAnTypeID);
        final Integer _tmpAnCategoryID;
        if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
          _tmpAnCategoryID = null;
        } else {
          _tmpAnCategoryID = _cursor.getInt(_cursorIndexOfAnCategoryID);
        }
        _item_1.setAnCategoryID(_tmpAnCategoryID);
        final Integer _tmpAnBreedID;
        if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
          _tmpAnBreedID = null;
        } else {
          _tmpAnBreedID = _cursor.getInt(_cursorIndexOfAnBreedID);
        }
        _item_1.setAnBreedID(_tmpAnBreedID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        // The birth date is stored as text and parsed by the converter. A NULL column reaches the
        // converter as null.
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item_1.setAdBirthDate(_tmpAdBirthDate);
        final String _tmpAcSubject;
        if (_cursor.isNull(_cursorIndexOfAcSubject)) {
          _tmpAcSubject = null;
        } else {
          _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
        }
        _item_1.setAcSubject(_tmpAcSubject);
        final String _tmpAcPantheonSync;
        if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
          _tmpAcPantheonSync = null;
        } else {
          _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
        }
        _item_1.setAcPantheonSync(_tmpAcPantheonSync);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty;
        // Whether "dirty" is set is stored as an integer. Any non-zero value maps to true (2 gives
        // true, 0 gives false), and NULL stays null rather than false.
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _tmp_1 != 0;
        }
        _item_1.setDirty(_tmpDirty);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item_1.setAnDataFormType(_tmpAnDataFormType);
        final Integer _tmpAnAnimalSpeciality1;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
          _tmpAnAnimalSpeciality1 = null;
        } else {
          _tmpAnAnimalSpeciality1 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
        }
        _item_1.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        final Integer _tmpAnAnimalSpeciality2;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
          _tmpAnAnimalSpeciality2 = null;
        } else {
          _tmpAnAnimalSpeciality2 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
        }
        _item_1.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        final Integer _tmpAnAnimalSpeciality3;
        if (_cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
          _tmpAnAnimalSpeciality3 = null;
        } else {
          _tmpAnAnimalSpeciality3 = _cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
        }
        _item_1.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        final String _tmpAcExternalID;
        if (_cursor.isNull(_cursorIndexOfAcExternalID)) {
          _tmpAcExternalID = null;
        } else {
          _tmpAcExternalID = _cursor.getString(_cursorIndexOfAcExternalID);
        }
        _item_1.setAcExternalID(_tmpAcExternalID);
        // acIsGroup is read as text, not converted to a Boolean the way dirty is.
        final String _tmpAcIsGroup;
        if (_cursor.isNull(_cursorIndexOfAcIsGroup)) {
          _tmpAcIsGroup = null;
        } else {
          _tmpAcIsGroup = _cursor.getString(_cursorIndexOfAcIsGroup);
        }
        _item_1.setAcIsGroup(_tmpAcIsGroup);
        final Integer _tmpAnGroupNoOfAnimals;
        if (_cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
          _tmpAnGroupNoOfAnimals = null;
        } else {
          _tmpAnGroupNoOfAnimals = _cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
        }
        _item_1.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(_cursorIndexOfAnOrientationQId)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(_cursorIndexOfAnOrientationQId);
        }
        _item_1.setAnOrientationQId(_tmpAnOrientationQId);
        final String _tmpAcGmid;
        if (_cursor.isNull(_cursorIndexOfAcGmid)) {
          _tmpAcGmid = null;
        } else {
          _tmpAcGmid = _cursor.getString(_cursorIndexOfAcGmid);
        }
        _item_1.setAcGmid(_tmpAcGmid);
        final String _tmpAcFatherID;
        if (_cursor.isNull(_cursorIndexOfAcFatherID)) {
          _tmpAcFatherID = null;
        } else {
          _tmpAcFatherID = _cursor.getString(_cursorIndexOfAcFatherID);
        }
        _item_1.setAcFatherID(_tmpAcFatherID);
        final String _tmpAcFatherName;
        if (_cursor.isNull(_cursorIndexOfAcFatherName)) {
          _tmpAcFatherName = null;
        } else {
          _tmpAcFatherName = _cursor.getString(_cursorIndexOfAcFatherName);
        }
        _item_1.setAcFatherName(_tmpAcFatherName);
        final String _tmpAcFatherBreed;
        if (_cursor.isNull(_cursorIndexOfAcFatherBreed)) {
          _tmpAcFatherBreed = null;
        } else {
          _tmpAcFatherBreed = _cursor.getString(_cursorIndexOfAcFatherBreed);
        }
        _item_1.setAcFatherBreed(_tmpAcFatherBreed);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item_1.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement came from a shared pool in acquire, so it must not be touched after release.
      // Closing and releasing in finally runs even when a column lookup or a setter throws.
      _statement.release();
    }
  }

  @Override
  public List<AnimalRoom> getAnimalByAcSubject(String acSubject) {
    // COLLATE NOCASE makes the match ignore case, but SQLite folds only ASCII letters, so accented
    // letters still have to match exactly. A null acSubject is bound as NULL, and "= NULL" is
    // never true in SQL, so a null argument always gives an empty list.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? COLLATE NOCASE";
    // The statement comes from a shared pool and is sized for exactly one argument. It must be
    // released in the finally block below and not used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acSubject);
    }
    // This throws if the thread is inside a suspending transaction, where a blocking query like
    // this one could deadlock.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and null means the query
    // cannot be cancelled. Rows are read straight from the open cursor, so it must stay open until
    // the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. If any listed column is missing
      // from tVT_Animal, this throws instead of returning partial rows, so a column renamed in the
      // schema breaks this query at run time.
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
      // The list is sized from the row count. With no matching rows, the method returns an empty
      // list, never null.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        // Every column is checked with isNull before it is read, because getLong, getInt and
        // getString would give 0 or null for SQL NULL. That would turn a missing id into 0. NULL
        // columns stay null on the object.
        final Long _tmpAnQId;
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
        // The birth date is stored as text and parsed by the converter. A NULL column reaches the
        // converter as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
        _item.setAdBirthDate(_tmpAdBirthDate);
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
        // dirty is stored as an integer and has three states. NULL stays null, 0 becomes false,
        // and any other value becomes true, so 1 and 2 both read as true.
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDirty(_tmpDirty);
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
        // acIsGroup is read as plain text with no boolean conversion, unlike dirty.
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
        // The father's birth date goes through the same text-to-LocalDateTime converter as
        // adBirthDate.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
        _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the animal with the given acId, and emits again each time tVT_Animal changes.
   */
  @Override
  public Flowable<AnimalRoom> getAnimalByAcIdRX(String acId) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, acId = NULL is never true, so binding null here matches no row and the callable
    // returns null.
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // The callable runs again after every change to tVT_Animal, so the same bound statement is
    // reused for every run. RxJava streams cannot carry null, so a run that finds no row produces
    // no item rather than a null one.
    return RxRoom.createFlowable(__db, false, new String[]{"tVT_Animal"}, new Callable<AnimalRoom>() {
      @Override
      public AnimalRoom call() throws Exception {
        // SELECT * means the column set follows the table schema. Every name looked up below must
        // exist, or getColumnIndexOrThrow throws on each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Only the first matching row is mapped. If several rows share one acId, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new AnimalRoom();
            final Long _tmpAnQId;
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
            final LocalDateTime _tmpAdBirthDate;
            // The birth date is stored as text and passes through the converter even when it is
            // null.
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
            final Boolean _tmpDirty;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
            }
            // The flag is stored as an integer. NULL stays null, 0 is false, and any other value
            // is true, so a stored 2 also reads as true.
            _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setDirty(_tmpDirty);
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
            final LocalDateTime _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_2);
            _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
          } else {
            // No matching row gives null, which does not reach subscribers as an item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after the first run, because later runs reuse it. It is
      // released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one animal together with the names of its category, type, breed and orientation. The
   * LiveData re-runs the query when any of the listed tables changes.
   */
  @Override
  public LiveData<OtherAnimal> getOtherAnimal(long anQid) {
    // The columns are read by position, 0 to 14, not by alias. Reordering or inserting a column in
    // this select list shifts every index below. The animal part selects only eleven fields, so
    // the AnimalRoom built from it never has anQId or the later fields set. The category join
    // matches on both type and category, and the breed join matches on type, category and breed,
    // so a breed id alone does not find a breed.
    final String _sql = "select a.acId as a_acId, a.acName as a_acName,\n"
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
            + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    // Every joined table has to be listed here. A change to an unlisted table would not refresh
    // the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
      @Override
      public OtherAnimal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final OtherAnimal _result;
          // FROM tVT_Animal with only left joins gives one row per matching animal, so no row
          // means no animal with that anQid, and the LiveData value becomes null.
          if (_cursor.moveToFirst()) {
            final AnimalRoom _tmpAnimal;
            // Columns 0 to 10 are the animal's own fields. The animal is left null only when all
            // eleven are NULL.
            if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10))) {
              _tmpAnimal = null;
            } else {
              _tmpAnimal = new AnimalRoom();
              final String _tmpAcId;
              if (_cursor.isNull(0)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(0);
              }
              _tmpAnimal.setAcId(_tmpAcId);
              final String _tmpAcName;
              if (_cursor.isNull(1)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(1);
              }
              _tmpAnimal.setAcName(_tmpAcName);
              final String _tmpAcSex;
              if (_cursor.isNull(2)) {
                _tmpAcSex = null;
              } else {
                _tmpAcSex = _cursor.getString(2);
              }
              _tmpAnimal.setAcSex(_tmpAcSex);
              final String _tmpAcStatus;
              if (_cursor.isNull(3)) {
                _tmpAcStatus = null;
              } else {
                _tmpAcStatus = _cursor.getString(3);
              }
              _tmpAnimal.setAcStatus(_tmpAcStatus);
              final String _tmpAcNote;
              if (_cursor.isNull(4)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(4);
              }
              _tmpAnimal.setAcNote(_tmpAcNote);
              final Integer _tmpAnTypeID;
              if (_cursor.isNull(5)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(5);
              }
              _tmpAnimal.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(6)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(6);
              }
              _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(7)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(7);
              }
              _tmpAnimal.setAnBreedID(_tmpAnBreedID);
              final String _tmp;
              if (_cursor.isNull(8)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(8);
              }
              final LocalDateTime _tmpAdBirthDate;
              // Column 8 is the stored birth date text. It goes through the same converter as in
              // getAnimalByAcIdRX.
              _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
              _tmpAnimal.setAdBirthDate(_tmpAdBirthDate);
              final String _tmpAcSubject;
              if (_cursor.isNull(9)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(9);
              }
              _tmpAnimal.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(10)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(10);
              }
              _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync);
            }
            // Columns 11 to 14 come from left joins. Each related object is created only when its
            // single name column is non-NULL. A missing join match and a matching row whose name
            // is NULL both leave the object null.
            final AnimalCategoryRoom _tmpCategory;
            // Column 11 is k_acName, the category name, even though the type table comes first in
            // the joins.
            if (! (_cursor.isNull(11))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(11)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(11);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            }  else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            // Column 12 is t_acName, the type name.
            if (! (_cursor.isNull(12))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(12)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(12);
              }
              _tmpType.setAcName(_tmpAcName_2);
            }  else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            // Column 13 is b_acName, the breed name. It is non-NULL only when type, category and
            // breed all matched.
            if (! (_cursor.isNull(13))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(13)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(13);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            }  else  {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            // Column 14 is hp_acOrientation, joined through anOrientationQId.
            if (! (_cursor.isNull(14))) {
              _tmpTypeOrientation = new AnimalTypeOrientationRoom();
              final String _tmpAcOrientation;
              if (_cursor.isNull(14)) {
                _tmpAcOrientation = null;
              } else {
                _tmpAcOrientation = _cursor.getString(14);
              }
              _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
            }  else  {
              _tmpTypeOrientation = null;
            }
            // The wrapper is created whenever a row exists, even if every part inside it is null.
            _result = new OtherAnimal();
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

      // The bound statement is shared by every re-run of the LiveData query. It is released only
      // when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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
