package app.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.DogRoom;

// Holds the query that loads a dog with its animal, category, type and breed by the animal's
// anQid, and the filtered, paged list of active animals.
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAnimalRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnimal;

  private final SharedSQLiteStatement __preparedStmtOfClearAnimalEventAnimalReg;

  /**
   * Emits the dog view for the tVT_Animal row whose anQid equals the argument, or null when no row
   * matches. Every join is a left join from tVT_Animal, so a missing dog, type, category or breed
   * row leaves that part null instead of dropping the animal.
   */
  @Override
  public LiveData<AnimalDog> observeByTypeId(final long anQid) {
    // The a_, k_, t_ and b_ aliases keep columns apart. d.* already brings acId and
    // acPantheonSync, and each lookup table has its own acName. Category matches on both category
    // and type id, and breed on category, type and breed id. So a category number that belongs to
    // another type never attaches.
    final String _sql = "select d.*, a.acId as a_acId, a.acName as a_acName,\na.acSex as a_acSex,\na.acStatus as a_acStatus ,\na.acNote as a_acNote,\na.anTypeID as a_anTypeID,\na.anCategoryID as a_anCategoryID,\na.anBreedID as a_anBreedID,\na.adBirthDate as a_adBirthDate,\na.acSubject as a_acSubject,\na.acPantheonSync as a_acPantheonSync,\nk.acName as k_acName,\nt.acName as t_acName,\nb.acName as b_acName\nfrom tVT_Animal a \nleft join tVT_AnimalsDogs d on a.acId=d.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    return __db.n().e(new String[]{"tVT_Animal",
        "tVT_AnimalsDogs",
        "tVT_AnimalType",
        "tVT_AnimalCategory",
        "tVT_AnimalBreed"}, false, new Callable<AnimalDog>() {
      @Override
      public AnimalDog call() throws Exception {
        // call() may run many times on the same bound statement. The finally block closes the
        // cursor even when mapping throws.
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.getDatabase(AnimalDaoImpl.this), _statement, false, null);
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
          final int _cursorIndexOfAcId_1 = CursorUtil.d(_cursor, "a_acId");
          final int _cursorIndexOfAcName = CursorUtil.d(_cursor, "a_acName");
          final int _cursorIndexOfAcSex = CursorUtil.d(_cursor, "a_acSex");
          final int _cursorIndexOfAcStatus = CursorUtil.d(_cursor, "a_acStatus");
          final int _cursorIndexOfAcNote = CursorUtil.d(_cursor, "a_acNote");
          final int _cursorIndexOfAnTypeID_2 = CursorUtil.d(_cursor, "a_anTypeID");
          final int _cursorIndexOfAnCategoryID_2 = CursorUtil.d(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAnBreedID_2 = CursorUtil.d(_cursor, "a_anBreedID");
          final int _cursorIndexOfAdBirthDate_2 = CursorUtil.d(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAcSubject = CursorUtil.d(_cursor, "a_acSubject");
          final int _cursorIndexOfAcPantheonSync_2 = CursorUtil.d(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfAcName_2 = CursorUtil.d(_cursor, "k_acName");
          final int _cursorIndexOfAcName_3 = CursorUtil.d(_cursor, "t_acName");
          final int _cursorIndexOfAcName_4 = CursorUtil.d(_cursor, "b_acName");
          final AnimalDog _result;
          // Only the first row is read. If the joins return several rows for this anQid, the rest
          // are ignored.
          if (_cursor.moveToFirst()) {
            final DogRoom _tmpDog;
            // The dog part is built unless every d column is null. That is what the left join
            // gives when tVT_AnimalsDogs has no row with this acId.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcDogNumberId) && _cursor.isNull(_cursorIndexOfAcDogColour) && _cursor.isNull(_cursorIndexOfAcDogSpecSigns) && _cursor.isNull(_cursorIndexOfAcDogPedigreeNum) && _cursor.isNull(_cursorIndexOfAcDogTattooNum) && _cursor.isNull(_cursorIndexOfAcDogHairLenId) && _cursor.isNull(_cursorIndexOfAcDogSizeId) && _cursor.isNull(_cursorIndexOfAnDogWeight) && _cursor.isNull(_cursorIndexOfAcDogPassportNum) && _cursor.isNull(_cursorIndexOfAdDogPassIssueDate) && _cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) && _cursor.isNull(_cursorIndexOfAcDogSuppDoc) && _cursor.isNull(_cursorIndexOfAcDogSource) && _cursor.isNull(_cursorIndexOfAcDogSourceMotherId) && _cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) && _cursor.isNull(_cursorIndexOfAdDogSubscribe) && _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpDog = new DogRoom();
              // anQId is read as an int here, while the paged mapping reads the same column name
              // as a long.
              _tmpDog.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getInt(_cursorIndexOfAnQId));
              _tmpDog.setAcId(_cursor.isNull(_cursorIndexOfAcId) ? null : _cursor.getString(_cursorIndexOfAcId));
              _tmpDog.setAcDogNumberId(_cursor.isNull(_cursorIndexOfAcDogNumberId) ? null : _cursor.getString(_cursorIndexOfAcDogNumberId));
              _tmpDog.setAcDogColour(_cursor.isNull(_cursorIndexOfAcDogColour) ? null : _cursor.getString(_cursorIndexOfAcDogColour));
              _tmpDog.setAcDogSpecSigns(_cursor.isNull(_cursorIndexOfAcDogSpecSigns) ? null : _cursor.getString(_cursorIndexOfAcDogSpecSigns));
              _tmpDog.setAcDogPedigreeNum(_cursor.isNull(_cursorIndexOfAcDogPedigreeNum) ? null : _cursor.getString(_cursorIndexOfAcDogPedigreeNum));
              _tmpDog.setAcDogTattooNum(_cursor.isNull(_cursorIndexOfAcDogTattooNum) ? null : _cursor.getString(_cursorIndexOfAcDogTattooNum));
              _tmpDog.setAcDogHairLenId(_cursor.isNull(_cursorIndexOfAcDogHairLenId) ? null : _cursor.getString(_cursorIndexOfAcDogHairLenId));
              _tmpDog.setAcDogSizeId(_cursor.isNull(_cursorIndexOfAcDogSizeId) ? null : _cursor.getString(_cursorIndexOfAcDogSizeId));
              _tmpDog.setAnDogWeight(_cursor.isNull(_cursorIndexOfAnDogWeight) ? null : _cursor.getDouble(_cursorIndexOfAnDogWeight));
              _tmpDog.setAcDogPassportNum(_cursor.isNull(_cursorIndexOfAcDogPassportNum) ? null : _cursor.getString(_cursorIndexOfAcDogPassportNum));
              final String _tmp;
              _tmp = _cursor.isNull(_cursorIndexOfAdDogPassIssueDate) ? null : _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
              // Dates are stored as text and passed to the date converter, which also receives
              // null when the column is empty.
              _tmpDog.setAdDogPassIssueDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp));
              _tmpDog.setAcDogSuppDocComplete(_cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) ? null : _cursor.getString(_cursorIndexOfAcDogSuppDocComplete));
              _tmpDog.setAcDogSuppDoc(_cursor.isNull(_cursorIndexOfAcDogSuppDoc) ? null : _cursor.getString(_cursorIndexOfAcDogSuppDoc));
              _tmpDog.setAcDogSource(_cursor.isNull(_cursorIndexOfAcDogSource) ? null : _cursor.getString(_cursorIndexOfAcDogSource));
              _tmpDog.setAcDogSourceMotherId(_cursor.isNull(_cursorIndexOfAcDogSourceMotherId) ? null : _cursor.getString(_cursorIndexOfAcDogSourceMotherId));
              _tmpDog.setAcDogUnSubscribeId(_cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) ? null : _cursor.getString(_cursorIndexOfAcDogUnSubscribeId));
              final String _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfAdDogSubscribe) ? null : _cursor.getString(_cursorIndexOfAdDogSubscribe);
              _tmpDog.setAdDogSubscribe(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) ? null : _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
              _tmpDog.setAdDogUnsubscribe(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_2));
              _tmpDog.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
            } else {
              _tmpDog = null;
            }
            final AnimalRoom _tmpAnimal;
            // Same rule for the animal part. Because tVT_Animal is the base table, this is null
            // only if all its selected columns are null.
            if (!(_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID_2) && _cursor.isNull(_cursorIndexOfAnCategoryID_2) && _cursor.isNull(_cursorIndexOfAnBreedID_2) && _cursor.isNull(_cursorIndexOfAdBirthDate_2) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_2))) {
              _tmpAnimal = new AnimalRoom();
              _tmpAnimal.setAcId(_cursor.isNull(_cursorIndexOfAcId_1) ? null : _cursor.getString(_cursorIndexOfAcId_1));
              _tmpAnimal.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
              _tmpAnimal.setAcSex(_cursor.isNull(_cursorIndexOfAcSex) ? null : _cursor.getString(_cursorIndexOfAcSex));
              _tmpAnimal.setAcStatus(_cursor.isNull(_cursorIndexOfAcStatus) ? null : _cursor.getString(_cursorIndexOfAcStatus));
              _tmpAnimal.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
              _tmpAnimal.setAnTypeID(_cursor.isNull(_cursorIndexOfAnTypeID_2) ? null : _cursor.getInt(_cursorIndexOfAnTypeID_2));
              _tmpAnimal.setAnCategoryID(_cursor.isNull(_cursorIndexOfAnCategoryID_2) ? null : _cursor.getInt(_cursorIndexOfAnCategoryID_2));
              _tmpAnimal.setAnBreedID(_cursor.isNull(_cursorIndexOfAnBreedID_2) ? null : _cursor.getInt(_cursorIndexOfAnBreedID_2));
              final String _tmp_3;
              _tmp_3 = _cursor.isNull(_cursorIndexOfAdBirthDate_2) ? null : _cursor.getString(_cursorIndexOfAdBirthDate_2);
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_3));
              _tmpAnimal.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
              _tmpAnimal.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync_2) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync_2));
            } else {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // Category, type and breed are decided by their acName alone. A lookup row that
            // matches but has a null name still yields null here.
            if (!(_cursor.isNull(_cursorIndexOfAcName_2))) {
              _tmpCategory = new AnimalCategoryRoom();
              _tmpCategory.setAcName(_cursor.isNull(_cursorIndexOfAcName_2) ? null : _cursor.getString(_cursorIndexOfAcName_2));
            } else {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfAcName_3))) {
              _tmpType = new AnimalTypeRoom();
              _tmpType.setAcName(_cursor.isNull(_cursorIndexOfAcName_3) ? null : _cursor.getString(_cursorIndexOfAcName_3));
            } else {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfAcName_4))) {
              _tmpBreed = new AnimalBreedRoom();
              _tmpBreed.setAcName(_cursor.isNull(_cursorIndexOfAcName_4) ? null : _cursor.getString(_cursorIndexOfAcName_4));
            } else {
              _tmpBreed = null;
            }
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

      // The statement stays with the Callable for its whole life, because every rerun of call()
      // queries through it.
      @Override
      protected void finalize() {
        _statement.j();
      }
    });
  }

  /**
   * Pages the active animals of one subject. Where active rows share an acId and subject, a row
   * with acSex '1' to '4' always shows. A row with any other acSex, or none, shows only when no
   * such row exists for that acId. Rows sort by the number in the last four non-space characters
   * of acId: "SI 0012 3456" becomes "SI00123456", keeps "3456" and sorts as 3456. An acId shorter
   * than four characters is used whole. Ties fall to acName, then acId, both ignoring case.
   */
  @Override
  public PagingSource<Integer, AnimalRoom> pageFiltered(final String subject, final String typeId,
      final String categoryId, final String acId, final String acName) {
    // A typeId or categoryId of '%' switches that filter off. Any other value is cast to an
    // integer and compared, so "12" matches anTypeID 12. An acId or acName of '%%' switches its
    // filter off. Any other value goes to LIKE unchanged, so the caller adds its own wildcards,
    // such as "%123%". A null subject or a null filter makes its test NULL rather than true, so
    // the page is empty. Only rows with acStatus '1' are listed.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? AND (? = '%' OR anTypeID = CAST(? AS INTEGER)) AND (? = '%' OR anCategoryID = CAST(? AS INTEGER)) AND (? = '%%' OR acId LIKE ?) AND (? = '%%' OR acName LIKE ?) AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))  ORDER BY COALESCE(CAST(CASE WHEN length(replace(ifnull(acId,''),' ','')) >= 4 THEN substr(replace(ifnull(acId,''),' ',''), -4) ELSE replace(ifnull(acId,''),' ','') END AS INTEGER), 2147483647) ASC, ifnull(acName,'') COLLATE NOCASE ASC, ifnull(acId,'') COLLATE NOCASE ASC";
    // Nine placeholders: subject once, then typeId, categoryId, acId and acName twice each, once
    // for the sentinel test and once for the match. The binds below must follow the order in which
    // they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    // The second placeholder of each pair takes the same value as the first. Otherwise the
    // sentinel test and the match would disagree about whether the filter is on.
    _argIndex = 3;
    if (typeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeId);
    }
    _argIndex = 4;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 5;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 6;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 7;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    _argIndex = 8;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    _argIndex = 9;
    if (acName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acName);
    }
    // The paging source reruns the query with a limit and offset for each page and is invalidated
    // when tVT_Animal changes. The acName and acId tie-breakers keep rows with the same numeric
    // key in a steady order, so consecutive pages neither repeat nor skip them.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal") {
      @Override
      @NonNull
      protected List<AnimalRoom> convertRows(@NonNull final Cursor _cursor) {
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
        // Sized to the row count of this page's cursor.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
        // The cursor starts before its first row, so moveToNext both advances and stops the loop
        // after the last row.
        while(_cursor.moveToNext()) {
          final AnimalRoom _item;
          _item = new AnimalRoom();
          final Long _tmpAnQId;
          // Each column is checked for NULL before reading, because the cursor getters return a
          // primitive and cannot report a missing value.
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
          // Same date handling as in the dog query: text in, converter out, with null passed
          // through to the converter.
          _tmp = _cursor.isNull(_cursorIndexOfAdBirthDate) ? null : _cursor.getString(_cursorIndexOfAdBirthDate);
          _item.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp));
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
          // dirty is stored as an integer: 0 becomes false, any other value true, and NULL stays
          // null.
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
          _tmp_1 = _cursor.isNull(_cursorIndexOfAdFatherBirthDate) ? null : _cursor.getString(_cursorIndexOfAdFatherBirthDate);
          _item.setAdFatherBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_1));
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
          _tmp_2 = _cursor.isNull(_cursorIndexOfAdMotherBirthDate) ? null : _cursor.getString(_cursorIndexOfAdMotherBirthDate);
          _item.setAdMotherBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_2));
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
