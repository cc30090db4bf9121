package app.dao2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import converter.DateConverter;
import java.util.ArrayList;
import java.util.List;
import si.ralsaren.vet.db_room.model.AnimalRoom;

// Room data access object for animal rows; each result row is copied into an AnimalRoom.
public final class AnimalDaoImpl implements AnimalDao {
  /**
   * The database every query in this class runs against; all reads go through it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by all reads in this DAO. It turns stored date text into the
   * entity's date values.
   */
  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public List<AnimalRoom> findByAnQIds(final List<Long> ids) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The IN list holds exactly one placeholder per element of ids, so the bind loop below must
    // bind ids.size() values in list order.
    _sb.append("SELECT * FROM tVT_Animal WHERE anQId IN (");
    final int _inputSize = ids.size();
    // An empty ids list produces "IN ()", which SQLite accepts and which matches no row, so the
    // method returns an empty list. A list longer than SQLite's host-parameter limit makes the
    // statement fail to compile.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite bind indexes are 1-based, so the first id goes to index 1.
    int _argIndex = 1;
    for (final Long _item : ids) {
      // A null element is bound as SQL NULL. NULL never equals anything under IN, so that element
      // adds no rows. IN is set membership, so duplicate ids do not duplicate rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room throws here if this thread is inside a suspending transaction, because this blocking
    // query must not run there.
    __db.assertNotSuspendingTransaction();
    // The cursor is used in place rather than copied, and no cancellation signal is passed, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Every column index is resolved once before the loop. A column missing from the table makes
      // getColumnIndexOrThrow throw, before any row is read.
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
      // The list is presized to the row count, so adding rows does not grow it.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalRoom _item_1;
        _item_1 = new AnimalRoom();
        final Long _tmpAnQId;
        // Cursor.getLong returns 0 for SQL NULL, so the isNull check is what keeps a missing value
        // as null instead of 0. The same pattern guards every column below.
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
        // The birth date is stored as text and turned into a date by DateConverter. A NULL column
        // reaches the converter as null.
        _item_1.setAdBirthDate(__dateConverter.toDate(_tmp));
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
        // dirty is stored as an integer. NULL stays null, and any nonzero value, not only 1,
        // becomes true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty;
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          // For example, a stored 2 or -1 both read as true, and only 0 reads as false.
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        // Parent birth dates go through the same converter as adBirthDate, so all three date
        // columns must use the same text format.
        _item_1.setAdFatherBirthDate(__dateConverter.toDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item_1.setAdMotherBirthDate(__dateConverter.toDate(_tmp_3));
        // Rows are appended in cursor order. The IN query has no ORDER BY, so callers must not
        // rely on any ordering.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither
      // outlives the call. The statement goes back to Room's shared pool and must not be touched
      // after release.
      _cursor.close();
      // Release comes after the cursor is closed, because the cursor was read from this statement.
      _stmt.release();
    }
  }

  /**
   * Returns the animals whose acSubject equals subject ignoring case, sorted by the key described
   * on the query. A null subject is bound as NULL, and "= NULL" is never true, so that call
   * returns an empty list.
   */
  @Override
  public List<AnimalRoom> findByName(final String subject) {
    // Rows match acSubject ignoring case; SQLite's NOCASE folds only ASCII letters, so accented
    // letters must match exactly. Sort key one is the integer value of acId after removing every
    // space and keeping at most its last four characters. For example, "SI 1234 5678" becomes
    // "SI12345678", then "5678", which sorts as 5678, and "12" sorts as 12. A NULL acId is treated
    // as an empty string before this step. Ties are ordered by acName, then by acId, both ignoring
    // case, with NULL names and ids treated as empty strings.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? COLLATE NOCASE ORDER BY COALESCE(CAST(CASE WHEN length(replace(ifnull(acId,''),' ','')) >= 4 THEN substr(replace(ifnull(acId,''),' ',''), -4) ELSE replace(ifnull(acId,''),' ','') END AS INTEGER), 2147483647) ASC, ifnull(acName,'') COLLATE NOCASE ASC, ifnull(acId,'') COLLATE NOCASE ASC";
    // One bind argument, for the acSubject placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value is compared as text with NOCASE collation. A subject with stray spaces will
    // not match a stored value that lacks them.
    if (subject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subject);
    }
    // Same guard as in findByAnQIds: this query blocks the calling thread, so it must not run
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The column mapping from here on matches findByAnQIds field for field. A column added to
      // AnimalRoom has to be read in both methods, or one of them leaves it unset.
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
      // Rows keep the SQL ORDER BY order, because the list is filled strictly in cursor order.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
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
        // As in findByAnQIds, NULL dirty stays null and any nonzero integer becomes true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        final Boolean _tmpDirty;
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _item.setAdFatherBirthDate(__dateConverter.toDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item.setAdMotherBirthDate(__dateConverter.toDate(_tmp_3));
        _result.add(_item);
      }
      // The result list may be empty but is never null.
      return _result;
    } finally {
      // Same cleanup order as findByAnQIds: close the cursor first, then return the statement to
      // the pool.
      _cursor.close();
      _stmt.release();
    }
  }

}
