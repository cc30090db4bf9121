package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalSmallCattle;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.CatRoom;
import si.ralsaren.vet.db_room.model.SmallCattleRoom;

/**
 * The deprecation warning comes from overriding finalize in the query callables below, which
 * release their pooled statements there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter insertionAdapter;
  private final SharedSQLiteStatement firstSharedStatement;
  private final SharedSQLiteStatement secondSharedStatement;
  private final SharedSQLiteStatement thirdSharedStatement;
  private final SharedSQLiteStatement fourthSharedStatement;
  private final SharedSQLiteStatement fifthSharedStatement;

  // Observes one animal by acId, together with its cat row and the names of its type, category and
  // breed. Emits null when no animal has that acId.
  @Override
  public LiveData<AnimalCat> observeByCode(final String acId) {
    // tVT_Animal drives the query, so an animal without a cat row still returns one row, with
    // every c column null. Only c.* is selected unaliased. The animal, category, type and breed
    // columns carry the a_, k_, t_ and b_ prefixes so that acId, acName and acPantheonSync do not
    // collide. Category is matched on category and type, and breed on category, type and breed, so
    // a category or breed id alone does not identify a row. Any alias changed here must also
    // change in the index lookups below, which throw when a column is missing.
    final String _sql = "select c.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName from tVT_Animal a left join tVT_AnimalsCats c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.acId = ?";
    // One placeholder, bound once here; the same statement is reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null acId binds SQL NULL, and "a.acId = NULL" matches no row, so the LiveData then emits
    // null rather than failing.
    if (acId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, acId);
    }
    // The table list must name every table the query reads; a change to a table left out will not
    // refresh observers. The false flag runs the callable outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsCats","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalCat>() {
      @Override
      public AnimalCat call() {
        // This runs on each invalidation, not only once, which is why the statement is kept until
        // finalize rather than released here.
        final Cursor _cursor = DBUtil.query(databaseOf(AnimalDaoImpl.this), _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so only the names in the select
          // matter, not their order.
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
          // Only the first row is read. If the joins yield several rows for one acId, for example
          // two cat rows with the same acId, the rest are ignored, and the query has no ORDER BY
          // to fix which one comes first.
          if(_cursor.moveToFirst()) {
            final CatRoom _tmpCat;
            // The cat is built only when at least one of its columns is non-null. A missing cat
            // row leaves all five null and yields a null cat instead of an empty one. A matched
            // cat row always has c.acId equal to the non-null a.acId.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnCatWeight) && _cursor.isNull(_cursorIndexOfAcCatPassportNum) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpCat = new CatRoom();
              // The isNull check keeps SQL NULL as a null Integer, distinct from 0; getInt by
              // itself cannot return null.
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
            // Same all-null rule for the animal. Because the where clause matched a.acId, a_acId
            // is non-null here, so the animal is always built in this query.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              // Birth date is stored as text and turned into the field's type by the converter
              // from dateConverterOf; a NULL column is passed on as null.
              _tmpAnimal.setAdBirthDate(dateConverterOf(AnimalDaoImpl.this).toDate(_tmp_1));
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
            // Category, type and breed are filled with their name only; their other fields keep
            // their defaults. A null name, whether from no matching row or a stored NULL, gives a
            // null object.
            if (! (_cursor.isNull(_cursorIndexOfAcName_1))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_2))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_3))) {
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
            // Parts are set independently, so callers must handle any of them being null, except,
            // in this query, the animal.
            _result = new AnimalCat();
            _result.setCat(_tmpCat);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
          } else {
            // No matching animal, so the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one animal by its anQId, with its small-cattle row, the names of its type, category
  // and breed, and its orientation. Emits null when no animal has that anQId.
  @Override
  public LiveData<AnimalSmallCattle> observeSubjectId(final long anQId) {
    // Line breaks in this string are only whitespace to SQLite. The filter is on a.anQid, the
    // animal's own anQId, not the anQId column of sc. SQLite column names ignore case, so anQid
    // and anQId are the same column. sc.* is the only unaliased part, so the plain anQId, acId and
    // acPantheonSync lookups below read the small-cattle row. Orientation is joined through
    // a.anOrientationQId to hp.anQId, and only its acOrientation is selected, as hp_acOrientation.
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
            + "left join tVT_AnimalsSmallCattle sc on a.acId=sc.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // anQId is a primitive long, so there is no null case to bind.
    _statement.bindLong(1, anQId);
    // Also lists tvt_animaltypeorientation, since the orientation name comes from it.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsSmallCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalSmallCattle>() {
      @Override
      public AnimalSmallCattle call() {
        final Cursor _cursor = DBUtil.query(databaseOf(AnimalDaoImpl.this), _statement, false, null);
        try {
          // These six unprefixed names must all be columns of tVT_AnimalsSmallCattle; if one is
          // missing, the lookup throws before any row is read.
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
          final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
          final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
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
          final AnimalSmallCattle _result;
          // Only the first row is read. If more than one small-cattle row shares the animal's
          // acId, the others are ignored.
          if(_cursor.moveToFirst()) {
            final SmallCattleRoom _tmpSmallCattle;
            // Same all-null rule as the cat: no small-cattle row for this animal gives a null
            // part. A matched row always has sc.acId equal to a.acId.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcSmallCattleNumericID) && _cursor.isNull(_cursorIndexOfAnSmallCattleWeight) && _cursor.isNull(_cursorIndexOfAcSmallCattleLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpSmallCattle = new SmallCattleRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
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
            }  else  {
              _tmpSmallCattle = null;
            }
            final AnimalRoom _tmpAnimal;
            // The filter here is on anQid, which is not among the selected animal columns, so this
            // check relies on the others. An animal row whose eleven listed columns are all NULL
            // gives a null animal even though it matched.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              // Same text-to-date conversion as in observeByCode; NULL passes through as null.
              _tmpAnimal.setAdBirthDate(dateConverterOf(AnimalDaoImpl.this).toDate(_tmp_1));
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_1))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_2))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_3))) {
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
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            // An animal with no orientation id, or with one that has no matching orientation row,
            // gets a null orientation.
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
            // Same composition as in observeByCode plus the orientation part; any part may be
            // null.
            _result = new AnimalSmallCattle();
            _result.setSmallCattle(_tmpSmallCattle);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
            _result.setTypeOrientation(_tmpTypeOrientation);
          } else {
            // No animal with that anQId, so the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      // Kept until collection for the same reason as in observeByCode: the LiveData may rerun the
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same result shape as observeSubjectId, but it selects the animal by acId instead of anQId.
  // Emits null when none matches.
  @Override
  public LiveData<AnimalSmallCattle> observeByChipNo2(final String acId) {
    // Same joins and aliases as observeSubjectId, written on one line, with the filter on a.acId.
    // Keep both queries in step, since both map into AnimalSmallCattle through the same column
    // names.
    final String _sql = "select sc.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsSmallCattle sc on a.acId=sc.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null acId binds NULL, which matches nothing, so the LiveData emits null.
    if (acId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, acId);
    }
    // Table list matches observeSubjectId, including the orientation table.
    return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsSmallCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalSmallCattle>() {
      @Override
      public AnimalSmallCattle call() {
        final Cursor _cursor = DBUtil.query(databaseOf(AnimalDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAcSmallCattleNumericID = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleNumericID");
          final int _cursorIndexOfAnSmallCattleWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anSmallCattleWeight");
          final int _cursorIndexOfAcSmallCattleLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "acSmallCattleLocation");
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
          final AnimalSmallCattle _result;
          // Only the first row is read; extra rows from several small-cattle rows with the same
          // acId are ignored.
          if(_cursor.moveToFirst()) {
            final SmallCattleRoom _tmpSmallCattle;
            // No small-cattle row for this animal leaves all six columns null and gives a null
            // part.
            if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcSmallCattleNumericID) && _cursor.isNull(_cursorIndexOfAnSmallCattleWeight) && _cursor.isNull(_cursorIndexOfAcSmallCattleLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpSmallCattle = new SmallCattleRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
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
            }  else  {
              _tmpSmallCattle = null;
            }
            final AnimalRoom _tmpAnimal;
            // The where clause matched a.acId, so a_acId is non-null and the animal is always
            // built here.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAdBirthDate);
              }
              // Same text-to-date conversion; NULL passes through as null.
              _tmpAnimal.setAdBirthDate(dateConverterOf(AnimalDaoImpl.this).toDate(_tmp_1));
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_1))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_2))) {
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
            if (! (_cursor.isNull(_cursorIndexOfAcName_3))) {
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
            final AnimalTypeOrientationRoom _tmpTypeOrientation;
            // A null orientation name, from no orientation id or no matching row, gives a null
            // orientation.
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
            _result = new AnimalSmallCattle();
            _result.setSmallCattle(_tmpSmallCattle);
            _result.setAnimal(_tmpAnimal);
            _result.setCategory(_tmpCategory);
            _result.setType(_tmpType);
            _result.setBreed(_tmpBreed);
            _result.setTypeOrientation(_tmpTypeOrientation);
          } else {
            // No animal with that acId, so the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because each invalidation reruns the same
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
