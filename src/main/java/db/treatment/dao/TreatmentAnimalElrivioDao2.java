/*
 * Stores and loads rows of the tVT_TreatmentAnimalElrivio table, copying each row column by column
 * to and from a TreatmentAnimalElrivioRoom. Writes use one of two routes. The first is an INSERT
 * OR REPLACE adapter that binds all 37 columns in a fixed order. The second is one of four
 * reusable statements that delete rows or change anBillNo, each run in its own transaction. Reads
 * acquire a pooled query, bind the caller's value and resolve every column index by name once,
 * then build one entity per cursor row, turning NULL columns into Java nulls and passing the two
 * date columns through the shared converter. Three of the reads join tVT_TreatmentAnimal on acKey
 * and anNo to pick rows by animal id and sort them by adDate. Every pooled query and every
 * acquired shared statement is released in a finally block.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;

/**
 * Room DAO for the tVT_TreatmentAnimalElrivio table. Every method runs synchronously on the
 * calling thread and works on one RoomDatabase. The class holds no state between calls other than
 * the reusable statements and the date converter.
 */
public final class TreatmentAnimalElrivioDao2 implements TreatmentAnimalElrivioDao {
  /**
   * Every query, shared statement and transaction in this class goes through this one database,
   * and the adapter and the four statements built in the constructor are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Binds a TreatmentAnimalElrivioRoom onto the 37-placeholder INSERT OR REPLACE built in the
   * constructor. Insert order in a list follows the list order.
   */
  private final EntityInsertionAdapter<TreatmentAnimalElrivioRoom> __insertionAdapterOfTreatmentAnimalElrivioRoom;

  /**
   * Deletes a row only when its acKey, anNo and anBillNo all equal the three bound values.
   * updateDates is the method that acquires it, so that method's three arguments become these
   * three filters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  /**
   * Writes its first bound value into anBillNo on every row whose anNo equals the second bound
   * value, whatever the acKey. clearByNoAndSub is the method that acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBillNoByNo;

  /**
   * Sets anBillNo to NULL on rows whose acKey, anNo and current anBillNo equal the three bound
   * values. updateQuantities acquires it, so that method's last argument is the bill number being
   * matched, not a value being written.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBillNo;

  /**
   * Deletes every row whose acKey is not equal to the bound value, so only rows carrying that key
   * remain. deleteByKey is the method that acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExceptKey;

  /**
   * Turns the two date columns, adInsemCalvingDate and adDate, into stored strings when binding
   * and turns the text back into entity values when reading. One instance serves the bind step and
   * all five read methods.
   */
  private final RoomDataTypeConverters __dateConverter = new RoomDataTypeConverters();

  /**
   * Only constructs the adapter and the four statement objects. Each SQL string reaches SQLite
   * when its statement is first acquired, so an error in one of them surfaces at the first call of
   * the method that uses it, not while this constructor runs.
   */
  public TreatmentAnimalElrivioDao2(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the statement text and a bind step that fills its
    // placeholders from one entity. Room runs bind once per entity before each execution of the
    // shared insert statement.
    this.__insertionAdapterOfTreatmentAnimalElrivioRoom = new EntityInsertionAdapter<TreatmentAnimalElrivioRoom>(__db) {
      @Override
      public String createQuery() {
        // Column n in this list receives placeholder n, so this order is the contract the bind
        // method follows. For example anBillNo is the 22nd name and is bound at index 22, and
        // anUserInsemInseminatorID is the 37th and last. Adding a column means adding a name, a ?
        // and a bind call at the same position.
        return "INSERT OR REPLACE INTO `tVT_TreatmentAnimalElrivio` (`acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based. Each nullable getter is tested first because bindString rejects
      // a Java null and bindLong would fail unboxing a null Integer. A null field is therefore
      // written as SQL NULL and the other columns of the row are still bound normally.
      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentAnimalElrivioRoom value) {
        // acKey may be stored as NULL here, but such a row can never be found by getByKey or
        // getByKeyAndNo, whose acKey = ? tests never match NULL.
        if (value.getAcKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAcKey());
        }
        // anNo is bound with no null branch, unlike most fields around it, so the entity must
        // always supply a number here. The read methods likewise take it back with getInt and no
        // isNull test.
        stmt.bindLong(2, value.getAnNo());
        // anInsemCertNum is the value getByNo filters on. A null, zero or negative number stored
        // here hides the row from getByNo, while getByAnimal still returns it if adDate is set.
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer is widened to the long that bindLong takes. Reading it back with getInt
          // returns the same value, because the stored number started out as an int.
          stmt.bindLong(3, value.getAnInsemCertNum());
        }
        if (value.getAcInsemGMid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcInsemGMid());
        }
        if (value.getAcInsemCowCalf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcInsemCowCalf());
        }
        if (value.getAcInsemIsBullMother() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcInsemIsBullMother());
        }
        if (value.getAcInsemRepNum() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcInsemRepNum());
        }
        if (value.getAcInsemBullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcInsemBullName());
        }
        if (value.getAcInsemBullID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcInsemBullID());
        }
        if (value.getAcInsemSemSerNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcInsemSemSerNo());
        }
        if (value.getAnInsemInseminatorID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAnInsemInseminatorID());
        }
        // anInsemRutHours, like anNo and anInsemCalvNum, is bound without a null test, so this
        // adapter never writes NULL into these three columns.
        stmt.bindLong(12, value.getAnInsemRutHours());
        if (value.getAcInsemRutType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcInsemRutType());
        }
        if (value.getAcInsemFertDisturb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcInsemFertDisturb());
        }
        // The null test runs on the converter's output, not on the entity's date. The converter
        // alone therefore decides whether adInsemCalvingDate becomes NULL or text.
        final String _tmp = __dateConverter.fromLocalDateTimeToString(value.getAdInsemCalvingDate());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getAcInsemCalvingCourse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcInsemCalvingCourse());
        }
        stmt.bindLong(17, value.getAnInsemCalvNum());
        if (value.getAcInsemCalvSex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcInsemCalvSex());
        }
        if (value.getAcInsemAbortus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcInsemAbortus());
        }
        if (value.getAcInsemCalvDestiny() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcInsemCalvDestiny());
        }
        // adDate is stored as the converter's text. The read methods that sort by adDate compare
        // this text, so their newest-first order is chronological only as far as this string
        // format sorts that way.
        final String _tmp_1 = __dateConverter.fromLocalDateTimeToString(value.getAdDate());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        // anBillNo is the column the three bill-number statements match on or rewrite. A NULL
        // written here can never be matched by their anBillNo = ? tests.
        if (value.getAnBillNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAnBillNo());
        }
        if (value.getAnPack() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAnPack());
        }
        if (value.getAnDataFormType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAnDataFormType());
        }
        if (value.getAcInsemInseminatorName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcInsemInseminatorName());
        }
        // Positions 26 to 32 take the seven calf counts directly with no null branch, so each of
        // them is always written as a number.
        stmt.bindLong(26, value.getAnInsemCalvMale());
        stmt.bindLong(27, value.getAnInsemCalvFemale());
        stmt.bindLong(28, value.getAnInsemCalvUnknown());
        stmt.bindLong(29, value.getAnInsemCalvWeak());
        stmt.bindLong(30, value.getAnInsemCalvDead());
        stmt.bindLong(31, value.getAnInsemCalvNormal());
        stmt.bindLong(32, value.getAnInsemCalvSpacek());
        if (value.getAcCustomBullData() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcCustomBullData());
        }
        if (value.getAcInsemPrefix() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcInsemPrefix());
        }
        if (value.getAcInsemNote() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcInsemNote());
        }
        if (value.getAcInsemBullBreed() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAcInsemBullBreed());
        }
        // This 37th binding must stay last so that it lines up with the 37th column name and the
        // 37th ? in createQuery.
        if (value.getAnUserInsemInseminatorID() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAnUserInsemInseminatorID());
        }
      }
    };
    // Text for the three-filter DELETE. SQL keywords ignore case, so the mixed-case And in it
    // behaves exactly like AND.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because anBillNo is compared with =, a row whose anBillNo is NULL never matches. Nothing
        // matches either when NULL is bound for any one of the three values.
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBillNoByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no acKey filter, so every row sharing the bound anNo gets the new bill number
        // across all keys. Example: with rows (K1,3), (K2,3) and (K1,4), binding 7 and then 3 sets
        // anBillNo to 7 on the first two rows only.
        final String _query = "UPDATE tVT_TreatmentAnimalElrivio SET anBillNo = ? WHERE anNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBillNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose anBillNo currently equals the third value are cleared. Calling it again
        // with the same values finds nothing left to change.
        final String _query = "UPDATE tVT_TreatmentAnimalElrivio SET anBillNo = NULL WHERE acKey = ? AND anNo = ? And anBillNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExceptKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With != a row whose acKey is NULL compares as unknown rather than true, so such rows are
        // never removed by this statement.
        final String _query = "DELETE FROM tVT_TreatmentAnimalElrivio WHERE acKey != ?";
        return _query;
      }
    };
  }

  /**
   * RoomDataTypeConverters is created directly as a field, so the database builder has no converter
   * instances to provide for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction, so either every entity lands or none does if any
   * insert throws. An empty list opens and commits a transaction that changes nothing. Inside a
   * caller's transaction this one nests, and the final commit belongs to the outer transaction.
   */
  @Override
  public void insertAll(List<TreatmentAnimalElrivioRoom> list) {
    // This is Room's guard against making this blocking call from inside a suspending transaction.
    // It runs before any transaction is opened, so a misuse fails before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per entity on its shared statement. With INSERT OR
      // REPLACE, an entity that collides with an existing row on a unique or primary key replaces
      // that row instead of throwing.
      __insertionAdapterOfTreatmentAnimalElrivioRoom.insert(list);
      // This line is reached only if every insert returned normally. An exception skips it, so the
      // endTransaction call below rolls the whole list back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure and ends the transaction opened above. Without it the
      // connection would be left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose acKey differs from key and keeps the rows that carry it. Example: with
   * rows keyed A, B and C, deleteByKey("B") leaves only the B rows. Rows with a NULL acKey are
   * kept as well.
   */
  @Override
  public void deleteByKey(String key) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared != statement. If another thread is holding it, Room hands back a freshly
    // compiled statement, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExceptKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL. The test acKey != NULL is then never true, so the call deletes
    // nothing at all.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Parameters are bound before the transaction begins. Binding only fills in the statement and
    // touches no data, so this order does not change the result.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is dropped, so callers cannot tell from this
      // method whether anything was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the shared statement is handed back
      // even if the delete or the commit threw.
      __preparedStmtOfDeleteExceptKey.release(_stmt);
    }
  }

  /**
   * Loads the whole table into one in-memory list. An empty table gives an empty list, not null.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getAll() {
    // With no WHERE and no ORDER BY, every row is returned in whatever order SQLite produces, so
    // callers must not rely on any particular sequence.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio";
    // Acquires a pooled query object sized for zero arguments. It goes back to the pool in the
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the result into memory first, and null means there is no
    // cancellation signal. The cursor is therefore used directly until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved by name once, before the loop. getColumnIndexOrThrow throws if any
      // of the 37 names is absent, so a schema mismatch fails before any entity is built.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // The list is presized to the cursor's row count, and moveToNext below then fills it in the
      // cursor's order.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests for a row.
      // With zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        // Each nullable column is tested with isNull first, so an SQL NULL reaches the entity as a
        // Java null rather than as whatever the getter yields for NULL.
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        // anNo is read with getInt and no isNull test, so a stored NULL never reaches the entity
        // as null. What getInt returns for NULL is left to the cursor implementation.
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _item.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _item.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _item.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _item.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _item.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _item.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _item.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _item.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _item.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _item.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _item.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        // The raw text is read first and then passed to the converter, which receives null
        // whenever the column is NULL. The converter's result, not this string, is what the entity
        // stores.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _item.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _item.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _item.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _item.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
        final Integer _tmpAnBillNo;
        if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
          _tmpAnBillNo = null;
        } else {
          _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
        }
        // anBillNo keeps NULL as a Java null. That is how the effect of updateQuantities shows up
        // in entities loaded afterwards.
        _item.setAnBillNo(_tmpAnBillNo);
        final Integer _tmpAnPack;
        if (_cursor.isNull(_cursorIndexOfAnPack)) {
          _tmpAnPack = null;
        } else {
          _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
        }
        _item.setAnPack(_tmpAnPack);
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _item.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _item.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _item.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _item.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _item.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _item.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
        // Each row gets a new entity of its own, so the entities in the returned list never share
        // state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both sit in finally. An exception thrown by a
      // setter or by the converter therefore still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns elrivio rows for one animal that have a certificate number above 0, newest adDate
   * first. If nothing matches, the list is empty, never null.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getByNo(final String animalId) {
    // Joins each elrivio row to the tVT_TreatmentAnimal rows with the same acKey and anNo, so an
    // elrivio row appears once per matching animal row. COLLATE NOCASE folds ASCII letter case
    // only, so "ab12" matches "AB12". Certificate numbers that are NULL, 0 or negative are
    // excluded.
    final String _sql = "SELECT tai.* FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta ON tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE AND tai.anInsemCertNum IS NOT NULL AND tai.anInsemCertNum > 0 ORDER BY tai.adDate DESC";
    // One argument slot, filled at index 1 by the binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null animalId binds NULL, and acAnimalID = NULL is never true, so the result is then an
    // empty list.
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    // Only tai.* is selected, so every column name below refers to the elrivio table,
    // unambiguously.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping that follows is the same as in getAll, column for column; only the SQL
      // differs. Any column added to the table has to be added to each of these read copies and to
      // the bind step.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _item.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _item.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _item.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _item.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _item.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _item.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _item.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _item.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _item.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _item.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _item.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _item.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _item.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _item.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _item.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        // adDate is converted back from the same text that the ORDER BY sorted on. The list order
        // therefore follows the stored strings, not the converted values.
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _item.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _item.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _item.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _item.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _item.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _item.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
        // Rows are appended in cursor order, so the list keeps the query's newest-first sort and
        // nothing is re-sorted in Java.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all dated elrivio rows for one animal, newest first. Unlike getByNo, rows without
   * a certificate number are included, while rows with a NULL adDate are not.
   */
  @Override
  public List<TreatmentAnimalElrivioRoom> getByAnimal(final String animalId) {
    // Uses the same join and case-insensitive match as getByNo, but filters on adDate instead of
    // the certificate number. Example: for two rows dated D1 before D2 with certificate numbers 0
    // and 5, getByNo returns only the D2 row, while this method returns D2 followed by D1.
    final String _sql = "SELECT tai.* FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta ON tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? COLLATE NOCASE AND tai.adDate IS NOT NULL ORDER BY tai.adDate DESC";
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
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // Because adDate IS NOT NULL is enforced in the SQL, the adDate read below is never SQL NULL
      // for these rows. The converter still decides which entity value the text becomes.
      final List<TreatmentAnimalElrivioRoom> _result = new ArrayList<TreatmentAnimalElrivioRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TreatmentAnimalElrivioRoom _item;
        _item = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _item.setAcKey(_tmpAcKey);
        _item.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _item.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _item.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _item.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _item.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _item.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _item.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _item.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _item.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _item.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _item.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _item.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _item.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _item.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _item.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _item.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _item.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _item.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _item.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _item.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _item.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _item.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _item.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _item.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _item.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _item.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _item.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _item.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _item.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _item.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _item.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _item.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _item.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _item.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
        _result.add(_item);
      }
      // An animal with no dated rows yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row of the join for this animal with the latest adDate, or null when there is
   * none.
   */
  @Override
  public TreatmentAnimalElrivioRoom getLatestByKey(final String animalId) {
    // SELECT * over the join returns the columns of both tables. There is no explicit COLLATE
    // NOCASE, so the id comparison uses acAnimalID's own collation. There is no LIMIT either, and
    // only the first row is read. SQLite sorts NULL below every value, so with DESC undated rows
    // come last and are returned only when the animal has no dated row.
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio tai JOIN tVT_TreatmentAnimal ta on tai.acKey = ta.acKey AND tai.anNo = ta.anNo WHERE ta.acAnimalID = ? ORDER BY tai.adDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null animalId binds NULL, which matches no row, so the method then returns null.
    if (animalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, animalId);
    }
    __db.assertNotSuspendingTransaction();
    // The whole joined result is produced even though only its first row is mapped. The remaining
    // rows are discarded when the cursor closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups run against a cursor that also holds tVT_TreatmentAnimal columns. A name
      // present in both tables, such as acKey or anNo, resolves to a single column chosen by the
      // cursor.
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      // acKey and anNo are looked up a second time under the same names, so these indices come
      // from the same name resolution as the first pair. They feed the two setters at the end of
      // the row.
      final int _cursorIndexOfAcKey2 = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final TreatmentAnimalElrivioRoom _result;
      // moveToFirst lands on the newest row according to the ORDER BY. When the join yields
      // nothing it returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _result.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _result.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _result.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _result.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _result.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _result.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _result.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _result.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _result.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _result.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _result.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _result.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _result.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _result.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _result.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _result.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _result.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _result.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _result.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _result.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _result.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
        // The acKey set at the start of the row is overwritten here. The join condition makes both
        // tables' acKey compare equal on every returned row, so whichever column the name resolves
        // to gives the same key under that comparison.
        final String _tmpAcKey2;
        if (_cursor.isNull(_cursorIndexOfAcKey2)) {
          _tmpAcKey2 = null;
        } else {
          _tmpAcKey2 = _cursor.getString(_cursorIndexOfAcKey2);
        }
        _result.setAcKey(_tmpAcKey2);
        // The same reasoning holds for anNo: the join matches on it, so the number written here
        // agrees with the one read at the start for this row.
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the row with a given acKey and anNo and returns null when none matches. LIMIT 1
   * without ORDER BY means that if several rows share the pair, only one is returned and SQLite
   * picks which.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByKeyAndNo(final String key, final int no) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio WHERE acKey = ? AND anNo = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL and can never satisfy acKey = ?, so the result is then null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // no is a primitive int and is always bound as a number, so unlike key it needs no null
    // branch.
    _statement.bindLong(_argIndex, no);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      final TreatmentAnimalElrivioRoom _result;
      // moveToFirst both positions the cursor and tests for a row. When it returns false, no
      // entity is created and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _result.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _result.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _result.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _result.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _result.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _result.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _result.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _result.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _result.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _result.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _result.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _result.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _result.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _result.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _result.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _result.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _result.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _result.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _result.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _result.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _result.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row for acKey alone, or null when no row has that key. With no ORDER BY and LIMIT
   * 1, a key shared by several anNo values returns one of those rows in SQLite's order;
   * getByKeyAndNo is the lookup that pins down a single row.
   */
  @Override
  public TreatmentAnimalElrivioRoom getByKey(final String key) {
    final String _sql = "SELECT * FROM tVT_TreatmentAnimalElrivio where acKey=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, acKey=NULL matches nothing, and the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
      final int _cursorIndexOfAnNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anNo");
      final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCertNum");
      final int _cursorIndexOfAcInsemGMid = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemGMid");
      final int _cursorIndexOfAcInsemCowCalf = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCowCalf");
      final int _cursorIndexOfAcInsemIsBullMother = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemIsBullMother");
      final int _cursorIndexOfAcInsemRepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRepNum");
      final int _cursorIndexOfAcInsemBullName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullName");
      final int _cursorIndexOfAcInsemBullID = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullID");
      final int _cursorIndexOfAcInsemSemSerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemSemSerNo");
      final int _cursorIndexOfAnInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemInseminatorID");
      final int _cursorIndexOfAnInsemRutHours = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemRutHours");
      final int _cursorIndexOfAcInsemRutType = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemRutType");
      final int _cursorIndexOfAcInsemFertDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemFertDisturb");
      final int _cursorIndexOfAdInsemCalvingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adInsemCalvingDate");
      final int _cursorIndexOfAcInsemCalvingCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvingCourse");
      final int _cursorIndexOfAnInsemCalvNum = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNum");
      final int _cursorIndexOfAcInsemCalvSex = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvSex");
      final int _cursorIndexOfAcInsemAbortus = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemAbortus");
      final int _cursorIndexOfAcInsemCalvDestiny = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemCalvDestiny");
      final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
      final int _cursorIndexOfAnBillNo = CursorUtil.getColumnIndexOrThrow(_cursor, "anBillNo");
      final int _cursorIndexOfAnPack = CursorUtil.getColumnIndexOrThrow(_cursor, "anPack");
      final int _cursorIndexOfAnDataFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "anDataFormType");
      final int _cursorIndexOfAcInsemInseminatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemInseminatorName");
      final int _cursorIndexOfAnInsemCalvMale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvMale");
      final int _cursorIndexOfAnInsemCalvFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvFemale");
      final int _cursorIndexOfAnInsemCalvUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvUnknown");
      final int _cursorIndexOfAnInsemCalvWeak = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvWeak");
      final int _cursorIndexOfAnInsemCalvDead = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvDead");
      final int _cursorIndexOfAnInsemCalvNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvNormal");
      final int _cursorIndexOfAnInsemCalvSpacek = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsemCalvSpacek");
      final int _cursorIndexOfAcCustomBullData = CursorUtil.getColumnIndexOrThrow(_cursor, "acCustomBullData");
      final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemPrefix");
      final int _cursorIndexOfAcInsemNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemNote");
      final int _cursorIndexOfAcInsemBullBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "acInsemBullBreed");
      final int _cursorIndexOfAnUserInsemInseminatorID = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserInsemInseminatorID");
      final TreatmentAnimalElrivioRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new TreatmentAnimalElrivioRoom();
        final String _tmpAcKey;
        if (_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpAcKey = null;
        } else {
          _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
        }
        _result.setAcKey(_tmpAcKey);
        _result.setAnNo(_cursor.getInt(_cursorIndexOfAnNo));
        final Integer _tmpAnInsemCertNum;
        if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
          _tmpAnInsemCertNum = null;
        } else {
          _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
        }
        _result.setAnInsemCertNum(_tmpAnInsemCertNum);
        final String _tmpAcInsemGMid;
        if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
          _tmpAcInsemGMid = null;
        } else {
          _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
        }
        _result.setAcInsemGMid(_tmpAcInsemGMid);
        final String _tmpAcInsemCowCalf;
        if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
          _tmpAcInsemCowCalf = null;
        } else {
          _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
        }
        _result.setAcInsemCowCalf(_tmpAcInsemCowCalf);
        final String _tmpAcInsemIsBullMother;
        if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
          _tmpAcInsemIsBullMother = null;
        } else {
          _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
        }
        _result.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
        final String _tmpAcInsemRepNum;
        if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
          _tmpAcInsemRepNum = null;
        } else {
          _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
        }
        _result.setAcInsemRepNum(_tmpAcInsemRepNum);
        final String _tmpAcInsemBullName;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
          _tmpAcInsemBullName = null;
        } else {
          _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
        }
        _result.setAcInsemBullName(_tmpAcInsemBullName);
        final String _tmpAcInsemBullID;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
          _tmpAcInsemBullID = null;
        } else {
          _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
        }
        _result.setAcInsemBullID(_tmpAcInsemBullID);
        final String _tmpAcInsemSemSerNo;
        if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
          _tmpAcInsemSemSerNo = null;
        } else {
          _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
        }
        _result.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
        final Integer _tmpAnInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
          _tmpAnInsemInseminatorID = null;
        } else {
          _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
        }
        _result.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
        _result.setAnInsemRutHours(_cursor.getInt(_cursorIndexOfAnInsemRutHours));
        final String _tmpAcInsemRutType;
        if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
          _tmpAcInsemRutType = null;
        } else {
          _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
        }
        _result.setAcInsemRutType(_tmpAcInsemRutType);
        final String _tmpAcInsemFertDisturb;
        if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
          _tmpAcInsemFertDisturb = null;
        } else {
          _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
        }
        _result.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
        }
        _result.setAdInsemCalvingDate(__dateConverter.fromStringToLocalDateTime(_tmp));
        final String _tmpAcInsemCalvingCourse;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
          _tmpAcInsemCalvingCourse = null;
        } else {
          _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
        }
        _result.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
        _result.setAnInsemCalvNum(_cursor.getInt(_cursorIndexOfAnInsemCalvNum));
        final String _tmpAcInsemCalvSex;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
          _tmpAcInsemCalvSex = null;
        } else {
          _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
        }
        _result.setAcInsemCalvSex(_tmpAcInsemCalvSex);
        final String _tmpAcInsemAbortus;
        if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
          _tmpAcInsemAbortus = null;
        } else {
          _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
        }
        _result.setAcInsemAbortus(_tmpAcInsemAbortus);
        final String _tmpAcInsemCalvDestiny;
        if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
          _tmpAcInsemCalvDestiny = null;
        } else {
          _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
        }
        _result.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
        }
        _result.setAdDate(__dateConverter.fromStringToLocalDateTime(_tmp_1));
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
        final Integer _tmpAnDataFormType;
        if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
          _tmpAnDataFormType = null;
        } else {
          _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
        }
        _result.setAnDataFormType(_tmpAnDataFormType);
        final String _tmpAcInsemInseminatorName;
        if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
          _tmpAcInsemInseminatorName = null;
        } else {
          _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
        }
        _result.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
        _result.setAnInsemCalvMale(_cursor.getInt(_cursorIndexOfAnInsemCalvMale));
        _result.setAnInsemCalvFemale(_cursor.getInt(_cursorIndexOfAnInsemCalvFemale));
        _result.setAnInsemCalvUnknown(_cursor.getInt(_cursorIndexOfAnInsemCalvUnknown));
        _result.setAnInsemCalvWeak(_cursor.getInt(_cursorIndexOfAnInsemCalvWeak));
        _result.setAnInsemCalvDead(_cursor.getInt(_cursorIndexOfAnInsemCalvDead));
        _result.setAnInsemCalvNormal(_cursor.getInt(_cursorIndexOfAnInsemCalvNormal));
        _result.setAnInsemCalvSpacek(_cursor.getInt(_cursorIndexOfAnInsemCalvSpacek));
        final String _tmpAcCustomBullData;
        if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
          _tmpAcCustomBullData = null;
        } else {
          _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
        }
        _result.setAcCustomBullData(_tmpAcCustomBullData);
        final String _tmpAcInsemPrefix;
        if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
          _tmpAcInsemPrefix = null;
        } else {
          _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
        }
        _result.setAcInsemPrefix(_tmpAcInsemPrefix);
        final String _tmpAcInsemNote;
        if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
          _tmpAcInsemNote = null;
        } else {
          _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
        }
        _result.setAcInsemNote(_tmpAcInsemNote);
        final String _tmpAcInsemBullBreed;
        if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
          _tmpAcInsemBullBreed = null;
        } else {
          _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
        }
        _result.setAcInsemBullBreed(_tmpAcInsemBullBreed);
        final Integer _tmpAnUserInsemInseminatorID;
        if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
          _tmpAnUserInsemInseminatorID = null;
        } else {
          _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
        }
        _result.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes subNo into anBillNo on every row whose anNo equals no, across all acKey values. It sets
   * a value rather than clearing one. Example: clearByNoAndSub(9, 2) gives anBillNo 9 to every row
   * with anNo 2.
   */
  @Override
  public void clearByNoAndSub(final int subNo, final int no) {
    __db.assertNotSuspendingTransaction();
    // Acquires the UPDATE whose first placeholder is the new bill number and whose second is the
    // anNo filter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillNoByNo.acquire();
    int _argIndex = 1;
    // subNo goes to placeholder 1, the SET value. Swapping the two bindings would instead write no
    // as the bill number on rows whose anNo equals subNo.
    _stmt.bindLong(_argIndex, subNo);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, no);
    __db.beginTransaction();
    try {
      // The number of updated rows is ignored. Zero matching rows is not an error, and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBillNoByNo.release(_stmt);
    }
  }

  /**
   * Clears anBillNo to NULL on rows matching key, no and the bill number passed as isNull; no
   * quantity column is touched. Example: updateQuantities("K1", 3, 7) nulls the bill number of the
   * K1/3 rows whose anBillNo is 7 and leaves a K1/3 row billed 8 alone.
   */
  @Override
  public void updateQuantities(final String key, final Integer no, final Integer isNull) {
    __db.assertNotSuspendingTransaction();
    // Acquires the SET anBillNo = NULL statement, whose three placeholders are key, no and the
    // current bill number, in that order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBillNo.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // A null no binds NULL, which anNo = ? never matches, so the call then updates nothing. The
    // same holds for a null key.
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, no);
    }
    _argIndex = 3;
    // isNull is the bill number to match, not a flag. Passing null cannot select rows whose
    // anBillNo is already NULL, because = NULL is never true.
    if (isNull == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isNull);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBillNo.release(_stmt);
    }
  }

  /**
   * Deletes rows matching key, no and the bill number passed as isNull; no date column is written.
   * Example: updateDates("K1", 3, 7) removes the K1/3 rows whose anBillNo is 7 and keeps those
   * with any other bill number or none.
   */
  @Override
  public void updateDates(final String key, final Integer no, final Integer isNull) {
    __db.assertNotSuspendingTransaction();
    // Acquires the three-filter DELETE, whose placeholders are acKey, anNo and anBillNo, in that
    // order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, no);
    }
    _argIndex = 3;
    // As in updateQuantities, a null here binds NULL and the = test then matches no row, so
    // nothing is deleted.
    if (isNull == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isNull);
    }
    __db.beginTransaction();
    try {
      // The delete becomes permanent only when setTransactionSuccessful is reached and
      // endTransaction commits. An exception before that point rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared DELETE is handed back even
      // when execution throws.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }
}
