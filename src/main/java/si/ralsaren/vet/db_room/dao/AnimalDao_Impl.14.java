package si.ralsaren.vet.db_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.AnimalRoom;

/**
 * Reads tVT_Animal rows into AnimalRoom objects. Each call acquires its own statement and cursor
 * and frees both before returning, so calls share no query state.
 */
public final class AnimalDao_Impl implements AnimalDao {

    private final RoomDatabase __db;
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    /**
     * Returns animals whose acId, lowercased and with spaces removed, matches 'si' followed by the
     * given value. For example, a stored "SI 123 456" becomes "si123456" and matches an argument
     * of "123456". The argument itself is neither lowercased nor stripped of spaces, so an
     * argument containing a space never matches. Any % or _ in it acts as a LIKE wildcard. When no
     * row matches, the result is an empty list, never null.
     */
    @Override
    public List<AnimalRoom> getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(final String acId) {
        // Matches acId lowercased with spaces removed against 'si' followed by the given value.
        final String query = "SELECT * FROM tVT_Animal WHERE lower(replace(acId, ' ', '')) like 'si' || ?";
        // Acquiring new statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
        int _argIndex = 1;
        // A null argument makes 'si' || NULL evaluate to NULL, so the LIKE matches no row and the
        // result is empty.
        if (acId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acId);
        }
        // This must run before the query. Room rejects this blocking call when the thread is
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Querying from database and getting result cursor.
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        // Every column is looked up once, before the first row is read. A column missing from the
        // result therefore throws at once instead of partway through the list.
        try {
            // Getting cursor columns indexes for matching.
            final int anQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anQId");
            final int acIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acId");
            final int acNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acName");
            final int acSexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acSex");
            final int acStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acStatus");
            final int acNoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acNote");
            final int anTypeIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anTypeID");
            final int anCategoryIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anCategoryID");
            final int anBreedIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anBreedID");
            final int adBirthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adBirthDate");
            final int acSubjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acSubject");
            final int acPantheonSyncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acPantheonSync");
            final int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            final int anDataFormTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anDataFormType");
            final int anAnimalSpeciality1Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality1");
            final int anAnimalSpeciality2Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality2");
            final int anAnimalSpeciality3Index = CursorUtil.getColumnIndexOrThrow(cursor, "anAnimalSpeciality3");
            final int acExternalIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acExternalID");
            final int acIsGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acIsGroup");
            final int anGroupNoOfAnimalsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anGroupNoOfAnimals");
            final int anOrientationQIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anOrientationQId");
            final int acGmidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acGmid");
            final int acFatherIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherID");
            final int acFatherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherName");
            final int acFatherBreedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acFatherBreed");
            final int adFatherBirthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adFatherBirthDate");
            // Creating list for transformation of query result.
            final List<AnimalRoom> _result = new ArrayList<AnimalRoom>(cursor.getCount());
            // Iterating over cursor rows.
            while (cursor.moveToNext()) {
                final AnimalRoom _item;
                // Transforming row into object.
                _item = new AnimalRoom();
                // Setting values individual object properties.
                final Long _tmpAnQId;
                // getLong and getInt return 0 for SQL NULL, so each nullable column is checked
                // first to keep null distinct from a stored 0.
                if (cursor.isNull(anQIdIndex)) {
                    _tmpAnQId = null;
                } else {
                    _tmpAnQId = cursor.getLong(anQIdIndex);
                }
                _item.setAnQId(_tmpAnQId);
                final String _tmpAcId;
                if (cursor.isNull(acIdIndex)) {
                    _tmpAcId = null;
                } else {
                    _tmpAcId = cursor.getString(acIdIndex);
                }
                _item.setAcId(_tmpAcId);
                final String _tmpAcName;
                if (cursor.isNull(acNameIndex)) {
                    _tmpAcName = null;
                } else {
                    _tmpAcName = cursor.getString(acNameIndex);
                }
                _item.setAcName(_tmpAcName);
                final String _tmpAcSex;
                if (cursor.isNull(acSexIndex)) {
                    _tmpAcSex = null;
                } else {
                    _tmpAcSex = cursor.getString(acSexIndex);
                }
                _item.setAcSex(_tmpAcSex);
                final String _tmpAcStatus;
                if (cursor.isNull(acStatusIndex)) {
                    _tmpAcStatus = null;
                } else {
                    _tmpAcStatus = cursor.getString(acStatusIndex);
                }
                _item.setAcStatus(_tmpAcStatus);
                final String _tmpAcNote;
                if (cursor.isNull(acNoteIndex)) {
                    _tmpAcNote = null;
                } else {
                    _tmpAcNote = cursor.getString(acNoteIndex);
                }
                _item.setAcNote(_tmpAcNote);
                final Integer _tmpAnTypeID;
                if (cursor.isNull(anTypeIDIndex)) {
                    _tmpAnTypeID = null;
                } else {
                    _tmpAnTypeID = cursor.getInt(anTypeIDIndex);
                }
                _item.setAnTypeID(_tmpAnTypeID);
                final Integer _tmpAnCategoryID;
                if (cursor.isNull(anCategoryIDIndex)) {
                    _tmpAnCategoryID = null;
                } else {
                    _tmpAnCategoryID = cursor.getInt(anCategoryIDIndex);
                }
                _item.setAnCategoryID(_tmpAnCategoryID);
                final Integer _tmpAnBreedID;
                if (cursor.isNull(anBreedIDIndex)) {
                    _tmpAnBreedID = null;
                } else {
                    _tmpAnBreedID = cursor.getInt(anBreedIDIndex);
                }
                _item.setAnBreedID(_tmpAnBreedID);
                // The birth date is stored as text. Whatever the column holds, including null,
                // goes through the converter, so stored values must be in the format it parses.
                final String _tmp;
                if (cursor.isNull(adBirthDateIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(adBirthDateIndex);
                }
                final LocalDateTime _tmpAdBirthDate;
                _tmpAdBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                _item.setAdBirthDate(_tmpAdBirthDate);
                final String _tmpAcSubject;
                if (cursor.isNull(acSubjectIndex)) {
                    _tmpAcSubject = null;
                } else {
                    _tmpAcSubject = cursor.getString(acSubjectIndex);
                }
                _item.setAcSubject(_tmpAcSubject);
                final String _tmpAcPantheonSync;
                if (cursor.isNull(acPantheonSyncIndex)) {
                    _tmpAcPantheonSync = null;
                } else {
                    _tmpAcPantheonSync = cursor.getString(acPantheonSyncIndex);
                }
                _item.setAcPantheonSync(_tmpAcPantheonSync);
                // dirty is stored as an integer and exposed as a Boolean. 0 gives false, any other
                // value (1, 2 or -1) gives true, and NULL stays null.
                final Integer _tmpDirty;
                if (cursor.isNull(dirtyIndex)) {
                    _tmpDirty = null;
                } else {
                    _tmpDirty = cursor.getInt(dirtyIndex);
                }
                final Boolean _tmpDirty1;
                if (_tmpDirty == null) {
                    _tmpDirty1 = null;
                } else {
                    _tmpDirty1 = _tmpDirty != 0;
                }
                _item.setDirty(_tmpDirty1);
                final Integer _tmpAnDataFormType;
                if (cursor.isNull(anDataFormTypeIndex)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = cursor.getInt(anDataFormTypeIndex);
                }
                _item.setAnDataFormType(_tmpAnDataFormType);
                final Integer _tmpAnAnimalSpeciality1;
                if (cursor.isNull(anAnimalSpeciality1Index)) {
                    _tmpAnAnimalSpeciality1 = null;
                } else {
                    _tmpAnAnimalSpeciality1 = cursor.getInt(anAnimalSpeciality1Index);
                }
                _item.setAnAnimalSpeciality1(_tmpAnAnimalSpeciality1);
                final Integer _tmpAnAnimalSpeciality2;
                if (cursor.isNull(anAnimalSpeciality2Index)) {
                    _tmpAnAnimalSpeciality2 = null;
                } else {
                    _tmpAnAnimalSpeciality2 = cursor.getInt(anAnimalSpeciality2Index);
                }
                _item.setAnAnimalSpeciality2(_tmpAnAnimalSpeciality2);
                final Integer _tmpAnAnimalSpeciality3;
                if (cursor.isNull(anAnimalSpeciality3Index)) {
                    _tmpAnAnimalSpeciality3 = null;
                } else {
                    _tmpAnAnimalSpeciality3 = cursor.getInt(anAnimalSpeciality3Index);
                }
                _item.setAnAnimalSpeciality3(_tmpAnAnimalSpeciality3);
                final String _tmpAcExternalID;
                if (cursor.isNull(acExternalIDIndex)) {
                    _tmpAcExternalID = null;
                } else {
                    _tmpAcExternalID = cursor.getString(acExternalIDIndex);
                }
                _item.setAcExternalID(_tmpAcExternalID);
                // acIsGroup stays as text and is not turned into a Boolean the way dirty is.
                final String _tmpAcIsGroup;
                if (cursor.isNull(acIsGroupIndex)) {
                    _tmpAcIsGroup = null;
                } else {
                    _tmpAcIsGroup = cursor.getString(acIsGroupIndex);
                }
                _item.setAcIsGroup(_tmpAcIsGroup);
                final Integer _tmpAnGroupNoOfAnimals;
                if (cursor.isNull(anGroupNoOfAnimalsIndex)) {
                    _tmpAnGroupNoOfAnimals = null;
                } else {
                    _tmpAnGroupNoOfAnimals = cursor.getInt(anGroupNoOfAnimalsIndex);
                }
                _item.setAnGroupNoOfAnimals(_tmpAnGroupNoOfAnimals);
                // anOrientationQId is read as an int, while anQId is read as a long.
                final Integer _tmpAnOrientationQId;
                if (cursor.isNull(anOrientationQIdIndex)) {
                    _tmpAnOrientationQId = null;
                } else {
                    _tmpAnOrientationQId = cursor.getInt(anOrientationQIdIndex);
                }
                _item.setAnOrientationQId(_tmpAnOrientationQId);
                final String _tmpAcGmid;
                if (cursor.isNull(acGmidIndex)) {
                    _tmpAcGmid = null;
                } else {
                    _tmpAcGmid = cursor.getString(acGmidIndex);
                }
                _item.setAcGmid(_tmpAcGmid);
                final String _tmpAcFatherID;
                if (cursor.isNull(acFatherIDIndex)) {
                    _tmpAcFatherID = null;
                } else {
                    _tmpAcFatherID = cursor.getString(acFatherIDIndex);
                }
                _item.setAcFatherID(_tmpAcFatherID);
                final String _tmpAcFatherName;
                if (cursor.isNull(acFatherNameIndex)) {
                    _tmpAcFatherName = null;
                } else {
                    _tmpAcFatherName = cursor.getString(acFatherNameIndex);
                }
                _item.setAcFatherName(_tmpAcFatherName);
                final String _tmpAcFatherBreed;
                if (cursor.isNull(acFatherBreedIndex)) {
                    _tmpAcFatherBreed = null;
                } else {
                    _tmpAcFatherBreed = cursor.getString(acFatherBreedIndex);
                }
                _item.setAcFatherBreed(_tmpAcFatherBreed);
                // The father's birth date goes through the same text-to-date conversion as the
                // animal's birth date, null included.
                final String _tmp_1;
                if (cursor.isNull(adFatherBirthDateIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(adFatherBirthDateIndex);
                }
                final LocalDateTime _tmpAdFatherBirthDate;
                _tmpAdFatherBirthDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                _item.setAdFatherBirthDate(_tmpAdFatherBirthDate);
                // Adding object to result list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing cursor and releasing statement.
            cursor.close();
            // This runs even if a column lookup, a read or a date conversion throws. Release hands
            // the statement back to Room's shared pool, so it must not be used afterwards.
            _statement.release();
        }
    }
}
