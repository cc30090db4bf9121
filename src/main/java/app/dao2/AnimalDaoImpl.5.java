package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.CattleRoom;
import converter.DateConverter;

/**
 * Room-backed reads over tVT_Animal. Each one-shot query builds its own query object and releases
 * it after its cursor closes. The observed query keeps its object for as long as its callable
 * lives, because every refresh re-runs it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimalDaoImpl implements AnimalDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfAnimalRoom;
    private final SharedSQLiteStatement __deleteStatement;
    private final SharedSQLiteStatement __updateStatement;
    private final SharedSQLiteStatement clearStatement2;
    // One converter instance serves every date column read by this class.
    private final DateConverter __dateConverter = new DateConverter();

    @Override
    public LiveData observeByOwner(final String acId) {
        // Animal and lookup columns carry prefixes (a_, k_, t_, b_, hp_) because c.* already
        // supplies acId and acPantheonSync, and each lookup table has its own acName. Without the
        // aliases the cursor would hold duplicate names, and the name-based index lookups below
        // could pick the wrong column. Every join is a left join from tVT_Animal, so an animal
        // with no cattle, category, type, breed or orientation row still yields a row, with those
        // columns null. Category must match on both type and category ids, and breed on all three
        // ids.
        final String _sql = "select c.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsCattle c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
        int _argIndex = 1;
        // A null acId binds SQL NULL. Because "a.acId = NULL" never matches, the observed value is
        // then always null.
        if (acId == null) {
            _statement.r0(_argIndex);
        } else {
            _statement.w(_argIndex, acId);
        }
        // This table list decides when the query re-runs: a write to any listed table re-evaluates
        // it and pushes a new value to observers. If a table is added to the joins but not to this
        // list, changes in that table would not refresh observers.
        return database.n().e(new String[]{"tVT_Animal", "tVT_AnimalsCattle", "tVT_AnimalType", "tVT_AnimalCategory",
                "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalCattle>() {
            @Override
            public AnimalCattle call() throws Exception {
                final AnimalCattle _result;
                final Cursor _cur = DBUtil.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAnQId = CursorUtil.d(_cur, "anQId");
                    final int _cursorIndexOfAcId = CursorUtil.d(_cur, "acId");
                    final int _cursorIndexOfAcCattleIsBullMother = CursorUtil.d(_cur, "acCattleIsBullMother");
                    final int _cursorIndexOfAcPantheonSync = CursorUtil.d(_cur, "acPantheonSync");
                    final int _cursorIndexOfAcId_1 = CursorUtil.d(_cur, "a_acId");
                    final int _cursorIndexOfAcName = CursorUtil.d(_cur, "a_acName");
                    final int _cursorIndexOfAcSex = CursorUtil.d(_cur, "a_acSex");
                    final int _cursorIndexOfAcStatus = CursorUtil.d(_cur, "a_acStatus");
                    final int _cursorIndexOfAcNote = CursorUtil.d(_cur, "a_acNote");
                    final int _cursorIndexOfAnTypeID = CursorUtil.d(_cur, "a_anTypeID");
                    final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cur, "a_anCategoryID");
                    final int _cursorIndexOfAnBreedID = CursorUtil.d(_cur, "a_anBreedID");
                    final int _cursorIndexOfAdBirthDate = CursorUtil.d(_cur, "a_adBirthDate");
                    final int _cursorIndexOfAcSubject = CursorUtil.d(_cur, "a_acSubject");
                    final int _cursorIndexOfAcPantheonSync_1 = CursorUtil.d(_cur, "a_acPantheonSync");
                    final int _cursorIndexOfAcName_1 = CursorUtil.d(_cur, "k_acName");
                    final int _cursorIndexOfAcName_2 = CursorUtil.d(_cur, "t_acName");
                    final int _cursorIndexOfAcName_3 = CursorUtil.d(_cur, "b_acName");
                    final int _cursorIndexOfAcOrientation = CursorUtil.d(_cur, "hp_acOrientation");
                    // Only the first row is mapped. If the joins produce several rows for the same
                    // animal, the extra rows are ignored. With no row at all, observers receive
                    // null.
                    if(_cur.moveToFirst()) {
                        final CattleRoom _tmpCattle;
                        // The cattle part is built only when at least one of its four columns is
                        // non-null. With no matching tVT_AnimalsCattle row, all four are null and
                        // the cattle stays null.
                        if (! (_cur.isNull(_cursorIndexOfAnQId) && _cur.isNull(_cursorIndexOfAcId) && _cur.isNull(_cursorIndexOfAcCattleIsBullMother) && _cur.isNull(_cursorIndexOfAcPantheonSync))) {
                            _tmpCattle = new CattleRoom();
                            final Integer _tmpAnQId;
                            if (_cur.isNull(_cursorIndexOfAnQId)) {
                                _tmpAnQId = null;
                            } else {
                                _tmpAnQId = _cur.getInt(_cursorIndexOfAnQId);
                            }
                            _tmpCattle.setAnQId(_tmpAnQId);
                            final String _tmpAcId;
                            if (_cur.isNull(_cursorIndexOfAcId)) {
                                _tmpAcId = null;
                            } else {
                                _tmpAcId = _cur.getString(_cursorIndexOfAcId);
                            }
                            _tmpCattle.setAcId(_tmpAcId);
                            final String _tmpAcCattleIsBullMother;
                            if (_cur.isNull(_cursorIndexOfAcCattleIsBullMother)) {
                                _tmpAcCattleIsBullMother = null;
                            } else {
                                _tmpAcCattleIsBullMother = _cur.getString(_cursorIndexOfAcCattleIsBullMother);
                            }
                            _tmpCattle.setAcCattleIsBullMother(_tmpAcCattleIsBullMother);
                            final String _tmpAcPantheonSync;
                            if (_cur.isNull(_cursorIndexOfAcPantheonSync)) {
                                _tmpAcPantheonSync = null;
                            } else {
                                _tmpAcPantheonSync = _cur.getString(_cursorIndexOfAcPantheonSync);
                            }
                            _tmpCattle.setAcPantheonSync(_tmpAcPantheonSync);
                        } else {
                            _tmpCattle = null;
                        }
                        final AnimalRoom _tmpAnimal;
                        // Any returned row matched a.acId against a non-null bound id, so a_acId
                        // is non-null and the animal is always built here.
                        if (! (_cur.isNull(_cursorIndexOfAcId_1) && _cur.isNull(_cursorIndexOfAcName) && _cur.isNull(_cursorIndexOfAcSex) && _cur.isNull(_cursorIndexOfAcStatus) && _cur.isNull(_cursorIndexOfAcNote) && _cur.isNull(_cursorIndexOfAnTypeID) && _cur.isNull(_cursorIndexOfAnCategoryID) && _cur.isNull(_cursorIndexOfAnBreedID) && _cur.isNull(_cursorIndexOfAdBirthDate) && _cur.isNull(_cursorIndexOfAcSubject) && _cur.isNull(_cursorIndexOfAcPantheonSync_1))) {
                            _tmpAnimal = new AnimalRoom();
                            final String _tmpAcId_1;
                            if (_cur.isNull(_cursorIndexOfAcId_1)) {
                                _tmpAcId_1 = null;
                            } else {
                                _tmpAcId_1 = _cur.getString(_cursorIndexOfAcId_1);
                            }
                            _tmpAnimal.setAcId(_tmpAcId_1);
                            final String _tmpAcName;
                            if (_cur.isNull(_cursorIndexOfAcName)) {
                                _tmpAcName = null;
                            } else {
                                _tmpAcName = _cur.getString(_cursorIndexOfAcName);
                            }
                            _tmpAnimal.setAcName(_tmpAcName);
                            final String _tmpAcSex;
                            if (_cur.isNull(_cursorIndexOfAcSex)) {
                                _tmpAcSex = null;
                            } else {
                                _tmpAcSex = _cur.getString(_cursorIndexOfAcSex);
                            }
                            _tmpAnimal.setAcSex(_tmpAcSex);
                            final String _tmpAcStatus;
                            if (_cur.isNull(_cursorIndexOfAcStatus)) {
                                _tmpAcStatus = null;
                            } else {
                                _tmpAcStatus = _cur.getString(_cursorIndexOfAcStatus);
                            }
                            _tmpAnimal.setAcStatus(_tmpAcStatus);
                            final String _tmpAcNote;
                            if (_cur.isNull(_cursorIndexOfAcNote)) {
                                _tmpAcNote = null;
                            } else {
                                _tmpAcNote = _cur.getString(_cursorIndexOfAcNote);
                            }
                            _tmpAnimal.setAcNote(_tmpAcNote);
                            final Integer _tmpAnTypeID;
                            if (_cur.isNull(_cursorIndexOfAnTypeID)) {
                                _tmpAnTypeID = null;
                            } else {
                                _tmpAnTypeID = _cur.getInt(_cursorIndexOfAnTypeID);
                            }
                            _tmpAnimal.setAnTypeID(_tmpAnTypeID);
                            final Integer _tmpAnCategoryID;
                            if (_cur.isNull(_cursorIndexOfAnCategoryID)) {
                                _tmpAnCategoryID = null;
                            } else {
                                _tmpAnCategoryID = _cur.getInt(_cursorIndexOfAnCategoryID);
                            }
                            _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
                            final Integer _tmpAnBreedID;
                            if (_cur.isNull(_cursorIndexOfAnBreedID)) {
                                _tmpAnBreedID = null;
                            } else {
                                _tmpAnBreedID = _cur.getInt(_cursorIndexOfAnBreedID);
                            }
                            _tmpAnimal.setAnBreedID(_tmpAnBreedID);
                            final String _tmp;
                            if (_cur.isNull(_cursorIndexOfAdBirthDate)) {
                                _tmp = null;
                            } else {
                                _tmp = _cur.getString(_cursorIndexOfAdBirthDate);
                            }
                            // The birth date is stored as text and converted to the model's date
                            // type by the shared converter. A null column passes null to the
                            // converter.
                            _tmpAnimal.setAdBirthDate(__dateConverter.d(_tmp));
                            final String _tmpAcSubject;
                            if (_cur.isNull(_cursorIndexOfAcSubject)) {
                                _tmpAcSubject = null;
                            } else {
                                _tmpAcSubject = _cur.getString(_cursorIndexOfAcSubject);
                            }
                            _tmpAnimal.setAcSubject(_tmpAcSubject);
                            final String _tmpAcPantheonSync_1;
                            if (_cur.isNull(_cursorIndexOfAcPantheonSync_1)) {
                                _tmpAcPantheonSync_1 = null;
                            } else {
                                _tmpAcPantheonSync_1 = _cur.getString(_cursorIndexOfAcPantheonSync_1);
                            }
                            _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync_1);
                        } else {
                            _tmpAnimal = null;
                        }
                        final AnimalCategoryRoom _tmpCategory;
                        // A lookup object is created only when its name column is non-null. A
                        // joined row whose name is null is therefore treated like a missing row.
                        if (! (_cur.isNull(_cursorIndexOfAcName_1))) {
                            _tmpCategory = new AnimalCategoryRoom();
                            final String _tmpAcName_1;
                            if (_cur.isNull(_cursorIndexOfAcName_1)) {
                                _tmpAcName_1 = null;
                            } else {
                                _tmpAcName_1 = _cur.getString(_cursorIndexOfAcName_1);
                            }
                            _tmpCategory.setAcName(_tmpAcName_1);
                        } else {
                            _tmpCategory = null;
                        }
                        final AnimalTypeRoom _tmpType;
                        if (! (_cur.isNull(_cursorIndexOfAcName_2))) {
                            _tmpType = new AnimalTypeRoom();
                            final String _tmpAcName_2;
                            if (_cur.isNull(_cursorIndexOfAcName_2)) {
                                _tmpAcName_2 = null;
                            } else {
                                _tmpAcName_2 = _cur.getString(_cursorIndexOfAcName_2);
                            }
                            _tmpType.setAcName(_tmpAcName_2);
                        } else {
                            _tmpType = null;
                        }
                        final AnimalBreedRoom _tmpBreed;
                        if (! (_cur.isNull(_cursorIndexOfAcName_3))) {
                            _tmpBreed = new AnimalBreedRoom();
                            final String _tmpAcName_3;
                            if (_cur.isNull(_cursorIndexOfAcName_3)) {
                                _tmpAcName_3 = null;
                            } else {
                                _tmpAcName_3 = _cur.getString(_cursorIndexOfAcName_3);
                            }
                            _tmpBreed.setAcName(_tmpAcName_3);
                        } else {
                            _tmpBreed = null;
                        }
                        final AnimalTypeOrientationRoom _tmpTypeOrientation;
                        if (! (_cur.isNull(_cursorIndexOfAcOrientation))) {
                            _tmpTypeOrientation = new AnimalTypeOrientationRoom();
                            final String _tmpAcOrientation;
                            if (_cur.isNull(_cursorIndexOfAcOrientation)) {
                                _tmpAcOrientation = null;
                            } else {
                                _tmpAcOrientation = _cur.getString(_cursorIndexOfAcOrientation);
                            }
                            _tmpTypeOrientation.setAcOrientation(_tmpAcOrientation);
                        } else {
                            _tmpTypeOrientation = null;
                        }
                        // The result is always created once a row exists, with all six parts set,
                        // and any of them may be null.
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
                    _cur.close();
                }
            }

            // The query is released only when the observing callable is collected.
            @Override
            protected void finalize() {
                _statement.j();
            }
        });
    }

    @Override
    public List findByOwner(final String acSubject) {
        // Only active rows (acStatus '1') of the given subject are returned. When several active
        // rows share an acId, rows whose acSex is '1' to '4' are kept and the others are dropped.
        // If none of them has such a code, all of them are kept. Example: for acId "X 1" with one
        // row at acSex '2' and one at null, only the '2' row comes back. Ordering reads the last
        // four characters of acId, after spaces are removed, as an integer: "SI 00 1234" becomes
        // "SI001234", then "1234", then 1234. Ids shorter than four characters are used whole.
        // Ties fall back to acName and then acId, both case-insensitive. A null value counts as an
        // empty string, so it sorts first.
        final String _sql = "SELECT * FROM tVT_Animal WHERE acSubject = ? AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))  ORDER BY COALESCE(CAST(CASE WHEN length(replace(ifnull(acId,''),' ','')) >= 4 THEN substr(replace(ifnull(acId,''),' ',''), -4) ELSE replace(ifnull(acId,''),' ','') END AS INTEGER), 2147483647) ASC, ifnull(acName,'') COLLATE NOCASE ASC, ifnull(acId,'') COLLATE NOCASE ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
        int _argIndex = 1;
        // A null subject binds SQL NULL. "acSubject = NULL" never matches, so the list is then
        // empty.
        if (acSubject == null) {
            _statement.r0(_argIndex);
        } else {
            _statement.w(_argIndex, acSubject);
        }
        database.d();
        final Cursor _cur = DBUtil.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.d(_cur, "anQId");
            final int _cursorIndexOfAcId = CursorUtil.d(_cur, "acId");
            final int _cursorIndexOfAcName = CursorUtil.d(_cur, "acName");
            final int _cursorIndexOfAcSex = CursorUtil.d(_cur, "acSex");
            final int _cursorIndexOfAcStatus = CursorUtil.d(_cur, "acStatus");
            final int _cursorIndexOfAcNote = CursorUtil.d(_cur, "acNote");
            final int _cursorIndexOfAnTypeID = CursorUtil.d(_cur, "anTypeID");
            final int _cursorIndexOfAnCategoryID = CursorUtil.d(_cur, "anCategoryID");
            final int _cursorIndexOfAnBreedID = CursorUtil.d(_cur, "anBreedID");
            final int _cursorIndexOfAdBirthDate = CursorUtil.d(_cur, "adBirthDate");
            final int _cursorIndexOfAcSubject = CursorUtil.d(_cur, "acSubject");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.d(_cur, "acPantheonSync");
            final int _cursorIndexOfDirty = CursorUtil.d(_cur, "dirty");
            final int _cursorIndexOfAnDataFormType = CursorUtil.d(_cur, "anDataFormType");
            final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.d(_cur, "anAnimalSpeciality1");
            final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.d(_cur, "anAnimalSpeciality2");
            final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.d(_cur, "anAnimalSpeciality3");
            final int _cursorIndexOfAcExternalID = CursorUtil.d(_cur, "acExternalID");
            final int _cursorIndexOfAcIsGroup = CursorUtil.d(_cur, "acIsGroup");
            final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.d(_cur, "anGroupNoOfAnimals");
            final int _cursorIndexOfAnOrientationQId = CursorUtil.d(_cur, "anOrientationQId");
            final int _cursorIndexOfAcGmid = CursorUtil.d(_cur, "acGmid");
            final int _cursorIndexOfAcFatherID = CursorUtil.d(_cur, "acFatherID");
            final int _cursorIndexOfAcFatherName = CursorUtil.d(_cur, "acFatherName");
            final int _cursorIndexOfAcFatherBreed = CursorUtil.d(_cur, "acFatherBreed");
            final int _cursorIndexOfAdFatherBirthDate = CursorUtil.d(_cur, "adFatherBirthDate");
            final int _cursorIndexOfAcFatherRepNum = CursorUtil.d(_cur, "acFatherRepNum");
            final int _cursorIndexOfAcMotherID = CursorUtil.d(_cur, "acMotherID");
            final int _cursorIndexOfAcMotherName = CursorUtil.d(_cur, "acMotherName");
            final int _cursorIndexOfAcMotherBreed = CursorUtil.d(_cur, "acMotherBreed");
            final int _cursorIndexOfAdMotherBirthDate = CursorUtil.d(_cur, "adMotherBirthDate");
            // The list is sized from the row count, so it does not need to grow while it fills.
            final List _result = new ArrayList(_cur.getCount());
            while(_cur.moveToNext()) {
                final AnimalRoom _item;
                _item = new AnimalRoom();
                final Long _tmpAnQId;
                if (_cur.isNull(_cursorIndexOfAnQId)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = _cur.getLong(_cursorIndexOfAnQId);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcId;
                if (_cur.isNull(_cursorIndexOfAcId)) {
                    _tmpAcId = null;
                } else {
                    _tmpAcId = _cur.getString(_cursorIndexOfAcId);
                }
                _item.setAcId(_tmpAcId);
                final String _tmpAcName;
                if (_cur.isNull(_cursorIndexOfAcName)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = _cur.getString(_cursorIndexOfAcName);
                }
                _item.setAcName(_tmpAcName);
                final String _tmpAcSex;
                if (_cur.isNull(_cursorIndexOfAcSex)) {
                    _tmpAcSex = null;
                } else {
                    _tmpAcSex = _cur.getString(_cursorIndexOfAcSex);
                }
                _item.setAcSex(_tmpAcSex);
                final String _tmpAcStatus;
                if (_cur.isNull(_cursorIndexOfAcStatus)) {
                    _tmpAcStatus = null;
                } else {
                    _tmpAcStatus = _cur.getString(_cursorIndexOfAcStatus);
                }
                _item.setAcStatus(_tmpAcStatus);
                final String _tmpAcNote;
                if (_cur.isNull(_cursorIndexOfAcNote)) {
                    _tmpAcNote = null;
                } else {
                    _tmpAcNote = _cur.getString(_cursorIndexOfAcNote);
                }
                _item.setAcNote(_tmpAcNote);
                final Integer _tmpAnTypeID;
                if (_cur.isNull(_cursorIndexOfAnTypeID)) {
                    _tmpAnTypeID = null;
                } else {
                    _tmpAnTypeID = _cur.getInt(_cursorIndexOfAnTypeID);
                }
                _item.setAnTypeID(_tmpAnTypeID);
                final Integer _tmpAnCategoryID;
                if (_cur.isNull(_cursorIndexOfAnCategoryID)) {
                    _tmpAnCategoryID = null;
                } else {
                    _tmpAnCategoryID = _cur.getInt(_cursorIndexOfAnCategoryID);
                }
                _item.setAnCategoryID(_tmpAnCategoryID);
                final Integer _tmpAnBreedID;
                if (_cur.isNull(_cursorIndexOfAnBreedID)) {
                    _tmpAnBreedID = null;
                } else {
                    _tmpAnBreedID = _cur.getInt(_cursorIndexOfAnBreedID);
                }
                _item.setAnBreedID(_tmpAnBreedID);
                final String _tmp;
                if (_cur.isNull(_cursorIndexOfAdBirthDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cur.getString(_cursorIndexOfAdBirthDate);
                }
                _item.setAdBirthDate(__dateConverter.d(_tmp));
                final String _tmpAcSubject;
                if (_cur.isNull(_cursorIndexOfAcSubject)) {
                    _tmpAcSubject = null;
                } else {
                    _tmpAcSubject = _cur.getString(_cursorIndexOfAcSubject);
                }
                _item.setAcSubject(_tmpAcSubject);
                final String _tmpAcPantheonSync;
                if (_cur.isNull(_cursorIndexOfAcPantheonSync)) {
                    _tmpAcPantheonSync = null;
                } else {
                    _tmpAcPantheonSync = _cur.getString(_cursorIndexOfAcPantheonSync);
                }
                _item.setAcPantheonSync(_tmpAcPantheonSync);
                final Integer _tmp_1;
                if (_cur.isNull(_cursorIndexOfDirty)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cur.getInt(_cursorIndexOfDirty);
                }
                // dirty is stored as an integer: 0 maps to false, any other value to true (2 gives
                // true), and null stays null rather than becoming false.
                final Boolean _tmpDirty;
                if (_tmp_1 == null) {
                    _tmpDirty = null;
                } else {
                    _tmpDirty = _tmp_1 != 0;
                }
                _item.setDirty(_tmpDirty);
                final Integer _tmpAnDataFormType;
                if (_cur.isNull(_cursorIndexOfAnDataFormType)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = _cur.getInt(_cursorIndexOfAnDataFormType);
                }
                _item.setAnDataFormType(_tmpAnDataFormType);
                final Integer _tmpAnAnimalSpeciality1;
                if (_cur.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
                    _tmpAnAnimalSpeciality1 = null;
                } else {
                    _tmpAnAnimalSpeciality1 = _cur.getInt(_cursorIndexOfAnAnimalSpeciality1);
                }
                _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
                final Integer _tmpAnAnimalSpeciality2;
                if (_cur.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
                    _tmpAnAnimalSpeciality2 = null;
                } else {
                    _tmpAnAnimalSpeciality2 = _cur.getInt(_cursorIndexOfAnAnimalSpeciality2);
                }
                _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
                final Integer _tmpAnAnimalSpeciality3;
                if (_cur.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
                    _tmpAnAnimalSpeciality3 = null;
                } else {
                    _tmpAnAnimalSpeciality3 = _cur.getInt(_cursorIndexOfAnAnimalSpeciality3);
                }
                _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
                final String _tmpAcExternalID;
                if (_cur.isNull(_cursorIndexOfAcExternalID)) {
                    _tmpAcExternalID = null;
                } else {
                    _tmpAcExternalID = _cur.getString(_cursorIndexOfAcExternalID);
                }
                _item.setAcExternalID(_tmpAcExternalID);
                final String _tmpAcIsGroup;
                if (_cur.isNull(_cursorIndexOfAcIsGroup)) {
                    _tmpAcIsGroup = null;
                } else {
                    _tmpAcIsGroup = _cur.getString(_cursorIndexOfAcIsGroup);
                }
                _item.setAcIsGroup(_tmpAcIsGroup);
                final Integer _tmpAnGroupNoOfAnimals;
                if (_cur.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
                    _tmpAnGroupNoOfAnimals = null;
                } else {
                    _tmpAnGroupNoOfAnimals = _cur.getInt(_cursorIndexOfAnGroupNoOfAnimals);
                }
                _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
                final Integer _tmpAnOrientationQId;
                if (_cur.isNull(_cursorIndexOfAnOrientationQId)) {
                    _tmpAnOrientationQId = null;
                } else {
                    _tmpAnOrientationQId = _cur.getInt(_cursorIndexOfAnOrientationQId);
                }
                _item.setAnOrientationQId(_tmpAnOrientationQId);
                final String _tmpAcGmid;
                if (_cur.isNull(_cursorIndexOfAcGmid)) {
                    _tmpAcGmid = null;
                } else {
                    _tmpAcGmid = _cur.getString(_cursorIndexOfAcGmid);
                }
                _item.setAcGmid(_tmpAcGmid);
                final String _tmpAcFatherID;
                if (_cur.isNull(_cursorIndexOfAcFatherID)) {
                    _tmpAcFatherID = null;
                } else {
                    _tmpAcFatherID = _cur.getString(_cursorIndexOfAcFatherID);
                }
                _item.setAcFatherID(_tmpAcFatherID);
                final String _tmpAcFatherName;
                if (_cur.isNull(_cursorIndexOfAcFatherName)) {
                    _tmpAcFatherName = null;
                } else {
                    _tmpAcFatherName = _cur.getString(_cursorIndexOfAcFatherName);
                }
                _item.setAcFatherName(_tmpAcFatherName);
                final String _tmpAcFatherBreed;
                if (_cur.isNull(_cursorIndexOfAcFatherBreed)) {
                    _tmpAcFatherBreed = null;
                } else {
                    _tmpAcFatherBreed = _cur.getString(_cursorIndexOfAcFatherBreed);
                }
                _item.setAcFatherBreed(_tmpAcFatherBreed);
                final String _tmp_2;
                if (_cur.isNull(_cursorIndexOfAdFatherBirthDate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cur.getString(_cursorIndexOfAdFatherBirthDate);
                }
                // Parent birth dates go through the same text-to-date converter as the animal's
                // own date.
                _item.setAdFatherBirthDate(__dateConverter.d(_tmp_2));
                final String _tmpAcFatherRepNum;
                if (_cur.isNull(_cursorIndexOfAcFatherRepNum)) {
                    _tmpAcFatherRepNum = null;
                } else {
                    _tmpAcFatherRepNum = _cur.getString(_cursorIndexOfAcFatherRepNum);
                }
                _item.setAcFatherRepNum(_tmpAcFatherRepNum);
                final String _tmpAcMotherID;
                if (_cur.isNull(_cursorIndexOfAcMotherID)) {
                    _tmpAcMotherID = null;
                } else {
                    _tmpAcMotherID = _cur.getString(_cursorIndexOfAcMotherID);
                }
                _item.setAcMotherID(_tmpAcMotherID);
                final String _tmpAcMotherName;
                if (_cur.isNull(_cursorIndexOfAcMotherName)) {
                    _tmpAcMotherName = null;
                } else {
                    _tmpAcMotherName = _cur.getString(_cursorIndexOfAcMotherName);
                }
                _item.setAcMotherName(_tmpAcMotherName);
                final String _tmpAcMotherBreed;
                if (_cur.isNull(_cursorIndexOfAcMotherBreed)) {
                    _tmpAcMotherBreed = null;
                } else {
                    _tmpAcMotherBreed = _cur.getString(_cursorIndexOfAcMotherBreed);
                }
                _item.setAcMotherBreed(_tmpAcMotherBreed);
                final String _tmp_3;
                if (_cur.isNull(_cursorIndexOfAdMotherBirthDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cur.getString(_cursorIndexOfAdMotherBirthDate);
                }
                _item.setAdMotherBirthDate(__dateConverter.d(_tmp_3));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether mapping succeeds or throws. The
            // statement must not be used after this point.
            _cur.close();
            _statement.j();
        }
    }

    @Override
    public int countByOwner(final String acSubject) {
        // This counts active rows of the subject without the duplicate-acId filter used by
        // findByOwner. The count can therefore be larger than the list findByOwner returns, but
        // never smaller.
        final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND acStatus = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
        int _argIndex = 1;
        if (acSubject == null) {
            _statement.r0(_argIndex);
        } else {
            _statement.w(_argIndex, acSubject);
        }
        database.d();
        final Cursor _cur = DBUtil.b(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row. The fallback to 0 covers only a cursor with no row. A null
            // subject binds NULL, matches nothing and counts 0.
            if(_cur.moveToFirst()) {
                _result = _cur.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cur.close();
            _statement.j();
        }
    }

}
