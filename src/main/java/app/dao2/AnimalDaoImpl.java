package app.dao2;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import converter.DateConverter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import si.ralsaren.vet.db_room.model.AnimalRoom;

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
    private final DateConverter __dateConverter = new DateConverter();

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
                final String _tmp = __dateConverter.formatDate(value.getAdBirthDate());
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
                final String _tmp_2 = __dateConverter.formatDate(value.getAdFatherBirthDate());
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
                final String _tmp_3 = __dateConverter.formatDate(value.getAdMotherBirthDate());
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
            final Date _tmpAdBirthDate;
            // The converter receives null when the column holds SQL NULL. Its result is passed to
            // the setter unchanged.
            _tmpAdBirthDate = __dateConverter.parseDate(_tmp);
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
            final Date _tmpAdFatherBirthDate;
            _tmpAdFatherBirthDate = __dateConverter.parseDate(_tmp_2);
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
            final Date _tmpAdMotherBirthDate;
            _tmpAdMotherBirthDate = __dateConverter.parseDate(_tmp_3);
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
}
