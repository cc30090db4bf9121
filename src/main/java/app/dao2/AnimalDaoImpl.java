package app.dao2;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import java.util.Collections;
import org.joda.time.LocalDateTime;
import java.util.List;
import io.reactivex.Flowable;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.HoofedRoom;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import si.ralsaren.vet.db_room.model.AnimalAcIdOrientation;
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.PigRoom;
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.CattleRoom;
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.CatRoom;
import si.ralsaren.vet.db_room.model.AnimalSmallCattle;
import si.ralsaren.vet.db_room.model.SmallCattleRoom;
import si.ralsaren.vet.db_room.model.OtherAnimal;
import androidx.annotation.NonNull;
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.DogRoom;

/**
 * Each statement is prepared once here and reused between calls. All of them run against the
 * database passed to the constructor.
 */
public final class AnimalDaoImpl implements AnimalDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AnimalRoom> __insertionAdapterOfAnimalRoom;

    /**
     * One converter instance serves both binding and reading. A date survives a round trip only if
     * parseDate accepts what formatDate produces.
     */
    private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

    private final SharedSQLiteStatement __preparedStmtOfDeleteTemporary;

    private final SharedSQLiteStatement __preparedStmtOfSetDirty;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfSaveName;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfClear_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByAnimal;

    private final SharedSQLiteStatement __preparedStmtOfClear_2;

    private final SharedSQLiteStatement __preparedStmtOfCountByAnimal;

    public AnimalDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnimalRoom = new EntityInsertionAdapter<AnimalRoom>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row's key or unique constraint, SQLite removes
                // the old row and inserts this one. Columns absent from the new values are not
                // kept from the old row. The 31 placeholders are filled in this column order by
                // bind.
                return "INSERT OR REPLACE INTO `tVT_Animal` (`anQId`,`acId`,`acName`,`acSex`,`acStatus`,`acNote`,`anTypeID`,`anCategoryID`,`anBreedID`,`adBirthDate`,`acSubject`,`acPantheonSync`,`dirty`,`anDataFormType`,`anAnimalSpeciality1`,`anAnimalSpeciality2`,`anAnimalSpeciality3`,`acExternalID`,`acIsGroup`,`anGroupNoOfAnimals`,`anOrientationQId`,`acGmid`,`acFatherID`,`acFatherName`,`acFatherBreed`,`adFatherBirthDate`,`acFatherRepNum`,`acMotherID`,`acMotherName`,`acMotherBreed`,`adMotherBirthDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
                // Birth dates are stored as whatever text the converter produces. A null result is
                // bound as SQL NULL, never as an empty string.
                final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdBirthDate());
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
                // dirty is three-valued. true binds 1, false binds 0, and null stays SQL NULL, so
                // a NULL in the table is not the same as 0.
                final Integer _tmp_1;
                if (value.getDirty() == null) {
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
                final String _tmp_2 = __dateConverter.fromLocalDateTimeToString(value.getAdFatherBirthDate());
                if (_tmp_2 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_2);
                }
                if (value.getAcFatherRepNum() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcFatherRepNum());
                }
                if (value.getAcMotherID() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcMotherID());
                }
                if (value.getAcMotherName() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAcMotherName());
                }
                if (value.getAcMotherBreed() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getAcMotherBreed());
                }
                final String _tmp_3 = __dateConverter.fromLocalDateTimeToString(value.getAdMotherBirthDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_3);
                }
            }
        };
        this.__preparedStmtOfDeleteTemporary = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with a NULL anQId are not matched, because NULL < 0 is not true in SQL.
                // Only rows with a strictly negative anQId are deleted.
                final String _query = "DELETE FROM tVT_Animal WHERE anQId < 0";
                return _query;
            }
        };
        this.__preparedStmtOfSetDirty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // If no row has this acId, nothing changes and no error is raised.
                final String _query = "UPDATE tVT_Animal SET dirty = 1 WHERE acId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The row stays in the table. Only acStatus is set to the text '2', so reads that
                // do not filter on acStatus still return it.
                final String _query = "Update tVT_Animal set acStatus='2' where acId=?";
                return _query;
            }
        };
        this.__preparedStmtOfSaveName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new name is bound first and the acId second, matching the placeholder order.
                final String _query = "UPDATE tVT_Animal SET acName = ? WHERE acId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // NOCASE makes the comparison ignore case for ASCII letters only; for example
                // 'abc' matches 'ABC'. Letters outside ASCII must match exactly.
                final String _query = "DELETE FROM tVT_Animal WHERE acSubject = ? COLLATE NOCASE";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows that are both for this acId and marked dirty=1 are removed. Rows with
                // dirty 0 or NULL survive, so an unmodified animal is never deleted here.
                final String _query = "DELETE FROM tVT_Animal WHERE acId = ? and dirty=1";
                return _query;
            }
        };
        this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both placeholders must get the same acId. The subquery yields that acID only
                // while the tVT_Animal row has dirty=1, so a clean animal leaves its
                // tVT_AnimalsHoofed rows in place. A NULL comparison matches nothing.
                final String _query = "delete FROM tVT_AnimalsHoofed WHERE tVT_AnimalsHoofed.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByAnimal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same two-argument pattern as the hoofed statement, applied to tVT_AnimalsCats.
                // Rows are deleted only when the parent tVT_Animal row with that acID is dirty.
                final String _query = "delete FROM tVT_AnimalsCats WHERE tVT_AnimalsCats.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
                return _query;
            }
        };
        this.__preparedStmtOfClear_2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same pattern for tvt_animalsdogs. SQLite matches table and column names without
                // regard to case, so the lower-case spelling names the same table as any
                // mixed-case form.
                final String _query = "delete FROM tvt_animalsdogs WHERE tvt_animalsdogs.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
                return _query;
            }
        };
        this.__deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // delete(first, second): the animal's acId and its owner, as findMatching reads them.
                return "DELETE FROM tVT_Animal WHERE acId = ? AND acSubject = ?";
            }
        };
        this.__preparedStmtOfCountByAnimal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This statement deletes from TVT_ANIMALSCATTLE and counts nothing. Like the other
                // child-table statements, it removes rows only for an animal whose tVT_Animal row
                // has dirty=1.
                final String _query = "delete FROM TVT_ANIMALSCATTLE WHERE TVT_ANIMALSCATTLE.acID=? AND acID=(SELECT acID FROM tVT_Animal WHERE acID=? AND dirty=1)";
                return _query;
            }
        };
    }

    // Builds an AnimalRoom from the current cursor row; columns missing from the result set are left unset.
    private AnimalRoom __entityCursorConverterAnimalRoom(final Cursor cursor) {
        // getColumnIndex returns -1 for a column absent from the result, and the checks below rely
        // on that value to skip the field.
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
        final int _cursorIndexOfAcFatherRepNum = cursor.getColumnIndex("acFatherRepNum");
        final int _cursorIndexOfAcMotherID = cursor.getColumnIndex("acMotherID");
        final int _cursorIndexOfAcMotherName = cursor.getColumnIndex("acMotherName");
        final int _cursorIndexOfAcMotherBreed = cursor.getColumnIndex("acMotherBreed");
        final int _cursorIndexOfAdMotherBirthDate = cursor.getColumnIndex("adMotherBirthDate");
        final AnimalRoom _item;
        _item = new AnimalRoom();
        if (_cursorIndexOfAnQId != -1) {
            final Long _tmpAnQId;
            // The isNull check keeps a stored NULL distinct from 0, because reading a NULL column
            // as a number yields 0.
            if (cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
            } else {
                _tmpAnQId = cursor.getLong(_cursorIndexOfAnQId);
            }
            _item.setAnQId(_tmpAnQId);
        }
        if (_cursorIndexOfAcId != -1) {
            final String _tmpAcId;
            if (cursor.isNull(_cursorIndexOfAcId)) {
                _tmpAcId = null;
            } else {
                _tmpAcId = cursor.getString(_cursorIndexOfAcId);
            }
            _item.setAcId(_tmpAcId);
        }
        if (_cursorIndexOfAcName != -1) {
            final String _tmpAcName;
            if (cursor.isNull(_cursorIndexOfAcName)) {
                _tmpAcName = null;
            } else {
                _tmpAcName = cursor.getString(_cursorIndexOfAcName);
            }
            _item.setAcName(_tmpAcName);
        }
        if (_cursorIndexOfAcSex != -1) {
            final String _tmpAcSex;
            if (cursor.isNull(_cursorIndexOfAcSex)) {
                _tmpAcSex = null;
            } else {
                _tmpAcSex = cursor.getString(_cursorIndexOfAcSex);
            }
            _item.setAcSex(_tmpAcSex);
        }
        if (_cursorIndexOfAcStatus != -1) {
            final String _tmpAcStatus;
            if (cursor.isNull(_cursorIndexOfAcStatus)) {
                _tmpAcStatus = null;
            } else {
                _tmpAcStatus = cursor.getString(_cursorIndexOfAcStatus);
            }
            _item.setAcStatus(_tmpAcStatus);
        }
        if (_cursorIndexOfAcNote != -1) {
            final String _tmpAcNote;
            if (cursor.isNull(_cursorIndexOfAcNote)) {
                _tmpAcNote = null;
            } else {
                _tmpAcNote = cursor.getString(_cursorIndexOfAcNote);
            }
            _item.setAcNote(_tmpAcNote);
        }
        if (_cursorIndexOfAnTypeID != -1) {
            final Integer _tmpAnTypeID;
            if (cursor.isNull(_cursorIndexOfAnTypeID)) {
                _tmpAnTypeID = null;
            } else {
                // Integer-typed fields are read with getInt. Only anQId is read as a long, so
                // large values fit only in that field.
                _tmpAnTypeID = cursor.getInt(_cursorIndexOfAnTypeID);
            }
            _item.setAnTypeID(_tmpAnTypeID);
        }
        if (_cursorIndexOfAnCategoryID != -1) {
            final Integer _tmpAnCategoryID;
            if (cursor.isNull(_cursorIndexOfAnCategoryID)) {
                _tmpAnCategoryID = null;
            } else {
                _tmpAnCategoryID = cursor.getInt(_cursorIndexOfAnCategoryID);
            }
            _item.setAnCategoryID(_tmpAnCategoryID);
        }
        if (_cursorIndexOfAnBreedID != -1) {
            final Integer _tmpAnBreedID;
            if (cursor.isNull(_cursorIndexOfAnBreedID)) {
                _tmpAnBreedID = null;
            } else {
                _tmpAnBreedID = cursor.getInt(_cursorIndexOfAnBreedID);
            }
            _item.setAnBreedID(_tmpAnBreedID);
        }
        if (_cursorIndexOfAdBirthDate != -1) {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfAdBirthDate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfAdBirthDate);
            }
            final LocalDateTime _tmpAdBirthDate;
            // The converter receives null when the column holds SQL NULL. Its result is passed to
            // the setter unchanged.
            _tmpAdBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp);
            _item.setAdBirthDate(_tmpAdBirthDate);
        }
        if (_cursorIndexOfAcSubject != -1) {
            final String _tmpAcSubject;
            if (cursor.isNull(_cursorIndexOfAcSubject)) {
                _tmpAcSubject = null;
            } else {
                _tmpAcSubject = cursor.getString(_cursorIndexOfAcSubject);
            }
            _item.setAcSubject(_tmpAcSubject);
        }
        if (_cursorIndexOfAcPantheonSync != -1) {
            final String _tmpAcPantheonSync;
            if (cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
            } else {
                _tmpAcPantheonSync = cursor.getString(_cursorIndexOfAcPantheonSync);
            }
            _item.setAcPantheonSync(_tmpAcPantheonSync);
        }
        if (_cursorIndexOfDirty != -1) {
            final Boolean _tmpDirty;
            final Integer _tmp_1;
            if (cursor.isNull(_cursorIndexOfDirty)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfDirty);
            }
            // Any nonzero stored value reads back as true; for example 2 becomes true, 0 becomes
            // false and NULL becomes null. Writing and reading back true stores and returns 1.
            _tmpDirty = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDirty(_tmpDirty);
        }
        if (_cursorIndexOfAnDataFormType != -1) {
            final Integer _tmpAnDataFormType;
            if (cursor.isNull(_cursorIndexOfAnDataFormType)) {
                _tmpAnDataFormType = null;
            } else {
                _tmpAnDataFormType = cursor.getInt(_cursorIndexOfAnDataFormType);
            }
            _item.setAnDataFormType(_tmpAnDataFormType);
        }
        if (_cursorIndexOfAnAnimalSpeciality1 != -1) {
            final Integer _tmpAnAnimalSpeciality1;
            if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality1)) {
                _tmpAnAnimalSpeciality1 = null;
            } else {
                _tmpAnAnimalSpeciality1 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality1);
            }
            _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
        }
        if (_cursorIndexOfAnAnimalSpeciality2 != -1) {
            final Integer _tmpAnAnimalSpeciality2;
            if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality2)) {
                _tmpAnAnimalSpeciality2 = null;
            } else {
                _tmpAnAnimalSpeciality2 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality2);
            }
            _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
        }
        if (_cursorIndexOfAnAnimalSpeciality3 != -1) {
            final Integer _tmpAnAnimalSpeciality3;
            if (cursor.isNull(_cursorIndexOfAnAnimalSpeciality3)) {
                _tmpAnAnimalSpeciality3 = null;
            } else {
                _tmpAnAnimalSpeciality3 = cursor.getInt(_cursorIndexOfAnAnimalSpeciality3);
            }
            _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
        }
        if (_cursorIndexOfAcExternalID != -1) {
            final String _tmpAcExternalID;
            if (cursor.isNull(_cursorIndexOfAcExternalID)) {
                _tmpAcExternalID = null;
            } else {
                _tmpAcExternalID = cursor.getString(_cursorIndexOfAcExternalID);
            }
            _item.setAcExternalID(_tmpAcExternalID);
        }
        if (_cursorIndexOfAcIsGroup != -1) {
            final String _tmpAcIsGroup;
            if (cursor.isNull(_cursorIndexOfAcIsGroup)) {
                _tmpAcIsGroup = null;
            } else {
                _tmpAcIsGroup = cursor.getString(_cursorIndexOfAcIsGroup);
            }
            _item.setAcIsGroup(_tmpAcIsGroup);
        }
        if (_cursorIndexOfAnGroupNoOfAnimals != -1) {
            final Integer _tmpAnGroupNoOfAnimals;
            if (cursor.isNull(_cursorIndexOfAnGroupNoOfAnimals)) {
                _tmpAnGroupNoOfAnimals = null;
            } else {
                _tmpAnGroupNoOfAnimals = cursor.getInt(_cursorIndexOfAnGroupNoOfAnimals);
            }
            _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
        }
        if (_cursorIndexOfAnOrientationQId != -1) {
            final Integer _tmpAnOrientationQId;
            if (cursor.isNull(_cursorIndexOfAnOrientationQId)) {
                _tmpAnOrientationQId = null;
            } else {
                _tmpAnOrientationQId = cursor.getInt(_cursorIndexOfAnOrientationQId);
            }
            _item.setAnOrientationQId(_tmpAnOrientationQId);
        }
        if (_cursorIndexOfAcGmid != -1) {
            final String _tmpAcGmid;
            if (cursor.isNull(_cursorIndexOfAcGmid)) {
                _tmpAcGmid = null;
            } else {
                _tmpAcGmid = cursor.getString(_cursorIndexOfAcGmid);
            }
            _item.setAcGmid(_tmpAcGmid);
        }
        if (_cursorIndexOfAcFatherID != -1) {
            final String _tmpAcFatherID;
            if (cursor.isNull(_cursorIndexOfAcFatherID)) {
                _tmpAcFatherID = null;
            } else {
                _tmpAcFatherID = cursor.getString(_cursorIndexOfAcFatherID);
            }
            _item.setAcFatherID(_tmpAcFatherID);
        }
        if (_cursorIndexOfAcFatherName != -1) {
            final String _tmpAcFatherName;
            if (cursor.isNull(_cursorIndexOfAcFatherName)) {
                _tmpAcFatherName = null;
            } else {
                _tmpAcFatherName = cursor.getString(_cursorIndexOfAcFatherName);
            }
            _item.setAcFatherName(_tmpAcFatherName);
        }
        if (_cursorIndexOfAcFatherBreed != -1) {
            final String _tmpAcFatherBreed;
            if (cursor.isNull(_cursorIndexOfAcFatherBreed)) {
                _tmpAcFatherBreed = null;
            } else {
                _tmpAcFatherBreed = cursor.getString(_cursorIndexOfAcFatherBreed);
            }
            _item.setAcFatherBreed(_tmpAcFatherBreed);
        }
        if (_cursorIndexOfAdFatherBirthDate != -1) {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAdFatherBirthDate);
            }
            final LocalDateTime _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_2);
            _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        }
        if (_cursorIndexOfAcFatherRepNum != -1) {
            final String _tmpAcFatherRepNum;
            if (cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
                _tmpAcFatherRepNum = null;
            } else {
                _tmpAcFatherRepNum = cursor.getString(_cursorIndexOfAcFatherRepNum);
            }
            _item.setAcFatherRepNum(_tmpAcFatherRepNum);
        }
        if (_cursorIndexOfAcMotherID != -1) {
            final String _tmpAcMotherID;
            if (cursor.isNull(_cursorIndexOfAcMotherID)) {
                _tmpAcMotherID = null;
            } else {
                _tmpAcMotherID = cursor.getString(_cursorIndexOfAcMotherID);
            }
            _item.setAcMotherID(_tmpAcMotherID);
        }
        if (_cursorIndexOfAcMotherName != -1) {
            final String _tmpAcMotherName;
            if (cursor.isNull(_cursorIndexOfAcMotherName)) {
                _tmpAcMotherName = null;
            } else {
                _tmpAcMotherName = cursor.getString(_cursorIndexOfAcMotherName);
            }
            _item.setAcMotherName(_tmpAcMotherName);
        }
        if (_cursorIndexOfAcMotherBreed != -1) {
            final String _tmpAcMotherBreed;
            if (cursor.isNull(_cursorIndexOfAcMotherBreed)) {
                _tmpAcMotherBreed = null;
            } else {
                _tmpAcMotherBreed = cursor.getString(_cursorIndexOfAcMotherBreed);
            }
            _item.setAcMotherBreed(_tmpAcMotherBreed);
        }
        if (_cursorIndexOfAdMotherBirthDate != -1) {
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfAdMotherBirthDate);
            }
            final LocalDateTime _tmpAdMotherBirthDate;
            _tmpAdMotherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_3);
            _item.setAdMotherBirthDate(_tmpAdMotherBirthDate);
        }
        return _item;
    }

    /**
     * The date converter is created directly in this class, so the database is not asked to supply
     * any converter instances.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }



  private final SharedSQLiteStatement __deleteStatement;


  @Override
  public List<AnimalRoom> getAll() {
    // acStatus is compared as the text '1'. A row with NULL anQId fails "anQId >= 0" and is left
    // out, just like a negative one.
    final String _sql = "SELECT * FROM tVT_Animal WHERE acStatus = '1' AND anQId >= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Presized with the row count. An empty match gives an empty list, never null.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // Every column is checked for NULL first, so a missing value reaches the setter as null,
        // not as 0 or an empty string.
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
        // The text column goes through the shared converter even when it is null, so the converter
        // decides what a null date becomes.
        _item.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        // dirty is stored as an integer: NULL stays null, 0 becomes false, and any other value
        // becomes true.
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
        if (_cursor.isNull(_cursorIndexOfAdFatherBirthDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdFatherBirthDate);
        }
        _item.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _item.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor never outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCode() {
    // Builds the veterinarian's acIdCode followed by the highest number found in positions 3 to 8
    // of matching ids. With code "AB" and ids AB000123 and AB000457, the substrings are "000123"
    // and "000457", the cast gives 457 and the result is "AB457": leading zeros are dropped and
    // nothing is added to the maximum. The substring start assumes a two-character code, and only
    // ids exactly 8 characters long that begin with the code are counted. If no id matches, or
    // vTv_Veterinarian has no row, Max or the subquery is NULL, the whole concatenation is NULL
    // and the method returns null. If vTv_Veterinarian has several rows, SQLite's scalar
    // subqueries use the first one.
    final String _sql = "SELECT (SELECT acIdCode FROM vTv_Veterinarian)||Max(CAST(substr(acId,3,6) as INTEGER)) FROM tVT_Animal where acid like (SELECT acIdCode||'%' from vTv_Veterinarian) and length(acId)=8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate query always yields one row, so the null case normally comes from the column
      // being NULL, not from an empty cursor.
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

  public void delete(final String first, final String second) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    // A null argument is bound as SQL NULL rather than skipped, so the placeholder positions never
    // shift.
    if (first == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, first);
    }
    if (second == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, second);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back in finally, so it is returned even when the delete throws
      // and the next caller can take it again.
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<AnimalHoofed> observeHoofedByAcId(final String anId) {
    // Despite the method name, this filters on a.acId. The query starts from tVT_Animal and
    // left-joins everything else, so an animal with no hoofed, type, category, breed or
    // orientation row still returns one row with those columns NULL. Animal columns are aliased
    // with "a_" because h.* also has acId and acPantheonSync; the unaliased names therefore belong
    // to the hoofed row. Category and breed match on type and category as well, so the same breed
    // id under another type or category is never picked up.
    final String _sql = "select h.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsHoofed h on a.acId=h.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (anId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, anId);
    }
    // This list names every table the query reads, including the lowercase orientation table;
    // SQLite treats table names without regard to case. Keep the list in step with the joins when
    // a table is added to the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsHoofed","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalHoofed>() {
      @Override
      public AnimalHoofed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final AnimalHoofed _result;
          // Only the first row is used. If several hoofed rows share one acId, the rest are
          // dropped. A missing animal gives a null result rather than an object with empty parts.
          if(_cursor.moveToFirst()) {
            final HoofedRoom _tmpHoofed;
            // The hoofed part is built only when at least one of its columns is non-null, so an
            // animal without a hoofed row gets a null hoofed part, not an empty HoofedRoom.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcHoofedMNumberId) && _cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) && _cursor.isNull(_cursorIndexOfAcHoofedMIsFood) && _cursor.isNull(_cursorIndexOfAcHoofedColor) && _cursor.isNull(_cursorIndexOfAcHoofedMotherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherName) && _cursor.isNull(_cursorIndexOfAcHoofedMotherName) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
              _tmpHoofed = new HoofedRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
                // Hoofed anQId is read as an Integer, while getAll reads the animal's anQId as a
                // Long.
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
            } else {
              _tmpHoofed = null;
            }
            final AnimalRoom _tmpAnimal;
            // Only the columns aliased in the query are set on this animal. Its anQId, dirty flag,
            // group, orientation and parent fields keep whatever AnimalRoom starts with.
            if (!(_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
              _tmpAnimal = new AnimalRoom();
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
              _tmpAnimal.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
            } else {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // Each lookup object exists only when its name is non-null, so a missing join row and
            // a row with a NULL name both give null.
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            } else {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            } else {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            } else {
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
            } else {
              _tmpTypeOrientation = null;
            }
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
          // The cursor is closed after every run. _statement is left alone here because this
          // callable may run again for the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  // Turns the text date columns into the entity's date values. The same instance is used by every
  // mapper in this class.
  private final RoomDataTypeConverters dateConverter = new RoomDataTypeConverters();






  // Every row of tVT_Animal, whatever its status.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM tVT_Animal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The filter is acId = animalId and acSubject = subject. If several
  // rows share both values, the first row the cursor returns wins, and no ORDER BY fixes which
  // one.
  public AnimalRoom findMatching(String animalId, String subject) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ? AND acSubject = ?";
    // The second argument is the number of ? placeholders. It must stay equal to the highest bind
    // index used below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 2;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Fails fast when called inside a coroutine-based transaction, where this blocking read could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the cursor is read directly rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping independent of column order in SELECT *. A
      // missing column throws IllegalArgumentException instead of filling the wrong field.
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
      final AnimalRoom _result;
      // Only the first row is mapped, and an empty result returns null.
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
        // Dates are stored as text and passed through dateConverter. A NULL column passes null to
        // toDate.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _result.setAdBirthDate(dateConverter.fromStringToLocalDateTime(_tmp));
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
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value
        // becomes true, so 2 reads as true.
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        if (_tmp_1 == null) {
          _tmpDirty = null;
        } else {
          _tmpDirty = _tmp_1 != 0;
        }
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
        _result.setAdFatherBirthDate(dateConverter.fromStringToLocalDateTime(_tmp_2));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _result.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _result.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _result.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _result.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _result.setAdMotherBirthDate(dateConverter.fromStringToLocalDateTime(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always runs, even when mapping throws. It closes the cursor and returns the pooled query
      // object, and _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List getAllAnimals() {
    // acId IS NOT NULL means every returned item has a non-null acId. The other two columns may
    // still be null.
    final String _sql = "SELECT acId, anOrientationQId, acSex FROM tVT_Animal WHERE acId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0, 1 and 2, so the SELECT list must stay in the order acId,
      // anOrientationQId, acSex. An empty table yields an empty list, never null.
      final List<AnimalAcIdOrientation> _result = new ArrayList<AnimalAcIdOrientation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalAcIdOrientation _item;
        final String _tmpAcId;
        if (_cursor.isNull(0)) {
          _tmpAcId = null;
        } else {
          _tmpAcId = _cursor.getString(0);
        }
        final Integer _tmpAnOrientationQId;
        if (_cursor.isNull(1)) {
          _tmpAnOrientationQId = null;
        } else {
          _tmpAnOrientationQId = _cursor.getInt(1);
        }
        final String _tmpAcSex;
        if (_cursor.isNull(2)) {
          _tmpAcSex = null;
        } else {
          _tmpAcSex = _cursor.getString(2);
        }
        _item = new AnimalAcIdOrientation(_tmpAcId,_tmpAnOrientationQId,_tmpAcSex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(List animals) {
    // Every update made by updateSexesFromMap commits together. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      AnimalDao.DefaultImpls.updateSexesFromMap(this, animals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Pages the caller's raw query. LimitOffsetPagingSource runs it with LIMIT and OFFSET for each
  // page.
  @Override
  public PagingSource pageByRawQuery(SupportSQLiteQuery query) {
    // The paging source is invalidated only when tVT_Animal or tHE_SetSubj changes. A raw query
    // that reads other tables will not refresh when those tables change.
    return new LimitOffsetPagingSource<AnimalRoom>(query, __db, "tVT_Animal", "tHE_SetSubj") {
      @Override
      protected List<AnimalRoom> convertRows(Cursor cursor) {
        final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          // Rows are converted one by one, in cursor order, by readAnimalRoom.
          _result.add(__entityCursorConverterAnimalRoom(cursor));
        }
        return _result;
      }
    };
  }

  // Loads one animal by acId together with the names of its breed, type and category. Because
  // tvt_AnimalType is inner-joined, an animal with a NULL anTypeID, or one that has no type row,
  // returns null. A missing breed or category only leaves that name null.
  @Override
  public AnimalWithTypeBreedCategory findWithTypeBreedCategory(String animalId) {
    final String _sql = "select a.anQId, a.acId, a.acName, a.acSex, a.acStatus, a.acNote, a.anTypeID, a.anCategoryID, a.anBreedID, a.adBirthDate, a.acSubject, a.acPantheonSync, a.anDataFormType, a.dirty, ab.acName as breed, at.acName as type, \n" +
            "ac.acName as category from tVT_Animal a \n" +
            "left join tvt_AnimalBreed ab on a.anBreedID = ab.anBreedID and a.anCategoryID = ab.anCategoryID and a.anTypeID = ab.anTypeID\n" +
            "inner join tvt_AnimalType at on a.anTypeID = at.anTypeID \n" +
            "left join tVT_AnimalCategory ac on a.anCategoryID = ac.anCategoryID and ac.anTypeID = at.anTypeID\n" +
            "where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AnimalWithTypeBreedCategory _result;
      if (_cursor.moveToFirst()) {
        final String _tmpBreed;
        // Columns are read by position. Indexes 0 to 13 are animal fields, and 14, 15 and 16 are
        // the breed, type and category names. anDataFormType is 12 and dirty is 13 here, unlike
        // the SELECT * order, so the SELECT list and these indexes must change together.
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
        final AnimalRoom _tmpAnimal;
        // The animal is null only when all 14 animal columns are NULL. The inner join on type
        // needs a non-NULL anTypeID, so column 6 is never NULL and an AnimalRoom is always built.
        // Fields not in the SELECT list, such as the parent columns, keep the values new
        // AnimalRoom() gives them.
        if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
          _tmpAnimal = new AnimalRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(0)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(0);
          }
          _tmpAnimal.setAnQId(_tmpAnQId);
          final String _tmpAcId;
          if (_cursor.isNull(1)) {
            _tmpAcId = null;
          } else {
            _tmpAcId = _cursor.getString(1);
          }
          _tmpAnimal.setAcId(_tmpAcId);
          final String _tmpAcName;
          if (_cursor.isNull(2)) {
            _tmpAcName = null;
          } else {
            _tmpAcName = _cursor.getString(2);
          }
          _tmpAnimal.setAcName(_tmpAcName);
          final String _tmpAcSex;
          if (_cursor.isNull(3)) {
            _tmpAcSex = null;
          } else {
            _tmpAcSex = _cursor.getString(3);
          }
          _tmpAnimal.setAcSex(_tmpAcSex);
          final String _tmpAcStatus;
          if (_cursor.isNull(4)) {
            _tmpAcStatus = null;
          } else {
            _tmpAcStatus = _cursor.getString(4);
          }
          _tmpAnimal.setAcStatus(_tmpAcStatus);
          final String _tmpAcNote;
          if (_cursor.isNull(5)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(5);
          }
          _tmpAnimal.setAcNote(_tmpAcNote);
          final Integer _tmpAnTypeID;
          if (_cursor.isNull(6)) {
            _tmpAnTypeID = null;
          } else {
            _tmpAnTypeID = _cursor.getInt(6);
          }
          _tmpAnimal.setAnTypeID(_tmpAnTypeID);
          final Integer _tmpAnCategoryID;
          if (_cursor.isNull(7)) {
            _tmpAnCategoryID = null;
          } else {
            _tmpAnCategoryID = _cursor.getInt(7);
          }
          _tmpAnimal.setAnCategoryID(_tmpAnCategoryID);
          final Integer _tmpAnBreedID;
          if (_cursor.isNull(8)) {
            _tmpAnBreedID = null;
          } else {
            _tmpAnBreedID = _cursor.getInt(8);
          }
          _tmpAnimal.setAnBreedID(_tmpAnBreedID);
          final String _tmp;
          if (_cursor.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(9);
          }
          _tmpAnimal.setAdBirthDate(dateConverter.fromStringToLocalDateTime(_tmp));
          final String _tmpAcSubject;
          if (_cursor.isNull(10)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(10);
          }
          _tmpAnimal.setAcSubject(_tmpAcSubject);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(11)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(11);
          }
          _tmpAnimal.setAcPantheonSync(_tmpAcPantheonSync);
          final Integer _tmpAnDataFormType;
          if (_cursor.isNull(12)) {
            _tmpAnDataFormType = null;
          } else {
            _tmpAnDataFormType = _cursor.getInt(12);
          }
          _tmpAnimal.setAnDataFormType(_tmpAnDataFormType);
          final Boolean _tmpDirty;
          final Integer _tmp_1;
          if (_cursor.isNull(13)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(13);
          }
          if (_tmp_1 == null) {
            _tmpDirty = null;
          } else {
            _tmpDirty = _tmp_1 != 0;
          }
          _tmpAnimal.setDirty(_tmpDirty);
        } else {
          _tmpAnimal = null;
        }
        _result = new AnimalWithTypeBreedCategory(_tmpAnimal,_tmpBreed,_tmpType,_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts active rows (acStatus '1') of one subject, with optional type, category, id and name
  // filters. Passing null instead of '%' or '%%' does not switch a filter off: both of its tests
  // become NULL, every row is excluded and the count is 0. A null subject also gives 0.
  @Override
  public int countByFilter(String subject, String typeId, String categoryId, String animalId,
      String animalName) {
    // A filter value of '%' (or '%%' for LIKE filters) disables that filter.
    final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND (? = '%' OR anTypeID = CAST(? AS INTEGER)) AND (? = '%' OR anCategoryID = CAST(? AS INTEGER)) AND (? = '%%' OR acId LIKE ?) AND (? = '%%' OR acName LIKE ?) AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))";
    // Nine placeholders: the subject once, then each of the four filters twice, once for its
    // "disabled" test and once for the comparison. The bind order below must follow the ? order in
    // the SQL.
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
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 7;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    _argIndex = 8;
    if (animalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalName);
    }
    _argIndex = 9;
    if (animalName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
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

  // Observes one animal by acId together with its pig record and lookup names. The query re-runs
  // whenever a table in the list below changes, and null is emitted when no animal matches.
  @Override
  public LiveData observePigByAcId(String animalId) {
    // p.* returns anQId, acId, anPigWeight, anPigLocation and acPantheonSync under their plain
    // names. The animal columns therefore carry an a_ prefix, and the lookup names carry k_, t_,
    // b_ and hp_, to keep them apart. a.anQId is not selected, so the animal's anQId stays as new
    // AnimalRoom() leaves it.
    final String _sql = "select p.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsPigs p on a.acId=p.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    // This table list drives invalidation. A table added to the query must be added here too, or
    // its changes will not refresh observers. The false argument runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal",
        "tVT_AnimalsPigs",
        "tVT_AnimalType",
        "tVT_AnimalCategory",
        "tVT_AnimalBreed",
        "tvt_animaltypeorientation"}, false, new Callable<AnimalPig>() {
      @Override
      public AnimalPig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
          final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cursor, "acId");
          final int _cursorIndexOfAnPigWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigWeight");
          final int _cursorIndexOfAnPigLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "anPigLocation");
          final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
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
          final AnimalPig _result;
          // If an animal has several pig rows or lookup matches, only the first joined row is
          // used.
          if (_cursor.moveToFirst()) {
            final PigRoom _tmpPig;
            // With no pig row the left join leaves all five p.* columns NULL, and the pig stays
            // null. A joined pig always has a non-NULL acId, because p.acId must equal a.acId.
            if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnPigWeight) && _cursor.isNull(_cursorIndexOfAnPigLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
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
            } else {
              _tmpPig = null;
            }
            final AnimalRoom _tmpAnimal;
            // The WHERE clause matches a.acId with =, so a_acId is never NULL in a returned row
            // and the animal is always built.
            if (!(_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync))) {
              _tmpAnimal = new AnimalRoom();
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
              _tmpAnimal.setAdBirthDate(dateConverter.fromStringToLocalDateTime(_tmp));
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
            } else {
              _tmpAnimal = null;
            }
            final AnimalCategoryRoom _tmpCategory;
            // Each lookup object is built only when its name column is non-NULL, so an unmatched
            // join and a NULL name both give null.
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            } else {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            } else {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            } else {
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
            } else {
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
          // Only the cursor is closed here. The statement stays bound so later re-runs can reuse
          // it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is finalized. Until
      // then the LiveData may re-run the query at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(List ids) {
    // Soft delete: marks the animals with status '2' instead of removing the rows.
    __db.assertNotSuspendingTransaction();
    // The SQL holds one ? per id, so it is built and compiled again on every call. For example,
    // three ids give "... IN (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which
    // matches no row. The number of ids is bounded by SQLite's host-parameter limit.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tVT_Animal SET acStatus = '2' WHERE anQId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null id binds NULL and matches no row. The list must hold Long values, or this loop throws
    // ClassCastException.
    for (Long _item : (List<Long>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The single UPDATE runs in its own transaction, so either every listed row is marked or none
    // is.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAll(List ids) {
    // Hands the whole list to AnimalDao.Defaults.deleteByIdsInChunks. No transaction is opened
    // here.
    AnimalDao.DefaultImpls.deleteByIdsInChunks(this, ids);
  }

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
        // The birth date is stored as text and turned into a date by RoomDataTypeConverters. A NULL column
        // reaches the converter as null.
        _item_1.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        _item_1.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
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
        _item_1.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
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
  public List<AnimalRoom> findAllByAcSubject(final String subject) {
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
        _item.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        _item.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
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
        _item.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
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

    @Override
    public LiveData observeCattleByAcId(final String acId) {
        // Animal and lookup columns carry prefixes (a_, k_, t_, b_, hp_) because c.* already
        // supplies acId and acPantheonSync, and each lookup table has its own acName. Without the
        // aliases the cursor would hold duplicate names, and the name-based index lookups below
        // could pick the wrong column. Every join is a left join from tVT_Animal, so an animal
        // with no cattle, category, type, breed or orientation row still yields a row, with those
        // columns null. Category must match on both type and category ids, and breed on all three
        // ids.
        final String _sql = "select c.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName, hp.acOrientation as hp_acOrientation from tVT_Animal a left join tVT_AnimalsCattle c on a.acId=c.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acId binds SQL NULL. Because "a.acId = NULL" never matches, the observed value is
        // then always null.
        if (acId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acId);
        }
        // This table list decides when the query re-runs: a write to any listed table re-evaluates
        // it and pushes a new value to observers. If a table is added to the joins but not to this
        // list, changes in that table would not refresh observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsCattle", "tVT_AnimalType", "tVT_AnimalCategory",
                "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalCattle>() {
            @Override
            public AnimalCattle call() throws Exception {
                final AnimalCattle _result;
                final Cursor _cur = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cur, "anQId");
                    final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cur, "acId");
                    final int _cursorIndexOfAcCattleIsBullMother = CursorUtil.getColumnIndexOrThrow(_cur, "acCattleIsBullMother");
                    final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cur, "acPantheonSync");
                    final int _cursorIndexOfAcId_1 = CursorUtil.getColumnIndexOrThrow(_cur, "a_acId");
                    final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cur, "a_acName");
                    final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cur, "a_acSex");
                    final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cur, "a_acStatus");
                    final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cur, "a_acNote");
                    final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cur, "a_anTypeID");
                    final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cur, "a_anCategoryID");
                    final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cur, "a_anBreedID");
                    final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cur, "a_adBirthDate");
                    final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cur, "a_acSubject");
                    final int _cursorIndexOfAcPantheonSync_1 = CursorUtil.getColumnIndexOrThrow(_cur, "a_acPantheonSync");
                    final int _cursorIndexOfAcName_1 = CursorUtil.getColumnIndexOrThrow(_cur, "k_acName");
                    final int _cursorIndexOfAcName_2 = CursorUtil.getColumnIndexOrThrow(_cur, "t_acName");
                    final int _cursorIndexOfAcName_3 = CursorUtil.getColumnIndexOrThrow(_cur, "b_acName");
                    final int _cursorIndexOfAcOrientation = CursorUtil.getColumnIndexOrThrow(_cur, "hp_acOrientation");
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
                            _tmpAnimal.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
                _statement.release();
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null subject binds SQL NULL. "acSubject = NULL" never matches, so the list is then
        // empty.
        if (acSubject == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acSubject);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cur = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cur, "anQId");
            final int _cursorIndexOfAcId = CursorUtil.getColumnIndexOrThrow(_cur, "acId");
            final int _cursorIndexOfAcName = CursorUtil.getColumnIndexOrThrow(_cur, "acName");
            final int _cursorIndexOfAcSex = CursorUtil.getColumnIndexOrThrow(_cur, "acSex");
            final int _cursorIndexOfAcStatus = CursorUtil.getColumnIndexOrThrow(_cur, "acStatus");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cur, "acNote");
            final int _cursorIndexOfAnTypeID = CursorUtil.getColumnIndexOrThrow(_cur, "anTypeID");
            final int _cursorIndexOfAnCategoryID = CursorUtil.getColumnIndexOrThrow(_cur, "anCategoryID");
            final int _cursorIndexOfAnBreedID = CursorUtil.getColumnIndexOrThrow(_cur, "anBreedID");
            final int _cursorIndexOfAdBirthDate = CursorUtil.getColumnIndexOrThrow(_cur, "adBirthDate");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cur, "acSubject");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cur, "acPantheonSync");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cur, "dirty");
            final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cur, "anDataFormType");
            final int _cursorIndexOfAnAnimalSpeciality1 = CursorUtil.getColumnIndexOrThrow(_cur, "anAnimalSpeciality1");
            final int _cursorIndexOfAnAnimalSpeciality2 = CursorUtil.getColumnIndexOrThrow(_cur, "anAnimalSpeciality2");
            final int _cursorIndexOfAnAnimalSpeciality3 = CursorUtil.getColumnIndexOrThrow(_cur, "anAnimalSpeciality3");
            final int _cursorIndexOfAcExternalID = CursorUtil.getColumnIndexOrThrow(_cur, "acExternalID");
            final int _cursorIndexOfAcIsGroup = CursorUtil.getColumnIndexOrThrow(_cur, "acIsGroup");
            final int _cursorIndexOfAnGroupNoOfAnimals = CursorUtil.getColumnIndexOrThrow(_cur, "anGroupNoOfAnimals");
            final int _cursorIndexOfAnOrientationQId = CursorUtil.getColumnIndexOrThrow(_cur, "anOrientationQId");
            final int _cursorIndexOfAcGmid = CursorUtil.getColumnIndexOrThrow(_cur, "acGmid");
            final int _cursorIndexOfAcFatherID = CursorUtil.getColumnIndexOrThrow(_cur, "acFatherID");
            final int _cursorIndexOfAcFatherName = CursorUtil.getColumnIndexOrThrow(_cur, "acFatherName");
            final int _cursorIndexOfAcFatherBreed = CursorUtil.getColumnIndexOrThrow(_cur, "acFatherBreed");
            final int _cursorIndexOfAdFatherBirthDate = CursorUtil.getColumnIndexOrThrow(_cur, "adFatherBirthDate");
            final int _cursorIndexOfAcFatherRepNum = CursorUtil.getColumnIndexOrThrow(_cur, "acFatherRepNum");
            final int _cursorIndexOfAcMotherID = CursorUtil.getColumnIndexOrThrow(_cur, "acMotherID");
            final int _cursorIndexOfAcMotherName = CursorUtil.getColumnIndexOrThrow(_cur, "acMotherName");
            final int _cursorIndexOfAcMotherBreed = CursorUtil.getColumnIndexOrThrow(_cur, "acMotherBreed");
            final int _cursorIndexOfAdMotherBirthDate = CursorUtil.getColumnIndexOrThrow(_cur, "adMotherBirthDate");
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
                _item.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
                _item.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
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
                _item.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether mapping succeeds or throws. The
            // statement must not be used after this point.
            _cur.close();
            _statement.release();
        }
    }

    public int countByOwner(final String acSubject) {
        // This counts active rows of the subject without the duplicate-acId filter used by
        // findByOwner. The count can therefore be larger than the list findByOwner returns, but
        // never smaller.
        final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND acStatus = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acSubject == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acSubject);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cur = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }





  @Override
  public List<AnimalRoom> findByZalrerixId(final String subject) {
    // acId is lowercased and has its spaces removed, then matched with LIKE against 'si' followed
    // by the argument. For example, "SI 123 456" becomes "si123456" and matches an argument of
    // "123456" or "123%". The argument is part of a LIKE pattern, so any % or _ in it acts as a
    // wildcard. The second condition deduplicates by normalized id. A row whose acSex is '1' to
    // '4' is always kept. A row with any other acSex, including NULL, is kept only when no row
    // with the same normalized id has one of those values. So rows "SI 1" with acSex '2' and "si1"
    // with acSex NULL give only the first. An id with no such row at all keeps all of its rows.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) like 'si' || ? AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE lower(replace(t2.acId,' ','')) = lower(replace(tVT_Animal.acId,' ','')) AND t2.acSex IN ('1','2','3','4')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query has a single placeholder, so only index 1 is bound.
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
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
      // Sized from the row count, so the list never grows while rows are added.
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final AnimalRoom _item;
        _item = new AnimalRoom();
        final Long _tmpAnQId;
        // Each column is tested with isNull before it is read, so a NULL column stays null in the
        // boxed field instead of becoming a default number.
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
        // Birth dates are stored as text and parsed by RoomDataTypeConverters. A NULL column is handed to
        // the converter as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        _item.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        final Boolean _tmpDirty;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer. Any non-zero value reads as true (2 gives true), 0 gives
        // false, and NULL stays null.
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
        _item.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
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
        _item.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnimalRoom findByAcId(final String acId) {
    // This is an exact, case-sensitive match on the raw acId. Unlike findByZalrerixId, spaces and
    // case are not normalized, so "SI 1" will not find "si1".
    final String _sql = "SELECT * FROM tVT_Animal WHERE acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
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
      final AnimalRoom _result;
      // Only the first row is mapped. When several rows share an acId, no ORDER BY decides which
      // one is returned.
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
        _result.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp));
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
        _result.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_2));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _result.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _result.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _result.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _result.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _result.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> observeFiltered(final String subject, final String aType,
      final String category, final String chipLikePattern, final String nameLikePattern) {
    // Nine placeholders, with each filter value bound twice: aType at 2 and 3, category at 4 and
    // 5, the chip pattern at 6 and 7, and the name pattern at 8 and 9. A type or category of
    // exactly '%' switches that filter off. The chip and name filters switch off only on exactly
    // '%%'; a single '%' goes to LIKE instead and so drops rows whose acId or acName is NULL. Type
    // and category are compared after CAST to INTEGER, so "3" matches anTypeID 3, and a
    // non-numeric string casts to 0 in SQLite. Only rows with acStatus '1' are counted. The acSex
    // deduplication here compares raw acId within the same subject and active status, unlike the
    // normalized id used by findByZalrerixId.
    final String _sql = "SELECT COUNT(*) FROM tVT_Animal WHERE acSubject = ? AND (? = '%' OR anTypeID = CAST(? AS INTEGER)) AND (? = '%' OR anCategoryID = CAST(? AS INTEGER)) AND (? = '%%' OR acId LIKE ?) AND (? = '%%' OR acName LIKE ?) AND acStatus = '1' AND (acSex IN ('1','2','3','4') OR NOT EXISTS (SELECT 1 FROM tVT_Animal t2 WHERE t2.acId = tVT_Animal.acId AND t2.acSubject = tVT_Animal.acSubject AND t2.acStatus = '1' AND t2.acSex IN ('1','2','3','4')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // The index is set explicitly before each bind because every value appears twice in the SQL.
    // Changing the placeholder order means changing these indices with it.
    _argIndex = 2;
    if (aType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aType);
    }
    _argIndex = 3;
    if (aType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aType);
    }
    _argIndex = 4;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 5;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 6;
    if (chipLikePattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chipLikePattern);
    }
    _argIndex = 7;
    if (chipLikePattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chipLikePattern);
    }
    _argIndex = 8;
    if (nameLikePattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameLikePattern);
    }
    _argIndex = 9;
    if (nameLikePattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameLikePattern);
    }
    // Only tVT_Animal is named here. A filter that joins another table must add that table to this
    // array too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new cursor is opened for each run of call() and closed in its own finally, while
        // _statement is built once above and reused by every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, and its value in column 0 is the count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement belongs to this Callable, not to a single run, so it is dealt with here rather
      // than in call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void setStatusDeadByAcId(final String acId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. It is released in the finally block, so it
    // returns for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (acId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acId);
    }
    // Execution and the __db.setTransactionSuccessful() call sit inside try. If _stmt.executeUpdateDelete() throws, __db.setTransactionSuccessful() is skipped
    // while __db.endTransaction() still runs in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final List<AnimalRoom> animals) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes through one adapter call inside a single try. __db.setTransactionSuccessful() is reached only
    // if insert returns without throwing, and __db.endTransaction() runs either way.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalRoom.insert(animals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Smallest anQId in the table, or 0 when the table is empty.
  public int getMinAnQId() {
    // The query takes the smallest value by ordering, so it can be negative. A result of 0 can
    // mean either an empty table or a smallest id of 0; callers cannot tell the two apart.
    final String _sql = "SELECT anQId FROM tVT_Animal ORDER BY anQId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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




  // Looks up one animal by anQId and returns null when no row matches.
  @Override
  public AnimalRoom findByAnQId(final Long id) {
    final String _sql = "SELECT * FROM tVT_Animal WHERE anQId = ?";
    // The query object comes from a shared pool and has one bind slot, matching the single "?". It
    // must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. "anQId = NULL" is never true in SQL, so a null id always yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Room throws here if the thread is inside a suspending transaction, where a blocking read
    // like this is not allowed.
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is not copied into memory first and stays open on the database until
    // the finally block closes it. The null argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from "SELECT *". A
      // renamed or dropped column therefore fails here instead of being read as null.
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
      final AnimalRoom _result;
      // Only the first row is read, and any further rows with the same anQId are ignored. When no
      // row matches, the result is null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // The cursor can return 0 for a NULL column, so each column is null-checked first. This
        // keeps null distinct from 0 or an empty value in AnimalRoom.
        if (_cursor.isNull(_cursorIndexOfAnQId)) {
          _tmpAnQId = null;
        } else {
          // anQId is read as a 64-bit long. The other numeric columns are read with getInt.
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
        // Dates are stored as text and parsed by the converter. A NULL column reaches toDate as
        // null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdBirthDate);
        }
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp);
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
        // Any nonzero integer counts as true, so 1 and 2 both give true. 0 gives false and NULL
        // stays null.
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
        _tmpAdFatherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_2);
        _result.setAdFatherBirthDate(_tmpAdFatherBirthDate);
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _result.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _result.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _result.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _result.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        final LocalDateTime _tmpAdMotherBirthDate;
        _tmpAdMotherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_3);
        _result.setAdMotherBirthDate(_tmpAdMotherBirthDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first. On release, the query goes back to the shared pool and may be
      // handed to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose anQId appears in the list. A null list throws NullPointerException at
  // size() before any SQL runs.
  @Override
  public void deleteByAnQIds(final List anQIdses) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE anQId IN (");
    final int _inputSize = anQIdses.size();
    // One "?" is added per element, so three ids give "IN (?,?,?)". An empty list gives "IN ()",
    // which SQLite accepts and which matches no row. SQLite limits how many parameters one
    // statement may bind, so a very long list can fail when the statement is compiled.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list size, so the statement is compiled on every call instead of
    // being shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The raw list is cast to List<Long> one element at a time. A non-Long element throws
    // ClassCastException here, before the transaction begins, so nothing is deleted.
    for (Long _item : (List<Long>) anQIdses) {
      // A null id binds NULL. "anQId IN (NULL)" is never true, so that slot deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws, endTransaction runs
    // without setTransactionSuccessful and the change rolls back. If the caller already holds a
    // transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; the caller gets no count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the animals whose acId is in the list and returns them as a raw List of AnimalRoom. Rows
  // come in SQLite's order, not list order. Ids with no row are simply absent, and a repeated id
  // does not repeat a row. A null list throws NullPointerException at size().
  @Override
  public List findAllByIds(final List acIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tVT_Animal WHERE acId IN (");
    final int _inputSize = acIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, so four ids need four bind slots,
    // numbered 1 to 4.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : (List<String>) acIdList) {
      // A null acId binds NULL, which the IN test never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
      // The list is presized to the row count. An empty input or no match gives an empty list,
      // never null.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_1);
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
        final Boolean _tmpDirty;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
        }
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
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_3);
        _item_1.setAdFatherBirthDate(_tmpAdFatherBirthDate);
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
        final LocalDateTime _tmpAdMotherBirthDate;
        _tmpAdMotherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_4);
        _item_1.setAdMotherBirthDate(_tmpAdMotherBirthDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or the row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Animals whose anQId is negative.
  @Override
  public List getAllSorted() {
    // Rows with a NULL anQId are left out, because NULL < 0 is not true. The query sets no ORDER
    // BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM tVT_Animal WHERE anQId < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // An empty table, or one with no negative anQId, gives an empty list.
      final List _result = new ArrayList(_cursor.getCount());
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
        final LocalDateTime _tmpAdBirthDate;
        _tmpAdBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp);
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
        final LocalDateTime _tmpAdFatherBirthDate;
        _tmpAdFatherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_2);
        _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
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
        final LocalDateTime _tmpAdMotherBirthDate;
        _tmpAdMotherBirthDate = __dateConverter.fromStringToLocalDateTime(_tmp_3);
        _item.setAdMotherBirthDate(_tmpAdMotherBirthDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }



  /**
   * Observes one animal with its cat data. The lookup is by anQId even though the parameter is
   * called id.
   */
  @Override
  public LiveData observeCatByAnQId(long id) {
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
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              // converter. How a missing or malformed date comes out is up to RoomDataTypeConverters.
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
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
        _item_1.setAdBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        _item_1.setAdFatherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_3));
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
        _item_1.setAdMotherBirthDate(__dateConverter.fromStringToLocalDateTime(_tmp_4));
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
   * Cattle counterpart of observeCatByAnQId. It reads the same animal and lookup columns, joined to
   * tVT_AnimalsCattle instead of the cat table, plus the orientation text.
   */
  @Override
  public LiveData observeCattleByAnQId(long anQId) {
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
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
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

      // This is released at collection for the same reason as in observeCatByAnQId: the statement serves
      // every run of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one animal by acId, together with its cat row and the names of its type, category and
  // breed. Emits null when no animal has that acId.
  @Override
  public LiveData<AnimalCat> observeCatByAcId(final String acId) {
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsCats","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalCat>() {
      @Override
      public AnimalCat call() {
        // This runs on each invalidation, not only once, which is why the statement is kept until
        // finalize rather than released here.
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
  public LiveData<AnimalSmallCattle> observeSmallCattleByAnQId(final long anQId) {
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsSmallCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalSmallCattle>() {
      @Override
      public AnimalSmallCattle call() {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              // Same text-to-date conversion as in observeCatByAcId; NULL passes through as null.
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
            // Same composition as in observeCatByAcId plus the orientation part; any part may be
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

      // Kept until collection for the same reason as in observeCatByAcId: the LiveData may rerun the
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same result shape as observeSmallCattleByAnQId, but it selects the animal by acId instead of anQId.
  // Emits null when none matches.
  @Override
  public LiveData<AnimalSmallCattle> observeSmallCattleByAcId(final String acId) {
    // Same joins and aliases as observeSmallCattleByAnQId, written on one line, with the filter on a.acId.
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
    // Table list matches observeSmallCattleByAnQId, including the orientation table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsSmallCattle","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<AnimalSmallCattle>() {
      @Override
      public AnimalSmallCattle call() {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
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

    @Override
    public LiveData observeOtherAnimalByAcId(String acId) {
        // The columns are listed explicitly, and their order fixes the cursor positions read
        // below: a_acId is 0 and hp_acOrientation is 14, fifteen columns in all. Adding, removing
        // or reordering a column here means renumbering every constant in call(). The filter is on
        // a.acId, the text id, not on a numeric key.
        final String _sql = "select a.acId as a_acId, a.acName as a_acName,\n" +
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
                "left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.acId = ?";
        // The query object is taken from a shared pool with one bind slot. It is not released
        // after binding because the callable re-executes it every time the data changes.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and "a.acId = NULL" matches no row, so the LiveData then
        // yields null.
        if (acId == null) sqlQuery.bindNull(_argIndex);
        else sqlQuery.bindString(_argIndex, acId);
        // Any write to one of these five tables re-runs call(). A table joined into the SQL but
        // missing from this array would not trigger a refresh. The false argument means the query
        // is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
            @Override
            protected void finalize() {
                // The pooled query is handed back only when this callable is garbage-collected.
                // Before that, every re-run reuses the same bound query.
                sqlQuery.release();
            }

            @Override
            public OtherAnimal call() {
                AnimalTypeOrientationRoom _tmpTypeOrientation = null;
                // The cursor is opened fresh on every invalidation. The finally block below closes
                // it even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
                try {
                    // These positions are fixed rather than looked up by name, because the SELECT
                    // above lists every column explicitly. They must stay in step with that list.
                    final int _cursorIndexOfAcId = 0;
                    final int _cursorIndexOfAcName = 1;
                    final int _cursorIndexOfAcSex = 2;
                    final int _cursorIndexOfAcStatus = 3;
                    final int _cursorIndexOfAcNote = 4;
                    final int _cursorIndexOfAnTypeID = 5;
                    final int _cursorIndexOfAnCategoryID = 6;
                    final int _cursorIndexOfAnBreedID = 7;
                    final int _cursorIndexOfAdBirthDate = 8;
                    final int _cursorIndexOfAcSubject = 9;
                    final int _cursorIndexOfAcPantheonSync = 10;
                    final int _cursorIndexOfAcName_1 = 11;
                    final int _cursorIndexOfAcName_2 = 12;
                    final int _cursorIndexOfAcName_3 = 13;
                    final int _cursorIndexOfAcOrientation = 14;
                    OtherAnimal _result = null;
                    // Only the first row is mapped, and any further rows are ignored. With no
                    // matching row the result stays null, and observers receive null.
                    if (_cursor.moveToFirst()) {
                        AnimalRoom _tmpAnimal = null;
                        // The AnimalRoom is built only if at least one of its eleven columns is
                        // non-null. If all are null, the animal part stays null instead of
                        // becoming an empty object.
                        if (!(_cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
                            _tmpAnimal = new AnimalRoom();
                            _tmpAnimal.setAcId(_cursor.isNull(_cursorIndexOfAcId) ? null : _cursor.getString(_cursorIndexOfAcId));
                            _tmpAnimal.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                            _tmpAnimal.setAcSex(_cursor.isNull(_cursorIndexOfAcSex) ? null : _cursor.getString(_cursorIndexOfAcSex));
                            _tmpAnimal.setAcStatus(_cursor.isNull(_cursorIndexOfAcStatus) ? null : _cursor.getString(_cursorIndexOfAcStatus));
                            _tmpAnimal.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                            _tmpAnimal.setAnTypeID(_cursor.isNull(_cursorIndexOfAnTypeID) ? null : _cursor.getInt(_cursorIndexOfAnTypeID));
                            _tmpAnimal.setAnCategoryID(_cursor.isNull(_cursorIndexOfAnCategoryID) ? null : _cursor.getInt(_cursorIndexOfAnCategoryID));
                            _tmpAnimal.setAnBreedID(_cursor.isNull(_cursorIndexOfAnBreedID) ? null : _cursor.getInt(_cursorIndexOfAnBreedID));
                            final String _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfAdBirthDate) ? null : _cursor.getString(_cursorIndexOfAdBirthDate);
                            // The birth date is stored as text and passed through the converter's
                            // toDate, even when it is null, so that converter decides what a
                            // missing date becomes.
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
                            _tmpAnimal.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                            _tmpAnimal.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                        }
                        AnimalCategoryRoom _tmpCategory = null;
                        // Category, type and breed come from left joins and carry only a name.
                        // When the join finds no row the name is NULL, and the related object
                        // stays null. A joined row whose name is NULL is treated the same way.
                        if (!(_cursor.isNull(_cursorIndexOfAcName_1))) {
                            _tmpCategory = new AnimalCategoryRoom();
                            _tmpCategory.setAcName(_cursor.isNull(_cursorIndexOfAcName_1) ? null : _cursor.getString(_cursorIndexOfAcName_1));
                        }
                        AnimalTypeRoom _tmpType = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_2))) {
                            _tmpType = new AnimalTypeRoom();
                            _tmpType.setAcName(_cursor.isNull(_cursorIndexOfAcName_2) ? null : _cursor.getString(_cursorIndexOfAcName_2));
                        }
                        AnimalBreedRoom _tmpBreed = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_3))) {
                            _tmpBreed = new AnimalBreedRoom();
                            _tmpBreed.setAcName(_cursor.isNull(_cursorIndexOfAcName_3) ? null : _cursor.getString(_cursorIndexOfAcName_3));
                        }
                        // The orientation row is matched on anOrientationQId. A missing match, or
                        // a NULL orientation text, leaves the type orientation null.
                        if (!(_cursor.isNull(_cursorIndexOfAcOrientation))) {
                            _tmpTypeOrientation = new AnimalTypeOrientationRoom();
                            _tmpTypeOrientation.setAcOrientation(_cursor.isNull(_cursorIndexOfAcOrientation) ? null : _cursor.getString(_cursorIndexOfAcOrientation));
                        }
                        // The wrapper is always created once a row exists, even if every part
                        // inside it is null.
                        _result = new OtherAnimal();
                        _result.setAnimal(_tmpAnimal);
                        _result.setCategory(_tmpCategory);
                        _result.setType(_tmpType);
                        _result.setBreed(_tmpBreed);
                        _result.setTypeOrientation(_tmpTypeOrientation);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData observeHoofedByAnQId(long id) {
        // h.* comes first and keeps the hoofed table's own column names, such as acId, anQId and
        // acPantheonSync. The animal's columns carry the a_ prefix so that the two acId and
        // acPantheonSync values stay distinct. The filter uses a.anQid, and SQLite matches column
        // names case-insensitively.
        final String _sql = "select h.*, a.acId as a_acId, a.acName as a_acName,\n" +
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
                "left join tVT_AnimalsHoofed h on a.acId=h.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The numeric key is bound as a long. A primitive cannot be null, so a row is always
        // looked for.
        sqlQuery.bindLong(_argIndex, id);
        // Unlike observeOtherAnimalByAcId, this also watches tVT_AnimalsHoofed, so edits to the hoofed row
        // refresh the result.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsHoofed", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalHoofed>() {
            @Override
            protected void finalize() {
                sqlQuery.release();
            }

            @Override
            public AnimalHoofed call() {
                final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
                try {
                    // Because h.* makes the column count depend on the hoofed table, indexes are
                    // resolved by name. A renamed or dropped hoofed column makes this throw
                    // instead of reading the wrong position.
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    // This unprefixed acId is the hoofed table's copy. The animal's own id is read
                    // from a_acId below.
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
                    AnimalHoofed _result = null;
                    if (_cursor.moveToFirst()) {
                        HoofedRoom _tmpHoofed = null;
                        // If the animal has no hoofed row, the left join leaves every h column
                        // NULL and the hoofed part stays null. The animal, category and the rest
                        // are still filled from the same row.
                        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcHoofedMNumberId) && _cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) && _cursor.isNull(_cursorIndexOfAcHoofedMIsFood) && _cursor.isNull(_cursorIndexOfAcHoofedColor) && _cursor.isNull(_cursorIndexOfAcHoofedMotherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherId) && _cursor.isNull(_cursorIndexOfAcHoofedFatherName) && _cursor.isNull(_cursorIndexOfAcHoofedMotherName) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
                            _tmpHoofed = new HoofedRoom();
                            _tmpHoofed.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getInt(_cursorIndexOfAnQId));
                            _tmpHoofed.setAcId(_cursor.isNull(_cursorIndexOfAcId) ? null : _cursor.getString(_cursorIndexOfAcId));
                            _tmpHoofed.setAcHoofedMNumberId(_cursor.isNull(_cursorIndexOfAcHoofedMNumberId) ? null : _cursor.getString(_cursorIndexOfAcHoofedMNumberId));
                            _tmpHoofed.setAcHoofedMPedigreeNum(_cursor.isNull(_cursorIndexOfAcHoofedMPedigreeNum) ? null : _cursor.getString(_cursorIndexOfAcHoofedMPedigreeNum));
                            _tmpHoofed.setAcHoofedMIsFood(_cursor.isNull(_cursorIndexOfAcHoofedMIsFood) ? null : _cursor.getString(_cursorIndexOfAcHoofedMIsFood));
                            _tmpHoofed.setAcHoofedColor(_cursor.isNull(_cursorIndexOfAcHoofedColor) ? null : _cursor.getString(_cursorIndexOfAcHoofedColor));
                            _tmpHoofed.setAcHoofedMotherId(_cursor.isNull(_cursorIndexOfAcHoofedMotherId) ? null : _cursor.getString(_cursorIndexOfAcHoofedMotherId));
                            _tmpHoofed.setAcHoofedFatherId(_cursor.isNull(_cursorIndexOfAcHoofedFatherId) ? null : _cursor.getString(_cursorIndexOfAcHoofedFatherId));
                            _tmpHoofed.setAcHoofedFatherName(_cursor.isNull(_cursorIndexOfAcHoofedFatherName) ? null : _cursor.getString(_cursorIndexOfAcHoofedFatherName));
                            _tmpHoofed.setAcHoofedMotherName(_cursor.isNull(_cursorIndexOfAcHoofedMotherName) ? null : _cursor.getString(_cursorIndexOfAcHoofedMotherName));
                            _tmpHoofed.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                        }
                        AnimalRoom _tmpAnimal = null;
                        // Here the check uses the prefixed a_ indexes. Mixing them up with the
                        // hoofed indexes above would read the hoofed table's acId or
                        // acPantheonSync into the animal.
                        if (!(_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1))) {
                            _tmpAnimal = new AnimalRoom();
                            _tmpAnimal.setAcId(_cursor.isNull(_cursorIndexOfAcId_1) ? null : _cursor.getString(_cursorIndexOfAcId_1));
                            _tmpAnimal.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                            _tmpAnimal.setAcSex(_cursor.isNull(_cursorIndexOfAcSex) ? null : _cursor.getString(_cursorIndexOfAcSex));
                            _tmpAnimal.setAcStatus(_cursor.isNull(_cursorIndexOfAcStatus) ? null : _cursor.getString(_cursorIndexOfAcStatus));
                            _tmpAnimal.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                            _tmpAnimal.setAnTypeID(_cursor.isNull(_cursorIndexOfAnTypeID) ? null : _cursor.getInt(_cursorIndexOfAnTypeID));
                            _tmpAnimal.setAnCategoryID(_cursor.isNull(_cursorIndexOfAnCategoryID) ? null : _cursor.getInt(_cursorIndexOfAnCategoryID));
                            _tmpAnimal.setAnBreedID(_cursor.isNull(_cursorIndexOfAnBreedID) ? null : _cursor.getInt(_cursorIndexOfAnBreedID));
                            final String _tmp_1;
                            _tmp_1 = _cursor.isNull(_cursorIndexOfAdBirthDate) ? null : _cursor.getString(_cursorIndexOfAdBirthDate);
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
                            _tmpAnimal.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                            _tmpAnimal.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync_1) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync_1));
                        }
                        AnimalCategoryRoom _tmpCategory = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_1))) {
                            _tmpCategory = new AnimalCategoryRoom();
                            _tmpCategory.setAcName(_cursor.isNull(_cursorIndexOfAcName_1) ? null : _cursor.getString(_cursorIndexOfAcName_1));
                        }
                        AnimalTypeRoom _tmpType = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_2))) {
                            _tmpType = new AnimalTypeRoom();
                            _tmpType.setAcName(_cursor.isNull(_cursorIndexOfAcName_2) ? null : _cursor.getString(_cursorIndexOfAcName_2));
                        }
                        AnimalBreedRoom _tmpBreed = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_3))) {
                            _tmpBreed = new AnimalBreedRoom();
                            _tmpBreed.setAcName(_cursor.isNull(_cursorIndexOfAcName_3) ? null : _cursor.getString(_cursorIndexOfAcName_3));
                        }
                        AnimalTypeOrientationRoom _tmpTypeOrientation = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcOrientation))) {
                            _tmpTypeOrientation = new AnimalTypeOrientationRoom();
                            _tmpTypeOrientation.setAcOrientation(_cursor.isNull(_cursorIndexOfAcOrientation) ? null : _cursor.getString(_cursorIndexOfAcOrientation));
                        }
                        // The result is a single object: several hoofed rows for one acId would
                        // produce several cursor rows, but only the first is read.
                        _result = new AnimalHoofed();
                        _result.setHoofed(_tmpHoofed);
                        _result.setAnimal(_tmpAnimal);
                        _result.setCategory(_tmpCategory);
                        _result.setType(_tmpType);
                        _result.setBreed(_tmpBreed);
                        _result.setTypeOrientation(_tmpTypeOrientation);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData observePigByAnQId(long id) {
        // This follows the same layout as observeHoofedByAnQId, with p.* from tVT_AnimalsPigs in place of
        // the hoofed columns. The unprefixed acId, anQId and acPantheonSync therefore belong to
        // the pig row. The filter is on a.anQid, not on any date.
        final String _sql = "select p.*, a.acId as a_acId, a.acName as a_acName,\n" +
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
                "left join tVT_AnimalsPigs p on a.acId=p.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID left join tvt_animaltypeorientation hp on a.anOrientationQId=hp.anQId where a.anQid = ?";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        sqlQuery.bindLong(_argIndex, id);
        // tVT_AnimalsPigs is watched here, so changes to pig data re-emit the combined record.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsPigs", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalPig>() {
            @Override
            protected void finalize() {
                sqlQuery.release();
            }

            @Override
            public AnimalPig call() {
                final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
                try {
                    // Indexes are resolved by name because p.* decides which columns come first.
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
                    AnimalPig _result = null;
                    if (_cursor.moveToFirst()) {
                        PigRoom _tmpPig = null;
                        // The pig part is null when the animal has no pig row, since all five p
                        // columns are then NULL.
                        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAnPigWeight) && _cursor.isNull(_cursorIndexOfAnPigLocation) && _cursor.isNull(_cursorIndexOfAcPantheonSync))) {
                            _tmpPig = new PigRoom();
                            _tmpPig.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getInt(_cursorIndexOfAnQId));
                            _tmpPig.setAcId(_cursor.isNull(_cursorIndexOfAcId) ? null : _cursor.getString(_cursorIndexOfAcId));
                            // Weight is read as a double. Only a NULL column becomes null, not a
                            // zero.
                            _tmpPig.setAnPigWeight(_cursor.isNull(_cursorIndexOfAnPigWeight) ? null : _cursor.getDouble(_cursorIndexOfAnPigWeight));
                            _tmpPig.setAnPigLocation(_cursor.isNull(_cursorIndexOfAnPigLocation) ? null : _cursor.getString(_cursorIndexOfAnPigLocation));
                            _tmpPig.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                        }
                        AnimalRoom _tmpAnimal = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcId_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcSex) && _cursor.isNull(_cursorIndexOfAcStatus) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnTypeID) && _cursor.isNull(_cursorIndexOfAnCategoryID) && _cursor.isNull(_cursorIndexOfAnBreedID) && _cursor.isNull(_cursorIndexOfAdBirthDate) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAcPantheonSync_1))) {
                            _tmpAnimal = new AnimalRoom();
                            _tmpAnimal.setAcId(_cursor.isNull(_cursorIndexOfAcId_1) ? null : _cursor.getString(_cursorIndexOfAcId_1));
                            _tmpAnimal.setAcName(_cursor.isNull(_cursorIndexOfAcName) ? null : _cursor.getString(_cursorIndexOfAcName));
                            _tmpAnimal.setAcSex(_cursor.isNull(_cursorIndexOfAcSex) ? null : _cursor.getString(_cursorIndexOfAcSex));
                            _tmpAnimal.setAcStatus(_cursor.isNull(_cursorIndexOfAcStatus) ? null : _cursor.getString(_cursorIndexOfAcStatus));
                            _tmpAnimal.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                            _tmpAnimal.setAnTypeID(_cursor.isNull(_cursorIndexOfAnTypeID) ? null : _cursor.getInt(_cursorIndexOfAnTypeID));
                            _tmpAnimal.setAnCategoryID(_cursor.isNull(_cursorIndexOfAnCategoryID) ? null : _cursor.getInt(_cursorIndexOfAnCategoryID));
                            _tmpAnimal.setAnBreedID(_cursor.isNull(_cursorIndexOfAnBreedID) ? null : _cursor.getInt(_cursorIndexOfAnBreedID));
                            final String _tmp_1;
                            _tmp_1 = _cursor.isNull(_cursorIndexOfAdBirthDate) ? null : _cursor.getString(_cursorIndexOfAdBirthDate);
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
                            _tmpAnimal.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                            _tmpAnimal.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync_1) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync_1));
                        }
                        AnimalCategoryRoom _tmpCategory = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_1))) {
                            _tmpCategory = new AnimalCategoryRoom();
                            _tmpCategory.setAcName(_cursor.isNull(_cursorIndexOfAcName_1) ? null : _cursor.getString(_cursorIndexOfAcName_1));
                        }
                        AnimalTypeRoom _tmpType = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_2))) {
                            _tmpType = new AnimalTypeRoom();
                            _tmpType.setAcName(_cursor.isNull(_cursorIndexOfAcName_2) ? null : _cursor.getString(_cursorIndexOfAcName_2));
                        }
                        AnimalBreedRoom _tmpBreed = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcName_3))) {
                            _tmpBreed = new AnimalBreedRoom();
                            _tmpBreed.setAcName(_cursor.isNull(_cursorIndexOfAcName_3) ? null : _cursor.getString(_cursorIndexOfAcName_3));
                        }
                        AnimalTypeOrientationRoom _tmpTypeOrientation = null;
                        if (!(_cursor.isNull(_cursorIndexOfAcOrientation))) {
                            _tmpTypeOrientation = new AnimalTypeOrientationRoom();
                            _tmpTypeOrientation.setAcOrientation(_cursor.isNull(_cursorIndexOfAcOrientation) ? null : _cursor.getString(_cursorIndexOfAcOrientation));
                        }
                        _result = new AnimalPig();
                        _result.setPig(_tmpPig);
                        _result.setAnimal(_tmpAnimal);
                        _result.setCategory(_tmpCategory);
                        _result.setType(_tmpType);
                        _result.setBreed(_tmpBreed);
                        _result.setTypeOrientation(_tmpTypeOrientation);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteByIdList(List idList) {
        // This is a blocking call, and it is checked against being run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final StringBuilder _sqlBuilder = StringUtil.newStringBuilder();
        // The IN list is built to match the list's size. For three ids, the SQL becomes "DELETE
        // FROM tVT_Animal WHERE acId IN (?,?,?) AND acPantheonSync IS NOT NULL".
        _sqlBuilder.append("DELETE FROM tVT_Animal WHERE acId IN (");
        // An empty list produces "IN ()", which SQLite accepts and which matches nothing, so no
        // row is deleted. A null list throws here, before any SQL runs. Each id takes one bound
        // parameter, so the list must fit within SQLite's per-statement parameter limit.
        final int _inputSize = idList.size();
        StringUtil.appendPlaceholders(_sqlBuilder, _inputSize);
        // Only rows with a non-null acPantheonSync are deleted. Rows with a NULL there are kept
        // even if their id is in the list.
        _sqlBuilder.append(") AND acPantheonSync IS NOT NULL");
        final String _sql = _sqlBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The elements are treated as strings. A non-String element fails with a
        // ClassCastException while binding, before the transaction starts.
        for (String _item : (List<String>) idList) {
            // A null id is bound as NULL, which never matches inside IN, so it removes nothing.
            if (_item == null) _stmt.bindNull(_argIndex);
            else _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The delete commits only if setTransactionSuccessful is reached. If executeUpdateDelete
        // throws, endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            // The count of deleted rows is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }




  /**
   * Emits the dog view for the tVT_Animal row whose anQid equals the argument, or null when no row
   * matches. Every join is a left join from tVT_Animal, so a missing dog, type, category or breed
   * row leaves that part null instead of dropping the animal.
   */
  @Override
  public LiveData<AnimalDog> observeDogByAnQId(final long anQid) {
    // The a_, k_, t_ and b_ aliases keep columns apart. d.* already brings acId and
    // acPantheonSync, and each lookup table has its own acName. Category matches on both category
    // and type id, and breed on category, type and breed id. So a category number that belongs to
    // another type never attaches.
    final String _sql = "select d.*, a.acId as a_acId, a.acName as a_acName,\na.acSex as a_acSex,\na.acStatus as a_acStatus ,\na.acNote as a_acNote,\na.anTypeID as a_anTypeID,\na.anCategoryID as a_anCategoryID,\na.anBreedID as a_anBreedID,\na.adBirthDate as a_adBirthDate,\na.acSubject as a_acSubject,\na.acPantheonSync as a_acPantheonSync,\nk.acName as k_acName,\nt.acName as t_acName,\nb.acName as b_acName\nfrom tVT_Animal a \nleft join tVT_AnimalsDogs d on a.acId=d.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.anQid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, anQid);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal",
        "tVT_AnimalsDogs",
        "tVT_AnimalType",
        "tVT_AnimalCategory",
        "tVT_AnimalBreed"}, false, new Callable<AnimalDog>() {
      @Override
      public AnimalDog call() throws Exception {
        // call() may run many times on the same bound statement. The finally block closes the
        // cursor even when mapping throws.
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfAnTypeID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anTypeID");
          final int _cursorIndexOfAnCategoryID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anCategoryID");
          final int _cursorIndexOfAnBreedID_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_anBreedID");
          final int _cursorIndexOfAdBirthDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_adBirthDate");
          final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acSubject");
          final int _cursorIndexOfAcPantheonSync_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "a_acPantheonSync");
          final int _cursorIndexOfAcName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "k_acName");
          final int _cursorIndexOfAcName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "t_acName");
          final int _cursorIndexOfAcName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_acName");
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
              _tmpDog.setAdDogPassIssueDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
              _tmpDog.setAcDogSuppDocComplete(_cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) ? null : _cursor.getString(_cursorIndexOfAcDogSuppDocComplete));
              _tmpDog.setAcDogSuppDoc(_cursor.isNull(_cursorIndexOfAcDogSuppDoc) ? null : _cursor.getString(_cursorIndexOfAcDogSuppDoc));
              _tmpDog.setAcDogSource(_cursor.isNull(_cursorIndexOfAcDogSource) ? null : _cursor.getString(_cursorIndexOfAcDogSource));
              _tmpDog.setAcDogSourceMotherId(_cursor.isNull(_cursorIndexOfAcDogSourceMotherId) ? null : _cursor.getString(_cursorIndexOfAcDogSourceMotherId));
              _tmpDog.setAcDogUnSubscribeId(_cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) ? null : _cursor.getString(_cursorIndexOfAcDogUnSubscribeId));
              final String _tmp_1;
              _tmp_1 = _cursor.isNull(_cursorIndexOfAdDogSubscribe) ? null : _cursor.getString(_cursorIndexOfAdDogSubscribe);
              _tmpDog.setAdDogSubscribe(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) ? null : _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
              _tmpDog.setAdDogUnsubscribe(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_2));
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
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_3));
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
        _statement.release();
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
          _item.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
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
          _item.setAdFatherBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
          _item.setAdMotherBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_2));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public AnimalRoom findByAcIdIgnoreCaseAndSpaces(String acId) {
    // LIMIT 1 means that if several stored ids normalize to the same value, only one of them is
    // returned, and which one is not defined. A null acId makes the right side NULL, so "=" is
    // never true and the method returns null.
    final String _sql = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) = lower(replace(?, ' ', '')) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally below, even if mapping a column throws.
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
      final AnimalRoom _result;
      // Only the first row is read; every column is copied into a fresh AnimalRoom.
      if (_cursor.moveToFirst()) {
        _result = new AnimalRoom();
        final Long _tmpAnQId;
        // anQId is read as a long here. The dog table's anQId in observeDogByAcId is read as an int.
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
        // Dates are stored as text and turned into dates by dateConverter. A NULL column reaches
        // toDate as null.
        _result.setAdBirthDate(dateConverter.fromStringToLocalDateTime(_tmp));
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
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDirty)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDirty);
        }
        // dirty is stored as an integer. NULL stays null, 0 becomes false, and any other value,
        // such as 1 or 2, becomes true.
        _result.setDirty(_tmp_1 == null ? null : _tmp_1 != 0);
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
        _result.setAdFatherBirthDate(dateConverter.fromStringToLocalDateTime(_tmp_2));
        final String _tmpAcFatherRepNum;
        if (_cursor.isNull(_cursorIndexOfAcFatherRepNum)) {
          _tmpAcFatherRepNum = null;
        } else {
          _tmpAcFatherRepNum = _cursor.getString(_cursorIndexOfAcFatherRepNum);
        }
        _result.setAcFatherRepNum(_tmpAcFatherRepNum);
        final String _tmpAcMotherID;
        if (_cursor.isNull(_cursorIndexOfAcMotherID)) {
          _tmpAcMotherID = null;
        } else {
          _tmpAcMotherID = _cursor.getString(_cursorIndexOfAcMotherID);
        }
        _result.setAcMotherID(_tmpAcMotherID);
        final String _tmpAcMotherName;
        if (_cursor.isNull(_cursorIndexOfAcMotherName)) {
          _tmpAcMotherName = null;
        } else {
          _tmpAcMotherName = _cursor.getString(_cursorIndexOfAcMotherName);
        }
        _result.setAcMotherName(_tmpAcMotherName);
        final String _tmpAcMotherBreed;
        if (_cursor.isNull(_cursorIndexOfAcMotherBreed)) {
          _tmpAcMotherBreed = null;
        } else {
          _tmpAcMotherBreed = _cursor.getString(_cursorIndexOfAcMotherBreed);
        }
        _result.setAcMotherBreed(_tmpAcMotherBreed);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdMotherBirthDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdMotherBirthDate);
        }
        _result.setAdMotherBirthDate(dateConverter.fromStringToLocalDateTime(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs in the finally, after the cursor is closed, whether the lookup succeeded or threw.
      _statement.release();
    }
  }

  // Deletes the animals whose acId, ignoring case and spaces, is in the given list.
  @Override
  public void updateSex(List sexes) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the column side is lowercased and stripped of spaces. Each bound item is compared as
    // given, so an item must already be lower case with no spaces to match: "ab12" matches a
    // stored "AB 12", but "AB 12" matches nothing. LOWER then REPLACE gives the same result as the
    // reverse order used in findByAcIdIgnoreCaseAndSpaces.
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE REPLACE(LOWER(acId), ' ', '') IN (");
    final int _inputSize = sexes.size();
    // One placeholder per list element. The loop below must bind exactly that many values, in list
    // order, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : (List<String>) sexes) {
      // A null item is bound as NULL, which never equals anything inside IN, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully compiled and bound before beginTransaction() is called. endTransaction() sits in the finally so
    // it runs even if executeUpdateDelete() or setTransactionSuccessful() throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData observeDogByAcId(String acId) {
    // The dog columns come from d.* without aliases, so "anQId", "acId" and "acPantheonSync" in
    // the cursor refer to tVT_AnimalsDogs. The animal columns carry an a_ prefix, and the
    // category, type and breed names carry k_, t_ and b_, so they do not collide. Every join is a
    // LEFT JOIN: an animal with no dog, category, type or breed row still yields a row, with those
    // columns NULL. Category matching needs both type and category ids; breed matching needs type,
    // category and breed ids.
    final String _sql = "select d.*, a.acId as a_acId, a.acName as a_acName, a.acSex as a_acSex, a.acStatus as a_acStatus, a.acNote as a_acNote, a.anTypeID as a_anTypeID, a.anCategoryID as a_anCategoryID, a.anBreedID as a_anBreedID, a.adBirthDate as a_adBirthDate, a.acSubject as a_acSubject, a.acPantheonSync as a_acPantheonSync, k.acName as k_acName, t.acName as t_acName, b.acName as b_acName from tVT_Animal a left join tVT_AnimalsDogs d on a.acId=d.acId left join tVT_AnimalType t on a.anTypeID=t.anTypeID left join tVT_AnimalCategory k on a.anCategoryID=k.anCategoryID and a.anTypeID=k.anTypeID left join tVT_AnimalBreed b on a.anCategoryID=b.anCategoryID and a.anTypeID=b.anTypeID and a.anBreedID=b.anBreedID where a.acId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acId);
    }
    // The array must name every table the query reads. A change to a table missing from it would
    // not refresh the LiveData. false: the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal","tVT_AnimalsDogs","tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed"}, false, new Callable<AnimalDog>() {
      @Override
      public AnimalDog call() {
        // call() runs again whenever one of the listed tables changes, reusing the same bound
        // _statement each time.
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
        try {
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
          final AnimalDog _result;
          // If several dog rows share the animal's acId, the join yields several rows, and only
          // the first is mapped.
          if (_cursor.moveToFirst()) {
            final DogRoom _tmpDog;
            // The dog is null only when all twenty d columns are NULL. That is the case when the
            // left join found no tVT_AnimalsDogs row for this animal.
            if (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcId) && _cursor.isNull(_cursorIndexOfAcDogNumberId) && _cursor.isNull(_cursorIndexOfAcDogColour) && _cursor.isNull(_cursorIndexOfAcDogSpecSigns) && _cursor.isNull(_cursorIndexOfAcDogPedigreeNum) && _cursor.isNull(_cursorIndexOfAcDogTattooNum) && _cursor.isNull(_cursorIndexOfAcDogHairLenId) && _cursor.isNull(_cursorIndexOfAcDogSizeId) && _cursor.isNull(_cursorIndexOfAnDogWeight) && _cursor.isNull(_cursorIndexOfAcDogPassportNum) && _cursor.isNull(_cursorIndexOfAdDogPassIssueDate) && _cursor.isNull(_cursorIndexOfAcDogSuppDocComplete) && _cursor.isNull(_cursorIndexOfAcDogSuppDoc) && _cursor.isNull(_cursorIndexOfAcDogSource) && _cursor.isNull(_cursorIndexOfAcDogSourceMotherId) && _cursor.isNull(_cursorIndexOfAcDogUnSubscribeId) && _cursor.isNull(_cursorIndexOfAdDogSubscribe) && _cursor.isNull(_cursorIndexOfAdDogUnsubscribe) && _cursor.isNull(_cursorIndexOfAcPantheonSync)) {
              _tmpDog = null;
            } else {
              _tmpDog = new DogRoom();
              final Integer _tmpAnQId;
              if (_cursor.isNull(_cursorIndexOfAnQId)) {
                _tmpAnQId = null;
              } else {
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
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAdDogPassIssueDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAdDogPassIssueDate);
              }
              // The dog's three dates are text columns converted with the same shared
              // dateConverter.
              _tmpDog.setAdDogPassIssueDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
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
              _tmpDog.setAdDogSubscribe(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAdDogUnsubscribe)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAdDogUnsubscribe);
              }
              _tmpDog.setAdDogUnsubscribe(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_2));
              final String _tmpAcPantheonSync;
              if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                _tmpAcPantheonSync = null;
              } else {
                _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
              }
              _tmpDog.setAcPantheonSync(_tmpAcPantheonSync);
            }
            final AnimalRoom _tmpAnimal;
            // Once a row exists, a.acId equals the non-null argument, so a_acId is non-null and an
            // AnimalRoom is always built. It holds only the animal columns listed in the SELECT;
            // anQId and the parent, group and speciality fields are not set here.
            if (_cursor.isNull(_cursorIndexOfAAcId) && _cursor.isNull(_cursorIndexOfAAcName) && _cursor.isNull(_cursorIndexOfAAcSex) && _cursor.isNull(_cursorIndexOfAAcStatus) && _cursor.isNull(_cursorIndexOfAAcNote) && _cursor.isNull(_cursorIndexOfAAnTypeID) && _cursor.isNull(_cursorIndexOfAAnCategoryID) && _cursor.isNull(_cursorIndexOfAAnBreedID) && _cursor.isNull(_cursorIndexOfAAdBirthDate) && _cursor.isNull(_cursorIndexOfAAcSubject) && _cursor.isNull(_cursorIndexOfAAcPantheonSync)) {
              _tmpAnimal = null;
            } else {
              _tmpAnimal = new AnimalRoom();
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAAdBirthDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAAdBirthDate);
              }
              _tmpAnimal.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_3));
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
            }
            // Category, type and breed are each built only when their joined name is non-null. A
            // missing lookup row or a NULL name leaves them null, and each of these objects
            // carries only acName.
            final AnimalCategoryRoom _tmpCategory;
            if (!(_cursor.isNull(_cursorIndexOfKAcName))) {
              _tmpCategory = new AnimalCategoryRoom();
              final String _tmpAcName_1;
              if (_cursor.isNull(_cursorIndexOfKAcName)) {
                _tmpAcName_1 = null;
              } else {
                _tmpAcName_1 = _cursor.getString(_cursorIndexOfKAcName);
              }
              _tmpCategory.setAcName(_tmpAcName_1);
            } else {
              _tmpCategory = null;
            }
            final AnimalTypeRoom _tmpType;
            if (!(_cursor.isNull(_cursorIndexOfTAcName))) {
              _tmpType = new AnimalTypeRoom();
              final String _tmpAcName_2;
              if (_cursor.isNull(_cursorIndexOfTAcName)) {
                _tmpAcName_2 = null;
              } else {
                _tmpAcName_2 = _cursor.getString(_cursorIndexOfTAcName);
              }
              _tmpType.setAcName(_tmpAcName_2);
            } else {
              _tmpType = null;
            }
            final AnimalBreedRoom _tmpBreed;
            if (!(_cursor.isNull(_cursorIndexOfBAcName))) {
              _tmpBreed = new AnimalBreedRoom();
              final String _tmpAcName_3;
              if (_cursor.isNull(_cursorIndexOfBAcName)) {
                _tmpAcName_3 = null;
              } else {
                _tmpAcName_3 = _cursor.getString(_cursorIndexOfBAcName);
              }
              _tmpBreed.setAcName(_tmpAcName_3);
            } else {
              _tmpBreed = null;
            }
            // An AnimalDog is returned for any matched row, even when its dog, category, type or
            // breed is null.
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

      // _statement is shared by every re-run of call(). It is left alone after each query and is
      // only touched here, when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List findBySexes(List animalIds) {
    return AnimalDao.DefaultImpls.findByAnQIdsChunked(this, animalIds);
  }





  @Override
  public LiveData<OtherAnimal> observeOtherAnimalByAnQId(long id) {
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"tVT_Animal",
        "tVT_AnimalType","tVT_AnimalCategory","tVT_AnimalBreed","tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
      @Override
      public OtherAnimal call() {
        final Cursor _cursor = DBUtil.query(AnimalDaoImpl.this.__db, _statement, false, null);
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
              _tmpAnimal2.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp));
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
  public PagingSource pageByFilters(String subject, String animalType,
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
    return new LimitOffsetPagingSource<AnimalRoom>(_statement, __db, "tVT_Animal","tVT_AnimalCategory") {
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
          _item_2.setAdBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
          _item_2.setAdFatherBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_3));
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
          _item_2.setAdMotherBirthDate(AnimalDaoImpl.this.__dateConverter.fromStringToLocalDateTime(_tmp_4));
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

  // The chunking and normalising bodies live in AnimalDao; Java reaches them through DefaultImpls.
  @Override
  public void normalizeAndInsertNames(final List<String> listAcId) {
    AnimalDao.DefaultImpls.normalizeAndInsertNames(this, listAcId);
  }

  @Override
  public void deleteByIdsInChunks(final List<Long> anQIds) {
    AnimalDao.DefaultImpls.deleteByIdsInChunks(this, anQIds);
  }

  @Override
  public void updateSexesFromMap(final List<AnimalRoom> incoming) {
    AnimalDao.DefaultImpls.updateSexesFromMap(this, incoming);
  }

  @Override
  public List<AnimalRoom> findByAnQIdsChunked(final List<Long> anQIds) {
    return AnimalDao.DefaultImpls.findByAnQIdsChunked(this, anQIds);
  }

  @Override
  public void deleteByAnQIdsInChunks(final List<Long> anQIds) {
    AnimalDao.DefaultImpls.deleteByAnQIdsInChunks(this, anQIds);
  }

  @Override
  public List<Long> deleteTemporaryReplacedBy(final java.util.Set<String> serverIds) {
    return AnimalDao.DefaultImpls.deleteTemporaryReplacedBy(this, serverIds);
  }

  // The animal with this acId (its code), or null.
  @Override
  public AnimalRoom findFirstByAcId(final String acId) {
    final List<AnimalRoom> rows = queryAnimals("SELECT * FROM tVT_Animal WHERE acId = ? LIMIT 1", acId);
    return rows.isEmpty() ? null : rows.get(0);
  }

  // The animal with this acId, again after every change to tVT_Animal; no item while none matches.
  @Override
  public Flowable<AnimalRoom> getAnimalByAcIdRX(final String acId) {
    return RxRoom.createFlowable(__db, false, new String[]{"tVT_Animal"}, () -> findFirstByAcId(acId));
  }

  // The active animals of one owner (acSubject), refreshed when tVT_Animal changes.
  @Override
  public LiveData<List<AnimalRoom>> observeBySubject(final String subject) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal"}, false,
        () -> queryAnimals("SELECT * FROM tVT_Animal WHERE acSubject = ? AND acStatus = '1'", subject));
  }

  // Renames the animal with this acId, as saveName does.
  @Override
  public void updateNameByAcId(final String acId, final String acName) {
    __db.getOpenHelper().getWritableDatabase().execSQL("UPDATE tVT_Animal SET acName = ? WHERE acId = ?", new Object[]{acName, acId});
  }

  // Marks the animal with this acId deleted (acStatus '2'), as delete(acId) does.
  @Override
  public void deleteByCode(final String code) {
    __db.getOpenHelper().getWritableDatabase().execSQL("UPDATE tVT_Animal SET acStatus = '2' WHERE acId = ?", new Object[]{code});
  }

  // Active animals whose name contains q.
  @Override
  public int countByName(final String q) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tVT_Animal WHERE acStatus = '1' AND acName LIKE '%' || ? || '%'", 1);
    if (q == null) _statement.bindNull(1); else _statement.bindString(1, q);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<AnimalRoom> queryAnimals(final String sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    if (arg == null) _statement.bindNull(1); else _statement.bindString(1, arg);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) _result.add(__entityCursorConverterAnimalRoom(_cursor));
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows whose acId is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVT_Animal WHERE acId IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, acKeys.size());
    _stringBuilder.append(") AND dirty = 1");
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : acKeys) {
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
}
