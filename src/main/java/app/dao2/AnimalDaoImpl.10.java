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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import si.ralsaren.vet.db_room.model.AnimalBreedRoom;
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom;
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeRoom;
import si.ralsaren.vet.db_room.model.HoofedRoom;
import si.ralsaren.vet.db_room.model.OtherAnimal;
import si.ralsaren.vet.db_room.model.PigRoom;

/**
 * Room-backed implementation of AnimalDao. Each observe method returns LiveData that re-runs its
 * query whenever one of the listed tables changes, and the delete runs synchronously inside its
 * own transaction.
 */
public final class AnimalDaoImpl implements AnimalDao {
    /**
     * Every query, statement and transaction here goes through this one database instance, so they
     * all share its invalidation tracker.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;


    private final SharedSQLiteStatement deleteStatement;

    private final SharedSQLiteStatement updateStatement;

    private final SharedSQLiteStatement clearStatement2;

    @Override
    public LiveData observeByBreed(String acId) {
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
        return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<OtherAnimal>() {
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
                final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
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
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.accessConverter(AnimalDaoImpl.this).toDate(_tmp));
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
    public LiveData observeLinked(long id) {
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
        // Unlike observeByBreed, this also watches tVT_AnimalsHoofed, so edits to the hoofed row
        // refresh the result.
        return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsHoofed", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalHoofed>() {
            @Override
            protected void finalize() {
                sqlQuery.release();
            }

            @Override
            public AnimalHoofed call() {
                final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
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
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.accessConverter(AnimalDaoImpl.this).toDate(_tmp_1));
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
    public LiveData observeByDate(long id) {
        // This follows the same layout as observeLinked, with p.* from tVT_AnimalsPigs in place of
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
        return database.getInvalidationTracker().createLiveData(new String[]{"tVT_Animal", "tVT_AnimalsPigs", "tVT_AnimalType", "tVT_AnimalCategory", "tVT_AnimalBreed", "tvt_animaltypeorientation"}, false, new Callable<AnimalPig>() {
            @Override
            protected void finalize() {
                sqlQuery.release();
            }

            @Override
            public AnimalPig call() {
                final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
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
                            _tmpAnimal.setAdBirthDate(AnimalDaoImpl.accessConverter(AnimalDaoImpl.this).toDate(_tmp_1));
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
        database.assertNotSuspendingTransaction();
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
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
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
        database.beginTransaction();
        try {
            // The count of deleted rows is not returned to the caller.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
