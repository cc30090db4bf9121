/*
 * Reads and writes rows of the tVT_TreatmentAnimalRptElrivio table through the RoomDatabase passed
 * to the constructor. Writes go through one insertion adapter or through three reusable
 * statements. The adapter maps all 26 entity properties to statement parameters, and the three
 * statements cover a bill-number update and two deletes. Each write call opens its own transaction
 * and hands any shared statement back in a finally block. Reads build a pooled query, open a
 * cursor, resolve column indices by name and copy each column into a new entity. On the way, NULL
 * columns become null properties and date strings become LocalDateTime through the one shared
 * converter. When nothing matches, the queries return an empty list, null or zero, and they never
 * throw for that.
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

/**
 * Room access object for the tVT_TreatmentAnimalRptElrivio table. It holds one converter
 * instance for dates and a few reusable write statements, and it owns no connection of its own.
 * Every call runs on the RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentElrivioRptDao_TempDatabase_Impl implements TreatmentElrivioRptDao {
  // Database that every statement, query and transaction of this class runs on. It is set once in
  // the constructor and never replaced, so all methods share its transaction state.
  private final RoomDatabase __db;

  // Wraps the INSERT OR REPLACE statement declared below together with its bind routine. insertAll
  // hands it a whole list, and it binds and executes once per element on one reused compiled
  // statement.
  private final EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom> __insertionAdapterOfTreatmentAnimalRptElrivioRoom;

  // A single instance made for this object and used in both directions. The insert binding turns
  // LocalDateTime into text with it, and the three full-row readers turn the stored text back.
  // Both directions must agree on one text format for adDate and adRptInsemDateFirst, or rows
  // written here read back differently.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  // Reusable statement that writes a new anBillNo on every row with a given anNo. updateAnBillNo
  // acquires it and releases it around each call, so the compiled form survives between calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnBillNo;

  // Reusable delete keyed on acKey, anNo and anBillNo together. A row is removed only when it
  // matches all three values at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeleted;

  // Reusable delete that removes every row whose acKey differs from the one given. It is the
  // widest write in this class and can empty most of the table in one call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemsAddedForInvoicing;

  // Only builds the wrappers and the SQL text they return. The statements are compiled when first
  // acquired, so constructing this object touches no table.
  public TreatmentElrivioRptDao_TempDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentAnimalRptElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalRptElrivioRoom>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter index that bind below uses for each property:
        // acKey is 1, anNo is 2, and so on up to adRptInsemDateFirst at 26. Adding or moving a
        // column means changing both places in step. OR REPLACE means that a row colliding with an
        // existing row on its primary key or a unique constraint deletes the old row and inserts
        // this one. Inserting the same entity again therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalRptElrivio` (`acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalRptElrivioRoom value) {
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          // Text properties are bound as strings unchanged, and an empty string is stored as an
          // empty string, not as NULL.
          stmt.bindString(1, value.getAcKey());
        }
        // anNo comes from a primitive getter, so it always binds a number and has no null branch.
        stmt.bindLong(2, value.getAnNo());
        if (value.getAcAnimalID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcAnimalID());
        }
        if (value.getAnRptInsemCertNum() == null) {
          stmt.bindNull(4);
        } else {
          // Integer properties are unboxed only inside the non-null branch and widened to long for
          // bindLong. For example, a certificate number of 1234 is stored as the SQLite integer
          // 1234.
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
        // anBillNo is written here from the entity. updateAnBillNo can later overwrite it for all
        // rows sharing an anNo, and deleteDeleted uses it as one of its three match keys.
        if (value.getAnBillNo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAnPack());
        }
        // The date is converted to text first. The converter's result, not the property itself,
        // decides between NULL and a string, so a date that the converter maps to null is stored
        // as NULL.
        final String _tmp = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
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
        if (value.getAnRptUserInsemInseminatorID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAnRptUserInsemInseminatorID());
        }
        // Same conversion as adDate at parameter 19. This is the last parameter, 26, which must
        // match the final column in the list.
        final String _tmp_1 = __roomDataTypeConverters.fromLocalDateTimeToString(value.getAdRptInsemDateFirst());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateAnBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first parameter is the new bill number. The second selects rows by anNo alone, so
        // rows under every acKey that share that anNo change together.
        final String _query = "UPDATE tVT_TreatmentAnimalRptElrivio SET anBillNo = ? WHERE anNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions use =, and in SQL a comparison with NULL is never true. Passing
        // null for any argument therefore deletes nothing, and so does a row whose stored anBillNo
        // is NULL.
        final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemsAddedForInvoicing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose stored acKey is NULL are kept as well, because NULL != value is not true. A
        // null argument likewise matches no row, so nothing is deleted.
        final String _query = "DELETE FROM tVT_TreatmentAnimalRptElrivio WHERE acKey != ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TreatmentAnimalRptElrivioRoom> arraySubjects) {
    // Room throws here when this blocking call is made from inside a suspending transaction. This
    // stops a blocking write from running on a coroutine-held connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentAnimalRptElrivioRoom.insert(arraySubjects);
      // Must come after the insert and before endTransaction. Only a transaction marked this way
      // is committed when it ends.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnBillNo(final int anSubNo, final int anNo) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It stays held until release in the finally block, so an
    // exception during execution still returns it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnBillNo.acquire();
    int _argIndex = 1;
    // Parameter 1 is the value written and parameter 2 is the filter, in the order they appear in
    // the UPDATE text.
    _stmt.bindLong(_argIndex, anSubNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, anNo);
    // Values are bound before the transaction opens, and the transaction wraps only the execution.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether any row had that
      // anNo. A missing anNo is simply a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement is returned only after the write has been
      // committed or rolled back.
      __preparedStmtOfUpdateAnBillNo.release(_stmt);
    }
  }

  @Override
  public void deleteDeleted(final String acKey, final Integer anNo, final Integer anBillNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeleted.acquire();
    int _argIndex = 1;
    if (acKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Parameter positions follow the WHERE clause order: acKey first, then anNo, then anBillNo.
      _stmt.bindString(_argIndex, acKey);
    }
    _argIndex = 2;
    if (anNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // anNo and anBillNo are unboxed only in their non-null branches, so a null never reaches
      // bindLong.
      _stmt.bindLong(_argIndex, anNo);
    }
    _argIndex = 3;
    if (anBillNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anBillNo);
    }
    // Each delete gets its own transaction, so a failure leaves the table exactly as it was before
    // this call.
    __db.beginTransaction();
    try {
      // No error is raised when no row matched; the affected count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot even on failure, so later calls do not compile a fresh
      // statement.
      __preparedStmtOfDeleteDeleted.release(_stmt);
    }
  }

  @Override
  public void deleteItemsAddedForInvoicing(final String acKeyToIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsAddedForInvoicing.acquire();
    int _argIndex = 1;
    if (acKeyToIgnore == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acKeyToIgnore);
    }
    __db.beginTransaction();
    try {
      // This statement can touch most of the table, and the transaction makes its effect
      // all-or-nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemsAddedForInvoicing.release(_stmt);
    }
  }

  @Override
  public List<TreatmentAnimalRptElrivioRoom> getAll() {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio";
    // Pooled query with zero bind arguments. The release in the finally block returns it to Room's
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by column name before the loop, so every row read uses a fixed
      // index. A column missing from the table throws here, before any entity is built.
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
      // The capacity is set to the row count, so the list does not grow while it is being filled.
      final List<TreatmentAnimalRptElrivioRoom> _result = new ArrayList<TreatmentAnimalRptElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalRptElrivioRoom _item;
        // Each row gets a fresh entity that is filled only through setters. The entity type
        // therefore needs a no-argument constructor and one setter per column.
        _item = new TreatmentAnimalRptElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        final int _tmpAnNo;
        // There is no isNull check, because the property is a primitive int.
        _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
        _item.setAnNo(_tmpAnNo);
        final String _tmpAcAnimalID;
        if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
          _tmpAcAnimalID = null;
        } else {
          _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
        }
        _item.setAcAnimalID(_tmpAcAnimalID);
        final Integer _tmpAnRptInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
          _tmpAnRptInsemCertNum = null;
        } else {
          // Numeric columns become boxed Integers, so a NULL column stays null on the entity
          // instead of turning into 0.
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
        // The stored text is read first, and left as null when the column is NULL, before the
        // converter parses it.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdDate);
        }
        // The converter receives either the raw text or null, and whatever it returns is set on
        // the entity as is.
        final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
        }
        // The second date column goes through the same converter, so both dates share one stored
        // text format.
        final LocalDateTime _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _item.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
        _result.add(_item);
      }
      // The list is complete only after the cursor is exhausted, and it holds one entity per row.
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even when a column
      // lookup or a converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllCertNums() {
    final String _sql = "SELECT anRptInsemCertNum FROM tVT_TreatmentAnimalRptElrivio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count, and an empty table gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Index 0 works because the query selects only one column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TreatmentAnimalRptElrivioRoom getByAcKey(final String acKey) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio where acKey = ?";
    // One bind argument, the acKey placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (acKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // moveToFirst is false on an empty result, which selects the null return below. Only the
      // first row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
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
        // The dates go through the same text-to-LocalDateTime conversion as in getAll, so both
        // readers produce matching entities.
        final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        final LocalDateTime _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
      } else {
        // No match is reported as null, not as an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getByInsemCertNum(final int certifcateNumber) {
    final String _sql = "SELECT COUNT(*) FROM tVT_TreatmentAnimalRptElrivio WHERE anRptInsemCertNum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, and it matches stored integers of the same value.
    _statement.bindLong(_argIndex, certifcateNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row. The else branch is only a fallback, and it also
      // returns 0.
      if(_cursor.moveToFirst()) {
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

  @Override
  public TreatmentAnimalRptElrivioRoom getByAnimalId(final String id) {
    // SELECT * over the join returns the columns of both tables. The result can therefore hold
    // acKey, anNo and acAnimalID once from each table.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalRptElrivio tari JOIN tVT_TreatmentAnimal ta on tari.acKey = ta.acKey AND tari.anNo = ta.anNo WHERE ta.acAnimalID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup goes by bare column name, with no table prefix.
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
      // These three lookups use the same names and the same cursor as the earlier ones, so they
      // resolve to the same indices.
      final int _cursorIndexOfAcKeyJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNoJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAcAnimalIDJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "acAnimalID");
      final TreatmentAnimalRptElrivioRoom _result;
      // Only the first joined row is turned into an entity.
      if(_cursor.moveToFirst()) {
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
        final LocalDateTime _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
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
        final LocalDateTime _tmpAdRptInsemDateFirst = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp_1);
        _result.setAdRptInsemDateFirst(_tmpAdRptInsemDateFirst);
        // Sets acKey, anNo and acAnimalID a second time from the join indices. The later setter
        // call decides the value the entity keeps.
        final String _tmpAcKeyJoin;
        if (_cursor.isNull(_cursorIndexOfAcKeyJoin)) {
          _tmpAcKeyJoin = null;
        } else {
          _tmpAcKeyJoin = _cursor.getString(_cursorIndexOfAcKeyJoin);
        }
        _result.setAcKey(_tmpAcKeyJoin);
        final int _tmpAnNoJoin;
        _tmpAnNoJoin = _cursor.getInt(_cursorIndexOfAnNoJoin);
        _result.setAnNo(_tmpAnNoJoin);
        final String _tmpAcAnimalIDJoin;
        if (_cursor.isNull(_cursorIndexOfAcAnimalIDJoin)) {
          _tmpAcAnimalIDJoin = null;
        } else {
          _tmpAcAnimalIDJoin = _cursor.getString(_cursorIndexOfAcAnimalIDJoin);
        }
        _result.setAcAnimalID(_tmpAcAnimalIDJoin);
      } else {
        _result = null;
      }
      // Returns null when the join found no row for that animal ID.
      return _result;
    } finally {
      // The cursor is closed first and then the pooled query is released, on both the success path
      // and the failure path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, telling Room that no converter instance has to be supplied from the
  // database builder. The converter used here is created directly by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
