package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.OtherAnimal;

/**
 * Room DAO for animals that builds its SQL and maps cursor rows to entity objects by hand.
 */
@SuppressWarnings("unchecked")
public final class AnimalDaoImpl implements AnimalDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement sharedStatement;

  private final SharedSQLiteStatement sharedStatement2;

  private final SharedSQLiteStatement sharedStatement3;


  @Override
  public LiveData<OtherAnimal> observeByAnimalId(long id) {
    final String sql = "select a.acId as a_acId, a.acName as a_acName,\n"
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
        + "left join tVT_AnimalType t on a.anTypeID=t.anTypeID "
        + "left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID "
        + "left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID "
        + "and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID "
        + "left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId "
        + "where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData re-runs the query whenever any of these five tables changes, so a table added
    // to the joins must be added here too.
    return database.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal",
        "tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
      @Override
      public OtherAnimal call() {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.getDatabase(AnimalDaoImpl.this), _statement, false, null);
        try {
          final OtherAnimal _result;
          // If no animal has this id, the result is a null OtherAnimal rather than an empty one.
          if(_cursor.moveToFirst()) {

            final AnimalRoom _tmpAnimal2;
            // Columns are read by position in the select list, so reordering the list shifts every
            // index below. Positions 0 to 10 are the animal, 11 the category name, 12 the type
            // name, 13 the breed name and 14 the orientation. The animal is left null only when
            // all eleven of its columns are null.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10))) {
              _tmpAnimal2 = new AnimalRoom();
              final String _tmpAcId;
              if (_cursor.isNull(0)) {
                _tmpAcId = null;
              } else {
                _tmpAcId = _cursor.getString(0);
              }
              _tmpAnimal2.setAcId(_tmpAcId);
              final String _tmpAcName;
              if (_cursor.isNull(1)) {
                _tmpAcName = null;
              } else {
                _tmpAcName = _cursor.getString(1);
              }
              _tmpAnimal2.setAcName(_tmpAcName);
              final String _tmpAcSex;
              if (_cursor.isNull(2)) {
                _tmpAcSex = null;
              } else {
                _tmpAcSex = _cursor.getString(2);
              }
              _tmpAnimal2.setAcSex(_tmpAcSex);
              final String _tmpAcStatus;
              if (_cursor.isNull(3)) {
                _tmpAcStatus = null;
              } else {
                _tmpAcStatus = _cursor.getString(3);
              }
              _tmpAnimal2.setAcStatus(_tmpAcStatus);
              final String _tmpAcNote;
              if (_cursor.isNull(4)) {
                _tmpAcNote = null;
              } else {
                _tmpAcNote = _cursor.getString(4);
              }
              _tmpAnimal2.setAcNote(_tmpAcNote);
              final Integer _tmpAnTypeID;
              if (_cursor.isNull(5)) {
                _tmpAnTypeID = null;
              } else {
                _tmpAnTypeID = _cursor.getInt(5);
              }
              _tmpAnimal2.setAnTypeID(_tmpAnTypeID);
              final Integer _tmpAnCategoryID;
              if (_cursor.isNull(6)) {
                _tmpAnCategoryID = null;
              } else {
                _tmpAnCategoryID = _cursor.getInt(6);
              }
              _tmpAnimal2.setAnCategoryID(_tmpAnCategoryID);
              final Integer _tmpAnBreedID;
              if (_cursor.isNull(7)) {
                _tmpAnBreedID = null;
              } else {
                _tmpAnBreedID = _cursor.getInt(7);
              }
              _tmpAnimal2.setAnBreedID(_tmpAnBreedID);
              final String _tmp;
              if (_cursor.isNull(8)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(8);
              }
              // The birth date is stored as text and goes through the date converter, and null is
              // passed on to it unchanged.
              _tmpAnimal2.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp));
              final String _tmpAcSubject;
              if (_cursor.isNull(9)) {
                _tmpAcSubject = null;
              } else {
                _tmpAcSubject = _cursor.getString(9);
              }
              _tmpAnimal2.setAcSubject(_tmpAcSubject);
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(10)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(10);
              }
              _tmpAnimal2.setAcPantheonSync(_tmpAcPantheonSync);
            }
            else  {
              _tmpAnimal2 = null;
            }

            // Each joined part is null when its left join found no row, because its single column
            // is then null.
            final AnimalCategoryRoom _tmpCategory2;
            if (! (_cursor.isNull(11))) {
              _tmpCategory2 = new AnimalCategoryRoom();
              final String _tmpAcName2;
              if (_cursor.isNull(11)) {
                _tmpAcName2 = null;
              } else {
                _tmpAcName2 = _cursor.getString(11);
              }
              _tmpCategory2.setAcName(_tmpAcName2);
            }
            else  {
              _tmpCategory2 = null;
            }

            final AnimalTypeRoom _tmpType2;
            if (! (_cursor.isNull(12))) {
              _tmpType2 = new AnimalTypeRoom();
              final String _tmpAcName3;
              if (_cursor.isNull(12)) {
                _tmpAcName3 = null;
              } else {
                _tmpAcName3 = _cursor.getString(12);
              }
              _tmpType2.setAcName(_tmpAcName3);
            }
            else  {
              _tmpType2 = null;
            }

            final AnimalBreedRoom _tmpBreed2;
            if (! (_cursor.isNull(13))) {
              _tmpBreed2 = new AnimalBreedRoom();
              final String _tmpAcName4;
              if (_cursor.isNull(13)) {
                _tmpAcName4 = null;
              } else {
                _tmpAcName4 = _cursor.getString(13);
              }
              _tmpBreed2.setAcName(_tmpAcName4);
            }
            else  {
              _tmpBreed2 = null;
            }

            final AnimalTypeOrientationRoom _tmpTypeOrientation2;
            if (! (_cursor.isNull(14))) {
              _tmpTypeOrientation2 = new AnimalTypeOrientationRoom();
              final String _tmpAcOrientation2;
              if (_cursor.isNull(14)) {
                _tmpAcOrientation2 = null;
              } else {
                _tmpAcOrientation2 = _cursor.getString(14);
              }
              _tmpTypeOrientation2.setAcOrientation(_tmpAcOrientation2);
            }
            else  {
              _tmpTypeOrientation2 = null;
            }
            _result = new OtherAnimal();
            _result.setAnimal(_tmpAnimal2);
            _result.setCategory(_tmpCategory2);
            _result.setType(_tmpType2);
            _result.setBreed(_tmpBreed2);
            _result.setTypeOrientation(_tmpTypeOrientation2);
          }
          else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to RoomSQLiteQuery only when this callable is finalized,
      // because every re-run of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages the animals of one subject that pass every filter and belong to a listed category, plus
   * any animal listed in animalqids.
   */
  @Override
  public PagingSource pageSearch(String subject, String animalType,
      String dateFrom, String dateTo, String category, String animalId, String name,
      String status, final List animalqids,
      List categoryqids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal a  left join tVT_AnimalCategory b on a.anTypeID=b.anTypeID and a.anCategoryID=b.anCategoryID WHERE (a.acSubject = ");
    _stringBuilder.append("?");
    // Subject matching ignores case. A null subject matches no row through the filters.
    _stringBuilder.append(" COLLATE NOCASE AND (");
    _stringBuilder.append("?");
    // Passing "%" for a filter disables it. A null filter makes both the comparison and the LIKE
    // null, so the group is not true and no row passes the filters.
    _stringBuilder.append(" = '%' OR a.anTypeID LIKE ");
    _stringBuilder.append("?");
    // An animal without a birth date takes dateFrom in its place, so it passes whenever dateFrom
    // is not after dateTo. The bounds are bound as text, so they need the same text form as stored
    // birth dates for the range to work.
    _stringBuilder.append(") AND ifnull(a.adBirthDate, ");
    _stringBuilder.append("?");
    _stringBuilder.append(") BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '%' OR a.anCategoryID LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '%' OR a.acStatus LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    // The acId and acName filters are disabled by "%%", not "%". A lone "%" here is used as a LIKE
    // pattern instead, which matches any non-null value.
    _stringBuilder.append(" = '%%' OR a.acId LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = '%%' OR a.acName LIKE ");
    _stringBuilder.append("?");
    // A row passes the filters only when the joined category's anQId is in categoryqids. An empty
    // list, or an animal with no matching category row, fails the filters, which leaves only the
    // animalqids matches.
    _stringBuilder.append(") AND b.anQId in (");
    final int _inputSize1 = categoryqids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    // This closes the filter group, so any animal whose anQId is in animalqids is returned even
    // when it fails every filter. An empty list renders as "IN ()", which SQLite accepts and which
    // matches nothing.
    _stringBuilder.append(")) OR a.anQId IN (");
    final int _inputSize2 = animalqids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    // Rows are sorted by status first: any status other than '1', '2' or '3' (null included) comes
    // first, then '1', then '3', then '2'. Within a status, rows sort by the last four characters
    // of acId with spaces removed, read as an integer. For example "SI 1234 5678" becomes
    // "SI12345678" and sorts as 5678, while "12" sorts as 12. SQLite casts text with no leading
    // digits to 0, so "AB12" sorts as 0. Remaining ties sort by acName ignoring case, with a null
    // name treated as empty.
    _stringBuilder.append(") ORDER BY CASE a.acStatus when '1' then 1 when '2' then 3 when '3' then 2 else 0 END, COALESCE(CAST(CASE WHEN length(replace(ifnull(a.acId,''),' ','')) >= 4 THEN substr(replace(ifnull(a.acId,''),' ',''), -4) ELSE replace(ifnull(a.acId,''),' ','') END AS INTEGER), 2147483647) ASC, ifnull(a.acName,'') COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    // Fourteen fixed placeholders come before the two lists, and the lists are bound in this
    // order. For example, 3 category ids and 2 animal ids give 19 arguments: the category ids go
    // to indexes 15 to 17 and the animal ids to 18 and 19.
    final int _argCount = 14 + _inputSize1 + _inputSize2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Most filters are bound twice: once for the wildcard test, once for the LIKE/range itself.
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    _argIndex = 2;
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    _argIndex = 3;
    if (animalType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalType);
    }
    // dateFrom fills two slots: the ifnull fallback and the lower bound.
    _argIndex = 4;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 5;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 6;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    _argIndex = 7;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 8;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 9;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 10;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 11;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 12;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 13;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 14;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 15;
    // A null id binds NULL, which no anQId matches in an IN list.
    for (Long _item : (List<Long>) categoryqids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    for (Long _item_1 : (List<Long>) animalqids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The paging source runs this statement with its own LIMIT and OFFSET and invalidates itself
    // when either listed table changes.
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, database, "tVT_Animal","tVT_AnimalCategory") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        // Columns are found by name, because with SELECT * their positions depend on the layouts
        // of both joined tables.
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
        final int _cursorIndexOfAcFatherRepNum = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherRepNum");
        final int _cursorIndexOfAcMotherID = CursorUtil.getColumnIndexOrThrow(cursor, "acMotherID");
        final int _cursorIndexOfAcMotherName = CursorUtil.getColumnIndexOrThrow(cursor, "acMotherName");
        final int _cursorIndexOfAcMotherBreed = CursorUtil.getColumnIndexOrThrow(cursor, "acMotherBreed");
        final int _cursorIndexOfAdMotherBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "adMotherBirthDate");
        // A repeated name resolves to the same index as its first lookup, so the second group of
        // setters below stores values already read from those columns.
        final int _cursorIndexOfAnQId2 = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
        final int _cursorIndexOfAnTypeID2 = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
        final int _cursorIndexOfAnCategoryID2 = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
        final int _cursorIndexOfAnDataFormType2 = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
        final int _cursorIndexOfAcName2 = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
        // The list is sized to the cursor's row count, which is one page.
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AnimalRoom _item_2;
          _item_2 = new AnimalRoom();
          final Long _tmpAnQId;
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
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfAdBirthDate);
          }
          _item_2.setAdBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_1));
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
          // dirty is stored as an integer: 0 reads as false, any other value as true, and null
          // stays null.
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfDirty)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfDirty);
          }
          final Boolean _tmpDirty;
          if (_tmp_2 == null) {
            _tmpDirty = null;
          } else {
            _tmpDirty = _tmp_2 != 0;
          }
          _item_2.setDirty(_tmpDirty);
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
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
          }
          _item_2.setAdFatherBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_3));
          final String _tmpAcFatherRepNum;
          if (cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
            _tmpAcFatherRepNum = null;
          } else {
            _tmpAcFatherRepNum = cursor.getString(_cursorIndexOfAcFatherRepNum);
          }
          _item_2.setAcFatherRepNum(_tmpAcFatherRepNum);
          final String _tmpAcMotherID;
          if (cursor.isNull(_cursorIndexOfAcMotherID)) {
            _tmpAcMotherID = null;
          } else {
            _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
          }
          _item_2.setAcMotherID(_tmpAcMotherID);
          final String _tmpAcMotherName;
          if (cursor.isNull(_cursorIndexOfAcMotherName)) {
            _tmpAcMotherName = null;
          } else {
            _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
          }
          _item_2.setAcMotherName(_tmpAcMotherName);
          final String _tmpAcMotherBreed;
          if (cursor.isNull(_cursorIndexOfAcMotherBreed)) {
            _tmpAcMotherBreed = null;
          } else {
            _tmpAcMotherBreed = cursor.getString(_cursorIndexOfAcMotherBreed);
          }
          _item_2.setAcMotherBreed(_tmpAcMotherBreed);
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfAdMotherBirthDate);
          }
          _item_2.setAdMotherBirthDate(AnimalDaoImpl.getDateConverter(AnimalDaoImpl.this).toDate(_tmp_4));
          final Long _tmpAnQId2;
          if (cursor.isNull(_cursorIndexOfAnQId2)) {
            _tmpAnQId2 = null;
          } else {
            _tmpAnQId2 = cursor.getLong(_cursorIndexOfAnQId2);
          }
          _item_2.setAnQId(_tmpAnQId2);
          final Integer _tmpAnTypeID2;
          if (cursor.isNull(_cursorIndexOfAnTypeID2)) {
            _tmpAnTypeID2 = null;
          } else {
            _tmpAnTypeID2 = cursor.getInt(_cursorIndexOfAnTypeID2);
          }
          _item_2.setAnTypeID(_tmpAnTypeID2);
          final Integer _tmpAnCategoryID2;
          if (cursor.isNull(_cursorIndexOfAnCategoryID2)) {
            _tmpAnCategoryID2 = null;
          } else {
            _tmpAnCategoryID2 = cursor.getInt(_cursorIndexOfAnCategoryID2);
          }
          _item_2.setAnCategoryID(_tmpAnCategoryID2);
          final Integer _tmpAnDataFormType2;
          if (cursor.isNull(_cursorIndexOfAnDataFormType2)) {
            _tmpAnDataFormType2 = null;
          } else {
            _tmpAnDataFormType2 = cursor.getInt(_cursorIndexOfAnDataFormType2);
          }
          _item_2.setAnDataFormType(_tmpAnDataFormType2);
          final String _tmpAcName2;
          if (cursor.isNull(_cursorIndexOfAcName2)) {
            _tmpAcName2 = null;
          } else {
            _tmpAcName2 = cursor.getString(_cursorIndexOfAcName2);
          }
          _item_2.setAcName(_tmpAcName2);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }
}
