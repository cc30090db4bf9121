/*
 * Reads and writes rows of the tVT_TreatmentAnimalRptElrivio table through a Room database,
 * mapping each row to and from a TreatmentAnimalRptElrivioRoom across 26 columns. The constructor
 * builds one insertion adapter and three reusable update and delete statements, all tied to the
 * same database. insertAll and the three update and delete methods each bind their arguments, run
 * inside their own transaction and hand any shared statement back in a finally block. Each of the
 * five read methods acquires a pooled query, reads a cursor, then closes the cursor and releases
 * the query in a finally block. The two LocalDateTime columns go through one
 * RoomDataTypeConverters instance as strings in both directions.
 */
package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentElrivioRptDao_AppDatabase_Impl implements TreatmentElrivioRptDao {
    // Database shared by all methods. It opens the transactions for writes and runs the cursors
    // for reads.
    private final RoomDatabase db;

    // Built once in the constructor and reused by insertAll. Its query and bind method decide how
    // every field of an entity reaches a column.
    private final EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom> insertionAdapterOfTreatmentAnimalRptElrivioRoom;

    // Compiled UPDATE that sets anBillNo by anNo. A caller borrows it with acquire and must give
    // it back with release, which updateAnBillNo does in its finally block.
    private final SharedSQLiteStatement preparedStmtOfUpdateAnBillNo;

    // Compiled DELETE keyed on acKey, anNo and anBillNo together. It is borrowed and returned by
    // deleteDeleted.
    private final SharedSQLiteStatement preparedStmtOfDeleteDeleted;

    // Compiled DELETE that removes every row whose acKey differs from the one argument. It is
    // borrowed and returned by deleteItemsAddedForInvoicing.
    private final SharedSQLiteStatement preparedStmtOfDeleteItemsAddedForInvoicing;

    // Single converter instance used both ways: LocalDateTime to String when binding, and String
    // to LocalDateTime when reading adDate and adRptInsemDateFirst. The class creates it itself
    // and never receives it from outside.
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    // Creates the adapter and the three shared statements up front. Each one compiles its SQL only
    // when it is first used, so building this object runs no query.
    public TreatmentElrivioRptDao_AppDatabase_Impl(RoomDatabase _db) {
        this.db = _db;
        // The adapter pairs the SQL from createQuery with bind. insertAll calls it once per list
        // element, rebinding the same compiled statement for each entity.
        this.insertionAdapterOfTreatmentAnimalRptElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom>(_db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that when a new row clashes with an existing row on a
                // unique or primary key, SQLite deletes the old row and inserts the new one. The
                // 26 column names and the 26 placeholders are in the same order that bind uses, so
                // adding or moving a column means changing the list, the placeholder count and the
                // bind indexes together.
                return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalRptElrivio` (`acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 26 from one entity. Each nullable field binds NULL when
            // absent; otherwise strings use bindString, and integers use bindLong, which widens
            // the int.
            @Override
            public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRptElrivioRoom value) {
                // Placeholder 1, acKey. A null key is stored as NULL rather than rejected here.
                // getByAcKey, deleteDeleted and deleteItemsAddedForInvoicing can never select such
                // a row, because comparisons with NULL do not match.
                if (value.getAcKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAcKey());
                }
                // anNo has no null branch and is always bound as a number. It is read back with
                // getInt and no null check, and updateAnBillNo and deleteDeleted select rows by
                // it.
                stmt.bindLong(2, value.getAnNo());
                if (value.getAcAnimalID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcAnimalID());
                }
                // Placeholders 4 to 7 are nullable integers; each is bound as NULL or widened to a
                // long. getAllCertNums and getByInsemCertNum query the value in placeholder 4.
                if (value.getAnRptInsemCertNum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getAnRptInsemCertNum());
                }
                if (value.getAnRptInsemInsemNo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getAnRptInsemInsemNo());
                }
                if (value.getAnRptInsemCertNumFirst() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAnRptInsemCertNumFirst());
                }
                if (value.getAnRptInsemInseminatorID() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getAnRptInsemInseminatorID());
                }
                // Placeholders 8 to 16 are all strings with the same null-or-bindString pattern,
                // in the column order of the INSERT list.
                if (value.getAcRptInsemGMId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAcRptInsemGMId());
                }
                if (value.getAcRptInsemBullName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcRptInsemBullName());
                }
                if (value.getAcRptInsemBullID() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAcRptInsemBullID());
                }
                if (value.getAcRptInsemRepNum() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAcRptInsemRepNum());
                }
                if (value.getAcRptInsemSemSerNo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAcRptInsemSemSerNo());
                }
                if (value.getAcRptInsemPregnancy() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcRptInsemPregnancy());
                }
                if (value.getAcRptInsemFertDisturb() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAcRptInsemFertDisturb());
                }
                if (value.getAcRptInsemTreatment() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAcRptInsemTreatment());
                }
                if (value.getAcRptInsemInseminatorName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAcRptInsemInseminatorName());
                }
                // Placeholder 17, anBillNo. It is stored as given here, updateAnBillNo rewrites it
                // later, and deleteDeleted matches rows on it.
                if (value.getAnBillNo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getAnBillNo());
                }
                // Placeholder 18, anPack, a nullable integer.
                if (value.getAnPack() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getAnPack());
                }
                final String _tmp;
                // adDate is converted to a string first, and it is the converter's result that is
                // checked for null. Whatever the converter returns for a null date therefore
                // decides whether placeholder 19 gets NULL or a string.
                _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
                if (_tmp == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp);
                }
                // Placeholders 20 to 25 mix nullable integers and strings and follow the same
                // null-then-bind pattern as the fields above.
                if (value.getAnDataFormType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getAnDataFormType());
                }
                if (value.getAcCustomBullData() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcCustomBullData());
                }
                if (value.getAcRptInsemPrefix() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getAcRptInsemPrefix());
                }
                if (value.getAcRptInsemNote() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAcRptInsemNote());
                }
                if (value.getAcRptInsemBullBreed() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAcRptInsemBullBreed());
                }
                // Placeholder 25 is a separate inseminator id column from anRptInsemInseminatorID
                // in placeholder 7. Each is bound from its own getter.
                if (value.getAnRptUserInsemInseminatorID() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getAnRptUserInsemInseminatorID());
                }
                // Same conversion as adDate, for the first elrivio date. This fills the last
                // placeholder, 26.
                final String _tmp_1;
                _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdRptInsemDateFirst());
                if (_tmp_1 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, _tmp_1);
                }
            }
        };
        // Shared statement with two parameters: the new anBillNo first, then the anNo that selects
        // the rows.
        this.preparedStmtOfUpdateAnBillNo = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The WHERE clause uses only anNo, so every row with that anNo gets the new
                // anBillNo, whatever its acKey. If none match, nothing changes.
                final String _query = "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = ? WHERE anNo = ?";
                return _query;
            }
        };
        // Shared statement with three parameters in the order acKey, anNo, anBillNo.
        this.preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // A row is removed only when all three columns equal their arguments. A NULL
                // argument never equals anything in SQL, so binding null for any of the three
                // deletes nothing.
                final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
                return _query;
            }
        };
        // Shared statement with one parameter: the acKey to keep.
        this.preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // Every row whose acKey differs from the argument is deleted. A row whose acKey is
                // NULL is kept, because NULL != x is not true. A NULL argument deletes nothing,
                // for the same reason.
                final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey != ?";
                return _query;
            }
        };
    }

    // Inserts or replaces every entity in the list within one transaction. Either all rows are
    // written or, if any insert throws, none are, since setTransactionSuccessful is then never
    // reached. An empty list opens and commits a transaction that writes nothing.
    @Override
    public void insertAll(final List<TreatmentAnimalRptElrivioRoom> arraySubjects) {
        // Room's check that this blocking call is not made inside a suspending transaction on this
        // thread. It throws rather than letting the call deadlock.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Binds and executes each element in list order with one compiled statement. A later
            // element that clashes on a unique key with an earlier one replaces it, because of OR
            // REPLACE.
            insertionAdapterOfTreatmentAnimalRptElrivioRoom.insert(arraySubjects);
            db.setTransactionSuccessful();
        } finally {
            // Commits when the transaction was marked successful and rolls back otherwise. Because
            // it sits in finally, an exception never leaves the transaction open.
            db.endTransaction();
        }
    }

    // Sets anBillNo to anSubNo on every row whose anNo equals anNo. For example, updateAnBillNo(7,
    // 3) sets anBillNo to 7 on each row with anNo 3. Both values are primitives, so there is no
    // null path.
    @Override
    public void updateAnBillNo(final int anSubNo, final int anNo) {
        db.assertNotSuspendingTransaction();
        // Borrows the cached compiled statement. The release in the finally block below hands it
        // back so later calls can reuse it.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateAnBillNo.acquire();
        int _argIndex = 1;
        // Parameter 1 is the SET value, anBillNo, and parameter 2 is the WHERE value, anNo.
        // Swapping these two bindings would update a different set of rows.
        _stmt.bindLong(_argIndex, anSubNo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, anNo);
        // The arguments are bound before the transaction starts, so the transaction covers only
        // the execution.
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of affected rows. This method discards it, so
            // a caller cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after endTransaction, and even when execution throws, so the shared
            // statement is always returned.
            preparedStmtOfUpdateAnBillNo.release(_stmt);
        }
    }

    // Deletes the rows that match all three arguments at once. Taking Integer rather than int
    // allows null, but a null value leads to no deletion, as described for the statement's query.
    @Override
    public void deleteDeleted(final String acKey, final Integer anNo, final Integer anBillNo) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteDeleted.acquire();
        int _argIndex = 1;
        // Each argument binds NULL or its value at its own index, 1 to 3, in the same order as the
        // WHERE clause.
        if (acKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, acKey);
        }
        _argIndex = 2;
        if (anNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Integer arguments are unboxed and widened to long for binding.
            _stmt.bindLong(_argIndex, anNo);
        }
        _argIndex = 3;
        if (anBillNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, anBillNo);
        }
        // Same pattern as updateAnBillNo: the statement is bound first, executed in its own
        // transaction, and released in finally whether or not the delete succeeds.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteDeleted.release(_stmt);
        }
    }

    // Keeps only the rows whose acKey equals acKeyToIgnore and removes the rest. For example, with
    // rows keyed A, B and C, deleteItemsAddedForInvoicing("A") leaves only the A rows.
    @Override
    public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL. The != comparison is then never true, so the whole
        // table is left as it is.
        if (acKeyToIgnore == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, acKeyToIgnore);
        }
        // One transaction around the single DELETE. If it throws, the rollback restores every row.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
        }
    }

    // Returns every row of the table as entities, in whatever order SQLite yields them, since the
    // query has no ORDER BY. An empty table gives an empty list, never null.
    @Override
    public List<TreatmentAnimalRptElrivioRoom> getAll() {
        final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio";
        // Takes a pooled query object sized for zero arguments. It must be released, as the
        // finally block does, so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread. The false argument asks DBUtil not to copy the
        // cursor into memory first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // All 26 column indexes are resolved by name once, before the loop. A missing column
            // throws here, before any row is read, instead of failing partway through the rows.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
            final int _cursorIndexOfAnRptInsemInsemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
            final int _cursorIndexOfAnRptInsemCertNumFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
            final int _cursorIndexOfAnRptInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
            final int _cursorIndexOfAcRptInsemGMId = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
            final int _cursorIndexOfAcRptInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
            final int _cursorIndexOfAcRptInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
            final int _cursorIndexOfAcRptInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
            final int _cursorIndexOfAcRptInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
            final int _cursorIndexOfAcRptInsemPregnancy = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
            final int _cursorIndexOfAcRptInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
            final int _cursorIndexOfAcRptInsemTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
            final int _cursorIndexOfAcRptInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
            final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
            final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
            final int _cursorIndexOfAcRptInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
            final int _cursorIndexOfAcRptInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
            final int _cursorIndexOfAcRptInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
            final int _cursorIndexOfAnRptUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
            final int _cursorIndexOfAdRptInsemDateFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
            // The list is presized to the cursor's row count, so adding rows does not resize it.
            final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
            // Each step builds a fresh entity and fills it field by field through its setters.
            while (_cursor.moveToNext()) {
                final TreatmentAnimalRptElrivioRoom _item;
                _item = new TreatmentAnimalRptElrivioRoom();
                final String _tmpAcKey;
                // Nullable columns are tested with isNull first, so a NULL in the table becomes
                // null on the entity and not a default such as 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _item.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                // anNo is read with getInt and no null test, matching the unconditional bindLong
                // used when writing.
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _item.setAnNo(_tmpAnNo);
                final String _tmpAcAnimalID;
                if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                    _tmpAcAnimalID = null;
                } else {
                    _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                }
                _item.setAcAnimalID(_tmpAcAnimalID);
                // Integer fields become boxed values or null; for example, a NULL
                // anRptInsemCertNum stays null and does not become 0.
                final Integer _tmpAnRptInsemCertNum;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                    _tmpAnRptInsemCertNum = null;
                } else {
                    _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
                }
                _item.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
                final Integer _tmpAnRptInsemInsemNo;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
                    _tmpAnRptInsemInsemNo = null;
                } else {
                    _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
                }
                _item.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
                final Integer _tmpAnRptInsemCertNumFirst;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
                    _tmpAnRptInsemCertNumFirst = null;
                } else {
                    _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
                }
                _item.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
                final Integer _tmpAnRptInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
                    _tmpAnRptInsemInseminatorID = null;
                } else {
                    _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
                }
                _item.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
                final String _tmpAcRptInsemGMId;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
                    _tmpAcRptInsemGMId = null;
                } else {
                    _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
                }
                _item.setAcRptInsemGMId(_tmpAcRptInsemGMId);
                final String _tmpAcRptInsemBullName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
                    _tmpAcRptInsemBullName = null;
                } else {
                    _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
                }
                _item.setAcRptInsemBullName(_tmpAcRptInsemBullName);
                final String _tmpAcRptInsemBullID;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
                    _tmpAcRptInsemBullID = null;
                } else {
                    _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
                }
                _item.setAcRptInsemBullID(_tmpAcRptInsemBullID);
                final String _tmpAcRptInsemRepNum;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
                    _tmpAcRptInsemRepNum = null;
                } else {
                    _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
                }
                _item.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
                final String _tmpAcRptInsemSemSerNo;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
                    _tmpAcRptInsemSemSerNo = null;
                } else {
                    _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
                }
                _item.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
                final String _tmpAcRptInsemPregnancy;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
                    _tmpAcRptInsemPregnancy = null;
                } else {
                    _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
                }
                _item.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
                final String _tmpAcRptInsemFertDisturb;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
                    _tmpAcRptInsemFertDisturb = null;
                } else {
                    _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
                }
                _item.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
                final String _tmpAcRptInsemTreatment;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
                    _tmpAcRptInsemTreatment = null;
                } else {
                    _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
                }
                _item.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
                final String _tmpAcRptInsemInseminatorName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
                    _tmpAcRptInsemInseminatorName = null;
                } else {
                    _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
                }
                _item.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
                final Integer _tmpAnBillNo;
                if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                    _tmpAnBillNo = null;
                } else {
                    _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                }
                _item.setAnBillNo(_tmpAnBillNo);
                final Integer _tmpAnPack;
                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                    _tmpAnPack = null;
                } else {
                    _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                }
                _item.setAnPack(_tmpAnPack);
                // The raw adDate text, or null, is read first and then handed to the converter,
                // which decides what a null or an unparsable string becomes.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdDate);
                }
                final LocalDateTime _tmpAdDate;
                _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                _item.setAdDate(_tmpAdDate);
                final Integer _tmpAnDataFormType;
                if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
                }
                _item.setAnDataFormType(_tmpAnDataFormType);
                final String _tmpAcCustomBullData;
                if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
                    _tmpAcCustomBullData = null;
                } else {
                    _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
                }
                _item.setAcCustomBullData(_tmpAcCustomBullData);
                final String _tmpAcRptInsemPrefix;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
                    _tmpAcRptInsemPrefix = null;
                } else {
                    _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
                }
                _item.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
                final String _tmpAcRptInsemNote;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
                    _tmpAcRptInsemNote = null;
                } else {
                    _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
                }
                _item.setAcRptInsemNote(_tmpAcRptInsemNote);
                final String _tmpAcRptInsemBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
                    _tmpAcRptInsemBullBreed = null;
                } else {
                    _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
                }
                _item.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
                final Integer _tmpAnRptUserInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
                    _tmpAnRptUserInsemInseminatorID = null;
                } else {
                    _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
                }
                _item.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
                // Same two-step read as adDate, for adRptInsemDateFirst, the last column.
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
                }
                final LocalDateTime _tmpAdRptInsemDateFirst;
                _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                _item.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
                _result.add(_item);
            }
            // Returned inside try, so the finally block still closes the cursor and releases the
            // query before the caller gets the list.
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the normal and the
            // exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one element per row with the value of anRptInsemCertNum. Duplicates are kept, no
    // order is imposed, and rows with a NULL value contribute null elements.
    @Override
    public List<Integer> getAllCertNums() {
        // Only one column is selected, so the cursor has just index 0 and no lookup by name is
        // needed.
        final String _sql = "SELECT anRptInsemCertNum FROM tVT_TreatmentAnimalRptElrivio";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                // The null test keeps NULL values as null elements instead of turning them into 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                // Each row is added, so the list size equals the table's row count; an empty table
                // gives an empty list.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up rows by acKey and maps only the first one, or returns null when nothing matches. If
    // several rows share the key, the rest are ignored and which row comes first is not fixed.
    @Override
    public TreatmentAnimalRptElrivioRoom getByAcKey(final String acKey) {
        final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio where acKey = ?";
        // The pooled query is sized for one argument, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null acKey is bound as NULL. acKey = NULL never matches, so the method then returns
        // null.
        if (acKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are resolved before moveToFirst, so a missing column throws even when
            // no row matches.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
            final int _cursorIndexOfAnRptInsemInsemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
            final int _cursorIndexOfAnRptInsemCertNumFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
            final int _cursorIndexOfAnRptInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
            final int _cursorIndexOfAcRptInsemGMId = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
            final int _cursorIndexOfAcRptInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
            final int _cursorIndexOfAcRptInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
            final int _cursorIndexOfAcRptInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
            final int _cursorIndexOfAcRptInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
            final int _cursorIndexOfAcRptInsemPregnancy = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
            final int _cursorIndexOfAcRptInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
            final int _cursorIndexOfAcRptInsemTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
            final int _cursorIndexOfAcRptInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
            final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
            final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
            final int _cursorIndexOfAcRptInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
            final int _cursorIndexOfAcRptInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
            final int _cursorIndexOfAcRptInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
            final int _cursorIndexOfAnRptUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
            final int _cursorIndexOfAdRptInsemDateFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
            final TreatmentAnimalRptElrivioRoom _result;
            // moveToFirst is false on an empty result, which takes the null branch; when it is
            // true, only this first row is mapped.
            if (_cursor.moveToFirst()) {
                _result = new TreatmentAnimalRptElrivioRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _result.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _result.setAnNo(_tmpAnNo);
                final String _tmpAcAnimalID;
                if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                    _tmpAcAnimalID = null;
                } else {
                    _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                }
                _result.setAcAnimalID(_tmpAcAnimalID);
                final Integer _tmpAnRptInsemCertNum;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                    _tmpAnRptInsemCertNum = null;
                } else {
                    _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
                }
                _result.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
                final Integer _tmpAnRptInsemInsemNo;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
                    _tmpAnRptInsemInsemNo = null;
                } else {
                    _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
                }
                _result.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
                final Integer _tmpAnRptInsemCertNumFirst;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
                    _tmpAnRptInsemCertNumFirst = null;
                } else {
                    _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
                }
                _result.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
                final Integer _tmpAnRptInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
                    _tmpAnRptInsemInseminatorID = null;
                } else {
                    _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
                }
                _result.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
                final String _tmpAcRptInsemGMId;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
                    _tmpAcRptInsemGMId = null;
                } else {
                    _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
                }
                _result.setAcRptInsemGMId(_tmpAcRptInsemGMId);
                final String _tmpAcRptInsemBullName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
                    _tmpAcRptInsemBullName = null;
                } else {
                    _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
                }
                _result.setAcRptInsemBullName(_tmpAcRptInsemBullName);
                final String _tmpAcRptInsemBullID;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
                    _tmpAcRptInsemBullID = null;
                } else {
                    _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
                }
                _result.setAcRptInsemBullID(_tmpAcRptInsemBullID);
                final String _tmpAcRptInsemRepNum;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
                    _tmpAcRptInsemRepNum = null;
                } else {
                    _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
                }
                _result.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
                final String _tmpAcRptInsemSemSerNo;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
                    _tmpAcRptInsemSemSerNo = null;
                } else {
                    _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
                }
                _result.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
                final String _tmpAcRptInsemPregnancy;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
                    _tmpAcRptInsemPregnancy = null;
                } else {
                    _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
                }
                _result.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
                final String _tmpAcRptInsemFertDisturb;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
                    _tmpAcRptInsemFertDisturb = null;
                } else {
                    _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
                }
                _result.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
                final String _tmpAcRptInsemTreatment;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
                    _tmpAcRptInsemTreatment = null;
                } else {
                    _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
                }
                _result.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
                final String _tmpAcRptInsemInseminatorName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
                    _tmpAcRptInsemInseminatorName = null;
                } else {
                    _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
                }
                _result.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
                final Integer _tmpAnBillNo;
                if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                    _tmpAnBillNo = null;
                } else {
                    _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                }
                _result.setAnBillNo(_tmpAnBillNo);
                final Integer _tmpAnPack;
                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                    _tmpAnPack = null;
                } else {
                    _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                }
                _result.setAnPack(_tmpAnPack);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdDate);
                }
                final LocalDateTime _tmpAdDate;
                _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                _result.setAdDate(_tmpAdDate);
                final Integer _tmpAnDataFormType;
                if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
                }
                _result.setAnDataFormType(_tmpAnDataFormType);
                final String _tmpAcCustomBullData;
                if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
                    _tmpAcCustomBullData = null;
                } else {
                    _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
                }
                _result.setAcCustomBullData(_tmpAcCustomBullData);
                final String _tmpAcRptInsemPrefix;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
                    _tmpAcRptInsemPrefix = null;
                } else {
                    _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
                }
                _result.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
                final String _tmpAcRptInsemNote;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
                    _tmpAcRptInsemNote = null;
                } else {
                    _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
                }
                _result.setAcRptInsemNote(_tmpAcRptInsemNote);
                final String _tmpAcRptInsemBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
                    _tmpAcRptInsemBullBreed = null;
                } else {
                    _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
                }
                _result.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
                final Integer _tmpAnRptUserInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
                    _tmpAnRptUserInsemInseminatorID = null;
                } else {
                    _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
                }
                _result.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
                }
                final LocalDateTime _tmpAdRptInsemDateFirst;
                _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                _result.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
            } else {
                // No match gives null, not an empty entity, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the rows whose anRptInsemCertNum equals the argument and returns that number rather
    // than an entity. For example, two rows with certificate 1001 give 2 for
    // getByInsemCertNum(1001), and an unused number gives 0.
    @Override
    public int getByInsemCertNum(final int certifcateNumber) {
        // COUNT(*) makes the result a single row with a single column read at index 0. Rows whose
        // anRptInsemCertNum is NULL are never counted.
        final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNum = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The primitive argument has no null path and is widened to long.
        _statement.bindLong(_argIndex, certifcateNumber);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY always returns one row, so the else branch is only a
            // fallback for an empty cursor.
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

    // Returns a TreatmentAnimalRptElrivioRoom built from the first joined row, or null.
    @Override
    public TreatmentAnimalRptElrivioRoom getByAnimalId(final String id) {
        // Finds the elrivio row joined to its treatment-animal row by both acKey and anNo,
        // filtered on the animal id stored in tVT_TreatmentAnimal. Only the first joined row is
        // mapped and any further matches are ignored. A null id is bound as NULL, and "= NULL"
        // never matches in SQL, so the method then returns null, as it does when nothing matches.
        final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio tari JOIN tVT_TreatmentAnimal ta on tari.acKey = ta.acKey AND tari.anNo = ta.anNo WHERE ta.acAnimalID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // The joined cursor holds the columns of both tables. The lookups by name here fill
            // the 26 elrivio fields, and any other tVT_TreatmentAnimal columns in the result are
            // never read.
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcAnimalID = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNum");
            final int _cursorIndexOfAnRptInsemInsemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInsemNo");
            final int _cursorIndexOfAnRptInsemCertNumFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemCertNumFirst");
            final int _cursorIndexOfAnRptInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptInsemInseminatorID");
            final int _cursorIndexOfAcRptInsemGMId = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemGMId");
            final int _cursorIndexOfAcRptInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullName");
            final int _cursorIndexOfAcRptInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullID");
            final int _cursorIndexOfAcRptInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemRepNum");
            final int _cursorIndexOfAcRptInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemSemSerNo");
            final int _cursorIndexOfAcRptInsemPregnancy = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPregnancy");
            final int _cursorIndexOfAcRptInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemFertDisturb");
            final int _cursorIndexOfAcRptInsemTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemTreatment");
            final int _cursorIndexOfAcRptInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemInseminatorName");
            final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
            final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
            final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
            final int _cursorIndexOfAcRptInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemPrefix");
            final int _cursorIndexOfAcRptInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemNote");
            final int _cursorIndexOfAcRptInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acRptInsemBullBreed");
            final int _cursorIndexOfAnRptUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anRptUserInsemInseminatorID");
            final int _cursorIndexOfAdRptInsemDateFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "adRptInsemDateFirst");
            // The same three names are resolved a second time into separate index variables. These
            // feed only the second round of setters at the end of the mapping.
            final int _cursorIndexOfAcKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAnNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
            final int _cursorIndexOfAcAnimalID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
            final TreatmentAnimalRptElrivioRoom _result;
            // Only the first joined row is used; when an animal has several matching treatment
            // rows, which one comes first is not fixed, since the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new TreatmentAnimalRptElrivioRoom();
                final String _tmpAcKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAcKey = null;
                } else {
                    _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                _result.setAcKey(_tmpAcKey);
                final int _tmpAnNo;
                _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                _result.setAnNo(_tmpAnNo);
                final String _tmpAcAnimalID;
                if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                    _tmpAcAnimalID = null;
                } else {
                    _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                }
                _result.setAcAnimalID(_tmpAcAnimalID);
                final Integer _tmpAnRptInsemCertNum;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                    _tmpAnRptInsemCertNum = null;
                } else {
                    _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
                }
                _result.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
                final Integer _tmpAnRptInsemInsemNo;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
                    _tmpAnRptInsemInsemNo = null;
                } else {
                    _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
                }
                _result.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
                final Integer _tmpAnRptInsemCertNumFirst;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
                    _tmpAnRptInsemCertNumFirst = null;
                } else {
                    _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
                }
                _result.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
                final Integer _tmpAnRptInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
                    _tmpAnRptInsemInseminatorID = null;
                } else {
                    _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
                }
                _result.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
                final String _tmpAcRptInsemGMId;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
                    _tmpAcRptInsemGMId = null;
                } else {
                    _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
                }
                _result.setAcRptInsemGMId(_tmpAcRptInsemGMId);
                final String _tmpAcRptInsemBullName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
                    _tmpAcRptInsemBullName = null;
                } else {
                    _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
                }
                _result.setAcRptInsemBullName(_tmpAcRptInsemBullName);
                final String _tmpAcRptInsemBullID;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
                    _tmpAcRptInsemBullID = null;
                } else {
                    _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
                }
                _result.setAcRptInsemBullID(_tmpAcRptInsemBullID);
                final String _tmpAcRptInsemRepNum;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
                    _tmpAcRptInsemRepNum = null;
                } else {
                    _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
                }
                _result.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
                final String _tmpAcRptInsemSemSerNo;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
                    _tmpAcRptInsemSemSerNo = null;
                } else {
                    _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
                }
                _result.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
                final String _tmpAcRptInsemPregnancy;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
                    _tmpAcRptInsemPregnancy = null;
                } else {
                    _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
                }
                _result.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
                final String _tmpAcRptInsemFertDisturb;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
                    _tmpAcRptInsemFertDisturb = null;
                } else {
                    _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
                }
                _result.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
                final String _tmpAcRptInsemTreatment;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
                    _tmpAcRptInsemTreatment = null;
                } else {
                    _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
                }
                _result.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
                final String _tmpAcRptInsemInseminatorName;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
                    _tmpAcRptInsemInseminatorName = null;
                } else {
                    _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
                }
                _result.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
                final Integer _tmpAnBillNo;
                if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                    _tmpAnBillNo = null;
                } else {
                    _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                }
                _result.setAnBillNo(_tmpAnBillNo);
                final Integer _tmpAnPack;
                if (_cursor.isNull(_cursorIndexOfAnPack)) {
                    _tmpAnPack = null;
                } else {
                    _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                }
                _result.setAnPack(_tmpAnPack);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdDate);
                }
                final LocalDateTime _tmpAdDate;
                _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                _result.setAdDate(_tmpAdDate);
                final Integer _tmpAnDataFormType;
                if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
                    _tmpAnDataFormType = null;
                } else {
                    _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
                }
                _result.setAnDataFormType(_tmpAnDataFormType);
                final String _tmpAcCustomBullData;
                if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
                    _tmpAcCustomBullData = null;
                } else {
                    _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
                }
                _result.setAcCustomBullData(_tmpAcCustomBullData);
                final String _tmpAcRptInsemPrefix;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
                    _tmpAcRptInsemPrefix = null;
                } else {
                    _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
                }
                _result.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
                final String _tmpAcRptInsemNote;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
                    _tmpAcRptInsemNote = null;
                } else {
                    _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
                }
                _result.setAcRptInsemNote(_tmpAcRptInsemNote);
                final String _tmpAcRptInsemBullBreed;
                if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
                    _tmpAcRptInsemBullBreed = null;
                } else {
                    _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
                }
                _result.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
                final Integer _tmpAnRptUserInsemInseminatorID;
                if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
                    _tmpAnRptUserInsemInseminatorID = null;
                } else {
                    _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
                }
                _result.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
                }
                final LocalDateTime _tmpAdRptInsemDateFirst;
                _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
                _result.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
                // These setters run a second time over acKey, anNo and acAnimalID, and the value
                // read here is the one the row keeps. The join condition makes acKey and anNo
                // equal on both sides. Nothing in the query forces the elrivio row's
                // acAnimalID to equal the id that was filtered on.
                _result.setAcKey(_cursor.isNull(_cursorIndexOfAcKey_1) ? null : _cursor.getString(_cursorIndexOfAcKey_1));
                final int _tmpAnNo_1;
                _tmpAnNo_1 = _cursor.getInt(_cursorIndexOfAnNo_1);
                _result.setAnNo(_tmpAnNo_1);
                final String _tmpAcAnimalID_1;
                if (_cursor.isNull(_cursorIndexOfAcAnimalID_1)) {
                    _tmpAcAnimalID_1 = null;
                } else {
                    _tmpAcAnimalID_1 = _cursor.getString(_cursorIndexOfAcAnimalID_1);
                }
                _result.setAcAnimalID(_tmpAcAnimalID_1);
            } else {
                // With no joined row, the method returns null, not an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on both paths, so the pooled query is always returned even if mapping
            // throws partway through.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, so no converter instance has to be supplied to the database from
    // outside; this class creates its own RoomDataTypeConverters in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
