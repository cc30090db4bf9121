package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Reads tVT_Animal rows into AnimalRoom objects. Date columns are stored as text and go through
 * the shared converters instance, so every date read here uses the same parsing rules.
 */
public final class AnimalDao_Impl implements AnimalDao {
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();
    private final RoomDatabase __db;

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

}
