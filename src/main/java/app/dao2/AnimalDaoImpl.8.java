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

import converter.DateConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.CatRoom;
import si.ralsaren.vet.db_room.model.CattleRoom;

/**
 * Room data access for tVT_Animal. It maps joined rows to AnimalCat, AnimalCattle and plain
 * AnimalRoom objects.
 */
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnimalRoom> __insertionAdapterOfAnimalRoom;

  /**
   * A single converter instance serves every date column this DAO reads, in both the blocking and
   * the observed queries.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __deleteStatement;

  private final SharedSQLiteStatement __updateStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __clearStatement2;

  private final SharedSQLiteStatement __deleteCatsByAnimal;

  /**
   * Observes one animal with its cat data. The lookup is by anQId even though the parameter is
   * called id.
   */
  @Override
  public LiveData observeById(long id) {
    // Every animal column gets an a_ prefix because c.* also returns acId and acPantheonSync.
    // Without the prefix the cursor would hold two columns of the same name, and the cat and
    // animal values could not be told apart. The lookup names get k_, t_ and b_ prefixes for the
    // same reason, since all three tables name the column acName. Category is matched on both type
    // and category id, and breed on all three ids, so a category or breed with the same id under
    // another type is not picked up.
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
            + "left join tVT_AnimalsCats c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.anQid = ?";
    // The statement is bound once and kept for the life of the LiveData, because call() runs again
    // on every invalidation. For that reason it is released in finalize rather than after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData runs the query again whenever any of these five tables changes. A table joined
    // in the SQL but left out of this list could change without observers being told. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal","tVT_AnimalsCats","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalCat>() {
      @Override
      public AnimalCat call() throws Exception {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.getDatabase(AnimalDaoImpl.this), _statement, false, null);
        try {
          // Each lookup throws if the column is absent. The names here must therefore match the
          // c.* columns and the aliases in the SQL exactly, and renaming only one side breaks
          // every emission.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnCatWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anCatWeight");
          final int _cursorIndexOfAcCatPassportNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acCatPassportNum");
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
          final AnimalCat _result;
          // Only the first row is mapped. If no animal has that anQId, the LiveData emits null. If
          // the left join to tVT_AnimalsCats yields several rows for one animal, the later rows
          // are dropped.
          if(_cursor.moveToFirst()) {
            // An embedded object stays null when all of its columns are null.
            final CatRoom _tmpCat;
            // The cat side is a left join, so an animal with no row in tVT_AnimalsCats arrives
            // with every c column null and gets a null cat rather than an empty one.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnCatWeight) && _cursor.isNull(_cursorIndexOfAcCatPassportNum) && _cursor.isNull(_cursorIndexOfAcPantheonSync) )) {
              _tmpCat = new CatRoom();
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpCat.setAnQId(null);
              } else {
                _tmpCat.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
              }
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpCat.setAcId(null);
              } else {
                _tmpCat.setAcId(_cursor.getString(_cursorIndexOfAcId));
              }
              if (_cursor.isNull(_cursorIndexOfAnCatWeight)) {
                _tmpCat.setAnCatWeight(null);
              } else {
                _tmpCat.setAnCatWeight(_cursor.getDouble(_cursorIndexOfAnCatWeight));
              }
              if (_cursor.isNull(_cursorIndexOfAcCatPassportNum)) {
                _tmpCat.setAcCatPassportNum(null);
              } else {
                _tmpCat.setAcCatPassportNum(_cursor.getString(_cursorIndexOfAcCatPassportNum));
              }
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpCat.setAcPantheonSync(null);
              } else {
                _tmpCat.setAcPantheonSync(_cursor.getString(_cursorIndexOfAcPantheonSync));
              }
            }  else  {
              _tmpCat = null;
            }
            final AnimalRoom _tmpAnimal;
            // The animal's own anQId is not selected, so it stays unset on this object. The anQId
            // column in the cursor belongs to the cat row.
            if (! (_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1) )) {
              _tmpAnimal = new AnimalRoom();
              if (_cursor.isNull(_cursorIndexOfAcId_1)) {
                _tmpAnimal.setAcId(null);
              } else {
                _tmpAnimal.setAcId(_cursor.getString(_cursorIndexOfAcId_1));
              }
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAnimal.setAcName(null);
              } else {
                _tmpAnimal.setAcName(_cursor.getString(_cursorIndexOfAcName));
              }
              if (_cursor.isNull(_cursorIndexOfAcSex)) {
                _tmpAnimal.setAcSex(null);
              } else {
                _tmpAnimal.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
              }
              if (_cursor.isNull(_cursorIndexOfAcStatus)) {
                _tmpAnimal.setAcStatus(null);
              } else {
                _tmpAnimal.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
              }
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAnimal.setAcNote(null);
              } else {
                _tmpAnimal.setAcNote(_cursor.getString(_cursorIndexOfAcNote));
              }
              if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
                _tmpAnimal.setAnTypeID(null);
              } else {
                _tmpAnimal.setAnTypeID(_cursor.getInt(_cursorIndexOfAnTypeID));
              }
              if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
                _tmpAnimal.setAnCategoryID(null);
              } else {
                _tmpAnimal.setAnCategoryID(_cursor.getInt(_cursorIndexOfAnCategoryID));
              }
              if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
                _tmpAnimal.setAnBreedID(null);
              } else {
                _tmpAnimal.setAnBreedID(_cursor.getInt(_cursorIndexOfAnBreedID));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              // The birth date is read as text, and the raw value, null included, is handed to the
              // converter. How a missing or malformed date comes out is up to DateConverter.
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp));
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAnimal.setAcSubject(null);
              } else {
                _tmpAnimal.setAcSubject(_cursor.getString(_cursorIndexOfAcSubject));
              }
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync_1)) {
                _tmpAnimal.setAcPantheonSync(null);
              } else {
                _tmpAnimal.setAcPantheonSync(_cursor.getString(_cursorIndexOfAcPantheonSync_1));
              }
            }  else  {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // A lookup object exists only when its name is non-null. A join that found no row and
            // a row whose acName is null look the same here, and both give null.
            if (! (_cursor.isNull(_cursorIndexOfAcName_1) )) {
              _tmpCategory = new AnimalCategoryRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_1)) {
                _tmpCategory.setAcName(null);
              } else {
                _tmpCategory.setAcName(_cursor.getString(_cursorIndexOfAcName_1));
              }
            } else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfAcName_2) )) {
              _tmpType = new AnimalTypeRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_2)) {
                _tmpType.setAcName(null);
              } else {
                _tmpType.setAcName(_cursor.getString(_cursorIndexOfAcName_2));
              }
            } else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (! (_cursor.isNull(_cursorIndexOfAcName_3) )) {
              _tmpBreed = new AnimalBreedRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_3)) {
                _tmpBreed.setAcName(null);
              } else {
                _tmpBreed.setAcName(_cursor.getString(_cursorIndexOfAcName_3));
              }
            } else  {
              _tmpBreed = null;
            }
            // The wrapper is created whenever the animal row exists, even if some or all of its
            // parts are null, so callers must check each part.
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
          _cursor.close();
        }
      }

      // Releasing here returns the pooled statement once the callable is collected. Releasing it
      // inside call() would leave later runs with a statement already handed back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List findByIds(List ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal WHERE anQId IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: three ids give "IN (?,?,?)" and three bound parameters, and an empty
    // list gives none. Each id takes one host parameter, so the list length is bounded by SQLite's
    // parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null id is bound as NULL, and since NULL equals nothing in SQL it matches no row.
    // Duplicate ids do not duplicate rows, because IN matches each row at most once.
    for (Long _item : (List<Long>) ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This method blocks, and Room rejects the call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      final int _cursorIndexOfAcFatherRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acFatherRepNum");
      final int _cursorIndexOfAcMotherID = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherID");
      final int _cursorIndexOfAcMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherName");
      final int _cursorIndexOfAcMotherBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acMotherBreed");
      final int _cursorIndexOfAdMotherBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adMotherBirthDate");
      // The list is sized to the row count up front so it does not grow while being filled.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item_1;
        _item_1 = new AnimalRoom();
        final Long _tmpAnQId;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        // One converter handles all three date columns of the row, so a format change there
        // affects the animal's, father's and mother's dates alike.
        _item_1.setAdBirthDate(__dateConverter.toDate(_tmp_1));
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
        final Boolean _tmpDirty;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer. A value of 0 becomes false, any other value becomes true
        // (2 gives true), and a null column stays null.
        _tmpDirty = _tmp_2 == null ? null : _tmp_2 != 0;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _item_1.setAdFatherBirthDate(__dateConverter.toDate(_tmp_3));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _item_1.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _item_1.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _item_1.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _item_1.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item_1.setAdMotherBirthDate(__dateConverter.toDate(_tmp_4));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, exceptions included,
      // because nothing here outlives the call. This differs from the observed queries, which keep
      // their statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Cattle counterpart of observeById. It reads the same animal and lookup columns, joined to
   * tVT_AnimalsCattle instead of the cat table, plus the orientation text.
   */
  @Override
  public LiveData observeByAnQId(long anQId) {
    // Orientation is joined through the animal's anOrientationQId against the orientation table's
    // anQId. An animal with no orientation id, or an id with no match, gets a null
    // hp_acOrientation and so a null orientation object.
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
            + "b.acName as b_acName,\n"
            + "hp.acOrientation as hp_acOrientation\n"
            + "from tVT_Animal a \n"
            + "left join tVT_AnimalsCattle c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQId);
    // There are six tables here, the orientation table included, so a change to orientation text
    // also refreshes observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal","tVT_AnimalsCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalCattle>() {
      @Override
      public AnimalCattle call() throws Exception {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.getDatabase(AnimalDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcCattleIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acCattleIsBullMother");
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
          final AnimalCattle _result;
          // As with cats, only the first row counts, and no row makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final CattleRoom _tmpCattle;
            // An animal with no tVT_AnimalsCattle row arrives with all c columns null, and the
            // cattle part stays null.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcCattleIsBullMother) && _cursor.isNull(_cursorIndexOfAcPantheonSync) )) {
              _tmpCattle = new CattleRoom();
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpCattle.setAnQId(null);
              } else {
                _tmpCattle.setAnQId(_cursor.getInt(_cursorIndexOfAnQId));
              }
              if (_cursor.isNull(_cursorIndexOfAcId)) {
                _tmpCattle.setAcId(null);
              } else {
                _tmpCattle.setAcId(_cursor.getString(_cursorIndexOfAcId));
              }
              if (_cursor.isNull(_cursorIndexOfAcCattleIsBullMother)) {
                _tmpCattle.setAcCattleIsBullMother(null);
              } else {
                _tmpCattle.setAcCattleIsBullMother(_cursor.getString(_cursorIndexOfAcCattleIsBullMother));
              }
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpCattle.setAcPantheonSync(null);
              } else {
                _tmpCattle.setAcPantheonSync(_cursor.getString(_cursorIndexOfAcPantheonSync));
              }
            }  else  {
              _tmpCattle = null;
            }
            final AnimalRoom _tmpAnimal;
            // The same rule as for cats applies: the animal's anQId is not selected, and the
            // cursor's anQId belongs to the cattle row.
            if (! (_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1) )) {
              _tmpAnimal = new AnimalRoom();
              if (_cursor.isNull(_cursorIndexOfAcId_1)) {
                _tmpAnimal.setAcId(null);
              } else {
                _tmpAnimal.setAcId(_cursor.getString(_cursorIndexOfAcId_1));
              }
              if (_cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAnimal.setAcName(null);
              } else {
                _tmpAnimal.setAcName(_cursor.getString(_cursorIndexOfAcName));
              }
              if (_cursor.isNull(_cursorIndexOfAcSex)) {
                _tmpAnimal.setAcSex(null);
              } else {
                _tmpAnimal.setAcSex(_cursor.getString(_cursorIndexOfAcSex));
              }
              if (_cursor.isNull(_cursorIndexOfAcStatus)) {
                _tmpAnimal.setAcStatus(null);
              } else {
                _tmpAnimal.setAcStatus(_cursor.getString(_cursorIndexOfAcStatus));
              }
              if (_cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAnimal.setAcNote(null);
              } else {
                _tmpAnimal.setAcNote(_cursor.getString(_cursorIndexOfAcNote));
              }
              if (_cursor.isNull(_cursorIndexOfAnTypeID)) {
                _tmpAnimal.setAnTypeID(null);
              } else {
                _tmpAnimal.setAnTypeID(_cursor.getInt(_cursorIndexOfAnTypeID));
              }
              if (_cursor.isNull(_cursorIndexOfAnCategoryID)) {
                _tmpAnimal.setAnCategoryID(null);
              } else {
                _tmpAnimal.setAnCategoryID(_cursor.getInt(_cursorIndexOfAnCategoryID));
              }
              if (_cursor.isNull(_cursorIndexOfAnBreedID)) {
                _tmpAnimal.setAnBreedID(null);
              } else {
                _tmpAnimal.setAnBreedID(_cursor.getInt(_cursorIndexOfAnBreedID));
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp));
              if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAnimal.setAcSubject(null);
              } else {
                _tmpAnimal.setAcSubject(_cursor.getString(_cursorIndexOfAcSubject));
              }
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync_1)) {
                _tmpAnimal.setAcPantheonSync(null);
              } else {
                _tmpAnimal.setAcPantheonSync(_cursor.getString(_cursorIndexOfAcPantheonSync_1));
              }
            }  else  {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            if (! (_cursor.isNull(_cursorIndexOfAcName_1) )) {
              _tmpCategory = new AnimalCategoryRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_1)) {
                _tmpCategory.setAcName(null);
              } else {
                _tmpCategory.setAcName(_cursor.getString(_cursorIndexOfAcName_1));
              }
            } else  {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (! (_cursor.isNull(_cursorIndexOfAcName_2) )) {
              _tmpType = new AnimalTypeRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_2)) {
                _tmpType.setAcName(null);
              } else {
                _tmpType.setAcName(_cursor.getString(_cursorIndexOfAcName_2));
              }
            } else  {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (! (_cursor.isNull(_cursorIndexOfAcName_3) )) {
              _tmpBreed = new AnimalBreedRoom();
              if (_cursor.isNull(_cursorIndexOfAcName_3)) {
                _tmpBreed.setAcName(null);
              } else {
                _tmpBreed.setAcName(_cursor.getString(_cursorIndexOfAcName_3));
              }
            } else  {
              _tmpBreed = null;
            }
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            if (! (_cursor.isNull(_cursorIndexOfAcOrientation) )) {
              _tmpTypeOrientation = new AnimalTypeOrientationRoom();
              if (_cursor.isNull(_cursorIndexOfAcOrientation)) {
                _tmpTypeOrientation.setAcOrientation(null);
              } else {
                _tmpTypeOrientation.setAcOrientation(_cursor.getString(_cursorIndexOfAcOrientation));
              }
            } else  {
              _tmpTypeOrientation = null;
            }
            // The wrapper is built whenever a row exists, so each part, the orientation included,
            // may be null.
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

      // This is released at collection for the same reason as in observeById: the statement serves
      // every run of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
