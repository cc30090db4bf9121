package si.ralsaren.vet.db_room.dao;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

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
}
